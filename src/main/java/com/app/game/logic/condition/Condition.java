package com.app.game.logic.condition;

import com.app.game.core.Game;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.data.DataStore;

import java.io.DataInputStream;

/**
 * A script condition, loaded from its binary record and then matched against the game's state.
 */
public abstract class Condition
{
    protected final DataStore dataStore = Game.getInstance().getDataStore();
    
    public abstract void load( final DataInputStream stream )
        throws Exception;
    
    public abstract boolean matches( final ConditionContext context );
    
    protected Actor getActor( final World world, final int slot )
    {
        return world.getActor( slot );
    }
    
    protected int getActorValue( final World world, final int slot, final byte kind,
        final int index )
    {
        final Actor actor = getActor( world, slot );
        switch ( kind )
        {
            case 0:
                return actor.values[index];
            case 1:
                return actor.counters[index];
            case 2:
                return actor.variables[index];
            case 3:
                // the first 17 stats are read from the array, the rest through getStat
                return index < 17 ? actor.stats[index] : actor.getStat( 0, (byte) index );
            default:
                throw new IllegalArgumentException( "Unknown actor value kind " + kind );
        }
    }
}
