package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that allows a user to edit the properties of a TextDefinition prompt.

 */
class TextTypePanel extends BasePromptTypePanel implements ActionListener                
{
  /**
   * A combo to hold the different type of prompt panels: standard single line, 
   * masked single line, and multi-line
   *
   */
  private ComboBox      textTypeCombo;
  

  private JPanel textTypePanel; 

  /**
   * This is the panel for standard single line editing
   * 
   */
  private StandardSingleLineTextPanel standardSingleLinePanel;
  
  /**
   * This is the panel for multi-line editing
   * 
   */
  private MultiLineTextPanel multiLineTextPanel;
  
  /**
   * This is the panel for masked single line editing
   * 
   */
  private MaskedSingleLineTextPanel maskedSingleLineTextPanel;
  
  /**
   * Set to false if the user makes a mistake in the prompt
   */
  private boolean contentsValid = true;
  
  /**
   * This is the customPanel that we will use
   * 
   */
  protected JPanel customPanel;
  
  /**
   * The prompt we're editing, if any
   */
  private TextDefinitionInterface prompt;
  
  /**
   * Resolved once when the class loads, so the names follow that locale's resources. The
   * comparisons in createCustomPanel rely on these matching the combo entries, which come from the
   * same keys.
   */
  private static String STANDARD_SINGLE_LINE = RB.getStringResource("standardSingleLine.txt");
  public static String MASKED_SINGLE_LINE = RB.getStringResource("maskedSingleLine.txt");
  public static String MULTI_LINE = RB.getStringResource("multiLine.txt");
  
  private static final long serialVersionUID = 3257563988660598326L;


  /**
   * A constructor for a prompt panel. 
   *
   * @param prompt the existing prompt (if any); in this case, they are editing an existing prompt.
   * @param selectionMode the selection mode.
   * @param communicator object that provides the panel with source of properties specific to the prompt.
   */
  public TextTypePanel(TextDefinitionInterface prompt, String selectionMode, PropertiesCommunicator communicator)
  {
    super(communicator);
    this.prompt = prompt;
    
    // this layout is 1 vertical panel to fill out the form.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
    setLayout(layout);      
    
    textTypePanel = new JPanel();
    AutoSizingGridLayout textTypeLayout = 
      new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
    textTypePanel.setLayout(textTypeLayout);
    
    JLabel textTypeLabel = new JLabel(RB.getStringResource("textType.txt")); 
    textTypeCombo = new ComboBox();
    
    // We have 3 types: standard single line, multi-line and masked single line
    DefaultComboBoxModel textTypeModel = new DefaultComboBoxModel();
    textTypeModel.addElement(RB.getStringResource("standardSingleLine.txt"));
    textTypeModel.addElement(RB.getStringResource("multiLine.txt"));
    textTypeModel.addElement(RB.getStringResource("maskedSingleLine.txt"));
    textTypeCombo.setModel(textTypeModel);

    textTypeLabel.setLabelFor(textTypeCombo);
    
    textTypePanel.add(textTypeLabel);    
    textTypePanel.add(textTypeCombo);
    

    // Must run after the combo is filled, since with no prompt the selected item chooses the
    // subpanel.
    createCustomPanel();        

    // The type selector row is shown only when the current map selector is disabled.
    if (!communicator.isCurrentMapSelectorEnabled()) {
        add(textTypePanel);
    }
    add(customPanel);          
    
    // Attached after the initial selection in createCustomPanel so setting the item from an
    // existing prompt does not fire actionPerformed.
    textTypeCombo.addActionListener(this);
    
    // add the property listener.  This will propagate events up to our parent.
    customPanel.addPropertyChangeListener(this);            
  }
  
  protected void createCustomPanel()
  {
    this.communicator.getPromptProperties();
    if (this.customPanel != null) {
      this.removePropertyChangeListener(this);
    }
    
    // An existing prompt chooses the subpanel: multi-line wins over masked, and the combo
    // selection is updated to match.
    if (prompt != null) {
        if (prompt.isAllowMultipleLines()) {
            customPanel = new MultiLineTextPanel(prompt, communicator);
            textTypeCombo.setSelectedItem(MULTI_LINE);
        } else if (prompt.isMasked()) {
            customPanel = new MaskedSingleLineTextPanel(prompt, communicator);
            textTypeCombo.setSelectedItem(MASKED_SINGLE_LINE);
        } else {
            customPanel = new StandardSingleLineTextPanel(prompt, communicator);
        }
    } else {
        // For a new prompt the combo picks the subpanel; anything not matched falls back to
        // standard single line.
        String selectedItem = (String) textTypeCombo.getSelectedItem();
        if (selectedItem.equals(MULTI_LINE)) {
            customPanel = new MultiLineTextPanel(prompt, communicator);
        } else if (selectedItem.equals(MASKED_SINGLE_LINE)) {
            customPanel = new MaskedSingleLineTextPanel(prompt, communicator);
        } else {
            // standard single line is the default
            customPanel = new StandardSingleLineTextPanel(prompt, communicator);
        }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
      this.setContentsValid(true);

      // Copy the current properties to the communicator before the panel is replaced.
      this.communicator.clearPromptProperties();
      // The current values are built with errors suppressed and moved into the communicator so the
      // new subpanel starts from them rather than from empty fields.
      PromptUtility.copyPropertiesToCommunicator(this.communicator, this.getPromptDefinition(true));
      
      // Remove old panel
      remove(customPanel);
      
      // Drop the assigned prompt and build a fresh panel for the newly selected type.
      this.prompt = null;
      // The prompt was set to null just above, so the combo selection, not the earlier prompt's
      // flags, picks the new panel.
      createCustomPanel();
      
      // Register listener
      customPanel.addPropertyChangeListener(this);            

      // Add new panel and repaint so PromptTypesAndValuePanel can respond to the change.
      add(customPanel, -1);
      customPanel.revalidate();
      
  }
  
  /**
   * Returns the prompt built by the panel.
   * @return the prompt built by the panel.
   */
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
	  // Subpanels without the error-suppression interface ignore suppressErrors and may report
	  // errors.
	  if(customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface){
		  return((GetPromptDefinitionWithErrorSuppressionOptionInterface)customPanel).getPromptDefinition(suppressErrors);
  	  }else {
  		  return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();
  	  }
  }
  
  /**
   * Returns the prompt built by the panel.
   * @return the prompt built by the panel.
   */
  public PromptDefinitionInterface getPromptDefinition() {
    return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();
  }
  
  /**
   * Returns a flag indicating whether contents of the panel are valid for building a prompt.
   * @return a flag indicating whether contents of the panel are valid for building a prompt.
   */
  public boolean isContentsValid() {
    // Validity comes from the subpanel; the local contentsValid field does not affect the result.
    if ((customPanel != null) && (customPanel instanceof PanelInterface)) {
      return ((PanelInterface )customPanel).isContentsValid();
    } else {
      return true;
    }            
  }
  
  
  /**
   * Set a flag indicating whether the contents of the panel are valid for building a prompt. For
   * example, if there's a field for minimum value, and the maximum value, then if the minimum
   * value is greater than the maximum value, a IllegalArgumentException will be thrown. The panel
   * containing the approrpriate fields should set this property just before listening for property
   * changes.
   * @param newValue a flag indicating whether the contents of the panel are valid for building a
   *                 prompt. For example, if there's a field for minimum value, and the maximum
   *                 value, then if the minimum value is greater than the maximum value, a
   *                 IllegalArgumentException will be thrown. The panel containing the approrpriate
   *                 fields should set this property.
   */
  public void setContentsValid(boolean newValue) {
    // Fires only on an actual change, so repeated calls with the same value raise no events.
    if (newValue != this.contentsValid) {
      this.contentsValid = newValue;
      firePropertyChange("contentsValid", !contentsValid, contentsValid);
    }
  }
  
  /**
   * Catches property changes for contents and passes each to the PromptPanel.
   * @param evt an object describing the property change.
   * Handle changes in the panel.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Only contentsValid and errorPanel are forwarded to the parent; other properties are dropped.
    if ("contentsValid".equals(evt.getPropertyName())) {
      setContentsValid(((Boolean)evt.getNewValue()).booleanValue());
    } else if (evt.getPropertyName().equals("errorPanel")) {
    	this.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }
  }

  
  public JComboBox getTextTypeCombo()
  {
      return this.textTypeCombo;
  }
  
}
