package com.ralnoro.tools.webappconfig.util;

/**
 * A web application configuration task could not do its work; the message says why, for the
 * build log.
 */
public class WebAppConfigException extends Exception {

   /**
    * A fixed serialization id; change it only when the serialized form of the exception changes.
    */
   private static final long serialVersionUID = 1L;

   public WebAppConfigException(String message) {
      super(message);
   }

   /**
    * @param message what failed
    * @param cause the exception that made it fail, or null
    */
   public WebAppConfigException(String message, Throwable cause) {
      super(message, cause);
   }
}
