/*
 * Shows a first wizard page that holds only a welcome text above a filler panel. It has no inputs,
 * so data exchange and validation return fixed results and onNext does nothing.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class PrototypeWelcomeView extends WsDescriptionWizardTab
{  
  //----------------------------------------------------------------------------
  //                        Static Data Members
  //----------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
  //----------------------------------------------------------------------------
  //                              Data members
  //----------------------------------------------------------------------------
  protected Server m_server;
  protected WATextArea m_welcomeText;
  //----------------------------------------------------------------------------
  //                         Constants and Statics
  //----------------------------------------------------------------------------
  private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeWelcomeView.class);

  //--------------------------------------------------------------------------
  // Methods
  //--------------------------------------------------------------------------

  //---CONSTRUCTORS
  public PrototypeWelcomeView()
  {
    // The title passed to the base class is the same TabName resource that _initialize later sets
    // as the component name.
    super(bundle.getString("PrototypeWelcomeView.TabName.txt"));

    _initialize();
    _layoutWidgets();
  }

  //---WizardPage METHODS
  public boolean doDataExchange(boolean bSaveToModel)
  {
    // With no inputs on the page, there is nothing to exchange in either direction.
    return false;
  }
  public boolean validateData()
  {
    return true;
  }
  public void onNext()
  {
  }

  //---OBJECT BUILD METHODS
  protected void _initialize()
  {
    this.setName(bundle.getString("PrototypeWelcomeView.TabName.txt"));

    // The welcome text comes from the WizardTitle resource, and the area is given 30 columns with
    // autosize switched on.
    m_welcomeText = new WATextArea(bundle.getString("PrototypeWelcomeView.WizardTitle.txt"));
    m_welcomeText.setColumns(30);
    m_welcomeText.setBehavior(1);
    m_welcomeText.setAutosize(true);
  }
  
  protected void _layoutWidgets()
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    int gridy = 0;
    
    GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		// Horizontal fill lets the text span the page width, anchored to the WEST.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(m_welcomeText, gbc);
		this.add(m_welcomeText);
    
    gridy++;
    
    //Panel to take up slack space
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
    // Only the filler has vertical weight, so spare height collects below the welcome text and
    // keeps it at the top.
    gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gbc.gridheight = GridBagConstraints.REMAINDER; //end column
		gridBagLayout.setConstraints(eaterPanel, gbc);
		this.add(eaterPanel);
  }
}
