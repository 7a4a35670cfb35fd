/*
 * Fakes a BusinessQuery and its DataItems with dynamic proxies, then checks which item
 * findDataItem picks for a member's unique name.
 */
package com.ralnoro.storage.iquery;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

public class BusinessQueryToOLAPDataSetAdapterTest {

    /**
     * The proxy returns answer for the first named method, answer2 for the second, and null for
     * every other method.
     */
    private static Object proxy(Class type, final String method, final Object answer, final String method2, final Object answer2) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                return m.getName().equals(method) ? answer : m.getName().equals(method2) ? answer2 : null;
            }
        });
    }

    @Test
    public void findsItemByHierarchyOrMeasureName() throws Exception {
        DataItem geo = (DataItem) proxy(DataItem.class, "getResultSetID", "Geography", "getLabel", "Where");
        DataItem sales = (DataItem) proxy(DataItem.class, "getResultSetID", "Sales_SUM", "getLabel", "Sales");
        BusinessQuery query = (BusinessQuery) proxy(BusinessQuery.class, "getResultItems", Arrays.asList(new Object[] { geo, sales }), null, null);

        // The last argument picks the bracketed part of the name to match, counting from 1, and
        // that part is compared with each item's result set ID. So [Time].[Geography] finds
        // nothing at 1 and finds the Geography item at 2.
        assertSame(geo, BusinessQueryToOLAPDataSetAdapter.findDataItem(query, null, "[Geography].[Geography].[All].[Ohio]", 1));
        // Under [Measures], the following part, Sales, is matched against the item label, not
        // against the result set ID Sales_SUM.
        assertSame(sales, BusinessQueryToOLAPDataSetAdapter.findDataItem(query, null, "[Measures].[Sales]", 1));
        assertNull(BusinessQueryToOLAPDataSetAdapter.findDataItem(query, null, "[Time].[Geography]", 1));
        assertSame(geo, BusinessQueryToOLAPDataSetAdapter.findDataItem(query, null, "[Time].[Geography]", 2));
    }
}
