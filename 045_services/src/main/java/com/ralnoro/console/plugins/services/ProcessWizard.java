package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Wizard dialog for creating a new Process.
 */
public class ProcessWizard
  extends WAWizardDialog
{
  private static final long  serialVersionUID = 3977860674477109297L;

  /**
   * the key for the Process Data.
   */
  public static final String DATA_KEY         = "PROCESS";

  private static final String TITLE = RB.getStringResource(
    "ProcessWizard.title.txt");

  /**
   * Kept as passed in; ProcessWizardData uses the part after its first nine characters as the
   * repository id.
   */
  private String _metadataId;
  private transient ProcessWizardData _processWizardData;

  /**
   * Constructor.
   * @param owner the container for the dialog
   * @param parameterId the metadata id used to create the process
   * @param event the owning event.
   * @param mdObjectStore the metadata object store
   * @throws MdException
   * @throws InitializationException 
   */
  public ProcessWizard(
    JFrame owner, String parameterId, Event event, MdObjectStore mdObjectStore)
    throws MdException,
           InitializationException
  {
    // Uses the resource title for both the dialog and its tabs.
    this(owner, parameterId, event, mdObjectStore, TITLE);
  }

  private ProcessWizard(
    JFrame owner, String parameterId, Event event, MdObjectStore mdObjectStore,
    String title)
    throws MdException,
           InitializationException
  {
    this(owner, parameterId, event, mdObjectStore, title, false);
  }

  /**
   * Constructor.
   * @param owner the container for the dialog
   * @param parameterId the metadata id used to create the process
   * @param event the owning event
   * @param mdObjectStore the metadata object store
   * @param title the dialog and tab title
   * @param isChild not used
   * @throws MdException
   * @throws InitializationException
   */
  public ProcessWizard(
    JFrame owner, String parameterId, Event event, MdObjectStore mdObjectStore,
    String title, boolean isChild)
    throws MdException,
           InitializationException
  {
    super(owner, title, true, mdObjectStore);
    _metadataId = parameterId;
    _processWizardData =
      new ProcessWizardData(_metadataId, mdObjectStore, event);
    addWizardData(DATA_KEY, _processWizardData);
    // The validator is tied to the owning event and checks the General tab.
    ValidateProcess vmv = new ValidateProcess(event);
    String imageURI = NodeProcess.getIconFileName();
    Icon icon = NodeProcess.getIcon(48, false);
    // Both tabs share the dialog title and the process icon.
    String tabTitle = title;
    //the General tab.
    GeneralPropertyView generalView =
      new GeneralPropertyView(_processWizardData.getProcess(), 0, icon, vmv);
    generalView.setHelpProduct(HelpKeys.get("p.newprocess.help"));
    generalView.setHelpTopic(HelpKeys.get("t.processname.help"));
    addTab(tabTitle, GeneralPropertyView.class.getName(),
           generalView, imageURI, icon);
    ProcessExecutionPropertyTab pept =
      new ProcessExecutionPropertyTab(_processWizardData.getProcess(), 0);
    addTab(tabTitle, ProcessExecutionPropertyTab.class.getName(), pept,
           imageURI, icon);
  }

  /**
   * Sizes the main panel rather than the dialog, so the dialog wraps it when packed.
   */
  public void setPreferredSize(Dimension dim)
  {
    getMainPanel().setPreferredSize(dim);
  }
}
