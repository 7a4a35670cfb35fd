/*
 * Decorates a TicketRegistry with SAS bookkeeping. When a root ticket-granting ticket is added, it
 * lets ConcurrentUserHandler act on the user and then records the login through UserTicketDao. It
 * also maps the ticket id to its clearpass key in the shared cache. On delete it removes the user
 * row, restores the ticket's session identifier on SessionHolder, drops the clearpass entries and
 * expires descendant tickets found with JPA, then deletes through the delegate. Reads through the
 * class-filtered getTicket and through getTickets wrap child tickets and service tickets.
 */
package com.ralnoro.svcs.security.authentication.ticket.registry;

import com.ralnoro.framework.commons.holders.SessionHolder;
import com.ralnoro.svcs.security.authentication.clearpass.helper.ClearPassHelper;
import com.ralnoro.svcs.security.authentication.session.SessionMetadataPopulator;
import com.ralnoro.svcs.security.authentication.users.UserTicketDao;
import com.ralnoro.svcs.security.authentication.users.concurrent.ConcurrentUserHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.log4j.Logger;
import org.jasig.cas.authentication.Authentication;
import org.jasig.cas.ticket.ServiceTicket;
import org.jasig.cas.ticket.Ticket;
import org.jasig.cas.ticket.TicketGrantingTicket;
import org.jasig.cas.ticket.TicketGrantingTicketImpl;
import org.jasig.cas.ticket.registry.TicketRegistry;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Intercepts requests to {@link TicketRegistry} to perform additional logic with the SAS domain.
 *
 */
public class TicketRegistryDecorator implements TicketRegistry
{
   private static final Logger logger = Logger.getLogger(TicketRegistryDecorator.class);
   
   UserTicketDao userTicketDao;
   TicketRegistry ticketRegistry;
   ConcurrentUserHandler concurrentUserHandler;
   /**
    * Shared map of ticket id to clearpass key, alongside the user-name and password entries keyed
    * from that clearpass key. Every access here synchronizes on the map itself.
    */
   Map<String, String> cache;
   
   /**
    * Used only by the descendant query in expireChildTickets.
    */
   @PersistenceContext 
   EntityManager entityManager;
   
   public  void setUserTicketDao(UserTicketDao userTicketDao)
   {
      this.userTicketDao = userTicketDao;
   }

   public void setTicketRegistry(TicketRegistry ticketRegistry)
   {
      this.ticketRegistry = ticketRegistry;
   }
   
   public void setConcurrentUserHandler(ConcurrentUserHandler concurrentUserHandler)
   {
      this.concurrentUserHandler = concurrentUserHandler;
   }
   
   public void setCache(Map<String, String> cache)
   {
      this.cache = cache;
   }
   
   public void setEntityManager(EntityManager entityManager){
	   this.entityManager = entityManager;
   }
   
   /**
    * The bookkeeping runs before delegation, so if the handler or the DAO throws, the ticket never
    * reaches the delegate registry.
    */
   @Transactional(readOnly=false)
   public void addTicket(Ticket ticket)
   {
      if (ticket instanceof TicketGrantingTicket)
      {
         TicketGrantingTicket tgt = (TicketGrantingTicket) ticket;
         String userid = tgt.getAuthentication().getPrincipal().getId();
         // Identify if parent TGT exists. If not, just add it
         if (null == tgt.getGrantingTicket())
         {
            
            // Only root tickets, those without a granting ticket, get here. The handler runs
            // before saveUser so it sees the user's earlier row;
            // LogoffExistingConcurrentUserHandler, for example, can delete the earlier ticket
            // through a registry.
            concurrentUserHandler.handle(userid);
            Map<String, Object> attributes = tgt.getAuthentication().getPrincipal().getAttributes();
            String person = null;
            // person stays null when the attribute is absent. A non-String value fails the cast
            // with ClassCastException.
            if(attributes.containsKey("person")){
               person = (String) attributes.get("person");
            }
            userTicketDao.saveUser(userid, tgt.getId(),
                  tgt.getCreationTime(), person);
         }
         //Store a clearpass.key for non-authorization code mgmt
         if(userid != null && !userid.startsWith("http://") && !userid.startsWith("https://")) {
	         // Reached by root and child tickets alike, but only when the principal id is not an
	         // http or https URL.
	         Map<String, Object> attributes = tgt.getAuthentication().getPrincipal().getAttributes();
	         String credKey = null;
	         if(attributes.containsKey("clearpass.key")){
	            credKey = (String) attributes.get("clearpass.key");
	         }
	         // hasText skips null, empty and whitespace-only keys, so no cache entry is made for
	         // them.
	         if(StringUtils.hasText(credKey))
	         {
	            //Associate the TGT with the ClearPass cache entry created for the HTTP Session
	            synchronized (cache)
	            {
	               String tgtId = tgt.getId();
	               // A second add with the same ticket id overwrites the earlier key.
	               cache.put(tgtId, credKey);
	               if(logger.isDebugEnabled()) {
	                  logger.debug("Associating TGT with clearpass.key in ClearPass cache");
	               }
	            }
	         }
         }
      }
      // Every ticket type reaches the delegate, whichever branches ran above.
      ticketRegistry.addTicket(ticket);
   }

   public Ticket getTicket(String ticketId, Class<? extends Ticket> clazz)
   {
      Ticket ticket = ticketRegistry.getTicket(ticketId, clazz);
      // A null result passes through unchanged, because instanceof is false for null.
      ticket = decorateTicketIfNecessary(ticket);
      return ticket;
   }

   public Ticket getTicket(String ticketId)
   {
      // This overload returns the delegate's ticket unwrapped.
      return ticketRegistry.getTicket(ticketId);
   }

   @Transactional(readOnly=false)
   public boolean deleteTicket(String ticketId)
   {
      // Removes the row by ticket id. Tickets without a row, such as child or service tickets, are
      // not affected.
      userTicketDao.deleteUser(ticketId);
      
      Ticket ticket = ticketRegistry.getTicket(ticketId);
      if (ticket instanceof TicketGrantingTicket){
          // This sets SessionHolder to null when the attribute is absent, as it is for
          // authentications made with HttpBasedServiceCredentials.
          Authentication authentication = ((TicketGrantingTicket)ticket).getAuthentication();
        //Set the session identifier for the TGT being removed
          SessionHolder.set((String) authentication.getAttributes()
                .get(SessionMetadataPopulator.SAS_SESSION_IDENTIFIER));
      }
      synchronized (cache)
      {
         // With a key present, three entries are removed: the ticket's mapping and the user-name
         // and password entries derived from the key.
         String credKey = cache.get(ticketId);
         if(StringUtils.hasText(credKey))
         {
            cache.remove(ticketId);
            String userKey = ClearPassHelper.createUserNameKey(credKey);
            cache.remove(userKey);
            String passKey = ClearPassHelper.createPasswordKey(credKey);
            cache.remove(passKey);
            if(logger.isDebugEnabled()) {
               logger.debug("Removing association with TGT for clearpass.key");
               logger.debug("Removing user name key from ClearPass cache");
               logger.debug("Removing password key from ClearPass cache");
            }
         }
      }      
      
      // Descendants are expired before the delegate deletes this ticket.
      expireChildTickets(ticketId);
      return ticketRegistry.deleteTicket(ticketId);
   }
   
   private void expireChildTickets(String ticketId)
   {
      // Depth-first recursion: for root R with child C and grandchild G, the query on R finds C
      // and expires it, then the query on C finds G and expires it, then the query on G finds
      // nothing. Children are expired but stay in the registry.
      List<TicketGrantingTicketImpl> ticketGrantingTicketImpls = entityManager.createQuery("select t from TicketGrantingTicketImpl t where t.ticketGrantingTicket.id = :id",TicketGrantingTicketImpl.class)       
    		  .setParameter("id",
                  ticketId)
            .getResultList();
      for (TicketGrantingTicketImpl t : ticketGrantingTicketImpls)
      {
         t.expire();
         expireChildTickets(t.getId());
      }
   }

   public Collection<Ticket> getTickets()
   {
      Collection<Ticket> tickets = ticketRegistry.getTickets();
      // The copy is sized to the delegate's collection, with each ticket wrapped as it is added.
      Collection<Ticket> results = new ArrayList<Ticket>(tickets.size());
      for (Ticket ticket : tickets)
      {
         results.add(decorateTicketIfNecessary(ticket));
      }
      return results;
   }

   private Ticket decorateTicketIfNecessary(Ticket ticket)
   {
      Object o = ticket;
      // Root tickets and ticket types other than these two are returned as they are.
      if (o instanceof TicketGrantingTicket && null != ((Ticket) o).getGrantingTicket())
      {
         // Is child TGT so wrap in proxy
         o = new ProxyGrantingTicket((TicketGrantingTicket) o);
      }
      else if (o instanceof ServiceTicket)
      {
         // Wrap service tickets
         o = new SasServiceTicket((ServiceTicket) o);
      }
      return (Ticket) o;
   }
}
