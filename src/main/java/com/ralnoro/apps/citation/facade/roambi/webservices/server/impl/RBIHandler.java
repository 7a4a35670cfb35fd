package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.BytesHolder;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBIDownloadContent;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBINameAndMetadata;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the mobile (RBI) renderings published for a repository file: each rendering is an item of
 * the file's cache {@link #CACHE_NAME}, named "rbi_" with its publication time so that names sort
 * in publication order, with its metadata in an item of the same name ending in
 * {@link #METADATA_SUFFIX}. The report a rendering was made from is kept in the file's
 * application data ({@link #REPORT_URL_KEY}). The newest renderings are kept up to a maximum.
 */
public class RBIHandler {

    public static final String CACHE_NAME = "RBI";
    /**
     * Works together with METADATA_SUFFIX: metadata items share this prefix, so only the suffix
     * tells them apart from renderings.
     */
    static final String ITEM_PREFIX = "rbi_";
    static final String METADATA_SUFFIX = ".meta";
    static final String REPORT_URL_KEY = "RBI.sourceReportUrl";
    /**
     * Metadata is written and read with this one charset, so both sides must change together.
     */
    static final String ENCODING = "UTF-8";

    private final CitationFileInterface _file;

    public RBIHandler(CitationFileInterface file) {
        _file = file;
    }

    /**
     * Stores a rendering.
     *
     * @param metadata the client's description of the rendering, or null
     * @param sasReportUrl the report it was made from, or null to keep the recorded one
     * @param maxArchive how many renderings to keep at most (the oldest go first); 0 or less keeps all
     * @return the name and metadata the rendering is stored under
     */
    public RBINameAndMetadata addRBI(byte[] rbiBytes, String metadata, String sasReportUrl, int maxArchive)
            throws CitationRepositoryException {
        try {
            // No null check follows, so this call must yield a cache; the readers below pass false
            // and treat a null cache as holding no renderings.
            CacheInterface cache = _file.getCache(CACHE_NAME, true, false);
            String name = newName(cache);
            cache.createTransactionStart();
            // The rendering and its metadata are created in one transaction; ending it in finally
            // closes the transaction even when a write throws.
            try {
                write(cache.create(name), rbiBytes);
                // With null metadata no metadata item exists, and readers leave that rendering's
                // metadata null.
                if (metadata != null) {
                    write(cache.create(name + METADATA_SUFFIX), metadata.getBytes(ENCODING));
                }
            } finally {
                cache.createTransactionEnd();
            }
            // Recorded only after the items are stored, so a failed store keeps the old report
            // URL.
            if (sasReportUrl != null) {
                _file.setApplicationData(REPORT_URL_KEY, sasReportUrl, false);
            }
            // The list includes the rendering just stored, so it counts toward the maximum. With 5
            // renderings and maxArchive 3, the loop deletes indices 0 and 1, the two oldest; when
            // maxArchive is at or above the count, nothing is deleted.
            if (maxArchive > 0) {
                List<String> names = listNames(cache);
                for (int i = 0; i < names.size() - maxArchive; i++) {
                    delete(cache, names.get(i));
                }
            }
            RBINameAndMetadata rval = new RBINameAndMetadata();
            rval.setRbiName(name);
            rval.setRbiMetadata(metadata);
            return rval;
        } catch (RepositoryException e) {
            // Both kinds of failure become code 2 with the file's URL in the message.
            throw new CitationRepositoryException(2, e, "Cannot store the rendering of " + _file.getUrl());
        } catch (IOException e) {
            throw new CitationRepositoryException(2, e, "Cannot store the rendering of " + _file.getUrl());
        }
    }

    /** Deletes the named rendering (nothing when there is none of that name). */
    public void deleteRBI(String rbiName) throws CitationRepositoryException {
        try {
            CacheInterface cache = _file.getCache(CACHE_NAME, false, false);
            // A null name, or a file with no cache, deletes nothing.
            if (cache != null && rbiName != null) {
                delete(cache, rbiName);
            }
        } catch (RepositoryException e) {
            throw new CitationRepositoryException(2, e, "Cannot delete rendering " + rbiName);
        }
    }

    /** @return the URL of the report the renderings were made from, or null */
    public String getSASReportUrl() throws CitationRepositoryException {
        return _file.getApplicationData(REPORT_URL_KEY);
    }

    /** @return whether the file holds at least one rendering */
    public boolean containsRBIContent() throws CitationRepositoryException {
        try {
            CacheInterface cache = _file.getCache(CACHE_NAME, false, false);
            // A cache holding no renderings, or no cache at all, counts as no content.
            return cache != null && !listNames(cache).isEmpty();
        } catch (RepositoryException e) {
            throw new CitationRepositoryException(2, e, "Cannot list the renderings of " + _file.getUrl());
        }
    }

    /** @return the renderings' names and metadata, oldest first */
    public RBINameAndMetadata[] getNamesAndMetadata() throws CitationRepositoryException {
        try {
            CacheInterface cache = _file.getCache(CACHE_NAME, false, false);
            if (cache == null) {
                // Empty rather than null, so callers can loop without a check.
                return new RBINameAndMetadata[0];
            }
            List<String> names = listNames(cache);
            RBINameAndMetadata[] rval = new RBINameAndMetadata[names.size()];
            for (int i = 0; i < rval.length; i++) {
                rval[i] = new RBINameAndMetadata();
                rval[i].setRbiName(names.get(i));
                String metaName = names.get(i) + METADATA_SUFFIX;
                if (cache.exists(metaName)) {
                    rval[i].setRbiMetadata(new String(read(cache.get(metaName)), ENCODING));
                }
            }
            return rval;
        } catch (RepositoryException e) {
            throw new CitationRepositoryException(2, e, "Cannot list the renderings of " + _file.getUrl());
        } catch (IOException e) {
            throw new CitationRepositoryException(2, e, "Cannot list the renderings of " + _file.getUrl());
        }
    }

    /**
     * @param rbiName the rendering wanted; null or empty for the newest
     * @return its content, or null when there is no such rendering
     */
    public RBIDownloadContent getContent(String rbiName) throws CitationRepositoryException {
        try {
            CacheInterface cache = _file.getCache(CACHE_NAME, false, false);
            if (cache == null) {
                return null;
            }
            String name = rbiName;
            if (name == null || name.length() == 0) {
                List<String> names = listNames(cache);
                if (names.isEmpty()) {
                    return null;
                }
                // Names sort oldest first, so the last one is the newest.
                name = names.get(names.size() - 1);
            }
            // A missing name, given or chosen, yields null rather than an exception.
            if (!cache.exists(name)) {
                return null;
            }
            BytesHolder bytes = new BytesHolder();
            bytes.setBytes(read(cache.get(name)));
            RBIDownloadContent rval = new RBIDownloadContent();
            rval.setRbiBytes(bytes);
            return rval;
        } catch (RepositoryException e) {
            throw new CitationRepositoryException(2, e, "Cannot read rendering " + rbiName);
        } catch (IOException e) {
            throw new CitationRepositoryException(2, e, "Cannot read rendering " + rbiName);
        }
    }

    /** @return the renderings' item names, oldest first */
    static List<String> listNames(CacheInterface cache) throws RepositoryException {
        List<String> rval = new ArrayList<String>();
        for (Object o : cache.list(null)) {
            String name = ((CacheItemInterface) o).getName();
            // Null names are skipped; metadata items share the prefix and are dropped by their
            // suffix.
            if (name != null && name.startsWith(ITEM_PREFIX) && !name.endsWith(METADATA_SUFFIX)) {
                rval.add(name);
            }
        }
        // Plain string order equals publication order only because every name has the same prefix
        // and 15 zero-padded digits; without padding, rbi_999 would sort after rbi_1000.
        Collections.sort(rval);
        return rval;
    }

    /** @return a name after every existing one: the prefix and the time, zero padded */
    static String newName(CacheInterface cache) throws RepositoryException {
        // Two renderings stored in the same millisecond would get the same name; the loop steps
        // the time by 1 until the name is free, which keeps names in publication order.
        long time = System.currentTimeMillis();
        String name;
        do {
            // The width must stay fixed for sorting; for example, the 13-digit time 1700000000000
            // becomes rbi_001700000000000.
            name = ITEM_PREFIX + String.format("%015d", time++);
        } while (cache.exists(name));
        return name;
    }

    private static void delete(CacheInterface cache, String name) throws RepositoryException {
        // The rendering and its metadata are checked separately, so either may be missing without
        // failing.
        if (cache.exists(name)) {
            cache.get(name).delete();
        }
        if (cache.exists(name + METADATA_SUFFIX)) {
            cache.get(name + METADATA_SUFFIX).delete();
        }
    }

    private static void write(CacheItemInterface item, byte[] bytes) throws RepositoryException, IOException {
        OutputStream out = item.getOutputStream();
        // Closed in finally, so the item's stream is released even when the write fails.
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private static byte[] read(CacheItemInterface item) throws RepositoryException, IOException {
        InputStream in = item.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // With a non-empty buffer, read never returns 0, so testing > 0 stops only at end of
            // stream (-1).
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
