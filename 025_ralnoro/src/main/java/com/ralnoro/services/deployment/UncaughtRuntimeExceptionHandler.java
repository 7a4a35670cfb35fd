package com.ralnoro.services.deployment;

/**
 * Specifies a handler for uncaught runtime exceptions.
 *
 */
public final class UncaughtRuntimeExceptionHandler
    implements Thread.UncaughtExceptionHandler {

    /** Specifies whether the System should exit when an uncaught exception is encountered. */
    final boolean _isExitOnException;
    /** Specifies the exit code used to shutdown the JVM when _isExitOnException is true. */
    final int _exitCode;

    /**
     * Constructor.
     */
    public UncaughtRuntimeExceptionHandler(boolean isExitOnException) {
        // Defaults the exit code to -100 when none is given.
        this(isExitOnException, -100);
    }

    /**
     * Constructor.
     */
    public UncaughtRuntimeExceptionHandler(boolean isExitOnException, int exitCode) {
        _isExitOnException = isExitOnException;
        _exitCode = exitCode;
    }

    /**
     * Handler for uncaught exceptions.
     */
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // Exiting sits in finally so the JVM still exits even if printing the stack trace
            // throws.
            e.printStackTrace();
        }
        finally {
            if (_isExitOnException) {
                System.exit(_exitCode);
            }
        }
    }
}
