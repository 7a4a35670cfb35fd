package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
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

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The SpawnerInitializationCustomizer provides a UI for modifying Spawner specific
 * initialization properties.
 */
public class SpawnerInitializationCustomizer 
extends IOMCustomizer 
{

	/**
	 * Constructs a SpawnerInitializationCustomizer instance.
	 * 
	 * @param root the metadata root.
	 * @param groupPropertiesList the property group list.
	 * @param viewType the view type.
	 */
	public SpawnerInitializationCustomizer(Root root, List groupPropertiesList,
			int viewType) 
	{
		super(root, groupPropertiesList, viewType);
	}

    /**
     * An extension of the IOMProperty class that lays out the telnet
     * data component without a label.
     */
    public class SpawnerTelnetProperty extends IOMProperty
    {
        public SpawnerTelnetProperty(CMetadata object, AbstractProperty metaProp,
                int viewType)
        {
            super(object, metaProp, viewType);
        }

        /**
         * Override the base class method to add the data component to the panel.
         * 
         * @param panel the JPanel to add the data component.
         */
        public void addPropertyToPanel(JPanel panel)
        {
            try
            {
                if (!m_visible)
                    return;
                    
                int gridx = 0;
                // Each telnet row starts at column 0 on the next free row of the panel, so it
                // never shares a row with earlier properties.
                int gridy = getNextComponentHorizontalGridValue(panel);
                GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
                
                // Set the mnemonic for the data component
                setMnemonic(m_data, 1, m_metaProp.getName());
                
                // Set the constraints for the data component
                GridBagConstraints gbc = new GridBagConstraints();

                gbc.gridx = gridx;
                gbc.gridy = gridy;
                // A weight of 1.0 with horizontal fill lets the data component take all spare
                // width; REMAINDER ends the row after it.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER; // end horizontal block
                // No label is added here, so the left inset is only 6 pixels, against 24 for the
                // indented login label.
                gbc.insets = new Insets(0, 6, 6, 12);

                // Add the data component
                gbLayout.setConstraints(m_data, gbc);
                panel.add(m_data);
            }
            catch(RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
        }    
    }

    /**
     * An extension of the LoginProperty class that lays out the label and
     * data components with indented spacing.
     */
    public class SpawnerLoginProperty extends LoginProperty
    {
        public SpawnerLoginProperty (CMetadata object, AssociationProperty metaProp,
                int viewType)
        {
            super(object, metaProp, viewType);
        }            
        
        /**
         * Override the base class method to add the label and data components
         * to the panel and remove some excess spaces.
         * 
         * @param panel the JPanel to add the label and data components.
         */
        public void addPropertyToPanel(JPanel panel)
        {
            try
            {
                if (!m_visible)
                    return;
                    
                int gridx = 0;
                int gridy = getNextComponentHorizontalGridValue(panel);
                GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
    
                // When there is no label, gridx stays 0 and the data component starts the row
                // itself.
                if (m_useLabel)
                {
                    ((JLabel)m_label).setLabelFor(m_data);
                    setMnemonic(m_label, 1, m_metaProp.getName());
                    
                    GridBagConstraints gbc = new GridBagConstraints();
                    
                    gbc.gridx = gridx;
                    gbc.gridy = gridy;
                    gbc.anchor = GridBagConstraints.WEST;
    
                    // Set the insets for the remaining side.
                    gbc.insets = new Insets(0, 24, 12, 0);
    
                    // Add the label component
                    gbLayout.setConstraints(m_label, gbc);
                    panel.add(m_label);
    
                    // The data component goes in the column right after the label.
                    ++gridx;
                }
    
                GridBagConstraints gbc = new GridBagConstraints();
    
                // Set the constraints for the data component.
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER; // end horizontal block
    
                // Set the insets for the remaining side.
                gbc.insets = new Insets(0, 12, 12, 12);
    
                // Add the data component
                gbLayout.setConstraints(m_data, gbc);
                panel.add(m_data);
            }
		    catch(RemoteException ex)
		    {
		        Workspace.handleRemoteException(ex);
		    }
		}
    }

    /**
     * Initialize the customizer by creating our extended IOMProperty 
     * objects.
     */
    protected void initialize()
    {
        // Create our list of IOMProperty objects.
        m_iomProps = new IOMPropertyList();

        for (int i = 0; i < m_propList.size(); i++)
        {
            IOMProperty iomProp = null;
            try
            {
                // If the property is a Login association, then create the extended
                // class.
                if ((m_propList.get(i) instanceof AssociationProperty)
                    && ((AssociationProperty)m_propList.get(i)).getMetadataType()
                                 .equals("Login"))
                {
                    iomProp = 
                        new SpawnerLoginProperty(m_root, 
                                                 (AssociationProperty)m_propList.get(i),
                                                 m_viewType);
                    // If the list holds more than one Login association, only the last one is kept
                    // for the telnet listener.
                    m_login = (SpawnerLoginProperty)iomProp;
                }
                else if ((m_propList.get(i) instanceof Property)
                    && ((Property)m_propList.get(i)).getPropertyName()
                                                    .equals("DisableTelnet"))
                {
                    iomProp =
                        new SpawnerTelnetProperty(m_root, 
                                                  (AbstractProperty)m_propList.get(i), 
                                                  m_viewType);
                    m_cbTelnet = iomProp;
                }
                else
                {
                    iomProp = new IOMProperty(m_root, 
                                              (AbstractProperty)m_propList.get(i), 
                                              m_viewType);
                }
    
                // Properties that throw RemoteException are not added to m_iomProps, and the loop
                // carries on with the next one.
                m_iomProps.add(iomProp);
            }
            catch(RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
        }
        
        // If the checkbox and the login exist, then add the ItemListener
        if (null != m_cbTelnet && null != m_login)
        {
            // Enable the login only while telnet is not disabled
            m_cbTelnet.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent event)
                {
                    // DESELECTED means telnet is not disabled, so the login is enabled then.
                    m_login.setEnabled(
                        event.getStateChange() == ItemEvent.DESELECTED);
                }
            });

            // Sets the starting state to match the stored value, since the listener only runs on
            // later changes. This relies on getDataValue giving the string "False" when telnet is
            // enabled.
            m_login.setEnabled(m_cbTelnet.getDataValue().equals("False"));
        }
    }
    
	/**
	 * Override the base class' createFinishString and call move data to store
	 * before creating the string.
	 * 
	 * @return the finish string.
	 */
    public String createFinishString()
    {
        try
        {
            // Pushes the edited view values into the store so the finish string is built from
            // them. An error is reported, and the string is still built from whatever the store
            // holds.
            moveDataToStore();
        }
        catch(RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
        catch(MdException ex)
        {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }

        return super.createFinishString();
    }

    private SpawnerLoginProperty m_login;
    private IOMProperty m_cbTelnet;
}
