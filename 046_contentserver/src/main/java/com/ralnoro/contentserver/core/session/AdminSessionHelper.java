/*
 * Holds admin login details in static fields that are set through setAdminUser and shared by all
 * callers. getAdminSession uses them to open a session on the configured workspace.
 */
package com.ralnoro.contentserver.core.session;

import javax.jcr.LoginException;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.core.SessionImpl;

public class AdminSessionHelper {
	private static String username;
	private static String password;
	private static String workspace;
	private static Repository repository;
	
	public static void setAdminUser(String username, String password, String workspace, Repository repository) {
		AdminSessionHelper.username = username;
		AdminSessionHelper.password = password;
		AdminSessionHelper.repository = repository;
		AdminSessionHelper.workspace = workspace;
	}
	
	static SessionImpl getAdminSession() throws LoginException, NoSuchWorkspaceException, RepositoryException {
		// Each call logs in anew. setAdminUser must run first: with no password set, toCharArray
		// throws a NullPointerException. initialized() reports whether all four values are
		// present.
		return (SessionImpl) repository.login(new SimpleCredentials(username, password.toCharArray()), workspace);
	}

	public static String getUsername() {
		return username;
	}

	public static String getPassword() {
		return password;
	}
	
	public static boolean initialized() {
		return username != null && password != null && workspace != null && repository != null ;
	}
}
