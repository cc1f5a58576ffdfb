/*
 * Compares one of an actor's counters with a stored int, using the same nine-byte layout of slot,
 * position, code and int. matches needs the context to be an Actor, takes its world, resolves the
 * slot with getActor and compares.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class ArrayIndexCondition extends Condition
{
    private short slot;
    
    private short index;
    
    private byte op;
    
    private int value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        slot = stream.readShort();
        index = stream.readShort();
        op = stream.readByte();
        value = stream.readInt();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final Actor actor =
            getActor( world, this.slot );
        // index is used as read and must fall within actor.counters.
        final int counter = actor.counters[this.index];
        return Operators.compare( counter, this.op, this.value );
    }
}
