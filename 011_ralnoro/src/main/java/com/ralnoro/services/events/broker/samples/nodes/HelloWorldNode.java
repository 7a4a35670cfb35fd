package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * <p>This example implementation of a flow element provides the "Hello World" example
 * of an Event Broker flow. Its output message consists of the properties
 * and body of the input message, each as XML.</p>
 */
public class HelloWorldNode implements ProcessNodeInterface {

    /**
     * This "Hello World" implementation of a process flow node returns an
     * XML fragment containing the message body and a list of property
     * key-value pairs.
     * @param messageQueue
     *  A set of MessageInterface objects; in this example algorithm, only
     *  the first Message in the queue is considered.
     * @param parameters
     *  A Map indicating parameter values for the flow node.
     * @param nodeHandler
     *  The ProcessNodeHandlerInterface instance for this flow node.
     * @throws ProcessNodeException
     *  When the flow node encounters an exception during the execute call.
     * @throws RemoteException
     *  If the process flow node fails with a remote exception.
     */
    public void execute(
                     Set messageQueue,
                     Map parameters,
                     ProcessNodeHandlerInterface nodeHandler)
                   throws
                     ProcessNodeException,
                     RemoteException {
        // Get the first message from the message queue
        MessageInterface message = (MessageInterface) (messageQueue.iterator().next());

        // Get the properties map from the message
        Map messageProperties = message.getProperties();

        // Get the body of the input message as a DocumentFragment
        DocumentFragment messageBody = null;
        // A body that cannot be converted is reported only by its message text.
        try {
            messageBody = message.getBodyAsDocumentFragment();
        } catch (MessageBodyConversionException e) {
            throw new ProcessNodeException(e.getMessage());
        }

        // Create a new message and get the new document
        MessageInterface newMessage = new MessageFactory().newMessage();
        DocumentFragment newDocFrag = null;
        try {
            newDocFrag = newMessage.getBodyAsDocumentFragment();
        } catch (MessageBodyConversionException e) {
            throw new ProcessNodeException(e.getMessage());
        }

        // Put the message properties in the XML document fragment
        Document document = newDocFrag.getOwnerDocument();
        // Nodes are created from the fragment's own owner document so they can be appended without
        // importing.
        Element rootNode = document.createElement("HelloWorld");
        newDocFrag.appendChild(rootNode);
        Element propertyNode = document.createElement("Properties");
        rootNode.appendChild(propertyNode);
        Set propertyKeys = messageProperties.keySet();
        Iterator iter = propertyKeys.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            // Each value is assumed to be a String; any other type causes a ClassCastException.
            String value = (String) messageProperties.get(key);
            // Property keys become element names, so a key that is not a valid XML name makes
            // createElement throw a DOMException.
            Element node = document.createElement(key);
            node.appendChild(document.createTextNode(value));
            propertyNode.appendChild(node);
        }

        // Put the message content in as well
        Element bodyNode = document.createElement("Body");
        rootNode.appendChild(bodyNode);
        // The input body is deep-copied into the new document because DOM nodes cannot be moved
        // between documents directly.
        bodyNode.appendChild(document.importNode(messageBody, true));

        // Set the result to the new message
        nodeHandler.setResponse(newDocFrag);
    }
}
