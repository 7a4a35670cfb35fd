/*
 * Edits where a publishing channel stores its output: nowhere, in an archive reached through a
 * file path, an FTP server or an HTTP server directory, or at a WebDAV destination. The
 * constructor builds the controls in initialize and then arranges them in layoutWidgets as two
 * nested CardLayout panels, one switched by the store-type radio buttons and one by the
 * archive-type combo. moveDataToView reads the channel once, fills the server and base-path combos
 * from repository searches, and only afterwards attaches listeners that raise per-field change
 * flags. moveDataToStore, reached through doDataExchange, onNext and onBack, writes back only the
 * parts whose flags are set and wraps remote or service failures in MdException. Two small wrapper
 * classes let the combos hold server and directory objects while showing their names or paths.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.HttpServerFilter;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.plugins.publish.ErrorBasePathDialogRunnable;
import com.ralnoro.services.plugins.publish.ErrorMissingBasePathDialogRunnable;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.logging.log4j.LogManager;

/**
 * Wizard tab that also implements validateDataInternal, so callers can check the store settings
 * with or without a warning dialog. Its state has three parts: the widgets built by initialize,
 * the change flags raised by listeners attached in moveDataToView, and the original server objects
 * remembered while the channel was read.
 */
public class StorePropertyTab extends WsDescriptionWizardTab implements InternalDataValidationInterface {

    private static final long serialVersionUID = 3762811601921062454L;

    /**
     * Passed as the server class argument to ServerWizard by both buttons that create a workspace
     * server: the one on the FTP card and the one on the file card.
     */
    private static final String SAS_APPLICATION_WORKSPACE_SERVER = "SAS Application Server";

    /**
     * Character limit for the WebDAV relative path field only.
     */
    private static final int MAX_CHARACTERS_60 = 60;

    /**
     * Character limit shared by the HTTP relative path, the FTP path and the file path fields.
     */
    private static final int MAX_CHARACTERS_256 = 256;

    /**
     * The channel that moveDataToView reads and moveDataToStore writes; it is fixed for the life
     * of the tab.
     */
    private final ChannelInterface _channel;

    /**
     * Searched for HTTP, FTP or workspace servers each time one of the load methods runs.
     */
    private final RepositoryInterface _repository;

    /**
     * A value of 0 selects the wizard help topics, both in the constructor and in getHelpTopic;
     * any other value selects the property-sheet topics. The initial 1 is always replaced by the
     * constructor argument.
     */
    private int _viewType = 1;

    private JRadioButton _noneBtn;

    private JRadioButton _archiveBtn;

    private JRadioButton _webdavBtn;
    
    /**
     * Outer card panel whose three cards are registered under the STORE_TYPE names; the
     * radio-button listeners and moveDataToView flip it with CardLayout.show.
     */
    JPanel _cardPanel;

    /**
     * These are card names only and are never displayed, so they need only differ from one
     * another.
     */
    private static final String STORE_TYPE_NONE = "None";

    private static final String STORE_TYPE_ARCHIVE = "Archive";

    private static final String STORE_TYPE_WEBDAV = "WebDAV";

    // Archive panel widgets
    private JPanel _archivePanel;

    /**
     * The three archive labels serve both as the items of _archiveTypeCombo and as the card names
     * in _archivePanel. This lets setArchivePanelCardLayout show a card straight from the selected
     * item, so the three resource texts must differ.
     */
    static final String ARCHIVE_TYPE_HTTP = RB.getStringResource("StorePropertyTab.httpArchive.label.txt");

    static final String ARCHIVE_TYPE_FTP = RB.getStringResource("StorePropertyTab.ftpArchive.label.txt");

    private static final String ARCHIVE_TYPE_FILE = RB.getStringResource("StorePropertyTab.fileArchive.label.txt");

    /**
     * The two URL type labels are the items of _webdavURLTypeCombo. moveDataToStore compares the
     * selection with the collection label to choose the stored value, and
     * getLocalizedWebDAVURLType maps in the other direction.
     */
    private static final String WEBDAV_URLTYPE_COLLECTION_LOCALIZED = RB.getStringResource("StorePropertyTab.collectionURLType.txt");

    private static final String WEBDAV_URLTYPE_PARENT_LOCALIZED = RB.getStringResource("StorePropertyTab.parentURLType.txt");

    private JLabel _archiveTypeLabel;

    /**
     * Holds exactly the three archive labels, with the file label first. Its item listener,
     * attached in moveDataToView, switches the archive card and raises server flags.
     */
    WAComboBox _archiveTypeCombo;

    // HTTP archive widgets
    private JButton _newHTTPServerBtn;

    private JLabel _archiveHttpServerLabel;

    WAComboBox _archiveHttpServerCombo;

    private JLabel _archiveHttpBasePathLabel;

    WAComboBox _archiveHttpBasePathCombo;

    private JLabel _archiveHttpRelativePathLabel;

    private WATextField _archiveHttpRelativePathText;

    // FTP archive widgets
    private JButton _newFTPServerBtn;

    private JLabel _archiveFtpServerLabel;

    private WAComboBox _archiveFtpServerCombo;

    private JLabel _archiveFtpPathLabel;

    private WATextField _archiveFtpPathText;

    private JButton _newFTPWorkspaceServerBtn;

    private JLabel _archiveFtpWorkspaceServerLabel;

    private WAComboBox _archiveFtpWorkspaceServerCombo;

    // File archive widgets
    private JButton _newArchiveFileServerBtn;

    private JLabel _archiveFileServerLabel;

    /**
     * Logical server choice for the file archive. It is disabled at creation, and afterwards it
     * follows the association check box through the item listener attached in moveDataToView.
     */
    WAComboBox _archiveFileWorkspaceServerCombo;

    /**
     * When this box is selected, moveDataToStore stores the file archive path together with the
     * server chosen in _archiveFileWorkspaceServerCombo; when it is clear, the path is stored on
     * its own.
     */
    private JCheckBox _archiveFileWorkspaceServerCheckBox;

    private JLabel _archiveFilePathLabel;

    private WATextField _archiveFilePathText;

    // WebDAV panel widgets
    private JButton _newWebDAVServerBtn;

    private JLabel _webdavServerLabel;

    WAComboBox _webdavServerCombo;

    private JLabel _webdavBasePathLabel;

    /**
     * WebDAV base-path combo, refilled by setBasePath whenever the WebDAV server selection
     * changes.
     */
    WAComboBox _webdavBasePathCombo;

    private JLabel _webdavRelativePathLabel;

    private WATextField _webdavRelativePathText;

    private JLabel _webdavURLTypeLabel;

    /**
     * Holds the parent label, then the collection label; moveDataToStore turns the selection back
     * into "parent" or "collection".
     */
    private WAComboBox _webdavURLTypeCombo;

    // Flags tracking which fields were changed in the view
    boolean _storeTypeChanged;

    /**
     * Like _storeTypeChanged above, each flag here is raised by a listener attached in
     * moveDataToView. initArchivePanel and initWebDAVPanel also raise a flag when the value shown
     * by default differs from what the channel stored. moveDataToStore reads the flags to decide
     * which channel setters to call.
     */
    boolean _archiveHttpServerChanged;

    boolean _archiveHttpBasePathChanged;

    boolean _archiveHttpRelativePathChanged;

    boolean _archiveFtpServerChanged;

    boolean _archiveFtpWorkspaceChanged;

    boolean _archiveFtpPathChanged;

    boolean _archiveFileServerChanged;

    boolean _archiveFilePathChanged;

    boolean _webdavServerChanged;

    boolean _webdavBasePathChanged;

    boolean _webdavRelativePathChanged;

    boolean _webdavURLTypeChanged;

    /**
     * Server of the archive destination, read in initArchivePanel. moveDataToStore compares it by
     * reference with the file logical server chosen now to decide whether the file path must be
     * written again.
     */
    private ServerInterface _serverArchiveOrig;

    /**
     * First logical server found among the archive directory's servers; initArchivePanel uses its
     * repository id to reselect it in the FTP workspace combo after the combos are reloaded.
     */
    private LogicalServerInterface _logicalServerOrig;

    /**
     * Compared case-insensitively with a server's class identifier to recognise HTTP archive
     * servers, and passed to ServerWizard by the HTTP and WebDAV new-server buttons.
     */
    private static final String CLASSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";

    /**
     * Compared case-insensitively with a server's class identifier to recognise FTP archive
     * servers, and passed to ServerWizard by the new FTP server button.
     */
    private static final String CLASSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";

    /**
     * Set at the end of the first moveDataToView, so later calls neither reload the combos nor
     * attach a second set of listeners.
     */
    private boolean _viewPopulated;

    /**
     * Repository id handed to every ServerWizard opened from this tab.
     */
    String _repositoryId;

    /**
     * Construct the StorePropertyTab.
     * 
     * @param channel
     *            the channel whose properties are being edited.
     * @param repository
     *            the repository in which the channel resides.
     * @param repositoryId
     *            the id of the repository in which the channel resides.
     * @param viewType
     *            an indication that the channel is being edited or created by
     *            the wizard.
     */
    public StorePropertyTab(ChannelInterface channel,
            RepositoryInterface repository,
            String repositoryId,
            int viewType) {

        super(RB.getStringResource("StorePropertyTab.WizardTitle.txt"));
        _channel = channel;
        _repository = repository;
        _repositoryId = repositoryId;
        _viewType = viewType;

        setHelpProduct(HelpKeys.get("p.publish.help"));
        // View type 0 marks the wizard and gets the wizard help topic; any other view type gets
        // the property-sheet topic. getHelpTopic refines this once a store type is selected.
        if (_viewType == 0) {
            setHelpTopic(HelpKeys.get("t.channel_wizard_store.help"));
        } else {
            setHelpTopic(HelpKeys.get("t.channel_store.help"));
        }

        // initialize must run before layoutWidgets, because layoutWidgets adds the controls that
        // initialize creates; in the other order the layout would receive null components.
        initialize();
        layoutWidgets();
    }

    /**
     * Set the editability of this class's components.
     * 
     * @param isEditable
     *            true if the components should be editable, false otherwise.
     */
    public void setEditable(boolean isEditable) {
        // Each control is checked for null, so this method also works if it is called before
        // initialize has created the controls.
        super.setEditable(isEditable);

        if (_archiveBtn != null) {
            _archiveBtn.setEnabled(isEditable);
        }
        if (_noneBtn != null) {
            _noneBtn.setEnabled(isEditable);
        }
        if (_webdavBtn != null) {
            _webdavBtn.setEnabled(isEditable);
        }

        // Text fields take an integer behaviour rather than a boolean: 0 when editable, 1
        // otherwise.
        int textBehavior = isEditable ? 0 : 1;
        if (_archiveTypeCombo != null) {
            _archiveTypeCombo.setEnabled(isEditable);
        }

        if (_archiveFilePathText != null) {
            _archiveFilePathText.setBehavior(textBehavior);
        }
        if (_archiveFileWorkspaceServerCheckBox != null) {
            _archiveFileWorkspaceServerCheckBox.setEnabled(isEditable);
        }
        if (_archiveFileWorkspaceServerCombo != null) {
            _archiveFileWorkspaceServerCombo.setEnabled(isEditable);
        }
        if (_newArchiveFileServerBtn != null) {
            _newArchiveFileServerBtn.setEnabled(isEditable);
        }

        if (_archiveFtpPathText != null) {
            _archiveFtpPathText.setBehavior(textBehavior);
        }
        if (_newFTPServerBtn != null) {
            _newFTPServerBtn.setEnabled(isEditable);
        }
        if (_archiveFtpServerCombo != null) {
            _archiveFtpServerCombo.setEnabled(isEditable);
        }
        if (_newFTPServerBtn != null) {
            _newFTPServerBtn.setEnabled(isEditable);
        }
        if (_newFTPWorkspaceServerBtn != null) {
            _newFTPWorkspaceServerBtn.setEnabled(isEditable);
        }
        if (_archiveFtpWorkspaceServerCombo != null) {
            _archiveFtpWorkspaceServerCombo.setEnabled(isEditable);
        }

        if (_archiveFtpServerCombo != null) {
            _archiveFtpServerCombo.setEnabled(isEditable);
        }

        if (_archiveHttpRelativePathText != null) {
            _archiveHttpRelativePathText.setBehavior(textBehavior);
        }
        if (_archiveHttpBasePathCombo != null) {
            _archiveHttpBasePathCombo.setEnabled(isEditable);
        }
        if (_archiveHttpServerCombo != null) {
            _archiveHttpServerCombo.setEnabled(isEditable);
        }
        if (_newHTTPServerBtn != null) {
            _newHTTPServerBtn.setEnabled(isEditable);
        }

        if (_webdavRelativePathText != null) {
            _webdavRelativePathText.setBehavior(textBehavior);
        }
        if (_webdavBasePathCombo != null) {
            _webdavBasePathCombo.setEnabled(isEditable);
        }
        if (_webdavServerCombo != null) {
            _webdavServerCombo.setEnabled(isEditable);
        }
        if (_webdavURLTypeCombo != null) {
            _webdavURLTypeCombo.setEnabled(isEditable);
        }
        if (_newWebDAVServerBtn != null) {
            _newWebDAVServerBtn.setEnabled(isEditable);
        }
    }

    /**
     * Override to provide a help key based on the view mode and the selected
     * store type.
     * 
     * @return The help key to access the help topic for the selected store
     *         type.
     */
    public final String getHelpTopic() {
        // Chooses the help key from the selected radio button and the view mode. For example,
        // WebDAV selected in the wizard (view type 0) gives the WebDAV wizard key. With no button
        // selected, as is the case before moveDataToView picks one, it falls back to the inherited
        // topic.
        String helpTopic = "";
        boolean isWizard = _viewType == 0;
        if (_noneBtn.isSelected()) {
            helpTopic = isWizard ? HelpKeys.get("t.channel_store_none_wiz.help")
                    : HelpKeys.get("t.channel_store_none.help");
        } else if (_archiveBtn.isSelected()) {
            helpTopic = isWizard ? HelpKeys.get("t.channel_store_archive_wiz.help")
                    : HelpKeys.get("t.channel_store_archive.help");
        } else if (_webdavBtn.isSelected()) {
            helpTopic = isWizard ? HelpKeys.get("t.channel_store_webdav_wiz.help")
                    : HelpKeys.get("t.channel_store_webdav.help");
        } else {
            helpTopic = super.getHelpTopic();
        }

        return helpTopic;
    }

    /**
     * Initialize the tab.
     */
    public void initialize() {
        // Builds every control and the handlers of the new-server buttons. Nothing here touches
        // the channel or the repository; both are read only later, in moveDataToView.
        setName(RB.getStringResource("StorePropertyTab.tab.name.txt"));
        // Each label text carries its own mnemonic marker. Util strips the marker for display and
        // reports its index, and a mnemonic is installed only when that index is above -1. The
        // same pattern repeats for every label, radio button, button and check box below.
        String labelWithMnemonic = RB.getStringResource("StorePropertyTab.none.radio.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _noneBtn = new JRadioButton(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _noneBtn.setMnemonic(mnemonic);
            _noneBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _noneBtn.setToolTipText(RB.getStringResource("StorePropertyTab.none.radio.tooltip.txt"));

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.archive.radio.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveBtn = new JRadioButton(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveBtn.setMnemonic(mnemonic);
            _archiveBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveBtn.setToolTipText(RB.getStringResource("StorePropertyTab.archive.radio.tooltip.txt"));

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.webdav.radio.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _webdavBtn = new JRadioButton(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _webdavBtn.setMnemonic(mnemonic);
            _webdavBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _webdavBtn.setToolTipText(RB.getStringResource("StorePropertyTab.webdav.radio.tooltip.txt"));

        // The group makes the three radio buttons mutually exclusive. None of them is selected
        // until moveDataToView picks one from the channel's delivery transport.
        ButtonGroup bg = new ButtonGroup();
        bg.add(_noneBtn);
        bg.add(_archiveBtn);
        bg.add(_webdavBtn);

        // Archive type
        labelWithMnemonic = RB.getStringResource("StorePropertyTab.archiveType.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveTypeLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveTypeLabel.setDisplayedMnemonic(mnemonic);
            _archiveTypeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveTypeCombo = new WAComboBox();
        _archiveTypeCombo.setToolTipText(RB.getStringResource("StorePropertyTab.archiveType.tooltip.txt"));
        _archiveTypeLabel.setLabelFor(_archiveTypeCombo);
        // The order of these calls fixes the combo's item order: file, FTP, HTTP.
        _archiveTypeCombo.addItem(ARCHIVE_TYPE_FILE);
        _archiveTypeCombo.addItem(ARCHIVE_TYPE_FTP);
        _archiveTypeCombo.addItem(ARCHIVE_TYPE_HTTP);

        // HTTP stuff
        labelWithMnemonic = RB.getStringResource("StorePropertyTab.newHTTPServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _newHTTPServerBtn = new JButton(label);
        String tooltip = RB.getStringResource("StorePropertyTab.newHTTPServer.tooltip.txt");
        _newHTTPServerBtn.setToolTipText(tooltip);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _newHTTPServerBtn.setMnemonic(mnemonic);
            _newHTTPServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        // Opens a ServerWizard for a new HTTP server, then reloads both HTTP-server combos so the
        // new server appears while existing selections are kept by repository id. A
        // ServiceException is shown as it is. An IllegalArgumentException is shown with its
        // message formatted into a template, or with a fixed text when the message is null.
        _newHTTPServerBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    Workspace workspace = Workspace.getWorkspace();
                    String title = RB.getStringResource("StorePropertyTab.newHTTPServer.title.txt");
                    ServerWizard workspaceServerWizard = new ServerWizard(workspace, _repositoryId, title, CLASSID_HTTP);

                    workspaceServerWizard.show();
                    loadHTTPServers();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (IllegalArgumentException e) {
                    String reason = e.getMessage();
                    String msg = reason != null ? Message.format(
                            RB.getResources(),
                            "StorePropertyTab.serverWizard.ex.fmt.txt",
                            reason) : RB.getStringResource("StorePropertyTab.serverWizard.ex.txt");
                    MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.server.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveHttpServerLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveHttpServerLabel.setDisplayedMnemonic(mnemonic);
            _archiveHttpServerLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveHttpServerCombo = new WAComboBox();
        _archiveHttpServerCombo.setToolTipText(RB.getStringResource("StorePropertyTab.httpServer.tooltip.txt"));
        _archiveHttpServerLabel.setLabelFor(_archiveHttpServerCombo);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.basePath.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveHttpBasePathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveHttpBasePathLabel.setDisplayedMnemonic(mnemonic);
            _archiveHttpBasePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveHttpBasePathCombo = new WAComboBox();
        _archiveHttpBasePathCombo.setToolTipText(RB.getStringResource("StorePropertyTab.basePath.tooltip.txt"));
        _archiveHttpBasePathLabel.setLabelFor(_archiveHttpBasePathCombo);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.relativePath.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveHttpRelativePathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveHttpRelativePathLabel.setDisplayedMnemonic(mnemonic);
            _archiveHttpRelativePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveHttpRelativePathText = new WATextField();
        _archiveHttpRelativePathText.setToolTipText(RB.getStringResource("StorePropertyTab.relativePath.tooltip.txt"));
        _archiveHttpRelativePathText.setMaxCharacters(MAX_CHARACTERS_256);
        _archiveHttpRelativePathLabel.setLabelFor(_archiveHttpRelativePathText);

        // FTP stuff
        _archiveFtpServerCombo = new WAComboBox();
        _archiveFtpServerCombo.setToolTipText(RB.getStringResource("StorePropertyTab.ftpServer.tooltip.txt"));

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.server.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFtpServerLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFtpServerLabel.setDisplayedMnemonic(mnemonic);
            _archiveFtpServerLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            _archiveFtpServerLabel.setLabelFor(_archiveFtpServerCombo);
        }

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.path.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFtpPathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFtpPathLabel.setDisplayedMnemonic(mnemonic);
            _archiveFtpPathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveFtpPathText = new WATextField();
        _archiveFtpPathText.setToolTipText(RB.getStringResource("StorePropertyTab.ftpPath.tooltip.txt"));
        _archiveFtpPathText.setMaxCharacters(MAX_CHARACTERS_256);
        _archiveFtpPathLabel.setLabelFor(_archiveFtpPathText);

        _archiveFtpWorkspaceServerCombo = new WAComboBox();
        _archiveFtpWorkspaceServerCombo.setToolTipText(RB.getStringResource("StorePropertyTab.ftpWorkspaceServer.tooltip.txt"));

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.serverWorkspace.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFtpWorkspaceServerLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFtpWorkspaceServerLabel.setDisplayedMnemonic(mnemonic);
            _archiveFtpWorkspaceServerLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            _archiveFtpWorkspaceServerLabel.setLabelFor(_archiveFtpWorkspaceServerCombo);
        }

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.newFTPServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _newFTPServerBtn = new JButton(label);
        tooltip = RB.getStringResource("StorePropertyTab.newFTPServer.tooltip.txt");
        _newFTPServerBtn.setToolTipText(tooltip);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _newFTPServerBtn.setMnemonic(mnemonic);
            _newFTPServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        // Same wizard flow for a new FTP server, reloading only the FTP server combo. Unlike the
        // HTTP button, an IllegalArgumentException here is written to the log and not shown to the
        // user.
        _newFTPServerBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    Workspace workspace = Workspace.getWorkspace();
                    String title = RB.getStringResource("StorePropertyTab.newFTPServer.title.txt");
                    ServerWizard workspaceServerWizard = new ServerWizard(workspace, _repositoryId, title, CLASSID_FTP);

                    workspaceServerWizard.show();
                    loadFTPServers();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (IllegalArgumentException e) {
                    LogManager.getLogger(StorePropertyTab.class)
                            .error(RB.getStringResource("StorePropertyTab.newFTPServer.ex.log"), e);
                }
            }
        });

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.newFTPWorkspaceServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _newFTPWorkspaceServerBtn = new JButton(label);
        tooltip = RB.getStringResource("StorePropertyTab.newFTPWorkspaceServer.tooltip.txt");
        _newFTPWorkspaceServerBtn.setToolTipText(tooltip);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _newFTPWorkspaceServerBtn.setMnemonic(mnemonic);
            _newFTPWorkspaceServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        // Creates a workspace server, then reloads both logical-server combos (the FTP workspace
        // combo and the file archive combo) through loadWorkspaceServers. An
        // IllegalArgumentException is logged rather than shown.
        _newFTPWorkspaceServerBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    Workspace workspace = Workspace.getWorkspace();
                    String title = RB.getStringResource("StorePropertyTab.newFTPWorkspaceServer.title.txt");
                    ServerWizard workspaceServerWizard = new ServerWizard(workspace,
                            _repositoryId,
                            title,
                            SAS_APPLICATION_WORKSPACE_SERVER);

                    workspaceServerWizard.show();
                    loadWorkspaceServers();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (IllegalArgumentException e) {
                    LogManager.getLogger(StorePropertyTab.class)
                            .error(RB.getStringResource("StorePropertyTab.newFTPWorkspaceServer.ex.log"), e);
                }
            }
        });

        // File Archive stuff
        labelWithMnemonic = RB.getStringResource("StorePropertyTab.logicalServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFileServerLabel = new JLabel(label);

        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFileServerLabel.setDisplayedMnemonic(mnemonic);
            _archiveFileServerLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveFileWorkspaceServerCombo = new WAComboBox();
        _archiveFileWorkspaceServerCombo.setToolTipText(RB.getStringResource("StorePropertyTab.logicalServer.tooltip.txt"));
        _archiveFileServerLabel.setLabelFor(_archiveFileWorkspaceServerCombo);
        // Starts disabled. It becomes enabled through the check box listener, or through
        // initArchivePanel when the stored archive already names a server.
        _archiveFileWorkspaceServerCombo.setEnabled(false);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.newWorkspaceServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _newArchiveFileServerBtn = new JButton(label);
        tooltip = RB.getStringResource("StorePropertyTab.newWorkspaceServer.tooltip.txt");
        _newArchiveFileServerBtn.setToolTipText(tooltip);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _newArchiveFileServerBtn.setMnemonic(mnemonic);
            _newArchiveFileServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        // Uses the same workspace-server wizard as the FTP card's button, but reports an
        // IllegalArgumentException in a dialog, as the HTTP button does.
        _newArchiveFileServerBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    Workspace workspace = Workspace.getWorkspace();
                    String title = RB.getStringResource("StorePropertyTab.newWorkspaceServer.title.txt");
                    ServerWizard workspaceServerWizard = new ServerWizard(workspace,
                            _repositoryId,
                            title,
                            SAS_APPLICATION_WORKSPACE_SERVER);

                    workspaceServerWizard.show();
                    loadWorkspaceServers();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (IllegalArgumentException e) {
                    String reason = e.getMessage();
                    MessageUtil.displayMessage(reason != null ? Message.format(
                            RB.getResources(),
                            "StorePropertyTab.serverWizard.ex.fmt.txt",
                            reason)
                            : RB.getStringResource("StorePropertyTab.serverWizard.ex.txt"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.logicalServerAssociation.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFileWorkspaceServerCheckBox = new JCheckBox(label);
        _archiveFileWorkspaceServerCheckBox.setToolTipText(RB.getStringResource("StorePropertyTab.tooltipIsLogicalPath.txt"));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFileWorkspaceServerCheckBox.setMnemonic(mnemonic);
            _archiveFileWorkspaceServerCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        // Starts clear and disabled. loadWorkspaceServers later enables it only when the tab is
        // editable and at least one logical server exists, and checks it only when the previously
        // chosen file logical server is found again.
        _archiveFileWorkspaceServerCheckBox.setSelected(false);
        _archiveFileWorkspaceServerCheckBox.setEnabled(false);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.path.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _archiveFilePathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _archiveFilePathLabel.setDisplayedMnemonic(mnemonic);
            _archiveFilePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _archiveFilePathText = new WATextField();
        _archiveFilePathText.setToolTipText(RB.getStringResource("StorePropertyTab.filePath.tooltip.txt"));
        _archiveFilePathText.setMaxCharacters(MAX_CHARACTERS_256);
        _archiveFilePathLabel.setLabelFor(_archiveFilePathText);

        // WebDAV stuff
        labelWithMnemonic = RB.getStringResource("StorePropertyTab.newHTTPWebDAVServer.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _newWebDAVServerBtn = new JButton(label);
        tooltip = RB.getStringResource("StorePropertyTab.newHTTPWebDAVServer.tooltip.txt");
        _newWebDAVServerBtn.setToolTipText(tooltip);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _newWebDAVServerBtn.setMnemonic(mnemonic);
            _newWebDAVServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        // Creates an HTTP server with the same class identifier as the HTTP archive button. After
        // loadHTTPServers runs, the new server appears in the WebDAV combo only if one of its
        // directories is DAV-enabled.
        _newWebDAVServerBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    Workspace workspace = Workspace.getWorkspace();
                    String title = RB.getStringResource("StorePropertyTab.newHTTPServer.title.txt");
                    ServerWizard workspaceServerWizard = new ServerWizard(workspace, _repositoryId, title, CLASSID_HTTP);

                    workspaceServerWizard.show();
                    loadHTTPServers();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (IllegalArgumentException e) {
                    String reason = e.getMessage();
                    String msg = reason != null ? Message.format(
                            RB.getResources(),
                            "StorePropertyTab.serverWizard.ex.fmt.txt",
                            reason) : RB.getStringResource("StorePropertyTab.serverWizard.ex.txt");
                    MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        labelWithMnemonic = RB.getStringResource("StorePropertyTab.server.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _webdavServerLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _webdavServerLabel.setDisplayedMnemonic(mnemonic);
            _webdavServerLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _webdavServerCombo = new WAComboBox();
        _webdavServerCombo.setToolTipText(RB.getStringResource("StorePropertyTab.webdavServer.tooltip.txt"));
        _webdavServerLabel.setLabelFor(_webdavServerCombo);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.basePath.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _webdavBasePathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _webdavBasePathLabel.setDisplayedMnemonic(mnemonic);
            _webdavBasePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _webdavBasePathCombo = new WAComboBox();
        _webdavBasePathCombo.setToolTipText(RB.getStringResource("StorePropertyTab.basePath.tooltip.txt"));
        _webdavBasePathLabel.setLabelFor(_webdavBasePathCombo);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.relativePath.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _webdavRelativePathLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _webdavRelativePathLabel.setDisplayedMnemonic(mnemonic);
            _webdavRelativePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _webdavRelativePathText = new WATextField();
        _webdavRelativePathText.setToolTipText(RB.getStringResource("StorePropertyTab.relativePath.tooltip.txt"));
        // The WebDAV relative path is limited to 60 characters, while the archive path fields
        // allow 256.
        _webdavRelativePathText.setMaxCharacters(MAX_CHARACTERS_60);
        _webdavRelativePathLabel.setLabelFor(_webdavRelativePathText);

        labelWithMnemonic = RB.getStringResource("StorePropertyTab.URLType.label.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _webdavURLTypeLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _webdavURLTypeLabel.setDisplayedMnemonic(mnemonic);
            _webdavURLTypeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _webdavURLTypeCombo = new WAComboBox();
        _webdavURLTypeCombo.setToolTipText(RB.getStringResource("StorePropertyTab.webdavURLType.tooltip.txt"));
        _webdavURLTypeLabel.setLabelFor(_webdavURLTypeCombo);
        // The parent label is added first, so it sits at index 0.
        _webdavURLTypeCombo.addItem(WEBDAV_URLTYPE_PARENT_LOCALIZED);
        _webdavURLTypeCombo.addItem(WEBDAV_URLTYPE_COLLECTION_LOCALIZED);

    }

    /**
     * Layout widgets on the store panel.
     */
    protected void layoutWidgets() {
        // Outer grid: row 0 holds the store-type radio panel, row 1 the card panel, and row 2 an
        // empty filler that takes all extra height, so the content stays at the top.
        JPanel panel = new JPanel(new GridBagLayout());
        int gridy = 0;
        WAPanel typePanel = new WAPanel();
        typePanel.setLayout(new GridLayout(1, 3, 5, 5));
        typePanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.type.border.label.txt")));

        typePanel.add(_noneBtn);
        typePanel.add(_archiveBtn);
        typePanel.add(_webdavBtn);
        // gridy++ hands out the current row and then advances it, so the type panel gets row 0 and
        // the next add gets row 1.
        panel.add(typePanel, new GridBagConstraints(
                0,
                gridy++,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // Card panel switched by the store-type radio buttons. The None card is an empty panel
        // because that store type has no settings.
        _cardPanel = new JPanel(new CardLayout());
        // Add none panel
        JPanel nonePanel = new JPanel(new GridBagLayout());

        // Add archive panel
        JPanel archivePanel = new JPanel(new GridBagLayout());
        archivePanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.archive.border.label.txt")));

        // add archive type combo
        archivePanel.add(_archiveTypeLabel, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        archivePanel.add(_archiveTypeCombo, new GridBagConstraints(
                1,
                0,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        // Inner card panel that shows the HTTP, FTP or file archive card;
        // setArchivePanelCardLayout picks the card from the archive type combo.
        _archivePanel = new JPanel(new CardLayout());

        // Add HTTP
        JPanel httpArchivePanel = new JPanel(new GridBagLayout());
        httpArchivePanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.httpArchive.label.txt")));
        httpArchivePanel.add(_archiveHttpServerLabel, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        httpArchivePanel.add(_archiveHttpServerCombo, new GridBagConstraints(
                1,
                0,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        httpArchivePanel.add(_newHTTPServerBtn, new GridBagConstraints(
                2,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5),
                0,
                0));
        httpArchivePanel.add(_archiveHttpBasePathLabel, new GridBagConstraints(
                0,
                1,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        httpArchivePanel.add(_archiveHttpBasePathCombo, new GridBagConstraints(
                1,
                1,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        httpArchivePanel.add(_archiveHttpRelativePathLabel, new GridBagConstraints(
                0,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        httpArchivePanel.add(_archiveHttpRelativePathText, new GridBagConstraints(
                1,
                2,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so this empty panel spans the whole
        // row. Its weighty of 1 absorbs spare height, keeping the fields above together at the
        // top. The same filler ends each card below.
        httpArchivePanel.add(new JPanel(), new GridBagConstraints(
                0,
                3,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // Add FTP
        JPanel ftpArchivePanel = new JPanel(new GridBagLayout());
        ftpArchivePanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.ftpArchive.label.txt")));
        ftpArchivePanel.add(_archiveFtpServerLabel, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        ftpArchivePanel.add(_archiveFtpServerCombo, new GridBagConstraints(
                1,
                0,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        ftpArchivePanel.add(_newFTPServerBtn, new GridBagConstraints(
                2,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5),
                0,
                0));
        ftpArchivePanel.add(_archiveFtpPathLabel, new GridBagConstraints(
                0,
                1,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        ftpArchivePanel.add(_archiveFtpPathText, new GridBagConstraints(
                1,
                1,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        ftpArchivePanel.add(_archiveFtpWorkspaceServerLabel, new GridBagConstraints(
                0,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        ftpArchivePanel.add(_archiveFtpWorkspaceServerCombo, new GridBagConstraints(
                1,
                2,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        ftpArchivePanel.add(_newFTPWorkspaceServerBtn, new GridBagConstraints(
                2,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5),
                0,
                0));
        ftpArchivePanel.add(new JPanel(), new GridBagConstraints(
                0,
                3,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // Add File Archive
        JPanel fileArchivePanel = new JPanel(new GridBagLayout());
        fileArchivePanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.fileArchive.label.txt")));
        fileArchivePanel.add(_archiveFilePathLabel, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        fileArchivePanel.add(_archiveFilePathText, new GridBagConstraints(
                1,
                0,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        fileArchivePanel.add(_archiveFileWorkspaceServerCheckBox, new GridBagConstraints(
                1,
                1,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        fileArchivePanel.add(_archiveFileServerLabel, new GridBagConstraints(
                0,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        fileArchivePanel.add(_archiveFileWorkspaceServerCombo, new GridBagConstraints(
                1,
                2,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        fileArchivePanel.add(_newArchiveFileServerBtn, new GridBagConstraints(
                2,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5),
                0,
                0));
        fileArchivePanel.add(new JPanel(), new GridBagConstraints(
                0,
                3,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // Add cards to _archivePanel
        _archivePanel.add(httpArchivePanel, ARCHIVE_TYPE_HTTP);
        _archivePanel.add(ftpArchivePanel, ARCHIVE_TYPE_FTP);
        _archivePanel.add(fileArchivePanel, ARCHIVE_TYPE_FILE);
        archivePanel.add(_archivePanel, new GridBagConstraints(
                0,
                1,
                0,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        archivePanel.add(new JPanel(), new GridBagConstraints(
                0,
                2,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));
        // Add webdav panel
        JPanel webdavPanel = new JPanel(new GridBagLayout());
        webdavPanel.setBorder(new TitledBorder(
                BorderFactory.createEtchedBorder(),
                RB.getStringResource("StorePropertyTab.webdav.border.label.txt")));
        webdavPanel.add(_webdavServerLabel, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        webdavPanel.add(_webdavServerCombo, new GridBagConstraints(
                1,
                0,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        webdavPanel.add(_newWebDAVServerBtn, new GridBagConstraints(
                2,
                0,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5),
                0,
                0));
        webdavPanel.add(_webdavBasePathLabel, new GridBagConstraints(
                0,
                1,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        webdavPanel.add(_webdavBasePathCombo, new GridBagConstraints(
                1,
                1,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        webdavPanel.add(_webdavRelativePathLabel, new GridBagConstraints(
                0,
                2,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        webdavPanel.add(_webdavRelativePathText, new GridBagConstraints(
                1,
                2,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5),
                0,
                0));
        webdavPanel.add(_webdavURLTypeLabel, new GridBagConstraints(
                0,
                3,
                1,
                1,
                0,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        webdavPanel.add(_webdavURLTypeCombo, new GridBagConstraints(
                1,
                3,
                1,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));
        webdavPanel.add(new JPanel(), new GridBagConstraints(
                0,
                4,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // These keys must match the STORE_TYPE names used by the radio listeners and by
        // moveDataToView.
        _cardPanel.add(nonePanel, STORE_TYPE_NONE);
        _cardPanel.add(archivePanel, STORE_TYPE_ARCHIVE);
        _cardPanel.add(webdavPanel, STORE_TYPE_WEBDAV);
        panel.add(_cardPanel, new GridBagConstraints(
                0,
                gridy++,
                0,
                1,
                1,
                0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5),
                0,
                0));

        panel.add(new JPanel(), new GridBagConstraints(
                0,
                gridy++,
                0,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));

        // The tab itself uses a BorderLayout, with the whole grid in the centre.
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);

    }

    /**
     * Validate the data on the tab.
     * 
     * @return true if the data on the tab is valid, false otherwise.
     */
    public boolean validateData() {
        // Interactive validation: a failure shows a warning dialog and moves the focus to the
        // offending field.
        return validateDataInternal(true);
    }

    /**
     * Validate the data on the tab.
     * 
     * @param isWarningNotificationEnabled
     *            true if a warning dialog should be displayed if the data is
     *            not valid, false if no warning should be displayed.
     * @return true if the data on the tab is valid, false otherwise.
     */
    public boolean validateDataInternal(boolean isWarningNotificationEnabled) {

        // Checks only the card in use and stops at the first problem. A file archive needs a
        // non-blank path, an FTP archive a selected server, and an HTTP archive a server and then
        // a base path. WebDAV needs a server, a base path and a URL type, checked in that order.
        // The None store type is always valid. Example: WebDAV with a server chosen but an empty
        // base-path combo fails with the base-path message, and the focus goes to that combo.
        boolean bValid = true;
        String title = RB.getStringResource("Common.inputValidation.title.txt");
        String msg = "";
        Component component = null;
        if (_archiveBtn.isSelected()) {
            // The combo holds only the three archive label strings, so the cast holds, and exactly
            // one branch below applies.
            String archiveType = (String) _archiveTypeCombo.getSelectedItem();
            if (archiveType.equals(ARCHIVE_TYPE_FILE)) {
                if (_archiveFilePathText.getText().trim().length() == 0) {
                    msg = RB.getStringResource("StorePropertyTab.pathRequired.txt");
                    component = _archiveFilePathText;
                    bValid = false;
                }
            } else if (archiveType.equals(ARCHIVE_TYPE_FTP)) {
                if (_archiveFtpServerCombo.getSelectedIndex() == -1) {
                    msg = RB.getStringResource("StorePropertyTab.serverRequired.txt");
                    component = _archiveFtpServerCombo;
                    bValid = false;
                }
            } else if (archiveType.equals(ARCHIVE_TYPE_HTTP)) {
                if (_archiveHttpServerCombo.getSelectedIndex() == -1) {
                    msg = RB.getStringResource("StorePropertyTab.serverRequired.txt");
                    component = _archiveHttpServerCombo;
                    bValid = false;
                } else if (_archiveHttpBasePathCombo.getSelectedIndex() == -1) {
                    msg = RB.getStringResource("StorePropertyTab.basePathRequired.txt");
                    component = _archiveHttpBasePathCombo;
                    bValid = false;
                }
            }
        } else if (_webdavBtn.isSelected()) {
            if (_webdavServerCombo.getSelectedIndex() == -1) {
                msg = RB.getStringResource("StorePropertyTab.serverRequired.txt");
                component = _webdavServerCombo;
                bValid = false;
            } else if (_webdavBasePathCombo.getSelectedIndex() == -1) {
                msg = RB.getStringResource("StorePropertyTab.basePathRequired.txt");
                component = _webdavBasePathCombo;
                bValid = false;
            } else if (_webdavURLTypeCombo.getSelectedIndex() == -1) {
                msg = RB.getStringResource("StorePropertyTab.URLTypeRequired.txt");
                component = _webdavURLTypeCombo;
                bValid = false;
            }
        }

        // Every branch that clears bValid also sets component, so component is non-null whenever
        // this block runs.
        if (!bValid && isWarningNotificationEnabled) {
            JOptionPane.showMessageDialog(this, msg, title, JOptionPane.WARNING_MESSAGE);
            component.requestFocus();
        }

        return bValid;
    }

    /**
     * Transfer data between the view and Channel.
     * 
     * @param bSaveToModel
     *            a boolean value indicating the direction of the data
     *            exchange, true to save data from the view to the Channel,
     *            false to save data from the Channel to the view.
     * 
     * @return a boolean value indicating whether the data was successfully moved
     *         between the view and model.
     * 
     * @throws MdException
     *             The exception thrown when there is a data access error.
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException {
        // true copies the widgets into the channel; false copies the channel into the widgets.
        // Both paths return true, so failures surface only as MdException.
        if (bSaveToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Mark the Channel store as populated, once.
     */
    public void populateStore() {
        // Marks the store populated at most once; repeated calls leave the flag as it is.
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }

    /**
     * Move view data to the channel.
     * 
     * @exception MdException
     *                The exception thrown when there is a data access error.
     */
    public void moveDataToStore() throws MdException {

        // Nothing is written unless the tab reports a change. On success the change mark is
        // cleared at the end; a failure leaves it set, so a later attempt writes again.
        if (hasDataChanged()) {
            Exception exception = null;
            try {
                // The delivery transport is written only after a radio button was clicked: 0 for
                // none, 2 for archive, 3 for WebDAV, the same codes moveDataToView reads back.
                if (_noneBtn.isSelected()) {
                    if (_storeTypeChanged) {
                        _channel.setDeliveryTransport(0);
                    }
                } else if (_archiveBtn.isSelected()) {
                    if (_storeTypeChanged) {
                        _channel.setDeliveryTransport(2);
                    }
                    String archiveType = (String) _archiveTypeCombo.getSelectedItem();
                    if (archiveType.equals(ARCHIVE_TYPE_FILE)) {
                        ServerInterface server = null;
                        // The logical server is used only when the association check box is
                        // selected and the combo holds a wrapped server. Otherwise server stays
                        // null and the path is stored on its own.
                        if (_archiveFileWorkspaceServerCheckBox.isSelected()) {
                            Object o = _archiveFileWorkspaceServerCombo.getSelectedItem();
                            if (o instanceof ServerWrapper) {
                                server = ((ServerWrapper) o).getServer();
                            }
                        }
                        // The reference comparison catches association changes that raised no
                        // flag. Example: an archive loaded with an HTTP server is switched to file
                        // without touching the path. Both flags are false, but null differs from
                        // the original server, so the path is written.
                        if (_archiveFileServerChanged
                                || _archiveFilePathChanged
                                || _serverArchiveOrig != server) {
                            String archivePath = _archiveFilePathText.getText().trim();
                            if (server != null) {
                                _channel.setArchivePath(server, archivePath);
                            } else {
                                _channel.setArchivePath(archivePath);
                            }
                        }
                    } else if (archiveType.equals(ARCHIVE_TYPE_FTP)) {
                        // For FTP, the path is set against the chosen server first, and only then
                        // is the logical server associated. This order matters because
                        // setArchiveFTPWorkspaceServer reads the directory back from the channel's
                        // new archive path.
                        if (_archiveFtpServerChanged
                                || _archiveFtpPathChanged
                                || _archiveFtpWorkspaceChanged) {
                            ServerInterface server = null;
                            Object o = _archiveFtpServerCombo.getSelectedItem();
                            if (o instanceof ServerWrapper) {
                                server = ((ServerWrapper) o).getServer();
                            }
                            _channel.setArchivePath(server, _archiveFtpPathText.getText().trim());
                            setArchiveFTPWorkspaceServer();
                        }
                    } else if (archiveType.equals(ARCHIVE_TYPE_HTTP)) {
                        if (_archiveHttpServerChanged
                                || _archiveHttpBasePathChanged
                                || _archiveHttpRelativePathChanged) {
                            // The base directory stays null when the base-path combo has no
                            // wrapped selection. The relative path text is trimmed before it is
                            // stored.
                            DirectoryInterface baseDir = null;
                            Object o = _archiveHttpBasePathCombo.getSelectedItem();
                            if (o instanceof DirectoryWrapper) {
                                baseDir = ((DirectoryWrapper) o).getDirectory();
                            }

                            _channel.setArchivePath(baseDir, _archiveHttpRelativePathText.getText().trim());
                        }
                    }
                } else if (_webdavBtn.isSelected()) {
                    if (_storeTypeChanged) {
                        _channel.setDeliveryTransport(3);
                    }
                    if (_webdavServerChanged
                            || _webdavBasePathChanged
                            || _webdavRelativePathChanged) {
                        DirectoryInterface baseDir = null;
                        Object o = _webdavBasePathCombo.getSelectedItem();
                        if (o instanceof DirectoryWrapper) {
                            baseDir = ((DirectoryWrapper) o).getDirectory();
                        }

                        // WebDAV writes the content destination, which is separate from the
                        // archive path used by the archive branch.
                        _channel.setContentDestination(baseDir, _webdavRelativePathText.getText().trim());
                    }
                    if (_webdavURLTypeChanged) {
                        String urlTypeLocalized = (String) _webdavURLTypeCombo.getSelectedItem();
                        // Any selection other than the collection label is stored as "parent".
                        String urlType = "parent";
                        if (WEBDAV_URLTYPE_COLLECTION_LOCALIZED.equals(urlTypeLocalized)) {
                            urlType = "collection";
                        }
                        _channel.setDavUrlType(urlType);
                    }
                }
            } catch (ServiceException e) {
                // The three exception types are collected and rethrown from the finally block as
                // one MdException. Because the throw happens there, setDataChanged(false) is
                // skipped whenever the write failed.
                exception = e;
            } catch (RemoteException e) {
                exception = e;
            } catch (IllegalArgumentException e) {
                exception = e;
            } finally {
                if (exception != null) {
                    throw new MdException(exception);
                }
            }
            setDataChanged(false);
        }
    }

    /**
     * Move channel data to the view.
     * 
     * @exception MdException
     *                The exception thrown when there is a data access error.
     */
    public void moveDataToView() throws MdException {

        // The full load runs once per tab; later calls only mark the store populated again.
        populateStore();
        if (!_viewPopulated) {

            // Listen state changes (to enable/disable logical server
            // components)
            _archiveFileWorkspaceServerCheckBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveFileWorkspaceServerCombo.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
                }
            });

            int type = 0;
            // Shows a wait cursor on the top-level window during the remote calls, and restores
            // the previous cursor in finally even when a call fails.
            Component ancestor = getTopLevelAncestor();
            Cursor cursor = null;
            try {

                if (ancestor != null) {
                    cursor = ancestor.getCursor();
                    ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }
                // initArchivePanel and initWebDAVPanel report their own ServiceException and
                // RemoteException in dialogs, so the catch blocks below mainly cover
                // getDeliveryTransport.
                type = _channel.getDeliveryTransport();
                initArchivePanel();
                initWebDAVPanel();

            } catch (ServiceException e) {
                throw new MdException(e);
            } catch (RemoteException e) {
                throw new MdException(e);
            } finally {
                if (cursor != null && ancestor != null) {
                    ancestor.setCursor(cursor);
                }
            }

            // Transport 2 selects the archive card, 3 the WebDAV card, and any other value,
            // including 0, the None card. setSelected fires no action event, and the radio
            // listeners are added only afterwards, so loading leaves _storeTypeChanged false.
            final CardLayout cl = (CardLayout) (_cardPanel.getLayout());
            if (type == 2) {
                _archiveBtn.setSelected(true);
                cl.show(_cardPanel, STORE_TYPE_ARCHIVE);
            } else if (type == 3) {
                _webdavBtn.setSelected(true);
                cl.show(_cardPanel, STORE_TYPE_WEBDAV);
            } else {
                _noneBtn.setSelected(true);
                cl.show(_cardPanel, STORE_TYPE_NONE);
            }
            // Each radio button marks the store type as changed and flips the outer card. Clicking
            // the button that is already selected also sets the flag, so moveDataToStore then
            // writes the same transport again.
            _noneBtn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event) {
                    _storeTypeChanged = true;
                    cl.show(_cardPanel, STORE_TYPE_NONE);
                }
            });
            _archiveBtn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event) {
                    _storeTypeChanged = true;
                    cl.show(_cardPanel, STORE_TYPE_ARCHIVE);
                }
            });
            _webdavBtn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent event) {
                    _storeTypeChanged = true;
                    cl.show(_cardPanel, STORE_TYPE_WEBDAV);
                }
            });

            // Switching to FTP or HTTP flags the server as changed, so the archive path is written
            // on save. For HTTP, the base-path combo is also rebuilt from the currently selected
            // HTTP server. Switching to file raises no flag here; moveDataToStore detects that
            // case by comparing servers. In every case the archive card follows the combo.
            _archiveTypeCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    String archiveType = (String) _archiveTypeCombo.getSelectedItem();
                    if (ARCHIVE_TYPE_FTP.equals(archiveType)) {
                        _archiveFtpServerChanged = true;
                    } else if (ARCHIVE_TYPE_HTTP.equals(archiveType)) {
                        _archiveHttpServerChanged = true;
                        _archiveHttpBasePathChanged = true;
                        setBasePath(_archiveHttpServerCombo, _archiveHttpBasePathCombo, false);
                    }
                    setArchivePanelCardLayout();

                }
            });
            // A new HTTP server makes the listed base paths stale, so they are rebuilt from that
            // server's directories with the first one selected, and both flags are raised.
            _archiveHttpServerCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveHttpServerChanged = true;
                    setBasePath(_archiveHttpServerCombo, _archiveHttpBasePathCombo, false);
                    _archiveHttpBasePathChanged = true;
                }
            });
            _archiveHttpBasePathCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveHttpBasePathChanged = true;
                }
            });
            // Any insert, removal or attribute change to the text marks the relative path as
            // changed, even if the final text equals the loaded one.
            _archiveHttpRelativePathText.getDocument().addDocumentListener(new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    _archiveHttpRelativePathChanged = true;
                }

                public void insertUpdate(DocumentEvent e) {
                    _archiveHttpRelativePathChanged = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    _archiveHttpRelativePathChanged = true;
                }
            });
            // Raises only the FTP server flag; unlike HTTP, there is no base path to rebuild.
            _archiveFtpServerCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveFtpServerChanged = true;
                }
            });
            _archiveFileWorkspaceServerCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveFileServerChanged = true;
                }
            });
            // A changed workspace server marks the FTP archive for rewriting, which also runs
            // setArchiveFTPWorkspaceServer on save.
            _archiveFtpWorkspaceServerCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _archiveFtpWorkspaceChanged = true;
                }
            });
            _archiveFtpPathText.getDocument().addDocumentListener(new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    _archiveFtpPathChanged = true;
                }

                public void insertUpdate(DocumentEvent e) {
                    _archiveFtpPathChanged = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    _archiveFtpPathChanged = true;
                }
            });
            _archiveFilePathText.getDocument().addDocumentListener(new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    _archiveFilePathChanged = true;
                }

                public void insertUpdate(DocumentEvent e) {
                    _archiveFilePathChanged = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    _archiveFilePathChanged = true;
                }
            });

            // Works like the HTTP server combo but passes true, so only DAV-enabled directories
            // are offered as base paths.
            _webdavServerCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _webdavServerChanged = true;
                    setBasePath(_webdavServerCombo, _webdavBasePathCombo, true);
                    _webdavBasePathChanged = true;
                }
            });
            _webdavBasePathCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _webdavBasePathChanged = true;
                }
            });
            _webdavRelativePathText.getDocument().addDocumentListener(new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    _webdavRelativePathChanged = true;
                }

                public void insertUpdate(DocumentEvent e) {
                    _webdavRelativePathChanged = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    _webdavRelativePathChanged = true;
                }
            });
            _webdavURLTypeCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    _webdavURLTypeChanged = true;
                }
            });

            // Registers every input control with the inherited listenForDataChangesTo.
            // moveDataToStore writes nothing unless hasDataChanged reports a change; the per-field
            // flags above only decide what gets written.
            listenForDataChangesTo(_noneBtn);
            listenForDataChangesTo(_archiveBtn);
            listenForDataChangesTo(_webdavBtn);
            listenForDataChangesTo(_archiveTypeCombo);

            listenForDataChangesTo(_archiveFileWorkspaceServerCheckBox);
            listenForDataChangesTo(_archiveFilePathText);
            listenForDataChangesTo(_archiveFileWorkspaceServerCombo);

            listenForDataChangesTo(_archiveFtpServerCombo);
            listenForDataChangesTo(_archiveFtpPathText);
            listenForDataChangesTo(_archiveFtpWorkspaceServerCombo);

            listenForDataChangesTo(_archiveHttpBasePathCombo);
            listenForDataChangesTo(_archiveHttpRelativePathText);
            listenForDataChangesTo(_archiveHttpServerCombo);

            listenForDataChangesTo(_webdavBasePathCombo);
            listenForDataChangesTo(_webdavRelativePathText);
            listenForDataChangesTo(_webdavServerCombo);
            listenForDataChangesTo(_webdavURLTypeCombo);

            // Set last, so a load that throws before this line leaves the guard clear.
            _viewPopulated = true;
        }

    }

    /**
     * Commits tab changes to the object.
     * 
     */
    public void onNext() {
        // Moving forward commits the edits. onTransition shows any error and does not rethrow it.
        onTransition();
    }

    /**
     * Commits tab changes to the object.
     * 
     */
    public void onBack() {
        // Going back also commits, so edits are kept when the user returns to this page.
        onTransition();
    }

    /**
     * Performs the tab transition.
     * 
     */
    private void onTransition() {
        try {
            moveDataToStore();
        } catch (MdException e) {
            // An MdException is reported to the user with the operation name "Accessing" and is
            // not propagated.
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
    }

    /**
     * Initialize the archive panel of the store page.
     * 
     */
    private void initArchivePanel() {
        try {

            String path = "";
            DirectoryInterface directory = null;
            ServerInterface server = null;
            // The archive destination supplies the relative path, the base directory and the
            // server. When it is null, the fields keep their empty defaults and the file archive
            // type is chosen below.
            ContentDestination cd = _channel.getArchivePath();

            if (cd != null) {
                path = cd.getPath();
                directory = cd.getBasePathDirectory();
                server = cd.getServer();
                _serverArchiveOrig = server;
                // At load time, the file logical-server combo is usable only when the tab is
                // editable and the archive already names a server.
                _archiveFileWorkspaceServerCombo.setEnabled(isEditable() && server != null);
                DirectoryInterface cdDirectory = cd.getDirectory();
                if (cdDirectory != null) {
                    Object o = null;
                    ServerWrapper logicalServer = null;
                    // Only the first logical server among the directory's servers counts. It is
                    // added to both workspace combos and selected before the load calls below,
                    // because loadWorkspaceServers remembers the selected repository ids before
                    // clearing the combos and then reselects the matching new entry.
                    for (Iterator iter = cdDirectory.getServers().iterator(); iter.hasNext();) {
                        o = iter.next();
                        if (o instanceof LogicalServerInterface) {
                            _logicalServerOrig = (LogicalServerInterface) o;
                            logicalServer = new ServerWrapper(_logicalServerOrig);
                            _archiveFileWorkspaceServerCombo.addItem(logicalServer);
                            _archiveFileWorkspaceServerCombo.setSelectedItem(logicalServer);
                            _archiveFtpWorkspaceServerCombo.addItem(logicalServer);
                            _archiveFtpWorkspaceServerCombo.setSelectedItem(logicalServer);
                            break;
                        }
                    }
                }
            }

            loadHTTPServers();
            loadFTPServers();
            loadWorkspaceServers();

            // A null or logical server means a file archive, an HTTP class identifier an HTTP
            // archive, and an FTP class identifier an FTP archive. Any other server leaves the
            // archive type combo as it was.
            final boolean isServerNull = server == null;
            if (isServerNull || server instanceof LogicalServerInterface) {
                _archiveTypeCombo.setSelectedItem(ARCHIVE_TYPE_FILE);
                _archiveFilePathText.setText(path);
                // A logical server that is still selected after the reload is flagged, so the
                // association is written on the next save.
                if (_archiveFileWorkspaceServerCombo.getSelectedIndex() != -1) {
                    _archiveFileServerChanged = true;
                }
            } else if (CLASSID_HTTP.equalsIgnoreCase(server.getClassIdentifier())) {
                _archiveTypeCombo.setSelectedItem(ARCHIVE_TYPE_HTTP);
                _archiveHttpRelativePathText.setText(path);

                boolean bSelected = false;
                if (!isServerNull) {
                    // Looks for the stored server by repository id, since the combo holds freshly
                    // built wrappers rather than the stored object.
                    final int count = _archiveHttpServerCombo.getItemCount();
                    for (int i = 0; i < count; i++) {
                        ServerWrapper serverWrapper = (ServerWrapper) _archiveHttpServerCombo.getItemAt(i);
                        ServerInterface si = serverWrapper.getServer();
                        if (si.getReposId().equals(server.getReposId())) {
                            _archiveHttpServerCombo.setSelectedIndex(i);
                            bSelected = true;
                            break;
                        }
                    }
                }
                // When the stored server is missing from the list but the combo still shows a
                // server, the shown one is flagged so that saving stores it.
                if (!bSelected && _archiveHttpServerCombo.getSelectedIndex() != -1) {
                    _archiveHttpServerChanged = true;
                }

                ServerWrapper serverWrapper = (ServerWrapper) _archiveHttpServerCombo.getSelectedItem();
                if (serverWrapper != null) {
                    bSelected = false;
                    ServerInterface si = serverWrapper.getServer();
                    DirectoryWrapper directoryWrapper = null;
                    DirectoryInterface di = null;
                    // Base paths come from the selected server's directories. Directories under
                    // the fixed folder prefix are skipped unless one is the channel's stored base
                    // directory; that one is still listed and selected, and a warning dialog is
                    // queued with invokeLater so it appears after the current event finishes.
                    for (final Iterator iter = si.getDataPackages().iterator(); iter.hasNext();) {
                        Object o = iter.next();
                        if (!(o instanceof DirectoryInterface)) {
                            continue;
                        }
                        di = (DirectoryInterface) o;
                        if (di.getAbsolutePath().startsWith("/SASContentServer/repository/default/sasfolders")) {
                            if (server == null || directory == null || !di.getReposId().equals(directory.getReposId())) {
                                continue;
                            }
                            EventQueue.invokeLater(new ErrorBasePathDialogRunnable(si.getName(), di.getAbsolutePath()));
                        }
                        directoryWrapper = new DirectoryWrapper(di);
                        _archiveHttpBasePathCombo.addItem(directoryWrapper);
                        if (directory != null && di.getReposId().equals(directory.getReposId())) {
                            _archiveHttpBasePathCombo.setSelectedItem(directoryWrapper);
                            bSelected = true;
                        }
                    }
                    // A base path that could not be matched but is shown anyway is flagged, so it
                    // gets saved.
                    if (!bSelected && _archiveHttpBasePathCombo.getSelectedIndex() != -1) {
                        _archiveHttpBasePathChanged = true;
                    }
                }
            } else if (CLASSID_FTP.equalsIgnoreCase(server.getClassIdentifier())) {
                _archiveTypeCombo.setSelectedItem(ARCHIVE_TYPE_FTP);
                _archiveFtpPathText.setText(path);

                boolean bSelected = false;
                if (!isServerNull) {
                    final String serverReposId = server.getReposId();
                    final int count = _archiveFtpServerCombo.getItemCount();
                    for (int i = 0; i < count; i++) {
                        ServerWrapper serverWrapper = (ServerWrapper) _archiveFtpServerCombo.getItemAt(i);
                        ServerInterface si = serverWrapper.getServer();
                        if (si.getReposId().equals(serverReposId)) {
                            _archiveFtpServerCombo.setSelectedIndex(i);
                            bSelected = true;
                            break;
                        }
                    }
                }

                // Reselects the remembered logical server in the FTP workspace combo. Without one,
                // the combo keeps whatever selection loadWorkspaceServers restored.
                final String logicalServerReposId = _logicalServerOrig != null ? _logicalServerOrig.getReposId() : null;
                selectLogicalServer(logicalServerReposId);

                if (!bSelected && _archiveFtpServerCombo.getSelectedIndex() != -1) {
                    _archiveFtpServerChanged = true;
                }
            }

            // Brings the archive card in line with the archive type chosen above.
            setArchivePanelCardLayout();

        } catch (ServiceException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        } catch (RemoteException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Select a logical server in the 'archive logical server' combo.
     * 
     * @param serverId
     *            the server id to select.
     * 
     * @throws ServiceException
     * 
     */
    private final void selectLogicalServer(String serverId) throws ServiceException {
        // Scans the FTP workspace combo for a wrapped server with the given repository id and
        // selects the first match; a null id does nothing. The leading None entry is a plain
        // string, so its cast fails and the entry is skipped.
        try {
            if (serverId != null) {
                final int count = _archiveFtpWorkspaceServerCombo.getItemCount();
                ServerWrapper serverWrapper = null;
                ServerInterface si = null;
                Object o = null;
                for (int i = 0; i < count; i++) {
                    o = _archiveFtpWorkspaceServerCombo.getItemAt(i);
                    if (o != null) {
                        try {
                            serverWrapper = (ServerWrapper) o;
                            si = serverWrapper.getServer();
                            if (serverId.equals(si.getReposId())) {
                                _archiveFtpWorkspaceServerCombo.setSelectedIndex(i);
                                break;
                            }
                        } catch (final ClassCastException e) {
                            // ignored
                        }
                    }
                }
            }

        } catch (RemoteException e) {
            // A remote failure while reading ids becomes a ServiceException with a fixed message.
            throw new ServiceException(e, RB.getStringResource("StorePropertyTab.selectLogicalServer.ex.txt"));
        }
    }

    /**
     * Load workspaces servers under the workspace server combo box.
     * 
     * @throws ServiceException
     * 
     */
    final void loadWorkspaceServers() throws ServiceException {
        // Rebuilds both combos together. The repository ids of the current selections are read
        // first, then both combos are cleared. The None string goes in at index 0 of the FTP combo
        // only. The served logical servers of each workspace server found are added to both
        // combos, and the first entry matching a remembered id is reselected.
        try {
            if (_archiveFileWorkspaceServerCombo != null && _archiveFtpWorkspaceServerCombo != null) {
                Object selItem = _archiveFtpWorkspaceServerCombo.getSelectedItem();
                String selIdFTPWorkspaceServer = null;

                if (selItem != null) {
                    try {
                        // The FTP combo's None string cannot be cast to a wrapper, and that case
                        // is treated as no selection.
                        selIdFTPWorkspaceServer = ((ServerWrapper) selItem).getServer().getReposId();
                    } catch (ClassCastException e) {
                        // ignored
                        selIdFTPWorkspaceServer = null;
                    }
                }

                selItem = _archiveFileWorkspaceServerCombo.getSelectedItem();
                String selIdFileWorkspaceServer = null;

                if (selItem != null) {
                    try {
                        selIdFileWorkspaceServer = ((ServerWrapper) selItem).getServer().getReposId();
                    } catch (ClassCastException e) {
                        // ignored
                        selIdFileWorkspaceServer = null;
                    }
                }

                _archiveFileWorkspaceServerCombo.removeAllItems();
                _archiveFtpWorkspaceServerCombo.removeAllItems();

                // add 'None' item to _archiveFtpWorkspaceServerCombo
                // combo
                final String selectWorkspace = RB.getStringResource("StorePropertyTab.workspaceComboNone.txt");
                _archiveFtpWorkspaceServerCombo.addItem(selectWorkspace);

                Object o = null;

                // Searches with server type 8; the logical servers served by the results fill both
                // combos.
                FilterInterface filter = new ServerFilter();
                ((ServerFilter) filter).setServerType(8);
                List servers = _repository.search(filter);
                ServerInterface si = null;
                ServerWrapper serverWrapper = null;
                ServerInterface logServer = null;
                boolean isFileLogicalServerSelected = false;
                boolean isFileLogicalServerEnabled = false;
                boolean isFtpLogicalServerSelected = false;

                for (Iterator iter = servers.iterator(); iter.hasNext();) {
                    o = iter.next();
                    if (!(o instanceof ServerInterface)) {
                        continue;
                    }

                    si = (ServerInterface) o;
                    for (Iterator iterLogicalServers = si.getServed().iterator(); iterLogicalServers.hasNext();) {
                        // The same wrapper object goes into both combos.
                        logServer = (ServerInterface) iterLogicalServers.next();
                        serverWrapper = new ServerWrapper(logServer);
                        _archiveFileWorkspaceServerCombo.addItem(serverWrapper);
                        isFileLogicalServerEnabled = true;
                        if (!isFileLogicalServerSelected && selIdFileWorkspaceServer != null) {
                            if (Strings.equal(selIdFileWorkspaceServer, logServer.getReposId(), false, false)) {
                                _archiveFileWorkspaceServerCombo.setSelectedItem(serverWrapper);
                                isFileLogicalServerSelected = true;
                            }
                        }

                        _archiveFtpWorkspaceServerCombo.addItem(serverWrapper);
                        if (!isFtpLogicalServerSelected && selIdFTPWorkspaceServer != null) {
                            if (Strings.equal(selIdFTPWorkspaceServer, logServer.getReposId(), false, false)) {
                                _archiveFtpWorkspaceServerCombo.setSelectedItem(serverWrapper);
                                isFtpLogicalServerSelected = true;
                            }
                        }
                    }
                }

                // The check box is enabled only when the tab is editable and at least one logical
                // server was added. It is checked only when the tab is editable and the earlier
                // file selection was found again. Example: with no workspace servers at all, it
                // ends up disabled and clear.
                boolean isEditable = super.isEditable();
                _archiveFileWorkspaceServerCheckBox.setEnabled(isEditable && isFileLogicalServerEnabled);
                _archiveFileWorkspaceServerCheckBox.setSelected(isEditable && isFileLogicalServerSelected);
            }

        } catch (RemoteException e) {
            throw new ServiceException(e, RB.getStringResource("StorePropertyTab.loadWorkspaceServers.ex.txt"));
        }
    }

    /**
     * Load the FTP servers under the FTP server combo box.
     * 
     * @throws ServiceException
     */
    final void loadFTPServers() throws ServiceException {
        // Rebuilds the FTP server combo from a search with server type 256, reselecting the entry
        // whose repository id matches the one selected before the rebuild.
        try {
            if (_archiveFtpServerCombo != null) {
                Object selItem = _archiveFtpServerCombo.getSelectedItem();
                String selId = null;

                if (selItem != null) {
                    try {
                        selId = ((ServerWrapper) selItem).getServer().getReposId();
                    } catch (ClassCastException e) {
                        // ignored
                        selId = null;
                    }
                }

                _archiveFtpServerCombo.removeAllItems();

                Object o = null;
                FilterInterface filter = new ServerFilter();
                ((ServerFilter) filter).setServerType(256);
                List servers = _repository.search(filter);
                ServerWrapper serverWrapper = null;
                ServerInterface ftpServer = null;

                for (Iterator iter = servers.iterator(); iter.hasNext();) {
                    o = iter.next();
                    if (!(o instanceof ServerInterface)) {
                        continue;
                    }

                    ftpServer = (ServerInterface) o;
                    serverWrapper = new ServerWrapper(ftpServer);
                    _archiveFtpServerCombo.addItem(serverWrapper);
                    if (Strings.equal(selId, ftpServer.getReposId(), false, false)) {
                        _archiveFtpServerCombo.setSelectedItem(serverWrapper);
                    }
                }
            }

        } catch (RemoteException e) {
            throw new ServiceException(e, RB.getStringResource("StorePropertyTab.loadFTPServers.ex.txt"));
        }
    }

    /**
     * Load the HTTP servers under the HTTP server combo box and under the WebDAV
     * server combo box.
     * 
     * @throws ServiceException
     */
    final void loadHTTPServers() throws ServiceException {
        // Fills two combos from one search for HTTP servers. Every HTTP server goes into the
        // archive combo. A server goes into the WebDAV combo once, and only if one of its
        // refreshed directories is DAV-enabled. Earlier selections are restored by repository id
        // in each combo.
        try {
            if (_archiveHttpServerCombo != null && _webdavServerCombo != null) {
                Object selItem = _archiveHttpServerCombo.getSelectedItem();
                String selHTTPId = null;

                if (selItem != null) {
                    try {
                        selHTTPId = ((ServerWrapper) selItem).getServer().getReposId();
                    } catch (ClassCastException e) {
                        // ignored
                        selHTTPId = null;
                    }
                }

                selItem = _webdavServerCombo.getSelectedItem();
                String selHTTPWebDAVId = null;

                if (selItem != null) {
                    try {
                        selHTTPWebDAVId = ((ServerWrapper) selItem).getServer().getReposId();
                    } catch (ClassCastException e) {
                        // ignored
                        selHTTPWebDAVId = null;
                    }
                }

                _archiveHttpServerCombo.removeAllItems();
                _webdavServerCombo.removeAllItems();

                Object o = null;
                FilterInterface filter = new HttpServerFilter();
                List servers = _repository.search(filter);
                HttpServerInterface httpServer = null;
                ServerWrapper serverWrapper = null;
                DirectoryInterface directory = null;

                for (Iterator iter = servers.iterator(); iter.hasNext();) {
                    o = iter.next();

                    if (o instanceof HttpServerInterface) {
                        httpServer = (HttpServerInterface) o;
                        serverWrapper = new ServerWrapper(httpServer);
                        _archiveHttpServerCombo.addItem(serverWrapper);
                        for (Iterator iterDirectories = httpServer.getDataPackages().iterator(); iterDirectories.hasNext();) {
                            directory = (DirectoryInterface) iterDirectories.next();
                            // Each directory is refreshed before isDavEnabled is read, so the test
                            // uses the repository's current state.
                            directory.refresh();
                            if (!directory.isDavEnabled()) {
                                continue;
                            }
                            // The break after this addition keeps each server to a single WebDAV
                            // entry, however many DAV-enabled directories it has.
                            _webdavServerCombo.addItem(serverWrapper);
                            if (Strings.equal(selHTTPWebDAVId, httpServer.getReposId(), false, false)) {
                                _webdavServerCombo.setSelectedItem(serverWrapper);
                            }
                            break;
                        }
                        if (Strings.equal(selHTTPId, httpServer.getReposId(), false, false)) {
                            _archiveHttpServerCombo.setSelectedItem(serverWrapper);
                        }
                    }
                }
            }

        } catch (RemoteException e) {
            throw new ServiceException(e, RB.getStringResource("StorePropertyTab.loadHTTPServers.ex.txt"));
        }
    }

    /**
     * Initialize the WebDAV panel of the store page.
     * 
     */
    private void initWebDAVPanel() {
        // Reads the channel's content destination and delivery transport, then fills the WebDAV
        // relative path, server, base path and URL type controls.
        try {
            String path = "";
            DirectoryInterface directory = null;
            ServerInterface server = null;
            ContentDestination cd = _channel.getContentDestination();
            int type = _channel.getDeliveryTransport();

            if (null != cd) {
                path = cd.getPath();
                directory = cd.getBasePathDirectory();
                server = cd.getServer();

                // With WebDAV as the transport, a destination without a server, or no destination
                // at all, queues the missing-base-path dialog. In the first case, the base
                // directory's file path, if there is one, replaces the relative path.
                if (null == server && 3 == type) {
                    EventQueue.invokeLater(new ErrorMissingBasePathDialogRunnable());
                    if (null != directory) {
                        path = directory.getFilePath();
                    }
                }
            } else {
                if (3 == type) {
                    EventQueue.invokeLater(new ErrorMissingBasePathDialogRunnable());
                }
            }

            _webdavRelativePathText.setText(path);

            boolean bSelected = false;
            // The stored server is looked up by repository id. If it is not among the listed
            // WebDAV servers, a dialog naming it is queued.
            if (null != server) {
                String serverReposID = server.getReposId();
                String serverName = server.getName();
                int count = _webdavServerCombo.getItemCount();
                for (int i = 0; i < count; i++) {
                    ServerWrapper serverWrapper = (ServerWrapper) _webdavServerCombo.getItemAt(i);
                    ServerInterface si = serverWrapper.getServer();
                    if (serverReposID.equals(si.getReposId())) {
                        _webdavServerCombo.setSelectedIndex(i);
                        bSelected = true;
                        break;
                    }
                }

                if (null != serverReposID && !bSelected) {
                    EventQueue.invokeLater(new ErrorDialogRunnable(serverName));
                }
            }
            // Same rule as in the archive panel: a shown server that is not the stored one is
            // flagged for saving.
            if (!bSelected && _webdavServerCombo.getSelectedIndex() != -1) {
                _webdavServerChanged = true;
            }

            ServerWrapper serverWrapper = (ServerWrapper) _webdavServerCombo.getSelectedItem();
            if (serverWrapper != null) {
                bSelected = false;
                ServerInterface si = serverWrapper.getServer();
                DirectoryWrapper directoryWrapper = null;
                // Only DAV-enabled directories become base paths; the folder-prefix rule is the
                // same as in initArchivePanel.
                for (final Iterator iter = si.getDataPackages().iterator(); iter.hasNext();) {
                    Object o = iter.next();
                    if (o instanceof DirectoryInterface) {
                        DirectoryInterface di = (DirectoryInterface) o;
                        if (!di.isDavEnabled()) {
                            continue;
                        }

                        if (di.getAbsolutePath().startsWith("/SASContentServer/repository/default/sasfolders")) {
                            // cd is non-null here only together with a possibly non-null
                            // directory; without a base directory such directories are skipped.
                            if (cd == null || directory == null || !di.getReposId().equals(directory.getReposId())) {
                                continue;
                            }
                            EventQueue.invokeLater(new ErrorBasePathDialogRunnable(si.getName(), di.getAbsolutePath()));
                        }
                        directoryWrapper = new DirectoryWrapper(di);
                        _webdavBasePathCombo.addItem(directoryWrapper);
                        if (directory != null && di.getReposId().equals(directory.getReposId())) {
                            _webdavBasePathCombo.setSelectedItem(directoryWrapper);
                            bSelected = true;
                        }
                    }
                }
                if (!bSelected && _webdavBasePathCombo.getSelectedIndex() != -1) {
                    _webdavBasePathChanged = true;
                }
            }

            // A stored "collection" or "parent", in any letter case, selects the matching label.
            // Any other value, including null, keeps the combo's current item and flags it, so the
            // next save writes that item's value.
            String urlType = _channel.getDavUrlType();
            if ("collection".equalsIgnoreCase(urlType)) {
                _webdavURLTypeCombo.setSelectedItem(WEBDAV_URLTYPE_COLLECTION_LOCALIZED);
            } else if ("parent".equalsIgnoreCase(urlType)) {
                _webdavURLTypeCombo.setSelectedItem(WEBDAV_URLTYPE_PARENT_LOCALIZED);
            } else if (_webdavURLTypeCombo.getSelectedIndex() != -1) {
                _webdavURLTypeChanged = true;
            }
        } catch (ServiceException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        } catch (RemoteException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Get the localized WebDAV URL type ("parent" or "collection" strings).
     * 
     * @param webDAVURLType
     *            the WebDAV URL type ("parent" or "collection" non localized
     *            strings).
     * 
     * @return the WebDAV URL type ("parent" or "collection" localized strings).
     */
    static final String getLocalizedWebDAVURLType(String webDAVURLType) {
        // Maps "collection" and "parent" to their labels; any other input, including null, is
        // returned unchanged.
        String localizedType = webDAVURLType;
        if (Strings.equal(webDAVURLType, "collection", false, true)) {
            localizedType = WEBDAV_URLTYPE_COLLECTION_LOCALIZED;
        } else if (Strings.equal(webDAVURLType, "parent", false, true)) {
            localizedType = WEBDAV_URLTYPE_PARENT_LOCALIZED;
        }
        return localizedType;
    }

    /**
     * Set the base path at the store page.
     * 
     * @param serverCombo
     *            the combo box of servers (WebDAV or HTTP)
     * @param pathCombo
     *            the combo box of base paths.
     * @param isWebDav
     *            true if the servers are WebDAV servers, false otherwise.
     */
    void setBasePath(WAComboBox serverCombo, WAComboBox pathCombo, boolean isWebDav) {
        // The path combo is cleared first, so a selection that is not a wrapped server leaves it
        // empty. Otherwise it receives the server's directories, DAV-enabled ones only when
        // isWebDav is true, always skipping the fixed folder prefix, and the first entry is
        // selected. Unlike the init methods, no exception is made here for the channel's stored
        // directory.
        pathCombo.removeAllItems();
        Object o = serverCombo.getSelectedItem();
        if (o instanceof ServerWrapper) {
            ServerWrapper serverWrapper = (ServerWrapper) o;
            ServerInterface si = serverWrapper.getServer();
            try {
                for (final Iterator iter = si.getDataPackages().iterator(); iter.hasNext();) {
                    o = iter.next();
                    if (o instanceof DirectoryInterface) {
                        DirectoryInterface di = (DirectoryInterface) o;
                        if (isWebDav && !di.isDavEnabled()) {
                            continue;
                        }
                        if (di.getAbsolutePath().startsWith("/SASContentServer/repository/default/sasfolders")) {
                            continue;
                        }
                        pathCombo.addItem(new DirectoryWrapper(di));
                    }
                }

                if (pathCombo.getItemCount() > 0) {
                    pathCombo.setSelectedIndex(0);
                }
            } catch (ServiceException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            } catch (RemoteException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Associate the logical server selected for the FTP archive with the
     * directory of the channel archive path, if it is not already associated.
     * 
     * @exception ServiceException
     */
    private final void setArchiveFTPWorkspaceServer() throws ServiceException {
        // Adds the chosen FTP workspace server to the servers of the channel's archive directory,
        // but only if it is a logical server and not already in that list, so repeated saves add
        // no duplicates. The None entry, or any item that is not a wrapper, counts as no server.
        // Remote failures are rethrown from finally as a ServiceException.
        Exception ex = null;
        try {
            if (_archiveFtpWorkspaceServerCombo != null && _channel != null) {
                Object o = _archiveFtpWorkspaceServerCombo.getSelectedItem();
                ServerInterface server = null;
                if (o != null) {
                    try {
                        server = ((ServerWrapper) o).getServer();
                    } catch (ClassCastException e) {
                        server = null;
                    }
                }
                ContentDestination contentDestination = _channel.getArchivePath();
                DirectoryInterface directory = contentDestination.getDirectory();
                if (directory != null) {
                    List servers = directory.getServers();
                    if (server instanceof LogicalServerInterface) {
                        if (!servers.contains(server)) {
                            directory.addServer(server);
                        }
                    }
                }
            }
        } catch (RemoteException e) {
            ex = e;
        } finally {
            if (ex != null) {
                throw new ServiceException(ex, ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Reset layout of the archive panel. This panel depends on the archive
     * server type.
     */
    void setArchivePanelCardLayout() {
        // Shows the card named by the selected archive label; a selection matching none of the
        // three leaves the current card in place.
        final CardLayout cl = (CardLayout) (_archivePanel.getLayout());
        final Object o = _archiveTypeCombo.getSelectedItem();
        if (ARCHIVE_TYPE_HTTP.equals(o)) {
            cl.show(_archivePanel, ARCHIVE_TYPE_HTTP);
        } else if (ARCHIVE_TYPE_FTP.equals(o)) {
            cl.show(_archivePanel, ARCHIVE_TYPE_FTP);
        } else if (ARCHIVE_TYPE_FILE.equals(o)) {
            cl.show(_archivePanel, ARCHIVE_TYPE_FILE);
        }

    }

    /**
     * Combo item for a server. The list shows the server's name through toString, and callers get
     * the server back through getServer. Equality stays object identity, which is why the code
     * that reloads combos matches entries by repository id.
     */
    private static final class ServerWrapper {

        private final ServerInterface _si;

        ServerWrapper(ServerInterface si) {
            _si = si;
        }

        public ServerInterface getServer() {
            return _si;
        }

        /**
         * A RemoteException while reading the name shows a dialog, and the item is then displayed
         * with an empty name.
         */
        public String toString() {
            String name = "";
            try {
                name = _si.getName();
            } catch (RemoteException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            }
            return name;
        }
    }

    /**
     * Combo item for a base directory, displayed by its file path.
     */
    private static final class DirectoryWrapper {

        private final DirectoryInterface _di;

        DirectoryWrapper(DirectoryInterface di) {
            _di = di;
        }

        public DirectoryInterface getDirectory() {
            return _di;
        }

        /**
         * A null directory or a failed lookup gives an empty label; a failed lookup is also shown
         * in a dialog.
         */
        public String toString() {
            String name = "";
            if (_di != null) {
                try {
                    name = _di.getFilePath();
                } catch (ServiceException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                } catch (RemoteException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }
            }
            return name;
        }
    }

    /**
     * An error dialog shown in the Event Thread, when the WebDAV server defined
     * in the Channel is no more valid.
     * 
     */
    private static final class ErrorDialogRunnable implements Runnable {

        private final String _serverName;

        ErrorDialogRunnable(String serverName) {
            _serverName = serverName;
        }

        /**
         * Runs on the event thread, queued with invokeLater from initWebDAVPanel. It shows a
         * warning naming the channel's server when that server is no longer among the WebDAV
         * servers.
         */
        public void run() {
            MessageUtil.displayMessage(
                    Message.format(
                            RB.getResources(),
                            "StorePropertyTab.webDAVServerNoLongerValid.ex.fmt.txt",
                            _serverName),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

}
