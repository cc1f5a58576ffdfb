package com.app.game.logic.condition.impl;

import com.app.game.flags.FlagTable;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class ByteValueCondition extends Condition
{
    private byte lowerBound;
    
    private byte value;
    
    private boolean expected;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        lowerBound = stream.readByte();
        value = stream.readByte();
        expected = stream.readBoolean();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        // value goes first and lowerBound second, the reverse of the stream order. The context
        // plays no part in the result.
        return FlagTable.check( this.value, this.lowerBound,
            expected );
    }
}
