package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Object contains a map read with case neutral name lookup.
 *
 */

class CaseNeutralLookup
{
    // The map of name/values
    Map _nameValues;
    // The map of lowercase-names/names
    Map _nameMap;

    /**
     * Constructs a case-neutral lookup map
     * @param nameValues Map of name/value pairs to construct map of
     */
    CaseNeutralLookup(Map nameValues)
        throws InconsistencyException
    {
        // The caller's map is kept, not copied, so put writes through to it and later outside
        // changes to it are not reflected in _nameMap.
        _nameValues = nameValues;
        _nameMap = new HashMap();
        for (Iterator it = nameValues.entrySet().iterator();
            it.hasNext(); )
        {
            Map.Entry me = (Map.Entry) it.next();
            String actualKey = (String) me.getKey();
          if ( actualKey != null )  // null keys are skipped
          {
            String lowercaseName = actualKey.toLowerCase();
            // Two keys differing only in case, such as "Name" and "NAME", make the lookup
            // ambiguous, so construction fails rather than picking one.
            if ( _nameMap.containsKey(lowercaseName) )
            {
                throw new InconsistencyException(
                    Message.format(RB.getStringResource("RTD.multplParm.ex.fmt.txt"), actualKey)); //$NON-NLS-1$
            }
            _nameMap.put(lowercaseName, actualKey);
          }
        }
    }

    /**
     * Returns value for a name
     * @param name
     * @return value
     */
    String get(String name)
    {
        // A null name throws NullPointerException here; unknown names return null instead.
        String lowerCaseName = name.toLowerCase();
        String actualKey = (String) _nameMap.get(lowerCaseName);
        if ( actualKey == null )
        {
            return null;
        }
        return (String) _nameValues.get(actualKey);
    }

    void put(String actualKey, String value)
    {
        String lowercaseName = actualKey.toLowerCase();
        String oldActualKey = (String) _nameMap.get(lowercaseName);
        // An existing key keeps its original spelling: putting "NAME" after "Name" overwrites the
        // value under "Name" and adds no new entry.
        if ( oldActualKey != null )
        {
            _nameValues.put(oldActualKey, value);
        }
        else
        {
            _nameMap.put(lowercaseName, actualKey);
            _nameValues.put(actualKey, value);
        }
    }
}
