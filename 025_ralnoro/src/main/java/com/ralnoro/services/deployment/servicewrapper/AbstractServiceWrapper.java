package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.tanukisoftware.wrapper.WrapperListener;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * Utility base class designed to facilitate the deployment of SAS Java Services
 * as native services by the operating system. This class uses the Java Service Wrapper.
 */
public abstract class AbstractServiceWrapper implements ServiceWrapperInterface, WrapperListener {

	/**
	 * Poll interval in milliseconds; start and stop check the deployer's state once per interval,
	 * so each can block up to two seconds past the actual change.
	 */
	private static final int POLL_TIME = 2000;
	
	private DeployRunnable _deployer;
	
    /**
     * Log Level Debug.
     */
    public final static int LOG_LEVEL_DEBUG = 1;
    /**
     * Log Level Info.
     */
    public final static int LOG_LEVEL_INFO = 2;
    /**
     * Log Level Status.
     */
    public final static int LOG_LEVEL_STATUS = 3;
    /**
     * Log Level Warn.
     */
    public final static int LOG_LEVEL_WARN = 4;
    /**
     * Log Level Error.
     */
    public final static int LOG_LEVEL_ERROR = 5;
    /**
     * Log Level Fatal.
     */
    public final static int LOG_LEVEL_FATAL = 6;

    // construction not allowed
	private AbstractServiceWrapper() {
		// Blocks construction without the wrapper arguments; the protected constructor is the only
		// usable path.
		throw new IllegalArgumentException();
	}

	/**
	 * Constructs service wrapper instance and starts service. This
	 * constructor starts Java Service Wrapper.
	 * 
	 * @param args
	 *            arguments
	 */
	protected AbstractServiceWrapper(String[] args) {

        // check to see a security manager is installed, and if not, then install one : RMISecurityManager

        try {
    		// A security manager is installed only when none is present, so an existing one is
    		// never replaced.
    		SecurityManager checkSM = (SecurityManager)
            	AccessController.doPrivileged(
                	new PrivilegedAction() {
                    	public Object run() {
                        	return System.getSecurityManager();
                        }
               		}
           		);

    		if (checkSM == null) { 
        		AccessController.doPrivileged(
                	new PrivilegedAction() {
                    	public Object run() {
                        	System.setSecurityManager(new RMISecurityManager());
                			return null;
            			}
            		}
            	);
        	}

        } catch (SecurityException se) { 
        	// print the stack and allow it to pass
            se.printStackTrace();
        }
		
		// Hands control to the Java Service Wrapper, which calls back start, stop and
		// controlEvent; this must come last so the security manager is already in place.
		WrapperManager.start(this, args);
	}

	public abstract void init(String[] args) throws InitializationException, ServiceException;
	
	public abstract void destroy() throws ServiceException, RemoteException;

	protected void log(int level, String strMsg) {
		WrapperManager.log(level, strMsg);
	}
	
	/**
	 * Runs init on a separate thread and polls until it reports started; null tells the wrapper
	 * startup succeeded, -1 that the deploy thread ended before starting, for example after init
	 * threw.
	 */
	public Integer start(String[] args) {
		_deployer = new DeployRunnable(args);
		Thread t = new Thread(_deployer);
		t.start();

		while (!_deployer.isStarted()) {
			// check to be sure deployer didn't quit on us before it started
			// then return
			try {
				Thread.sleep(POLL_TIME);
			} catch (InterruptedException e) {
			}
			// Without this check a failed init would leave the loop polling forever, since the
			// started flag would never be set.
			if (!t.isAlive()) {
				return new Integer(-1);
			}
		}

		return null;
	}	
	
	/**
	 * Signals the deploy thread and polls until destroy has completed; returns the wrapper's exit
	 * code unchanged. If start never ran there is nothing to stop.
	 */
	public int stop(int code) {

		if (_deployer != null) {
			_deployer.stop();

			while (!_deployer.isStopped()) {
				try {
					Thread.sleep(POLL_TIME);
				} catch (InterruptedException e) {
				}
			}
		}

		return code;
	}

	public void controlEvent(int event) {
		
	}
	

	/**
	 * Holds the service lifecycle on one thread: init, wait for a stop request, then destroy. All
	 * flags are read and written under this object's monitor.
	 */
	class DeployRunnable implements Runnable {
		private String[] _args;
		private boolean _bStarted;
		private boolean _bStopping;
		private boolean _bStopped;

		public DeployRunnable() { throw new IllegalArgumentException(); }

		public DeployRunnable(String args[]) {
			_args = args;
		}

		public void run() {
			try {
				init(_args);
				synchronized (this) {
					_bStarted = true;
				}
			} catch (InitializationException e) {
				e.printStackTrace();
				synchronized (this) {
					_bStopped = true;
				}
				return;
			} catch (ServiceException e) {
				e.printStackTrace();
				synchronized (this) {
					_bStopped = true;
				}
				return;
			}

			try {
				// Loops on the stopping flag so a spurious wakeup does not end the wait, and a
				// stop requested before the wait begins skips it entirely.
				do {
					// wait for stop request
					synchronized (this) {
						// Check to be sure a stop was not requested before
						// setting the start flag. So check stopping flag first.
						if (!_bStopping) {
							// Nothing to do, wait()
							wait();
						}
					}
				} while (!_bStopping);
			} catch (InterruptedException e) {
			}

			// Interruption during the wait also falls through to destroy, so services are torn
			// down on either path.
			try {
				destroy();
			} catch (ServiceException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			synchronized (this) {
				_bStopped = true;
			}
		}

		public synchronized void stop() {
			_bStopping = true;
			notify();
		}

		public synchronized boolean isStopped() {
			return _bStopped;
		}

		public synchronized boolean isStarted() {
			return _bStarted;
		}

	}

}
