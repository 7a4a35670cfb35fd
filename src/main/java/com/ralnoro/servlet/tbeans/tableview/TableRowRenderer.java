package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Writes the markup that opens and closes each row of a table view.
 */
public interface TableRowRenderer {

    /**
     * Called around each row's cells. The hdml renderer writes nothing here and ends the row with
     * a line break.
     */
    void writeBeginRow(AbstractBaseTableView table, PrintWriter out) throws IOException;

    void writeEndRow(AbstractBaseTableView table, PrintWriter out) throws IOException;

    void setLocale(Locale locale);

    Locale getLocale();
}
