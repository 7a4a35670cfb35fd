/*
 * Checks two tree view behaviours. A node adaptor around a Swing tree model resolves a path that
 * begins with the root to the adaptor of the matching node. Reading the selection from a request
 * with no parameters gives an empty array and not null.
 */
package com.ralnoro.servlet.tbeans.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TreeViewTest {

    @Test
    public void getNodeFollowsAPathThatStartsAtTheRoot() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode child = new DefaultMutableTreeNode("child");
        root.add(child);
        TreeView.TreeNodeAdaptor adaptor = new TreeView.TreeNodeAdaptor(new DefaultTreeModel(root), root);
        // The path includes the root itself, so the lookup has to treat its first element as the
        // adaptor's own node and then step down to child.
        TreeView.TreeNodeAdaptor node = (TreeView.TreeNodeAdaptor) adaptor.getNode(new TreePath(new Object[] { root, child }));
        assertSame(child, node.getSourceNode());
    }

    @Test
    public void noNodeIsSelectedWhenNoCheckboxWasTicked() {
        // Every request method returns null, so no checkbox parameter is present.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(TreeViewTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        return null;
                    }
                });
        assertEquals(0, new TreeView().getSelectedNodes(req).length);
    }
}
