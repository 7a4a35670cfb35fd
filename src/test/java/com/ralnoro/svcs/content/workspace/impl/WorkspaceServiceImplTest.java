/*
 * Checks that resolving an absolute path against a workspace refuses a file in a sibling directory
 * whose name begins with the workspace's own directory name. A real temporary directory holds the
 * two sibling folders and a file in the longer-named one. The DAO proxy returns the same internal
 * workspace for every call, and the security context makes its owner the current user.
 */
package com.ralnoro.svcs.content.workspace.impl;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.impl.dao.WorkspaceDao;
import com.ralnoro.svcs.content.workspace.impl.filesystem.LocalFileSystem;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;

public class WorkspaceServiceImplTest {

	@After
	public void clearUser() {
		// The security context is thread-bound by default. Clearing it after each test keeps the
		// authenticated user out of later tests.
		SecurityContextHolder.clearContext();
	}

	@Test(expected = AccessDeniedException.class)
	public void absolutePathIntoSiblingWorkspaceIsRefused() throws Exception {
		File root = Files.createTempDirectory("ws").toFile();
		new File(root, "jdoe").mkdir();
		new File(root, "jdoe2").mkdir();
		new File(root, "jdoe2/secret.txt").createNewFile();
		LocalFileSystem fs = new LocalFileSystem();
		fs.setRootPath(root.getPath());
		final InternalWorkspace iw = new InternalWorkspace();
		iw.setIdentifier("w1");
		iw.setOwner("jdoe");
		iw.setPath("/jdoe");
		WorkspaceServiceImpl service = new WorkspaceServiceImpl();
		service.setLocalFileSystem(fs);
		service.setWorkspaceDao((WorkspaceDao) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WorkspaceDao.class }, (p, m, a) -> iw));
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("jdoe", "pw"));

		// The target path begins with the workspace path as a plain string. A check on string
		// prefix alone would accept it, so AccessDeniedException is expected.
		service.getByAbsolutePath(iw.toWorkspace(), fs.getRootPath() + "/jdoe2/secret.txt");
	}
}
