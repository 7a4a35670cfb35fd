/*
 * Fakes the OLAP result interfaces with dynamic proxies backed by maps. Values written through
 * setters can then be read back from those maps. The tests check OLAPUtil's conversion between
 * cell ordinals and tuple coordinates, the span and maximum coordinate it sets on leading tuple
 * elements, and the number of elements it finds per level.
 */
package com.ralnoro.storage.olap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Cell ordinals, spans and level elements of a query result. */
public class OLAPUtilTest {

    /** A proxy of the interface answering the named methods from the map. */
    private static <T> T fake(Class<T> type, final Map<String, Object> answers) {
        // type.cast gives a typed result without an unchecked cast.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                if (m.getName().equals("getElement")) {
                    return ((Object[]) answers.get("elements"))[(Integer) a[0]];
                }
                // A setter stores its argument under the matching getter's name, so setSpan(2)
                // makes getSpan return 2, and the test can read what OLAPUtil wrote.
                if (m.getName().startsWith("set")) {
                    answers.put("get" + m.getName().substring(3), a[0]);
                    return null;
                }
                // Any other method returns the map entry of its own name, or null when none was
                // put.
                return answers.get(m.getName());
            }
        }));
    }

    private static AxisInterface axis(int tuples) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("getTupleCount", tuples);
        m.put("getAxisNumber", 0);
        return fake(AxisInterface.class, m);
    }

    @Test
    public void ordinalAndCoordinatesAreInverse() throws Exception {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("getAxes", new AxisInterface[] {axis(3), axis(4)});
        ResultSetMetadataInterface rsmd = fake(ResultSetMetadataInterface.class, m);

        // The first axis varies fastest: coordinates {1, 2} on axes of 3 and 4 tuples give 1 + 2 *
        // 3 = 7, and 7 maps back to 7 % 3 = 1 and 7 / 3 = 2.
        assertEquals(7, OLAPUtil.calculateCellOrdinal(rsmd, new int[] {1, 2}));
        assertArrayEquals(new int[] {1, 2}, OLAPUtil.calculateTupleCoordinates(rsmd, 7));
    }

    @Test
    public void aMemberWithoutItsContextSpansTheContextPosition() throws Exception {
        // Tuple 0 has only a year, tuples 1 and 2 share year 2024 with different quarters, and
        // tuple 3 starts 2025.
        String[][] names = {{"2024"}, {"2024", "Q1"}, {"2024", "Q2"}, {"2025", "Q1"}};
        TupleInterface[] tuples = new TupleInterface[names.length];
        Map<?, ?>[] firstElements = new Map[names.length];
        for (int t = 0; t < names.length; t++) {
            TupleElementInterface[] els = new TupleElementInterface[names[t].length];
            for (int e = 0; e < els.length; e++) {
                Map<String, Object> m = new HashMap<String, Object>();
                m.put("getName", names[t][e]);
                m.put("getUniqueLevelName", e == 0 ? "[Year]" : "[Quarter]");
                els[e] = fake(TupleElementInterface.class, m);
                if (e == 0) {
                    // The map of the first element is kept so the span and maximum coordinate that
                    // OLAPUtil sets through it can be checked.
                    firstElements[t] = m;
                }
            }
            Map<String, Object> tm = new HashMap<String, Object>();
            tm.put("getTupleDepth", els.length);
            tm.put("getTupleIndex", t);
            tm.put("elements", els);
            tuples[t] = fake(TupleInterface.class, tm);
        }

        OLAPUtil.calculateSpan(tuples);
        OLAPUtil.calculateMinMaxCoordinates(tuples);

        // The four year elements are expected to yield two elements for level 0, and the three
        // quarters three for level 1.
        assertEquals(2, OLAPUtil.getTupleElementsForLevel(0, tuples).length);
        assertEquals(3, OLAPUtil.getTupleElementsForLevel(1, tuples).length);
        // The year of tuple 0, which has no quarter, spans 2 and ends at coordinate 0, while the
        // year of tuple 1 spans 1 and ends at coordinate 2.
        assertEquals(2, firstElements[0].get("getSpan"));
        assertEquals(0, firstElements[0].get("getMaximumCoordinate"));
        assertEquals(1, firstElements[1].get("getSpan"));
        assertEquals(2, firstElements[1].get("getMaximumCoordinate"));
    }
}
