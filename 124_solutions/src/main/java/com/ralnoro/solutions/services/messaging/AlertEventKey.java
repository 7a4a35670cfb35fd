/*
 * Holds the property names used on alert events, each built on the shared PREFIX; MESSAGE is the
 * key AlertEventFactory uses for the message object.
 */
package com.ralnoro.solutions.services.messaging;

public class AlertEventKey {
    public static final String PREFIX="sas_alert_event_";
    public static final String MESSAGE = PREFIX+"message";
    public static final String TEMPLATE = PREFIX+"template";
    public static final String TARGET_URL = PREFIX+"target_url";
    public static final String TARGET_DIRECTIVE = PREFIX+"target_directive";
    public static final String TARGET_SOFTWARE_COMPONENT = PREFIX+"target_component";
    public static final String TARGET_PARAM = PREFIX+"target_param_";
    
    /**
     * Appends s to TARGET_PARAM, so "id" yields "sas_alert_event_target_param_id".
     */
    public static String toTargetPropertyName(String s){
        return(TARGET_PARAM+s);
    }
}
