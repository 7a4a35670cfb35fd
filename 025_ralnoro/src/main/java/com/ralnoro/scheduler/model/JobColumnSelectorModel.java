/*
 * Keeps an ordered list of job-table columns to display, each with a hidden flag, and converts
 * between integer column keys and their localized header text. A constructor fills the list from a
 * preset, and addColumnToDisplay appends columns in display order. Callers then read by display
 * position: getColumnName and isHidden take that position, while the static key/name methods work
 * on column keys through a resource bundle loaded once when the class is initialised.
 */
package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class JobColumnSelectorModel implements ColumnSelectorModelInterface, Serializable {

    private static final long serialVersionUID=1L;

    //Constructor types
    public static final int DefaultColumns = 0;
    /**
     * Presets understood by the constructor; any other value leaves the model with no columns.
     */
    public static final int NameColumnOnly = 1;

    //Column keys
    public final static int NAME_COLUMN = 0;
    public final static int ID_COLUMN = 1;
    public final static int DATE_CREATED_COLUMN = 2;
    public final static int DATE_MODIFIED_COLUMN = 3;

    public final static int SERVER_COLUMN = 4;
    public final static int APPLICATION_COLUMN = 5;
    public final static int RUNAS_COLUMN = 6;
    public final static int LAST_EXECUTION_COLUMN = 7;
    public final static int LOG_COLUMN = 8;
    public final static int USERNAME_COLUMN = 9;
    public final static int LOCATION_COLUMN = 10;

    /**
     * Column keys run from 0 to 10, so this is one past the largest key rather than a valid key.
     */
    public final static int MAXCOLUMNS = 11;

    //Displayed column keys (as strings) and their hidden flags
    protected Vector m_columns = new Vector(3);
    protected Vector m_hideColumns = new Vector(3);

    private static final ResourceBundle m_bundle;
    static {
        // the bundle lives in this class's package
        Class modelClass = JobColumnSelectorModel.class;
        String className = modelClass.getName();
        // The package is everything before the last dot, so
        // "com.ralnoro.scheduler.model.JobColumnSelectorModel" gives the bundle
        // "com.ralnoro.scheduler.model.PropertyBundle"; if getBundle cannot find it, it throws and
        // class initialisation fails.
        String packageName = className.substring(0, className.lastIndexOf('.'));
        String bundlePath = (new StringBuffer()).append(packageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(bundlePath, Locale.getDefault());
    }
    public JobColumnSelectorModel(int type) {
        // DefaultColumns adds nine columns, leaving out the application and last-execution keys;
        // only name, creation date and modification date start visible, so position 1 (ID) reports
        // isHidden true.
        switch (type) {
        case JobColumnSelectorModel.DefaultColumns:
            addColumnToDisplay(NAME_COLUMN, false);
            addColumnToDisplay(ID_COLUMN, true);
            addColumnToDisplay(DATE_CREATED_COLUMN, false);
            addColumnToDisplay(DATE_MODIFIED_COLUMN, false);
            addColumnToDisplay(SERVER_COLUMN, true);
            addColumnToDisplay(RUNAS_COLUMN, true);
            addColumnToDisplay(LOG_COLUMN, true);
            addColumnToDisplay(USERNAME_COLUMN, true);
            addColumnToDisplay(LOCATION_COLUMN, true);
            break;

        case JobColumnSelectorModel.NameColumnOnly:
            addColumnToDisplay(NAME_COLUMN, false);
            // we only support columns key NameColumn
            break;

        default:
            break;
        }
    }

    public boolean addColumnToDisplay(int columnKey, boolean hide) {
        // Vector.add always returns true, so rc is always true; the key is stored as text and
        // parsed back by getColumnKey.
        boolean rc = m_columns.add(String.valueOf(columnKey));
        if (hide) {
            m_hideColumns.add("true");
        }
        else {
            m_hideColumns.add("false");
        }
        return rc;
    }

    /**
     * Index is the display position, not a column key, and must be below getColumnCount or
     * Vector.get throws.
     */
    public boolean isHidden(int index) {
        String flag = (String)m_hideColumns.get(index);
        if (flag.compareTo("true") == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    private int getColumnKey(int index) {
        // Reverses the String.valueOf in addColumnToDisplay: in the default preset, position 2
        // holds "2", which parses to DATE_CREATED_COLUMN.
        return Integer.parseInt((String)(m_columns.get(index)));
    }

    /**
     * Goes from display position to key to header text, e.g. position 0 gives the localized name
     * header.
     */
    public String getColumnName(int index) {
        int columnKey = getColumnKey(index);
        return getColumnNameByKey(columnKey);
    }

    public int getColumnType(String columnName) {
        if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Name.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt")) == 0) {
            return DATE_CREATED_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt")) == 0) {
            return DATE_CREATED_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Id.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Location.txt")) == 0) {
            return NAME_COLUMN;
        }

        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Server.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Application.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Runas.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.LastExecution.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Logfile.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Username.txt")) == 0) {
            return NAME_COLUMN;
        }
        else {
            return NAME_COLUMN;
        }
    }

    /**
     * Instance wrapper around the static lookup, so callers holding a model need no static
     * reference.
     */
    public String getColumnNameByKey(int columnKey) {
        return getColumnNameForKey(columnKey);
    }

    /**
     * Inverse of getColumnNameForKey: compares the given text exactly and case-sensitively against
     * each localized header in turn and returns the first matching key, or -1 if none match; a
     * null name throws NullPointerException.
     */
    public static int getColumnKeyFromName(String columnName)
    {
        if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Name.txt")) == 0) {
            return NAME_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt")) == 0) {
            return DATE_CREATED_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt")) == 0) {
            return DATE_MODIFIED_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Id.txt")) == 0) {
            return ID_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("ColumnSelectorModel.ColumnHeader.Location.txt")) == 0) {
            return LOCATION_COLUMN;
        }

        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Server.txt")) == 0) {
            return SERVER_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Application.txt")) == 0) {
            return APPLICATION_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Runas.txt")) == 0) {
            return RUNAS_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.LastExecution.txt")) == 0) {
            return LAST_EXECUTION_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Logfile.txt")) == 0) {
            return LOG_COLUMN;
        }
        else if (columnName.compareTo(m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Username.txt")) == 0) {
            return USERNAME_COLUMN;
        }
        else {
            return -1;
        }
    }

    /**
     * Each key from 0 to 10 maps to one bundle entry; ResourceBundle.getString throws
     * MissingResourceException if that entry is absent from the bundle.
     */
    public static String getColumnNameForKey(int columnKey)
    {
        switch (columnKey){
        case NAME_COLUMN:
            return m_bundle.getString("ColumnSelectorModel.ColumnHeader.Name.txt");
        case ID_COLUMN:
            return m_bundle.getString("ColumnSelectorModel.ColumnHeader.Id.txt");
        case DATE_CREATED_COLUMN:
            return m_bundle.getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt");
        case DATE_MODIFIED_COLUMN:
            return m_bundle.getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt");
        case SERVER_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Server.txt");
        case APPLICATION_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Application.txt");
        case RUNAS_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Runas.txt");
        case LAST_EXECUTION_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.LastExecution.txt");
        case LOG_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Logfile.txt");
        case USERNAME_COLUMN:
            return m_bundle.getString("JobColumnSelectorModel.ColumnHeader.Username.txt");
        case LOCATION_COLUMN:
            return m_bundle.getString("ColumnSelectorModel.ColumnHeader.Location.txt");
        default:
            // Out-of-range keys such as MAXCOLUMNS (11) or -1 give this literal text instead of a
            // bundle lookup.
            return "UNKNOWN";
        }
    }

    /**
     * The key is ignored; every column gets a width of 70.
     */
    public int getColumnWidth(int columnKey)
    {
        int colwidth = 70;
        return colwidth;
    }

    public int getColumnCount()
    {
        // Counts displayed columns, hidden ones included, so it is the bound for the positions
        // passed to getColumnName and isHidden; an unknown preset gives 0.
        return m_columns.size();
    }
}
