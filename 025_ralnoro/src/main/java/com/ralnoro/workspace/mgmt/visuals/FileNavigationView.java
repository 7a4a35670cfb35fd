/*
 * Lets the user choose where file navigation starts for a server component and saves that choice
 * as the default value of the component's "FileNavigation" property. There are three options: the
 * system button, the user button, or an explicit path. moveDataToView reads the property and
 * selects the matching radio button. moveDataToStore turns the selected button back into a value
 * ("$", "." or the trimmed path), then updates any existing property or creates a new one typed
 * "String". validateData rejects an empty path, and createFinishString summarizes the choice. The
 * constructor must run _initialize before _layoutWidgets, because layout adds the widgets that
 * _initialize creates.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FileNavigationView extends WsDescriptionWizardTab 
{
    // Tab for choosing the file navigation root stored as the
    // "FileNavigation" property of a server component.

    private static final long serialVersionUID = 1L;
    
    /**
     * Set once by the constructor; its property list is both read and changed by the data-moving
     * methods.
     */
    protected ServerComponent m_serverComponent;

    // GUI components.
    private ButtonGroup    m_radioGroup;
    /**
     * These three buttons share m_radioGroup, so selecting one deselects the others.
     */
    private JRadioButton   m_systemRadio;
    private JRadioButton   m_userRadio;
    private JRadioButton   m_pathRadio;
    /**
     * Its enabled state is set by onPathRadioChanged to follow the path button's selection.
     */
    private JTextField     m_pathText;

    // Message Bundle
    private static final WAdminResource bundle = 
                 WAdminResource.getBundle(FileNavigationView.class);



    public FileNavigationView(ServerComponent serverComponent)
    {
        // Store given parameters.
        m_serverComponent = serverComponent;

        // Initialize and layout widgets.
        _initialize();
        _layoutWidgets();
    }
    

    
    /**
     *   This method will send the data currently displayed in the dialog to
     *   the object data model.
     */
    public void moveDataToStore()
    {
        // Stays empty only when none of the three buttons is selected.
        String  strRootValue = "";
        
        // Determines which radio button is selected and fills the
        // strRootValue.
        if (m_systemRadio.isSelected())
        {
            // Each button maps to a fixed stored value, and moveDataToView maps these same values
            // back to the buttons.
            strRootValue = "$";
        }
        else if (m_userRadio.isSelected())
        {
            strRootValue = ".";
        }
        else if (m_pathRadio.isSelected())
        {
            // Trimmed, so an entry of "  /data " is stored as "/data".
            strRootValue = m_pathText.getText().trim();
        }
        

        try
        {
            // Attempt to find the previous navigation property.
            boolean bPropertySet = false;
            // A newly created property is appended to this same list further down.
            List properties = m_serverComponent.getProperties();

            for (int i = 0; i < properties.size(); i++)
            {
                Property tmpProperty = (Property) properties.get(i);

                // Names match without regard to case. Every matching property is updated, unless
                // one already holds the new value, in which case the method returns before any
                // later match is checked.
                if (tmpProperty.getPropertyName().equalsIgnoreCase(
                                          "FileNavigation"))
                {
                    String  strValue = tmpProperty.getDefaultValue();

                    // No need to re-set property.
                    if (strValue.equalsIgnoreCase(strRootValue))
                    {
                        return;
                    }

                    tmpProperty.setDefaultValue(strRootValue, 1);

                    bPropertySet = true;
                }
            }
            
            // If no previous navigation property set, create new one.
            if (! bPropertySet)
            {
                Property tmpProperty = 
                    (Property) Workspace.getMdFactory().createComplexMetadataObject(
                        (MdObjectStore)m_serverComponent.getObjectStore(), 
                                                     null, "Property", "Property",
                                                     m_serverComponent.getRepositoryID());

            
                // The display name comes from the bundle. The lookup name set next is fixed, so
                // moveDataToView finds the property in any locale.
                tmpProperty.setName(bundle.getString(
                            "FileNavigationView.PropertyName.txt"), 1);

                tmpProperty.setPropertyName("FileNavigation", 1);

                tmpProperty.setDefaultValue(strRootValue, 1);
            
                // Create PropertyType object.
                PropertyType  propType = (PropertyType) 
                    Workspace.getMdFactory().createComplexMetadataObject(
                        (MdObjectStore)m_serverComponent.getObjectStore(),null, 
                                                     "PropertyType", "PropertyType",
                                                     m_serverComponent.getRepositoryID());

                propType.setName("String", 1);
                propType.setSQLType("12", 1);

                // The type is attached before the property is added to the list, so the property
                // is never added without a type.
                tmpProperty.setOwningType(propType);

                // Put new property in store.
                properties.add(tmpProperty);
            }
        }
        catch (MdException e)
        {
            // Metadata errors are shown to the user, while remote errors are only logged. In both
            // cases any updates made before the failure remain.
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (java.rmi.RemoteException re)
        {
            Workspace.getDefaultLogger().error ("", re);
        }
    }


    /**
     *   This method populates an object store that will have data moved to it.
     */
    public void populateStore() {}
    
    /**
     *   This method pulls data out of the object data model and sets the
     *   components of the view with retrieved values.
     */
    public void moveDataToView()
    {
        // Retrieve Navigation Properties from store.
        try
        {
            // Retrieve the navigation property.
            List properties = m_serverComponent.getProperties();

            for (int i = 0; i < properties.size(); i++)
            {
                Property tmpProperty = (Property) properties.get(i);

                if (tmpProperty.getPropertyName().equalsIgnoreCase(
                                          "FileNavigation"))
                {
                    // If several properties are named "FileNavigation", each one sets the buttons
                    // in turn, and the last one wins.
                    String  strRootValue = tmpProperty.getDefaultValue();

                    // Determine which navigation option to select.
                    if (strRootValue.length() == 0)
                    {
                        // An empty value selects the user button, just like ".". Saving afterwards
                        // then writes "." because "" differs from ".", so an empty value is
                        // replaced.
                        m_userRadio.setSelected(true);
                    }
                    else if (strRootValue.equalsIgnoreCase("$"))
                    {
                        m_systemRadio.setSelected(true);
                    }
                    else if (strRootValue.equalsIgnoreCase("."))
                    {
                        m_userRadio.setSelected(true);
                    }
                    else
                    {
                        // Any other value, for example "/data", selects the path button and copies
                        // the value into the text field.
                        m_pathRadio.setSelected(true);
                        m_pathText.setText(strRootValue);
                    }
                }
            }
        }
        catch (com.ralnoro.metadata.remote.MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (java.rmi.RemoteException re)
        {
            Workspace.getDefaultLogger().error ("", re);
        }
    }
    
    /**
     *   This method will validate the data that has been entered into the
     *   view by the user.
     * 
     *   return true if the data is valid and false otherwise.
     */
    public boolean validateData()
    {
        boolean bValidated = true;

        // Checking that path is an actual field.
        if ( m_pathRadio.isSelected() && 
             m_pathText.getText().trim().length() == 0 )
        {
            String  strMessage = bundle.getString(
                                "FileNavigationView.SpecifyPath.txt");
            String  strTitle = bundle.getString("Common.Error.txt");
            MessageUtil.displayMessage(strMessage, strTitle, 0);
            bValidated = false;
        }

        return(bValidated);
    }

    
    // Called when the path radio button is toggled.
    public void onPathRadioChanged()
    {
        // A ChangeListener fires on every change to the button's model, such as pressing or
        // rollover, not only on selection. Calling setEnabled again with the same value just
        // repeats the current state.
        m_pathText.setEnabled(m_pathRadio.isSelected());
    }


    /**
     *   Creates the string that will be used in the display of the finish
     *   screen of the wizard.
     *
     *   return the string to be displayed on the finish screen.
     */
    public String createFinishString()
    {
        // With the path button selected and "/data" entered, the result is the property name,
        // ":\n", then "\t", the path label, " /data" and "\n".
        String finishString = 
                   bundle.getString("FileNavigationView.PropertyName.txt") + ":\n";

        if (m_systemRadio.isSelected())
        {
            finishString += "\t" + bundle.getString("FileNavigationView.SystemRadioLabel.txt") + "\n";
        }
        else if (m_userRadio.isSelected())
        {
            finishString += "\t" + bundle.getString("FileNavigationView.UserRadioLabel.txt") + "\n";
        }
        else if (m_pathRadio.isSelected())
        {
            finishString += "\t" + bundle.getString("FileNavigationView.PathRadioLabel.txt") + " " +
                           m_pathText.getText().trim() + "\n";
        }

        return(finishString);
    }

    protected void _initialize()
    {
        // Name and Help.
        setName(bundle.getString("FileNavigationView.TabName.txt"));
        setHelpProduct("templatedata");
        setHelpTopic("ws_navtab");



        // Create Navigation radio buttons.
        String strLabel = bundle.getString("FileNavigationView.UserRadioLabel.txt");
        // Passing true selects the user button from the start, so it is the default until
        // moveDataToView applies a stored value. The label is split into display text, mnemonic
        // key and mnemonic index, and the same is done for the other buttons.
        m_userRadio   = new JRadioButton(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(strLabel),true);
        m_userRadio.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(strLabel));
        m_userRadio.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(strLabel));

        strLabel = bundle.getString("FileNavigationView.SystemRadioLabel.txt");
        m_systemRadio = new JRadioButton(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(strLabel));
        m_systemRadio.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(strLabel));
        m_systemRadio.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(strLabel));

        strLabel = bundle.getString("FileNavigationView.PathRadioLabel.txt");
        m_pathRadio   = new JRadioButton(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(strLabel));
        m_pathRadio.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(strLabel));
        m_pathRadio.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(strLabel));

        // Add change listener to path radio button.
        m_pathRadio.addChangeListener( new ChangeListener() 
        {
            public void stateChanged(ChangeEvent evt) 
            {
                onPathRadioChanged();
            }
        } ); 

        // A width of 30 columns sets the preferred width; the layout's horizontal fill lets the
        // field grow wider.
        m_pathText = new JTextField(30);
        
        
        // Grouping makes the three choices exclusive, and moveDataToStore relies on that when it
        // checks the buttons in order.
        m_radioGroup  = new ButtonGroup();
        m_radioGroup.add(m_userRadio);
        m_radioGroup.add(m_systemRadio);
        m_radioGroup.add(m_pathRadio);
    }


    protected void _layoutWidgets()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints;
        this.setLayout(gridBagLayout);

        // Layout widgets, starting with Navigation Radio buttons.
        int gridy = 0;

        // Each radio button sits in column 0 on its own row, anchored left, with a 12-pixel gap
        // above and to the left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_userRadio, gridBagConstraints);
        this.add(m_userRadio);
        gridy++;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_systemRadio, gridBagConstraints);
        this.add(m_systemRadio);
        gridy++;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_pathRadio, gridBagConstraints);
        this.add(m_pathRadio);

        // gridy was not incremented after the path button, so the text field shares its row in
        // column 1. weightx 1.0 with horizontal fill lets it take the extra width, and a 12-pixel
        // right inset keeps it off the edge.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(m_pathText, gridBagConstraints);
        this.add(m_pathText);
        // gridy is now 3, the first free row, below the path row.
        gridy++;

        
        // Create eater panel that eats remaining space.
        JPanel eaterPanel = new JPanel();
        eaterPanel.setPreferredSize(new Dimension(350,150));

        // The filler panel spans all remaining columns and rows with both weights at 1.0. It takes
        // all spare space, keeping the controls pinned at the top left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gridBagConstraints);
        this.add(eaterPanel);
    }
}
