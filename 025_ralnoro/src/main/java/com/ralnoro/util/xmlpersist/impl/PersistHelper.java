package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PersistHelper {

	private PersistHelper() {
	}

	/**
	 * Has a &lt;tagName&gt; subelement which is created to hold the related objects
	 * and within that subelement all related objects are written: But
	 * only if there are related children
	 * 
	 * @param objsToWrite the objects to write as children.
	 * @param parentNode the parent
	 * @param writingContext the current writing state.
	 * @param relationshipName the relationshipName used for the name of the grouping
	 *            element.
	 * 
	 * @throws BackingStoreException on error in writing.
	 */
	static void writeRelatedObjects(List objsToWrite, Node parentNode, PromptsWritingContext writingContext, String relationshipName)
		throws BackingStoreException {
		// A null or empty list writes nothing, not even the grouping element.
		if (objsToWrite != null) {
			int size = objsToWrite.size();
			if (size > 0) {
				Element newSubelement = newSubelement(parentNode, relationshipName);
				for (int i = 0; i < size; i++) {
					PersistenceInterface obj = (PersistenceInterface) objsToWrite.get(i);
					obj.write(newSubelement, writingContext);
				}
			}
		}
	}

	/**
	 * Recursively strips "obj" IDs that no written reference pointed to, so run it only after the
	 * whole document is written and every reference noted.
	 */
	public static void removeUnreferencedPersistenceIDs(Element thisElement, PromptsWritingContext writingContext) {
		String persistenceID = thisElement.getAttribute("obj");
		// An element with no "obj" attribute returns an empty string from getAttribute, which is
		// passed to the context as an ID; removeAttribute is then a no-op.
		if (persistenceID != null && !writingContext.wasPersistenceIDReferenced(persistenceID))
			thisElement.removeAttribute("obj");
		List subelements = XmlUtil.getSubelements(thisElement);
		int count = subelements.size();
		for (int i = 0; i < count; i++) {
			Element subelement = (Element) subelements.get(i);
			removeUnreferencedPersistenceIDs(subelement, writingContext);
		}
	}

	static void writeReferenceUnder(Node parentNode, PromptsWritingContext writingContext, PersistenceInterface model) {
		Element refElement = newSubelement(parentNode, writingContext.getWriteUseElementName(model.getDefinitionElementName()));
		String idValue = writingContext.getPersistenceID(model);
		// The reference is noted even when the ID is null; the "ref" attribute is then left off
		// and the element is written empty.
		writingContext.noteReferenceToPersistenceID(idValue);
		if (idValue != null) {
			refElement.setAttribute("ref", idValue);
		}
	}

	static Element newSubelement(Node parentNode, String newElementName) {
		Document doc = null;
		// A Document has no owner document, so it must create the element itself; any other node
		// supplies its owner.
		if (parentNode instanceof Document) {
			doc = (Document) parentNode;
		} else {
			doc = parentNode.getOwnerDocument();
		}
		Element element = doc.createElement(newElementName);
		parentNode.appendChild(element);
		return element;
	}

	/**
	 * Helper method to convert the string localized text into a list of LocalizedText
	 * object.
	 * 
	 * @param localizableString the localized string
	 * @param factory the logger factory given to each LocalizedText
	 * @return the list of LocalizedText objects.
	 */
	public static List getAllText(LocalizableString localizableString, LoggerFactoryInterface factory) {
		List list = new LinkedList();
		List locales = localizableString.getLocales();
		if (locales != null) {
			Iterator iter = locales.iterator();
			while (iter.hasNext()) {
				Locale locale = (Locale) iter.next();
				String text = localizableString.getText(locale);
				// Locales with null or empty text are skipped, so the list can be shorter than
				// getLocales() or empty.
				if (null != text && !"".equals(text)) {
					LocalizedText t = new LocalizedText();
					t.setLocale(locale);
					t.setText(text);
					t.setLoggerFactory(factory);
					list.add(t);
				}
			}
		}
		return list;
	}

	/** SBIP URL indicator */
	private static final String SBIP_PREFIX = "SBIP://";
	/** URL indicator */
	private static final String URL_PREFIX = "URL::";

	/**
	 * Parses the path out of a URL containing a SBIP or URL reference.
	 * Unknown formats are returned unchanged. Throws an
	 * IllegalArgumentException if it finds a known format and cannot parse the path
	 * correctly.
	 * 
	 * @param url the <code>String</code> containing the SBIP or URL
	 * @return <code>String</code> containing the path
	 */
	public static String parseSBIPUrl(String url) {
		String retVal = null;
		if (null != url) {
			// NOTE: Protocol specifiers are compared against upper case, then
			// that number of chars is stripped off from the actual uri
			String upUrl = url;
			
			upUrl=upUrl.toUpperCase();
			String temp = null;
			if (upUrl.startsWith(SBIP_PREFIX)) {
				// Only the prefix length is stripped from the original string, so the remaining
				// path keeps its original case even though the prefix was matched
				// case-insensitively.
				temp = url.substring(SBIP_PREFIX.length());
				int index = temp.indexOf("/");
				//  NOTE: this is an IllegalArgumentException which is
				// an unchecked exception. So be sure to clean it up if thrown.
				if (index < 0) {
					String msg = MessageFormat.format(RB.getStringResource("PersistHelper.illegalSBIP.fmt.log"), new Object[]{url});
					throw new IllegalArgumentException(msg);
				}
				retVal = temp.substring(index);
			} else if (upUrl.startsWith(URL_PREFIX)) {
				// NOTE: this is an IllegalArgumentException which is
				// an unchecked exception. So be sure to clean it up if thrown.
				temp = url.substring(URL_PREFIX.length());
				int index = temp.indexOf("/");
				// After "URL::" the text must begin with "/"; a missing slash (-1) or one later in
				// the string (>0) both throw.
				if (index != 0) {
					String msg = MessageFormat.format(RB.getStringResource("PersistHelper.illegalURL.fmt.log"), new Object[]{url});
					throw new IllegalArgumentException(msg);
				}
				retVal = temp;
			} else {
				// NOTE: this is an unknown format so just return the parsed string.
				retVal = url;
			}
		}
		return retVal;
	}
	
}
