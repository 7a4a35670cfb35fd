package com.ralnoro.console.visuals;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup menu whose items show no tool tips: the actions' short descriptions are meant for the
 * tool bar, and over a menu they would only repeat the item's text.
 */
public class ToolTipStrippingJPopupMenu extends JPopupMenu
{
    private static final long serialVersionUID = 1L;

    protected void addImpl(Component component, Object constraints, int index)
    {
        // The tool tip is cleared when the item is added, and only for menu items. A tool tip set
        // on the item afterwards stays.
        if (component instanceof JMenuItem)
        {
            ((JComponent) component).setToolTipText(null);
        }
        super.addImpl(component, constraints, index);
    }
}
