/*
 * Declares the contract for permission and privilege decisions. Five operations (read, write
 * metadata, write content, delete and admin) each get a boolean query for the current caller, a
 * boolean query for a given principal, a check declared to throw the matching access-denied
 * exception, and a filter taking a list of securables. Privilege methods come with and without a
 * securable, and some checks also take a MessageSource and a message string.
 */
package com.ralnoro.svcs.security.authorization.server;

import com.ralnoro.svcs.security.authorization.client.Securable;
import com.ralnoro.svcs.security.authorization.client.exception.AdminPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.DeletePermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.ReadPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.WriteContentPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.WriteMetadataPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

import org.springframework.context.MessageSource;

/**
 * Acts as a central decision making facility regarding permissions and privileges.
 */
public interface AccessDecisionManager {

    boolean hasReadPermission(Securable s);

    boolean hasWriteMetadataPermission(Securable s);

    boolean hasWriteContentPermission(Securable s);

    boolean hasDeletePermission(Securable s);

    boolean hasAdminPermission(Securable s);

    /**
     * Overloads that judge a given principal rather than the current caller.
     */
    boolean hasReadPermission(Securable s, Principal p);

    boolean hasWriteMetadataPermission(Securable s, Principal p);

    boolean hasWriteContentPermission(Securable s, Principal p);

    boolean hasDeletePermission(Securable s, Principal p);

    boolean hasAdminPermission(Securable s, Principal p);

    /**
     * Each check declares its own access-denied exception type, so callers can tell which
     * permission was missing.
     */
    void checkReadPermission(Securable s) throws ReadPermissionRequiredAccessDeniedException;

    void checkWriteMetadataPermission(Securable s) throws WriteMetadataPermissionRequiredAccessDeniedException;

    void checkWriteContentPermission(Securable s) throws WriteContentPermissionRequiredAccessDeniedException;

    void checkDeletePermission(Securable s) throws DeletePermissionRequiredAccessDeniedException;

    void checkAdminPermission(Securable s) throws AdminPermissionRequiredAccessDeniedException;

    /**
     * These take a list of securables and return nothing, so any result of filtering is reflected
     * through the list passed in.
     */
    void filterByReadPermission(List<? extends Securable> securables);

    void filterByWriteMetadataPermission(List<? extends Securable> securables);

    void filterByWriteContentPermission(List<? extends Securable> securables);

    void filterByDeletePermission(List<? extends Securable> securables);

    void filterByAdminPermission(List<? extends Securable> securables);

    /**
     * Privilege query with no securable, beside the securable-scoped overload below.
     */
    boolean hasPrivilege(Privilege priv);

    boolean hasPrivilege(Securable s, Privilege priv);

    void checkPrivilege(Privilege priv);

    /**
     * The MessageSource and message overloads let callers supply the text used when the check
     * fails.
     */
    void checkPrivilege(Privilege priv, MessageSource messageSource);

    void checkPrivilege(Privilege priv, MessageSource messageSource, String message);

    void checkPrivilege(Securable s, Privilege priv);

    void checkPrivilege(Securable s, Privilege priv, MessageSource messageSource);

    void checkPrivilege(Securable s, Privilege priv, MessageSource messageSource, String message);

    /**
     * Takes privileges as varargs. Its overloads add a MessageSource and a securable in the same
     * way as checkPrivilege.
     */
    void checkAnyPrivileges(Privilege... privileges);

    void checkAnyPrivileges(MessageSource messageSource, Privilege... privileges);

    void checkAnyPrivileges(Securable s, MessageSource messageSource, Privilege... privileges);

}
