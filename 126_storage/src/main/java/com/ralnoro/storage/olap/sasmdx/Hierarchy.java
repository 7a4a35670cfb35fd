package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Date;

/**
 * This class represents SAS OLAP server's Hierarchy.
 */

@SASScope("ALL")
public class Hierarchy implements HierarchyInterface {
	// String Resource Bundle key area

	@SASScope
	public static final String RB_KEY = "Hierarchy.";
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
	protected String uniqueDimensionName;
	@SASScope
	protected int memberCount;
	@SASScope
	protected String defaultMemberName;
	@SASScope
	protected String allMemberName;
	@SASScope
	protected MetadataInterface metadata;
	@SASScope
	protected Filter filter;
	@SASScope
	protected int structure;
	private DimensionInterface dimension;
	private boolean isShared;

	/**
	 * Public constructor, creates copies for default olap information
	 */
	public Hierarchy(final MetadataInterface metaData, final ISession session, final String catalogName, final String schemaName, final String cubeName, final String uniqueDimensionName, final String name, final String uniqueName, final String label, final int memberCount, final String defaultMember, final String allMember, final String desc, final int structure)
		throws OLAPException {
		this.metadata = metaData;
		this._session = session;
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.uniqueDimensionName = uniqueDimensionName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.label = label;
		this.description = desc;
		this.memberCount = memberCount;
		this.defaultMemberName = defaultMember;
		this.allMemberName = allMember;
		this.structure = structure;

		this.filter = null;

		// Same shared rule as Dimension: no cube name means the hierarchy belongs to a shared
		// dimension.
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
	* one build a label that is returned to the end users, making the query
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
	* Returns the structure type of this Hierarchy.
	*/
	public int getStructure() {
		return this.structure;
	} // getStructure

	/**
	* Return the Dimension for this Hierarchy.
	*/
	public synchronized DimensionInterface getDimension() throws OLAPException  {
		// Resolved once and cached; the lookup carries no catalog or schema name, only cube,
		// hierarchy and dimension names.
		if (this.dimension == null) {
			if (this.metadata == null) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "noDimension.ex.txt"));
			}
			final Filter inFilter = new Filter();
			inFilter.setCubeName(this.cubeName);

			inFilter.setIncludeSharedDimensions(this.isShared);
			inFilter.setUniqueHierarchyName(this.uniqueName);

			inFilter.setUniqueDimensionName(this.uniqueDimensionName);
			this.dimension = this.metadata.getDimension(inFilter);
		}
		return this.dimension;
	} // getDimension

	/**
	* Returns the number of members of this Hierarchy.
	*/
	public int getMemberCount() throws OLAPException {
		return this.memberCount;
	} // getMemberCount

	/**
	* Return the default Hierarchy Member object; exactly one member must match.
	*/
	public MemberInterface getDefaultMember() throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "noDimension.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCubeName(this.cubeName);

		inFilter.setIncludeSharedDimensions(this.isShared);

		inFilter.setUniqueDimensionName(this.uniqueDimensionName);
		inFilter.setUniqueHierarchyName(this.uniqueName);

		inFilter.setUniqueMemberName(this.defaultMemberName);
		// Member type 0 is passed as given; together with the unique member name it narrows the
		// lookup to the default member.
		inFilter.setMemberType(0);

		MemberInterface [] members = this.metadata.getMembers(inFilter, 0, -1);

		// Zero matches and several matches are both treated as a broken state and raise
		// IllegalStateException.
		if (members.length != 1) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "multipleMember.ex.txt"));
		}
		return members[0];
	} // getDefaultMember

	/**
   * Return the Hierarchy's top-most Member object, or null if not exactly one member matches.
	*/
	public MemberInterface getTopMember() throws OLAPException {

		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "topMember.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCubeName(this.cubeName);

		inFilter.setIncludeSharedDimensions(this.isShared);
    inFilter.setUniqueDimensionName(this.uniqueDimensionName);
		inFilter.setUniqueHierarchyName(this.uniqueName);

		// The top member is the one named by allMemberName; a hierarchy without a unique match
		// yields null rather than an exception.
		inFilter.setUniqueMemberName(this.allMemberName);
    inFilter.setMemberType(0);
		final MemberInterface [] members = this.metadata.getMembers(inFilter, 0, -1);

		if (members.length != 1) {
			return null;
		} else {
			return members[0];
		}
	} // getTopMember

	/**
   * Return the Hierarchy's top-most Members Array.
	*/
	public MemberInterface[] getTopMembers() throws OLAPException {
  	MemberInterface [] r;

		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "topMember.ex.txt"));
		}

		// Each level is checked in order and the first depth-0 level wins; getDimension is
		// re-called per level but is cached after the first call.
		final LevelInterface [] levels = this.getLevels();
    for (int k=0; k<levels.length; k++) {
        // members of the depth 0 level, unless the dimension is of type 2
        if (levels[k].getDepth() == 0  &&  this.getDimension().getType() != 2) {
            r = levels[k].getMembers();
            return r;
        }
    }
    // An empty array, not null, is returned when no level qualifies, including when the dimension
    // type is 2.
    return new MemberInterface[0];
	} // getTopMembers


	/**
	* Returns an array of Levels of this hierarchy.
	*/
	public LevelInterface[] getLevels() throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "noLevel.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCubeName(this.cubeName);

		inFilter.setIncludeSharedDimensions(this.isShared);
    inFilter.setUniqueDimensionName(this.uniqueDimensionName);
		inFilter.setUniqueHierarchyName(this.uniqueName);

		return this.metadata.getLevels(inFilter);
	} // getLevels

	/**
	* Returns this instance associated Filter object.
	*/
	public synchronized Filter getFilter() throws OLAPException {
		if (this.filter == null) {
			this.filter = new Filter();
			this.filter.setCatalogName(this.catalogName);
			this.filter.setSchemaName(this.schemaName);
			this.filter.setCubeName(this.cubeName);
			this.filter.setIncludeSharedDimensions(this.isShared);
      this.filter.setUniqueDimensionName(this.uniqueDimensionName);
			this.filter.setHierarchyName(this.name);
      this.filter.setUniqueHierarchyName(this.uniqueName);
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
	* Returns the Cube for this Hierarchy instance or null if shared
	*/
	public CubeInterface getCube() throws OLAPException  {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("noCube.ex.txt"));
		}

		// Checked after the metadata test, so a shared hierarchy with null metadata still throws
		// rather than returning null.
		if (this.cubeName == null || this.cubeName.length() == 0) {
			return null;		 // hierarchies in shared dimensions have no cube
		}

		// No caching here, unlike Dimension and Level; each call asks metadata for the cube again.
		final Filter inFilter = new Filter();
		inFilter.setCatalogName(this.catalogName);
		inFilter.setSchemaName(this.schemaName);
		inFilter.setCubeName(this.cubeName);

		return this.metadata.getCube(inFilter);
	} // getCube

	/**
	* Returns the Members Collection for this Hierarchy.
	*/
	public MemberInterface[] getMembers() throws OLAPException {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCatalogName(this.catalogName);
		inFilter.setSchemaName(this.schemaName);
		inFilter.setCubeName(this.cubeName);
		inFilter.setIncludeSharedDimensions(this.isShared);

    inFilter.setUniqueDimensionName(this.uniqueDimensionName);
		inFilter.setUniqueHierarchyName(this.uniqueName);

		final MemberInterface [] members = this.metadata.getMembers(inFilter, 0, -1);
		return members;
	} // getMembers


	/**
	* Returns this instance Creation DateTime
	*/
	public Date getCreationDateTime() throws OLAPException {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getCreationDateTime


	/**
	* Returns the Update DateTime for this instance
	*/
	public Date getUpdateDateTime() throws OLAPException {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getUpdateDateTime

} // Hierarchy
