package com.ralnoro.console.plugins.services.util;

import com.ralnoro.metadata.remote.CMetadata;

/**
 * This is a generic class for tracking whether membership operations occurred
 * on a member of a group in a many-to-many relationship.
 */
public class MemberTracker {
	/** The underlying metadata */
	private CMetadata _metadata;

	/** A counter that is used to track the state of an association.
	 *  _changeState == 0 implies that the association state has not been
	 *  changed. _changeState < 0 implies that the number removals has exceeded
	 *  the number of additions of the associated type(group). _changeState >0
	 *  implies that the number of additions has exceeded the number of removals
	 *  of the associated type(group).
	 */
	private int _changeState = 0;

	/** When set, the next association or disassociation only clears this flag. */
	private boolean _isAvailable;

	/**
	 * This represents a single member of a group in a many-to-many relationship.
	 * 
	 * @param metadata The metadata for the underlying member
	 * @throws IllegalArgumentException If metadata is null.
	 */
	public MemberTracker(CMetadata metadata)
		throws IllegalArgumentException {
		setMetadata(metadata);
	}

	/**
	 * This represents a single member of a group in a many-to-many relationship.
	 * 
	 * @param metadata The metadata for the underlying member.
	 * @param bIsAvailable A flag indicating whether the the association is available.
	 * @throws IllegalArgumentException If metadata is null.
	 */
	public MemberTracker(CMetadata metadata, boolean bIsAvailable)
		throws IllegalArgumentException {
		this(metadata);
		_isAvailable = bIsAvailable;
	}

	/**
	 * This sets the metadata for underlying member.
	 * 
	 * @param metadata The metadata.
	 * @throws IllegalArgumentException If metadata is null.
	 */
	public final void setMetadata(CMetadata metadata) {
		if (metadata != null) {
			_metadata = metadata;
		} else {
			// Null is rejected so getMetadata never returns null once constructed.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This gets the metadata for underlying member.
	 * 
	 * @return The metadata for underlying member.
	 */
	public final CMetadata getMetadata() {
		return _metadata;
	}
	
	/**
	 * This indicates whether an association has been made.
	 * 
	 * @return True to indicate an association has been made.
	 */
	public final boolean isNewAssociation() {
		// Associations and disassociations cancel out: one associate followed by one disassociate
		// returns the count to zero and reports neither.
		boolean isNewAssociation = (_changeState > 0);
		return isNewAssociation;
	}

	/**
	 * This indicates whether an association has been removed.
	 * 
	 * @return True to indicate an association has been removed.
	 */
	public final boolean isNewDisassociation() {
		boolean isNewDisassociation = (_changeState < 0);
		return isNewDisassociation;
	}
	
	/**
	 * This sets the state of this object to indicate an association.
	 */
	public final void associate() {
		// With the flag set, the first association or disassociation is absorbed and only clears
		// the flag, so the count starts from the next call.
		if (!_isAvailable)
			_changeState++;
		else
			_isAvailable = false;
	}

	/**
	 * This sets the state of this object to indicate a disassociation.
	 */
	public final void disassociate() {
		if (!_isAvailable)
			_changeState--;
		else
			_isAvailable = false;
	}

	/**
	 * This resets the internal state of this object.
	 */
	public final void reset() {
		// Only the count is cleared; _isAvailable keeps whatever value it had.
		_changeState = 0;
	}
}
