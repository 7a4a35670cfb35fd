package com.ralnoro.services.util;

import javax.management.JMRuntimeException;

/**
 * Unchecked JMX exception; the source exception, when given, becomes the cause rather than being
 * copied into the message.
 */
public class RemoteMBeanProxyException extends JMRuntimeException
{
  public RemoteMBeanProxyException()
  {
    this(null, null);
  }
  
  public RemoteMBeanProxyException(Exception source)
  {
    this(null, source);
  }
  public RemoteMBeanProxyException(String message)
  {
    this(message, null);  
  }
  /**
   * Constructs an RemoteMBeanProxyException wrapping the root throwable.
   *
   * @param source Object to be wrapped.
   *
   */
  public RemoteMBeanProxyException(String message, Exception source) 
  { 
    super(message);

    // initCause may be called only once, so a null source leaves the cause unset.
    if (null != source)
      initCause(source);

  }


}
