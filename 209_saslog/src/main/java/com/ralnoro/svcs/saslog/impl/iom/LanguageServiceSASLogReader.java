package com.ralnoro.svcs.saslog.impl.iom;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.svcs.saslog.SASListingReaderInterface;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.client.types.CarriageControlEnum;
import com.ralnoro.svcs.saslog.client.types.LineTypeEnum;
import com.ralnoro.svcs.saslog.client.types.LogLineItem;
import com.ralnoro.svcs.saslog.client.types.LogMessageTypeEnum;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.client.types.TaskLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLineItemList;
import com.ralnoro.svcs.saslog.impl.AbstractSASLogReader;
import com.ralnoro.svcs.saslog.impl.CarriageControlUtil;
import com.ralnoro.svcs.saslog.impl.LineTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Implementation of an abstract SASLog reader that reads the SAS log
 * and SAS listing output using the FlushLogLines and FlushListLines
 * methods of the ILanguageService interface.  
 * </p>
 */
@SASScope
public class LanguageServiceSASLogReader extends AbstractSASLogReader implements SASListingReaderInterface
{
	private static final Logger LOGGER = Logger.getLogger(LanguageServiceSASLogReader.class);
	private ILanguageService _languageService;
	private LanguageServiceHolderFactoryInterface _holderFactory;
	
	/**
	 * <p>
	 * Constructs a new <code>LanguageServiceSASLogReader</code>.
	 * </p>
	 * 
	 * @param summaryService a non-<code>null</code> SASLog Summary 
	 * service
	 * @param langService a non-<code>null</code> ILanguage service
	 * interface proxy object
	 */
	public LanguageServiceSASLogReader(final SASLogSummary summaryService,
									   final ILanguageService langService)
	{
		super(summaryService);
		
		setLanguageService(langService);
		// The default factory; setHolderFactory may replace it, but never with null.
		_holderFactory = new LanguageServiceHolderFactory(); 
	}
	
	/**
	 * <p>
	 * Constructs a new <code>LanguageServiceSASLogReader</code> for
	 * the named SAS task.
	 * </p>
	 * 
	 * @param summaryService a non-<code>null</code> SASLog Summary 
	 * service
	 * @param langService a non-<code>null</code> ILanguage service
	 * interface proxy object
	 * @param sasTaskName the name of the SAS task
	 * for the SAS log or listing being read
	 */
	public LanguageServiceSASLogReader(final SASLogSummary summaryService,
									   final ILanguageService langService, 
									   final String sasTaskName)
	{
		super(summaryService, sasTaskName);
		
		setLanguageService(langService);
		_holderFactory = new LanguageServiceHolderFactory(); 
	}
	
	/**
	 * <p>
	 * Sets the <code>ILanguageService</code> from which the SAS log 
	 * output will be read from.
	 * </p>
	 * 
	 * @param langService a non-<code>null</code> ILanguage service proxy
	 */
	public final void setLanguageService(final ILanguageService langService)
	{
		_languageService = langService;
	}
	
	/**
	 * <p>
	 * Sets the object that will be used create the correct holder
	 * objects internally when making calls to the LanguageService.
	 * Implementors of the LanguageServiceHolderFactoryInterface should
	 * be able to return the correct holders as dictated by the specific
	 * platform on which this API is used, for instance
	 * <code>com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder</code>
	 * or <code>com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder</code>.
	 * A default factory is used when this method is not called.
	 * </p>
	 * 
	 * @param factory an implementation of the LanguageServiceHolderFactoryInterface
	 * that will be used to return the correct holder objects to be used when making
	 * a request on the LanguageService
	 */
	public void setHolderFactory(final LanguageServiceHolderFactoryInterface factory)
	{
		if( null == factory )
		{
			// Rejected up front because readLog and readListing call the factory with no null
			// check.
			throw new IllegalArgumentException("A LanguageServiceHolderFactoryInterface must be specified.");
		}
		
		_holderFactory = factory;
	}
	
	/**
	 * Reads the SAS log from the ILanguageService.
	 * 
	 * @param taskID the ID of the task session
	 * @throws SASLogException	if the SAS log cannot be read
	 */
	public void readLog(final String taskID) throws SASLogException
	{
        int sasLogLines = 0;
        int sasLogLineNumber = 0;				
		boolean done = false;
				
		try
		{
			if( LOGGER.isDebugEnabled() )
			{
				LOGGER.debug("Reading SAS log for task[ID=" + taskID + ']');
			}
			
			// Each pass asks for one buffer of lines and stops after the first short flush.
			while( !done )
			{
				List<LogLineItem> sasLogEntries = null;
				
				// Construct holders to hold the results.
				// These will be re-initialized every loop
				// to remove any past values...
				CarriageControlSeqHolder cControls = _holderFactory.newCarriageControlSeqHolder(null);
				// Fresh holders each pass, so a flush that returns nothing cannot leave behind the
				// previous pass's arrays.
				LineTypeSeqHolder types = _holderFactory.newLineTypeSeqHolder(null);
			    StringSeqHolder lines = _holderFactory.newStringSeqHolder(null);
			    
			    // Get the buffer size that should be used for flushing
			    // the log...
		        int flushSize = getBufferSize();
			    
		        // Make the flush call on the Language Service
		        // to populate the arrays with data...
                _languageService.FlushLogLines( flushSize, cControls, types, lines );
				
				// This relies on the service always filling the value; an unfilled holder would
				// throw NullPointerException here.
				int lineCount = lines.value.length;
				
                // If the flush size is the same as the number of lines
                // then we need to flush again
				if( flushSize > lineCount )
				{
					// A flush returning fewer lines than requested means the log is drained. With
					// a buffer of 100, 100 lines loops again and 37 lines stops. An exact multiple
					// costs one more empty flush.
					done = true;
				}
								
				// Counts every line returned across all passes, even when they end up not being
				// processed.
				sasLogLines += lineCount;
				
				// Process the log lines only if there are lines
				if( 0 < lineCount )
				{
					sasLogEntries = new ArrayList<LogLineItem>(lineCount);
					
	                // The three arrays are parallel: index j of each describes the same line.
	                for( int j=0; j<lineCount; j++ )
	                {
	                	// Need to check each line to see if it's a SAS-related Unicode line
	                	String logLine = replaceNonUnicodeCharacters(lines.value[j]);
	                	
	                    // Transform arrays of parallel data into typesafe 
	                	// LogLineItem objects...
	                    LineTypeEnum currentLineType = LineTypeUtil.toLineTypeEnum( types.value[j]);
	                    CarriageControlEnum currentCarriageControl = CarriageControlUtil.toCarriageControlEnum( cControls.value[j] );
	                    // Line numbers start at 1 and keep running across passes, so the second
	                    // batch of 100 starts at 101.
	                    int sasLogLineNum = ++sasLogLineNumber;
	                    LogMessageTypeEnum messageType = LogMessageTypeEnum.SAS_LOG;
	                    
						LogLineItem sasLogEntry = this.newLogLineItem(logLine,
																		currentLineType,
																		currentCarriageControl,
																		sasLogLineNum,
																		messageType);
						sasLogEntries.add(sasLogEntry);
	                }
	                
	                // Each batch is handed off as soon as it is read, so the whole log is never
	                // held in memory.
	                processLogLines(taskID,sasLogEntries);
				}
			}
		}
		catch(GenericError e)
		{
			// GenericError is the checked service failure; it is wrapped so callers only deal with
			// SASLogException.
			throw new SASLogException("Unable to flush the SAS log for task[ID=" + taskID + ']', e);
		}
		finally
		{
			// Runs on success and on failure alike, so completion is always signalled.
			readLogCompleted(taskID);
		}
		
		if( LOGGER.isDebugEnabled() )
		{
			LOGGER.debug(sasLogLines + " lines of SAS log were read for task[ID=" + taskID + ']');
		}
				
		// Reached only on success; after an exception the line count is never recorded.
		setNumLogLines(sasLogLines);
	}
	
	/**
	 * Reads the SAS listing (i.e. SAS output procedure results) from 
	 * the ILanguageService and inserts the listing lines for the task.
	 * 
	 * @param taskID the ID of the task session
	 * @throws SASLogException if the listing output cannot be read
	 */
	public void readListing(final String taskID) throws SASLogException
	{
        int sasListingLines = 0;
        int sasListLineNumber = 0;				
		boolean done = false;
				
		try
		{
			if( LOGGER.isDebugEnabled() )
			{
				LOGGER.debug("Reading SAS output listing for task[ID=" + taskID + ']');
			}
			
			while( !done )
			{
				// Construct holders to hold the results.
				// These will be re-initialized every loop
				// to remove any past values...
				CarriageControlSeqHolder cControls = _holderFactory.newCarriageControlSeqHolder(null);
				// Recreated each pass for the same reason as in readLog.
				LineTypeSeqHolder types = _holderFactory.newLineTypeSeqHolder(null);
			    StringSeqHolder lines = _holderFactory.newStringSeqHolder(null);
			    
			    // Get the buffer size that should be used for flushing
			    // the listing...
		        int flushSize = getBufferSize();
			    
		        // Make the flush call on the Language Service
		        // to populate the arrays with data...
                _languageService.FlushListLines( flushSize, cControls, types, lines );
				
				int lineCount = lines.value.length;
				
                // If the flush size is the same as the number of lines
                // then we need to flush again
				if( flushSize > lineCount )
				{
					// A short flush marks the end of the listing, just as in readLog.
					done = true;
				}
								
				sasListingLines += lineCount;
				
				// Process the listing lines only if there are lines
				if( 0 < lineCount )
				{
					List<TaskLineItem> lineItems = new ArrayList<TaskLineItem>(lineCount);
					
	                for(int i=0; i<lineCount; i++)
	                {
	                    // transform arrays of parallel data into typesafe TaskLineItem objects...
	                    LineTypeEnum currentLineType = LineTypeUtil.toLineTypeEnum( types.value[i] );
	                    CarriageControlEnum currentCarriageControl = CarriageControlUtil.toCarriageControlEnum( cControls.value[i] );
	                    
	                    // Need to check each line to see if it's a SAS-related Unicode line
	                    String logLine = replaceNonUnicodeCharacters(lines.value[i]);
	                    
	                    // Listing line numbers are 1-based and keep running across batches.
	                    ++sasListLineNumber;
						TaskLineItem tli = newListingLineItem(taskID,
																logLine,
																currentLineType,
																currentCarriageControl,
																sasListLineNumber);
						lineItems.add(tli);
	                }
	                
	                TaskLineItemList items = new TaskLineItemList();
	                items.setItems(lineItems);
	                
	                // Each non-empty batch is inserted as one list.
	                insertTaskListEntries(items);
				}
			}
		}
		catch(GenericError e)
		{
			throw new SASLogException("Unable to flush the SAS output listing for task[ID=" + taskID + ']', e);
		}
		finally
		{
			// Always signals the end of the listing, even when the flush fails.
			readListingCompleted(taskID);
		}
		
		if( LOGGER.isDebugEnabled() )
		{
			LOGGER.debug(sasListingLines + " lines of SAS output listing were read for task[ID=" + taskID + ']');
		}

		setNumListingLines(sasListingLines);
	}
}
