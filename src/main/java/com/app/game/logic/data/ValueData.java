/*
 * Holds one final int, kept in DataStore's value records.
 */
package com.app.game.logic.data;

public class ValueData
{
    private final int value;
    
    public ValueData( final int value )
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }
}
