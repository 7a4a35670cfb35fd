package com.ralnoro.services.events;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * This interface contains all of the functions used to get and set information on an object
 * that is to be sent to the event broker
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface EventInterface
{
   /** An enumeration constant representing the format that will be used to
    *  serialize the {@link #getBody body} when asked for the entire event. */
   public static final int SERIALIZE_FORMAT_STRING = 0;

   /** An enumeration constant representing the format that will be used to
    *  serialize the {@link #getBody body} when asked for the entire event. */
   public static final int SERIALIZE_FORMAT_DOCUMENT = 1;

   /** String constant for the value of the Event.Response.{@code type}
    *  indicating no response is wanted from the {@code Event}. */
   public static final String NONE = "none";

   /** String constant for the value of the Event.Response.{@code type}
    *  indicating an ACK response is wanted from the {@code Event}. */
   public static final String ACK = "ack";

   /** String constant for the value of the Event.Response.{@code type}
    *  indicating a response is wanted from the {@code Event}, which may include
    *  child response types. */
   public static final String RESULT = "result";

   /**
    * Sets the name for the event
    *
    * @param strEventName the event name
    */
   void setName(String strEventName);

   /**
    * Gets the event name that was previously set. A null will never be
    * returned. If no event name has been set then an empty String will be
    * returned
    *
    * @return the previously set event name
    */
   String getName();

   /**
    * Sets the version for the event if desired. The version does not affect
    * how the {@code EventBroker} or {@code Listener} uses the {@code Event},
    * but it can be useful to the implementors.
    * <p>
    * If the version is explicitly set using this method, it causes a
    * Header.{@code Version} element to be added to the {@code Event}.
    * </p>
    * @param dVersion the version for the event
    */
   void setVersion(double dVersion);

   /**
    * Gets the version for the event
    *
    * @return the previously set version, or zero if the {@code Event} has not
    * explicitly set it, or the {@code Event} only supports the trivial
    * {@link #setName setName} method to construct an {@code Event}
    */
   double getVersion();

   /**
    * Sets the identity for the event if desired.
    * <p>
    * If the identity is explicitly set using this method, it causes a
    * Header.{@code Identity} element to be added to the {@code Event}.
    * </p>
    * @param strIdentity the identity for the event
    */
   void setIdentity(String strIdentity);

   /**
    * Gets the identity set on the {@code Event} using the
    * {@link #setIdentity setIdentity} method. A null will never be returned.
    * An empty String will be returned if no identity has been set explicitly,
    * or if the {@code Event} only supports the trivial
    * {@link #setName setName} method to construct an {@code Event}
    *
    * @return the previously set identity
    */
   String getIdentity();

   /**
    * Sets the user name, password, and domain of the current user
    *
    * @param strUserName the user name
    * @param strDomainPassword the password
    * @param strDomain the domain or realm that has issued the user
    *        name and password
    */
   void setCredentials ( String strUserName           ,
                         String strDomainPassword     ,
                         String strDomain )           ;

   /**
    * Sets the user name and password of the current user.
    *
    * @param strUserName the user name
    * @param strDomainPassword the password
    */
   void setCredentials ( String strUserName           ,
                         String strDomainPassword )   ;

   /**
    * Gets the user name set on the {@code Event} using the
    * {@link #setCredentials setCredentials} method. A null will never be
    * returned. If no credential has been set then an empty String will be
    * returned
    *
    * @return the previously set user name
    */
   String getCredentialsName();

   /**
    * Returns the password for the current user.
    *
    * @return the user password
    */
   String getCredentialsPW();

   /**
    * Gets the domain or realm that has issued the user name and password
    *
    * @return a String representation of the domain or realm that issued the
    * user name and password
    */
   String getCredentialsDomain();

   /**
    * Gets the session context id associated with the Credentials element in the Event
    * Header.
    *
    * @return the session context identity
    */
   String getCredentialsSessionContextId();

   /**
    * Gets the session context lock id associated with the Credentials
    * element in the Event Header.
    *
    * @return the session context lock identity
    */
   String getCredentialsSessionContextLockId();

   /**
    * Sets the priority of the event. The priority sets the order in which an
    * {@code Event} will be processed relative to events of a different
    * priority. If left unset, the priority is set to zero, the highest
    * priority by default.
    * <p>
    * If the priority is explicitly set using this method, it causes a
    * Header.{@code Priority} element to be added to the {@code Event}.
    * </p>
    * @param nPriority the priority of the event
    */
   void setPriority(int nPriority);

   /**
    * Gets the event priority that was previously set using the
    * {@link #setPriority setPriority} method. If no priority has been set,
    * then zero, which indicates the highest priority, is returned.
    *
    * @return the previously set priority
    */
   int getPriority();

   /**
    * Sets the location of where the event came from
    *
    * @param strFrom the location from where the event was sent
    */
   void setFrom(String strFrom);

   /**
    * Gets the location from where the event was sent
    *
    * @return the previously set location from where the event was sent
    */
   String getFrom();

   /**
    * Sets the time associated with the event.
    *
    * @param strTime the time that is sent to the {@code EventBroker}
    */
   void setTime(String strTime);

   /**
    * Gets the time associated with the event.
    *
    * @return the time the event was sent to the event broker
    */
   String getTime(  );

   /**
    * Sets the type of response the event broker should process. Must be either
    * NONE, ACK, or RESULT.
    * <p>
    * If the response is explicitly set using this method, it causes a
    * Header.{@code Response} element to be added to the {@code Event}.
    * </p>
    * @param strResponseType indicates the type of response sent to the
    *        {@code EventBroker}
    */
   void setResponseType(String strResponseType);

   /**
    * Gets the type of response set on the event. If none is explicitly set,
    * an empty string will be returned.
    *
    * @return the response type
    */
   String getResponseType();

   /**
    * Sets the properties associated with the {@code Event}. If the given
    * properties are {@link java.util.Properties}, they are treated as a Map.
    * <p>
    * In the serialized {@code Event}, a Header.{@code Properties} element is
    * added if the given Map is not empty. If the Map is empty, then no
    * element is added.
    * </p>
    * @param mapProperties a Map of name/value attributes associated with an event
    */
   public void setProperties ( Map mapProperties );

   /**
    * Gets the properties associated with the event
    *
    * @return a Map of name/value attributes associated with an event
    */
   Map getProperties();

   /**
    * Sets the body of the event.
    *
    * @param strBody the body of the event
    */
   void setBody(String strBody);

   /**
    * Sets the body of the event to be the given DOM Node
    *
    * @param node a Node that will be become the body of the {@code Event}
    *
    * @see #setBody(String)
    */
   void setBody(Node node);

   /**
    * Gets the body of the event
    *
    * @return a String or Document representing the current body of the event.
    * If no body has been previously set, returns an empty String
    */
   Object getBody();

   /**
    * Encodes the event into a java.lang.String or org.w3c.dom.Document object.
    *
    * @param nFormat Either SERIALIZE_FORMAT_STRING or SERIALIZE_FORMAT_DOCUMENT
    *
    * @return a java.lang.String for SERIALIZE_FORMAT_STRING or a
    * org.w3c.dom.Document for SERIALIZE_FORMAT_DOCUMENT.
    */
   public Object serialize(int nFormat);
}
