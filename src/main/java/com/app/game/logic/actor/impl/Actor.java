/*
 * Holds an actor's numeric state for conditions to read: four public int arrays, a state value,
 * two flag words, stats past 16 in a map, and a rectangle for pointer hits. It is the
 * ConditionContext that conditions receive. It keeps the world it was built with, so a condition
 * can reach other slots from it.
 */
package com.app.game.logic.actor.impl;

import com.app.engine.input.PointerState;
import com.app.game.logic.actor.World;
import com.app.game.logic.condition.ConditionContext;

import java.util.HashMap;
import java.util.Map;

public class Actor implements ConditionContext
{
    public final int[] values = new int[32];
    
    public final int[] counters = new int[32];
    
    public final int[] variables = new int[32];
    
    /**
     * Indices 0 to 16 only, matching the index below 17 that Condition reads from this array.
     */
    public final int[] stats = new int[17];
    
    // stats from 17 on, only those the actor has
    private final Map<Byte, Integer> extraStats = new HashMap<>();
    
    private final World world;
    
    private int state;
    
    private int flags;
    
    private int extendedFlags;
    
    private int x;
    
    private int y;
    
    private int width;
    
    private int height;
    
    public Actor( final World world )
    {
        this.world = world;
    }
    
    public World getWorld()
    {
        return world;
    }
    
    public int getState()
    {
        return state;
    }
    
    public void setState( final int state )
    {
        this.state = state;
    }
    
    /**
     * True if any bit of mask is set, so a mask with several bits needs only one of them.
     */
    public boolean checkFlag( final int mask )
    {
        return ( flags & mask ) != 0;
    }
    
    public boolean checkExtendedFlag( final int mask )
    {
        return ( extendedFlags & mask ) != 0;
    }
    
    public void setFlags( final int flags )
    {
        this.flags = flags;
    }
    
    public void setExtendedFlags( final int extendedFlags )
    {
        this.extendedFlags = extendedFlags;
    }
    
    /**
     * Keys are boxed bytes, and a stat never set returns fallback. For example, getStat(0, 20)
     * gives 0 until setStat(20, 6), and 6 after it.
     */
    public int getStat( final int fallback, final byte stat )
    {
        final Integer value = extraStats.get( stat );
        return value == null ? fallback : value;
    }
    
    public void setStat( final byte stat, final int value )
    {
        extraStats.put( stat, value );
    }
    
    public boolean isUnderPointer( final PointerState pointer )
    {
        // The pointer must not be null. Bounds 10, 20, 5, 5 cover x 10 to 14 and y 20 to 24, so x
        // 15 misses. A width or height of 0 never matches.
        return pointer.getX() >= x && pointer.getX() <= x + width - 1
            && pointer.getY() >= y && pointer.getY() <= y + height - 1;
    }
    
    public void setBounds( final int x, final int y, final int width, final int height )
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
