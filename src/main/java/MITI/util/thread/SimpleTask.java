package MITI.util.thread;

import java.util.concurrent.Callable;

/**
 * A task that can run on a SimpleThreadPool or be called directly. Its work is internalCall; the
 * exception it throws, if any, is kept (see getException) and the task then answers null.
 */
public abstract class SimpleTask implements Callable<Object>
{
    private volatile Throwable exception;
    private volatile boolean done;

    /** The work of the task. */
    protected abstract Object internalCall() throws Exception;

    @Override
    public Object call()
    {
        try
        {
            return internalCall();
        }
        catch (Throwable t)
        {
            exception = t;
            return null;
        }
        finally
        {
            // Set last and volatile, so a caller that sees isDone true also sees the exception.
            done = true;
        }
    }

    public Throwable getException()
    {
        return exception;
    }

    public boolean isDone()
    {
        return done;
    }
}
