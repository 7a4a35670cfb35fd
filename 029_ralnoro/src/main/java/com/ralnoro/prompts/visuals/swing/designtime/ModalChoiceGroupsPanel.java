package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * Allow user to choose among existing sub-groups of a radio button group.
 */
class ModalChoiceGroupsPanel extends JPanel
                             implements PanelInterface
{
   //~ Member variables
   private PromptGroupInterface originalPromptGroup;
   private PropertiesCommunicator communicator;
   private ChoiceGroupListEditor listEditor;
   /**
    * Zero means a new group is being created; a positive count means an existing group is being
    * edited.
    */
   private int subGroupSize;
   private String dialogTitle,
                  tabTitle,helpID;
   
   //~ Constants
   private static final long serialVersionUID = 3257563988660598326L;
   public static final String DEFAULT_HELP_ID = "seldepgroupstab";

   //~ Constructors
   /**
    * Constructs a new panel.
    * @param promptGroup The group which is to be edited/created
    * @param communicator Provides access to data and services of other designtime components.
    */

   public ModalChoiceGroupsPanel(PromptGroupInterface promptGroup, PropertiesCommunicator communicator)
   {
      this.communicator = communicator;
      this.originalPromptGroup = promptGroup;
      subGroupSize = 0;
      if (originalPromptGroup != null)
         subGroupSize = originalPromptGroup.getPromptSubgroups(false).size();
      AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
      setLayout(layout);
      setBorder(BorderFactory.createEmptyBorder(30, 10, 0, 0));
      JLabel choiceGroupLabel = new JLabel(RB.getStringResource("choiceGroups.txt"));
      if (subGroupSize > 0)
      {
         //editing an existing group
         //create a copy of the group whose choice groups are to be operated upon
         PromptGroupInterface copyPromptGroup = new PromptGroup();
         // Edits go to this copy, so the original group stays unchanged until the changes are
         // applied.
         PromptUtil.copyDefinitionsAndSubgroups(copyPromptGroup, originalPromptGroup, false);
         Vector dataVector = new Vector();
         List choiceGroups = copyPromptGroup.getPromptSubgroups(false);
         
         //get the corresponding promptgroup definitions
         SelectableDefinitionInterface promptDefinition = (SelectableDefinitionInterface)((ModalGroupInterface)promptGroup).getChoiceDefinition();
         Object defaultValue = null;
         if(promptDefinition.isDefaultValueSet())
         {
            defaultValue = promptDefinition.getDefaultValue();
         }
         
         int listSize = choiceGroups.size();
         boolean foundDefault = false;
         ModalChoiceGroupInterface modalChoiceDefaultGroup = null;
         try
         {
            for (int i=0; i<listSize; i++)
            {
               Vector v = new Vector();
               ModalChoiceGroupInterface modalChoiceGroup = (ModalChoiceGroupInterface)choiceGroups.get(i);
               // Each row holds the choice group in column 0 and the default flag in column 1.
               v.add(choiceGroups.get(i));
   
               // Only the first group whose value equals the default is taken; later matches get a
               // FALSE flag like every other row.
               if (foundDefault == false && (defaultValue != null) && (defaultValue.equals(modalChoiceGroup.getValue())))
               {
                  foundDefault = true;
                  modalChoiceDefaultGroup = modalChoiceGroup;
               }
               else 
               {
                  // The default row gets no column 1 flag here; the default group is passed to the
                  // list editor separately.
                  v.add(Boolean.FALSE);
               }
   
               dataVector.add(v);
            }
         }
         catch(Exception e)
         {
            // An exception stops the loop, so only the rows added before it reach the table.
            System.out.println("got exception" + e);
         }
         // The initial capacity of 1 only sizes the vector; it still grows to hold both column
         // names.
         Vector columnNames = new Vector(1);
         columnNames.add(RB.getStringResource("modalChoiceGroup.txt"));
         columnNames.add(RB.getStringResource("modalDefault.txt"));
         listEditor = new ChoiceGroupListEditor( new ModalChoiceTableModel(dataVector, columnNames), modalChoiceDefaultGroup, communicator);
         DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
      }
      else
      {

         //creating a new modal group
         listEditor = new ChoiceGroupListEditor(communicator);
      }
      // Every instance starts with the same help ID; setHelpID may override it later.
      setHelpID(DEFAULT_HELP_ID);
      add(choiceGroupLabel);
      add(listEditor);
   }
   
   /**
    * Fetch the list of modal choice groups.
    */
   public List getListOfModalChoiceGroups()
   {
        return updateListofModalChoiceGroups();
   }
   
   /**
    * Fetch all the new modal choice groups.
    */
   private List updateListofModalChoiceGroups()
   {
        DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
        int rowCount = tableModel.getRowCount();
        ArrayList modalChoiceGroupsList = new ArrayList();
        for(int i=0; i<rowCount;i++)
        {
            // Column 0 holds the choice groups, so this returns them in table row order.
            modalChoiceGroupsList.add(tableModel.getValueAt(i, 0));
        }
        return modalChoiceGroupsList;
   }
   
   /**
    * Fetch the selected default modal choice group.
    */
   public ModalChoiceGroupInterface getDefaultModalChoiceGroup()
   {
      DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
      int rowCount = tableModel.getRowCount();
      for(int i=0; i<rowCount;i++)
      {
         // Unboxes column 1; a row with a null flag throws NullPointerException here. Returns null
         // when no row is flagged.
         if((Boolean)tableModel.getValueAt(i,1) == true)
         {
            return (ModalChoiceGroupInterface) tableModel.getValueAt(i,0);
         }
      }
      return null;
   }
   
   /**
    * Method overridden from the implementation.
    */
   public void onApply()
   {
       // The list is rebuilt and thrown away; callers read the groups through the getters.
       updateListofModalChoiceGroups();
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
    * Overriden method from the implementation.  It is used to name the tab in a tabbed pane.
    */
   public String getDialogTitle()
   {
      // An unset title gives an empty string, never null.
      return (dialogTitle == null) ? "" : dialogTitle;
   }

   /**
    * Overriden method from the implementation.  It is used to name the tab in a tabbed pane.
    */
   public String getTabTitle()
   {
      return (tabTitle == null) ? "" : tabTitle;
   }

   /**
    * Method overridden from the implementation.
    */
   public JComponent getPanel()
   {
      return this;
   }
   
   /**
    * Overriden method from the implementation.  It is used for context help in a dialog.
    */
   public String getHelpID()
   {
      return helpID;
   }

   
	/**
	 * Set the HelpID
     * @param helpID - helpID string to be set.
     */

   public void setHelpID(String helpID)
   {
      this.helpID = helpID;
   }

   /**
    * Does the dialog have Yes/No buttons.
    * If this returns false the dialog will show the OK/Cancel/Help
    * buttons.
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
      // Always valid, and setContentsValid ignores its argument, so this panel never blocks the
      // dialog.
      return true;
   }
   
   /**
    * Method overridden from the implementation.
    */
   public void setContentsValid(boolean newValue)
   {
   }
}
// eof 'ModalChoiceGroupsPanel.java'
