/*
 * Checks the up-one-level strategy for remote file tool bar actions: it copies the filter's model
 * and that model's path onto the action, and its status follows whether the model restricts moving
 * upward.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class UpOneLevelStrategyTest {

    /**
     * A dynamic proxy answers only getPath and isUpwardPathRestricted; every other method returns
     * null.
     */
    private static RemoteFileServerModelInterface model(final String path, final boolean restricted) {
        return (RemoteFileServerModelInterface) Proxy.newProxyInstance(
                RemoteFileServerModelInterface.class.getClassLoader(),
                new Class[] {RemoteFileServerModelInterface.class},
                (proxy, method, args) -> "getPath".equals(method.getName()) ? path
                        : "isUpwardPathRestricted".equals(method.getName()) ? Boolean.valueOf(restricted) : null);
    }

    @Test
    public void toolbarActionGetsModelAndPathAndIsDisabledWhenGoingUpIsRestricted() throws Exception {
        UpOneLevelStrategy strategy = new UpOneLevelStrategy(true, new RemoteFileActionUtil());
        ActionSupportFilter filter = new ActionSupportFilter("REMOTE_FILE", "TOOLBAR_AREA", null);
        RemoteFileServerModelInterface restricted = model("/reports/2026", true);
        filter.setAttribute("model", restricted);
        SwingAction action = new SwingAction();

        strategy.setActionAttributes(action, filter);
        assertSame(restricted, action.getValue("model"));
        assertEquals("/reports/2026", action.getValue("path"));
        // A restricted model gives status 2 and an unrestricted one 0; the test name calls the
        // first disabled.
        assertEquals(2, strategy.getActionStatus(action, filter));

        // Only the filter's model is replaced, so the status is computed from the filter at each
        // call, not from the values copied onto the action.
        filter.setAttribute("model", model("/reports", false));
        assertEquals(0, strategy.getActionStatus(action, filter));
    }
}
