package com.ralnoro.report.models;

import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.conditions.Condition;
import java.util.Map;

/**
 * An element of a report's view: visual elements and their parts (chart parts, table parts, bands). It has an inline style, a style name in a style scheme, an action and a condition, the scheme and condition referred to by name.
 */
public abstract class ViewElement extends ReportElement
{
    private Style _inlineStyle;
    private AbstractAction _action;
    private String _styleName;
    private String _styleSchemeName;
    private String _conditionName;

    public boolean containsAction()
    {
        return _action != null;
    }

    /**
     * @return the element's scheme, found by name among the report's schemes, or null
     */
    public Scheme getStyleScheme()
    {
        return Scheme.find( getSASReport(), _styleSchemeName );
    }

    public void setStyleScheme( Scheme scheme )
    {
        _styleSchemeName = scheme == null ? null : scheme.getName();
    }

    /**
     * @return the element's inline style
     */
    public Style getStyle()
    {
        // getStyle and setStyle work on the inline style. Calling getStyle creates an empty inline
        // style if there is none.
        return getInlineStyle();
    }

    /**
     * Makes the given style the element's inline style.
     */
    public void setStyle( Style style )
    {
        setInlineStyle( style );
    }

    /**
     * @return the element's scheme, else that of the element, section or view it is in
     */
    public Scheme getEffectiveStyleScheme()
    {
        // The element's own scheme comes first.
        Scheme scheme = getStyleScheme();
        if ( scheme != null )
            return scheme;
        ReportElement parent = getParent();
        while ( parent != null )
        {
            // The walk goes up through the parents. The first view element, section or view found
            // decides the scheme.
            if ( parent instanceof ViewElement )
                return ( (ViewElement) parent ).getEffectiveStyleScheme();
            if ( parent instanceof Section )
                return ( (Section) parent ).getEffectiveStyleScheme();
            if ( parent instanceof View )
                return ( (View) parent ).getStyleScheme();
            // Parents of any other kind are passed over, and the walk goes on upward.
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * @return the property of the inline style, else of the element's style (styleName) in its
     *         effective scheme, else null
     */
    public String getEffectiveStylePropertyValue( String property )
    {
        // This reads the field, not getInlineStyle, so looking up a property never creates an
        // empty inline style.
        String value = _inlineStyle == null ? null : _inlineStyle.getProperty( property );
        // The scheme is used only when the inline style lacks the property and a style name is
        // set.
        if ( value == null && _styleName != null )
        {
            Scheme scheme = getEffectiveStyleScheme();
            Style style = scheme == null ? null : scheme.getEffectiveStyle( _styleName );
            if ( style != null )
                value = style.getProperty( property );
        }
        return value;
    }

    /**
     * @return the condition named by conditionName in the report's conditions, or null
     */
    public Condition getCondition()
    {
        SASReport report = getSASReport();
        // A missing name, report or conditions element gives null.
        if ( _conditionName == null || report == null || report.getConditions() == null )
            return null;
        for ( java.util.Iterator it = report.getConditions().getConditionList().iterator(); it.hasNext(); )
        {
            Condition condition = (Condition) it.next();
            // When several conditions share the name, the first in the list is returned.
            if ( _conditionName.equals( condition.getName() ) )
                return condition;
        }
        return null;
    }

    public void setCondition( Condition condition )
    {
        _conditionName = condition == null ? null : condition.getName();
    }

    /**
     * @return the element's own style; an element that has none yet is given an empty one, which
     *         its callers fill in
     */
    public Style getInlineStyle()
    {
        // Created on first use, so this getter never returns null. The new style is adopted, and
        // from then on children() reports it.
        if ( _inlineStyle == null )
            setInlineStyle( new Style() );
        return _inlineStyle;
    }

    public void setInlineStyle( Style inlineStyle )
    {
        _inlineStyle = inlineStyle;
        adopt( inlineStyle );
    }

    public AbstractAction getAction()
    {
        return _action;
    }

    public void setAction( AbstractAction action )
    {
        _action = action;
        adopt( action );
    }

    public String getStyleName()
    {
        return _styleName;
    }

    public void setStyleName( String styleName )
    {
        _styleName = styleName;
    }

    public String getStyleSchemeName()
    {
        return _styleSchemeName;
    }

    public void setStyleSchemeName( String styleSchemeName )
    {
        _styleSchemeName = styleSchemeName;
    }

    public String getConditionName()
    {
        return _conditionName;
    }

    public void setConditionName( String conditionName )
    {
        _conditionName = conditionName;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "styleName", _styleName );
        attributes.put( "styleSchemeName", _styleSchemeName );
        attributes.put( "conditionName", _conditionName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "styleName".equals( name ) )
            _styleName = value;
        else if ( "styleSchemeName".equals( name ) )
            _styleSchemeName = value;
        else if ( "conditionName".equals( name ) )
            _conditionName = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        // May be null here. The field is read directly, so listing the children creates no inline
        // style.
        children.put( "inlineStyle", _inlineStyle );
        children.put( "action", _action );
    }

    protected void setChild( String name, Object child )
    {
        if ( "inlineStyle".equals( name ) )
            setInlineStyle( (Style) child );
        else if ( "action".equals( name ) )
            setAction( (AbstractAction) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "inlineStyle".equals( name ) )
            return Style.class;
        if ( "action".equals( name ) )
            return AbstractAction.class;
        return super.childType( name );
    }
}
