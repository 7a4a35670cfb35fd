/*
 * Gives each login that does not use HttpBasedServiceCredentials a random UUID as its session
 * identifier. The identifier is stored in the authentication attributes and also set on the
 * SessionHolder thread local, so later code on the same thread can read it. For SasCredentials it
 * also records whether the request came from an auth client.
 */
package com.ralnoro.svcs.security.authentication.session;

import com.ralnoro.framework.commons.holders.SessionHolder;
import com.ralnoro.svcs.security.authentication.tickets.SasCredentials;

import java.util.UUID;

import org.jasig.cas.authentication.Authentication;
import org.jasig.cas.authentication.AuthenticationMetaDataPopulator;
import org.jasig.cas.authentication.principal.Credentials;
import org.jasig.cas.authentication.principal.HttpBasedServiceCredentials;

/**
 * Static association of {@link SessionHolder} thread local with {@link Authentication} metadata.
 * 
 */
public class SessionMetadataPopulator implements AuthenticationMetaDataPopulator
{
   /**
    * TicketRegistryDecorator.deleteTicket reads this key back to restore the session identifier
    * when the ticket is removed.
    */
   public static final String SAS_SESSION_IDENTIFIER = "SAS_SESSION_IDENTIFIER"; 
   public Authentication populateAttributes(Authentication authentication, Credentials credentials)
   {
      // Service callback credentials get no identifier, so their authentication carries no
      // SAS_SESSION_IDENTIFIER attribute.
      if(!(credentials instanceof HttpBasedServiceCredentials)){
         String sessionId = UUID.randomUUID().toString();
         authentication.getAttributes().put(SAS_SESSION_IDENTIFIER, sessionId);
         SessionHolder.set(sessionId);
      }
      // This check is separate from the first, so SasCredentials that are not
      // HttpBasedServiceCredentials get both attributes.
      if(credentials instanceof SasCredentials) {
         authentication.getAttributes().put("SAS_DIRECT_AUTHENTICATION", ((SasCredentials)credentials).isAuthClientRequest());
      }
      return authentication;
   }
}
