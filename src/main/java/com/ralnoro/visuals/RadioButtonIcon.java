package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

/**
 * The round mark of a radio button: a sunken circle, filled with the window color (the control
 * color while the button is pressed or disabled), with a dot in it while the button is selected.
 * The state is read from the button painted, so one kind of icon serves every role of the button.
 */
public class RadioButtonIcon implements IconInterface
{
    private static final int SIZE = 12;

    public void paint(Component component, Graphics g, int x, int y, int width, int height)
    {
        boolean selected = false;
        boolean pressed = false;
        // With no component the icon is drawn enabled and unselected.
        boolean enabled = component == null || component.isEnabled();
        if (component instanceof BaseButton)
        {
            BaseButton button = (BaseButton) component;
            selected = button.isSelected();
            pressed = button.getButtonModel() != null && button.getButtonModel().isPressed();
        }

        // centred in the given area
        int left = x + Math.max(0, (width - SIZE) / 2);
        // When the area is smaller than the icon the offset is 0, and the circle overflows to the
        // right and down. For example, a height of 20 gives top = y + 4.
        int top = y + Math.max(0, (height - SIZE) / 2);
        Color old = g.getColor();

        // The fill is inset one pixel so the rim arcs drawn next are not covered.
        g.setColor(pressed || !enabled ? SystemColor.control : SystemColor.window);
        g.fillOval(left + 1, top + 1, SIZE - 2, SIZE - 2);
        // sunken rim: shadow on the upper left, light on the lower right
        g.setColor(SystemColor.controlShadow);
        // Arcs from 45 to 225 degrees cover the upper left half; 225 plus 180 covers the lower
        // right.
        g.drawArc(left, top, SIZE - 1, SIZE - 1, 45, 180);
        g.setColor(SystemColor.controlDkShadow);
        g.drawArc(left + 1, top + 1, SIZE - 3, SIZE - 3, 45, 180);
        g.setColor(SystemColor.controlLtHighlight);
        g.drawArc(left, top, SIZE - 1, SIZE - 1, 225, 180);
        g.setColor(SystemColor.controlHighlight);
        g.drawArc(left + 1, top + 1, SIZE - 3, SIZE - 3, 225, 180);

        if (selected)
        {
            g.setColor(enabled ? SystemColor.controlText : SystemColor.textInactiveText);
            // The dot is SIZE - 8 = 4 pixels, starting 4 in, which leaves 4 on each side.
            g.fillOval(left + 4, top + 4, SIZE - 8, SIZE - 8);
        }
        // Restores the caller's color.
        g.setColor(old);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(SIZE, SIZE);
    }

    public Insets getInsets()
    {
        return new Insets(0, 0, 0, 0);
    }
}
