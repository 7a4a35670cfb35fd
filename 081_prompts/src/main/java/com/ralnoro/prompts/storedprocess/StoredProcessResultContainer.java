/*
 * Tracks one stored process execution for the prompts layer. setOutput binds the execution handle.
 * After that, the getters for status, exception, log and synchronicity ask that handle, and they
 * fall back to locally held values when there is no handle or a remote call fails. As a status
 * listener, executionStatusChanged passes each status other than 1 to the mediator and, for status
 * 3, the output parameters. It then records the status and fires a "status" property change. The
 * log is read at most once after the execution leaves status 1 and is cached with its length.
 * Logging goes through a logger created on first use.
 */
package com.ralnoro.prompts.storedprocess;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface;
import com.ralnoro.services.storedprocess.OutputParameterInterface;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Holds the result of a stored process execution and passes execution status changes
 * on to the mediator and to registered property change listeners.
 */
final class StoredProcessResultContainer implements ResultContainer, PropertyChangeSource,
    ExecutionStatusListener2Interface {

  /**
   * Cached first execution exception. getException overwrites it only when the handle reports at
   * least one, so otherwise the last value seen is kept.
   */
  private Exception exception;

  private String executionLog = "";

  /**
   * -1 until a log read is attempted. After that it holds the cached log's length, so it is at
   * least 0.
   */
  private int logLength = -1;

  private Execution2Interface output;

  /**
   * Value recorded by setStatus, -1 before any change. getStatus returns it only when there is no
   * handle or the remote status call fails.
   */
  private int status = -1;

  private LoggerFactoryInterface factory;

  private CommonLoggerInterface logger;
  
  private PropertyChangeSupport pcs = null;
  
  private StoredProcessMediatorImpl mediator;

  /**
   * @param mediator the mediator that receives status changes and output parameters
   */
  StoredProcessResultContainer(StoredProcessMediatorImpl mediator) {
    // Created here so listeners can register before the first status change arrives.
    pcs = new PropertyChangeSupport(this);
    this.mediator = mediator;
  }
  
  /**
   * @see ResultContainer#getException()
   */
  public Exception getException() {
    if (null != output) {
      try {
        ExecutionException[] array = output.getExceptions();
        if (array.length > 0) {
          // With three exceptions, for example, only array[0] is kept and the count 3 is logged.
          exception = array[0]; // We will only return the first exception.
          getLogger().debug("getException() returning a single exception.");
          if (array.length > 1) {
            getLogger().debug("getException(), size of exceptions array is:", Integer.toString(array.length));
          }            
        }
      } catch (RemoteException e) {
        // On a remote failure the previously cached exception, possibly null, is returned.
        getLogger().error(e.getMessage(), e);
      }       
    }
    if (null == exception) {
      getLogger().debug("getException() returns null.");
    }
    return exception;
  }

  public String getExecutionLog() {
    // The empty string means "not read yet", so an empty log is read again on every call.
    if ("".equals(executionLog)) {
      try {
        // status 1: still executing
        if (null != output && output.getStatus() != 1) {
          // The log is read only after the execution has left status 1. While it is still running
          // the cache stays empty, so a later call retries.
          executionLog = output.readSASLog(1, -1);
          getLogger().debug("getExecutionLog() called output.readSASLog()");
        }
      } catch (TransportException e) {
        // Transport, remote and state failures store the chained stack trace as the log text
        // instead of throwing, so callers always receive a string.
        StringBuffer buf = ChainedException.printStackTrace(e, new StringBuffer(), true);
        executionLog = buf.toString();
      } catch (RemoteException e) {
        StringBuffer buf = ChainedException.printStackTrace(e, new StringBuffer(), true);
        executionLog = buf.toString();
      } catch (IllegalStateException e) {
        StringBuffer buf = ChainedException.printStackTrace(e, new StringBuffer(), true);
        executionLog = buf.toString();
      }
      // Keeps the cache non-null when the read returns null, so the length below can be computed.
      if(null == executionLog) {
        executionLog = "";
      }
      logLength = executionLog.length();
    }
    return executionLog;
  }

  public int getLengthOfExecutionLog() {
    // Triggers a read when none was attempted or the cache is still empty. After that call
    // logLength is at least 0.
    if(logLength == -1 || "".equals(executionLog)) {
      getExecutionLog();
    }
    return logLength;
  }

  public Object getOutput() {    
    return output;
  }

  public int getStatus() {
    if (null != output) {
      try {        
          // A live status from the handle takes precedence over the stored field.
          int retVal = output.getStatus();
          getLogger().debug("getStatus() from output obj is", Integer.toString(retVal));
          return retVal;
      } catch (RemoteException e) {
        getLogger().error(e.getMessage(), e);
      }       
    }    
    return status;
  }

  public LoggerFactoryInterface getLoggerFactory() {
    return factory;
  }

  public void setLoggerFactory(LoggerFactoryInterface factory) {
    this.factory = factory;
  }

  /**
   * This is not used by the Stored Process Mediator. Use the setOutput method instead.
   */
  public final void setException(Exception exception) {
    // No implementation is provided.
  }

  /**
   * This is not used by the Stored Process Mediator. Use the setOutput method instead.
   */
  public final void setExecutionLog(String log) {
    // No implementation is provided.
  }

  /**
   * @param output A Execution2Interface object.
   */
  public final void setOutput(Object output) {
    // Null is rejected by the argument check before the type test runs.
    ValidateArg.notNull(output, "output");    
    if (output instanceof Execution2Interface) {
      this.output = (Execution2Interface) output;      
    } else {
      throw new IllegalArgumentException("This method requires an instance of Execution2Interface.");
    }
  }  

  /**
   * Fires a "status" property change and stores the new status.
   */
  public final void setStatus(int status) {
    // The event is fired before the field changes, so it carries the previous value, for example
    // -1 then 3 on the first change.
    pcs.firePropertyChange("status", this.status, status);
    this.status = status;
  }

  /**
   * @see Execution2Interface#abort()
   */
  public boolean abort() {
    boolean retVal = false;
    // Only asynchronous executions are aborted. The result is true only when abort returns without
    // a transport or remote failure.
    if (isAsynchronous() && (null != output)) {
      try {
        output.abort();
        retVal = true;
      } catch (TransportException e) {
        getLogger().error(e.getMessage(), e);
      } catch (RemoteException e) {
        getLogger().error(e.getMessage(), e);
      }
    }
    return retVal;
  }

  /**
   * @see Execution2Interface#destroy()
   */
  public void destroy() {
    if (null != output) {
      try {
        output.destroy();
      } catch (TransportException e) {
        getLogger().error(e.getMessage(), e);
      } catch (RemoteException e) {
        getLogger().error(e.getMessage(), e);
      } catch (IllegalStateException e) {
        getLogger().error(e.getMessage(), e);
      } catch (ConnectionFactoryException e) {
        getLogger().error(e.getMessage(), e);
      }
    }
    // getLogger rebuilds the logger from the factory if the container is used again after this.
    logger = null;
  }

  /**
   * @see ResultContainer#isAsynchronous()
   */
  public boolean isAsynchronous() {    
    if (output != null) {
      try {
        boolean retVal;
        // Inverts isSynchronous. No handle or a remote failure gives false, which also makes abort
        // do nothing.
        if (output.isSynchronous()) {
          retVal = false;
        } else {
          retVal = true;          
        }
        getLogger().debug("isAsynchronous() returns:", Boolean.toString(retVal));
        return retVal;
      } catch (RemoteException e) {
        getLogger().error("Exception thrown by Execution2Interface.isSynchronous()", e);
        return false;
      }
    }
    return false;
  }

  private CommonLoggerInterface getLogger() {
    if (null == logger) {      
      if (null != factory) {
        // The factory's logger is preferred. The Log4J fallback is used when the factory is null
        // or returns null.
        logger = factory.makeNewLoggerInstance(getClass().getName());
      }
      // use the internal class logger if the factory is null (or something happened to it).
      if (null == logger) {
        logger = (new Log4JFactory()).makeNewLoggerInstance(getClass().getName());
      }
    }
    return logger;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    pcs.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs.removePropertyChangeListener(listener);
  }
  
  public void executionStatusChanged(Execution2Interface storedProcessExecution) throws RemoteException {
    int executionStatus = storedProcessExecution.getStatus();
    switch(executionStatus) {
      // Status 1 is only logged. The mediator, the stored status and the listeners are left
      // unchanged.
      case 1:
        getLogger().debug("executionStatusChanged() Execution started.");
        break;
      default:
        getLogger().debug("executionStatusChanged() completed:", Integer.toString(executionStatus));
        try {
          // The mediator receives the status first. Output parameters are applied afterwards, and
          // only for status 3.
          mediator.setPromptValue(executionStatus);        
          // Update the stored process output parameters (status 3)
          if(storedProcessExecution.getStatus() == 3) {
            List<OutputParameterInterface> params = storedProcessExecution.getOutputParameters();
            mediator.applyOutputs(params);
          }
        } catch (InvalidPromptValueException e) {
          getLogger().error(e.getMessage(), e);
          // Prompt and transport failures are rethrown as RemoteException carrying only the
          // message. The setStatus call is then skipped, so listeners see no change.
          throw new RemoteException(e.getMessage());
        } catch (TransportException e) {
          getLogger().error(e.getMessage(), e);
          throw new RemoteException(e.getMessage());
        }        
        // Listeners learn the new status only after the mediator has been updated.
        setStatus(executionStatus);       
    }
  }
}
