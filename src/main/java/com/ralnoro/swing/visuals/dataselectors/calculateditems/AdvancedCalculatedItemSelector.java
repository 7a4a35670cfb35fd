/*
 * Shows one calculated item in a name field, a description field, a type combo and an expression
 * editor, and writes every edit back into that item as it happens. Document listeners on the three
 * text components and an action listener on the combo all lead into commit or commitType, which
 * set the item's value and fire the matching property change. setModel fills the components while
 * _loading is set, so that its own text and selection changes are not written back, then enables
 * or disables the components by whether there is an item. The Validate button runs nothing until
 * setValidateActionListener gives it a listener.
 */
package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.expressions.visuals.DataTypeConstants;
import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.expressions.visuals.Mnemonics;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Edits one advanced calculated item: its name (the item's label), description, expression type
 * and expression. Each edit goes straight into the item set with {@link #setModel} and is
 * announced as a property change named by one of the EXPRESSION_ constants. A Validate button
 * runs the action listener given with {@link #setValidateActionListener}.
 */
public class AdvancedCalculatedItemSelector extends JPanel {

    /**
     * Prefix of this editor's resource keys; createComponents appends a key to it, so the name
     * label's text is looked up under AdvancedCalculatedItemSelector.NameLabel.txt.
     */
    public static final String RB_KEY = "AdvancedCalculatedItemSelector.";

    /** Property changed when the expression text is edited. */
    public static final String EXPRESSION_TEXT = "expressionText";
    /** Property changed when the name (the item's label) is edited. */
    public static final String EXPRESSION_NAME = "expressionName";
    /**
     * Property changed when the description is edited.
     */
    public static final String EXPRESSION_DESCRIPTION = "expressionDescription";
    /**
     * Property changed when a type is chosen in the combo; its old and new values are ints taken
     * from TYPES.
     */
    public static final String EXPRESSION_TYPE = "expressionType";

    /** The expression types offered, with the keys of their names. */
    static final int[] TYPES = { DataTypeConstants.EXP_TYPE_NUMERIC, DataTypeConstants.EXP_TYPE_CHARACTER,
            DataTypeConstants.EXP_TYPE_DATE, DataTypeConstants.EXP_TYPE_TIME, DataTypeConstants.EXP_TYPE_TIMESTAMP };
    /**
     * Parallel to TYPES: entry i names the type TYPES[i], and the combo lists the names in the
     * same order, so combo index 2 stands for EXP_TYPE_DATE; both arrays must keep the same length
     * and order.
     */
    static final String[] TYPE_KEYS = { "Type.Numeric.txt", "Type.Character.txt", "Type.Date.txt",
            "Type.Time.txt", "Type.Timestamp.txt" };

    /**
     * The item being edited, or null when there is none; edits are written straight into this
     * object as they are typed.
     */
    protected CalculatedItemInterface _model = null;

    protected JLabel _nameLabel;
    protected JTextField _nameField;
    protected JLabel _descriptionLabel;
    protected JTextField _descriptionField;
    protected JLabel _typeLabel;
    protected JComboBox _typeCombo;
    protected ExpressionBuilderPanel _expressionPanel;
    protected JButton _validateButton;

    /**
     * Kept so that setting a new listener can first remove this one from the button.
     */
    protected ActionListener _validateActionListener = null;
    /**
     * Whether the type combo may be enabled at all; it is enabled only when this is true and there
     * is an item.
     */
    protected boolean _typeEnabled = true;
    /**
     * Made at the first call of getDefaultSASJavaHelp and returned by every later call.
     */
    protected SASJavaHelp _javaHelp = null;

    /** True while the fields are being filled from the model, so that is not taken for an edit. */
    boolean _loading = false;

    /**
     * One listener per text component, each tied to the property it commits; they are fields so
     * that the expression listener can be moved to a replacement document of the text pane.
     */
    private final FieldListener _nameListener = new FieldListener(EXPRESSION_NAME);
    private final FieldListener _descriptionListener = new FieldListener(EXPRESSION_DESCRIPTION);
    private final FieldListener _expressionListener = new FieldListener(EXPRESSION_TEXT);

    public AdvancedCalculatedItemSelector() {
        setName("AdvancedCalculatedItemSelector");
        // createComponents must run before addListeners, which attaches to the components it
        // makes; setModel(null) then starts the editor empty with every component disabled.
        createComponents();
        addListeners();
        setModel(null);
    }

    protected void createComponents() {
        setLayout(new GridBagLayout());
        setOpaque(false);

        _nameLabel = Mnemonics.newMnemonicLabel(RB.getStringResource(RB_KEY, "NameLabel.txt"));
        _nameField = new JTextField(30);
        _nameField.setName("nameField");
        _nameLabel.setLabelFor(_nameField);
        _descriptionLabel = Mnemonics.newMnemonicLabel(RB.getStringResource(RB_KEY, "DescriptionLabel.txt"));
        _descriptionField = new JTextField(30);
        _descriptionField.setName("descriptionField");
        _descriptionLabel.setLabelFor(_descriptionField);
        _typeLabel = Mnemonics.newMnemonicLabel(RB.getStringResource(RB_KEY, "TypeLabel.txt"));
        // The combo's entries are the localised names in TYPES order, so its selected index
        // indexes TYPES directly.
        String[] typeNames = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            typeNames[i] = RB.getStringResource(RB_KEY, TYPE_KEYS[i]);
        }
        _typeCombo = new JComboBox(typeNames);
        _typeCombo.setName("typeCombo");
        _typeLabel.setLabelFor(_typeCombo);

        _expressionPanel = new ExpressionBuilderPanel();
        _expressionPanel.setName("expressionBuilderPanel");
        _expressionPanel.setExpressionTextLabel(RB.getStringResource(RB_KEY, "ExpressionLabel.txt"));

        _validateButton = Mnemonics.newNmemonicButton(RB.getStringResource(RB_KEY, "ValidateButton.txt"));
        _validateButton.setName("validateButton");

        // Labels get 6 pixels on their right to separate them from their fields; every component
        // keeps 4 pixels above and below.
        Insets labelInsets = new Insets(4, 0, 4, 6);
        Insets fieldInsets = new Insets(4, 0, 4, 0);
        // Rows 0 to 2 pair a label in column 0 with its component in column 1; only the text
        // fields have horizontal weight and fill, so they take the extra width while the combo
        // keeps its preferred size.
        add(_nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, labelInsets, 0, 0));
        add(_nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, fieldInsets, 0, 0));
        add(_descriptionLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, labelInsets, 0, 0));
        add(_descriptionField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, fieldInsets, 0, 0));
        add(_typeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, labelInsets, 0, 0));
        add(_typeCombo, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, fieldInsets, 0, 0));
        // the expression editor takes all the spare room
        add(_expressionPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, fieldInsets, 0, 0));
        // The Validate button spans both columns and sits at the right edge of the last row.
        add(_validateButton, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, fieldInsets, 0, 0));
    }

    protected void addListeners() {
        _nameField.getDocument().addDocumentListener(_nameListener);
        _descriptionField.getDocument().addDocumentListener(_descriptionListener);
        // The same listener serves the pane's current document and, through the property listener
        // below, any document that replaces it.
        final JTextComponent expressionPane = _expressionPanel.getExpressionTextPane();
        expressionPane.getDocument().addDocumentListener(_expressionListener);
        // a text pane may be given a new document; the listener follows it
        expressionPane.addPropertyChangeListener("document", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                // Taking the listener off the old document stops a replaced document's edits from
                // being committed.
                if (e.getOldValue() instanceof Document)
                    ((Document) e.getOldValue()).removeDocumentListener(_expressionListener);
                if (e.getNewValue() instanceof Document)
                    ((Document) e.getNewValue()).addDocumentListener(_expressionListener);
            }
        });
        // Choosing a type commits it at once; the selection change made by setModel also reaches
        // commitType but returns early there because _loading is set.
        _typeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commitType();
            }
        });
    }

    public CalculatedItemInterface getModel() {
        return _model;
    }

    /**
     * Shows the item in the fields; the fields are disabled while there is no item.
     */
    public void setModel(CalculatedItemInterface item) {
        // The previous item is kept only to report it in the model property change.
        CalculatedItemInterface old = _model;
        _model = item;
        // While this flag is set, the document events raised by setText and the action event
        // raised by setSelectedIndex return early from commit and commitType, so loading an item
        // never writes back into it or fires edit properties.
        _loading = true;
        try {
            _nameField.setText(item == null ? "" : nullToEmpty(item.getLabel()));
            _descriptionField.setText(item == null ? "" : nullToEmpty(item.getDescription()));
            _expressionPanel.setExpressionText(item == null ? "" : nullToEmpty(item.getExpression()));
            // A type not found in TYPES gives index -1, which leaves the combo with no selection;
            // commitType ignores that state.
            int index = item == null ? -1 : typeIndex(item.getExpressionType());
            _typeCombo.setSelectedIndex(index);
        } finally {
            // Cleared in finally so that an exception from the item's getters does not leave the
            // editor ignoring every later edit.
            _loading = false;
        }
        // With no item every component is disabled and the expression is read-only; the combo also
        // needs _typeEnabled.
        boolean on = item != null;
        _nameField.setEnabled(on);
        _descriptionField.setEnabled(on);
        _expressionPanel.setReadOnly(!on);
        _typeCombo.setEnabled(on && _typeEnabled);
        _validateButton.setEnabled(on);
        // Component.firePropertyChange sends no event when old and new are equal and non-null, so
        // setting the same item again is not reported.
        firePropertyChange("model", old, item);
    }

    /**
     * Linear search of TYPES; gives the type's position, or -1 when it is not offered.
     */
    static int typeIndex(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type)
                return i;
        }
        return -1;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Puts the text of the given field of this editor into the item (as its name, description or
     * expression); other components are ignored.
     */
    public void commitChangesToField(JComponent field) {
        // Like commit and commitType, this does nothing with no item or while loading. The
        // document listeners already commit each keystroke, so the item usually holds the same
        // text by now, and the property change then sends no event because old and new are equal.
        if (_model == null || _loading)
            return;
        if (field == _nameField) {
            commit(EXPRESSION_NAME, _nameField.getText());
        } else if (field == _descriptionField) {
            commit(EXPRESSION_DESCRIPTION, _descriptionField.getText());
        } else if (field == _expressionPanel.getExpressionTextPane()) {
            commit(EXPRESSION_TEXT, _expressionPanel.getExpressionText());
        } else if (field == _typeCombo) {
            commitType();
        }
    }

    /**
     * Writes text into the item as its label, description or expression and fires the change with
     * the previous value. The property is matched by reference against the constants, so callers
     * pass the constants themselves; any other string is treated as the expression.
     */
    void commit(String property, String text) {
        if (_model == null || _loading)
            return;
        String old;
        if (property == EXPRESSION_NAME) {
            old = _model.getLabel();
            _model.setLabel(text);
        } else if (property == EXPRESSION_DESCRIPTION) {
            old = _model.getDescription();
            _model.setDescription(text);
        } else {
            old = _model.getExpression();
            _model.setExpression(text);
        }
        // No event goes out when the old and new text are equal and non-null.
        firePropertyChange(property, old, text);
    }

    void commitType() {
        if (_model == null || _loading)
            return;
        // The combo index maps through TYPES to a type constant; -1 means no selection and leaves
        // the item unchanged.
        int index = _typeCombo.getSelectedIndex();
        if (index < 0)
            return;
        int old = _model.getExpressionType();
        _model.setExpressionType(TYPES[index]);
        // The int overload fires only when the type actually differs from the item's previous one.
        firePropertyChange(EXPRESSION_TYPE, old, TYPES[index]);
    }

    public void setNameLabel(String label) {
        Mnemonics.setMnemonicLabel(_nameLabel, label);
    }

    public void setDescriptionLabel(String label) {
        Mnemonics.setMnemonicLabel(_descriptionLabel, label);
    }

    public void setExpressionLabel(String label) {
        _expressionPanel.setExpressionTextLabel(label);
    }

    /** Whether the user may change the expression type. */
    public void setTypeEnabled(boolean value) {
        _typeEnabled = value;
        // Matches the rule in setModel: enabled only when types may be changed and an item is
        // shown.
        _typeCombo.setEnabled(value && _model != null);
    }

    public ActionListener getValidateActionListener() {
        return _validateActionListener;
    }

    /** The listener run by the Validate button; it replaces the one set before. */
    public void setValidateActionListener(ActionListener listener) {
        // The previous listener is removed first, so the button never runs two of them.
        if (_validateActionListener != null)
            _validateButton.removeActionListener(_validateActionListener);
        _validateActionListener = listener;
        // A null listener leaves the button with none.
        if (listener != null)
            _validateButton.addActionListener(listener);
    }

    public boolean isValidationButtonVisible() {
        return _validateButton.isVisible();
    }

    public void setValidationButtonVisible(boolean isVisible) {
        _validateButton.setVisible(isVisible);
    }

    public ExpressionBuilderPanel getExpressionBuilderPanel() {
        return _expressionPanel;
    }

    /** The help of this editor is that of its expression builder. */
    public String getDefaultHelpProduct() {
        // Help product and map id come straight from the expression builder, so they change if its
        // values change.
        return _expressionPanel.getDefaultHelpProduct();
    }

    public String getDefaultHelpMapID() {
        return _expressionPanel.getDefaultHelpMapID();
    }

    /** The help for this editor's doc product, made when first asked for. */
    public SASJavaHelp getDefaultSASJavaHelp() {
        // Built from the help product current at the first call; later calls return that same
        // object.
        if (_javaHelp == null)
            _javaHelp = new SASJavaHelp(getDefaultHelpProduct());
        return _javaHelp;
    }

    /** Puts each edit of a text field into the item as it is typed. */
    class FieldListener implements DocumentListener {
        /**
         * Which of the three properties this listener commits; changed compares it by reference
         * with the constants.
         */
        private final String _property;

        FieldListener(String property) {
            _property = property;
        }

        /**
         * Reads the whole current text of its component rather than the event's change, then hands
         * it to commit, which drops it while loading or with no item.
         */
        private void changed() {
            String text;
            if (_property == EXPRESSION_NAME)
                text = _nameField.getText();
            else if (_property == EXPRESSION_DESCRIPTION)
                text = _descriptionField.getText();
            else
                text = _expressionPanel.getExpressionText();
            commit(_property, text);
        }

        /**
         * Inserting and removing text both commit the full text.
         */
        public void insertUpdate(DocumentEvent e) {
            changed();
        }

        public void removeUpdate(DocumentEvent e) {
            changed();
        }

        /**
         * Attribute changes leave the text as it was, so nothing is committed.
         */
        public void changedUpdate(DocumentEvent e) {
        }
    }
}
