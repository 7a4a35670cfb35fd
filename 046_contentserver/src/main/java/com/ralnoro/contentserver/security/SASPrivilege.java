/*
 * Declares the WebDAV privileges used by the server as shared constants. The first namespace has
 * read, write, delete, admin and their inherit- forms; a second namespace has a different, smaller
 * set. Both namespaces come from SASSecurityConstants.
 */
package com.ralnoro.contentserver.security;

import org.apache.jackrabbit.webdav.security.Privilege;

/**
 * Each constant comes from Privilege.getPrivilege, which identifies a privilege by local name and
 * namespace together, so write in one namespace and write in the other are distinct privileges.
 */
public class SASPrivilege {

    /** read privilege */
    public static final Privilege PRIVILEGE_READ =
        Privilege.getPrivilege("read",
            SASSecurityConstants.NAMESPACE);

    /** write privilege */
    public static final Privilege PRIVILEGE_WRITE =
        Privilege.getPrivilege("write",
            SASSecurityConstants.NAMESPACE);

    /** delete privilege */
    public static final Privilege PRIVILEGE_DELETE =
        Privilege.getPrivilege("delete",
            SASSecurityConstants.NAMESPACE);

    /** admin privilege */
    public static final Privilege PRIVILEGE_ADMIN =
        Privilege.getPrivilege("admin",
            SASSecurityConstants.NAMESPACE);

    /** inherit-read privilege */
    public static final Privilege PRIVILEGE_INHERIT_READ =
        Privilege.getPrivilege("inherit-read",
            SASSecurityConstants.NAMESPACE);

    /** inherit-write privilege */
    public static final Privilege PRIVILEGE_INHERIT_WRITE =
        Privilege.getPrivilege("inherit-write",
            SASSecurityConstants.NAMESPACE);

    /** inherit-delete privilege */
    public static final Privilege PRIVILEGE_INHERIT_DELETE =
        Privilege.getPrivilege("inherit-delete",
            SASSecurityConstants.NAMESPACE);

    /** inherit-admin privilege */
    public static final Privilege PRIVILEGE_INHERIT_ADMIN =
        Privilege.getPrivilege("inherit-admin",
            SASSecurityConstants.NAMESPACE);

    /**
     * <p>Privileges in the Xythos namespace, supported alongside the SAS namespace.</p>
     */

    public static final Privilege XYTHOS_PRIVILEGE_WRITE =
        Privilege.getPrivilege("write",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    /**
     * The second namespace set has write, delete and permissions, plus the inherit- forms of read,
     * write, delete and permissions; it declares no read, admin or inherit-admin constant.
     */
    public static final Privilege XYTHOS_PRIVILEGE_DELETE =
        Privilege.getPrivilege("delete",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    public static final Privilege XYTHOS_PRIVILEGE_PERMISSIONS =
        Privilege.getPrivilege("permissions",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    public static final Privilege XYTHOS_PRIVILEGE_INHERIT_READ =
        Privilege.getPrivilege("inherit-read",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    public static final Privilege XYTHOS_PRIVILEGE_INHERIT_WRITE =
        Privilege.getPrivilege("inherit-write",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    public static final Privilege XYTHOS_PRIVILEGE_INHERIT_DELETE =
        Privilege.getPrivilege("inherit-delete",
            SASSecurityConstants.XYTHOS_NAMESPACE);

    public static final Privilege XYTHOS_PRIVILEGE_INHERIT_PERMISSIONS =
        Privilege.getPrivilege("inherit-permissions",
            SASSecurityConstants.XYTHOS_NAMESPACE);
}
