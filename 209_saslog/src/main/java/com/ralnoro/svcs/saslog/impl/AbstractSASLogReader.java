package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.SASLogReaderInterface;
import com.ralnoro.svcs.saslog.client.ApplicationMessage;
import com.ralnoro.svcs.saslog.client.types.CarriageControlEnum;
import com.ralnoro.svcs.saslog.client.types.LineTypeEnum;
import com.ralnoro.svcs.saslog.client.types.LogLineItem;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogMessageTypeEnum;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.client.types.TaskLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLineItemList;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract base class for reading and processing SAS output.
 * 
 * <p>
 * Note that subclasses are <em>not required</em> to be thread safe.
 */
@SASScope
public abstract class AbstractSASLogReader
    implements SASLogReaderInterface
{

    /**
     * Lines per fetch when the caller never calls setBufferSize.
     */
    private static final int DEFAULT_BUFFER_SIZE = 500;

    // the buffer size.
    private int _bufferSize = DEFAULT_BUFFER_SIZE;

    // a name to identify the log.
    private String _taskName;

    // the log summary.
    private final SASLogSummary _summary;

    /**
     * Order matters: processLogLines checks prefixes in list order, and a line matching several
     * prefixes is recorded once per matching prefix.
     */
    private final List<AppMessage> _appMessagePrefixes = new ArrayList<AppMessage>( 2 );

    /**
     * Optional; when null, lines are still classified into the summary but nothing is stored and
     * no lifecycle callbacks fire.
     */
    private SASLogPersistenceInterface _persistence;

    /**
     * Held privately and copied field by field in both directions, so callers never share this
     * instance.
     */
    private final ReadSASLogListing _readLogListing = new ReadSASLogListing();

    /**
     * Constructs a SASLogReader using the specified summary.
     * 
     * @param summary
     *            the log summary (for example, the total number of lines in the log and any notes, warnings, and errors), not null.
     * @throws IllegalArgumentException
     *             if the specified summary is null.
     */
    public AbstractSASLogReader( final SASLogSummary summary )
    {
        this( summary, null );
    }

    /**
     * Constructs a SASLogReader using the specified summary.
     * 
     * @param summary
     *            the log summary (for example, the total number of lines in the log and any notes, warnings, and errors), not null.
     * @param taskName
     *            an optional name to identify the log (for example, a SAS Stored Process name), possibly null.
     * @throws IllegalArgumentException
     *             if the specified summary is null.
     */
    public AbstractSASLogReader( final SASLogSummary summary, final String taskName )
    {
        if ( summary == null )
        {
            // The summary is mandatory because its four lists are filled here and appended to by
            // processLogLines.
            throw new IllegalArgumentException( "A SASLogSummary must be specified." );
        }

        this._summary = summary;

        // Defaults to read both log and listing.
        _readLogListing.setReadListing( true );
        _readLogListing.setReadLog( true );

        // Calls the final setter so a subclass override cannot run before construction finishes.
        setTaskName( taskName );

        // Initialize the lists in the summary. This has to be done, otherwise
        // methods such as processLogLines() will throw NPE.
        LogLineItemList sasErrors = new LogLineItemList();
        // These lists must exist before any line is processed; processLogLines adds to them
        // without null checks.
        _summary.setSASErrors( sasErrors );

        LogLineItemList sasWarnings = new LogLineItemList();
        _summary.setSASWarnings( sasWarnings );

        LogLineItemList appErrors = new LogLineItemList();
        _summary.setApplicationErrors( appErrors );

        LogLineItemList appMessages = new LogLineItemList();
        _summary.setApplicationMessages( appMessages );

        // Default application message prefixes.
        _appMessagePrefixes.add( new ErrorAppMessage() );
        // Defaults are the error prefix first, then the user message prefix; setAppMessagePrefixes
        // replaces both.
        _appMessagePrefixes.add( new UserAppMessage() );
    }

    /**
     * Specifies the buffer size (in lines) for reading the SAS log output.
     * 
     * <p>
     * The default size is 500.
     * 
     * @param bufferSize
     *            the size of the buffer when reading the log output.
     * @throws IllegalArgumentException
     *             if the specified buffer size is less than one.
     */
    public void setBufferSize( final int bufferSize )
    {
        // Zero or negative sizes are rejected so a fetch always asks for at least one line.
        if ( 1 > bufferSize )
        {
            throw new IllegalArgumentException( "The buffer size must be greater than 0 lines." );
        }
        this._bufferSize = bufferSize;
    }

    /**
     * The maximum number of lines buffered per fetch.
     * 
     * @return the maximum number of lines buffered per fetch.
     */

    public int getBufferSize()
    {
        return _bufferSize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPersistence( final SASLogPersistenceInterface persistence )
    {
        this._persistence = persistence;
    }

    /**
     * Sets the name of the log, which can be different than the task ID. For example, a SAS Stored Process name.
     * 
     * @param taskName
     *            the name to specify a log.
     */
    public final void setTaskName( final String taskName )
    {
        this._taskName = taskName;
    }

    /**
     * Returns the optional name to identify the log.
     * 
     * @return the name of the log (for example, a SAS Stored Process name), possibly null.
     */
    public String getTaskName()
    {
        return _taskName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReadSASLogListing( final ReadSASLogListing logListingRequest )
    {
        // A null request keeps the current settings.
        if ( null != logListingRequest )
        {
            // Flags are copied rather than keeping the request, so later changes by the caller
            // have no effect here.
            _readLogListing.setReadListing( logListingRequest.isReadListing() );
            _readLogListing.setReadLog( logListingRequest.isReadLog() );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ReadSASLogListing getReadSASLogListing()
    {
        // Returns a fresh copy; changing it does not alter what read() will do.
        ReadSASLogListing readLogListing = new ReadSASLogListing();
        readLogListing.setReadListing( _readLogListing.isReadListing() );
        readLogListing.setReadLog( _readLogListing.isReadLog() );
        return readLogListing;
    }

    /**
     * Specifies the list of prefixes to identify application errors and messages in the log. For example,
     * for text prefixed with <code>My Product Message</code>, specify <code>My Product Message</code> as a prefix.
     * 
     * @param appMessagePrefixes
     *            the application message prefixes that replace the current prefixes (including the defaults).
     */
    public void setAppMessagePrefixes( final List<AppMessage> appMessagePrefixes )
    {
        // Replaces, not merges: passing an empty list turns off application message detection
        // entirely. A null list throws from addAll after the old prefixes are already cleared.
        this._appMessagePrefixes.clear();
        _appMessagePrefixes.addAll( appMessagePrefixes );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void read( final String id )
        throws SASLogException
    {
        try
        {
            // readStarted and readCompleted bracket the whole read, so persistence can mark the
            // task as in progress.
            if ( _persistence != null )
            {
                _persistence.readStarted( id, new Date() );
            }

            if ( _readLogListing.isReadLog() )
            {
                // The log is read before the listing; a failure in readLog skips readListing but
                // still reaches the finally block.
                readLog( id );
            }

            if ( _readLogListing.isReadListing() )
            {
                readListing( id );
            }
        }
        finally
        {
            // notify the persistence that the read has completed.
            if ( _persistence != null )
            {
                // Runs even when reading failed, so the store always receives the summary and a
                // completion time, possibly with partial counts.
                _persistence.readCompleted( _summary, new Date() );
            }
        }
    }

    /**
     * Reads and processes all lines of the SAS log output.
     * 
     * @param taskID
     *            the job ID of the log to read.
     * @throws SASLogException
     *             if any error occurs.
     */
    public abstract void readLog( final String taskID )
        throws SASLogException;

    /**
     * Reads and processes all lines of the SAS listing output.
     * 
     * @param taskID
     *            the job ID of the log to read.
     * @throws SASLogException
     *             if any error occurs.
     */
    public abstract void readListing( final String taskID )
        throws SASLogException;

    /**
     * Returns a summary of the log.
     * 
     * @return the summary.
     */
    public SASLogSummary getSummary()
    {
        return _summary;
    }

    /**
     * Process each log line.
     * 
     * <p>
     * SAS errors and warnings are added to the SASErrors and SASWarnings lists of the summary. Lines starting with one of the application message
     * prefixes and naming an application are added to the applicationErrors or applicationMessages lists of the summary.
     * 
     * <p>
     * All lines are passed to the persistence store, if one is set.
     * 
     * @param taskID
     *            the id of the task.
     * @param lineItems
     *            the lines to be processed/persisted, possibly null.
     * @throws SASLogException
     *             if any error occurs.
     */
    protected void processLogLines( final String taskID, final List<LogLineItem> lineItems )
        throws SASLogException
    {
        // A null or empty batch does nothing, including no call to persistence.
        int numItems = null == lineItems ? 0 : lineItems.size();
        if ( 0 < numItems )
        {
            List<TaskLogLineItem> list = new ArrayList<TaskLogLineItem>( numItems );

            for ( LogLineItem lineItem : lineItems )
            {
                // Is this a SAS error (like a DATA step error) or warning?
                final LineTypeEnum lineType = lineItem.getLineType();
                // Application prefix matching below calls startsWith on this value, so a null line
                // throws a NullPointerException.
                final String rawLine = lineItem.getLine();

                boolean persisted = false;

                // A SAS error or warning line can also match an application prefix; it is then
                // added to the batch twice, once per classification.
                if ( LineTypeEnum.ERROR == lineType )
                {
                    // Log a SAS error in the summary.
                    LogLineItem sasError = newLogLineItem( lineItem, LogMessageTypeEnum.SAS_ERROR );
                    _summary.getSASErrors().getItems().add( sasError );

                    // Add the item for persistence.
                    list.add( newTaskLogLineItem( taskID, sasError ) );
                    persisted = true;
                }
                else if ( LineTypeEnum.WARNING == lineType )
                {
                    // Log a SAS warning in the summary.
                    LogLineItem sasWarning = newLogLineItem( lineItem, LogMessageTypeEnum.SAS_WARN );
                    _summary.getSASWarnings().getItems().add( sasWarning );

                    // Add the item for persistence.
                    list.add( newTaskLogLineItem( taskID, sasWarning ) );
                    persisted = true;
                }

                // Is this an application error or message?
                String message = null;
                String messagePrefix = null;
                String applicationName = null;
                String applicationMessage = null;

                for ( AppMessage appMessagePrefixInfo : _appMessagePrefixes )
                {
                    messagePrefix = appMessagePrefixInfo.getPrefix();
                    // The loop does not stop at the first match, so every matching prefix adds its
                    // own summary entry and persisted line.
                    if ( rawLine.startsWith( messagePrefix ) )
                    {
                        // Remove the prefix and trim the leading/trailing whitespace.
                        message = rawLine.substring( messagePrefix.length() ).trim();
                        applicationName = ApplicationMessage.getApplicationName( message );
                        // A prefix match without an application name is not an application
                        // message; the line then falls through to the plain case unless already
                        // added.
                        if ( null != applicationName )
                        {
                            applicationMessage = ApplicationMessage.getApplicationMessage( message );

                            LogLineItem appLineItem = newLogLineItem( lineItem, ( appMessagePrefixInfo.getIsError() ) ? LogMessageTypeEnum.APP_ERROR
                                            : LogMessageTypeEnum.APP_MSG, applicationMessage, applicationName );

                            // Save the application error or message.
                            if ( appMessagePrefixInfo.getIsError() )
                            {
                                _summary.getApplicationErrors().getItems().add( appLineItem );
                            }
                            else
                            {
                                _summary.getApplicationMessages().getItems().add( appLineItem );
                            }

                            // Add the item for persistence, with the raw log
                            // line.
                            TaskLogLineItem taskLineItem = newTaskLogLineItem( taskID, appLineItem );
                            // The summary keeps only the parsed message text, but the store keeps
                            // the full original line.
                            taskLineItem.setLine( lineItem.getLine() );
                            list.add( taskLineItem );
                            persisted = true;
                        }
                    }
                }

                // Ensures every input line yields at least one persisted item, so stored line
                // counts never fall below the input count.
                if ( !persisted )
                {
                    // Any other line is persisted as is.
                    list.add( newTaskLogLineItem( taskID, lineItem ) );
                }
            }

            // Always true here since each input line adds an item; the whole batch is sent in a
            // single insert call.
            if ( 0 < list.size() )
            {
                TaskLogLineItemList taskLogLineItemList = new TaskLogLineItemList();
                taskLogLineItemList.setItems( list );
                // Persist the items.
                insertTaskLogEntries( taskLogLineItemList );
            }
        }
    }

    /**
     * Creates a new log line.
     * 
     * @param value
     *            the raw line log.
     * @param lineType
     *            the type of line.
     * @param carriageControlType
     *            the carriage-control value.
     * @param lineNumber
     *            the line number.
     * @param messageType
     *            the log message type.
     * @return a new log line.
     */
    protected LogLineItem newLogLineItem( final String value, final LineTypeEnum lineType, final CarriageControlEnum carriageControlType,
                    final int lineNumber, final LogMessageTypeEnum messageType )
    {
        LogLineItem lineItem = new LogLineItem();
        lineItem.setLine( value );
        lineItem.setLineType( lineType );
        lineItem.setCarriageControl( carriageControlType );
        lineItem.setLineNumber( lineNumber );
        lineItem.setMessageType( messageType );
        return lineItem;
    }

    /**
     * Creates a new listing line.
     * 
     * @param taskID
     *            the unique id of the task.
     * @param value
     *            the raw line log.
     * @param lineType
     *            the type of line.
     * @param carriageControlType
     *            the carriage-control value.
     * @param lineNumber
     *            the line number.
     * @return a new listing line.
     */
    protected TaskLineItem newListingLineItem( final String taskID, final String value, final LineTypeEnum lineType, final CarriageControlEnum carriageControlType,
                    final int lineNumber )
    {
        TaskLineItem lineItem = new TaskLineItem();
        lineItem.setTaskID( taskID );
        lineItem.setLine( value );
        lineItem.setLineType( lineType );
        lineItem.setCarriageControl( carriageControlType );
        lineItem.setLineNumber( lineNumber );
        return lineItem;
    }

    /**
     * Inserts a log line item into the persistence store.
     * 
     * @param taskLogLineItem
     *            the log line to persist.
     * @return true if the log line is inserted; false otherwise.
     * @throws SASLogException
     *             if any error occurs.
     */
    protected boolean insertTaskLogEntry( final TaskLogLineItem taskLogLineItem )
        throws SASLogException
    {
        boolean wasInserted = false;
        if ( _persistence != null )
        {
            // Returns false only when no persistence is set; persistence failures propagate as
            // SASLogException instead.
            _persistence.insertTaskLogEntry( taskLogLineItem );
            wasInserted = true;
        }
        return wasInserted;
    }

    /**
     * Inserts a list of log line items into the persistence store.
     * 
     * @param taskLogLineItem
     *            the log line items to persist.
     * @return true if the log line items are inserted; false otherwise.
     * @throws SASLogException
     *             if any error occurs.
     */
    protected boolean insertTaskLogEntries( final TaskLogLineItemList taskLogLineItem )
        throws SASLogException
    {
        boolean wasInserted = false;
        if ( _persistence != null )
        {
            _persistence.insertTaskLogEntries( taskLogLineItem );
            wasInserted = true;
        }
        return wasInserted;
    }

    /**
     * Inserts a listing line item into the persistence store.
     * 
     * @param taskLineItem
     *            the listing line to persist.
     * @return true if the log line is inserted; false otherwise.
     * @throws SASLogException
     *             if any error occurs.
     */
    protected boolean insertTaskListEntry( final TaskLineItem taskLineItem )
        throws SASLogException
    {
        boolean wasInserted = false;
        if ( _persistence != null )
        {
            _persistence.insertTaskListEntry( taskLineItem );
            wasInserted = true;
        }
        return wasInserted;
    }

    /**
     * Inserts a list of listing line item into the persistence store.
     * 
     * @param taskLineItem
     *            the listing line items to persist.
     * @return true if the log line are inserted; false otherwise.
     * @throws SASLogException
     *             if any error occurs.
     */
    protected boolean insertTaskListEntries( final TaskLineItemList taskLineItem )
        throws SASLogException
    {
        boolean wasInserted = false;
        if ( _persistence != null )
        {
            _persistence.insertTaskListEntries( taskLineItem );
            wasInserted = true;
        }
        return wasInserted;
    }

    /**
     * Sets the total number of lines in the output.
     * 
     * @param numLines
     *            the number of lines.
     */
    protected void setNumListingLines( int numLines )
    {
        _summary.setNumListingLines( numLines );
    }

    /**
     * Sets the total number of lines in the log.
     * 
     * @param numLines
     *            the number of lines.
     */
    protected void setNumLogLines( int numLines )
    {
        _summary.setNumLogLines( numLines );
    }

    /**
     * Each undefined character is replaced by a space, so the line length is unchanged.
     */
    protected String replaceNonUnicodeCharacters( String lineWithBytes )
    {
        // Replace (Unicode) undefined characters (if any) in the specified line
        // with a blank character.
        return UndefinedCharacters.replaceUndefinedCharacters( lineWithBytes, ' ' );
    }

    /**
     * No-op when no persistence is set; subclasses call this after their listing read finishes.
     */
    protected void readListingCompleted( String taskID )
    {
        if ( null != _persistence )
        {
            _persistence.readListingCompleted( taskID );
        }
    }

    protected void readLogCompleted( String taskID )
    {
        if ( null != _persistence )
        {
            _persistence.readLogCompleted( taskID );
        }
    }

    /**
     * Copies position and type from the source line but puts in the parsed message text and
     * application name, dropping the raw line.
     */
    private LogLineItem newLogLineItem( final LogLineItem lineItem, final LogMessageTypeEnum messageType, final String value, final String appName )
    {
        LogLineItem item = new LogLineItem();
        item.setLineNumber( lineItem.getLineNumber() );
        item.setCarriageControl( lineItem.getCarriageControl() );
        item.setLineType( lineItem.getLineType() );
        item.setLine( value );
        item.setApplicationName( appName );
        item.setMessageType( messageType );
        return item;
    }

    /**
     * Copies every shared attribute first, then sets the task id, so the copy carries the source
     * line's message type.
     */
    private TaskLogLineItem newTaskLogLineItem( final String taskID, final LogLineItem lineItem )
    {
        TaskLogLineItem item = new TaskLogLineItem();
        copyLogLineItemAttributes( lineItem, item );
        item.setTaskID( taskID );
        return item;
    }

    /**
     * The message type set last overrides the one copied from the source line.
     */
    private LogLineItem newLogLineItem( final LogLineItem lineItem, final LogMessageTypeEnum messageType )
    {
        LogLineItem item = new LogLineItem();
        copyLogLineItemAttributes( lineItem, item );
        item.setMessageType( messageType );
        return item;
    }

    /**
     * Shallow copy: strings and enum values are shared, which is safe only because both are
     * immutable.
     */
    private static void copyLogLineItemAttributes( final LogLineItem lineItem, final LogLineItem lineItemCopy )
    {
        lineItemCopy.setLine( lineItem.getLine() );
        lineItemCopy.setLineNumber( lineItem.getLineNumber() );
        lineItemCopy.setCarriageControl( lineItem.getCarriageControl() );
        lineItemCopy.setLineType( lineItem.getLineType() );
        lineItemCopy.setApplicationName( lineItem.getApplicationName() );
        lineItemCopy.setMessageType( lineItem.getMessageType() );
    }
}
