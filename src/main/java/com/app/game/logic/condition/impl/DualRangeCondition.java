/*
 * Compares two values drawn from actors in the context actor's world. Each side is fetched through
 * getActorValue from its own slot, kind and index. The pair is then handed to Operators.compare
 * with the single comparison code that load reads between them.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class DualRangeCondition extends Condition
{
    private short leftSlot;
    
    private short leftIndex;
    
    private short rightSlot;
    
    private short rightIndex;
    
    private byte leftKind;
    
    private byte op;
    
    private byte rightKind;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Eleven bytes are read. Each side is a short, byte, short triple passed to
        // getActorValue in read order, with the comparison byte between them.
        leftSlot = stream.readShort();
        leftKind = stream.readByte();
        leftIndex = stream.readShort();
        op = stream.readByte();
        rightSlot = stream.readShort();
        rightKind = stream.readByte();
        rightIndex = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        // The context must be an Actor for the cast on the line above to succeed. Both values are
        // then fetched from that same world before the comparison.
        final int leftValue =
            getActorValue( world, leftSlot, leftKind, leftIndex );
        final int rightValue =
            getActorValue( world, rightSlot, rightKind, rightIndex );
        return Operators.compare( leftValue, op, rightValue );
    }
}
