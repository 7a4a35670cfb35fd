/*
 * Checks association processing for SQL views. Schema S holds tables ORDERS and CUSTOMERS and a
 * view V that joins them without aliases.
 */
package MITI.bridges.bridgelib.parsers;

import static org.junit.Assert.assertEquals;

import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoreModel;

import org.junit.Test;

public class SQLViewParserTest
{
    @Test
    public void aTableJoinedAfterAnUnaliasedTableIsLinked()
    {
        MIRStoreModel model = new MIRStoreModel();
        MIRDatabaseSchema schema = new MIRDatabaseSchema();
        schema.setName("S");
        model.addDataPackage(schema);
        for (String name : new String[] { "ORDERS", "CUSTOMERS" })
        {
            MIRClass table = new MIRClass();
            table.setName(name);
            schema.addNamespaceElement(table);
        }
        MIRSQLViewEntity view = new MIRSQLViewEntity();
        view.setName("V");
        view.setViewStatement("SELECT * FROM ORDERS JOIN CUSTOMERS ON ORDERS.CID = CUSTOMERS.ID");
        schema.addNamespaceElement(view);

        // The call takes a null first argument and the flags true, false, false. It must return 2,
        // which counts CUSTOMERS, joined after the unaliased ORDERS, along with ORDERS.
        assertEquals(2, SQLViewParser.processSqlViewAssociations(null, model, true, false, false, 0, 0));
    }
}
