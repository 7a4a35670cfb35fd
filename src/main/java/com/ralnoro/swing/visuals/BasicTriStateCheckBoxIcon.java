/*
 * Paints a 13-pixel check box whose interior shows a tri-state value. A TriStateCheckBox supplies
 * its own value, any other selected AbstractButton counts as ON, and everything else as OFF. A
 * null component is treated as enabled.
 */
package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The check box icon of a TriStateCheckBox: an empty box when off, a check mark when on, and a
 * filled square when mixed.
 */
public class BasicTriStateCheckBoxIcon implements Icon
{
    private static final int SIZE = 13;

    public int getIconWidth()
    {
        return SIZE;
    }

    public int getIconHeight()
    {
        return SIZE;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        boolean enabled = c == null || c.isEnabled();
        Color background = UIManager.getColor("CheckBox.interiorBackground");
        g.setColor(enabled ? (background != null ? background : Color.white) : Color.lightGray);
        g.fillRect(x, y, SIZE - 1, SIZE - 1);
        g.setColor(enabled ? Color.darkGray : Color.gray);
        // drawRect covers width plus one pixel, so with SIZE 13 the frame spans x to x+12, exactly
        // the icon's width.
        g.drawRect(x, y, SIZE - 1, SIZE - 1);

        int state = TriStateCheckBox.OFF;
        if (c instanceof TriStateCheckBox)
            state = ((TriStateCheckBox) c).getSelectedValue();
        else if (c instanceof AbstractButton && ((AbstractButton) c).isSelected())
            state = TriStateCheckBox.ON;

        g.setColor(enabled ? Color.black : Color.gray);
        if (state == TriStateCheckBox.MIXED)
        {
            // Inset by 3 on each side: a 7x7 square from x+3 to x+9.
            g.fillRect(x + 3, y + 3, SIZE - 6, SIZE - 6);
        }
        else if (state == TriStateCheckBox.ON)
        {
            // a check mark, two pixels thick
            for (int i = 0; i < 2; i++)
            {
                // Short stroke from (3,5) to (5,7), then the long stroke up to (9,3). The second
                // pass shifts both down one pixel.
                g.drawLine(x + 3, y + 5 + i, x + 5, y + 7 + i);
                g.drawLine(x + 5, y + 7 + i, x + 9, y + 3 + i);
            }
        }
    }
}
