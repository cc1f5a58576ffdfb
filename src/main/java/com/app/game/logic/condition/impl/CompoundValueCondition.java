package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

/**
 * Evaluates (left leftOp right) finalOp third. Each operand is an actor value; the second and
 * third can instead be literal ints from the stream.
 */
public class CompoundValueCondition extends Condition
{
    private short firstMin;
    
    private short secondMin;
    
    private short firstMax;
    
    private short secondMax;
    
    private int altValue1;
    
    private int altValue2;
    
    private short leftIndex;
    
    private short rightIndex;
    
    private byte leftOp;
    
    private byte firstOp;
    
    private byte secondOp;
    
    private byte finalOp;
    
    private byte leftSlot;
    
    private boolean firstHasRange;
    
    private boolean secondHasRange;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Read order must match the stream layout. Each range flag decides whether a short, byte,
        // short triple or a single int follows, so a mismatch shifts every later read.
        leftIndex = stream.readShort();
        leftSlot = stream.readByte();
        rightIndex = stream.readShort();
        leftOp = stream.readByte();
        firstHasRange = stream.readBoolean();
        if ( firstHasRange )
        {
            firstMin = stream.readShort();
            firstOp = stream.readByte();
            firstMax = stream.readShort();
        }
        else
        {
            altValue1 = stream.readInt();
        }
        finalOp = stream.readByte();
        secondHasRange = stream.readBoolean();
        if ( secondHasRange )
        {
            secondMin = stream.readShort();
            secondOp = stream.readByte();
            secondMax = stream.readShort();
        }
        else
        {
            altValue2 = stream.readInt();
        }
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final int leftValue = getActorValue( world, leftIndex, leftSlot, rightIndex );
        final int rightValue =
            firstHasRange ? getActorValue( world, firstMin, firstOp, firstMax ) : altValue1;
        final int thirdValue =
            secondHasRange ? getActorValue( world, secondMin, secondOp, secondMax )
                : altValue2;
        // finalOp compares the combined value against thirdValue, not leftValue on its own.
        final int innerValue = Operators.apply( leftValue, leftOp, rightValue );
        return Operators.compare( innerValue, finalOp, thirdValue );
    }
}
