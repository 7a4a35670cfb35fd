/*
 * Builds a panel for one property group of a Root. Each group property is wrapped in an
 * IOMProperty, and the one named AllowReconnect is kept apart as a switch whose item events enable
 * or disable all the others. initialize builds the list and sets the starting enabled state from
 * the switch's value. layoutWidgets places the switch above an indented panel of the remaining
 * properties. Because the switch is not in m_iomProps, moveDataToView and moveDataToStore read or
 * write it themselves before delegating to the superclass.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

public class DisconnectCustomizer extends IOMCustomizer{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The AllowReconnect property, held outside m_iomProps; it stays null if the group has no
	 * property of that name.
	 */
	private IOMProperty m_allow;

	public DisconnectCustomizer(Root root, List groupPropertiesList, int viewType) {
		super(root, groupPropertiesList, viewType);

	}
	
	
	protected void initialize() {

		m_iomProps = new IOMPropertyList();
		// The panel is named after the group of the first property, so an empty property list
		// fails at get(0).
		AbstractProperty absProp =(AbstractProperty) m_propList.get(0);
		try {
			setName(absProp.getAssociatedPropertyGroup().getName());
		} catch (MdException ex) {
			MessageUtil.displayMetadataExceptionMessage(ex,
					"Accessing");
		} catch (java.rmi.RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}

		 
		for (int i = 0; i < m_propList.size(); ++i) {
			try
			{
				 absProp =(AbstractProperty) m_propList.get(i);		
	
				// Properties whose type IOMProperty rejects throw IllegalPropertyTypeException and
				// are left off the panel.
				IOMProperty iomProp = new IOMProperty(m_root, absProp, m_viewType);
				iomProp.readProperty();
				
	
				// The AllowReconnect property enables or disables the other properties
				if (iomProp.getPropertyName().equals("AllowReconnect"))
				{
					m_allow = iomProp;
					// Selecting the switch enables every other property and deselecting it
					// disables them; other state changes are ignored.
					iomProp.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent event) {
							if (event.getStateChange() == ItemEvent.SELECTED)
							{
								for (int j = 0; j < m_iomProps.size(); ++j)
								{
									IOMProperty updProp = m_iomProps.get(j);
									if(updProp.getPropertyName().equals("AllowReconnect") == false){
										updProp.setEnabled(true);
									}
								}
							}
							else if (event.getStateChange() == ItemEvent.DESELECTED)
							{
								for (int j = 0; j < m_iomProps.size(); ++j)
								{
									IOMProperty updProp = m_iomProps.get(j);

									if (updProp.getPropertyName().equals("AllowReconnect") == false)
									{
										updProp.setEnabled(false);
									}
								}
							}
						}
					});
				}
				else
				{
					m_iomProps.add(iomProp);
				}
			}
			catch (IOMProperty.IllegalPropertyTypeException ex)
			{
			}
		}

		for (int j = 0; j < m_iomProps.size(); ++j)
		{
			// The other properties start enabled only when the switch's data value is exactly
			// "True"; for example, "true" in lower case leaves them disabled.
			m_iomProps.get(j).setEnabled(m_allow.getDataValue().equals("True"));
		}
	}

	protected void layoutWidgets() {
		
		JPanel allowPanel = new JPanel();
		GridBagLayout allowLayout = new GridBagLayout();
		allowPanel.setLayout(allowLayout);
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		gbc.insets = new Insets(0, 12, 6, 12);
		allowLayout.setConstraints(m_allow.getData(), gbc);
		allowPanel.add(m_allow.getData());
		try {
			// The switch's mnemonic is derived from its metadata property name; a remote failure
			// here is passed to the workspace handler.
			IOMProperty.setMnemonic(m_allow.getData(),
					1, m_allow.m_metaProp
							.getName());
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
				
		// The remaining properties go one row below the switch, indented 24 pixels, and stretch
		// horizontally.
		JPanel propPanel = m_iomProps.getPropertiesPanel();
		
		GridBagLayout gbLayout = new GridBagLayout();
		this.setLayout(gbLayout);
       
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 0,0, 0);
		gbLayout.setConstraints(allowPanel, gbc);
		this.add(allowPanel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(0, 24, 0, 0);
		gbLayout.setConstraints(propPanel, gbc);
		this.add(propPanel);
		
		// throw the excess to the bottom
		JPanel eater = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		// The filler takes the row returned by getNextComponentHorizontalGridValue, and its
		// weights of 1 absorb all spare space.
		gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue(this);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbLayout.setConstraints(eater, gbc);
		this.add(eater);
	}
	
	public void moveDataToView() throws MdException, RemoteException{
		// The switch is refreshed first, because the superclass only sees the properties in
		// m_iomProps.
		if(m_allow != null){
			m_allow.readProperty();
		}
		super.moveDataToView();
	}
	
	public void moveDataToStore() throws MdException, RemoteException{
		// The switch is stored separately for the same reason, and only when it exists.
		if(m_allow != null){
			m_allow.writeProperty();
		}
		super.moveDataToStore();
	}
	

}
