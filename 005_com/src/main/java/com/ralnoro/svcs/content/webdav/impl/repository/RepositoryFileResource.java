/*
 * Exposes one repository file as a WebDAV resource that can be read, replaced, versioned and
 * locked. Content, length, modified date and unique id come from the working version while the
 * current user holds the checkout; otherwise they come from the stored attributes or the named
 * version. Checkout, uncheckout and checkin go to the synchronization service against the current
 * user's workspace. Failures pass through the inherited exception handlers. Locks are delegated to
 * the factory's lock manager, and a checkout held by the current user is reported as an exclusive
 * write lock when the manager has none.
 */
package com.ralnoro.svcs.content.webdav.impl.repository;

import com.dalririx.http.Auth;
import com.dalririx.http.GetableResource;
import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockableResource;
import com.dalririx.http.Range;
import com.dalririx.http.ReplaceableResource;
import com.dalririx.http.ReportableResource;
import com.dalririx.http.entity.PartialEntity;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.LockedException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.NotFoundException;
import com.dalririx.http.exceptions.PreConditionFailedException;
import com.dalririx.io.ReadingException;
import com.dalririx.io.WritingException;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.webdav.impl.http.VersionInfo;
import com.ralnoro.svcs.content.webdav.impl.http.VersionableResource;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.ForbiddenException;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RepositoryFileResource extends RepositoryResource implements GetableResource, ReplaceableResource,
		VersionableResource, LockableResource, ReportableResource {
	private static final Log log = LogFactory.getLog(RepositoryFileResource.class);

	public RepositoryFileResource(RepositoryResourceFactory repositoryResourceFactory, RepositoryFile repositoryFile) {
		super(repositoryResourceFactory, repositoryFile);
	}

	/**
	 * Builds the WebDAV version entry from a repository version record. The href carries the
	 * version name only when the file is versioned; otherwise it points at the file identifier
	 * alone.
	 */
	private VersionInfo toVersionInfo(
			com.ralnoro.svcs.content.repository.client.VersionInfo rvi, RepositoryFile rf, Map<String, String> userCache) {
		VersionInfo vi = new VersionInfo();
		vi.setComment(rvi.getComment());
		vi.setCreatedBy(rvi.getCreatedBy());
		vi.setCreatedDate(rvi.getCreatedDate());
		if (rf.isVersioned()) {
			vi.setHref(doGetRepositoryResourceFactory().doBuildIdentifierHref(rf.getIdentifier(), rvi.getName()));
		} else {
			vi.setHref(doGetRepositoryResourceFactory().doBuildIdentifierHref(rf.getIdentifier()));
		}
		vi.setIdentifier(rvi.getIdentifier());
		vi.setName(rvi.getName());
		vi.setSize(rvi.getSize());
		// The caller shares userCache across every version of one listing, so ten versions by one
		// author cost a single user-service call. An unknown user falls back to the raw id and is
		// not cached, so each later version by that id retries the lookup.
		String createdByDisplayName = userCache.get(rvi.getCreatedBy());
		if (createdByDisplayName == null) {
			try {
				UserDescriptor ud = doGetRepositoryResourceFactory().doGetUserService().getUserDescriptorByUserId(
						rvi.getCreatedBy());
				createdByDisplayName = ud.getDisplayName();
				userCache.put(rvi.getCreatedBy(), createdByDisplayName);
			} catch (UserNotFoundException e) {
				// User could not be resolved: we just use the id
				createdByDisplayName = rvi.getCreatedBy();
			}
		}
		vi.setCreatedByDisplayName(createdByDisplayName);

		return vi;
	}

	/**
	 * Guard for uncheckout and checkin. The not-checked-out case gives BadRequest, and a checkout
	 * by someone else gives Forbidden; the first test must come first so the second only judges
	 * who owns an existing checkout.
	 */
	private void doCheckCurrentUserHasFileCheckedOut(RepositoryFile rf) throws BadRequestException {
		if (!isCheckedOut()) {
			throw new BadRequestException("File is not checked out");
		}
		if (!isCheckedOutByCurrentUser()) {
			throw new ForbiddenException(toRepositoryResource(rf), "File is checked out by other user");
		}
	}

	public RepositoryFile getRepositoryFile() {
		return (RepositoryFile) doGetRepositoryNode();
	}

	/**
	 * The key joins last-modified millis, size, path and a flag naming the source, and its String
	 * hashCode is returned in decimal, e.g. "1000_42_/docs/a.txt_false". The flag keeps the
	 * working copy and the committed file apart even when time, size and path match, and any
	 * change in those parts yields a new id.
	 */
	@Override
	public String getUniqueId() {
		// Report the native storage's unique id for the resource
		// Using simple text version of digest of:
		// - time
		// - size
		// - path
		RepositoryFile rf = getRepositoryFile();
		String s = null;
		// Use working version info
		if (isCheckedOutByCurrentUser() && (rf.getRepositoryWorkingVersionInfo() != null)) {
			s = rf.getRepositoryWorkingVersionInfo().getLastModifiedDate().getTime() + "_"
					+ rf.getRepositoryWorkingVersionInfo().getSize() + "_" + rf.getPath() + "_" + true;
		} else {
			s = rf.getAttributeAsDate("lastModified").getTime() + "_" + rf.getAttributeAsLong("size") + "_"
					+ rf.getPath() + "_" + false;
		}
		return Integer.toString(s.hashCode());
	}

	@Override
	public Date getModifiedDate() {
		RepositoryFile rf = getRepositoryFile();
		// Uses the same source rule as getUniqueId and getContentLength, so date, id and length
		// describe the same copy.
		if (isCheckedOutByCurrentUser() && (rf.getRepositoryWorkingVersionInfo() != null)) {
			return rf.getRepositoryWorkingVersionInfo().getLastModifiedDate();
		} else {
			return super.getModifiedDate();
		}
	}

	@Override
	public void sendContent(OutputStream out, Range range, Map<String, String> params, String contentType)
			throws IOException, NotAuthorizedException, BadRequestException, NotFoundException {
		RepositoryFile rf = getRepositoryFile();
		log.debug("sendContent: " + rf.getPath());
		InputStream in = null;
		try {
			// The stream source is chosen by priority: the current user's working version first,
			// then the version named in the file's version info for versioned files, then the
			// plain stream.
			if (isCheckedOutByCurrentUser()) {
				in = doGetRepositoryFileService().getWorkingVersionStream(rf.getPath());
			} else if (rf.isVersioned()) {
				log.debug("sendContent version: " + rf.getVersionInfo().getName());
				in = doGetRepositoryFileService().getStreamByVersion(rf.getPath(), rf.getVersionInfo().getName());
			} else {
				in = doGetRepositoryFileService().getStream(rf.getPath());
			}
			// With a range, only the requested byte span is written; otherwise the whole stream is
			// copied.
			if (range != null) {
				log.debug("sendContent: ranged content: " + rf.getPath());
				PartialEntity.writeRange(in, range, out);
			} else {
				log.debug("sendContent: send whole file " + rf.getPath());
				IOUtils.copy(in, out);
			}
			out.flush();
		} catch (ReadingException e) {
			throw new IOException(e);
		} catch (WritingException e) {
			throw new IOException(e);
		} catch (RepositoryItemNotFoundException e) {
			throw new NotFoundException("Item not found " + getPath());
		} catch (Exception e) {
			doHandleExceptionNoConflict(e);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	@Override
	public Long getMaxAgeSeconds(Auth auth) {
		return doGetRepositoryResourceFactory().doGetMaxAgeSeconds();
	}

	@Override
	public String getContentType(String accepts) {
		return getRepositoryFile().getAttributeAsString("contentType");
	}

	@Override
	public Long getContentLength() {
		RepositoryFile rf = getRepositoryFile();

		if (isCheckedOutByCurrentUser() && (rf.getRepositoryWorkingVersionInfo() != null)) {
			return rf.getRepositoryWorkingVersionInfo().getSize();
		} else {
			return rf.getAttributeAsLong("size");
		}
	}

	@Override
	public boolean isVersioned() {
		return getRepositoryFile().isVersioned();
	}

	@Override
	public boolean isCheckedOut() {
		return getRepositoryFile().isCheckedOut();
	}

	@Override
	public boolean isCheckedOutByCurrentUser() {
		RepositoryFile rf = getRepositoryFile();
		// isCheckedOut is tested first, so getCheckedOutBy is only read for a file that has a
		// checkout.
		return rf.isCheckedOut() && rf.getCheckedOutBy().equals(ClientSecurityContext.getCurrentUserId());
	}

	// VersionableResource
	@Override
	public void enableVersioning() throws NotAuthorizedException, ConflictException, BadRequestException {
		// Versioning cannot be switched per file here; both toggles throw an unchecked exception.
		throw new UnsupportedOperationException("Enable versioning is unsupported");
	}

	@Override
	public void disableVersioning() throws NotAuthorizedException, ConflictException, BadRequestException {
		throw new UnsupportedOperationException("Disable versioning is unsupported");
	}

	@Override
	public void checkout() throws NotAuthorizedException, ConflictException, BadRequestException {
		RepositoryFile rf = getRepositoryFile();
		try {
			log.debug("checkout: " + rf.getPath());
			// Refuses any existing checkout, including one already held by the current user.
			if (isCheckedOut()) {
				throw new ForbiddenException("File is already checked out");
			}
			doGetSynchronizationService().checkout(doGetCurrentUserWorkspace(), rf.getPath());
		} catch (Exception e) {
			doHandleException(e);
		}
	}

	@Override
	public void uncheckout() throws NotAuthorizedException, ConflictException, BadRequestException {
		RepositoryFile rf = getRepositoryFile();
		try {
			log.debug("uncheckout: " + rf.getPath());
			doCheckCurrentUserHasFileCheckedOut(getRepositoryFile());
			// Revert discards the current user's working copy for this path.
			doGetSynchronizationService().revert(doGetCurrentUserWorkspace(), rf.getPath());
		} catch (Exception e) {
			doHandleException(e);
		}
	}

	@Override
	public void checkin() throws NotAuthorizedException, ConflictException, BadRequestException {
		RepositoryFile rf = getRepositoryFile();
		// TODO: Support custom checkin comment
		log.debug("checkin: " + rf.getPath());
		// The guard sits outside the try, so its exceptions reach the caller directly instead of
		// passing through doHandleException.
		doCheckCurrentUserHasFileCheckedOut(getRepositoryFile());
		try {
			// The specifier checks in a minor version with the factory's comment and no custom
			// version. It does not keep the file checked out and does not enable versioning for
			// new files. Only this file's path is checked in.
			CheckinSpecifier cs = new CheckinSpecifier();
			cs.setCheckoutInPlace(false);
			cs.setComment(doGetRepositoryResourceFactory().doGetCheckinComment());
			cs.setCustomVersion(null);
			cs.setEnableVersioningForNewFiles(false);
			cs.setVersionType(CheckinSpecifier.VersionType.MINOR);
			doGetSynchronizationService().checkinAllItems(doGetCurrentUserWorkspace(), cs, Arrays.asList(rf.getPath()));
		} catch (Exception e) {
			doHandleException(e);
		}
	}

	@Override
	public String getCheckoutToken() {
		// Checkout and checkin tokens are both the file's href built from its path, so they are
		// always equal.
		final String token = doGetRepositoryResourceFactory().doBuildHref(getRepositoryFile().getPath());
		return token;
	}

	@Override
	public String getCheckinToken() {
		final String token = doGetRepositoryResourceFactory().doBuildHref(getRepositoryFile().getPath());
		return token;
	}

	@Override
	public List<VersionInfo> getVersionInfos() {
		RepositoryFile rf = getRepositoryFile();
		// Versioned files yield one entry per repository version, and unversioned files a single
		// entry. userCache lives for this call only.
		List<VersionInfo> vis = new ArrayList<>();
		Map<String, String> userCache = new HashMap<>();
		try {
			if (rf.isVersioned()) {
				List<com.ralnoro.svcs.content.repository.client.VersionInfo> rvis = doGetRepositoryService()
						.getVersionInfos(rf.getPath());
				for (com.ralnoro.svcs.content.repository.client.VersionInfo rvi : rvis) {
					vis.add(toVersionInfo(rvi, rf, userCache));
				}
			} else {
				com.ralnoro.svcs.content.repository.client.VersionInfo rvi = doGetRepositoryService().getVersionInfo(
						rf.getPath());
				vis.add(toVersionInfo(rvi, rf, userCache));
			}
		} catch (RepositoryItemNotFoundException e) {
			// A missing item is logged and the list is returned empty rather than raising an
			// error.
			log.error("Error retrieving version information", e);
		}
		return vis;
	}

	@Override
	public void replaceContent(InputStream in, Long length) throws BadRequestException, ConflictException,
			NotAuthorizedException {
		// Content is streamed straight to the file path; the working-copy or checkout state is not
		// consulted here.
		RepositoryFile rf = getRepositoryFile();
		try {
			log.debug("replaceContent: " + rf.getPath());
			// The length parameter is not used
			doGetRepositoryFileService().setContents(rf.getPath(), in);
		} catch (Exception e) {
			doHandleException(e);
		}
	}

	// LockableResource

	@Override
	public LockResult lock(LockTimeout timeout, LockInfo lockInfo) throws NotAuthorizedException,
			PreConditionFailedException, LockedException {
		// Lock, refresh and unlock all delegate to the factory's lock manager with this resource
		// as the target.
		return doGetRepositoryResourceFactory().doGetLockManager().lock(timeout, lockInfo, this);
	}

	@Override
	public LockResult refreshLock(String token) throws NotAuthorizedException, PreConditionFailedException {
		return doGetRepositoryResourceFactory().doGetLockManager().refresh(token, this);
	}

	@Override
	public void unlock(String tokenId) throws NotAuthorizedException, PreConditionFailedException {
		doGetRepositoryResourceFactory().doGetLockManager().unlock(tokenId, this);
	}

	@Override
	public LockToken getCurrentLock() {
		LockToken lt = doGetRepositoryResourceFactory().doGetLockManager().getCurrentToken(this);
		// When the lock manager has no token but the current user holds the checkout, an exclusive
		// depth-zero write lock is taken for that user with a LockTimeout built from null, and its
		// token is returned. An authorization failure is only logged, leaving null.
		if ((lt == null) && isCheckedOutByCurrentUser()) {
			// Checked out by the current user: expose it as an exclusive write lock
			LockInfo lockInfo = new LockInfo(LockInfo.LockScope.EXCLUSIVE, LockInfo.LockType.WRITE,
					ServerSecurityContext.getCurrentUserId(), LockInfo.LockDepth.ZERO);
			try {
				LockResult lr = doGetRepositoryResourceFactory().doGetLockManager()
						.lock(new LockTimeout(null), lockInfo, this);
				lt = lr.getLockToken();
			} catch (NotAuthorizedException e) {
				log.error("Error caught", e);
			}
		}
		return lt;
	}
}
