/*
 * True when the state of the StateData entry at index equals the stored byte; the context is
 * unused.
 */
package com.app.game.logic.condition.impl;

import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;
import com.app.game.logic.data.StateData;

import java.io.DataInputStream;

public class ItemTypeCondition extends Condition
{
    private short index;
    
    private byte value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        value = stream.readByte();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        // value is a signed byte widened for the ==, so a stored 0xFF matches only a state of -1.
        return ( (StateData) this.dataStore.getStateDatas()[this.index] )
            .getState() == this.value;
    }
}
