/*
 * Holds string constants naming the query execution beans and the constructor arguments they take,
 * grouped into execution services, FED REST executors and Data Core executors. Each bean name
 * carries a cqs prefix that the matching constructor name lacks, for example cqsDataCoreDAO versus
 * dataCoreDAO.
 */
package com.ralnoro.svcs.common.query.execution;

import org.springframework.context.annotation.ComponentScan;

/**
 * With no packages given, Spring scans this class's package and its subpackages, such as the
 * services package, for components.
 */
@ComponentScan
public final class CQSExecutionBeans {

	// Execution Services - beans
	public static final String BEAN_NAME_cqsExecutionService = "cqsExecutionService";
	public static final String BEAN_NAME_cqsCodeExecutionFactory = "cqsCodeExecutionFactory";

	// Execution Services - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_codeExecutionFactory = "codeExecutionFactory";
	public static final String BEAN_CONSTRUCTOR_NAME_codeExecutionFactoryMapping = "codeExecutionFactoryMapping";

	// FED REST specific executors - beans
	public static final String BEAN_NAME_cqsFedRestCoreDTO = "cqsFedRestCoreDTO";

	// FED REST specific executors - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_fedRestCoreDTO = "fedRestCoreDTO";

	// Data Core specific executors - beans
	public static final String BEAN_NAME_cqsDataCoreDAO = "cqsDataCoreDAO";

	// Data Core specific executors - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_dataCoreDAO = "dataCoreDAO";
	/**
	 * These three connection-related constructor names have no matching bean name in this class.
	 */
	public static final String BEAN_CONSTRUCTOR_NAME_connectionFactoryManager = "connectionFactoryManager";
	public static final String BEAN_CONSTRUCTOR_NAME_connectionProviderFactoryManager = "connectionProviderFactoryManager";
	public static final String BEAN_CONSTRUCTOR_NAME_connectionProviderFactories = "connectionProviderFactories";
}
