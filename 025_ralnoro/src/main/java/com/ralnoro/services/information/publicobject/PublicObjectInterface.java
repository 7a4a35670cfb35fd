package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/** PublicObjectInterface is the base interface for an object that represents a file on the file system.
 * A PublicObjectInterface object roughly corresponds with an <code>InputStream</code>
 * or an <code>OutputStream</code>, allowing a client to move bits to and from the
 * represented file.  As well, there is the possibility of implementing different
 * functional interfaces on individual PublicObjectInterface objects.  For example,
 * there could be a BIMetadataInterface object, a PasswordSecurityImpermissableInterface,
 * or a direct mart loading interface.
 *
 */
public interface PublicObjectInterface extends Remote {





	/** Adds a new interface to this PublicObjectInterface.
	 * @param type fully qualified interface type name.
	 * @param processor a ProcessorInterface that implements the functional interface.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void addProcessorInterface ( String type, ProcessorInterface processor ) throws ServiceException, RemoteException;


	 /** Returns a specific interface that has been added.
	   * @param type fully qualified interface type name.
	   * @return ProcessorInterface object
	   * @throws ServiceException if an enterprise error occurs.
	   * @throws RemoteException if there is a communications error.
	   */
	  public ProcessorInterface getProcessorInterface ( String type ) throws ServiceException, RemoteException;

    /** Returns the URI of the PublicObjectInterface that is represented.
     * @return the URI of the PublicObjectInterface that is represented.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     */
    public URI getObjectURI() throws ServiceException, RemoteException;

    /** Returns the path URL of this object, the path by which it is found below its containers.
     * @return the path URL of this object.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     */
    public PathUrl getPathUrl() throws ServiceException, RemoteException;


    /** Returns the TypeDescriptorInterface that describes the type of object that this represents.
     * @return the TypeDescriptorInterface that describes the type of object that this represents.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException;

    /** Returns the simple name of this folder (or file).
     * @return the simple name of this folder (or file).
     * @throws RemoteException if there is a communications error.
     */
    public String getName( ) throws RemoteException;

    /** Returns the immediate containing folder of this PublicObject.
     * @return the immediate containing folder of this PublicObject.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     * @see #getObjectURI()
     */
    public PublicObjectContainerInterface getContainer( ) throws ServiceException, RemoteException;


	/**
	 * Returns the unique identifier for the external store this object is
	 * associated with at create time.
	 *
	 * @return the unique identifier for the external store this object is
	 *         associated with at create time.; may be null.
	 * @throws ServiceException
	 *             if an enterprise error occurs.
	 * @throws RemoteException
	 *             if there is a communications error.
	 */
	public String getIdentifier() throws ServiceException, RemoteException;

}
