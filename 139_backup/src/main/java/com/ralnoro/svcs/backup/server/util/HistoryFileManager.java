package com.ralnoro.svcs.backup.server.util;

import java.util.List;

/**
 * Placeholder for backup history file handling; all operations are currently empty.
 */
public class HistoryFileManager
{
    /**
     * Has no body, so calling it does nothing.
     */
    private void copyFromDropZone()
    {

    }

    /**
     * Has no body, so calling it does nothing.
     */
    private void copyToDropZone()
    {

    }

    /**
     * The list is ignored.
     */
    private void archivePurgedEntries(List<String> list)
    {

    }
}
