package com.ralnoro.ssn;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Draws an entry of the install list of the execute page. An entry is "text|status|flag": status
 * -1 is a stage heading (bold); 1 done (success image), 2 failed (failure image), 3 running
 * (running image), 4 done with warnings (warning image), 0 not yet run, which shows the
 * user-input image when flag is "n" (a step that asks the user) and no image otherwise. An entry
 * without fields (the blank line between stages) is shown as it is.
 */
public class ListItemWithGraphic extends DefaultListCellRenderer
{
    private final SSNResource bundle = new SSNResource(ListItemWithGraphic.class);
    private final Icon success = bundle.getImageIcon("Common.success.image");
    private final Icon failure = bundle.getImageIcon("Common.failure.image");
    private final Icon running = bundle.getImageIcon("Common.running.image");
    private final Icon warning = bundle.getImageIcon("Common.warning.image");
    private final Icon userInput = bundle.getImageIcon("Common.ContactComputer.image");

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        String entry = value == null ? "" : value.toString();
        // Limit -1 keeps empty trailing fields, so "text||" still gives three fields. fields[0] is
        // always there, even for an empty entry.
        String[] fields = entry.split("\\|", -1);
        // Selection and focus are passed as false, so a selected row is drawn like any other.
        JLabel label = (JLabel)super.getListCellRendererComponent(list, fields[0], index, false, false);
        // Not opaque, so the list's background shows through.
        label.setOpaque(false);
        // Icon and font are reset on every call because the same label is reused for each row.
        label.setIcon(null);
        label.setFont(list.getFont());
        if (fields.length >= 2)
        {
            int status;
            try
            {
                status = Integer.parseInt(fields[1].trim());
            }
            catch (NumberFormatException e)
            {
                // A status that is not a number is taken as 0 (not yet run).
                status = 0;
            }
            // For example, "Deploy|0|n" gets the user-input image and "Deploy|0|y" gets none.
            boolean asksUser = fields.length >= 3 && "n".equalsIgnoreCase(fields[2].trim());
            label.setIcon(iconFor(status, asksUser));
            if (status == -1)
            {
                label.setFont(list.getFont().deriveFont(Font.BOLD));
            }
        }
        return label;
    }

    /** The image for a step of status status (null for none). */
    Icon iconFor(int status, boolean asksUser)
    {
        switch (status)
        {
            case 1: return success;
            case 2: return failure;
            case 3: return running;
            case 4: return warning;
            case 0: return asksUser ? userInput : null;
            // Headings (-1) and unknown statuses get no image.
            default: return null;
        }
    }
}
