/*
 * Exercises the WebDAV resource factory over a repository stub built as a dynamic proxy. Hrefs
 * built for a version or an identifier must resolve back into the matching repository call, and
 * repository exceptions must map to HTTP outcomes. The stub records each call, with its arguments,
 * in calls and throws only for three sentinel paths. The order of the getResource calls therefore
 * fixes the expected call list. A second test adds a type service stub to check property listing.
 */
package com.ralnoro.svcs.content.webdav.impl.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalririx.http.exceptions.BadRequestException;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.ForbiddenException;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RepositoryResourceFactoryTest {
	/**
	 * Written by the repository proxy and read by the assertions. JUnit 4 makes a new instance for
	 * each test method, so every test starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<String>();

	/**
	 * The server URL and the servlet context together form the href prefix. The repository stub
	 * answers every method with an empty RepositoryFile, except for the paths '/bad', '/locked'
	 * and '/missing', which throw validation, access-denied and not-found exceptions.
	 */
	private RepositoryResourceFactory factory() {
		RepositoryResourceFactory f = new RepositoryResourceFactory();
		f.setServletContext("/dav");
		f.setServerUrl("http://h");
		f.setRepositoryService((RepositoryService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RepositoryService.class }, (p, m, a) -> {
					// Records entries such as getVersion[/d/a.txt, 1.2], the exact form compared
					// below.
					calls.add(m.getName() + Arrays.asList(a));
					if ("/bad".equals(a[0])) throw new ValidationException("bad name");
					if ("/locked".equals(a[0])) throw new AccessDeniedException("denied");
					if ("/missing".equals(a[0])) throw new RepositoryItemNotFoundException("missing");
					return new RepositoryFile();
				}));
		return f;
	}

	@Test
	public void resolvesVersionedHrefsAndMapsErrors() throws Exception {
		RepositoryResourceFactory f = factory();
		String id = "0123456789abcdef0123456789abcdef0123";
		String href = f.doBuildHref("/d/a.txt", "1.2");
		// The version query is percent-encoded into the path, so '?version=1.2' appears as
		// %3Fversion%3D1.2.
		assertEquals("http://h/dav/d/a.txt%3Fversion%3D1.2", href);
		// The server URL set in factory() is eight characters long, so substring(8) leaves a path
		// starting at the servlet context.
		assertTrue(f.getResource("h", href.substring(8)) instanceof RepositoryFileResource);
		f.getResource("h", f.doBuildIdentifierHref(id, "2.0").substring(8));
		// Passed without trimming; it is expected to resolve to a getByIdentifier call with no
		// version.
		f.getResource("h", f.doBuildIdentifierHref(id, false));
		// The three lookups in call order: path with version, identifier with version, identifier
		// alone.
		assertEquals(Arrays.asList("getVersion[/d/a.txt, 1.2]", "getVersionByIdentifier[" + id + ", 2.0]",
				"getByIdentifier[" + id + "]"), calls);

		// A not-found exception from the repository yields null, not an exception.
		assertNull(f.getResource("h", "/dav/missing"));
		try {
			f.getResource("h", "/dav/bad");
			fail();
		} catch (BadRequestException e) {
			assertEquals("bad name", e.getMessage());
		}
		try {
			f.getResource("h", "/dav/locked");
			fail();
		} catch (ForbiddenException e) {
			assertEquals("denied", e.getReason());
		}
	}

	@Test
	public void listsAStoredAttributeThatItsTypeDoesNotDefine() throws Exception {
		RepositoryResourceFactory f = factory();
		Type type = new Type("file");
		type.setAttributeDefinitions(new ArrayList<AttributeDefinition>(Arrays.asList(new AttributeDefinition("title"))));
		f.setTypeService((TypeService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { TypeService.class }, (p, m, a) -> type));
		RepositoryFile file = new RepositoryFile();
		file.setAttribute("title", "T");
		file.setAttribute("note", "N");

		assertTrue(new RepositoryFileResource(f, file).getAllPropertyNames().contains("note"));
	}
}
