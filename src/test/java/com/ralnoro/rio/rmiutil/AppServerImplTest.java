package com.ralnoro.rio.rmiutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.Naming;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.rio.AppServer;
import com.ralnoro.rio.DataHolder;
import com.ralnoro.rio.XUtil;

import computestandin.ComputeServer;

public class AppServerImplTest
{
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The main binds the application server in a registry it creates; a client looks it up and asks
     * it for a data connection to the compute server its properties name (the stand-in, on a data
     * folder with the library SHOP): a query's columns and rows come back, an unknown table and a
     * wrong password are refused.
     */
    @Test
    public void clientQueriesTheDataServer() throws Exception
    {
        File data = folder.newFolder("data");
        // The shop folder under the data folder is the library that the query names as shop.items,
        // and items.csv is its table.
        new File(data, "shop").mkdir();
        // The two rows have prices 1.5 and 4, so ordering by price descending puts ink first and
        // pen second.
        Files.write(new File(data, "shop/items.csv").toPath(), "name,price\npen,1.5\nink,4\n".getBytes(StandardCharsets.UTF_8));
        ComputeServer compute = new ComputeServer(Collections.singletonMap("alice", "secret"), data);
        int dataPort = compute.start("127.0.0.1", 0);
        // Binding a ServerSocket to port 0 and closing it again yields a port number that main can
        // use for the registry it creates.
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();

        AppServerImpl.main(new String[] { "localhost", String.valueOf(port) });
        // The lookup must use the same port passed to main and the name AppServer.
        AppServer server = (AppServer) Naming.lookup("//localhost:" + port + "/AppServer");
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(dataPort));
        props.setProperty("usesspi", "none");
        props.setProperty("userName", "alice");
        props.setProperty("password", "secret");
        try
        {
            XUtil util = server.getXUtil("user:password", props);
            // executeQuery returns an int handle, and getColumnInfo and readRecords take that
            // handle to address this result.
            int result = util.executeQuery("select name, price from shop.items order by price desc", false);
            // The first entry of the column info holds the column names in select order.
            assertArrayEquals(new Object[] { "name", "price" }, util.getColumnInfo(result)[0]);
            DataHolder rows = util.readRecords(result, 7, 2, 10, 0, null, null);
            // The first index is the row: ink is row 0 among the character values, and pen's price
            // 1.5 is row 1 among the numeric values.
            assertEquals("ink", rows.characterValues[0][0]);
            assertEquals(1.5, rows.numericValues[1][0], 0);
            try
            {
                util.executeQuery("select * from shop.nothing", false);
                fail("the table is not there");
            }
            catch (SQLException e)
            {
                // The error names the missing table in upper case, so the check looks for NOTHING
                // rather than nothing.
                assertTrue(e.getMessage(), e.getMessage().contains("NOTHING"));
            }
            // Only the password changes in the same properties, so a refusal can come only from
            // the login.
            props.setProperty("password", "wrong");
            try
            {
                server.getXUtil("user:password", props);
                fail("the password is wrong");
            }
            catch (SQLException e)
            {
                // A wrong password surfaces as an SQLException from getXUtil, with a message about
                // the workspace and the login.
                assertTrue(e.getMessage(), e.getMessage().startsWith("The workspace could not be obtained from the server. The login"));
            }
        }
        finally
        {
            compute.stop();
        }
    }

    /** A user/password connection is made when the usesspi property is absent. */
    @Test
    public void connectsWithoutUsesspi() throws Exception
    {
        // Unlike the test above, which sets usesspi to none, this one leaves the property out
        // altogether.
        ComputeServer compute = new ComputeServer(Collections.singletonMap("alice", "secret"), folder.newFolder("data"));
        int dataPort = compute.start("127.0.0.1", 0);
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(dataPort));
        props.setProperty("userName", "alice");
        props.setProperty("password", "secret");
        try
        {
            RMIUtilImpl util = new RMIUtilImpl("user:password", props);
            assertTrue(util.isConnected());
            util.disconnect();
        }
        finally
        {
            compute.stop();
        }
    }
}
