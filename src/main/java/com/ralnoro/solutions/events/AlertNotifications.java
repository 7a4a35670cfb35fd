package com.ralnoro.solutions.events;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.solutions.services.messaging.AlertNotificationMessage;
import com.ralnoro.solutions.services.messaging.TemplateUtil;
import com.ralnoro.solutions.services.user.PersonTO;
import com.ralnoro.solutions.services.user.UserUtil;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EventKey;
import com.ralnoro.solutions.util.SolutionsException;

import java.rmi.dgc.VMID;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the notifications that the alert and workflow listeners hand on, and sends them to the
 * broker as one alert notification event whose body is a Notifications element.
 */
final class AlertNotifications {

    private AlertNotifications() {
    }

    /**
     * A notification of the given delivery type to one user, with its template looked up in the
     * content repository under the event's template folder; null (logged) when the template can't
     * be found.
     */
    static AlertNotificationMessage newNotification(String userId, String deliveryType, String eventName, String templateFile) {
        AlertNotificationMessage notification = new AlertNotificationMessage();
        notification.setDeliveryType(deliveryType);
        PersonTO person = null;
        try {
            // A failed lookup is logged and treated as having no record, so the notification still
            // goes out by user id.
            person = UserUtil.getDetails(userId);
        } catch (SolutionsException e) {
            SASServicesFactory.logException(e);
        }
        // The person record is used only when it has at least one email address. Otherwise the
        // user id stands in as both user and name.
        if (person != null && person.getEmailAddresses() != null && !person.getEmailAddresses().isEmpty()) {
            notification.setPerson(person);
        } else {
            notification.setUser(userId);
            notification.setUserName(userId);
        }
        // A null or empty template file falls back to the default notification template.
        String file = (templateFile == null || templateFile.length() == 0) ? TemplateUtil.NOTIFICATION_TEMPLATE : templateFile;
        Locale locale = notification.getLocale() == null ? Locale.getDefault() : notification.getLocale();
        try {
            notification.setTemplatePath(TemplateUtil.getLocalizedTemplateFromDAV(
                    TemplateUtil.convertEventNameToTemplateName(eventName), file, locale));
        } catch (SolutionsException e) {
            SASServicesFactory.logException(e);
            // No template means no notification. Callers skip the null.
            return null;
        }
        notification.setTemplateName(file);
        notification.setTemplateType(TemplateUtil.DAV_TEMPLATE_ACCESS);
        // Variables start with only the event name. Callers add more, such as the alert name.
        Map variables = new HashMap();
        variables.put(AlertNotificationMessage.EVENT, eventName);
        notification.setVariables(variables);
        return notification;
    }

    /** Sends the notifications (if any) as one event, with no reply expected. */
    static void send(List notifications, String from) throws Exception {
        // An empty list sends no event at all.
        if (notifications.isEmpty()) {
            return;
        }
        StringBuffer body = new StringBuffer("<Notifications>");
        for (Iterator it = notifications.iterator(); it.hasNext();) {
            // Each notification's toString supplies its element inside Notifications.
            body.append(it.next().toString());
        }
        body.append("</Notifications>");

        EventInterface event = new EventFactory().newEvent(EventKey.SAS_ALERT_NOTIFICATION);
        // A VMID gives each event an identity unique across VMs.
        event.setIdentity(new VMID().toString());
        event.setFrom(from);
        // No reply is expected, so the event is sent asynchronously with no response handler.
        event.setResponseType("none");
        event.setBody(body.toString());
        SASServicesFactory.getEventBrokerService().sendAsyncEvent((String) event.serialize(0), null);
    }
}
