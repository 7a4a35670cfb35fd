/*
 * Specializes ActionStatusHelper for file actions. It adds two flags that callers can only switch
 * on, and replaces the default summary with one of six file-specific keys chosen from the flags
 * and the counts. Entries and counting work as in the base class.
 */
package com.ralnoro.svcs.common.impl;

import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.Date;

import org.springframework.context.support.MessageSourceAccessor;

public class FileActionStatusHelper extends ActionStatusHelper {

    /**
     * Both flags start false and have no way back to false, so one call to a setter lasts for the
     * whole helper.
     */
    private boolean foldersCreated = false;

    private boolean someFilesNotProcessed = false;

    public FileActionStatusHelper(MessageSourceAccessor messageSource,
            ActionStatus actionStatus) {

        super(messageSource, actionStatus);
    }

    public boolean isFoldersCreated() {
        return this.foldersCreated;
    }

    public void setFoldersCreated() {
        this.foldersCreated = true;
    }

    public boolean isSomeFilesNotProcessed() {
        return this.someFilesNotProcessed;
    }

    public void setSomeFilesNotProcessed() {
        this.someFilesNotProcessed = true;
    }

    /**
     * The base summary logic is replaced, not extended. With a positive total, the key depends on
     * both flags, with arguments (info, total); for example 2 info, 1 error and foldersCreated
     * give filesProcessedSuccessfullyNewFolders with (2, 3). With a zero total only foldersCreated
     * matters. An explicit summary always wins.
     */
    @Override
    public ActionStatus endAndGetActionStatus() {

        if (actionStatus.getSummaryMessage() == null) {
            if (getTotalCount() > 0) {
                if (!foldersCreated && !someFilesNotProcessed) {
                    generateSummaryMessage(
                            "ActionStatus.summary.filesProcessedSuccessfully",
                            getInfoCount(), getTotalCount());
                }
                else if (foldersCreated && someFilesNotProcessed) {
                    generateSummaryMessage(
                            "ActionStatus.summary.filesProcessedSuccessfullyNewFoldersSomeNotProcessed",
                            getInfoCount(), getTotalCount());
                }
                else if (foldersCreated) {
                    generateSummaryMessage(
                            "ActionStatus.summary.filesProcessedSuccessfullyNewFolders",
                            getInfoCount(), getTotalCount());
                }
                else {
                    generateSummaryMessage(
                            "ActionStatus.summary.filesProcessedSuccessfullySomeNotProcessed",
                            getInfoCount(), getTotalCount());
                }
            }
            else {
                if (!foldersCreated) {
                    generateSummaryMessage("ActionStatus.summary.noFilesProcessed");
                }
                else {
                    generateSummaryMessage("ActionStatus.summary.noFilesProcessedNewFolders");
                }
            }
        }

        actionStatus.setEndTime(new Date());

        return actionStatus;
    }
}
