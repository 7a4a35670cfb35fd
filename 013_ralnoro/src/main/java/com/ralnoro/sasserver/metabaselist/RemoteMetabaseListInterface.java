/*
 * Remote contract: three underscore-prefixed calls whose results `MetabaseListDelegate` caches. It
 * also extends the remote SAS list, component, static ordered collection and contents-changed
 * listener contracts.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

public interface RemoteMetabaseListInterface
	extends RemoteSASListInterface, ComponentInterface, StaticOrderedCollectionInterface, ContentsChangedListener
{
	public HListInterface _getDetails(String metabaseDescription);
	public String[] _getApplicationCatalogs(String[] libnames);
	public HListInterface _getApplications(String dataset, String[] filters);

}
