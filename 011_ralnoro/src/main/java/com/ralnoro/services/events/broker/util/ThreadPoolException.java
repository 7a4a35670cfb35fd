package com.ralnoro.services.events.broker.util;

/**
 * Indicates a thread pool exception has occurred
 */
public class ThreadPoolException extends Exception
{
  /**
   * Fixed serialization version for this exception type.
   */
  private static final long serialVersionUID = 1L;
	
    /**
     * Constructor with no text message
     */
    public ThreadPoolException()
    {
        super();
    }
    
    /**
     * Constructor with text message
     * @param str the exception message
     */
    public ThreadPoolException( final String str )
    {
        super( str );
    }
}
