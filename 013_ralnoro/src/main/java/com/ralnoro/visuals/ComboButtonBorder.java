package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

/**
 * A border to surround the ComboButton.  It always draws a fixed two pixel bezel
 * using the system colors.
 */
class ComboButtonBorder extends Border {

    static final long serialVersionUID = 461691284662313146L;
    // Start this border with a width of 2 pixels to paint in the ComboButton panel
    // itself.
    public ComboButtonBorder() {
	// The width is always reported as 2 and setBorderWidth ignores its argument, so this value
	// cannot be changed from outside.
	borderWidth = 2;
	setStyle(4);
	setLightSource(10);
    }

    public void drawInRect(Component comp, Graphics g, int x, int y, int width, int height) {
	// Nothing is drawn without a Graphics or with zero width; the caller's color is restored after
	// drawing.
	if (g == null || borderWidth == 0) {
	    return;
	}
	Color currentColor = g.getColor();

	drawBezel (g, x, y, width, height);
	g.setColor(currentColor);
    }

    /**
     *	Draws the two pixel bezel of the combo button.
     */
    public static void drawBezel (Graphics g, int x, int y, int width, int height) {

	// outer lines: shadow on top, light highlight on rt and bot
	g.setColor(SystemColor.controlShadow);
	// Each outer edge is one pixel with the shadow on top and the highlight on the right and
	// bottom; the inner lines sit one pixel inward. For a 16 by 18 rectangle at 0,0 the outer
	// right edge is x = 15 and the inner right edge is x = 14.
	g.drawLine(x, y , x + width - 1, y);     // top
	g.setColor(SystemColor.controlLtHighlight);
	g.drawLine(x + width - 1, y + height - 1, x + width - 1, y );    // rt
	g.drawLine(x + width - 1, y + height - 1, x, y + height - 1);    // bot

	// inner lines: dk shadow on top, highlight on rt and bot
	g.setColor(SystemColor.controlDkShadow);
	g.drawLine(x, y+1, x + width - 3, y + 1);    // top
	g.setColor(SystemColor.controlHighlight);
	g.drawLine(x + width - 2, y + height - 2, x + width - 2, y + 1);     // rt
	g.drawLine(x + width - 2, y + height - 2, x, y + height - 2);     // bot
    }

    public Insets getInsets(Component comp) {
	// There is no left inset, so the button meets the text field with no gap on that side.
	return new Insets(2, 0, 2, 2);
    }

    /*
             Get width of border in pixels. (if axis independent)
     */
    public int getBorderWidth() {
	return 2;
    }

    public void setBorderWidth(int width) {
    }

    protected String paramString() {
	String styleString = "BUTTON";

	String borderStruct = super.paramString() + ",Style=" + styleString;

	return borderStruct;
    }

    public String toString() {
	return getClass().getName() + "[" + paramString() + "]";
    }

}  // End class ComboButtonBorder
