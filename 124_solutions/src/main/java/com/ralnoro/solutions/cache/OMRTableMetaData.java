package com.ralnoro.solutions.cache;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * This class encapsulates a subset of SAS Metadata Repository (OMR) related
 * table and column metadata information. This object also defines relevant
 * ObjectCache DataSource property definitions that allow a data cache table to
 * be created as a direct replica of an OMR table (meaning the table name, the
 * column type information and primary keys can be replicated).
 */
public class OMRTableMetaData implements Serializable {
  String tableName;
  String repositoryName;
  String repositoryID;
  String libref;
  Properties connectionProps;
  List columns;

  /**
   * Only name, repository id and repository name are read here; libref, connection properties and
   * columns are filled in later by the caller.
   */
  public OMRTableMetaData(MetadataInterface physicalTable) throws IOException {
    columns = new ArrayList();
    tableName = physicalTable.getName();
    repositoryID = physicalTable.getReposId();
    RepositoryInterface rep = physicalTable.getRepository();
    if (rep != null) {
      // The repository name stays null when the metadata object has no repository.
      repositoryName = rep.getISName();
    }
  }

  public void setLibref(String value) {
    libref = value;
  }

  public void setConnectionProperties(Properties props) {
    connectionProps = props;
  }

  /**
   * Columns keep insertion order; the cache adds key columns first, which the getColumns contract
   * relies on.
   */
  public void addColumn(OMRColumnMetaData column) {
    columns.add(column);
  }


  /** 
   * Returns the SAS table name.
   * @return The SAS table name.
   */
  public String getTableName() {
    return tableName;
  }


  /**
   * Returns the metadata repository name associated with this table.
   * @return The metadata repository name associated with this table.
   */
  public String getRepositoryName() {
    return repositoryName;
  }

  /**
   * Returns the metadata repository Id associated with this table.
   * @return The metadata repository Id associated with this table.
   */
  public String getRepositoryID() {
    return repositoryID;
  }

  /**
   * Returns the LIBREF under which this table is associated.
   * @return The LIBREF under which this table is associated.
   */
  public String getLibref() {
    return libref;
  }

  /** 
   * This method returns the base ObjectCache DataSource properties.
   * @return The base ObjectCache DataSource properties.
   */
  public Properties getConnectionProperties() {
    // Null until setConnectionProperties is called.
    return connectionProps;
  }

  /**
   * Returns a list containing a set of OMRColumnMetaData objects, one for each
   * column in the SAS physical table definition. If the SAS physical table
   * contains a primary or unique key, those columns will be at the beginning
   * of the list.
   * @return The list of column metadata objects.
   */
  public List getColumns() {
    return columns;
  }
}
