package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;

/**
 * The {@link Property} class represents a dynamic property
 * on a {@link Level} or {@link Member}.
 *
 * <P>This information can be used to build the appropriate metadata.</P>
 * @see Level
 * @see Member
 */
public class Property implements PropertyInterface {

    /**
     *  The prefix string used to find the strings in the Resource Bundle.
     */
    public static final String RB_KEY="Property.";

    /**
     * The current session.
     *
     */
    protected ISession _session;
    /**
     * The label of this property.
     * 
     */
    protected String label;

    /**
     * The name of this property.
     * 
     */
    protected String name;

    /**
     * The cube this property is associated with.
     * 
     */
    protected String cubeName;

    /**
     * The dimension this property is associated with.
     * 
     */
    protected String uniqueDimensionName;

    /**
     * The hierarchy this property is associated with.
     * 
     */
    protected String uniqueHierarchyName;

    /**
     * The level this property is associated with.
     * 
     */
    protected String uniqueLevelName;

    /**
     * The member this property is associated with.
     * 
     */
    protected String uniqueMemberName;

    /**
     * The description of this property.
     * 
     */
    protected String description;

    /**
     * The type of this property.
     * 
     */
    protected int type;

    /**
     * The metadata used to create this property.
     * 
     */
    protected MetadataInterface metadata;

    /**
     * The level associated with this property.
     * 
     */
    protected LevelInterface level;

    /**
     * The member associated with this property.
     * 
     */
    protected MemberInterface member;

    /**
     * The filter used to create this object.
     * 
     */
    protected Filter filter;

    /**
     * Converted data type of this property, if needed
     */
    protected Class dataTypeClass;

    /**
     * Integer data type of this property
     */
    protected int dataType;

    /**
     * The {@link Property} constructor.
     * @param metadata the {@link Metadata} used in creating this {@link Property}
     * @param session connection to the OLAP Server
     * @param cubeName the unique name of the {@link Cube} this {@link Property} is associated with
     * @param uniqueLevelName the unique name of the {@link Level} this {@link Property} is associated with
     * @param uniqueMemberName the unique name of the {@link Member} this {@link Property} is associated with
     * @param name the name of the {@link Property}
     * @param label the label of the {@link Property}
     * @param type the type of the {@link Property}
     * @param description the description of the {@link Property}
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public Property(MetadataInterface metadata, ISession session,
			String cubeName, String uniqueLevelName, String uniqueMemberName,
			String name, String label, int type, int dataType,
			String description)
	    throws OLAPException {
	this.metadata = metadata;
	this._session = session;
	this.cubeName = cubeName;
	this.uniqueLevelName = uniqueLevelName;
	this.uniqueMemberName = uniqueMemberName;
	this.name = name;
	this.label = label;
	this.type = type;
	this.description = description;
        // The dataType code is only mapped to a class when getDataType is called. See getDataType
        // for the codes.
        this.dataType = dataType;
        // With level, member and filter null, getLevel, getMember and getFilter resolve or build
        // them on first use.
        this.level = null;
        this.member = null;
	this.filter = null;
    }

    /**
     * The {@link Property} constructor.
     * @param metadata the {@link Metadata} used in creating this {@link Property}
     * @param session connection to the OLAP Server
     * @param cubeName the unique name of the {@link Cube} this {@link Property} is associated with
     * @param dimensionName the unique name of the {@link Dimension} this {@link Property} is associated with
     * @param hierarchyName the unique name of the {@link Hierarchy} this {@link Property} is associated with
     * @param uniqueLevelName the unique name of the {@link Level} this {@link Property} is associated with
     * @param uniqueMemberName the unique name of the {@link Member} this {@link Property} is associated with
     * @param name the name of the {@link Property}
     * @param label the label of the {@link Property}
     * @param type the type of the {@link Property}
     * @param description the description of the {@link Property}
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public Property(MetadataInterface metadata, ISession session,
			String cubeName, String dimensionName, String hierarchyName,
			String uniqueLevelName, String uniqueMemberName,
			String name, String label, int type, int dataType,
			String description)
	    throws OLAPException {
	this.metadata = metadata;
	this._session = session;
	this.cubeName = cubeName;
	this.uniqueDimensionName = dimensionName;
	this.uniqueHierarchyName = hierarchyName;
	this.uniqueLevelName = uniqueLevelName;
	this.uniqueMemberName = uniqueMemberName;
	this.name = name;
	this.label = label;
	this.type = type;
	this.description = description;
        this.dataType = dataType;
        this.level = null;
        this.member = null;
	this.filter = null;
    }
    
    /** 
     * The {@link Property} constructor.
     * @param metadata the {@link Metadata} used in creating this {@link Property}
     * @param session connection to the OLAP Server
     * @param cubeName the name of the {@link Cube} this {@link Property} is associated with
     * @param uniqueLevelName the unique name of the {@link Level} this {@link Property} is associated with
     * @param uniqueMemberName the unique name of the {@link Member} this {@link Property} is associated with
     * @param level the {@link Level} property
     * @param member the {@link Member} property
     * @param name the name of the {@link Property}
     * @param label the label of the {@link Property}
     * @param type the type of the {@link Property}
     * @param description the description of the {@link Property}
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public Property(MetadataInterface metadata, ISession session,
                        String cubeName, LevelInterface level, String uniqueLevelName,
                        MemberInterface member, String uniqueMemberName,
			String name, String label, int type, int dataType,
                        String description) throws OLAPException {
	// This delegates to the first constructor, which leaves dimension and hierarchy names null and
	// sets level and member to null. The supplied level and member must therefore be assigned
	// after this call, or they would be overwritten.
	this(metadata, session, cubeName, uniqueLevelName, 
                uniqueMemberName, name, label,type, dataType, description);
        this.level = level;
        this.member = member;
    }

   /** 
     * Returns a displayable string for the <VAR>Property</VAR> object.
     * @return a displayable string for the <VAR>Property</VAR> object represented as a <CODE>java.lang.String</CODE>
     */
    public String toString() {
        // No separator is placed between the level name and the member name, so the two run
        // together. A null field prints as "null".
        return cubeName + " " + uniqueLevelName + uniqueMemberName + " " + name + " " + label + " " + type + " " + description;
    }
 
    /** 
     * Returns the name of the {@link Property}.
     *
     * @return the name of the {@link Property} represented as a <CODE>java.lang.String</CODE>
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public String getName() throws OLAPException {
	return name;
    }

    /** 
     * Returns the label of the {@link Property}.
     *
     * @return the label of the {@link Property} represented as a <CODE>java.lang.String</CODE>
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public String getLabel() throws OLAPException {
            return label;
    }

    /** 
     * Returns the type of the {@link Property}.
     *
     * @return the type of the {@link Property} represented as a <code>int</code>
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public int getType() throws OLAPException {
	return type;
    }

    /** 
     * Returns the data type class of the {@link Property}.
     *
     * @return the type of the {@link Property} represented as a <code>java.lang.Class</code>
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public Class getDataType() throws OLAPException {
        // The mapped class is resolved once and cached in dataTypeClass, and dataType 0 always
        // yields null. A code outside 1 to 5 also yields null, but because the cache stays null,
        // the lookup runs again on every call.
        if ((this.dataTypeClass==null)&&(this.dataType!=0)) {
            try {
                // Codes map 1 to String, 2 to Double, 3 to Long, 4 to Short and 5 to Boolean.
                // Changing this order changes the class reported for properties built with
                // existing codes.
                if (this.dataType==1) {
                    this.dataTypeClass=Class.forName("java.lang.String");
                } else
                if (this.dataType==2) {
                    this.dataTypeClass=Class.forName("java.lang.Double");
                } else
                if (this.dataType==3) {
                    this.dataTypeClass=Class.forName("java.lang.Long");
                } else
                if (this.dataType==4) {
                    this.dataTypeClass=Class.forName("java.lang.Short");
                } else
                if (this.dataType==5) {
                    this.dataTypeClass=Class.forName("java.lang.Boolean");
                } else {
                    this.dataTypeClass=null;
                }
            } catch (ClassNotFoundException ce) {
                // These are core classes, so this path is not expected to run. If it does, null is
                // returned just as for an unknown code.
                this.dataTypeClass=null;
            }
        }
        return this.dataTypeClass;
    }

    /** 
     * Returns the description of the {@link Property}.
     *
     * @return the description of the {@link Property} represented as a <CODE>java.lang.String</CODE>
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public String getDescription() throws OLAPException {
    	return description;
    }

    /** 
     * Returns the associated {@link Level} for this {@link Property}.
     * @throws OLAPException if any error occurs during access or use of OLAP server
     * @return the associated {@link Level}
     * @see Metadata#getLevels
     */
    public LevelInterface getLevel() throws OLAPException {
	// The level is looked up lazily by cube name and unique level name, and the result is cached.
	// A level passed to the third constructor is returned as is, without any lookup.
	if (this.level==null) {
            // Without metadata a missing level cannot be resolved, so this is reported as an
            // illegal state rather than as an OLAPException.
            if (this.metadata==null) {
                throw new java.lang.IllegalStateException(RB.getStringResource(Property.RB_KEY,"noLevel.ex.txt"));
            }
	    Filter lfilter=new Filter();
	    lfilter.setCubeName(this.cubeName);
	    lfilter.setUniqueLevelName(this.uniqueLevelName);

	    LevelInterface[] levels=this.metadata.getLevels(lfilter);
	    // The lookup must match exactly one level. Both zero and several matches throw, and the
	    // message key for either case is multipleLevel.ex.txt.
	    if (levels.length!=1) {
                throw new java.lang.IllegalStateException(RB.getStringResource(Property.RB_KEY,"multipleLevel.ex.txt"));
            }
	    this.level=levels[0];
	}
	return(this.level);
    }

    /** 
     * Returns the associated {@link Member} for this {@link Property}.
     * @throws OLAPException if any error occurs during access or use of OLAP server
     * @return the associated {@link Member}
     * @see Metadata#getMembers
     */
    public MemberInterface getMember() throws OLAPException {
	// The member is looked up lazily by cube name and unique member name, and the result is
	// cached. A member passed to the third constructor skips this lookup.
	if (this.member==null) {
            if (this.metadata==null) {
                throw new java.lang.IllegalStateException(RB.getStringResource(Property.RB_KEY,"noMember.ex.txt"));
            }
	    Filter mfilter=new Filter();
	    mfilter.setCubeName(this.cubeName);
	    mfilter.setUniqueMemberName(this.uniqueMemberName);

	    // The arguments 0 and -1 are passed through unchanged as the range arguments of
	    // getMembers.
	    MemberInterface[] members=this.metadata.getMembers(mfilter, 0, -1);
	    // Exactly one member must match. Zero matches and several matches both throw with the
	    // multipleMember.ex.txt message.
	    if (members.length!=1) {
                throw new java.lang.IllegalStateException(RB.getStringResource(Property.RB_KEY,"multipleMember.ex.txt"));
            }
	    this.member=members[0];
	}
	return(this.member);
    }

    /** 
     * Returns the {@link Filter} for this {@link Property}.
     *
     * @return the {@link Filter} for this {@link Property}
     * @throws OLAPException if any error occurs during access or use of OLAP server
     */
    public synchronized Filter getFilter() throws OLAPException {
        // The filter is built once and then reused, so later changes to the fields are not
        // reflected in it. This method is synchronized so that concurrent first calls do not build
        // it twice, but getLevel and getMember are not synchronized.
        if (this.filter==null) {
            filter=new Filter();
            filter.setCubeName(this.cubeName);
            // Dimension and hierarchy names are set only by the second constructor. Otherwise they
            // stay null and are passed to the filter as null.
            filter.setUniqueDimensionName(this.uniqueDimensionName);
            filter.setUniqueHierarchyName(this.uniqueHierarchyName);
            filter.setUniqueLevelName(this.uniqueLevelName);
            filter.setUniqueMemberName(this.uniqueMemberName);
            filter.setPropertyName(this.name);
            filter.setPropertyType(this.type);
        }
        return(this.filter);
    }

    /** 
     * Returns the {@link Metadata} object associated with this <VAR>Property</VAR> object.
     * @return the {@link Metadata} object associated with this <VAR>Property</VAR> object
     * @see Property#getFilter
     * @throws OLAPException on error locating Metadata for current filter
     */
    public MetadataInterface getMetadata() throws OLAPException {
	return this.metadata;
    }
}
