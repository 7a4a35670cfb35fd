package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

/**
 * The Content service interface definition.
 */
public interface MetadataContentServiceInterface {

	/**
	 * Get all the server contexts available.
     */
	MetadataServiceResponseDto getServerContextsMetadata();

	/**
	 * Get all the metadata for a given server context name.
     */
	MetadataServiceResponseDto getServerContextMetadata(final String context);

	/**
	 * Get all the library metadata for a given server context name.
     */
	MetadataServiceResponseDto getLibrariesMetadata(final String context);

	/**
	 * Get all the library metadata for a given server context name and library
	 * name.
     */
	MetadataServiceResponseDto getLibraryMetadata(final String context,
		final String libname);

	/**
	 * Get all the table metadata for a given server context and library name.
     */
	MetadataServiceResponseDto getTablesMetadata(final String context,
		final String libname);

	/**
	 * Get the table metadata for a given server context, library name, and
	 * table name.
     */
	MetadataServiceResponseDto getTableMetadata(final String context,
		final String libname, final String tablename);

	/**
	 * Get all the column metadata for a given server context, library name, and
	 * table name.
     */
	MetadataServiceResponseDto getColumnsMetadata(final String context,
		final String libname, final String tablename);

	/**
	 * Get the column metadata for a given server context, library name, table
	 * name, and column name.
     */
	MetadataServiceResponseDto getColumnMetadata(final String context,
		final String libname, final String tablename, final String columnName);

}
