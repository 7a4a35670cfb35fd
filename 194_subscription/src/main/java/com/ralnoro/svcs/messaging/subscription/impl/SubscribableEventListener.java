/*
 * Turns subscribable events into subscriber notifications, and removes subscriptions whose target
 * has been deleted. onEvent first builds, on its first call only, a list of event class names from
 * SubscribableEventService. It drops any event not on that list, and any event that asks to
 * suppress notifications. For the rest it finds matching subscriptions by object type or by path,
 * sends one notification naming each subscriber, and adds securable, user, event, URI and audit
 * details to the message. After that, delete-post events have their subscriptions removed inside a
 * system run-as context. The name list is not rebuilt after its first build, so events registered
 * later are not matched.
 */
package com.ralnoro.svcs.messaging.subscription.impl;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventInfo;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeletePostEvent;
import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.NotificationService;
import com.ralnoro.svcs.messaging.notification.server.NotificationSuppressingEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.client.Subscription;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionNotFoundException;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionService;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventService;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.audit.server.AuditDetail;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.tools.generic.DateTool;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;

public class SubscribableEventListener implements EventListener
{
    private final static Log log = LogFactory.getLog(SubscribableEventListener.class.getName());
    
    private SubscribableEventService subscribableEventService;
    private SubscriptionService subscriptionService;
    private NotificationService notificationService;
    private UserService userService;
    private TypeService typeService;
    private MessageSource messageSource;
    /**
     * Event class names, without duplicates, gathered across all object types; null until the
     * first onEvent call, which is what triggers doIntializeCache.
     */
    private List<String> subscribableEventClasses;
    /**
     * Used only to wrap subscription deletions in a system run-as context, which is always reset
     * in a finally block.
     */
    private RunAsManager runAsManager;
    
    /**
     * Flattens the object type to events map into distinct event class names, so that onEvent does
     * one membership test per event; for example {"a":[X,Y], "b":[X]} gives [X, Y]. The names are
     * compared with getSimpleName() in onEvent, so getEventClass() must return values in that form
     * for any event to match.
     */
    private void doIntializeCache()
    {
        subscribableEventClasses = new ArrayList<String>();
        
        Map<String, List<SubscribableEvent>> ses = subscribableEventService.getAllSubscribableEvents();
        for(String objectType : ses.keySet())
        {
            for(SubscribableEvent se : ses.get(objectType))
            {
                if(!subscribableEventClasses.contains(se.getEventClass()))
                    subscribableEventClasses.add(se.getEventClass());
            }
        }
    }    
    
    @Required
    public void setSubscriptionService(SubscriptionService subscriptionService)
    {
        this.subscriptionService = subscriptionService;
    }    

    @Required
    public void setSubscribableEventService(SubscribableEventService subscribableEventService)
    {
        this.subscribableEventService = subscribableEventService;
    }

    @Required
    public void setNotificationService(NotificationService notificationService)
    {
        this.notificationService = notificationService;
    }

    @Required
    public void setUserService(UserService userService)
    {
        this.userService = userService;
    }

    @Required
    public void setTypeService(TypeService typeService)
    {
        this.typeService = typeService;
    }

    
    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }
    
    @Required
    public void setMessageSource(MessageSource messageSource)
    {
        this.messageSource = messageSource;
    }
    
    /**
     * Runs the checks in a fixed order: subscribable filter, suppression, subscription lookup,
     * notification, then subscription cleanup for deletes. A return at any of the first three
     * steps also skips the cleanup.
     */
    public void onEvent(Event<?> event)
    {
        // The cache is built lazily here rather than in a setter, because the event service must
        // already hold its registrations when the cache is read.
        if(subscribableEventClasses == null)
            doIntializeCache();
        
        if (subscribableEventClasses.contains(event.getClass().getSimpleName()))
        {
            if(log.isDebugEnabled())
                log.debug("Handling subscribable event, checking for subscriptions on " + event.getSource() );
            
            // Returning here also skips the deletion handling below, so a suppressed delete event
            // leaves its subscriptions in place.
            if(event instanceof NotificationSuppressingEvent)
            {
                NotificationSuppressingEvent nce = (NotificationSuppressingEvent) event;
                if(nce.suppressNotifications())
                {
                    if(log.isDebugEnabled())
                        log.debug("Suppressing subscriptions for event " + event);
                    return;
                }    
            }
            
            // i stays null when the source is not Identifiable; ss then stays empty, so nothing is
            // sent, but the delete handling further down still runs.
            Identifiable i = null;
            AuditInfo ai = null;
            
            // Audit events only
            if(event instanceof AuditInfoEvent)
            {
                ai = ((AuditInfoEvent)event).getAuditInfo();
            }
            
            String uri = null;
            List<Subscription> ss = new ArrayList<Subscription>(0);
            try
            {
                if(event.getSource() instanceof Identifiable)
                {
                    i = Identifiable.class.cast(event.getSource());
                    
                    // Schedule subscriptions are fetched for the event and type, then filtered. A
                    // path starting with "/" is kept as is, and any other path must equal the
                    // schedule's identifier; with identifier "abc", paths "/", "abc" and "xyz"
                    // give "/", "abc".
                    if(i.getObjectType().equals("sas:schedule"))
                    {
                        ss = subscriptionService.getSubscriptionsBySubscribableEvent(new SubscribableEvent((Class<? extends Event<?>>) event.getClass(), i.getObjectType()));
                        List<Subscription> newSS = new ArrayList<Subscription>(0);
                        for(Subscription s : ss)
                        {
                            if(s.getPath().startsWith("/"))
                            {
                                newSS.add(s);
                                continue;
                            }
                            if(i.getIdentifier().equals(s.getPath()))
                                newSS.add(s);
                        }
                        ss = newSS;
                    }
                    else if(i.getObjectType().equals("sas:user"))
                    {
                        // User subscriptions are matched only by event class and object type, with
                        // no path filter.
                        ss = subscriptionService.getSubscriptionsBySubscribableEvent(new SubscribableEvent((Class<? extends Event<?>>) event.getClass(), i.getObjectType()));
                    }
                    else
                    {
                        // The path defaults to "/". Context events other than work item, task and
                        // attachment events take the path of their context when it is
                        // Referenceable. Other events build it from the audit info: location "/"
                        // with name "r" gives "/r", and location "/a" with name "b" gives "/a/b".
                        String path = "/";
                        if(event instanceof ContextEvent && 
                           !(event instanceof WorkItemEvent) &&
                           !(event instanceof TaskEvent) &&
                           !(event instanceof AttachmentEvent))
                        {
                            ContextEvent<?> ce = ContextEvent.class.cast(event);
                            if(ce.getContext() instanceof Referenceable)
                            {
                                Referenceable r = Referenceable.class.cast(ce.getContext());
                                path = r.getPath();
                            }
                        }
                        else
                        {
                            if(ai != null && ai.getLocation() != null)
                                path = (ai.getLocation().equals("/")?
                                        ai.getLocation() + ai.getName() :
                                        ai.getLocation() + "/" + ai.getName());
                        }
                        
                        ss = subscriptionService.getEffectiveSubscriptionsByPathAndSubscribableEvent(path, new SubscribableEvent((Class<? extends Event<?>>) event.getClass(), i.getObjectType()));
                        // uri is set only in this branch, so it stays null for schedule and user
                        // sources.
                        uri = URIUtility.depotURI(path, i.getIdentifier(), null, true);
                    }
                    
                }
            } 
            catch (SubscriptionNotFoundException e)
            {
                // A lookup failure ends the whole handling, including the subscription cleanup for
                // delete events.
                log.error("Error retrieving subscriptions", e);
                return;
            }
    
            if(!ss.isEmpty())
            {
                // One notification context carries every subscriber as a recipient, so one notify
                // call covers them all.
                NotificationContext nc = new NotificationContext();
                for(Subscription s : ss)
                {
                    nc.addRecipient(s.getPrincipal());
                }
                
                MessageContext mc = new MessageContext();
                AclSecurable aclSecurable = null;
                // Context events never fall back to the source, even when the context is not
                // AclSecurable; in that case, and when no securable is found, null is stored under
                // "securable".
                if (event instanceof ContextEvent)
                {
                    // The context is used as the securable only when it is AclSecurable.
                    Object context = ((ContextEvent<?>)event).getContext();
                    if (context instanceof AclSecurable)
                    {
                        aclSecurable = (AclSecurable) context;
                    }
                   
                }
                else if( i instanceof AclSecurable)
                {
                    aclSecurable = (AclSecurable) i;
                    
                }
                
                mc.put("securable", aclSecurable);
                mc.put("application", ServerSecurityContext.getCurrentTenant().getApplicationInfo());
                mc.put("user", ServerSecurityContext.getCurrentUser());
                
                EventInfo ei = new EventInfo();
                // The name falls back to the class's simple name and the description to a fixed
                // text when the message source has no key "<SimpleName>.name" or
                // "<SimpleName>.description"; both use the JVM default locale.
                ei.setName(messageSource.getMessage(event.getClass().getSimpleName() + ".name", null, event.getClass().getSimpleName(), Locale.getDefault()));
                ei.setDescription(messageSource.getMessage(event.getClass().getSimpleName() + ".description", null, "description not provided", Locale.getDefault()));
                mc.put("eventInfo", ei);
                mc.put("event", event);

                // When the source is Referenceable but the object-type branches above ran, the
                // value stored under "uri" is null.
                if(event.getSource() instanceof Referenceable)
                    mc.put("uri", uri);
                
                if(ai != null)
                {
                try 
                {
                    // Only AuditInfoEvents carry audit info, so these entries are added only when
                    // it is present.
                    String userName = userService.getUserDescriptorByUserId(ai.getWho()).getDisplayName();
                    mc.put("actedOnByDisplayName", userName);
                } 
                catch (UserNotFoundException e1)
                {
                    // the acting user's display name is left out
                }
                try 
                {
                    // Looks up the audited source type so that the message can show its display
                    // name.
                    String sourceTypeDisplayName = typeService.getTypeByName(ai.getSourceType()).getDisplayName();
                    mc.put("typeDisplayName", sourceTypeDisplayName);
                } 
                catch (ObjectNotFoundException e1)
                {
                    // the type display name is left out
                }
                // Date details are rewritten in place on the AuditInfo object, so after this loop
                // the event's own audit info holds formatted strings instead of ISO values.
                for(AuditDetail auditDetail : ai.getDetails()) 
                {
                    if("date".equals(auditDetail.getAttributeType()))
                    {
                        auditDetail.setOldValue(doFormatDate(auditDetail.getOldValue()));
                        auditDetail.setNewValue(doFormatDate(auditDetail.getNewValue()));
                    }
                }
                mc.put("auditInfo", ai);
                }
                mc.put("event", event);
                
                nc.setMessageContext(mc);
                try
                {
                    // A failed send is logged, with only the root cause message at error level and
                    // the full trace at debug level, and does not stop the cleanup below.
                    notificationService.notify(nc);
                } 
                catch (NotificationException e)
                {
                    log.error("Error sending subscription messages: " + ExceptionUtils.getRootCauseMessage(e));
                    log.debug("Error sending subscription messages", e);
                }
            }
            
            // LogicalDeletePostEvent is tested first, so an event that is also a DeletePostEvent
            // goes through this branch only.
            if(event instanceof LogicalDeletePostEvent)
            {
                String path = "";
                RunAsContext rac = null;
                if(event.getSource() instanceof Referenceable)
                {
                    // Remove the subscriptions registered on the path of the logically deleted node.
                    path = ((Referenceable) event.getSource()).getPath();
                    
                    try
                    {
                       // rac is assigned before run() so the finally block can reset a context
                       // whose run() threw; if building the context throws, rac stays null and no
                       // reset is attempted.
                       rac = runAsManager.buildRunAsSystemContext();
                       rac.run();
                       subscriptionService.deleteSubscriptionsByPath(path);
                    }
                    finally
                    {
                        if(rac != null)
                            rac.reset();
                    }
                }
            }
            else if(event instanceof DeletePostEvent)
            {
                // Referenceable sources lose the subscriptions on their path. Schedules lose the
                // subscriptions whose path is their identifier, which is the same key the schedule
                // filter above matches. Other identifiable sources enter and leave the run-as
                // context without deleting anything.
                RunAsContext rac = null;
                if(event.getSource() instanceof Identifiable)
                {
                    Identifiable id = (Identifiable) event.getSource();
                    if(id != null)
                    {
                        try
                        {
                           rac = runAsManager.buildRunAsSystemContext();
                           rac.run();
                           if(id instanceof Referenceable)
                           {
                               String path = ((Referenceable)event.getSource()).getPath();
                               subscriptionService.deleteSubscriptionsByPath(path);
                           }
                           else if(id.getObjectType().equals("sas:schedule"))
                           {
                               subscriptionService.deleteSubscriptionsByPath(id.getIdentifier());
                           }
                        }
                        finally
                        {
                            if(rac != null)
                                rac.reset();
                        }
                    }
                }   
            }
        }
    }
    
    /**
     * Returns null for null input. Otherwise it parses the value as a UTC ISO 8601 date and
     * formats it in DateTool's "long" style in GMT with the default locale. On a parse failure it
     * logs the error and returns the input unchanged, so the detail keeps its raw value.
     */
    private String doFormatDate(String dateString)
    {
       if(dateString ==null)
       {
           return null;
       } 
       try
       {
           Date date = DateUtils.parseUTCISO8601Date(dateString);
           DateTool dateTool = new DateTool();
           return dateTool.format("long", date, Locale.getDefault(), TimeZone.getTimeZone("GMT"));
       }
       catch (ParseException e)
       {
           log.error("Error parsing date value "+ dateString, e);
           return dateString;
       }
    }
   
}
