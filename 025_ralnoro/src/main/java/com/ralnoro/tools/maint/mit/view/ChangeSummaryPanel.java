/*
 * Builds and shows, in a wizard panel, an HTML summary of what an install would do, and lets the
 * user start an uninstaller from links in that summary. refreshViaPreExecute walks the
 * controller's build files, and for each one the controller's preExecute calls back into
 * setupAction, which sorts each queued entry into per-build and all-build lists of adds, changes,
 * removals, backups, locked and unwriteable files. Text for each build is stored as ID-keyed
 * segments and appended to the summary by flushPanelText, which runs at the start of each build
 * and once at the end. validateData, getNextPanelID and preShowUpdates then read the all-build
 * lists and a refresh flag to decide whether to re-audit, stay on this panel or move on.
 */
package com.ralnoro.tools.maint.mit.view;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.Utils;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;
import com.ralnoro.tools.maint.mit.tasks.AssembleMVSJobcode;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.TaskHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;


/**
 * The ChangeSummaryPanel is a full panel that presents the user with a large
 * editor with a list of files that will be changed if the installation
 * continues.  It implements <code>InstallationSetupListener</code> to allow 
 * the <code>MITController</code> (via the preexecute step) to let it know what 
 * changes have been queued up. */
public class ChangeSummaryPanel implements WizardPanelIface, 
        InstallationSetupListener {

  //// Panel text reference IDs
  private static final String HTMLEND = "HTMLEND";
  /**
   * These values are only keys into panelText; the order of the summary comes from the order in
   * which putPanelText first sees each ID, not from the order declared here.
   */
  private static final String MVSJOBS= "MVSJOBS";
  private static final String NOCHANGES = "NOCHANGES";
  private static final String NONFILECHANGES = "NONFILECHANGES";
  private static final String CHANGEDFILES = "CHANGEDFILES";
  private static final String REMOVEFILES = "REMOVEFILES";
  private static final String BACKUPFILES = "BACKUPFILES";
  private static final String ADDFILES = "ADDFILES";
  private static final String UNWRITEABLEFILES= "UNWRITEABLEFILES";
  private static final String LOCKEDFILES = "LOCKEDFILES";
  private static final String REMOVALNOTALLOWED = "REMOVALNOTALLOWED";
  private static final String VERSIONCHECKSKIPPEDBREAK = "VERSIONCHECKSKIPPEDBREAK";
  private static final String ALWAYSOVERWRITE ="ALWAYSOVERWRITE";
  private static final String VERSIONCHECKSKIPPED ="VERSIONCHECKSKIPPED";
  private static final String DIVIDER ="DIVIDER";
  private static final String AUDITLINK="AUDITLINK";
  private static final String VERSION="VERSION";
  private static final String MVSSUMMARY = "MVSSUMMARY";
  private static final String HTMLSTART = "HTMLSTART";
  private static final String INAPPLICABLEINSTALL = "INAPPLICABLEINSTALL";
  
  //// The following track accumulated panel text across all build files
  /** The list of all panel reference IDs (these describe panel content) */
  private LinkedList <String> panelIdentifiers = new LinkedList <String> ();
  /** A map associating panel text segments with the panel reference IDs */
  private Map <String, String> panelText = new HashMap <String, String> ();
  /**
   * Last ID listed at the first flush after a reset. Segments up to and including it are written
   * once; later flushes emit and then drop only the IDs listed after it, so each build file can
   * put the same IDs again in a fresh order.
   */
  private String panelMark;
  
  /**
   * Runs one uninstall command off the event thread. The caller sets commandLine and xpath before
   * start; xpath must be the same string used as the link's href, because run rebuilds the link
   * text from it to find and replace that link in the summary once the rollback entry is gone from
   * the uninstall XML file.
   */
  public class ProcessThread extends Thread
  {
      public String commandLine=null;
      public String linkText=null;
      public String xpath=null;
      public void run()
      {
          try
          {
              if (commandLine != null && xpath != null)
              {
                  // Must match, character for character, the UNINSTALLLAUNCHER segment written by
                  // uninstallExistsForXPath, or the indexOf search below will not find the link.
                  linkText = "<br><a href=\"" + xpath + "\">" + getBundle().messageString("ChangeSummaryPanel.Uninstall") + "</a>";
                  Process process;
                  try
                  {
                      /* 6 identifies OpenVMS */
                      if (TaskHelper.getOS() == 6)
                      {
                          // The command is replaced by the name of a generated DCL script, so exec
                          // runs that script rather than the original line.
                          commandLine = generateVMSComFile(commandLine);
                      }
                      process = Runtime.getRuntime().exec(commandLine);
                  }
                  catch (IOException e)
                  {
                      // Retry after removing each double quote not preceded by a backslash; for
                      // example "/opt/app/bin/java" -jar u.jar becomes /opt/app/bin/java -jar
                      // u.jar, while a quote escaped with a backslash is left in place.
                      commandLine = commandLine.replaceAll("(?<!\\\\)\"", "");
                      process = Runtime.getRuntime().exec(commandLine);
                  }
                  try
                  {
                      // Both pipes are read, otherwise the child can block once one pipe's buffer
                      // fills; standard output lines go to the log at info level.
                      BufferedReader outputReader = 
                              new BufferedReader(new InputStreamReader(process.getInputStream()));
                      final BufferedReader errorReader = 
                              new BufferedReader(new InputStreamReader(process.getErrorStream()));
                      String line;
                      // Standard error is drained on its own thread while standard output is read.
                      Thread errorDrainer = new Thread()
                      {
                          public void run()
                          {
                              try
                              {
                                  String errLine;
                                  while ((errLine = errorReader.readLine()) != null) 
                                  {
                                      System.err.println(errLine);
                                  }
                              }
                              catch (IOException e){
                                  e.printStackTrace();
                              }
                          }
                      };
                      errorDrainer.start();
                      while ((line = outputReader.readLine()) != null) 
                      {
                          log.info("uninstaller:  " + line);
                      }
                      // Waiting for the drainer means all error output is printed before the
                      // summary is touched; an interruption here is caught by the outer handler.
                      errorDrainer.join();
                  }
                  catch (IOException e){
                      e.printStackTrace();
                  }
              }
          }
          catch (Exception e)
          {
              log.info("The following exception was thrown while trying to resolve the uninstall path for a hotfix:  " + e);
              e.printStackTrace();
          }
          // The process exit status is not consulted; the uninstall counts as done only when the
          // rollback entry can no longer be found in the XML file, checked here without adding to
          // the summary.
          if (!uninstallExistsForXPath(xpath, false))
          {
              String summary = getSummary().toString();
              int linkStart = summary.indexOf(linkText);
              // If the already-exists message sits immediately before the link text in the
              // summary, it is removed along with the link.
              String existsMessage = getBundle().messageString("ChangeSummaryPanel.MaintenanceAlreadyExists");
              // String.startsWith returns false for a negative offset, so when the link sits near
              // the start of the summary only the link itself is replaced.
              int messageStart = summary.startsWith(existsMessage, linkStart - existsMessage.length())
                      ? linkStart - existsMessage.length() : linkStart;
              String prefix = summary.substring(0, messageStart);
              String suffix = summary.substring(linkStart + linkText.length(), summary.length());
              // For example, with a summary of A, then the already-exists message, then the link,
              // then B, the result is A, the uninstall-complete text, then B.
              summary = prefix + getBundle().messageString("ChangeSummaryPanel.UninstallComplete") + suffix;
              getInstallInfo().setText(summary);
              getInstallInfo().setCaretPosition(0);
          }
          // Re-enables the editor that the hyperlink listener disabled when it started this
          // thread.
          getInstallInfo().setEnabled(true);
      }
  };
  
  /**
   * Writes a DCL command procedure to the scratch directory and returns its DCL file specification
   * for exec. The command line must contain a space: one leading character is skipped before the
   * executable path, and everything from the first space on is passed unchanged to java in the
   * script. If the file cannot be created the error is only logged and the script name is still
   * returned.
   */
  private String generateVMSComFile(String commandLine)
  {
	  final String scriptName = "sys$scratch:mituninstall.com";
      File scriptFile = new File("/sys$scratch/mituninstall.com");
      try
      {
          PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
          
          out.println("$ set nover");
          out.println("$ set noon");
          out.println("$ set proc/parse=extend");
          int optionIndex = commandLine.indexOf(' ');
          String vmspath = Utils.UnixToVMSPath(commandLine.substring(1, optionIndex));
          // Example: for a converted path DKA0:[APP.JRE.BIN]JAVA.EXE, the last dot before the
          // closing bracket is the one before BIN, so the search spec becomes
          // DKA0:[APP.JRE...]*_setup.com, a search through the tree below the parent directory.
          int lbracket = vmspath.indexOf("]");
          int lastdot = vmspath.lastIndexOf(".", lbracket);          
          String searchpath = vmspath.substring(0, lastdot)+"...]*_setup.com";
          // Each f$search call with the same spec returns the next match, so the loop passes over
          // matches whose name contains _cancel and stops at the first other one; an empty result
          // means nothing matched and the script exits with an error before java is run.
          out.println("$ loop: ");
          out.println("$ foo = f$search(\"" + searchpath + "\")");
          out.println("$ if f$match(foo,\"*_cancel*\") .eqs. \"TRUE\" then goto loop");
          out.println("$ if foo .eqs. \"\" ");
          out.println("$ then");
          out.println("$    write sys$error \"Could not find jre setup script\"");
          out.println("$    exit 44");
          out.println("$ endif");
          // Runs the setup procedure that was found, then sets process logical names before
          // starting java with the original options.
          out.println("$ @'foo'");
          out.println("$ DEFINE/nolog/process DECC$ARGV_PARSE_STYLE ENABLE");
          out.println("$ DEFINE/nolog/process DECC$EFS_CASE_PRESERVE ENABLE");
          out.println("$ DEFINE/nolog/process DECC$EFS_CHARSET ENABLE");
          out.println("$ define/nolog/process decc$stdio_ctx_eol ENABLE");
          out.println("$ define/nolog/process decc$disable_to_vms_logname_translation enable");
          out.println("$ define/nolog/process JAVA$FILE_OPEN_MODE 3");
          out.println("$ define/nolog/process java$filename_controls \"0\"");
          out.println("$ define/nolog/process JAVA$DELETE_ALL_VERSIONS true");
          out.println("$ java " + commandLine.substring(optionIndex));
          out.close();
      } catch (FileNotFoundException ex)
      {
          log.info(ex.getMessage());
      }
      return scriptName;
  }
  
  /**
   * Acts only on activated uninstall links; their href is the XPath of the rollback entry, which
   * is also the key into uninstallLaunchers. Other links are left to the log-file listener that
   * initialize also registers on the same editor.
   */
  private HyperlinkListener uninstallerHyperlinkListener = new HyperlinkListener()
  {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
          if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
          {
              String description = e.getDescription().toString();
              if (description.startsWith("/productsbyhost"))
              {
                  String launchCommand = uninstallLaunchers.get(description);
                  log.info("launching uninstaller:\n" + launchCommand);
                  ProcessThread pt = new ProcessThread();
                  pt.commandLine = launchCommand;
                  pt.xpath = description;
                  pt.start();
                  // Disabling the editor blocks a second launch while the thread runs;
                  // ProcessThread re-enables it at the end of run.
                  getInstallInfo().setEnabled(false);
              }
          }
      }
  };
  
  /** The current related bundle */
  private SSNResource bundle = new SSNResource(ChangeSummaryPanel.class);
  
  /** The panel object */
  private JPanel _panel = new JPanel(new GridBagLayout());
  
  /** The main widget of interest in the panel */
  private JEditorPane _installInfo = null;
  
  /**
   * Per-build entry lists, replaced with empty vectors before each build file's preExecute and
   * filled by setupAction; they render that build's section of the summary.
   */
  protected Vector <EntryData> _adds;
  protected Vector <EntryData> _backups;
  protected Vector <EntryData> _removes;
  protected Vector <EntryData> _changes;
  protected Vector <EntryData> _lockedFiles;
  protected Vector <EntryData> _unwriteableFiles;
  
  /**
   * Totals across all build files, reset once per refreshViaPreExecute and appended to alongside
   * the per-build lists. They stay null until the first refresh; validateData, getNextPanelID and
   * preShowUpdates read them.
   */
  protected Vector <EntryData> _allAdds;
  protected Vector <EntryData> _allBackups;
  protected Vector <EntryData> _allRemoves;
  protected Vector <EntryData> _allChanges;
  protected Vector <EntryData> _allLockedFiles;
  protected Vector <EntryData> _allUnwriteableFiles;
  
  /** The install controller */
  private MITController _controller;
  /**
   * Non-file change descriptions for the current build, replaced before each build file and filled
   * by the one-argument setupAction.
   */
  private StringBuffer _nonFileChangeSummary = new StringBuffer();
  /**
   * Set by preShowUpdates when locked or unwriteable files remain; while set, validateData
   * re-audits and getNextPanelID returns to this panel and clears it.
   */
  private boolean _refreshMode = false;
  
  /**
   * Index of the build file being audited, kept as a field because the refresh loop runs its
   * counter through the getter and setter.
   */
  protected int _buildIndex;

  /**
   * HTML shown in the editor; it grows with each flushPanelText and is reset to empty at the start
   * of each refresh.
   */
  protected String _summary = "";
  
  protected Logger log = Logger.getLogger(this.getClass().getName());
  
  /** Uninstall launch commands keyed by the XPath of their rollback entry */
  protected HashMap <String, String> uninstallLaunchers = new HashMap <String, String> ();
  
  /**
   * Constructor for the ChangeSummary panel takes the install controller that 
   * was created by earlier panels.  The panel lays itself out similarly to our 
   * other panels. 
   * @param controller The controller for the install process
   */
  public ChangeSummaryPanel(MITController controller) {
    // Order matters: initialize creates the editor that layoutWidgets then places into the scroll
    // pane.
    this.setController(controller);
    this.initialize();
    this.layoutWidgets();
  }

  /** 
   * Retrieve the panel for this class
   * @return The <code>JPanel</code> formatted and assembled 
   */
  public JPanel getPanel() {
    return _panel;
  }
  

  /** 
   * Gets the panel heading 
   * @return The heading title based on the current locale.
   */
  public String getHeader() {
    return this.bundle.getString("ChangeSummaryPanel.Header.txt");
  }

  /**
   * Get the description of the panel
   *  @return The header description based on the current locale.
   */
  public String getHeaderDesc() {
    return this.bundle.getString("ChangeSummaryPanel.HeaderDesc.txt");
  }
  
  /**
   * validateData returns true if no lockedFiles or unwritable files are found.
   * @return a boolean as to whether the data is valid
   */
  public boolean validateData() {
    // After the user clicks the refresh button, the audit runs again first, so the check reflects
    // files that have since been unlocked or made writeable.
    if(this.isRefreshMode()) {
      this.refreshViaPreExecute();
    }
    // Valid only when no build file reported a locked or unwriteable destination; for example, one
    // locked file in any build file blocks moving on.
    return (this.getAllLockedFiles().size() + this.getAllUnwriteableFiles().size() == 0);
  }

  /** @see WizardPanelIface */
  public boolean displayPanel() {
    return true;
  }

  /**
   * Rebuild the summary display by running the pre-execute audit for each
   * build file.
   * @return true if successful
   */
  public boolean refreshViaPreExecute() {
	// Everything from the last audit is discarded, including panelMark, so the first flush below
	// sets a new mark.
	setSummary("");
	panelIdentifiers.clear();
	panelText.clear();
	panelMark = null;
	putPanelText(ChangeSummaryPanel.HTMLSTART,"<html>");
	if("mvs".equalsIgnoreCase(this.getController().getProperty("host"))) {
	  String mvsSummary = this.getBundle().messageString("ChangeSummaryPanel.MVSSummary");
	  putPanelText(ChangeSummaryPanel.MVSSUMMARY, mvsSummary + "<br><br>");
	}

    // Totals are reset once here and then only appended to, so they cover every build file of this
    // refresh.
    this.setAllAdds(new Vector <EntryData> ());
    this.setAllBackups(new Vector <EntryData> ());
    this.setAllRemoves(new Vector <EntryData> ());
    this.setAllChanges(new Vector <EntryData> ());
    this.setAllLockedFiles(new Vector <EntryData> ());
    this.setAllUnwriteableFiles(new Vector <EntryData> ());
    // systemChanges records whether any build will change anything and filesystemIssues whether
    // any build has locked or unwriteable files; together they pick the closing message.
    boolean systemChanges = false;
    boolean filesystemIssues = false;
    
    for(this.setBuildIndex(0); 
        this.getBuildIndex() < this.getController().getBuildFiles().size(); 
        this.setBuildIndex(this.getBuildIndex()+1)) {

	  // Writes out the previous build file's segments before this one puts its own; on the first
	  // pass it writes the opening segments and sets panelMark.
	  flushPanelText();
	  
      // Fresh per-build lists must be in place before preExecute, since its setupAction callbacks
      // add to whatever lists the getters return.
      this.setAdds(new Vector <EntryData> ());
      this.setBackups(new Vector <EntryData> ());
      this.setRemoves(new Vector <EntryData> ());
      this.setChanges(new Vector <EntryData> ());
      this.setLockedFiles(new Vector <EntryData> ());
      this.setUnwriteableFiles(new Vector <EntryData> ());
      this.setNonFileChangeSummary(new StringBuffer());
      
      try {
        this.getController().switchToBuildFileAtIndex(this.getBuildIndex());
        // On an MVS host the per-file listing is skipped: a successful preExecute counts as a
        // system change, and the jobs are listed after the loop.
        if ("mvs".equalsIgnoreCase(this.getController().getProperty("host"))) {
          if (!this.getController().preExecute()) {
            return false;
          }
          systemChanges = true;
          continue;
        }
        
          
        // Branches below that continue skip preExecute, the audit link and the file lists for this
        // build file.
        putPanelText(ChangeSummaryPanel.VERSION, this.getController().getFormattedHeaderForCurrentInstall().toString() + "<BR><BR>");
        
        /* run version check here, report result in log and put string in the summary */
        if(!MITController.uninstall_mode) {
          // Outside uninstall mode, skipping version checks only adds notices; when the
          // maintenance already exists, the build file is not audited and either a refusal or an
          // uninstall link is shown instead.
          if(this.getController().isMaintenanceVersionCheckingSkipped()) {
            this.log.info("Version checking skipped with -skipversioncheck option... Skipping deployment registry checks for maintenance and hotfix versions");
            putPanelText(ChangeSummaryPanel.VERSIONCHECKSKIPPED, this.bundle.messageString("ChangeSummaryPanel.VersionCheckSkipped") + "<BR>");
            if(this.getController().alwaysOverwrite()) {
              this.log.info("File checks to be skipped with -alwaysoverwrite option");
              putPanelText(ChangeSummaryPanel.ALWAYSOVERWRITE, this.bundle.messageString("ChangeSummaryPanel.AlwaysOverwrite") + "<BR>");
            }
            putPanelText(ChangeSummaryPanel.VERSIONCHECKSKIPPEDBREAK, "<BR>");
          } 
          else if(this.getController().getSASController().maintenanceAlreadyExists(true)) {
            Set<File> buildFiles = this.getController().getPropertyHelpers().keySet();
            
            /* First check if any build file says we can't remove */
            boolean everythingAllowsUninstall = true;
            // A single build file whose AllowUninstall value, looked up under the lower-cased key,
            // equals false ignoring case blocks the uninstall link for all of them.
            for(File buildFile : buildFiles) {
              if("false".equalsIgnoreCase((String) ((HashMap) this.getController().getPropertyHelpers().get(buildFile)).get("AllowUninstall".toLowerCase()))) {
                everythingAllowsUninstall = false;
                break;
              }
            }
            
            if(!everythingAllowsUninstall) {
              putPanelText(ChangeSummaryPanel.REMOVALNOTALLOWED, this.bundle.messageString("ChangeSummaryPanel.RemovalNotAllowed") + "<br><br>");
              continue;
            }
            else {
              // The XPath has the form
              // /productsbyhost/host[@id='h']/product[@twelveByte='c']/version[@id='v']/maintenance[@id='m']/hotfix[@id='x']/rollback,
              // filled from controller properties; its leading /productsbyhost is what the
              // hyperlink listener checks for.
              StringBuilder xpathBuffer = new StringBuilder();
              xpathBuffer.append("/productsbyhost");
              xpathBuffer.append("/host[@id='").append(this.getController().getProperty("Host")).append("']");
              xpathBuffer.append("/product[@twelveByte='").append(this.getController().getProperty("12ByteCode")).append("']");
              xpathBuffer.append("/version[@id='").append(this.getController().getProperty("RequiredProductVersion")).append("']");
              xpathBuffer.append("/maintenance[@id='").append(this.getController().getProperty("RequiredMaintVersion")).append("']");
              xpathBuffer.append("/hotfix[@id='").append(this.getController().getProperty("HotFixVersion")).append("']");
              xpathBuffer.append("/rollback");
              String xpathString = xpathBuffer.toString();
              this.log.info("looking for uninstall command in InstallMisc/uninstall.xml at: " + xpathString);
              // Adds the uninstall link and records the launch command only if the rollback node
              // exists; the boolean result is not used here.
              uninstallExistsForXPath(xpathString, true);
              continue;
            }
          }
        }
        
        // Build files the controller marked invalid show its stored reason instead of being
        // audited; here the divider is added even after the last build file.
        if (this.getController().getInvalidBuildFileIndices().containsKey(this.getBuildIndex())) {
            putPanelText(ChangeSummaryPanel.INAPPLICABLEINSTALL, this.getController().getInvalidBuildFileIndices().get(this.getBuildIndex()) + "<br><br>");
            putPanelText(ChangeSummaryPanel.DIVIDER, 
                    "<br><hr width=\"50%\"><br>");
          continue;
        }
        
        // preExecute drives the setupAction callbacks that fill the lists read below; a false
        // result ends the refresh without flushing this build's text.
        if (!this.getController().preExecute()) {
          return false;
        }
      } catch (Exception e) {
        // Any exception while switching or auditing becomes an InstallException with code 3 and
        // the cause attached; a false from preExecute is instead returned to the caller.
        throw new InstallException(3, null,
            this.getBundle().messageString("ChangeSummaryPanel.PreExecuteError"),
            "An error occurred during system audit", e);
      }
      putPanelText(ChangeSummaryPanel.AUDITLINK, this.getBundle().messageString("ChangeSummaryPanel.AuditFile")
                + ": " + this.getController().getAuditLogger().preExecutionLogLink() + "<BR>");
      
      // A build counts as a system change only when it has no locked or unwriteable files and at
      // least one add, removal or change; backups alone do not count.
      if(this.getLockedFiles().size() + this.getUnwriteableFiles().size() == 0
          && this.getAdds().size() + this.getRemoves().size()
          + this.getChanges().size() > 0) {
        systemChanges = true;
      }
      if(this.getLockedFiles().size() + this.getUnwriteableFiles().size() > 0) {
        filesystemIssues = true;
      }
      
      // Collections.sort needs the entries to be mutually comparable; it fixes the order in which
      // each list is displayed.
      Collections.sort(this.getAdds());
      Collections.sort(this.getBackups());
      Collections.sort(this.getRemoves());
      Collections.sort(this.getChanges());
      Collections.sort(this.getLockedFiles());
      Collections.sort(this.getUnwriteableFiles());

      // Empty lists render as empty strings through fileDisplay, so their headings are left out.
      putPanelText(ChangeSummaryPanel.LOCKEDFILES, fileDisplay(this
                .getLockedFiles(), this.bundle
                .messageString("ChangeSummaryPanel.LockedFiles")));
      putPanelText(ChangeSummaryPanel.UNWRITEABLEFILES, fileDisplay(this
                .getUnwriteableFiles(), this.bundle
                .messageString("ChangeSummaryPanel.UnwriteableFiles")));
      putPanelText(ChangeSummaryPanel.ADDFILES, fileDisplay(this.getAdds(), "\n\n"
                + this.bundle.messageString("ChangeSummaryPanel.FileAddIntro")));
      putPanelText(ChangeSummaryPanel.BACKUPFILES, fileDisplay(this.getBackups(), "\n\n"
                + this.bundle.messageString("ChangeSummaryPanel.BackupFileIntro")));
      putPanelText(ChangeSummaryPanel.REMOVEFILES, fileDisplay(this.getRemoves(), "\n\n"
                + this.bundle.messageString("ChangeSummaryPanel.FileRemoveIntro")));
      putPanelText(ChangeSummaryPanel.CHANGEDFILES, fileDisplay(this.getChanges(), "\n\n"
                + this.bundle.messageString("ChangeSummaryPanel.FileChangeIntro")));
      putPanelText(ChangeSummaryPanel.NONFILECHANGES, this.getNonFileChangeSummary().toString());
      
      // A divider separates consecutive build files but is not added after the last one.
      if (this.getBuildIndex() < this.getController().getBuildFiles().size() - 1) {
        putPanelText(ChangeSummaryPanel.DIVIDER, "<br><hr width=\"50%\"><br>");
      }
    }
    
    // The no-changes message appears only when no build had changes and none had file problems.
    // Setting AUDITLINK to empty only blanks the link still pending from the last build file,
    // since earlier ones were already flushed and dropped.
    if (!systemChanges) {
      if(!filesystemIssues) {
        putPanelText(ChangeSummaryPanel.NOCHANGES, "<br><br>"
              + this.bundle.messageString("ChangeSummaryPanel.NoChangesNeeded")
              + "<br><br>");
      }
      putPanelText(ChangeSummaryPanel.AUDITLINK, "");
    }

    // Each assembled job gets its own ID, MVSJOBS0, MVSJOBS1 and so on, so the jobs do not
    // overwrite each other's segment; numbers shown to the user start at 1.
    if("mvs".equalsIgnoreCase(this.getController().getProperty("host"))) {
      AssembleMVSJobcode.assembleFinalJobForm();      
      Vector<String> finalJobs = AssembleMVSJobcode.finalJobs;
      
      putPanelText(ChangeSummaryPanel.MVSJOBS, finalJobs.size() + " jobs will be submitted:<BR>");
      for(int i=0; i<finalJobs.size(); i++) {
        putPanelText(ChangeSummaryPanel.MVSJOBS+i, "<HR>Job " + (i+1) + "<HR>" + finalJobs.elementAt(i).replaceAll("\n", "<br>"));
        this.log.debug("\nJob " + i + ":\n" + finalJobs.elementAt(i));
        }
      }
    putPanelText(ChangeSummaryPanel.HTMLEND, "</html>");
    
    // The final flush writes everything after panelMark, including the closing html tag.
    flushPanelText();
    
    return true;
  }
  
  /**
   * Looks up a rollback entry by XPath in InstallMisc/uninstall.xml under the directory named by a
   * system property, returning true only if the file exists, parses and the expression selects a
   * node. With updateSummary true it also records the node's text as the launch command and queues
   * the uninstall link segment; ProcessThread calls it with false just to test whether the entry
   * is gone.
   */
  public boolean uninstallExistsForXPath(String xpathString, boolean updateSummary)
  {
      File uninstallData = new File(new File(System.getProperty("SASHome"), "InstallMisc"), "uninstall.xml");
      try
      {
          DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
          // External general and parameter entities are turned off before parsing; if the parser
          // rejects either feature, the exception is caught below and the method returns false.
          builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          DocumentBuilder builder = builderFactory.newDocumentBuilder();
          Document document = null;
          if (uninstallData.isFile()) 
          {
              InputStream is = null;
              try 
              {
                  is = new FileInputStream(uninstallData);
                  document = builder.parse(is);
                  XPathFactory factory = XPathFactory.newInstance();
                  XPath xPath =  factory.newXPath();
                  Node row = null;
                  
                  try
                  {
                      // When nothing matches, evaluate returns null, and the NullPointerException
                      // from getTextContent reaches the outer catch, so a missing entry yields
                      // false.
                      row = (Node)xPath.evaluate(xpathString,
                           document,XPathConstants.NODE);
                      String uninstallLaunchString = row.getTextContent();
                      if (updateSummary)
                      {
                          uninstallLaunchers.put(xpathString, uninstallLaunchString);
                          putPanelText("UNINSTALLLAUNCHER", 
                                  "<br><a href=\"" + xpathString + "\">" + getBundle().messageString("ChangeSummaryPanel.Uninstall") + "</a>");
                      }
                      return true;
                  } catch (XPathExpressionException e)
                  {
                      e.printStackTrace();
                  }
              } finally {
                  is.close();       
              }
          }
      }
      catch (Exception e)
      {
          return false;
      }
      return false;
  }
  
  /**
   * Returns the next panel, either move forward to the progress panel or 
   * refresh for more information about missing or un-writeable files.
   * @return the next panel
   */
  public String getNextPanelID() {
    // Outside refresh mode, the audit runs here only when a total is still null, that is before
    // any audit has run; a false result becomes an InstallException.
    if(!this.isRefreshMode()
        && (this.getAllAdds() == null
            || this.getAllRemoves() == null || this.getAllBackups() == null || this
            .getAllChanges() == null
            || this.getAllUnwriteableFiles() == null
            || this.getAllLockedFiles() == null || this.getNonFileChangeSummary() == null)
        && !this.refreshViaPreExecute()) {
      throw new InstallException(3, null,
          this.getBundle().messageString("ChangeSummaryPanel.PreExecuteError"),
          "An error occurred during system audit", null);
    }
    // No changes of any kind returns null. Locked or unwriteable files, or a pending refresh,
    // return this panel's own ID so it is shown again; the refresh flag is cleared here and set
    // again by preShowUpdates if problems remain. Otherwise the wizard moves to the progress
    // panel.
    if(this.getAllAdds().size() + this.getAllBackups().size()
        + this.getAllRemoves().size() + this.getAllChanges().size()
        + this.getAllUnwriteableFiles().size() + this.getAllLockedFiles().size() == 0
        && this.getNonFileChangeSummary().length() == 0) {
      return null;
    } else if(this.getAllUnwriteableFiles().size() + this.getAllLockedFiles().size() > 0
        || this.isRefreshMode()) {
      this.setRefreshMode(false);
      return "changeSummary";
    } else {
      return "progressPanel";
    }
  }

  /**
   * Main purpose of the method is to display appropriately 
   * (to tell the user to go to back to fix issues or that the changes await 
   * final approval and execution).
   * 
   * @param wizardFramework The wizard framework to display in
   */
  public void preShowUpdates(Wizard wizardFramework) {
    
    // With problems present, the Next button is relabelled as a refresh button and refresh mode is
    // set, so the next click re-audits in validateData.
    final JButton nextButton = wizardFramework.getNextButton();
    
    String buttonText = this.bundle.getString("ChangeSummaryPanel.Next.Default.txt");
    String defaultNextText = Util.getLabelWithoutMnemonic(this.bundle.getString("Wizard.Next.txt"));
    boolean changeText = true;
    if(this.getAllLockedFiles().size() + this.getAllUnwriteableFiles().size() > 0) {
      this.setRefreshMode(true);
      buttonText = this.bundle.getString("ChangeSummaryPanel.Next.Refresh.txt");
    } else if(!defaultNextText.equals(nextButton.getText())) {
      changeText = false;
    }
    
    if (changeText) {
      nextButton.setText(Util.getLabelWithoutMnemonic(buttonText));
      nextButton.setMnemonic(Util.getDisplayedMnemonic(buttonText));
      nextButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(buttonText));
      // The button is sized from a temporary button built with the raw bundle text, then the
      // wizard lays out its buttons again.
      nextButton.setSize(new JButton(buttonText).getPreferredSize());
      wizardFramework.resizeButtons();
    }

    // Shows the summary from the last refresh and scrolls to its top.
    this.getInstallInfo().setText(this.getSummary().toString());
    this.getInstallInfo().setCaretPosition(0);
  }



  /**
   * Create a formated display of file information for the given vector of entry
   * data and place it in a new string with the specified prefix string. 
   * 
   * @param metadata the data to display
   * @param prefix   the prefix to apply
   * @return the constructed string for display
   */
  public String fileDisplay(Vector <EntryData> metadata, String prefix) {
    // An empty list gives an empty string, so no heading or list is shown for it.
    if(metadata.size() == 0)
      return "";
    StringBuffer retval = new StringBuffer(prefix);
    retval.append("<ul>");
    Iterator <EntryData> i = metadata.iterator();
    while (i.hasNext()) {
      final EntryData data = i.next();
      // Sizes are grouped by the default locale; for example a size of 1234567 shows as (1,234,567
      // bytes) in an English locale. A size string that is not a whole number makes the Long
      // constructor throw NumberFormatException.
      NumberFormat format = NumberFormat.getIntegerInstance();
      String size = "";
      if(data.getValue("size") != null && !data.getValue("size").equals("null"))
        size = " (" + format.format(new Long(data.getValue("size"))) + " bytes)";

      String name = null;
      try {
        /* Get the canonical path, which may resolve ../ and ./ file path elements */
        name = data.getDestination().getCanonicalPath();
      }
      catch(IOException e) {
        // A path that cannot be resolved stops the display with an InstallException of code 1
        // naming the absolute path.
        throw new InstallException(1, null,
            "Error resolving canonical path for "
            + data.getDestination().getAbsolutePath(),
            this.getBundle().messageString("ChangeSummaryPanel.PathError", 
                data.getDestination().getAbsolutePath()),
            e);
      }
      /* If for some reason we didn't get the resolved path, fall back to the
       * entry's name. */
      if(null == name) {
        name = data.getValue("name");
      }
      retval.append("<li>" + name + size + "</li>");
    }
    retval.append("</ul>");
    return retval.toString();
  }

  /** 
   * @see WizardPanelIface 
   */
  public boolean staticHeight() {
    return true;
  }

/** 
 *  @see WizardPanelIface 
 */
  public String getCancelMsg() {
    return null;
  }

  /**
   * @see WizardPanelIface 
   */
  public boolean onCancel() {
    return true;
  }

  /**
   * @see WizardPanelIface 
   */
  public JComponent initialFocus() {
    return null;
  }

  /** 
   * @see WizardPanelIface 
   */
  public void initializePanel () {
  }

  /** @see WizardPanelIface */
  public void backEvent() {
  }

  /** 
   * Basic initialization when constructing the panel.  This sets up the editor
   * and its hyperlink listeners.
   */
  private void initialize() {
    // The editor is read-only because JEditorPane fires hyperlink events only when it is not
    // editable; its content type makes it render the summary as HTML.
    this.setInstallInfo(new JEditorPane());

    // Both listeners receive every hyperlink event; the uninstall listener acts only on links
    // whose href starts with /productsbyhost.
    this.getInstallInfo().addHyperlinkListener(
        this.uninstallerHyperlinkListener);
    this.getInstallInfo().addHyperlinkListener(
        SwingView.logfileHyperlinkListener);
    this.getInstallInfo().setMinimumSize(new Dimension(500, 400));
    this.getInstallInfo().setEditable(false);
    this.getInstallInfo().setFocusable(true);
    this.getInstallInfo().setContentType("text/html");
  }

  /**
   * Layout widgets for our editor display within a scroll pane 
   */
  private void layoutWidgets() {
    // A single cell that fills both directions and takes all extra space, so the scroll pane grows
    // with the panel.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    constraints.gridy = 0;
    constraints.insets = new Insets(0, 0, 0, 0);
    JScrollPane scroll = new JScrollPane();
    scroll.getViewport().add(this.getInstallInfo());
    scroll.setPreferredSize(new Dimension(250, 300));

    this.getPanel().add(scroll, constraints);
  }

  /**
   * Get our specific help document topic reference (formatted from the class
   * name.
   * @return the formatted topic reference
   */
  public String getHelpTopic() {
    // Example: for a class com.example.view.ChangeSummaryPanel the package prefix and its dot are
    // removed, giving ChangeSummaryPanel; a subclass uses its own package and gets its own simple
    // name.
    return this.getClass().getName().substring(
            this.getClass().getPackage().getName().length() + 1,
            this.getClass().getName().length() );
  }


  /**
   * Capture the details of changes that have occured (add, change, remove, 
   * backup, etc).  This is one of the methods called during the preExecute
   * process to determine what changes are queued up for this install.
   * <p>
   * Its job is to sort these into an 'anticipated' set of changes that are 
   * locked or unwriteable versus those that should proceed without error.
   * @see com.ralnoro.tools.maint.mit.listener.InstallationSetupListener
   * 
   * @param action   The desired action (e.g. add, remove, change, backup)
   * @param metaData Additional details/metadata for this action
   */
  public void setupAction(String action, EntryData metaData) {
    // A null entry skips the lock and write checks and is added as is to the list for its action.
    if(metaData != null) {
      boolean destinationLocked = false;
      /* Lock checks are skipped on OpenVMS (6) */
      if (TaskHelper.getOS() != 6)
      {
          destinationLocked = metaData.destinationLocked();
      }
      // A locked destination is filed only as locked, even if it is also unwriteable, so each
      // entry lands in at most one category.
      if (destinationLocked) {
        this.getLockedFiles().add(metaData);
        this.getAllLockedFiles().add(metaData);
        return;
      }
      if(!metaData.destinationWriteable()) {
        this.getUnwriteableFiles().add(metaData);
        this.getAllUnwriteableFiles().add(metaData);
        return;
      }
    }
    
    // Action names must match exactly; any other action is ignored. Each entry goes into both the
    // current build's list and the all-build total.
    if(action.equals("Added")) {
      this.getAdds().add(metaData);
      this.getAllAdds().add(metaData);
    } else if(action.equals("Changed")) {
      this.getChanges().add(metaData);
      this.getAllChanges().add(metaData);
    } else if(action.equals("Removed")) {
      this.getRemoves().add(metaData);
      this.getAllRemoves().add(metaData);
    } else if(action.equals("Backed up")) {
      this.getBackups().add(metaData);
      this.getAllBackups().add(metaData);
    }
  }
  
  /** Collect non-file change descriptions, skipping duplicates.
   * @see com.ralnoro.tools.maint.mit.listener.InstallationSetupListener
   */
  public void setupAction(String description) {
    // Duplicates are found by substring search, so a description contained in one already
    // collected is dropped too; for example, Update key is skipped after Update key values.
    if(this.getNonFileChangeSummary().indexOf(description) < 0)
      this.getNonFileChangeSummary().append("<BR>" + description + "<BR>");
  }

  public Vector <EntryData> getLockedFiles() {
    return _lockedFiles;
  }

  public void setLockedFiles(Vector <EntryData> lockedFiles) {
    this._lockedFiles = lockedFiles;
  }

  public Vector <EntryData> getUnwriteableFiles() {
    return _unwriteableFiles;
  }

  public void setUnwriteableFiles(Vector <EntryData> unwriteableFiles) {
    this._unwriteableFiles = unwriteableFiles;
  }

  protected SSNResource getBundle() {
    return bundle;
  }

  protected void setBundle(SSNResource bundle) {
    this.bundle = bundle;
  }

  protected Vector <EntryData> getAdds() {
    return _adds;
  }

  protected void setAdds(Vector <EntryData> adds) {
    this._adds = adds;
  }

  protected Vector <EntryData> getRemoves() {
    return _removes;
  }

  protected void setRemoves(Vector <EntryData> removes) {
    this._removes = removes;
  }

  protected Vector <EntryData> getChanges() {
    return _changes;
  }

  protected void setChanges(Vector <EntryData> changes) {
    this._changes = changes;
  }

  protected Vector <EntryData> getAllAdds() {
    return _allAdds;
  }

  protected void setAllAdds(Vector <EntryData> allAdds) {
    this._allAdds = allAdds;
  }

  protected Vector <EntryData> getAllRemoves() {
    return _allRemoves;
  }

  protected void setAllRemoves(Vector <EntryData> allRemoves) {
    this._allRemoves = allRemoves;
  }

  protected Vector <EntryData> getAllChanges() {
    return _allChanges;
  }

  protected void setAllChanges(Vector <EntryData> allChanges) {
    this._allChanges = allChanges;
  }

  protected Vector <EntryData> getAllLockedFiles() {
    return _allLockedFiles;
  }

  protected void setAllLockedFiles(Vector <EntryData> allLockedFiles) {
    this._allLockedFiles = allLockedFiles;
  }

  protected Vector <EntryData> getAllUnwriteableFiles() {
    return _allUnwriteableFiles;
  }

  protected void setAllUnwriteableFiles(Vector <EntryData> allUnwriteableFiles) {
    this._allUnwriteableFiles = allUnwriteableFiles;
  }

  protected MITController getController() {
    return _controller;
  }

  protected void setController(MITController controller) {
    this._controller = controller;
  }

  protected StringBuffer getNonFileChangeSummary() {
    return this._nonFileChangeSummary;
  }

  protected void setNonFileChangeSummary(StringBuffer nonFileChangeSummary) {
    this._nonFileChangeSummary = nonFileChangeSummary;
  }

  protected boolean isRefreshMode() {
    return _refreshMode;
  }

  protected void setRefreshMode(boolean refreshMode) {
    this._refreshMode = refreshMode;
  }

  /**
   * @return the installInfo
   */
  protected JEditorPane getInstallInfo() {
    return this._installInfo;
  }

  /**
   * @param installInfo the installInfo to set
   */
  protected void setInstallInfo(JEditorPane installInfo) {
    this._installInfo = installInfo;
  }

  /**
   * @param panel the panel to set
   */
  protected void setPanel(JPanel panel) {
    this._panel = panel;
  }

  protected int getBuildIndex() {
    return _buildIndex;
  }

  protected void setBuildIndex(int buildIndex) {
    this._buildIndex = buildIndex;
  }

  protected String getSummary() {
    return _summary;
  }

  protected void setSummary(String summary) {
    this._summary = summary;
  }

  public Vector <EntryData> getBackups() {
    return _backups;
  }

  public void setBackups(Vector <EntryData> backups) {
    this._backups = backups;
  }

  public Vector <EntryData> getAllBackups() {
    return _allBackups;
  }

  public void setAllBackups(Vector <EntryData> allBackups) {
    this._allBackups = allBackups;
  }

  /*************************************************
   ****** Content handling for panel display. ******
   *************************************************/
  
  private void putPanelText(String id, String text) {
    // An ID already listed keeps its position and only its text is replaced; a new ID goes to the
    // end. IDs dropped by flushPanelText count as new.
    if (!panelIdentifiers.contains(id)) {
      panelIdentifiers.add(id);
    }
    panelText.put(id, text);
  }
  
  private void putPanelTextAfter(String afterID, String id, String text) {
    int newIndex = panelIdentifiers.indexOf(afterID) + 1;
    if (newIndex < 1 || panelIdentifiers.size() <= newIndex + 1) {
      putPanelText(id, text);
      return;
    }
    panelIdentifiers.add(newIndex, id);
    panelText.put(id, text);
  }
  
  private void flushPanelText() {
    // Appends to the existing summary; it never rebuilds it from the start.
    StringBuffer text = new StringBuffer(getSummary());
    boolean markSeen = false;
    for (Iterator <String> i = panelIdentifiers.iterator(); i.hasNext(); ) {
      final String id = i.next();
      final String segment = panelText.get(id);
      // Before a mark exists every segment is written and nothing is removed. Once it exists, IDs
      // up to and including the mark are skipped and kept, and each later ID is written and then
      // removed; its text stays in panelText until overwritten or the next reset.
      if (segment != null && (panelMark == null || markSeen)) {
        text.append(segment);
      }
      if (markSeen) {
        i.remove();
      }
      if (panelMark != null && panelMark.equals(id)) {
        markSeen = true;
      }
    }
    // Only the first flush after a reset sets the mark, to the last ID then listed, for example
    // HTMLSTART, or MVSSUMMARY on an MVS host; refreshViaPreExecute puts HTMLSTART before any
    // flush, so the list is not empty here.
    if (panelMark == null) {
      panelMark = panelIdentifiers.getLast();
    }    
    setSummary(text.toString());
  }

@Override
public void cancelCancelled() {
}
}
