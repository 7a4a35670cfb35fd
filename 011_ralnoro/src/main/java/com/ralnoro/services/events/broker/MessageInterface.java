package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.util.Map;

import org.w3c.dom.DocumentFragment;

/**
 * <p>
 * MessageInterface defines the information that comprises a Message.
 * These include the event name, message name, the payload, properties
 * and security-context. The properties object is a collection
 * of the  {name, value} pairs. The security context is designed to securely
 * associate user or other access information with the message. A message is not
 * physically associated with any agent.
 *
 * <p>
 * <b>Thread Safety</b><p>
 * <p>
 * Although the body and properties may conditionally be immutable
 * implementations of MessageInterface must not be considered thread safe.
 * <p>
 *
 * <p>
 * {@inheritDoc}
 *
 * @see MessageFactory
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MessageInterface
{


 /**
   * Returns a Message that is a clone of this Message. Refer to documentation
   * for the Message implementation for details on which properties can
   * be copied.
   * @return Message an object that represents a clone of this Message.
   *
   */
  public Object clone();


  /**
   * Return the name of the Event associated with the message.
   *
   * @return Returns the name of the event associated with the message.
   */
   public String getEventName();


  /**
   * Return the name of the message.
   *
   * @return Returns the name of the message.
   */
  public String getMessageName();


  /**
   * Replace the body of a message. This allows the passed in parameter to
   *  be associated as the message payload.
   *
   * @param body is the object used to represent the body of the message.
   *
   * @see getBody()
   */
  public void setBody( Object body );


  /**
   * Return a handle to the body of the message. This does not make a *copy/* of the body.
   *
   * @return Returns a handle without copying the object to the message body.
   *
   * @see setBody()
   */
  public Object getBody();


  /**
   * Transform the body of the message into a DOM DocumentFragment
   *
   * @return Returns the a DOM DocumentFragment representation of the body of the message. If the message body cannot be
   * represented as a Document Fragment a MessageBodyConversionException is thrown.
   *
   * @see getBody()
   */
  public DocumentFragment getBodyAsDocumentFragment() throws MessageBodyConversionException;

  /**
   * Transform the body of the message into a String.
   *
   * @return Returns a String representation of the body of the message. If the message body cannot be
   * represented as a String a MessageBodyConversionException is thrown.
   *
   * @see getBody()
   */
  public String getBodyAsString() throws MessageBodyConversionException;


  /**
   * Return the properties--the map of {name, value} pairs--associated with
   * a message.
   *
   * @return Returns the Map object of name-value pairs associated with the message.
   */
  public Map getProperties();


  /**
   * Return the security context of a message.
   *
   * @return Returns the <code>SecurityContext</code> object associated with the message.
   */
   public SecurityContext getSecurityContext();


  /**
   * Return the name of the DOM node associated with the message.
   *
   * @return Returns the name of the DOM node associated with the message.
   */
   public String getSourceNodeName();


}
