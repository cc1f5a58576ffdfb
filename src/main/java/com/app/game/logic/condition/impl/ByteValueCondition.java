package com.app.game.logic.condition.impl;

import com.app.game.flags.FlagTable;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class ByteValueCondition extends Condition
{
    private byte flag;
    
    private byte group;
    
    private boolean expected;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        flag = stream.readByte();
        group = stream.readByte();
        expected = stream.readBoolean();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        // group goes first and flag second, the reverse of the stream order. The context
        // plays no part in the result.
        return FlagTable.check( this.group, this.flag,
            expected );
    }
}
