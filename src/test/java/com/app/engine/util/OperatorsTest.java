/*
 * Checks each operator code of Operators against a table of expected results, and checks that the
 * first code past each range throws.
 */
package com.app.engine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class OperatorsTest
{
    @Test
    public void compareHasSixOperators()
    {
        // Entry i is the expected result of code i, with left 2, right 3 for below and left 3,
        // right 3 for equal.
        final boolean[] below = { false, true, true, true, false, false };
        final boolean[] equal = { true, false, false, true, false, true };
        for ( byte op = 0; op < 6; op++ )
        {
            assertEquals( "op " + op, below[op], Operators.compare( 2, op, 3 ) );
            assertEquals( "op " + op, equal[op], Operators.compare( 3, op, 3 ) );
        }
    }
    
    @Test
    public void applyHasFiveOperators()
    {
        // With 7 and 2 the five codes give 9, 5 and 14, then 3 and 1 because division and
        // remainder truncate.
        final int[] results = { 9, 5, 14, 3, 1 };
        for ( byte op = 0; op < 5; op++ )
        {
            assertEquals( "op " + op, results[op], Operators.apply( 7, op, 2 ) );
        }
    }
    
    @Test
    public void unknownOperatorsThrow()
    {
        assertThrows( IllegalArgumentException.class, () -> Operators.compare( 1, (byte) 6, 1 ) );
        assertThrows( IllegalArgumentException.class, () -> Operators.apply( 1, (byte) 5, 1 ) );
    }
}
