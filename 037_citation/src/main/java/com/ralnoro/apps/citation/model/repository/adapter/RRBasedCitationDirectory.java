/*
 * Wraps one folder of a report repository as a citation directory, giving lookup, listing,
 * creation, deletion and permission checks for its subfolders and report files. Constructors
 * resolve the backing repository entry, or with a create flag build it and any missing parents,
 * and refuse entries that are not directories. Child wrappers are looked up in the shared entry
 * cache by CitationUrl and built from the repository on a miss. Changes run under getLock(), check
 * folder permissions first and then report the affected URL to the repository's caches.
 * Case-insensitive name checks use either a live listing or a list of lowercased names kept for 30
 * seconds.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.browsemetadata.ChooseReportHelper;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.RepositoryDeleteException;
import com.ralnoro.report.repository.RepositoryDuplicateNameException;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFilter;
import com.ralnoro.report.repository.RepositoryIllegalNameException;
import com.ralnoro.report.repository.RepositoryMetadataFilter;
import com.ralnoro.report.repository.SortOrder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every constructor except the one taking a DirectoryInterface ends by checking that the backing
 * entry exists and is a directory, so a wrapper is only ever handed out for a real folder.
 */
class RRBasedCitationDirectory extends RRBasedCitationEntry implements CitationDirectoryInterface {
	/**
	 * Read once when the class loads and false by default; when true, createFile(name, true)
	 * deletes an existing report and makes a new one instead of reusing the existing wrapper.
	 */
	public static final boolean DELETE_BEFORE_OVERWRITE = PropertyHelper.getPropertyAsBool("citation.model.repository.deleteBeforeOverwrite", false);
	/**
	 * True by default; selects whether entryExistsIngoreCase answers from the timed name cache or
	 * from a live case-insensitive listing of the folder.
	 */
	private static final boolean USE_ENTRY_NAMES_LC_CACHE = PropertyHelper.getPropertyAsBool("wrs.RRBasedCitationDirectory.useEntryNamesCache", true);
	/**
	 * Built lazily by getEntryNamesLCCache; null means "load on next use", which is also what
	 * flushEntryNamesLCCache sets.
	 */
	private EntryNamesCache __entryNamesLCCache;
	/**
	 * Null until canModifyFolderContents first runs; after that it keeps that answer, since only
	 * setCachedModifyFolderContents writes it and nothing in this class clears it.
	 */
	private Boolean _canModifyFolderContents;
	
/**
 * With create true a missing folder is built under its parent instead of causing an error.
 */
RRBasedCitationDirectory(CitationRepositoryInterface repos, CitationUrl url, boolean create) throws CitationRepositoryException {
	super(repos, url);
	getLog().log(10000, "Ctor(1) ", this, " (url[", url, "]), create flag: ", create ? "true" : "false");

	validateExistsAsDir(create);
}

/**
 * Child looked up by name under an existing parent; the folder must already exist.
 */
RRBasedCitationDirectory(RRBasedCitationDirectory parent, String relativeName) throws CitationRepositoryException {
	super(parent, relativeName);
	getLog().log(10000, "Ctor(2) ", this, " (parent[", parent, "], relativeName[", relativeName, "])");

	validateExistsAsDir(false);
}

/**
 * Used when the repository entry has already been listed, but it is still checked to be a
 * directory.
 */
RRBasedCitationDirectory(RRBasedCitationDirectory parent, EntryInterface myRealEntry) throws CitationRepositoryException {
	super(parent, myRealEntry);
	getLog().log(10000, "Ctor(3) ", this);
	validateExistsAsDir(false);
}

/**
 * No existence or type check here: the caller supplies a real directory entry.
 */
RRBasedCitationDirectory(CitationRepositoryInterface repos, CitationUrl url, DirectoryInterface myRealEntry) throws CitationRepositoryException {
	super(repos, url);
	setRealEntry(myRealEntry);
	getLog().log(10000, "Ctor(4) ", this);
}

/**
 * Ensures a backing entry exists, creating it when allowed, and that it is a directory; both an
 * existing and a newly created entry go through the final type check.
 */
private void validateExistsAsDir(boolean create) throws CitationRepositoryException {
	EntryInterface realEntry;
	Log log = getLog();
	try {
		realEntry = getRealEntry();
	} catch (Exception e1) {
		log.log(20000, "Dir does not exist [", getUrl(), "] create flag=", create ? "true" : "false");
		// Without the create flag a missing folder ends here with error code 3.
		if (!create) throw new CitationRepositoryException(3, e1, getL10N().processFormat("wrs.model.repository.adapter.cannotFindDir.fmt.txt", getUrl()));

		try {
			// The repository resolves the parent URL with the same create flag, so a missing
			// parent can be built the same way before this folder is made inside it.
			String parentUrlStr = getParentUrl();
			log.log(20000, "Attempting to create [", getName(), "] in directory [", parentUrlStr, "]");

			// Ask the repository to get a citation dir on the parent, after possibly creating it if need be...
			RRBasedCitationDirectory parent = (RRBasedCitationDirectory) ((RRBasedCitationRepository) getRepos()).getDirectory(new CitationUrl(parentUrlStr), create);
			log.log(10000, "  Just got my parent directory: ", parent);

			// Now that the parent dir exists, underneath that dir create my dir too:
			DirectoryInterface parentImpl = parent.getRealDirectory();
			realEntry = parentImpl.createDirectory(getName());
			// A null from the repository counts as a failure; any exception in this block is
			// wrapped as error code 3 by the catch below.
			if (realEntry == null) throw new CitationRepositoryException(2, getL10N().processFormat("wrs.model.repository.adapter.createDirFailed.fmt.txt", getName()));

			// We succeeded.
			setRealEntry(realEntry);

			// Marked as created only after setRealEntry, so the wrapper already points at the new
			// repository entry.
			noteCreation();
			log.log(20000, "JUST CREATED DIRECTORY [", getUrl(), "]");
		} catch (Exception e2) {
			throw new CitationRepositoryException(3, e2, getL10N().processFormat("wrs.model.repository.adapter.createDirFailed.fmt.txt", getUrl()));
		}
	}

	if (!realEntry.isDirectory()) throw new CitationRepositoryException(6, getL10N().processFormat("wrs.model.repository.adapter.notADir.fmt.txt", realEntryToUrl(realEntry)));
}

@Override
public String toString(){
	return "Directory: " + super.toString();
}

@Override
public boolean isDirectory(){
	return true;
}

/**
 * @param name - simple name, relative to this directory (may have spaces)
 * @return CitationDirectoryInterface the newly created (or at least quite usable, even if not yet persisted) directory.
 */
public CitationDirectoryInterface createDirectory(String name) throws CitationRepositoryException {
	// The trimmed name is used for the collision check and in error messages; the URL-safe form
	// without spaces is what the repository actually stores.
	String rawName = name.trim(); // user-selected name
	String cookedName = RRBasedCitationRepository.fixupUrlStr(rawName, false); // Name *without* spaces, suitable for use in URL.

	synchronized(getLock()) {
		verifyWriteMemberPermission();
		// Must run before creation: a folder whose name matches a report here, ignoring case, is
		// refused with code 2.
		executeFolderCollisionCheck(this, rawName);

		CitationDirectoryInterface rval;
		try {
			// The returned entry is ignored; getDirectory below builds the wrapper through the
			// cache and checks again that the folder exists.
			getRealDirectory().createDirectory(cookedName);

			rval = getDirectory(cookedName);
			((RRBasedCitationDirectory) rval).noteCreation();
    		// Reports the new folder's URL to the repository caches with the file flag false, so
    		// other views see it.
    		getRepos().updateCaches(rval.getCitationUrl(), false, 0);

		} catch (CitationRepositoryException e) {
			getLog().log(30000, e);
			// Errors already in the citation form pass through unchanged; the catches below are
			// ordered from specific to general, mapping duplicate names to code 4, illegal names
			// and IllegalArgumentException to code 14, and everything else to code 2.
			throw e; // Republish
		} catch(RepositoryDuplicateNameException e) {
			CitationRepositoryException cre = new CitationRepositoryException(4, e, rawName);
			getLog().log(20000, cre);
			throw cre;
		} catch(RepositoryIllegalNameException e) {
			CitationRepositoryException cre = new CitationRepositoryException(14, e, rawName);
			getLog().log(20000, cre);
			throw cre;
		} catch (IllegalArgumentException e) {
			CitationRepositoryException cre = new CitationRepositoryException(14, e, rawName);
			getLog().log(20000, cre);
			throw cre;
		} catch (Exception e) {
			CitationRepositoryException cre = new CitationRepositoryException(
				2,	e,	"Failed to create directory " + rawName);
			getLog().log(30000, cre);
			throw cre;
		}

		// Only a successful creation reaches the create/delete log.
		getCreateDeleteLog().log(20000, "CreateDIR: ", rval);
		return rval;
	}
}

/**
 * Static, so a destination folder can be checked before a folder is moved or created there; a null
 * destination skips the check.
 */
static void executeFolderCollisionCheck(CitationDirectoryInterface destDir, String directoryName) throws CitationRepositoryException {
	// Refuse a folder name that collides (ignoring case) with a report in the destination folder.
	if (destDir == null) return;
	// Lists the live files, which also fills the entry cache for them. Example: directoryName
	// "Sales" with an existing report "sales" throws.
	CitationFileInterface[] files = destDir.getFiles();
	for (int i = 0; i < files.length; i++) {
		String childFileName = files[i].getCitationUrl().getFileName();
		if (directoryName.equalsIgnoreCase(childFileName)) {
			throw new CitationRepositoryException(2, "Report of the same name already exists");
		}							
	}		
}
/**
 * @param name - simple name, relative to this directory (NO spaces)
 */
public CitationDirectoryInterface getDirectory(String name) throws CitationRepositoryException {
	// Checks the cache first, outside the lock, and builds a wrapper under the lock only on a
	// miss; that constructor throws code 3 for a missing folder, so nothing is cached then.
	CitationUrl targetUrl = new CitationUrl(getCitationUrl(), name);
	ensure92Url(targetUrl);
	// Folder-typed URLs are the cache keys that getDirectories uses too, so both paths find the
	// same wrapper.
	targetUrl.setTypeFolder();

	EntryCache cache = getEntryCache();
	CitationDirectoryInterface rval = cache.getDirectory(targetUrl);
	if (rval == null) {
		synchronized(getLock()) {
			rval = new RRBasedCitationDirectory(this, name);
			cache.setEntry(targetUrl, rval);
		}
	}
	return rval;
}
public CitationDirectoryInterface[] getDirectories() throws CitationRepositoryException {
	CitationDirectoryInterface[] rval;
	synchronized(getLock()) {
		Log l = getLog();
		l.log(10000, "getDirectories() [", this, "] begins...");
		try {
			// Directories come back in ascending order, and the result array keeps that order.
			List directories = getRealEntries(RETURN_DIRECTORIES);

			EntryCache cache = getEntryCache();
			rval = new CitationDirectoryInterface[directories.size()];
			int i = 0;
			for(Iterator dIter = directories.iterator(); dIter.hasNext(); ) {
				DirectoryInterface realDir = (DirectoryInterface) dIter.next();
				
				CitationUrl url = new CitationUrl(realDir.getLocationUrl());
				ensure92Url(url);
				url.setTypeFolder();

				// Existing wrappers are reused so that state cached on them, such as the
				// permission flag, is shared.
				CitationDirectoryInterface dir = cache.getDirectory(url);
				if (dir == null) {
					dir = new RRBasedCitationDirectory(this, realDir);
					cache.setEntry(url, dir);
				}
				rval[i++] = dir;
			}
		} catch (Exception e){
			throw new CitationRepositoryException(
				2, 
				e, 
				getL10N().processFormat("wrs.model.repository.adapter.cannotListDirs.fmt.txt", this));
		}
		l.log(10000, "...getDirectories() [", this, "] returns:", rval);
	}
	return rval;
}
private DirectoryInterface getRealDirectory() throws CitationRepositoryException {
	// The cast relies on the directory check made at construction, or on the caller of the
	// DirectoryInterface constructor.
	return (DirectoryInterface) getRealEntry();
}
public Tree getTree() throws CitationRepositoryException {
	try {
		Object rawTree = getMetadataObject().getRepositoryEntity();
		// A folder whose metadata entity is anything other than a Tree is refused with code 13.
		if (!(rawTree instanceof Tree)) throw new CitationRepositoryException(13, "folder expected to be type 'Tree', it is: " + rawTree.getClass());
		Tree rval = (Tree) rawTree;
		return rval;
	} catch (RemoteException e) {
		throw new CitationRepositoryException(2, e, "getTree()");
	}
}

// Selection filters for getRealEntries:
private static final RepositoryFilter RETURN_DIRECTORIES = new RepositoryFilter() {
	// The two stock filters are compared by identity in getRealEntries, so only these exact
	// instances take the dedicated listing calls.
	public boolean accept(EntryInterface entry) {
		return entry.isDirectory();
	}
};
private static final RepositoryFilter RETURN_FILES = new RepositoryFilter() {
	public boolean accept(EntryInterface entry) {
		return !entry.isDirectory();
	}
};

/**
 * Returns raw repository entries sorted ascending; any failure is wrapped as code 2 with the
 * generic access-error text.
 */
private List getRealEntries(RepositoryFilter filter) throws CitationRepositoryException{
	try {
		DirectoryInterface myDir = getRealDirectory();

		List entries;

		// The two stock filters map onto the dedicated listing calls instead of a filtered list.
		if (filter == RETURN_DIRECTORIES) {
			entries = myDir.listDirs(null, SortOrder.ASCENDING);

		} else if (filter == RETURN_FILES) {
			entries = myDir.listFiles(null, SortOrder.ASCENDING);

		} else {
			// Any other filter is applied by the generic list call, which fills the supplied list.
			entries = new ArrayList();
			myDir.list(entries, filter, SortOrder.ASCENDING);
		}
		return entries;
	} catch (Exception e){
		throw new CitationRepositoryException(
			2, 
			e, 
			getL10N().getString("wrs.model.repository.adapter.reposAccessError.txt") );
	}
}

/**
 * Always creates a new report file; it checks write permission on the folder's members and does
 * not look for an existing one (see the overload below for that).
 */
public CitationFileInterface createFile(String name) throws CitationRepositoryException {
	CitationFileInterface rval ;
	synchronized(getLock()) {
		verifyWriteMemberPermission();

		rval = new RRBasedCitationFile(this, name, true);
		
		// The true flag tells the repository caches that the new URL is a file.
		getRepos().updateCaches(rval.getCitationUrl(), true, 0);
		getEntryCache().setEntry(rval.getCitationUrl(), rval);
	}
	return rval;
}


/**
 * Looks for an existing report under the exact name and, for an SRX name, under its display name;
 * it then reuses, deletes or refuses that report, and only when none is found does it require
 * member write permission.
 */
public CitationFileInterface createFile(String name, boolean overwrite) throws CitationRepositoryException {
	synchronized(getLock()) {
		CitationFileInterface rval = null;
		CitationUrl url = new CitationUrl(getCitationUrl(), name);
		ensure92Url(url);
		
		CitationFileInterface existing = getEntryCache().getFile(url);
		bump: {
			// getFile() may throw if the entry does not exist yet.
			if (existing == null) try { existing = getFile(name);} catch (CitationRepositoryException x) {}
			// A report that came with the metadata is named without the extension of the saved ones ("Sales", "Sales.srx").
			if (existing == null && ReportDescription.isSRX(name)) try { existing = getFile(ReportDescription.determineChooseReportDisplayName(name));} catch (CitationRepositoryException x) {}
			// Permission is checked only when no existing report was found; the reuse path returns
			// without calling it, and the delete path gets it from createFile(name).
			if (existing == null) {
				// No existing file, so creating one requires write permission on this folder.
				verifyWriteMemberPermission();
			}
			if (existing != null) if (overwrite) {
				if (DELETE_BEFORE_OVERWRITE) {
					getLog().log(20000, "File overwrite, first deleting: ", existing);
					existing.delete();
				} else {
					getLog().log(20000, "Create w/ Overwrite finds existing entry... reusing it");
					rval = existing;
				}
				existing = null;
				// Leaves the labelled block and skips the refusal; when the existing report was
				// deleted, rval is still null, so a fresh file is created below.
				break bump;
			} else throw new CitationRepositoryException(4, getL10N().processFormat("wrs.model.repository.adapter.refuseOverwrite.fmt.txt", existing));
		}

		if (rval == null) rval = createFile(name);

		// The result is cached under the requested URL, even when it was found under the SRX
		// display name.
		getEntryCache().setEntry(url, rval);
		return rval;
	}
}
public CitationFileInterface getFile(String name) throws CitationRepositoryException {
	synchronized(getLock()) {
		CitationUrl url = new CitationUrl(getCitationUrl(), name);
		ensure92Url(url);

		CitationFileInterface rval = getEntryCache().getFile(url);
		if (rval == null) {
			// With create false the constructor opens an existing report; per the caller's comment
			// above, it throws when none exists.
			rval = new RRBasedCitationFile(this, name, false);
			getEntryCache().setEntry(url, rval);
		}
		return rval;
	}
}
/**
 * Like getDirectories but for reports: ascending order, wrappers reused from the cache, and any
 * failure wrapped as code 2.
 */
public CitationFileInterface[] getFiles() throws CitationRepositoryException {
	CitationFileInterface[] rval;
	synchronized(getLock()) {
		try {
			List files = getRealEntries(RETURN_FILES);

			EntryCache cache = getEntryCache();
			rval = new CitationFileInterface[files.size()];
			int i = 0;
			for (Iterator iter = files.iterator(); iter.hasNext(); ) {
				EntryInterface realEntry = (EntryInterface) iter.next();

				CitationUrl url = new CitationUrl(realEntry.getLocationUrl());
				ensure92Url(url);

				CitationFileInterface myFile = cache.getFile(url);
				if (myFile == null) {
					myFile = new RRBasedCitationFile(this, realEntry);
					cache.setEntry(url, myFile);
				}
				rval[i++] = myFile;
			}
		} catch (Exception e){
			throw new CitationRepositoryException(
				2, 
				e, 
				getL10N().processFormat("wrs.model.repository.adapter.cannotListFiles.fmt.txt", this));
		}
	}
	return rval;
}
/**
 * Keeps getFiles order and picks reports whose description type equals the requested type; with
 * returnUnknownTypesToo, reports whose type is the empty string are included as well.
 */
public CitationFileInterface[] getFiles(Object type, boolean returnUnknownTypesToo) throws CitationRepositoryException {
	synchronized(getLock()) {
		CitationFileInterface[] candidates = getFiles();
		List matches = new ArrayList(candidates.length);
		for (int i = 0; i < candidates.length; i++) {
			Object actualType = candidates[i].getReportDescription().getType();
			if (actualType.equals(type) 
				|| (returnUnknownTypesToo && actualType.equals("") )
				) 
			{
				matches.add(candidates[i]);
			}
		}

		CitationFileInterface[] rval = (CitationFileInterface[]) matches.toArray(new CitationFileInterface[matches.size()]);
		return rval;
	}
}
public CitationEntryInterface getEntry(String name) throws CitationRepositoryException {
	synchronized(getLock()) {
		CitationEntryInterface rval;
		try {
			CitationUrl url = new CitationUrl(getCitationUrl(), name);
			ensure92Url(url);

			// One cache lookup serves both kinds, and on a miss the repository entry decides
			// whether a directory or a file wrapper is built.
			rval = getEntryCache().getEntry(url);
			if (rval == null) {
				DirectoryInterface myDir = getRealDirectory();
				EntryInterface entry = myDir.getEntry(name);
				if (entry.isDirectory()) {
					rval = new RRBasedCitationDirectory(this, entry);
				} else {
					rval = new RRBasedCitationFile(this, entry);
				}
				getEntryCache().setEntry(url, rval);
			}
		} catch (Exception e){
			// Every failure, including a missing name, is reported as not found with code 3.
			throw new CitationRepositoryException(3, e, getL10N().processFormat("wrs.model.repository.adapter.cannotFind.fmt.txt", name));
		}
		return rval;
	}
}
/**
 * Guards changes to the folder itself; when canWrite is false, the message depends on whether the
 * session allows saving at all, and both cases use code 11.
 */
@Override
void verifyWritePermission() throws CitationRepositoryException {
	if (!canWrite())  {
		/* If the capability is enabled, but canWrite returned false,
		 * the permission-to-write-directory must have failed.
		 */
		if (!getSessionManager().getCapabilities().isSaveAllowed()) 	throw new CitationRepositoryException(11, getL10N().processFormat("wrs.model.repository.adapter.excNoPermissionDirCapability.fmt.txt", this.getUrl()));
		else 																		throw new CitationRepositoryException(11, getL10N().processFormat("wrs.model.repository.adapter.excNoPermissionDir.fmt.txt", this.getUrl()));
	}
}

// Checks permission to modify the members of the folder, not the folder itself
void verifyWriteMemberPermission() throws CitationRepositoryException {
	// Same messages as verifyWritePermission, but the test is permission on the folder's members.
	if (!canModifyFolderContents())  {
		/* If the capability is enabled, but canModifyFolderContents returned false,
		 * the permission-to-write-directory must have failed.
		 */
		if (!getSessionManager().getCapabilities().isSaveAllowed()) 	throw new CitationRepositoryException(11, getL10N().processFormat("wrs.model.repository.adapter.excNoPermissionDirCapability.fmt.txt", this.getUrl()));
		else 																		throw new CitationRepositoryException(11, getL10N().processFormat("wrs.model.repository.adapter.excNoPermissionDir.fmt.txt", this.getUrl()));
	}
}
private Boolean getCachedModifyFolderContents() { return _canModifyFolderContents; }
private void setCachedModifyFolderContents(boolean canModifyFolderContents) { _canModifyFolderContents = canModifyFolderContents ? Boolean.TRUE : Boolean.FALSE; }

public boolean canModifyFolderContents() throws CitationRepositoryException {
	// The cached answer is read without the lock; a race only means the answer may be computed
	// twice.
	if (getCachedModifyFolderContents() != null) return getCachedModifyFolderContents().booleanValue();
	
	boolean rval = false;
	synchronized(getLock()) {
		try {
			// Verify user has capability:
			if (getSessionManager().getCapabilities().isSaveAllowed()) {
				MetadataInterface myMetadata = getMetadataObject();
				rval = myMetadata.isAuthorized("WriteMemberMetadata");
			}
		} catch (Exception e) {
			getLog().log(30000, "canWrite->false due to exception: ", e);
		}
		// Even a false caused by an exception is stored, so later calls return it without asking
		// again.
		setCachedModifyFolderContents(rval);
	}
	return rval;
}
void verifyRenameMoveFolderStructurallyAllowed() throws CitationRepositoryException {
	// Folders at the top two levels of the URL may not be deleted, renamed or moved.
	CitationUrl url = getCitationUrl();
	// Example: a URL with two components is refused, and one with three is allowed.
	if (url.getComponents().length <= 2) {
		String msg = getL10N().processFormat("wrs.model.repository.adapter.excTopLevelFolderChangeNotAllowed.fmt.txt", url);
		CitationRepositoryException e = new CitationRepositoryException(11, msg);
		getLog().log(30000, e);
		throw e;
	}
}
@Override
public void delete() throws CitationRepositoryException {
	delete(null);
}
/**
 * Logs the action and runs the structural, batch-save and open-report checks before taking the
 * lock, so a conflicting delete fails with a specific message before anything is removed.
 */
public void delete(RepositoryMetadataFilter filter) throws CitationRepositoryException {
	KeyUserActionLog.instance().logReportOperation(getSessionManager(), getCitationUrl(), 5);

	verifyRenameMoveFolderStructurallyAllowed();

	getCreateDeleteLog().log(20000, "DELETE: ",getUrl());

	// The following check generates a helpful exception message, explaining the conflict.
	CitationUrl url = getCitationUrl();
	Util.verifyNoBatchSaveConflicts(url);
	Util.checkForOpenReport(url);

	synchronized(getLock()) {
		// Without a filter, WRS_DELETE_FILTER decides which metadata objects may be removed.
		filter = filter != null ? filter : WRS_DELETE_FILTER;
		try {
			((DirectoryInterface) getRealEntry()).delete(filter);
			// On full success the caches get code 1; a partial delete below still updates them,
			// with code 5, before throwing code 12.
			getRepos().updateCaches(getCitationUrl(), isFile(), 1);

		} catch (RepositoryDeleteException e) { // Still must clear caches.
			getRepos().updateCaches(getCitationUrl(), isFile(), 5);
	
			getLog().log(30000, getL10N().processFormat("wrs.model.repository.adapter.partialdelete.fmt.txt", getUrl(), e, e.getFailures()));
			throw new CitationRepositoryException(12, e, getL10N().processFormat("wrs.model.repository.adapter.deleteFailed.fmt.txt", this));
	
		} catch (Exception e){
			throw new CitationRepositoryException(2, e, getL10N().processFormat("wrs.model.repository.adapter.deleteFailed.fmt.txt", this));
	
		} finally {
			// The entry cache is cleared on every outcome, because wrappers may now point at
			// removed entries.
			getEntryCache().clear();
		}
	}
}

/**
 * Determine whether any existing entry has the same name, sans case.
 * 
 * @param fileName - not yet escaped
 */
public boolean entryExistsIngoreCase(String fileName) throws CitationRepositoryException {
	// Live mode swallows every error and answers false; cache mode may be up to 30 seconds out of
	// date.
	boolean rval = false;
	if (!USE_ENTRY_NAMES_LC_CACHE) {
		try {
			DirectoryInterface dir = (DirectoryInterface)getImpl();
			if (null != dir) {
				RepositoryNameFilterIgnoreCase filter = new RepositoryNameFilterIgnoreCase(fileName, RepositoryNameFilterIgnoreCase.EQUALS);
				String[] names = dir.list(filter);
				rval =  0 < names.length;
			}
		} catch(Exception ex) {
		}

	} else {
		rval = getEntryNamesLCCache().entryExistsIgnoreCase(fileName);
	}
	return rval;
}

/**
 * Only EQUALS is used in this class; the name is lowercased once when built, and an unknown mode
 * accepts nothing.
 */
class RepositoryNameFilterIgnoreCase implements RepositoryFilter {
	static final int STARTSWITH	= 0;
	static final int ENDSWITH		= 1;
	static final int EQUALS			= 2;
	
	/** lowercased name */
	protected final String _name;
	/** startswith/endswith/equals */ 
	protected final int _mode;

	RepositoryNameFilterIgnoreCase(String name, int mode) {
		_name = name.toLowerCase();
		_mode = mode;
	}
	public boolean accept(EntryInterface entryToFilter) {
		boolean rval = false;
		switch( _mode) {
			case STARTSWITH:
				rval = _name.startsWith(entryToFilter.getName().toLowerCase());
			break;
			case ENDSWITH:
				rval = _name.endsWith(entryToFilter.getName().toLowerCase());
			break;
			case EQUALS:
				rval = _name.equalsIgnoreCase(entryToFilter.getName());
			break;
		}
		return rval;
	}
}

/**
 * Makes the next lookup load a fresh name list, for example after a rename or creation.
 */
void flushEntryNamesLCCache() { __entryNamesLCCache = null;}
private EntryNamesCache getEntryNamesLCCache() {
	// An expired cache is dropped and rebuilt here, so lookups never use a list older than 30
	// seconds.
	if (null != __entryNamesLCCache && __entryNamesLCCache.isStale() ) {
		__entryNamesLCCache = null;
	}
	if (null == __entryNamesLCCache) {
		__entryNamesLCCache = new EntryNamesCache();
		try {
			__entryNamesLCCache.LoadCache();
		} catch (Exception e) {
			// A failed load is logged and the empty or partial cache is kept, so lookups answer
			// false until it expires.
			getLog().log(30000, e);
		}
	}
	return __entryNamesLCCache;
}
private class EntryNamesCache {
	private long _expireTime;
	Set _entryNamesLC; 

	EntryNamesCache() {
		_entryNamesLC = new HashSet();
		// Expiry is fixed at 30000 ms after construction and is not extended by use.
		_expireTime = System.currentTimeMillis() + 30000;
	}

	boolean entryExistsIgnoreCase(String fileName) {
		// The cached names are lowercased, so the lookup must be too.
		return fileName != null && _entryNamesLC.contains(fileName.toLowerCase());
	}
	boolean isStale() {
		return System.currentTimeMillis() > _expireTime;
	}
	void LoadCache() throws CitationRepositoryException, RepositoryException, SecurityException {
		// The names come from ChooseReportHelper's file descriptions for this directory and are
		// stored lowercased.
		FileDescriptionInterface[] descriptions = new ChooseReportHelper().getAvailableFileDescriptionData(RRBasedCitationDirectory.this);
		for (int i = 0; i < descriptions.length; i++) { _entryNamesLC.add(descriptions[i].getName().toLowerCase()); }
	}
}

/**
 * Any failure to read the description is logged and shown as an empty string; nonNull also covers
 * a null attribute.
 */
public String getDescription() {
	String rval;
	try { rval = (String) getImpl().getAttribute("description"); } 
	catch (Exception e) { getLog().log(30000, e); rval = "";}
	return CommonUtils.nonNull(rval);
}
public void setDescription(String description) throws CitationRepositoryException {
	try {
		synchronized(getLock()) {
			// The description belongs to the folder itself, so it is guarded by folder write
			// permission, not member permission.
			verifyWritePermission();
			getImpl().setAttribute("description", CommonUtils.nonNull(description) );
			getRepos().updateCaches(getCitationUrl(), isFile(), 4);
		}
	} catch (CitationRepositoryException e) {
		throw e; // Repost
	} catch (Exception e) {
		throw new CitationRepositoryException(2, e, "setDescription");
	}
}

/**
 * The default delete filter accepts Tree objects and Transformations whose role is exactly
 * "Report"; anything else, or an object whose type cannot be read, is kept.
 */
private static final RepositoryMetadataFilter WRS_DELETE_FILTER = new WRSRepositoryMetadataFilter();
private static class WRSRepositoryMetadataFilter implements RepositoryMetadataFilter {
	public boolean accept(MetadataInterface entryToFilter) {
		boolean rval;
		try {
			Object mdObj = entryToFilter.getRepositoryEntity();
			if (mdObj instanceof Tree) {
				rval = true;
			} else if (mdObj instanceof Transformation) { 
				Transformation trans = (Transformation) mdObj;
				String role = trans.getTransformRole();
				rval = isOkToDeleteTransformRole(role);
			} else {
				rval = false;
			}
		} catch (Exception e) {
			// Static context, so it uses a session-less log and a null-locale L10N; the error is
			// logged and the object is kept.
			SessionScopeManager.getLogWOSession(RRBasedCitationDirectory.class).log(30000, L10N.getL10N((Locale) null).processFormat("wrs.model.repository.adapter.excIgnoringUnexpectedDeleteFilter.fmt.txt", e));
			rval = false;
		}
		return rval;
	}
	protected boolean isOkToDeleteTransformRole(String role) {
		boolean rval = role.equals("Report");
		return rval;
	}
	/**
	 * Entries are never filtered out here; only the metadata check above decides.
	 */
	public boolean accept(EntryInterface entryToFilter) {
		return true;
	}
}

public FolderInterface getInfoServiceFolder() throws CitationRepositoryException {
	try {
		// A metadata object that is not a FolderInterface causes a ClassCastException, which is
		// wrapped as code 2.
		FolderInterface rval = (FolderInterface) getMetadataObject();
		return rval;
	} catch (CitationRepositoryException e) {
		throw e;
	} catch (Exception e) {
		throw new CitationRepositoryException(2, e, "");
	}
}
}
