/*
 * Drives EditorPanel without showing it. setStyle loads a style, and setElement picks one of its
 * elements, which selects the tab holding that element and fills the attribute table of the style
 * element editor panel. The find helper reaches the tabbed pane and the table through the
 * component tree, so the tests depend on that nesting.
 */
package com.ralnoro.graphics.styles.ui;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.styles.PredefinedStyles;
import com.ralnoro.graphics.styles.Style;
import java.awt.Component;
import java.awt.Container;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import org.junit.Test;

public class EditorPanelTest {

    /** EditorDialog's element editor sorts a style's elements into tabs and opens the Data tab on the default data style. */
    @Test
    public void opensTheDataTabOnTheDefaultDataStyle() {
        EditorPanel panel = new EditorPanel();
        JTabbedPane tabs = find(panel, JTabbedPane.class);
        // Selecting tab 0 first makes the move to tab 1 visible as the effect of setStyle.
        tabs.setSelectedIndex(0);
        panel.setStyle(PredefinedStyles.getPredefinedStyle("DEFAULT"));
        // Tab 1 is where setStyle lands; TitleText belongs to tab 0, so setElement moves the
        // selection back.
        assertEquals(1, tabs.getSelectedIndex());
        panel.setElement("TitleText");
        assertEquals(0, tabs.getSelectedIndex());
    }

    /** Choosing an element in a list opens that element's attributes in the editor. */
    @Test
    public void chosenElementIsEdited() {
        EditorPanel panel = new EditorPanel();
        Style style = PredefinedStyles.getPredefinedStyle("DEFAULT");
        panel.setStyle(style);
        panel.setElement("GraphDataStyle1");
        JTable attributes = find(panel.getStyleElementEditorPanel(), JTable.class);
        // Row 0 holds the element's first attribute, with the name in column 0 and the value
        // stored in the style in column 1.
        assertEquals("color", attributes.getValueAt(0, 0));
        assertEquals(style.getStyleElement("GraphDataStyle1").getAttribute("color"), attributes.getValueAt(0, 1));
    }

    /** The read-only default style's fill and line elements show their colours. */
    @Test
    public void fillAndLineElementsShowTheirColours() {
        EditorPanel panel = new EditorPanel();
        panel.setStyle(PredefinedStyles.getPredefinedStyle("DEFAULT"));
        JTable attributes = find(panel.getStyleElementEditorPanel(), JTable.class);
        // The same table is refilled for each chosen element, so it is found once before the
        // calls; the fill element lists color first and the line element lists altColor.
        panel.setElement("WallFill");
        assertEquals("color", attributes.getValueAt(0, 0));
        panel.setElement("AxisLines");
        assertEquals("altColor", attributes.getValueAt(0, 0));
    }

    /**
     * Searches depth-first and returns the first component of the type, checking each child before
     * descending into it; returns null when there is none.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T t = find((Container) child, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
