/*
 * Holds a prompt's help texts (content, area title, area default content and popup tooltip), each
 * kept per locale, plus an optional help-area placement. The texts are written to XML as
 * related-object lists under the definition element, and the placement as an attribute. Reading
 * mirrors this: consumeAttributes restores the placement and consumeRelatedObjects refills the
 * texts locale by locale. For localization, the same four texts are exposed as a property list for
 * one locale and updated from a nested property map. clone gives the copy its own text holders.
 */
package com.ralnoro.prompts;

import com.ralnoro.PublicClonable;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PromptHelp extends AbstractPersistence implements Serializable, PublicClonable {
	private static final long serialVersionUID = -2096168975503919537L;

	/**
	 * If renamed, may break serialization compatibility.
	 * {@link #getHelpContent}
	 */
	private LocalizableString _helpContent = new LocalizableString();

	/**
	 * If renamed, may break serialization compatibility.
	 * {@link #getHelpAreaTitle}
	 */
	private LocalizableString _helpAreaTitle = new LocalizableString();
	
	/**
	 * If renamed, may break serialization compatibility.
	 * {@link #getHelpAreaPlacement}
	 */
	private HelpPlacement _helpAreaPlacement; // Nullable.

	/**
	 * If renamed, may break serialization compatibility.
	 * {@link #getHelpAreaDefaultContent}
	 */
	private LocalizableString _helpAreaDefaultContent = new LocalizableString();
	
	/**
	 * If renamed, may break serialization compatibility.
	 * {@link #getHelpPopupTooltip}
	 */
	private LocalizableString _helpPopupTooltip = new LocalizableString();
	
	/**
	 * Reads the text stored for this locale in the content holder; the other text getters and
	 * setters work the same way on their own holders.
	 */
	public String getHelpContent(Locale locale) {
		return _helpContent.getText(locale);
	}
	
	public void setHelpContent(String content, Locale locale) {
		_helpContent.setText(content, locale);
	}
	
	/**
	 * May return null, because no placement is set by default and writeDefinition then writes no
	 * attribute.
	 */
	public HelpPlacement getHelpAreaPlacement() {
		return _helpAreaPlacement;
	}
	
	public void setHelpAreaPlacement(HelpPlacement placement) {
		_helpAreaPlacement = placement;
	}	

	public String getHelpAreaTitle(Locale locale) {
		return _helpAreaTitle.getText(locale);
	}
	
	public void setHelpAreaTitle(String title, Locale locale) {
		_helpAreaTitle.setText(title, locale);
	}

	public String getHelpAreaDefaultContent(Locale locale) {
		return _helpAreaDefaultContent.getText(locale);
	}
	
	public void setHelpAreaDefaultContent(String content, Locale locale) {
		_helpAreaDefaultContent.setText(content, locale);
	}
	
	public String getHelpPopupTooltip(Locale locale) {
		return _helpPopupTooltip.getText(locale);
	}
	
	public void setHelpPopupTooltip(String toolTip, Locale locale) {
		_helpPopupTooltip.setText(toolTip, locale);
	}
	
	/**
	 * Name returned for the definition element of this object.
	 */
	public String getDefinitionElementName() {
		return "Help";
	}
	
	/**
	 * Writes the placement attribute and all localized help texts.
	 */
	protected void writeDefinition(Element el, PromptsWritingContext context)
		throws BackingStoreException {
		// Base attributes are written before this class adds its own.
		super.writeDefinition(el, context);
		
		if (null != getHelpAreaPlacement()) {
			// Written with toString and read back with HelpPlacement.valueOf in consumeAttributes,
			// so the two forms must stay matched for a round trip.
			XmlUtil.setAttr(el, "helpAreaPlacement", getHelpAreaPlacement().toString());
		}
		// Write help contents.
		List<PersistenceInterface> helpContentList = PersistHelper.getAllText(_helpContent, getLoggerFactory());

		// Empty text groups are skipped, so an object with no help content writes no HelpContent
		// list.
		if (!helpContentList.isEmpty()) {
			getLogger().debug("Writing helpContents.");
			// The "HelpContent" tag must equal the name that consumeRelatedObjects asks for; the
			// other three tags are paired the same way.
			writeRelatedObjects(helpContentList, el, context, "HelpContent");
		}
		
		// Write helpAreaDefaultContents.
		List helpDefaultContentList = PersistHelper.getAllText(_helpAreaDefaultContent, getLoggerFactory());
		
		if (!helpDefaultContentList.isEmpty()) {
			getLogger().debug("Writing helpDefaultContents.");
			writeRelatedObjects(helpDefaultContentList, el, context, "HelpAreaDefaultContent");
		}
		
		// Write helpTitle.
		List helpTitleList = PersistHelper.getAllText(_helpAreaTitle, getLoggerFactory());
		
		if (!helpTitleList.isEmpty()) {
			getLogger().debug("Writing helpTitle.");
			writeRelatedObjects(helpTitleList, el, context, "HelpAreaTitle");
		}		
		
		// Write helpPopupToolTip.
		List helpToolTipList = PersistHelper.getAllText(_helpPopupTooltip, getLoggerFactory());
		
		if (!helpToolTipList.isEmpty()) {
			getLogger().debug("Writing helpPopupToolTip.");
			writeRelatedObjects(helpToolTipList, el, context, "HelpPopupToolTip");
		}
	}
	
	/**
	 * Reads the localized help texts back from the related objects.
	 * @param roHolder
	 * @throws SAXException
	 */
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		// The base class consumes its own lists first; this class then takes the four text lists
		// by the tags writeDefinition used.
		super.consumeRelatedObjects(roHolder);
		
		// Each list entry is cast to LocalizedText and stored under its own locale; null entries
		// are skipped, and a later entry for the same locale overwrites an earlier one.
		List helpContents = roHolder.consumeObjects("HelpContent");
		Iterator helpContentsIterator = helpContents.iterator();
		
		while (helpContentsIterator.hasNext()) {
			LocalizedText text = (LocalizedText)helpContentsIterator.next();
			
			if (null != text) {
				setHelpContent(text.getText(), text.getLocale());
			}
		}
		
		List helpDefaultContents = roHolder.consumeObjects("HelpAreaDefaultContent");
		Iterator helpDefaultContentsIterator = helpDefaultContents.iterator();
		
		while (helpDefaultContentsIterator.hasNext()) {
			LocalizedText text = (LocalizedText)helpDefaultContentsIterator.next();
			
			if (null != text) {
				setHelpAreaDefaultContent(text.getText(), text.getLocale());
			}
		}		

		List helpTitles = roHolder.consumeObjects("HelpAreaTitle");
		Iterator helpTitlesIterator = helpTitles.iterator();
		
		while (helpTitlesIterator.hasNext()) {
			LocalizedText text = (LocalizedText)helpTitlesIterator.next();
			
			if (null != text) {
				setHelpAreaTitle(text.getText(), text.getLocale());
			}
		}		
		
		List helpToolTips = roHolder.consumeObjects("HelpPopupToolTip");
		Iterator helpToolTipsIterator = helpToolTips.iterator();
		
		while (helpToolTipsIterator.hasNext()) {
			LocalizedText text = (LocalizedText)helpToolTipsIterator.next();
			
			if (null != text) {
				setHelpPopupTooltip(text.getText(), text.getLocale());
			}
		}
	}	

	/**
	 * Where this class consumes its attributes
	 * @param provider - supplies the attributes read from the XML
	 */
	@SASScope
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
	    
		// When the attribute is absent, the placement keeps its current value, which is null on a
		// new object.
		String lp = provider.consumeAttr("helpAreaPlacement");
		if (lp != null) {
			setHelpAreaPlacement(HelpPlacement.valueOf(lp));
		}
	}
	
	/**
	 * This method exposes the localizable help texts for the given locale.
	 * @return PropertyList containing the help texts.
	 */
	@SASScope
	public PropertyList getLocalizableProperties(Locale locale) {
		// A null locale is rejected before any text is read.
		ValidateArg.notNull(locale, "locale");

		PropertyList propertyList = new PropertyList();

		getLogger().debug("getLocalizableProperties for prompthelp");

		// Uses the same four keys that setLocalizableProperties reads from the nested "PromptHelp"
		// map.
		propertyList.addProperty("HelpContent", getHelpContent(locale));
		propertyList.addProperty("HelpAreaTitle", getHelpAreaTitle(locale));
		propertyList.addProperty("HelpAreaDefaultContent", getHelpAreaDefaultContent(locale));
		propertyList.addProperty("HelpPopupToolTip", getHelpPopupTooltip(locale));	
		
		return propertyList;
	}
	
	/**
	 * This method sets the localizable help texts for the given locale
	 * from the nested "PromptHelp" properties.
	 * @param locale
	 * @param properties
	 */
	@SASScope
	public void setLocalizableProperties(Locale locale, PropertyMap properties) {
		ValidateArg.notNull(locale, "locale");
		ValidateArg.notNull(properties, "property map");

		getLogger().debug("setLocalizableProperties on prompt help:");

		// Only the nested "PromptHelp" map is read; any key missing from it leaves that text
		// unchanged for this locale.
		if (properties.containsNestedProperty("PromptHelp"))
		{
			
			PropertyMap m = properties.getNestedProperties("PromptHelp");
			
			if (null != m) {
				if (m.containsProperty("HelpContent"))
				{
					setHelpContent(m.getProperty("HelpContent"), locale);
				}

				if (m.containsProperty("HelpAreaTitle"))
				{			
					setHelpAreaTitle(m.getProperty("HelpAreaTitle"), locale);		
				}

				if (m.containsProperty("HelpAreaDefaultContent"))
				{			
					setHelpAreaDefaultContent(m.getProperty("HelpAreaDefaultContent"), locale);			
				}

				if (m.containsProperty("HelpPopupToolTip"))
				{			
					setHelpPopupTooltip(m.getProperty("HelpPopupToolTip"), locale);
				}
			}
		}
	}
	
	/**
	 * Obtain all localizable properties for the object with its default locale.
	 * @return PropertyList containing the help texts.
	 */
	public PropertyList getLocalizableProperties() {
		// Uses the JVM default locale, so results differ between machines with different defaults.
		return getLocalizableProperties(Locale.getDefault());
	}
	
	/**
	 * Sets all localizable property values of the object with evaluations
	 * in the default locale.
	 * @param properties
	 */
	public void setLocalizableProperties(PropertyMap properties) {
		setLocalizableProperties(Locale.getDefault(), properties);
	}
	
	/**
	 * No setup or teardown is needed around localization, so both hooks do nothing.
	 */
	@SASScope
	public void beginLocalization() {
		// Intentionally empty.
	}
	
	@SASScope
	public void endLocalization() {
		// Intentionally empty.
	}
	
	public Object clone() throws CloneNotSupportedException {
		
		getLogger().debug("clone started.");

		// super.clone copies the fields; each text holder is then swapped for its own clone so
		// that editing the copy's texts leaves this object unchanged, while the placement
		// reference is kept as copied.
		PromptHelp clone = (PromptHelp) super.clone();
		
		clone._helpAreaDefaultContent = (LocalizableString) _helpAreaDefaultContent.clone();
		clone._helpAreaTitle = (LocalizableString) _helpAreaTitle.clone();
		clone._helpPopupTooltip = (LocalizableString) _helpPopupTooltip.clone();
		clone._helpContent = (LocalizableString) _helpContent.clone();
		
		return clone;
	}
}
