package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.collection.Pair;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatAttributes;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescription;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescriptionUtil;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Bean for the Define Format page, and the results of the input
 * to the form.  This bean provides methods to generate lists
 * for rendering the form radio buttons, select elements, etc,
 * based on the category of format of the data item, as well as
 * default values for the groups of related formatting properties.
 */
public final class DefineFormatFormBean extends ActionForm
  {

    // Width used when building numeric and currency SAS format names.

    private static final int _MAX_SAS_FORMAT_LENGTH = 25; 

    // Static members for Define Format options:

  /**
   * Option for Format Name property: <code>"none"</code>.
   */
    public static final String NO_FORMAT       = "none";

  /** 
   * Option for Format Name property: <code>"number"</code>. 
   */
    public static final String NUMBER_FORMAT   = "number";

  /**
   * Option for Format Name property: <code>"currency"</code>.
   */
    public static final String CURRENCY_FORMAT = "currency";

  /**
   * Option for Format Name property: <code>"date"</code>.
   */
    public static final String DATE_FORMAT     = "date";

  /**
   * Option for Format Name property: <code>"time"</code>.
   */
    public static final String TIME_FORMAT     = "time";

  /**
   * Option for Format Name property: <code>"userdefined"</code>.
   */
    public static final String USER_DEFINED_FORMAT = "userdefined";

  /**
   * Option for Number Negative Number or Currency Negative Number:
   * <code>"signed"</code>.
   */
    public static final String SIGNED          = "signed";

  /**
   * Option for Number or Currency Negative Number:
   * <code>"paren"</code>.
   */
    public static final String PAREN           = "paren";

  // Members Provided by a Property Bean:
  // ------------------------------------

  /**
   * The DataItem that is being considered for reformatting.
   */
    private DataItemBean _dataItemToFormat = null;

  /**
   * The category of format of the DataItem being considered for
   * reformatting (<code>"All"</code>, <code>"NumericFormat"</code>,
   * <code>"DateTimeFormat"</code> or <code>"UserDefinedFormat"</code>);
   * it determines which format controls are available to the user.
   */
    private String       _formatType     = "All";

   /**
    * The SessionScopeManager owned by the Session;
    */
     private SessionScopeManager _smgr    = null;
     private Locale              _locale  = null;

  // Data Members to be Displayed on a Page as Form Field Values:
  // ------------------------------------------------------------

  /**
   * The SAS-style format requested by the end-user.
   */
    private String _formatName             = NO_FORMAT;  // Simplest default

  /**
   * The number of decimal places to show the SAS number in.
   */
    private String _numberDecimalPlace     = "2";

  /**
   * Consider separating thousands with commas or other
   * appropriate delimiter.
   */
    private boolean _numberUse1000Separator = true;

  /**
   * Multiply decimal by 100 and display as a percent.
   */
    private boolean _percent               = false; // Default: No

  /**
   * Describe number negation: typically either with the precedent of
   * an <code>"-"</code>, or placed in <code>"( )"</code>.
   */
    private String _numberNegativeNumber   = SIGNED;// Default: sign

  /**
   * The number of decimal places to show the SAS currency value in.
   */
    private String _currencyDecimalPlace   = "2";

  /**
   * Consider separating thousands with commas or other
   * appropriate delimiter.
   */
    private boolean _currencyUse1000Separator = false;

  /**
   * Describe currency negation: typically either with the precedent of
   * an <code>"-"</code>, or placed in <code>"( )"</code>.
   */
    private String _currencyNegativeNumber = SIGNED;

  /**
   * Currency symbol used for currency formats.
   */
    private String _currencySymbol         = "$";

  /**
   * Layout for displaying the date.
   */
    private String _dateType                = "date.mmdd.notrans";

  /**
   * Layout for displaying the time.
   */
    private String _timeType                = "time.hhmm.ampm.txt";

  /**
   * Name of a user-defined format.
   */
    private String _userDefinedFormat       = "";

  /**
   * Main format names to be listed as Format Name options.
   */
    private static String[] _formatNameList = {
                   NO_FORMAT,
                   NUMBER_FORMAT,
                   CURRENCY_FORMAT,
                   DATE_FORMAT,
                   TIME_FORMAT,
                   USER_DEFINED_FORMAT
                                             };
  /**
   * Options for number of decimal places to show.
   */
    private static String [] _decimalPlaceList = { "0", "1", "2", "3", "4",
                                                   "5", "6", "7", "8", "9" };
  /**
   * Format, expressed as SAS English words, for negative numbers.
   */
    private static String [] _negativeNumberList = { SIGNED, PAREN };
  /**
   * Common currency symbols desired by users.
   */
    private static String [] _currencySymbolList = { "$", "euro", "yen",
                                                     "\u00a3", "RMB" };
  /**
   * Lookup keys of the date types supported.
   */
    private static String [] _dateTypeList = { "date.mmdd.notrans",
                                               "date.mmddyy.notrans",
                                               "date.mmddyyyy.notrans",
                                               "date.mmmdd.notrans",
                                               "date.monthdayyear.txt" };
  /**
   * Lookup keys of the time types supported.
   */
    private static String [] _timeTypeList = { "time.hhmm.txt",
                                               "time.hhmm.ampm.txt",
                                               "time.hhmmss.txt",
                                               "time.hhmmss.ampm.txt",
                                               "time.hhmmss.24.txt" };

  // Constructor(s) and Helper Methods:
  // ----------------------------------

  /**
   * Default constructor.
   */
    public DefineFormatFormBean()
      {
      }

    /**
     * A Copy Constructor, e.g. to assist in comparison logic.
     *
     * @param defineFormatForm A populated instance from which
     *                         to copy all field values from.
     */
      public DefineFormatFormBean( DefineFormatFormBean defineFormatForm )
       {
         // This copies the form values but not the SessionScopeManager, so getSessionScopeManager
         // on the copy returns null until it is set.
         setDataItem                 ( defineFormatForm.getDataItem()       );
         setFormatType               ( defineFormatForm.getFormatType()     );
         setLocale                   ( defineFormatForm.getLocale()         );
         setFormatName               ( defineFormatForm.getFormatName()     );
         setNumberDecimalPlace       (
                               defineFormatForm.getNumberDecimalPlace()     );
         setNumberUse1000Separator   ( 
                               defineFormatForm.isNumberUse1000Separator()  );
         setPercent                  (
                               defineFormatForm.isPercent()                 );
         setNumberNegativeNumber     (
                               defineFormatForm.getNumberNegativeNumber()   );
         setCurrencyDecimalPlace     (
                               defineFormatForm.getCurrencyDecimalPlace()   );
         setCurrencyUse1000Separator (
                               defineFormatForm.isCurrencyUse1000Separator());
         setCurrencyNegativeNumber   (
                               defineFormatForm.getCurrencyNegativeNumber() );

         setCurrencySymbol           (
                               defineFormatForm.getCurrencySymbol()         );
         setDateType                 ( defineFormatForm.getDateType()       );
         setTimeType                 ( defineFormatForm.getTimeType()       );
         setUserDefinedFormat        (
                               defineFormatForm.getUserDefinedFormat()      );
       }

    /**
     * A Constructor to make use of existing format information to
     * seed initial values for the user selecting a new format.
     *
     * @param dib       The data item to be formatted.
     * @param sasFormat A SAS-style format to get context of values from.
     */
      public DefineFormatFormBean( DataItemBean dib, String sasFormat )
       {
         // The data item is set first, then the other fields are seeded from the given format; a
         // null format leaves the field defaults in place.
         setDataItem  ( dib        );
         readFormatInfo( sasFormat );
       }

    /**
     * Clear the check box backed properties before the request is
     * populated, since unchecked boxes are not submitted.
     *
     * @param mapping A configured <code>ActionMapping</code>.
     * @param request The current HTTP servlet request.
     */
     @Override
     public void reset( ActionMapping     mapping,
                        HttpServletRequest request )
       {
         // Radio buttons always submit one value; check boxes may submit none.
         _numberUse1000Separator   = false;
         // Struts calls reset before filling the form from the request. Without these lines, a box
         // the user unchecked would keep its earlier true value.
         _currencyUse1000Separator = false;
         _percent                  = false;
       }

  // Format Name Translation Logic-related Helper Methods:
  // ---------------------------------------------------

    /**
     * Use the provided format's name to set display values
     * for the JSP, so that the values displayed match the
     * DataItem's current format, if any.  Formats that are not
     * recognized are treated as user-defined ones.
     *
     * @param sasFormat A SAS-style format name, may be <code>null</code>.
     */
      protected void readFormatInfo(String sasFormat)
        {
          // The unchanged input is kept because the thousands-separator test below needs to see
          // whether the format began with "F" before that prefix was stripped.
          String origSasFormat = sasFormat;

          // A null format is read as an empty one, so no branch matches and the user-defined check
          // at the end skips it; all fields keep their defaults.
          if (sasFormat == null)
           {
              sasFormat = "";
           }

          // Format names are compared in upper case.

          sasFormat = sasFormat.toUpperCase();

          // A leading "F" before a digit is stripped so that the remainder can be tested as a
          // plain number; "F8.2" becomes "8.2". Every other prefix test below then runs on the
          // stripped text.
          if (sasFormat.startsWith("F") && sasFormat.length() > 1 &&
              Character.isDigit(sasFormat.charAt(1)))
            {
              sasFormat   = sasFormat.substring(1);
              _formatType = "NumericFormat";
            }

          // With no '.', indexOf returns -1 and substring(0) returns the whole text. For
          // "COMMA10.2" the '.' is at 7, so numberDecimals is "2".
          int separatorLoc = sasFormat.indexOf('.');
          String numberDecimals = sasFormat.substring(separatorLoc + 1);

          // Only a format whose remainder CommonUtils.isNumeric accepts (such as the stripped
          // "F8.2") is marked as a number here.
          if ( CommonUtils.isNumeric ( sasFormat) )
            {
              _formatName = NUMBER_FORMAT;
              _formatType = "NumericFormat";
            }

          // This test reads _formatName, so it also matches when the field already held
          // NUMBER_FORMAT before this call, not only when the line above set it.
          if (_formatName.equals(NUMBER_FORMAT))
            {
              _numberDecimalPlace       = numberDecimals;
              // The separator is on unless the original text began with "F". This reads
              // origSasFormat, so a null input reaching this line would fail here.
              _numberUse1000Separator   = !origSasFormat.startsWith("F");
              _numberNegativeNumber     = SIGNED;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("NUMX") )
            {
              _formatName               = NUMBER_FORMAT;
              _numberDecimalPlace       = numberDecimals;
              _numberUse1000Separator   = false;

              _numberNegativeNumber     = SIGNED;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("COMMA")  ||
                    sasFormat.startsWith("NLNUM") )
            {
              _formatName               = NUMBER_FORMAT;
              _numberDecimalPlace       = numberDecimals;
              _numberUse1000Separator   = true;
              _numberNegativeNumber     = SIGNED;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("NLPCT") )
            {
              _formatName               = NUMBER_FORMAT;
              _numberDecimalPlace       = numberDecimals;
              _percent                  = true;
              // Of the NLPCT prefixes, only NLPCTN means a signed negative; any other one, such as
              // NLPCTP, gives parentheses.
              _numberNegativeNumber     =
               sasFormat.startsWith("NLPCTN") ? SIGNED : PAREN;
              _numberUse1000Separator   = false;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("NEGPAREN") )
            {
              _formatName               = NUMBER_FORMAT;
              _numberDecimalPlace       = numberDecimals;
              _numberUse1000Separator   = true;
              _numberNegativeNumber     = PAREN;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("RSTDOPYY") ||
                    sasFormat.startsWith("RSTDOCYY") )
            {
              // These prefixes must come before the shorter ones they could share text with. The
              // flags are passed to noteNewFormat in the order percent, paren, thousands.
              boolean thousands     = true;
              boolean isPercent     = true;
              boolean isParen       = true;

              noteNewFormat( isPercent, isParen, thousands, numberDecimals );
            }
          else if ( sasFormat.startsWith("RSTDOPNY") ||
                    sasFormat.startsWith("RSTDOCNY") )
            {
              boolean thousands     = true;
              boolean isPercent     = true;
              boolean isParen       = false;

              noteNewFormat( isPercent, isParen, thousands, numberDecimals );
            }
          else if ( sasFormat.startsWith("RSTDONYN") ||
                    sasFormat.startsWith("RSTDOPYN") )
            {
              // Both prefixes take parentheses, but only RSTDOPYN also turns on the thousands
              // separator.
              boolean thousands     = sasFormat.startsWith("RSTDOPYN");
              boolean isPercent     = false;
              boolean isParen       = true;

              noteNewFormat( isPercent, isParen, thousands, numberDecimals );
            }
          else if ( sasFormat.startsWith("DOLLAR") )
            {
              _formatName               = CURRENCY_FORMAT;
              // The currency branches pick the symbol by index into _currencySymbolList.
              // Reordering that list changes which symbol each prefix maps to, here and in
              // getSASFormatName.
              _currencySymbol           = _currencySymbolList[0];
              _currencyDecimalPlace     = numberDecimals;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("RSTDODN") )
            {
              _formatName               = CURRENCY_FORMAT;
              _currencySymbol           = _currencySymbolList[0];
              _currencyDecimalPlace     = numberDecimals;
              // getSASFormatName tests this field when it chooses RSTDODN for the "$" symbol.
              _currencyNegativeNumber   = PAREN;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("EURO") )
            {
              _formatName               = CURRENCY_FORMAT;
              _currencySymbol           = _currencySymbolList[1];
              _currencyDecimalPlace     = numberDecimals;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("YEN") ||
                    sasFormat.startsWith("NLMNLJPY") )
            {
              _formatName               = CURRENCY_FORMAT;
              _currencySymbol           = _currencySymbolList[2];
              _currencyDecimalPlace     = numberDecimals;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("NLMNLGBP") )
            {
              _formatName               = CURRENCY_FORMAT;
              _currencySymbol           = _currencySymbolList[3];
              _currencyDecimalPlace     = numberDecimals;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("NLMNLCNY") )
            {
              _formatName               = CURRENCY_FORMAT;
              _currencySymbol           = _currencySymbolList[4];
              _currencyDecimalPlace     = numberDecimals;
              _formatType               = "NumericFormat";
            }
          else if ( sasFormat.startsWith("MMDDYY") )
            {
              _formatName = "date";

              // The width follows either "MMDDYY" or a one-letter separator suffix.
              int num = 0;
              try
                {
                  num = Integer.parseInt (sasFormat.substring (6, sasFormat.indexOf('.')));
                }
              catch (NumberFormatException firstEx)
                {
                  try
                    {
                      num = Integer.parseInt (sasFormat.substring (7, sasFormat.indexOf('.')));
                    }
                  catch (NumberFormatException secondEx)
                    {
                      // width stays 0
                    }
                  catch (IndexOutOfBoundsException secondEx)
                    {
                      // width stays 0
                    }
                }

              // Widths up to 5 map to the short layout and up to 8 to the two-digit-year layout; a
              // width that cannot be parsed stays 0 and takes the short layout.
              if (num <= 5)
                {
                  _dateType = _dateTypeList[0];
                }
              else if (num <= 8)
                {
                  _dateType = _dateTypeList[1];
                }
              else
                {
                  _dateType = _dateTypeList[2];
                }

              _formatType = "DateTimeFormat";
            }
          else if ( sasFormat.equals("MONYY5.") )
            {
              _formatName = "date";
              _dateType   = _dateTypeList[3];
              _formatType = "DateTimeFormat";
            }
          else if ( sasFormat.startsWith("WORDDATE") ||
                    sasFormat.startsWith("NLDATE") )
            {
              _formatName = "date";
              _dateType   = _dateTypeList[4];
              _formatType = "DateTimeFormat";
            }
          else if ( sasFormat.startsWith("HHMM") )
            {
              _formatName = "time";

              // Any text after the '.' (such as "HHMM8.1") selects the layout with a fraction;
              // "HHMM5." selects the plain one.
              if (sasFormat.length() > (sasFormat.indexOf('.') + 1))
                {
                  _timeType = _timeTypeList[4];
                }
              else
                {
                  _timeType = _timeTypeList[0];
                }

              _formatType = "DateTimeFormat";
            }
          else if ( sasFormat.startsWith("TIMEAMPM") ||
                    sasFormat.startsWith("NLTIMAP") )
            {
              _formatName = "time";

              // Only a width of 11 selects the layout with seconds, matching the "NLTIMAP11."
              // written by getSASFormatName.
              if (sasFormat.indexOf("11.") != -1)
                {
                  _timeType = _timeTypeList[3];
                }
              else
                {
                  _timeType = _timeTypeList[1];
                }

              _formatType = "DateTimeFormat";
            }
          else if ( sasFormat.startsWith("TIME") ||
                    sasFormat.startsWith("NLTIME") )
            {
              _formatName = "time";
              _timeType   = _timeTypeList[2];
              _formatType = "DateTimeFormat";
            }

          // Any other non-empty format is taken as a user-defined one.

          if ( ( ( _formatName.equals(NO_FORMAT)           ) ||
                 ( _formatName.equals(USER_DEFINED_FORMAT) )
               )
               &&
               ( sasFormat.length() > 0 ) &&
               ( sasFormat.compareToIgnoreCase(NO_FORMAT) != 0 )
             )
            {
              _formatName = USER_DEFINED_FORMAT;
              _formatType = "UserDefinedFormat";

              // The stored name drops the '.' and everything after it, so "MYFMT." becomes
              // "MYFMT", which getSASFormatName later turns back into "MYFMT.". A format without a
              // '.' leaves _userDefinedFormat unchanged.
              if (sasFormat.indexOf('.') > 0)
                {
                  _userDefinedFormat = sasFormat.substring(0,
                                       sasFormat.indexOf('.'));
                }
            }
        }

    /**
     * Set the properties of a numeric format.
     *
     * @param isPercent      Whether the value is shown as a percent.
     * @param isParen        Whether negative values are put in parentheses.
     * @param thousands      Whether thousands are separated.
     * @param numberDecimals The number of decimal places.
     */
      private void noteNewFormat( boolean  isPercent,
                                  boolean  isParen,
                                  boolean  thousands,
                                  String   numberDecimals )
        {
          // This sets every number property, so values read earlier in readFormatInfo do not carry
          // over.
          _formatName               = NUMBER_FORMAT;
          _numberDecimalPlace       = numberDecimals;
          _percent                  = isPercent;
          _numberUse1000Separator   = thousands;
          _numberNegativeNumber     = isParen ? PAREN : SIGNED;
          _formatType               = "NumericFormat";
        }

  // Bean Property Getters and Setters:
  // ---------------------------------

     /**
      * Set the SessionScopeManager, to get preferred Locale info.
      *
      * @param smgr The SessionScopeManager associated with this
      *             user's Session and thus user preferences.
      */
       public void setSessionScopeManager( SessionScopeManager smgr )
         {
           _smgr   = smgr;
           // smgr must not be null. The locale is copied at this moment and does not follow later
           // changes made to the manager.
           _locale = smgr.getLocale();
         }
     /**
      * Return the SessionScopeManager associated with this Session.
      *
      * @return The user's private SessionScopeManager.
      */
       public SessionScopeManager getSessionScopeManager()
         {
           return _smgr;
         }

     /**
      * Set the Locale assigned to the current Session.
      *
      * @param locale The Locale that the Session is running by.
      */
     public void setLocale( Locale locale )
       {
         _locale = locale;
       }

     /**
      * Return the Locale assigned to the current user's Session.
      *
      * @return The user's preferred Locale.
      */
     public Locale getLocale()
       {
         return _locale;
       }


     /**
      * Get the <code>DataItemBean</code> of the item to be formatted.
      *
      * @return the <code>DataItemBean</code> associated with this page
      */
       public DataItemBean  getDataItem()
         { return _dataItemToFormat; }

     /**
      * Set the dataItem to be used as a context to fill initial settings.
      *
      * @param di The data item to be formatted.
      */
       public void          setDataItem(DataItemBean di)
         { _dataItemToFormat = di; }

     /**
      * Get the label of the DataItem to be formatted.
      *
      * @return A text label for the item.
      */
       public String        getItemName()
         { return getDataItem().getLabel(); }

    /**
     * Whether the DataItem is user-defined.
     *
     * @return Whether the DataItem is user-defined.
     */
       public boolean      isUserDefined()
         { return getDataItem().isUserDefined(); }

     // STRING GETTERS FOR USE AS VALUES IN JSP:
     // =======================================

     /**
      * The category of format of the DataItem, used to decide which
      * format options are available.
      */
       public String        getFormatType()
         { return _formatType; }
     /**
      * The format name chosen by the user, per the main
      * format options on the Define Format page.
      */
       public String        getFormatName()
         { return _formatName; }
     /**
      * Format currently assigned to the dataItem.
      */
       public String        getNativeFormatName()
         { return getDataItem().getOriginalFormat(); }

     public String        getNumberDecimalPlace()
       { return _numberDecimalPlace; }

     public boolean       isNumberUse1000Separator()
       { return _numberUse1000Separator; }

     public boolean       isPercent()
       { return _percent; }

     public String        getNumberNegativeNumber()
       { return _numberNegativeNumber; }

     public String        getCurrencyDecimalPlace()
       { return _currencyDecimalPlace; }

     public boolean       isCurrencyUse1000Separator()
       { return _currencyUse1000Separator; }

     public String        getCurrencyNegativeNumber()
       { return _currencyNegativeNumber; }

     public String        getCurrencySymbol()
       { return _currencySymbol; }

     public String        getDateType()
       { return _dateType; }

     public String        getTimeType()
       { return _timeType; }

     public String        getUserDefinedFormat()
       { return _userDefinedFormat; }

     /**
      * Set the category of format.
      *
      * @param value One of the format categories.
      */
       public void          setFormatType( String value)
         { _formatType = value; }

    // SETTERS FOR THE FORMAT PROPERTIES PROVIDED PER PAGE:

     /**
       * Set the format name chosen within the form.
       *
       * @param value One of the Format Name options.
       */
     public void          setFormatName( String value)
       { _formatName = value; }

     public void          setNumberDecimalPlace( String value)
       { _numberDecimalPlace = value; }

     public void          setNumberUse1000Separator( boolean value)
       { _numberUse1000Separator = value; }

     public void          setPercent( boolean value)
       { _percent = value; }

     public void          setNumberNegativeNumber( String value)
       { _numberNegativeNumber = value; }

     public void          setCurrencyDecimalPlace( String value)
       { _currencyDecimalPlace = value; }

     public void          setCurrencyUse1000Separator( boolean value)
       { _currencyUse1000Separator = value; }

     public void          setCurrencyNegativeNumber( String value)
       { _currencyNegativeNumber = value; }

     public void          setCurrencySymbol( String value)
       { _currencySymbol = value; }

     public void          setDateType( String value)
       { _dateType = value; }

     public void          setTimeType( String value)
       { _timeType = value; }

     public void          setUserDefinedFormat( String value)
       { _userDefinedFormat = value; }

    // STATIC (not instance-level) GETTERS FOR USE AS VALUES IN JSP:
    // ============================================================

    /**
     * Format name option at the given index.
     */
      public static String getFormatNameList( int index)
        { return _formatNameList[index]; }
    /**
     * Option for the number of decimal places at the given index.
     */
      public static String getDecimalPlaceList( int index)
        { return _decimalPlaceList[index]; }
    /**
     * Choice of how to treat negative values on-screen.
     */
      public static String getNegativeNumberList( int index)
        { return _negativeNumberList[index]; }
    /**
     * Currency symbol option at the given index.
     */
      public static String getCurrencySymbolList( int index)
        { return _currencySymbolList[index]; }
    /**
     * Date type option at the given index.
     */
      public static String getDateTypeList( int index)
        { return _dateTypeList[index]; }
    /**
     * Time type option at the given index.
     */
      public static String getTimeTypeList( int index)
        { return _timeTypeList[index]; }

     // INSTANCE-LEVEL GETTERS WITH THE CORRECT SIGNATURE TO BE CALLED FROM A JSP:
     // =========================================================================

    /**
     * List of possible format names.
     */
      public List getFormatNameList()
        { return Arrays.asList(_formatNameList); }
    /**
     * List of the possible number of decimal places to round an
     * on-screen displayed number to.
     */
      public List getDecimalPlaceList()
        { return Arrays.asList(_decimalPlaceList); }
    /**
     * Choice of how to treat negative values on-screen.
     */
      public List getNegativeNumberList()
        { return Arrays.asList(_negativeNumberList); }
    /**
     * List of supported currency symbols.
     */
      public List getCurrencySymbolList()
        { return Arrays.asList(_currencySymbolList); }
    /**
     * List of supported date formats.
     */
      public List getDateTypeList()
        { return Arrays.asList(_dateTypeList); }
    /**
     * List of supported time formats.
     */
      public List getTimeTypeList()
        { return Arrays.asList(_timeTypeList); }

  // Other Utility Member Methods:
  // ----------------------------

    /**
     * Does nothing.
     *
     * @param message Ignored.
     */
    public void announce( String message)
      {
      }


    /**
     * Decide whether the given format name is offered to the user,
     * given the current dataItem and its category of format.
     *
     * @param  format A format name string for consideration per the
     *                current dataItem and its category of format.
     * @return Whether the given format is to be offered for usage.
     */
      public boolean        okayToOfferFormat( String format)
        {
          // "none" is always offered, even when no data item is set.
          if (NO_FORMAT.equals(format))
            {
              return true;
            }

          String formatType = getFormatType();

          // Number and currency share one rule, so both appear or neither does.
          if (NUMBER_FORMAT.equals(format))
            {
              return okayNumeric();
            }
          else
          if (CURRENCY_FORMAT.equals(format))
            {
              return okayNumeric();
            }
          else
          if (DATE_FORMAT.equals(format))
            {
              return ("DateTimeFormat".equals(formatType));
            }
          else
          if (TIME_FORMAT.equals(format))
            {
              return ("DateTimeFormat".equals(formatType));
            }
          else
          if (USER_DEFINED_FORMAT.equals(format)
              &&
              (getDataItem().getUserDefinedFormats().size()>0)
            )
            {
              return ("UserDefinedFormat".equals(formatType));
            }

          // Any other name, including "userdefined" when the list is empty, is offered only for
          // the "All" category.
          return ("All".equals(formatType));
        }

    // Numeric formats are offered only if the data item accepts a plain numeric format.
    private boolean okayNumeric()
    {
      DataItemBean dib = getDataItem();
      if (dib == null) {
        return false;
      }
      DataItem di = dib.getDataItem();
      if (di == null) {
        return false;
      }
      // "F25.2" is used as a probe: the width matches _MAX_SAS_FORMAT_LENGTH and the probe has 2
      // decimals.
      boolean okay = di.isValidFormat("F25.2");
      return okay;
    }

    /**
     * Determine whether the currency symbol choice is shown with the
     * 'Currency' Format Name option.
     *
     * @return Whether the dataItem is user-defined and more than one
     *         currency symbol is available.
     */
      public boolean        okayToShowCurrencySymbol()
        {
          // Only for user-defined data items.

          return ( getDataItem().isUserDefined()   &&
                   (getCurrencySymbolList().size() > 1 )  );
        }

    /**
     * Convenience routine to get the user-defined formats for the DataItem.
     *
     * @return A List of <code>Pair</code>s of user-defined format name
     *         and description.
     */
      public List           getUserDefinedFormatList()
        {
          return getDataItem().getUserDefinedFormats();
        }

    /**
     * HTML-encode currency format names.
     *
     * @param format  a raw currency format name to process
     * @return The HTML entity for euro or yen, otherwise the given name.
     */
      public String         encodeCurrencyFormatName( String format)
        {
          // The comparison ignores case and surrounding spaces, so " Euro " also becomes "&euro;".
          // A null format throws.
          if ("euro".equals(format.toLowerCase().trim()))
            {
              return "&euro;";
            }
          else if ("yen".equals(format.toLowerCase().trim()))
            {
              return "&yen;";
            }

          return format;
        }

    /**
     * Get a sample value that matches the number formatting definition.
     *
     * @param locale The locale deciding the decimal separator.
     * @return  A sample number string.
     */
      public String getDefaultValue(Locale locale)
        {
          String defaultValue   = "1234";
          String defaultDecimal = ".";
          // This picks only the decimal mark; the thousands mark set below is always the other of
          // '.' and ','.
          if (ViewUtils.useCommaAsDecimal(locale))
            defaultDecimal = ",";

          if (isNumberUse1000Separator())
            {
              if (ViewUtils.useCommaAsDecimal(locale))
                defaultValue = "1.234";
              else
                defaultValue = "1,234";
            }

          String places = getNumberDecimalPlace();
          int numberPlaces = 0;
          try
            {
              numberPlaces = Integer.parseInt(places);

              // The sample digits count up from 0. With the separator on, 3 places and a '.'
              // decimal mark, the result is "1,234.012". A non-numeric place count leaves the
              // value without decimals.
              for (int i = 0; i < numberPlaces; i++)
                {
                  if (i == 0) defaultValue += defaultDecimal;
                  defaultValue += String.valueOf(i);
                }
            }
          catch (NumberFormatException ex)
            {
              // okay;
            }
          return defaultValue;
        }

    /**
     * Get a sample value that matches the currency formatting definition.
     *
     * @param locale The locale deciding the decimal separator.
     * @return  A sample currency string.
     */
      public String getDefaultCurrencyValue(Locale locale)
        {
          String defaultSymbol = getCurrencySymbol();
          // The euro and yen names are shown as the single letters "E" and "Y" in the sample;
          // other symbols are used as they are.
          if ("euro".equals(defaultSymbol.toLowerCase().trim()))
            {
              defaultSymbol = "E";
            }
          else if ("yen".equals(defaultSymbol.toLowerCase().trim()))
            {
              defaultSymbol = "Y";
            }
          String defaultValue   = defaultSymbol + "1234";
          String defaultDecimal = ".";

          if (ViewUtils.useCommaAsDecimal(locale))
            defaultDecimal = ",";

          if (isCurrencyUse1000Separator())
            {
              if (ViewUtils.useCommaAsDecimal(locale))
                defaultValue = defaultSymbol + "1.234";
              else
                defaultValue = defaultSymbol + "1,234";
            }

          String places = getCurrencyDecimalPlace();
          int numberPlaces = 0;
          try
            {
              numberPlaces = Integer.parseInt(places);

              // This is the same digit pattern as getDefaultValue. With "$", no separator and 2
              // places, the result is "$1234.01".
              for (int i = 0; i < numberPlaces; i++)
                {
                  if (i == 0) defaultValue += defaultDecimal;
                  defaultValue += String.valueOf(i);
                }
            }
          catch (NumberFormatException ex)
            {
              // okay;
            }
          return defaultValue;
        }

    /**
     * Show the given sample value as a negative number, either in
     * parentheses or with a leading minus sign.
     *
     * @param currentValue The negative number option.
     * @param defaultValue The sample value.
     * @return  The sample value shown as negative.
     */
      public String  getVisibleValue(String currentValue, String defaultValue)
        {
          String visibleValue = defaultValue;

          // "parenInRed" also uses parentheses, and any other value, including null, gets a
          // leading minus sign.
          if ( (PAREN.equals      ( currentValue)) ||
               ("parenInRed".equals( currentValue))
              )
            {
              visibleValue = "(" + visibleValue + ")";
            }
          else
            {
              visibleValue = "-" + visibleValue;
            }

          return visibleValue;
        }

    /**
     * Get the CSS style for rendering the sample of a negative number option.
     *
     * @param currentValue The negative number option.
     * @return <code>"color:red;"</code> for the red options, otherwise empty.
     */
      public String  getAdditionalStyle(String currentValue)
        {
          // Only the two red options add a color; getVisibleValue decides the brackets or sign
          // separately.
          if ( ("signedInRed"  .equals( currentValue)) ||
               ("parenInRed".equals( currentValue))
              )
            {
              return "color:red;";
            }

          return "";
        }

    /**
     * Get the description of the currently-chosen user-defined format.
     *
     * @return A description of the user-defined format chosen, or
     *         <code>null</code> if it is not listed.
     */
      public String getUserDefinedFormatDescription()
        {
          List userDefinedTypes = getUserDefinedFormatList();

          String description = null;

          // This loop expects every list entry to be a Pair whose first element is a String name.
          Iterator iter = userDefinedTypes.iterator();

          while (iter.hasNext())
            {
              Pair pair = (Pair) iter.next();

              String format = (String) pair.getFirst();

              // The first matching name wins, and the match is case-sensitive.
              if (format.equals(_userDefinedFormat))
                {
                  description = (String) pair.getSecond();
                  break;
                }
            }

          return description;
        }

    /**
     * Translate the currently defined format to a SAS format name.
     *
     * @return A SAS-like format name.
     */
     public String getSASFormatName()
      {
        // "none" is returned as the format name itself.
        if (_formatName.equals(NO_FORMAT))
          {
            return _formatName;
          }
        else if (_formatName.equals(USER_DEFINED_FORMAT))
          {
            // The user-defined name is stored without its '.', so one is added back here.
            return _userDefinedFormat + ".";
          }

        String formatName         = null;
        boolean useCommaAsDecimal = ViewUtils.useCommaAsDecimal(_locale);

        // startsWith lets a value such as "parenInRed" count as parentheses as well.
        boolean paren         = _numberNegativeNumber.startsWith(PAREN);

        // Every number and currency name gets the fixed width 25. For 2 decimals the tail is
        // "25.2", so the plain signed form is "F25.2".
        String numberTail     = _MAX_SAS_FORMAT_LENGTH + "." + _numberDecimalPlace;
        String currencyTail   = _MAX_SAS_FORMAT_LENGTH + "." + _currencyDecimalPlace;

        if (_formatName.equals(NUMBER_FORMAT))
          {
            String base = null;

            // Number formats are chosen from four choices: percent, parentheses, thousands
            // separator, and whether the locale uses a comma as the decimal mark. readFormatInfo
            // must recognise each base chosen here to read it back.
            if (_percent)
              {
                if (paren)
                  {
                    if (_numberUse1000Separator)
                      {
                        base = useCommaAsDecimal ? "RSTDOPYY" : "RSTDOCYY";
                      }
                    else
                      {
                        base = "NLPCTP";
                      }
                  }
                else
                  {
                    if (_numberUse1000Separator)
                      {
                        base = useCommaAsDecimal ? "RSTDOPNY" : "RSTDOCNY";
                      }
                    else
                      {
                        base = "NLPCTN";
                      }
                  }
              }
            else
              {
                if (paren)
                  {
                    if (_numberUse1000Separator)
                      {
                        base = useCommaAsDecimal ? "RSTDOPYN" : "NEGPAREN";
                      }
                    else
                      {
                        base = "RSTDONYN";
                      }
                  }
                else
                  {
                    if (_numberUse1000Separator)
                      {
                        base = useCommaAsDecimal ? "COMMAX" : "COMMA";
                      }
                    else
                      {
                        base = useCommaAsDecimal ? "NUMX" : "F";
                      }
                  }

              }

            formatName = base + numberTail;
          }
        else if (_formatName.equals(CURRENCY_FORMAT))
          {
            // A symbol that is not in the list leaves formatName null.
            if (_currencySymbolList[ 0].equals(_currencySymbol))
              {
                // The "$" case tests the currency negative option, in step with readFormatInfo.
                if (_currencyNegativeNumber.startsWith(PAREN))
                  {
                    formatName = "RSTDODN" + currencyTail;
                  }
                else
                  {
                    formatName = "DOLLAR" + currencyTail;
                  }
              }
            else if (_currencySymbolList[ 1].equals(_currencySymbol))
              {
                if (useCommaAsDecimal)
                  {
                    formatName = "EUROX" + currencyTail;
                  }
                else
                  {
                    formatName = "EURO" + currencyTail;
                  }
              }
            else if (_currencySymbolList[ 2].equals(_currencySymbol))
              {
                formatName = "NLMNLJPY" + currencyTail;
                // YEN
              }
            else if (_currencySymbolList[ 3].equals(_currencySymbol))
              {
                formatName = "NLMNLGBP" + currencyTail;
                // Pound sterling
              }
            else if (_currencySymbolList[ 4].equals(_currencySymbol))
              {
                formatName = "NLMNLCNY" + currencyTail;
                // Chinese YUAN
              }
          }
        else if (_formatName.equals(DATE_FORMAT))
          {
            if (_dateType.equals(_dateTypeList[0])) // "date.mmdd.notrans"
              {
                formatName = "MMDDYYS5.";
              }
            else if (_dateType.equals(_dateTypeList[1])) // "date.mmddyy.notrans"
              {
                formatName = "MMDDYYS8.";
              }
            else if (_dateType.equals(_dateTypeList[2])) // "date.mmddyyyy.notrans"
              {
                formatName = "MMDDYYS10.";
              }
            else if (_dateType.equals(_dateTypeList[3])) // "date.mmmdd.notrans"
              {
                formatName = "MONYY5.";
              }
            else if (_dateType.equals(_dateTypeList[4])) // "date.monthdayyear.txt"
              {
                formatName = "NLDATE20.";
              }
            else
              {
                // An unknown date type falls back to the same name as the first list entry.
                formatName = "MMDDYYS5.";
              }
          }
        else if (_formatName.equals(TIME_FORMAT))
          {
            if (_timeType.equals(_timeTypeList[0])) // "time.hhmm.txt"
              {
                formatName = "HHMM5.";
              }
            else if (_timeType.equals(_timeTypeList[1])) // "time.hhmm.ampm.txt"
              {
                formatName = "NLTIMAP8.";
              }
            else if (_timeType.equals(_timeTypeList[2])) // "time.hhmmss.txt"
              {
                formatName = "NLTIME.";
              }
            else if (_timeType.equals(_timeTypeList[3])) // "time.hhmmss.ampm.txt"
              {
                formatName = "NLTIMAP11.";
              }
            else if (_timeType.equals(_timeTypeList[4])) // "time.hhmmss.24.txt"
              {
                formatName = "HHMM8.1";
              }
            else
              {
                // An unknown time type falls back to the same name as the first list entry.
                formatName = "HHMM5.";
              }
          }

        return formatName;
      }

    /**
     * Compare the format properties of two beans.
     *
     * @param defineFormatForm The bean to compare with.
     * @return Whether all format properties are equal.
     */
      public boolean equals( DefineFormatFormBean defineFormatForm )
       {
         // This compares every form property except the data item, format type and locale. It
         // overloads equals rather than overriding equals(Object), and any null String property on
         // this side throws.
         return (  getFormatName()              .equals( defineFormatForm.getFormatName            ())  &&
                   getNumberDecimalPlace()      .equals( defineFormatForm.getNumberDecimalPlace    ())  &&
                   isNumberUse1000Separator() == defineFormatForm.isNumberUse1000Separator         ()   &&
                   isPercent()                == defineFormatForm.isPercent                        ()   &&
                   getNumberNegativeNumber()    .equals( defineFormatForm.getNumberNegativeNumber  ())  &&
                   getCurrencyDecimalPlace()    .equals( defineFormatForm.getCurrencyDecimalPlace  ())  &&
                   isCurrencyUse1000Separator()==defineFormatForm.isCurrencyUse1000Separator       ()   &&
                   getCurrencyNegativeNumber()  .equals( defineFormatForm.getCurrencyNegativeNumber())  &&
                   getCurrencySymbol()          .equals( defineFormatForm.getCurrencySymbol        ())  &&
                   getDateType()                .equals( defineFormatForm.getDateType              ())  &&
                   getUserDefinedFormat()       .equals( defineFormatForm.getUserDefinedFormat     ())  &&
                   getTimeType()                .equals( defineFormatForm.getTimeType              ()) ) ;
       }

    /**
     * Get the default format name to display to the user; if nothing there,
     * default to the localized Default label.
     *
     * @param pageContext The page context used to look up the label.
     * @return A label describing the name of the currently assigned format.
     */
     public String getDefaultFormatName( PageContext pageContext)
      {
        String formatName = getNativeFormatName();

        // The form's own format name is used only when the item has no native format and its
        // format comes from the info map.
        if ( (formatName == null)
             &&
             (getDataItem().isFormatFromInfoMap())
            )
          {
            formatName = getFormatName();
          }

        return CommonUtils.isEmptyOrWhiteSpace(formatName) ?
               PagePropertyBean.getLabel(pageContext, "format.default.txt") :
               formatName;
      }

    /**
     * Get the description of the data item's current format, or the
     * localized Not Specified label.
     */
      public String getDefaultFormatDescription( PageContext pageContext)
       {
         // This needs both the bean's data item and its inner DataItem to be set.
         SASFormatDescription descObj = getMapFormatDescription(getDataItem().getDataItem());

         if (descObj == null)
           {
             return PagePropertyBean.getLabel(
                                        pageContext,"format.notSpecified.txt");
           }
         return descObj.getDescription();
       }

     /**
      * Get the example of the data item's current format, or the
      * localized Not Specified label.
      */
      public String getDefaultFormatExample( PageContext pageContext)
       {
         SASFormatDescription descObj = getMapFormatDescription(getDataItem().getDataItem());

         if (descObj == null)
           {
             return PagePropertyBean.getLabel(
                                        pageContext, "format.notSpecified.txt");
           }
         return descObj.getExample();
       }

     /**
      * Read the format description of a DataItem's format.
      *
      * @param item The data item.
      * @return The format description, or <code>null</code> if none is found.
      */
      protected SASFormatDescription
                         getMapFormatDescription(
                         DataItem                        item)
        {
          SASFormatAttributes      attribs  = null;

          SASFormatDescription     desc     = null;

          String                   format   = item.getFormat();

          try
            {
              // An empty or null format skips the lookup and returns null.
              if (   (format != null)
                     &&
                     (format.length() > 0)
                 )
               {
                 attribs =
                    SASFormatDescriptionUtil.getFormatAttributes(format );
               }
              // The description is looked up by the base format name in the form's locale, so the
              // width and decimals of the format do not affect the lookup.
              if (attribs != null)
                desc = SASFormatDescriptionUtil.getFormatDescription(
                                                attribs.getBaseFormatName(),
                                                _locale);
            }
          catch (SASFormatException se)
            {
              // the exception is swallowed and no match is returned
            }
          return desc;
        }

      /**
     * Report a Bean's provided contents rather than just its instance
     * reference, as the default Object implementation does.
     *
     * @return A textual report on the Bean's contents.
     */
      @Override
      public String toString()
        {
          final int estimatedLength = 500;
          StringBuffer outStr = new StringBuffer( estimatedLength);

          outStr.append( getClass().getName() ).append( " Content dump:\n");

          // The data item label is written only when an item is set, so toString works on a new,
          // unpopulated bean.
          if (getDataItem() != null)
            {
              outStr.append("dataItem (being formatted)").append("\t= "
                            ).append( getDataItem().getLabel() ).append('\n');
            }

          outStr.append("formatType")  .append( "\t= " ).append( _formatType  ).append('\n');
          outStr.append("formatName")  .append( "\t= " ).append( _formatName  ).append('\n');
          outStr.append("numberDecimalPlace" ).append( "\t= " ).append( _numberDecimalPlace ).append('\n');
          outStr.append("numberUse1000Separator" ).append( "\t= " ).append( _numberUse1000Separator ).append('\n');
          outStr.append("percent").append( "\t= " ).append( _percent).append('\n');
          outStr.append("numberNegativeNumber" ).append( "\t= " ).append( _numberNegativeNumber ).append('\n');
          outStr.append("currencyDecimalPlace" ).append( "\t= " ).append( _currencyDecimalPlace ).append('\n');
          outStr.append("currencyUse1000Separator" ).append( "\t= " ).append( _currencyUse1000Separator ).append('\n');
          outStr.append("currencyNegativeNumber" ).append( "\t= " ).append( _currencyNegativeNumber ).append('\n');
          outStr.append("currencySymbol" ).append( "\t= " ).append( _currencySymbol ).append('\n');
          outStr.append("dateType" ).append( "\t= " ).append( _dateType ).append('\n');
          outStr.append("timeType" ).append( "\t= " ).append( _timeType ).append('\n');
          outStr.append("userDefinedFormat" ).append( "\t= " ).append( _userDefinedFormat ).append('\n');

          return outStr.toString();
        }
}
