package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

/**
 * Thrown when the user cancels a credentials challenge (the callback handler gave up),
 * so callers can tell a user abort from a failed login.
 */
public class CallbackCancelledException
   extends ServiceException
   implements java.io.Serializable
{
	/**
	 * Kept at 1 so serialized instances stay readable; change it only when the serialized form
	 * changes.
	 */
	static final long serialVersionUID = 1L;
   public CallbackCancelledException() { }
   public CallbackCancelledException(String detailMessage) {
      super(detailMessage);
   }

   public CallbackCancelledException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
