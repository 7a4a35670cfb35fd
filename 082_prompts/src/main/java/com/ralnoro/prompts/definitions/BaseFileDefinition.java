/*
 * Supplies the shared behaviour of prompt definitions whose value is a FileLocationInterface: a
 * required flag, a selection mode, a list of allowed file extensions and a logical server name.
 * validateValue builds a bit code for a value; isPromptValueValid tests that code for zero, while
 * getPromptValueValidationErrors turns each set bit into a localized message through
 * populateMapWithErrors. The settings are persisted as XML attributes, with file types stored as
 * FileTypes related objects. The default value is exchanged as FilePath or DirPath substitution
 * properties that carry a nested ApplicationServer entry.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

abstract public class BaseFileDefinition extends PromptDefinition implements MutableFileSelectionInterface, SubstitutionProperties {

  /** resource bundle key */
  private static final String RB_KEY = "BaseFileDefinition.";
  /**
   * Only the values 1 and 2 are checked by validateValue. Any other value skips the file/directory
   * check entirely, and no setter restricts the range.
   */
  private int fileSelectionMode;

  private boolean required;
  /**
   * An empty list means every extension is allowed. It is created at declaration, so init does not
   * reset it.
   */
  private List<String> fileTypes = new ArrayList<String>();
  /**
   * Stored, persisted and configured here, but not consulted during validation.
   */
  private String logicalServerName;

  /**
   * Key names shared by getSubstitutionProperties and setSubstitutionProperties, so both sides
   * must use the same strings.
   */
  private static final String DIR_PATH = "DirPath";
  private static final String FILE_PATH = "FilePath";
  private static final String APPLICATION_SERVER = "ApplicationServer";

  /**
   * No-op constructor.
   */
  public BaseFileDefinition() {
    init();
  }

  /**
   * Allocate a new <code>BaseFileDefinition</code> with the specified prompt name.
   * 
   * @param promptName
   *          The prompt name to give to this object.
   * 
   */
  public BaseFileDefinition(String promptName) {
    super(promptName);
    init();
  }

  /**
   * Called from both constructors. Subclasses that override this protected method replace these
   * starting values.
   */
  protected void init() {
    required = false;
    // selection mode 1 selects files, 2 selects directories
    fileSelectionMode = 1;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public boolean isPromptValueValid(Object value, Locale locale) {
    // validateValue runs only when the superclass already accepts the value, and any nonzero bit
    // code makes the result false.
    boolean result = false;
    if (super.isPromptValueValid(value, locale)) {
      long returnValue = validateValue(value);
      if (returnValue == 0) {
        result = true;
      }
    }
    return result;
  }

  /**
   * A null value yields 0 and passes here. A disallowed extension on a file sets its bit, and the
   * else-if chain then skips the mode check. For example, in mode 1 a directory gives
   * 0x2000000000L; in mode 2 an allowed file gives 0x4000000000L; in mode 3 an allowed file gives
   * 0.
   */
  private long validateValue(Object value) {
    long returnValue = 0;
    if (value != null && !(value instanceof FileLocationInterface)) {
      returnValue |= 1L;
    } else if (value != null) {
      FileLocationInterface fli = (FileLocationInterface) value;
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

  /**
   * Compares the text after the last dot, both with and without the dot, ignoring case. For
   * "report.CSV", ext is ".CSV" and extWithDot is "CSV", so either ".csv" or "csv" in the list
   * matches. A path with no dot is rejected whenever the list is non-empty.
   */
  private boolean isFileAllowed(String path) {
    boolean result = false;
    List<String> ft = getFileTypes();
    if (ft != null && !ft.isEmpty()) {
      int index = path.lastIndexOf('.');
      if (index != -1) {
        String ext = path.substring(index).trim();
        String extWithDot = path.substring(index + 1).trim();
        Iterator iter = ft.iterator();
        while (iter.hasNext()) {
          String type = (String) iter.next();
          if (type.equalsIgnoreCase(ext) || type.equalsIgnoreCase(extWithDot)) {
            result = true;
            break;
          }
        }
      }
    } else {
      result = true;
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
    // Unlike isPromptValueValid, this always runs validateValue, even when the superclass already
    // reported errors. The value is checked as a user value, with defaultValue set to false.
    Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);

    long returnValue = validateValue(value);

    // second, populate errors with strings
    errors = populateMapWithErrors(errors, returnValue, value, false, locale);

    return errors;
  }

  /**
   * Given an error code, Object and error collection, inserts the appropriate localized error messages into the
   * error collection where they are associated with the errorCode key.
   * 
   * @param errors
   *          error list we will put all the error strings into.
   * @param errorCode
   *          the error code (similar to return codes)
   * @param value
   *          the Object the user entered that is causing the errors.
   * @param defaultValue
   *          true if the default value is being checked. false otherwise.
   * @param locale
   *          The locale to use for validation.
   * @return The collection of validation entries.
   */
  private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
    // Every set bit adds its own entry under that same bit, and the raw value is the single
    // argument to each message format.
    if ((errorCode & 1L) == 1L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAFile.fmt.txt", locale), value));
      } else {
        errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "notAFile.fmt.txt", locale), value));
      }
    }
    if ((errorCode & 0x1000000000L) == 0x1000000000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x1000000000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedFileType.txt", locale), value));
      } else {
        errors = PromptUtil.addError(errors, 0x1000000000L, Message.format(RB.getStringResource(RB_KEY, "disallowedFileType.txt", locale), value));
      }
    }
    if ((errorCode & 0x2000000000L) == 0x2000000000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x2000000000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueIsADirectory.txt", locale), value));
      } else {
        errors = PromptUtil.addError(errors, 0x2000000000L, Message.format(RB.getStringResource(RB_KEY, "isADirectory.txt", locale), value));
      }
    }
    if ((errorCode & 0x4000000000L) == 0x4000000000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x4000000000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueIsAFile.txt", locale), value));
      } else {
        errors = PromptUtil.addError(errors, 0x4000000000L, Message.format(RB.getStringResource(RB_KEY, "isAFile.txt", locale), value));
      }
    }
    return errors;
  }

  public String getLogicalServerName() {
    return logicalServerName;
  }

  public void setLogicalServerName(String logicalServerName) {
    this.logicalServerName = logicalServerName;
  }

  /**
   * Callers get a new list, so changing it does not alter this definition.
   */
  public List<String> getFileTypes() {
    List<String> retVal = new ArrayList<String>();
    retVal.addAll(fileTypes);
    return retVal;
  }

  /**
   * Adds to the current list rather than replacing it, and a null argument is ignored.
   */
  public void setFileTypes(List<String> fileTypes) {
    if (fileTypes != null) {
      this.fileTypes.addAll(fileTypes);
    }
  }

  public int getFileSelectionMode() {
    return fileSelectionMode;
  }

  public void setFileSelectionMode(int fileSelectionMode) {
    this.fileSelectionMode = fileSelectionMode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
    super.consumeRelatedObjects(roHolder);

    // Each persisted entry is read back as a BasePersistedValue, the form writeDefinition produces
    // with ValueUtil.getPersistableValue. The unwrapped values are then appended through
    // setFileTypes.
    List list = roHolder.consumeObjects("FileTypes");
    if (!list.isEmpty()) {
      getLogger().debug("consumeRelObjects, setFileTypes() ");
      List newFileTypeList = ListFactory.newList(list.size());
      Iterator iter = list.iterator();
      while (iter.hasNext()) {
        BasePersistedValue value = (BasePersistedValue) iter.next();
        newFileTypeList.add(value.getValue());
      }
      setFileTypes(newFileTypeList);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void consumeAttributes(AttributesProvider provider) {
    super.consumeAttributes(provider);

    // These defaults, false and 1, match the ones writeDefinition passes. logicalServerName has no
    // default and is set to whatever consumeAttr returns.
    setRequired(provider.consumeBooleanAttr("required", false));
    setFileSelectionMode(provider.consumeIntAttr("fileSelectionMode", 1));
    setLogicalServerName(provider.consumeAttr("logicalServerName"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
    XmlUtil.setAttr(element, "logicalServerName", getLogicalServerName());
    XmlUtil.setIntAttr(element, "fileSelectionMode", getFileSelectionMode(), 1);

    // An empty list writes no FileTypes element, which consumeRelatedObjects treats as nothing to
    // add.
    if (fileTypes != null && !fileTypes.isEmpty()) {
      List list = new ArrayList(fileTypes.size());
      Iterator iter = fileTypes.iterator();
      while (iter.hasNext()) {
        Object fileType = iter.next();
        list.add(ValueUtil.getPersistableValue(fileType));
      }

      getLogger().debug("Writing file types element.");
      writeRelatedObjects(list, element, writingContext, "FileTypes");
    }
  }

  /**
   * {@inheritDoc}
   */
  public PropertyList getSubstitutionProperties() {
    // With no default value set, an empty list is returned.
    PropertyList propertyList = new PropertyList();
    if (isDefaultValueSet()) {
      propertyList.setLoggerFactory(getLoggerFactory());
      PropertyList nested = new PropertyList();
      nested.setLoggerFactory(getLoggerFactory());
      getLogger().debug("getSubstitutionProperties for prompt", getPromptName());
      getLogger().debug("default value is:", getPromptDataType().getValueAsString(getDefaultValue(), Locale.getDefault()));
      // Assumes the default value is a FileLocationInterface; any other type fails the cast. A
      // location that is not a file is written under DirPath.
      if (((FileLocationInterface) getDefaultValue()).isFile()) {

        propertyList.addProperty(FILE_PATH, ((FileLocationInterface) getDefaultValue()).getFileLocation());
        nested.addProperty(APPLICATION_SERVER, ((FileLocationInterface) getDefaultValue()).getServerName());
        // The same key gets two entries: the path string first, then a nested list that holds the
        // server name under ApplicationServer.
        propertyList.addProperty(FILE_PATH, nested);
      } else {
        propertyList.addProperty(DIR_PATH, ((FileLocationInterface) getDefaultValue()).getFileLocation());
        nested.addProperty(APPLICATION_SERVER, ((FileLocationInterface) getDefaultValue()).getServerName());
        propertyList.addProperty(DIR_PATH, nested);
      }
    }
    return propertyList;
  }

  /**
   * {@inheritDoc}
   */
  public void setSubstitutionProperties(PropertyMap map) {
    ValidateArg.notNull(map, "map");
    FileLocation location = null;
    // When both keys are present, FilePath wins. The server is read from the dotted key, for
    // example FilePath.ApplicationServer, and FileLocation gets false for a file path and true for
    // a directory path.
    if (map.containsProperty(FILE_PATH) || map.containsProperty(DIR_PATH)) {
      if (map.containsProperty(FILE_PATH)) {
        String path = map.getProperty(FILE_PATH);
        String server = map.getProperty(FILE_PATH + "." + APPLICATION_SERVER);
        location = new FileLocation(server, path, false);
        getLogger().debug("setSubstitutionProperties for default value:", location.toString());
      } else if (map.containsProperty(DIR_PATH)) {
        String path = map.getProperty(DIR_PATH);
        String server = map.getProperty(DIR_PATH + "." + APPLICATION_SERVER);
        location = new FileLocation(server, path, true);
        getLogger().debug("setSubstitutionProperties for default value:", location.toString());
      }
      // Reached only when one of the two keys exists. A map with neither key leaves the default
      // value unchanged.
      setDefaultValue(location);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
    super.configureAttributes(options, context);

    // Each option changes its setting only when its key is present.
    if (options.containsKey("required")) {
      setRequired(PromptConfigurationFactory.getBoolOption("required", options, context));
    }
    if (options.containsKey("logicalServerName")) {
      setLogicalServerName(PromptConfigurationFactory.getStringOption("logicalServerName", options, context));
    }

    if (options.containsKey("fileSelectionMode")) {
      setFileSelectionMode(PromptConfigurationFactory.getIntOption("fileSelectionMode", options, context));
    }
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  @Override
  public List getAttributeDescriptors(Locale locale) {
    List attributeList = super.getAttributeDescriptors(locale);
    // A hidden descriptor that carries the definition element name under promptType, with no
    // default and both flags false.
    AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType", "promptType", "String", getDefinitionElementName(),
        null, false, false);
    typeAttribute.setVisible(false);
    attributeList.add(typeAttribute);
    attributeList.add(new AttributeDescriptor("logicalServerName", "logicalServerName", "String", getLogicalServerName(), true,
        true));
    attributeList.add(new AttributeDescriptor("fileSelectionMode", "fileSelectionMode", "String", Integer
        .valueOf(getFileSelectionMode()), true, true));
    return attributeList;
  }
}
