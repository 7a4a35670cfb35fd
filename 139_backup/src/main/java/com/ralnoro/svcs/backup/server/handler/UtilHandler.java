/*
 * Runs utility tasks for backup commands. The only task handled is "ischild", which checks whether
 * one directory is an ancestor of another. Its inputs and boolean result go into the session, and
 * then doPostProcess always writes them to result.properties in the status area. execute always
 * returns 0, and errors surface as BackupServerException.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandPostProcessor;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class UtilHandler implements CommandHandler, CommandPostProcessor {
    private static final Logger logger = Logger.getLogger(UtilHandler.class);

    /**
     * The last three names are used both as command parameter names, session data keys and the
     * keys written to result.properties.
     */
    private static final String TASK = "task";
    private static final String ISCHILD = "ischild";
    private static final String PARENT = "parent";
    private static final String CHILD = "child";

    @Override
    public int execute(Command command, BackupSession session) throws BackupServerException {

        int rc = 0;
        String task = command.getParameter(TASK);
        logger.info("Utility task is: " + task);
        boolean result = false;

        // The constant is the receiver, so a missing task parameter simply skips this branch.
        if (ISCHILD.equalsIgnoreCase(task)) {
            String parent = command.getParameter(PARENT);
            String child = command.getParameter(CHILD);

            result = isChild(parent, child);
            logger.info(child + " is child of " + parent + "?: " + result);

            session.putSessionData(PARENT, parent);
            session.putSessionData(CHILD, child);
            session.putSessionData(ISCHILD, result);
        }

        // Called for every task, so result.properties is written even when this branch did not set
        // the session values.
        doPostProcess(command, session);
        return rc;
    }

    /**
     * Verify the parentDir is the parent(or ancestor) directory of the childDir
     *
     * @param parent
     *            The parent directory/ancestor
     * @param child
     *            The child
     * @return true if the parentDir is the parent/ancestor of childDir else false
     */
    public static boolean isChild(String parent, String child) throws BackupServerException {

        boolean isChild = false;
        // A null path on either side gives false rather than an error.
        if (parent == null || child == null) {
            return isChild;
        }
        File parentFile = new File(parent);
        File childFile = new File(child);

        try {
            // Canonical forms resolve "." and ".." and symbolic links, so different spellings of
            // the same directory compare equal.
            parentFile = parentFile.getCanonicalFile();
        } catch (IOException e) {
            throw new BackupServerException(e,
                    BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_UTIL_ISCHILD
                            .getErrorCode());
        }
        try {
            childFile = childFile.getCanonicalFile();
        } catch (IOException e) {
            throw new BackupServerException(e,
                    BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_UTIL_ISCHILD
                            .getErrorCode());
        }
        // The walk starts at the child's parent, so a path is never its own child. For parent /a
        // and child /a/b/c, the loop checks /a/b and then /a, and returns true. For parent /a/b
        // and child /a/b, it returns false.
        File childParent = childFile.getParentFile();
        // Ends at the filesystem root, where getParentFile returns null.
        while (childParent != null) {
            if (parentFile.equals(childParent)) {
                isChild = true;
                break;
            }
            childParent = childParent.getParentFile();
        }

        return isChild;
    }

    @Override
    public void doPostProcess(Command commad, BackupSession session)
            throws BackupServerException {

        try {
            logger.debug("Writing result...");
            String resultArea = session.getBackupEnvironment().getStatusAreaPath();
            File resultProperties = new File(resultArea,
                    "result.properties");
            // Creates the status directory and the file only when missing. An existing file is
            // passed to writeFile as is.
            if (!resultProperties.exists()) {
                resultProperties.getParentFile().mkdirs();
                resultProperties.createNewFile();
            }

            // Each value is written as a name=value line, with Boolean rendered as true or false.
            BackupServerUtil.writeFile(resultProperties,
                    PARENT + "=" + session.getSessionData(PARENT, String.class));
            BackupServerUtil.writeFile(resultProperties,
                    CHILD + "=" + session.getSessionData(CHILD, String.class));
            BackupServerUtil.writeFile(resultProperties,
                    ISCHILD + "=" + session.getSessionData(ISCHILD, Boolean.class));

            logger.debug("Written result.");
        } catch (IOException ioe) {
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_UTIL_ISCHILD
                            .getErrorCode());

        } catch (Exception e) {
            // Any other exception, including runtime ones from the session lookups, is mapped to
            // the same ischild error code.
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_UTIL_ISCHILD
                            .getErrorCode());
        }
    }

}
