package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.tasks.TaskImpl;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Task;

/**
 * @see PropertySourceInterface
 */
public abstract class AbstractPropertySourceImpl extends TaskImpl implements PropertySourceInterface
{
    /**
     * Sub-sources in the order they were added; resolveProperties merges them in this order, so a
     * later source overrides an earlier one for the same key.
     */
    private List                  _sources       = new ArrayList()                     ;

    /**
     * Cached result of toString; null means it must be rebuilt. Cleared by modified().
     */
    private String                _string        = null                                ;
    /**
     * Cached result of getDefinitions; null means it must be rebuilt. Cleared by modified().
     */
    private List                  _definitions   = null                                ;
    private AbstractPropertyPreprocessor _preprocessor ;

    protected AbstractPropertySourceImpl()
    {
    }

    /**
     * This method must be called at the end of any public method that changes the state of this object.
     * The reason for this requirement is that some method calls (namely toString, getDefinitions, and hashCode, and equals)
     * are rather expensive;
     * therefore, we would like to avoid them if we can.
     * For most uses, they are needed frequently so it makes sense to cache their results.  This method triggers
     * cache invalidation.
     */
    private void modified()
    {
        _string = null ;
        _definitions = null ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceInterface#setPreprocessor(com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertyPreprocessor)
     */
    public final void setPreprocessor(AbstractPropertyPreprocessor preprocessor)
    {
        // Stored so that sources added later through addPropertySource receive the same
        // preprocessor.
        _preprocessor = preprocessor ;
        Iterator iter = _sources.iterator() ;
        while (iter.hasNext())
        {
            PropertySourceInterface source = (PropertySourceInterface) iter.next() ;
            // Pushes the preprocessor down to every existing sub-source, which in turn pushes it
            // to their own sub-sources.
            source.setPreprocessor(preprocessor) ;
        }
        modified();
    }

    protected void executePreprocessor(KeyValuePair pair)
    {
        // With no preprocessor set, the pair passes through unchanged.
        if (null != _preprocessor)
        {
            // The preprocessor works on the pair it was handed, so callers must re-validate the
            // pair afterwards.
            _preprocessor.setPair(pair) ;
            _preprocessor.preprocessEntry() ;
        }
    }

    protected abstract void initialize(Task task) throws WebAppConfigException ;

    /* (non-Javadoc)
     * @see com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceInterface#resolveProperties(org.apache.tools.ant.Task)
     */
    public final PropertyMap resolveProperties(Task task) throws WebAppConfigException
    {
        // Initialization must come first: subclasses check their parameters and register
        // sub-sources here, and doResolveMyProperties relies on that.
        initialize(task) ;
        
        PropertyMap map = new PropertyMap() ;
        
        // This source's own properties go in first, so any sub-source defining the same key
        // replaces them.
        doResolveMyProperties(task, map) ;

        Iterator iter = _sources.iterator() ;
        while (iter.hasNext())
        {
            PropertySourceInterface source = (PropertySourceInterface) iter.next() ;
            // Each sub-source resolves recursively, running its own initialize; a failure in any
            // one aborts the whole resolution.
            PropertyMap nextMap = source.resolveProperties(task) ;
            for (Iterator iterator = nextMap.entrySet().iterator(); iterator.hasNext(); )
            {
                //  Each object in this list is expected to encapsulate one Key/Value pair
                Map.Entry property = (Map.Entry) iterator.next();
                // A key already present is overwritten; for example, if two files both define a
                // key, the value from the file added last is kept.
                map.put(property.getKey(), property.getValue());
            }
        }

        return map ;
    }

    /**
     * This method is invoked internally to resolve the properties that come directly from this property
     * source (without regard to any property sub-sources).
     * Note that this method is
     * called AFTER the {@link #initialize(Task) initialize()} message has been sent to this property source.
     * @param task the task on whose behalf this operation was kicked off.
     * @param map the map to be used to register the names and values discovered in this property source.
     * @throws WebAppConfigException if attempts to resolve properties from this source do not succeed.
     */
    protected abstract void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException ;

    /**
     * The task parameter is not used here. The new source is appended, so it ranks after every
     * existing source for duplicate keys.
     */
    public final void addPropertySource(Task task, PropertySourceInterface source) throws WebAppConfigException
    {
        _sources.add(source) ;
        // For each property source added, we will add the same preprocessor 
        //  that was added for this property source
        if (null != _preprocessor)
        {
            source.setPreprocessor(_preprocessor) ;
        }
        modified() ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceInterface#getDefinitions()
     */
    public final List getDefinitions()
    {
        // The list is built once and cached until a mutating method calls modified(). The same
        // list instance is returned to every caller.
        if (null == _definitions)
        {
            _definitions = new ArrayList() ;
            String myDefinition = getMyDefinition() ;
            // Sources that only group other sources return null and contribute no entry of their
            // own.
            if (null != myDefinition)
            {
                _definitions.add(myDefinition) ;
            }
            // Called after this source's own definition so that the list order matches resolution
            // order.
            addSubordinateDefinitions(_definitions) ;
        }
        return _definitions ;
    }

    /**
     * The default implementation of this method simply asks each of the sub-sources to contribute their
     * definitions to the result list.
     * Subclasses that don't wish to include their sub-sources in the result list should override this
     * method to do nothing.
     * @param definitions the master list of definitions for the property source.
     * This list is passed in because subclasses may have entries within the property source to add before
     * the entries for the subordinate sources are added.
     */
    protected void addSubordinateDefinitions(List definitions)
    {
        // Only one level deep: each sub-source's own definition is added, not the definitions of
        // its sub-sources.
        Iterator iter = _sources.iterator() ;
        while (iter.hasNext())
        {
            PropertySourceInterface source = (PropertySourceInterface) iter.next() ;
            String sourceDefinition = source.getMyDefinition() ;

            if (null != sourceDefinition) // sources that only group other sources have no definition of their own
            {
                definitions.add(sourceDefinition) ;
            }
        }
    }

    protected int getSourceCount()
    {
        return _sources.size() ;
    }

    /**
     * Returns null for an invalid pair, so callers must null-check the result.
     */
    protected KeyValuePair validateKeyAndValue(KeyValuePair pair)
    {
        return (pair.isValid()) ? pair : null ;
    }

    private static String definitionsToString(List definitions)
    {
        // Exact capacity is computed up front so the buffer never grows. For example, ["a", "bc"]
        // gives 2 + 3 + 2 = 7, which is the length of "[a, bc]".
        int rawLength = 2 ; // '[' and ']'

        // accumulate raw length
        Iterator iter = definitions.iterator() ;
        while (iter.hasNext())
        {
            rawLength += ((String) iter.next()).length() ;
        }
        
        // account for number of ", " separators
        if (definitions.size() > 1)
        {
            // n entries have n - 1 separators of two characters each.
            rawLength += (2 * (definitions.size() - 1)) ;
        }

        StringBuffer buffer = new StringBuffer(rawLength) ;
        buffer.append('[');
        Iterator it = definitions.iterator() ;
        while (it.hasNext())
        {
            buffer.append(it.next()) ;
            if (it.hasNext())
            {
                buffer.append(", ");
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Cached together with _definitions; both are cleared by modified().
        if (null == _string)
        {
            _string = definitionsToString(getDefinitions()) ;
        }
        return _string ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Kept consistent with equals, since both are derived from toString.
        return toString().hashCode() ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        if (null == o)
        {
            return false ;
        }
        if (this == o)
        {
            return true ;            
        }
        // Two sources of different subclasses are equal whenever their definition strings match.
        if (!(o instanceof AbstractPropertySourceImpl))
        {
            return false ;
        }
        // Equality depends only on the definition strings, not on the properties those sources
        // would resolve.
        return toString().equals(o.toString()) ;
    }
}
