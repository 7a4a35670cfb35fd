/*
 * Removes every subscription held by a principal once a delete event for that principal is
 * published. The deletion runs inside a system run-as context, which the finally block resets on
 * every path out.
 */
package com.ralnoro.svcs.messaging.subscription.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionNotFoundException;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionService;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.principal.client.Principal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class SubscriptionPrincipalEventListener implements EventListener
{
    private final static Log log = LogFactory.getLog(SubscriptionPrincipalEventListener.class);
    
    private SubscriptionService subscriptionService;
    private RunAsManager runAsManager;
    
    @Required
    public void setSubscriptionService(SubscriptionService subscriptionService)
    {
        this.subscriptionService = subscriptionService;
    }

    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }
    
    public void onEvent(Event<?> event)
    {
        // Both tests use assignability, so subclasses of DeleteEvent and any Principal
        // implementation qualify; all other events are ignored.
        if(DeleteEvent.class.isAssignableFrom(event.getClass()) &&
           Principal.class.isAssignableFrom(event.getSource().getClass()))
        {
            if(log.isDebugEnabled())
                log.debug("Handling principal delete event, removing subscriptions for " + event.getSource() );
            
            // The context is built outside the try block, so the finally block can always call
            // reset without a null check.
            RunAsContext rac = runAsManager.buildRunAsSystemContext();
            try
            {
                rac.run();
                subscriptionService.deleteSubscriptionsByPrincipal(Principal.class.cast(event.getSource()));
            } 
            catch (SubscriptionNotFoundException e)
            {
                // A missing subscription is logged and not rethrown, so the delete event's other
                // listeners are not affected.
                log.error("Exception caught removing subscriptions", e);
                return;
            }
            finally
            {
                rac.reset();
            }
        }
    }
}
