package com.ralnoro.svcs.content.logging.client;

import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

/**
 * 
 * Manager for content logs and log items.
 * 
 */
public interface ContentLoggingService {
	/**
	 * Create and open a content log.
	 * 
	 * @param prototypeLog
	 *            the content log to create
	 * @return the open content log
	 */
	public ContentLog createContentLog(ContentLog prototypeLog);

	/**
	 * Add a log item to the designated content log
	 * 
	 * @param logItem
	 *            the item to add to the log
	 */
	public void addLogItem(LogItem logItem);

	/**
	 * Add several log items.
	 * 
	 * @param logItems
	 *            the items to add to the log
	 */
	public void addLogItems(List<LogItem> logItems);

	/**
	 * Read as much of a content log as possible based on the designate priority
	 * 
	 * @param contentLog
	 *            the log to read
	 * @param maxPriority
	 *            the maximum desired level (1000 for all messages)
	 * @throws ObjectNotFoundException
	 *             if the contentLog is not found
	 */
	public String readContentLog(ContentLog contentLog, int maxPriority)
			throws ObjectNotFoundException;

	/**
	 * Read as much of a content log as possible based on the designate priority
	 * and classifier
	 * 
	 * @param contentLog
	 *            the log to read
	 * @param maxPriority
	 *            the maximum desired level (1000 for all messages)
	 * @param classifier
	 *            the desired classifier.
	 * @throws ObjectNotFoundException
	 *             if the contentLog is not found
	 */
	public String readContentLog(ContentLog contentLog, int maxPriority,
			String classifier) throws ObjectNotFoundException;

	/**
	 * @return the available logs
	 */
	public List<ContentLog> getContentLogs();

	/**
	 * Retrieve a content log from the manager by id
	 * 
	 * @param contentLogId
	 * @return the content log
	 */
	public ContentLog getContentLog(String contentLogId);

	/**
	 * Remove the specified content log
	 * 
	 * @param id
	 *            the identifier for the content log
	 */
	public void deleteContentLog(String id);
}
