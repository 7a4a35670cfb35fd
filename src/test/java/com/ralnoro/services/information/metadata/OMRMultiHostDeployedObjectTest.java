/*
 * Checks that OMRMultiHostDeployedObject.getInstance reports a ServiceException when building the
 * object for a software component fails. A later call for the same component must then build the
 * object again instead of keeping the failure.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ralnoro.services.ServiceException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;

/** The shared multi-host deployment object of a software component. */
public class OMRMultiHostDeployedObjectTest {

    @Test
    public void failedConstructionIsReportedAndRetried() throws Exception {
        // The counter is an array so the anonymous handler can change it. The first read of the
        // software trees fails, and every later read gives an empty list.
        final int[] reads = {0};
        SoftwareComponentInterface component = (SoftwareComponentInterface) Proxy.newProxyInstance(
            SoftwareComponentInterface.class.getClassLoader(), new Class[] {SoftwareComponentInterface.class},
            new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                    String n = m.getName();
                    // equals and hashCode follow identity, so the same component is equal to
                    // itself and hashes alike in both getInstance calls.
                    if (n.equals("equals")) return p == a[0];
                    if (n.equals("hashCode")) return System.identityHashCode(p);
                    if (n.equals("getType")) return "Folder";
                    if (n.equals("getSoftwareTrees")) {
                        if (reads[0]++ == 0) throw new ServiceException("not reachable");
                        return new ArrayList<Object>();
                    }
                    return null;
                }
            });
        try {
            // This first call reaches the failing read.
            OMRMultiHostDeployedObject.getInstance(component);
            fail("the construction failure was not reported");
        } catch (ServiceException expected) {
        }
        // The second call gets the empty tree list, so the object must now be built and returned.
        assertNotNull(OMRMultiHostDeployedObject.getInstance(component));
    }
}
