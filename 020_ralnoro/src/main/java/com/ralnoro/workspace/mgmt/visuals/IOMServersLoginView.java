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

/**
 * A panel that allows the user to select a login to use.
 */
public class IOMServersLoginView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;
	
// the IOM server component this wizard applies to	
protected ServerComponent m_serverComponent;
// the list of available logins
protected List m_loginList;
// the current login
private Login m_currentLogin;
// the selected login
private Login m_selectedLogin;

// Widgets for login selection.
protected JLabel		m_loginLabel;
protected JComboBox	m_loginChoice;

// Handle to the resource bundle
private static final WAdminResource bundle = 
								WAdminResource.getBundle(IOMServersLoginView.class);

/**
 * Constructs a IOMServersLoginView instance.
 * @Param ServerComponent. A ServerComponent instance.
 */
public IOMServersLoginView(ServerComponent serverComponent)
{
    m_serverComponent = serverComponent;
    _initialize();
    _layoutWidgets();
}

/**
 * Do this work when showing this tab.
 * @param bSaveToModel. True if the view's data should be saved to the model.
 * @return boolean. Always false.
 */
public boolean doDataExchange(boolean bSaveToModel) {
	try {
	    if (bSaveToModel) {
	        _setViewProperties();
	        return false;
	    }
	    
	    /* 
	     * Read in the MRU stuff so we can look up the logins to display.
	     */
        List mruList = new Vector(3);
        for (int index=1; index<4; index++)
        {
            String strMruDomain = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                    "IOMServersLogin.MRU.Domain." + String.valueOf(index)); //$NON-NLS-1$
            String strMruLogin = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                    "IOMServersLogin.MRU.Login." + String.valueOf(index)); //$NON-NLS-1$
            // A slot is used only when both its domain and login properties are non-empty; a
            // half-written slot is skipped.
            if (strMruDomain.length() > 0 &&
                strMruLogin.length() > 0)
            {
                mruList.add(strMruDomain);
                mruList.add(strMruLogin);
            } //end if we have an MRU
        }

        String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>"; //$NON-NLS-1$
        // mruList holds flat domain/login pairs, so the step is 2 and index mruIndex+1 is always
        // the login of the pair at mruIndex; up to three pairs, six entries.
        for (int mruIndex=0; mruIndex<mruList.size(); mruIndex+=2)
        {
            String strDomain = ((String)mruList.get(mruIndex)).trim();
            String strLogin = (String)mruList.get(mruIndex+1);
            
            String strXMLSelect = "<XMLSELECT search=\"Login[@UserId='" + //$NON-NLS-1$
                            Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + //$NON-NLS-1$
                            "'][Domain/AuthenticationDomain[@Name='" + //$NON-NLS-1$
                            Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain) + //$NON-NLS-1$
                            "']]\" />"; //$NON-NLS-1$
            // A blank domain means the login was saved without one (saveSettingsAndCleanUp writes
            // a single space, which trim empties), so the search matches on user ID alone.
            if (strDomain.length() == 0)
            {
                strXMLSelect = "<XMLSELECT search=\"Login[@UserId='" + //$NON-NLS-1$
                            Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + //$NON-NLS-1$
                            "']\" />"; //$NON-NLS-1$
            }

            int flags = 8604;

            String strOptions = strTemplate + strXMLSelect;
            
            try {
                // The repository ID is "A0000001." plus the first 8 characters of the component's
                // FQID, so the FQID must have at least 8 characters or substring throws.
                List loginList = Workspace.getMdFactory().getOMIUtil().
                    getMetadataObjectsSubset(
                            m_serverComponent.getObjectStore(),
                        "A0000001." + m_serverComponent.getFQID().substring(0, 8), //$NON-NLS-1$
                        "Login",  // type //$NON-NLS-1$
                        flags,
                        strOptions);			
                        
                for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++) {
                	Login login = (Login) loginList.get(loginIndex);
                	// contains keeps each login once even when several MRU entries or the init
                	// transformation return the same object.
                	if (!m_loginList.contains(login)) {
                		m_loginList.add(login);
                	}
                }
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
            }			
        } // end mru for		
        // The combo box is rebuilt only after all MRU searches, so one failed search still leaves
        // the logins found by the others.
        populateLogins();	
            
	    /* 
	     * See if the existing ServerComponent has a login
	     * associated with it.
	     */	    
	    try {
			List transformList = m_serverComponent.getInitProcesses();
			for (int transformIndex = 0; transformIndex < transformList.size(); transformIndex++) {
				Transformation transform = (Transformation) transformList.get(transformIndex);
				// Only the transformation whose role is "Initialization" carries the login; the
				// first Login source found there is selected and the inner loop stops.
				if (transform.getTransformRole().equals("Initialization")) { //$NON-NLS-1$
					List loginList = transform.getTransformationSources();
					for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++) {
						Root root = (Root) loginList.get(loginIndex);
						if (root instanceof Login) {
							Login login = (Login) root;
							if (!m_loginList.contains(login)) {
								m_loginList.add(login);
								// The combo is rebuilt before setSelectedItem so the login is
								// already an item when it is selected.
								populateLogins();
							}
							m_loginChoice.setSelectedItem(login);
							// m_currentLogin records the login already stored on the component, so
							// later steps can tell whether the user changed it.
							m_currentLogin = login;
							break;
						}
					}
				}
			}
			return false;
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
			return false;
		}		
		return false;
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
		return false;
	}
}

/**
 * Respond to the More Logins... choice.
 * @param evt. The item event that occurred.
 */
protected void onMoreLogins(ItemEvent evt)
{
    try {
        // JComboBox fires a DESELECTED and a SELECTED event on each change; only the selection is
        // handled.
        if (evt.getStateChange() != ItemEvent.SELECTED)
            return;

        Object obj = evt.getItem();
        // Items are Login objects, "None" or the More Logins text; only the string matching the
        // More Logins text opens the search dialog.
        if (obj instanceof String)
        {
            String strObj = (String)obj;
            if (strObj.equalsIgnoreCase(
                bundle.getString("LoginSearchPanel.MoreLogins.txt")))
            {
                LoginSearchModel model = new LoginSearchModel(
                    Workspace.getWorkspace().getCMRHandle(), (MdObjectStore) m_serverComponent.getObjectStore(),
                    "A0000001." + m_serverComponent.getFQID().substring(0, 8));
                if (m_currentLogin != null)
                    model.setUserID(m_currentLogin.getUserID());
                LoginSearchPanel panel = new LoginSearchPanel(model);
                Container parent = getTopLevelAncestor();

                WAStandardDialog dialog = null;
                // The dialog is parented to whichever window type holds this panel; if the
                // ancestor is neither a JFrame nor a Dialog, dialog stays null and the next line
                // throws.
                if (parent instanceof JFrame)
                    dialog = new WAStandardDialog((JFrame)parent);
                if (parent instanceof Dialog)
                    dialog = new WAStandardDialog((Dialog)parent);
                dialog.setModal(true);
                
                dialog.setTitle(bundle.getString("LoginSearchPanel.Title.txt"));
                dialog.setMainPanel(panel);
                dialog.show();
                // A return value of 1 is taken as OK; only the first result is used.
                if (dialog.getReturnValue() == 1) {
                    List resultsList = model.getResults();
                    if (resultsList.size() > 0) {
                        Login resultLogin = (Login)resultsList.get(0);
                        if (resultLogin != m_currentLogin && !m_loginList.contains(resultLogin))
                        {
                            m_loginList.add(resultLogin);
                            populateLogins();	                        
                        }
                        m_loginChoice.setSelectedItem(resultLogin);
                    } // end results has an item
                    else if (m_currentLogin != null)
                    {
                        m_loginChoice.setSelectedItem(m_currentLogin);
                    } else // select "None"
                    {
                        m_loginChoice.setSelectedIndex(0);
                    }
                } // end ok button
                else if (m_currentLogin != null)
                {
                    m_loginChoice.setSelectedItem(m_currentLogin);
                } else // select "None"
                {
                    m_loginChoice.setSelectedIndex(0);
                }
                
                // The model is disposed after every dialog, whether confirmed or cancelled.
                model.dispose();
                model = null;
            } // end more logins.
        } // end if we have a string
    } catch (RemoteException ex) {
        Workspace.handleRemoteException(ex);
    }	
}

/**
 * Populate the list of logins so they can be selected
 */
private void populateLogins() {
	// The combo always holds "None" first, the sorted logins, and More Logins last; onMoreLogins
	// relies on "None" being index 0.
	m_loginChoice.removeAllItems();
    m_loginChoice.addItem("None");
    
    // The sorted list replaces m_loginList, so later contains and add calls work on the result of
    // sortAscending, which may be null.
    m_loginList = SortUtil.sortAscending(m_loginList);
    
    if (m_loginList != null) {
    	for (int i=0; i<m_loginList.size(); i++) {
    		Login login = (Login) m_loginList.get(i);
    		m_loginChoice.addItem(login);
    	}
    }    
    m_loginChoice.addItem(bundle.getString("LoginSearchPanel.MoreLogins.txt")); //$NON-NLS-1$		
}

/**
 * Validates whether the specified data is valid and is to
 * be saved as the property settings.
 * @return boolean.  True if successful.
 */
@Override
public boolean validateData()
{
 // If valid return is true, else returns False.
    boolean bValid = true; // returned result
    return bValid;
}

/**
 * Sets the data in the server component model needed for visual display.
 */
protected void _setViewProperties()
{
	try {
		Transformation transformation = null;
		List transformList = m_serverComponent.getInitProcesses();
		for (int transformIndex = 0; transformIndex < transformList.size(); transformIndex++) {
			Transformation transform = (Transformation) transformList.get(transformIndex);
			if (transform.getTransformRole().equals("Initialization")) { //$NON-NLS-1$
				transformation = transform;
				break;
			}
		} // end transform for
		// If the component has no initialization transformation, one is created and added so the
		// login has somewhere to be stored.
		if (transformation == null) {
			transformation = (Transformation) Workspace.getMdFactory().createComplexMetadataObject(
					(MdObjectStore) m_serverComponent.getObjectStore(), 
					null, 
					"Initialization", "Transformation", //$NON-NLS-1$ //$NON-NLS-2$
					m_serverComponent.getFQID().substring(0, 8));
			transformation.setTransformRole("Initialization", 1); //$NON-NLS-1$			
			transformList.add(transformation);
		}

		Login login = null;
		// Anything other than a Login ("None" or the More Logins text) leaves login null, which
		// clears the stored login below.
		if (m_loginChoice.getSelectedItem() instanceof Login) {
			login = (Login) m_loginChoice.getSelectedItem();
			m_selectedLogin = login;
		}
		if (login == null) {
			List transformSourcesList = transformation.getTransformationSources();
			for (int tsIndex=0; tsIndex<transformSourcesList.size(); tsIndex++) {
				Root root = (Root) transformSourcesList.get(tsIndex);
				if (root instanceof Login) {
					// tsIndex is stepped back after each removal so the element that moves into
					// the freed slot is not skipped.
					transformSourcesList.remove(root);
					tsIndex--;
				} // end if we have a Login object
			} // end - for				
		}
		// A login already among the sources is left alone; otherwise any other Login is removed
		// first so the transformation keeps at most one.
		if (login != null && !transformation.getTransformationSources().contains(login)) {
			List transformSourcesList = transformation.getTransformationSources();
			for (int tsIndex=0; tsIndex<transformSourcesList.size(); tsIndex++) {
				Root root = (Root) transformSourcesList.get(tsIndex);
				if (root instanceof Login) {
					transformSourcesList.remove(root);
					tsIndex--;
				} // end if we have a Login object
			} // end - for				
			transformSourcesList.add(login);
		} // end if login exists
	} catch (MdException exc) {
		MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
	} catch (RemoteException re) {
		Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
	}
}

/**
 * Called when the "Next" button is clicked for this page
 */
@Override
public void onNext() {
    // Both Next and Back write the selection to the model so it is kept whichever way the user
    // leaves the page.
    _setViewProperties(); 
}

/**
 * Called when the "Back" button is clicked on this page
 */
@Override
public void onBack() {
    _setViewProperties(); 
}

/**
 * Creates string to display in finish page.
 */
@Override
public String createFinishString() {
    String strFinish = ""; //$NON-NLS-1$
    if (m_loginChoice.getSelectedItem() instanceof Login)
        strFinish += 
        bundle.getString("IOMServersLoginView.LoginLabel.txt") + "\n\t" +  //$NON-NLS-1$ //$NON-NLS-2$
        MetadataObjectCellRenderer.getDisplayName((Root) m_loginChoice.getSelectedItem()) + "\n"; //$NON-NLS-1$
    return strFinish;
}

/**
 * Performs clean up when Finish button is pressed.
 */
@Override
public void saveSettingsAndCleanUp() {
    // The MRU list is changed only when a login was chosen that differs from the one already on
    // the component.
    if (m_selectedLogin != null && m_currentLogin != m_selectedLogin)
    {
        // Shift the rest of the most recently used into 3
        Workspace.getWorkspace().getWorkspaceFile().removeProperty("IOMServersLogin.MRU.Domain.3"); //$NON-NLS-1$
        Workspace.getWorkspace().getWorkspaceFile().removeProperty("IOMServersLogin.MRU.Login.3"); //$NON-NLS-1$
        String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                "IOMServersLogin.MRU.Domain.2"); //$NON-NLS-1$
        String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                "IOMServersLogin.MRU.Login.2"); //$NON-NLS-1$
        if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
        {
            Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                    "IOMServersLogin.MRU.Domain.3", strDomainMRU2); //$NON-NLS-1$
            Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                    "IOMServersLogin.MRU.Login.3", strLoginMRU2); //$NON-NLS-1$
        }

        String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                "IOMServersLogin.MRU.Domain.1"); //$NON-NLS-1$
        String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                "IOMServersLogin.MRU.Login.1"); //$NON-NLS-1$
        if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
        {
            Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                    "IOMServersLogin.MRU.Domain.2", strDomainMRU1); //$NON-NLS-1$
            Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                    "IOMServersLogin.MRU.Login.2", strLoginMRU1); //$NON-NLS-1$
        }
        
        try {
            if (m_selectedLogin.getDomain() != null)
            {
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                        "IOMServersLogin.MRU.Domain.1", m_selectedLogin.getDomain().getName()); //$NON-NLS-1$
            } else {
                // A single space is stored rather than an empty string, since doDataExchange skips
                // a slot with an empty domain; it trims the space back to empty when reading.
                Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                        "IOMServersLogin.MRU.Domain.1", " ");  //$NON-NLS-1$
            }
            Workspace.getWorkspace().getWorkspaceFile().setPropertyString(
                    "IOMServersLogin.MRU.Login.1", m_selectedLogin.getUserID()); //$NON-NLS-1$
        } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
        }
        // The workspace file is saved only when the MRU list changed.
        Workspace.getWorkspace().getWorkspaceFile().saveExisting();
    } // end if an item was selected.
}

/**
 * Initialize the GUI
 */
protected void _initialize() {
	setName(bundle.getString("IOMServersLoginView.TabName.txt"));
	setHelpProduct("templatedata"); //$NON-NLS-1$
	setHelpTopic("ws_inittab");

	// login selection
    m_loginLabel = new JLabel(bundle.getString("IOMServersLoginView.LoginLabel.txt"));
	m_loginChoice = new JComboBox();
    m_loginChoice.setRenderer(new MetadataObjectCellRenderer());
	m_loginChoice.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent evt) {
	        onMoreLogins(evt);
		}
	});	
	// m_loginList must exist before doDataExchange adds to it; it starts empty, so the combo first
	// shows just "None" and More Logins.
	m_loginList = new Vector();	
}

/**
 * Layout the gui.
 */
protected void _layoutWidgets() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    int gridy = 0;
    GridBagConstraints gbc = new GridBagConstraints(); // reuse w/reset

    // Login selection
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 0);
    gridBagLayout.setConstraints(m_loginLabel, gbc);
    add(m_loginLabel);

    gbc = new GridBagConstraints(); // reuse w/reset
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_loginChoice, gbc);
    add(m_loginChoice);


    gridy++;

    // Eater panel.
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(eaterPanel, gbc);
    add(eaterPanel);
}
}
