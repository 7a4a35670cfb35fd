package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Panel for an LDAP repository definition: host, port, domain and base. Saving always stamps the
 * protocol as "ldap", and validation also requires a non-blank base.
 */
final class LDAPRepositoryPanel
    extends AbstractRepositoryDefPanel
{
  private static final long serialVersionUID = 3257566209158689840L;

  // S E R V I C E S  &  M E M B E R  V A R I A B L E S
  // ===================================================
  // Member classes
  transient RepositoryFactories _repositoryFactories;

  // C O N S T R U C T O R S
  // =======================

  /**
   * The constructor which takes the view type as an arg.
   * Valid arguments are 0 for 'add' view, 1 for 'edit' view, and
   * 2 for 'display only' view.
   *
   * @param viewType - The view to be used.
   */
  LDAPRepositoryPanel(int viewType,
                      RepositoryDef repositoryDef)
  {
    super(viewType,repositoryDef);

    // Add help keys
    setHelpProduct(HelpKeys.get("p.newservice.help"));
    setHelpTopic(HelpKeys.get("t.ldaprepository.help"));

    // The widgets are built and laid out before any values are loaded, so the text fields below
    // already exist and are in the panel when they are filled.
    initialize();
    layoutWidgets();

    // A port that is not a number is shown as empty
    String port = repositoryDef.getPort();
    // Integer.valueOf throws NumberFormatException for null as well as for non-numeric text. So a
    // missing port and something like "abc" both show as an empty field, while "389" is shown as
    // is.
    try
    {
      Integer.valueOf(port);
    }
    catch(NumberFormatException e)
    {
      port = "";
    }
    _portTextField.setText(port);
    _domainTextField.setText(repositoryDef.getDomain());
    _hostTextField.setText(repositoryDef.getHost());
    _baseTextField.setText(repositoryDef.getBase());
  }

  // P A N E L  M E T H O D S
  // ========================

  public void moveDataToStore()
  {
    super.moveDataToStore();

    // The definition may be null. In that case nothing panel-specific is written and only the
    // superclass transfer runs.
    RepositoryDef repositoryDef = getRepositoryDef();
    if (repositoryDef != null)
    {
      // set the protocol
      repositoryDef.setProtocol("ldap");

      // add any additional panel specific data here
      repositoryDef.setBase(getBase());
    }
    super.moveDataToStore();
  }

  public boolean validateData()
  {
    // The base check runs only after the superclass checks pass, so at most one message is shown
    // per attempt.
    boolean isValid = super.validateData();

    if (isValid)
    {
      String msg = null;
      Component component = null;
      String base = "";

      base = getBase();
      // A null base, an empty one, or one made only of spaces counts as missing.
      if (msg == null
          && (base == null || base.trim().length() == 0))
      {
        msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryBase.ex.txt");
        component = _baseTextField;
      }

      if (msg != null)
      {
        isValid = false;
        MessageUtil.displayMessage(msg, 0);
        if (component != null)
        {
          // Focus is sent to the field that failed so the user can correct it straight away.
          new ComponentFocusRequester(component);
        }
      }
    }
    return isValid;
  }

  /**
   * The grid order is host, port, domain, base. The port uses the integer constraints, and a
   * filler panel soaks up the leftover space.
   */
  protected void layoutWidgets()
  {
    setLayout(new GridBagLayout());

    GridBagConstraints labelConstraints = RepositoryPanelConstraints.getLabelConstraints();
    GridBagConstraints textConstraints = RepositoryPanelConstraints.getTextConstraints();
    GridBagConstraints intConstraints = RepositoryPanelConstraints.getIntConstraints();
    GridBagConstraints fillConstraints = RepositoryPanelConstraints.getFillConstraints();

    add(
      Util.createLabelForComponent(
        _hostTextField, RB.getStringResource("RepositoryPanel.labelHost.txt")),
        labelConstraints);
    add(_hostTextField, textConstraints);

    add(
        Util.createLabelForComponent(
          _portTextField, RB.getStringResource("RepositoryPanel.labelPort.txt")),
        labelConstraints);
    add(_portTextField, intConstraints);

    add(
        Util.createLabelForComponent(
          _domainTextField, RB.getStringResource("RepositoryPanel.labelDomain.txt")),
        labelConstraints);
    add(_domainTextField, textConstraints);

    add(
        Util.createLabelForComponent(
          _baseTextField, RB.getStringResource("RepositoryPanel.labelBase.txt")),
        labelConstraints);
    add(_baseTextField, textConstraints);

    // Add filler panel to take up the rest of the space.
    add(new JPanel(), fillConstraints);

  }
}
