package com.ralnoro.rmi;

/**
 * An attempt was made to talk to RemoteObject which is terminating
 * Create(), attach() or call() calls were made on an object which is in the process of suspending/stopping.
 * This will most often be thrown to callers which have processing queued up and the server initiated the suspend.
 *
 */
public class TerminatedServerException extends ServerBusyTimeoutException
{
  public TerminatedServerException()
    {
      super();
    }

  public TerminatedServerException(String s)
    {
      super(s);
    }

  /**
   * Keeps the underlying cause with the message.
   */
  public TerminatedServerException(String s, Throwable cause)
    {
      super(s,cause);
    }
}
