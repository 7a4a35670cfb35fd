package com.ralnoro.prompts.definitions;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * All Prompt Definitions that work with FileLocations inherit from this class.
 */
public abstract class BaseFileDefinition extends PromptDefinition 
                                         implements MutableFileSelectionInterface, SubstitutionProperties {
    /**
     * Prefix for every resource bundle key looked up by this class.
     */
    private static final String RB_KEY = "BaseFileDefinition.";

    private int fileSelectionMode;
    private boolean required;
    private List fileTypes;
    // optional logical name of the server
    private String logicalServerName;
    
    // Constants for substitution properties of XML
    private static final String DIR_PATH = "DirPath";
    /**
     * Also used as the prefix of the nested server key, read back as FilePath.ApplicationServer.
     */
    private static final String FILE_PATH = "FilePath";
    private static final String APPLICATION_SERVER = "ApplicationServer";
    
    /**
     * Default constructor for File Definitions.
     */
    public BaseFileDefinition() {
        super();
        init();
    }

    /**
     * Constructor given a Prompt name.
     * 
     * @param promptName the Prompt name
     */
    public BaseFileDefinition(String promptName) {
        super(promptName);
        init();
    }

    /**
     * Initialize the member variables.
     */
    protected void init() {
        // Mode 1 is the default selection mode and must stay the same as the default used in
        // consumeAttributes and writeDefinition, or unchanged definitions would persist an
        // explicit attribute.
        this.required = false;
        this.fileSelectionMode = 1;
    }
    
    // ---------------------------------------------------------------
    // PromptDefinitionInterface overrides           
    // ---------------------------------------------------------------
        
    /**
     * @return true if the associated prompt is required. False otherwise
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Specifies whether the associated prompt is required.
     * 
     * @param required boolean value indicates the value or false
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPromptValueValid(Object value) {
        if (super.isPromptValueValid(value)) {
            long returnValue = validateValue(value);
            if (returnValue == 0L) {
                return true;
            }
        }

        return false;
    }

   
    /**
     * Returns a bit mask of failures, 0 meaning valid. A null value passes here; whether null is
     * acceptable is left to the superclass check.
     */
    private long validateValue (Object value) {
        long returnValue = 0L;

        // Check if value is FileLocationInterface
        if (value != null && !(value instanceof FileLocationInterface)) {
            returnValue |= 1L;
        } else if (value != null){
            // Value is FileLocationInterface
            FileLocationInterface fli = (FileLocationInterface)value;
            // The file type test runs first and only for files, so a file with a disallowed
            // extension is reported as that and not also checked against the selection mode.
            if (fli.isFile() && !isFileAllowed(fli.getFileLocation())) {
                returnValue |= 0x1000000000L;
            } else if (getFileSelectionMode() == 1) {
                if (!fli.isFile()) {
                    returnValue |= 0x2000000000L;
                }
            } else if (getFileSelectionMode() == 2) {
                if (!fli.isDirectory()) {
                    returnValue |= 0x4000000000L;
                }
            }
        }
        
        return returnValue;
    }
    
    
    // determine if the file type of the supplied file matches one of the
    // filetypes in our (optional) list of acceptable file types, tests for
    // the filetypes that are in the list both with and without a leading '.'
    // test is case-insensitive
    private boolean isFileAllowed(String path) {
        List ft = getFileTypes();
        // Both null and empty mean no restriction; setFileTypes(null) stores an empty list, so
        // either form accepts every path.
        if (ft == null || ft.isEmpty()) {
            return true; // no filetype restrictions
        }
            
        // A path with no dot has no extension and is rejected once a type list is present.
        int index = path.lastIndexOf('.');
        if (index != -1) {
            // ext keeps the leading dot and extWithDot drops it, despite the names, so a list
            // entry of ".txt" or "txt" both match "report.TXT" case-insensitively.
            String ext = path.substring(index).trim();
            String extWithDot = path.substring(index + 1).trim();
            Iterator iter = ft.iterator();
            while (iter.hasNext()) {
                String type = (String)iter.next();
                if (type.equalsIgnoreCase(ext) || type.equalsIgnoreCase(extWithDot)) {
                    return true;
                }    
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
        // Bits from validateValue are added to whatever the superclass already reported, so both
        // sets of messages can appear together.
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        long returnValue = validateValue(value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue,
        Locale locale) {
        // One message per set bit; the value itself is passed into each format for display.
        if ((errorCode & 1L) == 1L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 1L,
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAFile.fmt.txt", locale), value));
            } else {
                errors = PromptUtil.addError(errors, 1L,
                    Message.format(RB.getStringResource(RB_KEY, "notAFile.fmt.txt", locale), value));
            }
        }
        if ((errorCode & 0x1000000000L) == 0x1000000000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x1000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedFileType.txt", locale),
                        value));
            } else {
                errors = PromptUtil.addError(errors, 0x1000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "disallowedFileType.txt", locale), value));
            }
        }
        if ((errorCode & 0x2000000000L) == 0x2000000000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x2000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueIsADirectory.txt", locale), value));
            } else {
                errors = PromptUtil.addError(errors, 0x2000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "isADirectory.txt", locale), value));
            }
        }
        if ((errorCode & 0x4000000000L) == 0x4000000000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x4000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueIsAFile.txt", locale), value));
            } else {
                errors = PromptUtil.addError(errors, 0x4000000000L,
                    Message.format(RB.getStringResource(RB_KEY, "isAFile.txt", locale), value));
            }
        }
        return errors;
    }
    
    /**
     * Gets the (optional) logical name for the server.
     * @return logical name for the server
     */
    public String getLogicalServerName() {
        return this.logicalServerName;
    }

    /**
     * Sets the (optional) logical name for the server. 
     * @param logicalServerName  Logical Name for the server
     */
    public void setLogicalServerName(String logicalServerName) {
        this.logicalServerName = logicalServerName;
    }

    /**
     * Gets the List of strings of file types or null. The file types indicates acceptable file 
     * extensions.  If not null, then only file types that exist on this list will be accepted
     * as valid when isPromptValueValid() is called.  If null, then all file types are acceptable.
     * @return List of file types, or null
     */
    public List getFileTypes() {
        // A copy is returned so callers cannot change the stored list through it.
        if (this.fileTypes != null) {
            return ListFactory.newList(this.fileTypes);
        } else {
            return null;
        }            
    }

    /**
     * Sets the List of strings of file types, or null, if not null, then only file types that
     * exist on this list will be accepted as valid when isPromptValueValid() is called.
     * If null, then all file types are acceptable.
     * @param fileTypes List of file types , or null
     */
    public void setFileTypes(List fileTypes) {
        // The list is copied on the way in; null is stored as the shared immutable empty list,
        // which getFileTypes then returns as an empty copy instead of null.
        if (fileTypes != null) {
            this.fileTypes = ListFactory.newList(fileTypes);
        } else {
            this.fileTypes = Collections.EMPTY_LIST;
        }
    }    
    
    /**
     * Gets the fileSelectionEnum interface value indicating what users are allowed to select,
     * directories only, files only, or files and directories.
     * The possible return values are documented in MutableFileSelectionInterface.
     * @return fileSelectionEnum value
     */
    public int getFileSelectionMode() {
        return this.fileSelectionMode;
    }

    /**
     * Sets the fileSelectionEnum interface value indicating what users are allowed to
     * select, directories only, files only, or files and directories.
     * The possible values are documented in MutableFileSelectionInterface.
     * @param fileSelectionMode value indicating what users can select from
     */
    public void setFileSelectionMode(int fileSelectionMode) {
        this.fileSelectionMode = fileSelectionMode;
    }
    
    /**
     * Used by our parsing engine, called when parsing, or persisting objects.
     * @param roHolder RelatedObjectHolder we can use to set objects we consume on this PromptDefinition.
     * @throws SAXException
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects(roHolder);
        // Each persisted entry wraps one file type string; only its inner value is kept.
        List list = roHolder.consumeObjects("FileTypes");
        if (!list.isEmpty()) {
            getLogger().debug("consumeRelObjects, setFileTypes() ");
            List newFileTypeList = ListFactory.newList(list.size());
            Iterator iter = list.iterator();
            BasePersistedValue value;
            /* consume the persisted values for each file type */
            while (iter.hasNext()) {
                value = (BasePersistedValue)iter.next();
                newFileTypeList.add(value.getValue());
            }
            setFileTypes(newFileTypeList);
        }
    }
    
    /**
     * Called when parsing XML representation of a PromptDefinition.
     * 
     * Can be overridden by subclasses in case they need to process the attributes.
     * Subclasses must call the super-class implementation.
     * 
     * @param provider
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        setRequired(provider.consumeBooleanAttr("required", false));
        // Missing attributes fall back to required false and mode 1, the same defaults omitted by
        // writeDefinition.
        setFileSelectionMode(provider.consumeIntAttr("fileSelectionMode", 1));
        setLogicalServerName(provider.consumeAttr("logicalServerName"));
    }

    /**
     * This method writes the related information.
     * Do not call this method externally. Call super.writeDefinition when overriding.
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) 
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
        XmlUtil.setAttr(element, "logicalServerName", getLogicalServerName());
        XmlUtil.setIntAttr(element, "fileSelectionMode", getFileSelectionMode(), 1);
        // An empty type list writes no FileTypes element, and reading then leaves the field at its
        // prior value, which the empty and null rules treat alike.
        if (this.fileTypes != null && !this.fileTypes.isEmpty()) {
            List list = new ArrayList(this.fileTypes.size());
            Iterator iter = this.fileTypes.iterator();
            while (iter.hasNext()) {
                Object fileType = iter.next();
                list.add(ValueUtil.getPersistableValue(fileType));
            }
            getLogger().debug("Writing file types element.");
            writeRelatedObjects(list, element, writingContext, "FileTypes");
        }
    }
           
    /** {@inheritDoc} */
    public PropertyList getSubstitutionProperties() {
        PropertyList propertyList = new PropertyList();
        // Without a default value an empty property list is returned.
        if (isDefaultValueSet()) {
            propertyList.setLoggerFactory(getLoggerFactory());
            PropertyList nested = new PropertyList();
            nested.setLoggerFactory(getLoggerFactory());
            getLogger().debug("getSubstitutionProperties for prompt", getPromptName());
            getLogger().debug("default value is:", 
                              getPromptDataType().getValueAsString(getDefaultValue(), Locale.getDefault()));
            // Assumes the default value is a FileLocationInterface; anything else throws
            // ClassCastException here.
            if (((FileLocationInterface) getDefaultValue()).isFile()) {
                propertyList.addProperty(FILE_PATH, ((FileLocationInterface)getDefaultValue()).getFileLocation());
                nested.addProperty(APPLICATION_SERVER, ((FileLocationInterface)getDefaultValue()).getServerName());
                // The path is added under the same key again with the nested server list, which is
                // what setSubstitutionProperties reads as FilePath.ApplicationServer.
                propertyList.addProperty(FILE_PATH, nested);
            } else {
                // its a directory
                propertyList.addProperty(DIR_PATH, ((FileLocationInterface)getDefaultValue()).getFileLocation());
                nested.addProperty(APPLICATION_SERVER, ((FileLocationInterface)getDefaultValue()).getServerName());
                propertyList.addProperty(DIR_PATH, nested);
            }
        } 
        return propertyList;
    }

    /** {@inheritDoc} */
    public void setSubstitutionProperties(PropertyMap map) {
        ValidateArg.notNull(map, "map");
        FileLocation location = null;
        if (map.containsProperty(FILE_PATH) || map.containsProperty(DIR_PATH)) {
            // When both keys are present the file path wins and the directory path is ignored.
            if (map.containsProperty(FILE_PATH)) {
                String path = map.getProperty(FILE_PATH);
                String server = map.getProperty(FILE_PATH + "." + APPLICATION_SERVER);
                // The third argument marks a directory: false for a file path, true for a
                // directory path.
                location = new FileLocation(server, path, false);
            } else if (map.containsProperty(DIR_PATH)) { 
                String path = map.getProperty(DIR_PATH);
                String server = map.getProperty(DIR_PATH + "." + APPLICATION_SERVER);
                location = new FileLocation(server, path, true);
            }
            setDefaultValue(location);
            getLogger().debug("setSubstitutionProperties for default value:", location.toString());
        }
    }
}
