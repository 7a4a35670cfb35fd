/*
 * Holds MVAStatement tests and the connection helper that the other rio tests share. connection
 * builds an MVAConnection over a proxy of XUtil that records each executeUpdate text in updates
 * and counts one row, answering other calls with true, zero or null by return type, and clears the
 * list so each test sees only its own statements.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class MVAStatementTest
{
    /** The statements the fake server was asked to run as updates. */
    static List<String> updates = new ArrayList<String>();

    /** A connection to a fake server that counts one row for each update. */
    static MVAConnection connection() throws Exception
    {
        XUtil x = (XUtil) Proxy.newProxyInstance(XUtil.class.getClassLoader(), new Class[] { XUtil.class },
            new InvocationHandler()
            {
                public Object invoke(Object proxy, Method m, Object[] args)
                {
                    if (m.getName().equals("executeUpdate"))
                    {
                        updates.add((String) args[0]);
                        // Every update reports a count of 1.
                        return 1;
                    }
                    // boolean methods answer true, int methods 0, and every other return type
                    // null.
                    return m.getReturnType() == boolean.class ? Boolean.TRUE
                        : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
                }
            });
        MVAConnection c = new MVAConnection(x, new Properties());
        // Cleared after the connection is built, so anything sent while building it is not
        // counted.
        updates.clear();
        return c;
    }

    @Test
    public void createTableRewritesOnlyWholeTypeWords() throws Exception
    {
        MVAStatement s = new MVAStatement(connection());
        s.executeUpdate("create table t (a num, integers num, b timestamp)");
        s.executeUpdate("alter table t add c timestamp");
        // The column named integers keeps its type, since only whole type words are rewritten;
        // timestamp becomes num with a datetime format, 19.2 in create table and 19. in alter
        // table.
        assertEquals("create table t (a num, integers num, b  num format=datetime19.2 )", updates.get(0));
        assertEquals("alter table t add c  num format=datetime19. ", updates.get(1));
    }

    @Test
    public void getMoreResultsEndsTheResultsOfAnUpdate() throws Exception
    {
        MVAStatement s = new MVAStatement(connection());
        // false from execute means the statement produced an update count, not a result set.
        assertFalse(s.execute("delete from t"));
        assertFalse(s.getMoreResults());
        // -1 is the JDBC update count for no more results.
        assertEquals(-1, s.getUpdateCount());
    }

    @Test
    public void aBatchItemWithAMalformedEscapeIsRecordedAsFailed() throws Exception
    {
        MVAStatement s = new MVAStatement(connection());
        // The escape opened by { is never closed, so this item fails and is recorded as -3,
        // Statement.EXECUTE_FAILED in JDBC, while the next item still runs and counts 1.
        s.addBatch("insert into t values ({d '2020-01-01')");
        s.addBatch("delete from t");
        try
        {
            s.executeBatch();
            fail();
        }
        catch (BatchUpdateException e)
        {
            // Both items have an entry, which shows the batch went on past the failed one.
            assertArrayEquals(new int[] { -3, 1 }, e.getUpdateCounts());
        }
    }
}
