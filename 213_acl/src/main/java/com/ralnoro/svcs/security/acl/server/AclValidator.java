/*
 * Declares two ACL checks for a securable. One checks a new ACL alone and one compares old and
 * new; both reject through AclValidationException.
 */
package com.ralnoro.svcs.security.acl.server;

import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.exception.AclValidationException;

public interface AclValidator {

    void validateAcl(AclSecurable aclSecurable, Acl newAcl) throws AclValidationException;

    void validateAcl(AclSecurable aclSecurable, Acl oldAcl, Acl newAcl) throws AclValidationException;

}
