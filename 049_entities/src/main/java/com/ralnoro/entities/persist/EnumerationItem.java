package com.ralnoro.entities.persist;

import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Describes one enumerated value
 */
public class EnumerationItem 
{
	//the object value
	private Object value;

	//the text label for this value, possibly for the current locale
	private String textLabel;
	
	//if not null, localized text labels for 0 -> n locales
	private Map labelMappings;

	//----------------------------
	// constructor(s)
	//----------------------------
	public EnumerationItem()
   {}
	
	//----------------------------
	// accessors/mutators
	//----------------------------
	
	/**
	 * Returns the Object value for this enum
	 */
	public Object getValue()
	{ return value; }
	
	/**
	 * Sets the Object value for this enum
	 */
	public void setValue(Object value)
	{ this.value = value; }
	
	/**
	 * Returns the <em>default</em> textual label as rendered visually. 
	 */
	public String getTextLabel()
	{ return getTextLabel(null); }
	
	/**
	 * Sets or updates the <em>default</em> textual label
	 */
	public void setTextLabel(String textLabel)
	{ this.textLabel = textLabel; setTextLabel(null, textLabel); }
	
	/**
	 * Returns the <em>localized</em> text label for this enum value. If you want non-localized,  
	 * just pass in null or use the access without a Locale
	 */
	public String getTextLabel(Locale locale)
	{
		//look up the labels map using the locale of the client
		if (this.labelMappings != null)
		{
			//if this set of labels contains the label for this locale, return it
			if (this.labelMappings.containsKey(locale))
				return (String)this.labelMappings.get(locale);
			
			//else this set of labels does not contain the label for this locale, 
			//then return the label for the null/default locale
			if (this.labelMappings.containsKey(null))
				return (String)this.labelMappings.get(null);
			
			//else no locale-specific label, nor a default, so 
			//use the default object-to-string transform to get the best the word
			return (String)ObjectToStringTransform.defaultInstance.transform(getValue());
		}
		
		//else  -- this set of labels doesn't exist... so use the default 
		//object-to-string transform to get the best exxplanation possible
		return (String)ObjectToStringTransform.defaultInstance.transform(getValue());
	}
	
	/**
	 * Sets the text label for a specific locale -- if you pass in null it sets the default locale
	 */
	public void setTextLabel(Locale locale, String textLabel)
	{
		//map must exist
		getTextLabels().put(locale,textLabel);
	}
	
	/**
	 * Returns the collection/map of labels -- in order to use this, will need to call getLocales
	 */
	public Map getTextLabels()
	{
		// The map is created lazily, so a label-setting call always finds a map to write into.
		if (this.labelMappings == null)
			this.labelMappings = new HashMap();
		return this.labelMappings;
	}
	
	/**
	 * Returns a list of Locale objects which have re-spective text labels. In order to find
	 * the labels, use this collection of keys to index through getTextLabels().
	 */
	public List getLocales()
	{
		// The list is a new copy of the locale keys. It may include null, which stands for the
		// default label.
		ArrayList localesList = new ArrayList();
		if (this.labelMappings != null)
		{
			for(Iterator iter = this.labelMappings.keySet().iterator(); iter.hasNext();)
				localesList.add((Locale)iter.next());
		}
		return localesList;
	}
}
