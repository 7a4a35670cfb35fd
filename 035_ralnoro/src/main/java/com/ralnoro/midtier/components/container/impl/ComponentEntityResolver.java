/*
 * Hands a SAX parser the bundled components DTD from the classpath whenever a document names the
 * components public id or system id, so the DTD address is not fetched.
 */
package com.ralnoro.midtier.components.container.impl;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class ComponentEntityResolver implements EntityResolver
{
    public static final String COMPONENTS_PUBLIC_ID       = "sas/midtier/components";
    public static final String COMPONENTS_SYSTEM_ID       =
        "http://www.ralnoro.com/midtier/components.dtd";
    private static final String DTD_RESOURCE_NAME =
        "com/ralnoro/dtd/pico-components.dtd";

    public ComponentEntityResolver()
    {
        super();
    }

    // *************************************************************************
    //  Methods from EntityResolver
    // *************************************************************************
    public InputSource resolveEntity(String publicId,
        String systemId) throws SAXException, IOException
    {
        // Returning null lets the parser resolve any other entity itself
        InputSource retval = null;
        boolean isValid = false;

        // Either identifier matching is enough, and a null id counts as no match instead of being
        // compared.
        if ((publicId != null && publicId.equals(COMPONENTS_PUBLIC_ID))
            || (systemId != null && systemId.equals(COMPONENTS_SYSTEM_ID)))
        {
            isValid = true;
        }

        if (isValid)
        {
            // The thread's context class loader is used, so the DTD is looked up in the caller's
            // class path, such as a web application's.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            InputStream stream =
                cl.getResourceAsStream(DTD_RESOURCE_NAME);
            retval = new InputSource(stream);
        }

        return retval;
    }
}
