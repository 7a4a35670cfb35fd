/*
 * Lets a wizard tab pick the login that a server component's initialization transformation uses as
 * its source. The constructor builds a combo box, and the load path of doDataExchange fills it
 * from up to three recently used domain/user id pairs stored in the workspace file and from any
 * login already attached to the server's "Initialization" transformation. The list always starts
 * with a "None" entry and ends with a "more logins" entry, which opens a modal search dialog. The
 * save path, onNext and onBack all write the chosen login back into the transformation's sources
 * through _setViewProperties. saveSettingsAndCleanUp then pushes a newly chosen login onto the
 * front of the recently used list.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.SortUtil;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IOMServersLoginView extends WsDescriptionWizardTab {
    private static final long serialVersionUID = 1L;
    /**
     * Supplies the object store, FQID and init processes that every metadata read and write in
     * this view works on.
     */
    protected ServerComponent m_serverComponent;
    /**
     * Logins offered in the combo box; populateLogins replaces it with a sorted copy each time it
     * rebuilds the items.
     */
    protected List m_loginList;
    /**
     * Login found on the existing initialization transformation at load time, or null; used to
     * restore the selection and to decide whether the recently used list changes.
     */
    private Login m_currentLogin;
    /**
     * Last Login that _setViewProperties saw selected; stays null while "None" is selected.
     */
    private Login m_selectedLogin;
    protected JLabel m_loginLabel;
    protected JComboBox m_loginChoice;
    /**
     * The Class passed to getBundle is cached in cachedClass, and loadClass resolves it only on
     * first use; cachedClass has no initializer of its own, so the value assigned here is kept.
     */
    private static final WAdminResource bundle = WAdminResource
            .getBundle(IOMServersLoginView.cachedClass == null
                    ? (IOMServersLoginView.cachedClass = loadClass("com.ralnoro.workspace.mgmt.visuals.IOMServersLoginView"))
                    : IOMServersLoginView.cachedClass);
    static Class cachedClass;

    /**
     * _initialize must run before _layoutWidgets because the layout adds the label and combo box
     * that _initialize creates.
     */
    public IOMServersLoginView(ServerComponent serverComponent) {
        this.m_serverComponent = serverComponent;

        this._initialize();
        this._layoutWidgets();
    }

    /**
     * Always returns false. When bSaveToModel is true it writes the selection into the model;
     * otherwise it loads the choices and selects the login already attached to the transformation.
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        try {
            if (bSaveToModel) {
                this._setViewProperties();
            } else {
                // Most recently used logins are stored as domain/user id pairs
                List mruList = new Vector(3);

                int i;
                // Reads keys 1 to 3 and keeps a pair only when both its domain and user id are
                // non-empty, so mruList holds domain, user id, domain, user id and so on.
                for (i = 1; i < 4; ++i) {
                    String strMRUDomain = Workspace.getWorkspace().getWorkspaceFile()
                            .getPropertyString("IOMServersLogin.MRU.Domain." + String.valueOf(i));
                    String strMRUUserId = Workspace.getWorkspace().getWorkspaceFile()
                            .getPropertyString("IOMServersLogin.MRU.Login." + String.valueOf(i));
                    if (strMRUDomain.length() > 0 && strMRUUserId.length() > 0) {
                        mruList.add(strMRUDomain);
                        mruList.add(strMRUUserId);
                    }
                }

                String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>";

                String strXMLSelect;
                // Steps two at a time through the pairs. For example, a domain "D" and user
                // "userA" give a search on UserId 'userA' whose domain has Name 'D'.
                for (i = 0; i < mruList.size(); i += 2) {
                    String strDomain = ((String) mruList.get(i)).trim();
                    String loginId = (String) mruList.get(i + 1);
                    strXMLSelect = "<XMLSELECT search=\"Login[@UserId=\'"
                            + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(loginId) + "\'][Domain/AuthenticationDomain[@Name=\'"
                            + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain) + "\']]\" />";
                    // A domain stored as a single space passes the length check above but trims to
                    // empty here, so the search falls back to matching the user id alone.
                    if (strDomain.length() == 0) {
                        strXMLSelect = "<XMLSELECT search=\"Login[@UserId=\'" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(loginId)
                                + "\']\" />";
                    }

                    int flags = 8604;
                    StringBuffer options = new StringBuffer();
                    options.append(strTemplate);
                    options.append(strXMLSelect);

                    try {
                        // The repository id is the fixed prefix plus the first eight characters of
                        // the server's FQID; the same id is built in onMoreLogins.
                        List loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(this.m_serverComponent.getObjectStore(),
                                "A0000001." + this.m_serverComponent.getFQID().substring(0, 8), "Login", flags, options.toString());

                        for (int loginIndex = 0; loginIndex < loginList.size(); ++loginIndex) {
                            Login login = (Login) loginList.get(loginIndex);
                            // Skips logins that are already listed, so two recently used entries
                            // that resolve to the same Login appear only once.
                            if (!this.m_loginList.contains(login)) {
                                this.m_loginList.add(login);
                            }
                        }
                    } catch (MdException exc) {
                        // A failed search for one pair is reported, and the loop goes on to the
                        // remaining pairs.
                        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
                    } catch (RemoteException re) {
                        Workspace.getDefaultLogger().error("", re);
                    }
                }

                // Builds the combo items before a selection is made below, because setSelectedItem
                // needs the login to be among the items.
                this.populateLogins();

                try {
                    List transformList = this.m_serverComponent.getInitProcesses();

                    for (int transformIndex = 0; transformIndex < transformList.size(); ++transformIndex) {
                        Transformation transform = (Transformation) transformList.get(transformIndex);
                        // Only transformations whose role is "Initialization" are checked for an
                        // attached login.
                        if (transform.getTransformRole().equals("Initialization")) {
                            List sourceList = transform.getTransformationSources();

                            for (int sourceIndex = 0; sourceIndex < sourceList.size(); ++sourceIndex) {
                                Root root = (Root) sourceList.get(sourceIndex);
                                if (root instanceof Login) {
                                    Login login = (Login) root;
                                    if (!this.m_loginList.contains(login)) {
                                        this.m_loginList.add(login);
                                        // Rebuilds the items so a login found only on the
                                        // transformation appears in the sorted list before it is
                                        // selected.
                                        this.populateLogins();
                                    }

                                    this.m_loginChoice.setSelectedItem(login);
                                    this.m_currentLogin = login;
                                    // Stops at the first Login source of this transformation; the
                                    // outer loop still checks any further initialization
                                    // transformations.
                                    break;
                                }
                            }
                        }
                    }
                } catch (MdException exc) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
            }

            return false;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
            return false;
        }
    }

    /**
     * The listener fires for every selection change. Only selection events (state SELECTED) whose
     * item is the "more logins" text go on; a Login or the "None" entry returns at once.
     */
    protected void onMoreLogins(ItemEvent evt) {
        try {
            if (evt.getStateChange() != 1) {
                return;
            }

            Object obj = evt.getItem();
            if (!(obj instanceof String)) {
                return;
            }

            String strItem = (String) obj;
            if (!strItem.equalsIgnoreCase(bundle.getString("LoginSearchPanel.MoreLogins.txt"))) {
                return;
            }

            // The search is seeded with the current login's user id when there is one.
            LoginSearchModel model = new LoginSearchModel(Workspace.getWorkspace().getCMRHandle(),
                    (MdObjectStore) this.m_serverComponent.getObjectStore(),
                    "A0000001." + this.m_serverComponent.getFQID().substring(0, 8));
            if (this.m_currentLogin != null) {
                model.setUserID(this.m_currentLogin.getUserID());
            }

            LoginSearchPanel panel = new LoginSearchPanel(model);
            Container parent = this.getTopLevelAncestor();
            WAStandardDialog dialog = null;
            // The dialog's owner is the frame or dialog that holds this tab.
            if (parent instanceof JFrame) {
                dialog = new WAStandardDialog((JFrame) parent);
            }

            if (parent instanceof Dialog) {
                dialog = new WAStandardDialog((Dialog) parent);
            }

            dialog.setModal(true);
            dialog.setTitle(bundle.getString("LoginSearchPanel.Title.txt"));
            dialog.setMainPanel(panel);
            dialog.show();
            // When a search yields results, only the first one is used. It is added to the list if
            // it is new and then selected.
            if (dialog.getReturnValue() == 1) {
                List results = model.getResults();
                if (results.size() > 0) {
                    Login login = (Login) results.get(0);
                    if (login != this.m_currentLogin && !this.m_loginList.contains(login)) {
                        this.m_loginList.add(login);
                        this.populateLogins();
                    }

                    this.m_loginChoice.setSelectedItem(login);
                } else if (this.m_currentLogin != null) {
                    this.m_loginChoice.setSelectedItem(this.m_currentLogin);
                } else {
                    this.m_loginChoice.setSelectedIndex(0);
                }
            } else if (this.m_currentLogin != null) {
                this.m_loginChoice.setSelectedItem(this.m_currentLogin);
            } else {
                this.m_loginChoice.setSelectedIndex(0);
            }

            // Disposes of the search model after the dialog has closed and its results have been
            // read.
            model.dispose();
            model = null;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

    }

    /**
     * Each rebuild produces the item order "None", the logins in ascending order, then the "more
     * logins" text. Callers depend on "None" being at index 0 and on logins being the only
     * non-String items.
     */
    private void populateLogins() {
        this.m_loginChoice.removeAllItems();
        this.m_loginChoice.addItem("None");
        this.m_loginList = SortUtil.sortAscending(this.m_loginList);

        int i;
        Login login;
        if (this.m_loginList != null) {
            for (i = 0; i < this.m_loginList.size(); ++i) {
                login = (Login) this.m_loginList.get(i);
                this.m_loginChoice.addItem(login);
            }
        }

        this.m_loginChoice.addItem(bundle.getString("LoginSearchPanel.MoreLogins.txt"));
    }

    /**
     * Always accepts the page; no selection is ever rejected.
     */
    public boolean validateData() {
        boolean bValid = true;
        return bValid;
    }

    /**
     * Uses the first "Initialization" transformation of the server, and creates and attaches one
     * if none exists, so later calls find and reuse it.
     */
    protected void _setViewProperties() {
        try {
            Transformation transformation = null;
            List initProcesses = this.m_serverComponent.getInitProcesses();

            int i;
            Transformation initProc;
            for (i = 0; i < initProcesses.size(); ++i) {
                initProc = (Transformation) initProcesses.get(i);
                if (initProc.getTransformRole().equals("Initialization")) {
                    transformation = initProc;
                    break;
                }
            }

            if (transformation == null) {
                transformation = (Transformation) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) this.m_serverComponent.getObjectStore(),
                        (String) null, "Initialization", "Transformation", this.m_serverComponent.getFQID().substring(0, 8));
                transformation.setTransformRole("Initialization", 1);
                initProcesses.add(transformation);
            }

            Login login = null;
            // "None" and the "more logins" text are Strings, so either one leaves login null here
            // and m_selectedLogin unchanged.
            if (this.m_loginChoice.getSelectedItem() instanceof Login) {
                login = (Login) this.m_loginChoice.getSelectedItem();
                this.m_selectedLogin = login;
            }

            List transformSourcesList;
            Root tempLogin;
            // With no login chosen, every Login source is removed. Each removal is followed by
            // decrementing i, so the element that shifts into the freed slot is not skipped.
            if (login == null) {
                transformSourcesList = transformation.getTransformationSources();

                for (i = 0; i < transformSourcesList.size(); ++i) {
                    tempLogin = (Root) transformSourcesList.get(i);
                    if (tempLogin instanceof Login) {
                        transformSourcesList.remove(tempLogin);
                        --i;
                    }
                }
            }

            // A login that is already a source leaves the list untouched. Otherwise any other
            // Login sources are removed first, so at most one login is attached when the selection
            // comes from the combo box.
            if (login != null && !transformation.getTransformationSources().contains(login)) {
                transformSourcesList = transformation.getTransformationSources();

                for (i = 0; i < transformSourcesList.size(); ++i) {
                    tempLogin = (Root) transformSourcesList.get(i);
                    if (tempLogin instanceof Login) {
                        transformSourcesList.remove(tempLogin);
                        --i;
                    }
                }

                transformSourcesList.add(login);
            }
        } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }

    }

    /**
     * Moving forward or back writes the current selection, so the model matches the combo box
     * whichever way the wizard leaves the tab.
     */
    public void onNext() {
        this._setViewProperties();
    }

    public void onBack() {
        this._setViewProperties();
    }

    /**
     * Returns an empty string when "None" is selected; otherwise it returns the login label, a
     * newline and tab, and the login's display name.
     */
    public String createFinishString() {
        String strFinish = "";
        if (this.m_loginChoice.getSelectedItem() instanceof Login) {
            strFinish = strFinish + bundle.getString("IOMServersLoginView.LoginLabel.txt") + "\n\t"
                    + MetadataObjectCellRenderer.getDisplayName((Root) this.m_loginChoice.getSelectedItem()) + "\n";
        }

        return strFinish;
    }

    public void saveSettingsAndCleanUp() {
        // Runs only when a login was selected and it differs from the one found at load time.
        // Reselecting the same login, or choosing "None", leaves the recently used list unchanged.
        if (this.m_selectedLogin != null && this.m_currentLogin != this.m_selectedLogin) {
            // Shift the most recently used entries down and store the selected login first
            Workspace.getWorkspace().getWorkspaceFile().removeProperty("IOMServersLogin.MRU.Domain.3");
            Workspace.getWorkspace().getWorkspaceFile().removeProperty("IOMServersLogin.MRU.Login.3");
            String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Domain.2");
            String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Login.2");
            if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0) {
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Domain.3", strDomainMRU2);
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Login.3", strLoginMRU2);
            }

            String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Domain.1");
            String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Login.1");
            if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0) {
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Domain.2", strDomainMRU1);
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Login.2", strLoginMRU1);
            }

            try {
                if (this.m_selectedLogin.getDomain() != null) {
                    Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Domain.1",
                            this.m_selectedLogin.getDomain().getName());
                } else {
                    // A login without a domain stores a single space; on the next load it passes
                    // the non-empty check and trims to an empty domain, so the search matches by
                    // user id only.
                    Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Domain.1", " ");
                }

                Workspace.getWorkspace().getWorkspaceFile().setPropertyString("IOMServersLogin.MRU.Login.1", this.m_selectedLogin.getUserID());
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            // The workspace file is saved even when writing slot 1 failed, so the shifted slots 2
            // and 3 are kept.
            Workspace.getWorkspace().getWorkspaceFile().saveExisting();
        }

    }

    /**
     * Creates m_loginList empty, so doDataExchange and onMoreLogins can call contains and add on
     * it before any search has run.
     */
    protected void _initialize() {
        this.setName(bundle.getString("IOMServersLoginView.TabName.txt"));
        this.setHelpProduct("templatedata");
        this.setHelpTopic("ws_inittab");
        this.m_loginLabel = new JLabel(bundle.getString("IOMServersLoginView.LoginLabel.txt"));
        this.m_loginChoice = new JComboBox();
        this.m_loginChoice.setRenderer(new MetadataObjectCellRenderer());
        this.m_loginChoice.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                IOMServersLoginView.this.onMoreLogins(evt);
            }
        });
        this.m_loginList = new Vector();
    }

    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);
        byte nYPos = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = nYPos;
        // Anchor 17 is GridBagConstraints.WEST, so the label sits at the left of row 0.
        gbc.anchor = 17;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(this.m_loginLabel, gbc);
        this.add(this.m_loginLabel);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = nYPos;
        gbc.weightx = 1.0D;
        // Fill 2 is HORIZONTAL; together with weightx 1.0, the combo box takes up the remaining
        // row width.
        gbc.fill = 2;
        gbc.anchor = 17;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(this.m_loginChoice, gbc);
        this.add(this.m_loginChoice);
        ++nYPos;
        // This empty panel fills the rest of the tab (fill 1 is BOTH, gridwidth and gridheight 0
        // are REMAINDER) and takes all the extra height, which keeps row 0 at the top.
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = nYPos;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = 1;
        gbc.gridwidth = 0;
        gbc.gridheight = 0;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        this.add(eaterPanel);
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError that keeps the original exception
     * as its cause, so a failure while setting up the static bundle appears as an Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(exc);
            throw error;
        }
    }
}
