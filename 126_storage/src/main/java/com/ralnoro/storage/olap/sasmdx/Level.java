package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;

import java.util.Date;

/**
 * This class represents SAS OLAP server's Level.
 */
@SASScope("ALL")
public class Level implements LevelInterface {
	// String Resource Bundle key area
	@SASScope
	public static final String RB_KEY = "Level.";
	@SASScope
	protected ISession _session;
	@SASScope
	protected String catalogName;
	@SASScope
	protected String schemaName;
	@SASScope
	protected String label;
	@SASScope
	protected String name;
	@SASScope
	protected String cubeName;
	@SASScope
	protected String uniqueName;
	@SASScope
	protected String description;
	@SASScope
	protected String uniqueDimensionName;
	@SASScope
	protected String uniqueHierarchyName;
	@SASScope
	protected int memberCount;
	@SASScope
	protected int type;
	@SASScope
	protected int depth;
	@SASScope
	protected MetadataInterface metadata;
	@SASScope
	protected PropertyInterface[] properties;
	@SASScope
	protected Filter filter;
	private CubeInterface cube;
	
	private HierarchyInterface hierarchy;
	
	private boolean isShared;

	
	/**
	 * Constructs a SAS OLAP Level
	 */
	public Level(final MetadataInterface metaData, final ISession session, final String catalogName, final String schemaName, final String cubeName, final String uniqueDimensionName, final String uniqueHierarchyName, final String name, final String uniqueName, final String label, final int type, final int nMems, final int depth, final String desc) throws OLAPException {
		this.metadata = metaData;
		this._session = session;
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.uniqueDimensionName = uniqueDimensionName;
		this.uniqueHierarchyName = uniqueHierarchyName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.label = label;
		this.description = desc;
		this.type = type;
		this.memberCount = nMems;
		this.depth = depth;
		this.properties = null;		// we do not know the property info yet
		this.filter = null;

		// Shared when the cube name is null or empty; this flag is carried into every filter this
		// level builds.
		if (this.cubeName == null || this.cubeName.length() == 0) {
			this.isShared = true;		// if has no cube than must be shared
		}
	} // constr


	/**
	* Returns the name of this instance. name is a string expression used to access
	* the metadata item without ambiguity. name is valid within the instance
	* given a context.
	*/
	public String getName() throws OLAPException  {
		return this.name;
	} // getName


	/**
	* Returns a label or alternate name for this instance. This method lets
	* one build a label that is returned to the end users, making the query
	* construction easier.
	*/
	public String getLabel() throws OLAPException  {
		return this.label;
	} // getLabel


	/**
	* Returns the name by which the row set generator creates references.
	*/
	public String getUniqueName() throws OLAPException  {
		return this.uniqueName;
	} // getUniqueName


	/**
	* Returns the description of this instance.
	*/
	public String getDescription() throws OLAPException  {
		return this.description;
	} // getDescription


	/**
	* Return the HIERARCHY for this instance.
	*/
	public synchronized HierarchyInterface getHierarchy() throws OLAPException  {
		// Looked up once by unique dimension and hierarchy names and cached under the instance
		// lock.
		if (this.hierarchy == null) {
			if (this.metadata == null) {
				throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
			}
			final Filter inFilter = new Filter();
			inFilter.setCatalogName(this.catalogName);
			inFilter.setSchemaName(this.schemaName);
			inFilter.setCubeName(this.cubeName);

			inFilter.setIncludeSharedDimensions(this.isShared);
			inFilter.setUniqueDimensionName(this.uniqueDimensionName);
			inFilter.setUniqueHierarchyName(this.uniqueHierarchyName);
			this.hierarchy = this.metadata.getHierarchy(inFilter);
		}
		return this.hierarchy;
	} // getHierarchy


	/**
	* Returns the number of members in the level.
	*/
	public int getMemberCount() throws OLAPException  {
		return this.memberCount;
	} // getMemberCount



	/**
	* Returns the type of this instance.
	*/
	public int getType()  throws OLAPException {
		return this.type;
	} // getType


	/**
	*  Returns the depth in the hierarchy of this level.
	*/
	public int getDepth()  throws OLAPException {
		return this.depth;
	} // getDepth


	/**
	* Returns this instance associated MEMBER objects.
	*/
	public MemberInterface[] getMembers()  throws OLAPException {
		// Index 0 and count -1 request every member of the level.
		return getMembers(0, -1);
	} // getMembers


	/**
	* Returns the members in this level but bounded to a slice of the collection.
	*/
	public MemberInterface[] getMembers(final int index, final int count)  throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
		}
		// Index and count are passed through unchecked; their meaning for negative or out-of-range
		// values rests with the metadata implementation.
		return this.metadata.getMembers(getFilter(), index, count);
	} // getMembers


	/**
	* Returns this instance PROPERTY objects.
	*/
	public PropertyInterface[] getProperties() throws OLAPException  {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
		}
		return this.metadata.getProperties(getFilter());
	} // getProperties


	/**
	* Return the associated Filter instance
	*/
	public synchronized Filter getFilter() throws OLAPException  {
		// Built once and shared by getMembers and getProperties; the level depth is included so
		// member queries are scoped to this level.
		if (this.filter == null) {
			this.filter = new Filter();
			this.filter.setCatalogName(this.catalogName);
			this.filter.setSchemaName(this.schemaName);
			this.filter.setCubeName(this.cubeName);

			this.filter.setIncludeSharedDimensions(this.isShared);
			this.filter.setUniqueDimensionName(this.uniqueDimensionName);
			this.filter.setUniqueHierarchyName(this.uniqueHierarchyName);

			this.filter.setLevelName(this.name);
			this.filter.setUniqueLevelName(this.uniqueName);
			this.filter.setLevelNumber(this.depth);
		}
		return this.filter;
	} // getFilter



	/**
	* Returns the Cube for this Level instance, or null if it has no cube
	*/
	public synchronized CubeInterface getCube() throws OLAPException  {
		// Only a non-empty cube name triggers a lookup; otherwise null is returned without
		// checking metadata, and a null lookup result is retried on the next call.
		if (this.cube == null && this.cubeName != null && this.cubeName.length() > 0) {
			if (this.metadata == null) {
				throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
			}
			final Filter inFilter = new Filter();
			inFilter.setCatalogName(this.catalogName);
			inFilter.setSchemaName(this.schemaName);
			inFilter.setCubeName(this.cubeName);
			this.cube = this.metadata.getCube(inFilter);
		}
		return this.cube;
	} // getCube


	/**
	* Returns the associated MetadataInterface instance
	*/
	public MetadataInterface getMetadata() throws OLAPException  {
		return this.metadata;
	} //getMetadata


	/**
	* Returns this instance Creation DateTime
	*/
	public Date getCreationDateTime() throws OLAPException  {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getCreationDateTime


	/**
	* Returns the Update DateTime for this instance
	*/
	public Date getUpdateDateTime() throws OLAPException  {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getUpdateDateTime

} // Level
