/*
 * Builds the design-time Swing panel that sets the default value of a selectable prompt whose
 * values come from a data item. A combo box starts with a "none" entry and can also hold entries
 * for the All, Other and missing-value special values, plus generated entries for values the user
 * chose. The base panel's special-value check boxes add and remove those entries. The constructor
 * lays out the controls and restores a default, first from the prompt and otherwise from the
 * communicator's saved properties, and only then attaches the check-box listeners. The Specify
 * button opens a chooser dialog whose result replaces the generated entries, and
 * getPromptDefinition writes the combo selection and check-box states back into the prompt and
 * validates it.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Lookup;
import com.ralnoro.iquery.metadata.business.LookupNotAllowed;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Acts as the listener for its own combo box and Specify button through actionPerformed, and for
 * the base panel's special-value check boxes through itemStateChanged. It also reports the
 * supported special values taken from those check boxes.
 */
class DataItemGenerationDefaultValue extends BaseSpecialValuesPanel implements ActionListener, ItemListener,
		SupportedSpecialValuesInterface {

	/**
	 * Validity flag reported by isContentsValid; it starts true, is reset to true on every action
	 * event, and is set false when validating the built definition returns errors.
	 */
	private boolean contentsValid = true;

	protected JButton defaultValueButton;
	protected javax.swing.JLabel datasourceField;
	protected javax.swing.JLabel defaultValueField;
	protected javax.swing.JList list;

	protected JPanel customPanel;
	protected javax.swing.JPanel holderPanel;
	/**
	 * Model behind defaultValueCombo; the none item is added first, and every removal loop below
	 * walks it backwards so that removing an element does not shift indices still to be visited.
	 */
	private DefaultComboBoxModel defaultValueModel;
	private ComboBox defaultValueCombo;
	protected DataProvider dataProvider;
	protected PromptValues promptValuesValueCount;
	protected PromptValues promptValuesDatasource;
	protected IntegerDefinition promptMinValueCount;
	protected IntegerDefinition promptMaxValueCount;
	protected DefaultValuesListEditor listEditor;
	protected Object defaultValue;
	protected Object lookUpNotAllowedDefaultValue;
	// Hold the list of default values
	protected List defaultValues;
	protected JTextField defaultValueTextField;
	/**
	 * Lookup type of the data item, or null when no data item was given; a LookupNotAllowed
	 * instance routes the Specify button to the multiple-values panel instead of the value picker.
	 */
	private Lookup lookUpType;
	private DataItem dataItem;
	private String selectionType;
	protected DefaultListModel labelsModel;
	/**
	 * Combo entries for the special values and for "no default"; processDefaultValue,
	 * getDefaultValue and shouldRemove compare against these exact instances by reference.
	 */
	private ValueItem allValueItem;
	private ValueItem otherValueItem;
	private ValueItem noneValueItem;
	private ValueItem missingValuesValueItem;

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Stores the data item and selection type before createPromptPanel runs, because building the
	 * panel reads both, and registers with the communicator only once the controls exist.
	 */
	public DataItemGenerationDefaultValue(MutableSelectableDefinitionInterface prompt, DataItem dataItem,
			String selectionType, PropertiesCommunicator communicator) {
		// Initialization of supported/contains special values handled by base panel
		super(prompt, communicator, PromptUtility.getSpecialValuesConstant(dataItem));

		this.dataItem = dataItem;

		this.selectionType = selectionType;
		if (dataItem != null) {
			lookUpType = dataItem.getLookupType();
		}

		createPromptPanel();
		communicator.addPropertyChangeListener(this);
	}

	/**
	 * @param initialSupportedValues
	 */
	public DataItemGenerationDefaultValue(MutableSelectableDefinitionInterface prompt, DataItem dataItem,
			String selectionType, PropertiesCommunicator communicator,
			SupportedSpecialValues initialSupportedValues) {
		// Initialization of supported/contains special values handled by base panel
		super(prompt, communicator, PromptUtility.getSpecialValuesConstant(dataItem), initialSupportedValues);

		// Same setup as the other constructor, except that the base panel also receives
		// initialSupportedValues.
		this.dataItem = dataItem;
		this.selectionType = selectionType;
		if (dataItem != null) {
			lookUpType = dataItem.getLookupType();
		}

		createPromptPanel();
		communicator.addPropertyChangeListener(this);
	}

	/**
	 * Builds the panel and loads the initial default value.
	 */
	private void createPromptPanel() {

		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
		setLayout(layout);
		// The special-value items are created before any combo is filled, since
		// createLookUpByDataItemPanel puts noneValueItem into the model and the code below adds
		// the others.
		allValueItem = PromptUtility.newAllSpecialValuesValueItem(locale);
		otherValueItem = PromptUtility.newOtherSpecialValuesValueItem(locale);
		missingValuesValueItem = PromptUtility.newMissingValuesValueItem(locale);
		noneValueItem = PromptUtility.newNoneValueItem();

		// Add check boxes for the special values
		add(createSpecialValuesFields());
		// The default-value row must exist before the special-value handling below, which adds
		// items to the defaultValueCombo created here.
		add(createLookUpByDataItemPanel());

		// Dynamic prompt domains use the AllSupported and OtherSupported properties
		if (prompt instanceof MutableSupportedSpecialValuesInterface) {
			// Copies the current check-box states into the prompt's supported special values, with
			// the none check box mapped to Other. It then mirrors each supported value as a
			// selected check box plus a combo entry. This runs before this panel's listeners are
			// attached, so itemStateChanged does not see these setSelected calls.
			SupportedSpecialValues supportedSpecialValues = ((MutableSupportedSpecialValuesInterface) prompt)
					.getSupportedSpecialValues();
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
			((MutableSupportedSpecialValuesInterface) prompt).setSupportedSpecialValues(supportedSpecialValues);

			if (supportedSpecialValues.isAllSupported()) {
				allCheckBox.setSelected(true);
				defaultValueCombo.addItem(allValueItem);
			}
			if (supportedSpecialValues.isOtherSupported()) {
				noneCheckBox.setSelected(true);
				defaultValueCombo.addItem(otherValueItem);
			}
			if (supportedSpecialValues.isMissingValuesSupported()) {
				missingCheckBox.setSelected(true);
				defaultValueCombo.addItem(missingValuesValueItem);
			}

		}

		// A default already set on the prompt wins; saved communicator properties are consulted
		// only when the prompt has none.
		if (prompt != null && prompt.isDefaultValueSet()) {
			Object promptDefaultValue = prompt.getDefaultValue();
			if (promptDefaultValue != null) {
				processDefaultValue(promptDefaultValue);
			}
		} else {
			// consider the saved properties.
			Map savedProperties = communicator.getPromptProperties();
			// Local list that collects values for multiple selection; it hides the field of the
			// same name, which this method leaves untouched.
			List defaultValues = new ArrayList();
			if (!savedProperties.isEmpty()) {
				ValueProviderInterface valueProvider = (ValueProviderInterface) savedProperties
						.get("ValueProvider");
				// Saved values are reused only when the saved value provider was a data-item or
				// prompt-column provider; any other provider, or a missing one, adds no default.
				boolean processSavedValues = false;
				if (valueProvider instanceof DataItemValueProvider || valueProvider instanceof PromptColumnValueProvider) {
					processSavedValues = true;
				}
				if (processSavedValues) {
					Object defaultSaved = savedProperties.get("DefaultValue");

					// Text prompts accept only String entries, or the ALL, OTHER and missing-value
					// markers when the saved value is neither a list nor a string.
					if (prompt instanceof TextDefinitionInterface) {
						if (defaultSaved instanceof List) {
							Iterator iter = ((List) defaultSaved).iterator();
							while (iter.hasNext()) {
								Object o = iter.next();
								if (o != null && o instanceof String) {
									// In single-value mode the first String in the saved list
									// becomes the default and the loop stops, so [null, "b", "c"]
									// yields "b"; otherwise all Strings are gathered and handed
									// over as one list.
									if (SINGLE_VALUE.equals(selectionType)) {
										processDefaultValue(o);
										break;
									} else {
										defaultValues.add(o);
									}
								}
							}
							if (!SINGLE_VALUE.equals(selectionType)) {
								processDefaultValue(defaultValues);
							}
						} else if (defaultSaved != null && defaultSaved instanceof String) {

							if (SINGLE_VALUE.equals(selectionType)) {
								processDefaultValue(defaultSaved);
							} else if (!SINGLE_VALUE.equals(selectionType)) {
								defaultValues.add(defaultSaved);
								processDefaultValue(defaultValues);
							}
						} else {
							// ALL and OTHER select their existing entries in processDefaultValue,
							// while a MissingValues value goes through its generic branch.
							if (defaultSaved == SpecialValues.ALL || defaultSaved == SpecialValues.OTHER
									|| defaultSaved instanceof MissingValues) {
								processDefaultValue(defaultSaved);
							}
						}
					} else {
						// Non-text prompts coerce each saved value with a data type matching the
						// prompt kind, using the panel locale; prompts that are not integer,
						// double or date get no saved default.
						DataTypeInterface dataType = null;
						if (prompt instanceof IntegerDefinitionInterface) {
							dataType = new IntegerType();
						} else if (prompt instanceof DoubleDefinitionInterface) {
							dataType = new DoubleType();
						} else if (prompt instanceof DateDefinitionInterface) {
							dataType = new DateType();
						}
						if (dataType != null) {
							if (defaultSaved instanceof List) {
								Iterator iter = ((List) defaultSaved).iterator();
								while (iter.hasNext()) {
									Object o = iter.next();
									if (o != null) {
										// A value whose coercion throws IllegalArgumentException
										// is skipped. In single-value mode the first value that
										// coerces becomes the default, and in multiple mode the
										// list holds only the values that coerced.
										try {
											Object coercedValue = dataType.coerceValue(o, locale);
											if (SINGLE_VALUE.equals(selectionType)) {
												processDefaultValue(coercedValue);
												break;
											} else {
												defaultValues.add(coercedValue);
											}
										} catch (IllegalArgumentException iae) {
											// Ignore saved values that no longer coerce
										}
									}
								}
								if (!SINGLE_VALUE.equals(selectionType)) {
									processDefaultValue(defaultValues);
								}

							} else if (defaultSaved != null) {
								// A lone saved value is coerced once; in multiple mode it is
								// wrapped in a one-element list, so processDefaultValue builds a
								// combined entry for it.
								try {
									Object coercedValue = dataType.coerceValue(defaultSaved, locale);
									if (SINGLE_VALUE.equals(selectionType)) {
										processDefaultValue(coercedValue);
									} else {
										defaultValues.add(coercedValue);
										processDefaultValue(defaultValues);
									}
								} catch (IllegalArgumentException iae) {
									// Ignore a saved value that no longer coerces
								}

							}
						}

					}
				}

			}
		}

		// Add listeners to the special value check boxes.
		allCheckBox.addItemListener(this);
		// Listeners are attached only after the initial state is loaded; missingCheckBox may be
		// null and is checked here.
		noneCheckBox.addItemListener(this);
		if (missingCheckBox != null) {
			missingCheckBox.addItemListener(this);
		}

	}

	/**
	 * Selects or adds the combo entry for a default value. ALL and OTHER select the prebuilt
	 * entries, and for multiple selection a list becomes one combined entry through
	 * getMultipleValueDefaultValue. Any other value gets an entry labelled by the prompt data
	 * type. A new entry is appended and selected without removing earlier generated entries.
	 */
	private void processDefaultValue(Object promptDefaultValue) {
		if (promptDefaultValue == SpecialValues.OTHER) {
			defaultValueCombo.setSelectedItem(otherValueItem);
		} else if (promptDefaultValue == SpecialValues.ALL) {
			defaultValueCombo.setSelectedItem(allValueItem);
		} else {
			ValueItem valueItem = null;
			if (selectionType != "Single value" && promptDefaultValue instanceof List) {
				// A one-element list is inspected first so that a list holding only a raw ALL or
				// OTHER selects that special entry; a ValueItem wrapping ALL or OTHER yields no
				// entry at all.
				if (((List) promptDefaultValue).size() == 1) {
					Object obj = ((List) promptDefaultValue).get(0);
					if (obj instanceof ValueItem) {
						Object value = ((ValueItem) obj).getValue();
						if (value != SpecialValues.ALL && value != SpecialValues.OTHER) {
							valueItem = getMultipleValueDefaultValue((List) promptDefaultValue);
						}
					} else {
						if (obj == SpecialValues.OTHER) {
							defaultValueCombo.setSelectedItem(otherValueItem);
						} else if (obj == SpecialValues.ALL) {
							defaultValueCombo.setSelectedItem(allValueItem);
						} else {
							valueItem = getMultipleValueDefaultValue((List) promptDefaultValue);
						}
					}
				} else {
					valueItem = getMultipleValueDefaultValue((List) promptDefaultValue);

				}
			} else {
				if (promptDefaultValue == SpecialValues.OTHER) {
					defaultValueCombo.setSelectedItem(otherValueItem);
				} else if (promptDefaultValue == SpecialValues.ALL) {
					defaultValueCombo.setSelectedItem(allValueItem);
				} else {
					// The label is the prompt data type's string form of the value in the panel
					// locale, while the raw value stays as the item value, so getDefaultValue
					// returns it unchanged.
					valueItem = new ValueItem(prompt.getPromptDataType().getValueAsString(promptDefaultValue, locale),
							promptDefaultValue);

				}
			}
			// valueItem stays null when a special entry was selected above, so nothing is added.
			if (valueItem != null) {
				defaultValueCombo.addItem(valueItem);
				defaultValueCombo.setSelectedItem(valueItem);
			}
		}
	}

	/**
	 * Builds the label plus the combo-and-button row; the combo starts with only the none item,
	 * and the panel is also kept as customPanel.
	 */
	private JPanel createLookUpByDataItemPanel() {
		JPanel defaultValuePanel = new JPanel();

		AutoSizingGridLayout defaultValuePanelLayout = new AutoSizingGridLayout(+2, 1, 10, 5, true, false, true);
		defaultValuePanel.setLayout(defaultValuePanelLayout);

		JLabel defaultValueFormatLabel = new JLabel(RB.getStringResource("defaultValue.txt"));
		defaultValueCombo = new WideComboBox();
		defaultValueModel = new DefaultComboBoxModel();
		defaultValueModel.addElement(noneValueItem);
		defaultValueCombo.setModel(defaultValueModel);
		
		// The panel listens to its own combo, so every selection change also passes through
		// actionPerformed, which resets the valid flag.
		defaultValueCombo.addActionListener(this);
		defaultValueButton = new JButton(RB.getStringResource("specify.txt"));
		// Specify starts enabled only with a data item, which both chooser dialogs are built from.
		defaultValueButton.setEnabled(dataItem != null);
		defaultValueButton.addActionListener(this);

		JPanel defaultValueCombinedPanel = new JPanel();
		AutoSizingGridLayout defaultValueCombinedPanelLayout = new AutoSizingGridLayout(+1, 2, 5, 5, true, false, true);

		defaultValueCombinedPanelLayout.setRemainderColumn(1);

		ProportionalSpacePartitioner partitioner = new ProportionalSpacePartitioner(new double[] { 1.0, -2.0 }, null,
				null, false);
		defaultValueCombinedPanelLayout.setColumnSpacePartitioner(partitioner);

		defaultValueCombinedPanel.setLayout(defaultValueCombinedPanelLayout);
		defaultValueCombinedPanel.add(defaultValueCombo);
		defaultValueCombinedPanel.add(defaultValueButton);

		defaultValuePanel.add(defaultValueFormatLabel);
		defaultValuePanel.add(defaultValueCombinedPanel);
		customPanel = defaultValuePanel;
		return defaultValuePanel;
	}

	/* ************************************************************************
	 * BEGIN: implementation of ActionListener
	 * ************************************************************************ */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Any action first marks the contents valid again; a later getPromptDefinition call
		// decides whether they stay valid.
		setContentsValid(true);
		if (e.getSource() == defaultValueButton) {
			// Data items that forbid lookups are edited through the multiple-values panel; all
			// others get a value picker over the data item's relational values.
			if ((Object) lookUpType instanceof LookupNotAllowed) {
				// For multiple selection the combo's current value is written into the prompt
				// before the panel is built from that prompt. The none entry clears the prompt
				// default, and ALL or OTHER leave it as it was.
				if (selectionType != "Single value") {
					Object o = getDefaultValue();
					if (o == null) {
						prompt.clearDefaultValue();
					} else if (o != null && o != SpecialValues.ALL && o != SpecialValues.OTHER) {
						((MutablePromptDefinitionInterface) prompt).setDefaultValue(o);
					}
				}

				DataItemMultiplesValuesOuterPanel promptPanel = new DataItemMultiplesValuesOuterPanel(
						(MutableSelectableDefinitionInterface) prompt, dataItem, communicator);
				// Display the dialog.
				OptionsDialog dialog = null;
				// The dialog is parented to the nearest enclosing Dialog when there is one,
				// otherwise to the parent frame.
				Object owner = SwingUtilities.getAncestorOfClass(java.awt.Dialog.class, this);
				if (owner != null) {
					dialog = new OptionsDialog((java.awt.Dialog) owner, RB.getStringResource("getChoicesLabel.txt"),
							true, 3, 4); // $NON-NLS-1$
				} else {
					dialog = new OptionsDialog(Util.getParentFrame(this),
							RB.getStringResource("defaultValueBorder.txt"), true, 3, 4); // $NON-NLS-1$
				}
				ConvertToTreeModelUtil.quarterOver(dialog, this);
				dialog.setPanel(promptPanel);
				dialog.setTitle(RB.getStringResource("defaultValueBorder.txt")); // $NON-NLS-1$
				dialog.pack();

				dialog.setVisible(true);
				// The selection is read once setVisible returns. A cancelled dialog changes
				// nothing, and an accepted empty selection removes the generated entries and falls
				// back to none.
				List selectedItems = ((GetSelectedItemsInterface) promptPanel).getSelectedItems();
				if (!dialog.wasCancelled()) {

					if (selectedItems.size() > 0) {
						createDefaultValue(selectedItems);
					} else {
						// remove any data items here.
						for (int i = defaultValueModel.getSize() - 1; i >= 0; i--) {
							ValueItem valueItem = (ValueItem) defaultValueModel.getElementAt(i);
							if (shouldRemove(valueItem,false)) {
								defaultValueModel.removeElementAt(i);
							}
						}
						defaultValueCombo.setSelectedItem(noneValueItem);
					}
				}
			} else {
				// Use the relational value provider for the data item.
				ValueProviderInterface valuePickerProvider = null;
				// The provider is told to display values, and the picker's selection mode is
				// converted from the panel's selection type.
				valuePickerProvider = new RelationalDataItemValueProvider(dataItem);
				((RelationalDataItemValueProvider) valuePickerProvider).setValueDisplayed(true);
				if (valuePickerProvider != null) {
					JFrame frame = Util.getParentFrame(this);
					ValuePicker valuepicker = new ValuePicker(valuePickerProvider, 403,
							PromptUtility.convertSelectionType(selectionType), false, locale);
					valuepicker.setSourceLabel(RB.getStringResource("availableValues.txt"));
					valuepicker.setTargetLabel(RB.getStringResource("selectedValues.txt"));
					// In multiple mode the picker is preloaded with the current default unless it
					// is ALL, OTHER or the Dot missing value.
					if (selectionType != "Single value") {
						Object o = getDefaultValue();
						if (o != SpecialValues.ALL && o != SpecialValues.OTHER && o != MissingValues.Dot) {
							valuepicker.setValue(o);
						}
					} 
					OptionsDialog dialog = new OptionsDialog(frame,
							RB.getStringResource("defaultValueBorder.txt"), true); // $NON-NLS-1$

					ConvertToTreeModelUtil.quarterOver(dialog, this);

					dialog.setPanel(valuepicker); 
					dialog.setTitle(RB.getStringResource("defaultValueBorder.txt")); // $NON-NLS-1$

					dialog.pack();
					dialog.setVisible(true);

					// Selected items are read from the dialog's panel, which is the picker set
					// above; cancelling leaves the combo unchanged.
					List selectedItems = ((ValuePicker) dialog.getPanel()).getSelectedItems();
					if (!dialog.wasCancelled()) {

						createDefaultValue(selectedItems);
					}

				}
			}
		}
	}

	/**
	 * Replaces the generated entries with the new selection. Each branch first removes every entry
	 * that shouldRemove flags; with coercion off, only the none entry and entries valued ALL or
	 * OTHER survive. It then adds and selects one combined entry for multiple selection, or the
	 * first selected ValueItem for single selection. A null or empty list just clears the
	 * generated entries and selects none.
	 */
	private void createDefaultValue(List selectedItems) {

		if (selectedItems != null && selectedItems.size() > 0) {
			if (selectionType != "Single value") {
				for (int i = defaultValueModel.getSize() - 1; i >= 0; i--) {
					ValueItem valueItem = (ValueItem) defaultValueModel.getElementAt(i);
					if (shouldRemove(valueItem, false)) {
						defaultValueModel.removeElementAt(i);
					}
				}
				ValueItem valueItem = getMultipleValueDefaultValue(selectedItems);
				defaultValueCombo.addItem(valueItem);
				defaultValueCombo.setSelectedItem(valueItem);
			} else {
				// Single selection keeps only the first selected item; any further items are
				// ignored.
				ValueItem defaultValueValueItem = (ValueItem) selectedItems.get(0);
				for (int i = defaultValueModel.getSize() - 1; i >= 0; i--) {
					ValueItem valueItem = (ValueItem) defaultValueModel.getElementAt(i);
					if (shouldRemove(valueItem, false)) {
						defaultValueModel.removeElementAt(i);
					}
				}
				defaultValueCombo.addItem(defaultValueValueItem);
				defaultValueCombo.setSelectedItem(defaultValueValueItem);
			}
		} else {
			// remove any data items here.
			for (int i = defaultValueModel.getSize() - 1; i >= 0; i--) {
				ValueItem valueItem = (ValueItem) defaultValueModel.getElementAt(i);
				if (shouldRemove(valueItem, false)) {
					defaultValueModel.removeElementAt(i);
				}
			}
			defaultValueCombo.setSelectedItem(noneValueItem);
		}
	}

	/**
	 * Folds a list of ValueItems or raw values into one combo entry. Its value is the list of
	 * plain values and its label joins their labels with semicolons. ALL and OTHER, raw or
	 * wrapped, are dropped, and raw values are labelled by the data type's display string for a
	 * one-element list. For example, items labelled "North" and "South" with values n and s give
	 * label "North;South" and value [n, s]. Returns null when only special values were given.
	 */
	private ValueItem getMultipleValueDefaultValue(List defaultValueList) {
		List valuesList = new ArrayList();
		List labelsList = new ArrayList();
		Iterator iter = defaultValueList.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof ValueItem) {
				ValueItem valueItem = (ValueItem) obj;
				Object value = valueItem.getValue();
				if (value != SpecialValues.ALL && value != SpecialValues.OTHER) {
					valuesList.add(value);
					labelsList.add(valueItem.getLabel());
				}
			} else if (!(obj == SpecialValues.ALL || obj == SpecialValues.OTHER)) {
				ArrayList list = new ArrayList();
				list.add(obj);
				labelsList.add(prompt.getPromptDataType().getDisplayString(list, locale));
				valuesList.add(obj);
			}
		}
		StringBuffer sb = new StringBuffer();
		int listSize = labelsList.size();
		for (int i = 0; i < listSize; i++) {
			String label = (String) labelsList.get(i);
			// A null label adds nothing, but the separator is still written, so labels [A, null,
			// C] give "A;;C".
			if (label != null) {
				sb.append(label);
			}
			if (i != listSize - 1) {
				sb.append(";"); //$NON-NLS-1$
			}
		}
		if (valuesList.size() > 0) {
			ValueItem valueItem = new ValueItem(sb.toString(), valuesList);
			return valueItem;
		}
		return null;
	}

	/**
	 * Decides whether a combo entry is a generated value entry to discard. The none entry and
	 * entries valued ALL or OTHER are always kept. Any other entry is removed when there is no
	 * prompt or shouldCoerce is false. With shouldCoerce true, it is kept only if the prompt data
	 * type coerces its value, and it is also kept when the prompt has no data type.
	 */
	private boolean shouldRemove(ValueItem valueItem,boolean shouldCoerce) {
		if (valueItem == noneValueItem) {
			return false;
		}
		Object value = valueItem.getValue();
		if (value == SpecialValues.ALL) {
			return false;
		}
		if (value == SpecialValues.OTHER) {
			return false;
		}
		if (prompt == null) {
			return true;
		} 
		if(!shouldCoerce){
			return true;
		}
		DataTypeInterface dataType = prompt.getPromptDataType();
		if (dataType != null) {
			try {
				dataType.coerceValue(value, getLocale());
				return false;
			}catch(IllegalArgumentException iae){
				return true;
			}
		} 
		return false;
		
	}

	/* ************************************************************************
	 * End: implementation of ActionListener
	 * ************************************************************************ */
	/* ************************************************************************
	 * BEGIN: implementation of ItemListener
	 * ************************************************************************ */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Handle the states of the controls for all check boxes
		if (e.getSource() == allCheckBox) {
			// Selecting the All check box adds its entry when absent, and deselecting removes it
			// and falls back to none if it was chosen; the selection is read before removal so the
			// All entry is still seen.
			int allTextPosition = defaultValueModel.getIndexOf(allValueItem);
			if (e.getStateChange() == ItemEvent.SELECTED && allTextPosition == -1) {
				defaultValueModel.addElement(PromptUtility.newAllSpecialValuesValueItem(locale));
			} else if (e.getStateChange() == ItemEvent.DESELECTED && allTextPosition != -1) {
				ValueItem selectedItem = (ValueItem) defaultValueCombo.getSelectedItem();
				defaultValueModel.removeElement(allValueItem);
				if (selectedItem.getValue() == SpecialValues.ALL) {
					defaultValueCombo.setSelectedItem(noneValueItem);
				}
			}
		} else if (e.getSource() == noneCheckBox) {
			// The none check box controls the Other entry, with the same add-or-remove handling.
			int otherTextPosition = defaultValueModel.getIndexOf(otherValueItem);
			if (e.getStateChange() == ItemEvent.SELECTED && otherTextPosition == -1) {
				defaultValueModel.addElement(PromptUtility.newOtherSpecialValuesValueItem(locale));

			} else if (e.getStateChange() == ItemEvent.DESELECTED && otherTextPosition != -1) {
				defaultValueModel.removeElement(otherValueItem);
				ValueItem selectedItem = (ValueItem) defaultValueCombo.getSelectedItem();
				if (selectedItem.getValue() == SpecialValues.OTHER) {
					defaultValueCombo.setSelectedItem(noneValueItem);
				}
			}
		} else if (e.getSource() == missingCheckBox) {
			// The missing-values check box adds or removes the missing-values entry in the same
			// way.
			int missingTextPosition = defaultValueModel.getIndexOf(missingValuesValueItem);
			if (e.getStateChange() == ItemEvent.SELECTED && missingTextPosition == -1) {
				defaultValueModel.addElement(PromptUtility.newMissingValuesValueItem(locale));
			} else if (e.getStateChange() == ItemEvent.DESELECTED && missingTextPosition != -1) {
				defaultValueModel.removeElement(missingValuesValueItem);
				ValueItem selectedItem = (ValueItem) defaultValueCombo.getSelectedItem();
				if (selectedItem.getValue() == SpecialValues.OTHER) {
					defaultValueCombo.setSelectedItem(noneValueItem);
				}
			}
		}

	}

	/**
	 * Returns null when the none entry is selected, otherwise the selected entry's value, which
	 * may be a special value or, for multiple selection, a list.
	 */
	private Object getDefaultValue() {
		ValueItem valueItem = (ValueItem) defaultValueCombo.getSelectedItem();
		if (valueItem == noneValueItem) {
			return null;
		}
		return valueItem.getValue();
	}

	@Override
	public SupportedSpecialValues getSupportedSpecialValues() {
		// Builds a fresh object on each call. Only prompts with mutable supported special values
		// get the check-box states, with none mapped to Other and missing values set only when
		// that check box exists. Other prompts receive a default-constructed instance.
		SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
		// Transfer the All and Other checkbox settings into the prompt
		// definition if it is a dynamic prompt domain
		if (prompt instanceof MutableSupportedSpecialValuesInterface) {
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
			if (missingCheckBox != null) {
				supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
			}

		}
		return supportedSpecialValues;
	}

	/*
	 * ******************************************************************************** BEGIN: PromptDefinitionHolder
	 * implementation
	 * ********************************************************************************
	 */
	@Override
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		// Transfer the All and Other checkbox settings into the prompt
		// definition if it is a dynamic prompt domain
		if (prompt instanceof MutableSupportedSpecialValuesInterface) {
			((MutableSupportedSpecialValuesInterface) prompt).setSupportedSpecialValues(getSupportedSpecialValues());
		}
		// Multiple selection lifts the maximum value count to Integer.MAX_VALUE before the default
		// is set and the definition validated.
		if (selectionType != "Single value") {
			((MutableSelectableDefinitionInterface) prompt).setMaximumValueCount(Integer.MAX_VALUE);
		}
		// The combo selection becomes the prompt default; a null selection or the none entry
		// clears it.
		ValueItem valueItem = (ValueItem) defaultValueCombo.getSelectedItem();
		if (valueItem != null && valueItem != noneValueItem) {
			((MutableSelectableDefinitionInterface) prompt).setDefaultValue(valueItem.getValue());
		} else {
			((MutableSelectableDefinitionInterface) prompt).clearDefaultValue();
		}
		// Validation errors mark the panel invalid unless suppressed. This method never marks it
		// valid; the next action event does that. The prompt passed to the constructor is
		// returned, now updated.
		Collection errors = prompt.validateDefinition(locale);
		if (errors.size() > 0 && !suppressErrors) {
			setContentsValid(false);
		}
		return prompt;
	}

	@Override
	public PromptDefinitionInterface getPromptDefinition() {
		// Builds the definition with validation errors reported.
		return getPromptDefinition(false);
	}

	/* ******************************************************************************* */
	/* ValidatableInterface */
	/* ******************************************************************************* */
	@Override
	public boolean isContentsValid() {
		return contentsValid;
	}

	@Override
	public void setContentsValid(boolean newValue) {
		// The event fires only on a real change, with the old value given as the negation of the
		// new one.
		if (newValue != contentsValid) {
			// Set the value, and fire a property change event.
			contentsValid = newValue;
			firePropertyChange("contentsValid", !contentsValid, contentsValid); // $NON-NLS-1$
		}
	}

}
