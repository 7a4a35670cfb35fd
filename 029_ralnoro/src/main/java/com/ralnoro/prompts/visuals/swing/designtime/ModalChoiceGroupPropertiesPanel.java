package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.ComboBox;

import javax.swing.DefaultComboBoxModel;
import javax.swing.table.DefaultTableModel;

/**
 * A properties panel for the "Choose Choice Group" Designtime UI.
 */
class ModalChoiceGroupPropertiesPanel extends GeneralGroupPropertiesPanel
{

   //~ Constants
   
   private static final long serialVersionUID = 3257563988660598326L;

   //~ Constructors
   
   /**
    * Constructs a new panel. ModalChoice group
    */
   ModalChoiceGroupPropertiesPanel(PropertiesCommunicator communicator)
   {
      super(communicator);
   }
   
   ModalChoiceGroupPropertiesPanel(PropertiesCommunicator communicator, DefaultTableModel tableModel) {
	   
	   super(communicator);
	   // Keeps the caller's table model so the group panel can work on an existing choice list
	   // rather than an empty one.
	   this.tableModel = tableModel;   
   }

   //~ Methods

   /**
    * Method overridden from the base implementation.
    */
   protected void createGroupTypeComboBox()
   {
      groupTypeCombo = new ComboBox();
      model = new DefaultComboBoxModel<>();
      // Holds exactly one entry, the modal choice group type.
      model.addElement(PromptUtility.newModalChoiceGroupValueItem());
      groupTypeCombo.setModel(model);
      // Disabled because the group type is fixed for this panel and has no other choice.
      groupTypeCombo.setEnabled(false);
   }
}
// eof 'ModalChoiceGroupPropertiesPanel.java'
