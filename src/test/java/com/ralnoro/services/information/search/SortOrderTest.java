/*
 * Checks SortOrder.getComparator with objects that have only a name. When an earlier criterion has
 * nothing to compare on either side, the comparator must report a tie so that NAME orders the
 * objects.
 */
package com.ralnoro.services.information.search;

import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Proxy;
import java.util.Comparator;

import org.junit.Test;

public class SortOrderTest {

    /** An object with the given name, no type descriptor and no details interface. */
    private static PublicObjectInterface plain(final String name) {
        // Only getName answers; the type descriptor, dates and details all come back null.
        return (PublicObjectInterface) Proxy.newProxyInstance(PublicObjectInterface.class.getClassLoader(),
            new Class<?>[] { PublicObjectInterface.class },
            (proxy, method, args) -> "getName".equals(method.getName()) ? name : null);
    }

    @Test
    public void objectsWithoutDetailsSortByTheNextCriterionOnCreatedDate() {
        // CREATED_DATE has no details to compare, so NAME decides: "beta" after "alpha" gives a
        // positive result.
        Comparator<PublicObjectInterface> c = SortOrder.getComparator(new SortOrder[] { SortOrder.CREATED_DATE, SortOrder.NAME });
        assertTrue(c.compare(plain("beta"), plain("alpha")) > 0);
    }

    @Test
    public void objectsWithoutTypeCompareConsistentlyOnType() {
        // TYPE finds no type on either side and must call them equal, so swapping the arguments
        // flips the sign, as the two asserts check.
        Comparator<PublicObjectInterface> c = SortOrder.getComparator(new SortOrder[] { SortOrder.TYPE, SortOrder.NAME });
        assertTrue(c.compare(plain("alpha"), plain("beta")) < 0);
        assertTrue(c.compare(plain("beta"), plain("alpha")) > 0);
    }
}
