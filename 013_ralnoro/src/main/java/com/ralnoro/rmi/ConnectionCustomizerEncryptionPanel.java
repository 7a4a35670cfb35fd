package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.swing.visuals.DualSelector;
import com.ralnoro.swing.visuals.SpinButton;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * ConnectionCustomizerEncryptionPanel is a Swing component providing users
  * the capabilities to set D/A connection encryption settings.
  */
public class ConnectionCustomizerEncryptionPanel extends SwingCustomizerPanel
    implements ItemListener, AdjustmentListener, ListSelectionListener, ListDataListener
{
    public static String RB_KEY = "ConnectionCustomizerEncryptionPanel.";

    // Settings and Values
    Connection connection;

    // Graphical components
    JCheckBox useEncryption;
    JPanel settingsContainer;
        JPanel spinBtnContainer;
        JPanel selectorContainer;
            JLabel algorithmLabel;
            ConnectionDS algorithmSelector;
        JLabel policyLabel;
            JComboBox policyChoice;
        JLabel targetLabel;
            JComboBox targetChoice;
        JLabel contentLabel;
            JComboBox contentChoice;

    SpinButton reorderListSpinBtn;

    JList algorithmsListBox;

    // Models backing the two lists of the DualSelector
    DefaultListModel encryptionAlgorithms;
    DefaultListModel selectedAlgorithms;

    // Lists to convert from setting keys to display strings
    AssociationList algorithmList;
    AssociationList policyList;
    AssociationList targetList;
    AssociationList contentList;

    // Flag to know when we're setting values from code
    boolean codeEvent;

    // Encryption algorithm name constants
    protected static String ALGORITHM_SAS       = "sasproprietary";
    protected static String ALGORITHM_RC2       = "rc2";
    protected static String ALGORITHM_RC4       = "rc4";
    protected static String ALGORITHM_DES       = "des";
    protected static String ALGORITHM_TRIPLEDES = "tripledes";

    // Encryption policy constants
    protected static String POLICY_NONE         = "none";
    protected static String POLICY_OPTIONAL     = "optional";
    protected static String POLICY_REQUIRED     = "required";

    // Encryption target constants
    protected static String TARGET_TELNET       = "telnet";
    protected static String TARGET_SAS          = "sas";
    protected static String TARGET_ALL          = "both";

    // Encryption content constants
    protected static String CONTENT_ALL             = "all";
    protected static String CONTENT_AUTHENTICATED   = "authenticated";

    // Constructors /////////////////////////////////////////////////////////////////////////////
    /**
     * Constructor for ConnectionCustomizerEncryptionPanel when no parms are given.
     */
    public ConnectionCustomizerEncryptionPanel()
    {
        this( "Encryption" );
    }

    /**
     * Constructor for ConnectionCustomizerEncryptionPanel with a given tab name.
     * @param name The name of the tab this panel will use
     */
    public ConnectionCustomizerEncryptionPanel( String name )
    {
        super(name);

        // Set values and defaults
        setDefaultValues();

    } // End constructor //////////////////////////////////////////////////////////////////////////


    // Component Setup Methods ////////////////////////////////////////////////////////////////////

    /**
     * setDefaultValues method - Set all default property values.
     */
    public void setDefaultValues()
    {
        createComponents();
        layoutComponents();
        addListeners();
    } // End setDefaultValues /////////////////////////////////////////////////////////////////////


    /**
     *  Create all of the visual Components
     */
    protected void createComponents()
    {
        useEncryption = new JCheckBox();

        settingsContainer = new JPanel();
            selectorContainer = new JPanel();
            spinBtnContainer = new JPanel();

        policyLabel = new JLabel();
        policyChoice = new JComboBox();

        targetLabel = new JLabel();
        targetChoice = new JComboBox();

        contentLabel = new JLabel();
        contentChoice = new JComboBox();

        algorithmLabel = new JLabel();
        algorithmSelector = new ConnectionDS();

        reorderListSpinBtn = new SpinButton();

        // Create our AssociationLists
        // Policy list
        policyList = new AssociationList();
        policyList.add(0, POLICY_OPTIONAL,  RB.getStringResource(RB_KEY, "policyList.optional.txt"));
        policyList.add(1, POLICY_REQUIRED,  RB.getStringResource(RB_KEY, "policyList.required.txt"));

        // Fill the Policy ComboBox model
        DefaultComboBoxModel policyModel = new DefaultComboBoxModel();

        for( Enumeration policyEnum = policyList.getItems();
             policyEnum != null && policyEnum.hasMoreElements();
             policyModel.addElement(policyEnum.nextElement()) );

        policyChoice.setModel(policyModel);

        // Target list
        targetList = new AssociationList();
        targetList.add(0, TARGET_TELNET, RB.getStringResource(RB_KEY, "targetList.telnet.txt"));
        targetList.add(1, TARGET_SAS,    RB.getStringResource(RB_KEY, "targetList.sas.txt"));
        targetList.add(2, TARGET_ALL,    RB.getStringResource(RB_KEY, "targetList.all.txt"));

        // Fill the Target ComboBox model
        DefaultComboBoxModel targetModel = new DefaultComboBoxModel();

        for( Enumeration targetEnum = targetList.getItems();
             targetEnum != null && targetEnum.hasMoreElements();
             targetModel.addElement(targetEnum.nextElement()) );

        targetChoice.setModel(targetModel);

        // Content list
        contentList = new AssociationList();
        contentList.add(0, CONTENT_ALL,        RB.getStringResource(RB_KEY, "contentList.all.txt"));
        contentList.add(1, CONTENT_AUTHENTICATED, RB.getStringResource(RB_KEY, "contentList.authenticated.txt"));

        // Fill the Content ComboBox model
        DefaultComboBoxModel contentModel = new DefaultComboBoxModel();

        for( Enumeration contentEnum = contentList.getItems();
             contentEnum != null && contentEnum.hasMoreElements();
             contentModel.addElement(contentEnum.nextElement()) );

        contentChoice.setModel(contentModel);

        // Set Arrow states
        reorderListSpinBtn.setMaximum(0);
        reorderListSpinBtn.setMinimum(0);
        reorderListSpinBtn.setValue(0);

        // Set  text
        useEncryption.setText(RB.getStringResource(RB_KEY, "useEncryption.txt"));
        policyLabel.setText(RB.getStringResource(RB_KEY, "policyLabel.txt"));
        targetLabel.setText(RB.getStringResource(RB_KEY, "targetLabel.txt"));
        contentLabel.setText(RB.getStringResource(RB_KEY, "contentLabel.txt"));
        algorithmLabel.setText(RB.getStringResource(RB_KEY, "algorithmLabel.txt"));
        algorithmLabel.setVerticalAlignment(SwingConstants.TOP);
        settingsContainer.setBorder(Util.getGroupBoxBorder(
                             RB.getStringResource(RB_KEY, "settingsBorder.txt"),
                             15, 10, 10, 10));

        // Create our AssociationList mapping
        // Create storage lists
        selectedAlgorithms = new DefaultListModel();

        algorithmList = new AssociationList();
        algorithmList.add(0, ALGORITHM_SAS,       RB.getStringResource(RB_KEY, "algorithmList.sasproprietary.txt"));
        algorithmList.add(1, ALGORITHM_RC2,       RB.getStringResource(RB_KEY, "algorithmList.rc2.txt"));
        algorithmList.add(2, ALGORITHM_RC4,       RB.getStringResource(RB_KEY, "algorithmList.rc4.txt"));
        algorithmList.add(3, ALGORITHM_DES,       RB.getStringResource(RB_KEY, "algorithmList.des.txt"));
        algorithmList.add(4, ALGORITHM_TRIPLEDES, RB.getStringResource(RB_KEY, "algorithmList.tripledes.txt"));

        // Fill the encryption algorithms list
        encryptionAlgorithms = new DefaultListModel();
        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_SAS));
        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_RC2));
        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_RC4));
        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_DES));
        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_TRIPLEDES));

        // The list models hold display names only; algorithmList maps them to and from the keys
        // stored on the connection.
        algorithmSelector.setDynamic(true);               // We use the model to interface with the connection object
        algorithmSelector.setModel(encryptionAlgorithms); // The connection object just stores the algorithm "keys"
        algorithmSelector.setList2Model(selectedAlgorithms);

        // Extract the JList items we need, and add a listener to handle rearrangements
        algorithmsListBox = algorithmSelector.getList2();
        // getList2 returns the DualSelector's internal list, which may be null; every method that
        // uses it checks for that.
        if (algorithmsListBox != null)
            algorithmsListBox.addListSelectionListener(this);

    } // End createComponents ////////////////////////////////////////////////////////////////////


    /**
     *  Layout all of the visual Components
     */
    protected void layoutComponents()
    {
        // Set our layout
        //  Give ourselves a nice empty border
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setLayout(new AutoSizingGridLayout(0, 1, 0, 5, true, false, true));

        AutoSizingGridLayout selectorLayout = new AutoSizingGridLayout(1, 2, 0, 0, true, true, true);
        selectorLayout.setRemainderColumn(1);
        selectorContainer.setLayout(selectorLayout);
        spinBtnContainer.setLayout(new BorderLayout());
        spinBtnContainer.add(reorderListSpinBtn, BorderLayout.SOUTH);

        selectorContainer.add(algorithmSelector);
        selectorContainer.add(spinBtnContainer);

        settingsContainer.setLayout(new AutoSizingGridLayout(0, 2, 5, 10, true, true, true));
        settingsContainer.add(policyLabel);
            JPanel policyContainer = new JPanel();
            policyContainer.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, false, false));
            policyContainer.add(policyChoice);
        settingsContainer.add(policyContainer);
        settingsContainer.add(algorithmLabel);
        settingsContainer.add(selectorContainer);
        settingsContainer.add(targetLabel);
            JPanel targetContainer = new JPanel();
            targetContainer.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, false, false));
            targetContainer.add(targetChoice);
        settingsContainer.add(targetContainer);
        settingsContainer.add(contentLabel);
            JPanel contentContainer = new JPanel();
            contentContainer.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, false, false));
            contentContainer.add(contentChoice);
        settingsContainer.add(contentContainer);

        // Add to the main panel
        add(useEncryption);
        add(settingsContainer);

    } // End layoutComponents //////////////////////////////////////////////////////////////////


    /**
     * addListeners method - Add listeners on all of our components.
     */
    public void addListeners()
    {
        useEncryption.addItemListener(this);
        policyChoice.addItemListener(this);
        targetChoice.addItemListener(this);
        contentChoice.addItemListener(this);

        reorderListSpinBtn.addAdjustmentListener(this);

    } // End addListeners /////////////////////////////////////////////////////////////////////


    // Event Handlers /////////////////////////////////////////////////////////////////////////

    /**
     * Moves the selected algorithm up or down when the spin button is pressed.
     * @param evt adjustment event
     */
    public void adjustmentValueChanged(AdjustmentEvent evt)
    {
        Object eSource = evt.getSource();

        if (eSource == reorderListSpinBtn)
        {
            // UNIT_INCREMENT moves the item up because the spin button values run opposite to the
            // list order; see updateReorderEnabled.
            if (evt.getAdjustmentType() == AdjustmentEvent.UNIT_INCREMENT)
            {
                algorithmSelector.moveList2ItemUp();
            }
            else if (evt.getAdjustmentType() == AdjustmentEvent.UNIT_DECREMENT)
            {
                algorithmSelector.moveList2ItemDown();
            }
        }
    }


    /**
     * Handles list data changes, in cases where items have been added or removed from the
     * selected algorithms list.
     * @param event List data event
     */
    public void intervalAdded(ListDataEvent event)
    {
        contentsChanged(event);
    }

    public void intervalRemoved(ListDataEvent event)
    {
        contentsChanged(event);
    }

    public void contentsChanged(ListDataEvent event)
    {
        Object eSource = event.getSource();

        // Only the selected-algorithms model is listened to; any change there rewrites the
        // connection's comma-separated algorithm list.
        if ( eSource == selectedAlgorithms )
        {
            // Selected algorithms list has changed
            updateAlgorithms();
            updateReorderEnabled();
        }
    }


    /**
     * Handles list selection changes
     * @param event List selection event
     */
    public void valueChanged(ListSelectionEvent event)
    {
        // Waits for the selection to settle so the spin button range is recomputed once per user
        // selection.
        if (event.getValueIsAdjusting() == true)
            return;
        else
        {
            // Selection has changed
            updateReorderEnabled();
        }
    }


    /**
     * Handle CheckBox Item changes
     * @param evt Event info
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // Ignores the events raised while setObject fills the controls from the connection, so
        // loading values never writes them straight back.
        if (codeEvent)
            return;

        Object eSource = evt.getSource();

        if (eSource == useEncryption )
        {
            // Enable the appropriate section
            boolean selected = useEncryption.isSelected();
            // Checking the box pushes every currently shown setting to the connection, because the
            // controls may hold defaults that were never saved. Unchecking clears all four
            // settings to null.
            com.ralnoro.awt.util.Util.setEnabledOnContainer(settingsContainer, selected);

            if (selected)
            {
                // Make sure the connection object is up-to-date
                String selectedItem, policy, target, content;

                // getSelectedItem is assumed non-null; each model is filled with at least two
                // items and a DefaultComboBoxModel selects its first element when added.
                selectedItem = policyChoice.getSelectedItem().toString();
                policy = (String)policyList.getKey(selectedItem);
                connection.setEncryptionPolicy(policy);

                selectedItem = targetChoice.getSelectedItem().toString();
                target = (String)targetList.getKey(selectedItem);
                connection.setEncryptionTarget(target);

                selectedItem = contentChoice.getSelectedItem().toString();
                content = (String)contentList.getKey(selectedItem);
                connection.setEncryptionContent(content);

                updateAlgorithms();
                updateReorderEnabled();
            }
            else
            {
                // Remove settings from the connection object
                connection.setEncryptionAlgorithms(null);
                connection.setEncryptionPolicy(null);
                connection.setEncryptionTarget(null);
                connection.setEncryptionContent(null);
            }
        }   // End useEncryption
        else if (eSource == policyChoice)
        {
            // Update the policy
            // Note: This will never be empty--it should always have a selection
            String selectedItem = policyChoice.getSelectedItem().toString();
            String policy = (String)policyList.getKey(selectedItem);
            // Only the policy handler guards against a missing key; the target and content
            // handlers pass a null key through to the connection.
            if (policy != null)
                connection.setEncryptionPolicy(policy);
        }
        else if (eSource == targetChoice)
        {
            // Update the connection's target
            // Note: This will never be empty--it should always have a selection
            String selectedItem = targetChoice.getSelectedItem().toString();
            String target = (String)targetList.getKey(selectedItem);
            connection.setEncryptionTarget(target);
        }
        else if (eSource == contentChoice)
        {
            // Update the connection's content
            // Note: This will never be empty--it should always have a selection
            String selectedItem = contentChoice.getSelectedItem().toString();
            String content = (String)contentList.getKey(selectedItem);
            connection.setEncryptionContent(content);
        }
    }   // End itemStateChanged


    /**
     * Update the D/A's encryption algorithm list.
     */
    protected void updateAlgorithms()
    {
        String algorithms = null;
        String algorithm;
        int count = selectedAlgorithms.getSize();

        for (int i=0; i<count; i++)
        {
            algorithm = (String)selectedAlgorithms.getElementAt(i);

            // Get the string constant that corresponds to this algorithm name
            String algorithmKey = (String)algorithmList.getKey(algorithm);

            // Append the algorithm name to the running list
            if (algorithmKey != null)
            {
                // The test uses the list position rather than whether anything has been appended
                // yet, so if the first entry has no key, algorithms is still null when a later key
                // is joined and the result begins with "null, ".
                if (i==0)
                    algorithms = algorithmKey;
                else
                    algorithms = algorithms + ", " + algorithmKey;
            }
        }

        // Set the list of algorithms in the D/A's connection object
        connection.setEncryptionAlgorithms(algorithms);
    }

    /**
     * Update the enabled state of the reorder items.
     */
    protected void updateReorderEnabled()
    {
        if (algorithmsListBox == null)
            return;

        // The spin button's maximum is the last index of the selected list, floored at 0 so an
        // empty list never gives a negative range; with three selected algorithms the range is
        // 0..2.
        int count = selectedAlgorithms.getSize() - 1;
        if (count < 0)
            count = 0;
        reorderListSpinBtn.setMaximum(count);

        int selectedIndex = algorithmsListBox.getSelectedIndex();
        if (selectedIndex >= 0)
        {
            // Compensate for the reverse 0-n ordering of the spinbtn
            selectedIndex = count - selectedIndex;
            reorderListSpinBtn.setValue(selectedIndex);
        }

        // If there's only one item, so there's really nothing to rearrange. Turn off
        // the reorder button.
        reorderListSpinBtn.setEnabled( count > 0    &&
                                       selectedIndex >= 0 &&
                                       useEncryption.isSelected());
    }

    // Customizer related methods /////////////////////////////////////////////////////////////

    /**
     * setObject method.
     * Invoked to provide the object that this panel might want to customize.
     * @param bean Connection
     */
    public void setObject(Object bean)
    {
        super.setObject(bean);
        if (bean instanceof Connection)
        {
            // Set current settings
            connection = (Connection)bean;

            boolean enableEncryption = false;
            String encryptionPolicy = connection.getEncryptionPolicy();

            if (encryptionPolicy != null)
            {
                // A stored policy of "none" in any letter case counts as no encryption; the
                // checkbox then starts cleared and none of the other stored settings are loaded
                // into the controls.
                if (encryptionPolicy.equalsIgnoreCase(POLICY_NONE) )
                    encryptionPolicy = null;
                else
                    enableEncryption = true;
            }

            try
            {
                // Prevent event handling while we set the encryption params
                codeEvent = true;

                // Handle all the advanced encryption settings
                if (enableEncryption)
                {
                    String policyItem = (String)policyList.get(encryptionPolicy);
                    if (policyItem != null)
                        policyChoice.setSelectedItem(policyItem);

                    String encryptionTarget = connection.getEncryptionTarget();

                    // A missing target or content falls back to a default selection, but the
                    // default is not written back to the connection until the user changes a
                    // control.
                    if (encryptionTarget == null)
                        encryptionTarget = TARGET_SAS;         // Default
                    else
                        enableEncryption = true;

                    String targetItem = (String)targetList.get(encryptionTarget);
                    targetChoice.setSelectedItem(targetItem);

                    String encryptionContent = connection.getEncryptionContent();

                    if (encryptionContent == null)
                        encryptionContent = CONTENT_ALL;         // Default
                    else
                        enableEncryption = true;

                    String contentItem = (String)contentList.get(encryptionContent);
                    contentChoice.setSelectedItem(contentItem);

                    String algorithms = connection.getEncryptionAlgorithms();

                    if (algorithms != null)
                    {
                        enableEncryption = true;

                        // Both models are reset before parsing so that a repeated setObject call
                        // cannot leave duplicates or items from an earlier connection. Tokens that
                        // are not known algorithm keys are skipped silently.
                        selectedAlgorithms.removeAllElements();

                        encryptionAlgorithms.removeAllElements();
                        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_SAS));
                        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_RC2));
                        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_RC4));
                        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_DES));
                        encryptionAlgorithms.addElement(algorithmList.get(ALGORITHM_TRIPLEDES));

                        // Use a tokenizer to parse the string, and put the algorithms
                        // into the selected items list
                        StringTokenizer algorithmTokens = new StringTokenizer(algorithms,",");

                        while (algorithmTokens.hasMoreElements())
                        {
                            String token = algorithmTokens.nextToken();

                            // Clean up a bit
                            token = token.trim();

                            // Get the proper name for the keyword token
                            String algorithm = (String)algorithmList.get(token);

                            if (algorithm != null)
                            {
                                // Add the algorithm from the available list to the selected list
                                encryptionAlgorithms.removeElement(algorithm);
                                selectedAlgorithms.addElement(algorithm);
                            }
                        }
                    }
                    else
                    {
                        // Empty out the selected list
                        selectedAlgorithms.removeAllElements();

                        // Refill the list with all the algorithms (in default order)
                        encryptionAlgorithms.removeAllElements();
                        for( Enumeration enumer = algorithmList.getItems();
                             enumer != null && enumer.hasMoreElements();
                             encryptionAlgorithms.addElement(enumer.nextElement()) );
                    }

                    // Disable the reorder button till the user selects an element
                    reorderListSpinBtn.setEnabled(false);

                } // End enableEncryption

                // We add the listener here because we've been populating and modifying it above
                // and only want to handle user changes.
                selectedAlgorithms.addListDataListener(this);

                useEncryption.setSelected(enableEncryption);
                com.ralnoro.awt.util.Util.setEnabledOnContainer(settingsContainer, enableEncryption);
            }
            finally
            {
                // Restore event handling
                codeEvent = false;
            }
        }
        else
        {
            // Warn the developer that this panel only customizes Connection objects.
            Message exceptionMessage = new Message(com.ralnoro.util.Util.getCommonResources(),
                                                   "Customizer.setObject.ex.txt",
                                                   "ConnectionCustomizerEncryptionPanel",
                                                   "com.ralnoro.rmi.Connection");
            // Any bean that is not a Connection is rejected with an exception after
            // super.setObject has already been called.
            throw new ComponentException(exceptionMessage.toString());
        }
    }

    /**
     * customizerClosing method.
     * Invoked when the Customizer window is closing. Useful to unregister
     * listeners.
     */
    public void customizerClosing()
    {
        selectedAlgorithms.removeListDataListener(this);
    }


    /**
     * Small subclass that exposes the DualSelector's protected jList2 field.
     */
    private class ConnectionDS extends DualSelector
    {
        public ConnectionDS()
        {
            super();
        }

        public JList getList2()
        {
            return jList2;
        }
    }

} // End ConnectionCustomizerEncryptionPanel //////////////////////////////////////////////////////////
