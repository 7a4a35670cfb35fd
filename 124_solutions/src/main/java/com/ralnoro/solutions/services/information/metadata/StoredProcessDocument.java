package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.storedprocess.WebDAVPackagePRResultHints;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class represents a Document that contains stored process
 * result information as Metadata.
 */
public class StoredProcessDocument extends OMRDocument implements StoredProcessDocumentInterface {
  
  /**
   * Cached on first successful lookup and reused afterwards.
   */
  private StoredProcessInterface _storedProcess;
  /**
   * Cached service object; execute discards it after a run so the next call creates a fresh one.
   */
  private com.ralnoro.services.storedprocess.StoredProcessInterface _serviceObject;
  /**
   * Cached PDF document; once set, getPDFFileURI no longer queries the repository.
   */
  private OMRDocument _pdf;

  /**
   * No-arg constructor.
   */
  public StoredProcessDocument()
    throws RemoteException {
  }

  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param biObj the BI object to be wrapped.
   * @exception RemoteException
   */
   public StoredProcessDocument(Object biObj) throws RemoteException {
    super(biObj);
  }
  
  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param doc the metadata object to be wrapped.
   * @exception RemoteException
   */
  public StoredProcessDocument(Document doc) throws RemoteException {
    super(doc);
  }
  
  /**
   * Wraps an existing com.ralnoro.metadata.remote.impl.DocumentImpl object.
   * @param documentImpl the BI object to be wrapped.
   * @exception RemoteException
   */
   public StoredProcessDocument(DocumentImpl documentImpl) throws RemoteException {
    super(documentImpl);
  }
  
  /**
   * Constructor for creating a new Document in the repository.
   * An object cannot be created without a repository or a name.
   * @param repository the repository to work against
   * @param name the name of the object
   * @param parent the parent folder
   */
  public StoredProcessDocument(RepositoryInterface repository, 
                          String name,
                          FolderInterface parent)
    throws RemoteException {
    
    // Both a repository and a name are required; either being null fails at once, before anything
    // is created.
    if (repository == null || name == null){
      throw new IllegalArgumentException();
    }
    
    OMIRepositoryInterface rep = (OMIRepositoryInterface) repository;
    Document doc = null;
    
    try {
      doc = (Document)rep.createMetadata(name, "Document");

      _repositoryObject = doc;
      _repositoryFlag = 2;
      setRepository (repository);
      // A parent folder is optional, and a failure to add the document to it is ignored.
      if (parent != null) {
        try {
          parent.addItem(this);
        } catch (Exception e) {
        }
      }
    }

    catch (Exception e) {
      // Creation failures are logged and rethrown, so the constructor does not return normally.
      logError(e);
      throw new RemoteException(e.getMessage(), e);
    }
    
  }
  
  // StoredProcessDocument methods
  
  /**
   * Will retrieve the name of an associated PDF if one exists.
   *
   * @return URI of associated PDF file
   */
  public String getPDFFileURI()
  	throws RemoteException {
  		
  		// A cached PDF is returned without a repository call.
  		if (_pdf != null) {return _pdf.getURI();}
  	 
  	  try {
       Document doc = (Document) _repositoryObject;
       AssociationList al = doc.getDocuments(true);
       
       Factory factory = Factory.getInstance();
       MetadataInterface doc2;
       // The first associated document is taken as the PDF; an empty list raises an exception that
       // is caught below and gives null.
       Object obj=al.get(0);
       doc2=(MetadataInterface)factory.process(obj);
       // if MetadataInterface doc2 is null then use OMRDocument
       if(doc2==null) {
         doc2 = new OMRDocument((Document)obj);
       }
       // set repository
       doc2.setRepository(_repository);
       
       // The result is cached only when it is an OMRDocument; other types give null and are looked
       // up again next time.
       if (doc2 instanceof OMRDocument) {
         _pdf = (OMRDocument) doc2;
         return _pdf.getURI();
       }
    }
    catch (Exception e) {
      logError(e);
    }
    return null;
  
  }

  // Metadata Service code

  /**
   * Sets the parameter values
   *
   * @param parameterValues map of parameter values
   * @exception RemoteException
   */
 public void setParameterValues(Map parameterValues)
  throws RemoteException {

  try {
    // If no service object can be created, the resulting failure is only logged and the values are
    // not set.
    getServiceObject().setParameterValues(parameterValues);
  }
  catch (Exception e) {
    logError(e);
  }
  
 }
  
   /**
   * Returns <code>true</code> or <code>false</code> if the Stored Process has parameters.
   *
  * @return boolean
   * @exception RemoteException
   */
  public boolean hasParameters()
     throws RemoteException {

    try {
      // Any failure, including a missing service object, reads as no parameters.
      return getServiceObject().hasParameters();
    }
    catch (Exception e) {
      logError(e);
      return false;
    }

  }
  
  /**
   * Will return an AttributeGroupInterface if one exists for the stored process
   *
   * @return AttributeGroupInterface
   * @exception RemoteException
   */
   public AttributeGroupInterface getAttributeGroup()
     throws RemoteException {
     
     try {
       return getServiceObject().getAttributeGroup();
     }
     catch (Exception e) {
       logError(e);
       return null;
     }
   }

   /**
   * Executes the Stored Process
   *
   * @return String containing the SAS log of the execution
   * @exception RemoteException
   */
  public String execute()
    throws RemoteException {

    String logText = null;
    try {
      // Runs the stored process, then reads the SAS log from line 1 to the end, where -1 means no
      // upper limit.
      logText = getServiceObject().execute(true, null, false, null).readSASLog(1, -1);
      // The service object is destroyed and the cache cleared after each run, so every execution
      // uses a new one.
      getServiceObject().destroy();
      _serviceObject = null;
    }
    catch (Exception e) {
      // On failure null is returned and the service object is kept for reuse.
      logError(e);
    }
    return logText;
  }
   
  /**
   * Returns the collection name from the WebDAV package result hints.
   *
   * @return String containing the collection name
   * @exception RemoteException
   */
    public String getCollectionName()
    	throws RemoteException {
    	String collectionName = null;
    	try {
    		// Assumes the result hints are WebDAV package hints; any other kind fails the cast,
    		// which is logged, and null is returned.
    		WebDAVPackagePRResultHints resultHints = (WebDAVPackagePRResultHints)getServiceObject().getResultHintsInstance(1);
    		collectionName = resultHints.getCollectionInPR();
    	}
    	catch (Exception e) {
    		logError(e);
    	}
    	return collectionName;
   		
   }
   
  /**
   * Returns the Result Type as a static constant from Results Interface 
   *
   * @return int result type
   * @exception RemoteException
   */
   public int getResultType()
    	throws RemoteException {
    	// 0 is returned when the result type cannot be read.
    	int resultType = 0;
    	try {
    		resultType = getServiceObject().getResultType();
    	}
    	catch (Exception e) {
    		logError(e);
    	}
    	return resultType;
   }

  
   /**
    * Used to get the ID for the Stored Process
    *
    * @return String-reposID
    * @exception RemoteException 
    */
    public String getStoredProcessID()
       throws RemoteException { 
       // Fails with a NullPointerException when no stored process is associated, since
       // getStoredProcess returns null then.
       return getStoredProcess().getReposId();
      
    }
   
 private StoredProcessInterface getStoredProcess()
    throws RemoteException {

    if (_storedProcess != null) {
      return _storedProcess;
    }
      
      try {
       Document doc = (Document) _repositoryObject;
       // The stored process is the first source transformation of this document.
       AssociationList al = doc.getSourceTransformations(true);
       
       Factory factory = Factory.getInstance();
       MetadataInterface storedProcess;
       
       if (!al.isEmpty()) {
         Object obj=al.get(0);
         storedProcess=factory.process(obj);
         // With no specific wrapper from the factory, a StoredProcess wrapper is built directly
         // from the association.
         if ( storedProcess== null ) {
           storedProcess = new StoredProcess(obj);
         }
         // set repository for storedProcess
         storedProcess.setRepository(_repository);
         if (storedProcess instanceof StoredProcessInterface) {
           _storedProcess = (StoredProcessInterface) storedProcess;
         }
       }
       // Returns null when no source transformation exists or the wrapper is not a
       // StoredProcessInterface.
       return _storedProcess;
    }
    catch (Exception e) {
      logError(e);
      return null;
    }
  	 
  }

  private com.ralnoro.services.storedprocess.StoredProcessInterface getServiceObject()
    throws RemoteException {

    if (_serviceObject != null) {
      return _serviceObject;
    }
  	
  	try {
      // The service object is created in the session of the repository's user context and cached
      // until execute destroys it.
      _serviceObject = getStoredProcess().newServiceObject (this.getRepository().getUserContext().getSessionContext ());
      return _serviceObject;
    }
    catch (Exception e) {
      logError(e);
      return null;
    }
    
  }

  /**
   * Logs an error
   *
   * @param e generic exception
   */
  private void logError(Exception e)
    throws RemoteException {

    // Logging happens only when a user context and logger exist; otherwise the error is dropped.
    UserContextInterface uc = (_repository == null) ? null :
        (UserContextInterface)_repository.getUserContext();

    if (uc != null) {
      LoggerInterface logger = (LoggerInterface)(uc.getLogger());
      if (logger != null) {
        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.solutions.services.information.metadata.StoredProcessDocument",
                    e);
      }
    }
  }

}
