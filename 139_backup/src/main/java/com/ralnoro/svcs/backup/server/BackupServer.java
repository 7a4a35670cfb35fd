package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.client.CommandContext;

import java.util.Properties;

/**
 * Implementation specific Command processor should implement this interface.
 */
@SuppressWarnings("javadoc")
public interface BackupServer {

    /**
     * Each constant carries the numeric code reported for it; codes are grouped 0 to 4 for success
     * or warnings, 2xx for command errors and 3xx for server errors.
     */
    public enum ReturnCode {
        OK(0),
        ASYNCRUN(1),
        WA(2),
        COMMAND_TOOL_WARNING_PGRECOVERY(3),
        COMMAND_TOOL_WARNING_PGBACKUP(4),
        // Unknown
        UNKNOWN(-1),
        // Command errors. Error while processing a
        // command.
        ERROR_INVALID_COMMAND(201),
        SESSION_INVALIDATED(202),
        SESSION_COMMAND_RUNNING(203),
        ERROR_RESULT_NOT_WRITTEN(204),
        COMMAND_POST_PROCESS_ERROR(205),
        ERROR_FORMING_COMMAND_DEFINITIONS(207),
        FILE_NOT_PRESENT(208),
        // Server errors.

        NO_COMMNAD_HANDLER(301),
        COMMAND_INTERNAL_ERROR(302),
        SERVER_CONFIGURATION_ERROR(303),
        COMMAND_INTERNAL_ERROR_RUNNING_ANT(304),
        COMMAND_INTERNAL_ERROR_CREATING_WINEXE(305),
        COMMAND_INTERNAL_ERROR_CREATING_NONWINEXE(306),
        COMMAND_INTERNAL_ERROR_RUNNING_CMU(307),
        // Post command processing error while writing the result file.
        COMMAND_POST_PROCESS_IOERROR_WRITING_RESULTFILE(206),
        SOURCE_NOT_PRESENTACCESSIBLE(308),
        PURGE_BEFOREDATE_PARSING_ERROR(309),
        // PG Backup & Recovery
        COMMAND_INTERNAL_ERROR_PGBACKUP(310),
        COMMAND_TOOL_ERROR_PGBACKUP(311),
        COMMAND_INTERNAL_ERROR_PGRECOVERY(312),
        COMMAND_TOOL_ERROR_PGRECOVERY(313),
        // Print SCS related Errors.
        COMMAND_INTERNAL_ERROR_SCS(314),
        COMMAND_TOOL_ERROR_SCS(315),
        // PG Backup & Recovery password encoding error.
        COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING(316),
        // restore -SCSInfo error
        COMMAND_SCS_REPOSITORY_NOT_FOUND(317),
        // PGBackup & Recovery Empty Database list error.
        COMMAND_INTERNAL_ERROR_PGRECOVERY_EMPTY_DBLIST(318),
        // BackupUtility isChildProcess failure.
        COMMAND_INTERNAL_ERROR_UTIL_ISCHILD(319);

        private int errorCode;

        /**
         * Leaves the code at 0, the same value as OK; every constant here passes an explicit code.
         */
        private ReturnCode() {
        }

        private ReturnCode(final int errorCode) {
            this.setErrorCode(errorCode);
        }

        public int getErrorCode() {
            return this.errorCode;
        }

        /**
         * Changing a code affects the shared enum constant for every caller.
         */
        public void setErrorCode(final int intCode) {
            this.errorCode = intCode;
        }
    }

    /**
     * Returns the backup session for a request.
     *
     * @param request
     *            command request
     * @return the backup session
     * @throws BackupServerException
     */
    public BackupSession getSession(CommandRequestContext request) throws BackupServerException;

    /**
     * Returns the command context.
     *
     * @return the command context
     */
    public CommandContext getCommandContext();

    public BackupJournal getJournal();

    public boolean alreadyRunning(Command cmd);

    /**
     * Returns the backup server initialization options. 
     * 
     * @return the initialization options
     */
    public Properties getInitOptions();

    /**
     * Tells whether bootStrap must run for this request before a sessioned command is processed.
     */
    public boolean isBootStrapping(CommandRequestContext request);

    /**
     * Bootstrapping of backup server before running first sessioned command.
     *
     * @param request
     *            command request
     * @return the bootstrap return code
     * @throws BackupServerException
     */
    public int bootStrap(CommandRequestContext request) throws BackupServerException;

}
