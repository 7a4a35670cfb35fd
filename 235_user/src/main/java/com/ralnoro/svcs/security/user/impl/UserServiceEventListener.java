/*
 * Reacts to privilege events from the event system. When a privilege is added to or removed from a
 * source that is a user descriptor, it asks the user administration service to refresh that user's
 * modification attributes. Any other event, privilege event kind or source is ignored. A missing
 * user is only logged, so onEvent returns normally.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.privilege.server.event.PrivilegeEvent;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.security.user.server.UserAdministrationService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class UserServiceEventListener implements EventListener {
	private static final Log log = LogFactory.getLog(UserServiceEventListener.class.getName());

	private UserAdministrationService userAdministrationService;

	@Required
	public void setUserAdministrationService(UserAdministrationService userAdministrationService) {
		this.userAdministrationService = userAdministrationService;
	}

	@Override
	public void onEvent(Event<?> event) {
		if (event instanceof PrivilegeEvent) {
			// Only the added and removed subtypes count; the outer PrivilegeEvent check alone
			// would let every other privilege event through.
			if (event instanceof PrivilegeEvent.PrivilegeAddedEvent || event instanceof PrivilegeEvent.PrivilegeRemovedEvent) {
				PrivilegeEvent privilegeEvent = (PrivilegeEvent) event;

				if (privilegeEvent.getSource() instanceof UserDescriptor) {
					UserDescriptor userDescriptor = (UserDescriptor) privilegeEvent.getSource();

					try {
						userAdministrationService.setModificationAttributes(userDescriptor.getUserId());
					} catch (UserNotFoundException ex) {
						log.error("Error updating user modification attributes", ex);
					}
				}
			}
		}
	}
}
