package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

/**
 * RescheduleAllFlowsAction represents the ACTION that should be performed when a user chooses to reschedule all
 * flows 
 * 
 */
public class RescheduleAllFlowsAction extends AbstractAction
{
	private static final long               serialVersionUID = 1L;
	static Class newFlowActionClass;
	/**
	 * The bundle is built from NewFlowAction, not this class, so every
	 * "RescheduleAllFlowsAction.*" key must be found in that class's resources.
	 */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle( newFlowActionClass == null ?
            	(newFlowActionClass = loadClass("com.ralnoro.scheduler.schmgr.NewFlowAction")) : newFlowActionClass);
	
	/*
	 * The frame of the main application.
	 */
	private Frame m_frame = null;
	
	/*
	 * The metadata object store used for the reschedule.
	 */
	private MdObjectStore m_store;
	
	/*
	 * The URI of the default repository
	 */
	private String m_repos;

	/**
	 * Creates a new instance of the RescheduleAllFlowsAction class
	 * 
	 * @param frame The frame of the main application
	 * @param store The repository store for this action
	 * @param repos The URI of the default repository
	 */
	public RescheduleAllFlowsAction( Frame frame, MdObjectStore store, String repos )
	{
		// Define this object's frame.
		m_frame = frame;
		
		// Record the metadata repository store
		m_store = store;
		
		// Record the URI of the default repository.
		m_repos = repos;
		
		// Set the name of this action.
		putValue( NAME, m_bundle.getString("RescheduleAllFlowsAction.Name.txt") );
		
		// Define the action's icon.
		putValue( SMALL_ICON, IconUtil.getIcon( IconUtil.ACTION_RescheduleAllFlows ) );

		// Define the action's tool tip text.
		putValue( SHORT_DESCRIPTION, m_bundle.getString("RescheduleAllFlowsAction.ShortDescription.txt")  );
	
		// Get and initialize the menu mnemonic key.
		String mnemonic = m_bundle.getString("RescheduleAllFlowsAction.Name.mnem.txt");
		if ( mnemonic != null )
		{
			// Only the first character of the mnemonic string is used; an empty string here would
			// throw StringIndexOutOfBoundsException.
			putValue( MNEMONIC_KEY, new Integer( mnemonic.charAt( 0 ) ) );
		}
	}

	/**
	 * Clears the frame and repository URI but not the store; after this, actionPerformed would
	 * pass a null repository and show messages with no parent frame.
	 */
	public void dispose(){
		m_repos = null ;
		m_frame = null ;
	}

	// Define this action's event processing.
	public void actionPerformed( ActionEvent ae )
	{
		try
		{
			// Reschedules every flow in one batch against the stored repository, then shows the
			// per-flow results.
			FlowSubmitter.displayScheduleAllFlowsResults( FlowSubmitter.batchReschedule( m_store, m_repos ) );
		}
		catch( SchedulerException ex )
		{
			// A scheduler failure is logged at debug level before it is shown; a remote failure is
			// only shown.
			Workspace.getDefaultLogger().debug( ex.getMessage() );

			MessageUtil.displayMessage( m_frame, ex.getLocalizedMessage(),
					m_bundle.getString("RescheduleAllFlowsAction.Exception.txt"),
					0 );
		}
		catch( RemoteException ex )
		{
			MessageUtil.displayMessage( m_frame, ex.getLocalizedMessage(),
					m_bundle.getString("RescheduleAllFlowsAction.Exception.txt"),
					0 );
		}
	}

	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch( ClassNotFoundException e ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}
}
