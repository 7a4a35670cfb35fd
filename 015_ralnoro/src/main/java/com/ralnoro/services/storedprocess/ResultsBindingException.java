package com.ralnoro.services.storedprocess;

/**
 * This exception is thrown when an error occurs while binding the results.
 */

public class ResultsBindingException extends ExecutionException {

   static final long serialVersionUID = 2477157282305780143L;

   /**
    * Uses the standard resource description as the message and keeps the cause.
    */
   ResultsBindingException(Throwable cause) {
      super(RB.getStringResource("RBE.desc.txt"), cause);
   }

   ResultsBindingException(String message)
   { super(message); }
}
