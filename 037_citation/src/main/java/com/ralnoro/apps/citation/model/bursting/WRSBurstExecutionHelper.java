package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.user.AsyncTaskManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CancellableRunnable;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.util.sgml.SGMLException;
import com.ralnoro.report.output.management.OutputDriverInterface;
import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.OutputManagementFacade;
import com.ralnoro.report.output.management.bursting.BurstDirective;
import com.ralnoro.report.output.management.configuration.OutputManagementConfiguration;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class is task-oriented, an "execution helper"
 * 
 */
public class WRSBurstExecutionHelper {

  private static final String PROP_EMAIL_SERVER = "Email.Host";

  private static final String EMAIL_SERVER = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(PROP_EMAIL_SERVER);
  /**
   * Defaults to port 25 when unset.
   */
  private static final String EMAIL_PORT = PropertyHelper.getProperty("Email.Port", "25");

  private SessionScopeManager _session;
  private WRSBurstDefInterface _burstDef;
  private boolean _sendEmailSummary;
  /**
   * Runs are tests unless setTest(false) is called.
   */
  private boolean _isTest = true;
  private StringWriter _writer;
  private Exception _exception;
  private AsyncHandler _asyncHandler;
  private CancellationAgent _cancellationAgent; // created prior to each export task
  private int _channelAgeInDays;

  public boolean isSendEmailSummary() {
    return _sendEmailSummary;
  }

  public void setSendEmailSummary(boolean sendEmailSummary) {
    this._sendEmailSummary = sendEmailSummary;
  }

  public void setChannelAgeInDays(int channelAgeInDays) {
    this._channelAgeInDays = channelAgeInDays;
  }

  public boolean isTest() {
    return _isTest;
  }

  public void setTest(boolean isTest) {
    this._isTest = isTest;
  }

  public WRSBurstExecutionHelper(SessionScopeManager session, WRSBurstDefInterface burstDef) {
    this._session = session;
    this._burstDef = burstDef;
    // Thrown after the fields are assigned, but the object is never returned.
    if (session == null || burstDef == null) {
      throw new IllegalArgumentException("Session or burst improperly null");
    }
  }

  public static final boolean SEND_EMAIL_SUMMARY = true;
  public static final boolean DO_NOT_SEND_EMAIL_SUMMARY = false;


  /**
   * returns true if job was started (no running job underway), else false
   * Start bursting asynchronously. After the burst is started, use
   * asyncOperationIsCurrentlyUnderway and ultimately waitForBurst() to track progress and return the results
   */
  public boolean startBurstAsync() {
    // Returns false without starting anything if a handler is still set.
    boolean rval = !asyncOperationIsCurrentlyUnderway();
    if (rval) {
      _asyncHandler = new AsyncHandler();
      _asyncHandler.initiateAsyncOperation();
    }
    return rval;
  }

  /**
   * runs the burst synchronously in the calling thread.
   * 
   * @throws BurstException
   */
  public void startBurstSync() throws BurstException {
    doTheBurstOrTest();
  }

  /**
   * returns true if an asynchronous job is underway.
   */
  public boolean asyncOperationIsCurrentlyUnderway() {
    return (_asyncHandler != null);
  }

  /**
   * Wait till the asynchronous burst finishes then return the accumulated contents
   * of the writer.
   */
  public String waitForBurst() throws BurstException {
    // Waits on the same monitor that run() notifies. An interrupt is only logged and the wait
    // continues, so this returns only after _asyncHandler is cleared.
    synchronized (this) {
      while (asyncOperationIsCurrentlyUnderway()) {
        try {
          wait();
        } catch (InterruptedException e) {
          getLog().log(40000, "Unexpected", e);
        }
      }
    }

    // Returned even when the burst failed; check getException() for that. The writer is never
    // replaced, so output from earlier runs is included.
    String rval = getWriter().getBuffer().toString();

    return rval;

  }

  /**
   * extract sparse test results, by parsing the XML returned by the output driver test functionality.
   * @throws BurstException
   */
  public BurstTestResult[] parseTestResultXML(String resultXML) throws BurstException {
	  BurstTestResult[] rval;
	  // Null or empty XML gives an empty array rather than a parse error.
	  if(CommonUtils.isEmpty(resultXML)){
		  rval = new BurstTestResult[0];
	  }else{
		  BurstTestResultParser parser = new BurstTestResultParser(resultXML);
		  try {
			rval = parser.parse();
		} catch (SGMLException e) {
			throw new BurstException(e, "Unexpected parse error");
		}
	  }
	  
	  return rval;
  }


  private void doTheBurstOrTest() throws BurstException {

    try {

      Log log = getLog();
      log.log(20000, "doTheBurstOrTest() begins: ", this);

      Writer diagnosisWriter = getWriter();


      // A new agent per run means cancel() affects only the run now underway.
      _cancellationAgent = new CancellationAgent(_session);



      // the email server is handled as an output manager configuration
      //
      // get the email server -- if no valid server, back errors instead of failing silently
      if (_sendEmailSummary || !isTest()) {
        if (CommonUtils.isEmpty(EMAIL_SERVER)) {
          String msg = _session.getL10N().processFormat("wrs.burstexecutionhelper.missingEmailProperty.fmt.txt",
              PROP_EMAIL_SERVER);
          throw new BurstException(msg);
        }
        OutputManagementConfiguration config = OutputManagementConfiguration.getInstance();
        // Set before the driver is obtained, so it is in place when output is generated.
        config.setProperty("MailServer.Name", EMAIL_SERVER);
        config.setProperty("MailServer.Port", EMAIL_PORT);
      }

      OutputManagementFacade outputManagementFacade = new OutputManagementFacade();

      Object lock = getRepositoryLock();
      BurstDirective directive = new BurstDirective(_cancellationAgent, lock);

      // Only test runs set these flags; a real run keeps the directive's own defaults.
      if (isTest()) {
        directive.setTestRun(true);
        directive.setTestRunEmailEnabled(_sendEmailSummary);
      }
      directive.setWriter(diagnosisWriter);
      directive.setChannelAge(_channelAgeInDays);
      OutputDriverInterface driver = outputManagementFacade.getDriver(this._burstDef.getImpl(), getSessionContext());
      driver.generateOutput(directive);

      try {
        // Closing a StringWriter has no effect, so later runs can still write to it.
        diagnosisWriter.close();
      } catch (IOException e) { // won't happen with StringWriter
      }

      // assuming failure, this will show the returned XML
      log.log(20000, "testBurst() ENDS: ", this, ", Output: \n", getWriter().getBuffer());

    } catch(BurstException e){
    	throw e;
    } catch (OutputManagementException e) {
      throw new BurstException(e, "Unexpected - testBurst()"); // no problem-specific diagnosis for this
    } catch (Exception e) {
      throw new BurstException(e, "Unexpected - testBurst()"); // no problem-specific diagnosis for this
    }
  }


  private Log getLog() {
    return getSession().getLog(this);
  }


  private SessionScopeManager getSession() {
    return _session;
  }

  /*
   * get a lock object. All methods that converge on the repository will enter this
   * lock.
   */
  private Object getRepositoryLock() {
    return getSession().getLocks().getRepositoryLock();
  }

  private SessionContextInterface getSessionContext() {
    return getSession().getSessionContext();
  }



  private StringWriter getWriter() {
    if (_writer == null) {
      // Created once with an initial capacity of 1000 characters and reused by every run.
      _writer = new StringWriter(1000);
    }
    return _writer;
  }

  public Exception getException() {
    return _exception;
  }

  public void clearException() {
    _exception = null;
  }

  private class AsyncHandler
  implements CancellableRunnable {


    public void initiateAsyncOperation() {
      AsyncTaskManager.instance().executeAsynchronously(_session, this);
    }

    public void run() {
      try {

        try {
          doTheBurstOrTest();
        } catch (Exception t) {
          // published through getException()
          _exception = t;
          getLog().log(30000, t);
        }
      } finally {
        // Clearing the handler and notifying under the same monitor as waitForBurst() keeps a
        // waiter from missing the wake-up.
        synchronized (WRSBurstExecutionHelper.this) {
          _asyncHandler = null;
          // wake up any threads waiting in waitForBurst()
          WRSBurstExecutionHelper.this.notifyAll();
        }

      }
    }

    /**
     * Does nothing before the first run has created an agent.
     */
    public void cancel() {
      if (_cancellationAgent != null) {
        _cancellationAgent.initiateCancellation();
      }
    }
  }

  @Override
  public String toString() {
    return "WRSBurstExecutionHelper for " + _burstDef;
  }


}
