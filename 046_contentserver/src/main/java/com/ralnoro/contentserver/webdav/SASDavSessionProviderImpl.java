/*
 * Attaches a repository session to each WebDAV request, keeping one repository session per HTTP
 * session under the "JCR-SESSION" attribute. attachSession takes a per-HTTP-session ReentrantLock
 * from getSessionLock and returns with it still held, so concurrent requests of the same HTTP
 * session use the shared session one at a time. releaseSession unlocks the lock, and attachSession
 * unlocks it itself when attaching fails, so each successful attachSession must be followed by
 * releaseSession on the same thread. When a repository session is newly obtained, createUserFolder
 * makes the user's folder under /sasdav/Users with an owner, a type marker and privileges.
 */
package com.ralnoro.contentserver.webdav;

import com.ralnoro.contentserver.core.session.SASSessionImpl;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;

import java.security.Principal;
import org.apache.jackrabbit.api.security.principal.GroupPrincipal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.jcr.NamespaceException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.security.Privilege;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.principal.PrincipalImpl;
import org.apache.jackrabbit.server.SessionProvider;
import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavSession;
import org.apache.jackrabbit.webdav.WebdavRequest;
import org.apache.jackrabbit.webdav.jcr.JcrDavException;
import org.apache.jackrabbit.webdav.simple.DavSessionImpl;
import org.apache.jackrabbit.webdav.simple.DavSessionProviderImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASDavSessionProviderImpl extends DavSessionProviderImpl {
    
    private static Logger log = LoggerFactory.getLogger(SASDavSessionProviderImpl.class);
    
    /**
     * Kept so that sesProvider can log in when an HTTP session has no stored repository session.
     */
    private Repository rep;
    private SessionProvider sesProvider;

    public SASDavSessionProviderImpl(Repository rep, SessionProvider sesProvider) {
        super(rep,sesProvider);
   	 	this.rep = rep;
   	 	this.sesProvider = sesProvider;
    }

    
	@Override
	public boolean attachSession(WebdavRequest request) throws DavException {
		 ReentrantLock sessionLock = null;
		 // Set only after the DavSession is set and the session refreshed; while it is false, the
		 // finally block releases the lock, which covers both the false returns and every
		 // exception.
		 boolean bAttached = false;
		 try {
	            String workspaceName = request.getRequestLocator().getWorkspaceName();
	            // An empty workspace name is passed on as null, the same as no name.
	            if (workspaceName != null && "".equals(workspaceName)) {
	                workspaceName = null;
	            }

	            // check, if there is already a session attached to the request
	            HttpSession httpSession = request.getSession();
	            // Requests of one HTTP session use the shared repository session one at a time;
	            // the lock is held until releaseSession.
	            sessionLock = getSessionLock(httpSession);
	            sessionLock.lock();
	            DavSession ds = null;
	            Session jcrSession = null;
	            // Stays true unless an existing repository session is found on the HTTP session;
	            // it decides whether the user-folder check runs.
	            boolean bCreatedJcrSession = true;
	            // A new HTTP session cannot hold a stored repository session yet, so this branch
	            // always logs in.
	            if (httpSession.isNew()) {
	                // no session at all: login to repository
	            	jcrSession = sesProvider.getSession(request, rep,
	                    workspaceName);
	                if (jcrSession == null) {
	                	log.debug("Could not to retrieve a repository session.");
	                    return false;
	                }
	                // put JcrSession as attribute to HTTP_Session
	                httpSession.setAttribute("JCR-SESSION", jcrSession);

	                ds = new DavSessionImpl(jcrSession);
	            } else {
	            	log.debug("Using an existing http session '"+httpSession.getId()+"', created at '"+httpSession.getCreationTime()+"' and last accessed at '"+httpSession.getLastAccessedTime()+"'");
	                // try to retrieve JCR session from HTTP session
	                jcrSession = (Session) httpSession.getAttribute("JCR-SESSION");

	                // An older HTTP session may lack a repository session, for example after an
	                // earlier login failed; it then logs in the same way as a new one.
	                if (jcrSession == null) {
	                    // maybe the request following the successful login request
	                	if(log.isDebugEnabled()) {
	                		log.debug("No existing session on http session. Creating new one");
	                	}
	                    jcrSession = sesProvider.getSession(request, rep,
	                        workspaceName);
	                    if (jcrSession == null) {
	                    	log.debug("Could not to retrieve a repository session.");
	                        return false;
	                    }
	                    // put JcrSession as attribute to HTTP_Session
	                    httpSession.setAttribute("JCR-SESSION", jcrSession);
	                } else {
	                	bCreatedJcrSession = false;
	                }

	                // create DavSession from JcrSession
	                ds = new DavSessionImpl(jcrSession);
	            }

	            log.debug("Attaching session '" + ds + "' to HttpSession '" + httpSession.getId() +
	            			"' for '" + request.getMethod() + "' request by user '" + jcrSession.getUserID() +"'");

	            // everything ok, set DavSession to request
	            request.setDavSession(ds);

	    		// On a new repository session, make sure the user's folder exists
	            if (bCreatedJcrSession) {
		    		// The cast requires a session from the Jackrabbit core implementation. The
		    		// first principal that is a PrincipalImpl but not a group is taken as the
		    		// user, and break limits the work to one folder.
		    		Set<Principal> principals = ((SessionImpl)jcrSession).getSubject().getPrincipals();
		    		Principal principal;
		    		Iterator principalIterator = principals.iterator();
		    		while(principalIterator.hasNext())
		    		{
		    			principal = (Principal)principalIterator.next();
		    			if(principal instanceof PrincipalImpl && !(principal instanceof GroupPrincipal))
		    			{
		    				// Create the user's folder
		    				createUserFolder(jcrSession,principal.getName());
		    				break;
		    			}
		    		}
	            }
	            // Discards unsaved changes left on the shared session and picks up persisted ones,
	            // so each request starts from the saved state.
	            jcrSession.refresh(false);
	            bAttached = true;
	            // Returns with the lock still held; releaseSession frees it.
	            return true;
	        } catch (NoSuchWorkspaceException e) {
	            // A missing workspace maps to 404, other repository errors to the status chosen by
	            // JcrDavException, and any other failure to 500.
	            throw new JcrDavException(e, HttpServletResponse.SC_NOT_FOUND);
	        } catch (RepositoryException e) {
	            throw new JcrDavException(e);
	        } catch (ServletException e) {
	            throw new DavException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
	        } catch (Exception e) {
	            throw new DavException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
	        } finally {
	            if (!bAttached && sessionLock != null) {
	                sessionLock.unlock();
	            }
	        }
	}

	/**
	 * Being synchronized on the provider serializes folder creation across all HTTP sessions, so
	 * two first logins of the same user cannot both pass the itemExists check.
	 */
	private synchronized void createUserFolder(Session jcrSession,String username) throws RepositoryException
	{	
		SASSessionImpl session = (SASSessionImpl)jcrSession;
		try
		{
			// Paired with endAdmin in the finally block, which runs on every path, including a
			// failed creation.
			session.doAdmin();
			String userWorkspace = "/sasdav/Users/"+username;
			if(!session.itemExists(userWorkspace)) { // Create the user's folder in JCR
				try
				{
					String ownerID = jcrSession.getUserID();
					// If /sasdav/Users does not exist, getItem throws PathNotFoundException, which
					// is caught below, and no folder is created.
					Node usersNode = (Node)session.getItem("/sasdav/Users/");
					Node pNode = usersNode.addNode(username, "nt:davcollection");
					// Assign ownership
					pNode.setProperty("jcr:owner", ownerID);
					
					// mark the folder as a user folder
					String prefix = null;
					try
					{
						// The marker property needs a prefix for this namespace; if none is
						// registered, the first unused sasN prefix (sas1, sas2, ...) is registered
						// for it.
						prefix = session.getNamespacePrefix("http://www.ralnoro.com/rnd/itech/WebDAV");
					}
					catch(NamespaceException nse)
					{
						NamespaceRegistry nsReg = session.getWorkspace().getNamespaceRegistry();
						boolean found = false;
						int index=1;
						while(!found)
						{
							try
							{
								session.getNamespaceURI("sas"+index);
								index++;
							}
							catch(NamespaceException nse2)
							{
								found = true;
								prefix = "sas"+index;
								nsReg.registerNamespace(prefix,"http://www.ralnoro.com/rnd/itech/WebDAV");
							}
						}
					}
					pNode.setProperty(prefix+":type","person");
					
					SASDefaultAccessManager adminAcMan = (SASDefaultAccessManager)session.getAccessControlManager();
					// Give the user inherit based rights to their folder and contents
					List<Privilege> privs = new ArrayList<Privilege>();
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}read"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin"));
					privs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin"));
					// The user receives the listed privileges, several of them inheritable, on the
					// new folder path; the following save persists the folder and the grants
					// together.
					adminAcMan.grantPrivileges(session.getPrincipalManager().getPrincipal(username),pNode.getPath(),privs,null);
					
					// Save changes
					session.save();
					
					// Remove the entry for authenticated users
					adminAcMan.removeAceForPrincipal(pNode, session.getPrincipalManager().getPrincipal("jcr:authenticated"));
					
					// Save changes
					session.save();
				}
				catch(PathNotFoundException pathE)
				{
					// Ignore, the Users folder does not exist
				}
			}
		}
		finally
		{
			session.endAdmin();
		}
	}

	/**
	 * Being synchronized makes the check-then-set atomic, so two concurrent first requests of one
	 * HTTP session share one lock instead of each storing its own.
	 */
	private synchronized ReentrantLock getSessionLock(HttpSession httpSession)
	{
		ReentrantLock lock = (ReentrantLock) httpSession.getAttribute("JCR-SESSION-LOCK");
		if (lock == null) {
			lock = new ReentrantLock();
			httpSession.setAttribute("JCR-SESSION-LOCK", lock);
		}
		return lock;
	}
	
	@Override
    public void releaseSession(WebdavRequest request) {
		if(log.isDebugEnabled()) {
			DavSession ds = request.getDavSession();
	        if (ds != null && ds instanceof DavSessionImpl) {
	        	Session repSession = ((DavSessionImpl)ds).getRepositorySession();	      
	        	// log session
                HttpSession httpSession = request.getSession(false);
                String sessionId = "unknown";
                if(httpSession != null) {
                	sessionId = httpSession.getId();
                }
	            log.debug("Releasing session '" + ds + "' from HttpSession '" + sessionId + "' for user '" + repSession.getUserID() +"'");
	        }
		}
        // Cleared on every call, whether or not debug logging is enabled.
        request.setDavSession(null);
        // Let the next request of this HTTP session use the repository session
        HttpSession lockSession = request.getSession(false);
        if (lockSession != null) {
            ReentrantLock sessionLock = (ReentrantLock) lockSession.getAttribute("JCR-SESSION-LOCK");
            if (sessionLock != null && sessionLock.isHeldByCurrentThread()) {
                sessionLock.unlock();
            }
        }
    }
	
}
