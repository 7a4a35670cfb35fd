package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.actionprovider.ActionList;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * One cell of a table view: it writes the cell's opening and closing markup
 * around the value of the cell.
 */
public interface TableCell {

    /**
     * Writes the whole cell for a value of the table.
     * @param out where the markup goes
     * @param table the table view the cell belongs to
     * @param value the model value of the cell
     * @param id the id of the cell
     * @param actions the actions offered on the cell, or null
     */
    void write(PrintWriter out, AbstractBaseTableView table, Object value, String id,
               ActionList actions) throws IOException;

    /** Writes the markup that opens the cell. */
    void writeBeginCell(PrintWriter out) throws IOException;

    /** Writes the markup that closes the cell. */
    void writeEndCell(PrintWriter out) throws IOException;

    /** Whether the cell is a header cell. */
    boolean isHeader();

    /**
     * The hdml header renderers set this to true in their constructors; that flag is all that
     * marks them as headers.
     */
    void setHeader(boolean header);

    /**
     * DefaultTableRowModel calls this when the cell is its row header renderer.
     */
    void setLocale(Locale locale);

    Locale getLocale();
}
