/*
 * Checks the three guard messages of JMSHelper. They cover creating a session with provider type
 * -1, a message body longer than the field length given (ten characters against 4), and sending
 * before any queue session exists.
 */
package com.ralnoro.services.events.broker.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JMSHelperChecksTest {

    @Test
    public void refusesToConnectOrSendBeforeItIsSetUp() {
        try {
            new JMSHelper(-1).createQueueSession();
            fail("no provider type");
        } catch (Exception e) {
            assertEquals("No JMS provider type was set.", e.getMessage());
        }
        JMSHelper helper = new JMSHelper(JMSHelper.PROVIDER_TYPE_JMQ);
        try {
            helper.setMessageBody("ProfitLoss", 4);
            fail("body longer than its field");
        } catch (Exception e) {
            assertEquals("The string is longer than the field length and would be truncated.", e.getMessage());
        }
        try {
            // createQueueSession was never called on this helper, so sendMessage reaches the
            // no-session guard.
            helper.sendMessage();
            fail("no session");
        } catch (Exception e) {
            assertEquals("No queue session exists; create the queue session first.", e.getMessage());
        }
    }
}
