/*
 * Root of a report's element tree: each single child set through its setter is adopted, so
 * ReportElement.getSASReport and findData, walking up parents from any element, reach this object.
 * The XML hooks cover only the application name and version and seven child properties. Session,
 * locale, namespace, modified flag and repository entry lie outside them, so
 * ReportElement.deepCopy leaves them at their defaults in a copy. Properties and formats are
 * created on first request; the other children stay null until set.
 */
package com.ralnoro.report.models;

import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.report.models.prompts.PromptUtils;
import com.ralnoro.report.models.util.ReposEntryHolderInterface;
import com.ralnoro.report.models.valuestyles.ValueStylesList;
import com.ralnoro.services.session.SessionContextInterface;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The report: its view (sections and their elements), its data, style schemes, conditions, formats and value styles. The session and locale it is rendered with, and the repository entry it was read from, are not part of its XML.
 */
public class SASReport extends ReportElement
{
    private View _view;
    private Data _data;
    private final List _schemes = new ChildList( this );
    private Conditions _conditions;
    private Formats _formats;
    private ValueStylesList _valueStylesList;
    private String _applicationName;
    private String _applicationVersion;
    private Properties _properties;

    private SessionContextInterface _session;
    /**
     * Taken from the JVM default when the object is constructed, so a copy from deepCopy gets the
     * default again, not this report's locale.
     */
    private Locale _locale = Locale.getDefault();
    /**
     * getNamespace returns this map itself, so callers change it directly; nothing here copies or
     * clears it.
     */
    private final Map _namespace = new HashMap();
    /**
     * Starts false and only setModified changes it; setting children through the setters does not
     * mark it.
     */
    private boolean _modified = false;
    private ReposEntryHolderInterface _reposEntryHolder;

    public SessionContextInterface getSession()
    {
        return _session;
    }

    public void setSession( SessionContextInterface session )
    {
        _session = session;
    }

    /**
     * @return the repository entry the report was read from, or null
     */
    public ReposEntryHolderInterface getReposEntryHolder()
    {
        return _reposEntryHolder;
    }

    public void setReposEntryHolder( ReposEntryHolderInterface reposEntryHolder )
    {
        _reposEntryHolder = reposEntryHolder;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    public void setLocale( Locale locale )
    {
        _locale = locale;
    }

    /**
     * @return the namespace prefixes the report's XML uses, prefix to URI
     */
    public Map getNamespace()
    {
        return _namespace;
    }

    /**
     * @return the report's properties, made empty when first asked for
     */
    public Properties getProperties()
    {
        // Lazy creation goes through setProperties so the new element is adopted and finds this
        // report; before the first call, children records null for "properties" and nothing is
        // written.
        if ( _properties == null )
            setProperties( new Properties() );
        return _properties;
    }

    public boolean isModified()
    {
        return _modified;
    }

    public void setModified( boolean modified )
    {
        _modified = modified;
    }

    /**
     * Records the application (and its version) that last wrote the report.
     */
    public void registerApplication( String name, String version )
    {
        // Both values are overwritten together, so a null version clears an earlier one.
        setApplicationName( name );
        setApplicationVersion( version );
    }

    public String getLastRegisteredApplicationName()
    {
        // Reads the same field as getApplicationName, so it also returns a name read from the XML
        // attribute.
        return getApplicationName();
    }

    /**
     * @return the formats of the report, made empty when first asked for
     */
    public com.ralnoro.report.models.formats.Formats getFormats()
    {
        // Created through setFormats, like properties, so the new element is adopted; until then
        // children records null for "formats".
        if ( _formats == null )
            setFormats( new com.ralnoro.report.models.formats.Formats() );
        return _formats;
    }

    public View getView()
    {
        return _view;
    }

    public void setView( View view )
    {
        _view = view;
        // adopt points the view's parent at this report so elements below it can find the report
        // and its data; adopt does nothing for null.
        adopt( view );
    }

    public Data getData()
    {
        return _data;
    }

    public void setData( Data data )
    {
        _data = data;
        adopt( data );
    }

    /**
     * @return the live list of Scheme elements
     */
    public List getSchemes()
    {
        return _schemes;
    }

    public Conditions getConditions()
    {
        return _conditions;
    }

    public void setConditions( Conditions conditions )
    {
        _conditions = conditions;
        adopt( conditions );
    }

    public void setFormats( Formats formats )
    {
        _formats = formats;
        adopt( formats );
    }

    public ValueStylesList getValueStylesList()
    {
        return _valueStylesList;
    }

    public void setValueStylesList( ValueStylesList valueStylesList )
    {
        _valueStylesList = valueStylesList;
        adopt( valueStylesList );
    }

    public String getApplicationName()
    {
        return _applicationName;
    }

    public void setApplicationName( String applicationName )
    {
        _applicationName = applicationName;
    }

    public String getApplicationVersion()
    {
        return _applicationVersion;
    }

    public void setApplicationVersion( String applicationVersion )
    {
        _applicationVersion = applicationVersion;
    }

    /**
     * Sets the values of the report's prompts to those of the XML read (see
     * {@link PromptUtils#applyPromptValueOverrides}).
     */
    public void applyPromptValueOverrides( java.io.InputStream in ) throws PromptException
    {
        PromptUtils.applyPromptValueOverrides( this, in );
    }

    public void setProperties( Properties properties )
    {
        _properties = properties;
        adopt( properties );
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "applicationName", _applicationName );
        attributes.put( "applicationVersion", _applicationVersion );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "applicationName".equals( name ) )
            _applicationName = value;
        else if ( "applicationVersion".equals( name ) )
            _applicationVersion = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        // Insertion order sets child order for getChildren and deepCopy: view, data, schemes,
        // conditions, formats, value styles, properties; both skip null entries, which are neither
        // elements nor lists.
        children.put( "view", _view );
        children.put( "data", _data );
        children.put( "schemes", _schemes );
        children.put( "conditions", _conditions );
        children.put( "formats", _formats );
        children.put( "valueStylesList", _valueStylesList );
        children.put( "properties", _properties );
    }

    protected void setChild( String name, Object child )
    {
        // Single children go through their setters so each parsed or copied child is adopted,
        // while schemes are appended to the list. A child of the wrong class for its name throws
        // ClassCastException at the cast.
        if ( "view".equals( name ) )
            setView( (View) child );
        else if ( "data".equals( name ) )
            setData( (Data) child );
        else if ( "schemes".equals( name ) )
            _schemes.add( child );
        else if ( "conditions".equals( name ) )
            setConditions( (Conditions) child );
        else if ( "formats".equals( name ) )
            setFormats( (Formats) child );
        else if ( "valueStylesList".equals( name ) )
            setValueStylesList( (ValueStylesList) child );
        else if ( "properties".equals( name ) )
            setProperties( (Properties) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // The classes returned match the casts in setChild and the element type of the schemes
        // list.
        if ( "view".equals( name ) )
            return View.class;
        if ( "data".equals( name ) )
            return Data.class;
        if ( "schemes".equals( name ) )
            return Scheme.class;
        if ( "conditions".equals( name ) )
            return Conditions.class;
        if ( "formats".equals( name ) )
            return Formats.class;
        if ( "valueStylesList".equals( name ) )
            return ValueStylesList.class;
        if ( "properties".equals( name ) )
            return Properties.class;
        return super.childType( name );
    }
}
