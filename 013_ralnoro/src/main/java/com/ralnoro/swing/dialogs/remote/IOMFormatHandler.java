package com.ralnoro.swing.dialogs.remote;

import com.ralnoro.iom.SAS.BaseType;
import com.ralnoro.iom.SAS.BaseTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatEnumerator;
import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethod;
import com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.IFType;
import com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.ImplType;
import com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOp;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.text.BaseSASFormat;

import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;

import org.omg.CORBA.IntHolder;

/**
 * Implementation of FormatHandlerInterface using the IOM API.
 */
class IOMFormatHandler implements FormatHandlerInterface
{
	/**
	 * The arrays from IFTypes through examples are parallel and indexed by the same format
	 * position; getInfo replaces them all together, so an index valid in canonicalNames is meant
	 * to be valid in each of the others.
	 */
	private IFType[] IFTypes;
	private String[] canonicalNames;
	private BaseType[] baseTypes;
	private int[] minWidths;
	private int[] maxWidths;
	private int[] defaultWidths;
	private int[] minDecimals;
	private int[] maxDecimals;
	private int[] defaultDecimals;
	private int[] justifications;
	private ImplType[] implTypes;
	private FormattingMethod[] formattingMethods;
	private String[] correspondings;
	private String[] keywords;
	private String[] descriptions;
	private String[] examples;
	/**
	 * Count reported by the enumerator for the last successful getInfo call; setSelectedFormat
	 * scans only this many entries of canonicalNames.
	 */
	private int numFormats;

	private IFormatService _format;
	private String _item;
	/**
	 * Index into the parallel arrays, or -1 when nothing matched; every getter checks for -1
	 * before indexing.
	 */
	private int _selectedFormat;

	protected static final String RB_KEY = "SASFormatHandler.";

	/** Constant used for requesting the list of all numeric formats when calling getFormats. */
	public static final int NUMERIC_FORMATS = 1;
	/** Constant used for requesting the list of all DateTime formats when calling getFormats. */
	public static final int DATETIME_FORMATS = 2;
	/** Constant used for requesting the list of all character formats when calling getFormats. */
	public static final int CHARACTER_FORMATS = 3;

	/** Constant used for requesting the list of all user defined formats when calling getFormats. */
	public static final int USERDEFINED_FORMATS = 4;

	/** Constant used for requesting the list of all formats when calling getFormats. */
	public static final int ALL_FORMATS = 5;


	/**
	 * Public constructor.  Initialize any class variables to default values.
	 *
	 * @param format the format service used to enumerate formats.
	 */
	public IOMFormatHandler(IFormatService format)
	{
		this._format = format;
		// -1 marks no selection, so the getters return their defaults until a name matches.
		_selectedFormat = -1;
	}


	/**
	 * Used to set the selected format based on the given String which should represent
	 * the name of the selected format.  The name should be acceptable input for SAS.
	 * 
	 * @param item The selected SAS format name.
	 */
	public void setSelectedFormat(Object item)
	{
		// The raw name is kept even when it matches no format, because isDecimalWidthSupported
		// only tests _item for null.
		_item = (String)item;

		if ( canonicalNames != null )
		{
			// Fast path: when the cached index still names the same format, the scan is skipped;
			// the length check guards against a shorter list loaded since the index was set.
			if (_selectedFormat != -1 && _selectedFormat < canonicalNames.length &&canonicalNames[_selectedFormat].equals(_item))
			{
				return;
			}

			// No break, so with duplicate names the last match wins; with no match the index is
			// reset to -1.
			_selectedFormat = -1;
			for ( int i = 0; i < numFormats; i++ )
			{
				if ( canonicalNames[i].equals(_item) )
				{
					_selectedFormat = i;
				}
			}
		}
	}

	/**
	 * Used to get a list of column/variable formats.
	 *
	 * @param category The desired format category.  Valid values are 
	 * NUMERIC_FORMATS, DATETIME_FORMATS, CHARACTER_FORMATS,
	 * USERDEFINED_FORMATS, and ALL_FORMATS.
	 * @return list valid formats
	 */
	public Object[] getFormats(int category)
	{
		ArrayList filters = new ArrayList();
		ArrayList impls = new ArrayList();

		// The literals match the public constants (1 numeric, 2 datetime, 3 character, 4 user
		// defined, 5 all). Any other value leaves both filters empty, and the enumeration is then
		// run with empty filters.
		if ( category == 1 )
		{
			filters.add(FormattingMethod.FormattingMethodNumeric);
			impls.add(ImplType.ImplTypeSASInstalled);
		}
		else if ( category == 3 )
		{
			filters.add(FormattingMethod.FormattingMethodCharacter);
			impls.add(ImplType.ImplTypeSASInstalled);
		}
		else if ( category == 2 )
		{
			filters.add(FormattingMethod.FormattingMethodDateTime);
			impls.add(ImplType.ImplTypeSASInstalled);
		}
		else if ( category == 5 )
		{
			// All formats combine the three formatting methods with both installed and PROC FORMAT
			// implementations; user defined keeps the same methods but only PROC FORMAT.
			filters.add(FormattingMethod.FormattingMethodNumeric);
			filters.add(FormattingMethod.FormattingMethodCharacter);
			filters.add(FormattingMethod.FormattingMethodDateTime);
			impls.add(ImplType.ImplTypeSASInstalled);
			impls.add(ImplType.ImplTypePROCFormat);
		}
		else if ( category == 4 )
		{
			filters.add(FormattingMethod.FormattingMethodNumeric);
			filters.add(FormattingMethod.FormattingMethodCharacter);
			filters.add(FormattingMethod.FormattingMethodDateTime);
			impls.add(ImplType.ImplTypePROCFormat);
		}

		// Typed empty arrays so that toArray returns arrays of the element types the IOM call
		// expects instead of Object[].
		ImplType[] ImplArray=new ImplType[0];
		FormattingMethod[] FilterArray = new FormattingMethod[0];
		FormattingMethod[] filter = (FormattingMethod[])filters.toArray(FilterArray);
		ImplType[] implFilter = (ImplType[])impls.toArray(ImplArray);

		// When getInfo fails the fields keep the previous list, so this may return the formats of
		// an earlier category, or null if no call has ever succeeded.
		getInfo(filter, implFilter);

		// The returned array is the field itself, so setSelectedFormat and getSelectedFormat work
		// on the same names the caller displays.
		return canonicalNames;
	}

	/**
	 * Used to get the list of format categories that can be shown in a combo box.
	 *
	 * @return the list of formats.
	 */
	public String[] getCategories()
	{
		// The order here matches the constants 1 to 5, so a combo index plus one gives the
		// category constant.
		String[] catData = {
			RB.getStringResource(RB_KEY, "Numeric.txt"),
			RB.getStringResource(RB_KEY, "DateTime.txt"),
			RB.getStringResource(RB_KEY, "Character.txt"),
			RB.getStringResource(RB_KEY, "UserDefined.txt"),
			RB.getStringResource(RB_KEY, "All.txt")};

			return catData;
	}

	/**
	 * Gets a cell renderer for use in displaying the list of formats.
	 * 
	 * @return the cell renderer.
	 */
	public ListCellRenderer getCellRenderer()
	{
		return new DefaultListCellRenderer();
	}

	/**
	 * Gets the text descriptor for the selected format.
	 * 
	 * @return the format description.
	 */
	public String getFormatDescription()
	{
		if ((_selectedFormat != -1) && (descriptions != null))
		{
			// _selectedFormat may come from an earlier, longer list; the getters check only for -1
			// and null before indexing.
			return descriptions[_selectedFormat];
		}
		else
		{
			return " ";
		}
	}

	/**
	 * Tells whether or not the selected format supports a 
	 * decimal/precision parameter (for receiving a second parameter from 
	 * the user).
	 * 
	 * @return <CODE>true</CODE> if the selected format is support a decimal; <CODE>false</CODE> otherwise.
	 */
	public boolean isDecimalWidthSupported()
	{
		if ( _item == null )
		{
			return false;
		}

		// For now, enable both the width and decimal widths
		return true;
	}

	/**
	 * Get the default decimal width for the selected format.
	 * 
	 * @return the default decimal width for the selected format.
	 */
	public int getDefaultDecimalWidth()
	{
		if (_selectedFormat != -1 && defaultDecimals != null)
		{
			return defaultDecimals[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Get the default width for the selected format.
	 * 
	 * @return the default width for the selected format.
	 */
	public int getDefaultWidth()
	{
		if (_selectedFormat != -1 && defaultWidths != null)
		{
			return defaultWidths[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Get the maximum width for the selected format.
	 * 
	 * @return the maximum width for the selected format.
	 */
	public int getMaxWidth()
	{
		if (_selectedFormat != -1 && maxWidths != null)
		{
			return maxWidths[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Get the minimum width for the selected format.
	 * 
	 * @return the minimum width for the selected format.
	 */
	public int getMinWidth()
	{
		if ( _selectedFormat != -1 && minWidths != null )
		{
			return minWidths[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Returns the maximum value of the decimal.
	 */
	public int getMaxDValue()
	{
		if ( _selectedFormat != -1 && maxDecimals != null )
		{
			return maxDecimals[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Returns the minimum value of the decimal.
	 */
	public int getMinDValue()
	{
		if ( _selectedFormat != -1 && minDecimals != null )
		{
			return minDecimals[_selectedFormat];
		}
		else
		{
			return 0;
		}
	}
	/**
	 * The sample output for the selected format based on the specified
	 * width and decimal parameters.
	 * 
	 * @param width the formatted value's print width.
	 * @param decimal the format's number of decimal digits.
	 * 
	 * @return the format sample.
	 */
	public String getSample(int width, int decimal)
	{
		// Width and decimal are ignored here; the sample is the fixed example text the server
		// reported for the format.
		if (_selectedFormat != -1 && examples != null)
		{
			return examples[_selectedFormat];
		}
		else
		{
			return " ";
		}
	}

	/** 
	 * Determines the category name associated with the specified category
	 * constant.  This is generally used when the format is first retrieved
	 * to display the corresponding category name.
	 *
	 * @param category Corresponds to one the values specified in getFormats
	 * @return the name of corresponding category name
	 */
	public String getCategoryName(int category)
	{
		String categoryString;
		if ( category == 1 )
		{
			categoryString = RB.getStringResource(RB_KEY, "Numeric.txt");
		}
		else if ( category == 2 )
		{
			categoryString = RB.getStringResource(RB_KEY, "DateTime.txt");
		}
		else if ( category == 3 )
		{
			categoryString = RB.getStringResource(RB_KEY, "Character.txt");
		}
		else if ( category == 4 )
		{
			categoryString = RB.getStringResource(RB_KEY, "UserDefined.txt");
		}
		else // if it's not one of the others, it's all
		{
			categoryString = RB.getStringResource(RB_KEY, "All.txt");
		}
		return categoryString;
	}

	/**
	 * Determines the category constant associated with the specified
	 * format object.  This is generally used when the format is first
	 * retrieved to get info about the category name (which is a constant
	 * and not the actual category name).
	 *
	 * @param o Generally a BaseSASFormat object, but a String is
	 * accepted when user defined formats are allowed and the object is
	 * a user defined format name.
	 * @return the corresponding constant value.
	 */
	public int getCategory(Object o)
	{
		int category = -1;
		if ( o instanceof BaseSASFormat )
		{
			// If it's a full format name accept it anyway...
			category = IOMFormatHandler.ALL_FORMATS;
		}
		else if ( o instanceof String )
		{
			// User defined formats are only Strings (for now).  If you have
			// the full name of the format, you probably already know what
			// category it is.
			if ( o.equals(RB.getStringResource(RB_KEY, "Numeric.txt")) )
			{
				category = IOMFormatHandler.NUMERIC_FORMATS;
			}
			else if ( o.equals(RB.getStringResource(RB_KEY, "Character.txt")) )
			{
				category = IOMFormatHandler.CHARACTER_FORMATS;
			}
			else if ( o.equals(RB.getStringResource(RB_KEY, "DateTime.txt")) )
			{
				category = IOMFormatHandler.DATETIME_FORMATS;
			}
			else if ( o.equals(RB.getStringResource(RB_KEY, "UserDefined.txt")) )
			{
				category = IOMFormatHandler.USERDEFINED_FORMATS;
			}
			else
			{
				// If it's not one of the others, accept it anyway...
				category = ALL_FORMATS;
			}
		}

		return category;
	}

	/**
	 * Returns whether the format is a user defined format or not.
	 * 
	 * @return <CODE>true</CODE> if the format is a user defined format.
	 */
	public boolean isUserDefined(int category)
	{
		return (category == USERDEFINED_FORMATS);
	}

	/** 
	 * Returns the format's base name.  This does not include the format's
	 * parameter (width, decimal digits, etc) nor the trailing form (".").
	 *
	 * @param format format to use.
	 * @return the format base name.
	 */
	public String getBaseFormatName(Object format)
	{
		if ( format instanceof BaseSASFormat )
		{
			return ((BaseSASFormat)format).getBaseFormatName();
		}
		else if ( format instanceof String )
		{
			return ((String)format).trim();
		}
		// A single space rather than an empty string is returned for unknown types, matching the
		// other text getters in this class.
		return " ";
	}

	/**
	 * Returns the format's width parameter.  If the format does not have a
	 * width parameter, then this method should return zero.
	 *
	 * @param format format to use.
	 * @return the format width parameter.
	 */
	public int getWidth(Object format)
	{
		int width = 0;
		if ( format instanceof BaseSASFormat )
		{
			return ((BaseSASFormat)format).getWidth();
		}
		return width;
	}

	/**
	 * Returns the format's decimal digits parameter.  If the format does not
	 * have a decimal digits parameter, then this method should return zero.
	 *
	 * @param format format to use.
	 * @return the format decimal digits parameter.
	 */
	public int getDecimalWidth(Object format)
	{
		int decimal = 0;
		if ( format instanceof BaseSASFormat )
		{
			return ((BaseSASFormat)format).getDecimalWidth();
		}
		return decimal;
	}

	/**
	 * Returns the try format object based on the selected format and at the
	 * specified width and decimal values.  Width and decimal values that are
	 * not supported or do not make sense set be ignored by the implementation
	 * (ie a default value is used instead).  This method assumes that a valid
	 * format has been selected and that it has requested the correct width and
	 * decimal parameters beforehand.
	 * 
	 * @param width the formatted value's print width.
	 * @param decimal the format's number of decimal digits.
	 * @return the format.
	 */
	public Object getSelectedFormat(int width, int decimal)
	{
		if ((_selectedFormat != -1) &&
			(canonicalNames != null))
		{
			// The name is trimmed before it is built into a format, since the server names may be
			// padded with spaces.
			BaseSASFormat format = new BaseSASFormat(canonicalNames[_selectedFormat].trim(), width, decimal);
			return format;
		}
		//	if selected format is -1, this likely means no selection was made, 
		//  return null format
		else
		{
			return null;
		}
	}

	/**
	 * Get information about some formats and store it in this handler's fields.
	 * Any failure is ignored and leaves the previous information in place.
	 *
	 * @param typeFilter categories of formats (numeric, character, date, etc.)
	 * @param implTypesFilter implementation type of formats (e.g., SAS formats, user defined formats)
	 */
	private void getInfo(FormattingMethod[] typeFilter, ImplType[] implTypesFilter)
	{
		try
		{
			// Only the formats filter is passed to the enumerator; the informat and combined
			// filters are built but not used.
			IFType[] iFTypesFormatsFilter = { IFType.IFTypeFormat };
			IFType[] iFTypesInformatsFilter = { IFType.IFTypeInformat };
			IFType[] iFTypesBothFilter = { IFType.IFTypeFormat, IFType.IFTypeInformat };

			NameMatchOp op = NameMatchOp.NameMatchOpContains;
			// An empty name with the contains match, together with both base types, leaves only
			// the implementation and method filters to restrict the result.
			String nameFilterString = "";
			BaseType[] baseTypesFilter =
			{ BaseType.BaseTypeNumeric, BaseType.BaseTypeCharacter };
			String keyword = "";
			IntHolder numberFound = new IntHolder();
			IFormatEnumerator iFE = _format.EnumerateFormats(
				iFTypesFormatsFilter,
				op,
				nameFilterString,
				baseTypesFilter,
				implTypesFilter,
				keyword,
				typeFilter,
				numberFound);
			////////// set these 16 values ////////////
			com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder IFTypes =
				new IFTypeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder canonicalNames =
				new StringSeqHolder();
			com.ralnoro.iom.SAS.BaseTypeSeqHolder baseTypes = new BaseTypeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumWidths =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumWidths =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultWidths =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumDecimals =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumDecimals =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultDecimals =
				new LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder justifications =
				new LongSeqHolder();
			com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder implTypes =
				new ImplTypeSeqHolder();
			com.ralnoro.iom.SAS.IFormatServicePackage
				.FormattingMethodSeqHolder formattingMethods =
				new FormattingMethodSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder correspondings =
				new StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder keywords =
				new StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions =
				new StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder examples =
				new StringSeqHolder();
			////////// end of 16 values ///////////////

			int startIndex = 0;
			// The enumerator is rewound to its start and then all reported entries are read in one
			// GetInfo call, starting at index 0.
			iFE.CurrentIndex(0);
			// numFormats is set before GetInfo, so if GetInfo throws, the count no longer matches
			// the arrays still held from the previous call.
			numFormats = iFE.NumFormats();
			int numToRead = numFormats;

			iFE.GetInfo(
				startIndex,
				numToRead,
				IFTypes,
				canonicalNames,
				baseTypes,
				minimumWidths,
				maximumWidths,
				defaultWidths,
				minimumDecimals,
				maximumDecimals,
				defaultDecimals,
				justifications,
				implTypes,
				formattingMethods,
				correspondings,
				keywords,
				descriptions,
				examples);

			// The fields are assigned only after GetInfo returns, so an exception thrown earlier
			// leaves the previous arrays untouched.
			this.IFTypes = IFTypes.value;
			this.canonicalNames = canonicalNames.value;
			this.baseTypes = baseTypes.value;
			this.minWidths = minimumWidths.value;
			this.maxWidths = maximumWidths.value;
			this.defaultWidths = defaultWidths.value;
			this.minDecimals = minimumDecimals.value;
			this.maxDecimals = maximumDecimals.value;
			this.defaultDecimals = defaultDecimals.value;
			this.justifications = justifications.value;
			this.implTypes = implTypes.value;
			this.formattingMethods = formattingMethods.value;
			this.correspondings = correspondings.value;
			this.keywords = keywords.value;
			this.descriptions = descriptions.value;
			this.examples = examples.value;
		}
		catch (Exception e)
		{
		}
	}
}
