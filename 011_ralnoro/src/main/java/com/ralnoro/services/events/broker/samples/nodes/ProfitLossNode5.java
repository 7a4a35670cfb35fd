/*
 * Joins the outputs of two upstream flow nodes into one XML response. The execute method first
 * logs its attributes through the handler, then requires exactly two input messages. For each
 * message it logs the event name, message name, source node, properties and body, and reads the
 * body as a DocumentFragment. It then builds a fresh fragment whose single Margins element holds
 * deep copies of the first body's child nodes followed by the second's, and hands that fragment to
 * the handler as the response. Every log text comes from the shared resource bundle under keys
 * prefixed by RB_KEY.
 */
package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.services.events.broker.MessageInterface;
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
import org.w3c.dom.NodeList;

//
// This node processes the output from two previous nodes.
//
// It logs both input messages and combines their bodies under
// a single "Margins" element, which is set as the response.
//
public class ProfitLossNode5 implements ProcessNodeInterface
{
	/**
	 * Prefix for every bundle key this node reads, so "enter.txt" is looked up as
	 * "ProfitLossNode5.enter.txt".
	 */
	private static final String RB_KEY = "ProfitLossNode5.";
    /**
     * Loaded once when the class is initialised and shared by every execution of the node.
     */
    private static ResourceBundle rb = RB.getResources();

	public void execute(Set setMsgs, Map mapAttributes,
                        ProcessNodeHandlerInterface handler)
        throws ProcessNodeException, RemoteException
	{
		//
		// Write standard trace messages.
		//
		handler.log(rb.getString(RB_KEY+"enter.txt"));

		// Process node attributes.
		handler.log(rb.getString(RB_KEY+"attributes.banner.txt"));

        Object sKey;
        Object sValue;
        // Each attribute is logged with its key and value as the two format arguments of
        // attributes.fmt.txt. Values go through toString, so attributes of any object type can be
        // logged.
        Set setKeyValue = mapAttributes.keySet();
        for (Iterator iterKV = setKeyValue.iterator();
                      iterKV.hasNext(); )
        {
			sKey = iterKV.next();
			sValue = mapAttributes.get(sKey);
			handler.log(MessageFormat.format(rb.getString(RB_KEY+"attributes.fmt.txt"),
                new Object[] { sKey.toString(),
				               sValue.toString() } ));
		}

		// There must be two inputs for this node.
		if (setMsgs.size() != 2)
			throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY+"expectingMultipleInputs.ex.fmt.txt"),
                                                                (new Object[] {new Integer(setMsgs.size())})));

		// The count was checked just above, so the two next() calls below cannot run past the end.
		// Which message is treated as the first depends only on the order the set's iterator
		// yields.
		Iterator iterMsgs = setMsgs.iterator();

		// First message (with quarterly report).
		MessageInterface msgXML1 = (MessageInterface)iterMsgs.next();
		// The banner number, 1 here and 2 for the second message, is the only difference between
		// the two logging blocks.
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"message.banner.fmt.txt"), 
                                         new Object[] { new Integer(1) }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"eventName.fmt.txt"),
                                         new Object[] { msgXML1.getEventName() }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"messageName.fmt.txt"),
                                         new Object[] { msgXML1.getMessageName() }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"sourceName.fmt.txt"),
                                         new Object[] { msgXML1.getSourceNodeName() }));

		handler.log(rb.getString(RB_KEY+"properties.banner.txt"));

        // Properties are logged with the same key/value pattern as the attributes, reusing sKey,
        // sValue and setKeyValue.
        Map mapProps1 = msgXML1.getProperties();
		setKeyValue = mapProps1.keySet();
        for (Iterator iterKV = setKeyValue.iterator();
                      iterKV.hasNext(); )
        {
			sKey = iterKV.next();
			sValue = mapProps1.get(sKey);
			handler.log(MessageFormat.format(rb.getString(RB_KEY+"properties.fmt.txt"),
                new Object[] { sKey.toString(),
				               sValue.toString() } ));
		}

        DocumentFragment docfragQuarterlyReportXML;
        try
        {
            // Assume that the event input is a DocumentFragment.
            docfragQuarterlyReportXML = msgXML1.getBodyAsDocumentFragment();
        }
        catch (MessageBodyConversionException e)
        {
            // Only the conversion failure's message is carried over; the original exception is not
            // attached as a cause.
            throw new ProcessNodeException(e.getMessage());
        }

		handler.log(MessageFormat.format(rb.getString(RB_KEY+"body.fmt.txt"),
            new Object[] { ProfitLossCommon.displayNode(docfragQuarterlyReportXML) } ));

		// Second message (with comparison data).
		MessageInterface msgXML2 = (MessageInterface)iterMsgs.next();
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"message.banner.fmt.txt"), 
                                         new Object[] { new Integer(2) }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"eventName.fmt.txt"),
                                         new Object[] { msgXML2.getEventName() }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"messageName.fmt.txt"),
                                         new Object[] { msgXML2.getMessageName() }));
		handler.log(MessageFormat.format(rb.getString(RB_KEY+"sourceName.fmt.txt"),
                                         new Object[] { msgXML2.getSourceNodeName() }));

		handler.log(rb.getString(RB_KEY+"properties.banner.txt"));

        Map mapProps2 = msgXML2.getProperties();
		setKeyValue = mapProps2.keySet();
        for (Iterator iterKV = setKeyValue.iterator();
                      iterKV.hasNext(); )
        {
			sKey = iterKV.next();
			sValue = mapProps2.get(sKey);
			handler.log(MessageFormat.format(rb.getString(RB_KEY+"properties.fmt.txt"),
                new Object[] { sKey.toString(),
				               sValue.toString() } ));
		}

        DocumentFragment docfragComparisonDocumentXML;
        try
        {
            // Assume that the event input is a DocumentFragment.
            docfragComparisonDocumentXML = msgXML2.getBodyAsDocumentFragment();
        }
        catch (MessageBodyConversionException e)
        {
            throw new ProcessNodeException(e.getMessage());
        }

		handler.log(MessageFormat.format(rb.getString(RB_KEY+"body.fmt.txt"),
            new Object[] { ProfitLossCommon.displayNode(docfragComparisonDocumentXML) } ));

		//
		// Combine the inputs into an output message.
		//
		MessageInterface msgOut = (new MessageFactory()).newMessage();

        DocumentFragment docfragMargins;
        try
        {
            // The new message's body is used only to get a fragment and an owner document in which
            // the response is built.
            docfragMargins = msgOut.getBodyAsDocumentFragment();
        }
        catch (MessageBodyConversionException e)
        {
            throw new ProcessNodeException(e.getMessage());
        }

        // New elements must be created by this document, and imported nodes copied into it, or
        // appending them to the fragment raises a DOM wrong-document error.
        Document domDocument = docfragMargins.getOwnerDocument();

        // The single root element gathers both inputs under one element.
        Element elemRoot = domDocument.createElement("Margins");
        docfragMargins.appendChild(elemRoot);

		NodeList nodeListChildNodes = docfragQuarterlyReportXML.getChildNodes();
        for (int i = 0; i < nodeListChildNodes.getLength(); i++)
        {
    		// importNode with deep set to true copies each child and its whole subtree into
    		// domDocument and leaves the input fragments untouched, so the child lists being
    		// walked do not shrink. For example, 2 children in the report and 3 in the comparison
    		// give Margins 5 children, with the report's children first.
    		elemRoot.appendChild(domDocument.importNode(nodeListChildNodes.item(i), true));
		}

		nodeListChildNodes = docfragComparisonDocumentXML.getChildNodes();
        for (int i = 0; i < nodeListChildNodes.getLength(); i++)
        {
    		elemRoot.appendChild(domDocument.importNode(nodeListChildNodes.item(i), true));
		}

		///
		/// Set the response data in the request/response object.
		///
		handler.setResponse(docfragMargins);

		//
		// Write standard trace messages.
		//
		handler.log(rb.getString(RB_KEY+"exit.txt"));

		return;
	}
}
