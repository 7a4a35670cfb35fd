/*
 * Turns service initialization data into an EventBrokerDiscoveryServiceInitObject that holds
 * references to external event brokers. The Object entry point returns an existing init object
 * unchanged, hands a DOM Document to the Document overload, and rejects anything else with an
 * InitializationException. The Document overload walks the tree with parseContext to gather the
 * url attribute of every element named location, in any letter case. It then resolves each URL
 * through RMI naming and wraps the references it obtained. A failed lookup is logged and skipped,
 * so the result can hold fewer references than URLs, or none.
 */
package com.ralnoro.services.events.discovery;

import com.ralnoro.services.InitializationException;

import org.apache.logging.log4j.LogManager;

@com.ralnoro.codepolicy.SASScope
public class EventBrokerDiscoveryServiceInitializer
{
	private static final String RB_KEY =
		"EventBrokerDiscoveryServiceInitializer.";
	private static java.util.ResourceBundle rb =
		com.ralnoro.services.events.discovery.RB.getResources ();

	/**
	 * Private so the class is used only through its static methods.
	 */
	private EventBrokerDiscoveryServiceInitializer ()
	{
	}

/**
 * Construct the initialization object from the raw text from the
 *  ServiceInitialization parameters.
 *
 * @param object object reference containing the XML file or initialization data.
 * @return the EventBrokerDiscoveryServiceInitObject reflecting the file and parsed contents.
 * @throws InitializationException
 */	
	public static final EventBrokerDiscoveryServiceInitObject getInitObject (final Object object)
	throws InitializationException
	{
		EventBrokerDiscoveryServiceInitObject initObject=null;
		// A null argument fails both instanceof tests and so falls through to the invalid-context
		// exception.
		if (object instanceof org.w3c.dom.Document)
		{
			org.w3c.dom.Document document = (org.w3c.dom.Document)object;

			initObject = getInitObject (document);
		}
		else if (! (object instanceof EventBrokerDiscoveryServiceInitObject))
		{
			String msg = rb.getString (
				"EventBrokerDiscoveryServiceInitializer.invalidContext.ex.txt"); 
			throw new InitializationException (msg);
		}
		else
		{
			initObject = (EventBrokerDiscoveryServiceInitObject)object;
        }   
		return initObject;
	}

/**
 * Parse the XML DOM for the EventBrokerDiscoveryService initialization parameters.
 *
 * @param document The XML DOM document containing the service initialization data
 * @return The parsed/initialized EventBrokerDiscoveryServiceInitObject
 * @throws InitializationException
 */
	public static final EventBrokerDiscoveryServiceInitObject getInitObject (final org.w3c.dom.Document document)
	throws InitializationException
	{
        // A null document is rejected with the same message as an unsupported object type.
        if (document == null)
		{
			throw new InitializationException (
				rb.getString ("EventBrokerDiscoveryServiceInitializer.invalidContext.ex.txt")); 
        }
		
		EventBrokerDiscoveryServiceInitObject initObject = null;

		org.apache.logging.log4j.Logger logger = LogManager.getLogger (
			EventBrokerDiscoveryServiceInitializer.class.getName ());

		if ((logger != null) && logger.isDebugEnabled ())
			logger.debug (rb.getString ("EventBrokerDiscoveryServiceInitializer.entered.txt"));

//  Parse the Document into a set of URL strings
		org.w3c.dom.Node node = (org.w3c.dom.Document) document;
		// Collecting into a Set drops repeated URLs, so a location listed twice is looked up only
		// once.
		java.util.Set externalBrokerURLs = parseContext (node);
		
//  Now attempt to lookup the external event broker services named
		java.util.Set externalBrokerRefs =
			new java.util.HashSet (externalBrokerURLs.size ());
		java.util.Iterator iterator = externalBrokerURLs.iterator ();
		while (iterator.hasNext ())
		{
			String url = (String)iterator.next ();
			try
			{
                // Whatever remote stub the registry returns is stored; locateBrokers later casts
                // each entry to EventBrokerServiceInterface and asks it canProcess.
                externalBrokerRefs.add (java.rmi.Naming.lookup (url));
			}
			catch (java.rmi.NotBoundException nbe)
			{
				if (logger != null)
					logger.error (
						java.text.MessageFormat.format (
							rb.getString (
		"EventBrokerDiscoveryServiceInitializer.lookupNotBoundException.fmt.txt"),
						url, nbe.getMessage ()));
			}
			catch (java.net.MalformedURLException mfe)
			{
				if (logger != null)
					logger.error (
						java.text.MessageFormat.format (
							rb.getString (
							"EventBrokerDiscoveryServiceInitializer." +
							"lookupMalformedURLException.fmt.txt"),
						url, mfe.getMessage ()));
			}
			catch (java.rmi.RemoteException re)
			{
				if (logger != null)
					logger.error ( 
						java.text.MessageFormat.format (
							rb.getString (
							"EventBrokerDiscoveryServiceInitializer." +
							"lookupRemoteException.fmt.txt"), url),
						re);
			}
		}
		// Built even from an empty set, so a document with no location elements, such as the
		// default <EventBrokers/> text set in configure, still yields an init object with no
		// external brokers.
		initObject = new EventBrokerDiscoveryServiceInitObject (externalBrokerRefs);

		if ((logger != null) && logger.isDebugEnabled ())
			logger.debug (rb.getString ("EventBrokerDiscoveryServiceInitializer.leave.txt"));

		return initObject;
	}

	private static final java.util.Set parseContext (final org.w3c.dom.Node node)
	{
		java.util.Set externalBrokerURLs = new java.util.HashSet (5);
		// Document and fragment nodes only recurse, element nodes are checked and then recurse,
		// and text, comment and other node types add nothing.
		int type = node.getNodeType ();
		org.w3c.dom.NodeList nodeList;
		org.w3c.dom.Element element;
		switch (type)
		{
			case org.w3c.dom.Node.DOCUMENT_NODE :
			case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE :
				nodeList = node.getChildNodes ();
				for (int i = 0; i < nodeList.getLength (); i++)
				{
					org.w3c.dom.Node child = nodeList.item (i);
					externalBrokerURLs.addAll (parseContext (child));
				}
				break;
			case org.w3c.dom.Node.ELEMENT_NODE :
				String elementName = node.getNodeName ();
				if (elementName.equalsIgnoreCase ("location"))
				{
					element = (org.w3c.dom.Element)node;
					String url = element.getAttribute ("url");
					if (url != null)
						externalBrokerURLs.add (url);
				}
                // Children are searched even below a non-matching element, so for
                // <EventBrokers><location url="a"/></EventBrokers> the walk goes document,
                // EventBrokers, then location and adds "a".
                nodeList = node.getChildNodes ();
				for (int i = 0; i < nodeList.getLength (); i++)
				{
					org.w3c.dom.Node child = nodeList.item (i);
					externalBrokerURLs.addAll (parseContext (child));
				}
				break;
			default :
				break;
		}
		return externalBrokerURLs;
	}
}
