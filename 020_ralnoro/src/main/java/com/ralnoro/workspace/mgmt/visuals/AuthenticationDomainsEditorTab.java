/*
 * Builds a property tab that shows a repository's authentication domains in a table, with add,
 * modify and remove actions reachable from buttons, a right-click menu and double-clicks. The
 * constructor stores the object store and repository id, then initialize creates the table model,
 * the table, its listeners, the three actions and the buttons, and layoutWidgets places them.
 * Selection, mouse and key events all go through updateButtonStates, which enables the shared
 * actions. Removed domains are only deleted on the server when doDataExchange(true) runs. A load
 * with false rebuilds the table from the server instead.
 */
package com.ralnoro.workspace.mgmt.visuals;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Property tab that lists the authentication domains of a repository and
 * lets the user add, modify and remove them.
 */

public class AuthenticationDomainsEditorTab extends WAPropertyTab
    implements ListSelectionListener, WsPopupMenuRequestListener
{
  private static final long serialVersionUID = 1L;
  // GUI
  protected GridBagLayout m_gridBagLayout = new GridBagLayout();
  /**
   * Each button wraps one of the actions below, so its enabled state and label follow the action
   * rather than being set on the button itself.
   */
  protected JButton m_newDomainButton;
  protected JButton m_removeDomainButton;
  protected JButton m_modifyDomainButton;

  /**
   * Stays null when the workspace has no CMR handle or narrowing fails; it is still handed to the
   * remove action and is closed in finalize only when non-null.
   */
  protected ISecurity_1_1 m_iSecurity = null;
  
  // popup menu
  protected JPopupMenu m_popupMenu;

  /**
   * The same listener instance is added to both the table and its scroll pane, so presses on rows
   * and on the empty area below them are handled alike.
   */
  protected MouseListener m_tableMouseListner;

  // model object (repository)
  protected String m_reposid = null;
  // Add is not allowed on a project repository; looked up once, in the constructor
  private boolean m_bProjectRepos;
  
  // table
  protected WsTable m_authenticationDomainsTable = null;
  
  // table model
  protected AuthenticationDomainsTableModel m_tableModel = null;

  // actions
  protected Action m_addAction;
  protected Action m_modifyAction;
  protected Action m_removeAction;

  /**
   * Shared with the table model and the add action, and used directly to delete removed domains
   * and their logins on save.
   */
  private MdObjectStore m_objectStore;

  private static final WAdminResource bundle = new WAdminResource(AuthenticationDomainsEditorTab.class);

  /**
   * @param objectStore
   * @param reposID -
   *          Repository fully qualified ID
   */
  public AuthenticationDomainsEditorTab(MdObjectStore objectStore, String reposID)
  {
    // Both fields must be set before initialize, which builds the table model and actions from
    // them; m_bProjectRepos must be known before any updateButtonStates call.
    m_objectStore = objectStore;
    m_reposid = reposID;
    m_bProjectRepos = isProjectRepository(reposID);
    initialize();
    layoutWidgets();
  }

  /**
   * Initialize tab data.
   */
  protected void initialize() 
  {

    setHelpProduct("templatedata");
    setHelpTopic("auth_domain_mgmt");
    setName(bundle.getString("AuthenticationDomainsEditorTab.Title.txt"));
 // Get the CMRHandle in order to create the ISecurity_1_1 interface
    // that is handed to the remove action
	if (Workspace.getWorkspace().getCMRHandle() != null)
	{
		try
		{
			// Built from the connection's CMR handle even though the null check above uses the
			// workspace's handle.
			m_iSecurity = ISecurity_1_1Helper.narrow(Workspace.getMdFactory().getConnection().getCMRHandle()); 
		}
		catch (Exception e)
		{
			String errMsg;
			// The exception text is shown when it is non-empty; otherwise the generic bundle
			// message is used.
			if (e.getMessage() != null && e.getMessage().length() != 0)
			  errMsg = e.getMessage();
			else
			  errMsg = bundle.getString("AuthenticationDomainsEditorTab.Error.txt");
			MessageUtil.displayMessage(errMsg, 0, -1);
		}
	} 
	else 
	{
		String errMsg;
		errMsg = bundle.getString("AuthenticationDomainsEditorTab.Error.txt");
		MessageUtil.displayMessage(errMsg, 0, -1);  
	}
    // The model is created whether or not the security interface was obtained, so the table still
    // loads after an error message.
    m_tableModel = new AuthenticationDomainsTableModel(m_reposid, m_objectStore);

    // Create table
    m_authenticationDomainsTable = new WsTable(m_tableModel);
    m_authenticationDomainsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    m_authenticationDomainsTable.setRowHeaderVisible(false);
    m_authenticationDomainsTable.setCellSelectionEnabled(false);
    m_authenticationDomainsTable.setRowSelectionAllowed(true);

    m_tableMouseListner = new MouseAdapter()
    {
	  // Ignored entirely when the tab is not editable. A double-click on a row opens modify for
	  // it; a double-click where rowAtPoint returns -1, such as below the last row, clears the
	  // selection first and then starts add.
	  public void mousePressed(MouseEvent e)
	  {
		if (!isEditable())
		 	return;
		int row = m_authenticationDomainsTable.rowAtPoint(e.getPoint());
		if (e.getClickCount() >= 2)
		{
			if (row != -1)
				m_modifyDomainButton.doClick();
			else
			{
			  // Clear selection when clicked in empty area of table
			  m_authenticationDomainsTable.getSelectionModel().clearSelection();
			   m_newDomainButton.doClick();
			}      
		}
	  }

      // Runs after the click has changed the selection, so the buttons reflect the new row state.
      public void mouseReleased(MouseEvent e)
      {
        updateButtonStates();
      }
    };

    m_authenticationDomainsTable.addMouseListener(m_tableMouseListner);

    // Register for popup menu request events
    m_authenticationDomainsTable.setTablePopupMenuEnabled(true);
    // Right-clicks on rows and on the empty viewport both arrive at popupMenuRequested.
    m_authenticationDomainsTable.setViewportPopupMenuRequestListener(this);
    m_authenticationDomainsTable.setTablePopupMenuRequestListener(this);

    // Need to know when to update the buttons based on users keyboard entry.
    m_authenticationDomainsTable.addKeyListener(new TableKeyListener());

    // Update the buttons when the row selection changes.
    m_authenticationDomainsTable.getSelectionModel().addListSelectionListener(this);

    // Mark the tab as changed whenever the table model changes.
    m_tableModel.addTableModelListener(new TableModelListener()
    {
      public void tableChanged(TableModelEvent e)
      {
		// Any change to the model, including a refresh, flags the tab as changed.
		setDataChanged(true);
      }
    });
    

    // Create popup menu and actions
    m_addAction = new AddAuthDomainTableAction(m_objectStore, m_reposid, m_authenticationDomainsTable);
    // The popup items and buttons share these action objects, so one setEnabled call updates both
    // the menu item and the button.
    m_modifyAction = new EditAuthDomainTableAction(m_reposid, m_authenticationDomainsTable);
    m_removeAction = new RmvAuthDomainTableAction(m_authenticationDomainsTable, m_iSecurity);

    m_popupMenu = new JPopupMenu();
    // Tooltips are cleared on the menu items only; the buttons keep whatever the actions supply.
    m_popupMenu.add(m_addAction).setToolTipText(null);
    m_popupMenu.add(m_modifyAction).setToolTipText(null);
    m_popupMenu.add(m_removeAction).setToolTipText(null);

    // buttons
    m_newDomainButton = new JButton(m_addAction);
    m_modifyDomainButton = new JButton(m_modifyAction);
    m_removeDomainButton = new JButton(m_removeAction);

    // Adjust button widths to longest length
    int maxWidth = Math.max(m_newDomainButton.getPreferredSize().width, m_modifyDomainButton.getPreferredSize().width);
    maxWidth = Math.max(maxWidth, m_removeDomainButton.getPreferredSize().width); 
    m_newDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
    m_newDomainButton.setPreferredSize(new Dimension(maxWidth, 25));
    m_modifyDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
    m_modifyDomainButton.setPreferredSize(new Dimension(maxWidth, 25));
    m_removeDomainButton.setBorder(BorderFactory.createRaisedBevelBorder());
    m_removeDomainButton.setPreferredSize(new Dimension(maxWidth, 25));

	// Preferred size of the tab
	setPreferredSize(new java.awt.Dimension(300,300));
  }

  /**
   * Layout all of the widgets.
   */
  protected void layoutWidgets()
  {
    // Set layout mgr
	  JPanel topPanel;
    setLayout( new BorderLayout() );


    // The titled panel holds the scroll pane in the center and the button column on the east side.
    topPanel = new JPanel(new BorderLayout(5,5));
    String strTitle = bundle.getString("AuthenticationDomainsEditorTab.Title.txt");
    topPanel.setBorder(BorderFactory.createTitledBorder(strTitle)); 
    Insets bttnInsets = new Insets( 5, 0, 0, 0 );
    JScrollPane scrollPane = new JScrollPane(m_authenticationDomainsTable);
    scrollPane.addMouseListener(m_tableMouseListner);
    // Matching the viewport to the table background makes the area below the last row look like
    // part of the table.
    scrollPane.getViewport().setBackground(m_authenticationDomainsTable.getBackground());
    topPanel.add(scrollPane, BorderLayout.CENTER);
    JPanel rightButtonPanel = new JPanel( new BorderLayout() );
    JPanel buttonPanel = new JPanel( new GridBagLayout() );

    // The buttons sit in one grid column, rows 0 to 2, with 5 pixels above each.
    buttonPanel.add(m_newDomainButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, bttnInsets,
		0, 0));
    buttonPanel.add(m_modifyDomainButton, new GridBagConstraints(0, 1, 1, 1, 1.0,
		1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, bttnInsets,
		0, 0));
    buttonPanel.add(m_removeDomainButton, new GridBagConstraints(0, 2, 1, 1, 1.0,
		1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, bttnInsets,
		0, 0));

    // Placing the grid in the NORTH slot keeps the buttons at their preferred height at the top
    // instead of stretching down the panel.
    rightButtonPanel.add(buttonPanel, BorderLayout.NORTH);
    topPanel.add(rightButtonPanel, BorderLayout.EAST);

    add(topPanel, BorderLayout.CENTER);

  }

  /**
   * Validate the tab data.
   * 
   * @return always true.
   */
  public boolean validateData()
  {
    // No checks are made; removals are applied as they stand when saved.
    return true;
  }

  /**
   * Exchanges data between the table and the metadata server.
   * 
   * @param bSaveToModel
   *          True to delete the removed domains on the server, false to
   *          refresh the table from the server.
   * @return True.
   * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
   */
  public boolean doDataExchange(boolean bSaveToModel)
  {
	  
	// Saving deletes each removed domain's logins before the domain itself. The removed list is
	// cleared only after every delete succeeds. If a RemoteException or MdException is thrown, the
	// remaining and already-processed items stay in the list and the error is reported.
	if (bSaveToModel) 
	{
	  try
	  {
		//commit changes
		List rmvdItems = m_tableModel.getRmvdTableItems();
		for (int i = 0; i < rmvdItems.size(); i++)
		{
		  // Retrieve the removed entries
		  AuthenticationDomain domain = (AuthenticationDomain) rmvdItems.get(i);
		  // If this domain has logins associated with it, then delete these first
		  AssociationList logins = domain.getLogins(true);
		  for (int j =0; j < logins.size(); j++)
			  // then delete the Login object
		      m_objectStore.deleteObject((CMetadata) logins.get(j));
		  m_objectStore.deleteObject(domain);
		}
		// Forget the removed items once they are deleted
		m_tableModel.clearRmvdTableItems();
	  } 
	  catch (java.rmi.RemoteException e)
	  {
	    Workspace.handleRemoteException(e); 
	  } catch (MdException e)
	  {
	    MessageUtil.displayMetadataExceptionMessage(e, "Writing");
	  }
	} else {
		  // Refresh errors are printed to the standard error stream and not shown to the user.
		  try {
			  	//refresh data
				refresh();
		  } catch (java.rmi.RemoteException e)
		  {
		     e.printStackTrace();
		  } catch (MdException e)
		  {
		    e.printStackTrace();
		  }
		}

    // True is returned on both paths, even when a delete or refresh failed.
    return true;
  }

  /**
   * Lets exceptions reach the caller, unlike doDataExchange(false), which catches them.
   */
  public void refresh() throws MdException, java.rmi.RemoteException
  {
    // Table model rebuilds its data from the server
    m_tableModel.refreshModelData();
  }


  /**
   * Set whether the tab should be editable, which is different from whether
   * the widgets are enabled.
   * 
   * @param editable
   *          Determines whether this tab be editable.
   * @see com.ralnoro.workspace.WAPropertyTab#setEditable
   */
  public void setEditable(boolean editable)
  {
    // Disabling turns all three buttons off. Enabling recomputes them from the current selection
    // through updateButtonStates.
    super.setEditable(editable);

    // Common widgets
    if (!editable)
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
    
    // The repository list is fetched again on every call rather than reusing m_bProjectRepos, and
    // add is forced off afterwards for a project repository.
    boolean isProjectRepos = isProjectRepository(m_reposid);
    if (isProjectRepos)
        m_newDomainButton.setEnabled(false);

  }
  
  /**
   * Determines if the given repository is a project repository
   * 
   * @param reposID - Fully qualified repository id to check.
   * 
   * @return True if given repository is a project repository, false otherwise.
   */
  public static boolean isProjectRepository(String reposID)
  {
    // A null id returns false without contacting the server.
    if (reposID == null)
      return false;
      
    Repository[] allRepositoriesArray = getRepositories();
    for (int i = 0; i < allRepositoriesArray.length; i++)
    {
      // Both the fully qualified id and the type "Project" are compared ignoring case; the first
      // matching repository returns true.
      if (allRepositoriesArray[i].getFQID().equalsIgnoreCase(reposID)
          && allRepositoriesArray[i].getType().equalsIgnoreCase("Project"))
      {
		  return true;
      }
    }
    return false;
  }
  
  /**
   * Gets the list of the repositories known to the Workspace.
   * 
   * @return The list of repositories, empty on error.
   */
  public static Repository[] getRepositories()
  {

    // Get the repository to use
    try
    {
      // On any failure the message is shown and an empty array is returned, which makes
      // isProjectRepository report false.
      return Repository.getRepositories(Workspace.getWorkspace().getCMRHandle());
    } 
    catch (Exception e)
    {
      MessageUtil.displayMessage(e.getMessage());
    }
    return new Repository[0];
  }

  /**
   * A callback for the table row selections.
   * 
   * @param e
   *          List selection event.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // don't process if adjusting
    if (e.getValueIsAdjusting())
    {
      return;
    }

    // update the button and menu item state
    updateButtonStates();
  }

  /**
   * Callback for when the table viewport popup menu is requested due to a right
   * click.
   * 
   * @param e
   *          The mouse event containing the popup menu trigger.
   */
  public void popupMenuRequested(MouseEvent e)
  {
    // update the menu item state
    updateButtonStates();

    // show the popup
    m_popupMenu.show(m_authenticationDomainsTable, e.getX(), e.getY());
  }

  /**
   * Updates the buttons (enabled state) based on the current table state.
   */
  protected void updateButtonStates()
  {
    // add button is enabled unless the repository is a project repository

    m_addAction.setEnabled(!m_bProjectRepos);
    // Remove accepts a multi-row selection but modify needs exactly one row: with 3 rows selected
    // remove is enabled and modify is not, and with none both are disabled.
    m_removeAction.setEnabled(m_authenticationDomainsTable.getSelectedRowCount() >= 1);
    m_modifyAction.setEnabled(m_authenticationDomainsTable.getSelectedRowCount() == 1);
  }

  /**
   * A key adapter for use in updating button enabled states.
   */
  class TableKeyListener extends KeyAdapter 
  {
	  public void keyReleased(KeyEvent e)
	  {
		  // Keyboard selection changes, such as arrow keys, also refresh the button states.
		  updateButtonStates();
      }
  }

  /**
   * Get the domains of the table model
   * 
   * @return a list of domains
   */
  public List getDomainList()
  {
	  // Delegates to the table model.
	  return m_tableModel.getDomainList();
  }
  
  protected void finalize() throws Throwable
  {
    
    // Releases the security connection obtained in initialize when one was created, then runs the
    // superclass finalizer.
    if (m_iSecurity != null)
    	Workspace.getMdFactory().getConnection().closeISecurityConnection(m_iSecurity);
    super.finalize();
  }
}
