/*
 * Edits a font with three combo boxes, for family, style and size, which share one action
 * listener. When the user changes one, fireChanged builds a Font from the three choices and passes
 * it to each registered page if it differs from the last value. setValue shows a given Font in the
 * boxes with the setting guard raised, so the action events this causes are not passed back to the
 * pages.
 */
package com.klg.jclass.chart.customizer;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Edits a font by its family, style and point size. A change made by the user is passed
 * to the listening pages as the new Font.
 */
public class JFontEditor extends JPanel {

    /**
     * STYLES and STYLE_NAMES are parallel arrays: style box index i stands for STYLES[i].
     */
    private static final int[] STYLES = { Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC };
    private static final String[] STYLE_NAMES = { "Plain", "Bold", "Italic", "Bold Italic" };
    private static final Integer[] SIZES = {
        new Integer(8), new Integer(9), new Integer(10), new Integer(11), new Integer(12),
        new Integer(14), new Integer(16), new Integer(18), new Integer(20), new Integer(24),
        new Integer(28), new Integer(36), new Integer(48), new Integer(72)
    };

    private final JComboBox family;
    private final JComboBox style = new JComboBox(STYLE_NAMES);
    /**
     * The size box is editable so that a size not in the list can be typed in.
     */
    private final JComboBox size = new JComboBox(SIZES);
    private final Vector listeners = new Vector();
    private Font value = null;
    private boolean setting = false;

    public JFontEditor() {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        String[] names;
        // Without a display, only the five logical font names are offered.
        if (GraphicsEnvironment.isHeadless()) {
            names = new String[] { Font.DIALOG, Font.DIALOG_INPUT, Font.MONOSPACED, Font.SANS_SERIF, Font.SERIF };
        } else {
            names = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        }
        family = new JComboBox(names);
        size.setEditable(true);
        ActionListener l = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!setting) {
                    fireChanged();
                }
            }
        };
        family.addActionListener(l);
        style.addActionListener(l);
        size.addActionListener(l);
        add(family);
        add(style);
        add(size);
    }

    public void addPropertyChangeListener(JPropertyPage page) {
        if (!listeners.contains(page)) {
            listeners.addElement(page);
        }
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        // A value that is not a Font is ignored, leaving the boxes and the stored value as they
        // were.
        if (!(newValue instanceof Font)) {
            return;
        }
        value = (Font)newValue;
        setting = true;
        try {
            // In a non-editable box, a family not among the names leaves the previous choice
            // showing, as JComboBox does.
            family.setSelectedItem(value.getFamily());
            int s = 0;
            // Picks the index whose style equals the font's style; with no match it stays at 0
            // (Plain).
            for (int i = 0; i < STYLES.length; i++) {
                if (STYLES[i] == value.getStyle()) {
                    s = i;
                }
            }
            style.setSelectedIndex(s);
            // A size not in the list still shows, because the box is editable.
            size.setSelectedItem(new Integer(value.getSize()));
        } finally {
            setting = false;
        }
    }

    private void fireChanged() {
        Object f = family.getSelectedItem();
        // When no style is chosen (index -1), the style is read as Plain.
        int st = STYLES[Math.max(0, style.getSelectedIndex())];
        int pt;
        try {
            // Typed text such as 13 is parsed. Text that is not a number falls back to the last
            // font's size, or to 12 before any font is set.
            pt = Integer.parseInt(String.valueOf(size.getSelectedItem()).trim());
        } catch (NumberFormatException e) {
            pt = value == null ? 12 : value.getSize();
        }
        // When no family is chosen or the size is zero or less, nothing is passed on.
        if (f == null || pt <= 0) {
            return;
        }
        Font font = new Font(f.toString(), st, pt);
        // An unchanged font is not passed on, so a box that fires without a real change sends
        // nothing.
        if (font.equals(value)) {
            return;
        }
        // The value is stored before the pages are told, so getValue already returns the new font
        // while they handle it.
        value = font;
        for (int i = 0; i < listeners.size(); i++) {
            ((JPropertyPage)listeners.elementAt(i)).propertyChanged(this, font);
        }
    }
}
