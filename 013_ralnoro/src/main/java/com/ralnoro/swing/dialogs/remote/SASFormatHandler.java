package com.ralnoro.swing.dialogs.remote;

import com.ralnoro.text.FormatDescription;
import com.ralnoro.text.SASCharacterFormat;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASNumericFormat;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Implementation of FormatHandlerInterface for using a local JVM.
 */
class SASFormatHandler implements FormatHandlerInterface
{
	/**
	 * Null until a FormatDescription is selected; most getters check it and fall back to 0 or " ".
	 */
	private FormatDescription _item;

	protected static final String RB_KEY = "SASFormatHandler.";

	/**
	 * Value used for requesting the list of all numeric formats when calling 
	 * getFormats.
	 */
	public static final int NUMERIC_FORMATS = 1;

	/**
	 * Value used for requesting the list of all DateTime formats when calling
	 * getFormats.
	 */
	public static final int DATETIME_FORMATS = 2;

	/**
	 * Value used for requesting the list of all character formats when calling
	 * getFormats.
	 */
	public static final int CHARACTER_FORMATS = 3;

	/** 
	 * Value used for requesting the list of all user defined formats when
	 * calling getFormats.
	 */
	public static final int USERDEFINED_FORMATS = 4;

	/** 
	 * Value used for requesting the list of all formats when calling getFormats.
	 */
	public static final int ALL_FORMATS = 5;

	/**
	 * Used to set the selected format from the given format description.
	 * Other objects are ignored.
	 *
	 * @param item The selected format description.
	 */
	public void setSelectedFormat(Object item)
	{
		// null clears the selection; any other object that is not a FormatDescription leaves the
		// previous selection in place.
		if (item == null || item instanceof FormatDescription)
		{
			_item = (FormatDescription)item;
		}
	}

	/**
	 * Used to get the list of format categories.
	 *
	 * @return the format categories.
	 */
	public String[] getCategories()
	{
		// There is no user defined entry, so combo positions do not match the constants here: the
		// fourth entry is All, whose constant is 5.
		String[] catData = {
			RB.getStringResource(RB_KEY, "Numeric.txt"),
			RB.getStringResource(RB_KEY, "DateTime.txt"),
			RB.getStringResource(RB_KEY, "Character.txt"),
			RB.getStringResource(RB_KEY, "All.txt") };
		return catData;
	}

	/**
	 * Used to get the description of the selected format.
	 *
	 * @return the format description.
	 */
	public String getFormatDescription()
	{

		// Like the other getters, fall back to a default when nothing is selected.
		if (_item == null)
		{
			return " ";
		}

		return _item.getDescription();
	}

	/**
	 * Used to get a list of column/variable formats.
	 * 
	 * @param category The format category.
	 * @return the list of formats.
	 */
	public Object[] getFormats(int category)
	{
		// -1 is the value getCategory returns for an unknown object; user defined (4) and any
		// other value fall through to an empty list.
		if (category == -1)
		{
			return new Object[0];
		}
		else
		{
			ArrayList al = new ArrayList();
			if (category == NUMERIC_FORMATS)
			{
				al.addAll(Arrays.asList(SASNumericFormat.getDescriptions()));
			}
			else if (category == CHARACTER_FORMATS)
			{
				al.addAll(Arrays.asList(SASCharacterFormat.getDescriptions()));
			}
			else if (category == DATETIME_FORMATS)
			{
				al.addAll(Arrays.asList(SASDateTimeFormat.getDescriptions()));
			}
			else if (category == ALL_FORMATS)
			{
				// All is the concatenation of numeric, character and datetime descriptions, in
				// that order, with no removal of duplicates.
				al.addAll(Arrays.asList(SASNumericFormat.getDescriptions()));
				al.addAll(Arrays.asList(SASCharacterFormat.getDescriptions()));
				al.addAll(Arrays.asList(SASDateTimeFormat.getDescriptions()));
			}

			Object[] formats = al.toArray();

			return formats;
		}
	}

	/**
	 * Determines if the selected format supports a decimal/precision parameter
	 * (to receive a second parameter from the user).
	 *
	 * @return <CODE>true</CODE> if supported; <CODE>false</CODE> otherwise.
	 */
	public boolean isDecimalWidthSupported()
	{
		if (_item == null)
		{
			return false;
		}

		return _item.isDecimalWidthSupported();
	}

	/**
	 * Used to get a list cell renderer for use in displaying the list of formats.
	 * 
	 * @return the cell renderer.
	 */
	public ListCellRenderer getCellRenderer()
	{
		return new MyCellRenderer();
	}

	/**
	 * Used to get the default decimal width for the selected format.
	 *
	 * @return the default decimal width for the selected format.
	 */
	public int getDefaultDecimalWidth()
	{
		// Always 0, whatever format is selected.
		return 0;
	}

	/**
	 * Used to get the default width for the selected format.
	 *
	 * @return the default width for the selected format.
	 */
	public int getDefaultWidth()
	{
		if (_item == null)
		{
			return 0;
		}

		return _item.getDefaultWidth();
	}

	/**
	 * Used to get the maximum width for the selected format.
	 *
	 * @return the maximum width for the selected format.
	 */
	public int getMaxWidth()
	{
		if (_item == null)
		{
			return 0;
		}

		return _item.getMaxWidth();
	}

	/**
	 * Used to get the minimum width for the selected format.
	 *
	 * @return the minimum width for the selected format.
	 */
	public int getMinWidth()
	{
		if (_item == null)
		{
			return 0;
		}

		return _item.getMinWidth();
	}

	/**
	 * Get the maximum value for the decimal width.
	 *
	 * @return Maximum value for the decimal width.
	 */
	public int getMaxDValue()
	{
		if (_item == null)
		{
			return 0;
		}

		return _item.getMaxDValue();
	}

	/**
	 * Get the minimum value for the decimal width.
	 *
	 * @return Minimum value for the decimal width.
	 */
	public int getMinDValue()
	{
		if (_item == null)
		{
			return 0;
		}

		return _item.getMinDValue();
	}

	/**
	 * The sample for the selected format.
	 *
	 * @param width the formatted value's print width.
	 * @param decimal the format's number of decimal digits.
	 * @return The sample for the selected format.
	 */
	public String getSample(int width, int decimal)
	{
		String sample = " ";
		if (_item != null)
		{
			// The formatter is rebuilt on every call from the base name, so the sample follows the
			// given width and decimal.
			SASFormat formatter = SASFormat.getInstance(_item.getBaseFormatName(), width, decimal);
			if (formatter != null)
			{
				// Numeric and date-time formatters are given the number 1234.123456789; any other
				// formatter is given the text "abcdefgh".
				if (formatter instanceof SASNumericFormat ||
				    formatter instanceof SASDateTimeFormat)
				{
					sample = formatter.format(
						new Double(1234.123456789));
				}
				else
				{
					sample = formatter.format(new String("abcdefgh"));
				}
			}
		}
		return sample;
	}

	/** 
	 * Returns the format's base name.  This does not include the format's
	 * parameter (width, decimal digits, etc) nor the trailing form (".").
	 *
	 * @param format the format.
	 *
	 * @return the format base name.
	 */
	public String getBaseFormatName(Object format)
	{
		if (format instanceof SASFormat)
		{
			return ((SASFormat)format).getBaseFormatName();
		}
		else if (format instanceof FormatDescription)
		{
			return ((FormatDescription)format).getBaseFormatName();
		}

		return " ";
	}

	/**
	 * Returns the format's width parameter.  If the format does not have a
	 * width parameter, then this method returns 0.
	 *
	 * @param format the format.
	 * @return the format width parameter.
	 */
	public int getWidth(Object format)
	{
		if (format instanceof SASFormat)
		{
			return ((SASFormat)format).getWidth();
		}

		return 0;
	}

	/**
	 * Returns the format's decimal digits parameter.  If the format does not
	 * have a decimal digits parameter, then this should return zero.
	 *
	 * @param format the format.
	 * @return the format decimal digits parameter.
	 */
	public int getDecimalWidth(Object format)
	{
		if (format instanceof SASFormat)
		{
			return ((SASFormat)format).getDecimalWidth();
		}

		return 0;
	}

	/** 
	 * Determines the category name associated with the specified category
	 * constant.  This is generally used when the format is first retrieved
	 * to display the corresponding category name.
	 *
	 * @param category currently chosen format category.
	 * @return the currently chosen format category name.
	 */
	public String getCategoryName(int category)
	{
		String categoryString;
		if (category == NUMERIC_FORMATS)
		{
			categoryString = RB.getStringResource(RB_KEY, "Numeric.txt");
		}
		else if (category == DATETIME_FORMATS)
		{
			categoryString = RB.getStringResource(RB_KEY, "DateTime.txt");
		}
		else if (category == CHARACTER_FORMATS)
		{
			categoryString = RB.getStringResource(RB_KEY, "Character.txt");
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
	 * @param o Generally a SASFormat object, but a String holding a
	 * category name is accepted too.
	 * @return the corresponding constant value.
	 */
	public int getCategory(Object o)
	{
		int category = -1;

		if (o instanceof SASFormat)
		{
			if (o instanceof SASNumericFormat)
			{
				category = SASFormatHandler.NUMERIC_FORMATS;
			}
			else if (o instanceof SASDateTimeFormat)
			{
				category = SASFormatHandler.DATETIME_FORMATS;
			}
			else if (o instanceof SASCharacterFormat)
			{
				category = SASFormatHandler.CHARACTER_FORMATS;
			}
			else
			{
				category = SASFormatHandler.ALL_FORMATS;
			}
		}
		else if (o instanceof String)
		{
			if (o.equals(RB.getStringResource(RB_KEY, "Numeric.txt")))
			{
				category = SASFormatHandler.NUMERIC_FORMATS;
			}
			else if (o.equals(RB.getStringResource(RB_KEY, "Character.txt")))
			{
				category = SASFormatHandler.CHARACTER_FORMATS;
			}
			else if (o.equals(RB.getStringResource(RB_KEY, "DateTime.txt")))
			{
				category = SASFormatHandler.DATETIME_FORMATS;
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
	 * Determine if the category is for the user-defined formats.
	 *
	 * @param category the category.
	 *
	 * @return Whether the category is for the user-defined formats or not.
	 */
	public boolean isUserDefined(int category)
	{
		// User-defined formats are not supported by this handler
		return false;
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
		if (_item != null)
		{
			SASFormat format = SASFormat.getInstance(
				_item.getBaseFormatName(), width, decimal);
			return format;
		}

		return null;
	}

	/**
	 * Used to display the format in the drop down list.
	 */
	class MyCellRenderer extends JLabel implements ListCellRenderer
	{
		/**
		 * Used to display the format's base name.
		 */
		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index, 
			boolean isSelected,
			boolean cellHasFocus)
		{
			if (value instanceof FormatDescription)
			{
				setText(((FormatDescription)value).getBaseFormatName());
			}
			else
			{
				// A null value is shown as a blank.
				setText(value == null ? " " : value.toString());
			}

			if (isSelected)
			{
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			}
			else
			{
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			setEnabled(list.isEnabled());
			setFont(list.getFont());

			// An index of -1 means the closed combo box display, which is drawn transparent; list
			// rows are opaque so the selection colours show.
			if (index != -1)
			{
				setOpaque(true);
			}
			else
			{
				setOpaque(false);
			}

			return this;
		}
	}
}
