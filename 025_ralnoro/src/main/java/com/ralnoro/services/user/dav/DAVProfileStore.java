/*
 * Keeps an application's profile attributes in a WebDAV repository as attributes of a folder named
 * "profile" under an application folder. load and refresh read that folder's attributes into the
 * ProfileInterface; load also reads each child folder as a sub-profile. persist writes the profile
 * back by setting, adding and deleting attributes, then commits with update. create builds the
 * folder when load found none, and persist calls it on demand. Every method after the constructor
 * shares the profile folder entity held in _ps.
 */
package com.ralnoro.services.user.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVProfile;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.ProfileStoreInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class implements the ProfileStore interface and is used
 * to manage the dav specific build fo the store.
 *
 */
public class DAVProfileStore implements ProfileStoreInterface {

	private static final String LOG_CONTEXT = "com.ralnoro.services.user.dav.DAVProfileStore";

	MetadataInterface _anchor;
	ProfileInterface _profile;
	RepositoryInterface _repos;
	/**
	 * The profile folder entity. load sets it only when a matching collection exists, and create
	 * sets it otherwise; persist, delete and getRepositoryEntity all work on it.
	 */
	DAVFolderInterface _ps;
	
	/**
	 * Public constructor
	 *
	 */
	public DAVProfileStore(MetadataInterface anchor,ProfileInterface profile, 
                           RepositoryInterface repos) {
		_anchor = anchor;
		_profile = profile;
		_repos = repos;
		
		// Without an anchor, a DAV repository supplies a personal one. A failure here is only
		// printed, so _anchor stays null.
		if (_anchor == null && _repos instanceof DAVRepositoryInterface) {
			try {
				_anchor = ((DAVRepositoryInterface) _repos).makePersonalAnchor();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
    public void load() throws ServiceException {
        // The public load also reads child profiles, while refresh reads only this profile's own
        // attributes.
        load(true);
    }

	/**
	 * Retrieves the profile for the specified application and populates
	 * the profile instances property map.
	 *
	 */
	private void load(boolean recursive) throws ServiceException {
		
		LoggerInterface _logger = null;
		UserContextInterface user = null;		
                // The logger comes through the repository's user context and is only used for
                // debug output. A RemoteException just turns logging off.
                try{
        		if (_repos != null){
            	    user = _repos.getUserContext();
        		}
            	if (user != null){
            	    _logger = user.getLogger();
            	}
                } catch (RemoteException ex){
                    _logger = null;
        	}
                
		try {
			Object anchorEntity = _anchor.getRepositoryEntity(); 
	
			// Get the url for the anchor, but if null then we will use the url for the repository.
			String _url;
			if (anchorEntity == null) {
				_url = _repos.getUrl();
			} else {
				_url = ((DAVEntityInterface)anchorEntity).getURL();
			}

			_url = _url + "/" + _profile.getApplication();

			if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
				_logger.debug(Message.format(RB.getResources()
						,"DAVProfileStore.loadprof.fmt.txt",_url), LOG_CONTEXT);
			}
		
			MetadataInterface profile = _repos.fetch(_url.substring(_repos.getUrl().length() + 1) + "/profile");
        	// No entity, a type attribute other than "profile", or a non-collection all leave _ps
        	// unchanged and load nothing.
        	if (profile == null) return;
			
			DAVEntityInterface prfEntity = (DAVEntityInterface) profile.getRepositoryEntity();
			if (!prfEntity.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type").equals("profile"))return;
			if (!prfEntity.isCollection()) return;
			
			_ps = (DAVFolderInterface) prfEntity;
			
			Map propMap = prfEntity.getAttributes();
			Iterator propSet = propMap.entrySet().iterator();
			while (propSet.hasNext()){
				Map.Entry _me = (Map.Entry) propSet.next();
				String propName = (String) _me.getKey();
                // Attributes without a namespace come back as "{}name" and are stored in the
                // profile as "name". Namespaced keys keep their full "{ns}name" form.
                if (propName.startsWith("{}")){
                	propName = propName.substring(2);
                }
				String propValue = (String) _me.getValue();
                _profile.addAttribute(null,propName,propValue);
            }
            // Each child folder becomes a sub-profile named after the folder. Non-folder children
            // are ignored.
            if (recursive){
                // check for child profiles	
                Iterator prfEntities = ((DAVFolderInterface) prfEntity).getEntities().iterator();	
                while (prfEntities.hasNext()){
                    DAVEntityInterface entity = (DAVEntityInterface)prfEntities.next();
                    if (entity instanceof DAVFolderInterface){
                    	String profileName = entity.getName();
                        Profile subProfile = new Profile(profileName);
                        // The sub-profile loads with this profile's metadata as its anchor, so its
                        // own store looks under the profile folder.
                        subProfile.load(profile,null,_repos,null);
                        _profile.addProfile(profileName,subProfile,false);
                    }
                }
            }
		} catch (RemoteException re){
			re.printStackTrace();
			// Only RemoteExceptions are wrapped here. Other exceptions from the entity casts pass
			// through unchanged.
			throw new ServiceException(re,RB.getStringResource("DAVProfileStore.loaderror.ex.txt"));
		}
	}

	public void refresh() throws ServiceException {
		load(false);
	}
	
	public void create() throws ServiceException {
		MetadataInterface mi;
		Object anchorEntity = null;
		
		try {
			anchorEntity = _anchor.getRepositoryEntity();
		} catch (Exception e) {
			throw new ServiceException(e, RB.getStringResource("DAVProfileStore.reposexception.ex.txt"));
		}
		
		// A null anchor entity also fails this test and raises the same ServiceException.
		if (!(anchorEntity instanceof DAVEntityInterface)) {
			throw new ServiceException(Message.format(RB.getResources(), 
                  "DAVProfileStore.wrongtype.ex.fmt", anchorEntity == null ? "null" : anchorEntity.getClass().getName()));
		}
		
		try {
			DAVFolderInterface folder = (DAVFolderInterface) anchorEntity;
			String reposId = folder.getReposId();
			// The profile is placed beside the anchor, not inside it. For example, reposId "a/b/c"
			// with application "app" becomes "a/b/app/profile".
			reposId =  reposId.substring(0, reposId.lastIndexOf("/"));
			reposId = reposId + '/' + _profile.getApplication() + "/profile";
			DAVEntityInterface newprofile = new DAVProfile(_repos, reposId);
			mi = new Metadata(newprofile);
			_repos.addEntity(mi);
			// Setting _ps lets a following persist write into the new folder.
			_ps = (DAVFolderInterface) newprofile;
		} catch (RemoteException re) {
			throw new ServiceException(re, RB.getStringResource("DAVProfileStore.remoteexception.ex.txt"));
		}
	}
	
	public void delete() throws ServiceException {
		try {
			// Deletes the folder found by load or made by create.
			_ps.delete();
		} catch (RemoteException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}
	
	/**
	 * Get the MetadataInterface for this DAV implementation.
	*/
	public MetadataInterface getRepositoryEntity() {
		MetadataInterface mi;
		try {
			// A RemoteException while wrapping _ps yields null instead of an exception.
			mi = new Metadata(_ps);
		} catch (RemoteException e) {
			mi = null;
		}
		return mi;
	}

	/**
	 * Gets the repository that supports this store.
	 * @return RepositoryInterface
	 */
	public RepositoryInterface getRepository(){
		return _repos;
	}
	
	/**
  	 * Persists the current application profile into the the repository.
	 * This is done by creating the profile entity if necessary.  
	 * The properties in the profile are added to or updated in the store,
	 * and properties that were in the store but aren't in the profile
	 * are then deleted from the store.  A map is used to hold the old set of properties so that they 
	 * can be compared against the new set.
	 *
	 */
	public void persist() throws ServiceException {
		String application;
        LoggerInterface _logger = null;
		UserContextInterface user = null;		
                try{
        		if (_repos != null){
            	    user = _repos.getUserContext();
        		}
            	if (user != null){
            	    _logger = user.getLogger();
            	}
                } catch (RemoteException ex){
                    _logger = null;
        	}
		// With no folder yet, create makes one. If _ps is still null afterwards, nothing is
		// written.
		if (_ps == null){
			create();
			if (_ps == null) return;
		}

		if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
			try {
				application = _profile.getApplication();
			} catch (RemoteException e) {
				throw new ServiceException(e, RB.getStringResource("DAVProfileStore.applnameerr.ex.txt"));
			}
			_logger.debug(Message.format(RB.getResources()
					,"DAVProfileStore.persistbegin.fmt.txt",application), LOG_CONTEXT);
		}
		
		// Iterate over the properties in the profile to see if they have
        // changed.
        Map propAss = new HashMap(_ps.getAttributes());
        
		Iterator it;
		Set keys = null;
		try {
			keys = _profile.keySet();
		} catch (RemoteException e){
			throw new ServiceException(e,RB.getStringResource("DAVProfileStore.keyserr.ex.txt"));
		}
		// propAss is a copy of the store's attributes. Each key the profile still holds is removed
		// from it, so whatever remains afterwards is gone from the profile.
		it = keys.iterator();
		while(it.hasNext()) {
            String nextKey = (String)it.next();
			
			List values = null;
			try {				
				values = _profile.getAttributes(null, nextKey);
			} catch (Exception ex) {
				throw new ServiceException(ex,RB.getStringResource("DAVProfileStore.valueerr.ex.txt"));
			}			
			Iterator valueIter = values.iterator();
			while (valueIter.hasNext()) {
                String prfKey = nextKey;
                String value = (String)valueIter.next();
                // Plain names map to "{}name" and are set only when the stored value differs, or
                // added when missing. Keys starting with "{" are not written, but they are still
                // removed from propAss, so they survive the delete pass below.
                if (!nextKey.startsWith("{")){
                    prfKey = "{}" + nextKey;
                    if (propAss.containsKey(prfKey)){
                        String propVal = (String)propAss.get(prfKey);
                        if (!propVal.equals(value)){
                            if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
						        _logger.debug(Message.format(RB.getResources(),
                                    "DAVProfileStore.setprop.fmt.txt",prfKey,value),LOG_CONTEXT);
		                    }
                            _ps.setAttribute(prfKey,value);
                        }
                    } else {
                        if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
    	                    _logger.debug(Message.format(RB.getResources(),
                                "DAVProfileStore.addprop.fmt.txt",prfKey,value),LOG_CONTEXT);
	                    }
                        _ps.addAttribute(prfKey,value);
                    }
                }
                // With several values under one key, each value after the first finds the key
                // already removed from propAss. That value goes through the add branch again.
                propAss.remove(prfKey);
            }				
        }
		
        /* Anything that is left over should be removed
         */
		Iterator keysIter = propAss.keySet().iterator();
        // For example, store {}a=1 and {}b=2 with profile a=3 sets {}a=3 and deletes {}b.
        while (keysIter.hasNext()){
            String prfKey = (String)keysIter.next();
        	// Keys with no namespace ("{}name") are deleted; namespaced keys are kept in the
        	// store.
        	if (prfKey.startsWith("{}")){
                if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
                    _logger.debug(Message.format(RB.getResources(),
                        "DAVProfileStore.delprop.fmt.txt",prfKey),LOG_CONTEXT);
                }

                _ps.deleteAttribute(prfKey);
            }
        }

		try {
			// The attribute changes above reach the repository only through this update.
			_ps.update();
		} catch (RemoteException re) {
			throw new ServiceException(re,RB.getStringResource("DAVProfileStore.updprofile.ex.txt"));
		}
        
        if (_logger != null && _logger.isDebugEnabled(LOG_CONTEXT)){
            _logger.debug(RB.getStringResource("DAVProfileStore.persistend.fmt.txt"),LOG_CONTEXT);
        }    
    }

	/**
	 * Clears all four references, so the store no longer holds the anchor, profile, repository or
	 * folder.
	 */
	public void destroy(){
        _anchor = null;
        _profile = null;
        _repos = null;
        _ps = null;	
    }
    
    public ProfileInterface loadSubprofile(String application) throws ServiceException{
        return null;
    }
}
