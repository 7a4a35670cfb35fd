/*
 * Loads the build properties from a class path resource once, under the class lock, and caches a
 * provider that reads them. When the resource is missing or unreadable, the Properties stay empty,
 * so every getter falls back to its default: a fixed product name, or an empty string.
 */
package com.ralnoro.apps.citation.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * Supplies the build data of the application, read once from the resource
 * com/ralnoro/apps/citation/config/BuildData.properties (productName, releaseVersion, buildId,
 * maintenanceRelease, hotFix); what it lacks is left empty, but for the product name.
 */
public final class BuildDataFactory
{
    static final String RESOURCE = "/com/ralnoro/apps/citation/config/BuildData.properties";

    private static BuildDataInterface _provider;

    private BuildDataFactory()
    {
    }

    /**
     * Synchronized so that concurrent first calls build only one provider; each later call returns
     * the cached one.
     */
    public static synchronized BuildDataInterface getBuildDataProvider()
    {
        if (_provider == null)
        {
            Properties p = new Properties();
            // A null stream means the resource is absent, so loading is skipped and p stays empty.
            InputStream in = BuildDataFactory.class.getResourceAsStream(RESOURCE);
            if (in != null)
            {
                try
                {
                    // If reading fails partway, any entries already loaded are kept.
                    p.load(in);
                }
                catch (IOException e)
                {
                    // unreadable build data leaves the defaults
                }
                finally
                {
                    try
                    {
                        in.close();
                    }
                    catch (IOException e)
                    {
                        // nothing more to do
                    }
                }
            }
            // The provider is built even when nothing loaded, so a failed read is not retried.
            _provider = new PropertiesBuildData(p);
        }
        return _provider;
    }

    private static final class PropertiesBuildData implements BuildDataInterface
    {
        private final Properties _p;

        PropertiesBuildData(Properties p)
        {
            _p = p;
        }

        public String getProductName()
        {
            return _p.getProperty("productName", "Report Viewer");
        }

        public String getReleaseVersion()
        {
            return _p.getProperty("releaseVersion", "");
        }

        public String getSummary(Locale locale)
        {
            // Example: productName "X", releaseVersion "2.1" and buildId "417" give "X 2.1 (build
            // 417)", while an empty version and build give just "X".
            StringBuilder rval = new StringBuilder(getProductName());
            if (getReleaseVersion().length() > 0)
            {
                rval.append(' ').append(getReleaseVersion());
            }
            String build = _p.getProperty("buildId", "");
            if (build.length() > 0)
            {
                rval.append(" (build ").append(build).append(')');
            }
            return rval.toString();
        }

        public String getMaintenanceRelease(Locale locale)
        {
            return _p.getProperty("maintenanceRelease", "");
        }

        public String getHotFix(Locale locale)
        {
            return _p.getProperty("hotFix", "");
        }

        public String toString()
        {
            // getSummary ignores its locale, so passing null is accepted.
            return getSummary(null);
        }
    }
}
