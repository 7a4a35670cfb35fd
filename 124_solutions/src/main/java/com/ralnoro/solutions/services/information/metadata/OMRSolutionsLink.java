package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * Metadata link
 *
 */
public class OMRSolutionsLink extends OMRDocument implements SolutionsLinkInterface {

    //****
    //* Constructors
    //****
    /**
     * Uninitialized constructor
     */
    public OMRSolutionsLink() throws RemoteException {
	super();
    }

    /**
     * Constructor to initialize with server entity
     * @param repositoryObject server entity
     */
    public OMRSolutionsLink(Document repositoryObject) throws RemoteException {
	super(repositoryObject);
    }

    /**
     * Constructor to initialize with repository entity
     * @param repositoryObject repository entity
     */
    public OMRSolutionsLink(DocumentImpl repositoryObject) throws RemoteException {
	super(repositoryObject);
    }

    /**
     * Constructor to initialize with repository
     * @param repo repository
     * @param name name
     * @param parent parent object
     */
    public OMRSolutionsLink(RepositoryInterface repo, String name, FolderInterface parent) throws RemoteException {
	super(repo,name,parent);
    }

    //****
    //* Interface methods
    //****

    /**
     * Get the type of object being represented.
     *
     * @return String that is the type of the represented object.
     */
    public String getType() {

	return "SolutionsLink";
    }

    /**
     * Get link target object
     * @return target metadata object, return type varies based on metadata type (folder,datasource,table,library,etc)
     */
    public MetadataInterface getLinkedEntity() throws RemoteException, ServiceException {

	MetadataInterface entity = null;

	//One assumes this is a document
	Document document = (Document) getRepositoryEntity();

	Root linkedRoot = null;
	try {
	    AssociationList list = document.getObjects();
	    // Only the first associated object is used; an empty association list makes firstElement
	    // fail rather than return null.
	    linkedRoot = (Root) list.firstElement();
	} catch (MdException e) {
	    throw new ServiceException(e,"");
	}

	//Instantiate entity
	Factory factory = Factory.getInstance();
	// Falls back to a plain Metadata wrapper when the factory has no specific type for the linked
	// object, so a non-null entity is always returned.
	entity = (MetadataInterface) factory.process(linkedRoot);
	if (entity == null)
	    entity = new Metadata(linkedRoot);

	//Set repository
	entity.setRepository(getRepository());

	return entity;
    }

    /**
     * Return type of linked object
     *
     * @return The type of linked object.
     */
    public String getLinkedType() throws RemoteException, ServiceException {

	return getLinkedEntity().getType();
    }

    /**
     * Return type of real linked object, chasing solution link
     *
     * @return The type of linked object.
     */
    public String getRealType() throws RemoteException, ServiceException {

	MetadataInterface entity = getLinkedEntity();

	// Recurses through chained links until a non-link object is reached; a link cycle would
	// recurse without end.
	if (entity instanceof SolutionsLinkInterface)
	    return ((SolutionsLinkInterface) entity).getRealType();
	else
	    return entity.getType();
    }

    /**
     * Get real metadata object pointed to by a link
     * @return metadata object
     */
    public MetadataInterface getRealEntity() throws RemoteException, ServiceException {

	MetadataInterface entity = getLinkedEntity();

	// Same chase as getRealType, returning the final non-link object instead of its type.
	if (entity instanceof SolutionsLinkInterface)
	    return ((SolutionsLinkInterface) entity).getRealEntity();
	else
	    return entity;
    }
}
