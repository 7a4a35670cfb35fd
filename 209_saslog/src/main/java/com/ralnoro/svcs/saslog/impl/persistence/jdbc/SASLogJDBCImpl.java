package com.ralnoro.svcs.saslog.impl.persistence.jdbc;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItem;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.client.types.LogMessageTypeEnum;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.client.types.TaskLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLineItemList;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList;
import com.ralnoro.svcs.saslog.impl.persistence.LogTypeSegment;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An implementation of the <code>SASLogPersistenceInterface</code> that delegates the storage of
 * the lines of a SAS log and output listing to a SAS log persistence DAO.
 */
@ServerEnvironment
@SASScope
public class SASLogJDBCImpl implements SASLogPersistenceInterface
{
   /**
    * The SAS log persistence implementation.
    */
   private SASLogPersistenceInterface _dao;


   /**
    * The logger instance used for logging. 
    */
   private static final Logger LOGGER = Logger.getLogger(SASLogJDBCImpl.class);

   
   /**
    * Constructor for SASLogJDBCImpl.
    */
   public SASLogJDBCImpl()
   {
      super();
   }

   
   /**
    * Sets the SAS log persistence implementation.
    * @param dao The SAS log persistence implementation,
    */
   public void setSASLogDAO(SASLogPersistenceInterface dao)
   {
      // Every operation delegates to this DAO, so it must be set before use or calls throw
      // NullPointerException.
      _dao = dao;
   }


   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#deleteSASLogListing(com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest)
    */
   public void deleteSASLogListing(LogListingDeleteRequest deleteRequest) throws SASLogException
   {
      // A null request or null task ID is logged and silently ignored rather than thrown, so
      // callers get no error.
      if (null == deleteRequest)
      {
         LOGGER.error("Unable to delete SAS log and output listing since the delete request is null.");
         return;
      }

      if (null == deleteRequest.getTaskID())
      {
         LOGGER.error("Unable to delete SAS log and output listing since the task ID is null.");
         return;
      }

      try
      {
         // DAO failures are logged with the task ID and then rethrown unchanged.
         _dao.deleteSASLogListing(deleteRequest);
      }
      catch (SASLogException e)
      {
         LOGGER.error("Unable to delete SAS log and output listing for task ID \"" + deleteRequest.getTaskID() + "\".", e);
         throw e;
      }

   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getTaskListEntries(com.ralnoro.svcs.saslog.client.types.LogListSegment)
    */
   public LineItemList getTaskListEntries(LogListSegment listingSegment) throws SASLogException
   {
      try
      {
         return _dao.getTaskListEntries(listingSegment);
      }
      catch (SASLogException e)
      {
         // Dereferencing listingSegment here means a null segment surfaces as
         // NullPointerException, not as the logged error.
         LOGGER.error("Unable to get segment of SAS output listing for task ID \"" +
                              listingSegment.getTaskID() + "\" from line " + listingSegment.getStartLine() + '.', e);
         throw e;
      }

   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getTaskLogEntries(com.ralnoro.svcs.saslog.client.types.LogListSegment)
    */
   public LogLineItemList getTaskLogEntries(LogListSegment logSegment) throws SASLogException
   {
      try
      {
         return _dao.getTaskLogEntries(logSegment);
      }
      catch (SASLogException e)
      {
         LOGGER.error("Unable to get segment of SAS log for task ID \"" +
                              logSegment.getTaskID() + "\" from line " + logSegment.getStartLine() + '.', e);
         throw e;
      }

   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskListEntry(com.ralnoro.svcs.saslog.client.types.TaskLineItem)
    */
   public void insertTaskListEntry(TaskLineItem lineItem) throws SASLogException
   {
      try
      {
         _dao.insertTaskListEntry(lineItem);
      }
      catch (SASLogException e)
      {
         // Only SASLogException is caught and logged; runtime failures from the DAO pass through
         // unlogged.
         LOGGER.error("Unable insert SAS output listing line number " + lineItem.getLineNumber() +
                              " into database for task ID \"" + lineItem.getTaskID(), e);
         throw e;
      }

   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskListEntries(com.ralnoro.svcs.saslog.client.types.TaskLineItemList)
    */
   public int insertTaskListEntries(TaskLineItemList lineItems) throws SASLogException
   {
      // Bulk inserts are not wrapped in logging; exceptions reach the caller directly.
      return _dao.insertTaskListEntries(lineItems);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskLogEntry(com.ralnoro.svcs.saslog.client.types.TaskLogLineItem)
    */
   public void insertTaskLogEntry(TaskLogLineItem lineItem) throws SASLogException
   {
      try
      {
         _dao.insertTaskLogEntry(lineItem);
      }
      catch (SASLogException e)
      {
         LOGGER.error("Unable insert SAS log line number " + lineItem.getLineNumber() +
                              " into database for task ID \"" + lineItem.getTaskID(), e);
         throw e;
      }
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskLogEntries(com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList)
    */
   public int insertTaskLogEntries(TaskLogLineItemList lineItems) throws SASLogException
   {
      return _dao.insertTaskLogEntries(lineItems);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#readStarted(java.lang.String, java.util.Date)
    */
   public void readStarted(String taskID, Date timeStamp) throws SASLogException
   {
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("Reading the SAS log for task ID \"" + taskID + "\".");
      }

      try
      {
         _dao.readStarted(taskID, timeStamp);
      }
      catch (SASLogException e)
      {
         LOGGER.error("Error handling notification that the read of the SAS log for task ID \"" + taskID + "\" has started.", e);
         throw e;
      }
   }

   /* (non-Javadoc)
     * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#readCompleted(com.ralnoro.svcs.saslog.client.types.SASLogSummary, java.util.Date)
     */
   public void readCompleted(SASLogSummary sasLogSummary, Date timeStamp) throws SASLogException
   {
      // A null summary throws NullPointerException before the DAO is notified.
      String taskID = sasLogSummary.getTaskID();
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("The SAS log for task ID \"" + taskID + "\" has been read.");
      }
      try
      {
         _dao.readCompleted(sasLogSummary, timeStamp);
      }
      catch (SASLogException e)
      {
         LOGGER.error("Error handling notification that the SAS log for task ID \"" + taskID + "\" has been read.", e);
         throw e;
      }
   }

   /**
    * Gets the number of lines in the output listing for a task ID.
    * @param taskID The task ID.
    * @return The number of listing lines.
    * @see SASLogPersistenceInterface#getSASListingLineCount(String)
    */
   public int getSASListingLineCount(String taskID) throws SASLogException
   {
      int numLines = _dao.getSASListingLineCount(taskID);

      return numLines;
   }

   /**
    * Gets the number of lines in the log for a task ID.
    * @param taskID The task ID.
    * @return The number of log lines.
    * @see SASLogPersistenceInterface#getSASLogLineCount(String)
    */
   public int getSASLogLineCount(String taskID) throws SASLogException
   {
      int numLines = _dao.getSASLogLineCount(taskID);

      return numLines;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getSASLogSummary(java.lang.String)
    */
   public SASLogSummary getSASLogSummary(String taskID) throws SASLogException
   {
      SASLogSummary sasLogSummary = new SASLogSummary();
      sasLogSummary.setTaskID(taskID);

      // Set the number of listing and log lines in the summary object with the
      // values from the database.
      int lineCountListing = getSASListingLineCount(taskID);
      int lineCountLog = getSASLogLineCount(taskID);
      sasLogSummary.setNumListingLines(lineCountListing);
      sasLogSummary.setNumLogLines(lineCountLog);

      // Create the objects for log line item lists.
      LogLineItemList appErrorsItems = new LogLineItemList();
      LogLineItemList appMessagesItems = new LogLineItemList();
      LogLineItemList sasErrorsItems = new LogLineItemList();
      LogLineItemList sasWarningsItems = new LogLineItemList();

      // Get a reference to the list of each log message type.
      List<LogLineItem> appErrors = appErrorsItems.getItems();
      List<LogLineItem> appMessages = appMessagesItems.getItems();
      List<LogLineItem> sasErrors = sasErrorsItems.getItems();
      List<LogLineItem> sasWarnings = sasWarningsItems.getItems();

      int numLinesPerSegment;
      // With no log lines no query runs and all four lists stay empty.
      if (0 < lineCountLog)
      {
         // Create a new log segment
         LogTypeSegment logSegment = new LogTypeSegment();
         logSegment.setTaskID(taskID);

         // Set the number of lines to return.  This value will be either 1000
         // or the number of the last log line, depending on which is less.
         numLinesPerSegment = Math.min(lineCountLog, 1000);
         logSegment.setLineCount(numLinesPerSegment);

         // Each page issues four queries, one per message type, so the DAO must filter by the type
         // set on the LogTypeSegment.
         LogLineItemList logLineItemList = null;
         int startLine;

         // Iterate over all of the lines of the log
         for (startLine = 1; startLine <= lineCountLog; startLine += numLinesPerSegment)
         {
            // The segment object is reused; start line and message type are overwritten before
            // each query.
            logSegment.setStartLine(startLine);

            // Skim off the lines that match the specified message type
            logSegment.setMessageType(LogMessageTypeEnum.APP_ERROR);
            logLineItemList = _dao.getTaskLogEntries(logSegment);
            // Items are appended in page order, so each list stays ordered by line across pages.
            appErrors.addAll(logLineItemList.getItems());

            logSegment.setMessageType(LogMessageTypeEnum.APP_MSG);
            logLineItemList = _dao.getTaskLogEntries(logSegment);
            appMessages.addAll(logLineItemList.getItems());

            logSegment.setMessageType(LogMessageTypeEnum.SAS_ERROR);
            logLineItemList = _dao.getTaskLogEntries(logSegment);
            sasErrors.addAll(logLineItemList.getItems());

            logSegment.setMessageType(LogMessageTypeEnum.SAS_WARN);
            logLineItemList = _dao.getTaskLogEntries(logSegment);
            sasWarnings.addAll(logLineItemList.getItems());
         }

      }

      // The lists were filled through getItems references, so these objects already hold the
      // collected items.
      sasLogSummary.setApplicationErrors(appErrorsItems);
      sasLogSummary.setApplicationMessages(appMessagesItems);
      sasLogSummary.setSASErrors(sasErrorsItems);
      sasLogSummary.setSASWarnings(sasWarningsItems);

      return sasLogSummary;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#setSASLogSummary(com.ralnoro.svcs.saslog.client.types.SASLogSummary)
    */
   public void setSASLogSummary(SASLogSummary sasLogSummary) throws SASLogException
   {
      // do nothing
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#deleteTask(java.lang.String)
    */
   public void deleteTask(String taskID) throws SASLogException
   {
      // Passed straight to the DAO with no null check or logging.
      _dao.deleteTask(taskID);      
   }

   /**
     * Method readListingCompleted.
     * @param taskID String
     */
   public void readListingCompleted(String taskID)
   {
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("The SAS output listing has been read for task[ID=" + taskID + ']');
      }

   }
   
   /**
     * Method readLogCompleted.
     * @param taskID String
     */
   public void readLogCompleted(String taskID)
   {
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("The SAS log has been read for task[ID=" + taskID + ']');
      }

   }

}
