/*
 * Delivers a notification as in-app internal messages: one message is rendered from the context,
 * then one copy is stored for each recipient user. Lookup keys are put into the context before the
 * preparer runs, so an event-specific template can be preferred over this notifier's default one.
 * The copies are created under a run-as context built for the system, and that context is reset in
 * a finally block even when creation fails.
 */
package com.ralnoro.svcs.messaging.system.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.Notifier;
import com.ralnoro.svcs.messaging.notification.client.NotifierType;
import com.ralnoro.svcs.messaging.notification.server.Message;
import com.ralnoro.svcs.messaging.notification.server.MessagePreparer;
import com.ralnoro.svcs.messaging.system.client.InternalMessage;
import com.ralnoro.svcs.messaging.system.client.InternalMessageService;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.user.client.UserDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class InternalMessageNotifier
    implements Notifier
{

    public static final NotifierType NOTIFIER_TYPE = new NotifierType("MESSAGE");

    private InternalMessageService internalMessageService;
    private MessagePreparer messagePreparer;
    private RunAsManager runAsManager;

    /**
     * @param internalMessageService the internalMessageService to set
     */
    @Required
    public void setInternalMessageService(InternalMessageService internalMessageService)
    {
        this.internalMessageService = internalMessageService;
    }

    /**
     * @param messagePreparer the messagePreparer to set
     */
    @Required
    public void setMessagePreparer(MessagePreparer messagePreparer)
    {
        this.messagePreparer = messagePreparer;
    }
    
    /**
     * @param runAsManager the runAsManager to set
     */
    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }

    /**
     * @see com.ralnoro.svcs.messaging.notification.client.Notifier#getNotifierType()
     */
    @Override
    public NotifierType getNotifierType()
    {
        return NOTIFIER_TYPE;
    }

    /**
     * @see com.ralnoro.svcs.messaging.notification.client.Notifier#notify(java.util.Set,
     * com.ralnoro.svcs.messaging.notification.client.MessageContext)
     */
    @Override
    public void notify(Set<UserDescriptor> users, MessageContext messageContext)
        throws NotificationException
    {
        // Null or empty recipient sets and a null context fail fast with IllegalArgumentException,
        // before the context is touched.
        Assert.notEmpty(users, "Recipients are required");
        Assert.notNull(messageContext, "Message context is required");

        // Build the resource keys, most specific (event-based) first
        StringBuffer keys = new StringBuffer();
        if (messageContext.containsKey("event"))
        {
            Event<?> e = (Event<?>) messageContext.get("event");
            // For an event of class OrderPlaced the keys read
            // OrderPlaced.InternalMessageNotifier,InternalMessageNotifier; with no event only the
            // last name remains.
            keys.append(e.getClass().getSimpleName() + "." + this.getClass().getSimpleName());
            keys.append(",");
        }
        keys.append(this.getClass().getSimpleName());

        String uri = messageContext.getString("uri");

        // Set base resource keys for message preparer
        messageContext.put("baseResourceKeys", keys);

        // Rendered once in the JVM default locale, so every copy shares the same sender, subject
        // and text.
        Message message = messagePreparer.prepareMessage(messageContext, Locale.getDefault());

        List<InternalMessage> internalMessages = new ArrayList<InternalMessage>(users.size());
        for (UserDescriptor user : users)
        {
            // Copies differ only in the recipient's user id; all carry the same uri.
            internalMessages.add(new InternalMessage(message.getSender(), user.getUserId(), uri, message
                    .getSubject(), message.getText(), true));
        }
        // Declared outside the try so finally can see it; it stays null if building the context
        // throws, and the null check then skips the reset.
        RunAsContext runAsContext = null;
        try {
			runAsContext = runAsManager.buildRunAsSystemContext();
			runAsContext.run();
	        internalMessageService.createInternalMessages(internalMessages);        	
        } finally {
        	if (runAsContext != null)
        		runAsContext.reset();
        }
    }
}
