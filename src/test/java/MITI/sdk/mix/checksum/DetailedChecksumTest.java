/*
 * For a join with only a left role, the ID joins classifier name, Left and join name with
 * underscores: ORDERS_Left_J.
 */
package MITI.sdk.mix.checksum;

import static org.junit.Assert.assertEquals;

import MITI.sdk.MIRClass;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;

import org.junit.Test;

public class DetailedChecksumTest
{
    @Test
    public void aJoinWithARoleOnOneSideOnlyGetsAnId()
    {
        MIRClass orders = new MIRClass();
        orders.setName("ORDERS");
        MIRJoinRole left = new MIRJoinRole();
        left.setLeft(true);
        left.addClassifier(orders);
        MIRJoin join = new MIRJoin();
        join.setName("J");
        join.addJoinRole(left);

        assertEquals("ORDERS_Left_J", DetailedChecksum.getObjectID(join));
    }
}
