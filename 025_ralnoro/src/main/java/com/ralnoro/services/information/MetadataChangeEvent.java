package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * The event class for <b>com.ralnoro.services.information.MetadataChangeListener</b>.
 * You use <b>MetadataChangeEvent</b> to indicate that a change in metadata
 * related to <i>url</i> has been committed.  Other servers that wish to be notified can register as 
 * MetadataChangeListeners via the Information Store service.
 * 
 */
public class MetadataChangeEvent
implements Serializable 
{
	/**
	 * Constructs a <b>MetadataChangeEvent</b> from the given url and repository ID.
	 * @param url the URL that has had metadata committed
	 * @param repositoryId the reposId of the repository that the contents of the URL
	 * have changed in and need to be committed
	 */
	public MetadataChangeEvent(String url, String repositoryId)
	{
    // Both values are stored as given; null is not rejected.
    _url = url;
		_repositoryId = repositoryId;
	}

  /**
   * Returns the url of the metadata changes.
   * @return the url of the metadata changes
   */
  public String getUrl()
  {
    return _url;
  }

	/**
	 * Returns the repository that the changed objects reside in.
   * @return the repository id in which the committed metadata resides
	 */
	public String getRepositoryId()
	{
    // Listeners use the URL and repository id together to locate the changed metadata.
    return _repositoryId;
	}

  /**
   * The URL that had metadata changes committed or deleted.
   */
  private String _url;

	/**
	 * The repository that all of the underlying <CODE>MetadataInterface</CODE>
	 * resides under.
	 */
	private String _repositoryId;

	/**
   * Support serialization.
   */
  private static final long serialVersionUID = -2255656448604835991L;
}
