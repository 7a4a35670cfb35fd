package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DataRetrievalError;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterConditionListInterface;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierListInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.dataselectors.filters.FilterValuesToTreeModelAdapter;
import com.ralnoro.dataselectors.filters.OLAPMemberTreePathFactoryInterface;
import com.ralnoro.swing.dataselectors.editors.EditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxListCellRenderer;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/*
 * This graphical user interface allows the user to select an item, a qualifier, a condition, and a value.  The interface
 * varies depending on the type of item and condition that has been selected.  It also allows the user the ability to build a
 * complex filter using the combination panel.
 */

public class AdvancedFilterSelectorPanel
    extends JComponent
    implements LayoutConstants, PropertyChangeListener {
    // Resource Bundle key
    public static final String RB_KEY = "AdvancedFilterSelectorPanel."; //$NON-NLS-1$
    public static final String divider = "----------------------------"; //$NON-NLS-1$
    // Default instruction text when prompt editing is allowed
    private static final String defaultPromptText = RB.getStringResource(RB_KEY, "defaultPrompt.txt"); //$NON-NLS-1$
    private static final String editValueToolTipText = RB.getStringResource(RB_KEY, "editValueToolTip.txt"); //$NON-NLS-1$
    private static final String editPromptToolTipText = RB.getStringResource(RB_KEY, "editPromptToolTip.txt"); //$NON-NLS-1$
    private static boolean debug = false;
    // The underlying models
    private AdvancedFilterModelInterface model;
    private FilterItemListInterface itemListModel;
    private FilterLogicTestNodeInterface selectionModel;
    // Current selections
    private FilterItemInterface selectedItem;
    private FilterItemInterface oldSelectedItem;
    private FilterQualifierInterface selectedQualifier;
    private List selectedQualifiers;
    private FilterConditionInterface selectedCondition;
    private List selectedValues;
    private boolean selectionComplete;
    // Collections to combo box model adapter currently used to manage the combo boxes where
    // appropriate
    private CollectionToComboBoxModelAdapter listOfItemsCBoxModel;
    private CollectionToComboBoxModelAdapter listOfQualifiersCBoxModel;
    private CollectionToComboBoxModelAdapter listOfConditionsCBoxModel;
    private CollectionToListModelAdapter valuesListModel;
    private JLabel nameLabel; // Label displaying "Name:"
    private JLabel descriptionLabel; // Label displaying "Description:"
    private JLabel itemLabel; // Label displaying "Subset:"
    private JLabel value1Label; // Label displaying the value or minimum value label
    private JLabel value2Label; // Label displaying the maximum value label
    private JPanel value2LabelPanel;
    private String minValueLabel; // Label displaying "Minimum Value:"
    private String valueLabel; // Label displaying "Value"
    private JPanel itemSelectorPanel;
    private JPanel conditionSelectorPanel;
    private JPanel qualifierSelectorPanel;
    private JCheckBox enableQualifiersChoice;
    private JComboBox qualifierSelecter; // Displays list of of qualifiers for selected item
    private JLabel conditionLabel; // Label displaying "Condition:"
    private JComboBox conditionSelecter; // Displays list of of conditions for selected
                                         // item
    private JComboBox itemSelecter; // Displays list of items for selected list
    private JLabel filterItemLabel; // Used instead of combo box of items when the item
                                    // is not selectable
    private boolean isItemSelectable;
    private JTextArea expressionTextArea;
    // internally used component visibility controls
    private boolean isPromptEditingAllowed;
    private JPanel value1LabelPanel;
    private JLabel buttonGroupLabel; // Label for radio buttons which select value(s)
                                      // versus prompt(s) in lieu of value(s)
    private JPanel radioButtonPanel;
    private JRadioButton promptRadioButton; // Used only when prompt editing is allowed.
    // Selects a prompt instead of a value or value list
    private JRadioButton valueRadioButton; // Used only when prompt editing is allowed.
    // Selects a value or list of values instead of a
    // prompt
    // Internally used flag to distinquish internally initiated document update events
    // from manually
    // triggered document update events occuring within the value display text components
    private boolean ignoreDocumentEvents;
    // Internally used flag set when values come from text entry, editors or prompts
    // rather than from the list of available values
    private boolean usingUserDefinedValues;
    // Keep track of last edited value entered from editors, etc. to prevent from being
    // reselected from the drop down list after re-running editors
    private Map filterValueEditorListMap = new HashMap();
    // List holding all the filter items added from the editor
    private List filterItemEditorList = new ArrayList();
    // List holding all the filter qualifiers added from the editor
    private List filterQualifierEditorList = new ArrayList();
    // Controls whether or not the name and description fields are visible
    // when using this panel
    private boolean isNameDescVisible;
    private boolean isNameDescEditable;
    private String selectedName = ""; //$NON-NLS-1$
    private String selectedDesc = ""; //$NON-NLS-1$
    private boolean filterNameRequired;
    private JTextField nameTextField; // If name and description fields are present, allows
                                      // user to edit filter name
    private JTextField descriptionTextField; // If name and description fields are present,
                                             // allows user to edit filter description
    private JButton qualifierEditButton; // allows user to edit filter qualifier.
    private JButton itemEditButton; // allows user to edit filter item. Visible for
                                    // non-OLAP models
    private JButton value1EditButton; // Allows editing of value
    private JButton value2EditButton; // Allows editing of value
    private String promptButtonText;
    private AutoSizingGridLayout upperPanelLayout;
    private AutoSizingGridLayout value1PickerLayout;
    private JPanel value1PickerPanel;
    private JPanel value2PickerPanel;
    private List valuePickers;
    private CheckBoxList checkBoxListPicker;
    private JScrollPane valuePickerScroller;
    private ValueTextField value1TextField;
    private ValueTextField value2TextField;

    private JComboBox value1ComboBox;
    private JComboBox value2ComboBox;
    private CollectionToComboBoxModelAdapter value1ComboBoxModel;
    private CollectionToComboBoxModelAdapter value2ComboBoxModel;
    private CheckBoxTree checkBoxTreePicker;
    private TreeModel valuesTreeModel;
    private DateTimeValuePanel dateTimeValuePicker;
    private int valuePickerPreferredHeight;
    private AdvancedFilterCombinationPanel combinationsPanel;
    private boolean isSettingSelectedValues;
    private boolean ignorePromptValidation;
    private Dimension preferredSize;
    // internal flag set true if no values could be retrieved for an item, in which case
    // values are entered in text fields
    private boolean noValuesAvailable;
    private String validationErrorMessage;
    ChangeCursorCommand changeCursorCommand;
    private Timer timer;
    private TimerTask changeCursorTask;
    boolean timerActive;

    private ErrorPanel filterErrorPanel;
    private boolean settingSelectionModel;

    // ================================================================================
    // CONSTRUCTORS
    // ================================================================================
    public AdvancedFilterSelectorPanel() {
        valueLabel = RB.getStringResource(RB_KEY, "valueLabel.txt"); //$NON-NLS-1$
        minValueLabel = RB.getStringResource(RB_KEY, "minValueLabel.txt"); //$NON-NLS-1$
        promptButtonText = RB.getStringResource(RB_KEY, "promptButton.txt"); //$NON-NLS-1$
        isNameDescVisible = true; // Name and description fields visible until set false
        isNameDescEditable = true; // Name and description fields editable if visible
        isItemSelectable = true; // if false, replaces the item selection combo box with a
                                 // read only label of the selected item
        valuePickerPreferredHeight = 150; // will be set to a different value when name
                                          // and description fields become not visible
        createValuePickerComponents(); // pre-create all the possible component types that
                                       // can be used as value pickers
        createComponents(); // create the panel components and layout
        setPromptEditingAllowed(true); // if prompt editing allowed, GUI changed to allow
                                       // prompt selection for value selection
        setValuePickerComponentsEnabled(false); // Nothing in panel can be selected until
                                                // all elements above have been set
        addListeners(); // listen for changes to values, etc. and act accordingly
        setItemsList((java.util.List) null); // start with an empty list of items
        setupQualifiers(null);
        setupConditions(null);
        // preferred size determined by layout manager and constants
        preferredSize = super.getPreferredSize();
        // cursor changer - instructs user to wait if task takes longer than expected
        changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public AdvancedFilterSelectorPanel(boolean isNameDescVisible, boolean isNameDescEditable) {
        this();
        setNameDescriptionVisible(isNameDescVisible);
        this.isNameDescEditable = isNameDescEditable;
    }

    // ================================================================================
    // PUBLIC SUPPORT METHODS
    // ================================================================================
    public Dimension getPreferredSize() {
        return preferredSize;
    }

    // ================================================================================
    // PROTECTED SUPPORT METHODS
    // ================================================================================
    protected void createValuePickerComponents() {
        valuePickers = new ArrayList();
        value1Label = new JLabel(RB.getStringResource(RB_KEY, "valueLabel.txt")); //$NON-NLS-1$
        value2Label = new JLabel(RB.getStringResource(RB_KEY, "maxValueLabel.txt")); //$NON-NLS-1$
        // scroll pane for unbounded list of values picker components
        valuePickerScroller = new JScrollPane();
        valuePickerScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        valuePickerScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        valuePickerScroller.setPreferredSize(new Dimension(330, 100));
        // check box list used for unbounded list of values picker (1..n of n allowed)
        checkBoxListPicker = new CheckBoxList();
        checkBoxListPicker.setCellRenderer(new CheckBoxValueRenderer(this));
        valuesListModel = new CollectionToListModelAdapter();
        checkBoxListPicker.setModel(valuesListModel);
        valuePickerScroller.setViewportView(checkBoxListPicker);
        value1TextField = new ValueTextField(this);
        value2TextField = new ValueTextField(this);
        value1ComboBox = new JComboBox();
        Border b = value1ComboBox.getBorder();
        value1ComboBox.setEditable(true);
        value1ComboBox.setRenderer(new ComboBoxValueRenderer(this));
        value1ComboBox.setEditor(new ValueComboBoxEditor());
        value1ComboBoxModel = new CollectionToComboBoxModelAdapter();
        value1ComboBox.setModel(value1ComboBoxModel);
        value2ComboBox = new JComboBox();
        value2ComboBox.setRenderer(new ComboBoxValueRenderer(this));
        value2ComboBox.setEditable(true);
        value2ComboBox.setEditor(new ValueComboBoxEditor());
        value2ComboBoxModel = new CollectionToComboBoxModelAdapter();
        value2ComboBox.setModel(value2ComboBoxModel);
        if (b != null) {
            ((JTextField) value1ComboBox.getEditor().getEditorComponent()).setBorder((Border) null);
            ((JTextField) value2ComboBox.getEditor().getEditorComponent()).setBorder((Border) null);
        }
        // checkbox tree, if any, to use as alternative to value list
        valuesTreeModel = new DefaultTreeModel(new DefaultMutableTreeNode());
        checkBoxTreePicker = new AdvancedFilterSelectorPanelClosure(this);
        checkBoxTreePicker.setShowsRootHandles(true);
        TreeCellRenderer cellRenderer = checkBoxTreePicker.getCellRenderer();
        if (cellRenderer instanceof CheckBoxTreeCellRendererWrapper) {
            TreeCellRenderer innerCellRenderer = ((CheckBoxTreeCellRendererWrapper) cellRenderer).getCellRenderer();
            if (innerCellRenderer instanceof DefaultTreeCellRenderer) {
                DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) innerCellRenderer;
                renderer.setOpenIcon(null);
                renderer.setClosedIcon(null);
                renderer.setLeafIcon(null);
            }
        }
        checkBoxTreePicker.setModel(valuesTreeModel);
        dateTimeValuePicker = new DateTimeValuePanel(this);
    }

    protected void createComponents() {
        filterItemLabel = new JLabel();
        // NAME FIELDS SECTION
        // Filter name field and label
        nameTextField = new JTextField();
        nameTextField.setName("nameTextField");
        nameTextField.setEditable(isNameDescEditable);
        nameTextField.setVisible(isNameDescVisible);
        nameLabel = new JLabel();
        nameLabel.setName("nameLabel");
        nameLabel.setLabelFor(nameTextField);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "filterNameLabel.txt"), nameLabel); //$NON-NLS-1$
        nameLabel.setVisible(isNameDescVisible);
        // Filter description field and label
        descriptionTextField = new JTextField();
        descriptionTextField.setName("descriptionTextField");
        descriptionTextField.setEditable(isNameDescEditable);
        descriptionTextField.setVisible(isNameDescVisible);
        descriptionLabel = new JLabel();
        descriptionLabel.setName("descriptionLabel");
        descriptionLabel.setLabelFor(descriptionTextField);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "descriptionLabel.txt"), descriptionLabel); //$NON-NLS-1$
        descriptionLabel.setVisible(isNameDescVisible);
        // FILTER ITEM FIELDS SECTION
        // Item selector combo box, item label and edit button
        itemSelecter = new JComboBox();
        itemSelecter.setName("itemSelecter");
        itemSelecter.setToolTipText(RB.getStringResource(RB_KEY, "pickItemToolTip.txt"));
        itemSelecter.setRenderer(new HintCellRenderer(this, RB.getStringResource(RB_KEY, "pickItemDefault.txt")));
        itemLabel = new JLabel();
        itemLabel.setLabelFor(itemSelecter);
        itemLabel.setName("itemLabel");
        setComponentMnemonics(RB.getStringResource(RB_KEY, "subsetLabel.txt"), itemLabel); //$NON-NLS-1$
        itemEditButton = new JButton();
        setComponentMnemonics(RB.getStringResource(RB_KEY, "edit1.txt"), itemEditButton);
        itemEditButton.setToolTipText(RB.getStringResource(RB_KEY, "editSubsetToolTip.txt"));
        itemEditButton.setEnabled(false);
        // QUALIFIER SELECTOR COMPONENTS
        // JCheckbox, Qualifier select/edit
        enableQualifiersChoice = new JCheckBox(RB.getStringResource(RB_KEY, "basedOnLabel.txt"));
        enableQualifiersChoice.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        enableQualifiersChoice.setHorizontalAlignment(SwingConstants.LEFT);
        enableQualifiersChoice.setName("enableQualifiersChoice");
        enableQualifiersChoice.setSelected(false);
        qualifierSelecter = new JComboBox();
        qualifierSelecter.setName("qualifierSelecter");
        qualifierSelecter.setEnabled(false);
        qualifierEditButton = new JButton();
        qualifierEditButton.setToolTipText(RB.getStringResource(RB_KEY, "editQualifierToolTip.txt"));
        setComponentMnemonics(RB.getStringResource(RB_KEY, "edit1.txt"), qualifierEditButton);
        qualifierEditButton.setEnabled(false);
        // DEFINE FILTER SECTION ITEMS
        // Filter condition choicer and label
        conditionSelecter = new JComboBox();
        conditionSelecter.setName("conditionSelecter");
        conditionLabel = new JLabel();
        conditionLabel.setName("conditionLabel");
        conditionLabel.setLabelFor(conditionSelecter);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "conditionLabel.txt"), conditionLabel); //$NON-NLS-1$
        JButton labelButton = new JButton(Util.getLabelWithoutMnemonic(
                RB.getStringResource(RB_KEY, "edit1.txt")));
        labelButton.setVisible(false);
        buttonGroupLabel = new JLabel(RB.getStringResource(RB_KEY, "valueLabel.txt")); //$NON-NLS-1$
        // Edit value buttons
        value1EditButton = new JButton();
        value1EditButton.setToolTipText(editValueToolTipText);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "value1edit.txt"), value1EditButton);
        value2EditButton = new JButton();
        value2EditButton.setToolTipText(editValueToolTipText);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "value2edit.txt"), value2EditButton);
        value1EditButton.setEnabled(true);
        value2EditButton.setEnabled(true);
        // Value and prompt radiobuttons for selecting value(s) vs entry of prompt(s)
        valueRadioButton = new JRadioButton();
        setComponentMnemonics(RB.getStringResource(RB_KEY, "specifyValues.txt"), valueRadioButton); //$NON-NLS-1$
        valueRadioButton.setSelected(true);
        promptRadioButton = new JRadioButton();
        setComponentMnemonics(RB.getStringResource(RB_KEY, "prompt.txt"), promptRadioButton); //$NON-NLS-1$
        ButtonGroup valPromptGroup = new ButtonGroup();
        valPromptGroup.add(valueRadioButton);
        valPromptGroup.add(promptRadioButton);
        // Expression filter area
        String resKey = "AdvancedOLAPFilterItemSelectorPanel.";
        expressionTextArea = new JTextArea();
        expressionTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
        expressionTextArea.setEnabled(true);
        expressionTextArea.setLineWrap(true);
        expressionTextArea.setWrapStyleWord(true);
        expressionTextArea.setBackground(getBackground());
        expressionTextArea.setEditable(false);
        JLabel l = new JLabel(RB.getStringResource(resKey, "expressionPanelLabel.txt")); //$NON-NLS-1$
        l.setName("expressionTextAreaLabel");
        l.setLabelFor(expressionTextArea);
        JScrollPane s = new JScrollPane(expressionTextArea);
        s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        s.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        s.setPreferredSize(new Dimension(100, 50));
        // Create the panel used to combine several filters using the union (OR) and
        // intersection (AND) operations
        combinationsPanel = new AdvancedFilterCombinationPanel(this);
        // OK, lay out the panel
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        AutoSizingGridLayout rootLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
        rootLayout.setRemainderRow(1);
        rootLayout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout(rootLayout);
        // create panels
        JPanel upperPanel = new JPanel();
        upperPanel.setOpaque(false);
        JPanel bottomPanel;
        // Define layout manager for upper panel (holds everything except filter
        // combination area)
        upperPanelLayout = new AutoSizingGridLayout(8, 2, 5, 5, true, true, true);
        upperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
        upperPanelLayout.setRemainderRow(7);
        upperPanel.setLayout(upperPanelLayout);
        // Define layout manager for item selector panel
        itemSelectorPanel = new JPanel();
        itemSelectorPanel.setOpaque(false);
        AutoSizingGridLayout itemSelectorLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        itemSelectorLayout.setIgnoreSizeOfNonVisibleComponents(true);
        itemSelectorLayout.setRemainderColumn(1);
        itemSelectorPanel.setLayout(itemSelectorLayout);
        // Define layout manager for condition chooser panel
        conditionSelectorPanel = new JPanel();
        conditionSelectorPanel.setOpaque(false);
        AutoSizingGridLayout conditionSelectorLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        conditionSelectorLayout.setRemainderColumn(1);
        conditionSelectorPanel.setLayout(conditionSelectorLayout);
        // Define layout manager for qualifier chooser panel
        qualifierSelectorPanel = new JPanel();
        qualifierSelectorPanel.setOpaque(false);
        radioButtonPanel = new JPanel();
        AutoSizingGridLayout qualifierSelectorLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        // Define layout manager for value and prompt radio button panel (if present)
        AutoSizingGridLayout radioButtonLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        radioButtonLayout.setIgnoreSizeOfNonVisibleComponents(true);
        radioButtonPanel.setLayout(radioButtonLayout);
        qualifierSelectorLayout.setIgnoreSizeOfNonVisibleComponents(true);
        qualifierSelectorLayout.setRemainderColumn(1);
        qualifierSelectorPanel.setLayout(qualifierSelectorLayout);
        // Define layout manager for value picker panel
        value1PickerPanel = new JPanel();
        value1PickerPanel.setOpaque(false);
        value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width,
                valuePickerPreferredHeight));
        value1PickerLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        value1PickerLayout.setRemainderColumn(1);
        value1PickerPanel.setLayout(value1PickerLayout);
        value1LabelPanel = new JPanel();
        value1LabelPanel.setOpaque(false);
        AutoSizingGridLayout value1LabelLayout = new AutoSizingGridLayout(1, 1, 0, 0, false, false, false);
        value1LabelPanel.setLayout(value1LabelLayout);
        JPanel value1EditPanel = new JPanel();
        value1EditPanel.setOpaque(false);
        value1EditPanel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, false, false, false));
        value2PickerPanel = new JPanel();
        value2PickerPanel.setOpaque(false);
        value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width,
                valuePickerPreferredHeight));
        AutoSizingGridLayout value2PickerLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, false, true);
        value2PickerLayout.setRemainderColumn(1);
        value2PickerPanel.setLayout(value2PickerLayout);
        value2PickerPanel.setVisible(false);
        // Define layout manager for bottom panel that holds the expression area
        JPanel expressionLabelPanel = new JPanel();
        expressionLabelPanel.setOpaque(false);
        expressionLabelPanel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, false, false, false));
        bottomPanel = new JPanel();
        bottomPanel.setOpaque(false);
        bottomPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        // add remaining components
        itemSelectorPanel.add(itemSelecter);
        itemSelectorPanel.add(itemEditButton);
        qualifierSelectorPanel.add(qualifierSelecter);
        qualifierSelectorPanel.add(qualifierEditButton);
        conditionSelectorPanel.add(conditionSelecter);
        conditionSelectorPanel.add(labelButton);
        radioButtonPanel.add(valueRadioButton);
        radioButtonPanel.add(promptRadioButton);
        value1LabelPanel.add(value1Label);
        valuePickers.add(checkBoxListPicker);
        value1PickerPanel.add(valuePickerScroller);
        value1EditPanel.add(value1EditButton);
        value1PickerPanel.add(value1EditPanel);
        value2PickerPanel.add(value2ComboBox);
        value2PickerPanel.add(value2EditButton);
        expressionLabelPanel.add(l);
        bottomPanel.add(expressionLabelPanel);
        bottomPanel.add(s);
        // Assemble the filter components and add them to the upper panel
        upperPanel.add(nameLabel);
        upperPanel.add(nameTextField);
        upperPanel.add(descriptionLabel);
        upperPanel.add(descriptionTextField);
        upperPanel.add(itemLabel);
        upperPanel.add(itemSelectorPanel);
        upperPanel.add(enableQualifiersChoice);
        upperPanel.add(qualifierSelectorPanel);
        upperPanel.add(conditionLabel);
        upperPanel.add(conditionSelectorPanel);
        upperPanel.add(buttonGroupLabel);
        upperPanel.add(radioButtonPanel);
        upperPanel.add(value1LabelPanel);
        upperPanel.add(value1PickerPanel);
        value2LabelPanel = new JPanel();
        value2LabelPanel.setOpaque(false);
        AutoSizingGridLayout value2LabelLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, false, false);
        value2LabelPanel.setLayout(value2LabelLayout);
        value2LabelPanel.add(value2Label);
        value2LabelPanel.setVisible(false);
        upperPanel.add(value2LabelPanel);
        upperPanel.add(value2PickerPanel);
        // add upper and bottom panels to the root
        add(upperPanel);
        add(combinationsPanel);
        add(bottomPanel);
    }

    // Sets mnemonic for component item
    protected void setComponentMnemonics(String label, JComponent component) {
        String txt = Util.getLabelWithoutMnemonic(label);
        int index = Util.getDisplayedMnemonicIndex(label);
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).setText(txt);
            if (index > -1) {
                int mnemonic = (int) Util.getDisplayedMnemonic(label);
                ((AbstractButton) component).setMnemonic(mnemonic);
                ((AbstractButton) component).setDisplayedMnemonicIndex(index);
            }
        }
        else if (component instanceof JLabel) {
            ((JLabel) component).setText(txt);
            if (index > -1) {
                int mnemonic = (int) Util.getDisplayedMnemonic(label);
                ((JLabel) component).setDisplayedMnemonic(mnemonic);
                ((JLabel) component).setDisplayedMnemonicIndex(index);
            }
        }
    }

    protected void addListeners() {
        dateTimeValuePicker.addPropertyChangeListener(this);
        InnerActionListener actionListener = new InnerActionListener();
        InnerListSelectionListener listSelectionListener = new InnerListSelectionListener();
        InnerFocusListener focusListener = new InnerFocusListener();
        InnerDocumentListener documentListener = new InnerDocumentListener();
        InnerTreeSelectionListener treeSelectionListener = new InnerTreeSelectionListener();
        InnerItemListener itemListener = new InnerItemListener();
        itemSelecter.addActionListener(actionListener);
        conditionSelecter.addActionListener(actionListener);
        qualifierSelecter.addActionListener(actionListener);
        enableQualifiersChoice.addActionListener(actionListener);
        nameTextField.addFocusListener(focusListener);
        nameTextField.getDocument().addDocumentListener(documentListener);
        descriptionTextField.addFocusListener(focusListener);
        descriptionTextField.getDocument().addDocumentListener(documentListener);
        checkBoxListPicker.addListSelectionListener(listSelectionListener);
        value1ComboBox.addActionListener(actionListener);
        value1ComboBox.getEditor().addActionListener(actionListener);
        ((JTextField) value1ComboBox.getEditor().getEditorComponent()).getDocument().addDocumentListener(documentListener);
        value2ComboBox.addActionListener(actionListener);
        value2ComboBox.getEditor().addActionListener(actionListener);
        ((JTextField) value2ComboBox.getEditor().getEditorComponent()).getDocument().addDocumentListener(documentListener);
        value1TextField.addActionListener(actionListener);
        value1TextField.getDocument().addDocumentListener(documentListener);
        value2TextField.addActionListener(actionListener);
        value2TextField.getDocument().addDocumentListener(documentListener);
        qualifierEditButton.addActionListener(actionListener);
        itemEditButton.addActionListener(actionListener);
        value1EditButton.addActionListener(actionListener);
        value2EditButton.addActionListener(actionListener);
        checkBoxTreePicker.getCheckedModel().addTreeSelectionListener(treeSelectionListener);
        promptRadioButton.addItemListener(itemListener);
        valueRadioButton.addItemListener(itemListener);
    }

    /*
     * Shows or hides the radio buttons used to choose whether the user enters values or
     * prompts.
     * 
     * The radio buttons are not visible if prompt selection is not allowed.
     */
    public void setPromptEditingAllowed(boolean allow) {
        isPromptEditingAllowed = allow;
        // Value label is shown only when the radio buttons are hidden
        value1Label.setVisible(!isPromptEditingAllowed);
        // If prompt editing is allowed make sure value selection stays active
        valueRadioButton.setVisible(isPromptEditingAllowed);
        valueRadioButton.setSelected(true);
        promptRadioButton.setVisible(isPromptEditingAllowed);
        buttonGroupLabel.setVisible(isPromptEditingAllowed);
    }

    public boolean isPromptEditingAllowed() {
        return isPromptEditingAllowed;
    }

    public void setModel(Object modelInterface) {
        // Compared by reference, so setting the same model again does nothing; a value that is
        // neither null nor the model interface is ignored.
        if (model != modelInterface) {
            if (modelInterface instanceof AdvancedFilterModelInterface || modelInterface == null) {
                Object old = model;
                model = (AdvancedFilterModelInterface) modelInterface;
                // A NEW MODEL WAS GIVEN, DO A FULL SETUP
                if (modelInterface instanceof AdvancedFilterModelInterface) {
                    // Edited items, qualifiers and values belong to the old model and are cleared
                    // before the new one loads.
                    filterValueEditorListMap.clear();
                    filterItemEditorList.clear();
                    filterQualifierEditorList.clear();
                    setItemListModel(model.getDataSource());
                    boolean isOLAP = ((AdvancedFilterModelInterface) modelInterface).isOLAP();
                    enableQualifiersChoice.setVisible(isOLAP);
                    qualifierSelecter.setVisible(isOLAP);
                    qualifierEditButton.setVisible(isOLAP);
                    itemEditButton.setVisible(!isOLAP);
                    // The item edit button is usable only for non-OLAP models that supply a filter
                    // item editor.
                    boolean fiExists = model.getFilterItemEditor() == null ? false : true;
                    itemEditButton.setEnabled(!isOLAP && fiExists);
                    enableQualifiersChoice.setEnabled(false);
                    qualifierSelecter.setEnabled(false);
                    qualifierEditButton.setEnabled(false);
                    // Give combinations panel the model
                    combinationsPanel.setModel(model);
                    // Get filter name and description, if any
                    String name = (model != null) ? model.getFilterLabel() : null;
                    String desc = (model != null) ? model.getFilterDescription() : null;
                    setSelectedName(name);
                    setSelectedDesc(desc);
                }
                else {
                    // RESET THE SETUP
                    setItemListModel(null);
                    setSelectionModel(null);
                }
                firePropertyChange("model", old, model);
            }
        }
    }

    public Object getModel() {
        return model;
    }

    public void setSelectionModel(FilterLogicTestNodeInterface selectionModel) {
        // Suppresses picker rebuilds in condition and radio button handlers until all parts of the
        // node are applied in the order below.
        settingSelectionModel = true;
        // Clearing the item first drops values tied to the previous node before the new item
        // loads.
        setSelectedItem(null);// clear values
        // FIRE THE PROPERTY CHANGE
        FilterLogicTestNodeInterface old = this.selectionModel;
        this.selectionModel = selectionModel;
        if (this.selectionModel != old) {
            firePropertyChange("selectionModel", old, selectionModel);
        }
        FilterItemInterface s = selectionModel != null ? selectionModel.getFilterItem() : null;
        FilterConditionInterface c = selectionModel != null ? selectionModel.getCondition() : null;
        java.util.List q = selectionModel != null ? selectionModel.getFilterItemQualifiers() : null;
        java.util.List v = selectionModel != null ? selectionModel.getTestValuesList() : null;
        // Do a copy of the values list to keep models out of wrong state
        // This also allows comparisons between old (internal) list and new list to
        // take place
        if (v != null) {
            // The copy lets the panel compare and alter its list without changing the node's list.
            v = new ArrayList(v);
        }
        if (debug) {
            System.out.println("\n\nFilterDefinitionPanel.setSelectionModel(): selection model set with the following info:");
            System.out.println(" item=" + s);
            System.out.println(" qualifiers=" + q);
            System.out.println(" condition=" + c);
            System.out.println(" values=" + v);
        }
        setSelectedItem(s);
        setSelectedCondition(c);
        setSelectedQualifiers(q);
        // The busy cursor shows only if setting the values takes more than 250 ms.
        setCursorState(true);
        setSelectedValues(v);
        setCursorState(false);
        // finished
        settingSelectionModel = false;
    }

    // Use setModel(model) or setSelectionModel(selectionModel) instead of this method...
    //
    // Replaces earlier item list model with new list model
    protected void setItemListModel(FilterItemListInterface model) {
        itemListModel = model;
        if (itemListModel != null) {
            setItemsList(itemListModel.getFilterItemList());
        }
        else {
            setItemsList((java.util.List) null);
        }
        setupQualifiers(null);
        setupConditions(null);
    }

    /*
     * Allow the filter item selection combo box to be displayed as a label with the name
     * of the filter item. Replaces the component at slot 0 of the item selector panel.
     * 
     * true : use combo box false : use non editable label with item name
     */
    public void setItemSelectable(boolean isSelectable) {
        isItemSelectable = isSelectable;
        // Not selectable replaces the combo box at slot 0 with a read-only label.
        if (isItemSelectable == false) {
            itemSelectorPanel.remove(0);
            itemSelectorPanel.add(filterItemLabel, 0);
        }
        else {
            // Adding the combo box at slot 0 does not remove the label already there.
            itemSelectorPanel.add(itemSelecter, 0);
        }
    }

    public boolean isItemSelectable() {
        return isItemSelectable;
    }

    // Use setModel(model) or setSelectionModel(selectionModel) instead of this method...
    private void setItemsList(java.util.List itemList) {
        // A null list is shown as an empty combo box.
        if (itemList == null)
            itemList = new ArrayList();
        if (listOfItemsCBoxModel == null) {
            listOfItemsCBoxModel = new CollectionToComboBoxModelAdapter();
        }
        // Resets the selection before the model swap, so listeners always see the old item
        // cleared.
        oldSelectedItem = selectedItem;
        selectedItem = null;
        listOfItemsCBoxModel.setSelectedItem(null);
        firePropertyChange("selectedItem", oldSelectedItem, selectedItem);
        listOfItemsCBoxModel.setModel(itemList);
        itemSelecter.getModel();
        itemSelecter.setModel(listOfItemsCBoxModel);
    }

    protected FilterItemInterface getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(FilterItemInterface items) {
        oldSelectedItem = selectedItem;
        boolean oldComplete = selectionComplete;
        if (items != oldSelectedItem) {
            String text = "";
            if (items != null) {
                text += items.toString();
            }
            else {
                text = "null";
            }
            filterItemLabel.setText(text);
            if (items == null) {
                itemSelecter.setSelectedIndex(-1);
            }
            else if (items.getItemLabel() == divider) {
                itemSelecter.setSelectedIndex(0);
            }
            else {
                listOfItemsCBoxModel.setSelectedItem(items);
            }
            doItemSelected(items);
            doUpdateSelectionModelItem();
            firePropertyChange("selectedItem", oldSelectedItem, selectedItem);
        }
        selectionComplete = isSelectionComplete();
        if (oldComplete != selectionComplete) {
            firePropertyChange("selectionComplete", oldComplete, selectionComplete);
        }
    }

    // block interaction for longer processes
    protected void setCursorState(boolean isBusy) {
        Container root = AdvancedFilterSelectorPanel.this.getTopLevelAncestor();
        if (root != null) {
            if (isBusy) {
                createTimer(root);
                // The wait cursor appears only when work takes longer than 250 ms; faster work
                // never shows it.
                timer.schedule(changeCursorTask, 250);
            }
            else {
                if (changeCursorTask != null) {
                    changeCursorTask.cancel();
                    changeCursorTask = null;
                }
                if (timerActive == true) {
                    timerActive = false;
                    changeCursorCommand.undoAll();
                }
            }
        }
    }

    private void createTimer(Container root) {
        final Container ancestor = root;
        if (timer == null) {
            timer = new Timer();
        }
        // Cancels any pending task and undoes a cursor already shown, so two tasks never overlap.
        if (changeCursorTask != null) {
            changeCursorTask.cancel();
            if (timerActive == true) {
                timerActive = false;
                changeCursorCommand.undoAll();
            }
        }
        changeCursorTask = new AdvancedFilterSelectorPanelClosure2(this, ancestor);
    }

    // ================================================================================
    // PRIVATE SUPPORT METHODS
    // ================================================================================
    // Internal methods to change things based on changes to other things...
    /*
     * This method is called when an item is chosen in two ways: item selected from
     * selection combo box or read from selection model. Looks for changes
     * in item or change state and acts accordingly
     */
    private void doItemSelected(Object value) {
        oldSelectedItem = getSelectedItem();
        selectedItem = (FilterItemInterface) value;
        // Update conditions and values if the item changes or if it is set to null
        if (oldSelectedItem != selectedItem) {
            setupQualifiers(selectedItem);
            // Entered values are dropped when the item is cleared or its type changes, because
            // they may not fit the new type.
            if (selectedItem == null
                    || (oldSelectedItem != null && oldSelectedItem.getItemType() != selectedItem.getItemType())) {
                clearFilterEditorExpressions();
            }
            setupConditions(selectedItem);
            doUpdateSelectionModelItem();
            updateExpressionText();
            firePropertyChange("selectedItem", oldSelectedItem, selectedItem);
        }
    }

    /*
     * Update the instruction string for the item selector expression panel. Depends upon
     * the items and qualifiers chosen
     */
    private void updateExpressionText() {
        // The preview shows this single filter only while no filters have been combined; the
        // combination panel supplies the text otherwise.
        if (model != null && combinationsPanel.getFilterCount() == 0) {
            FilterLogicEditableTestNodeInterface test = getChangableSelectionModel();
            String text = test.toString();
            expressionTextArea.setText(text);
        }
    }

    public void updateExpressionText(List nodeList, int selectedNode, int conditionCount) {
        // An empty or null node list clears the expression text.
        String text = "";
        if (nodeList != null && nodeList.size() > 0) {
            text = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(nodeList, 1, selectedNode,
                    conditionCount);
        }
        if (text == null) {
            text = "";
        }
        expressionTextArea.setText(text);
    }

    // Enable the components of the item selector panel when required
    private void setValuePickerComponentsEnabled(boolean isOn) {
        value1Label.setEnabled(isOn);
        valuePickerScroller.getHorizontalScrollBar().setEnabled(isOn);
        valuePickerScroller.getVerticalScrollBar().setEnabled(isOn);
        Component listPicker = valuePickerScroller.getViewport().getView();
        boolean promptFound = (model != null && model.getPromptValueEditor() != null);
        boolean expressionFound = (model != null && model.getExpressionValueEditor() != null);
        if (listPicker != null) {
            listPicker.setEnabled(isOn);
        }
        if (isPromptEditingAllowed) {
            valueRadioButton.setEnabled(isOn);
            // Prompt mode is allowed only when the model has a prompt editor, the condition
            // accepts prompts and the item type allows prompting; otherwise the panel falls back
            // to value mode.
            if (isOn == true && selectedCondition != null
                    && promptFound == true && selectedCondition.isPromptValueAllowed()
                    && selectedItem != null && isPromptingAllowed(selectedItem)) {
                promptRadioButton.setEnabled(true);
            }
            else {
                promptRadioButton.setEnabled(false);
                if (promptRadioButton.isSelected()) {
                    valueRadioButton.setSelected(true);
                }
            }
            buttonGroupLabel.setEnabled(isOn);
        }
        if (isOn && selectedCondition != null) {
            boolean onOff = isValueEditButtonEnabled();
            value1EditButton.setEnabled(onOff);
            value2EditButton.setEnabled(onOff);
        }
        else {
            value1EditButton.setEnabled(false);
            value2EditButton.setEnabled(false);
        }
    }

    private boolean isPromptingAllowed(Object o) {
        boolean isAllowed = true;
        if (o instanceof FilterItemInterface) {
            long o2 = ((FilterItemInterface) o).getItemType();
            // no prompting for time and datetime items
            if (o2 == 5L || o2 == 6L) {
                isAllowed = false;
            }
        }
        return isAllowed;
    }

    // Is the edit button for entering expressions enabled by the condition and value
    // selection?
    private boolean isValueEditButtonEnabled() {
        boolean isOn = false;
        if (selectedCondition != null) {
            if (isPromptEditingAllowed && promptRadioButton.isSelected()) {
                // Is the prompt button selected?
                boolean promptFound = (model != null && model.getPromptValueEditor() != null);
                isOn = (selectedCondition.isPromptValueAllowed() && promptFound);
            }
            else {
                // bypass for date time items as these have own editing facility
                if (isDateTimeFilterItem()) {
                    isOn = false;
                }
                else {
                    // Is the condition expression editor allowed?
                    boolean expressionFound = (model != null && model.getExpressionValueEditor() != null);
                    // Can expressions be used at all or has there been a data retrieval
                    // exception?
                    isOn = (selectedCondition.isExpressionValueAllowed() || noValuesAvailable);
                    // SPECIAL CASE:
                    // For non-OLAP unbounded conditions the editor is allowed unless
                    // more than one value is picked from the predefined list
                    if ((isOn == false) && (model.isOLAP() == false)
                            && (selectedCondition.getConditionArgumentCount() == -1)) {
                        List vals = getSelectedValues();
                        if (vals != null && vals.size() > 1) {
                            isOn = false;
                        }
                        else {
                            isOn = true;
                        }
                    }
                    // Expression editor available and applicable?
                    isOn = (isOn && expressionFound);
                }
            }
        }
        return isOn;
    }

    // ITEM > CONDITION
    // Given:
    // FILTER ITEM extends FILTER CONDITION LIST CONTAINING 1..n CONDITIONS
    //
    // The following change occurs:
    // user selects new item
    //
    // The following chain of events occurs:
    // 1) lookup the item's condition list and empty it if necessary
    // 2) get the ComboBoxModel and set its model to the condition list (or empty it)
    // 3) set the model on the conditions combo box and select a condition
    private void setupConditions(FilterItemInterface item) {
        FilterConditionInterface oldCondition = selectedCondition;
        FilterConditionListInterface cList = (item != null) ? item.getConditionList() : null;
        java.util.List clist = (cList != null) ? cList.getConditionList() : new ArrayList();
        if (listOfConditionsCBoxModel == null) {
            listOfConditionsCBoxModel = new CollectionToComboBoxModelAdapter();
        }
        listOfConditionsCBoxModel.setModel(clist);
        conditionSelecter.setModel(listOfConditionsCBoxModel);
        // Try to reset the condition if contained in the current list...
        if (clist.contains(selectedCondition)) {
            listOfConditionsCBoxModel.setSelectedItem(selectedCondition);
            boolean multipleUpdate = false;
            // Same item type means the saved values can be carried into the rebuilt pickers.
            if (oldSelectedItem != null && item != null && oldSelectedItem.getItemType() == item.getItemType()) {
                multipleUpdate = true;
            }
            if (settingSelectionModel == false) updateValuePicker(multipleUpdate);
        }
        else {
            FilterConditionInterface newCondition = (listOfConditionsCBoxModel
                    .getSize() > 0) ? (FilterConditionInterface) listOfConditionsCBoxModel.getElementAt(0) : null;
            conditionSelecter.setSelectedItem(newCondition);
            selectedCondition = newCondition;
            firePropertyChange("selectedCondition", oldCondition, selectedCondition);
        }
        // or turn off the combo box and label
        conditionSelecter.setEnabled(clist.size() > 0);
        conditionLabel.setEnabled(clist.size() > 0);
    }

    private void setupQualifiers(FilterItemInterface item) {
        FilterQualifierInterface oldQualifier = selectedQualifier;
        FilterQualifierListInterface qList = (item != null) ? item.getQualifierList() : null;
        java.util.List qualist = (qList != null) ? qList.getFilterQualifierList() : new ArrayList();
        if (listOfQualifiersCBoxModel == null) {
            listOfQualifiersCBoxModel = new CollectionToComboBoxModelAdapter();
        }
        // This replaces the adapter created above, so the null check has no effect.
        listOfQualifiersCBoxModel = getComboBoxModel(qualist, filterQualifierEditorList);
        qualifierSelecter.setModel(listOfQualifiersCBoxModel);
        // Try to reset the qualifier if contained in the current list...
        if (qualist.contains(selectedQualifier)) {
            listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);
        } else {
            selectedQualifier = null;
            listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);
            java.util.List oldQualifiers = selectedQualifiers;
            selectedQualifiers = new ArrayList();
            // Stores a list holding one null entry, not an empty list.
            selectedQualifiers.add(selectedQualifier);
            firePropertyChange("selectedQualifiers", oldQualifiers, selectedQualifiers);
        }
        boolean qualifierFound = (qualist.size() > 0);
        enableQualifiersChoice.setEnabled(qualifierFound);
        enableQualifiersChoice.setSelected(selectedQualifier != null);
        qualifierSelecter.setEnabled(enableQualifiersChoice.isSelected());
    }

    private void doQualifierSelectionEnabled(boolean selected) {
        if (selected) {
            qualifierSelecter.setEnabled(true);
            qualifierEditButton.setEnabled(true);
            if (qualifierSelecter.getItemCount() > 0) {
                qualifierSelecter.setSelectedIndex(0);
            }
        }
        else {
            setSelectedQualifiers(null);
        }
        usingUserDefinedValues = selected;
        setSelectedValues(null);
    }

    protected boolean isQualifierSelectionEnabled() {
        return enableQualifiersChoice.isSelected();
    }

    private void doQualifierSelected(Object qualifer) {
        FilterQualifierInterface oldQualifier = selectedQualifier;
        // Identity compare; the qualifier lists are rebuilt every call even when nothing changed.
        if ((qualifer != selectedQualifier)) {
            selectedQualifier = (FilterQualifierInterface) qualifer;
        }
        FilterQualifierInterface newQualifier = (FilterQualifierInterface) qualifer;
        java.util.List oldQualifiers = selectedQualifiers;
        if (newQualifier != null) {
            selectedQualifiers = new ArrayList();
            selectedQualifiers.add(newQualifier);
        }
        else {
            selectedQualifiers = null;
        }
        firePropertyChange("selectedQualifiers", oldQualifiers, selectedQualifiers);
        // Update conditions for this item
        if (selectedItem != null) {
            FilterItemInterface item = selectedItem;
            if (selectedItem != null && enableQualifiersChoice.isSelected()) {
                // With qualifiers enabled, conditions come from the qualified item rather than the
                // base item.
                item = selectedItem.getQualifiedItem(selectedQualifiers);
            }
            setupConditions(item);
        }
        boolean oldComplete = selectionComplete;
        selectionComplete = isSelectionComplete();
        if (oldComplete != selectionComplete) {
            firePropertyChange("selectionComplete", oldComplete, selectionComplete);
        }
        doUpdateSelectionModelQualifiers();
        updateExpressionText();
    }

    private List getSelectedQualifiers() {
        return this.selectedQualifiers;
    }

    public void setSelectedQualifiers(List newQualifiers) {
        FilterQualifierInterface selQual = null;
        if (newQualifiers != null && newQualifiers.size() > 0) {
            selQual = (FilterQualifierInterface) newQualifiers.get(0);
        }
        qualifierSelecter.setSelectedItem(selQual);
        int index = qualifierSelecter.getSelectedIndex();
        // Special case for code edited filter qualifier (not in list of orginal quals)
        if (selQual != null && index == -1) {
            filterQualifierEditorList.add(selQual);
            FilterQualifierListInterface qList = selectedItem != null ? selectedItem.getQualifierList() : null;
            listOfQualifiersCBoxModel = getComboBoxModel((qList != null) ? qList.getFilterQualifierList() : new ArrayList(),
                    filterQualifierEditorList);
            qualifierSelecter.setModel(listOfQualifiersCBoxModel);
            qualifierSelecter.setSelectedItem(selQual);
        }
        boolean qualifierSelected = (selQual != null) ? true : false;
        if (qualifierSelected) {
            enableQualifiersChoice.setEnabled(qualifierSelected);
        }
        enableQualifiersChoice.setSelected(qualifierSelected);
        qualifierSelecter.setEnabled(qualifierSelected);
        qualifierEditButton.setEnabled(qualifierSelected);
        doQualifierSelected(selQual);
    }

    // CONDITION > CHOOSE PANEL COMPONENTS
    // Given:
    // FILTER CONDITION contains vital info as to condition subtype and argument
    // count
    //
    // The following change occurs:
    // user selects new condition
    //
    // The following events occur:
    // First, the value selection panel is checked to see if the picker type needs to
    // change
    // due to the type of condition selected
    /*
     * This method is called when a condition is chosen in two ways: condition selected
     * from selection combo box or read from selection model. Looks for
     * changes in item or change state and acts accordingly
     */
    private void doConditionSelected(Object inputCondition) {
        FilterConditionInterface newCondition = (FilterConditionInterface) inputCondition;
        FilterConditionInterface oldCondition = selectedCondition;
        // Update conditions and values if the item changes or if it is set to null
        if (selectedCondition != newCondition) {
            selectedCondition = newCondition;
            boolean clearFilterEditorExpressions = false;
            // Clear away any user values and prompts already entered when the new
            // condition takes no values or cannot take the selected prompt...
            if (selectedCondition == null || selectedCondition.getConditionArgumentCount() == 0
                    || (!selectedCondition.isPromptValueAllowed() && promptRadioButton.isSelected()
                            && promptRadioButton.isVisible())) {
                clearFilterEditorExpressions();
            }
            // When user defined values are in use and the argument count changes, clear
            // the entered value(s)...
            else if (isPromptingForValues() == false && usingUserDefinedValues && oldCondition != null
                    && oldCondition.getConditionArgumentCount() != selectedCondition.getConditionArgumentCount()) {
                // Typed values are kept when qualifiers are in use.
                if (!enableQualifiersChoice.isVisible() || !enableQualifiersChoice.isSelected()) {
                    usingUserDefinedValues = false;
                    clearFilterEditorExpressions = true;
                }
            }
            if (settingSelectionModel == false)
                updateValuePicker(true);
            if (clearFilterEditorExpressions) {
                ignoreDocumentEvents = true;
                value1TextField.setValueObject(null);
                value2TextField.setValueObject(null);
                ignoreDocumentEvents = false;
            }
            // Put condition selection into the selection model
            doUpdateSelectionModelCondition();
            updateExpressionText();
            firePropertyChange("selectedCondition", oldCondition, selectedCondition);
        }
        boolean oldComplete = selectionComplete;
        selectionComplete = isSelectionComplete();
        if (oldComplete != selectionComplete) {
            firePropertyChange("selectionComplete", oldComplete, selectionComplete);
        }
    }

    private FilterConditionInterface getSelectedCondition() {
        return selectedCondition;
    }

    public void setSelectedCondition(FilterConditionInterface condition) {
        conditionSelecter.setSelectedItem(condition);
        // setSelectedItem on the combo box may already fire doConditionSelected through the action
        // listener; this check prevents a second run.
        if (selectedCondition != condition) {
            doConditionSelected(condition);
        }
    }

    // Determine type of condition panel that is needed and adjust visible component
    // accordingly
    private void updateValuePicker(boolean updateSelectedValues) {
        noValuesAvailable = false;
        setValuePickersVisible(true);
        // Save selected values
        java.util.List oldValues = getSelectedValues();
        int neededCount = (selectedCondition != null) ? selectedCondition
                .getConditionArgumentCount() : 0;
        boolean isUserValueAllowed = (selectedItem != null) ? selectedItem
                .isUserValueAllowed() : false;
        boolean fetchExistingValues = true;
        long itemType = selectedItem != null ? selectedItem.getItemType() : -1;
        // Check to see if user has chosen a prompt...
        if ((isPromptEditingAllowed && promptRadioButton.isSelected()) || usingUserDefinedValues || neededCount == 0) {
            fetchExistingValues = false;
        }
        else {
            // bypass for date time items as these have own editing facility
            if (isDateTimeFilterItem()) {
                fetchExistingValues = false;
                neededCount = 1;
            }
            else {
                if ((enableQualifiersChoice.isVisible() && enableQualifiersChoice
                        .isSelected())
                        || (selectedCondition != null && selectedCondition.isValueListAllowed() == false)) {
                    fetchExistingValues = false;
                }
            }
        }
        FilterValuesInterface a = null, p = null;
        java.util.List actualList = null, possibleList = null;
        if (fetchExistingValues) {
            if (selectedItem != null) {
                a = selectedItem.getActualValues();
                p = selectedItem.getPossibleValues();
            }
            try {
                actualList = (a != null) ? a.getFirstValues(0) : null;
                possibleList = (p != null) ? p.getFirstValues(0) : null;
                // Properly handle possible zero value case (model lacks values to display,
                // so send instead to value text field picker)
                if (actualList != null && actualList.size() == 0) {
                    a = null;
                }
                if (possibleList != null && possibleList.size() == 0) {
                    p = null;
                }
            }
            catch (DataRetrievalError e) {
                String title = RB.getStringResource(RB_KEY, "dataRetrievalErrorTitle.ex.txt");
                String message = RB.getStringResource(RB_KEY, "dataRetrievalError.ex.txt");
                showExceptionErrorMessageDialog(title, message, e, true);
                noValuesAvailable = true;
            }
        }
        // If filter values object is not defined, then do not allow attempt to load a user
        // selection list from the given source. Instead allow user to use text entry.
        if (((fetchExistingValues == true) && (a == null) && (p == null)) ||
                (noValuesAvailable && isUserValueAllowed)) {
            if (neededCount == -1) {
                neededCount = 1;
            }
            noValuesAvailable = true;
        }
        // Fetch the first or only value picker component (choice to be made) and remove if
        // neccessary
        Component comp = value1PickerPanel.getComponent(0);
        // Change the picker depending on values and conditions available
        valuePickers.clear();
        // Make sure value 1 label is drawn with normal color (not greyed out)
        value1Label.setEnabled(true);
        // An unbounded condition with prompts, typed values or a date-time item uses one text or
        // date picker, so the count is forced to 1.
        if (neededCount == -1 && (isPromptingForValues()
                || usingUserDefinedValues || isDateTimeFilterItem())) {
            neededCount = 1;
        }
        if (neededCount == 0) {
            if (selectedCondition != null) {
                // Condition requires no values to be entered. Remove value picker GUI
                // components as no values are needed (isNull, isAlive, etc.)
                setValuePickersVisible(false);
            }
            else {
                // Nothing selected. Provide a default value picker GUI
                setUpDefaultValuePicker();
            }
        }
        else if (neededCount == -1) {
            // Set up Unbounded List of Value Pickers...
            if (comp != valuePickerScroller) {
                value1PickerLayout.setUseRowRemainder(true);
                value1PickerPanel.remove(0);
                value1PickerPanel.add(valuePickerScroller, 0);
            }
            if (model.isOLAP()) {
                FilterValuesInterface bestValues = possibleList != null ? p : a;
                if (bestValues instanceof TreeModel) {
                    valuesTreeModel = (TreeModel) bestValues;
                }
                else {
                    try {
                        valuesTreeModel = new FilterValuesToTreeModelAdapter(bestValues, false);
                    }
                    catch (DataRetrievalError e) {
                        String title = RB.getStringResource(RB_KEY, "dataRetrievalErrorTitle.ex.txt");
                        String message = RB.getStringResource(RB_KEY, "dataRetrievalError.ex.txt");
                        showExceptionErrorMessageDialog(title, message, e, true);
                        // do not restore the previously selected values
                        updateSelectedValues = false;
                        neededCount = 0;
                        // Show default value pickers...
                        setUpDefaultValuePicker();
                        // Blank the values tree model...
                        valuesTreeModel = null;
                    }
                }
                if (valuesTreeModel != null) {
                    boolean useCheckBoxOnParentNodes = bestValues instanceof FilterValueInterface;
                    checkBoxTreePicker.setRootVisible(!useCheckBoxOnParentNodes);
                    checkBoxTreePicker.setCheckBoxOnParentNodes(useCheckBoxOnParentNodes);
                    checkBoxTreePicker.setModel(valuesTreeModel);
                    // blank the tree checked model
                    checkBoxTreePicker.getCheckedModel().clearSelection();
                    valuePickerScroller.setViewportView(checkBoxTreePicker);
                    valuePickers.add(checkBoxTreePicker);
                }
            }
            else {
                java.util.List myValues = possibleList != null ? possibleList : actualList;
                valuesListModel = new CollectionToListModelAdapter(myValues);
                checkBoxListPicker.setModel(valuesListModel);
                valuePickerScroller.setViewportView(checkBoxListPicker);
                valuePickers.add(checkBoxListPicker);
            }
        }
        else if (neededCount == 1) {
            if (comp == valuePickerScroller) {
                value1PickerLayout.setUseRowRemainder(false);
            }
            // If prompt mode or has no values but condition has a bounded value count...
            if ((enableQualifiersChoice.isVisible() && enableQualifiersChoice
                    .isSelected())
                    || (selectedCondition != null && selectedCondition.isValueListAllowed() == false)
                    || (isPromptEditingAllowed && promptRadioButton.isSelected())
                    || noValuesAvailable || usingUserDefinedValues) {
                value1PickerPanel.remove(0);
                value1PickerPanel.add(value1TextField, 0);
                valuePickers.add(value1TextField);
            }
            else if (isDateTimeFilterItem()) {
                value1PickerPanel.remove(0);
                value1PickerPanel.add(dateTimeValuePicker, 0);
                boolean isBounded = (selectedCondition != null) ? selectedCondition
                        .getConditionArgumentCount() == 2 : false;
                dateTimeValuePicker.setUpDateTimeFields(isBounded, itemType);
                valuePickers.add(dateTimeValuePicker);
            }
            else {
                java.util.List myValues = possibleList != null ? possibleList : actualList;
                value1ComboBoxModel = getValuesComboBoxModel(myValues);
                value1ComboBox.setModel(value1ComboBoxModel);
                value1PickerPanel.remove(0);
                value1PickerPanel.add(value1ComboBox, 0);
                valuePickers.add(value1ComboBox);
            }
        }
        else if (neededCount == 2) {
            // This test is always true because comp cannot equal both components, so both picker
            // slots are always emptied before refilling.
            if (comp != value1ComboBox || comp != value1TextField) {
                if (comp == valuePickerScroller) {
                    value1PickerLayout.setUseRowRemainder(false);
                }
                value1PickerPanel.remove(0);
                value2PickerPanel.remove(0);
            }
            if ((enableQualifiersChoice.isVisible() && enableQualifiersChoice.isSelected())
                    || (isPromptEditingAllowed && promptRadioButton.isSelected()) || noValuesAvailable) {
                value1PickerPanel.add(value1TextField, 0);
                value2PickerPanel.add(value2TextField, 0);
                valuePickers.add(value1TextField);
                valuePickers.add(value2TextField);
            }
            else {
                // Use combo box models and value combo boxes as pickers
                value1PickerPanel.add(value1ComboBox, 0);
                value2PickerPanel.add(value2ComboBox, 0);
                java.util.List myValues = possibleList != null ? possibleList : actualList;
                value1ComboBoxModel = getValuesComboBoxModel(myValues);
                value1ComboBox.setModel(value1ComboBoxModel);
                // Asks the values source again for the second combo box so the two pickers hold
                // separate lists.
                java.util.List actualList2 = a != null ? a.getFirstValues(0) : null;
                java.util.List possibleList2 = p != null ? p.getFirstValues(0) : null;
                java.util.List myValues2 = possibleList2 != null ? possibleList2 : actualList2;
                value2ComboBoxModel = getValuesComboBoxModel(myValues2);
                value2ComboBox.setModel(value2ComboBoxModel);
                valuePickers.add(value1ComboBox);
                valuePickers.add(value2ComboBox);
            }
        }
        // Resize panel and relabel component as appropriate...
        if (neededCount != 2) {
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width,
                    valuePickerPreferredHeight));
            value1Label.setText(valueLabel);
            if (isPromptEditingAllowed)
                value1Label.setVisible(false);
            value2LabelPanel.setVisible(false);
            value2PickerPanel.setVisible(false);
            upperPanelLayout.setRemainderRow(7);
        }
        else {
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width,
                    conditionSelectorPanel.getPreferredSize().height));
            value1Label.setVisible(true);
            value1Label.setText(minValueLabel);
            value2LabelPanel.setVisible(true);
            value2PickerPanel.setVisible(true);
            upperPanelLayout.setRemainderRow(8);
        }
        if (neededCount != 0) {
            setValuePickerComponentsEnabled(true);
        }
        // Make sure selected items show up in list component when appropiate...
        if (updateSelectedValues == true) {
            updateValuePickerSelectedValues(oldValues);
        }
        // Revalidate before repaint so the swapped picker components are laid out before they are
        // drawn.
        revalidate(); // needed so GUI will allign components properly before doing repaint
        repaint();
    }

    /*
     * Provide default non-edit and edit components for value picker
     */
    private void setUpDefaultValuePicker() {
        Component comp = value1PickerPanel.getComponent(0);
        setValuePickerComponentsEnabled(false);
        valueRadioButton.setSelected(true);
        // Reset the edit button labels and mnemonics to value editing
        setComponentMnemonics(RB.getStringResource(RB_KEY, "value1edit.txt"), value1EditButton);
        setComponentMnemonics(RB.getStringResource(RB_KEY, "value2edit.txt"), value2EditButton);
        value1EditButton.setToolTipText(editValueToolTipText);
        value2EditButton.setToolTipText(editValueToolTipText);
        if (comp != valuePickerScroller) {
            value1PickerLayout.setUseRowRemainder(true);
            value1PickerPanel.remove(0);
            value1PickerPanel.add(valuePickerScroller, 0);
        }
        Component listPicker = valuePickerScroller.getViewport().getView();
        if (listPicker != checkBoxListPicker) {
            valuePickerScroller.setViewportView(checkBoxListPicker);
        }
        valuePickers.add(checkBoxListPicker);
        valuesListModel = new CollectionToListModelAdapter();
        checkBoxListPicker.setModel(valuesListModel);
        value1Label.setEnabled(false);
    }

    // Set elements of GUI that require values as being visible or hidden
    private void setValuePickersVisible(boolean isVisible) {
        if (isPromptEditingAllowed) {
            buttonGroupLabel.setVisible(isVisible);
            radioButtonPanel.setVisible(isVisible);
        }
        value1LabelPanel.setVisible(isVisible);
        value1PickerPanel.setVisible(isVisible);
        value2LabelPanel.setVisible(isVisible);
        value2PickerPanel.setVisible(isVisible);
    }

    // Edited entries are placed at the top of the list, followed by a divider
    private CollectionToComboBoxModelAdapter getComboBoxModel(java.util.List values, java.util.List filterItemList) {
        // Copies the source list so inserting the divider and edited entries never alters the
        // item's own list.
        java.util.List oldVals = (values == null) ? new ArrayList() : new ArrayList(values);
        if (filterItemList != null) {
            Iterator iterator = filterItemList.iterator();
            if (iterator.hasNext()) {
                // Edited entries go before a divider at the top; each is inserted at index 0, so
                // they appear in reverse order of the editor list, newest first.
                oldVals.add(0, divider);
                while (iterator.hasNext()) {
                    oldVals.add(0, iterator.next());
                }
            }
        }
        return new CollectionToComboBoxModelAdapter(oldVals);
    }

    /*
     * Generate a combo box model that contains edited expressions values when appropriate
     */
    private CollectionToComboBoxModelAdapter getValuesComboBoxModel(java.util.List values) {
        return getComboBoxModel(values, selectedItem == null ? null : (ArrayList) filterValueEditorListMap
                .get(selectedItem));
    }

    private void addItemToComboBoxModel(JComboBox cbox, Object item) {
        // Null and empty strings are never added.
        if (item != null && (!(item instanceof String) || ((String) item).length() != 0)) {
            // Assumes the combo model is a list adapter backed by an ArrayList; the else branch
            // casts to ArrayList as well.
            Collection vals = ((CollectionToListModelAdapter) cbox.getModel()).getModel();
            if (vals.contains(item) == false) {
                if (vals instanceof ArrayList) {
                    if (vals.contains(divider) == false) {
                        ((ArrayList) vals).add(0, divider);
                    }
                    ((ArrayList) vals).add(0, item);
                }
                else {
                    ((ArrayList) vals).add(item);
                }
            }
        }
    }

    /*
     * Sets value of value pickers, applying updated field values to value picker(s)
     * 
     * Called as needed to enable edited values to show up in the value pickers for the
     * filter condition and item when required.
     */
    private void updateValuePickerSelectedValues(java.util.List oldValues) {
        Iterator iterator = valuePickers.iterator();
        while (iterator.hasNext()) {
            Object picker = iterator.next();
            setComponentsSelectedValues(picker, oldValues);
        }
    }

    /*
     * Called to flag and act on changes in selected values
     * 
     * Methods follow this format: 1) See if change in selected values has occured 2)
     * check selection against 'user defined values' protocol and values field text
     * components if necesary 3) if not ignoring logical tests, update the selected value
     * instance value 4) if completion test changes value, update completion flag 5) set
     * selection model properties 6) set expression text value 7) trigger property change
     * event if any state variables changed
     */
    protected void doValuesSelected(Object valsObj) {
        if (valsObj == null) {
            valsObj = new ArrayList();
        }
        java.util.List newValues = (java.util.List) valsObj;
        if (selectedValues == null) {
            selectedValues = new ArrayList();
        }
        // Check to see if there is a change in values selected within array model...
        java.util.List oldValues = selectedValues;
        // Treated as unchanged when both lists contain each other's elements; order and duplicate
        // counts are ignored, so [a, b] equals [b, a, a].
        boolean isSame = (oldValues.containsAll(newValues) && newValues.containsAll(oldValues));
        // User defined values are processed again while a text field has no value object
        boolean checkUserDefinedValues = usingUserDefinedValues && (value1TextField
                .getValueObject() == null || (valuePickers.size() == 2 && value2TextField
                .getValueObject() == null));
        // Continue processing...
        if (isSame == false || (checkUserDefinedValues)) {
            // Make sure prompt is valid...and if not validated, prompt accordingly
            // If accptable, add prompt values to the list of selected values
            if (isPromptEditingAllowed && promptRadioButton.isSelected()) {
                // Replace values list contents with prompt field values...
                newValues = new ArrayList();
                value1TextField.getText();
                // A failed prompt whose dialog is pending returns early, leaving selectedValues
                // and the selection model untouched.
                if (ignorePromptValidation == false && validatePrompt(value1TextField) == false) {
                    if (showInvalidPromptMessage(value1TextField) == false) {
                        // If canceled, prompt to reenter value
                        value1TextField.requestFocus();
                        return;
                    }
                }
                newValues.add(value1TextField.getValueObject());
                if (valuePickers.size() == 2) {
                    if (ignorePromptValidation == false && validatePrompt(value2TextField) == false) {
                        if (showInvalidPromptMessage(value2TextField) == false) {
                            // If canceled, prompt to reenter value
                            value2TextField.requestFocus();
                            return;
                        }
                    }
                    newValues.add(value2TextField.getValueObject());
                }
            }
            // Turn on or off the completion flag
            selectedValues = newValues;
            firePropertyChange("selectedValues", oldValues, newValues);
            boolean oldComplete = selectionComplete;
            selectionComplete = isSelectionComplete();
            if (oldComplete != selectionComplete) {
                firePropertyChange("selectionComplete", oldComplete, selectionComplete);
            }
            // Set or update values in selection model
            doUpdateSelectionModelValues();
            // Set the text for expression filter panel
            updateExpressionText();
            // Turn on and off the value edit button in case the value(s) chosen are not
            // appropriate for UNBOUNDED conditions
            if (selectedCondition != null && selectedCondition
                    .getConditionArgumentCount() == -1) {
                boolean onOff = isValueEditButtonEnabled();
                value1EditButton.setEnabled(onOff);
                value2EditButton.setEnabled(onOff);
            }
        }
    }

    private boolean validatePrompt(ValueTextField value1) {
        String value1Text = value1.getText();
        // Only text starting with "&" can name a prompt; anything else fails validation in prompt
        // mode.
        if (value1Text != null && value1Text.startsWith("&")) {
            // If prompted value has not been changed to equal type of FilterValue
            // and if it is still equal to the formatted value, then the statement is a
            // prompt
            Object valObj = value1.getValueObject();
            FilterValueInterface oldPromptVal = valObj instanceof FilterValueInterface
                    ? (FilterValueInterface) valObj
                    : null;
            // A field still showing the formatted text of its prompt value object is already a
            // valid prompt, so the map lookup is skipped.
            if (oldPromptVal != null && oldPromptVal.getFormattedValue().equals(value1Text)) {
                return true;
            }
            Map promptValueMap = model.getPromptValueMap();
            if (promptValueMap.containsKey(value1Text)) {
                // The typed text names a known prompt
                FilterValueInterface filterValueObject = (FilterValueInterface) promptValueMap.get(value1Text);
                value1.setValueObject(filterValueObject);
                usingUserDefinedValues = true;
                // Push the prompt values as the selected values
                if (isSettingSelectedValues == false) {
                    java.util.List values = new ArrayList(2);
                    values.add(value1TextField.getValueObject());
                    values.add(value2TextField.getValueObject());
                    ignoreDocumentEvents = true;
                    setSelectedValues(values);
                    ignoreDocumentEvents = false;
                }
                return true;
            }
        }
        return false;
    }

    private boolean showInvalidPromptMessage(final ValueTextField field) {
        final JButton button = (field == value1TextField) ? value1EditButton
                : value2EditButton;
        Runnable r = new Runnable() {
            public void run() {
                if (isShowing()) {
                    String title = RB.getStringResource(RB_KEY, "invalidPromptTitle.txt");
                    String promptText = field.getText();
                    String message = RB.getStringResource(RB_KEY, "invalidPromptNameLaunchEditor.txt");
                    message = Message.format(message, promptText);
                    LabelView selMessage = new LabelView();
                    int width = 400;
                    selMessage.setPreferredSpanSize(new Dimension(width, -1));
                    selMessage.setText(message);
                    int result = JOptionPane.showConfirmDialog(AdvancedFilterSelectorPanel.this, selMessage,
                            title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if (result == JOptionPane.YES_OPTION) {
                        // Launch prompt editor dialog
                        // Edit routine returns true if committed successfully
                        if (doLaunchPromptValueEditor(button) == false) {
                            field.setValueObject(null);
                        }
                    }
                    else {
                        ignoreDocumentEvents = true;
                        field.setValueObject(null);
                        ignoreDocumentEvents = false;
                    }
                }
            }
        };
        SwingUtilities.invokeLater(r);
        // The dialog above runs later on the event thread, so this result reflects the field
        // before the user answers; a field that already holds a value object counts as accepted.
        return (field.getValueObject() == null) ? false : true;
    }

    /** Get the values contributed to the value list based on prompting and user entry. */
    private List getSelectedValues() {
        ArrayList values = new ArrayList();
        Iterator iterator = valuePickers.iterator();
        while (iterator.hasNext()) {
            Object picker = iterator.next();
            getComponentsSelectedValues(picker, values);
        }
        return values;
    }

    private void getComponentsSelectedValues(Object picker, List values) {
        if (picker instanceof DateTimeValuePanel) {
            values.addAll(((DateTimeValuePanel) picker).getSelectedValues());
        }
        else if (picker instanceof JComboBox) {
            Object item = ((JComboBox) picker).getEditor().getItem();
            if (item instanceof String) {
                // An empty editor text means a null value, except for item type 3, where the empty
                // string is a valid value.
                if (((String) item).length() == 0) {
                    // Special case where both missing values are valid...
                    if (selectedItem != null && selectedItem
                            .getItemType() == 3L) {
                        values.add(item);
                    }
                    else {
                        values.add(null); // Standard case is to enter null empty values
                    }
                }
                else {
                    values.add(item);
                }
            }
            else if (item != null) {
                values.add(item);
            }
        }
        else if (picker instanceof ValueTextField) {
            Object item = ((ValueTextField) picker).getValueObject();
            if (item instanceof String) {
                // Empty typed strings are left out, so an empty text field contributes no value.
                if (((String) item).length() > 0) {
                    values.add(item);
                }
            }
            else {
                values.add(item);
            }
        }
        else if (picker instanceof CheckBoxList) {
            ListModel listModel = ((JList) picker).getModel();
            int modelSize = listModel.getSize();
            if (modelSize > 0) {
                Object selectedVals[] = ((JList) picker).getSelectedValues();
                for (int i = 0; i < selectedVals.length; i++) {
                    values.add(selectedVals[i]);
                }
            }
        }
        else if (picker instanceof CheckBoxTree) {
            Object checkedObjects[] = ((CheckBoxTree) picker).getCheckedObjects();
            for (int i = 0; i < checkedObjects.length; i++) {
                if (checkedObjects[i] instanceof FilterValueInterface) {
                    values.add(checkedObjects[i]);
                }
                else if (checkedObjects[i] instanceof DefaultMutableTreeNode) {
                    values.add(((DefaultMutableTreeNode) checkedObjects[i]).getUserObject());
                }
                else {
                    values.add(checkedObjects[i]);
                }
            }
        }
    }

    private void setComponentsSelectedValues(Object picker, java.util.List values) {
        // A null or empty list clears every picker.
        if (values == null || values.size() == 0) {
            values = new ArrayList();
        }
        if (picker instanceof DateTimeValuePanel) {
            ((DateTimeValuePanel) picker).setSelectedValues(values);
        }
        else if (picker instanceof JComboBox) {
            int cboxIndex;
            Object test = null;
            JComboBox cbox = ((JComboBox) picker);
            if (values.size() == 0) {
                cbox.setSelectedIndex(-1);
                return;
            }
            if (cbox == value1ComboBox) {
                test = values.get(0);
            }
            else if (cbox == value2ComboBox) {
                if (values.size() >= 2) {
                    // The second combo box takes the last value; with only one value it shows
                    // nothing.
                    test = values.get(values.size() - 1);
                }
            }
            // Forces the edited test value to show up in the combo box...
            cbox.setSelectedItem(test);
            cboxIndex = cbox.getSelectedIndex();
            // An edited expression value not in the list is added to the list
            if (test != null && cboxIndex == -1 && model.isEditedExpressionValue(test)) {
                ArrayList selectedValuesList = (ArrayList) filterValueEditorListMap.get(selectedItem);
                if (selectedValuesList == null) {
                    selectedValuesList = new ArrayList();
                    filterValueEditorListMap.put(selectedItem, selectedValuesList);
                }
                selectedValuesList.add(test);
                addItemToComboBoxModel(cbox, test);
                cbox.setSelectedItem(test);
            }
            // Show the value in the combo box editor
            cbox.getEditor().setItem(test);
        }
        else if (picker instanceof ValueTextField) {
            Object test = null;
            ValueTextField vtFld = ((ValueTextField) picker);
            if (values.size() != 0) {
                if (vtFld == value1TextField) {
                    test = values.get(0);
                }
                else if (vtFld == value2TextField) {
                    if (values.size() == 2) {
                        test = values.get(1);
                    }
                }
            }
            vtFld.setValueObject(test);
        }
        else if (picker instanceof CheckBoxList) {
            JList jlist = ((JList) picker);
            jlist.clearSelection();
            ListModel model = jlist.getModel();
            int modelSize = model.getSize();
            // need this to be done outside of the loop used to run over the
            // values in order to avoid problems from multiple calls to "setSelectedValues"
            ArrayList selectedIndexes = new ArrayList();
            boolean validSelectionFound = false;
            boolean matchFound = false;
            Iterator valueIterator = values.iterator();
            while (valueIterator.hasNext()) {
                Object selectedValue = valueIterator.next();
                if (selectedValue instanceof FilterValueInterface) {
                    FilterValueInterface selValue = (FilterValueInterface) selectedValue;
                    for (int j = 0; j < modelSize && matchFound == false; j++) {
                        Object modelValue = model.getElementAt(j);
                        // Handle null values as a special case...
                        if (modelValue == null && selValue == null) {
                            matchFound = true;
                        }
                        // Check for match between a non-null selected value of type
                        // FilterValueInterface
                        // in list and the current model item
                        else if (selValue != null && modelValue instanceof FilterValueInterface) {
                            // Get the real value of the test set value and try to match
                            // it
                            Object o1 = selValue.getUnformattedValue();
                            Object o2 = ((FilterValueInterface) modelValue).getUnformattedValue();
                            if (o1 == null && o2 == null) {
                                // nulls are same
                                matchFound = true;
                            }
                            else if (o1 == null || o2 == null) {
                                // one is null, one is not
                                matchFound = false;
                            }
                            else {
                                // Test the string version of the test value
                                String s1 = o1.toString();
                                String s2 = o2.toString();
                                if (s1 == null && s2 == null) {
                                    matchFound = true;
                                }
                                else if (s1 == null || s2 == null) {
                                    matchFound = false;
                                }
                                else {
                                    matchFound = s1.trim().equals(s2.trim());
                                }
                            }
                        }
                        // Otherwise compare the string forms of the set value and the
                        // current model item
                        else if (selValue != null && modelValue != null) {
                            String s1 = selValue.toString();
                            String s2 = modelValue.toString();
                            if (s1 == null && s2 == null) {
                                matchFound = true;
                            }
                            else if (s1 == null || s2 == null) {
                                matchFound = false;
                            }
                            else {
                                matchFound = s1.trim().equals(s2.trim());
                            }
                        }
                        // Select item, if appropriate
                        if (matchFound) {
                            validSelectionFound = true;
                            matchFound = false;
                            selectedIndexes.add(new Integer(j));
                            // Stops at the first matching row, so each value selects at most one
                            // row even when the list has duplicates.
                            j = modelSize; // bail out of loop when first find is
                                           // encountered
                        }
                    }
                }
            }
            // Do one shot search at model and set
            if (validSelectionFound) {
                int selectedSize = selectedIndexes.size();
                int indexes[] = new int[selectedSize];
                for (int i = 0; i < selectedSize; i++) {
                    indexes[i] = ((Integer) selectedIndexes.get(i)).intValue();
                }
                jlist.setSelectedIndices(indexes);
            }
            else { // (validSelectionFound == false)
                // Check to see if we have an apparent selection but list does not contain
                // the value
                // If this is the case then we have lost prompt or expression...
                if (values != null && values.size() > 0) {
                    // Clear the list box selection and update the models
                    selectedValues = new ArrayList();
                    firePropertyChange("selectedValues", null, selectedValues);
                    selectionComplete = isSelectionComplete();
                    // The old value is just the inverse of the new one, so this event fires even
                    // when completion did not change.
                    firePropertyChange("selectionComplete", !selectionComplete, selectionComplete);
                    // Set or update values in selection model
                    doUpdateSelectionModelValues();
                    // Set the text for expression filter panel
                    updateExpressionText();
                }
            }
        }
        else if (picker instanceof CheckBoxTree) {
            CheckBoxTree tree = ((CheckBoxTree) picker);
            tree.getCheckedModel().clearSelection();
            TreeModel aModel = tree.getModel();
            boolean itemFound = false;
            DefaultMutableTreeNode treeNode;
            java.util.List nodeList;
            if (aModel instanceof OLAPMemberTreePathFactoryInterface) {
                OLAPMemberTreePathFactoryInterface factory = (OLAPMemberTreePathFactoryInterface) aModel;
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    Object selectedValue = valueIterator.next();
                    if (selectedValue instanceof FilterValueInterface) {
                        try {
                            nodeList = factory.getTreePathNodeList((FilterValueInterface) selectedValue);
                            // The last node of the path is the member itself; values not found in
                            // the tree are skipped.
                            treeNode = (DefaultMutableTreeNode) nodeList.get(nodeList.size() - 1);
                            TreePath nodePath = new TreePath(treeNode.getPath());
                            tree.checkPath(nodePath, true, true);
                        }
                        catch (FilterException fe) {
                            // not found
                        }
                    }
                    // Do nothing for unsupported class types...
                }
            }
            else {
                Object root = tree.getModel().getRoot();
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    Object selectedValue = valueIterator.next();
                    if (selectedValue instanceof FilterValueInterface && root instanceof DefaultMutableTreeNode) {
                        Enumeration enumeration = ((DefaultMutableTreeNode) root).breadthFirstEnumeration();
                        FilterValueInterface selValue = (FilterValueInterface) selectedValue;
                        itemFound = false;
                        // Breadth-first search checks the first matching node for each value, and
                        // stops there.
                        while (enumeration.hasMoreElements() && itemFound == false) {
                            treeNode = (DefaultMutableTreeNode) enumeration.nextElement();
                            // Check the node first, then its user object...
                            Object o = treeNode;
                            if ((o instanceof FilterValueInterface) == false) {
                                o = treeNode.getUserObject();
                            }
                            if (o instanceof FilterValueInterface) {
                                // Get the real value of the test set value and try to
                                // match it
                                Object o1 = selValue.getUnformattedValue();
                                Object o2 = ((FilterValueInterface) o).getUnformattedValue();
                                ((FilterValueInterface) o).getFormattedValue();
                                if (o1 == null && o2 == null) {
                                    itemFound = true;
                                }
                                // see if value passes as unformatted value as a string
                                else if (o1 != null && o2 != null) {
                                    itemFound = o1.toString().equals(o2.toString());
                                }
                            }
                            else if (o != null) {
                                // See if value passes as a string
                                itemFound = selValue.toString().equals(o.toString());
                            }
                            if (itemFound) {
                                TreePath nodePath = new TreePath(treeNode.getPath());
                                tree.checkPath(nodePath, true, true);
                            }
                        }
                    }
                    // Do nothing for unsupported class types...
                }
            }
        }
    }

    private void setSelectedValues(java.util.List newValues) {
        boolean skipValuePickerUpdate = false;
        if (newValues == null)
            newValues = new ArrayList();
        int valueCount = newValues.size();
        // Only one or two values can be shown in the text fields or combo boxes...
        if (valueCount == 1 || valueCount == 2) {
            Object value1 = newValues.get(0), value2 = null;
            // Only one or two values can go into the text fields or combo boxes; longer lists go
            // straight to the list or tree pickers.
            if (valueCount == 2) {
                value2 = newValues.get(1);
            }
            // Check to see if the values contain prompts
            if (isPromptEditingAllowed
                    && (model.isPromptedValue(value1) || model.isPromptedValue(value2))) {
                if (promptRadioButton.isSelected() == false) {
                    promptRadioButton.setSelected(true);
                    value1EditButton.setText(promptButtonText);
                    value2EditButton.setText(promptButtonText);
                    value1EditButton.setToolTipText(editPromptToolTipText);
                    value2EditButton.setToolTipText(editPromptToolTipText);
                    updateValuePicker(false);
                    skipValuePickerUpdate = true;
                }
                // Show the prompt values in the text fields
                value1TextField.setValueObject(value1);
                value2TextField.setValueObject(value2);
                usingUserDefinedValues = true;
            }
            else {
                if (valueRadioButton.isVisible()) {
                    if (valueRadioButton.isSelected() == false) {
                        valueRadioButton.setSelected(true);
                    }
                }
                // A single edited or user created value for a non-OLAP unbounded
                // condition is shown in the text field
                if (model.isOLAP() == false && valueCount == 1 && value1 != null
                        && (selectedCondition != null
                                && selectedCondition.getConditionArgumentCount() == -1)
                        && (model.isEditedExpressionValue(value1)
                                || model.isUserCreatedValue(value1))) {
                    usingUserDefinedValues = true;
                    value1TextField.setValueObject(value1);
                }
                updateValuePicker(false);
                skipValuePickerUpdate = true;
            }
        }
        // While a selection model is loading, doConditionSelected skipped the picker rebuild, so
        // it happens here unless a branch above already did it.
        if (settingSelectionModel == true && skipValuePickerUpdate == false) {
            updateValuePicker(false);
        }
        // Pickers are filled first and then read back, so selectedValues holds only what the
        // pickers could show.
        updateValuePickerSelectedValues(newValues);
        isSettingSelectedValues = true;
        doValuesSelected(getSelectedValues());
        isSettingSelectedValues = false;
    }

    /*
     * Check to see if the panel's values are sufficiently set to warrant an add or update
     * action within the larger "multiple filter" selector panel context.
     */
    public boolean isSelectionComplete() {
        if (getSelectedItem() == null) {
            validationErrorMessage = RB.getStringResource(RB_KEY, "invalidItem.txt");
            return false;
        }
        if (getSelectedItem().isSubitemRequired()) {
            validationErrorMessage = RB.getStringResource(RB_KEY, "subitemRequired.txt");
            return false;
        }
        // An item that requires a qualifier skips the condition and value checks below.
        if (getSelectedItem().isQualifierRequired()) {
            if (selectedQualifier == null) {
                validationErrorMessage = RB.getStringResource(RB_KEY, "invalidQualifier.txt");
                return false;
            }
        }
        else {
            if (getSelectedCondition() == null) {
                validationErrorMessage = RB.getStringResource(RB_KEY, "invalidCondition.txt");
                return false;
            }
            // Do a check if values apply at all
            if (getSelectedCondition().getConditionArgumentCount() != 0) {
                // Do check for components not present
                if (valuePickers.size() < 1) {
                    validationErrorMessage = RB.getStringResource(RB_KEY, "invalidValues.txt");
                    return false;
                }
                if (isPromptEditingAllowed && promptRadioButton.isSelected()) {
                    // Check for prompt value(s)
                    if (value1TextField.getText() == null ||
                            value1TextField.getText().equals(defaultPromptText) ||
                            value1TextField.getText().length() == 0) {
                        validationErrorMessage = RB.getStringResource(RB_KEY, "invalidPromptName.txt");
                        return false;
                    }
                    if (valuePickers.size() == 2) {
                        if (value2TextField.getText() == null ||
                                value2TextField.getText().equals(defaultPromptText) ||
                                value2TextField.getText().length() == 0) {
                            validationErrorMessage = RB.getStringResource(RB_KEY, "invalidPromptName.txt");
                            return false;
                        }
                    }
                }
                else if (isPromptEditingAllowed == false || promptRadioButton.isSelected() == false) {
                    // Check for values
                    int selCount = selectedValues == null ? 0 : selectedValues.size();
                    if (valuePickers.size() == 1) {
                        if (selCount == 0 || (selCount == 1 && selectedValues.get(0) == null)) {
                            validationErrorMessage = RB.getStringResource(RB_KEY, "invalidValues.txt");
                            return false;
                        }
                        // might be non-zero and Date time filter item condition requires 2
                        // arguments...
                        if (isDateTimeFilterItem()
                                && selectedCondition.getConditionArgumentCount() == 2) {
                            if (selCount != 2 || (selCount == 2 &&
                                    (selectedValues.get(0) == null || selectedValues.get(1) == null))) {
                                validationErrorMessage = RB.getStringResource(RB_KEY, "invalidValues.txt");
                                return false;
                            }
                        }
                    }
                    else if (valuePickers.size() == 2) {
                        boolean pass = true;
                        if (selectedValues.size() != 2) {
                            pass = false;
                        }
                        else {
                            Iterator iterator = selectedValues.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() == null) {
                                    pass = false;
                                    break;
                                }
                            }
                        }
                        if (pass == false) {
                            validationErrorMessage = RB.getStringResource(RB_KEY, "invalidValues.txt");
                            return false;
                        }
                    }
                    // Do check for values entered in cases where picking multi values is
                    // allowed
                    else if (valuePickers.size() == 1 && (selectedValues == null || selectedValues.size() < 1)) {
                        validationErrorMessage = RB.getStringResource(RB_KEY, "invalidValues.txt");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Check to see if all the relevant parts of the panel are ready to accept
    public boolean isFilterComplete() {
        if (combinationsPanel.getFilterCount() > 0) {
            return true;
        }
        else {
            return isSelectionComplete();
        }
    }

    private void setFocusToIncompleteSelection() {
        if (nameTextField.isVisible() && isFilterNameRequired() &&
                (nameTextField.getText() == null ||
                nameTextField.getText().length() == 0)) {
            nameTextField.requestFocus();
        }
        else if (getSelectedItem() == null) {
            itemSelecter.requestFocus();
        }
        else if (getSelectedItem().isSubitemRequired()) {
            itemSelecter.requestFocus();
        }
        else if (getSelectedItem().isQualifierRequired()) {
            if (selectedQualifier == null) {
                qualifierSelecter.requestFocus();
            }
        }
        else {
            if (selectedCondition == null) {
                conditionSelecter.requestFocus();
            }
            else {
                int pickers = valuePickers.size();
                if (pickers == 1) {
                    if (selectedValues == null || selectedValues.size() < 1) {
                        ((JComponent) valuePickers.get(0)).requestFocus();
                    }
                }
                else if (pickers == 2) {
                    if (selectedValues == null || selectedValues.size() < 1) {
                        ((JComponent) valuePickers.get(0)).requestFocus();
                    }
                    else if (selectedValues.size() < 2) {
                        ((JComponent) valuePickers.get(1)).requestFocus();
                    }
                }
            }
        }
    }

    // SELECTION MODEL RELATED METHODS
    public FilterLogicEditableTestNodeInterface getChangableSelectionModel() {
        FilterLogicEditableTestNodeInterface node = null;
        // With no selection model a new empty node is returned each call, so changes made through
        // it are not kept.
        if (selectionModel == null) {
            node = new DefaultFilterLogicTestNode();
        }
        else {
            if ((selectionModel instanceof FilterLogicEditableTestNodeInterface)) {
                node = (FilterLogicEditableTestNodeInterface) selectionModel;
            }
            else {
                node = new DefaultFilterLogicTestNode(selectionModel);
            }
        }
        return node;
    }

    public void updateSelectionModel() {
        // A single filter is added only while the combination panel is empty.
        if ((isSelectionComplete() == true) && (combinationsPanel.getFilterCount() == 0)) {
            model.addSelection(getChangableSelectionModel());
        }
    }

    private void doUpdateSelectionModelItem() {
        getChangableSelectionModel().setFilterItem(selectedItem);
    }

    private void doUpdateSelectionModelQualifiers() {
        getChangableSelectionModel().setFilterItemQualifiers(selectedQualifiers);
    }

    private void doUpdateSelectionModelCondition() {
        getChangableSelectionModel().setCondition(selectedCondition);
    }

    private void doUpdateSelectionModelValues() {
        getChangableSelectionModel().setTestValuesList(selectedValues);
    }

    // PROCESSING METHODS
    void processActionListenerEvent(ActionEvent event) {
        Object actionObject = event.getSource();
        if (actionObject == enableQualifiersChoice) {
            doQualifierSelectionEnabled(((JCheckBox) actionObject).isSelected());
        }
        else if (actionObject == value1ComboBox || actionObject == value2ComboBox) {
            JComboBox picker = (JComboBox) actionObject;
            Object item = picker.getSelectedItem();
            // Reset the selection to the normal value if choice was divider
            if (picker.getSelectedItem() == divider) {
                picker.setSelectedIndex(0);
                item = picker.getSelectedItem();
            }
            java.util.List selectedVals = getSelectedValues();
            doValuesSelected(selectedVals);
        }
        else if (actionObject == itemSelecter) {
            // Same divider redirect for items; returns early because selecting index 0 fires this
            // listener again with a real item.
            if (itemSelecter.getSelectedItem() == divider) {
                itemSelecter.setSelectedIndex(0);
                return;
            }
            // Hide the popup so user is not distrubed by updates or focus shifts...
            itemSelecter.hidePopup();
            setCursorState(true);
            doItemSelected(((JComboBox) actionObject).getSelectedItem());
            setCursorState(false);
        }
        else if (actionObject == qualifierSelecter) {
            if (qualifierSelecter.isEnabled()) {
                if (qualifierSelecter.getSelectedItem() == divider) {
                    qualifierSelecter.setSelectedIndex(0);
                    return;
                }
                doQualifierSelected(((JComboBox) actionObject).getSelectedItem());
            }
        }
        else if (actionObject == conditionSelecter) {
            doConditionSelected(((JComboBox) actionObject).getSelectedItem());
        }
        // React to buttons
        else if (actionObject == qualifierEditButton) {
            doLaunchQualifierEditor();
        }
        else if (actionObject == itemEditButton) {
            doLaunchFilterItemEditor();
        }
        else if (actionObject == value1EditButton || actionObject == value2EditButton) {
            JButton actionButton = ((JButton) actionObject);
            if (isPromptEditingAllowed() && promptRadioButton.isEnabled() && promptRadioButton.isSelected()) {
                doLaunchPromptValueEditor(actionButton);
            }
            else {
                doLaunchExpressionValueEditor(actionButton);
            }
        }
        else if (actionObject == value1ComboBox.getEditor() || actionObject == value2ComboBox.getEditor()) {
            doValuesSelected(getSelectedValues());
        }
        else if (actionObject == value1TextField || actionObject == value2TextField) {
            if (isPromptEditingAllowed && promptRadioButton.isSelected()) {
                doValuesSelected(getSelectedValues());
            }
        }
    }

    // Launch the editor dialogs supplied by the model
    private void doLaunchFilterItemEditor() {
        FilterItemEditorInterface editor = model.getFilterItemEditor();
        if (editor != null) {
            // SETS LOCAL INSTANCES OF DATA MODEL AND ROOTNODE
            model.setFilterItemEditorInfo(getChangableSelectionModel());
            // SHOWS EDITOR
            editor.showEditor(Util.getParentAWTFrame(this));
            // IF USER PUSHED OK, MOVE THE UPDATED FILTERITEM INTO THE ITEM
            // SELECTOR
            if (editor.isEditOK()) {
                try {
                    // GETS CORRECT FILTER ITEM FROM MODEL
                    FilterItemInterface o = model.applyFilterItemEditorChanges(getChangableSelectionModel());
                    if (o != null) {
                        if (filterItemEditorList.contains(o) == false) {
                            filterItemEditorList.add(o);
                            listOfItemsCBoxModel = getComboBoxModel(model.getDataSource().getFilterItemList(), filterItemEditorList);
                            itemSelecter.setModel(listOfItemsCBoxModel);
                        }
                        itemSelecter.setSelectedItem(o);
                    }
                }
                catch (DataRetrievalError e) {
                    // notify the user
                    String title = RB.getStringResource(RB_KEY, "dataRetrievalErrorTitle.ex.txt");
                    String message = RB.getStringResource(RB_KEY, "dataRetrievalError.ex.txt");
                    showExceptionErrorMessageDialog(title, message, e, true);
                }
            }
        }
    }

    private void doLaunchQualifierEditor() {
        QualifiersEditorInterface editor = model.getFilterQualifierEditor();
        if (editor != null) {
            // SETS LOCAL INSTANCES OF DATA MODEL AND ROOTNODE
            model.setFilterQualifierEditorInfo(getChangableSelectionModel());
            // SHOWS EDITOR
            editor.showEditor(Util.getParentAWTFrame(this));
            // IF USER PUSHED OK, MOVE THE UPDATED QUALIFIER INTO THE QUALIFIER SELECTOR
            if (editor.isEditOK()) {
                // GETS CORRECT QUALIFIER FROM MODEL
                FilterQualifierInterface o = model.applyFilterQualifierEditorChanges(getChangableSelectionModel());
                if (o != null) {
                    // ADD TO THE QUALIFIER COMBO BOX AS A QUALIFIER CHOICE
                    filterQualifierEditorList.add(o);
                    FilterQualifierListInterface qList = selectedItem != null ? selectedItem.getQualifierList() : null;
                    listOfQualifiersCBoxModel = getComboBoxModel((qList != null) ? qList.getFilterQualifierList()
                            : new ArrayList(), filterQualifierEditorList);
                    qualifierSelecter.setModel(listOfQualifiersCBoxModel);
                    qualifierSelecter.setSelectedItem(o);
                }
            }
        }
    }

    private boolean doLaunchPromptValueEditor(final JButton value1jButton) {
        boolean ok = false;
        EditorInterface editor = model.getPromptValueEditor();
        if (editor != null) {
            final boolean oldComplete = selectionComplete;
            Frame frame = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            FilterLogicEditableTestNodeInterface selModel = getChangableSelectionModel();
            // Index 0 edits the first value and 1 the second, depending on which button was
            // pressed.
            int index = value1jButton == value1EditButton ? 0 : 1;
            model.setPromptValueEditorInfo(selModel, index);
            editor.showEditor(frame);
            if (editor.isEditOK()) {
                ok = true;
                FilterValueInterface ret = null;
                ret = model.applyPromptValueEditorChanges(selModel, index);
                java.util.List vals = (selModel != null) ? selModel.getTestValuesList() : null;
                java.util.List newVals = (vals != null) ? new ArrayList(vals) : null;
                if (ret != null) {
                    // Set the appropriate value object based upon the value change
                    // requested. Note that the new values have already been applied to
                    // the underlying model
                    if (value1jButton == value1EditButton) {
                        value1TextField.setValueObject(ret);
                    }
                    else {
                        value2TextField.setValueObject(ret);
                    }
                    usingUserDefinedValues = true;
                    // The editor's value is already valid, so prompt checks and document events
                    // are suppressed while it is applied.
                    ignorePromptValidation = true;
                    ignoreDocumentEvents = true;
                    setSelectedValues(newVals);
                    ignoreDocumentEvents = false;
                    ignorePromptValidation = false;
                }
                selectionComplete = isSelectionComplete();
                if (oldComplete != selectionComplete) {
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);
                }
            }
        }
        return ok;
    }

    private boolean doLaunchExpressionValueEditor(JButton value1jButton) {
        boolean ok = false;
        EditorInterface editor = model.getExpressionValueEditor();
        if (editor != null) {
            Frame frame = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            FilterLogicEditableTestNodeInterface selModel = getChangableSelectionModel();
            int index = value1jButton == value1EditButton ? 0 : 1;
            model.setExpressionValueEditorInfo(selModel, index);
            editor.showEditor(frame);
            if (editor.isEditOK()) {
                ok = true;
                FilterValueInterface ret = null;
                DefaultFilterLogicTestNode tempModel = null;
                // The editor's changes go into a copy of the node, so the live selection model
                // changes only through setSelectedValues.
                tempModel = new DefaultFilterLogicTestNode(selModel);
                ret = model.applyExpressionValueEditorChanges(tempModel, index);
                java.util.List vals = (tempModel != null) ? tempModel.getTestValuesList() : null;
                java.util.List newVals = (vals != null) ? new ArrayList(vals) : null;
                if (ret != null) {
                    // Select proper set of value pickers depending upon button event
                    Component pickerToFind = value1jButton == value1EditButton ? (Component) valuePickers.get(0)
                            : (Component) valuePickers.get(1);
                    // If the component is a combo box, make sure an edited value list
                    // exists for the item and reselect the values...
                    if (pickerToFind instanceof JComboBox) {
                        usingUserDefinedValues = false;
                        ArrayList cboxList = (ArrayList) filterValueEditorListMap.get(selectedItem);
                        if (cboxList == null) {
                            cboxList = new ArrayList();
                            filterValueEditorListMap.put(selectedItem, cboxList);
                        }
                        updateValuePicker(false);
                        setSelectedValues(newVals);
                    }
                    else if (pickerToFind == value1TextField || pickerToFind == value2TextField) {
                        if (value1jButton == value1EditButton) {
                            value1TextField.setValueObject(ret);
                        }
                        else {
                            value2TextField.setValueObject(ret);
                        }
                        usingUserDefinedValues = true;
                        updateValuePicker(false);
                        setSelectedValues(newVals);
                    }
                    else if (pickerToFind == checkBoxTreePicker
                            || pickerToFind == checkBoxListPicker) {
                        usingUserDefinedValues = true;
                        value1TextField.setValueObject(ret);
                        value2TextField.setValueObject(null);
                        updateValuePicker(false);
                        setSelectedValues(newVals);
                    }
                }
            }
        }
        return ok;
    }

    protected void setFilterItemSelectorEnabledState(boolean isEnabled) {
        itemSelecter.setEnabled(isEnabled);
    }

    private void clearFilterEditorExpressions() {
        // The flags silence document listeners and prompt checks while the fields are emptied and
        // the values cleared.
        ignoreDocumentEvents = true;
        usingUserDefinedValues = false;
        ignorePromptValidation = true;
        value1TextField.setValueObject(null);
        value2TextField.setValueObject(null);
        doValuesSelected(null);
        ignorePromptValidation = false;
        ignoreDocumentEvents = false;
    }

    private void processListSelectionChangedEvent(ListSelectionEvent event) {
        if (event.getSource() == checkBoxListPicker) {
            doValuesSelected(getSelectedValues());
        }
    }

    private void processFocusEvent(boolean gained, FocusEvent event) {
        Object o = event.getSource();
        if (gained == false) {
            if (o == nameTextField) {
                doNameSelected(nameTextField.getText());
            }
            else if (o == descriptionTextField) {
                doDescSelected(descriptionTextField.getText());
            }
        }
    }

    // VALIDATION
    public boolean validateFilter() {
        int filterCount = combinationsPanel.getFilterCount();
        // CHECK NAME FIRST
        if (nameTextField.isVisible() && isFilterNameRequired() &&
                (selectedName == null || selectedName.length() == 0)) {
            validationErrorMessage = RB.getStringResource(RB_KEY, "nameRequired.txt");
            showIncompleteFilterErrorMessage();
            return false;
        }
        if (filterCount > 0) {
            // With a single filter being edited, an incomplete selection or unsaved changes need
            // the user's confirmation before the panel validates.
            if (filterCount == 1 && combinationsPanel.isEditing()) {
                if (isSelectionComplete() == false) {
                    StringBuffer result = new StringBuffer();
                    result.append(RB.getStringResource(RB_KEY, "filterIncomplete.txt"));
                    result.append("\n");
                    result.append(validationErrorMessage);
                    result.append("\n\n");
                    result.append(RB.getStringResource(RB_KEY, "incompleteFilterEditMessage.txt"));
                    String msg = result.toString();
                    int choice = showConfirmationMessageDialog(
                            (RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")),
                            msg,
                            JOptionPane.OK_CANCEL_OPTION);
                    if (choice == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
                // Check to see if the edited single filter has changed and needs to be
                // updated
                else {
                    FilterLogicTestNodeInterface tempTest = combinationsPanel.getEditTestNode();
                    // Checks to see if the edited filter changed
                    if (tempTest.equals(getChangableSelectionModel()) == false) {
                        String msg = RB.getStringResource(RB_KEY, "updateFilterMessage.txt");
                        int choice = showConfirmationMessageDialog(
                                (RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")),
                                msg,
                                JOptionPane.YES_NO_CANCEL_OPTION);
                        if (choice == JOptionPane.YES_OPTION) {
                            if (validateFilterDefinition() == false) {
                                return false;
                            }
                            combinationsPanel.processUpdateAction();
                        }
                        else if (choice == JOptionPane.CANCEL_OPTION) {
                            setFocusToIncompleteSelection();
                            return false;
                        }
                    }
                }
            }
        }
        else {
            return validateFilterDefinition();
        }
        return true;
    }

    public boolean validateFilterDefinition() {
        // Allow user to "discard" prompts changes...
        if (isPromptEditingAllowed() && promptRadioButton.isSelected()) {
            if ((validatePrompt(value1TextField) == false
                    && showInvalidPromptMessage(value1TextField) == false)) {
                value1TextField.requestFocus();
                return false;
            }
            else if (valuePickers.size() == 2 && validatePrompt(value2TextField) == false
                    && showInvalidPromptMessage(value2TextField) == false) {
                value2TextField.requestFocus();
                return false;
            }
        }
        if (isSelectionComplete() == false) {
            showIncompleteFilterErrorMessage();
            return false;
        }
        // Check case for date time filter item
        if (isPromptingForValues() == false && isDateTimeFilterItem()) {
            // For date-time ranges the end must not come before the start; only Date values are
            // compared.
            if (selectedCondition.getConditionArgumentCount() == 2) {
                // Checks to see if start value is equal to or prior to end value...
                Object o1 = selectedValues.get(0);
                Object o2 = selectedValues.get(1);
                if (o1 instanceof FilterValueInterface) {
                    o1 = ((FilterValueInterface) o1).getUnformattedValue();
                }
                if (o2 instanceof FilterValueInterface) {
                    o2 = ((FilterValueInterface) o2).getUnformattedValue();
                }
                if (o1 instanceof Date && o2 instanceof Date) {
                    if (((Date) o2).compareTo((Date) o1) < 0) {
                        String title = RB.getStringResource(RB_KEY, "invalidValue.txt");
                        String message = RB.getStringResource(RB_KEY, "invalidStartEndValueMessage.txt");
                        showErrorDialog(title, message);
                        return false;
                    }
                }
            }
        }
        // Check all values supplied to condition
        if (validateValues() == false) {
            return false;
        }
        // If all OK, return true
        return true;
    }

    // Date, time and datetime items
    private boolean isDateTimeFilterItem() {
        if (selectedItem != null) {
            long originalItemType = selectedItem.getItemType();
            return ((originalItemType == 4L ||
                    originalItemType == 5L ||
                    originalItemType == 6L));
        }
        else {
            return false;
        }
    }

    private boolean isPromptingForValues() {
        return isPromptEditingAllowed() && promptRadioButton.isSelected();
    }

    /*
     * Lets the model validate the filter when one or two values are given and they are
     * strings or belong to a date time item.
     */
    private boolean validateValues() {
        boolean ok = true;
        if (isPromptingForValues() == false) {
            List values = getSelectedValues();
            int valuesLength = values.size();
            if (valuesLength == 1 || valuesLength == 2) {
                // The model is asked only for one or two typed strings or date-time values; values
                // picked from lists are accepted as they are.
                if (isDateTimeFilterItem() || values.get(0) instanceof String ||
                        ((valuesLength == 2) && (values.get(1) instanceof String))) {
                    try {
                        setCursorState(true);
                        ok = model.isValidFilter(getChangableSelectionModel());
                    }
                    catch (FilterException e) {
                        String title = RB.getStringResource(RB_KEY, "invalidFilterValueTitle.ex.txt");
                        String message = RB.getStringResource(RB_KEY, "invalidFilterValue.txt");
                        showExceptionErrorMessageDialog(title, message, e, false);
                        // The cursor is reset on both paths, so the busy cursor never stays after
                        // validation.
                        setCursorState(false);
                        return false;
                    }
                    setCursorState(false);
                    if (ok == false) {
                        String title = RB.getStringResource(RB_KEY, "invalidFilterValueTitle.ex.txt");
                        String message = RB.getStringResource(RB_KEY, "invalidFilterValue.txt");
                        showErrorDialog(title, message);
                    }
                }
            }
        }
        return ok;
    }

    private void showIncompleteFilterErrorMessage() {
        String title = RB.getStringResource(RB_KEY, "filterIncompleteTitle.txt");
        String message = RB.getStringResource(RB_KEY, "filterIncomplete.txt") + "\n" + validationErrorMessage;
        showErrorDialog(title, message);
        setFocusToIncompleteSelection();
    }

    private void showErrorDialog(String title, String message) {
        LabelView selMessage = new LabelView();
        int width = 400;
        selMessage.setPreferredSpanSize(new Dimension(width, -1));
        selMessage.setText(message);
        JOptionPane.showMessageDialog(this, selMessage, title, JOptionPane.ERROR_MESSAGE);
    }

    private void showExceptionErrorMessageDialog(String title, String message, Throwable e, boolean showStackTraceOnly) {
        if (filterErrorPanel == null) {
            filterErrorPanel = new ErrorPanel(this);
        }
        // Set the message component of the error panel...
        filterErrorPanel.setErrorMessage(message);
        // Set message details if any
        String trace = getExceptionDetails(e, showStackTraceOnly);
        filterErrorPanel.setErrorDetails(trace);
        JOptionPane.showMessageDialog(this, filterErrorPanel, title, JOptionPane.ERROR_MESSAGE);
    }

    private String getExceptionDetails(Throwable e, boolean showCauseTraceOnly) {
        String s = "";
        if (showCauseTraceOnly == true) {
            // With cause-only details a throwable without a cause gives an empty string, which
            // hides the details area.
            Throwable cause = e.getCause();
            if (cause != null) {
                StringWriter sw = new StringWriter();
                cause.printStackTrace(new PrintWriter(sw));
                s = sw.toString();
            }
        }
        else {
            s = e.getMessage();
        }
        return s;
    }

    private int showConfirmationMessageDialog(String title, String message, int optionType) {
        LabelView selMessage = new LabelView();
        int width = 400;
        int result = JOptionPane.CANCEL_OPTION;
        selMessage.setPreferredSpanSize(new Dimension(width, -1));
        selMessage.setText(message);
        result = JOptionPane.showConfirmDialog(this, selMessage, title, optionType, JOptionPane.WARNING_MESSAGE);
        return result;
    }

    public boolean isFilterNameRequired() {
        return filterNameRequired;
    }

    public void setFilterNameRequired(boolean filterNameRequired) {
        this.filterNameRequired = filterNameRequired;
    }

    // Handles both restore and non-restore changes to name and description...
    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String name) {
        String old = selectedName;
        // The label is always pushed when either side is null, even if both are null.
        if ((name == null || old == null || old.equals(name) == false)) {
            selectedName = name;
            nameTextField.setText(name);
            firePropertyChange("selectedName", old, selectedName);
            model.setFilterLabel(selectedName);
        }
    }

    private void doNameSelected(Object object) {
        String name = null;
        if (object != null) {
            name = (String) object;
        }
        String old = getSelectedName();
        selectedName = name;
        firePropertyChange("selectedName", old, selectedName);
        model.setFilterLabel(selectedName);
    }

    public String getSelectedDesc() {
        return selectedDesc;
    }

    public void setNameDescriptionVisible(boolean isVisible) {
        if (isVisible != isNameDescVisible) {
            isNameDescVisible = isVisible;
            nameTextField.setVisible(isVisible);
            nameLabel.setVisible(isVisible);
            descriptionTextField.setVisible(isVisible);
            descriptionLabel.setVisible(isVisible);
            // Hiding name and description shrinks the value picker height from 150 to 100, and the
            // preferred size is measured again.
            valuePickerPreferredHeight = isNameDescVisible ? 150 : 100;
            preferredSize = super.getPreferredSize();
        }
    }

    // Handles both restore and non-restore changes to name and description...
    public void setSelectedDesc(String desc) {
        String old = selectedDesc;
        if ((desc == null || old == null || old.equals(desc) == false)) {
            selectedDesc = desc;
            descriptionTextField.setText(desc);
            firePropertyChange("selectedDesc", old, selectedDesc);
            model.setFilterDescription(selectedDesc);
        }
    }

    private void doDescSelected(Object object) {
        String desc = null;
        if (object != null) {
            desc = (String) object;
        }
        String old = getSelectedDesc();
        selectedDesc = desc;
        firePropertyChange("selectedDesc", old, selectedDesc);
        model.setFilterDescription(selectedDesc);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        Object source = evt.getSource();
        String property = evt.getPropertyName();
        if (source == dateTimeValuePicker) {
            if (property != null && property.equals("selectionComplete")) {
                firePropertyChange("selectionComplete", evt.getOldValue(), evt.getNewValue());
            }
        }
    }

    private String quoteSQLString(String s) {
        // Null comes back unchanged rather than as a quoted empty string.
        if (s == null) {
            return s;
        }
        StringBuffer sBuffer = new StringBuffer(s);
        int l = sBuffer.length();
        for (int i = 0; i < l; i++) {
            // Doubles each embedded single quote, then wraps the result in quotes; "it's" becomes
            // 'it''s'. The loop bound grows by one and the index skips the inserted quote so the
            // same quote is not doubled again.
            if (sBuffer.charAt(i) == '\'') {
                sBuffer.insert(i, '\'');
                l++;
                i++;
            }
        }
        sBuffer.append('\'');
        sBuffer.insert(0, '\'');
        return sBuffer.toString();
    }

    // INNER CLASSES
    private class InnerActionListener
            implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            processActionListenerEvent(event);
        }
    }

    private class InnerItemListener
            implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            // Only reacts to the button becoming selected; the deselect event of the other button
            // is ignored.
            if (event.getID() != ItemEvent.ITEM_STATE_CHANGED || event.getStateChange() != ItemEvent.SELECTED) {
                return;
            }
            Object source = event.getSource();
            if (source == promptRadioButton) {
                value1EditButton.setText(promptButtonText);
                value1EditButton.setToolTipText(editPromptToolTipText);
                value2EditButton.setText(promptButtonText);
                value2EditButton.setToolTipText(editPromptToolTipText);
                if (settingSelectionModel == false)
                    updateValuePicker(false);
                ignorePromptValidation = true;
                ignoreDocumentEvents = true;
                // Prompt mode always uses the text fields, so values are marked user-defined and
                // the fields are emptied for entry.
                usingUserDefinedValues = true;
                value1TextField.setValueObject(null);
                value1TextField.requestFocus();
                // Select all for user "replace by typing" convenience...
                value1TextField.selectAll();
                value2TextField.setValueObject(null);
                java.util.List values = getSelectedValues();
                doValuesSelected(values);
                ignorePromptValidation = false;
                ignoreDocumentEvents = false;
                selectionComplete = isSelectionComplete();
                firePropertyChange("selectionComplete", !selectionComplete, selectionComplete);
            }
            else if (source == valueRadioButton) {
                usingUserDefinedValues = false;
                setComponentMnemonics(RB.getStringResource(RB_KEY, "value1edit.txt"), value1EditButton);
                setComponentMnemonics(RB.getStringResource(RB_KEY, "value2edit.txt"), value2EditButton);
                value1EditButton.setToolTipText(editValueToolTipText);
                value2EditButton.setToolTipText(editValueToolTipText);
                if (settingSelectionModel == false) {
                    setCursorState(true);
                    updateValuePicker(false);
                    setCursorState(false);
                }
                // Returning to value mode drops prompt values and clears both text fields.
                setSelectedValues(null);
                value1TextField.setValueObject(null);
                value2TextField.setValueObject(null);
                boolean oldComplete = selectionComplete;
                selectionComplete = isSelectionComplete();
                if (oldComplete != selectionComplete) {
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);
                }
            }
        }
    }

    static class ValueTextField extends JTextField {
        protected Object valueObject;

        private final AdvancedFilterSelectorPanel panel;

        public ValueTextField(AdvancedFilterSelectorPanel panel) {
            this.panel = panel;
            setValueObject(null);
        }

        /**
         * Prompted values show their formatted text; other value objects show their raw value,
         * falling back to the formatted text when the raw value is null.
         */
        public void setValueObject(Object object) {
            valueObject = object;
            String displayValue = "";
            boolean isEditable = true;
            if (object instanceof FilterValueInterface) {
                ((FilterValueInterface) object).getUnformattedValue();
                if (panel.model.isPromptedValue(object)) {
                    displayValue = ((FilterValueInterface) object).getFormattedValue();
                }
                else {
                    Object o = ((FilterValueInterface) object).getUnformattedValue();
                    if (o == null) {
                        displayValue = ((FilterValueInterface) object).getFormattedValue();
                    }
                    if (o != null) {
                        displayValue = o.toString();
                    }
                    // Edited expression values are not editable in the text field
                    isEditable = object == null ? true : !panel.model.isEditedExpressionValue((Object) object);
                }
            }
            else if (object instanceof String) {
                displayValue = (String) object;
            }
            else if (object == null && panel.isPromptEditingAllowed
                    && panel.promptRadioButton.isSelected()) {
                displayValue = defaultPromptText;
            }
            // Programmatic text changes are hidden from the document listener so they are not read
            // as typing.
            panel.ignoreDocumentEvents = true;
            setText(displayValue);
            setEditable(isEditable);
            panel.ignoreDocumentEvents = false;
        }

        public Object getValueObject() {
            return valueObject;
        }
    }

    public class ValueComboBoxEditor
            implements ComboBoxEditor {
        protected JTextField editor;
        private Object oldValue;

        public ValueComboBoxEditor() {
            editor = new JTextField("");
        }

        public Component getEditorComponent() {
            return editor;
        }

        public void setItem(Object anObject) {
            String display = "";
            boolean isEditable = true;
            if (anObject instanceof FilterValueInterface) {
                FilterValueInterface fv = (FilterValueInterface) anObject;
                Object o = fv.getUnformattedValue();
                if (o != null) {
                    display = o.toString().trim();
                    if (model != null && model.isQuotedValue(fv)) {
                        display = quoteSQLString(display);
                    }
                }
                else {
                    display = ((FilterValueInterface) anObject).getFormattedValue();
                }
                if (display == null) {
                    display = anObject.toString();
                }
                isEditable = anObject == null ? true : !model.isEditedExpressionValue(anObject);
            }
            else if (anObject != null) {
                display = anObject.toString();
            }
            // Strip any beginning or leading spaces typically present in string values...
            String cleanDisplay = display.trim();
            ignoreDocumentEvents = true;
            editor.setText(cleanDisplay);
            ignoreDocumentEvents = false;
            editor.setEditable(isEditable);
            // Switching focusability off and on makes the editor take focus again after its text
            // is replaced.
            if (editor.hasFocus()) {
                editor.setFocusable(false);
                editor.setFocusable(true);
                editor.requestFocus();
            }
            oldValue = anObject;
        }

        public Object getItem() {
            String temp = editor.getText();
            if (oldValue instanceof FilterValueInterface) {
                FilterValueInterface fv = (FilterValueInterface) oldValue;
                Object o = fv.getUnformattedValue();
                String s1 = o != null ? o.toString() : ((FilterValueInterface) oldValue).getFormattedValue();
                s1 = s1.trim();
                if (model != null && model.isQuotedValue(oldValue)) {
                    s1 = AdvancedFilterSelectorPanel.this.quoteSQLString(s1);
                }
                String s2 = temp.trim();
                // Unchanged text stands for the original value object
                if (s2.equals(s1)) {
                    return oldValue;
                }
            }
            return temp;
        }

        public void selectAll() {
            editor.selectAll();
            editor.requestFocus();
        }

        public void addActionListener(ActionListener l) {
            editor.addActionListener(l);
        }

        public void removeActionListener(ActionListener l) {
            editor.removeActionListener(l);
        }
    }

    static class ComboBoxValueRenderer
            extends DefaultListCellRenderer {
        private final AdvancedFilterSelectorPanel panel;

        ComboBoxValueRenderer(AdvancedFilterSelectorPanel panel) {
            this.panel = panel;
        }

        public Component getListCellRendererComponent(JList list, Object o, int selected, boolean isSelected, boolean cellHasFocus) {
            Component comp = super.getListCellRendererComponent(list, o, selected, isSelected, cellHasFocus);
            if (o instanceof FilterValueInterface) {
                String d = panel.getFilterValueDisplayValue((FilterValueInterface) o).trim();
                setText(d);
            }
            return comp;
        }
    } // end inner class

    private String getFilterValueDisplayValue(FilterValueInterface fv) {
        String formattedValue = fv.getFormattedValue();
        Object o = fv.getUnformattedValue();
        String unformattedValue = o == null ? formattedValue : o.toString();
        long t = fv.getDataType();
        // Date, time and datetime values show their formatted value
        if ((t == 4L || t == 5L || t == 6L) &&
                formattedValue != null && formattedValue.length() > 0) {
            unformattedValue = formattedValue;
        }
        String unformattedValueStr = (unformattedValue == null) ? "" : unformattedValue
                .toString().trim();
        if (model != null && model.isQuotedValue(fv)) {
            unformattedValueStr = quoteSQLString(unformattedValueStr);
        }
        StringBuffer d = new StringBuffer();
        // Shown as the formatted value followed by the raw value in brackets, e.g. "Jan   [1]".
        d.append(formattedValue).append("   [").append(unformattedValueStr).append("]");
        return d.toString();
    }

    static class CheckBoxValueRenderer
            extends CheckBoxListCellRenderer {
        private final AdvancedFilterSelectorPanel panel;

        CheckBoxValueRenderer(AdvancedFilterSelectorPanel panel) {
            this.panel = panel;
        }

        public Component getListCellRendererComponent(JList list, Object o, int selected, boolean isSelected, boolean cellHasFocus) {
            Component comp = super.getListCellRendererComponent(list, o, selected, isSelected, cellHasFocus);
            if (o instanceof FilterValueInterface) {
                String d = panel.getFilterValueDisplayValue((FilterValueInterface) o);
                checkBox.setText(d);
            }
            return comp;
        }
    } // end inner class

    static class HintCellRenderer
            extends BasicComboBoxRenderer
            implements ListCellRenderer<Object> {
        public String hint;
        private final AdvancedFilterSelectorPanel panel;

        public HintCellRenderer(AdvancedFilterSelectorPanel panel, String hint) {
            this.panel = panel;
            this.hint = null;
            this.hint = hint;
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (hint != null) {
                // The hint appears only in the closed combo box (index -1) while nothing is
                // selected.
                if (value == null && index == -1) {
                    setText(hint);
                }
            }
            return this;
        }
    }

    private class InnerDocumentListener
            implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }

        public void removeUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }

        public void changedUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }

        protected void processDocumentEvent(DocumentEvent e) {
            if (ignoreDocumentEvents == false) {
                Document doc = e.getDocument();
                if (doc == value1TextField.getDocument() || doc == value2TextField.getDocument()) {
                    // If using the prompt editor, force value object to be cleared so that
                    // the selected values are cleared out...
                    if (isPromptEditingAllowed && promptRadioButton.isEnabled() && promptRadioButton.isSelected()) {
                        if (doc == value1TextField.getDocument()) {
                            value1TextField.valueObject = null;
                        }
                        else if (doc == value2TextField.getDocument()) {
                            value2TextField.valueObject = null;
                        }
                        java.util.List values = getSelectedValues();
                        ignorePromptValidation = true;
                        doValuesSelected(values);
                        ignorePromptValidation = false;
                    }
                    else {
                        // if not using prompt editor, the typed text becomes the value
                        if (doc == value1TextField.getDocument()) {
                            // Outside prompt mode the typed text itself becomes the value.
                            value1TextField.valueObject = value1TextField.getText();
                        }
                        else if (doc == value2TextField.getDocument()) {
                            value2TextField.valueObject = value2TextField.getText();
                        }
                        java.util.List values = getSelectedValues();
                        doValuesSelected(values);
                    }
                }
                else if (doc == nameTextField.getDocument()) {
                    doNameSelected(nameTextField.getText());
                }
                else if (doc == descriptionTextField.getDocument()) {
                    doDescSelected(descriptionTextField.getText());
                }
                else {
                    java.util.List values = getSelectedValues();
                    doValuesSelected(values);
                }
            }
        }
    } // end inner class

    private class InnerFocusListener
            implements FocusListener {
        public void focusGained(FocusEvent event) {
            processFocusEvent(true, event);
        }

        public void focusLost(FocusEvent event) {
            processFocusEvent(false, event);
        }
    }

    private class InnerListSelectionListener
            implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if (e.getSource() == checkBoxListPicker) {
                processListSelectionChangedEvent(e);
            }
        }
    }

    private class InnerTreeSelectionListener
            implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent e) {
            java.util.List values = getSelectedValues();
            doValuesSelected(values);
        }
    }

    public static class ErrorPanel
            extends JPanel {
        JLabel errorMessage;
        JTextArea errorPanelDetailsTextArea;
        JLabel detailsLabel;
        JScrollPane scrollPane;
        private final AdvancedFilterSelectorPanel panel;

        public ErrorPanel(AdvancedFilterSelectorPanel panel) {
            super();
            this.panel = panel;
            AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
            layout.setIgnoreSizeOfNonVisibleComponents(true);
            setLayout(layout);
            errorMessage = new JLabel();
            add(errorMessage);
            detailsLabel = new JLabel(RB.getStringResource(RB_KEY, "details.txt"));
            add(detailsLabel);
            errorPanelDetailsTextArea = new JTextArea(6, 40);
            errorPanelDetailsTextArea.setLineWrap(true);
            errorPanelDetailsTextArea.setBackground(SystemColor.control);
            errorPanelDetailsTextArea.setWrapStyleWord(true);
            errorPanelDetailsTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
            errorPanelDetailsTextArea.setCaretPosition(0);
            errorPanelDetailsTextArea.setEditable(false);
            scrollPane = new JScrollPane(errorPanelDetailsTextArea);
            add(scrollPane);
        }

        public void setErrorMessage(String text) {
            errorMessage.setText(text);
        }

        public void setErrorDetails(String text) {
            if (text != null && (text.length() != 0)) {
                errorPanelDetailsTextArea.setVisible(true);
                scrollPane.setVisible(true);
                detailsLabel.setVisible(true);
                errorPanelDetailsTextArea.setEditable(true);
                errorPanelDetailsTextArea.setText(text);
                errorPanelDetailsTextArea.setEditable(false);
                errorPanelDetailsTextArea.setCaretPosition(0);
            }
            else {
                errorPanelDetailsTextArea.setVisible(false);
                scrollPane.setVisible(false);
                detailsLabel.setVisible(false);
            }
        }
    }

}
