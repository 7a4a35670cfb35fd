/*
 * Displays, without allowing edits, the storage details of a shared prompt definition: its
 * metadata name and the folder it sits in. The constructor creates two non-editable label/field
 * pairs and fills them by splitting the prompt's location string at its last slash. It then
 * applies the border, the layout and the default help ID. Because the user cannot change anything,
 * the apply, cancel and close callbacks are empty and the contents are always reported as valid.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

class SharedPromptPanel extends BasePanel implements PanelInterface {

  //--------------------------------------------------
  // Member variables
  //--------------------------------------------------

  private PropertiesCommunicator communicator;

  private JLabel metadataNameLabel;
  private JLabel locationLabel;
  private JTextField metadataNameTextField;
  private JTextField locationTextField;

  /**
   * Everything in the location before the last '/'.
   */
  private String location;
  /**
   * The text after the last '/', cut at the first '('.
   */
  private String name;
  private String helpID;

  //--------------------------------------------------
  // Constants
  //--------------------------------------------------

  private static final String SHARED_PROMPT_PANEL =
      "SharedPromptPanel";

  /**
   * Default help ID set by the constructor; setHelpID can override it later.
   */
  public static final String DEFAULT_HELP_ID = "sharingtab";

  //--------------------------------------------------
  // Constructors
  //--------------------------------------------------

  public SharedPromptPanel(PropertiesCommunicator communicator) {
    // A null prompt gives a panel with both fields blank, since setProperties returns early on
    // null.
    this(communicator, (SharedPromptDefinitionInterface)null);
  }

  public SharedPromptPanel(PropertiesCommunicator communicator,
      SharedPromptDefinitionInterface promptObject) {
    super(communicator);
    this.communicator = communicator;
    createPanel();
    setProperties(promptObject);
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
   * Example: "/Shared/Prompts/Year(Prompt)" yields the location "/Shared/Prompts" and the name
   * "Year". The location must hold a '/', and the part after the last one must hold a '('.
   */
  protected void setProperties(SharedPromptDefinitionInterface prompt) {
    if (prompt != null) {
      String locationNameString = prompt.getSharedPromptLocation();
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
   * Reports true unconditionally because neither field accepts input; the matching setter below
   * ignores what it is given.
   */
  public boolean isContentsValid() {
    return true;
  }

  public void setContentsValid(boolean newValue) {
  }

}
