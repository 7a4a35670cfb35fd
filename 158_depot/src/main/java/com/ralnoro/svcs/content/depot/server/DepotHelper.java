package com.ralnoro.svcs.content.depot.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.utils.PathUtils;

/**
 * Utility class for working with Depots.
 */
public class DepotHelper {
    /**
     * Immutable pair of the Depot a path resolves to and the remainder of that path inside the
     * Depot.
     */
    public static class DepotInfo {
        private final Depot depot;
        private final String relativePath;

        public DepotInfo(Depot depot, String relativePath) {
            this.depot = depot;
            this.relativePath = relativePath;
        }

        public Depot getDepot() {
            return depot;
        }

        public String getRelativePath() {
            return relativePath;
        }
    }

    /**
     * Returns the relative path given the path.
     * @param path  start of the path, either starting with "/Users/", containing "/Files/" in the middle or
     *              ending with "/Files".
     * @return relative path
     * @throws InvalidPathException  if path does not correlate to an existing depot
     */
    public static String getRelativePath(String path)
            throws InvalidPathException {
        // Mirrors the path parsing in getDepotInfo without the lookup; keep the two in step.
        String dPath;

        if (path.startsWith("/Users/")) {
            if (path.equals("/Users/")) {
                throw new InvalidPathException("Path does not correlate to an existing depot:  " + path);
            }
            // For "/Users/bob/a/b" this finds the slash after "bob", so the depot is "/Users/bob"
            // and the remainder is "/a/b".
            int thirdSlash = path.indexOf('/', "/Users/".length());
            String depotPath;
            if (thirdSlash == -1)
                depotPath = path;
            else
                depotPath = path.substring(0, thirdSlash);
            dPath = path.substring(depotPath.length());
        } else if(path.contains(DEPOT_IN_PATH)) {  // depot in the middle of the path
            // Adding the length of "/Files" rather than "/Files/" keeps the leading slash, so
            // "/x/Files/a/b" yields "/a/b".
            dPath = path.substring(path.indexOf(DEPOT_IN_PATH) + DEPOT_AT_END.length());
        } else if(path.endsWith(DEPOT_AT_END)) {
            dPath = "/";
        } else {
            throw new InvalidPathException("Path does not correlate to an existing depot:  " + path);
        }
        // An empty remainder, such as "/Users/bob" with no trailing part, means the Depot root.
        if (dPath.trim().equals("")) {
            dPath = "/";
        }

        return dPath;
    }
    
    /**
     * Returns the Depot referenced by the path together with the path relative to that Depot.
     * @param depotService service used to look up the Depot
     * @param path the path to resolve
     * @return the Depot and the relative path
     * @throws InvalidPathException  if path does not correlate to an existing depot
     * @throws ObjectNotFoundException  if a depot cannot be found within the path
     */
    public static DepotInfo getDepotInfo(DepotService depotService, String path)
            throws InvalidPathException, ObjectNotFoundException {
        Depot d;
        String dPath;

        // A user depot is the first two segments under "/Users/", with no "/Files" suffix.
        if (path.startsWith("/Users/")) {
            if (path.equals("/Users/")) {
                throw new InvalidPathException("Path does not correlate to an existing depot:  " + path);
            }
            int thirdSlash = path.indexOf('/', "/Users/".length());
            String depotPath;
            if (thirdSlash == -1)
                depotPath = path;
            else
                depotPath = path.substring(0, thirdSlash);
            d = getDepotByPath(depotService, depotPath);
            dPath = path.substring(depotPath.length());
        } else if(path.contains(DEPOT_IN_PATH)) {  // depot in the middle of the path
            // Only the first "/Files/" counts, so a nested "Files" folder inside a depot stays
            // part of the relative path.
            int loc = path.indexOf(DEPOT_IN_PATH);
            // For "/x/Files/a" the depot path is "/x/Files" and the relative path is "/a".
            String depotPath = path.substring(0, loc + DEPOT_AT_END.length());
            d = getDepotByPath(depotService, depotPath);
            dPath = path.substring(loc + DEPOT_AT_END.length());
        } else if(path.endsWith(DEPOT_AT_END)) {
            d = getDepotByPath(depotService, path);
            dPath = "/";
        } else {
            throw new InvalidPathException("Path does not correlate to an existing depot:  " + path);
        }
        if (dPath.trim().equals("")) {
            dPath = "/";
        }

        return new DepotInfo(d, dPath);
    }

    /**
     * Checks that a path exists within a {@link Depot}.
     * @param path The path to be checked
     * @throws InvalidPathException if the path is not within a Depot
     */
    public static void checkIsPathWithinDepot(String path) throws InvalidPathException {
        if(!isPathWithinDepot(path)) {
            throw new InvalidPathException("Path does not correlate to an existing depot:  " + path);
        }
    }

    /**
     * Verifies that a path exists within (but is not equal to) a Depot
     * @param path The path to be verified
     * @return <tt>true</tt> if path is a valid path within a Depot, <tt>false</tt> otherwise.
     */
    public static boolean isPathWithinDepot(String path) {
        // Unlike the parsing methods, null or relative paths return false here instead of
        // throwing.
        if (path == null) {
            return false;
        }
        if(!path.startsWith("/")) {
            return false;
        }
        if (path.startsWith("/Users/")) {
            String parentPath = PathUtils.getParentPath(path);
            // A parent of "/Users" means the path is the user depot itself, which counts as equal
            // to a Depot, not within it.
            if(parentPath.equals("/") || parentPath.equals("/Users")) {
                return false;
            }
        } else if(path.contains(DEPOT_IN_PATH)) {
            String parentPath = PathUtils.getParentPath(path);
            // A path starting with "/Files" has no owning node in front of the depot segment.
            if(path.startsWith(DEPOT_AT_END))
                return false;
            // A path whose last name is "Files" is a Depot itself, which this method rejects.
            if(PathUtils.getName(path).equals("Files"))
                return false;
            if(parentPath.equals("/") || parentPath.equals("/Users")) {
                return false;
            }
        } else if(path.endsWith(DEPOT_AT_END)) {
            String parentPath = PathUtils.getParentPath(path);
            if(path.startsWith(DEPOT_AT_END))
                return false;
            if(PathUtils.getName(path).equals("Files"))
                return false;
            if(parentPath.equals("/") || parentPath.equals("/Users")) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Verifies that a path is a {@link Depot} itself, or that a path is a child node of a {@link Depot}.
     * @param path The path to be verified
     * @return <tt>true</tt> if path is a Depot or a valid path within a Depot, <tt>false</tt> otherwise.
     */
    public static boolean isPathDepotOrWithinDepot(String path) {
        if (path == null) {
            return false;
        }
        if(!path.startsWith("/")) {
            return false;
        }
        // Any path under "/Users/" is accepted, including the user depot itself.
        if (path.startsWith("/Users/")) {
            return true;
        } else if(path.contains(DEPOT_IN_PATH)) {
            String parentPath = PathUtils.getParentPath(path);
            if(path.startsWith(DEPOT_AT_END))
                return false;
            // Here a path ending in "Files" names the Depot itself, which this method accepts.
            if(PathUtils.getName(path).equals("Files"))
                return true;
            if(parentPath.equals("/")) {
                return false;
            }
        } else if(path.endsWith(DEPOT_AT_END)) {
            String parentPath = PathUtils.getParentPath(path);
            if(path.startsWith(DEPOT_AT_END))
                return false;
            if(PathUtils.getName(path).equals("Files"))
                return true;
            if(parentPath.equals("/")) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * ObjectNotFoundException from the service passes straight through to the caller of
     * getDepotInfo.
     */
    private static Depot getDepotByPath(DepotService depotService, String depotPath)
            throws ObjectNotFoundException {
        Depot depot = depotService.getDepotByPath(depotPath);
        
        return depot;
    }

    /**
     * DEPOT_AT_END is also used as an offset length in the parsing above, so changing either value
     * changes how paths split.
     */
    private static final String DEPOT_IN_PATH = "/Files/";
    private static final String DEPOT_AT_END = "/Files";
}
