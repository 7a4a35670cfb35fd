/*
 * Turns a received alert event into notifications. processEvent gets the event's alert message,
 * looks up the active alerts for the event name and keeps those whose conditions match. For each
 * kept alert it builds one notification per type from getDeliveryTypes, and all of them share the
 * target URL from getTargetUrl. The notifications are collected and passed to AlertNotifications
 * in one send call after the loop, so an exception thrown while building them stops the whole
 * batch and is only logged.
 */
package com.ralnoro.solutions.events;

import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.services.messaging.Alert;
import com.ralnoro.solutions.services.messaging.AlertDataException;
import com.ralnoro.solutions.services.messaging.AlertEventKey;
import com.ralnoro.solutions.services.messaging.AlertEventMessage;
import com.ralnoro.solutions.services.messaging.AlertInterface;
import com.ralnoro.solutions.services.messaging.AlertNotificationMessage;
import com.ralnoro.solutions.services.messaging.AlertSource;
import com.ralnoro.solutions.services.messaging.AlertsFactory;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Listens for the solutions' alert events (sent by AlertEventFactory): the active alerts that
 * users subscribed for the event are tested against the event's conditions, and each subscriber of
 * a matching alert is sent a notification of the alert's delivery type. Events that carry no alert
 * message are ignored.
 */
public class AlertListener extends BaseEventListener {
    private static final long serialVersionUID = 1L;

    public AlertListener() throws RemoteException {
    }

    public void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler) {
        AlertEventMessage alertMessage = getAlertMessage(message);
        if (alertMessage == null) {
            return;
        }
        String eventName = message.getEventName();
        // A null condition list is replaced by an empty one, so isMatch is always given a list.
        List conditions = alertMessage.getAlertConditions() == null ? Collections.EMPTY_LIST : alertMessage.getAlertConditions();
        try {
            // The null filter is cast to String[] to pick that overload of findActiveAlerts.
            List alerts = AlertsFactory.findActiveAlerts(eventName, (String[]) null);
            List notifications = new ArrayList();
            for (Iterator it = alerts.iterator(); it.hasNext();) {
                Alert alert = (Alert) it.next();
                if (!alert.isMatch(conditions)) {
                    continue;
                }
                // The target URL is worked out once per alert and set on each of that alert's
                // notifications.
                String targetUrl = getTargetUrl(alertMessage, alert);
                String[] types = getDeliveryTypes(alert.getDeliveryType());
                for (int i = 0; i < types.length; i++) {
                    AlertNotificationMessage notification = AlertNotifications.newNotification(
                            alert.getSubscriber(), types[i], eventName, alertMessage.getMessageTemplate());
                    // A null from newNotification is skipped, so the count logged below counts
                    // only the notifications that were built.
                    if (notification != null) {
                        notification.setTargetUrl(targetUrl);
                        notification.getVariables().put(AlertNotificationMessage.ALERT_NAME, String.valueOf(alert.getName()));
                        notifications.add(notification);
                    }
                }
            }
            // All notifications go out in one call under this listener's class name, even when the
            // list is empty.
            AlertNotifications.send(notifications, getClass().getName());
            SASServicesFactory.debug(notifications.size() + " alert notification(s) sent for " + eventName + ".");
        } catch (Exception e) {
            SASServicesFactory.logException(e);
        }
    }

    /**
     * The alert message of the event: the one put in its properties, else its body parsed; null
     * when the event carries none.
     */
    static AlertEventMessage getAlertMessage(MessageInterface message) {
        // A properties value that is neither an AlertEventMessage nor a String is ignored, and the
        // body is parsed instead.
        Object value = message.getProperties() == null ? null : message.getProperties().get(AlertEventKey.MESSAGE);
        if (value instanceof AlertEventMessage) {
            return (AlertEventMessage) value;
        }
        try {
            return new AlertEventMessage(value instanceof String ? (String) value : message.getBodyAsString());
        } catch (Exception e) {
            return null;
        }
    }

    /** The event's own target if it has one, else the page the alert was subscribed on. */
    private static String getTargetUrl(AlertEventMessage alertMessage, Alert alert) {
        try {
            // When the event has a target, its URL, directive, software component and HTTP
            // parameters build the URI; otherwise the URI comes from the alert's own source.
            if (alertMessage.hasTarget()) {
                AlertSource source = new AlertSource(alertMessage.getUrl(), alertMessage.getDirective(),
                        alertMessage.getSoftwareComponent(), "");
                if (alertMessage.getHttpParameters() != null) {
                    source.setHttpParameters(alertMessage.getHttpParameters());
                }
                return source.getUri();
            }
            if (alert.getSource() != null) {
                return alert.getSource().getUri();
            }
        } catch (AlertDataException e) {
            // A URI that cannot be built is logged and gives null, so the notifications are still
            // sent, only without a target.
            SASServicesFactory.logException(e);
        }
        return null;
    }

    /** The notification delivery types of an alert delivery type. */
    static String[] getDeliveryTypes(int deliveryType) {
        // Each alert delivery type maps to one notification type, except MAIL_AND_PORTLET, which
        // gives two (plain-text mail and portlet), so an alert of that type yields two
        // notifications per event. Unknown values fall back to plain-text mail.
        switch (deliveryType) {
        case AlertInterface.MAIL_TEXT_HTML:
            return new String[] { AlertNotificationMessage.DELIVERY_TYPE_EMAIL_HTML };
        case AlertInterface.MAIL_TEXT_DIGESTED:
            return new String[] { AlertNotificationMessage.DELIVERY_TYPE_EMAIL_DIGEST };
        case AlertInterface.PORTLET:
            return new String[] { AlertNotificationMessage.DELIVERY_TYPE_PORTLET };
        case AlertInterface.MAIL_AND_PORTLET:
            return new String[] { AlertNotificationMessage.DELIVERY_TYPE_EMAIL_TEXT, AlertNotificationMessage.DELIVERY_TYPE_PORTLET };
        case AlertInterface.USER_PREFERENCE:
            return new String[] { "user-pref" };
        default:
            return new String[] { AlertNotificationMessage.DELIVERY_TYPE_EMAIL_TEXT };
        }
    }
}
