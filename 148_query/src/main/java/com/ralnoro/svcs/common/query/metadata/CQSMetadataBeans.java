/*
 * Names the metadata beans and their constructor arguments as string constants, grouped into FED
 * WEB executors, content services, function metadata services and EP status services, and through
 * @ComponentScan has Spring scan this package and its subpackages. Its dataCoreDAO constructor
 * name holds the same value as the one in the execution constants.
 */
package com.ralnoro.svcs.common.query.metadata;

import org.springframework.context.annotation.ComponentScan;

/**
 * Bean and Constructor name constants for internal use only.
 */
@ComponentScan
public final class CQSMetadataBeans {

	// FED WEB specific executors - beans
	public static final String BEAN_NAME_cqsFedWebBaseDAO = "cqsFedWebBaseDAO";

	// FED WEB specific executors - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_dataCoreDAO = "dataCoreDAO";

	// Content Services - beans
	public static final String BEAN_NAME_cqsJdbcContentService = "cqsJdbcContentService";
	public static final String BEAN_NAME_cqsJdbcContentFactory = "cqsJdbcContentFactory";
	public static final String BEAN_NAME_cqsJdbcContentLocator = "cqsJdbcContentLocator";

	// Content Services - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_serviceLocator = "serviceLocator";
	/**
	 * serviceLocator above has no bean name here, while contentFactory and contentLocator pair
	 * with cqsJdbcContentFactory and cqsJdbcContentLocator.
	 */
	public static final String BEAN_CONSTRUCTOR_NAME_contentFactory = "contentFactory";
	public static final String BEAN_CONSTRUCTOR_NAME_contentLocator = "contentLocator";

	// Function Metadata Services - beans
	public static final String BEAN_NAME_cqsFunctionMetadataLoader = "cqsFunctionMetadataLoader";
	public static final String BEAN_NAME_cqsFunctionMetadataService = "cqsFunctionMetadataService";

	// Function Metadata Services - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_serverService = "serverService";
	/**
	 * serverService and the four constructor names after it have no bean counterparts in this
	 * class.
	 */
	public static final String BEAN_CONSTRUCTOR_NAME_serverDataService = "serverDataService";
	public static final String BEAN_CONSTRUCTOR_NAME_tableService = "tableService";
	public static final String BEAN_CONSTRUCTOR_NAME_libraryService = "libraryService";
	public static final String BEAN_CONSTRUCTOR_NAME_userSessionFactory = "userSessionFactory";
	/**
	 * These two pair with the function metadata bean names by the cqs prefix.
	 */
	public static final String BEAN_CONSTRUCTOR_NAME_functionMetadataLoader = "functionMetadataLoader";
	public static final String BEAN_CONSTRUCTOR_NAME_functionMetadataService = "functionMetadataService";

	// EP Status Services - beans
	public static final String BEAN_NAME_cqsEPDiscoveryService = "cqsEPDiscoveryService";
	/**
	 * Matches the epDiscoverer constructor name below by the cqs prefix.
	 */
	public static final String BEAN_NAME_cqsEPDiscoverer = "cqsEPDiscoverer";

	// EP Status Services - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_epDiscoverer = "epDiscoverer";
}
