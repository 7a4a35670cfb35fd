/*
 * Checks that WsForwardInputMap.install copies a key binding from a target component onto a source
 * component without bypassing the enabled state of the target's action. The test binds F7 on a
 * text field, installs the forwarding, and then disables the action. It then fires the source's
 * copied binding through SwingUtilities.notifyAction and counts how many times the action ran.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class WsForwardInputMapTest {

    /** A key forwarded to the target does nothing while the target's action is disabled. */
    @Test
    public void disabledTargetActionDoesNotRun() {
        JPanel source = new JPanel();
        JTextField target = new JTextField();
        // A one-element array lets the anonymous action increase a counter, because a captured
        // local variable must be final.
        final int[] runs = new int[1];
        Action action = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                runs[0]++;
            }
        };
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0);
        target.getInputMap(JComponent.WHEN_FOCUSED).put(key, "sample");
        target.getActionMap().put("sample", action);
        WsForwardInputMap.install(source, target);

        action.setEnabled(false);
        Object binding = source.getInputMap(JComponent.WHEN_FOCUSED).get(key);
        KeyEvent press = new KeyEvent(source, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F7, KeyEvent.CHAR_UNDEFINED);
        SwingUtilities.notifyAction(source.getActionMap().get(binding), key, press, source, 0);

        assertEquals(0, runs[0]);
    }
}
