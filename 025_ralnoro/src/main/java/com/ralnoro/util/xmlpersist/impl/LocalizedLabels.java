package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.StringValue;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * LocalizedLabels is a persistable set of labels,
 * each label mapped to its index, with a
 * locale indicating it to be in a particular language.
 */
public class LocalizedLabels extends AbstractPersistence
{

	/**
	 * @return the <code>Locale</code> of the labels
	 */
	public final Locale getLocale() {
		return locale;
	}

	/**
	 * Set the locale of the labels.
	 *
	 * @param locale a <code>Locale</code> value
	 */
	public final void setLocale(final Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return the map of labels to their indexes
	 */
	public final Map getLabelsMap() {
		return map;
	}

	/**
	 * Set the map of labels.
	 * The map is used directly and must be a LinkedHashMap.
	 *
	 * @param map a <code>Map</code> value
	 * @throws IllegalArgumentException if the map is not a LinkedHashMap
	 */
	public final void setLabelsMap(Map map) {
		// A LinkedHashMap is required because the write order follows its insertion order, and the
		// map is stored as given, not copied.
		if (map instanceof LinkedHashMap)
		{
			this.map = (LinkedHashMap)map ;
		}

		else
		{
			throw new IllegalArgumentException("Must supply a LinkedHashMap");
		}
	}


	/**
	 * Add the consumed label values and their indexes to the labels map.
	 *
	 * @exception SAXException
		 if an error occurs
	 */
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{
		super.consumeRelatedObjects(roHolder);
		List list = roHolder.consumeObjects("LabelSet");

		if (!list.isEmpty())
		{
			Iterator iter = list.iterator();
			getLogger().debug("consumeRelObjects, setLabelsMap() ");
			//add all label values to map
			BasePersistedValue text;
			while (iter.hasNext())
			{
				text = (BasePersistedValue) iter.next();

				// Key is the label value and value is its index; a repeated value keeps its first
				// position in the order but takes the later index.
				map.put(text.getValue(), text.getIndex());
				if (null != text.getValue())
				{
					getLogger().debug("consumeRelObjects, added label:", text.getValue().toString());
					getLogger().debug("consumeRelObjects, with index:", text.getIndex());
				}

			}

		}
	}

	/**
	 * Read the locale from the "xml:lang" attribute, or from "lang" if that is missing.
	 *
	 * @param provider
		 an <code>AttributesProvider</code> value
	 */
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		String locString = provider.consumeAttr("xml:lang");
		if (null == locString)
		{
			// "lang" is read only when "xml:lang" is missing, so "xml:lang" wins if both are
			// present.
			locString = provider.consumeAttr("lang");
		}
		if (null != locString)
		{
			getLogger().debug("consuming attribute- locale: ", locString);
			setLocale(XmlUtil.xmlToLocale(locString));
		}
	}


	protected void writeDefinition(Element element,
								   PromptsWritingContext writingContext) throws
		BackingStoreException
	{
		// write the standard attributes.
		super.writeDefinition(element, writingContext);

		// write the attribute
		if (null != getLocale())
		{
			String localeValue = XmlUtil.localeToXml(locale);
			element.setAttribute("xml:lang",
								 localeValue);
			getLogger().debug("Writing localized labels for locale",
							  localeValue);
		}

		// With an empty map no "LabelSet" relation is written at all.
		if (! map.isEmpty())
		{
			List list = getWritableLabels();
			writeRelatedObjects(list, element, writingContext, "LabelSet");
		}
	}


	/**
	 * returns the texts as a list of StringValue objects.
	 *
	 * @return a <code>List</code> value
	 */
	private List getWritableLabels()
	{
		List list = new ArrayList();

		Iterator iter = map.keySet().iterator();
		String text;
		String index;

		while (iter.hasNext())
		{
			text = (String) iter.next();

			// The cast assumes every value in the map is a String; any other type fails here.
			index = (String) map.get(text);

			StringValue sv = new StringValue();
			sv.setIndex(index);
			sv.setValue(text);
			sv.setLoggerFactory(getLoggerFactory());
			list.add(sv);
		}

		return list;
	}

	public String getDefinitionElementName()
	{
		return "Language";
	}

	private Locale locale;
	private LinkedHashMap map = new LinkedHashMap();

}
