package com.ralnoro.svcs.authentication.client;

import javax.security.auth.Subject;

/**
 * Gives the authenticated subject of the calling thread, as the application server that hosts
 * the services keeps it; one implementation per server.
 */
public interface SubjectProviderInterface
{
   /**
    * @return the subject associated with the calling thread, or null when there is none.
    */
   Subject getSubject();
}
