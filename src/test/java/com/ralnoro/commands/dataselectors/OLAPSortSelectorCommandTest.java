/*
 * Checks that applying the OLAP sort selector to a query without changing anything leaves a data
 * item's hierarchical sort direction as it was. The query and the item are dynamic proxies, and
 * the item stores whatever setSortDirection receives in the direction field, which the test then
 * reads.
 */
package com.ralnoro.commands.dataselectors;

import static org.junit.Assert.assertSame;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

public class OLAPSortSelectorCommandTest {

    /**
     * Starts as hierarchical descending; any setSortDirection call on the item proxy overwrites
     * it.
     */
    private Object direction = DataItemActionType.SORT_HIERARCHICAL_DESCENDING;

    /** The sort selector committed without a change keeps an item's hierarchical sort. */
    @Test
    public void unchangedCommitKeepsAHierarchicalSort() throws Exception {
        final DataItem year = (DataItem) Proxy.newProxyInstance(DataItem.class.getClassLoader(), new Class[] { DataItem.class },
            new InvocationHandler() {
                // Records sort changes first. It then answers equals by identity, the sort
                // direction from the field, and "Year" for ID and label; other boolean methods get
                // false and everything else gets null.
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("setSortDirection"))
                        direction = args[0];
                    return m.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                        : m.getName().equals("getSortDirection") ? direction
                        : m.getName().equals("getID") || m.getName().equals("getLabel") ? "Year"
                        : m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });
        BusinessQuery query = (BusinessQuery) Proxy.newProxyInstance(BusinessQuery.class.getClassLoader(),
            new Class[] { BusinessQuery.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // The item is both the only result item and the only entry in the sort
                    // precedence list.
                    return m.getName().equals("getSortOrderPrecedence") || m.getName().equals("getResultItems")
                        ? Collections.singletonList(year) : m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });
        // The adapter is built from the same query it is applied to, so nothing differs between
        // them.
        OLAPSortSelectorCommand.apply(OLAPSortSelectorCommand.getAdapter(query), query);
        assertSame(DataItemActionType.SORT_HIERARCHICAL_DESCENDING, direction);
    }
}
