package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.thread.ThreadPool;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

/**
 * This singleton class is used by the {@link KeyUserActionLog} class to open 
 * and close the XML log file and to maintain the rollover logic and settings.
 * <p>
 * <b>Rollover Checks</b>
 * <p>
 * The rollover check occurs when the log is closed by a call to
 * {@link #closeOutput(Writer)}, and once more from a timer task scheduled
 * when the instance is created.  If, as a result of the check, a roll over
 * is deemed necessary and is not presently being held back by open writers,
 * the rollover will be initiated inline.
 * <p>
 * <b>Rollover Settings</b>
 * <p>
 * <code>sas.wrs.keyUserActionLog.rollover.max</code> indicates how many 
 * rollover files to keep.  When set to zero, rollover is disabled.  If this
 * property is not specified (or is negative), any number of rollovers will be
 * allowed to remain and never cleaned up.
 * <p>
 * <code>sas.wrs.keyUserActionLog.rollover.sizeKBytes</code> is the size 
 * rollover threshold.  When the log file <em>exceeds</em> this size, a rollover 
 * may occur.
 * <p>
 * <code>sas.wrs.keyUserActionLog.rollover.ageHours</code> is the age rollover 
 * threshold.  When the log file has existed for more than X number of hours, 
 * the rollover may occur.  An existing log file will age from its most recent
 * last-modified timestamp.  If a previous log file is noted to be far too old,
 * the log file will roll over at the very next opportunity.
 */
final class KeyUserActionLogFile {

    /*
     * Settings
     */
    private static final String _CONTAINER_ELEMENT = 
        PropertyHelper.getProperty( "sas.wrs.keyUserActionLog.topElement", 
                "wrskeyuseractions" );
    private static final String _DEFAULT_FOLDER_LOCATION =
            PropertyHelper.getProperty( "sas.wrs.pfs.logging.path" );
    private static final String _FOLDER_LOCATION = 
        PropertyHelper.getProperty( "sas.wrs.keyUserActionLog.path",
                _DEFAULT_FOLDER_LOCATION );
    private static final String _FILE_NAME_BASE =
        PropertyHelper.getProperty( "wrs.productAppName", "SASWebReportStudio4.2" );
    static final String _FILE_NAME = 
            PropertyHelper.getProperty( "sas.wrs.keyUserActionLog.filename", 
                    _FILE_NAME_BASE + "_KeyActions.log" );
    
    private static final int _MAX_ROLLOVERS = 
        PropertyHelper.getPropertyAsInt( "sas.wrs.keyUserActionLog.rollover.max",
                -1 );
    /**
     * Only an explicit zero disables rollover; the default of -1 leaves it enabled but unmanaged.
     */
    private static final boolean _ROLLOVER_ENABLED = 
            (0 == _MAX_ROLLOVERS) ? false : true;
    /**
     * Pruning happens only when a non-negative maximum is configured, so -1 keeps every rollover
     * file.
     */
    private static final boolean _MANAGED_ROLLOVERS = _MAX_ROLLOVERS >= 0;
    private static final int _ROLLOVER_SIZE_THRESHOLD = 
        PropertyHelper.getPropertyAsInt( 
                "sas.wrs.keyUserActionLog.rollover.sizeKBytes", 4000 );
    /**
     * The size setting is in kilobytes; the default of 4000 gives a threshold of 4,096,000 bytes.
     * Multiplying by a long literal keeps the product from overflowing int.
     */
    private static final long _ROLLOVER_SIZE_THRESHOLD_IN_BYTES =
            _ROLLOVER_SIZE_THRESHOLD * 1024L;
    private static final int _ROLLOVER_AGE_THRESHOLD = 
        PropertyHelper.getPropertyAsInt( 
                "sas.wrs.keyUserActionLog.rollover.ageHours", 24 );
    /**
     * Hours become milliseconds in long arithmetic; the default of 24 gives 86,400,000 ms.
     */
    private static final long _ROLLOVER_AGE_THRESHOLD_IN_MS = 
            _ROLLOVER_AGE_THRESHOLD * 60L * 60L * 1000L;
    
    private static final long _FILE_TOO_BIG_CHECK_FREQUENCY_IN_MS = 
            5L * 60L * 1000L; // 5 mins
    private static final long _ROLLOVER_CHECK_FREQUENCY_IN_MS =
            20L * 60L * 1000L; // 20 mins
    
    private static final String _NEWLINE = System.getProperty( "line.separator" );
    
    // Singleton instance
    private static KeyUserActionLogFile _instance = null;
            
    
    // State
    private File _logFile = null;
    private File _logFolder;
    private long _fileIsTooOld;
    private long _lastFileTooBigCheck;
    private int _openWriters;
    
    // Rollover naming
    private SimpleDateFormat _rolloverTimeStampFormat;
    private FileFilter _rolloverFileFilter;
    private Comparator<File> _rolloverFileComparator;
    private Runnable _rolloverFileManager;


    /**
     * Not instantiated other than via {@link #getInstance()}.
     */
    private KeyUserActionLogFile() {
        
        /* 
         * Configure log folder.  Given the purpose and size of this log,
         * a missing configuration value will not result in failed logging
         * like other logs but will instead send our output to a temporary 
         * location.
         */
        if (null != _FOLDER_LOCATION) {
            _logFolder = new File( _FOLDER_LOCATION );
        } else {
            _logFolder = new File( System.getProperty( "java.io.tmpdir" ) );
            getLog().log( 30000, 
                    getL10N().processFormat(
                            "wrs.model.user.KeyUserActionLogFile.missingLogFolder.fmt.txt", _logFolder ) );
        }
        
        /* 
         * Rollover info is set once the log file is created; create the 
         * timestamp formatter used to append date and time to rollover 
         * filename.
         */
        _fileIsTooOld = Long.MAX_VALUE;
        _lastFileTooBigCheck = Long.MAX_VALUE;
        _openWriters = 0;
        _rolloverTimeStampFormat = new SimpleDateFormat( "_yyyyMMdd_HHmmss" );
        if (_MANAGED_ROLLOVERS) {
            _rolloverFileFilter = new FileFilter() {
                public boolean accept( File pathname ) {
                    // The live file is excluded by exact name; any other file whose name starts
                    // with the live name, such as a timestamped rollover, is counted.
                    return pathname.isFile() && !pathname.getName().equals( _FILE_NAME ) 
                            && pathname.getName().startsWith( _FILE_NAME );
                }
            };
            _rolloverFileComparator = new Comparator<File>() {
                public int compare( File o1, File o2 ) {
                    // Comparing by last-modified time puts the oldest rollover first, which is the
                    // order pruning removes them in.
                    return Long.compare( o1.lastModified(), o2.lastModified() );
                }
            };
            _rolloverFileManager = new Runnable() {
                public void run() {
                    pruneRolloverFiles();
                }
            };
        } else {
            _rolloverFileFilter = null;
            _rolloverFileComparator = null;
            _rolloverFileManager = null;
        }
        
        /*
         * Schedule a rollover check (if enabled).
         */
        if (_ROLLOVER_ENABLED) {
            // This schedules a single delayed check, 20 minutes after construction; it does not
            // repeat. Later checks happen only when output is closed.
            MultiSessionManager.instance().getTimer().schedule( 
                    new TimerTask() { public void run() { maybeRollover(); }}, 
                    _ROLLOVER_CHECK_FREQUENCY_IN_MS );
        }
    }

    
    /**
     * @return L10N for the default locale.
     */
    private L10N getL10N() {
        return L10N.getL10N(Locale.getDefault());
    }


    /**
     * @return Return single instance (optionally creating it if necessary).
     */
    static KeyUserActionLogFile getInstance() {
        // This lazy creation is not synchronized. Two threads arriving at the same moment could
        // each build an instance and each schedule a timer.
        if (null == _instance) {
            _instance = new KeyUserActionLogFile();
        }
        return _instance;
    }
    
    
    /**
     * Opens and returns a character oriented stream for the current log file,
     * opening (and if necessary, creating) the log file for output.
     * <p>
     * If the log file cannot be opened or written to, an exception will 
     * be thrown.
     * 
     * @throws IOException
     */
    synchronized Writer openOutput() throws IOException {
        // Null on first use or after a rollover. A file deleted from disk is also recreated, which
        // writes a new XML header.
        if (null == _logFile || !_logFile.exists()) {
            createLogFile();
        }
        return createWriter();
    }


    /**
     * Should be called when a logging activity is complete.  Once all in-flight 
     * activity is complete, will perform any necessary rollover tasks.
     * 
     * @param writer
     */
    synchronized void closeOutput( Writer writer ) {
        // The writer must be closed first so the open-writer count drops before the rollover
        // check; otherwise this caller's own writer would hold the rollover back.
        closeWriter( writer );
        maybeRollover();
    }

    
    /**
     * Closes the current log file and initiates any processing 
     * deemed necessary as a result of the rollover, including pruning. 
     */
    synchronized void initiateRollover() {
        // A rollover deferred here is retried when the last writer closes, since every closeOutput
        // runs the check again.
        if (haveOpenWriters()) {
            // rollover asked for as a result of logging activity but some 
            // other thread is *ALSO* still logging
            // can leave it to them to roll over when they're done
            return;
        }
        if (null == _logFile) {
            // nothing currently open, so nothing to roll over
            return;
        }
        
        // Finalize and close.
        // Note: Best do this before processing so can process the finalized 
        //       log file.  
        finalizeLogFile();
        // The closing root tag is written before the rename, so the rolled-over file is a complete
        // XML document.
        _logFile.renameTo( new File( _logFolder, createRolloverName() ) );
        
        // Process it (or at least initiate that)
        manageRolloverFiles();
        
        // By closing the current file here, we force a new one to be created
        // the next time output is requested.  Since rollover should be 
        // synchronized, this is OK.
        _logFile = null;
    }
    
    
    /**
     * Accessor helping with readability.
     */
    private boolean haveOpenWriters() {
        return _openWriters > 0;
    }


    /**
     * Initiator for rollover processing.
     */
    private synchronized void maybeRollover() {
        // a rollover is necessary if the current log file has been retained 
        // for too long or if it has become too large
        if (shouldRollover()) {
            initiateRollover();
        }
    }
    
    
    /**
     * Helper for use by {@link #maybeRollover()}.
     */
    private boolean shouldRollover() {
        return _ROLLOVER_ENABLED 
                && logFileExists() 
                && (fileIsTooOld() || fileIsTooBig());
    }
    
    
    /**
     * Accessor for readability.
     */
    private boolean logFileExists() {
        return null != _logFile;
    }
    
    
    /**
     * Accessor for readability.
     */
    private boolean fileIsTooOld() {
        // The deadline is fixed when the file is opened and is based on the file's existing
        // last-modified time. A file left over from long ago therefore rolls over at the first
        // check.
        return currentTime() > _fileIsTooOld;
    }
    
    
    /**
     * Checks the log file size against the threshold, but only periodically.
     */
    private boolean fileIsTooBig() {
        // to avoid checking too often, only do this periodically
        if (currentTime() < _lastFileTooBigCheck) {
            return false;
        }
        // schedule the next size check
        _lastFileTooBigCheck += _FILE_TOO_BIG_CHECK_FREQUENCY_IN_MS;
        
        return _logFile.length() > _ROLLOVER_SIZE_THRESHOLD_IN_BYTES;
    }
    
    
    /**
     * Closes the XML root element of the output file.
     */
    private void finalizeLogFile() {
        // Close XML elements
        Writer writer = null;
        try {
            writer = createWriter();
            String[] parts = {
                    "</", _CONTAINER_ELEMENT, ">",
                    _NEWLINE
                    };
            writer.write( makeString( parts ) );
        } catch (IOException e) {
            getLog().log( 30000, e );
        } finally {
            closeWriter( writer );
        }
        
    }


    /**
     * Generate rollover filename with timestamp suffix.
     */
    private String createRolloverName() {
        String[] parts = {
                _FILE_NAME, _rolloverTimeStampFormat.format( new Date() ) 
                };
        return makeString( parts );
    }
    
    
    /**
     * Initiates asynchronous pruning of old rollover files.
     */
    private void manageRolloverFiles() {
        if (_MANAGED_ROLLOVERS) {
            ThreadPool.instance().executeAsynchronously( _rolloverFileManager );
        }
    }


    /**
     * Safe-closing of the output writer.
     * @param writer
     */
    private void closeWriter( Writer writer ) {
        if (null == writer) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            // ignored
            return;
        } finally {
            // The count is decremented even when close fails, because every non-null writer was
            // counted when it was created.
            _openWriters--;
        }
    }


    /**
     * Create character writer, tracking its creation.
     * <p>
     * Do remember to call {@link #closeWriter(Writer)}; it goes a long way
     * towards metaphorically holding the map.
     * @throws IOException
     */
    private Writer createWriter() throws IOException {
        Writer rval = null;
        try {
        	// The file is opened in append mode, so existing content is kept across reopen.
        	rval = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_logFile, true), "UTF-8")); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
        	// This fallback uses the platform encoding and opens without append, which truncates
        	// the file.
        	rval = new BufferedWriter(new FileWriter(_logFile));
        } finally {
            if (null != rval) {
                // The count is incremented only when a writer was actually constructed; a failed
                // open leaves it unchanged.
                _openWriters++;
            }
        }
        return rval;
    }
    
    
    /**
     * Create log file and thus reset the rollover settings and the statistics 
     * we use as our rollover triggers.  Includes log initialization.
     */
    private void createLogFile() {
        if (null == _logFile) {
            _logFile = new File( _logFolder, _FILE_NAME );
        }
        long lastModified = currentTime();
        if (_logFile.exists()) {
            // a last-modified time of 0 is not expected; fall back to the 
            // current time if it happens
            lastModified = _logFile.lastModified();
            if (0 == lastModified) {
                lastModified = currentTime();
            }
        } else {
            // must initialize the log file
            initializeLogFile();
        }

        // reset rollover information
        _fileIsTooOld = lastModified + _ROLLOVER_AGE_THRESHOLD_IN_MS;
        _lastFileTooBigCheck = currentTime() + _FILE_TOO_BIG_CHECK_FREQUENCY_IN_MS;
    }


    /**
     * Creates the XML log file and opens the root element.
     */
    private void initializeLogFile() {
        Writer writer = null;
        try {
            writer = createWriter();
            String[] parts = {
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>", _NEWLINE,      // XML doc header
                    "<", _CONTAINER_ELEMENT, ">", _NEWLINE                       // open root element
                    };
            writer.write( makeString( parts ) );

        } catch (IOException e) {
            getLog().log( 30000, e );
        } finally {
            closeWriter( writer );
        }
    }


    /**
     * @return Log to use if absolutely necessary.
     */
    private Log getLog() {
        return SessionScopeManager.getLogWOSession( this );
    }

    
    /**
     * Helper method that creates a String from an array of String parts.
     * @param values
     */
    private String makeString( final String[] values ) {
        int length = 0;
        for (String value : values)
            length += (null == value) ? "null".length() : value.length();
            StringBuilder buffer = new StringBuilder( length );
            for (String value : values)
                buffer.append( value );
            return buffer.toString();
    }
    
    
    /** Accessor for readability. */
    private static long currentTime() {
        return System.currentTimeMillis();
    }

    
    /**
     * Removes the oldest rollover files beyond the configured maximum.
     */
    synchronized void pruneRolloverFiles() {
        
        // get and count the rollover files
        File[] logFiles = _logFolder.listFiles( _rolloverFileFilter );
        // If the folder cannot be listed, listFiles returns null and this line throws. Pruning is
        // only reached when the maximum is at least zero.
        if (logFiles.length <= _MAX_ROLLOVERS) {
            return;
        }
        
        // we have some to prune...
        
        // sort oldest first
        List<File> files = new ArrayList<File>( logFiles.length );
        Collections.addAll( files, logFiles );
        Collections.sort( files, _rolloverFileComparator );
        
        // prune the extras
        while (files.size() > _MAX_ROLLOVERS) {
            File fileToRemove = files.remove( 0 );
            CommonUtils.prune( fileToRemove );
        }
    }
    
}
