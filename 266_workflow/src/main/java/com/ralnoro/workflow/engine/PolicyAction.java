/*
 * Describes a Runnable policy action whose triggering event, policy, navigator and security
 * context are supplied through setters; of these, only the security context can be read back.
 */
package com.ralnoro.workflow.engine;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.services.policy.Navigator;

public interface PolicyAction extends Runnable {
	public void setTriggeringEvent(WorkflowEvent event);
	
	public void setPolicy(Policy policy);
	
	public void setNavigator(Navigator navigator);
	
	public void setSecurityContext(SecurityContext securityContext);
	
	public SecurityContext getSecurityContext();
}
