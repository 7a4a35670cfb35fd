package com.ralnoro.services;

import java.io.Serializable;

/**
	* Transport errors represent problems that occur while serializing and 
	* de-serializing service data for remote communication, such as proxy clients
	* into a remote interface.
	*
	*
	* @remarks ServiceException
	*/
public class TransportException extends ServiceException implements Serializable {

      /**
       * Fixed stream identifier so serialized exceptions stay compatible.
       */
      private static final long serialVersionUID = 465946172453068374L;

      /**
       * Creates a TransportException object and sets the exception message. 
       *
       * @param reason Reason for the exception.
       * @see com.ralnoro.services.ServiceException
       */
      public TransportException(String reason) 
      {
         super(reason);
      }

      /**
       * Constructs an instance of TransportException with the specified 
       * exception and an exception message.
       *
       * @param cause   Exception that caused the TransportException to be 
       *           thrown.
       * @param reason
       *   Reason for the exception.
       *
       */
      public TransportException(Throwable cause, String reason) 
      {
      	// Keeps the cause so the underlying serialization error stays available to callers.
      	super(cause, reason);
      }

   }
