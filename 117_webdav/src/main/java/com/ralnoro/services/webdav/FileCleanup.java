package com.ralnoro.services.webdav;

import com.ralnoro.io.util.FileCleanupInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Abstracts file cleanup.
 *
 */

public class FileCleanup {

    /**
     * Holds the process-wide cleanup implementation; it stays null until getInstance or
     * registerImplementation first sets it.
     */
    private static FileCleanupInterface _instance = null;

    /**
     * Creates the default implementation lazily, so its constructor does not run until first use;
     * that constructor starts a thread and adds a shutdown hook.
     */
    public static synchronized FileCleanupInterface getInstance() {
        if (_instance == null) {
            _instance = new FileCleanupImpl();
        }
        return _instance;
    }

    /**
     * Replaces the current implementation. A null argument is rejected before any state changes.
     * The files the old instance was tracking are deleted at once because nothing will clean them
     * up once it is replaced.
     */
    public static synchronized void registerImplementation(FileCleanupInterface instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
        FileCleanupInterface oldInstance = _instance;
        _instance = instance;
        if (oldInstance != null) {
            oldInstance.deleteAllFilesNow();
        }
    }


    /**
     * Tracks files by termination time and deletes them from a background daemon thread.
     * _cleanupMap is sorted by Date, so the earliest deadlines come first, and it is also the lock
     * for _filesToCleanup.
     */
    private static class FileCleanupImpl implements FileCleanupInterface {
        private long _cleanupRetentionShort, _cleanupRetentionMedium, _cleanupRetentionLong, _cleanupThreadWakeupInterval;
        private File _tmpFileDirectory;
        private SortedMap _cleanupMap;
        private Map _filesToCleanup;
        private StoppableThread _cleanupThread;

        private FileCleanupImpl() {
            long msPerSec = 1000;
            long secPerMin = 60;
            long msPerMin = msPerSec * secPerMin;
            long minPerHour = 60;

            // get system properties
            _cleanupRetentionShort = msPerMin * Math.max(1, getPropertyAsLong("sas.filecleanup.short.retention.minutes", 15));
            _cleanupRetentionMedium = msPerMin * Math.max(1, getPropertyAsLong("sas.filecleanup.medium.retention.minutes", 2 * minPerHour));
            _cleanupRetentionLong = msPerMin * Math.max(1, getPropertyAsLong("sas.filecleanup.long.retention.minutes", 12 * minPerHour));
            _cleanupThreadWakeupInterval = msPerMin * Math.max(1, getPropertyAsLong("sas.filecleanup.thread.sleep.minutes", 5));
            String property = getProperty("sas.filecleanup.temp.directory", null);
            _tmpFileDirectory = property == null ?
                    new File(System.getProperty("java.io.tmpdir")) :
                    new File(property);

            // adds shutdown hook when VM shuts down (clean up any unprocessed data left behind)
            Runtime.getRuntime().addShutdownHook(new Thread() {
                public void run() {
                    deleteAllFilesNow();
                }
            });

            // create data structures and launch cleanup thread
            try {
                _cleanupMap = new TreeMap();
                _filesToCleanup = new HashMap();
                _cleanupThread = createCleanupThread();
            } catch (Exception e) {
            }
        }

        /**
         * Registers a file to be removed; default retention period is 1.
         *
         * @param file
         */
        public void registerFileForDeletion(File file) {
            this.registerFileForDeletion(file, 1);
        }

        /**
         * Registers a file to be removed.
         *
         * @param file
         * @param retentionPeriod 0 == short, 1 == normal, 2 == longer than normal
         */
        public void registerFileForDeletion(File file, int retentionPeriod) {
            try {
                if (file == null) { return; }

                long interval = _cleanupRetentionMedium;
                if (retentionPeriod <= 0) {
                    interval = _cleanupRetentionShort;
                } else if (retentionPeriod >= 2) {
                    interval = _cleanupRetentionLong;
                }

                setUpFileForDeletion(file, interval);
            } catch (RuntimeException ignore) {
            }
        }

        /**
         * Obtains a temporary file in this system's temporary file directory, registered for deletion
         * with the normal retention period.
         */
        public File newTemporaryFile() {
            return newTemporaryFile(1);
        }

        /**
         * Obtains a temporary file in this system's temporary file directory, registered for deletion
         * after the given retention period.
         *
         * @param retentionPeriod 0 == short, 1 == normal, 2 == longer than normal
         */
        public File newTemporaryFile(int retentionPeriod) {
            return newTemporaryFile(retentionPeriod, "tmp", "file");
        }

        /**
         * Obtains a temporary file in this system's temporary file directory, registered for deletion
         * after the given retention period.
         *
         * @param retentionPeriod 0 == short, 1 == normal, 2 == longer than normal
         * @param prefix the prefix string for the temp file
         * @param suffix the suffix string for the temp file
         */
        public File newTemporaryFile(int retentionPeriod, String prefix, String suffix) {
            File temp = null;
            try {
                // Locks on the directory so that creating the directory and creating the temp file
                // do not race with other callers of this instance.
                synchronized (_tmpFileDirectory) {
                    if (!_tmpFileDirectory.exists()) {
                        _tmpFileDirectory.mkdirs();
                    }

                    // Must be at least 3 chars
                    if (prefix == null || prefix.length() < 3) {
                        prefix = "tmp";
                    }
                    temp = File.createTempFile(prefix, suffix, _tmpFileDirectory);
                }
            } catch (IOException e) {
                System.err.println("Error creating new temporary file (prefix = \"" + prefix + "\" suffix=\"" + suffix + "\" directory = \"" + _tmpFileDirectory + "\") in com.ralnoro.services.webdav.FileCleanup");
                e.printStackTrace();
                // The IOException is rethrown unchecked, so callers do not have to declare it; the
                // file is not registered in this case.
                throw new IllegalArgumentException(e.getMessage(), e);
            }

            registerFileForDeletion(temp, retentionPeriod);
            return temp;
        }

        // file no longer needed
        /**
         * Registers a file to be removed on the next cycle.
         *
         * @param file
         */
        public void deleteSoon(File file) {
            try {
                if (file == null) { return; }
                // A one-millisecond delay makes the file eligible on the thread's next wakeup
                // rather than at once.
                long interval = 1;
                setUpFileForDeletion(file, interval);
            } catch (RuntimeException ignore) {
            }
        }

        /**
         * Re-registering a file moves it, so it only ever sits under one termination date. Files
         * with identical millisecond deadlines share a single list.
         */
        private void setUpFileForDeletion(File file, long interval) {
            synchronized (_cleanupMap) {
                // The lock is reentrant, so this nested lock on the same map is permitted.
                Date oldTermination = getTerminationDate(file);
                if (oldTermination != null) {
                    List oldList = (List) _cleanupMap.get(oldTermination);
                    if (oldList != null) { oldList.remove(file); }
                    _filesToCleanup.remove(file);
                }

                Date termination = new Date(calculateTermination(new Date().getTime(), interval));
                List list = (List) _cleanupMap.get(termination);
                if (list == null) {
                    list = new ArrayList();
                    _cleanupMap.put(termination, list);
                }
                list.add(file);
                _filesToCleanup.put(file, termination);
            }
        }

        // Clean up a file immediately.  Should only be called if we know that we are the only person using the file
        /**
         * Deletes a file now, or schedules it for deletion if it cannot be deleted yet.
         *
         * @param file
         */
        public void deleteNow(File file) {
            try {
                // Stops once the file is deleted or already gone; otherwise, for example while it
                // is still open, it is queued with the short retention.
                if ((file == null) ||
                        (prune(file)) ||
                        (!file.exists())) {
                    return;
                } else {
                    registerFileForDeletion(file, 0);
                }
            } catch (RuntimeException ignore) {
            }
        }

        /**
         * Forces deletion of all files registered to be temporary files, regardless of their status.
         */
        public void deleteAllFilesNow() {
            // hide it from the users....
            try {
                // Does not remove the map entries, so later cycles may try again on paths that are
                // already deleted.
                synchronized (_cleanupMap) {
                    Iterator iter = _filesToCleanup.keySet().iterator();
                    while (iter.hasNext()) {
                        File file = (File) iter.next();
                        if (file.exists())
                            prune(file);
                    }
                }
            } catch (RuntimeException ignore) {
            }
        }

        private static long getPropertyAsLong(String propertyName, long defaultValue) {
            long rval = defaultValue;
            try {
                // If the property is absent, getProperty returns null and the call throws a
                // NullPointerException, which falls back to the default just as a bad number does.
                rval = Long.parseLong(System.getProperty(propertyName).trim());
            } catch (Exception ignore) {
            }
            return rval;
        }

        private static String getProperty(String propertyName, String defaultValue) {
            String rval = null;
            try {
                rval = System.getProperty(propertyName);
            } catch (Exception ignore) {
            }
            // Treats a blank value as unset, so an empty property falls back to the default.
            if (rval == null || rval.trim().length() == 0) {
                rval = defaultValue;
            }
            return rval;
        }

        private StoppableThread createCleanupThread() {
            StoppableThread rval = new StoppableThread("sas.filecleanup.default.implementation");
            // Runs as a daemon so it does not keep the VM alive; the shutdown hook covers whatever
            // is still pending at exit.
            rval.setDaemon(true);
            rval.start();
            return rval;
        }

        private Date getTerminationDate(File file) {
            Date result = null;
            synchronized (_cleanupMap) {
                result = (Date) _filesToCleanup.get(file);
            }
            return result;
        }

        private long calculateTermination(long currentTime, long delay) {
            return currentTime + delay;
        }

        /**
         * Deletes depth-first, because File.delete fails on a directory that is not empty. Returns
         * only the result for the top-level file; failures on children are ignored.
         */
        private boolean prune(File file) {
            if (file.isDirectory()) {
                String[] contents = file.list();
                if (contents != null) {
                    for (int k = 0; k < contents.length; k++) {
                        prune(new File(file, contents[k]));
                    }
                }
            }
            return file.delete();
        }

        private void executeCleanup() {
            // The size check is done without the lock and only skips work; the real scan happens
            // under the lock.
            if (_cleanupMap.size() > 0) {
                List eligible_files = new ArrayList();
                Date now = new Date();
                synchronized (_cleanupMap) {
                    Iterator iter = _cleanupMap.keySet().iterator();
                    while (iter.hasNext()) {
                        Date then = (Date) iter.next();
                        // Keys are sorted, so the scan stops at the first deadline that has not
                        // passed yet.
                        if (now.after(then)) {
                            List files = (List) _cleanupMap.get(then);
                            eligible_files.addAll(files);
                            iter.remove();
                        } else { break; }
                    }
                    _filesToCleanup.keySet().removeAll(eligible_files);
                }
                // Deletion runs outside the lock so that slow file-system calls do not block new
                // registrations.
                if (!eligible_files.isEmpty()) {
                    Iterator iter = eligible_files.iterator();
                    while (iter.hasNext()) {
                        File f = (File) iter.next();
                        boolean status = prune(f);
                        if (!status) {
                            // Counts a file that has already disappeared as cleaned, so it is not
                            // requeued.
                            status = !f.exists(); // File may not exist
                        }
                        if (!status) {
                            // Requeueing uses the short retention, so a locked file is retried
                            // roughly every short interval until it goes away.
                            registerFileForDeletion(f, 0); // put back on the queue
                        }
                    }
                }
            }
        }

        private class StoppableThread extends Thread {
            private boolean _stopRequested = false;

            StoppableThread(String name) {
                super(name);
            }

            public void run() {
                while (!stopRequested()) {
                    try {
                        // sleep
                        Thread.sleep(_cleanupThreadWakeupInterval);
                        // do our thing
                        if (!stopRequested()) {
                            executeCleanup();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            public synchronized void requestStop() {
                _stopRequested = true;
                interrupt();
            }

            private synchronized boolean stopRequested() {
                return _stopRequested;
            }
        }
    }
}
