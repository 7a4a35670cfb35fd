package com.ralnoro.datatypes;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The InputFileType class represents an Object data type
 * that is a file location type.
 * Inputted and outputted
 * Objects must implement FileLocationInterface.
 */
public class InputFileType extends BaseDataType {
  public static final String RB_KEY = "InputFileType.";

  public static final InputFileType DEFAULT_INSTANCE = new InputFileType();

  /**
   * Converts inputted data into a data type instance. This method also helps
   * provide uniformity of the representation of this datatype.
   * 
   * @param inputValue
   *          value to be converted
   * @param inputLocale
   *          Locale of the input object in case of any localization parsing
   * @return the inputValue wrapped into their corresponding java class that
   *         represents that value
   * @exception IllegalArgumentException
   *              if the Object cannot be converted
   */
  @Override
  public Object coerceValue(Object inputValue, Locale inputLocale)
      throws IllegalArgumentException {
    // Handle list of one
    if (inputValue instanceof List && ((List<?>) inputValue).size() == 1)
      inputValue = ((List<?>) inputValue).get(0);

    // Null stays null; a list of size one was unwrapped above, so a one-element list holding a
    // location is returned as that location.
    if (inputValue == null)
      return inputValue;
    else if (inputValue instanceof FileLocationInterface)
      return inputValue;
    else if (inputValue instanceof ValueItem)
      return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
    else if (inputValue instanceof String)
      return new FileLocation((String) inputValue);
    else if (inputValue instanceof String[]
        && ((String[]) inputValue).length == 1)
      return coerceValue(((String[]) inputValue)[0], inputLocale);
    else
      throw new IllegalArgumentException(Message.format(RB.getStringResource(
          RB_KEY, "inputFileValueNotValid.ex.txt", inputLocale), inputValue));
  }

  /**
   * Get a String version of the value passed in based on specified locale.
   * 
   * @param value
   *          to be converted
   * @param outputLocale
   *          Locale of the returned string
   * @return inputted value as a string
   */
  @Override
  public String getValueAsString(Object value, Locale outputLocale) {
    // Null maps to null rather than the string "null", so a missing value round-trips through
    // persistence as null.
    if (value == null)
      return null;

    return value.toString();
  }

  /**
   * Get the string to display to the users for the value passed in.
   * 
   * @param value
   *          to be converted
   * @param outputLocale
   *          Locale of the outputted String
   * @return user readable string for the datatype
   */
  @Override
  public String getDisplayString(Object value, Locale outputLocale) {
    if (value == null)
      return null;
    // Assumes the value is already a FileLocationInterface; any other type throws
    // ClassCastException here.
    return ((FileLocationInterface)value).getFileLocation();
  }

  /**
   * A special conversion of the value from preferences. This is provided
   * separately in case any information needs to be persisted as part of the
   * preference that is not part of the String format of the value.
   * 
   * @param input
   *          String to be converted into java object
   * @return java object of this data type
   */
  @Override
  public Object coerceValueFromPersistedString(String input) {
    // Persisted strings are always parsed with Locale.US, matching getPersistanceString, so the
    // stored form does not depend on the user's locale.
    return coerceValue(input, Locale.US);
  }

  /**
   * A special String representation for use in preferences and other places
   * where the data value needs to persisted.
   * 
   * @param value
   *          Object converted into a string value
   * @return String that is the American version of the object
   * @exception IllegalArgumentException
   *              if the Object cannot be converted
   */
  @Override
  public String getPersistanceString(Object value)
      throws IllegalArgumentException {
    return getValueAsString(value, Locale.US);
  }

  /**
   * Constant indicating the InputFileType type is declared to be JAVA_OBJECT
   */

  @Override
  public int getSQLType() {
    return java.sql.Types.JAVA_OBJECT;
  }

  /**
   * Get the usage of variables of this datatype in the expression language.
   */
  @Override
  public int getExpressionUsage() {
    // This type reports expression usage 1111, while OLAPMemberNameType reports 12.
    return 1111;
  }

  /**
   * @param macroInfoSource
   *          Information needed to translate
   * @param value
   *          Value to be converted into string
   * @param locale
   *          The requested locale
   * @return A Map, with Map.Key = macro variable name, Map.Value = SAS version
   *         of that macro variable.
   */
  @Override
  public Map getMacroVariableValues(
      MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
    // The result of this call is discarded.
    macroInfoSource.getMacroVariableBaseName();
    // Shares the static helper so other types holding file locations can emit the same pair of
    // macro variables.
    return getMacroVariableValuesForFileLocation(macroInfoSource, value, locale);
  }

  /**
   * The estimate must cover the longest name built in getMacroVariableValuesForFileLocation;
   * "_server" is 7 characters, so base "infile" gives 13.
   */
  @Override
  public int getEstimatedMaxMacroVariableNameLength(String baseName) {
    // Room for the "_server" suffix
    return baseName.length() + 7;
  }

  /**
   * Get the possible list of extensions that could have been used in the macro
   * substitution. The result is an array of strings that include the
   * underscores.
   * 
   * @return a Collection of extension strings
   */
  @Override
  public Collection getPossibleMacroVariableExtensions() {
    // Must stay in step with the names built in getMacroVariableValuesForFileLocation: the bare
    // base name and base plus "_server".
    ArrayList<String> extensions = new ArrayList<String>(2);
    extensions.add("");
    extensions.add("_server");
    return extensions;
  }

  public static Map getMacroVariableValuesForFileLocation(
      MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
    String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
    // Null values get the shared null-value variables from the default instance, since this method
    // is static.
    if (value == null) {
      return DEFAULT_INSTANCE.getMacroVariablesForNull(macroInfoSource);
    }
    FileLocationInterface location = (FileLocationInterface) value;

    HashMap<String, String> map = new HashMap<String, String>(2);
    // A null path or server name leaves that key out of the map instead of storing null; an empty
    // map is possible.
    if (location.getFileLocation() != null)
      map.put(baseMacroVariableName, location.getFileLocation());
    if (location.getServerName() != null)
      map.put(baseMacroVariableName + "_server", location.getServerName());

    return map;
  }

  /**
   * Copy the value of an object of this data type, so that later changes made
   * through other references do not affect the copy.
   * 
   * @param value
   *          is the object of this data type to copy
   * @param inputLocale
   *          Locale of the input object in case the input is a string that
   *          needs locale specific parsing
   * @return a copy of the value if possible. An IllegalArgumentException can be
   *         thrown if the value is not of the valid data type. Null can also be
   *         returned by this method.
   */
  @Override
  public Object copyValue(Object value, Locale inputLocale)
      throws IllegalArgumentException {
    // Coercion either returns the same object, a new FileLocation built from a string, or null.
    Object retVal = coerceValue(value, inputLocale);
    // We do not want to reference exactly the same objects.
    // Make a copy as long as the coerceValue does not return new object
    if (retVal != null && retVal instanceof FileLocationInterface
        && retVal == value) {
      FileLocationInterface file = (FileLocationInterface)retVal;
      // Copies server name, path and directory flag; any other state of the source object is not
      // carried over.
      FileLocation outPut = new FileLocation (file.getServerName(), file.getFileLocation(), file.isDirectory());
      return outPut;
    }

    return retVal;
  }
}
