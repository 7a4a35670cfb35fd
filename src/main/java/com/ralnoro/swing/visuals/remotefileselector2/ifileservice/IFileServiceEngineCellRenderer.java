package com.ralnoro.swing.visuals.remotefileselector2.ifileservice;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders an engine cell, the engine of a file of the iFileService
 * implementation of FileMetadataInterface, as a left-aligned label. The single
 * instance is reused for every cell, so each call resets text and colours.
 */
public class IFileServiceEngineCellRenderer extends JLabel implements
        TableCellRenderer {

    /**
     * A reusable instance of a label fitted for the table column "engine" for the
     * iFileService implementation of FileMetadataInterface.
     */
    public static final IFileServiceEngineCellRenderer defaultInstance = new IFileServiceEngineCellRenderer();

    public Component getTableCellRendererComponent(final JTable table,
            final Object value, final boolean isSelected,
            final boolean hasFocus, final int row, final int column) {

        // Folders have no engine; a null value clears the previous cell's text.
        this.setText(value != null ? value.toString() : null);
        // Set on every call because the one instance is shared by all cells.
        this.setHorizontalAlignment(LEFT);

        // Opaque so that the background set below is painted; a JLabel is transparent by default.
        this.setOpaque(true);

        // Selection colours come from the table, so they follow its look and feel.
        if (isSelected) {
            this.setBackground(table.getSelectionBackground());
            this.setForeground(table.getSelectionForeground());
        } else {
            this.setBackground(table.getBackground());
            this.setForeground(table.getForeground());
        }

        // A disabled table greys this cell too.
        this.setEnabled(table.isEnabled());
        this.setFont(table.getFont());

        // The same label is returned for every cell, so a caller must not keep it between calls.
        return this;
    }
}
