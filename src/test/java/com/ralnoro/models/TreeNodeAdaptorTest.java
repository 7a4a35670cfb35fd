/*
 * Wraps a proxy node with two children in TreeNodeAdaptor. Calling getNodeChildren with 1 and 5
 * must return an array clipped to the one child that exists from index 1.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class TreeNodeAdaptorTest {

  /**
   * The proxy reports the given children and their count and answers getNodeText with n. It
   * returns null for every other method.
   */
  private static NodeInterface node(final NodeInterface[] children) {
    return (NodeInterface) Proxy.newProxyInstance(NodeInterface.class.getClassLoader(),
      new Class[] { NodeInterface.class }, new InvocationHandler() {
        public Object invoke(Object p, Method m, Object[] a) {
          if (m.getName().equals("getNodeChildCount")) return new Integer(children.length);
          if (m.getName().equals("getNodeChildren")) return children;
          return m.getName().equals("getNodeText") ? "n" : null;
        }
      });
  }

  @Test
  public void getNodeChildrenClipsCount() {
    NodeInterface leaf = node(new NodeInterface[0]);
    TreeNodeAdaptor adaptor = new TreeNodeAdaptor(node(new NodeInterface[] { leaf, leaf }));
    assertEquals(1, adaptor.getNodeChildren(1, 5).length);
  }
}
