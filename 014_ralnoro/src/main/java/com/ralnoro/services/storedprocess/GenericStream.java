package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Describes a stream of a stored process that is bound through a fileref,
 * together with its localizable label and description.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class GenericStream implements Serializable, LocalizableProperties
{

    /**
     * Only the fileref, flags, name, label, description and content type are serialized; DOM
     * elements and stream handles are transient and are null after deserialization.
     */
    private static final long serialVersionUID = 8253832499790302007L;
    final String _fileref;
    final boolean _isSource;
    final boolean _allowsRewinds;
    final String _normalizedName;
    /**
     * @serial
     */
    private String _label="";

    /**
     * @serial
     */
    private String _description="";
    private String _expectedContentType;
    
    protected transient final Element _streamElement;
    private transient Element _descElement;
    private transient Element _labelElement;
    private transient Element _cultureElement;

    private transient Document _document;

    transient Reader _reader;
    transient InputStream _inputStream;
    transient Writer _writer;
    transient OutputStream _outputStream;
    transient String _path;
    transient String _engine;
    transient String _options;
    transient boolean _filerefInitialized;
    transient boolean _filerefFileIsOnClient;

    /**
     * Builds the stream from its metadata element and keeps it so later label and description
     * edits are written back into that element.
     */
    GenericStream(Element element, boolean isSourceStream)
                                    throws MetadataConstants.MCException
    {
       _streamElement=element;
       _document=_streamElement.getOwnerDocument();
        _fileref=element.getAttribute("Fileref");  //$NON-NLS-1$
        // A missing Fileref attribute is returned as an empty string, so an empty value means the
        // fileref is missing.
        if (_fileref.length()==0)
            throw new MetadataConstants.MCException(RB.getStringResource("MC.MissnFileref.ex.txt")); //$NON-NLS-1$
        // Lower-cased with Locale.US so comparisons do not depend on the default locale.
        _normalizedName=_fileref.toLowerCase(Locale.US);
        String multiPass=element.getAttribute("Multipass"); //$NON-NLS-1$
        // Only "true" in any letter case allows rewinds; a missing or any other value means no
        // rewinds.
        _allowsRewinds=multiPass.equalsIgnoreCase("true"); //$NON-NLS-1$
        _isSource=isSourceStream;
        //parse out the content-type, if present
        _expectedContentType=_streamElement.getAttribute("ContentType"); //$NON-NLS-1$
        //check for localizable elements
        NodeList culturesList=_streamElement.getElementsByTagName("Culture");
        boolean seenValidCulture=false;
        for (int i=0;i<culturesList.getLength();i++)
        {
         Element cultureE=(Element)culturesList.item(i);
         String xmlLangValue=cultureE.getAttribute("xml:lang");
         // Only a Culture without xml:lang is used; cultures with a language are skipped, and a
         // second one without a language causes an exception.
         if (xmlLangValue.length()==0)
         {
            if (seenValidCulture)
               throw new MetadataConstants.MCException(
                  RB.getStringResource("MC.MultplVldCultr.ex.txt")); //$NON-NLS-1$

            seenValidCulture=true;
            _cultureElement=cultureE;
            // Only direct child elements are checked; if Label or Description appears more than
            // once, the last one wins.
            NodeList childNodes=cultureE.getChildNodes();
            for (int n=0;n<childNodes.getLength();n++)
            {
             Node childNode=childNodes.item(n);
             if (childNode.getNodeType()==Node.ELEMENT_NODE)
             {
                Element labelOrDesc=(Element)childNode;
                if (labelOrDesc.getTagName().equals("Label")
                 || labelOrDesc.getTagName().equals("Description"))
                {
                   if (labelOrDesc.getTagName().equals("Label"))
                   {
                      _labelElement=labelOrDesc;
                      _label=_labelElement.getTextContent();
                   }
                   else
                   {
                      _descElement=labelOrDesc;
                      _description=_descElement.getTextContent();
                   }
                }
             }
            }
         }
        }
    }

    /**
     * Creates a stream without a DOM element, so the label and description setters must not be
     * called on it because they need _document.
     */
    GenericStream(String filerefName, boolean allowRewinds, boolean isSourceStream)
    {
     _streamElement=null;
        _fileref=filerefName;
        _normalizedName=filerefName.toLowerCase(Locale.US);
        _allowsRewinds=allowRewinds;
        _isSource=isSourceStream;
    }

    /**
     * Accesses the name associated with this stream.
     *
     * @return  the String fileref name that is associated with the
     *          generic stream.
     */
    public String getFileref()
    {
        return(_fileref);
    }

    /**
     * Compares fileref names regardless of case together with both flags; label, description and
     * content type are ignored.
     */
    boolean isEqualsTo(GenericStream gs)
    {
        return (gs._normalizedName.equals(_normalizedName)
                && gs._isSource==_isSource
                && gs._allowsRewinds==_allowsRewinds);
    }

    /**
     * Returns the label associated with the stream.
     *
     * @return the label of this stream
     */
    public String getLabel()
    {
        return(_label);
    }

    /**
     * @return the content-type that this stream expects, if any.
     */
    public String getExpectedContentType()
    {
       return _expectedContentType;
    }

    /**
     * Tells whether this source stream allows rewinds.
     *
     * @throws IllegalStateException if the stream is not a source stream
     *
     * @return <code>true</code> if rewinds are allowed.
     */
    public boolean allowsRewinds()throws IllegalStateException
    {
        // The rewind flag is only meaningful for source streams.
        if (!_isSource)
        {
            throw new IllegalStateException(RB.getStringResource("GS.inv.ex.txt")); //$NON-NLS-1$
        }
        return(_allowsRewinds);
    }

    /**
     * Returns the description associated with the stream.
     *
     * @return the description of this stream
     */

    public String getDescription()
    {
        return(_description);
    }

    /**
     * Returns the fileref.
     * @return the fileref of this stream
     */
    @Override
    public String toString()
    {
        return _fileref;
    }


    /**
     * Returns whether this stream is a source stream.
     *
     * @return <code>true</code> if this is a source stream
     */
    public boolean isSource()
    {
        return(_isSource);
    }

    /**
     * Updates the field and the DOM, creating Description under the culture element if needed.
     */
    private void setDescription(String description)
    {
       _description=description;
       if (_descElement==null)
       {
          ensureCultureExists();
          _descElement=_document.createElement("Description");
          _cultureElement.appendChild(_descElement);
       }
       _descElement.setTextContent(description);
    }

    /**
     * Same as setDescription, but for the Label element.
     */
    private void setLabel(String description)
    {
       _label=description;
       if (_labelElement==null)
       {
          ensureCultureExists();
          _labelElement=_document.createElement("Label");
          _cultureElement.appendChild(_labelElement);
       }
       _labelElement.setTextContent(description);
    }

    /**
     * Creates an empty Culture under the stream element only when none without xml:lang was found.
     */
    private void ensureCultureExists()
    {
       if (_cultureElement!=null)
          return;
       _cultureElement=_document.createElement("Culture");
       _streamElement.appendChild(_cultureElement);
    }



    /* (non-Javadoc)
     * @see com.ralnoro.storage.editableproperties.LocalizableProperties#getLocalizableProperties()
     */
    public PropertyList getLocalizableProperties()
    {
       PropertyList pl=new PropertyList();
       pl.addProperty("Label", getLabel());
       pl.addProperty("Description", getDescription());
       return pl;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.editableproperties.LocalizableProperties#setLocalizableProperties(com.ralnoro.storage.editableproperties.PropertyMap)
     */
    public void setLocalizableProperties(PropertyMap propsMap)
    {
       // A null map changes nothing; properties missing from the map are left as they are.
       if (propsMap==null)
          return;
       if (propsMap.containsProperty("Label"))
       {
          setLabel(propsMap.getProperty("Label"));
       }
       if (propsMap.containsProperty("Description"))
       {
          setDescription(propsMap.getProperty("Description"));
       }
    }

}
