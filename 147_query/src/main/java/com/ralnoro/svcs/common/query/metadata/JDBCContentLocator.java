/*
 * Answers metadata lookups for a JDBC source by walking catalogs, then schemas, then tables, then
 * columns through DataCoreDAO, and packs the result into a MetadataServiceResponseDto. Every
 * public method builds a fresh BasicDataSource from the connection details, runs one private
 * get*Dtos pipeline, closes the pool in a finally block, and marks the response OK or, on
 * FederationDataException, as an error. Each pipeline turns blank filters into null and finds
 * definitions level by level, in maps keyed by the parent definitions (nested Pair keys below the
 * schema level). It inserts null placeholders when a level comes back empty, then builds linked
 * DTOs deduplicated by dot-joined qualified names. The hive flag is set only by the deprecated
 * Hive methods; it makes a placeholder follow any empty level and adds a wildcard table pattern.
 */
package com.ralnoro.svcs.common.query.metadata;

import com.ralnoro.svcs.common.query.model.CatalogDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.federation.data.core.DataCoreDAO;
import com.ralnoro.svcs.federation.data.core.FederationDataException;
import com.ralnoro.svcs.federation.data.model.CatalogDefinition;
import com.ralnoro.svcs.federation.data.model.ColumnDefinition;
import com.ralnoro.svcs.federation.data.model.SchemaDefinition;
import com.ralnoro.svcs.federation.data.model.TableDefinition;

import java.beans.ConstructorProperties;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * Class to retrieve metadata for JDBC compliant data sources
 */
public class JDBCContentLocator {

  /**
   * The only instance state; each lookup passes it the per-call data source, so no connection
   * state is kept between calls.
   */
  private final DataCoreDAO dataCoreDAO;
  
  /**
   * Names the constructor parameter as the dataCoreDAO property, so java.beans-aware containers
   * can wire it by name.
   */
  @ConstructorProperties({"dataCoreDAO"})
  public JDBCContentLocator(final DataCoreDAO dataCoreDAO) {
    this.dataCoreDAO = dataCoreDAO;
  }
  
  /**
   * Retrieve a list of <code>CatalogDto</code> objects that represent catalogs
   * in the input data source
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @return a MetadataServiceResponseDto
   */
  public MetadataServiceResponseDto getCatalogsMetadata(final JdbcCommunicationDto jdbcCommunicationDto) {
    // A null catalog filter means search for all, so this returns every catalog the source
    // reports, or one unnamed placeholder when it reports none.
    return getCatalogMetadata(jdbcCommunicationDto, null);
  }

  /**
   * Retrieve the information for a single <code>CatalogDto</code> object
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @return a MetadataServiceResponseDto
   */
  public MetadataServiceResponseDto getCatalogMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String catalog) {
    // Starts empty; it leaves with either the found objects and an OK status or an error status,
    // never both.
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      // Builds a new pool for this call only; nothing is reused between calls.
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);  
      
      List<CatalogDto> catalogDtos;
      try {
        catalogDtos = getCatalogDtos(dataSource, catalog, false);
      } finally {
        // Closed in finally so the pool is released even when the lookup throws; the
        // FederationDataException still reaches the catch below after the close.
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(catalogDtos);
      // Status is set only after the objects are stored, so an exception leaves no partial OK
      // response.
      ResponseUtil.setOk(responseDto);
      
    } catch (FederationDataException fde) {
      // Only FederationDataException is turned into an error response; runtime exceptions from the
      // DAO or the dto builders propagate to the caller.
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Retrieve a list of all the <code>SchemaDto</code> objects in the input 
   * <code>catalog</code>
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog 
   * @return a list of <code>SchemaDto</code> objects in the input catalog
   */
  public MetadataServiceResponseDto getSchemasMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String catalog) {
    // Null schema filter: every schema in every catalog that matches the catalog filter.
    return getSchemaMetadata(jdbcCommunicationDto, catalog, null);
  }

  /**
   * Retrieve the <code>SchemaDto</code> object that represents the
   * information for the input <code>schema</code>
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @param schema the name of the schema
   * @return a MetadataServiceResponseDto
   */
  public MetadataServiceResponseDto getSchemaMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String catalog, final String schema) {
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);

      List<SchemaDto> schemaDtos;
      try {
        // Same open, query, close-in-finally pattern as getCatalogMetadata; with hive false, a
        // named catalog or schema that is not found yields an empty list with no placeholder.
        schemaDtos = getSchemaDtos(dataSource, catalog, schema, false);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(schemaDtos);
      ResponseUtil.setOk(responseDto);

    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Retrieve a list of all the <code>TableDto</code> objects for the input
   * <code>schema</code> 
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @param schema the name of the schema
   * @return a list of <code>TableDto</code> objects for the input schema
   */
  public MetadataServiceResponseDto getTablesMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String catalog, final String schema) {
    // Null table filter: every table under the matching catalogs and schemas.
    return getTableMetadata(jdbcCommunicationDto, catalog, schema, null);
  }

  /**
   * Retrieve the <code>TableDto</code> for the input
   * <code>tablename</code>  
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @return An object that represents the information for the
   *         input <code>tablename</code>
   */
  public MetadataServiceResponseDto getTableMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String catalog, final String schema, final String tablename) {
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);

      List<TableDto> tableDtos;
      try {
        // Runs the three-level table pipeline with hive false, so no wildcard table pattern is
        // sent to the DAO.
        tableDtos = getTableDtos(dataSource, catalog, schema, tablename, false);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(tableDtos);
      ResponseUtil.setOk(responseDto);

    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Retrieve a list of all the <code>ColumnDto</code> objects for the input
   * <code>tablename</code> 
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @return a list of <code>ColumnDto</code> objects in the input 
   *         table
   */
  public MetadataServiceResponseDto getColumnsMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String catalog, final String schema, final String tablename) {
    // Null column filter: every column of every matching table.
    return getColumnMetadata(jdbcCommunicationDto, catalog, schema, tablename, null);
  }

  /**
   * Retrieve the <code>ColumnDto</code> object that represents the
   * information for the input <code>columnname</code>
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param catalog the name of the catalog
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @param columnname the name of the column
   * @return A column object that represents the information for the
   *         input <code>columnname</code>
   */
  public MetadataServiceResponseDto getColumnMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String catalog, final String schema, final String tablename, final String columnname) {
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);

      List<ColumnDto> columnDtos;
      try {
        // Argument order differs from the other pipelines: the data source comes last here.
        columnDtos = getColumnDtos(catalog, schema, tablename, columnname, false, dataSource);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(columnDtos);
      ResponseUtil.setOk(responseDto);
    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Obtain a list of all the <code>SchemaDto</code> objects that represent 
   * schemas in the input data source
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @return a list of <code>SchemaDto</code> objects
   * 
   * @deprecated Use getSchemasMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveSchemasMetadata(final JdbcCommunicationDto jdbcCommunicationDto) {
    // Null schema filter with the Hive-mode pipeline.
    return getHiveSchemaMetadata(jdbcCommunicationDto, null);
  }

  /**
   * Returns a SchemaDto object that represents the information
   * for the input <code>schema</code>
   * 
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param schema the name of the schema
   * @return a list of SchemaDto objects
   * 
   * @deprecated Use getSchemaMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveSchemaMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String schema) {
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);
      
      List<SchemaDto> schemaDtos;
      try {
        // Catalog is forced to null and hive to true, so every catalog is searched and an empty
        // catalog list still yields a null placeholder.
        schemaDtos = getSchemaDtos(dataSource, null, schema, true);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(schemaDtos);
      ResponseUtil.setOk(responseDto);

    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Retrieves TableDto objects that represent all tables in the input
   * <code>schema</code>
   *
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param schema the name of the schema
   * @return a list of TableDto objects in the input schema
   * 
   * @deprecated Use getTablesMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveTablesMetadata(final JdbcCommunicationDto jdbcCommunicationDto, final String schema) {
    // Null table filter with the Hive-mode pipeline.
    return getHiveTableMetadata(jdbcCommunicationDto, schema, null);
  }

  /**
   * Returns a TableDto object that represents the information for
   * the input <code>tablename</code> in the input
   * <code>schema</code>
   *
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @return A list of TableDto objects that represents the information for
   *         the input <code>tablename</code> in the input
   *         <code>schema</code>
   * 
   * @deprecated Use getTableMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveTableMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String schema, final String tablename) {
    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);
      
      List<TableDto> tableDtos;
      try {
        // Hive mode also makes findTableDefs send the pattern "%" when listing tables.
        tableDtos = getTableDtos(dataSource, null, schema, tablename, true);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(tableDtos);
      ResponseUtil.setOk(responseDto);

    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }

  /**
   * Retrieves ColumnDto objects that represent all columns in the input
   * <code>tablename</code> in the input <code>schema</code>
   *
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @return a list of ColumnDto objects in the input table
   * 
   * @deprecated Use getColumnsMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveColumnsMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String schema, final String tablename) {
    // Null column filter with the Hive-mode pipeline.
    return getHiveColumnMetadata(jdbcCommunicationDto, schema, tablename, null);
  }

  /**
   * Returns a ColumnDto object that represents the information for a
   * given column
   *
   * @param jdbcCommunicationDto information to connect to the JDBC data source
   * @param schema the name of the schema
   * @param tablename the name of the table
   * @param columnname the name of the column
   * @return A ColumnDto object that represents the information for the input
   *         column
   * 
   * @deprecated Use getColumnMetadata.
   */
  @Deprecated
  public MetadataServiceResponseDto getHiveColumnMetadata(final JdbcCommunicationDto jdbcCommunicationDto,
      final String schema, final String tablename, final String columnname) {

    MetadataServiceResponseDto responseDto = new MetadataServiceResponseDto();

    try {
      BasicDataSource dataSource = getDataSource(jdbcCommunicationDto);

      List<ColumnDto> columnDtos;
      try {
        // Null catalog and hive true, as in the other Hive methods, so the placeholders can reach
        // down to the column lookup.
        columnDtos = getColumnDtos(null, schema, tablename, columnname, true, dataSource);
      } finally {
        closeDataSource(dataSource);
      }
      
      responseDto.setMetadataObjects(columnDtos);
      ResponseUtil.setOk(responseDto);

    } catch (FederationDataException fde) {
      ResponseUtil.setError(responseDto, fde, ResponseCodes.GENERIC_EXCEPTION);
    }

    return responseDto;
  }
  
  /**
   * Copies driver class, URL and credentials into an unstarted BasicDataSource; only setters run
   * here, so a bad URL or driver surfaces when the DAO first uses the pool.
   */
  private BasicDataSource getDataSource(final JdbcCommunicationDto commDto) {
    BasicDataSource dataSource = new BasicDataSource();
    
    dataSource.setDriverClassName(commDto.getJdbcClassName());
    dataSource.setUrl(commDto.getJdbcUrl());
    dataSource.setUsername(commDto.getUserId());
    dataSource.setPassword(commDto.getPassword());
    
    return dataSource;
  }
  
  /**
   * Close failures are swallowed so they never hide the lookup result or an exception already in
   * flight from the try block.
   */
  private void closeDataSource(final BasicDataSource dataSource) {
    try {
      dataSource.close();
    } catch (SQLException e) {
      // nothing more can be done with the pool here
    }
  }
  
  private String getCatalogName(CatalogDefinition catalogDef, 
                                SchemaDefinition schemaDef, 
                                TableDefinition tableDef) {
    // Picks the most specific name available: the catalog definition's name, else the schema's
    // catalog, else the table's catalog, else null. Example: with no catalog definition and a
    // schema whose catalog is ".", the result is null.
    String name = (catalogDef == null) ? (schemaDef == null) ? (tableDef == null) ? null : 
      tableDef.getCatalog() : schemaDef.getCatalog() : catalogDef.getName();
    
    // Turns a blank or "." name into null, so DTO keys and DAO arguments treat it the same as an
    // absent name.
    return isSearchForAll(name) ? null : name;
  }
  
  private String getSchemaName(SchemaDefinition schemaDef, TableDefinition tableDef) {
    // Schema definition's name first, then the table definition's schema, then null.
    String name = (schemaDef == null) ? (tableDef == null) ? null : 
      tableDef.getSchema() : schemaDef.getName();
    
    return isSearchForAll(name) ? null : name;
  }
  
  private String getTableName(TableDefinition tableDef, ColumnDefinition columnDef) {
    // Table definition's name first, then the table name the column definition carries, then null.
    String name = (tableDef == null) ? (columnDef == null) ? null : 
      columnDef.getTableName() : tableDef.getName();
    
    return isSearchForAll(name) ? null : name;
  }
  
  private boolean isSearchForAll(final String field) {
    // Null, exactly ".", or whitespace-only all mean no filter; " . " is not trimmed before the
    // dot check, so it counts as a real name.
    return (field == null || field.equals(".") || field.trim().isEmpty());
  }
  
  private boolean needsNullPlaceholder(final String field, final boolean hive, final Collection<?> defs) {
    // True when a lookup found nothing but the pipeline should still continue with a null
    // definition: always for Hive, otherwise only when the filter was search for all. Example:
    // catalog filter "sales" with no match and hive false gives false, so the result stays empty.
    return (defs.isEmpty() && (hive || isSearchForAll(field)));
  }
  
  private Set<SchemaDefinition> allSchemaDefs(final Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog) {
    // Keeps catalog order; a definition listed under two catalogs is kept once if its equals says
    // the two match.
    Set<SchemaDefinition> all = new LinkedHashSet<SchemaDefinition>();
    for (Set<SchemaDefinition> schemaDefs : schemaDefsByCatalog.values()) {
      all.addAll(schemaDefs);
    }
    return all;
  }
  
  /**
   * Runs the full four-level pipeline: blank filters to null, then catalogs, schemas per catalog,
   * tables per catalog and schema, columns per table, then linked dtos.
   */
  private List<ColumnDto> getColumnDtos(String catalog, 
                                        String schema,
                                        String table, 
                                        String column,
                                        final boolean hive,
                                        final BasicDataSource dataSource) 
                                        throws FederationDataException {
    
    // The filter criteria consist of empty strings, nulls,
    // and single dots -- all meaning search for all.
    catalog = isSearchForAll(catalog) ? null : catalog;
    schema = isSearchForAll(schema) ? null : schema;
    table = isSearchForAll(table) ? null : table;
    column = isSearchForAll(column) ? null : column;
    
    // A LinkedHashSet, so the null placeholder added below can be stored and iterated like any
    // definition.
    Set<CatalogDefinition> catalogDefs = findCatalogDefs(dataSource, catalog, hive);
    
    // Ensure there is at least one empty catalog definition   
    boolean needsCatPlaceholder = needsNullPlaceholder(catalog, hive, catalogDefs);
    
    if (needsCatPlaceholder) {
      // The null entry makes findSchemaDefs ask the DAO for schemas with a null catalog name.
      catalogDefs.add(null);
    }
    
    // One entry per catalog definition, the null placeholder included; an entry may hold an empty
    // set.
    Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog = 
      findSchemaDefs(dataSource, catalogDefs, schema, hive);
    
    // Ensure there is at least one empty schema definition 
    boolean needSchPlaceholder = needsNullPlaceholder(schema, hive, allSchemaDefs(schemaDefsByCatalog));   
    
    // Added only when the catalog level also fell back to a placeholder. The null key already
    // exists with an empty set from findSchemaDefs; this put replaces it with a set holding one
    // null schema, so findTableDefs still makes a lookup with null catalog and schema names.
    if (needsCatPlaceholder && needSchPlaceholder) {  
      schemaDefsByCatalog.put(null, Collections.singleton((SchemaDefinition) null));
    }

    // Keys are (catalog, schema) pairs, either side possibly null.
    Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> tableDefsByCatalogSchema = 
      findTableDefs(dataSource, schemaDefsByCatalog, table, hive);
    
    // Keys nest the (catalog, schema) pair with the table, so the builder can recover all three
    // definitions for each column list.
    Map<Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>, List<ColumnDefinition>> columnDefsByCatalogSchemaTable = 
      findColumnDefs(dataSource, tableDefsByCatalogSchema, column);
    
    return buildColumnDtos(columnDefsByCatalogSchemaTable);
  }
  
  /**
   * For every table under every (catalog, schema) pair, fetches either all columns or the one
   * named column and records the list under a nested pair key. Names are resolved from the
   * definitions, so a table definition's own catalog and schema fill in for null placeholders.
   */
  private Map<Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>, List<ColumnDefinition>> 
    findColumnDefs(final BasicDataSource dataSource,
                   final Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> tableDefsByCatalogSchema,
                   final String column) throws FederationDataException {
    /*
     * Obtain the column definitions for each table definition that passes the schema filter
     */
    Map<Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>, List<ColumnDefinition>> 
      columnDefsByCatalogSchemaTable = new LinkedHashMap<Pair<Pair<CatalogDefinition, SchemaDefinition>, 
          TableDefinition>, List<ColumnDefinition>>();
    
    for (Entry<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> entry : 
         tableDefsByCatalogSchema.entrySet()) {
      
      Pair<CatalogDefinition, SchemaDefinition> firstPair = entry.getKey();
      Set<TableDefinition> tableDefs = entry.getValue();
      
      for (TableDefinition tableDef : tableDefs) {
        CatalogDefinition catalogDef = firstPair.getFirst();
        SchemaDefinition schemaDef = firstPair.getSecond();
        
        // Falls back to the table definition's catalog when the catalog and schema definitions are
        // null placeholders.
        String catalogName = getCatalogName(catalogDef, schemaDef, tableDef);
        
        String schemaName = getSchemaName(schemaDef, tableDef);
        
        // A null table entry is passed on as a null table name rather than skipped.
        String tableName = (tableDef == null) ? null : tableDef.getName();
        
        List<ColumnDefinition> columnDefs;
        
        // Without a column filter the DAO returns every column; with one, a single lookup is made
        // per table and a null answer becomes an empty list, so a table lacking that column still
        // gets a key but yields no dto.
        if (column == null) {
          columnDefs = dataCoreDAO.getColumns(dataSource, catalogName, schemaName, tableName);
        } else {
          columnDefs = new ArrayList<ColumnDefinition>();
          ColumnDefinition columnDef = dataCoreDAO.getColumn(dataSource, catalogName, schemaName, 
              tableName, column);
          
          if (columnDef != null) {
            columnDefs.add(columnDef);
          }
        }
        
        /*
         * Pair the table and its columns together
         */
        Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition> secondPair = 
          new Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>(firstPair, tableDef);
        
        // LinkedHashMap keeps first-insertion order, which becomes the order of the output
        // columns.
        columnDefsByCatalogSchemaTable.put(secondPair, columnDefs);
      }
    }
    
    return columnDefsByCatalogSchemaTable;
  }
  
  /**
   * Turns the column lists into ColumnDtos linked to shared Table, Schema and Catalog dtos,
   * building each parent once per qualified name and returning columns in map order.
   */
  private List<ColumnDto> buildColumnDtos(Map<Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>, List<ColumnDefinition>> 
    columnDefsByCatalogSchemaTable) {
    
    Map<String, CatalogDto> catalogDtos = new LinkedHashMap<String, CatalogDto>();
    Map<String, SchemaDto> schemaDtos = new LinkedHashMap<String, SchemaDto>();
    Map<String, TableDto> tableDtos = new LinkedHashMap<String, TableDto>();
    Map<String, ColumnDto> columnDtos = new LinkedHashMap<String, ColumnDto>();
    
    final List<ColumnDto> output = new ArrayList<ColumnDto>();
    
    for (Entry<Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition>, List<ColumnDefinition>> entry :
           columnDefsByCatalogSchemaTable.entrySet()) {
      
      Pair<Pair<CatalogDefinition, SchemaDefinition>, TableDefinition> pair = entry.getKey();
      List<ColumnDefinition> columnDefs = entry.getValue();
      
      // Null lists and null column entries are skipped rather than failing.
      if (columnDefs != null) {
        
        for (ColumnDefinition columnDef : columnDefs) {
          
          if (columnDef != null) {
            // Each part of the key is null-checked separately, so a null placeholder at any level
            // still resolves to null definitions.
            Pair<CatalogDefinition, SchemaDefinition> catalogSchema = 
              (pair == null) ? null : pair.getFirst();
            CatalogDefinition catalogDef = (catalogSchema == null) ? null :
              catalogSchema.getFirst();
            SchemaDefinition schemaDef = (catalogSchema == null) ? null :
              catalogSchema.getSecond();
            TableDefinition tableDef = (pair == null) ? null : 
              pair.getSecond();
            
            String catalogName = getCatalogName(catalogDef, schemaDef, tableDef);
            
            String schemaName = getSchemaName(schemaDef, tableDef);
            
            // Uses the table definition's name, or the column's own table name when the table
            // entry is null.
            String tableName = getTableName(tableDef, columnDef);
            
            String columnName = columnDef.getName();
            
            // Keys join the resolved names with dots, and a null name concatenates as the text
            // null. Example: catalog "sales", schema "dbo", table "orders", column "id" give
            // "sales.dbo", "sales.dbo.orders" and "sales.dbo.orders.id"; with a null catalog the
            // schema key becomes "null.dbo".
            String schemaQualified = catalogName + "." + schemaName;
            String tableQualified = schemaQualified + "." + tableName;
            String columnQualifier = tableQualified + "." + columnName;
            
            /*
             * Chain the CatalogDto to the SchemaDto, and the SchemaDto to the
             * TableDto, then add the table information and associate the 
             * ColumnDto to the TableDto
             */
            CatalogDto catalogDto = catalogDtos.get(catalogName);            
            // Catalogs are keyed by bare name, so every schema under the same catalog name shares
            // one CatalogDto.
            if (catalogDto == null) {
              catalogDto = newCatalogDto(catalogDef, catalogName);
              catalogDtos.put(catalogName, catalogDto);
            }
            
            SchemaDto schemaDto = schemaDtos.get(schemaQualified);
            if (schemaDto == null) {
              schemaDto = newSchemaDto(schemaDef, schemaName, schemaQualified,
                  catalogDto);
              schemaDtos.put(schemaQualified, schemaDto);
            }
            
            TableDto tableDto = tableDtos.get(tableQualified);
            if (tableDto == null) {
              tableDto = newTableDto(tableDef, tableName, tableQualified, schemaDto);
              tableDtos.put(tableQualified, tableDto);
            }
            
            // A column seen twice under the same qualified name reuses the first dto, keeping the
            // first definition's type details.
            ColumnDto columnDto = columnDtos.get(columnQualifier);
            if (columnDto == null) {
              columnDto = newColumnDto(columnDef, columnName, columnQualifier, tableDto);
              columnDtos.put(columnQualifier, columnDto);
            }
            
            // The map hands back the same instance for a repeated qualifier, so this check keeps
            // each dto once in the output.
            if (!output.contains(columnDto)) {
              output.add(columnDto);
            }
          }
        }
      }
    }
    
    return output;
  }
  
  /**
   * Three-level form of getColumnDtos with the same filter and placeholder rules, ending at table
   * dtos.
   */
  private List<TableDto> getTableDtos(BasicDataSource dataSource, 
                                      String catalog, 
                                      String schema,
                                      String table, 
                                      final boolean hive) 
                                        throws FederationDataException {
    
    // The filter criteria consist of empty strings, nulls,
    // and single dots -- all meaning search for all.
    catalog = isSearchForAll(catalog) ? null : catalog;
    schema = isSearchForAll(schema) ? null : schema;
    table = isSearchForAll(table) ? null : table;
    
    Set<CatalogDefinition> catalogDefs = findCatalogDefs(dataSource, catalog, hive);
    
    // Ensure there is at least one empty catalog definition   
    boolean needsCatPlaceholder = needsNullPlaceholder(catalog, hive, catalogDefs);
    
    if (needsCatPlaceholder) {
      catalogDefs.add(null);
    }
    
    Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog = 
      findSchemaDefs(dataSource, catalogDefs, schema, hive);

    // Ensure there is at least one empty schema definition 
    if (needsCatPlaceholder && 
         needsNullPlaceholder(schema, hive, allSchemaDefs(schemaDefsByCatalog))) {
      
      schemaDefsByCatalog.put(null, Collections.singleton((SchemaDefinition) null));
    }
    
    Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> tableDefsByCatalogSchema = 
      findTableDefs(dataSource, schemaDefsByCatalog, table, hive);
    
    return buildTableDtos(tableDefsByCatalogSchema);
  }
  
  /**
   * For every (catalog, schema) entry, lists that schema's tables from the DAO and filters them in
   * memory by exact, case-sensitive name; the table filter itself is never passed to the DAO.
   */
  private Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> 
    findTableDefs(final BasicDataSource dataSource,
                  final Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog,
                  final String table,
                  final boolean hive) 
                  throws FederationDataException {
    
    Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> tableDefsByCatalogSchema = 
      new LinkedHashMap<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>>();
    
    Set<Entry<CatalogDefinition, Set<SchemaDefinition>>> entrySet = schemaDefsByCatalog.entrySet();
    
    for (Entry<CatalogDefinition, Set<SchemaDefinition>> entry : entrySet) {
      CatalogDefinition catalogDef = entry.getKey();
      Set<SchemaDefinition> schemaDefs = entry.getValue();
      
      // A catalog whose schema set is empty produces no pair and no DAO call.
      for (SchemaDefinition schemaDef : schemaDefs) {
        Pair<CatalogDefinition, SchemaDefinition> pair = 
          new Pair<CatalogDefinition, SchemaDefinition>(catalogDef, schemaDef);

        // Names come only from the catalog and schema definitions here, since no table definition
        // exists yet.
        String catalogName = getCatalogName(catalogDef, schemaDef, null);
        
        String schemaName = getSchemaName(schemaDef, null);
        
        // For Hive, search all tables with an explicit wildcard
        String tableMatch = hive ? "%" : null;
        
        // Hive lookups pass the pattern "%" while others pass null; the last argument is always
        // null here.
        List<TableDefinition> found = dataCoreDAO.getTables(dataSource, catalogName, 
            schemaName, tableMatch, null);
        
        // A null list from the DAO leaves no entry for this pair, while an empty list still
        // creates an empty set for it.
        if (found != null) {
          // Looked up first because an equal pair may already hold a set; the LinkedHashSet then
          // keeps repeated table definitions once.
          Set<TableDefinition> tableDefs = tableDefsByCatalogSchema.get(pair);
          
          if (tableDefs == null) {
            tableDefs = new LinkedHashSet<TableDefinition>();
            tableDefsByCatalogSchema.put(pair, tableDefs);       
          }
          
          // With no filter, entries are copied as they are, nulls included; when matching a name,
          // null entries are skipped.
          if (table == null) {
            tableDefs.addAll(found);
          } else {
            for (TableDefinition tableDef : found) {
              if (tableDef != null) {
                if (table.equals(tableDef.getName())) {
                  tableDefs.add(tableDef);
                }
              }
            }
          }
        }
      }
    }
    return tableDefsByCatalogSchema;
  }
  
  /**
   * Builds TableDtos linked to shared schema and catalog dtos, deduplicated by qualified name, in
   * the order of the input map.
   */
  private List<TableDto> buildTableDtos(Map<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> 
    tableDefsByCatalogSchema) {
    
    Map<String, CatalogDto> catalogDtos = new LinkedHashMap<String, CatalogDto>();
    Map<String, SchemaDto> schemaDtos = new LinkedHashMap<String, SchemaDto>();
    Map<String, TableDto> tableDtos = new LinkedHashMap<String, TableDto>();
    
    ArrayList<TableDto> output = new ArrayList<TableDto>();
    
    for (Entry<Pair<CatalogDefinition, SchemaDefinition>, Set<TableDefinition>> entry : 
         tableDefsByCatalogSchema.entrySet()) {
      
      Pair<CatalogDefinition, SchemaDefinition> pair = entry.getKey();
      Set<TableDefinition> tableDefs = entry.getValue();
      
      if (tableDefs != null) {
        for (TableDefinition tableDef : tableDefs) {
          
          // Null table entries, which findTableDefs can copy in unfiltered, are skipped here.
          if (tableDef != null) {
            CatalogDefinition catalogDef = (pair == null) ? null :
              pair.getFirst();
            SchemaDefinition schemaDef = (pair == null) ? null :
                pair.getSecond();
                   
            String catalogName = getCatalogName(catalogDef, schemaDef, tableDef);

            String schemaName = getSchemaName(schemaDef, tableDef);
            
            String tableName = tableDef.getName();
            
            // Example: a null catalog, schema "dbo" and table "t" give keys "null.dbo" and
            // "null.dbo.t", while the schema dto's own name stays "dbo".
            String schemaQualified = catalogName + "." + schemaName;
            String tableQualified = schemaQualified + "." + tableName;
            
            /*
             * Chain the CatalogDto to the SchemaDto, and the SchemaDto to the
             * TableDto
             */
            CatalogDto catalogDto = catalogDtos.get(catalogName);
            
            if (catalogDto == null) {
              catalogDto = newCatalogDto(catalogDef, catalogName);
              catalogDtos.put(catalogName, catalogDto);
            }
            
            SchemaDto schemaDto = schemaDtos.get(schemaQualified);
            
            if (schemaDto == null) {
              schemaDto = newSchemaDto(schemaDef, schemaName, schemaQualified,
                  catalogDto);
              schemaDtos.put(schemaQualified, schemaDto);
            }
            
            TableDto tableDto = tableDtos.get(tableQualified);
            
            if (tableDto == null) {
              tableDto = newTableDto(tableDef, tableName, tableQualified, schemaDto);
              tableDtos.put(tableQualified, tableDto);
            }
            
            // The same instance comes back for a repeated qualifier, so each table appears once.
            if (!output.contains(tableDto)) {
              output.add(tableDto);
            }
          }
        }
      }
    }

    return output;
  }
  
  /**
   * Two-level pipeline; unlike the table and column forms it never adds a schema placeholder, so a
   * catalog with no matching schemas contributes nothing.
   */
  private List<SchemaDto> getSchemaDtos(BasicDataSource dataSource, String catalog, String schema, final boolean hive) 
      throws FederationDataException {
    
    // The filter criteria consist of empty strings, nulls,
    // and single dots -- all meaning search for all.
    catalog = isSearchForAll(catalog) ? null : catalog;
    schema = isSearchForAll(schema) ? null : schema;
    
    Set<CatalogDefinition> catalogDefs = findCatalogDefs(dataSource, catalog, hive);
    
    // Ensure there is at least one placeholder catalog definition 
    if (needsNullPlaceholder(catalog, hive, catalogDefs)) {
      catalogDefs.add(null);
    }

    // The map may hold a null catalog key when the placeholder was added above.
    Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog = 
      findSchemaDefs(dataSource, catalogDefs, schema, hive);
    
    return buildSchemaDtos(schemaDefsByCatalog);
  }
  
  /**
   * Calls the DAO once per catalog definition, placeholder included, and keeps schemas whose name
   * equals the filter exactly, or all schemas when the filter is null or blank. Every catalog gets
   * an entry, even an empty one, so allSchemaDefs sees each catalog.
   */
  private Map<CatalogDefinition, Set<SchemaDefinition>> 
    findSchemaDefs(final BasicDataSource dataSource,
                   final Set<CatalogDefinition> catalogDefs,
                   final String schema,
                   final boolean hive) 
                   throws FederationDataException {
    
    Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalogs = 
    new LinkedHashMap<CatalogDefinition, Set<SchemaDefinition>>();
    
    for (CatalogDefinition catalogDef : catalogDefs) {
      
      Set<SchemaDefinition> schemaDefs = new LinkedHashSet<SchemaDefinition>();
      
      String catalogName = (catalogDef == null) ? null : catalogDef.getName();
      
      // The list is iterated without a null check, so getSchemas must return a list, possibly
      // empty.
      List<SchemaDefinition> schemas = dataCoreDAO.getSchemas(dataSource, catalogName);
      
      for (SchemaDefinition aSchema : schemas) {
        
        if (aSchema != null) {
          // Null or blank means all schemas; otherwise the match is exact and case-sensitive, and
          // null entries are dropped first.
          if (schema == null || schema.trim().isEmpty()) {
            schemaDefs.add(aSchema);
          } else {
            if (schema.equals(aSchema.getName())) {
              schemaDefs.add(aSchema);
            }
          }
        }
      }
      
      schemaDefsByCatalogs.put(catalogDef, schemaDefs);
    }
    
    return schemaDefsByCatalogs;
  }
  
  /**
   * Creates one SchemaDto per qualified catalog.schema name and one CatalogDto per catalog name;
   * catalogs with empty schema sets produce nothing, and the result follows insertion order.
   */
  private List<SchemaDto> 
    buildSchemaDtos(Map<CatalogDefinition, Set<SchemaDefinition>> schemaDefsByCatalog) {
    
    Map<String, CatalogDto> catalogDtos = new LinkedHashMap<String, CatalogDto>();
    Map<String, SchemaDto> schemaDtos = new LinkedHashMap<String, SchemaDto>();
    
    Set<Entry<CatalogDefinition, Set<SchemaDefinition>>> entrySet = schemaDefsByCatalog.entrySet();
    
    for (Entry<CatalogDefinition, Set<SchemaDefinition>> entry : entrySet) {
      
      CatalogDefinition catalogDef = entry.getKey();
      Set<SchemaDefinition> schemaDefs = entry.getValue();
      
      for (SchemaDefinition schemaDef : schemaDefs) {
        String catalogName = getCatalogName(catalogDef, schemaDef, null);
        String schemaName = getSchemaName(schemaDef, null);
        
        // Example: catalog "sales" and schema "dbo" give "sales.dbo"; two schema definitions with
        // that same key yield a single dto.
        String schemaQualified = catalogName + "." + schemaName;
            
        CatalogDto catalogDto = catalogDtos.get(catalogName);
        
        if (catalogDto == null) {
          catalogDto = newCatalogDto(catalogDef, catalogName);
          catalogDtos.put(catalogName, catalogDto);
        }
        
        SchemaDto schemaDto = schemaDtos.get(schemaQualified);
        if (schemaDto == null) {
          schemaDto = newSchemaDto(schemaDef, schemaName, schemaQualified, catalogDto);
          schemaDtos.put(schemaQualified, schemaDto);
        }
      }
    }
    
    // Returns the map's values, so duplicates by qualified name are already gone.
    return new ArrayList<SchemaDto>(schemaDtos.values());
  }
  
  /**
   * Catalog-only pipeline: blank filter to null, find, add a placeholder when allowed, build.
   */
  private List<CatalogDto> getCatalogDtos(final BasicDataSource dataSource, String catalog, final boolean hive) 
      throws FederationDataException {   

    // The filter criteria consist of empty strings, nulls,
    // and single dots -- all meaning search for all.
    catalog = isSearchForAll(catalog) ? null : catalog;
    
    Set<CatalogDefinition> catalogDefs = findCatalogDefs(dataSource, catalog, hive);
    
    // Ensure there is one placeholder catalog definition 
    if (needsNullPlaceholder(catalog, hive, catalogDefs)) {
      // The null placeholder later becomes a CatalogDto with null name and id.
      catalogDefs.add(null);
    }
    
    return buildCatalogDtos(catalogDefs);
  }
  
  /**
   * Lists every catalog once and keeps those whose name equals the filter exactly, or all of them
   * when the filter is null; null entries from the DAO are dropped. The returned set is mutable so
   * callers can add the null placeholder.
   */
  private Set<CatalogDefinition> findCatalogDefs(BasicDataSource dataSource, String catalog, final boolean hive) 
      throws FederationDataException {
    Set<CatalogDefinition> catalogDefs = new LinkedHashSet<CatalogDefinition>();
    
    // Iterated without a null check, so getAllCatalogs must return a list, possibly empty.
    final List<CatalogDefinition> allCatalogs = dataCoreDAO.getAllCatalogs(dataSource);
    
    for (CatalogDefinition aCatalog : allCatalogs) {
      
      if (aCatalog != null) {
        if (catalog == null) {        
          catalogDefs.add(aCatalog);          
        } else {
          if (catalog.equals(aCatalog.getName())) {
            catalogDefs.add(aCatalog);           
          }
        }
      }
    }
    
    return catalogDefs;
  }
  
  /**
   * Keys dtos by resolved name, so a null placeholder and a catalog named "." or blank all map to
   * the null key and yield a single dto.
   */
  private List<CatalogDto> buildCatalogDtos(final Set<CatalogDefinition> catalogDefs) {
    
    Map<String, CatalogDto> catalogDtos = new LinkedHashMap<String, CatalogDto>();
    
    for (CatalogDefinition catalogDef : catalogDefs) {
      String catalogName = getCatalogName(catalogDef, null, null);
      CatalogDto catalogDto = catalogDtos.get(catalogName);
      
      if (catalogDto == null) {
        catalogDto = newCatalogDto(catalogDef, catalogName);
        
        catalogDtos.put(catalogName, catalogDto);
      }
    }
    
    return new ArrayList<CatalogDto>(catalogDtos.values());
  }
  
  /**
   * Id and name are both the plain catalog name, possibly null; the description is copied only
   * from a real definition, so placeholders have none.
   */
  private CatalogDto newCatalogDto(final CatalogDefinition catalogDef, final String catalogName) {
    CatalogDto catalogDto = new CatalogDto();
    catalogDto.setName(catalogName);
    catalogDto.setId(catalogName);
    
    if (catalogDef != null) {
      catalogDto.setDescription(catalogDef.getDescription());
    }
    
    return catalogDto;
  }
  
  /**
   * Id is the qualified catalog.schema key while name is the bare schema name; the catalog dto is
   * the shared instance from the builder's map.
   */
  private SchemaDto newSchemaDto(final SchemaDefinition schemaDef, final String schemaName,
       final String schemaQualified, final CatalogDto catalogDto) {
    SchemaDto schemaDto = new SchemaDto();
    schemaDto.setId(schemaQualified);
    schemaDto.setName(schemaName);
    schemaDto.setCatalog(catalogDto);
    
    if (schemaDef != null) {
      schemaDto.setDescription(schemaDef.getDescription());
    }
    
    return schemaDto;
  }
  
  /**
   * Id is the qualified catalog.schema.table key, name the bare table name, and the parent is the
   * shared SchemaDto.
   */
  private TableDto newTableDto(final TableDefinition tableDef, final String tableName,
       final String tableQualified, final SchemaDto schemaDto) {
    
    TableDto tableDto = new TableDto();
    
    tableDto.setId(tableQualified);
    tableDto.setName(tableName);
    tableDto.setSchema(schemaDto);
    
    if (tableDef != null) {
      tableDto.setDescription(tableDef.getDescription());
    }
    
    return tableDto;
  }
  
  /**
   * The column's parent TableDto is attached through setDataSource; display size, label and type
   * come from the definition, which buildColumnDtos always supplies non-null.
   */
  private ColumnDto newColumnDto(final ColumnDefinition columnDef, final String columnName,
      final String columnQualifier, final TableDto tableDto) {
    
    ColumnDto columnDto = new ColumnDto();
    
    columnDto.setId(columnQualifier);
    columnDto.setName(columnName);
    columnDto.setDataSource(tableDto);
    
    if (columnDef != null) {
      columnDto.setDisplaySize(columnDef.getDisplaySize());
      columnDto.setLabel(columnDef.getLabel());
      columnDto.setExpressionType(columnDef.getType());
      columnDto.setTypeName(columnDef.getTypeName());
    }
    
    return columnDto;
  }

  /**
   * Immutable two-value key for the nested lookup maps; equality and hashing go by content and
   * accept null on either side, so placeholder pairs such as (null, null) work as map keys.
   */
  private class Pair<K, V> {

    final K first;
    final V second;

    public Pair(K first, V second) {
      this.first = first;
      this.second = second;
    }

    K getFirst() {
      return first;
    }

    V getSecond() {
      return second;
    }

    @Override
    public boolean equals(Object o) {
      // Any Pair matches the type test whatever its type arguments, since those are erased at
      // runtime.
      if (o instanceof Pair<?, ?>) {
        Pair<?, ?> other = (Pair<?, ?>) o;
        // Each side matches when both are the same reference, both null included, or when this
        // side is non-null and equals the other.
        return (   (getFirst() == other.getFirst() || (getFirst() != null && getFirst().equals(other.getFirst())) ) 
                && (getSecond() == other.getSecond() || (getSecond() != null && getSecond().equals(other.getSecond())) ) );
      }

      return false;
    }

    @Override
    public int hashCode() {
      // XOR of the two hashes with null as 0; (a, b) and (b, a) hash alike but still differ under
      // equals, and (null, null) hashes to 0.
      return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0
          : second.hashCode());
    }
  }
}
