package com.ralnoro.services.logging;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.util.LoggerMonitor;

/**
 * Monitor thread responsible for reporting the total message count and the 
 * break out by message level.
 */
public class MonitorThread extends Thread {

	/**
	 * Default logger monitoring interval.
	 */
	public static int DEFAULT_MONITOR_INTERVAL = 10;

	/**
	 * Seconds between reports; run multiplies by 1000, so 10 gives a 10000 ms sleep.
	 */
	private int monitorInterval = DEFAULT_MONITOR_INTERVAL;
	private DiscoveryServiceInterface discoveryService = null;
	private LoggingServiceInterface loggingService = null;
	private LoggerMonitor logger = null;
	private MessageCount messageCount = null;
	
	private String MONITOR_LABEL_TYPE = RB.getStringResource("MonitorThread.monitorlabeltype.txt");
	private String MONITOR_LABEL_REPORTED_DEBUG = RB.getStringResource("MonitorThread.monitorLabelReportedDebug.txt");
	private String MONITOR_LABEL_SUPPRESSED_DEBUG = RB.getStringResource("MonitorThread.monitorLabelSuppressedDebug.txt");
	private String MONITOR_LABEL_REPORTED_INFO = RB.getStringResource("MonitorThread.monitorLabelReportedInfo.txt");
	private String MONITOR_LABEL_SUPPRESSED_INFO = RB.getStringResource("MonitorThread.monitorLabelSuppressedInfo.txt");
	private String MONITOR_LABEL_REPORTED_WARN = RB.getStringResource("MonitorThread.monitorLabelReportedWarn.txt");
	private String MONITOR_LABEL_SUPPRESSED_WARN = RB.getStringResource("MonitorThread.monitorLabelSuppressedWarn.txt");
	private String MONITOR_LABEL_REPORTED_ERROR = RB.getStringResource("MonitorThread.monitorLabelReportedError.txt");
	private String MONITOR_LABEL_SUPPRESSED_ERROR = RB.getStringResource("MonitorThread.monitorLabelSuppressedError.txt");
	private String MONITOR_LABEL_REPORTED_FATAL = RB.getStringResource("MonitorThread.monitorLabelReportedFatal.txt");
	private String MONITOR_LABEL_SUPPRESSED_FATAL = RB.getStringResource("MonitorThread.monitorLabelSuppressedFatal.txt");
	private String MONITOR_VALUE_MESSAGE_COUNT = RB.getStringResource("MonitorThread.monitorValueMessageCount.txt");

	
	/**
	 * Constructor
	 * 
	 * @param monitorInterval The monitoring interval in seconds.
	 * @param messageCount A reference to a MessageCount data object where
	 * 		  the logger will gather its message count info.
	 * @see com.ralnoro.services.logging.MessageCount
	 */
	public MonitorThread(int monitorInterval, MessageCount messageCount) {
		// Naming the thread lets it be found in thread dumps.
		super(RB.getStringResource("MonitorThread.MonitorThreadName.txt"));
		this.monitorInterval = monitorInterval;
		this.messageCount = messageCount;

		// A null count is logged but still accepted; run then keeps polling and never reports.
		if ( messageCount == null )
		{
			String msg = RB.getStringResource("MonitorThread.nullMessageCount.txt");
			LoggingLog.error ( msg );
		}
	}
	
	/*
         * Initialize the discovery service and the logging service, and
         * create the logger monitor.
         */
	private void initialize() {
		try {
			// Failures here are only logged at debug level and leave logger null, so run retries
			// on the next pass.
			discoveryService = DiscoveryService.defaultInstance();
			loggingService = (LoggingServiceInterface) discoveryService
					.findService(new ServiceTemplate(
					new Class[] {LoggingServiceInterface.class}));
			
			if (loggingService != null) {
				// The monitor logs through the fixed context "ApplicationMonitor.LoggingService".
				logger = new LoggerMonitor(
					  loggingService.getLogger("ApplicationMonitor.LoggingService"));
			}
		} catch (Exception ex) {
			if (LoggingLog.isDebug())
			{
				String msg = RB.getStringResource("MonitorThread.exceptionGetLoggerFailed.ex.txt");
				LoggingLog.debug ( msg );
			}

		}
	}
	
	/**
	 * The code for the MonitorThread, passes the message counts to the
         * LoggerMonitor so they can be reported with the other
	 * application MonitorThreads. If the logger monitor
	 * has not been created then try to create it on each pass.
	 * It is possible that the logger monitor will become
	 * available later since it is only a display issue if we
	 * can't get the monitor.
	 */
	public void run() {
		// The loop has no exit condition; it ends only when the thread is interrupted out of a
		// blocking call or the JVM stops.
		while (true) {

			try {
				// The product is an int, so an interval above about 2147483 seconds overflows; a
				// negative result makes sleep throw, which is caught and skipped.
				Thread.sleep(monitorInterval * 1000);
			} catch (InterruptedException ie) {
				Thread.currentThread().interrupt();
				return;
			} catch (Exception ex) {
				// ignore
			}
		
			// Try to get the logger monitor if it is not yet available
			if (this.logger == null) {
				// Repeated each pass until it succeeds, since the logging service may register
				// after this thread starts.
				initialize();
			}
		
			// The counts are read one at a time without a lock, so one report may mix values from
			// before and after an increment.
			if (logger != null && logger.isLoggingEnabled()) {
				
				if (messageCount != null) {
					logger.log(
							MONITOR_LABEL_TYPE,
							MONITOR_VALUE_MESSAGE_COUNT,
							MONITOR_LABEL_REPORTED_DEBUG,
							String.valueOf(messageCount.getReportedDebugCount()),
							MONITOR_LABEL_SUPPRESSED_DEBUG,
							String.valueOf(messageCount.getSuppressedDebugCount()),
							MONITOR_LABEL_REPORTED_INFO,
							String.valueOf(messageCount.getReportedInfoCount()),
							MONITOR_LABEL_SUPPRESSED_INFO,
							String.valueOf(messageCount.getSuppressedInfoCount()),
							MONITOR_LABEL_REPORTED_WARN,
							String.valueOf(messageCount.getReportedWarnCount()),
							MONITOR_LABEL_SUPPRESSED_WARN,
							String.valueOf(messageCount.getSuppressedWarnCount()),
							MONITOR_LABEL_REPORTED_ERROR,
							String.valueOf(messageCount.getReportedErrorCount()),
							MONITOR_LABEL_SUPPRESSED_ERROR,
							String.valueOf(messageCount.getSuppressedErrorCount()),
							MONITOR_LABEL_REPORTED_FATAL,
							String.valueOf(messageCount.getReportedFatalCount()),
							MONITOR_LABEL_SUPPRESSED_FATAL,
							String.valueOf(messageCount.getSuppressedFatalCount()));
				}
			}
		} 
	} 
}
