package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerComparator;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * ExportServiceConfig provides a dialog to allow the user to select the configurations
 * to export and a file into which they are exported.
 */
public class ExportServiceConfigDialog extends WAStandardDialog
{
   /**
    * @serialVersionUID 3906654106666742577L
    */
   private static final long serialVersionUID = 3906654106666742577L;

   private static final int TEXTFIELD_COLUMNS = 30;

   static String ACTION_NAME_BROWSE = null;
   static int ACTION_MNEMONIC_BROWSE = 0;

   static {
      // setup static resource values
      String nameWithMnem = RB.getStringResource("ESCD.browseFile.action.name.txt");
      ACTION_NAME_BROWSE = Util.getLabelWithoutMnemonic(nameWithMnem); // store w/o the mnemonic

      // get the mnemonic if an embedded mnemonic was specified
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnem);
      if (mnemonicIndex > -1) {
         ACTION_MNEMONIC_BROWSE = Util.getDisplayedMnemonic(nameWithMnem);
      }
   } // end static

   private ServiceAggregateConfig _serviceAggregateConfig;
   private Workspace _workspace;

   private final WAPanel _mainPanel = new WAPanel();

   private JButton _browseBtn;

   private final WATextField _fileNameTf = new WATextField(); // selected config

   private final JList _jList = new JList();

   /*
    * transient because we don't handle I/O Serializable
    */
   transient File _file;
   transient File _defaultFile;

   private BrowseFileAction _browseAction;

   private ServiceProfile _serviceProfile;

   /**
    * Constructor
    * 
    * @param owner
    * @param serviceComponent
    * @param serviceProfile
    * @throws IllegalArgumentException
    */
   public ExportServiceConfigDialog(final Workspace owner,
         final ServiceComponent serviceComponent,
         final ServiceProfile serviceProfile) throws ServiceException, IllegalArgumentException
   {
      super(owner, RB.getStringResource("ESCD.title.txt"), true /* modal */);

      setWorkspace(owner);
      setServiceComponent(serviceComponent);
      setServiceProfile(serviceProfile);
      initializeUi();
      layoutUi();
      setMainPanel(_mainPanel);

      setResizable(true);
      addComponentListener(new ComponentResizer(this));
   }

   // --------------------------------------------------------------------------
   // Private Mutators

   /**
    * Set up the service profile used to export the configuration.
    * 
    * @param serviceProfile the service profile
    * @throws IllegalArgumentException if the specified profile is null
    */
   private void setServiceProfile(final ServiceProfile serviceProfile) throws IllegalArgumentException
   {
      if (serviceProfile == null) {
         throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt"));
      }
      _serviceProfile = serviceProfile;
   }

   /**
    * Assigns the service component that owns the config that is the source of this view
    * 
    * @param serviceComponent
    * @throws ServiceException
    */
   private final void setServiceComponent(final ServiceComponent serviceComponent) throws ServiceException, IllegalArgumentException
   {
      _serviceAggregateConfig = new ServiceAggregateConfig(serviceComponent);

      final Property property = AbstractServiceComponentConfig.getServiceConfigProperty(serviceComponent);
      if (property == null) {
         throw new IllegalArgumentException();
      }
      _serviceAggregateConfig.setServiceConfigProperty(property);
   }

   /**
    * Assigns the workspace whose services the service manager provides access
    * 
    * @param workspace
    * @throws IllegalArgumentException
    */
   private final void setWorkspace(final Workspace workspace) throws IllegalArgumentException
   {
      if (workspace == null) {
         throw new IllegalArgumentException();
      }

      _workspace = workspace;
   }

   /**
    * Transfer data between model and view. If <code> moveToModel</code> is
    * true, then the data is transferred from the view to the model; otherwise,
    * the data is transferred from the model to the view. A concrete
    * implementation of this method is commonly called by one or more of its
    * superclasses. Boolean return value indicates whether the data exchange
    * was successful.
    */
   public final boolean doDataExchange(final boolean moveToModel)
   {
      return (moveToModel) ? moveDataToStore() : moveDataToView();
   }

   /**
    * Transfers the model data to the view
    */
   private final boolean moveDataToView()
   {
      // The default file is built from the profile's default config filename placed in the
      // preferred directory; if no preference exists the directory is null and the name resolves
      // against the current working directory.
      final String configFileName = _serviceProfile.getDefaultServiceConfigFilename();
      File defaultDirectory = getPreferredFile();
      // The stored preference is the full path of the last chosen file, not a directory, so a
      // non-directory value is reduced to its parent before use.
      defaultDirectory = (defaultDirectory == null || defaultDirectory.isDirectory()) ? defaultDirectory
            : defaultDirectory.getParentFile();

      _defaultFile = new File(defaultDirectory, configFileName);

      _fileNameTf.setText(_defaultFile.getAbsolutePath());

      // --- configuration jList ---
      _jList.setModel(createListModel());

      return true;
   }

   /**
    * Create a list model containing the names of the configuration's consumers
    * 
    * @return initialized list model
    */
   private DefaultListModel createListModel()
   {
      final DefaultListModel listModel = new DefaultListModel();

      // With no aggregate config or no service config the list stays empty, and validateData then
      // rejects the export when config selection is supported.
      if (_serviceAggregateConfig != null) {
         final AbstractServiceComponentConfig serviceConfig = _serviceAggregateConfig.getServiceConfig();

         if (serviceConfig != null) {
            // The consumers are copied into a new list so sorting never reorders the collection
            // held by the consumer usage.
            final List consumers = new ArrayList(serviceConfig.getConsumerUsage().getConsumers());
            Collections.sort(consumers, new ConsumerComparator());

            for (Iterator iter = consumers.iterator(); iter.hasNext();) {
               listModel.addElement(((Consumer) iter.next()).getName());
            }
         }
      }

      return listModel;
   }

   /**
    * Transfer the current view data to the model. Returns a boolean result
    * indicating the operation's success or failure.
    */
   private final boolean moveDataToStore()
   {
      boolean isOK = false;
      Exception exception = null;
      try {
         // The selected values are consumer names, in the sorted order shown in the list.
         final List appConfigNames = Arrays.asList(_jList.getSelectedValues());

         // This relies on validateData having run first, because _file is assigned there (or by
         // the browse action) and is dereferenced here without a null check.
         final String extension = XMLFileFilter.getExtension(_file);
         // Any name not ending in "xml" gets ".xml" appended, so "out" becomes "out.xml" and
         // "out.txt" becomes "out.txt.xml".
         if (extension == null || (extension.endsWith("xml") == false)) {
            _file = new File(_file.getAbsolutePath() + ".xml");
         }
         // Overwrite is always true; any confirmation about replacing an existing file happens in
         // validateData before this point.
         _serviceProfile.exportServiceConfig(_file,
                                             _serviceAggregateConfig,
                                             true, // overwrite
                                             appConfigNames);
         isOK = true;
      } catch (ServiceException e) {
         exception = e;
      } catch (IllegalArgumentException e) {
         exception = e;
      } finally {
         if (exception != null) {
            MessageUtil.displayMessage(exception.getMessage(), JOptionPane.WARNING_MESSAGE);
         }
      }

      return isOK;
   }

   /**
    * Validate the dialog's data prior to performing a SAVE.
    */
   public boolean validateData()
   {
      boolean isValid = true;
      String warningMsg = null;
      Component component = null;

      final int[] selAppConfigs = _jList.getSelectedIndices();

      // The selection requirement applies only when the profile supports action 4, which is also
      // the condition under which layoutUi shows the configuration list at all.
      if (_serviceProfile.supportsAction(4) && selAppConfigs.length == 0) {
         warningMsg = RB.getStringResource("ESCD.selectConfigToExport.txt");
         component = _jList;
      }

      else {
         final String filename = _fileNameTf.getText().trim();
         if (filename.length() == 0) {
            warningMsg = RB.getStringResource("ESCD.specifyExportFile.txt");
            component = _fileNameTf;
         }

         else {
            // _file is taken from the text field here, which replaces any file chosen through the
            // browse dialog with whatever the field currently holds.
            _file = new File(filename);
            final String extension = XMLFileFilter.getExtension(_file);
            if (extension == null || (extension.endsWith("xml") == false)) {
               _file = new File(_file.getAbsolutePath() + ".xml");
            }
            if (_file.exists()) {
               // Declining the overwrite prompt makes validation fail, but the writability check
               // below still runs and may show a second warning.
               isValid = (JOptionPane.OK_OPTION == MessageUtil.displayMessage(Message.format(RB.getResources(),
                                                                                             "ESCD.overwriteFileConfirmMessage.fmt.txt",
                                                                                             _file.getName()),
                                                                              RB.getStringResource("ESCD.overwriteFileConfirmTitle.txt"),
                                                                              JOptionPane.OK_CANCEL_OPTION,
                                                                              JOptionPane.WARNING_MESSAGE));
               // Writability is checked only for files that already exist; a new file in an
               // unwritable directory surfaces later as an export failure.
               if (_file.canWrite() == false) {
                  warningMsg = Message.format(RB.getResources(),
                                              "ESCD.exportFileNotWritable.fmt.txt",
                                              filename);
                  component = _fileNameTf;
               }
            }
         }
      }

      // Any warning forces validation to fail even if the user confirmed overwriting.
      if (warningMsg != null) {
         isValid = false;
         MessageUtil.displayMessage(warningMsg, JOptionPane.WARNING_MESSAGE);
         if (component != null) {
            // Focus always goes to the file name field, even when the warning concerns the
            // configuration list.
            new ComponentFocusRequester(_fileNameTf);
         }
      }

      return isValid;
   }

   // ---------------------------------------------------------------------------
   // Pre/Post layout

   /**
    * Initialize this dialogs UI components
    */
   protected final void initializeUi()
   {
      // set help product/topic
      _mainPanel.setHelpProduct(HelpKeys.get("p.services.help")); // NON-NLS-1
      _mainPanel.setHelpTopic(HelpKeys.get("t.config.export.help")); // NON-NLS-1

      // configure export filename text field
      _fileNameTf.setToolTipText(RB.getStringResource("ESCD.file.tip.txt"));
      _fileNameTf.setColumns(TEXTFIELD_COLUMNS);
      _fileNameTf.setTransferHandler(new DeploymentFileTransferHandler(true));

      // --- configuration panel ---
      _jList.setToolTipText(RB.getStringResource("ESCD.configs.tip.txt"));
   }

   /**
    * Layout this dialogs UI components
    */
   protected void layoutUi()
   {
      _mainPanel.setLayout(new BorderLayout());

      Component filePanel = createFilePanel();

      // When configuration selection is not supported, only the file panel is shown and pinned to
      // the top of the dialog.
      if (_serviceProfile.supportsAction(4)) {
         _mainPanel.add(createConfigPanel(), BorderLayout.CENTER);
         _mainPanel.add(filePanel, BorderLayout.SOUTH);
      } else {
         _mainPanel.add(filePanel, BorderLayout.NORTH);
      }
   }

   /**
    * Creates the panel to specify the configurations to export.
    * 
    * @return the configuration panel
    */
   private JPanel createConfigPanel()
   {
      // new panel
      final JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // set border for main panel
      panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ESCD.configs.border.title.txt")));

      // assign common values to all components
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = new Insets(5, 5, 0, 5);

      // --- list of available configurations ---
      final JScrollPane jScrollPane = new JScrollPane(_jList,
                                                      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      final JLabel jLabel = new JLabel();
      Util.configureMnemonicForLabel(jLabel, RB.getStringResource("ESCD.configurations.label.txt"));
      jLabel.setLabelFor(_jList);

      gbc.gridy++;
      panel.add(jLabel, gbc);

      gbc.gridy++;
      gbc.weighty = 1.0;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(5, 5, 5, 5);
      panel.add(jScrollPane, gbc);

      return panel;
   }

   /**
    * Creates the panel for the file selection
    * 
    * @return the file selection panel
    */
   private JPanel createFilePanel()
   {
      // new panel
      final JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // set border for main panel
      panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ESCD.border.title.txt")));

      /* --- path to application configuration --- */
      gbc.fill = GridBagConstraints.NONE; // label has defined size
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(5, 5, 5, 0); // top, left, bottom, right

      // file name label:
      gbc.gridy++;
      final JLabel jLabel = new JLabel();
      Util.configureMnemonicForLabel(jLabel, RB.getStringResource("ESCD.file.label.txt"));
      jLabel.setLabelFor(_fileNameTf);
      panel.add(jLabel, gbc);

      // file name text field
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.gridx++;
      panel.add(_fileNameTf, gbc);

      // browse button
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.gridx++;
      _browseAction = new BrowseFileAction(this);
      _browseBtn = new JButton(_browseAction);
      gbc.insets = new Insets(5, 5, 5, 5); // top, left, bottom, right
      panel.add(_browseBtn, gbc);

      return panel;
   }

   /**
    * Overridden method, which controls the behavior of the components in the
    * view.
    */
   public void setEditable(final boolean isEditable)
   {
      super.setEditable(isEditable);
      // Behavior 0 is used when editable and 1 when not; their meaning comes from WATextField.
      _fileNameTf.setBehavior((isEditable) ? 0 : 1);
      _fileNameTf.setDragEnabled(isEditable);
      _browseAction.setEnabled(isEditable);
      _jList.setEnabled(isEditable);
   }

   // --------------------------------------------------------------------------
   // Action Class(es)

   /**
    * This class represents the action to browse for a filename.
    */
   private class BrowseFileAction extends AbstractAction implements Runnable
   {
      private static final long serialVersionUID = 4122540994282861625L;

      private final Component _parentComponent;

      BrowseFileAction(final Component parentComponent)
      {
         super(ACTION_NAME_BROWSE,
               ACTION_MNEMONIC_BROWSE,
               RB.getStringResource("ESCD.browseFile.action.desc.txt"));
         _parentComponent = parentComponent;
      }

      /**
       * Runs the browse action.
       */
      public void actionPerformed(final ActionEvent actionEvent)
      {
         run();
      }

      public void run()
      {
         // Same reduction as in moveDataToView: a stored file path is turned into its parent
         // directory for the chooser.
         File defaultDirectory = (_defaultFile == null || _defaultFile.isDirectory() == true) ? _defaultFile
               : _defaultFile.getParentFile();

         final JFileChooser jFileChooser = new JFileChooser(defaultDirectory);
         jFileChooser.setCurrentDirectory(defaultDirectory);

         // The chooser is pre-filled with the default config filename, not the name currently
         // typed in the text field.
         File configFile = new File(defaultDirectory, _serviceProfile.getDefaultServiceConfigFilename());
         jFileChooser.setSelectedFile(configFile);
         jFileChooser.setMultiSelectionEnabled(false);
         jFileChooser.setFileFilter(new XMLFileFilter());
         jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

         // An open dialog is used for choosing the export target; the XML filter only narrows what
         // is listed and does not force the extension, which moveDataToStore adds.
         final int rv = jFileChooser.showOpenDialog(_parentComponent);
         jFileChooser.setVisible(false);

         switch (rv) {
         case JFileChooser.APPROVE_OPTION:
            processFile(jFileChooser.getSelectedFile());
            break;
         case JFileChooser.CANCEL_OPTION:
         default:
            // none
         }
      }

      /**
       * Manages the selected configuration file.
       */
      private final void processFile(final File selectedFile)
      {
         // The full path of the selected file is stored as the preference so later imports and
         // exports start in the same place.
         setDirectoryPreference(selectedFile);
         _file = selectedFile;
         _fileNameTf.setText((_file == null) ? "" : _file.getAbsolutePath());
      }

   }

   /**
    * Determine the preferred import/export directory
    * 
    * @return preferred import/export directory
    */
   final File getPreferredFile()
   {
      // --- what is the value in the Preferences file
      File importFile = null;

      if (_workspace != null) {
         WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();

         if (appDefaultsFile != null) {
            // The export dialog reads and writes the same preference key named for the import
            // directory, so both share one remembered location.
            String defaultFile = appDefaultsFile.getPropertyString("com.ralnoro.console.plugins.services.serviceConfigImportDirectory");
            if (defaultFile != null) {
               try {
                  importFile = new File(defaultFile);
                  // A remembered path that no longer exists is ignored, so callers fall back to a
                  // null directory.
                  if (importFile.exists() == false) {
                     importFile = null;
                  }
               } catch (NullPointerException e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
               }
            }
         }
      }
      return importFile;
   }

   /**
    * Updates the preference values
    * 
    * @param file
    */
   final void setDirectoryPreference(final File file)
   {
      if (file != null && _workspace != null) {
         WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();

         if (appDefaultsFile != null) {

            // --- store the selected file's path as the default
            final String filePath = file.getAbsolutePath();

            appDefaultsFile.setPropertyString("com.ralnoro.console.plugins.services.serviceConfigImportDirectory", filePath);
            // The defaults file is saved immediately so the preference survives even if the dialog
            // is then cancelled.
            appDefaultsFile.saveExisting();
         }
      }
   }

}
