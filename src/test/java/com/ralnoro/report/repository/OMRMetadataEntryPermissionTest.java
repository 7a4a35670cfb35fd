/*
 * Checks that an OMR report entry's canWrite follows the metadata item's isAuthorized answer for
 * the write permission. A dynamic proxy plays the metadata item, granting one named permission or
 * throwing RemoteException on every check, and canWrite must turn that failure into a
 * SecurityException rather than a yes or no.
 */
package com.ralnoro.report.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import org.junit.Test;

public class OMRMetadataEntryPermissionTest
{
    /** A metadata item granting only the named permission, or failing every permission check. */
    private static EntryInterface entry(final String granted) throws Exception
    {
        // Every method but isAuthorized returns null, which is enough to build an entry and ask
        // canWrite.
        MetadataInterface md = (MetadataInterface) Proxy.newProxyInstance(getLoader(),
            new Class[] {MetadataInterface.class}, new InvocationHandler()
            {
                public Object invoke(Object p, Method m, Object[] a) throws Throwable
                {
                    if (!m.getName().equals("isAuthorized")) return null;
                    // A null grant makes every permission check fail with a remote error.
                    if (granted == null) throw new RemoteException("server gone");
                    // The first argument of isAuthorized is the permission asked about, and only
                    // an exact match is granted.
                    return Boolean.valueOf(granted.equals(a[0]));
                }
            });
        // The repository object gets a null first argument and serves only to wrap the proxy in an
        // entry named Sales.
        return new OMRReportEntry(null, OMRReportEntry.REPORT_PUBLIC_TYPE).newEntry(md, "Sales");
    }

    private static ClassLoader getLoader()
    {
        return OMRMetadataEntryPermissionTest.class.getClassLoader();
    }

    @Test
    public void canWriteFollowsTheWritePermissionAndFailsAsSecurityException() throws Exception
    {
        assertTrue(entry(MetadataInterface.PERMISSION_WRITEMETADATA).canWrite());
        // Read is not the write permission, so the check answers no.
        assertFalse(entry("Read").canWrite());
        try
        {
            // The RemoteException from the proxy must surface as a SecurityException; returning
            // either true or false reaches fail.
            entry(null).canWrite();
            fail("a permission that cannot be read must not pass as writable");
        }
        catch (SecurityException expected)
        {
        }
    }
}
