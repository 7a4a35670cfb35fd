/*
 * Builds alert events and hands them to the event broker. newAlertEvent creates an event through
 * EventFactory and sets its identity, credentials, priority, sender and response type. It then
 * attaches an AlertEventMessage built from the conditions and alert info, either as body text or
 * as a property. Each sendAlertEvent overload ends in the seven-argument one, which builds the
 * event, serializes it and sends it asynchronously. Failures while finding the broker or sending
 * are printed and swallowed, so callers get no signal.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertEventFactory {
    public static EventInterface newAlertEvent(String eventName, 
                                               String from, 
                                               int priority, 
                                               List conditions, 
                                               AlertInfo alertInfo, 
                                               Map properties, 
                                               boolean useMessageBody) {
        // Create and populate an event.
        EventFactory factory = new EventFactory();
        EventInterface event = factory.newEvent(eventName);
        // A new VMID string gives each event its own identity.
        event.setIdentity(new VMID().toString());
        event.setCredentials("name", "password", "domain");
        // Only priorities 1 to 10 are kept; 0 or 11, for example, both become 10, the same
        // priority the shorter overloads pass.
        if ( priority >= 1 && priority <= 10 ) {
            event.setPriority(priority);
        } else {
            event.setPriority(10);
        }
        // A null or empty sender falls back to the localized default sender text.
        if ( from == null || from.equals("") ) {
            event.setFrom(RB.getString("AlertEventFactory.default.sender.txt"));
        } else {
            event.setFrom(from);
        }
        event.setResponseType("none");
        AlertEventMessage message = new AlertEventMessage(conditions, alertInfo);
        // In body mode the message's string form becomes the body and properties is left as given.
        // Otherwise the message object itself is stored under AlertEventKey.MESSAGE, in the
        // caller's own map when one is passed or in a new one.
        if ( useMessageBody ) {
            event.setBody(message.toString());
        } else {
            if ( properties == null ) {
                properties = new HashMap();
            }
            properties.put(AlertEventKey.MESSAGE, message);
        }
        if ( properties != null ) {
            event.setProperties(properties);
        }
        
        return event;
        
        
    }
    
    public static void sendAlertEvent(String eventName, 
                                       String from, 
                                       int priority, 
                                       List conditions, 
                                       AlertInfo alertInfo, 
                                       Map properties, 
                                       boolean useMessageBody) {
        // Get the  event broker and send the event
        EventBrokerServiceInterface eventBroker = null;
        try {
            // If this lookup fails, the error is printed and no event is sent.
            eventBroker = SASServicesFactory.getEventBrokerService();
        } catch (SASServicesException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            // The event is serialized with argument 0 and cast to String before the asynchronous
            // send; a RemoteException is only printed.
            eventBroker.sendAsyncEvent((String) newAlertEvent(eventName, from, priority, conditions, alertInfo, properties, useMessageBody).serialize(0), null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        
    }
    
    public static void sendAlertEvent(String eventName, 
                                      String from,                                            
                                      List conditions, 
                                      AlertInfo alertInfo) {
         sendAlertEvent(eventName,  from,  10,  conditions,  alertInfo,  null,true);
    }
    
    public static void sendAlertEvent(String eventName, 
                                      String from,                                             
                                      List conditions) {
          sendAlertEvent(eventName,  from,  10,  conditions,  null,  null, true);

    }
    
    /**
     * Wraps the single condition in a new list, then sends with priority 10, no alert info or
     * properties, and the message as body text.
     */
    public static void sendAlertEvent(String eventName, 
                                      String from,                                             
                                      AlertCondition condition) {
         List conditions = new ArrayList();
         conditions.add(condition);
         sendAlertEvent(eventName,  from,  10,  conditions,  null,  null,true);

    }
}
