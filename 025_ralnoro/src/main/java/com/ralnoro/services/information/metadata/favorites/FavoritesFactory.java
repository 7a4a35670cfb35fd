package com.ralnoro.services.information.metadata.favorites;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The <code>FavoritesFactory</code> is used to create
 *  <code>FavoritesGroup</code>s and <code>FavoritesFolder</code>s.
 *  It provides a <code>FavoritesFolder</code> for containing
 *  <code>FavoritesGroup</code>s. This folder contains the roots for the
 *  user's favorites and the software applications' favorites.
 *  FavoritesFolders in the My Favorites and History roots contain the
 *  favorites items.
 *  
 *  This factory is a per-session factory. Instances of the
 *  factory should be retrieved through
 *  <code>FavoritesFactory.getInstance(SessionContextInterface session)</code>.
 */
public class FavoritesFactory implements RemoteSessionContextStateChangedListener {
	/**
	 * Logger name shared by every factory instance.
	 */
	private static final String LOGGING_CONTEXT = "com.ralnoro.services.information.metadata.favorites";

	private static final String FAVORITES_FOLDER_NAME = "Favorites";

	private static final String MY_FAVORITES_FOLDER_NAME = "My Favorites";

	private static final String HISTORY_FOLDER_NAME = "History";

	/**
	 * One factory per session. Entries leave only when contextStateChanged sees the session end,
	 * so a session that never reports ending keeps its factory.
	 */
	private static Map<SessionContextInterface, FavoritesFactory> _instanceCache = Collections.synchronizedMap(new HashMap<SessionContextInterface, FavoritesFactory>());

	private SessionContextInterface _session;

	private Logger _logger;

	/**
	 * Creates the factory instance for the specified session.
	 * 
	 * @param session The session for which the factory's instance will be created. The
	 *  instance will be added to this session as a session-scope attribute.
	 * 
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 * @throws ServiceException Thrown if a service error occurs.
	 */
	private FavoritesFactory(SessionContextInterface session) throws ServiceException, RemoteException {

		_session = session;

		initializeFactory();
	}

	/**
	 * Failing to add the factory to the session is only logged; the factory is still usable and is
	 * still cached.
	 */
	private void initializeFactory() throws IllegalStateException, RemoteException
	{
		_logger = Logger.getLogger(LOGGING_CONTEXT);

		try {
			// Add the instance to the session
			_session.setAttribute( FavoritesFactory.class.getName(), this );
		} catch(IllegalStateException e) {
			if(_logger != null) {
				_logger.warn( RB.getStringResource("FavoritesFactory.AddToSessionError.txt"), e);
			}
		} catch(RemoteException e) {
			if(_logger != null) {
				_logger.warn( RB.getStringResource("FavoritesFactory.AddToSessionError.txt"), e);
			}			
		}
	}

	/**
	 * Obtains an instance of the <code>FavoritesFactory</code>
	 * for the specified session.
	 * 
	 * @param session The session from which the factory's instance will be obtained.
	 * 
	 * @return An instance of <code>FavoritesFactory</code>
	 *  for the specified session.
	 * 
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws IllegalArgumentException Thrown if the specified session is null.
	 */
	public static FavoritesFactory getInstance(SessionContextInterface session) throws ServiceException, RemoteException
	{
		if(session==null) {
			throw new IllegalArgumentException(RB.getStringResource("FavoritesFactory.InvalidSession.txt"));
		}

		// The whole check-and-create runs under the map lock so that two threads asking for the
		// same session cannot build two factories.
		synchronized (_instanceCache) {
			// If there is an instance already in the cache, return it.
			if (_instanceCache.containsKey(session)) {
				return _instanceCache.get(session);
			}

			//create new one and put it in the cache
			FavoritesFactory instance = new FavoritesFactory(session);
			_instanceCache.put(session, instance);

			return instance;
		}
	}

	public SessionContextInterface getSession() {
		return _session;
	}


	/**
	 * Creates a <code>FavoritesFolder</code> to contain
	 *  <code>FavoritesGroup</code> objects.
	 *  
	 * @param name Name of the new FavoritesFolder.
	 * @param folder Location in which the new FavoritesFolder
	 *  will be created.
	 * @return A favorites folder in the specified repository folder.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 */
	public FavoritesFolder createFavoritesFolder( String name, FolderInterface folder ) throws ServiceException, RemoteException {

		// Returns null when no information service is found; a null folder throws
		// NullPointerException only once the service is present.
		InformationServiceInterface is = (InformationServiceInterface) DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class<?>[] {InformationServiceInterface.class},  null));

		if (is != null) {
			RepositoryInterface ri = folder.getRepository();
			return (FavoritesFolder) is.newMetadataInFolder(folder, ri, "FavoritesFolder", name );
		}

		return null;
	}

	/**
	 * Creates a <code>FavoritesGroup</code> to contain repository
	 *  object references in the specified favorites container.
	 *   
	 * @param name Name of the new FavoritesGroup.
	 * @param container Location in which the new FavoritesGroup
	 *  will be created.
	 * @return A favorites group in the specified favorites container.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 */
	public FavoritesGroup createFavoritesGroup( String name, FavoritesContainer container ) throws ServiceException, RemoteException {
		
		// The duplicate check and the creation are separate steps, so two callers can both pass
		// the check for the same name.
		if(container.hasDuplicateFavoritesGroup(name)) {
			throw new ServiceException( Message.format( RB.getResources(), "FavoritesFactory.Duplicate.fmt.txt", name ));
		}
		
		InformationServiceInterface is = (InformationServiceInterface) DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class<?>[] {InformationServiceInterface.class},  null));

		if (is != null) {
			RepositoryInterface ri = container.getRepository();
			FavoritesGroup favoritesGroup = (FavoritesGroup) is.newMetadata( null, name, ri, "FavoritesGroup");

			// attach the newly created group to the container
			if(favoritesGroup != null) {
				// The group is only linked to the container here; it is not saved.
				favoritesGroup.setFavoritesContainer( container );
				return favoritesGroup;
			}
		}

		return null;
	}


	/**
	 * Queries the user's application data folder. This query searches for the pre-defined Favorites
	 * location.  If the query succeeds, then the established Favorites location is returned.
	 * If none exists, a new one is created.
	 * 
	 * @return The favorites folder for the user, or null if it cannot be obtained.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 */
	public FavoritesFolder getUserFavorites() throws ServiceException, RemoteException {

		ServerInterface server = _session.getUserContext().getAuthServer();
		FolderInterface appDataFolder = server.getHomeFolder( null, UserFolderType.APPFOLDER, null );
		
		if(appDataFolder != null) {
			// Only the first item with this name and type is used.
			MetadataInterface mi = appDataFolder.getItemByType( FavoritesFactory.MY_FAVORITES_FOLDER_NAME, "FavoritesFolder" );

			// return the first occurrence if found
			if( (mi != null) && (mi instanceof FavoritesFolder) ) {
				return (FavoritesFolder) mi;
			} else if(mi == null) {
				// My Favorites does not exist; create a new one
				FavoritesFolder folder = createFavoritesFolder(FavoritesFactory.MY_FAVORITES_FOLDER_NAME, appDataFolder);
				// Only state 1 triggers update, so a new folder is persisted before it is
				// returned; any other state is returned as is.
				if( (folder != null) && (folder.getState() == 1) ) {
					folder.update();
				}
				
				return folder;
			}
		}

		return null;
	}
	
	/**
	 * Queries the user's application data folder. This query searches for the pre-defined Favorites
	 * location for the specified software application.  If the query succeeds, then the established
	 * Favorites location is returned.  If none exists, a new one is created.
	 * 
	 * @param contextName Identifies a specific software application.
	 * @return Favorites folder in the application data folder scoped to the specified software
	 *  application's context name, or null if it cannot be obtained.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 */
	public FavoritesFolder getApplicationFavorites( String contextName ) throws ServiceException, RemoteException {
		return getApplicationFavoritesFolder(contextName, FAVORITES_FOLDER_NAME);
	}
	
	/**
	 * Queries the user's application data folder. This query searches for the pre-defined History
	 * location for the specified software application.  If the query succeeds, then the established
	 * History location is returned.  If none exists, a new one is created.
	 * 
	 * @param applicationName Identifies a specific software application.
	 * @return History folder in the application data folder scoped to the specified software
	 *  application's context name, or null if it cannot be obtained.
	 * @throws ServiceException Thrown if a service error occurs.
	 * @throws RemoteException Thrown if a RMI exception occurs.
	 */
	public FavoritesFolder getApplicationHistory( String applicationName ) throws ServiceException, RemoteException {
		return getApplicationFavoritesFolder(applicationName, HISTORY_FOLDER_NAME);		
	}
	
	private FavoritesFolder getApplicationFavoritesFolder(String applicationName, String containerName) throws ServiceException, RemoteException 
	{
		ServerInterface server = _session.getUserContext().getAuthServer();
		FolderInterface appDataFolder =  server.getHomeFolder( null, UserFolderType.APPFOLDER, null);

		if (appDataFolder != null) {
			// The application folder is created on first use, so each application name gets its
			// own subfolder under the app data folder.
			FolderInterface appFolder = appDataFolder.getSubfolder(applicationName);
			//if the appFolder did not exist, create it.
			if(appFolder ==null) {
				// If creation returns null the method returns null.
				appFolder = appDataFolder.makeSubfolder(applicationName);
			}
			if(appFolder!=null) {
				MetadataInterface mi = appFolder.getItemByType( containerName, "FavoritesFolder" );

				// return the first occurrence if found
				if( (mi != null) && mi instanceof FavoritesFolder ) {
					return (FavoritesFolder) mi;
				} else if (mi==null) {
					// container does not exist; create a new one
					FavoritesFolder folder = createFavoritesFolder( containerName, appFolder );
					// Same persistence rule as for My Favorites: only state 1 is saved.
					if( (folder != null) && (folder.getState() == 1) ) {
						folder.update();
					}

					return folder;
				}
			}
		}	
		return null;	
	}

	/**
	 * Called by the SessionContext framework for notification of session state changes.
	 *
	 * @param event The event which describes the state change that occurred.
	 *
	 * @exception RemoteException Thrown if a RMI exception occurs.
	 */
	@Override
	public void contextStateChanged(SessionContextStateChangedEvent event) throws RemoteException
	{
		// state change 2: the session has ended
		if(event.getStateChange() == 2) {
			SessionContextInterface session = event.getSessionContext();

			synchronized (_instanceCache) {
				// The cached factory for that session is removed, but the fields cleared are this
				// listener's own, so this only clears the right factory if each factory listens to
				// its own session.
				if (_instanceCache.containsKey(session)) {
					_instanceCache.remove(session);
					// After this, getSession returns null and the user favorites methods throw
					// NullPointerException.
					_session = null;
					_logger = null;
				}
			}
		}
	}

}
