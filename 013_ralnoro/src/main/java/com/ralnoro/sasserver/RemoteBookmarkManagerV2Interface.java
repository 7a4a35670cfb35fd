package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Extended remote bookmark manager supporting public bookmarks.
 */
public interface RemoteBookmarkManagerV2Interface extends RemoteBookmarkManagerInterface {

	/**
	 * Gets the server's public bookmarks.
	 * 
	 * @param userId
	 * @param login
	 * @return HList of bookmarks
	 */
	public HListInterface _getPublicBookmarks(long userId, String login);

}
