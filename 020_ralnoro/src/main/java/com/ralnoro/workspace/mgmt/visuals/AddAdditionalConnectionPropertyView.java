/*
 * A wizard tab that asks whether to add another connection; checking its box inserts a new
 * connection tab into the enclosing wizard dialog and wires a transition to it. The checkbox
 * handler calls onAddConnection, which edits the parent wizard's tabs and transition model and
 * sets this tab's condition state to choose the next step. The layout stacks the explanatory text,
 * the checkbox and a filler panel.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AddAdditionalConnectionPropertyView extends WAPropertyTab
{
  private static final long serialVersionUID = 1L;

  /*
  *  GUI variables
  */
  protected WATextArea m_addConnectionText;
  protected JCheckBox m_addConnectionCheckBox;

  //Local variables
  protected Server m_server;
  /**
   * Counts checkbox clicks, both checking and unchecking, and numbers each new transition name.
   */
  protected int m_numAddition = 0;

  private static final WAdminResource bundle = WAdminResource.getBundle(AddAdditionalConnectionPropertyView.class);

  public AddAdditionalConnectionPropertyView(Server server)
  {
    m_server = server;
    _initialize();
    _layoutWidgets();
  }

  /**
   * Loading into the view (false) disables the checkbox, and saving does nothing; both paths
   * return false.
   */
  public boolean doDataExchange(boolean bSaveToModel)
  {
    if (!bSaveToModel)
    {
      m_addConnectionCheckBox.setEnabled(false);
    }
    return false;
  }

  public boolean validateData()
  {
    return true;
  }

  public void onNext()
  {
  }

  public void onBack()
  {
  }

  /**
   * The top-level ancestor must be a WAWizardDialog whose model is a WATransitionWizardModel, or
   * the casts throw ClassCastException.
   */
  public void onAddConnection()
  {
    WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

    // The count is incremented before the check, so names stay unique across clicks: checking
    // gives AdditionalConnection1, unchecking raises the count to 2, and checking again gives
    // AdditionalConnection3.
    m_numAddition++;

    if (m_addConnectionCheckBox.isSelected())
    {
      String strTransition = "AdditionalConnection" + String.valueOf(m_numAddition);
      parent.addTab(bundle.getString("ServerWizard.Title.txt"), strTransition, new ConnectionsPropertyView(m_server, 0));

      // Links the ADDCONNECTION condition from AddAdditionalConnection to the tab just added,
      // matching the condition state set below.
      String[][] transition = { { "AddAdditionalConnection", "ADDCONNECTION", strTransition } };

      ((WATransitionWizardModel)parent.getWizardModel()).addTransitions(transition);
      setConditionState("ADDCONNECTION");
    }
    else
    {
      // An unchecked box selects the NEXT condition and does not remove tabs that were added
      // earlier.
      setConditionState("NEXT");
    }
  }

  protected void _initialize()
  {
    setName(bundle.getString("AddAdditionalConnectionView.TabName.txt"));

    m_addConnectionText = new WATextArea(bundle.getString("AddAdditionalConnectionView.AddConnection.txt"));
    m_addConnectionText.setEditable(false);
    m_addConnectionText.setLineWrap(true);
    m_addConnectionText.setWrapStyleWord(true);
    m_addConnectionText.setBorder(null);
    // Matching the panel background and removing the border makes the text area look like a plain
    // label.
    m_addConnectionText.setBackground(getBackground());

    m_addConnectionCheckBox = new JCheckBox(bundle.getString("AddAdditionalConnectionView.AddNewConnection.txt"));
    m_addConnectionCheckBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        onAddConnection();
      }
    });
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
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(12, 12, 0, 12);

    gridBagLayout.setConstraints(m_addConnectionText, gbc);
    add(m_addConnectionText);
    gridy++;

    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_addConnectionCheckBox, gbc);
    add(m_addConnectionCheckBox);
    gridy++;

    // The filler takes all remaining space, so the text and checkbox stay pinned to the top-left.
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(12, 12, 12, 12);
    gridBagLayout.setConstraints(eaterPanel, gbc);
    add(eaterPanel);
  }
}
