package com.ralnoro.solutions.personalization;

/**
 * Where alert notifications are delivered, as stored in the "Notifications.AlertsType" preference.
 */
public final class AlertNotificationType extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final AlertNotificationType PORTAL = new AlertNotificationType("Portal");
    public static final AlertNotificationType EMAIL = new AlertNotificationType("Email");

    /** Every choice, for lookup by key. */
    public static final AlertNotificationType[] OPTIONS = { PORTAL, EMAIL };

    /**
     * Private, so PORTAL and EMAIL are the only instances. A new choice must also join OPTIONS to
     * be found by key.
     */
    private AlertNotificationType(String key) {
        super(key);
    }
}
