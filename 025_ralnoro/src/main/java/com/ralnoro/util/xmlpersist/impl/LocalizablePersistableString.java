package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class represents a String label containing text for
 * a prompt, etc. which can be localized and
 * displayed depending on the locale of the user viewing the label.
 */
public class LocalizablePersistableString extends LocalizableString implements PersistenceInterface, ComponentLogFactoryInterface
{

	private LoggerFactoryInterface factory = null;
	private CommonLoggerInterface logger = null;

	public LocalizablePersistableString()
	{
	}

	/**
	 * Creates a persistable copy of the texts of every locale of the given string.
	 */
	public LocalizablePersistableString(LocalizableString source)
	{
		Iterator iter = source.getLocales().iterator();
		while (iter.hasNext())
		{
			Locale locale = (Locale) iter.next();
			setText(source.getText(locale), locale);
		}
		setDefaultLocale(source.getDefaultLocale());
	}

	/**
	 * Removes the text set for exactly this locale.
	 */
	public void clearText(Locale locale)
	{
		setText(null, locale);
	}

	/**
	 * @return the text of the locale, as the property "Text"
	 */
	public PropertyList getLocalizableProperties(Locale locale)
	{
		PropertyList list = new PropertyList();
		list.setLoggerFactory(getLoggerFactory());
		list.addProperty("Text", getText(locale));
		return list;
	}

	/**
	 * Sets the text of the locale from the property "Text", when the map has it.
	 */
	public void setLocalizableProperties(Locale locale, PropertyMap map)
	{
		if (null != map && map.containsProperty("Text"))
		{
			setText(map.getProperty("Text"), locale);
		}
	}


	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{

		// Only related objects listed under "Labels" are taken, and each one is expected to be a
		// LocalizedText.
		List list = roHolder.consumeObjects("Labels");
		if (!list.isEmpty())
		{
			Iterator iter = list.iterator();
			getLogger().debug("consumeRelObjects()");
			LocalizedText text;
			while (iter.hasNext())
			{
				text = (LocalizedText) iter.next();
				// Each entry sets the text for its own locale, so a later entry for the same
				// locale replaces an earlier one.
				setText(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, text is:", text.getText());
			}
		}

	}


	/**
	 * Process all XML attributes on the element translated into this object,
	 * with all other namespaces but this one have already been handled.
	 *
	 * @param provider Stream of attributes which are not from prior namespaces
	 */
	public void consumeAttributes(AttributesProvider provider)
	{
		String locString = provider.consumeAttr("defaultLocale");
		if (null != locString)
		{
			getLogger().debug("locale is: ", locString);
			setDefaultLocale(XmlUtil.xmlToLocale(locString));
		}
	}

	public void consumeElementText(String text)
	{
		// not used here, text is handled in a LocalizedText object
	}


	/**
	 * Write the contents of this object into its element.
	 *
	 * @param element The element created for this object.
	 * @param writingContext The containing context in which write operations are happening.
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		// write the attribute
		if (null != getDefaultLocale())
		{
			String localeValue = XmlUtil.localeToXml(getDefaultLocale());
			element.setAttribute("defaultLocale",
								 localeValue);
		}

		List list = PersistHelper.getAllText(this, getLoggerFactory());
		if (! list.isEmpty())
		{
			getLogger().debug("Writing persistable strings of size:", Integer.toString(list.size()));
			PersistHelper.writeRelatedObjects(list, element, writingContext,"Labels");
		}
	}


	public String getDefinitionElementName()
	{
		return "LocalizablePersistableString";
	}

	public void replace(Object referencedObject, Object replacementObject) {
		//would not replace a String in a label.
	}

	/**
	 * Write this object under a parent node
	 *
	 * @param parentNode Node under which to write
	 * @param writingContext An IntegratedWritingContext to use
	 * @return The node that is created when writing is complete.
	 */
	public Element write(Node parentNode,
						 IntegratedWritingContext writingContext)
		throws BackingStoreException
	{

		PromptsWritingContext writingContext2 =
				(PromptsWritingContext) writingContext;

		// see if we need to write a reference.
		if (writingContext2.hasBeenWritten(this))
		{
			PersistHelper.writeReferenceUnder(parentNode, writingContext2, this);
			return null;
		}

		Element element = writeDefinitionUnder( parentNode, writingContext2);

		// If requested, remove all unreferenced persistence ids.
		Map writingContextOptionsMap = writingContext2.getOptionsMap();
		// Only the presence of the key matters; its value is ignored. The pruning runs after the
		// whole definition exists, so every reference has already been recorded.
		if (writingContextOptionsMap != null && writingContextOptionsMap.containsKey("removeUnreferencedPersistenceIDs"))
		{
			PersistHelper.removeUnreferencedPersistenceIDs(element,writingContext2);
		}

		// return the new element that was created
		return element;
	}

	/**
	 * Write this object under a parent node
	 *
	 * @param parentNode Node under which to write a definition of this object.
	 * @param writingContext An IntegratedWritingContext to use
	 */
	final Element writeDefinitionUnder(Node parentNode,
									   PromptsWritingContext writingContext)
		throws BackingStoreException
	{
		// An ID is assigned before writing, so this definition always carries an "obj" attribute.
		String persistenceID = writingContext.getPersistenceID(this);

		return writeDefinitionUnder(parentNode, writingContext, persistenceID);
	}

	/**
	 * Write the definition of this object under a parent node,
	 * using the given persistenceID.
	 *
	 * @param parentNode Node under which to write
	 * @param writingContext An IntegratedWritingContext to use
	 * @return The node that is written
	 */
	public final Element writeDefinitionUnder(Node parentNode,
											  PromptsWritingContext writingContext,
											  String persistenceID)
		throws BackingStoreException
	{
		Element thisElement =
				PersistHelper.newSubelement(parentNode,
						getDefinitionElementName());

		// mark the object before writing its contents. This avoids infinite loops in self-referencing objects.
		writingContext.markObjAsWritten(this);

		if (persistenceID != null)
		{
			thisElement.setAttribute("obj", persistenceID);
		}

		writeDefinition(thisElement, writingContext);

		return thisElement;
	}

	public final void write(Node nodeToWriteUnder) throws BackingStoreException
	{
		// Each call starts a fresh context, so no memory of written objects carries over between
		// calls.
		write(nodeToWriteUnder, PersistenceFactory.newWritingContext(this, this.factory));
	}

	protected CommonLoggerInterface getLogger() {
		if (null == this.logger) {
			this.logger = LoggerRepository.getLogger(getClass().getName(), this.factory);
		}
		return this.logger;
	}

	public final LoggerFactoryInterface getLoggerFactory() {
	       return this.factory;
	}

	public final void setLoggerFactory(LoggerFactoryInterface factory)
	{
		this.factory = factory;
	}


	protected static final void writeRelatedObjects(List objsToWrite,
													Node parentNode,
													PromptsWritingContext writingContext,
													String relationshipName) throws
		BackingStoreException
	{
		PersistHelper.writeRelatedObjects(objsToWrite, parentNode, writingContext, relationshipName);
	}

}
