/*
 * Checks an aggregate entity that exposes attributes of other entities under its own names. The
 * entity helper makes a proxy EntityInterface that records each attribute name passed to
 * clearAttribute and answers equals and hashCode by identity. One test clears an attribute through
 * the aggregate's interface; the other walks the aggregate's mapping tree model.
 */
package com.ralnoro.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;

import org.junit.Test;

public class AggregateEntityTest {

    /** An entity that records the attribute names it is asked to clear. */
    private static EntityInterface entity(final List cleared) {
        return (EntityInterface) Proxy.newProxyInstance(EntityInterface.class.getClassLoader(),
            new Class[] { EntityInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("clearAttribute"))
                        cleared.add(args[0]);
                    // These branches are required, since returning null for a primitive boolean or
                    // int result from a proxy throws NullPointerException.
                    if (method.getName().equals("equals"))
                        return Boolean.valueOf(proxy == args[0]);
                    if (method.getName().equals("hashCode"))
                        return Integer.valueOf(System.identityHashCode(proxy));
                    return null;
                }
            });
    }

    @Test
    public void clearingAnExposedNameClearsTheMappedAttribute() throws Exception {
        List cleared = new ArrayList();
        AggregateEntity aggregate = new AggregateEntity("agg");
        // The exposed name label is mapped to the attribute name of the recording entity.
        aggregate.addToKeyList("label", new EntityAttr(entity(cleared), "name"), -1);
        aggregate.getEntityInterface().clearAttribute("label");
        // Clearing label must reach the underlying entity as a clear of name.
        assertEquals("[name]", cleared.toString());
    }

    @Test
    public void treeExpandsIntoExposedNamesAndTheirItems() {
        AggregateEntity aggregate = new AggregateEntity("agg");
        aggregate.addToKeyList("label", new EntityAttr(entity(new ArrayList()), "name"), -1);
        TreeModel model = aggregate.getMappingTreeModel();
        Object root = model.getRoot();
        // With one mapping added, the root has children and is not a leaf.
        assertFalse(model.isLeaf(root));
        // The root's first child is the exposed name, and its only child is the mapped attribute.
        Object name = model.getChild(root, 0);
        assertEquals(0, model.getIndexOfChild(root, name));
        assertEquals(1, model.getChildCount(name));
    }
}
