package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;

/**
 * This class represents a Report that is stored in a Document
 * under SAS metadata.
 * An existing transformation in the repository associated with this
 * ROMReportDocument is referenced by the transformation definition's metadata ID.
 */
public class ROMReportDocument extends OMRDocument implements ROMReportDocumentInterface {

  /**
   * No-arg constructor.
   */
  public ROMReportDocument()
    throws RemoteException {
  }

  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param biObj the BI object to be wrapped.
   * @exception RemoteException
   */
   public ROMReportDocument(Object biObj) throws RemoteException {
    super(biObj);
  }
  
  /**
   * Wraps an existing MetadataInterface object from OMI or BI.
   * @param doc the metadata object to be wrapped.
   * @exception RemoteException
   */
  public ROMReportDocument(Document doc) throws RemoteException {
    super(doc);
  }
  
  /**
   * Wraps an existing com.ralnoro.metadata.remote.impl.DocumentImpl object.
   * @param documentImpl the BI object to be wrapped.
   * @exception RemoteException
   */
   public ROMReportDocument(DocumentImpl documentImpl) throws RemoteException {
    super(documentImpl);
  }
  
  /**
   * Constructor for creating a new Document in the repository.
   * An object cannot be created without a repository or a name.
   * @param repository the repository to work against
   * @param name the name of the object
   * @param parent the parent folder
   */
  public ROMReportDocument(RepositoryInterface repository, 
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
      // Creates a new object of metadata type "Document" and makes it the backing entity of this
      // wrapper.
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
  
  // Report methods
  
  /**
   * Retrieve the transformation ID for a document.
   * @return the transformation ID as a String
   */
  public String getTransformationID()
      throws RemoteException {

    try {
       Document doc = (Document) _repositoryObject;
       // Only the first target transformation is used; an empty list gives null.
       AssociationList al = doc.getTargetTransformations(true);
       
       Factory factory = Factory.getInstance();
       MetadataInterface tran;
       
       if (!al.isEmpty()) {
         // The factory may fail to map the association to a wrapper, in which case null is
         // returned instead of an ID.
         tran=(MetadataInterface)factory.process(al.get(0));
         if (tran != null) {
           return tran.getReposId();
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

    // Logging happens only when a user context and logger exist; otherwise the error is dropped.
    UserContextInterface uc = (_repository == null) ? null :
        (UserContextInterface)_repository.getUserContext();

    if (uc != null) {
      LoggerInterface logger = (LoggerInterface)(uc.getLogger());
      if (logger != null) {
        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.solutions.services.information.metadata.ROMReportDocument",
                    e);
      }
    }
  }

  /**
   * This method will return the metadata interface that has the definition
   * about how this document should be generated.
   */
  public MetadataInterface getReportInterface()
    throws RemoteException, ServiceException {

    Document doc = (Document)getRepositoryEntity();
    MetadataInterface md = null;
    AssociationList al = null;

    try {
      // Unlike the getters above, failures here are both logged and rethrown as a
      // ServiceException.
      al = doc.getAssociatedTransformations();
    } catch (MdException e) {
      logError(e);
      throw new ServiceException(e,
                                 "Error retrieving associated transformations");
    }

    // A document with no associated transformation is an error, not a null result.
    if (al.isEmpty()) {
      throw new ServiceException("No associated transformation for " + doc.getName());
    }
    else {

      // Only the first associated transformation is used when several exist.
      Transformation trans = (Transformation)al.get(0);
      Factory factory = Factory.getInstance();
      md = factory.process(trans);
      // When the factory has no specific wrapper, a generic Metadata wrapper is used so callers
      // always get a non-null result.
      if( md == null ) {
        md = new Metadata(trans);
      }
      // The wrapper is bound to this document's repository so later calls on it work against the
      // same repository.
      md.setRepository( getRepository() );
    }

    return md;

  }

}
