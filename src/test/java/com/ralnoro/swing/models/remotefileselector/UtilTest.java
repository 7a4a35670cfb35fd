/*
 * Checks that Util.parseIntoFoldersAndPaths stops on a relative path whose split ends in "." and
 * collects the folder names from last to first; the timeout catches a loop that never ends.
 */
package com.ralnoro.swing.models.remotefileselector;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UtilTest
{
    /** A relative path whose split leaves "." ends after its own folders. */
    @Test(timeout = 5000)
    public void relativePathStopsAtDot()
    {
        RemoteFileServerModelInterface model = (RemoteFileServerModelInterface) Proxy.newProxyInstance(
            RemoteFileServerModelInterface.class.getClassLoader(), new Class[] { RemoteFileServerModelInterface.class },
            (proxy, method, args) -> {
                String path = (String) args[0];
                int i = path.lastIndexOf('/');
                return i < 0 ? new String[] { path, "." } : new String[] { path.substring(i + 1), path.substring(0, i) };
            });
        List names = new ArrayList();
        Util.parseIntoFoldersAndPaths("docs/2024", model, names, null);
        assertEquals("[2024, docs]", names.toString());
    }
}
