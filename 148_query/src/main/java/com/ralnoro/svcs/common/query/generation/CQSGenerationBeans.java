/*
 * Collects string constants for generation service bean names and constructor argument names in
 * one final class, which, unlike the execution and metadata constant classes, carries no
 * @ComponentScan and only holds values.
 */
package com.ralnoro.svcs.common.query.generation;

/**
 * Bean and Constructor name constants for internal use only.
 */
public final class CQSGenerationBeans {

	// Generation Services - beans
	public static final String BEAN_NAME_cqsCodeGenerationService = "cqsCodeGenerationService";
	/**
	 * Most bean names here are the matching constructor name with a cqs prefix, for example
	 * cqsDialectManager and dialectManager.
	 */
	public static final String BEAN_NAME_cqsCodeGenerationFactory = "cqsCodeGenerationFactory";
	/**
	 * Its constructor name is templateManager, which drops the Velocity part instead of just
	 * losing the cqs prefix.
	 */
	public static final String BEAN_NAME_cqsVelocityTemplateManager = "cqsVelocityTemplateManager";
	public static final String BEAN_NAME_cqsDialectManager = "cqsDialectManager";
	public static final String BEAN_NAME_cqsContextManager = "cqsContextManager";

	// Generation Services - constructors
	public static final String BEAN_CONSTRUCTOR_NAME_codeGenerationService = "codeGenerationService";
	public static final String BEAN_CONSTRUCTOR_NAME_codeGenerationFactory = "codeGenerationFactory";
	public static final String BEAN_CONSTRUCTOR_NAME_dialectManager = "dialectManager";
	public static final String BEAN_CONSTRUCTOR_NAME_templateManager = "templateManager";
	public static final String BEAN_CONSTRUCTOR_NAME_contextManager = "contextManager";
	/**
	 * This and the three constructor names after it have no bean name in this class.
	 */
	public static final String BEAN_CONSTRUCTOR_NAME_codeGeneratorMapping = "codeGeneratorMapping";
	public static final String BEAN_CONSTRUCTOR_NAME_templateMapping = "templateMapping";
	public static final String BEAN_CONSTRUCTOR_NAME_contextHelperMappings = "contextHelperMappings";
	public static final String BEAN_CONSTRUCTOR_NAME_velocityProps = "velocityProps";
}
