/*
 * Checks which packages PackageCleanup.evaluatePackage selects by reaching its private fields and
 * private method through reflection. Each package is a dynamic proxy of PackageInterface that
 * answers only getExpirationDate. The date bounds are written straight into the private fields.
 * evaluatePackage is then invoked once per expiration date, and its Boolean answers are joined
 * into a y/n string.
 */
package com.ralnoro.services.publish.tools;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;

import org.junit.Test;

import com.ralnoro.services.publish.metadata.PackageInterface;

public class PackageCleanupTest
{
    /**
     * getExpirationDate gets the given millisecond value as a Long. Every other method gets null,
     * which the proxy turns into a NullPointerException if the method has a primitive return type.
     */
    private static PackageInterface expiring(final long when)
    {
        return (PackageInterface) Proxy.newProxyInstance(PackageInterface.class.getClassLoader(),
            new Class[] { PackageInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args)
                {
                    return m.getName().equals("getExpirationDate") ? Long.valueOf(when) : null;
                }
            });
    }

    /**
     * Writes a private field by name. A renamed field makes getDeclaredField throw
     * NoSuchFieldException and fails the test.
     */
    private static void set(PackageCleanup pc, String field, Object value) throws Exception
    {
        Field f = PackageCleanup.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(pc, value);
    }

    /**
     * The date rule of the cleanup: with -a and -d a package must expire strictly between them;
     * a package with no expiration date is taken only with -deletenodate.
     */
    @Test
    public void packagesAreChosenByExpirationDate() throws Exception
    {
        // The bounds and the cases are parsed by the same formatter at midnight in the default
        // time zone, so their order holds in any zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        PackageCleanup pc = new PackageCleanup();
        set(pc, "_userSpecifiedAfterDeleteDate", df.parse("2026-01-01"));
        set(pc, "_userSpecifiedDeleteDate", df.parse("2026-06-01"));
        // The method is looked up by name and by its PackageInterface parameter, then made
        // accessible so it can be invoked from outside the class.
        Method evaluate = PackageCleanup.class.getDeclaredMethod("evaluatePackage", PackageInterface.class);
        evaluate.setAccessible(true);
        // There are four cases: inside the range, equal to the upper bound, one day before the
        // lower bound, and -1, which this test uses for a package with no expiration date.
        long[] dates = { df.parse("2026-03-01").getTime(), df.parse("2026-06-01").getTime(),
            df.parse("2025-12-31").getTime(), -1 };
        StringBuilder chosen = new StringBuilder();
        for (long d : dates)
        {
            // invoke returns the boolean boxed. Equal to Boolean.TRUE gives y, anything else gives
            // n.
            chosen.append(evaluate.invoke(pc, expiring(d)).equals(Boolean.TRUE) ? 'y' : 'n');
        }
        // ynnn: only 2026-03-01 lies strictly between 2026-01-01 and 2026-06-01. The upper bound
        // itself is excluded, 2025-12-31 is before the range, and -1 is left out while
        // _isDeleteNoDate is unset.
        assertEquals("ynnn", chosen.toString());
        set(pc, "_isDeleteNoDate", Boolean.TRUE);
        // With _isDeleteNoDate set to true, the same -1 package is now chosen.
        assertEquals(Boolean.TRUE, evaluate.invoke(pc, expiring(-1)));
    }
}
