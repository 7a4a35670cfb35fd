package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;

/**
 * Defines behavior for default implementation of entity key interface that
 * uniquely identifies an instance of an entity.
 *  
 * @see com.ralnoro.entities.EntityKeyInterface
 * 
 */

public class DefaultEntityKeyImpl implements EntityKeyInterface, java.io.Serializable {
	/**
	 * Serialization version of this class; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 4813220089500798364L;
	
	/**
	 * VMID is unique across Java virtual machines, so each instance gets a distinct key, which is
	 * kept when the object is serialized.
	 */
	private String _entityKey = (new java.rmi.dgc.VMID()).toString();
	
	/**
	 * Gets entity key - unique key for this entity
	 *
	 * @return	entity key entity key
	 *
	 * @exception RemoteException if there is a remote communication problem. 
	 * @see com.ralnoro.entities.EntityKeyInterface#getEntityKey()
	 */
	public String getEntityKey() throws java.rmi.RemoteException {
		return(_entityKey);
	} //=== END: public String getEntityKey() ===

	/**
	 * Sets entity key - <code>IllegalStateException</code> is always thrown since
	 * the key is generated on construction.
	 *
	 * @param	key unique key for this entity
	 *
	 * @exception RemoteException if there is a remote communication problem. 
	 * @exception IllegalStateException always thrown
	 * @see com.ralnoro.entities.EntityKeyInterface#setEntityKey(java.lang.String)
	 */
	public void setEntityKey(String key) throws java.rmi.RemoteException, java.lang.IllegalStateException {
		throw new java.lang.IllegalStateException(
			RB.getStringResource("DefaultEntityKeyImpl.illegalStateException.ex.txt"));
	} //=== END: public void setEntityKey(java.lang.String key) ===

	/**
	 * Checks if entity pointed to by given object is the same as this entity.
	 * Returns true if underlying key is same; false otherwise.
	 *
	 * @param objectWithEntityKey object containing key to be compared for equality
	 *
	 * @return	true if entity is the same; false otherwise
	 *
	 * @exception RemoteException if there is a remote communication problem. 
	 * @see com.ralnoro.entities.EntityKeyInterface#sameEntity(com.ralnoro.entities.EntityKeyInterface)
	 */
	public boolean sameEntity(EntityKeyInterface objectWithEntityKey) 	
		throws java.rmi.RemoteException {

		boolean sameEntity = false;
		
		if (objectWithEntityKey != null) {
			String key = objectWithEntityKey.getEntityKey();
			// A null key from the other object compares as unequal.
			sameEntity = _entityKey.equals(key);
		}
	
		return(sameEntity);
	} //=== END: public boolean sameEntity(EntityKeyInterface objectWithEntityKey) ===
} //=== END: public class DefaultEntityKeyImpl implements EntityKeyInterface ===
