/*
 * Forwards catalog, schema, table and column metadata requests, each paired with a JDBC
 * communication object, to the JDBCContentLocator supplied at construction. Every method passes
 * its arguments through unchanged and returns the locator's response as is, so naming, filtering
 * and error handling all follow the locator. Methods come in plural and singular forms, and each
 * deeper level takes one more name argument than the level above it.
 */
package com.ralnoro.svcs.common.query.metadata;

import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

import java.beans.ConstructorProperties;

public class JDBCContentFactory {

	/**
	 * This is the single delegate for every method; it is final and set only by the constructor,
	 * so the factory holds no other state.
	 */
	private final JDBCContentLocator fedWebContentLocator;

	/**
	 * ConstructorProperties names the parameter "contentLocator" so that bean containers matching
	 * constructor arguments by name can inject the locator.
	 */
	@ConstructorProperties({ "contentLocator" })
	public JDBCContentFactory(JDBCContentLocator contentLocator) {
		super();
		fedWebContentLocator = contentLocator;
	}

	/**
	 * Takes only the communication object, since the catalog level has no parent name to pass.
	 */
	public MetadataServiceResponseDto getCatalogsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto) {
		return fedWebContentLocator.getCatalogsMetadata(jdbcCommunicationDto);
	}

	public MetadataServiceResponseDto getCatalogMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname) {
		return fedWebContentLocator.getCatalogMetadata(jdbcCommunicationDto,
				catalogname);
	}

	public MetadataServiceResponseDto getSchemasMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname) {
		return fedWebContentLocator.getSchemasMetadata(jdbcCommunicationDto,
				catalogname);
	}

	public MetadataServiceResponseDto getSchemaMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname,
			String schemaname) {
		return fedWebContentLocator.getSchemaMetadata(jdbcCommunicationDto,
				catalogname, schemaname);
	}

	public MetadataServiceResponseDto getTablesMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname,
			String schemaname) {
		return fedWebContentLocator.getTablesMetadata(jdbcCommunicationDto,
				catalogname, schemaname);
	}

	public MetadataServiceResponseDto getTableMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname,
			String schemaname, String tablename) {
		return fedWebContentLocator.getTableMetadata(jdbcCommunicationDto,
				catalogname, schemaname, tablename);
	}

	public MetadataServiceResponseDto getColumnsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname,
			String schemaname, String tablename) {
		return fedWebContentLocator.getColumnsMetadata(jdbcCommunicationDto,
				catalogname, schemaname, tablename);
	}

	public MetadataServiceResponseDto getColumnMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalogname,
			String schemaname, String tablename, String columnname) {
		return fedWebContentLocator.getColumnMetadata(jdbcCommunicationDto,
				catalogname, schemaname, tablename, columnname);
	}

	/**
	 * The deprecated Hive variants take no catalog name and start from the schema, but otherwise
	 * forward to the locator in the same way.
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveSchemasMetadata(
			JdbcCommunicationDto jdbcCommunicationDto) {
		return fedWebContentLocator.getHiveSchemasMetadata(jdbcCommunicationDto);
	}

	@Deprecated
	public MetadataServiceResponseDto getHiveSchemaMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schemaname) {
		return fedWebContentLocator.getHiveSchemaMetadata(jdbcCommunicationDto,
				schemaname);
	}

	@Deprecated
	public MetadataServiceResponseDto getHiveTablesMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schemaname) {
		return fedWebContentLocator.getHiveTablesMetadata(
				jdbcCommunicationDto, schemaname);
	}

	@Deprecated
	public MetadataServiceResponseDto getHiveTableMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schemaname,
			String tablename) {
		return fedWebContentLocator.getHiveTableMetadata(jdbcCommunicationDto,
				schemaname, tablename);
	}

	@Deprecated
	public MetadataServiceResponseDto getHiveColumnsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schemaname,
			String tablename) {
		return fedWebContentLocator.getHiveColumnsMetadata(
				jdbcCommunicationDto, schemaname, tablename);
	}

	@Deprecated
	public MetadataServiceResponseDto getHiveColumnMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schemaname,
			String tablename, String columnname) {
		return fedWebContentLocator.getHiveColumnMetadata(
				jdbcCommunicationDto, schemaname, tablename, columnname);
	}

}
