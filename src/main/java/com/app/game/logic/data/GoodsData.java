/*
 * Holds one final count. Player holds these by identity.
 */
package com.app.game.logic.data;

public class GoodsData
{
    private final int count;
    
    public GoodsData( final int count )
    {
        this.count = count;
    }
    
    public int getCount()
    {
        return count;
    }
}
