/*
 * Compares an entry of an actor's variables array with a stored int. load reads a short slot, a
 * byte position, a comparison code and the int; matches resolves the actor from the context
 * actor's world.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class IndexedArrayCondition extends Condition
{
    private short slot;
    
    private byte index;
    
    private byte op;
    
    private int value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        slot = stream.readShort();
        index = stream.readByte();
        op = stream.readByte();
        value = stream.readInt();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final Actor actor =
            getActor( world, this.slot );
        // index is a signed byte, so only positions 0 to 127 are reachable; a stored byte above
        // 127 reads as negative.
        final int arrayValue = actor.variables[this.index];
        return Operators.compare( arrayValue, this.op, this.value );
    }
}
