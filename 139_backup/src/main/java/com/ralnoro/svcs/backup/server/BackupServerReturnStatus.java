package com.ralnoro.svcs.backup.server;

/**
 * Transient implementation; real return codes from server are defined in BackupServer.ReturnCode
 */
@SuppressWarnings("javadoc")
public class BackupServerReturnStatus {

    /**
     * These constants carry no numeric codes, unlike BackupServer.ReturnCode.
     */
    public enum ReturnCode {
        OK,
        ASYNCRUN,
        WA,
        UNKNOWN,
        ERROR_INVALID_COMMAND

    }

}
