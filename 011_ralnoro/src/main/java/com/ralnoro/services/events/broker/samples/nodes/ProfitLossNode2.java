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
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ProfitLossNode2 demonstrates a processing node that outputs multiple messages.  
 * This node is used in conjuction with ProfitLossNode1, ProfitLossNode3, and ProfitLossNode4.
 * <p>
 *
 */
public class ProfitLossNode2 implements ProcessNodeInterface {
	private static final String RB_KEY = "ProfitLossNode2.";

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
      MessageInterface inMessage;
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

      // Create the two output messages for this node.
      MessageFactory factory = new MessageFactory();
      // Both output messages are created empty, so no input property such as Company is carried
      // over to them.
      MessageInterface profitMessage = factory.newMessage();
      MessageInterface lossMessage = factory.newMessage();
      Map profitProperties = profitMessage.getProperties();
      Map lossProperties = lossMessage.getProperties();
      // The sets are stored in the properties before they are filled; because the map holds the
      // same set object, regions added later still show up in the propagated messages.
      Set profits = new HashSet();
      profitProperties.put("profits", profits);
      Set losses = new HashSet();
      lossProperties.put("losses", losses);
      


      // Get the Sales information from the DocumentFragment.  
      Node sourceNode = null;
      // Note that we must get the first child of the fragment because the fragment itself is not an element.
      NodeList salesList = ((Element)document.getFirstChild()).getElementsByTagName("Sales");
      for (int i=0;i<salesList.getLength();++i)
         {
         sourceNode = salesList.item(i);
         // A Sales element without a region attribute gives null here, and the next line throws a
         // NullPointerException.
         Node regionAttribute = sourceNode.getAttributes().getNamedItem("region");
         String region = regionAttribute.getNodeValue();

         // Examine nodes to determine profit or loss.
         int projectionValue = 0;
         int actualValue = 0;
         NodeList childNodes = sourceNode.getChildNodes();
         for (int j=0;j<childNodes.getLength();++j)
            {
            Node childNode = childNodes.item(j);
            // Get the Projection information
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("Projection"))
               {
               // An empty element such as <Projection/> has no first child, so valueNode is null
               // and getNodeType throws before the text check is made.
               Node valueNode = childNode.getFirstChild();
               if (valueNode.getNodeType() != Node.TEXT_NODE)
                  throw new ProcessNodeException(rb.getString(RB_KEY + "expectingProjectionTextNode.ex.txt"));
               String textValue = valueNode.getNodeValue();
               try
                  {
                  // parseInt accepts no surrounding whitespace or decimals, so " 100" or "100.5"
                  // is rejected as invalid.
                  projectionValue = Integer.parseInt(textValue);
                  }
               catch (NumberFormatException e)
                  {
                  throw new ProcessNodeException(rb.getString(RB_KEY + "invalidProjection.ex.txt"));
                  }
               }
            // Get the actual Sales information
            if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals("Actual"))
               {
               Node valueNode = childNode.getFirstChild();
               if (valueNode.getNodeType() != Node.TEXT_NODE)
                  throw new ProcessNodeException(rb.getString(RB_KEY + "expectingActualTextNode.ex.txt"));
               String textValue = valueNode.getNodeValue();
               try
                  {
                  actualValue = Integer.parseInt(textValue);
                  }
               catch (NumberFormatException e)
                  {
                  throw new ProcessNodeException(rb.getString(RB_KEY + "invalidActual.ex.txt"));
                  }
               }
            } // end for
            // Compute the profit/loss for the region for later output.
            boolean profit = true;
            int difference = actualValue-projectionValue;
            // A difference of exactly zero counts as a profit, for example projection 300 and
            // actual 300 gives a profit of 0.
            if (difference < 0)
               {
               profit = false;
               // The sign lives in the profit flag while difference is always stored as a
               // magnitude: projection 500, actual 420 gives a loss of 80.
               difference *= -1;
               }

            ProfitLossRegionInformation regionInfo = new ProfitLossRegionInformation();
            regionInfo.regionName = region;
            regionInfo.profit = profit;
            regionInfo.difference = difference;
            // Both sets are HashSets, so duplicates are removed only if
            // ProfitLossRegionInformation defines equality; iteration order in the later nodes is
            // not the document order.
            if (profit)
               profits.add(regionInfo);
            else
               losses.add(regionInfo);
         } // end for
   
      

		try {
		  // Both outputs are sent even when a set is empty. If output2 fails, output1 has already
		  // been propagated.
		  handler.propagate("output1", profitMessage);
		  handler.propagate("output2", lossMessage);
     	} catch (InvalidOutputException e) {
         	throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "propagationInvalidOutputException.ex.fmt.txt"),
            		new Object[] {e.getMessage()}));
	 	  	}


      handler.log(rb.getString(RB_KEY + "exit.txt"));

      } // end of execute method    
 
}  // End ProfitLossNode2 class
