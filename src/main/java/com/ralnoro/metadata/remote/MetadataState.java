package com.ralnoro.metadata.remote;

/**
 * Interface that defines the possible states of metadata objects.
 */
public interface MetadataState 
{
    /** Signifies that the attribute or association has been added to the local model, but has not yet been communicated to the repository. */
    public static final int LOCAL = 1;
    /** Signifies that the attribute or association has been communicated to the repository. */
    public static final int SERVER = 2;
    /** Signifies that the attribute or association has not been added to the local model. */
	public static final int UNSET = 0;

	
	/** Used for setting an association list  to mark that none of the contained objects should be treated as having been set from the server */
	public static final int AL_UNCHANGED = 0;
	/** Used for setting an association list  to mark that all of the contained objects should be treated as having been set from the server */
	public static final int AL_SETFROMSERVER = 1;
	/** Signifies that there is an item in the association list that needs to be deleted */
	public static final int AL_ITEM_REMOVED = 2;
	/** Signifies that there is an item in the association list that needs to be added */
	public static final int AL_ITEM_ADDED = 4;
	/** Signifies that there is an item in the association list that needs to be changed */
	public static final int AL_ITEM_CHANGED = 8;
	/** Signifies that every item in the list should be updated (replaced) */
	public static final int AL_UPDATEALL = 16;
	/** Signifies that it is not appropriate to copy the list from another association list, only change individual elements. */
	public static final int AL_PARTIALSET = 32;
	/** Signifies that list contains local data (not yet communicated to the server) */
	public static final int AL_LOCALSET = 64;
	/** Signifies that list contains all elements, both local and server */
	public static final int AL_ALL = 0xFFFF;

	// Object modification states
	/** Signifies that the object has been created or modified locally, and not yet communicated to the repository. */
	public static final int MD_OBJECT_MODIFIED = 1;
	/** Signifies that the object is to be treated as not modified. */
	public static final int MD_OBJECT_NOT_MODIFIED = 2;
	/** Signifies that the object is stale. */
	public static final int MD_OBJECT_STALE = 4;
	/** Default value -- nothing has been set. */
	public static final int MD_OBJECT_UNSET = 0;
 
	// Change management states
	public static final int MD_CHGMGT_CHECKEDOUT = 1;
	/**
	 * The change-management states are sequential values, not bit flags, so compare them with ==
	 * rather than masking. By contrast, the AL_ values above are distinct powers of two that can
	 * be OR-ed together, and AL_ALL (0xFFFF) includes every one of those bits.
	 */
	public static final int MD_CHGMGT_FETCHED = 2;
	/**
	 * NEW is 3, which equals CHECKEDOUT (1) OR-ed with FETCHED (2), so a bit test such as (state &
	 * MD_CHGMGT_FETCHED) != 0 is also true for a new object. The same small numbers recur across
	 * groups: 1 is LOCAL, AL_SETFROMSERVER, MD_OBJECT_MODIFIED and MD_CHGMGT_CHECKEDOUT. An int
	 * alone does not say which group it came from, so keep each field's values within one group.
	 */
	public static final int MD_CHGMGT_NEW = 3;
	/**
	 * Zero means that no change-management state has been set, matching the UNSET and
	 * MD_OBJECT_UNSET convention used elsewhere in this interface.
	 */
	public static final int MD_CHGMGT_UNSET = 0;
}
