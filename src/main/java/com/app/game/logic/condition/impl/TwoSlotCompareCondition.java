/*
 * True when two actor slots resolve to the very same actor in the context actor's world. load
 * reads both slot numbers around one unused byte; matches looks each slot up with getActor and
 * compares the results.
 */
package com.app.game.logic.condition.impl;

import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class TwoSlotCompareCondition extends Condition
{
    private short leftIndex;
    
    private short rightIndex;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        leftIndex = stream.readShort();
        // the byte between the two indices is read and ignored
        stream.readByte();
        rightIndex = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final Actor left = getActor( world, this.leftIndex );
        final Actor right =
            getActor( world, this.rightIndex );
        return this.compare( left, right );
    }
    
    private boolean compare( final Actor left,
        final Actor right )
    {
        // This is reference identity, not equals, so two distinct actors with equal contents do
        // not match.
        return left == right;
    }
}
