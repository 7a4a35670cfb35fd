/*
 * Checks how WsCheckBoxScrollPane maps mouse clicks on its list to check boxes. A click inside a
 * row toggles that row's box, while a click below the last row toggles none, even though
 * JList.locationToIndex returns the nearest index, the last one, for such a point.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JCheckBox;
import javax.swing.JList;
import org.junit.Test;

public class WsCheckBoxScrollPaneTest {

    /**
     * Calls every mouse listener registered on the list directly, so no window or event queue is
     * needed.
     */
    private static void click(JList list, int x, int y) {
        MouseEvent e = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false);
        MouseListener[] listeners = list.getMouseListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].mouseClicked(e);
        }
    }

    /** A click on a row toggles it; a click in the empty area below the rows toggles nothing. */
    @Test
    public void clickBelowLastRowTogglesNothing() {
        WsCheckBoxScrollPane pane = new WsCheckBoxScrollPane();
        JCheckBox first = new JCheckBox("First");
        JCheckBox last = new JCheckBox("Last");
        pane.addElement(first);
        pane.addElement(last);
        JList list = pane.redisplay();
        // A 300-pixel height leaves y = 290 well below the two rows of check boxes.
        list.setSize(200, 300);

        // Two pixels below the top of row 0 hits the first box.
        click(list, 10, list.getCellBounds(0, 0).y + 2);
        click(list, 10, 290);

        assertTrue(first.isSelected());
        assertFalse(last.isSelected());
    }
}
