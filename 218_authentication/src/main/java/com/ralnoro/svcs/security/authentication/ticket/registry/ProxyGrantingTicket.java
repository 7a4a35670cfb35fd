/*
 * Wraps a child ticket-granting ticket and forwards every TicketGrantingTicket call to it, except
 * isExpired. isExpired follows granting-ticket links up to the root and reports the root's expiry,
 * so a child counts as expired exactly when its root does. TicketRegistryDecorator applies this
 * wrapper to tickets that have a parent when it hands them out.
 */
package com.ralnoro.svcs.security.authentication.ticket.registry;

import java.util.List;

import org.jasig.cas.authentication.Authentication;
import org.jasig.cas.authentication.principal.Service;
import org.jasig.cas.ticket.ExpirationPolicy;
import org.jasig.cas.ticket.ServiceTicket;
import org.jasig.cas.ticket.TicketGrantingTicket;

/**
 * Thin wrapper around {@link TicketGrantingTicket} instances to mediate
 * expiration based on parent/child relationships.
 * 
 */
public class ProxyGrantingTicket implements TicketGrantingTicket
{
   private static final long serialVersionUID = 1L;
   /**
    * The wrapped ticket, which receives every call except the expiry check.
    */
   TicketGrantingTicket ticket;

   public ProxyGrantingTicket(TicketGrantingTicket ticket)
   {
      this.ticket = ticket;
   }


   /**
    * Only the wrapped ticket is marked expired, and isExpired reads that state only when the
    * wrapped ticket is itself the root.
    */
   public void expire()
   {
      ticket.expire();
   }

   public Authentication getAuthentication()
   {
      return ticket.getAuthentication();
   }

   public List<Authentication> getChainedAuthentications()
   {
      return ticket.getChainedAuthentications();
   }

   public int getCountOfUses()
   {
      return ticket.getCountOfUses();
   }

   public long getCreationTime()
   {
      return ticket.getCreationTime();
   }

   public TicketGrantingTicket getGrantingTicket()
   {
      return ticket.getGrantingTicket();
   }

   public String getId()
   {
      return ticket.getId();
   }

   public ServiceTicket grantServiceTicket(String id, Service service,
         ExpirationPolicy expirationPolicy, boolean credentialsProvided)
   {
      return ticket.grantServiceTicket(id, service, expirationPolicy,
            credentialsProvided);
   }

   /**
    * For a chain child, then parent, then root, the loop takes two steps and returns
    * root.isExpired(). This needs every chain to end in a ticket whose isRoot is true.
    */
   public boolean isExpired()
   {
    //Walk through parent tickets from last to first
      TicketGrantingTicket t = ticket;
      while(!t.isRoot()) {
         t = t.getGrantingTicket();
      }
      return t.isExpired();
   }

   public boolean isRoot()
   {
      return ticket.isRoot();
   }

}
