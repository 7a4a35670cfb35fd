/*
 * Builds an information map over one two-column table and exercises DataSelection on it. The tests
 * cover SQL generation with aggregation and by-group filters, an XML round trip, and the rules
 * that refuse invalid changes. setUp runs before each test, so every test starts from a fresh map
 * and its generated data items.
 */
package com.ralnoro.iquery.metadata.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.strategies.PhysicalQueryWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

public class DataSelectionTest {

    /**
     * Rebuilt by setUp for each test; its data items are made from the table's columns.
     */
    private InformationMapImpl map;

    /** A table SALESDATA with a character column REGION and a numeric column AMOUNT. */
    @Before
    public void setUp() throws Exception {
        // REGION is character and AMOUNT numeric; the sample selection and the SQL below depend on
        // these types.
        final Column region = column("REGION", ExpressionInterface.TYPE_CHARACTER);
        final Column amount = column("AMOUNT", ExpressionInterface.TYPE_NUMERIC);
        // The table's DBMS name SALESDATA is the name the generated SQL selects from.
        Table table = new Table() {
            public String getDbmsName() { return "SALESDATA"; }
            public String getSasName() { return "SALESDATA"; }
            public List getColumns() { return Arrays.asList(new Column[] {region, amount}); }
            public boolean isUnresolved() { return false; }
            public String getLabel() { return "Sales"; }
        };
        map = new InformationMapImpl();
        map.setLabel("Sales map");
        // The path "/maps/Sales" is the key the XML round-trip test uses to hand this map back to
        // the reader.
        map.setReferenceInfo(new BusinessModelReferenceInfo("/maps/Sales", "Sales map"));
        DataSourceTableImpl source = new DataSourceTableImpl(map, table);
        map.addDataSource(source);
        // Creates data items for the source's columns; the tests read them back through getObjects
        // and the selections.
        map.newDataItems(source, new Properties());
    }

    /**
     * Minimal column: the same name serves as DBMS name, SAS name and label, with no format or
     * description and no key role.
     */
    private static Column column(final String name, final int type) {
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
            // Returns an empty list for every resource type and flag.
            public List getResources(Class t, int flags) { return Collections.EMPTY_LIST; }
        };
    }

    @Test
    public void sampleSelectionGivesGroupedSqlAndByGroupFilter() throws Exception {
        // The test expects one row item, REGION, and one column item, AMOUNT.
        DataSelection ds = DataSelectionFactory.newSampleDataSelection(map, null);
        assertEquals(1, ds.getResultItems(Role.ROW).size());
        DataItem amount = (DataItem) ds.getResultItems(Role.COLUMN).get(0);
        // The test expects five aggregation choices for a numeric item.
        assertEquals(5, amount.getValidAggregationTypes().size());
        amount.setAggregationType(map.getServerProperties().getFunctionByNameID(
            com.ralnoro.iquery.metadata.serverprop.FunctionNameID.AVG));
        // With AVG chosen, AMOUNT is aggregated and REGION becomes the GROUP BY column.
        assertEquals("SELECT t1.REGION AS \"REGION\", AVG(t1.AMOUNT) AS \"AMOUNT\" FROM SALESDATA t1 GROUP BY t1.REGION",
            PhysicalQueryWriter.toSQL(ds));

        Map byGroup = new HashMap();
        byGroup.put(ds.getResultItems(Role.ROW).get(0), "West");
        ByGroupCreator.setByGroupValues(ds, byGroup);
        // The same by-group values are set twice, and the assertion that follows expects one
        // filter, not two.
        ByGroupCreator.setByGroupValues(ds, byGroup);
        assertEquals(1, ds.getFilters().size());
        // The by-group value West appears as a WHERE condition ahead of GROUP BY.
        assertEquals("SELECT t1.REGION AS \"REGION\", AVG(t1.AMOUNT) AS \"AMOUNT\" FROM SALESDATA t1"
            + " WHERE (t1.REGION = 'West') GROUP BY t1.REGION", PhysicalQueryWriter.toSQL(ds));
    }

    @Test
    public void selectionReadsBackFromItsXml() throws Exception {
        DataSelection ds = DataSelectionFactory.newSampleDataSelection(map, null);
        DataItem amount = (DataItem) ds.getResultItems(Role.COLUMN).get(0);
        // Moving AMOUNT to the background role and making it the sort key gives the XML something
        // beyond the defaults to carry.
        ds.setResultItemRole(amount, Role.BACKGROUND);
        ds.setSortOrderPrecedence(Collections.singletonList(amount));
        Element parent = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Top");
        // Makes Top the document element, so the selection is written into a rooted document.
        parent.getOwnerDocument().appendChild(parent);
        Element e = ds.write(parent);

        // The key matches the path given to setReferenceInfo, which lets the reader resolve the
        // selection's map reference to this existing map.
        Map reuse = new HashMap();
        reuse.put("/maps/Sales", map);
        DataSelection read = DataSelectionFactory.readDataSelection(e, reuse, null, null);
        assertEquals(2, read.getResultItems().size());
        DataItem readAmount = (DataItem) read.getResultItems(Role.BACKGROUND).get(0);
        // The read item must refer to the same base item object as the written one, which holds
        // only if the reused map was used.
        assertSame(((DataItemReference) amount).getBaseDataItem(), ((DataItemReference) readAmount).getBaseDataItem());
        // The sort order refers to the read item, not the written one.
        assertEquals(Collections.singletonList(readAmount), read.getSortOrderPrecedence());
    }

    @Test
    public void queryRulesRefuseWhatTheyCannotDo() throws Exception {
        DataSelection ds = DataSelectionFactory.newDataSelection(map);
        assertFalse(ds.isValid());
        // An empty new selection is invalid, and its first reason is that it has no result items.
        assertEquals(Reason.SUBREASON_NO_RESULT_ITEMS, ((Reason) ds.getReasonsNotValid().get(0)).getSubReason());
        // Takes the map's first data item, which this test treats as REGION.
        DataItem region = (DataItem) map.getObjects(false, DataItem.class).get(0);
        try {
            // newDataItem creates an item that has not been added to the selection, so making it a
            // result item must fail.
            ds.addResultItem(ds.newDataItem(), Role.ROW);
            fail("an item not added to the selection is not a result item");
        } catch (MetadataException expected) {
        }
        DataItemReference ref = ds.newDataItemReference(region);
        // The reference becomes a business item of the selection but not a result item.
        ds.addBusinessItem(ref);
        try {
            // The map has only a table source, so excluding empty data must be refused.
            ds.setQueryProperty(BusinessQueryProperty.EXCLUDE_EMPTY_DATA, true);
            fail("empty data is excluded from OLAP queries only");
        } catch (MetadataException expected) {
        }
        try {
            // ref is not a result item, so it cannot be given a sort position.
            ds.setSortOrderPrecedence(Collections.singletonList(ref));
            fail("only result items sort");
        } catch (MetadataException expected) {
        }
        // Removing the item from the map must also drop it from the map's data item list.
        map.removeBusinessItem(region);
        assertFalse(map.getObjects(false, DataItem.class).contains(region));
    }
}
