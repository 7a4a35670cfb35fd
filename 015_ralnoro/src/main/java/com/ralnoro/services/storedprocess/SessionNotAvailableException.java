package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

/**
 * This exception indicates that this session can no longer be used with stored processes.
 **/

public class SessionNotAvailableException extends ExecutionException
{
   static final long serialVersionUID = 1959371150995016125L;
   /**
    * Constructs an exception.
    * @param sessionID The id of the session that cannot be used with stored processes.
    */
   SessionNotAvailableException(String sessionID)
   {
      // The message comes from the resource bundle key, formatted with the session ID.
      super(Message.format(RB.getResources(), "SNAE.ex.fmt.txt", sessionID));
   }
}
