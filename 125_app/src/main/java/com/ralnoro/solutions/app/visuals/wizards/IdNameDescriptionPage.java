package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.TextValidator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * An implemenation of IdentificationPage including an ID field.
 */
public class IdNameDescriptionPage extends IdentificationPage {
  /**
   * The ID field.
   */
  protected JTextField idField;
 
  /**
   * The validator for the ID.
   */
  private TextValidator idValidator;


  /**
   * The ID.
   */
  private String id;
  
  /**
   * The default ID.
   */
  private String defaultID;

  /**
   * Used for maintaining an incremented counter for generating an ID.
   */
  private int idCounter;

  /**
   * Create a new ID, name, and description page.
   */
  public IdNameDescriptionPage (Wizard wizard) { 
    super(wizard);
  }

  public IdNameDescriptionPage(Wizard wizard, String pageInfo) {
    super(wizard, pageInfo);
  }

  public IdNameDescriptionPage (Wizard wizard, String pageInfo, String question) {
    super(wizard, pageInfo, question);
  }
  
  /**
   * Returns the ID.
   * @return The ID.
   */
  
  public String getId () {
    if (id == null)
      return getDefaultId();
    else
      return id;
  }

  /**
   * Set the ID.
   * @param newValue The proposed ID.
   */
  
  public void setId (String newValue) {
    id = newValue;
  }

  /**
   * Returns the default ID.
   * @return The default ID.
   */

  public String getDefaultId () {
    if (defaultID == null)
      return generateID();
    else {
      // A default ID the validator rejects is replaced by a generated one; with no validator the
      // default is used as is.
      if ((getIDValidator() != null) && (!getIDValidator().validateText(defaultID)))
        return generateID();
      else
        return defaultID;
    }
  }

  /**
   * Set the default ID. 
   * @param newValue The default ID.
   */

  public void setDefaultId (String newValue) {
    defaultID = newValue;
  }
  
  /**
   * Overrides createWorkerPanel to add an ID at the top. Updates listener logic to enable/disable next button
   * based on ID validation.
   * @return The ID, name, and description panel.
   */
  
  protected JComponent createWorkerPanel () {
    // The ID label, field and strut are inserted at index 0 in reverse order, so they appear
    // label, field, strut above the inherited name and description.
    JPanel panel = (JPanel) super.createWorkerPanel();
    JLabel idLabel = new JLabel(RB.getString("IDLabel.txt"));
    idField = new JTextField(20);
    idField.addFocusListener(IdentificationPage.newTextComponentFocusListener());
    // Must be created before updateGUI, which reads the validator to set the Next state.
    idValidator = newIDTextValidator();
    if (idValidator != null)
      idField.getDocument().addDocumentListener(idValidator);
    panel.add(Box.createVerticalStrut(10), 0);
    panel.add(idField, 0);
    panel.add(idLabel, 0);    
    return panel;
  }
  
  /**
   * Update the GUI with the contents of ID, name, and description.
   */
  protected void updateGUI() {
    // getId may return null when no default ID is set or no numbered candidate validates.
    idField.setText(getId());
    nameField.setText(getName());
    descField.setText(getDescription());
    if (getIDValidator() != null)
      setNextEnabled(getIDValidator().isTextValid());
    idField.selectAll();
    idField.requestFocus();
  }
  protected void saveGUI() {
    String text = idField.getText();
    // Blank entries are ignored and the value is trimmed, so an earlier ID or default stays in
    // effect.
    if (text != null && text.trim().length() > 0)
      setId(text.trim());
    text = nameField.getText();
    if (text != null && text.trim().length() > 0)
      setName(text.trim());
    text = descField.getText();
    if (text != null && text.trim().length() > 0)
      setDescription(text.trim());

    String[] summaryLabels = new String[] {
       RB.getString("ID.txt"),
       RB.getString("Name.txt"),
       RB.getString("Description.txt")
    };
    String[] summaryMsgs = new String[] {
       getId(),
       getName(),
       getDescription()
    };
    
    setSummaryLabels(summaryLabels);
    setSummaryMessages(summaryMsgs);

  }

  /**
   * No name validator is used on this page.
   */
  protected TextValidator newNameTextValidator() {
    // Returning null leaves the name field without a validator, so Next follows the ID validator
    // only.
    return null;
  }
    
  /**
   * Creates the text validator for the ID.
   * @return The ID text validator.
   */
  
  protected TextValidator newIDTextValidator() {
    TextValidator validator = new TextValidator();
    validator.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        TextValidator validator = (TextValidator)evt.getSource();
        String propName = evt.getPropertyName();
        if (propName == null || !propName.equals("textValid"))
          return;
        
        // Only the textValid property drives the error text and the Next button; other property
        // changes are ignored.
        boolean textValid = ((Boolean)evt.getNewValue()).booleanValue();
        if (!textValid) {
          String id = idField.getText();
          String errMsg = null;
          // Empty text, or all-blank text when the validator trims, gives the empty-ID message;
          // any other rejection names the ID.
          if (id == null || id.length() == 0 || validator.getTrimText() && id.trim().length() == 0) {
            errMsg = RB.getString("IdentificationPage.errorMessage.emptyID.txt");
          } else {
            errMsg = RB.getString("IdentificationPage.errorMessage.invalidID.txt");
            errMsg = MessageFormat.format(errMsg, id);
          }
          setErrorMessage(errMsg);
          showErrorMessage();
        } else {
          clearErrorMessage();
        }
        
        setNextEnabled(textValid);
      }
    });
    return validator;   
  }

  /**
   * Returns the ID validator.
   * @return The ID validator.
   */
  public TextValidator getIDValidator() {
    return idValidator;
  }

  /**
   * Generates an ID by appending a counter to the default ID.
   * @return The new ID.
   */
  protected String generateID() {
    // Without a default ID or validator there is nothing to number or check, so null is returned.
    if (defaultID == null || getIDValidator() == null) {
      return null;
    } else { 
      TextValidator textValidator = getIDValidator();
      String newName = defaultID;
      // Example: a 45-character default is cut to 40, then "base 1" is cut to 40 again, so long
      // defaults keep their numbered suffix only partly.
      if (defaultID.length() > NAME_LENGTH) 
        newName = newName.substring(0, NAME_LENGTH);
      // The counter persists across calls, so each call resumes after the last tried number
      // instead of restarting at 1.
      if (idCounter == 0) 
        idCounter = 1;
      // At most numbers up to 999 are tried; after that every call returns null.
      while (idCounter < MAX_COUNT) {
        String genName = new String(newName + " " + idCounter++);
        if (genName.length() > NAME_LENGTH)
          genName = genName.substring(0, NAME_LENGTH);
        if (textValidator.validateText(genName))
          return genName;
      }
    }
    return null;      
  }

  /**
   * Overrides default behavior so that ID is not used for name label.
   */  
  public void setUseIDForNameLabel(boolean newValue) {
    // do not do anything so that useIDForName does not effect an IDNamePage
  }
  
}
