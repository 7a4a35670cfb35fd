/*
 * Renders a table's name cell as a label that shows both the node's icon and the cell text,
 * returning the same label for every cell. It maps the view row back to the model row through the
 * sortable adapter, fetches that row's node from the server model, and loads the node's icon once
 * per icon name, reusing it from a map afterwards. Colours, enabled state and font are copied from
 * the table on each call.
 */
package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Custom renderer used to set the icons in the file metadata column.
 * This specific renderer is for the first column (name col) because it displays both the icon and the text
 */
public class RemoteFileMetadataNameCellRenderer extends JLabel implements TableCellRenderer {

    /**
     * Shared instance usable by several columns or tables, since all label state is reset on every
     * render call.
     */
    public static final RemoteFileMetadataNameCellRenderer defaultInstance =
        new RemoteFileMetadataNameCellRenderer();
    protected ImageIcon icon = null;
    /**
     * Icon cache keyed by the node's icon name; an entry is added for each new name and none are
     * ever removed.
     */
    protected HashMap iconMap = new HashMap();

    public RemoteFileMetadataNameCellRenderer() {
        super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) {

        String cellText = null;
        SortableTableModelAdapter sortableModel =
            (SortableTableModelAdapter) table.getModel();
        // The row given by the table is a view index; after sorting, view row 0 may show model row
        // 5, so without this conversion the icon would come from the wrong node.
        row = sortableModel.convertRowIndexToModel(row);
        RemoteFileServerModelInterface model =
            (RemoteFileServerModelInterface) sortableModel.getModel();
        RemoteFileMetadataInterface node = model.getNodeAt(row);
        List HiddenColumnsList =
            ((TableView) table).getHiddenColumns(); // TODO Test whether this is necessary
        HiddenColumnsList.size();
        // Cleared because the label is reused, so a null value would otherwise keep the previous
        // cell's icon.
        icon = null;
        if (value != null) {
            String iconName = node.getIcon();
            // icons are cached by name
            icon = (ImageIcon) iconMap.get(iconName);
            if (icon == null) {
                icon = new ImageIcon(Resources.getImage(iconName));
                iconMap.put(iconName, icon);
            }
            cellText = value.toString();
            setHorizontalAlignment(LEFT);
        }

        this.setIcon(icon);
        this.setText(cellText);
        // Needed for the selection or table background set below to be painted at all.
        this.setOpaque(true);
        if (isSelected) {
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
        } else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
        }
        setEnabled(table.isEnabled());
        setFont(table.getFont());
        return this;
    }
}
