/*
 * Listens for application events and, when an authenticated application session is destroyed,
 * tells the trashcan administration service to clear the trashcan item info kept under that
 * session's identifier. All other events are ignored.
 */
package com.ralnoro.svcs.content.trashcan.impl;

import com.ralnoro.svcs.content.trashcan.server.TrashcanAdministrationService;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class TrashcanEventListener implements EventListener{

	final static Log log = LogFactory.getLog(TrashcanEventListener.class.getName());
	
	private TrashcanAdministrationService trashcanAdministrationService;

	
	/**
	 * @param trashcanAdministrationService the trashcanAdministrationService to set
	 */
	@Required
	public void setTrashcanAdministrationService(
			TrashcanAdministrationService trashcanAdministrationService) {
		this.trashcanAdministrationService = trashcanAdministrationService;
	}




	/**
	 * isAssignableFrom also matches subclasses of the destroyed-session event.
	 */
	public void onEvent(Event<?> event) {

      // clear the trashcan items info kept for a destroyed authenticated session
      if(ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent.class.isAssignableFrom(event.getClass()))
      {
        ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent authSessionDestroyedEvent = (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent)event;
        // The event source is cast to ApplicationSession. A different source type would throw
        // ClassCastException.
        ApplicationSession applicationSession = (ApplicationSession)authSessionDestroyedEvent.getSource();
        trashcanAdministrationService.clearTrashcanItemsInfoByApplicationSession(applicationSession.getIdentifier());
      }
	}
  
  

}
