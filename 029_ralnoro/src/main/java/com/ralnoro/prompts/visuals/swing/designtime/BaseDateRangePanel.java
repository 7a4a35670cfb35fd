package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

import java.util.Map;

/**
 * Date range variant. The custom panel is always a RelativeDateRangePanel, and the list and
 * selection types are fixed to a single user-entered value.
 */
class BaseDateRangePanel extends BaseDatePanel {

	/**
	 * This is the same serialVersionUID value as the one in BaseDatePanel.
	 */
	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Constructs a date range panel for the specified prompt, always using a
	 * single value that the user enters. The selection type argument is
	 * ignored.
	 */
	public BaseDateRangePanel(PromptDefinitionInterface prompt,
			String selectionType, PropertiesCommunicator communicator) {
		// The selectionType argument is ignored; a range panel is always built for a single
		// entered value.
		super(prompt, "Single value",
				"User enters values", communicator);
	}

	public BaseDateRangePanel(PromptDefinitionInterface prompt,
		PropertiesCommunicator communicator) {
		super(prompt, "Single value",
			"User enters values", communicator);
	}	
	
	/**
	 * Returns the data type of the specified prompt.
	 * 
	 * @param promptObject
	 *            The specified prompt.
	 * @return The data type of the specified prompt.
	 */
	protected DateTypes getDataTypeForPrompt(PromptDefinitionInterface promptObject) {
		if (promptObject instanceof DateRangeDefinitionInterface)
			return ((DateRangeDefinitionInterface) promptObject).getDateType();

		return null;
	} // getDataTypeForPrompt

	/**
	 * Overrides the superclass method to create a RelativeDateRangePanel for the
	 * user interface.
	 */
	protected void createCustomPanel() {
		
		// Unlike the superclass, this falls back to the prompt's own date type when the
		// communicator holds none. That cast assumes prompt is a DateRangeDefinitionInterface.
		Map map = communicator.getPromptProperties();
		if (map.containsKey(DATE_TYPE)) {
			DateTypes dateType = (DateTypes) map.get(DATE_TYPE);
			if (dateType != null)
				setDateFields(dateType);
		} else if (prompt != null) {
			DateTypes dateType = ((DateRangeDefinitionInterface) prompt).getDateType();
			if (dateType != null) {
				setDateFields(dateType);
			}
		}
		
		if (customPanel != null) {
			customPanel.removePropertyChangeListener(this);
		}

		// With no prompt the combo must have a selection. This path does not check for an empty
		// combo as the superclass does.
		if (prompt == null) {
			String type = (String) ((ValueItem) dateTypeCombo
					.getSelectedItem()).getValue();
			customPanel = new RelativeDateRangePanel(prompt,
					convertStringToDateType(type), communicator);
		} else if (prompt instanceof DateRangeDefinitionInterface) {
			customPanel = new RelativeDateRangePanel(prompt, ((DateRangeDefinitionInterface) prompt)
				.getDateType(), communicator);
		}
	}
}
