package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for a prompt, with four associations. ValueSource (typed Transformation) and
 * PromptEnabledObject (typed Root) have single-object accessors. PromptReferences and
 * ReferencedPrompts are exposed only as lists.
 */
public interface AbstractPrompt extends PrimaryType {
	/**
	 * Association name string for PromptReferences. It is list-only: there is no single-object
	 * getter or setter for it.
	 */
	public final static String ASSOCIATION_PROMPTREFERENCES_NAME = "PromptReferences";

	/**
	 * Association name string, in the singular. The list accessors are
	 * getValueSources/setValueSources, while getValueSource/setValueSource work on one
	 * Transformation.
	 */
	public final static String ASSOCIATION_VALUESOURCE_NAME = "ValueSource";

	/**
	 * Association name string, in the singular. The list accessors add "s", and the single-object
	 * accessors take and return Root.
	 */
	public final static String ASSOCIATION_PROMPTENABLEDOBJECT_NAME = "PromptEnabledObject";

	/**
	 * Association name string for ReferencedPrompts. Its name sits opposite PromptReferences, but
	 * each association has its own independent getters and setters here. Setting one does not
	 * touch the other through this interface.
	 */
	public final static String ASSOCIATION_REFERENCEDPROMPTS_NAME = "ReferencedPrompts";

	/**
	 * Get the PromptReferences Association. WARNING: Be sure to check the state of the
	 * PromptReferences before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the PromptReferences Association
	 */
	public AssociationList getPromptReferences() throws RemoteException, MdException;

	/**
	 * Get the ValueSource Association. WARNING: Be sure to check the state of the
	 * ValueSource before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the ValueSource Association
	 */
	public AssociationList getValueSources() throws RemoteException, MdException;

	/**
	 * Get the single single ValueSource object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the ValueSource object
	 */
	public Transformation getValueSource() throws RemoteException, MdException;

	/**
	 * Get the PromptEnabledObject Association. WARNING: Be sure to check the state of the
	 * PromptEnabledObject before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the PromptEnabledObject Association
	 */
	public AssociationList getPromptEnabledObjects() throws RemoteException, MdException;

	/**
	 * Get the single single PromptEnabledObject object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the PromptEnabledObject object
	 */
	public Root getPromptEnabledObject() throws RemoteException, MdException;

	/**
	 * Get the ReferencedPrompts Association. WARNING: Be sure to check the state of the
	 * ReferencedPrompts before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the ReferencedPrompts Association
	 */
	public AssociationList getReferencedPrompts() throws RemoteException, MdException;

	/**
	 * Get the PromptReferences Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the PromptReferences Association
	 */
	public AssociationList getPromptReferences(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the ValueSource Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the ValueSource Association
	 */
	public AssociationList getValueSources(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the PromptEnabledObject Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the PromptEnabledObject Association
	 */
	public AssociationList getPromptEnabledObjects(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the ReferencedPrompts Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the ReferencedPrompts Association
	 */
	public AssociationList getReferencedPrompts(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the value of the PromptReferences Association
	 * 
	 * @param newValue
	 * The new value of the PromptReferences Association
	 */
	public void setPromptReferences(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the PromptReferences Association.
	 * 
	 * @param newValue
	 * The new value of the PromptReferences Association
	 * 
	 * @param newState
	 * The new state of the PromptReferences Association
	 */
	public void setPromptReferences(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the ValueSource Association
	 * 
	 * @param newValue
	 * The new value of the ValueSource Association
	 */
	public void setValueSources(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the ValueSource Association.
	 * 
	 * @param newValue
	 * The new value of the ValueSource Association
	 * 
	 * @param newState
	 * The new state of the ValueSource Association
	 */
	public void setValueSources(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the ValueSource Association.
	 * 
	 * @param newValue
	 * The new value of the ValueSource Association
	 */
	public void setValueSource(Transformation newValue) throws RemoteException;

	/**
	 * Set the value of the PromptEnabledObject Association
	 * 
	 * @param newValue
	 * The new value of the PromptEnabledObject Association
	 */
	public void setPromptEnabledObjects(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the PromptEnabledObject Association.
	 * 
	 * @param newValue
	 * The new value of the PromptEnabledObject Association
	 * 
	 * @param newState
	 * The new state of the PromptEnabledObject Association
	 */
	public void setPromptEnabledObjects(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the PromptEnabledObject Association.
	 * 
	 * @param newValue
	 * The new value of the PromptEnabledObject Association
	 */
	public void setPromptEnabledObject(Root newValue) throws RemoteException;

	/**
	 * Set the value of the ReferencedPrompts Association
	 * 
	 * @param newValue
	 * The new value of the ReferencedPrompts Association
	 */
	public void setReferencedPrompts(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the ReferencedPrompts Association.
	 * 
	 * @param newValue
	 * The new value of the ReferencedPrompts Association
	 * 
	 * @param newState
	 * The new state of the ReferencedPrompts Association
	 */
	public void setReferencedPrompts(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
