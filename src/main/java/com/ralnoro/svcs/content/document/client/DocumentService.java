package com.ralnoro.svcs.content.document.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * Stores documents (named content with a content stream) in folders of the
 * content repository, and finds, updates and deletes them.
 */
public interface DocumentService {

	/** @return the stored document, with its id and path set. */
	public Document createDocument(Folder parent, Document document)
			throws ObjectNotFoundException, ObjectExistsException, ValidationException;

	/** Stores the document's new name, attributes and content stream. */
	public Document updateDocument(Document document)
			throws ObjectNotFoundException, ObjectModifiedException;

	/** @return the document, with its content stream, or null if there is none. */
	public Document getDocumentById(ObjectIdentity objectIdentity);

	/** @return the document at this path, or null if there is none. */
	public Document getDocumentByPath(String documentPath);

	/**
	 * The lookups return null for a missing document. Update and delete report one through
	 * ObjectNotFoundException instead.
	 */
	public void deleteDocument(Document document) throws ObjectNotFoundException;
}
