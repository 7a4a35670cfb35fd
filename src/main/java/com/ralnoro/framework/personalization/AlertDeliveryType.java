package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * How a user is notified of alerts, as stored in the "Notifications.AlertsType" preference:
 * in the portal or by e-mail.
 */
public final class AlertDeliveryType extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    /** Alerts are shown in the portal. */
    public static final AlertDeliveryType PORTAL = new AlertDeliveryType("Portal");

    /** Alerts are sent by e-mail. */
    public static final AlertDeliveryType EMAIL = new AlertDeliveryType("Email");

    /** Every delivery type, for {@link AbstractEnum#getInstance(String, AbstractEnum[])}. */
    public static final AlertDeliveryType[] OPTIONS = { PORTAL, EMAIL };

    /**
     * Private, so no instances beyond these constants are made in code; the keys are the texts
     * stored in the preference.
     */
    private AlertDeliveryType(String key) {
        super(key);
    }
}
