/*
 * Exposes a repository container as a WebDAV collection. It resolves and lists children, creates
 * subfolders and files, renders an HTML listing on GET, and delegates locking to the factory's
 * lock manager. Child paths are built as container path plus "/" plus the name, and repository
 * nodes are wrapped through toRepositoryResource(s). After a repository failure the inherited
 * handler runs, and the method returns null if that handler does not throw.
 */
package com.ralnoro.svcs.content.webdav.impl.repository;

import com.dalririx.http.Auth;
import com.dalririx.http.CollectionResource;
import com.dalririx.http.GetableResource;
import com.dalririx.http.LockInfo;
import com.dalririx.http.LockResult;
import com.dalririx.http.LockTimeout;
import com.dalririx.http.LockToken;
import com.dalririx.http.LockingCollectionResource;
import com.dalririx.http.MakeCollectionableResource;
import com.dalririx.http.PutableResource;
import com.dalririx.http.Range;
import com.dalririx.http.Resource;
import com.dalririx.http.XmlWriter;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.LockedException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.PreConditionFailedException;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.type.client.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RepositoryFolderResource extends RepositoryResource implements GetableResource,
		MakeCollectionableResource, PutableResource, LockingCollectionResource {
	private static final Log log = LogFactory.getLog(RepositoryFolderResource.class);

	public RepositoryFolderResource(RepositoryResourceFactory repositoryResourceFactory,
			RepositoryContainer repositoryContainer) {
		super(repositoryResourceFactory, repositoryContainer);
	}

	public RepositoryContainer getRepositoryContainer() {
		return (RepositoryContainer) doGetRepositoryNode();
	}

	@Override
	public CollectionResource createCollection(String name) throws NotAuthorizedException, ConflictException,
			BadRequestException {
		RepositoryContainer rc = getRepositoryContainer();
		log.debug("createCollection: " + rc.getPath());
		// The new path passes isPathWithinDepotForbidden before any repository call. The container
		// is created with type "sas:folder" and wrapped as a new folder resource.
		String path = rc.getPath() + "/" + name;
		isPathWithinDepotForbidden(path);
		try {
			RepositoryContainer wc = doGetRepositoryService().createContainer(path, "sas:folder", null, null);
			return new RepositoryFolderResource(doGetRepositoryResourceFactory(), wc);
		} catch (Exception e) {
			doHandleException(e);
		}
		return null;
	}

	@Override
	public Resource child(String childName) throws NotAuthorizedException, BadRequestException {
		RepositoryContainer rc = getRepositoryContainer();
		log.debug("child: " + rc.getPath());
		String path = rc.getPath() + "/" + childName;
		try {
			// A missing child returns null instead of raising an error, so the framework can treat
			// the name as absent. Other failures go to doHandleExceptionNoConflict.
			RepositoryNode wn = doGetRepositoryService().getByPath(path);
			return toRepositoryResource(wn);
		} catch (RepositoryItemNotFoundException e) {
			return null;
		} catch (Exception e) {
			doHandleExceptionNoConflict(e);
		}
		return null;
	}

	/**
	 * Feeds the HTML listing in sendContent. It returns null only when the handler returns without
	 * throwing.
	 */
	public List<RepositoryResource> getChildren() throws NotAuthorizedException, BadRequestException {
		RepositoryContainer rc = getRepositoryContainer();
		log.debug("getChildren: " + rc.getPath());
		String path = rc.getPath();
		try {
			List<RepositoryNode> wns = doGetRepositoryService().getChildren(path);
			return toRepositoryResources(wns);
		} catch (Exception e) {
			doHandleExceptionNoConflict(e);
		}
		return null;
	}

	@Override
	public Resource createNew(String name, InputStream in, Long length, String contentType) throws IOException,
			ConflictException, NotAuthorizedException, BadRequestException {
		RepositoryContainer rc = getRepositoryContainer();
		log.debug("createNew: " + rc.getPath());
		String path = rc.getPath() + "/" + name;
		isPathWithinDepotForbidden(path);
		try {
			// The file type is picked from the extension of the new path through the type service
			// before the file is created with the uploaded stream.
			Type type = RepositoryTypeHelper.getFileTypeByExtension(doGetRepositoryResourceFactory().doGetTypeService(),
					path);
			RepositoryFile wf = doGetRepositoryFileService().createFile(path, type.getName(), null, null, null, null,
					in);
			return toRepositoryResource(wf);
		} catch (Exception e) {
			doHandleException(e);
		}
		return null;
	}

	@Override
	public void sendContent(OutputStream out, Range range, Map<String, String> params, String contentType)
			throws IOException, NotAuthorizedException, BadRequestException {
		log.debug("sendContent: " + getRepositoryContainer().getPath());
		XmlWriter w = new XmlWriter(out);
		w.open("html");
		{
			w.open("head");
			w.close("head");
			w.open("body");
			{
				// Path breadcrumb
				w.begin("h1").open();
				{
					// The leading "/" is dropped before splitting, and parentPath grows one
					// segment per step. For "/a/b" this writes a "/" link to the root and a link
					// "a" to "/a", then plain "/" text and a link "b" to "/a/b".
					String[] parents = getPath().substring(1).split("/");
					StringBuffer parentPath = new StringBuffer();
					for (int i = 0; i < parents.length; i++) {
						parentPath.append("/" + parents[i]);
						if (i == 0) {
							String href = doGetRepositoryResourceFactory().doBuildHref("/", false);
							w.begin("a").writeAtt("href", href).open().writeText("/").close();
						} else {
							w.writeText("/");
						}
						String href = doGetRepositoryResourceFactory().doBuildHref(parentPath.toString(), false);
						w.begin("a").writeAtt("href", href).open().writeText(parents[i]).close();
					}
				}
				w.close("h1");
				// Children
				w.open("table");
				{
					// Each child becomes one table row holding a link labelled with its name and
					// its modified date as text.
					for (RepositoryResource r : getChildren()) {
						w.open("tr");
						{
							w.open("td");
							{
								String href = doGetRepositoryResourceFactory().doBuildHref(r.getPath(), false);
								w.begin("a").writeAtt("href", href).open().writeText(r.getName()).close();
							}
							w.close("td");
							w.begin("td").open().writeText(r.getModifiedDate() + "").close();
						}
						w.close("tr");
					}
				}
				w.close("table");
			}
			w.close("body");
		}
		w.close("html");
		w.flush();
	}

	@Override
	public Long getMaxAgeSeconds(Auth auth) {
		return doGetRepositoryResourceFactory().doGetMaxAgeSeconds();
	}

	@Override
	public String getContentType(String accepts) {
		return "text/html";
	}

	@Override
	public Long getContentLength() {
		// No length is given because the HTML listing is generated while it is written.
		return null;
	}

	// LockableResource

	@Override
	public LockResult lock(LockTimeout timeout, LockInfo lockInfo) throws NotAuthorizedException,
			PreConditionFailedException, LockedException {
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
		// Unlike a file resource, a folder reports only the lock manager's token and maps no
		// checkout state to a lock.
		return doGetRepositoryResourceFactory().doGetLockManager().getCurrentToken(this);
	}

	@Override
	public LockToken createAndLock(String name, LockTimeout timeout, LockInfo lockInfo) throws NotAuthorizedException {
		LockToken token = new LockToken(name, lockInfo, timeout);
		return token;
	}
}
