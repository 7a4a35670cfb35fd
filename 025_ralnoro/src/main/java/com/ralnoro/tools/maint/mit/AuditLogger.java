/*
 * Records the file operations of an install or uninstall and writes them as two plain-text audit
 * logs, one before execution and one after. As a setup listener it sorts planned entries into four
 * lists by action string. As a progress listener it sorts completed entries into four matching
 * "actual" lists. writePreExecutionLog and writePostExecutionLog pass the matching set of lists to
 * writeAuditLog, which writes a header line and then four sections of file paths. Each log shows
 * only the callbacks received before it is written.
 */
package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.maint.mit.listener.InstallationProgressListener;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class AuditLogger implements InstallationProgressListener, InstallationSetupListener {
    /**
     * Planned entries reported through setupAction, one list per action; they feed the
     * pre-execution log.
     */
    protected Vector<EntryData> _adds;
    protected Vector<EntryData> _removes;
    protected Vector<EntryData> _changes;
    protected Vector<EntryData> _backups;

    /**
     * Entries reported as done through progressCompleteAction; they feed the post-execution log.
     * Entries reported only through progressFailedAction are never added, so these lists can be
     * shorter than the planned ones.
     */
    protected Vector<EntryData> _actualAdds;
    protected Vector<EntryData> _actualRemoves;
    protected Vector<EntryData> _actualChanges;
    protected Vector<EntryData> _actualBackups;

    protected MITController _controller;
    protected SSNResource _bundle = new SSNResource(getClass());

    public static final String prePrefix  = "pre";
    public static final String postPrefix = "post";
    /**
     * Both files are fixed at construction from controller state, so later changes to the
     * controller's properties do not rename them.
     */
    public final File preExecutionLog;
    public final File postExecutionLog;

    protected static Logger log = Logger.getLogger(AuditLogger.class.getName());

    /**
     * setController must run first because the file names below are read through getController().
     */
    public AuditLogger(MITController controller) {
        setController(controller);
        setAdds(new Vector<EntryData>());
        setActualAdds(new Vector<EntryData>());

        setChanges(new Vector<EntryData>());
        setActualChanges(new Vector<EntryData>());

        setRemoves(new Vector<EntryData>());
        setActualRemoves(new Vector<EntryData>());

        setBackups(new Vector<EntryData>());
        setActualBackups(new Vector<EntryData>());

        // Both branches must assign both final fields. Names follow
        // identifier_Host_ProductLanguage_Mode_prefixexec.log; for identifier P, host H and
        // language L in install mode the pre log is P_H_L_Install_preexec.log and the post log is
        // P_H_L_Install_postexec.log. Uninstall mode only swaps Install_ for Uninstall_, so logs
        // from the two modes have different names.
        if (MITController.uninstall_mode) {
            preExecutionLog =
                    new File(MITController.defaultLogDirectory(),
                             getController().getPackageIdentifier() + "_" +
                             getController().getProperty("Host") + "_" +
                             getController().getProperty("ProductLanguage") + "_" + "Uninstall_" +
                             prePrefix + "exec.log");
            postExecutionLog =
                    new File(MITController.defaultLogDirectory(),
                             getController().getPackageIdentifier() + "_" +
                             getController().getProperty("Host") + "_" +
                             getController().getProperty("ProductLanguage") + "_" + "Uninstall_" +
                             postPrefix + "exec.log");
        }
        else {
            preExecutionLog =
                    new File(MITController.defaultLogDirectory(),
                             getController().getPackageIdentifier() + "_" +
                             getController().getProperty("Host") + "_" +
                             getController().getProperty("ProductLanguage") + "_" + "Install_" +
                             prePrefix + "exec.log");
            postExecutionLog =
                    new File(MITController.defaultLogDirectory(),
                             getController().getPackageIdentifier() + "_" +
                             getController().getProperty("Host") + "_" +
                             getController().getProperty("ProductLanguage") + "_" + "Install_" +
                             postPrefix + "exec.log");
        }
    }

    /**
     * Builds an HTML anchor whose href is the absolute path after a file: prefix, with the same
     * path as the link text.
     */
    public String preExecutionLogLink() {
        return "<a href=\"file:\\\\" + preExecutionLog.getAbsolutePath() + "\">" +
                preExecutionLog.getAbsolutePath() + "</a>";
    }

    public String postExecutionLogLink() {
        return "<a href=\"file:\\\\" + postExecutionLog.getAbsolutePath() + "\">" +
                postExecutionLog.getAbsolutePath() + "</a>";
    }

    /**
     * Writes only what the planned lists hold at the moment of the call, so it belongs after all
     * setupAction callbacks.
     */
    public void writePreExecutionLog() {
        writeAuditLog(prePrefix, preExecutionLog, getAdds(), getBackups(), getChanges(), getRemoves());
    }

    /**
     * Writes only the entries that progressCompleteAction has collected so far, so it belongs
     * after execution ends.
     */
    public void writePostExecutionLog() {
        writeAuditLog(postPrefix, postExecutionLog, getActualAdds(), getActualBackups(),
                      getActualChanges(), getActualRemoves());
    }

    /**
     * Shared by both logs. logPrefix only selects the error text, so "pre" uses the message key
     * AuditLogger.preExecutionWriteFailure.
     */
    public void writeAuditLog(String logPrefix, File output, Vector<EntryData> adds,
                              Vector<EntryData> backups, Vector<EntryData> changes,
                              Vector<EntryData> removes) {

        try {
            // Creates the log directory when it is missing; this step fails only if the directory
            // is absent and mkdirs cannot create it.
            if (!output.getParentFile().isDirectory() && !output.getParentFile().mkdirs()) {
                throw new Exception("Failure to create directory:  " + output.getParent());
            }
            // Append is false, so a log left by an earlier run with the same name is overwritten.
            BufferedWriter out = new BufferedWriter(new FileWriter(output, false));
            out.write("Installation Date ");

            // get and write time and date
            GregorianCalendar now = new GregorianCalendar();
            // With no pattern given, SimpleDateFormat uses the default locale's short date and
            // time style.
            SimpleDateFormat format = new SimpleDateFormat();
            out.write(format.format(now.getTime()));

            // get and write user id
            String username = System.getProperty("user.name");
            // The user part is left out when the user.name property is unset.
            if (username != null) {
                out.write(" / User ID " + username);
            }

            // get and write IP address and host name
            InetAddress address = InetAddress.getLocalHost();
            out.write(" / IP Address " + address.getHostAddress());
            out.write(" / Host " + address.getHostName());

            out.newLine();
            out.newLine();
            out.write("Added Files");
            out.newLine();
            // Sections always appear in the order Added, Backup, Changed, Removed, and an empty
            // list gets a placeholder line instead of no lines. getCanonicalPath resolves each
            // destination against the file system and can throw IOException.
            if (adds.size() > 0) {
                for (EntryData entryData : adds) {
                    out.write(entryData.getDestination().getCanonicalPath());
                    out.newLine();
                }
            }
            else {
                writeNoFiles(out, logPrefix);
            }
            out.newLine();
            out.write("Backup Files");
            out.newLine();
            if (backups.size() > 0) {
                for (EntryData entryData : backups) {
                    out.write(entryData.getDestination().getCanonicalPath());
                    out.newLine();
                }
            }
            else {
                writeNoFiles(out, logPrefix);
            }
            out.newLine();
            out.write("Changed Files");
            out.newLine();
            if (changes.size() > 0) {
                for (EntryData entryData : changes) {
                    out.write(entryData.getDestination().getCanonicalPath());
                    out.newLine();
                }
            }
            else {
                writeNoFiles(out, logPrefix);
            }
            out.newLine();
            out.write("Removed Files");
            out.newLine();
            if (removes.size() > 0) {
                for (EntryData entryData : removes) {
                    out.write(entryData.getDestination().getCanonicalPath());
                    out.newLine();
                }
            }
            else {
                writeNoFiles(out, logPrefix);
            }
            out.close();
        }
        catch (Exception e) {
            // Any failure, whether from the directory, host lookup, path resolution or writing, is
            // rethrown as InstallException with a localized message and an English detail that
            // names the pre or post log.
            throw new InstallException(1, null, getBundle().messageString("AuditLogger." + logPrefix + "ExecutionWriteFailure"), "Error writing " +
                                       logPrefix + "-execution file audit log", e);
        }
    }

    /**
     * Writes the placeholder line for an empty section and wraps its own write errors the same way
     * writeAuditLog does.
     */
    private void writeNoFiles(BufferedWriter out, String logPrefix) {
        try {
            out.write("There were no files to be processed.");
            out.newLine();

        }
        catch (Exception e) {
            throw new InstallException(1, null, getBundle().messageString("AuditLogger." + logPrefix + "ExecutionWriteFailure"), "Error writing " +
                                       logPrefix + "-execution file audit log", e);
        }
    }

    public void bytesMoved(long numBytes) {
    }

    public void progressBeginningAction(String action, EntryData metaData) {
    }

    public void progressBeginningAction(String description) {
    }

    /**
     * Matches the exact, case-sensitive action strings. Any other action is ignored, and a null
     * action throws from equals. Uses the same mapping as setupAction but fills the actual lists.
     */
    public void progressCompleteAction(String action, EntryData metaData) {
        if (action.equals("Added")) {
            getActualAdds().add(metaData);
        }
        else if (action.equals("Changed")) {
            getActualChanges().add(metaData);
        }
        else if (action.equals("Removed")) {
            getActualRemoves().add(metaData);
        }
        else if (action.equals("Backed up")) {
            getActualBackups().add(metaData);
        }
    }

    public void progressCompleteAction(String description) {
    }

    public void progressFailedAction(String action, EntryData metaData) {
    }

    /**
     * Sorts a planned entry into the list for its action, with "Backed up" going to backups.
     * Unknown actions are dropped, and action must not be null.
     */
    public void setupAction(String action, EntryData metaData) {
        if (action.equals("Added")) {
            getAdds().add(metaData);
        }
        else if (action.equals("Changed")) {
            getChanges().add(metaData);
        }
        else if (action.equals("Removed")) {
            getRemoves().add(metaData);
        }
        else if (action.equals("Backed up")) {
            getBackups().add(metaData);
        }
    }

    public void setupAction(String description) {
    }

    protected Vector<EntryData> getAdds() {
        return _adds;
    }

    protected void setAdds(Vector<EntryData> adds) {
        _adds = adds;
    }

    protected Vector<EntryData> getRemoves() {
        return _removes;
    }

    protected void setRemoves(Vector<EntryData> removes) {
        _removes = removes;
    }

    protected Vector<EntryData> getChanges() {
        return _changes;
    }

    protected void setChanges(Vector<EntryData> changes) {
        _changes = changes;
    }

    public Vector<EntryData> getActualAdds() {
        return _actualAdds;
    }

    public void setActualAdds(Vector<EntryData> actualAdds) {
        _actualAdds = actualAdds;
    }

    public Vector<EntryData> getActualRemoves() {
        return _actualRemoves;
    }

    public void setActualRemoves(Vector<EntryData> actualRemoves) {
        _actualRemoves = actualRemoves;
    }

    public Vector<EntryData> getActualChanges() {
        return _actualChanges;
    }

    public void setActualChanges(Vector<EntryData> actualChanges) {
        _actualChanges = actualChanges;
    }

    public void installStartedAction() {
    }

    public void taskStartedAction(InstallationTask task) {
    }

    public MITController getController() {
        return _controller;
    }

    public void setController(MITController controller) {
        _controller = controller;
    }

    public SSNResource getBundle() {
        return _bundle;
    }

    public void setBundle(SSNResource bundle) {
        _bundle = bundle;
    }

    public Vector<EntryData> getBackups() {
        return _backups;
    }

    public void setBackups(Vector<EntryData> backups) {
        _backups = backups;
    }

    public Vector<EntryData> getActualBackups() {
        return _actualBackups;
    }

    public void setActualBackups(Vector<EntryData> actualBackups) {
        _actualBackups = actualBackups;
    }
}
