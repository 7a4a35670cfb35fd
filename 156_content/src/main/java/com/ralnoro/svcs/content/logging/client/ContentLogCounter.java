package com.ralnoro.svcs.content.logging.client;

import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Counts the number of each type of message in a content log. Implementations
 * should call {@link #initialize()} to parse the content log before making any
 * counting calls.
 * 
 */
public class ContentLogCounter {
	/**
	 * Counters stay at zero until initialize() has run and only ever grow.
	 */
	private int debugCount = 0;
	private int infoCount = 0;
	private int warningCount = 0;
	private int errorCount = 0;
	private int fatalCount = 0;

	private String contentLogId;
	private ContentLoggingService service;
	/**
	 * Defaults to INFO, so DEBUG items (500) are usually left out of the read and getDebugCount()
	 * stays zero unless the priority is raised.
	 */
	private int priority = LogItem.LOGITEM_PRIORITY_INFO;

	public ContentLogCounter(ContentLoggingService service, String contentLogId) {
		this.service = service;
		this.contentLogId = contentLogId;
	}

	/**
	 * Sets the lowest priority message included in the log, for reading of the
	 * log.
	 * 
	 * @param priority
	 *            the lowest priority message to include in the log
	 * @see LogItem#setPriority(int)
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * @return the number of messages at the DEBUG level
	 */
	public int getDebugCount() {
		return debugCount;
	}

	/**
	 * @return the number of messages at the INFO level
	 */
	public int getInfoCount() {
		return infoCount;
	}

	/**
	 * @return the number of messages at the WARNING level
	 */
	public int getWarningCount() {
		return warningCount;
	}

	/**
	 * @return the number of messages at the ERROR level
	 */
	public int getErrorCount() {
		return errorCount;
	}

	/**
	 * @return the number of messages at the FATAL level
	 */
	public int getFatalCount() {
		return fatalCount;
	}

	/**
	 * Parses the content log and sets the appropriate counters
	 * 
	 * @throws ObjectNotFoundException
	 *             if the content log is not found
	 * @throws SAXException
	 */
	public void initialize() throws ObjectNotFoundException, SAXException {
		// The log is looked up and read with the current priority, so setPriority must be called
		// before this to take effect; counts are never reset, so calling this twice adds to the
		// previous totals.
		ContentLog log = service.getContentLog(contentLogId);
		String contents = service.readContentLog(log, priority);

		XMLUtil.parseXML(contents, new ContentLogParser());
	}

	/**
	 * Increments the correct count according to the priority (as the log is
	 * parsed)
	 * 
	 */
	private class ContentLogParser extends DefaultHandler {
		/**
		 * 
		 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
		 *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
		 */
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			// this is the item that holds a message
			if (qName.equalsIgnoreCase("LogItem")) {
				String priority = attributes.getValue("Priority");
				if (priority != null) {
					// A non-numeric Priority attribute throws NumberFormatException here and stops
					// the parse; values matching none of the five levels, such as 1000 or 300, are
					// not counted.
					int value = Integer.valueOf(priority);
					switch (value) {
					case LogItem.LOGITEM_PRIORITY_FATAL:
						fatalCount++;
						break;
					case LogItem.LOGITEM_PRIORITY_ERROR:
						errorCount++;
						break;
					case LogItem.LOGITEM_PRIORITY_WARN:
						warningCount++;
						break;
					case LogItem.LOGITEM_PRIORITY_INFO:
						infoCount++;
						break;
					case LogItem.LOGITEM_PRIORITY_DEBUG:
						debugCount++;
						break;
					}
				}
			}
		}
	}
}
