/*
 * Checks the player's holding of one goods entry from dataStore. The result is true only when the
 * player has the goods and its count passes the comparison with the stored short. The context is
 * unused; the player comes from World.getPlayer.
 */
package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Player;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;
import com.app.game.logic.data.GoodsData;

import java.io.DataInputStream;

public class GoodsCountCondition extends Condition
{
    private short index;
    
    private byte op;
    
    private short value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        op = stream.readByte();
        value = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final Player player = World.getPlayer();
        final GoodsData goods =
            (GoodsData) this.dataStore.getGoodsDatas()[this.index];
        // The && short-circuits, so without the goods the count is never compared and the result
        // is false.
        return player.hasGoods( goods )
            && Operators.compare( goods.getCount(), this.op, this.value );
    }
}
