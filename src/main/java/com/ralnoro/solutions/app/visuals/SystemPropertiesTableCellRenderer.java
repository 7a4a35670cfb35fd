package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.io.File;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a system property name or value; the tooltip gives the whole text, and a path list (such
 * as the class path) one entry a line.
 */
class SystemPropertiesTableCellRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setToolTipText(toolTip(value == null ? null : value.toString()));
        return c;
    }

    static String toolTip(String text) {
        if (text == null || text.length() == 0)
            return null;
        // The separator is ':' or ';' depending on the platform; split drops trailing empty
        // entries.
        String[] parts = text.split(File.pathSeparator);
        if (parts.length < 2)
            return text;
        StringBuffer sb = new StringBuffer("<html>");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0)
                sb.append("<br>");
            // Escaped because the tooltip is HTML, with '&' first so the other escapes are not
            // escaped again. "a.jar:b.jar" on Unix gives "<html>a.jar<br>b.jar</html>".
            sb.append(parts[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        return sb.append("</html>").toString();
    }
}
