package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

/**
 * The JDBC Content service interface definition.
 */
public interface JDBCContentServiceInterface {

	/**
	 * Handles request to retrieve all available JDBC catalogs for the specified
	 * site, if available.
     */
	MetadataServiceResponseDto getCatalogsMetadata(JdbcCommunicationDto communication);

	/**
	 * Handles request to retrieve the specified JDBC catalog for the specified
	 * site, if available.
     */
	MetadataServiceResponseDto getCatalogMetadata(
		JdbcCommunicationDto communication, String catalogName);

	/**
	 * Handles request to retrieve all available JDBC schemas for the specified
	 * catalog, if available.
     */
	MetadataServiceResponseDto getSchemasMetadata(
		JdbcCommunicationDto communication, String catalogName);

	/**
	 * Handles request to retrieve the specified JDBC schema for the specified
	 * catalog, if available.
     */
	MetadataServiceResponseDto getSchemaMetadata(
		JdbcCommunicationDto communication, String catalogName,
		String schemaName);

	/**
	 * Handles request to retrieve all available JDBC tables for the specified
	 * catalog/schema, if available.
     */
	MetadataServiceResponseDto getTablesMetadata(
		JdbcCommunicationDto communication, String catalogName,
		String schemaName);

	/**
	 * Handles request to retrieve the specified JDBC table for the specified
	 * catalog/schema, if available.
     */
	MetadataServiceResponseDto getTableMetadata(
		JdbcCommunicationDto communication, String catalogName,
		String schemaName, String tableName);

	/**
	 * Handles request to retrieve all available JDBC columns for the specified
	 * catalog/schema/table, if available.
     */
	MetadataServiceResponseDto getColumnsMetadata(
		JdbcCommunicationDto communication, String catalogName,
		String schemaName, String tableName);

	/**
	 * Handles request to retrieve the specified JDBC column for the specified
	 * catalog/schema/table, if available.
     */
	MetadataServiceResponseDto getColumnMetadata(
		JdbcCommunicationDto communication, String catalogName,
		String schemaName, String tableName, String columnName);

	/**
	 * Handles request to retrieve all available Hive schemas for the specified
	 * site, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveSchemasMetadata(
		JdbcCommunicationDto communication);

	/**
	 * Handles request to retrieve the specified Hive schema for the specified
	 * site, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveSchemaMetadata(
		JdbcCommunicationDto communication, String name);

	/**
	 * Handles request to retrieve all available Hive tables for the specified
	 * site and schema, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveTablesMetadata(
		JdbcCommunicationDto communication, String name);

	/**
	 * Handles request to retrieve the specified Hive table for the specified
	 * site and schema, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveTableMetadata(
		JdbcCommunicationDto communication, String schemaName, String tableName);

	/**
	 * Handles request to retrieve all available Hive columns for the specified
	 * site, schema and table, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveColumnsMetadata(
		JdbcCommunicationDto communication, String schema, String table);

	/**
	 * Handles request to retrieve the specified Hive column for the specified
	 * site, schema and table, if available.
     */
	@Deprecated
	MetadataServiceResponseDto getHiveColumnMetadata(
		JdbcCommunicationDto communication, String schema, String name,
		String column);
}
