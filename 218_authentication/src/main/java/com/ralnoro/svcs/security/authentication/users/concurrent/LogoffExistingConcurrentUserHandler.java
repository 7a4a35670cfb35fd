package com.ralnoro.svcs.security.authentication.users.concurrent;

import com.ralnoro.svcs.security.authentication.users.UserTicketDao;

import java.util.ArrayList;
import java.util.List;

import org.jasig.cas.ticket.TicketGrantingTicket;
import org.jasig.cas.ticket.registry.TicketRegistry;

/**
 * Will forcibly expire existing {@link TicketGrantingTicket} instances for
 * users when they opt to login with a new session.
 * 
 * Users listed in the allowed concurrent users may stay logged in
 * concurrently; the list can be passed into this class via Spring.
 * 
 */
public class LogoffExistingConcurrentUserHandler implements
      ConcurrentUserHandler
{
   UserTicketDao userTicketDao;
   TicketRegistry ticketRegistry;
   List<String> allowedConcurrentUsers = new ArrayList<String>();

   public void setUserTicketDao(UserTicketDao userTicketDao)
   {
      this.userTicketDao = userTicketDao;
   }

   public void setTicketRegistry(TicketRegistry ticketRegistry)
   {
      this.ticketRegistry = ticketRegistry;
   }

   public void setAllowedConcurrentUsers(List<String> allowedConcurrentUsers)
   {
      this.allowedConcurrentUsers = allowedConcurrentUsers;
   }

   public void handle(String userid)
   {
         // Identify if parent TGT exists. If yes, then expire the old session before starting new one
      if (!allowedConcurrentUsers.contains(userid) && userTicketDao.userExists(userid))
      {
         // Assumes one row per user; getTicketForUser throws if several remain.
         String ticketId = userTicketDao.getTicketForUser(userid);
         // Cast assumes the stored id always names a TicketGrantingTicket.
         TicketGrantingTicket oldTicket = (TicketGrantingTicket) ticketRegistry
               .getTicket(ticketId);
         // A ticket already gone from the registry leaves its user row in place, because
         // deleteTicket is what removes it.
         if (oldTicket != null)
         {
               oldTicket.expire();
               // Through the decorator this also deletes the user row and expires child tickets.
               ticketRegistry.deleteTicket(ticketId);               
         }
      }
   }

}
