/*
 * Builds a three-slot world holding the player and one other actor, registers one goods record and
 * gives it to the player, then writes three condition records into a byte buffer with
 * DataOutputStream. One DataInputStream then feeds the three conditions in turn. Each load must
 * therefore consume exactly its own record, and the order of the conditions array must match the
 * order the records were written. Each condition is matched with the player as its context, and
 * the result is printed.
 */
import com.app.game.core.Game;
import com.app.game.logic.actor.World;
import com.app.game.logic.actor.impl.Actor;
import com.app.game.logic.actor.impl.Player;
import com.app.game.logic.condition.Condition;
import com.app.game.logic.condition.impl.ArrayElementCondition;
import com.app.game.logic.condition.impl.GoodsCountCondition;
import com.app.game.logic.condition.impl.TwoSlotCompareCondition;
import com.app.game.logic.data.GoodsData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Sets a small game up, loads three conditions from their records and prints whether each matches.
 */
public class ConditionExample
{
    public static void main( final String[] args )
        throws Exception
    {
        // a world whose slots 0 and 2 hold the player, slot 1 another actor
        final World world = new World( 3 );
        final Player player = new Player( world );
        final Actor guard = new Actor( world );
        world.setActor( 0, player );
        world.setActor( 1, guard );
        world.setActor( 2, player );
        // The static player is set as well as the slots, because the goods condition asks the
        // game's player rather than the context it is given.
        World.setPlayer( player );
        // The first record below compares this value, 12, against its operand 10.
        guard.values[4] = 12;
        final GoodsData potions = new GoodsData( 3 );
        // The goods record's leading short, 0, indexes this array. The store belongs to the Game
        // singleton, which is the same store each Condition captures when it is constructed.
        Game.getInstance().getDataStore().setGoodsDatas( new Object[] { potions } );
        player.addGoods( potions );
        
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream( bytes );
        // slot 1's values[4] > 10
        out.writeShort( 1 );
        out.writeShort( 4 );
        out.writeByte( 4 );
        // This record takes 2 + 2 + 1 + 4 = 9 bytes, and with the two 5-byte records below the
        // buffer holds 19.
        out.writeInt( 10 );
        // goods 0 held, count >= 5
        out.writeShort( 0 );
        out.writeByte( 5 );
        out.writeShort( 5 );
        // slots 0 and 2 hold the same actor
        out.writeShort( 0 );
        out.writeByte( 0 );
        out.writeShort( 2 );
        
        final DataInputStream in =
            new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
        final Condition[] conditions =
            { new ArrayElementCondition(), new GoodsCountCondition(), new TwoSlotCompareCondition() };
        // Each condition is loaded and matched before the next one. All the loads read from the
        // one stream, in array order.
        for ( final Condition condition : conditions )
        {
            condition.load( in );
            System.out.println( condition.getClass().getSimpleName() + ": "
                + condition.matches( player ) );
        }
    }
}
