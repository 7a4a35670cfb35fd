/*
 * Checks the children of a deferred-retrieval tree node built for an OLAP hierarchy. The
 * hierarchy, its dimension and its levels are dynamic proxies built by metadata from a map of
 * method names to answers.
 */
package com.ralnoro.dataexplorer.slicer;

import static org.junit.Assert.assertEquals;

import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OLAPMemberDeferredRetrievalTreeNodeTest {

    /** Metadata whose named methods answer the given values and all others a default. */
    private static Object metadata(Class type, final Map values) {
        // Methods in the map return their mapped value. Unmapped methods return 0 for int, false
        // for boolean and null otherwise, so primitive-returning calls never fail when the proxy
        // result is unboxed.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (values.containsKey(m.getName()))
                    return values.get(m.getName());
                Class r = m.getReturnType();
                return r == int.class ? (Object) Integer.valueOf(0) : r == boolean.class ? (Object) Boolean.FALSE : null;
            }
        });
    }

    /** An unexpanded hierarchy node counts its levels, the children it gets, not its members. */
    @Test
    public void hierarchyNodeCountsItsLevels() throws Exception {
        Map level = new HashMap();
        level.put("getLabel", "Year");
        Map hierarchy = new HashMap();
        hierarchy.put("getLabel", "Time");
        hierarchy.put("getDimension", metadata(DimensionInterface.class, new HashMap()));
        // A member count of 40 is set to show that the child count is not taken from it.
        hierarchy.put("getMemberCount", Integer.valueOf(40));
        // Both levels are labelled "Year". Two levels must give two children, and the second
        // child's text must be that label.
        hierarchy.put("getLevels", new LevelInterface[] {(LevelInterface) metadata(LevelInterface.class, level),
                (LevelInterface) metadata(LevelInterface.class, level)});
        OLAPMemberDeferredRetrievalTreeNode node = new OLAPMemberDeferredRetrievalTreeNode(
                (HierarchyInterface) metadata(HierarchyInterface.class, hierarchy), null, null, true);
        assertEquals(2, node.getChildCount());
        assertEquals("Year", node.getChildAt(1).toString());
    }
}
