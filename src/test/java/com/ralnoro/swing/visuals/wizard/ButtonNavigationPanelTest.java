/*
 * Checks that a navigation panel holding only a Cancel button can enable its buttons for the first
 * page shown. page returns a proxy wizard page that answers true to every boolean method and null
 * to all others, so no page blocks a move.
 */
package com.ralnoro.swing.visuals.wizard;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class ButtonNavigationPanelTest {

    private static WizardPageInterface page() {
        return (WizardPageInterface) Proxy.newProxyInstance(WizardPageInterface.class.getClassLoader(),
            new Class[] { WizardPageInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });
    }

    /** A panel with neither a Back nor a Next/Finish button can be set for its first page. */
    @Test
    public void buttonsSetWithoutBackOrNextButton() {
        WizardPageDeck deck = new WizardPageDeck(null);
        ButtonNavigationPanel panel = new ButtonNavigationPanel(deck, new String[] { "Cancel" },
            new String[] { ButtonNavigationPanel.CANCEL_COMMAND }, new Object[] { Integer.valueOf(10) });
        deck.addPage("a", page());
        deck.showPage("a", 8);
        // There is no assertion: the test passes if enabling works without an exception although
        // no Back or Next button exists.
        panel.enableButtons();
    }
}
