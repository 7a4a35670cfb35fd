/*
 * Builds a real information map over a hand-made physical table with one column, a sample query on
 * that map, and a report whose body holds two tables. One table is bound to the query by the data
 * name data1 and one has no data. It checks that the bound table yields the map and its label,
 * that the unbound table yields null for both, and that DataUtils finds the same physical table
 * and no cube behind the query.
 */
package com.ralnoro.report.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.util.DataUtils;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class DataViewElementTest
{
    @Test
    public void tableOfAQueryNamesTheMapItReadsAndItsTable() throws Exception
    {
        // Stub column answering every getter with a fixed value: one character column named REGION
        // with no resources.
        final Column region = new Column() {
            public String getDbmsName() { return "REGION"; }
            public String getSasName() { return "REGION"; }
            public String getDescription() { return null; }
            public String getSasFormat() { return null; }
            public boolean isUniqueKey() { return false; }
            public boolean isForeignKey() { return false; }
            public boolean isUnresolved() { return false; }
            public String getLabel() { return "REGION"; }
            public int getExpressionType() { return ExpressionInterface.TYPE_CHARACTER; }
            public List getResources(Class t, int flags) { return Collections.EMPTY_LIST; }
        };
        // Written fully qualified because the report model's Table is imported under the same
        // simple name.
        com.ralnoro.iquery.metadata.physical.Table sales = new com.ralnoro.iquery.metadata.physical.Table() {
            public String getDbmsName() { return "SALESDATA"; }
            public String getSasName() { return "SALESDATA"; }
            public List getColumns() { return Collections.singletonList(region); }
            public boolean isUnresolved() { return false; }
            public String getLabel() { return "Sales"; }
        };
        InformationMapImpl map = new InformationMapImpl();
        map.setLabel("Sales map");
        // The reference info gives the map its path and label.
        map.setReferenceInfo(new BusinessModelReferenceInfo("/maps/Sales", "Sales map"));
        DataSourceTableImpl source = new DataSourceTableImpl(map, sales);
        map.addDataSource(source);
        // Runs after addDataSource and with empty Properties, so the sample selection below is
        // built on a map that already has the source's items.
        map.newDataItems(source, new Properties());
        DataSelection query = DataSelectionFactory.newSampleDataSelection(map, null);

        // The name data1 is what table.setDataName refers to.
        IQData iqData = new IQData(query);
        iqData.setName("data1");
        Data data = new Data();
        data.getIQDataList().add(iqData);
        Table table = new Table();
        table.setDataName("data1");
        Table noData = new Table();
        Body body = new Body();
        body.getVisualElements().add(table);
        body.getVisualElements().add(noData);
        Section section = new Section();
        section.setBody(body);
        View view = new View();
        view.getSections().add(section);
        // The table holds only the name data1, so the body, section, view and report chain and the
        // report's data list must all be in place for it to reach the query.
        SASReport report = new SASReport();
        report.setView(view);
        report.setData(data);

        assertSame(map, table.getTopBusinessModel());
        assertEquals("Sales map", table.getDataSourceLabel());
        // noData was never given a data name, so both lookups give null instead of failing.
        assertNull(noData.getTopBusinessModel());
        assertNull(noData.getDataSourceLabel());
        // assertSame requires the very stub table object, not an equal copy.
        assertSame(sales, DataUtils.getPhysicalTable(query));
        assertNull(DataUtils.getCube(query));
    }
}
