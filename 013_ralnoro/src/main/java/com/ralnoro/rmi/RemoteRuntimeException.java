package com.ralnoro.rmi;

/**
 * A run time exception that instigated the event.
 *
 */

public class RemoteRuntimeException extends RuntimeException
{
        /**
         * The true exception.
         */
        private Exception m_exception;




     /**
      * Constructs a RemoteRuntimeException with a detailed message and true
      * exception.
      * @param reason a detailed message
      * @param exception the true exception
      */
   public RemoteRuntimeException( String   reason,
                                   Exception  exception )
   { super(reason);
          // Keeps the wrapped exception apart from the message, so callers can get the original
          // back through getException.
          m_exception = exception;
   }
   





     /**
      * Constructs a RemoteRuntimeException with a detailed message
      * @param reason a detailed message
      */
   public RemoteRuntimeException(
                                   String   reason
                                  )
   { super(reason);
          m_exception = null;
   }
   





     /**
      * Constructs a RemoteRuntimeException with no detailed message
      */
   public RemoteRuntimeException( )
   { m_exception = null;
   }
   





     /**
      * Constructs a RemoteRuntimeException with a true exception
      * @param exception the true exception
      */
   public RemoteRuntimeException( Exception exception )
   { super(exception.toString());
          // The message is the wrapped exception's toString, so passing null throws a
          // NullPointerException here.
          m_exception = exception;
   }
   




     /**
      * Gets the exception that instigated the event.
      * @return the true exception
      */
   public Exception getException()
   { return m_exception;
   }
}
