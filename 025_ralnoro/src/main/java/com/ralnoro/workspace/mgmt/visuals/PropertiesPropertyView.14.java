package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.List;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JToggleButton;

public class PropertiesPropertyView extends WAPropertyTab {
	/** PropertyGroup displayed by this view. */
	protected PropertyGroup m_group;
	/** Basic or expert view mode, compared against a property's expert flag */
	protected int m_mode;
	/** Holds list of PropertyComponentPair objects, each containing a property plus any related display components such as checkbox, textfield, etc. */
	protected List m_pairList;
	/** Holds list of ToggleButtonPropertyPair objects, each containing a checkbox plus any related properties to be enabled/disabled based on checkbox state */
	protected List m_toggleButtonsList;
	/** Holds list of PropertyGroup objects which will appear on this tab/panel */
	protected List m_paintedGroupsList;
	/** Holds the list of PropertyGroup objects that, along with any subgroups, belong to advanced custom view groups */
	protected List m_advancedGroupsList;
	/** Holds list of PropertyGroup objects that are used to make the Options custom view */
	protected List m_optionsGroupsList;
	/**
	 * Helper method to count selected properties.
	 */
	protected int _getSelectedEnumeratedPropertiesCount(PropertyGroup group)
	{
		// -1 means the group sets neither a minimum nor a maximum, so there is no count to check;
		// callers can tell this apart from a real count of zero.
		int count = -1;

		try
		{
			if ((group.getMinimum() != 0) || (group.getMaximum() != 0))
			{
				count = 0;

				try
				{
					// Checked once per group: property-level toggle buttons exist only for radio
					// or checked-property groups, so the property loop below skips the toggle scan
					// otherwise.
					boolean bRequiresToggleButtons = (_isRadioGroupRequired(group) || _isCheckedPropertiesRequired(group));

					List subgroupList = group.getSubpropertyGroups();

					// Each subgroup counts once if its own toggle button is selected; the inner
					// loop stops at the first pair found for that subgroup.
					for (int i = 0; i < subgroupList.size(); i++)
					{
						PropertyGroup subgroup = (PropertyGroup)(subgroupList.get(i));

						for (int j = 0; j < m_toggleButtonsList.size(); j++)
						{
							ToggleButtonPropertyPair pair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(j));
							
							if (subgroup == pair.m_pairgroup)
							{
								JToggleButton toggle = pair.m_toggleButton;
								
								if (toggle.isSelected()) count++;
								
								break;
							}
						}
					}

					List propertyList = group.getGroupedProperties();

					for (int i = 0; i < propertyList.size(); i++)
					{
						AbstractProperty property = (AbstractProperty)(propertyList.get(i));

						PropertyType type = null;
						String strPropertyName = "";

						if (property instanceof AttributeProperty)
						{
							AttributeProperty ap = (AttributeProperty)property;
							type = ap.getOwningType();
							strPropertyName = ap.getPropertyName();
						}
						// Checked after AttributeProperty with no else, so if an object is both
						// types the Property name and owning type win.
						if (property instanceof Property)
						{
							Property p = (Property)property;
							type = p.getOwningType();
							strPropertyName = p.getPropertyName();
						}

						if (type != null)
						{
							// Only BIT-typed properties are shown as check components, so only
							// they add to the count here; the match is by property name, not
							// object identity.
							if (type.getSQLType() == Types.BIT)
							{
								for (int j = 0; j < m_pairList.size(); j++)
								{
									PropertyComponentPair pair = (PropertyComponentPair)(m_pairList.get(j));
									
									String strPairPropertyName = null;
									
									if (pair.m_property instanceof AttributeProperty)
									{
										strPairPropertyName = ((AttributeProperty)(pair.m_property)).getPropertyName();
									}
									
									if (pair.m_property instanceof Property)
									{
										strPairPropertyName = ((Property)(pair.m_property)).getPropertyName();
									}
									
									// strPropertyName starts as an empty string, so a property of
									// neither type is compared by that empty name and
									// strPairPropertyName may be null, which equals() treats as no
									// match.
									if (strPropertyName.equals(strPairPropertyName))
									{
										Component comp = pair.m_component;

										// A matching pair whose component is not a toggle button
										// adds nothing but still ends the search.
										if (comp instanceof JToggleButton)
										{
											JToggleButton toggle = (JToggleButton)comp;
	
											if (toggle.isSelected()) count++;
										}

										break;
									}
								}
							}
						}

						// A BIT property that also has a toggle pair is counted once per match, so
						// it can add two to the count.
						if (bRequiresToggleButtons)
						{
							for (int j = 0; j < m_toggleButtonsList.size(); j++)
							{
								ToggleButtonPropertyPair pair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(j));
								
								if (property == pair.m_property)
								{
									JToggleButton toggle = pair.m_toggleButton;
									
									if (toggle.isSelected()) count++;
									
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
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}

		return count;
	}
	/**
	 * Helper method to retrieve required properties from each selected toggled button group
	 */
	protected List _getAllSelectedToggleGroupRequiredProperties()
	{
		List selectedToggleGroupRequiredPropertiesList = new Vector();

		try
		{
			// Only pairs bound to a group are checked; pairs bound to a single property have a
			// null m_pairgroup.
			for (int toggleIndex = 0; toggleIndex < m_toggleButtonsList.size(); toggleIndex++)
			{
				ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(toggleIndex));

				// is this pair associated with a group (instead of a property)
				if (tpPair.m_pairgroup != null)
				{
					// toggle for this group is selected (on or checked)
					if (tpPair.m_toggleButton.isSelected())
					{
						List groupPropertyList = tpPair.m_pairgroup.getGroupedProperties();

						// for each grouped property in the selected toggle group
						for (int gpIndex = 0; gpIndex < groupPropertyList.size(); gpIndex++)
						{
							AbstractProperty groupProperty = (AbstractProperty)(groupPropertyList.get(gpIndex));

							// ignore association properties
							if (groupProperty instanceof AssociationProperty)
							{
								continue;
							}

							// get the default value
							String strDefaultValue = "";

							if (groupProperty instanceof AttributeProperty)
							{
								strDefaultValue = ((AttributeProperty)(groupProperty)).getDefaultValue();
							}

							if (groupProperty instanceof Property)
							{
								strDefaultValue = ((Property)(groupProperty)).getDefaultValue();
							}

							// only add the property if it is required, has a default value, and is of the expert/basic type
							if ((groupProperty.getIsRequired() == 1) &&
								(strDefaultValue.length() > 0) &&
								(groupProperty.getIsExpert() == m_mode))
							{
								selectedToggleGroupRequiredPropertiesList.add(groupProperty);
							}
						}
					}
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

		return selectedToggleGroupRequiredPropertiesList;
	}
	/**
	 * Helper method to collect the group and its subgroups that are painted on this view
	 */
	protected List _getPaintedGroupsList()
	{
		// The list is cached after the first build; later changes to the views, advanced or
		// options lists are not seen until m_paintedGroupsList is reset to null.
		if (m_paintedGroupsList != null)
		{
			return m_paintedGroupsList;
		}

		List groupList = new Vector();

		// The view's own group goes first so it is painted even when it has no subgroups.
		groupList.add(m_group);

		try
		{
			//add to list all groups recursive
			groupList.addAll( PrototypeUtil.getAllGroupsRecursive(m_group) );

			//remove from the list all groups that belong to another tab
			List viewsList = getPropertiesViewsList();

			for( int viewIndex = 0; viewIndex < viewsList.size(); viewIndex++ )
			{
				PropertiesPropertyView view = (PropertiesPropertyView)(viewsList.get(viewIndex));

				PropertyGroup viewGroup = view.getGroup();

				groupList.remove(viewGroup);

				List viewSubGroupsList = PrototypeUtil.getAllGroupsRecursive(viewGroup);

				groupList.removeAll(viewSubGroupsList);
			}
			// remove groups that are sorted into advanced view
			for( int advIndex = 0; advIndex < m_advancedGroupsList.size(); advIndex++ )
			{
				PropertyGroup advGroup = (PropertyGroup)(m_advancedGroupsList.get(advIndex));

				groupList.remove(advGroup);

				List viewGroupsList = PrototypeUtil.getAllGroupsRecursive(advGroup);

				groupList.removeAll(viewGroupsList);
			}
			// remove groups that are sorted into options view
			for( int optIndex = 0; optIndex < m_optionsGroupsList.size(); optIndex++ )
			{
				PropertyGroup optGroup = (PropertyGroup)(m_optionsGroupsList.get(optIndex));

				groupList.remove(optGroup);

				List viewGroupsList = PrototypeUtil.getAllGroupsRecursive(optGroup);

				groupList.removeAll(viewGroupsList);
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

		// remove custom view groups
		for (int groupIndex = 0; groupIndex < groupList.size(); groupIndex++)
		{
			PropertyGroup group = (PropertyGroup)(groupList.get(groupIndex));
			
			try
			{
				if (PrototypeUtil.isPrimaryCustomViewGroup(group) || PrototypeUtil.isSimpleCustomViewGroup(group) || PrototypeUtil.isAdvancedCustomViewGroup(group))
				{
					// Removing shifts later elements down by one, so the index is stepped back to
					// re-check the element that now occupies this slot.
					groupList.remove(group);
					
					//recalculate
					groupIndex--;
				}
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

		m_paintedGroupsList = groupList;

		return m_paintedGroupsList;
	}
	/**
	 * Helper method to determine if group is enumerated and properties should be displayed as radio buttons.
	 */
	protected boolean _isRadioGroupRequired(PropertyGroup group)
	{
		try
		{
			boolean retValue = false;
			
			// A bound counts only when its state flag is set; an unset bound reads as -1, so it
			// can never equal 1.
			int minValue = (group.getMinimumState() != 0 ? group.getMinimum() : -1);
			int maxValue = (group.getMaximumState() != 0 ? group.getMaximum() : -1);

			// Exactly-one-of-N (min 1 and max 1) is shown as radio buttons.
			if ((minValue == 1) && (maxValue == 1))
			{
				retValue = true;
			}
			
			return retValue;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return false;
	}
	/**
	 * Helper method to determine if group is non-enumerated and properties should be displayed as toggle
	 *   buttons.
	 */
	protected boolean _isCheckedPropertiesRequired(PropertyGroup group)
	{
		// subtype of _isToggleButtonsRequired
		return ((!_isRadioGroupRequired(group)) && _isToggleButtonsRequired(group));
	}
	/**
	 * Call this method from an actionPerformed() to enable/disable any component.
	 *
	 * @param source the JToggleButton which drives the target component - passing this
	 *   allows a single actionPerformed() to serve multiple physical components.
	 * @param target the JComponent whose enabled/disabled state depends on the toggle
	 */
	protected void _enableComponent(JToggleButton source, JComponent target)
	{
		target.setEnabled(source.isSelected());
	}
	/**
	 * Helper method to determine if the group has a minimum or maximum set, so that its
	 *   properties should be the target of toggle buttons.
	 */
	protected boolean _isToggleButtonsRequired(PropertyGroup group)
	{
		try
		{
			int minValue = group.getMinimum();
			int maxValue = group.getMaximum();

			// Reads the bounds without their state flags, so any non-zero value counts even if its
			// state flag is unset.
			return((minValue != 0) || (maxValue != 0));
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return false;
	}
	/**
	 * Helper class for wrapping a boolean in a mutable object.
	 */
	protected static class BooleanObject
	{
		/** the wrapped boolean value */
		protected boolean m_bState = false;

		public BooleanObject(boolean bState)
		{
			m_bState = bState;
		}

		public boolean getValue()
		{
			return m_bState;
		}
		
		public void setValue(boolean bState)
		{
			m_bState = bState;			
		}
	}
	/**
	 * Helper class for dealing with primitives ints.
	 */
	protected static class IntObject
	{
		/** holder for int */
		private int m_value;
		
		/**
		 * Initializes data member vars.
		 *
		 * @param value the int value to contain
		 */
		public IntObject(int value)
		{
			m_value = value;
		}
		
		public int getValue()
		{
			return m_value;
		}
	}
	/**
	 * Class for retaining additional property information.
	 */
	protected class PropertiesObject
	{
		/** the GridBagLayout y attribute for the component on the page */
		public int m_gridy;
		/** true if the property is for expert view */
		public boolean m_bIsExpert;
		/** true if the group has all expert properties */
		public boolean m_bIsAllExpert;
		
		/**
		 * Initializes data members.
		 *
		 * @param gridy the int value indicating the y-attribute of this component on the UI
		 * @param bIsExpert true only if this is for an expert view; false if this is for basic view
		 * @param bIsAllExpert true if the group has all expert properties
		 */
		public PropertiesObject(int gridy, boolean bIsExpert, boolean bIsAllExpert)
		{
			m_gridy = gridy;
			m_bIsExpert = bIsExpert;
			m_bIsAllExpert = bIsAllExpert;
		}
	}
	/**
	 * Listener that refreshes a component when matching metadata objects are created.
	 */
	protected class ViewListener implements MdObjectFactoryListener
	{
		/** JAVA UI component being watched/updated upon object creation */
		protected JComponent m_component;
		/** property of object to be watched for creation */
		protected AssociationProperty m_property;
		/** XML from which to obtain values */
		protected String m_strXML;
		/** root/parent on the tree to use as reference for relative paths */
		protected Root m_parentRoot;

		/**
		 * Associates the JAVA UI Component and the Property object with the paired
		 *   object.
		 *
		 * @param component the JAVA UI Component to be associated with the
		 *   specified property
		 * @param property the Property object associated with the Java component
		 * @param strXML XML string to be used when retrieving values from associated
		 *   component
		 * @param parentRoot the parent/prefix from which to retrieve values - to be
		 *   used for relative path retrieval
		 */
		public ViewListener(JComponent component, AssociationProperty property,
			String strXML, Root parentRoot)
		{
			m_component = component;
			m_property = property;
			m_strXML = strXML;
			m_parentRoot = parentRoot;
		}
		/**
		 * Called when an event occurs (Object created).
		 *
		 * @param event the MdEvent that occurred
		 * @param strID the String ID of the object that was created
		 */
		public void MdObjectCreated(MdEvent event, String strID)
		{
			// A single created ID is wrapped in a one-element list so both create events share
			// _onCreate.
			java.util.ArrayList list = new java.util.ArrayList(1);
			list.add(strID);
			_onCreate(list);
		}
		public void MdObjectsCreated(MdEvent event, List idList)
		{
			_onCreate(idList);
		}
		/**
		 * Called when an event occurs (Object deleted).
		 *
		 * @param event the MdEvent that occurred
		 * @param strID the String ID of the object that was deleted
		 */
		public void MdObjectDeleted(MdEvent event, String strID)
		{
		}
		/**
		 * Refreshes the watched component with the newly created objects and selects them.
		 */
		protected void _onCreate(List idList)
		{
			try
			{
				// set once a created object has been selected in the component
				boolean bProcessed = false;

				// The instanceof test already fails on null; the extra null check changes nothing.
				if (null != m_component && m_component instanceof JComboBox)
				{
					JComboBox choice = (JComboBox)m_component;

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						// Only created objects of the property's metadata type affect the
						// component; others are skipped without a remote list reload.
						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							// The combo box is refilled from the XML on each matching ID, so the
							// last matching ID decides the selection.
							choice.removeAllItems();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							for (int j = 0; j < itemsList.size(); j++)
							{
								Object obj = itemsList.get(j);

								if (obj instanceof Root)
								{
									Root itemRoot = (Root)obj;

									choice.addItem(itemRoot);

									if (itemRoot.getFQID().equals(root.getFQID()))
									{
										choice.setSelectedItem(itemRoot);
										bProcessed = true;
									}
								}
							}
						}
					}
				}

				if (null != m_component &&  m_component instanceof JList)
				{
					JList list = (JList)m_component;

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							Vector listData = new Vector();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							listData.addAll(itemsList);

							list.setListData(listData);

							for (int j = 0; j < itemsList.size(); j++)
							{
								// Every value from the XML is cast to Root here, unlike the combo
								// box branch, which skips non-Root items.
								Root itemRoot = (Root)(itemsList.get(j));

								if (itemRoot.getFQID().equals(root.getFQID()))
								{
									list.setSelectedValue(itemRoot, true);
									bProcessed = true;
								}
							}
						}
					}
				}

				if (null != m_component &&  m_component instanceof DualListSelector)
				{
					DualListSelector list = (DualListSelector)m_component;

					// The current source and target entries are copied first so items the user
					// already moved stay on their side after the models are replaced.
					Vector sourceDataList = new Vector();

					Vector targetDataList = new Vector();

					javax.swing.ListModel sourceListModel  = list.getModel();
					javax.swing.ListModel targetListModel  = list.getTargetModel();

					for (int i=0; i < sourceListModel.getSize(); i++)
					{
						Object object = sourceListModel.getElementAt(i);
						sourceDataList.add(object);
					}

					for (int i=0; i < targetListModel.getSize(); i++)
					{
						Object object = targetListModel.getElementAt(i);
						targetDataList.add(object);
					}

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							Vector listData = new Vector();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							listData.addAll(itemsList);

							for (int j = 0; j < itemsList.size(); j++)
							{
								Root itemRoot = (Root)(itemsList.get(j));

								if (itemRoot.getFQID().equals(root.getFQID()))
								{
									// The created object goes to the target side and its match is
									// removed from the source; remove() relies on Root equality
									// with the existing entry.
									targetDataList.add(itemRoot);
									sourceDataList.remove(itemRoot);
									bProcessed = true;
								}
							}

							// New DefaultListModels are built because the models read from the
							// selector are only known to be ListModel and are not assumed to be
							// editable.
							javax.swing.DefaultListModel sourceModel = new javax.swing.DefaultListModel();

							for(int index = 0; index < sourceDataList.size(); index++)
							{
								sourceModel.add(index,sourceDataList.get(index));
							}

							sourceListModel = null;

							list.setModel(sourceModel);

							javax.swing.DefaultListModel targetModel = new javax.swing.DefaultListModel();

							for(int index = 0; index < targetDataList.size(); index++)
							{
								targetModel.add(index,targetDataList.get(index));

							}

							targetListModel = null;

							list.setTargetModel(targetModel);
						}
					}
				}

				// stop listening once a created object has been selected
				if (bProcessed)
				{
					Workspace.getMdFactory().removeMdObjectFactoryListener(this);
				}
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
	}
	/**
	 * Helper class for handling properties and their values.
	 */
	protected class PropertyNameValueTriplet
	{
		/** Property object */
		public AbstractProperty m_property;
		/** Property name to be displayed */
		public String m_strDisplayName;
		/** Property value currently set */
		public String m_strValue;

		/**
		 * Associates the property object with a display name and its current value.
		 *
		 * @param property the property object with which to associate the display name and
		 *   value
		 * @param strDisplayName the property name to be displayed
		 * @param strValue the value for the property
		 */
		public PropertyNameValueTriplet(AbstractProperty property, String strDisplayName, String strValue)
		{
			m_property = property;
			m_strDisplayName = strDisplayName;
			m_strValue = strValue;
		}
	}
	/**
	 * Helper class for storing toggle buttons and associated properties.
	 */
	protected class ToggleButtonPropertyPair
	{
		/** toggle/radio button */
		public JToggleButton m_toggleButton;
		/** one of property or pairGroup will be non-null */
		public AbstractProperty m_property;
		/** one of property or pairGroup will be non-null */
		public PropertyGroup m_pairgroup;

		/**
		 * Associates the button with the property.
		 *
		 * @param toggleButton the JToggleButton (JRadioButton or JCheckBox) to associate with
		 *   the specified property
		 * @param property the Property object associated with the specified radio button
		 */
		public ToggleButtonPropertyPair(JToggleButton toggleButton, AbstractProperty property)
		{
			m_toggleButton = toggleButton;
			m_property = property;
		}
		/**
		 * Associates the toggle button with the group.
		 *
		 * @param toggleButton the JToggleButton (JRadioButton or JCheckBoxPane) to associate
		 *   with the specified group
		 * @param group the PropertyGroup object associated with the specified checkbox pane
		 */
		public ToggleButtonPropertyPair(JToggleButton toggleButton, PropertyGroup group)
		{
			m_toggleButton = toggleButton;
			m_pairgroup = group;
		}
	}
	/**
	 * Helper class for storing component and Property object.
	 */
	protected class PropertyComponentPair
	{
		/** Property object */
		public AbstractProperty m_property;
		/** display component */
		public JComponent m_component;

		/**
		 * Associates property with null JComponent.
		 *
		 * @param property the Property object to associate
		 */
		public PropertyComponentPair(AbstractProperty property)
		{
			this(property, null);
		}
		/**
		 * Associates the JAVA UI Component and the Property object with the paired object.
		 *
		 * @param property the Property object associated with the Java component
		 * @param component the JAVA UI Component to be associated with the specified property
		 */
		public PropertyComponentPair(AbstractProperty property, JComponent component)
		{
			m_property = property;
			m_component = component;
		}
	}
	/**
	 * Helper class for storing component and AssociationProperty object.
	 */
	protected class AssocPropertyComponentPair
	{
		/** AssociationProperty object */
		public AssociationProperty m_property;
		/** display component */
		public JComponent m_component;

		/**
		 * Associates the JAVA UI Component and the Property object with
		 *   the paired object.
		 *
		 * @param property the AssociationProperty object associated with
		 *   the Java component
		 * @param component the JAVA UI Component to be associated with the
		 *   specified property
		 */
		public AssocPropertyComponentPair(AssociationProperty property, JComponent component)
		{
			m_property = property;
			m_component = component;
		}
	}
}
