package com.ralnoro.metadata.logical.batch;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Base of the command-line batch programs: the server they connect to (host and port), the
 * credentials they use, and how they log. A subclass sets the log settings in its constructor:
 * the prefix of the log file name, the logger (context) the file receives, whether the file name
 * carries a time stamp, and whether file logging is off. {@link #startFileLogging(File)} then
 * opens the log file.
 */
public abstract class BatchDriver {

    /** Start of the log file name, such as "BackupServer". */
    protected String _logFilePrefix = "Batch";

    /** Name of the logger whose output goes to the log file (its children's too). */
    protected String _logContextName = "";

    /** Whether the log file name carries the start time, so that each run gets its own file. */
    protected boolean _logTimestamps;

    /** Whether no log file is written. */
    protected boolean _logFileDisabled;

    private String host;

    private String port;

    private String user;

    private String password;

    /** The server to connect to. */
    public void setConnection(String host, String port) {
        this.host = host;
        this.port = port;
    }

    /** The user and password to connect with. */
    public void setCredential(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Adds a file appender for the log context, named prefix[_yyyyMMdd_HHmmss].log, in the
     * directory.
     *
     * @return the log file, or null if file logging is disabled
     */
    public File startFileLogging(File directory) throws IOException {
        // When file logging is disabled, nothing is opened and the caller gets null instead of a
        // file, so callers must check the result before using it.
        if (_logFileDisabled) {
            return null;
        }
        // The stamp has one-second resolution. Without it every run writes to prefix.log, and even
        // with it two runs started in the same second share a file.
        String name = _logFilePrefix
                + (_logTimestamps ? "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) : "") + ".log";
        File file = new File(directory, name);
        // A null or empty context name attaches the file to the root logger, so the file receives
        // every logger's output.
        Logger logger = _logContextName == null || _logContextName.isEmpty() ? Logger.getRootLogger()
                : Logger.getLogger(_logContextName);
        // The appender adds to an existing file rather than truncating it. Each call adds one more
        // appender, so after a second call messages go to both files.
        logger.addAppender(new FileAppender(new PatternLayout("%d{ISO8601} [%-5p] %c - %m%n"), file.getPath(), true));
        return file;
    }
}
