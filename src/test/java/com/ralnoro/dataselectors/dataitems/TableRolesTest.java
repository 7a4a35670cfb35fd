/*
 * Checks that a table role limited to one item keeps only the first when handed two data items at
 * once. The physical helper fakes the metadata Table and its Columns with dynamic proxies, so the
 * information map can build data items with no database behind them. The items are made from a
 * source registered in that map, and a TableRoles built over a data selection of the same map
 * supplies the role they are added to.
 */
package com.ralnoro.dataselectors.dataitems;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.util.RoleInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class TableRolesTest {

    /** A resolved table (of the columns) or numeric column of the name. */
    private static Object physical(Class type, final String name, final Object columns) {
        // Works for either interface, Table or Column, because it answers by method name and
        // return type instead of implementing methods.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                Class r = m.getReturnType();
                // getColumns returns the list given, which is null for a Column; any String getter
                // gives the name, boolean getters false, int getters the numeric type, List
                // getters an empty list, and everything else null.
                return m.getName().equals("getColumns") ? columns : r == String.class ? name : r == boolean.class ? Boolean.FALSE
                    : r == int.class ? Integer.valueOf(ExpressionInterface.TYPE_NUMERIC) : r == List.class ? Collections.EMPTY_LIST : null;
            }
        });
    }

    /** A role of at most one item takes only the first of two items added together. */
    @Test
    public void roleTakesNoMoreThanItsMaximum() throws Exception {
        InformationMapImpl map = new InformationMapImpl();
        Table table = (Table) physical(Table.class, "SALES",
            Arrays.asList(new Object[] { physical(Column.class, "UNITS", null), physical(Column.class, "AMOUNT", null) }));
        DataSourceTableImpl source = new DataSourceTableImpl(map, table);
        map.addDataSource(source);
        // Items are made from the table's two columns, UNITS and AMOUNT, with no extra properties.
        List items = map.newDataItems(source, new Properties());
        TableRoles roles = new TableRoles(DataSelectionFactory.newDataSelection(map));
        // Both count arguments are 1, giving a role that may hold a single item.
        roles.addRole("column", null, null, 1, 1);
        RoleInterface column = roles.getRoles()[0];
        // With a limit of one and two items offered, the role keeps the first and hands back the
        // second as the item it could not take.
        assertEquals(items.subList(1, 2), column.addRoleItems(items));
        assertEquals(1, column.getRoleItems().size());
    }
}
