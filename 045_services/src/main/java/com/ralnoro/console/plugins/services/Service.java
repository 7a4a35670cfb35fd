/*
 * Wraps a ServiceComponent metadata object as an Element with lookup helpers and persistence. One
 * constructor creates a new ServiceComponent through the metadata factory and attaches it to a
 * tree; the other wraps an existing one. isService is the test the selection tab uses: a
 * ServiceComponent declaring a service type whose interface name equals SERVICE_TYPE. persist
 * writes the metadata, then rebinds the wrapper to the owning store's copy when that store is an
 * MdObjectStore.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JFrame;

public class Service extends Element {
	private String _repositoryId;

	public static final String SERVICE_TYPE = "com.ralnoro.services.RemoteServiceInterface"; //$NON-NLS-1$

	private JFrame _parentFrame;

	/**
	 * The tree must be non-null or IllegalArgumentException is thrown without a message.
	 * repositoryId must have at least nine characters, because the first nine are cut off to form
	 * an argument to the factory.
	 */
	public Service(String repositoryId, com.ralnoro.metadata.remote.Tree tree, MdObjectStore mdObjectStore)
			throws MdException {
		super(null, mdObjectStore);
		if (tree == null) {
			throw new IllegalArgumentException();
		}
		try {
			_repositoryId = repositoryId;
			ServiceComponent serviceComponent = (ServiceComponent) Workspace.getMdFactory()
					.createComplexMetadataObject(mdObjectStore, null, "", //$NON-NLS-1$
							"ServiceComponent", //$NON-NLS-1$
							_repositoryId.substring(9), null);
			// The new component is placed in the given tree before it becomes this element.
			serviceComponent.getTrees().add(tree);
			setElement(serviceComponent);
		} catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	/**
	 * Performs no checks; the component and id are taken as given.
	 */
	public Service(String repositoryId, MdObjectStore mdObjectStore, ServiceComponent serviceComponent) {
		super(serviceComponent, mdObjectStore);
		_repositoryId = repositoryId;
	}

	public static final String getIconFileName() {
		return RB.getStringResource("Service.image"); //$NON-NLS-1$
	}

	/**
	 * isNew selects the "new" variant of the icon built by Util instead of the plain resource
	 * icon.
	 */
	public static final Icon getIcon(int sizeInPixels, boolean isNew) {
		String iconName = getIconFileName();
		return isNew ? Util.getNewIcon(iconName, sizeInPixels) : Resources.getImageIcon(iconName, sizeInPixels);
	}

	/**
	 * Returns null when the wrapped element is not a ServiceComponent.
	 */
	public final ServiceComponent getServiceComponent() {
		ServiceComponent serviceComponent = null;
		Root root = getElement();
		if (root instanceof ServiceComponent) {
			serviceComponent = (ServiceComponent) root;
		}
		return serviceComponent;
	}

	public final Property getProperty(String propertyName) throws MdException {
		return getProperty(propertyName, getServiceComponent());
	}

	/**
	 * Linear scan that returns the first property whose name equals propertyName. Properties with
	 * null names are skipped, and a null service component or no match gives null.
	 */
	public static final Property getProperty(String propertyName, ServiceComponent serviceComponent)
			throws MdException {
		Property property = null;
		String aPropertyName = null;
		try {
			if (serviceComponent != null) {
				Iterator iter = serviceComponent.getProperties().iterator();
				Object o = null;
				while (iter.hasNext()) {
					o = iter.next();
					if (o instanceof Property) {
						aPropertyName = ((Property) o).getPropertyName();
						if (aPropertyName != null && aPropertyName.equals(propertyName)) {
							property = (Property) o;
							break;
						}
					}
				}
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}
		return property;
	}

	public final JFrame getParentFrame() {
		return _parentFrame;
	}

	public final void setParentFrame(JFrame jFrame) {
		_parentFrame = jFrame;
	}

	/**
	 * Calls the result of getServiceComponent directly, so the element must be a ServiceComponent.
	 */
	public Prototype getPrototype() throws MdException, RemoteException {
		return (Prototype) getServiceComponent().getUsingPrototype();
	}

	public final String getContext() {
		return _repositoryId;
	}

	/**
	 * False for null or any non-ServiceComponent; otherwise it stops at the first service type
	 * whose interface name matches.
	 */
	public static final boolean isService(DeployedComponent deployedComponent) throws MdException {
		boolean isService = false;
		if (deployedComponent instanceof ServiceComponent) {
			try {
				Iterator iter = deployedComponent.getServiceTypes().iterator();
				Object o = null;
				ServiceType serviceType = null;
				String interfaceName = null;
				while (iter.hasNext()) {
					o = iter.next();
					if (o instanceof ServiceType) {
						serviceType = (ServiceType) o;
						interfaceName = serviceType.getInterfaceName();
						if (SERVICE_TYPE.equals(interfaceName)) {
							isService = true;
							break;
						}
					}
				}
			} catch (RemoteException e) {
				throw new MdException(e);
			}
		}
		return isService;
	}

	public void persist() throws MdException {
		try {
			ServiceComponent serviceComponent = getServiceComponent();
			if (serviceComponent != null) {
				// Metadata is written to the current store first; the owning store is consulted
				// only afterwards.
				serviceComponent.updateMetadataAll();
				MdObjectStore mdObjectStore = getMdObjectStore();
				if (mdObjectStore != null) {
					MdStore rootStore = mdObjectStore.getOwningStore();
					if (rootStore instanceof MdObjectStore) {
						// Looks up the same FQID in the owning store and switches both element and
						// store to it, so later calls act on that store's copy.
						setElement((Root) rootStore.getObject(serviceComponent.getFQID()));
						setMdObjectStore((MdObjectStore) rootStore);
						rootStore.updatedMetadataAll();
					}
				}
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}
	}
}
