package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

/**
 * This exception indicates that there is no session with a given ID
 **/

public class SessionNotFoundException extends ExecutionException 
{
   static final long serialVersionUID = -1628325896687949078L;
   /**
    * Constructs an exception.
    * @param sessionID The id of the session.
    */
   public SessionNotFoundException(String sessionID)
   {
      // The message is the resource text with the unknown session ID inserted.
      super(Message.format(RB.getResources(), "SNFE.ex.fmt.txt", sessionID));
   }
}
