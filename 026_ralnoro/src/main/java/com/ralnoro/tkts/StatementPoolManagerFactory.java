/*
 * Lazily creates one shared factory under the class lock and builds a new StatementPoolManager for
 * each connection and its properties; the private constructor and the throwing clone keep a single
 * factory instance.
 */
package com.ralnoro.tkts;

import java.util.Properties;

public class StatementPoolManagerFactory {
	private static StatementPoolManagerFactory factory = null;
	  
	
	private StatementPoolManagerFactory(){
		// don't allow instantiation.
	}
	protected static synchronized StatementPoolManagerFactory getInstance()  {
		if (factory == null) {
			factory = new StatementPoolManagerFactory();
		}
		return factory;
	}
	
	protected StatementPoolManager createStatementPoolManager( TKTSConnection connection, Properties thisConnectionProperties){
		  return new StatementPoolManager( connection,  thisConnectionProperties);
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();  
	}
}
