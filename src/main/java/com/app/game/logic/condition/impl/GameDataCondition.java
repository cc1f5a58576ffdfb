/*
 * Compares an entry of the game-wide addin value table with a stored int. load reads a short
 * index, a comparison code and the int; matches ignores the context and reaches the table through
 * the Game singleton.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.core.Game;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;
import com.app.game.logic.data.AddinValueData;

import java.io.DataInputStream;

public class GameDataCondition extends Condition
{
    private short index;
    
    private byte op;
    
    private int value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        op = stream.readByte();
        value = stream.readInt();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        // The entry at index must be an AddinValueData, or the cast fails.
        final AddinValueData addinValue =
            (AddinValueData) Game.getInstance().getGameDataAddin().getValues()[this.index];
        return Operators.compare( addinValue.getValue(), this.op, this.value );
    }
}
