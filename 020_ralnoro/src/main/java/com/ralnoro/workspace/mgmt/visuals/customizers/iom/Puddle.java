/*
 * Holds one puddle, a metadata Group within a pool tree, as an entry of a list model. It is edited
 * through a modal dialog. The constructor creates a new Group when none is given, wraps the
 * prototype's properties (Login associations as LoginProperty), remembers the Name field and reads
 * the current values. setInitialValue must run before OK is pressed so that names can be checked
 * for duplicates. Puddles compare and print by name.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

public class Puddle extends ListPropertyDialogImpl {

	/**
	 * Becomes null after delete.
	 */
	private Group m_group;
	private IOMProperty m_name;
	private IOMPropertyList m_pudProps;
	/**
	 * Names of every puddle in the model when setInitialValue ran, possibly including this one's
	 * own name.
	 */
	private List m_rgNames;
	private Tree m_pool;
	private boolean m_editMode;
	private boolean m_new;
	/**
	 * Set only when OK succeeds in edit mode.
	 */
	private boolean m_updated;
	private boolean m_nameChanged;

	public Puddle(Tree pool, Prototype pudProto, int viewType) {
		this(pool, null, pudProto, viewType);
	}

	public Puddle(Tree pool, Group pudGroup, Prototype pudProto, int viewType) {
		super();
		try {
			m_pool = pool;
			m_group = pudGroup;
			m_pudProps = new IOMPropertyList();
			if (m_group == null) {
				m_new = true;
				// A new group starts with an empty name in the pool's object store and repository.
				m_group = (Group) Workspace.getMdFactory().createComplexMetadataObject(
						(MdObjectStore) m_pool.getObjectStore(), null, "", "Group", m_pool.getRepositoryID(), null);
			} else
				m_new = false;
			try {
				List  propList = pudProto.getPrimaryPropertyGroup().getGroupedProperties();
				for (int i = 0; i < propList.size(); i++)
					try {
						IOMProperty iomProp;
						AbstractProperty absProp = (AbstractProperty)propList.get(i);
						if (absProp instanceof AssociationProperty
								&& ((AssociationProperty) absProp).getMetadataType().equals("Login"))
							iomProp = new LoginProperty(m_group, (AssociationProperty) absProp, viewType);
						else {
							iomProp = new IOMProperty(m_group, (AbstractProperty) propList.get(i), viewType);
							// Only a non-Login property named Name becomes the name field.
							if (iomProp.getPropertyName().equals("Name"))
								m_name = iomProp;
						}
						m_pudProps.add(iomProp);
					} catch (IOMProperty.IllegalPropertyTypeException ipte) {
					}
			} catch (MdException mde) {
                MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
			} catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
			}

			// Values are read only after every property has been wrapped.
			for (int i = 0; i < m_pudProps.size(); i++)
				m_pudProps.get(i).readProperty();
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Each property is deleted before the group; afterwards getGroup returns null.
	 */
	public void delete() {
		try {
			for (int i = 0; i < m_pudProps.size(); i++)
				m_pudProps.get(i).deleteProperty();
			m_pool.getObjectStore().deleteObject(m_group);
			m_group = null;
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Puddles are equal when their names match, for example two puddles both named "A".
	 */
	public boolean equals(Object puddle) {
		if (puddle instanceof Puddle) {
			if (toString().equals(puddle.toString()))
				return true;
			else
				return false;
		} else
			return false;
	}

	public WAStandardDialog getDialog(Dialog owner, int button) {
		WAPanel panel = new WAPanel();
		panel.add(m_pudProps.getPropertiesPanel());
		// The name at dialog creation is the baseline for detecting a rename.
		final Object origName = (m_name != null) ? m_name.getDataValue() : null;
		m_dialog = new WAStandardDialog(owner, "", true, panel) {
			private static final long serialVersionUID = 1L;

			protected boolean onOK() {
				m_name.updateProperty();
				if (((String) m_name.getDataValue()).trim().length() == 0) {
					JOptionPane.showMessageDialog(m_dialog.getOwner(), IOMProperty.getDisplayString(
							0, "PuddleDialog.Error.NameFieldRequired.Message.xmlKey.txt"),
							IOMProperty.getDisplayString(0,
									"PuddleDialog.Error.NameFieldRequired.Title.xmlKey.txt"), JOptionPane.OK_OPTION);
					return false;
				}
				m_nameChanged = !m_name.getDataValue().equals(origName);
				// A new puddle named "A" is refused when "A" exists, and so is an edit renaming to
				// an existing "B". An edit that keeps "A" is allowed even though "A" is in the
				// list.
				if ((m_rgNames.contains(m_name.getDataValue()))
						&& ((!m_editMode) || (m_nameChanged))) {
					JOptionPane.showMessageDialog(m_dialog.getOwner(), IOMProperty.getDisplayString(
							0, "PuddleDialog.Error.Duplicate.Message.xmlKey.txt"),
							IOMProperty.getDisplayString(0,
									"PuddleDialog.Error.Duplicate.Title.xmlKey.txt"), JOptionPane.OK_OPTION);
					return false;
				}
				// Properties are written back only after both checks pass.
				updatePuddle();
				if (m_editMode)
					m_updated = true;
				return super.onOK();
			}
		};
		m_dialog.setHelpProduct("templatedata");
		m_dialog.setHelpTopic("puddle");
		// Button 0 means new and 1 means edit; any other value leaves the title empty and the mode
		// unchanged.
		if (0 == button) {
			m_dialog.setTitle(IOMProperty.getDisplayString(0,
					"PuddleDialog.New.Title.xmlKey.txt"));
			m_editMode = false;
		} else if (1 == button) {
			m_dialog.setTitle(IOMProperty.getDisplayString(0,
					"PuddleDialog.Edit.Title.xmlKey.txt"));
			m_editMode = true;
		}
		return m_dialog;
	}

	public Group getGroup() {
		if (m_group == null)
			updatePuddle();
		return m_group;
	}

	public String getName() {
		return (String) m_name.getDataValue();
	}

	public Object getValue() {
		return this;
	}

	public boolean isNew() {
		return m_new;
	}

	public boolean isUpdated() {
		return m_updated;
	}

	public void Reset() {
		for (int i = 0; i < m_pudProps.size(); i++)
			m_pudProps.get(i).resetProperty();
	}

	/**
	 * The value must be a DefaultListModel of Puddle; its names are copied once here.
	 */
	public void setInitialValue(Object value) {
		DefaultListModel model = (DefaultListModel) value;
		m_rgNames = new ArrayList();
		for (int i = 0; i < model.size(); i++)
			m_rgNames.add(((Puddle) model.get(i)).getName());
	}

	public String toString() {
		return getName();
	}
	
	public void updatePuddle() {
		for (int i = 0; i < m_pudProps.size(); i++)
			m_pudProps.get(i).writeProperty();
	}
}
