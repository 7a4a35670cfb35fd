/*
 * Gives a table -1 visible columns, meaning all of them, and expects the visible count to be
 * capped at the absolute maximum from the user preferences.
 */
package com.ralnoro.apps.citation.model.report;

import static org.junit.Assert.assertEquals;

import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.report.models.table.Table;

import org.junit.Test;

public class ReportUtilTest {

    @Test
    public void allColumnsAreCappedByTheColumnMaximum() {
        Table table = new Table();
        table.setVisibleColumns(-1);
        assertEquals(UserPreferences.getAbsoluteMaxViewReportCols(), ReportUtil.calcVisibleCols(table, null));
    }
}
