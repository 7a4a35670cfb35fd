package com.ralnoro.solutions.services.object.client;

import com.ralnoro.solutions.services.object.ObjectIdentifierException;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManager;
import com.ralnoro.solutions.services.object.ejbs.interfaces.ObjectIdentifierManagerHome;
import com.ralnoro.solutions.util.EJBHomeFactory;
import com.ralnoro.solutions.util.HomeFactoryException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

/**
 * This class is a delegate for the ObjectIdentifierManager EJB.
 * 
 */
public class ObjectIdentifierManagerDelegate implements Serializable {

	/**
	 * Transient because a live remote stub is not serialized; after deserialization it is null and
	 * getEJB() rebuilds it from remoteHandle.
	 */
	private transient ObjectIdentifierManager oiManager = null;
	/**
	 * The serializable handle is what survives serialization, so a restored delegate reconnects to
	 * the same EJB instance instead of creating a new one.
	 */
	private Handle remoteHandle;
	private String altLocation;

	/**
	 * The public, no argument constructor for this class.
	 */
	public ObjectIdentifierManagerDelegate() {}

	/**
	 * A constructor for this class that uses an alternate location.
	 * @param altLocation  The alternate URL for the EJB Home.
	 */
	public ObjectIdentifierManagerDelegate(String altLocation) {
		// A null altLocation makes getEJB() use the default factory; any non-null value, including
		// an empty string, goes to getFactory(altLocation).
		this.altLocation = altLocation;
	}

	/**
	 * This method will return a Map that contains the Object Type data which is
	 * applicable to the specified Solution.
	 * @param solutionNm  The Solution to which the Object Types are applicable.
	 * @return  A Map that contains the Object Type data.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Map getObjectTypes(String solutionNm) throws ObjectIdentifierException {

	    try {
	        // A RemoteException is wrapped, while an ObjectIdentifierException thrown by the bean
	        // passes through to the caller unchanged.
	        return getEJB().getObjectTypes(solutionNm);
	        
	    } catch (RemoteException re) {
	        throw new ObjectIdentifierException(re);
	    }
	}

	/**
	 * This method will return the Object Type ID for the specified Solution and Object Type combination.
	 * @param solutionNm  The Solution to which the Object Type is applicable.
	 * @param objectTypeNm  The name of the Object Type for which the data is to be retrieved.
	 * @return  The Object Type ID for the specified Solution and Object Type combination.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the Object Type data.
	 */
	public Integer getObjectType(String solutionNm, String objectTypeNm) throws ObjectIdentifierException {

	    try {
	        return getEJB().getObjectType(solutionNm, objectTypeNm);
	        
	    } catch (RemoteException re) {
	        throw new ObjectIdentifierException(re);
	    }
	}

	/**
	 * This method will return the metadata Identifier value for the specified Solution name.
	 * @param solutionNm  The name of the Solution for which the metadata Identifier is to be retrieved.
	 * @return  The metadata Identifier value for the specified Solution name.
	 * @throws ObjectIdentifierException  If an error occurs while retrieving the metadata Identifier data.
	 */
	public Integer getSolutionId(String solutionNm) throws ObjectIdentifierException {

	    try {
	        return getEJB().getSolutionId(solutionNm);
	        
	    } catch (RemoteException re) {
	        throw new ObjectIdentifierException(re);
	    }
	}

	/**
	 * This method will acquire the remote ObjectIdentifierManager EJB interface.
	 * @return  The remote ObjectIdentifierManager EJB interface.
	 * @throws ObjectIdentifierException  If an error occurs while attempting to acquire the EJB.
	 */
	private ObjectIdentifierManager getEJB() throws ObjectIdentifierException {
		
	    try {
	    	// Three states: no handle means first use, so look up the home and create the bean; a
	    	// handle with no stub means the delegate was deserialized; both set means reuse the
	    	// stub.
	    	if (remoteHandle == null) {

	    		ObjectIdentifierManagerHome oiHome = null;
	    		EJBHomeFactory ejbHomeFactory = null;

	    		if (altLocation == null) {
	    			ejbHomeFactory = EJBHomeFactory.getFactory();
	    		} else {
	    			ejbHomeFactory = EJBHomeFactory.getFactory(altLocation);
	    		}

	    		oiHome = (ObjectIdentifierManagerHome) ejbHomeFactory.lookUpHome(ObjectIdentifierManagerHome.class,
	    				ObjectIdentifierManagerHome.JNDI_NAME);
	    		// The handle is taken right after create so that later serialization keeps a
	    		// reference to this same bean instance.
	    		oiManager = oiHome.create();

	    		remoteHandle = oiManager.getHandle();

	    	} else if (oiManager == null) {

	    		// narrow is required to cast the stub returned by the handle under RMI-IIOP; a
	    		// plain cast may throw ClassCastException, which is caught below.
	    		oiManager = (ObjectIdentifierManager) PortableRemoteObject.narrow(remoteHandle.getEJBObject(), ObjectIdentifierManager.class);
	    	}

	    } catch (ClassCastException cce) {
	        throw new ObjectIdentifierException(cce);
	        
	    } catch (CreateException ce) {
	        throw new ObjectIdentifierException(ce);
	        
	    } catch (HomeFactoryException hfe) {
	        throw new ObjectIdentifierException(hfe);
	        
	    } catch (RemoteException re) {
	        throw new ObjectIdentifierException(re);
	    }

	    // Not synchronized, so two threads using one delegate for the first time may each create a
	    // bean, and the last assignment wins.
	    return oiManager;
	}
}
