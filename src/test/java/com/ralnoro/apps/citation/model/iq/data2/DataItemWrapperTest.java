/*
 * Builds an information map over an in-memory SALES table with a character column REGION and a
 * numeric column AMOUNT, and exposes its items through a data selection. DataItemWrapper's static
 * checks for measure, category, root ancestor and user-defined status are run on the references.
 * DataItemReferenceBean is then shown to hold a sort direction until it is explicitly pushed to
 * the model. Column and Table are anonymous classes that return fixed values.
 */
package com.ralnoro.apps.citation.model.iq.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class DataItemWrapperTest
{
    /**
     * The name serves as DBMS name, SAS name and label. Apart from the name, the only difference
     * between the two columns is the expression type, which is what separates the measure from the
     * category here.
     */
    private static Column column(final String name, final int type)
    {
        return new Column() {
            public String getDbmsName() { return name; }
            public String getSasName() { return name; }
            public String getDescription() { return null; }
            public String getSasFormat() { return null; }
            public boolean isUniqueKey() { return false; }
            public boolean isForeignKey() { return false; }
            public boolean isUnresolved() { return false; }
            public String getLabel() { return name; }
            public int getExpressionType() { return type; }
            public List getResources(Class t, int flags) { return Collections.EMPTY_LIST; }
        };
    }

    /** A detail query keeps a measure a measure; sort directions go to the item only on update. */
    @Test
    public void detailUsageKeepsTheNatureOfTheItem() throws Exception
    {
        final Column region = column("REGION", ExpressionInterface.TYPE_CHARACTER);
        final Column amount = column("AMOUNT", ExpressionInterface.TYPE_NUMERIC);
        Table table = new Table() {
            public String getDbmsName() { return "SALES"; }
            public String getSasName() { return "SALES"; }
            public List getColumns() { return Arrays.asList(new Column[] { region, amount }); }
            public boolean isUnresolved() { return false; }
            public String getLabel() { return "Sales"; }
        };
        InformationMapImpl map = new InformationMapImpl();
        DataSourceTableImpl source = new DataSourceTableImpl(map, table);
        map.addDataSource(source);
        // The test takes item 0 as REGION and item 1 as AMOUNT, which relies on the items
        // following the order of getColumns.
        List items = map.newDataItems(source, new Properties());
        DataItem regionItem = (DataItem) items.get(0);
        DataItem amountItem = (DataItem) items.get(1);
        DataSelection ds = DataSelectionFactory.newDataSelection(map);

        // References are created on the selection, and getRootAncestor resolves one back to the
        // exact map item it came from.
        DataItemReference amountRef = ds.newDataItemReference(amountItem);
        DataItemReference regionRef = ds.newDataItemReference(regionItem);
        amountRef.setUsage(DataItemActionType.USAGE_DETAIL);
        regionRef.setUsage(DataItemActionType.USAGE_DETAIL);

        assertTrue(DataItemWrapper.isMeasure(amountRef));
        assertTrue(DataItemWrapper.isCategory(regionRef));
        assertSame(amountItem, DataItemWrapper.getRootAncestor(amountRef));
        // A reference to a map item isn't user-defined in the query, but an item created inside
        // the selection with newDataItem is.
        assertFalse(DataItemWrapper.isUserDefinedInContainingQuery(amountRef));
        assertTrue(DataItemWrapper.isUserDefinedInContainingQuery(ds.newDataItem()));

        // The bean takes the sort direction as a string and keeps it to itself, so the model still
        // reads SORT_NONE until updateModelItemSortDirection copies the value across.
        DataItemBean bean = new DataItemReferenceBean(amountRef);
        bean.setSortDirection("SORT_DESCENDING");
        assertEquals(DataItemActionType.SORT_NONE, amountRef.getSortDirection());
        bean.updateModelItemSortDirection();
        assertEquals(DataItemActionType.SORT_DESCENDING, amountRef.getSortDirection());
    }
}
