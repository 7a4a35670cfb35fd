/*
 * Builds a User from a session context. The user's name and the context's entity key become its ID
 * fields. Its profile is found by walking from the user context's global profile to its SAS child
 * and then to a VisualDataExplorer child. When looking up that last child throws ServiceException,
 * a new one is created and registered under the SAS profile. Failures are logged through a logger
 * obtained at the point of failure, and the affected value is left null.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfile;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;

/**
 * Methods for getting User objects
 */

public class UserFactory {

    /**
     * Synchronized on the class, so concurrent calls run one at a time, including any profile
     * creation.
     */
    public static synchronized User getUser(SessionContextInterface sessionContext) {
		
		String userName = null;
		String sessionId = null;
		
		
		// Both values are read in one try, so a RemoteException from the name lookup leaves
		// sessionId null as well.
		try {
			 userName = sessionContext.getUserContext().getName();
			 sessionId = sessionContext.getEntityKey();
			 
		} catch (RemoteException e) {
			CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
					new ServicesLogFactory(sessionContext));
			
	        if(log.isErrorEnabled()) {
	            log.error("UserFactory:  Unable to get user name from user context", e);
	        }
		}
	        
		User vdeUser = new User();
		 	
		vdeUser.setUserID(userName);
		vdeUser.setSessionContextId(sessionId);
		// This also creates the User's logger, which getUserContext and getProfileValue on the
		// returned object use.
		vdeUser.setSessionContext(sessionContext);
		vdeUser.setProfile(getProfile(sessionContext));
	 	
		return vdeUser;
    	
    }
    
    /**
     * Returns null when the session context throws IllegalStateException or RemoteException, and
     * getProfile treats that as no profile.
     */
    private static UserContextInterface getUserContext(SessionContextInterface sessionContext) {
    
     	UserContextInterface userContext = null;

      	try {
     		userContext = sessionContext.getUserContext();
     	} catch (IllegalStateException e) {
    		
    		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
    				new ServicesLogFactory(sessionContext));
    		
            if(log.isErrorEnabled()) {
                log.error("UserFactory: Unable to get User Context", e);
            }

    	} catch (RemoteException e) {
    		
    		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
    				new ServicesLogFactory(sessionContext));
    			
            if(log.isErrorEnabled()) {
                log.error("UserFactory: Unable to get User Context", e);
            }
    	}

    	return userContext;
    }
    
    private static SASProfileInterface getProfile(SessionContextInterface sessionContext) {
 
        ProfileInterface globalProfile = null;
        SASProfileInterface sasProfile = null;
        try {
            // A null user context from getUserContext means no profile is returned.
            UserContextInterface userContext = getUserContext(sessionContext);
            if (userContext == null) return null;
            globalProfile = userContext.getProfile();
            ProfileInterface sas = globalProfile.getProfile("SAS");
            // A SAS child that is not a SASProfileInterface leaves sasProfile null, so the
            // VisualDataExplorer step is skipped and null is returned.
            if (sas instanceof SASProfileInterface) sasProfile = (SASProfileInterface) sas;
            
        } catch (ServiceException e) {
          
    		
    		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
    				new ServicesLogFactory(sessionContext));
			log.error("UserFactory: Unable to get SAS profile", e);
    		
      } catch (RemoteException e) {
    	  
     		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
    				new ServicesLogFactory(sessionContext));
			log.error("UserFactory: Unable to get profile", e);
          }

        SASProfileInterface vdeProfile = null;

        // try to get profile named VisualDataExplorer.  If it is not there, create it.
        if (sasProfile != null) {
            String profileName = "VisualDataExplorer";
            try {
                ProfileInterface pi = sasProfile.getProfile(profileName);
               
                // A child that is found but is not a SASProfileInterface yields null, and no new
                // profile is created.
                if (pi != null && pi instanceof SASProfileInterface) {
                    vdeProfile = (SASProfileInterface) pi;
                    vdeProfile.setSoftwareComponentName(profileName);
                 
                }
            } catch (RemoteException e) {
         
         		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
        				new ServicesLogFactory(sessionContext));
    			log.error("UserFactory: Unable to get profile", e);
            } catch (ConfigurationPropertiesException e) {
        
         		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
        				new ServicesLogFactory(sessionContext));
    			log.error("UserFactory: Unable to get profile", e);
              } catch (ServiceException e) {
                // this is OK.  If it didn't find a VDE profile let's create one.
                try {
                    // A ServiceException from the lookup is taken to mean the profile is absent,
                    // so a new one is made, created as a subprofile and then added by name.
                    // vdeProfile is assigned before those calls, so if either of them throws, the
                    // new object is still returned.
                    vdeProfile = new SASProfile(profileName);
                    sasProfile.createSubprofile(vdeProfile);
                    sasProfile.addProfile(profileName, vdeProfile, true);
                } catch (Exception ex) {
              
             		CommonLoggerInterface log = LoggerRepository.getLogger(UserFactory.class.getName(),
            				new ServicesLogFactory(sessionContext));
        			log.error("UserFactory: Unable to create VisualDataExplorer profile", ex);
               }
            }
        }

        // Null unless a VisualDataExplorer profile was found or at least constructed above.
        return vdeProfile;
    }
}
