package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.broker.flowengine.ListenerDispatch;
import com.ralnoro.services.events.broker.flowengine.RuntimeFlow;
import com.ralnoro.services.events.broker.util.ActiveTaskElement;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.events.broker.util.TaskRunnable;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

/**
 * A JMX MBean that exposes operations 
 * on the event broker service.
 */
@SASScope
public class EventBrokerServiceMBean extends AbstractMBean {

/**
   * Path to the mbean description
   */
  private static final String MBEAN_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.mBeanDesc.txt");

  /**
   * getDescription operation
   */
  private static final String GETDESCRIPTION_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.getDescriptionOperationDesc.txt");

  private static final String GETDESCRIPTION_METHOD_NAME = "getDescription";

  /**
   * getHost operation
   */
  private static final String GETHOST_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.getHostOperationDesc.txt");

  private static final String GETHOST_METHOD_NAME = "getHost";

  /**
   * update operation
   */
  private static final String UPDATE_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.updateOperationDesc.txt");

  /**
   * Exposed under the name "reconfigure", not "update". Each operation name registered here has to
   * match a public method of this class, because getTargetObject returns this.
   */
  private static final String UPDATE_METHOD_NAME = "reconfigure";

  /**
   * canProcess operation
   */
  private static final String CANPROCESS_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.canProcessOperationDesc.txt");

  private static final String CANPROCESS_METHOD_NAME = "canProcess";

  /**
   * canProcess parameter1
   */
  private static final String EVENTNAME_PARM_NAME
    = RB.getStringResource("EventBrokerServiceMBean.canProcessEventName.txt");

  private static final String EVENTNAME_PARM_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.canProcessEventNameDesc.txt");

  /**
   * canProcess parameter2
   */
  private static final String EVENTTYPE_PARM_NAME
    = RB.getStringResource("EventBrokerServiceMBean.canProcessEventType.txt");

  private static final String EVENTTYPE_PARM_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.canProcessEventTypeDesc.txt");

  /**
   * displayThreads operation
   */
  private static final String DISPLAYTHREADS_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.displayThreadsOperationDesc.txt");

  private static final String DISPLAYTHREADS_METHOD_NAME = "displayThreads";

  /**
   * killThread operation
   */
  private static final String KILLTHREAD_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.killThreadOperationDesc.txt");

  private static final String KILLTHREAD_METHOD_NAME = "killThread";

  /**
   * killThread parameter
   */
  private static final String THREADNAME_PARM_NAME
    = RB.getStringResource("EventBrokerServiceMBean.killThreadName.txt");

  private static final String THREADNAME_PARM_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.killThreadNameDesc.txt");

  /**
   * force EB shutdown operation
   */
  private static final String SHUTDOWN_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.shutdownDesc.txt");

  private static final String SHUTDOWN_METHOD_NAME = "shutdown";

  /**
   * quiesce EB shutdown operation
   */
  private static final String QUIESCE_METHOD_DESCRIPTION
    = RB.getStringResource("EventBrokerServiceMBean.quiesceDesc.txt");

  private static final String QUIESCE_METHOD_NAME = "quiesce";
  
  /**
   * Reference to the target EventBrokerService service
   */
  private EventBrokerService _targetService;

  private static final String VOID_TYPE_NAME = "void";
  private static final String STRING_TYPE_NAME = java.lang.String.class.getName();
  /**
   * The primitive name "boolean" is used because canProcess returns a primitive boolean.
   */
  private static final String BOOLEAN_TYPE_NAME = boolean.class.getName();
  /**
   * This is the wrapper class name, not "int", because canProcess declares an Integer parameter.
   */
  private static final String INT_TYPE_NAME = java.lang.Integer.class.getName();

  /**
   * Constructor for the MBean.  Builds the appropriate operation objects based
   * on the methods to be exposed.
   * 
   * @param targetService - the service that the MBean is exposing through JMX
   */
  public EventBrokerServiceMBean(final EventBrokerService targetService) {
    super(MBEAN_DESCRIPTION);
    // The target is required, since every exposed operation delegates to it.
    if (targetService == null) {
      throw new IllegalArgumentException();
    }
    _targetService = targetService;

    // Build the MBean/Service info for each supported operation
    addMBeanOperation(SHUTDOWN_METHOD_NAME, SHUTDOWN_METHOD_DESCRIPTION, null,
      VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

    // Quiesce and shutdown differ only in the flags they set on the event container. Quiesce sets
    // _stop, while shutdown also sets _drain.
    addMBeanOperation(QUIESCE_METHOD_NAME, QUIESCE_METHOD_DESCRIPTION, null,
        VOID_TYPE_NAME, MBeanOperationInfo.ACTION);

    addMBeanOperation(KILLTHREAD_METHOD_NAME, KILLTHREAD_METHOD_DESCRIPTION,
        new MBeanParameterInfo[] { new MBeanParameterInfo(THREADNAME_PARM_NAME,
            STRING_TYPE_NAME, THREADNAME_PARM_DESCRIPTION) }, 
            VOID_TYPE_NAME,
            MBeanOperationInfo.ACTION);

    addMBeanOperation(DISPLAYTHREADS_METHOD_NAME, DISPLAYTHREADS_METHOD_DESCRIPTION, null,
      STRING_TYPE_NAME, MBeanOperationInfo.INFO);

    addMBeanOperation(CANPROCESS_METHOD_NAME, CANPROCESS_METHOD_DESCRIPTION,
      new MBeanParameterInfo[] {
        new MBeanParameterInfo(EVENTNAME_PARM_NAME, STRING_TYPE_NAME, EVENTNAME_PARM_DESCRIPTION),
        new MBeanParameterInfo(EVENTTYPE_PARM_NAME, INT_TYPE_NAME, EVENTTYPE_PARM_DESCRIPTION) },
      BOOLEAN_TYPE_NAME, MBeanOperationInfo.INFO);

    addMBeanOperation(UPDATE_METHOD_NAME, UPDATE_METHOD_DESCRIPTION, null, VOID_TYPE_NAME,
      MBeanOperationInfo.ACTION);

    addMBeanOperation(GETHOST_METHOD_NAME, GETHOST_METHOD_DESCRIPTION, null,
      STRING_TYPE_NAME, MBeanOperationInfo.INFO);

    addMBeanOperation(GETDESCRIPTION_METHOD_NAME, GETDESCRIPTION_METHOD_DESCRIPTION,
      null, STRING_TYPE_NAME, MBeanOperationInfo.INFO);
  }

  /**
   * Returns the object that is the target of this MBean's exposed operations
   * 
   * @return the object, in this case the same class, that's backing up this MBean
   */
  protected Object getTargetObject() {
    // JMX invocations land on this wrapper rather than on the service. The wrapper adds argument
    // checks and formatting before delegating to _targetService.
    return this;
  }

  /**
   * <p>
   * Method: MBean service operation for getDescription.
   * 
   * @return - the description of the event broker service
   */
  public String getDescription() throws RemoteException {
      return _targetService.getDescription();
  }

  /**
   * <p>
   * Method: MBean service operation for getHost.
   * 
   * @return - the host of the event broker service
   */
  public String getHost() throws RemoteException {
      return _targetService.getHost();
  }

  /**
   * <p>
   * Method: MBean service operation for the update method, which is used to notify a service that
   * something in it's configuration has changed.
   */
    public void reconfigure() throws ServiceException, RemoteException {
        _targetService.reconfigure();
    }

  /**
   * <p>
   * Method: MBean service operation for the canProcess method
   * 
   * @return the boolean that determines if the event can be handled
   */
  public boolean canProcess(final String eventName, final Integer eventType) throws RemoteException {
      // Both arguments are mandatory. If either is null, the call throws IllegalArgumentException
      // and the service is never reached.
      if (eventName != null && eventType != null) {
          boolean bCanProcess = this._targetService.canProcess(eventName, eventType); 
          return bCanProcess;
      } else {
          throw new IllegalArgumentException();
      }
  }

  /**
   * Method: MBean service operation that will show the name and status of threads
   * that are actively running in the ThreadPool
   * 
   * @return the list of running threads, separated by a comma and a line break
   */
  public String displayThreads() {
    StringBuffer activeThreads = new StringBuffer();
    // The two groups are kept apart so that every process flow is listed before any listener.
    // Within a group, HashSet gives no fixed order. ActiveThreadDescription does not override
    // equals, so no entries are merged.
    Set activeProcessThreads = new HashSet();
    Set activeListenerThreads = new HashSet();

    ThreadPool threadPool = _targetService.getThreadPool();
    // With no thread pool, nothing is collected and the result is an empty string.
    if (threadPool != null) {
      // get the collection of running threads
      Set activeTasks = threadPool.getActiveTasks();
      Iterator taskIter = activeTasks.iterator();
      while (taskIter.hasNext()) {
        ActiveTaskElement ate = (ActiveTaskElement)taskIter.next();
        Thread t = ate.getThread();
        TaskRunnable task = ate.getTask();

        // build a structure with the information for the active thread
        ActiveThreadDescription atd = null;

        // only process flows and dynamic listener dispatches are reported
        if (task instanceof RuntimeFlow) {
          RuntimeFlow runtimeFlow = (RuntimeFlow)task;
          atd = new ActiveThreadDescription(t.getName(), "ProcessFlow", runtimeFlow.getFlowName(),
            runtimeFlow.getStartTime(), runtimeFlow.getEventName());
          activeProcessThreads.add(atd);
        } else if (task instanceof ListenerDispatch) {
          ListenerDispatch listener = (ListenerDispatch)task;
          atd = new ActiveThreadDescription(t.getName(), "DynamicListener", listener
            .getListenerName(), listener.getStartTime(), listener.getEventName());
          activeListenerThreads.add(atd);
        }
      }
    }

    // add the active threads to the return buffer.  First, the active
    // ProcessFlow Threads, then the DynamicListener Threads
    Iterator iter = activeProcessThreads.iterator();
    while (iter.hasNext()) {
      // The separator goes only between entries. For two threads the result is "a,\r\nb", with no
      // trailing separator. The check spans both loops, so the first listener entry is also
      // separated from the last flow entry.
      if (activeThreads.length() > 0) {
        activeThreads.append(",\r\n");
      }

      ActiveThreadDescription atd = (ActiveThreadDescription)iter.next();
      activeThreads.append(atd.toString());
    }

    iter = activeListenerThreads.iterator();
    while (iter.hasNext()) {
      if (activeThreads.length() > 0) {
        activeThreads.append(",\r\n");
      }

      ActiveThreadDescription atd = (ActiveThreadDescription)iter.next();
      activeThreads.append(atd.toString());
    }

    return activeThreads.toString();
  }

  /**
   * Method: MBean service operation that will interrupt the thread specified, or if '*' is passed in, 
   * then interrupt all running threads. 
   * 
   * @param threadName the name of the thread, or '*' for all threads
   */
  public void killThread(String threadName) {
    if (threadName == null) {
      throw new IllegalArgumentException();
    }

    ThreadPool threadPool = _targetService.getThreadPool();
    if (threadPool != null) {
      // get the collection of running threads
      Set activeTasks = threadPool.getActiveTasks();
      Iterator taskIter = activeTasks.iterator();
      while (taskIter.hasNext()) {
        ActiveTaskElement ate = (ActiveTaskElement)taskIter.next();
        Thread t = ate.getThread();
        // "*" matches every active task's thread. Any other value must equal a thread name
        // exactly. Interrupting only requests a stop; the task decides how to respond. If nothing
        // matches, the call returns silently.
        if (threadName.equals("*") || threadName.equals(t.getName())) {
          t.interrupt();
          // For a specific name, the search stops at the first match, so at most one thread is
          // interrupted.
          if (!threadName.equals("*")) {  // the named thread has been found
            return;
          }
        }
      }
    }
  }

  public void quiesce() throws ServiceException, RemoteException {
	  // must synchronize on the mutex before changing the stop flag value
      EventContainer eventContainer = _targetService.getEventContainer();
      try {
          // The stop flag is written while holding the container mutex, so code that reads it
          // under the same mutex sees a consistent value.
          eventContainer._mutex.lock();
      } catch (InterruptedException e) {}

      // Only the stop flag is set here; _drain is left unchanged, which is what distinguishes
      // quiesce from shutdown.
      eventContainer._stop = true;

      try {
        eventContainer._mutex.unlock();
      } catch (MutexStateException e) {}

      // The service is destroyed only after the mutex has been released, so destroy never runs
      // while this method holds the container lock.
      _targetService.destroy();
  }

    public void shutdown() throws ServiceException, RemoteException {
        EventContainer eventContainer = _targetService.getEventContainer();

        // must synchronize on the mutex before changing the stop & drain flag values
        try {
            eventContainer._mutex.lock();
        } catch (InterruptedException e) {
        }
        // Both flags change inside one locked section. A reader holding the mutex therefore never
        // sees _stop set while _drain is still unset.
        eventContainer._stop = true;
        eventContainer._drain = true;

        try {
            eventContainer._mutex.unlock();
        } catch (MutexStateException e) {
        }

        // Destroy runs after the unlock, the same order quiesce uses.
        _targetService.destroy();
    }

    /**
	 * Structure of information to describe the active threads 
	 * and their basic information. 
	 */
    @SASScope
	class ActiveThreadDescription {
		/**
		 * These fields are filled once by the constructor and read only by toString.
		 */
		String _threadName;
		String _threadType;
		String _entityName;
		String _startTime;
		String _eventName;
		
	  public ActiveThreadDescription(final String threadName, final String threadType, final String entityName, 
		final String startTime, final String eventName) {
			_threadName = threadName;
			_threadType = threadType;
            _entityName = entityName;
			_startTime = startTime;
			_eventName = eventName;
		}
		
		/**
		 * <p>
		 * add all of the thread info to the return line
		 * 
		 * @return the string describing the details for the active thread 
		 */
		@Override
		public String toString() {
			// add all of the thread info to the return line
			return Message.format(RB.getStringResource("EventBrokerServiceMBean.displayThreadsOperation.fmt.txt"), _threadName, _threadType, 
                _entityName, _startTime, _eventName);
		}
		
	}
}
