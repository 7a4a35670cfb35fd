package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/** DisplayProcessorInterface is the interface for the display aspect of a Public Object: what a client shows of it.
 */
public interface DisplayProcessorInterface extends ProcessorInterface {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.DisplayProcessorInterface";

	/** @return the date the associated PublicObject was created.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException;

	/** @return the description of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public String getDescription() throws ServiceException, RemoteException;

	/** @return the icon of the type of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public Object getIcon() throws ServiceException, RemoteException;

	/** @return the keywords of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getKeywords() throws ServiceException, RemoteException;

	/** @return the date the associated PublicObject was last modified.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException;

	/** @return the name of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public String getName() throws ServiceException, RemoteException;

	/** @return the path to show for the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public String getPath() throws ServiceException, RemoteException;

	/** @return the parties responsible for the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException;

	/** @return the type of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public String getType() throws ServiceException, RemoteException;
}
