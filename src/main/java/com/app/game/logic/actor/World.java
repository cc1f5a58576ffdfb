package com.app.game.logic.actor;

import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.actor.impl.Player;

/**
 * The actors of the game's world by slot. One actor may stand in several slots.
 */
public class World
{
    private static Player player;
    
    private final Actor[] actors;
    
    public World( final int slots )
    {
        actors = new Actor[slots];
    }
    
    public Actor getActor( final int slot )
    {
        return actors[slot];
    }
    
    public void setActor( final int slot, final Actor actor )
    {
        actors[slot] = actor;
    }
    
    public static Player getPlayer()
    {
        return player;
    }
    
    public static void setPlayer( final Player player )
    {
        World.player = player;
    }
}
