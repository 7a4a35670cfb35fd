package com.ralnoro.services.events.broker;

import com.ralnoro.PublicClonable;
import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;

/**
 * <p>
 *  The <code>SecurityContext</code> class is used to associate the current security information
 * with an event whenever it is presented. The information carried within a security
 * context varies, depending on how security enforcement is configured.
 * <p>
 *
 * <p>
 * {@inheritDoc}
 *
 */
@SASScope( "ALL" )
@BinaryCompatibilityOnly
public class SecurityContext implements PublicClonable, Serializable
{

   /**
    * This value is used during deserialization to ensure that the sender and receiver
    * of a serialized object have loaded classes for the object that are compatible with
    * respect to serialization. The value must be the same regardless of changes youll
    * have made to class members or methods.
    */
   private static final long serialVersionUID = -2404273686148606350L;

   /**
    * Identity associated with a secure systems agent, if known.
    *
    * @serial
    * @see getUserName, setUserName
    */
    private String _userName = "";

   /**
    * Password of a secure systems agent, if known.
    *
    * @serial
    * @see getUserPW, setUserPW
    */
    private String _userPW = "";

   /**
    * Domain of a secure systems agent, if known.
    *
    * @serial
    * @see getDomain, setDomain
    */
   private String _domain = "";

   /**
    * Session Context associated with an agent.
    * @see getSessionContext, setSessionContext
    */
   private SessionContextInterface _sc;

   /**
    * Synchronization object for the session context.
    * @see getSessionContextLock, setSessionContextLock
    */
   private Object     _scLock;

   /**
    * The user context with which an agent should run.
    * @see getUserContext, setUserContext
    */
   private UserContextInterface _uc;

   /**
    * Constant for run-as-identity indicating no identity.
    */
   public static final int RUN_AS_IDENTITY_NONE      = 0;

   /**
    * Constant for run-as-identity indicating client credentials.
    */
   public static final int RUN_AS_IDENTITY_CLIENT    = 1;

   /**
    * Constant for run-as-identity indicating broker credentials.
    */
   public static final int RUN_AS_IDENTITY_BROKER    = 2;

   /**
    * Constant for run-as-identity indicating specified credentials.
    */
   public static final int RUN_AS_IDENTITY_SPECIFIED = 3;

   /**
    * The run-as identity.
    */
   private int        _runAsIdentity       = RUN_AS_IDENTITY_NONE;

  /**
   * Create a <code>SecurityContext</code>. No credentials are specified.
   *
   * @see     SecurityContext(String, String, String)
   */
   public SecurityContext() {}


 /**
  * Return a copy of the <code>SecurityContext</code>. Note that fact
  * that if the session context or the session context synchronization objects were
  * modified in the clone, the original <code>SecurityContext</code> is effected
  * as well since this data is not deep cloned.
  *
  * @return A reference to a copy (clone) of the <code>SecurityContext</code>.
  * @sasdoc
  */
  public final Object clone()
  {
      Object clone = null;
    try
    {
      // Shallow copy: the String credentials are immutable, but the session context, its lock and
      // the user context remain shared.
      clone = super.clone();
    }
    catch(CloneNotSupportedException e)
    {
      // a null clone is returned
    }
    // null only if super.clone() fails; callers such as Message.clone() do not check for it.
    return clone;
  }


  /**
   * Construct a <code>SecurityContext</code>. Copy
   * the credentials passed into the newly created object.
   *
   * @param userName A <code>String</code> with the identity of the owner of the <code>SecurityContext</code>.
   * @param userPW   An <code>String</code> with the security credentials of the owner of the
   *                 <code>SecurityContext</code>.
   * @param domain   An <code>String</code> with the scope in which the userName identity is valid.
   * @sasdoc
   */
   public SecurityContext( String userName, String userPW, String domain )
   {
      // Copy the parameters.
      _userName = userName;
      // The strings are stored as given; null is accepted and replaces the empty-string defaults.
      _userPW = userPW;
      _domain = domain;
   }


  /**
   * Associate a user name with the <code>SecurityContext</code> object.
   *
   * @param userName The name of the user who will own the <code>SecurityContext</code> object.
   * @sasdoc
   */
   public final void setUserName( String userName )
   {
     _userName = userName;
   }


  /**
   * Return the user name associated with the <code>SecurityContext</code> object.
   *
   * @return The user name associated with the <code>SecurityContext</code> object.
   * @sasdoc
   */
   public final String getUserName()
   {
     return _userName;
   }


  /**
   * Associate a password with the <code>SecurityContext</code> object.
   *
   * @param userPW The user's password.
   * @sasdoc
   */
   public final void setUserPW( String userPW )
   {
     _userPW = userPW;
   }


  /**
   * Return the user password associated with the <code>SecurityContext</code> object.
   *
   * @return The password associated with the <code>SecurityContext</code> object.
   * @sasdoc
   */
   public final String getUserPW()
   {
     return _userPW;
   }


  /**
   * Associate a domain with the <code>SecurityContext</code> object.
   *
   * @param domain The domain of the identity of the user who will own the <code>SecurityContext</code> object.
   * @sasdoc
   */
   public final void setDomain( String domain )
   {
     _domain = domain;
   }


  /**
   * Return the domain associated with the <code>SecurityContext</code> object.
   *
   * @return The domain of the identity of the user who will own the <code>SecurityContext</code> object.
   * @sasdoc
   */
   public final String getDomain()
   {
     return _domain;
   }


 /**
  * Associate a session context with the <code>SecurityContext</code> object.
  *
  * @param sc The session context of the agent with which a message is to be associated.
  * @sasdoc
  * @see getSessionContext
  */
  public final void setSessionContext( SessionContextInterface sc )
  {
    _sc = sc;
  }


 /**
  * Return the session context, if any, associated with the <code>SecurityContext</code>.
  *
  * @return The session context associated with the <code>SecurityContext</code>, or null if none was set.
  * @sasdoc
  * @see setSessionContext
  */
   public final SessionContextInterface getSessionContext()
   {
      return _sc;
   }


 /**
  * Associate an object with the <code>SecurityContext</code> to be used for synchronization
  * when the message's agent is run.
  *
  * @param lock The object on which synchronized (object) is used to synchronize the block of code in which an agent is run. null
  * may be specified if no synchronization is required.
  * @sasdoc
  * @see getSessionContextLock
  */
  public final void setSessionContextLock( Object lock )
  {
    _scLock = lock;
  }


 /**
  * Return the object used to synchronize the block of code in which an agent is run.
  *
  * @return Return the object used to synchronize the block of code in which an agent is run.
  * @sasdoc
  * @see setSessionContextLock
  */
  public final Object getSessionContextLock()
  {
    return _scLock;
  }


 /**
  * Set the user context in which the agent
  * associated with the <code>SecurityContext</code> object will run.
  *
  * @param uc The user context in which the agent is run.
  * @sasdoc
  * @see getUserContext
  */
  public final void setUserContext( UserContextInterface uc )
  {
    _uc = uc;
  }


 /**
  * Return the user context in which the agent
  * associated with message should run, if such a context was provided. The interface
  * UserContextInterface can be used to query information about the user context provided.
  *
  * @return a user context, indicating the user credentials under which an agent should
  *         run, or null if none was set.
  * @sasdoc
  * @see setUserContext
  */
   public final UserContextInterface getUserContext()
   {
      return _uc;
   }


 /**
  * The run-as-identity provides the user credentials under which the handling agent will
  * be run. The possible options include:
  * <ul>
  * <li>RUN_AS_IDENTITY_NONE: run with default credentials</li>
  * <li>RUN_AS_IDENTITY_CLIENT: run with the same credentials as the originating client</li>
  * <li>RUN_AS_IDENTITY_BROKER: run with the same credentials as the Event Broker</li>
  * <li>RUN_AS_IDENTITY_SPECIFIED: run with the credentials associated with the userName, userPW, and
  *     domain properties of this object</li>
  * </ul>
  *
  * @param runAsIdentity The value to be associated as the run-as identity.
  * @sasdoc
  * @see getRunAsIdentity
  */
  public final void setRunAsIdentity( int runAsIdentity )
  {
    // The value is not checked against the RUN_AS_IDENTITY constants, so any int is stored.
    _runAsIdentity = runAsIdentity;
  }


 /**
  * Return the run-as-identity associated with the agents of this message.
  *
  * @return Return the run-as identity.
  * @sasdoc
  * @see setRunAsIdentity
  */
  public final int getRunAsIdentity()
  {
    return _runAsIdentity;
  }



}
