package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;

public class AxisTest {

    /** A table whose column axis has one point per given first-member index. */
    static MultidimensionalTableInterface table(final int... firstMembers) {
        return (MultidimensionalTableInterface) Proxy.newProxyInstance(AxisTest.class.getClassLoader(),
                new Class[] { MultidimensionalTableInterface.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("_getPointCount"))
                            return firstMembers.length;
                        if (m.getName().equals("_getPointIndexes")) {
                            HList points = new HList();
                            // args[1] is the first point wanted and args[2] how many; the loop
                            // stops at the array's end, so a request past the end returns fewer
                            // points.
                            int start = (Integer) args[1];
                            for (int i = start; i < firstMembers.length && i < start + (Integer) args[2]; i++) {
                                HList point = new HList();
                                point.addItem(firstMembers[i], -1, null);
                                points.addItem(point, -1, null);
                            }
                            return points;
                        }
                        // Any other method answers false, zero or null.
                        return m.getReturnType() == boolean.class ? Boolean.FALSE
                                : m.getReturnType().isPrimitive() ? 0 : null;
                    }
                });
    }

    static Member label(int memberOrdinal) {
        Member delegate = new Member("m" + memberOrdinal);
        // The ordinal is set only on the delegate, so a match depends on the Axis reading the
        // ordinal through the delegate.
        delegate.setOrdinal(memberOrdinal);
        Member m = new Member("m" + memberOrdinal);
        m.setDelegate(delegate);
        return m;
    }

    /** A member that has no point on the axis is reported as -1; the search ends after one wrap. */
    @Test(timeout = 5000)
    public void coordinateOfMemberWithoutPointIsMinusOne() throws Exception {
        // The points hold ordinals 0 and 2: ordinal 1 has no point and gives -1, and ordinal 2 is
        // at position 1.
        Axis axis = new Axis(0, table(0, 2));
        OrderedCollection labels = new OrderedCollection();
        labels.add(label(1));
        assertEquals(-1, axis.getAxisCoordinate(labels));
        // removeAll empties the same collection, so the second lookup sees only label 2.
        labels.removeAll();
        labels.add(label(2));
        assertEquals(1, axis.getAxisCoordinate(labels));
    }
}
