/*
 * Declares the local API of a metabase list component: cached detail lookups, application catalog
 * and application lookups, and distinct metabase or database name lists. It extends
 * `RemoteMetabaseListInterface` for the underscore-prefixed remote calls and adds component, node,
 * node-icon and tree contracts. These method names and signatures match the public methods of
 * `MetabaseListDelegate`, which answers them from its caches or through those remote calls.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

public interface MetabaseListInterface
	extends RemoteMetabaseListInterface, ComponentInterface, NodeInterface, NodeIconInterface, TreeInterface
{
	/**
	 * Class path string used to locate the server-side class.
	 */
	public static final String contextClassPath = "SASHELP.RSASMOD.RMETA.CLASS";

	public HListInterface getDetails(String metabaseDescription);
	public String getDatabase(String metabaseDescription);
	public String getMetabase(String metabaseDescription);

	/**
	 * Takes an array of library names, while the overload below takes a single library name.
	 */
	public String[] getApplicationCatalogs(String[] libnames);
	public HListInterface getApplications(String dataset, String[] filters);

	public String[] getApplicationCatalogs(String libname);
	public String[] getApplicationDescriptions(String dataset, String[] filters);
	public String[] getApplicationLocations(String dataset, String[] filters);
	public String[] getApplicationNames(String dataset, String[] filters);

	public String getApplicationLocation(String applicationName);
	public String getApplicationDescription(String applicationName);

	public boolean equals(StaticOrderedCollectionInterface soci);

	public StaticStringListInterface getMetabaseNames();
	public StaticStringListInterface getDatabaseNames(String metabaseName);


}
