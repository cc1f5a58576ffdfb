/*
 * Maps a one-byte operator code either to an int comparison, codes 0 to 5, or to an int arithmetic
 * step, codes 0 to 4. Any other code, including a negative byte, throws IllegalArgumentException.
 */
package com.app.engine.util;

/**
 * The comparison and arithmetic operator codes of condition records.
 */
public final class Operators
{
    /**
     * For example, compare(2, 2, 3) takes the less-than branch and returns true, while compare(3,
     * 5, 3) takes greater-or-equal and is also true.
     */
    public static boolean compare( final int left, final byte op, final int right )
    {
        switch ( op )
        {
            case 0:
                return left == right;
            case 1:
                return left != right;
            case 2:
                return left < right;
            case 3:
                return left <= right;
            case 4:
                return left > right;
            case 5:
                return left >= right;
            default:
                throw new IllegalArgumentException( "Unknown comparison operator " + op );
        }
    }
    
    /**
     * Division and remainder truncate toward zero and throw ArithmeticException when right is 0.
     * Add, subtract and multiply wrap on int overflow. For example, apply(7, 4, 2) gives 1.
     */
    public static int apply( final int left, final byte op, final int right )
    {
        switch ( op )
        {
            case 0:
                return left + right;
            case 1:
                return left - right;
            case 2:
                return left * right;
            case 3:
                return left / right;
            case 4:
                return left % right;
            default:
                throw new IllegalArgumentException( "Unknown arithmetic operator " + op );
        }
    }
}
