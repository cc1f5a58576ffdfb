/*
 * Tests whether an actor is under the pointer and compares that result with an expected boolean.
 * The pointer comes from the Game singleton, and the actor is resolved from the context actor's
 * world.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.input.PointerState;
import com.app.game.core.Game;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class MouseTypeCondition extends Condition
{
    private short index;
    
    private boolean expected;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        expected = stream.readBoolean();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final PointerState mouse =
            Game.getInstance().getPointer();
        // A missing pointer, or a mouse type other than 0, yields false before expected is
        // consulted, so these cases never match, even when expected is false.
        if ( mouse == null )
        {
            return false;
        }
        if ( mouse.getMouseType() != 0 )
        {
            return false;
        }
        final Actor actor =
            getActor( ( (Actor) context ).getWorld(), this.index );
        final boolean match = actor.isUnderPointer( mouse );
        return this.expected == match;
    }
}
