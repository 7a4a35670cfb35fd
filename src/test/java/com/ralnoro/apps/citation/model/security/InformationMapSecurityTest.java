/*
 * Checks that InformationMapSecurity treats an information map as secure only when its extended
 * attributes hold a secure setting that reads as true. The map and its attributes are dynamic
 * proxies built by map(), so no real metadata is needed. The map proxy answers
 * getExtendedAttributes with the attribute proxy and every other call with null.
 */
package com.ralnoro.apps.citation.model.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.business.InformationMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class InformationMapSecurityTest
{
    /** A map whose extended attributes hold only the given secure setting (none when null). */
    private static InformationMap map(final Object secureSetting)
    {
        final EntityInterface attrs = (EntityInterface) proxy(EntityInterface.class, new InvocationHandler()
        {
            public Object invoke(Object p, Method m, Object[] a)
            {
                // getAttribute for SECURE_ATTRIBUTE returns the given setting when one is set. Any
                // other call returns its second argument, taken as the caller's default, or null
                // when there is none.
                return m.getName().equals("getAttribute") && InformationMapSecurity.SECURE_ATTRIBUTE.equals(a[0])
                    && secureSetting != null ? secureSetting : (a != null && a.length > 1 ? a[1] : null);
            }
        });
        return (InformationMap) proxy(InformationMap.class, new InvocationHandler()
        {
            public Object invoke(Object p, Method m, Object[] a)
            {
                return m.getName().equals("getExtendedAttributes") ? attrs : null;
            }
        });
    }

    private static Object proxy(Class type, InvocationHandler h)
    {
        return Proxy.newProxyInstance(InformationMapSecurityTest.class.getClassLoader(), new Class[] {type}, h);
    }

    @Test
    public void onlyAMapMarkedSecureIsSecure()
    {
        InformationMapSecurity security = InformationMapSecurity.getInstance(null);
        assertTrue(security.isInformationMapSecure(map(Boolean.TRUE), null));
        // A string setting is judged by its value: Yes counts as secure while no does not, even
        // though both are present.
        assertTrue(security.isInformationMapSecure(map("Yes"), null));
        // With no setting, the lookup returns the caller's default, and the map is not secure.
        assertFalse(security.isInformationMapSecure(map(null), null));
        assertFalse(security.isInformationMapSecure(map("no"), null));
    }
}
