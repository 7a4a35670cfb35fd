package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

/**
 * EditAuthDomainTableAction implements an Action that calls the Edit AuthenticationDomain Dialog and changes MetaObject
 * in the table based on the updated information, if any.
 */
public class EditAuthDomainTableAction extends AbstractAction {
	// ================================================================================
	// Static Final Fields
	// ================================================================================
	/**
	 * Constant facilitates supportability.
	 */
	private static final long serialVersionUID = 1L;

	// ================================================================================
	// Class Fields
	// ================================================================================
	static Class editAuthDomainTableActionClass;
	/**
	 * Class encapsulated resource lookup
	 */
	protected static WAdminResource bundle = 
		new WAdminResource(editAuthDomainTableActionClass == null ? 
				(editAuthDomainTableActionClass = loadClass("com.ralnoro.workspace.mgmt.visuals.EditAuthDomainTableAction")) :
					editAuthDomainTableActionClass);
	
	// ================================================================================
	// Instance Fields
	// ================================================================================
	/**
	 * Authentication table model.
	 */
	protected AuthenticationDomainsTableModel m_authDomainsTableModel = null;
	
	/**
	 * Repository id.
	 */
	protected String m_reposID;
	
	/**
	 * Reference to the table being managed.
	 */
	protected WsTable m_table;

	// ================================================================================
	// Constructors
	// ================================================================================
	/**
	 * Constructs an EditAuthDomainTableAction.
	 * <p>
	 * 
	 * @param strContext - the repository id
	 * @param table - the WsTable on which edit action is occurring
	 */
	public EditAuthDomainTableAction(String strContext, WsTable table) {
		super();
		m_reposID = strContext;
		m_table = table;
		m_authDomainsTableModel = 
				(AuthenticationDomainsTableModel)m_table.getModel();
		// Model must be an AuthenticationDomainsTableModel, or the cast above throws
		// ClassCastException at construction.
		MnemonicModel.setActionTextAndMnemonic(this, bundle.getString("EditAuthDomainTableAction.Name.txt"), null, null);
	}

	// ================================================================================
	// Instance Methods
	// ================================================================================
	/**
	 * actionPerformed does the work on the table model.
	 * <p>
	 * 
	 * @param e the action event
	 */
	public void actionPerformed(ActionEvent e) {
		// if there is not exactly one row selected, exit
		if (m_table.getSelectedRows().length != 1) {
			return;
		}

		// get lead selection
		int leadSlctIndx = m_table.convertRowIndexToModel(m_table.getSelectedRow());

		// get the object that is to be edited
		AuthenticationDomain domainToEdit = m_authDomainsTableModel.getObjectAt(leadSlctIndx);

		// Edit a copy of the domain held in a child store
		try {
			MdStore parentStore = domainToEdit.getObjectStore();
			MdObjectStore childStore = Workspace.getMdFactory().createObjectStore(parentStore);
			// The dialog edits a copy in a child store bound to the parent store, so cancelling
			// leaves the table's object untouched.
			AuthenticationDomain mutableDomain = (AuthenticationDomain) Workspace.getMdFactory().createComplexMetadataObject(childStore, parentStore, domainToEdit.getName(), "AuthenticationDomain", domainToEdit.getFQID(), null); 			   										
			AuthenticationDomainDialog dlg = new AuthenticationDomainDialog(Workspace.getWorkspace(), childStore, m_reposID, mutableDomain, m_authDomainsTableModel.getDomainList());
	        dlg.setHelpProduct("templatedata");
			dlg.setHelpTopic("edit_authdomain");
			dlg.setTitle(bundle.getString("EditAuthDomainDialog.Title.txt"));
			dlg.setVisible(true);
			// Return value 1 marks acceptance; only then is the row redrawn and the model flagged
			// as changed.
			if (dlg.getReturnValue() == 1) {
				// Refresh the edited row.
				m_authDomainsTableModel.fireTableRowsUpdated(leadSlctIndx, leadSlctIndx);
				m_table.repaint();
				m_authDomainsTableModel.setModelObjChanged(true);
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param cls <i>String</i> the fully qualified class name.
	 * @return <i>Class</i> the resolved class object.
	 */
	static Class loadClass(String cls) {
		try {
			try {
				return Class.forName(cls);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x)throws T{
	    throw (T) x;
	}

}
