/*
 * Declares the lifecycle operations for ACLs: creating an ACL or an ACL container, deleting
 * either, and removing a principal from a securable's ACL. Creation declares AclExistsException
 * and deletion declares AclNotFoundException.
 */
package com.ralnoro.svcs.security.acl.server;

import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.exception.AclExistsException;
import com.ralnoro.svcs.security.acl.client.exception.AclNotFoundException;

public interface AclLifecycleService {

    Acl createAcl(AclContainerSecurable container, AclSecurable securable, String contentTypeName)
        throws AclExistsException;

    /**
     * Unlike createAcl, this takes a parent container as well as the container being created, so
     * containers can be nested under one another.
     */
    AclContainer createAclContainer(
        AclContainerSecurable parentContainer, AclContainerSecurable container, String contentTypeName)
        throws AclExistsException;

    void deleteAcl(AclSecurable securable) throws AclNotFoundException;

    void deleteAclContainer(AclContainerSecurable container) throws AclNotFoundException;

    void removePrincipal(AclSecurable securable, AclPrincipal aclPrincipal);

}
