package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.logging.LoggerInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Provides a logging facility for administrators and client systems.
 * 
 * Messages are written to the internal {@link com.ralnoro.services.logging.LoggerInterface} when one is available,
 * otherwise they are written to System.out.
 * </br></br>
 * The levels DEBUG, INFO, WARN, ERROR and FATAL are supported.
 */
@Deprecated
@SASScope
public class Log {

	/**
	 * Layout used for the file output when debug is enabled; otherwise the pattern without a
	 * timestamp is used.
	 */
	private static final String PATTERN_WITH_TIMESTAMP = "%d{yyyy-MM-dd HH:mm:ss} %-5p - %m%n";
	private static final String PATTERN_NO_TIMESTAMP = "%-5p - %m%n";
	private static final String HEADER_INFO = RB.getStringResource("Log.Header.Info.txt");
	private static final String HEADER_DEBUG = RB.getStringResource("Log.Header.Debug.txt");
	private static final String HEADER_ERROR = RB.getStringResource("Log.Header.Error.txt");
	private static final String HEADER_WARN = RB.getStringResource("Log.Header.Warn.txt");
	private static final String HEADER_FATAL = RB.getStringResource("Log.Header.Fatal.txt");
	
	private LoggerInterface _logger = null;
    
	private String _name, _fileName;

	/**
	 * getInstance only returns this field and never assigns it. Callers must allow for a null
	 * result, and destroy resets it to null.
	 */
	private static Log _logInstance;
	
	/**
	 * 20000 is the INFO level. Without a logger, isEnabled compares against this value, so INFO
	 * and above count as enabled.
	 */
	private int _defaultPriority = 20000;
	private int _logType;

    public static final String LOG_EXTENSION = ".log";

    public static final String INFO = "INFO"; 
    public static final String DEBUG = "DEBUG";
    public static final String WARN = "WARN";
    public static final String ERROR = "ERROR";
    public static final String FATAL = "FATAL";
    public static final String OFF = "OFF";
    
    /**
     * Creates a log instance.
    
         @param name The name of the logger.
         @param fileName The name of the log file (not used).
     */
	protected Log(String name, String fileName) {
		_name = name;
		initLogger();
	} 
    
    /**
     * Creates a log instance with a log type.
    
         @param name The name of the logger.
		 @param logType The type of logger.
     */
	private Log(String name, int logType) {
		_name = name;
		_logType = logType;
		initLogger();
	}
     
    /**
     *  Returns the shared Log instance.
     * 
         @param name The name of the logger. (This parameter is no longer used.)
         @param operation The {@link com.ralnoro.services.transport.TransportOperationInterface} under which this logger
		 will be calling. (This parameter is no longer used.)
         @return A logger instance.
     */ 
	public static Log getInstance(String name, TransportOperationInterface operation) {
		return _logInstance;
	}
    
    /**
     * Returns the shared Log instance.
     * 
         @param name The name of the logger. (This parameter is no longer used.)
         @return A logger instance.
     */ 
	public static Log getInstance(String name) {
			return _logInstance;
	} 
    
    /**
     * Initializes the logger.
     * <strong>initLogger</strong> initializes the promotion logger.
     */
    private void initLogger() {
    	
    	// Makes repeated calls do nothing once a logger exists.
    	if ( _logger != null )
    		return;
    	
		try{
	        if ( _logger != null ){
	        	// An unknown value or a missing property falls back to INFO (20000). The levels
	        	// are DEBUG=10000, INFO=20000, WARN=30000, ERROR=40000 and FATAL=50000.
	        	String levelVal = System.getProperty("promotion.log.level");
	        	if ( levelVal == null)
	        		_logger.setPriority(20000);
	        	else{
	        		levelVal = levelVal.toUpperCase();
	        		
					if (levelVal.equalsIgnoreCase(INFO))
						_logger.setPriority(20000);
					else if (levelVal.equalsIgnoreCase(WARN))
						_logger.setPriority(30000);
					else if (levelVal.equalsIgnoreCase(DEBUG))
						_logger.setPriority(10000);
					else if (levelVal.equalsIgnoreCase(ERROR))
						_logger.setPriority(40000);
					else if (levelVal.equalsIgnoreCase(FATAL))
						_logger.setPriority(50000);
					else
						_logger.setPriority(20000);
	        	}
	        	
	        	// Keeps the threshold in step so that isEnabled still agrees if the logger is
	        	// later dropped.
	        	_defaultPriority = _logger.getPriority();
	            	
	        	_fileName = createFileName();
	        	
	        	try{
	            	_logger.addFileOutput(_fileName, isDebugEnabled()?PATTERN_WITH_TIMESTAMP:PATTERN_NO_TIMESTAMP);
	            	_logger.setChained(false);
	        	}catch(IOException e){
                    // If the file output cannot be attached, the class falls back to System.out
                    // logging.
                    _logger = null;
	        	}	 
	        }
		} catch (Exception e) {
	        System.out.println("WARNING: Unable to retrieve logging service.  Using System.out for logging.");
	        _logger = null;
		}
	}

    /**
     * Builds the directory plus ".log". For example, a property value of "/tmp" gives "/tmp/.log",
     * and no property gives "/.log".
     */
    private String createFileName(){
    	String logDir = null;
    	final String fileSeparator = System.getProperty("file.separator");
		StringBuffer sb = new StringBuffer();
	
		logDir = System.getProperty("promotion.log.dir");

		if ( (logDir == null) || (logDir.length() == 0) ){
			sb.append(fileSeparator);
		}else{
			sb.append(logDir);
			if (!logDir.endsWith(fileSeparator))
					sb.append(fileSeparator);
		}

        // Always false, so the date part of the name is never added.
        boolean useDate = false;
        if (useDate) {
            SimpleDateFormat sdf = new SimpleDateFormat(RB.getStringResource("Log.fileName.dateFormat.notrans"));
            sb.append(sdf.format(new Date()));
        }
		sb.append(LOG_EXTENSION);

		return sb.toString();
    }

    /**
     * Gets the message header for a logging level.
         @param level The logging level.
         @return A {@link String} containing the header for the level, or an empty string for an unknown level.
     */
    private String getLevelString(int level){

    	// The values match the priorities passed by fatal, error, warn, info and debug.
    	switch(level){
    		case 10000: return HEADER_DEBUG;
    		case 20000: return HEADER_INFO;
    		case 30000: return HEADER_WARN;
    		case 40000: return HEADER_ERROR;
    		case 50000: return HEADER_FATAL;
		}
    	
    	return "";
    }
	
    /**
     * Clears the contents in the log file.
     * <strong>clearLogContents</strong> clears previous data in a log file.
     */
	protected void clearLogContents(){
	  
		// Only acts when a logger owns the file. It truncates an existing file and does not create
		// a missing one.
		if ( _logger != null ){
			try {
				File logFile = new File(_fileName);
				if (logFile.exists()) {
					FileWriter fw = new FileWriter(_fileName, false);
					fw.write(""); 
					fw.close();
				}
				return;
			} catch (Exception e) {
				debug("Error clearing log file", e);
				return;
			} 
		}	
	}
	
    /**
     * Gets the name of the logger.
     * <strong>getName</strong> returns the name of the logger if implemented.
         @return The name of the logger.
     */
	public String getName() {
		return _name;
	}

    /**
     * Gets the logger name in a String.
     * <strong>toString</strong> returns the name of the logger in a String if implemented.
     
         @return The name of the logger in a String.
     */
	public String toString() {
		return _name;
	}
	
    /**
     * Gets the full name of the log file.
     * <strong>getLogFileName</strong> returns the full name of the log file.
     
         @return String The name of the full log file name.
     */
	public String getLogFileName(){
        return _fileName;
	}
	
    /**
     * If logger implementation is detected, this method will get an instance of the internal {@link com.ralnoro.services.logging.LoggerInterface}.
     * <strong>getLogger</strong> returns an instance of the {@link com.ralnoro.services.logging.LoggerInterface} if possible.
     * 
     
         @return LoggerInterface The internal logger, or null if none is available.
     */
	public LoggerInterface getLogger() {
		return _logger;
	}

	/**
     * <strong>log</strong> performs the actual logging, falling back to System.out when no logger is available. 
         @param level An int of the logger level.
         @param message An Object containing the contents of the message.
         @param throwable The cause, may be null.
     */	
	private void log(int level, Object message, Throwable throwable){
		
		// Without a logger, every level is printed with no threshold check.
		if (_logger != null ) {
			_logger.log( level, message, throwable );
		} else {
			System.out.println(getLevelString(level) + message);
			if ( throwable != null )
				System.out.println("causing exception: " + throwable.toString());
		}
	}
	
	public void fatal(Object message){
		log(50000, message, null);
	}

	public void fatal(Object message, Throwable throwable){
		log(50000, message, throwable);
	}
	
	public void error(Object message){
		log(40000, message, null);
	}
	
	public void error(Object message, Throwable throwable){
		log(40000, message, throwable);
	}

	public void warn(Object message){
		log(30000, message, null);
	}
	
	public void warn(Object message, Throwable throwable){
		log(30000, message, throwable);
	}
	
	public void info(Object message){
		log(20000, message, null);
	}
	public void info(Object message, Throwable throwable){
		log(20000, message, throwable);
	}
	
	public void debug(Object message){
		log(10000, message, null);
	}

	public void debug(Object message, Throwable throwable){
		log(10000, message, throwable);
	}

	/**
	 * The argument order here is object first, then pattern, unlike the other formatting
	 * overloads.
	 */
	public void debug(Object arg1, String message){
		debug(MessageFormat.format(message, arg1));
	}

	public void debug(String message, Object arg1, Object arg2){
		debug(MessageFormat.format(message, arg1, arg2));
	}

	public void debug(String message, Object arg1, Object arg2, Object arg3){
		debug(MessageFormat.format(message, arg1, arg2, arg3));
	}
	
	public boolean isDebugEnabled(){
		return (_logger==null)?isEnabled(10000):_logger.isLevelEnabled( 10000 );
	}
	
	public boolean isInfoEnabled(){
		return (_logger==null)?isEnabled(20000):_logger.isLevelEnabled(20000);
	}
	
	public boolean isWarnEnabled(){
		return (_logger==null)?isEnabled(30000):_logger.isLevelEnabled( 30000 );
	}

	public boolean isErrorEnabled(){
		return (_logger==null)?isEnabled(40000):_logger.isLevelEnabled( 40000 );
	}

	/**
	 * A larger number means a higher severity, so a level passes when it is at least the
	 * threshold.
	 */
	public boolean isEnabled(int level){
		return (level >= _defaultPriority);
	}

    /**
     *  Destroys the logger instance after all log operations have been performed.
     */ 
	public void destroy() { 
		//close log 
		   
		if (_logger == null)
			return;
		
		// The file output is detached before the fields are cleared, because removal needs the
		// file name.
		_logger.removeFileOutput(_fileName);
		
		_logInstance = null;
		_fileName = null;
		_logger = null;
	}
}
