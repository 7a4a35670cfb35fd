package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JList;

import org.w3c.dom.Document;

public class PropertiesPropertyView extends WAPropertyTab
{
	protected Root m_root;
	protected PropertyGroup m_group;
	protected Component m_defaultFocusComponent;
	protected WAPropertyTab m_primaryCustomView;
	protected List m_pairList;
	protected List m_simpleCustomViewList;
	protected List m_advancedCustomViewList;
	protected List m_assocPropertyCompList;
	protected Prototype m_prototype;
	private MdObjectStore m_sasPasswordStore;
	private MdObjectStore m_xmlLibraryFileStore;
	private Login m_currentLogin;
	private Login m_selectedLogin;

	protected class AssocPropertyComponentPair
	{
		public AssociationProperty m_property;
		public JComponent m_component;

		public AssocPropertyComponentPair(AssociationProperty property, JComponent component)
		{
			m_property = property;
			m_component = component;
		}
	}
	
	protected class PropertyComponentPair
	{
		public AbstractProperty m_property;
		public JComponent m_component;

		public PropertyComponentPair(AbstractProperty property)
		{
			this(property, null);
		}

		public PropertyComponentPair(AbstractProperty property,
			JComponent component)
		{
			m_property = property;
			m_component = component;
		}
	}

	/**
	 * A primary custom view handles navigation alone. Otherwise every simple view is notified
	 * before this view refreshes its own properties.
	 */
	public void onNext()
	{
		if (m_primaryCustomView != null)
		{
			m_primaryCustomView.onNext();
			return;
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			scView.onNext();
		}

		try
		{
			setViewProperties();
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	public void onBack()
	{
		if (m_primaryCustomView != null)
		{
			m_primaryCustomView.onBack();
			return;
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			scView.onBack();
		}

		try
		{
			setViewProperties();
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	/**
	 * Also selects the first entry of a list or dual-selector source list, so the focused
	 * component does not start with nothing selected.
	 */
	private void _requestFocusOnComponent(JComponent component)
	{
		setDefaultFocusComponent(component);
		if (component instanceof javax.swing.JList)
		{
			JList list = (JList) component;
			list.setSelectedIndex(0);
		}
		if (component instanceof DualListSelector)
		{
			JList sourceList = (JList) ((DualListSelector) component).getSourceComponent();
			sourceList.setSelectedIndex(0);
		}
	}

	/**
	 * Uses identity comparison to find the property's component. Attribute and Property entries
	 * are searched in m_pairList, association entries in m_assocPropertyCompList.
	 */
	private void _requestFocusOnPropertyComponent(AbstractProperty abstractProperty)
	{
		if (abstractProperty instanceof AttributeProperty || abstractProperty instanceof Property)
		{
			for (int propIndex = 0; propIndex < m_pairList.size(); propIndex++)
			{
				PropertyComponentPair pcPair =
					(PropertyComponentPair) m_pairList.get(propIndex);
				if (pcPair.m_property == abstractProperty)
				{
					_requestFocusOnComponent(pcPair.m_component);
					break;
				}
			}
		}
		if (abstractProperty instanceof AssociationProperty)
		{
			for (int propIndex = 0; propIndex < m_assocPropertyCompList.size(); propIndex++)
			{
				AssocPropertyComponentPair apcPair = 
					(AssocPropertyComponentPair) m_assocPropertyCompList.get(propIndex);
				if (apcPair.m_property == abstractProperty)
				{
					_requestFocusOnComponent(apcPair.m_component);
					return;
				}
			}
		}
	}
	
	/**
	 * A non-null focus component from a simple custom view takes precedence over the primary view
	 * and the stored default. When simple views are present, the last view's result is used even
	 * if it is null.
	 */
	public Component getDefaultFocusComponent()
	{
		Component comp = m_defaultFocusComponent;
		
		if (m_primaryCustomView != null)
		{
			comp = m_primaryCustomView.getDefaultFocusComponent();
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			comp = scView.getDefaultFocusComponent();
			if (comp != null)
				break;
		}
		
		return comp;
	}
	
	public void setDefaultFocusComponent(Component component)
	{
		m_defaultFocusComponent = component;
	}
	
	/**
	 * Accepts ASCII letters, underscore and, except in first position, digits. Only the first byte
	 * of the platform-default encoding is checked, so for a multi-byte character only its lead
	 * byte decides.
	 */
	private boolean _isLibrefChar(char ch, boolean bIsFirstChar)
	{
		String strChar = String.valueOf(ch);
		Byte byteChar = new Byte(strChar.getBytes()[0]);
		int asciiValue = byteChar.intValue();
		
		boolean bIsLibrefChar = false;
		
		if ((asciiValue >= 65) && (asciiValue <= 90))
			bIsLibrefChar = true;
		else if ((asciiValue >= 97) && (asciiValue <= 122))
			bIsLibrefChar = true;
		else if (asciiValue == 95)
			bIsLibrefChar = true;
		else if ((asciiValue >= 48) && (asciiValue <= 57))
		{
			if (!bIsFirstChar)
				bIsLibrefChar = true;
		}
		
		return bIsLibrefChar;
	}
	
	/**
	 * Builds the summary text. A primary custom view replaces the whole summary. Otherwise the
	 * order is: simple custom views, attribute properties, root Property objects, associations,
	 * then advanced custom views. Returns null only when a RemoteException escapes to the outer
	 * handler.
	 */
	public String createFinishString()
	{

		try
		{
			String strFinish = "";

			if (m_primaryCustomView != null)
			{
				strFinish += m_primaryCustomView.createFinishString();
				return strFinish;
			}

			for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
			{
				WAPropertyTab scView =
					(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
				strFinish += scView.createFinishString();
			}
		
			// Stays an empty list if the recursive lookup fails, so the property sections then add
			// nothing.
			List propertyList = new Vector();
			try
			{
				propertyList = PrototypeUtil.getAllPropertiesRecursive(m_group);
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			// Properties owned by any custom-view group, including m_group itself, are removed
			// here because those views render them on their own.
			try {
				List groupList = new Vector();
				groupList.add(m_group);
				groupList.addAll(PrototypeUtil.getAllGroupsRecursive(m_group));
				for (int groupIndex = 0; groupIndex < groupList.size(); groupIndex++)
				{
					PropertyGroup group = (PropertyGroup) groupList.get(groupIndex);
					if (PrototypeUtil.isPrimaryCustomViewGroup(group) ||
						PrototypeUtil.isSimpleCustomViewGroup(group) ||
						PrototypeUtil.isAdvancedCustomViewGroup(group))
					{
						List groupPropertyList = group.getGroupedProperties();
						propertyList.removeAll(groupPropertyList);
					}
				}
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

			for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
			{
				AbstractProperty prop = (AbstractProperty) propertyList.get(propIndex);
				if (prop.getIsVisible() == 0) continue;
				if (prop instanceof AttributeProperty)
				{
					AttributeProperty property = (AttributeProperty) prop;
					String strDisplayName = PrototypeUtil.getDisplayString(property.getName(), m_prototype);
					String strValue = "";
					try
					{
						// Getter found by reflection: "get" plus the property name; no such public
						// no-arg method on the root's class leaves the value empty and the
						// property is skipped.
						String strMethod = "get" + property.getPropertyName();
						Object[] args = new Object[0];
						Class[] classes = new Class[0];
						Method method = m_root.getClass().getMethod(strMethod, classes);
						
						try
						{
							// Only String, Integer and null results are turned into text; any
							// other return type leaves the value empty and the property is not
							// listed.
							Object result = method.invoke(m_root, args);
							if (result == null)
								strValue = "";
							else if (result instanceof String)
								strValue = (String) result;
							else if (result instanceof Integer)
								strValue = String.valueOf(((Integer) result).intValue());
							else if (result.getClass() == int.class)
								strValue = String.valueOf(result);
						}
						catch (InvocationTargetException exc) { }
						catch (IllegalAccessException exc) { }
						catch (IllegalArgumentException exc) { }
					}
					catch (NoSuchMethodException exc) { }
						
					try
					{
						PropertyType type = property.getOwningType();
						
						// Boolean columns stored as "1"/"0" are shown as localized Yes/No labels
						// before any stored-configuration mapping is applied.
						if (type.getSQLType() == Types.BIT)
						{
							if (strValue.equals("1"))
								strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt"));
							if (strValue.equals("0"))
								strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt"));
						}
	
						// When the type carries stored XML configuration, the raw value is mapped
						// through it to a display name; values with no entry stay unchanged.
						if (type.getStoredConfiguration() != null)
						{
							TextStore text =
								(TextStore) type.getStoredConfiguration();
							strValue = getDisplayName(text.getStoredText(), strValue);
						}
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
					}
					catch (RemoteException re) {
						Workspace.getDefaultLogger().error("", re);
					}
					
					// Attribute properties with an empty value are left out of the summary
					// entirely.
					if (strValue.length() > 0)
					{
						strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
						// A blank line follows only when the last entry of the combined property
						// list is written, so the extra newline can be missing if that entry is
						// skipped or is not an attribute.
						if (propIndex == propertyList.size() -1)
						{
							strFinish += "\n";
						}
					}
				}
			}
	
			try
			{
				// Outer loop runs over the root's actual Property objects, and each one is matched
				// by property name against the visible prototype properties. Output follows the
				// root's order, not the prototype's.
				List propertiesList = m_root.getProperties();
				for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
				{
					Property property = (Property) propertiesList.get(propIndex);
					for (int pIndex = 0; pIndex < propertyList.size(); pIndex++)
					{
						AbstractProperty prop =
							(AbstractProperty) propertyList.get(pIndex);
						if (prop.getIsVisible() == 0) continue;
						if (prop instanceof Property)
						{
							Property p = (Property) prop;
							if (property.getPropertyName().equals(p.getPropertyName()))
							{
								String strDisplayName = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
								// The root property's default value is what gets shown here.
								String strValue = property.getDefaultValue();
								PropertyType type = property.getOwningType();
								if (type.getSQLType() == Types.BIT)
								{
									if (strValue.equals("1"))
										strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt"));
									if (strValue.equals("0"))
										strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt"));
								}

								if (type.getStoredConfiguration() != null)
								{
									TextStore text =
										(TextStore) type.getStoredConfiguration();
									strValue = getDisplayName(text.getStoredText(), strValue);
								}

								if (strValue.length() > 0)
								{
									strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
									if (pIndex == propertyList.size() -1)
									{
										strFinish += "\n";
									}
								}
								// Stops after the first name match, so a duplicate name in the
								// prototype list is listed only once.
								break;
							}
						}
					}
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}
	
			for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
			{
				AbstractProperty prop = (AbstractProperty) propertyList.get(propIndex);
				if (prop.getIsVisible() == 0) continue;
				if (prop instanceof AssociationProperty)
				{
					AssociationProperty property = (AssociationProperty) prop;
					String strDisplayName = PrototypeUtil.getDisplayString(property.getName(), m_prototype);

					String strValue = "";
					try
					{
						// Association getters are plural, so "s" is added unless the name already
						// ends with it; for example "Tables" stays, "Table" becomes "getTables".
						String strMethod = "get" + property.getAssociationName();
						if (!strMethod.endsWith("s"))
							strMethod += "s";

						Object[] args = new Object[0];
						Class[] classes = new Class[0];
						Method method = m_root.getClass().getMethod(strMethod, classes);

						try
						{
							Object result = method.invoke(m_root, args);
							// A null result or an empty list skips the property, so no label is
							// written. A lookup or invocation failure still writes the label with
							// an empty value.
							if (result == null) continue;
							if (result instanceof AssociationList)
							{
								AssociationList objectsList = (AssociationList) result;
								for (int objIndex = 0; objIndex < objectsList.size(); objIndex++)
								{
									Object obj = objectsList.get(objIndex);
									Root root = (Root) obj;

									// Files are listed only when they belong to this XML association
									if (!(root.getCMetadataType().equals("File") &&
										!_isAssociationPropertyForXMLFile(property, (File) root)))
									{
										String strRootDisplayName =
											MetadataObjectCellRenderer.
												getDisplayName(root);
										strValue += strRootDisplayName;

										// A separator is added after every item except the last
										// one. Excluded Files add nothing, so a trailing separator
										// can remain when the final item is skipped.
										if (objIndex >= 0 && objIndex < objectsList.size()
												- 1)
										{
											if (!(root.getCMetadataType().equals(
												"File") && _isAssociationPropertyForXMLFile(
														property, (File) root)))
											{
												strValue += ",\n" + "\t";
											}
										}
									}
								}
								if (objectsList.isEmpty())
									continue;
							}
						}
						catch (InvocationTargetException exc) {}
						catch (IllegalAccessException exc) {}
						catch (IllegalArgumentException exc) {}
					}
					catch (NoSuchMethodException exc)
					{
					}

					strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
					if (propIndex == propertyList.size() -1)
					{
						strFinish += "\n";
					}
				}
			}

			for (int viewIndex = 0; viewIndex < m_advancedCustomViewList.size(); viewIndex++)
			{
				WAPropertyTab view =
					(WAPropertyTab) m_advancedCustomViewList.get(viewIndex);
				strFinish += view.createFinishString();
				// The blank line is added only after the last advanced view.
				if (viewIndex == m_advancedCustomViewList.size() -1)
				{
					strFinish += "\n";
				}
			}
				
			return strFinish;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return null;
	}
	
	/**
	 * Delegates fully to the primary custom view when one exists; otherwise cleans up the simple
	 * views and releases both object stores before any login handling.
	 */
	public void saveSettingsAndCleanUp()
	{
		try
		{
			if (m_primaryCustomView != null)
			{
				m_primaryCustomView.saveSettingsAndCleanUp();
				return;
			}
			
			for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
			{
				WAPropertyTab scView =
					(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
				scView.saveSettingsAndCleanUp();
			}
	
			if (m_sasPasswordStore != null)
			{
				m_sasPasswordStore.dispose();
				m_sasPasswordStore = null;
			}
	
			if (m_xmlLibraryFileStore != null)
			{
				m_xmlLibraryFileStore.dispose();
				m_xmlLibraryFileStore = null;
			}
	
			// The MRU list is updated only when a login other than the current one was chosen.
			if (m_selectedLogin == null)
				return;
	
			if (m_currentLogin == m_selectedLogin)
				return;
		
			String strMRUPrefix = "";
			
			// The prefix picks which MRU list is updated. For roots of any other type it stays
			// empty, so unprefixed keys are used.
			if (m_root instanceof Transformation &&
				((Transformation) m_root).getTransformRole().equalsIgnoreCase("Initialization"))
				strMRUPrefix = "SpawnerOperatorLogin.MRU.";

			if (m_root instanceof Transformation &&
				((Transformation) m_root).getTransformRole().equalsIgnoreCase("Load Balancing"))
				strMRUPrefix = "LogicalServerLogin.MRU.";

			if (m_root instanceof Group)
				strMRUPrefix = "PuddleLogin.MRU.";
			
			// Shift the most recently used logins down one slot, then store the selected one first
			Workspace.getWorkspace().getWorkspaceFile().removeProperty(strMRUPrefix + "Domain.3");
			Workspace.getWorkspace().getWorkspaceFile().removeProperty(strMRUPrefix + "Login.3");
			
			String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Domain.2");
			String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Login.2");
	
			if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.3", strDomainMRU2);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.3", strLoginMRU2);
			}
	
			String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Domain.1");
			String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Login.1");
	
			if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.2", strDomainMRU1);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.2", strLoginMRU1);
			}
	
			try
			{
				if (m_selectedLogin.getDomain() != null)
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.1", m_selectedLogin.getDomain().getName());
				else
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.1", " ");
				
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.1", m_selectedLogin.getUserID());
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}
	
			// Writes the workspace file even if storing the selected login failed, so the slots
			// already shifted are kept.
			Workspace.getWorkspace().getWorkspaceFile().saveExisting();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}
	
	/**
	 * Maps a stored value to its display name using the lookup table built from the XML; it falls
	 * back to the raw value when there is no entry or parsing fails.
	 */
	protected String getDisplayName(String strXML, String strValue)
	{
		String strDisplayName = strValue;
		
		try
		{
			Document doc =
				Workspace.getMdFactory().getOMIUtil().parseXML(strXML);
			Hashtable table = new Hashtable();
			_buildDisplayNameData(doc, table, m_prototype);
			if (table.get(strValue) != null)
				strDisplayName = (String) table.get(strValue);
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		
		return strDisplayName;
	}
}
