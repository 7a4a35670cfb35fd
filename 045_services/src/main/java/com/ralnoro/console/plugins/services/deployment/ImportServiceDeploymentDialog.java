/*
 * Lets the user pick a service deployment XML file, shows the deployment name read from it, checks
 * that the name is not already used in the repository, and runs the import. The chosen file lives
 * in _importFile. The browse action, the file-path document listener (checkForChanges),
 * validateData and moveDataToStore all read or replace it. The dialog framework drives the dialog
 * through doDataExchange: loading opens the file browser if no file is set yet, and saving imports
 * whatever _importFile holds, including the name validateData wrote into it. The last browsed path
 * is kept in the workspace app-defaults file so the next browse starts near it.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.deployment.ServiceDeploymentImportException;
import com.ralnoro.services.deployment.ServiceDeploymentImportFile;
import com.ralnoro.services.deployment.ServiceDeploymentImporter;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.TransferHandler;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A dialog that enables a user to import a <code>ServiceDeployment</code> from an XML file.
 */
public class ImportServiceDeploymentDialog extends WAStandardDialog
{
   private static final long serialVersionUID = 3906654106666742577L;

   /**
    * Width, in text columns, of the file path field.
    */
   private static final int NUMBER_COLUMNS = 40;
   /**
    * Property key in the app-defaults file under which the last chosen import file path is written
    * by setDirectoryPreference and read back by getDefaultImportFile.
    */
   private static final String IMPORT_DIRECTORY_KEY = "com.ralnoro.console.plugins.services.serviceImportDirectory";

   /**
    * Plain label text and mnemonic for the browse action, filled once by the static initializer
    * below.
    */
   static String ACTION_NAME_BROWSE = null;
   static int ACTION_MNEMONIC_BROWSE = 0;

   /**
    * Panel providing the content of this dialog
    */
   private final WAPanel _mainPanel = new WAPanel();

   /**
    * Metadata store used by validateData to check that the deployment name is unique; the
    * constructor rejects null.
    */
   private MdStore _mdStore;
   private JButton _browseBtn;
   private Workspace _workspace;

   /** Repository ID is needed to instantiate the importer */
   private String _repositoryId;

   /** The selected importable service deployment file */
   final WATextField _fileNameTf = new WATextField();

   /** The name of the selected service deployment */
   final WATextField _serviceDeploymentNameTf = new WATextField();

   /**
    * Transient, so it is not serialized; handed to the import monitor when the import runs.
    */
   private final transient NodeRoot _nodeRoot;
   /**
    * Shared current import file: set by the browse action and checkForChanges, built from the
    * typed path by getImportFile, renamed by validateData and imported by moveDataToStore. It is
    * null until a file is chosen or a typed path parses.
    */
   transient ServiceDeploymentImportFile _importFile;
   /**
    * Created in layoutUi, not in initializeUi; moveDataToView calls it, so it must exist before a
    * load-direction data exchange.
    */
   private BrowseFileAction _browseAction;

   static
   {
      // The resource label embeds the mnemonic marker, so it is split into display text and key
      // character.
      final String actionLabelWithMnemonic = RB.getStringResource("ImportServiceDeploymentDialog.BrowseFileAction.actionName.txt");
      ACTION_NAME_BROWSE = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(actionLabelWithMnemonic);
      final int mnemonicIndex = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(actionLabelWithMnemonic);

      // Only a non-negative index means the label names a mnemonic; otherwise
      // ACTION_MNEMONIC_BROWSE keeps its default of 0.
      if (mnemonicIndex > -1)
      {
         ACTION_MNEMONIC_BROWSE = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(actionLabelWithMnemonic);
      }
   }

   /**
    * Constructor.
    * 
    * @param workspace
    *           the current work space
    * @param repositoryId
    *           ID of the owning repository
    */
   public ImportServiceDeploymentDialog(final Workspace workspace, final String repositoryId, 
         final MdStore mdStore, final NodeRoot nodeRoot)
         throws InitializationException, IllegalArgumentException
   {
      super(workspace, RB.getStringResource("ImportServiceDeploymentDialog.title.txt"), true); // modal dialog
      // mdStore is checked first, with a localized message; the workspace and repositoryId checks
      // in the setters below throw IllegalArgumentException with no message, and nodeRoot is not
      // checked.
      if (mdStore == null)
      {
         throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyObjectStore.ex.txt"));
      }
      _mdStore = mdStore;
      setResizable(true);
      setWorkspace(workspace);
      setRepositoryID(repositoryId);
      _nodeRoot = nodeRoot;
      _mainPanel.setHelpProduct(HelpKeys.get("p.services.help"));
      _mainPanel.setHelpTopic(HelpKeys.get("t.importdeployment.help"));
      // Both steps run before setMainPanel so the panel is complete when installed; layoutUi also
      // creates _browseAction, which moveDataToView needs.
      initializeUi();
      layoutUi();
      setMainPanel(_mainPanel);
      setResizable(true);
      addComponentListener(new ComponentResizer(this));
   }

   // validation methods

   /**
    * @param repositoryId
    * @throws IllegalArgumentException
    */
   private final void setRepositoryID(final String repositoryId) throws IllegalArgumentException
   {
      if (repositoryId == null)
      {
         throw new IllegalArgumentException();
      }
      _repositoryId = repositoryId;
   }

   /**
    * @param workspace
    * @throws IllegalArgumentException
    */
   private final void setWorkspace(Workspace workspace) throws IllegalArgumentException
   {
      if (workspace == null)
      {
         throw new IllegalArgumentException();
      }
      _workspace = workspace;
   }

   /**
    * 
    * @see com.ralnoro.workspace.WAStandardDialog#doDataExchange(boolean)
    */
   public final boolean doDataExchange(final boolean isSaveToModel)
   {
      // true means the view is saved, which here runs the import; false means the view is loaded,
      // which may open the file browser.
      return isSaveToModel ? moveDataToStore() : moveDataToView();
   }

   /**
    * Move the model data to the View (controls). If no import file has been chosen yet, the file browser is shown.
    * 
    * @return <code>true</code> if data move succeeded.
    */
   private final boolean moveDataToView()
   {
      // With no file chosen yet, loading the view opens the chooser at once; showOpenDialog
      // blocks, so this returns true only after the user closes it, whatever they picked.
      if (_importFile == null)
      {
         _browseAction.run();
      }

      return true;
   }

   /**
    * Move the View data (controls) to the Model (object)
    * 
    * @return <code>true</code> if data move succeeded.
    */
   private final boolean moveDataToStore()
   {
      boolean isOK = false;
      try
      {
         importServiceDeployment(_importFile, _nodeRoot);
         // Only a successful import clears the data-changed flag; on failure the flag stays set
         // and false is returned.
         _mainPanel.setDataChanged(false);
         isOK = true;
      }
      catch (ServiceDeploymentImportException e)
      {
         // The root exception usually carries the most specific message; the wrapper itself is
         // shown when there is none.
         Throwable cause = e.getRootException();
         if (cause == null)
            cause = e;
         MessageUtil.displayMessage(cause.getLocalizedMessage(), 0);
      }
      return isOK;
   }

   /**
    * Import the specified service deployment to the associated server.
    * 
    * @param importFile
    * @param nodeRoot
    * @throws ServiceDeploymentImportException
    */
   private final void importServiceDeployment(final ServiceDeploymentImportFile importFile, final NodeRoot nodeRoot)
         throws ServiceDeploymentImportException
   {
      try
      {
         // A null import file imports nothing and throws nothing.
         if (importFile != null)
         {
            final OpRequestUI opRequestUi = new OpRequestUI(_workspace,
                  RB.getStringResource("ImportServiceDeploymentDialog.importingDeploymentFromFile.txt"),
                  RB.getStringResource("ImportServiceDeploymentDialog.importingTitle.txt"));
            // The importer gets the repository id, the import file (carrying the name set by
            // validateData), a monitor built on the node root and the workspace metadata factory;
            // OpRequestUI then executes it.
            final ServiceDeploymentImporter serviceDeploymentImporter =
                  new ServiceDeploymentImporter(_repositoryId, importFile, 
                        new ServiceDeploymentImportMonitor(nodeRoot), Workspace.getMdFactory());
            opRequestUi.execute(serviceDeploymentImporter, null);
         }
      }
      catch (IllegalArgumentException e)
      {
         // Rewrapping lets moveDataToStore report argument errors through its single catch of
         // ServiceDeploymentImportException.
         throw new ServiceDeploymentImportException(e,
               RB.getStringResource("ImportServiceDeploymentDialog.unableToImportServiceDeployment.ex.fmt.txt"));
      }
   }

   /**
    * Validate that the controls contain valid content (data)
    * 
    * @return <code>true</code> of the validation succeeded
    */
   public boolean validateData()
   {
      // isValid starts false; each failure path only chooses which component should get focus
      // afterwards.
      boolean isValid = false;
      Component focusComponent = null;
      try
      {
         // May build _importFile from the typed path when no file was chosen through the browser.
         final ServiceDeploymentImportFile importFile = getImportFile();
         if (importFile == null)
         {
            MessageUtil.displayMessage(
                  RB.getStringResource("ImportServiceDeploymentDialog.mustSpecifyFile.ex.txt"),
                  2);
            // The browse button gets focus, since choosing a file is the fix.
            focusComponent = _browseBtn;
         }
         else
         {
            // A blank name leaves isValid false with no message and focusComponent null, so the
            // dialog stays open without moving focus.
            String serviceDeploymentName = _serviceDeploymentNameTf.getText().trim();
            if (serviceDeploymentName != null)
            {
               serviceDeploymentName = serviceDeploymentName.trim();
               if (serviceDeploymentName.trim().length() > 0)
               {
                  try
                  {
                     // verify that the deployment name for the import file is unique
                     ServiceDeploymentImporter
                           .verifyDeploymentIsImportable(_repositoryId, serviceDeploymentName, _mdStore);
                     // The trimmed name from the text field, which the user may have edited,
                     // replaces the name read from the XML. This happens only after the uniqueness
                     // check passes.
                     _importFile.setServiceDeploymentName(serviceDeploymentName);
                     isValid = true;
                  }
                  catch (ServiceDeploymentImportException e)
                  {
                     // The message is formatted with the rejected name, and focus goes back to the
                     // name field.
                     MessageUtil.displayMessage(
                           Message
                                 .format(
                                       RB.getResources(),
                                       "ImportServiceDeploymentDialog.mustSpecifyUniqueDeploymentName.ex.fmt.txt",
                                       serviceDeploymentName), 2);
                     focusComponent = _serviceDeploymentNameTf;
                  }
               }
            }
         }
      }
      catch (IllegalArgumentException e)
      {
         // An IllegalArgumentException while building or validating the import file counts as
         // invalid input and sends focus to the name field.
         isValid = false;
         focusComponent = _serviceDeploymentNameTf;
      }

      // Focus is requested only when validation failed and there is a target component.
      if (!isValid && focusComponent != null)
      {
         /*
          * Use the component focus requester utility to avoid the softball where the dialog gains and looses focus.
          */
         new ComponentFocusRequester(focusComponent);
      }

      return isValid;
   }

   /**
    * @return the _importFile
    */
   private final ServiceDeploymentImportFile getImportFile()
   {
      ServiceDeploymentImportFile importFile = _importFile;
      if (importFile == null)
      {
         // Builds the import file from whatever path is typed when none is held yet.
         final String filePath = _fileNameTf.getText();
         final File file = new File(filePath);
         try
         {
            _importFile = new ServiceDeploymentImportFile(file);
         }
         catch (IllegalArgumentException e)
         {
            // An unparseable path leaves _importFile null.
            _importFile = null;
         }
      }
      return importFile;
   }

   // UI methods

   /**
    * Initialize the UI components for the dialog.
    */
   protected final void initializeUi()
   {
      _serviceDeploymentNameTf.setBehavior(1);
      String tooltip = RB.getStringResource("ImportServiceDeploymentDialog.tooltipDeploymentName.txt");
      _serviceDeploymentNameTf.setToolTipText(tooltip);
      _fileNameTf.setBehavior(1);
      _fileNameTf.setColumns(NUMBER_COLUMNS);
      
      // Paths can also be dragged into the field; DeploymentFileTransferHandler handles the
      // transfer.
      _fileNameTf.setDragEnabled(true);
      TransferHandler transferHandler = new DeploymentFileTransferHandler(true);
      _fileNameTf.setTransferHandler(transferHandler);
      
      tooltip = RB.getStringResource("ImportServiceDeploymentDialog.tooltipFile.txt");
      _fileNameTf.setToolTipText(tooltip);
      
      // change listener for the file name text field
      _fileNameTf.getDocument().addDocumentListener(new DocumentListener() {
         // Every kind of document change routes to checkForChanges: typing, dropping, or the text
         // set by processFile. This keeps the name field in step with the path.
         public void changedUpdate(DocumentEvent docEvent)
         {
            checkForChanges();
         }

         public void removeUpdate(DocumentEvent docEvent)
         {
            checkForChanges();
         }

         public void insertUpdate(DocumentEvent docEvent)
         {
            checkForChanges();
         }
      });
   }

   /**
    * Layout the dialog's main panel.
    * 
    */
   protected void layoutUi()
   {
      // Two-row, three-column grid: file label, path field, browse button, then name label, name
      // field, empty filler.
      JPanel panel = new JPanel(new GridBagLayout());
      final GridBagConstraints gbc = new GridBagConstraints();

      // set up main panel border
      String borderTitle = RB.getStringResource("ImportServiceDeploymentDialog.borderTitleServiceDeployments.txt");
      panel.setBorder(BorderFactory.createTitledBorder(borderTitle));

      // Row 0 label: right-aligned, not stretched.
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.insets = new Insets(5, 5, 0, 0);
      String label = RB.getStringResource("ImportServiceDeploymentDialog.fileLabel.txt");
      JLabel jLabel = new JLabel();
      Util.configureMnemonicForLabel(jLabel, label);
      panel.add(jLabel, gbc);

      gbc.fill = GridBagConstraints.HORIZONTAL;
      // Only the path field's column gets horizontal weight, so widening the dialog widens that
      // column, and the name field below it too.
      gbc.weightx = 1.0;
      gbc.gridx++;
      gbc.anchor = GridBagConstraints.WEST;
      panel.add(_fileNameTf, gbc);

      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.gridx++;
      // The same action instance backs the button and the automatic browse in moveDataToView.
      _browseAction = new BrowseFileAction(this);
      _browseBtn = new JButton(_browseAction);
      gbc.insets = new Insets(5, 5, 0, 5);
      panel.add(_browseBtn, gbc);

      // Row 1 keeps weightx 0 from the button step; its width comes from the column weighted in
      // row 0.
      gbc.gridy++;
      gbc.gridx = 0;
      // Bottom inset of 5 gives the last row a margin above the border.
      gbc.insets = new Insets(5, 5, 5, 0);
      label = RB.getStringResource("ImportServiceDeploymentDialog.nameLabel.txt");
      jLabel = new JLabel();
      Util.configureMnemonicForLabel(jLabel, label);
      gbc.anchor = GridBagConstraints.EAST;
      panel.add(jLabel, gbc);

      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridx++;
      panel.add(_serviceDeploymentNameTf, gbc);

      gbc.gridx++;
      // An empty panel occupies the third column of row 1, beneath the browse button.
      panel.add(new JPanel(), gbc);

      _mainPanel.setLayout(new BorderLayout());
      // NORTH keeps the form at the top when the resizable dialog grows.
      _mainPanel.add(panel, BorderLayout.NORTH);
   }

   /**
    * BrowseFileAction
    */
   private class BrowseFileAction extends AbstractAction implements Runnable
   {
      private static final long serialVersionUID = 4122540994282861625L;
      private Component _parentComponent;

      /**
       * Constructor
       */
      BrowseFileAction(Component parentComponent)
      {
         super(ACTION_NAME_BROWSE, ACTION_MNEMONIC_BROWSE, RB
               .getStringResource("ImportServiceDeploymentDialog.BrowseFileAction.actionDesc.txt"));
         _parentComponent = parentComponent;
      }

      /**
       * Event handler for the button that browses for a service deployment file.
       */
      public void actionPerformed(final ActionEvent actionEvent)
      {
         run();
      }

      public void run()
      {
         /*
          * Allow user to select the service deployment file
          */
         final File defaultDirectory = getDefaultImportFile();
         // JFileChooser uses the parent folder when given a file rather than a directory, and its
         // default directory when given null. For example, a stored /data/dep.xml opens the
         // chooser in /data.
         final JFileChooser jFileChooser = new JFileChooser(defaultDirectory);
         jFileChooser.setMultiSelectionEnabled(false);
         jFileChooser.setFileFilter(new XMLFileFilter());
         // Only one XML file can be chosen, and directories cannot be returned.
         jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

         final int result = jFileChooser.showOpenDialog(_parentComponent);
         jFileChooser.setVisible(false);

         // Cancel or error returns without touching any state.
         if (result == JFileChooser.APPROVE_OPTION)
         {
            processFile(jFileChooser.getSelectedFile());
         }
      }

      /**
       * @param selectedFile
       */
      private final void processFile(final File selectedFile)
      {
         // The preference is saved before the null check; setDirectoryPreference ignores null
         // itself.
         ImportServiceDeploymentDialog.this.setDirectoryPreference(selectedFile);
         if (selectedFile != null)
         {
            try
            {
               // _importFile is replaced before the fields are set. When setText then fires
               // checkForChanges, its else branch reparses the same file, finds the names equal
               // and keeps this instance.
               _importFile = new ServiceDeploymentImportFile(selectedFile);
               final String name = _importFile.getServiceDeploymentName();
               // If the file yields no name, a message is shown and the text fields keep their
               // earlier contents, although _importFile already points at the new file.
               if (name != null)
               {
                  _fileNameTf.setText(selectedFile.getAbsolutePath());
                  _serviceDeploymentNameTf.setText(name);
               }
               else
               {
                  MessageUtil
                        .displayMessage(
                              Message
                                    .format(
                                          RB.getResources(),
                                          "ImportServiceDeploymentDialog.importFileNameIsNull.ex.fmt.txt",
                                          selectedFile.getAbsolutePath()),
                                          2);
               }
            }
            catch (IllegalArgumentException e)
            {
               // Files that ServiceDeploymentImportFile rejects show its message and leave the
               // text fields unchanged.
               MessageUtil.displayMessage(e.getLocalizedMessage());
            }
         }
      }
   }

   /**
    * Return the preferred initial file open location for "import-able" service deployment XML files
    * 
    * @return the preferred initial file open location when browsing for service deployment config files, or null
    *         if not found
    */
   final File getDefaultImportFile()
   {
      // Returns null when there is no workspace, no app-defaults file, no stored property, or when
      // the stored path no longer exists on disk.
      File importFile = null;
      if (_workspace != null)
      {
         final WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();
         if (appDefaultsFile != null)
         {
            final String defaultFile =  appDefaultsFile.getPropertyString(IMPORT_DIRECTORY_KEY);
            if (defaultFile != null)
            {
               try
               {
                  importFile = new File(defaultFile);
                  if (!importFile.exists()) {
                	  importFile = null;
                  }
               }
               catch (NullPointerException e)
               {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
               }
            }
         }
      }
      return importFile;
   }

   /**
    * Save the preset configuration file directory for the current user, but only
    * if a file is given.
    * 
    * @param file
    *           containing the service deployment we want to import.
    */
   final void setDirectoryPreference(final File file)
   {
      if (file != null)
      {
         if (_workspace != null)
         {
            WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();

            if (appDefaultsFile != null)
            {
               // The full path of the chosen file, not its folder, is stored; getDefaultImportFile
               // hands it to JFileChooser, which opens in the parent.
               final String filePath = file.getAbsolutePath();
               appDefaultsFile.setPropertyString(IMPORT_DIRECTORY_KEY, filePath);
               // Written immediately, so the preference outlives this dialog even if the import is
               // cancelled.
               appDefaultsFile.saveExisting();
            }
         }
      }
   }

   // Supporting methods

   /**
    * Check for changes in the input form. If the user changed the file then the default deployment name is changed
    * accordingly.
    * 
    */
   final void checkForChanges()
   {
      // The name field's behavior is 0 while the path text is non-blank and 1 while it is blank.
      final int behavior = _fileNameTf.getText().trim().length() > 0 ? 0 : 1;
      _serviceDeploymentNameTf.setBehavior(behavior);

      // No file held yet: a non-blank path is parsed, and its deployment name is copied into the
      // name field when the two differ.
      if (_importFile == null)
      {
         final String filePath = this._fileNameTf.getText();
         if (filePath.trim().length() > 0)
         {
            _importFile = new ServiceDeploymentImportFile(new File(filePath));
         }

         // compare service deployment name and display in the name text field
         if (_importFile != null)
         {
            final String serviceDeploymentName = _importFile.getServiceDeploymentName();
            if (!Strings.equal(serviceDeploymentName, this._serviceDeploymentNameTf.getText(), false, false))
            {
               this._serviceDeploymentNameTf.setText(serviceDeploymentName);
            }
         }
      }
      else
      {
         // A file is already held: the path is reparsed and compared by deployment name. For
         // example, if the held file names "alpha" and the user types a path to a file naming
         // "beta", the name field becomes "beta" and _importFile switches to the new file; a new
         // file also naming "alpha" leaves both unchanged.
         final String serviceDeploymentNameOld = _importFile.getServiceDeploymentName();
         // check to see if a new file has been specified
         final String filePath = this._fileNameTf.getText();
         if (filePath.trim().length() > 0)
         {
            final File file = new File(filePath);
            try
            {
               final ServiceDeploymentImportFile importFile = new ServiceDeploymentImportFile(file);
               final String serviceDeploymentNameNew = importFile.getServiceDeploymentName();
               if (!Strings.equal(serviceDeploymentNameOld, serviceDeploymentNameNew, false, false))
               {
                  this._serviceDeploymentNameTf.setText(serviceDeploymentNameNew);
                  this._importFile = importFile;
               }
            }
            catch (IllegalArgumentException e)
            {
               // This runs on each edit, so an unparseable partial path shows a message and keeps
               // the previous import file.
               MessageUtil.displayMessage(e.getLocalizedMessage(), 2);
            }
         }
      }
   }
}
