package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.vr.dto.ValueDataTypeEnum;
import com.ralnoro.storage.vr.dto.WSColumnDefinition;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizablePersistableString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Persists a {@link WSColumnDefinition} together with its localizable header text.
 * 
 */
public final class PersistableColumnDefinition extends AbstractPersistence
{
    private static final long serialVersionUID = 1L;

    private WSColumnDefinition _columnDefinition;
    private LocalizablePersistableString columnHeader;

    public PersistableColumnDefinition()
    {
        _columnDefinition = new WSColumnDefinition();
        columnHeader = new LocalizablePersistableString();
    }

    /**
     * Picks the header text for the requested locale; a null locale falls back to the locale
     * stored on the DTO, then to the server default. The same DTO instance is returned and is
     * changed in place on every call.
     */
    public WSColumnDefinition getColumnDefinition(Locale locale)
    {
        // if locale is null && we have a column definition with a Locale
        // then use that. If locale is null and we have no locale available
        // then use the server's default locale.
        Locale loc = Locale.getDefault();

        if ((null == locale) && (null != _columnDefinition.getLocale())) {
            loc = XmlUtil.xmlToLocale(_columnDefinition.getLocale());
        } 
        else if (null != locale) {
            loc = locale;
        }
        String text = columnHeader.getText(loc);
        // When no text exists for the locale, the DTO keeps whatever header text and locale it
        // already had.
        if (null != text) {
            _columnDefinition.setHeaderText(text);

            // record the locale the header text belongs to
            _columnDefinition.setLocale(loc.toString());
        }

        return _columnDefinition;
    }

    /**
     * The header text of the incoming DTO is copied into the localizable string under the DTO's
     * own locale, so later getColumnDefinition calls can look it up per locale.
     */
    public void setColumnDefinition(@NotNull WSColumnDefinition columnDefinition)
    {
        ValidateArg.notNull(columnDefinition, "columnDefinition");

        // if the column definition already has text then make sure that the
        // locale associated with it is also set on the LocalizablePersistableString.
        // If the passed-in object does not have a locale set then we'll simply
        // set the locale to the current server's default locale.

        if(null != columnDefinition.getHeaderText()) {
        	// A DTO whose locale is unset or unparseable falls back to the server default locale,
        	// so the text is never stored without a locale.
        	Locale locale = XmlUtil.xmlToLocale(columnDefinition.getLocale());            
        	if(null == locale) {
        		locale = Locale.getDefault();
        		getLogger().debug("setColumnDefinition, no locale available so using server's default locale.");
        	}
            columnHeader.setText(columnDefinition.getHeaderText(), locale);
            getLogger().debug("setColumnDefinition, header text to set to:", columnDefinition.getHeaderText());
        }
        else {
        	getLogger().debug("setColumnDefinition, no header text to set on columnHeader object.");
        }

        // The DTO is stored as given, replacing the one built by the constructor.
        _columnDefinition = columnDefinition;
    }

    /**
     * Returns "Column" - this value is used when writing the DTO properties out
     * to XML.
     */
    public String getDefinitionElementName()
    {
        return "Column";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        // A missing valueColumn attribute reads as false, matching the writer, which only writes
        // the attribute when it is true.
        _columnDefinition.setValueColumn( provider.consumeBooleanAttr( "valueColumn", false));
        _columnDefinition.setAttributeName( provider.consumeAttr( "attribute"));
        _columnDefinition.setXPath( provider.consumeAttr( "xPath"));
        // the data type attribute is only written when a data type is set
        String dt = provider.consumeAttr( "dataType");
        if (null != dt && dt.length() > 0) {
            // valueOf throws IllegalArgumentException for a name that is not a ValueDataTypeEnum
            // constant; an empty or missing attribute leaves the data type unchanged.
            _columnDefinition.setDataType( ValueDataTypeEnum.valueOf(dt));
        }

        getLogger().debug("consumeAttributes(),xPath was set to:", _columnDefinition.getXPath());
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        // set the XPath value as an attribute
        if (null != _columnDefinition.getXPath() && !"".equals(_columnDefinition.getXPath())) {
        	getLogger().debug("writing XPath:", _columnDefinition.getXPath());
            XmlUtil.setAttr(element, "xPath", _columnDefinition.getXPath());
        }
        if (null != _columnDefinition.getAttributeName() &&
        		!_columnDefinition.getAttributeName().equals("") ) {
        	XmlUtil.setAttr(element, "attribute", _columnDefinition.getAttributeName());
        }

        if (_columnDefinition.isValueColumn()) {
            XmlUtil.setBooleanAttr(element, "valueColumn", true, false);            
        }
        if (null != _columnDefinition.getDataType()) {
            XmlUtil.setAttr(element, "dataType", _columnDefinition.getDataType().toString());
        }

        // write out the header text, if any
        getLogger().debug("writing header text, if any.");
        // The header is always written under "Label", even when it holds no text, and
        // consumeRelatedObjects reads it back from that name.
        List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
        list.add(columnHeader);
        writeRelatedObjects(list, element, writingContext, "Label");
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        LocalizablePersistableString header = (LocalizablePersistableString) roHolder.consumeObject("Label");
        if (null != header) {
            // A stored header replaces the constructor's empty one; with no "Label" child the
            // existing header is kept.
            columnHeader = header;
            getLogger().debug("consumed localized header text");
        }
    }

    public PropertyList getLocalizableProperties(Locale locale)
    {
        return columnHeader.getLocalizableProperties(locale);
    }

    public void setLocalizableProperties(Locale locale, PropertyMap map)
    {
        columnHeader.setLocalizableProperties(locale, map);
    }
    
}
