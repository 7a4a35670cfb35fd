package com.ralnoro.services.logging;

import java.io.Serializable;

/**
 * Provides a logger-specific message count based on level numbers.
 * More specifically, the count is of the number of level-specific messages
 * produced by a logger.<br><br>
 *
 * The counts are broken out into two general categories:  Reported and 
 * Suppressed. Reported messages are those messages that are actually
 * logged based on the designated level of the logger.
 * Suppressed messages are those that were not logged because they are
 * below the designated level of the logger.  More specifically, if 
 * the logger's level is debug (10000), messages logged at the log() 
 * level would be: 
 * <ul>
 * <li>Reported: 10000 - debug
 * <li>Reported: 20000 - info
 * <li>Reported: 30000 - warn
 * <li>Reported: 40000 - error
 * <li>Reported: 50000 - fatal
 * </ul>

 * If the logger's level is info (20000), messages logged at the log() 
 * level would be: 
 * <ul>
 * <li>Suppressed: 10000 - debug
 * <li>Reported: 20000 - info
 * <li>Reported: 30000 - warn
 * <li>Reported: 40000 - error
 * <li>Reported: 50000 - fatal
 * </ul>

 * If the logger's level is warn (30000), messages logged at the log() 
 * level would be: 
 * <ul>
 * <li>Suppressed: 10000 - debug
 * <li>Suppressed: 20000 - info
 * <li>Reported: 30000 - warn
 * <li>Reported: 40000 - error
 * <li>Reported: 50000 - fatal
 * </ul>

 * If the logger's level is error (40000), messages logged at the log() 
 * level would be: 
 * <ul>
 * <li>Suppressed: 10000 - debug
 * <li>Suppressed: 20000 - info
 * <li>Suppressed: 30000 - warn
 * <li>Reported: 40000 - error
 * <li>Reported: 50000 - fatal
 * </ul>

 * If the logger's level is fatal (50000), messages logged at the log() 
 * level would be: 
 * <ul>
 * <li>Suppressed: 10000 - debug
 * <li>Suppressed: 20000 - info
 * <li>Suppressed: 30000 - warn
 * <li>Suppressed: 40000 - error
 * <li>Reported: 50000 - fatal
 * </ul>

 * 
 */
public class MessageCount implements Serializable {

	/**
	 * Counters are plain ints with no synchronization, so concurrent increments can be lost and
	 * very long runs can wrap to negative.
	 */
	protected int reportedDebugCount;
	protected int suppressedDebugCount;
	protected int reportedWarnCount;
	protected int suppressedWarnCount;
	protected int reportedInfoCount;
	protected int suppressedInfoCount;
	protected int reportedErrorCount;
	protected int suppressedErrorCount;
	protected int reportedFatalCount;
	protected int suppressedFatalCount;
	
	/**
	 * Constructor
	 */
	public MessageCount() {
		// Fields already start at zero; calling reset keeps the constructor and reset in step if
		// defaults ever change.
		reset();
	}
	
	/**
	 * Resets (zeros) the counts.
	 */
	public void reset() {
		reportedDebugCount = 0;
		suppressedDebugCount = 0;
		reportedWarnCount = 0;
		suppressedWarnCount = 0;
		reportedInfoCount = 0;
		suppressedInfoCount = 0;
		reportedErrorCount = 0;
		suppressedErrorCount = 0;
		reportedFatalCount = 0;
		suppressedFatalCount = 0;
	}

	/**
	 * @return int
	 */
	public int getReportedDebugCount() {
		return reportedDebugCount;
	}

	/**
	 * @return int
	 */
	public int getSuppressedDebugCount() {
		return suppressedDebugCount;
	}
	/**
	 * @return int
	 */
	public int getReportedInfoCount() {
		return reportedInfoCount;
	}

	/**
	 * @return int
	 */
	public int getSuppressedInfoCount() {
		return suppressedInfoCount;
	}
	/**
	 * @return int
	 */
	public int getReportedWarnCount() {
		return reportedWarnCount;
	}

	/**
	 * @return int
	 */
	public int getSuppressedWarnCount() {
		return suppressedWarnCount;
	}
	/**
	 * @return int
	 */
	public int getReportedErrorCount() {
		return reportedErrorCount;
	}

	/**
	 * @return int
	 */
	public int getSuppressedErrorCount() {
		return suppressedErrorCount;
	}
	/**
	 * @return int
	 */
	public int getReportedFatalCount() {
		return reportedFatalCount;
	}

	/**
	 * @return int
	 */
	public int getSuppressedFatalCount() {
		return suppressedFatalCount;
	}
	
	/**
	 * Only the five exact level values 10000, 20000, 30000, 40000 and 50000 are counted; any other
	 * level is silently ignored.
	 */
	void incrementCount(int level, boolean isReported) {
		// The caller decides reported versus suppressed; this method does not compare the level
		// with any threshold.
		if (isReported) {
			if (level==10000) reportedDebugCount++;
			else if (level==20000) reportedInfoCount++;
			else if (level==30000) reportedWarnCount++;
			else if (level==40000) reportedErrorCount++;
			else if (level==50000) reportedFatalCount++;
		} else {
			if (level==10000) suppressedDebugCount++;
			else if (level==20000) suppressedInfoCount++;
			else if (level==30000) suppressedWarnCount++;
			else if (level==40000) suppressedErrorCount++;
			else if (level==50000) suppressedFatalCount++;
		}
		
	}
}
