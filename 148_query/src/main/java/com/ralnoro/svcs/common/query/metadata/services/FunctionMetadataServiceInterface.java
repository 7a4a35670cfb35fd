package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

/**
 * The function metadata service interface definition.
 */
public interface FunctionMetadataServiceInterface {

	/**
	 * Handles request to retrieve callable function methods for a specified
	 * context.
	 */
	MetadataServiceResponseDto getFunctionsMetadata(final String context);

	/**
	 * Handles request to retrieve all function data types for the specified
	 * context.
	 */
	MetadataServiceResponseDto getFunctionDataTypesMetadata(final String context);

	/**
	 * Handles request to retrieve all categories of functions that have been
	 * registered in the specified context.
	 */
	MetadataServiceResponseDto getFunctionCategoriesMetadata(final String context);
}
