/*
 * Presents the XML body of a text store as a set of value constraints: enumeration items with an
 * "others allowed" option, an integer range, a numeric range whose bounds may be exclusive, and a
 * string length range. The stored text is read through getText and parsed once, lazily, into
 * fields; every accessor and mutator first checks a compatibility flag, then calls
 * checkPulse(true), then parses if that has not happened yet. Mutators change only the fields and
 * set _dirty. update() rebuilds a keyed map from whatever is set, serializes it with
 * ConfigurationXMLPersistenceUtility into the text, then delegates to the inherited update.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.TextStoreImpl;
import com.ralnoro.metadata.remote.impl.TextStoreImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.configpersist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;
import com.ralnoro.services.information.metadata.configpersist.ParsedConfigurationXMLObject;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The constraint settings are a view over the text owned by the OMRTextStore parent; getText in
 * parse and setText in update are the only points where the two are kept in step.
 */
public class OMRConfigurationTextStore extends OMRTextStore implements ConfigurationXMLTextStoreInterface {
    /**
     * Compatibility window handed to setCompatibility by the wrapping constructors;
     * CURRENT_VERSION is also the version encoded into newly created objects and the one reported
     * in every VersionIncompatibleException.
     */
    public final static UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    public final static UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    private static final long serialVersionUID = 2765773259287091399L;

    /**
     * Initial capacity for the list created when addEnumerationItem runs with no enumeration
     * present.
     */
    private static final int EMPTY_LIST_INIT = 1;
    /**
     * Initial capacity for range maps, which hold at most three entries: a minimum key, a maximum
     * key and "increment".
     */
    private static final int RANGE_MAP_INIT = 4;

    /**
     * True once a mutator has changed a field since the last parse; update writes new XML only
     * while it is true.
     */
    private boolean _dirty = false;

    /**
     * Null means the text holds no enumeration at all, which is distinct from an empty list: the
     * label and value getters return null rather than an empty list, and update omits the
     * "Enumeration" entry.
     */
    private List _enumerationItems;
    /**
     * Each setting is paired with a "Set" flag because a primitive cannot be absent; getters throw
     * IllegalStateException when the flag is false, and update writes only flagged values.
     */
    private boolean _isOthersAllowedSet = false;
    private boolean _isOthersAllowed;
    
    /**
     * Clearing a Set flag is how a bound is removed; the stored int is left as it was and simply
     * stops being read or written.
     */
    private boolean _integerMinimumSet = false;
    private int _integerMinimum;
    private boolean _integerMaximumSet = false;
    private int _integerMaximum;
    private boolean _integerIncrementSet = false;
    private int _integerIncrement;

    private boolean _numericMinimumSet = false;
    private Number _numericMinimum;
    /**
     * The exclusive flags only matter while the matching Set flag is true; they choose between the
     * "min"/"minExclusive" and "max"/"maxExclusive" keys in getNumericRange and update.
     */
    private boolean _numericMinimumExclusive;
    private boolean _numericMaximumSet = false;
    private Number _numericMaximum;
    private boolean _numericMaximumExclusive;
    private boolean _numericIncrementSet = false;
    private Number _numericIncrement;

    private boolean _stringLengthMinimumSet = false;
    private int _stringLengthMinimum;
    private boolean _stringLengthMaximumSet = false;
    private int _stringLengthMaximum;

    /**
     * Guards the one-time lazy parse; once true, the stored text is not read again by this object.
     */
    private boolean _parsed = false;

    /**
     * Constructs an empty un-initialized metadata object.
     * @throws RemoteException
     */
    public OMRConfigurationTextStore() throws RemoteException {
        // Unlike the other constructors this one neither calls setCompatibility nor assigns the
        // compatibility flags, so the read and write checks run on whatever the parent constructor
        // leaves in them.
        super(OMRConfigurationTextStore.class);
    }

    /**
     * Constructs the business representation of the repository object from the service representation.
     * @param t
     * @throws RemoteException
     */
    public OMRConfigurationTextStore(TextStore t) throws RemoteException {
        super(t,OMRConfigurationTextStore.class);
        // Passes the 0.0 to 1.0 window to the inherited setCompatibility, which governs whether
        // the read methods (guarded by _isReadCompatible) and the mutators (guarded by
        // _isCompatible) may run on the wrapped object.
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    /**
     * Constructs the business representation of the repository object from the service representation.
     * @param t
     * @throws RemoteException
     */
    public OMRConfigurationTextStore(TextStoreImpl t) throws RemoteException {
        super(t,OMRConfigurationTextStore.class);
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    /**
     * Constructs the business representation of the repository object from the service representation.
     * @param t
     * @throws RemoteException
     */
    public OMRConfigurationTextStore(TextStoreImpl_Stub t) throws RemoteException {
        super(t,OMRConfigurationTextStore.class);
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    /**
     * Creates a new ConfigurationXMLTextStore object with the current usage version,
     * the "XML-sasconfigenum" text role and the "xml" text type.
     * @param repos a reference to the metadata repository 
     * @param name the name of the <code>ConfigurationXMLTextStore</code> object
     * @param parent the folder object that will act as parent
     */
    public OMRConfigurationTextStore(RepositoryInterface repos, String name, FolderInterface parent ) throws RemoteException {
        // Creates a new repository object, so its usage version is stamped with CURRENT_VERSION
        // and both compatibility flags are set directly instead of going through setCompatibility.
        super(repos,name,parent,OMRConfigurationTextStore.class);
        ((TextStore)_repositoryObject).setUsageVersion(OMRConfigurationTextStore.CURRENT_VERSION.encode());
        _isCompatible = true;
        _isReadCompatible = true;        
        try {
            // Role and type are fixed strings that mark the text as configuration XML.
            setTextRole("XML-sasconfigenum");
            setTextType("xml");
        } catch (ServiceException svcex) {
            // A failure here is only logged; construction still succeeds and the object may be
            // left without its role or type.
            logMessage(30000,svcex.getMessage(),"com.ralnoro.services.information.metadata.OMRConfigurationTextStore",svcex);
        }
    }

    public String getType() throws RemoteException {
        return "ConfigurationXMLTextStore";
    }

    // Loads the enumeration and range settings from the stored XML text.
    private void parse() throws ServiceException, RemoteException {
        // If the utility returns null for this text, no field is touched, yet _parsed is still set
        // below, so the object then behaves as if no enumeration or range were stored and does not
        // retry.
        String xml = getText();
        ParsedConfigurationXMLObject _parsedObject = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xml);
        if (_parsedObject!=null) {
            // The list reference from the parsed object is kept as is; later add and remove calls
            // act on that same list.
            _enumerationItems = _parsedObject.getEnumerationItems();
            Map irange = _parsedObject.getIntegerRange();
            if (irange!=null) {
                // Each range key is accepted only when its value is an Integer; any other type is
                // ignored and the matching Set flag stays false.
                Object o = irange.get("max");
                if (o!=null && o instanceof Integer) {
                    _integerMaximumSet = true;
                    _integerMaximum = ((Integer)o).intValue();
                }
                
                o = irange.get("min");
                if (o!=null && o instanceof Integer) {
                    _integerMinimumSet = true;
                    _integerMinimum = ((Integer)o).intValue();
                }
                
                o = irange.get("increment");
                if (o!=null && o instanceof Integer) {
                    _integerIncrementSet = true;
                    _integerIncrement = ((Integer)o).intValue();
                }
            }
            // The others-allowed option is recorded only when the parsed XML carries it, so
            // "absent" and "false" stay distinguishable.
            if (_parsedObject.isEnumerationOthersAllowedSet()) {
                _isOthersAllowedSet = true;
                _isOthersAllowed = _parsedObject.isEnumerationOthersAllowed();
            }

            Map nrange = _parsedObject.getNumericRange();
            if (nrange!=null) {
                // An inclusive "max" takes precedence: "maxExclusive" is consulted only when "max"
                // is missing. For {"maxExclusive": 10} the maximum becomes 10 with the exclusive
                // flag set; for {"max": 5, "maxExclusive": 7} it becomes 5, inclusive. If "max" is
                // present but not a Number, no maximum is set at all.
                Object o = nrange.get("max");
                if (o==null) {
                    o = nrange.get("maxExclusive");
                    if (o!=null && o instanceof Number) {
                        _numericMaximumExclusive = true;
                        _numericMaximumSet = true;
                        _numericMaximum = (Number)o;
                    }
                } else {
                    if (o instanceof Number) {
                        _numericMaximumSet = true;
                        _numericMaximum = (Number)o;
                    }                    
                }
                
                // Same precedence for the lower bound: {"min": 0, "minExclusive": 1} yields an
                // inclusive minimum of 0.
                o = nrange.get("min");
                if (o==null) {
                    o = nrange.get("minExclusive");
                    if (o!=null && o instanceof Number) {
                        _numericMinimumExclusive = true;
                        _numericMinimumSet = true;
                        _numericMinimum = (Number)o;
                    }
                } else {
                    if (o instanceof Number) {
                        _numericMinimumSet = true;
                        _numericMinimum = (Number)o;
                    }                    
                }
                
                o = nrange.get("increment");
                if (o!=null && o instanceof Number) {
                    _numericIncrementSet = true;
                    _numericIncrement = (Number)o;
                }
            }
            
            // The string length range carries only "min" and "max" Integer keys; there is no
            // increment for it.
            Map srange = _parsedObject.getStringLengthRange();
            if (srange!=null) {
                Object o = srange.get("max");
                if (o!=null && o instanceof Integer) {
                    _stringLengthMaximumSet = true;
                    _stringLengthMaximum = ((Integer)o).intValue();
                }
                
                o = srange.get("min");
                if (o!=null && o instanceof Integer) {
                    _stringLengthMinimumSet = true;
                    _stringLengthMinimum = ((Integer)o).intValue();
                }                
            }
        }
        // Resetting _dirty here is why every mutator calls parse before changing a field. If parse
        // ran after an edit, it would overwrite the edited fields from the stored text and clear
        // the flag, and update would silently drop the change.
        _dirty = false;
        _parsed = true;
    }
    /**
     * Returns the internal list itself, not a copy; changes a caller makes through it are written
     * by a later update only if some mutator has also set _dirty.
     */
    public List getEnumerationItems() throws ServiceException, RemoteException {
        // Read accessors check _isReadCompatible, while mutators check the stricter _isCompatible;
        // both throw VersionIncompatibleException naming CURRENT_VERSION and the object's stored
        // usage version.
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _enumerationItems;
    }

    /**
     * Labels come back in list order, one per item, so index i of the result matches index i of
     * getEnumerationValues.
     */
    public List getEnumerationTextLabels() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (_enumerationItems==null) return null;
        List results = new ArrayList(_enumerationItems.size());
        Iterator it = _enumerationItems.iterator();
        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem)it.next();
            String string = ei.getTextLabel();
            results.add(string);
        }
        return results;    
    }

    /**
     * Same as the no-argument form, but each label is resolved for the given locale by
     * EnumerationItem.getTextLabel(locale).
     */
    public List getEnumerationTextLabels(Locale locale) throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (_enumerationItems==null) return null;
        List results = new ArrayList(_enumerationItems.size());
        Iterator it = _enumerationItems.iterator();
        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem)it.next();
            String string = ei.getTextLabel(locale);
            results.add(string);
        }
        return results;    
    }

    /**
     * Collects item values in list order; null when no enumeration is stored, and an empty list
     * when the enumeration is empty.
     */
    public List getEnumerationValues() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (_enumerationItems==null) return null;
        List results = new ArrayList(_enumerationItems.size());
        Iterator it = _enumerationItems.iterator();
        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem)it.next();
            results.add(ei.getValue());
        }
        return results;    
    }

    /**
     * Replaces the whole enumeration with the given list reference. A null list throws
     * NullPointerException at list.iterator().
     */
    public void setEnumerationData(List list) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        Iterator it = list.iterator();
        while(it.hasNext()) {
            Object o = it.next();
            // Every element is checked before anything is assigned, so a list containing a
            // non-EnumerationItem element leaves the current enumeration untouched.
            if (!(o instanceof EnumerationItem)) throw new IllegalArgumentException();
        }
        _enumerationItems = list;
        _dirty = true;
    }

    public void addEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // Adding the first item creates the enumeration, which also makes update begin writing the
        // "Enumeration" entry and any others-allowed option.
        if (_enumerationItems==null) _enumerationItems = new ArrayList(EMPTY_LIST_INIT);
        _enumerationItems.add(item);    
        _dirty = true;
    }
    
    /**
     * Removal goes through List.remove, so it matches by equals and drops only the first match;
     * _dirty is set even when the item was not present.
     */
    public void removeEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // With no enumeration there is nothing to remove, and the object is not marked dirty.
        if (_enumerationItems==null) return;
        _enumerationItems.remove(item);    
        _dirty = true;        
    }
    
    /**
     * Maps each value to its label for the locale; if two items share a value, the later item's
     * label wins because HashMap.put replaces the earlier entry.
     */
    public Map getEnumerationValuesLabelsMap(Locale locale) throws ServiceException, RemoteException{
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (_enumerationItems==null) return null;
        Map map = new HashMap(_enumerationItems.size());
        Iterator it = _enumerationItems.iterator();
        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem)it.next();
            map.put(ei.getValue(),ei.getTextLabel(locale));
        }
        return map;            
    }

    /**
     * Returns true only when, for every item, the locale label equals the value's toString; it
     * stops at the first mismatch. A null enumeration gives false, while an empty one gives true
     * because the loop never runs.
     */
    public boolean hasUniqueTextLabels(Locale locale) throws ServiceException, RemoteException{
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (_enumerationItems==null) return false;
        Iterator it = _enumerationItems.iterator();
        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem)it.next();
            String value = ei.getValue().toString();
            String label = ei.getTextLabel(locale);
            if (!label.equals(value)) return false;
        }
        return true;
    }
    
    public boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException{
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // Both checks throw IllegalStateException: first when no enumeration exists, then when the
        // option was never set, so callers should test isEnumerationOthersAllowedSet first.
        if (_enumerationItems==null) throw new IllegalStateException();
        if (!_isOthersAllowedSet) throw new IllegalStateException();
        return _isOthersAllowed;    
    }

    public boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException{
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // Asking whether the option is set is itself an error when no enumeration exists.
        if (_enumerationItems==null) throw new IllegalStateException();
        return _isOthersAllowedSet;    
    }

    /**
     * Like the other mutators, this checks write compatibility and sets _dirty so that update()
     * writes the value.
     */
    public void setEnumerationOthersAllowed(boolean allowed) throws ServiceException, RemoteException{
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // update writes this option only together with a non-null enumeration, so setting it on an
        // object without enumeration items is not persisted.
        _isOthersAllowedSet = true;
        _isOthersAllowed = allowed;
        _dirty = true;
    }
    
    /**
     * Returns null when neither min nor max is set. An
     * increment alone is not reported here but is still written by update().
     */
    public Map getIntegerRange() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        // For example, min 1 and max 10 with increment 2 set give {"min": 1, "max": 10,
        // "increment": 2}; with only max 10 set the map is {"max": 10}.
        if (!_integerMinimumSet && !_integerMaximumSet) return null;
        Map map = new HashMap(RANGE_MAP_INIT);
        if (_integerMinimumSet) map.put("min", new Integer(_integerMinimum));
        if (_integerMaximumSet) map.put("max", new Integer(_integerMaximum));
        if (_integerIncrementSet) map.put("increment", new Integer(_integerIncrement));
        return map;
    }

    /**
     * Each single-value getter throws IllegalStateException when its Set flag is false, so the
     * matching isXxxSet method must be checked first.
     */
    public int getIntegerRangeIncrement() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_integerIncrementSet) throw new IllegalStateException();
        return _integerIncrement;
    }

    public int getIntegerRangeMaximum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_integerMaximumSet) throw new IllegalStateException();
        return _integerMaximum;
    }

    public int getIntegerRangeMinimum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_integerMinimumSet) throw new IllegalStateException();
        return _integerMinimum;
    }
    
    /**
     * The "is set" queries never throw for an unset value and are the safe way to probe before
     * calling the matching getter.
     */
    public boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _integerIncrementSet;
    }

    public boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _integerMaximumSet;
    }

    public boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _integerMinimumSet;
    }

    /**
     * Returns early without marking dirty when nothing is set, so an update after a no-op removal
     * does not rewrite the text; otherwise all three flags are cleared and the stored ints are
     * left in place, unread.
     */
    public void removeIntegerRange() throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!(_integerMinimumSet || _integerMaximumSet || _integerIncrementSet)) return;
        _integerMinimumSet = false;
        _integerMaximumSet = false;
        _integerIncrementSet = false;
        _dirty = true;        
    }

    /**
     * Sets both bounds as inclusive ints and leaves any increment as it was; no check is made that
     * minimum is at most maximum.
     */
    public void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _integerMinimumSet = true;
        _integerMinimum = minimum;
        _integerMaximumSet = true;
        _integerMaximum = maximum;
        _dirty = true;
    }

    /**
     * Changes only the lower bound; the maximum and increment keep their current state.
     */
    public void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _integerMinimumSet = true;
        _integerMinimum = minimum;
        _dirty = true;
    }

    public void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _integerMaximumSet = true;
        _integerMaximum = maximum;
        _dirty = true;
    }

    /**
     * An increment can be set with no bounds; update still writes it, though getIntegerRange
     * returns null in that case.
     */
    public void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _integerIncrementSet = true;
        _integerIncrement = increment;
        _dirty = true;
    }

    /**
     * All three flags are cleared first, so the map replaces the whole integer range: {"min": 0}
     * leaves min 0 with no maximum or increment, and an empty map removes the range while still
     * marking the object dirty. Values that are not Integer are ignored.
     */
    public void setIntegerRange(Map map) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _integerMinimumSet = false;
        _integerMaximumSet = false;
        _integerIncrementSet = false;
        Object o = map.get("max");
        if (o!=null && o instanceof Integer) {
            _integerMaximumSet = true;
            _integerMaximum = ((Integer)o).intValue();
        }
        
        o = map.get("min");
        if (o!=null && o instanceof Integer) {
            _integerMinimumSet = true;
            _integerMinimum = ((Integer)o).intValue();
        }
        
        o = map.get("increment");
        if (o!=null && o instanceof Integer) {
            _integerIncrementSet = true;
            _integerIncrement = ((Integer)o).intValue();
        }
        _dirty = true;
    }

    /**
     * Mirrors the key layout parse reads. For an exclusive minimum 0.5 and an inclusive maximum 9
     * the result is {"minExclusive": 0.5, "max": 9}, plus "increment" if set; null when neither
     * bound is set, even if an increment is.
     */
    public Map getNumericRange() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!(_numericMinimumSet || _numericMaximumSet)) return null;
        Map map = new HashMap(RANGE_MAP_INIT);
        if (_numericMinimumSet) {
            if (_numericMinimumExclusive)
                map.put("minExclusive", _numericMinimum);
            else 
                map.put("min", _numericMinimum);
        }
        if (_numericMaximumSet) {
            if (_numericMaximumExclusive)
                map.put("maxExclusive", _numericMaximum);
            else
                map.put("max", _numericMaximum);
        }
        if (_numericIncrementSet) map.put("increment", _numericIncrement);
        return map;
    }

    /**
     * Returns the stored Number reference; the range accepts any Number subclass, so callers
     * should not assume a particular type.
     */
    public Number getNumericRangeIncrement() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_numericIncrementSet) throw new IllegalStateException();
        return _numericIncrement;
    }

    public Number getNumericRangeMaximum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_numericMaximumSet) throw new IllegalStateException();
        return _numericMaximum;
    }

    public Number getNumericRangeMinimum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_numericMinimumSet) throw new IllegalStateException();
        return _numericMinimum;
    }

    public boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _numericIncrementSet;
    }

    /**
     * Returns the flag even when no maximum is set; after removeNumericRangeMaximum it still
     * reports the exclusivity of the removed bound.
     */
    public boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _numericMaximumExclusive;
    }

    public boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _numericMaximumSet;
    }

    public boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _numericMinimumExclusive;
    }

    public boolean isNumericRangeMinimumSet() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return _numericMinimumSet;
    }

    /**
     * Clears only the Set flag; the exclusive flag and the value stay, but neither is written
     * while the flag is false.
     */
    public void removeNumericRangeMaximum() throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_numericMaximumSet) return;
        _numericMaximumSet = false;
        _dirty = true;        
    }

    public void removeNumericRangeMinimum() throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_numericMinimumSet) return;

        _numericMinimumSet = false;
        _dirty = true;        
    }

    /**
     * Clears the bounds and increment together; early return keeps a no-op removal from marking
     * the object dirty.
     */
    public void removeNumericRange() throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!(_numericMinimumSet || _numericMaximumSet || _numericIncrementSet)) return;

        _numericMinimumSet = false;
        _numericMaximumSet = false;
        _numericIncrementSet = false;
        _dirty = true;        
    }

    /**
     * Both bounds become inclusive, resetting any earlier exclusive flags; the increment is left
     * as it was.
     */
    public void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMinimumSet = true;
        _numericMinimumExclusive = false;
        _numericMinimum = minimum;
        _numericMaximumSet = true;
        _numericMaximumExclusive = false;
        _numericMaximum = maximum;
        _dirty = true;        
    }

    /**
     * Both bounds become exclusive; to mix an inclusive and an exclusive bound, use the
     * single-bound setters or the map form.
     */
    public void setNumericRangeExclusive(Number minimum, Number maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMinimumSet = true;
        _numericMinimumExclusive = true;
        _numericMinimum = minimum;
        _numericMaximumSet = true;
        _numericMaximumExclusive = true;
        _numericMaximum = maximum;
        _dirty = true;        
    }

    /**
     * Replaces the maximum and marks it exclusive, whatever its previous exclusivity.
     */
    public void setNumericRangeMaximumExclusive(Number maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMaximumSet = true;
        _numericMaximumExclusive = true;
        _numericMaximum = maximum;
        _dirty = true;        
    }

    public void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMaximumSet = true;
        _numericMaximumExclusive = false;
        _numericMaximum = maximum;
        _dirty = true;        
    }

    public void setNumericRangeMinimumExclusive(Number minimum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMinimumSet = true;
        _numericMinimumExclusive = true;
        _numericMinimum = minimum;
        _dirty = true;        
    }

    /**
     * Inclusive counterpart of setNumericRangeMinimumExclusive; each single-bound setter fixes the
     * exclusive flag explicitly.
     */
    public void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMinimumSet = true;
        _numericMinimumExclusive = false;
        _numericMinimum = minimum;
        _dirty = true;        
    }

    public void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericIncrementSet = true;
        _numericIncrement = increment;
        _dirty = true;        
    }

    /**
     * Clears all three flags first, then reads inclusive keys before exclusive ones, so the
     * exclusive key wins when both appear, the reverse of parse. For example {"max": 5,
     * "maxExclusive": 7} leaves an exclusive maximum of 7. Non-Number values are ignored.
     */
    public void setNumericRange(Map map) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _numericMinimumSet = false;
        _numericMaximumSet = false;
        _numericIncrementSet = false;
        Object o = map.get("max");
        if (o!=null && o instanceof Number) {
            _numericMaximumSet = true;
            _numericMaximumExclusive = false;
            _numericMaximum = (Number)o;
        }
        o = map.get("maxExclusive");
        if (o!=null && o instanceof Number) {
            _numericMaximumSet = true;
            _numericMaximumExclusive = true;
            _numericMaximum = (Number)o;
        }
        
        o = map.get("min");
        if (o!=null && o instanceof Number) {
            _numericMinimumSet = true;
            _numericMinimumExclusive = false;
            _numericMinimum = (Number)o;
        }
        o = map.get("minExclusive");
        if (o!=null && o instanceof Number) {
            _numericMinimumSet = true;
            _numericMinimumExclusive = true;
            _numericMinimum = (Number)o;
        }
        
        o = map.get("increment");
        if (o!=null && o instanceof Number) {
            _numericIncrementSet = true;
            _numericIncrement = (Number)o;
        }
        _dirty = true;
    }

    public Map getSelectionRange() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        return null;        
    }

    public void setSelectionRange(Map map) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        
    }

    public void setEnumerationOptions(Map map) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
    }

    /**
     * Returns null when neither bound is set; otherwise "min" and/or "max" as Integers, the same
     * keys parse and update use.
     */
    public Map getStringLengthRange() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!(_stringLengthMinimumSet || _stringLengthMaximumSet)) return null;        
        Map map = new HashMap(RANGE_MAP_INIT);
        if (_stringLengthMinimumSet) map.put("min", new Integer(_stringLengthMinimum));
        if (_stringLengthMaximumSet) map.put("max", new Integer(_stringLengthMaximum));
        return map;        
    }

    /**
     * Replaces the whole string length range: both flags are cleared first, so a key missing from
     * the map removes that bound, and a non-Integer value is ignored.
     */
    public void setStringLengthRange(Map map) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _stringLengthMinimumSet = false;
        _stringLengthMaximumSet = false;
        Object o = map.get("min");
        if (o!=null && o instanceof Integer) {
            _stringLengthMinimumSet = true;
            _stringLengthMinimum = ((Integer)o).intValue();
        }
        o = map.get("max");
        if (o!=null && o instanceof Integer) {
            _stringLengthMaximumSet = true;
            _stringLengthMaximum = ((Integer)o).intValue();
        }
        _dirty = true;        
    }

    /**
     * Throws IllegalStateException when no maximum is set, as with the other single-value getters.
     */
    public int getStringLengthMaximum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_stringLengthMaximumSet) throw new IllegalStateException();        
        return _stringLengthMaximum;
    }

    public int getStringLengthMinimum() throws ServiceException, RemoteException {
        if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        if (!_stringLengthMinimumSet) throw new IllegalStateException();        
        return _stringLengthMinimum;
    }

    public void setStringLengthMaximum(int maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _stringLengthMaximumSet = true;
        _stringLengthMaximum = maximum;
        _dirty = true;        
    }

    /**
     * Sets the lower length bound and leaves the maximum unchanged; no check is made against the
     * maximum.
     */
    public void setStringLengthMimimum(int minimum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _stringLengthMinimumSet = true;
        _stringLengthMinimum = minimum;
        _dirty = true;        
    }

    /**
     * Sets both bounds at once; neither is validated against the other or against zero.
     */
    public void setStringLengthRange(int minimum, int maximum) throws ServiceException, RemoteException {
        if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,getUsageVersion());
        checkPulse(true);
        if (!_parsed) parse();
        _stringLengthMinimumSet = true;
        _stringLengthMinimum = minimum;
        _stringLengthMaximumSet = true;
        _stringLengthMaximum = maximum;
        _dirty = true;        
    }    

    /**
     * The in-memory settings reach the repository only through this method: the dirty fields are
     * turned into XML text first, and the inherited update is then called with that text in place.
     */
    public void update() throws ServiceException, RemoteException {
        // Unlike the accessors this passes false and does not parse. No parse is needed, because
        // every mutator parses before setting _dirty, so an object that was never parsed is never
        // dirty.
        checkPulse(false);
        // The XML is rebuilt only when a mutator changed something and _myState is not 3; in every
        // case super.update still runs at the end.
        if (_dirty && _myState!=3) {
            // Top-level keys are "Enumeration", "EnumerationOptions", "IntegerRange",
            // "NumericRange" and "StringLengthRange"; a key is present only when its section has
            // something set.
            Map map = new HashMap(4);
            // The options map is nested under the enumeration, so the others-allowed flag is
            // written only while an enumeration list exists, including an empty one.
            if (_enumerationItems!=null) {
                map.put("Enumeration", _enumerationItems);
                if (_isOthersAllowedSet) {
                    Map omap = new HashMap(1);
                    omap.put("isOthersAllowed", new Boolean(_isOthersAllowed));
                    map.put("EnumerationOptions", omap);
                }
            }
            // Unlike getIntegerRange, an increment alone is enough to write the integer section,
            // so settings held only by their Set flags are kept in the text.
            if (_integerMinimumSet || _integerMaximumSet || _integerIncrementSet) {
                Map imap = new HashMap(RANGE_MAP_INIT);
                if (_integerMinimumSet) imap.put("min", new Integer(_integerMinimum));
                if (_integerMaximumSet) imap.put("max", new Integer(_integerMaximum));
                if (_integerIncrementSet) imap.put("increment",new Integer(_integerIncrement));
                map.put("IntegerRange", imap);
            }
            if (_numericMinimumSet || _numericMaximumSet || _numericIncrementSet) {
                Map nmap = new HashMap(RANGE_MAP_INIT);
                // Exclusivity is expressed by key name rather than a separate flag, matching what
                // parse reads back: an exclusive minimum of 2 is written as "minExclusive" = 2.
                if (_numericMinimumSet) {
                    if (_numericMinimumExclusive)
                        nmap.put("minExclusive", _numericMinimum);
                    else 
                        nmap.put("min", _numericMinimum);
                }
                if (_numericMaximumSet) {
                    if (_numericMaximumExclusive)
                        nmap.put("maxExclusive", _numericMaximum);
                    else 
                        nmap.put("max", _numericMaximum);
                }
                if (_numericIncrementSet) nmap.put("increment",_numericIncrement);
                map.put("NumericRange", nmap);
            }
            // The string length section has no increment, so only the two bound flags decide
            // whether it is written.
            if (_stringLengthMinimumSet || _stringLengthMaximumSet) {
                Map smap = new HashMap(RANGE_MAP_INIT);
                if (_stringLengthMinimumSet) smap.put("min", new Integer(_stringLengthMinimum));
                if (_stringLengthMaximumSet) smap.put("max", new Integer(_stringLengthMaximum));
                map.put("StringLengthRange", smap);
            }
            // The whole text is regenerated from the map, so anything in the stored XML that parse
            // did not load into fields is not carried over.
            String xmlText = ConfigurationXMLPersistenceUtility.writeConfigurationXML(map);
            setText(xmlText);
        }
        // Always delegates, so other changes to the text store are saved even when no constraint
        // setting changed.
        super.update();
    }
}
