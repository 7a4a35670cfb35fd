/*
 * Encodes a class name and an access method into a full client proxy name with one ProxyName, then
 * decodes that name with a second one and expects the class name without its package, plus the
 * access method, back.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProxyNameTest
{
    @Test
    public void clientNameOfUtc102DecodesToItsAccessMethod()
    {
        ProxyName pn = new ProxyName();
        pn.setClassName("p.Foo");
        pn.setAccessMethod("UTC102");
        String clientName = pn.getFullClientProxyName();

        ProxyName decoded = new ProxyName();
        decoded.setClientClassName(clientName);
        assertEquals("Foo", decoded.getClassName());
        assertEquals("UTC102", decoded.getAccessMethod());
    }
}
