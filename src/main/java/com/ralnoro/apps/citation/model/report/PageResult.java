/*
 * Lists the relative image references of an exported HTML page. getImages reads the page file as
 * UTF-8 on its first call, runs collectImages over the text and keeps the result, so later calls
 * return the same set. collectImages finds img src attributes and CSS url() values with one
 * pattern and keeps only those isRelative accepts.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One exported page: the file it was written to, its name in the export's table of contents, and
 * the images it refers to by relative path.
 */
final class PageResult
{
    /** An image source: src="..." of an img tag, or url(...) in a style. */
    private static final Pattern _IMAGE_REFERENCE =
        Pattern.compile( "<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']|url\\(\\s*[\"']?([^\"')]+)[\"']?\\s*\\)",
                         Pattern.CASE_INSENSITIVE );

    private final SessionScopeManager _ssm;
    private final File _pageLocation;
    private final String _pageName;
    private Set<String> _images;

    PageResult( SessionScopeManager ssm, File pageLocation, String pageName )
    {
        _ssm = ssm;
        _pageLocation = pageLocation;
        _pageName = pageName;
    }

    File getPageLocation()
    {
        return _pageLocation;
    }

    String getPageName()
    {
        return _pageName;
    }

    /**
     * The images the page refers to by a relative path (absolute URLs, data and script references
     * are left out), each once, in order of first use. A page that cannot be read refers to none.
     */
    synchronized Set<String> getImages()
    {
        // Built once; a page that fails to read leaves the empty set cached, and it is not read
        // again.
        if( null == _images )
        {
            _images = new LinkedHashSet<String>();
            try
            {
                collectImages( readPage(), _images );
            }
            catch( IOException e )
            {
                _ssm.getLog( this ).log( Log.WARN, e );
            }
        }
        return _images;
    }

    static void collectImages( CharSequence html, Set<String> images )
    {
        final Matcher m = _IMAGE_REFERENCE.matcher( html );
        while( m.find() )
        {
            // Each match sets exactly one group: the first for an img src, the second for
            // url(...); <img src="pics/a.png"> gives "pics/a.png" and url( "bg.gif" ) gives
            // "bg.gif".
            final String ref = ( null != m.group( 1 ) ? m.group( 1 ) : m.group( 2 ) ).trim();
            if( isRelative( ref ) )
            {
                images.add( ref );
            }
        }
    }

    private static boolean isRelative( String ref )
    {
        // Empty, root-relative ("/x.png") and fragment ("#id") references are left out.
        if( ref.length() == 0 || ref.startsWith( "/" ) || ref.startsWith( "#" ) )
        {
            return false;
        }
        final int colon = ref.indexOf( ':' );
        final int slash = ref.indexOf( '/' );
        // a scheme (http:, data:, javascript:) comes before any slash
        return colon < 0 || ( slash >= 0 && slash < colon );
    }

    private String readPage() throws IOException
    {
        final StringBuilder buf = new StringBuilder();
        final Reader in = new InputStreamReader( new FileInputStream( _pageLocation ), "UTF-8" );
        try
        {
            final char[] chars = new char[8192];
            int n;
            // read returns -1 at the end of the file, which stops the loop.
            while( ( n = in.read( chars ) ) > 0 )
            {
                buf.append( chars, 0, n );
            }
        }
        finally
        {
            // The reader, and with it the file, is closed even when reading fails.
            in.close();
        }
        return buf.toString();
    }
}
