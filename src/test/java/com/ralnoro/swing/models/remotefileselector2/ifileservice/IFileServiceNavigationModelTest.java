/*
 * Checks that IFileServiceNavigationModel.loadFileInfo passes a GenericError on to the caller when
 * every file listing fails, and ends within the timeout rather than retrying without end.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public class IFileServiceNavigationModelTest {

	/** A Windows workspace whose file service fails every listing. */
	private static Object server(final Class type) {
		// Every method that returns an interface gets another such proxy, so the whole object
		// graph reached from the workspace is stubbed.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getName().startsWith("ListFiles"))
					throw new GenericError("listing failed");
				// Any call with a StringSeqHolder as its first argument gets ten "WIN" entries
				// back through it.
				if (args != null && args.length > 0 && args[0] instanceof StringSeqHolder) {
					String[] info = new String[10];
					Arrays.fill(info, "WIN");
					((StringSeqHolder) args[0]).value = info;
				}
				return method.getReturnType().isInterface() ? server(method.getReturnType()) : null;
			}
		});
	}

	@Test(timeout = 20000)
	public void repeatedLoadFailureIsReported() throws Exception {
		IFileServiceNavigationModel model = new IFileServiceNavigationModel((IWorkspace) server(IWorkspace.class));
		try {
			model.loadFileInfo();
			fail();
		} catch (GenericError expected) {
		}
	}
}
