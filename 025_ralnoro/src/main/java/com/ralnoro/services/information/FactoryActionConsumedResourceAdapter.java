/*
 * Presents a FactoryAction as a consumed resource whose value is prefixed with its FactoryType's
 * value. The id, labels, type code and required flag come straight from the action, and only
 * getResourceValue combines the two objects.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.deployment.ConsumedResourceInterface;

/****************************************************************************
 * This adapter transforms a <code>FactoryAction</code> instance into an
 * instance of <code>ConsumedResourceInterface</code> and provides one last 
 * opportunity to modify the properties of the object. In particular, the
 * value is augmented with the instance's factory type value.
 ****************************************************************************/
final class FactoryActionConsumedResourceAdapter implements Cloneable, ConsumedResourceInterface
{
    private FactoryType _factoryType;
    private FactoryAction _factoryAction;

    /**
     * Both arguments are required and kept by reference, so later changes to either one show in
     * the reported values.
     */
    public FactoryActionConsumedResourceAdapter( FactoryType factoryType, FactoryAction factoryAction )
    {
	if ( factoryType == null )
	    throw new IllegalArgumentException();
	
	if ( factoryAction == null )
	    throw new IllegalArgumentException();
	
	_factoryAction = factoryAction;
	_factoryType = factoryType;
    }
    
    public String getResourceID()
    {
	return _factoryAction.getResourceID();
    }

    public String getResourceValue()
    {
	// Joins the type's value and the action's value with "::"; for example type value T and action
	// value "ctor::a.B" give "T::ctor::a.B".
	return new StringBuffer().append( _factoryType.getResourceValue() )
	       .append( "::" )
	       .append( _factoryAction.getResourceValue() ).toString();
    }

    public String getLocalizedResourceType()
    {
	return _factoryAction.getLocalizedResourceType();
    }

    public String getLocalizedResourceTypeAndValue()
    {
	return _factoryAction.getLocalizedResourceTypeAndValue();
    }

    public String getResourceType()
    {
	return _factoryAction.getResourceType();
    }

    public int getResourceTypeCode()
    {
	return _factoryAction.getResourceTypeCode();
    }

    public boolean isRequired()
    {
	return _factoryAction.isRequired();
    }
    
    public Object clone() throws CloneNotSupportedException
    {
	FactoryActionConsumedResourceAdapter clone;
	clone = (FactoryActionConsumedResourceAdapter)super.clone();
	// Each wrapped object is replaced by its own clone, so the copy shares neither object with the
	// original; the action clone keeps the same id, so getResourceID is unchanged.
	clone._factoryAction = (FactoryAction)_factoryAction.clone();
	clone._factoryType = (FactoryType)_factoryType.clone();
	return clone;
    }
}
