/*
 * Resolves SBIP image URLs for the report renderer. openImage sends relative URLs to a cache item
 * of the report file and absolute ones to the repository file itself, both read with the session's
 * rights, and wraps every failure other than ReportRenderException into one. getHttpUrl maps
 * absolute URLs to a browser thumbnail URL, and answers null for relative ones, after
 * suppressHttpUrl, or on a repository error, which it logs.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.adapter.image.ImageHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.render.ImageLoaderInterface;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.repository.CacheItemInterface;

import java.io.InputStream;

/**
 * Loads the repository images ("SBIP" URLs) a report refers to, as the user of a session: an
 * absolute URL ("SBIP://server/folder/image.png") names a file of the repository; a relative one
 * ("SBIP://./cache/item") names an item of a cache kept with the report. It also gives the
 * browser URL of an image, unless that is suppressed (for content viewed away from this server).
 */
public class SBIPImageLoader implements ImageLoaderInterface {

    static final String PROTOCOL = "SBIP";
    static final String RELATIVE_PREFIX = "SBIP://./";

    private final SessionScopeManager _session;
    private final CitationUrl _reportUrl;
    /**
     * Starts false; once set, nothing in the class resets it.
     */
    private boolean _httpUrlSuppressed;

    private SBIPImageLoader(SessionScopeManager session, CitationUrl reportUrl) {
        _session = session;
        _reportUrl = reportUrl;
    }

    /** @return a loader that resolves relative URLs against the caches of the report */
    public static SBIPImageLoader createRelativeImageLoader(SessionScopeManager session, CitationUrl reportUrl) {
        return new SBIPImageLoader(session, reportUrl);
    }

    /** @return the URL protocol the loader serves */
    public static String getSupportedProtocol() {
        return PROTOCOL;
    }

    /** Stops the loader from giving browser URLs: {@link #getHttpUrl} answers null afterwards. */
    public void suppressHttpUrl() {
        _httpUrlSuppressed = true;
    }

    public boolean isHttpUrlSuppressed() {
        return _httpUrlSuppressed;
    }

    static boolean isRelative(String url) {
        return url != null && url.regionMatches(true, 0, RELATIVE_PREFIX, 0, RELATIVE_PREFIX.length());
    }

    public InputStream openImage(String url) throws ReportRenderException {
        try {
            if (isRelative(url)) {
                // A loader made without a report cannot serve relative URLs, only absolute ones.
                if (_reportUrl == null) {
                    throw new ReportRenderException("No report to resolve " + url + " against");
                }
                CitationFileInterface report = AdapterFactory.getFile(_reportUrl, _session);
                // The whole relative URL, prefix included, names the cache item looked up in the
                // report file.
                CacheItemInterface item = report.getCacheItem(new CitationUrl(url), false);
                if (item == null) {
                    throw new ReportRenderException("No image " + url + " in " + _reportUrl);
                }
                return item.getInputStream();
            }
            return AdapterFactory.getFile(new CitationUrl(url), _session).getInputStream();
        } catch (ReportRenderException e) {
            // Rethrown as is, so the general catch below does not wrap its message a second time.
            throw e;
        } catch (Exception e) {
            throw new ReportRenderException(e, "Cannot read image " + url);
        }
    }

    /**
     * @return the URL the browser gets an absolute repository image under, or null when browser
     * URLs are suppressed, the URL is relative, or the image cannot be read
     */
    public String getHttpUrl(String url) {
        if (_httpUrlSuppressed || url == null || isRelative(url)) {
            return null;
        }
        try {
            return new ImageHelper(_session).getThumbnailUrlForBrowser(new CitationUrl(url));
        } catch (CitationRepositoryException e) {
            // The failure is logged as a warning, and the image is left without a browser URL
            // rather than failing the render.
            _session.getLog(this).log(Log.WARN, e);
            return null;
        }
    }
}
