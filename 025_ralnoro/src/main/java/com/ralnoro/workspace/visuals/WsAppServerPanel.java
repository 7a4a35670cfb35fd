package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsStatusBarUtilities;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Implements a panel that allows choosing from a list of servers.
 * Call <code>setUpdateDefault(true)</code> to store the chosen
 * server as the default application server.
 */
 
public class WsAppServerPanel extends WAPropertyTab 
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(WsAppServerPanel.class);

	/** Property fired when the selected server has changed */
    public static final String APPSERVER_CHANGED = "AppServerChanged";
    
    /** Label of the local host entry in the combo */
    public static String Local = bundle.getString("WsAppServerPanel.Label.Local");
    
  	// Label of the default server entry in the combo
    private static String      DEFAULT_SERVER          = bundle.getString("WsAppServerPanel.Label.Default.txt");
 
    /** Text label displayed above the list of appservers */ 
  	private JLabel      m_lblDescription;
  	/** Separator displayed between the description list and the list of appservers */
  	private JSeparator  m_sepDescription;
  	/** Combo box containing a list of appservers */
  	private WAComboBox  m_cmbServers;
  	private JLabel      m_lblServers;
  	private WsAbstractAction m_actTestConnection;
    private JButton     m_btnTestConnection;
    private ServerContextInterface[] m_servers; 
  	/** Cached: user-friendly name of the selected server */
  	private String m_sServerName;
  	/** Cached: identifier of the selected server */
  	private String m_sServerFQID;
  	/** Cached: identifier of the server selected when the view was filled */
  	private String m_sOriginalFQID;
  	/** Cached: reference to the selected server object */
    private ServerContextInterface m_oServer;
  	private boolean m_bShowTestButton;

    /**
     * Indicates whether the panel will update the default
     * server -- <code>true</code> means the selected server
     * is stored as the default application server --
     * defaults to <code>false</code>.
     */
  	private boolean m_bUpdateDefault;
  	private boolean m_bWillSetDataChanged;

	/** Indicator for inclusion of the local server in the server list */
  	private boolean m_bDisplayLocal;

	/** Indicator for inclusion of the default server in the server list */
  	private boolean m_bDisplayDefault;

	private ItemListener m_lsnrAppServerSelection;

	// Objects to communicate w/AppServer
  	private WsAppServer m_wsAppServer;
  	private ChildServerInterface m_detachedServer;
  	private MdObjectStore        m_returnStore;



    /**
     * Creates a new WsAppServerPanel with no description
     */
	public WsAppServerPanel()
    {
		// The cast picks the String overload; a bare null would match both one-argument
		// constructors and not compile.
		this((String)null);
	}


    /**
     * Creates a new panel with a description displayed above the appserver list
	 */
  	public WsAppServerPanel(String sDescription)
    {
      	// A panel built this way always shows the Test Connection button.
      	this(sDescription, true);
    }


    /**
     * create a WsAppServerPanel with a description for the
     * applications list and a boolean indicating
     * if a "Test Connection" button should be displayed
     * for use in testing connectivity to a the selected appserver
    */
  	public WsAppServerPanel(String sDescription, boolean bShowTestButton)
    {
        super();
     	setUpdateDefault(false);
     	setWillSetDataChanged(true);
     	
     	m_bShowTestButton = bShowTestButton; 
     	
     	setDisplayLocal(false);
     	setHelpProduct( "shared" );
        setHelpTopic( "server_tab" );
     	
     	// Runs after the flags above are set, because initialize reads m_bShowTestButton when it
     	// creates the button.
     	initialize(sDescription);
    }


  	/**
     * Initializes the user interface
    */
  	protected void initialize(String sDescription)
    {
      	// A null description leaves m_lblDescription and m_sepDescription null and adds neither,
      	// so grid rows 0 and 1 stay empty.
      	if (null != sDescription)
		{
			m_lblDescription = new JLabel(sDescription);
	  		m_sepDescription = new JSeparator();
  		}
  
  	  	m_cmbServers = new WAComboBox();
  	  	// The prototype fixes the combo's preferred width from this text, not from the server
  	  	// names, so long names do not resize the layout.
  	  	m_cmbServers.setPrototypeDisplayValue("THIS IS JUST FOR SIZING m_cmbServers COMPONENT     ");
  	  	m_lsnrAppServerSelection = new cAppServerSelectionListener();
  	  	m_cmbServers.addItemListener(m_lsnrAppServerSelection); 
  	  	// Combo changes mark the owner's data as changed only while listening is on;
  	  	// moveDataToView turns it off while it refills the combo.
  	  	listenForDataChangesTo(m_cmbServers);
  	  	m_lblServers = WsUIUtilities.createLabelAndToolTipForComponent(m_cmbServers, bundle, "WsAppServerPanel.Label.Server");
  
  	  	m_actTestConnection	= new cTestAction();
  	  	m_btnTestConnection	= new JButton(m_actTestConnection);
  	  	m_btnTestConnection.setVisible(m_bShowTestButton);

      	setLayout(new GridBagLayout());
      	if (null != sDescription)
      	{
  	  		// Appserver label (or custom label) and separator if used
  	  		add(m_lblDescription,
    			new GridBagConstraints(
    	  		        0,0,
    		  	   		3,1,
    			   		0.0, 0.0,
    			   		GridBagConstraints.WEST,
    			   		GridBagConstraints.NONE,
    			   		new Insets(0,0,0,0),
    		       0, 0));
	  
		  	add(m_sepDescription, new GridBagConstraints(
					0,1,
					3,1,
					0, 0,
  	  				GridBagConstraints.WEST,
  	  				GridBagConstraints.HORIZONTAL,
  	  				new Insets(5,0,10,0),
  	  			   0,0
  	  			));
      	}

      	// Placement for labeled combo
	  	add(m_lblServers, new GridBagConstraints(
	  			0,2,
	  			1,1,
	  	   		0.0, 0.0,
	  	   		GridBagConstraints.WEST,
	  	   		GridBagConstraints.NONE,
	  	   		new Insets(0,0,0,0),
	  		   0,0
	  		));

	  	add(m_cmbServers, new GridBagConstraints(
		   		1,2,
		   		1,1,
		   		1.0, 0.0,
		   		GridBagConstraints.WEST,
		   		GridBagConstraints.HORIZONTAL,
		   		new Insets(0,5,0,0),
		   	  0,0
		  	));
	  
	  	add(m_btnTestConnection, new GridBagConstraints(
		      	2,2,
		      	1,1,
		      	0.0, 0.0,
		      	GridBagConstraints.WEST,
		      	GridBagConstraints.NONE,
		      	new Insets(0,10,0,0),
		      		0,0
		));
	  
    	// An empty panel in the last row takes all extra space (weight 1.0, 1.0), which keeps the
    	// controls above it pinned to the top.
    	add(new JPanel(),   	new GridBagConstraints(
      		0,3,
      		3,1,		
      		1.0, 1.0,
      		GridBagConstraints.WEST,
      		GridBagConstraints.BOTH,
      		new Insets(0,0,0,0),
     	  	 0,0
      	));
 	}


  	/**
     * Indicates whether to update the default server
     * with the server selection at save time
    */ 
  	public void setUpdateDefault(boolean bUpdate)
    {
      	m_bUpdateDefault = bUpdate;
    }

  	/**
     * Returns a boolean indicating if this panel will 
     * store the server selection as the default server
    */
  	public boolean willUpdateDefault()
    {
      	return m_bUpdateDefault;
    }
  
	/**
     * Indicates whether a change in the appserver list contents
     * will set the data changed bit of the owner panelmate
    */ 
  	public void setWillSetDataChanged(boolean bWillSetDataChanged)
    {
      	m_bWillSetDataChanged = bWillSetDataChanged;
    }

	/**
     * Indicates whether a change in the appserver list contents
     * will set the data changed bit of the owner panelmate
     * @return  boolean <CODE>true</CODE> if datachanged  <CODE>false</CODE> if not
    */ 
  	public boolean willSetDataChanged()
    {
      	return m_bWillSetDataChanged;
    }


  	/**
     * Indicates whether to display the LOCAL selection in the
     * list of appservers
    */ 
  	public void setDisplayLocal(boolean bDisplayLocal)
    {
      	m_bDisplayLocal = bDisplayLocal;
    }

  	/**
     * Returns a boolean indicating if the local appserver
     * selection will be displayed
    */
  	public boolean displayLocal()
    {
      	return m_bDisplayLocal;
    }

  
    /**
     * Indicates whether to add the special "DEFAULT"
     * selection to the appserver list
     */
    public void setDisplayDefault(boolean bDisplayDefault)
    {
        m_bDisplayDefault = bDisplayDefault;
    }
    
    /**
     * Determines if the appserver list displays the default selection
     * @return boolean - <code>true</code> if the default selection will
     *         be displayed
     */
    public boolean isDisplayDefault()
    {
        return m_bDisplayDefault;
    }  	
  
  	/**
     * Sets the selected server Formal Qualified Identifier 
     * which will then be selected in the combo box when doDataExchange
     * is called with false.
     * e.g. sas.serverContext#62cgyhz6.au000002
    */
  	public void setSelectedServerFQID(String sFQID)
    {
      	m_sServerFQID = sFQID;
    }



  	/*
     * Obtains the selected server Formal Qualified Identifier 
     * which will be a valid URI id for the selected server 
     * e.g. sas.serverContext#62cgyhz6.au000002 
    */
  	public String getSelectedServerFQID()
    {
      	// With the local entry shown and selected, the result is null even when m_sServerFQID
      	// still holds an earlier value.
      	if(!m_bDisplayLocal)
      	{
  	  		return m_sServerFQID;
      	}
      	else
      	{
  	  		if (!isLocalHostSelected())
  	  		{
  		  		return m_sServerFQID;
  	  		}
  	  		else
  	  		{
				//return the null ID because it is "Local"
  		  		return null;
  	  		}
      	}
    }
    
	/**
	 * Returns the complex metadata object for the cached server name and
	 * identifier, created in the store given to <code>setReturnStore</code>.
	 * 
	 * @return ServerContext, or null if a remote error occurred
	 * @throws IllegalStateException if no return store was set
	 */
	public ServerContext getSelectedServer()
	{
		if(m_returnStore==null)
		{
			throw new IllegalStateException("A return store must be specified using the setReturnStore method.");
		}
		try
		{ 
            // Builds the object from the cached name and identifier that moveDataToStore last
            // recorded, not from the live combo selection.
            ServerContext mdSC = (ServerContext)Workspace.getMdFactory().createComplexMetadataObject(
                m_returnStore,
                m_sServerName,
                "ServerContext",
                m_sServerFQID);
                
    		return mdSC;
		}
		catch(java.rmi.RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		// Reached only after a remote error has been handled.
		return null;		
	}
    
    /** Specify the store where the selected server object will be created. */
	public void setReturnStore(MdObjectStore adapter)
	{
		m_returnStore = adapter;
	}

  	/**
     * Convenience method to get the selected 
     * appserver definition 
    */
  	public WsAppServer getAppServer()
    {
      	ServerContextInterface oServer = getSelectedOMRServerObject();
      	if (null == oServer)
      	{
			return null;
		}
  
      	// Keeps the cached definition while its identifier matches the selection, so repeated
      	// calls do not create a new one each time.
      	if (null != m_wsAppServer)
      	{
  	  		try
  	  		{
  		  		// see if the selected server changed
  		  		String selectedServerFQID 	= oServer.getIdentifier(); 
  		  		String currentServerFQID	= m_wsAppServer.getServerFQID();
      
  		  		// Throws NullPointerException if the cached definition has no identifier.
  		  		if (currentServerFQID.compareTo(selectedServerFQID) != 0)
  		  		{    	  		
  			  		// get a new appserver def
  			  		m_wsAppServer = WsAppServer.createAppServer(oServer);       	  		
  		  		}
  	  		}
  	  		catch (RemoteException ex)
  	  		{
  		  		Workspace.handleRemoteException(ex);	 	  		
  	  		}
  			catch (ServiceException ex)
  			{
  				MessageUtil.displayServiceExceptionMessage(ex);
  			}  	  		
      	}
      	else
      	{
  	  		// initial selection
  	  		m_wsAppServer = WsAppServer.createAppServer(oServer);
      	}
      	
      	return m_wsAppServer;
    }
    
    /**
    * Determines if the local appserver selection is selected
    * @return boolean - <code>true</code> if the local is selected
    */
    public boolean isLocalHostSelected()
    {
    	Object selectedItem = m_cmbServers.getSelectedItem();
    	if (selectedItem instanceof String)
    	{
    		String sSelectedItem = (String)selectedItem;
      	
      		// Compared without case, so any item text equal to Local in another case also counts
      		// as the local entry.
      		if (sSelectedItem.equalsIgnoreCase(Local))
      		{
      			return true;
      		}      	
    	}
    	return false;
    }

    public void setServerComboBoxToolTipText(String sToolTipText)
    {
    	m_cmbServers.setToolTipText(sToolTipText);
    }

	/**
    * Test the appserver for connectivity
    * @return boolean - <code>true</code> if appserver test connect succeeds
    */
    public boolean test()
    {
        ServerContextInterface oServer = getSelectedOMRServerObject();
		if (null == oServer)
		{
			return false;
		}

  		// A fresh definition is made for each test and disposed in the finally block; the cached
  		// m_wsAppServer is left untouched.
  		WsAppServer srvr = WsAppServer.createAppServer(oServer);

        // Assumes the panel sits in a top-level window; getTopLevelAncestor returns null
        // otherwise.
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        boolean isValid = false;
        
        try 
        {
        	srvr.validateDefinition();

			//if user changes the server, and "Apply" to persist that change
			//then the credentials should be removed 
			if ( m_bUpdateDefault &&
				!oServer.getIdentifier().equals( m_sOriginalFQID ) )
			{
				// Stored credentials are dropped only when the panel writes the default and the
				// choice differs from the one selected when the view was filled.
				srvr.removeCredentials();			
			}        

    		try
    		{
    			srvr.test();
                MessageUtil.displayMessage(
                    bundle.getString("WsAppServerPanel.ConnectionOK.txt"), JOptionPane.INFORMATION_MESSAGE);				
				isValid = true;
 		    }
  	  		catch (WsAppServerFailException ex)
  	  		{
  		  		if (ex.hasDetailMessage())
  		  		{
  			  		MessageUtil.displayDetailsMessage (ex.getLocalizedMessage() , JOptionPane.ERROR_MESSAGE,ex.getDetailMessage());
  			  		// Returning here still runs the finally block, so the cursor is reset and the
  			  		// definition disposed.
  			  		return false;
  		  		}
  		  		else
  		  		{
                    MessageUtil.displayMessage(ex.getMessage(), JOptionPane.ERROR_MESSAGE);
  			  		return false;
  		  		}
  	  		}
  	}
	    catch (WsAppServerFailException ex)
	    {
		    // The server definition is invalid
		    String sMessage = bundle.getString("WsAppServerPanel.InvalidServerDefinition.txt");
            MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
		    return false;
	    } catch (MdException ex)
	    {
            MessageUtil.displayMetadataExceptionMessage(ex,"Reading"); 
	    	// Metadata, remote and service errors are reported and the method returns false, as
	    	// isValid is still false.
	    	isValid = false;
	    } catch (java.rmi.RemoteException re){
	        Workspace.handleRemoteException(re);
	    } catch (com.ralnoro.services.ServiceException se){
	    	MessageUtil.displayServiceExceptionMessage(se);
        } finally 
        {
            getTopLevelAncestor().setCursor(Cursor.getDefaultCursor());
            srvr.dispose();
		}
	
    	return isValid;
    }



  	/**
   	* This method validates the definition of the selected server
   	* and asks for confirmation when the definition is invalid.
  	 * @return boolean <CODE>false</CODE> if no server is selected and the local
  	 *  host is not displayed, or if the confirmation is declined;
  	 *  <CODE>true</CODE> otherwise
  	*/   	
  	public boolean validateData()
    {
      	// An empty list passes, so a panel that was never filled does not block saving.
      	if (0 == m_cmbServers.getItemCount())
		{
			return true;
		}

  		ServerContextInterface oServer = getSelectedOMRServerObject();
		if (null == oServer )
		{
			// A null server means the local entry or nothing at all; only the first passes, and
			// only when the local entry is shown.
			if( m_bDisplayLocal )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
      
      	WsAppServer srvr = WsAppServer.createAppServer(oServer);
  		try
  		{
		  	srvr.validateDefinition();
   	  
		  	// if the user changes the server and clicks "Apply" to persist that
		  	// change, the credentials should be removed 
		  	if (m_bUpdateDefault && 
			  	!oServer.getIdentifier().equals(m_sOriginalFQID))
		  	{
    		  		srvr.removeCredentials();	
		  	}   		   		         
  		} 
  		catch (MdException e)
  		{
	    	MessageUtil.displayMetadataExceptionMessage(e,"Reading");
		  	// Reading errors are reported but do not block the save; only a definition failure
		  	// asks the user.
		  	return true;
  		} 
  		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
			return true;
		} 
		catch (ServiceException re)
		{
		  	MessageUtil.displayServiceExceptionMessage(re);
			return true;
		} 
	    catch (WsAppServerFailException e) 
	    {
		  	String	sMessage = bundle.getString("WsAppServerPanel.InvalidServerSelectionConfirmation.txt");
		  	int	eAnswer = MessageUtil.displayMessage(sMessage, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION);
	  	
	    	// Only an explicit No keeps the save going; Yes or closing the dialog returns false.
	    	if (eAnswer != JOptionPane.NO_OPTION)
		  	{
		    	return false;
		  	}
	    }
	    finally 
	    {
		  	srvr.dispose();
		}		
  	  		   		
		return true;
    }
    
  	/**
     * Exchanges data between the panel and the model
  	 * @param bSaveToModel boolean <CODE>true</CODE> if writing to the property,
  	 * <CODE>false</CODE> if reading from the property
  	 * @return boolean always <CODE>true</CODE>
     * @exception com.ralnoro.metadata.remote.MdException
     * @exception java.rmi.RemoteException
      */
  	public boolean doDataExchange(boolean bSaveToModel)
    	throws MdException, RemoteException
    {
        if (!bSaveToModel)
        {
            // Reading from the model loads the server list once, then refills the combo from that
            // cache.
            populateStore();
            moveDataToView();
        } else
        {
            moveDataToStore();
        }
        
        return true;
    }
    
    /**
     * Loads the list of application servers shown in the Panel
     */
    public void populateStore() throws MdException, RemoteException
    {
        // The list is fetched once per panel; later view refreshes reuse m_servers.
        if(isStorePopulated())
            return;

		// 	Cache a complete server list
		try {

      		if (null == m_detachedServer)
      		{
      			// The child server is made once and rolled back in saveSettingsAndCleanUp.
      			m_detachedServer = Workspace.getWorkspace().getUserContext().getAuthServer().newChild(true);
     		}
	 		
			m_servers = WsAppServer.getAppServers(m_detachedServer);
			
			// sort the appservers alphabetically
			Collections.sort(Arrays.asList(m_servers),
			                           new cServerComparator());
	    
		}
		catch (ServiceException ex)
		{
	    	MessageUtil.displayServiceExceptionMessage(ex);
	    	m_servers = new ServerContextInterface[0];
	    	return;
		}         
        // Set only after a successful fetch; after a service error the list is empty and the
        // fetch is tried again on the next load.
        setStorePopulated(true);
    }
    
    
    /**
     * Fills the server combo box from the cached server list
     * and selects a server
     */
  	public void moveDataToView()
		throws MdException, RemoteException
    {
		// Refilling fires selection events; listening is paused so loading does not mark the
		// owner's data as changed.
		setListeningForChanges(false);
      	m_cmbServers.removeAllItems();
	  	if (m_bDisplayDefault)
	  	{
  	    	// Fixed order: default entry, then local, then servers sorted by name; findServer
  	    	// indexes depend on these positions.
  	    	m_cmbServers.addItem(DEFAULT_SERVER);
	  	}
      	if (m_bDisplayLocal)
      	{
  	  		m_cmbServers.addItem(Local);
      	}
	  	for( int index=0; index < m_servers.length; index++)
	  	{
		  	m_cmbServers.addItem( new DisplayableOMRServerContext( m_servers[index].getName(), m_servers[index]) );	  
	  	}
	
      	if (m_cmbServers.getItemCount() > 0)
      	{
      		// get the default appserver identifier
      		String userOptionsID = WsAppServer.getDefaultAppServerFQID();
      
      		int iServer = -1;
      		
      		// Select the app server given through setSelectedServerFQID
			if (null != m_sServerFQID)
			{
				// An FQID passed to setSelectedServerFQID wins over the user's stored default.
				iServer = findServer(m_sServerFQID);			
			}
			
			// Go with the userOptionsID as selected as the default
			if (-1 == iServer)
			{
				iServer = findServer(userOptionsID);
				// When the stored default is in the list and the default entry is shown, the
				// default entry is selected instead of the named server.
				if (m_bDisplayDefault && -1 != iServer)
				{
				    iServer = m_cmbServers.getIndexOf(DEFAULT_SERVER);
				}
			}
			// worst case select the first option
			if (-1 == iServer)
			{
				// If nothing matches, the first entry is used, so a filled combo always has a
				// selection.
				iServer = 0;
			}
			m_cmbServers.setSelectedIndex(iServer);
			m_actTestConnection.setEnabled(!isLocalHostSelected());
			
            // get FQID of selected server for later use
            ServerContextInterface oServer = getSelectedOMRServerObject();
            try
            {
                if (null != oServer)
                    m_sOriginalFQID = oServer.getIdentifier();
            } catch (ServiceException se)
            {
                MessageUtil.displayServiceExceptionMessage(se);
            }
      	} else
      	{
			m_actTestConnection.setEnabled(false);
		}
		// Listening comes back on only if setWillSetDataChanged allowed it.
		setListeningForChanges(m_bWillSetDataChanged);
    }


    /**
     * Caches the selected server and, if requested, stores it
     * as the default application server
     */
    public void moveDataToStore()
    	throws MdException, RemoteException
    {
		m_oServer = getSelectedOMRServerObject();
		// With the local entry or nothing selected, the cached name and FQID keep their earlier
		// values.
		if (null == m_oServer) return;

		try
		{
  	  		m_sServerName = m_oServer.getName();
  	  		m_sServerFQID = m_oServer.getIdentifier();
  
  	  		if (m_bUpdateDefault)
  	  		{
  		  		// Written only when setUpdateDefault(true) was called; otherwise the choice is
  		  		// only cached for getSelectedServer.
  		  		WsAppServer.setDefaultAppServerFQID(m_sServerFQID);
  
                if (WsStatusBarUtilities.isAppserverPanelShown()) {
                    WsStatusBarUtilities.updateAppserverPanel();
                }
  	  		}
		}
		catch (com.ralnoro.services.ServiceException se)
		{
			MessageUtil.displayServiceExceptionMessage(se);
		}
		        
    }


    /**
     * Internal utility method for searching and matching a given
     * server FQID to entries in the appserver list.
     * @return  Index of the specified item is in the list, or -1 if item is not in
     *          the list
     */
    private int findServer(String sFQID)
    {
        int iServer = -1; // assume the worst
        
        for(iServer = 0; iServer < m_cmbServers.getItemCount(); iServer++)
        {
            Object item = m_cmbServers.getItemAt(iServer);
            // The default entry's String never matches here; only the local entry can match by
            // text.
            if (sFQID.equalsIgnoreCase(Local) && item instanceof String)
			{
				String serverFQID = (String)item ;
		        if (serverFQID.equalsIgnoreCase(sFQID))
		        {
		            break;
		        }
			} else if (item instanceof DisplayableOMRServerContext)
			{
			    ServerContextInterface oServer = ((DisplayableOMRServerContext)item).getOMRServerContext();
				try
	            {
	                // matching the Formal Qualified IDs
	                if (oServer.getIdentifier().equals(sFQID))
	                {
	                    // On a match the loop leaves early with iServer at the found index.
	                    break;
	                }
	            } catch (java.rmi.RemoteException ex)
	            {
	                Workspace.handleRemoteException(ex);
	            } catch (com.ralnoro.services.ServiceException ex)
	            {
	                MessageUtil.displayServiceExceptionMessage(ex);
	            }
			}
	        
        }
        
        // either matched off the list of returned not found (-1)
        return iServer < m_cmbServers.getItemCount() ? iServer : -1;
    }





    /**
     * Rolls back the underlying m_detachedServer and dumps the
     * metadata factory's detail map
     * @see com.ralnoro.workspace.WAPropertyTab#saveSettingsAndCleanUp
     */
    public void saveSettingsAndCleanUp()
    {
    	super.saveSettingsAndCleanUp();

		try
		{
	  		if (null != m_detachedServer)
	  		{
      			m_detachedServer.rollback();
	  		}
			
			com.ralnoro.workspace.Workspace.getMdFactory().dumpDetailHashMap();
		}
		catch (RemoteException ex)
		{
  	  		Workspace.handleRemoteException(ex);
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		}
    }


    /**
     * @see com.ralnoro.workspace.WAPropertyTab#setEditable
     */
    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);

        m_cmbServers.setEnabled(bEditable);
    }


	protected ServerContext getSelectedServerObject()
    {
      	try
      	{
  	  		ServerContextInterface serverContext = getSelectedOMRServerObject();
  	  		if(serverContext == null)
  	  		{
  	  			return null;
  	  		}
  	  		return (ServerContext)serverContext.getRepositoryEntity();
      	}
      	catch(java.rmi.RemoteException re)
      	{
  	  		Workspace.handleRemoteException(re);
      	}
      	return null;		
    }


	protected com.ralnoro.services.information.metadata.ServerContextInterface getSelectedOMRServerObject()
    {
      	Object selectedItem = m_cmbServers.getSelectedItem();
      	// Both String entries, local and default, give null: the local entry here, the default
      	// entry because it is no DisplayableOMRServerContext.
      	if (null == selectedItem || selectedItem.equals(Local))
      	{
	  		return null;
      	}

	  	try
	  	{
		  	if( selectedItem instanceof DisplayableOMRServerContext )
		  	{
				//Get the identifier
				String selectedServerID = ((DisplayableOMRServerContext)selectedItem).getOMRServerContext().getIdentifier();
				// Returns the matching entry from m_servers, looked up by identifier, rather than
				// the object held in the combo item.
				for( int index=0; index<m_servers.length; index++ )
				{			
					if( m_servers[index].getIdentifier().equals(selectedServerID))
						return m_servers[index];
				}
		  	}
	  	}
		catch (java.rmi.RemoteException re)
	  	{
	  		Workspace.handleRemoteException(re);	  		
	  	} catch (com.ralnoro.services.ServiceException se)
		{
			MessageUtil.displayServiceExceptionMessage(se);
		}
	  	return null;
    }


  	private class cAppServerSelectionListener implements ItemListener
    {
    	public void itemStateChanged(ItemEvent ie)
      	{
	  		// The old value is the cached definition and the new one the selected repository
	  		// object; listeners should not expect matching types.
	  		firePropertyChange(APPSERVER_CHANGED, m_wsAppServer, getSelectedServerObject());
	  		
	  		// if we are showing the LOCAL item disable the test connection button when 
	  		// LOCAL is selected
	  		m_actTestConnection.setEnabled(!m_bDisplayLocal || !isLocalHostSelected());
      	}
    }

    private class cTestAction extends WsAbstractAction
  	{
		private static final long serialVersionUID = 1L;

		public cTestAction()
      	{
			super(bundle, "WsAppServerPanel.Action.TestConnection", false, false);
		}
		
	    public void actionPerformed( ActionEvent e )
		{
			test();
		}
    }


	private class cServerComparator implements Comparator
	{
		public int compare(Object object1, Object object2) 
		{
			ServerContextInterface server1 =
					(ServerContextInterface)object1;

			ServerContextInterface server2 =
					(ServerContextInterface)object2;
							
			try
			{
				// If fetching a name fails, the pair counts as equal and the sort goes on.
				return server1.getName().compareTo(server2.getName());				
			} catch (java.rmi.RemoteException ex)
			{
			    Workspace.handleRemoteException(ex);		
			}			
			return 0;
		} 
	}
	
	
	 private class DisplayableOMRServerContext
	 {
	 	private com.ralnoro.services.information.metadata.ServerContextInterface m_serverContext;
	 	private String m_name;
	 	
	 	public DisplayableOMRServerContext( String name, com.ralnoro.services.information.metadata.ServerContextInterface serverContext)
	 	{
	 		m_name = name;
	 		m_serverContext = serverContext;
	 	}
	 	
		public com.ralnoro.services.information.metadata.ServerContextInterface getOMRServerContext()
		{
			return m_serverContext;
		}
	 	
		public String toString()
		{
			// The combo shows the server's name captured when the item was built.
			return m_name;
		}	 	
	 }
    
}
