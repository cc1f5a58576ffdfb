/*
 * Holds one final state number, kept in DataStore's state records.
 */
package com.app.game.logic.data;

public class StateData
{
    private final int state;
    
    public StateData( final int state )
    {
        this.state = state;
    }
    
    public int getState()
    {
        return state;
    }
}
