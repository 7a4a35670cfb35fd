package com.ralnoro.services.information;

import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;

/**
 * Adapts one action of a SmartDef to ConsumedResourceInterface; identity, type and required flag
 * come from the action, while the value also names the owning SmartDef.
 */
final class SmartDefActionConsumedResourceAdapter implements Cloneable, ConsumedResourceInterface
{
    //////////////////////////////////////////////////////////////////////
    // Attributes
    //

    // these instance members can't be 'final' to allow for cloning

    private SmartDef              _smartDef;
    private SmartDef.ActionDef    _actionDef;

    //////////////////////////////////////////////////////////////////////
    // Construction
    //

    public SmartDefActionConsumedResourceAdapter
               (SmartDef              smartDef,
                SmartDef.ActionDef    actionDef)
    {
        // Both parts are required, so every later getter can dereference them without a null
        // check.
        if (smartDef == null)
            throw new IllegalArgumentException();
        if (actionDef == null)
            throw new IllegalArgumentException();


        _actionDef = actionDef;
        _smartDef = smartDef;
    }


    //////////////////////////////////////////////////////////////////////
    // Operations - ConsumedResourceInterface
    //

    public String getResourceID()
    {
        // this could change if the resource gets upgraded,
        // so don't cache

        return _actionDef.getResourceID();
    }


    public String getResourceValue()
    {
        // Qualifies the action value with its SmartDef value, e.g. "Report" and "Open" give
        // "Report::Open".
        return _smartDef.getResourceValue() + "::" + _actionDef.getResourceValue();
    }


    public String getLocalizedResourceType()
    {
        return _actionDef.getLocalizedResourceType();
    }


    public String getLocalizedResourceTypeAndValue()
    {
        // Builds the localized text from the two getters, so it reflects the same qualified value
        // as getResourceValue.
        return Message.format(
            RB.getResources(),
            "ResourceTypeValue.smartAction.fmt.txt",
            getLocalizedResourceType(),
            getResourceValue());
    }

    public String getResourceType()
    {
        return _actionDef.getResourceType();
    }

    public int getResourceTypeCode()
    {
        return _actionDef.getResourceTypeCode();
    }

    public boolean isRequired()
    {
        return _actionDef.isRequired();
    }

    //////////////////////////////////////////////////////////////////////
    // Operations - Cloneable
    //

    public Object clone() throws CloneNotSupportedException
    {
        SmartDefActionConsumedResourceAdapter newRes = (SmartDefActionConsumedResourceAdapter) super.clone();


        // since the smartDef object could change if the client changes
        // this consumed action (due to resource version upgrade), the
        // consumed resource object needs its own copy

        newRes._smartDef = (SmartDef) _smartDef.clone();
        // The action is looked up again by ID in the cloned SmartDef so that the clone's action
        // belongs to its own SmartDef copy rather than the original one.
        newRes._actionDef = newRes._smartDef.getActionUsingID(_actionDef.getResourceID());


        return newRes;
    }
}
