package com.ralnoro.report.models;

import com.ralnoro.report.models.util.StyleUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A style scheme: styles by name, and a superscheme (by name, among the report's schemes) whose
 * styles it inherits.
 */
public class Scheme extends ReportElement
{
    /** the name of the scheme a report holds as its own, whose superscheme is the scheme chosen */
    private static final String DEFAULT_REPORT_SCHEME_NAME = "ReportScheme";

    /** the localized labels of the installed schemes, by scheme name */
    private static final String LABELS = "com.ralnoro.report.models.SchemeLabels";

    private String _superschemeName;
    private final Map _styles = new StyleMap();
    /** the superscheme when it was loaded from the default schemes (style sheets), not the report */
    private Scheme _loadedSuperscheme;

    public static String getDefaultReportSchemeName()
    {
        return DEFAULT_REPORT_SCHEME_NAME;
    }

    /**
     * @return the label of the installed scheme with the given name in the locale, or null when it
     *         has none
     */
    public static String getEffectiveLabelFromSchemeName( String name, Locale locale )
    {
        if ( name == null )
            return null;
        try
        {
            // The lookup uses the default locale when none is given. A missing bundle or key gives
            // null.
            return ResourceBundle.getBundle( LABELS, locale == null ? Locale.getDefault() : locale ).getString( name );
        }
        catch ( MissingResourceException e )
        {
            return null;
        }
    }

    /**
     * @return the name of the installed scheme whose label in the locale is the given label; the
     *         text itself when it is no installed scheme's label (a scheme name, say)
     */
    public static String getSchemeNameFromEffectiveLabel( String label, Locale locale )
    {
        if ( label == null )
            return null;
        try
        {
            ResourceBundle labels = ResourceBundle.getBundle( LABELS, locale == null ? Locale.getDefault() : locale );
            // The order of bundle keys is not defined, so when two schemes share a label, either
            // name may be returned.
            for ( java.util.Enumeration names = labels.getKeys(); names.hasMoreElements(); )
            {
                String name = (String) names.nextElement();
                if ( label.equals( labels.getString( name ) ) )
                    return name;
            }
        }
        catch ( MissingResourceException e )
        {
            // no labels installed: the text is taken as the name
        }
        return label;
    }

    /**
     * @return the scheme of the report with the given name, or null
     */
    public static Scheme find( SASReport report, String name )
    {
        if ( report == null || name == null )
            return null;
        for ( Iterator it = report.getSchemes().iterator(); it.hasNext(); )
        {
            Scheme scheme = (Scheme) it.next();
            // The first scheme with the name wins; unnamed schemes never match.
            if ( name.equals( scheme.getName() ) )
                return scheme;
        }
        return null;
    }

    public String getSuperschemeName()
    {
        return _superschemeName;
    }

    public void setSuperschemeName( String superschemeName )
    {
        _superschemeName = superschemeName;
        // The cached default scheme belongs to the old name, so it is dropped.
        _loadedSuperscheme = null;
    }

    /**
     * @return the superscheme, found by name among the report's schemes, else among the default
     *         schemes (kept once loaded until {@link #clearLoadedStyles()}), or null
     */
    public Scheme getSuperscheme()
    {
        // A scheme of the report with the name takes precedence over a default one, even one
        // already cached.
        Scheme superscheme = find( getSASReport(), _superschemeName );
        if ( superscheme == null && _superschemeName != null )
        {
            if ( _loadedSuperscheme == null )
                _loadedSuperscheme = StyleUtils.resolveSchemeReference( null, _superschemeName );
            superscheme = _loadedSuperscheme;
        }
        // A scheme naming itself gets no superscheme, which keeps getEffectiveStyle from recursing
        // into itself. Only this direct self-reference is cut.
        return superscheme == this ? null : superscheme;
    }

    /**
     * Forgets the styles loaded from a default scheme, so that they are looked up again.
     */
    public void clearLoadedStyles()
    {
        _loadedSuperscheme = null;
    }

    /**
     * @return the live map of the scheme's styles by name; styles put in it belong to the scheme
     */
    public Map getStyles()
    {
        return _styles;
    }

    public Style getStyle( String name )
    {
        return (Style) _styles.get( name );
    }

    public List getStyleNames()
    {
        return new ArrayList( _styles.keySet() );
    }

    /**
     * @return the named style with the properties and styles by context (such as a graph's
     *         GraphDataStyle1) it inherits (from its superstyles and from the superscheme's style
     *         of the same name) filled in, its own first; null when neither scheme has it
     */
    public Style getEffectiveStyle( String name )
    {
        Style own = getStyle( name );
        Scheme superscheme = getSuperscheme();
        // The superscheme's result is already merged, so inheritance reaches through every level
        // of superschemes.
        Style inherited = superscheme == null ? null : superscheme.getEffectiveStyle( name );
        if ( own == null )
            return inherited;
        Style effective = new Style();
        effective.setName( name );
        effective.setContext( own.getContext() );
        // Layers are put in rising priority: the superscheme's style, then the superstyle, then
        // the own style last.
        if ( inherited != null )
            copy( inherited, effective );
        // A style naming itself as its superstyle is skipped, so it does not recurse.
        if ( own.getSuperstyleName() != null && !name.equals( own.getSuperstyleName() ) )
        {
            // The superstyle is resolved in this scheme, so it brings its own superscheme layer
            // too.
            Style superstyle = getEffectiveStyle( own.getSuperstyleName() );
            if ( superstyle != null )
                copy( superstyle, effective );
        }
        copy( own, effective );
        return effective;
    }

    /** Copies the properties of from into to, and copies of its styles by context before to's own. */
    private static void copy( Style from, Style to )
    {
        String[] keys = from.getPropertyBag().listKeys();
        // Every key of from is put, including ones whose value may be null.
        for ( int i = 0; i < keys.length; i++ )
            to.putProperty( keys[i], from.getProperty( keys[i] ) );
        // Each style is inserted at index i, so from's context styles lead, in from's order, ahead
        // of those already in to. With own copied last, the list ends as own, superstyle, then
        // superscheme context styles.
        for ( int i = 0; i < from.getStyleList().size(); i++ )
            to.getStyleList().add( i, ( (Style) from.getStyleList().get( i ) ).deepCopy() );
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "superschemeName", _superschemeName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "superschemeName".equals( name ) )
            _superschemeName = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        // This is a fresh list in insertion order, so styles are written in the order they were
        // put. Changing the list does not change the scheme.
        children.put( "styles", new ArrayList( _styles.values() ) );
    }

    protected void setChild( String name, Object child )
    {
        if ( "styles".equals( name ) )
            _styles.put( ( (Style) child ).getName(), child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        return "styles".equals( name ) ? Style.class : super.childType( name );
    }

    /**
     * The styles by name; a style put in belongs to the scheme, and takes the name it is put under
     * when it has none.
     */
    private class StyleMap extends LinkedHashMap
    {
        private static final long serialVersionUID = 1L;

        public Object put( Object name, Object style )
        {
            // Every style put in, by setChild or through getStyles, gets this scheme as its
            // parent, so getSASReport works from inside it.
            adopt( style );
            // A named style keeps its name even when put under another key, so a key and its
            // style's name can differ.
            if ( style instanceof Style && ( (Style) style ).getName() == null )
                ( (Style) style ).setName( (String) name );
            return super.put( name, style );
        }
    }
}
