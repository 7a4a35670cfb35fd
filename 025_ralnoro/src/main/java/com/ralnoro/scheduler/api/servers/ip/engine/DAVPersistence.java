/*
 * Stores scheduler data as documents and folders in a DAV content repository, under a per-server
 * folder below a fixed root path. The constructor resolves or creates that server folder, retrying
 * for a while, and every later call resolves paths relative to it. Writes go through createFolder,
 * which builds any missing folders before a document is looked up or created. Reads load the whole
 * document content into memory. Locking is a no-op, and append through a writer is refused.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.svcs.content.document.client.Document;
import com.ralnoro.svcs.content.document.client.DocumentService;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.dav.client.DAVContentServiceInterface;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class DAVPersistence implements IPersistenceProvider {

	private ClientLogger mLogger;
	/**
	 * Set once by the constructor and used as the base path for every lookup, so every method
	 * depends on construction having succeeded.
	 */
	private Folder mRootFolder;
	private DocumentService mDocumentContentService;
	private FolderService mFolderContentService;
	private NavigationService mNavigationContentService;
	private static final String DIPROOT_FOLDER = "/sascontent/System/Applications/SAS Scheduler/DIPRoot";
	
	public DAVPersistence(DAVContentServiceInterface mContentInterface, DocumentService documentContentService, FolderService folderContentService,
							NavigationService navigationContentService, ClientLogger logger, String uniqueServerAreaName) throws IllegalStateException {
		mLogger = logger;
		mDocumentContentService = documentContentService;
		mFolderContentService = folderContentService;
		mNavigationContentService = navigationContentService;
		
		// This can = -1 to retry forever.
		final int MAX_TRIES = 60;
		final int SLEEP_TIME = 30; // in seconds.
		final int LOG_MESSAGE_PER_TRIES = 4;
		
		int retryCount = 0;
		boolean success = false;

		// Test for connectivity.
		while( true ) {
			try {
				// Only reached folders count as success: the result must contain
				// uniqueServerAreaName in its path. ensureFolderExists can return a shallower
				// folder after a failure, and that case is retried.
				Folder baseFolder = mFolderContentService.getFolderByPath(DIPROOT_FOLDER, 79L);
				mRootFolder = ensureFolderExists(baseFolder, uniqueServerAreaName);
				if (mRootFolder.getPath().contains(uniqueServerAreaName)) {
					success = true;
					break; // SUCCESS
				} else {
					retryCount++;
					if (MAX_TRIES != -1 && retryCount > MAX_TRIES) {
						break; // FAILURE.
					}
				}
			} catch( Exception e) {
				retryCount++;
				if (MAX_TRIES != -1 && retryCount > MAX_TRIES) {
					// The 61st exception ends the loop by rethrowing. A 61st wrong-path result
					// breaks out instead and is reported below.
					throw new IllegalStateException(e);
				}
			}

			try {
				Thread.sleep(SLEEP_TIME * 1000);
			} catch( InterruptedException ie) {
				
			}
			
			// Only reached after a failure, so retryCount is at least 1 here and the message
			// appears at 4, 8, 12 and so on.
			if (retryCount % LOG_MESSAGE_PER_TRIES == 0) {
				mLogger.logMessage(Level.INFO, "Have received " + retryCount + " failures attempting to initialize DAV folders for Distributed-IP scheduler.");
			}
		}

		if (! success) {
			throw new IllegalStateException("Failed in all attempts to initialize DAV folders for Distributed-IP scheduler.");
		}

		mLogger.logMessage(Level.INFO, "Successfully initialized DAV folders for Distributed-IP scheduler.");
	}

	/**
	 * Returns the folder for startFolder/dirPath, creating missing segments one level at a time.
	 * If a lookup or creation throws, the exception is logged and the deepest folder reached so
	 * far is returned instead.
	 */
	private Folder ensureFolderExists(Folder startFolder, String dirPath) {
		try {
			// Fast path: if the full path already exists, no per-segment walking is done.
			Folder folder = mFolderContentService.getFolderByPath(startFolder.getPath() + "/" + dirPath , 79L);
			if( folder != null) {
				return folder;
			}

		} catch( Exception e) {
			mLogger.logMessage(Level.INFO, e);
		}
		String[] segments = dirPath.split("/");

		Folder parent = startFolder;

		try {
			for( int i=0; i < segments.length; i++) {
				String segment = segments[i].trim();
				// Empty segments are skipped, so a leading slash or a doubled slash such as "a//b"
				// still yields folders "a" and "b".
				if (segment.length() == 0) {
					continue;
				}
				Folder testFolder = null;
				try {
					testFolder = mFolderContentService.getFolderByPath(parent.getPath() + "/" + segment, 79L);
				} catch( Exception e) {
					e.printStackTrace();
				}
				if( testFolder == null) {
					parent = mFolderContentService.createFolder(parent, segment, "");
				} else {
					parent = testFolder;
				}
			}
		} catch( Exception e) {
			mLogger.logMessage(Level.INFO, e);
		}

		return parent;
	}

	@Override
	public void acquireLock() {

	}

	/**
	 * For DAV, we have to create the folder and then the document in two steps. It cannot be
	 * done in a single step.
	 */
	@Override
	public void addData(String baseDir, String fileName, byte[] data) {
		BufferedOutputStream bos = null;
		try {
			// createFolder makes sure the folder part of fileName exists, so a fileName like
			// "42/out.log" lands in the "42" subfolder.
			Folder parent = createFolder(baseDir, fileName);
			String localFileName = getNameFromPath(fileName);
			
			Document doc = mDocumentContentService.getDocumentByPath(parent.getPath() + "/" + localFileName);
			OutputStream os = null;
			if( doc == null) {
				doc = new Document();
				doc.setContentStream(new byte[] {});
				doc.setAuthor("DIP");
				doc.setContentType("text");
				doc.setDescription("");
				doc.setName(localFileName);
				doc = mDocumentContentService.createDocument(parent, doc);
				os = new DAVOutputStream(mDocumentContentService, doc, mLogger);
			} else {

				// Appending is done by replaying the existing content into a new stream first,
				// then writing data after it, so the whole document is rewritten each call.
				byte[] savedBytes = doc.getContentStream();
				os = new DAVOutputStream(mDocumentContentService, doc, mLogger);
				os.write(savedBytes);
			}

			os.write(data);
			os.close();
		} catch (Exception e) {
			// Failures are only logged; callers get no signal that the data was not stored.
			mLogger.logMessage(Level.WARNING, e);
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					mLogger.logMessage(Level.WARNING, e);
				}
			}
		}
	}

	/**
	 * Moves any folder part of fileName onto dir and drops a trailing slash. Example: dir "jobs",
	 * fileName "42/out.log" gives "jobs/42"; fileName "out.log" gives "jobs". A slash at index 0
	 * is not treated as a folder separator.
	 */
	private String generateDirPath(String dir, String fileName) {
		int lastSlash = fileName.lastIndexOf('/');
		if( lastSlash > 0) {
			if( ! dir.endsWith("/")) {
				dir += "/";
			}
			dir += fileName.substring(0, lastSlash);
			fileName = fileName.substring(lastSlash + 1);
		}
		if( dir.endsWith("/")) {
			dir = dir.substring(0, dir.length() -1);
		}
		return dir;
	}

	private Folder createFolder(String dir, String fileName) {
		
		dir = generateDirPath(dir, fileName);
		return ensureFolderExists(mRootFolder, dir);
	}
	
	/**
	 * Joins with a single slash, and an empty dir adds no slash: ("", "x") gives "x", ("a", "x")
	 * and ("a/", "x") both give "a/x".
	 */
	private String combineSegments(String dir, String fileName) {
		String result = dir;
		if( result.length() > 0 && ! result.endsWith("/")) {
			result = result + "/";
		}
		result = result + fileName;
		return result;
	}

	@Override
	public boolean delete(String dir, String fileName) {
		try {
			Document doc = mDocumentContentService.getDocumentByPath(mRootFolder.getPath() + "/" + combineSegments(dir, fileName));
			if (doc == null) {
				return false;
			}

			// A missing document is reported as false rather than an error, as is any exception.
			mDocumentContentService.deleteDocument(doc);
			return true;
		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
			return false;
		}
	}

	/**
	 * Use NavigationService to delete the directory and all of its sub-directories.
	 */
	@Override
	public void deleteDir(String startDir, String subDir) {
		try {
			Folder targetDir = mFolderContentService.getFolderByPath(mRootFolder.getPath() + "/" + combineSegments(startDir, subDir), 79L);
			if (targetDir != null) {
				// Contents are removed first and the folder itself last, depth first.
				deleteTree(targetDir);
				mFolderContentService.deleteFolder(targetDir);
			}
		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
		}
	}

	private void deleteTree(Folder root) {
		try {
			ContainerNode targetDir = (ContainerNode) mNavigationContentService.getObjectByPath(root.getPath(), 79L);
			List<NavigationNode> children = mNavigationContentService.getChildren(targetDir);
			for (NavigationNode node : children) {
				// Children whose object type is 79L are handled as folders and recursed into
				// before being deleted; every other child is fetched and deleted as a document.
				if( node.getContentObject().getObjectType() == 79L) {
					Folder childFolder = mFolderContentService.getFolderByPath(node.getNavigationPath(), 79L);
					deleteTree(childFolder);
					mFolderContentService.deleteFolder(childFolder);
				} else {
					Document doc = mDocumentContentService.getDocumentByPath(node.getNavigationPath());
					mDocumentContentService.deleteDocument(doc);
				}
			}
		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
		}
	}

	/**
	 * A DAV document cannot be seeked like a file on disk; the whole content is
	 * loaded and then skipped forward to fileIndex before reading.
	 */
	@Override
	public int getData(String relativePath, String fileName, long fileIndex, int maxChars, StringBuffer outputBuffer) {
		BufferedReader br = null;
		try {
			Document doc = mDocumentContentService.getDocumentByPath(combineSegments(mRootFolder.getPath() + "/" + relativePath, fileName));
			if (doc == null) {
				mLogger.logMessage(Level.FINER, "No job output at: " + relativePath + fileName);
				return -1;
			}
			InputStream is = new ByteArrayInputStream(doc.getContentStream());
			br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			// fileIndex counts decoded characters, not bytes, because the skip happens after UTF-8
			// decoding.
			br.skip(fileIndex);

			CharBuffer target = CharBuffer.allocate(maxChars);

			// Returns -1 when fileIndex is at or past the end of the content. In that case nothing
			// is read, so an empty string is appended.
			int charsRead = br.read(target);
			// flip limits the buffer to the characters just read, so toString does not include
			// unused capacity.
			target.flip();
			outputBuffer.append(target.toString());
			return charsRead;
			
		} catch (Exception e) {
			e.printStackTrace();
			// -1 covers both a missing document and any failure, so callers cannot tell them
			// apart.
			return -1;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public String getPath() {
		try {
			return mRootFolder.getPath();
		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
			// Falls back to a placeholder string instead of throwing.
			return "Unknown path";
		}
	}

	@Override
	public Reader getReader(String dir, String fileName) {
		try {
			Document doc = mDocumentContentService.getDocumentByPath(mRootFolder.getPath() + "/" + combineSegments(dir, fileName));
			if (doc == null) {
				return null;
			}
			// The reader works over an in-memory copy, so later changes to the document are not
			// seen through it.
			InputStream is = new ByteArrayInputStream(doc.getContentStream());
			InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			return new BufferedReader(isr);

		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
			return null;
		}
	}

	/**
	 * DAV persistence does not support append (the 'append' argument must be false).
	 */
	@Override
	public Writer getWriter(String dir, String fileName, boolean append) {
		// Consistent with isAppendSupported returning false; addData is the append path for this
		// provider.
		if( append) {
			return null;
		}
		try {
			Folder parent = createFolder(dir, fileName);
			String localFileName = getNameFromPath(fileName);
			
			Document doc = mDocumentContentService.getDocumentByPath(parent.getPath() + "/" + localFileName);
			// An existing document is reused as is, without loading its content.
			if (doc == null) {
				doc = new Document();
				doc.setContentStream(new byte[] {});
				doc.setAuthor("DIP");
				doc.setContentType("text");
				doc.setDescription("");
				doc.setName(localFileName);
				doc = mDocumentContentService.createDocument(parent, doc);
			}

			return new BufferedWriter(new OutputStreamWriter(new DAVOutputStream(mDocumentContentService, doc, mLogger), "UTF-8"));

		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
			return null;
		}
	}

	@Override
	public boolean hasLock() {
		// Locking is not implemented, so this always reports the lock as held.
		return true;
	}

	@Override
	public List<String> listFiles(String startDir, String subDir, FilenameFilter nameFilter) {
		List<String> results = new ArrayList<String>();
		try {
			ContainerNode targetDir = (ContainerNode) mNavigationContentService.getObjectByPath(mRootFolder.getPath() + "/" + combineSegments(startDir, subDir), 79L);
			if (targetDir == null) {
				return results; 
			}
			List<NavigationNode> children = mNavigationContentService.getChildren(targetDir);
			for (NavigationNode child : children) {
				// Only the last path segment is kept, and subfolders are listed alongside
				// documents.
				String fileName = getNameFromPath(child.getNavigationPath());
				
				
				// The filter receives an empty File as its directory argument, so filters that
				// inspect the directory get no real location.
				if( nameFilter.accept(new File(""), fileName)) {
					results.add(fileName);
				}
			}
		} catch (Exception e) {
			// A missing container returns an empty list. A failure partway through returns
			// whatever was gathered before it.
			mLogger.logMessage(Level.INFO, e);
		}

		return results;

	}

	private String getNameFromPath(String navigationPath) {
		String fileName = navigationPath;
		int index = navigationPath.lastIndexOf("/");
		if( index >= 0) {
			fileName = navigationPath.substring(index + 1);
		}
		return fileName;
	}

	@Override
	public void releaseLock() {

	}

	@Override
	public boolean rename(String startDir, String fileName, String newFileName) {
		try {
			// Only the name changes; the document stays in the same folder. Success means
			// updateDocument returned a non-null document.
			Document doc = mDocumentContentService.getDocumentByPath(mRootFolder.getPath() + "/" + combineSegments(startDir, fileName));
			if (doc == null) {
				return false;
			}
			doc.setName(newFileName);
			Document newDoc = mDocumentContentService.updateDocument(doc);
			return newDoc != null;
		} catch (Exception e) {
			mLogger.logMessage(Level.WARNING, e);
			return false;
		}
	}

	@Override
	public boolean isAppendSupported() {
		return false;
	}

}
