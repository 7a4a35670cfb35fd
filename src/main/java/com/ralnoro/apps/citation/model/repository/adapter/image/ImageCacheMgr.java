package com.ralnoro.apps.citation.model.repository.adapter.image;

import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps local copies of repository images (in the temporary folder that belongs to no session)
 * so that the browser can be given them through the safe file proxy. A copy is known by the
 * repository URL and timestamp of its image; only files made here are "recognized" for serving.
 */
public final class ImageCacheMgr {

    private static final ImageCacheMgr INSTANCE = new ImageCacheMgr();

    static final String CACHE_FOLDER = "imagecache";

    /** repository URL to the copy */
    private final Map<String, Entry> _byUrl = new HashMap<String, Entry>();
    /** path of a copy below the temporary root ('/' separated) to the copy */
    private final Map<String, File> _byPath = new HashMap<String, File>();
    private int _counter;

    private static final class Entry {
        final File file;
        final long timestamp;

        Entry(File file, long timestamp) {
            this.file = file;
            this.timestamp = timestamp;
        }
    }

    private ImageCacheMgr() {
    }

    public static ImageCacheMgr instance() {
        return INSTANCE;
    }

    /** @return the copy of the image at the repository URL when it is of that timestamp, else null */
    public synchronized File getCachedImage(String reposUrl, long timestamp) {
        Entry e = _byUrl.get(reposUrl);
        // A copy counts only while its timestamp matches and its file still exists. A file removed
        // from the temporary folder forces a new copy.
        if (e == null || e.timestamp != timestamp || !e.file.isFile()) {
            return null;
        }
        return e.file;
    }

    /**
     * Copies the image content into the cache (replacing an older copy of the same image) and
     * closes the stream.
     *
     * @param extension the file name extension of the image, such as "png"
     * @return the copy
     */
    public File cacheImage(String reposUrl, long timestamp, String extension, InputStream content) throws IOException {
        // Copying happens outside the lock so that a slow stream does not block lookups. Only
        // naming and the map updates are locked.
        File dir = TempFileManager.createDir(null, CACHE_FOLDER);
        File file;
        synchronized (this) {
            // The counter keeps names unique within the process, and the time keeps them apart
            // from files left by an earlier run, e.g. "img7_<millis>.png".
            file = new File(dir, "img" + (++_counter) + "_" + System.currentTimeMillis()
                + (extension != null && extension.length() > 0 ? "." + extension : ""));
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            // read answers -1 at the end of the stream.
            for (int n; (n = content.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
            content.close();
        }
        synchronized (this) {
            // If two threads cache the same URL at once, both write a file. The later put wins,
            // and the earlier file is deleted as the old copy.
            Entry old = _byUrl.put(reposUrl, new Entry(file, timestamp));
            if (old != null) {
                // The old path leaves _byPath before its file is deleted, so the proxy never
                // recognizes a deleted copy.
                _byPath.remove(TempFileManager.trimRootFrom(old.file));
                old.file.delete();
            }
            _byPath.put(TempFileManager.trimRootFrom(file), file);
        }
        return file;
    }

    /**
     * @param imagePath the path of a file below the temporary root, as in a proxy URL
     * @return the copy made by this cache at that path, or null when the path is not one of them
     */
    public synchronized File getRecognizedSafeImageFile(String imagePath) {
        if (imagePath == null) {
            return null;
        }
        // Backslashes become '/' so that paths written with either separator match the keys of
        // _byPath.
        String path = imagePath.replace('\\', '/');
        File rval = _byPath.get(path);
        if (rval == null) {
            // Also accepts a path given relative to the session-less temporary folder, without
            // that folder's name in front.
            rval = _byPath.get(TempFileManager.getAnonFolderName() + "/" + path);
        }
        return rval != null && rval.isFile() ? rval : null;
    }

    /** Forgets and deletes every copy. */
    public synchronized void clear() {
        // Both maps hold the same files, so deleting through _byUrl removes every copy.
        for (Entry e : _byUrl.values()) {
            e.file.delete();
        }
        _byUrl.clear();
        _byPath.clear();
    }
}
