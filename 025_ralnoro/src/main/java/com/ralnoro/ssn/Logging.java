package com.ralnoro.ssn;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;


/**
 * Sets up the shared "com.ralnoro.ssn" logger. createLog must run before anything uses `log`,
 * otherwise `log` is null.
 */
public class Logging {
	public static Logger log;
	
	public static void createLog() {
		log = Logger.getLogger("com.ralnoro.ssn");
		// Output goes only to the file handler added below, not to the parent console handlers.
		log.setUseParentHandlers(false);
		
		String rootLogPath = Utils.getSDWDataPath(true);
		
		FileHandler fh = null;
		
		// Fall back to a uniquely numbered log file if the default one can't be opened
		try {
			fh = new FileHandler(Utils.joinPath(rootLogPath, "SDW.log"), true);
		} catch (IOException e) {
			try {
				// %u is replaced by FileHandler with a unique number, so a locked SDW.log does not
				// stop logging. If both attempts fail, the logger has no handler at all and
				// records are dropped.
				fh = new FileHandler(Utils.joinPath(rootLogPath, "SDW_%u.log"), true);
			} catch (SecurityException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (fh != null) {
			fh.setFormatter(new SimpleFormatter());
			log.addHandler(fh);
		}
		
		log.fine("Initialized Logging Class");
	}
	
	/**
	 * This closes handlers but does not remove them, so further logging goes to closed handlers.
	 */
	public static void closeLog() {
		Iterator hanIter = Arrays.asList(log.getHandlers()).iterator();
		while (hanIter.hasNext()) {
			Handler tmpHan= (Handler)hanIter.next();
			tmpHan.close();
		}
	}

	/**
	 * Logs the throwable and its frames at SEVERE, one frame per line. The cause chain is not
	 * included.
	 */
	public static void logStackTrace(Throwable e) {
		String logMsg = e.toString();

		StackTraceElement[] stackTrace = e.getStackTrace();
	
		for (int i = 0; i < stackTrace.length; i++)
			logMsg = logMsg + "\n" + stackTrace[i].toString();
		
		Logging.log.severe(logMsg);
	}
}
