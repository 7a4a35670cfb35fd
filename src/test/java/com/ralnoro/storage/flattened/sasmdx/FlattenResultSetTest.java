/*
 * Builds a fake ISession from dynamic proxies. Its MDXQueryFlat sets the count holder to 2 and
 * returns a fake IFlatDataSet_1_2. That data set's ReadRows_2 fills the holder arguments with two
 * rows of one character column, "a" and "b". FlattenResultSet is created over this session in
 * formatted mode and read with a plain next() loop. All other calls on either proxy return null.
 */
package com.ralnoro.storage.flattened.sasmdx;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.IFlatDataSet_1_2;
import com.ralnoro.iom.SASMDX.ISession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.omg.CORBA.IntHolder;

public class FlattenResultSetTest {

    /** A session whose flat query gives two rows of one text column, "a" and "b". */
    private static ISession session() {
        final Object dataSet = Proxy.newProxyInstance(FlattenResultSetTest.class.getClassLoader(),
                new Class[] { IFlatDataSet_1_2.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) {
                        // Every method but ReadRows_2 answers null, so any call FlattenResultSet
                        // makes whose return type is primitive would fail here with a
                        // NullPointerException.
                        if (!m.getName().equals("ReadRows_2"))
                            return null;
                        ((VariableArray2dOfStringHolder) a[3]).value = new String[][] { { "a" }, { "b" } };
                        ((VariableArray2dOfLongHolder) a[4]).value = new int[][] { { 1 }, { 1 } };
                        ((StringSeqHolder) a[7]).value = new String[] { "a", "b" };
                        ((VariableArray2dOfStringHolder) a[9]).value = new String[][] { { "$CHAR8." }, { "$CHAR8." } };
                        // The returned count 2 matches the two rows put in the holders: one cell
                        // per row, a 1 for each cell in the long array, the texts "a" and "b" in
                        // a[7], and the format $CHAR8. for each cell in a[9].
                        return 2;
                    }
                });
        return (ISession) Proxy.newProxyInstance(FlattenResultSetTest.class.getClassLoader(),
                new Class[] { ISession.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) {
                        // The query call puts 2 into the IntHolder passed as the second argument
                        // before it hands back the data set.
                        if (!m.getName().equals("MDXQueryFlat"))
                            return null;
                        ((IntHolder) a[1]).value = 2;
                        return dataSet;
                    }
                });
    }

    /** A freshly run query is read from its first row on with the usual next() loop. */
    @Test
    public void nextReadsEveryRowOfANewQuery() throws Exception {
        // FORMAT_FORMATTED is the mode passed in, and the query text "select" is never looked at
        // by the proxy.
        FlattenResultSet rs = new FlattenResultSet(session(), "select", FlattenResultSet.FORMAT_FORMATTED);
        List<String> read = new ArrayList<String>();
        while (rs.next()) {
            read.add(rs.getString(1));
        }
        // Both rows must come back in order, so the first next() has to land on "a" rather than
        // skip it.
        assertEquals(Arrays.asList("a", "b"), read);
    }
}
