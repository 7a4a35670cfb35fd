package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.io.util.FileCleanupInterface;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Periodically cleans up files scheduled for deletion.
 *
 * If a file can be physically deleted at the time it is marked
 * for deletion it is. Otherwise it is marked for future deletion.
 *
 * Provides APIs to create and register lifetime of a temp file
 * and timely deletion as desired.
 *
 * It also journals lifetime after files are registered for
 * deletion. This is so that in the case when the application dies
 * at a time when some temp files exist, the journal can be used
 * to clean up those files on restart. The checking and cleaning
 * up is initiated in FileCleanup constructor.
 *
 */
public class FileCleanup implements FileCleanupInterface {

    /**
     * Shared immutable empty list, used when stack capture is off so that no list is allocated per
     * file.
     */
    private static final List<StackTraceElement> _EMPTY_STACK = Collections.emptyList();

    private long _cleanupRetentionShort, _cleanupRetentionMedium, _cleanupRetentionLong; // MSEC
    private final long _offlineMultiplier;

    private final TempDirs _tmpDirs;

    private final Map<Date, List<FileTracker>> _cleanupMap;
    private final ConcurrentHashMap<File, FileTracker> _filesToCleanup;

    private long _cleanupInterval; // MSEC
    public static final String CLEANUP_INTERVAL_MINUTES_PROPERTY =
        "webreportstudio.file.cleanup.interval";
    private static final String _CLEANUP_THREAD_NAME = "webreportstudio.file.cleanup";

    private static final int _MS_PER_SEC = 1000;
    private static final int _SEC_PER_MIN = 60;
    private static final int _MS_PER_MIN = _MS_PER_SEC * _SEC_PER_MIN;
    private static final int _DEFAULT_CLEANUP_INTERVAL_MIN = 5;

    private static final String _JOURNAL_FILE_NAME = "wrs.deletions.journal";
    private static final String _ADD_PREFIX = "+";
    private static final String _REMOVE_PREFIX = "-";
    private static final int _PREFIX_LENGTH=1;

    private final JournalHandler _journalHandler;

    /**
     * Set only inside the synchronized getInstance.
     */
    private static FileCleanup _instance = null;
    private static boolean _accelerated = false;
    private static final int _acceleratedMultiplier = 5;

    private static final boolean USE_DATE_BASED_FOLDER =
         PropertyHelper.getPropertyAsBool("wrs.fileCleanup.useDateBasedFolderName", true);

    private static final boolean USE_THREADED_STARTUP =
        PropertyHelper.getPropertyAsBool("wrs.fileCleanup.useThreadedStartup", false);

    private static final int TARGET_MAX_FILES_PER_FOLDER =
         PropertyHelper.getPropertyAsInt("wrs.fileCleanup.targetMaxFilesPerFolder", 500);

    private static final int _MAX_UNDELETABLE_FILES =
      PropertyHelper.getPropertyAsInt("wrs.fileCleanup.maxUndeletableFiles", 20);

    private int _maxStackStraceCapture;
    private final String _myClassName;


    /**
     * Private constructor
     */
    private FileCleanup() {
        try {
            int defaultStackTraceElements =
                   PropertyHelper.getPropertyAsInt("wrs.fileCleanup.maxStackTraceCapture", 0);
            _maxStackStraceCapture = setStackTraceCaptureCount(defaultStackTraceElements);

            // The journal must start before TempDirs, because TempDirs writes the base directory
            // into it and sets the prefix filter. Starting it also replays and prunes leftovers
            // from the previous run.
            _journalHandler = new JournalHandler();
            _journalHandler.startup();

            File tmpFileBaseDir = setTmpFileDirectory();
            _tmpDirs = new TempDirs(tmpFileBaseDir);
            TempFileManager.cleanUserFolder();

            print(30000,this.toString());

            // The interval uses the same scaling. Example: the default 5 minutes becomes 300000
            // ms, which is both the sleep time and the rounding unit for termination dates.
            setCleanupInterval(
                getMultiplier() *
                PropertyHelper.getPropertyAsInt(
                    CLEANUP_INTERVAL_MINUTES_PROPERTY,
                    _DEFAULT_CLEANUP_INTERVAL_MIN)
            );

            // Retentions are stored as minutes times getMultiplier(): milliseconds in normal runs,
            // or five units per minute when accelerated. The getters divide by the same factor.
            _cleanupRetentionShort = getMultiplier() *
                PropertyHelper.getPropertyAsInt("sas.webreportstudio.file.cleanup.retention.minutes.short", 15);
            _cleanupRetentionMedium = getMultiplier() *
                PropertyHelper.getPropertyAsInt("sas.webreportstudio.file.cleanup.retention.minutes.medium", 30);
            _cleanupRetentionLong = getMultiplier() *
                PropertyHelper.getPropertyAsInt("sas.webreportstudio.file.cleanup.retention.minutes.long", 720);

            // Values below 2 are raised to 2, so batch retention is always at least doubled.
            _offlineMultiplier = Math.max(2, PropertyHelper.getPropertyAsInt(
                "sas.webreportstudio.file.cleanup.retention.offline.multiplier",
                6));
            // These maps are assigned after TempDirs and the journal, but before the thread
            // starts, so the first cleanup run sees both maps already built.
            _cleanupMap = Collections.synchronizedMap(new TreeMap<Date, List<FileTracker>>());
            _filesToCleanup = new ConcurrentHashMap<File, FileTracker>();

            Thread cleanupThread = new FileCleanupThread();
            cleanupThread.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }

        // This is set after the cleanup thread starts. Stack capture compares against it, so a
        // capture made before this point matches no frames.
        _myClassName = getClass().getName();
    }


    /**
     * Get an instance of this class
     *
     * @return L10N
     *         L10N object associated with this class
     */
    private static L10N getL10N() {
        return L10N.getL10N((Locale)null);
    }



    /**
     * Determines the directory in which to place temporary files.
     *
     * The directory is taken from a property, or else placed in a
     * product specific folder below the temp root.
     *
     * The directory name is "d" followed by a date-time stamp of the form
     * yyyyMMdd_HHmm (if date based folders are enabled), with the
     * possibility of a "_" appended with a sequence number to ensure uniqueness.
     *
     * This method doesnt create the tmp directory.
     */
    private File setTmpFileDirectory() {
        String property = PropertyHelper.getProperty(
            "sas.webreportstudio.file.cleanup.temp.directory");
        File productTmp;
        if (property == null) {
            /* determine if product is static or dynamic */
            String wrsTmpRoot = TempFileManager.getTempRoot();
            String productDirName = getStaticTempFolder();
            productTmp = new File(wrsTmpRoot, productDirName);
        } else {
            productTmp = new File(property);
        }

        String dateTime;
        if (USE_DATE_BASED_FOLDER) {
            // Get date and time in format yyyyMMdd_HHmm
            dateTime = getDateTimeStamp();
        } else {
            dateTime = "";
        }

        File rval = null;
        int nextDir = 1;
        // Suffixes start at _2. Without date folders the names run d, d_2, d_3 and so on, until a
        // free one is found.
        while (rval == null) {
            String dirName = "d" + dateTime;

            // first disambiguation will be old dirName + "_2"; then "_3"
            if (nextDir > 1) {
                dirName = dirName + "_" + nextDir;
            }
            nextDir++;

            rval = new File(productTmp, dirName);
            if (rval.exists()) {
                rval = null;
            }
        }

        // A leftover directory of the chosen name is impossible here because the loop only picks a
        // name that does not exist. Prune covers whatever may appear in between.
        CommonUtils.prune(rval);
        return rval;
    }

    /**
     * Determine if this is a "static" product
     * (viewer or one of it's derivatives).  Return a product derivative string.
     */
    public static String getStaticTempFolder() {
        String productDirName =
            Capabilities.isViewerProductStatic() ?
            "sas.wrv.tmpfiles" :
            "sas.wrs.tmpfiles";
        return productDirName;
    }

    /**
     * Helper for date-time stamp generator.
     */
    private static String twoChar(int i) {
        String rval;
        if (i >= 10) {
            rval = String.valueOf(i);
        } else {
            rval = "0" + String.valueOf(i);
        }
        return rval;
    }

    /**
     * Return a string composed of today's date and time of the form yyyyMMdd_HHmm.
     */
    private String getDateTimeStamp() {
        Calendar now = Calendar.getInstance();
        StringBuilder rval = new StringBuilder();
        // The year has four digits, so twoChar leaves it unchanged.
        rval.append(twoChar(now.get(Calendar.YEAR)));
        rval.append(twoChar(now.get(Calendar.MONTH)+1));  // 0-11 to 01-12
        rval.append(twoChar(now.get(Calendar.DATE)));
        rval.append('_');
        rval.append(twoChar(now.get(Calendar.HOUR_OF_DAY)));
        rval.append(twoChar(now.get(Calendar.MINUTE)));
        return rval.toString();
    }


    /**
     * Get an instance of this class
     *
     * @return FileCleanup
     *         The singleton instance of this class.
     */
    public static synchronized FileCleanup getInstance() {
        // The instance is created and bound to both external registries under this class lock, so
        // exactly one implementation gets registered.
        if (_instance==null) {
            _instance = new FileCleanup();

            // bind with .....io.util.FileCleanup
            com.ralnoro.io.util.FileCleanup.registerImplementation(_instance);
            // bind with .....services.webdav.FileCleanup
            com.ralnoro.services.webdav.FileCleanup.registerImplementation(_instance);
        }

        return _instance;
    }


    /**
     * Immediately delete all files known to this FileCleanup.
     */
    public void deleteAllFilesNow() {
        try {
            Collection<FileTracker> eligibleFiles = _filesToCleanup.values();
            for (FileTracker fileToDelete : eligibleFiles) {
                executeFileDelete(fileToDelete);
            }
        } catch (RuntimeException ignored) {
            // do NOTHING with stack trace
        }
    }


    /**
     *  Attempt immediate file deletion. If unable to (e.g., because of an open
     *  file handle), register the file to be deleted later.
     *  NOTE: This method will not hang if it cannot delete the file
     *        and will not throw an exception.
     */
    public void deleteNow(File file) {
        // This method must never throw an exception to caller
        if (file == null) {
            return;
        }

        List<StackTraceElement> stackTrace = captureStackTrace();
        try {
            FileTracker trackedFile = findOrCreateTrackedFile(file, stackTrace);
            if (!executeFileDelete(trackedFile)) {
                // Only the first failure for a file logs a complaint and asks for finalization.
                // Repeat failures are rescheduled quietly.
                boolean knownFailure = trackedFile.noteFileDeletionFailure();
                if (!knownFailure) {
                    complainOfUndeletedFile(trackedFile);
                    FinalizationInitiator.considerRunningFinalizations(
                        FinalizationInitiator.Urgency.NORMAL);
                }

                // The file is retried after the short retention and bypasses any later date
                // already scheduled.
                executeRegisterFileForDeletion(
                    trackedFile,
                    _cleanupRetentionShort,
                    true);
            }
        } catch (RuntimeException e) {
            // do NOTHING with stack trace
        }
    }

    /**
     * Enabling this will cause a (hopefully) useful stack trace
     * of the (enclosing) call-stack of your "usage" of
     * this class.  By "usage" I mean when you said to prepare a file
     * for deletion.
     *
     * If you set a value that is <= 0 no stack trace will be captured.
     * The default value for this is 0 and can be set via the property
     *     wrs.fileCleanup.maxStackTraceCapture=<integer-value>
     * @param value
     * @return the previous value
     */
    public final int setStackTraceCaptureCount(int value) {
        int rval = _maxStackStraceCapture;
        // Negative values are stored as 0, which disables capture.
        if (value < 0) {
            _maxStackStraceCapture = 0;
        } else {
            _maxStackStraceCapture = value;
        }
        return rval;
    }

    /**
     * Capture the caller's stack, starting at the entry point into this class.
     */
    private List<StackTraceElement> captureStackTrace() {
        List<StackTraceElement> stackTrace = _EMPTY_STACK;
        // Capture is off when the limit is 0, which is the default. Every tracker then shares the
        // same empty list.
        if (_maxStackStraceCapture > 0) {
            long id = Thread.currentThread().getId();
            ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
            ThreadInfo threadInfo =
                threadBean.getThreadInfo(id, _maxStackStraceCapture + 20);
            StackTraceElement[] rawStackTrace = threadInfo.getStackTrace();
            stackTrace = new ArrayList<StackTraceElement>();
            int count = 0;

            boolean foundFileCleanup = false;
            boolean exitedFileCleanup = false;
            StackTraceElement entryPoint = null;

            for (StackTraceElement element: rawStackTrace) {
                if (exitedFileCleanup) {
                    // just bank it, we are not interested in the actual contents
                    stackTrace.add(element);
                    // Once outside this class, frames are kept until the limit is reached. The
                    // entry-point frame added just before is not counted against the limit.
                    if (++count >= _maxStackStraceCapture) {
                        break; // exit outer for loop
                    }
                } else {
                    String classname = element.getClassName();
                    if (foundFileCleanup) {
                        if (classname.equals(_myClassName)) {
                            // we locate the lowest (inner-most) exit point
                            entryPoint = element;
                        } else {
                            exitedFileCleanup = true;
                            // The innermost frame of this class still on the stack is stored
                            // first, then the caller's frame. That is why toString labels index 0
                            // as the entry point.
                            stackTrace.add(entryPoint);
                            stackTrace.add(element);
                            if (++count >= _maxStackStraceCapture) {
                                break; // exit outer for loop
                            }
                        }
                    } else if (classname.equals(_myClassName)) {
                        // at some point we can expect to see FileCleanup on the stack
                        foundFileCleanup = true;
                        entryPoint = element;
                    }
                }
            }
        }
        return stackTrace;
    }

    /**
     * Returns the tracker for the file, creating and registering one if needed.
     */
    private FileTracker findOrCreateTrackedFile(File file, List<StackTraceElement> stackTrace) {
        FileTracker rval = _filesToCleanup.get(file);
        if (null==rval) {
            /* create candidate, use the existing one if another thread won */
            FileTracker candidate = new FileTracker(file, stackTrace);
            // putIfAbsent settles races: when two threads register the same file, both end up with
            // the same tracker. The losing thread's stack trace is discarded.
            FileTracker old = _filesToCleanup.putIfAbsent(file, candidate);
            if (null==old) {
                rval = candidate;
            } else {
                rval = old;
            }
        }
        return rval;
    }

    private void complainOfUndeletedFile(FileTracker trackedFile) {
        print(30000,
              getL10N().processFormat("wrs.util.unsuccessfulfilecleanup.fmt.txt", trackedFile));
    }


    /**
     * Schedules the file for deletion at the next cleanup run.
     *
     * Unlike registerFileForDeletion, an existing schedule for the file
     * is always replaced.
     *
     * @param file
     *        File object to be cleaned up
     */
    public void deleteSoon(File file) {
        if (file == null) {
            return;
        }
        try {
            List<StackTraceElement> stackTrace = captureStackTrace();
                FileTracker trackedFile = findOrCreateTrackedFile(file, stackTrace);
                // Retention of 1 ms rounds up to the end of the current interval. Forcing replaces
                // any longer schedule, so the file is deleted at the next run after that boundary.
                executeRegisterFileForDeletion(trackedFile, 1, true);
        } catch (RuntimeException e) {
            // do NOTHING with stack trace
        }
    }


    /**
     * Get a new temporary file.
     *
     * This method uses the medium retention period.
     *
     * The file object will automatically be registered for deletion.
     */
    public File newTemporaryFile() {
        return newTemporaryFile(1);
    }


    /**
     * Get a new temporary file and change the retention
     * periods.
     *
     * The file object will automatically be registered for deletion.
     *
     * @param retentionPeriod
     *        Either 0 ,1 or say 2 for retentionPeriodShort, retentionPeriodMedium (default),
     *        retentionPeriodLong respectively.
     */
    public File newTemporaryFile(int retentionPeriod) {
        return newTemporaryFile(retentionPeriod,"tmp","file");
    }


    /**
     * Get a new temporary file and change the retention
     * periods.
     *
     * The file object will automatically be registered for deletion.
     *
     * @param retentionPeriod
     *        Either 0 ,1 or say 2 for retentionPeriodShort, retentionPeriodMedium (default),
     *        retentionPeriodLong respectively.
     * @param prefix
     *        Any reasonable string prefix can be put as the first part of the filename.
     *        If you just want your file to be created in the temporary directory for this product
     *        you can send "tmp" if you like.
     * @param suffix
     *        Any reasonable string suffix can be put as the last part of the filename.
     *        Examples: xml, wom, rtf, sas
     */
    public File newTemporaryFile(int retentionPeriod, String prefix, String suffix) {
        File temp = null;
        String workingPrefix = prefix;
        // A null prefix or one shorter than three characters becomes "tmp", because
        // File.createTempFile rejects prefixes under three characters.
        if (prefix == null || prefix.length()<3) {
            workingPrefix = "tmp";
        }
        try {
            // Each call rotates to the next subdirectory, spreading files across folders.
            temp = File.createTempFile(workingPrefix, suffix, _tmpDirs.getTmpDir());
        } catch (SecurityException ignored) {
            ignored.printStackTrace();
        } catch (IOException ioe) {
            // log the failure, recreate the temp dirs and try once more
            try {
                String message = getL10N().processFormat(
                    "wrs.util.filecleanup.cannot.create.temp.file.fmt.txt",
                    prefix, suffix,
                    _tmpDirs.getTmpDir());
                print(30000, message);
                ioe.printStackTrace();
                _tmpDirs.ensureDirs();
                temp = File.createTempFile(workingPrefix, suffix, _tmpDirs.getTmpDir());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        // If both attempts failed, temp is null. The registration below then returns without doing
        // anything, and the caller receives null.
        registerFileForDeletion(temp, retentionPeriod);
        return temp;
    }


    /**
     * Register a file with default retention period for timely cleanup.
     */
    public void registerFileForDeletion(File file) {
        registerFileForDeletion(file, 1);
    }


    /**
     * Register a file and change retentionPeriod for timely cleanup.
     *
     * @param file
     *        File object to be cleaned up
     * @param retentionPeriod
     *        Either 0 ,1 or say 2 for retentionPeriodShort, retentionPeriodMedium (default),
     *        retentionPeriodLong respectively.
     */
    public void registerFileForDeletion(File file, int retentionPeriod) {
        try {
            if (file == null) {
                return;
            }
            List<StackTraceElement> stackTrace = captureStackTrace();
            FileTracker trackedFile = findOrCreateTrackedFile(file, stackTrace);
            long retention = calcRetentionMsec(retentionPeriod);

            executeRegisterFileForDeletion(trackedFile, retention, false);
        } catch (RuntimeException ignored) {
            // do NOT attempt any handling w/ stack trace
        }
    }


    /**
     *  Given one of the retention "levels" (0-2)
     *  return an absolute retention period.
     */
    private long calcRetentionMsec(int retentionPeriod) {
        long retention = _cleanupRetentionMedium;
        if (retentionPeriod <= 0) {
            retention = _cleanupRetentionShort;
        } else if (retentionPeriod >= 2) {
            retention = _cleanupRetentionLong;
        }
        // Batch work multiplies every level by the offline multiplier. Example: 30 min medium
        // times the default 6 gives 180 min.
        if (ApplicationThreadLocalContext.getApplicationType() ==
                ApplicationThreadLocalContext.APPLICATION_TYPE.BATCH) {
            retention *= _offlineMultiplier;
        }
        return retention;
    }

    /**
     * Get the current default retention time limit.
     *
     * @return long Time in minutes
     */
    public long getFileDeletionRetentionInMinutes() {
        return getFileDeletionRetentionInMinutes(1);
    }


    /**
     * Get the date when a file will be deleted.
     *
     * @return Date The time is rounded up so that all files scheduled for deletion at a given date will be cleaned up together.
     *         Returns null if the file is not scheduled for deletion.
     */
    public Date getTerminationDate(File file) {
        Date result = null;
        FileTracker trackedFile = _filesToCleanup.get(file);
        if (null!=trackedFile) {
            result = trackedFile.getTerminationDate();
        }
        return result;
    }

    /**
     * With a particular folder name, create a temp folder using session
     * context that has a retention period the same as a file.
     */
    public File newTemporaryFolder(SessionScopeManager sessionOrNull,
                                   int retentionPeriod,
                                   String folderName,
                                   boolean exceptionIfExists) throws IOException {
        File tempRoot = TempFileManager.getTempDir(sessionOrNull);
        File folder = new File(tempRoot, folderName);
        if (folder.exists()){
            if (exceptionIfExists) {
                throw new IOException("folder ("+folderName+") already exists");
            }
            // an existing folder is returned as is
            if (!folder.isDirectory()) {
                throw new IOException("Cannot create folder, ("+folderName+") is a file.");
            }
        } else if (!folder.mkdirs()){
            throw new FileNotFoundException(
                "Cannot create folder ("+ folderName +"), mkdirs failed");
        }
        // Folders that already exist are registered as well, which may extend their retention but
        // never shorten it.
        registerFileForDeletion(folder, retentionPeriod);
        return folder;
    }

    /**
     * Create a unique temp folder to use as the base directory for output
     * folder (to use, for example, with SessionScopeManager.setOutputFolder).
     *
     * This folder will be registered for deletion in the same way a temporary
     * file is, based on the retention period.
     *
     * A folder name must be passed. If it already exists, an increasing
     * number will be appended until it is unique.
     */
    public File newTemporaryFolder(SessionScopeManager sessionOrNull,
                                   int retentionPeriod,
                                   String folderName) throws FileNotFoundException {
        File rval = null;
        int i = 0;
        while (rval==null) {
            try {
                // Numbers are appended straight onto the name: name, name1, name2 and so on.
                String folderNameToUse = i>0 ? folderName + i : folderName;
                rval = newTemporaryFolder(sessionOrNull, retentionPeriod, folderNameToUse, true);
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                // name taken, try the next one
            }
            i++;
        }
        return rval;
    }


    /**
     * Set the default retention time limit.
     *
     * @param minutes
     *        Time in minutes.
     */
    public void setFileDeletionRetentionInMinutes(long minutes) {
        setFileDeletionRetentionInMinutes(minutes,1);
    }


    /**
     * Basic info;
     */
    @Override
    public String toString() {
        File baseDir = null;
        if (_tmpDirs != null) {
            baseDir = _tmpDirs.getBaseDir();
        }
        return getL10N().processFormat("wrs.util.tempFilesAt.fmt.txt", baseDir);
    }


    /**
     * Does nothing.
     */
    public void shutdown() {}

    /**
     * Intermittently looks for files ready for deletion and cleans them up,
     * first by deleting them if their termination time has passed, else by
     * registering for deletion in future if one or more previous deletion
     * attempts have failed.
     *
     */
    private class FileCleanupThread extends Thread implements ShutdownClientInterface {

        private boolean _okToRun;
        private boolean _running;
        FileCleanupThread() {
            super(_CLEANUP_THREAD_NAME);
            setDaemon(true);
            _okToRun = true;
        }

        @Override
        public void run() {
            _running = true;
            _okToRun = true;
            ShutdownClientRegistry.instance().registerClient(this);
            while (_okToRun) {
                try {
                    // The loop sleeps before the first cleanup, so nothing is deleted earlier than
                    // one interval after startup.
                    Thread.sleep(getCleanupInterval());
                    executeCleanup();
                } catch (InterruptedException e) {
                    // An interrupt from either shutdown callback ends the loop. Any other
                    // exception is swallowed so the thread keeps running.
                    _okToRun = false; // we WILL abort if we get InterruptException
                } catch (Exception ignored) {
                    // no big deal
                }
            }
            _okToRun = false;
            _running = false;
            ShutdownClientRegistry.instance().deregisterClient(this);
        }

        /**
         * ShutdownClientInterface implementation
         */
        @Override
        public void completeShutdown() {
            _okToRun = false;
            if (_running) {
                interrupt();
                try {
                    // Waits at most 2 seconds; because this is a daemon thread, it cannot hold up
                    // JVM exit.
                    join(2000);
                } catch (InterruptedException e) {
                    // continue with shutdown, no further action
                }
            }
        }
        /**
         * ShutdownClientInterface implementation
         */
        @Override
        public void initShutdown() {
            // Turning on aggressive flush before stopping the writer makes every later direct
            // write reach disk at once.
            _journalHandler.setAggressiveFlush();
            _journalHandler.shutdown();

            _okToRun = false;
            if (_running) {
                interrupt();
            }
        }
    }

    /**
     * mutator for unit tests
     */
    static int accelerate() {
        _accelerated = true;
        return _acceleratedMultiplier;
    }

    /**
     * The termination Date is now incredibly coarse-grained.
     * It is an even multiple of the _cleanupInterval.
     * The calculation always takes the ceiling, so the retention
     * is never shortened.
     */
    static long calculateTermination(long currentTime, long retention, long interval) {
        // Rounds the due time up to the next multiple of the interval, so files due in the same
        // interval share one map key. Example: time 1000, retention 250, interval 300 gives
        // (1000+250+299)/300 = 5, times 300 = 1500, which is never earlier than 1250.
        return ((currentTime + retention + interval - 1) / interval) * interval;
    }


    /**
     * Clean up all files scheduled for deletion at this time.
     *
     * If a file is successfully deleted, it too is de-registered.
     *
     */
    void executeCleanup() {
        try {
            _journalHandler.flush();
        } catch (RuntimeException e) {
            // do not let anything prevent the cleanup thread
        }

        final int numFilesSupported;
        if (_cleanupMap.isEmpty()) {
            numFilesSupported = 0;
        } else {
            final List<FileTracker> eligible_files = new ArrayList<FileTracker>();

            // collect up files with expired dates
            Date now = new Date();

            synchronized (_cleanupMap) {
                for (Iterator<Date> iter = _cleanupMap.keySet().iterator(); iter.hasNext();) {

                    Date then = iter.next();

                    // The TreeMap is ordered by date, so the first key that is not yet past ends
                    // the scan, and every later key is also in the future.
                    if (now.after(then)) {
                        List<FileTracker> files = _cleanupMap.get(then);
                        eligible_files.addAll(files);
                        // Removing through the iterator keeps the key-set iteration valid;
                        // removing through the map while iterating would break the iterator.
                        iter.remove(); // DON'T use _cleanupMap.remove!
                    } else {
                        // Keys are sorted, so no later entry can be due either.
                        break;
                    }
                }
            }

            // This is sampled after the due entries are taken out but before they are deleted. It
            // counts every tracked file, due or not.
            numFilesSupported = _filesToCleanup.size();

            if (!(eligible_files.isEmpty())) {
                int newFailures = 0;
                int oldFailures = 0;
                int totalFailures;
                for (FileTracker f : eligible_files) {
                    if (!executeFileDelete(f)) {
                        boolean knownFailure = f.noteFileDeletionFailure();
                        if (!knownFailure) {
                            newFailures++;
                            complainOfUndeletedFile(f);
                        } else {
                            oldFailures++;
                        }

                        // A file that cannot be deleted goes back into the schedule one short
                        // retention ahead and stays tracked until a delete works.
                        executeRegisterFileForDeletion(f, _cleanupRetentionShort, true);
                    }
                }
                // Repeat failures at or above the limit ask for urgent finalization. Otherwise,
                // only failures that are new this run ask for normal finalization.
                if (oldFailures >= _MAX_UNDELETABLE_FILES) {
                    FinalizationInitiator.considerRunningFinalizations(
                        FinalizationInitiator.Urgency.URGENT);
                } else if (newFailures != 0) {
                    FinalizationInitiator.considerRunningFinalizations(
                        FinalizationInitiator.Urgency.NORMAL);
                }
                totalFailures = oldFailures + newFailures;
                if (totalFailures != 0) {
                    String message = getL10N().processFormat(
                                       "wrs.util.filecleanup.summary.errors.fmt.txt",
                                       totalFailures,
                                       oldFailures);
                    print(30000, message);
                }

            }
        }

        _tmpDirs.noteNumFilesSupported(numFilesSupported);
    }


    /**
     * Get the Retention Time limit in minutes.
     *
     * @param retentionPeriod (0 or 1 (default) or say, 2).
     * @return long Time in minutes
     */
    public long getFileDeletionRetentionInMinutes(int retentionPeriod) {
        if (retentionPeriod <= 0) {
            return (_cleanupRetentionShort / getMultiplier());
        } else if (retentionPeriod >= 2) {
            return (_cleanupRetentionLong / getMultiplier());
        }
        return (_cleanupRetentionMedium / getMultiplier());
    }


    /**
     * Set the Retention Time limit in minutes.
     * @param minutes
     *        Retention time in Minutes.
     * @param retentionPeriod
     *        Either 0 or 1 or say 2 -- for retentionPeriodShort, retentionPeriodMedium,
     *        retentionPeriodLong respectively.
     */
    void setFileDeletionRetentionInMinutes(long minutes, int retentionPeriod) {
        // we are storing retention in minutes multiplied by the MSEC scaling factor.
        if (retentionPeriod <= 0) {
            _cleanupRetentionShort = minutes * getMultiplier();
        } else if (retentionPeriod >= 2) {
            _cleanupRetentionLong = minutes * getMultiplier();
        } else {
            _cleanupRetentionMedium = minutes * getMultiplier();
        }
    }


    /**
     * Attempts to execute physical file deletion (using
     * prune). If successful, the filename is removed from
     * the journal (with the journal's flush policy).
     */
    private boolean executeFileDelete(FileTracker trackedFile) {
        File file = trackedFile.getFile();
        CommonUtils.prune(file);
        boolean success;
        // Success is judged by existence after prune, not by a return value. A file that was
        // already missing therefore counts as deleted.
        if (file.exists()) {
            // file deletion failed
            success = false;
        } else {
            // The tracker is dropped and "-" journaled only once the file is really gone. If the
            // file still exists, it stays in both the map and the journal.
            _filesToCleanup.remove(file);
            Date oldTermination = trackedFile.getTerminationDate();
            if (oldTermination != null) {
                synchronized (_cleanupMap) {
                    List<FileTracker> oldList = _cleanupMap.get(oldTermination);
                    if (oldList != null) {
                        oldList.remove(trackedFile);
                    }
                }
            }
            _journalHandler.writeToJournal(_REMOVE_PREFIX, trackedFile);
            success = true;
        }
        return success;
    }

    /**
     * Schedules the tracked file for deletion after the given retention
     * and records it in the journal.
     *
     * @param trackedFile
     *        File object to be cleaned up
     * @param retentionInMsec
     *        Absolute time in milliseconds.
     * @param forceEarly a value of TRUE always replaces an existing schedule;
     *        a value of FALSE keeps an existing schedule that is later
     *        than the new one.
     */
    private void executeRegisterFileForDeletion(
                    FileTracker trackedFile, long retentionInMsec, boolean forceEarly) {
        // System time is used here, while the cleanup thread compares against new Date(). Both
        // read the same wall clock.
        Date newTermination = new Date(
            calculateTermination(
                System.currentTimeMillis(),
                retentionInMsec,
                getCleanupInterval()));
        Date oldTermination = trackedFile.getTerminationDate();
        // Only without forceEarly does a later existing termination win. Forced calls (retries,
        // deleteSoon) may move a file earlier.
        if (!forceEarly) {
            if (oldTermination != null) {
                if (oldTermination.after(newTermination)) {
                    // A later time is already scheduled.
                    // We are not going to change the previous date
                    return;
                }
            }
        }
        // The old list is edited under the map lock. This removal must happen before adding, so
        // the tracker never sits under two dates and gets deleted twice.
        synchronized (_cleanupMap) {
            if (oldTermination != null) {
                List<FileTracker> oldList = _cleanupMap.get(oldTermination);
                if (oldList != null) {
                    oldList.remove(trackedFile);
                }
            }
            List<FileTracker> list = _cleanupMap.get(newTermination);
            if (list == null) {
                list = new ArrayList<FileTracker>();
                _cleanupMap.put(newTermination, list);
            }
            list.add(trackedFile);
        }
        trackedFile.setTerminationDate(newTermination);
        // The "+" entry is journaled on every reschedule, not only the first. Replay uses a set,
        // so duplicate adds collapse into one.
        _journalHandler.writeToJournal(_ADD_PREFIX, trackedFile);
    }

    private int getMultiplier() {
        return _accelerated ? _acceleratedMultiplier : _MS_PER_MIN;
    }

    /**
     * printlines using the PFS.
     */
    private static void print(int logLevel, String msg) {
        if (PFSFactory.isPfsInitialized()) {
            Class<FileCleanup> c = FileCleanup.class;
            SessionScopeManager.getLogWOSession(c).log(logLevel, msg);
        } else {
            System.out.println(msg);
        }
    }


    /** @param cleanupInterval milliseconds between clean-up operation runs */
    void setCleanupInterval(long cleanupInterval) {
        _cleanupInterval = cleanupInterval;
    }


    /** @return the interval in milliseconds between clean-up operation runs */
    long getCleanupInterval() {
        return _cleanupInterval;
    }


    // PRIVATE CLASSES -------------


    /** simple POJO for bookkeeping */
    private static class FileTracker {
        private final File _file;
        private Date _termination;
        private int _deletionFailures;
        private final List<StackTraceElement> _stackTrace;

        FileTracker(File file, List<StackTraceElement> stackTrace) {
            _file = file;
            _deletionFailures = 0;
            _termination = null;
            _stackTrace = stackTrace;
        }

        void setTerminationDate(Date terminationDate) {
           _termination = terminationDate;
        }

        Date getTerminationDate() {
           return _termination;
        }

        /**
         * Returns whether this is a repeat failure, then counts the new one. The first call
         * returns false.
         */
        boolean noteFileDeletionFailure() {
           boolean hasFailedBefore = hasFailedBefore();
           _deletionFailures++;
           return hasFailedBefore;
        }


        private boolean hasFailedBefore() {
            return _deletionFailures != 0;
        }

        File getFile() {
           return _file;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(_file.getAbsolutePath());
            if (hasFailedBefore()) {
                String deletions =
                    FileCleanup.getL10N().processFormat(
                        "wrs.util.filecleanup.failed.deletion.count.fmt.txt",
                        _deletionFailures);
                builder.append(deletions);

                // Stack frames are printed only once a deletion has failed, so the trace shows who
                // registered a file that will not go away.
                if (CommonUtils.isNotEmpty(_stackTrace)) {
                    int count = 0;
                    for (StackTraceElement element: _stackTrace) {
                        builder.append(CommonUtils.EOL).append("    [");
                        if (count==0) {
                            String entrypoint =
                                FileCleanup.getL10N().getString("wrs.util.filecleanup.entrypoint.txt");
                            builder.append(entrypoint);
                        } else {
                            builder.append(count);
                        }
                        builder.append("]: ").append(element);
                        if (count==0) {
                            builder.append(CommonUtils.EOL);
                            String header =
                                FileCleanup.getL10N().getString("wrs.util.filecleanup.stacktrace.header.txt");
                            builder.append("         ").append(header);
                        }
                        count++;
                    }
                    builder.append(CommonUtils.EOL).append("   ");
                }
            }
            return builder.toString();
        }
    }

    /**
     * Write to a journal.
     * The idea of journaling is to provide a way to purge all outstanding temp
     * files when the process crashes unexpectedly.
     *
     * startup  --> deletes the files left over in the previous journal,
     *              then opens a new journal and starts the writer thread.
     *
     * shutdown --> interrupts the writer thread; subsequent lines are
     *              written directly.
     *
     */
    private class JournalHandler {
        private BufferedWriter _journal;
        private final BlockingQueue<String> _queue = new ArrayBlockingQueue<String>(100);
        private boolean _aggressiveJournalFlush;
        private long _nextFlushTime;
        private boolean _threadActive;
        private Thread _writerThread;
        private String _tmpBaseDir;

        public JournalHandler() {
        }


        public void startup() {
            File journal = findJournalFile();
            processJournalFile(journal);
            createNewJournalFile(journal);

            _writerThread = new Thread(new ThreadedWriter(), "FileCleanupJournalWriter");
            _writerThread.setDaemon(true);
            _writerThread.start();
        }


        public void shutdown() {
            // must be complete and benignly-idempotent
            try {
                if (_writerThread != null) {
                    // Interrupting more than once is harmless, so initShutdown can call this
                    // repeatedly.
                    _writerThread.interrupt();
                }
            } catch (RuntimeException e) {
                // do not let anything prevent the cleanup thread
            }
        }


        /**
         *  the thing that makes a journal a journal.
         *  write a journal file
         *  + a path - means scheduled for deletion
         *  - a path - means deleted, do not search for this at server start.
         *
         *  Any path that starts with tmpBaseDir
         *  is not persisted into the journal.
         *  We are using the journal to restart
         *  and re-delete stale files after server crashes.
         */
        public void writeToJournal(String prefix, FileTracker trackedFile) {
            File file = trackedFile.getFile();
            writeToJournal(prefix, file);
        }

        private void writeToJournal(String prefix, File file) {
            String fileStr = file.getAbsolutePath();
            // Plain string prefix test. A sibling path that shares the prefix text is skipped as
            // well.
            if (_tmpBaseDir!=null && fileStr.startsWith(_tmpBaseDir)) {
                return;
                // files in _tmpBaseDir are covered by the journal entry
                // of _tmpBaseDir itself
            }

            StringBuilder payload = new StringBuilder(prefix.length() + fileStr.length());
            payload.append(prefix).append(fileStr);

            try {
                // While the writer thread is active, writes are queued and put() blocks when 100
                // lines are waiting. After shutdown, lines are written directly under the lock.
                if (_threadActive ) {
                    _queue.put(payload.toString());
                } else {
                    actuallyWrite(payload.toString());
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        public void setAggressiveFlush() {
            synchronized(this){
                _aggressiveJournalFlush = true;
                try {
                    _journal.flush();
                } catch (IOException e) {
                    // ignore problems from disk
                }
            }
        }

        private void createNewJournalFile(File journalFile) {
            if (null == journalFile) {
                // With no journal file, writes go to a writer that discards them. Crash recovery
                // is lost, but nothing else fails.
                _journal = new BufferedWriter(new NullWriter());
                return;
            }

            try {
                _journal = new BufferedWriter(new FileWriter(journalFile));
            } catch (Exception e) {
                print(30000,
                      getL10N().processFormat("wrs.util.cannot.open.file.fmt.txt",
                                               journalFile,
                                               e));
                _journal = new BufferedWriter(new NullWriter());
            }
        }


        private void processJournalFile(File journalFile) {
            if (null == journalFile || (!journalFile.exists())) {
                return;
            }
            BufferedReader reader = openJournalFile(journalFile);
            deleteStaleFiles(reader);

            try {
                // The old journal is deleted before the new one opens. If deletion fails, the new
                // writer truncates the same file.
                if (!journalFile.delete()) {
                    String message = getL10N().processFormat(
                        "wrs.util.cannotdeletefile.fmt.txt",
                        journalFile.getAbsolutePath());
                    print(30000, message);
                }
            } catch (SecurityException e) {
                // ignore
            }
        }


        private void deleteStaleFiles(BufferedReader reader) {
            if (reader == null) {
                return;
            }

            final Set<String> toBeDeleted = new HashSet<String>(4096);

            String entry;
            try {
                // Replay is in order. A path is deleted only if its last line was "+", because a
                // later "-" cancels an earlier "+".
                while((entry= reader.readLine()) != null) {
                    processEntry(toBeDeleted, entry);
                }
            } catch (Exception e) {
                print(30000,
                      getL10N().processFormat("wrs.util.cannot.read.file.fmt.txt",
                                               _JOURNAL_FILE_NAME,
                                               e));
            }
            try {
                reader.close();
            } catch (Exception ignored) {
                // ignore
            }

            // Background deletion runs only when both properties are set. Otherwise startup waits
            // for every stale path to be pruned.
            if (USE_DATE_BASED_FOLDER && USE_THREADED_STARTUP) {
                // backgrounded - too many files to be deleted would block
                // server startup
                ThreadPool.instance().executeAsynchronously(
                                                            new Runnable() {
                                                                public void run() {
                                                                    deleteStaleFilesImpl(toBeDeleted);
                                                                }
                                                            });
            } else {
                deleteStaleFilesImpl(toBeDeleted);
            }
        }


        private void deleteStaleFilesImpl(Set<String> toBeDeleted) {
            for (String filename : toBeDeleted) {
                CommonUtils.prune(new File(filename));
            }
        }


        private void processEntry(Set<String> toBeDeleted, String entry) {
            // Lines of one character or less and lines with an unknown prefix are skipped.
            if (entry.length()>_PREFIX_LENGTH) {
                if (entry.startsWith(_ADD_PREFIX)) {
                    toBeDeleted.add(entry.substring(_PREFIX_LENGTH));
                } else if (entry.startsWith(_REMOVE_PREFIX)) {
                    toBeDeleted.remove(entry.substring(_PREFIX_LENGTH));
                }
            }
        }

        private BufferedReader openJournalFile(File deletions) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(deletions));
            } catch (Exception e) {
                print(30000,
                      getL10N().processFormat("wrs.util.cannot.open.file.fmt.txt",
                                           _JOURNAL_FILE_NAME,
                                           e));
            }
            return reader;
        }


        private File findJournalFile() {
            File deletions = null;

            // * special user-less folder for this generated
            //   temp file
            try {
                SessionScopeManager nullSession = null;
                // newTemporaryFile is not used because that even alters the journal file itself!
                deletions =
                        TempFileManager.createFile(nullSession, _JOURNAL_FILE_NAME);
            } catch (Exception e) {
                print(30000,
                      getL10N().processFormat("wrs.util.cannot.create.file.fmt.txt",
                                               _JOURNAL_FILE_NAME,
                                               e));
            }
            return deletions;
        }

        private class ThreadedWriter implements Runnable {
            @Override
            public void run() {
                String payload;
                _threadActive = true;
                try {
                    while (null!=(payload=_queue.take())) {
                        actuallyWrite(payload);
                    }
                } catch (InterruptedException e) {
                    // This locks the runnable, not the handler, so it does not serialize with
                    // actuallyWrite. The flush itself takes the handler lock.
                    synchronized(this) {
                        _threadActive = false;
                        flush();
                    }
                    String msg =
                        Thread.currentThread().getName() +
                        " received interrupt (probably shutdown), converting to non-threaded operation";
                    print(20000, msg);
                }
            }
        }

        private void actuallyWrite(String payload) {
            long now = System.currentTimeMillis();
            synchronized(this) {
                try {
                    _journal.write(payload);
                    _journal.newLine();
                    // Outside aggressive mode, at most one flush per minute. Lines written since
                    // the last flush can be lost in a crash.
                    if (now>_nextFlushTime || _aggressiveJournalFlush) {
                        _journal.flush();
                        _nextFlushTime = now + _MS_PER_MIN;
                    }
                } catch (Exception e) {
                    print(30000,
                          getL10N().processFormat("wrs.util.cannot.write.file.fmt.txt",
                                                   _JOURNAL_FILE_NAME,
                                                   e));
                }
            }
        }

        public void flush() {
            try {
                synchronized(this) {
                    _journal.flush();
                }
            } catch (Exception ignored) {
                //ignore
            }
        }
        public void setTmpBaseDir(File tmpFileBaseDir) {
            _tmpBaseDir = tmpFileBaseDir.getAbsolutePath();
        }
    }

    // ------------------------------- helper class

    private class TempDirs {
        private final File _tmpBaseDir;
        private File[] _tempDirs;
        private int _tempDirsLen;
        private int _nextTempDir;

        TempDirs(File tmpFileBaseDir) {
            if (tmpFileBaseDir==null) {
                throw new IllegalArgumentException("tmpFileBaseDir must be non-null");
            }
            // The base directory itself is journaled and flushed before the filter is set. One "+"
            // line therefore covers every file below it after a crash.
            _journalHandler.writeToJournal(_ADD_PREFIX, tmpFileBaseDir);
            _journalHandler.flush();
            _journalHandler.setTmpBaseDir(tmpFileBaseDir);

            _tmpBaseDir = tmpFileBaseDir;
            ensureDirs(5);
        }

        /**
         * Base on the number of current files.
         * If needed, increase the number of folders
         * @param currentNumFiles
         *        The number of files in the temp directory
         */
        public synchronized void noteNumFilesSupported(int currentNumFiles) {
            // Example: 1200 tracked files with the default 500 per folder gives 1 + 2 = 3 folders.
            // Directories are only ever added, and the constructor already creates 5.
            int idealFolders = 1 + currentNumFiles/TARGET_MAX_FILES_PER_FOLDER;
            ensureDirs(idealFolders);
        }

        public File getBaseDir() {
            return _tmpBaseDir;
        }

        public synchronized File getTmpDir() {
            // Round-robin selection. The first call returns index 1, not 0.
            _nextTempDir++;
            if (_nextTempDir>=_tempDirsLen) {
                _nextTempDir = 0;
            }
            return _tempDirs[_nextTempDir];
        }

        private synchronized void ensureDirs(int numDirs) {
            int currentDirs = _tempDirs==null ?  0 : _tempDirs.length;
            if (currentDirs>=numDirs) {
                return ; // idempotent success
            }
            File[] dirs = new File[numDirs];
            for (int i=0; i<numDirs; i++) {
                String child = "d" + i;
                File dir = new File(_tmpBaseDir, child);
                // If a subdirectory cannot be created, the system temp directory takes its slot.
                // Files placed there fall outside the base directory and are journaled one by one.
                if ( (!dir.exists()) && !dir.mkdirs()) {
                    // fall back to the system tmp directory
                    dir = new File(System.getProperty("java.io.tmpdir"));
                }
                dirs[i] = dir;
            }
            _tempDirs = dirs;
            _tempDirsLen = numDirs;
        }
        /**
         * After an exception, recreate all tmp dirs
         */
        void ensureDirs() { // package private
            File[] dirs;
            synchronized (this) {
                dirs = _tempDirs;
            }
            // mkdirs returns false for a directory that already exists, so existing folders are
            // also logged as failures.
            for (File dir: dirs) {
                boolean success = dir.mkdirs();
                if (!success) {
                    String message = String.format("FileCleanup failed to create %s%n", dir.getAbsolutePath());
                    print(30000, message);
                }
            }
        }
    }

    private class NullWriter extends Writer {

        @Override
        public void close() throws IOException {
        }

        @Override
        public void flush() throws IOException {
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
        }

        @Override
        public void write(String str) throws IOException {
        }
    }
}
