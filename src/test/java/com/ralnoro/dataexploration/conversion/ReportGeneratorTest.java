/*
 * Checks that ReportGenerator.convertDEToReportUpdate refuses a data exploration whose only
 * bookmark holds a state that is not report XML. Both interfaces are stubbed by a reflective proxy
 * fed name/answer pairs. The test expects an IllegalStateException whose message names both the
 * exploration and its information map path.
 */
package com.ralnoro.dataexploration.conversion;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.Test;

public class ReportGeneratorTest
{
    private static Object proxy(Class type, final Object... answers)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
        {
            public Object invoke(Object p, Method m, Object[] a)
            {
                // answers alternates a method name and its return value, so its entries are read
                // in pairs. Any method not listed gets null.
                for (int i = 0; i < answers.length; i += 2)
                    if (m.getName().equals(answers[i]))
                        return answers[i + 1];
                return null;
            }
        });
    }

    /** A bookmark state that is not report XML (an older exploration) is not converted. */
    @Test
    public void explorationWithoutReportStateIsRefused() throws Exception
    {
        Object bookmark = proxy(BookmarkEntryInterface.class, "getDataModelState", "legacy-model-state", "isDefault",
            Boolean.TRUE);
        Object dee = proxy(DataExplorationEntryInterface.class, "getName", "Sales", "getBookmarks",
            Arrays.asList(bookmark), "getInformationMapPath", "/Maps/Orders");
        try
        {
            new ReportGenerator().convertDEToReportUpdate((DataExplorationEntryInterface) dee, null);
            fail("converted");
        }
        catch (IllegalStateException e)
        {
            // The exception text doubles as the assertion message, so a failure shows what was
            // actually thrown.
            assertTrue(e.getMessage(), e.getMessage().contains("Sales") && e.getMessage().contains("/Maps/Orders"));
        }
    }
}
