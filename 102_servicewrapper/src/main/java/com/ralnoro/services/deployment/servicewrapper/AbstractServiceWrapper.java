package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.apache.logging.log4j.LogManager;
import org.tanukisoftware.wrapper.WrapperListener;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * The AbstractServiceWrapper is the base class for
 * ServiceWrapperInterface implementations.
 *
 */
public abstract class AbstractServiceWrapper implements ServiceWrapperInterface, WrapperListener {

    /**
     * Installs a security manager if none is set and starts the Java Service
     * Wrapper with this instance as its listener.
     */
    protected AbstractServiceWrapper(final String[] args) {
        // Create a new security manager if the current manager is null. Then
        // start the Java Service Wrapper (JSW).

        SecurityManager securityManager = null;

        // The privileged lookup lets the read go ahead even when the current security context
        // restricts access to the manager.
        try {
            securityManager = AccessController.doPrivileged(
                new PrivilegedAction<SecurityManager>() {
                    public SecurityManager run() {
                        return System.getSecurityManager();
                    }
                });
        }
        catch (SecurityException e) {
            LogManager.getLogger(getClass()).error(RB.getStringResource("ASW.getSecurityManager.ex.log"), e);
        }

        // A manager is installed only when none exists, so an existing one is never replaced. If
        // the lookup failed, securityManager is still null and an install is attempted anyway.
        if (securityManager == null) {
            try {
                AccessController.doPrivileged(
                    new PrivilegedAction<SecurityManager>() {
                        public SecurityManager run() {
                            SecurityManager securityManager = new SecurityManager();
                            System.setSecurityManager(securityManager);
                            return securityManager;
                        }
                    });
            }
            catch (SecurityException e) {
                LogManager.getLogger(getClass()).error(
                        Message.format(RB.getResources(), "ASW.setSecurityManager.ex.fmt.log",
                        SecurityManager.class.getName()), e);
            }
        }

        // The wrapper is started last, after the security manager is in place. It calls back into
        // start(), which uses instance state, so subclasses must be fully usable once this base
        // constructor runs.
        WrapperManager.start(this, args);
    }

    /**
     * Initialize all managed services.
     *
     * @param args command line parameters for the service wrapper
     * @throws InitializationException
     * @throws ServiceException if an exception occurs
     */
    public abstract void init(final String[] args) throws InitializationException, ServiceException;

    /**
     * Indicates that managed services are shutting down.
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    public abstract void destroy() throws ServiceException, RemoteException;

    /**
     * Log a message using the wrapper log.
     *
     * @param level the log level
     * @param msg the message to log
     *
     * @see org.tanukisoftware.wrapper.WrapperManager#log
     */
    protected void log(final int level, final String msg) {
        WrapperManager.log(level, msg);
    }
    // log

    /**
     * Implement all tasks necessary for the service to shutdown.
     *
     * @param exitCode the exit code, returned unchanged
     *
     * @see org.tanukisoftware.wrapper.WrapperListener#stop
     */
    public int stop(final int exitCode) {
        // Without a deployer (start was never called) there is nothing to wait for, and the exit
        // code goes straight back.
        if (null != this._deployer) {
            // Notify the deployer thread to stop and wait until it does
            // before returning from this method. The return value is sent back
            // to the operating system.
            _deployer.stop();

            // This loop ends only once terminateServices has run on the deployer thread. If
            // destroy hangs, stop never returns.
            while (true) {
                if (_deployer.isStopped()) {
                    WrapperManager.log(LOG_LEVEL_DEBUG, RB.getStringResource("ASW.stopped.txt"));
                    break;
                }
                else {
                    try {
                        // The interval is 20 seconds, so stop can return up to 20 seconds after
                        // the deployer actually finishes.
                        Thread.sleep(POLL_TIME_STOPPING_MSEC);
                    }
                    catch (InterruptedException e) {
                        // OK to have this exception; we are polling...
                    }
                }

            }

        }

        // The exit code is returned unchanged. The wrapper passes it on to the operating system.
        return exitCode;
    }
    // stop

    /**
     * Handle regular service events.
     *
     * @param event the event code
     *
     * @see org.tanukisoftware.wrapper.WrapperListener#controlEvent
     */
    public void controlEvent(final int event) {
        // no-op.
    }
    // controlEvent

    // define the sleep time to appear on a "polling" basis
    private static final int POLL_TIME_STARTING_MSEC = 20000;
    private static final int POLL_TIME_STOPPING_MSEC = 20000;

    /**
     * Start this service.
     *
     * @param args command line parameters
     *
     * @return null indicates that the service started and did not fail;
     *         a non-null value indicates that the service failed to start
     *         and should not run
     *
     * @see org.tanukisoftware.wrapper.WrapperListener#start
     * @see org.tanukisoftware.wrapper.WrapperListener#stop
     */
    @SuppressWarnings("null")
    public Integer start(final String[] args) {
        // Kick off the deployer in its own thread.
        _deployer = new DeployRunnable(args);
        // The thread is named after the runnable's class, which makes it easy to find in thread
        // dumps.
        Thread thread = new Thread(_deployer, _deployer.getClass().getName());
        thread.start();

        // Method start() must exit, or a timeout will occur. So dispatch
        // to the deployer thread and poll until it's alive and well or it fails
        // with an exception.
        // Services don't start so quickly, so poll every 20 seconds.

        // Set return code to null, allowing normal (everything is initialized
        // and without exception) program execution. If there is an error, set
        // returnCode to a non-null value.
        Integer returnCode = null;

        // Each pass checks isStarted first, then whether the thread is alive. If init fails, the
        // thread dies and the next liveness check returns -1. If init succeeds, the flag wins,
        // even if the thread has already ended.
        while (true) {
            if (_deployer.isStarted()) {
                WrapperManager.log(LOG_LEVEL_DEBUG, RB.getStringResource("ASW.started.txt"));
                break;
            }
            else {
                try {
                    // With a 20 second interval, start returns at least 20 seconds after the
                    // thread starts unless the service is already started on the first check.
                    Thread.sleep(POLL_TIME_STARTING_MSEC);
                }
                catch (InterruptedException e) {
                    // An interrupt is logged and polling continues. The interrupt status is not
                    // restored.
                    WrapperManager.log(LOG_LEVEL_ERROR, e.getLocalizedMessage());
                }
            }

            // A dead thread that never set _isStarted means init threw and terminateServices has
            // already run.
            if (!thread.isAlive()) {
                returnCode = -1;
                break;
            }

        }

        // A null return tells the wrapper the service is running. A non-null value tells it the
        // service failed to start.
        return returnCode;
    }
    // start

    // log wrapper levels for testing purposes
    public static final int LOG_LEVEL_DEBUG  = 1;
    /**
     * These numeric values are passed straight to WrapperManager.log as its level codes.
     */
    public static final int LOG_LEVEL_ERROR  = 5;
    public static final int LOG_LEVEL_FATAL  = 6;
    public static final int LOG_LEVEL_INFO   = 2;
    public static final int LOG_LEVEL_STATUS = 3;
    public static final int LOG_LEVEL_WARN   = 4;

    // instance information for the deployer
    private DeployRunnable _deployer;

    /**
     * This inner class handles the deployment of all Services referenced in
     * the service wrapper properties file. That file is the first element
     * in the command line parameter array passed into the start method.
     * <p>
     * It is best for this class to be an inner class of AbstractServiceWrapper.
     * That way threads can anchor to instances of
     * AbstractServiceWrapper, not just instances of a class formed from
     * AbstractServiceWrapper.
     * </p>
     *
     */
    class DeployRunnable implements Runnable {

        /**
         * Construct the {@link Runnable} target.
         *
         * @param args the command line parameters
         */
        DeployRunnable(final String[] args) {
            // Copy the input arguments so that later changes to the caller's
            // array do not affect the running deployer.
            if (null == args) {
                // With null arguments, init gets an empty array rather than null.
                this._args = new String[0];
            }
            else {
                int numArgs = args.length;
                this._args = new String[numArgs];
                System.arraycopy(args, 0, this._args, 0, numArgs);
            }
        }
        // DeployRunnable

        /**
         * Deploy all services and wait for the stop signal, then terminate
         * services.
         *
         * @see java.lang.Thread#run
         */
        public void run() {
            Exception exception = null;

            try {
                // Initialization runs on the deployer thread, so the wrapper's start callback can
                // keep polling and return in time.
                init(this._args);
                synchronized (SYNC_OBJECT) {
                    // The started flag is set only after init returns normally. This is what
                    // start() polls for.
                    this._isStarted = true;
                }
                // no return from this method unless an error occurs or a
                // stop signal is received
                waitForStop();
            }
            catch (InitializationException e) {
                // logged in the finally block
                exception = e;
            }
            catch (ServiceException e) {
                // logged in the finally block
                exception = e;
            }
            finally {
                // Services are always terminated, whether deployment
                // succeeded or failed.
                try {
                    if (exception != null) {
                        LogManager.getLogger(getClass()).error(RB.getStringResource("ASW.deployServices.ex.txt"),
                            exception);
                    }
                }
                finally {
                    // terminateServices runs on every path, including unchecked exceptions, so
                    // _isStopped is always set and stop() can finish waiting.
                    terminateServices();
                }
            }
        }
        // run

        /**
         * Shutdown all services and notify any interested processes that the
         * thread is stopped. If any exceptions occur, they are also added to
         * the wrapper log.
         */
        private void terminateServices() {
            Exception exception = null;

            try {
                // The exception from destroy is logged, not rethrown, so the stopped flag below is
                // always set.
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
                    LogManager.getLogger(getClass()).error(RB.getStringResource("ASW.terminateServices.ex.log"),
                        exception);
                    WrapperManager.log(LOG_LEVEL_ERROR, exception.getLocalizedMessage());
                }
            }

            // Synchronizing on a public object creates the possibility of
            // deadlock, so lock on a private final object.
            synchronized (SYNC_OBJECT) {
                // Setting this flag releases the polling loop in the outer stop method.
                this._isStopped = true;
            }
        }
        // terminateServices

        /**
         * Wait for the stop signal; an interrupt also ends the wait.
         */
        private void waitForStop() {
            try {
                // The loop guards against spurious wakeups. The flag is checked under the same
                // monitor that stop() uses, so a notify sent before the wait is not lost.
                while (true) {
                    synchronized (SYNC_OBJECT_STOP) {
                        if (this._isStopping) {
                            break;
                        }
                        SYNC_OBJECT_STOP.wait();
                    }
                }
            }
            catch (InterruptedException e) {
                // ok to ignore.
            }
        }

        /**
         * Signal this thread to stop.
         */
        public void stop() {
            // The stopping flag and the notify share one monitor that is separate from
            // SYNC_OBJECT. Because of that, status queries never block on the waiting thread.
            synchronized (SYNC_OBJECT_STOP) {
                this._isStopping = true;
                SYNC_OBJECT_STOP.notifyAll();
            }
        }
        // stop

        /**
         * Inquire if this thread is stopped.
         *
         * @return true if stopped, otherwise false
         */
        public final boolean isStopped() {
            boolean isStopped = false;

            synchronized (SYNC_OBJECT) {
                isStopped = this._isStopped;
            }

            return isStopped;
        }
        // isStopped

        /**
         * Inquire if this thread has started and successfully completed
         * initialization.
         *
         * @return true if started, otherwise false
         */
        public final boolean isStarted() {
            boolean isStarted = false;

            synchronized (SYNC_OBJECT) {
                isStarted = this._isStarted;
            }

            return isStarted;
        }
        // isStarted

        private final String[] _args;
        /**
         * These flags are read and written only under a monitor, which gives visibility across the
         * wrapper and deployer threads without volatile.
         */
        private boolean        _isStarted;
        private boolean        _isStopping;
        private boolean        _isStopped;

    }
    // class DeployRunnable

    private final Object SYNC_OBJECT = new Object();
    // Separate monitor used to signal the deployer thread to stop.
    private final Object SYNC_OBJECT_STOP = new Object();

}
