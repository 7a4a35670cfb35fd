/*
 * Renders size cells of a file table as right-aligned text, formatted by
 * RemoteFileVisualsUtil.getSizeValue. A flag passed with the value tells it whether the row's node
 * is a folder. The row index is mapped from view order to model order so that the flag matches the
 * row the sorted view shows.
 */
package com.ralnoro.swing.visuals.remotefileselector2.ifileservice;

import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class IFileServiceSizeCellRenderer extends JLabel implements
        TableCellRenderer {

    /**
     * A reusable instance of a label fitted for the table column "size" for the
     * iFileService implementation of FileMetadataInterface.
     */
    public static final IFileServiceSizeCellRenderer defaultInstance = new IFileServiceSizeCellRenderer();

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax
     * .swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(final JTable table,
            final Object value, final boolean isSelected,
            final boolean hasFocus, int row, final int column) {

        String valueString = null;

        final SortableTableModelAdapter model = (SortableTableModelAdapter) table
                .getModel();
        // JTable passes a view index. After sorting, view row 0 may be model row 3, for example,
        // so the node has to be looked up by its model index.
        row = model.convertRowIndexToModel(row);

        // The node is fetched even when value is null; only its isFolder result is used.
        final RemoteFileMetadataInterface node = ((BaseRemoteFileModelInterface) model
                .getModel()).getNodeAt(row);

        final List hiddenColumns = ((TableView) table).getHiddenColumns();
        final int hiddenColumnCount = hiddenColumns.size();

        // The size is only shown while at most one column is hidden
        if (value != null && hiddenColumnCount <= 1) {

            // value must be an Integer. Folders and non-folders are formatted separately, through
            // the FOLDER or NON_FOLDER flag.
            valueString = RemoteFileVisualsUtil.getSizeValue((Integer) value,
                    node.isFolder() ? RemoteFileVisualsUtil.FOLDER
                            : RemoteFileVisualsUtil.NON_FOLDER);
            this.setHorizontalAlignment(RIGHT);
        }

        // A null valueString empties the cell, so a hidden size never shows text left over from
        // the previous row.
        this.setText(valueString);

        this.setOpaque(true);

        if (isSelected) {
            this.setBackground(table.getSelectionBackground());
            this.setForeground(table.getSelectionForeground());
        } else {

            this.setBackground(table.getBackground());
            this.setForeground(table.getForeground());
        }

        this.setEnabled(table.isEnabled());
        this.setFont(table.getFont());

        return this;
    }
}
