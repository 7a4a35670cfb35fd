/*
 * Sends one ProfitLoss event as a JMS message. main reads JMS.properties from the classpath and
 * takes the branch that provider_type selects; that branch checks its own keys and configures a
 * JMSHelper. It then opens a queue session and builds the event with the company, a UTC timestamp
 * and a body read from ProfitLossEventBody.xml, and gives its serialized string to the helper. The
 * reply-to and selector settings are applied before sendMessage, and the session is released after
 * it. The process exits with 0 on success and -1 on any error.
 */
package com.ralnoro.services.events.broker.samples;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.TimeZone;

public class ProfitLossJMS
{
	private static final String PROVIDER_TYPE_JMS = "JMS";
	private static final String PROVIDER_TYPE_MQJMS = "MQJMS";
	private static final String PROVIDER_TYPE_JMQ = "JMQ";

	private static final String JNDI_PROVIDER_TYPE_FILE = "File";
	private static final String JNDI_PROVIDER_TYPE_LDAP = "LDAP";

	private static final String DEFAULT_COMPANY = "Profit Inc.";
	

	public static void main(String[] args)
	{
		// The first command-line argument, when present, replaces the default company that goes
		// into the event's Company property.
		String company = DEFAULT_COMPANY;

		if (args.length > 0)
			company = args[0];
				
		try
		{
			String msg = "";
			JMSHelper jmsHelper = null;
			String replyTo = null;
			
			Properties props = new Properties();
			// The file is loaded through the system class loader. If it cannot be found or read,
			// the exception reaches the outer catch, which exits with -1.
			props.load(ClassLoader.getSystemResourceAsStream("com/ralnoro/services/events/broker/samples/JMS.properties"));
				
			// All provider comparisons ignore case, so "mqjms" selects the same branch as "MQJMS".
			// MQJMS is used when the key is absent.
			String providerType = props.getProperty("provider_type", PROVIDER_TYPE_MQJMS);
			
			// Check for JMS
			if (providerType.equalsIgnoreCase(PROVIDER_TYPE_JMS))
			{	
				String jndiProviderType = props.getProperty("jndi_provider_type", JNDI_PROVIDER_TYPE_FILE);
				String jndiURL = props.getProperty("jndi_url");			
				String jndiQCF = props.getProperty("jndi_qcf");			
				String jndiQueue = props.getProperty("jndi_queue");			
				// The reply-to key name differs for each provider, so it is captured here and
				// applied only after the message body is set.
				replyTo = props.getProperty("jms_replyToQueue");					

				String jndiPrincipal = props.getProperty("jndi_principal");
				String jndiCredentials = props.getProperty("jndi_credentials");
					
				// The principal and credentials are optional and are passed on as they are, even
				// when null. The URL, the connection factory name and the queue name are required.
				if (jndiURL == null || jndiQCF == null || jndiQueue == null)
				{
					msg = "Required property was not specified in JMS.properties";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}
	
				// jndi_provider_type defaults to File, which selects helper argument 0; LDAP
				// selects 1, and any other value exits.
				if (jndiProviderType.equalsIgnoreCase(JNDI_PROVIDER_TYPE_FILE))
					jmsHelper = new JMSHelper(0);
				else if (jndiProviderType.equalsIgnoreCase(JNDI_PROVIDER_TYPE_LDAP))
					jmsHelper = new JMSHelper(1);
				else
				{
					msg = "Invalid jndi_provider_type property was specified.";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}				
	
				jmsHelper.setJNDIProperties(jndiURL, jndiPrincipal, jndiCredentials, jndiQCF, jndiQueue);
			}
			else if (providerType.equalsIgnoreCase(PROVIDER_TYPE_MQJMS))
			{			
				String mqHost = props.getProperty("mqjms_host","localhost");
				String mqPort = props.getProperty("mqjms_port","1414");
				String mqChannel = props.getProperty("mqjms_channel");
				String mqQueue = props.getProperty("mqjms_queue");
				replyTo = props.getProperty("mqjms_replyToQueue");					
					
				String mqUser = props.getProperty("mqjms_user");
				String mqPassword = props.getProperty("mqjms_password");
					
				// Host and port fall back to defaults when they are read, so this exit is reached
				// when mqjms_channel or mqjms_queue is missing.
				if (mqHost == null || mqPort == null || mqChannel == null || mqQueue == null)
				{
					msg = "Required property was not specified in JMS.properties";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}
				
				int iPort = 0;	
				try
				{
					// The port must parse as a decimal int. For example "1414" gives 1414, while
					// "14x" prints the message and exits.
					iPort = Integer.parseInt( mqPort );
				}
				catch (NumberFormatException nfe)
				{	
					msg = "Invalid mqjms_port property was specified.";
							 					
					System.out.println( msg );				
					System.exit(-1);  // Error
				}					
										
				jmsHelper = new JMSHelper(2);	
				jmsHelper.setMQProperties(mqHost, iPort, mqChannel, mqQueue, mqUser, mqPassword);			
			}
			else if (providerType.equalsIgnoreCase(PROVIDER_TYPE_JMQ))
			{			
				String jmqHost = props.getProperty("jmq_host","localhost");
				String jmqPort = props.getProperty("jmq_port","7676");
				String jmqQueue = props.getProperty("jmq_queue");
				replyTo = props.getProperty("jmq_replyToQueue");					
					
				String jmqUser = props.getProperty("jmq_user");
				String jmqPassword = props.getProperty("jmq_password");
					
				if (jmqHost == null || jmqPort == null || jmqQueue == null)
				{
					msg = "Required property was not specified in JMS.properties";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}
				
				int iPort = 0;	
				try
				{
					iPort = Integer.parseInt( jmqPort );
				}
				catch (NumberFormatException nfe)
				{	
					msg = "Invalid jmq_port property was specified.";
							 					
					System.out.println( msg );				
					System.exit(-1);  // Error
				}					
										
				jmsHelper = new JMSHelper(3);	
				jmsHelper.setJMQProperties(jmqHost, iPort, jmqQueue, jmqUser, jmqPassword);								
			}
				
			// The session is opened only after a branch has configured the helper, and every
			// message setter below runs on that session.
			jmsHelper.createQueueSession();									
		
			EventInterface event = new EventFactory().newEvent("ProfitLoss");
			
			event.setIdentity("F8197AFE-FEC0-11D4-B5BF-00C04F6EAFD9");
			event.setFrom("ProfitLossJMS.java");

			// The zone is forced to UTC, so the literal Z suffix holds whatever the host's time
			// zone is.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));			
			event.setTime(sdf.format(new Date()));			
		
			event.setResponseType("result");		

			// The event carries exactly one property, Company.
			HashMap h = new HashMap();
			h.put( "Company", company);
			event.setProperties(h);
						
			StringBuffer sb = new StringBuffer();

			InputStream bodyFile = ClassLoader.getSystemResourceAsStream("com/ralnoro/services/events/broker/samples/ProfitLossEventBody.xml");
			BufferedReader br = new BufferedReader(new InputStreamReader(bodyFile));
			
			// The body is read in chunks of up to 1024 chars until read returns -1; the stream is
			// decoded with the platform default charset.
			char chars[] = new char[1024];			
			int iread = br.read( chars, 0, 1024 );
			while( iread > 0 )
			{				
				sb.append( chars, 0, iread );
				iread = br.read( chars, 0, 1024 );
			}
			
			event.setBody(sb.toString());
			
			// The serialized event is cast to String and becomes the text body. The message type
			// is set to "event".
			jmsHelper.setMessageBody((String) event.serialize(0));
			jmsHelper.setJMSType("event");
			
			// Set JMSReplyTo if property was not null or empty string.
			if (replyTo != null && replyTo.length() > 0)
				jmsHelper.setJMSReplyTo(replyTo);
				
			// A selector property is set only when selector_name exists; a missing selector_value
			// becomes an empty string.
			String sel_name = props.getProperty("selector_name");
			String sel_value = props.getProperty("selector_value");
				
			if (sel_name != null)
			{				
				if (sel_value == null)
					sel_value = "";

				jmsHelper.setStringProperty(sel_name, sel_value );
			}			

			// The message is sent first and the session released second. The success line is
			// printed only if both calls return normally.
			jmsHelper.sendMessage();
			jmsHelper.releaseQueueSession();
			
			System.out.println("Event message was sent successfully.");
			System.exit(0);
		}
		catch (Exception exc)
		{
			// Any exception, including one thrown by the helper, prints a stack trace and ends the
			// process with -1.
			exc.printStackTrace();
			System.exit(-1);		
		}
	}
}
