package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigStateInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.PanelInterfaceV2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;

/**
 * The tabbed panel that shows a list of modal choice groups and allows the user to edit its properties. 
 */
class ModalGroupEditorTabbedPanel extends JTabbedPane
                                  implements PanelInterfaceV2,
                                             PromptPanelConstantsInterface,
                                             PromptGroupPanelsInterface,
                                             ConfigStateInterface,
                                             PropertyChangeListener
{
   //~ Member variables

   private boolean contentsValid;
   private ModalChoiceGroupPropertiesPanel modalChoiceGroupsPropertiesPanel;
   private PropertiesCommunicator communicator;
   private Config config;
   private String helpProduct;
   private DefaultTableModel tableModel;

   //~ Constants
   
   private static final long serialVersionUID = 3257563988660598326L;

   //~ Constructors

   /**
    * Constructs a new panel.
    */
   public ModalGroupEditorTabbedPanel(PropertiesCommunicator communicator)
   {
      // Delegates with no group and no table model, so the group panel starts with an empty choice
      // list.
      this(null,communicator);
   }
   
   /**
    * Constructs a new panel.
    */
   public ModalGroupEditorTabbedPanel(PropertiesCommunicator communicator, DefaultTableModel tableModel)
   {
      this(null,communicator,tableModel);
   }
   /**
    * Constructs a new panel.
    */
   public ModalGroupEditorTabbedPanel(ModalGroupInterface promptGroup,PropertiesCommunicator communicator)
   {
      this(promptGroup, communicator, null);
   }
   
   /**
    * Constructs a new panel.
    */
   public ModalGroupEditorTabbedPanel(ModalGroupInterface promptGroup,PropertiesCommunicator communicator, DefaultTableModel tableModel)
   {
	  contentsValid = true;
      this.communicator = communicator;
      this.tableModel = tableModel;
      // setPromptGroup ignores its argument, so the given group is not used to fill the panel.
      setPromptGroup(promptGroup);
      revalidate();
   }

   //~ Methods

   /**
    * Method implementation of the GetPromptGroupInterface.
    */
   public PromptGroupInterface getPromptGroup()
   {
      // The panel was created in the constructor, so this holds once construction completes.
      return modalChoiceGroupsPropertiesPanel.getPromptGroup();
   }
   
   /**
    * Method implementation of the SetPromptGroupInterface
    */
   public void setPromptGroup(PromptGroupInterface promptGroupObject)
   {
         // Each call creates a new panel and adds another tab, so calling this again leaves a
         // second "general" tab.
         modalChoiceGroupsPropertiesPanel = new ModalChoiceGroupPropertiesPanel(communicator, tableModel);
         super.addTab(RB.getStringResource("general.txt"), modalChoiceGroupsPropertiesPanel);
         // Listening lets validity changes in the group panel reach this panel's contentsValid.
         modalChoiceGroupsPropertiesPanel.addPropertyChangeListener(this);
   }
    
    /**
     * Method overridden from the implementation.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) 
    {
      // The new value is cast to Boolean, so a "contentsValid" event carrying another type throws
      // ClassCastException.
      if ("contentsValid".equals(evt.getPropertyName()))
         setContentsValid(((Boolean)evt.getNewValue()).booleanValue());
    }
    
    /**
     * Method overridden from the implementation.
     */
    public void onApply()
    {
       // Shows the tab with the invalid fields, yet onApply still runs on the panel below.
       if (modalChoiceGroupsPropertiesPanel.hasValidFields() == false)
          setSelectedComponent(modalChoiceGroupsPropertiesPanel);

       modalChoiceGroupsPropertiesPanel.onApply();
    }
    
    /**
     * Method overridden from the implementation.
     */
    public void onCancel()
    {
    }
    
    /**
     * Method overridden from the implementation.
     */
    public void onClose()
    {
    }
    
    /**
     * Method overridden from the implementation.
     */
    public String getDialogTitle() 
    {
        return "";
    }
    
    /**
     * Method overridden from the implementation.
     */
    public String getTabTitle()
    {
        return "";
    }
   
    /**
     * Method overridden from the implementation.
     */
    public JComponent getPanel()
    {
       return this;
    }
   
    /**
     * Method overridden from the implementation.
     */
    public String getHelpID()
    {
       // The help ID follows whichever tab is selected, or null if that tab is not a
       // PanelInterface.
       if (getSelectedComponent() instanceof PanelInterface)
          return ((PanelInterface)getSelectedComponent()).getHelpID();
       return null;
    }
   
    /**
     * Method overridden from the implementation.
     */
    public boolean isYesNo()
    {
       return false;
    }
   
    /**
     * Method overridden from the implementation.
     */
    public boolean isContentsValid() 
    {
       return contentsValid;
    }
   
    /**
     * Method overridden from the implementation.
     */
    public void setContentsValid(boolean newValue)
    {
       if (newValue != contentsValid)
           contentsValid = newValue;
    }
    
    /**
     * Method overridden from the implementation.
     */
    public Config getConfig()
    {
        return config;
    }

    /**
     * Method overridden from the implementation.
     */
    public void setConfig(Config config)
    {
        this.config = config;
    }
   
    /**
     * Method overridden from the implementation.
     */
    public Config.Element getState()
    {
       Object selectedComponent = getSelectedComponent();
       if (selectedComponent instanceof ConfigStateInterface)
          return ((ConfigStateInterface)selectedComponent).getState();
       else
          return null;
    }
        
    /**
     * Method overridden from the implementation.
     */
    public String getHelpProduct()
    {
      if (helpProduct != null)
         return helpProduct;
      // Falls back to this fixed help product when none was set.
      return "dtpgrp";
    }

    /**
     * Method overridden from the implementation.
     */
    public void setHelpDocProduct(String helpProduct)
    {
      this.helpProduct = helpProduct;
    }
}
// eof 'ModalGroupEditorTabbedPanel.java'
