package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;

public class UUIDConnectionCustomizer
extends IOMCustomizer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a UUIDConnectionCustomizer instance.
	 * 
	 * @param root the metadata root.
	 * @param groupPropertiesList the property group list.
	 * @param viewType the view type.
	 */
	public UUIDConnectionCustomizer(Root root, List groupPropertiesList,
									int viewType)
	{
		super(root, groupPropertiesList, viewType);
	}
	
	/**
	 * Initialize the customizer, creating only the one property for UUIDNode
	 */
	protected void initialize()
	{
		// Expects m_propList to hold at least one element, because its group name sets the
		// customizer name.
		try
		{
			// Set the name for the customizer on the property group
			setName(((AbstractProperty)
							m_propList.get(0)).getAssociatedPropertyGroup().getName());
	
			// Create our list of IOMProperty objects.
			m_iomProps = new IOMPropertyList();
	
			for (int i = 0; i < m_propList.size(); i++)
			{
				AbstractProperty prop = (AbstractProperty)m_propList.get(i);
	
	                // If the property is a UUIDNode, then add the data component
	                if (prop instanceof Property &&
	                    ((Property)prop).getPropertyName().equals("UUIDNode"))
	                {
						m_uuidNode = new IOMProperty(m_root, prop, m_viewType);
						m_iomProps.add(m_uuidNode);
					}
			}
			
		}
		catch (MdException ex)
		{
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}

	private boolean isValidUUIDNode(String uuidNode)
	{
		// A node must be exactly 12 hex digits, in either case. For example, "0a1B2c3D4e5F"
		// passes, while "0a1B2c3D4e5" (11 characters) and "0a1B2c3D4e5G" fail.
		if (uuidNode.length() != 12)
			return false;
        
        String hexNums = "abcdefABCDEF1234567890";
        for (int i = 0; i < uuidNode.length(); i++)
        {
            if (hexNums.indexOf(uuidNode.charAt(i)) == -1)
                return false;
        }
        return true;
	}
    
    /**
     * Validate data edited on view panels managed on this panel.
     */
    public boolean validateData()
    {
        // When no UUIDNode property exists, only the base validation runs.
        if (m_uuidNode != null)
		{
			String uuidValue = (String)m_uuidNode.getDataValue();
			// An empty value is allowed. Any other value must pass isValidUUIDNode, or a dialog is
			// shown and validation stops.
			if (uuidValue.length() > 0 && !isValidUUIDNode(uuidValue))
			{
				// Show an error message.
				JOptionPane.showMessageDialog(this,
					IOMProperty.getDisplayString(1,
						"Connection.Property.UUIDNode.Error.Message.xmlKey.txt"),
					IOMProperty.getDisplayString(1,
						"Connection.Property.UUIDNode.Error.Title.xmlKey.txt"),
					JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
        return super.validateData();
    }

	private IOMProperty m_uuidNode;
}
