package com.ralnoro.prompts.uiconfig;

import com.ralnoro.prompts.util.AttributeValue;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Basic implementation of UIConfigurationInterface interface. It has some
 * general properties. Holds list of properties that control UI.
 * 
 */
public class BaseUIConfiguration extends AbstractPersistence implements
		UIConfigurationInterface {

	/**
	 * Written as a plain attribute. The styles map is written separately as related objects.
	 */
	private String styleName;
	private Map<String, Object> styles;

	public String getUIFactoryKey() {
		return "BaseUIConfiguration";
	}

	public String getDefinitionElementName() {
		return "BaseUIConfiguration";
	}

	public BaseUIConfiguration() {
		super();
	}

	/**
	 * @return the styleName
	 */
	public String getStyleName() {
		return styleName;
	}

	/**
	 * @param styleName
	 *            the styleName to set
	 */
	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	/**
	 * Return the map of the styles, keyed by style name. The map is created
	 * on first access.
	 * 
	 * @return the styles map
	 */
	public Map<String, Object> getStyles() {
		// Created lazily so that reading styles never yields null. setStyles may still store null,
		// which writeDefinition tolerates.
		if (styles == null) {
			styles = new HashMap<String, Object>();
		}
		return styles;
	}

	/**
	 * See {@link #getStyles()} for the details about styles.
	 * 
	 * @param newStyles
	 *            the styles map to set
	 */
	public void setStyles(Map<String, Object> newStyles) {
		styles = newStyles;
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		XmlUtil.setAttr(element, "styleName", this.styleName);
		// A null or empty map writes no Styles list at all. On reading back, the map therefore
		// stays unset until getStyles creates it.
		if ((styles != null) && !styles.isEmpty()) {
			getLogger().debug("Writing styles.");
			List list = new ArrayList();
			Set<Map.Entry<String, Object>> entries = styles.entrySet();
			Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, Object> entry = iterator.next();
				// Each map entry becomes one AttributeValue name/value pair, written under the
				// "Styles" list name that consumeRelatedObjects reads.
				AttributeValue sc = new AttributeValue();
				sc.setName(entry.getKey());
				sc.setValue(entry.getValue());
				list.add(sc);
			}
			writeRelatedObjects(list, element, writingContext, "Styles");
		}
	}

	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);

		// Entries are added to the existing map, not replacing it. A repeated name keeps the last
		// value read.
		List list = roHolder.consumeObjects("Styles");
		if (!list.isEmpty()) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				AttributeValue sc = (AttributeValue) iter.next();
				this.getStyles().put(sc.getName(), sc.getValue());
			}
		}
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setStyleName(provider.consumeAttr("styleName"));
	}

}
