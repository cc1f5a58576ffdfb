/*
 * Keeps three index-addressed record arrays (goods, state and value) as Object arrays that start
 * empty and are replaced whole by the setters. The getters return the stored array itself.
 */
package com.app.game.logic.data;

/**
 * The game's data records, by index.
 */
public class DataStore
{
    private Object[] goodsDatas = new Object[0];
    
    private Object[] stateDatas = new Object[0];
    
    private Object[] valueDatas = new Object[0];
    
    public Object[] getGoodsDatas()
    {
        return goodsDatas;
    }
    
    /**
     * The caller's array is kept as given, so later changes to its elements show through the
     * store.
     */
    public void setGoodsDatas( final Object[] goodsDatas )
    {
        this.goodsDatas = goodsDatas;
    }
    
    public Object[] getStateDatas()
    {
        return stateDatas;
    }
    
    public void setStateDatas( final Object[] stateDatas )
    {
        this.stateDatas = stateDatas;
    }
    
    public Object[] getValueDatas()
    {
        return valueDatas;
    }
    
    public void setValueDatas( final Object[] valueDatas )
    {
        this.valueDatas = valueDatas;
    }
}
