package com.ralnoro.sasserver.dataset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DataSetNodeTest {

  // Rows of {text, level, index}; column 1 is the text, 2 the level and 3 the index.
  private static final Object[][] ROWS = {
    {"A", 1, 1}, {"A1", 2, 2}, {"A2", 2, 3}, {"B", 1, 4}, {"B1", 2, 5}, {"C", 1, 6}, {"D", 1, 7}};

  /** A data set whose rows are filtered by "LEVEL eq l and IDX gt p [and IDX lt u]". */
  private static DataSetInterface dataSet() {
    // Every node reading this data set shares filtered, which is how one node's setWhere can
    // disturb another node's reads.
    final List<Object[]> filtered = new ArrayList<Object[]>();
    return (DataSetInterface)Proxy.newProxyInstance(DataSetInterface.class.getClassLoader(),
        new Class[] {DataSetInterface.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] args) {
            String n = m.getName();
            if (n.equals("getTextColumn")) return 1;
            if (n.equals("getLevelColumn")) return 2;
            if (n.equals("getIndexColumn")) return 3;
            if (n.equals("getColumnInfo")) return ((Integer)args[0]).intValue() == 2 ? "LEVEL" : "IDX";
            if (n.equals("setWhere")) {
              // Split on spaces, token 2 is the level, token 6 the lower index bound and token 10
              // the optional upper bound. For example, "LEVEL eq 2 and IDX gt 1 and IDX lt 4"
              // keeps A1 and A2.
              String[] t = ((String)args[0]).split(" ");
              filtered.clear();
              for (Object[] row : ROWS) {
                int idx = (Integer)row[2];
                if ((Integer)row[1] == Integer.parseInt(t[2]) && idx > Integer.parseInt(t[6])
                    && (t.length < 11 || idx < Integer.parseInt(t[10])))
                  filtered.add(row);
              }
              return null;
            }
            if (n.equals("getCell")) {
              // Rows are 1-based, so row 1 is filtered.get(0).
              Object[] row = filtered.get((Integer)args[0] - 1);
              // Column 1 gives the text, and any other column gives the index as a Double.
              return ((Integer)args[1]).intValue() == 1 ? row[0] : (Object)new Double((Integer)row[2]);
            }
            if (n.equals("hashCode")) return System.identityHashCode(proxy);
            if (n.equals("equals")) return proxy == args[0];
            // Every method not modelled above returns false or null, so such calls do nothing.
            return m.getReturnType() == boolean.class ? (Object)Boolean.FALSE : null;
          }
        });
  }

  @Test
  public void laterReadsContinueAfterTheChildrenAlreadyRead() {
    DataSetNode root = new DataSetNode(dataSet(), "root", 0, 0, 0);
    // The root has four level-1 children, A, B, C and D. The second request overlaps the first, so
    // reading must continue after the children already held without counting any twice.
    root.getNodeChildren(0, 1);
    assertNotNull(root.getNodeChildren(1, 2)[1]);
    assertEquals(4, root.getNodeChildCount());
  }

  @Test
  public void lastChildOfEarlierBatchIsBoundedByNextChild() {
    DataSetNode root = new DataSetNode(dataSet(), "root", 0, 0, 0);
    // A is read alone, so its upper bound is not known until B is read.
    root.getNodeChildren(0, 0);
    DataSetNode a = (DataSetNode)root.children.get(0);
    root.getNodeChildren(1, 1);
    // A count of 2, A1 and A2, shows that A's range ends at B's index 4 and does not include B1.
    assertEquals(2, a.getNodeChildCount());
  }

  @Test
  public void nodeReadsItsOwnChildrenAfterSiblingChangedTheFilter() {
    DataSetNode root = new DataSetNode(dataSet(), "root", 0, 0, 0);
    // Counting the root's children loads A and B. B's count later resets the shared filter to
    // level 2 with B's range, so A must set its own filter again to find A1 and A2.
    root.getNodeChildCount();
    DataSetNode a = (DataSetNode)root.getNodeChild(0);
    DataSetNode b = (DataSetNode)root.getNodeChild(1);
    a.getNodeChildren(0, 0);
    b.getNodeChildCount();
    assertEquals(2, a.getNodeChildCount());
    assertEquals("A2", ((DataSetNode)a.getNodeChild(1)).getNodeText());
  }
}
