package com.ralnoro.datatypes;

import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The OLAPMemberNameType class represents an Object data type that is created
 * from OLAP models. Inputted objects must implement OLAPMemberNameInterface.
 */
public class OLAPMemberNameType extends BaseDataType {

  public static final String RB_KEY = "OLAPMemberNameType.";
  
  public static final OLAPMemberNameType DEFAULT_INSTANCE = new OLAPMemberNameType();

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
    if (inputValue instanceof List && ((List<?>) inputValue).size() == 1) {
      // A one-element list is unwrapped; a list of any other size reaches the exception.
      inputValue = ((List<?>) inputValue).get(0);
    }
    if (inputValue == null) {
      return inputValue;
    } else if (inputValue instanceof OLAPMemberNameInterface) {
      return inputValue;
    } else if (inputValue instanceof ValueItem) {
      return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
    } else if (inputValue instanceof String) {
      return createOLAPMemberNameFromString((String) inputValue, inputLocale);
    } else {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(
          RB_KEY, "olapMemberNameValueNotValid.ex.txt", inputLocale),
          inputValue));
    }
  }

  private OLAPMemberNameInterface createOLAPMemberNameFromString(String text,
      Locale locale) throws IllegalArgumentException {
    // Custom delimiter - up to 4 values
    String[] splitText = text.split(" :: ");
    DataSourceInterface dataSource = null;
    String uniqueName = null;
    String label = null;
    if (splitText.length == 4) {
      String dataSourceLocation = splitText[0];
      String dataSourceType = splitText[1];
      uniqueName = splitText[2];
      label = splitText[3];

      // In the four-part form the second part must be a long, otherwise NumberFormatException is
      // thrown, not IllegalArgumentException.
      dataSource = new BaseDataSource(Long.parseLong(dataSourceType),
          dataSourceLocation);
    } else if (splitText.length == 2) {
      // The two-part form has no data source, giving the unique name and label only.
      uniqueName = splitText[0];
      label = splitText[1];
    } else if (splitText.length == 1) {
      uniqueName = splitText[0];
    } else {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(
          RB_KEY, "olapMemberNameValueNotValid.ex.txt", locale), text));
    }

    OLAPMemberName olapMember = new OLAPMemberName(dataSource, uniqueName,
        label, locale);
    return olapMember;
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
    if (value == null) return null;

    // Assumes an OLAPMemberNameInterface; any other type throws ClassCastException.
    OLAPMemberNameInterface olapMember = (OLAPMemberNameInterface) value;
    // Writes data source (when present), unique name and label joined by " :: ", the same separator
    // createOLAPMemberNameFromString splits on, so persisted values can be read back.
    StringBuffer buffer = new StringBuffer();
    if (olapMember.getDataSource() != null) {
      buffer.append(DataSourceType.DEFAULT_INSTANCE.getValueAsString(olapMember.getDataSource(),
          outputLocale)).append(" :: ");
    }
    return buffer.append(olapMember.getUniqueName()).append(" :: ").append(
        olapMember.getLabel().getText(outputLocale)).toString();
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
    if (value == null) return null;

    return ((OLAPMemberNameInterface) value).getLabel(outputLocale);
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
    // Persisted strings are parsed with Locale.US to match getPersistanceString.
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
   * Constant indicating the OLAPMemberNameType type is declared to be JAVA_OBJECT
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
    // This type reports expression usage 12, while InputFileType reports 1111.
    return 12;
  }

  /**
   * Overide the getMacroVariableValues method that applies to OLAPMemberName
   * methods
   * 
   * @param macroInfoSource
   *          Information needed to translate
   * @param value
   *          Value to be converted into string
   * @param locale
   *          the locale
   * @return A Map, with Map.Key = macro variable name, Map.Value = SAS version
   *         of that macro variable.
   */
  @Override
  public Map getMacroVariableValues(
      MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
    String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
    if (value == null) {
      return getMacroVariablesForNull(macroInfoSource);
    }

    OLAPMemberNameInterface member = (OLAPMemberNameInterface) value;
    HashMap<String, String> map = new HashMap<String, String>(2);

    // The label is always taken in Locale.US for macro variables, whatever locale is passed in.
    if (member.getLabel(Locale.US) != null) map.put(baseMacroVariableName,
        member.getLabel(Locale.US));
    if (member.getUniqueName() != null) map.put(
        baseMacroVariableName + "_name", member.getUniqueName());
    // Data source variables are added only when a data source with a location exists; their names
    // get the "_source" suffix through the facade.
    if (member.getDataSource() != null && 
        member.getDataSource().getDataSourceLocation() != null) {
      map
          .putAll(DataSourceType.DEFAULT_INSTANCE.getMacroVariableValues(
              new MacroInfoSourceFacade(macroInfoSource, "_source"), member
                  .getDataSource(), locale));
    }
    return map;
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
    ArrayList<String> extensions = new ArrayList<String>(4);
    extensions.add("");
    extensions.add("_name");
    // add variation for data source extensions
    Collection<String> dataSourceExtensions = DataSourceType.DEFAULT_INSTANCE
        .getPossibleMacroVariableExtensions();
    // Each data source extension gets the "_source" prefix so this list matches the names built in
    // getMacroVariableValues.
    for (Iterator<String> dataSourceExtIterator = dataSourceExtensions
        .iterator(); dataSourceExtIterator.hasNext();) {
      String ext = (String) dataSourceExtIterator.next();
      extensions.add("_source" + ext);
    }

    return extensions;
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
    Object retVal = coerceValue(value, inputLocale);
    // We do not want to reference exactly the same objects.
    // Make a copy as long as the coerceValue does not return new object
    if (retVal != null && retVal instanceof OLAPMemberNameInterface
        && retVal == value) {
      OLAPMemberNameInterface olap = (OLAPMemberNameInterface)retVal;
      OLAPMemberName outPut = new OLAPMemberName();
      outPut.setUniqueName(olap.getUniqueName());
      // The label object is shared with the source, not copied.
      outPut.setLabel(olap.getLabel());
      if(olap.getDataSource() != null) {
        try {
          // The data source is cloned so the copy does not share it with the original.
          outPut.setDataSource( (DataSourceInterface)olap.getDataSource().clone());
        } catch (CloneNotSupportedException e) {
          // If cloning is not supported, the copy keeps no data source and is still returned.
          e.printStackTrace();
        }
      }
      return outPut;
    }

    return retVal;
  }
}
