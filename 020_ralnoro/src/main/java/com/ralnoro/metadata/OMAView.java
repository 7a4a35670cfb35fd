package com.ralnoro.metadata;

/**
 * Abstract base class for views of a metadata document.
 */
public abstract class OMAView {
	/**
	 * Shared with subclasses; stays null until a document is passed in the constructor or
	 * setDocument.
	 */
	protected CMetadata m_metadata = null;

	/**
	 * Constructor
	 */
	public OMAView() {
	}

	/**
	 * Constructor
	 * 
	 * @param meta
	 *            [In] Metadata object containing the application data
	 */
	public OMAView(CMetadata meta) {
		m_metadata = meta;
	}

	/**
	 * Sets the document.
	 * 
	 * @param meta
	 *            [In] Metadata object containing the application data
	 */
	public void setDocument(CMetadata meta) {
		m_metadata = meta;
	}

	/**
	 * Gets the document.
	 * 
	 * @return CMetadata
	 *  . Object containing the application data
	 */
	public CMetadata getDocument() {
		return m_metadata;
	}

	/**
	 * Updates the view.
	 */
	public void updateView() {
	}

}
