package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
* The <code>BaseNumericPromptPanel</code> class displays a panel with
* numeric prompt information. When the action is performed, it retrieves
* the <code>PromptDefinition</code> object and creates an new panel for
* the component.
*/

class BaseNumericPromptPanel extends BasePromptTypePanel
                             implements ActionListener, PropertyChangeListener {

    /**
     * <code>contentsValid</code> keeps track of whether the contents of the
     * panel are valid.
     */
    private boolean contentsValid = true;
    
    /**
     * <code>integersOnlyCheckBox</code> specifies that the list contains only
     * integers or numerics.
     */
    private JCheckBox integersOnlyCheckBox;

    /**
     * <code>numericPromptPanel</code> contains the panel information.
     */
    private JPanel numericPromptPanel;
                                                                                                                
    /**
     * <code>customPanel</code> contains the custom panel for this specific
     * prompt panel.
     */
    private JPanel customPanel;
                                                                                                       
    /**
     * <code>prompt</code> is the prompt definition object.
     */
    private PromptDefinitionInterface prompt;  
      
    /**
     * <code>selectionType</code> represents what kind of selection type this is.
     */
    protected String selectionType;

    /**
     * <code>listType</code> represents what kind of list type this is.
     */
    protected String listType;

    /**
     * This serves as an arbitrary version number for serialized objects.
     */

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Constructs a new <code>BaseNumericPromptPanel</code> object, using the
     * supplied <code>PropertiesCommunicator</code> object.
     *
     * @param selectionType The selection type.
     * @param listType The list type.
     * @param communicator Specifies the properties communicator.
     */
                                                                                                                             
    public BaseNumericPromptPanel(String selectionType, String listType, PropertiesCommunicator communicator) {
                                                                                                                             
        this(null, selectionType, listType, communicator);
                                                                                    
    }

    public BaseNumericPromptPanel(PromptDefinitionInterface prompt,
                                  String selectionType,
                                  String listType,
                                  PropertiesCommunicator communicator) {
       
        super(communicator);
        
        this.selectionType = selectionType;
        this.listType = listType;
        this.prompt = prompt;
      
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        setLayout(layout);

        numericPromptPanel = new JPanel();

        AutoSizingGridLayout numericPromptLayout = new AutoSizingGridLayout(1, 1, 5, 10, true, false, false);
        numericPromptPanel.setLayout(numericPromptLayout);

        integersOnlyCheckBox = new JCheckBox(RB.getStringResource("integersOnly.txt"));

        // A new prompt defaults to integers only. An existing prompt is checked only when it is an
        // integer definition.
        if (prompt == null || (prompt != null && prompt instanceof IntegerDefinitionInterface)) {

            integersOnlyCheckBox.setSelected(true);

        }

        numericPromptPanel.add(integersOnlyCheckBox);

        createCustomPanel();

        add(numericPromptPanel);
        add(customPanel);

        integersOnlyCheckBox.addActionListener(this);
        customPanel.addPropertyChangeListener(this);
                                                                                 
    }


    private void createCustomPanel() {

        // we may get a version of this panel that was already once created,
        // this means that we're still on the page and the user changed the
	    // list type - and that means we have to destroy and recreate the panel

	    // but we may get the designer definition parsed prompt, too, if we're
	    // reshowing the page - dig though the properties

        Map map = communicator.getPromptProperties();

        // A saved check box state from the communicator overrides the state taken from the prompt
        // type. This is how the choice survives when the panel is rebuilt.
        if (map.containsKey("INTEGER_CHECKBOX_STATE")) {

            boolean state = ((Boolean)map.get("INTEGER_CHECKBOX_STATE")).booleanValue();

            integersOnlyCheckBox.setSelected(state);

        }

        if (customPanel != null) {

            // This removes this panel's own listener from itself, not the listener on the old
            // custom panel. actionPerformed removes that one separately.
            removePropertyChangeListener(this);

        }

        if (prompt == null) {

            // The list type is tested before the selection type, so a static or dynamic list
            // always gets a list panel whatever the selection type is.
            if (listType.equals("User selects values from a static list")) {

                if (integersOnlyCheckBox.isSelected()) {

                    customPanel = new IntegerCustomListPanel(selectionType, communicator);

                } else {

                    customPanel = new NumericCustomListPanel(selectionType, communicator);

                }

            } else if (listType.equals("User selects values from a dynamic list")) {

                if (integersOnlyCheckBox.isSelected()) {

                    customPanel = new IntegerDynamicListPanel(null, selectionType, communicator);

                } else {

                    customPanel = new NumericDynamicListPanel(null, selectionType, communicator);

                }

            } else if (selectionType.equals("Single value")) {

                if (integersOnlyCheckBox.isSelected()) {

                    customPanel = new IntegerSingleValuePanel(communicator);

                } else {

                    customPanel = new NumericSingleValuePanel(communicator);

                }

            } else {

                if (integersOnlyCheckBox.isSelected()) {

                    customPanel = new IntegerMultipleValuesPanel(selectionType, communicator);

                } else {

                    customPanel = new NumericMultipleValuesPanel(selectionType, communicator);

                }

            }

        // we're being set with a prompt definition object

        // this is because we're displaying the page again, we didn't just change list type, too
        // if the list type had changed we'd hit the if block before this one, and we wouldn't get
        // a prompt definition parsed object from the designer, because it insists that we carry
        // a generic version of the page fine because those are the properties we garner from
        // panels that use specific prompts to talk to the designer for autoforwarding when shown

        } else if (listType.equals("User selects values from a static list")) {

            if (integersOnlyCheckBox.isSelected()) {

                // The casts rely on the check box matching the definition's class. A saved
                // INTEGER_CHECKBOX_STATE that contradicts the prompt type would make these casts
                // fail.
                customPanel = new IntegerCustomListPanel((IntegerDefinitionInterface)prompt, selectionType, communicator);

            } else {

                customPanel = new NumericCustomListPanel((DoubleDefinitionInterface)prompt, selectionType, communicator);

            }

        } else if (listType.equals("User selects values from a dynamic list")) {

            if (integersOnlyCheckBox.isSelected()) {

                customPanel = new IntegerDynamicListPanel((IntegerDefinitionInterface)prompt, selectionType, communicator);

            } else {

                customPanel = new NumericDynamicListPanel((DoubleDefinitionInterface)prompt, selectionType, communicator);

            }

        } else if (selectionType.equals("Single value")) {

            if (integersOnlyCheckBox.isSelected()) {

                customPanel = new IntegerSingleValuePanel((IntegerDefinitionInterface)prompt, communicator);

            } else {

                customPanel = new NumericSingleValuePanel((DoubleDefinitionInterface)prompt, communicator);

            }

        } else {

            if (integersOnlyCheckBox.isSelected()) {

                customPanel = new IntegerMultipleValuesPanel((IntegerDefinitionInterface)prompt, selectionType, communicator);

            } else {

                // The multiple-values numeric panel takes the untyped definition, so this branch
                // does not cast.
                customPanel = new NumericMultipleValuesPanel(prompt, selectionType, communicator);

            }

        }

    }

    /**
     * Listens for the property changes.
     *
     * @param evt The property change.
     */

    public void propertyChange(PropertyChangeEvent evt) {

        // Pass through property changes from the embedded panel.

        if ("dataSourceValid".equals(evt.getPropertyName())) {
                                                                                                                             
            firePropertyChange("dataSourceValid",
                               evt.getOldValue(),
                               evt.getNewValue());
                                                                                                                             
        } else if ("dataSourceChanged".equals(evt.getPropertyName())) {
                                                                                                                             
            firePropertyChange("dataSourceChanged",
                               evt.getOldValue(),
                               evt.getNewValue());
                                                                                                                             
        } else if ("valueProviderUpdateNeeded".equals(evt.getPropertyName())) {
                                                                                                                             
            firePropertyChange("valueProviderUpdateNeeded",
                               evt.getOldValue(),
                               evt.getNewValue());
                                                                                                                             
        } else if ("dataItemChanged".equals(evt.getPropertyName())) {
                                                                                                                             
            firePropertyChange("dataItemChanged",
                               evt.getOldValue(),
                               evt.getNewValue());

        } else if ("contentsValid".equals(evt.getPropertyName())) {

            // The assumption is that the new value is a Boolean. The state is mirrored locally,
            // and a contentsValid event is fired only when it changes.
            setContentsValid(((Boolean)evt.getNewValue()).booleanValue());
                                                                                                                             
        } else if ("errorPanel".equals(evt.getPropertyName())) {

            firePropertyChange("errorPanel",
                               evt.getOldValue(),
                               evt.getNewValue());
                                                                                                                             
        }                  

    }

    public PromptDefinitionInterface getPromptDefinition() {

        // This assumes every custom panel built in createCustomPanel implements
        // GetPromptDefinitionInterface.
        return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();

    }

    /**
     * Returns the prompt definition that corresponds to this panel.
     * This is used when the calling component wishes to suppress the
     * display of error messages. The user may not be able to correct
     * errors that are caused by problems in a related component on
     * a separate tab.
     * @param suppressErrors A value of <code>true</code> indicates to suppress
     *     the display of any error messages.
     */

    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {

        if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) {

            return ((GetPromptDefinitionWithErrorSuppressionOptionInterface)customPanel).getPromptDefinition(suppressErrors);

        } else {

            return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();

        }

    }

    /**
     * Listens for changes to the integers-only check box and replaces the
     * custom panel with one that matches the new state.
     *
     * @param e The action event from the integers-only check box.
     */

    public void actionPerformed(ActionEvent e) {

        // Assume contents valid -- its going to override any error state we may be
        // in, and if there really is an error, we'll pick it up again

        setContentsValid(true);

        if (customPanel != null) {

            customPanel.removePropertyChangeListener(this);

            // The communicator is cleared before copying, so properties from an earlier panel
            // cannot leak into the new one.
            communicator.clearPromptProperties();

            // Add all the properties from the current pane into the properties
            // communicator so that we can display them again correctly.
            // Save all the information we can, assuming that this panel may
            // not be able to successfully create a prompt definition, especially
            // if the user has just left it.

            PromptUtility.copyPropertiesToCommunicator(communicator,
                                                       getPromptDefinition(true));

            remove(customPanel);

        }

        // The prompt is dropped so that createCustomPanel takes the null-prompt branches and
        // rebuilds from the communicator properties. Casting the old definition to the other
        // numeric type would fail.
        prompt = null;

        // Add any addional properties we need to keep track of

        Map map = communicator.getPromptProperties();

        boolean state = getIntegersOnlyCheckBox().isSelected();

        // This is saved after the copy, because clearPromptProperties would otherwise erase it.
        // createCustomPanel reads it back right after.
        map.put("INTEGER_CHECKBOX_STATE", Boolean.valueOf(state));

        // we don't pass in a prompt definition, because we don't want the designer
        // picking up the prompt definition directly - we want it to eventually
        // reconstruct it

        // Create the new panel based on whether the numerics only or integers
        // only box is checked

        createCustomPanel();

        customPanel.addPropertyChangeListener(this);

        // An index of -1 appends the panel at the end, which puts it back after
        // numericPromptPanel.
        add(customPanel, -1);

        setContentsValid(true);

        revalidate();

    }

    /**
     * Checks whether the contents of the panel are valid.
     */

    public boolean isContentsValid() {
                                                                                   
        // Validity is taken from the custom panel, not from the local contentsValid flag. A panel
        // that does not implement PanelInterface counts as valid.
        if (customPanel != null && customPanel instanceof PanelInterface) {

            return ((PanelInterface)customPanel).isContentsValid();
                                                                                   
        } else {
                                                                                   
            return true;
            
        }
                                                                                   
    }
                                                                                   
    /**
     * Sets whether the contents are valid.
     *
     * @param newValue Whether the contents are valid.
     */
                                                                                   
    public void setContentsValid(boolean newValue) {
                                                                                   
        if (newValue != contentsValid) {
                                                                                   
            contentsValid = newValue;
                                                                                   
            firePropertyChange("contentsValid", !contentsValid, contentsValid);

        }

    }

    public JCheckBox getIntegersOnlyCheckBox() {

        return integersOnlyCheckBox;

    }

}
