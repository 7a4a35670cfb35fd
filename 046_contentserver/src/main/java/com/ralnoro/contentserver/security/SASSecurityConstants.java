/*
 * Re-exports the two WebDAV namespaces from SASDavConstants so that security code such as
 * SASPrivilege can refer to them here.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.contentserver.commons.SASDavConstants;

import org.apache.jackrabbit.webdav.xml.Namespace;

public interface SASSecurityConstants {
    public static final Namespace NAMESPACE =
        SASDavConstants.NAMESPACE;

    public static final Namespace XYTHOS_NAMESPACE =
        SASDavConstants.XYTHOS_NAMESPACE;
}
