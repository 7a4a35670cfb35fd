/*
 * Shows a non-modal dialog where the user picks one software component from a list and names an
 * XML file, then exports that component to the file. doDataExchange(false) fills the list from the
 * metadata store when it is empty and preselects the component passed in. Selection and text edits
 * call checkForChanges, which flags the panel as changed once both inputs are present.
 * validateData checks the selection, then the file; isValidExportFile stores _exportFile, which
 * doDataExchange(true) hands to a ServiceDeploymentExporter run through OpRequestUI. The Browse
 * action fills the path field and saves the chosen path in the workspace's app defaults.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.SoftwareComponents;
import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.deployment.ServiceDeploymentExporter;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExportServiceDeploymentDialog extends WAStandardDialog {

    private static final long serialVersionUID = 3977577017673986610L;
    /**
     * Column count given to the export file text field, which sets its preferred width.
     */
    private static final int NUM_COLS = 40;
    /**
     * Passed to OpRequestUI.setDelayBeforeProgressCancelDialog for the export run.
     */
    private static final int DELAY_CANCEL_EXPORT = 250;
    /**
     * Property key in the app defaults file; setDefaultExportFile stores the full path of the
     * chosen file under it, not only its directory.
     */
    private static final String EXPORT_DIRECTORY_KEY = 
        "com.ralnoro.console.plugins.services.serviceExportDirectory";

    /**
     * Passes no list, so the list stays empty until doDataExchange(false) queries the store.
     */
    public ExportServiceDeploymentDialog(Workspace workspace, String repositoryId,
        SoftwareComponent softwareComponent) throws IllegalArgumentException {

        this(workspace, repositoryId, softwareComponent, null);
    }

    /**
     * A non-null softwareComponentList is adopted by reference as the model's backing list, not
     * copied. Loading from the store needs a non-null softwareComponent, because omrQuerySubmit
     * reads its object store.
     */
    public ExportServiceDeploymentDialog(Workspace workspace, String repositoryId,
        SoftwareComponent softwareComponent, List softwareComponentList) throws IllegalArgumentException {

        // The base is asked for a modal dialog, and setModal(false) then makes it non-modal.
        super(workspace, RB.getStringResource("ExportServiceDeploymentDialog.title.txt"), true);
        setResizable(true);
        setModal(false);

        _workspace = workspace;
        _repositoryId = repositoryId;
        _softwareComponent = softwareComponent;
        // _listModel can be used here because field initializers run right after the super call. A
        // null list keeps the empty default, so doDataExchange(false) queries the store.
        if (softwareComponentList != null) {
            _listModel.setList(softwareComponentList);
        }
        
        _waPanel = new WAPanel();
        _waPanel.setHelpProduct(HelpKeys.get("p.services.help"));
        _waPanel.setHelpTopic(HelpKeys.get("t.exportdeployment.help"));
        setMainPanel(_waPanel);

        // layoutUi adds the list and text field that initializeUi creates, so these calls must
        // keep this order.
        initializeUi();
        layoutUi();
    }

    /**
     * The true branch exports and the false branch loads and selects list items. The result is
     * true on every path. MdException and IllegalArgumentException are reported in message dialogs
     * instead.
     */
    public final boolean doDataExchange(boolean isSaveToModel) {

        boolean isOk = true;
        try {
            if (isSaveToModel) {
                // Null unless exactly one row holds a SoftwareComponent.
                SoftwareComponent serviceDeployment = getServiceDeployment();
                OpRequestUI opRequestUi = new OpRequestUI(_workspace, RB
                    .getStringResource("ExportServiceDeploymentDialog.exportingDeploymentToFile.txt"),
                    RB
                        .getStringResource("ExportServiceDeploymentDialog.exportingDeploymentConfigTitle.txt"));
                opRequestUi.setDelayBeforeProgressCancelDialog(DELAY_CANCEL_EXPORT);

                // Uses the _exportFile left by the latest isValidExportFile call. If validation
                // has not run, that field is null.
                ServiceDeploymentExporter serviceDeploymentExporter =
                    new ServiceDeploymentExporter(serviceDeployment, _exportFile);

                opRequestUi.execute(serviceDeploymentExporter);
                
                // Clearing the flag after the export means the panel no longer reports pending
                // input.
                _waPanel.setDataChanged(false);
            } else {
                // The store is queried only when the list is empty, so a list given to the
                // constructor is used as it is.
                if (_listModel.getSize() == 0) {
                    omrQuerySubmit();
                }
                selectListItems();
            }
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        } catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }

        return isOk;
    }

    /**
     * Called from the list selection listener and all three document listener methods. The flag is
     * true only with a selection and a non-blank path. For example, one selected row and a path of
     * "  " gives false, because the trimmed text is empty.
     */
    final void checkForChanges() {

        boolean hasChanges = false;

        String exportFileName = _exportFileTxt.getText();
        int numSelects = _softwareComponentsJList.getSelectedIndices().length;

        if (numSelects > 0 && exportFileName != null && exportFileName.trim().length() > 0) {
            hasChanges = true;
        }
        _waPanel.setDataChanged(hasChanges);
    }

    /**
     * Returns null when the list is not built yet, when the selection count is not exactly 1, or
     * when the selected entry is not a SoftwareComponent.
     */
    private final SoftwareComponent getServiceDeployment() {

        SoftwareComponent serviceDeployment = null;
        if (_softwareComponentsJList != null) {
            int[] selIndices = _softwareComponentsJList.getSelectedIndices();
            int numItems = selIndices != null ? selIndices.length : 0;
            if (numItems == 1) {
                serviceDeployment = _listModel.getSoftwareComponentAt(selIndices[0]);
            }
        }
        return serviceDeployment;
    }

    /**
     * Replaces the model's list with the components that SoftwareComponents finds for
     * _repositoryId in a store opened from _softwareComponent's object store. A RemoteException is
     * wrapped in MdException so that callers handle one exception type.
     */
    public final void omrQuerySubmit() throws MdException {

        try {
            MdStore mdStore =
                Workspace.getMdFactory().createObjectStore(_softwareComponent.getObjectStore(),
                    this.getClass().getName());
            List objectList = SoftwareComponents.getSoftwareComponents(mdStore, _repositoryId);
            _listModel.setList(objectList);
        } catch (RemoteException e) {
            throw new MdException(e);
        }
    }

    /**
     * With no preset component, the selection covers every row. With one, the first row whose FQID
     * matches is selected and scrolled into view. If no row matches, the selection is left
     * unchanged.
     */
    private final void selectListItems() throws MdException {

        try {
            int i = 0;
            int numItems = _listModel.getSize();

            if (numItems > 0) {

                if (_softwareComponent == null) {
                    // Because of the single-selection mode, setSelectionInterval honours only its
                    // second index. With 3 items, numItems becomes 2, so only the last row is
                    // selected.
                    _softwareComponentsJList.getSelectionModel().setSelectionInterval(0, --numItems);
                } else {

                    Iterator iter;
                    Object o = null;
                    String id = _softwareComponent.getFQID();
                    String candidateId = null;
                    Rectangle rectangle;

                    for (i = 0, iter = _listModel.iterator(); iter.hasNext(); i++) {
                        o = iter.next();
                        // Entries that are not SoftwareComponents are skipped, but they still
                        // advance i, so i stays aligned with the row index.
                        if (o instanceof SoftwareComponent) {
                            candidateId = ((SoftwareComponent) o).getFQID();
                            if (candidateId.equals(id)) {
                                _softwareComponentsJList.getSelectionModel().setSelectionInterval(i,
                                    i);
                                rectangle = _softwareComponentsJList.getCellBounds(i, i);
                                _softwareComponentsJList.scrollRectToVisible(rectangle);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (RemoteException e) {
            throw new MdException(e);
        }
    }

    /**
     * The && short-circuits, so the file check (which may create the file) runs only when a row is
     * selected, and at most one error dialog appears.
     */
    public boolean validateData() {

        boolean isValid = false;
        boolean showErrorDlg = true;
        if (this.isValidSoftwareComponentSelections(showErrorDlg)
            && isValidExportFile(showErrorDlg)) {

            isValid = true;
        }
        return isValid;
    }

    /**
     * Resets _exportFile first, so a failed check never leaves an earlier file behind for the
     * export. An existing path must pass isValidFile and an overwrite prompt. A new path is
     * created on disk as an empty file right away.
     */
    private final boolean isValidExportFile(boolean showErrorDlg) {

        boolean isValid = false;

        _exportFile = null;

        String exportFile = _exportFileTxt.getText();
        if (exportFile != null && exportFile.trim().length() > 0) {
            File file = new File(exportFile);

            // Both flags are read before the existence check but are used only in the
            // existing-file branch.
            boolean isFile = file.isFile();
            boolean canWrite = file.canWrite();
            if (file.exists()) {

                isValid = isValidFile(file, showErrorDlg, isFile, canWrite);

                // Only a return value of 0 from the confirmation counts as consent to overwrite.
                if (isValid) {

                    // Ask user if it is ok to overwrite the existing file.
                    isValid = 0 == MessageUtil.displayMessage(
                        Message.format(RB.getResources(), "ExportServiceDeploymentDialog.overwriteFileConfirmMessage.fmt.txt",
                            file.getAbsolutePath()), RB.getStringResource("ESCD.overwriteFileConfirmTitle.txt"),
                        2, 2);
                }
            } else { // it might not yet be a file
                String msg = null;
                File parentFile = file.getParentFile();
                // A bare name such as "out.xml" has no parent, so the user is asked to give a
                // directory.
                if (parentFile == null) {
                    msg = RB.getStringResource("ExportServiceDeploymentDialog.directoryNotDefined.txt");
                } else if (!parentFile.isDirectory()) {
                    msg =
                        Message.format(RB.getResources(), "ExportServiceDeploymentDialog.mustBeDirectory.fmt.txt", parentFile
                            .getAbsolutePath());
                } else {
                    try {
                        // createNewFile returns false when the file appeared meanwhile. msg then
                        // stays null, so validation fails without a dialog.
                        isValid = file.createNewFile();
                        if (isValid) {
                            _exportFile = file;
                        }
                    } catch (IOException e) {
                        msg =
                            Message.format(RB.getResources(), "ExportServiceDeploymentDialog.directoryMustBeWritable.fmt.txt",
                                parentFile.getAbsolutePath());
                    }
                }

                // A dialog appears only when one of the branches above built a message.
                if (!isValid && showErrorDlg && msg != null) {
                    if (showErrorDlg) {
                        JOptionPane.showMessageDialog(_workspace, msg, RB
                            .getStringResource("ExportServiceDeploymentDialog.invalidTitle.txt"),
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        } else if (showErrorDlg) {
            JOptionPane.showMessageDialog(_workspace, RB
                .getStringResource("ExportServiceDeploymentDialog.mustSpecifyAnExportFile.txt"), RB
                .getStringResource("ExportServiceDeploymentDialog.invalidTitle.txt"), JOptionPane.ERROR_MESSAGE);
        }

        return isValid;
    }

    /**
     * Handles a path that already exists. A writable regular file is accepted and stored in
     * _exportFile. A read-only file or a directory is rejected with a dialog. Anything else is
     * rejected silently.
     */
    private boolean isValidFile(File file, boolean showErrorDlg, boolean isFile, boolean canWrite) {

        boolean isValid = false;

        if (isFile) {
            if (canWrite) {
                isValid = true;
                _exportFile = file;
            } else if (showErrorDlg) {
                String msg =
                    Message.format(RB.getResources(), "ExportServiceDeploymentDialog.mustSpecifyWritableExportFile.ex.fmt.txt", file
                        .getAbsolutePath());
                String title = RB.getStringResource("ExportServiceDeploymentDialog.invalidTitle.txt");
                JOptionPane.showMessageDialog(_workspace, msg, title, JOptionPane.ERROR_MESSAGE);
            }
        } else if (file.isDirectory()) {
            if (showErrorDlg) {
                String msg = RB.getStringResource("ExportServiceDeploymentDialog.mustSpecifyAnExportFileInsteadOfDirectory.txt");
                String title = RB.getStringResource("ExportServiceDeploymentDialog.invalidTitle.txt");
                JOptionPane.showMessageDialog(_workspace, msg, title, JOptionPane.ERROR_MESSAGE);
            }
        }

        return isValid;
    }

    /**
     * One selected row passes; no selection fails, with an optional dialog.
     */
    private final boolean isValidSoftwareComponentSelections(boolean showErrorDialog) {

        boolean isValid = false;
        int[] selectedIndices = _softwareComponentsJList.getSelectedIndices();
        if (selectedIndices == null || selectedIndices.length == 0) {
            if (showErrorDialog) {
                String msg = RB.getStringResource("ExportServiceDeploymentDialog.mustSpecifyAtLeastOneSoftwareComponent.txt");
                String title = RB.getStringResource("ExportServiceDeploymentDialog.invalidTitle.txt");
                JOptionPane.showMessageDialog(_workspace, msg, title, JOptionPane.ERROR_MESSAGE);
            }
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * Iterates the model's backing list directly, so it sees the same objects the JList shows.
     */
    public final Iterator iterator() {

        return _listModel._list.iterator();
    }

    private void initializeUi() {

        _softwareComponentsJList = new JList(_listModel);
        _softwareComponentsJList.setCellRenderer(new SoftwareComponentListCellRenderer());
        // Single selection matches getServiceDeployment, which exports only when exactly one row
        // is selected.
        _softwareComponentsJList.getSelectionModel().setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
        _softwareComponentsJList.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent event) {

                checkForChanges();
            }
        });

        _exportFileTxt = new JTextField();

        String tooltip = RB.getStringResource("ExportServiceDeploymentDialog.tooltipFile.txt");
        _exportFileTxt.setToolTipText(tooltip);
        _exportFileTxt.setDragEnabled(true);
        // The field also accepts drag and drop through DeploymentFileTransferHandler.
        TransferHandler transferHandler = new DeploymentFileTransferHandler(false);
        _exportFileTxt.setTransferHandler(transferHandler);
        _exportFileTxt.setColumns(NUM_COLS);
        // Typing, deleting and attribute changes all route to checkForChanges, so the changed flag
        // tracks the text.
        _exportFileTxt.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent documentEvent) {

                checkForChanges();
            }

            public void removeUpdate(DocumentEvent documentEvent) {

                checkForChanges();
            }

            public void insertUpdate(DocumentEvent documentEvent) {

                checkForChanges();
            }
        });

    }

    /**
     * Lays out a three-column grid: a label row and a list row that span all columns, then a row
     * holding the file label, the path field and the Browse button. The list gets all the extra
     * vertical space.
     */
    private void layoutUi() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Work with labels and mnemonics.
        String labelWithMnemonic =
            RB.getStringResource("ExportServiceDeploymentDialog.labelServiceDeployments.txt");
        // Util strips the mnemonic marker for display. The mnemonic and label-for link are set
        // only when a marker index exists (greater than -1).
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        JLabel softwareComponentsLbl = new JLabel(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            softwareComponentsLbl.setDisplayedMnemonic(mnemonic);
            softwareComponentsLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            softwareComponentsLbl.setLabelFor(_softwareComponentsJList);
        }
        labelWithMnemonic = RB.getStringResource("ExportServiceDeploymentDialog.labelExportFile.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        JLabel exportFileLbl = new JLabel(label);
        // Repeats the mnemonic handling above for the export file label, linking it to the path
        // field.
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            exportFileLbl.setDisplayedMnemonic(mnemonic);
            exportFileLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            exportFileLbl.setLabelFor(_exportFileTxt);
        }

        // Software component list goes in the first row and takes up all remaining space
        gbc.gridy = 0;
        gbc.gridx = 0;

        gbc.gridwidth = 3;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 0, 5);
        panel.add(softwareComponentsLbl, gbc);

        // Maximize the JList dimensions.
        gbc.weighty = 1.0;

        // Combined with weighty 1.0, fill BOTH lets the scrolled list grow in both directions as
        // the dialog resizes.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 0, 5);
        JScrollPane jScrollPane = new JScrollPane(_softwareComponentsJList);
        // Links the label to the list even when no mnemonic was found.
        softwareComponentsLbl.setLabelFor(_softwareComponentsJList);

        panel.add(jScrollPane, gbc);

        // Export file label and text field goes on the next row. Text field takes up all the
        // horizontal space available. And the "Browse ..." button gets added on the same row on the
        // right side.
        gbc.gridy++;
        // gbc is reused, so span, weights and fill must be reset. Otherwise this row would inherit
        // the list row's full span and vertical weight.
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 5, 5);
        panel.add(exportFileLbl, gbc);

        gbc.gridx = 1;
        // Only the path field gets horizontal weight, so it takes the width left over by the label
        // and button.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 0, 5, 5);
        panel.add(_exportFileTxt, gbc);

        gbc.gridx = 2;
        // The button keeps its preferred size in the last column.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        AbstractAction browseAction = new BrowseFileAction(this);
        JButton browseFileBtn = new JButton(browseAction);
        panel.add(browseFileBtn, gbc);

        // With BorderLayout, the grid panel goes to the centre and fills the help panel.
        _waPanel.setLayout(new BorderLayout());
        _waPanel.add(panel);
    }

    /**
     * Handles the Browse button by running a save file chooser directly on the event thread.
     */
    private class BrowseFileAction extends AbstractAction implements Runnable {

        private static final long serialVersionUID = 3691040958791758135L;
        private Component _parentComponent;

        BrowseFileAction(Component parentComponent) {

            // Name, mnemonic and description come from the static fields loaded in the class's
            // static block.
            super(ACTION_NAME_BROWSE, ACTION_MNEMONIC_BROWSE, ACTION_SHORT_DESCRIPTION_BROWSE);

            _parentComponent = parentComponent;
        }

        //@see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
        public void actionPerformed(ActionEvent actionEvent) {

            run();
        }

        //@see java.lang.Runnable#run()
        public void run() {

            // Launch dialog to let user select the export file.
            File defaultDirectory = getDefaultExportFile();
            // A null start file opens the chooser in its default directory. A stored file path
            // opens its parent directory.
            JFileChooser jFileChooser = new JFileChooser(defaultDirectory);
            jFileChooser.setFileFilter(new XMLFileFilter());
            int rv = jFileChooser.showSaveDialog(_parentComponent);
            
            if (rv == JFileChooser.APPROVE_OPTION) {
                File selectedFile = jFileChooser.getSelectedFile();
                if (selectedFile != null) {
                    String fileName = selectedFile.getName();
                    // The check is case-sensitive: "deploy" becomes "deploy.xml", and "deploy.XML"
                    // becomes "deploy.XML.xml".
                    if (fileName.endsWith(".xml") == false) {
                        String path = selectedFile.getAbsolutePath();
                        // Add ".xml" to the file name if missing.
                        selectedFile = new File(new StringBuffer().append(path).append(".xml").toString());
                    }
                    // Setting the text fires the document listener, so checkForChanges runs. The
                    // choice is then saved as the next start location.
                    setExportFile(selectedFile);
                    setDefaultExportFile(selectedFile);
                }
            }
        }
    }

    /**
     * Shows each row as text with the same 16-pixel icon and tooltip. JList passes it what the
     * model's getElementAt returns. A String is shown as is, a SoftwareComponent by its name, and
     * anything else as empty text.
     */
    private static class SoftwareComponentListCellRenderer extends DefaultListCellRenderer {

        private static final long serialVersionUID = 3258410646855889971L;

        public final Component getListCellRendererComponent(JList jList, Object object, int index,
            boolean isSelected, boolean cellHasFocus) {

            String value = "";

            if (object instanceof String) {
                value = (String) object;
            } else if (object instanceof SoftwareComponent) {
                try {
                    value = ((SoftwareComponent) object).getName();
                } catch (RemoteException e) {
                    // On a remote failure the workspace handles the exception and the cell shows
                    // empty text.
                    Workspace.handleRemoteException(e);
                }
            }

            Component component =
                super.getListCellRendererComponent(jList, value, index, isSelected, cellHasFocus);

            if (component instanceof JLabel) {
                JLabel jLabel = (JLabel) component;

                // The fully qualified name selects the plugin's SoftwareComponent class, not the
                // imported metadata type, to supply the icon.
                jLabel.setIcon(com.ralnoro.console.plugins.services.SoftwareComponent.getIcon(16, false));
                jLabel.setToolTipText(RB.getStringResource("ExportServiceDeploymentDialog.tooltip.txt"));
            }

            return component;
        }
    }

    /**
     * Backs the JList with a raw List that may hold any objects. Entries are typed when they are
     * read.
     */
    private static class SoftwareComponentListModel extends AbstractListModel {

        private static final long serialVersionUID = 3690481315996840503L;
        List _list = new ArrayList(0);

        public final Iterator iterator() {

            return _list.iterator();
        }

        /**
         * A non-null list is adopted by reference, so later changes to it show in the JList. Null
         * empties the current list in place, which also empties a list the caller passed in
         * earlier.
         */
        public final void setList(List list) {

            if (list != null) {
                _list = list;
            } else {
                _list.removeAll(_list);
            }
        }

        /**
         * Returns null for an entry that is not a SoftwareComponent. An index out of range makes
         * List.get throw.
         */
        public final SoftwareComponent getSoftwareComponentAt(int index) {

            Object o = null;
            SoftwareComponent softwareComponent = null;

            if (_list != null) {
                o = _list.get(index);
                if (o instanceof SoftwareComponent) {
                    softwareComponent = (SoftwareComponent) o;
                }
            }
            return softwareComponent;
        }

        /**
         * Gives JList the entry's name through Root, or "" when the entry is not a Root or the
         * remote call fails.
         */
        public final Object getElementAt(int index) {

            Object o = null;
            Object softwareComponentName = "";

            if (_list != null) {
                o = _list.get(index);
                if (o instanceof Root) {
                    try {
                        softwareComponentName = ((Root) o).getName();
                    } catch (RemoteException e) {
                        Workspace.handleRemoteException(e);
                    }
                }
            }

            return softwareComponentName;
        }

        /**
         * Empties the current list in place, like setList(null).
         */
        public final void removeAllElements() {

            if (_list != null) {
                _list.removeAll(_list);
            }
        }

        public final int getSize() {

            int size = 0;
            if (_list != null) {
                size = _list.size();
            }
            return size;
        }
    }

    /**
     * Returns the path stored under EXPORT_DIRECTORY_KEY. Null results when the workspace,
     * defaults file or property is absent, or when the path no longer exists. The chooser then
     * falls back to its default directory.
     */
    final File getDefaultExportFile() {   
        File exportFile = null;
        if (_workspace != null) {
            WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();
            if (appDefaultsFile != null) {
                String defaultFile = appDefaultsFile.getPropertyString(EXPORT_DIRECTORY_KEY);
                if (defaultFile != null) {
                    try {
                        exportFile = new File(defaultFile);
                        if (!exportFile.exists()) exportFile = null;
                    }
                    catch(NullPointerException e) {
                        MessageUtil.displayMessage(e.getLocalizedMessage(),
                            JOptionPane.WARNING_MESSAGE);               
                    }
                }
            }
        }
        return exportFile;
    }

    /**
     * A null file throws IllegalArgumentException. A directory clears the field, so the user still
     * has to name a file.
     */
    final void setExportFile(File file) {

        if (file == null) throw new IllegalArgumentException();
        String exportFile = "";
        if (file.isDirectory() == false) {
            exportFile = file.getAbsolutePath();
        }
        _exportFileTxt.setText(exportFile);
    }

    /**
     * Writes the absolute path and saves the defaults file immediately, so the choice outlasts the
     * dialog.
     */
    final void setDefaultExportFile(File file) {

        if (file != null && _workspace != null) {
            WorkspaceFile appDefaultsFile = _workspace.getAppDefaultsFile();
            if (appDefaultsFile != null) {
                appDefaultsFile.setPropertyString(EXPORT_DIRECTORY_KEY, file.getAbsolutePath());
                appDefaultsFile.saveExisting();
            }
        }
    }

    /**
     * Passed to SoftwareComponents.getSoftwareComponents to select which components are listed.
     */
    private String _repositoryId;
    private final SoftwareComponentListModel _listModel = new SoftwareComponentListModel();
    private Workspace _workspace;
    private JList _softwareComponentsJList;
    
    /**
     * Set only by the file validation methods and read only by the export in doDataExchange(true).
     */
    private File _exportFile;
    private JTextField _exportFileTxt;
    private WAPanel _waPanel;
    /**
     * Excluded from serialization. It supplies both the object store to query and the row to
     * preselect.
     */
    private transient SoftwareComponent _softwareComponent;

    /**
     * Browse action texts, filled once by the static block from resources. The mnemonic stays 0
     * when the label has no marker.
     */
    static String ACTION_NAME_BROWSE = null;
    static int ACTION_MNEMONIC_BROWSE = 0;
    final static String ACTION_SHORT_DESCRIPTION_BROWSE;
    static {
        ACTION_SHORT_DESCRIPTION_BROWSE = RB.getStringResource("ExportServiceDeploymentDialog.BrowseFileAction.actionDesc.txt");
        String labelWithMnemonic = RB.getStringResource("ExportServiceDeploymentDialog.BrowseFileAction.actionName.txt");
        ACTION_NAME_BROWSE = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if (mnemonicIndex > -1) {
            ACTION_MNEMONIC_BROWSE = Util.getDisplayedMnemonic(labelWithMnemonic);
        }
    }
}
