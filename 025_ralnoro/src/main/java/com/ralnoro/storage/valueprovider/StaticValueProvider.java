package com.ralnoro.storage.valueprovider;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedLabels;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * StaticValueProvider provides values and labels according to the locale requested 
 * by the caller. The backing storage for it uses a locale to values mapping,
 * with each set of values being associated with a locale.
 * When persisted, each unique value is written once and the labels of every
 * locale refer to the values by index.
 */
public class StaticValueProvider extends AbstractPersistence  implements ValueProviderInterface
																		,MultiLocaleProperties {

	
		/**
		 * A map of the unique values to their index numbers. When writing the Labels out,
		 * only the index numbers are written, not the values themselves; each index maps
		 * to a value written on the "Values" line, where each unique value gets its own element.
		 */
		private transient  Map uniqueValues = null;		
		
		/** the locale whose values are used when no value set matches the requested locale */
		private transient Locale defaultLocale;
		
		/** the abbreviated name of the class that should be persisted */
		private transient String shortName;
		
		/**
		 * Ordered Map of List of ValueItems, keyed by locale.
		 * Map is LinkedHashMap to provide predictability, namely insertion-order.
		 */
		private Map localeToValueItemMap;

		
		
		/** the data type of the values */
		private DataTypeInterface dataType;
		/** whether or not the the display of a promptable Item should include the value of the
		 * chosen entry. e.g. Fred(11)
		 */
		private boolean displayValue;
		/**
		 * If true, the value will be used as the label. Default is false.
		 */
		private boolean useValueAsLabel;
		
		
		
		/**
		 * Creates a provider with no values, using Locale.US as the default locale.
		 */		
		public StaticValueProvider() {
			// The default locale is only a fallback for lookups, so a provider built this way has
			// no value sets until setValues or deserialization adds one.
			this(null, Locale.US);
		}

		/**
		 * 
		 * @param values Values that are appropriate for the Locale 'locale' are
		 * provided. The values are valueItems, which are simple non-unique corresponding 
		 * value/label pairs. Using this constructor will result in 1 set of values 
		 * associated to the Locale 'locale'.
		 * @param locale the locale for which the 'values' are appropriate. It also
		 * becomes the default locale used when no better match is found.
		  */
		public StaticValueProvider(List values, Locale locale) {
			
			// The default locale is stored even when values is null, so later lookups can still
			// fall back to it once value sets are added.
			this.defaultLocale=locale;
			if(values!=null)
				this.setValues(values,locale);
			// Every provider starts with a StringType; this also sets shortName, which
			// writeDefinition and getWritableValues need before anything is written.
			setDataType(new StringType());

		}
		
		public String getDefinitionElementName() {
			return "StaticValueProvider"; //$NON-NLS-1$
		}
		public void setValuesAsLabel(boolean valuesAsLabel) {
			this.useValueAsLabel=valuesAsLabel;
		}
		public boolean getValuesAsLabel() {
			return this.useValueAsLabel;
		}
		public void setValueDisplayed(boolean displayValue) {
			this.displayValue=displayValue;
		}
		public boolean isValueDisplayed() {
			return this.displayValue;
		}
		public void setQualifyLabelWithValue(boolean qualifyLabelWithValue) {
			// this method and isQualifyLabelWithValue are here to keep the interface contract
			this.setValueDisplayed(qualifyLabelWithValue);
		}
		public boolean isQualifyLabelWithValue() {
			return this.isValueDisplayed();
		}
		
		public DataTypeInterface getDataType() {
			return dataType;
		}
		
		
		/**
		 * @throws IllegalArgumentException if provided DataType is instance of {@link com.ralnoro.datatypes.CollectionType}
		 */
		public void setDataType(DataTypeInterface dataType) {
			// A null dataType passes this check but fails below on getClass, so callers must
			// always pass a non-null type.
			if (dataType instanceof CollectionType) {
				throw new IllegalArgumentException("CollectionType is not allowed.");				 //$NON-NLS-1$
			}
			this.dataType=dataType;
			// The short name is the simple class name, e.g. "com.ralnoro.datatypes.StringType" becomes
			// "StringType"; it is both written as the dataType attribute and used to create
			// persisted values.
			String className = dataType.getClass().getName();
			int index = className.lastIndexOf("."); //$NON-NLS-1$
			this.shortName = className.substring(index+1);
			
			
			//Pass down the logger info to the DataType if possible
			if (null!=this.getLoggerFactory() && dataType!=null && AbstractPersistence.class.isAssignableFrom(dataType.getClass())) {
				((AbstractPersistence)dataType).setLoggerFactory(this.getLoggerFactory());
			}
		}

		public Object getValues(Locale locale) throws ValueProviderException {
			List internalList = getInternalValues(locale);
			return ListFactory.newList(internalList);
		}

		/**
		 * Lookup order is exact locale, then any locale with the same language, then the default
		 * locale, then the first set in insertion order. The result is an empty list only when no
		 * sets exist.
		 */
		private List getInternalValues(Locale locale) {
			List internalList=Collections.EMPTY_LIST;
			if(localeToValueItemMap!=null) {
				boolean localeFound=false;
				// containsKey is used rather than a null check on get, so a locale mapped to a
				// null list still counts as found and returns null.
				if(this.localeToValueItemMap.containsKey(locale)) {
					internalList=(List) this.localeToValueItemMap.get(locale);
					localeFound=true;
				}
				
//				if no matching locale by entire string, check just language with no geography
				if(!localeFound && null!=locale) {
					Iterator i = localeToValueItemMap.entrySet().iterator();
					while(i.hasNext()){
						Map.Entry entry = (Map.Entry)i.next();
						// Entries are scanned in insertion order, so with both fr_FR and fr_CA
						// stored, a request for fr_BE gets whichever was added first.
						if (entry.getKey()!=null && ((Locale)entry.getKey()).getLanguage().equals(locale.getLanguage())) {
							localeFound = true;
							internalList=(List)entry.getValue();
							this.getLogger().debug("getInternalValues() using language locale:",locale.getLanguage()); //$NON-NLS-1$
							break;
						}
						
					}
				}
				
//				if none are matching, then return it for the default locale
				if(!localeFound && defaultLocale!=null && localeToValueItemMap.containsKey(defaultLocale)) {
					internalList=(List) this.localeToValueItemMap.get(defaultLocale);
					this.getLogger().debug("getInternalValues() using default locale:", defaultLocale.toString()); //$NON-NLS-1$
					localeFound=true;
				} else if (!localeFound) {
//					take the first one encountered if one is not found.
					this.getLogger().debug("getInternalValues() using first set of values."); //$NON-NLS-1$
					Collection c = localeToValueItemMap.values();
					if(c!=null && c.size()>0) {
						Iterator i = c.iterator();
						internalList = (List)i.next();
					}
				}
			}
			return internalList;
		}
		public boolean removeValue(Object value, Locale locale) {
			// This removes from the stored list itself, which may be a fallback locale's list, so
			// the value vanishes for that locale too. The empty default list is immutable and
			// cannot be modified.
			List internalValues = this.getInternalValues(locale);
			return internalValues.remove(value);
		}
		
		public Object getValues(Locale locale, int index, int count) throws ValueProviderException {
			List returnList = Collections.EMPTY_LIST;
			// A count of 0 returns before the locale lookup, and -1 returns everything, so a
			// negative index is only rejected for other counts.
			if(count==0)//return an empty list
				return returnList;
			
			List internalList = this.getInternalValues(locale);
			
			if(count==-1)
				return ListFactory.newList(internalList);
			
			if(index<0) 
				throw new IllegalArgumentException("Invalid Index specified"); //$NON-NLS-1$
			
			// Any other negative count means a page of 100, e.g. index 20 with count -5 returns
			// items 20 to 119, or fewer at the end of the list.
			if(count< 0)
				count = 100;
			// The end is clamped to the list size but index is not, so an index past the end makes
			// subList throw IndexOutOfBoundsException.
			returnList = ListFactory.newList(internalList.subList(index,Math.min(index+count,internalList.size())));
			return returnList;
		}
		

		public void setValues(List valueItemList, Locale locale) {
			this.initLocaleToValuesMap();
			// This replaces any existing set for the locale; the list is stored as given, so later
			// changes by the caller show through.
			this.localeToValueItemMap.put(locale, valueItemList);
		}
		
		/**
		 * Get the label given the associated value, for the specified locale.
		 */
		public String getLabelForValue(Object value, Locale locale) {
			try {
				List values = (List) this.getValues(locale);
				if(null!=locale) {
					this.getLogger().debug("getLabelForValue(): locale is ",locale.toString()); //$NON-NLS-1$
				}
				int n = values.size();
				for(int i=0; i<n; i++) {
					ValueItem item = (ValueItem)values.get(i);
					// The first item whose value equals the given one wins, so duplicate values in
					// a locale always resolve to the earliest label.
					if(null!=item.getValue() && item.getValue().equals(value)) {
						this.getLogger().debug("Found ValueItem in list at ", Integer.toString(i)); //$NON-NLS-1$
						return item.getLabel().toString();
					}
				}
			} catch (ValueProviderException e) {
				// Return null if the values can't be found in this locale
				return null;
			}
			return null; //the value was not found
		}
		
		
		/**
		 * Get the value for the given label, for a specific locale.
		 */
		public Object getValueForLabel(String label, Locale locale) {
			try {
				List values = (List) this.getValues(locale);
				int n = values.size();
				for(int i=0; i<n; i++) {
					ValueItem item = (ValueItem)values.get(i);
					if(null!=item.getLabel() && item.getLabel().equals(label)) {
						return item.getValue();
					}
				}
			} catch (ValueProviderException e) {
				// Return null if the values can't be found in this locale
				return null;
			}
			return null; //the label was not found
		}
		

		/**
		 * set Value for this locale/label pair.
		 * If the locale does not exist, it will be created.
		 * If the value exists for the given locale and label, the value will be replaced.
		 */
		public void setValueForLabel(Object value, String label, Locale locale) {
			this.initLocaleToValuesMap();
			if(!this.localeToValueItemMap.containsKey(locale)) {
				List list = new ArrayList();
				this.localeToValueItemMap.put(locale, list);
			}
			List valueItemList = (List)this.localeToValueItemMap.get(locale);
			int n = valueItemList.size();
			for(int i=0; i<n; i++) {
				ValueItem item = (ValueItem)valueItemList.get(i);
				// The label is matched by calling equals on each stored label, so an item with a
				// null label makes this throw NullPointerException.
				if(item.getLabel().equals(label)) {
					item.setValue(value);
					return;
				}
			}
			valueItemList.add(new ValueItem(label, value));
			
		}
		
		/**
		 * if the localeToValueItemMap is null, initialize it to a LinkedHashMap
		 */
		protected void initLocaleToValuesMap() {
			if(localeToValueItemMap==null) {
				this.localeToValueItemMap=new LinkedHashMap();
			}
		}
		
		public Object clone() throws CloneNotSupportedException {
			StaticValueProvider clone = (StaticValueProvider)super.clone();

			// Only a HashMap is copied; LinkedHashMap, which initLocaleToValuesMap creates, is a
			// subclass of HashMap, so this branch runs whenever any values are set.
			if(this.localeToValueItemMap instanceof HashMap) {

				// copy of the locale map, with each locale keeping its own copied value list
				Map localeMapCopy = new LinkedHashMap();
				Iterator iter = this.localeToValueItemMap.entrySet().iterator();
				while(iter.hasNext()) {
					Map.Entry entry = (Map.Entry)iter.next();
					List listCopy = entry.getValue()==null ? null : new ArrayList((List)entry.getValue());
					localeMapCopy.put(entry.getKey(), listCopy);
				}
				clone.localeToValueItemMap = localeMapCopy;
			}
			return clone;
		}
		
		/** 
		 * Get all of the unique values from all locales, as a map of
		 * the unique values to their index numbers.
		 * @return an ordered map whose keys are the unique values, in the order they were
		 * encountered, and whose values are the index numbers as strings.
		 */
		final Map getUniqueValuesAsText() {
			// The result is cached only for the duration of a single write or localizable
			// properties call; those callers clear it so value changes are always seen.
			if(null==this.uniqueValues) {
				
				this.uniqueValues = new LinkedHashMap();
				this.initLocaleToValuesMap();
				// The LinkedHashSet keeps the first occurrence of each value across all locales,
				// in map order, so equal values shared by several locales get a single index. For
				// example, values A,B in en and B,C in fr give A=0, B=1, C=2.
				LinkedHashSet set = new LinkedHashSet();
				Collection col = localeToValueItemMap.values();
				Iterator iter = col.iterator();
				while(iter.hasNext()){
					List internalList = (List)iter.next();
					int n = internalList.size();
					for(int i=0; i<n; i++) {
						ValueItem item = (ValueItem)internalList.get(i);
						set.add(item.getValue());
					}
				}
				Iterator it = set.iterator();
				int i = 0;
				while(it.hasNext()) {
					Object value = it.next();
					
					uniqueValues.put(value, Integer.toString(i));
					i++;
				}
				
			}

			this.getLogger().debug("Number of unique values:",Integer.toString(uniqueValues.size())); //$NON-NLS-1$
			return this.uniqueValues;
		}
		/** 
		 * Get the labels of every locale.
		 * @return a map of each locale to the ordered set of its labels, or to null
		 * if the locale has no value items.
		 */
		final Map getLabels() {
			Map map = new HashMap();
			this.initLocaleToValuesMap();
			Collection col = localeToValueItemMap.keySet();
			Iterator iter = col.iterator();//all locales
			
			String out=null;
			
			if(iter.hasNext()) {
				while(iter.hasNext()){
					Locale locale = (Locale)iter.next();
					LinkedHashSet set = null;
					List internalList=(List)localeToValueItemMap.get(locale);
					Iterator it = internalList.iterator();
					if(it.hasNext()) {
						set = new LinkedHashSet();
						while(it.hasNext()) {
							ValueItem item = (ValueItem)it.next();
							out = item.getLabel();
								set.add(out);
						}
					}
					// Locales with an empty list map to null rather than an empty set;
					// getWritableLabels skips them.
					map.put(locale, set);
				}
			}
			this.getLogger().debug("Number of label sets:",Integer.toString(map.size())); //$NON-NLS-1$
			return map;
		}
		
		public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
			super.consumeRelatedObjects(roHolder);
			
			this.getLogger().debug("consumeRelObjects, setting labels and values."); //$NON-NLS-1$
			List labelsList = roHolder.consumeObjects("Labels"); //$NON-NLS-1$
			List valuesList = roHolder.consumeObjects("Values"); //$NON-NLS-1$
			this.processValuesLabels(valuesList, labelsList);
		}
	
		public void consumeAttributes(AttributesProvider attrProvider) {
			
			super.consumeAttributes(attrProvider);
			
			this.setValueDisplayed(attrProvider.consumeBooleanAttr(StorageValueProviderConstants.valueDisplayed, false));
			
			String dtString = attrProvider.consumeAttr(StorageValueProviderConstants.dataType);
			if(null!=dtString){
				this.getLogger().debug("consumeAttributes(), make dataType:",dtString); //$NON-NLS-1$
				this.setDataType(PersistenceFactory.newDataType(dtString));
			}
		}
	
		protected void writeDefinition(Element e, PromptsWritingContext p) 
		throws BackingStoreException {
			super.writeDefinition(e, p);
			
			XmlUtil.setAttr(e, StorageValueProviderConstants.dataType, this.shortName);
			
			XmlUtil.setBooleanAttr(e, StorageValueProviderConstants.valueDisplayed, this.isValueDisplayed(), false);
			
			//children
			if(localeToValueItemMap!=null && !localeToValueItemMap.isEmpty()) {
				this.getLogger().debug("Writing values list."); //$NON-NLS-1$
				this.uniqueValues=null;
				// Values are written before Labels, and the cache is cleared only after
				// getWritableLabels has used it, so both lists share the same indexes.
				List values = this.getWritableValues();
				this.writeRelatedObjects(values, e, p, "Values"); //$NON-NLS-1$
				this.getLogger().debug("Writing labels."); //$NON-NLS-1$
				List labels = this.getWritableLabels();
				this.uniqueValues=null;
				this.writeRelatedObjects(labels, e, p, "Labels"); //$NON-NLS-1$
			}
		}
		
		
		final void processValuesLabels(List valuesList, List labelsList)
		{
			// Values are keyed by their index string, which is how the written labels refer to
			// them.
			Map valuesMap = new HashMap();
			Iterator iterator = valuesList.iterator();
			while(iterator.hasNext()){
				BasePersistedValue valueObj = (BasePersistedValue)iterator.next();
				valuesMap.put(valueObj.getIndex(), valueObj);
			}
			
			iterator = labelsList.iterator();
			while(iterator.hasNext()){
				LocalizedLabels element = (LocalizedLabels)iterator.next();
				Locale locale = element.getLocale();
				Map labelsMap = element.getLabelsMap();
				
				LinkedList link = new LinkedList();
				
				Iterator iter = labelsMap.keySet().iterator();
				while(iter.hasNext()){
					String label = (String)iter.next();
					String index = (String)labelsMap.get(label);
					// A label whose index has no matching value gets a null value rather than an
					// error.
					Object value = valuesMap.get(index);
					if (value instanceof BasePersistedValue) {
						value = ((BasePersistedValue)value).getValue();
					}
					ValueItem item = new ValueItem();
					item.setLabel(label);
					item.setValue(value); 
					link.add(item);
				}
				
				// Each locale gets a fresh LinkedList in label order, replacing any set already
				// held for that locale.
				this.setValues(link, locale);
			}
			
		
		}

		final List getWritableValues() {
			List list = new ArrayList();
			Map map = this.getUniqueValuesAsText();
			Iterator iter = map.keySet().iterator();
			while(iter.hasNext()){
				Object value = iter.next();
				String index = (String)map.get(value);
				try   {
					BasePersistedValue t = PersistenceFactory.newPersistedValue(this.shortName, this.getLoggerFactory());
					t.setIndex(index);
					t.setValue(value);
					list.add(t);
				} catch(ClassNotFoundException e) {
					this.getLogger().error(e.getMessage(), e);
				} catch(InstantiationException e) {
					this.getLogger().error(e.getMessage(), e);
				} catch(IllegalAccessException e) {
					this.getLogger().error(e.getMessage(), e);
				}
			}
			return list;
			
		}
		final List getWritableLabels() {
			List list = new ArrayList();
			Map map = this.getLabels();
			Iterator iter = map.keySet().iterator();
			
			Map uniqueValuesAsText = this.getUniqueValuesAsText();
			while(iter.hasNext()){
				Locale locale = (Locale)iter.next();
				LinkedHashSet items = (LinkedHashSet)map.get(locale);
				if(null!=items && !items.isEmpty()) {

					LinkedHashMap indexLabelMap = new LinkedHashMap();
					Iterator it = items.iterator();
					while(it.hasNext()) {
						String label = (String)it.next();
						// The value is found again by label, so when two items in a locale share a
						// label, both map to the first item's value.
						Object value = this.getValueForLabel(label, locale);
						String valueIndex = (String)uniqueValuesAsText.get(value);
						indexLabelMap.put(label, valueIndex);
					}
					
					LocalizedLabels t = new LocalizedLabels();
					t.setLocale(locale);
					t.setLabelsMap(indexLabelMap);
					t.setLoggerFactory(this.getLoggerFactory());
					list.add(t);
				}
			}
			return list;
			
		}
		
		public Object getValues(Locale locale, ValueType returnType)
				throws ValueProviderException {
			return this.getValues(locale);
		}

		public Object getValues(Locale locale,
				ValueType returnType,
				int index, int count) throws ValueProviderException {
			return this.getValues(locale, index, count);
		}

		public Collection getLocales() {
			// The map is created lazily, so it is initialized here before reading its keys.
			this.initLocaleToValuesMap();
			List locales = ListFactory.newList(localeToValueItemMap.keySet());
			return locales;
		}
		
		public final PropertyList getLocalizableProperties(Locale locale) {
			PropertyList list = new PropertyList();
			list.setLoggerFactory(getLoggerFactory());

			list.setLoggerFactory(getLoggerFactory());

			this.uniqueValues=null;
			List labels = this.getWritableLabels();
			this.uniqueValues=null;
			if(!labels.isEmpty()) {
				this.getLogger().debug("getLocalizableProperties(), this value provider contains some labels."); //$NON-NLS-1$
			}
			
			LocalizedLabels elem=null;
			Iterator it = labels.iterator();
			while(it.hasNext()) {
				elem=(LocalizedLabels)it.next();
				// The locale must match exactly here; unlike lookups, there is no fallback to
				// language or default locale.
				if (elem.getLocale()!=null && elem.getLocale().equals(locale)) {
					this.getLogger().debug("Found labels for the requested locale of",locale.toString()); //$NON-NLS-1$
					break;
				} else {
					elem=null;
				}
			}
			
			if (null!=elem) {
				Map map = elem.getLabelsMap();
				Iterator iter = map.entrySet().iterator();
				int i = 0;
				while(iter.hasNext()){
					Map.Entry entry = (Map.Entry)iter.next();
					PropertyList subList  = new PropertyList();
					
					subList.setLoggerFactory(getLoggerFactory());

					// Each sub-list maps a value index to its label, and its position i follows
					// the label order of the locale.
					subList.addProperty((String)entry.getValue(),(String)entry.getKey());
					list.addProperty("value",i,subList);		 //$NON-NLS-1$
					this.getLogger().debug("Added property to list:",(String)entry.getKey()); //$NON-NLS-1$
					i++;
				}
				this.getLogger().debug("Returning PropertyList of size",Integer.toString(map.size())); //$NON-NLS-1$
			} else {
				this.getLogger().warn("getLocalizableProperties(), no labels matching the supplied locale were found.",locale.toString()); //$NON-NLS-1$
			}
			return list;
		}

		public final void setLocalizableProperties(Locale locale, PropertyMap map) {
			this.initLocaleToValuesMap();
			// Existing value sets are never overwritten; the call only logs a warning.
			if (this.localeToValueItemMap.containsKey(locale)) {
				this.getLogger().warn("setLocalizableProperties()- Values already exist for this locale and will not be overwritten:"+locale.toString()); //$NON-NLS-1$
			} else {
				if (map.containsIndexedNestedProperty("value") || map.containsIndexedProperty("value")) { //$NON-NLS-1$ //$NON-NLS-2$
					// Values for new locales are always copied by position from the Locale.US set,
					// or from whichever set the lookup falls back to. Exactly one set throws when
					// no sets exist at all.
					List valuesUS = this.getInternalValues(Locale.US);
					if (valuesUS.equals(Collections.EMPTY_LIST)) {
						throw new IllegalStateException("Some values must exist before StaticValuesProvider.setLocalizableProperties() will work."); //$NON-NLS-1$
					}
					this.getLogger().debug("setLocalizableProperties(), adding the following for",locale.toString()); //$NON-NLS-1$
					List internalList = new LinkedList();
					if (map.containsIndexedNestedProperty("value")) { //$NON-NLS-1$
						int[] indexes = map.getNestedPropertyIndexes("value"); //$NON-NLS-1$
						// Position i is used, not indexes[i], and each i must also be within the
						// US list, or get throws IndexOutOfBoundsException.
						for(int i=0; i<indexes.length; i++) {
							if (map.containsIndexedNestedProperty("value", i)) { //$NON-NLS-1$
								ValueItem item = new ValueItem();
								PropertyMap subMap = map.getNestedProperties("value",i); //$NON-NLS-1$
								Iterator it = subMap.getPropertyIterator();
									
								item.setValue(((ValueItem)valuesUS.get(i)).getValue());
								
								// Only the first property of each nested map is read as the label.
								item.setLabel(subMap.getProperty((String)it.next()));
								this.getLogger().debug(Integer.toString(i),item.getLabel());
								internalList.add(item);
							}
						}
						
					} else if (map.containsIndexedProperty("value")) {// backward compatibility with the older, non-nested form //$NON-NLS-1$ 
						this.getLogger().debug("setLocalizableProperties running for ",locale.toString()); //$NON-NLS-1$ 
						this.getLogger().debug("pre-S0448424 compatibility-mode"); //$NON-NLS-1$
						int[] indexes = map.getPropertyIndexes("value"); //$NON-NLS-1$
						for(int i=0; i<indexes.length; i++) {
							if (map.containsIndexedProperty("value", i)) { //$NON-NLS-1$
								ValueItem item = new ValueItem();
								item.setValue(((ValueItem)valuesUS.get(i)).getValue());
								item.setLabel(map.getProperty("value",i)); //$NON-NLS-1$
								this.getLogger().debug(item.getLabel(),Integer.toString(i));
								internalList.add(item);
							}
						}
					
					}
					
					this.setValues(internalList, locale);
				}
			}
		}
		
		/**
		 * Returns the localizable properties for the default locale.
		 */
		public final PropertyList getLocalizableProperties() {
			return this.getLocalizableProperties(Locale.getDefault());
		}
		
		public final void setLocalizableProperties(PropertyMap map) {
			
			this.getLogger().warn("setLocalizableProperties(map) is running with the default locale, so likely nothing will happen. Locale is: "+Locale.getDefault().toString()); //$NON-NLS-1$
			this.setLocalizableProperties(Locale.getDefault(), map);
		}
		
		public void beginLocalization() {
		}
		
		public void endLocalization() {
		}

}
