package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.svcs.common.query.metadata.FunctionMetadataLoader;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

import java.beans.ConstructorProperties;

/**
 * Service implementation of {@link FunctionMetadataServiceInterface} for retrieving 
 * function metadata information including functional categories, data types, and functions by
 * dialect.
 * 
 */
public class FunctionMetadataService implements FunctionMetadataServiceInterface
{
    // Function metadata loader
    private final FunctionMetadataLoader loader;

    /**
     * Creates an instance of the FunctionMetadataService class.
     *
     * @param  functionMetadataLoader Metadata loader for retrieving function metadata
     */
	@ConstructorProperties(value = { "functionMetadataLoader" })
    public FunctionMetadataService(FunctionMetadataLoader functionMetadataLoader)
    {
		// set class properties
		loader = functionMetadataLoader;
    }
	
	/**
	 * This method returns all of the functions supported by a particular dialect.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.FunctionMetadataServiceInterface#getFunctionsMetadata(java.lang.String)
	 */
	public MetadataServiceResponseDto getFunctionsMetadata(String dialectKey)
	{
		// Returns the functions for the given dialect as the loader reports them; this service
		// adds no filtering, caching or checks.
		return loader.getFunctionsMetadata(dialectKey);
	}	

	/**
	 * This method returns all of the function data types supported by a particular dialect.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.FunctionMetadataServiceInterface#getFunctionDataTypesMetadata(java.lang.String)
	 */
	public MetadataServiceResponseDto getFunctionDataTypesMetadata(String dialectKey)
	{
		// Data types are looked up by the same dialect key as the functions, so both calls should
		// get the same key for one dialect.
		return loader.getFunctionDataTypesMetadata(dialectKey);
	}	

	/**
	 * This method returns the set of supported function categories.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.FunctionMetadataServiceInterface#getFunctionCategoriesMetadata(java.lang.String)
	 */
	public MetadataServiceResponseDto getFunctionCategoriesMetadata(String dialectKey)
	{
		// The dialect key is passed through unchanged, even though the doc above describes one set
		// of categories.
		return loader.getFunctionCategoriesMetadata(dialectKey);
	}
	
}
