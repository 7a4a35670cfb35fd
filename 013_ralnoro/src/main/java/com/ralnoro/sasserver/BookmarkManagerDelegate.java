package com.ralnoro.sasserver;

import com.ralnoro.Component;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.LocalModelInterface;

/**
 * GUI delegate
 */
public class BookmarkManagerDelegate extends Component 
    implements LocalModelInterface {

    /**
     * Instance of the bookmark manager. Objects of this class are "hidden"
     * behind an instance of this class
     */
	BookmarkManagerInterface bkmgr;
	
    /**
     * Stores the remote manager this delegate forwards every call to; every method assumes it has
     * been set first.
     */
    public void _setRemoteHandle(Object b) {
    	bkmgr = (BookmarkManagerInterface)b;
    }

    public BookmarkManagerInterface getRemoteHandle() {
    	return bkmgr;
    }
    
    /**
     * This will return a list of public bookmarks for the indicated
     * document. No guarantee is made as to when the bookmark data
     * was loaded from disk. Basically if the document is the same, the
     * bookmark data is the same.
     */
    public Object getBookmarks(long documentID, String userName) throws BookmarkException {
        // The cast throws ClassCastException when the handle is only a version-one manager; public
        // bookmarks need the V2 interface.
        BookmarkManagerV2Interface bpo = (BookmarkManagerV2Interface) bkmgr;
	    HListInterface hli = bpo._getPublicBookmarks(documentID,userName);
	    return hli;
    }
    
    /**
     * Returns an HList containing all the bookmarks for the indicated
     * document and user. Returns a null if no bookmarks are found, and
     * throws a BookmarkException if there's something awacky going on
     * like an invalid userid or invalid document. Note - there is no
     * difference in information embodied in either of those situations,
     * so it returns a null and throws an exception, and leaves it up to
     * the caller to interpret based on its circumstances.
     */
    public Object getBookmarks(long documentID, String userName, String password)
			throws BookmarkException {
	    HListInterface hli = bkmgr._getBookmarks(documentID,userName,password);
	    // An HList id of 0 means the server found no bookmarks, so null is returned before the
	    // list is searched for an error marker.
	    if (hli.getId() == 0)
	    	return null;
	    // The server reports failure by putting an "ERROR" entry in the returned list; the message
	    // text is then fetched from the server separately.
	    if (hli.find("ERROR",1,0) >= 0) {
		    throw new BookmarkException(getMessage());
	    }
	    return (Object)hli;
    }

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
			String userName, String password, Object bookmarks)
			throws BookmarkException {
	    long inError = bkmgr._setBookmarks(
            documentName, documentID, userName, password, (HListInterface)bookmarks);

	    // Any positive return code counts as failure; zero and negative values are treated as
	    // success.
	    if (inError > 0)
		    throw new BookmarkException(getMessage());
    }

    /**
     * Returns the names of all users that have at least one
     * public bookmark associated with the documentID, if the
     * all parameter is false, and the names of all the
     * users that have setBookmarks() for that given documentID
     * regardless of whether or not those bookmarks are public. 
     *
     * @return the list of users
     */
    public String[] getUsers(long documentID, boolean all)
        throws BookmarkException {

	    HListInterface hlist = bkmgr._getUsers(documentID, all);
	    if (hlist.find("ERROR",1,0) >= 0) {
		    throw new BookmarkException(getMessage());
	    }

        // The count is read after the error check, so a list holding "ERROR" never reaches the
        // copy loop.
        int cnt = hlist.count();
        String[] users = new String[cnt];
        for (int i=0; i<cnt; i++) {
            users[i] = hlist.getString(i);
        }
        return users;
    }

    /**
     * This routine will validate a userID to see if it is
     * in the list of existing userID's. If it is, then the
     * userID's previous password is validates. Return codes
     * are the already defined +1 and -1, and also return
     * codes of 0.
     *
     * This does not cause the bookmarks to be loaded. The idea
     * is that the GUI applications will dbcall this routine to
     * make sure that the password matches what is expected, and
     * then calls getBookmarks(documentID,userID,password)
     * to get the list for the user.
     * 
     * +1 if this user does not exist, and the password can
     *         be set to the value
     *  0 if the password successfully matched an
     *         existing userID/password
     * -1 if there is a userID that matches, but there is no
     *         match
     * To reset a password, we'll just set an empty value for the
     * documentID/userID combination.
     */
    public int validateUser(String userName, String password)
        throws BookmarkException {

	    int isValid = (int)bkmgr._validateUser(userName,password);

	    // Only 1, 0 and -1 are valid results (NEW_USER, VALIDATED, INVALID_PASSWORD); any other
	    // code is turned into an exception carrying the server message.
	    if (isValid != 1 && isValid != 0 && isValid != -1)
	    	throw new BookmarkException(getMessage());

        return isValid;
    }

    /**
     * This dereferences a bookmark.
     */
    public Object getBookmarkData(Object bookmarkID) throws BookmarkException {
    	HListInterface hlist = bkmgr._getBookmarkData((HListInterface)bookmarkID);
	    if (hlist.find("ERROR",1,0) >= 0) {
	    	throw new BookmarkException(getMessage());
	    }
	    return (Object)hlist;
    }

    // Joins the server's message lines into one text

    private String getMessage() {
        // Each server message line is followed by the platform line separator, including the last,
        // so the text always ends in a separator unless there are no lines.
        String[] errMsg = bkmgr._getMessage();
        StringBuffer sbuf = new StringBuffer();
        for (int i = 0; i < errMsg.length; i++) {
            sbuf.append(errMsg[i]);
            sbuf.append(System.getProperty("line.separator"));
        }

        return sbuf.toString();
    }

}
