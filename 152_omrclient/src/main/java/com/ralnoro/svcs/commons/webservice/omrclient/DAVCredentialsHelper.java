/*
 * Decides whether a folder's content-mapping document points at a DAV location whose matching text
 * store is absent from the document's notes yet found by a server-side count. Each public entry
 * point locates a document and hands it to the private check. The first uses a metadata object's
 * folder; the second uses the first top-level folder of the user's authentication server that
 * yields one. getContentInfoDoc tries three name lookups in a fixed order, using
 * getContentInfoDocFromList for the matching. A missing root tree surfaces as
 * IllegalStateException, which both callers turn into a null document and so a false result.
 */
package com.ralnoro.svcs.commons.webservice.omrclient;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RB;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class DAVCredentialsHelper {
	/**
	 * Last-resort document name, looked up among the software component's documents only after
	 * both root-tree-name lookups miss.
	 */
	private static final String REPOSITORY_CONTENT_MAPPING = "Report Repository Content Mapping";
	private static final String DAV_URI_TYPE = "DAV";

	public static boolean credentialsSecured(MetadataInterface metadataObj) throws ServiceException, RemoteException {

		Document doc;

		FolderInterface folder;
		// A folder is checked directly, and any other object is judged by its parent; a null
		// parent ends with false.
		if (metadataObj instanceof FolderInterface)
			folder = (FolderInterface) metadataObj;
		else
			folder = metadataObj.getParent();

		if (folder == null)
			return false;

		// IllegalStateException here means the path's root tree has no matching folder on the
		// server, and it is treated like finding no document.
		try {
			doc = getContentInfoDoc(folder);
		} catch (IllegalStateException ex) {
			doc = null;
		}

		return credentialsSecured(metadataObj.getRepository().getUserContext(), doc);
	}

	public static boolean credentialsSecured(UserContextInterface userContext) throws ServiceException, RemoteException {
		Document doc = null;

		FolderInterface root = userContext.getAuthServer().getRootFolder();
		// The first top-level folder whose lookup yields a document wins; folders that throw or
		// yield null are passed over, and if none yields one, doc stays null and the result is
		// false.
		for (Iterator iter = root.getSubfolders().iterator(); iter.hasNext();) {
			FolderInterface folder = (FolderInterface) iter.next();
			try {
				doc = getContentInfoDoc(folder);
			} catch (IllegalStateException ex) {
				doc = null;
			}
			if (doc != null)
				break;
		}
		return credentialsSecured(userContext, doc);
	}

	private static boolean credentialsSecured(UserContextInterface userContext, Document doc)
			throws ServiceException, RemoteException {

		if (doc == null)
			return false;

		String uri = doc.getURI();
		if (uri == null || uri.length() == 0)
			return false;

		String uriType = doc.getURIType();
		if (!DAV_URI_TYPE.equals(uriType))
			return false;

		// A note named exactly like the document means false, so true needs the text store to be
		// missing from the notes but counted by the server search below.
		TextStore ts = getAuthenticationTextStore(doc);
		if(ts != null)
			return false;
		
		MetadataServerInterface server = (MetadataServerInterface) userContext.getAuthServer();
		int count = getAuthenticationTextStoreCount(server, doc);
		if (count <= 0)
			return false;		

		return true;
	}

	private static int getAuthenticationTextStoreCount(MetadataServerInterface server, Document doc)
			throws RemoteException, ServiceException {

		String docName = doc.getName();
		// Selects text stores named like the document and linked to its id; (char) 39 is the
		// single quote, so a document named Map with id A1 gives
		// TextStore[@Name='Map'][Objects/Document[@Id='A1']].
		String xmlSelect = "<XMLSelect search=\"TextStore[@Name=" + (char) 39 + docName + (char) 39 + "]"
				+ "[Objects/Document[@Id=" + (char) 39 + doc.getId() + (char) 39 + "]]\"/>";

		Filter filter = new Filter();
		filter.setExplicitSearchString("omi", xmlSelect);
		filter.setType("TextStore");
		return server.getCountNoSecurity(filter, null);
	}

	private static Document getContentInfoDoc(FolderInterface folder) throws IllegalArgumentException,
			ServiceException, RemoteException {

		PathUrl myPath = folder.getPathUrl();
		if (myPath == null)
			return null;

		// Root tree name of the path, used to find the matching top-level folder and as the
		// document name in the first two lookups.
		String rootFolderName = myPath.getRootTree();

		ServerInterface server = folder.getRepository().getServer();
		FolderInterface serverRoot = server.getRootFolder();

		try {
			FolderInterface rootFolder = serverRoot.getSubfolder(rootFolderName);
			Tree rootFolderMdObj = null;
			if (rootFolder != null) {
				rootFolderMdObj = (Tree) rootFolder.getRepositoryEntity();
			}
			if (rootFolderMdObj == null) {
				throw new IllegalStateException(Message.format(RB.getResources(),
						"Folder.noMatchForRoot.ex.fmt.txt", myPath.toString()));
			}

			Document contentInfoDoc;

			List rootDocList = rootFolderMdObj.getDocuments();

			// Lookup order is the root tree's documents by root tree name, then the server root's
			// software component documents by that name, then those documents by the mapping name;
			// the first hit wins.
			contentInfoDoc = getContentInfoDocFromList(rootDocList, rootFolderName);
			if (contentInfoDoc != null)
				return contentInfoDoc;

			SoftwareComponent sc = (SoftwareComponent) serverRoot.getRepositoryEntity();
			List scDocList = sc.getDocuments();

			contentInfoDoc = getContentInfoDocFromList(scDocList, rootFolderName);
			if (contentInfoDoc != null)
				return contentInfoDoc;

			contentInfoDoc = getContentInfoDocFromList(scDocList, REPOSITORY_CONTENT_MAPPING);
			if (contentInfoDoc != null)
				return contentInfoDoc;

			// no more choices -- admit defeat
			return null;
		}
		// full error processing
		catch (RemoteException e) {
			throw new ServiceException(e, e.getMessage());
		} catch (com.ralnoro.services.ServiceException e) {
			throw new ServiceException(e, e.getMessage());
		} catch (com.ralnoro.metadata.remote.MdException e) {
			throw new ServiceException(e, e.getMessage());
		}
	}

	private static Document getContentInfoDocFromList(List list, String docName) throws RemoteException {
		Document contentInfoDoc = null;
		// The loop stops at the first name match, so with duplicate names the earliest entry is
		// returned; an empty list gives null.
		for (Iterator docItor = list.iterator(); contentInfoDoc == null && docItor.hasNext();) {
			Document doc = (Document) docItor.next();
			if (doc.getName().equals(docName)) {
				contentInfoDoc = doc;
			}
		}
		return contentInfoDoc;
	}

	private static TextStore getAuthenticationTextStore(Document doc) throws ServiceException {

		try {
			String nameToMatch = doc.getName();

			List noteList = doc.getNotes();
			for (Iterator noteIter = noteList.iterator(); noteIter.hasNext();) {

				TextStore textStore = (TextStore) noteIter.next();
				String tsName = textStore.getName();
				if (nameToMatch.equals(tsName))
					return textStore;
			}

			return null;
		}
		// full error processing
		catch (com.ralnoro.metadata.remote.MdException e) {
			throw new ServiceException(e, e.getMessage());
		} catch (RemoteException e) {
			throw new ServiceException(e, e.getMessage());
		}
	}
}
