package com.ralnoro.svcs.security.session.server;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds the {@link ApplicationSession} and current {@link ApplicationRequest}.
 *
 */
public class ApplicationSessionContext
{
   /**
    * Both fields may be null, as with the context created by the holder's default path.
    */
   private ApplicationSession session;
   private ApplicationRequest request;


   /**
    * Default constructor
    */
   public ApplicationSessionContext()
   {
      super();
   }


   /**
    * Convenience constructor
    *
    * @param session
    * @param currentRequest
    */
   public ApplicationSessionContext(ApplicationSession session, ApplicationRequest currentRequest)
   {
      this();
      this.session = session;
      this.request = currentRequest;
   }


   /**
    * @return the session
    */
   public ApplicationSession getSession()
   {
      return session;
   }


   /**
    * @param session
    *           the session to set
    */
   public void setSession(ApplicationSession session)
   {
      this.session = session;
   }


   /**
    * @return the current request
    */
   public ApplicationRequest getCurrentRequest()
   {
      return this.request;
   }


   /**
    * @param currentRequest
    *           the request to set
    */
   public void setCurrentRequest(ApplicationRequest currentRequest)
   {
      this.request = currentRequest;
   }


   /**
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
      // appendSuper adds the identity string from Object.toString.
      sb.appendSuper(super.toString());
      sb.append("session", this.session);
      sb.append("request", this.request);
      return sb.toString();
   }

}
