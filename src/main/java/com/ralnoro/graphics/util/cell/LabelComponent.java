/*
 * Draws one string, vertically centred, in the font and colour of a clone of a chart text style,
 * and places it by that style's justification. The preferred size is the text width plus 4 by the
 * font line height plus 2. Painting works on a copy of the Graphics, so font, colour and hint
 * changes stay local.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.gl.Channel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * A line of text drawn in a chart text style: its font and colour, placed left (justification
 * 2), right (4) or centred (any other), hidden when the style is not visible.
 */
public class LabelComponent extends JComponent {

    /** Left justification of TextStyle. */
    public static final int LEFT = 2;
    /** Right justification of TextStyle. */
    public static final int RIGHT = 4;

    private final String text;
    private final TextStyle textStyle;
    private final Channel channel;

    /**
     * @param textStyle copied, so changes to the label's style leave the given one alone
     * @param channel the drawing channel of the view the label belongs to
     */
    public LabelComponent(String text, TextStyle textStyle, Channel channel) {
        this.text = text;
        // A null style becomes a default one, so textStyle is never null afterwards.
        this.textStyle = textStyle == null ? new TextStyle() : (TextStyle) textStyle.clone();
        this.channel = channel;
        setOpaque(false);
    }

    public String getText() {
        return text;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public Channel getChannel() {
        return channel;
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(textStyle.getFont());
        // Example: text 50 pixels wide in a font 15 pixels high gives 54 by 17; null text gives
        // width 4.
        return new Dimension((text == null ? 0 : fm.stringWidth(text)) + 4, fm.getHeight() + 2);
    }

    protected void paintComponent(Graphics g0) {
        if (text == null || !textStyle.isVisible())
            return;
        Graphics2D g = (Graphics2D) g0.create();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(textStyle.getFont());
        g.setColor(textStyle.getColor());
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(text);
        int j = textStyle.getJustification();
        // Example with width 100 and text 40 wide: left gives 2, right gives 58, and any other
        // justification gives 30.
        int x = j == LEFT ? 2 : j == RIGHT ? getWidth() - w - 2 : (getWidth() - w) / 2;
        // Centres the line box: height 20, line height 14 and ascent 11 put the baseline at 3 + 11
        // = 14.
        g.drawString(text, x, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
    }
}
