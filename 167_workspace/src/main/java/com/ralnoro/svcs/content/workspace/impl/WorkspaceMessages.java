/*
 * Resource-bundle message source holding the keys that batch copy and move report with, plus an
 * accessor factory that the batch service uses as its default message source. The COPY and MOVE
 * constants hold the same status names the service passes as literals.
 */
package com.ralnoro.svcs.content.workspace.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Spring message source for workspace service messages.
 */
public class WorkspaceMessages extends ResourceBundleMessageSource {

    /**
     * Each MOVE_* key has the same value as its COPY_* counterpart, so one bundle entry serves
     * both operations.
     */
    public static final String COPY = "WorkspaceService.copy.status";
    public static final String COPY_INFO_FILE_OK = "info.fileOk";
    public static final String COPY_INFO_FOLDER_OK = "info.folderOk";    
    public static final String COPY_ERROR_NAME_LENGTH = "error.nameLength";
    public static final String COPY_ERROR_NAME_BYTE_LENGTH = "error.nameByteLength";    
    public static final String COPY_ERROR_PATH_INVALID = "error.pathInvalid";
    public static final String COPY_ERROR_PATH_LENGTH = "error.pathLength";
    public static final String COPY_ERROR_PATH_BYTE_LENGTH = "error.pathByteLength";
    public static final String COPY_ERROR_FILE_EXISTS = "error.fileExists";    
    public static final String COPY_ERROR_FOLDER_EXISTS = "error.folderExists";
    public static final String COPY_ERROR_SOURCE_MISSING = "error.sourceMissing";
    public static final String COPY_ERROR_DESTINATION_MISSING = "error.destinationMissing";    
    public static final String COPY_ERROR_FILE_UNEXPECTED_ERROR = "error.fileUnexpectedError";    
    public static final String COPY_ERROR_FOLDER_UNEXPECTED_ERROR = "error.folderUnexpectedError";    

    public static final String MOVE = "WorkspaceService.move.status";
    public static final String MOVE_INFO_FILE_OK = "info.fileOk";
    public static final String MOVE_INFO_FOLDER_OK = "info.folderOk";    
    public static final String MOVE_ERROR_PATH_INVALID = "error.pathInvalid";
    public static final String MOVE_ERROR_PATH_LENGTH = "error.pathLength";
    public static final String MOVE_ERROR_PATH_BYTE_LENGTH = "error.pathByteLength";
    public static final String MOVE_ERROR_FILE_EXISTS = "error.fileExists";    
    public static final String MOVE_ERROR_FOLDER_EXISTS = "error.folderExists";
    public static final String MOVE_ERROR_SOURCE_MISSING = "error.sourceMissing";
    public static final String MOVE_ERROR_DESTINATION_MISSING = "error.destinationMissing";    
    public static final String MOVE_ERROR_FILE_UNEXPECTED_ERROR = "error.fileUnexpectedError";    
    public static final String MOVE_ERROR_FOLDER_UNEXPECTED_ERROR = "error.folderUnexpectedError";    

    /**
     * Loads bundles named messages in this class's package, which gives the basename
     * com.ralnoro.svcs.content.workspace.impl.messages.
     */
    public WorkspaceMessages() {
        setBasename(WorkspaceMessages.class.getPackage().getName() + ".messages");
    }

    /**
     * Convenience method that gets an accessor around an instance, used for i18n messages.
     * 
     * @return MessageSourceAccessor
     */
    public static MessageSourceAccessor getAccessor() {
        // Builds a new message source on each call; each caller keeps its own instance through the
        // accessor.
        return new MessageSourceAccessor(new WorkspaceMessages());
    }
}
