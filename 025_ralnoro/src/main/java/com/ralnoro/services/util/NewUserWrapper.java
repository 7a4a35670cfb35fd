package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.nio.channels.ClosedByInterruptException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  This class allows a newUser UserService call to be made with a specified
 *  timeout. Once created, just call the invoke() method with the desired
 *  UserServiceInterface to make the call. If the expected result is not
 *  returned before the timeout, InterruptedException will be thrown.
 */
final public class NewUserWrapper {

    /**
     * Held weakly so the shared daemon Timer can be collected once no pending timeout task holds
     * it; getTimer recreates it on demand.
     */
    private static WeakReference _timerRef;

    private UserContext _privUser;
    private String _uid;
    private String _password;
    private String _domain;
    private String _clientSource;
    private String _appSource;
    private int _methodID;
    private Thread _thread;
    /**
     * Zero-length array used only as a lock object guarding _thread and _interrupted between the
     * calling thread and the timer or interrupt() thread.
     */
    private int[] _threadLock = new int[0];
    /**
     * Set only by interrupt() after it actually interrupted the calling thread; invoke uses it to
     * tell its own interrupt apart from unrelated failures.
     */
    private boolean _interrupted;


    private NewUserWrapper() {
    }


    /**
     *  Static method that returns an instance of this class that may
     *  be used to call UserService.newUser(String, String).
     *
     *@param  clientSource  the value for client source/originator
     *@param  appSource  the value for application source/originator
     *@return  the instance of NewUserWrapper
     */
    static public NewUserWrapper createWrapper(String clientSource, String appSource) {

        NewUserWrapper wrapper = new NewUserWrapper();
        // Method ID selects which newUser overload the private invoke(UserServiceInterface) calls;
        // any value other than 0 to 3 falls through to the six-argument form.
        wrapper._methodID = 0;
        wrapper._clientSource = clientSource;
        wrapper._appSource = appSource;
        return wrapper;
    }

    /**
     *  Static method that returns an instance of this class that may
     *  be used to call UserService.newUser(String, String, String).
     *
     *@param  uid  the userId
     *@param  password  the password
     *@param  domain  domain info
     *@return  the instance of NewUserWrapper
     */
    static public NewUserWrapper createWrapper(String uid, String password, String domain) {

        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 1;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        return wrapper;
    }


    /**
     *  Static method that returns an instance of this class that may
     *  be used to call UserService.newUser(String, String, String, String,
     *  String).
     *
     *@param  uid  the userId
     *@param  password  the password
     *@param  domain  domain info
     *@param  clientSource  the value for client source/originator
     *@param  appSource  the value for application source/originator
     *@return  the instance of NewUserWrapper
     */
    static public NewUserWrapper createWrapper(String uid, String password, String domain, String clientSource, String appSource) {

        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 2;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        wrapper._clientSource = clientSource;
        wrapper._appSource = appSource;
        return wrapper;
    }


    /**
     *  Static method that returns an instance of this class that may
     *  be used to call UserService.newUser(UserContext, String, String,
     *  String).
     *
     *@param  privUser  the privileged user
     *@param  uid  the userId
     *@param  password  the password
     *@param  domain  domain info
     *@return  the instance of NewUserWrapper
     */
    static public NewUserWrapper createWrapper(UserContext privUser, String uid, String password, String domain) {

        NewUserWrapper wrapper = new NewUserWrapper();

        wrapper._methodID = 3;
        wrapper._privUser = privUser;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        return wrapper;
    }


    /**
     *  Static method that returns an instance of this class that may
     *  be used to call UserService.newUser(UserContext, String, String,
     *  String, String, String).
     *
     *@param  privUser  the privileged user
     *@param  uid  the userId
     *@param  password  the password
     *@param  domain  domain info
     *@param  clientSource  the value for client source/originator
     *@param  appSource  the value for application source/originator
     *@return  the instance of NewUserWrapper
     */
    static public NewUserWrapper createWrapper(UserContext privUser, String uid, String password, String domain, String clientSource, String appSource) {

        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 4;
        wrapper._privUser = privUser;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        wrapper._clientSource = clientSource;
        wrapper._appSource = appSource;
        return wrapper;
    }


    /**
     *  Attempts to make the UserService method call specified for this instance
     *  using the passed in UserService. This method is synchronized so only
     *  one call may be made per instance. If the UserService call times out
     *  and blocks (as indicated by receiving an InterruptedException, or its
     *  subclass InterruptedIOException or ClosedByInterruptException, at any level
     *  of an exception's cause chain) it will be interrupted using {@link #interrupt}.
     *
     *@param  userService  the newUser service to call
     *@param  timeout  milliseconds to wait for result,
     *                   0 means wait indefinitely,
     *                   must be >= 0
     *@return                 the service result
     *@exception  InterruptedException  if no result is obtained before the
     *      timeout expires or this thread gets interrupted; any exception
     *      from lower levels that indicates this will be the cause of this
     *      exception
     *@exception  RemoteException  any other RemoteException
     *@exception  ServiceException  any other ServiceException
     *@exception  UserInitializationException  any other UserInitializationException
     *@see NewUserWrapper#interrupt
     *@see InterruptedException#getCause
     */
    synchronized public UserContextInterface invoke(UserServiceInterface userService, long timeout) throws InterruptedException,
            RemoteException, ServiceException, UserInitializationException {

        UserContextInterface userContext = null;

        if (timeout < 0) {
            throw new IllegalArgumentException();
        }

        try {

            // Publish the calling thread before the timeout is registered, so a timer firing
            // immediately still finds a thread to interrupt.
            synchronized (_threadLock) {
                _thread = Thread.currentThread();
                _interrupted = false;
            }

            // A timeout of 0 registers nothing, so only an explicit interrupt() call can stop the
            // call.
            TimeoutHandler timeoutHandler = registerTimeout(timeout);
            try {
                userContext = invoke(userService);
            } catch (ServiceException se) {
                synchronized (_threadLock) {
                    // Only a ServiceException raised after our own interrupt, and carrying an
                    // interrupt-type cause or message, becomes InterruptedException; anything else
                    // is rethrown unchanged.
                    if (_interrupted && isInterruptedException(se)) {
                        String msg;
                        // The message depends on whether a timer could have fired; with timeout 0
                        // the interrupt must have come from interrupt().
                        if (timeout > 0) {
                            msg = RB.getStringResource("NewUserWrapper.timedOut.ex.txt");
                        } else {
                            msg = RB.getStringResource("NewUserWrapper.interrupted.ex.txt");
                        }
                        InterruptedException ie = new InterruptedException(msg);
                        ie.initCause(se);
                        throw ie;
                    }
                }
                throw se;
            } finally {
                // Cancel in a nested finally so a late timer cannot interrupt this thread after
                // the call has returned or failed.
                unregisterTimeout(timeoutHandler);
            }

        } finally {
            synchronized (_threadLock) {
                // Cleared under the lock so a later interrupt() finds no thread and cannot hit
                // this thread once it has left invoke.
                _thread = null;
                // if we have interrupted and not consumed it yet, do that now
                if (_interrupted) {
                    // Clears the interrupt flag this class set, so it does not leak into the
                    // caller's later blocking calls.
                    Thread.interrupted();
                }
            }
        }
        return userContext;
    }


    /**
     *  Interrupts the thread calling the currently active UserService call, if
     *  any. If no call is currently active, does nothing. Gracefully handles
     *  the situation of the thread having finished making the call by the time
     *  this method is called. Note that the interrupted thread may be in any
     *  of several places, so there is no guarantee that the expected result of
     *  interrupting will occur. However, if the thread is within the Java
     *  I/O or NIO implementation, an InterruptedException, InterruptedIOException,
     *  or ClosedByInterruptException should result, and possibly other ways of
     *  unblocking this thread and returning an exception exist.<p>
     *  If when invoke() is called it detects a type of exception indicating
     *  that a thread was earlier interrupted, it will always mark such exceptions
     *  as caused by having to interrupt the thread using this method and {@link #invoke}
     *  will clear the interrupt. However, some IO exceptions caused by thread
     *  interruption do not require this (for instance, IO involving non-blocking
     *  Java I/O channels) so this method and its caller must determine which of
     *  these cases requires clearing an interrupt after such an exception. Use
     *  {@link Thread#isInterrupted} and {@link Thread#interrupted}
     *  for this, as required by the Java documentation.<p>
     */
    public void interrupt() {
        // Runs privileged because Thread.interrupt on another thread may need a security check
        // that the caller's context would not pass.
        PrivilegedAction action = new PrivilegedAction() {

            public Object run() {
                synchronized (_threadLock) {
                    if (_thread != null) {
                        _thread.interrupt();
                        // Nulling the thread makes a second interrupt() or timer firing a no-op
                        // for the same call.
                        _thread = null;
                        _interrupted = true;
                    }
                }
                return null;
            }
        };

        AccessController.doPrivileged(action);
    }

    /**
     * Checked exceptions propagate as-is; the public invoke only rewraps ServiceException.
     */
    private UserContextInterface invoke(UserServiceInterface userService) throws RemoteException, ServiceException, UserInitializationException {

        UserContextInterface userContext;

        switch(_methodID) {
            case(0):
                userContext = userService.newUser(_clientSource, _appSource);
                break;
            case(1):
                userContext = userService.newUser(_uid, _password, _domain);
                break;
            case(2):
                userContext = userService.newUser(_uid, _password, _domain, _clientSource, _appSource);
                break;
            case(3):
                userContext = userService.newUser(_privUser, _uid, _password, _domain);
                break;
            default:
                userContext = userService.newUser(_privUser, _uid, _password, _domain, _clientSource, _appSource);
                break;
        }
        return userContext;
    }


    private final TimeoutHandler registerTimeout(long delay) {

        // Zero means wait indefinitely, so null is returned and unregisterTimeout skips it.
        if (delay == 0) {
            return null;
        }

        TimeoutHandler timeoutHandler = new TimeoutHandler();
        Timer timer = getTimer();
        // One-shot schedule; the task interrupts this wrapper's current thread after delay
        // milliseconds.
        timer.schedule(timeoutHandler, delay);
        return timeoutHandler;
    }


    private void unregisterTimeout(TimeoutHandler timeoutHandler) {

        if (timeoutHandler != null) {
            timeoutHandler.cancel();
        }
    }

    /**
     * Synchronized so concurrent callers that find the weak reference cleared do not each create a
     * separate Timer.
     */
    static private synchronized Timer getTimer() {

        Timer timer = null;
        if (_timerRef != null) {
            timer = (Timer)_timerRef.get();
        }

        if (timer == null) {
            String timerName = NewUserWrapper.class.getName();
            // Daemon timer thread, named after this class, so it never keeps the JVM alive.
            timer = new Timer(timerName, true);
            _timerRef = new WeakReference(timer);
        }

        return timer;
    }

/*
 * Returns true if the passed exception has an InterruptedException,
 * ClosedByInterruptException, or an InterruptedIOException in its
 * cause chain or if the message names any of the previous exceptions.
 * If an InterruptedException, ClosedByInterruptException,
 * or InterruptedIOException is found in the original exception's chain,
 * we are guaranteed that this method returns true.
 *
 */
    private static boolean isInterruptedException(Throwable t) {

        // Tracks visited throwables so a cyclic cause chain ends the loop instead of spinning
        // forever.
        Set visitedSet = new HashSet(8);
        // The top exception itself is not type-tested; only its causes and its message are
        // checked.
        visitedSet.add(t);
        Throwable cause = t.getCause();
        while ((cause != null) && (visitedSet.add(cause))) {
            if ((cause instanceof InterruptedException) || (cause instanceof ClosedByInterruptException) || (cause instanceof InterruptedIOException)) {
                return true;
            }
            cause = cause.getCause();
        }

        // The "else" is an attempt to catch a service exceptions that might
        // use the message to special case interrupts
        String msg = t.getMessage();
        if (msg == null) {
            return false;
        }

        // deal with "solely by message" and "embedded" message cases
        if ((msg.indexOf(InterruptedException.class.getName()) < 0) && (msg.indexOf(ClosedByInterruptException.class.getName()) < 0) && (msg.indexOf(InterruptedIOException.class.getName()) < 0)) {
            return false;
        }

        return true;
    }

    private class TimeoutHandler extends TimerTask {

        /**
         *  Called when the timeout has passed. Interrupts the thread, if any, that
         *  is using this instance. If no thread is using, this does nothing.
         */
        public void run() {
            NewUserWrapper.this.interrupt();
        }
    }
}
