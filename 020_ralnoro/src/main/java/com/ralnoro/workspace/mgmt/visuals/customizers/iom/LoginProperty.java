/*
 * Provides a combo-box property for choosing an IOM Login. When the persisted value is read, a
 * listener calls the parent's association getter through reflection to collect the associated
 * logins. `getLogins` then adds logins found for up to three recently used domain and user pairs
 * kept in the workspace file. `populateLogins` rebuilds the combo as None, the collected logins,
 * then a "More Logins" entry. Picking that entry opens a modal search dialog, whose first result
 * is added to the shared `m_loginList` and selected.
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
 * Control for direct selection or editing of an IOM Login properties.
 */
public class LoginProperty extends IOMProperty {
	
	/** All logins associated with this object. */
	protected List m_loginList;

	/** The currently associated login. */
	private Login m_currentLogin;
	
	/**
	 * Construct the control for selecting IOM Login.
	 */
	public LoginProperty(CMetadata iomObject, AssociationProperty metaProp, int viewType) {
		
		super(iomObject, metaProp, viewType);
		
	}
	
	@Override
	protected void initialize() {
		
		try {
			
			// The control and its label are enabled only when the metadata marks the property as
			// updateable, that is, the flag is nonzero.
			boolean enabled = (m_metaProp.getIsUpdateable() != 0);						
			m_propName = m_name;
			m_loginList = new Vector();
			m_label.setEnabled(enabled);
			
			m_type = 2003;
			m_data = new JComboBox();
			m_data.setEnabled(enabled);
			
			//Render metadata objects in the combo box
			(((JComboBox)m_data)).setRenderer(new MetadataObjectCellRenderer());
			(((JComboBox)m_data)).addItemListener(new java.awt.event.ItemListener(){
				// Fires for every selection change, including those caused while the combo is
				// rebuilt; `onMoreLogins` filters out everything but the "More Logins" entry.
				public void itemStateChanged(java.awt.event.ItemEvent evt) {
					onMoreLogins(evt);
				}
			});
			
			addPersistedPropertyEventListener(new DefaultPropertyListener() {
				
				@Override
				public void readProperty(IOMProperty.PersistedPropertyEvent evt) {
					
					IOMProperty iomProp = evt.getProperty();
					Root parent = (Root)iomProp.getParentObject();
					
					try {
						
						AssociationProperty assocProp = (AssociationProperty)iomProp.getMetadataProperty();
						
						// The getter name is "get" plus the association name, so an association
						// named X calls `getX()` on the parent object.
						String strMethod = "get" + assocProp.getAssociationName();					
						Method method = parent.getClass().getMethod(strMethod);
						AssociationList objList = (AssociationList)method.invoke(parent);
						// Each `Login` in the association is collected, and `m_currentLogin` ends
						// as the last one found.
						for (int i=0; i < objList.size(); i++) {
							Object objAsso = objList.get(i);
							if (objAsso instanceof Login) {
								m_currentLogin = (Login)objList.get(i);
								m_loginList.add(m_currentLogin);
							}
						}
						// The class is the metadata type name plus "Impl" in the impl package; the
						// first item whose runtime class is exactly that class becomes the
						// property value.
						Class metaType = Class.forName("com.ralnoro.metadata.remote.impl." + assocProp.getMetadataType() + "Impl");
						for (int i=0; i < objList.size(); i++) {
							if (objList.get(i).getClass().equals(metaType)) {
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
					} catch (java.rmi.RemoteException ex) {					
						// Only remote failures are reported; the reflection failures above are
						// dropped, keeping whatever logins were collected before the failure.
						Workspace.handleRemoteException(ex);
					}
					//Populate all of the logins
					getLogins();
					// `populateLogins` left None selected, so the associated login is selected
					// again here.
					if (m_currentLogin != null) {
						((JComboBox)m_data).setSelectedItem(m_currentLogin);
					}
				}
			});
			
			// The tooltip is set only for a non-blank description that has a display string.
			if (m_metaProp.getDesc().trim().length() > 0) {
				String desc = getDisplayString(1, m_metaProp.getDesc());
				if (desc != null) {
					m_data.setToolTipText(desc);
				}
			}
			
			
		} catch (java.rmi.RemoteException ex) { Workspace.handleRemoteException(ex); }
		
	}
	
	/**
	 * Get all of the recently used logins.
	 */
	private void getLogins() {
		
		try {
			
			// Keys end in 1 to 3, and a pair is kept only when both domain and login are
			// non-empty. The list alternates domain then login, so `["D1","u1","D2","u2"]` holds
			// two pairs.
			List mruList = new Vector(3);
			for (int i=1; i < 4; i++) {
				String strMruDomain = Workspace.getWorkspace().getWorkspaceFile().getPropertyString( "IOMServersLogin.MRU.Domain." +String.valueOf(i));
				String strMruLogin = Workspace.getWorkspace().getWorkspaceFile().getPropertyString( "IOMServersLogin.MRU.Login." +String.valueOf(i));
				if ((strMruDomain.length() > 0) && (strMruLogin.length() > 0)) {
					mruList.add(strMruDomain);
					mruList.add(strMruLogin);
				}
			}
			
			String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>";
			int flags = 8604;
			// The index advances twice per pass, reading one domain and one login each time.
			for(int mruIndex=0; mruIndex < mruList.size(); ) {
				String strDomain = ((String)mruList.get(mruIndex++)).trim();
				String strLogin = (String)mruList.get(mruIndex++);
				String strXMLSelect = "<XMLSELECT search=\"Login[@UserId=\'" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin)+ "\'][Domain/AuthenticationDomain[@Name=\'" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain)+ "\']]\" />";
				// A domain that is empty after trimming gives a search by user ID alone.
				if (strDomain.length() == 0) {
					strXMLSelect = "<XMLSELECT search=\"Login[@UserId=\'" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin)+ "\']\" />";
				}
				String strOptions = strTemplate + strXMLSelect;
				try {
					// A failure in one search is reported, and the remaining pairs are still
					// searched.
					List loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_object.getObjectStore(), "A0000001." + m_object.getFQID().substring(0,8), "Login", flags, strOptions);
					for (int loginIndex=0; loginIndex < loginList.size(); loginIndex++) {
						Login login = (Login)loginList.get(loginIndex);
						// Logins already in the list are skipped, so a login both associated and
						// recently used appears once.
						if (!m_loginList.contains(login)) m_loginList.add(login);
					}
				} catch (MdException ex) {
					MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
				} catch (RemoteException re) {
				     Workspace.getDefaultLogger().error("", re);
				}
				
			}
			populateLogins();
			
		} catch (java.rmi.RemoteException ex) { Workspace.handleRemoteException(ex); }
		
	}	
	
	/**
	 * Process item select on the Login combo to determine if the 'More Logins...' item was selected.
	 * <br>If 'More Logins...' selected, then display the LoginSearchPanel to choose
	 * a new Login.
	 * @param evt The item selected event.
	 */
	private void onMoreLogins(ItemEvent evt) {
		
		try {
			
			// Deselection events are ignored.
			if (evt.getStateChange() != ItemEvent.SELECTED) return;
			Object obj = evt.getItem();
			// Only the string entry matching the "More Logins" text opens the dialog; `Login`
			// items and the None string pass through.
			if (obj instanceof String) {
				String strObj = (String)obj;
				if (strObj.equalsIgnoreCase(IOMProperty.getDisplayString(1, "Logins.Options.MoreLogins.Title.xmlKey.txt"))) {
					LoginSearchModel model = new LoginSearchModel(Workspace.getWorkspace().getCMRHandle(), (MdObjectStore)m_object.getObjectStore(), "A0000001." + m_object.getFQID().substring(0,8));
					// The search is prefilled with the current login's user ID when one is known.
					if (m_currentLogin != null) {
						model.setUserID(m_currentLogin.getUserID());
					}
					LoginSearchPanel panel = new LoginSearchPanel(model);
					Container parent = m_data.getTopLevelAncestor();
					WAStandardDialog dialog = null;				
					// The dialog is owned by the combo's top-level frame or dialog.
					if (parent instanceof JFrame) {
						dialog = new WAStandardDialog((JFrame)parent);
					}
					if (parent instanceof Dialog) {
						dialog = new WAStandardDialog((Dialog)parent);
					}
					dialog.setModal(true);
					dialog.setTitle(IOMProperty.getDisplayString(1, "Logins.SearchPanel.Title.xmlKey.txt"));
					dialog.setMainPanel(panel);
					dialog.show();
					// A return value of 1 means the search was accepted, and only its first result
					// is used.
					if (dialog.getReturnValue() == 1) {
						List resultsList = model.getResults();
						if (resultsList.size() > 0) {
							Login resultLogin = (Login)resultsList.get(0);
							// The list is rebuilt only for a new login; the result is selected
							// either way.
							if ((resultLogin != m_currentLogin) && (!m_loginList.contains(resultLogin))) {
								m_loginList.add(resultLogin);
								populateLogins();
							}
							((JComboBox)m_data).setSelectedItem(resultLogin);
						}
					} else {
						// On cancel the selection goes back to the current login, or to index 0
						// (None), so "More Logins" never stays selected.
						if (m_currentLogin != null) {
							((JComboBox)m_data).setSelectedItem(m_currentLogin);
						} else {
							((JComboBox)m_data).setSelectedIndex(0);
						}
					}
					model.dispose();
					model = null;
				}
			}
			
		} catch (java.rmi.RemoteException ex) { Workspace.handleRemoteException(ex); }
		
	}
	
	/**
	 * Populate the Logins which are associated to the combo box.
	 */
	private void populateLogins() {
		
		JComboBox loginChoice = (JComboBox)m_data;
		// After this the combo holds None at index 0, the collected logins in order, and "More
		// Logins" last.
		loginChoice.removeAllItems();
		loginChoice.addItem(IOMProperty.getDisplayString(1, "Server.Common.Property.Value.None.xmlKey.txt"));
		loginChoice.setSelectedItem(IOMProperty.getDisplayString(1, "Server.Common.Property.Value.None.xmlKey.txt"));
		
		if (null != m_loginList) {
			for(int i=0; i < m_loginList.size(); i++) {
				loginChoice.addItem(m_loginList.get(i));
			}
		}		
		
		
		loginChoice.addItem(IOMProperty.getDisplayString(1, "Logins.Options.MoreLogins.Title.xmlKey.txt"));
		
		
	}
	
	/**
	 * Return the item selected in the login combo box.
	 */
	@Override
	public Object getDataValue() {
		// The result is a `Login`, or one of the None or "More Logins" display strings.
		if (m_data instanceof JComboBox){
			return ((JComboBox)m_data).getSelectedItem();
		}
		return null;		
	}
	
	@Override
	protected void updateProperty() { 
		//nothing to do
	}
	
	  /** Return the Property string value of the property.
	  */
	@Override
	public String toString() {

		// A hidden property contributes nothing; otherwise the text is "label\n\tvalue\n", with a
		// `Login` shown by its user ID.
		if (!m_visible) return "";

		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(((JLabel)m_label).getText());
		strBuffer.append("\n\t");
		try {
			Object obj = getDataValue();
			if (obj != null){
				if ( obj instanceof Login ) {
					Login l = (Login)obj;
					strBuffer.append(l.getUserID());
				} else {
					strBuffer.append(obj.toString());
				}
			}
		} catch ( java.rmi.RemoteException e ){
			Workspace.handleRemoteException(e);
		}
		strBuffer.append("\n");
		return strBuffer.toString();
	}
	
}
