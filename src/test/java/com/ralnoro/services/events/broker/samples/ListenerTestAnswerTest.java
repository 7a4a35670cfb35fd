/*
 * Delivers a "<Hello/>" message to a ListenerTest with a recording handler. The handler must see
 * exactly one log line and then one string response, in that order. Neither the fragment nor the
 * object overload of setResponse may be called.
 */
package com.ralnoro.services.events.broker.samples;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;

import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.DocumentFragment;

public class ListenerTestAnswerTest {

    @Test
    public void answersTheEventAndLogsThroughTheHandler() throws Exception {
        final List<String> seen = new ArrayList<String>();
        ResponseHandlerInterface handler = new ResponseHandlerInterface() {
            public boolean isResponseRequired() { return true; }
            public void setResponse(String response) { seen.add(response); }
            public void setResponse(DocumentFragment docFragment) { seen.add("fragment"); }
            public void setResponse(Object response) { seen.add("object"); }
            public void log(String logMessage) { seen.add("log: " + logMessage); }
        };
        ListenerTest listener = new ListenerTest();
        try {
            listener.handleEvent(new MessageFactory().newMessage("<Hello/>"), handler);
        } finally {
            // Forcibly unexporting the listener from the RMI runtime releases it even when
            // handleEvent threw.
            UnicastRemoteObject.unexportObject(listener, true);
        }
        assertEquals("[log: ListenerTest handled the event., <ListenerTest>Test was successful.</ListenerTest>]", seen.toString());
    }
}
