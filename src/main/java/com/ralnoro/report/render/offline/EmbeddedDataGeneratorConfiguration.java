package com.ralnoro.report.render.offline;

import java.util.Locale;
import java.util.TimeZone;

import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.util.config.ESRIMapConfig;

/**
 * Settings of one generation of a report package with its data embedded, for viewing away from
 * the server: the viewer's locale and time zone, who may cancel, the map server settings, and the
 * kind of client that downloads the package.
 */
public class EmbeddedDataGeneratorConfiguration
{
    /** The client a package is made for. */
    public enum DownloadClientType
    {
        /** A client that did not say what it is. */
        UNKNOWN,
        /** The office add-in client. */
        AMO,
        /** The mobile client. */
        ROAMBI
    }

    /**
     * Null means the generation cannot be cancelled; the generator checks for null before each
     * query.
     */
    private CancellationInterface _cancellation;
    /**
     * Locale and time zone are never null: they start as the defaults when this object is made,
     * and setting null restores the default of that moment.
     */
    private Locale _locale = Locale.getDefault();
    private TimeZone _timeZone = TimeZone.getDefault();
    /**
     * The map settings and image handler stay null until set.
     */
    private ESRIMapConfig _esriMapConfig;
    private ImageHandler _imageHandler;
    /**
     * Never null; setting null restores UNKNOWN.
     */
    private DownloadClientType _downloadClientType = DownloadClientType.UNKNOWN;

    public CancellationInterface getCancellation()
    {
        return _cancellation;
    }

    public void setCancellation(CancellationInterface cancellation)
    {
        _cancellation = cancellation;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    /** @param locale the viewer's locale; null means the default locale */
    public void setLocale(Locale locale)
    {
        _locale = locale == null ? Locale.getDefault() : locale;
    }

    public TimeZone getTimeZone()
    {
        return _timeZone;
    }

    /** @param timeZone the viewer's time zone; null means the default time zone */
    public void setTimeZone(TimeZone timeZone)
    {
        _timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    /** @return where the generation loads images from and writes the images it makes; null if unset */
    public ImageHandler getImageHandler()
    {
        return _imageHandler;
    }

    public void setImageHandler(ImageHandler imageHandler)
    {
        _imageHandler = imageHandler;
    }

    public ESRIMapConfig getEsriMapConfig()
    {
        return _esriMapConfig;
    }

    public void setEsriMapConfig(ESRIMapConfig esriMapConfig)
    {
        _esriMapConfig = esriMapConfig;
    }

    public DownloadClientType getDownloadClientType()
    {
        return _downloadClientType;
    }

    /** @param downloadClientType the client; null means {@link DownloadClientType#UNKNOWN} */
    public void setDownloadClientType(DownloadClientType downloadClientType)
    {
        _downloadClientType = downloadClientType == null ? DownloadClientType.UNKNOWN : downloadClientType;
    }
}
