/*
 * Holds a table cell's alignment, font, colors and border as plain fields read through
 * CellStyleModel. Only the alignment setter checks its value; the others store anything, null
 * included.
 */
package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * A cell style holding what is set on it. A new style shows its contents left aligned,
 * in a 12 point Dialog font, black on white, with a plain border.
 */
public class JCCellStyle implements CellStyleModel, Cloneable {

    protected int horizontalAlignment = SwingConstants.LEFT;
    protected Font font = new Font("Dialog", Font.PLAIN, 12);
    protected Color foreground = Color.black;
    protected Color background = Color.white;
    /**
     * Each new style gets its own JCCellBorder instance.
     */
    protected CellBorderModel cellBorder = new JCCellBorder(JCCellBorder.BORDER_PLAIN);

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /** @param alignment SwingConstants.LEFT, CENTER or RIGHT */
    public void setHorizontalAlignment(int alignment) {
        // SwingConstants.LEADING, TRAILING and every other value are rejected.
        if (alignment != SwingConstants.LEFT && alignment != SwingConstants.CENTER
            && alignment != SwingConstants.RIGHT)
            throw new IllegalArgumentException("alignment must be LEFT, CENTER or RIGHT");
        this.horizontalAlignment = alignment;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public CellBorderModel getCellBorder() {
        return cellBorder;
    }

    public void setCellBorder(CellBorderModel cellBorder) {
        this.cellBorder = cellBorder;
    }

    /**
     * The copy is shallow: it shares font, colors and the border object with the original, so a
     * setBorderType on that shared JCCellBorder shows in both styles.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, as the class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }
}
