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
 * A GUI component that displays the repository definition of an OMI repository.<br><br>
 *
 * This component presents a view of an OMI repository definition that includes
 * the following attributes:
 * <blockquote><pre><tt>
 *    <b>Host</b>         - The host of the repository.
 *    <b>Port</b>         - The port of the repository.
 *    <b>Domain</b>       - The domain of the repository
 *    <b>Base</b>         - The base element name.
 * </tt></pre></blockquote>
 * <br>
 *
 * There are several views supported by this component:
 * <ol>
 *   <li><tt>0</tt> - This view
 *       is used to add a new OMI repository definition.
 *   <li><tt>1</tt> - This view is used to
 *       edit an existing OMI repository definition.
 *   <li><tt>2</tt> - This view is used to
 *       display the attributes of an existing OMI
 *       repository definition.
 * </ol>
 * <br>
 *
 */
final class OMIRepositoryPanel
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
  OMIRepositoryPanel(int viewType,
                     RepositoryDef repositoryDef)
  {
    // The view type and definition go to the superclass first, so the fields exist before they are
    // initialized and laid out.
    super(viewType,repositoryDef);
    initialize();
    layoutWidgets();

    // Add help keys
    setHelpProduct(HelpKeys.get("p.newservice.help"));
    setHelpTopic(HelpKeys.get("t.omirepository.help"));
  }

  // P A N E L  M E T H O D S
  // ========================

  /**
   * Marks the store as populated.
   */
  public void populateStore()
  {
    if (isStorePopulated()) {
      return;
    } else {

      setStorePopulated(true);
    }

  }

  /**
   * Transfer data between this panel's view components and its store.
   * If <code>toStore</code> is true, then transfer data from the view
   * to the store. If <code>toStore</code> is false, then transfer data
   * from the Store to the view.
   * The return value indicates whether or not the data exchange was
   * successful
   *
   * @param toStore
   *   indicates transfer direction. <code>true</code>
   *   means transfer to store, and <code>false</code>
   *   means transfer from the store.
   */
  public boolean doDataExchange(boolean toStore)
  {
    if (toStore)
    { // View to store
      moveDataToStore();
    }
    else
    { // Store to view
      moveDataToView();
    }
    return true;
  }

  /**
   * Transfer data from the view to the store.
   */
  public void moveDataToStore()
  {
    // The protocol and base are written before the superclass transfer, which copies the shared
    // fields. A null definition skips the panel-specific part.
    RepositoryDef repositoryDef = getRepositoryDef();
    if (repositoryDef != null)
    {
      // set the protocol
      repositoryDef.setProtocol("omi");

      // add any additional panel specific data here
      repositoryDef.setBase(getBase());
    }

    super.moveDataToStore();
  }

  public boolean validateData()
  {
    // The base check runs only when the superclass validation has already passed, so the user sees
    // one error at a time.
    boolean isValid = super.validateData();

    if (isValid)
    {
      String msg = null;
      Component component = null;
      String base = "";

      base = getBase();
      // A null, empty or all-whitespace base is rejected, with focus sent to the base field.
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
          new ComponentFocusRequester(component);
        }
      }
    }
    return isValid;
  }

  /**
   * Same grid order as the other repository panels: host, port, domain, base, then a filler panel
   * that takes the remaining space.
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
