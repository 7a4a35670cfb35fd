/*
 * Holds the descriptive attributes of one OLAP cube and hands out the objects related to it
 * through the metadata source it was built with. The schema and the default filter are built on
 * first request under the instance lock and then kept, while dimensions and measures are fetched
 * anew on each call with a filter naming this cube's catalog, schema and cube. The cube name also
 * serves as unique name, label and string form, and a lower-cased copy is the normalized name.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.SchemaInterface;

import java.util.Date;

/**
 * The Cube implementation class.
 */
@SASScope("ALL")
public class Cube
    implements CubeInterface {
  @SASScope
  protected ISession _session;
  @SASScope
  protected String label;
  @SASScope
  protected String name;
  @SASScope
  protected String type = null;
  @SASScope
  protected String description;
  @SASScope
  protected String schemaName;
  @SASScope
  protected String catalogName;
  @SASScope
  protected Date creationDateTime;
  @SASScope
  protected Date updateDateTime;
  @SASScope
  protected MetadataInterface metadata;
  @SASScope
  protected Filter filter;
  @SASScope
  protected SchemaInterface schema;
  @SASScope
  protected boolean isDrillthroughEnabled;
  /**
   * Fixed at construction; later changes to name do not update it.
   */
  private String normalizedName;

  public Cube(MetadataInterface metadata, ISession session, String catalogName,
              String schemaName,
              String cubeName,
              String cubeType,
              Date creationDateTime,
              Date updateDateTime,
              String cubeDescription,
              boolean isDrillthroughEnabled) throws OLAPException {

    this.metadata = metadata;
    this._session = session;
    this.catalogName = catalogName;
    // cubeName must not be null, since it is lower-cased here, and the lower-casing follows the
    // default locale.
    this.normalizedName = cubeName.toLowerCase();
    this.name = cubeName;
    // The label starts out equal to the cube name.
    this.label = this.name;
    this.type = cubeType;
    this.schemaName = schemaName;
    // Left null so getFilter builds it on first use.
    this.filter = null;
    this.description = cubeDescription;
    this.isDrillthroughEnabled = isDrillthroughEnabled;
    this.creationDateTime = creationDateTime;
    this.updateDateTime = updateDateTime;
  }

  public String getName() throws OLAPException {
    return name;
  }

  public String getUniqueName() throws OLAPException {
    // The plain name is used as the unique name.
    return name;
  }

  public String getNormalizedName() throws OLAPException {
    return normalizedName;
  }

  public String getLabel() throws OLAPException {
    return label;
  }

  public String getType() {
    return type;
  }

  public Date getCreationDateTime() throws OLAPException {
    return creationDateTime;
  }

  public Date getUpdateDateTime() throws OLAPException {
    return updateDateTime;
  }

  public String getDescription() throws OLAPException {
    return description;
  }

  public boolean isDrillThroughEnabled() {
    return isDrillthroughEnabled;
  }

  /**
   * Get schema for this cube.
   *
   * @return schema
   * @throws OLAPException if an error occurs
   */
  public synchronized SchemaInterface getSchema() throws OLAPException {
    // Built once from the schema name and kept; the method is synchronized so concurrent first
    // calls create a single Schema.
    if (schema == null) {
      if (metadata == null) {
        throw new IllegalStateException(RB.getStringResource("Metadata is null"));
      }
      schema = new Schema(metadata, _session, schemaName);
    }
    return schema;
  }

  public DimensionInterface[] getDimensions() throws OLAPException {
    // Throws IllegalStateException when the cube was constructed without metadata.
    if (metadata == null) {
      throw new IllegalStateException(RB.getStringResource("Metadata is null"));
    }
    // Dimensions are filtered by catalog, schema and cube name, as measures are.
    Filter inFilter = new Filter();
    inFilter.setCatalogName(catalogName);
    inFilter.setSchemaName(schemaName);
    inFilter.setCubeName(name);

    return metadata.getDimensions(inFilter);
  }

  public MeasureInterface[] getMeasures() throws OLAPException {
    if (metadata == null) {
      throw new IllegalStateException(RB.getStringResource("Metadata is null"));
    }
    // A new filter per call with the same three restrictions as getDimensions, separate from the
    // cached filter.
    Filter inFilter = new Filter();
    inFilter.setCatalogName(catalogName);
    inFilter.setSchemaName(schemaName);
    inFilter.setCubeName(name);

    return metadata.getMeasures(inFilter);
  }

  public synchronized Filter getFilter() {
    // Created on first call and then returned as the same object each time, so changes a caller
    // makes to it persist in the cube.
    if (filter == null) {
      filter = new Filter();
      filter.setCatalogName(catalogName);
      filter.setSchemaName(schemaName);
      filter.setCubeName(name);
    }
    return filter;
  }

  public MetadataInterface getMetadata() throws OLAPException {
    return metadata;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
