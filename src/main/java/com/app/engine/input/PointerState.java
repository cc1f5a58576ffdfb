/*
 * Holds a pointer reading as three final ints: a mouse type code and an x, y position. Game keeps
 * one as its current pointer, and actors test it against their bounds.
 */
package com.app.engine.input;

public class PointerState
{
    private final int mouseType;
    
    private final int x;
    
    private final int y;
    
    public PointerState( final int mouseType, final int x, final int y )
    {
        this.mouseType = mouseType;
        this.x = x;
        this.y = y;
    }
    
    public int getMouseType()
    {
        return mouseType;
    }
    
    public int getX()
    {
        return x;
    }
    
    public int getY()
    {
        return y;
    }
}
