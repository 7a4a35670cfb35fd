package com.ralnoro.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.security.PrivilegedActionException;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * Provides an extended <code>java.lang.Exception</code> class to propagate
 * an exception to another exception.
 */
public class ChainedException extends Exception implements ChainedExceptionInterface {

    static final long serialVersionUID = -5552882514700119725L;
    // -----------------------------------------------------------------------
    //                           Instance Variables
    // -----------------------------------------------------------------------
    /**
     * The exception that got caught.
     */
    private Throwable chainedException;

    // -----------------------------------------------------------------------
    //                              Constructors
    // -----------------------------------------------------------------------
    /**
     * Default constructor.
     */
    public ChainedException() {
        super();
    }

    /**
     * Constructs a new <code>ChainedException</code> with the
     * specified detail message.
     *
     * @param messageString  The detail message.
     */
    public ChainedException(String messageString) {
        super(messageString);
    }

    /**
     * Constructs a new <code>ChainedException</code> with the specified root
     * Exception object and custom message.
     *
     * If the message is null, the message of the root exception is used.
     *
     * @param target
     *      A detail instance of the java.lang.Throwable that is the exception
     *      to be chained.<br>
     * @param messageString
     *      Custom error message.
     */
    public ChainedException(Throwable target, String messageString) {
        // A null message falls back to the target's message, and stays null only when both are
        // null. For example, (new IOException("disk"), null) gives the message "disk".
        super(((messageString == null)
               && (target == null)) ? null : ((messageString == null)
                                              ? target.getMessage()
                                              : messageString));
        // The target is kept only in this field and is not passed to super as the cause, so
        // getCause() stays null unless initCause is called. Chain walking relies on
        // getTargetException instead.
        this.chainedException = target;
    }

    /**
     * Returns the nested <code>Throwable</code> which gave rise
     * to this exception.
     *
     * @return The <code>Throwable</code> that got caught.
     */
    public Throwable getTargetException() {
        return this.chainedException;
    }

    /**
     * Returns the root <code>Throwable</code> in the chain gave rise to this
     * exception.
     *
     * @return Root <code>Throwable</code> of the <code>Throwable</code> chain.
     */
    public Throwable getRootException() {
        return getRootException(this);
    }

    /**
     * Returns a <code>String</code> representation of this
     * <code>ChainedException</code> object.
     *
     * @return A <code>String</code> with the class name and message of each
     *         exception in the chain, nested in brackets.
     */
    public String toString() {
        return toStringBuffer(this, new StringBuffer()).toString();
    }

    /**
     * Examines an exception instance to determine if it nests another
     * exception. If no nested exception is found, this method returns null.
     * If a nested exception is found, the nested exception is returned.
     * When no type-specific nested exception exists, the cause is used.
     *
     * @param target
     *      A detail instance of the <code>java.lang.Throwable</code>
     *      that is be examined for a nested exception.
     *
     * @return
     *       A null if no nested exception is found, or if a nested exception
     *       is found, the nested exception is returned.
     */
    public static Throwable getTargetException(Throwable target) {

        Throwable targetException = null;

        // ChainedExceptionInterface is checked first so that implementers supply their own nested
        // exception before any of the type-specific accessors below are tried.
        if (target instanceof ChainedExceptionInterface) {
            targetException = ((ChainedExceptionInterface) target)
                .getTargetException();
        }
        else if (target instanceof InvocationTargetException) {
            targetException = ((InvocationTargetException) target)
                .getTargetException();
        }
        else if (target instanceof UndeclaredThrowableException) {
            targetException = ((UndeclaredThrowableException) target)
                .getUndeclaredThrowable();
        }
        else if (target instanceof PrivilegedActionException) {
            targetException = ((PrivilegedActionException) target)
                .getException();

        }
        else if (target instanceof ClassNotFoundException) {
            targetException = ((ClassNotFoundException) target).getException();

        }
        else if (target instanceof ExceptionInInitializerError) {
            targetException = ((ExceptionInInitializerError) target)
                .getException();
        }
        else if (target instanceof SQLException) {
            targetException = ((SQLException) target).getNextException();

        }
        else if (target instanceof SQLWarning) {
            targetException = ((SQLWarning) target).getNextWarning();
        }

        // When no type-specific nested exception is found, the standard cause is used. Target must
        // not be null here, or getCause throws NullPointerException.
        if (targetException == null) {
            targetException = target.getCause();
        }

        return targetException;
    }

    /**
     * Recursively traverses a <code>Throwable</code> to print
     * the target exception.
     *
     * @param target
     *      The <code>Throwable</code> stack to print.
     * @param s
     *      If <code>null</code> <code>System.err</code> is used.
     * @param recurse
     *      <code>true</code> to print the chained exceptions first.
     *      Otherwise <i>target</i> is printed,
     *      but its target exception is not printed.
     */
    public static void printStackTrace(Throwable target,
                                       PrintStream s,
                                       boolean recurse) {

        if (target == null) {
            return;
        }

        if (s == null) {
            s = System.err;
        }

        // Holding the stream's lock for the whole recursive walk keeps one chain's traces together
        // rather than interleaved with other writers. The monitor is reentrant, so the nested
        // calls lock the same stream again without blocking. The deepest exception is printed
        // first and target is printed last.
        synchronized (s) {
            if (recurse) {
                printStackTrace(getTargetException(target),
                                s,
                                recurse);
            }

            target.printStackTrace(s);
        }
    }

    /**
     * Recursively traverses a <code>Throwable</code> to print
     * the target exception.
     *
     * @param target
     *      The <code>Throwable</code> stack to print.
     * @param s
     *      The writer to print to.
     * @param recurse
     *      <code>true</code> to print the chained exceptions first.
     *      Otherwise <i>target</i> is printed,
     *      but its target exception is not printed.
     */
    public static void printStackTrace(Throwable target,
                                       PrintWriter s,
                                       boolean recurse) {

        if (target == null) {
            return;
        }

        // Unlike the PrintStream overload, a null writer is not replaced. Synchronizing on null
        // throws NullPointerException, so s must be non-null.
        synchronized (s) {
            if (recurse) {
                printStackTrace(getTargetException(target),
                                s,
                                recurse);
            }

            target.printStackTrace(s);
        }
    }

    /**
     * Accumulates stack traces of a ChainedException as a StringBuffer.
     * @param target The ChainedException whose getTargetException method is
     * used to find the appropriate stack traces.
     * @param sb StringBuffer to receive the stack traces. If you specify null,
     * the method returns a new StringBuffer containing the stack traces.
     * @param recurse If true, the stack traces of the whole chain are
     * collected. If false, only the stack trace of target is collected.
     * @return StringBuffer containing the stack traces. If you passed a
     * StringBuffer as input, that object is returned.
     */
    public static StringBuffer printStackTrace(Throwable target,
                                               StringBuffer sb,
                                               boolean recurse) {
        // A null target returns sb unchanged, so the result is null when sb was also null.
        if (target == null) {
            return sb;
        }
        java.io.ByteArrayOutputStream bos
            = new java.io.ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(bos);

        printStackTrace(target, pw, recurse);
        // The flush is needed because PrintWriter buffers. Without it the byte stream could still
        // be missing output when it is read.
        pw.flush();
        // The bytes are decoded with the platform default charset, which matches the charset the
        // PrintWriter used to encode them.
        String stackTraces = bos.toString();

        if (sb == null) {
            sb = new StringBuffer(stackTraces);
        }
        else {
            sb.append(stackTraces);
        }
        pw.close();
        return sb;
    }

    /**
     * This procedure finds the true root target of an exception stack. It
     * searches for and returns the bottom-most <code>Throwable</code> in
     * the stack.
     *
     * @param target
     *      <code>Throwable</code> object to obtain the <b>true</b>
     *      <code>Throwable</code> underneath a stack of
     *      <code>Throwable</code> exceptions.
     *
     * @return The true root <code>Throwable</code> of <i>target</i>.
     */
    public static Throwable getRootException(Throwable target) {
        // The recursion goes one level deeper for each nested exception and stops at the first
        // Throwable that has no nested exception. This assumes the chain ends.
        Throwable rootException = getTargetException(target);

        if (rootException != null) {
            return getRootException(rootException);
        }

        return target;
    }

    /**
     * This utility method recursively adds the string representations
     * of the <code>Throwable's</code> class name and message to the specified
     * <code>StringBuffer</code> argument.
     *
     * @param target
     *      The <code>Throwable's</code> object to format to a string.
     * @param str
     *      The StringBuffer to append to. If <code>null</code>, a new one
     *      is created.
     *
     * @return The <code>StringBuffer</code> containing the string for
     *         this <code>Throwable</code> prefix.
     */
    public static StringBuffer toStringBuffer(Throwable target,
                                              StringBuffer str) {

        if (str == null) {
            str = new StringBuffer();
        }

        // Target must be non-null. Each nested exception is wrapped in brackets, so a chain A("m")
        // -> B("n") renders as "A: m [ B: n ] ".
        str.append(target.getClass().getName());

        // When the message is null, only the class name is written, with no ": " separator.
        if (target.getMessage() != null) {
            str.append(": ").append(target.getMessage());
        }

        Throwable targetException = getTargetException(target);

        if (targetException != null) {
            str.append(" [ ");
            toStringBuffer(targetException, str);
            str.append(" ] ");
        }

        return str;
    }

    /**
     * Returns <code>true</code> if specified
     * <code>Throwable</code>'s chain contains a  <code>Throwable</code>
     * of the specified type.
     * @param target
     *      The <code>Throwable</code> object to search for the specified
     *      targetThrowable.
     * @param targetType
     *      The <code>Throwable</code> class type object to search in the
     *      <code>Throwable</code> chain to determine if present.
     * @return <code>true</code> if found; <code>false</code> if not.
     */
    public static boolean chainContains(Throwable target, Class targetType) {
        boolean found = false;

        try {
            // The || short-circuits, so the chain is walked only until a match is found. At the
            // end of the chain, getTargetException returns null, and the recursive call's
            // target.getClass() throws. The catch below turns that into false, which ends the
            // search.
            found = (Classes.extendsClass(target.getClass(), targetType)
                     || chainContains(getTargetException(target), targetType));
        }
        catch (NullPointerException npe) {
            found = false;
        }

        return found;
    }
}
