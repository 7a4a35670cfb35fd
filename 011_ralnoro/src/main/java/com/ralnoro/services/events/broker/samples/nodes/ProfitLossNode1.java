package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.InvalidOutputException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ProfitLossNode1 demonstrates an input node where the Company property on the message is used to select the company data.  
 * This node is used in conjuction with ProfitLossNode2, ProfitLossNode3, and ProfitLossNode4 to further process the sales data.
 * <p>
 *
 */
public class ProfitLossNode1 implements ProcessNodeInterface {
	private static final String RB_KEY = "ProfitLossNode1.";

    /**
     * The bundle is loaded once when the class is first used, and every log and exception text
     * below is looked up under the RB_KEY prefix.
     */
    private static ResourceBundle rb = RB.getResources();
  
    /**
     * Processes the incoming message.
     * @param messages A set of MessageInterface objects.  Each message object will have the same event name.
     * @param attributes  Attributes that were specified in the Input Configuration Dialog.  If no attributes
     * were specified, the Map will be empty.
     * @param handler The handler to use for interacting with the Event Broker engine.
     * @exception ProcessNodeException If the input node cannot process the message.
     * @exception RemoteException Propagated network exceptions.
     */
    public void execute(Set messages, Map attributes, ProcessNodeHandlerInterface handler)
         throws ProcessNodeException, RemoteException
     {
      Object value;
      MessageInterface inMessage, outMessage;
      DocumentFragment document, outDocument;

      handler.log(rb.getString(RB_KEY + "enter.txt"));

      // Note that the attributes map will be empty if no attributes were specified in the Input configuration dialog.
      handler.log(rb.getString(RB_KEY + "attributes.banner.txt"));
      for (Object key : attributes.keySet())
         {
         value = attributes.get(key);
         // Calls toString on every value, so a null value in the attributes map raises a
         // NullPointerException here.
         handler.log(MessageFormat.format(rb.getString(RB_KEY + "attributes.fmt.txt"), 
                  new Object[] {key.toString(), value.toString()}));
         }
      

      // In this example we know there should be exactly one message so there is no need to iterate over the set.
      inMessage = (MessageInterface) messages.iterator().next();

      handler.log(MessageFormat.format(rb.getString(RB_KEY + "eventName.fmt.txt"), 
                  new Object[] {inMessage.getEventName()}));
      handler.log(MessageFormat.format(rb.getString(RB_KEY + "messageName.fmt.txt"), 
                  new Object[] {inMessage.getMessageName()}));

      // Log any of the message properties.
      handler.log(rb.getString(RB_KEY + "properties.banner.txt"));
      Map properties = inMessage.getProperties();
      for (Object key : properties.keySet())
         {
         // A property whose value is null also fails on toString here, before any body processing
         // starts.
         value = properties.get(key);
         handler.log(MessageFormat.format(rb.getString(RB_KEY + "properties.fmt.txt"), 
                  new Object[] {key.toString(), value.toString()}));
         }

      // Get the DocumentFragment of the message.  If the message does not have a DOM representation, a MessageBodyConversionException will be thrown.  
      // It is rethrown as a ProcessNodeException.
      document = null;
 		try {
		  document = inMessage.getBodyAsDocumentFragment();
		} catch (MessageBodyConversionException e)
			{
			throw new ProcessNodeException(e.getMessage());
			}
	   // The whole body is rendered on every call, so large documents produce equally large log
	   // entries.
	   handler.log(MessageFormat.format(rb.getString(RB_KEY + "body.fmt.txt"), 
                  new Object[] {ProfitLossCommon.displayNode(document)}));


      // Propagate the company information to the handler.  We use the factory to make the copy of the incoming message since we first need to modify it.
      String company = (String) properties.get("Company");
      // The output starts as a copy of the input message, so it carries the input properties into
      // the next node.
      MessageInterface newMessage = (new MessageFactory()).newMessage(inMessage, 1);

      outMessage = newMessage;
      outDocument = null;
 		try {
		  outDocument = outMessage.getBodyAsDocumentFragment();
		} catch (MessageBodyConversionException e)
			{
			throw new ProcessNodeException(e.getMessage());
			}

      // Find the company node and attach it to the new document fragment.
      NodeList source = document.getChildNodes();
      boolean found = false;
      Node sourceNode = null, targetNode;
      for (int i=0;i<source.getLength();++i)
         {
         sourceNode = source.item(i);
         // Text and comment children are also visited; their names never equal "Company", so they
         // are skipped here and getAttributes, which is null for them, is never reached.
         if (sourceNode.getNodeName().equals("Company"))
            { // See if this is the desired company based on a property
            Node nameAttribute = sourceNode.getAttributes().getNamedItem("name");
            if (nameAttribute != null && nameAttribute.getNodeValue().equals(company))
               {
               // The first matching company wins; later duplicates with the same name are ignored.
               found = true;
               break;
               }
            }
         } // end for

      // The check depends on found rather than on sourceNode, because after a full loop with no
      // match sourceNode still holds the last child visited.
      if (!found) 
         throw new ProcessNodeException(rb.getString(RB_KEY + "noCompany.ex.txt"));
         
      // Add the company node to the new DocumentFragment.
      targetNode = sourceNode;
      // appendChild moves the node out of the input fragment, and it relies on both fragments
      // belonging to the same owner document; otherwise DOM raises WRONG_DOCUMENT_ERR.
      outDocument.appendChild(targetNode);


		try {
		  // The output name must match an output defined for this node in the flow; otherwise
		  // InvalidOutputException is rethrown as a ProcessNodeException.
		  handler.propagate("output1", outMessage);
     	} catch (InvalidOutputException e) {
         	throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "propagationInvalidOutputException.ex.fmt.txt"),
            		new Object[] {e.getMessage()}));
	 	  	}



      handler.log(rb.getString(RB_KEY + "exit.txt"));


      } // end of execute method    
 
}  // End ProfitLossNode1 class
