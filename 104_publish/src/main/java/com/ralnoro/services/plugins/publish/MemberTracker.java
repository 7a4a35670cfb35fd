package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * The change tracker keeps track of metadata group members and groups during
 * controller level editing.
 */
public class MemberTracker {
	
	/**
	 * A positive count means a net new association. A negative count means a net new
	 * disassociation. Zero means no change. Associating and then disassociating cancels out.
	 */
	private int 				_changeState;
	private MetadataInterface 	_metadata;

	/**
	 * Constructs new group member change tracker. 
	 * @param metadata The metadata associated with the new association or disassociation.
	 * @throws IllegalArgumentException if the metadata is null.
	 */
	public MemberTracker(MetadataInterface metadata) throws IllegalArgumentException {
		setMetadata(metadata);
	}
	
	/**
	 * Metadata is never null after construction; passing null throws IllegalArgumentException.
	 */
	public final void setMetadata(MetadataInterface metadata) {
		if(metadata == null)
			throw new IllegalArgumentException();
		_metadata = metadata;
	}
	
	public final MetadataInterface getMetadata() {
		return _metadata;
	}

	public final boolean isNewAssociation() {
		return _changeState > 0;
	}

	public final boolean isNewDisassociation() {
		return _changeState < 0;
	}

	public final void associate() {
		_changeState++;
	}
	
	public final void disassociate() {
		_changeState--;
	}
	
	public final void reset() {
		_changeState = 0;
	}
}
