/*
 * Checks how UnitsBox converts its magnitude into a named unit, using a proxy
 * AssociationListInterface that supplies two units and their scales.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.AssociationListInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class UnitsBoxTest {

    /** Units "one" at scale 1 and "two" at scale 2. */
    private static AssociationListInterface units() {
        final String[] keys = { "one", "two" };
        final Double[] scales = { Double.valueOf(1.0), Double.valueOf(2.0) };
        // The proxy answers count, getKeys, get(int) and getKey(int) from the arrays. Any other
        // method returning boolean gives false, one returning int gives -1, and everything else
        // gives null.
        return (AssociationListInterface) Proxy.newProxyInstance(AssociationListInterface.class.getClassLoader(),
            new Class[] { AssociationListInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // Proxy passes null rather than an empty array for methods with no arguments,
                    // so args == null picks the no-argument overload.
                    if (m.getName().equals("count") && args == null)
                        return Integer.valueOf(keys.length);
                    if (m.getName().equals("get") && args.length == 1 && args[0] instanceof Integer)
                        return scales[((Integer) args[0]).intValue()];
                    if (m.getName().equals("getKeys") && args == null)
                        return Collections.enumeration(Arrays.asList(keys));
                    if (m.getName().equals("getKey") && args.length == 1 && args[0] instanceof Integer)
                        return keys[((Integer) args[0]).intValue()];
                    if (m.getReturnType() == boolean.class)
                        return Boolean.FALSE;
                    if (m.getReturnType() == int.class)
                        return Integer.valueOf(-1);
                    return null;
                }
            });
    }

    /** The value in a unit is the number the box shows in that unit: magnitude 6 is 3 at scale 2. */
    @Test
    public void magnitudeInUnitIsDividedByScale() {
        UnitsBox box = new UnitsBox();
        box.initialize();
        box.setUnits(units());
        // The maximum is set before the magnitude so that 6 lies inside the allowed range.
        box.setMaximumMagnitude(100);
        box.setMagnitude(6);
        // Magnitude 6 at scale 2.0 gives 6 / 2 = 3.0; the delta 0.0 demands an exact result.
        assertEquals(3.0, box.getMagnitude("two"), 0.0);
    }
}
