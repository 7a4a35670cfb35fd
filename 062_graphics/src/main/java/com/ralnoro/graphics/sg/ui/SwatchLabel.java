/*
 * Swing label that renders one selectable entry of a SwatchFrame as a color bar, a marker shape,
 * an icon or image, or plain text, optionally with a color or marker beside the text. setValue
 * decides the preferred size and whether the value shows as an icon or as text. paint picks colors
 * and borders from the hilite flag on every repaint, then draws the color or marker over the
 * label. getValue falls back to the text when no value is kept, and SwatchFrame uses the index to
 * tell grid, recent, special and placeholder entries apart.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
* Helper class for SwatchFrame support. 
*/
public class SwatchLabel extends JLabel {
    /**
     * Left padding that is added inside the border only when the label shows text.
     */
    private static Border spaceBorder = BorderFactory.createEmptyBorder(0, 2 * UIUtil.DLU, 0, 0);
    static final Color backColor = UIManager.getColor("TextPane.background");
    static final Color foreground = UIManager.getColor("TextPane.foreground");
    static final Color hiliteBackground = UIManager.getColor("TextPane.selectionBackground");
    static final Color hiliteForeground = UIManager.getColor("TextPane.selectionForeground");
    /**
     * Highlighted and plain borders differ in color and width; the text variants below add the
     * left padding.
     */
    static final Border hiliteBorder = BorderFactory.createLineBorder(SwatchLabel.hiliteForeground);
    static final Border lineBorder = BorderFactory.createLineBorder(SwatchLabel.backColor, 2);
    static final Border textHiliteBorder = BorderFactory.createCompoundBorder(hiliteBorder, spaceBorder);
    static final Border textLineBorder = BorderFactory.createCompoundBorder(lineBorder, spaceBorder);
    static final int PREFERRED_WIDTH = 20 * UIUtil.DLU;
    static final int PREFERRED_HEIGHT = 20 * UIUtil.DLU;

    //fields--
    protected Object value = UIManager.getColor("ComboBox.foreground"); //color or object, a.k.a. 'name'
    protected boolean hilite = false;
    protected int index = -1;

    //ctor--
    public SwatchLabel(Object obj) {

        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalAlignment(SwingConstants.LEFT);
        setHorizontalTextPosition(SwingConstants.LEFT);
        setIconTextGap(8);

        setValue(obj);

        // strings that are not marker names are shown as text
        if (obj instanceof String) {
            // Unknown names give -1; they move into the text and value is cleared, so getValue
            // returns the text. Marker names stay as the value, and paint draws their shape.
            int id = Markers.getShape((String) obj);
            if (id == -1) {
                setText((String) obj);
                value = null;
            }
        }

        //don't want L&F
        setOpaque(true);
    }

    /**
     * Colors and borders are chosen from hilite on each paint, so callers only call setHilite and
     * repaint.
     */
    public void paint(Graphics g) {
        String text = getText();
        boolean hasText = (text != null && text.length() > 0);

	Color fg;
        if (hilite) {
            setBackground(hiliteBackground);
            setForeground(hiliteForeground);
            if (hasText)
                setBorder(textHiliteBorder);
            else
                setBorder(hiliteBorder);
	    fg = hiliteForeground;
        } else {
            setBackground(backColor);
            setForeground(foreground);
            if (hasText)
                setBorder(textLineBorder);
            else
                setBorder(lineBorder);
	    fg = foreground;
        }

        super.paint(g);

        if (value instanceof Color) {
            Insets insets = getInsets();
            Rectangle r = getBounds();
            if (hasText) {
                // With text, the bar starts after the text width plus the icon-text gap and ends 2
                // DLU short of the right inset.
                int dx = g.getFontMetrics().stringWidth(text) + getIconTextGap();
                g.setColor((Color) value);
                g.fillRect(insets.left + dx, insets.top + 2 * UIUtil.DLU, r.width - insets.left - insets.right - dx - 2 * UIUtil.DLU, r.height - insets.top - insets.bottom - 5 * UIUtil.DLU);
                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(insets.left + dx, insets.top + 2 * UIUtil.DLU, r.width - insets.left - insets.right - dx - 2 * UIUtil.DLU, r.height - insets.top - insets.bottom - 5 * UIUtil.DLU);
            } else {
                g.setColor((Color) value);
                g.fillRect(insets.left + 2, insets.top + 2 * UIUtil.DLU, r.width - insets.left - insets.right - 5 * UIUtil.DLU, r.height - insets.top - insets.bottom - 5 * UIUtil.DLU);
                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(insets.left + 2, insets.top + 2 * UIUtil.DLU, r.width - insets.left - insets.right - 5 * UIUtil.DLU, r.height - insets.top - insets.bottom - 5 * UIUtil.DLU);
            }
        } else {
		Rectangle r = getBounds();
		int cy = (int)r.height/2;
		int cx = (int)r.width/2;

		// The marker size is capped at 13 and shrinks in small labels: with DLU 1, a
		// 10-pixel-square label gives min(13, 10 - 4) = 6.
		int size = Math.min(13, Math.min(r.width, r.height) - 4*UIUtil.DLU);

		//put symbol directly to right of text
		if (hasText) {
			cx = g.getFontMetrics().stringWidth(text) + getIconTextGap() + size/2;
		}

		// Integer values are shape ids and String values are marker names resolved through
		// getShape; any other non-Color value draws nothing extra.
		if (value instanceof Integer)
			Markers.drawStroke(g, fg , null, ((Integer)value).intValue(), size, cx, cy, true);
		else if (value instanceof String) // 1 symbol in alphabet
			Markers.drawStroke(g, fg , null, Markers.getShape((String)value), size, cx, cy, false);
        }
    }

    public boolean isHilite() {
        return hilite;
    }

    public void setHilite(boolean hilite) {
        this.hilite = hilite;
    }

    public Object getValue() {
        // Falls back to the text, so text-only entries such as the more label report their
        // caption.
        if (value != null)
            return value;
        else
            return getText();
    }

    public void setValue(Object obj) {
        // Icons and Images set the preferred size to the icon plus 12 pixels each way; any other
        // value uses the fixed 20x20 DLU size. The more-colors resource string is moved into the
        // text and the value cleared, while every other non-icon value clears the text.
        value = obj;
        if (obj instanceof Icon) {
            Icon icon = (Icon) obj;
            setIcon(icon);
            setPreferredSize(new Dimension(icon.getIconWidth() + 12, icon.getIconHeight() + 12));
        } else if (obj instanceof Image) {
            Icon icon = new ImageIcon((Image) obj);
            setIcon(icon);
            setPreferredSize(new Dimension(icon.getIconWidth() + 12, icon.getIconHeight() + 12));
        } else {
            setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));

            if (value != null && value.equals(RB.getStringResource("morecolorsdots.txt")))
            {
                setText((String) value);
                value = null;
            } else
                setText(null);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
