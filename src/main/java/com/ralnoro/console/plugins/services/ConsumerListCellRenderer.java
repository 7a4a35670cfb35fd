package com.ralnoro.console.plugins.services;

import com.ralnoro.services.deployment.Consumer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders a list cell holding a {@link Consumer} (a software component that consumes
 * resources of a service) by the consumer's name; any other value renders as the
 * default renderer shows it.
 */
public class ConsumerListCellRenderer extends DefaultListCellRenderer
{
    private static final long serialVersionUID = 1L;

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus)
    {
        // Only the shown value changes. Null and other values pass through, and selection and
        // focus are drawn as the default renderer draws them.
        Object shown = value instanceof Consumer ? ((Consumer) value).getName() : value;
        return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
    }
}
