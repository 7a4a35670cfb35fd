package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.JButton;

/**
 * Server customizer for pooled workspace servers; only the button text, mnemonic and dialog title
 * differ from the base class.
 */
public class PWSCustomizer extends AbstractServerCustomizer
{
    
    /**
     * Instantiates a new pWS customizer.
     * 
     * @param root
     *            the root
     * @param groupPropertiesList
     *            the group properties list
     * @param viewType
     *            the view type
     */
    public PWSCustomizer(Root root, List groupPropertiesList, int viewType)
    {
        super(root, groupPropertiesList, viewType);
    }
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.AbstractServerCustomizer#getButtonText()
     */
    protected String getButtonText()
    {
        return IOMProperty.getDisplayString(0, "PooledWorkspace.Properties.Button.Title.xmlKey.txt");
    }
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.AbstractServerCustomizer#getDialogTitle()
     */
    protected String getDialogTitle()
    {
        return IOMProperty.getDisplayString(0, "PooledWorkspace.Properties.Dialog.Title.xmlKey.txt");
    }
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.AbstractServerCustomizer#setButtonMnemonic(javax.swing.JButton)
     */
    protected void setButtonMnemonic(JButton button)
    {
        // Uses the same resource key as the button text so the mnemonic matches a letter of the
        // shown title.
        IOMProperty.setMnemonic(button, 0, "PooledWorkspace.Properties.Button.Title.xmlKey.txt");
    }
}
