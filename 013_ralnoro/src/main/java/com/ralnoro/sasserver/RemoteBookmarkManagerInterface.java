/*
 * Declares remote bookmark operations: reading and saving bookmark lists by group or user, tree
 * and path, listing users in a container, validating a login, fetching messages and resolving
 * bookmark data, all passed as HListInterface lists.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;

public interface RemoteBookmarkManagerInterface
{
    public HListInterface _getBookmarks(long groupId, String tree);
    
    public HListInterface _getBookmarks(long userId, String tree, String filePath);

    public long _setBookmarks(String user, long userId, String tree,
            String path, HListInterface bookmarks);

    public HListInterface _getUsers(long containerId, boolean allUsers);

    public long _validateUser(String user, String password);

    public String[] _getMessage();
    
    public HListInterface _getBookmarkData(HListInterface bookmarks);
}
