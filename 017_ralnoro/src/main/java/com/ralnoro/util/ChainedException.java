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
 * A typical exception, which adds a chained (also known as encapsulated
 * or wrapped) exception to a conventional exception. This class implements
 * the <CODE>ChainedExceptionInterface</CODE> so that it can be used
 * to implement any other chained exception. The chained exception may
 * also be a typical exception.
 * <P>
 * Passing the chained exception to an instance of this class
 * allows for error handlers at various levels in an application to
 * handle the exception in whatever manner is suitable for that
 * level. This allows each level in your application to focus
 * on the error rather than how to handle it.
 *
 */
public class ChainedException extends Exception implements ChainedExceptionInterface
{
    static final long serialVersionUID=-5552882514700119725L;

    private Throwable chainedException;

    /**
    * Default constructor. The message and target exception are set to
    * null.
    */
    public ChainedException()
    {
        // The cast selects the String constructor, so no cause is recorded and getMessage returns
        // null.
        super((String)null);
    }

    /**
    * Creates a ChainedException with the given message and no
    * chained exception.
    */
    public ChainedException(final String msg)
    {
        super(msg);
    }
    /**
    * Creates a ChainedException with the chained exception and the
    * message given. If the message is null, the chained exception's
    * message is used.
    */
    public ChainedException(
            final Throwable exception,
            final String msg)
    {
        // The message falls back to the chained exception's message only when msg is null; with
        // both null the message is null. An empty msg is kept as is.
        super((msg == null && exception == null ? null : (msg == null ) ? exception.getMessage() : msg));
        // Stored separately from Throwable's cause, so getCause on this object stays unset unless
        // initCause is called.
        this.chainedException=exception;
    }

    /**
    * @see ChainedExceptionInterface#getTargetException()
    */
    public Throwable getTargetException()
    {
        return this.chainedException;
    }

    /**
    * Returns the root exception of the target exception.
    *
    * @see #getTargetException
    * @return the very root exception
    */
    public Throwable getRootException()
    {
        // Returns this exception itself when nothing is chained.
        return getRootException(this);
    }

    /**
    * Returns the class names and messages of this exception and
    * all chained exceptions.
    * @see #toStringBuffer(Throwable, StringBuffer)
    * @return the description as a String.
    */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        toStringBuffer(this,buff);
        return buff.toString();
    }

    //==========================================================================
    // Static utilities
    //==========================================================================

    /**
    * Returns the exception chained to the given one, or null if none.
    * @see ChainedExceptionInterface#getTargetException()
    */
    public static Throwable getTargetException(Throwable exception)
    {
        Throwable me = null;
        // Each known wrapper type is unwrapped through its own accessor; the first matching branch
        // wins, so a ChainedExceptionInterface that also extends another listed type uses its
        // getTargetException.
        if (exception instanceof ChainedExceptionInterface) me = ((ChainedExceptionInterface)exception).getTargetException();
        else if (exception instanceof InvocationTargetException) me = ((InvocationTargetException)exception).getTargetException();
        else if (exception instanceof UndeclaredThrowableException) me = ((UndeclaredThrowableException)exception).getUndeclaredThrowable();
        else if (exception instanceof PrivilegedActionException) me = ((PrivilegedActionException)exception).getException();
        else if (exception instanceof ClassNotFoundException) me = ((ClassNotFoundException)exception).getException();
        else if (exception instanceof ExceptionInInitializerError) me = ((ExceptionInInitializerError)exception).getException();
        else if (exception instanceof SQLException) me = ((SQLException)exception).getNextException();
        else if (exception instanceof SQLWarning) me = ((SQLWarning)exception).getNextWarning();
        // Falls back to the standard cause when the specific accessor gives nothing. A null
        // exception throws NullPointerException here.
        if (me == null) me = exception.getCause();
        return me;
    }

    /**
    * Prints its stack trace plus the stack trace of the chain exception.
    *
    * @param e The exception to print the stack trace of.
    * @param out The printStream to output to. If you pass null here,
    * <code>System.err</code> will be used.
    * @param includeTortured If true, include the tortured (target) exception's stack.
    * @see #printStackTrace(Throwable e, StringBuffer out, boolean includeTortured)
     * @see #printStackTrace(Throwable e, PrintWriter out, boolean includeTortured)
   */
    public static void printStackTrace(Throwable e, PrintStream out,
                                       boolean includeTortured)
    {   
        if (e == null) return;
        if (out == null) out = System.err;
        // Locks the stream so traces from concurrent callers are not interleaved.
        synchronized(out)
        {
            // The target chain is printed first, deepest exception at the top, then this
            // exception's own trace; the recursion ends when the target is null.
            if (includeTortured) printStackTrace(getTargetException(e),out,true);
            e.printStackTrace(out);
        }
    }

    /**
    * Prints its stack trace plus the stack trace of the tortured
    * exception.
    *
    * @param e The exception to print the stack trace of.
    * @param out A PrintWriter to output to.
    * @param includeTortured If true, include the tortured (target) exception's stack.
    * @see #printStackTrace(Throwable e, StringBuffer out, boolean includeTortured)
    * @see #printStackTrace(Throwable e, PrintStream out, boolean includeTortured)
   */
    public static void printStackTrace(Throwable e, PrintWriter out,
                                       boolean includeTortured)
    {   
        if (e == null) return;
        // Unlike the PrintStream form, a null writer is not replaced and throws
        // NullPointerException.
        synchronized(out)
        {
            if (includeTortured) printStackTrace(getTargetException(e),out,true);
            e.printStackTrace(out);
        }
    }
    /**
    * Appends the stack trace(es)for an exception to the given
    * StringBuffer.
    *
    * @param e The exception to print the stack trace of.
    * @param out The StringBuffer to append the trace(s) to.
    * @param includeTortured If true, include the tortured (target) exception's stack.
    * @return the StringBuffer with the stack trace appended.
    * @see #printStackTrace(Throwable e, PrintStream out, boolean includeTortured)

   */
    public static StringBuffer printStackTrace(Throwable e, StringBuffer out,
                                                 boolean includeTortured)
    {   
        if (e == null) return out;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Traces are captured through a PrintWriter on a byte buffer, then decoded with the
        // platform default charset.
        PrintWriter pw = new PrintWriter(baos);
        printStackTrace(e,pw,includeTortured);
        pw.flush();
        String trace = baos.toString();
        // A null buffer is replaced by a new one, so callers must use the returned buffer rather
        // than their argument.
        if (out == null) out = new StringBuffer(trace);
        else out.append(trace);
        pw.close();
        return out;
    }
    /**
    * Iterates through the exception chain until it finds an exception which
    * does not chain anything more. In other words, the final, primitive
    * exception.
    *
    * @param e the thrown exception.
    * @return the last exception in the chain.
    */
    public static Throwable getRootException(Throwable e)
    {
        Throwable myOtherMe = getTargetException(e);
        // Recurses once per link; a chain that refers back to itself never ends and overflows the
        // stack.
        if (myOtherMe != null) return getRootException(myOtherMe);
        return e;
    }

    /**
    * Returns the message of the exception and the message of the
    * chained exception.
    *
    * @param e the thrown exception.
    * @param buff if not a null value, the result is appended to this buffer;
    * will be allocated in the method otherwise.
    * @see #toString()
    * @return the description as a StringBuffer.
    */
    public static StringBuffer toStringBuffer(Throwable e, StringBuffer buff)
    {
        if (buff == null) buff = new StringBuffer();
        // Produces e.g. "a.B: msg [ c.D: inner ] ", nesting one bracket pair per chained
        // exception; a null e throws NullPointerException.
        buff.append(e.getClass().getName());
        if (e.getMessage() != null)
        {
            buff.append(": ");
            buff.append(e.getMessage());
        }
        Throwable me = getTargetException(e);
        if (me != null)
        {
            buff.append(" [ ");
            toStringBuffer(me,buff);
            buff.append(" ] ");
        }
        return buff;
    }

    /**
    * Checks if a chained exception contains a concrete class in the chain.
    *
    * @param e the thrown exception.
    * @param targetClass the target class.
    */
    public static boolean chainContains(Throwable e, Class targetClass)
    {
        // The recursion ends when getTargetException receives null and throws
        // NullPointerException, which is caught as the "not found" result; a null e also gives
        // false.
        try { return Classes.extendsClass(e.getClass(),targetClass) || chainContains(getTargetException(e),targetClass);
        } catch(NullPointerException _ignoreMe) { return false; }
    }
}
