/*
 * Holds string names for the JMS topic and queue connection factories and two queues; the private
 * constructor blocks instantiation.
 */
package com.ralnoro.svcs.commons.keys;

public class JmsKeys {
    public static final String TOPIC_CONNECTION_FACTORY = "sas/jms/TopicConnectionFactory";
    public static final String QUEUE_CONNECTION_FACTORY = "sas/jms/QueueConnectionFactory";
    public static final String ALERT_QUEUE = "sas/jms/AlertQueue";
    public static final String WORKFLOW_QUEUE = "sas/jms/WorkflowQueue";
    private JmsKeys() {
    }
}
