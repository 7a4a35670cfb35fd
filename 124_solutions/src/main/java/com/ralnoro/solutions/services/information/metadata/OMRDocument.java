package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;

/**
 * Implementation of the <code>DocumentInterface</code> interface for SAS Open Metadata Repository.
 */
public class OMRDocument extends Metadata implements DocumentInterface {
public OMRDocument() throws RemoteException {
	super();
}
public OMRDocument(Object omrDocument) throws RemoteException {
	super(omrDocument);
}
public OMRDocument(Document document) throws RemoteException {

	super(document);
}
public OMRDocument(DocumentImpl document) throws RemoteException {

	super(document);
}
/**
 * Creates a new document in the repository and adds it to the given folder, if any.
 *
 * @exception IllegalArgumentException if the repository or the name is null.
 */
public OMRDocument(RepositoryInterface repo,
				   String name,
				   FolderInterface home) throws RemoteException {

	if (repo == null ||
	    name == null) {

		throw new IllegalArgumentException();
	}

	// The cast reads the repo argument, since the inherited _repository field is only
	// assigned afterwards through setRepository.
	OMIRepositoryInterface omrepo = (OMIRepositoryInterface) repo;

	try {

		_repositoryObject = (Document) omrepo.createMetadata(name, "Document");
		// Sets the flag to 2 for a newly created repository object.
		_repositoryFlag = 2;

		this.setRepository(repo);

		if (home != null) {

			try {

				// A failure to add the document to the folder is ignored, so the document can
				// exist outside any folder.
				home.addItem(this);
			}
			catch (Exception e) {
			}
		}

	} catch (Exception e) {

		// Creation failures are logged and rethrown, so no object is left without a
		// repository object.
		this.logError(e);
		throw new RemoteException(e.getMessage(), e);
	}
}
public String getType() throws RemoteException {

	return new String("Document");
}
/**
 * This getter and the accessors below log any failure; getters then return null and setters leave
 * the value unchanged.
 */
public String getTextRole() throws RemoteException {

	try {

		Document document = (Document) _repositoryObject;
		String textRole = document.getTextRole();

		return textRole;

	} catch (Exception e) {

		this.logError(e);
	}

	return null;
}
public String getTextType() throws RemoteException {

	try {

		Document document = (Document) _repositoryObject;
		String textType = document.getTextType();

		return textType;

	} catch (Exception e) {

		this.logError(e);
	}

	return null;

}
public String getURI() throws RemoteException {

	try {

		Document document = (Document) _repositoryObject;
		String uri = document.getURI();

		return uri;

	} catch (Exception e) {

		this.logError(e);
	}

	return null;
}
public void setTextRole(String textRole) throws RemoteException {

	try {

		Document document = (Document) _repositoryObject;
		document.setTextRole(textRole);

	} catch (Exception e) {

		this.logError(e);
	}
}
public void setTextType(String textType) throws RemoteException {

	try {

		Document document = (Document) _repositoryObject;
		document.setTextType(textType);

	} catch (Exception e) {

		this.logError(e);
	}
}
public void setURI(String uri) throws RemoteException {

	try {

		Document doc = (Document) _repositoryObject;
		doc.setURI(uri);

	} catch (Exception e) {

		this.logError(e);
	}
}
/**
 * Returns the name of the associated content type, or the object type if there is none.
 */
public String getDocumentType() throws RemoteException {
  try {
    Document thisDoc = (Document) _repositoryObject;
    ContentType thisType = thisDoc.getAssociatedContentType();
    // Falls back to "Document" when no content type is associated.
    if (thisType != null)
      return thisType.getName();
    else
      return getType();
  } catch (Exception e) {
    logError(e);
    return null;
  }
}


/**
 * Handles logging.
 *
 * @param e the exception to log.
 */
private void logError(Exception e) throws RemoteException {

	// Logs a warning only when both a user context and a logger are available; otherwise the
	// exception is dropped silently.
	UserContextInterface uc = (_repository != null) ? _repository.getUserContext() : null;

	if (uc != null) {

		LoggerInterface logger = uc.getLogger();

		if (logger != null) {

			String className = "com.ralnoro.solutions.services.information.metadata.OMRDocument";
			String resourceText = "Metadata.accessexcept.msg.txt";

			logger.warn(RB.getStringResource(resourceText), className, e);
		}
	}

	return;
}
}
