/*
 * Checks that removing a page also drops it from the deck's back history. The proxy pages answer
 * true to every boolean method, so none refuses a move. Pages are visited a, b, a, b, c; after b
 * is removed, Back from c is expected to land on a.
 */
package com.ralnoro.swing.visuals.wizard;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class WizardPageDeckTest {

    private static WizardPageInterface page() {
        return (WizardPageInterface) Proxy.newProxyInstance(WizardPageInterface.class.getClassLoader(),
            new Class[] { WizardPageInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });
    }

    /** A page reached twice by jumps and then removed is no longer where Back goes. */
    @Test
    public void removedPageLeavesTheHistory() {
        WizardPageDeck deck = new WizardPageDeck(null);
        deck.addPage("a", page());
        deck.addPage("b", page());
        deck.addPage("c", page());
        deck.showPage("a", 0);
        deck.showPage("b", 0);
        deck.showPage("a", 0);
        deck.showPage("b", 0);
        deck.showPage("c", 0);
        // b is in the history twice, so both entries have to go for Back to reach a rather than b.
        deck.removePage("b");
        assertEquals("a", deck.getPreviousPageName());
    }
}
