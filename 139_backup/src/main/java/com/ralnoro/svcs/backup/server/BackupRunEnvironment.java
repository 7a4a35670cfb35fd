package com.ralnoro.svcs.backup.server;

/**
 * Execution Environment for backup, this information's will be used during
 * execution of command to communicate with other places.
 */
@SuppressWarnings("javadoc")
public interface BackupRunEnvironment {

    public String getSourcePath();

    public String getTargetPath();

    public String getStatusAreaPath();

    public String getBackupConfigRootPath();

    public String getLogBase();

    public String getStatusAreaBase();

    public String getLogAreaPath();

    /**
     * The unit of this size is not fixed by this interface.
     */
    public long getSize();

    public String getVaultBase();

    /**
     * The journal shared by commands run in this environment.
     */
    public BackupJournal getJournal();

    public String getSharedVaultBase();

    public boolean hasSharedVaultBase();

    public String getHostName();

    public String getHistoryFileName();

}
