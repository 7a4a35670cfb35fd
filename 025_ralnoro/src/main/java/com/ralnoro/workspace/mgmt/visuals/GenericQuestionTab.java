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
 * GenericQuestionTab is a wizard tab that asks a yes/no question
 */
public class GenericQuestionTab extends WAPropertyTab {

	private static final long serialVersionUID = 1L;
	/**
	 * The question to ask
	 */
	protected String m_question;

    /**
     * The expanded answer for the Yes button
     */
    protected String m_expandedYesAnswer;

    /**
     * The expanded answer for the No button
     */
    protected String m_expandedNoAnswer;

    /**
     * TextArea containing the question to ask.
     */
    protected WATextArea m_questionTextArea;

    /**
     * default for the question. true = yes, false = no
     */
    protected boolean b_defaultYes;

    /**
     * sub panel for buttons
     */
    protected JPanel m_buttonPanel;
    /**
     * yes button
     */
    protected JRadioButton m_yesButton;
    /**
     * no button
     */
    protected JRadioButton m_noButton;

    /**
     * button group
     */
    protected ButtonGroup m_buttons;

    /**
     * name of the wizard data item the answer is stored under
     */
    protected String m_wizardDataTag;

    private static WAdminResource bundle = WAdminResource.getBundle(GenericQuestionTab.class);
	

	/**
	 * Constructor
	 * @param question the question to ask
	 * @param defaultYes true to preselect yes
	 */
	public GenericQuestionTab(final String question, final boolean defaultYes){
		// With a null tag, onNext stores nothing, and the answer is only reported through
		// validateData's condition state.
		this(question, null, null, defaultYes, null);
	}

	/**
	 * Constructor
	 * @param question the question to ask
	 * @param expandedYesAnswer text for the yes button, or null for the default
	 * @param expandedNoAnswer text for the no button, or null for the default
	 * @param defaultYes true to preselect yes
	 * @param wizardDataTag wizard data item to store the answer in, or null
	 */
	public GenericQuestionTab(final String question, final String expandedYesAnswer, final String expandedNoAnswer,
							  final boolean defaultYes, final String wizardDataTag) {
		m_question = question;
		b_defaultYes = defaultYes;
        m_expandedYesAnswer = expandedYesAnswer;
        m_expandedNoAnswer = expandedNoAnswer;
         m_wizardDataTag = wizardDataTag;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Widget initialization
	 */
	protected void _initialize(){
        // Custom answer text is used exactly as given, so it gets no mnemonic stripping, unlike
        // the default label.
        if (m_expandedYesAnswer == null) {
            m_yesButton = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")));
            // The component name matches the shown text, so components can be found by their
            // label.
            m_yesButton.setName(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")));
        } else {
            m_yesButton = new JRadioButton(m_expandedYesAnswer);
            m_yesButton.setName(m_expandedYesAnswer);
        }

        if (m_expandedNoAnswer == null) {
        m_noButton = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")));
        m_noButton.setName(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")));
        } else {
            m_noButton = new JRadioButton(m_expandedNoAnswer);
            m_noButton.setName(m_expandedNoAnswer);
        }

        // button group
        m_buttons = new ButtonGroup();
        m_buttons.add(m_yesButton);
        m_buttons.add(m_noButton);
        // Exactly one button is selected from the start, so validateData always sees a defined
        // answer.
        m_buttons.setSelected(b_defaultYes? m_yesButton.getModel(): m_noButton.getModel(), true);

		m_questionTextArea = new WATextArea(m_question);
		// This runs in _initialize, so it takes whatever background the tab has at construction
		// time.
		m_questionTextArea.setBackground(this.getBackground()); //match background with that of the parent panel
        m_questionTextArea.setWrapStyleWord(true);
        m_questionTextArea.setLineWrap(true);
        m_questionTextArea.setEditable(false);
        // The question text area is read-only and blends into the panel, so it looks like a label.
        m_questionTextArea.setBehavior(1);


        // The button panel is created but never added; both buttons go directly onto the tab's
        // grid.
        m_buttonPanel = new JPanel ();
        
	}

	/**
	 * Layout the widgets
	 */
	protected void _layoutWidgets(){
    	GridBagLayout gblMain=new GridBagLayout();
    	setLayout (gblMain);
    	GridBagConstraints gbc;

		// Top area that displays the text to the user
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=0; gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0; 	
        gbc.insets = new Insets(12, 6, 12, 0);
		gblMain.setConstraints(m_questionTextArea, gbc);
		add(m_questionTextArea);

        // yes button
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=1;
        // Yes has no bottom inset, while No gets 12 below it, so the pair sits together as one
        // block.
        gbc.insets = new Insets(0, 6, 0, 6); gbc.anchor = GridBagConstraints.WEST;

        gblMain.setConstraints(m_yesButton, gbc);
		add(m_yesButton);

        // no button
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=2;
        gbc.insets = new Insets(0, 6, 12, 0); gbc.anchor = GridBagConstraints.WEST;
        
		gblMain.setConstraints(m_noButton, gbc);
		add(m_noButton);

	}

    /**
	 * Validates the user's selection and determines the taskflow decision
	 * @return always true
	 */
	public boolean validateData() {
		// Since one button is always selected, anything other than Yes means No.
		if ( m_yesButton.isSelected()) {
			setConditionState("YES");
		}else {
			setConditionState("NO");
		}
		
		return true;
	}

	/**
	 * no data exchange is performed
	 * @return always true
	 */
	public boolean doDataExchange(boolean toModel) {
		// Returns true without copying anything, so the answer is recorded only through
		// validateData and onNext.
		return true;
	}

    /**
     * Saves the user selection into the common wizard data
     */
    public void onNext () {
        // The tab must be inside a WAWizardDialog, or the cast fails even when no tag is set.
        WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
        if (m_wizardDataTag != null) {
            // The stored value uses the same "YES"/"NO" strings as the condition state, not the
            // button labels.
            wizard.replaceWizardData(m_wizardDataTag,m_yesButton.isSelected()? "YES": "NO");
        }
    }
}
