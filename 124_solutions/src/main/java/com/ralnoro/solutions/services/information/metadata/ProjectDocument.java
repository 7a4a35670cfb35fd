package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;

/**
 * This class represents an OMR Document that has been set so that it 
 * recognizes that it is a Project.
 */
public class ProjectDocument extends OMRDocument implements ProjectDocumentInterface {

  /**
   * No-arg constructor.
   */
  public ProjectDocument()
    throws RemoteException {
  }

  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param biObj the BI object to be wrapped.
   * @exception RemoteException
   */
   public ProjectDocument(Object biObj) throws RemoteException {
    super(biObj);
  }
  
  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param doc the metadata object to be wrapped.
   * @exception RemoteException
   */
  public ProjectDocument(Document doc) throws RemoteException {
    super(doc);
  }
  
  /**
   * Wraps an existing com.ralnoro.metadata.remote.impl.DocumentImpl object.
   * @param documentImpl the BI object to be wrapped.
   * @exception RemoteException
   */
   public ProjectDocument(DocumentImpl documentImpl) throws RemoteException {
    super(documentImpl);
  }
  
  /**
   * Constructor for creating a new Document in the repository.
   * An object cannot be created without a repository or a name.
   * @param repository the repository to work against
   * @param name the name of the object
   * @param parent the parent folder
   */
  public ProjectDocument(RepositoryInterface repository, 
                          String name,
                          FolderInterface parent)
    throws RemoteException {
    
    // Both a repository and a name are required; either being null fails at once, before anything
    // is created in the metadata server.
    if (repository == null || name == null){
      throw new IllegalArgumentException();
    }
    
    OMIRepositoryInterface rep = (OMIRepositoryInterface) repository;
    Document doc = null;
    
    try {
      // Creates a new object of metadata type "Document" named after the caller's name, then makes
      // this wrapper hold it.
      doc = (Document)rep.createMetadata(name, "Document");

      _repositoryObject = doc;
      // Flag value 2 is set together with the new repository object, so the wrapper treats the
      // object as its backing entity.
      _repositoryFlag = 2;
      setRepository (repository);
      // A parent folder is optional, and a failure to add the document to it is ignored, so the
      // document is still created outside any folder.
      if (parent != null) {
        try {
          parent.addItem(this);
        } catch (Exception e) {
        }
      }
    }

    catch (Exception e) {
      // Any failure while creating is logged and rethrown, so callers see it as an exception.
      logError(e);
      throw new RemoteException(e.getMessage(), e);
    }
    
  }
  
  // Document methods
  
  /**
   * Returns the GUID that was used to associate this Document
   * with an external content repository.
   * @return string containing the GUID
   */
  public String getGUID()
    throws RemoteException {

    try {
       Document doc = (Document) _repositoryObject;
       // Only the first external identity counts; with none, or a null first entry, null is
       // returned.
       AssociationList al = doc.getExternalIdentities(true);
       
       if (!al.isEmpty()) {
         ExternalIdentity ei = (ExternalIdentity) al.get(0);
         if (ei != null) {
           return ei.getIdentifier();
         }
       }
    }
    catch (Exception e) {
      // Errors are logged and turned into a null result rather than rethrown.
      logError(e);
    }
    return null;
  
  }
  
    /**
   * Logs an error
   *
   * @param e generic exception
   */
  private void logError(Exception e)
    throws RemoteException {

    // Logging happens only when the repository has a user context with a logger; otherwise the
    // error is dropped silently.
    UserContextInterface uc = (_repository == null) ? null :
        (UserContextInterface)_repository.getUserContext();

    if (uc != null) {
      LoggerInterface logger = (LoggerInterface)(uc.getLogger());
      if (logger != null) {
        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.solutions.services.information.metadata.ProjectDocument",
                    e);
      }
    }
  }

}
