/*
 * Options tab that hosts an application server panel. Each constructor builds the AppServer model,
 * either empty or read from a metadata store, and then calls _initialize to create the panel
 * around it. Validation, data exchange, editability and cleanup are all passed on to that panel,
 * so _initialize must have run before any of them.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * A tab which displays the application server
 */
public class AppServerOptionsTab extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;
	AppServerPanel m_appPanel;
	AppServer m_appServer;
	JLabel topLabel = new JLabel();

    /*
     * Default constructor creates an empty AppServer object
     */
    public AppServerOptionsTab()
    {
        m_appServer = new AppServer();
        _initialize();
    }

    /*
     * Creates an AppServer from metadata
     */
    public AppServerOptionsTab(MdObjectStore oStore)
    {
        m_appServer = new AppServer(oStore);
        _initialize();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
    {
    	// Any result from the panel is not used; this tab reports true unless an exception is
    	// thrown.
    	m_appPanel.doDataExchange(bSaveToModel);
    	return true;
    }

	/**
	 * Initialize this property panel
	 */
	public void _initialize()
	{
		m_appPanel = new AppServerPanel(m_appServer, false);
		
		setLayout(new GridBagLayout());
		
		// The panel sits at the top left, spans three columns and three rows, and stretches only
		// horizontally.
		add(m_appPanel, new GridBagConstraints(
				0, 0, 3, 3, 1.0,  0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		
		// Get any leftover space
		JPanel tempForSpace = new JPanel();
		// The filler in the row below takes all the vertical weight, keeping the panel pinned to
		// the top as the tab grows taller.
		add(tempForSpace, new GridBagConstraints(
				0, 3, 1, 1, 1.0,  1.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		
		this.setHelpTopic("options_sasserver_tab");
		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAPropertyTab#validateData()
	 */
	public boolean validateData() {
		return m_appPanel.validateData();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAPropertyTab#saveSettingsAndCleanUp()
	 */
	public void saveSettingsAndCleanUp() {
		// The base tab is cleaned up before the panel.
		super.saveSettingsAndCleanUp();
		m_appPanel.saveSettingsAndCleanUp();
	}
	
	public void	setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		m_appPanel.setEditable(bEditable);
	}
}
