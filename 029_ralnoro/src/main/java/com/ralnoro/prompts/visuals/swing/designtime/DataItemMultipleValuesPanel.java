/*
 * Lets a designer edit a list of choices, shown as a one-column table inside a
 * MultipleValuesListEditor. The constructor stores the prompt and data item before createPanel,
 * which seeds the table rows from the prompt's default value list. getSelectedItems reads column 0
 * of every row back into a new list. isValidValues coerces each cell through the prompt's data
 * type, stops at the first failure, and reports it with an errorPanel property change and the
 * generic error handler. The surrounding outer panel relies on these two methods for its values
 * and its apply check.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * A panel for editing a list of multiple values
 */
/*package*/ class DataItemMultipleValuesPanel extends BasePromptTypesAndValuesPanel implements GetSelectedItemsInterface {

	private boolean contentsValid = true;

	protected JButton defaultValueButton;
	protected JLabel datasourceField;
	protected JLabel defaultValueField;
	protected JList list;

	protected JPanel customPanel;
	protected JPanel holderPanel;
	protected DataProvider dataProvider;

	protected PromptValues promptValuesValueCount;
	protected PromptValues promptValuesDatasource;

	protected IntegerDefinition promptMinValueCount;
	protected IntegerDefinition promptMaxValueCount;

	protected MultipleValuesListEditor listEditor;

	protected Object defaultValue;
	protected List defaultValues;
	protected JTextField defaultValueTextField;

	public static String MIN_VALUE_COUNT = "minValueCount";
	private MutableSelectableDefinitionInterface prompt;
	private MutableSelectableDefinitionInterface promptObject;
	private int selectionType;
	private DataItem dataItem;
	protected DefaultListModel labelsModel;
	private ValueItem allValueItem;
	private ValueItem otherValueItem;
	private ValueItem missingValueItem;
	private ValueItem noneValueItem;

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Creates the panel for the given prompt and data item
	 */
	public DataItemMultipleValuesPanel(MutableSelectableDefinitionInterface prompt, DataItem dataItem, PropertiesCommunicator communicator) {
		// The base panel receives the communicator before this panel's own fields are set.
		super(communicator);
		this.dataItem = dataItem;
		this.prompt = prompt;
		// createPanel reads prompt, so both fields must be assigned before this call.
		createPanel();
	}

	/**
	 * Builds the UI: a label and a list editor filled with the prompt's
	 * default values
	 */
	private void createPanel() {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
		setLayout(layout);

		JLabel label = new JLabel(RB.getStringResource("listOfChoices.txt"));

		allValueItem = PromptUtility.newAllSpecialValuesValueItem(locale);
		otherValueItem = PromptUtility.newOtherSpecialValuesValueItem(locale);
		missingValueItem = PromptUtility.newMissingValuesValueItem(locale);

		// With a null prompt no label or editor is added and listEditor stays null, so
		// getSelectedItems and isValidValues require a non-null prompt.
		if (prompt != null) {

			Vector dataVector = new Vector();

			List defaultValues = null;
			if (prompt.isDefaultValueSet()) {
				// The default value is taken to be a List, and each element becomes a one-cell
				// row; for example, the defaults [a, b] give the rows [[a], [b]].
				defaultValues = (List) prompt.getDefaultValue();

				int listSize = defaultValues.size();
				for (int i = 0; i < listSize; i++) {
					Vector v = new Vector();
					v.add(defaultValues.get(i));
					dataVector.add(v);
				}
			}

			// The table has one column, so every value lives at column index 0.
			Vector columnNames = new Vector(1);
			columnNames.add(RB.getStringResource("choiceLabels.txt"));

			DefaultTableModel model = new DefaultTableModel(dataVector, columnNames);

			// The editor is built for the prompt's type as given by PromptUtility, with the seeded
			// table model.
			listEditor = new MultipleValuesListEditor(PromptUtility.getPromptType(prompt), model);

			add(label);

			add(listEditor);
		}
	}

	@Override
	public PromptDefinitionInterface getPromptDefinition() {

		// Returns no definition; this panel exposes its data only through getSelectedItems.
		return null;
	}

	@Override
	public List getSelectedItems() {

		// Always a new list; it is empty when the table has no rows.
		List defaultValue = new ArrayList();

		DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
		int tableSize = listEditor.getModel().getRowCount();
		if (tableSize > 0) {

			for (int i = 0; i < tableSize; i++) {
				tableModel.getValueAt(i, 0);
				// Cell values are added as stored, in row order, with no type coercion.
				defaultValue.add(tableModel.getValueAt(i, 0));
			}
		}

		return defaultValue;
	}

	public boolean isValidValues() {

		boolean isValidValues = true;
		// When the prompt has no data type, no check is made and the method returns true.
		DataTypeInterface dataType = prompt.getPromptDataType();
		if (dataType != null) {
			DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
			int tableSize = listEditor.getModel().getRowCount();
			if (tableSize > 0) {
				for (int i = 0; i < tableSize; i++) {
					try {
						Object o = tableModel.getValueAt(i, 0);

						// coerceValue is called only as a test; its result is dropped, and an
						// IllegalArgumentException marks the value as not fitting the type.
						dataType.coerceValue(o, getLocale());

					} catch (IllegalArgumentException e) {

						isValidValues = false;
						// Checking stops at the first bad row, so a single error is reported
						// however many rows fail.
						break;
					}
				}
			}
			if (!isValidValues) {
				// The message names the prompt's data type label, not the offending value.
				String errMsg = Message.format(RB.getStringResource("invalidValueForType.fmt.txt"), PromptUtility.getDataTypeLabel(prompt));
				// The errorPanel event is fired before the error dialog so listeners can switch to
				// this panel first.
				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(Util.getParentFrame(this), new Message(errMsg), null);
				}
			}
		}
		return isValidValues;

	}
}
