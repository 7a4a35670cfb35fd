package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.List;
import java.util.Properties;

/**
 * This class is a helper class for creating and sending workflow notifications.
 *
 */

public class WorkflowEventFactory{

        /**
     * Creates an event that is used to track the completion of a stage or process
     * within a workflow. The event contains an XML-formatted String within that
     * contains the details of the event, for example, the ID, the software
     * component that sent the event, and so on.
     *
     * @param eventName the name of the event, such as changing the status of a workflow.
     * @param sender the sender of the event, such as the source of the event.
     * @param recipients a list of <code>WorkflowNotificationRecipient</code> objects that specify the recipients of the event.
     * @param softwareComponent the name of the component that creates the event.
     * @param directive the directive parameter that can be passed to the workflow servlet.
     * @param url the URL parameters that can be passed to the workflow servlet.
     * @param httpParameters the HTTP parameters that can be passed to the URL parameter.
     * @param messageTemplate the template from which a message is to be sent.
     * @return the event.
     */

   public static EventInterface newEvent(String eventName, String sender,
                                        List recipients, String softwareComponent,
                                        String directive, String url,
                                        Properties httpParameters,
                                        String messageTemplate)
                                        throws SASServicesException{
      //Do some error checking up front.
      if (eventName == null ||
          eventName.equals("")){
         // An event name is required because the event factory keys the event on it. Both null and
         // "" are rejected here, before any event is built.
         String msg = RB.getString("WorkflowEventFactory.error.invalid.eventname.txt");
         throw new SASServicesException(msg);
      }

      // A component name is required because hasTarget() in WorkflowEventMessage needs it. Without
      // it, the body would never carry a Target element. The offending value, null or "", is put
      // into the message text.
      if (softwareComponent == null ||
          softwareComponent.equals("")){
         String msg = RB.formatString("WorkflowEventFactory.error.invalid.component.txt",softwareComponent);
         throw new SASServicesException(msg);
      }

      // A new factory is created on each call, so nothing is kept between events.
      EventFactory ef = new EventFactory();        
      EventInterface event = ef.newEvent(eventName);
      // A fresh VMID is made for every call, so each event gets its own identity string even when
      // all the other arguments are the same.
      VMID vmid = new VMID();
      // Set the default identity to VMID
      event.setIdentity(vmid.toString());
      // Set the default credentials
      event.setCredentials("name", "password", "domain");
      //Set default priority
      event.setPriority(10);
      //Set the default sender of the event
      if(sender != null && !sender.equals("")){
          // Only a non-empty sender is used as given. Null and "" both fall back to the
          // resource-bundle default sender.
          event.setFrom(sender);
      }else{
          event.setFrom(RB.getString("WorkflowEventFactory.default.sender.txt"));
      }
      
      //Define the message of the event
      WorkflowEventMessage msg = new WorkflowEventMessage();
      // The recipients list is stored by reference, not copied. If it is null, the body has no
      // Recipients element at all.
      msg.setRecipients(recipients);
      msg.setSoftwareComponent(softwareComponent);    
      msg.setDirective(directive);
      // If both url and directive are set, toString() writes only the Url. If neither is set, no
      // Target element is written.
      msg.setUrl(url);
      msg.setHttpParameters(httpParameters);
      msg.setMessageTemplate(messageTemplate);
      
      // The event body is the XML built by WorkflowEventMessage.toString(). It has no XML
      // declaration.
      event.setBody(msg.toString());

      return event;
   }

    /**
     * Sends a workflow event to recipients. The event is used to track the
     * completion of a stage or process within a workflow.
     *
     * @param eventName the name of the event, such as changing the status of a workflow.
     * @param sender the sender of the event, such as the source of the event.
     * @param recipients a list of <code>WorkflowNotificationRecipient</code> objects that specify the recipients of the event.
     * @param softwareComponent the name of the component that creates the event.
     * @param directive the directive parameter that can be passed to the workflow servlet.
     * @param url the URL parameters that can be passed to the workflow servlet.
     * @param httpParameters the HTTP parameters that can be passed to the URL parameter.
     * @param messageTemplate the template from which a message is to be sent.
     *
     */

   public static void sendEvent(String eventName, String sender,
                                 List recipients, String softwareComponent,
                                 String directive, String url,
                                 Properties httpParameters,
                                 String messageTemplate)
                                 throws SASServicesException{

      // The broker is looked up before the event is validated. A failure to reach the service
      // therefore surfaces before any invalid-argument error from newEvent().
      EventBrokerServiceInterface postOffice =
      SASServicesFactory.getEventBrokerService();
      EventInterface event = newEvent(eventName, sender, recipients,
          softwareComponent, directive, url, httpParameters,
          messageTemplate);
      try{
         // The event is serialized to an XML string before it is handed to the broker. The result
         // is cast to String.
         String eXml = (String)event.serialize(0);
         postOffice.sendAsyncEvent(eXml, null);
      }catch(RemoteException re){
         String msg = RB.formatString("WorkflowEventFactory.error.remote.ex.txt",re.getMessage());
         // The RemoteException is kept as the cause, so the remote stack trace is not lost.
         throw new SASServicesException(msg,re);
      }
   }

    /**
     * Sends a workflow event with a target by using defaults for most of the
     * event parameters.
     *
     * @param eventName the name of the event, such as changing the status of a workflow.
     * @param sender the sender of the event, such as the source of the event.
     * @param recipients a list of <code>WorkflowNotificationRecipient</code> objects that specify the recipients of the event.
     * @param softwareComponent the name of the component that creates the event.
     * @param target the name of the event's target.
     * @param targetType the type of target for the event.
     * @throws SASServicesException if the target type is not supported or the event cannot be sent.
     */
   public static void sendEvent(String eventName, String sender,
                                List recipients, String softwareComponent,
                                String target, String targetType)
                                throws SASServicesException{
      // Exactly one of directive and url is set below. The other stays null, so the body carries
      // only one kind of target.
      String directive = null;
      String url = null;
      // targetType must not be null, since equalsIgnoreCase is called on it. The match ignores
      // case, so "directive_target" is accepted too.
      if(targetType.equalsIgnoreCase(WorkflowEventMessage.DIRECTIVE_TARGET)){
         directive = target;
      }else if(targetType.equalsIgnoreCase(WorkflowEventMessage.URL_ACTION_TARGET)){
         url = target;
      }else{
         // Any type other than the two target constants is rejected before a broker lookup or
         // event is made.
         String msg = RB.formatString("WorkflowEventFactory.error.incorrect.url.type.txt",targetType);
         throw new SASServicesException(msg);
      }
      // This convenience form always sends with no HTTP parameters and no message template.
      sendEvent(eventName, sender, recipients, softwareComponent,
       directive, url, null, null);
   }

    /**
     * Sends a workflow event to the specified directive name. The event is used
     * to track the completion of a stage or process within a workflow.
     *
     * @param eventName the name of the event, such as changing the status of a workflow.
     * @param sender the sender of the event, such as the source of the event.
     * @param recipients a list of <code>WorkflowNotificationRecipient</code> objects that specify the recipients of the event.
     * @param softwareComponent the name of the component that creates the event.
     * @param directive the directive parameter that can be passed to the workflow servlet.
     *
     */
   public static void sendDirectiveTargetEvent(String eventName,
                                               String sender,List recipients,
                                               String softwareComponent,
                                               String directive)
                                               throws SASServicesException{
      // An empty directive is rejected here. Otherwise, with no url either, the message would
      // silently carry no Target.
      if(directive == null ||
         directive.equals("")){
         String msg = RB.formatString("WorkflowEventFactory.error.invalid.directive.txt", directive);
         throw new SASServicesException(msg);
      }

      // The directive is routed through the target-type overload, which maps it onto the directive
      // argument.
      sendEvent(eventName, sender, recipients, softwareComponent,
                directive, WorkflowEventMessage.DIRECTIVE_TARGET);
   }

}
