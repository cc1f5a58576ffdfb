package com.app.game.flags;

/**
 * The game-wide on/off flags, by group and flag number. A flag never set is off.
 */
public final class FlagTable
{
    private static final boolean[][] FLAGS = new boolean[256][256];
    
    public static boolean check( final byte group, final byte flag, final boolean expected )
    {
        return FLAGS[group & 0xFF][flag & 0xFF] == expected;
    }
    
    public static void set( final byte group, final byte flag, final boolean on )
    {
        FLAGS[group & 0xFF][flag & 0xFF] = on;
    }
}
