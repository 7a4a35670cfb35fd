package com.ralnoro.storage.olap.sasmdx;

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
 * The representation of a Cube.  This 
 * is only the "metadata" object and does not perform any 
 * function against its associated data source.
 *  
 */

public class Cube implements CubeInterface {

    /**
     * The _session object used to communicate with the data source
     */
    protected ISession _session;

    /**
     * The Cube's visible name.
     */
    protected String label;

    /**
     * The Cube's name.
     */
    protected String name;

    /**
     * The type of the Cube.
     */
    protected String type;

    /**
     * The Cube's description.
     */
    protected String description;

    /**
     * The name of the Schema that this Cube is part of.
     */
    protected String schemaName;
    
    /**
     * Catalog name, used together with the schema and cube names in filters.
     */
    protected String catalogName;

    /**
     * The Date the Cube was created.
     */
    protected Date creationDateTime;

    /**
     * The Date the Cube was last updated.
     */
    protected Date updateDateTime;

    /** A generic metadata container for accessing information */
    protected MetadataInterface metadata;


    /**
     * Filter built lazily by getFilter from catalog, schema and cube name.
     */
    protected Filter filter;

    /**
     * The Schema, if any, that this Cube belongs to.
     */
    protected SchemaInterface schema;

    /**
     * Whether this Cube is "drill through" enabled.
     */
    protected boolean isDrillthroughEnabled;



    /**
     * Create the Cube.
     *
     * @param metadata The MetadataInterface of which this Cube is a member.
     * @param _session The _session object used to communicate with the data source
     *
     */
    public Cube(MetadataInterface            metadata,
    		    ISession                     _session,
                String           catalogName,
    		    String           schemaName,
                String           cubeName,
                String           cubeType,
                Date             creationDateTime,
                Date             updateDateTime,
                String           cubeDescription,
                boolean          isDrillthroughEnabled)
    throws OLAPException
    {
        this.metadata   = metadata;
        this._session    = _session;
        this.catalogName = catalogName;
        // The normalized name is the lower-cased cube name; a null cubeName fails here with a
        // NullPointerException.
        this.normalizedName = cubeName.toLowerCase();
        this.name       = cubeName;
        // The label starts out equal to the name.
        this.label      = name;
        this.type       = cubeType;
        this.schemaName = schemaName;
        this.filter     = null;
        this.description = cubeDescription;
        this.isDrillthroughEnabled = isDrillthroughEnabled;

        this.creationDateTime = creationDateTime;
        this.updateDateTime   = updateDateTime;
    }


	/**
	 * The Cube's name in lower case.
	 */
	private String normalizedName;
	
	
    /**
     * Get a String containing the "internal" name of the object.
     *
     * @return The name.
     */
    public String getName() throws OLAPException
    {
        return name;
    }

    /**
     * Get a String containing the unique name of the object.  in the case of a Cube
     * this is the same as getName()
     *
     * @return The unique name.
     */
    public String getUniqueName() throws OLAPException
    {
        return name;
    }

    public String getNormalizedName() throws OLAPException {
    	return normalizedName;
    }
    
    /**
     * Get a String containing the "user visible" name of the object.
     *
     * @return The label.
     */
    public String getLabel() throws OLAPException
    {
        return label;
    }



    /**
     * Get the type of the Cube.
     *
     * @return The type.
     */
    public String getType()
    {
        return type;
    }



    /**
     * Gets the Date and Time the Cube was created.
     *
     * @return The date.
     */
    public Date getCreationDateTime() throws OLAPException
    {
        return creationDateTime;
    }



    /**
     * Gets the Date and Time the Cube was last updated.
     *
     * @return The date.
     */
    public Date getUpdateDateTime() throws OLAPException
    {
        return updateDateTime;
    }



    /**
     * Get a String containing the description of the object.
     *
     * @return The description.
     */
    public String getDescription() throws OLAPException
    {
        return description;
    }



    /**
     * Returns whether this Cube is "drill through" enabled.
     *
     * @return if the Cube is "drill through" enabled.
     */
    public boolean isDrillThroughEnabled()
    {
        return isDrillthroughEnabled;
    }



    /**
     * Returns the Schema, if any, that this Cube belongs to.
     *
     * @return the Schema.
     */
    public synchronized SchemaInterface getSchema()
    throws OLAPException
    {
        // The Schema is built on first call and reused; the method is synchronized so only one is
        // created.
        if(schema == null) {
            if(metadata == null)
                throw new IllegalStateException(RB.getStringResource("Metadata is null"));
            schema =  new Schema(metadata, _session, schemaName);
        }
        return schema;
    }


    /** Returns the dimensions of this Cube from the metadata. */
    public DimensionInterface[] getDimensions() throws com.ralnoro.storage.olap.OLAPException
    {    	
        // Calls without metadata fail with IllegalStateException instead of a later null
        // dereference.
        if(metadata == null)
             throw new IllegalStateException(RB.getStringResource("Metadata is null"));

        Filter inFilter = new Filter();
        // Dimensions are filtered by catalog, schema and cube name, as measures are.
        inFilter.setCatalogName(catalogName);
        inFilter.setSchemaName(schemaName);
        inFilter.setCubeName(name);
        
        return metadata.getDimensions(inFilter);
    }
 
    /** Returns the measures of this Cube from the metadata. */
    public MeasureInterface[] getMeasures()
    throws OLAPException
    {
        if(metadata == null)
            throw new IllegalStateException(RB.getStringResource("Metadata is null"));

        Filter inFilter = new Filter();
        inFilter.setCatalogName(catalogName);
        inFilter.setSchemaName(schemaName);
        inFilter.setCubeName(name);
        
        return metadata.getMeasures(inFilter);
    }


    public synchronized Filter getFilter() {
        // Built once and then shared, so callers changing the returned Filter change it for every
        // later caller.
        if(filter == null) {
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

    public String toString() {
        return name;
    }

}
