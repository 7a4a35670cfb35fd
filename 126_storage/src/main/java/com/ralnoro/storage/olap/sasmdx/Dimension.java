package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Date;

/**
 * This class represents SAS OLAP server's Dimension.
 */
@SASScope("ALL")
public class Dimension implements DimensionInterface {
	// String Resource Bundle key area
	@SASScope
	public static final String RB_KEY = "Dimension.";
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
	protected String uniqueName;
	@SASScope
	protected String cubeName;
	@SASScope
	protected String description;
	@SASScope
	protected int type;
	@SASScope
	protected int nMems;
	@SASScope
	protected String defaultHierName;
	@SASScope
	protected MetadataInterface metadata;
	@SASScope
	protected Filter filter;
	private CubeInterface cube;
	
	private HierarchyInterface hierarchy;
	
	private boolean isShared;

	
	/**
	 * Public constructor, creates copies for default olap information
	 */
	public Dimension(final MetadataInterface metaData, final ISession session, final String catalogName, final String schemaName, final String cubeName, final String name, final String uniqueName, final String label, final int type, final int nMems, final String defaultHier, final String desc) throws OLAPException {
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.label = label;
		this.type = type;
		this.description = desc;
		this.nMems = nMems;
		this.defaultHierName = defaultHier;
		this.metadata = metaData;
		this._session = session;
		this.description = desc;
		this.filter = null;
		
		// A null or empty cube name marks this dimension as shared; the flag is never set back to
		// false, and it drives both getCube and the shared-dimension flag sent in every filter.
		if (this.cubeName == null || this.cubeName.length() == 0) {
			this.isShared = true;		// if has no cube than must be shared
		}
	} // constr


	/**
	* Returns the name of this instance. name is a string expression used to access
	* the metadata item without ambiguity. name is valid within the instance
	* given a context.
	*/
	public String getName() throws OLAPException {
		return this.name;
	} // getName


	/**
	* Returns a label or alternate name for this instance. This method lets
	* one build a label that is returned to the end user, making the query
	* construction easier.
	*/
	public String getLabel() throws OLAPException {
		return this.label;
	} // getLabel


	/**
	* Returns the name by which the row set generator creates references.
	*/
	public String getUniqueName() throws OLAPException {
		return this.uniqueName;
	} // getUniqueName


	/**
	* Returns the description of this instance.
	*/
	public String getDescription() throws OLAPException {
		return this.description;
	} // getDescription


	/**
	* Return the Cube object for this instance.
	*/
	public synchronized CubeInterface getCube() throws OLAPException  {
		// Shared dimensions return null here without touching metadata, so a shared instance with
		// null metadata does not throw.
		if (this.isShared) {
			return null;							// Shared dimensions have no cube
		}
		// The cube is looked up once and cached; synchronized keeps two threads from both running
		// the lookup and overwriting the cached value.
		if (this.cube == null) {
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
	* Returns the members of this instance.
	*/
	public MemberInterface [] getMembers() throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("noCube.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCatalogName(this.catalogName);
		inFilter.setSchemaName(this.schemaName);

		inFilter.setCubeName(this.cubeName);
		// Shared dimensions must ask metadata to include shared dimensions, otherwise a lookup
		// keyed only by an empty cube name would not find them.
		inFilter.setIncludeSharedDimensions(this.isShared);

		inFilter.setUniqueDimensionName(this.uniqueName);
		// Start index 0 with count -1 is the form used throughout these classes for an unbounded
		// member request.
		return this.metadata.getMembers(inFilter, 0, -1);
	} // getMembers


	/**
	* Returns the type of this Dimension.
	*/
	public int getType() throws OLAPException {
		return this.type;
	} // getType


	/**
	* Returns the number of members in the Dimension.
	*/
	public int getMemberCount() throws OLAPException {
		return this.nMems;
	} // getMemberCount



	/**
	* Return the default Hierarchy to use with this dimension.
	*/
	public synchronized HierarchyInterface getDefaultHierarchy() throws OLAPException {
		// The default hierarchy is resolved once by its unique name and cached; later changes to
		// defaultHierName would not be seen.
		if (this.hierarchy == null) {
			if (this.metadata == null) {
				throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
			}

			final Filter inFilter = new Filter();
			inFilter.setCatalogName(this.catalogName);
			inFilter.setSchemaName(this.schemaName);
			inFilter.setCubeName(this.cubeName);
			inFilter.setIncludeSharedDimensions(this.isShared);

			inFilter.setDimensionName(this.name);
			inFilter.setUniqueDimensionName(this.uniqueName);
			inFilter.setUniqueHierarchyName(this.defaultHierName);

			this.hierarchy = this.metadata.getHierarchy(inFilter);
		}
		return this.hierarchy;
	} // getDefaultHierarchy


	/**
	* Returns the Hierarchy objects for this Dimension.
	*/
	public HierarchyInterface [] getHierarchies() throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
		}
		// Uses the shared cached filter rather than a fresh one, so any caller that mutates the
		// returned filter also changes this query.
		return this.metadata.getHierarchies(getFilter());
	} // getHierarchies


	/**
	* Return the associated Filter instance
	*/
	public synchronized Filter getFilter() throws OLAPException {
		// Built lazily and then reused; callers receive the same Filter instance each time, not a
		// copy.
		if (this.filter == null) {
			this.filter = new Filter();
			this.filter.setCatalogName(this.catalogName);
			this.filter.setSchemaName(this.schemaName);
			this.filter.setCubeName(this.cubeName);
			this.filter.setIncludeSharedDimensions(this.isShared);

			this.filter.setDimensionName(this.name);
			this.filter.setUniqueDimensionName(this.uniqueName);
		}
		return this.filter;
	} // getFilter


	/**
	* Returns the associated MetadataInterface instance
	*/
	public MetadataInterface getMetadata() throws OLAPException {
		return this.metadata;
	} //getMetadata


	/**
	* Returns this instance Creation DateTime
	*/
	public Date getCreationDateTime() throws OLAPException {
		// Timestamps are not available from this source, so callers always get an OLAPException.
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getCreationDateTime


	/**
	* Returns the Update DateTime for this instance
	*/
	public Date getUpdateDateTime() throws OLAPException {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getUpdateDateTime

} // Dimension
