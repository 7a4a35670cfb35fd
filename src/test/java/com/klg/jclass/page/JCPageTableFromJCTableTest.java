/*
 * Prints table models through JCPageTableFromJCTable into in-memory PostScript and searches the
 * text, where each cell or label shows up as "(text) show". The first test turns on row labels and
 * checks that Row1 comes before its row's cells, in column order, and that column labels print.
 * The second hides the two middle columns of four and checks that they drop out while the last
 * column stays.
 */
package com.klg.jclass.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.page.adobe.postscript.JCPostScriptPrinter;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class JCPageTableFromJCTableTest {

    @Test
    public void rowLabelsComeBeforeTheirRowsAllColumns() throws Exception {
        // Each cell reads rNcM, so its place in the output identifies exactly one cell.
        JCTable table = new JCTable(new TableDataModel() {
            public int getNumRows() { return 2; }
            public int getNumColumns() { return 2; }
            public Object getTableDataItem(int r, int c) { return "r" + r + "c" + c; }
            public Object getTableColumnLabel(int c) { return "Col" + c; }
            public Object getTableRowLabel(int r) { return "Row" + r; }
        });
        table.setRowLabelDisplay(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JCDocument doc = new JCDocument(new JCPostScriptPrinter(out), JCDocument.BLANK_8p5X11);
        // The table made from the JCTable is printed through a flow. The document then writes the
        // PostScript to the stream.
        new JCFlow(doc).print(JCPageTableFromJCTable.createTable(doc, table, true));
        doc.print();
        String ps = out.toString("ISO-8859-1");
        // indexOf gives -1 for text that is missing. Requiring label > 0 therefore also proves
        // Row1 printed, and the chain fixes label, then c0, then c1.
        int label = ps.indexOf("(Row1) show"), c0 = ps.indexOf("(r1c0) show"), c1 = ps.indexOf("(r1c1) show");
        assertTrue(label > 0 && label < c0 && c0 < c1);
        assertTrue(ps.contains("(Col1) show"));
    }

    @Test
    public void twoHiddenColumnsAreLeftOut() throws Exception {
        JCTable table = new JCTable(new TableDataModel() {
            public int getNumRows() { return 1; }
            public int getNumColumns() { return 4; }
            public Object getTableDataItem(int r, int c) { return "r" + r + "c" + c; }
            public Object getTableColumnLabel(int c) { return "Col" + c; }
            public Object getTableRowLabel(int r) { return null; }
        });
        // Columns 1 and 2 are hidden back to back. Column 3 must still print with its label.
        table.setColumnHidden(1, true);
        table.setColumnHidden(2, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JCDocument doc = new JCDocument(new JCPostScriptPrinter(out), JCDocument.BLANK_8p5X11);
        new JCFlow(doc).print(JCPageTableFromJCTable.createTable(doc, table, true));
        doc.print();
        String ps = out.toString("ISO-8859-1");
        assertTrue(ps.contains("(r0c3) show") && ps.contains("(Col3) show"));
        // Column 2, the second hidden column, must be absent both as a cell and as a label.
        assertFalse(ps.contains("(r0c2) show") || ps.contains("(Col2) show"));
    }
}
