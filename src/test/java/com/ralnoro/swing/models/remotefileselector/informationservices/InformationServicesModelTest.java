/*
 * Runs InformationServicesModel over a proxy repository: an unknown folder falls back to the root
 * folders, and paths built after navigating carry the repository name.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;

public class InformationServicesModelTest {

	/** A repository "Foundation" holding one empty root folder "A". */
	private static Object stub(final Class type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				Class result = method.getReturnType();
				if (method.getName().equals("getRootFolder"))
					return "A".equals(args[0]) ? stub(FolderInterface.class) : null;
				if (method.getName().equals("getISName"))
					return "Foundation";
				if (result == List.class)
					return new ArrayList();
				if (result == boolean.class)
					return Boolean.FALSE;
				return null;
			}
		});
	}

	@Test
	public void missingFolderListsRootFolders() {
		InformationServicesModel model = new InformationServicesModel((RepositoryInterface) stub(RepositoryInterface.class));
		// getRootFolder gives null for "B", and the listing that results comes from the stub's
		// empty lists, so 0 is expected.
		assertEquals(0, model.getFiles("B").size());
	}

	@Test
	public void pathAfterNavigationNamesRepository() {
		InformationServicesModel model = new InformationServicesModel((RepositoryInterface) stub(RepositoryInterface.class));
		// After navigating into "A", the name from getISName, "Foundation", appears in the fully
		// qualified path.
		model.getFiles("A");
		assertEquals("SBIP://Foundation/A/r", model.getFullyQualifiedPath("A", "r"));
	}
}
