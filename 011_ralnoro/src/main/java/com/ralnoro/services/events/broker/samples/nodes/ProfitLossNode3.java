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
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * ProfitLossNode3 sums all the profit information.  This node is used in conjuction with ProfitLossNode1, ProfitLossNode2, and ProfitLossNode4.
 * <p>
 *
 */
public class ProfitLossNode3 implements ProcessNodeInterface {
	private static final String RB_KEY = "ProfitLossNode3.";

    private static ResourceBundle rb = RB.getResources();
  
    /**
     * Processes the incoming message.
     * @param messages A set of MessageInterface objects.  Each message object will have the same event name.
     * @param attributes  Attributes that were specified in the Input Configuration Dialog.  If no attributes
     * were specified, the Map will be empty.
     * @param handler The handler to use for interacting with the Event Broker engine.
     * @exception ProcessNodeException If the node cannot process the message.
     * @exception RemoteException Propagated network exceptions.
     */
    public void execute(Set messages, Map attributes, ProcessNodeHandlerInterface handler)
         throws ProcessNodeException, RemoteException
     {
      Object value;
      MessageInterface inMessage, outMessage;
      DocumentFragment document;

      handler.log(rb.getString(RB_KEY + "enter.txt"));

      // Note that the attributes map will be empty if no attributes were specified in the Input configuration dialog.
      handler.log(rb.getString(RB_KEY + "attributes.banner.txt"));
      for (Object key : attributes.keySet())
         {
         value = attributes.get(key);
         handler.log(MessageFormat.format(rb.getString(RB_KEY + "attributes.fmt.txt"), 
                  new Object[] {key.toString(), value.toString()}));
         }
      

      // In this example we know there should be exactly one message so there is no need to iterate over the set.
      inMessage = (MessageInterface) messages.iterator().next();

      handler.log(MessageFormat.format(rb.getString(RB_KEY + "eventName.fmt.txt"), 
                  new Object[] {inMessage.getEventName()}));
      handler.log(MessageFormat.format(rb.getString(RB_KEY + "messageName.fmt.txt"), 
                  new Object[] {inMessage.getMessageName()}));
      handler.log(MessageFormat.format(rb.getString(RB_KEY + "sourceName.fmt.txt"), 
                  new Object[] {inMessage.getSourceNodeName()}));

      // Log any of the message properties.
      handler.log(rb.getString(RB_KEY + "properties.banner.txt"));
      Map properties = inMessage.getProperties();
      for (Object key : properties.keySet())
         {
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
	   handler.log(MessageFormat.format(rb.getString(RB_KEY + "body.fmt.txt"), 
                  new Object[] {ProfitLossCommon.displayNode(document)}));

      // Create the output message.
      MessageFactory factory = new MessageFactory();
      MessageInterface profitMessage = factory.newMessage();
      outMessage = profitMessage;
      document = null;
 		try {
		  // The new message's body fragment supplies the owner document, which is used to create
		  // every element added below.
		  document = outMessage.getBodyAsDocumentFragment();
		} catch (MessageBodyConversionException e)
			{
			throw new ProcessNodeException(e.getMessage());
			}
      Document ownerDocument = document.getOwnerDocument();
      
		Element topNode = ownerDocument.createElement("Profits");
		// Profits becomes the single top-level element of the output body; each region is added to
		// it as a child.
		document.appendChild(topNode);

      // Get the profits that have come in from the ProfitLossNode2 node.
      Object value1 = properties.get("profits");
      if (value1 == null)
         throw new ProcessNodeException(rb.getString(RB_KEY + "expectingProfitsProperty.ex.txt"));
      if (!(value1 instanceof Set))
         throw new ProcessNodeException(rb.getString(RB_KEY + "invalidProfitsObject.ex.txt"));
      Set profits = (Set) value1;
      Iterator iter = profits.iterator();
      int sum = 0;
      while (iter.hasNext())
         {
         Object obj = iter.next();
         // One foreign object anywhere in the set fails the whole message, and the output is never
         // propagated.
         if (!(obj instanceof ProfitLossRegionInformation))
            throw new ProcessNodeException(rb.getString(RB_KEY + "invalidProfitsObject.ex.txt"));
         ProfitLossRegionInformation regionInfo = (ProfitLossRegionInformation) obj;
         Element newChild = ownerDocument.createElement("Region");
         // A null regionName is passed straight to setAttribute.
         newChild.setAttribute("name", regionInfo.regionName);
         newChild.setAttribute("profit", String.valueOf(regionInfo.difference));
         topNode.appendChild(newChild);
         // The total is a plain int, so very large sums wrap silently; for example regions with
         // 120 and 80 give total="200".
         sum += regionInfo.difference;
         } // end while
      
      // The total is set after the loop, so an empty set still produces <Profits total="0"> with
      // no Region children.
      topNode.setAttribute("total", String.valueOf(sum));
      

		try {
		  handler.propagate("output1", outMessage);
     	} catch (InvalidOutputException e) {
         	throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "propagationInvalidOutputException.ex.fmt.txt"),
            		new Object[] {e.getMessage()}));
	 	  	}


      handler.log(rb.getString(RB_KEY + "exit.txt"));


      } // end of execute method    
 
}  // End ProfitLossNode3 class
