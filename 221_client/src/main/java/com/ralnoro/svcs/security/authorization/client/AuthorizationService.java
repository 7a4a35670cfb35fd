package com.ralnoro.svcs.security.authorization.client;

import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

/**
 * Service for authorization. Methods in this class do not automatically enforce security. They return values
 * indicating whether or not the permission or privilege is held. It is up to the consuming code to interpret the
 * result.
 */
public interface AuthorizationService {
    /**
     * Get the user id that is used for authorization tests for the CALLING USER
     */
    public String getCurrentUserId();

    /**
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id READ permission on
     * the given securable?
     */
    public boolean hasReadPermission(Securable s);

    /**
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id WRITE METADATA
     * permission on the given securable?
     */
    public boolean hasWriteMetadataPermission(Securable s);

    /**
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id WRITE CONTENT
     * permission on the given securable?
     */
    public boolean hasWriteContentPermission(Securable s);

    /**
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id DELETE permission
     * on the given securable?
     */
    public boolean hasDeletePermission(Securable s);

    /*
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id ADMIN permission
     * on the given securable?
     */
    public boolean hasAdminPermission(Securable s);

    /**
     * Does the given Principal have READ permission on the given securable?
     */
    public boolean principalHasReadPermission(Securable s, Principal p);

    /**
     * Does the given Principal have WRITE METADATA permission on the given securable?
     */
    public boolean principalHasWriteMetadataPermission(Securable s, Principal p);

    /**
     * Does the given Principal have WRITE CONTENT permission on the given securable?
     */
    public boolean principalHasWriteContentPermission(Securable s, Principal p);

    /**
     * Does the given Principal have DELETE permission on the given securable?
     */
    public boolean principalHasDeletePermission(Securable s, Principal p);

    /**
     * Does the given Principal have ADMIN permission on the given securable?
     */
    public boolean principalHasAdminPermission(Securable s, Principal p);

    /**
     * Has the user id given by <code>getCurrentUserId()</code> or a group that includes that user id the given
     * privilege?
     * 
     * @param p The privilege to check
     * @return <code>true</code> if the user has the given privilege; <code>false</code> otherwise
     */
    public boolean hasPrivilege(Securable s, Privilege p);

    /**
     * Does the given Principal have the given privilege?
     * 
     * @param p The principal to check
     * @param p2 The privilege to check
     * @return <code>true</code> if the principal has the given privilege; <code>false</code> otherwise
     */
    public boolean principalHasPrivilege(Securable s, Principal p, Privilege p2);

    /**
     * Return a list of Privileges that are effective for the user ID returned by <code>getCurrentUserId()</code> or a
     * group that includes that user ID.
     * 
     * @return list of privileges for calling user
     */
    public List<Privilege> getEffectivePrivileges(Securable s);

    /**
     * Return a list of Privileges that are effective for the given Principal
     * 
     * @param p Principal for which privileges are needed
     * @return list of privileges for the given principal
     */
    public List<Privilege> getEffectivePrivilegesByPrincipal(Securable s, Principal p);
}
