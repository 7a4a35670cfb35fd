package com.ralnoro.tools.maint.mit.tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;

/**
 * One entry an installation task acts on (a file or directory of the package), with the values
 * the package XML gives it: "name", "type" (FILE or DIRECTORY), "size", "backup", "compareby",
 * "isnew", "equate", "version", "altDests", ... Listeners get it with each setup, progress and
 * rollback notification; the change summary sorts entries by name.
 */
public class EntryData implements Comparable<EntryData> {

    /**
     * The two values "type" takes; the constructor that takes a File sets one of them from what is
     * on disk.
     */
    public static final String FILE = "file";
    public static final String DIRECTORY = "directory";

    /**
     * Holds the values as the package gives them; setting a name again replaces its earlier value,
     * so a repeated parameter keeps the last one.
     */
    private final HashMap<String, String> _values = new HashMap<String, String>();
    private File _destination;
    private ZipEntry _zipEntry;
    private EntryData _originalEntryData;

    public EntryData() {
    }

    /** An entry for destination: named after its path, typed by what is there now. */
    public EntryData(File destination) {
        _destination = destination;
        setValue("name", destination.getPath());
        setValue("type", destination.isDirectory() ? DIRECTORY : FILE);
    }

    public void addParameter(String name, String value) {
        setValue(name, value);
    }

    public void setValue(String name, String value) {
        _values.put(name, value);
    }

    public String getValue(String name) {
        return _values.get(name);
    }

    /** The entry's "name" value, else its destination's path. */
    public String getName() {
        String name = getValue("name");
        // A "name" value wins over the destination; with neither set the name is null, and such
        // entries sort first.
        if (name == null && _destination != null) {
            name = _destination.getPath();
        }
        return name;
    }

    /** Where the entry goes; without one set, the file its name stands for. */
    public File getDestination() {
        // Builds a new File on every call when none was set, so callers should compare paths, not
        // File identity.
        if (_destination == null && getValue("name") != null) {
            return new File(getValue("name"));
        }
        return _destination;
    }

    public void setDestination(File destination) {
        _destination = destination;
    }

    /** The package archive entry the file is taken from, if any. */
    public ZipEntry getZipEntry() {
        return _zipEntry;
    }

    public void setZipEntry(ZipEntry zipEntry) {
        _zipEntry = zipEntry;
    }

    /** The entry this one was derived from (an alternate destination's source entry). */
    public EntryData getOriginalEntryData() {
        return _originalEntryData;
    }

    public void setOriginalEntryData(EntryData originalEntryData) {
        _originalEntryData = originalEntryData;
    }

    private boolean isTrue(String name) {
        // Any value other than "true" in any case, a missing one included, counts as false.
        return "true".equalsIgnoreCase(getValue(name));
    }

    /** Whether the destination does not exist yet: "isnew" when given, else the file system. */
    public boolean isNew() {
        String isNew = getValue("isnew");
        // An explicit "isnew" keeps its answer once the file has been written; without it, a
        // restore after installing sees the file and treats the entry as changed, not added.
        if (isNew != null) {
            return "true".equalsIgnoreCase(isNew);
        }
        File dest = getDestination();
        return dest == null || !dest.exists();
    }

    /**
     * Whether another process holds the destination file so it cannot be replaced now. A missing
     * file or a directory is never locked; a file that cannot be opened for writing is
     * unwriteable (destinationWriteable), not locked.
     */
    public boolean destinationLocked() {
        File dest = getDestination();
        // Checked before opening because opening with "rw" would create a missing file, and a
        // read-only file would fail to open and look locked.
        if (dest == null || !dest.isFile() || !dest.canWrite()) {
            return false;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(dest, "rw");
            // tryLock gives null when another program holds an overlapping lock; a lock we get is
            // released at once, since this is only a probe.
            FileLock lock = raf.getChannel().tryLock();
            if (lock == null) {
                return true;
            }
            lock.release();
            return false;
        }
        catch (OverlappingFileLockException e) {
            return true;
        }
        catch (FileNotFoundException e) {
            // Windows refuses to open a file another process keeps open without sharing.
            return dest.exists();
        }
        catch (IOException e) {
            // Any other failure to lock counts as locked, so the file is not replaced now.
            return true;
        }
        finally {
            if (raf != null) {
                try {
                    raf.close();
                }
                catch (IOException e) {
                    // nothing held any more
                }
            }
        }
    }

    /**
     * Whether the destination can be written: an existing one itself, a missing one through the
     * nearest existing folder above it.
     */
    public boolean destinationWriteable() {
        File dest = getDestination();
        if (dest == null) {
            return true;
        }
        if (dest.exists()) {
            return dest.canWrite();
        }
        // Made absolute so a relative name still has parent folders to walk up.
        File parent = dest.getAbsoluteFile().getParentFile();
        while (parent != null && !parent.exists()) {
            parent = parent.getParentFile();
        }
        // Counts as writeable when no folder above exists at all.
        return parent == null || (parent.isDirectory() && parent.canWrite());
    }

    /**
     * Whether destination must be written from zipEntry, compared the way "compareby" says:
     * "size" by length, "date" by time (a newer package entry), "crc"/"checksum" by content
     * checksum. A new or missing destination, a missing archive entry or any other comparison
     * always needs the action.
     */
    public boolean runtimeActionRequired(File destination, ZipEntry zipEntry, InstallationTask task) {
        if (destination == null || !destination.exists() || zipEntry == null) {
            return true;
        }
        String compareBy = getValue("compareby");
        boolean required;
        if ("size".equalsIgnoreCase(compareBy)) {
            // getSize gives -1 when the archive does not record a size; an unknown size counts as
            // different.
            required = zipEntry.getSize() < 0 || zipEntry.getSize() != destination.length();
        }
        else if ("date".equalsIgnoreCase(compareBy) || "time".equalsIgnoreCase(compareBy)) {
            // Only a newer package entry is written; an older one leaves the destination alone. A
            // time of -1 means unknown and forces the write.
            required = zipEntry.getTime() < 0 || zipEntry.getTime() > destination.lastModified();
        }
        else if ("crc".equalsIgnoreCase(compareBy) || "checksum".equalsIgnoreCase(compareBy)) {
            // getCrc gives -1 when unknown, and crc gives -1 when the file cannot be read; a CRC32
            // value is never negative, so either case forces the write.
            required = zipEntry.getCrc() < 0 || zipEntry.getCrc() != crc(destination);
        }
        else {
            required = true;
        }
        if (!required && task != null) {
            // Reached only for the three comparisons above, because any other "compareby" always
            // requires the action.
            task.log.info(getName() + " is up to date (compared by " + compareBy + "); skipped");
        }
        return required;
    }

    private static long crc(File file) {
        CRC32 crc = new CRC32();
        byte[] buf = new byte[8192];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int n;
            // read gives -1 at end of stream; 0 cannot happen with a non-empty buffer.
            while ((n = in.read(buf)) > 0) {
                crc.update(buf, 0, n);
            }
            return crc.getValue();
        }
        catch (IOException e) {
            return -1;
        }
        finally {
            close(in);
        }
    }

    /**
     * Tells the task's listeners, in the setup pass, what installing this entry will do: a backup
     * of an existing destination when "backup" is true, then its addition or change.
     */
    public void sendNotificationsForTask(InstallationTask task) {
        boolean isNew = isNew();
        // A new destination has nothing to back up, so it gets only the added notice.
        if (!isNew && isTrue("backup")) {
            task.notifySetup(InstallationTask.BACKED_UP_FILE, this, null);
        }
        task.notifySetup(isNew ? InstallationTask.ADDED_FILE : InstallationTask.CHANGED_FILE, this, null);
    }

    /**
     * Tells the task's listeners, in the setup pass of an undo, what restoring this entry will do:
     * an entry the installation added is removed, any other is changed back from its backup.
     */
    public void notifyRestoreForTask(InstallationTask task) {
        task.notifySetup(isNew() ? InstallationTask.REMOVED_FILE : InstallationTask.CHANGED_FILE, this, null);
    }

    /**
     * Copies an existing destination to its place under the controller's backup root, when the
     * entry asks for a backup, and reports it.
     */
    public void performBackupForTask(InstallationTask task) throws IOException {
        File dest = getDestination();
        // Only existing plain files are backed up; directories and missing destinations are
        // skipped.
        if (!isTrue("backup") || dest == null || !dest.isFile()) {
            return;
        }
        String backup = task.getController().getBackupDestination(dest.getPath(), true);
        copy(task, dest, new File(backup), false);
        task.notifyProgressComplete(InstallationTask.BACKED_UP_FILE, this, 0L);
    }

    /**
     * Puts the destination back as it was: an entry the installation added is deleted, one it
     * changed is copied back from its backup. Reports the rollback step to the task's listeners.
     */
    public void performRestoreForTask(InstallationTask task) {
        File dest = getDestination();
        if (isNew()) {
            task.notifyRollbackProgressStart(InstallationTask.REMOVED_FILE, this);
            // The length is taken before deleting, because it reads as 0 afterwards.
            long bytes = dest != null && dest.isFile() ? dest.length() : 0L;
            // A destination already gone counts as removed; only a failed delete ends without the
            // complete notice.
            if (dest != null && dest.exists() && !dest.delete()) {
                task.log.error("Could not remove " + dest + " for rollback");
                return;
            }
            task.notifyRollbackProgressComplete(InstallationTask.REMOVED_FILE, this, bytes);
            return;
        }
        // Without a backup there is nothing to copy back, so a changed entry is left as it is.
        if (!isTrue("backup") || dest == null) {
            return;
        }
        File backup = new File(task.getController().getBackupDestination(dest.getPath(), false));
        if (!backup.isFile()) {
            task.log.error("No backup of " + dest + " at " + backup + " to restore");
            return;
        }
        task.notifyRollbackProgressStart(InstallationTask.CHANGED_FILE, this);
        try {
            copy(task, backup, dest, true);
        }
        catch (IOException e) {
            task.log.error("Could not restore " + dest + " from " + backup + ": " + e.getMessage());
            return;
        }
        task.notifyRollbackProgressComplete(InstallationTask.CHANGED_FILE, this, backup.length());
    }

    private static void copy(InstallationTask task, File from, File to, boolean rollback) throws IOException {
        File parent = to.getAbsoluteFile().getParentFile();
        // Creates the target's missing folders first, because FileOutputStream does not create
        // them.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Could not create " + parent);
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);
            task.streamDataWithNotifications(in, out, rollback);
        }
        finally {
            close(in);
            // out is closed without hiding its exception, so a failed final write throws; in was
            // only read, so its close errors are ignored.
            if (out != null) {
                out.close();
            }
        }
        // The copy gets its source's time, so a later "date" comparison sees it as no newer. This
        // is done after out is closed, so no later write changes the time.
        to.setLastModified(from.lastModified());
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            }
            catch (IOException e) {
                // the data has been read
            }
        }
    }

    /** Entries sort by name, then by destination. */
    public int compareTo(EntryData other) {
        // Null names and paths sort before any others; see compare.
        int c = compare(getName(), other.getName());
        if (c == 0) {
            c = compare(pathOf(getDestination()), pathOf(other.getDestination()));
        }
        return c;
    }

    private static String pathOf(File f) {
        return f == null ? null : f.getPath();
    }

    private static int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /** Two entries are the same entry when they have the same name and the same destination. */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryData)) {
            return false;
        }
        // Matches compareTo, so equal entries have the same name and destination.
        return compareTo((EntryData) o) == 0;
    }

    public int hashCode() {
        // Uses the name only, which stays consistent with equals, because equal entries have equal
        // names.
        String name = getName();
        return name == null ? 0 : name.hashCode();
    }

    public String toString() {
        return getName();
    }
}
