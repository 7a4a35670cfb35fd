/*
 * Describes one data item's part in a chart: the variable it reads, its role type, sorting,
 * format, statistic, and handling of missing and other values, plus an optional categorization and
 * an optional action. Scalars round-trip as strings through attributes and setAttribute. The two
 * children round-trip through children, setChild and childType, and setChild goes through the
 * setters so each child is also passed to adopt. Names this class does not know are handed to
 * ReportElement.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.AbstractAction;

/**
 * The role (category, response, group, color, ...) a data item plays in a chart.
 */
public class Role extends ReportElement
{
    private String _roleType;
    private String _variableID;
    private String _sortOrder;
    private String _sasFormat;
    private String _statistic;
    private String _otherType;
    private double _otherValue;
    private boolean _missingEnabled;
    private boolean _otherEnabled;
    private Categorization _categorization;
    private AbstractAction _action;

    /**
     * Leaves every field at its default: null strings and children, zero otherValue, both flags
     * false.
     */
    public Role()
    {
    }

    /**
     * Sets only the variable and role type; every other setting keeps the same defaults as the
     * no-argument constructor.
     */
    public Role( String variableID, String roleType )
    {
        _variableID = variableID;
        _roleType = roleType;
    }

    /**
     * True once an action has been set, either by setAction or by setChild under "action"; setting
     * a null action makes it false again.
     */
    public boolean containsAction()
    {
        return _action != null;
    }

    public String getRoleType()
    {
        return _roleType;
    }

    public void setRoleType( String roleType )
    {
        _roleType = roleType;
    }

    public String getVariableID()
    {
        return _variableID;
    }

    public void setVariableID( String variableID )
    {
        _variableID = variableID;
    }

    public String getSortOrder()
    {
        return _sortOrder;
    }

    public void setSortOrder( String sortOrder )
    {
        _sortOrder = sortOrder;
    }

    public String getSasFormat()
    {
        return _sasFormat;
    }

    public void setSasFormat( String sasFormat )
    {
        _sasFormat = sasFormat;
    }

    public String getStatistic()
    {
        return _statistic;
    }

    public void setStatistic( String statistic )
    {
        _statistic = statistic;
    }

    public String getOtherType()
    {
        return _otherType;
    }

    public void setOtherType( String otherType )
    {
        _otherType = otherType;
    }

    public double getOtherValue()
    {
        return _otherValue;
    }

    public void setOtherValue( double otherValue )
    {
        _otherValue = otherValue;
    }

    public boolean getMissingEnabled()
    {
        return _missingEnabled;
    }

    public void setMissingEnabled( boolean missingEnabled )
    {
        _missingEnabled = missingEnabled;
    }

    public boolean getOtherEnabled()
    {
        return _otherEnabled;
    }

    public void setOtherEnabled( boolean otherEnabled )
    {
        _otherEnabled = otherEnabled;
    }

    public Categorization getCategorization()
    {
        return _categorization;
    }

    public void setCategorization( Categorization categorization )
    {
        _categorization = categorization;
        adopt( categorization );
    }

    public AbstractAction getAction()
    {
        return _action;
    }

    public void setAction( AbstractAction action )
    {
        _action = action;
        // The action is also passed to adopt from the base class, as the categorization is in
        // setCategorization.
        adopt( action );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "roleType", _roleType );
        attributes.put( "variableID", _variableID );
        attributes.put( "sortOrder", _sortOrder );
        attributes.put( "sasFormat", _sasFormat );
        attributes.put( "statistic", _statistic );
        attributes.put( "otherType", _otherType );
        // The double is written in Java's form, so 5 becomes "5.0", and setAttribute parses it
        // back to the same value.
        attributes.put( "otherValue", String.valueOf( _otherValue ) );
        attributes.put( "missingEnabled", String.valueOf( _missingEnabled ) );
        attributes.put( "otherEnabled", String.valueOf( _otherEnabled ) );
    }

    protected void setAttribute( String name, String value )
    {
        // otherValue needs parsable text: bad text throws NumberFormatException and null throws
        // NullPointerException. missingEnabled and otherEnabled become true only for "true" in any
        // letter case.
        if ( "roleType".equals( name ) )
            _roleType = value;
        else if ( "variableID".equals( name ) )
            _variableID = value;
        else if ( "sortOrder".equals( name ) )
            _sortOrder = value;
        else if ( "sasFormat".equals( name ) )
            _sasFormat = value;
        else if ( "statistic".equals( name ) )
            _statistic = value;
        else if ( "otherType".equals( name ) )
            _otherType = value;
        else if ( "otherValue".equals( name ) )
            _otherValue = Double.parseDouble( value );
        else if ( "missingEnabled".equals( name ) )
            _missingEnabled = Boolean.valueOf( value ).booleanValue();
        else if ( "otherEnabled".equals( name ) )
            _otherEnabled = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "categorization", _categorization );
        children.put( "action", _action );
    }

    protected void setChild( String name, Object child )
    {
        // The child must be a Categorization or an AbstractAction, matching childType; anything
        // else under these names throws ClassCastException.
        if ( "categorization".equals( name ) )
            setCategorization( (Categorization) child );
        else if ( "action".equals( name ) )
            setAction( (AbstractAction) child );
        else
            super.setChild( name, child );
    }

    /**
     * action names only the base type AbstractAction, and setChild accepts any subclass of it.
     */
    protected Class childType( String name )
    {
        if ( "categorization".equals( name ) )
            return Categorization.class;
        if ( "action".equals( name ) )
            return AbstractAction.class;
        return super.childType( name );
    }
}
