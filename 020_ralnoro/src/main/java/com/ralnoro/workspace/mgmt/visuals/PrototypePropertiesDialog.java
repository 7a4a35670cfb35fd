/*
 * Shows a modal dialog that edits the properties of a metadata root built from a prototype, and
 * writes the root back to the metadata store on save. Every constructor ends in _init, which
 * stores the arguments and then runs _initialize. _initialize creates the root when none was given
 * and moves any properties-table entry for a root of the same type onto it. It then builds the
 * property view from the prototype's primary property group and sets the help product and topic.
 * doDataExchange and validateData delegate to that view and return false when no view could be
 * built; on save, an authentication domain outside a FOUNDATION repository needs the user's
 * confirmation before updateMetadataAll runs.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class PrototypePropertiesDialog extends WAStandardDialog {

    /**
     * The root being edited, either given by the caller or created in _initialize; it stays null
     * if creation fails.
     */
    protected Root m_root;

    /**
     * When a root must be created, only the part after the first nine characters is passed to the
     * factory, so the context must then be at least nine characters long.
     */
    protected String m_strContext;

    protected MdObjectStore m_objectStore;

    protected Prototype m_prototype;

    /**
     * Maps Root keys to values handed to the view; may be null, and the entry for a root of the
     * new root's type is re-keyed under the new root.
     */
    protected Hashtable m_propertiesTable;

    /**
     * Null when the prototype has no primary group or setup failed, which makes every exchange and
     * validation return false.
     */
    protected PropertiesPropertyView m_view;

    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypePropertiesDialog.class);

    private static final long serialVersionUID = 4357753887254396374L;

    public PrototypePropertiesDialog(Frame frame, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle) {

        this(frame, objectStore, strContext, prototype, strTitle, null, null);

    }

    public PrototypePropertiesDialog(Frame frame, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Root root) {

        this(frame, objectStore, strContext, prototype, strTitle, null, root);

    }

    public PrototypePropertiesDialog(Frame frame, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Hashtable propertiesTable) {

        this(frame, objectStore, strContext, prototype, strTitle, propertiesTable, null);

    }

    /**
     * The Frame overloads end here and the Dialog overloads in their seven-argument form, passing
     * null for an omitted table or root; the dialog is always modal.
     */
    public PrototypePropertiesDialog(Frame frame, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Hashtable propertiesTable, Root root) {

        super(frame, strTitle, true);
        _init(objectStore, strContext, prototype, propertiesTable, root);

    }

    public PrototypePropertiesDialog(Dialog dialog, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle) {

        this(dialog, objectStore, strContext, prototype, strTitle, null, null);

    }

    public PrototypePropertiesDialog(Dialog dialog, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Root root) {

        this(dialog, objectStore, strContext, prototype, strTitle, null, root);

    }

    public PrototypePropertiesDialog(Dialog dialog, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Hashtable propertiesTable) {

        this(dialog, objectStore, strContext, prototype, strTitle, propertiesTable, null);

    }

    public PrototypePropertiesDialog(Dialog dialog, MdObjectStore objectStore,
                                     String strContext, Prototype prototype,
                                     String strTitle, Hashtable propertiesTable, Root root) {

        super(dialog, strTitle, true);
        _init(objectStore, strContext, prototype, propertiesTable, root);

    }

    /**
     * The fields are set before _initialize runs, because it reads all of them, and this happens
     * only after the superclass constructor has finished.
     */
    protected void _init(MdObjectStore objectStore, String strContext, Prototype prototype, Hashtable propertiesTable, Root root) {

        m_objectStore = objectStore;
        m_strContext = strContext;
        m_prototype = prototype;
        m_propertiesTable = propertiesTable;
        m_root = root;
        _initialize();

    }

    /**
     * Returns false at once, without touching the cursor, if no view exists. Otherwise the view
     * exchanges data first; when saving, the whole root is written even if the view returned
     * false, and the result then stays false.
     */
    public boolean doDataExchange(boolean bSaveToModel) {

        if (m_view == null) {
            return false;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        boolean returnValue = m_view.doDataExchange(bSaveToModel);
        if (bSaveToModel) {
            if (m_root instanceof AuthenticationDomain) {
                String strReposType = WsRepositoryUtil.getRepositoryType(Workspace.getWorkspace().getCMRHandle(), m_strContext);
                // The repository type is compared case-insensitively, so "foundation" in any case
                // also skips the prompt.
                if (!strReposType.equalsIgnoreCase("FOUNDATION")) {
                    Object[] options = {
                        // show yes button first
                        MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")),
                        // also make No button more prominent
                        MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt")) };
                    String strMessage = bundle.getString("AuthenticationDomainDialog.DomainInFoundationMessage.txt");

                    String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));
                    int retValue = JOptionPane.showOptionDialog(this, strMessage, strTitle, JOptionPane.DEFAULT_OPTION,
                        JOptionPane.WARNING_MESSAGE, null, options, options[1]);
                    // Only the first option, the Yes label, yields YES_OPTION (0); choosing No or
                    // closing the prompt (CLOSED_OPTION, -1) cancels the save with the cursor
                    // restored and nothing written.
                    if (retValue != JOptionPane.YES_OPTION) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        return false;
                    }
                }
            }

            // Write failures are reported or logged, and the result is then false.
            try {
                m_root.updateMetadataAll();
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
                returnValue = false;
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
                returnValue = false;
            }
        }

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return returnValue;

    }

    public boolean validateData() {

        return m_view != null && m_view.validateData();

    }

    public Root getMetadataObject() {

        return m_root;

    }

    /**
     * Any RemoteException the inner handlers do not catch, for example from creating the root, is
     * logged here and leaves m_view null.
     */
    protected void _initialize() {

        try {

            if (m_root == null) {
                // m_root is assigned before the table scan, because the scan compares each key's
                // type with it.
                m_root = (Root)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, "",
                    m_prototype.getMetadataType(), m_strContext.substring(9));

                // move the value stored under an older root of the same type
                // to the new root; older roots with a '$' id are also
                // removed from their object store
                Object value = null;
                if (m_propertiesTable != null) {

                    Enumeration e = m_propertiesTable.keys();
                    while (e.hasMoreElements()) {
                        // Keys must be Root instances, or this cast fails.
                        Root key = (Root)e.nextElement();
                        // Matching keys without '$' in their id are removed but the scan goes on,
                        // so a later match replaces value. For example, with keys A (plain id) and
                        // B (id with '$') of the same type, A's value is taken, then B's. B is
                        // removed from its store and the loop stops; the new root gets B's value,
                        // and both A and B are gone from the table.
                        if (key.getCMetadataType().equalsIgnoreCase(m_root.getCMetadataType())) {
                            value = m_propertiesTable.remove(key);
                            if (key.getFQID().indexOf('$') != -1) {
                                List objectsToRemoveList = new Vector();
                                objectsToRemoveList.add(key);
                                try {
                                    ((MdObjectStore)key.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
                                    // The loop stops only after a successful store removal; if
                                    // removal fails, the error is shown or logged and scanning
                                    // continues.
                                    break;
                                } catch (MdException exc) {
                                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                } catch (RemoteException re) {
                                    Workspace.getDefaultLogger().error("", re);
                                }

                            }

                        }

                    }

                    // With no matching key, the table is left unchanged.
                    if (value != null) {
                        m_propertiesTable.put(m_root, value);
                    }

                }

            }

            PropertyGroup group = null;

            try {
                group = m_prototype.getPrimaryPropertyGroup();
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }
            // Without a group no view is built; the dialog then cannot be saved.
            if (group == null) {
                return;
            }
            // Mode 1 is used only when every property in the group is expert. If the check fails,
            // mode stays 0.
            int mode = 0;
            try {
                mode = PrototypeUtil.isGroupEntirelyExpert(group) ? 1 : 0;
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            // The view receives the table, so a value re-keyed above is shown for the new root.
            m_view = new PropertiesPropertyView(m_root, group, 0, mode, m_propertiesTable, m_prototype);
            setMainPanel(m_view);

            try {
                // A later extension with the same name overrides an earlier one, since the loop
                // does not stop at a match.
                List extensionList  = group.getExtensions();

                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    
                    if (extension.getName().equalsIgnoreCase("HelpSet")) {
                        String strHelpSet = extension.getValue();
                        setHelpProduct(strHelpSet);
                    }
                    
                    // Mode 0 selects HelpTopicSimple and mode 1 HelpTopicAdvanced, so the help
                    // topic follows the mode chosen above.
                    if (extension.getName().equalsIgnoreCase(mode == 0 ? "HelpTopicSimple" : "HelpTopicAdvanced")) {
                        String strHelpTopic = extension.getValue();
                        setHelpTopic(strHelpTopic);
                    }
                }
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }

    }

}
