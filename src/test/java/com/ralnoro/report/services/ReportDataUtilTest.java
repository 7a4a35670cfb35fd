/*
 * Checks ReportDataUtil on reports built by one helper, which puts a single IQData, with or
 * without an embedded data block, into the report's Data. One test asks whether the report has
 * embedded or live data. The other runs the business query transformation twice on the same report
 * and reads the refresh policy left in its Data, so the second run must overwrite the first.
 */
package com.ralnoro.report.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;

import org.junit.Test;

public class ReportDataUtilTest
{
    /**
     * Builds a report with exactly one IQData in its Data list, so each check sees just that one
     * entry.
     */
    private static SASReport report(boolean embedded)
    {
        IQData iqData = new IQData();
        // Only the embedded case gets a data block, at index 0. The other report holds an IQData
        // with none.
        if (embedded)
            iqData.setEmbeddedData(new EmbeddedData(), 0);
        Data data = new Data();
        data.getIQDataList().add(iqData);
        SASReport report = new SASReport();
        report.setData(data);
        return report;
    }

    @Test
    public void embeddedDataIsFoundOnlyWhereTheDataHoldsSome() throws Exception
    {
        assertTrue(new ReportDataUtil().hasReportEmbeddedData(report(true)));
        assertFalse(new ReportDataUtil().hasReportEmbeddedData(report(false)));
        // A report that holds embedded data is not taken as one with live data.
        assertFalse(new ReportDataUtil().hasReportLiveData(report(true)));
    }

    @Test
    public void transformationSetsTheRefreshPolicyOfItsType() throws Exception
    {
        SASReport report = report(false);
        // A newly constructed QueryConnector is passed. The assertions look only at the policy the
        // transformation records: 2 for TRANSFORM_POLICY_2, then 1 for TRANSFORM_POLICY_1.
        new ReportDataUtil().transformBusinessQueries(report, new QueryConnector(), ReportDataUtil.TRANSFORM_POLICY_2);
        assertEquals(2, report.getData().getRefreshPolicy());
        new ReportDataUtil().transformBusinessQueries(report, new QueryConnector(), ReportDataUtil.TRANSFORM_POLICY_1);
        assertEquals(1, report.getData().getRefreshPolicy());
    }
}
