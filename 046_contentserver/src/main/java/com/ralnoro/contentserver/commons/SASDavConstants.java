package com.ralnoro.contentserver.commons;

import org.apache.jackrabbit.spi.Name;
import org.apache.jackrabbit.spi.NameFactory;
import org.apache.jackrabbit.spi.commons.name.NameFactoryImpl;
import org.apache.jackrabbit.webdav.xml.Namespace;

/**
 * SASDavConstants.
 *
 */
public class SASDavConstants {



    /** the name factory */
    final static NameFactory FACTORY = NameFactoryImpl.getInstance();

    /**
     * SASDAV Namespace of custom elements.
     */
    public static final Namespace NAMESPACE = Namespace.getNamespace("SASDAV", "http://ralnoro.com/XmlNamespaces/DAV");

    /**
     * Namespace of xythos custom elements used in ACL permissions.
     */
    public static final Namespace XYTHOS_NAMESPACE = Namespace.getNamespace("", "http://www.xythos.com/namespaces/StorageServer/acl/");

    /** 'SASDAV:bypass-auto-version' attribute name (visible in dview) indicating that versioning should be skipped when commiting a particular node */
    public static final Name DAV_BYPASS_AUTOVERSION_NAME = FACTORY.create(NAMESPACE.getURI(), "bypass-auto-version");

    /** 'SASDAV:bypass-auto-version' string representation */
    public static final String DAV_BYPASS_AUTOVERSION_STRING = "SASDAV:bypass-auto-version";

}
