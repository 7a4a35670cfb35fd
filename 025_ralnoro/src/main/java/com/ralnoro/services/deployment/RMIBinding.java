package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.security.AccessController;

import org.apache.log4j.Logger;

/**
 * This class is used to define how to access an RMI object in a RMI registry.
 * The {@link #getBinding binding type} is used to determine if the object is
 * to be rebound into a registry, bound into a registry, or looked up from
 * a registry.
 */
public final class RMIBinding implements DeployInterface, Serializable
{
   private static final long serialVersionUID = 1451216734494895240L;

   private static final Logger LOGGER = Logger.getLogger(RMIBinding.class);

   /**
    * String constant with the value of localhost.
    */
   public static final String LOCALHOST = "localhost";

   /**
    * This is the binding type keyword for <code>bind</code>.
    */
   public static final String BINDING_TYPE_BIND  = "RMI_BIND";

   /**
    * This is the binding type keyword for <code>rebind</code>.
    */
   public static final String BINDING_TYPE_REBIND  = "RMI_REBIND";

   /**
    * This is the binding type keyword for <code>lookup</code>.
    */
   public static final String BINDING_TYPE_LOOKUP = "RMI_LOOKUP";


   /**
    * Returned when an invalid bindingType is set with
    * {@link #setBinding setBinding}.
    */
   public static final short RMI_BINDING_INVALID = -1;

   /**
    * Bind the object in RMI registry.
    */
   public static final short RMI_BINDING_BIND = 0;

   /**
    * Rebind the object in RMI registry.
    */
   public static final short RMI_BINDING_REBIND = 1;

   /**
    * The default rmi lookup.
    */
   public static final short RMI_BINDING_LOOKUP = 2;

   /**
    * The name to bind in this RMI registry.
    */
   private String _bindName;


   /**
    * The binding type, valid types are:<br>
    * {@link #RMI_BINDING_REBIND RMI_BINDING_REBIND}<br>
    * {@link #RMI_BINDING_BIND RMI_BINDING_BIND}<br>
    * {@link #RMI_BINDING_LOOKUP RMI_BINDING_LOOKUP}<br>
    */
   private short _bindingType = RMI_BINDING_INVALID;

   /**
    * Use <code>true</code> if the object should be registered
    */
   private boolean _registerWithRMI;

   /**
    * Used to access the RMI registry.
    */
   private RMIConfiguration _rmiConfiguration;

   /**
    * Holds the activatable wrapper, if any
    */
   private transient ActivatableWrapper _activatableWrapper;

   /**
    * Remote object (already activated or non-activatable) that will get bound
    * into registry if registerWithRMI is <code>true</code>.
    */
   private transient Remote _remoteObject;

   /**
    * Constructs a RMIBinding object for use in a ServiceInfo object
    *
    * @param cfg RMIConfiguration used to access the RMI registry
    * @param bn  the bind name
    * @param bindingType type of binding to perform on the object.  Valid types of binding are:<br>
    * {@link #RMI_BINDING_REBIND RMI_BINDING_REBIND}<br>
    * {@link #RMI_BINDING_BIND RMI_BINDING_BIND}<br>
    * {@link #RMI_BINDING_LOOKUP RMI_BINDING_LOOKUP}<br>
    * @throws ServiceException when an invalid bindingType is set.
    *
    */
   public RMIBinding(RMIConfiguration cfg, String bn,
                     short bindingType)
      throws ServiceException
   {
      setRMIConfiguration(cfg);
      setBindName(bn);
      // Binding type validation runs last, so a ServiceException aborts construction after the
      // configuration and name have been assigned.
      setBinding(bindingType);

   }




   /**
    * Get the binding type represented by the string
    * passed in.
    *
    * @param bindingTypeString single word of binding type.
    * @return binding type, valid types are:<br>
    * {@link #RMI_BINDING_REBIND RMI_BINDING_REBIND}<br>
    * {@link #RMI_BINDING_BIND RMI_BINDING_BIND}<br>
    * {@link #RMI_BINDING_LOOKUP RMI_BINDING_LOOKUP}<br>
    * {@link #RMI_BINDING_INVALID RMI_BINDING_INVALID}<br>
    * {@link RMIBinding RMIBinding}
    */
   public static short getBinding(String bindingTypeString)
   {
      // Matching is exact and case-sensitive. For example, "rmi_bind" or null yields
      // RMI_BINDING_INVALID (-1).
      short bindingType = RMI_BINDING_INVALID;

      if (bindingTypeString != null)
      {
         if ( BINDING_TYPE_REBIND.equals( bindingTypeString))
            bindingType = RMI_BINDING_REBIND;
         else if ( BINDING_TYPE_BIND.equals( bindingTypeString))
            bindingType = RMI_BINDING_BIND;
         else if ( BINDING_TYPE_LOOKUP.equals( bindingTypeString ) )
           bindingType = RMI_BINDING_LOOKUP;
      }
      return bindingType;
   }

   /**
    *  Sets the binding type used to perform the registration.
    *  Valid types of binding are:<br>
    * {@link #RMI_BINDING_REBIND RMI_BINDING_REBIND}<br>
    * {@link #RMI_BINDING_BIND RMI_BINDING_BIND}<br>
    * {@link #RMI_BINDING_LOOKUP RMI_BINDING_LOOKUP}<br>
    * @param b the binding type that is set.
    * @throws ServiceException when b is not a valid binding type
    * @see #getBinding
    */
   public void setBinding(short b)
      throws ServiceException
   {
      ServiceException exceptionToThrow = null;
      // The exception is built inside the switch and thrown after it. Any short other than 0, 1 or
      // 2, including RMI_BINDING_INVALID (-1), is rejected, and _bindingType is left unchanged.
      switch(b)
      {
       case RMI_BINDING_BIND:
       case RMI_BINDING_REBIND:
       case RMI_BINDING_LOOKUP:
         _bindingType = b;
         break;
       default:
         String msg = Message.format(RB.getResources(), "RMIBinding.invalidBindingType.ex.fmt.txt",
                                     new Short( b ) );
         exceptionToThrow = new ServiceException(msg);
      }
      if (exceptionToThrow != null)
         throw exceptionToThrow;
   }

   /**
    *
    * @return the bind name.
    */
   public String getBindName()
   {
      // Lazily replaces null with "". Callers therefore never receive null, and the registry calls
      // in deploy use "" when no name was set.
      if (_bindName == null)
         _bindName = "";
      return _bindName;
   }

   /**
    * Sets the bind name.
    * @param name bind name to use
    */
   public void setBindName(String name)
   {
      _bindName = name;
   }

   /**
    *
    *
    * @return <code>true</code> if this service is registered with RMI.
    */
   public boolean isRegisterWithRMI()
   {
      return _registerWithRMI;
   }

   /**
    * Determines if this bind specification is a <code>rebind</code> or not.
    * This is determined by the binding setting.
    * @return <code>true</code> if this binding is a <code>rebind</code>
    * @see #setBinding
    */
   public boolean isRebind()
   {
      return (_bindingType == RMI_BINDING_REBIND);
   }

   /**
    * Determines if this bind specification is a <code>bind</code> or not.
    * This is determined by the binding setting.
    * @return <code>true</code> if this binding is a <code>bind</code>
    * @see #setBinding
    */
   public boolean isBind()
   {
      return (_bindingType == RMI_BINDING_BIND);
   }

   /**
    * Determines if this bind specification is a <code>lookup</code> or not.
    * This is determined by the binding setting.
    * @return <code>true</code> if this binding is a <code>lookup</code>
    * @see #setBinding
    */
   public boolean isNamingLookup() {
     return (_bindingType == RMI_BINDING_LOOKUP);
   }

   /**
    * Set the registerWithRMI flag which is used to determine if the service is
    * registered in an RMI registry.
    * @param rwr Set to <code>true</code> if the service will be
    * registered with an RMI registry.
    */
   public void setRegisterWithRMI(boolean rwr)
   {
      _registerWithRMI = rwr;
   }

   /**
    *
    *
    * @return the configuration used for wrapping and passing a RMI
    * configuration.
    */
   public RMIConfiguration getRMIConfiguration()
   {
      // Lazily creates a default configuration. Note that deploy, getUrl and unbind read the field
      // directly, so they still see null until this getter has been called.
      if (_rmiConfiguration == null)
         _rmiConfiguration = new RMIConfiguration();
      return _rmiConfiguration;
   }

   /**
    * Set the RMI configuration used for wrapping and passing a RMI
    * configuration
    * @param cfg the configuration to set
    */
   public void setRMIConfiguration(RMIConfiguration cfg)
   {
      _rmiConfiguration = cfg;
   }

   /**
    * Determine if the service is activatable
    * @return Returns <code>true</code> if the service is activatable.
    */
   public boolean isActivatable()
   {
      boolean isActivatable = false;

      // Activatable status depends only on whether a wrapper has been set. The wrapper is
      // transient, so after deserialization this is false until setActivatable is called again.
      if (_activatableWrapper != null)
         isActivatable = true;
      return isActivatable;
   }

   /**
    *
    *
    * @return the activatable wrapper.
    */
   public ActivatableWrapper getActivatable()
   {
      return _activatableWrapper;
   }

   /**
    *
    * @param aw the activatable wrapper to set.
    */
   public void setActivatable(ActivatableWrapper aw)
   {
      _activatableWrapper = aw;
   }

   /**
    * Convenience method to get the object that will get bound into the
    * registry (when doing a rebind/bind).
    *
    * @return the remote object.
    */
   public Remote getRemoteObject()
   {
      return _remoteObject;
   }

   /**
    * Convenience method to set the object to bind into the registry (if
    * actually registering the object into a registry).
    * @param robj the remote object to set
    */
   public void setRemoteObject( Remote robj )
   {
      _remoteObject = robj;
   }

   /**
    * Return the url used to access this object
    * @return a href interface to access the RMI object.
    */
   public String getUrl()
   {
      String url = "";

      // Returns "" when no configuration has been set. Unlike getRMIConfiguration, this does not
      // create a default.
      if (_rmiConfiguration != null)
         url = _rmiConfiguration.getUrl(_bindName);
      return url;
   }

   /**
    *
    * <p>Based upon the state of this object performs one of three actions:</p>
    * <ol>
    *   <li>Deployment of an activatable object</li>
    *   <li>Registering a remote RMI object in an RMI Registry</li>
    *   <li>Look up an RMI object from a registry</li>
    * </ol>
    *
    * <p>When there is an object that needs to be registered (specified
    * either by the remote object member or passed in as an activatable)
    * a value for the bind name must have been set and a valid configuration
    * object must also have been set</p>
    *
    * @return the remote interface that is being registered or looked up.  A
    * null value is returned if the object is not a RemoteServiceInterface.
    * @throws ServiceException if an error occurs
    */
   public RemoteServiceInterface deploy() throws ServiceException
   {
      RemoteServiceInterface deployedObject = null;

      //--- Deploy activatable ---//
      if (_activatableWrapper != null)
      {
         if (LOGGER.isDebugEnabled())
         {
            LOGGER.debug(RB.getStringResource("RMIBinding.logMsgDeployingActivatableObject.txt"));
         }
         _remoteObject = _activatableWrapper.deploy();

         if (_remoteObject instanceof RemoteServiceInterface)
         { deployedObject = (RemoteServiceInterface) _remoteObject; }
      }

      //--- Register non-activatable object ---//
      else if (_remoteObject != null)
      {
         // When registerWithRMI is false or there is no configuration, the remote object is
         // neither bound nor returned. deploy then yields null even though an object is present.
         if (_registerWithRMI && _rmiConfiguration != null)
         {
         	// create a new Registry if one is not
         	// already present
            Registry rmiRegistry =
                _rmiConfiguration.getRMIRegistry(true);

            ServiceException exceptionCaught = null;
            try
            {
               // Any type other than REBIND, including LOOKUP, takes the bind path when a remote
               // object is present.
               if (isRebind())
               {
                  if (LOGGER.isDebugEnabled())
                  {
                     LOGGER.debug(Message.format(RB.getResources(),
                                                    "RMIBinding.logMsgRebindingRemoteObject.fmt.txt",
                                                    new Object []
                        {_remoteObject, getBindName()} ));
                  }
                  // create a new local Registry if the existing one
                  // cannot be reached
                  try
                  {
                  	// The rebind path replaces any existing entry under this name. The bind path
                  	// below fails with AlreadyBoundException instead.
                  	rmiRegistry.rebind(getBindName(), _remoteObject);
                  }
                  catch (ConnectException ce)
                  {
                      String rmiHost = _rmiConfiguration.getHost();	
                      if (LOCALHOST.equals(rmiHost) || rmiHost.equals(InetAddress.getLocalHost().getHostAddress()))
                      {
                      	 rmiRegistry = _rmiConfiguration.createRegistry();
                      	 rmiRegistry.rebind(getBindName(), _remoteObject);
                      }
                      else
                      {
                         throw ce;
                      }
                  }
               }
               else
               {
                  if (LOGGER.isDebugEnabled())
                  {
                     LOGGER.debug(Message.format(RB.getResources(),
                                                    "RMIBinding.logMsgBindingRemoteObject.fmt.txt",
                                                    new Object []
                        { _remoteObject, getBindName()} ));
                  }
                  try
                  {
                  	rmiRegistry.bind(getBindName(), _remoteObject);
                  }
                  catch (ConnectException ce)
                  {
                      String rmiHost = _rmiConfiguration.getHost();	
                      // Same fallback as the rebind path: only the literal "localhost" or this
                      // host's address text gets a fresh registry, and for any other host the
                      // ConnectException is rethrown and reported as a deployment failure.
                      if (LOCALHOST.equals(rmiHost) || rmiHost.equals(InetAddress.getLocalHost().getHostAddress()))
                      {
                      	 rmiRegistry = _rmiConfiguration.createRegistry();
                      	 rmiRegistry.bind(getBindName(), _remoteObject);
                      }
                      else
                      {
                         throw ce;
                      }
                  }
               }

               if ( _remoteObject instanceof RemoteServiceInterface)
               {
                  deployedObject = (RemoteServiceInterface) _remoteObject;
               }
            }
            catch (AlreadyBoundException ae)
            {
               String msg =
                     Message.format(RB.getResources(),
                                       "RMIBinding.exceptionAlreadyBound.ex.fmt.txt",
                                       new Object[]
                  { _remoteObject, getBindName()} );
               exceptionCaught = new ServiceException(ae, msg);
            }
            catch (RemoteException re)
            {
               String msg = Message.format(RB.getResources(),
                                              "RMIBinding.exceptionRMIDeploymentFailed.ex.fmt.txt",
                                              new Object[]
                  { _remoteObject, getBindName()});
               exceptionCaught = new ServiceException(re, msg);
            }
            catch (UnknownHostException uhe)
            {
            String msg = Message.format(RB.getResources(),
                                          "RMIBinding.exceptionRMIDeploymentFailed.ex.fmt.txt",
                                          new Object[]
               { _remoteObject, getBindName()});
            exceptionCaught = new ServiceException(uhe, msg);
            }
            finally
            {
               // The exception is thrown from finally so that the AlreadyBoundException,
               // RemoteException and UnknownHostException paths each log once before propagating.
               // Nothing else can be pending here, because every checked exception from the try
               // has already been turned into exceptionCaught.
               if (exceptionCaught != null)
               {
                  LOGGER.error(exceptionCaught.getLocalizedMessage(), exceptionCaught);
                  throw exceptionCaught;
               }
            }
         }
      }

      //--- Get object from registry ---//
      else
      {
         if (LOGGER.isDebugEnabled())
         {
            LOGGER.debug( Message.format(RB.getResources(),
                                                  "RMIBinding.logMsgLookingUpRemoteObject.fmt.txt",
                                                  getBindName()));
         }
         // Without a configuration, the lookup branch silently returns null instead of failing.
         if (_rmiConfiguration != null)
         {
         	// create a new Registry if one is not
         	// already present
            Registry rmiRegistry =
                _rmiConfiguration.getRMIRegistry(true);

            Exception exceptionCaught = null;
            try
            {
               Remote remoteObject = rmiRegistry.lookup(getBindName());
               if (remoteObject instanceof RemoteServiceInterface)
               {
                  deployedObject = (RemoteServiceInterface) remoteObject;
               }
            }
            catch (NotBoundException nbe)
            {
               exceptionCaught = nbe;
            }
            catch (RemoteException re)
            {
               exceptionCaught = re;
            }
            finally
            {
               if (exceptionCaught != null)
               {
                  // A NotBoundException or RemoteException from the lookup becomes a
                  // ServiceException that carries both the bind name and the registry URL. Unlike
                  // unbind, a failed lookup during deploy is treated as fatal.
                  String msg =  Message.format( RB.getResources(),
                                                   "RMIBinding.exceptionRMILookupFailed.ex.fmt.txt",
                                                   getBindName(),
                                                   _rmiConfiguration.getUrl() );
                  LOGGER.error(msg, exceptionCaught);
                  throw new ServiceException(exceptionCaught, msg);
               }
            }
         }
      }

      return deployedObject;
   }


   /**
    * Checks if the string is a valid binding type for use by this class
    * @param bindingType string representing the binding type.
    * @return Returns <code>true</code> if this is a valid binding type.
    */
   static boolean isValidBindingType(String bindingType)
   {
      // Operator precedence makes this (non-null and BIND or REBIND) or LOOKUP. A null argument
      // still returns false, because String.equals(null) is false. getBinding checks the same
      // three keywords, so all three must stay in step.
      return (bindingType != null
              && (BINDING_TYPE_BIND.equals(bindingType)
                  || BINDING_TYPE_REBIND.equals(bindingType))
        || BINDING_TYPE_LOOKUP.equals( bindingType ));
   }

   /**
    * Get a string representation of this class.
    *
    * @return Returns a String value
    */
   public String toString()
   {
      // The line separator is read inside doPrivileged so that toString works under a security
      // manager that denies property access to callers.
      String lineSeparator = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));
      StringBuffer buffer = new StringBuffer(
                                               Message.format(RB.getResources(),
                                                              "RMIBinding.RMIBinding.fmt.txt",
                                                              new Object[]
         { lineSeparator, lineSeparator, getRMIConfiguration(), lineSeparator} ) );
      String bindName = Message.format(RB.getResources(),
                                          "RMIBinding.bindName.fmt.txt",
                                          getBindName());
      buffer.append( Message.format(RB.getResources(),
                                       "RMIBinding.bindNameNewLine.fmt.txt",
                                       bindName, lineSeparator));

      if (_activatableWrapper != null)
      {
         buffer.append(RB.getStringResource("RMIBinding.activatable.txt"));
         buffer.append(": ");
         try
         {
            // When the marshalled data cannot be obtained, the "None" text is shown instead, so
            // toString does not throw.
            buffer.append( _activatableWrapper.getMarshalledDataObject().getClass().getName() );
            buffer.append(lineSeparator);
         }
         catch (ServiceException se)
         {
            buffer.append(RB.getStringResource("RMIBinding.None.txt"));
            buffer.append(lineSeparator);
         }
         buffer.append(Message.format( RB.getStringResource("RMIBinding.activatableWrapper.fmt.txt"),
                                          _activatableWrapper));
      }
      else if (_remoteObject != null)
      {
         buffer.append( Message.format(RB.getResources(),
                                          "RMIBinding.remoteObject.fmt.txt",
                                          _remoteObject) );
      }
      else
      {
         buffer.append(RB.getStringResource("RMIBinding.remoteObjectFromRegistry.fmt.txt"));
         buffer.append(lineSeparator);
      }

      buffer.append('}');
      buffer.append(lineSeparator);
      return buffer.toString();
   }

   /**
    * Unbinds the registered name from the RMI Registry.
    */
   public void unbind()
   {
      // This checks the raw field, not getBindName(), so an unset name skips the unbind entirely
      // instead of trying "".
      if (_bindName != null && _rmiConfiguration != null)
      {
         boolean isDebugLogEnabled = LOGGER.isDebugEnabled();

         Exception exceptionCaught = null;
         try
         {
         	 // don't create a new Registry if one does not
         	 // already exist
            Registry rmiRegistry =
                _rmiConfiguration.getRMIRegistry(false);
            // verify that the registry contains a binding to be unbinded.
            Remote registeredInterface = rmiRegistry.lookup(_bindName);
            if ( registeredInterface!= null)
            {
               rmiRegistry.unbind(_bindName);
               if (isDebugLogEnabled)
               {
                  LOGGER.debug(Message.format(RB.getResources(),
                                                 "RMIBinding.unboundName.fmt.txt",
                                                 _bindName));
               }
            }
         }
         catch (NotBoundException nbe)
         {
            if (isDebugLogEnabled)
            LOGGER.debug(Message.format( RB.getResources(),
                                            "RMIBinding.unboundName.fmt.txt",
                                            _bindName), nbe);
         }
         catch (RemoteException re)
         {
            exceptionCaught = re;
         }
         catch (ServiceException se)
         {
            exceptionCaught = se;
         }
         finally
         {
            // Only log as an error when the exception caught indicates
            // that unbind could be the reason for an exception.
            if (exceptionCaught != null)
            {
               // Registry and configuration failures are logged but not rethrown, so unbind never
               // throws a checked exception to its caller.
               LOGGER.error( Message.format(RB.getResources(),
                                               "RMIBinding.unbindFailed.ex.fmt.txt",
                                               _bindName), exceptionCaught);
            }
         }
      }
   }
} // End of class
