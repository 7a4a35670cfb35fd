package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.CharLimitDocument;
import com.ralnoro.solutions.app.visuals.util.TextValidator;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class IdentificationPage extends WorkerPage {
  /**
   * Value for the name/ID maximum count. The length is also defined.
   */
  protected static final int MAX_COUNT = 1000;
  /**
   * NAME_LENGTH and DESC_LENGTH are the initial limits applied to the fields in createWorkerPanel.
   */
  protected static final int NAME_LENGTH = 40;
  protected static final int DESC_LENGTH = 80;

  /** 
   * The text fields with the labels.
   */
  protected JTextField       nameField;
  protected JTextArea        descField;
  
  /**
   * Limits for entries.
   */
  private int                descLimit;  
  private int                nameLimit;

  
  /**
   * The name and description.
   */
  private String             name;
  private String             description;
  
  /**
   * The default name.
   */
  private String             defaultName;

  /**
   * Used for maintaining an incremented counter for generating names.
   */
  private int                nameCounter;

  /**
   * The default description.
   */
  private String             defaultDescription;
  
  /**
   * The JPanel used for the page. Stored in createWorkerPanel.
   */
  private JPanel             workerPage;

  /**
   * The validator for the name.
   */
  protected TextValidator    nameValidator;
  
  /**
   * The name label. Can be a name or an ID field.
   */
  protected JLabel nameLabel;

  /**
   * A flag that the label is an ID instead of a name. This must
   * be set before creating the Worker Panel.
   */
  protected boolean useIDForNameLabel;
  

  /**
   * Static call to get the name description task text. Used to list
   * tasks in the Intro and Summary pages.
   * @return The name and description task text.
   */
  static public String getNameDescriptionTask() {
      return RB.getString("IdentificationPage.NameDescrTask.txt");
  }

  /**
   * Static call to get the label description task text.
   * @return The label description task text.
   */
  static public String getNameLabelDescriptionTask() {
    return RB.getString("IdentificationPage.NameLabelDescrTask.txt");
  } 
  
   
  /**
   * Create a new name/description page. Uses the default key
   * string for the task.
   * @param wizard the wizard this page belongs to.
   */
  public IdentificationPage (Wizard wizard) { 
    this(wizard, RB.getString("Identification.txt"));
  }
  
  /**
   * Create a new name/description page.
   * @param wizard   The wizard this page belongs to.
   * @param pageInfo The task string.
   */
  public IdentificationPage (Wizard wizard, String pageInfo) {
   super(wizard, pageInfo);
  }

  /**
   * Create a new name/description page.
   * @param wizard   The wizard this page belongs to.
   * @param pageInfo The task string.
   * @param question The question string.
   */
  public IdentificationPage (Wizard wizard, String pageInfo, String question) {
    super(wizard, pageInfo, question);
  }

  /**
   * Set the input name.
   * @param name The name.
   */
  public void setName (String name) {
    this.name = name;
  }

  /**
   * Get the name.
   * @return The name.
   */
  public String getName() {
    if (name == null)
      return getDefaultName();
    else
      return name; 
  }

  /**
   * Generate a default name by appending numbers to the defaultName.
   */
  protected String generateName () {
    if (defaultName == null || getNameValidator() == null) {
      return null;
    } else { 
      TextValidator textValidator = getNameValidator();
      String newName = defaultName;
      // Uses the current nameLimit, so a name limit changed after creation also bounds generated
      // names.
      if (defaultName.length() > nameLimit) 
        newName = newName.substring(0, nameLimit);
      // Example: with default "Report" and counter 1, "Report 1" is tried, then "Report 2", until
      // the validator accepts one or the count reaches MAX_COUNT.
      if (nameCounter == 0) 
        nameCounter = 1;
      while (nameCounter < MAX_COUNT) {
        String genName = new String(newName + " " + nameCounter++);
        if (genName.length() > nameLimit)
          genName = genName.substring(0, nameLimit);
        if (textValidator.validateText(genName))
          return genName;
      }
    }
    return null;      
  }

  /**
   * Get the default name.
   * @return The default name.
   */

  public String getDefaultName() {
    if (defaultName == null)
      return generateName();
    else {
      // if the default name is not valid, generate one
      if ((getNameValidator() == null) || (getNameValidator().validateText(defaultName)))
        return defaultName;
      else
        return generateName(); 
    }
  }
  
  /**
   * Set the default name.
   * @param defaultName The name.
   */
  public void setDefaultName (String defaultName) {
    this.defaultName = defaultName;
  }
  
  /**
   * Set the description.
   * @param description The description.
   */
  public void setDescription (String description) {
    this.description = description;
  }
  
  /**
   * Get the description.
   * @return The description.
   */
  public String getDescription() {
    if (description == null)
      return getDefaultDescription();
    else
      return description;
  }

  /**
   * Get the default description. 
   * @return The default description.
   */
  public String getDefaultDescription() {
    if (defaultDescription == null)
      return generateDescription();
    else
      return defaultDescription;
  }
  
  /**
   * Set the default description.
   * @param defaultDesc The description.
   */
  
  public void setDefaultDescription (String defaultDesc) {
    defaultDescription = defaultDesc;
  }
  
  /**
   * Generate the default description. Null by default.
   * @return null.
   */
  protected String generateDescription () {
    return null;
  }
  
  /**
   * Get the maximum field length for names.
   * @return The maximum allowed length.
   */
  public int getNameLengthMax () {
    return nameLimit;
  }

  /**
   * Set the maximum field length for names.
   * @param length The maximum allowed length.
   */
  public void setNameLengthMax (int length) {
    // Requires createWorkerPanel to have run, since nameField is created there.
    Document doc = nameField.getDocument();
    if (doc instanceof CharLimitDocument)
      ((CharLimitDocument)doc).setCharacterLimit(length);
    // The limit is stored even if the document is not a CharLimitDocument, so generated names
    // still follow it.
    nameLimit = length;
  }

  /**
   * Get the maximum field length for descriptions.
   * @return The maximum allowed length.
   */
  public int getDescriptionLengthMax () {
    return descLimit;
  }

  /**
   * Set the maximum field length for descriptions.
   * @param length The maximum allowed length.
   */
  public void setDescriptionLengthMax (int length) {
    // Requires descField, which exists only after createWorkerPanel.
    Document doc = descField.getDocument();
    if (doc instanceof CharLimitDocument)
      ((CharLimitDocument)doc).setCharacterLimit(length);
    descLimit = length;
  }

  /**
   * Get the validator.
   * @return The validator.
   */
  
  public TextValidator getNameValidator () {
    return nameValidator;
  }

  /**
   * Determines whether ID or Name is shown in the nameLabel.
   * @return Whether ID is used for the label.
   */
  public boolean isUseIDForNameLabel () {
    return useIDForNameLabel;  
  }
  
  /**
   * Set whether an ID is used for the label instead of a name.
   * @param newValue If an ID label is used.
   */
  public void setUseIDForNameLabel (boolean newValue) {
    useIDForNameLabel = newValue;
    // Requires nameLabel, which exists only after createWorkerPanel has run.
    if (useIDForNameLabel)
      nameLabel.setText(RB.getString("IDLabel.txt"));
    else
      nameLabel.setText(RB.getString("NameLabel.txt"));    
  }

  /**
   * Create the contents of the name/description page.
   * @return The name/description panel.
   */
  protected JComponent createWorkerPanel () {
    // Limits are reset here, so lengths set before panel creation are overwritten.
    nameLimit = NAME_LENGTH;
    descLimit = DESC_LENGTH;
    JPanel pagePanel = new JPanel();
    pagePanel.setLayout(new AutoSizingGridLayout(0, 1, 5, 5, false, false, false));
    pagePanel.setBorder(Util.TAB_BORDER);

    nameLabel = new JLabel(RB.getString(
      useIDForNameLabel ? "IDLabel.txt" : "NameLabel.txt")); 
    nameField = new JTextField(20);
    nameField.addFocusListener(newTextComponentFocusListener());
 
    pagePanel.add(nameLabel);
    pagePanel.add(nameField);
    // The validator is attached after the document is replaced; attaching it first would leave it
    // listening to the discarded document.
    nameField.setDocument(new CharLimitDocument(nameLimit));
    
    nameValidator = newNameTextValidator();
    if (nameValidator != null)
      nameField.getDocument().addDocumentListener(nameValidator);
    
    // For the description field, use a text area inside a scroll pane.
    pagePanel.add(Box.createVerticalStrut(10));
    
    JLabel descLabel = new JLabel(RB.getString("DescriptionLabel.txt"));
    descLabel.setVerticalAlignment(SwingConstants.TOP);
    descField = new JTextArea();
    // A text area does not share the text field's font by default; this keeps both fields
    // matching.
    descField.setFont(nameField.getFont());
    descField.setColumns(40);
    descField.setRows(2);
    descField.setLineWrap(true);
    // Like the name field, the limit is enforced by swapping in a CharLimitDocument.
    descField.setDocument(new CharLimitDocument(descLimit));
    descField.addFocusListener(newTextComponentFocusListener());
    pagePanel.add(descLabel);
    pagePanel.add(new JScrollPane(descField));
    
    workerPage = pagePanel;
    return pagePanel;
  }

  protected TextValidator newNameTextValidator() {
    TextValidator nameValidator = new TextValidator();
    nameValidator.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        TextValidator validator = (TextValidator)evt.getSource();
        String propName = evt.getPropertyName();
        if (propName == null || !propName.equals("textValid"))
          return;
        
        boolean textValid = ((Boolean)evt.getNewValue()).booleanValue();
        if (!textValid) {
          String name = nameField.getText();
          String errMsg = null;
          // Empty text, or all-blank text when the validator trims, gives the empty message; any
          // other rejection formats the text into the message.
          if (name == null || name.length() == 0 || validator.getTrimText() && name.trim().length() == 0) {
            if (isUseIDForNameLabel())
              errMsg = RB.getString("IdentificationPage.errorMessage.emptyID.txt");
            else
              errMsg = RB.getString("IdentificationPage.errorMessage.emptyName.txt");
          } else {
            if (isUseIDForNameLabel())
              errMsg = RB.getString("IdentificationPage.errorMessage.invalidID.txt");
            else
              errMsg = RB.getString("IdentificationPage.errorMessage.invalidName.txt");
            errMsg = MessageFormat.format(errMsg, name);
          }
          setErrorMessage(errMsg);
          showErrorMessage();
        } else {
          clearErrorMessage();
        }
        
        setNextEnabled(textValid);
      }
    });
    return nameValidator;   
  }
  
  /**
   * Set the GUI. Called from showPage. Set the name and description
   * based on the getName and getDescription methods (names are derived if needed).
   */
  protected void updateGUI () {
    nameField.setText(getName());
    nameField.selectAll();
    // Assumes a name validator; a subclass returning null from newNameTextValidator must override
    // updateGUI.
    setNextEnabled(getNameValidator().isTextValid());
    nameField.requestFocus();

    descField.setText(getDescription());
  }
  
  /**
   * Save the values for the Summary page. This is called from hidePage.
   * Save name and description (and anything else derived in update).
   */
  protected void saveGUI () {
    String text = nameField.getText();
    // Blank entries are skipped, leaving the previous or default value; saved values are trimmed.
    if (text != null && text.trim().length() > 0)
      setName(text.trim());

    text = descField.getText();
    if (text != null && text.trim().length() > 0)
      setDescription(text.trim());
    
    // Labels and messages are index-paired, so the two arrays must keep the same order and length.
    String[] summaryLabels = new String[] {
      useIDForNameLabel ? RB.getString("ID.txt") : RB.getString("Name.txt"),
      RB.getString("Description.txt")
    };
    String[] summaryMsgs = new String[] {
      getName(),
      getDescription()
    };
    
    setSummaryLabels(summaryLabels);
    setSummaryMessages(summaryMsgs);
  }
    
  public boolean hidePage(int direction) {
    // Values are saved before the superclass hides the page so the summary is current.
    saveGUI();
    return super.hidePage(direction);
  }
  
  public void showPage(int direction) {
    // Fields are filled before the superclass shows the page.
    updateGUI();
    super.showPage(direction);
  }

  /**
   * Creates a focus listener that selects all text when the component gains focus.
   */
  protected static final FocusListener newTextComponentFocusListener() {
    return new FocusAdapter() {
      public void focusGained(FocusEvent event) {
        // Assumes the listener is added only to text components; other components fail the cast.
        JTextComponent tComp = (JTextComponent)event.getComponent();
        tComp.selectAll();
      }
    };
  }

}
