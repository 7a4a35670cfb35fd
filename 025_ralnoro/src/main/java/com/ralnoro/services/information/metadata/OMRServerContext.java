package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.impl.ServerContextImpl;
import com.ralnoro.metadata.remote.impl.ServerContextImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
* Represents a <code>ServerContext</code> metadata object, a group of 
* related <code>ServerComponent</code> objects.
*/
public class OMRServerContext extends OMRServer implements ServerContextInterface {

	
  private static final long serialVersionUID = 5590787541198015813L;

  /**
   * New contexts are stamped with CURRENT_VERSION; wrapped contexts are checked against this
   * range.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	/**
	* Creates an empty <code>OMRServerContext</code>.
	*/
  public OMRServerContext() throws RemoteException {
    super(OMRServerContext.class);
  }
  
  /**
  * Creates an <code>OMRServerContext</code> from the existing metadata    
  * <code>ServerContext</code> object.
  * @param object The metadata equivalent of the object
  */
  public OMRServerContext(ServerContext object) throws RemoteException {
    super(object, OMRServerContext.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
  * Creates an <code>OMRServerContext</code> from the existing metadata    
  * <code>ServerContext</code> object.
  * @param object The metadata equivalent of the object
  */
  public OMRServerContext(ServerContextImpl object) throws RemoteException {
    super(object, OMRServerContext.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
}
  
  /**
  * Creates an <code>OMRServerContext</code> from the existing metadata    
  * <code>ServerContextImpl_Stub</code> object.
  * @param object The metadata equivalent of the object
  */
  public OMRServerContext(ServerContextImpl_Stub object) throws RemoteException {
    super(object, OMRServerContext.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
}


	/**
	 * Creates a new <code>OMRServerContext</code> and metadata object 
	 * from the specified repository, name, and parent.  
	 * The new OMRServerContext 
	 * is added as an item in the given parent folder.  
	 */
  public OMRServerContext(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
        // The overloaded constructors that wrap an existing ServerContext run setCompatibility;
        // this one creates a fresh object and sets the flags directly instead.
        super(OMRServerContext.class);
      		
      	if(repos == null || name == null){
          throw new IllegalArgumentException();
  		}

  		ServerContext sc = null;
  		
  		try{
  			// Throws ClassCastException if the repository is not an OMI repository; only
  			// ServiceException is wrapped into a RuntimeException.
  			sc = (ServerContext) ((OMIRepositoryInterface) repos).createMetadata(name, "ServerContext");
        sc.setUsageVersion(CURRENT_VERSION.encode());
        _isCompatible = true;
        _isReadCompatible = true;					
  		} catch(ServiceException ex){
	      	throw new RuntimeException(ex);
  		}
  			
  		// Assigned after the try block, so sc is non-null here whenever no exception escaped.
  		_repositoryObject = (Object) sc;
  		_repositoryFlag = 2;
  		setRepository((RepositoryInterface) repos);
  	
  		// add the new context to the parent folder
  		if(parent != null){
  			// Unlike OMRServerComponent, a failure to add to the parent is ignored, so the context
  			// still exists in the repository but may not appear in the folder.
  			try{
  				parent.addItem(this);
  			} catch(Exception ex){
  				    // do nothing
  			}
  		}      
      }

  
  // Returns the metadata type stored in the repository.
  public String getType() throws RemoteException {
    return "ServerContext";
  }
}
