package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Adds the public-bookmark lookup that the delegate's two-argument getBookmarks needs.
 */
public interface BookmarkManagerV2Interface
	extends BookmarkManagerInterface,RemoteBookmarkManagerV2Interface {

    /**
     * This will return a list of public bookmarks for the indicated
     * document. No guarantee is made as to when the bookmark data
     * was loaded from disk. Basically if the document is the same, the
     * bookmark data is the same.
     */
	public HListInterface getPublicBookmarks(long documentID,String userName);

}
