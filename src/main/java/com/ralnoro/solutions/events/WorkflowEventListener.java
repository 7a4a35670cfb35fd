/*
 * Fans one workflow event out to its recipients and sends the result as a single alert
 * notification event. processEvent parses the body, asks AlertNotifications for one notification
 * per recipient, then adds the recipient's variables and a target address that getTargetUrl builds
 * from the workflow's target and the merged HTTP parameters. The finished list goes to
 * AlertNotifications.send under this class's name.
 */
package com.ralnoro.solutions.events;

import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.services.messaging.AlertDataException;
import com.ralnoro.solutions.services.messaging.AlertNotificationMessage;
import com.ralnoro.solutions.services.messaging.AlertSource;
import com.ralnoro.solutions.services.messaging.WorkflowEventMessage;
import com.ralnoro.solutions.services.messaging.WorkflowNotificationRecipient;
import com.ralnoro.solutions.services.messaging.WorkflowVariable;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Listens for the solutions' workflow events (sent by WorkflowEventFactory): each recipient of the
 * event, named or a member of a named group, is sent a notification delivered as the user prefers,
 * with the event's target and the recipient's variables. Events that carry no workflow message are
 * ignored.
 */
public class WorkflowEventListener extends BaseEventListener {
    private static final long serialVersionUID = 1L;

    /** The delivery type that leaves the choice to the user's preference. */
    static final String DELIVERY_USER_PREFERENCE = "user-pref";

    public WorkflowEventListener() throws RemoteException {
    }

    public void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler) {
        WorkflowEventMessage workflow;
        try {
            workflow = new WorkflowEventMessage(message.getBodyAsString());
        } catch (Exception e) {
            // Events whose body is not a workflow message are dropped silently, without a log
            // entry.
            return;
        }
        String eventName = message.getEventName();
        try {
            List notifications = new ArrayList();
            for (Iterator it = workflow.getAllRecipients().iterator(); it.hasNext();) {
                WorkflowNotificationRecipient recipient = (WorkflowNotificationRecipient) it.next();
                AlertNotificationMessage notification = AlertNotifications.newNotification(
                        recipient.getUserid(), DELIVERY_USER_PREFERENCE, eventName, workflow.getMessageTemplate());
                // A null notification means its template could not be found (already logged); only
                // that recipient is skipped.
                if (notification == null) {
                    continue;
                }
                // A fresh parameter set per recipient keeps one recipient's HTTP variables out of
                // the next one's address; the workflow's own parameters are copied first, so a
                // recipient variable of the same name overrides them.
                Properties httpParameters = new Properties();
                if (workflow.getHttpParameters() != null) {
                    httpParameters.putAll(workflow.getHttpParameters());
                }
                if (recipient.getVariables() != null) {
                    for (Iterator v = recipient.getVariables().iterator(); v.hasNext();) {
                        WorkflowVariable variable = (WorkflowVariable) v.next();
                        if (variable.isHttpParam()) {
                            httpParameters.setProperty(variable.getName(), variable.getValue());
                        } else {
                            // Other variables join the template variables, where newNotification
                            // already put the event name; a variable with that key replaces it.
                            notification.getVariables().put(variable.getName(), variable.getValue());
                        }
                    }
                }
                // The address is built per recipient because the parameters differ; it is null
                // when the workflow has no target or the address can't be built.
                notification.setTargetUrl(getTargetUrl(workflow, httpParameters));
                notification.setTargetDescription(workflow.getDescription());
                notifications.add(notification);
            }
            // All notifications go out as one event, and none when the list is empty; an exception
            // anywhere above lands in the catch, so notifications already built are not sent.
            AlertNotifications.send(notifications, getClass().getName());
            SASServicesFactory.debug(notifications.size() + " workflow notification(s) sent for " + eventName + ".");
        } catch (Exception e) {
            SASServicesFactory.logException(e);
        }
    }

    /** The address of the workflow's target with the given parameters; null when it has none. */
    private static String getTargetUrl(WorkflowEventMessage workflow, Properties httpParameters) {
        if (!workflow.hasTarget()) {
            return null;
        }
        AlertSource source = new AlertSource(workflow.getUrl(), workflow.getDirective(), workflow.getSoftwareComponent(), "");
        source.setHttpParameters(httpParameters);
        try {
            // A failing getUri is logged and yields null, so the caller still sends the
            // notification, just without a target address.
            return source.getUri();
        } catch (AlertDataException e) {
            SASServicesFactory.logException(e);
            return null;
        }
    }
}
