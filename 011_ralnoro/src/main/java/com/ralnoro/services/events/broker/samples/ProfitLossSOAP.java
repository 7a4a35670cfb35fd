/*
 * Sends one ProfitLoss event as a SOAP 1.1 request and prints both the request and the response.
 * main takes the endpoint URL and the company from its arguments. send assembles an Event body
 * element with a name attribute, a Header subtree that addHeaders writes from the company field,
 * and a Body subtree copied element by element from ProfitLossEventBody.xml. The message is then
 * saved, written to standard output and posted over a SOAPConnection, and the reply is printed.
 */
package com.ralnoro.services.events.broker.samples;

import com.ralnoro.services.util.XMLUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Send ProfitLoss event over SOAP to the service specified by the endpoint. 
 */
public class ProfitLossSOAP
{
	/**
	 * main falls back to these values when the URL or the company argument is not given.
	 */
	private static final String DEFAULT_URL = "http://localhost:8102";
	private static final String DEFAULT_COMPANY = "Profit Inc.";
	
	/**
	 * Both fields are set only by the constructors and are read later by send and addHeaders.
	 */
	private URL _endpoint = null;
	private String _company = null;
	
	/**
	 * Constructor        
	 */
	public ProfitLossSOAP( URL endpoint )
	{
		_endpoint = endpoint;
		_company = DEFAULT_COMPANY;
	}
	
	public ProfitLossSOAP( URL endpoint, String company )
	{
		_endpoint = endpoint;
		_company = company;
	}
			
	/**
	 * Implementation of send.        
	 */
	private void send() throws SOAPException, IOException
	{
    	// Construct message factory based on SOAP 1.1 standard.
		MessageFactory factory = MessageFactory.newInstance();
                    
		SOAPMessage message = factory.createMessage();

		SOAPPart soapPart = message.getSOAPPart();
		SOAPEnvelope envelope = soapPart.getEnvelope();
			                              
		envelope.addNamespaceDeclaration("xsi", "http://www.w3.org/2001/XMLSchema-instance");
		envelope.addNamespaceDeclaration("xsd", "http://www.w3.org/2001/XMLSchema");
              
		envelope.getHeader();
   	
		SOAPBody body = envelope.getBody();
    
		// According to the SOAP 1.1 standard use the empty quoted string.
		MimeHeaders mimeHeaders = message.getMimeHeaders();
		mimeHeaders.setHeader("SOAPAction", "\"\"");
    
        // Create the Event element under which the event is to be added.
		SOAPBodyElement eventElement = body.addBodyElement(
			envelope.createName("Event", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));

		// add the event name as an attribute.
		eventElement.addAttribute(
			envelope.createName("name", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"), 
			"ProfitLoss");
	
		// addChildElement appends, so adding the Header here, before the Body child below, makes
		// Header come first inside Event.
		addHeaders( envelope, eventElement);

      	// Add body child element.
        SOAPElement bodyChild1 = eventElement.addChildElement(
        	envelope.createName("Body", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        		
        // Add event body from the file			
		StringBuffer sb = new StringBuffer();

		// The file is read the same way as in the JMS sender: chunks of up to 1024 chars, platform
		// default charset, until read returns -1.
		InputStream bodyFile = ClassLoader.getSystemResourceAsStream("com/ralnoro/services/events/broker/samples/ProfitLossEventBody.xml");
		BufferedReader br = new BufferedReader(new InputStreamReader(bodyFile));
		
		char chars[] = new char[1024];			
		int iread = br.read( chars, 0, 1024 );
		while( iread > 0 )
		{				
			sb.append( chars, 0, iread );
			iread = br.read( chars, 0, 1024 );
		}
				
		StringBuffer sb2 = new StringBuffer();
		// Wrapping the text in Root lets a body with several top-level elements parse as a single
		// document. Root itself is never copied; only its children are.
		sb2.append( "<Root>" );
		sb2.append( sb.toString() );
		sb2.append( "</Root>" );
		
		Document doc = XMLUtil.convertStringToDocument( sb2.toString() );

		NodeList rootList = doc.getDocumentElement().getChildNodes();
		int irootlen = rootList.getLength();	
		// Only element children are copied, so whitespace and comments between them are dropped.
		// For example, "<A/>\n<B/>" gives three child nodes, of which A and B are copied.
		for (int j=0; j < irootlen; j++)
		{
			Node n = rootList.item(j);
			if( n.getNodeType() == Node.ELEMENT_NODE )
				bodyChild1.addChildElement(XMLUtil.convertDOMToSOAP( n ));				
		}
		
		// saveChanges is called before the message is printed or sent, so the MIME headers and
		// content match the envelope built above.
		message.saveChanges();		
		
		SOAPConnectionFactory connectionFactory = SOAPConnectionFactory.newInstance();
		SOAPConnection connection = connectionFactory.createConnection();
               
    	// Print the request message            
    	System.out.println("Request:");
    	// The request is printed before the call, so it still appears when the call fails.
    	message.writeTo(System.out);
    	System.out.println("\r\n");
       
    	// Send message to the endpoint URL and create response message.
    	SOAPMessage response = connection.call(message, _endpoint);
    
    	// Print the response message
    	System.out.println("Response:");
    	response.writeTo(System.out);
    	System.out.println("\r\n");
    
    	// Close the connection.
    	connection.close();       
	}
	
	/**
	 * Fills the Event Header in this order: Version, Identity, SentFrom, SentAt, Response with
	 * type "result", and Properties. All of these are in the event namespace except Company, which
	 * is created without a namespace.
	 */
	private void addHeaders(SOAPEnvelope envelope, SOAPElement eventElement) throws SOAPException
	{
    	// Create header element.
        SOAPElement headerElement = eventElement.addChildElement(
        	envelope.createName("Header", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        
    	// Create Version element.
        SOAPElement versionElement = headerElement.addChildElement(
        	envelope.createName("Version", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
	
    	// Add value to version element.
    	versionElement.addTextNode("1.0");

    	// Create Identity element.
        SOAPElement identityElement = headerElement.addChildElement(
        	envelope.createName("Identity", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
		
    	// Add value to identity element.   	
    	identityElement.addTextNode("F8197AFE-FEC0-11D4-B5BF-00C04F6EAFD9");
    	
	    // Create SentFrom element.
        SOAPElement sentFromElement = headerElement.addChildElement(
        	envelope.createName("SentFrom", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        		
	    // Add From.
	    sentFromElement.addTextNode("ProfitLossSOAP.java");

        // Create SentAt element.
        SOAPElement sentAtElement = headerElement.addChildElement(
        	envelope.createName("SentAt", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        		
	    // Add time to SentAt.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		// The time is formatted in UTC with a literal Z, in the same form that the JMS sender
		// uses.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));			
	    sentAtElement.addTextNode(sdf.format(new Date()));

        // Create Response element.
        SOAPElement responseElement = headerElement.addChildElement(
        	envelope.createName("Response", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        		
	    // Add a result type attribute.
	    responseElement.addAttribute(
	    	envelope.createName("type", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"),
	    	"result");
	    
    	// Create properties element.
        SOAPElement propertiesElement = headerElement.addChildElement(
        	envelope.createName("Properties", "sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1"));
        		
    	// Company takes its text from the field that the constructor chose.
    	propertiesElement.addChildElement(envelope.createName("Company")).addTextNode(_company);
	}
     
	public static void main( String[] args )
	{
		try
		{
			URL url = null;
			String company = null;
			
			// The first argument must be a valid URL; otherwise the URL constructor throws and
			// main only prints the stack trace.
			if (args.length > 0)
				url = new URL(args[0]);
			else 
				url = new URL(DEFAULT_URL);

			if (args.length > 1)
				company = args[1];
												
			ProfitLossSOAP eventSender = null;
			
			// company stays null when fewer than two arguments are given, and the one-argument
			// constructor then supplies the default company.
			if (company == null)
				eventSender = new ProfitLossSOAP( url );
			else
				eventSender = new ProfitLossSOAP( url, company );	
				
			eventSender.send();                           
		}
		catch( Throwable t )
		{
			// Every Throwable is caught and printed. main returns normally without setting an exit
			// code.
			t.printStackTrace();
		}
	}      
}
