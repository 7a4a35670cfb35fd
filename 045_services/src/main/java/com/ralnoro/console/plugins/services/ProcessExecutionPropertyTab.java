/*
 * Shows and edits a process's EXECUTION_MODEL property as two radio buttons, where "0" means
 * synchronous and "1" means asynchronous. Loading from the model reads the property from the
 * process's property list and creates it, with default "0" and an Integer type, when it is absent;
 * it then adds listeners that set the changed flag. Saving writes the selected value back only
 * when that flag is set and the value differs. onNext and onBack both save, so the choice is kept
 * when the wizard moves between pages.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * ProcessExecutionPropertyTab defines a property tab to display the execution model property of a process.
 */
public class ProcessExecutionPropertyTab extends WsDescriptionWizardTab
{
  private static final long serialVersionUID = 3258130237115151159L;

  protected transient TransformationActivity _process;
  /**
   * A view type of 0 selects the new-process help product; any other value selects the services
   * help.
   */
  protected int _viewType = 1;

  protected JRadioButton _syncRadio;
  protected JRadioButton _asyncRadio;

  /**
   * Uses view type 1, which selects the services help.
   */
  public ProcessExecutionPropertyTab(CMetadata process)
  {
    this(process, 1);
  }

  public ProcessExecutionPropertyTab(CMetadata process, int viewType)
  {
    // Wizard Title
    super(RB.getStringResource("ProcessExecutionPropertyTab.WizardTitle.txt"));

    _process = (TransformationActivity) process;
    _viewType = viewType;
    if (_viewType == 0)
      super.setHelpProduct(HelpKeys.get("p.newprocess.help")); //$NON-NLS-1$
    else
      super.setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
    super.setHelpTopic(HelpKeys.get("t.processexecution.help")); //$NON-NLS-1$

    // initialize must run before layoutWidgets, because the layout adds the radio buttons it
    // creates.
    initialize();
    layoutWidgets();
  }

  public void initialize()
  {
    setName(RB.getStringResource("ProcessExecutionPropertyTab.tab.name.txt"));

    String label = RB.getStringResource("ProcessExecutionPropertyTab.sync.radio.txt");
    String text = Util.getLabelWithoutMnemonic(label);
    _syncRadio = new JRadioButton(text);
    int displayedMnemonicIndex = Util.getDisplayedMnemonicIndex(label);
    int mnemonic = 0;
    if (displayedMnemonicIndex > -1)
    {
      mnemonic = Util.getDisplayedMnemonic(label);
      _syncRadio.setMnemonic(mnemonic);
      _syncRadio.setDisplayedMnemonicIndex(displayedMnemonicIndex);
    }
    _syncRadio.setToolTipText(RB.getStringResource("ProcessExecutionPropertyTab.sync.tooltip.txt"));

    label = RB.getStringResource("ProcessExecutionPropertyTab.async.radio.txt");
    text = Util.getLabelWithoutMnemonic(label);
    _asyncRadio = new JRadioButton(text);
    displayedMnemonicIndex = Util.getDisplayedMnemonicIndex(label);
    mnemonic = 0;
    if (displayedMnemonicIndex > -1)
    {
      mnemonic = Util.getDisplayedMnemonic(label);
      _asyncRadio.setMnemonic(mnemonic);
      _asyncRadio.setDisplayedMnemonicIndex(displayedMnemonicIndex);
    }
    _asyncRadio.setToolTipText(RB.getStringResource("ProcessExecutionPropertyTab.async.tooltip.txt"));

    // The group makes the two buttons mutually exclusive; neither is selected until model data is
    // loaded into the view.
    ButtonGroup bg = new ButtonGroup();
    bg.add(_syncRadio);
    bg.add(_asyncRadio);
  }

  protected void layoutWidgets()
  {
    int gridy = 0;

    JPanel panel = new JPanel(new GridBagLayout());

    WAPanel temp = new WAPanel();
    temp.setLayout(new GridBagLayout());
    temp.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("ProcessExecutionPropertyTab.execution.border.label.txt")));
    temp.add(_syncRadio, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
    temp.add(_asyncRadio, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
    // The post-increment puts the bordered group in row 0 and the filler below in row 1.
    panel.add(temp, new GridBagConstraints(0, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

    // The filler's weighty of 1.0 takes all spare height, keeping the radio group at the top.
    panel.add(new JPanel(), new GridBagConstraints(0, gridy, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    this.setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);

  }

  /**
   * Always valid, because the exclusive radio buttons cannot hold a conflicting value.
   */
  public boolean validateData()
  {
    return true;
  }

  public boolean doDataExchange(boolean saveToModel) throws MdException, RemoteException
  {
    return (saveToModel ? doDataExchangeViewToModel() : doDataExchangeModelToView());
  }

  private boolean doDataExchangeViewToModel() throws MdException
  {
    // Nothing is written unless a radio click set the flag, and the flag is cleared afterwards so
    // a second page change does not write again.
    if (hasDataChanged())
    {
      String oldValue = getPropertyValue("EXECUTION_MODEL");
      String newValue = "0";

      // Any state other than async selected, including neither button selected, yields "0".
      if (_asyncRadio.isSelected())
        newValue = "1";

      // For example, if "0" is stored and the user picks async, newValue is "1" and it is written;
      // if the property is missing, oldValue is null and setPropertyValue finds nothing to update.
      if (!newValue.equals(oldValue))
      {
        setPropertyValue("EXECUTION_MODEL", newValue);
      }

      setDataChanged(false);
    }

    return true;
  }

  private boolean doDataExchangeModelToView() throws MdException
  {
    try
    {
      String executionModel = getPropertyValue("EXECUTION_MODEL");
      if (executionModel != null)
      {
        // Any stored value other than "1" selects the synchronous button.
        if (executionModel.equals("1"))
          _asyncRadio.setSelected(true);
        else
          _syncRadio.setSelected(true);
      }
      else
      {
        // The missing property is created in the process's own object store with the process's
        // repository ID; its default of "0" matches the sync selection made just above.
        _syncRadio.setSelected(true);
        MdObjectStore repository = (MdObjectStore) _process.getObjectStore();
        MdFactory factory = Workspace.getMdFactory();
        String reposID = _process.getRepositoryID();

        Property property = (Property) factory.createComplexMetadataObject(repository, null, "", "Property", reposID, null);
        property.setName("Foundation Services: EBS EXECUTION_MODEL Process Property");
        property.setDesc("Used by EventBrokerService process flow management.");
        property.setPropertyName("EXECUTION_MODEL");
        property.setDefaultValue("0");
        _process.getProperties().add(property);

        PropertyType propertyType = (PropertyType) factory.createComplexMetadataObject(repository, null, "Integer", "PropertyType", reposID, null);
        propertyType.setSQLType(Types.INTEGER);
        property.setOwningType(propertyType);
      }

      // A click on either button sets the flag that doDataExchangeViewToModel checks before
      // writing.
      _syncRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setDataChanged(true);
        }
      });

      _asyncRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setDataChanged(true);
        }
      });

      return true;
    }
    catch (RemoteException re)
    {
      // Remote errors are rethrown wrapped in MdException so callers handle only one exception
      // type.
      throw new MdException(re);
    }
  }

  public void onNext()
  {
    // Both directions save the selection; an error is shown instead of blocking the transition.
    onTransition();
  }

  public void onBack()
  {
    onTransition();
  }

  private void onTransition()
  {
    try
    {
      doDataExchangeViewToModel();
    }
    catch (MdException mde)
    {
      MessageUtil.displayMetadataExceptionMessage(mde, "Accessing"); //$NON-NLS-1$
    }
  }

  /**
   * Searches the process's properties by name and returns the default value of the first match, or
   * null when none matches.
   */
  private String getPropertyValue(String propertyName) throws MdException
  {
    String propertyValue = null;

    try
    {
      List properties = _process.getProperties();
      int count = properties.size();

      for (int i = 0; i < count; i++)
      {
        Property property = (Property) properties.get(i);
        if (property.getPropertyName().equals(propertyName))
        {
          propertyValue = property.getDefaultValue();
          break;
        }
      }
    }
    catch (RemoteException re)
    {
      throw new MdException(re);
    }

    return propertyValue;
  }

  /**
   * Updates only the first property with the given name and does nothing when none matches.
   */
  private void setPropertyValue(String propertyName, String propertyValue) throws MdException
  {
    try
    {
      List properties = _process.getProperties();
      int count = properties.size();

      for (int i = 0; i < count; i++)
      {
        Property property = (Property) properties.get(i);
        if (property.getPropertyName().equals(propertyName))
        {
          property.setDefaultValue(propertyValue);
          break;
        }
      }
    }
    catch (RemoteException re)
    {
      throw new MdException(re);
    }
  }
}
