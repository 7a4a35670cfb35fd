/*
 * Shows a wizard tab where the user picks one of two paths, typical or custom. Each choice is a
 * radio button with a wrapped description beside it. The constructor builds the widgets in
 * _initialize and then places them in _layoutWidgets, which relies on the fields _initialize has
 * already set. The tab holds no model data, so its only output is the condition state that onNext
 * sets from whichever radio is selected.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

public class PrototypeTypeView extends WsDescriptionWizardTab
{  
  //----------------------------------------------------------------------------
  //                        Static Data Members
  //----------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
  //----------------------------------------------------------------------------
  //                              Data members
  //----------------------------------------------------------------------------
  protected JRadioButton m_typicalRadio;
  protected JRadioButton m_customRadio;
  /**
   * Read-only text areas styled to look like labels, each describing the choice beside its radio
   * button.
   */
  protected WATextArea m_typicalText;
  protected WATextArea m_customText;
  //----------------------------------------------------------------------------
  //                         Constants and Statics
  //----------------------------------------------------------------------------
  private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeTypeView.class);

  //--------------------------------------------------------------------------
  // Methods
  //--------------------------------------------------------------------------

  //---CONSTRUCTORS
  public PrototypeTypeView()
  {
    super(bundle.getString("PrototypeTypeView.WizardTitle.txt"));

    _initialize();
    _layoutWidgets();
  }

  //---WizardPage METHODS
  public boolean doDataExchange(boolean bSaveToModel)
  {
    // The tab holds no model data, so there is nothing to load or save in either direction.
    return false;
  }
  public boolean validateData()
  {
    return true;
  }
  public void onNext()
  {
    // Typical starts selected and both radios share one button group, so one of these branches
    // normally runs; clicking the selected radio never clears it.
    if(m_typicalRadio.isSelected())
    {
      // The choice is recorded as a condition state on the tab: typical maps to NEXT and custom to
      // CUSTOM.
      setConditionState("NEXT");
    }
    else if(m_customRadio.isSelected())
    {
      setConditionState("CUSTOM");
    }
  }
  public void onBack()
  {
  }

  //---OBJECT BUILD METHODS
  protected void _initialize()
  {
    this.setName(bundle.getString("PrototypeTypeView.TabName.txt"));    
    
    m_typicalRadio = new JRadioButton(bundle.getString("PrototypeTypeView.Typical.txt"));
    m_typicalRadio.setSelected(true);
    // The same resource string given to the constructor is passed again, so MnemonicModel sets the
    // button text and mnemonic from one source.
    MnemonicModel.setButtonTextAndMnemonic(m_typicalRadio, bundle.getString("PrototypeTypeView.Typical.txt"));
    m_typicalRadio.setToolTipText(bundle.getString("PrototypeTypeView.TypicalTooltip"));

    m_customRadio = new JRadioButton(bundle.getString("PrototypeTypeView.Custom.txt"));
    m_customRadio.setSelected(false);
    MnemonicModel.setButtonTextAndMnemonic(m_customRadio, bundle.getString("PrototypeTypeView.Custom.txt"));
    m_customRadio.setToolTipText(bundle.getString("PrototypeTypeView.CustomTooltip"));
    
    // The group makes the radios exclusive, so selecting one clears the other.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(m_typicalRadio);
    buttonGroup.add(m_customRadio);
    
    // The label font, word wrapping and the panel's own background together make the text areas
    // read as multi-line labels rather than input fields.
    Font labelFont = UIManager.getFont("Label.font");
    
    m_typicalText = new WATextArea();
    m_typicalText.setLineWrap(true);
    m_typicalText.setWrapStyleWord(true);
    m_typicalText.setText(bundle.getString("PrototypeTypeView.TypicalText.txt"));
    m_typicalText.setFont(labelFont);
    // This takes the panel background as it is at construction time, because _initialize runs
    // inside the constructor.
    m_typicalText.setBackground(this.getBackground());
    m_typicalText.setBehavior(1);
    
    m_customText = new WATextArea();
    m_customText.setLineWrap(true);
    m_customText.setWrapStyleWord(true);
    m_customText.setText(bundle.getString("PrototypeTypeView.CustomText.txt"));
    m_customText.setFont(labelFont);
    m_customText.setBackground(this.getBackground());
    m_customText.setBehavior(1);
  }
  
  protected void _layoutWidgets()
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    // Two rows of radio plus description follow, then a filler row; gridy advances once per row.
    int gridy = 0;
    
    //Radio buttons and text panel
    GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		// NORTHWEST keeps the radio at the top of its cell when the wrapped description beside it
		// grows taller.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(m_typicalRadio, gbc);
		this.add(m_typicalRadio);

    gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// Only the description column has horizontal weight, so extra width goes to the text and
		// it rewraps.
		gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 0, 0);
		gridBagLayout.setConstraints(m_typicalText, gbc);
		this.add(m_typicalText);
    
    gridy++;
    
    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// The 5-pixel top inset separates the second row from the first.
		gbc.insets = new Insets(5, 0, 0, 0);
		gridBagLayout.setConstraints(m_customRadio, gbc);
		this.add(m_customRadio);

    gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 0);
		gridBagLayout.setConstraints(m_customText, gbc);
		this.add(m_customText);
    
    gridy++;
    
    //Panel to take up slack space
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
    // The filler is the only component with vertical weight, so it absorbs spare height and keeps
    // both rows at the top.
    gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gbc.gridheight = GridBagConstraints.REMAINDER; //end column
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		this.add(eaterPanel);
  }
}
