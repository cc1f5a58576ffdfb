/*
 * Tests one bit of an actor's flags against an expected boolean. Bits 0 to 31 go to checkFlag and
 * higher bits go to checkExtendedFlag, each given a single-bit mask.
 */
package com.app.game.logic.condition.impl;

import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;

import java.io.DataInputStream;

public class FlagBitCondition extends Condition
{
    private short index;
    
    private byte bit;
    
    private boolean expected;
    
    @Override
    public void load( final DataInputStream stream )
        throws Exception
    {
        index = stream.readShort();
        bit = stream.readByte();
        expected = stream.readBoolean();
    }
    
    @Override
    public boolean matches( final ConditionContext context )
    {
        final Actor actor =
            getActor( ( (Actor) context ).getWorld(), index );
        // The subtraction binds before the shift. For example, bit 5 gives the mask 1 << 5 = 32 to
        // checkFlag, while bit 35 gives 1 << 3 = 8 to checkExtendedFlag.
        if ( bit < 32 )
        {
            final boolean flagSet =
                actor.checkFlag( 1 << bit );
            return flagSet == expected;
        }
        else
        {
            // bits from 32 on live in the second flag word
            final boolean flagSet =
                actor.checkExtendedFlag( 1 << bit - 32 );
            return flagSet == expected;
        }
    }
}
