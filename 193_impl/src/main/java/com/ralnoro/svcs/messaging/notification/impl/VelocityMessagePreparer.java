/*
 * Builds a Message from a MessageContext by resolving sender, senderDisplayName, priority,
 * subject, message and resources. Each value is rendered with Velocity. A value is taken from the
 * context itself if the key is present there. Otherwise it comes from the first "baseResourceKeys"
 * prefix for which the MessageSource has a text. The raw text is then either merged as a named .vm
 * template or evaluated inline. Sender and subject are required, and a missing one raises
 * NotificationException.
 */
package com.ralnoro.svcs.messaging.notification.impl;

import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.server.Message;
import com.ralnoro.svcs.messaging.notification.server.MessagePreparer;

import java.io.StringWriter;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.tools.generic.DateTool;
import org.apache.velocity.tools.generic.EscapeTool;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.util.Assert;

public class VelocityMessagePreparer
        implements
        MessagePreparer {
    private static final Log log = LogFactory.getLog(VelocityMessagePreparer.class);

    private static final String DEFAULT_ENCODING = "UTF-8";

    private VelocityEngine velocityEngine;
    private MessageSource messageSource;
    private String defaultEncoding = DEFAULT_ENCODING;

    /**
     * A value ending in ".vm" is a template name. Any other value is itself the template text,
     * evaluated with the context variables.
     */
    private String resolve(VelocityContext vc, String value)
            throws NotificationException {
        String text = value;

        StringWriter writer = new StringWriter();
        try {
            if (value.endsWith(".vm")) {
                // load the velocity resource
                if (!velocityEngine.resourceExists(value)) {
                    throw new NotificationException(
                            "A velocity template was specified, but that resource cannot be found: "
                                    + value);
                }

                if (!velocityEngine.mergeTemplate(value,
                        defaultEncoding, vc, writer)) {
                    throw new NotificationException(
                            "Error merging template information, please check velocity log for errors encountered");
                }
            } else {
                if (!velocityEngine.evaluate(vc, writer,
                        VelocityMessagePreparer.class.getName(),
                        value)) {
                    throw new NotificationException(
                            "Error evaluating template information, please check velocity log for errors encountered");
                }
            }
        } catch (Exception e) {
            // This also catches the NotificationExceptions thrown just above and rethrows them
            // with a prefixed message. The cause is only logged, not chained.
            log.error(
                    "Error generating velocity content", e);
            throw new NotificationException(
                    "Error generating velocity content: "
                            + e.getMessage());
        }

        text = writer.toString();
        return text;
    }

    /**
     * The value is split after rendering. The delimiter is a regular expression, and the result is
     * null when the value is absent. Example: "a.png,b.png" gives two names.
     */
    private String[] resolveMultiValue(
            MessageContext mc, VelocityContext vc, Locale l,
            String key, String delimiter, boolean required)
            throws NotificationException {
        String multiValue = resolveValue(mc, vc, l, key,
                required);
        String[] values = null;
        if (null != multiValue) {
            values = multiValue.split(delimiter);
        }
        return values;
    }

    private String resolveValue(MessageContext mc,
            VelocityContext vc, Locale l, String key)
            throws NotificationException {
        return resolveValue(mc, vc, l, key, true);
    }

    private String resolveValue(MessageContext mc,
            VelocityContext vc, Locale l, String key,
            boolean required)
            throws NotificationException {
        boolean debug = log.isDebugEnabled();

        String value = null;

        // A key present in the context wins even when its value is null. The resource bundle is
        // then not consulted, and a required key fails.
        if (mc.containsKey(key)) {
            value = mc.getString(key);

            if (debug) {
                log.debug("Value was provided for [" + key
                        + "] within message context, using it '"
                        + value + "'");
            }
        }
        // otherwise fall back to the base resource keys
        else if (mc.containsKey("baseResourceKeys")) {
            // Example: keys "FooEvent.EmailNotifier,EmailNotifier" and key "subject" try
            // "FooEvent.EmailNotifier.subject" and then "EmailNotifier.subject". The null default
            // makes a missing code return null, and the first hit stops the loop.
            String keys = mc.getString("baseResourceKeys");
            String[] baseKeys = keys.split(",");

            for (String baseKey : baseKeys) {
                value = messageSource.getMessage(baseKey + "."
                        + key, null, null, l);
                if (value != null) {
                    if (debug) {
                        log.debug("Resource key was found '"
                                + baseKey + "." + key + "'");
                    }
                    break;
                }
            }
        }

        // A missing optional value is returned as null without rendering.
        if (null == value) {
            if (required) {
                throw new NotificationException(
                        "Required message information ["
                                + key
                                + "] was not provided "
                                + mc);
            }
        } else {
            value = resolve(vc, value);
        }

        return value;
    }

    @Required
    public void setVelocityEngine(
            VelocityEngine velocityEngine) {
        this.velocityEngine = velocityEngine;
    }

    @Required
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    public void setDefaultEncoding(
            String defaultEncoding) {
        this.defaultEncoding = defaultEncoding;
    }

    @Override
    public Message prepareMessage(MessageContext mc,
            Locale l)
            throws NotificationException {
        Assert.notNull(velocityEngine,
                "Velocity template engine not initialized");
        Assert.notNull(mc, "Message context is required");
        Assert.notNull(l, "Locale is required");

        // The tools are put after the context entries, so any context entries named dateTool,
        // dateToolLocale, dateToolTimeZone or esc are replaced. Dates render in GMT.
        VelocityContext vc = new VelocityContext(
                mc.getContext());
        vc.put("dateTool", new DateTool());
        vc.put("dateToolLocale", l);
        vc.put("dateToolTimeZone",
                TimeZone.getTimeZone("GMT"));
        vc.put("esc", new EscapeTool());

        Message m = new Message();
        m.setSender(resolveValue(mc, vc, l, "sender"));
        m.setSenderDisplayName(resolveValue(mc, vc, l,
                "senderDisplayName", false));

        // The priority text is rendered first and then converted by name. It is set only when
        // present.
        String stringPriority = resolveValue(mc, vc, l,
                "priority", false);
        if (stringPriority != null) {
            Message.Priority p = Message.Priority.valueOf(stringPriority);
            if (p != null) {
                m.setPriority(p);
            }
        }
        m.setSubject(resolveValue(mc, vc, l, "subject"));
        m.setText(resolveValue(mc, vc, l, "message",
                false));
        // EmailNotifier loads each of these names through its ResourceLoader as an inline part.
        m.setResources(resolveMultiValue(mc, vc, l,
                "resources", ",", false));

        return m;
    }
}
