/*
 * Parses one embedded data set from report XML into a ReportViewTableModel and checks its name,
 * row count, typed cell values and column labels.
 */
package com.ralnoro.graphics.report.components;

import static org.junit.Assert.assertEquals;

import com.ralnoro.MissingValues;

import java.util.List;

import org.junit.Test;

public class ReportViewTableModelTest {

    /**
     * Each Values element is one row, with its Value strings taken in the order of the variable
     * list; the West row's "." stands for a missing amount.
     */
    private static final String DATA = "<Data><iQDataList><IQData name='sales'><embeddedData><EmbeddedData>"
        + "<variables><Variables><variableList><Variable name='region' variableType='String'/>"
        + "<Variable name='amount' label='Amount' variableType='Numeric'/></variableList></Variables></variables>"
        + "<valuesList><ValuesList><valuesElementList>"
        + "<Values><values><Value string='East'/><Value string='12.5'/></values></Values>"
        + "<Values><values><Value string='West'/><Value string='.'/></values></Values>"
        + "</valuesElementList></ValuesList></valuesList></EmbeddedData></embeddedData></IQData></iQDataList></Data>";

    @Test
    public void readsEmbeddedDataAsTypedColumns() throws Exception {
        // parseData returns one model per IQData element, so one data set gives a list of size
        // one.
        List models = ReportViewTableModel.parseData(DATA);
        assertEquals(1, models.size());
        ReportViewTableModel m = (ReportViewTableModel) models.get(0);
        assertEquals("sales", m.getDataName());
        assertEquals(2, m.getRowCount());
        assertEquals("East", m.getValueAt(0, 0));
        // Strings of a Numeric variable are turned into Double, so "12.5" becomes 12.5 and "."
        // becomes MissingValues.Dot, while a String variable keeps its text.
        assertEquals(Double.valueOf(12.5), m.getValueAt(0, 1));
        assertEquals(MissingValues.Dot, m.getValueAt(1, 1));
        // A variable without a label attribute falls back to its name.
        assertEquals("region", m.getVariableLabel(0));
        assertEquals("Amount", m.getVariableLabel(1));
    }
}
