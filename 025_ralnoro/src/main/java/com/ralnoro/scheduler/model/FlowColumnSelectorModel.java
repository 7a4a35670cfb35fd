package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>
 * The column model for views of flows: which columns are displayed, in which
 * order, and which of them are hidden.
 * </p>
 */
public class FlowColumnSelectorModel implements ColumnSelectorModelInterface,
        Serializable {
    /**
     * The generated serial UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The bundle for the translated text in this class.
     */
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle(FlowColumnSelectorModel.class
            .getName().substring(0, FlowColumnSelectorModel.class.getName().lastIndexOf('.')) +
            ".PropertyBundle", Locale.getDefault());
    /**
     * The default columns for the tableview.
     */
    public static final int DefaultColumns = 0;
    /**
     * The name column only.
     */
    public static final int NameColumnOnly = 1;

    // column values
    /**
     * The name column.
     */
    public static final int NAME_COLUMN = 0;
    /**
     * The size column.
     */
    public static final int SIZE_COLUMN = 1;
    /**
     * The date created column.
     */
    public static final int DATE_CREATED_COLUMN = 2;
    /**
     * The date modified column.
     */
    public static final int DATE_MODIFIED_COLUMN = 3;
    /**
     * The last execution column.
     */
    public static final int LAST_EXECUTION_COLUMN = 4;
    /**
     * The ID or identifier of the selected item in the column.
     */
    public static final int ID_COLUMN = 5;
    /**
     * The server or scheduler the item is to be run against in the column.
     */
    public static final int SERVER_COLUMN = 6;
    /**
     * The application that the item is applied to in the column.
     */
    public static final int APPLICATION_COLUMN = 7;
    /**
     * The user or account the item is to run against in the column.
     */
    public static final int USERNAME_COLUMN = 8;
    /**
     * The location of the item in the column.
     */
    public static final int LOCATION_COLUMN = 9;
    /**
     * The maximum number of columns possible.
     */
    public static final int MAXCOLUMNS = 10;
    /**
     * The column we are to display.
     */
    protected Vector m_columns = new Vector(3);
    /**
     * The corresponding table column we are to hide.
     */
    protected Vector m_hideColumns = new Vector(3);

    /**
     * Creates an instance of this class.
     *
     * @param type The generic type of view to display
     */
    public FlowColumnSelectorModel(int type) {
        // setup the columns and their types
        switch (type) {
            // The DefaultColumns layout has nine entries. APPLICATION_COLUMN is left out, and only
            // name and the two date columns are visible. The order of the calls sets the display
            // order.
            case DefaultColumns:
                addColumnToDisplay(NAME_COLUMN, false);
                addColumnToDisplay(SIZE_COLUMN, true);
                addColumnToDisplay(DATE_CREATED_COLUMN, false);
                addColumnToDisplay(DATE_MODIFIED_COLUMN, false);
                addColumnToDisplay(LAST_EXECUTION_COLUMN, true);
                addColumnToDisplay(ID_COLUMN, true);
                addColumnToDisplay(SERVER_COLUMN, true);
                addColumnToDisplay(USERNAME_COLUMN, true);
                addColumnToDisplay(LOCATION_COLUMN, true);
                break;
            // Any other type leaves the model with no columns, so getColumnCount returns 0.
            case NameColumnOnly:
                addColumnToDisplay(NAME_COLUMN, false);
                break;
            default:
                break;
        }
    }

    /**
     * Add a column to the list of columns to display.
     *
     * @param column The column type we are to add
     * @param hide   whether or not we are hiding the column.
     * @return True if successful
     */
    public boolean addColumnToDisplay(int column, boolean hide) {
        // Columns and their hide flags are kept as Strings in two parallel vectors. Every add
        // appends to both, keeping index i in each aligned. A duplicate column key is added again,
        // not rejected.
        final boolean rc = m_columns.add(String.valueOf(column));
        if (hide) {
            m_hideColumns.add(String.valueOf(true));
        } else {
            m_hideColumns.add(String.valueOf(false));
        }
        return rc;
    }

    /**
     * Check if we are hiding this column.
     *
     * @param column the column location we are to look into for hiding
     * @return true if the column is hidden from view
     */
    public boolean isHidden(int column) {
        // The argument is a display position, not a column key. A position outside
        // 0..getColumnCount()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
        final String flag = (String) m_hideColumns.get(column);
        if (flag.compareTo(String.valueOf(true)) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Get the column key stored at the given position.
     *
     * @param column The column position
     * @return The key value for the selected column
     */
    private int getColumnKey(int column) {
        // The key is stored as String.valueOf(int), so parsing it back cannot fail for entries
        // added through addColumnToDisplay.
        return Integer.parseInt((String) m_columns.get(column));
    }

    /**
     * this doesn't deal with null names, or invalid indexes.
     * <p>
     *
     * @param column the column that we are to get the name of
     * @return the name of the column
     */
    public String getColumnName(int column) {
        // Position to key, then key to translated name. For example, position 1 in the default
        // layout is SIZE_COLUMN.
        final int columnKey = getColumnKey(column);
        return getColumnNameByKey(columnKey);
    }

    /**
     * Get the type of column to use for the given translated column name.
     *
     * @param column The translated column name
     * @return the column type to use
     */
    public int getColumnType(String column) {
        // Compare value for Name
        if (column
                .compareTo(m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.Name.txt")) == 0) {
            // Unlike getColumnKeyFromName, this method returns DefaultColumns (0) for most names
            // and for unmatched names, so its result is not a column key.
            return DefaultColumns;
        } else // Compare value for Size
            if (column
                    .compareTo(m_bundle
                            .getString("FlowColumnSelectorModel.ColumnHeader.Size.txt")) == 0) {
                return SIZE_COLUMN;
            } else // Compare value for "created"
                if (column
                        .compareTo(m_bundle
                                .getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt")) == 0) {
                    return DATE_CREATED_COLUMN;
                } else // Compare value for modification
                    if (column
                            .compareTo(m_bundle
                                    .getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt")) == 0) {
                        return DATE_CREATED_COLUMN;
                    } else // Compare value for location
                        if (column
                                .compareTo(m_bundle
                                        .getString("ColumnSelectorModel.ColumnHeader.Location.txt")) == 0) {
                            return DefaultColumns;
                        } else // Compare value for last execution
                            if (column
                                    .compareTo(m_bundle
                                            .getString("FlowColumnSelectorModel.ColumnHeader.LastExecution.txt")) == 0) {
                                return DefaultColumns;
                            } else // Compare value for id
                                if (column
                                        .compareTo(m_bundle
                                                .getString("ColumnSelectorModel.ColumnHeader.Id.txt")) == 0) {
                                    return DefaultColumns;
                                } else // Compare value for servername
                                    if (column
                                            .compareTo(m_bundle
                                                    .getString("FlowColumnSelectorModel.ColumnHeader.Server.txt")) == 0) {
                                        return DefaultColumns;
                                    } else // Compare value for application
                                        if (column
                                                .compareTo(m_bundle
                                                        .getString("FlowColumnSelectorModel.ColumnHeader.Application.txt")) == 0) {
                                            return DefaultColumns;
                                        } else // Compare value for username
                                            if (column
                                                    .compareTo(m_bundle
                                                            .getString("FlowColumnSelectorModel.ColumnHeader.Username.txt")) == 0) {
                                                return DefaultColumns;
                                            }

        return DefaultColumns;
    }

    /**
     * Translate a translated column name back into its column key.
     *
     * @param column The column name to map to the static final value in this
     *               class.
     * @return The column key, or -1 if the name is not recognized.
     */
    public static int getColumnKeyFromName(String column) {
        // Compare value for Name
        if (column
                .compareTo(m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.Name.txt")) == 0) {
            // DefaultColumns and NAME_COLUMN are both 0, so the name maps to the name column's
            // key.
            return DefaultColumns;
        } else // Compare value for Size
            if (column
                    .compareTo(m_bundle
                            .getString("FlowColumnSelectorModel.ColumnHeader.Size.txt")) == 0) {
                return SIZE_COLUMN;
            } else // Compare value for "created"
                if (column
                        .compareTo(m_bundle
                                .getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt")) == 0) {
                    return DATE_CREATED_COLUMN;
                } else // Compare value for modification
                    if (column
                            .compareTo(m_bundle
                                    .getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt")) == 0) {
                        return DATE_MODIFIED_COLUMN;
                    } else // Compare value for location
                        if (column
                                .compareTo(m_bundle
                                        .getString("ColumnSelectorModel.ColumnHeader.Location.txt")) == 0) {
                            return LOCATION_COLUMN;
                        } else // Compare value for last execution
                            if (column
                                    .compareTo(m_bundle
                                            .getString("FlowColumnSelectorModel.ColumnHeader.LastExecution.txt")) == 0) {
                                return LAST_EXECUTION_COLUMN;
                            } else // Compare value for id
                                if (column
                                        .compareTo(m_bundle
                                                .getString("ColumnSelectorModel.ColumnHeader.Id.txt")) == 0) {
                                    return ID_COLUMN;
                                } else // Compare value for servername
                                    if (column
                                            .compareTo(m_bundle
                                                    .getString("FlowColumnSelectorModel.ColumnHeader.Server.txt")) == 0) {
                                        return SERVER_COLUMN;
                                    } else // Compare value for application
                                        if (column
                                                .compareTo(m_bundle
                                                        .getString("FlowColumnSelectorModel.ColumnHeader.Application.txt")) == 0) {
                                            return APPLICATION_COLUMN;
                                        } else // Compare value for username
                                            if (column
                                                    .compareTo(m_bundle
                                                            .getString("FlowColumnSelectorModel.ColumnHeader.Username.txt")) == 0) {
                                                return USERNAME_COLUMN;
                                            }

        // -1 marks an unmatched name. Matching is exact against the default-locale bundle text, so
        // a header translated for another locale is not found.
        return -1;
    }

    /**
     * Get the translated name of a column key.
     * <p>
     *
     * @param column the column key that we are to get the name of
     * @return the name of the column
     */
    public String getColumnNameByKey(int column) {
        return getColumnNameForKey(column);
    }

    /**
     * Static form of getColumnNameByKey, usable without an instance. For a key outside 0..9 it
     * returns the untranslated "UNKNOWN" rather than throwing.
     */
    public static String getColumnNameForKey(int column) {
        switch (column) {
            case NAME_COLUMN:
                return m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.Name.txt");
            case SIZE_COLUMN:
                return m_bundle
                        .getString("FlowColumnSelectorModel.ColumnHeader.Size.txt");
            case DATE_CREATED_COLUMN:
                return m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.CreationDate.txt");
            case DATE_MODIFIED_COLUMN:
                return m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.ModificationDate.txt");
            case LAST_EXECUTION_COLUMN:
                return m_bundle
                        .getString("FlowColumnSelectorModel.ColumnHeader.LastExecution.txt");
            case ID_COLUMN:
                return m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.Id.txt");
            case SERVER_COLUMN:
                return m_bundle
                        .getString("FlowColumnSelectorModel.ColumnHeader.Server.txt");
            case APPLICATION_COLUMN:
                return m_bundle
                        .getString("FlowColumnSelectorModel.ColumnHeader.Application.txt");
            case USERNAME_COLUMN:
                return m_bundle
                        .getString("FlowColumnSelectorModel.ColumnHeader.Username.txt");
            case LOCATION_COLUMN:
                return m_bundle
                        .getString("ColumnSelectorModel.ColumnHeader.Location.txt");

        }
        return "UNKNOWN";
    }

    /**
     * Gets the width of a given column.
     * <p>
     *
     * @param column the column that we are to get the width of
     * @return the width of the column
     */
    public int getColumnWidth(int column) {
        // for this one, it is a constant size, for all columns
        return 70;
    }

    /**
     * Gets the current total of columns for a given column model.
     * <p>
     *
     * @return the number of columns for this column orderer
     */
    public int getColumnCount() {
        // This counts configured columns, hidden ones included. It is not limited by MAXCOLUMNS.
        return m_columns.size();
    }

}
