/*
 * Holds the message keys used in signature status reports and serves their texts from a resource
 * bundle named after this package.
 */
package com.ralnoro.svcs.security.signature.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Message keys and resource bundle for the status messages of the signature services.
 *
 */
public class SignatureMessages extends ResourceBundleMessageSource {

    /**
     * Key for the status as a whole; the other keys name the result for a single signed object.
     */
    public static final String SIGN = "SignatureService.sign.status";
    public static final String SIGN_INFO_OK = "info.ok";
    public static final String SIGN_ERROR_AUTHENTICATION_FAILED = "error.authenticationFailed";
    public static final String SIGN_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String SIGN_ERROR_IO_ERROR = "error.IOError";
    public static final String SIGN_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String SIGN_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String SIGN_ERROR_ITEM_CHECKED_OUT = "error.itemCheckedOut";
    public static final String SIGN_ERROR_ITEM_STATE = "error.itemState";
    public static final String SIGN_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    public SignatureMessages() {
        // For this package the basename is com.ralnoro.svcs.security.signature.impl.messages, so
        // the bundle files sit beside this class.
        setBasename(SignatureMessages.class.getPackage().getName() + ".messages");
    }

    /**
     * Each call builds a new message source and accessor; nothing is shared between callers.
     */
    public static MessageSourceAccessor getAccessor() {
        return new MessageSourceAccessor(new SignatureMessages());
    }

}
