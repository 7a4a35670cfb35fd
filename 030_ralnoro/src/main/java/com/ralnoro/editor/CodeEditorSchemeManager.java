/*
 * Keeps, for each language id, the list of editor color scheme names. Each list is a fixed set of
 * built-in names read from a resource bundle plus user-defined names stored as numbered properties
 * in CodeEditorDefaults. getSchemeList reloads the counters and name lists from those properties.
 * The prompt, save and delete methods then change the lists and counters and write them back
 * through saveSchemeSettings. getScheme turns a name into an AttributeMap, building built-in
 * schemes in code and passing any other name to CodeEditorAttributeManager. Call getSchemeList for
 * a language before saving or deleting there, since that call sets the counter and fills the lists
 * the later steps rely on.
 */
package com.ralnoro.editor;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Font;
import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;

// Language ids used throughout: 2 = SAS, 3 = HTML, 4 = Java, 5 = log, 6 = list.
public class CodeEditorSchemeManager {
  /**
   * Property store shared with the attribute manager; the constructor takes it from
   * attrManager.defaults. All scheme counts, numbered names and working-scheme keys are read from
   * and written to it.
   */
  CodeEditorDefaults defaults;
  CodeEditorResource resource;
  CodeEditorAttributeManager attrManager;
  /**
   * Localized names of the built-in schemes. getScheme and isSchemePredefined compare user input
   * against these, so they must be set before either is used.
   */
  private String m_strDefault, m_strFusion, m_strRetro, m_strSwing;
  /**
   * Every scheme-name comparison in this class goes through this collator, so two names count as
   * equal by the default locale's collation rules rather than by String.equals.
   */
  Collator coll = Collator.getInstance( Locale.getDefault() );

  /**
   * In-memory count of user-defined schemes per language. getSchemeList loads it from properties,
   * prompt/save/delete raise or lower it, and saveSchemeSettings writes it back.
   */
  int numberOfSasUserSchemes = 0, numberOfHtmlUserSchemes = 0, numberOfJavaUserSchemes = 0, numberOfLogUserSchemes = 0, numberOfListUserSchemes = 0;

  /**
   * Holds built-in plus user names for whichever language getSchemeList listed last. It is shared
   * by all languages, and doesSchemeExist searches only this list.
   */
  Vector CurrentSchemeList = new Vector();
  /**
   * Per-language lists of user-defined names only. Entry i is stored under the numbered key i+1,
   * so the order here is the order of the property keys.
   */
  Vector SasSchemeList = new Vector();
  Vector HtmlSchemeList = new Vector();
  Vector JavaSchemeList = new Vector();
  Vector LogSchemeList = new Vector();
  Vector ListSchemeList = new Vector();
  /**
   * Built-in names per language, set by InitializeStrings: SAS gets four, every other language
   * only the default name.
   */
  String SasBasicSchemes[], HtmlBasicSchemes[], JavaBasicSchemes[], LogBasicSchemes[], ListBasicSchemes[];

  /**
   * Name of the scheme currently chosen per language. The constructor loads these from properties,
   * and only saveWorkingSchemes writes them back.
   */
  String m_WorkingSasScheme = "", m_WorkingHtmlScheme = "", m_WorkingJavaScheme = "", m_WorkingLogScheme = "", m_WorkingListScheme = "";

  /**
   * Needs resource to exist already. The arrays built here are what isSchemePredefined and
   * getSchemeList treat as built-in.
   */
  private void InitializeStrings() {
    m_strDefault = resource.getString( "CodeEditorSchemeManager.Default.txt" );
    m_strFusion = resource.getString( "CodeEditorSchemeManager.Fusion.txt" );
    m_strRetro = resource.getString( "CodeEditorSchemeManager.Retro.txt" );
    m_strSwing = resource.getString( "CodeEditorSchemeManager.Swing.txt" );

    // The order of this array is the order in which built-in names head the list returned by
    // getSchemeList.
    String[] sasSchemes = { m_strDefault, m_strFusion, m_strRetro, m_strSwing };
    String[] htmlSchemes = { m_strDefault };
    String[] javaSchemes = { m_strDefault };
    String[] logSchemes = { m_strDefault };
    String[] listSchemes = { m_strDefault };

    SasBasicSchemes = sasSchemes;
    HtmlBasicSchemes = htmlSchemes;
    JavaBasicSchemes = javaSchemes;
    LogBasicSchemes = logSchemes;
    ListBasicSchemes = listSchemes;

  }

  /**
   * The resource must be created before InitializeStrings reads from it. The manager's defaults
   * must be available before the working-scheme keys are read.
   */
  public CodeEditorSchemeManager( CodeEditorAttributeManager manager ) {
    resource = new CodeEditorResource( CodeEditorSchemeManager.class );
    InitializeStrings();

    attrManager = manager;
    defaults = attrManager.defaults;

    m_WorkingSasScheme = defaults.getPropertyString( "CodeEditorSchemeManager.WorkingSasScheme.txt" );
    m_WorkingHtmlScheme = defaults.getPropertyString( "CodeEditorSchemeManager.WorkingHtmlScheme.txt" );
    m_WorkingJavaScheme = defaults.getPropertyString( "CodeEditorSchemeManager.WorkingJavaScheme.txt" );
    m_WorkingLogScheme = defaults.getPropertyString( "CodeEditorSchemeManager.WorkingLogScheme.txt" );
    m_WorkingListScheme = defaults.getPropertyString( "CodeEditorSchemeManager.WorkingListScheme.txt" );

  }

  /**
   * An id outside 2..6 matches no case, so the call changes nothing.
   */
  public void setWorkingScheme( String scheme, int langID ) {
    switch( langID ) {
      case 2:
        m_WorkingSasScheme = scheme;
        break;
      case 3:
        m_WorkingHtmlScheme = scheme;
        break;
      case 4:
        m_WorkingJavaScheme = scheme;
        break;
      case 5:
        m_WorkingLogScheme = scheme;
        break;
      case 6:
        m_WorkingListScheme = scheme;
        break;

    }
  }

  /**
   * Copies the five working names into the property store but does not call saveProperties.
   * Writing them to storage waits for a later saveProperties call elsewhere.
   */
  public void saveWorkingSchemes() {

    defaults.setPropertyString( "CodeEditorSchemeManager.WorkingSasScheme.txt", m_WorkingSasScheme );
    defaults.setPropertyString( "CodeEditorSchemeManager.WorkingHtmlScheme.txt", m_WorkingHtmlScheme );
    defaults.setPropertyString( "CodeEditorSchemeManager.WorkingJavaScheme.txt", m_WorkingJavaScheme );
    defaults.setPropertyString( "CodeEditorSchemeManager.WorkingLogScheme.txt", m_WorkingLogScheme );
    defaults.setPropertyString( "CodeEditorSchemeManager.WorkingListScheme.txt", m_WorkingListScheme );

  }
  /**
   * Returns null for any id outside 2..6.
   */
  public String getWorkingScheme( int langID ) {
    switch( langID ) {
      case 2:
        return m_WorkingSasScheme;

      case 3:
        return m_WorkingHtmlScheme;

      case 4:
        return m_WorkingJavaScheme;

      case 5:
        return m_WorkingLogScheme;

      case 6:
        return m_WorkingListScheme;

    }
    return null;
  }

/**
 * Rebuilds the scheme list for one language from properties and returns it as a new array. The
 * counter loaded here is the one the save and delete methods later adjust, so this must run first
 * for that language.
 */
public Object[] getSchemeList( int langID ) {
  int numUserDefinedSchemes = 0;
  Vector langSpecificSchemeList;
  String UserDefinedScheme = "";
  String basicSchemes[];

  // Each case picks that language's user list, built-in array, count key (default 0 when absent)
  // and numbered-key prefix, and copies the count into the language's counter.
  switch( langID ) {
    case 2:
      langSpecificSchemeList = SasSchemeList;
      SasSchemeList.clear();
      basicSchemes = SasBasicSchemes;
      numUserDefinedSchemes = defaults.getPropertyInt( "UserDefinedScheme.NumberOfSasSchemes.txt", 0 );
      numberOfSasUserSchemes = numUserDefinedSchemes;
      UserDefinedScheme = "UserDefinedScheme.Sas.";
      break;

    case 3:
      langSpecificSchemeList = HtmlSchemeList;
      HtmlSchemeList.clear();
      basicSchemes = HtmlBasicSchemes;
      numUserDefinedSchemes = defaults.getPropertyInt( "UserDefinedScheme.NumberOfHtmlSchemes.txt", 0 );
      numberOfHtmlUserSchemes = numUserDefinedSchemes;
      UserDefinedScheme = "UserDefinedScheme.Html.";
      break;

    case 4:
      langSpecificSchemeList = JavaSchemeList;
      JavaSchemeList.clear();
      basicSchemes = JavaBasicSchemes;
      numUserDefinedSchemes = defaults.getPropertyInt( "UserDefinedScheme.NumberOfJavaSchemes.txt", 0 );
      numberOfJavaUserSchemes = numUserDefinedSchemes;
      UserDefinedScheme = "UserDefinedScheme.Java.";
      break;

    case 5:
      langSpecificSchemeList = LogSchemeList;
      LogSchemeList.clear();
      basicSchemes = LogBasicSchemes;
      numUserDefinedSchemes = defaults.getPropertyInt( "UserDefinedScheme.NumberOfLogSchemes.txt", 0 );
      numberOfLogUserSchemes = numUserDefinedSchemes;
      UserDefinedScheme = "UserDefinedScheme.Log.";
      break;

    case 6:
      langSpecificSchemeList = ListSchemeList;
      ListSchemeList.clear();
      basicSchemes = ListBasicSchemes;
      numUserDefinedSchemes = defaults.getPropertyInt( "UserDefinedScheme.NumberOfListSchemes.txt", 0 );
      numberOfListUserSchemes = numUserDefinedSchemes;
      UserDefinedScheme = "UserDefinedScheme.List.";
      break;

    // An unknown id returns null before CurrentSchemeList is touched, so it keeps the previous
    // language's names.
    default:
      return null;
  }

  // Both lists are emptied before filling so that repeated calls do not append the same names
  // again.
  CurrentSchemeList.clear();
  langSpecificSchemeList.clear();

  for( int i = 0; i < basicSchemes.length; i++ )
    CurrentSchemeList.add( basicSchemes[i] );

  // User keys are numbered from 1. For example, SAS with a count of 2 reads keys
  // UserDefinedScheme.Sas.1.txt and UserDefinedScheme.Sas.2.txt, giving four built-in names
  // followed by those two names.
  for( int i = 1; i <= numUserDefinedSchemes; i++ ) {
    CurrentSchemeList.add( defaults.getPropertyString( UserDefinedScheme + i + ".txt" ) );
    langSpecificSchemeList.add( defaults.getPropertyString( UserDefinedScheme + i + ".txt" ) );
  }
  // Vector.toArray returns a new array, so later edits to CurrentSchemeList do not show up in what
  // the caller holds.
  return CurrentSchemeList.toArray();
}
  /**
   * An empty name gives null. The default name is built in code for ids 2..6, and Fusion, Retro
   * and Swing only for id 2. Any other case, such as Fusion asked for HTML or Default with an
   * unknown id, falls through to the attribute manager's user-defined lookup.
   */
  public AttributeMap getScheme( String schemeName, int langID ) {
    if( coll.compare( schemeName, "" ) == 0 ) return null;

    if( coll.compare( schemeName, m_strDefault ) == 0 ) {
      switch( langID ) {
        case 2:
          return getSasDefaultScheme();
        case 3:
          return getHtmlDefaultScheme();
        case 4:
          return getJavaDefaultScheme();
        case 5:
          return getLogDefaultScheme();
        case 6:
          return getListDefaultScheme();
      }
    }

    if( coll.compare( schemeName, m_strFusion ) == 0 && langID == 2 )
      return getSasFusionScheme();

    if( coll.compare( schemeName, m_strRetro ) == 0 && langID == 2 )
      return getSasRetroScheme();

    if( coll.compare( schemeName, m_strSwing ) == 0 && langID == 2 )
      return getSasSwingScheme();

    return attrManager.getUserDefinedScheme( schemeName, langID );

  }
  /**
   * Builds a new map on every call, so a caller that edits the result does not change what later
   * calls return. Each entry pairs an element id with two colors and two flags.
   */
  protected AttributeMap getSasDefaultScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 4, SasColor.darkGreen, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 15, SasColor.black, SasColor.lightYellow, false, false );
    attrMap.addElementAttributes( (short) 12, SasColor.teal, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 10, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 11, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 13, SasColor.teal, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 17, SasColor.black, SasColor.white, true, true );
    attrMap.addElementAttributes( (short) 6, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 18, SasColor.black, SasColor.white, true, true );
    attrMap.addElementAttributes( (short) 20, SasColor.navy, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 21, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 1, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.teal, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 16, SasColor.navy, SasColor.offWhite, true, false );
    attrMap.addElementAttributes( (short) 9, SasColor.navy, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 2, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 22, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.purple, SasColor.white, false, true );
    attrMap.addElementAttributes( (short) 19, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 14, SasColor.red, SasColor.white, false, true );
    attrMap.addElementAttributes( (short) 23, SasColor.blue, SasColor.white, false, false );

    // Every built-in map shares the same PREDEFINED_FONT instance.
    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * 12-point plain logical monospaced font used by every built-in scheme.
   */
  public final static Font PREDEFINED_FONT = new Font( "monospaced", Font.PLAIN, 12 );

  /**
   * Element ids here run 25..32 and are separate from the SAS ids; each language's map is looked
   * up only with that language's ids.
   */
  protected AttributeMap getHtmlDefaultScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 25, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 26, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 27, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 28, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 29, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 30, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 31, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 32, SasColor.cyan, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }
  /**
   * Uses ids 2..9, which overlap SAS numbers, so an id means something only within its own
   * language's map.
   */
  protected AttributeMap getJavaDefaultScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 2, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.burgandy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 4, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.burgandy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 6, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.cyan, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 9, SasColor.burgandy, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * Same pattern as the other defaults, with ids 5..10, no flags set and the shared font.
   */
  protected AttributeMap getLogDefaultScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 9, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.darkGreen, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 6, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 10, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.blue, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * Five entries with ids 1..5, no flags set and the shared font.
   */
  protected AttributeMap getListDefaultScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 5, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 1, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 2, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 4, SasColor.teal, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * Reached from getScheme only for id 2. It covers the same 23 element ids as the SAS default,
   * with different colors and flags.
   */
  protected AttributeMap getSasFusionScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 4, SasColor.teal, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 15, SasColor.gray, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 12, SasColor.teal, SasColor.yellow, false, false );
    attrMap.addElementAttributes( (short) 10, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 11, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 13, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.magenta, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 17, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 6, SasColor.magenta, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 18, SasColor.navy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 20, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 21, SasColor.gray, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 1, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 16, SasColor.purple, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 9, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 2, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 22, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 19, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 14, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 23, SasColor.blue, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * Reached only for SAS. It covers the same element ids as the other SAS maps.
   */
  protected AttributeMap getSasRetroScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 4, SasColor.burgandy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 15, SasColor.navy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 12, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 10, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 11, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 13, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.green, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.burgandy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 17, SasColor.teal, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 6, SasColor.blue, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 18, SasColor.teal, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 20, SasColor.purple, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 21, SasColor.navy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 1, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.burgandy, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 16, SasColor.purple, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 9, SasColor.purple, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 2, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 22, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 19, SasColor.red, SasColor.white, false, false );
    // The color order here is reversed compared with every other entry: white comes first and red
    // second.
    attrMap.addElementAttributes( (short) 14, SasColor.white, SasColor.red, false, false );
    attrMap.addElementAttributes( (short) 23, SasColor.burgandy, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }
  /**
   * Third alternative built-in SAS scheme, using the same element ids and the shared font.
   */
  protected AttributeMap getSasSwingScheme() {
    AttributeMap attrMap = new AttributeMap();

    attrMap.addElementAttributes( (short) 4, SasColor.teal, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 15, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 12, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 10, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 11, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 13, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 8, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 3, SasColor.purple, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 17, SasColor.black, SasColor.white, true, true );
    attrMap.addElementAttributes( (short) 6, SasColor.navy, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 18, SasColor.black, SasColor.white, true, true );
    attrMap.addElementAttributes( (short) 20, SasColor.black, SasColor.lightGray, false, false );
    attrMap.addElementAttributes( (short) 21, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 1, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 7, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 16, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 9, SasColor.navy, SasColor.white, true, false );
    attrMap.addElementAttributes( (short) 2, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 22, SasColor.black, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 5, SasColor.blue, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 19, SasColor.red, SasColor.white, false, false );
    attrMap.addElementAttributes( (short) 14, SasColor.red, SasColor.white, false, true );
    attrMap.addElementAttributes( (short) 23, SasColor.purple, SasColor.white, false, false );

    attrMap.addFontAttributes( PREDEFINED_FONT );
    return attrMap;
  }

  /**
   * Asks for a name, then raises the language counter, rewrites the name list and count, and
   * stores the map under a language-prefixed name such as "Sas."+name. For a new name the prompt
   * has already appended it: a count of 3 becomes 4, and the name is written under key 4. When
   * replacing, the prompt lowered the counter, so 3 goes to 2 and back to 3, and the list keeps
   * its size.
   */
  public String saveUserDefinedScheme( AttributeMap map, int langID, boolean saveAttrs ) {
    String name = promptUserForName( langID );
    // A null or empty name means the dialog was cancelled, so nothing is changed.
    if( name == null || name.compareTo( "" ) == 0 ) return null;

    switch( langID ) {
      case 2:
        numberOfSasUserSchemes++;
        // The counter must be raised before saveSchemeSettings so that the stored count matches
        // the list that is written next.
        saveSchemeSettings( langID, false );
        attrManager.saveScheme( map, "Sas."+name, langID, false );
        break;

      case 3:
        numberOfHtmlUserSchemes++;
        saveSchemeSettings( langID, false );
        attrManager.saveScheme( map, "Html."+name, langID, false );
        break;
      case 4:
        numberOfJavaUserSchemes++;
        saveSchemeSettings( langID, false );
        attrManager.saveScheme( map, "Java."+name, langID, false );
        break;

      case 5:
        numberOfLogUserSchemes++;
        saveSchemeSettings( langID, false );
        attrManager.saveScheme( map, "Log."+name, langID, false );
        break;

      case 6:
        numberOfListUserSchemes++;
        saveSchemeSettings( langID, false );
        attrManager.saveScheme( map, "List."+name, langID, false );
        break;

    }

    // The saved scheme becomes the working one in memory only. Its property key is written later
    // by saveWorkingSchemes.
    setWorkingScheme( name, langID );
    // Without saveAttrs, all changes stay in the in-memory property store.
    if ( saveAttrs )
      defaults.saveProperties();
    return name;

  }

  /**
   * Writes the count and then each user name under keys numbered from 1. Keys above the list size
   * are not removed here, so deleteScheme removes the last key itself before calling this.
   */
  public void saveSchemeSettings( int langID, boolean saveAttrs ) {
    String strNumberOfSchemes = "", strUserDefinedScheme = "";
    Vector schemeList;
    int numSchemes = 0;

    switch( langID ) {
      case 2:
        strNumberOfSchemes = "UserDefinedScheme.NumberOfSasSchemes.txt";
        strUserDefinedScheme = "UserDefinedScheme.Sas.";
        numSchemes = numberOfSasUserSchemes;
        schemeList = SasSchemeList;
        break;

      case 3:
        strNumberOfSchemes = "UserDefinedScheme.NumberOfHtmlSchemes.txt";
        strUserDefinedScheme = "UserDefinedScheme.Html.";
        numSchemes = numberOfHtmlUserSchemes;
        schemeList = HtmlSchemeList;
        break;

      case 4:
        strNumberOfSchemes = "UserDefinedScheme.NumberOfJavaSchemes.txt";
        strUserDefinedScheme = "UserDefinedScheme.Java.";
        numSchemes = numberOfJavaUserSchemes;
        schemeList = JavaSchemeList;
        break;

      case 5:
        strNumberOfSchemes = "UserDefinedScheme.NumberOfLogSchemes.txt";
        strUserDefinedScheme = "UserDefinedScheme.Log.";
        numSchemes = numberOfLogUserSchemes;
        schemeList = LogSchemeList;
        break;

      case 6:
        strNumberOfSchemes = "UserDefinedScheme.NumberOfListSchemes.txt";
        strUserDefinedScheme = "UserDefinedScheme.List.";
        numSchemes = numberOfListUserSchemes;
        schemeList = ListSchemeList;
        break;

      // An unknown id returns before anything is written.
      default:
        return;
    }

    defaults.setPropertyInt( strNumberOfSchemes, numSchemes );

    for( int i = 0; i < schemeList.size(); i++ )
        defaults.setPropertyString( strUserDefinedScheme + (i+1) + ".txt", (String) schemeList.get( i ) );
    if ( saveAttrs )
      defaults.saveProperties();


  }
  /**
   * Keeps asking until the user cancels, enters a new name, or agrees to replace an existing user
   * name. It calls itself again after a refused built-in name or a declined replace.
   */
  public String promptUserForName( int lang ) {
    String dlgTitle = resource.getString( "CodeEditorSchemeManager.DialogTitle.txt" );
    String msgExists = resource.getString( "CodeEditorSchemeManager.SchemeExists.txt" );
    String msgIllegal = resource.getString( "CodeEditorSchemeManager.NoReplace.txt" );
  // The label text and the mnemonic position both come from this one resource string.
  final String uidItem = resource.getString("CodeEditorSchemeManager.SaveSchemeAs.txt");
  final String uidText = Util.getLabelWithoutMnemonic(uidItem);
  final UserInputDialog uid = new UserInputDialog(null, dlgTitle, uidText);
  final int index = Util.getDisplayedMnemonicIndex(uidItem);
  // A negative index means the label has no mnemonic, so none is set.
  if (index > -1) {
    uid.setMnemonic( uidText.charAt(index));
  }

  String name = uid.prompt();
  int replace = 0;

  // Cancel or an empty entry gives null, which saveUserDefinedScheme treats as abort.
  if ( name == null || name.compareTo( "" ) == 0 ) return null;
  else {
    // Built-in names can't be overwritten; the user is told so and asked again.
    if (isSchemePredefined(name, lang)) {
        JOptionPane.showMessageDialog(null,
          msgIllegal, dlgTitle, JOptionPane.INFORMATION_MESSAGE);
        return promptUserForName(lang);
      }
    // Built-in names were already rejected above, so a match here is a user name in
    // CurrentSchemeList. On Yes the counter is lowered and the name is not added again, so the
    // caller's increment leaves the count as it was.
    if (doesSchemeExist(name)) {
        replace = JOptionPane.showConfirmDialog(null, msgExists, dlgTitle, JOptionPane.YES_NO_OPTION);
        if (replace == JOptionPane.YES_OPTION) {
          switch( lang ) {
            case 2:
              numberOfSasUserSchemes--;
              break;
            case 3:
              numberOfHtmlUserSchemes--;
              break;
            case 4:
              numberOfJavaUserSchemes--;
              break;
            case 5:
              numberOfLogUserSchemes--;
              break;

            case 6:
              numberOfListUserSchemes--;
              break;
            default:
              return null;
          }
          return name;
        }
        else {
          // Declining the replace starts the prompt over rather than returning.
          return promptUserForName(lang);
        }
    }
    // A new name is appended to the language list and to CurrentSchemeList before the caller
    // raises the counter, so the list size and the counter grow together.
    switch( lang ) {
      case 2:
        SasSchemeList.add( name );
        break;
      case 3:
        HtmlSchemeList.add( name );
        break;
      case 4:
        JavaSchemeList.add( name );
        break;
      case 5:
        LogSchemeList.add( name );
        break;

      case 6:
        ListSchemeList.add( name );
        break;
      default:
        return null;
    }
    CurrentSchemeList.add( name );
    return name;
  }
}
/**
 * Linear scan of CurrentSchemeList using the collator. The answer depends on which language
 * getSchemeList listed last.
 */
public boolean doesSchemeExist( String name ) {
  for( int i = 0; i < CurrentSchemeList.size(); i++ ) {
    if( coll.compare( name, (String) CurrentSchemeList.get( i ) ) == 0 )
      return true;
  }
  return false;
}
/**
 * A null name counts as predefined, so callers refuse it. Otherwise the name is checked against
 * the chosen language's built-in array.
 */
public boolean isSchemePredefined( String name, int lang ) {
  if( name == null ) return true;

  String invalid[] = null;
  switch (lang) {
    case 2:
      invalid = SasBasicSchemes;
      break;
    case 3:
      invalid = HtmlBasicSchemes;
      break;
    case 4:
      invalid = JavaBasicSchemes;
      break;
    case 5:
      invalid = LogBasicSchemes;
      break;
    case 6:
      invalid = ListBasicSchemes;
      break;
  }

  for (int i = 0; i < invalid.length; i++) {
    if (coll.compare(name, invalid[i]) == 0)
      return true;
  }

  return false;
}
  /**
   * Refuses built-in names with a message. Otherwise it removes the name from the lists and the
   * attribute manager, drops the highest-numbered key, lowers the counter, rewrites the remaining
   * keys, resets the working scheme to default and saves to storage.
   */
  public void deleteScheme( String name, int langID ) {
    String dlgTitle = resource.getString( "CodeEditorSchemeManager.DialogTitle.txt" );
  String msgNoDelete = resource.getString( "CodeEditorSchemeManager.NoDelete.txt" );

    String UserDefinedScheme = "";
    Vector schemeList;
    int numSchemes;

    if( isSchemePredefined( name, langID ) ) {
  JOptionPane.showMessageDialog( null, msgNoDelete, dlgTitle, JOptionPane.INFORMATION_MESSAGE );
      return;
    }

    // numSchemes is the count before the decrement, which is the number of the last key now in
    // use.
    switch( langID ) {
      case 2:
        schemeList = SasSchemeList;
        UserDefinedScheme = "UserDefinedScheme.Sas.";
        numSchemes = numberOfSasUserSchemes;
        break;

      case 3:
        schemeList = HtmlSchemeList;
        UserDefinedScheme = "UserDefinedScheme.Html.";
        numSchemes = numberOfHtmlUserSchemes;
        break;
      case 4:
        schemeList = JavaSchemeList;
        UserDefinedScheme = "UserDefinedScheme.Java.";
        numSchemes = numberOfJavaUserSchemes;
        break;
      case 5:
        schemeList = LogSchemeList;
        UserDefinedScheme = "UserDefinedScheme.Log.";
        numSchemes = numberOfLogUserSchemes;
        break;

      case 6:
        schemeList = ListSchemeList;
        UserDefinedScheme = "UserDefinedScheme.List.";
        numSchemes = numberOfListUserSchemes;
        break;

      default:
        return;
    }

    // Matches use the collator. Vector.remove(Object) drops the first equal entry from
    // CurrentSchemeList, and removeElementAt shifts later entries down by one.
    for( int i = 0; i < schemeList.size(); i++ ) {
      if( coll.compare( name, (String) schemeList.get( i ) ) == 0 ) {
        CurrentSchemeList.remove( schemeList.get( i ) );
        schemeList.removeElementAt( i );
      }
    }

    attrManager.removeScheme( name, langID, false );

    // Removes the last numbered key. For example, with [A,B,C] at count 3, deleting B removes key
    // 3, and saveSchemeSettings then writes 1=A and 2=C.
    defaults.removePropertyString( UserDefinedScheme + numSchemes + ".txt" );
    switch( langID ) {
      case 2:
        numberOfSasUserSchemes--;
        break;
      case 3:
        numberOfHtmlUserSchemes--;
        break;
      case 4:
        numberOfJavaUserSchemes--;
        break;
      case 5:
        numberOfLogUserSchemes--;
        break;

      case 6:
        numberOfListUserSchemes--;
        break;

    }

    // Rewrites the count and renumbers the remaining names from 1 in memory; saveProperties below
    // writes the store to storage.
    saveSchemeSettings( langID, false );

    // The working scheme falls back to the built-in default in memory. Its property key changes
    // only when saveWorkingSchemes runs.
    setWorkingScheme( m_strDefault, langID );
    defaults.saveProperties();
  }
}
