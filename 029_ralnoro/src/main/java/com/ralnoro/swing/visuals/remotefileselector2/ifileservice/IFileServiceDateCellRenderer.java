/*
 * Renders date cells of a file table as left-aligned text formatted by a configurable DateFormat.
 * The constructors choose the format, and getTableCellRendererComponent formats each Date through
 * RemoteFileVisualsUtil.getDateValue. The same label is returned for every cell, so each call has
 * to reset its text, colors, font and enabled state.
 */
package com.ralnoro.swing.visuals.remotefileselector2.ifileservice;

import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * One label instance paints every cell, so a property set for one cell carries over to the next
 * unless the method sets it again.
 */
public class IFileServiceDateCellRenderer extends JLabel implements
        TableCellRenderer {

    /**
     * A reusable instance of a label fitted for the table column "date" for the
     * iFileService implementation of FileMetadataInterface. This has to have the
     * default date formatting.
     */
    public static final IFileServiceDateCellRenderer defaultInstance = new IFileServiceDateCellRenderer();

    /**
     * Read through getDateFormat on each render, so a call to setDateFormat takes effect at the
     * next repaint.
     */
    private DateFormat dateFormat;

    public IFileServiceDateCellRenderer() {

        // Uses a short date and a short time in the JVM default locale.
        this.setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                DateFormat.SHORT));
    }

    public IFileServiceDateCellRenderer(final int dateStyle,
            final int timeStyle, final Locale loc) {

        this.setDateFormat(DateFormat.getDateTimeInstance(dateStyle, timeStyle,
                loc));
    }

    public IFileServiceDateCellRenderer(final int style, final Locale loc) {
        // Builds a date-only format: unlike the other Locale constructors, no time part is shown.
        this.setDateFormat(DateFormat.getDateInstance(style, loc));
    }

    public IFileServiceDateCellRenderer(final Locale loc) {

        this.setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                DateFormat.SHORT, loc));
    }

    public IFileServiceDateCellRenderer(final DateFormat format) {
        this.setDateFormat(format);
    }

    public void setDateFormat(final DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax
     * .swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(final JTable table,
            final Object value, final boolean isSelected,
            final boolean hasFocus, final int row, final int column) {

        String valueString = null;

        // Casts the table to TableView; with any other JTable this renderer throws
        // ClassCastException.
        final List hiddenColumns = ((TableView) table).getHiddenColumns();
        final int hiddenColumnCount = hiddenColumns.size();

        // The date is only shown while at most one column is hidden
        if (value != null && hiddenColumnCount <= 1) {

            // value must be a Date. With a null value, or with two or more hidden columns,
            // valueString stays null and setText below clears the cell.
            valueString = RemoteFileVisualsUtil.getDateValue(
                    this.getDateFormat(), (Date) value);
            this.setHorizontalAlignment(LEFT);
        }

        this.setText(valueString);

        // JLabel is transparent by default; without opacity the background colors set below would
        // not be painted.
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

    /**
     * @return Returns the dateFormat.
     */
    public DateFormat getDateFormat() {
        return this.dateFormat;
    }
}
