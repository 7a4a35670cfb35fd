/*
 * Waits for one reply to a sent event and prints it. main reads the same JMS.properties, chooses a
 * branch by provider_type, and configures a JMSHelper on that provider's reply-to queue in place
 * of the send queue. After createQueueSession it calls receiveMessage(true) once. When the
 * returned type is "text", the message text is printed; the session is then released and the
 * process exits with 0, or with -1 when anything throws.
 */
package com.ralnoro.services.events.broker.samples;

import java.util.Properties;

public class ReceiveJMSReply
{
	private static final String PROVIDER_TYPE_JMS = "JMS";
	private static final String PROVIDER_TYPE_MQJMS = "MQJMS";
	private static final String PROVIDER_TYPE_JMQ = "JMQ";
	private static final String JNDI_PROVIDER_TYPE_FILE = "File";
	private static final String JNDI_PROVIDER_TYPE_LDAP = "LDAP";

	public static void main(String[] args)
	{	
		try
		{
			String msg = "";
			JMSHelper jmsHelper = null;
					
			Properties props = new Properties();
			props.load(ClassLoader.getSystemResourceAsStream("com/ralnoro/services/events/broker/samples/JMS.properties"));
				
			// As in the sender, provider names are matched ignoring case, and MQJMS is used when
			// the key is absent.
			String providerType = props.getProperty("provider_type", PROVIDER_TYPE_MQJMS);
			
			// Check for JMS
			if (providerType.equalsIgnoreCase(PROVIDER_TYPE_JMS))
			{			
				String jndiProviderType = props.getProperty("jndi_provider_type", JNDI_PROVIDER_TYPE_FILE);
				String jndiURL = props.getProperty("jndi_url");			
				String jndiQCF = props.getProperty("jndi_qcf");			
				// For JMS the queue to read is taken from jndi_replyToQueue, and it is required
				// here.
				String jndiReplyTo = props.getProperty("jndi_replyToQueue");					

				String jndiPrincipal = props.getProperty("jndi_principal");
				String jndiCredentials = props.getProperty("jndi_credentials");
					
				if (jndiURL == null || jndiQCF == null || jndiReplyTo == null)
				{
					msg = "Required property was not specified in JMS.properties";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}
	
				// File, the default, selects helper argument 0 and LDAP selects 1; any other value
				// prints a message and exits.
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
	
				jmsHelper.setJNDIProperties(jndiURL, jndiPrincipal, jndiCredentials, jndiQCF, jndiReplyTo);
			}
			else if (providerType.equalsIgnoreCase(PROVIDER_TYPE_MQJMS))
			{			
				String mqHost = props.getProperty("mqjms_host","localhost");
				String mqPort = props.getProperty("mqjms_port","1414");
				String mqChannel = props.getProperty("mqjms_channel");
				String mqReplyTo = props.getProperty("mqjms_replyToQueue");					
					
				String mqUser = props.getProperty("mqjms_user");
				String mqPassword = props.getProperty("mqjms_password");
					
				// Host and port have defaults, so this exit is reached when mqjms_channel or
				// mqjms_replyToQueue is missing.
				if (mqHost == null || mqPort == null || mqChannel == null || mqReplyTo == null)
				{
					msg = "Required property was not specified in JMS.properties";
							 					
					System.out.println( msg );
					System.exit(-1);  // Error
				}
				
				int iPort = 0;	
				try
				{
					// A port that does not parse as an int, such as "14x", prints the message and
					// exits with -1.
					iPort = Integer.parseInt( mqPort );
				}
				catch (NumberFormatException nfe)
				{	
					msg = "Invalid mqjms_port property was specified.";
							 					
					System.out.println( msg );				
					System.exit(-1);  // Error
				}					
										
				jmsHelper = new JMSHelper(2);	
				// The reply queue goes where the sender passes its send queue, so this helper
				// consumes from the reply queue.
				jmsHelper.setMQProperties(mqHost, iPort, mqChannel, mqReplyTo, mqUser, mqPassword);
			}
			else if (providerType.equalsIgnoreCase(PROVIDER_TYPE_JMQ))
			{			
				String jmqHost = props.getProperty("jmq_host","localhost");
				String jmqPort = props.getProperty("jmq_port","7676");
				String jmqReplyTo = props.getProperty("jmq_replyToQueue");					
					
				String jmqUser = props.getProperty("jmq_user");
				String jmqPassword = props.getProperty("jmq_password");
					
				if (jmqHost == null || jmqPort == null || jmqReplyTo == null)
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
				jmsHelper.setJMQProperties(jmqHost, iPort, jmqReplyTo, jmqUser, jmqPassword);								
			}
	
			jmsHelper.createQueueSession();		
			// Only a returned type of "text" leads to the message text being fetched and printed.
			String msgType = jmsHelper.receiveMessage(true);
			if( msgType.equals("null"))
			{
			}
			else if( msgType.equals("text") )
			{
				String response = jmsHelper.getMessageText();
				System.out.println("Response: "+response);
			}
			
			// The session is released whatever type was received, and the success line follows.
			jmsHelper.releaseQueueSession();
			
			System.out.println("Response message was received successfully.");
			System.exit(0);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
			System.exit(-1);		
		}
	}
}
