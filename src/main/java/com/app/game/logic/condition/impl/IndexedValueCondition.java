package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class IndexedValueCondition extends Condition
{
    private short index;
    
    private byte stat;
    
    private byte op;
    
    private short value;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Layout is short, byte, byte, short.
        index = stream.readShort();
        stat = stream.readByte();
        op = stream.readByte();
        value = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final Actor actor =
            getActor( ( (Actor) context ).getWorld(), this.index );
        // the first 17 stats are read from the array, the rest through getStat
        final int statValue =
            this.stat < 17 ? actor.stats[this.stat]
                : actor.getStat( 0, this.stat );
        // value is a signed short widened to int, so a stored 0xFFFF compares as -1.
        return Operators.compare( statValue, this.op, this.value );
    }
}
