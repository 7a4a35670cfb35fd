/*
 * Keeps an application's profile in an LDAP directory as a "sas-Profile" entry named
 * cn=application under the anchor entry. The entry holds each attribute as a "name_value" string.
 * load searches for that entry and copies its values into the ProfileInterface, creating the entry
 * when none is found. persist adds and removes values so the entry matches the profile, then calls
 * update. The entry found or created is shared through _ps by persist, delete and
 * getRepositoryEntity.
 */
package com.ralnoro.services.user.ldap;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sasprofile;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.ProfileStoreInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * This class implements the ProfileStore interface and is used
 * to manage the ldap specific build of the store.
 *
 */
public class LDAPProfileStore implements ProfileStoreInterface {

	MetadataInterface _anchor;
	ProfileInterface _profile;
	RepositoryInterface _repos;
	/**
	 * The profile entry. Set by load, either from search results or newly made, or by create.
	 */
	Sasprofile _ps;
	
	/**
	 * Public constructor
	 *
	 */
	public LDAPProfileStore(MetadataInterface anchor,ProfileInterface profile, 
                           RepositoryInterface repos) {
		_anchor 	= anchor;
		_profile 	= profile;
		_repos 		= repos;
	}
	
    public void load() throws ServiceException {
        // The public load passes false, so child profiles are not read here. refresh does the
        // same.
        load(false);
	}
	
	/**
	 * Retrieves the profile for the specified application and populates
	 * the profile instances property map.
	 *
	 */
	private void load(boolean recursive) throws ServiceException {
		
		boolean found_profile = false;
		Object anchorEntity = null;
		
        try {
            anchorEntity = _anchor.getRepositoryEntity();
        } catch (RemoteException rex){
            throw new ServiceException(rex,RB.getStringResource("LDAPProfileStore.remoteexception.ex.txt"));
        }

        if (!(anchorEntity instanceof LdapEntity)){
            throw new ServiceException(Message.format(RB.getResources(),
                "LDAPProfileStore.wrongtype.ex.fmt",anchorEntity == null ? "null" : anchorEntity.getClass().getName()));
        }
        
        LdapEntity le = (LdapEntity)anchorEntity;
        
	    try{
		
            // Filter on the application name == cn and the type ==
            // sas-Profile and the scope
            Filter filter = new Filter("cn",0,_profile.getApplication());
            // The search is limited to entries of type "sas-Profile" with cn equal to the
            // application, looked up beneath the anchor's DN at scope value 1.
            filter.setLdapBase(le.getDn());
            filter.setType("sas-Profile");
            filter.setLdapScope(1);
			
			List children = _repos.search(filter);
            Iterator itor = children.iterator();
            while (itor.hasNext()){
                found_profile = true;
                
	            MetadataInterface mi = (MetadataInterface)itor.next();
                
                Sasprofile pro = (Sasprofile)mi.getRepositoryEntity(); 
                
                // If several entries match, _ps ends up as the last one, while the values of all
                // of them are added to the profile.
                _ps = pro;
                
                List values = pro.getSasvalueList();
                Iterator valIt = values.iterator();
		        while (valIt.hasNext()){
                    String nextValue = (String)valIt.next();
                    // The value is split at the first underscore. "color_blue" gives color=blue,
                    // and "a_b_c" gives a=b_c. Strings with no underscore or a leading one are
                    // skipped.
                    int index = nextValue.indexOf("_");
                    if (index > 0){
                        String name = nextValue.substring(0,index);
                        String value = nextValue.substring(index + 1);
                        _profile.addAttribute(null,name,value);
                    }
                }
                
                // Child sas-Profile entries under the profile entry become sub-profiles named
                // after each entry. Each one loads with this profile entry as its anchor.
                if (recursive){
                    Filter filter2 = new Filter();
                    filter2.setLdapBase(pro.getDn());
                    filter2.setType("sas-Profile");
                    filter2.setLdapScope(1);
                    List subProfileList = _repos.search(filter2);
        
                    Iterator subIter = subProfileList.iterator();
                    while (subIter.hasNext()){
                        Metadata subpro = (Metadata)subIter.next();
                    	String profileName = subpro.getName();
                        Profile subProfile = new Profile(profileName);
                        subProfile.load(new Metadata(_ps),null,_repos,null);
                        _profile.addProfile(profileName,subProfile,false);
                    }
                }
                    
            }
	    } catch (Exception ex){
            // Every exception in the search and read, including class casts, becomes one
            // ServiceException.
            throw new ServiceException(ex,RB.getStringResource("LDAPProfileStore.loaderror.ex.txt"));
        }
        // With no matching entry, one is created right away, so after a successful load _ps always
        // refers to an entry.
        if (!found_profile) {
            try {
                // For example, anchor DN "uid=u,ou=people" and application "app" give
                // "cn=app,uid=u,ou=people".
                String newDn = "cn=" + _profile.getApplication() + ',' + le.getDn();
                MetadataInterface mi = _repos.newMetadata(newDn, _profile.getApplication(), "Sasprofile");
                _repos.addEntity(mi);
                _ps = (Sasprofile)mi.getRepositoryEntity();
            } catch (Exception ex){
                throw new ServiceException(ex, RB.getStringResource("LDAPProfileStore.ahcrap.msg.txt"));
            }
        }        
	}

	public void refresh() throws ServiceException {
		load(false);
	}
	
	/**
  	 * Persists the specified application profile into the the repository.
	 * This is done by creating the profile entity if necessary.  
	 * The values in the profile that aren't yet in the store are added
	 * to the store, and values that were in the store but aren't in the profile
	 * are then removed from the store.  A list is used to hold the old set of values so that they 
	 * can be compared against the new set.
	 *
	 */
	public void persist() throws ServiceException {
		
		// If _ps is still unset, create makes it. If that leaves _ps null, nothing is written.
		if (_ps == null){
			create();
			if (_ps == null) return;
		}

		// Iterate over the properties in the profile to see if they have
        // changed.
        List propAss = null;
        
        try{
            // This is a copy of the stored values. Each matched value is removed from it, and the
            // values left over are those the profile no longer has.
            propAss = new ArrayList(_ps.getSasvalueList());
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("LDAPProfileStore.valueerr.ex.txt" ) );
        }

		Iterator it;
		Set keys = null;
		try {
			keys = _profile.keySet();
		} catch (RemoteException e){
			throw new ServiceException(e,RB.getStringResource("LDAPProfileStore.keyserr.ex.txt"));
		}
        it = keys.iterator();
		while(it.hasNext()) {
            String nextKey = (String)it.next();
            
			List values = null;
			try {				
				values = _profile.getAttributes(null, nextKey);
			} catch (Exception ex) {
				throw new ServiceException(ex,RB.getStringResource(
						"LDAPProfileStore.valueerr.ex.txt"));
			}			
			Iterator valueIter = values.iterator();
			while (valueIter.hasNext()) {
                String value = (String)valueIter.next();
                // For example, store [a_1, b_2] and profile a=1, c=3 add "c_3" and remove "b_2".
                String testValue = nextKey + '_' + value;
                if (propAss.contains(testValue)){
                    propAss.remove(testValue);
                } else {
                    _ps.addSasvalue(testValue);
                    propAss.remove(testValue);
                }
			}				
		}

		/* Anything that is left value should be removed
                 */
		Iterator valueIter = new Vector(propAss).iterator();
                // The loop walks a Vector copy of the leftovers, so the list itself is not changed
                // during the walk.
                while (valueIter.hasNext()){
                    String nextValue = (String)valueIter.next();
                    _ps.removeSasvalue(nextValue);
                }
        
        try {
            // The added and removed values reach the directory only through update.
            _ps.update();
        } catch (Exception e){
            throw new ServiceException(e,RB.getStringResource("LDAPProfileStore.updprofile.ex.txt"));
        }
	}
	
	public void create() throws ServiceException {
		Object anchorEntity = null;
		
		try {
			anchorEntity = _anchor.getRepositoryEntity();
		} catch (RemoteException rex){
			throw new ServiceException(rex,RB.getStringResource("LDAPProfileStore.remoteexception.ex.txt"));
		}

        if (!(anchorEntity instanceof LdapEntity)){
            throw new ServiceException(Message.format(RB.getResources(),
                "LDAPProfileStore.wrongtype.ex.fmt",anchorEntity == null ? "null" : anchorEntity.getClass().getName()));
        }

        LdapEntity le = (LdapEntity)anchorEntity;

		String parentDn = le.getDn();
		
		try { 
            // First create the distinguished name for this new entity  
			String dn = "cn=" + _profile.getApplication() + ',' + parentDn;
			
            // Now create the remote object that corresponds to the entity 
			Metadata mi;
			// Unlike the fallback in load, this builds the Sasprofile directly with cn set. Its
			// description is formatted from the repository identity's name and the application.
			Sasprofile sasprofile = new Sasprofile(_repos,dn);
            sasprofile.setCn(_profile.getApplication());
            sasprofile.setDescription(Message.format(RB.getResources(),
                                                     "LDAPProfileStore.profiledesc.msg.fmt.txt",
                                                     _repos.getIdentity().getName(),
                                                     _profile.getApplication()));
			mi = new Metadata(sasprofile);
			_repos.addEntity(mi);
			_ps = sasprofile;
		} catch (RemoteException rex){
			throw new ServiceException(rex,RB.getStringResource("LDAPProfileStore.remoteexception.ex.txt"));
		}
	}	

	public void delete() throws ServiceException {
		try{
			// The entry is removed from the repository through a Metadata wrapper of _ps.
			MetadataInterface mi = new Metadata(_ps);
			_repos.deleteEntity(mi);
		} catch (RemoteException ex){
			throw new ServiceException(ex,ex.getMessage());
		}	
	}
	
	/**
	 * Get the MetadataInterface for this LDAP implementation.
	*/
	public MetadataInterface getRepositoryEntity() {
		MetadataInterface mi = null;
		try {
			mi = new Metadata(_ps);
		} catch (RemoteException rex){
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
	 * Clears all four references, so later calls find null fields.
	 */
	public void destroy(){
        _anchor     = null;
        _profile    = null;
        _repos      = null;
        _ps         = null;	
    }
    
    public ProfileInterface loadSubprofile(String application) throws ServiceException{
        return null;
    }
}
