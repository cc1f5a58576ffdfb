/*
 * Exercises each condition type by writing its record with DataOutputStream, loading it and
 * matching it against a small world. All tests share the Game singleton and the static FlagTable,
 * so stored records, addin values and flags carry over from one test to the next. setUp rebuilds
 * only the world, the static player and the pointer, and each test sets the records it needs
 * before matching. Most records name an actor by slot, and slot 1, the other actor, is the one
 * whose values the tests change.
 */
package com.app.game.logic.condition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.app.engine.input.PointerState;
import com.app.game.core.Game;
import com.app.game.flags.FlagTable;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.actor.impl.Player;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.ConditionContext;
import com.app.game.logic.data.AddinValueData;
import com.app.game.logic.data.DataStore;
import com.app.game.logic.data.GoodsData;
import com.app.game.logic.data.StateData;
import com.app.game.logic.data.ValueData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

public class ConditionsTest
{
    /**
     * Operator codes as Operators.compare reads them: 0 equal, 4 greater, 5 greater or equal.
     */
    private static final byte EQ = 0;
    
    private static final byte GT = 4;
    
    private static final byte GE = 5;
    
    /**
     * The singleton's store, the same one every condition captures when constructed.
     */
    private final DataStore dataStore = Game.getInstance().getDataStore();
    
    private World world;
    
    private Player player;
    
    private Actor other;
    
    // slots 0 and 2 hold the player, slot 1 another actor
    @Before
    public void setUp()
    {
        // A fresh world and fresh actors each test, so array values, flags, stats and goods start
        // at zero or empty.
        world = new World( 3 );
        player = new Player( world );
        other = new Actor( world );
        world.setActor( 0, player );
        world.setActor( 1, other );
        world.setActor( 2, player );
        World.setPlayer( player );
        // Clears any pointer a mouse test left on the shared Game.
        Game.getInstance().setPointer( null );
    }
    
    /** Writes the parts with a DataOutputStream: Short, Byte, Integer or Boolean each. */
    private static DataInputStream record( final Object... parts )
        throws IOException
    {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream( bytes );
        for ( final Object part : parts )
        {
            // The boxed type picks the width: Short 2 bytes, Byte 1, Boolean 1, anything else cast
            // to Integer for 4. A plain literal such as 10 autoboxes to Integer, so s() and b()
            // are needed for the narrower fields.
            if ( part instanceof Short )
            {
                out.writeShort( (Short) part );
            }
            else if ( part instanceof Byte )
            {
                out.writeByte( (Byte) part );
            }
            else if ( part instanceof Boolean )
            {
                out.writeBoolean( (Boolean) part );
            }
            else
            {
                // A part of any other type, such as Long, fails this cast with ClassCastException.
                out.writeInt( (Integer) part );
            }
        }
        return new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
    }
    
    /**
     * Returns the condition with its own static type, so a test can load and match in one
     * expression.
     */
    private static <T extends Condition> T load( final T condition, final Object... parts )
        throws Exception
    {
        condition.load( record( parts ) );
        return condition;
    }
    
    /**
     * Narrowing keeps the low bits, so s(70000) would not give 70000; arguments should fit the
     * target type.
     */
    private static short s( final int value )
    {
        return (short) value;
    }
    
    private static byte b( final int value )
    {
        return (byte) value;
    }
    
    @Test
    public void arrayElementComparesAValue()
        throws Exception
    {
        // The record is slot, short index, operator and int operand. Slot 1 holds other, so
        // values[4] at 12 passes GT 10 and at 10 fails.
        final Condition condition = load( new ArrayElementCondition(), s( 1 ), s( 4 ), GT, 10 );
        other.values[4] = 12;
        assertTrue( condition.matches( player ) );
        other.values[4] = 10;
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void arrayIndexComparesACounter()
        throws Exception
    {
        final Condition condition = load( new ArrayIndexCondition(), s( 1 ), s( 2 ), EQ, 7 );
        other.counters[2] = 7;
        assertTrue( condition.matches( player ) );
        // values[2] is set to 7 while counters[2] drops to 6, and the match fails, which shows the
        // counters array is the one read.
        other.values[2] = 7;
        other.counters[2] = 6;
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void byteValueChecksAFlagOfTheTable()
        throws Exception
    {
        // the second byte is the group, the first the flag
        final Condition condition = load( new ByteValueCondition(), b( 7 ), b( 2 ), true );
        FlagTable.set( b( 2 ), b( 7 ), true );
        assertTrue( condition.matches( player ) );
        // FlagTable is static, so clearing the flag keeps this test from leaking it into later
        // ones.
        FlagTable.set( b( 2 ), b( 7 ), false );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void compoundValueCombinesActorValues()
        throws Exception
    {
        // values[0] of slot 1 times counters[2] of slot 0, greater than stats[5] of slot 1
        final Condition condition = load( new CompoundValueCondition(), s( 1 ), b( 0 ), s( 0 ),
            b( 2 ), true, s( 0 ), b( 1 ), s( 2 ), GT, true, s( 1 ), b( 3 ), s( 5 ) );
        // Each operand after the first is led by a boolean: true means a slot, kind, index triple
        // follows, false a literal int. Here b(2) is Operators.apply's multiply, and kinds 1 and 3
        // pick counters and stats.
        other.values[0] = 3;
        player.counters[2] = 4;
        other.stats[5] = 11;
        // 3 times 4 is 12, which is above 11. Raising stats[5] to 12 makes GT fail.
        assertTrue( condition.matches( player ) );
        other.stats[5] = 12;
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void compoundValueTakesLiteralInts()
        throws Exception
    {
        // values[0] of slot 1 minus 5, equal to 17
        final Condition condition = load( new CompoundValueCondition(), s( 1 ), b( 0 ), s( 0 ),
            b( 1 ), false, 5, EQ, false, 17 );
        // b(1) is subtract, so 22 - 5 = 17 matches EQ 17, while 17 - 5 = 12 does not.
        other.values[0] = 22;
        assertTrue( condition.matches( player ) );
        other.values[0] = 17;
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void dualRangeComparesTwoActorValues()
        throws Exception
    {
        // variables[3] of slot 1 at least counters[1] of slot 0
        final Condition condition = load( new DualRangeCondition(), s( 1 ), b( 2 ), s( 3 ), GE,
            s( 0 ), b( 1 ), s( 1 ) );
        // The record is the left slot, kind and index, then the operator, then the right slot,
        // kind and index. 5 >= 5 holds and 5 >= 6 does not.
        other.variables[3] = 5;
        player.counters[1] = 5;
        assertTrue( condition.matches( player ) );
        player.counters[1] = 6;
        assertFalse( condition.matches( player ) );
        // stat 20 of slot 1 equal to values[0] of slot 0: stats from 17 on come from getStat
        other.setStat( b( 20 ), 6 );
        player.values[0] = 6;
        assertTrue( load( new DualRangeCondition(), s( 1 ), b( 3 ), s( 20 ), EQ, s( 0 ), b( 0 ),
            s( 0 ) ).matches( player ) );
    }
    
    @Test
    public void flagBitReadsTheFirstWordBelowBit32AndTheExtendedFromIt()
        throws Exception
    {
        // The record is slot, bit number and expected state. Bit 3 is mask 8 in the first word.
        // Bit 35 reads the extended word, where 35 - 32 = 3 gives the same mask 8.
        final Condition low = load( new FlagBitCondition(), s( 1 ), b( 3 ), true );
        final Condition high = load( new FlagBitCondition(), s( 1 ), b( 35 ), true );
        other.setFlags( 8 );
        assertTrue( low.matches( player ) );
        assertFalse( high.matches( player ) );
        other.setFlags( 0 );
        other.setExtendedFlags( 8 );
        assertFalse( low.matches( player ) );
        assertTrue( high.matches( player ) );
    }
    
    @Test
    public void gameDataComparesAnAddinValue()
        throws Exception
    {
        // The record is the addin index, operator and int operand. Index 1 picks the second
        // AddinValueData, which holds 41 and then 40, against GT 40.
        final Condition condition = load( new GameDataCondition(), s( 1 ), GT, 40 );
        Game.getInstance().getGameDataAddin().setValues(
            new Object[] { new AddinValueData( 0 ), new AddinValueData( 41 ) } );
        assertTrue( condition.matches( player ) );
        Game.getInstance().getGameDataAddin().setValues(
            new Object[] { new AddinValueData( 0 ), new AddinValueData( 40 ) } );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void goodsCountNeedsTheGoodsAndTheirCount()
        throws Exception
    {
        final GoodsData goods = new GoodsData( 3 );
        dataStore.setGoodsDatas( new Object[] { goods } );
        // The record is the goods index, operator and short operand. Once the player holds record
        // 0, its count 3 meets GE 3 but not GE 4.
        final Condition enough = load( new GoodsCountCondition(), s( 0 ), GE, s( 3 ) );
        final Condition tooMany = load( new GoodsCountCondition(), s( 0 ), GE, s( 4 ) );
        // the context plays no part: the game's player is asked
        player.addGoods( goods );
        assertTrue( enough.matches( other ) );
        assertFalse( tooMany.matches( other ) );
    }
    
    @Test
    public void goodsCountFailsWhenThePlayerLacksTheGoods()
        throws Exception
    {
        dataStore.setGoodsDatas( new Object[] { new GoodsData( 3 ) } );
        // Even GE 0, which any count meets, fails, because the player built in setUp holds no
        // goods.
        assertFalse( load( new GoodsCountCondition(), s( 0 ), GE, s( 0 ) ).matches( player ) );
    }
    
    @Test
    public void indexedArrayComparesAVariable()
        throws Exception
    {
        // The record is slot, byte index, operator and int operand, and the variables array is
        // read. The negative operand -2 survives the 4-byte int round trip.
        final Condition condition = load( new IndexedArrayCondition(), s( 1 ), b( 9 ), EQ, -2 );
        other.variables[9] = -2;
        assertTrue( condition.matches( player ) );
        other.variables[9] = 2;
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void indexedValueReadsTheArrayBelowStat17AndGetStatFromIt()
        throws Exception
    {
        // The record is slot, byte stat, operator and short operand. Index 16 is the last one read
        // from the stats array; 20 goes through getStat.
        final Condition low = load( new IndexedValueCondition(), s( 1 ), b( 16 ), EQ, s( -1 ) );
        final Condition high = load( new IndexedValueCondition(), s( 1 ), b( 20 ), EQ, s( 6 ) );
        other.stats[16] = -1;
        assertTrue( low.matches( player ) );
        // a stat never set reads as 0
        assertFalse( high.matches( player ) );
        assertTrue( load( new IndexedValueCondition(), s( 1 ), b( 20 ), EQ, s( 0 ) )
            .matches( player ) );
        other.setStat( b( 20 ), 6 );
        // The high condition, loaded earlier, reads the stat at match time, so setStat after
        // loading takes effect.
        assertTrue( high.matches( player ) );
    }
    
    @Test
    public void itemTypeComparesAStateRecord()
        throws Exception
    {
        // The short 1 picks the second state record and the byte 4 is what its state must be. With
        // the array swapped, 4 sits at index 0 and the match fails.
        final Condition condition = load( new ItemTypeCondition(), s( 1 ), b( 4 ) );
        dataStore.setStateDatas( new Object[] { new StateData( 0 ), new StateData( 4 ) } );
        assertTrue( condition.matches( player ) );
        dataStore.setStateDatas( new Object[] { new StateData( 4 ), new StateData( 3 ) } );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void itemValueRangeComparesAValueRecord()
        throws Exception
    {
        // the first byte is the operator, the second the operand
        final Condition condition = load( new ItemValueRangeCondition(), s( 0 ), GE, b( 50 ) );
        // Value record 0 holds 50, which meets GE 50, while 49 falls short.
        dataStore.setValueDatas( new Object[] { new ValueData( 50 ) } );
        assertTrue( condition.matches( player ) );
        dataStore.setValueDatas( new Object[] { new ValueData( 49 ) } );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void mouseTypeChecksThePointerOverAnActor()
        throws Exception
    {
        final Condition condition = load( new MouseTypeCondition(), s( 1 ), true );
        // The record is slot and expected over-or-not. Other's bounds cover x 10 to 14, so a
        // type-0 pointer at x 14 hits and one at x 15 misses.
        other.setBounds( 10, 20, 5, 5 );
        Game.getInstance().setPointer( new PointerState( 0, 14, 24 ) );
        assertTrue( condition.matches( player ) );
        Game.getInstance().setPointer( new PointerState( 0, 15, 24 ) );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void mouseTypeFailsWithoutAPointerOrWithAnotherType()
        throws Exception
    {
        final Condition notOver = load( new MouseTypeCondition(), s( 1 ), false );
        // With no pointer even the not-over condition fails, and a type-1 pointer fails too. Only
        // type 0 away from other's zero-size bounds matches.
        assertFalse( notOver.matches( player ) );
        Game.getInstance().setPointer( new PointerState( 1, 0, 0 ) );
        assertFalse( notOver.matches( player ) );
        Game.getInstance().setPointer( new PointerState( 0, 0, 0 ) );
        assertTrue( notOver.matches( player ) );
    }
    
    @Test
    public void twoSlotCompareMatchesTheSameActor()
        throws Exception
    {
        // The record is slot, byte, slot. Slots 0 and 2 hold the same player object, so the match
        // holds, while slot 1 holds other and fails. The back-to-back test uses byte 9 and still
        // matches.
        assertTrue( load( new TwoSlotCompareCondition(), s( 0 ), b( 0 ), s( 2 ) )
            .matches( player ) );
        assertFalse( load( new TwoSlotCompareCondition(), s( 0 ), b( 0 ), s( 1 ) )
            .matches( player ) );
    }
    
    @Test
    public void valueEqualsComparesTheState()
        throws Exception
    {
        // The record is slot, short value and byte. 300 needs the short width, and the state must
        // equal it exactly, so 301 fails.
        final Condition condition = load( new ValueEqualsCondition(), s( 1 ), s( 300 ), b( 0 ) );
        other.setState( 300 );
        assertTrue( condition.matches( player ) );
        other.setState( 301 );
        assertFalse( condition.matches( player ) );
    }
    
    @Test
    public void recordsReadBackToBackStayAligned()
        throws Exception
    {
        // Three records of 5, 5 and 3 bytes, 13 in all. A load that read too few or too many bytes
        // would shift every later record.
        final DataInputStream stream =
            record( s( 0 ), b( 9 ), s( 2 ), s( 1 ), s( 5 ), b( 9 ), s( 1 ), b( 2 ) );
        final Condition twoSlot = new TwoSlotCompareCondition();
        final Condition valueEquals = new ValueEqualsCondition();
        final Condition itemType = new ItemTypeCondition();
        twoSlot.load( stream );
        valueEquals.load( stream );
        itemType.load( stream );
        // No bytes left over means each load consumed exactly its own record.
        assertEquals( 0, stream.available() );
        other.setState( 5 );
        // Only index 1 holds a state record, whose state 2 matches the item type record; index 0
        // is left null.
        dataStore.setStateDatas( new Object[] { null, new StateData( 2 ) } );
        assertTrue( twoSlot.matches( player ) );
        assertTrue( valueEquals.matches( player ) );
        assertTrue( itemType.matches( player ) );
    }
    
    @Test
    public void badKindsSlotsIndicesAndContextsThrow()
        throws Exception
    {
        // Kind 4 falls to getActorValue's default case, so the IllegalArgumentException comes at
        // match time, not at load.
        final Condition badKind = load( new DualRangeCondition(), s( 1 ), b( 4 ), s( 0 ), EQ,
            s( 1 ), b( 0 ), s( 0 ) );
        assertThrows( IllegalArgumentException.class, () -> badKind.matches( player ) );
        // Slot 3 lies outside the three-slot world, and index 32 below lies outside the 32-entry
        // values array, so both fail in the array access.
        final Condition badSlot = load( new ArrayElementCondition(), s( 3 ), s( 0 ), EQ, 0 );
        assertThrows( ArrayIndexOutOfBoundsException.class, () -> badSlot.matches( player ) );
        final Condition badIndex = load( new ArrayElementCondition(), s( 1 ), s( 32 ), EQ, 0 );
        assertThrows( ArrayIndexOutOfBoundsException.class, () -> badIndex.matches( player ) );
        final ConditionContext notAnActor = new ConditionContext()
        {
        };
        final Condition valueEquals = load( new ValueEqualsCondition(), s( 1 ), s( 0 ), b( 0 ) );
        // ValueEqualsCondition needs an Actor context, so another ConditionContext fails the cast.
        assertThrows( ClassCastException.class, () -> valueEquals.matches( notAnActor ) );
    }
}
