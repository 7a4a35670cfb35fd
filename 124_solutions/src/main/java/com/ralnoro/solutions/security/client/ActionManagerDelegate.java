package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.dto.ActionDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.ActionManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Client-side facade over the ActionManager bean; most lookups rewrap a ServerException from the
 * bean as a ClientException so callers see one client failure type.
 */
public class ActionManagerDelegate extends BaseDelegate {


    
    /**
     * Performs whatever creation process is required to create the Action
     * object
     * 
     * @param action
     * @param secCtx
     * @return newly instantiated Action
     * @throws ClientException
     * @throws RemoteException
     * @throws CreateException
     * @throws IOException
     */
    public ActionDTO createAction (ActionDTO action, SecurityDTO secCtx) throws 
        ClientException, 
        RemoteException, 
        CreateException,
        IOException {
            
        // Bean exceptions pass through unchanged here; there is no ServerException wrapping in the
        // create methods.
        return getEJB().createAction (action, secCtx);
    }

    /**
     * @param actionList
     * @param secCtx
     * @return list of inserted actions
     * @throws ClientException
     * @throws RemoteException
     * @throws CreateException
     * @throws IOException
     */
    public ActionDTO[] createAction (ActionDTO[] actionList, SecurityDTO secCtx) throws 
        ClientException, 
        RemoteException, 
        CreateException,
        IOException {
            
        return getEJB().createAction (actionList, secCtx);
    }
    
    
    /**
     * @param action
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public ActionDTO updateAction (ActionDTO action, SecurityDTO secCtx) 
        throws ClientException, 
        RemoteException,
        FinderException {
            
        return getEJB().updateAction (action, secCtx);
    }
    
    /**
     * @param actionList
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public ActionDTO[] updateAction (ActionDTO[] actionList, SecurityDTO secCtx) 
        throws ClientException, 
        RemoteException,
        FinderException {
            
        return getEJB().updateAction (actionList, secCtx);
    }
        
    /**
     * @param action
     * @param secCtx
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     * @throws RemoveException
     */
    public void removeAction(ActionDTO action, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException, 
    	RemoveException {
    		
		try {
			// Only ServerException is rewrapped; Finder, Remove and Remote exceptions reach the
			// caller as thrown.
			getEJB().removeAction(action, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }
    
    /**
     * @param action
     * @param secCtx
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     * @throws RemoveException
     */
    public void removeAction(ActionDTO[] action, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException, 
    	RemoveException {
    		
			// The bulk form does no ServerException wrapping, unlike the single removal.
			getEJB().removeAction(action, secCtx);
	}

    /**
     * @param action
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public ActionDTO getAction(ActionDTO action, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getAction(action, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsById(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getActionsById(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjType(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getActionsByIdAndObjType(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByObjTypeAndObjId(ActionDTO searchTemplate, SecurityDTO secCtx)
        throws ClientException,
        RemoteException,
        FinderException {
		try {
			// Delegates to the bulk lookup with a one-element array and returns its first
			// collection.
			return getEJB().getActionsByObjIdAndObjType(new ActionDTO[]{searchTemplate}, secCtx)[0];
		} catch (ServerException e) {
			throw new ClientException (e);
		}
        }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection[] getActionsByObjTypeAndObjId(ActionDTO[] searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getActionsByObjIdAndObjType(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }
    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjTypeAndObjId(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getActionsByIdAndObjTypeAndObjId(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjIdAndObjTypeAndDimIdAndMbrId(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			// Calls the same bean lookup as getActionsByIdAndObjTypeAndObjId, so dimension and
			// member fields of the template are not passed to a separate query.
			return getEJB().getActionsByIdAndObjTypeAndObjId(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }
    
    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByDimIdAndMbrIdAndObjTypeAndObjId(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
			try {
				// Same bean call as getActionsByIdAndObjTypeAndObjId.
				return getEJB().getActionsByIdAndObjTypeAndObjId(searchTemplate, secCtx);
			} catch (ServerException e) {
				throw new ClientException (e);
			}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getActionsByIdAndObjTypeAndPermissions(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getActionsByIdAndObjTypeAndPermissions(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * @param searchTemplate
     * @param secCtx
     * @return
     * @throws ClientException
     * @throws RemoteException
     * @throws FinderException
     */
    public Collection getAllActions(ActionDTO searchTemplate, SecurityDTO secCtx) 
    	throws ClientException,
    	RemoteException, 
    	FinderException {
    		
		try {
			return getEJB().getAllActions(searchTemplate, secCtx);
		} catch (ServerException e) {
			throw new ClientException (e);
		}
    }

    /**
     * The home and remote interface classes are resolved once and then reused from the static
     * fields.
     */
    private ActionManager getEJB()
        throws RemoteException {
            return (ActionManager)getEJBObject(
				(actionManagerHomeClass == null) ?  (actionManagerHomeClass = classForName("com.ralnoro.solutions.security.ejbs.interfaces.ActionManagerHome")) : actionManagerHomeClass,
				(actionManagerClass == null) ?  (actionManagerClass = classForName("com.ralnoro.solutions.security.ejbs.interfaces.ActionManager")) : actionManagerClass
				);
    }

    static Class actionManagerHomeClass;
    static Class actionManagerClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error callers need not
     * declare.
     */
    static Class classForName(String className) {
    	try {
    	return Class.forName(className);
    	} catch (ClassNotFoundException exc) {
    		throw new NoClassDefFoundError(exc.getMessage());
    	}
    }
}
