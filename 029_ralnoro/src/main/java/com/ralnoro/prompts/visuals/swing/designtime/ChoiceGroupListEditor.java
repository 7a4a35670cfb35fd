/*
 * Edits a list of choice groups shown in a two-column table: each row holds a group object and a
 * Boolean default flag. The constructor builds or adopts the table model, sets a group renderer
 * and radio-button renderer and editor, replaces the panel's stock buttons with Add Group, Clear
 * Defaults and Delete, then marks the initial default row. Add Group opens a modal tabbed dialog
 * and appends the resulting group only when the dialog was not cancelled. Java help is taken from
 * the shared communicator when available, otherwise created once here and handed back to it.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.itemlistmanager.TableItemListManagerPanel;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * An editor for editing prompt groups.
 * 
 */
class ChoiceGroupListEditor extends TableItemListManagerPanel {

  private DefaultTableModel tableModel;
  private JButton clearDefaultsButton;
  private JButton addGroupButton;
  private AbstractAction clearDefaultsAction;
  private AbstractAction addGroupAction;
  /**
   * Shared with the group dialogs and used as the first source of Java help.
   */
  private PropertiesCommunicator communicator;
  private SASJavaHelp javaHelp = null;
  
  private static final long serialVersionUID = 3257563988660598326L;

  public ChoiceGroupListEditor(PropertiesCommunicator communicator) {
    this(null, null, communicator);
  }

  public ChoiceGroupListEditor(DefaultTableModel tableModel, Object defaultValue, PropertiesCommunicator communicator) {
    super();
    this.communicator = communicator;

    // Must run before setDefaultValue, which reads this.tableModel and would fail on a null model.
    createTableModel(tableModel);
    
    // -1 applies the renderer and editor to all rows
    setCellRenderer(-1, 1, new PromptGroupTableCellRenderer());
    setCellRenderer(-1, 2, new RadioButtonRenderer());
    setCellEditor(-1, 2, new RadioButtonEditor());
    // Clears the stock buttons in both button areas so only the buttons added below appear.
    removeAllButtons(0);
    removeAllButtons(1);
    defineButtons();
    addButtons();

    // Runs last so the default flag is set on rows already present in the model.
    setDefaultValue(defaultValue);

    setPreferredSize(new Dimension(375, 175));
  }
  
  private void setDefaultValue(Object defaultValue){
	  // A null or non-group default skips the loop, leaving every default flag as the model holds
	  // it.
	  if (defaultValue instanceof ModalChoiceGroupInterface){
	    	int rowCount =  tableModel.getRowCount();
	    	for(int i = 0; i < rowCount; i++){
	    		// Every row whose group equals the default is flagged, so duplicate groups are all
	    		// marked; column 0 must hold ModalChoiceGroupInterface objects or the cast throws.
	    		if (((ModalChoiceGroupInterface)tableModel.getValueAt(i,0)).equals(defaultValue)){
	    			tableModel.setValueAt(Boolean.TRUE, i, 1);
	    		}
	    	}
	    }
	  
  }
/**
 * Edits a radio button in the cell
 *
 */
private static class RadioButtonEditor extends AbstractCellEditor implements TableCellEditor {
	
  private JRadioButton radioButton = new JRadioButton();
	
  public RadioButtonEditor(){
	  // Stops editing on each click so the new selection is committed to the model at once instead
	  // of waiting for focus to leave the cell.
	  radioButton.addActionListener(new ActionListener(){
		  public void actionPerformed(ActionEvent e){
			  fireEditingStopped();
		  }
	  });
  }
	  
  public Component getTableCellEditorComponent(JTable table,
		                                       Object value,
											   boolean isSelected,
											   int row,
											   int column){
	  radioButton.setHorizontalAlignment(SwingConstants.CENTER);
  	  // The cell value must be a non-null Boolean; a null here throws on unboxing.
  	  Boolean lValueAsBoolean=(Boolean)value;
      radioButton.setSelected(lValueAsBoolean.booleanValue());
      return radioButton;
  }

  public Object getCellEditorValue() {
	return new Boolean(radioButton.isSelected());
  }
}
/**
 * Renders a radio button in the cell
 *
 */
private static class RadioButtonRenderer extends JRadioButton implements TableCellRenderer {
      /**
       * A single instance paints every cell in its column, so each call must reset colors and
       * selection state.
       */
      public RadioButtonRenderer() {
     }
    
     public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
       if (isSelected) {
         setForeground(table.getSelectionForeground());
         super.setBackground(table.getSelectionBackground());
       } else {
         setForeground(table.getForeground());
         setBackground(table.getBackground());
       }
       // A null cell is painted as an unselected button.
       if (value==null){
         setSelected(false);
       } else {
         Boolean ValueAsBoolean=(Boolean) value;
         setSelected(ValueAsBoolean.booleanValue());
       }
       setHorizontalAlignment(SwingConstants.CENTER);
       return this;
     }
   }
  
  private void createTableModel(DefaultTableModel tableModel){
	  //create a new model
	  if(tableModel==null){
		  String[] columnNames =
	      {RB.getStringResource("choiceGroup.txt"),
		   RB.getStringResource("default.txt")};
		    // A fresh model starts empty with the two localized column titles.
		    this.tableModel = new ModalChoiceTableModel();
		    this.tableModel.setColumnIdentifiers(columnNames);
	  }
	  //use the one passed in
	  else{
		  this.tableModel = tableModel;
	  }
	  
	  // Set before the model is installed.
	  tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	  setModel(this.tableModel);
  }
  
  protected class clearDefaultsAction extends AbstractAction {
	private static final long serialVersionUID = 509214592342109920L;

	public clearDefaultsAction() {
      super();
      putValue(Action.NAME,
                RB.getStringResource("clearDefault" +
                                            ".txt"));
    }
    public void actionPerformed(ActionEvent ae) {
    	 // On an empty table the loop does nothing; otherwise every row's flag is cleared, leaving
    	 // no default.
    	 int tableSize =  tableModel.getRowCount();
    	 //for each value in the model set it to false
    	 for(int i = 0; i < tableSize; i ++){
    		 tableModel.setValueAt(Boolean.FALSE, i, 1);
    	 }
    }
  }
  
  protected class addGroupAction extends AbstractAction {
		private static final long serialVersionUID = 509214592342109920L;

		public addGroupAction() {
	      super();
	      putValue(Action.NAME,
	                RB.getStringResource("addGroup" +
	                                            ".txt"));
	    }
	    public void actionPerformed(ActionEvent ae) {
	    	  displayGeneralDialog();
	    }
  }
  private void defineButtons(){
	  clearDefaultsButton = new JButton();
	  addGroupButton = new JButton();
  }
  
  private void addButtons(){
	  addButton(addGroupButton,0,-1);
	  addButton(clearDefaultsButton,0,-1);
	  addButton(ItemListManagerViewerInterface.BUTTON_DELETE, 0, -1);
	  //create the actions needed for the buttons and set them
	  clearDefaultsAction = new clearDefaultsAction();
	  
	  clearDefaultsButton.setAction(clearDefaultsAction);
	  
	  
	  addGroupAction = new addGroupAction();
	  
	  addGroupButton.setAction(addGroupAction);
	  
	  
	  
  } 


  
  /**
   * Always allow rows to be added
   * @return
   */
  protected boolean addRow(){
	  // Returning true lets the panel always accept new rows.
	  return true;
  }
  
  protected void displayGeneralDialog (){
	  //call the new modal dialog to enter the details of the new prompt group
	  new ModalChoiceGroupPropertiesPanel(communicator,tableModel);
	  ModalGroupEditorTabbedPanel tabbedPanel = new ModalGroupEditorTabbedPanel(communicator,tableModel);
      // Modal dialog, so the code below runs only after the user closes it.
      OptionsDialog dialog = new OptionsDialog(Util.getParentFrame( this ),
		                                       RB.getStringResource("newGroup.txt"),
		                                       true,
		                                       11,
		                                       4, getJavaHelp()); 
          // Places the dialog relative to this editor before it is sized and shown.
          ConvertToTreeModelUtil.quarterOver(dialog,this);
          dialog.setPanel(tabbedPanel);
          dialog.setTitle(RB.getStringResource("newGroup.txt"));
          dialog.pack();
          dialog.setVisible(true);
          // Read before the cancel check, but the group is used only when the dialog was
          // confirmed; a new row starts as non-default.
          PromptGroupInterface group = tabbedPanel.getPromptGroup();
          if(!dialog.wasCancelled()){
        	  // Add it to the list
        	  tableModel.addRow(new Object[]{group,Boolean.FALSE});
          }  
  }
/**
 * @return Returns the javaHelp.
 */
public SASJavaHelp getJavaHelp() {
  // The communicator's help wins, so all panels sharing it use one help instance.
  if (communicator != null && communicator.getJavaHelp() != null) return communicator.getJavaHelp();
  try {
    // Created at most once and stored back on the communicator so later panels reuse it.
    if (javaHelp == null) javaHelp =
      new SASJavaHelp("dtpgrp", getLocale());
    if (communicator != null) communicator.setJavaHelp(javaHelp);
  } catch (Error e){
    // catch java help exceptions.  Java help
    // is actually thrown as an error not an exception.
  }
  // Returns null when help could not be created, because its failure surfaces as an Error that is
  // caught and ignored.
  return javaHelp;
}

/**
 * @param javaHelp The javaHelp to set.
 */
public void setJavaHelp(SASJavaHelp javaHelp) {
  // Ignored by getJavaHelp while the communicator already supplies a help instance.
  this.javaHelp = javaHelp;
}
}
