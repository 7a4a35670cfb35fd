package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

/**
 * Interface definition: MetabaseListInterface.
 */
public interface MetabaseListInterface
        extends org.omg.CORBA.Object
{
	/**
	 * Operation SAS_GETAPPLICATIONCATALOGS
	 */
	public byte[] SAS_GETAPPLICATIONCATALOGS(byte[] LIBNAMES);

	/**
	 * Operation SAS_GETAPPLICATIONS
	 */
	public byte[] SAS_GETAPPLICATIONS(String DATASET, byte[] FILTER);

	/**
	 * Operation SAS_GETDETAILS
	 */
	public byte[] SAS_GETDETAILS(String DESC);

	/**
	 * Operation SAS_GETMEMBERS
	 */
	public byte[] SAS_GETMEMBERS();

	/**
	 * Operation SAS_term
	 */
	public void SAS_term();

	/**
	 * Attribute description
	 */
	public String description();

	/**
	 * Attribute cacheList
	 */
	public byte[] cacheList();

	/**
	 * Attribute cacheList
	 */
	public void cacheList(byte[] newCacheList);

	/**
	 * Attribute detList
	 */
	public byte[] detList();

	/**
	 * Attribute detList
	 */
	public void detList(byte[] newDetList);

	/**
	 * Attribute metabase
	 */
	public double metabase();

	/**
	 * Attribute metabase
	 */
	public void metabase(double newMetabase);

	/**
	 * Attribute trace_methods
	 */
	public String trace_methods();

	/**
	 * Attribute trace_methods
	 */
	public void trace_methods(String newTrace_methods);

	/**
	 * Attribute SAS_env_id
	 */
	public double SAS_env_id();

	/**
	 * Attribute SAS_env_id
	 */
	public void SAS_env_id(double newSAS_env_id);

}
