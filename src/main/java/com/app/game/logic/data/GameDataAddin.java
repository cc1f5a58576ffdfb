package com.app.game.logic.data;

/**
 * The game-wide addin values, each an AddinValueData.
 */
public class GameDataAddin
{
    private Object[] values = new Object[0];
    
    public Object[] getValues()
    {
        return values;
    }
    
    public void setValues( final Object[] values )
    {
        this.values = values;
    }
}
