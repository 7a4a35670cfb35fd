/*
 * Persists one key-to-text pair as a MapText XML element, with the key as the key attribute and
 * the text as the element's character content. Reading fills the key from the attributes and the
 * text from the element text, and writing emits both only when text is set. The static helpers
 * convert between this pair form and user-info objects, plain maps and persistence lists.
 */
package com.ralnoro.prompts.util;

import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public final class MapText extends AbstractPersistence {
    private String key;
    private String text;

    public MapText() {}

    public MapText(final String key, final String text) {
        this.key = key;
        this.text = text;
    }

    /**
     * @return Returns the key.
     */
    public String getKey() {
        return this.key;
    }

    /**
     * @param key The key to set.
     */
    public void setKey(final String key) {
        this.key = key;
    }

    public String getText() {
        return this.text;
    }

    public void setText(final String t) {
        this.text = t;
    }

    public String getDefinitionElementName() {
        return "MapText";
    }

    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);

        this.setKey(provider.consumeAttr(PromptConstants.key));
        this.getLogger().debug("consumeAttributes(),key was set to:", this.getKey()); //$NON-NLS-1$
    }

    protected void writeDefinition(final Element element,
            final PromptsWritingContext writingContext)
            throws BackingStoreException {
        super.writeDefinition(element, writingContext);

        // With null text the element is left empty and even the key attribute is omitted, so a key
        // without text does not survive a write and read.
        if (null != this.getText()) {
            XmlUtil.setAttr(element, PromptConstants.key, this.getKey());
            final Document doc = element.getOwnerDocument();
            final Text theText = doc.createTextNode( this.getText() );
            element.appendChild( theText );
        }
    }

    public void consumeElementText(final String text) {
        super.consumeElementText(text);

        // Each call replaces the stored text instead of appending to it.
        this.setText(text);
        this.getLogger().debug("consumeElementText(),text is:", text); //$NON-NLS-1$
    }

    public static List convertUserInfoToMapTextList(
            final UserInfoInterface userInfo) {
        // Keys are taken in the order userInfo.getKeys returns them, and each text comes from
        // userInfo.get for that key.
        List mapTextList = null;
        if (userInfo != null) {
            final List keys = userInfo.getKeys();
            if (keys != null && keys.size() > 0) {
                mapTextList = new ArrayList(keys.size());
                final Iterator keyIter = keys.iterator();
                while (keyIter.hasNext()) {
                    final String key = (String) keyIter.next();
                    final String text = userInfo.get(key);

                    final MapText t = new MapText();
                    t.setKey(key);
                    t.setText(text);
                    mapTextList.add(t);
                }
            }
        }

        if (mapTextList == null) {
            // A null userInfo or an empty key list yields the shared immutable
            // Collections.EMPTY_LIST, so callers must not add to the result.
            mapTextList = Collections.EMPTY_LIST;
        }

        return mapTextList;
    }

    public static Map convertMapTextListToMap(final List mapTextList) {
        // Unlike the user-info conversion, a null or empty list gives null, not an empty map.
        if (mapTextList != null && mapTextList.size() != 0) {
            final Map map = new HashMap(mapTextList.size());
            final Iterator mapTextIter = mapTextList.iterator();
            while (mapTextIter.hasNext()) {
                final MapText text = (MapText) mapTextIter.next();
                // Duplicate keys keep the last text: entries ("a","1") then ("a","2") leave the
                // map as {a=2}. Every element must be a MapText or the cast fails.
                map.put(text.getKey(), text.getText());
            }
            return map;
        }
        return null;
    }

    /**
     * Each map entry becomes one MapText, in the map's iteration order. A null map gives an empty
     * list.
     */
    public static List<PersistenceInterface> convertMapToPersistenceList(
            final Map<String, String> map) {
        // A new mutable list is returned on every call, including for a null map.
        final List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
        if (map != null) {
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                list.add(new MapText(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }
}
