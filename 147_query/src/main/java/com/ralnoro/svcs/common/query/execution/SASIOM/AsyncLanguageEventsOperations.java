/*
 * Receives SAS language events as a servant advised on a language service and passes each event to
 * an AsyncLanguageServiceListener. connect wraps this object in a POA tie and advises the service,
 * returning a handle. destroy uses that handle to unadvise and then drops the listener. When no
 * listener is set, each event method logs the event and its argument at info level instead of
 * forwarding it.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Helper;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Operations;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1POATie;
import com.ralnoro.iom.orb.EventUtil;
import com.ralnoro.services.ServiceException;

import org.apache.log4j.Logger;

/**
 * Forwards SAS language events to an {@link AsyncLanguageServiceListener}, or logs them when none is set.
 */
class AsyncLanguageEventsOperations implements ILanguageEvents_1_1Operations {

  private Logger logger = Logger.getLogger(getClass());

  /**
   * The same ID is used to advise and to unadvise, so both calls target one event interface.
   */
  static final String eventID = ILanguageEvents_1_1Helper.id();

  private AsyncLanguageServiceListener listener = null;
  private boolean monitorList = true;

  public AsyncLanguageEventsOperations(AsyncLanguageServiceListener listener, boolean monitorList) {
    this.monitorList = monitorList;
    this.listener = listener;
  }

  public Integer connect(ILanguageService sasLanguage) throws ServiceException {
    try {
      // The tie adapts this plain operations object into a servant the ORB can dispatch calls to.
      ILanguageEvents_1_1POATie eventServant = new ILanguageEvents_1_1POATie(this);
      int handle = EventUtil.advise(sasLanguage, eventID, eventServant);
      // Autoboxed to Integer; destroy treats a null handle as never connected.
      return handle;
    } catch (Throwable t) {
      // Any failure, Errors included, is wrapped so callers deal with a single checked exception
      // type.
      throw new ServiceException(t);
    }
  } // connect()

  public void destroy(ILanguageService sasLanguage, Integer handle) {
    // With a null handle nothing happens, and the listener stays attached and keeps receiving
    // events.
    if (handle != null) {
      try {
        EventUtil.unadvise(sasLanguage, eventID, handle);
      } catch (Throwable t) {
        // An unadvise failure is only logged, so the listener is still cleared below.
        logger.warn("Could not unregister SAS Language Events listener.", t);
      }
      listener = null;
    }
  } // destroy()

  public void SubmitComplete(int sasrc) {
    if (listener == null) {
      // For example, sasrc 0 is logged as this object's string followed by >
      // LanguageEventsListener.SubmitComplete: sasrc="0".
      logger.info(this + ">" + " LanguageEventsListener.SubmitComplete: sasrc=" + "\"" + sasrc + "\"");
    } else {
      listener.SubmitComplete(sasrc);
    }
  } // SubmitComplete()

  public void ProcStart(String procname) {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.ProcStart: procname=" + "\"" + procname + "\"");
    } else {
      listener.ProcStart(procname);
    }
  } // ProcStart()

  public void ProcComplete(String procname) {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.ProcComplete: procname=" + "\"" + procname + "\"");
    } else {
      listener.ProcComplete(procname);
    }
  } // ProcComplete()

  public void DatastepStart() {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.DatastepStart");
    } else {
      listener.DatastepStart();
    }
  } // DatastepStart()

  public void DatastepComplete() {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.DatastepComplete");
    } else {
      listener.DatastepComplete();
    }
  } // DatastepComplete()

  public void StepError() {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.StepError");
    } else {
      listener.StepError();
    }
  } // StepError()

  public void GlobalstmtComplete(String stmt) {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.GlobalstmtComplete: stmt=" + "\"" + stmt + "\"");
    } else {
      listener.GlobalstmtComplete(stmt);
    }
  } // GlobalstmtComplete()

  public void GlobalstmtError(String stmt) {
    if (listener == null) {
      logger.info(this + ">" + " LanguageEventsListener.GlobalstmtError: stmt=" + "\"" + stmt + "\"");
    } else {
      listener.GlobalstmtError(stmt);
    }
  } // GlobalstmtError()

} // AsyncLanguageEventsOperations
