/*
 * Receives SAS log and listing output lines as a servant advised on a language service and
 * forwards them to an AsyncLanguageServiceListener. connect and destroy follow the same advise,
 * unadvise and listener-clearing sequence as the language events forwarder. Log lines are
 * forwarded whenever a listener is set. Listing lines also require monitorList. With no listener,
 * lines are dropped without logging. hasErrorLine is a static scan of the line types in one batch.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SASEvents.ILanguageLogEventHelper;
import com.ralnoro.iom.SASEvents.ILanguageLogEventOperations;
import com.ralnoro.iom.SASEvents.ILanguageLogEventPOATie;
import com.ralnoro.iom.orb.EventUtil;
import com.ralnoro.services.ServiceException;

import org.apache.log4j.Logger;

/**
 * Forwards SAS language log and list lines to an {@link AsyncLanguageServiceListener}.
 */
class AsyncLanguageLogEventOperations implements ILanguageLogEventOperations {

  private Logger logger = Logger.getLogger(getClass());

  /**
   * Shared by advise and unadvise so both refer to the log event interface.
   */
  static final String eventID = ILanguageLogEventHelper.id();

  private AsyncLanguageServiceListener listener = null;
  private boolean monitorList = true;

  public AsyncLanguageLogEventOperations(AsyncLanguageServiceListener listener, boolean monitorList) {
    this.monitorList = monitorList;
    this.listener = listener;
  }

  public Integer connect(ILanguageService sasLanguage) throws ServiceException {
    try {
      ILanguageLogEventPOATie eventServant = new ILanguageLogEventPOATie(this);
      int handle = EventUtil.advise(sasLanguage, eventID, eventServant);
      return handle;
    } catch (Throwable t) {
      // Wraps any failure, Errors included, in the service's checked exception.
      throw new ServiceException(t);
    }
  } // connect()

  public void destroy(ILanguageService sasLanguage, Integer handle) {
    if (handle != null) {
      try {
        EventUtil.unadvise(sasLanguage, eventID, handle);
      } catch (Throwable t) {
        // Logged only, so the listener is still cleared even if unregistering fails.
        logger.warn("Could not unregister SAS Language Log Events listener.", t);
      }
      listener = null;
    }
  } // destroy()

  public void AbortLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
    if (listener != null) {
      listener.AbortLogLines(carriageControls, lineTypes, lines);
    }
  } // AbortLogLines()

  public void AbortListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
    // A forwarder built with monitorList false passes on log output but never listing output.
    if (listener != null && monitorList) {
      listener.AbortListLines(carriageControls, lineTypes, lines);
    }
  } // AbortListLines()

  public void StepLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
    if (listener != null) {
      listener.StepLogLines(carriageControls, lineTypes, lines);
    }
  } // StepLogLines()

  public void StepListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines) {
    if (listener != null && monitorList) {
      listener.StepListLines(carriageControls, lineTypes, lines);
    }
  } // StepListLines()

  /**
   * Stops at the first line type with value 6 and returns true; an empty array returns false.
   */
  public static boolean hasErrorLine(LineType[] lineTypes) {
    boolean hasError = false;
    for (LineType lt : lineTypes) {
      int value = lt.value();
      // 6 is the error line type
      if (value == 6) {
        hasError = true;
        break;
      }
    }
    return hasError;
  } // hasErrorLine()

} // AsyncLanguageLogEventOperations
