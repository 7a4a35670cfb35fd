/*
 * Purges backup sessions from the vault and the status area, along with each session's per-host
 * directory under a shared vault, and then records which sessions are gone. execute builds the
 * list of session IDs in one of two ways: from journal backup entries dated before a dd/MM/yyyy
 * date, or from a single backupid parameter. It stores that list under the "purgedSession" session
 * data key, queues the directories in a PurgeHelper and runs it. doPostProcess reads the same key
 * back, writes the confirmed IDs to results.properties and archives them in the journal.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupJournal;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandPostProcessor;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.PurgeHelper;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class PurgeHandler implements CommandHandler, CommandPostProcessor {

    private Logger logger = Logger.getLogger(PurgeHandler.class);
    private final String DATE_FORMAT = "dd/MM/yyyy";

    @Override
    public int execute(Command command, BackupSession session)
            throws BackupServerException {

        logger.info(RB.getStringResource("PurgeHandler.starting.purge.txt"));

        List<String> sessionIds = null;

        // When beforedate is present it takes precedence and any backupid parameter is ignored.
        if (command.hasParameter("beforedate")) {
            sessionIds = processBeforeDatePurge(command, session);
        } else {
            String sessionId = command
                    .getParameter("backupid");
            // A single ID is accepted only if it is non-empty and the joined path passes
            // isWithinBase for both the vault base and the status area base; otherwise sessionIds
            // stays null and nothing is purged.
            if (!"".equals(sessionId)
                    && isWithinBase(session.getBackupEnvironment().getVaultBase(), sessionId)
                    && isWithinBase(session.getBackupEnvironment().getStatusAreaBase(), sessionId)) {
                logger.info(RB.getStringResource("PurgeHandler.found.session.backup.txt"));
                sessionIds = new ArrayList<String>(1);
                sessionIds.add(sessionId);
                // Stored so that doPostProcess can find the same IDs after the purge.
                session.putSessionData("purgedSession", sessionIds);
            }
        }

        // The null case covers a rejected backupid, and the empty case covers a date filter that
        // matched no backup entries.
        if (sessionIds != null && !sessionIds.isEmpty()) {

            String vaultBase = session.getBackupEnvironment().getVaultBase();
            String resultBase = session.getBackupEnvironment()
                    .getStatusAreaBase();
            PurgeHelper helper = new PurgeHelper();
            helper.addToPurge(vaultBase, sessionIds);

            // If Shared vault, then purge pointers also.
            List<String> sharedVaultBackups = findSharedVaultBaseDirs(session,
                    sessionIds);
            // Here sessionIds is non-null, so the returned list is non-null but may be empty when
            // no tier/host path passes the check.
            if (sharedVaultBackups != null) {
                helper.addToPurge(sharedVaultBackups);
            }

            helper.addToPurge(resultBase, sessionIds);
            logger.info(RB.getStringResource("PurgeHandler.executing.purge.txt"));
            helper.purge();
            logger.info(RB.getStringResource("PurgeHandler.executon.complete.txt"));
            // Post-processing runs only when something was queued for purging.
            doPostProcess(command, session);
        } else {
            logger.info(RB.getStringResource("PurgeHandler.nothng.for.purge.txt"));
        }

        logger.info(RB.getStringResource("PurgeHandler.purge.sucessfull.txt"));
        // Returns 0 whether or not any session was purged; failures surface only as
        // BackupServerException.
        return 0;
    }

    private boolean isWithinBase(String base, String sessionId)
            throws BackupServerException {
        // Joins base and sessionId with the platform separator and passes both the base and the
        // joined path to UtilHandler.isChild.
        return UtilHandler.isChild(base, base + File.separator + sessionId);
    }

    /**
     * Find all sharedvaultbase directories to delete
     * 
     * @param sessionIds
     * @return the shared vault directory of each session for this tier and host
     */
    private List<String> findSharedVaultBaseDirs(BackupSession session,
            List<String> sessionIds) throws BackupServerException {

        String filePath = null;
        List<String> filePaths = null;
        if (sessionIds != null) {

            filePaths = new ArrayList<String>(sessionIds.size());

            String sharedVaultBase = session.getRequestContext().getCommand().getParameter("sharedvaultbase");
            String hostName = session.getBackupEnvironment().getHostName();
            String tierName = session.getRequestContext().getCommand().getParameter("tier");
            // For tier "web" on host "node1" this gives "web@node1", so the path becomes
            // sharedvaultbase/sessionId/web@node1; without a tier it is just "node1".
            String tierAndHostStr = BackupServerUtil.isEmpty(tierName) ? hostName : tierName + "@" + hostName;
            for (String sessionId : sessionIds) {

                filePath = sharedVaultBase + File.separator + sessionId
                        + File.separator + tierAndHostStr;

                // Only paths whose tier/host part passes the check against
                // sharedvaultbase/sessionId are kept.
                if (isWithinBase(sharedVaultBase + File.separator + sessionId, tierAndHostStr)) {
                    filePaths.add(filePath);
                }
            }
        }

        return filePaths;
    }

    /**
     * This is called if beforedate purge option is set. Tries to find the
     * sessions for a given filter date and stores their IDs in the session data.
     * 
     * @param command
     * @throws BackupServerException
     */
    @SuppressWarnings("unchecked")
    private List<String> processBeforeDatePurge(Command command,
            BackupSession session) throws BackupServerException {

        String beforeDate = command.getParameter("beforedate");
        String projectFile = "";
        List<String> sessionIds = Collections.<String> emptyList();

        try {

            Date date = new SimpleDateFormat(DATE_FORMAT).parse(beforeDate);
            List<BackupJournal.JournalEntry> entries = session.getBackupEnvironment()
                    .getJournal()
                    .getBeforeDate(date, BackupJournal.EntryType.BACKUP);

            // Only BACKUP entries are considered; when none match, the empty list is returned and
            // no session data is stored.
            if (!entries.isEmpty()) {

                // Pulls the "SessionId" value out of each journal entry as a String.
                sessionIds = BackupServerUtil.getCollection(entries,
                        "SessionId", String.class);

                session.putSessionData("purgedSession", sessionIds);
            }

            return sessionIds;

        } catch (ParseException pe) {
            // A beforedate that does not match the dd/MM/yyyy pattern gets its own return code.
            throw new BackupServerException(
                    BackupServer.ReturnCode.PURGE_BEFOREDATE_PARSING_ERROR
                            .getErrorCode());
        } catch (Exception e) {
            // Any other failure, including errors from the journal, is reported as an internal
            // error and the original exception is not kept.
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR
                            .getErrorCode());
        }
    }

    @Override
    public void doPostProcess(Command commad, BackupSession session)
            throws BackupServerException {

        try {
            // A null result means execute stored nothing, so there is nothing to record.
            List<String> sessionIds = session.getSessionData("purgedSession",
                    List.class);
            if (sessionIds != null) {
                String resultBase = session.getRequestContext().getConfigPath()
                        + "/Results";
                String vaultBase = session.getBackupEnvironment().getVaultBase();
                File rDir = null;
                File vDir = null;

                List<String> purged = new ArrayList<String>(sessionIds.size());
                for (String sessionId : sessionIds) {
                    rDir = new File(resultBase, sessionId);
                    vDir = new File(vaultBase, sessionId);

                    // A session counts as purged only when both its results directory and its
                    // vault directory are gone, so a partly deleted session is left out of the
                    // result file and the journal archive.
                    if (!rDir.exists() && !vDir.exists()) {
                        purged.add(sessionId);
                    }
                }

                if (purged.size() > 0) {
                    String resultArea = session.getBackupEnvironment()
                            .getStatusAreaPath();
                    File resultProperties = new File(resultArea,
                            "results.properties");

                    String purgedIds = BackupServerUtil.toString(purged);
                    // Writes a single purged.session.ids entry into results.properties in the
                    // status area path.
                    BackupServerUtil.writeFile(resultProperties,
                            "purged.session.ids=" + purgedIds);

                    // Archives only the confirmed IDs in the journal, after the result file has
                    // been written.
                    session.getBackupEnvironment().getJournal()
                            .archive(purged);
                }
            }
        } catch (IOException ioe) {
            // I/O failures while writing the result file map to their own code, and every other
            // failure maps to COMMAND_POST_PROCESS_ERROR.
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_POST_PROCESS_IOERROR_WRITING_RESULTFILE
                            .getErrorCode());
        } catch (Exception e) {
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_POST_PROCESS_ERROR
                            .getErrorCode());
        }

    }
}
