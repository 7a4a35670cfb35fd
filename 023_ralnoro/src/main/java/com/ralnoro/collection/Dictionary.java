package com.ralnoro.collection;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.StaticDictionaryInterfaceToStringTransform;
import com.ralnoro.util.transforms.StringToDictionaryInterfaceTransform;
import com.ralnoro.util.transforms.TransformException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
A Dictionary is a collection of key-item pairs. Each key in the dictionary is associated
with an item. Each item in the dictionary can have one or more associated keys.
*/
public class Dictionary 
	extends BaseCollection
	implements DictionaryInterface, DeepClonable {
	
	/**
	 * Prefix passed with resource names such as "description.txt", "key.txt" and "value.txt" in RB
	 * lookups.
	 */
	public static final String RB_KEY = "Dictionary.";
	
/**
@serial the serialization ID
*/
	static final long serialVersionUID = 2777159783138754279L;

	/**
	 * Keys and items go in through map and come out through unmap. Hashtable rejects null keys and
	 * values, so nulls must be wrapped before storing.
	 */
	protected Hashtable table;

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = new String[][][] {
			{ // items
				{"Name", "items"},
				{"Default value", "null"},
				{"Description", RB.getStringResource("items.pd.txt")},
				{"Hidden", "true"}
			},
			{ // keys
				{"Name", "keys"},
				{"Default value", "null"},
				{"Description", RB.getStringResource("keys.pd.txt")},
				{"Hidden", "true"}
			}
		};
		
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		
		return ebi;
	}
		
/**
Create an empty dictionary.
*/
	public Dictionary() {
		initializeComponent();
		table = new Hashtable();
	}

	public Dictionary(int initialCapacity, float loadFactor) {
		initializeComponent();
		table = new Hashtable(initialCapacity, loadFactor);
	}

	public Dictionary(int initialCapacity) {
		// 0.75 is the same load factor Hashtable uses by default.
		this(initialCapacity, 0.75f);
	}

/**
Create a dictionary from a string using the default
format as a delimiter and separator.
@param data The data.
*/
	public Dictionary(String data) {
		// The table must exist before parsing, because the transform fills this dictionary. A
		// parse failure becomes IllegalArgumentException with the transform's message.
		this();
		try {
			StringToDictionaryInterfaceTransform.defaultInstance.transform(this, data);
		}
		catch (TransformException te) {
			throw new IllegalArgumentException(te.getMessage());
		}
	}

/**
Add an item to the dictionary, using the item as its own key.
A change to the collection will be fired if any listener exists.
@param item The item to add.
*/
	public synchronized void add(Object item) {
		table.put(map(item), map(item));
		
		if (anyContentsChangedListeners())
			fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.ADDED, item));
	}

/**
Add the items returned by the enumeration to the dictionary.
A change to the collection will be fired if any listener exists.
@param items An enumeration of items to add.
*/
	public synchronized void addItems(Enumeration items) {
		boolean added = false;
		
		try {
			// With events disabled, set fires nothing for each item. One ADDED event with no
			// specific item is sent afterwards.
			disableEvents();
			
			// The enumeration stays locked while it is drained.
			synchronized (items) {
				while (items.hasMoreElements()) {
					Object item = items.nextElement();
					
					set(item, item);
					added = true;
				}
			}
		}
		finally {
			// This runs in finally, so events are re-enabled even if the enumeration or set
			// throws. Items added before the failure are still reported.
			enableEvents(null);
		
			if (added && anyContentsChangedListeners())
				fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.ADDED));
		}
	}

/**
Remove all items in the dictionary.
A change to the collection will be fired if any listener exists.
*/
	public synchronized void removeAll() {
		// An already empty dictionary fires no event.
		if (count() > 0) {
			table.clear();

			if (anyContentsChangedListeners())
				fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.REMOVED));
		}
	}

/**
Determine whether a specific item exists in the dictionary.
@param item The item to find.
@return true if the item is found.
*/
	public synchronized boolean contains(Object item) {
		// This compares against stored, mapped values, so a null item is found in its wrapped
		// form.
		return table.contains(map(item));
	}

/**
Determine whether an item is associated with the specified key.
@param key The key of the item to find.
@return true if the item is found.
*/
	public synchronized boolean containsKey(Object key) {
		return table.containsKey(map(key));
	}

	public synchronized int count() {
		return table.size();
	}

/**
Count the items associated with the specified key.
@param key The key to find.
@return 1 if the key exists in the dictionary, otherwise 0.
*/
	public int countKey(Object key) {
		// Hashtable keys are unique, so a key has at most one item.
		return containsKey(key) ? 1 : 0;
	}

/**
Count the number of occurrences of the specified item in the dictionary.
@param item The item to find.
@return The number of matching items.
*/
	public synchronized int count(Object item) {
		// Linear scan over every item. getItems unmaps them, so null items are compared as null.
		int n = 0;
		Enumeration enumer = getItems();

		while (enumer.hasMoreElements()) {
			Object _item = enumer.nextElement();

			if (Util.equal(item, _item))
				n++;
		}

		return n;
	}

/**
Dump the state of this component to System.out.
*/
	public void dumpComponent() {
		System.out.println(Message.format(
			com.ralnoro.RB.getResources(), "ComponentInterface.dumpStarting.txt", RB_KEY));
		super.dumpComponent();
			
		Enumeration keys = table.keys();
		
		synchronized (table) {
			while (keys.hasMoreElements()) {
				Object key = unmap(keys.nextElement());
				Object value = unmap(table.get(map(key)));

				System.out.println(Message.format(RB.getStringResource(RB_KEY, "key.txt"), key));
				System.out.println(Message.format(RB.getStringResource(RB_KEY, "value.txt"), value));
			}
		}

		System.out.println(Message.format(
			com.ralnoro.RB.getResources(), "ComponentInterface.dumpDone.txt", RB_KEY));
	}

/**
Get the item for the specified key.
@param key The key.
@return The item.
@exception NoSuchElementException The specified key does not exist in the dictionary.
*/
	public synchronized Object get(Object key) {
		// Every stored value is mapped, so null here only means the key is absent.
		Object result = table.get(map(key));
		
		if (result == null)
			throw new NoSuchElementException();
			
		return unmap(result);
	}

/**
Get an enumeration of items in the dictionary.
@return The enumeration. NullWrappers will be resolved to null.
*/
	public synchronized Enumeration getItems() {
		return new DictionaryEnumeration(this);
	}

/**
Get the key associated with the specified item. If no key exists, a NoSuchElementException
will be thrown. If more than one key exists, an arbitrary one will be returned:
to obtain all of them, use getKeys instead.
@param item The item.
@return The key as stored internally; a null key is returned as its NullWrapper.
@exception NoSuchElementException The item was not found in the dictionary.
*/
	public synchronized Object getKey(Object item) {
		Object mappedItem = map(item);
		// Values are compared in stored, mapped form. The first match in Hashtable order is
		// returned as the raw stored key.
		Enumeration enumer = table.keys();

		synchronized (table) {
			while (enumer.hasMoreElements()) {
				Object key = enumer.nextElement();
				Object object = table.get(key);
		
				if (Util.equal(object, mappedItem))
					return key;
			}
		}

		throw new NoSuchElementException();
	}

/**
Get an enumeration of the keys matching the specified item. If none are found,
an empty enumeration is returned.
<p>
A key is not resolved until nextElement or hasMoreElements is called.
Internally, null keys are represented by a NullWrapper; nextElement
returns null rather than the NullWrapper.
@param item The item to find.
@return The enumeration.
*/
	public synchronized Enumeration getKeys(Object item) {
		return new KeyEnum(this, item);
	}
	
	/**
	Get the keys.
	@return The Enumeration of keys.
	*/
	public Enumeration getKeys() {
		// Not synchronized. Keys come from the live table and are unmapped one at a time in
		// nextElement.
		return new Enumeration() {
		Enumeration keys = table.keys();
		
		@Override
		public boolean hasMoreElements() {
			return keys.hasMoreElements();
		}
		
		@Override
		public Object nextElement() {
			return unmap(keys.nextElement());
		}
		
		};
	}


	public synchronized boolean remove(Object item) {
		Object key;
		// Only the first matching key is removed. An absent item returns false and fires no event.
		try {
			key = getKey(map(item));
		}
		catch (NoSuchElementException nsee) {
			return false;
		}

		if (key != null) {
			table.remove(map(key));

			if (anyContentsChangedListeners())
				fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.REMOVED, item));

			return true;
		}

		return false;
	}

/**
Remove all items matching the specified item. 
@param item The item to match.
@return The number of items removed.
*/
	public synchronized int removeAll(Object item) {
		int itemsRemoved = 0;

		synchronized (table) {
			// Each pass rescans the table to find and remove one key, so the cost grows with items
			// times matches. The loop ends because every pass removes an entry.
			while (contains(item)) {
				Object key = getKey(item);

				table.remove(map(key));
				itemsRemoved++;
			}
		}
		
		// A single event covers all removals.
		if (itemsRemoved > 0 && anyContentsChangedListeners())
				fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.REMOVED, item));

		return itemsRemoved;
	}

/**
Remove the element, if any, with the specified key. This will be ignored if
an element with such a key does not exist.
@param key The key.
*/
	public synchronized void removeAt(Object key) {
		Object value = null;
		try {
			// The old value is fetched only when a listener will receive it. With listeners, a
			// missing key makes get throw, so nothing is removed and no event fires.
			boolean anyListeners = anyContentsChangedListeners();
			if (anyListeners)
				value = get(key);
			
			// Without listeners, removing an absent key is simply a no-op in Hashtable.
			table.remove(map(key));
			
			if (anyListeners)
				fireContentsChanged(new DictionaryChangedInfo(this, HowChanged.REMOVED, key, value, null));
		}
		catch (NoSuchElementException nsee) {
			// Just ignore; there's nowt to do if we can't find it.
		}
	}

/**
Set an association between a key and an item. If a mapping already exists,
it will be replaced by this association.
A change to the collection will be fired if any listener exists.
@param key The key.
@param item The item.
*/
	public synchronized void set(Object key, Object item) {
		Object item_ = map(item);
		Object key_ = map(key);
		
		Object oldValue = null;
		// Existence and the old value are read only when there are listeners, and before put
		// overwrites them.
		boolean anyListeners = anyContentsChangedListeners();
		boolean containsKey = false;
		if (anyListeners && (containsKey = table.containsKey(key_)))
			oldValue = unmap(table.get(key_));
		
		table.put(key_, item_);

		if (anyListeners) {
			if (containsKey)
				fireContentsChanged(
					new DictionaryChangedInfo(this, HowChanged.REPLACED, key, oldValue, item));
			else
				fireContentsChanged(
					new DictionaryChangedInfo(this, HowChanged.ADDED, key, null, item));
		}
	}
	
	/**
	Clone the dictionary.
	@return The shallow clone of this dictionary. Its Hashtable will be
	a clone of this one.
	@throws CloneNotSupportedException Element does not support the clone method.
	*/
	public Object clone() throws CloneNotSupportedException {
		// Hashtable.clone copies the entries but shares the key and item objects. Replacing the
		// field stops the two dictionaries from using one table.
		Dictionary newDict = (Dictionary)super.clone();
		
		// clone the Hashtable instance variable
		newDict.table = (Hashtable)table.clone();
		
		return newDict;
	}

	/**
	Deep-clone this object.
	@param support The instance to track cloned objects and references.
	@param deeply Whether to create a deep clone or a shallow clone.
	@return A new instance of this object. When cloning deeply, it has its own
	table with cloned keys and values.
	@throws CloneNotSupportedException A member could not be cloned, or support was null.
	*/
	public Object clone(DeepCloneSupport support, boolean deeply)
		throws CloneNotSupportedException {
		
		synchronized (this) {
			Dictionary clone = (Dictionary)super.clone();

			// Registered before the contents are cloned, so the support already knows this
			// dictionary's clone while keys and values are copied.
			if (support != null)
				support.register(this, clone);

			if (deeply) {
				try {					
					synchronized (clone) {
						// A fresh table, so deep-cloned entries never go into the table obtained
						// from super.clone.
						clone.table = new Hashtable();

						Enumeration keys = getKeys();

						while (keys.hasMoreElements()) {
							Object key = keys.nextElement();
							// getKeys unmaps keys and get maps them again, so null keys and items
							// pass through as null.
							Object clonedKey = support.clone(key, true);
							Object value = get(key);
							Object clonedValue = support.clone(value, true);

							clone.set(clonedKey, clonedValue);
						}
					}
				}
				// a null support shows up as a NullPointerException
				catch (NullPointerException npe) {
					// Any NullPointerException raised during the copy ends up here. With an empty
					// table, a null support is not detected.
					throw new CloneNotSupportedException("support == null");
				}
			}

			return clone;
		}
	}

	/**
	Obtain a string representation of this Dictionary using the default
	StaticDictionaryInterfaceToStringTransform.
	@return The string representation of this object.
	@see #toString(char,char,boolean)
	*/
	public String toString() {
		return (String)StaticDictionaryInterfaceToStringTransform.defaultInstance.transform(this);
	}
	
	/**
	Get a string representation of this Dictionary, delimiting using the
	specified delimiter, separator and keyword quoting.
	@param delimiter The character to use around keywords and values.
	@param separator The character used to separate keywords from values.
	@param alwaysQuote Whether to always quote.
	@return The String.
	*/
	public synchronized String toString(char delimiter, char separator, boolean alwaysQuote) {
		// These arguments reuse the shared default instance instead of building a new transform.
		if (delimiter == ',' && separator == '=' && alwaysQuote)
			return (String)StaticDictionaryInterfaceToStringTransform.defaultInstance.transform(this);
		
		return (String)new StaticDictionaryInterfaceToStringTransform(delimiter, separator, alwaysQuote)
			.transform(this);
	}
}
