package com.ralnoro.svcs.saslog.impl.persistence.jdbc;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.svcs.data.dao.mybatis.BulkSQLSessionDAOSupport;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.client.ApplicationMessage;
import com.ralnoro.svcs.saslog.client.types.LineItem;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The SQL map based SAS log persistence DAO to be mapped against a SQL based database.
 */
@SASScope
public abstract class AbstractSqlMapSASLogDAO extends BulkSQLSessionDAOSupport implements SASLogPersistenceInterface
{
   /**
    * Debug logger; only readListingCompleted and readLogCompleted write to it, each behind an
    * isDebugEnabled check.
    */
   private static final Logger LOGGER = Logger.getLogger(AbstractSqlMapSASLogDAO.class);
   /**
    * The namespace.
    */
   private String _namespace;
   
   /**
    * Constructor
    * @param namespace The MyBatis mapper namespace.
    */
   public AbstractSqlMapSASLogDAO(String namespace)
   {
      super();
      setNamespace(namespace);
   }


   /**
    * Gets the namespace.
    * @return The namespace.
    */
   public final String getNamespace()
   {
      return _namespace;
   }

   /**
    * Sets the namespace.
    * @param namespace The namespace.
    */
   public final void setNamespace(String namespace)
   {
      // A null namespace is allowed and makes statement names unqualified; see getNamespacePrefix.
      _namespace = namespace;
   }
   
  /* (non-Javadoc)
 * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#deleteTask(java.lang.String)
 */
  public void deleteTask(String taskID)
   {
   	// Removes the task through the "deleteTask" mapped statement, with no null check on taskID
   	// here.
   	getSqlSession().delete(getNamespaceQualifiedOperation("deleteTask"), taskID);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#deleteSASLogListing(com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest)
    */
   public void deleteSASLogListing(LogListingDeleteRequest deleteRequest) throws SASLogException
   {
      String taskID = deleteRequest.getTaskID();
   	
      // The log and listing flags are independent, so a request may delete either, both or
      // neither; with neither set no statement runs.
      if (deleteRequest.isDeleteLog())
      {
         deleteTaskLogEntries(taskID);
      }
      
      if (deleteRequest.isDeleteListing())
      {
      	deleteTaskListEntries(taskID);
      }
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getTaskLogEntries(com.ralnoro.svcs.saslog.client.types.LogListSegment)
    */
   public LogLineItemList getTaskLogEntries(LogListSegment logSegment) throws SASLogException
   {
   	LogLineItemList logLineItemList = new LogLineItemList();
   	// The segment is rebuilt by newLogListSegment, so the mapped statement gets an end line in the
   	// line count field, not a count.
   	List<LogLineItem> list = getSqlSession().selectList(getNamespaceQualifiedOperation("getTaskLogEntries"),
   	      newLogListSegment(logSegment));
      logLineItemList.setItems(list);

      return logLineItemList;      
   }
   
   /**
    * Gets the summary log entries for a task.
    * @param taskID The task ID.
    * @return The summary log entries.
    */
   public LogLineItemList getTaskLogSummaryEntries(String taskID)
   {
   	LogLineItemList logLineItemList = new LogLineItemList();
   	List<LogLineItem> list = getSqlSession().selectList(getNamespaceQualifiedOperation("getTaskLogSummaryEntries"), taskID);
      logLineItemList.setItems(list);

      return logLineItemList;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getTaskListEntries(com.ralnoro.svcs.saslog.client.types.LogListSegment)
    */
   public LineItemList getTaskListEntries(LogListSegment listingSegment) throws SASLogException
   {
   	LineItemList lineItemList = new LineItemList();
   	// Like the log query, this passes an end line rather than a count to the mapped statement.
   	List<LineItem> list = getSqlSession().selectList(getNamespaceQualifiedOperation("getTaskListEntries"),
   	      newLogListSegment(listingSegment));
      lineItemList.setItems(list);

      return lineItemList;      
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskListEntry(com.ralnoro.svcs.saslog.client.types.TaskLineItem)
    */
   public void insertTaskListEntry(TaskLineItem lineItem) throws SASLogException
   {
   	getSqlSession().insert(getNamespaceQualifiedOperation("insertTaskListEntry"), lineItem);   	
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskLogEntry(com.ralnoro.svcs.saslog.client.types.TaskLogLineItem)
    */
   public void insertTaskLogEntry(TaskLogLineItem lineItem) throws SASLogException
   {
   	getSqlSession().insert(getNamespaceQualifiedOperation("insertTaskLogEntry"), lineItem);
   }
   
   /**
    * Deletes all listing entries corresponding to the task ID.
    * @param taskID The task ID.
    * @exception SASLogException if the listing entries cannot be deleted.
    */
   private void deleteTaskListEntries(String taskID) throws SASLogException
   {
   	getSqlSession().delete(getNamespaceQualifiedOperation("deleteTaskListEntries"), taskID);
   }

   /**
    * Deletes all log entries corresponding to the task ID.
    * @param taskID The task ID.
    * @exception SASLogException if the log entries cannot be deleted.
    */
   private void deleteTaskLogEntries(String taskID) throws SASLogException
   {
   	getSqlSession().delete(getNamespaceQualifiedOperation("deleteTaskLogEntries"), taskID);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskListEntries(com.ralnoro.svcs.saslog.client.types.TaskLineItemList)
    */
   public int insertTaskListEntries(TaskLineItemList taskListItems) throws SASLogException
   {		                                                              
      // The whole item list goes to bulkUpdate in one call, and the returned count is passed back
      // to the caller.
      return bulkUpdate(getNamespaceQualifiedOperation("insertTaskListEntries"), taskListItems.getItems());
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#insertTaskLogEntries(com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList)
    */
   public int insertTaskLogEntries(TaskLogLineItemList taskLogItems) throws SASLogException
   {                                                                            
      return bulkUpdate(getNamespaceQualifiedOperation("insertTaskLogEntries"), taskLogItems.getItems());
   }


   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#readStarted(java.lang.String, java.util.Date)
    */
   public abstract void readStarted(String taskID, Date ts) throws SASLogException;

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#readCompleted(com.ralnoro.svcs.saslog.client.types.SASLogSummary, java.util.Date)
    */
   public void readCompleted(SASLogSummary sasLogSummary, Date ts) throws SASLogException
   {
      // do nothing
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getSASListingLineCount(java.lang.String)
    */
   public int getSASListingLineCount(String taskID) throws SASLogException
   {
      // selectOne yields a boxed Integer; if the statement returns no row the unboxing below
      // throws NullPointerException.
      Integer lineCount = (Integer)getSqlSession().selectOne(getNamespaceQualifiedOperation("getSASListingLineCount"), taskID);

      return lineCount.intValue();
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#getSASLogLineCount(java.lang.String)
    */
   public int getSASLogLineCount(String taskID) throws SASLogException
   {
      // Same unboxing rule as the listing count: a missing row fails with NullPointerException
      // rather than returning 0.
      Integer lineCount = (Integer)getSqlSession().selectOne(getNamespaceQualifiedOperation("getSASLogLineCount"), taskID);

      return lineCount.intValue();
   }

   /* (non-Javadoc)
    * @see com.ralnoro.svcs.saslog.SASLogPersistenceInterface#setSASLogSummary(com.ralnoro.svcs.saslog.client.types.SASLogSummary)
    */
   public void setSASLogSummary(SASLogSummary sasLogSummary) throws SASLogException
   {
      // do nothing
   }

   /**
    * Gets a qualified name for a MyBatis mapped statement by prepending a namespace
    * parameter.
    * @param statement The statement.
    * @return If there is a namespace defined, it is prepended to the statement along with
    * the '.' separator.
    * Otherwise, the statement is returned.
    */
   protected String getNamespaceQualifiedOperation(String statement)
   {
      // With namespace "saslog" this yields "saslog.deleteTask"; with a null namespace it yields
      // just "deleteTask".
      return getNamespacePrefix() + statement;
   }

   /**
    * Gets the namespace prefix.
    * @return An empty string if there is no namespace defined.
    */
   protected final String getNamespacePrefix()
   {
   	// A null namespace gives no prefix, so no leading '.' is ever added.
   	return (_namespace == null) ? "" : _namespace + '.';
   }
   
   /**
    * Sets the fields in a new LogListSegment.  Note that the end line is calculated from
    * the start line and the number of lines to return.
    * @param logSegment The original LogListSegment.
    * @return the new LogListSegment.
    */
   public static LogListSegment newLogListSegment(LogListSegment logSegment)
   {
      LogListSegment newSegment = new LogListSegment();
   	newSegment.setTaskID(logSegment.getTaskID());
   	newSegment.setStartLine(logSegment.getStartLine());
   	// The line count field of the new segment holds the end line, start plus count; for example
   	// start 1 and count 1000 give 1001.
   	int endLine = logSegment.getStartLine() + logSegment.getLineCount();
   	// Adding two large positive ints wraps to a negative sum, so a negative end is clamped to
   	// Integer.MAX_VALUE; summary reads rely on this because they pass MAX_VALUE as the count.
   	if (0 > endLine) // check for integer overflow
   	{
   		endLine = Integer.MAX_VALUE;
   	}
   	newSegment.setLineCount(endLine);
   	
      return newSegment;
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
      sasLogSummary.setNumListingLines(getSASListingLineCount(taskID));
      sasLogSummary.setNumLogLines(getSASLogLineCount(taskID));

      // Get the task log entries so that they may be broken down into individual
      // lists.
      LogListSegment logListSegment = new LogListSegment();
      logListSegment.setTaskID(taskID);
      // Start line 1 with a count of Integer.MAX_VALUE overflows in newLogListSegment and is
      // clamped, so every log line of the task is read in a single query.
      logListSegment.setStartLine(1);
      logListSegment.setLineCount(Integer.MAX_VALUE);
      LogLineItemList logLineItemList = getTaskLogEntries(logListSegment);
      List<LogLineItem> logLineItems = logLineItemList.getItems();
      
      // Create the objects for log message lists.
      List<LogLineItem> appErrors = new ArrayList<LogLineItem>();
      List<LogLineItem> appMessages = new ArrayList<LogLineItem>();
      List<LogLineItem> sasErrors = new ArrayList<LogLineItem>();
      List<LogLineItem> sasWarnings = new ArrayList<LogLineItem>();
 
      // Traverse the log list.  Filter each log item based on message type.  Note,
      // this one has a switch statement in order to parse any lines with application
      // log messages...
      for (LogLineItem logLineItem : logLineItems)
      {
      	// A null message type would throw NullPointerException in the switch below.
      	LogMessageTypeEnum logMessageTypeEnum = logLineItem.getMessageType();
      	String line = logLineItem.getLine();
      	switch (logMessageTypeEnum)
      	{
      	   case APP_ERROR:
      	   {
      			// Application lines are rewritten in place through ApplicationMessage before they
      			// are listed, so the returned items carry the converted text, not the stored line.
      			line = ApplicationMessage.getApplicationMessage(line);
      			logLineItem.setLine(line);
      			appErrors.add(logLineItem);
               break;
      	   }
      	   case APP_MSG:
      	   {
      			line = ApplicationMessage.getApplicationMessage(line);
      			logLineItem.setLine(line);
      			appMessages.add(logLineItem);
               break;
      	   }
      	   case SAS_ERROR:
      	   {
      			sasErrors.add(logLineItem);
      			break;
      	   }
      	   case SAS_WARN:
      	   {
      			sasWarnings.add(logLineItem);
      			break;
      	   }
      	   // Any other message type is dropped from the summary, though it still counts toward the
      	   // log line total.
      	   default:;
      	}
      }

      // Assign the list to the log line item list object and set the values
      // in the summary object.
      LogLineItemList appErrorsLogLineItemList = new LogLineItemList();
      appErrorsLogLineItemList.setItems(appErrors);
      sasLogSummary.setApplicationErrors(appErrorsLogLineItemList);

      LogLineItemList appMessagesLogLineItemList = new LogLineItemList();
      appMessagesLogLineItemList.setItems(appMessages);
      sasLogSummary.setApplicationMessages(appMessagesLogLineItemList);
      
      LogLineItemList sasErrorsLogLineItemList = new LogLineItemList();
      sasErrorsLogLineItemList.setItems(sasErrors);
      sasLogSummary.setSASErrors(sasErrorsLogLineItemList);

      LogLineItemList sasWarningsLogLineItemList = new LogLineItemList();
      sasWarningsLogLineItemList.setItems(sasWarnings);
      sasLogSummary.setSASWarnings(sasWarningsLogLineItemList);
      
      return sasLogSummary;
   }
   
   /**
    * Method readListingCompleted.
    * @param taskID String
    */
   public void readListingCompleted(String taskID) 
   {
      // The guard avoids building the message string when debug logging is off.
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("The SAS output listing for task[ID=" + taskID + "] has been read.");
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
         LOGGER.debug("The SAS log for task[ID=" + taskID + "] has been read.");
      }
   }

}
