/*
 * Supplies localized texts for ACL update results, holding the message keys as constants and
 * loading them from a resource bundle in its own package.
 */
package com.ralnoro.svcs.security.acl.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class AclMessages extends ResourceBundleMessageSource {
    public static final String UPDATE_ACL = "BatchAclService.updateAcl.status";
    public static final String UPDATE_ACL_INFO_OK = "info.ok";
    public static final String UPDATE_ACL_ERROR_ITEM_MISSING = "error.itemMissing";
    public static final String UPDATE_ACL_ERROR_INVALID_DEFAULT_OWNER = "error.invalidDefaultOwner";
    public static final String UPDATE_ACL_ERROR_INVALID_USER = "error.invalidUser";
    public static final String UPDATE_ACL_ERROR_INVALID_GROUP = "error.invalidGroup";
    public static final String UPDATE_ACL_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String UPDATE_ACL_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String UPDATE_ACL_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    public AclMessages() {
        // The basename resolves to com.ralnoro.svcs.security.acl.impl.messages, so the bundle
        // files must sit beside this class on the classpath.
        setBasename(AclMessages.class.getPackage().getName()+".messages");
    }

    public static MessageSourceAccessor getAccessor() {
        // Builds a new AclMessages on every call, so each accessor wraps its own message source
        // instance.
        return new MessageSourceAccessor(new AclMessages());
    }
}
