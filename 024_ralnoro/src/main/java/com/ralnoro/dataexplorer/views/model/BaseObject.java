package com.ralnoro.dataexplorer.views.model;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Base for model objects backed by metadata; setters mark the object modified so a later store
 * knows it has unsaved changes.
 */
public abstract class BaseObject
	implements com.ralnoro.dataexplorer.views.GeneralBookmarkingInterface {

	protected String name = null;
	protected String description = null;
	protected String id = null;
	protected String keywords = null;
	protected Date dateCreated = null;
	protected Date dateModified = null;
	protected boolean modified = false;
	protected RepositoryInterface repository = null;
	protected ServerInterface server = null;
	protected SessionContextInterface session = null;
	protected MetadataInterface mdata = null;
	static protected CommonLoggerInterface _log = null;
	protected final static String RB_KEY="BaseObject.";

	public final String getId() { return id; }
	public final String getDescription() { return description; }
	public final String getKeywords() { return keywords; }
	public final void setKeywords(String kw) {
		// A keyword string that is empty or only whitespace is stored as null, so "  " and null
		// count the same.
		if (null != kw && kw.trim().length() == 0) kw = null;
		this.keywords = kw;
		modified = true;
	}

	public final void setDescription(String s) {
		this.description = s;
		modified = true;
	}
	public final String getName() { return name; }
	public final void setName(String s) {
		this.name = s;
		modified = true;
	}
	public final void setId(String s) {
		this.id = s;
		modified = true;
	}
	public final Date getDateCreated() { return dateCreated; }
	public final void setDateCreated(Date dateCreated) { 
		this.dateCreated = dateCreated;
		modified = true;		
	}
	public final Date getDateModified() { return dateModified; }
	public final void setDateModified(Date dateModified) { 
		this.dateModified = dateModified;
		modified = true;		
	}


  public void setModified(boolean modified) { this.modified = modified; }
	public boolean isModified() { return modified; }
	
	public RepositoryInterface getRepository() {
		try {
			if (null == repository) {
				// With no repository set, this returns the home folder's repository without
				// caching it, so each call repeats the lookup.
				return 
				getSessionContext().getUserContext().getAuthServer().
					getHomeFolder(
						null,
						UserFolderType.HOMEFOLDER,
						null).getRepository();

			}
		} catch (Exception e) {
			// Any failure, including a missing session, falls through and returns the field, which
			// is then null.
			;}
		return repository;
	}

	public void setRepository(RepositoryInterface repository) 
		throws RemoteException, ServiceException {
			// A null argument is ignored, so these setters can never clear a repository or server
			// once set.
			if (null != repository) {
				this.repository = repository;
			}
		}
	 
  public void setServer(ServerInterface imb)
  	throws RemoteException, ServiceException {
  	if (null != imb) {
			server = imb;
  	}
	}
	public ServerInterface getServer() {
		try {
			if (null == server) {
				// Like getRepository, the fallback server is looked up on each call and not
				// stored.
				return getSessionContext().getUserContext().getAuthServer();
			}
		} catch (Exception e) {
			;}
		return server;
	}
	
  public void setSessionContext(SessionContextInterface session) 
  	throws RemoteException, ServiceException {
  	if (null != session) {
			this.session = session;
			// Repository and server are filled from the session only when still unset, so values
			// set earlier win over the session's.
			if (null == repository && null != this.session) {
				setRepository(this.session.getUserContext().getAuthRepository());				
			}
			if (null == server && null != this.session) {
				setServer(this.session.getUserContext().getAuthServer());			
			}
		}
	}
	public SessionContextInterface getSessionContext() {
		return session;
	}

  /**
   * Two objects with the same non-null id are equal even if their classes differ, but hashCode
   * mixes in the class name, so such a pair can hash differently.
   */
  public boolean equals(Object object) {
    boolean result = false;
    if (null == object) return false;
    try {
    	if (object instanceof BaseObject) {
    		BaseObject b = (BaseObject) object;
    		// Without an id, identity equality applies, so an unsaved object only equals itself.
    		if (null == getId()) {
    			result = super.equals(object);
    		} else {
    			result = getId().equals(b.getId());
    		}
    	} else {
    		result = super.equals(object);
    	}
    } catch (Exception e) {
    	result = super.equals(object);
    }
    return result;
  }
  
  /**
   * Computes the hash code from the class name and the id when an id is set.
   */
  public int hashCode() {
  	int result = 0;
  	if (null == getId()) {
  		result = super.hashCode();
  	} else {
    	// Class name plus id; for example class "A" with id "7" hashes the string "A7".
    	result = 
    		new StringBuffer().append(getClass().getName()).append(getId()).toString().
    		hashCode();
    	
  	}
  	return result;
  }
	
	public MetadataInterface getMetadata() { return mdata; }
	
	protected void log(int logLevel, Throwable t) {
		if (null == t) return;
		log(logLevel, t.getLocalizedMessage());
	}

	/**
	 * Convenience method for logging a message at the given level.
	 * @param logLevel the level to log at
	 * @param s the message to log
	 */
	protected void log(int logLevel, String s) {
		// The shared static logger is set up again on every call, from this instance's session and
		// class name.
		_log = Util.setupLogger(getSessionContext(), getClass().getName(), _log);
		if (null == _log) return;
		switch(logLevel) {
			// Levels 20000, 30000, 40000 and 50000 map to info, warn, error and fatal; any other
			// value logs at debug.
			case 20000:
				if (_log.isInfoEnabled()) {
					_log.info(s);
				}
				break;
			case 30000:
				if (_log.isWarnEnabled()) {
					_log.warn(s);
				}		
				break;
			case 40000:
				if (_log.isErrorEnabled()) {
					_log.error(s);
				}		
				break;
			case 50000:
				// Fatal is logged with no check of whether it is enabled.
				_log.fatal(s);
				break;
			default:
				if (_log.isDebugEnabled()) {
					_log.debug(s);
				}
		}		
	}
	
	/**
	 * Convenience method for logging a message and a throwable at the given level.
	 * @param logLevel the level to log at
	 * @param s the message to log
	 * @param t the throwable to log
	 */
	protected void log(int logLevel, String s, Throwable t) {
		_log = Util.setupLogger(getSessionContext(), getClass().getName(), _log);
		if (null == _log) return;
		switch(logLevel) {
			case 20000:
				if (_log.isInfoEnabled()) {
					_log.info(s, t);
				}
				break;
			case 30000:
				if (_log.isWarnEnabled()) {
					_log.warn(s, t);
				}		
				break;
			case 40000:
				if (_log.isErrorEnabled()) {
					_log.error(s, t);
				}		
				break;
			case 50000:
				_log.fatal(s, t);
				break;
			default:
				if (_log.isDebugEnabled()) {
					_log.debug(s, t);
				}
		}		
	}
	
	/**
	 * This method will create a new metadata object in the given repository of the requested
	 * type.  If successful, it will return a MetadataInterface to the new object.
	 * 
	 * @param repos the repository to create the object in
	 * @param objectName the name of the new object being created
	 * @param metaDataType the metadata type of the new object
	 * @return a handle to the new metadata object. 
	 * @throws RemoteException
	 * @throws MdException if no repository is given
	 * @throws ServiceException
	 * 
	 * @see com.ralnoro.services.information.metadata.MetadataInterface
	 */
	static public MetadataInterface newMetaDataObject(
		RepositoryInterface repos, 
		String objectName,
		String metaDataType
		)
		throws RemoteException, MdException, ServiceException {
		MetadataInterface mdata = null;

		// A null repository fails at once, before any call to the information service.
		if (null == repos) throw new MdException(
			Message.format(
				RB.getStringResource(RB_KEY, "repositoryNotSet.fmt"),
				"newMetaDataObject()"));
		
  	mdata = UserContext.getInformationService().newMetadataInFolder(
	    null,
	    repos,
	    metaDataType,
	    objectName);
		
		return mdata;
	}

	protected StringBuffer toString(String clazz, String description) {
		
		String idName = Message.format(
			RB.getStringResource(RB_KEY, "idName.fmt"),
			id, name);
		
		String created = RB.getStringResource(RB_KEY, "created.txt");
		StringBuffer result = new StringBuffer();
		result.append(clazz).append("[ ").append(idName);
		if (null != description) {
			result.append(", ").append(description);
		}
		// With no metadata yet, the object is reported as newly created instead of giving deleted
		// or destroyed flags.
		if (null == mdata) {
			result.append(", ").append(created);
		} else {
			try {
				String delDestr = 
					Message.format(
						RB.getStringResource(RB_KEY, "deletedDestroyed.fmt"),
						"" + mdata.isDeleted(), "" + mdata.isDestroyed());
				result.append(", ").append(delDestr);
			} catch (Exception e) {
				;
			}
		}
		result.append(" ]");
		return result;
	}

}
