package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Where the application keeps temporary files: below a root folder (the servlet container's
 * temporary folder once {@link #bootstrapFromWeb(String)} was called, else the property
 * wrs.tempFileManager.root, else the Java temporary folder), one folder per session
 * ("session_" and the session number) and one for what belongs to no session.
 */
public final class TempFileManager
{
    private static final String ROOT_FOLDER_NAME = "wrs";
    private static final String ANON_FOLDER_NAME = "anon";
    private static final String SESSION_FOLDER_PREFIX = "session_";

    private static volatile String _webTempDir;

    private TempFileManager()
    {
    }

    /**
     * The temporary folder of one session, to be kept in its HTTP session: when the HTTP session
     * ends, the folder and everything in it are deleted.
     */
    public static class TempUserPath implements HttpSessionBindingListener, Serializable
    {
        /**
         * Only the path string is stored, so the memento can be serialized along with its session.
         */
        static final long serialVersionUID = 1L;

        private final String _path;

        TempUserPath(File dir)
        {
            _path = dir.getAbsolutePath();
        }

        public File getDir()
        {
            return new File(_path);
        }

        public void valueBound(HttpSessionBindingEvent event)
        {
        }

        /**
         * Called when the attribute is removed or its session ends, so the folder goes with the
         * session.
         */
        public void valueUnbound(HttpSessionBindingEvent event)
        {
            deleteTree(getDir());
        }

        public String toString()
        {
            return _path;
        }
    }

    /** Takes the servlet container's temporary folder as the parent of the root. */
    public static void bootstrapFromWeb(String tempDir)
    {
        _webTempDir = tempDir;
    }

    /** The root folder of all temporary files of the application. */
    public static String getTempRoot()
    {
        String parent = _webTempDir;
        if (parent == null)
        {
            // The property names the root itself, while the other two get "wrs" below them: tmpdir
            // /tmp gives /tmp/wrs, but a property of /data/t gives /data/t.
            parent = PropertyHelper.getProperty("wrs.tempFileManager.root", null);
            if (parent != null)
            {
                return new File(parent).getAbsolutePath();
            }
            parent = System.getProperty("java.io.tmpdir");
        }
        return new File(parent, ROOT_FOLDER_NAME).getAbsolutePath();
    }

    /** The name of the folder of files that belong to no session. */
    public static String getAnonFolderName()
    {
        return ANON_FOLDER_NAME;
    }

    /** The session's folder (the one of no session for null), made when missing. */
    public static File getTempDir(SessionScopeManager sessionOrNull)
    {
        // For example, session number 42 gives the folder "session_42".
        String name = (sessionOrNull == null) ? ANON_FOLDER_NAME : SESSION_FOLDER_PREFIX + sessionOrNull.getSessionNum();
        File rval = new File(getTempRoot(), name);
        // The result is ignored; mkdirs also returns false when the folder already exists.
        rval.mkdirs();
        return rval;
    }

    /** The session's folder, as a memento that deletes it when its HTTP session ends. */
    public static TempUserPath getTempDirMemento(SessionScopeManager session)
    {
        return new TempUserPath(getTempDir(session));
    }

    /** The file or folder of that name in the session's folder, whether or not it exists. */
    public static File findFileOrDir(SessionScopeManager sessionOrNull, String name)
    {
        // The name may contain separators, e.g. "a/b.txt"; createFile makes the folders between.
        return new File(getTempDir(sessionOrNull), name);
    }

    /** The file of that name in the session's folder, made empty when missing. */
    public static File createFile(SessionScopeManager sessionOrNull, String name) throws IOException
    {
        File rval = findFileOrDir(sessionOrNull, name);
        File parent = rval.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs())
        {
            throw new IOException("cannot make folder " + parent);
        }
        // An existing file is kept with its content; only a missing one is made empty.
        if (!rval.exists() && !rval.createNewFile())
        {
            throw new IOException("cannot make file " + rval);
        }
        return rval;
    }

    /** The folder of that name in the session's folder, made when missing. */
    public static File createDir(SessionScopeManager sessionOrNull, String name) throws IOException
    {
        File rval = findFileOrDir(sessionOrNull, name);
        if (!rval.isDirectory() && !rval.mkdirs())
        {
            throw new IOException("cannot make folder " + rval);
        }
        return rval;
    }

    /** The path of the file below the root, with '/' between names; the whole path when not below it. */
    public static String trimRootFrom(File file)
    {
        String root = new File(getTempRoot()).getAbsolutePath();
        String path = file.getAbsolutePath();
        // Adding the separator keeps a sibling such as /tmp/wrs2/x from being taken as below
        // /tmp/wrs. /tmp/wrs/session_3/a.txt gives "session_3/a.txt".
        if (path.startsWith(root + File.separator))
        {
            path = path.substring(root.length() + 1);
        }
        return path.replace(File.separatorChar, '/');
    }

    /** Deletes the session folders left by an earlier run of the application. */
    public static void cleanUserFolder()
    {
        // null when the root is missing or is not a folder.
        File[] leftovers = new File(getTempRoot()).listFiles();
        if (leftovers == null)
        {
            return;
        }
        for (File f : leftovers)
        {
            // The anon folder is left alone. Called while sessions are live, this would delete
            // their folders too.
            if (f.isDirectory() && f.getName().startsWith(SESSION_FOLDER_PREFIX))
            {
                deleteTree(f);
            }
        }
    }

    static void deleteTree(File f)
    {
        // listFiles gives null for a plain file, so files go straight to delete. Failed deletes
        // are ignored, and a folder that still holds a file stays.
        File[] children = f.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                deleteTree(child);
            }
        }
        f.delete();
    }
}
