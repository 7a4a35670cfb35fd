/*
 * Sends notifications as email. notify adds base resource keys to the message context and has the
 * MessagePreparer build a Message. sendMessageByUsers keeps the users that have an address and
 * raises a failure event for each user without one. sendMessage then builds one multipart MIME
 * message and sends it once per address, adding inline resources through the optional
 * ResourceLoader. After its properties are set, the bean can send a startup test mail to probe the
 * mail setup, and it logs a send failure instead of stopping startup.
 */
package com.ralnoro.svcs.messaging.notification.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.Notifier;
import com.ralnoro.svcs.messaging.notification.client.NotifierType;
import com.ralnoro.svcs.messaging.notification.server.Message;
import com.ralnoro.svcs.messaging.notification.server.MessagePreparer;
import com.ralnoro.svcs.messaging.notification.server.event.NotificationEvent;
import com.ralnoro.svcs.security.user.client.UserDescriptor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.util.Assert;

public class EmailNotifier
        implements
        Notifier,
        ResourceLoaderAware,
        InitializingBean {
    private static final Log log = LogFactory.getLog(EmailNotifier.class);

    /**
     * getNotifierType returns this value, so it is the key NotificationServiceImpl.setNotifiers
     * files this notifier under; it is also carried by every failure event raised here.
     */
    public static final NotifierType NOTIFIER_TYPE = new NotifierType(
            "EMAIL");

    private static final String DEFAULT_ENCODING = "UTF-8";

    private JavaMailSender javaMailSender;
    private MessagePreparer messagePreparer;
    private ResourceLoader resourceLoader;
    private EventSender eventSender;

    /**
     * Defaults to true, so afterPropertiesSet sends a test mail unless this is set to false.
     */
    private boolean testConnection = true;

    /**
     * Only a null address counts as missing; an empty string is passed on to the mailer as is.
     */
    private void sendMessageByUsers(Set<UserDescriptor> us,
            Message m)
            throws NotificationException {
        List<String> emailAddresses = new ArrayList<String>(us.size());

        for (UserDescriptor u : us) {
            String email = u.getEmail();
            if (email == null) {
                log.error("Message cannot be sent to user '" + u.getUserId()
                        + "', the user does not have a valid email address");
                // The user is skipped, not failed: other users still get the mail and no exception
                // reaches the caller.
                eventSender.send(new NotificationEvent.NotificationFailedEvent(
                        NOTIFIER_TYPE, u, m));
            } else {
                emailAddresses.add(email);
            }
        }

        // If no user had an address, nothing is sent and the call returns normally.
        if (!emailAddresses.isEmpty()) {
            sendMessage(emailAddresses, m);
        }
    }

    private void sendMessage(List<String> emailAddresses,
            Message m)
            throws NotificationException {
        MimeMessage message = javaMailSender.createMimeMessage();
        try {
            // Multipart mode is needed for addInline below. An encoding name the JVM rejects
            // surfaces as the UnsupportedEncodingException caught below.
            MimeMessageHelper helper = new MimeMessageHelper(
                    message, true, DEFAULT_ENCODING);

            if (null != m.getSenderDisplayName()) {
                helper.setFrom(m.getSender(), m.getSenderDisplayName());
            } else {
                helper.setFrom(m.getSender());
            }

            helper.setSubject(m.getSubject());

            if (m.getText() != null) {
                // The second argument marks the text as HTML. A null text leaves the body unset.
                helper.setText(m.getText(), true);
            }

            if (null != m.getResources()) {
                // Without a loader the resource names are only logged and the mail goes out
                // without them.
                if (resourceLoader == null) {
                    log.error("Resources are specified in message but a resource loader was not initialized");
                } else {
                    for (String s : m.getResources()) {
                        Resource r = resourceLoader.getResource(s);
                        if (r.exists()) {
                            // The inline content ID is the resource's file name, so the body must
                            // refer to the part by that name.
                            helper.addInline(r.getFilename(), r);
                        } else {
                            log.error("Resource could not be loaded: " + r);
                        }
                    }
                }
            }

            // One MimeMessage is reused and setTo replaces the recipient each turn, so each
            // address gets its own send. A failure on one address throws and skips the rest, while
            // earlier addresses have already been sent.
            for (String ea : emailAddresses) {
                helper.setTo(ea);
                javaMailSender.send(message);
            }
        } catch (MailException e) {
            // All three failure kinds become the same checked NotificationException, with the
            // cause kept.
            throw new NotificationException(
                    "Error sending email", e);
        } catch (MessagingException e) {
            throw new NotificationException(
                    "Error sending email", e);
        } catch (UnsupportedEncodingException e) {
            throw new NotificationException(
                    "Error sending email", e);
        }
    }

    @Required
    public void setJavaMailSender(
            JavaMailSender javaMailSender) {
        this.javaMailSender = javaMailSender;
    }

    @Required
    public void setMessagePreparer(
            MessagePreparer messagePreparer) {
        this.messagePreparer = messagePreparer;
    }

    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    public void setResourceLoader(
            ResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    public void setTestConnection(boolean testConnection) {
        this.testConnection = testConnection;
    }

    @Override
    public NotifierType getNotifierType() {
        return NOTIFIER_TYPE;
    }

    @Override
    public void notify(Set<UserDescriptor> us,
            MessageContext mc)
            throws NotificationException {
        // Spring's Assert throws IllegalArgumentException, so a missing collaborator, an empty
        // recipient set or a null context fails before anything is prepared.
        Assert.notNull(
                javaMailSender,
                "Java mail sender is not initialized");
        Assert.notNull(
                messagePreparer,
                "Message preparer is not initialized");
        Assert.notEmpty(us, "Recipients are required");
        Assert.notNull(mc, "Message context is required");

        // Example: with an event of class FooEvent this gives
        // "FooEvent.EmailNotifier,EmailNotifier". The preparer tries the keys in order, so
        // event-specific texts win over the generic ones.
        StringBuffer keys = new StringBuffer();
        if (mc.containsKey("event")) {
            Event<?> e = (Event<?>) mc
                    .get("event");
            keys.append(e.getClass().getSimpleName()
                    + "."
                    + this.getClass().getSimpleName());
            keys.append(",");
        }
        keys.append(this.getClass().getSimpleName());

        // This writes into the caller's context, so any later notifier given the same context sees
        // this entry.
        mc.put("baseResourceKeys",
                keys);

        // The JVM default locale is used, not one tied to the recipients.
        Message m = messagePreparer.prepareMessage(mc,
                Locale.getDefault());
        sendMessageByUsers(us, m);
    }

    /**
     * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet() throws Exception {
        log.info("Initializing Email Notifier");

        // messagePreparer must already be set here. The test context has no baseResourceKeys, so
        // sender and subject come straight from the context entries.
        if (testConnection) {
            // try to test mail notification on startup
            List<String> emails = new ArrayList<String>();
            emails.add("server.starting@notifier.example");

            MessageContext mc = new MessageContext();
            mc.put("application", "test");
            mc.put("user", "test");
            mc.put("subject", "Server started");
            mc.put("message", "Server started");
            mc.put("sender", "do-not-reply@notifier.example");

            // This call is outside the try, so a preparation failure propagates out of
            // afterPropertiesSet.
            Message m = messagePreparer.prepareMessage(mc,
                    Locale.getDefault());

            // A send failure is logged with its root cause and swallowed, so the application
            // context still starts.
            try {
                sendMessage(emails, m);
            } catch (NotificationException e) {
                log.error("Mail system is misconfigured: "
                        + ExceptionUtils.getRootCauseMessage(e));
                log.debug(
                        "Mail configuration exception", e);
            }
        }
    }
}
