/*
 * An Actor that also keeps a set of held goods records. Membership is by identity, since GoodsData
 * defines no equals, and adding a record twice keeps it once.
 */
package com.app.game.logic.actor.impl;

import com.app.game.logic.actor.World;
import com.app.game.logic.data.GoodsData;

import java.util.HashSet;
import java.util.Set;

public class Player extends Actor
{
    private final Set<GoodsData> goods = new HashSet<>();
    
    public Player( final World world )
    {
        super( world );
    }
    
    public boolean hasGoods( final GoodsData goods )
    {
        return this.goods.contains( goods );
    }
    
    public void addGoods( final GoodsData goods )
    {
        this.goods.add( goods );
    }
}
