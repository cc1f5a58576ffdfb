/*
 * True when the state of the actor at slot index, looked up in the context actor's world, equals
 * the stored short.
 */
package com.app.game.logic.condition.impl;

import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class ValueEqualsCondition extends Condition
{
    private short index;
    
    private short value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        // Reading the trailing byte after this consumes all five bytes of the layout.
        value = stream.readShort();
        // trailing byte is read and ignored
        stream.readByte();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        return getActor( ( (Actor) context ).getWorld(), this.index )
            .getState() == this.value;
    }
}
