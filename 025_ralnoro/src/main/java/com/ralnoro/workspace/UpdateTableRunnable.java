/*
 * Runs a metadata update for a set of physical tables and keeps whether it succeeded for
 * `getUpdateStatus`. `doUpdate` first saves each table's columns, indexes, unique keys and foreign
 * keys by table id. It then builds setup code from the first table, submits it to the default
 * server, and updates the tables one by one through `PhysicalTableUtil`, writing banners to the
 * log and status text to the request UI. Tables the user cannot edit, non-work tables with no
 * library, and tables whose server code fails are logged and skipped; app-server and metadata
 * errors show a dialog and end the run. For each table id in the shared modified map, every saved
 * relative is then looked up on the server and announced to the metadata factory as modified or
 * deleted.
 */
package com.ralnoro.workspace;

import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.Key;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdFilter;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

class UpdateTableRunnable implements Runnable
{
	private static final WAdminResource bundle = WAdminResource.getBundle(UpdateTableRunnable.class);
	private CMetadata[] m_tables;
	private OpRequestUI m_request;				// Used to report status messages	
	private boolean m_bUpdateStatus;			// Status is true if update was successful and false otherwise
	private ParametersInterface	m_parametersInterface;
	private WsAppServer m_defaultServer;
	private LogListViewer m_log;
	private Map m_tablesModified;  //map of metadata fqid/type pairs for tables that were made available
	private Map m_libraryMap;

	/**	UpdateTableRunnable constructor with parameters.
	 *	@param	request Reference to the OperationRequestUI object.
	 */
	
	public UpdateTableRunnable( WsAppServer server, LogListViewer logViewer, ParametersInterface parmInterface, CMetadata[] tableArray, Map tablesModified, OpRequestUI request, Map libraryMap )
	{
		m_defaultServer = server;
		m_log = logViewer;
		m_tables = tableArray;
		m_parametersInterface = parmInterface;
		m_tablesModified = tablesModified;
		m_request = request;
		m_libraryMap = libraryMap;
	}

	public void run()
	{
		// The result is only stored here, so `getUpdateStatus` reads the default false until `run`
		// has finished.
		m_bUpdateStatus = doUpdate();
	}
	
	/**	Gets the update status of a table
	 *  @return True if the update was successful, false otherwise.
	 */
	public boolean getUpdateStatus()
	{
		return m_bUpdateStatus;
	}
	
	private boolean doUpdate()
	{
		try
		{
			// Relatives of each table, keyed by table id, captured before the update
			Map columns = new HashMap();
			Map indexes = new HashMap();
			Map keys = new HashMap();
			Map foreignKeys = new HashMap();
			
			// `metaCode` is built once and passed unchanged to the update of every table below.
			String metaCode = "";
			int i = 0;
			
			try
			{
				if( m_tables!=null )
				{
					for( int j = 0; j < m_tables.length; j++ )
					{

						// The relatives are read before any update, so ones that the update
						// removes can still be reported as deleted at the end; an element that is
						// not a `PhysicalTable` throws `ClassCastException`, which none of the
						// catches here handle.
						columns.put( m_tables[j].getFQID(), ((PhysicalTable)m_tables[j]).getColumns() );
						indexes.put( m_tables[j].getFQID(), ((PhysicalTable)m_tables[j]).getIndexes() );
						keys.put( m_tables[j].getFQID(), ((PhysicalTable)m_tables[j]).getUniqueKeys() );
						foreignKeys.put( m_tables[j].getFQID(), ((PhysicalTable)m_tables[j]).getForeignKeys() );

					}
				}

				SASCodeGeneration code = new SASCodeGeneration();
				// The macros and options come only from the first table and are submitted once, so
				// the array needs at least one entry and all tables share this server setup.
				metaCode = code.getMetadataMacrosAndOptions( m_tables[0], m_defaultServer.getServerContext(), true, null, null ).toString();
				m_defaultServer.submitSASCode( metaCode );
			}
			catch( WsAppServerFailException failException )
			{
				// Each of these three failures shows the same app-server error dialog and ends the
				// run as failed before any table is updated.
				MessageUtil.displayDetailsMessage( bundle.getString("UpdateTableRunnable.AppServerError.Message.txt"), bundle.getString("UpdateTableRunnable.AppServerError.Message.Title.txt"), JOptionPane.ERROR_MESSAGE, failException.getLocalizedMessage() );
				return false;
			}
			catch( WsAppServerCodeException failException )
			{
				MessageUtil.displayDetailsMessage( bundle.getString("UpdateTableRunnable.AppServerError.Message.txt"), bundle.getString("UpdateTableRunnable.AppServerError.Message.Title.txt"), JOptionPane.ERROR_MESSAGE, failException.getLocalizedMessage() );
				return false;
			}
			catch( MdException failException )
			{
				MessageUtil.displayDetailsMessage( bundle.getString("UpdateTableRunnable.AppServerError.Message.txt"), bundle.getString("UpdateTableRunnable.AppServerError.Message.Title.txt"), JOptionPane.ERROR_MESSAGE, failException.getLocalizedMessage() );
				return false;
			}
			
			
			//
			// Update table's metadata
			//
			for( ; i < m_tables.length; i++ )
			{
				PhysicalTable table = (PhysicalTable)m_tables[i];
				// The banner number is the loop index plus one, so the first table (i = 0) is
				// logged as table 1.
				m_request.setMessage( bundle.formatString("UpdateTableRunnable.UpdateMessage.fmt.txt", table.getName() ) );
				m_log.appendLine( getFormatLine( table.getName(), table.getFQID(), i ) );  

				// Checks if user has WriteMetadata permissions on the table
				if( !Workspace.getWorkspace().isObjectEditable( table ) )
				{
					// The table is skipped with a message and a closing separator, and the loop
					// goes on to the remaining tables.
					m_log.appendLine( bundle.getString("UpdateTableRunnable.Resync.ObjectNotEditableError.Message.txt" ) );
					m_log.appendLine( getFormatLine() );
					continue;
				}

				// Gets the associated library
				SASLibrary library;
				try
				{
					library = LibraryUtil.getLibrary( table, m_defaultServer.getServerContext() );
					
					/*  
					 *  Log "library not found" and skip the table only if it is
					 *  not a work table.  Work tables may not reside inside the
					 *  server and so a library will not be found.
					 */
					if( library==null && !table.getCMetadataType().equalsIgnoreCase( "WorkTable" ) )
					{
						m_log.appendLine( bundle.getString("UpdateTableRunnable.LibraryError.Message.txt") );
						m_log.appendLine( getFormatLine() );
						continue;
					}
			
					// The shared `m_tablesModified` map is handed to the update; after the loop,
					// only ids present in it have their relatives refreshed.
					PhysicalTableUtil.updateMetadata( m_parametersInterface, metaCode, m_tablesModified, m_log,  m_defaultServer, library, table, m_libraryMap );
				}
				catch( WsAppServerFailException failException )
				{
					MessageUtil.displayDetailsMessage( bundle.getString("UpdateTableRunnable.AppServerError.Message.txt"), bundle.getString("UpdateTableRunnable.AppServerError.Message.Title.txt"), JOptionPane.ERROR_MESSAGE, failException.getLocalizedMessage() );
					return false;
				}
				catch( MdException mdException )
				{
					// Metadata errors use an information-style dialog but still end the whole run
					// as failed.
					MessageUtil.displayDetailsMessage( bundle.getString("UpdateTableRunnable.MetadataError.Message.txt"), bundle.getString("UpdateTableRunnable.MetadataError.Title.txt"), JOptionPane.INFORMATION_MESSAGE, mdException.getLocalizedMessage() );
					return false;
				}
				catch( WsAppServerCodeException codeException )
				{
					// Append a separator line after any error messages returned from the server
					m_log.appendLine( getFormatLine() );
					continue;
				}

				m_log.appendLine( getFormatLine() );
			}
			
			//
			// Refresh tree to show proper icons
			//
			if( !m_tablesModified.isEmpty() )
			{
				MdFactory factory = Workspace.getMdFactory();
					
				// These objects aren't exactly modified...just need to refresh icon
				Map modifiedMap = new HashMap();
				Map deletedMap = new HashMap();
				Iterator itr = m_tablesModified.keySet().iterator();		
				while( itr.hasNext() )
				{
					String id = (String)itr.next();
					
					// The table itself always goes into the modified map, with the type recorded
					// for it.
					modifiedMap.put( id, m_tablesModified.get( id ) );
					
					// Each saved relative is checked on the server one at a time: those still
					// found are keyed by FQID with their type in `modifiedMap`, and the rest go
					// into `deletedMap`.
					List cols = (List)columns.get( id );
					for( int j = 0; j < cols.size(); j++ )
					{
						Column col = (Column)cols.get(j);
						if( doesObjectExist( col ) )
						{
							modifiedMap.put( col.getFQID(), col.getCMetadataType() );		
						}
						else
						{
							deletedMap.put( col.getFQID(), col.getCMetadataType() );									
						}
					}
					
					List inds = (List)indexes.get( id );
					for( int j = 0; j < inds.size(); j++ )
					{
						Index ind = (Index)inds.get(j);
						if( doesObjectExist( ind ) )
						{
							modifiedMap.put( ind.getFQID(), ind.getCMetadataType() );						
						}
						else
						{
							deletedMap.put( ind.getFQID(), ind.getCMetadataType() );												
						}
					}
					
					List fKeys = (List)foreignKeys.get( id );
					for( int j = 0; j < fKeys.size(); j++ )
					{
						ForeignKey fKey = (ForeignKey)fKeys.get(j);
						if( doesObjectExist( fKey ) )
						{
							modifiedMap.put( fKey.getFQID(), fKey.getCMetadataType() );						
						}
						else
						{
							deletedMap.put( fKey.getFQID(), fKey.getCMetadataType() );																			
						}
					}
					
					List lstKeys = (List)keys.get( id );
					for( int j = 0; j < lstKeys.size(); j++ )
					{
						Key key = (Key)lstKeys.get(j);
						if( doesObjectExist( key ) )
						{
							modifiedMap.put( key.getFQID(), key.getCMetadataType() );									
						}
						else
						{
							deletedMap.put( key.getFQID(), key.getCMetadataType() );																							
						}
					}					
				}
				// The modified event fires before the deleted one, and both fire even when one of
				// the maps is empty.
				factory.fireMdObjectsModified( new MdFactoryEvent( factory, modifiedMap ) );
				factory.fireMdObjectsDeleted( new MdFactoryEvent( factory, deletedMap ) );				
			}
		}
		catch( ServiceException ex )
		{
			// Service and remote errors from any step, including the existence checks, are passed
			// to the workspace handlers and the run fails.
			Workspace.handleServiceException( ex );
			return false;
		}
		catch( RemoteException ex )
		{
			Workspace.handleRemoteException( ex );
			return false;
		}
		
		// True is returned even when some tables were skipped along the way.
		return true;
	}

	/**
	 * Builds an id filter for the object's FQID, scoped to its repository ID, and runs
	 * `browseSearch` on the user's auth server; the object counts as existing when at least one
	 * result comes back.
	 */
	private boolean doesObjectExist( Root mdObject ) throws RemoteException, ServiceException
	{
		IdFilter filter = new IdFilter( mdObject.getFQID() );
		filter.setOMRRepository( "A0000001." + mdObject.getRepositoryID() );
		filter.setOMRTemplate( "<Templates><Root Name=\"\" /></Templates>" );
		filter.setOMRFlags( -2147483644 );
		ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();

	    List lBrowseObjects = server.browseSearch( filter );
		
		return !lBrowseObjects.isEmpty();
	}
	
	
	/**	Provides a common format string to use to write to the log
	 *  @return A string with formatting applied to it.
	 */
	private static String getFormatLine()
	{
		// Produces a newline, the closing rule and a newline; it is written after each table to
		// close the banner opened by the three-argument overload.
		String longCommentLine = new String( "/********************************************************************************/" );
		StringBuffer formatLines = new StringBuffer();
		formatLines.append( "\n" );
		formatLines.append( longCommentLine );
		formatLines.append( "\n" );
		return formatLines.toString();
	}

	/**	Provides a common format string to use to write to the log begining of process
	 *  @return A string with formatting applied to it.
	 */
	private static String getFormatLine( String tableName, String tableId, int tableNumber )
	{
		tableId.substring( 0, tableId.indexOf( "." ) );
		// The banner starts with "/" plus stars and ends with stars plus "/", with "*\t" lines for
		// the 1-based table number and the name in between.
		String longCommentLine = new String( "********************************************************************************" );
		String shortCommentLine = new String( "*\t" );

		StringBuffer formatLines = new StringBuffer();
		formatLines.append( "\n\n" );
		formatLines.append( "/" + longCommentLine );
		formatLines.append( "\n\n" );
		formatLines.append( shortCommentLine );
		formatLines.append( bundle.formatString("UpdateTableRunnable.TableNumber.Fmt.txt", new Integer( tableNumber+1 ) ) );
		formatLines.append( "\n" );
		formatLines.append( shortCommentLine );
		formatLines.append( bundle.formatString("UpdateTableRunnable.TableName.Fmt.txt", tableName ) );
		formatLines.append( "\n" );
		formatLines.append( longCommentLine + "/" );
		formatLines.append( "\n\n" );
		return formatLines.toString();
	}
}
