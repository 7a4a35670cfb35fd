/*
 * Holds the message keys that report the outcome of each synchronization operation and loads their
 * texts from a resource bundle kept beside the class. Each operation has one key ending in
 * ".status" and a group of short status codes at info, warn and error levels. The code values
 * repeat across groups, so "info.ok" or "error.fileMissing" on its own does not name the
 * operation. getAccessor wraps a fresh instance in a Spring MessageSourceAccessor, so callers can
 * resolve a key without wiring a bean.
 */
package com.ralnoro.svcs.content.synchronization.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Extends Spring's bundle-backed message source, so key lookup, locale fallback and argument
 * formatting come from the parent class; this class adds only the constants and the base name.
 */
public class SynchronizationMessages extends ResourceBundleMessageSource {

    /**
     * Operation key for enabling versioning; the constants below it, up to the blank line, are the
     * status codes for that operation.
     */
    public static final String ENABLE_VERSIONING = "SynchronizationService.enableVersioning.status";
    public static final String ENABLE_VERSIONING_INFO_OK = "info.ok";
    public static final String ENABLE_VERSIONING_WARN_FILE_VERSIONED = "warn.fileVersioned";
    public static final String ENABLE_VERSIONING_ERROR_FOLDER_EXISTS = "error.folderExists";
    public static final String ENABLE_VERSIONING_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String ENABLE_VERSIONING_ERROR_FILE_LOCKED = "error.fileLocked";
    public static final String ENABLE_VERSIONING_ERROR_FILE_STATE = "error.fileState";
    public static final String ENABLE_VERSIONING_ERROR_FILE_CHECKEDOUT = "error.fileCheckedOut";
    public static final String ENABLE_VERSIONING_ERROR_INVALID_VERSION = "error.invalidVersion";
    /**
     * Permission and privilege denials get separate codes, and every group below uses the same two
     * values, including the for-add check-in group.
     */
    public static final String ENABLE_VERSIONING_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String ENABLE_VERSIONING_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String ENABLE_VERSIONING_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Disabling versioning has the same codes as enabling except the invalid-version error, and
     * its warning reports a non-versioned file instead of a versioned one.
     */
    public static final String DISABLE_VERSIONING = "SynchronizationService.disableVersioning.status";
    public static final String DISABLE_VERSIONING_INFO_OK = "info.ok";
    public static final String DISABLE_VERSIONING_WARN_FILE_NONVERSIONED = "warn.fileNonVersioned";
    public static final String DISABLE_VERSIONING_ERROR_FOLDER_EXISTS = "error.folderExists";
    public static final String DISABLE_VERSIONING_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String DISABLE_VERSIONING_ERROR_FILE_LOCKED = "error.fileLocked";
    public static final String DISABLE_VERSIONING_ERROR_FILE_STATE = "error.fileState";
    public static final String DISABLE_VERSIONING_ERROR_FILE_CHECKEDOUT = "error.fileCheckedOut";
    public static final String DISABLE_VERSIONING_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String DISABLE_VERSIONING_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String DISABLE_VERSIONING_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Mark-for-add codes cover an item already synced, a missing item, an invalid path and a
     * checked-out file, and this group has no lock, state or access-denied codes.
     */
    public static final String MARK_FOR_ADD = "SynchronizationService.markForAdd.status";
    public static final String MARK_FOR_ADD_INFO_OK = "info.ok";
    public static final String MARK_FOR_ADD_WARN_FILE_MARKED_FOR_ADD = "warn.fileMarkedForAdd";
    public static final String MARK_FOR_ADD_ERROR_FILE_SYNCED = "error.fileSynced";
    public static final String MARK_FOR_ADD_ERROR_ITEM_MISSING = "error.itemMissing";
    public static final String MARK_FOR_ADD_ERROR_INVALID_PATH = "error.invalidPath";
    public static final String MARK_FOR_ADD_ERROR_FILE_CHECKED_OUT = "error.fileCheckedOut";
    public static final String MARK_FOR_ADD_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Checkout has the largest group: it separates file conflicts from folder conflicts and a
     * missing item from a missing file, and adds a bad parent and an I/O failure.
     */
    public static final String CHECKOUT = "SynchronizationService.checkout.status";
    public static final String CHECKOUT_INFO_OK = "info.ok";
    public static final String CHECKOUT_WARN_FILE_CHECKEDOUT_ALREADY = "warn.fileCheckedOutAlready";
    public static final String CHECKOUT_ERROR_FILE_CHECKEDOUT = "error.fileCheckedOut";
    public static final String CHECKOUT_ERROR_ITEM_MISSING = "error.itemMissing";
    public static final String CHECKOUT_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String CHECKOUT_ERROR_INVALID_PATH = "error.invalidPath";
    public static final String CHECKOUT_ERROR_INVALID_PARENT = "error.invalidParent";
    public static final String CHECKOUT_ERROR_FILE_EXISTS = "error.fileExists";
    public static final String CHECKOUT_ERROR_IO_ERROR = "error.IOError";
    public static final String CHECKOUT_ERROR_FILE_LOCKED = "error.fileLocked";
    public static final String CHECKOUT_ERROR_FILE_STATE = "error.fileState";
    public static final String CHECKOUT_ERROR_ITEM_STATE = "error.itemState";
    public static final String CHECKOUT_ERROR_FILE_CONFLICT = "error.fileConflict";
    public static final String CHECKOUT_ERROR_FOLDER_CONFLICT = "error.folderConflict";
    public static final String CHECKOUT_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String CHECKOUT_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String CHECKOUT_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Check-in uses one operation key for two sets of codes: the for-add ones, whose values carry
     * a "forAdd" segment, and the plain ones starting at CHECKIN_INFO_OK.
     */
    public static final String CHECKIN = "SynchronizationService.checkin.status";
    public static final String CHECKIN_FOR_ADD_INFO_OK = "info.forAdd.ok";
    public static final String CHECKIN_FOR_ADD_ERROR_FOLDER_EXISTS = "error.forAdd.folderExists";
    public static final String CHECKIN_FOR_ADD_ERROR_FILE_MISSING = "error.forAdd.fileMissing";
    public static final String CHECKIN_FOR_ADD_ERROR_INVALID_PATH = "error.forAdd.invalidPath";
    public static final String CHECKIN_FOR_ADD_ERROR_FILE_EXISTS = "error.forAdd.fileExists";
    public static final String CHECKIN_FOR_ADD_ERROR_FILE_STATE = "error.forAdd.fileState";
    public static final String CHECKIN_FOR_ADD_ERROR_PARENT_FILE_EXISTS = "error.forAdd.parentFileExists";
    public static final String CHECKIN_FOR_ADD_ERROR_IO_ERROR = "error.forAdd.IOError";
    public static final String CHECKIN_FOR_ADD_ERROR_INVALID_VERSION = "error.forAdd.invalidVersion";
    /**
     * These two access-denied codes have the plain values without the "forAdd" segment, so they
     * equal CHECKIN_ERROR_ACCESS_DENIED_PERMISSION and CHECKIN_ERROR_ACCESS_DENIED_PRIVILEGE.
     */
    public static final String CHECKIN_FOR_ADD_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String CHECKIN_FOR_ADD_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String CHECKIN_FOR_ADD_ERROR_UNEXPECTED_ERROR = "error.forAdd.unexpectedError";

    public static final String CHECKIN_INFO_OK = "info.ok";
    public static final String CHECKIN_ERROR_FILE_NOT_CHECKEDOUT = "error.fileNotCheckedOut";
    public static final String CHECKIN_ERROR_FOLDER_EXISTS = "error.folderExists";
    public static final String CHECKIN_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String CHECKIN_ERROR_FILE_CHECKEDOUT = "error.fileCheckedOut";
    public static final String CHECKIN_ERROR_FILE_STATE = "error.fileState";
    public static final String CHECKIN_ERROR_FILE_LOCKED = "error.fileLocked";
    public static final String CHECKIN_ERROR_INVALID_VERSION = "error.invalidVersion";
    public static final String CHECKIN_ERROR_IO_ERROR = "error.IOError";
    public static final String CHECKIN_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String CHECKIN_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String CHECKIN_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Revert codes include a wrong-user error and a missing workspace, and a missing file is only
     * a warning here.
     */
    public static final String REVERT = "SynchronizationService.revert.status";
    public static final String REVERT_INFO_OK = "info.ok";
    public static final String REVERT_WARN_FILE_MISSING = "warn.fileMissing";
    public static final String REVERT_ERROR_WORKSPACE_MISSING = "error.workspaceMissing";
    public static final String REVERT_ERROR_CHECKOUT_EXCEPTION = "error.checkoutException";
    public static final String REVERT_ERROR_IO_ERROR = "error.IOError";
    public static final String REVERT_ERROR_WRONG_USER = "error.wrongUser";
    public static final String REVERT_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String REVERT_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String REVERT_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Undo-checkout has the smallest group: a missing workspace, a checkout exception, and the
     * shared access-denied and unexpected errors.
     */
    public static final String UNDOCHECKOUT = "SynchronizationService.undoCheckout.status";
    public static final String UNDOCHECKOUT_INFO_OK = "info.ok";
    public static final String UNDOCHECKOUT_ERROR_WORKSPACE_MISSING = "error.workspaceMissing";
    public static final String UNDOCHECKOUT_ERROR_CHECKOUT_EXCEPTION = "error.checkoutException";
    public static final String UNDOCHECKOUT_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String UNDOCHECKOUT_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String UNDOCHECKOUT_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Getting the latest version and getting a specific version have separate operation keys but
     * share the GET_VERSION status codes below.
     */
    public static final String GET_LATEST_VERSION = "SynchronizationService.getLatestVersion.status";
    public static final String GET_SPECIFIC_VERSION = "SynchronizationService.getSpecificVersion.status";
    public static final String GET_VERSION_INFO_OK = "info.ok";
    /**
     * Besides info.ok, two info codes report non-error outcomes, a file marked for add and a
     * folder created, while a file already in sync is a warning.
     */
    public static final String GET_VERSION_INFO_FILE_MARKED_FOR_ADD = "info.fileMarkedForAdd";
    public static final String GET_VERSION_INFO_FOLDER_CREATED = "info.folderCreated";
    public static final String GET_VERSION_WARN_FILE_INSYNC = "warn.fileInSync";
    public static final String GET_VERSION_ERROR_FILE_CHECKEDOUT = "error.fileCheckedOut";
    public static final String GET_VERSION_ERROR_FILE_MISSING = "error.fileMissing";
    public static final String GET_VERSION_ERROR_IO_ERROR = "error.IOError";
    public static final String GET_VERSION_ERROR_FILE_CONFLICT = "error.fileConflict";
    public static final String GET_VERSION_ERROR_FOLDER_CONFLICT = "error.folderConflict";
    public static final String GET_VERSION_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    public static final String GET_VERSION_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
    public static final String GET_VERSION_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";

    /**
     * Builds the base name from the package, giving
     * com.ralnoro.svcs.content.synchronization.impl.messages, so the resource bundle loads
     * messages.properties and its locale variants from the same package path on the classpath.
     */
    public SynchronizationMessages() {
        setBasename(SynchronizationMessages.class.getPackage().getName() + ".messages");
    }

    /**
     * Creates a new message source on every call, so each accessor has its own bundle cache; with
     * no locale passed, the accessor resolves keys in the locale from Spring's
     * LocaleContextHolder.
     */
    public static MessageSourceAccessor getAccessor() {
        return new MessageSourceAccessor(new SynchronizationMessages());
    }
}
