/*
 * Exposes JDBC data source metadata by forwarding every call to the JDBCContentFactory given at
 * construction and returning its response object as is. Arguments pass through unchanged and in
 * the same order. The methods follow a catalog, schema, table, column hierarchy, and each level
 * has a plural listing call plus a singular call that adds one more name argument. The deprecated
 * Hive variants mirror the schema-through-column calls but take no catalog argument. The class
 * holds no state besides the final factory reference, so concurrent use depends only on the
 * factory.
 */
package com.ralnoro.svcs.common.query.metadata.services;

import com.ralnoro.svcs.common.query.metadata.JDBCContentFactory;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;

import java.beans.ConstructorProperties;

/**
 * Service implementation of {@link JDBCContentServiceInterface} for retrieving
 * content metadata from a JDBC compliant data source.
 * 
 */
public class JDBCContentService implements JDBCContentServiceInterface
{
		
    // JDBC Content factory
    private final JDBCContentFactory jdbcContentFactory;
    
    /**
     * Creates an instance of the JDBCContentService class.
     * 
     * @param contentFactory
     *            The JDBCContentFactory that retrieves the metadata.
     */
    @ConstructorProperties(value = { "contentFactory" })
    public JDBCContentService(JDBCContentFactory contentFactory)
    {
        // set class properties
        this.jdbcContentFactory = contentFactory;
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getCatalogsMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto)
	 */
	public MetadataServiceResponseDto getCatalogsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto) {
		// No argument is checked or defaulted here. A null factory given to the constructor
		// surfaces as a NullPointerException on the first call, and any exception from the factory
		// reaches the caller as thrown, since nothing is caught.
		return this.jdbcContentFactory.getCatalogsMetadata(jdbcCommunicationDto);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getCatalogMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String)
	 */
	public MetadataServiceResponseDto getCatalogMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog) {
		// The catalog name goes through exactly as passed, null included, so any matching or
		// defaulting rules belong to the factory.
		return this.jdbcContentFactory.getCatalogMetadata(jdbcCommunicationDto, catalog);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getSchemasMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String)
	 */
	public MetadataServiceResponseDto getSchemasMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog) {
		// Lists the schemas under the given catalog. As with the other forwards, the caller's
		// catalog string reaches the factory untouched.
		return this.jdbcContentFactory.getSchemasMetadata(jdbcCommunicationDto, catalog);
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getSchemaMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String)
	 */
	public MetadataServiceResponseDto getSchemaMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog, String schema) {
		// Adds the schema name to the catalog so that one schema is addressed rather than all of
		// them being listed.
		return this.jdbcContentFactory.getSchemaMetadata(jdbcCommunicationDto, catalog, schema);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getTablesMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String)
	 */
	public MetadataServiceResponseDto getTablesMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog,
			String schema) {
		// Listing at table level needs both catalog and schema, and the factory receives them in
		// that order.
		return this.jdbcContentFactory.getTablesMetadata(jdbcCommunicationDto, catalog, schema);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getTableMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String, java.lang.String)
	 */
	public MetadataServiceResponseDto getTableMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog,
			String schema, String tablename) {
		// Takes the same arguments as the table listing plus tablename, which selects a single
		// table.
		return this.jdbcContentFactory.getTableMetadata(jdbcCommunicationDto, catalog, schema, tablename);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getColumnsMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String, java.lang.String)
	 */
	public MetadataServiceResponseDto getColumnsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog,
			String schema, String tablename) {
		// Column listing takes the same three names as getTableMetadata, in the same order, so a
		// caller can reuse one set of identifiers for both calls.
		return this.jdbcContentFactory.getColumnsMetadata(jdbcCommunicationDto, catalog, schema, tablename);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getColumnMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public MetadataServiceResponseDto getColumnMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String catalog,
			String schema, String tablename, String columnname) {
		// This is the deepest level: all four names are forwarded to select one column.
		return this.jdbcContentFactory.getColumnMetadata(jdbcCommunicationDto, catalog, schema, tablename, columnname);
	}

	/**
	 * @deprecated Use getSchemasMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveSchemasMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveSchemasMetadata(
			JdbcCommunicationDto jdbcCommunicationDto) {
		// Unlike getSchemasMetadata, this variant takes no catalog, and it calls the factory's own
		// Hive method rather than the newer one. Moving callers to getSchemasMetadata means they
		// must also supply a catalog.
		return this.jdbcContentFactory.getHiveSchemasMetadata(jdbcCommunicationDto);
	}

	/**
	 * @deprecated Use getSchemaMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveSchemaMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveSchemaMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schema) {
		// Forwards to the factory's Hive-specific call. The replacement getSchemaMetadata needs a
		// catalog in front of the schema.
		return this.jdbcContentFactory.getHiveSchemaMetadata(jdbcCommunicationDto, schema);
	}

	/**
	 * @deprecated Use getTablesMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveTablesMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveTablesMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schema) {
		// Forwards to the factory's Hive table listing with the schema alone. getTablesMetadata
		// takes a catalog first.
		return this.jdbcContentFactory.getHiveTablesMetadata(jdbcCommunicationDto, schema);
	}

	/**
	 * @deprecated Use getTableMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveTableMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveTableMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schema,
			String tablename) {
		// The schema and table name pass through in the same order as in getTableMetadata, minus
		// the catalog.
		return this.jdbcContentFactory.getHiveTableMetadata(jdbcCommunicationDto, schema, tablename);
	}

	/**
	 * @deprecated Use getColumnsMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveColumnsMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveColumnsMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schema,
			String tablename) {
		// Forwards to the factory's Hive column listing with the schema and table name only.
		return this.jdbcContentFactory.getHiveColumnsMetadata(jdbcCommunicationDto, schema, tablename);
	}

	/**
	 * @deprecated Use getColumnMetadata.
	 * 
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.common.query.metadata.services.JDBCContentServiceInterface#getHiveColumnMetadata(com.ralnoro.svcs.common.query.model.JdbcCommunicationDto, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Deprecated
	public MetadataServiceResponseDto getHiveColumnMetadata(
			JdbcCommunicationDto jdbcCommunicationDto, String schema,
			String tablename, String columnname) {
		// Forwards all three names unchanged to the factory's Hive-specific single-column lookup.
		return this.jdbcContentFactory.getHiveColumnMetadata(jdbcCommunicationDto, schema, tablename, columnname);
	}
	
}
