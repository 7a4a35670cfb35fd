package com.ralnoro.svcs.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Abstract utilities class for working with paths.
 */
public abstract class PathUtils {

    public static final String SEPERATOR = "/";
    
    /**
     * This method checks for path hierarchy in a list of paths.  Child paths are removed
     * from the list.<br><br>
     * 
     * For example, given the paths:
     * <ul>
     * <li>/Samples/Demo1
     * <li>/Samples/Demo2
     * <li>/Samples/Demo3
     * <li>/Samples/Demo1/Date Compare Demo
     * <li>/Samples/Demo1Exception
     * </ul>
     * Given the above paths, <code>/Samples/Demo1/Date Compare Demo</code> is removed because 
     * its parent <code>/Samples/Demo1</code> exists in the list.  Note that <code>/Samples/Demo1Exception</code> 
     * is NOT considered a child of <code>/Samples/Demo1</code> even though 
     * <code>/Samples/Demo1Exception</code> starts with <code>/Samples/Demo1</code>.
     * 
     * @param paths list of paths to remove child paths from
     */
    public static void removeChildPaths(List<String> paths) {
        // Sorting by length puts every parent before its children, so one forward pass with the
        // kept parents is enough. Collections.sort is stable, so paths of equal length keep their
        // input order.
        List<String> parentPaths = new ArrayList<String>(paths.size());
        
        // sort the list by length
        Collections.sort(paths, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return Integer.valueOf(s1.length()).compareTo(Integer.valueOf(s2.length()));
            }
        });
        
        for (String p : paths) {
            // if the path exists or is a child of a parent path, do not add it to the new list
            boolean parentFound = false;
            for (String parent : parentPaths) {
                // Exact duplicates are dropped as well as children.
                if (p.equals(parent)) {
                    parentFound = true;
                    break;
                } else if (p.startsWith(parent + SEPERATOR)) {
                    parentFound = true;
                    break;
                } else if (p.startsWith(parent + "\\")) {
                    parentFound = true;
                    break;
                }
            }
                
            if (!parentFound) {
                parentPaths.add(p);
            }
        }
        
        // The caller's list is changed in place and ends up sorted by length.
        paths.clear();
        paths.addAll(parentPaths);
    }
    
    /**
     * Return the list of parent paths for the target path.<br><br>
     * 
     * For example, given <code>/example/path</code>, this method returns
     * <code>[/example]</code>
     * 
     * @param target The path to get the parent paths from
     * @return the list of parent paths for the target path
     */
    public static List<String> getParentPaths(String target) {
        String[] parts = target.split("/");
        List<String> paths = new ArrayList<String>(parts.length);
        StringBuffer sb = new StringBuffer("");
        for (String part : parts) {
            // The empty pieces from a leading or doubled "/" are skipped, so the result always
            // uses single slashes. For example, "/a/b/c" gives ["/a", "/a/b"].
            if (!part.equals("")) {
                sb.append("/");
                sb.append(part);
                // The full path is left out only when it matches the rebuilt string exactly, so a
                // trailing slash or a relative target keeps the whole path in the result.
                if (!sb.toString().equals(target)) {
                    paths.add(sb.toString());
                }
            }
        }
        return paths;
    }
    
    /**
     * Returns the parent path of target. If target does not have a parent, returns
     * the empty string "".
     * <p>
     * The following table list a few simple examples.
     * <table>
     * <tr><th align=left>target
     * <th align=left>getParentPath
     * </tr>
     * <tr><td><code>"foo/bar"
     * <td><code>"foo"
     * </tr>
     * <tr><td><code>"foo"
     * <td><code>""
     * </tr>
     * <tr><td><code>"/foo"
     * <td><code>"/"
     * </tr>
     * <tr><td><code>"/"
     * <td><code>""
     * </tr>
     * </table>
     * 
     * @param target The path to get the parent path from
     * @return The parent path of target, or the empty string "", if there is non.
     */
    public static String getParentPath(String target) {
        if (target == null) {
            return null;
        }
        int index = target.lastIndexOf(SEPERATOR);

        String parent = null;
        // The length-1 check makes "/" give "" rather than "/". Any other single character also
        // gives "".
        if (target.length() == 1 || index < 0) {
            parent = "";
        } else {
            if (index == 0) {
                parent = SEPERATOR;
            } else {
                // A trailing slash is not stripped, so "foo/bar/" gives "foo/bar".
                parent = target.substring(0, index);
            }
        }
        
        return parent;
    }
    
    /**
     * Return the last segment of the path, or the empty string "" for the root path 
     * or a path without a separator.
     * 
     * @param path The path to get the name from
     * @return The name of the path
     */
    public static String getName(String path) {
        if (path == null) {
            return null;
        }
        
        if (path.equals(SEPERATOR)) {
            return "";
        }

        int index = path.lastIndexOf(SEPERATOR);

        String name = "";
        
        // A path without a separator gives "", not the path itself. For example, "foo" gives ""
        // and "/a/b" gives "b".
        if (index >= 0) {
            name = path.substring(index+1);
        }
        
        return name;
    }
    
    /**
     * Return the path relative to the '/' path.
     * 
     * @param target The target path
     * @return The relative path
     */
    public static String getRelativePath(String target) {
        return getRelativePath(SEPERATOR, target);
    }
    
    /**
     * Return the path relative to the base path.
     * 
     * @param base The base path
     * @param target The target path
     * @return The relative path
     */
    public static String getRelativePath(String base, String target) {
        // This is a plain string prefix test with no separator boundary, so base "/a" turns "/ab"
        // into "b". A target that does not start with base comes back unchanged.
        if (target.startsWith(base)) {
            return target.substring(base.length());
        }
        return target;
    }
}
