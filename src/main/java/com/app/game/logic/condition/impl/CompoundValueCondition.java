/*
 * Evaluates a two-step expression. An actor value is combined with a second operand by
 * Operators.apply, and that result is compared with a third operand by Operators.compare. The left
 * operand always comes from an actor via getActorValue. The second and third operands are each
 * either an actor value or an int literal, chosen by a boolean read in load. load must run before
 * matches, since matches uses those flags to pick which fields to read.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class CompoundValueCondition extends Condition
{
    private short rightSlot;
    
    private short thirdSlot;
    
    private short rightIndex;
    
    private short thirdIndex;
    
    private int rightLiteral;
    
    private int thirdLiteral;
    
    private short leftSlot;
    
    private short leftIndex;
    
    private byte leftOp;
    
    private byte rightKind;
    
    private byte thirdKind;
    
    private byte finalOp;
    
    private byte leftKind;
    
    private boolean rightFromActor;
    
    private boolean thirdFromActor;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Read order must match the stream layout. Each flag decides whether a short, byte,
        // short triple or a single int follows, so a mismatch shifts every later read.
        leftSlot = stream.readShort();
        leftKind = stream.readByte();
        leftIndex = stream.readShort();
        leftOp = stream.readByte();
        // The stream length depends on the two flags: 19 bytes when both operands come from
        // actors, 17 when both are literals and 18 otherwise.
        rightFromActor = stream.readBoolean();
        if ( rightFromActor )
        {
            rightSlot = stream.readShort();
            rightKind = stream.readByte();
            rightIndex = stream.readShort();
        }
        else
        {
            rightLiteral = stream.readInt();
        }
        finalOp = stream.readByte();
        thirdFromActor = stream.readBoolean();
        if ( thirdFromActor )
        {
            thirdSlot = stream.readShort();
            thirdKind = stream.readByte();
            thirdIndex = stream.readShort();
        }
        else
        {
            thirdLiteral = stream.readInt();
        }
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final World world = ( (Actor) context ).getWorld();
        final int leftValue = getActorValue( world, leftSlot, leftKind, leftIndex );
        // When rightFromActor is false, rightSlot, rightKind and rightIndex are never set, so only
        // rightLiteral carries meaning. The third operand follows the same rule.
        final int rightValue =
            rightFromActor ? getActorValue( world, rightSlot, rightKind, rightIndex )
                : rightLiteral;
        final int thirdValue =
            thirdFromActor ? getActorValue( world, thirdSlot, thirdKind, thirdIndex )
                : thirdLiteral;
        final int innerValue = Operators.apply( leftValue, leftOp, rightValue );
        return Operators.compare( innerValue, finalOp, thirdValue );
    }
}
