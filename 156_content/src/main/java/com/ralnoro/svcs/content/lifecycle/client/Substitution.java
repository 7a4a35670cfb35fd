package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes a substitution variable occurrence within a set of operation nodes.
 */
public class Substitution extends MappableEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id = null;
    private String contextValue = null;
    private String targetContextValue = null;
    private String sourceValue = null;
    private String targetValue = null;

    /**
     * Insertion-ordered map keyed by node with a small initial capacity; each node keeps its own
     * list of keys in the order they were added.
     */
    private Map<TransportNode, List<SubstitutionKey>> substitutionKeys = new LinkedHashMap<TransportNode, List<SubstitutionKey>>(
        5 );

    /**
     * @return the internal identifier of this object
     */
    public String getId()
    {
        return id;
    }

    /**
     * Set the internal identifier of this object
     */
    public void setId( String id )
    {
        this.id = id;
    }

    /**
     * @return the source value with substitution variables (if any) defined
     *         with '&'
     */
    public String getSourceValue()
    {
        return sourceValue;
    }

    /**
     * Set the source value with substitution variables (if any) defined with
     * '&'.
     */
    public void setSourceValue( String source )
    {
        this.sourceValue = source;
    }

    /**
     * @return the target value with substitution variables (if any) defined
     *         with '&' and with properties resolved if possible
     */
    public String getTargetValue()
    {
        return targetValue;
    }

    /**
     * Sets the target value and marks this substitution as mapped.
     */
    public void setTargetValue( String target )
    {
        // Assigning any target, including null, marks the substitution as mapped.
        this.targetValue = target;
        setMapped( true );
    }

    /**
     * @return the value of the contextValue property
     */
    public String getContextValue()
    {
        return contextValue;
    }

    /**
     * Sets the value of the contextValue property
     */        
    public void setContextValue( String value )
    {
        this.contextValue = value;
    }

    /**
     * @return the value of the targetContextValue property
     */
    public String getTargetContextValue()
    {
        return targetContextValue;
    }

    /**
     * Sets the value of the targetContextValue property
     */        
    public void setTargetContextValue( String context )
    {
        this.targetContextValue = context;
    }

    /**
     * @return the original source substitution value for this definition, or
     *         <none> if none was found.
     */
    @Override
    public String toString()
    {
        return this.name + ": "
            + (sourceValue == null || sourceValue.length() == 0 ? "<none>" : sourceValue);
    }

    /**
     * Adds a substitution key for the specified node.
     */
    public void addSubstitutionKey( TransportNode node, SubstitutionKey key )
    {
        List<SubstitutionKey> keys = substitutionKeys.get( node );
        // The list is created when the first key for a node is added.
        if( keys == null )
        {
            keys = new ArrayList<SubstitutionKey>();
            substitutionKeys.put( node, keys );
        }
        // Duplicate keys are not filtered, unlike the association lists elsewhere.
        keys.add( key );
    }

    /**
     * @return the substitution keys for the specified node
     */
    public List<SubstitutionKey> getSubstitutionKeys( TransportNode node )
    {
        List<SubstitutionKey> keys = substitutionKeys.get( node );
        if( keys == null )
            return Collections.emptyList();
        else
            return Collections.unmodifiableList( keys );
    }
}
