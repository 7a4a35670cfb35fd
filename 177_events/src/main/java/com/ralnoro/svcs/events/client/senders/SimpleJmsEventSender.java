package com.ralnoro.svcs.events.client.senders;

import org.springframework.jms.core.JmsTemplate;

/**
 * Provides a very reduced actor for sending JMS messages using event syntax
 * that will route messages through the configured JMS template.
 */
public class SimpleJmsEventSender implements EventSenderInterface
{
	private JmsTemplate jmsTemplate;

  //
  // --- Properties Getters/Setters -------------------------------------------------------------------------------------------
  //

	/**
	 * Accepts the Spring-provided JMS template that can be used to send messages.
	 * @param pJmsTemplate The jms template object.
	 */
	public void setJmsTemplate(JmsTemplate pJmsTemplate)
	{
		this.jmsTemplate = pJmsTemplate;
	}
	
  
  //
  // --- EventSenderInterface implementation methods ----------------------------------------------
  //

  public void send(Object pMessage)
  {
  	// Sends to the template's default destination, and the payload must be convertible by its
  	// message converter. This sender does not wrap the payload in an InternalEvent, so no security
  	// context or application name is sent.
  	jmsTemplate.convertAndSend(pMessage);
  }

}
