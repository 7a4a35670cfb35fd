/*
 * Gives a JDBCValueProvider a proxy Connection whose first createStatement throws SQLException.
 * Every later statement returns a one-row result set whose getters all yield "East". The query is
 * set through configureProvider and the connection field is assigned directly. The provider is
 * then asked for its values twice: the first request meets the failure and gets an empty list, and
 * the second must run the query again and get one value.
 */
package com.ralnoro.storage.valueprovider.jdbc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;

import org.junit.Test;

public class JDBCValueProviderTest {

    /** A connection whose first statement fails and whose later ones return the single row "East". */
    static Connection connectionFailingOnce() {
        // The count is kept in a one-element array because the anonymous handler can only capture
        // final locals, yet it must change the count.
        final int[] calls = {0};
        return (Connection) proxy(Connection.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) throws Throwable {
                if (m.getName().equals("createStatement")) {
                    // Post-increment makes the first call see 0 and throw, while later calls see
                    // 1, 2 and so on and get a working statement.
                    if (calls[0]++ == 0) {
                        throw new SQLException("connection not ready");
                    }
                    return proxy(Statement.class, new InvocationHandler() {
                        public Object invoke(Object p, Method m, Object[] args) {
                            return m.getName().equals("executeQuery") ? oneRow() : null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * next is true once and then false, so the set has exactly one row, and any getter answers
     * "East" whatever the column.
     */
    static ResultSet oneRow() {
        final int[] row = {0};
        return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                if (m.getName().equals("next")) {
                    return Boolean.valueOf(row[0]++ == 0);
                }
                return m.getName().startsWith("get") ? "East" : null;
            }
        });
    }

    static Object proxy(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(JDBCValueProviderTest.class.getClassLoader(),
                new Class[] {type}, handler);
    }

    @Test
    public void aQueryThatFailedRunsAgainOnTheNextRequest() throws Exception {
        JDBCValueProvider provider = new JDBCValueProvider();
        provider.connection = connectionFailingOnce();
        provider.configureProvider(Collections.singletonMap(JDBCValueProvider.CONFIGURE_QUERY,
                "select region from sales"));

        assertEquals(0, provider.getValuesAsList(null, 0, -1).size());
        // The second request must query again rather than keep the empty result left by the
        // failure.
        assertEquals(1, provider.getValuesAsList(null, 0, -1).size());
    }
}
