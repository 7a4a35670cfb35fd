package com.ralnoro.sasserver;

import com.ralnoro.ComponentInterface;

public interface BookmarkManagerInterface
	extends RemoteBookmarkManagerInterface,ComponentInterface   {

	/**
	 * Names the server-side class that implements the bookmark manager.
	 */
	public static final String contextClasspath =
		"SASHELP.RSASMOD.BOOKMARK.CLASS";

    /**
     * Validation code for <i>validateUser</i>.
     *
     * @see #validateUser(String, String)
     */
    public static final int VALIDATED = 0;
    /**
     * Validation code for <i>validateUser</i>.
     *
     * @see #validateUser(String, String)
     */
    public static final int NEW_USER = 1;
    /**
     * Validation code for <i>validateUser</i>.
     *
     * @see #validateUser(String, String)
     */
    public static final int INVALID_PASSWORD = -1;

    /**
     * This will return a list of public bookmarks for the indicated
     * document. No guarantee is made as to when the bookmark data
     * was loaded from disk. Basically if the document is the same, the
     * bookmark data is the same.
     */
	public Object getBookmarks(long documentID, String userID)
		throws BookmarkException;

    /**
     * Returns an HList containing all the bookmarks for the indicated
     * document and user. Returns a null if no bookmarks are found, and
     * throws a BookmarkException if there's something awacky going on
     * like an invalid userid or invalid document. Note - there is no
     * difference in information embodied in either of those situations,
     * so it returns a null and throws an exception, and leaves it up to
     * the caller to interpret based on its circumstances.
     */
    public Object getBookmarks(long documentID, String userID,
			String password)
    		throws BookmarkException;

    /**
     * Saves a collection of bookmarks associated with a given documentID and
     * userID. Calling this function will destroy the contents of the
     * previous collection of bookmarks previously associated with the given
     * documentID and userID if password validation succeeds. If that password
     * validation fails, you'll get a BookmarkException, which any decent client
     * will ignore as they should have performed this through validateUser()
     * first.
     */
    public void setBookmarks(String documentName, long documentID,
			String userID,
            String password, Object vector) throws BookmarkException;

    /**
     * Returns the names of all users that have at least one
     * public bookmark associated with the documentID, if the
     * privateUsers parameter is false, and the names of all the
     * users that have setBookmarks() for that given documentID
     * regardless of whether or not those bookmarks are public.
     *
     * @return the list of users
     */
    public String[] getUsers(long documentID, boolean privateUsers)
			throws BookmarkException;

    /**
     * This routine will validate a userID to see if it is
     * in the list of existing userIDs. If it is, then the
     * userIDs previous password is validates. Return codes
     * are the already defined +1 and -1, and also return
     * codes of 0.
     * This does not cause the bookmarks to be loaded. The idea
     * is that the GUI applications will dbcall this routine to
     * make sure that the password matches what is expected, and
     * then calls getBookmarks(documentID,userID,password)
     * to get the list for the user.
     *
     * <br>+1 if this user does not exist, and the password can
     *         be set to the value
     *  <br>0 if the password successfully matched an
     *         existing userID/password
     * <br>-1 if there is a userID that matches, but there is no
     *         match
     * <br>To reset a password, we'll just set an empty value for the
     * documentID/userID combination.
     */
    public int validateUser(String userID, String password)
		throws BookmarkException;

    /**
     * This dereferences a bookmark.
     */
	public Object getBookmarkData(Object bookmarkID)
        throws BookmarkException;

}
