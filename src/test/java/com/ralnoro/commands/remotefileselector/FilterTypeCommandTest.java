/*
 * Checks that a FilterTypeCommand made with only a label and no action class still passes the
 * selected filter to the model and reports the path.
 */
package com.ralnoro.commands.remotefileselector;

import static org.junit.Assert.assertEquals;

import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class FilterTypeCommandTest {

    @Test
    public void commandBuiltWithoutActionClassFiltersAndReportsThePath() {
        // A one-element array lets the anonymous handler store the list it receives; every proxy
        // method returns null.
        final List[] filtered = new List[1];
        RemoteFileServerModelInterface model = (RemoteFileServerModelInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { RemoteFileServerModelInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("updateFilteredValues"))
                        filtered[0] = (List) args[0];
                    return null;
                }
            });
        FilterTypeCommand command = new FilterTypeCommand("Filter");
        command.setModel(model);
        // The selected key "Text files" must resolve to "*.txt", which is sent to
        // updateFilteredValues as a one-item list. The path set before execute must then appear in
        // the event info.
        command.setFilterTypes(new HashMap(Collections.singletonMap("Text files", "*.txt")));
        command.setSelectedKey("Text files");
        command.setPath("/projects");
        command.execute(null);
        assertEquals(Collections.singletonList("*.txt"), filtered[0]);
        assertEquals("/projects", command.getEventInfo().get("path"));
    }
}
