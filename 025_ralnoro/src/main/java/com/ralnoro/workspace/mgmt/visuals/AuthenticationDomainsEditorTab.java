/*
 * Shows the authentication domains of one repository in a table and lets the user stage adds,
 * edits and removals through three shared actions, each reached by a button and by the popup menu.
 * The constructor stores the object store and repository id before initialize builds the table
 * model, table and actions from them, and only then does layoutWidgets place those widgets.
 * Selection changes, mouse and key releases, popup requests and editability changes all funnel
 * into updateButtonStates. Removals stay in the table model until doDataExchange(true) deletes
 * each removed domain's logins and then the domain from the object store; doDataExchange(false)
 * reloads the model instead.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Editor tab to assign authentication domains to a repository
 */
public class AuthenticationDomainsEditorTab extends WAPropertyTab implements ListSelectionListener, WsPopupMenuRequestListener
{
    private static final long serialVersionUID = 1L;

    protected java.awt.GridBagLayout m_gridBagLayout = new java.awt.GridBagLayout();
    protected JButton m_newDomainButton;

	protected JButton m_removeDomainButton;
	protected JButton m_modifyDomainButton;
	
	/**
	 * Stays null when the workspace has no handle or narrowing fails; it is handed to the remove
	 * action and closed in finalize.
	 */
	protected ISecurity_1_1 m_iSecurity = null;
	
	protected JPopupMenu m_popupMenu;
	/**
	 * The same listener is added to the table and to its scroll pane, so clicks on the empty
	 * viewport below the rows reach it as well.
	 */
	protected java.awt.event.MouseListener m_tableMouseListner;
	protected String m_reposid = null;
	// Add is not allowed on a project repository; looked up once, in the constructor
	private boolean m_bProjectRepos;
    protected WsTable m_authenticationDomainsTable = null;
    protected AuthenticationDomainsTableModel m_tableModel = null;

    /**
     * Each action backs both a button and a popup menu item, so enabling or disabling the action
     * changes both controls at once.
     */
    protected Action m_addAction;
    protected Action m_modifyAction;
    protected Action m_removeAction;
    
    private MdObjectStore m_objectStore;

	private static final WAdminResource bundle = new WAdminResource(AuthenticationDomainsEditorTab.class);

    /**
     * Constructor
     */
    public AuthenticationDomainsEditorTab(MdObjectStore objectStore, String reposID)
    {
    	// Both fields must be set before initialize runs, because the table model and actions are
    	// built from them.
    	this.m_objectStore = objectStore;
    	this.m_reposid = reposID;
    	this.m_bProjectRepos = isProjectRepository(reposID);
    	initialize();
    	layoutWidgets();
    }

    /**
     * Do all of the work of creating the controls of the tab here.
     */
	protected void initialize()
	{
	    setHelpProduct("templatedata");
		setHelpTopic("auth_domain_mgmt");

		setName(bundle.getString("AuthenticationDomainsEditorTab.Title.txt"));
        // Only the presence of the workspace handle is checked here; the handle actually narrowed
        // comes from the metadata factory's connection.
        IOMI iOmi = Workspace.getWorkspace().getCMRHandle();
        if (iOmi != null)
        {
            try
            {
                m_iSecurity = ISecurity_1_1Helper.narrow(Workspace.getMdFactory().getConnection().getCMRHandle());
    		}
    		catch(Exception e)
    		{
    			// Uses the exception's own message when it has one, and falls back to the bundle's
    			// generic error text when it is null or empty.
    			String errMsg;
    			if ( (e.getMessage() != null) && (e.getMessage().length() != 0 ) )
    				errMsg = e.getMessage();
    			else
    				errMsg = bundle.getString("AuthenticationDomainsEditorTab.Error.txt");
    			MessageUtil.displayMessage(errMsg, 0, -1);
    		}
        }
        else
        {
			String errMsg = bundle.getString("AuthenticationDomainsEditorTab.Error.txt");
			MessageUtil.displayMessage(errMsg, 0, -1);
		}

        // The model starts with no rows and is filled later by refresh, which
        // doDataExchange(false) calls.
        m_tableModel = new AuthenticationDomainsTableModel(m_reposid, m_objectStore);
        m_authenticationDomainsTable = new WsTable(m_tableModel);

		m_authenticationDomainsTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
		m_authenticationDomainsTable.setRowHeaderVisible(false);
		m_authenticationDomainsTable.setCellSelectionEnabled(false);
		m_authenticationDomainsTable.setRowSelectionAllowed(true);

        m_tableMouseListner = new java.awt.event.MouseAdapter()
        {
            public void mousePressed(java.awt.event.MouseEvent e)
            {
                // While the tab is read-only, double clicks do nothing.
                if(!isEditable())
                    return;

                int row = m_authenticationDomainsTable.rowAtPoint(e.getPoint());
                // A double click on a row opens Modify for that row. A double click outside any
                // row, where rowAtPoint returns -1, clears the selection first and then triggers
                // Add.
                if (e.getClickCount() >= 2)
                {
                    if (row != -1)
                        m_modifyDomainButton.doClick();
                    else
                    {
                        m_authenticationDomainsTable.getSelectionModel().clearSelection();
                        m_newDomainButton.doClick();
                    }
                }
            }

            // Runs after the press has changed the selection, so the button states match the new
            // selection.
            public void mouseReleased(java.awt.event.MouseEvent e)
            {
                updateButtonStates();
            }
        };
        m_authenticationDomainsTable.addMouseListener(m_tableMouseListner);

		// Right clicks on the rows and on the empty viewport both call popupMenuRequested on this
		// tab.
		m_authenticationDomainsTable.setTablePopupMenuEnabled(true);
		m_authenticationDomainsTable.setViewportPopupMenuRequestListener(this);
		m_authenticationDomainsTable.setTablePopupMenuRequestListener(this);
		
		m_authenticationDomainsTable.addKeyListener(new TableKeyListener());

		m_authenticationDomainsTable.getSelectionModel().addListSelectionListener(this);

		// Any table-model event marks the tab's data as changed, which covers adds and removals.
		m_tableModel.addTableModelListener(new javax.swing.event.TableModelListener()
		{
			public void tableChanged(javax.swing.event.TableModelEvent e)
			{
			    setDataChanged(true);
			}
		});

        // The add action gets the object store so it can create domains. The remove action gets
        // the security handle, which may be null.
        m_addAction    = new AddAuthDomainTableAction(m_objectStore, m_reposid, m_authenticationDomainsTable);
        m_modifyAction = new EditAuthDomainTableAction(m_reposid, m_authenticationDomainsTable);
        m_removeAction = new RmvAuthDomainTableAction(m_authenticationDomainsTable, m_iSecurity);

        m_popupMenu = new JPopupMenu();
    	// Tooltips are removed from the menu items only; the buttons built from the same actions
    	// keep theirs.
    	m_popupMenu.add(m_addAction).setToolTipText(null);
    	m_popupMenu.add(m_modifyAction).setToolTipText(null);
    	m_popupMenu.add(m_removeAction).setToolTipText(null);

    	// Buttons
    	m_newDomainButton    = new JButton(m_addAction);
    	m_modifyDomainButton = new JButton(m_modifyAction);
    	m_removeDomainButton = new JButton(m_removeAction);

		// look at all these buttons and make them the same width
		int maxWidth = Math.max(m_newDomainButton.getPreferredSize().width,  m_modifyDomainButton.getPreferredSize().width);
		maxWidth = Math.max(maxWidth, m_removeDomainButton.getPreferredSize().width);
	    m_newDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
	    m_newDomainButton.setPreferredSize(new Dimension(maxWidth, 25));
		m_modifyDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
		m_modifyDomainButton.setPreferredSize(new Dimension(maxWidth, 25));
		m_removeDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
		m_removeDomainButton.setPreferredSize(new Dimension(maxWidth, 25));
		
        setPreferredSize(new java.awt.Dimension(300, 300));
    }

  /**
   *  Configure the widgets to the WAPropertyEditor
   */
  protected void layoutWidgets()
  {
    this.setLayout(new java.awt.BorderLayout());

    JPanel topPanel = new JPanel(new BorderLayout(5, 5));
    String strTitle = bundle.getString("AuthenticationDomainsEditorTab.Title.txt");
    topPanel.setBorder(BorderFactory.createTitledBorder(strTitle));
    
    // Adds five pixels above each button in the column.
    Insets bttnInsets = new Insets(5, 0, 0, 0);

    // scrolling table of items
    JScrollPane scrollPane = new JScrollPane(m_authenticationDomainsTable);
    scrollPane.addMouseListener(m_tableMouseListner);
    // Gives the viewport the table's background so the area below the last row looks like part of
    // the table.
    scrollPane.getViewport().setBackground(m_authenticationDomainsTable.getBackground());
    topPanel.add(scrollPane, BorderLayout.CENTER);

	// Button panel
	JPanel rightButtonPanel = new JPanel( new BorderLayout() );
	JPanel buttonPanel = new JPanel(new GridBagLayout());
    // Puts the buttons in one column at grid rows 0, 1 and 2. Because this panel sits in the NORTH
    // slot of rightButtonPanel, it keeps its preferred height and the buttons stay at the top
    // instead of spreading down.
    buttonPanel.add(m_newDomainButton, new java.awt.GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.NORTHWEST,
                        java.awt.GridBagConstraints.HORIZONTAL, bttnInsets, 0, 0));
    buttonPanel.add(m_modifyDomainButton, new java.awt.GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.CENTER,
                        java.awt.GridBagConstraints.HORIZONTAL, bttnInsets, 0, 0));
    buttonPanel.add(m_removeDomainButton, new java.awt.GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.CENTER,
                        java.awt.GridBagConstraints.HORIZONTAL, bttnInsets, 0, 0));
    rightButtonPanel.add(buttonPanel, BorderLayout.NORTH);
            
    topPanel.add(rightButtonPanel, BorderLayout.EAST);
    
    this.add(topPanel, BorderLayout.CENTER); 
  }

	/**
	 * Has no checks and always accepts the data.
	 */
	public boolean validateData()
	{
		return(true);
	}		// validateData


	/**
	 * When saving, each staged removal is committed by deleting the domain's logins first and then
	 * the domain itself. The staged list is cleared only if every delete succeeds; after an
	 * exception it keeps its items. The method returns true on every path.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		if (bSaveToModel == true)
        {
			try
            {
                List rmvdItems = m_tableModel.getRmvdTableItems();
                for (int i = 0; i < rmvdItems.size(); i++)
                {
                    AuthenticationDomain domain = (AuthenticationDomain) rmvdItems.get(i);

                    // Remove all logins associated with this auth domain
                    AssociationList logins = domain.getLogins(true);
                    for (int j = 0; j < logins.size(); j++)
                        m_objectStore.deleteObject((CMetadata) logins.get(j));

                    m_objectStore.deleteObject(domain);
                }

                m_tableModel.clearRmvdTableItems();
			}
			catch (java.rmi.RemoteException e)
            {
				com.ralnoro.workspace.Workspace.handleRemoteException(e);
			}
            catch (MdException e)
            {
				MessageUtil.displayMetadataExceptionMessage(e, "Writing");  //$NON-NLS-1$
			}
		}
		else
		{
			// Loading from the model reloads the table, and any failure is only printed.
			try
            {
				refresh();
			}
			catch(java.rmi.RemoteException re)
			{
				re.printStackTrace();
			}
			catch(MdException me)
			{
			    me.printStackTrace();
			}
		}

		return(true);
	}			// doDataExchange


	public void refresh()
		throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
	{
	    m_tableModel.refreshModelData();
	}		// refresh

    /**
     * Set whether UI can be editted or not.
     *
     * @param editable
     */
    public void setEditable(boolean editable)
    {
        // When made read-only, all three buttons are disabled. When made editable,
        // updateButtonStates sets them from the current selection. Either way, Add is then forced
        // off for a project repository.
        super.setEditable(editable);

        if(!editable)
        {
            m_newDomainButton.setEnabled(editable);
            m_modifyDomainButton.setEnabled(editable);
            m_removeDomainButton.setEnabled(editable);
        }
        else
        {
            updateButtonStates();
        }

        m_authenticationDomainsTable.setEditable(editable);
        m_authenticationDomainsTable.setEnabled(editable);

        // do not allow Add on project repository
        boolean isProjectRepos = isProjectRepository(m_reposid);
        if (isProjectRepos)
            m_newDomainButton.setEnabled(false);
    } // end setEditable

    /**
     * Determines if <code>reposID</code> represents a Project repository
     * 
     * @param reposID
     * @return
     */
    public static boolean isProjectRepository( String reposID )
    {
        // A null id never matches any repository.
        if (reposID == null) return false;

        Repository[] allRepositoriesArray = getRepositories();
        for (int i = 0; i < allRepositoriesArray.length; i++)
        {
            // Matches when the repository's FQID equals reposID and its type is "Project", both
            // compared ignoring case, so a type of "PROJECT" also matches.
            if (allRepositoriesArray[i].getFQID().equalsIgnoreCase(reposID) && 
                allRepositoriesArray[i].getType().equalsIgnoreCase("Project"))
                return true;
        }
        return false;
    } // end isProjectRepository  
    public static Repository[] getRepositories()
    {
        try {
            // On any exception, the message is shown and an empty array is returned, so
            // isProjectRepository then reports false.
            return Repository.getRepositories(Workspace.getWorkspace().getCMRHandle());
        } catch( Exception e ){
            MessageUtil.displayMessage( e.getMessage() );
            return new Repository[0];
        }
    }// end getRepositories
    
	/**
	 * Table item selection changed event handler.
	 */
    public void valueChanged(ListSelectionEvent e)
    {
        // Ignores the intermediate events fired while a selection is still being dragged and
        // updates only once it settles.
        if (e.getValueIsAdjusting())
        {
            return;
        }

        updateButtonStates();
    }


	public void popupMenuRequested(java.awt.event.MouseEvent e)
	{
		updateButtonStates();
		// Button states are updated before the menu is shown, so its items reflect the current
		// selection.
		m_popupMenu.show(m_authenticationDomainsTable, e.getX(), e.getY());
	}


	/**
	 * Key navigation can move the selection, so the controls are recomputed after each key
	 * release.
	 */
	class TableKeyListener extends java.awt.event.KeyAdapter
	{
		/*
		 * If a key got pressed in the table, we need to update which
		 * buttons/menu items are enabled.
		 */
		public void keyReleased(java.awt.event.KeyEvent keyEvent)
		{
            updateButtonStates();
		}
	}


	/**
	 * Updates the enabled/disabled state of the buttons and menu items.
	 */
	protected void updateButtonStates()
	{
		// Remove needs at least one selected row and Modify exactly one. Add is enabled unless
		// the repository is a project repository.
		m_addAction.setEnabled(!m_bProjectRepos);

		// With 0 rows selected, Remove and Modify are both off. With 1 row, both are on. With 3
		// rows, Remove is on and Modify is off.
		m_removeAction.setEnabled( m_authenticationDomainsTable.getSelectedRowCount() >= 1 );
        m_modifyAction.setEnabled( m_authenticationDomainsTable.getSelectedRowCount() == 1 );
    } // end updateButtonStates


	public List getDomainList()
	{
	    // Returns the model's domain list, which is the last loaded list plus any added domains
	    // whose names were new.
	    return m_tableModel.getDomainList();
	}
	
	protected void finalize() throws Throwable
	{
		// Closes the security connection only if narrowing succeeded in initialize.
		if(m_iSecurity != null)
			Workspace.getMdFactory().getConnection().closeISecurityConnection(m_iSecurity);

		super.finalize();
	}
}
	
    // end AuthenticationDomainsEditorTab
