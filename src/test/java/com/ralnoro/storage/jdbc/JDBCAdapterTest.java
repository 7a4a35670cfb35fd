/*
 * Drives JDBCToTableModelAdapter over a proxy ResultSet that logs each call into calls, and a
 * metadata proxy that answers with a single column type. adapterOver sets the fields meta,
 * initialized and forwardOnly by hand, so the adapter runs as an initialized, scrollable one. Each
 * test compares the logged calls: decimal and numeric cells must go through updateBigDecimal with
 * the exact value, and long text through updateObject. A row count taken between two doAbsolute
 * calls must make the second one move again.
 */
package com.ralnoro.storage.jdbc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JDBCAdapterTest {

    /** Records each call made on a scrollable five-row result set as "name arg". */
    final List calls = new ArrayList();

    JDBCToTableModelAdapter adapterOver(final int columnType) {
        ResultSet rs = (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Logs the method name with its second argument, the value, when there are two or
                // more arguments, and adds the first argument for absolute; updateBigDecimal(1,
                // 0.1) logs "updateBigDecimal 0.1" and absolute(2) logs "absolute 2".
                calls.add(m.getName() + (args != null && args.length > 1 ? " " + args[1] : "")
                        + (m.getName().equals("absolute") ? " " + args[0] : ""));
                // last and absolute report success and getRow reports 5, so counting finds five
                // rows.
                if (m.getName().equals("last") || m.getName().equals("absolute")) {
                    return Boolean.TRUE;
                }
                return m.getName().equals("getRow") ? Integer.valueOf(5) : null;
            }
        });
        JDBCToTableModelAdapter adapter = new JDBCToTableModelAdapter(rs);
        adapter.meta = (ResultSetMetaData) proxy(ResultSetMetaData.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Every metadata call returns the chosen type, so getColumnType gives it for
                // column 1.
                return Integer.valueOf(columnType);
            }
        });
        // These flags are set directly, so the adapter uses the proxies as given and is allowed to
        // scroll.
        adapter.initialized = true;
        adapter.forwardOnly = false;
        return adapter;
    }

    static Object proxy(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(JDBCAdapterTest.class.getClassLoader(),
                new Class[] {type}, handler);
    }

    @Test
    public void decimalCellsKeepTheExactValue() throws Exception {
        adapterOver(Types.DECIMAL).doUpdateCell(1, new BigDecimal("0.1"));
        // 9007199254740993 is 2^53 + 1, which a double cannot hold exactly, so seeing it logged
        // whole shows the value never went through a double.
        adapterOver(Types.NUMERIC).doUpdateCell(1, Long.valueOf(9007199254740993L));
        assertEquals("[updateBigDecimal 0.1, updateBigDecimal 9007199254740993]", calls.toString());
    }

    @Test
    public void longTextCellsAreWritten() throws Exception {
        adapterOver(Types.LONGVARCHAR).doUpdateCell(1, "a longer note");
        assertEquals("[updateObject a longer note]", calls.toString());
    }

    @Test
    public void aRowReadAfterCountingIsMovedTo() throws Exception {
        JDBCToTableModelAdapter adapter = adapterOver(Types.VARCHAR);
        adapter.doAbsolute(2);
        assertEquals(5, adapter.getResultSetRowCount());
        adapter.doAbsolute(2);
        // Counting calls last, which moves the cursor to the final row, so the second
        // doAbsolute(2) must call absolute again rather than take the cursor to be still on row 2.
        assertEquals("[absolute 2, last, getRow, absolute 2]", calls.toString());
    }
}
