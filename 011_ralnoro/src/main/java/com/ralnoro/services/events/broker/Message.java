package com.ralnoro.services.events.broker;

import com.ralnoro.PublicClonable;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.util.XMLUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * The <code>Message</code> class is used to define the information that comprises a Message.
 * A Message has the following constituents:
 * <p>
 * <ul>
 *   <li>Name of the Event to which the Message is responsive</li>
 *   <li>Message Name to which the Event Registry as mapped the Message</li>
 *   <li>Body (payload) of the Message</li>
 *   <li>Map which uniquely associates Property names with Property value(s) for the Message</li>
 *   <li>Security Context associated with the Message</li>
 * </ul>
 * <p>
 * <i>The <code>Message</code> class is not intended for use outside of SAS.</i>
 * <p>
 * {@inheritDoc}
 *
 * @sasdoc
 */
@SASScope
public class Message implements MessageInterface,PublicClonable, Serializable
{

   /**
    * This value is used during deserialization to ensure that the sender and receiver
    * of a serialized object have loaded classes for the object that are compatible with
    * respect to serialization. The value must be the same regardless of changes youll
    * have made to class members or methods.
    */
   private static final long serialVersionUID = 2920043337564517039L;


   /**
    * The event name against which the <code>Message</code> was presented.
    *
    * @serial
    */
   private String     _eventName           = "";

   /**
    * The message name with which the <code>Message</code> should be associated.
    *
    * @serial
    */
   private String     _messageName         = "";

   /**
    * The body (data) of the <code>Message</code>.
    *
    * @serial
    */
   private Object     _body                = "";

   /**
    * The collection of properties (name-value pairs) associated with the <code>Message</code>.
    *
    * @serial
    */
   private Map        _properties          = new HashMap();

   /**
    * The security context associated with the <code>Message</code>.
    *
    * @serial
    */
   private SecurityContext _securityContext = new SecurityContext();

   /**
    * The name of the DOM node corresponding with the originator of the <code>Message</code>.
    *
    * @serial
    */
   private String _sourceNodeName          = "";

   /**
    * The resource bundle key used as the prefix for MessageFormat pattern keys
    */
   private static final String RB_KEY = "Message.";

   /**
    * The ResourceBundle for the Messages
    */
   private static ResourceBundle rb = RB.getResources( );


   /**
    * Called by the <code>MessageFactory</code> to create a <code>Message</code>
    * with empty Event Name, empty Message Name, String ( empty ) body,
    * empty Properties ( map ), and a default Security Context.
    *
    */
   public Message()
   {}


   /**
    * Return a clone of <code>Message</code>. A DOM node body is deep cloned; any other body
    * is cloned provided it implements the java.lang.Cloneable interface, otherwise its reference
    * is simply copied. The properties map and the security context are shallow cloned.
    *
    * @return A clone of <code>Message</code>
    * @sasdoc
    */
   public final Object clone()
   {
     // super.clone() copies every field by reference first, so each field not replaced below stays
     // shared with this message.
     Object clone = null;
     try
     {
       clone = super.clone();
     }
     catch ( CloneNotSupportedException e )
     {
       // Only reachable if the class stops implementing Cloneable; the failure is turned into an
       // unchecked error so clone() need not declare a checked exception.
       throw new InternalError( MessageFormat.format( rb.getString( RB_KEY+"cloneNotSupportedException.ex.fmt.txt" ), new Object[] {e.getMessage()} ) );
     }
     //check if the body is a XML Node
     Message message = (Message)clone;
     // A null body is not copied as null: the clone gets the empty string instead, matching the
     // default body of a new Message.
     if( _body != null )
     {
       if( _body instanceof org.w3c.dom.Node )
       {
         org.w3c.dom.Node body = ( org.w3c.dom.Node )_body;
         // A deep clone gives the copy its own subtree, so edits to the copy's DOM body do not
         // reach this message. The clone stays owned by the same document.
         org.w3c.dom.Node cloneNode = body.cloneNode(true);
         message.setBody(cloneNode);
       }
       else
       {
         //Check for Clonable interface on the class of _body
         boolean isClonable = false;
         // Only interfaces declared directly on the body's own class are checked, so a body that
         // inherits Cloneable from a superclass keeps the shared reference.
         Class clazz = _body.getClass();
         Class[] interfaces = clazz.getInterfaces();
         for(int i=0;i<interfaces.length;i++)
         {
           Class myInterface = interfaces[i];
           if( myInterface.getName().equals("java.lang.Cloneable") )
           {
             isClonable=true;
           }
         }
         if(isClonable)
         {
           //if the body is Clonable invoke it's clone method
           Class[] parameterTypes = new Class[0];
           Object[] args = new Object[0];
           try
           {
             // getMethod finds only public methods, so a body whose clone() is still the protected
             // Object.clone() fails here and is left shared.
             Method cloneMethod = clazz.getMethod("clone",parameterTypes);
             Object body = cloneMethod.invoke(_body,args);
             message.setBody(body);
           }
           catch(Throwable e)
           {
             // the body reference copied by super.clone() is kept
           }
         }
       }
     }
     else
     {
       message.setBody("");
     }
     // A HashMap properties map is cloned; any other Map is copied into a new HashMap, and a null
     // map stays null. Keys and values stay shared.
     message.setProperties( _properties instanceof HashMap ? (Map)((HashMap)_properties).clone() : ( _properties == null ? null : new HashMap( _properties ) ) );
     // The security context clone is shallow, so its session context, lock and user context
     // objects stay shared with the original.
     message.setSecurityContext( (SecurityContext)_securityContext.clone());
     return clone;
   }


   /**
    * Associate the name of the Event with the <code>Message</code>. Note that this is the actual
    * name of the Event; the <code>Message</code> is was associated with, if any, is available via
    * the method getMessageName().
    *
    * @param eventName The name of the Event with which the <code>Message</code> is to be associated.
    *
    * @sasdoc
    * @see getEventName
    */
   public final void setEventName( String eventName )
   {
     _eventName = eventName;
   }


   /**
    * Return the name of the Event associated with the <code>Message</code>.
    *
    * @return The name of the Event associated with the <code>Message</code>.
    *
    * @sasdoc
    * @see     setEventName
    */
   public final String getEventName()
   {
     return _eventName;
   }


   /**
    * Associate the message name with the <code>Message</code>. The Event Registry is used to associate
    * a <code>Message</code> with an event. This is the name under which the <code>Message</code> is to be associated.
    *
    * @param messageName The name of the message with which the <code>Message</code> object is to be associated.
    *
    * @see getMessageName
    * @sasdoc
    */
   public final void setMessageName( String messageName )
   {
     _messageName = messageName;
   }


   /**
    * Return the message name associated with the <code>Message</code>. The Event Registry is used to associate
    * a <code>Message</code> with an event. This is the name under which the <code>Message</code> is associated
    * with the asserted event.
    *
    * @return The message name associated with the <code>Message</code>.
    *
    * @see setMessageName
    * @sasdoc
    */
   public final String getMessageName()
   {
     return _messageName;
   }


   /**
    * Associate the payload of the message.
    *
    * @param body Information to be associated with the <code>Message</code>.
    *
    * @see getBody
    * @sasdoc
    */
   public final void setBody(Object body)
   {
     _body = body;
   }


   /**
    * Return the payload of the <code>Message</code>.
    *
    * @return The payload carried by the <code>Message</code>.
    *
    * @sasdoc
    * @see    setBody
    */
   public final Object getBody()
   {
     return _body;
   }


   /**
    * Return the payload of the message as a DOM document fragment.
    *
    * @return The payload carried by the <code>Message</code> as a DOM document fragment.
    *
    * @throws MessageBodyConversionException This exception is thrown when an error occurs during conversion of the message body to a DOM document fragment.
    *         The message indicated the reason for the failure.
    *
    * @sasdoc
    * @see    setBody
    */
   public DocumentFragment getBodyAsDocumentFragment() throws MessageBodyConversionException
   {
     DocumentFragment documentFragment = null;
     // A DocumentFragment body is returned as is, not copied, so changes to the result change this
     // message's body.
     if ( this._body instanceof DocumentFragment )
     {
       documentFragment = ( DocumentFragment )this._body;
     }
     else if ( this._body instanceof String )
     {
       // A String body is parsed and then replaced by the fragment, so a later call returns the
       // same fragment without parsing again.
       String body = ( String )this._body;
       Document doc = null;
       try
       {
         StringBuffer buffer = new StringBuffer();

         //check if the body of the message is a valid xml string..<?xml
         if( body.startsWith( "<?xml" ))
         {
           //find the first occurance of '?>'
           int index = body.indexOf("?>");
           // A body that starts with "<?xml" but has no "?>" leaves the buffer empty, and parsing
           // the empty string then fails with a conversion exception.
           if(index != -1)
           {
             //add the xml declaration..
             buffer.append( body.substring( 0, ( index+2 )));
             //wrap the remaining body in a DocumentRootRoot node..
             buffer.append( "<DocumentRootRoot>" );
             // The rest of the body may hold several top-level elements or bare text; the wrapper
             // root makes it one well-formed document. For example "<a/><b/>" becomes
             // "<DocumentRootRoot><a/><b/></DocumentRootRoot>".
             buffer.append( body.substring( index+2 ));
             buffer.append( "</DocumentRootRoot>" );
           }
         }
         else
         {
           //wrap the body in an xml tag..
           buffer.append( "<DocumentRootRoot>" );
           buffer.append( body );
           buffer.append( "</DocumentRootRoot>" );
         }

         //save off the parsable string..
         body = buffer.toString();

         doc = XMLUtil.convertStringToDocument( body );

         //graft in the DocumentFragment..
         documentFragment = doc.createDocumentFragment();
         Element root = doc.getDocumentElement();
         NodeList nodeList = root.getChildNodes();
         int listLength = nodeList.getLength();
         // The children are gathered first because appending a node to the fragment removes it
         // from the root, which would shift a live NodeList while it is being walked.
         Vector nodes = new Vector();
         for ( int i=0; i < listLength; i++ )
         {
           Node node = nodeList.item( i );
           // Only element and text children are kept; comments, processing instructions and CDATA
           // sections directly under the wrapper are dropped.
           if ( node != null && ( node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.TEXT_NODE ))
           {
             nodes.add( node );
           }
         }
         Iterator nodeIter = nodes.iterator();
         while ( nodeIter.hasNext() )
         {
           documentFragment.appendChild(( Node ) nodeIter.next());
         }
         this.setBody( documentFragment );
       }
       catch ( Throwable t )
       {
         // Every failure, parsing errors included, comes back as this one checked exception whose
         // text names the original exception class.
         throw new MessageBodyConversionException( t.getClass().getName() + ": " + t.getMessage() );
       }
     }
     // Bodies that are neither a DocumentFragment nor a String, null included, give null here
     // instead of an exception.
     return documentFragment;
   }


   /**
    * Return the payload of the message as a String.
    *
    * @return The payload carried by the <code>Message</code> as a String.
    *
    * @throws MessageBodyConversionException This exception is thrown when an error occurs during conversion of the message body to a String.
    *         The message indicated the reason for the failure.
    *
    * @sasdoc
    * @see    setBody
    */
   public String getBodyAsString() throws MessageBodyConversionException
   {
     String body = null;
     if ( this._body != null )
     {
       if ( this._body instanceof Node )
       {
         //care must be taken not to use toString in an attempt to give back a real String from a Node..
         try
         {
           Node node = ( Node )this._body;
           // XMLUtil serializes the node; a null result is treated as a failure instead of being
           // returned.
           body = XMLUtil.convertNodeToString( node, true );
           if ( body == null )
           {
             String msg = rb.getString( RB_KEY+"unableToConvertDocToString.ext.txt" );
             throw new MessageBodyConversionException( msg );
           }
         }
         catch ( MessageBodyConversionException mce )
         {
           // Rethrown as is so the catch below does not wrap it a second time.
           throw mce;
         }
         catch ( Exception e )
         {
           //unable to convert to String
           throw new MessageBodyConversionException( e.getMessage() );
         }
       }
       else if ( this._body instanceof String )
       {
         body = (String)this._body;
       }
       else
       {
         // Any other body type falls back to its own toString(); a null body returns null.
         body = this._body.toString();
       }
     }
     return body;
   }

   /**
    * Associate a collection of properties with the <code>Message</code>. The
    * the collection represents a set of unique name-value pairs.
    *
    * @param properties A <code>Map</code> of the {name, value} pairs that comprise the properties to be associated
    * with the <code>Message</code>.
    *
    * @sasdoc
    * @see getProperties
    */
   public final void setProperties( Map properties )
   {
     _properties = properties;
   }


   /**
    * Return a <code>Map</code> containing the collection of properties
    * associated with the <code>Message</code>.
    *
    * @return A <code>Map</code> of the {name, value} pairs that compromise the properties
    * associated with the <code>Message</code>.
    *
    * @sasdoc
    * @see setProperties
    */
   public final Map getProperties()
   {
     return _properties;
   }


   /**
    * Associate the security context with the <code>Message</code>.
    *
    * @param securityContext The security context for the <code>Message</code>.
    *
    * @sasdoc
    * @see getSecurityContext
    */

   public final void setSecurityContext( SecurityContext securityContext )
   {
     _securityContext = securityContext;
   }


   /**
    * Return the security context associated with the message.
    *
    * @return A <code>SecurityContext</code> object containing the security context associated with the <code>Message</code>.
    *
    * @sasdoc
    * @see setSecurityContext
    */
   public final SecurityContext getSecurityContext()
   {
     return _securityContext;
   }


   /**
    * Associate the name of the DOM node to the <code>Message</code>.
    * An originating application can provide the name of the underlying node in the DOM tree that represents
    * the message.
    *
    * @param sourceNodeName The name of the DOM node to be associated with the <code>Message</code>.
    *
    * @sasdoc
    * @see getSourceNodeName
    */
   public final void setSourceNodeName( String sourceNodeName )
   {
     _sourceNodeName = sourceNodeName;
   }


   /**
    * Return the name of the DOM node associated with the message. The name is associated via
    * the method setSourceNodeName().
    *
    * @return The name of the DOM node associated with the <code>Message</code> as set via setSourceNodeName().
    *
    * @sasdoc
    * @see setSourceNodeName
    */
   public final String getSourceNodeName()
   {
     return _sourceNodeName;
   }

}
