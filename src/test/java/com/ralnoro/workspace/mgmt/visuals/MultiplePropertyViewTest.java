/*
 * Checks that a type 1 MultiplePropertyView returns false from doDataExchange(true) while it still
 * shows its placeholder panel. This holds both when nothing was loaded and when reading the
 * primary property group fails remotely.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertFalse;

import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import org.junit.Test;

public class MultiplePropertyViewTest {

    /** Saving a type 1 view that still shows the placeholder panel must not throw. */
    @Test
    public void saveWithPlaceholderPanelDoesNotThrow() {
        MultiplePropertyView view = new MultiplePropertyView(1, "View", "Title");
        assertFalse(view.doDataExchange(true));
    }

    /** A remote failure reading the property group leaves the placeholder panel in place. */
    @Test
    public void remoteFailureReadingGroupShowsPlaceholder() {
        // One handler serves both the Root and the Prototype proxies: getPrimaryPropertyGroup
        // throws RemoteException and every other call returns null.
        InvocationHandler failing = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getPrimaryPropertyGroup")) {
                    throw new RemoteException("connection lost");
                }
                return null;
            }
        };
        MultiplePropertyView view = new MultiplePropertyView(1, "View", "Title");
        view.setRoot((Root) Proxy.newProxyInstance(Root.class.getClassLoader(),
            new Class[] { Root.class }, failing));
        view.setPrototype((Prototype) Proxy.newProxyInstance(Prototype.class.getClassLoader(),
            new Class[] { Prototype.class }, failing));
        // Asks the view to reload for the new root and prototype; no exception may escape, and the
        // later save must return false.
        view.onRootTypeChanged();
        assertFalse(view.doDataExchange(true));
    }
}
