/*
 * Gathers the labels for an application monitor: column headings, action names and information
 * texts. Each is obtained by key from RB.getStringResource once, when the class is initialized;
 * CONTEXT alone is a literal.
 */
package com.ralnoro.services.events;

@com.ralnoro.codepolicy.SASScope
public class ApplicationMonitorResources
{
    /**
     * As a compile-time constant, CONTEXT is copied into classes that reference it when they are
     * compiled, so changing it requires recompiling them.
     */
    public static final String CONTEXT = "ApplicationMonitor.EventBrokerService";
    
    /**
     * These are not compile-time constants because they come from a method call, so each read goes
     * through this class and the first read triggers every lookup below.
     */
    public static final String COLUMN_ACTION         = RB.getStringResource("ApplicationMonitorResources.column.action.txt");
    
    public static final String COLUMN_EVENT_NAME     = RB.getStringResource("ApplicationMonitorResources.column.eventName.txt");
    public static final String COLUMN_HANDLER_NAME   = RB.getStringResource("ApplicationMonitorResources.column.handlerName.txt");
    public static final String COLUMN_INFORMATION    = RB.getStringResource("ApplicationMonitorResources.column.information.txt");
    
    /**
     * The action labels come in pairs that mark the start and end of a phase, such as
     * serviceStarting and serviceStarted, or flowStart and flowEnd.
     */
    public static final String ACTION_SERVICE_STARTING = RB.getStringResource("ApplicationMonitorResources.action.serviceStarting.txt");
    
    public static final String ACTION_SERVICE_STARTED  = RB.getStringResource("ApplicationMonitorResources.action.serviceStarted.txt");
    public static final String ACTION_SERVICE_ENDING   = RB.getStringResource("ApplicationMonitorResources.action.serviceEnding.txt");
    public static final String ACTION_SERVICE_ENDED    = RB.getStringResource("ApplicationMonitorResources.action.serviceEnded.txt");
    /**
     * Keys mix dotted segments such as event.received with camelCase ones such as serviceStarting,
     * so a key cannot be derived from its constant's name.
     */
    public static final String ACTION_EVENT_RECEIVED   = RB.getStringResource("ApplicationMonitorResources.action.event.received.txt");
    public static final String ACTION_EVENT_PROCESSING = RB.getStringResource("ApplicationMonitorResources.action.event.processing.txt");
    public static final String ACTION_EVENT_PROCESSING_ERROR   = RB.getStringResource("ApplicationMonitorResources.action.event.processing.error.txt");
    public static final String ACTION_LISTENER_DISPATCH        = RB.getStringResource("ApplicationMonitorResources.action.listenerDispatch.txt");
    public static final String ACTION_LISTENER_COMPLETE        = RB.getStringResource("ApplicationMonitorResources.action.listenerComplete.txt");
    public static final String ACTION_FLOW_START               = RB.getStringResource("ApplicationMonitorResources.action.flowStart.txt");
    public static final String ACTION_FLOW_END                 = RB.getStringResource("ApplicationMonitorResources.action.flowEnd.txt");
    public static final String ACTION_ADMIN_REQUEST            = RB.getStringResource("ApplicationMonitorResources.action.adminRequest.txt");
    
    public static final String INFORMATION_EVENT_UNSTRUCTURED  = RB.getStringResource("ApplicationMonitorResources.information.event.unstructured.txt");
    
    public static final String INFORMATION_EVENT_TYPE_BROADCAST = RB.getStringResource("ApplicationMonitorResources.information.event.type.broadcast.txt");
    public static final String INFORMATION_EVENT_TYPE_RR        = RB.getStringResource("ApplicationMonitorResources.information.event.type.RR.txt");
        
}
