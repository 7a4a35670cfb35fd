package com.ralnoro.services;

import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Shutdown thread used for clean service shutdown upon JVM shutdown.
 * Use disable() and enable() to turn off or on this shutdown work.
 */
public final class ShutdownThread extends Thread {

    private RemoteServiceInterface _service;

    private boolean _isDisabled;

    private AbstractRemoteService _abstractService;

    private ShutdownThread() {
        super(RB.getStringResource("ShutdownThread.threadName.txt"));
    }

    /**
     * Creates a new shutdown thread for the given service.
     * @param service the RemoteServiceInterface for which the notification should
     *                be performed (may not be null)
     */
    public ShutdownThread(final RemoteServiceInterface service) throws NullPointerException {
        // A null service throws NullPointerException here, before setService runs.
        super(Message.format(RB.getResources(),
                             "ShutdownThread.threadNameEntityId.fmt.txt",
                             service.getClass().getName()));
        setService(service);
    }

    /**
     * Creates a new shutdown thread for the given abstract remote service object.
     * @param svc the AbstractRemoteService for which the notification should
     *            be performed (may not be null)
     */
    public ShutdownThread(final AbstractRemoteService svc) {
        // The no-argument constructor gives a generic thread name, and setService then replaces it
        // with the entity key when that key can be read.
        this();
        if (svc == null) {
            throw new
                IllegalArgumentException(RB.getStringResource(
                    "ShutdownThread.nonNullServiceRequired.ex.txt"));
        }
        _abstractService = svc;
        setService(svc);
    }

    void setService(RemoteServiceInterface aService) {
        _service = aService;
        try {
            if (_service != null) {
                // The thread name holds the service's entity key for logging. If reading the key
                // fails, the name set by the constructor is kept.
                setName(Message.format(RB.getResources(),
                                       "ShutdownThread.threadNameEntityId.fmt.txt",
                                       aService.getEntityKey()));
            }

        } catch (RemoteException ex) {
            // The failure is only logged, because being unable to rename the thread must not stop
            // the shutdown hook from being set up.
            Logger.getLogger(ShutdownThread.class).
                error(Message.format(RB.getResources(),
                                     "ShutdownThread.getEntityKey.ex.fmt.txt",
                                     aService.getClass()));
            //not desired to stop the shutdown from occuring.
        }
    }

    /**
     * Disables this shutdown thread from doing its job.
     */
    public void disable() {
        _isDisabled = true;
    }

    /**
     * Enables this shutdown thread to perform its work.
     */
    public void enable() {
        _isDisabled = false;
    }

    public void run() {

        Exception ex = null;

        try {
            // Services that are already deactivated are skipped, so a service is not destroyed
            // twice at JVM exit.
            if (_isDisabled == false) {
                if (_service != null &&
                    ServiceState.isStateDeactivated(_service.getServiceState()) == false) {
                    // AbstractRemoteService instances handle JVM shutdown themselves. Other
                    // services are simply destroyed.
                    if (_abstractService == null) {
                        _service.destroy();
                    } else {
                        //let the abstract service perform its own JVM shutdown handling
                        _abstractService.handleJVMShutdown();
                    }
                }
            }
        } catch (final ServiceException e) {
            ex = e;
        } catch (final RemoteException e) {
            ex = e;
        } finally {
            if (ex != null) {
                Logger.getLogger(ShutdownThread.class).
                    error(RB.getStringResource("ShutdownThread.run.ex.txt"), ex);
            }
            // The references are dropped even when the work fails, so a second run does nothing.
            _service = null;
            _abstractService = null;
        }
    }

}
