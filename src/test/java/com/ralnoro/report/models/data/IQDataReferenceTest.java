/*
 * Builds a one-table information map at /maps/Sales and a sample query over it, then asks the
 * IQData to replace map paths. A path naming another map leaves the query's reference as it was.
 * The same path in other letter case moves the reference to the new PathUrl and leaves the map's
 * label intact.
 */
package com.ralnoro.report.models.data;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.services.information.metadata.PathUrl;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** Data points its queries at another information map only where they read the map named. */
public class IQDataReferenceTest {

  @Test
  public void replacingTheMapPathMovesTheQueryToTheNewMap() throws Exception {
    // Stub column and table giving the map a single character column to build its data items from.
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
    Table sales = new Table() {
      public String getDbmsName() { return "SALESDATA"; }
      public String getSasName() { return "SALESDATA"; }
      public List getColumns() { return Collections.singletonList(region); }
      public boolean isUnresolved() { return false; }
      public String getLabel() { return "Sales"; }
    };
    InformationMapImpl map = new InformationMapImpl();
    map.setReferenceInfo(new BusinessModelReferenceInfo("/maps/Sales", "Sales map"));
    DataSourceTableImpl source = new DataSourceTableImpl(map, sales);
    map.addDataSource(source);
    map.newDataItems(source, new Properties());
    IQData data = new IQData(DataSelectionFactory.newSampleDataSelection(map, null));
    String moved = "SBIP://Foundation/BIP Tree/Maps/Sales 2(InformationMap)";

    // /maps/Other matches no map the query reads, so the list still holds the original path.
    data.replaceReferenceInfoMapURLs("/maps/Other", new PathUrl(moved));
    assertEquals(Collections.singletonList("/maps/Sales"), data.getReferenceInfoMapURLs());
    // "/MAPS/SALES" differs from "/maps/Sales" only in case and still matches, so the path
    // comparison ignores case.
    data.replaceReferenceInfoMapURLs("/MAPS/SALES", new PathUrl(moved));
    // The expected value is the PathUrl's toString, not the raw string, so the stored path takes
    // the form PathUrl renders.
    assertEquals(Collections.singletonList(new PathUrl(moved).toString()), data.getReferenceInfoMapURLs());
    // Only the path changes; the label of the map object stays as it was.
    assertEquals("Sales map", map.getReferenceInfo().getLabel());
  }
}
