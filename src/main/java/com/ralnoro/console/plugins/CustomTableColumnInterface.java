package com.ralnoro.console.plugins;

import java.util.Comparator;
import java.util.List;

/**
 * One column of a {@link GenericCustomTableView}: its header, type, width, the value of each row
 * and the actions on the selected rows.
 */
public interface CustomTableColumnInterface
{
    /** Column type of a column that shows icons. */
    int TYPE_ICON = 0;
    /** Column type of a column that shows text. */
    int TYPE_TEXT = 1;

    String getColumnName();

    /** @return {@link #TYPE_ICON} or {@link #TYPE_TEXT} */
    int getColumnType();

    /** @return the width in pixels the column starts with */
    int getDefaultWidth();

    /** @return the column's position in the table */
    int getIndex();

    /**
     * For a TYPE_ICON column the value should be an Icon; the table's icon renderer shows nothing
     * for other values.
     */
    Object getDisplayValue(int row);

    /** @return whether the column starts out hidden */
    boolean isInitiallyHidden();

    /** @return the comparator sorting the column's values, or null for their natural order */
    Comparator getComparator();

    ElementInterface getElementInterface(int row);

    ElementInterface[] getSelectedElements(int[] selectedRows);

    /**
     * The table view asks only its first column for actions and treats null as no actions.
     */
    List getContextMenuActions(int[] selectedRows);

    List getToolbarActions(int[] selectedRows);

    List getHeaderContextMenuActions();

    List getRowHeaderContextMenuActions(int[] selectedRows);
}
