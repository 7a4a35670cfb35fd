package com.ralnoro.apps.citation.controller.fileproxy;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the application's temporary files (generated images and the like) to the browser: the
 * request parameter "file" names the file by its path below the temporary files' root
 * ({@link TempFileManager#getTempRoot()}); files outside that root are never served.
 */
public class FileProxyServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    public static final String SERVLET_NAME = "fileproxy";
    public static final String FILE_PARAM = "file";

    /** Files deleted once they have been served (once). */
    private static final java.util.Set<File> _deleteUponPickup =
        java.util.Collections.synchronizedSet(new java.util.HashSet<File>());

    /** Has the file deleted after it has been served once. */
    public static void registerForDeleteUponPickup(File file) {
        if (file != null) {
            _deleteUponPickup.add(key(file));
        }
    }

    /**
     * Resolving the canonical file turns "a/../b.png" and "b.png" into the same key. When that
     * resolution fails, the absolute path is used instead.
     */
    private static File key(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return file.getAbsoluteFile();
        }
    }

    /** @return the URL (relative to the web application) that serves the file at the path */
    public static String createURL(SessionScopeManager ssm, String relativePathName) {
        // Backslashes become slashes, so Windows-style paths give the same URL as others. The
        // encoding keeps "&", "#" and spaces inside the parameter value.
        String path = relativePathName.replace('\\', '/');
        try {
            return SERVLET_NAME + '?' + FILE_PARAM + '=' + URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String path = request.getParameter(FILE_PARAM);
        // A missing or empty file parameter is answered with 400 before any file lookup.
        if (path == null || path.length() == 0) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        SessionScopeManager session = SessionScopeManager.getSessionScopeManagerIfAlreadyExists(request);
        File file = getImageFile(session, path, request);
        // A file that does not exist and one outside the root both get the same 404.
        if (file == null || !file.isFile()) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String type = getServletContext().getMimeType(file.getName());
        // A name whose type the container does not know is sent as plain bytes.
        response.setContentType(type != null ? type : "application/octet-stream");
        response.setContentLength((int) file.length());
        InputStream in = new FileInputStream(file);
        try {
            OutputStream out = response.getOutputStream();
            byte[] buf = new byte[8192];
            // The copy runs in 8 KB blocks, so a file is never held whole in memory.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            // This runs in finally, so a registered file is deleted even when the transfer breaks
            // off. The synchronized remove returns true for one request only, so of two concurrent
            // pickups only one deletes.
            if (_deleteUponPickup.remove(key(file))) {
                file.delete();
            }
        }
    }

    /**
     * @return the file at the path below the temporary files' root, or null when it does not
     * exist or lies outside that root
     */
    protected File getImageFile(SessionScopeManager session, String imagePath, HttpServletRequest httpRequest) {
        try {
            File root = new File(TempFileManager.getTempRoot()).getCanonicalFile();
            // Canonical resolution removes "..", so "../x" lands outside the root and is refused
            // below.
            File file = new File(root, imagePath).getCanonicalFile();
            // The separator is appended so that root "/tmp/app" does not accept "/tmp/app2/x",
            // which shares the prefix "/tmp/app".
            String rootPath = root.getPath().endsWith(File.separator) ? root.getPath() : root.getPath() + File.separator;
            if (!file.getPath().startsWith(rootPath) || !file.isFile()) {
                return null;
            }
            return file;
        } catch (IOException e) {
            // A path that cannot be resolved is treated like a missing file.
            return null;
        }
    }
}
