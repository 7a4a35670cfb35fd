package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableRequiredDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.PanelInterfaceV2;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.macrovar.MutableMacroVariableListOptionInterface;
import com.ralnoro.util.macrovar.MutableMacroVariableOptionInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * The panel for the properties dialog that contains the task prompt's 
 * general properties; name, label and description.
 * 
 * 
 */
class GeneralPromptPropertiesPanel extends BasePanel implements ItemListener, PropertyChangeListener,
		DocumentListener, GetLocationForPromptInterface, PanelInterfaceV2, ActionListener, FocusListener {

	private MacroVariableOptionInterface macroInfo;

	private boolean contentsValid = true;

	private boolean isEditing;

	/* constants for documents that will register */
	private static final int NAME_FIELD = 1;

	private static final int LABEL_FIELD = 2;

	private static final int ALL_FIELDS = 3;

	private boolean promptIsShared;

	private PromptGroupInterface parentPromptGroup;
	private boolean showErrorsUponValidation;

	/**
	 * Constructor
	 * 
	 * @param communicator the PropertiesCommunicator for notifying and
	 *        subscribing to property changes
	 */
	public GeneralPromptPropertiesPanel(PropertiesCommunicator communicator) {
		this(communicator, null);
	}

	/**
	 * Constructor
	 * 
	 * @param communicator the PropertiesCommunicator for notifying and
	 *        subscribing to property changes
	 * @param promptObject the PromptDefinitionInterface to use to initialize
	 *        this panel's contents.
	 */
	public GeneralPromptPropertiesPanel(PropertiesCommunicator communicator, PromptDefinitionInterface promptObject) {
		this(communicator, promptObject, true);
	}

	/**
	 * Constructor
	 * 
	 * @param communicator the PropertiesCommunicator for notifying and
	 *        subscribing to property changes
	 * @param promptObject the PromptDefinitionInterface to use to initialize
	 *        this panel's contents.
	 * @param enableLocationSelector not used; whether the location selector
	 *        is enabled is taken from the communicator
	 */
	public GeneralPromptPropertiesPanel(PropertiesCommunicator communicator, PromptDefinitionInterface promptObject,
			boolean enableLocationSelector) {
		super(communicator);

		// determine if this prompt is shared
		if (null != promptObject && promptObject instanceof SharedPromptDefinitionInterface) {
			promptIsShared = true;
		}

		contentsValid = true;
		showErrorsUponValidation = true;
		// put some empty space around the tab group
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// optionsPanel must exist before makeLabelsPanel, because makeOptionsPanel fills it in
		// place.
		optionsPanel = new JPanel();

		/*
		 * if promptObject is not null, we're editing, otherwise we are creating
		 * new prompt
		 */
		isEditing = promptObject != null;

		// get prompt group info
		parentPromptGroup = communicator.getParentPromptGroup();

		// create the components that allow users to edit the prompt's content
		makeLabelsPanel(promptObject, communicator.getParentPromptGroup());

		// if we have a prompt object, setup the panel with its values
		if (promptObject != null) {
			setProperties(promptObject);

			/*
			 * whether constructed or editing, set the MacroVariableInfo found
			 * on the source prompt object to our own
			 */
			if (promptObject instanceof MacroVariableOptionInterface) {
				// The prompt object itself is used as the macro source, so the macro values are
				// read from it at apply time.
				macroInfo = (MacroVariableOptionInterface) promptObject;
			}
		} else {
			this.isEditing = false;

		}

		// if the created promptObject doesn't have a macroInfo, make one
		if (macroInfo == null) {
			// This ensures macroInfo is never null after construction, so
			// setGeneralPropertiesOnPromptObject and the macro dialog always have a source.
			macroInfo = new BaseMacroInfoSource(null);
		}


		/*
		 * if the communicator says the prompt has to be required, the user
		 * must not be able to change the required checkbox
		 */
		if (communicator.isPromptRequired()) {
			// This is applied after setProperties, so a required state forced by the communicator
			// stays locked whatever the prompt held.
			requiredCheckBox.setEnabled(false);
		}

		// the item listener is added only after the initial state has been
		// set, so that setting it doesn't notify the communicator
		requiredCheckBox.addItemListener(this);

		// register with the communicator for a property changes
		this.communicator.addPropertyChangeListener(this);
		this.setHelpID(DEFAULT_HELP_ID);

		setPreferredSize(new Dimension(500, 375));
	}

	/**
	 * Makes the contents of this panel.
	 * 
	 */
    protected void makeLabelsPanel(PromptDefinitionInterface promptObject, PromptGroupInterface parentPromptGroup) {
		boolean hasSharedAncestors = false;
		// the overall panel layout is AutoSizingGridLayout
		// with 1 column and varied rows, depending on the contents.
		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
		this.setLayout(mainLayout);

		// The name label and the name field
		JLabel nameLabel = new JLabel(RB.getStringResource("name.txt"));
		nameTextField = new JTextField();
		nameTextField.addFocusListener(this);

		nameLabel.setLabelFor(nameTextField);
		JPanel nameVariablePanel = new JPanel();

		AutoSizingGridLayout nameVariableLayout = null;
		nameVariableLayout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, true);
		nameVariablePanel.setLayout(nameVariableLayout);
		nameVariablePanel.add(nameTextField);

		// The label for the prompt
		JLabel userPromptLabel = new JLabel(RB.getStringResource("userLabel.txt"));
		// The text field for the prompt label
		userPromptTextField = new JTextField();
		userPromptLabel.setLabelFor(userPromptTextField);

		// The description label and field
		JLabel descriptionLabel = new JLabel(RB.getStringResource("description.txt"));
		descriptionTextArea = new JTextArea();
		descriptionTextArea.setRows(5);
		descriptionTextArea.setFont(UIManager.getFont("TextField.font"));
		JScrollPane scrollPane = new JScrollPane(descriptionTextArea);

		descriptionLabel.setLabelFor(scrollPane);
		descriptionLabel.setLabelFor(descriptionTextArea);

		// The location label and combo box
		JLabel locationLabel = new JLabel(RB.getStringResource("location.txt"));
		locationCombo = new WideComboBox();
		locationCombo.setPopupStyle(5);

		boolean enableLocationSelector = communicator.isLocationSelectorEnabled();
		PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
		if (enableLocationSelector && rootPromptGroup != null) {
			if (null != parentPromptGroup) {
				PromptObjectComboBoxRenderer renderer = 
					new PromptObjectComboBoxRenderer(rootPromptGroup, promptObject, locale);
				locationCombo.setRenderer(renderer);

				// if shared ancestors are found, don't fill the location
				// combo box
				hasSharedAncestors = PromptUtility.hasAncestorSharedGroup(rootPromptGroup, parentPromptGroup);
				// A parent group with a shared ancestor gets no list of target groups, so the
				// prompt can't be moved out of it from here.
				if (!hasSharedAncestors) {
					List things = communicator.getGroupListModel();
					DefaultComboBoxModel model = new DefaultComboBoxModel();
					if (null != things) {
						for (int i = 0; i < things.size(); i++) {
							model.addElement(things.get(i));
						}
					}
					locationCombo.setModel(model);
					locationLabel.setLabelFor(locationCombo);
				}
			}
		}

		makeOptionsPanel(true);

		// add custom components to the main panel
		add(nameLabel);
		add(nameVariablePanel);
		add(userPromptLabel);
		add(userPromptTextField);
		add(descriptionLabel);
		add(scrollPane);


		/*
		 * When we're running from the page insert builder we do not want to
		 * allow a user to change the prompt placement group here
		 */
		if (!communicator.isCurrentMapSelectorEnabled()) {
			add(locationLabel);
			add(locationCombo);
		}

		// -------------------
		// Enable and disable location and location combo box;
		// if they do not get disabled, they contain the location selector
		locationLabel.setEnabled(false); // default disabled
		locationCombo.setEnabled(false); // default disabled
		if (enableLocationSelector && rootPromptGroup != null && parentPromptGroup != null) {
			String groupPath;
			boolean groupFound = false;
			Object currentObject;
			int modelSize = locationCombo.getModel().getSize();
			int i;
			for (i = 0; i < modelSize; i++) {
				// Every entry of the group list model must be a ValueItem whose value is a prompt
				// group. The parent group is matched with equals, and the first match is selected.
				currentObject = ((ValueItem) locationCombo.getItemAt(i)).getValue();
				if (parentPromptGroup.equals(currentObject)) {
					groupFound = true;
					locationCombo.setSelectedIndex(i);
					break;
				}
			}

			// The location can only be changed when the parent group was found in the list and no
			// ancestor group is shared.
			if (groupFound && !hasSharedAncestors) {
				locationLabel.setEnabled(true);
				locationCombo.setEnabled(true);

			} else {
				// This runs when the parent group is not among the listed groups, or when a shared
				// ancestor exists. The parent is appended as one more item and selected, so the
				// combo still shows the prompt's location, but the user can't change it.
				groupPath = parentPromptGroup.getPromptGroupLabel(locale);
				ValueItem selectedItem = new ValueItem(groupPath, parentPromptGroup);
				((DefaultComboBoxModel) locationCombo.getModel()).addElement(selectedItem);
				locationCombo.setSelectedItem(selectedItem);

				locationLabel.setEnabled(false);
				locationCombo.setEnabled(false);
			}
		}

		// ---------------------

		add(optionsPanel);

		// request focus on the name text field
		SwingUtilities.invokeLater(new Runnable() {
			// The focus request is deferred until the event queue runs, after the panel has been
			// laid out and shown. Requesting it during construction would have no visible effect.
			public void run() {
				nameTextField.requestFocus();
			}
		});

		/*
		 * A shared prompt's options panel must be disabled as its values must
		 * not be changed
		 */
		if (promptIsShared) {
			// A shared prompt's required, fixed and hidden flags are shown but can't be changed
			// here.
			enableOptionsPanel(false, promptObject);
		}
	}

	/**
	 * Set the properties from the supplied prompt object onto the panel
	 * 
	 * @param promptObject the object from which to set the panel properties
	 */
	private void setProperties(PromptDefinitionInterface promptObject) {
		userPromptTextField.setText(promptObject.getPromptLabel(locale));
		descriptionTextArea.setText(promptObject.getPromptDescription(locale));
		this.nameTextField.setText(promptObject.getPromptName());
		// The communicator is kept in step with the name field from the start, and again on focus
		// loss and on name events.
		communicator.setPromptName(nameTextField.getText());
		// originalName is what promptNameHasChanged compares against. It stays null for a new
		// prompt.
		originalName = promptObject.getPromptName();
		hiddenCheckBox.setSelected(promptObject.isHidden());
		requiredCheckBox.setSelected(promptObject.isRequired());
		this.fixedValueCheckBox.setSelected(promptObject.isFixed());
	}

	private String originalName;

	private JTextField nameTextField;

	private JTextField userPromptTextField;

	private JTextArea descriptionTextArea;

	private WideComboBox locationCombo;

	private JCheckBox hiddenCheckBox;

	private JCheckBox fixedValueCheckBox;

	private JCheckBox requiredCheckBox;

	private JPanel optionsPanel;



	/**
	 * private helper that will create the little box that contains the checkbox
	 * options for the prompt
	 */
	private void makeOptionsPanel(boolean showRequired) {
		AutoSizingGridLayout optionsLayout = new AutoSizingGridLayout(2, 2, 5, 10, true, false, false);
		optionsPanel.setLayout(optionsLayout);
		optionsPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("options.txt")));

		hiddenCheckBox = new JCheckBox(RB.getStringResource("hidden.txt"));
		optionsPanel.add(hiddenCheckBox);

		// The required checkbox is always created, even when it is not shown, because the
		// constructor and the listeners use it unconditionally.
		requiredCheckBox = new JCheckBox(RB.getStringResource("required.txt"));

		if (showRequired) {
			optionsPanel.add(requiredCheckBox);
		}

		fixedValueCheckBox = new JCheckBox(RB.getStringResource("fixedValue.txt"));
		optionsPanel.add(fixedValueCheckBox);

	}

	/**
	 * When an itemStateChanged event occurs, this method sets the
	 * communicator's required boolean with the value of the checkbox.
	 */
	public void itemStateChanged(ItemEvent e) {
		communicator.setRequired(requiredCheckBox.isSelected());
	}

	/**
	 * Implementation of the property change listener interface.
	 * 
	 * @param e the property change event
	 */
	public void propertyChange(PropertyChangeEvent e) {
		// if it comes from the communcator class...
		if (e.getSource() == communicator) {
			// ...and it's the required checkbox, update the checkbox's value
			if (e.getPropertyName().equals("requiredState")) {
				// when calling setSelected, make sure not to fire an event
				requiredCheckBox.removeItemListener(this);
				// The item listener is removed around setSelected so that mirroring the
				// communicator's value does not echo back through itemStateChanged into
				// setRequired.
				boolean newValue = ((Boolean) e.getNewValue()).booleanValue();
				requiredCheckBox.setSelected(newValue);
				requiredCheckBox.addItemListener(this);
			} else if (e.getPropertyName().equals("name")) {
				// The communicator is told the field's text, which may differ from the event value
				// if the field alters it.
				nameTextField.setText((String) e.getNewValue());
				communicator.setPromptName(nameTextField.getText());
			}
		}
		// Respond to a validity inspection that may change the OK button state
		else if ("contentsValid".equals(e.getPropertyName())) {
			// A contentsValid change from any source other than the communicator is mirrored here,
			// which may fire this panel's own contentsValid event.
			setContentsValid(((Boolean) e.getNewValue()).booleanValue());
		}
	} 

	/**
	 * Call this method when the "ok" button (or whatever it's called in your
	 * dialogs) has been pressed.<br/> This method takes our general settings
	 * and sets them onto the parameter
	 * {@code MutablePromptDefinitionInterface}.
	 */
	public MutablePromptDefinitionInterface setGeneralPropertiesOnPromptObject(
			MutablePromptDefinitionInterface prompt) {

		// apply the casing style: 1 is lowercase, 2 is uppercase
		if (communicator.getPromptNameCasingStyle() == 1) {
			String promptName = nameTextField.getText();
			// A blank or whitespace-only name is left as typed. Otherwise the case is changed
			// first and the result trimmed, so "  Region " becomes "region" under style 1.
			if (promptName != null && promptName.trim().length() > 0) {
				String newPromptName = promptName.toLowerCase();
				nameTextField.setText(newPromptName.trim());
				communicator.setPromptName(nameTextField.getText());
			}
		} else if (communicator.getPromptNameCasingStyle() == 2) {
			String promptName = nameTextField.getText();
			if (promptName != null && promptName.trim().length() > 0) {
				String newPromptName = promptName.toUpperCase();
				nameTextField.setText(newPromptName.trim());
				communicator.setPromptName(nameTextField.getText());
			}
		}

		String promptLabel = userPromptTextField.getText();
		Collection errorsLabel = validatePromptLabel(promptLabel);
		if (errorsLabel.size() == 0) {
			// The label is written only when it is not blank, and it is stored trimmed. A blank
			// label leaves the prompt's old label in place.
			prompt.setPromptLabel(promptLabel.trim(), locale);
		}

		// If the prompt is a RequiredDefinition that gets treated slightly
		// differently that a SelectableDefinition
		if (prompt instanceof MutableRequiredDefinitionInterface) {
			// Just set the required state here
			((MutableRequiredDefinitionInterface) prompt).setRequired(requiredCheckBox.isSelected());
		} else if (prompt instanceof MutableSelectableDefinitionInterface) {
			// Only try fix the minimum value count if the value hasn't been set
			// to something custom
			int minValueCount = ((MutableSelectableDefinitionInterface) prompt).getMinimumValueCount();
			// Only a count of one or less is replaced, so a custom minimum such as 3 survives. A
			// count of 0 or 1 becomes 1 when required is checked and -1 when it is not.
			if (minValueCount <= 1) {
				((MutableSelectableDefinitionInterface) prompt)
						.setMinimumValueCount(requiredCheckBox.isSelected() ? 1 : -1);
			}
		}

		// Setting in name, with the possible casing applied
		prompt.setPromptName(nameTextField.getText());

		prompt.setPromptDescription(descriptionTextArea.getText(), locale);

		prompt.setHidden(hiddenCheckBox.isSelected());

		// set the macro info if modified
		if (macroInfo != null) {
			if (prompt instanceof MutableMacroVariableOptionInterface) {
				prompt.setMacroVariableOutputLevel(macroInfo.getMacroVariableOutputLevel());
			}
			if (prompt instanceof MutableMacroVariableListOptionInterface
					&& macroInfo instanceof MacroVariableListOptionInterface) {
				((MutableMacroVariableListOptionInterface) prompt)
						.setMacroVariableListFormat(((MacroVariableListOptionInterface) macroInfo)
								.getMacroVariableListFormat());
				((MutableMacroVariableListOptionInterface) prompt)
						.setMacroVariableQuote(((MacroVariableListOptionInterface) macroInfo).getMacroVariableQuote());
				((MutableMacroVariableListOptionInterface) prompt)
						.setMacroVariableListDelimiter(((MacroVariableListOptionInterface) macroInfo)
								.getMacroVariableListDelimiter());
			}
		}

		prompt.setFixed(this.fixedValueCheckBox.isSelected());

		return prompt;
	}

	void setShowErrorsUponValidation(boolean show) {
		this.showErrorsUponValidation = show;
	}

	/**
	 * Runs the validators
	 * 
	 */
	boolean runValidators(MutablePromptDefinitionInterface prompt) {
		boolean isValid = true;
		if (null != prompt) {
			// The valid state is set first, so a later setContentsValid(false) fires a change even
			// when the panel was already marked invalid.
			setContentsValid(true); // get the button enabled before we validate
			// and possibly pop a modal error. If we don't, the user would get
			// the info and error about invalid information. This way they
			// only get the invalid information because the button (from their
			// attempting to leave the panel) is already enabled.

			// validate label
			Collection errorsLabel = validatePromptLabel(userPromptTextField.getText());
			// validate name
			Collection errorsName = validatePromptName(prompt);
			// validate prompt definition object
			ValidatePromptInterface promptValidator = communicator.getPromptValidator();
			// The prompt definition is validated here. Only the label, name and hidden-required
			// checks below change the returned result.
			PromptUtility.validatePrompt(this, promptValidator, prompt, false, locale);

			// if the prompt is a hidden/required/empty prompt, that's an error
			if (this.communicator.isParentGroupHidden() && prompt.isRequired() && !prompt.isDefaultValueSet()) {
				String errorMessage = Message.format(RB.getStringResource("hiddenRequiredEmptyPrompt.fmt.txt"), prompt
						.getPromptLabel(this.getLocale()));
				if (this.showErrorsUponValidation && this.getGenericErrorHandler() != null) {
					this.firePropertyChange("errorPanel", null, GENERAL_PROMPT_PROPERTIES_PANEL);
					this.getGenericErrorHandler().handleError(this, new Message(errorMessage), null);
				}
				setContentsValid(false);
				// After a failure, edits to the name or label fields clear the invalid state
				// through the document listeners.
				this.enableListener(true);
				isValid = false;
			}

			// Name errors are appended to the label errors, so a blank label and a bad name are
			// reported together in one message.
			if (errorsLabel.size() > 0) {
				if (errorsName != null && errorsName.size() > 0) {
					Iterator iter = errorsName.iterator();
					while (iter.hasNext()) {
						errorsLabel.add(iter.next());
					}
				}
				String errorMessage = PromptUtil.formatErrorMessages(errorsLabel);
				if (this.showErrorsUponValidation && this.getGenericErrorHandler() != null) {
					this.firePropertyChange("errorPanel", null, GENERAL_PROMPT_PROPERTIES_PANEL);
					this.getGenericErrorHandler().handleError(
							this,
							new Message(Strings.padSingleQuotesForMessage(errorMessage)),
							null);
				}
				setContentsValid(false);
				this.enableListener(true);
				isValid = false;
			} else {
				// Label and name are copied onto the prompt only when it has none yet. An existing
				// value is never overwritten here.
				if (prompt.getPromptLabel(locale) == null) {
					prompt.setPromptLabel(this.userPromptTextField.getText(), locale);
				}

				// This branch is reached only when the label is valid. Name errors are then
				// reported on their own.
				if (errorsName != null && errorsName.size() > 0) {
					// The errorPanel event fires here even when errors are not shown.
					this.firePropertyChange("errorPanel", null, GENERAL_PROMPT_PROPERTIES_PANEL);
					String errorMessage = PromptUtil.formatErrorMessages(errorsName);
					if (this.showErrorsUponValidation && this.getGenericErrorHandler() != null) {
						this.firePropertyChange("errorPanel", null, GENERAL_PROMPT_PROPERTIES_PANEL);
						this.getGenericErrorHandler().handleError(
								this,
								new Message(Strings.padSingleQuotesForMessage(errorMessage)),
								null);
					}
					setContentsValid(false);
					this.enableListener(true);
					isValid = false;
				} else {
					if (prompt.getPromptName() == null) {
						prompt.setPromptName(this.nameTextField.getText());
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * Returns true if the name field has actually changed
	 */
	private boolean promptNameHasChanged() {
		String currentName = nameTextField.getText();
		if (originalName == null && currentName == null) {
			// no change here
			return false;
		} else if (originalName == null || currentName == null) {
			// name added or deleted
			return true;
		} else {
			if (originalName.equals(currentName)) {
				return false;
			}
		}
		return true; // both names set but different
	}

	/**
	 * Validates the user label field
	 * 
	 * @param promptLabel The prompt text.
	 * 
	 * @return A collection of error information objects, each describing an
	 *         invalidity.
	 */
	public Collection validatePromptLabel(String promptLabel) {
		ArrayList errors = new ArrayList();
		// A whitespace-only label counts as blank.
		if (promptLabel == null || promptLabel.trim().length() == 0) {
			int rc = -1;
			String errMsg = Message.format(RB.getStringResource("noBlankPromptText.fmt.txt"), RB
					.getStringResource("promptTextNoColon.txt"));
			errors.add(new ValidationEntry(rc, errMsg));
		}
		return errors;
	}

	/**
	 * Validates the prompt name
	 * 
	 * @param prompt The prompt whose name is validated.
	 * 
	 * @return A collection of error information objects, each describing an
	 *         invalidity, or null if there is no name validator.
	 */
	Collection validatePromptName(PromptDefinitionInterface prompt) {
		Collection errorsName = null;
		ValidatePromptNameInterface nameValidator = communicator.getNameValidator();
		if (nameValidator != null) {
			PromptGroupInterface promptGroup = null;
			if (communicator != null) {
				if (parentPromptGroup != null) {
					promptGroup = parentPromptGroup;
				}
			}

			PromptDefinitionInterface originalPrompt = communicator.getOriginalPrompt();

			String originalPromptName = originalPrompt == null ? null : originalPrompt.getPromptName();
			// mode 0 validates a new prompt, mode 1 an edited one
			int mode = originalPrompt == null ? 0 : 1;

			// The name validator decides uniqueness and syntax within the parent group, which may
			// be null.
			errorsName = nameValidator.validatePromptName(mode, prompt, promptGroup);
		}
		return errorsName;
	}

	

	public Object getLocationForPrompt() {
		Object o = null;
		// This returns null when no item is selected or when the selection is not a ValueItem.
		if (locationCombo != null) {
			Object selectedItem = locationCombo.getSelectedItem();
			if (selectedItem != null && selectedItem instanceof ValueItem) {
				o = ((ValueItem) selectedItem).getValue();
			}
		}
		return o;
	}

	
	/**
	 * Enables or disables the checkboxes of the options panel
	 * 
	 * @param enabled state
	 */
	private void enableOptionsPanel(boolean enabled, PromptDefinitionInterface promptObject) {
		// enable or disable the checkboxes
		requiredCheckBox.setEnabled(enabled);
		fixedValueCheckBox.setEnabled(enabled);
		hiddenCheckBox.setEnabled(enabled);
		if (!enabled && promptObject instanceof SharedPromptDefinitionInterface) {
			// The texts are wrapped in html and given the text color, so a shared prompt's options
			// stay readable while disabled.
			requiredCheckBox.setText("<html>" + RB.getStringResource("required.txt") + "<html>");
			fixedValueCheckBox.setText("<html>" + RB.getStringResource("fixedValue.txt") + "<html>");
			hiddenCheckBox.setText("<html>" + RB.getStringResource("hidden.txt") + "<html>");
			requiredCheckBox.setForeground(SystemColor.textText);
			fixedValueCheckBox.setForeground(SystemColor.textText);
			hiddenCheckBox.setForeground(SystemColor.textText);
		}
	}

	/**
	 * Clears the options panel by deselecting all the checkboxes, but by
	 * leaving them enabled
	 * 
	 */
	public void clearOptionsPanel() {
		requiredCheckBox.setSelected(false);
		fixedValueCheckBox.setSelected(false);
		hiddenCheckBox.setSelected(false);
	}

	/**
	 * Any change in the document sets the panel contents valid.
	 */
	public void insertUpdate(DocumentEvent e) {
		// Any edit clears a previous invalid state, which re-enables the OK button. The next
		// attempt runs the validators again.
		if (!isContentsValid()) {
			setContentsValid(true);
		}
	}

	/**
	 * Any change in the document sets the panel contents valid.
	 */
	public void removeUpdate(DocumentEvent e) {
		if (!isContentsValid()) {
			setContentsValid(true);
		}
	}

	/**
	 * Any change in the document sets the panel contents valid.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (!isContentsValid()) {
			setContentsValid(true);
		}
	}

	

	/**
	 * Method to be called to enable this panel listening to its fields for
	 * changes
	 * 
	 * @param enable - true if listening is enabled, false if not
	 */
	public void enableListener(boolean enable) {
		// Each field's document listener is removed before it is added, so the panel is registered
		// at most once per document and no edit is processed twice.
		enableListener(enable, ALL_FIELDS);

		// we always remove the specified action listeners first
		// to prevent any double processing of an event.

		// name field
		nameTextField.getDocument().removeDocumentListener(this);
		if (enable) {
			nameTextField.getDocument().addDocumentListener(this);
		}

		// user prompt text field
		userPromptTextField.getDocument().removeDocumentListener(this);
		if (enable) {
			userPromptTextField.getDocument().addDocumentListener(this);
		}

	}

	/**
	 * Enables or disables listening to the given text field, or to both
	 * fields for any other value than NAME_FIELD and LABEL_FIELD
	 */
	private void enableListener(boolean enable, int textField) {

		// we always remove the specified action listeners first
		// to prevent any double processing of an event.

		if (textField == NAME_FIELD) {
			nameTextField.getDocument().removeDocumentListener(this);
			if (enable) {
				nameTextField.getDocument().addDocumentListener(this);
			}
		} else if (textField == LABEL_FIELD) {
			userPromptTextField.getDocument().removeDocumentListener(this);
			if (enable) {
				userPromptTextField.getDocument().addDocumentListener(this);
			}
		}

		else { // both

			// name field
			nameTextField.getDocument().removeDocumentListener(this);

			// user prompt text field
			userPromptTextField.getDocument().removeDocumentListener(this);

			if (enable) {
				nameTextField.getDocument().addDocumentListener(this);
				userPromptTextField.getDocument().addDocumentListener(this);

			}
		}
	}

	

	public boolean isContentsValid() {
		return contentsValid;
	}

	public void setContentsValid(boolean newValue) {
		// The event fires only on a real change. The old value is always the negation of the new
		// one.
		if (newValue != contentsValid) {
			contentsValid = newValue;
			firePropertyChange("contentsValid", !contentsValid, contentsValid);
		}
	}

	// *****************************************
	// implement PanelInterfaceV2
	// *****************************************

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

	private String helpID;

	private String helpProduct;
	public static final String DEFAULT_HELP_ID = "promptgentab";


	public String getHelpID() {
		return helpID;
	}

	public void setHelpID(String helpID) {
		this.helpID = helpID;
	}

	public boolean isYesNo() {
		return false;
	}

	public String getHelpProduct() {
		// Without an explicit product, help falls back to "dtprompt".
		if (helpProduct != null) {
			return helpProduct;
		}
		return "dtprompt";
	}

	public void setHelpProduct(String helpProduct) {
		this.helpProduct = helpProduct;
	}

	// *****************************************
	// end implementation of PanelInterfaceV2
	// *****************************************

	private final static String GENERAL_PROMPT_PROPERTIES_PANEL = "GeneralPromptPropertiesPanel";

	private static final long serialVersionUID = 3257563988660598326L;

	public void actionPerformed(ActionEvent event) {
	}

	/**
	 * implementation of Focus listener interface
	 */
	public void focusGained(FocusEvent e) {
	}

	/**
	 * Invoked when the component loses keyboard focus.
	 */
	public void focusLost(FocusEvent e) {
		// pass the name field's text on to the communicator
		if (e.getSource() == nameTextField) {
			// Leaving the name field pushes the typed name to the communicator, so other panels
			// see it before OK is pressed.
			communicator.setPromptName(nameTextField.getText());
		}
	}

	/**
	 * Shows the macro variable options in a modal dialog and keeps the
	 * result unless the dialog was cancelled
	 */
	private void showMacroVariableOptions() {
		PanelInterface macroOptionsPanel = new MacroVariableOptionsPanel(macroInfo, communicator);
		// a shared prompt's macro variable options can't be changed
		if (promptIsShared) {
			// A shared prompt's macro options are shown but disabled.
			Util.setEnabledOnContainer(macroOptionsPanel.getPanel(), false);
		}

		OptionsDialog dialog = null;
		// The dialog is owned by the nearest enclosing Dialog when there is one, otherwise by the
		// parent frame, so it stays modal over the right window.
		Object owner = SwingUtilities.getAncestorOfClass(Dialog.class, this);
		if (owner != null) {
			dialog = new OptionsDialog((Dialog) owner, RB.getStringResource("variablesTitle.txt"), true, 11, 4,
					getJavaHelp());
		} else {
			dialog = new OptionsDialog(Util.getParentFrame(this), RB.getStringResource("variablesTitle.txt"), true,
					11, 4, getJavaHelp());
		}
		dialog.setPanel(macroOptionsPanel);
		dialog.setTitle(RB.getStringResource("variablesTitle.txt"));
		dialog.pack();
		Util.centerOver(dialog, (Component) owner);
		dialog.setVisible(true);

		// A cancelled dialog keeps the previous macroInfo. Only an accepted dialog replaces it
		// with the panel's result.
		if (!dialog.wasCancelled()) {
			macroInfo = ((MacroVariableOptionsPanel) macroOptionsPanel).getMacroVariableInfo();
		}
	}

	/**
	 * Get the java help object from the parent dialog
	 */
	public SASJavaHelp getJavaHelp() {
		// get it from the parent dialog, if it's not null
		if (communicator != null && communicator.getJavaHelp() != null) {
			return communicator.getJavaHelp();
		}

		return null;
	}

}
