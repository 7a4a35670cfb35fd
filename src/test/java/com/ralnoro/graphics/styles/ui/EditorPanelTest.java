package com.ralnoro.graphics.styles.ui;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.styles.PredefinedStyles;
import java.awt.Component;
import java.awt.Container;
import javax.swing.JTabbedPane;
import org.junit.Test;

public class EditorPanelTest {

    /** EditorDialog's element editor sorts a style's elements into tabs and opens the Data tab on the default data style. */
    @Test
    public void opensTheDataTabOnTheDefaultDataStyle() {
        EditorPanel panel = new EditorPanel();
        JTabbedPane tabs = findTabs(panel);
        tabs.setSelectedIndex(0);
        panel.setStyle(PredefinedStyles.getPredefinedStyle("DEFAULT"));
        assertEquals(1, tabs.getSelectedIndex());
        panel.setElement("TitleText");
        assertEquals(0, tabs.getSelectedIndex());
    }

    private static JTabbedPane findTabs(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTabbedPane)
                return (JTabbedPane) child;
            if (child instanceof Container) {
                JTabbedPane t = findTabs((Container) child);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
