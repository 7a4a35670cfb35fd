/*
 * On user creation, writes the new user's notifier-type preference, which NotificationServiceImpl
 * later reads to choose notifiers. The value defaults to the internal message notifier's
 * identifier in lower case and can be replaced through setNotifierDefault.
 */
package com.ralnoro.svcs.messaging.notification.impl;

import com.ralnoro.svcs.messaging.system.impl.InternalMessageNotifier;
import com.ralnoro.svcs.prefs.client.PreferenceNode;
import com.ralnoro.svcs.prefs.client.PreferenceService;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.server.event.UserEvent;
import com.ralnoro.svcs.security.user.server.event.UserEventListenerAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class NotificationUserEventListener
        extends
        UserEventListenerAdapter {

    private static final Log log = LogFactory
            .getLog(NotificationUserEventListener.class
                    .getName());

    private PreferenceService preferenceService;

    /**
     * Lower case is harmless because NotificationServiceImpl matches identifiers ignoring case. A
     * replacement may be a comma-separated list of identifiers.
     */
    private String notifierDefault = InternalMessageNotifier.NOTIFIER_TYPE
            .getIdentifier().toLowerCase();

    @Required
    public void setPreferenceService(
            PreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    public void setNotifierDefault(String notifierDefault) {
        this.notifierDefault = notifierDefault;
    }

    @Override
    public void onUserCreate(UserEvent.UserCreateEvent e) {
        // create the default notification preferences for the user.
        if (log.isDebugEnabled()) {
            log.debug("Handling user create event, creating default preferences for "
                    + ((User) e.getSource()).getUserId());
        }

        // The event source is cast to User, so an event with another source throws
        // ClassCastException.
        PreferenceNode pn = preferenceService
                .getUserPreferenceNodeByUserId(((User) e
                        .getSource()).getUserId());
        // Overwrites any value already stored for this key.
        preferenceService.setPreference(pn,
                "preference.user.notification.types",
                notifierDefault);

    }
}
