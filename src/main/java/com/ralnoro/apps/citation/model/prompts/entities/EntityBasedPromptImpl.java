/*
 * Adapts one attribute of an entity to the prompt interface: the descriptor gives the id, label,
 * required flag and default, and the entity holds the current value. Reading turns the attribute
 * value into responses through toResponses and valueToResponse; setUserResponses goes the other
 * way through responseToValue, storing one response as a single value and several as a List.
 * Subclasses override only these two conversion hooks, and conversion failures surface as
 * PromptException with reason 12.
 */
package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Prompt for an entity attribute whose value is kept as text. Subclasses for other value types
 * override {@link #valueToResponse(Object)} and {@link #responseToValue(String)}. Several
 * responses are stored as a list of values.
 */
public class EntityBasedPromptImpl implements EntityBasedPromptInterface
{
    /**
     * Returned for every empty case; a zero-length array has no elements to change, so one
     * instance serves all callers.
     */
    private static final String[] NO_RESPONSES = new String[0];

    private final AttributeDescriptorInterface _descriptor;
    private final EntityInterface _entity;
    /**
     * May be null; getLocale then falls back to the JVM default locale.
     */
    private final SessionScopeManager _smgr;

    public EntityBasedPromptImpl(AttributeDescriptorInterface descriptor, EntityInterface entity, SessionScopeManager smgr)
    {
        _descriptor = descriptor;
        _entity = entity;
        _smgr = smgr;
    }

    protected AttributeDescriptorInterface getDescriptor()
    {
        return _descriptor;
    }

    protected EntityInterface getEntity()
    {
        return _entity;
    }

    protected Locale getLocale()
    {
        return (_smgr != null) ? _smgr.getLocale() : Locale.getDefault();
    }

    public String getId()
    {
        return _descriptor.getName();
    }

    public String getLabel()
    {
        // Falls back to the attribute name when the descriptor has no label for the locale.
        String label = _descriptor.getLabel(getLocale());
        return (label != null) ? label : _descriptor.getName();
    }

    public boolean isResponseRequired()
    {
        return _descriptor.isRequired();
    }

    public String[] getDefaultResponses()
    {
        // Only a default the descriptor marks as set is turned into responses; otherwise there are
        // none.
        if (!_descriptor.isDefaultValueHasBeenSet())
            return NO_RESPONSES;
        return toResponses(_descriptor.getDefault());
    }

    public String[] getUserResponses()
    {
        try
        {
            return toResponses(_entity.getAttribute(getId(), null));
        }
        catch (java.rmi.RemoteException e)
        {
            // The interface method declares no checked exception, so a RemoteException from the
            // entity is rethrown unchecked with its cause kept.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public void setUserResponses(String[] responses) throws PromptException
    {
        try
        {
            // Null or an empty array clears the attribute instead of storing an empty value, so
            // getUserResponses then returns no responses.
            if (responses == null || responses.length == 0)
            {
                _entity.clearAttribute(getId());
                return;
            }
            Object value;
            // One response is stored as the bare value, not a one-element list: on an integer
            // prompt {"5"} stores Integer 5, while {"5","7"} stores a List of 5 and 7. toResponses
            // reads both shapes back.
            if (responses.length == 1)
            {
                value = responseToValue(responses[0]);
            }
            else
            {
                List values = new ArrayList(responses.length);
                for (int i = 0; i < responses.length; i++)
                    values.add(responseToValue(responses[i]));
                value = values;
            }
            _entity.setAttribute(getId(), value);
        }
        catch (PromptException pe)
        {
            // Rethrown as is, so a PromptException keeps its own reason code instead of being
            // wrapped as 12.
            throw pe;
        }
        catch (Exception e)
        {
            // Any other failure, from parsing or from the entity, becomes reason 12 with the cause
            // chained. All responses are converted before setAttribute, so one bad response stores
            // nothing.
            throw new PromptException(12, e);
        }
    }

    /** @return the responses for a value: none for null, one per element of a collection */
    protected String[] toResponses(Object value)
    {
        if (value == null)
            return NO_RESPONSES;
        if (value instanceof Collection)
        {
            List out = new ArrayList();
            for (Iterator it = ((Collection)value).iterator(); it.hasNext();)
            {
                Object v = it.next();
                // Null elements are skipped, so the result can be shorter than the collection: a
                // list of 1, null, 3 gives two responses.
                if (v != null)
                    out.add(valueToResponse(v));
            }
            return (String[])out.toArray(new String[out.size()]);
        }
        return new String[]{valueToResponse(value)};
    }

    /** @return the text form of one value */
    protected String valueToResponse(Object value)
    {
        return String.valueOf(value);
    }

    /** @return the value of one response */
    protected Object responseToValue(String response) throws Exception
    {
        return response;
    }
}
