/*
 * Holds one final int, kept in GameDataAddin's value array.
 */
package com.app.game.logic.data;

public class AddinValueData
{
    private final int value;
    
    public AddinValueData( final int value )
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }
}
