package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.apache.log4j.Logger;
import org.tanukisoftware.wrapper.WrapperListener;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * A framework for a java wrapper that enables the java class to be launched as a service.
 * 
 */
public abstract class AbstractServiceWrapper 
implements 
ServiceWrapperInterface, WrapperListener
{

    /** Interval to wait for deploy process startup. */
    private static final int POLL_TIME_STARTING_MSEC = 20000;

    /** Interval to wait for deploy process shutdown. */
    private static final int POLL_TIME_STOPPING_MSEC = 20000;

    /** Local synchronization object */
    private final Object SYNC_OBJECT = new Object();

    /** Local synchronization object */
    private final Object SYNC_OBJECT_STOP = new Object();

    /** Utility to deploy the service */
    private DeployRunnable _deployer;
    
    /** Wrapper log level for debug messages. */
    public static final int LOG_LEVEL_DEBUG = 1;
    
    /** Wrapper log level for informational messages. */
    public static final int LOG_LEVEL_INFO = 2;
    
    /** Wrapper log level for status messages. */
    public static final int LOG_LEVEL_STATUS = 3;
    
    /** Wrapper log level for warnings. */
    public static final int LOG_LEVEL_WARN = 4;
    
    /** Wrapper log level for errors. */
    public static final int LOG_LEVEL_ERROR = 5;
    
    /** Wrapper log level for fatal errors. */
    public static final int LOG_LEVEL_FATAL = 6;
    
    
    /**
     * Constructs a new ServiceWrapperInterface having the given arguments and
     * initializes the RMI security manager (if necessary).
     * 
     * @param args 
     *     the arguments by which this ServiceWrapperInterface must
     *     configure itself
     */
    protected AbstractServiceWrapper(final String[] args) {
        // The security manager is read inside a privileged action so that the lookup runs with
        // this class's own permissions rather than those of its callers.
        SecurityManager securityManager = null;
        try {
            securityManager = 
                AccessController.doPrivileged(
                        new PrivilegedAction <SecurityManager> () {
                            public SecurityManager run() {
                                return System.getSecurityManager();
                            }
                        }
                    );
        }
        catch (SecurityException e) {
            Logger.getLogger(getClass()).error(
                    RB.getStringResource("ASW.getSecurityManager.ex.log"),
                    e);
        }
        // A null result means either that no manager is installed or that the lookup above failed
        // and was logged; in both cases an RMISecurityManager install is attempted.
        if (null == securityManager) {
            // 
            // If there is no SecurityManager installed, instantiate
            // an RMISecurityManager and set it as the SecurityManager.
            // 
            try {
                // If installing the manager is refused, the refusal is logged and construction
                // carries on without an installed manager.
                AccessController.doPrivileged(
                        new PrivilegedAction <SecurityManager> () {
                            public SecurityManager run() {
                                SecurityManager securityManager = 
                                    new RMISecurityManager();
                                System.setSecurityManager(securityManager);
                                return securityManager;
                            }
                        }
                    );
            }
            catch (SecurityException e) {
                Logger.getLogger(getClass()).error(
                        Message.format(
                                RB.getResources(), 
                                "ASW.setSecurityManager.ex.fmt.log", 
                                RMISecurityManager.class.getName()),
                        e);
            }
        }
        // WrapperManager.start hands control to the wrapper, which later calls start, stop and
        // controlEvent on this listener. All setup above must finish before this call.
        WrapperManager.start(this, args);
    }
    

    @Override
    public abstract void init(String[] args)
    throws InitializationException, ServiceException;
    

    @Override
    public abstract void destroy() 
    throws ServiceException, RemoteException;
    
    
    /**
     * Logs a message at the given level.
     * <p>
     * This is a convenience wrapper for {@link WrapperManager#log(int,String)},
     * so that the client doesn't need to know which direct calls to make to the
     * WrapperManager.
     * 
     * @param level the level at which to log the message
     * @param message the message to be logged
     */
    protected void log(int level, String message) {
        WrapperManager.log(level, message);
    }

    
    /**
     * Implements the WrapperListener callback (see the Java Service Wrapper
     * documentation) for starting the service.
     * 
     * @param args The parameters passed to the service
     * @return null once the services have started, or -1 if startup failed
     * @see org.tanukisoftware.wrapper.WrapperListener#start(java.lang.String[])
     */
    public Integer start(String[] args) { 
        // Deployment runs on its own thread, so this callback can poll for startup instead of
        // blocking on init.
        _deployer = new DeployRunnable(args);
        Thread thread = 
            new Thread(_deployer, _deployer.getClass().getName());
        thread.start();
        // This loop checks the started flag before each sleep, so a deployment that has already
        // started returns at once. Otherwise each round waits the full 20 seconds.
        for (;;) {
            if (_deployer.isStarted()) {
                WrapperManager.log(
                        WrapperManager.WRAPPER_LOG_LEVEL_DEBUG,
                        RB.getStringResource("ASW.started.txt"));
                return null;
            }
            // An interrupt is only logged; the loop keeps polling afterwards.
            try {
                Thread.sleep(POLL_TIME_STARTING_MSEC);
            } catch (InterruptedException e) {
                WrapperManager.log(WrapperManager.WRAPPER_LOG_LEVEL_ERROR,
                        e.getLocalizedMessage());
            }
            // Once the deploy thread has died without setting the started flag, init has failed or
            // returned early. The loop then leaves and reports -1.
            if (!thread.isAlive()) {
                break;
            }
        }
        return -1; // failed
    }

    
    /**
     * Implements the WrapperListener callback (see the Java Service Wrapper
     * documentation) for stopping the service.
     * 
     * @param exitCode see the WrapperListener documentation
     * @return exitCode (ignored)
     * @see org.tanukisoftware.wrapper.WrapperListener#stop(int)
     */
    public int stop(int exitCode) {
        // If start was never called there is nothing to stop, so the exit code is returned as is.
        if (null != _deployer) {
            _deployer.stop();
            // This loop has no timeout. It waits until terminateServices has set the stopped flag,
            // checking every 20 seconds.
            for (;;) {
                if (_deployer.isStopped()) {
                    WrapperManager.log(
                            WrapperManager.WRAPPER_LOG_LEVEL_DEBUG,
                            RB.getStringResource("ASW.stopped.txt"));
                    break;
                }
                try {
                    Thread.sleep(POLL_TIME_STOPPING_MSEC);
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        }
        return exitCode;
    }
    
    
    /**
     * Implements the WrapperListener callback (see the Java Service Wrapper
     * documentation) for processing controlEvents 
     * (<code>SIGINT</code>, <code>SIGHUP</code>, etc).
     * <p>
     * Control events are ignored.
     * 
     * @param event the control event that occurred
     * @see org.tanukisoftware.wrapper.WrapperListener#controlEvent(int)
     */
    public void controlEvent(int event) {
    }
    

    /**
     * Internal class for running in a separate thread during
     * service startup.
     * <p>
     * Note that completion of the run() method of instances of this
     * class results in termination of deployed services.
     * 
     */
    class DeployRunnable implements Runnable {
        /** Arguments for deployment */
        private final String[] _args;
        
        /** True if deployment has started */
        private boolean _isStarted;
        
        /** True if deployment is being stopped */
        private boolean _isStopping;
        
        /** True if deployment has stopped */
        private boolean _isStopped;
        
        /**
         * Constructs a runnable with a given set of arguments.
         * 
         * @param args the arguments 
         */
        DeployRunnable(final String[] args) {
            // A null argument array is replaced by an empty one, so init always receives a
            // non-null array.
            if (null == args) {
                _args = new String[0];
            }
            else {
                int numArgs = args.length;
                _args = new String[numArgs];
                // The arguments are copied, so changes the caller later makes to its array do not
                // reach the deploy thread.
                System.arraycopy(args, 0, _args, 0, numArgs);
            }
        }

        
        /**
         * Deploys the services, waits until the runnable is stopped
         * and then terminates the deployed services.
         * <p>
         * If deployment fails, the failure is logged and the
         * services are terminated.
         * 
         * @see java.lang.Runnable#run()
         */
        public void run() {
            Exception exception = null;
            try {
                // The started flag is set only after init returns normally. On an exception it
                // stays false, and start's polling reports failure once this thread ends.
                init(_args);
                synchronized (SYNC_OBJECT) {
                    _isStarted = true;
                }
                // This blocks until stop is called, which keeps the deployed services alive for
                // the life of the service.
                waitForStop();
            }
            catch (InitializationException e) {
                exception = e;
            }
            catch (ServiceException e) {
                exception = e;
            }
            finally {
                try {
                    if (null != exception) {
                        Logger.getLogger(getClass()).error(
                                RB.getStringResource("ASW.deployServices.ex.txt"),
                                exception);
                    }
                }
                finally {
                    // terminateServices runs in every outcome, including after an error is logged,
                    // so destroy is always attempted and the stopped flag is always set.
                    terminateServices();
                }
            }
        }
        
        
        /**
         * Terminates the deployed services and marks deployment as stopped.
         * 
         */
        private void terminateServices() {
            Exception exception = null;
            try {
                // destroy is called even when init failed partway, so it has to cope with a
                // partial deployment.
                destroy();
            }
            catch (ServiceException e) {
                exception = e;
            }
            catch (RemoteException e) {
                exception = e;
            }
            finally {
                if (null != exception) {
                    Logger.getLogger(getClass()).error(
                            RB.getStringResource("ASW.terminateServices.ex.log"),
                            exception);
                    WrapperManager.log(WrapperManager.WRAPPER_LOG_LEVEL_ERROR,
                            exception.getLocalizedMessage());
                }
            }
            // The stopped flag is set after destroy, whether or not destroy succeeded. This
            // releases the polling loop in stop.
            synchronized (SYNC_OBJECT) {
                _isStopped = true;
            }
        }

        
        /**
         * Waits for some other thread to stop this runnable
         * by invoking the {@link #stop()} method. 
         */
        private void waitForStop() {
            try {
                synchronized (SYNC_OBJECT_STOP) {
                    // The loop guards against spurious wakeups. Because the flag is tested under
                    // the same lock that stop uses, a stop issued before this wait began is not
                    // missed.
                    while (!_isStopping) {
                        // An interrupt ends the wait just as a stop would, and terminateServices
                        // then runs.
                        SYNC_OBJECT_STOP.wait();    
                    }
                }
            }
            catch (InterruptedException e) {
                // Ignore
            }
        }

        
        /**
         * Stops the runnable from inside another thread.
         */
        public void stop() {
            synchronized (SYNC_OBJECT_STOP) {
                // The flag is set and notifyAll is called while holding the lock, so a waiter
                // either sees the flag or is woken.
                _isStopping = true;
                SYNC_OBJECT_STOP.notifyAll();
            }
        }

        
        /**
         * Returns true if deployment has stopped.
         * 
         * @return true if deployment has stopped
         */
        public final boolean isStopped() {
            boolean isStopped = false;
            // The read uses the same lock as the writer, so a value set on the deploy thread is
            // visible to the wrapper's thread.
            synchronized (SYNC_OBJECT) {
                isStopped = _isStopped;
            }
            return isStopped;
        }

        
        /**
         * Returns true if deployment has started.
         * 
         * @return true if deployment has started
         */
        public final boolean isStarted() {
            boolean isStarted = false;
            synchronized (SYNC_OBJECT) {
                isStarted = _isStarted;
            }
            return isStarted;
        }
    }

}
