/*
 * A Spring ResourceBundleMessageSource whose bundle base name comes from this class's package,
 * plus key constants for the action-status summary texts. getAccessor wraps a new instance in a
 * MessageSourceAccessor, which is how ActionStatusHelper reaches these texts. The helpers pass the
 * keys as string literals, so a renamed constant or bundle key must be changed in both places.
 */
package com.ralnoro.svcs.common.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Resource bundle based messages.
 *
 * Consumer:
 *
 *   MessageSourceAccessor messageSource = CommonMessages.getAccessor();
 */
public class CommonMessages extends ResourceBundleMessageSource {
    /*
     * ActionStatus.summary.*
     */

    public static final String ACTION_STATUS_SUMMARY_NONE = "ActionStatus.summary.none";

    public static final String ACTION_STATUS_SUMMARY_SUCCESSFUL = "ActionStatus.summary.successful";

    public static final String ACTION_STATUS_SUMMARY_DETAILS = "ActionStatus.summary.details";

    /**
     * Same key that ActionStatusHelper uses when at least one counted entry exists; its text
     * receives the info count and the total as arguments.
     */
    public static final String ACTION_STATUS_SUMMARY_1_ITEMS_PROCESSED_SUCCESSFULLY = "ActionStatus.summary.itemsProcessedSuccessfully";

    public static final String ACTION_STATUS_SUMMARY_2_ITEMS_PROCESSED_SUCCESSFULLY_SOME_NOT_PROCESSED = "ActionStatus.summary.itemsProcessedSuccessfullySomeNotProcessed";

    public static final String ACTION_STATUS_SUMMARY_3_ITEMS_PROCESSED_SUCCESSFULLY_DELETED = "ActionStatus.summary.itemsProcessedSuccessfullyDeleted";

    public static final String ACTION_STATUS_SUMMARY_4_ITEMS_PROCESSED_SUCCESSFULLY_DELETED_SOME_NOT_PROCESSED = "ActionStatus.summary.itemsProcessedSuccessfullyDeletedSomeNotProcessed";

    public static final String ACTION_STATUS_SUMMARY_5_ITEMS_PROCESSED_SUCCESSFULLY_RESTORED = "ActionStatus.summary.itemsProcessedSuccessfullyRestored";

    public static final String ACTION_STATUS_SUMMARY_6_ITEMS_PROCESSED_SUCCESSFULLY_RESTORED_SOME_NOT_PROCESSED = "ActionStatus.summary.itemsProcessedSuccessfullyRestoredSomeNotProcessed";

    /**
     * Same key that ActionStatusHelper uses when no counted entry was added.
     */
    public static final String ACTION_STATUS_SUMMARY_7_NO_ITEMS_PROCESSED = "ActionStatus.summary.noItemsProcessed";

    /**
     * FileActionStatusHelper chooses one of the keys from here to the noFilesProcessed variants,
     * based on its two flags and the total count.
     */
    public static final String ACTION_STATUS_SUMMARY_8_FILES_PROCESSED_SUCCESSFULLY = "ActionStatus.summary.filesProcessedSuccessfully";

    public static final String ACTION_STATUS_SUMMARY_9_FILES_PROCESSED_SUCCESSFULLY_NEW_FOLDERS = "ActionStatus.summary.filesProcessedSuccessfullyNewFolders";

    public static final String ACTION_STATUS_SUMMARY_10_FILES_PROCESSED_SUCCESSFULLY_SOME_NOT_PROCESSED = "ActionStatus.summary.filesProcessedSuccessfullySomeNotProcessed";

    public static final String ACTION_STATUS_SUMMARY_10A_FILES_PROCESSED_SUCCESSFULLY_NEW_FOLDERS_SOME_NOT_PROCESSED = "ActionStatus.summary.filesProcessedSuccessfullyNewFoldersSomeNotProcessed";

    public static final String ACTION_STATUS_SUMMARY_11_NO_FILES_PROCESSED = "ActionStatus.summary.noFilesProcessed";

    public static final String ACTION_STATUS_SUMMARY_12_NO_FILES_PROCESSED_NEW_FOLDERS = "ActionStatus.summary.noFilesProcessedNewFolders";

    public CommonMessages() {

        // The base name is derived from the package, so the bundle must be in the same package as
        // this class, for example com/ralnoro/svcs/common/impl/messages.properties.
        setBasename(CommonMessages.class.getPackage().getName() + ".messages");
    }

    /**
     * Each call builds a new message source, so bundles loaded by one accessor are not shared with
     * accessors from other calls.
     */
    public static MessageSourceAccessor getAccessor() {

        return new MessageSourceAccessor(new CommonMessages());
    }
}
