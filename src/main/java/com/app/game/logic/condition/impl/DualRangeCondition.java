package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class DualRangeCondition extends Condition
{
    private short leftIndex;
    
    private short leftMin;
    
    private short rightMin;
    
    private short rightMax;
    
    private byte leftOp;
    
    private byte op;
    
    private byte rightOp;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Eleven bytes are read. Each side is a short, byte, short triple passed to
        // getActorValue in read order, with the comparison byte between them.
        leftIndex = stream.readShort();
        leftOp = stream.readByte();
        leftMin = stream.readShort();
        op = stream.readByte();
        rightMin = stream.readShort();
        rightOp = stream.readByte();
        rightMax = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final int leftValue =
            getActorValue( world, leftIndex, leftOp, leftMin );
        final int rightValue =
            getActorValue( world, rightMin, rightOp, rightMax );
        // Both operands resolve against the same World, taken from the context actor.
        return Operators.compare( leftValue, op, rightValue );
    }
}
