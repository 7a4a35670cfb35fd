package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;

import java.util.Date;

/**
 * <code>Member</code> is implemented for the SASMDX provider.<br>
 * It provides limited member function.
 * <p>
 * Note:<br>
 * <li>
 * The following member functions throw an <code>OLAPException</code>:
 * <ul>
 * <li>getCreationDateTime</li>
 * <li>getUpdateDateTime</li>
 * </ul>
 * </li>
 * </p>
 */

@SASScope("ALL")
public  class Member implements MemberInterface {

    /**
     * Prefix for the resource-bundle keys this class looks up, as in the level and parent-member
     * lookups below.
     */
    @SASScope
    public static final String RB_KEY = "Member."; 

    @SASScope
    protected ISession _session; // The session object of the SASMDX provider
    
    // Member identifier (as in metadata)
    // -------------------------
    @SASScope
    protected String catalogName = null;
    @SASScope
    protected String schemaName = null; 
    @SASScope
    protected String cubeName = null; 
    @SASScope
    protected String uniqueDimensionName = null;
    @SASScope
    protected String uniqueHierarchyName = null; 
    @SASScope
    protected String uniqueLevelName = null; 
    @SASScope
    protected int levelDepth = 0; 
    @SASScope
    protected String label = null; 
    @SASScope
    protected String name = null;
    @SASScope
    protected String uniqueName = null;
    @SASScope
    protected int type; 
    /**
     * -1 by default; the constructor always overwrites it with the value passed in, and
     * getChildCount returns it unchanged.
     */
    @SASScope
    protected int childCount = -1; 
    @SASScope
    protected String[] propertyNames = null; 
    @SASScope
    protected int propertyDataTypes = -1; 
    @SASScope
    protected String parentMemberName = null; 		 
    
    /*
     *  The connection is taken from the metadata when it is an IMDXServer.
     *  The filter is built when getFilter is first invoked.
     */
    @SASScope
    protected PropertyInterface properties[] = null;
    @SASScope
    protected MetadataInterface metadata = null;
    @SASScope
    protected IMDXServer _connection = null;
    @SASScope
    protected Filter filter = null;
    
    /**
     * <code>isShared</code> is the flag indicating if 
     * this object is linked to shared or private dimension
     */
    private boolean isShared;
    
    /**
     * Instantiates a new member.
     * 
     * @param metadata the metadata
     * @param session the _session
     * @param catalogName the catalog name
     * @param schemaName the schema name
     * @param cubeName the cube name
     * @param uniqueDimensionName the unique dimension name
     * @param uniqueHierarchyName the unique hierarchy name
     * @param uniqueLevelName the unique level name
     * @param levelDepth the level depth
     * @param name the name
     * @param uniqueName the unique name
     * @param label the label
     * @param type the type
     * @param childCount the child count
     * @param parentMemberName the parent member name
     * @param propertyDataTypes the property data types
     * @param propertyNames the property names
     */
    public Member ( MetadataInterface metadata,
    		        ISession session,
    		        String catalogName,
    		        String schemaName,
    		        String cubeName,
    		        String uniqueDimensionName,
    		        String uniqueHierarchyName, 
    		        String uniqueLevelName,
    		        int levelDepth, 
    		        String name,
    		        String uniqueName, 
    		        String label,  
    		        int type, 
    		        int childCount, 
    		        String parentMemberName, 
    		        int propertyDataTypes,
    		        String[] propertyNames ) throws OLAPException {
    	
    	// The metadata is stored before the connection is inspected, so a non-IMDXServer
    	// connection still leaves this member with usable metadata and a null _connection.
    	this.metadata = metadata;
    	this._session = session;
    	
    	if(metadata != null) {
    		// Only an IMDXServer connection is kept. Any other connection type leaves _connection
    		// null, while metadata-based lookups still work.
    		Object con = (Object) metadata.getConnection();
    		if (con instanceof IMDXServer) {
    			_connection = (IMDXServer) con;
    		}
    	} else if (_connection != null) {
    		this.metadata = new Metadata(_connection);
    	} else if (_session != null) { 
    		// With no metadata supplied, one is built from the session so the lookup methods below
    		// do not throw IllegalStateException.
    		this.metadata = new Metadata(_session);
    	}
    	
    	this.catalogName = catalogName;
    	this.schemaName = schemaName;
    	this.cubeName = cubeName;    	 
    	this.uniqueDimensionName = uniqueDimensionName;
    	this.uniqueHierarchyName = uniqueHierarchyName;
    	this.uniqueLevelName = uniqueLevelName;
    	this.levelDepth = levelDepth;
    	this.name = name;
    	this.uniqueName = uniqueName;
    	this.label = label;
    	this.type = type;
    	this.childCount = childCount;
    	this.parentMemberName = parentMemberName;
    	this.propertyDataTypes = propertyDataTypes;
    	this.propertyNames = propertyNames;
    	// The properties and filter caches are reset here. getFilter fills the filter lazily from
    	// the fields set above, so these fields must be assigned before any getFilter call.
    	this.properties = null;
    	this.filter = null;
    	
    	// A member without a cube belongs to a shared dimension
    	if (cubeName == null || cubeName.length() == 0) {
    		// isShared is never reset to false, so a member created with a null or empty cube name
    		// keeps asking for shared dimensions in every lookup.
    		isShared = true;
    	}
    	
		return;
	}

	/********************************************************************
	 * Implementation of <code>MemberInterface</code>.
	 ********************************************************************/
	
    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getName()
     */
    public String getName() throws OLAPException {
        return name;     
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getLabel()
     */
    public String getLabel() throws OLAPException {
        return label;     
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getUniqueName()
     */
    public String getUniqueName() throws OLAPException {
        return uniqueName;    
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getDescription()
     */
    public String getDescription() throws OLAPException {
        // There is no separate description, so this returns the same value as getLabel, including
        // null.
        return getLabel();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getLevel()
     */
    public LevelInterface getLevel() throws OLAPException {
       	// Without metadata there is nothing to search, so this fails with an unchecked exception
       	// rather than OLAPException.
       	if(metadata==null)
        {
            throw new IllegalStateException( 
            		RB.getStringResource( RB_KEY,"noLevel.ex.txt"));
        }
    	else
    	{
    		// A new filter is built on each call. The cached one from getFilter is not used,
    		// because it also carries member fields that would narrow the level search to this one
    		// member.
    		Filter inFilter = new Filter();
    		inFilter.setCatalogName(catalogName);
    		inFilter.setSchemaName(schemaName);
    		inFilter.setCubeName(cubeName);
    		// The shared flag must travel with the cube name. A shared member has no cube name, so
    		// without the flag the level lookup would not consider shared dimensions.
    		inFilter.setIncludeSharedDimensions(isShared);
    		inFilter.setUniqueLevelName(uniqueLevelName);
    		return metadata.getLevel(inFilter);
    	}
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getDimension()
     */
    public DimensionInterface getDimension() throws OLAPException {
    	if(metadata==null)
    	{
    		// The same "noLevel" message key as getLevel is reused for a missing dimension.
    		throw new IllegalStateException( 
        		RB.getStringResource( RB_KEY,"noLevel.ex.txt")); 
    	}
    	else
        {
    		Filter inFilter = new Filter();
    		inFilter.setCatalogName(catalogName);
    		inFilter.setSchemaName(schemaName);
    		inFilter.setCubeName(cubeName);
    		inFilter.setIncludeSharedDimensions(isShared);
    		inFilter.setUniqueDimensionName(uniqueDimensionName);
    		return metadata.getDimension(inFilter);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getChildCount()
     */
    public int getChildCount() throws OLAPException {
    	return childCount;     
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getType()
     */
    public int getType() throws OLAPException {
        return type;     
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getProperties()
     */
    public PropertyInterface[] getProperties() throws OLAPException {
    	// Properties are fetched on every call through getFilter's cached filter. The properties
    	// field is not consulted here.
    	return RemoteMetadata.PropMetadata(this.metadata, this._session, getFilter());
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getParentMember()
     */
    public MemberInterface getParentMember() throws OLAPException {
        /* Throw IllegalStateException if metadata is null*/
        if(metadata==null)
        {
            throw new IllegalStateException( 
            		RB.getStringResource( RB_KEY,"noParentMember.ex.txt")); 
        }
    	else
    	{
    		Filter inFilter = new Filter();
    		 
    		// Only the cube and shared flag scope this search, not the catalog or schema, so the
    		// parent's unique name must be unique enough to resolve to exactly one member.
    		inFilter.setCubeName(cubeName);
    		inFilter.setIncludeSharedDimensions(isShared);
    		MemberInterface[] mems;
    		
    		if((parentMemberName!=null) && (parentMemberName.length()>0))
    		{
    			inFilter.setUniqueMemberName(parentMemberName);
    			// Position 0 and count -1 request every match, so the length check below sees all
    			// candidates.
    			mems = metadata.getMembers(inFilter,0,-1);
    			// Zero matches and several matches both raise the "multipleMember" error; a parent
    			// is returned only when exactly one member is found.
    			if(mems.length != 1)
    			{
    				throw new IllegalStateException( 
    						RB.getStringResource( RB_KEY,"multipleMember.ex.txt"));
    			}
    			return mems[0];
    		}    		
    		else
    		{
    			// No parent member. Return null
    			return null;
    		}
    	}
     
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getFilter()
     */
    public synchronized Filter getFilter() throws OLAPException {
    	// Built once and reused. Changing a field after the first call does not update the
    	// returned filter, and callers share the same instance, so they must not modify it.
    	if (filter == null) {
    		filter = new Filter();
    		
    		filter.setCatalogName(catalogName);
    		filter.setSchemaName(schemaName);
    		filter.setCubeName(cubeName);
    		filter.setIncludeSharedDimensions(isShared);
    		filter.setUniqueDimensionName(uniqueDimensionName);
    		filter.setUniqueHierarchyName(uniqueHierarchyName);
    		
    		filter.setUniqueLevelName(uniqueLevelName);
    		// levelDepth is passed as the level number. A depth of 0 still counts as set in
    		// MembersCache's key, which treats only -1 as unset.
    		filter.setLevelNumber(levelDepth);
    		
    		filter.setMemberName(name);
    		filter.setMemberLabel(label);
    		filter.setUniqueMemberName(uniqueName);
    		
    		// A type of 0 counts as unset in MembersCache's key, so members of type 0 share a
    		// cache container with filters that do not set a type.
    		filter.setMemberType(type);
    	}
    	
    	return filter;    

    }

    
    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getMetadata()
     */
    public MetadataInterface getMetadata() throws OLAPException {
    	//Return the metadata object.
        return metadata;    
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getCreationDateTime()
     */
    public Date getCreationDateTime() throws OLAPException {
    	throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));        
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getUpdateDateTime()
     */
    public Date getUpdateDateTime() throws OLAPException {
       throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));        
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getCube()
     */
    public CubeInterface getCube() throws OLAPException {
    	CubeInterface[] mems;
       	if(metadata==null)
        {
            throw new IllegalStateException( 
            		RB.getStringResource("noCube.ex.txt"));
        }
    	else
    	{
    		// A null or empty cube name marks a shared-dimension member, matching the isShared
    		// rule in the constructor.
    		if((cubeName!=null) && (cubeName.length()>0))
    		{
    			Filter inFilter = new Filter();
    			
    			inFilter.setCatalogName(catalogName);
    			inFilter.setSchemaName(schemaName);
    			inFilter.setCubeName(cubeName);
    			// The first returned cube is taken. The catalog, schema and cube name together are
    			// expected to identify a single cube.
    			mems = metadata.getCubes(inFilter);
    			return mems[0];
    		}
    		else
    		{
    			//No cube associated. 
    			//This may be true for the SharedDimensions
    			return null;
    		}
    	}
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.olap.MemberInterface#getChildren()
     */
    public MemberInterface[] getChildren() throws OLAPException {
       
        MemberInterface[] mems;
        // The "noCube" key is reused as the message when there is no metadata to search for
        // children.
        if(metadata==null)
        {
            throw new IllegalStateException( 
            		RB.getStringResource("noCube.ex.txt"));
        }
        else
        {
        	// Prepare filter for the children.
        	Filter inFilter = new Filter();
        	
        	inFilter.setCatalogName(catalogName);
		    inFilter.setSchemaName(schemaName);
		    inFilter.setCubeName(cubeName);
		    inFilter.setIncludeSharedDimensions(isShared);
		    inFilter.setUniqueMemberName(uniqueName);
		    // The children operator, applied to this member's unique name, limits the result to
		    // direct children. Position 0 and count -1 below request all of them.
		    inFilter.setTreeOperator(Filter.CHILDREN_TREE_OPERATOR);  
		    mems = metadata.getMembers(inFilter,0,-1);
			return mems;
        }

    }
}
