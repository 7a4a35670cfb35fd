/*
 * Shows the metadata of a shared prompt definition or shared prompt group in a dialog driven
 * through PanelInterface, and for a prompt lets the user rename it. Either constructor stores the
 * shared object, builds a fixed label/field layout, and then fills it from the object according to
 * its runtime type, so createVisuals must run before setProperties. The read-only top field shows
 * the metadata name cut from the object's location path. The editable lower field holds the prompt
 * name or the group's label in the panel's locale. onApply writes the edited text back to the
 * object and records the outcome in contentsValid, which the host reads through isContentsValid.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.util.Collection;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This class is a panel for showing metadata info about
 * a Shared Prompt Definition or a Shared Prompt Group.
 */
public class SharedObjectMetadataPanel extends JPanel implements PanelInterface {

  /**
   * Prefix that is joined with a key suffix such as "name.txt" to look up this panel's label
   * strings.
   */
  public static final String RB_KEY = "SharedObjectMetadataPanel.";

  /**
   * Starts true and is set back to true at the start of each onApply; it becomes false only when
   * onApply rejects the input.
   */
  protected boolean contentsValid;
  protected String title;
  /**
   * May be null, in which case onApply stores a new prompt name without checking it.
   */
  protected ValidatePromptNameInterface nameValidator;
  protected JTextField metadataNameTextField;
  protected JTextField propertyTextField;     // Prompt Name or Prompt GroupLabel
  protected Locale locale;
  /**
   * Kept as Object because it may be a prompt definition or a prompt group; each method branches
   * on its runtime type, and an object of neither type leaves both fields empty.
   */
  protected Object sharedObject;
  protected JLabel propertyLabel;             // "Name:" or "Displayed Text:"
  /**
   * Set only by the second constructor; onApply uses it to find the parent group passed to the
   * validator, so with the first constructor that group is always null.
   */
  private PropertiesCommunicator communicator;

  public SharedObjectMetadataPanel(Object sharedObject,
                                   ValidatePromptNameInterface nameValidaor,
                                   Locale locale) {
    this.nameValidator = nameValidaor;
    this.locale = locale;
    this.sharedObject = sharedObject;
    this.contentsValid = true;
    createVisuals();
    setProperties(sharedObject);
  }

  /**
   * Takes the validator from the communicator; a null communicator leaves both the validator and
   * the communicator null, so onApply skips validation.
   */
  public SharedObjectMetadataPanel(Object sharedObject,
                                   PropertiesCommunicator comm,
                                   Locale locale) {
    this.communicator = comm;
    if (comm != null)
      nameValidator = comm.getNameValidator();
    this.locale = locale;
    this.sharedObject = sharedObject;
    this.contentsValid = true;
    createVisuals();
    setProperties(sharedObject);
  }

  private void createVisuals() {
    this.setPreferredSize(new Dimension(310, 100));
    AutoSizingGridLayout layout =
        new AutoSizingGridLayout(5, 1, 5, 5, true, false, true);
    this.setLayout(layout);
    // create components
    JLabel metadataNameLabel =
        new JLabel(RB.getStringResource(RB_KEY, "metadataName.txt"));
    metadataNameLabel.setName("metadataNameLabel");
    metadataNameTextField = new JTextField();
    metadataNameTextField.setEditable(false);
    metadataNameTextField.setName("metadataNameTextField");
    // Starts with the prompt wording; setProperties swaps it to the group wording when the object
    // is a shared group.
    propertyLabel = new JLabel(RB.getStringResource(RB_KEY, "name.txt"));
    // "Name:" or "Displayed Text:"
    propertyLabel.setName("propertyLabel");
    propertyTextField = new JTextField();
    propertyTextField.setName("nameTextField");
    // add components
    this.add(metadataNameLabel);
    this.add(metadataNameTextField);
    // gap -- an empty JLabel separates the two label/field pairs
    JLabel empty = new JLabel();
    // The 3-pixel bottom border gives the otherwise empty spacer label some height.
    empty.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));
    this.add(empty);
    // now add the second label/field pair
    this.add(propertyLabel);
    this.add(propertyTextField);
  }

  protected void setProperties(Object obj) {
    String locationNameString = null;
    String property = null;
    if (obj instanceof SharedPromptDefinitionInterface) {
      SharedPromptDefinitionInterface sharedPrompt =
          (SharedPromptDefinitionInterface)obj;
      locationNameString = sharedPrompt.getSharedPromptLocation();
      property = sharedPrompt.getPromptName();
      propertyLabel.setText(RB.getStringResource(RB_KEY, "name.txt"));
      // "Name:"
    } else if (obj instanceof SharedPromptGroupInterface) {
      SharedPromptGroupInterface sharedGroup =
          (SharedPromptGroupInterface)obj;
      locationNameString = sharedGroup.getSharedPromptGroupLocation();
      property = sharedGroup.getPromptGroupLabel(locale);
      propertyLabel.setText(
          RB.getStringResource(RB_KEY, "displayedText.txt"));
      // "Displayed Text:"
    }

    // Keeps the text after the last '/' up to the first '(' that follows it; for example,
    // "/Folder/Region(Group)" gives "Region". The name part must contain '(' for the cut to work,
    // and with no '/' the whole string is used.
    if (locationNameString != null) {
      int slashIndex = locationNameString.lastIndexOf('/');
      String metadataName = locationNameString.substring(slashIndex + 1);
      int parenIndex = metadataName.indexOf('(');
      metadataName = metadataName.substring(0, parenIndex);
      metadataNameTextField.setText(metadataName);
    }

    if (property != null) {
      propertyTextField.setText(property);
      // request focus and select data in text field
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          propertyTextField.requestFocus();
          propertyTextField.selectAll();
        }
      });
    }
  }

  /**
   * On a validation failure this method shows a modal error dialog, returns focus to the field
   * with its text selected, and sets contentsValid to false for the caller to read.
   */
  public void onApply() {
    setContentsValid(true);
    if (sharedObject instanceof MutablePromptDefinitionInterface) {
      String promptName = propertyTextField.getText();
      if (nameValidator != null) {
        // Stays null unless a communicator exists and it has a root group.
        PromptGroupInterface parentPromptGroup = null;
        if (communicator != null) {
          PromptGroupInterface rootPromptGroup =
              communicator.getRootPromptGroup();
          if (rootPromptGroup != null) {
            parentPromptGroup = communicator.getParentPromptGroup();
          }
        }

        // Saved so the previous name can be restored if validation fails.
        @SuppressWarnings("unused")
        String oldName = ((MutablePromptDefinitionInterface)sharedObject).getPromptName();
        ((MutablePromptDefinitionInterface)sharedObject).setPromptName(
            promptName);
        // The new name is set on the object before validating because the validator receives the
        // object, not the typed text; on errors the old name is put back below.
        Collection errors =
            nameValidator.validatePromptName(2,
            (PromptDefinitionInterface)sharedObject,
            parentPromptGroup);
        if (!errors.isEmpty()) {
          String errorMessage =
              PromptUtil.formatErrorMessages(errors);
          JOptionPane.showOptionDialog(this, errorMessage,
              PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_TITLE,
              JOptionPane.DEFAULT_OPTION,
              JOptionPane.ERROR_MESSAGE, null,
              PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS,
              PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS[0]);
          propertyTextField.requestFocus();
          propertyTextField.selectAll();
          ((MutablePromptDefinitionInterface)sharedObject).setPromptName(
              oldName);
          this.setContentsValid(false);
          return;
        } else {
          ((MutablePromptDefinitionInterface)sharedObject).setPromptName(
              promptName);
          this.setContentsValid(true);
        }
      } else {
        ((MutablePromptDefinitionInterface)sharedObject).setPromptName(
            promptName);
        this.setContentsValid(true);
      }
    } else if (sharedObject instanceof PromptGroupInterface) {
      String value = propertyTextField.getText();
      // A null or whitespace-only label is rejected, and group labels are never passed to
      // nameValidator.
      if (value == null || value.trim().length() == 0) {
        // Must have a valid label for the prompt group field
        String errMsg = Message.format(RB.getStringResource("noBlankPromptText.fmt.txt"),
            RB.getStringResource("promptTextNoColon.txt"));
        JOptionPane.showOptionDialog(this, errMsg,
            PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_TITLE,
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.ERROR_MESSAGE, null,
            PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS,
            PromptPanelConstantsInterface.ERROR_MESSAGE_DIALOG_OPTIONS[0]);
        propertyTextField.requestFocus();
        propertyTextField.selectAll();
        this.setContentsValid(false);
        return;
      }

      ((PromptGroupInterface)sharedObject).setPromptGroupLabel(
          propertyTextField.getText(), locale);
    }
  }

  public void onCancel() {

  }

  public void onClose() {

  }

  public String getDialogTitle() {
    return title;
  }

  public String getTabTitle() {
    return title;
  }

  public JComponent getPanel() {
    return this;
  }

  public String getHelpID() {
    return null;
  }

  public boolean isYesNo() {
    return false;
  }

  public boolean isContentsValid() {
    return contentsValid;
  }

  /**
   * Only writes when the value changes; no listener is notified.
   */
  public void setContentsValid(boolean newValue) {
    if (contentsValid != newValue)
      contentsValid = newValue;
  }
}
