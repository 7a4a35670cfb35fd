package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Library wizard view for selecting the library type
 *
 */
public class LibraryTypeView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;
	
	// radio buttons for new library types
	protected JRadioButton m_newRadio;
	protected JRadioButton m_aliasForRadio;
	
	// description text areas
	protected WATextArea m_newText;
	protected WATextArea m_aliasForText;

	// string bundle
	private static final WAdminResource bundle = WAdminResource.getBundle(LibraryTypeView.class);
	
	/**
	 * Constructor
	 *
	 */
	public LibraryTypeView() {
		// Both constructors of the parent follow this shape: title from the bundle, then
		// initialise, then layout.
		super(bundle.getString("LibraryTypeView.WizardTitle.txt") );

		_initialize();
		_layoutWidgets();
	}

	/**
	 * Exchanges data between the view and the model; nothing to exchange here
	 */
	public boolean doDataExchange(boolean bSaveToModel){
		// The choice is read straight from the radio buttons in onNext, so there is no model to
		// sync.
		return false;
	}
	
	/**
	 * Validates the data
	 */
	public boolean validateData() {
		
		// always return true
		return true;
	}
	
	
	/**
     * Called when the next button is hit
     */
    public void onNext() {	
	   
	 	// The button group plus the initial selection keeps exactly one option selected, so one
	 	// branch always sets a condition.
	 	if (m_newRadio.isSelected()) {
			setConditionState("NEXT");	// move to next screen
		}
		else if (m_aliasForRadio.isSelected()) {
			setConditionState("ALIASFOR");	// move to alias screen
		}
    }
    
	/**
	 * Called when the back button is hit
	 *
	 */
	public void onBack() {
		// do nothing
	}
			
	/**
	 * Initializes variables
	 */
	protected void _initialize() {
		
		// set the name of the view
		setName(bundle.getString("LibraryTypeView.TabName.txt") );

		// set the help product and topic
		setHelpProduct("newlibrary");
		
		// The help topic is fixed here rather than read from prototype extensions as the property
		// view does.
		setHelpTopic("libwiz_1");

		// create the radio buttons
		m_newRadio = new JRadioButton(bundle.getString("LibraryTypeView.New.txt") );
		m_newRadio.setSelected(true);
		// The label is reapplied through MnemonicModel, which sets the button text and its
		// mnemonic from the same bundle string.
		MnemonicModel.setButtonTextAndMnemonic(m_newRadio, bundle.getString("LibraryTypeView.New.txt") );
		m_newRadio.setToolTipText(bundle.getString("LibraryTypeView.NewTooltip") );
		
		m_aliasForRadio = new JRadioButton(bundle.getString("LibraryTypeView.AliasFor.txt") );
		m_aliasForRadio.setSelected(false);
		MnemonicModel.setButtonTextAndMnemonic(m_aliasForRadio, bundle.getString("LibraryTypeView.AliasFor.txt") );
		m_aliasForRadio.setToolTipText(bundle.getString("LibraryTypeView.AliasForTooltip") );
		
		// radio buttons are exclusive
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_newRadio);
		buttonGroup.add(m_aliasForRadio);

		// description text areas
		m_newText = new WATextArea(bundle.getString("LibraryTypeView.NewText.txt") );
		m_newText.setEditable(false);
		m_newText.setLineWrap(true);
		m_newText.setWrapStyleWord(true);
		m_newText.setBorder(null);
		// Matching the panel background makes the read-only text areas look like plain labels.
		m_newText.setBackground(getBackground() );
		
		m_aliasForText = new WATextArea(bundle.getString("LibraryTypeView.AliasForText.txt") );
		m_aliasForText.setEditable(false);
		m_aliasForText.setLineWrap(true);
		m_aliasForText.setWrapStyleWord(true);
		m_aliasForText.setBorder(null);
		m_aliasForText.setBackground(getBackground() );
	}

	/**
	 * Creates and layouts the Swing widgets
	 *
	 */
	protected void _layoutWidgets() {
		
		// create a grid bag layout manager
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		int gridy = 0;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(m_newRadio, gbc);
		add(m_newRadio);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The five-pixel left inset separates each description from its radio button.
		gbc.insets = new Insets(0, 5, 0, 0);
		gridBagLayout.setConstraints(m_newText, gbc);
		add(m_newText);

		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		// Giving the last row vertical weight pushes all extra height below it, keeping both rows
		// at the top.
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 0, 0, 0);
		gridBagLayout.setConstraints(m_aliasForRadio, gbc);
		add(m_aliasForRadio);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 0);
		gridBagLayout.setConstraints(m_aliasForText, gbc);
		add(m_aliasForText);
	}
}
