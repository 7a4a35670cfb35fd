package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_2Helper;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IStoredProcessService;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

/**
 * Wraps one workspace's SAS Language Service in asynchronous mode. It records the Async,
 * SuspendOnError and FlushLogPerStep states it finds, forces each on, and restores only the ones
 * that were off when it closes. Log, list and event output goes to an
 * AsyncLanguageServiceListener. Once closed (isDead) it stays closed, and every public accessor
 * that checks isDead throws.
 */
public class AsyncLanguageService {
	
	  /**
	   * index of the next submitted line.
	   */
	  private long	index;
	  /**
	   * log4j logger for this class.
	   */
	  private Logger	logger;
	  /**
	   * flag indicating this object has been shutdown/destroyed.
	   */
	  private boolean	isDead;
	  /**
	   * connection info needed to detect a dead connection.
	   */
	  private ConnectionInterface cx;
	  /**
	   * reference to the underlying CORBA Object for direct queries.
	   */
	  private org.omg.CORBA.Object iomCorbaObject;
	  /**
	   * reference to the asynchronous SAS Language Service.
	   */
	  private ILanguageService	sasLanguage;
	  /**
	   * reference to the session control of the connection.
	   */
	  private ISessionControl	sasSessionControl;
	  /**
	   * reference to the initial Async state (before it was changed) of the SAS Language Service.
	   */
	  private Boolean	initialAsync;
	  /**
	   * reference to the initial SuspendOnError state (before it was changed) of the SAS Language Service.
	   */
	  private Boolean	initialSuspendOnError;
	  /**
	   * reference to the initial FlushLogPerStep state (before it was changed) of the SAS Language Service.
	   */
	  private Boolean	initialFlushLogPerStep;
	  /**
	   * log operations handle.
	   */
	  private Integer	handleLogOps;
	  /**
	   * event operations handle.
	   */
	  private Integer	handleEventOps;
	  
	  /**
	   * When false, list lines are never fetched from the server; log lines are always fetched.
	   */
	  private boolean monitoringList;
	  
	  /**
	   * listener for log and event operations
	   */
	  private AsyncLanguageLogEventOperations  logOpsListener;
	  private AsyncLanguageEventsOperations eventOpsListener;
	  
	  private AsyncLanguageServiceListener parentsListener;
	  
	  /**
	   * SQL connections opened through getSqlConnection. Cleanup closes whatever is still
	   * registered here.
	   */
	  List<Connection> sqlCxs;

	  /**
	   * Every field gets a neutral value before the try block. That way the finally block's
	   * cleanup() sees nulls, not half-set state, whichever step fails.
	   */
	  public AsyncLanguageService(
			  ConnectionInterface cx, 
			  AsyncLanguageServiceListener listener,
			  boolean monitoringList)
	    throws ServiceException
	  {
		index = 0L;
	    logger = Logger.getLogger(getClass());
	    isDead = false;
	    this.cx = null;
	    iomCorbaObject = null;
	    sasLanguage = null;
	    sasSessionControl = null;
	    sasWorkspace = null;
	    initialAsync = null;
	    initialSuspendOnError = null;
	    initialFlushLogPerStep = null;
	    handleLogOps = null;
	    handleEventOps = null;
	    // Placeholder only; it is replaced by the constructor argument inside the try block.
	    this.monitoringList = true;
	    logOpsListener = null;
	    eventOpsListener = null;
	    parentsListener = null;
	    sqlCxs = new ArrayList();


	    try
	    {
	    	this.monitoringList = monitoringList;
	
	      parentsListener = listener;
	      this.cx = cx;
	      // The workspace and the session control are both narrowed from this same CORBA object.
	      iomCorbaObject = cx.getObject();
	
	      try
	      {
	        sasWorkspace = IWorkspaceHelper.narrow(iomCorbaObject);
	      }
	      catch (Throwable t)
	      {
	        // Every failure sets isDead before throwing, so the finally block undoes whatever
	        // setup already succeeded.
	        isDead = true;
	
	        logger.error("Error retrieving the SAS Workspace from the connection.", t);
	        throw new ServiceException(t);
	      }
	
	      try
	      {
	        sasSessionControl = ISessionControlHelper.narrow(iomCorbaObject);
	      }
	      catch (Throwable t)
	      {
	        isDead = true;
	
	        logger.error("Error retrieving the SAS Session Control from the connection.", t);
	        throw new ServiceException(t);
	      }
	
	      try
	      {
	        sasLanguage = sasWorkspace.LanguageService();
	      }
	      catch (Throwable t)
	      {
	        isDead = true;
	
	        logger.error("Error retrieving SAS Language Service from SAS Workspace.", t);
	        throw new ServiceException(t);
	      }
	
	      try
	      {
	        // The state is recorded before it is changed, so cleanup switches it back to false
	        // only if it started out false.
	        initialFlushLogPerStep = Boolean.valueOf(ILanguageService_1_2Helper.narrow(sasLanguage)
	          .FlushLogPerStep());
	        if (!initialFlushLogPerStep.booleanValue())
	        {
	          ILanguageService_1_2Helper.narrow(sasLanguage)
	            .FlushLogPerStep(true); 
	        }
	      }
	      catch (Throwable t)
	      {
	        isDead = true;
	
	        logger.error("Error setting up SAS Language Service for FlushLogPerStep mode.", t);
	        throw new ServiceException(t);
	      }
	
	      try
	      {
	        initialAsync = Boolean.valueOf(sasLanguage.Async());
	        if (!initialAsync.booleanValue())
	        {
	          // Async must be on for Submit to return at once. Completion is then seen through
	          // listener callbacks, not through the call itself.
	          sasLanguage.Async(true); 
	        }
	      }
	      catch (Throwable t)
	      {
	        isDead = true;
	
	        logger.error("Error setting up SAS Language Service for Async mode.", t);
	        throw new ServiceException(t);
	      }
	
	      try
	      {
	        initialSuspendOnError = Boolean.valueOf(sasLanguage.SuspendOnError());
	        if (!initialSuspendOnError.booleanValue())
	        {
	          // With SuspendOnError on, an error pauses processing of the remaining buffered input
	          // until continueExecution or resetService is called.
	          sasLanguage.SuspendOnError(true); 
	        }
	      }
	      catch (Throwable t)
	      {
	        isDead = true;
	
	        logger.error("Error setting up SAS Language Service for SuspendOnError mode.", t);
	        throw new ServiceException(t);
	      }
	
	      // Both listeners are created with the same parent listener and monitoring flag. The
	      // handles they return are what cleanup later uses to disconnect them.
	      logOpsListener = new AsyncLanguageLogEventOperations(parentsListener, monitoringList);
	      try
	      {
	        handleLogOps = logOpsListener.connect(sasLanguage);
	      }
	      catch (ServiceException t)
	      {
	        isDead = true;
	        throw t;
	      }
	
	      eventOpsListener = new AsyncLanguageEventsOperations(parentsListener, monitoringList);
	      try
	      {
	        handleEventOps = eventOpsListener.connect(sasLanguage);
	      }
	      catch (ServiceException t)
	      {
	        isDead = true;
	        throw t;
	      }
	
	      try
	      {
	        // Drains any log and list lines already buffered on the server, so output from before
	        // this object existed is not credited to the first submit.
	        flushLines(parentsListener, sasLanguage);
	      }
	      catch (ServiceException t)
	      {
	        isDead = true;
	        throw t;
	      }
	
	    }
	    finally
	    {
	      // Any failed step above leaves isDead true. cleanup restores the modes that were changed
	      // and disconnects the listeners that were attached.
	      if (isDead)
	        cleanup();
	    }
	  }
	  
	  
	  
	  /**
	   * Submit the code to the asynchronous SAS Language Service.
	   * <p>
	   * This object is then notified via a callback
	   * that allows for buffering of the log and list lines which then can be flushed/read 
	   * retrieved by the calling object.
	   * @param line code to submit
	   * @param submitTimeout length of time to wait on results of the submission
	   * @param rb resource bundle with the localized message formats to use for exception messages.
	   * @throws ServiceException an exception during submission.
	   */
	  public void submit(String line, long submitTimeout, ResourceBundle rb) throws ServiceException {
	    // Derives the wait intervals from the timeout. For example, 60000 ms gives a 600 ms
	    // heartbeat and a 6000 ms connection poll. A negative timeout uses fixed values of 100 ms
	    // and 1000 ms. A timeout of 0 gives 0 for both, and waitForComplete then never calls wait.
	    long timeoutHeartbeatInterval = submitTimeout >= 0L ? submitTimeout / 100L : 100L;
	    long connectionPollingInterval = submitTimeout >= 0L ? submitTimeout / 10L : 1000L;
	
	    submit(line, submitTimeout, timeoutHeartbeatInterval, connectionPollingInterval, rb);
	  }
	  
	  
	  
	  
	  
	  
	  /**
	   * Submit the code to the asynchronous SAS Language Service.
	   * <p>
	   * This object is then notified via a callback
	   * that allows for buffering of the log and list lines which then can be flushed/read 
	   * retrieved by the calling object.
	   * @param line code to submit
	   * @param submitTimeout length of time to wait on results of the submission
	   * @param timeoutHeartbeatInterval length of time to check the timeouts in order to log/report them
	   * @param connectionPollingInterval interval to check connection valid.
	   * @param rb resource bundle with the localized message formats to use for exception messages.
	   * @throws ServiceException an exception during submission.
	   */
	  public void submit(String line, long submitTimeout, long timeoutHeartbeatInterval,  long connectionPollingInterval, ResourceBundle rb) throws ServiceException
	  {
	    // This check runs outside the lock, so close() from another thread can still happen after
	    // it has passed.
	    if (isDead)
	    {
	      throw new ServiceException("Async SAS Language Service shutdown/destroyed before request for submit.");
	    }
	
	    // The lock makes the index assignment, the submit and the wait one unit per caller, so
	    // submissions never interleave. It is also the monitor that wait() in waitForComplete
	    // needs.
	    synchronized (this)
	    {
	      // Each submission gets the next index, starting at 0. The listener matches its
	      // submitting, submitted and timeout callbacks by this index.
	      long lineIndex = index++;
	
	      submit(lineIndex, line);
	      waitForComplete(lineIndex, submitTimeout, timeoutHeartbeatInterval, connectionPollingInterval, rb);
	    }
	  }
	  
	  
	  
	  
	  
	  
	  
	  /**
	   * Tells the listener about the submission before and after the Submit call. If Submit
	   * throws, "submitted" is never reported. Any non-ServiceException failure is wrapped so
	   * callers see one exception type.
	   */
	  private void submit(long lineIndex, String line) throws ServiceException
	  {
	    if (parentsListener != null)
	    {
	      parentsListener.submitting(lineIndex, line);
	    }
	    try
	    {
	      getLanguageService().Submit(line);
	
	      if (parentsListener != null)
	      {
	        parentsListener.submitted(lineIndex);
	      }
	    }
	    catch (ServiceException e)
	    {
	      throw e;
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }
	  
	  
	  
	  
	  
	  
	  
	  /**
	   * Loops until the listener reports completion or an error, or the object dies. A timeout, an
	   * invalid connection or an interrupt ends the loop with a ServiceException. Only a positive
	   * submitTimeout is enforced; 0 or a negative value waits without limit.
	   */
	  private void waitForComplete(long lineIndex, long submitTimeout, long timeoutHeartbeatInterval,
	    long connectionPollingInterval, ResourceBundle rb)
	    throws ServiceException
	  {
	    boolean useTimeout = submitTimeout > 0L;
	    long startMillis = System.currentTimeMillis();
	    long lastPollMillis = startMillis;
	    int iteration = 0;
	
	    // Checked before the loop, so a submission that already completed returns without a single
	    // wait.
	    boolean finished = isFinished();
	    try
	    {
	      while (!finished)
	      {
	        iteration++;
	
	        long tickMillis = System.currentTimeMillis();
	
	        checkTimeout(lineIndex, iteration, submitTimeout, useTimeout, startMillis, tickMillis, rb);
	        long pollingElapsedMillis = tickMillis - lastPollMillis;
	        // The connection is pinged at most once per connectionPollingInterval, because
	        // _non_existent is a remote round trip.
	        if ((pollingElapsedMillis > connectionPollingInterval) && (!isDead))
	        {
	          checkConnection(lineIndex, iteration, startMillis, tickMillis, lastPollMillis, pollingElapsedMillis, rb);
	          lastPollMillis = tickMillis;
	        }
	
	        finished = isFinished();
	        // Skips the heartbeat wait once finished. The while condition then ends the loop.
	        if (finished) {
	          continue;
	        }
	        if ((timeoutHeartbeatInterval > 0L) && (!isDead))
	        {
	          if (parentsListener != null)
	          {
	            parentsListener.waitingOnComplete(lineIndex, iteration, startMillis, timeoutHeartbeatInterval);
	          }
	
	          // Releases this object's monitor while sleeping. The wait ends after the interval or
	          // on notify, whichever comes first.
	          wait(timeoutHeartbeatInterval);
	        }
	
	        finished = isFinished();
	      }
	    }
	    catch (InterruptedException e)
	    {
	      // An interrupt is turned into a ServiceException after the listener is told, with the
	      // elapsed time measured from the start of the wait.
	      long tickMillis = System.currentTimeMillis();
	      long elapsedMillis = tickMillis - startMillis;
	      if (parentsListener != null)
	      {
	        parentsListener.interrupted(lineIndex, iteration, startMillis, tickMillis, elapsedMillis, e);
	      }
	
	      throw new ServiceException(e);
	    }
	  }
	  
	  
	  
	  
	  
	  /**
	   * A null listener counts as finished, because nothing else can report completion. A closed
	   * object also counts as finished, so waiters return instead of spinning.
	   */
	  private boolean isFinished() {
	    return (isDead) || (parentsListener == null) || (parentsListener.heardComplete()) || 
	      (parentsListener.heardError());
	  }
	  
	  
	  
	  
	  
	  
	  private void checkTimeout(long lineIndex, int iteration, long submitTimeout, boolean useTimeout, long startMillis, long tickMillis, ResourceBundle rb)
	    throws ServiceException
	  {
	    long elapsedMillis = tickMillis - startMillis;
	    // The check is strictly greater than, so the timeout trips only after the limit is
	    // exceeded.
	    if ((useTimeout) && (elapsedMillis > submitTimeout))
	    {
	      String msgPattern = rb.getString("AsyncLanguageService.submit.timed.out.fmt.txt");
	      // Times are split into seconds and remaining milliseconds. For example, 61234 ms elapsed
	      // becomes 61 and 234.
	      String msg = MessageFormat.format(msgPattern, 
	        Long.valueOf(elapsedMillis / 1000L), 
	        Long.valueOf(elapsedMillis % 1000L), 
	        Long.valueOf(submitTimeout / 1000L), 
	        Long.valueOf(submitTimeout % 1000L));
	      logger.error(msg);
	
	      if (parentsListener != null)
	      {
	        parentsListener.submitTimeout(lineIndex, iteration, startMillis, tickMillis, elapsedMillis, msg);
	      }
	
	      throw new ServiceException(msg);
	    }
	  }
	  
	  
	  
	  
	  
	  
	  /**
	   * Throws if the server object cannot be reached or reports that it no longer exists. These
	   * two cases get separate messages and separate listener callbacks.
	   */
	  private void checkConnection(long lineIndex, int iteration, long startMillis, long tickMillis, long lastPollMillis, long pollingElapsedMillis, ResourceBundle rb)
	    throws ServiceException
	  {
	    boolean isDestroyed = false;
	    Throwable connectionFailure = null;
	    try
	    {
	      if (cx != null)
	      {
	        // Asks cx for its current object rather than the cached reference, falling back to the
	        // cached one only when cx is null.
	        isDestroyed = cx.getObject()._non_existent();
	      }
	      else if (iomCorbaObject != null)
	      {
	        isDestroyed = iomCorbaObject._non_existent();
	      }
	    }
	    catch (Throwable e)
	    {
	      connectionFailure = e;
	    }
	
	    // A failure to ask is treated as an invalid connection, even though no destroyed state was
	    // ever seen.
	    if (connectionFailure != null)
	    {
	      String msg = rb.getString("AsyncLanguageService.connection.not.valid.txt");
	      logger.error(msg, connectionFailure);
	
	      if (parentsListener != null)
	      {
	        parentsListener.connectionFailedDuringSubmit(lineIndex, iteration, startMillis, tickMillis, lastPollMillis, pollingElapsedMillis, connectionFailure);
	      }
	
	      throw new ServiceException(connectionFailure, msg);
	    }
	
	    if (isDestroyed)
	    {
	      String msg = rb.getString("AsyncLanguageService.connection.destroyed.txt");
	      logger.error(msg);
	
	      if (parentsListener != null)
	      {
	        parentsListener.connectionDestroyedDuringSubmit(lineIndex, iteration, startMillis, tickMillis, lastPollMillis, pollingElapsedMillis, msg);
	      }
	
	      throw new ServiceException(msg);
	    }
	  }
	  
	  
	  
	  /**
	   * reference to the SAS Workspace.
	   */
	  private IWorkspace	sasWorkspace;




	  /**
	   * @return the workspace that is the parent of the SAS Language Service.
	   * @throws ServiceException when shutdown/destroyed or the workspace cannot be retrieved.
	   */
	  public IWorkspace getWorkspace()
	    throws ServiceException
	  {
	    if (isDead)
	    {
	      throw new ServiceException("Async SAS Language Service shutdown/destroyed before request for underlying workspace.");
	    }
	
	    try
	    {
	      // Parent() is the workspace as reported by the server, not the sasWorkspace reference
	      // narrowed in the constructor.
	      return getLanguageService()
	        .Parent();
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }




	  /**
	   * @return the underlying SAS Language Service.
	   * @throws ServiceException when shutdown/destroyed.
	   */
	  public ILanguageService getLanguageService()
	    throws ServiceException
	  {
	    if (isDead)
	    {
	      throw new ServiceException("Async SAS Language Service shutdown/destroyed before request for underlying language service.");
	    }
	
	    return sasLanguage;
	  }




	  /**
	   * @return IStoredProcessService the stored process service associated with the Language Service.
	   */
	  public IStoredProcessService getStoredProcessService()
	    throws ServiceException
	  {
	    try
	    {
	      return getLanguageService()
	        .StoredProcessService();
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }




	  /**
	   * resets line numbers for the log lines.
	   * @throws ServiceException exception resetting the line numbers.
	   */
	  public void resetLogLineNumbers()
	    throws ServiceException
	  {
	    try
	    {
	      getLanguageService()
	        .ResetLogLineNumbers();
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }




	  /**
	   * Cancels the program, resets the tokenizer and continues processing tokens. 
	   * Calls the Cancel, Reset and Continue methods in lock step for the 
	   * purpose of resetting the tokenizer (in case it gets into a confused state).
	   * @throws ServiceException during execution of the underlying
	   * 	Cancel, Reset and Continue services or their calls.
	   */
	  public void resetService()
	  	throws ServiceException {
	  	
	  	// The order matters: first cancel the running program, then clear the tokenizer's partial
	  	// state, then resume processing of input that is still buffered.
	  	this.cancelProgram();
	  	
	  	this.resetTokenizer();
	  	
	  	this.continueExecution();
	  }

	  /**
	   * Continue executing any other lines of input that is still buffered.. 
	   * This is often needed following a SuspendOnError.
	   *
	   * @throws ServiceException during underlying services or calls.
	   */
	  public void continueExecution()
	    throws ServiceException
	  {
	    try
	    {
	    	this.getLanguageService()
	        .Continue();
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }




	  /**
	   * Reset the tokenizer. 
	   * Cancels any partially parsed macro, %IF, %THEN, %ELSE, or DO groups. 
	   * Useful to clear problems when the Tokenizer gets into an error state.
	   * @throws ServiceException during underlying services or calls.
	   */
	  public void resetTokenizer()
	    throws ServiceException
	  {
	    try
	    {
	    	this.getLanguageService()
	        .Reset();
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }




	  /**
	   * Cancels the currently running program.
	   * @throws ServiceException during underlying services or calls.
	   */
	  public void cancelProgram() throws ServiceException {
		  	try
		    {
		    	this.getLanguageService()
		        .Cancel();
		    }
		    catch (Throwable t)
		    {
		      throw new ServiceException(t);
		    }
	
	  }




	  /**
	   * Kills the session/workspace associated with the SAS Language Service.
	   * @param extremeKillTimer timer value passed to the session control Kill call.
	   */
	  public void kill(int extremeKillTimer)
	  {
	    // Kill failures are only logged, so close() always runs and this object always ends up
	    // dead.
	    if (sasSessionControl != null)
	    {
	      try
	      {
	        sasSessionControl.Kill(extremeKillTimer);
	      }
	      catch (Throwable t)
	      {
	        logger.warn("Error calling iSessionControl kill(" + extremeKillTimer + ") for SAS Language Service.", t);
	      }
	    }
	
	    close();
	  }
	  
	  
	  
	  /**
	   * shutdown/destroy the asynchronous SAS Language Service.
	   */
	  public void close()
	  {
	    // Idempotent: only the first call runs cleanup. kill() relies on this, since it may follow
	    // an earlier close.
	    if (!isDead)
	    {
	      isDead = true;
	
	      cleanup();
	    }
	  }
	  
	  
	  
	  
	  
	  /**
	   * Runs at most once with a non-null service, because the fields are cleared at the start.
	   * Everything after that uses the local copy. Failures restoring modes or flushing are
	   * logged, not thrown.
	   */
	  private void cleanup()
	  {
	    logger.debug("Cleaning up AsyncLanguageService: sasLanguage = " + sasLanguage + ", isDead=" + isDead);
	
	    if (sasLanguage != null)
	    {
	      ILanguageService languageService = sasLanguage;
	      // Clearing the fields first means the later flush uses only the local reference, and any
	      // reentrant call finds no service.
	      sasLanguage = null;
	      sasSessionControl = null;
	      sasWorkspace = null;
	
	      // iterate over a copy, closeSqlConnection removes from sqlCxs
	      for (Connection sqlConnection : new ArrayList<Connection>(sqlCxs))
	      {
	        closeSqlConnection(sqlConnection);
	      }
	
	      if (handleEventOps != null)
	      {
	        eventOpsListener.destroy(languageService, handleEventOps);
	        eventOpsListener = null;
	        handleEventOps = null;
	      }
	
	      if (handleLogOps != null)
	      {
	        logOpsListener.destroy(languageService, handleLogOps);
	        logOpsListener = null;
	        handleLogOps = null;
	      }
	
	      // A mode is switched back off only if it was seen off at startup. A null recorded state
	      // means that setup step never ran, so nothing is touched.
	      if ((initialFlushLogPerStep != null) && (!initialFlushLogPerStep.booleanValue()))
	      {
	        try
	        {
	          ILanguageService_1_2Helper.narrow(languageService)
	            .FlushLogPerStep(false);
	        }
	        catch (Throwable t)
	        {
	          logger.warn("Could not return FlushLogPerStep state to false for SAS Language Service.", t);
	        }
	
	      }
	
	      if ((initialSuspendOnError != null) && (!initialSuspendOnError.booleanValue()))
	      {
	        try
	        {
	          languageService.SuspendOnError(false);
	        }
	        catch (Throwable t)
	        {
	          logger.warn("Could not return SuspendOnError state to false for SAS Language Service.", t);
	        }
	      }
	
	      if ((initialAsync != null) && (!initialAsync.booleanValue()))
	      {
	        try
	        {
	          languageService.Async(false);
	        }
	        catch (Throwable t)
	        {
	          logger.warn("Could not return Async state to false for SAS Language Service.", t);
	        }
	      }
	
	      if (parentsListener != null)
	      {
	        try
	        {
	          // The final flush runs after the listeners are detached and the modes restored.
	          // Lines still buffered reach the listener before the reference to it is dropped.
	          flushLines(parentsListener, languageService);
	        }
	        catch (Throwable t)
	        {
	          logger.warn("Could not flush remaining log from SAS Language Service.", t);
	        }
	
	        parentsListener = null;
	      }
	      cx = null;
	      iomCorbaObject = null;
	    }
	  }
	  
	  /**
	   * Uses the current fields. After cleanup, sasLanguage is null and both flushes return
	   * without doing anything.
	   */
	  public void flushLines()
	    throws ServiceException
	  {
	    try
	    {
	      flushLogLines(parentsListener, sasLanguage);
	      flushListLines(parentsListener, sasLanguage);
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }
	  
	  
	  
	  
	  
	  
	  
	  
	  
	  /**
	   * Takes the service as a parameter so cleanup can flush through its local reference after
	   * the field has been cleared.
	   */
	  protected void flushLines(AsyncLanguageServiceListener asyncLanguageServiceListener, ILanguageService sasLanguage)
	    throws ServiceException
	  {
	    try
	    {
	      flushLogLines(asyncLanguageServiceListener, sasLanguage);
	      flushListLines(asyncLanguageServiceListener, sasLanguage);
	    }
	    catch (Throwable t)
	    {
	      throw new ServiceException(t);
	    }
	  }
	  
	  
	  
	  
	  
	  /**
	   * Pulls list lines in batches of up to 1000 until a batch comes back short. For example,
	   * 2500 buffered lines take calls returning 1000, 1000 and 500. Exactly 1000 lines take a
	   * second call that returns 0.
	   */
	  protected void flushListLines(AsyncLanguageServiceListener asyncLanguageServiceListener, ILanguageService sasLanguage)
	    throws GenericError
	  {
	    if (isMonitoringList())
	    {
	      if (sasLanguage == null) {
	        return;
	      }
	      CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
	      LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
	      StringSeqHolder listLines = new StringSeqHolder();
	      int countListLines = 0;
	      int numLinesRequested = 1000;
	      do
	      {
	        sasLanguage.FlushListLines(numLinesRequested, carriageControls, lineTypes, listLines);
	
	        countListLines = listLines.value.length;
	        if (countListLines > 0)
	        {
	          // With no listener, the lines go to this class's info log, marked [E] when any line
	          // type is an error.
	          if (asyncLanguageServiceListener == null)
	          {
	            boolean hasError = AsyncLanguageLogEventOperations.hasErrorLine(lineTypes.value);
	            logger.info(this + "> " + "AsyncLanguageService.flushListLines" + ": " + "listLines" + "(" + listLines.value.length + ")" + (hasError ? "[E]" : "") + "=" + 
	            	Arrays.toString(listLines.value));
	          } else {
	            asyncLanguageServiceListener.StepListLines(carriageControls.value, lineTypes.value, listLines.value);
	          }
	        }
	      }
	      while (countListLines == numLinesRequested);
	    }
	  }
	  




	  



	  /**
	   * Flushes the log lines to the listener, or to the log when there is no listener.
	   * @param asyncLanguageServiceListener listener receiving the log lines.
	   * @throws GenericError an exception retrieving or processing log lines.
	   */
	  protected void flushLogLines(AsyncLanguageServiceListener asyncLanguageServiceListener, ILanguageService sasLanguage)
	    throws GenericError
	  {
	    // Same batching as the list flush: it repeats while a full batch of 1000 comes back.
	    // Unlike list lines, it runs whatever the monitoring flag says.
	    if (sasLanguage == null) {
	      return;
	    }
	    CarriageControlSeqHolder carriageControls = new CarriageControlSeqHolder();
	    LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
	    StringSeqHolder logLines = new StringSeqHolder();
	    int countLogLines = 0;
	    int numLinesRequested = 1000;
	    do
	    {
	      sasLanguage.FlushLogLines(numLinesRequested, carriageControls, lineTypes, logLines);
	
	      countLogLines = logLines.value.length;
	      if (countLogLines > 0)
	      {
	        if (asyncLanguageServiceListener == null)
	        {
	          boolean hasError = AsyncLanguageLogEventOperations.hasErrorLine(lineTypes.value);
	          logger.info(this + "> " + "AsyncLanguageService.flushLogLines" + ": " + "logLines" + "(" + logLines.value.length + ")" + (hasError ? "[E]" : "") + "=" + 
	            Arrays.toString(logLines.value));
	        } else {
	          asyncLanguageServiceListener.StepLogLines(carriageControls.value, lineTypes.value, logLines.value);
	        }
	      }
	    }
	    while (countLogLines == numLinesRequested);
	  }




	  /**
	   * Outputs basic debugging information from the SQL connection.
	   * @param sqlConnection the sql connection to use for getting information.
	   */
	  protected void debugInfo(Connection sqlConnection)
	  {
	    logger.debug("sqlConnection = [" + sqlConnection + "]");
	    try
	    {
	      logger.debug("  client info = [" + sqlConnection.getClientInfo() + "]");
	    }
	    catch (Throwable t)
	    {
	      logger.error("Error retrieving SQL connection information.", t);
	    }
	  }




	  /**
	   * Outputs basic debugging information from the SAS Workspace.
	   * @param iWorkspace sas workspace.
	   */
	  protected void debugInfo(IWorkspace iWorkspace)
	  {
	    if (logger.isDebugEnabled())
	    {
	      logger.debug("  iWorkspace = [" + iWorkspace + "]");
	      try
	      {
	        logger.debug("          ID = [" + iWorkspace.UniqueIdentifier() + "]");
	        logger.debug("        Name = [" + iWorkspace.Name() + "]");
	
	        IUtilities iUtilities = iWorkspace.Utilities();
	        logger.debug("  iUtilities = [" + iUtilities + "]");
	
	        IHostSystem iHostSystem = iUtilities.HostSystem();
	        logger.debug(" iHostSystem = [" + iHostSystem + "]");
	        logger.debug("     DNSName = [" + iHostSystem.DNSName() + "]");
	      }
	      catch (Throwable t)
	      {
	        logger.error("Error retrieving SAS Workspace information.", t);
	      }
	    }
	  }




	  /**
	   * Outputs basic debugging information from the SAS Data Service.
	   * @param iDataService sas data service.
	   */
	  protected void debugInfo(IDataService iDataService)
	  {
	    if (logger.isDebugEnabled())
	    {
	      logger.debug("iDataService = [" + iDataService + "]");
	      StringSeqHolder librefsHolder = new StringSeqHolder();
	      try
	      {
	        iDataService.ListLibrefs(librefsHolder);
	
	        String[] librefs = librefsHolder.value;
	        // This runs only with debug already on. When info is also enabled, each libref's data
	        // sets are listed, and a failing libref is logged without stopping the others.
	        // Otherwise only the libref names are printed.
	        if (logger.isInfoEnabled())
	        {
	          logger.debug("     librefs = " + librefs.length);
	          for (String libref : librefs)
	          {
	            try
	            {
	              ILibref useLibref = iDataService.UseLibref(libref);
	              StringSeqHolder dataSetsHolder = new StringSeqHolder();
	              useLibref.ListDataSets(dataSetsHolder);
	              String[] value = dataSetsHolder.value;
	
	              logger.debug("     libref: " + libref + ", " + (
	                value == null ? "no files" : "files=" + Arrays.asList(value)));
	            }
	            catch (Exception e)
	            {
	              logger.debug("     libref: " + libref + ", " + e.toString());
	            }
	          }
	        }
	        else
	        {
	          logger.debug("     librefs = " + librefs.length + ": " + Arrays.asList(librefs));
	        }
	      }
	      catch (Throwable t)
	      {
	        logger.error("Error retrieving SAS Data Service libref information.", t);
	      }
	    }
	  }


	  /**
	   * Retrieves the SYSERR values from SAS for use as common error values.
	   * @return resulting map of SYSERR, SYSERRORTEXT, SYSCC, and SYSRC.
	   * @throws ServiceException an exception querying for the information.
	   * @throws UserException Corba user exception.
	   */
	  public Map<String,String> getCommonErrorVars()
	    throws ServiceException, UserException {
	  	
	    // Every one of the four names is a key in the result, in this order. A variable with no
	    // matching row keeps a null value.
	    Map<String,String> outputMacroVariables =
	    	this.getMacroVarValues("SYSERR", "SYSERRORTEXT", "SYSCC", "SYSRC");
	    return outputMacroVariables;
	  }

	  /**
	   * Retrieves values for specified (by name) macro parameters from SAS.
	   * @param macroNames SAS macro parameter names
	   * @return macro parameters and their values.
	   * @throws UserException Corba user exception.
	   * @throws ServiceException an exception querying for the information.
	   */
	  public Map<String,String> getMacroVarValues(
			  String... macroNames)
	    throws UserException, ServiceException
	  {
	    // getWorkspace throws once the object is closed, so this query needs a live session.
	    IWorkspace iWorkspace = getWorkspace();
	    if (logger.isDebugEnabled()) {
	      logger.debug("Finding IOM data service interface of IOM workspace (" + iWorkspace + ").");
	    }
	
	    IDataService dataService = iWorkspace.DataService();
	
	    Map<String,String> outputParameterMap = 
	    		new LinkedHashMap<String, String>();
	
	    boolean print = logger.isDebugEnabled();
	
	    // sashelp.vmacro can hold one variable in several rows. The rows share a name and have
	    // increasing offsets. Ordering by name and offset keeps each variable's pieces together
	    // and in sequence.
	    String QUERY = "SELECT scope, name, offset, value FROM sashelp.vmacro";
	    StringBuffer fullQuery = new StringBuffer(QUERY);
	    // With no names given, the WHERE clause is left out and every macro variable is returned.
	    if ((macroNames != null) && (macroNames.length > 0)) {
	      String sep = "";
	      fullQuery.append(" WHERE UPPER(name) in (");
	      for (String name : macroNames) {
	        // single quotes are doubled so the name stays inside the string literal
	        fullQuery.append(sep).append("'").append(name.toUpperCase().replace("'", "''")).append("'");
	        sep = ",";
	        // Seeds the map in the caller's order and spelling, so requested variables come first
	        // and missing ones are null.
	        outputParameterMap.put(name, null);
	      }
	      fullQuery.append(")");
	    }
	    fullQuery.append(" ORDER BY name, offset, value");
	
	    if (print) logger.debug("macro results query: " + fullQuery);
	
	    IDBMSConnection connection = null;
	    try
	    {
	      Set<String> outputParamNames = new LinkedHashSet<String>();
	      if (macroNames != null) {
	    	for (String outputParameterName : macroNames) {
	    		outputParamNames.add(outputParameterName.toUpperCase());
	    	}
	      }
	
	      IntHolder warning = new IntHolder();
	      StringHolder warningMessage = new StringHolder();
	      IntHolder bookmarkLength = new IntHolder();
	      IntHolder numberColumns = new IntHolder();
	      StringSeqHolder columnNames = new StringSeqHolder();
	      LongSeqHolder columnTypes = new LongSeqHolder();
	      LongSeqHolder columnLengths = new LongSeqHolder();
	      StringSeqHolder columnLabels = new StringSeqHolder();
	      StringSeqHolder formatNames = new StringSeqHolder();
	      ShortSeqHolder formatWidths = new ShortSeqHolder();
	      ShortSeqHolder formatDecimals = new ShortSeqHolder();
	      ShortSeqHolder formatLengths = new ShortSeqHolder();
	      StringSeqHolder informatNames = new StringSeqHolder();
	      ShortSeqHolder informatWidths = new ShortSeqHolder();
	      ShortSeqHolder informatDecimals = new ShortSeqHolder();
	      OctetSeqHolder sortedBy = new OctetSeqHolder();
	      IntHolder logicalRecordCount = new IntHolder();
	      IntHolder physicalRecordCount = new IntHolder();
	      VariableArray2dOfStringHolder characterValues = new VariableArray2dOfStringHolder();
	      VariableArray2dOfDoubleHolder numericValues = new VariableArray2dOfDoubleHolder();
	      VariableArray2dOfOctetHolder missingNumericValues = new VariableArray2dOfOctetHolder();
	      OctetSeqHolder bookmarks = new OctetSeqHolder();
	      IntHolder status = new IntHolder();
	
	      // A throw-away SQLVIEW connection is used for this one query. It is disconnected and
	      // released in the finally block.
	      connection = dataService.ConnectToDBMS("SQLVIEW", "", warning, warningMessage);
	      if (print) logger.debug("macro results connect: warning=" + warning.value + ", warningMessage=\"" + 
	    		  warningMessage.value+ "\"");
	
	      IDataSet iDataSet = connection.ExecuteQuery(fullQuery.toString(), true, bookmarkLength, warning, warningMessage);
	      if (print) logger.debug("macro results execute: warning=" + warning.value + ", warningMessage=\"" + warningMessage.value + "\"");
	
	      iDataSet.GetColumnDefs(new boolean[0], 
	    		  numberColumns, columnNames, columnTypes, 
	    		  columnLengths, columnLabels, formatNames, 
	    		  formatWidths, formatDecimals, formatLengths, 
	    		  informatNames, informatWidths, informatDecimals, 
	    		  sortedBy);
	      if (print) logger.debug("macro results numberColumns=" + numberColumns.value);
	      List<String> columnNamesList = Arrays.asList(columnNames.value);
	      if (print) logger.debug("macro results columnNames=" + columnNamesList);
	
	      iDataSet.GetRecordCounts(logicalRecordCount, physicalRecordCount);
	      if (print) logger.debug("macro results logicalRecordCount=" + logicalRecordCount.value + ", physicalRecordCount=" + physicalRecordCount.value);
	      
	      // Reads all logical records in a single call, starting from the first one.
	      iDataSet.ReadRecords(
	    		  0, 
	    		  0, 
	    		  new byte[0], 
	    		  logicalRecordCount.value, 
	    		  0, 
	    		  characterValues, 
	    		  numericValues, 
	    		  missingNumericValues, 
	    		  bookmarks, 
	    		  status);
	      if (print) logger.debug("macro results read: status=" + status.value);
	      double[][] doubleValues = numericValues.value;
	      String[][] stringValues = characterValues.value;
	      int rowCount = stringValues.length;
	
	      String currentMacroName = null;
	      StringBuffer currentMacroValue = new StringBuffer();
	      for (int i = 0; i < rowCount; i++)
	      {
	        String[] strings = stringValues[i];
	        if (print) {
	          logger.debug("macro results [" + i + "] strings=" + strings.length);
	          for (int index=0; index<strings.length; index++) {
	            logger.debug("macro results [" + i + "] string[" + index + "] = \"" + strings[index] + "\"");
	          }
	        }
	        double[] doubles = doubleValues[i];
	        if (print) {
	          logger.debug("macro results [" + i + "] doubles=" + doubles.length);
	          for (int index=0; index<doubles.length; index++) {
	            logger.debug("macro results [" + i + "] double[" + index + "] = " + doubles[index] + "");
	          }
	        }
	
	        // The index positions follow the SELECT. Character columns are scope, name and value,
	        // so name is [1] and value is [2]. The only numeric column is offset, at [0].
	        double offset = doubles[0];
	        String name = strings[1].trim();
	        String value = strings[2].trim();
	        if (print) logger.debug("macro results PUT name=\"" + name + "\", offset=" + offset + ", value=\"" + value + "\"");
	
	        // A change of name means the previous variable is complete, so its joined value is
	        // stored and the buffer is cleared for the next one.
	        if (currentMacroName != null) {
	          if (!currentMacroName.equalsIgnoreCase(name)) {
	            if (print) logger.debug("macro results [" + i + "] PUT name=\"" + currentMacroName + "\", value=\"" + currentMacroValue + "\"");
	            outputParameterMap.put(currentMacroName, currentMacroValue.toString());
	            currentMacroValue.setLength(0);
	          }
	        }
	
	        // Offset 0 starts a new variable. Later pieces, with a nonzero offset, are appended
	        // after a single space. Each piece was trimmed, so a piece boundary always becomes
	        // exactly one space.
	        if (offset == 0.0) {
	          currentMacroName = name;
	        }
	        currentMacroValue.append(offset != 0.0 ? " " : "").append(value);
	      }
	
	      // The last variable has no following name change, so it is stored here.
	      if (currentMacroName != null) {
	        if (print) logger.debug("macro results PUT name=\"" + currentMacroName + "\", value=\"" + currentMacroValue + "\"");
	        outputParameterMap.put(currentMacroName, currentMacroValue.toString());
	      }
	    }
	    finally
	    {
	      // The connection is always disconnected and released, even when the query or the reads
	      // fail.
	      if (connection != null) {
	        connection.Disconnect();
	        connection._release();
	        connection = null;
	      }
	    }
	
	    return outputParameterMap;
	  }




	  /**
	   * Retrieves the value of the specified (by name) server option from SAS.
	   * @param optionName SAS option name
	   * @return the option value, or null if none.
	   * @throws ServiceException an exception querying for the information.
	   * @throws GenericError Corba user exception.
	   */
	  public String getServerOption(String optionName)
	    throws GenericError, ServiceException
	  {
	    String result = null;
	    IWorkspace iWorkspace = getWorkspace();
	    // Returns null when there is no workspace. A closed object throws from getWorkspace
	    // instead.
	    if (iWorkspace != null) {
	      ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", 
	    		  Locale.getDefault());
	      if (logger.isDebugEnabled()) {
	        logger.debug("Finding IOM option service interface of IOM workspace (" + iWorkspace + ").");
	      }
	      IUtilities iUtil = iWorkspace.Utilities();
	
	      IOptionService optionService = iUtil.OptionService();
	      IOptionService iOpts = optionService;
	
	      StringSeqHolder values = new StringSeqHolder();
	      String[] optionNames = { optionName };
	      DataTypeSeqHolder types = new DataTypeSeqHolder();
	      BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
	      BooleanSeqHolder isPortable = new BooleanSeqHolder();
	      GetErrorSeqHolder errorGetCodes = new GetErrorSeqHolder();
	      LongSeqHolder errorIndices = new LongSeqHolder();
	      StringSeqHolder errorMsgs = new StringSeqHolder();
	
	      iOpts.GetOptions(
	    		  optionNames, 
	    		  types, 
	    		  isPortable, 
	    		  isStartupOnly, 
	    		  values, 
	    		  errorIndices, 
	    		  errorGetCodes, 
	    		  errorMsgs);
	
	      // errorIndices holds positions into the error arrays. Only the first entry is checked,
	      // since exactly one option is requested.
	      if ((errorIndices.value != null) && (errorIndices.value.length > 0)) {
	        int errIndex = errorIndices.value[0];
	        String errMsg = errorMsgs.value[errIndex];
	        int errCode = errorGetCodes.value[errIndex].value();
	        // A nonzero code is a failure and throws. Code 0 still carries a message, which is
	        // only logged as a warning.
	        if (errCode != 0) {
	          String msgPattern = rb.getString("AsyncLanguageService.sas.option.failed.fmt.txt");
	          String msg = MessageFormat.format(msgPattern, optionName, errMsg);
	          logger.warn(msg);
	          throw new ServiceException(msg);
	        }
	        String msgPattern = rb.getString("AsyncLanguageService.sas.option.message.fmt.txt");
	        String msg = MessageFormat.format(msgPattern, optionName, errMsg);
	        logger.warn(msg);
	      }
	
	      // Null when the server returns no value array, or an empty one.
	      result = values.value == null ? null : values.value.length == 0 ? null : values.value[0];
	    }
	    return result;
	  }




	  /**
	   * create a new SQL connection to SAS.
	   * @param jdbcProperties 
	   * 	Properties to use, if any.
	   * @return SQL Connection to SAS.
	   * @throws ServiceException exception creating the underlying workspace / data service.
	   * @throws SQLException exception creating the SQL connection.
	   */
	  protected Connection getSqlConnection(
			  Properties jdbcProperties)
			  throws 
			  	ServiceException, 
			  	SQLException {
	  	

	    // Returns null after cleanup, because cleanup clears sasWorkspace.
	    if (sasWorkspace == null) return null;
	
	    IDataService iDataService = null;
	    try{
	      iDataService = sasWorkspace.DataService();
	      if ((logger.isDebugEnabled()) || (logger.isInfoEnabled())) {
	        this.debugInfo(iDataService);
	      }
	    }
	    catch (Throwable t)
	    {
	      logger.error("Error retrieving SAS Data Service from SAS Workspace.", t);

	      throw new ServiceException(t);
	    }

	    Connection connection;
	    try
	    {
	      connection = 
	    		  new MVAConnection(iDataService, jdbcProperties == null ? 
	    				  new Properties() : jdbcProperties);
	    }
	    catch (SQLException t)
	    {
	      throw t;
	    }
	    catch (Throwable t)
	    {
	      logger.error("Error opening JDBC connection to SAS Workspace.", t);

	      throw new ServiceException(t);
	    }

	    // Registered only once the connection opened, so cleanup closes it if the caller has not
	    // already.
	    sqlCxs.add(connection);
	    if ((logger.isDebugEnabled()) || (logger.isInfoEnabled())) {
	      debugInfo(connection);
	    }
	
	    return connection;
	  }

	  /**
	   * closes the given sql connection.
	   * @param sqlConnection connection to be closed.
	   */
	  public void closeSqlConnection(Connection sqlConnection)
	  {
	    if (sqlConnection != null)
	    {
	      // The connection is removed before close, so it is unregistered even if close fails.
	      // Passing a connection that was never registered just closes it.
	      sqlCxs.remove(sqlConnection);
	      try
	      {
	        sqlConnection.close();
	      }
	      catch (Throwable t)
	      {
	        logger.warn("Could not close sql connection upon close of Async Language Service.", t);
	      }
	    }
	  }


	  private boolean isMonitoringList() {
	    return monitoringList;
	  }

	  private void setMonitoringList(boolean monitoringList) {
	    this.monitoringList = monitoringList;
	  }
}
