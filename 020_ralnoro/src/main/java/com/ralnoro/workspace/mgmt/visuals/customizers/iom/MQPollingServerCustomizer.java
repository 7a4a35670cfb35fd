/*
 * Creates a logical server and its start-up transformation for the root server component, but only
 * when no other component already uses that server. initialize finds the LogicalServer prototype
 * among the root's association properties and creates a LogicalServer named from the root. It
 * turns the prototype's properties into editable fields in m_iomProps, then builds a
 * Transformation and a ServiceType and links them, the root and the server together. It finally
 * adds the transformation's own properties as fields. moveDataToStore writes only when a server
 * was created, and moveDataToView fills the fields and then removes the enclosing folder from its
 * container.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Container;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JComponent;

public class MQPollingServerCustomizer extends IOMCustomizer {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The server built by initialize; it stays null when initialize returns early, and
	 * moveDataToStore then writes nothing.
	 */
	private LogicalServer m_logServer;
	private Transformation m_logServerTrans;
	private Prototype m_lsProto;
	private Prototype m_lsTransProto;

	public MQPollingServerCustomizer(Root root, List groupPropertiesList, int viewType) {
		super(root, groupPropertiesList, viewType);
	}

	@Override
	protected void initialize() {
		AssociationProperty prop;

		try {
			// The list is created before any early return, so later calls find an empty list
			// rather than null.
			m_iomProps = new IOMPropertyList();


			// if other components already use this server, don't add a
			// logical server
			try {
				// A non-empty used-by list means the server already serves other components, so no
				// logical server is built and m_logServer stays null.
				if (((ServerComponent) m_root).getUsedByComponents().size() > 0)
					return;
			} catch (MdException mde) {
				MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
				return;
			} catch (RemoteException re) {
				// A remote failure here is only logged, and creation goes ahead as if the server
				// were unused.
				Workspace.getDefaultLogger().error("", re);
			}


			// locate the Logical Server prototype
			m_lsProto = null;
			m_lsTransProto = null;
			List protos;

			// Only the first association property of metadata type LogicalServer is examined; the
			// break below ends the search even when it has no matching prototype.
			for (int i = 0; i < m_propList.size(); i++) {
				if (m_propList.get(i) instanceof AssociationProperty
						&& ((AssociationProperty) m_propList.get(i)).getMetadataType().equals("LogicalServer")) {
					prop = (AssociationProperty) m_propList.get(i);
					try {
						protos = prop.getAssociatedPrototypes();
						for (int j = 0; j < protos.size(); j++) {
							if (protos.get(j) instanceof Prototype
									&& ((Prototype) protos.get(j)).getMetadataType().equals("LogicalServer")) {
								m_lsProto = (Prototype) protos.get(j);
								break;
							}
						}
					} catch (MdException mde) {
						MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
					} catch (RemoteException re) {
						Workspace.getDefaultLogger().error("", re);
					}

					break;
				}
			}

			// Without a LogicalServer prototype nothing is created and the field list stays empty.
			if (null == m_lsProto)
				return;

			// create a Logical Server
			String lsName = m_root.getName() + " - " + IOMProperty.getDisplayString(1, m_lsProto.getName());

			m_logServer = (LogicalServer) Workspace.getMdFactory().createComplexMetadataObject(
					(MdObjectStore) m_root.getObjectStore(), null, lsName, "LogicalServer", m_root.getRepositoryID(),
					null);

			try {
				PropertyGroup pGroup;
				List props;

				pGroup = m_lsProto.getPrimaryPropertyGroup();
				props = pGroup.getGroupedProperties();
				int idx = 0;
				// Every property other than a Transformation association becomes an editable field
				// of the new logical server; that association only supplies the transformation
				// prototype.
				while (idx < props.size()) {
					try {
						if (props.get(idx) instanceof AssociationProperty
								&& ((AssociationProperty) props.get(idx)).getMetadataType()
										.equals("Transformation")) {
							protos = ((AssociationProperty) props.get(idx)).getAssociatedPrototypes();
							for (int j = 0; j < protos.size(); j++) {
								if (protos.get(j) instanceof Prototype
										&& ((Prototype) protos.get(j)).getMetadataType().equals("Transformation")) {
									m_lsTransProto = (Prototype) protos.get(j);
									break;
								}
							}
						} else {
							if (props.get(idx) instanceof AbstractProperty)
								m_iomProps.add(new IOMProperty(m_logServer, (AbstractProperty) props.get(idx), m_viewType));
						}
					} catch (IOMProperty.IllegalPropertyTypeException ipe) {
						// A DummyProperty that cannot be wrapped is skipped quietly; any other
						// unwrappable property shows an error dialog and the loop moves on.
						if (!(props.get(idx) instanceof Property)
								|| (!((Property) props.get(idx)).getPropertyName().equals("DummyProperty"))) {
							MessageUtil.displayDetailsMessage(
									IOMProperty.getDisplayString(0,
											"MachineList.Error.PropertyError.Message.xmlKey.txt"),
									0, 2, (JComponent) null);
						}
					}

					idx++;
				}
			} catch (MdException mde) {
				MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

			// Without a transformation prototype the server keeps its fields but gets no
			// transformation, service type, class identifier or links.
			if (null == m_lsTransProto)
				return;

			m_logServerTrans = (Transformation) Workspace.getMdFactory().createComplexMetadataObject(
					(MdObjectStore) m_root.getObjectStore(), null,
					IOMProperty.getDisplayString(1, m_lsTransProto.getName()), "Transformation",
					m_root.getRepositoryID(), null);

			ServiceType sType = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject(
					(MdObjectStore) m_root.getObjectStore(), null, "Logical IOM Server", "ServiceType",
					m_root.getRepositoryID(), null);

			try {
				List protoProps;

				protoProps = m_lsProto.getPrimaryPropertyGroup().getGroupedProperties();

				// The class identifier comes from the default value of the matching attribute
				// property; if none matches, it is not set.
				for (int idx = 0; idx < protoProps.size(); idx++) {
					if (protoProps.get(idx) instanceof AttributeProperty
							&& ((AttributeProperty) protoProps.get(idx)).getPropertyName().equals("ClassIdentifer")) {
						m_logServer.setClassIdentifier(((AttributeProperty) protoProps.get(idx)).getDefaultValue());
						break;
					}
				}

				// These links tie the root, the service type and the transformation to the server;
				// if one call throws, the links after it are skipped.
				m_logServer.getUsingComponents().add(m_root);
				m_logServer.getServiceTypes().add(sType);
				m_logServer.getInitProcesses().add(m_logServerTrans);
			} catch (MdException mde) {
				MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

			try {
				PropertyGroup pGroup;
				List props;

				pGroup = m_lsTransProto.getPrimaryPropertyGroup();
				props = pGroup.getGroupedProperties();
				// Login associations get a LoginProperty; every other property is wrapped as a
				// plain field, and properties that cannot be wrapped are dropped without a
				// message.
				for (int idx = 0; idx < props.size(); idx++) {
					try {
						IOMProperty iomProp;

						if (props.get(idx) instanceof AssociationProperty
								&& ((AssociationProperty) props.get(idx)).getMetadataType().equals("Login")) {
							iomProp = new LoginProperty(m_logServerTrans, (AssociationProperty) props.get(idx),
									m_viewType);
						} else
							iomProp = new IOMProperty(m_logServerTrans, (AbstractProperty) props.get(idx), m_viewType);
						m_iomProps.add(iomProp);
					} catch (IOMProperty.IllegalPropertyTypeException ipe) {
					}
				}
			} catch (MdException mde) {
				MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}
		} catch (RemoteException re) {
			// Remote failures outside the inner handlers, such as while reading names or creating
			// objects, end initialization here.
			Workspace.handleRemoteException(re);
		}
	}

	protected void layoutWidgets() {
	}

	@Override
	public void moveDataToStore() throws MdException, RemoteException {
		// Nothing was created, so there is no server or transformation to write.
		if (m_logServer == null) {
			return;
		}

		super.moveDataToStore();


	}

	/**
	 * Fill the dialog with data from the metadata components
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public void moveDataToView() throws MdException, RemoteException {
		// Move the data from the metadata properties to the dialog
		if (m_iomProps != null) {
			super.moveDataToView();
		}

		// remove the Logical server folder
		Container grandpa = getParent().getParent();
		Component[] comps = grandpa.getComponents();

		for (int i = 0; i < comps.length; i++) {
			if (comps[i] == getParent()) {
				grandpa.remove(comps[i]);
				break;
			}
		}
	}
}
