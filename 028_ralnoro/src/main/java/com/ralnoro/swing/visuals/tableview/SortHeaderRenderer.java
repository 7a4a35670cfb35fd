package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.swing.visuals.BevelArrowIcon;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.SortDirectionInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JTable;

/** This class extends <code>DefaultTableHeaderRenderer</code> to allow the
 * table header to show the sort order of the columns in the table.
 */
public class SortHeaderRenderer extends DefaultTableHeaderRenderer implements SortDirectionInterface {

    private Icon ascendingIcon;
    private Icon descendingIcon;
    private int leadingContentOffset;
    private int topContentOffset;

    /** Constructs a <code>SortHeaderRenderer</code> object.
     */
    public SortHeaderRenderer() {
        this(null);
    }

    /** Constructs a <code>SortHeaderRenderer</code> object, passing the
     * given character on to <code>DefaultTableHeaderRenderer</code>.
     */
    public SortHeaderRenderer(Character noSortChar) {
        // The given character is passed on unchanged, and may be null.
        super(noSortChar);
        setHorizontalTextPosition(LEADING);
        // The arrows are built at size 10. Non-primary sort columns are drawn 4 smaller below.
        ascendingIcon = new BevelArrowIcon(1, 10);
        descendingIcon = new BevelArrowIcon(5, 10);
    }

    /** Sets the ascending icon to be used for the sort icons.
     * This is a bound property.
     */
    public void setAscendingIcon(Icon icon) {
        if(icon != ascendingIcon) {
            Icon oldvalue = ascendingIcon;
            ascendingIcon = icon;
            firePropertyChange("ascendingIcon", oldvalue, icon);
        }
    }

    /** Gets the ascending icon to be used for the sort icons. */
    public Icon getAscendingIcon() {
        return ascendingIcon;
    }

    /** Sets the descending icon to be used for the sort icons.
     * This is a bound property.
     */
    public void setDescendingIcon(Icon icon) {
        if(icon != descendingIcon) {
            Icon oldvalue = descendingIcon;
            descendingIcon = icon;
            firePropertyChange("descendingIcon", oldvalue, icon);
        }
    }

    /** Gets the descending icon to be used for the sort icons. */
    public Icon getDescendingIcon() {
        return descendingIcon;
    }

    /** Overrides <CODE>getTableCellRendererComponent</CODE> to show the
     * sort direction icon of the column; the icon is shrunk for columns
     * other than the primary sort column.
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The renderer is shared across columns, so the icon is cleared first to avoid showing
        // another column's arrow.
        setIcon(null);
        if (table.getModel() instanceof SortableInterface) {
            SortableInterface model = (SortableInterface) table.getModel();
            String[] sortedColumns = model.getSortedColumns();
            int[] sortedDirections = model.getSortedDirections();
            if (sortedColumns != null && sortedDirections != null) {
                // 2 matches neither branch below, so unsorted columns get no icon.
                int direction = 2;
                String columnName = TableViewUtil.getColumnName(table.getModel(), table.convertColumnIndexToModel(column));
                int i;
                for (i = 0; i < sortedColumns.length; i++) {
                    if (columnName.equals(sortedColumns[i])) {
                        direction = sortedDirections[i];
                        break;
                    }
                }
                if (direction == 0) {
                    setIcon(ascendingIcon);
                } else if (direction == 1) {
                    setIcon(descendingIcon);
                }
                Icon theIcon = getIcon();
                if (theIcon instanceof BevelArrowIcon) {
                    BevelArrowIcon icon = (BevelArrowIcon)theIcon;
                    if (sortedColumns.length > 0) {
                        // Only the first sorted column is the primary sort. The size is reset in
                        // the else branch because the shared icon object keeps the last size set.
                        if (!sortedColumns[0].equals(columnName)) {
                            icon.setSize(icon.getOriginalSize() - 4);
                        } else {
                            icon.setSize(icon.getOriginalSize());
                        }
                    }
                }
            }
        }
        return this;
    }

    /** Overriden to take into account the size of the header icons:
     * When a table uses sorted columns, and if the size of the header
     * is just enough to house the header text, then those icons
     * won't appear, and the text doesn't appear correctly aligned.
     */
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // Space for the widest sort icon is reserved even when no icon is shown, so sorted and
        // unsorted headers measure alike.
        if(getIcon() == null) {
            int iconWidth = 0;
            if(ascendingIcon != null) iconWidth = ascendingIcon.getIconWidth();
            if(descendingIcon != null) iconWidth = Math.max(iconWidth, descendingIcon.getIconWidth());
            if(iconWidth > 0) {
                size.width += iconWidth + getIconTextGap();
            }
        }
        return size;
    }

    /** Sets the space, in pixels, added before the content on the leading side,
     * so that a header cell spanning several levels paints its content further in.
     */
    public void setLeadingContentOffset(int offset) {
        leadingContentOffset = offset;
    }

    /** Sets the space, in pixels, added above the content. */
    public void setTopContentOffset(int offset) {
        topContentOffset = offset;
    }

    /** Adds the content offsets to the border's insets, on the leading side and the top. */
    public Insets getInsets(Insets insets) {
        // A null argument asks for a new Insets object, as the label UI passes when painting.
        if (insets == null) insets = new Insets(0, 0, 0, 0);
        insets = super.getInsets(insets);
        if (getComponentOrientation().isLeftToRight()) {
            insets.left += leadingContentOffset;
        } else {
            insets.right += leadingContentOffset;
        }
        insets.top += topContentOffset;
        return insets;
    }

    /** Returns the insets of the cell, content offsets included. */
    public Insets getInsets() {
        return getInsets(new Insets(0, 0, 0, 0));
    }
}
