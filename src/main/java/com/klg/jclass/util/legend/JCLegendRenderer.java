package com.klg.jclass.util.legend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws the items of a {@link JCLegend}. The legend calls, per item that is not a title,
 * {@link #setFillGraphics}, {@link #drawLegendItemSymbol}, then draws plain String text itself and
 * leaves any other text to {@link #drawLegendItemText}, and last calls {@link #drawLegendItem}.
 */
public interface JCLegendRenderer {

    /** Draws whatever the item needs beyond its symbol and text. */
    void drawLegendItem(Graphics g, Font f, JCLegendItem item);

    /** Draws the item's symbol at its symbol position. */
    void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item);

    /** Draws text whose contents are not a plain String. */
    void drawLegendItemText(Graphics g, Font f, JCLegendItem item);

    /** @return the colour of the outline drawn around the item's symbol */
    Color getOutlineColor(JCLegendItem item);

    /** Sets the graphics colour the item's symbol is filled with. */
    void setFillGraphics(Graphics g, JCLegendItem item);
}
