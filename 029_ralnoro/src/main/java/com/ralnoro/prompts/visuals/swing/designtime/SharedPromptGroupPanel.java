/*
 * Shows, read-only, where a shared prompt group is stored: its metadata name and the folder part
 * of its location. The constructor builds two label/field pairs and fills them by splitting the
 * group's location string. It then sets the border, the layout and the default help ID. Nothing
 * can be edited, so the apply, cancel and close callbacks do nothing and the contents always count
 * as valid.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

class SharedPromptGroupPanel extends BasePanel implements PanelInterface {

  //--------------------------------------------------
  // Member variables
  //--------------------------------------------------

  private PropertiesCommunicator communicator;

  private JLabel metadataNameLabel;
  private JLabel locationLabel;
  private JTextField metadataNameTextField;
  private JTextField locationTextField;

  /**
   * Folder part of the location: everything before the last '/'.
   */
  private String location;
  /**
   * Metadata name: the text after the last '/' up to the first '('.
   */
  private String name;
  private String helpID;

  //--------------------------------------------------
  // Constants
  //--------------------------------------------------

  private static final String SHARED_PROMPT_GROUP_PANEL =
      "SharedPromptGroupPanel";

  /**
   * Help ID assigned by the constructor; calling setHelpID afterwards replaces it.
   */
  public static final String DEFAULT_HELP_ID = "sharingtab";

  //--------------------------------------------------
  // Constructors
  //--------------------------------------------------

  public SharedPromptGroupPanel(PropertiesCommunicator communicator) {
    // Passing null leaves both text fields empty, because setProperties ignores a null group.
    this(communicator, (SharedPromptGroupInterface)null);
  }

  public SharedPromptGroupPanel(PropertiesCommunicator communicator,
      SharedPromptGroupInterface promptGroup) {
    super(communicator);
    this.communicator = communicator;
    createPanel();
    setProperties(promptGroup);
    this.setBorder
        (BorderFactory.createEmptyBorder(10, 10, 10, 10));
    AutoSizingGridLayout layout =
        new AutoSizingGridLayout
        (-1, 1, 5, 5, true, false, true);
    this.setLayout(layout);
    setHelpID(DEFAULT_HELP_ID);
  }

  //--------------------------------------------------
  // Protected methods
  //--------------------------------------------------

  protected void createPanel() {
    metadataNameLabel = new JLabel
        (RB.getStringResource(
        "sharedMetadataName.txt"));
    metadataNameTextField = new JTextField();
    metadataNameTextField.setEditable(false);

    locationLabel = new JLabel
        (RB.getStringResource(
        "sharedLocation.txt"));
    locationTextField = new JTextField();
    locationTextField.setEditable(false);

    add(metadataNameLabel);
    add(metadataNameTextField);

    add(locationLabel);
    add(locationTextField);
  }

  /**
   * For example, "/Shared/Groups/Region(Group)" gives the location "/Shared/Groups" and the name
   * "Region". The string must contain a '/', followed later by a '('.
   */
  protected void setProperties(SharedPromptGroupInterface promptGroup) {
    if (promptGroup != null) {
      String locationNameString = promptGroup.getSharedPromptGroupLocation();
      if (locationNameString != null) {
        int slashIndex = locationNameString.lastIndexOf('/');
        location = locationNameString.substring(0, slashIndex);

        name = locationNameString.substring(slashIndex + 1);
        int parenIndex = name.indexOf('(');
        name = name.substring(0, parenIndex);

        locationTextField.setText(location);
        metadataNameTextField.setText(name);
      }
    }
  }

  //--------------------------------------------------
  // PanelInterface methods
  //--------------------------------------------------

  public void onApply() {

  }

  public void onCancel() {

  }

  public void onClose() {

  }

  public String getDialogTitle() {
    return null;
  }

  public String getTabTitle() {
    return null;
  }

  public JComponent getPanel() {
    return this;
  }

  public void setHelpID(String helpID) {
    this.helpID = helpID;
  }

  public String getHelpID() {
    return helpID;
  }

  public boolean isYesNo() {
    return false;
  }

  /**
   * Always true because both fields are non-editable and there is nothing to validate;
   * setContentsValid below ignores its argument.
   */
  public boolean isContentsValid() {
    return true;
  }

  public void setContentsValid(boolean newValue) {
  }

}
