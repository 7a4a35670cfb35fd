package com.ralnoro.services.transport;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log class for transporting.  Messages are written to the logger when one is
 * available, otherwise they are printed to System.out together with a level header.
 */
public class Log {
	
	private static final String PATTERN_WITH_TIMESTAMP = "%d{yyyy-MM-dd HH:mm:ss} %-5p - %m%n";
	private static final String PATTERN_NO_TIMESTAMP = "%-5p - %m%n";
	/**
	 * These headers are read once when the class loads, so they use the default locale at that
	 * moment.
	 */
	private static final String HEADER_INFO = RB.getStringResource("Log.Header.Info.txt");
	private static final String HEADER_DEBUG = RB.getStringResource("Log.Header.Debug.txt");
	private static final String HEADER_ERROR = RB.getStringResource("Log.Header.Error.txt");
	private static final String HEADER_WARN = RB.getStringResource("Log.Header.Warn.txt");
	private static final String HEADER_FATAL = RB.getStringResource("Log.Header.Fatal.txt");

	// Logger for this class.
	private LoggerInterface _logger = null;

	// Name set for this Log.
	private String _name;

	// Type of log being done.
	private int _logType;
	
	// File name and location for this log.
	private String _fileName;

	// Shared instance of this class.
	private static Log _logInstance;
	/**
	 * Threshold used by isEnabled when no logger is set; 20000 is the INFO value used throughout
	 * this class.
	 */
	private int _defaultPriority = 20000;

	// Tags for specifying log levels.
	/**
	 * public const strings specific to the different types of tags that may be fed
	 * to this object.
	 */
	public static final String LOG_EXTENSION = ".log";
	/**
	 * Accepted values of the promotion.log.level property; any other value falls back to INFO.
	 */
	public static final String INFO = "INFO";
	public static final String DEBUG = "DEBUG";
	public static final String WARN = "WARN";
	public static final String ERROR = "ERROR";
	public static final String FATAL = "FATAL";
	public static final String OFF = "OFF";


	/**
	 * Creates a new instance of the Log class.
	 * @param logName Name to use for the logging.
	 * @param logFileName Name of the log file (not used).
	 */
	protected Log(String logName, String logFileName) {
		_name = logName;

		initLogger();
	}

	private Log(String logName, int logType) {
		_name = logName;
		_logType = logType;
		initLogger();
	}


	/**
	 * Returns the shared instance of the Log class.
	 * @param logName Name of the log (not used).
	 * @param util Transport operation (not used).
	 * @return Log instance to write to.
	 */
	public static Log getInstance(String logName, TransportOperationInterface util) {

		// Nothing in this class assigns the shared instance, so this returns null unless it is set
		// elsewhere, and after destroy it is null again.
		return _logInstance;

	}


	/**
	 * Returns the shared instance of the Log class.
	 * @param logName Name of the log (not used).
	 * @return Log instance to write to.
	 */
	public static Log getInstance(String logName) {

		return _logInstance;
	}


	/**
	 * Initializes the logger used as the builtin logger.
	 */
	private void initLogger() {

		// If we already have a logger, leave now.
		if (_logger != null) {
			// Makes repeated calls idempotent; an existing logger keeps its priority and file
			// output.
			return;
		}
		
		try {
			//Check if the property is set for overriding the default log level by the end user at runtime
			if (_logger != null)
			{
					// Levels map to priorities DEBUG 10000, INFO 20000, WARN 30000, ERROR 40000,
					// FATAL 50000; the same numbers are used by the logging methods below.
					String sLogLevel= System.getProperty("promotion.log.level");
					//no override property found
					if (sLogLevel == null)
					{
						_logger.setPriority(20000);
					}
					else{
						//check if we have a valid log level value
						sLogLevel= sLogLevel.toUpperCase();
						if (sLogLevel.equalsIgnoreCase(INFO))
						{
							_logger.setPriority(20000);
						}
						else if (sLogLevel.equalsIgnoreCase(WARN))
						{
							_logger.setPriority(30000);
						}
						else if (sLogLevel.equalsIgnoreCase(DEBUG))
						{
							_logger.setPriority(10000);
						}
						else if (sLogLevel.equalsIgnoreCase(ERROR))
						{
							_logger.setPriority(40000);
						}
						else if (sLogLevel.equalsIgnoreCase(FATAL))
						{
							_logger.setPriority(50000);
						}
						else {
							_logger.setPriority(20000);
						}
					}
			//	if a valid level was set. The default priority of the logger will be overridden here.
			_defaultPriority = _logger.getPriority();
			
			// Setup the file appender 
			_fileName = createFileName();
			try {
				// The pattern is chosen after the priority is set, so a DEBUG level produces
				// timestamped lines.
				_logger.addFileOutput(_fileName, isDebugEnabled() ? PATTERN_WITH_TIMESTAMP : PATTERN_NO_TIMESTAMP);
				_logger.setChained(false);
			} catch (IOException ioe) {
				// If the file cannot be opened, all output falls back to System.out through log().
				_logger = null;
			}
			}
		} catch (Exception e) {
			// Any failure while configuring leaves the logger null, so later calls print to
			// System.out instead of throwing.
			System.out.println("WARNING: Unable to retrieve logging service.  Using System.out for logging.");
			_logger = null;
		}
	}


	/**
	 * Creates the name used for the log file:
	 * log directory + System.getProperty("file.separator") + LOG_EXTENSION.
	 * @return the log file name
	 */
	private String createFileName() {
		StringBuffer sb = new StringBuffer();

		String dir = System.getProperty("promotion.log.dir");
		String fileSep = System.getProperty("file.separator");

		//  file name consists of [log dir][separator][log file name]
		//  In case the dir property is not set we default to 'separator.log'
		if (dir == null || dir.length() == 0)
		{
			sb.append(fileSep);
		}
		else
		{
			sb.append(dir);
			//if the property was set as promotion.log.dir= C:\
			//we dont need 2 separators C:\\
			if (!dir.endsWith(fileSep))
			{
				sb.append(fileSep);
			}
		}
		
		
		boolean fPrependDate = false;
		
		// Always false here, so the date is never added to the file name.
		if (fPrependDate) {
			SimpleDateFormat sdf = new SimpleDateFormat(RB.getStringResource("Log.fileName.dateFormat.notrans"));
			sb.append(sdf.format(new Date()));
		}

		sb.append(LOG_EXTENSION);

		return sb.toString();
	}

	/**
	 * Maps a priority to its localized header; an unknown priority gets an empty header.
	 */
	private String getLevelString(int level) {
		
		switch (level) {	
		case 10000:
			return (HEADER_DEBUG);
		case 20000:
			return (HEADER_INFO);
		case 30000:
			return (HEADER_WARN);
		case 40000:
			return (HEADER_ERROR);
		case 50000:
			return (HEADER_FATAL);
		default:
			return ("");
		}
	}


	/**
	 * Erases all the contents of the log file so that it will be blank when 
	 * re-written.
	 */
	protected void clearLogContents() {

		// Without a logger there is no file name, so nothing is cleared.
		if (_logger != null) {
			try {
				File logFile = new File(_fileName);
				if (logFile.exists()) {
					// Opening with append false truncates the file to zero length.
					FileWriter fw = new FileWriter(_fileName, false);
					fw.write("");
					fw.close();
				}
			}catch(Exception e) {
				// Failures are only reported at DEBUG level and never rethrown.
				debug("Error clearing log file", e);
			}
		}
	}


	/**
	 * @return Returns the logName.
	 */
	public String getName() {
		return (_name);
	}

	public String toString() {
		return (_name);
	}
    
	/**
	 * @return The filename of the log
	 */
	public String getLogFileName() {
		return _fileName;
	}


    /**
     * Return the logger in case someone wants to us it
     * @return the logger, or null if none is set
     */
    public LoggerInterface getLogger() {
        return _logger;
    }

	/**
	 * Generic logging method.  Writes to the logger if one is set, otherwise to
	 * System.out.
	 * @param level
	 * @param message
	 * @param t
	 */
	private void log(int level, Object message, Throwable t) {
		// With a logger set, the logger decides filtering; without one every level is printed,
		// whatever the threshold.
		if (_logger != null) {
			_logger.log(level, message, t);
		} else {
			System.out.println(getLevelString(level) + message); // Level is included so that distinction can be made between different levels of output

			if (t != null){
			    // Only the throwable's string form is printed, not its stack trace.
			    System.out.println("causing exception: "+ t.toString());
			}			
		}
		
	}


	/**
	 * Logs a message at FATAL level.
	 */
	public void fatal(Object message) {
	   	log(50000, message, null);
	}

    
    public void fatal(Object message, Throwable t) {
        log(50000, message, t);
    }


	/**
	 * Logs a message at ERROR level.
	 */
	public void error(Object message) {
    	log(40000, message, null);
	}
    

    public void error(Object message, Throwable t) {
        log(40000, message, t);
    }



	/**
	 * Logs a message at WARN level.
	 */
	public void warn(Object message) {
	    log(30000, message, null);
	}


    public void warn(Object message, Throwable t) {
        log(30000, message, t);
    }


	/**
	 * Logs a message at INFO level.
	 */
	public void info(Object message) {
	    log(20000, message, null);
	}


    public void info(Object message, Throwable t) {
        log(20000, message, t);
    }

	/**
	 * Logs a message at DEBUG level.
	 */
	public void debug(Object message) {
	   	log(10000, message, null);
	}
    

    public void debug(Object message, Throwable t) {
        log(10000, message, t);
    }


	/**
	 * The object argument comes first but the pattern is second, unlike the other overloads; the
	 * pattern uses MessageFormat syntax such as {0}.
	 */
	public void debug(Object obj, String msg) {
		debug(java.text.MessageFormat.format(msg,  obj));
	}	

	public void debug(String msg, Object obj1, Object obj2) {
		debug(java.text.MessageFormat.format(msg,  obj1 ,obj2));
	}	

	public void debug(String msg, Object obj1, Object obj2,Object obj3) {
		debug(java.text.MessageFormat.format(msg,  obj1 ,obj2, obj3));
	}	



	/**
	 * Returns a boolean value indicating if the DEBUG level is enabled.  
	 * @return boolean indicating if the logging level is DEBUG or lower.
	 */
	public boolean isDebugEnabled() {
		// Without a logger, the answer comes from the saved threshold rather than the logger's
		// current level.
		return ((_logger == null) ? isEnabled(10000) : _logger.isLevelEnabled(10000));
		
	}


	/**
	 * Returns a boolean value indicating if the INFO level is enabled.  
	 * @return boolean indicating if the logging level is INFO or lower.
	 */
	public boolean isInfoEnabled() {

		return ((_logger == null) ? isEnabled(20000) : _logger.isLevelEnabled(20000));
		
	}


	/**
	 * Returns a boolean value indicating if the WARN level is enabled.  
	 * @return boolean indicating if the logging level is WARN or lower.
	 */
	public boolean isWarnEnabled() {

		return ((_logger == null) ? isEnabled(30000) : _logger.isLevelEnabled(30000));

	}


	/**
	 * Returns a boolean value indicating if the ERROR level is enabled.  
	 * @return boolean indicating if the logging level is ERROR or lower.
	 */
	public boolean isErrorEnabled() {

		return ((_logger == null) ? isEnabled(40000) : _logger.isLevelEnabled(40000));
		
	}


	public boolean isEnabled(int level){
		
		// A level is enabled when it is at or above the threshold; with the default 20000, DEBUG
		// at 10000 is off and WARN at 30000 is on.
		return (level >= _defaultPriority);
	}


	/**
	 * This is the destroy method for this class.  Calling this method will cause
	 * the following actions to occur:
	 * <ol>
     *   <li> Removes the file output for logging
	 *   <li> Sets the shared instance, file name and logger to null
	 * </ol>
	 */
	public void destroy() {

		// Without a logger this returns early, so the shared instance and file name are left
		// unchanged.
		if(_logger == null) {
			return;
		}
		
		// The file output is removed before the fields are cleared, since the name is needed to
		// find it.
		_logger.removeFileOutput(_fileName);
		
		_logInstance = null;
		_fileName = null;
		_logger = null;
	}

}
