/*
 * Keeps one lazily created Game that owns the data store, the addin values and the current
 * pointer, all reached through getInstance.
 */
package com.app.game.core;

import com.app.engine.input.PointerState;
import com.app.game.logic.data.DataStore;
import com.app.game.logic.data.GameDataAddin;

public class Game
{
    /**
     * Created on the first getInstance call and never reset, so state set on it stays for the rest
     * of the run.
     */
    private static Game instance;
    
    private final GameDataAddin gameDataAddin = new GameDataAddin();
    
    private final DataStore dataStore = new DataStore();
    
    private PointerState pointer;
    
    /**
     * Private, so getInstance is the only way to get a Game and every caller shares one store.
     */
    private Game()
    {
    }
    
    public static Game getInstance()
    {
        if ( instance == null )
        {
            instance = new Game();
        }
        return instance;
    }
    
    public GameDataAddin getGameDataAddin()
    {
        return gameDataAddin;
    }
    
    public DataStore getDataStore()
    {
        return dataStore;
    }
    
    // null while nothing points
    public PointerState getPointer()
    {
        return pointer;
    }
    
    /**
     * Tests pass null here to clear the pointer between cases.
     */
    public void setPointer( final PointerState pointer )
    {
        this.pointer = pointer;
    }
}
