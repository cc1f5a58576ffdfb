/*
 * Compares the value of the ValueData entry at index with a stored byte through Operators.compare;
 * the context is unused.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;
import com.app.game.logic.data.ValueData;

import java.io.DataInputStream;

public class ItemValueRangeCondition extends Condition
{
    private short index;
    
    private byte op;
    
    private byte value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        op = stream.readByte();
        value = stream.readByte();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final int itemValue =
            ( (ValueData) this.dataStore.getValueDatas()[this.index] ).getValue();
        // The byte is widened to int with its sign, so a stored 0x80 compares as -128.
        return Operators.compare( itemValue, this.op, this.value );
    }
}
