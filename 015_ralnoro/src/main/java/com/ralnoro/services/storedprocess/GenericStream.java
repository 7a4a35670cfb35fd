/*
 * Wraps one stream element of stored process metadata, which is a DOM element, and reads its
 * Fileref, Multipass and ContentType attributes once at construction. It also finds the single
 * Culture child that has no xml:lang and takes the Label and Description texts from it. Label and
 * description are exposed through getLocalizableProperties and written back through
 * setLocalizableProperties. The private setters update both the cached strings and the DOM,
 * creating Culture, Label or Description elements on demand from the owner document. A second
 * constructor builds a stream from plain values, with no element behind it.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.Serializable;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a source or a target stream of a stored process.
 */
public class GenericStream implements Serializable, LocalizableProperties {

	private static final long serialVersionUID = 8253832499790302007L;
	final String _fileref;
	final boolean _isSource;
	final boolean _allowsRewinds;
	/**
	 * Fileref lower-cased with Locale.US, so comparisons ignore case and do not depend on the
	 * default locale.
	 */
	final String _normalizedName;
	private String
		_label = "",
		_description ="";

	private String _expectedContentType; //The expected MIME type of the stream, from the ContentType attribute.
	/**
	 * The DOM references are transient, so serialization carries only the fileref, the flags and
	 * the label, description and content type strings.
	 */
	protected final transient Element _streamElement;
	private transient Element _descElement;
	private transient Element _labelElement;
	private transient Element _cultureElement;
	private transient Document _document;

	/**
 * @param streamElement a stream element
 * @param isSource flag
 * @throws MetadataConstants.MCException flagging a bad stream element
 */
	GenericStream(Element streamElement, boolean isSource) throws MetadataConstants.MCException
	{
		_streamElement = streamElement;
		// The owner document is kept so that the setters can create new elements later.
		_document = _streamElement.getOwnerDocument();

		_fileref = streamElement.getAttribute("Fileref");

		// DOM getAttribute returns "" for an absent attribute, so a missing Fileref and an empty
		// one both fail here.
		if (_fileref.length()==0)
		{
			throw new MetadataConstants.MCException(RB.getStringResource("MC.MissnFileref.ex.txt"));
		}
		_normalizedName = _fileref.toLowerCase(Locale.US);

		final String multiPass = streamElement.getAttribute("Multipass");
		// Only "true", in any case, enables rewinds; an absent or other value gives false.
		_allowsRewinds = multiPass.equalsIgnoreCase("true");
		_isSource = isSource;

		//Initialize expected content type
		_expectedContentType = _streamElement.getAttribute("ContentType");

		//Initialize label and description
		NodeList cultureElements = _streamElement.getElementsByTagName("Culture");
		boolean seenValidCulture = false;

		// getElementsByTagName matches Culture elements at any depth below the stream element, not
		// only its direct children.
		for (int j=0; j<cultureElements.getLength(); j++)
		{
			Element cultureE = (Element)cultureElements.item(j);
			String xmlLangValue = cultureE.getAttribute("xml:lang");

			// Only a Culture without xml:lang is used, and a second such Culture is rejected.
			// Cultures that carry a language are skipped.
			if (xmlLangValue.length()==0)
			{
				if (seenValidCulture)
				{
					throw new MetadataConstants.MCException(RB.getStringResource("MC.MultplVldCultr.ex.txt"));
				}
				_cultureElement = cultureE;
				seenValidCulture = true;

				NodeList cultureChildren = cultureE.getChildNodes();
				// Only direct element children named Label or Description count. If either appears
				// twice, the later one replaces the earlier.
				for (int k=0; k<cultureChildren.getLength(); k++)
				{
					Node nn = cultureChildren.item(k);

					if (nn.getNodeType() == Node.ELEMENT_NODE)
					{
						Element labelOrDesc = (Element)nn;

						if (labelOrDesc.getTagName().equals("Label") || labelOrDesc.getTagName().equals("Description"))
						{
							if (labelOrDesc.getTagName().equals("Label"))
							{
								_labelElement = labelOrDesc;
								_label = _labelElement.getTextContent();
							}
							else
							{
								_descElement = labelOrDesc;
								_description = _descElement.getTextContent();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * With no element, the label and description stay "" and the expected content type stays null.
	 */
	GenericStream(String fileref, boolean allowsRewinds, boolean isSource)
	{
	    _streamElement = null;
		_fileref = fileref;
		_normalizedName = fileref.toLowerCase(Locale.US);
		_allowsRewinds = allowsRewinds;
		_isSource = isSource;
	}

	public String getFileref()
	{
		return (_fileref);
	}

	/**
	 * Two streams match when their filerefs are equal ignoring case and both flags agree; "OUT"
	 * and "out" with the same flags match. Label, description and content type are not compared.
	 */
	boolean isEqualsTo(GenericStream gs)
	{
		boolean isEqual = gs._normalizedName.equals(_normalizedName)
			&&
			(gs._isSource == _isSource)
			&&
			(gs._allowsRewinds == _allowsRewinds);
		return isEqual;
	}

	public String getLabel()
	{
		return _label;
	}


	public String getExpectedContentType()
	{
		return _expectedContentType;
	}

	/**
	 * The rewind flag is only answered for source streams; asking a target stream throws.
	 */
	public boolean allowsRewinds()
		throws IllegalStateException
	{
		if (!_isSource)
		{
			throw new IllegalStateException(RB.getStringResource("GS.inv.ex.txt"));
		}

		return (_allowsRewinds);
	}

	public String getDescription()
	{
		return _description;
	}

	public String toString()
	{
		return _fileref;
	}

	public boolean isSource()
	{
		return _isSource;
	}

	/**
	 * The Culture is ensured before the Description is appended, because the new element is added
	 * under it.
	 */
	private void setDescription(String description)
	{
		_description = description;

		if (_descElement==null)
		{
			ensureCultureExists();
			_descElement = _document.createElement("Description");
			_cultureElement.appendChild(_descElement);
		}
		_descElement.setTextContent(description);
	}

	private void setLabel(String label)
	{
		_label = label;

		if (_labelElement==null)
		{
			ensureCultureExists();
			_labelElement = _document.createElement("Label");
			_cultureElement.appendChild(_labelElement);
		}
		_labelElement.setTextContent(label);
	}

	/**
	 * The created Culture has no xml:lang, which is the form the constructor looks for.
	 */
	private void ensureCultureExists()
	{
		if (_cultureElement != null)
			return;

		_cultureElement = _document.createElement("Culture");

		_streamElement.appendChild(_cultureElement);
	}

	public PropertyList getLocalizableProperties()
	{
		PropertyList propList = new PropertyList();
		propList.addProperty("Label", getLabel());
		propList.addProperty("Description", getDescription());
		return propList;
	}

	/**
	 * Only the keys present in the map are applied, so an absent key leaves its current value
	 * untouched.
	 */
	public void setLocalizableProperties(PropertyMap propMap)
	{
		if (propMap.containsProperty("Label"))
		{
			setLabel(propMap.getProperty("Label"));
		}

		if (propMap.containsProperty("Description"))
		{
			setDescription(propMap.getProperty("Description"));
		}
	}

}
