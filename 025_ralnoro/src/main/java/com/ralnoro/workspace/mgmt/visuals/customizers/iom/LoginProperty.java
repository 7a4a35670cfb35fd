/*
 * Shows an association property whose target is a Login as a combo box of Login objects. When a
 * persisted value is read, the listener registered in initialize collects the Logins already
 * associated with the parent object, which it reaches through a getter called by reflection.
 * getLogins then adds Logins found by searching for up to three most-recently-used domain and user
 * ID pairs stored in the workspace file. populateLogins rebuilds the combo with a "none" entry
 * first and a "more logins" entry last, and choosing the latter opens a modal search whose first
 * result is added and selected. m_loginList is the shared state that each of these steps appends
 * to and populateLogins renders.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.visuals.LoginSearchPanel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 *
 * This class is the custom Property class for Association Properties pointing to class 'Login'
 * of the Metadata Model.
 *
 */
public class LoginProperty extends IOMProperty{

    /**
     * The list containing the Login objects
     */
    protected List m_loginList;

    /**
     * Last Login found among the parent's associated objects when the property was read; it is the
     * default selection and the user ID preset in the search dialog, and stays null when no Login
     * is associated.
     */
    private Login   m_currentLogin;

    public LoginProperty(CMetadata object, AssociationProperty metaProp, int viewType) {
        super(object, metaProp, viewType);
    }



    /**
     *  Sets the label and the data fields for the property.
     */
    protected void initialize(){

        try {
            // Label and combo are enabled only when the metadata reports a nonzero IsUpdateable
            // value.
            boolean enabled = (m_metaProp.getIsUpdateable() != 0);
            m_propName = m_name;

            // Starts empty so the read listener and getLogins can append to it; getLogins skips
            // Logins already present.
            m_loginList = new Vector();
            m_label.setEnabled(enabled);
            m_type = 2003;
            m_data = new JComboBox();
            m_data.setEnabled(enabled);
            ((JComboBox) m_data).setRenderer(new MetadataObjectCellRenderer());
            ((JComboBox) m_data).addItemListener(
                new ItemListener() {
                    // Every selection change goes to onMoreLogins, which acts only when the "more
                    // logins" entry becomes selected.
                    public void itemStateChanged(ItemEvent evt) {
                        onMoreLogins(evt);
                    }
                });


            // On read, the associated objects are loaded, the combo is rebuilt and the current
            // Login preselected; this listener is the only caller of getLogins.
            addPersistedPropertyEventListener(
                new DefaultPropertyListener() {
                    public void readProperty(IOMProperty.PersistedPropertyEvent evt) {
                        IOMProperty iomProp = evt.getProperty();
                        Root parent = (Root)iomProp.getParentObject();
                        try {

                           AssociationProperty assocProp = (AssociationProperty) iomProp.getMetadataProperty();
                           // The getter name is built from the association name, e.g. an
                           // association named DefaultLogin gives getDefaultLogin, looked up with
                           // no parameters on the parent's runtime class.
                           String strMethod = new StringBuffer().append("get").append(assocProp.getAssociationName()).toString();
                           Method m = parent.getClass().getMethod(strMethod);
                           AssociationList objList = (AssociationList) m.invoke(parent);
                           // Every Login in the association is appended in order, so
                           // m_currentLogin ends as the last one found.
                           for(int i=0;i<objList.size();i++) {
                               if(objList.get(i) instanceof Login){
                                   m_currentLogin = (Login) objList.get(i);
                                   m_loginList.add(m_currentLogin);
                               }
                           }

                            // The implementation class name comes from the property's metadata
                            // type, e.g. type Login gives
                            // com.ralnoro.metadata.remote.impl.LoginImpl; only the first
                            // associated object of exactly that class, not a subclass, becomes the
                            // property value.
                            Class cList = Class.forName("com.ralnoro.metadata.remote.impl."+ assocProp.getMetadataType()+"Impl");
                           for(int i=0;i<objList.size();i++) {
                               if(objList.get(i).getClass().equals(cList)){
                                   iomProp.setPropertyValue(objList.get(i));
                                   break;
                               }
                           }

                        } catch (SecurityException ex) {
                        } catch (NoSuchMethodException ex) {
                        } catch (IllegalArgumentException ex) {
                        } catch (IllegalAccessException ex) {
                        } catch (InvocationTargetException ex) {
                        } catch (java.lang.ClassNotFoundException ex) {
                        } catch(RemoteException ex) {
                            // Only RemoteException is reported; when a reflective lookup fails the
                            // value stays unset, but the combo is still filled below.
                            Workspace.handleRemoteException(ex);
                        }
                        getLogins();
                        // Without a current Login the selection stays on the "none" entry that
                        // populateLogins selects.
                        if(m_currentLogin!=null){
                            ((JComboBox)m_data).setSelectedItem(m_currentLogin);
                        }
                    }
                });

                // The tooltip is set only when the description has non-blank text and the display
                // lookup returns non-null.
                String desc = m_metaProp.getDesc();
                if (desc.trim().length() > 0) {
                    desc = getDisplayString(1,m_metaProp.getDesc());
                    if (desc != null) m_data.setToolTipText(desc);
                }
        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }


    /**
     * Queries the metadata server for Logins matching the saved most-recently-used entries, merges
     * new ones into m_loginList and then rebuilds the combo.
     */
    private void getLogins(){
        try{
            List mruList = new Vector(3);
            // Reads slots 1 to 3; a slot is kept only when both strings are non-empty, stored flat
            // as domain then login, e.g. two valid slots give four entries.
            for (int i = 1; i < 4; i++) {
                String strMruDomain = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Domain." + String.valueOf(i));
                String strMruLogin = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("IOMServersLogin.MRU.Login." + String.valueOf(i));

                if (strMruDomain.length() > 0 && strMruLogin.length() > 0) {
                    mruList.add(strMruDomain);
                    mruList.add(strMruLogin);
                }
            }

            // The same template, naming Login with a Domain element, is sent with every query.
            String strTemplate =
                new StringBuffer(72)
                .append("<TEMPLATES>")
                .append("<Login>")
                .append("<Domain/>")
                .append("</Login>")
                .append("</TEMPLATES>").toString();

            int flags = 8604;

            // Steps by two so mruIndex points at a domain and mruIndex + 1 at its login.
            for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex += 2){
                String strDomain = ((String) mruList.get(mruIndex)).trim();
                String strLogin = (String) mruList.get(mruIndex + 1);
                // Searches by user ID and by authentication domain name; both values pass through
                // cleanStringForXML before being placed inside the quoted expression.
                String strXMLSelect = new StringBuffer(156)
                        .append("<XMLSELECT search=\"Login[@UserId='")
                        .append(Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin))
                        .append("'][Domain/AuthenticationDomain[@Name='")
                        .append(Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain))
                        .append("']]\" />").toString();

                // The domain was trimmed above, so a whitespace-only domain, which passed the
                // length check, falls to this search by user ID alone.
                if (strDomain.length() == 0)
                    strXMLSelect = new StringBuffer(52)
                            .append("<XMLSELECT search=\"Login[@UserId='")
                            .append(Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin))
                            .append("']\" />").toString();

                String strOptions = new StringBuffer(224).append(strTemplate).append(strXMLSelect).toString();

                try {
                    // The search scope is built from the prefix A0000001. and the first eight
                    // characters of the edited object's FQID.
                    List loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_object.getObjectStore(), new StringBuffer().append("A0000001.").append(m_object.getFQID().substring(0, 8)).toString(), "Login", flags, strOptions);

                    // Only Logins not yet in the list are appended, so the associated Logins stay
                    // first.
                    for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++) {
                        Login login = (Login) loginList.get(loginIndex);
                        if(!m_loginList.contains(login))
                            m_loginList.add(login);
                    }
                }
                catch (MdException ex) {
                    // A failed query is reported and the loop moves on to the next pair.
                    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                }
                catch(RemoteException re){
                    Workspace.getDefaultLogger().error("", re);
                }
            }
            // Reached after all pairs, whether or not their queries succeeded.
            populateLogins();
        }
        catch(RemoteException ex){
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Handles selection of the trailing "more logins" entry by opening a modal Login search seeded
     * with the current user ID.
     */
    private void onMoreLogins(ItemEvent evt) {
        try{
            // The value 1 is ItemEvent.SELECTED, so the deselection event for the previous item is
            // ignored.
            if (evt.getStateChange() != 1)
                return;

            Object obj = evt.getItem();
            if (obj instanceof String){
                String strObj = (String) obj;
                // The entry is recognised by comparing its text, ignoring case, with the display
                // string populateLogins appends; Login items are not Strings and never reach this
                // test.
                if (strObj.equalsIgnoreCase(getDisplayString(1, "Logins.Options.MoreLogins.Title.xmlKey.txt"))) {
                    LoginSearchModel model = new LoginSearchModel(Workspace.getWorkspace().getCMRHandle(), (MdObjectStore) m_object.getObjectStore(),
                                                                new StringBuffer().append("A0000001.").append(m_object.getFQID().substring(0, 8)).toString());
                    if(m_currentLogin != null)
                        model.setUserID(m_currentLogin.getUserID());

                    LoginSearchPanel panel = new LoginSearchPanel(model);
                    // The dialog's owner is the window containing the combo box.
                    Container parent = m_data.getTopLevelAncestor();
                    WAStandardDialog dialog = null;

                    if(parent instanceof JFrame)
                        dialog = new WAStandardDialog((JFrame) parent);

                    if(parent instanceof Dialog)
                        dialog = new WAStandardDialog((Dialog) parent);

                    dialog.setModal(true);
                    dialog.setTitle(getDisplayString(1, "Logins.SearchPanel.Title.xmlKey.txt"));
                    dialog.setMainPanel(panel);
                    dialog.show();

                    // Only return value 1 uses the first search result; otherwise the selection
                    // moves off the "more logins" entry, back to the current Login or to index 0,
                    // the "none" entry.
                    if (dialog.getReturnValue() == 1) {
                        List resultsList = model.getResults();
                        if (resultsList.size() > 0) {
                            Login resultLogin = (Login) resultsList.get(0);

                            // A result new to the list is appended and the combo rebuilt before
                            // selecting it, because a non-editable JComboBox only selects items
                            // present in its model.
                            if(resultLogin != m_currentLogin && ! m_loginList.contains(resultLogin)){
                                m_loginList.add(resultLogin);
                                populateLogins();
                            }
                            ((JComboBox) m_data).setSelectedItem(resultLogin);
                        }
                    }
                    else if(m_currentLogin != null)
                        ((JComboBox) m_data).setSelectedItem(m_currentLogin);
                    else
                        ((JComboBox) m_data).setSelectedIndex(0);

                    // The model is disposed once the selection is settled, on every path after the
                    // dialog closes.
                    model.dispose();
                    model = null;
                }
            }
        }
        catch(RemoteException ex){
            Workspace.handleRemoteException(ex);
        }
    }


    /**
     * Rebuilds the combo as the "none" entry, then each Login in m_loginList in order, then the
     * "more logins" entry; with an empty list it holds just the two strings.
     */
    private void populateLogins(){

        JComboBox loginChoice = (JComboBox) m_data;
        loginChoice.removeAllItems();
        loginChoice.addItem(getDisplayString(1, "Server.Common.Property.Value.None.xmlKey.txt"));
        // Selecting "none" explicitly makes it the starting choice until a caller selects a Login.
        loginChoice.setSelectedItem(getDisplayString(1, "Server.Common.Property.Value.None.xmlKey.txt"));

        if (null != m_loginList) {
            for (int i = 0; i < m_loginList.size(); i++) {
                loginChoice.addItem(m_loginList.get(i));
            }
        }
        loginChoice.addItem(getDisplayString(1, "Logins.Options.MoreLogins.Title.xmlKey.txt"));
    }



    /**
     *  Gets the data value for the property selected by the user.
     *  @return The object chosen by the user from the combo box.
     */
    public Object getDataValue(){

        // Returns the selected item as is, which can be one of the two display strings rather than
        // a Login.
        if (m_data instanceof JComboBox)
            return ( ((JComboBox)m_data).getSelectedItem() );
        return null;
    }



    /**
     *  Returns a string with the class's data displayed pretty.
     *
     *  @return         A built String with the object's data
     */
    public String toString(){

        // Hidden properties add nothing to the printed summary.
        if (!m_visible)
            return "";

        StringBuffer strBuffer = new StringBuffer();

        strBuffer.append(((JLabel)m_label).getText());
        strBuffer.append("\n\t");
        try {
            Object obj = getDataValue();

            if (obj != null) {
                // A Login prints as its user ID; the "none" or "more logins" text prints as
                // itself.
                if (obj instanceof Login) {
                    Login login = (Login) obj;
                    strBuffer.append(login.getUserID());
                }
                else {
                    strBuffer.append(obj.toString());
                }
            }
        }
        catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }

        strBuffer.append("\n");

        return strBuffer.toString();
    }



    protected void updateProperty(){}
}
