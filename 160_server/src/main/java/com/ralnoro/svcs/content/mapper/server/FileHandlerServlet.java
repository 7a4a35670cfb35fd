package com.ralnoro.svcs.content.mapper.server;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.content.repository.impl.ClientContext;
import com.ralnoro.svcs.content.repository.impl.ClientContext.Client;
import com.ralnoro.svcs.content.repository.impl.MimeMapper;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.library.client.LibraryEntity;
import com.ralnoro.svcs.execution.library.server.LibraryServerService;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification.VersionType;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceIllegalStateException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.utils.UriUtils;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class FileHandlerServlet extends HttpServlet {
	
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(FileHandlerServlet.class.getName());
	private final MessageSourceAccessor messageSource = FileHandlerMessages.getAccessor();
	private MimeMapper mimeMapper;

	private LibraryServerService libraryServerService;
	private SessionService sessionService;
	private ResourceService resourceService;
	private FileResourceService fileResourceService;
	
	private static final String ENCODING_UTF8 = "UTF-8";
	
	private static final String PARAMETER_URI = "uri";
	private static final String PARAMETER_PATH = "path";
	private static final String PARAMETER_VERSION = "version";
	private static final String PARAMETER_ZIP = "zip";
	private static final String PARAMETER_UNZIP = "unzip";
	private static final String PARAMETER_UNZIP_TYPE = "unziptype";
	private static final String PARAMETER_VTYPE = "vtype";
	private static final String PARAMETER_VCUSTOM = "vcustom";
	private static final String PARAMETER_VENABLE = "venable";
	private static final String PARAMETER_VCOMMENT = "vcomment";
	private static final String PARAMETER_CREATE_PARENT_FOLDERS = "createParentFolders";
	private static final String PARAMETER_IS_UPLOAD_DOWNLOAD_ACTION = "isUploadDownloadAction";
	private static final String PARAMETER_OVERWRITE_EXISTING = "overwriteExisting";
	private static final String PARAMETER_SESSION_ID = "SESSION_ID";
	private static final String PARAMETER_LIBREF_NAME = "LIBREF_NAME";
	private static final String PARAMETER_MEMBER_NAME = "MEMBER_NAME";
	private static final String PARAMETER_MEMBER_TYPE = "MEMBER_TYPE";
	private static final String SAS_DATASET_EXTENSION = ".sas7bdat";
	private static final String SAS_CATALOG_EXTENSION = ".sas7bcat";
	private static final String SAS_DATASET_MIME_TYPE = "sas7bdat";
	private static final String SAS_CATALOG_MIME_TYPE = "sas7bcat";

	/* (non-Javadoc)
	 * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
	 */
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		WebApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(config.getServletContext());
		libraryServerService = (LibraryServerService) context.getBean("libraryService");
		sessionService = (SessionService) context.getBean("executionSessionService");
		mimeMapper = (MimeMapper) context.getBean("mimeMapper");
		resourceService = (ResourceService) context.getBean("resourceService");
		fileResourceService = (FileResourceService) context.getBean("fileResourceService");
	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected void doGet(final HttpServletRequest req, final HttpServletResponse resp) throws ServletException, IOException {
		processGet(req, resp);
	}
	
	/**
	 * Called by doGet() and doPost() to determine proper method to route request to.
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	private void processGet(final HttpServletRequest req, final HttpServletResponse resp) throws IOException {
		
		// determine if SAS library file or other file resource GET call.
		String sessionId = req.getParameter(PARAMETER_SESSION_ID);
		String rawUri = req.getParameter(PARAMETER_URI);
		boolean makeZip = Boolean.valueOf(req.getParameter(PARAMETER_ZIP));
		boolean isUploadDownloadAction = Boolean.valueOf(req.getParameter(PARAMETER_IS_UPLOAD_DOWNLOAD_ACTION));
		
		ZipArchiveOutputStream zos = null;
		if (makeZip) {
			// The zip stream wraps the servlet output stream, so headers must be set before any
			// entry is written. finish() at the end writes the central directory but does not
			// close the servlet stream.
			zos = new ZipArchiveOutputStream(resp.getOutputStream());
		}
		
		String tempPath = null;
		if (req.getPathInfo() != null) tempPath = UriUtils.encodePath(req.getPathInfo(), ENCODING_UTF8);
		// test if uri contains scheme and reconstruct if necessary
		if (tempPath != null && tempPath.indexOf(':') > 0) {
			rawUri = tempPath.replaceFirst("\\/(.*):(.*)", "$1:\\/\\/$2");
			// add any additional query string to allow for redirection
			String query = req.getQueryString();
			if (query != null && query.length() > 0) {
				rawUri += "?" + req.getQueryString();
			}
		}
		
		// SESSION_ID takes precedence: a library download ignores the uri, path and zip
		// parameters.
		if (sessionId != null) {
			// prepare for doLibraryGet() call
			doLibraryGet(sessionId, req, resp);
		} else if (rawUri != null) {
			// secondary check on uri to see if it is a file reference.
			try {
				
				// The client marker is kept per request context and must be cleared in finally so
				// that it does not carry over to later work.
				if (isUploadDownloadAction) ClientContext.setClient(Client.DOWNLOAD);
				
				// Spaces are escaped by hand because new URI() rejects a raw space with
				// URISyntaxException.
				rawUri = rawUri.replaceAll(" ", "%20");
				URI uri = new URI(rawUri);
				if (makeZip) {
					resp.setContentType("application/zip");
					getContentsAsZip(rawUri, zos, isUploadDownloadAction);
				} else {
					resp.setContentType(mimeMapper.getMimeType(uri.getPath()));
					fileResourceService.getContents(rawUri, resp.getOutputStream());
				}

			} catch (URISyntaxException e) {
				resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
				return;
			} catch (ResourceNotFoundException e) {
				resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
				return;
			} finally {
				if (isUploadDownloadAction) ClientContext.clearContext();
			}		
		} else {
			
			// assume standard resource download
			String path = req.getParameter(PARAMETER_PATH);
			if (path == null) {
				path = req.getPathInfo();
				if (path == null) {
					path = "";
				}
			}
			path = URLDecoder.decode(path, ENCODING_UTF8);
			
			// assume not requesting past version of resource
			String version = req.getParameter(PARAMETER_VERSION);
			
			// allow for multi-select download of files by dialog if applicable
			String[] paths = null;
			// Several paths joined by the two-character separator "\?" are split here. A separator
			// at index 0 is not searched for, so a path starting with it is used as one path.
			if (path.indexOf("\\?") > 0) {
				// The regex "\\\?" matches a literal backslash followed by a literal question
				// mark.
				paths = path.split("\\\\\\?"); // \?
			}
			if (paths == null || paths.length == 0) {
				paths = new String[] {path};
			}

			for (String p : paths) {
				try {
					// attach version to be downloaded
					if (version != null && version.length() > 0) {
						// The version query is appended to every selected path, so all of them are
						// fetched at the same version.
						p += "?version=" + version;
					}
					Resource resource = resourceService.getResource(p);
					if (resource == null) {
						resp.sendError(HttpServletResponse.SC_NOT_FOUND);
						return;
					}
					// Only resources with a "parent-child" relationship are folders. Without zip,
					// folders are skipped, so a folder-only request returns an empty body.
					boolean isDirectory = resource.getSupportedRelationships().contains("parent-child");
					if (makeZip) {
						resp.setContentType("application/zip");	
						// With zip, each selected path becomes a top-level entry in the same
						// archive.
						getContentsAsZip(p, zos, isUploadDownloadAction);
					} else {	
						if (!isDirectory) {
							
							// if makeZip is false, download a single file instead of a zip
							
							URI uri = null;
							try {
								if (isUploadDownloadAction) ClientContext.setClient(Client.DOWNLOAD);
								
								// test if uri
								uri = new URI(p);
								resp.setContentType(mimeMapper.getMimeType(uri.getPath()));	

								// write out download stream to servlet output stream
								fileResourceService.getContents(p, resp.getOutputStream());
								
							} catch (URISyntaxException use) {
								resp.sendError(HttpServletResponse.SC_BAD_REQUEST, use.getMessage());
							} finally {
								if (isUploadDownloadAction) ClientContext.clearContext();
							}						
						}
					}
				} catch (ResourceNotFoundException rnfe) {
					log.error("", rnfe);
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, rnfe.getMessage());
					return;
				}
			}
		}
		
		if (zos != null) zos.finish();
	}
	
	/**
	 * Returns the contents of the resource URI as a ZIP Archive.
	 * 
	 * @param uri - resource to be represented as a ZIP Archive
	 * @param stream
	 * @param isUploadDownloadAction - parameter to indicate whether the current action is invoked from upload or download button or menu
	 */
	private void getContentsAsZip(String uri, ZipArchiveOutputStream stream, boolean isUploadDownloadAction) throws IOException {
		
		Assert.notNull(uri, "URI is required");
		Assert.notNull(stream, "ZipArchiveOutputStream is required");	

		putFilesInZipArchiveOutputStream(uri, "", stream, isUploadDownloadAction);		
	}

	/**
	 * Utility method that puts any files found in a zip archive output stream.  
	 * @param uri - any folder or file URI which can be decoded and used to name the zip file
	 * @param path
	 * @param zos
	 * @param isUploadDownloadAction - parameter to indicate whether the current action is invoked from upload or download button or menu
	 * @throws IOException
	 */
	private void putFilesInZipArchiveOutputStream(String uri, String path, ZipArchiveOutputStream zos, boolean isUploadDownloadAction) 
			throws IOException
	{		
		// The entry name is the parent path plus the decoded last segment of the uri. For path ""
		// and uri ".../a%20b" the name is "/a b", and the leading slash is then removed to give "a
		// b".
		String name = path + '/' + UriUtils.decode(URIUtil.getName(uri), ENCODING_UTF8);
		// remove leading '/' in case of root Zip request
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		
		Resource resource = null;
		try {
			resource = resourceService.getResource(uri);
		} catch (ResourceNotFoundException rnfe) {
			// no resource available at uri so do nothing
		}
		
		if (resource != null) {
			boolean isDirectory = resource.getSupportedRelationships().contains("parent-child");
			// A trailing "/" marks the entry as a directory within the zip format.
			if (isDirectory) name = name.concat("/");
						
			// An entry is added even when the stream cannot be opened, giving an empty file rather
			// than a missing one.
			zos.putArchiveEntry(new ZipArchiveEntry(name));
			
			if (!isDirectory) {
				InputStream in = null;
				try {
					if (isUploadDownloadAction) ClientContext.setClient(Client.DOWNLOAD);
					in = fileResourceService.getStream(uri);
				} catch (ResourceNotFoundException rnfe) {
					// no resource available at uri so do nothing
				} finally {
					if (isUploadDownloadAction) ClientContext.clearContext();
				}
				if (in != null) {
					try {
						IOUtils.copy(in, zos);
					} finally {
						IOUtils.closeQuietly(in);
					}
				}
			}
			
			// Each entry is closed before any recursion, because a zip stream allows only one open
			// entry at a time.
			zos.closeArchiveEntry();
		
			if (isDirectory) {
				// if entry is a folder, add all children recursively
				List<Resource> children = null;
				try {
					children = resourceService.getRelatedResources(uri, Arrays.asList(new String[] {"parent-child"}));
				} catch (ResourceNotFoundException rnfe) {
					// no resource available at uri so do nothing
				}
				if (children != null && children.size() > 0) {
					for (Resource child : children) {
						// Children get this folder's decoded name appended to the parent path, so
						// "root" with child "x" yields "root/x". A uri that cannot be found is
						// skipped, not reported.
						putFilesInZipArchiveOutputStream(child.getUri(), path + '/' + UriUtils.decode(URIUtil.getName(uri), ENCODING_UTF8), zos, isUploadDownloadAction);
					}
				}
			}
		}
		
	}
	
	/**
	 * Called by processGet() to download SAS data libraries.
	 * @param sessionId
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	private void doLibraryGet(String sessionId, final HttpServletRequest req, final HttpServletResponse resp) throws IOException {
		
		String libraryName = req.getParameter(PARAMETER_LIBREF_NAME);
		String memberName  = req.getParameter(PARAMETER_MEMBER_NAME);
		String memberType  = req.getParameter(PARAMETER_MEMBER_TYPE);

		if (libraryName == null) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No " + PARAMETER_LIBREF_NAME + " specified in form fields.");
			return;
		}
		if (memberName == null) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No " + PARAMETER_MEMBER_NAME + " specified in form fields.");
			return;
		}
		if (memberType == null) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No " + PARAMETER_MEMBER_TYPE + " specified in form fields.");
			return;
		}

		Session session;

		try {
			session = sessionService.getSession(sessionId);

			// Member types other than DATASET and CATALOG are still streamed, but without a
			// content type or file name header.
			if (memberType.equals(LibraryEntity.EntityType.DATASET.name())) {
				resp.setContentType(mimeMapper.getMimeType(SAS_DATASET_MIME_TYPE));
				// The file name is the lower-cased member name with the matching SAS extension,
				// such as "class.sas7bdat" for member CLASS.
				resp.setHeader("Content-Disposition", "inline; filename=" + memberName.toLowerCase() + SAS_DATASET_EXTENSION);
			} else if (memberType.equals(LibraryEntity.EntityType.CATALOG.name())) {
				resp.setContentType(mimeMapper.getMimeType(SAS_CATALOG_MIME_TYPE));
				resp.setHeader("Content-Disposition", "inline; filename=" + memberName.toLowerCase() + SAS_CATALOG_EXTENSION);
			}
			libraryServerService.getContentsAsStream(session, libraryName, memberName, resp.getOutputStream());

			return;
		} catch (ObjectNotFoundException e) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
		} catch (InvalidSasSessionException e) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
		} catch (ConnectionException e) {
			resp.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected void doPost(final HttpServletRequest req, final HttpServletResponse resp) throws ServletException, IOException {
		// Zip downloads may be posted, for example to send a long path list, so they go to the GET
		// handling; all other POSTs are uploads.
		boolean makeZip = Boolean.valueOf(req.getParameter(PARAMETER_ZIP));
		if (makeZip) {
			// route to doGet() for POST call with zip=true parameter
			processGet(req, resp);
		} else {
		 // process POST with file uploads
			processPost(req, resp);
		}
		
	}
	
	private void processPost(final HttpServletRequest req, final HttpServletResponse resp) throws IOException {
		
		// Streaming FileItemIterator parsing needs multipart content; other request types are
		// refused before any status is built.
		if (!ServletFileUpload.isMultipartContent(req)) {
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Multi-part content is required");
			return;
		}
		
		ActionStatusHelper ash = new ActionStatusHelper(
				messageSource, new ActionStatus("FileHandler.upload.status"));
		
		ServletFileUpload upload = new ServletFileUpload();
		
		// initialize fields that may come in in multi-part form regardless of order
		String path = null;
		String uri = null;
		boolean venable = false;
		VersionType vtype = VersionType.MAJOR;
		String vcustom = "1.0";
		String vcomment = "";
		boolean createParentFolders = false;
		boolean isUploadDownloadAction = false;
		boolean overwriteExisting = true;
		
		try {
			// parse request parameters
			FileItemIterator iter = upload.getItemIterator(req);

			boolean unzip = false;
			String unziptype = null;

			while (iter.hasNext()) {
				FileItemStream item = iter.next();

				if (item.isFormField()) {

					// extract form fields
					String fieldName = item.getFieldName();
					String fieldValue = Streams.asString(item.openStream());
					log.debug("Form Field: " + fieldName + "=" + fieldValue);

					if (fieldName.equals(PARAMETER_PATH)) {
						path = fieldValue;
						path = URLDecoder.decode(path, ENCODING_UTF8);
					} else if (fieldName.equals(PARAMETER_UNZIP)) {
						unzip = Boolean.valueOf(fieldValue);
					} else if (fieldName.equals(PARAMETER_UNZIP_TYPE)) {
						unziptype = fieldValue;
					} else if (fieldName.equals(PARAMETER_URI)) {
						uri = fieldValue;
					} else if (fieldName.equals(PARAMETER_VENABLE)) {
						venable = Boolean.valueOf(fieldValue);
					} else if (fieldName.equals(PARAMETER_VTYPE)) {
						// will come in 'major', 'minor', or 'custom' while VersionType enum uses 'MAJOR' or 'MINOR'
						String vtypeString = fieldValue;
						if (vtypeString != null) {
							// The field value is upper-cased to match the enum names. A value with
							// no matching constant, such as 'custom', makes valueOf throw
							// IllegalArgumentException, which nothing in this method catches.
							vtype = VersionType.valueOf(vtypeString.toUpperCase());
						}
					} else if (fieldName.equals(PARAMETER_VCUSTOM)) {
						vcustom = fieldValue;
					} else if (fieldName.equals(PARAMETER_VCOMMENT)) {
						vcomment = URLDecoder.decode(fieldValue, ENCODING_UTF8);
					} else if (fieldName.equals(PARAMETER_CREATE_PARENT_FOLDERS)) {
						createParentFolders = Boolean.valueOf(fieldValue);
					} else if (fieldName.equals(PARAMETER_IS_UPLOAD_DOWNLOAD_ACTION)) {
						isUploadDownloadAction = Boolean.valueOf(fieldValue);
					} else if (fieldName.equals(PARAMETER_OVERWRITE_EXISTING)) {
						overwriteExisting = Boolean.valueOf(fieldValue);
					}
				} else {
					// extract non-field stream
					String contentType = item.getContentType();
					// A generic octet-stream type is treated as having no content type.
					// contentType is not used after this point.
					if (contentType.equalsIgnoreCase("application/octet-stream")) contentType = null;
					
					// The version settings may arrive in any order before or after the file part,
					// so they are resolved here when each file part is reached. For MAJOR and
					// MINOR the custom version string is replaced by "1.0" or "0.1".
					if (VersionType.MAJOR.equals(vtype)) {
						vcustom = "1.0";
					} else if (VersionType.MINOR.equals(vtype)) {
						vcustom = "0.1";
					}
					
					// Form fields are read in stream order, so the uri field must come before the
					// file part; a file part that arrives first is reported as a bad uri.
					if (uri == null) {
						ash.addActionStatusEntry("", "error.badUri", new Object[] { "null" });
					} else if (unzip) {
						
						/* 
						 * Note: our zip library may not represent the directory structure of the original .zip file
						 * if the .zip was not created with Java or the Java zip library.  Linux and .NET zip libraries
						 * seem to use forward slashes as directory separators in .zip entries, while the Java zip library
						 * uses the system default slashes when represented in Java as strings.  We sometimes encode slashes
						 * as %5C in UriUtils.encodePath() to get around slash issues with Java.
						 */
						
						// unzip archive stream as files into uri parent path
						ArchiveInputStream zis = null;
						// use custom ArchiveInputStream objects that suppress actual Stream close() calls by callee(s)
						if ("tar".equalsIgnoreCase(unziptype)) {
							// The suppressed-close wrappers keep processEntry and the file
							// services from closing the archive when they close the stream of a
							// single entry, which would end extraction after the first file.
							zis = new SuppressedCloseTarArchiveInputStream(item.openStream());
						} else {
							zis = new SuppressedCloseZipArchiveInputStream(item.openStream());
						}
						try {
							createFilesFromZip(ash, uri,  zis, venable, vtype, vcustom, vcomment, createParentFolders, isUploadDownloadAction, overwriteExisting);
						} catch (Exception ex) {
							ash.addActionStatusEntry(UriUtils.decode(URIUtil.getPath(uri), ENCODING_UTF8), "error.zipError");
						} finally {
							// in order to allow for multiple files from an archive to be unzipped at once,
							// only if we've reached the last entry in the ZipArchiveInputStream will we close it
							// since we cannot get the count of files in advance.  File size does not matter.
							if (zis instanceof SuppressedCloseZipArchiveInputStream) ((SuppressedCloseZipArchiveInputStream)zis).controlledClose();
							// check on TarArchiveInputStream as well
							else if (zis instanceof SuppressedCloseTarArchiveInputStream) ((SuppressedCloseTarArchiveInputStream)zis).controlledClose();
						}
						
					} else { // default normal upload
						processEntry(ash, uri, false, item.openStream(), venable, vtype, vcustom, vcomment, createParentFolders, isUploadDownloadAction, overwriteExisting);
					}
					// complete and write ActionStatusHelper
					actionStatusAsXMLStream(ash, resp.getOutputStream());		
				}
			}	
			
			// The status is set after the body has been written; once the response is committed
			// this call has no effect.
			resp.setStatus(200);

		} catch (FileUploadException fue) {
			// A parse failure of the multipart stream is answered with the non-standard status 420
			// and no body.
			resp.setStatus(420); 
			log.error(fue);
		}
	}
	
	/**
	 * Creates files extracted from a zip archive.
	 * 
	 * @param ash - instance of ActionStatusHelper object to which to add a new ActionStatusEntry objects
	 * @param uri - uri of the parent folder of the entities found in the archive
	 * @param zis - input stream from which the entries are to be extracted
	 * @param enableVersioning - Whether to enable the versioning of a new resource or not.
	 * @param versionType - VersionType Enum value
	 * @param version - String value that may be omitted if the versionType is MAJOR or MINOR.
	 * @param comment - String value that describes the versions of a file.
	 * @param createParentFolders - used to check to see if parent folders should be created if they do not already exist
	 * @param overwriteExisting -  an optional flag which can be sent in the request. Its value can be true (default) or false. Value false will trigger the skipping of the zip entries that already exist in repository.
	 * @throws IOException 
	 */
	private void createFilesFromZip(ActionStatusHelper ash, String uri, ArchiveInputStream zis, boolean enableVersioning, VersionType versionType,
			String version, String comment, boolean createParentFolders, boolean isUploadDownloadAction, boolean overwriteExisting) throws IOException 
	{
		Assert.notNull(uri, "URI is required");
		Assert.notNull(zis, "ZipArchiveInputStream is required");
		
		boolean processedEntries = false;
		try {
			ArchiveEntry zipentry;
			while ((zipentry = zis.getNextEntry()) != null) {
				// Backslashes that encodePath turned into %5C are mapped back to "/", so entries
				// written with either separator become folder segments under the target uri.
				String entryName = UriUtils.encodePath(zipentry.getName(), ENCODING_UTF8).replaceAll("\\%5C", "/");
				// Entries with a ".." segment are reported and skipped so that an entry cannot
				// resolve outside the target folder. They still count as processed, so an archive
				// made only of such entries does not raise the "Problems processing archive
				// stream." error.
				if (hasParentSegment(entryName)) {
					processedEntries = true;
					ash.addActionStatusEntry(zipentry.getName(), "error.badUri", new Object[] { zipentry.getName() });
					continue;
				}
				String entryPath = uri + '/' + entryName;
				boolean isDir = false;
				if (entryPath.endsWith("/")) {
					entryPath = entryPath.substring(0, entryPath.length() - 1);
					isDir = true;
				}
				// A name ending in "/" marks a folder even when the archive library does not
				// report the entry as a directory.
				isDir = zipentry.isDirectory() || isDir;
				processedEntries = true;
				// The archive stream itself is passed in as the content stream; it yields only the
				// bytes of the current entry until getNextEntry() is called again.
				processEntry(ash, entryPath, isDir, zis, enableVersioning, versionType, version, comment, createParentFolders, isUploadDownloadAction, overwriteExisting);			
			}
		} finally {
			// The IOException is raised only when the loop saw no entry at all, for example when
			// the stream is not a readable archive; the caller turns it into an "error.zipError"
			// status. Being in finally, it also replaces any exception already thrown before the
			// first entry.
			if (!processedEntries) {
				throw new IOException("Problems processing archive stream.");
			}
		}		
	}
	
	/**
	 * Determines whether a relative archive entry path refers to a parent folder.
	 * @param relativePath - entry path relative to the target folder
	 * @return true if any segment of the path is ".."
	 */
	private static boolean hasParentSegment(String relativePath) {
		for (String segment : relativePath.split("/")) {
			if ("..".equals(segment)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Process a single entry found as part of a request
	 * @param ash
	 * @param entryPath
	 * @param isDirectory
	 * @param is
	 * @param enableVersioning
	 * @param versionType
	 * @param version
	 * @param comment
	 * @param createParentFolders - used to check to see if parent folders should be created if they do not already exist
	 * @param isUploadDownloadAction - parameter to indicate whether the current action is invoked from upload or download button or menu
	 * @param overwriteExisting -  an optional flag which can be sent in the request. Its value can be true (default) or false. Value false will trigger the skipping of the uploaded files that already exist in repository.
	 * @throws IOException
	 */
	private void processEntry(ActionStatusHelper ash, String entryPath, boolean isDirectory, InputStream is, 
			boolean enableVersioning, VersionType versionType, String version, String comment, boolean createParentFolders, boolean isUploadDownloadAction, boolean overwriteExisting) 
					throws IOException {	
		
		Resource resource = null;
		boolean resourceIsDirectory = false;
		
		String decodedPath = UriUtils.decode(URIUtil.getPath(entryPath), ENCODING_UTF8);
		if (decodedPath.startsWith("//")) {
			// handle on-the-fly URI corrections
			// ex. http://localhost:8080//sdd://%C3%A9/Haiti/Haiti-population.xls
			decodedPath = decodedPath.substring(1);
		}
		
		try {
			// The existing resource is looked up first to decide among create, replace and
			// name-clash handling. Not finding it is the normal path for a new item.
			resource = resourceService.getResource(entryPath);
			// determine if existing resource target is already a directory or not
			if (resource != null) {
				resourceIsDirectory = resource.getSupportedRelationships().contains("parent-child");
			}
		} catch (ResourceNotFoundException rnfe) {
			// ResourceNotFound expected so do nothing
		} catch (AccessDeniedException ade) {
			// target resource exists but cannot be accessed, add error status and return
			ash.addActionStatusEntry(decodedPath, "error.permissionRequired");
			return;
		}
	
		try {
			if (isDirectory) {
				// directory creation code
				if (resource != null && !resourceIsDirectory) {
					ash.addActionStatusEntry(decodedPath, "error.directoryFileNameClash");
				} else if (resource == null) {
					// create directory from zip entry
					resource = resourceService.createContainer(entryPath, createParentFolders);
					ash.addActionStatusEntry(decodedPath, "info.directoryCreated");
				} else {
					// directory at path exists, add warning
					ash.addActionStatusEntry(decodedPath, "warn.directoryExists");
				}
			} else {
				// create file from zip entry
				if (resource != null && resourceIsDirectory) {
					ash.addActionStatusEntry(decodedPath, "error.fileDirectoryNameClash");
					return;	
				} else {
					// create file from zip entry, otherwise, replace contents of existing file
					
					try {
						if (isUploadDownloadAction) ClientContext.setClient(Client.UPLOAD);
						// Versioned creation is used only for "sdd:" uris with versioning enabled.
						// If versioning is refused, the file is not created, yet
						// "info.fileCreated" is still added after the warning.
						if (entryPath.startsWith("sdd:") && enableVersioning) {
							// have to be prepared for a ResourceVersioningException
							try {
								resource = fileResourceService.createVersionedFile(entryPath, version, comment, is, createParentFolders);
							} catch (ResourceVersioningException e) {
								// add warning versioning
								ash.addActionStatusEntry(decodedPath, "warn.enableVersioning");
							}
						} else {
							resource = fileResourceService.createFile(entryPath, comment, is, createParentFolders);	
						}
						ash.addActionStatusEntry(decodedPath, "info.fileCreated");
					} finally {
						if (isUploadDownloadAction) ClientContext.clearContext();
					}
										
				}		
			}
		} catch (ResourceExistsException ree) {
			if (!resourceIsDirectory) {	
				try {
					if (isUploadDownloadAction) ClientContext.setClient(Client.UPLOAD);
					
					if (	entryPath.startsWith("sdd:")) {
						// set contents with versioning criteria
						ResourceCheckinSpecification resCISpec = new ResourceCheckinSpecification(enableVersioning, versionType, version, true, comment);
						fileResourceService.setContentsInPlace(entryPath, resCISpec, is);
						ash.addActionStatusEntry(decodedPath, "info.fileVersioned");
					} else if (overwriteExisting) {
						fileResourceService.setContents(entryPath, is);
						ash.addActionStatusEntry(decodedPath, "info.fileReplaced");
					} else {
						ash.addActionStatusEntry(decodedPath, "warn.fileSkippedOverwrite");
					}
				} catch (ResourceCheckinException re) {
					// The message of the cause is preferred when there is one, because it usually
					// holds the specific failure detail.
					String detail = new String();
					if (re.getCause() != null) {
						detail = re.getCause().getLocalizedMessage();
					} else {
						detail = re.getLocalizedMessage();
					}
					ash.addActionStatusEntry(decodedPath, "error.fileCheckIn", detail);
				} catch (ResourceCheckoutException re) {
					ash.addActionStatusEntry(decodedPath, "error.fileCheckedOut");
				} catch (ResourceNotFoundException re) {
					ash.addActionStatusEntry(decodedPath, "error.fileCheckOut");
				} catch (RepositoryItemIllegalStateException e) {
					ash.addActionStatusEntry(decodedPath, "error.fileStateExisting", e.getState().getName().toLowerCase());
				} catch (PermissionRequiredAccessDeniedException re) {
					ash.addActionStatusEntry(decodedPath, "error.permissionRequired");
				} catch (PrivilegeRequiredAccessDeniedException re) {
					ash.addActionStatusEntry(decodedPath, "error.privilegeRequired");
				} catch (Exception ex) {
					if (ex instanceof ValidationException) {
						String detail = new String();
						if (ex.getCause() != null) {
							detail = ex.getCause().getLocalizedMessage();
						} else {
							detail = ex.getLocalizedMessage();
						}
						ash.addActionStatusEntry(decodedPath, "error.nameValidation", detail);
					} else if (ex instanceof RepositoryItemLockedException) {
						ash.addActionStatusEntry(decodedPath, "error.fileLockedExisting");
					} else if (ex instanceof IOException) {
						// I/O failures are rethrown so that a broken stream ends processing
						// instead of being logged as one failed entry.
						throw (IOException)ex;
					} else {
						ash.addActionStatusEntry(decodedPath, "error.unexpectedError", ex.getMessage());
					}
				} finally {
					if (isUploadDownloadAction) ClientContext.clearContext();
				}
			} else {
				// do not overwrite directory, add warning
				ash.addActionStatusEntry(decodedPath, "warn.directoryExists");
			}
		} catch (ResourceNotFoundException rnfe) {
			ash.addActionStatusEntry(decodedPath, "error.unfoundResource");
		} catch (PermissionRequiredAccessDeniedException re) {
			ash.addActionStatusEntry(decodedPath, "error.permissionRequired");
		} catch (PrivilegeRequiredAccessDeniedException re) {
			ash.addActionStatusEntry(decodedPath, "error.privilegeRequired");
		} catch (ResourceIllegalStateException e) {
			ash.addActionStatusEntry(decodedPath, "error.badLocation");
		} catch (Exception ex) {
			if (ex instanceof ValidationException) {
				String detail = new String();
				if (ex.getCause() != null) {
					detail = ex.getCause().getLocalizedMessage();
				} else {
					detail = ex.getLocalizedMessage();
				}
				ash.addActionStatusEntry(decodedPath, "error.nameValidation", detail);
			} else if (ex instanceof RepositoryItemIllegalStateException) {
				RepositoryItemIllegalStateException e = (RepositoryItemIllegalStateException) ex;
				ash.addActionStatusEntry(decodedPath, "error.folderState", e.getState().getName().toLowerCase());
			} else if (ex instanceof IOException) {
				// As above, IOExceptions escape; inside an archive createFilesFromZip turns them
				// into a single zip error.
				throw (IOException)ex;
			} else {
				ash.addActionStatusEntry(decodedPath, "error.unexpectedError", ex.getMessage());
			}
		}	
	}
	
	/**
	 * Utility method called to get ActionStatus from ActionStatusHelper and write out all contents as
	 * an event stream to the OutputStream parameter.
	 * @param actionStatusHelper
	 * @param out
	 * @throws IOException
	 */
	private void actionStatusAsXMLStream(ActionStatusHelper actionStatusHelper, OutputStream out) throws IOException {
		if (actionStatusHelper != null) {
			// endAndGetActionStatus must run before writing so that the status written out is
			// complete.
			actionStatusHelper.endAndGetActionStatus();
			actionStatusHelper.writeActionStatusAsXML(out);
		}
	}
	
	// prevent ArchiveInputStream callee close() calls from actually happening to enable multiple unzip
	public class SuppressedCloseTarArchiveInputStream extends TarArchiveInputStream {
		public SuppressedCloseTarArchiveInputStream(InputStream inputStream) {
			super(inputStream);
		}
		@Override
		public void close() throws IOException {
			// suppress any close() calls
		}
		public void controlledClose() throws IOException {
			super.close();
		}
	}
	// prevent ArchiveInputStream callee close() calls from actually happening to enable multiple unzip
	public class SuppressedCloseZipArchiveInputStream extends ZipArchiveInputStream {
		public SuppressedCloseZipArchiveInputStream(InputStream inputStream) {
			super(inputStream);
		}
		@Override
		public void close() throws IOException {
			// suppress any close() calls
		}
		public void controlledClose() throws IOException {
			super.close();
		}
	}
	
}
