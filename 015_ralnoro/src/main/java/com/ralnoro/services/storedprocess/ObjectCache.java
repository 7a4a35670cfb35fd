/*
 * Counts references to the metadata loaded for one stored process, using the inherited integer as
 * the count. The constructor takes the first reference, opens a child session from the user's
 * metadata server and fetches the stored process object through it. It then keeps that object's
 * classifier map, name and repository for the getters. Each destroy call drops one reference, and
 * the call that brings the count to zero rolls back the child session.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

// Reference-counted cache of the metadata objects for one stored process.
class ObjectCache extends AtomicInteger {


  /**
   Define and capture this class's serialVersionUID
   **/
    private static final long serialVersionUID = 1L;  
    
  /**
   Stores the child session
   **/
    private ChildServerInterface  _childServerInterface;

  /**
   Stores the classifier map
   **/
    private ClassifierMap _classifierMap;

  /**
   Stores the stored process smart object
   **/
    private com.ralnoro.services.storedprocess.metadata.StoredProcessInterface _storedProcessSmartObject;

  /**
   repository
   **/
    private RepositoryInterface _repositoryInterface;

  /**
   name of the stored process, for logging.
   **/
    private String _storedProcessName;
    
  /**
   * Constructor.
   **/
    ObjectCache(UserContextInterface  userContext,
                com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject)
    throws RemoteException, ServiceException {
       // The inherited count starts at zero, so this makes the creator hold one reference; a
       // single destroy then brings it to zero and triggers the rollback.
       incrementAndGet();
       MetadataServerInterface  msi = (MetadataServerInterface) userContext.getAuthServer();
       // Every object read below comes through this child session, and it is this session that
       // destroy rolls back.
       _childServerInterface = msi.newChild(true);

       // The filter matches on the repository id, and the template lists, per metadata type, the
       // associations requested along with the match, such as the classifier map's prompts and
       // source code.
       IdFilter filter = new IdFilter(storedProcessSmartObject.getReposId());  // Use an OMR template.
       String template =
           "<Templates>"
          +"<ClassifierMap>"
            +"<ComputeLocations/>"
            +"<Keywords/>"
            +"<Notes/>"
            +"<Prompts/>"
            +"<ResponsibleParties/>"
            +"<SourceCode/>"
            +"<Trees/>"
          +"</ClassifierMap>"
          +"<Directory>"
            +"<Properties/>"
          +"</Directory>"
          +"<File>"
            +"<Directories/>"
          +"</File>"
          +"<ServerContext>"
            +"<UsingComponents/>"
          +"</ServerContext>"
          +"</Templates>";
       filter.setOMRTemplate(template);
       List searchResults = _childServerInterface.search(filter);
       int numberFound = searchResults.size();
       // Exactly one match is required; zero or several matches raise InitializationException with
       // a message naming the repository id, and no fields are set.
       if (numberFound == 0) {
           String msg = Message.format(RB.getResources(), "OC.noSP.ex.fmt.txt", storedProcessSmartObject.getReposId());
           throw new InitializationException(msg);
       } else if (numberFound > 1) {
           String msg = Message.format(RB.getResources(), "OC.mulSP.ex.fmt.txt", storedProcessSmartObject.getReposId());
           throw new InitializationException(msg);
       } else {
           _storedProcessSmartObject = 
               (com.ralnoro.services.storedprocess.metadata.StoredProcessInterface) searchResults.get(0);
           // The repository entity must be a ClassifierMap, or this cast throws
           // ClassCastException.
           _classifierMap = (ClassifierMap)_storedProcessSmartObject.getRepositoryEntity();
         // stored name for error handling
           _storedProcessName = _storedProcessSmartObject.getName();
           _repositoryInterface = _storedProcessSmartObject.getRepository();
       }
    }      

  /**
   *  Get repository.
   *  @return a RepositoryInterface object.
   */
    RepositoryInterface getRepository() {
       return _repositoryInterface;
    }

  /**
   * Retrieves the classifier map
   *
   * @return  com.ralnoro.metadata.remote.ClassifierMap
   */
   ClassifierMap getClassifierMap() {
       return _classifierMap;
    }

  /**
  Gets Smart Object for this Stored Process.
  @return StoredProcessInterface.
  */
    com.ralnoro.services.storedprocess.metadata.StoredProcessInterface getSmartObject() {
       return _storedProcessSmartObject;
    }

  /**
   Gets Metadata Server, child session.
   *  @return ServerInterface.
   */
    ServerInterface  getServerInterface() {
       return _childServerInterface;
    }

  /**
   * Releases one reference; the child session is rolled back when none remain.
   */
    void destroy(final Logger logger)
    throws ServiceException, RemoteException {
       // Decrements before anything else. For example, a count of 2 becomes 1 and the method
       // returns, while the next call takes it to 0 and rolls back.
       int count = decrementAndGet();
       // The debug message reports the count after this call's decrement.
       if (logger != null && logger.isDebugEnabled()) {
           String msg = Message.format(RB.getResources(), "OC.destroyCalled.fmt.txt", 
                                       _storedProcessName,
                                       new Integer(count));
           logger.debug(msg);
       }
       // Only a positive remaining count returns early. A count at or below zero rolls back,
       // including any extra call after the last reference.
       if(count > 0) {
           return;
       }
       try {
           _childServerInterface.rollback();
       }
       catch (ServiceException e) {
           // A null logger skips the warning, but the exception is still rethrown and the count
           // stays decremented.
           if (logger != null) {
               String msg = Message.format(RB.getResources(), "OC.cacheDestroyExcp.fmt.txt",
                                           _storedProcessName);
               logger.warn(msg, e);   
           }
           throw e;
       }
   } // destroy method.
} // ObjectCache
