/*
 * Edits a calculated item in a Swing dialog that places an AdvancedCalculatedItemSelector panel
 * above a row of OK, Cancel and optional Help buttons. The constructor calls init, which builds
 * the panel, lays it out, sets up help and registers the listeners. The item in m_calcItem is the
 * one checked by validateCalculation, both from the panel's validate button and from OK. OK checks
 * the label, then validate(false), then the calculation, and may ask the user to confirm saving
 * before it sets m_success and disposes. Cancel and Escape dispose with m_success false, and
 * callers then read getReturnValue, getCalculatedItem and isExpressionValid.
 */
package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

/**
 * <p> Use this class to allow the user to edit the data definition and data
 * manipulation of an advanced calculated item using a graphical editor. The
 * user is prompted to enter a name, a description and an advanced calculated
 * item expression.
 *
 * @see com.ralnoro.swing.visuals.dataselectors.calculateditems.AdvancedCalculatedItemSelector
 * @see com.ralnoro.swing.util.SASJavaHelp
 */

public class AdvancedCalculatedItemEditDialog extends javax.swing.JDialog implements
        com.ralnoro.swing.visuals.dataselectors.calculateditems.AdvancedCalculatedItemEditorInterface {

	/**
	 * Prefix passed with each suffix to RB.getStringResource for this dialog's own texts.
	 */
	public static final String RB_KEY = "AdvancedCalculatedItemEditDialog.";
	
    /**
     * Created in init, so it is null until then; every method that forwards to the panel needs
     * init to have run.
     */
    protected com.ralnoro.swing.visuals.dataselectors.calculateditems.AdvancedCalculatedItemSelector m_advCalcPanel = null;
    /**
     * Set by setCalculatedItem and refreshed by getCalculatedItem; the calculation checks run on
     * this reference, not directly on the panel's current model.
     */
    protected com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface m_calcItem = null;

    protected javax.swing.JButton bOK;
    protected javax.swing.JButton bCancel;
    protected javax.swing.JButton bHelp;
    /**
     * Becomes true only when OK passes every check or the user confirms saving; read through
     * getReturnValue.
     */
    protected boolean m_success = false;

    /**
     * Kept, like actionListener, so removeAllListeners can detach exactly the instances that were
     * added.
     */
    protected SymWindow aSymWindow;
    protected SymAction actionListener;
    protected javax.swing.JLabel m_existingPane = null;
    protected javax.swing.JPanel m_newPanel = null;
    protected com.ralnoro.swing.util.SASJavaHelp m_javaHelp = null;
    /**
     * Outer margin in pixels, used as the side and top insets of the editor and the side insets of
     * the button row.
     */
    protected int m_spacingDialogBoxMargin = 11;
    /**
     * Horizontal gap between the buttons in the button row's FlowLayout.
     */
    protected int m_spacingBetweenButtons = 6;
    /**
     * Vertical gap of the button row's FlowLayout, which leaves space above and below the buttons.
     */
    protected int m_spacingLastInGroupBox = 11;

    /**
     * Looked up when the instance is created and copied into the panel and buttons by init;
     * changing these fields after init does not update widgets already built.
     */
    protected String m_labelTitle = RB.getStringResource(RB_KEY, "Title.txt");
    protected String m_labelName = RB.getStringResource(RB_KEY, "AliasLabel.txt");
    protected String m_labelDescription = RB.getStringResource(RB_KEY, "DescriptionLabel.txt");
    protected String m_labelExpression = RB.getStringResource(RB_KEY, "ExpressionLabel.txt");
    protected String m_labelOkButton = RB.getStringResource(RB_KEY, "Button.OK.txt");
    protected String m_labelCancelButton = RB.getStringResource(RB_KEY, "Button.Cancel.txt");
    protected String m_labelHelpButton = RB.getStringResource(RB_KEY, "Button.Help.txt");

    /**
     * Default title for the report methods whenever they receive a null title; it uses the
     * one-argument lookup, without the RB_KEY prefix.
     */
    protected String m_errorMessageDialogTitle = RB.getStringResource("FilterItemEditorAdapter.Title.txt");
    protected String m_errorMessageNameRequired = RB.getStringResource(RB_KEY,
            "ErrorMessage.NameRequired.txt");
    protected String m_errorMessageSyntaxInvalid = RB.getStringResource(RB_KEY,
            "ErrorMessage.InvalidExpression.txt");
    protected String m_warningMessageIsItOkToSave = RB.getStringResource(RB_KEY,
            "WarningMessage.IsItOkToSave.txt");

    /**
     * These validation titles and this message reuse the selector's resource keys.
     */
    String _expressionOkTitle = RB.getStringResource(
            "AdvancedCalculatedItemSelector.", "ValidationSucceededMessageBoxTitle.txt");
    String _expressionOkMessage = RB.getStringResource(
            "AdvancedCalculatedItemSelector.", "ValidationSucceededMessage.txt");
    String _expressionInvalidTitle = RB.getStringResource(
            "AdvancedCalculatedItemSelector.", "ValidationFailedMessageBoxTitle.txt");
    String _expressionWarningTitle = RB.getStringResource(
            "AdvancedCalculatedItemSelector.", "ValidationWarningMessageBoxTitle.txt");

    /**
     * When true, each reportAndDisplayError call also passes the message or exception to
     * reportInternalError.
     */
    public boolean _reportToStdErr = false;

    /**
     * Created in addAllListeners and disposed in removeAllListeners.
     */
    private MinimumResizeListener m_resizeListener = null;

    // flags used to determine if maximum output observations can be set
    protected boolean _userSetMaxOutputObservations = false;
    /**
     * Stays -1 until setMaxOutputObservations is called; until then getMaxOutputObservations
     * reports the item's own value instead.
     */
    protected int _maxMaxOutputObservations = -1;

    // flag to determine if a user can save invalid expressions
    protected boolean _canSaveInvalidExpressions = true;

    /**
     * Set only from validateCalculation results and reset to false at the start of each OK press,
     * so it stays false when OK stops at the name or validate(false) checks.
     */
    boolean _isExpressionValid = false;

    /**
     * Builds the complete dialog; with a null javaHelp the Help button stays hidden.
     */
    public AdvancedCalculatedItemEditDialog(java.awt.Frame frame, boolean modal,
            com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface calculatedItem,
            com.ralnoro.swing.util.SASJavaHelp javaHelp) {
        // Construction and init are separate steps so a subclass using the protected constructor
        // can change fields such as the labels before calling init itself.
        this(frame, modal);
        init(frame, modal, calculatedItem, javaHelp);
    }

    /**
     * Creates the dialog without building its contents; init() must be called
     * afterwards.
     */
    protected AdvancedCalculatedItemEditDialog(java.awt.Frame frame, boolean modal) {
        super(frame, modal);
    }

    /**
     * Order matters: m_javaHelp must be set before layout reads it for help setup, the panel must
     * exist before setCalculatedItem gives it a model, and the buttons must exist before layout
     * and listener registration.
     */
    protected void init(java.awt.Frame frame, boolean modal,
            com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface calculatedItem,
            com.ralnoro.swing.util.SASJavaHelp javaHelp) {
        m_javaHelp = javaHelp;
        m_advCalcPanel = new AdvancedCalculatedItemSelector();
        m_advCalcPanel.setNameLabel(m_labelName);
        m_advCalcPanel.setDescriptionLabel(m_labelDescription);
        m_advCalcPanel.setExpressionLabel(m_labelExpression);
        // Going through setCalculatedItem, not a plain assignment, applies any maximum output
        // observations already set.
        setCalculatedItem(calculatedItem);
        bOK = newNmemonicButton(m_labelOkButton);
        bCancel = newNmemonicButton(m_labelCancelButton);
        bHelp = newNmemonicButton(m_labelHelpButton);
        _layoutWidgets();
        addAllListeners();
        setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        // Enter triggers OK through the root pane's default button; KeyHandler deliberately never
        // clicks OK itself.
        getRootPane().setDefaultButton(bOK);
    }

    /**
     * The label is shown without its mnemonic marker; when Util reports an index of 0 or more,
     * that character is underlined and becomes the mnemonic, and -1 leaves a plain button.
     */
    javax.swing.JButton newNmemonicButton(String aLabel) {
        javax.swing.JButton button = new javax.swing.JButton(Util
                .getLabelWithoutMnemonic(aLabel));
        int elementIdx = Util.getDisplayedMnemonicIndex(aLabel);
        if (elementIdx > -1) {
            button.setMnemonic(Util.getDisplayedMnemonic(aLabel));
            button.setDisplayedMnemonicIndex(elementIdx);
        }
        return button;
    }

    /**
     * Listeners are removed before super.dispose, so OK, Cancel and Escape, which all end here,
     * leave nothing attached to the buttons or window.
     */
    public void dispose() {
        removeAllListeners();
        super.dispose();
    }

    /**
     * Registers the window, button, resize and expression validation listeners.
     */
    public void addAllListeners() {
        // Each call creates and registers new listener instances, so it is paired with a single
        // removeAllListeners call.
        aSymWindow = new SymWindow(this);
        addWindowListener(aSymWindow);
        actionListener = new SymAction();
        bOK.addActionListener(actionListener);
        bCancel.addActionListener(actionListener);
        // The resize listener receives the dialog directly and is only stored here so it can be
        // disposed later.
        m_resizeListener = new MinimumResizeListener(this);

        /**
         * we want to add a listener to this event so that the button can be
         * added to the particular UI and tied to the validation code here
         * without extending this class
         */
        ActionListener validateListenerListener = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // With no item, pressing the validate button does nothing.
                if (m_calcItem != null) {
                    // Validates the current calculation and reports the result,
                    // including any warnings, to the user.
                    AdvancedCalculatedItemEditDialog currentDialog = AdvancedCalculatedItemEditDialog.this;
                    Exception theException = null;
                    boolean isOK = false;
                    String msg = null;
                    // The busy state covers only the validation call; the result boxes appear
                    // after busyOff.
                    BasicWindowUtil.busyOn(AdvancedCalculatedItemEditDialog.this);
                    try {
                        // validation isn't supposed to throw an exception, but if
                        // it does, the exception is reported like a validation error.
                        isOK = m_calcItem.validateCalculation();
                        _isExpressionValid = isOK;
                        msg = m_calcItem.getLastInvalidCalculatedItemMessage();
                        theException = m_calcItem.getLastInvalidExpressionException();
                    } catch (Exception exc) {
                        theException = exc;
                    }
                    BasicWindowUtil.busyOff(AdvancedCalculatedItemEditDialog.this);

                    // A success box appears only when the item is valid with no message and no
                    // exception; for example, isOK true with a non-null message goes to the
                    // warning branch.
                    if (isOK && theException == null && msg == null) {
                        JOptionPane.showMessageDialog(currentDialog, _expressionOkMessage,
                                _expressionOkTitle, JOptionPane.INFORMATION_MESSAGE);
                    } else if (!isOK) { // Invalid
                        // When both are present, the exception is shown in preference to the
                        // message.
                        if (theException != null) {
                            reportAndDisplayError(theException, _expressionInvalidTitle);
                        } else {
                            reportAndDisplayError(msg, _expressionInvalidTitle);
                        }
                    } else { // Valid, but warnings
                        if (theException != null) {
                            reportAndDisplayError(theException, _expressionWarningTitle);
                        } else {
                            reportAndDisplayError(msg, _expressionWarningTitle);
                        }
                    }
                }
            }

        };
        // The panel owns the validate button, so the dialog supplies the handler instead of the
        // button.
        m_advCalcPanel.setValidateActionListener(validateListenerListener);

    }

    /**
     * Listener removal is guarded by null checks, so a second call, for example an explicit one
     * followed by dispose, skips the listeners already removed.
     */
    public void removeAllListeners() {
        removeAll();
        if (aSymWindow != null) {
            removeWindowListener(aSymWindow);
            aSymWindow = null;
        }
        if (actionListener != null) {
            bOK.removeActionListener(actionListener);
            bCancel.removeActionListener(actionListener);
            actionListener = null;
        }
        if (m_resizeListener != null) {
            m_resizeListener.dispose();
            m_resizeListener = null;
        }
    }

    /**
     * Builds a two-row GridBag in m_newPanel, which must already exist. Row 0 holds the editor
     * with fill BOTH and weights 1, so it takes all extra space; row 1 holds the button row with
     * weighty 0, so it grows only in width.
     */
    protected void _layoutNewPanel() {

        java.awt.GridBagLayout aGridBagLayout = new java.awt.GridBagLayout();
        m_newPanel.setLayout(aGridBagLayout);

        java.awt.GridBagConstraints constraints = null;
        int row = 0;
        int col = 0;

        col = 0;
        constraints = new java.awt.GridBagConstraints();
        constraints.gridx = col;
        constraints.gridy = row;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        // Insets cover the top, left and right only, because the button row sits directly below
        // the editor.
        constraints.insets = new java.awt.Insets(m_spacingDialogBoxMargin,
                m_spacingDialogBoxMargin, 0, m_spacingDialogBoxMargin);
        aGridBagLayout.setConstraints(m_advCalcPanel, constraints);
        m_newPanel.add(m_advCalcPanel);

        // Uniform widths for the potentially wide buttons.
        // By setting this here once, we don't have to do this in any calling
        // dialogs.
        BasicWindowUtil.makeButtonsUniform(new javax.swing.JButton[] { bOK, bCancel, bHelp });

        // populate the bottom OK, Cancel and Help buttons
        int buttonPanelAlignment = java.awt.FlowLayout.RIGHT;
        // The right-aligned FlowLayout uses gaps of 6 between buttons and 11 above and below them.
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new java.awt.FlowLayout(
                buttonPanelAlignment, m_spacingBetweenButtons, m_spacingLastInGroupBox));
        buttonPanel.add(bOK);
        buttonPanel.add(bCancel);
        buttonPanel.add(bHelp);

        constraints = new java.awt.GridBagConstraints();
        constraints.gridx = 0;
        // Row 1 places the button row under the editor in row 0.
        constraints.gridy = 1; // Must run below the first item
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.insets = new java.awt.Insets(0, m_spacingDialogBoxMargin, 0,
                m_spacingDialogBoxMargin);
        aGridBagLayout.setConstraints(buttonPanel, constraints);
        m_newPanel.add(buttonPanel);
        pack();
    }

    /**
     * When layout throws, the error is reported only if an item is present, and building goes on
     * with help setup and key listeners, so the dialog can still open.
     */
    protected void _layoutWidgets() {
        setTitle(m_labelTitle);
        // The busy cursor is turned off only after the contents panel has
        // been built and the help has been set up.
        BasicWindowUtil.busyOn(this);
        try {
            m_newPanel = new javax.swing.JPanel();
            _layoutNewPanel();
            setContentPane(m_newPanel);
        } catch (Throwable th) {
            BasicWindowUtil.busyOff(this);
            // ignore the error if we really don't have an expression
            if (m_calcItem != null) {
                reportInternalError(th);
            }
        }
        setupHelpForCalcItemDialog();
        BasicWindowUtil.busyOff(this);
        // One shared KeyHandler goes on every component present now; components added later get
        // none.
        addKeyListeners(this, new KeyHandler(this));
        pack();
    }

    /**
     * Depth-first walk in which each child gets the listener and, when it is a Container, its
     * descendants do as well; every Swing JComponent is a Container, so leaf components are
     * reached too.
     */
    private void addKeyListeners(java.awt.Container parent_component, KeyHandler keylistener) {
        Component[] children = parent_component.getComponents();
        for (int i = 0; i < children.length; i++) {
            children[i].addKeyListener(keylistener);
            if (children[i] instanceof java.awt.Container) {
                addKeyListeners((java.awt.Container) children[i], keylistener);
            }
        }
    }

    /**
     * Returns 1 when OK completed and 2 otherwise, including after Cancel, Escape or closing the
     * window.
     */
    public int getReturnValue() {
        if (m_success) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Re-reads the panel's model into m_calcItem, so later validations use whatever the panel now
     * holds.
     */
    public com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface getCalculatedItem() {
        m_calcItem = m_advCalcPanel.getModel();
        return m_calcItem;
    }

    /**
     * Null means the value has never been set, so the first setTypeEnabled call always reaches the
     * panel; later calls with an unchanged value are skipped.
     */
    private Boolean m_typeEnabled = null;

    public void setTypeEnabled(boolean value) {
        if (m_typeEnabled != null && m_typeEnabled.booleanValue() == value)
            return;
        m_typeEnabled = Boolean.valueOf(value);
        m_advCalcPanel.setTypeEnabled(value);
    }

    /**
     * A maximum set earlier through setMaxOutputObservations is pushed onto the new item before
     * the panel sees it; a null item clears both m_calcItem and the panel's model.
     */
    public void setCalculatedItem(
            com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface calculatedItem) {
        if (_userSetMaxOutputObservations && calculatedItem != null) {
            calculatedItem.setMaxOutputObservations(_maxMaxOutputObservations);
        }

        m_calcItem = calculatedItem;
        m_advCalcPanel.setModel(calculatedItem);
    }

    /**
     * Reads from the panel's model rather than m_calcItem; a null model throws a
     * NullPointerException.
     */
    public String getRawText() {
        return m_advCalcPanel.getModel().getExpression();
    }

    /**
     * Only hides the dialog; the DISPOSE_ON_CLOSE set in init disposes it, and m_success stays
     * false.
     */
    void Dialog1_WindowClosing(java.awt.event.WindowEvent e) {
        setVisible(false); // hide the Dialog
    }

    /**
     * Each failed check returns with the dialog still open: no model; a null or blank label, for
     * example "  ", which trims to length 0; validate(false) false; or a refused confirmation.
     */
    void bOK_Action(java.awt.event.ActionEvent e) {
        _isExpressionValid = false;
        com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface curItem = m_advCalcPanel
                .getModel();
        if (curItem == null) {
            return;
        }
        String name = curItem.getLabel();
        if (name == null || name.trim().length() < 1) {
            reportAndDisplayError(m_errorMessageNameRequired);
            return;
        }
        boolean isOK = false;
        isOK = curItem.validate(false);
        String msg = null;

        msg = curItem.getLastInvalidCalculatedItemMessage();
        if (!isOK) {
            reportAndDisplayError(msg);
            return; // come back and change selection
        }

        boolean okState = true;
        AdvancedCalculatedItemEditDialog currentDialog = this;

        // ask the engine if it thinks that the expression is valid; any
        // exception thrown while validating is treated like an invalid expression
        Exception theException = null;
        isOK = false;
        msg = null;
        BasicWindowUtil.busyOn(this);
        try {
            // Runs on m_calcItem, while the earlier checks used the panel's model.
            isOK = m_calcItem.validateCalculation();
            _isExpressionValid = isOK;
            msg = m_calcItem.getLastInvalidCalculatedItemMessage();
            theException = m_calcItem.getLastInvalidExpressionException();
        } catch (Exception exc) {
            theException = exc;
        }
        BasicWindowUtil.busyOff(this);

        // An invalid result, a message or an exception all lead here; a clean result goes straight
        // to success.
        if (!isOK || msg != null || theException != null) {
            boolean canContinue = true;
            // The user may confirm when saving invalid expressions is allowed or the expression is
            // valid with warnings; with saving disabled and isOK false, an error is shown and
            // canContinue becomes false.
            if (isSaveInvalidExpressionsEnabled() || isOK) {
                List txtList = BasicWindowUtil.exceptionToStringArray(msg, theException);

                // An empty entry separates the details from the save question.
                txtList.add("");

                txtList.add(m_warningMessageIsItOkToSave);
                // add to list and make readable
                String completeMessage = "";
                // Every entry, including the last, is followed by a newline.
                for (int i = 0; i < txtList.size(); i++) {
                    completeMessage += txtList.get(i) + "\n";
                }
                int maxWidth = 600;
                BasicWindowUtil.listToWrappingTextComponents(txtList, maxWidth);
                // Invalid expressions get the invalid title; valid ones with warnings get the
                // warning title.
                if (!isOK) {
                    canContinue = reportAndCheckOkToContinue(completeMessage,
                            _expressionInvalidTitle);
                } else {
                    canContinue = reportAndCheckOkToContinue(completeMessage,
                            _expressionWarningTitle);
                }
            } else {
                if (theException != null) {
                    reportAndDisplayError(theException, _expressionInvalidTitle);
                } else {
                    reportAndDisplayError(msg, _expressionInvalidTitle);
                }
                canContinue = false;
            }

            if (!(canContinue)) {
                return;
            }
        }
        // Reached only when every check passed or the user confirmed saving.
        m_success = true;
        dispose();
    }

    /**
     * Escape also calls this, with a null event.
     */
    void bCancel_Action(java.awt.event.ActionEvent e) {
        m_success = false;
        dispose();
    }

    /**
     * One instance serves both buttons and dispatches by the event source.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object anObject = event.getSource();
            if (anObject == bOK) {
                bOK_Action(event);
            } else if (anObject == bCancel) {
                bCancel_Action(event);
            }
        }
    }

    /**
     * Reacts only to closing events whose source is its own dialog.
     */
    static class SymWindow extends java.awt.event.WindowAdapter {
        private final AdvancedCalculatedItemEditDialog dialog;

        SymWindow(AdvancedCalculatedItemEditDialog dlg) {
            dialog = dlg;
        }

        public void windowClosing(java.awt.event.WindowEvent event) {
            Object anObject = event.getSource();
            if (anObject == dialog) {
                dialog.Dialog1_WindowClosing(event);
            }
        }
    }

    /**
     * The Help button is hidden first and shown only when the caller's help and the panel's
     * default help both exist and setup finishes; any Throwable leaves it hidden and is reported.
     */
    protected void setupHelpForCalcItemDialog() {
        bHelp.setVisible(false);
        if (m_javaHelp == null) {
            return;
        }
        com.ralnoro.swing.util.SASJavaHelp helpXML = null;
        try {
            helpXML = m_advCalcPanel.getDefaultSASJavaHelp();
            if (helpXML != null) {
                // The panel's help object reuses the help broker of the help passed to the
                // constructor.
                helpXML.setDefaultHelpBroker(m_javaHelp.getDefaultHelpBroker());
                String defaultFileName = m_advCalcPanel.getDefaultHelpMapID();
                String productVersion = m_advCalcPanel.getDefaultHelpProduct();
                helpXML.setActivationWindow(this);
                helpXML.enableHelpOnClick(bHelp, productVersion, defaultFileName);
                helpXML.enableHelpKey(getContentPane(), productVersion, defaultFileName);
                bHelp.setVisible(true);
            }
        } catch (Throwable th) {
            System.err.println("Could not find component help");
            reportInternalError(th);
            return;
        }
    }

    public boolean reportAndCheckOkToContinue(String msg) {
        return reportAndCheckOkToContinue(msg, null);
    }

    /**
     * Shows wrapped text and a separator in an OK/Cancel warning box and returns true only for OK;
     * OK_OPTION and YES_OPTION are both 0, so Cancel or closing the box returns false.
     */
    public boolean reportAndCheckOkToContinue(String msg, String title) {
        if (title == null) {
            title = m_errorMessageDialogTitle;
        }
        Component textComp = BasicWindowUtil.stringToWrappingTextComponent(msg, 600);

        List comps = new ArrayList();
        comps.add(textComp);
        comps.add(new javax.swing.JSeparator());

        int answer = javax.swing.JOptionPane.showConfirmDialog(this, comps.toArray(), title,
                javax.swing.JOptionPane.OK_CANCEL_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);

        return answer == javax.swing.JOptionPane.YES_OPTION;
    }

    public void reportAndDisplayError(String msg) {
        reportAndDisplayError(msg, null);
    }

    /**
     * A null title falls back to m_errorMessageDialogTitle, and the text wraps at 600 pixels.
     */
    public void reportAndDisplayError(String msg, String title) {
        if (title == null) {
            title = m_errorMessageDialogTitle;
        }
        if (_reportToStdErr) {
            reportInternalError("Error - " + msg);
        }
        JOptionPane.showMessageDialog(this,
                BasicWindowUtil.stringToWrappingTextComponent(msg, 600), title,
                JOptionPane.ERROR_MESSAGE);
    }

    public void reportAndDisplayError(java.lang.Exception ex) {
        reportAndDisplayError(ex, null);
    }

    /**
     * Joins the exception's lines with newlines, with no trailing newline, then reports through
     * the string form; with _reportToStdErr, both the stack trace and the text reach
     * reportInternalError.
     */
    public void reportAndDisplayError(java.lang.Exception ex, String title) {
        if (title == null) {
            title = m_errorMessageDialogTitle;
        }

        List txtList = BasicWindowUtil.exceptionToStringArray(null, ex);
        // add to list and make readable
        String completeMessage = "";
        for (int i = 0; i < txtList.size(); i++) {
            completeMessage += txtList.get(i) + ((i + 1 < txtList.size()) ? "\n" : "");
        }
        if (_reportToStdErr) {
            reportInternalError(ex);
        }

        reportAndDisplayError(completeMessage, title);
    }

    /**
     *
     * Reports an internal error message to standard error; subclasses may
     * override this to send it elsewhere.
     *
     */
    public void reportInternalError(String msg) {
        System.err.println(msg);
    }

    /**
     *
     * Reports an internal error by printing its stack trace; subclasses may
     * override this to send it elsewhere.
     *
     */
    public void reportInternalError(Throwable th) {
        th.printStackTrace();
    }

    /**
     * This method and the three below forward to the panel and need init to have run.
     */
    public boolean isValidationButtonVisible() {
        return m_advCalcPanel.isValidationButtonVisible();
    }

    public void setValidationButtonVisible(boolean isVisible) {
        m_advCalcPanel.setValidationButtonVisible(isVisible);
    }

    public java.awt.event.ActionListener getValidateActionListener() {
        return m_advCalcPanel.getValidateActionListener();
    }

    public void setValidateActionListener(java.awt.event.ActionListener listener) {
        m_advCalcPanel.setValidateActionListener(listener);
    }

    /**
     * Before setMaxOutputObservations is called, returns the current item's value, or -1 with no
     * item; after that, returns the stored value.
     */
    public int getMaxOutputObservations() {
        if (!_userSetMaxOutputObservations && m_calcItem != null) {
            return m_calcItem.getMaxOutputObservations();
        } else {
            return _maxMaxOutputObservations;
        }
    }

    /**
     * Stored so that a later setCalculatedItem also applies it to the new item.
     */
    public void setMaxOutputObservations(int maxOutputObservations) {
        _maxMaxOutputObservations = maxOutputObservations;
        _userSetMaxOutputObservations = true;
        if (m_calcItem != null) {
            m_calcItem.setMaxOutputObservations(maxOutputObservations);
        }
    }

    public boolean isSaveInvalidExpressionsEnabled() {
        return _canSaveInvalidExpressions;
    }

    /**
     * Read only by OK: when false, an invalid expression cannot be saved, even with confirmation.
     */
    public void setSaveInvalidExpressionsEnabled(boolean canSaveInvalidExpressions) {
        _canSaveInvalidExpressions = canSaveInvalidExpressions;
    }

    /**
     * True only when the most recent validateCalculation succeeded and no OK press has since
     * stopped before reaching it.
     */
    public boolean isExpressionValid() {
        return _isExpressionValid;
    }

    /**
     * Attached to every component by addKeyListeners.
     */
    static class KeyHandler extends java.awt.event.KeyAdapter {
        private final AdvancedCalculatedItemEditDialog dialog;

        KeyHandler(AdvancedCalculatedItemEditDialog d) {
            dialog = d;
        }

        public void keyPressed(java.awt.event.KeyEvent event) {
            // ESC cancels the dialog; ENTER commits the field and clicks a
            // focused button other than OK.
            Object source = event.getSource();
            if (event.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
                // Escape cancels whichever component has focus, disposing with m_success false.
                dialog.bCancel_Action(null);
            } else if ((event.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)) {
                if (source instanceof javax.swing.JComponent) {
                    // Any JComponent source first gets the panel's commit for its field.
                    dialog.m_advCalcPanel.commitChangesToField((javax.swing.JComponent) source);
                }
                if (source instanceof AbstractButton) {
                    AbstractButton component = (AbstractButton) event.getSource();
                    // OK is never clicked here; another button is clicked and the event consumed
                    // only while it has focus.
                    if (component != dialog.bOK) {
                        if (component.hasFocus()) {
                            component.doClick();
                            event.consume();
                        }
                    }
                }
            }
        }
    }
}
