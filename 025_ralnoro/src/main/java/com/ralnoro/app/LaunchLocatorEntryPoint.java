package com.ralnoro.app;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Locates the caller class' manifest and reads the name of the user's real
 * <code>main(String[])</code> class from it.
 */
final class LaunchLocatorEntryPoint // $codepro.audit.disable evenSlightlyMoreClassDataAbstractionCoupling
{
    /**
     * Manifest attribute who's value indicates the user's real 
     * <code>main(String[])</code> class.
     */
    static final Attributes.Name ATTR_NAME_USER_MAIN =
        new Attributes.Name( "SAS-User-Main-Class" ); // NOI18N

    /**
     * The caller class, whose classloader is used to parse dependencies.
     */
    private final Class m_callerClass;

    /**
     * The caller class' jar manifest's main attributes.
     */
    private final Attributes m_attr;

    /**
     * The precise name of the user's real <code>main(String[])</code> class.
     */
    private final String m_userMain;

    /**
     * The initial classloader's valid URLs.
     */
    private URL[] m_urls;

    LaunchLocatorEntryPoint( Class callerClass ) throws RuntimeException {
        // First, get caller class' location URL
        final ClassLoader callerCL = callerClass.getClassLoader();
        // Resource path of the caller's own class file, e.g. "com.ralnoro.app.Foo" becomes
        // "com/ralnoro/app/Foo.class"; its segment count later sets how far up the manifest lookup
        // climbs.
        final String selfResPath = new StringBuffer()
                .append( callerClass.getName().replace( '.', '/' ) )
                .append( ".class" ) // NOI18N
                .toString();
        URL selfUrl = null;

        // Use classloader if available
        if( callerCL != null ) try {
            selfUrl = callerCL.getResource( selfResPath );
        } catch( SecurityException e ) { }

        // Can't find URL whence we were called?
        if( selfUrl == null ) {
            throw new RuntimeException(
                    Util.format(
                        "LaunchLocatorEntryPoint.userManifest.ex.fmt.txt", // NOI18N
                        callerClass ),
                    null );
        }

        // First attempt to read the manifest as if we were a JAR
        Manifest manifest = null;

        // Only a "jar:" URL can yield a JarURLConnection; an I/O failure here is swallowed so the
        // relative lookup below still gets a chance.
        if((manifest == null) && "jar".equals( selfUrl.getProtocol() )) { // NOI18N
            try {
                final URLConnection conn = selfUrl.openConnection();

                if( conn instanceof JarURLConnection ) {
                    manifest = ((JarURLConnection) conn).getManifest();
                }
            } catch( IOException ignored ) { }
        }

        // If still haven't determined manifest, try an object-relative
        // "/META-INF/MANIFEST.MF" file URL
        URL uManifest = selfUrl;

        if( manifest == null ) {
            final StringBuffer relPath = new StringBuffer();

            // One "../" per package segment climbs from the class file to the classpath root, e.g.
            // "com/ralnoro/app/Foo.class" has 4 segments, giving "../../../META-INF/MANIFEST.MF".
            for( int i = selfResPath.split( "/" ).length - 1; i > 0; i-- ) { // NOI18N
                relPath.append( "../" ); // NOI18N
            }

            relPath.append( "META-INF/MANIFEST.MF" ); // NOI18N

            // Cleared so that a failing URL constructor reports a null location rather than the
            // class URL.
            uManifest = null;
            InputStream in = null;

            try {
                uManifest = new URL( selfUrl, relPath.toString() );
                in = uManifest.openStream();

                manifest = new Manifest( in );
            } catch( IOException e ) {
                throw new RuntimeException(
                        Util.format(
                            "LaunchLocatorEntryPoint.userManifest.read.ex.fmt.txt", // NOI18N
                            callerClass,
                            uManifest ), // NOI18N
                        e );
            } finally {
                Util.close( in );
            }
        }

        // Now that we have the caller class' MANIFEST, lets look for the
        // attribute listing the user's 'real' main(String[]).class.
        final Attributes attr = manifest.getMainAttributes();
        // The manifest is non-null here: both lookups either set it or throw.
        final String userMain =
            attr.getValue( ATTR_NAME_USER_MAIN );
        if( userMain == null ) {
            throw new RuntimeException(
                    Util.format(
                        "LaunchLocatorEntryPoint.userManifest.attr.ex.fmt.txt", // NOI18N
                        uManifest,
                        ATTR_NAME_USER_MAIN ) );
        }

        // User's main() class.
        m_callerClass = callerClass;
        m_attr = attr;
        m_userMain = userMain;
        // Captured last, only after every check has passed, so a failed lookup never builds an
        // instance.
        m_urls = Util.getClassLoaderURLs( callerCL );
    }

    /**
     * Returns the URLs of the caller's classloader.
     * 
     * @return URLs, no-<code>null</code>.
     */
    URL[] getURLs() {
        // A copy is returned so callers cannot alter the stored array; an empty result is the
        // shared constant.
        return (m_urls.length > 0) ? m_urls.clone() : Util.ZERO_URLS;
    }

    /**
     * Returns the name of the user's "real" 
     * <code>main(String[]).class</code>.
     * @return User <code>main</code> class, no-<code>null</code>.
     */
    String getUserMain() {
        return m_userMain;
    }

    /**
     * Return established picker list from the classloader.
     * @return Picker list, no-<code>null</code>.
     * @throws RepositoryException If the dependencies can't be parsed.
     */
    PickList getPickList() throws RepositoryException {
        // The constructor result is never null, so this always returns the manifest-based list and
        // the classloader branch is not reached.
        final PickList rc = new PickList( m_attr, true );
        return (rc != null) ? rc :
            RepositoryUtil.parseDepsFor( 
                m_callerClass.getClassLoader() );
    }
}
