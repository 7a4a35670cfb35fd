package com.ralnoro.report.models.util;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.IQData;

import java.util.Iterator;

/**
 * Checks on the data of a report.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * Makes sure every data of the report can give its rows: each of the business queries of its
     * IQData can be read in the report's session. Data with neither queries nor embedded data
     * (such as the data a section keeps for the date of its query) has nothing to read.
     *
     * @throws MetadataException naming the first data whose query cannot be read
     */
    public static void ensureReportDataLoaded(SASReport report) throws MetadataException {
        // A report with no data has nothing to check and passes.
        if (report == null || report.getData() == null)
            return;
        // Checking stops at the first query that cannot be read; later data are not checked.
        for (Iterator i = report.getData().getIQDataList().iterator(); i.hasNext();) {
            IQData data = (IQData) i.next();
            // Data with no business queries never enter this loop, which is how data without
            // queries pass.
            for (int q = 0; q < data.getBusinessQueryCount(); q++)
                if (data.getBusinessQuery(q, report.getSession()) == null)
                    throw new MetadataException("The query " + q + " of the data " + data.getName() + " cannot be read.");
        }
    }

    /**
     * @return the cube of the first cube data source of the information map at the top of the
     *         model, or null when the model reads no cube
     */
    public static Cube getCube(BusinessModel bm) {
        // The base model is searched, not bm itself; a null bm gives null.
        BusinessModel top = bm == null ? null : bm.getBaseModel();
        // A top model that is not an InformationMap reads no cube here.
        if (top instanceof InformationMap)
            for (Iterator i = ((InformationMap) top).getDataSources().iterator(); i.hasNext();) {
                Object source = i.next();
                // Only the first cube source counts; table sources and later cubes are passed
                // over.
                if (source instanceof DataSourceCube)
                    return ((DataSourceCube) source).getCube();
            }
        return null;
    }

    /**
     * @return the table of the first table data source of the information map at the top of the
     *         model, or null when the model reads no table
     */
    public static Table getPhysicalTable(BusinessModel bm) {
        // Same search as getCube, but for table sources; a map with both kinds gives each method
        // its own kind.
        BusinessModel top = bm == null ? null : bm.getBaseModel();
        if (top instanceof InformationMap)
            for (Iterator i = ((InformationMap) top).getDataSources().iterator(); i.hasNext();) {
                Object source = i.next();
                if (source instanceof DataSourceTable)
                    return ((DataSourceTable) source).getTable();
            }
        return null;
    }
}
