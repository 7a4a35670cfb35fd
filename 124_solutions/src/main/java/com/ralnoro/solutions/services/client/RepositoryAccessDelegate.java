/*
 * Client-side facade over the repository EJB. Each operation uses the local interface when the
 * delegate was built with isLocal true and the remote one otherwise, forwards the same arguments,
 * and turns SASServicesException and RemoteException into ServiceClientException. The local bean
 * is looked up once per delegate and cached, while the remote one is requested from BaseDelegate's
 * getEJBObject on each call. Interface Class objects are loaded by name on first use and kept in
 * static fields shared by all instances.
 */
package com.ralnoro.solutions.services.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.dav.ejbs.interfaces.RepositoryAccess;
import com.ralnoro.solutions.services.dav.ejbs.interfaces.RepositoryAccessLocal;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.util.EJBFactory;
import com.ralnoro.solutions.util.EJBFactoryException;

import java.rmi.RemoteException;

public class RepositoryAccessDelegate extends BaseDelegate {
	/**
	 * Filled on the first getLocalEJB call; being transient, it is not carried if the delegate is
	 * serialized.
	 */
	private transient RepositoryAccessLocal repositoryAccessLocal = null;
	/**
	 * Fixed at construction; the no-argument constructor leaves it false, which selects the remote
	 * path.
	 */
	private boolean isLocal = false;
	/**
	 * These static fields stay null until getEJB or getLocalEJB first loads the class they hold.
	 */
	static Class classRepositoryAccessHome;
	static Class classRepositoryAccess;
	static Class classRepositoryAccessLocalHome;

	public RepositoryAccessDelegate() {
		super();
	}

	public RepositoryAccessDelegate(boolean isLocal) {
		super();
		this.isLocal = isLocal;
	}

	public void createContent(ContentDTO content, String entityKey) throws ServiceClientException {
		createContent(new SecurityDTO(entityKey), content);
	}

	public void createContent(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		try {
			if (isLocal) {
				getLocalEJB().createContent(user, content);
			} else {
				getEJB().createContent(user, content);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public void updateContent(ContentDTO content, String entityKey) throws ServiceClientException {
		updateContent(new SecurityDTO(entityKey), content);
	}

	public void updateContent(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		try {
			if (isLocal) {
				getLocalEJB().updateContent(user, content);
			} else {
				getEJB().updateContent(user, content);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public void removeContent(ContentDTO content, String entityKey) throws ServiceClientException {
		removeContent(new SecurityDTO(entityKey), content);
	}

	public void removeContent(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		try {
			if (isLocal) {
				getLocalEJB().removeContent(user, content);
			} else {
				getEJB().removeContent(user, content);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public ContentDTO getContent(ContentDTO content, String entityKey) throws ServiceClientException {
		return getContent(new SecurityDTO(entityKey), content);
	}

	public ContentDTO getContent(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		// Defaults forceRefresh to false.
		return getContent(user, content, false);
	}

	public ContentDTO getContent(SecurityDTO user, ContentDTO content, boolean forceRefresh) throws ServiceClientException {
		try {
			if (isLocal) {
				return getLocalEJB().getContent(user, content, forceRefresh);
			} else {
				return getEJB().getContent(user, content, forceRefresh);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public void createFolderPath(ContentDTO content, String entityKey) throws ServiceClientException {
		createFolderPath(new SecurityDTO(entityKey), content);
	}

	public void createFolderPath(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		try {
			if (isLocal) {
				getLocalEJB().createFolderPath(user, content);
			} else {
				getEJB().createFolderPath(user, content);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	/**
	 * Takes entityKey before content, the reverse order of the other entity-key overloads.
	 */
	public boolean contentExists(String entityKey, ContentDTO content) throws ServiceClientException {
		return contentExists(new SecurityDTO(entityKey), content);
	}

	public boolean contentExists(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		try {
			if (isLocal) {
				return getLocalEJB().contentExists(user, content);
			} else {
				return getEJB().contentExists(user, content);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public void duplicateContent(SecurityDTO user, ContentDTO content, String newID) throws ServiceClientException {
		try {
			if (isLocal) {
				getLocalEJB().duplicateContent(user, content, newID);
			} else {
				getEJB().duplicateContent(user, content, newID);
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	public String getDavFileServletURL() throws ServiceClientException {
		try {
			if (isLocal) {
				return getLocalEJB().getDavFileServletURL();
			} else {
				return getEJB().getDavFileServletURL();
			}
		} catch (SASServicesException e) {
			throw new ServiceClientException(e);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	/**
	 * Each Class object is loaded once; the assignment inside each conditional stores the loaded
	 * class in the static field for later calls.
	 */
	private RepositoryAccess getEJB() throws ServiceClientException {
		try {
			return (RepositoryAccess) getEJBObject(
					classRepositoryAccessHome == null ? classRepositoryAccessHome = loadClass("com.ralnoro.solutions.services.dav.ejbs.interfaces.RepositoryAccessHome")
							: classRepositoryAccessHome,
					classRepositoryAccess == null ? classRepositoryAccess = loadClass("com.ralnoro.solutions.services.dav.ejbs.interfaces.RepositoryAccess")
							: classRepositoryAccess);
		} catch (RemoteException e) {
			throw new ServiceClientException(e);
		}
	}

	private RepositoryAccessLocal getLocalEJB() throws ServiceClientException {
		try {
			if (repositoryAccessLocal == null) {
				// Looked up through the EJBFactory singleton and cached, so later calls on this
				// delegate reuse the same instance.
				repositoryAccessLocal = (RepositoryAccessLocal) EJBFactory.getInstance().createLocalEJB(
						classRepositoryAccessLocalHome == null ? classRepositoryAccessLocalHome = loadClass("com.ralnoro.solutions.services.dav.ejbs.interfaces.RepositoryAccessLocalHome")
								: classRepositoryAccessLocalHome);
			}

			return repositoryAccessLocal;
		} catch (EJBFactoryException e) {
			throw new ServiceClientException(e);
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error that the
	 * ServiceClientException wrapping in the callers does not catch.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
