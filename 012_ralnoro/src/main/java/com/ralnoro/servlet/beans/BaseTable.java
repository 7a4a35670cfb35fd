package com.ralnoro.servlet.beans;

import com.ralnoro.Component;
import com.ralnoro.MissingValues;
import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.models.RangeSegmentInterface;
import com.ralnoro.servlet.beans.html.NavigationBar;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.TableScrollCommand;
import com.ralnoro.table.CellVectorChangedEvent;
import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Abstract base class for table transformations that write the rows of a
 * table model as HTML, using configurable row, column and heading formats.
 *
 * @visibility public
 * @apiviz.stereotype ServletBean
 */
public abstract class BaseTable extends BaseTransformation implements
    TableV2Interface, NavigationBarModelInterface, ContentsChangedListener {

    /**
     * @visibility private
     */
    public static final String RB_KEY = "BaseTable.";

    /**
     * Fixed so that serialized instances stay compatible across builds of this class.
     */
    static final long serialVersionUID = 6100599749255159868L;

    /**
     * @visibility protected
     */
    public static final String MARKER = "#";
    /**
     * @visibility protected
     */
    public static final String MARKER_ESC = "\\#";
    /**
     * @visibility protected
     */
    public static final String MARKER_META = "META_";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_ROWID = "META_ROWID";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_URLENCODE = "META_URLENCODE";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_RANGE = "META_RANGE";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_RANGE_BGCOLOR = "META_RANGE_BACKGROUND";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_RANGE_FGCOLOR = "META_RANGE_FOREGROUND";
    /**
     * @visibility protected
     */
    public static final String MARKER_META_RANGE_STYLECLASS = "META_RANGE_STYLECLASS";

    /**
     * <code>navigationBarEnabled</code> is used to indicate whether a
     * navigation bar for the dataset is to be written out.
     * @visibility protected
     */
    protected boolean navigationBarEnabled = true;

    /**
     * Valid values are 4, 8 and 15. With 4 the bar is written above the table, with 8 below it,
     * and with 15 in both places (see writeTable). Any other value passed to the setter falls back
     * to 4.
     */
    private int navigationBarOrientation = 4;

    /**
     * This is the model as last reported through a "modelInterface" property change.
     * propertyChange keeps it and moves the listeners onto it. The row and column count getters
     * read this field rather than getModelInterface().
     */
    StaticTableInterface mi = null;
    private static String[] requiredInterfacesString =
        { "com.ralnoro.table.StaticTableInterface" };

    /**
     * <code>commands</code> contains a list of commands for navigation
     * @visibility protected
     */
    protected AssociationList commands = null;

    /**
     * <code>executedCommands</code> contains a list of commands that
     * have been executed
     * @visibility protected
     */
    protected AssociationList executedCommands = null;

    /**
     * <code>columnCount</code> total number the column in the dataset
     * @visibility protected
     */
    protected long columnCount;

    /**
     * <code>rowCount</code> total number of rows in the dataset
     * @visibility protected
     */
    protected long rowCount;

    /**
     * <code>startRow</code> first row in dataset to be displayed
     * @visibility protected
     */
    protected long startRow = -1;

    /**
     * <code>endRow</code> last row in dataset to be displayed
     * @visibility protected
     */
    protected long endRow = -1;

    /**
     * <code>startColumn</code> first column in dataset to be displayed
     * @visibility protected
     */
    protected long startColumn = -1;

    /**
     * <code>endColumn</code> last column in dataset to be displayed
     * @visibility protected
     */
    protected long endColumn = -1;

    /**
     * <code>verifiedRowCount</code> number of rows known to exist in
     *                               the dataset
     * @visibility protected
     */
    protected long verifiedRowCount;

    /**
     * Filled lazily by getNavigationBar, so the default bar is created at most once and then
     * reused.
     */
    private NavigationBarV2Interface navigationBar;

    /**
     * <code>useNonBreakingSpaces</code> specifies whether to use &amp;nbsp
     * for values that are blank in the table cells
     *
     * @visibility protected
     */
    protected boolean useNonBreakingSpaces = true;

    /**
     * <code>navigationBarInformation</code> association list of information
     * needed for the navigation bar
     *
     * @visibility protected
     */
    protected AssociationList navigationBarInformation = null;

    // Horizontal alignment of table.
    private int horizontalAlignment = 512;

    // stores the format for printing a row of data
    String rowFormat;

    // stores the format for printing a column of data
    String columnFormat;

    // stores the format for printing the beginning of a row of data
    String beginRowFormat;

    // stores the format for printing the end of a row of data
    String endRowFormat;

    // max number of rows that may be displayed
    long maxRows = -1;

    // flag to indicate whether last write limited rows displayed
    boolean lastWriteTruncated = false;

    /**
     * True only while writeTable's row loop runs. writeRow caches formats only in that state, so a
     * direct writeRow call always rebuilds its format.
     */
    boolean writingTable = false;

    /**
     * Set per writeTable call. Caching one row format for every row is only valid when no
     * row-specific or column-specific repeating formats exist.
     */
    boolean cachingAllowed = false;

    /**
     * The expanded row format reused for each row of one writeTable pass. It is cleared before and
     * after the pass so that format changes made between writes are seen.
     */
    String cachedRowFormat;

    int width;

    int widthPercentage;

    int borderWidth;

    /**
     * Defaults to 1 while the other sizes default to 0.
     */
    int cellSpacing = 1;

    int cellPadding;

    String columnHeadingColumnFormat;

    String columnHeadingFormat;

    boolean useHeadings;

    Hashtable columnNames;

    // stores custom column formats
    Hashtable columnFormats;

    // stores custom column heading formats
    Hashtable columnHeadingColumnFormats;

    // stores one range collection for all the columns
    RangeCollectionInterface columnRange;

    // true if checking for columns with range collection
    boolean checkRange = false;

    // stores column-specific range collections
    Hashtable columnRanges;

    // stores starting rows, repeat intervals and associated row formats
    Vector repeatingRowFormats;

    // stores starting rows, repeat intervals and associated begin row formats
    Vector repeatingBeginRowFormats;

    // stores starting rows, repeat intervals and associated end row formats
    Vector repeatingEndRowFormats;

    // stores starting row/column values, repeat intervals and associated column formats
    Vector repeatingColumnFormats;

    // max number of columns that may be displayed
    long maxColumns = -1;

    // true when the total number of rows is known
    boolean rowCountVerified = false;

    // String to write out if dataset has no data
    String noRows = "";

    // Row information
    Vector customRows;

    // Column information
    Vector customColumns;

    /**
     * Text written once after the last data row. See setCustomRow(String) and writeLastRow.
     */
    String lastRow;

    /**
     * Text appended after the cells of every row. See getCustomColumn(String).
     */
    String lastColumn;

    /**
     * Returns the Java Programming Language interfaces  implemented by this 
     * transformation.
     * @return A <code>Vector</code> containing the names of the interfaces
     */

    public Vector getRequiredInterfaces() {
    	// The interface names go in as a single String[] element, not as one element per name.
    	Vector v = new Vector();
        v.addElement(requiredInterfacesString);
        return v;
    }

    /**
     * Sets the SAS table to process.
     * @param newValue A SAS table.
     */
    public synchronized void setModelInterface(ModelInterface newValue) {
        // Setting the same model again is a no-op, so the command lists and the column-name cache
        // survive.
        ModelInterface oldValue = getModelInterface();
        if (oldValue == newValue) return;
        // The navigation commands belong to the old model and are discarded. The lists are created
        // here, so executeCommand and propertyChange must not run before a model has been set
        // once.
        commands = new AssociationList();
        executedCommands = new AssociationList();
        // The component listens to itself, so its own "modelInterface" change reaches
        // propertyChange. That is where row and column ranges are initialised.
        addPropertyChangeListener(this);
        super.setModelInterface(newValue);
        // Column name to index lookups are rebuilt lazily for the new model by
        // getColumnIndex(model, name).
        columnNames = null;
    }

    /**
     * Sets the maximum number of rows to display for the current range to
     * display.
     * @param n The maximum number of rows.
     */
    public void setMaxRows(long n){
        long oldval = maxRows;
        // The event fires only on a real change. A "MAXROWS" change makes propertyChange
        // reinitialise the row and column ranges.
        if(maxRows != n) {
            maxRows  = n;
            firePropertyChange("maxRows", new Long(oldval), new Long(maxRows));
        }
    }

    /**
     * Returns the maximum number of rows to output.
     * @return The maximum number of rows to output.
     */
    public long getMaxRows() {
        return maxRows;
    }

    /**
     * Returns whether the last call to the writeTable method stopped before all remaining rows were written.
     * @return <code>true</code> if rows beyond the end row were left out; otherwise, <code>false</code>.
     */
    public boolean isLastWriteTruncated() {
        return lastWriteTruncated;
    }

    /**
     * Sets a format for displaying a table row.
     * @param format The format for displaying the row.
     */
    public void setRowFormat(String format) {
        rowFormat = format;
    }

    /**
     * Gets the format for displaying a table row.
     * @return The format for displaying a table row.
     */
    public String getRowFormat() {
        return rowFormat;
    }

    /**
     * Sets the format for displaying a table row starting at a particular table row index.
     * The row format is used for all rows from the specified index until the displayed range ends or the format is reset.
     * @param format The format for displaying the row.
     * @param startingRow The row at which to apply the custom format.
     * @param repeatRow The distance between rows starting with <code>startingRow</code> at which to reapply the custom format.  For example, a value of 5 causes <code>startingRow + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setRowFormat(String)
     */
    public void setRowFormat(String format, long startingRow, int repeatRow) {
    	// Passing a null format removes every entry that starts at startingRow, whatever its
    	// repeat interval. A new entry needs startingRow > 0; otherwise the call is silently
    	// ignored. Entries are only appended, never replaced, so adding the same start twice keeps
    	// both and the first one added wins on lookup.
    	BaseTableRowFormat o;
        if (repeatingRowFormats == null)
            repeatingRowFormats = new Vector();
        if (format == null) {
            for (int i=repeatingRowFormats.size()-1; i>=0; i--) {
                o = (BaseTableRowFormat)repeatingRowFormats.elementAt(i);
                if (o.rowIndex == startingRow) {
                    repeatingRowFormats.removeElementAt(i);
                }
            }
        }
        else if (startingRow > 0) {
            o = new BaseTableRowFormat();
            o.format = format;
            o.rowIndex = startingRow;
            o.repeatRow = repeatRow;
            repeatingRowFormats.addElement(o);
        }
    }

    /**
     * Gets the format for displaying a table row starting at a particular table row index.
     * @param index The row at which to apply the custom format.
     * @return The format for displaying the row.
     */
    public String getRowFormat(long index) {
        /* retrieve row format for this row */
        BaseTableRowFormat o;
        // Entries are checked in insertion order and the first match wins. Example: rowIndex 3
        // with repeatRow 2 matches rows 3, 5, 7 and so on, but not row 1. A repeatRow of 0 or less
        // matches only the start row.
        String format = null;
        if (repeatingRowFormats != null) {
            for (int i=0; i<repeatingRowFormats.size(); i++) {
                o = (BaseTableRowFormat)repeatingRowFormats.elementAt(i);
                if (o.rowIndex == index) {
                    format = o.format;
                    break;
                }
                else if (o.repeatRow > 0 && index > o.rowIndex) {
                    if( ((index - o.rowIndex) % o.repeatRow) == 0) {
                        format = o.format;
                        break;
                    }
                }
            }
        }
        // Null means no row-specific format applies. Unlike the begin and end variants, this does
        // not fall back to the default row format.
        return format;
    }

    /**
     * Sets a format for displaying the first cell in a table row.
     * @param format The format for displaying the first cell in a table row.
     */
    public void setBeginRowFormat(String format) {
        beginRowFormat = format;
    }

    /**
     * Sets a format for displaying the first cell in a table row starting at a particular table row index.
     * The row format is used for all rows from the specified index until the displayed range ends or the format is reset.
     * @param format The format for displaying the row.
     * @param startingRow The row at which to apply the custom format.
     * @param repeatRow The distance between rows starting with <code>startingRow</code> at which to reapply the custom format.  For example, a value of 5 causes <code>startingRow + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setBeginRowFormat(String)
     */
    public void setBeginRowFormat(String format, long startingRow, int repeatRow) {
    	// Same add and remove rules as setRowFormat(String, long, int). A null format removes by
    	// start row, and startingRow must be > 0.
    	BaseTableRowFormat o;
        if (repeatingBeginRowFormats == null)
            repeatingBeginRowFormats = new Vector();
        if (format == null) {
            for (int i=repeatingBeginRowFormats.size()-1; i>=0; i--) {
                o = (BaseTableRowFormat)repeatingBeginRowFormats.elementAt(i);
                if (o.rowIndex == startingRow) {
                    repeatingBeginRowFormats.removeElementAt(i);
                }
            }
        }
        else if (startingRow > 0) {
            o = new BaseTableRowFormat();
            o.format = format;
            o.rowIndex = startingRow;
            o.repeatRow = repeatRow;
            repeatingBeginRowFormats.addElement(o);
        }
    }

    /**
     * Gets the format for displaying the first cell in a table row.
     * @return The format for displaying the first cell in a table row.
     */
    public String getBeginRowFormat() {
        // An unset begin format falls back to the subclass default, so this never returns the raw
        // null field.
        if (beginRowFormat == null)
            return getDefaultBeginRowFormat();
        return beginRowFormat;
    }

    /**
     * Gets the format for displaying the first cell in a table row starting at a particular table row index.
     * @param index The row at which to apply the custom format.
     * @return The format for displaying the first cell in a table row.
     */
    public String getBeginRowFormat(long index) {
        /* retrieve begin row format for this row */
        String format = null;
        // Same first-match rule as getRowFormat(long). When nothing matches, the default begin
        // format is used.
        if (repeatingBeginRowFormats != null) {
            for (int i=0; i<repeatingBeginRowFormats.size(); i++) {
                BaseTableRowFormat o = (BaseTableRowFormat)repeatingBeginRowFormats.elementAt(i);
                if (o.rowIndex == index) {
                    format = o.format;
                    break;
                }
                else if (o.repeatRow > 0 && index > o.rowIndex) {
                    if( ((index - o.rowIndex) % o.repeatRow) == 0) {
                        format = o.format;
                        break;
                    }
                }
            }
        }
        if (format == null)
            format = getBeginRowFormat();
        return format;
    }

    /**
     * Sets a default format for displaying a table column.
     * @param format The format for displaying a table column.
     */
    public void setColumnFormat(String format) {
        // Setting a default column format also clears the whole-row format. Otherwise writeRow
        // would keep using rowFormat and never build rows from column formats.
        columnFormat = format;
        rowFormat = null;
    }

    /**
     * Sets the format for displaying a specific table column.
     * @param format The format for displaying the table column.
     * @param index index 0 - number of columns. Use -1 to return/set the default
     *        column format.
     */
    public void setColumnFormat(String format, int index) {
        // Index -1 means the default column format. Other indices are kept in a per-column table,
        // and a null format removes that column's entry.
        if (index == -1)
            setColumnFormat(format);
        else {
            if (columnFormats == null) {
                columnFormats = new Hashtable();
            }
            if (format == null)
                columnFormats.remove(new Integer(index));
            else
                columnFormats.put(new Integer(index), format);
        }
    }

    /**
     * Sets the format for displaying a group of columns starting at a particular table column index.
     * The row format is used for the designated columns in each row from the specified index until the displayed range ends or the format is reset.
     * @param format The format for displaying the row.
     * @param index The column at which to apply the custom format to the cell.
     * @param repeatColumn The distance between columns starting with <code>index</code> at which to reapply the custom format.  For example, a value of 5 causes <code>index + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setColumnFormat(String, int)
     */
    public void setColumnFormat(String format, int index, int repeatColumn) {
        // A null format removes every repeating entry for that column index, including entries
        // that also carry a row restriction. repeatColumn -1 stores a plain per-column format
        // instead. A new repeating entry needs index > 0.
        if (repeatingColumnFormats == null)
            repeatingColumnFormats = new Vector();
        if (format == null) {
            for (int i=repeatingColumnFormats.size()-1; i>=0; i--) {
                BaseTableColumnFormat o = (BaseTableColumnFormat)repeatingColumnFormats.elementAt(i);
                if (o.columnIndex == index)
                    repeatingColumnFormats.removeElementAt(i);
            }
        }
        else if (repeatColumn == -1) {
            setColumnFormat(format, index);
        } else if (index > 0) {
            BaseTableColumnFormat o = new BaseTableColumnFormat();
            o.format = format;
            o.columnIndex = index;
            o.repeatColumn = repeatColumn;
            repeatingColumnFormats.addElement(o);
        }
    }

    /**
     * Sets the format for displaying a group of columns starting at a particular table column index.
     * The row format is used for the designated columns in each row from the specified index until the displayed range ends or the format is reset.
     * @param format The format for displaying the row.
     * @param index The column at which to apply the custom format to the cell.
     * @param startingRow The row at which to apply the custom format.
     * @param repeatRow The distance between rows starting with <code>startingRow</code> at which to reapply the custom format.  For example, a value of 5 causes <code>startingRow + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setColumnFormat(String, int)
     *
     */
    public void setColumnFormat(String format, int index, long startingRow, int repeatRow) {
        // The column repeat of -1 here means the format applies to that single column, limited by
        // the row pattern.
        setColumnFormat(format, index, -1, startingRow, repeatRow);
    }

    /**
     * Sets the format for displaying a cell starting at a particular table column and row index.
     * The row format is used for the designated cell at and after the specified cell index until the displayed range ends or the format is reset.
     * @param format The format for displaying the row.
     * @param index The column at which to apply the custom format to the cell.
     * @param repeatColumn The distance between columns starting with <code>index</code> at which to reapply the custom format.  For example, a value of 5 causes <code>index + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @param startingRow The row at which to apply the custom format.
     * @param repeatRow The distance between rows starting with <code>startingRow</code> at which to reapply the custom format.  For example, a value of 5 causes <code>startingRow + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setColumnFormat(String, int)
     *
     */
    public void setColumnFormat(String format, int index, int repeatColumn, long startingRow, int repeatRow) {
        // Unlike the other setters, this one has no index or startingRow check, so the entry is
        // always stored. A columnIndex of -1 matches every column in getColumnFormat(int, long).
        if (repeatingColumnFormats == null)
            repeatingColumnFormats = new Vector();
        if (format == null) {
            for (int i=repeatingColumnFormats.size()-1; i>=0; i--) {
                BaseTableColumnFormat o = (BaseTableColumnFormat)repeatingColumnFormats.elementAt(i);
                if (o.columnIndex == index)
                    repeatingColumnFormats.removeElementAt(i);
            }
        }
        else {
            BaseTableColumnFormat o = new BaseTableColumnFormat();
            o.format = format;
            o.columnIndex = index;
            o.repeatColumn = repeatColumn;
            o.rowIndex = startingRow;
            o.repeatRow = repeatRow;
            repeatingColumnFormats.addElement(o);
        }
    }

    /**
     * Gets the format for displaying a table column starting at a particular table column index.
     * The row format is used for the designated columns in each row from the specified index until the displayed range ends or the format is reset.
     * @param index The column at which to apply the custom format to the cell.
     * @return The format for displaying the table column.
     */
    public String getColumnFormat(int index) {
        /* retrieve column format for this column
         */
        String format = null;
        // Only entries without a row restriction (rowIndex -1) are considered here. Row-restricted
        // entries are handled by getColumnFormat(int, long). Example: columnIndex 2 with
        // repeatColumn 3 matches columns 2, 5, 8 and so on.
        if (repeatingColumnFormats != null) {
            for (int i=0; i<repeatingColumnFormats.size(); i++) {
                BaseTableColumnFormat o = (BaseTableColumnFormat)repeatingColumnFormats.elementAt(i);
                if (o.rowIndex == -1) {
                    if (o.columnIndex == index) {
                        format = o.format;
                        break;
                    }
                    else if (o.repeatColumn > 0 && index > o.columnIndex) {
                        if( ((index - o.columnIndex) % o.repeatColumn) == 0) {
                            format = o.format;
                            break;
                        }
                    }
                }
            }
        }
        // Repeating entries take precedence over the fixed per-column table.
        if ((format == null) && (columnFormats != null))
            format = (String)columnFormats.get(new Integer(index));
        return format;
    }

    /**
     * Gets the format for displaying a cell starting at a particular table column and row index.
     * The row format is used for the designated cell at and after the specified cell index until the displayed range ends or the format is reset.
     * @param columnIndex The column at which to apply the custom format to the cell.
     * @param rowIndex The row at which to apply the custom format.
     * @return The format for displaying the table column.
     */
    public String getColumnFormat(int columnIndex, long rowIndex) {
        /* retrieve column format for this column
         */
        String format = null;
        // The row must match first, by exact row or by repeat interval. Then the column must
        // match, where -1 matches any column, by exact column or by repeat interval. The first
        // entry matching both wins.
        if (repeatingColumnFormats != null) {
            for (int i=0; i<repeatingColumnFormats.size(); i++) {
                BaseTableColumnFormat o = (BaseTableColumnFormat)repeatingColumnFormats.elementAt(i);
                boolean rowMatch = false;
                if (o.rowIndex == rowIndex) {
                    rowMatch = true;
                }
                else if (o.repeatRow > 0 && rowIndex > o.rowIndex) {
                    if( ((rowIndex - o.rowIndex) % o.repeatRow) == 0) {
                        rowMatch = true;
                    }
                }
                if (rowMatch) {
                    if (o.columnIndex == -1 || o.columnIndex == columnIndex) {
                        format = o.format;
                        break;
                    }
                    else if (o.repeatColumn > 0 && columnIndex > o.columnIndex) {
                        if( ((columnIndex - o.columnIndex) % o.repeatColumn) == 0) {
                            format = o.format;
                            break;
                        }
                    }
                }
            }
        }
        return format;
    }

    /**
     * Gets the default format for displaying a table column.
     * @return The default format for displaying a table column.
     */
    public String getColumnFormat() {
        // Side effect: using the default column format arms checkRange, so writeRow checks the
        // column's range collection. writeRow clears the flag again after that one check.
        if (columnFormat == null) {
            checkRange = true;
            return getDefaultColumnFormat();
        }
        return columnFormat;
    }

    /**
     * Sets the default format for displaying the last cell in a table row.
     * @param format The format for displaying the last cell in a table row.
     */
    public void setEndRowFormat(String format) {
        endRowFormat = format;
    }

    /**
     * Sets the default format for displaying the last cell in a table row starting at a particular table row index.
     * @param format The format for displaying the last cell in a table row.
     * @param startingRow The row at which to apply the custom format.
     * @param repeatRow The distance between rows starting with <code>startingRow</code> at which to reapply the custom format.  For example, a value of 5 causes <code>startingRow + n * 5</code> to use the custom format where <code>n</code> is 1, 2, 3, etc.
     * @see #setEndRowFormat(String)
     */
    public void setEndRowFormat(String format, long startingRow, int repeatRow) {
    	// Same add and remove rules as setRowFormat(String, long, int).
    	BaseTableRowFormat o;
        if (repeatingEndRowFormats == null)
            repeatingEndRowFormats = new Vector();
        if (format == null) {
            for (int i=repeatingEndRowFormats.size()-1; i>=0; i--) {
                o = (BaseTableRowFormat)repeatingEndRowFormats.elementAt(i);
                if (o.rowIndex == startingRow) {
                    repeatingEndRowFormats.removeElementAt(i);
                }
            }
        }
        else if (startingRow > 0) {
            o = new BaseTableRowFormat();
            o.format = format;
            o.rowIndex = startingRow;
            o.repeatRow = repeatRow;
            repeatingEndRowFormats.addElement(o);
        }
    }

    /**
     * Gets the default format for displaying the last cell in a table row.
     * @return The default format for displaying the last cell in a table row.
     * @see #setEndRowFormat(String)
     */
    public String getEndRowFormat() {
        // An unset end format falls back to the subclass default.
        if (endRowFormat == null)
            return getDefaultEndRowFormat();
        return endRowFormat;
    }

    /**
     * Gets the format for displaying a table row starting at a particular table row index.
     * @param index The row at which to apply the custom format.
     * @return The format for displaying the row.
     */
    public String getEndRowFormat(long index) {
        /* retrieve end row format for this row */
        String format = null;
        // Same first-match rule as getRowFormat(long). When nothing matches, the default end
        // format is used.
        if (repeatingEndRowFormats != null) {
            for (int i=0; i<repeatingEndRowFormats.size(); i++) {
                BaseTableRowFormat o = (BaseTableRowFormat)repeatingEndRowFormats.elementAt(i);
                if (o.rowIndex == index) {
                    format = o.format;
                    break;
                }
                else if (o.repeatRow > 0 && index > o.rowIndex) {
                    if( ((index - o.rowIndex) % o.repeatRow) == 0) {
                        format = o.format;
                        break;
                    }
                }
            }
        }
        if (format == null)
            format = getEndRowFormat();
        return format;
    }

    /**
     * Writes the table to the specified output stream.
     * @param out A <code>PrintWriter</code> to which to write the table.
     */
    public void write(PrintWriter out) throws IOException {
        // Kept as a plain delegate so subclasses can override writeTable alone.
        writeTable(out);
    }

    /**
     * Writes a table to the specified output stream.
     * <p>
     * The requested table range is determined by the <code>startRow</code>,
     * <code>endRow</code>, <code>startColumn</code>, and
     * <code>endColumn</code> table transform properties. When more rows
     * exist after <code>endRow</code>, the <code>lastWriteTruncated</code>
     * property is set to <code>true</code>. When the row count of the table
     * is unknown and the end of the data is reached, the verified row count
     * is updated and the <code>rowCountVerified</code> property is set to
     * <code>true</code>. If there is no range to display, the no-rows
     * format is written instead.
     * @see #getRowCount
     * @see #getVerifiedRowCount
     * @param out A <code>PrintWriter</code> to which to write the table.
     *
     * @throws java.io.IOException
     */
    protected void writeTable(PrintWriter out) throws IOException {
        /* check that model interface is valid */
        out.flush();
        // Reset first so that an early return for a missing model or no rows reports "not
        // truncated".
        lastWriteTruncated = false;
        ModelInterface mi = getModelInterface();
        if (mi == null) {
            // Without a model, a one-cell placeholder table is written rather than nothing.
            out.println("<table border=\"1\"><tr><td>&nbsp;</td></tr></table>");
            return;
        }

        // The model is assumed to implement StaticTableInterface, which getRequiredInterfaces
        // declares.
        StaticTableInterface model = (StaticTableInterface)mi;

        /* check if we have properly set the start or end signals
         *
         * If there is no range to display, the no-rows format
         * is written out instead of the table
         */
        if ((startRow == -1) || (endRow == -1) || (startColumn == -1) ||
            (endColumn == -1) || (rowCount == 0) ||
            ((rowCount == -1) && (startRow == 0) && (!rowExists(model, startRow+1)))) {
            // The no-rows text is written when any range bound is unset, when the model reports
            // zero rows, or when the row count is unknown (-1) and the model has no first row.
            out.println(getNoRowsFormat());
            return;
        }

        // startRow and endRow are 0-based, while model rows are 1-based. The loop pre-increments,
        // so writing starts at model row startRow+1. Example: startRow 0 and endRow 9 write model
        // rows 1 to 10.
        long rowNumber = startRow;
        /* If all rows have been read and the requested end row lies past
         * the verified row count, step back by maxRows and clamp the end
         * row to the last verified row
         */
        if (rowCount == -1 && rowCountVerified && endRow > verifiedRowCount) {
            // Only once the true row count is known, and the requested page lies past it. startRow
            // moves back by one page and the end clamps to the last 0-based row. Example: startRow
            // 30, maxRows 10 and verifiedRowCount 25 give startRow 20 and endRow 24.
            rowNumber = (startRow -= maxRows);
            endRow = verifiedRowCount-1;
        }

        writeOuterTableHeader(out);

        // With orientation 15 the bar is also written at the bottom. The top copy is written with
        // the script and form tags blanked, then restored to null, so the bar's page setup is
        // emitted only once.
        if (navigationBarEnabled) {
            if (navigationBarOrientation == 4)
                writeTableNavigationBar(out);
            else if (navigationBarOrientation == 15) {
                NavigationBarV2Interface nb = getNavigationBar();
                if (nb instanceof NavigationBar) {
                    ((NavigationBar)nb).setScriptTag("");
                    ((NavigationBar)nb).setFormTag("");
                    writeTableNavigationBar(out);
                    ((NavigationBar)nb).setFormTag(null);
                    ((NavigationBar)nb).setScriptTag(null);
                }
                else
                    writeTableNavigationBar(out);
            }
        }

        // Column headings come after the top navigation bar and inside the table header.
        writeTableHeader(out);
        if (getUseColumnHeadings())
                writeColumnHeadings(out);

        /* cycle through each row of the table while rows exist
         * and we haven't met the required start and end row values
         */
        try {
            // The finally block guarantees the cache is dropped and the writing flag cleared, even
            // when a row write throws.
            writingTable = true;
            cachedRowFormat = null;
            // Repeating begin and end formats are checked separately in writeRow before its cache
            // store.
            cachingAllowed = !hasRepeatingFormats();
            while (true) {
                ++rowNumber;
                // Running out of rows ends the loop. When the model could not report a count, the
                // rows actually seen become the verified count. Example: if row 26 is missing,
                // verifiedRowCount becomes 25 and endRow becomes 24.
                if (!rowExists(model, rowNumber)) {
                    if (rowCount == -1) {
                        /* the row count of the model is unknown, so
                         * record the number of rows actually found
                         */
                        verifiedRowCount = rowNumber-1;
                        endRow = verifiedRowCount-1;
                        rowCountVerified = true;
                    }
                    break;
                }
                // The row exists but lies past the requested range, so more data follows and the
                // write is marked truncated.
                if (rowNumber > endRow+1) {
                    lastWriteTruncated = true;
                    break;
                }
                /* while the row count is not verified, keep
                 * verifiedRowCount up to the highest row read
                 */
                if(!rowCountVerified && rowNumber > verifiedRowCount)
                    verifiedRowCount = rowNumber;
                // verifiedRowCount only grows here, so paging backwards does not lower it.
                writeRow(rowNumber, out);
            }
        } finally {
            writingTable = false;
            cachedRowFormat = null;
         }

        // The single custom last row comes after the data rows but before the table footer.
        writeLastRow(out);

        writeTableFooter(out);

        // Orientation 8 puts the bar only at the bottom; orientation 15 puts it at top and bottom.
        if ( navigationBarEnabled &&
                ( navigationBarOrientation == 15 ||
                        navigationBarOrientation == 8) )
            writeTableNavigationBar(out);

        writeOuterTableFooter(out);

    }

    /**
     * Only repeating row formats and repeating column formats are counted. Repeating begin and end
     * row formats are handled in writeRow.
     */
    protected boolean hasRepeatingFormats() {
        boolean rc = false;
        if (repeatingRowFormats != null && repeatingRowFormats.size() > 0)
            rc = true;
        if (repeatingColumnFormats != null && repeatingColumnFormats.size() > 0)
            rc = true;
        return rc;
    }
    /**
     * Checks that a row exists for a particular model.
     * @param model The specific js table interface model.
     * @param rowNumber The row number to check.
     * @return <code>true</code> if a row exists; otherwise, returns
     * <code>false</code>.
     */
    protected boolean rowExists(StaticTableInterface model,
                                     long rowNumber) {
        // Any exception from the model counts as "no such row". This is how the end of data is
        // detected when the row count is unknown.
        boolean rc = false;
        try {
            if (model == null)
                return rc;
            // The row number is narrowed to int for the model call.
            Object ret = model.getRow((int)rowNumber);
            if (ret != null)
                rc = true;
        } catch (Exception ex) {
          return rc;
      }
        return rc;
    }

    /**
     * Writes a specific row of a table to the output stream.
     * @param rowNum The row index to write to the output stream.
     * @param out A <code>PrintWriter</code> to which to write the row.
     */
    public void writeRow(long rowNum, PrintWriter out) throws IOException
    {
        /* check that model interface is valid */
        ModelInterface mi = getModelInterface();
        // Unlike writeTable, a direct writeRow call without a model fails instead of writing a
        // placeholder.
        if (mi == null) {
            throw new IOException(RB.getStringResource(RB_KEY,"noModel.txt",getLocale()));
        }

        StaticTableInterface model = (StaticTableInterface)mi;

        /* retrieve row format for this row */
        String format = null;
        // The cached format is reused only during a writeTable pass. That cached format already
        // has its custom columns applied.
        if (writingTable && cachingAllowed)
            format = cachedRowFormat;
        if (format == null) {
            // Priority: row-specific format, then the default row format, then a row assembled
            // from the begin, column and end formats.
            format = getRowFormat(rowNum);
            format = getCustomColumn(format);
        }
        if (format == null) {
            format = getRowFormat();
            format = getCustomColumn(format);
            // The default row format is the same for every row, so it can be cached whenever
            // caching is allowed.
            if (writingTable && cachingAllowed)
                cachedRowFormat = format;
        }

        /* start with the begin row format */
        if (format == null) {
            // A row is built cell by cell only when no whole-row format exists.
            StringBuffer sb = new StringBuffer();
            sb.append(getBeginRowFormat(rowNum));

            /* loop through each column of begin start to end */
            if (startColumn == -1 && endColumn == -1)
                initializeColumnNumbers();
            // If initializing the column range failed, the row cannot be assembled.
            if (startColumn == -1 || endColumn == -1)
                throw new IOException(RB.getStringResource(RB_KEY,
                    "noStartEndVals.txt",getLocale()));
            // Column formats are looked up with 1-based indices (i+1), while startColumn and
            // endColumn are 0-based.
            for (long i=startColumn; i<=endColumn; ++i) {
                String dataFormat = getColumnFormat((int)i+1, rowNum);
                if (dataFormat == null)
                    dataFormat = getColumnFormat((int)i+1);
                if (dataFormat == null) {
                    dataFormat = getColumnFormat();
                    // Only for a cell on the default format: a column with a range collection
                    // switches to the default range format, so range meta tags can colour it.
                    if (checkRange) {
                        RangeCollectionInterface range =
                            getColumnRange((int)i+1);
                        if (range != null)
                            dataFormat = getDefaultColumnRangeFormat();
                        checkRange = false;
                    }
                }
                // Expands the column's substitution tags with its 1-based number.
                sb.append(getColumnFormat(dataFormat, (int)i+1));
            }

            /* end row information */
            sb.append(getEndRowFormat(rowNum));
            format = new String(sb);
            format = getCustomColumn(format);
            // A row with repeating begin or end formats depends on the row number, so it must not
            // be cached.
            if (writingTable && cachingAllowed && repeatingBeginRowFormats == null && repeatingEndRowFormats == null)
                cachedRowFormat = format;
        }

        // Custom text registered as "before" for this row number is written just ahead of the row.
        String newRow = getCustomRow((int)rowNum);
        if (newRow != null)
            out.println(newRow);
        String row = formatRow(rowNum, format);

        out.println(row); /* output row to screen */

        // Custom text registered as "after" for this row number is written right after the row.
        newRow = getCustomRow((int)rowNum, false);
        if (newRow != null)
            out.println(newRow);
    }

    protected int getColumnCount(StaticTableInterface model)
        throws IOException {
        // -1 stands for "no model"; a TableException surfaces as IOException.
        int count = -1;
        if (model == null)
            return count;
        try {
            count = model.getColumnCount();
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
        return count;
    }


    /**
     * Displays the column headings for a table.
     * @param out A <code>PrintWriter</code> to which to write the row.
     */
    public void writeColumnHeadings(PrintWriter out) throws IOException {
        String row;

        /* check that model interface is valid */
        ModelInterface mi = getModelInterface();
        // Without a model this throws an IOException with no message.
        if (mi == null) {
            throw new IOException();
        }

        StaticTableInterface model = (StaticTableInterface)mi;
        // A whole-heading format, when set, replaces the per-column assembly below.
        String format = getColumnHeadingFormat();

        if (format == null) {
            StringBuffer sb = new StringBuffer();
            // Headings use the default begin and end row formats, not the row-indexed ones.
            sb.append(getBeginRowFormat());

            /* loop through each column of begin start to end */
            if (startColumn == -1 && endColumn == -1)
                initializeColumnNumbers();
            if (startColumn == -1 || endColumn == -1)
                throw new IOException(RB.getStringResource(RB_KEY, "noStartEndVals.txt",getLocale()));
            for (int i = (int)startColumn; i<=(int)endColumn; ++i) {
                String dataFormat = getColumnHeadingColumnFormat( i + 1 );
                if (dataFormat == null)
                    dataFormat = getColumnHeadingColumnFormat();
                // Heading formats get the same tag expansion as data column formats.
                sb.append(getColumnFormat(dataFormat, (int)i + 1));
            }

            /* end row information */
            sb.append(getEndRowFormat());
            format = new String(sb);
        }

        // Row number 0 is passed because headings belong to no data row. A META_ROWID tag in a
        // heading renders as 0.
        row = formatRow(0, format);
        out.println(row); /* output row to screen */
    }


    /**
     * Expands the substitution tags of a column format for a specific
     * column. An empty tag is replaced with the column number, and meta
     * tags other than the row id get the column number appended.
     * Escaped markers ("\#") are passed through unchanged.
     *
     * @param columnFormat The format of a column(s).
     * @param colNum the column number of the cell.
     * @return String the expanded column format.
     */
      protected String getColumnFormat(String columnFormat, int colNum) {
          // Expansion rule: the text between a pair of markers is a tag. Example, for column 3:
          // "##" becomes "#3#", "#META_LABEL#" becomes "#META_LABEL 3#", and "#META_ROWID#" stays
          // as it is. Named tags are copied unchanged. formatRow resolves the result later.
          StringBuffer b = new StringBuffer();
          int begOffset = 0;
          int escLen = MARKER_ESC.length();
          int markerLen = MARKER.length();
          // The number of characters before the marker in the escape sequence, here 1 (the
          // backslash).
          int minEscPos = escLen - markerLen;
          int openMarkerPos = -1;

          // Escaped markers are copied as they are, so that they are
          // resolved when the row is formatted

          while ( true ) {
              // Searches for the next marker. When none is left, the rest is copied and the
              // expansion is done.
              int i = columnFormat.indexOf(MARKER, begOffset);
              if (i < 0) {
                  b.append(columnFormat.substring(begOffset));
                  return new String( b );
              } else if (i>= minEscPos &&
                  columnFormat.substring(i-minEscPos, i-minEscPos+escLen).
                  equals(MARKER_ESC) ) {
                  // An escaped marker is copied through together with its backslash and does not
                  // open or close a tag. formatRow later reduces it to a single "#".
                  b.append(columnFormat.substring(begOffset, i + markerLen));
                  begOffset = i + markerLen;
                  continue;
              }

              // A second marker closes the tag opened at openMarkerPos. The opening marker was
              // already written, so only the tag and the closing marker are emitted here.
              if (openMarkerPos >= 0) {
                  String tag = columnFormat.substring(openMarkerPos + markerLen, i).trim();
                  if (tag.length() == 0)
                      b.append("" + colNum );
                  else if (isMetaTag(tag) ){
                      b.append( tag );
                      // META_ROWID needs no column, so it gets no column number appended.
                      if( !tag.equals(MARKER_META_ROWID) )
                          b.append (" " + colNum );
                  }
                  else
                      b.append( tag );
                  b.append( MARKER );
                  openMarkerPos = -1;
              } else {
                  b.append(columnFormat.substring(begOffset, i + markerLen));
                  // An opening marker copies the text before it plus the marker itself and
                  // remembers its position.
                  openMarkerPos = i;
              }
              begOffset = i + markerLen;
          }
      }


    /**
     * Formats a row by replacing the substitution tags of the row format
     * with the cell values and metadata of the given row. An escaped
     * marker ("\#") is written out as a single pound sign.
     *
     * @param rowNumber the row from which data should be written out
     * @param rowFormat the format of the row
     * @return String the formatted row
     *
     */
    protected String formatRow(long rowNumber, String rowFormat)
        throws IOException {

        // Tag rules: "#n#" with digits only is the 1-based column n. "#NAME#" is looked up by
        // column name. "#META_ROWID#" is the row number. "#META_type col#" is a column metadata
        // value or a range attribute. Cell values are HTML-encoded. An unmatched opening marker
        // drops the rest of the text after it.
        StringBuffer b = new StringBuffer();

        int begOffset = 0;
        int escLen = MARKER_ESC.length();
        int markerLen = MARKER.length();
        int minEscPos = escLen - markerLen;
        int openMarkerPos = -1;
        ModelInterface mi = getModelInterface();
        StaticTableInterface model = (StaticTableInterface)mi;

        while ( true ) {
            int i = rowFormat.indexOf( MARKER, begOffset );
            if (i < 0) {
                b.append ( rowFormat.substring(begOffset) );
                return new String( b );
            } else if ( i >= minEscPos &&
                    rowFormat.substring( i-minEscPos, i-minEscPos+escLen ).
                    equals( MARKER_ESC ) ) {
                // The backslash is dropped and a single literal "#" is written. The escape does
                // not change tag state.
                b.append( rowFormat.substring(begOffset, i-minEscPos) );
                b.append( MARKER );
                begOffset = i + markerLen;
                continue;
            }

            if ( openMarkerPos >= 0  ) {
                // Surrounding spaces are trimmed, so "# 2 #" reads as column 2.
                String tag = rowFormat.substring(openMarkerPos + markerLen, i ).trim();
                if( isMetaTag(tag) ) {
                    if( tag.equals(MARKER_META_ROWID) ) {
                        b.append ( "" + rowNumber);
                    } else {
                        // Every meta tag except ROWID needs a space before its column.
                        // getColumnFormat(String, int) supplies that by appending the column
                        // number.
                        int indx = tag.indexOf(" ");
                        if( indx < 0 )
                             throw new IOException(RB.getStringResource(RB_KEY, "invMeta.txt", getLocale())+" "+tag);
                        String s = tag.substring(indx).trim();
                        // The type is the text between the "META_" prefix and the space. Example:
                        // "META_LABEL 3" gives type "LABEL" and column "3".
                        String metatype = tag.substring(MARKER_META.length(),indx);
                        indx = getColumnIndex(s);
                        if( indx < 0 ) // retrieve column # based on text
                            indx = getColumnIndex( model, s );
                        if( metatype.equals("URLENCODE")) {
                            String cellContents = getCell(model, rowNumber, indx);
                            try {
                                // The cell is URL-encoded with the request's input character
                                // encoding. If that encoding is unsupported, nothing is written
                                // for the tag.
                                b.append(URLEncoder.encode(cellContents,BaseUtil.getInputCharacterEncoding(getRequest())));
                            } catch (UnsupportedEncodingException e){}
                        } else if( metatype.equals("RANGE") ) {
                            String temp = getStyleClassName(model, rowNumber, indx);
                            // without a style class name, fall back to the colors
                            if (temp.length() > 0) {
                                b.append(temp);
                            } else {
                                b.append(getBGColor(model, rowNumber, indx));
                                b.append(getFGColor(model, rowNumber, indx));
                            }
                        } else if( metatype.equals("RANGE_STYLECLASS")) {
                            b.append(getStyleClassName(model, rowNumber, indx));
                            // After a style class, the output skips ahead to the closing ">" of
                            // the enclosing tag. The next begOffset then lands on the ">", which
                            // drops any other range attributes written in the same tag.
                            int tdEnd = rowFormat.indexOf(">",i);
                            i = tdEnd - 1;
                        } else if( metatype.equals("RANGE_BACKGROUND")) {
                            // Check if there is a style tag in the TD tag
                            int tdEnd = rowFormat.indexOf(">",i);
                            // If a style class tag also sits in the same HTML tag, the class wins
                            // and the rest of the tag up to ">" is skipped.
                            int style = rowFormat.indexOf( MARKER_META_RANGE_STYLECLASS, i );
                            if( style >= i && style < tdEnd ) {
                                b.append(getStyleClassName(model, rowNumber, indx));
                                i = tdEnd -1;
                            } else {
                                b.append(getBGColor(model, rowNumber, indx));
                            }
                        } else if( metatype.equals("RANGE_FOREGROUND")) {
                            // Check if there is a style tag or background tag
                            int tdEnd = rowFormat.indexOf(">",i);
                            int style = rowFormat.indexOf( MARKER_META_RANGE_STYLECLASS, i );
                            // A style class in the same tag takes precedence. Failing that, a
                            // background tag in the same tag is resolved here too, together with
                            // the foreground colour.
                            if( style >= 0 && style < tdEnd ) { // replace a style class
                                b.append(getStyleClassName(model, rowNumber, indx));
                                i = tdEnd - 1;
                            } else {
                                int bg = rowFormat.indexOf( MARKER_META_RANGE_BGCOLOR, i );
                                if( bg >= 0 && bg < tdEnd ) { // replace background and foreground
                                    b.append(getBGColor(model, rowNumber, indx));
                                    i = tdEnd - 1;
                                }
                                // The foreground value opens a font element ("><font color=..."),
                                // which the format's own ">" then closes.
                                b.append(getFGColor(model, rowNumber, indx));
                            }
                        } else
                            b.append ( encodeHtml( "" + getColumnInfo(model, indx, metatype )));
                    }
                } else {
                    // A plain tag is a column number when it is all digits, otherwise a column
                    // name. An unknown name throws IOException.
                    int indx = getColumnIndex(tag);
                    if( indx < 0 ) // retrieve column # based on text
                        indx = getColumnIndex( model, tag );
                    String cellContents = getCell(model, rowNumber, indx);
                    // An empty cell writes "&nbsp" (without a semicolon) so the cell keeps its
                    // height in the browser.
                    if (cellContents.equals("") && useNonBreakingSpaces)
                        b.append("&nbsp");
                    else
                        b.append(encodeHtml(cellContents));
                }
                openMarkerPos = -1;
            } else {
                // Text up to the opening marker is copied, but the marker itself is not.
                b.append( rowFormat.substring(begOffset, i) );
                openMarkerPos = i;
            }
            begOffset = i + markerLen;
        }
    }


    /**
     * Replaces the characters that have a special meaning in HTML with
     * their character entities.
     * @param s The text to encode.
     * @return The encoded text.
     */
    private static String encodeHtml(String s) {
        // Null passes through unchanged.
        if (s == null)
            return s;
        // Covers the five characters that are special in HTML text and quoted attributes,
        // including the single quote.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Retrieves column information for the specified table model. A label
     * is taken from the column labels when available; other information
     * comes from the column info of the model.
     * @param model The table.
     * @param col The column.
     * @param columnInfoName The name of the column information to retrieve.
     */
    protected Object getColumnInfo(StaticTableInterface model, int col, String columnInfoName)
            throws IOException {
        Object o = null;
        // Info names are upper-cased, so "label" and "LABEL" behave the same.
        columnInfoName = columnInfoName.toUpperCase();

        // LABEL is read from the label interface when the model has one. A failure or a null label
        // falls through to the generic column info.
        if( columnInfoName.equals("LABEL") && model instanceof StaticColumnLabelInterface ) {
            StaticColumnLabelInterface l = (StaticColumnLabelInterface)model;
            try {
                o = l.getColumnLabel(col);
            } catch ( Exception ex ) {
                // fall back to the column info below
            }
        }

        if( o == null ) {
            if( model instanceof StaticColumnInfoInterface) {
                StaticColumnInfoInterface info = (StaticColumnInfoInterface)model;
                try {
                    o = info.getColumnInfo(col,columnInfoName);
                } catch (Exception ex) {
                    throw new IOException(ex.getMessage());
                }
            }
            else
               o = RB.getStringResource(RB_KEY,"column.txt",getLocale())+col;
        }
        return o;
    }

    /**
     * Retrieves a column index for the specified column name.
     * @param model The table containing the column.
     * @param name The column name.
     * @return An integer specifying the index of a column.
     */
    protected int getColumnIndex( StaticTableInterface model, String name ) throws IOException {
        int col = -1;
        // The name map is built once per model from the NAME info of columns 1 to n. It is reset
        // to null when the model is replaced.
        if( columnNames == null ) {
            if( !(model instanceof StaticColumnInfoInterface) )
                throw new IOException(RB.getStringResource(RB_KEY,"noRetColNm.txt",getLocale()));

            StaticColumnInfoInterface info = (StaticColumnInfoInterface)model;

            columnNames = new Hashtable();

            try {
                int n = model.getColumnCount();
                for( int i = 1; i <= n; i++){
                    // On duplicate names the later column wins.
                    columnNames.put(info.getColumnInfo(i,"NAME"),new Integer(i));
                }
            } catch (Exception ex ) {
                throw new IOException(ex.getMessage());
            }
        }
        Integer i = (Integer)columnNames.get(name);
        if( i == null ) {
            // An unknown name is an error, not a -1 result.
            throw new IOException(RB.getStringResource(RB_KEY,"invColNm.txt", getLocale())+" "+name);
        }
        col = i.intValue();
        return col;
    }

    /**
     * Retrieves a cell for the specified table model, row, and column.
     * @param model The table that contains the specified row and column.
     * @param row The row to retrieve.
     * @param cell The column to retrieve.
     * @return An object containing the value of the table cell.
     */
    protected String getCell(StaticTableInterface model, long row, int cell)
        throws IOException {
        String s = "";
        if (model == null)
            return s;

        /* if row number is past last row, return */
        if (!rowExists(model, row)) {
            // Asking for a cell past the data ends the write with EOFException, which is a kind of
            // IOException.
            throw new EOFException();
        }

        try {
            Object o = null;
            // Formatted values are preferred, so the cell shows the model's display text rather
            // than the raw value.
            if (model instanceof StaticFormattedDataInterface) {
                StaticFormattedDataInterface format =
                    (StaticFormattedDataInterface)model;
                o = format.getFormattedCell( (int)row, cell);
            }
            else
               o = model.getCell( (int)row, cell);
            if (o != null)
                s = o.toString();
        } catch (Exception ex) {
          throw new IOException(ex.getMessage());
      }

        return s;
    }

    /**
     * Retrieves the background color information for a column, specified by the table object and the row and column numbers.
     * @param model The table containing the column.
     * @param row The row.
     * @param cell The column.
     * @return A <code>String</code> containing the value for the background color.
     */
    protected String getBGColor(StaticTableInterface model, long row, int cell) throws IOException {

        StringBuffer s = new StringBuffer();

        if (model == null)
            return s.toString();

        /* if row number is past last row, return */
        if (!rowExists(model, row)) {
            throw new EOFException();
        }

        try {
            Object o = model.getCell((int)row, cell);
            // Missing values never get range colouring.
            if (o instanceof MissingValues) {
                // Do not report any color information based on
                // missing values
                return "";
            }

            RangeCollectionInterface range =
                getColumnRange(cell);

                if (o != null && range != null ) {
                // Range lookups assume numeric cells. A non-numeric value fails the cast and
                // surfaces as IOException.
                Number d = (Number)o;
                double value = d.doubleValue();

                // The segment is cast to ExceptionRangeSegment. Here, unlike getStyleClassName,
                // other segment types raise an IOException.
                ExceptionRangeSegment segment =
                    (ExceptionRangeSegment)range.getSegment(value);

                if( segment != null ) {

                    Color c = segment.getColor();
                    if (c != null) {
                        s.append("bgcolor=\"#");
                        int RGB = c.getRGB();
                        // getRGB packs alpha into the top byte. Dropping the first two hex digits
                        // leaves RRGGBB for an opaque colour. Example: 0xFF336699 gives
                        // "ff336699", which becomes "336699".
                        s.append(Integer.toHexString(RGB).substring(2));
                        s.append("\"");
                    }
                }
            }
        } catch (Exception ex){
            throw new IOException(ex.getMessage());
        }
        return new String(s);
    }

    /**
     * Retrieves the foreground color information for a column, specified by the table object and the row and column numbers.
     * @param model The table containing the column.
     * @param row The row.
     * @param cell The column.
     * @return A <code>String</code> containing the value for the foreground color.
     */
    protected String getFGColor(StaticTableInterface model, long row, int cell) throws IOException {

        StringBuffer s = new StringBuffer();

        if (model == null)
            return s.toString();

        /* if row number is past last row, return */
        if (!rowExists(model, row)) {
            throw new EOFException();
        }

        try {
            Object o = model.getCell((int)row, cell);
            if (o instanceof MissingValues) {
                // Do not report any color information based on
                // missing values
                return "";
            }

            RangeCollectionInterface range =
                getColumnRange(cell);

                if (o != null && range != null ) {
                // Same numeric assumption as getBGColor.
                Number d = (Number)o;
                double value = d.doubleValue();

                ExceptionRangeSegment segment =
                    (ExceptionRangeSegment)range.getSegment(value);

                if( segment != null ) {

                    // The foreground is written only when the segment marks it as set.
                    if (segment.isForegroundColorSet() ){
                        Color c = segment.getForegroundColor();
                        if (c != null) {
                            // Starts with ">" so it closes the cell tag and opens a font element
                            // inside it.
                            s.append("><font color=\"#");
                            int RGB = c.getRGB();
                            s.append(Integer.toHexString(RGB).substring(2));
                            s.append("\"");
                        }
                    }
                }
            }
        } catch (Exception ex ) {
        throw new IOException(ex.getMessage());
        }
        return new String(s);
    }

    /**
     * Retrieves the CSS style class information for a column, specified by the table object and the row and column numbers.
     * @param model The table that contains the column.
     * @param row The row.
     * @param cell The column.
     * @return A <code>String</code> that contains the CSS style class.
     */
    protected String getStyleClassName(StaticTableInterface model, long row, int cell) throws IOException {
        StringBuffer s = new StringBuffer();

        if (model == null)
            return s.toString();

        /* if row number is past last row, return */
        if (!rowExists(model, row)) {
            throw new EOFException();
        }

        try {
            Object o = model.getCell((int)row, cell);
            if (o instanceof MissingValues) {
                // report no style class name based on
                // missing values
                return "";
            }

            RangeCollectionInterface range =
                getColumnRange(cell);

            if (o != null && range != null ) {
                // Same numeric assumption as getBGColor.
                Number d = (Number)o;
                double value = d.doubleValue();

                RangeSegmentInterface segment =
                    range.getSegment(value);

                // only exception range segments carry a style class name
                if (segment instanceof ExceptionRangeSegment){
                    String s2 = ((ExceptionRangeSegment)segment).getStyleClassName();
                    if(s2 != null){
                        s.append("class=\"" + s2 + "\"");
                    }
                }
            }
        } catch (Exception ex ) {
        throw new IOException(ex.getMessage());
        }
        return new String(s);
    }

    /**
     * Returns whether a tag is a metadata tag. Tags that begin with the reserved prefix META_ are considered meta tags. Otherwise, the tag is assumed to be the name of a column in the dataset.
     * @param tag The substitution tag.
     * @return <code>true</code> if the tag starts with the reserved prefix META_; otherwise, returns <code>false</code>.
     */
    protected boolean isMetaTag( String tag ) {
        // The check is case-sensitive: "meta_rowid" is treated as a column name.
        boolean rc = tag.startsWith(MARKER_META);
        return rc;
    }

    /**
     * Returns an integer column index for the specified string if the string
     * contains only digits. Otherwise, <code>-1</code> is returned.
     * @param s A <code>String</code> representing the column number.
     * @return An integer column index.
     */
    protected int getColumnIndex(String s) {
        int index = -1;
        // Returns -1 for an empty or non-numeric string, so the caller falls back to name lookup.
        // A digit string too long for int throws NumberFormatException.
        if( s.length() > 0 ) {
            boolean allDigits = true;
            for( int i = 0; i < s.length(); i++ ) {
                if( !Character.isDigit(s.charAt(i)) ) {
                    allDigits = false;
                    break;
                }
            }
            if( allDigits ) {
                index = Integer.parseInt(s);
            }
        }
        return index;
    }

    /**
     * Writes a specific row of the table to a <code>Writer</code>.
     */
    public void writeRow(long row, Writer out) throws IOException {
        // The PrintWriter wrapper is neither flushed nor closed here, so output may stay buffered
        // in it.
        writeRow( row, new PrintWriter(out) );
    }

    /**
     * Writes a specific row of the table to an <code>OutputStream</code>.
     */
    public void writeRow(long row, OutputStream out) throws IOException
    {
        // The wrapper is flushed so its buffered text reaches the stream.
        PrintWriter pw = new PrintWriter(out);
        writeRow( row, pw );
        pw.flush();
    }

    /**
     * Writes the column headings to a <code>Writer</code>.
     */
    public void writeColumnHeadings(Writer out) throws IOException {
        writeColumnHeadings( new PrintWriter(out) );
    }

    /**
     * Writes the column headings to an <code>OutputStream</code>.
     */
    public void writeColumnHeadings(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeColumnHeadings( pw );
        pw.flush();
    }

    /**
     * Writes the outer table header to a <code>Writer</code>.
     */
    public void writeOuterTableHeader(Writer out) throws IOException {
        writeOuterTableHeader( new PrintWriter(out) );
    }

    /**
     * Writes the outer table header to an <code>OutputStream</code>.
     */
    public void writeOuterTableHeader(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeOuterTableHeader( pw );
        pw.flush();
    }

    /**
     * Writes the table header to a <code>Writer</code>.
     */
    public void writeTableHeader(Writer out) throws IOException {
        writeTableHeader( new PrintWriter(out) );
    }

    /**
     * Writes the table header to an <code>OutputStream</code>.
     */
    public void writeTableHeader(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeTableHeader( pw );
        pw.flush();
    }

    /**
     * Writes the table footer to a <code>Writer</code>.
     */
    public void writeTableFooter(Writer out) throws IOException {
        writeTableFooter( new PrintWriter(out) );
    }

    /**
     * Writes the table footer to an <code>OutputStream</code>.
     */
    public void writeTableFooter(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeTableFooter( pw );
        pw.flush();
    }

    /**
     * Writes the outer table footer to a <code>Writer</code>.
     */
    public void writeOuterTableFooter(Writer out) throws IOException {
        writeOuterTableFooter ( new PrintWriter(out) );
    }

    /**
     * Writes the outer table footer to an <code>OutputStream</code>.
     */
    public void writeOuterTableFooter(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeOuterTableFooter( pw );
        pw.flush();
    }

    /**
     * Sets the width in pixels of the table.
     * @param pixels The width in pixels of the table.
     */
    public void setWidth(int pixels) {
        width = pixels;
    }

    /**
     * Gets the width in pixels of the table.
     * @return The width in pixels of the table.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Sets the width of the table as a percentage of the window width.
     * @param width The width of the table as a percentage of the window width.
     */
    public void setWidthPercentage(int width) {
        widthPercentage = width;
    }

    /**
     * Gets the width of the table as a percentage of the window width.
     * @return The width of the table as a percentage of the window width.
     */
    public int getWidthPercentage() {
        return widthPercentage;
    }

    /**
     * Sets the border width of the table in pixels.
     * @param border A border width of the table.
     */
    public void setBorderWidth(int border) {
        borderWidth = border;
    }

    /**
     * Gets the border width of the table in pixels.
     * @return The border width of the table.
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Sets the amount of space (in pixels) between cells of the table.
     * @param spacing The amount of space between cells.
     */
    public void setCellSpacing(int spacing) {
        cellSpacing = spacing;
    }

    /**
     * Gets the amount of space (in pixels) between cells of the table.
     * @return The amount of space between cells.
     */
    public int getCellSpacing() {
        return cellSpacing;
    }

    /**
     * Sets the cell padding of the table.
     * @param padding The cell padding size.
     */
    public void setCellPadding(int padding) {
        cellPadding = padding;
    }

    /**
     * Gets the cell padding of the table.
     * @return The cell padding size.
     */
    public int getCellPadding() {
        return cellPadding;
    }

    /**
     * Set a default format for displaying a table column heading.
     * @param format The format for displaying a table column heading.
     */
    public void setColumnHeadingColumnFormat(String format) {
        columnHeadingColumnFormat = format;
        columnHeadingFormat = null;
    }

    /**
     * Sets the format for displaying a specific column heading.
     * @param format The format for displaying the column heading.
     * @param index The index of the corresponding column, starting at 1 for the first column.
     */
    public void setColumnHeadingColumnFormat(String format, int index) {
        if (columnHeadingColumnFormats == null) {
            columnHeadingColumnFormats = new Hashtable();
        }
        if (format == null)
            columnHeadingColumnFormats.remove(new Integer(index));
        else
            columnHeadingColumnFormats.put(new Integer(index), format);
    }

    /**
     * Gets the format for displaying a specific column heading.
     * @param index The index of the corresponding column, starting at 1 for the first column.
     * @return The format for displaying the column heading.
     */
    public String getColumnHeadingColumnFormat(int index) {

        /* retrieve custom column format for this column */
        String format = null;
        if (columnHeadingColumnFormats != null)
            format =
            (String)columnHeadingColumnFormats.get(new Integer(index));
        return format;
    }

    /**
     * Gets the default format for displaying a table column heading.
     * @return The default format for displaying a table column heading.
     */
    public String getColumnHeadingColumnFormat() {
        if (columnHeadingColumnFormat == null)
            return getDefaultColumnHeadingFormat();
        return columnHeadingColumnFormat;
    }

    /**
     * Sets a default format for displaying a table column heading.
     * @param format The format for displaying a table column heading.
     */
    public void setColumnHeadingFormat(String format) {
        columnHeadingFormat = format;
    }

    /**
     * Gets a default format for displaying a table column heading.
     * @return A format for displaying a table column heading.
     */
    public String getColumnHeadingFormat() {
        return columnHeadingFormat;
    }


    /**
     * Sets whether column headings are to be displayed in the table.
     * @param enable <code>true</code> if column headings are displayed; otherwise, returns <code>false</code>.
     */
    public void setUseColumnHeadings(boolean enable) {
        useHeadings = enable;
    }

    /**
     * Returns whether column headings are displayed in the table.
     * @return <code>true</code> if column headings are displayed; otherwise, returns <code>false</code>.
     */
    public boolean getUseColumnHeadings() {
        return useHeadings;
    }

    /**
     * Sets whether to fill blank table cells with the string "&nbsp;".  This value is true by default.
     * @param enable <code>true</code> to use replace blank spaces with &nbsp; characters; otherwise, returns <code>false</code>.
     */
     public void setUseNonBreakingSpaces(boolean enable) {
        useNonBreakingSpaces = enable;
     }

    /**
     * Returns whether to use &nbsp; characters in a table to replace
     * blank table cells.
     * @return <code>true</code> to use &nbsp; characters to replace blank table cells; otherwise, returns <code>false</code>.
     */
     public boolean getUseNonBreakingSpaces() {
        return useNonBreakingSpaces;
     }

     /**
      * Returns the value that indicates horizontal alignment of the table: left, middle, right, or default.
      * @return horizontal alignment of the table.
      */
    public int getHorizontalAlignment(){
        return horizontalAlignment;
    }

     /**
      * Sets the value that indicate horizontal alignment of the table: left, middle, or right.
      * @param align horizontal alignment of table.
      */
     public void setHorizontalAlignment(int align){
        // Accepts only 1, 2, 256 and 512. Anything else silently becomes 512, the default.
        switch(align){
            case 1 :
                horizontalAlignment = align;
                break;
            case 2 :
                horizontalAlignment = align;
                break;
            case 256 :
                horizontalAlignment = align;
                break;
            case 512 :
                horizontalAlignment = align;
                break;
            default:
                horizontalAlignment = 512;
        }
    }

   /**
    * Writes the table navigation bar to a <code>Writer</code>.
    */
    public void writeTableNavigationBar(Writer out) throws IOException {
        writeTableNavigationBar( new PrintWriter(out) );
    }

    /**
     * Writes the table navigation bar to an <code>OutputStream</code>.
     */
     public void writeTableNavigationBar(OutputStream out) throws IOException {
        PrintWriter pw = new PrintWriter(out);
        writeTableNavigationBar( pw );
        pw.flush();
    }

    /**
     * Writes the table navigation bar to a <code>PrintWriter</code>.
     */
    public abstract void writeTableNavigationBar(PrintWriter out) throws IOException;


     /**
      * Sets the maximum number of columns to display in the range of columns to display each time the <code>writeTable()</code> method is called.
      * @param n The maximum number of columns to display.
      */
    public void setMaxColumns(long n){
        long oldval = maxColumns;
        // A "MAXCOLUMNS" change makes propertyChange reinitialise the ranges.
        if(n != maxColumns) {
            maxColumns =  n;
            firePropertyChange("maxColumns", new Long(oldval), new Long(maxColumns));
        }
    }

    /**
     * Gets the maximum number of table columns to display each time the <code>writeTable()</code> method is called.
     * @return The maximum number of table columns to display.
     */
    public long getMaxColumns(){
        return maxColumns;
    }

    /**
     * Executes a command present in the HTTP request
     */
    public void executeCommand(HttpServletRequest request) throws IOException {

        // Request parameters: CMDNAME selects a registered command, and GOTOROW and GOTOCOL are
        // optional 1-based positions.
        String name = request.getParameter("CMDNAME");
        String gotoRowVal = request.getParameter("GOTOROW");
        String gotoColVal = request.getParameter("GOTOCOL");

        // if no command name was specified, then
        // no command or parameter can be executed
        if(name == null )
            return;

        TableScrollCommand cmd = null;
        boolean execFlag = false;

        int axis = -1;
        long start = -1;
        long end = -1;

        // Unknown names leave cmd null, and the whole command is then ignored.
        if( commands.containsKey(name) )
            cmd = (TableScrollCommand)commands.get(name);

        // A command that already ran once replays its saved second-axis range. See the bottom of
        // this method.
        if( executedCommands.containsKey(name) )
            execFlag = true;

        // Only names containing "TBLSCR" are treated as scroll commands.
        if( name.indexOf("TBLSCR") > -1 && cmd != null  ){

            axis = cmd.getAxis();
            // look to see if the GOTOROW parameter was set
            // if this value was set then change the
            // appropriate endpoints for the specified axis
            if( gotoRowVal != null ){

                // Example: GOTOROW 21 with maxRows 10 gives start 20 and end 29. With a verified
                // count of 25, the end clamps to 24.
                long gotoMaxRows = 0, gotoRowCount = 0;
                long gotoStart;
                long gotoEnd;

                try {

                    // the user enters 1 based values, adjust for 0 based
                    gotoStart = Long.parseLong(gotoRowVal) - 1;

                    // retrieve the max number of rows to display at one time
                    gotoMaxRows = getMaxRows();
                    // calculate the corresponding end value for this value
                    gotoEnd = gotoStart + gotoMaxRows - 1;

                    // retrieve the row count
                    if( rowCount == -1 )
                        gotoRowCount = verifiedRowCount;
                    else
                        gotoRowCount = rowCount;

                    // check for unusual values
                    // if the startRowVal was too small or larger
                    // then adjust the values accordingly
                    // if the row count of the dataset is larger then
                    // the number of rows to display
                    // make sure the end value is not too large
                    if( gotoStart < 0 ) {
                        // if the start val was too small, adjust accordingly
                        gotoStart = 0;
                        // Entries below 1 snap to the first page.
                        gotoEnd = gotoMaxRows - 1;
                    } else if( gotoStart >= gotoRowCount && rowCountVerified ) {
                        // if the start val was out of bounds, adjust accordingly
                        gotoStart = Math.max(0, gotoRowCount - gotoMaxRows);
                        // Past the known end, the last full page is shown. Example: count 25 and
                        // maxRows 10 give rows 15 to 24.
                        gotoEnd = gotoRowCount - 1;
                    } else if( gotoEnd >= gotoRowCount  && rowCountVerified ) {
                        // if the end val was too large, adjust accordingly
                        gotoEnd = gotoRowCount - 1;
                    }

                } catch ( NumberFormatException e ) {
                    // A non-numeric entry keeps the current range.
                    gotoStart = startRow;
                    gotoEnd = endRow;
                }
                // set the current command value
                cmd.setStartValue(gotoStart);

                // if the maxRows value was set to -1 set the end value
                // value to the row count, so all rows will be displayed
                if( gotoMaxRows == -1 )
                    cmd.setEndValue(gotoRowCount);
                else
                    cmd.setEndValue(gotoEnd);
            }

            if( gotoColVal != null ){
                // the user enters 1 based values, adjust for 0 based
                long gotoMaxCols = 0, gotoColCount = 0;
                long gotoStart;
                long gotoEnd;

                try {

                    // Same rules as GOTOROW, but against columnCount and without waiting for a
                    // verified count.
                    gotoStart = Long.parseLong(gotoColVal) - 1;
                    gotoMaxCols = getMaxColumns();
                    gotoEnd = gotoStart + gotoMaxCols -1;
                    gotoColCount = columnCount;

                    if( gotoStart < 0 ) {
                        // if the start val was too small, adjust accordingly
                        gotoStart = 0;
                        // Entries below 1 snap to the first page of columns.
                        gotoEnd = gotoMaxCols -1;
                    } else if( gotoStart >= gotoColCount ) {
                        // if the start val was out of bounds, adjust accordingly
                        gotoStart = Math.max(0, gotoColCount - gotoMaxCols);
                        gotoEnd = gotoColCount - 1;
                    } else if( gotoEnd >= gotoColCount ) {
                        // if the end val was too large, adjust accordingly
                        gotoEnd = gotoColCount - 1;
                    }

                } catch ( NumberFormatException e ) {
                    gotoStart = startColumn;
                    gotoEnd = endColumn;
                }

                cmd.setStartValue(gotoStart);
                // Unlimited maxColumns shows all columns.
                if( gotoMaxCols == -1 )
                    cmd.setEndValue(gotoColCount);
                else
                    cmd.setEndValue(gotoEnd);
            }

            // execute the row changes
            if( axis == 0 || (execFlag && cmd.getAxis2() == 0) ){
                // Axis 0 is rows and axis 1 is columns. A replayed command uses its saved
                // second-axis values for that axis.
                if( execFlag && cmd.getAxis2() == 0 ){
                    start = cmd.getStartValue2();
                    end = cmd.getEndValue2();
                }
                else{
                    start = cmd.getStartValue();
                    end = cmd.getEndValue();
                }
                setStartRow(start);
                setEndRow(end);

            }

            // execute the col changes
            if( axis == 1 || (execFlag && cmd.getAxis2() == 1) ){

                if( execFlag && cmd.getAxis2() == 1 ){
                    start = cmd.getStartValue2();
                    end = cmd.getEndValue2();
                }else{
                    start = cmd.getStartValue();
                    end = cmd.getEndValue();
                }

                // An out-of-range column selection resets both axes to their initial ranges rather
                // than clamping.
                if( start > columnCount - 1 || end > columnCount - 1 ){
                    // if the start value was too large, or the end value was too large
                    // default to displaying the initial range for the table
                    initializeRowNumbers();
                    initializeColumnNumbers();
                }else{
                    setStartColumn(start);
                    setEndColumn(end);
                }
            }

            // note that this command has been executed
            // thus we need to save the current state
            // and have the axis reversed for a next execution
            if( !execFlag  ){
                // The first run saves the other axis's current range as this command's second
                // axis. Later runs of the same name restore both axes.
                if( axis == 0 && cmd != null ){
                    cmd.setAxis2(1);
                    cmd.setStartValue2(getStartColumn());
                    cmd.setEndValue2(getEndColumn());
                }else if( axis == 1 && cmd != null ){
                    cmd.setAxis2(0);
                    cmd.setStartValue2(getStartRow());
                    cmd.setEndValue2(getEndRow());
                }

                // The command is marked executed so it is replayed rather than recomputed next
                // time.
                if( cmd != null )
                    executedCommands.set(cmd.getName(),cmd);
            }
        }

    }

    /**
     * Executes a command present in a named parameter
     */
    public void executeCommand(String name) {

        // if no command name was specified, then
        // no command or parameter can be executed
        if(name == null )
            return;

        TableScrollCommand cmd = null;
        boolean execFlag = false;

        int axis = -1;
        long start = -1;

        long end = -1;

        if( commands.containsKey(name) )
            cmd = (TableScrollCommand)commands.get(name);

        if( executedCommands.containsKey(name) )
            execFlag = true;

        // Same as the request variant but without GOTOROW and GOTOCOL adjustments.
        if( name.indexOf("TBLSCR") > -1 && cmd != null  ){

            axis = cmd.getAxis();

            // execute the row changes
            if( axis == 0 || (execFlag && cmd.getAxis2() == 0) ){
                if( execFlag && cmd.getAxis2() == 0 ){
                    start = cmd.getStartValue2();
                    end = cmd.getEndValue2();
                }
                else{
                    start = cmd.getStartValue();
                    end = cmd.getEndValue();
                }
                setStartRow(start);
                setEndRow(end);

            }

            // execute the col changes
            if( axis == 1 || (execFlag && cmd.getAxis2() == 1) ){

                if( execFlag && cmd.getAxis2() == 1 ){
                    start = cmd.getStartValue2();
                    end = cmd.getEndValue2();
                }else{
                    start = cmd.getStartValue();
                    end = cmd.getEndValue();
                }

                // An out-of-range column selection resets both axes.
                if( start > columnCount - 1 || end > columnCount - 1 ){
                    // if the start value was too large, or the end value was too large
                    // default to displaying the initial range for the table
                    initializeRowNumbers();
                    initializeColumnNumbers();
                }else{
                    setStartColumn(start);
                    setEndColumn(end);
                }
            }

            // note that this command has been executed
            // thus we need to save the current state
            if( !execFlag  ){
                // The first run saves the other axis's range so it can be replayed.
                if( axis == 0 && cmd != null ){
                    cmd.setAxis2(1);
                    cmd.setStartValue2(getStartColumn());
                    cmd.setEndValue2(getEndColumn());
                }else if( axis == 1 && cmd != null ){
                    cmd.setAxis2(0);
                    cmd.setStartValue2(getStartRow());
                    cmd.setEndValue2(getEndRow());
                }

                if( cmd != null )
                    executedCommands.set(cmd.getName(),cmd);
            }
        }

    }

    /**
     * Sets whether to write table navigation bars.
     */
    public void setNavigationBarEnabled(boolean value) {
        navigationBarEnabled = value;
    }

   /**
    * Returns the status of the navigationBarEnabled property.
    */
    public boolean getNavigationBarEnabled() {
        return navigationBarEnabled;
    }

    /**
     * Gets the navigation bar set by the user. If the user has not
     * set one, the default navigation bar is created and kept.
     *
     * Look at the documentation for getDefaultNavigationBar() to find the default
     * NavigationBar object for each Table transformation subclass
     *
     * @return the navigation bar set by the user, or the default navigation bar otherwise
     */
    public NavigationBarV2Interface getNavigationBar() {
        // The default bar is created once and kept, so later calls share it.
        if (navigationBar != null)
            return navigationBar;
        NavigationBarV2Interface nb = getDefaultNavigationBar();
        navigationBar = nb;
        return nb;
    }

    /**
     * Returns the default navigation bar used when none has been set.
     * @return the default navigation bar
     */
    public abstract NavigationBarV2Interface getDefaultNavigationBar();

    /**
     * Sets the navigation bar to write with the table.
     * @param nb the navigation bar
     */
    public void setNavigationBar(NavigationBarV2Interface nb) {
        navigationBar = nb;
    }

    /**
     * Method that returns a map of key value, AssociationList, pair for
     * Navigation bar information
     *
     */
    public AssociationList getNavigationBarInformation() throws IOException {

      if (getModelInterface() == null) {
        throw new IOException(RB.getStringResource(RB_KEY,"noModel.txt",getLocale()));
    }

      // All four bounds must be initialised, otherwise the navigation state is undefined.
      if ((startRow == -1) || (endRow == -1) || (startColumn == -1) ||
            (endColumn == -1))
            throw new IOException (RB.getStringResource(RB_KEY,"noStartEnd.txt",getLocale()));

        // The same list object is reused and cleared on every call.
        if( navigationBarInformation == null )
            navigationBarInformation = new AssociationList();
        else
            navigationBarInformation.removeAll();

        // Values are narrowed to int, so counts above Integer.MAX_VALUE do not survive.
        navigationBarInformation.set("startRow", new Integer((int)startRow));
        navigationBarInformation.set("endRow", new Integer((int)endRow));
        navigationBarInformation.set("startColumn", new Integer((int)startColumn));
        navigationBarInformation.set("endColumn", new Integer((int)endColumn));

        // Once verified, the verified count is reported; otherwise the raw count, which may be -1
        // for unknown.
        if( isRowCountVerified() )
          navigationBarInformation.set("rowCount",
                                       new Integer((int) (getVerifiedRowCount())));
        else
            navigationBarInformation.set("rowCount",new Integer((int) rowCount));

        navigationBarInformation.set("columnCount",new Integer((int)getColumnCount()));
        navigationBarInformation.set("maxRows", new Integer((int)maxRows));
        navigationBarInformation.set("maxColumns", new Integer((int)maxColumns));
        return navigationBarInformation;
    }


    /**
     * Updates component data when the data to which one of its
     * child components is pointing changes.
     */
    public void propertyChange(PropertyChangeEvent pce){
        // The superclass sees every event first.
        super.propertyChange(pce);
        String nm = pce.getPropertyName();
        if(nm == null)
            return;
        // Listeners move from the old model to the new one, so contents and property changes of
        // the current model reach this component.
        if(nm.equals("modelInterface")){
          if (mi != null) {
            if (mi instanceof Component)
              ((Component)mi).removePropertyChangeListener(this);
            if (mi instanceof ContentsChangedSource)
              ((ContentsChangedSource)mi). removeContentsChangedListener(this);
          }

          mi = (StaticTableInterface)pce.getNewValue();

          if (mi != null) {
            if (mi instanceof Component)
              ((Component)mi).addPropertyChangeListener(this);
            if (mi instanceof ContentsChangedSource)
              ((ContentsChangedSource)mi).addContentsChangedListener(this);
            /* the row count is verified when the model knows its row count */
            try {
                 // A known row count counts as verified at once. -1 means it is learned by reading
                 // until rows run out.
                 if (mi.getRowCount() > -1)
                     rowCountVerified = true;
                 else
                    rowCountVerified = false;
                  verifiedRowCount = 0;
            } catch (TableException te) {}

            // The new model starts at its initial row and column ranges.
            initializeRowNumbers();
            initializeColumnNumbers();
         }
          else {
            // Without a model, all bounds become -1, which writeTable treats as "no rows".
            rowCountVerified = false;
            verifiedRowCount = 0;
            startRow = -1;
            endRow = -1;
            startColumn = -1;
            endColumn = -1;
          }
        // Commands refer to the previous model's ranges, so they are dropped.
        commands.removeAll();
        executedCommands.removeAll();
    }
    else if(nm.toUpperCase().equals("WHERE")) {
      // A WHERE change alters which rows exist, so the verified count restarts and the ranges
      // reinitialise.
      try {
        if (mi.getRowCount() > -1)
            rowCountVerified = true;
         else
           rowCountVerified = false;
       verifiedRowCount = 0;
      } catch (TableException te) {
        rowCountVerified = false;
        verifiedRowCount = 0;
    }
      reinitialize();
    }
    else if(nm.toUpperCase().equals("DATASET")) {
      // A DATASET change is handled like a WHERE change.
      try {
         if (mi.getRowCount() > -1)
            rowCountVerified = true;
         else
            rowCountVerified = false;
        verifiedRowCount = 0;
      } catch (TableException te) {
          rowCountVerified = false;
          verifiedRowCount = 0;
      }
      reinitialize();
    }
    else if(nm.toUpperCase().equals("DISPLAYEDCOLUMNS"))
           reinitialize();
    else if(nm.toUpperCase().equals("MAXROWS"))
           reinitialize();
    else if(nm.toUpperCase().equals("MAXCOLUMNS"))
       reinitialize();

  }

    /**
     * This method reinitializes the table rows and columns.
     *
     */
    private void reinitialize(){
    // Also drops all commands, since their saved ranges no longer fit.
    initializeRowNumbers();
    initializeColumnNumbers();
    executedCommands.removeAll();
    commands.removeAll();
  }

    /**
     * This method initializes the start column and end column values.
     *
     */
    public void initializeColumnNumbers(){
    try {
        // Any failure leaves both column bounds at -1, which callers check for.
        columnCount = getColumnCount();
        // The flag argument selects the column axis of TableScrollCommand's range computation.
        long [] vals = TableScrollCommand.getStartEndValues( this, 131072L);
        startColumn = vals[0];
        endColumn = vals[1];
        }
    catch( IOException e ){
        startColumn = -1;
        endColumn = -1;
    }
  }

    /**
     * This method initializes the start row and end row values.
     *
     */
  public void initializeRowNumbers() {
    try {
      // On failure both row bounds become -1, so writeTable writes the no-rows text.
      rowCount = getRowCount();
      // The flag argument selects the row axis.
      long [] vals = TableScrollCommand.getStartEndValues( this, 65536L);
      startRow = vals[0];
      endRow = vals[1];
    } catch (IOException e) {
      startRow = -1;
      endRow = -1;
    }
  }

  /**
   * Returns the row at which to start reading the table.
   * @return The initial row.
   */
  public long getStartRow() {
    return startRow;
  }

  /**
   * Sets the row at which to start reading the table. This property is typically changed by navigation controls.
   * @param start The initial row.
   */
  public void setStartRow(long start) {
    startRow = start;
  }

  /**
   * Returns the last row to read.
   * @return The final row.
   */
  public long getEndRow() {
    return endRow;
  }

  /**
   * Sets the last row to read.
   * @param end The final row.
   */
  public void setEndRow(long end) {
    endRow = end;
  }

  /**
   * Returns the column index at which to start reading the table.
   * @return The column index.
   */
  public long getStartColumn() {
    return startColumn;
  }

  /**
   * Sets the column index at which to start reading the table.
   * @param start The starting column index.
   */
  public void setStartColumn(long start) {
    startColumn = start;
  }

  /**
   * Returns the column index at which to end reading the table.
   * @return The column index.
   */
  public long getEndColumn() {
    return endColumn;
  }

  /**
   * Sets the column index at which to end reading the table.
   * @param end The column index.
   */
  public void setEndColumn(long end) {
    endColumn = end;
  }

  /**
   * Sets the verified number of rows in the table.
   * @param count The number of verified rows.
   */
  public void setVerifiedRowCount(long count) {
    verifiedRowCount = count;
  }

  /**
   * Returns the verified number of rows in the table. This is the row count of the model when it is known; otherwise, the number of rows verified while writing the table.
   * @return The number of verified rows in the table.
   */
  public long getVerifiedRowCount() throws IOException {
    // Reads the field set by propertyChange, not getModelInterface().
    if (mi == null)
      throw new IOException(RB.getStringResource(RB_KEY,"noModel.txt",getLocale()));
    int rowCnt = -1;
    try{
         rowCnt = mi.getRowCount();
    } catch (TableException te) {
     throw new IOException(te.getMessage());
    }

      // A model that knows its count always wins over the count counted while writing.
      if (rowCnt > -1) return rowCnt;
      else
         return verifiedRowCount;
    }

  /**
   * Returns the total number of rows in the table.
   * @return The number of rows.
   */
  public long getRowCount() throws IOException {
    if (mi == null)
      throw new IOException(RB.getStringResource(RB_KEY,"noModel.txt",getLocale()));
   // The model's own count is passed through, including -1 for unknown.
   int rowCnt = 0;
    try {
     rowCnt = mi.getRowCount();
    } catch (TableException te) {
        throw new IOException(te.getMessage());
    }
    return rowCnt;
  }

  /**
   * Returns the total number of columns in the table.
   * @return The number of columns.
   */
  public long getColumnCount() throws IOException {
    if (mi == null)
      throw new IOException(RB.getStringResource(RB_KEY,"noModel.txt",getLocale()));
    int colCnt = 0;
    try {
     colCnt  = mi.getColumnCount();
    } catch (TableException te) {
        throw new IOException(te.getMessage());
    }
    return colCnt;
  }

  /**
   * Returns whether the row count is verified. The row count is the total number of rows in the table; it is verified after reading all the rows in the table.
   * @return <code>true</code> if the row count is verified; otherwise, <code>false</code>.
   */
   public boolean isRowCountVerified(){
        return rowCountVerified;
   }

   /**
    * Assigns a flag as to whether the number of rows is verified. The row count is the total number of rows in the table; it is verified after reading all the rows in the table.
    * @param verified A value of <code>true</code> if the row count is verified; otherwise, <code>false</code>.
    */
   public void setRowCountVerified(boolean verified){
        rowCountVerified = verified;
   }

   /**
    * Returns the position at which the navigation bar is written.
    * @return The navigation bar orientation.
    */
   public int getNavigationBarOrientation() {
   return navigationBarOrientation;
  }


   /**
    * Sets the position at which the navigation bar is written. An unknown
    * value resets the orientation to its default.
    * @param orientation The navigation bar orientation.
    */
  public void setNavigationBarOrientation(int orientation){

    switch( orientation ) {
      case 4:
        navigationBarOrientation = 4;
        break;

      case 8:
        navigationBarOrientation = 8;
        break;

      case 15:
        navigationBarOrientation = 15;
        break;

      default:
        // An unknown orientation prints a message to standard output and falls back to 4.
        System.out.println(RB.getStringResource(RB_KEY,"navBarPos.txt",getLocale()));
        navigationBarOrientation = 4;
        break;
    }
   }

   /**
    * Method that is called in response to a ContentsChanged event, which is sent when the table data changes.
    */
  public void contentsChanged(ContentsChangedEvent e) {
    // Only CellVectorChangedEvent kinds 1 and 2 reset the ranges and commands. Other changes keep
    // the current view.
    if ((Object)e instanceof CellVectorChangedEvent) {
        int howChanged = ((CellVectorChangedEvent)(Object)e).howChanged;
        if( howChanged == 1 ||
            howChanged == 2 )
            reinitialize();
    }
  }


        /**
         * Sets a represented range collection. When you set this property, it
         *  sets the column range properties of each column. This value is
         *  null by default.
         */
        public void setColumnRange(RangeCollectionInterface range) {
                columnRange = range;
        }

        /**
         * Sets the represented range collection for a specific column. This
         * value is null by default.
     * @param range A <code>RangeCollectionInterface</code> object.
         * @param index The corresponding column, starting at 1 for the first
         * column.  Use -1 to return/set the default column range.
         */
        public void setColumnRange(RangeCollectionInterface range, int index) {
            if (index == -1)
                setColumnRange(range);
            else {
                if (columnRanges == null) {
                    columnRanges = new Hashtable();
                }
                if (range == null)
                    columnRanges.remove(new Integer(index));
                else
                    columnRanges.put(new Integer(index), range);
            }
        }

        /**
         * Returns the represented range collection for a specific column. This
         * value is null by default.
     * @param index The column for which you want the range.
     * @return A <code>RangeCollectionInterface</code> object.
         */
        public RangeCollectionInterface getColumnRange(int index) {
            RangeCollectionInterface range = null;
            // Once any column-specific range exists, the default range is no longer consulted for
            // any column, so columns without an entry get null.
            if (columnRanges != null)
                range = (RangeCollectionInterface)
                		columnRanges.get(new Integer(index));
            else
                range = getColumnRange();
       return range;
        }

        /**
         * Returns the represented range collection that applies by default
     * to all columns in the dataset.
     * @return A default <code>RangeCollectionInterface</code> object that applies to each cell.
         */
        public RangeCollectionInterface getColumnRange() {
                return columnRange;
        }

    /**
     * Sets the custom content written after the last row of the table.
     * @param row A <code>String</code> representing custom content to write after the last row.
     */
    public void setCustomRow(String row) {
        lastRow = row;
    }

    /**
     * Writes custom content preceding the row associated with the specified
     * index. If the text only needs to be written after the last row,
     * use the single parameter version of setCustomRow.
     * @param rowIndex The table row index.
     * @param row A <code>String</code> representing custom content to insert into the table.
     */
    public void setCustomRow(String row, int rowIndex) {
        setCustomRow(row, rowIndex, true);
    }

    /**
     * Set a custom row to be written before or after an existing row
     * in the table, so data can be written out that is in addition to the
     * standard column values for a row, such as a row that contains totals
     * for a column of values.
     * @param row The text for the custom row. Null indicates
     * that the preambling text is deleted.
     * @param index Index of the table row the custom row belongs to.
     * @param insertBefore true if the custom row"s text is to be
     * written before the index row, otherwise false if the custom row"s text
     * is to be written after the index row.
     */
    public void setCustomRow(String row, int index, boolean insertBefore) {
        // A null row removes the entry for that index. Otherwise an existing entry is updated in
        // place, including its before or after side. New entries need index > 0. Only one entry
        // per index is kept, so setting "after" replaces a "before".
        boolean found = false;

        if (customRows == null)
            customRows = new Vector();
        for (int i=customRows.size()-1; i>=0; i--) {
            BaseTableCustomRow o = (BaseTableCustomRow)
            	customRows.elementAt(i);
            if (o.rowIndex == index) {
                found = true;
                if (row == null)
                    customRows.removeElementAt(i);
                else if (index > 0) {
                    o.row = row;
                    o.rowIndex = index;
                    o.before = insertBefore;
                }
            }
        }
        if (!found && index > 0) {
            BaseTableCustomRow o = new BaseTableCustomRow();
            o.row = row;
            o.rowIndex = index;
            o.before = insertBefore;
            customRows.addElement(o);
        }
    }

    /**
     * Returns the custom content written after the last row.
     * @return The custom content written after the last row.
     */
    public String getCustomRow() {
        return lastRow;
    }

    /**
     * Returns a specific custom content written before a row.
     * @param index The table row index.
     * @return The custom content written before the row.
    */
    public String getCustomRow(int index) {
        return getCustomRow(index, true);
    }

    /**
     * Gets the custom preambling text inserted prior to, or following
     * the specific row in the table.
     *
     * @param index A table row index.
     * @param insertBefore specifies whether to retrieve the custom text that
     * is to be written before the indexed row. A value of false returns the
     * custom text that is to be written after the indexed row.
     *
     * @return Preambling text that is written before or after the specified
     * table row.
     */
    public String getCustomRow(int index, boolean insertBefore) {
        BaseTableCustomRow o;
        String row = null;
        if (customRows != null) {
            for (int i=0; i<customRows.size(); i++) {
                o = (BaseTableCustomRow)customRows.elementAt(i);
                // Both the index and the before or after side must match.
                if (o.rowIndex == index && o.before == insertBefore) {
                    row = o.row;
                    break;
                }
            }
        }
        return row;
    }

    /**
     * Sets the custom text appended after the columns of every row.
     *
     * @param column A <code>String</code> representing the custom column.
     */
    public void setCustomColumn(String column) {
        lastColumn = column;
    }

    /**
     * Sets a custom column written before the specified column. If
     * the text only needs to be appended after the columns of a row,
     * use the single parameter version of setCustomColumn.
     *
     * @param column - A String representing the custom column.
     * @param colIndex - A table column index.
     *
     */
    public void setCustomColumn(String column, int colIndex) {
        setCustomColumn(column, colIndex, true);
    }

    /**
     * Sets a custom column written before or after the specified column.
     *
     * @param column A <code>String</code> representing the custom column.
     * @param colIndex A table column index.
     * @param insertBefore <code>true</code> to write the custom text before
     * the column; otherwise, <code>false</code> to write the custom text after
     * the column.
     */
    public void setCustomColumn(String column, int colIndex, boolean insertBefore) {
        // Same rules as setCustomRow: one entry per column index, null removes, and new entries
        // need colIndex > 0.
        boolean found = false;

        if (customColumns == null)
            customColumns = new Vector();
        for (int i=customColumns.size()-1; i>=0; i--) {
            BaseTableCustomColumn o = (BaseTableCustomColumn)customColumns.elementAt(i);
            if (o.columnIndex == colIndex) {
                found = true;
                if (column == null)
                    customColumns.removeElementAt(i);
                else if (colIndex > 0) {
                    o.column = column;
                    o.columnIndex = colIndex;
                    o.before = insertBefore;
                }
            }
        }
        if (!found && colIndex > 0) {
            BaseTableCustomColumn o = new BaseTableCustomColumn();
            o.column = column;
            o.columnIndex = colIndex;
            o.before = insertBefore;
            customColumns.addElement(o);
        }
    }

    /**
     * Gets the current custom column text.
     *
     * @return The current column text.
     */
    public String getCustomColumn() {
        return lastColumn;
    }

    /**
     * Gets the custom text inserted prior to the specific column in
     * every row of the table.
     *
     * @param index A table column index.
     *
     * @return Text that is written before the specific
     * column in every row of the table.
     */
    public String getCustomColumn(int index) {
        return getCustomColumn(index, true);
    }

    /**
     * Gets the custom text inserted prior to, or following
     * the specific column in the table.
     *
     * @param index A table column index.
     *
     * @param insertBefore specifies whether to retrieve the custom text that
     * is to be written before the indexed column. A value of false returns the
     * custom text that is to be written after the indexed column.
     *
     * @return Text that is written before or after the specified
     * table column.
     */
    public String getCustomColumn(int index, boolean insertBefore) {
        BaseTableCustomColumn o;
        String column = null;
        if (customColumns != null) {
            for (int i=0; i<customColumns.size(); i++) {
                o = (BaseTableCustomColumn)customColumns.elementAt(i);
                if (o.columnIndex == index && o.before == insertBefore) {
                    column = o.column;
                    break;
                }
            }
        }
        return column;
    }

    /**
     * Builds a formatted row for a table with the custom column text
     * inserted around the appropriate table cells.
     *
     * @param row A table row where columns are to be added.
     *
     * @return A formatted string with instances of the custom column.
     */
    protected String getCustomColumn(String row) {
        StringBuffer b = new StringBuffer();
        if (row == null)
            return null;
        int beginIndex = 0, endIndex = 0;
        // Walks one "<td>...</td>" pair per displayed column, with 1-based column numbers.
        // Matching is case-sensitive, and cells written as "<td " or "<TD>" are not found, which
        // ends the walk early.
        for (long i = startColumn+1; i <= endColumn+1; ++i) {
            String before;

            // Positions are relative to beginIndex. The loop keeps endIndex equal to beginIndex at
            // the start of each pass.
            int tdIndex = row.substring(beginIndex).indexOf("<td>");
            if (tdIndex == -1)
                break;
            int tempIndex = row.substring(beginIndex).indexOf("</td>");
            if (tempIndex == -1)
                break;
            // Adds 5, the length of "</td>", so the end includes the closing tag.
            endIndex += tempIndex+5;

            before = getCustomColumn((int)i);
            if (before != null) {
                // "Before" text goes directly in front of "<td>", after any text that precedes the
                // cell.
                if (tdIndex > 0) {
                    b.append(row.substring(beginIndex, beginIndex+tdIndex));
                    beginIndex += tdIndex;
                }
                b.append(before);
            }

            b.append(row.substring(beginIndex, endIndex));
            beginIndex = endIndex;

            String after;
            after = getCustomColumn((int)i, false);
            if (after != null)
                b.append(after);

        }
        // The per-row custom column goes after the last processed cell, ahead of whatever row text
        // remains.
        String s = getCustomColumn();
        if (s != null)
            b.append(s);
        b.append(row.substring(beginIndex));
        return new String(b);
    }

    /**
     * Sets the content to write to the Writer when a table with no rows
     * output is requested.
     *
     * @param format - text that is to be written out when a table with no rows
     * is to be output.
     */
    public void setNoRowsFormat(String format) {
        noRows = format;
    }

    /**
     * Gets the content written to the Writer when a table with no rows
     * output is requested.
     *
     * @return text that is to be written out when a table with no rows
     * is to be output.
     */
    public String getNoRowsFormat() {
        return noRows;
    }

    private void writeLastRow(Writer out) {
        writeLastRow( new PrintWriter(out) );
    }

    private void writeLastRow(OutputStream out) {
        writeLastRow( new PrintWriter(out) );
    }

    /**
     * Nothing is written when no last-row text is set.
     */
    private void writeLastRow( PrintWriter out ) {
        String s = getCustomRow();
        if( s != null )
            out.println(s);
    }

    /**
     * Method that is used by tools to pick up additional properties
     * and methods available for JavaBeans components subclassed
     * from this class. Never invoked by users within an application.
     */
     public static ExtendedBeanInfo getExtendedBeanInfo(){
        // Marks the range-state and format properties as hidden from bean tools and attaches
        // custom editors to the two integer-coded properties.
        String[][][] propertyMetadata =
            { { {"Name","columnCount"},
                {"Hidden","true"}
               },
              { {"Name","rowCount"},
                {"Hidden","true"}
               },
              { {"Name","startRow"},
                {"Hidden","true"}
               },
              {{"Name","endRow"},
               {"Hidden","true"}
              },
              {{"Name","startColumn"},
               {"Hidden","true"}
              },
              {{"Name","endColumn"},
               {"Hidden","true"}
              },
              {{"Name","verifiedRowCount"},
               {"Hidden","true"}
              },
              {{"Name","lastWriteTruncated"},
               {"Hidden","true"}
              },
              {{"Name","rowCountVerified"},
               {"Hidden","true"}
              },
              {{"Name","navigationBarInformation"},
               {"Hidden","true"}
              },
              {{"Name","horizontalAlignment"},
               {"Property editor class",
                "com.ralnoro.beans.editors._TableBeanHorizontalOrientationEditor"}
              },
              { {"Name","navigationBarOrientation"},
                {"Property editor class",
                "com.ralnoro.beans.editors._TableBeanNavigationBarOrientationEditor"}},

              {{"Name","columnFormat"},
               {"Hidden","true"}
              },
              {{"Name","columnHeadingColumnFormat"},
               {"Hidden","true"}
              },
              {{"Name","columnHeadingFormat"},
               {"Hidden","true"}
              },
              {{"Name","beginRowFormat"},
               {"Hidden","true"}
              },
              {{"Name","endRowFormat"},
               {"Hidden","true"}
              },
              {{"Name","columnRange"},
               {"Hidden","true"}
              },
              {{"Name","customColumn"},
               {"Hidden","true"}
              },
              {{"Name","customRow"},
               {"Hidden","true"}
              },
              {{"Name","noRowsFormat"},
               {"Hidden","true"}
              },
              {{"Name","rowFormat"},
               {"Hidden","true"}
              }
            };
            ExtendedBeanInfo ebi = new ExtendedBeanInfo();
            ebi.defaultInputPropertyName="text";
            ebi.defaultOutputPropertyName="text";
            ebi.propertyMetadata = propertyMetadata;
            return ebi;
     }

}
