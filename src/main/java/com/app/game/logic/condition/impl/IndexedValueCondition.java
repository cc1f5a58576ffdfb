package com.app.game.logic.condition.impl;

import com.app.engine.util.Operators;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class IndexedValueCondition extends Condition
{
    private short index;
    
    private byte bit;
    
    private byte op;
    
    private short upper;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        // Layout is short, byte, byte, short. bit is used as a stat number below, not as a bit
        // position.
        index = stream.readShort();
        bit = stream.readByte();
        op = stream.readByte();
        upper = stream.readShort();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final Actor actor =
            getActor( ( (Actor) context ).getWorld(), this.index );
        // the first 17 stats are read from the array, the rest through getStat
        final int bitValue =
            (int) this.bit < 17 ? actor.stats[(int) this.bit]
                : actor.getStat( 0, this.bit );
        // upper is a signed short widened to int, so a stored 0xFFFF compares as -1.
        return Operators.compare( bitValue, this.op, (int) this.upper );
    }
}
