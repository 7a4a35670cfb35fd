/*
 * Builds a design-time Swing panel for a date prompt: a selector for the date granularity (day,
 * week, month, quarter or year) with a sample-format hint, and below it a sub-panel that defines
 * the prompt's values. The constructor builds the selector only for those five types, then
 * createCustomPanel picks one of four sub-panels from the list type and selection type. Choosing a
 * new granularity runs actionPerformed, which resets the communicator's properties, records the
 * chosen type under DATE_TYPE, drops the prompt and rebuilds the sub-panel. Property events from
 * the sub-panel are re-fired from this panel, and prompt definitions and validity are read back
 * from it.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

class BaseDatePanel extends BasePromptTypePanel implements ActionListener, PropertyChangeListener {

	/**
	 * Last validity value announced through setContentsValid; it only decides whether a change
	 * event fires and is not what isContentsValid returns.
	 */
	private boolean contentsValid;
	protected String selectionType;
	protected String listType;
	protected ComboBox dateTypeCombo;
	private JPanel dateTypePanel;
	protected JPanel customPanel;

	protected PromptDefinitionInterface prompt;
	private JLabel dateHint;
	/**
	 * The value items are kept so setDateFields can select the same objects that were placed in
	 * the combo model; they stay null when no selector is built.
	 */
	private ValueItem dayValueItem;
	private ValueItem weekValueItem;
	private ValueItem monthValueItem;
	private ValueItem quarterValueItem;
	private ValueItem yearValueItem;
	/**
	 * Fixed at construction: it decides whether the selector is built and supplies the type
	 * whenever there is no selector to read.
	 */
	private DateTypes dateType;	
	
	/**
	 * Key under which the chosen DateTypes value is stored in the communicator's prompt properties
	 * between rebuilds.
	 */
	final static String DATE_TYPE = "dateType";

	/**
	 * Each hint is formatted once at class load from the date at that moment, so the sample shown
	 * is the load-time date in the default locale.
	 */
	private static String DAY_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"), DateType.DEFAULT_INSTANCE
			.getDisplayString(new Date(), Locale.getDefault()));
	private static String WEEK_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"), WeekType.DEFAULT_INSTANCE
			.getDisplayString(new Date(), Locale.getDefault()));
	private static String MONTH_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"), MonthType.DEFAULT_INSTANCE
			.getDisplayString(new Date(), Locale.getDefault()));
	private static String QUARTER_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"),
			QuarterType.DEFAULT_INSTANCE.getDisplayString(new Date(), Locale
					.getDefault()));
	private static String YEAR_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"), YearType.DEFAULT_INSTANCE
			.getDisplayString(new Date(), Locale.getDefault()));
	
	static String TIME_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"), TimeType.DEFAULT_INSTANCE
			.getDisplayString(new Date(), Locale.getDefault()));
	static String TIMESTAMP_HINT = Message.format(RB
			.getStringResource("dateHint.fmt.txt"),
			TimeStampType.DEFAULT_INSTANCE.getDisplayString(new Date(), Locale
					.getDefault()));

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Constructs a DatePanel with the prompt, selection type, list type and
	 * date type specified. User can choose daily values or the type associated
	 * with the associated prompt.
	 */
	public BaseDatePanel(PromptDefinitionInterface prompt, String selectionType,
			String listType, PropertiesCommunicator communicator, DateTypes dateType) {
		super(communicator);

		this.dateType = dateType;
		contentsValid = true;
		this.prompt = prompt;
		this.selectionType = selectionType;
		this.listType = listType;

		AutoSizingGridLayout layout = new AutoSizingGridLayout(
				-1, 1, 5, 5, true, false, true);
		setLayout(layout);

		// DateTypePanel
		dateTypePanel = new JPanel();
		AutoSizingGridLayout dateTypeLayout = new AutoSizingGridLayout(2, 1, 10,
				5, true, false, true);
		dateTypePanel.setLayout(dateTypeLayout);

		// DateLabelPanel
		JPanel dateLabelPanel = new JPanel();
		AutoSizingGridLayout dateLabelLayout = new AutoSizingGridLayout(1, 1,
				10, 5, true, false, true);
		dateLabelPanel.setLayout(dateLabelLayout);

		// DateTypeLabel
		JLabel dateTypeLabel = new JLabel(RB.getStringResource("dateType.txt"));
		dateLabelPanel.add(dateTypeLabel);

		// DateComboPanel
		JPanel dateComboPanel = new JPanel();
		AutoSizingGridLayout dateComboLayout = new AutoSizingGridLayout(1, 2,
				10, 5, true, false, true);
		dateComboLayout.setRemainderColumn(1);
		dateComboPanel.setLayout(dateComboLayout);

		// DateTypeCombo
		dateTypeCombo = new ComboBox();

		DefaultComboBoxModel dateTypeModel = new DefaultComboBoxModel();
		// For a null, time or timestamp type the combo gets no items and dateTypePanel stays
		// empty, so only the sub-panel is visible.
		if (shouldDisplayDateSelector()) {
			
			dayValueItem = PromptUtility.newDayValueItem();
			dateTypeModel.addElement(dayValueItem);
			
			weekValueItem = PromptUtility.newWeekValueItem();
			dateTypeModel.addElement(weekValueItem);
			
			monthValueItem = PromptUtility.newMonthValueItem();
			dateTypeModel.addElement(monthValueItem);
			
			quarterValueItem = PromptUtility.newQuarterValueItem();
			dateTypeModel.addElement(quarterValueItem);
			
			yearValueItem = PromptUtility.newYearValueItem();
			dateTypeModel.addElement(yearValueItem);
			
			dateTypeCombo.setModel(dateTypeModel);
			dateTypeLabel.setLabelFor(dateTypeCombo);

			// DateHint
			dateHint = new JLabel(DAY_HINT);

			dateComboPanel.add(dateTypeCombo);
			dateComboPanel.add(dateHint);

			dateTypePanel.add(dateLabelPanel);
			dateTypePanel.add(dateComboPanel);
		}

		// With no prompt, the combo is left on its first item, the day entry.
		if (prompt != null) {
			if (dateType != null)
				setDateFields(dateType);
			else {
				dateTypeCombo.setSelectedItem(DAY);
				dateHint.setText(DAY_HINT);				
			}
		}
		
		// Must run before the adds below, because it is what assigns customPanel.
		createCustomPanel();
		
		add(dateTypePanel);
		add(customPanel);

		// Listeners are attached only after the initial selection, so the constructor's own
		// setSelectedItem calls do not trigger a rebuild.
		dateTypeCombo.addActionListener(this);
		customPanel.addPropertyChangeListener(this);
	}

	/**
	 * Defaults to DATE, so this form always shows the selector.
	 */
	public BaseDatePanel(PromptDefinitionInterface prompt, String selectionType,
			String listType, PropertiesCommunicator communicator) {
		this(prompt, selectionType, listType, communicator, DateTypes.DATE);
	}
	
	/**
	 * Picks the sub-panel type by checking, in order, static list, dynamic list, then single
	 * value, with any other selection type giving the multiple-values panel; list type and
	 * selection type must match the exact strings compared below.
	 */
	protected void createCustomPanel() {
		
		Map map = communicator.getPromptProperties();
		if (map.containsKey(DATE_TYPE)) {
			// This local shadows the field: the stored type only updates the combo and hint, while
			// the field keeps its constructor value.
			DateTypes dateType = (DateTypes) map.get(DATE_TYPE);
			if (dateType != null)
				setDateFields(dateType);
		}
		
		// The outgoing panel's listener is removed here; actionPerformed attaches it to the new
		// one.
		if (customPanel != null) {
			customPanel.removePropertyChangeListener(this);
		}
		
		// The prompt is null when none was passed in and after every actionPerformed, so rebuilt
		// panels take their type from the combo, not the old definition.
		if (prompt == null) {			
			
			DateTypes type;
			// The combo has items only when the selector was built; otherwise the constructor's
			// date type is used.
			if (dateTypeCombo.getItemCount() > 0) {
				String dateTypeString = (String) ((ValueItem) dateTypeCombo
						.getSelectedItem()).getValue();
				type = convertStringToDateType(dateTypeString);	
			} else
				type = dateType;			
			
			
			if (listType.equals("User selects values from a static list")) {
				customPanel = new DateCustomListPanel(type, selectionType,
						communicator);
			} else if (listType.equals("User selects values from a dynamic list")) {
				// Casting a null prompt is legal in Java and yields null, so these panels receive
				// a null definition.
				customPanel = new DateDynamicListPanel(
						(DateDefinitionInterface) prompt, selectionType, type,
						communicator);
			} else if (selectionType.equals("Single value")) {
				customPanel = new DateSingleValuePanel(
						(DateDefinitionInterface) prompt, type, communicator);
			} else {
				customPanel = new DateMultipleValuesPanel(
						(DateDefinitionInterface) prompt, selectionType, type,
						communicator);
			}
		} else if (prompt instanceof DateDefinitionInterface) {
			if (listType.equals("User selects values from a static list")) {
				customPanel = new DateCustomListPanel(
					(DateDefinitionInterface) prompt, selectionType,
					((DateDefinitionInterface) prompt).getDateType(), communicator);
			} else if (listType.equals("User selects values from a dynamic list")) {
				customPanel = new DateDynamicListPanel(
					(DateDefinitionInterface) prompt, selectionType,
					((DateDefinitionInterface) prompt).getDateType(), communicator);
			} else if (selectionType.equals("Single value")) {
				customPanel = new DateSingleValuePanel(
					(DateDefinitionInterface) prompt, ((DateDefinitionInterface) prompt)
						.getDateType(), communicator);
			} else {
				customPanel = new DateMultipleValuesPanel(
					(DateDefinitionInterface) prompt, selectionType,
					((DateDefinitionInterface) prompt).getDateType(), communicator);
			}			
		}
	}

	/**
	 * Returns the data type of the specified prompt.
	 *
	 * @param promptObject The specified prompt.
	 * @return The data type of the specified prompt.
	 */
	protected DateTypes getDataTypeForPrompt(PromptDefinitionInterface promptObject) {
		if (promptObject instanceof DateDefinitionInterface)
			return ((DateDefinitionInterface) promptObject).getDateType();
		else
			return null;
	} // getDataTypeForPrompt
	
	/**
	 * Maps the combo item's string value to a type by exact, case-sensitive match; for example
	 * "Quarter" gives QUARTER, while null or any unmatched string falls back to DATE.
	 */
	protected DateTypes convertStringToDateType(String dateTypeString) {
		
		if ("Date".equals(dateTypeString))
			return DateTypes.DATE;
		else if ("Week".equals(dateTypeString))
			return DateTypes.WEEK; 
		else if ("Month".equals(dateTypeString))
			return DateTypes.MONTH;
		else if ("Quarter".equals(dateTypeString))
			return DateTypes.QUARTER;
		else if ("Year".equals(dateTypeString))
			return DateTypes.YEAR;
		else
			return DateTypes.DATE;
		
	}

	/**
	 * Sets the date type fields to the specified dateType.
	 *
	 * @param dateType The specified dateType.
	 */
	protected void setDateFields(DateTypes dateType) {

		// Make sure they were created (ie. shouldDisplay is true)
		if (dateTypeCombo == null || dateHint == null)
			return;

		// A type outside these five, such as TIME, leaves both the combo and the hint unchanged.
		if (DateTypes.DATE.equals(dateType)) {
			dateTypeCombo.setSelectedItem(dayValueItem);
			dateHint.setText(DAY_HINT);
		} else if (DateTypes.WEEK.equals(dateType)) {
			dateTypeCombo.setSelectedItem(weekValueItem);
			dateHint.setText(WEEK_HINT);
		} else if (DateTypes.MONTH.equals(dateType)) {
			dateTypeCombo.setSelectedItem(monthValueItem);
			dateHint.setText(MONTH_HINT);
		} else if (DateTypes.QUARTER.equals(dateType)) {
			dateTypeCombo.setSelectedItem(quarterValueItem);
			dateHint.setText(QUARTER_HINT);
		} else if (DateTypes.YEAR.equals(dateType)) {
			dateTypeCombo.setSelectedItem(yearValueItem);
			dateHint.setText(YEAR_HINT);
		}

	}

	/**
	 * Returns a PromptDefinitionInterface object encapsulating the currently
	 * defined prompt.
	 * 
	 * @param suppressErrors
	 *            if true any errors will be suppressed.
	 * @return PromptDefinitionInterface - the currently defined prompt.
	 */
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		// The custom panel must implement one of the two interfaces, otherwise the second cast
		// throws ClassCastException.
		if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface)
			return ((GetPromptDefinitionWithErrorSuppressionOptionInterface) customPanel)
					.getPromptDefinition(suppressErrors);
		else
			return ((GetPromptDefinitionInterface) customPanel)
					.getPromptDefinition();
	}

	/**
	 * Returns the prompt definition built from the contents of the custom
	 * panel.
	 */
	public PromptDefinitionInterface getPromptDefinition() {
		return ((GetPromptDefinitionInterface) customPanel).getPromptDefinition();
	} // getPromptDefinition

	public void propertyChange(PropertyChangeEvent evt) {
		// Five named events are re-fired unchanged so listeners of this panel see the sub-panel's
		// changes; any other property name is ignored.
		if ("dataSourceValid".equals(evt.getPropertyName())) {
			firePropertyChange("dataSourceValid", evt.getOldValue(), evt
					.getNewValue());
		} else if ("dataSourceChanged".equals(evt.getPropertyName())) {
			firePropertyChange("dataSourceChanged", evt.getOldValue(), evt
					.getNewValue());
		} else if ("valueProviderUpdateNeeded".equals(evt.getPropertyName())) {
			firePropertyChange("valueProviderUpdateNeeded", evt.getOldValue(),
					evt.getNewValue());
		} else if ("dataItemChanged".equals(evt.getPropertyName())) {
			firePropertyChange("dataItemChanged", evt.getOldValue(), evt
					.getNewValue());
		} else if ("contentsValid".equals(evt.getPropertyName())) {
			// Routed through setContentsValid so an event is fired only when the value actually
			// changes.
			setContentsValid(((Boolean) evt.getNewValue()).booleanValue());
		} else if ("errorPanel".equals(evt.getPropertyName())) {
			firePropertyChange("errorPanel", evt.getOldValue(), evt
					.getNewValue());
		}
	}

	public void actionPerformed(ActionEvent e) {
		setContentsValid(true);
		
		// Clear out old properties
		communicator.clearPromptProperties();
		
		// Copy the current def to keep the supported special values and allow user values setting.
		PromptDefinitionInterface defn = getPromptDefinition(true);
		if (defn instanceof SupportedSpecialValuesInterface) {
			DateDefinition input = new DateDefinition();
			input.setSupportedSpecialValues(((SupportedSpecialValuesInterface)defn).getSupportedSpecialValues());
			// The definition must also be a DateDefinitionInterface for this cast to succeed.
			input.setAllowUserValues(((DateDefinitionInterface)defn).isAllowUserValues());
			PromptUtility.copyPropertiesToCommunicator(communicator, input);
		} 
		
		DateTypes type;
		// Taken after the copy so the DATE_TYPE entry is added alongside the copied properties.
		Map map = communicator.getPromptProperties();
		if (shouldDisplayDateSelector()) {
			String dateTypeString = (String) ((ValueItem) dateTypeCombo
					.getSelectedItem()).getValue();
			type = convertStringToDateType(dateTypeString);
			
		} else 
			type = dateType;
		// createCustomPanel reads this entry and calls setDateFields, which keeps the combo and
		// hint in step with the chosen type.
		map.put(DATE_TYPE, type);		

		
		remove(customPanel);
		// Nulling the prompt makes createCustomPanel take its first branch and build from the
		// combo selection.
		prompt = null;
		createCustomPanel();
		customPanel.addPropertyChangeListener(this);
		// Index -1 appends the new sub-panel after the selector panel.
		add(customPanel, -1);
		customPanel.revalidate();
		// Called at both ends of the rebuild; nothing fires if the value is already true.
		setContentsValid(true);
	}

	/**
	 * Returns whether a date selector is displayed, which is the case if the
	 * contained date type is one of the following:
	 * <ul>
	 * <li>DateTypes.DATE</li>
	 * <li>DateTypes.WEEK</li>
	 * <li>DateTypes.MONTH</li>
	 * <li>DateTypes.QUARTER</li>
	 * <li>DateTypes.YEAR</li>
	 * </ul>
	 * 
	 * @return <code>true</code> if a date selector should be displayed 
	 */
	boolean shouldDisplayDateSelector() {		
		// Don't display a selector if a time stamp, time, or a relative date value is set
		if (DateTypes.DATE.equals(dateType) ||
			DateTypes.WEEK.equals(dateType) ||
			DateTypes.MONTH.equals(dateType) ||
			DateTypes.QUARTER.equals(dateType) ||
			DateTypes.YEAR.equals(dateType) ) {
			return true;
		}
		return false;
	}
	
	public boolean isContentsValid() {

		// Validity comes from the current sub-panel when it implements PanelInterface; a null or
		// other panel counts as valid.
		if ((customPanel != null) && (customPanel instanceof PanelInterface))
			return ((PanelInterface) customPanel).isContentsValid();

		return true;
	}

	public void setContentsValid(boolean newValue) {
		if (newValue != contentsValid) {
			contentsValid = newValue;
			// The old value passed is the inverse of the new one, which holds only because the
			// values differ at this point.
			firePropertyChange("contentsValid", (contentsValid ? false : true),
					contentsValid);
		}

	}

}
