package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * File selection modes and the server and filter settings used by file-based prompts.
 */
public interface FileSelectionInterface
{
    /**
     * 0, 1 and 2 are the selection modes that FileUploadDefinition rejects.
     */
    public static final int FILES_AND_DIRECTORIES = 0;

    public static final int FILES_ONLY = 1;

    public static final int DIRECTORIES_ONLY = 2;

    /**
     * Returns the logical server name that this file prompt should
     * connect to to retrieve files for selection.
     *
     * @return The logical Server name.
     */
    public String getLogicalServerName();

    /**
     * Obtains the list of file type filters that should be applied to
     * selectable files.
     * @return list of file types
     */
    public List<String> getFileTypes();

    /**
     * Obtains the file selection mode - FILES_ONLY, DIRECTORIES_ONLY,
     * FILES_AND_DIRECTORIES.
     * @return file selection mode.
     */
    public int getFileSelectionMode();
}
