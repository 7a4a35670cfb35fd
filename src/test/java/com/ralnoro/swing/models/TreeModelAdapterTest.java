/*
 * Checks that TreeModelAdapter.getIndexOfChild answers -1 for a node that is not among the
 * parent's children, using childless proxy nodes.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import com.ralnoro.models.SimpleNodeInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class TreeModelAdapterTest {

    /** A node with no children. */
    private static SimpleNodeInterface leaf() {
        // Each call builds a new proxy, so two leaves are never equal to each other.
        return (SimpleNodeInterface) Proxy.newProxyInstance(SimpleNodeInterface.class.getClassLoader(),
            new Class[] { SimpleNodeInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getNodeChildren"))
                        return new SimpleNodeInterface[0];
                    if (m.getName().equals("equals"))
                        return Boolean.valueOf(proxy == args[0]);
                    if (m.getReturnType() == int.class)
                        return Integer.valueOf(0);
                    if (m.getReturnType() == boolean.class)
                        return Boolean.FALSE;
                    return null;
                }
            });
    }

    /** A node that is not a child of the parent has no index, as TreeModel requires. */
    @Test
    public void missingChildHasIndexMinusOne() {
        TreeModelAdapter adapter = new TreeModelAdapter();
        // The parent has no children at all, so -1 is the only right answer.
        assertEquals(-1, adapter.getIndexOfChild(leaf(), leaf()));
    }
}
