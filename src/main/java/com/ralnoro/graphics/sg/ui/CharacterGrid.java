/*
 * Builds a list of code points from fixed Unicode ranges that the font can draw and paints them in
 * rows of 16 cells of 20 pixels. A click turns its pixel into a list index, marks that index
 * selected and sends an ItemEvent to every listener. Changing the family rebuilds the list and
 * clears the selection, since old indexes may no longer point at the same characters.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

/**
 * A grid of the printable characters (from space to U+00FF, then Greek and common symbols) that
 * the current font family can show. Clicking a cell selects its character and tells the item
 * listeners, with the character's code (an Integer) as the item.
 */
public class CharacterGrid extends JComponent implements ItemSelectable {

    static final int COLUMNS = 16;
    static final int CELL = 20;

    private final EventListenerList listeners = new EventListenerList();
    private final List chars = new ArrayList();
    private Font font;
    private int selected = -1;

    public CharacterGrid(Font font) {
        setFontFamily(font.getFamily());
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Row times 16 plus column; e.g. a click at x 45, y 30 is row 1, column 2, index
                // 18.
                int index = (e.getY() / CELL) * COLUMNS + e.getX() / CELL;
                // A click right of the last column would wrap into the next row's index, so x is
                // checked too.
                if (e.getX() < COLUMNS * CELL && index >= 0 && index < chars.size())
                    select(index);
            }
        });
    }

    /** Shows the characters of another font family. */
    public void setFontFamily(String family) {
        // Two thirds of a cell in integer arithmetic: 40 / 3 gives 13 points.
        font = new Font(family, Font.PLAIN, CELL * 2 / 3);
        chars.clear();
        addRange(0x20, 0x7E);
        addRange(0xA1, 0xFF);
        addRange(0x391, 0x3C9);
        addRange(0x2190, 0x2195);
        addRange(0x2200, 0x2265);
        selected = -1;
        revalidate();
        repaint();
    }

    private void addRange(int from, int to) {
        // Unassigned code points, control characters and those the font can't draw are skipped, so
        // a character's cell depends on the font.
        for (int c = from; c <= to; c++)
            if (Character.isDefined(c) && !Character.isISOControl(c) && font.canDisplay(c))
                chars.add(Integer.valueOf(c));
    }

    /** The characters shown, in grid order. */
    public int getCharacterCount() {
        return chars.size();
    }

    public int getCharacterAt(int index) {
        return ((Integer) chars.get(index)).intValue();
    }

    void select(int index) {
        selected = index;
        repaint();
        // The item is the stored Integer code point; listeners hear about it even when the same
        // cell is clicked again.
        ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, chars.get(index), ItemEvent.SELECTED);
        ItemListener[] l = listeners.getListeners(ItemListener.class);
        for (int i = 0; i < l.length; i++)
            l[i].itemStateChanged(e);
    }

    public Object[] getSelectedObjects() {
        return selected < 0 ? null : new Object[] { chars.get(selected) };
    }

    public void addItemListener(ItemListener l) {
        listeners.add(ItemListener.class, l);
    }

    public void removeItemListener(ItemListener l) {
        listeners.remove(ItemListener.class, l);
    }

    public Dimension getPreferredSize() {
        // Rows round up, and one pixel is added for the closing grid line; e.g. 100 characters
        // give 7 rows, 321 by 141.
        int rows = (chars.size() + COLUMNS - 1) / COLUMNS;
        return new Dimension(COLUMNS * CELL + 1, rows * CELL + 1);
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < chars.size(); i++) {
            int x = (i % COLUMNS) * CELL, y = (i / COLUMNS) * CELL;
            // Stops once a row would start below the component.
            if (y > getHeight())
                break;
            if (i == selected) {
                g.setColor(new Color(0xC0D8F0));
                g.fillRect(x, y, CELL, CELL);
            }
            g.setColor(Color.lightGray);
            g.drawRect(x, y, CELL, CELL);
            String s = new String(Character.toChars(getCharacterAt(i)));
            g.setColor(Color.black);
            // Centres the glyph across by its width, and down by placing the baseline so that the
            // ascent above and the descent below it are balanced in the cell.
            g.drawString(s, x + (CELL - fm.stringWidth(s)) / 2, y + (CELL + fm.getAscent() - fm.getDescent()) / 2);
        }
    }
}
