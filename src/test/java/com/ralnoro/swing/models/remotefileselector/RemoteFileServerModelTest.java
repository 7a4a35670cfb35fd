/*
 * Runs RemoteFileServerModel against an in-memory Service: a path the service refuses must leave
 * the previous path in place, and new filter values must change the rows listed.
 */
package com.ralnoro.swing.models.remotefileselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RemoteFileServerModelTest {

	/** Lists the files a and b, only a once any filter is set; the path "bad" is refused. */
	private static class Service implements RemoteFileServiceModelInterface {
		/**
		 * Null until setFilterValues is called; any non-null list, even an empty one, hides b.
		 */
		private List filterValues;
		public String getTopLevelName() { return "server"; }
		public List getFiles(String path) {
			if ("bad".equals(path))
				throw new IllegalArgumentException(path);
			List files = new ArrayList();
			files.add(file("a"));
			if (filterValues == null)
				files.add(file("b"));
			return files;
		}
		public String combineDirectoryPathAndFileName(String path, String name) { return path + "/" + name; }
		public String[] splitDirectoryPathAndFileName(String path) {
			int i = path.lastIndexOf('/');
			// Returns the name, then the directory; a path with no slash gives the whole path and
			// an empty directory, so "x" gives {"x", ""}.
			return new String[] {path.substring(i + 1), i < 0 ? "" : path.substring(0, i)};
		}
		public String getDirectoryPath(String path) { return path; }
		public String getFullyQualifiedPath(String currentPath, String fileName) { return currentPath + "/" + fileName; }
		public List getFilterValues() { return filterValues; }
		public void setFilterValues(List filterValues) { this.filterValues = filterValues; }
		public void addPropertyChangeListener(PropertyChangeListener listener) { }
	}

	/**
	 * Proxy file metadata: every String getter returns the given name, boolean getters return
	 * false, and everything else returns null.
	 */
	private static RemoteFileMetadataInterface file(final String name) {
		return (RemoteFileMetadataInterface) Proxy.newProxyInstance(RemoteFileServerModelTest.class.getClassLoader(),
				new Class[] {RemoteFileMetadataInterface.class}, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						Class type = method.getReturnType();
						if (type == boolean.class)
							return Boolean.FALSE;
						if (type == String.class)
							return name;
						return null;
					}
				});
	}

	@Test
	public void failedPathKeepsPreviousPath() {
		RemoteFileServerModel model = new RemoteFileServerModel("", new Service());
		// With the cache off, the exception that Service.getFiles throws for "bad" is expected to
		// reach the caller.
		model.setCacheEnabled(false);
		try {
			model.setPath("bad");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// The model started at "", so the failed change must not leave "bad" as the path.
		assertEquals("", model.getPath());
	}

	@Test
	public void newFilterValuesAreShown() {
		RemoteFileServerModel model = new RemoteFileServerModel("", new Service());
		assertEquals(2, model.getRowCount());
		List filter = new ArrayList();
		filter.add("sas");
		// Any non-null list makes the service drop b, so a count of one row means the model listed
		// again with the new values.
		model.updateFilteredValues(filter);
		assertEquals(1, model.getRowCount());
	}
}
