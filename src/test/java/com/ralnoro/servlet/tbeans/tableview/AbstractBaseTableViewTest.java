/*
 * Checks that writing rows to an OutputStream goes through the PrintWriter form of writeRows and
 * that the text reaches the stream once the call returns.
 */
package com.ralnoro.servlet.tbeans.tableview;

import static org.junit.Assert.assertEquals;

import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import org.junit.Test;

public class AbstractBaseTableViewTest {

    @Test
    public void rowsWrittenToAStreamReachIt() throws Exception {
        // Only the writer form is overridden, so "<tr></tr>" in the stream shows the stream form
        // called it and flushed the writer before returning.
        TableView view = new TableView() {
            protected void writeRows(PrintWriter writer) {
                writer.print("<tr></tr>");
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        view.writeRows(out);
        assertEquals("<tr></tr>", out.toString());
    }
}
