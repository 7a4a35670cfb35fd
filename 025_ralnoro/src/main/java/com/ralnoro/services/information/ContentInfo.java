package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * This class represents information about content (files) stored
 * in the following format:
 * 
 * <PRE>/Environment Root/path/filename...</PRE>
 */
public class ContentInfo implements Serializable 
{
    private static final long serialVersionUID  = 7158897057491654482L;

    private String myRoot; 
    private String myPath; 
    private String myUserId; 
    private String myPassword; 

    /**
     * Construct an object to hold content information.  Note that the paths
     * are generated using the following pattern:
     * <P>
     * <PRE>root + '/' + path</PRE>
     * @param root the directory/link/store to which we are connecting.
     * @param path the server path to the file in whatever store we are
     * using.
     * @param userId the userId needed to access the directory/link/store.
     * @param password the password needed to access the directory/link store.
     */
    public ContentInfo( String root, String path, String userId, String password )
    {	
        // root must be non-null and non-empty, since charAt(length - 1) is read without a check.
        myRoot = root;

        //
        // Drop the trailing slash from the root name
        //
        if ( myRoot.charAt(myRoot.length() - 1) == '/' ) 
        {
            // Only one trailing slash is removed; "a//" becomes "a/".
            myRoot = myRoot.substring ( 0, myRoot.length() - 1 );
        }

        //
        // In cases where the path is provided, it must start with a slash.
        //
        if ( path != null ) 
        {
            // A blank path is stored as null, and toString() then prints just the root.
            if ( path.trim().length() == 0 ) 
            {
                //
                // Path contains whitespace and no consequential path information
                // was found. Set the path to null.
                //
                myPath = null; 
            } 
            else 
            {
                //
                // Copy the relative path information
                //
                myPath = path;
                if ( !myPath.startsWith("/") ) 
                {
                    // Example: root "/r/" and path "p" are stored as "/r" and "/p", so toString()
                    // gives "/r/p".
                    myPath = new StringBuffer().append("/").append(myPath).toString();
                }
            }
        }

        myUserId = userId;
        myPassword = password;
    }


    /**
     * Root method.
     * 
     * @return the root of the content.
     */
    public final String getRoot() 
    {
        return myRoot;
    }

    /**
     * Path method.
     * 
     * @return the content path. 
     */
    public final String getPath() 
    {
        return myPath;
    }

    /**
     * User name method/
     * 
     * @return the system identified userid.
     */
    public final String getUserId() 
    {
        return myUserId;
    }

    /**
     * Password method.
     * 
     * @return the system identified password.
     */
    public final String getPassword() 
    {
        return myPassword;
    }

    /**
     * Create a single string representing this content location.
     * 
     * @return concatenation of the root and the path.
     */
    public final String toString () 
    { 
        // The path already carries its leading slash, so nothing is put between the root and the
        // path.
        return new StringBuffer().append(myRoot).append(myPath==null?"":myPath).toString(); 
    }
}
