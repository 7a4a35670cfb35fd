/*
 * Message source for depot status texts, reading its bundle from a messages file in this class's
 * own package and holding the key constants for batch copy and delete results. getAccessor wraps a
 * new instance in a Spring MessageSourceAccessor, so the basename set in the constructor is in
 * place before any message is resolved.
 */
package com.ralnoro.svcs.content.depot.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Contains assorted message constants
 */
public class DepotMessages extends ResourceBundleMessageSource {

    /**
     * Constructor
     */
    public DepotMessages() {
        super();
        // For this package the basename is com.ralnoro.svcs.content.depot.impl.messages, so the
        // bundle must sit beside the class on the classpath.
        this.setBasename(DepotMessages.class.getPackage().getName() + ".messages");
    }

    // BatchDepotService.copy
    public static final String COPY                                       = "BatchDepotService.copy.status";
    /**
     * Result keys are short, unprefixed strings. The copy and delete sets share values such as
     * info.ok, error.itemMissing and error.unexpectedError, so two differently named constants can
     * resolve to the same message.
     */
    public static final String COPY_OK                                    = "info.ok";
    public static final String COPY_ERROR_ITEM_MISSING                    = "error.itemMissing";
    public static final String COPY_ERROR_ITEM_EXISTS                     = "error.itemExists";
    public static final String COPY_ERROR_ITEM_CHECKEDOUT                 = "error.itemCheckedOut";
    public static final String COPY_ERROR_ITEM_STATE                      = "error.itemState";
    public static final String COPY_ERROR_ACCESS_DENIED_PERMISSION        = "error.permissionRequired";
    public static final String COPY_ERROR_ACCESS_DENIED_PRIVILEGE         = "error.privilegeRequired";
    public static final String COPY_ERROR_UNEXPECTED_ERROR                = "error.unexpectedError";

    // BatchDepotService.delete
    public static final String DELETE                                      = "BatchDepotService.delete.status";
    /**
     * Equal to COPY_OK; the delete set adds path, parent, lock and child-permission cases that the
     * copy set lacks.
     */
    public static final String DELETE_OK                                   = "info.ok";
    public static final String DELETE_ERROR_DEPOT                          = "error.depot";
    public static final String DELETE_ERROR_INVALID_PATH                   = "error.invalidPath";
    public static final String DELETE_ERROR_INVALID_PARENT                 = "error.invalidParent";
    public static final String DELETE_ERROR_ITEM_MISSING                   = "error.itemMissing";
    public static final String DELETE_ERROR_ITEM_CHECKEDOUT                = "error.itemCheckedOut";
    public static final String DELETE_ERROR_ITEM_STATE                     = "error.itemState";
    public static final String DELETE_ERROR_ITEM_LOCKED                    = "error.itemLocked";
    public static final String DELETE_ERROR_ACCESS_DENIED_PERMISSION       = "error.permissionRequired";
    public static final String DELETE_ERROR_ACCESS_DENIED_CHILD_PERMISSION = "error.childPermissionRequired";
    public static final String DELETE_ERROR_ACCESS_DENIED_CHILD_PERMISSION_WITH_READ = "error.childPermissionRequiredWithRead";
    public static final String DELETE_ERROR_ACCESS_DENIED_PRIVILEGE        = "error.privilegeRequired";
    public static final String DELETE_ERROR_UNEXPECTED_ERROR               = "error.unexpectedError";


    /**
     * Creates the message accessor
     * @return the accessor
     */
    public static MessageSourceAccessor getAccessor() {
        // Builds a new message source on every call, so each accessor works over its own instance.
        return new MessageSourceAccessor(new DepotMessages());
    }
}
