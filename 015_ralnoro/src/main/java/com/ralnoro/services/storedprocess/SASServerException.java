package com.ralnoro.services.storedprocess;

/**
 * This exception is thrown when an error occurs on the SAS server.
 */

public class SASServerException extends ExecutionException {

   static final long serialVersionUID = -7609900798088560050L;

   /**
    * Uses the standard resource description as the message and keeps the cause.
    */
   SASServerException(Throwable cause) {
      super(RB.getStringResource("SSE.desc.txt"), cause);
   }

   SASServerException(String message, Throwable cause) {
      super(message, cause);
   }
}
