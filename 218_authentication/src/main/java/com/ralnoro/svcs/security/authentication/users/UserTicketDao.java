package com.ralnoro.svcs.security.authentication.users;

import java.util.List;
import java.util.Map;

/**
 * Provides persistence of user tickets. This is need since the Ticket Registry API doesn't provide this information
 * to determine whether or not a user is possibly logged in on another machine.
 *
 */
public interface UserTicketDao
{
   /**
    * Keyed by ticket id, with the user id looked up to find a live session.
    */
   void saveUser(String userid, String ticket, long creationTime, String person);
   List<Map<String, Object>> getUsers();
   void deleteUser(String ticket);
   boolean userExists(String userid);
   String getTicketForUser(String userid);
}
