/*
 * Builds a DBCP connection pool from the given settings and binds it under a JNDI name in a shared
 * in-memory context. The first call points the JVM's default initial context factory at
 * InMemoryContextFactory through system properties, then caches the resulting context in a static
 * field for later calls.
 */
package com.ralnoro.contentserver.core.jndi.provider;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import org.apache.commons.dbcp.BasicDataSource;

public class InMemoryDataSourceFactory {

	private static Context context = null;
	
	/**
	 * Create a DBCP datasource and register that in a tenant jndi context at the specified jndi location
	 */
	public static BasicDataSource registerDataSource( String jndiName,
	        								   		  String driver,
										   		      String jdbcUrl,
										   		      String user,
										   		      String password){
	  
		// Only the first call configures JNDI, and the system properties affect every
		// InitialContext created in this JVM afterwards.
		if (context == null){
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, InMemoryContextFactory.class.getName());
			System.setProperty(Context.URL_PKG_PREFIXES, "org.apache.jackrabbit.core.jndi.provider.inmemory");
			try {
				context = new InitialContext();
			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
		
		BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName(driver);
		ds.setUrl(jdbcUrl);
		ds.setUsername(user);
		ds.setPassword(password);

		// "sas" and "sas/jdbc" are created on demand and an existing one is tolerated, so repeated
		// registrations succeed. rebind replaces any data source already bound at jndiName, and
		// any other naming failure returns null.
		try {
			try{
				context.createSubcontext("sas");
			}catch(NameAlreadyBoundException nabe){
				// ignore, already created
			}
			try{
				context.createSubcontext("sas/jdbc");
			}catch(NameAlreadyBoundException nabe){
				// ignore, already created
			}
			 context.rebind(jndiName, ds);
		} catch (NamingException e) {
			e.printStackTrace();
			return null;
		}
		return ds;
	}
}
