package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.config.i18n.RB;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.File;
import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class CommonUtil {
	/**
	 * Logging levels
	 *
	 */
	public static enum LOG_LEVEL{ERROR,WARN,DEBUG,INFO};
	/**
	 * These names are resource-bundle keys passed to RB.getString for the console prefix, not file
	 * names that get written.
	 */
	public static String	LOG_ERROR = "ERROR.txt";
	public static String	LOG_WARN  = "WARN.txt";
	public static String	LOG_DEBUG = "DEBUG.txt";
	public static String	LOG_INFO  = "INFO.txt";
	
	/** basic Logger instance */
	private static Logger logger = null; 
	
	/** 
	 * Initialize default log4j instance with supplied configuration file
	 * @param configFile log4j configuration file
	 */
	protected static void init(String configFile){
		// A missing or unreadable config file leaves logger null, so every log call falls back to
		// plain console output.
		if (configFile != null && (new File(configFile)).exists()) {
			try {
				PropertyConfigurator.configureAndWatch(configFile);
				// The logger is named after ConfigUtil, so log4j category settings must target
				// that class, not CommonUtil.
				logger = Logger.getLogger(ConfigUtil.class);
			}
			catch(Throwable t) {
				logger = null;
			}
		}
		else {
			logger = null;
		}
	}
	/**
	 *
	 * split the argument into two parts: key and value
	 * 
	 */
	public static String[] split(String arg) {
		String[] rval;
		// Only the first '=' splits the argument: "a=b=c" gives ["a", "b=c"]; with no '=' a
		// one-element array is returned, so callers must check the length.
		int index = arg.indexOf('=');
		if (index == -1) {
			rval = new String[1];
			rval[0] = arg;
		}
		else {
			rval = new String[2];
			rval[0] = arg.substring(0, index);
			rval[1] = arg.substring(index + 1);
		}
		return rval;
	}
	/*****
	 * Convenience method -- logging at INFO level
	 * @param msg The message to be logged
	 */
	public static void log(String msg){
		CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, msg, null);
	}
	public static void log(String msg, Exception e){
		CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, msg, e);
	}
	public static void log(CommonUtil.LOG_LEVEL level, String msg){
		CommonUtil.log(level,msg,null);
	}
	
	/**
	 * Log the supplied message to the specified logging level
	 * @param level
	 * @param msg
	 * @param e Optional - Used for stack trace or other Exception details
	 */
	public static void log(CommonUtil.LOG_LEVEL level, String msg, Exception e){
		// A null level is logged as DEBUG.
		if(level == null){level = LOG_LEVEL.DEBUG;}
		// Console fallback used while init has not configured log4j; each line is the bundle
		// prefix, the date, the thread name in brackets, then the message.
		if (logger == null)
		{
			Date now = new Date();
			String threadId = Thread.currentThread().getName();
			String dateString = now.toString();
			StringBuilder buf = new StringBuilder();
			
			switch (level){
	    		case ERROR:
	    			buf.append(RB.getString(CommonUtil.LOG_ERROR))
	    			.append(dateString)
	    			.append(" [")
	    			.append(threadId)
	    			.append("] ")
	    			.append(msg);
	    			break;
	    		case WARN:
	    			buf.append(RB.getString(CommonUtil.LOG_WARN))
	    			.append(dateString)
	    			.append(" [")
	    			.append(threadId)
	    			.append("] ")
	    			.append(msg);
	    			break;
	    		case DEBUG:
	    			buf.append(RB.getString(CommonUtil.LOG_DEBUG))
	    			.append(dateString)
	    			.append(" [")
	    			.append(threadId)
	    			.append("] ")
	    			.append(msg);
	    			break;
	    		// default sits above INFO so any level not listed is formatted as INFO.
	    		default:
	    		case INFO:
	    			buf.append(RB.getString(CommonUtil.LOG_INFO))
	    			.append(dateString)
	    			.append(" [")
	    			.append(threadId)
	    			.append("] ")
	    			.append(msg);
	    			break;	    		
	    	}
			System.out.println(buf.toString());
			if (e != null) {e.printStackTrace(System.out);}
		}
		else
		{
	    	switch (level){
	    		case ERROR:
	    			
	    			if(e == null){logger.error(msg);}else{logger.error(msg, e);}
	    			break;
	    		case WARN:
	    			if(e == null){logger.warn(msg);}else{logger.warn(msg, e);}
	    			break;
	    		case DEBUG:
	    			if(e == null){logger.debug(msg);}else{logger.debug(msg, e);}
	    			break;
	    		default:
	    		case INFO:
	    			if(e == null){logger.info(msg);}else{logger.info(msg, e);}
	    			break;
	    	}
		}
	}//End of logging routine

	/*******************CLASS-WIDE CONSTANTS*****************/
	/** assign reference tag to be used in identifying a folder (i.e. "(Folder)") */
	private static String FOLDER_SUFFIX_TAG = "(Folder)";
	/** assign path separator to be used in identifying a folder (i.e. '/')*/
	private static char PATH_SEPARATOR_CHAR = '/';
	/** assign path separator to be used in identifying a folder (i.e. "/")*/
	private static String PATH_SEPARATOR = String.valueOf(PATH_SEPARATOR_CHAR);  
	
	public static PathUrl makeFolderPathUrl(String server, String path) {
	    String pstr;
	    if (path.startsWith("SBIP:")) {
	        if (path.indexOf("//METASERVER/") == 5) {
	            pstr = "SBIP://" + server + path.substring(17);
	        }
	        else {
	            pstr = path;
	        }
	    }
	    else {
            pstr = "SBIP://" + server + PATH_SEPARATOR + path;
	    }
	    // "(Folder)" is appended only when not already present, so calling this again on its own
	    // result is stable.
	    return new PathUrl((pstr.endsWith(FOLDER_SUFFIX_TAG) ? 
	        pstr :
	        pstr + FOLDER_SUFFIX_TAG));
	}

}
