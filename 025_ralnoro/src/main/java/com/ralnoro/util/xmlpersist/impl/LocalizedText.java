package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistConstants;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * LocalizedText is the companion "Persistable" object to
 * LocalizablePersistableString.
 *
 * It encapsulates a simple String, but with a
 * locale indicating it to be in a particular language.
 *
 * This object is persistable, unlike com.ralnoro.util.LocalizableString,
 * which is only the in-memory object.
 *
 */
public final class LocalizedText extends AbstractPersistence
{

	/**
	 * @return Locale of the text in this LocalizedText object
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Set Locale of the text in this LocalizedText object
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return Text for simple string in LocalizedText object
	 */
	public String getText() {
		return text;
	}

	/**
	 * Set text for simple String in LocalizedText object
	 */
	public void setText(String text) {
	  this.text = text;
	}

	/**
	 * Process all XML attributes on the element translated into this object,
	 * with all other namespaces but this one have already been handled.
	 *
	 * @param provider Stream of attributes which are not from prior namespaces
	 */
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		String locString = provider.consumeAttr("xml:lang");

		if (null != locString)
		{
			getLogger().debug("locale is: ", locString);
			setLocale(XmlUtil.xmlToLocale(locString));
		}else{
			// A missing "xml:lang" falls back to the default locale rather than leaving the locale
			// null.
			setLocale(PersistConstants.DEFAULT_LOCALE);
		}
	}

	/**
	 * Return the tag name to place on xml writes of this object.
	 * @return The xml element tag name
	 */
	public String getDefinitionElementName() {
	  return "Text";
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws
					BackingStoreException
{
	super.writeDefinition(element, writingContext);

	// When the text is null, nothing is written, not even the locale attribute.
	if ((null != getText()) ){
				  if (null != getLocale())
				  {
				  String localeValue = XmlUtil.localeToXml(getLocale());
					  element.setAttribute("xml:lang", localeValue);
				  }
							Document doc = element.getOwnerDocument();
				Text theText = doc.createTextNode(getText());
				element.appendChild(theText);
			}
}

public void consumeElementText(String text)
	{
		super.consumeElementText(text);
		setText(text);
		getLogger().debug("consumeElementText(),text is:", text);
	}


	public String toString()
	{
		String loc = null;
		if (null != locale)
		{
			loc = locale.toString();
		}
		return "Locale= " + loc + " text= " + text;
	}

	public static List getPersistableList(LocalizableString localizableString, LoggerFactoryInterface factory) {
		List list = new ArrayList();

		List locales = localizableString.getLocales();

		if (locales != null) {
			Iterator iter = locales.iterator();
			while (iter.hasNext()) {
				Locale locale = (Locale) iter.next();
				String text = localizableString.getText(locale);
				LocalizedText t = new LocalizedText();
				t.setLocale(locale);
				t.setText(text);
				t.setLoggerFactory(factory);
				list.add(t);
			}
		}
		return list;
	}

	public static LocalizableString fromPersistableList(List list) {
		LocalizableString label = new LocalizableString();
		int n = list.size();
		for (int i = 0; i < n; i++) {
			LocalizedText text = (LocalizedText) list.get(i);
			// Entries are applied in list order, so a later entry for the same locale replaces an
			// earlier one.
			label.setText(text.getText(), text.getLocale());
		}
		return label;
	}

	private Locale locale;
	private String text;
}
