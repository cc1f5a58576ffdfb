/*
 * Compares one entry of an actor's values array with a stored int. load reads nine bytes: the
 * actor slot, the array position, the comparison code and the int. matches resolves the actor
 * through getActor in the context actor's world and passes the entry to Operators.compare.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class ArrayElementCondition extends Condition
{
    private short index;
    
    private short arrayIndex;
    
    private byte op;
    
    private int value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        arrayIndex = stream.readShort();
        op = stream.readByte();
        value = stream.readInt();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final Actor actor =
            getActor( world, this.index );
        // arrayIndex is used unchanged, so it must lie within actor.values.
        final int arrayValue = actor.values[this.arrayIndex];
        return Operators.compare( arrayValue, this.op, this.value );
    }
}
