/*
 * Removes every role defined on a RoleDefinable when that definable is deleted, and ignores every
 * other event. The lifecycle service must be injected through the setter before onEvent runs,
 * because onEvent uses the field without a null check.
 */
package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.role.client.RoleDefinable;
import com.ralnoro.svcs.security.role.server.RoleDefinitionLifecycleService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class RoleContextEventListener implements EventListener {
	private static final Log log = LogFactory.getLog(RoleContextEventListener.class.getName());
	/**
	 * The role definition lifecycle service.
	 */
	private RoleDefinitionLifecycleService roleDefinitionLifecycleService;

	/**
	 * Sets the role definition lifecycle service.
	 * 
	 * @param roleDefinitionLifecycleService
	 *            the role definition lifecycle service
	 */
	@Required
	public void setRoleDefinitionLifecycleService(RoleDefinitionLifecycleService roleDefinitionLifecycleService) {
		this.roleDefinitionLifecycleService = roleDefinitionLifecycleService;
	}

	public void onEvent(Event<?> event) {
		// The runtime-class checks also accept subclasses of DeleteEvent and any RoleDefinable
		// implementation. Both must hold: a DeleteEvent with some other kind of source is skipped.
		if (DeleteEvent.class.isAssignableFrom(event.getClass()) && RoleDefinable.class.isAssignableFrom(event.getSource().getClass())) {
			RoleDefinable rd = (RoleDefinable) event.getSource();
			log.info("Role context delete detected, removing all roles on " + rd);
			roleDefinitionLifecycleService.deleteAllRoles(rd);
		}
	}

}
