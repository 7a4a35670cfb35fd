/*
 * Processes a TBL1 command request that comes before any show-detail command and checks that
 * processCommand returns null. It then checks that a following command passed to executeCommand
 * runs its performAction exactly once. Requests and responses are proxies built by stub that
 * answer only parameter lookups for CMDNAME.
 */
package com.ralnoro.servlet.beans.mddbtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommand;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class MDCommandProcessorTest {

    /**
     * Answers getParameter, getParameterNames and getParameterValues for the single parameter
     * CMDNAME with cmdName, and everything else with null. The response stub is built with null
     * because no command name is needed for it.
     */
    private static Object stub(Class type, final String cmdName) {
        return Proxy.newProxyInstance(MDCommandProcessorTest.class.getClassLoader(), new Class[] { type },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getParameter") && "CMDNAME".equals(args[0]))
                            return cmdName;
                        if (m.getName().equals("getParameterNames"))
                            return Collections.enumeration(Collections.singletonList("CMDNAME"));
                        if (m.getName().equals("getParameterValues") && "CMDNAME".equals(args[0]))
                            return new String[] { cmdName };
                        return null;
                    }
                });
    }

    @Test
    public void tableScrollBeforeAnyShowDetailLeavesTheNextCommandToRun() throws Exception {
        MDCommandProcessor processor = new MDCommandProcessor();
        HttpServletResponse res = (HttpServletResponse) stub(HttpServletResponse.class, null);
        assertNull(processor.processCommand((HttpServletRequest) stub(HttpServletRequest.class, "TBL1"), res));

        // A one-element array, because the anonymous class may only capture effectively final
        // locals but still needs to change the count.
        final int[] runs = { 0 };
        // The table argument is null because the overridden performAction only counts and never
        // touches it.
        MDTableCommand next = new MDTableCommand(MDTableCommand.UP_COMMAND, (MultidimensionalTableInterface) null) {
            public void performAction(Object o) {
                runs[0]++;
            }
        };
        processor.executeCommand(next, null);

        // One run means the earlier TBL1 request left the processor neither skipping nor repeating
        // the next command.
        assertEquals(1, runs[0]);
    }
}
