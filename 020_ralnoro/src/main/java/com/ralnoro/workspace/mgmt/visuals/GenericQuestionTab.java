package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Presents a Yes/No question.
 * Sets the condition state to "YES" or "NO" according to the selected answer.
 * Maps "Yes" and "No" to their translated versions for display
 */
public class GenericQuestionTab extends WAPropertyTab {

	private static final long serialVersionUID = 1L;
    /**
     * Holds the question for display
     */
    protected String m_question;
    /**
     *	Holds the expanded answer for the Yes radio button
     */
    protected String m_expandedYesAnswer;
	/**
     *	Holds the expanded answer for the No radio button
     */
    protected String m_expandedNoAnswer;
    /**
     * Holds the question text area
     */
    protected WATextArea m_questionTextArea;
    /**
     * Holds the default yes setting
     */
    protected boolean b_defaultYes;
	/**
     * Panel for the buttons; nothing is added to it
     */
    protected JPanel m_buttonPanel;
    /**
     * Holds the Yes button
     */
    protected JRadioButton m_yesButton;
    /**
     * Holds the NO button
     */
    protected JRadioButton m_noButton;
	/**
     * ButtonGroup for radio buttons
     */
    protected ButtonGroup m_buttons;

	protected String m_wizardDataTag;

    /**
     * Shared bundle for the Yes and No labels of every instance.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(GenericQuestionTab.class);

    /**
     * Constructor
     * @param question The question to use
     * @param defaultYes If true make "Yes" default button
     */
    public GenericQuestionTab(String question,boolean defaultYes) {
        // No expanded answers and no wizard data tag, so onNext stores nothing and only the
        // condition state reports the answer.
        this(question, null, null, defaultYes, null);
    }

    /**
     * Constructor
     * @param question The question to use
     * @param expandedYesAnswer Optionally provide an expanded answer for the Yes button
     * @param expandedNoAnswer Optionally provide an expanded answer for the No button
     * @param defaultYes If true make "Yes" default button
     * @param wizardDataTag Optional wizard data key that receives "YES" or "NO"
     */
    public GenericQuestionTab(String question, String expandedYesAnswer,
			String expandedNoAnswer, boolean defaultYes, String wizardDataTag) {
    	m_question = question;
    	b_defaultYes = defaultYes;
    	m_expandedYesAnswer = expandedYesAnswer;
    	m_expandedNoAnswer = expandedNoAnswer;
    	m_wizardDataTag = wizardDataTag;
        _initialize();
        _layoutWidgets();
    }


    /**
     * Override doDataExchange, as we are not using models
     */
    public boolean doDataExchange(boolean saveToModel) {
    	// The answer is reported through onNext and validateData instead, so there is nothing to
    	// exchange.
    	return true;
    }
    /**
     * Stores "YES" or "NO" under the wizard data tag, if one is set.
     */
    @Override
    public void onNext() {
    	// Assumes the top-level ancestor is a WAWizardDialog. A null tag skips the store, but the
    	// cast still runs first.
    	WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
		if (m_wizardDataTag != null) {
			// Because the group always has one button selected, anything other than Yes is
			// recorded as "NO".
			wizard.replaceWizardData(m_wizardDataTag, (m_yesButton.isSelected() ? "YES":"NO"));
		}
	}  

    /**
     * Sets the condition state from the selected radio button.
     *
     * @return Always returns true
     */
    @Override
    public boolean validateData() {
    	// Runs on every validation, so the condition state always matches the current selection.
    	// The result is always true.
    	if ( m_yesButton.isSelected() ) {
        	setConditionState("YES");
        } else {
            setConditionState("NO");
        }
        return true;
    }

    /**
     * Initialize. The buttons are named with their display text.
     */
    protected void _initialize() {
        // When no expanded answer is given, the localized Yes label is used with its mnemonic
        // marker removed. The same stripped text also becomes the component name, so the name
        // changes with the locale.
        if ( m_expandedYesAnswer == null ) {
        	m_yesButton = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")));
        	m_yesButton.setName(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")));
        }  
        else {
        	m_yesButton = new JRadioButton(m_expandedYesAnswer);
        	m_yesButton.setName(m_expandedYesAnswer);
        }
        if ( m_expandedNoAnswer == null ) {
        	m_noButton = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")));
        	m_noButton.setName(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")));
        }
        else {
        	m_noButton = new JRadioButton(m_expandedNoAnswer);
        	m_noButton.setName(m_expandedNoAnswer);
        }

        m_buttons = new ButtonGroup();

        // Group the buttons
        m_buttons.add(m_yesButton);
        m_buttons.add(m_noButton);

        // Preselecting one button means the group is never empty. Radio groups cannot be cleared
        // by the user, so one answer is always chosen.
        m_buttons.setSelected((b_defaultYes ? m_yesButton.getModel() :
        	m_noButton.getModel()), true);

        // Create question
        m_questionTextArea = new WATextArea(m_question);
        // Non-editable, wrapping text that uses the panel background, so the question reads as a
        // label and not as an input.
        m_questionTextArea.setBackground(getBackground());
        m_questionTextArea.setWrapStyleWord(true);
        m_questionTextArea.setLineWrap(true);
        m_questionTextArea.setEditable(false);
        m_questionTextArea.setBehavior(1);

        // Created but never laid out. The buttons are added directly to this tab instead.
        m_buttonPanel = new JPanel();
    }

    /**
     * Layout widgets
     */
    protected void _layoutWidgets() {
        GridBagLayout gblMain = new GridBagLayout();
        this.setLayout(gblMain);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // The question is the only component with a horizontal weight, so it takes up all extra
        // width, and its wrapping follows the width of the tab.
        gbc.insets = new Insets(12, 6, 12, 0);
        gblMain.setConstraints(m_questionTextArea, gbc);
        this.add(m_questionTextArea);

        // Yes button
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.insets = new Insets(0,6,0,6);
        gbc.anchor = GridBagConstraints.WEST;
        gblMain.setConstraints(m_yesButton, gbc);
        this.add(m_yesButton);

        // No button  
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        // The bottom inset on the No button closes the group. The Yes button has no vertical
        // insets, so the two answers sit directly one above the other.
        gbc.insets = new Insets(0,6,12,0);
        gbc.anchor = GridBagConstraints.WEST;
        gblMain.setConstraints(m_noButton, gbc);
        this.add(m_noButton);
    }
}
