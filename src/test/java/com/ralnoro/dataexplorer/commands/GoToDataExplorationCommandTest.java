/*
 * Checks that GoToDataExplorationCommand, given an id its explorer can resolve, puts that
 * exploration's metadata path into its event info under openPath. The Explorer subclass resolves
 * only the id "A5.B1" and answers every path lookup with null, so the only way to succeed is
 * through the id. Dynamic proxies play the exploration and its metadata, and each answers exactly
 * one method.
 */
package com.ralnoro.dataexplorer.commands;

import static org.junit.Assert.assertEquals;

import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class GoToDataExplorationCommandTest {

    /** An explorer that knows one exploration by id and none by path; built without its constructor. */
    static class Explorer extends VisualDataExplorer {
        /**
         * Set by the test after allocation, because no constructor or initializer runs on the
         * instance.
         */
        DataExplorationInterface found;

        public DataExplorationInterface getDataExploration(String id) {
            return "A5.B1".equals(id) ? found : null;
        }

        public DataExplorationInterface getDataExplorationForPath(String path) {
            return null;
        }
    }

    /** An exploration found by its id alone is opened at its own path. */
    @Test
    public void explorationFoundByIdOpensAtItsPath() throws Exception {
        // The expected result, compared through its toString form against the openPath value.
        final PathUrl url = new PathUrl("SBIP://Foundation/Shared/Sales(DataExploration)");
        // Answers getPathUrl with url and every other call with null, so a call through it that
        // returns a primitive would fail while unboxing.
        final MetadataInterface md = (MetadataInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { MetadataInterface.class }, (p, m, a) -> "getPathUrl".equals(m.getName()) ? url : null);
        // Reads the static theUnsafe field reflectively so that allocateInstance can create an
        // Explorer without running VisualDataExplorer's constructor.
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        Explorer vde = (Explorer) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Explorer.class);
        vde.found = (DataExplorationInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { DataExplorationInterface.class }, (p, m, a) -> "getMetadata".equals(m.getName()) ? md : null);
        GoToDataExplorationCommand command = new GoToDataExplorationCommand();
        command.setVisualDataExplorer(vde);
        command.setDataExplorationId("A5.B1");
        // A null argument is passed; the lookup happens through the explorer and id set above.
        command.execute(null);
        assertEquals(url.toString(), command.getEventInfo().get("openPath"));
    }
}
