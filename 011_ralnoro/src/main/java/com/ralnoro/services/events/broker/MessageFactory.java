package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * MessageFactory is used to instantiate a new Message.
 * <p>
 * <b>Thread Safety</b>
 * <p>
 * MessageFactory holds no state, so its newMessage methods are thread safe.
 *
 * <p>
 * {@inheritDoc}
 *
 * @see MessageInterface
 *
 */
@SASScope( "ALL" )
@BinaryCompatibilityOnly
public class MessageFactory
{


  /**
   * Used to indicate that the Message being constructed should not include the body of the copied Message
   */
   public static final int MESSAGE_FLAG_EMPTY_BODY = 1;

/**
 * Create an instance of MessageFactory.
 */

  public MessageFactory()
  {}


 /**
   * Create an empty Message object that implements the Message interface. Notice
   * the returned Message has empty values for the message name, event name, and properties.
   * Its body is set to the empty string.
   * @return Message an object that implements the Message interface.
   * @see MessageInterface
   */
  public MessageInterface newMessage()
  {
    Message message = new Message();
    message.setBody("");
    return ( MessageInterface )message;
  }

 /**
   * Returns a Message containing the passed in "body" parameter. The other attributes of the Message are empty.
   * @param body The object representing the body of the Message
   * @return Message an object that represents a body containing the passed in Object ("body").
   * @see MessageInterface
   */
  public MessageInterface newMessage(Object body)
  {
    Message message = new Message();
    message.setBody(body);
    return ( MessageInterface )message;
  }

 /**
   * Returns a Message that is a clone of the copyMessage parameter. If the MESSAGE_FLAG_EMPTY_BODY value
   * is present, the body is set to the empty string, or to a new empty DocumentFragment when the
   * copyMessage body is a DocumentFragment.
   *
   * @param copyMessage The Message to initialize the new Message from.
   * @param messageFlag The options that configure the new Message.
   *
   * @return Message an object that represents either a clone of copyMessage or a clone of
   * copyMessage with an empty body.
   * @see MessageInterface
   */
  public MessageInterface newMessage(MessageInterface copyMessage, int messageFlag)
  {
    // The copy is made before the body is replaced, so a copied body that gets thrown away is
    // still cloned (a DOM body is deep cloned).
    Message message = (Message)copyMessage.clone();

    if ((messageFlag & MESSAGE_FLAG_EMPTY_BODY) != 0)
    {
      // The empty string is the default; only a DocumentFragment body is given a DOM replacement
      // below.
      message.setBody("");
      Object body = copyMessage.getBody();
      if ( body instanceof Node )
      {
        Node node = ( Node )body;
        Document doc = node.getOwnerDocument();
        if ( node instanceof DocumentFragment )
        {
          // The new empty fragment belongs to the same document as the source fragment, so nodes
          // from that document can be appended to it.
          DocumentFragment df = doc.createDocumentFragment();
          message.setBody(df);
        }
      }
    }
    return (MessageInterface)message;
  }




} // End of MessageFactory public class
