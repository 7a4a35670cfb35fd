package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationException;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.rmi.activation.ActivationSystem;
import java.rmi.registry.Registry;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This wrapper class contains essential information to deploy an
 * <code>Activatable</code> object. An <code>Activatable</code> object is an
 * RMI object that exports itself automatically when a remote message arrives.
 * (Unlike a <code>UnicastRemoteObject</code> which must explicitly export
 * itself and be running in order to receive remote calls). This container
 * packages attributes such as:
 *
 * <li>java.security.policy</li> <li>Location</li> <li>Class name</li> <li>RMI
 * registry bind name</li> <li>Marshalled data</li>
 */
public class ActivatableWrapper     {
	
	private final Properties _properties;
	private String _location;
	private String _className;
	private String _bindName;
	private MarshalledObject _marshalledData;
	private RMIConfiguration _rmiConfiguration;

	public ActivatableWrapper(String javaSecurityFile, String codeLocation,
			String className, String bindName, Object marshalledData, RMIConfiguration rmiConfiguration)
			throws IOException {
		// Properties must exist before setJavaSecurityPolicy, which writes into them.
		_properties = new Properties();
		setJavaSecurityPolicy(javaSecurityFile);
		setLocation(codeLocation);
		setClassName(className);
		setBindName(bindName);
		setMarshalledDataObject(marshalledData);
		// The short constructor passes the default configuration, the local registry on its
		// default port.
		_rmiConfiguration = rmiConfiguration;
	}

	public ActivatableWrapper(String javaSecurityFile, String codeLocation,
			String className, String bindName)
			throws IOException {
		this(javaSecurityFile, codeLocation, className, bindName, null, new RMIConfiguration());
	}

    private final void setJavaSecurityPolicy(String javaSecurityFile) {
		// A null policy file is only logged at debug level; the group is then created without
		// java.security.policy.
		if (javaSecurityFile == null) {
			Logger logger = Logger.getLogger(ActivatableWrapper.class);
			if (logger.isDebugEnabled()) {
				logger
						.debug(RB
								.getStringResource("ActivatableWrapper.noJavaSecurityFileWasSpecified.txt"));
			}
		} else {
			_properties.put(JAVA_SECURITY_POLICY, javaSecurityFile);
		}
	}

	private final void setLocation(String location) {
		_location = location;
	}

    private final void setClassName(String className) {
		_className = className;
	}

	private final void setBindName(String bindName) {
		_bindName = bindName;
	}
	
	public final void setMarshalledDataObject(Object marshalledDataObject)
			throws IOException {
			// The object is serialized now, so later changes to it are not seen; it must be
			// Serializable or IOException is thrown.
			_marshalledData = new MarshalledObject(marshalledDataObject);
	}
	
	public final Object getMarshalledDataObject()
			throws ServiceException {

		Object object = null;
		Exception theException = null;
		try {
			// Deserializes a fresh copy on every call. Reached through the short constructor this
			// still works, because a null value is wrapped as well.
			object = _marshalledData.get();
		}catch (IOException e1){
			theException = e1;
		}catch (ClassNotFoundException e2){
			theException = e2;
		}finally{
			if (theException != null) {
				throw new ServiceException(theException,
						com.ralnoro.text.Message.format(RB
								.getResources(),
								"ActivatableWrapper.getMarshalledData.ex.fmt.txt", //$NON-NLS-1$
								theException.getLocalizedMessage()));
			}
		}

		return object;
	}

	/**
	 * Creates a wrapper around null the first time it finds none, so ActivationDesc always
	 * receives a non-null MarshalledObject.
	 */
	public final MarshalledObject getMarshalledData()
			throws IOException {
		if (_marshalledData  == null) {
			_marshalledData = new MarshalledObject(null);
		}
		return _marshalledData;
	}
	
	/**
	 * Registers the activatable object with the activation system and binds
	 * its stub into the RMI registry.
	 * 
	 * @return The registered stub.
	 * @throws ServiceException
	 *             if the object could not be registered or bound.
	 */
	public Remote deploy()
	    throws ServiceException {
	    
	    Remote r = null;

	    Logger logger = Logger.getLogger(ActivatableWrapper.class);

        try {
            // Install an RMISecurityManager, if none is set, so that remote
            // Java classes (implementations, stubs etc.) can be loaded.
        
	        if (System.getSecurityManager() == null) {
		    	System.setSecurityManager(new RMISecurityManager());
	        }
        
	        ActivationGroupDesc.CommandEnvironment ace = null;
	        // Setting the command environment to null makes the group start with the activation
	        // system's default Java command and options.
	        ActivationGroupDesc group = new ActivationGroupDesc(_properties, ace);
        
	        ActivationSystem system = null;
        
		    try{
			    system = ActivationGroup.getSystem();
		    } catch(ActivationException e){		    	
		        logger.error(RB.getStringResource("ActivatableWrapper.exceptionUnableToObtainActivationGroup.ex.txt"), e);
			    // Rethrown so the outer handler wraps it; nothing can be registered without the
			    // activation system.
			    throw e;
		    }

			// Register group with system. 
			ActivationGroupID groupID = system.registerGroup(group);
					
			// register group with VM
		    try{
		    	// A failure here is only logged and deployment carries on, since the object
		    	// registration that follows may still succeed. This covers, for example, a group
		    	// that already exists in this VM.
		    	ActivationGroup.createGroup(groupID, group, 0);
		    } catch(ActivationException e){		    	
		        logger.error(RB.getStringResource("ActivatableWrapper.exceptionUnableToCreateActivationGroup.ex.txt"), e);
		    }
	    		    	
	        ActivationDesc desc = new ActivationDesc(_className, _location, getMarshalledData());
	        
	        if (logger.isDebugEnabled()) {
		        logger
				        .debug(RB
						        .getStringResource("ActivatableWrapper.registeringWithRMID.txt"));
	        }
	        
	        // Registers with the activation daemon without starting the object; it is started on
	        // the first remote call.
	        r = Activatable.register(desc);
	        
	        // Bind the object into the RMI registry.
	        
	        if (logger.isDebugEnabled()) {
		        logger
				        .debug(com.ralnoro.text.Message.format(
						        RB.getResources(),
						        "ActivatableWrapper.bindingStubToRMIRegistry.fmt.txt", //$NON-NLS-1$
						        _bindName));
	        }
	        
	        Exception theException = null;
	        
        	try{
        		// Locate (and create if requested) our RMI registry. 
        		Registry registry = _rmiConfiguration.getRMIRegistry(true);
   			    // rebind replaces any stub already bound under the same name instead of failing.
   			    registry.rebind(_bindName, r);
		    } catch(RemoteException e){
			    theException = e;
		    } finally {
		        if (theException != null){
			        String errorMsg = com.ralnoro.text.Message.format(RB.getResources(),
				        "ActivatableWrapper.exceptionUnableToBindService.fmt.txt", _bindName); 
			        logger.error(errorMsg ,
					        theException);
			        throw new ServiceException(theException, errorMsg);
		        }
	        }

            // Object status is now Registered.

	    	if (logger.isDebugEnabled()) {
		        logger
				        .debug(com.ralnoro.text.Message.format(
						        RB.getResources(),
						        "ActivatableWrapper.exportedActivatableObject.fmt.txt", //$NON-NLS-1$
						        r));
	        }
	        
        } 
        catch (ActivationException e) {
            // Every checked failure reaches the caller as a ServiceException carrying the cause's
            // localized message.
            throw new ServiceException(e,e.getLocalizedMessage());
        }
		catch (RemoteException e) {
		    throw new ServiceException(e, e.getLocalizedMessage());
		}
        catch (IOException e) {
            throw new ServiceException(e, e.getLocalizedMessage());
        }
        
        return r;
	}

	private static final String JAVA_SECURITY_POLICY = "java.security.policy"; //$NON-NLS-1$
}
