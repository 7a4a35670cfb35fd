package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The base class for numeric range prompters. This class builds a check box
 * for displaying either integer values or decimal values (integers only
 * selected by default). When the user changes the selection of the check box,
 * a new panel (IntegerRangePanel or NumericRangePanel) is displayed based on
 * the selection.
 */
class BaseNumericRangePanel extends BasePromptTypesAndValuesPanel implements
        ActionListener {
    /** Boolean field designating contents are sufficient for OK button */
    private boolean contentsValid = true;

    private JCheckBox integersOnlyCheckBox;

    private JPanel numericPromptPanel;

    private JPanel customPanel;

    private PromptDefinitionInterface prompt;

    final static String INTEGER_CHECKBOX_STATE = "INTEGER_CHECKBOX_STATE"; //$NON-NLS-1$


    /**
     * Serial version UID for serialization.
     */
    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Creates a new instance of <code>BaseNumericRangePanel</code>.
     * 
     * @param prompt
     *            <code>PromptDefinitionInterface</code> to populate the UI with
     * @param communicator
     *            object used to mediate communication with other panels.
     */
    public BaseNumericRangePanel(PromptDefinitionInterface prompt, PropertiesCommunicator communicator) {
        super(communicator);
        this.prompt = prompt;
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        setLayout(layout);
        numericPromptPanel = new JPanel();
        AutoSizingGridLayout numericPromptLayout = new AutoSizingGridLayout(1, 1, 5, 10, true, false, false);
        numericPromptPanel.setLayout(numericPromptLayout);
        // integersOnly checkbox
        integersOnlyCheckBox = new JCheckBox(RB.getStringResource("integersOnly.txt")); //$NON-NLS-1$
        // With no prompt the box starts checked, so a new range prompt defaults to an integer
        // range; a decimal prompt leaves it clear.
        if (prompt == null || (prompt != null && prompt instanceof IntegerRangeDefinitionInterface)) {
            integersOnlyCheckBox.setSelected(true);
        }

        numericPromptPanel.add(integersOnlyCheckBox);
        // Must run after the check box exists and before customPanel is added, since
        // createCustomPanel reads and sets the box and assigns customPanel.
        createCustomPanel();
        // ******** end of ititialization ********
        // build the layout
        add(numericPromptPanel);
        add(customPanel);
        // add listeners
        integersOnlyCheckBox.addActionListener(this);
        // Listens on the sub panel so its contentsValid changes reach this panel.
        customPanel.addPropertyChangeListener(this);
    }

    /**
     * create a custom panel which is displayed based on the selection of the
     * integer/decimal range check box
     */
    private void createCustomPanel() {
        boolean state;
        Map map = communicator.getPromptProperties();

        // A state saved in the communicator overrides the box, so a rebuilt panel keeps the user's
        // last choice; the value must be a Boolean or the cast fails.
        if (map.containsKey(INTEGER_CHECKBOX_STATE)) {
            state = ((Boolean) map.get(INTEGER_CHECKBOX_STATE)).booleanValue();
            integersOnlyCheckBox.setSelected(state);
        }
        // remove the property change listener since we recreating the custom
        // panel
        if (customPanel != null) {
            // This removes the listener from this panel, not from customPanel; actionPerformed
            // detaches customPanel itself before calling here.
            removePropertyChangeListener(this);
        }
        // A null prompt means a new prompt or a type switch, so the check box decides the panel
        // type and the sub panel gets a null definition.
        if (prompt == null) {
            if (integersOnlyCheckBox.isSelected()) {
                customPanel = new IntegerRangePanel((IntegerRangeDefinitionInterface) prompt, communicator);
            } else {
                customPanel = new NumericRangePanel((DoubleRangeDefinitionInterface) prompt, communicator);
            }
        } else {
            // With an existing prompt its type wins over the check box. A prompt of neither range
            // type leaves customPanel unchanged, which is null on first build.
            if (prompt instanceof DoubleRangeDefinitionInterface) {
                customPanel = new NumericRangePanel((DoubleRangeDefinitionInterface) prompt, communicator);
            } else if (prompt instanceof IntegerRangeDefinitionInterface) {
                customPanel = new IntegerRangePanel((IntegerRangeDefinitionInterface) prompt, communicator);
            }
        }
    }

    /**
     * Gets the PromptDefinition from UI settings. This method does <b>not</b>
     * update the underlying Prompt.
     * 
     * @return PromptDefinitionInterface- a <b>brand new</b>
     *         PromptDefinitionInterface object based on the current settings of
     *         the UI
     */
    public PromptDefinitionInterface getPromptDefinition() {
        return ((GetPromptDefinitionInterface) customPanel).getPromptDefinition();
    }

    /**
     * Passes the suppress flag on only if the sub panel supports it; otherwise errors are reported
     * as the plain call does.
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) {
            return ((GetPromptDefinitionWithErrorSuppressionOptionInterface) customPanel)
                    .getPromptDefinition(suppressErrors);
        } else {
            return ((GetPromptDefinitionInterface) customPanel).getPromptDefinition();
        }
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        // Each switch starts from a new sub panel, so any invalid state of the old one is dropped.
        contentsValid = true;
        // remove the property change listener
        if (customPanel != null) {
            customPanel.removePropertyChangeListener(this);
            // save away the "properties"
            communicator.clearPromptProperties();
            // Copies the old panel's current values into the communicator with errors suppressed,
            // so the new panel can start from them even if they are incomplete.
            PromptUtility.copyPropertiesToCommunicator(communicator, getPromptDefinition(true));
            remove(customPanel);
        }
        // Clearing prompt makes createCustomPanel choose the panel from the check box instead of
        // the original prompt's type.
        prompt = null; // guarantees that CreateCustomPanel creates a
        // new Panel
        // store the checkbox state
        Map map = communicator.getPromptProperties();
        boolean state = getIntegersOnlyCheckBox().isSelected();
        // Stored so createCustomPanel reapplies it; it runs after clearPromptProperties, which
        // would otherwise erase it.
        map.put(INTEGER_CHECKBOX_STATE, new Boolean(state));
        createCustomPanel();
        customPanel.addPropertyChangeListener(this); // panel has changed
        // put the new custom panel behind the check box.
        add(customPanel, 1);
        firePropertyChange("contentsValid", false, true); //$NON-NLS-1$
        // Needed because a component was swapped after the panel was shown.
        revalidate();
    }

    /**
     * Accessor for the integersOnlyCheckBox
     */
    public JCheckBox getIntegersOnlyCheckBox() {
        return integersOnlyCheckBox;
    }

    /**
     * Determine if the Panel's ContentsValid property is set to true. If true,
     * the user may applay the Panel's Changes.
     */
    public boolean isContentsValid() {
        // Validity comes only from the sub panel; the local contentsValid flag is used just to
        // decide whether to fire the change event.
        if (customPanel != null && (customPanel instanceof PanelInterface)) {
            return ((PanelInterface) customPanel).isContentsValid();
        } else {
            return true;
        }
    }

    /**
     * Set the contentsValue flag of this Panel. This determines OK button
     * enablement.
     */
    public void setContentsValid(boolean newValue) {
        if (newValue != contentsValid) {
            contentsValid = newValue;
            // Fires only on a real change, with the old value as the negation of the new.
            firePropertyChange("contentsValid", !contentsValid, contentsValid); //$NON-NLS-1$
        }
    }
}
