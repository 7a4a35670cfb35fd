/*
 * Serves a remote client that logs on, browses repository folders, reads files and the RBI entries
 * stored in them, uploads or deletes RBI entries, fetches a report file's raw bytes and reads the
 * user's profile. Most public operations follow one shape: validate the credential and options,
 * open a session manager from the credential, do the repository work, fill the response with
 * result 0, and on any exception let handleException write a message and error code; the finally
 * block then passes the session variable to complete, still null if validation or session creation
 * threw. Role 0 is required for upload, delete and report bytes, and role 1 has directory listings
 * forced to RBI-only. Private helpers turn browse tree nodes and repository files into response
 * entries carrying numeric type codes. Callers reach it through a lazily created singleton.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.config.BuildDataFactory;
import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.BytesHolder;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Credential;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.DeleteFileOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.DirResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.FileContentResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetDirOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetFileOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetSASReportRomResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.LocationInfo;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.PhoneInfo;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBIDownloadContent;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBINameAndMetadata;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBIUploadContent;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.ReposDir;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.ReposDirInfo;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.ReposEntry;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.ReposFile;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.ReposFileWContent;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Response;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.SaveRBIFileResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.UserInfo;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.UserInfoResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.server.RoambiFileWebServiceInterface;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataFilterInterface;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataTreeNode;
import com.ralnoro.apps.citation.model.repository.browsemetadata.Filters;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.EmailInterface;
import com.ralnoro.services.information.metadata.LocationInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PhoneNumberInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoambiFileWebServiceImpl implements RoambiFileWebServiceInterface {

	/**
	 * Read from the property once per instance, default true; when false,
	 * shouldIncludeFileForGetDir keeps every file even for an RBI-only listing.
	 */
	private boolean LIMIT_FILES_SEEN_BY_VIEWERS = PropertyManager.getPropertyAsBool("wrs.debug.roambi.limitFilesSeenByViewers", true);

	private static final int INTERFACE_VERSION = 6;

	private static RoambiFileWebServiceImpl _instance = null;
	/**
	 * Waits for property initialization before constructing, because the field initializer above
	 * reads a property while the instance is being built; synchronized so concurrent first calls
	 * create only one instance.
	 */
	public static synchronized RoambiFileWebServiceImpl instance() {
		if (_instance == null) {
			PropertyManager.waitUntilInitialized();
			_instance = new RoambiFileWebServiceImpl();
		}
		return _instance;
	}
	/**
	 * Clears the singleton so the next instance() call builds a new object and rereads the
	 * property flag.
	 */
	static synchronized void unitTestResetInstance() {
		_instance = null;
	}

	/**
	 * Log not bound to a user session, used through getLog for most messages here; logUpload uses
	 * the session's log instead.
	 */
	private Log _log = SessionScopeManager.getLogWOSession(this);
	
	private RoambiFileWebServiceImpl() {
	}

	/**
	 * Turns name and password into a credential, opens a session with it, and returns the user
	 * info's string form as the message with result 0; any failure, including a rejected
	 * credential, goes through handleException.
	 */
	public Response testLogon(String name, String pw) {
		Response rval = new Response();
		RoambiSessionMgr session = null;
		try {
			Credential cred = RoambiUtil.toCred(name, pw);
			RoambiUtil.validateInput(cred);
			session = new RoambiSessionMgr(cred);
			SessionScopeManager ssm = session.getSSM();
			UserInfo userInfo = toUserInfo(ssm);
			String userInfoStr = userInfo.toString();
			getLog().log(30000, "testLogon success: ", ssm, "\ngetUserInfo() results...\n", userInfoStr);
			rval.setMessage(userInfoStr);
			rval.setResult(0);
		} catch (Exception e) {
			handleException(e, rval, "test logon failed");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		return rval;
	}

	/**
	 * Returns the length of bytes, or -1 when null, then checks it against the optional upload: -2
	 * if its holder returns null bytes, -3 if zero-length (getBytes also yields zero-length when
	 * the holder is missing), -4 if the lengths differ. Example: 10 bytes with an upload holding 8
	 * gives -4; 10 bytes with no upload stays 10.
	 */
	public int testBytesUpload(String message, byte[] bytes, RBIUploadContent optionalUploadContent) {
		int rval = (bytes == null) ? -1 : bytes.length;
		StringBuilder msg = new StringBuilder();
		msg.append("\n\n  DEBUG: testBytesUpload: ");
		msg.append(" msg: ").append(message);
		msg.append("\n\t\tbytes len: ").append(rval);
		if (rval > 0) {
			msg.append("\n").append(bytes);
		}
		msg.append("\nrval: ").append(rval);
		if (optionalUploadContent == null) {
			msg.append("\n\toptionalUploadContent is NULL!");
		} else {
			msg.append("\n\toptionalUploadContent is PRESENT: ").append(optionalUploadContent);
			byte[] optionalBytes = getBytes(optionalUploadContent);
			if (optionalBytes == null) {
				rval = -2;
				msg.append("\n\toptional upload bytes NULL!");
			} else if (optionalBytes.length == 0) {
				rval = -3;
				msg.append("\n\toptional upload bytes ZERO length!");
			} else if (rval != optionalBytes.length) {
				msg.append("\n\toptional upload bytes length differs!");
				msg.append(" ... bytes.len: ").append(rval);
				msg.append(", optionalbytes: ").append(optionalBytes.length);
				rval = -4;
			}
		}
		msg.append("\nrval now: ").append(rval);
		
		getLog().log(30000, msg);
		return rval;
	}
	
	
	public int getInterfaceVersion() {
		return INTERFACE_VERSION;
	}

	public String getApplicationVersion() {
		String rval = BuildDataFactory.getBuildDataProvider().getReleaseVersion();
		return rval;
	}

	/**
	 * Lists one folder and its immediate children, sorting children into subdirectories and files
	 * by isFolder and passing each through its include filter.
	 */
	public DirResponse getReposDir(Credential cred, GetDirOptions options) {
		DirResponse rval = new DirResponse();
		// The echoed options are the caller's, set before updateOptionsForUserRole may swap in a
		// modified copy.
		rval.setOptions(options);

		RoambiSessionMgr session = null;
		try {
			RoambiUtil.validateInput(cred);
			validateInput(options);
			// Must follow validateInput, since it dereferences options.
			options = updateOptionsForUserRole(options, cred);

			// Run the query...
			session = new RoambiSessionMgr(cred);
			SessionScopeManager ssm = session.getSSM();
			List<ReposFile> files = new ArrayList();
			List<ReposDirInfo> subdirs = new ArrayList();
			// An empty URL in the options lists the server's root folder.
			BrowseMetadataTreeNode folderTree = getFolderAndChildren(options.getUrl(), ssm);
			ReposDir reposDir = toReposDir(folderTree);
			List<BrowseMetadataTreeNode> children = folderTree.getChildren();
			for (BrowseMetadataTreeNode childNode : children) {
				if (childNode.getInfo().isFolder()) {
					if (shouldIncludeDirForGetDir(childNode, options)) {
						subdirs.add(toReposDirInfo(childNode));
					}
				} else {
					if (shouldIncludeFileForGetDir(childNode, options)) {
						files.add(toReposFile(childNode));
					}
				}
			}

			// Fill out rval...
			reposDir.setFiles(files.toArray(new ReposFile[files.size()]));
			reposDir.setSubdirs(subdirs.toArray(new ReposDirInfo[subdirs.size()]));
			rval.setDir(reposDir);
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "getReposDir()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		// Logged after the finally block, so failed responses are logged as well as successful
		// ones.
		getLog().log(20000, "getReposDir returns...:\n", rval);
		return rval;
	}

	/**
	 * For role 1 returns a new GetDirOptions built from the original with onlyReportsWithRBI set
	 * true, so the flag is not set on the caller's object; for other roles, or when the flag is
	 * already true, the same instance comes back.
	 */
	private GetDirOptions updateOptionsForUserRole(GetDirOptions options, Credential cred) {
		GetDirOptions rval = options;
		if (cred.getUserRole() == 1) {
			if (false == options.isOnlyReportsWithRBI()) {
				rval = new GetDirOptions(options);
				rval.setOnlyReportsWithRBI(true);
			}
		}
		return rval;
	}

	/**
	 * Resolves the file URL through AdapterFactory, then toFileWContent adds RBI names and content
	 * as the options request.
	 */
	public FileContentResponse getFileContent(Credential cred, GetFileOptions options) {
		FileContentResponse rval = new FileContentResponse();
		rval.setOptions(options);

		RoambiSessionMgr session = null;
		try {
			RoambiUtil.validateInput(cred);
			validateGetFileOptions(options);

			session = new RoambiSessionMgr(cred);
			CitationFileInterface citationFile = getCitationFile(session, options.getFileUrl());
			ReposFileWContent fileWContent = toFileWContent(citationFile, options);

			// Fill out rval...
			rval.setFile(fileWContent);
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "getFileContent()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		getLog().log(20000, "getFileContent returns...:\n", rval);
		return rval;
	}

	/**
	 * Publisher-only. The upload is logged before validation, so malformed uploads are logged too.
	 * The target .rbi file is found or created first and its URL set on the response, so that URL
	 * stays in the response even if addRBI then fails.
	 */
	public SaveRBIFileResponse saveRBIFile(Credential cred, RBIUploadContent uploadContent) {
		SaveRBIFileResponse rval = new SaveRBIFileResponse();

		RoambiSessionMgr session = null;
		try {
			validateInputAsPublisher(cred);

			// Run the query...
			session = new RoambiSessionMgr(cred);
			logUpload(session, uploadContent);
			validateRBIUploadContent(uploadContent);
			CitationFileInterface rbiPublishTarget = getOrCreatePublishTarget(session, uploadContent);
			rval.setRbiFileUrl(rbiPublishTarget.getUrl());

			// Fill out rval...
			RBIHandler rbiHandler = new RBIHandler(rbiPublishTarget);
			byte[] rbiBytes = getBytes(uploadContent);
			RBINameAndMetadata rbiInfo = rbiHandler.addRBI(
					rbiBytes,
					uploadContent.getRbiMetadata(),
					uploadContent.getSasReportUrl(),
					uploadContent.getMaxArchive());
			rval.setRbiInfo(rbiInfo);
			// Length of the bytes handed to addRBI; validateRBIUploadContent has already rejected
			// null or empty bytes.
			rval.setBytesUploaded(rbiBytes.length);
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "saveRBIFile()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		return rval;

	}

	/**
	 * Publisher-only. Deletes the whole file when the flag is set, otherwise removes one named RBI
	 * entry; validateDeleteFileOptions ensures at least one of the two is given.
	 */
	public Response deleteRBIFile(Credential cred, DeleteFileOptions options) {
		Response rval = new Response();

		RoambiSessionMgr session = null;
		try {
			validateInputAsPublisher(cred);

			// Run the query...
			session = new RoambiSessionMgr(cred);
			validateDeleteFileOptions(options);
			CitationFileInterface deleteTargetFile = getCitationFile(session, options.getFileUrl());
			if (options.isDeleteEntireFile()) {
				deleteTargetFile.delete();
			} else {
				RBIHandler rbiHandler = new RBIHandler(deleteTargetFile);
				rbiHandler.deleteRBI(options.getRbiToDelete());
			}

			// Fill out rval...
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "deleteRBIFile()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		return rval;

	}

	private void logUpload(RoambiSessionMgr session, RBIUploadContent uploadContent) {
		Log log = session.getSSM().getLog(this);
		log.log(20000, "file UPLOAD in process:\n", uploadContent);
	}

	/**
	 * Publisher-only. Reads the whole file at the given URL into memory and prepares it for HTTP
	 * pickup under the session; the URL is echoed even on failure because it is set before the
	 * try.
	 */
	public GetSASReportRomResponse getSASReportRom(Credential cred, String sasReportUrl) {
		GetSASReportRomResponse rval = new GetSASReportRomResponse();
		rval.setSasReportUrl(sasReportUrl);

		RoambiSessionMgr session = null;
		try {
			validateInputAsPublisher(cred);

			session = new RoambiSessionMgr(cred);
			CitationFileInterface citationFile = getCitationFile(session, sasReportUrl);
			BytesHolder romBytes = toRomBytes(citationFile);
			processForHttpPickup(session.getSSM(), romBytes);

			// fill rval
			rval.setRomBytes(romBytes);
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "getSASReportRom()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		return rval;
	}

	/**
	 * Unlike the other operations, calls neither validateInput nor a role check before opening the
	 * session, so any role may read its own profile.
	 */
	public UserInfoResponse getUserInfo(Credential cred) {
		UserInfoResponse rval = new UserInfoResponse();

		RoambiSessionMgr session = null;
		try {
			session = new RoambiSessionMgr(cred);
			SessionScopeManager ssm = session.getSSM();
			UserInfo info = toUserInfo(ssm);
			rval.setUserInfo(info);
			rval.setResult(0);
			rval.setMessage(null);
		} catch (Exception e) {
			handleException(e, rval, "getUserInfo()");
		} finally {
			RoambiSessionMgr.complete(session);
		}
		return rval;
	}

	/**
	 * Copies the person's name, display name, title and description with null turned into "", then
	 * the email, phone and location lists; a null list becomes an empty array rather than null. If
	 * getPerson does not return a PersonInterface, the cast throws and the caller reports result
	 * 105.
	 */
	private UserInfo toUserInfo(SessionScopeManager ssm) throws RemoteException, ServiceException {
		UserInfo info = new UserInfo();

		PersonInterface person = (PersonInterface) ssm.getUserContext().getPerson();
		info.setName(nonNull(person.getName()));
		info.setDisplayName(nonNull(person.getEffectiveDisplayName()));
		info.setTitle(nonNull(person.getTitle()));
		info.setDescription(nonNull(person.getDescription()));

		List<EmailInterface> emailsMetadata = person.getEmails();
		List<String> emails = new ArrayList();
		if (emailsMetadata != null) {
			for (EmailInterface eMeta : emailsMetadata) {
				emails.add(eMeta.getAddress());
			}
		}
		// For an empty list, toArray returns this shared zero-length array itself; otherwise it
		// allocates a new array of the right size.
		info.setEmailAddrs(emails.toArray(EMPTY_STRS));

		List<PhoneNumberInterface> phoneMetadata = person.getPhoneNumbers();
		List<PhoneInfo> phones = new ArrayList();
		if (phoneMetadata != null) {
			for (PhoneNumberInterface phone : phoneMetadata) {
				phones.add(new PhoneInfo(phone.getPhoneType(), phone.getNumber()));
			}
		}
		info.setPhoneNums(phones.toArray(EMPTY_PHONES));

		List<LocationInterface> addressMetadata = person.getLocations();
		List<LocationInfo> locations = new ArrayList();
		if (addressMetadata != null) {
			for (LocationInterface loc : addressMetadata) {
				locations.add(new LocationInfo(loc.getLocationType(), loc.getAddress(),
					loc.getCity(), loc.getArea(), loc.getPostalCode(), loc.getCountry()));
			}
		}
		info.setLocations(locations.toArray(EMPTY_LOCATIONS));

		return info;
	}
	private static String nonNull(String s) {
		return (s == null) ? "" : s;
	}
	/**
	 * A zero-length array has no elements to change, so one instance can serve every call and
	 * thread.
	 */
	private static final byte[] EMPTY_BYTES = new byte[0];
	private static final String[] EMPTY_STRS = new String[0];
	private static final PhoneInfo[] EMPTY_PHONES = new PhoneInfo[0];
	private static final LocationInfo[] EMPTY_LOCATIONS = new LocationInfo[0];

	/**
	 * Treats a null upload or null holder as zero-length, but returns the holder's bytes as they
	 * are, which may be null.
	 */
	private byte[] getBytes(RBIUploadContent uploadContent) {
		byte[] rval;
		if (uploadContent == null || uploadContent.getBytesHolder() == null) {
			rval = EMPTY_BYTES;
		} else {
			rval = uploadContent.getBytesHolder().getBytes();
		}
		return rval;
	}

	/**
	 * Filters only when the options ask for RBI-only and the property flag is on; then only files
	 * whose extension equals "rbi" are kept, so "q1.rbi" stays and "q1.srx" is dropped.
	 */
	private boolean shouldIncludeFileForGetDir(BrowseMetadataTreeNode childNode, GetDirOptions options) {
		boolean rval = true;
		if (options.isOnlyReportsWithRBI()) {
			if (LIMIT_FILES_SEEN_BY_VIEWERS) {
				NameAndInfo info = childNode.getInfo();
				CitationUrl url = info.getUrl();
				String extension = url.getFileNameExtensionOnly();
				rval = "rbi".equals(extension);
			}
		}
		return rval;
	}

	/**
	 * Folders are always included, whatever the options.
	 */
	private boolean shouldIncludeDirForGetDir(BrowseMetadataTreeNode childNode, GetDirOptions options) {
		return true;
	}

	private ReposFile toReposFile(BrowseMetadataTreeNode fileNode) {
		ReposFile rval = new ReposFile();
		fillFile(fileNode, rval);
		return rval;
	}

	/**
	 * Fills name, URL, description, modified time and type from the file, then the report URL. RBI
	 * names are listed only on request. Content is fetched when a specific name is given or the
	 * latest is requested, in which case rbiToGet may be empty. Fetched bytes are prepared for
	 * pickup with no session, and a null content is still set.
	 */
	private ReposFileWContent toFileWContent(
			CitationFileInterface citationFile,
			GetFileOptions options
	) throws CitationRepositoryException {
		ReposFileWContent rval = new ReposFileWContent();
		RBIHandler rbiHandler = new RBIHandler(citationFile);

		fillFile(rbiHandler, citationFile, rval);

		rval.setReportUrl(rbiHandler.getSASReportUrl());
		if (options.isListRBINames()) {
			rval.setRbiInfo(rbiHandler.getNamesAndMetadata());
		}
		String rbiToGet = options.getRbiToGet();
		if (CommonUtils.isNotEmpty(rbiToGet) || options.isGetLatestRBI()) {
			RBIDownloadContent content = rbiHandler.getContent(rbiToGet);
			if (content != null) {
				BytesHolder bytesHolder = content.getRbiBytes();
				if (bytesHolder != null) {
					processForHttpPickup(null, bytesHolder);
				}
			}
			rval.setContent(content);
		}
		return rval;
	}

	/**
	 * The listed folder itself becomes a ReposDir with type 1, while its subfolders become
	 * ReposDirInfo with type 4.
	 */
	private ReposDir toReposDir(BrowseMetadataTreeNode treeNode) {
		ReposDir rval = new ReposDir();
		fillDir(treeNode, rval);
		return rval;
	}

	private ReposDirInfo toReposDirInfo(BrowseMetadataTreeNode treeNode) {
		ReposDirInfo rval = new ReposDirInfo();
		fillDirInfo(treeNode, rval);
		return rval;
	}

	/**
	 * Reads the entire stream into one in-memory array, so memory use grows with the file size.
	 */
	private BytesHolder toRomBytes(CitationFileInterface citationFile)
			throws CitationRepositoryException {
		BytesHolder rval = new BytesHolder();
		rval.setBytes(RoambiUtil.toBytes(citationFile.getInputStream()));
		return rval;
	}

	/**
	 * Delegates to the shared download helper; ssm may be null, as toFileWContent passes null.
	 */
	private void processForHttpPickup(SessionScopeManager ssm, BytesHolder holder) {
		BytesDownloadHelper.instance().processForHttpPickup(ssm, holder);
	}

	/**
	 * Sets the fields shared by folders and files; the modified time is epoch milliseconds, or -1
	 * when the node has no date.
	 */
	private void fillEntry(BrowseMetadataTreeNode treeNode, ReposEntry entry) {
		NameAndInfo info = treeNode.getInfo();
		String name = info.getName();
		
		if ("BIP Service".equals(name)) {
			// the BIP Service root is shown as "SAS Folders"
			name = "SAS Folders";
		}
		
		entry.setName(name);
		entry.setUrl(info.getUrl().toUrlStr());
		entry.setDescription(info.getDescription());
		
		Date modifiedDate = info.getModifiedDate();
		long modifiedTime = (modifiedDate == null) ? -1: modifiedDate.getTime();
		entry.setModifiedTime(modifiedTime);
	}

	private void fillDir(BrowseMetadataTreeNode treeNode, ReposDir rval) {
		fillEntry(treeNode, rval);
		rval.setType(1);
	}

	private void fillDirInfo(BrowseMetadataTreeNode treeNode, ReposDirInfo rval) {
		fillEntry(treeNode, rval);
		rval.setType(4);
	}

	/**
	 * Unlike the browse-node overload, the type is decided by whether RBIHandler finds RBI content
	 * (2) or not (3), not by the file extension.
	 */
	private void fillFile(
            RBIHandler rbiHandler,
            CitationFileInterface citationFile,
            ReposFile rval
    ) throws CitationRepositoryException {
		String nameWORbiExtension = toNameWithoutRbiExtension(citationFile.getCitationUrl());
		rval.setName(nameWORbiExtension);
		rval.setUrl(citationFile.getUrl());
		ReportDescription reportDescription = citationFile.getReportDescription();
		rval.setDescription(reportDescription.getDescription());
		rval.setModifiedTime(citationFile.getLastModifiedDate());
		int type = (rbiHandler.containsRBIContent())
			? 2 : 3;
		rval.setType(type);
	}

	/**
	 * "q1.rbi" gives "q1" and "q1.srx" stays "q1.srx"; if reading the extension or name throws,
	 * falls back to the name without extension, and an exception from that fallback propagates to
	 * the caller.
	 */
	private String toNameWithoutRbiExtension(CitationUrl citationUrl) {
		String rval;
		try {
			String extension = citationUrl.getFileNameExtensionOnly();
			rval = ("rbi".equals(extension))
				? citationUrl.getFileNameWOExtension() : citationUrl.getFileName();
		} catch (Exception e) {
			rval = citationUrl.getFileNameWOExtension();
		}
		return rval;
	}

	/**
	 * Type 2 is assigned only for the "rbi" extension, so the rename below always strips it; a
	 * failure there is swallowed and the name set by fillEntry remains.
	 */
	private void fillFile(BrowseMetadataTreeNode fileNode, ReposFile rval) {
		fillEntry(fileNode, rval);
		int type = determineType(fileNode);
		rval.setType(type);
		if (type == 2) {
			try {
				CitationUrl url = fileNode.getInfo().getUrl();
				String nameWORbiExtension = toNameWithoutRbiExtension(url);
				rval.setName(nameWORbiExtension);
			} catch (Exception e) {
				// failure here is ignored
			}
		}

	}

	/**
	 * Folders get 1. Report-like URLs are split by extension: "srx" gives 3, "rbi" 2, anything
	 * else 0. Information maps get 5, cubes and tables 6, all else 0. For example, a report-like
	 * "x.rbi" yields 2. A RuntimeException from the URL checks is logged and yields 0 rather than
	 * failing the listing.
	 */
	private int determineType(BrowseMetadataTreeNode fileNode) {
		NameAndInfo info = fileNode.getInfo();
		int rval;
		try {
			if (info.isFolder()) {
				rval = 1;
			} else {
				CitationUrl url = info.getUrl();
				if (url.maybeIsReport()) {
					String extension = url.getFileNameExtensionOnly();
					if ("srx".equals(extension)) {
						rval = 3;
					} else if ("rbi".equals(extension)) {
						rval = 2;
					} else {
						rval = 0;
					}
				} else if (url.isInformationMap()) {
					rval = 5;
				} else if (url.isCube() || url.isTable()) {
					rval = 6;
				} else {
					rval = 0;
				}
			}
		} catch (RuntimeException e) {
			rval = 0;
			getLog().log(30000, "Ignoring unexpected exception for (", info, "): ", e);
		}
		return rval;
	}

	/**
	 * Checked exception raised by the role check; handleException maps it to result 107.
	 */
	public static class UserNotInPublisherRoleException extends Exception {
		private static final long serialVersionUID = 1;

		public UserNotInPublisherRoleException(String message) {
			super(message);
		}
	}

	/**
	 * Checks the credential first, then requires role exactly 0; any other role value is rejected.
	 */
	private void validateInputAsPublisher(Credential cred) throws UserNotInPublisherRoleException {
		RoambiUtil.validateInput(cred);
		if (cred.getUserRole() != 0) {
			throw new UserNotInPublisherRoleException("This functionality is only available to the 'publisher' role");
		}
	}

	private void validateInput(GetDirOptions options) throws IllegalArgumentException {
		if (options == null) {
			throw new IllegalArgumentException("options (GetDirOptions) must be specified");
		}
	}

	/**
	 * getBytes turns a missing holder into zero-length bytes, so the final check covers a missing
	 * holder, null bytes and an empty upload alike.
	 */
	private void validateRBIUploadContent(RBIUploadContent uploadContent) throws IllegalArgumentException {
		if (uploadContent == null) {
			throw new IllegalArgumentException("null file content in RBI file upload");
		}
		if (CommonUtils.isEmpty(uploadContent.getSasReportUrl())) {
			throw new IllegalArgumentException("report url must be specified in RBI file upload");
		}
		if (CommonUtils.isEmpty(uploadContent.getPublishFolderUrl())) {
			throw new IllegalArgumentException("RBI file upload publish destination folder must be set");
		}
		byte[] bytes = getBytes(uploadContent);
		if (bytes == null || bytes.length == 0) {
			throw new IllegalArgumentException("RBI file upload must supply new content");
		}
	}

	private void validateGetFileOptions(GetFileOptions options) {
		if (options == null) {
			throw new IllegalArgumentException("options (GetFileOptions) must be specified");
		}
		if (CommonUtils.isEmpty(options.getFileUrl())) {
			throw new IllegalArgumentException("GetFileOptions: fileUrl missing");
		}
	}

	private void validateDeleteFileOptions(DeleteFileOptions options) {
		if (options == null) {
			throw new IllegalArgumentException("options (DeleteFileOptions) must be specified");
		}
		if (CommonUtils.isEmpty(options.getFileUrl())) {
			throw new IllegalArgumentException("DeleteFileOptions: fileUrl missing");
		}
		// When both a name and the whole-file flag are given, deleteRBIFile honours the flag and
		// ignores the name.
		if (CommonUtils.isEmpty(options.getRbiToDelete()) &&
			! options.isDeleteEntireFile()
		) {
			throw new IllegalArgumentException("DeleteFileOptions: rbiToDelete or deleteEntireFile must be specified");
		}
	}

	private CitationFileInterface getCitationFile(RoambiSessionMgr session, String fileUrlStr)
			throws CitationRepositoryException {
		CitationFileInterface rval = AdapterFactory.getFile(new CitationUrl(fileUrlStr), session.getSSM());
		return rval;
	}

	/**
	 * The target name is the requested RBI name, or else the report's file name without extension,
	 * plus ".rbi": a report URL ending in "Sales.srx" with no RBI name gives "Sales.rbi". Any
	 * CitationRepositoryException from the lookups, not just a missing folder or file, leads to a
	 * create attempt, and a failing create propagates.
	 */
	private CitationFileInterface getOrCreatePublishTarget(RoambiSessionMgr session, RBIUploadContent file)
			throws CitationRepositoryException {
		SessionScopeManager ssm = session.getSSM();

		String requestedName = file.getRbiName();
		if (CommonUtils.isEmpty(requestedName)) {
			CitationUrl sasReportUrl = new CitationUrl(file.getSasReportUrl());
			requestedName = sasReportUrl.getFileNameWOExtension();
		}
		String targetRbiName = requestedName + "." + "rbi";
		CitationUrl folderUrl = new CitationUrl(file.getPublishFolderUrl());
		CitationDirectoryInterface folder;
		try {
			folder = AdapterFactory.getDirectory(folderUrl, ssm);
		} catch (CitationRepositoryException e) {
			folder = AdapterFactory.createDirectory(folderUrl, ssm);
		}
		CitationFileInterface rval;
		try {
			rval = folder.getFile(targetRbiName);
		} catch (CitationRepositoryException e) {
			rval = folder.createFile(targetRbiName);
		}
		return rval;
	}

	/**
	 * An empty URL means the server's root folder. The tree is built with an accept-any filter and
	 * its false flag passed as is; getReposDir reads only the root's direct children.
	 */
	private BrowseMetadataTreeNode getFolderAndChildren(String folderUrl, SessionScopeManager ssm)
			throws CitationRepositoryException {
		CitationUrl citationUrl;
		if (CommonUtils.isEmpty(folderUrl)) {
			citationUrl = Server.getServer(ssm).getRootFolderUrl();
		} else {
			citationUrl = new CitationUrl(folderUrl);
		}
		BrowseMetadataFilterInterface optionalMidtierFilter = Filters.ACCEPT_ANY_FILTER;
		BrowseMetadataTreeNode rval = BrowseMetadataHelper.getFilesAsTree(citationUrl, ssm, optionalMidtierFilter, false);
		return rval;

	}

	/**
	 * The message is the context text, ": ", and the exception's toString. Logon failures give
	 * 102, repository failures are mapped by toErrorCode, role failures give 107 and anything else
	 * gives 105.
	 */
	private void handleException(Exception e, Response rval, String message) {
		rval.setMessage(message + ": " + e);
		if (e instanceof CitationLogonException) {
			rval.setResult(toErrorCode((CitationLogonException) e));
		} else if (e instanceof CitationRepositoryException) {
			rval.setResult(toErrorCode((CitationRepositoryException) e));
		} else if (e instanceof UserNotInPublisherRoleException) {
			rval.setResult(107);
		} else {
			rval.setResult(105);
		}

		getLog().log(20000, rval.getMessage(), e);
	}

	/**
	 * Reason code 3 maps to 103; 10, 11 and 17 map to 104; every other reason code maps to 106.
	 */
	static int toErrorCode(CitationRepositoryException e) {
		int rval;
		switch (e.getReasonCode()) {
		case 3:
			rval = 103;
			break;
		case 10:
		case 11:
		case 17:
			rval = 104;
			break;
		default:
			rval = 106;
		}
		return rval;
	}
	private int toErrorCode(CitationLogonException e) {
		return 102;
	}
	private Log getLog() {
		return _log;
	}

	/**
	 * Holds a session and either a browse node or a resolved file. ensureCitationFile resolves the
	 * node through the repository's getFileLightImpl on first call and caches the result, while
	 * getCitationFile returns the cached value without resolving, so it stays null for a
	 * node-built holder until ensureCitationFile has run.
	 */
	static class CitationFileHolder {
		private SessionScopeManager _ssm;
		private BrowseMetadataTreeNode _fileNode;
		private CitationFileInterface _citationFile;

		/**
		 * Both arguments are required; null in either throws NullPointerException at construction
		 * rather than later in ensureCitationFile.
		 */
		public CitationFileHolder(SessionScopeManager ssm, BrowseMetadataTreeNode fileNode) {
			if (ssm == null || fileNode == null) {
				throw new NullPointerException();
			}
			_ssm = ssm;
			_fileNode = fileNode;
		}

		public CitationFileHolder(SessionScopeManager ssm, CitationFileInterface citationFile) {
			if (ssm == null || citationFile == null) {
				throw new NullPointerException();
			}
			_ssm = ssm;
			_citationFile = citationFile;
		}

		public CitationFileInterface ensureCitationFile() throws CitationRepositoryException {
			if (_citationFile == null) {
				_citationFile = AdapterFactory.getRepository(_ssm).getFileLightImpl(_fileNode.getInfo());
			}
			return _citationFile;
		}

		public BrowseMetadataTreeNode getFileNode() {
			return _fileNode;
		}

		public CitationFileInterface getCitationFile() {
			return _citationFile;
		}
	}

}
