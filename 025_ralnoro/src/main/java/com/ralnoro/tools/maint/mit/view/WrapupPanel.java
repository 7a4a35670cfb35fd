package com.ralnoro.tools.maint.mit.view;

import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.listener.InstallationProgressListener;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;
import com.ralnoro.tools.maint.mit.tasks.TaskHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel that displays the wrap up information for a fix installation
 *
 */
public class WrapupPanel implements WizardPanelIface, InstallationProgressListener, InstallationSetupListener
{
  private SSNResource bundle = new SSNResource(WrapupPanel.class);

  private JPanel m_panel;

  private JEditorPane m_installInfo;

  private String _failureMessage;

  protected MITController _controller;

  private static final String EXPECTED_ADDS = "expectedAdds";

  private static final String EXPECTED_REMOVES = "expectedRemoves";

  private static final String EXPECTED_CHANGES = "expectedChanges";

  private static final String EXPECTED_BACKUPS = "expectedBackups";

  private static final String ACTUAL_ADDS = "actualAdds";

  private static final String ACTUAL_REMOVES = "actualRemoves";

  private static final String ACTUAL_CHANGES = "actualChanges";

  private static final String ACTUAL_BACKUPS = "actualBackups";

  protected HashMap<File, HashMap<String, Vector<EntryData>>> _installData;

  protected HashMap<File, String> _installPresentation;

  /**
   * constructor
   */
  public WrapupPanel(MITController controller)
  {
    // Both maps must exist before any listener callback arrives, because dataEntryForBuildFile
    // reads them.
    m_panel = new JPanel(new GridBagLayout());
    m_installInfo = null;
    _failureMessage = null;
    setController(controller);

    setInstallData(new HashMap<File, HashMap<String, Vector<EntryData>>>());
    setInstallPresentation(new HashMap<File, String>());

    // initialize must run before layoutWidgets, which puts the editor pane into the scroll pane.
    initialize();
    layoutWidgets();
  }

  /**
   * returns the current panel
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getPanel()
   */
  public JPanel getPanel()
  {
    return (m_panel);
  }

  /**
   * returns the header text for this panel
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getHeader()
   */
  public String getHeader()
  {
    if (getFailureMessage() == null)
      return (bundle.getString("WrapupPanel.Header.txt"));
    else
      return (bundle.getString("WrapupPanel.FailureHeader.txt"));
  }

  /**
   * returns the header desc text for this panel
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getHeaderDesc()
   */
  public String getHeaderDesc()
  {
    return (bundle.messageString("WrapupPanel.HeaderDesc.txt", getController().getAuditLogger().postExecutionLogLink()));
  }

  /**
   * validates the data (ie the assessment) in this panel
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#validateData()
   */
  public boolean validateData()
  {
    return (true);
  }

  /**
   * Lists up to sizeDifference entries of expected that are absent from actual, in expected's
   * order. Presence is tested with Vector.contains, so it relies on EntryData.equals. With 5
   * expected, 3 actual and a difference of 2, the loop stops after the second missing entry. If
   * the difference is zero or negative, the size check never matches, so every missing entry is
   * collected.
   */
  public Vector<EntryData> vectorDifference(Vector<EntryData> expected, Vector<EntryData> actual, int sizeDifference)
  {
    Vector<EntryData> difference = new Vector<EntryData>();
    for (EntryData entryData : expected)
    {
      if (!actual.contains(entryData))
      {
        difference.add(entryData);
        // The early stop keeps the report from listing more failures than the counts show.
        if (difference.size() == sizeDifference)
          break;
      }
    }

    return difference;
  }

  /**
   * returns true
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#displayPanel()
   */
  public boolean displayPanel()
  {
    return (true);
  }

  /**
   * returns null
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getNextPanelID()
   */
  public String getNextPanelID()
  {
    return (null);
  }

  /**
   * sets the install info text
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#preShowUpdates()
   */
  public void preShowUpdates(Wizard wizardFramework)
  {
    // A recorded failure message replaces the whole change summary.
    if (getFailureMessage() != null)
      m_installInfo.setText(getFailureMessage());
    else
      m_installInfo.setText(displayedText(wizardFramework));

    // Moves the caret to the start so the scroll pane opens at the top of the text.
    m_installInfo.setCaretPosition(0);
    // This is the final panel; going back after installing is not allowed.
    wizardFramework.getBackButton().setEnabled(false);
    return;
  }

  /**
   * Returns the formatted text which represents the installation audit log.
   *
   * @return A String representation of the installation audit log
   */
  public String displayedText(Wizard wizard)
  {
    StringBuffer fileChanges = new StringBuffer("<html>");
    File currentBuildFile;
    Enumeration<File> buildEnum;
    HashMap<String, Vector<EntryData>> currentData;
    int index = -1;

    // Build files and package directories are walked in step, so both lists must be in the same
    // order. If there are fewer build files than package directories, nextElement throws
    // NoSuchElementException.
    buildEnum = getController().getBuildFiles().elements();
    for (File packageDir : getController().getPackageDirs())
    {
      // The index is advanced and the build file consumed before the skip check. This keeps both
      // sequences aligned when an invalid build is skipped.
      index++;
      currentBuildFile = buildEnum.nextElement();
      if (getController().getInvalidBuildFileIndices().containsKey(index))
        continue;
      // Each package directory has its own "info" bundle, so the wrap-up instructions are loaded
      // separately for each package.
      DocClassLoader loader = new DocClassLoader(packageDir.getAbsolutePath());
      SSNResource dynamicBundle = new SSNResource("info", loader);
      // The presentation entry is created when data for a build is first recorded. A build that
      // reported nothing has no entry here.
      fileChanges.append((String) getInstallPresentation().get(currentBuildFile) + "<br><br>");
      if (MITController.uninstall_mode)
        fileChanges.append(dynamicBundle.getString("UninstallWrapupInstructions.txt"));
      else
        fileChanges.append(dynamicBundle.getString("WrapupInstructions.txt"));
      // This never returns null and always holds all eight lists, so the get calls below can read
      // them directly.
      currentData = dataEntryForBuildFile(currentBuildFile);
      int sizeDifference;

      // The backup-location warning appears only when installing, and only after something was
      // actually changed or removed.
      if (!MITController.uninstall_mode && (currentData.get(ACTUAL_CHANGES).size() > 0 || currentData.get(ACTUAL_REMOVES).size() > 0))
      {
        fileChanges.append("<br>" + bundle.messageString("WrapupPanel.BackupFileWarning", wizard.getController().getProperty("BackupRoot")) + "<br>");
      }
      for (EntryData entryData : currentData.get(ACTUAL_ADDS))
      {
        fileChanges.append("<br>" + bundle.getString("Common.Added") + " " + entryData.getValue("name"));
      }
      // A positive value means fewer items were added than expected; the missing ones are then
      // reported as failures. For example, 4 expected and 3 actual gives 1 line reported as unable
      // to add.
      sizeDifference = currentData.get(EXPECTED_ADDS).size() - currentData.get(ACTUAL_ADDS).size();
      if (sizeDifference != 0)
      {
        Vector<EntryData> diff = vectorDifference(currentData.get(EXPECTED_ADDS), currentData.get(ACTUAL_ADDS), sizeDifference);
        for (EntryData entryData : diff)
        {
          fileChanges.append("<br>" + bundle.getString("WrapupPanel.UnableToAdd") + " " + entryData.getValue("name"));
        }
      }
      for (EntryData entryData : currentData.get(ACTUAL_BACKUPS))
      {
        fileChanges.append("<br>" + bundle.getString("Common.BackedUp") + " " + entryData.getValue("name"));
      }
      sizeDifference = currentData.get(EXPECTED_BACKUPS).size() - currentData.get(ACTUAL_BACKUPS).size();
      if (sizeDifference != 0)
      {
        Vector<EntryData> diff = vectorDifference(currentData.get(EXPECTED_BACKUPS), currentData.get(ACTUAL_BACKUPS), sizeDifference);
        for (EntryData entryData : diff)
        {
          fileChanges.append("<br>" + bundle.getString("WrapupPanel.UnableToBackup") + " " + entryData.getValue("name"));
        }
      }
      for (EntryData entryData : currentData.get(ACTUAL_CHANGES))
      {
        // Files are named by their name, directories by their destination. An entry with no type,
        // or any other type, produces no line.
        String type = entryData.getValue("type");
        if (type != null && type.equals(EntryData.FILE))
        {
          fileChanges.append("<br>" + bundle.getString("Common.Changed") + " " + entryData.getValue("name"));
        }
        else if (type != null && type.equals(EntryData.DIRECTORY))
        {
          fileChanges.append("<br>" + bundle.getString("Common.Changed") + " " + entryData.getDestination());
        }
      }
      sizeDifference = currentData.get(EXPECTED_CHANGES).size() - currentData.get(ACTUAL_CHANGES).size();
      if (sizeDifference != 0)
      {
        Vector<EntryData> diff = vectorDifference(currentData.get(EXPECTED_CHANGES), currentData.get(ACTUAL_CHANGES), sizeDifference);
        for (EntryData entryData : diff)
        {
          fileChanges.append("<br>" + bundle.getString("WrapupPanel.UnableToChange") + " " + entryData.getValue("name"));
        }
      }
      for (EntryData entryData : currentData.get(ACTUAL_REMOVES))
      {
        fileChanges.append("<br>" + bundle.getString("Common.Removed") + " " + entryData.getValue("name"));
      }
      sizeDifference = currentData.get(EXPECTED_REMOVES).size() - currentData.get(ACTUAL_REMOVES).size();
      if (sizeDifference != 0)
      {
        Vector<EntryData> diff = vectorDifference(currentData.get(EXPECTED_REMOVES), currentData.get(ACTUAL_REMOVES), sizeDifference);
        for (EntryData entryData : diff)
        {
          fileChanges.append("<br>" + bundle.getString("WrapupPanel.UnableToRemove") + " " + entryData.getValue("name"));
        }
      }
      // The separator goes only between packages, not after the last build file. The index is
      // compared against the build file count.
      if (index < getController().getBuildFiles().size() - 1)
        fileChanges.append("<br><br><hr width=\"50%\"><br>");
    }
    fileChanges.append("</html>");
    return (fileChanges.toString());
  }

  /**
   * returns true
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#staticHeight()
   */
  public boolean staticHeight()
  {
    return (true);
  }

  /**
   * returns null
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getCancelMsg()
   */
  public String getCancelMsg()
  {
    return (null);
  }

  /**
   * returns true
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#onCancel()
   */
  public boolean onCancel()
  {
    return (true);
  }

  /**
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#initialFocus()
   */
  public JComponent initialFocus()
  {
    return null;
  }

  /**
   * does nothing
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#initializePanel()
   */
  public void initializePanel()
  {
    return;
  }

  /**
   * does nothing
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#backEvent()
   */
  public void backEvent()
  {
    return;
  }

  /**
   * initializes the panel's UI components
   *
   */
  private void initialize()
  {
    m_installInfo = new JEditorPane();

    // The shared listener handles clicks on the audit log link embedded in the HTML text.
    m_installInfo.addHyperlinkListener(SwingView.logfileHyperlinkListener);
    m_installInfo.setMinimumSize(new Dimension(500, 400));
    m_installInfo.setEditable(false);
    m_installInfo.setFocusable(false);
    // The text is built as HTML with <br> and <hr> tags, so the pane must render HTML.
    m_installInfo.setContentType("text/html");
    return;
  }

  /**
   * layout out the panel's UI components
   *
   */
  private void layoutWidgets()
  {
    GridBagConstraints c = new GridBagConstraints();

    c.gridx = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;

    c.gridy = 0;
    c.insets = new Insets(0, 0, 0, 0);
    JScrollPane scroll = new JScrollPane();
    scroll.getViewport().add(m_installInfo);
    // The preferred size is smaller than the editor's minimum size, so the scroll pane, not the
    // editor, sets the panel's size.
    scroll.setPreferredSize(new Dimension(250, 300));
    m_panel.add(scroll, c);
    return;
  }

  /**
   * returns the help topic identifier
   *
   * @see com.ralnoro.tools.maint.mit.view.WizardPanelIface#getHelpTopic()
   */
  public String getHelpTopic()
  {
    // Removes the package prefix and the following dot, leaving the simple class name, such as
    // "WrapupPanel". For a subclass, the subclass's name is returned.
    return getClass().getName().substring(getClass().getPackage().getName().length() + 1, getClass().getName().length());
  }

  /**
   * Required Method from the observerInterface. Do nothing for this implementation.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#bytesMoved(long)
   */
  public void bytesMoved(long numBytes)
  {
    /* unused method */
  }

  /**
   * Required Method from the observerInterface. Stores values when
   * installation completes.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#progressCompleteAction(java.lang.String,
   *      com.ralnoro.tools.maint.mit.tasks.EntryData)
   */
  public void progressCompleteAction(String action, EntryData metaData)
  {
    // Results are filed under the controller's current build file, so this must run while that
    // build is the active one.
    HashMap<String, Vector<EntryData>> currentEntry = dataEntryForBuildFile(getController().getBuildFile());

    // Actions are matched as exact, case-sensitive strings. Any other action is ignored.
    if (action.equals("Added"))
    {
      currentEntry.get(ACTUAL_ADDS).add(metaData);
    }
    else if (action.equals("Changed"))
    {
      currentEntry.get(ACTUAL_CHANGES).add(metaData);
    }
    else if (action.equals("Removed"))
    {
      currentEntry.get(ACTUAL_REMOVES).add(metaData);
    }
    else if (action.equals("Backed up"))
    {
      currentEntry.get(ACTUAL_BACKUPS).add(metaData);
    }
  }

  /**
   * Required Method from the observerInterface. Do nothing for this
   * implementation.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#progressCompleteAction(java.lang.String)
   */
  public void progressCompleteAction(String description)
  {
    /* unused method */
  }

  /**
   * Returns the data entry object associated with a particular build file for
   * installation.
   *
   * @param build
   *                  File to be installed.
   */
  public HashMap<String, Vector<EntryData>> dataEntryForBuildFile(File build)
  {
    // Creates the bucket for a build the first time it is used and caches it, so later calls
    // return the same lists.
    HashMap<String, Vector<EntryData>> retval = getInstallData().get(build);
    if (retval == null)
    {
      retval = new HashMap<String, Vector<EntryData>>();
      // All eight keys are filled up front so displayedText can call size() on every list without
      // null checks.
      retval.put(EXPECTED_CHANGES, new Vector<EntryData>());
      retval.put(EXPECTED_ADDS, new Vector<EntryData>());
      retval.put(EXPECTED_REMOVES, new Vector<EntryData>());
      retval.put(EXPECTED_BACKUPS, new Vector<EntryData>());

      retval.put(ACTUAL_ADDS, new Vector<EntryData>());
      retval.put(ACTUAL_REMOVES, new Vector<EntryData>());
      retval.put(ACTUAL_CHANGES, new Vector<EntryData>());
      retval.put(ACTUAL_BACKUPS, new Vector<EntryData>());
      getInstallData().put(build, retval);
      // The presentation header is stored under the controller's current build file, once, when
      // the bucket is first created.
      getInstallPresentation().put
          (getController().getBuildFile(), getController().getFormattedHeaderForCurrentInstall() + "<BR><BR>" + bundle.messageString("ChangeSummaryPanel.AuditFile") + ": " + getController().getAuditLogger().postExecutionLogLink());
      return retval;

    }
    else
      return retval;
  }

  /**
   * Required Method from the observerInterface. Stores values when expected installation totals are added.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationSetupListener#setupAction(java.lang.String,
   *      com.ralnoro.tools.maint.mit.tasks.EntryData)
   */
  public void setupAction(String action, EntryData metaData)
  {
    // ignore files that have a read only destination.
    boolean destinationLocked = false;
    // The lock check is skipped for one OS value returned by TaskHelper.getOS; there,
    // destinationLocked stays false.
    if (TaskHelper.getOS() != 6)
    {
      destinationLocked = metaData.destinationLocked();
    }

    // Only entries passing both destination checks are counted as expected. The rest do not appear
    // in the expected lists, so they are never reported as failures.
    if (!destinationLocked && metaData.destinationWriteable())
    {
      HashMap<String, Vector<EntryData>> currentEntry = dataEntryForBuildFile(getController().getBuildFile());
      // Setup records only add, change and remove actions; any other action string is ignored.
      if (action.equals("Added"))
      {
        currentEntry.get(EXPECTED_ADDS).add(metaData);
      }
      else if (action.equals("Changed"))
      {
        currentEntry.get(EXPECTED_CHANGES).add(metaData);
      }
      else if (action.equals("Removed"))
      {
        currentEntry.get(EXPECTED_REMOVES).add(metaData);
      }
    }
  }

  /**
   * required method from interfaces
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationSetupListener#setupAction(java.lang.String)
   */
  public void setupAction(String description)
  {
    /* unused method */
  }

  /**
   * Required method from the observerInterface. This method sets the failure message.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#installationFailure(java.lang.String)
   */
  public void installationFailure(String description)
  {
    // Only the last message reported is kept. Once a message is set, getHeader and preShowUpdates
    // show the failure view.
    setFailureMessage(description);
  }

  /**
   * An accessor method returns the failure message
   *
   * @return the failure message, or null if none was set
   */
  public String getFailureMessage()
  {
    return _failureMessage;
  }

  /**
   * Sets the failure message, replacing any current value.
   */
  public void setFailureMessage(String failureMessage)
  {
    _failureMessage = failureMessage;
  }

  /**
   * Required Method from the observerInterface. Do nothing for this implementation.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#progressBeginningAction(java.lang.String,
   *      com.ralnoro.tools.maint.mit.tasks.EntryData)
   */
  public void progressBeginningAction(String action, EntryData metaData)
  {
    /* unused method */

    return;
  }

  /**
   * Required Method from the observerInterface. Do nothing for this implementation.
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#progressBeginningAction(java.lang.String)
   */
  public void progressBeginningAction(String description)
  {
    /* unused method */

    return;
  }

  /**
   * Returns the install data.
   *
   * @return HashMap
   */
  protected HashMap<File, HashMap<String, Vector<EntryData>>> getInstallData()
  {
    return _installData;
  }

  /**
   * Sets the installData.
   *
   * @param installData
   *                  The installData to set
   */
  protected void setInstallData(HashMap<File, HashMap<String, Vector<EntryData>>> installData)
  {
    _installData = installData;
  }

  /**
   * Returns the controller.
   *
   * @return MITController
   */
  protected MITController getController()
  {
    return _controller;
  }

  /**
   * Sets the controller.
   *
   * @param controller
   *                  The controller to set
   */
  protected void setController(MITController controller)
  {
    _controller = controller;
  }

  /**
   * Returns the installPresentation.
   *
   * @return HashMap
   */
  protected HashMap<File, String> getInstallPresentation()
  {
    return _installPresentation;
  }

  /**
   * Sets the installPresentation.
   *
   * @param installPresentation
   *                  The installPresentation to set
   */
  protected void setInstallPresentation(HashMap<File, String> installPresentation)
  {
    _installPresentation = installPresentation;
  }

  /**
   * required method from interfaces
   *
   * @see com.ralnoro.tools.maint.mit.listener.InstallationProgressListener#progressFailedAction(java.lang.String,
   *      com.ralnoro.tools.maint.mit.tasks.EntryData)
   */
  public void progressFailedAction(String action, EntryData metaData)
  {
  }



  /**
   * required method from interfaces
   */
  public void installStartedAction()
  {
  }

  /**
   * required method from interfaces
   */
  public void taskStartedAction(InstallationTask task)
  {
  }

  /**
   * required method from interfaces
   */
  public void cancelCancelled()
  {
    // nothing to do here
  }
}
