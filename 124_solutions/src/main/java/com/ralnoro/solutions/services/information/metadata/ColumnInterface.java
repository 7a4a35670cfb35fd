/*
 * Declares read-only accessors for a column's metadata: its name, its SAS name, type, format and
 * informat, and its summary role. Each accessor declares both RemoteException and
 * ServiceException. OMRColumn implements them by delegating to a repository Column.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

public interface ColumnInterface extends MetadataInterface {

	public abstract String getColumnName()
		throws java.rmi.RemoteException, ServiceException;

	public abstract String getSASColumnName()
		throws java.rmi.RemoteException, ServiceException;

	public abstract String getSASColumnType()
		throws java.rmi.RemoteException, ServiceException;

	public abstract String getSASFormat()
		throws java.rmi.RemoteException, ServiceException;

	public abstract String getSASInformat()
		throws java.rmi.RemoteException, ServiceException;

	public abstract String getSummaryRole()
		throws java.rmi.RemoteException, ServiceException;

}
