package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * This class extends the base cell renderer.  It adds range checks and puts up
 * an error icon on any cells with out of range values.
<PRE><B>REPLACES</B>
None
</PRE>
 *
 * @sas.bean 
 * 
 * @sas.bean.property
 * name="minLength"
 * description="The minimum length of all string cells in the table.  If zero or empty, no minimum will be enforced."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="maxLength"
 * description="The maximum length of all string cells in the table.  If zero or empty, no maximum will be enforced."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="minValue"
 * description="The minimum value of all integer cells in the table."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="maxValue"
 * description="The maximum value of all integer cells in the table.  If zero or empty, no maximum will be enforced."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="minDecimalPlaces"
 * description="The minimum decimal places of all cells containing numeric values.  If this value is greater than zero the values will be padded on the right with zeros."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="maxDecimalPlaces"
 * description="The maximum decimal places of all cells containing numeric values.  If this value is exceeded, a warning will be shown"
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="minDoubleValue"
 * description="The minimum double value of all float cells in the table."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="maxDoubleValue"
 * description="The maximum double value of all float cells in the table.  If zero or empty, no maximum will be enforced."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="minDateValue"
 * description="The minimum date value of all date cells in the table."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property
 * name="maxDateValue"
 * description="The maximum date value of all date cells in the table."
 * override="true"
 * setter="none"
 * getter="none"
 * 
 * @sas.bean.property-group-inherits
 * source="com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellEditor"
 * group="_alias:supers"
 */
public class EnhancedDefaultTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Shared by every cell this renderer paints; a cell with no violation gets a null icon, so the
	 * icon never carries over from the previous cell.
	 */
	private ImageIcon valueWarningIcon = new ImageIcon(Resources.getImage("MessageError.gif", 16));
	private int maxLength;
	private int minLength;
	private int maxValue;
	private int minValue;
	private double minDoubleValue;
	private double maxDoubleValue;
	private int minDecimalPlaces;
	private int maxDecimalPlaces;
	private long minDateValue;
	private long maxDateValue;
	private boolean minDateRelative;
	private boolean maxDateRelative;
	private boolean coerceSpecialAndMissingValues;

	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedDefaultTableCellRenderer() {
		super();
		initLocalVars();
		coerceSpecialAndMissingValues = false;
	}

	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedDefaultTableCellRenderer(Character splitCharacter) {
		super(splitCharacter);
		initLocalVars();
		coerceSpecialAndMissingValues = false;
	}

	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedDefaultTableCellRenderer(boolean coerceSpecialAndMissingValues) {
		super();
		initLocalVars();
		this.coerceSpecialAndMissingValues = coerceSpecialAndMissingValues;
	}	
	
	/**
	 * Defaults leave every check open: limits at the extremes of their types, so no cell is
	 * flagged until a setter narrows a range.
	 */
	private void initLocalVars() {
		minLength = 0;
		maxLength = Integer.MAX_VALUE;
		minValue = Integer.MIN_VALUE;
		maxValue = Integer.MAX_VALUE;
		// Double.MIN_VALUE is the smallest positive double, not the most negative, so the lower
		// bound is the negated maximum.
		minDoubleValue = -1 * Double.MAX_VALUE;
		maxDoubleValue = Double.MAX_VALUE;
		minDecimalPlaces = 0;
		maxDecimalPlaces = Integer.MAX_VALUE;
		minDateValue = Long.MIN_VALUE;			
		maxDateValue = Long.MAX_VALUE;			
	}

	/**
	 * Checks run before the base renderer so the icon and tool tip are set after it, overriding
	 * any it left. Only the first failed check per cell is reported.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		String toolTipText = null;
		ImageIcon icon = null;
		boolean padDecimals = false;
		if (value instanceof String) {
			if (((String)value).length() < getMinLength()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("lengthBelowMin.fmt.txt"), String.valueOf(getMinLength()), null);
				toolTipText = message.toString();				
			} else if (((String)value).length() > getMaxLength()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("lengthAboveMax.fmt.txt"), String.valueOf(getMaxLength()), null);
				toolTipText = message.toString();				
			}
		} else if (value instanceof Integer) {
			if (((Integer)value).intValue() < getMinValue()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("valueBelowMin.fmt.txt"), String.valueOf(getMinValue()), null);
				toolTipText = message.toString();				
			} else if (((Integer)value).intValue() > getMaxValue()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("valueAboveMax.fmt.txt"), String.valueOf(getMaxValue()), null);
				toolTipText = message.toString();				
			}
		} else if (value instanceof Double) {
			String stringVal = value.toString();
			// Counts characters after the first '.' in Double.toString; for 3.25 that gives 2.
			// Scientific notation like 1.0E-5 is counted from its plain value, giving 5.
			int decPlaces = stringVal.substring(stringVal.indexOf(".") + 1).length();
			if (stringVal.indexOf('E') >= 0) {
				decPlaces = Math.max(0, new BigDecimal(stringVal).stripTrailingZeros().scale());
			}
			if (((Double)value).doubleValue() < getMinDoubleValue()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("valueBelowMin.fmt.txt"), String.valueOf(getMinDoubleValue()), null);
				toolTipText = message.toString();		
			} else if (((Double)value).doubleValue() > getMaxDoubleValue()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("valueAboveMax.fmt.txt"), String.valueOf(getMaxDoubleValue()), null);
				toolTipText = message.toString();				
			} else if (decPlaces < getMinDecimalPlaces()) {
				padDecimals = true;	
			} else if (decPlaces > getMaxDecimalPlaces()) {
				icon = valueWarningIcon;
				Message message = new Message(RB.getStringResource("decimalPlacesAboveMax.fmt.txt"), String.valueOf(getMaxDecimalPlaces()), null);
				toolTipText = message.toString();				
			}
		} else if (value instanceof Date && value != null) {
			try {
				if (value instanceof DatePeriod) {
					// A limit is only compared when it and the value are both relative or both
					// absolute; mixed kinds are never flagged.
					boolean bothRelativeOrAbsolute = false;
					if (((DatePeriod)value).isRelativeDate() && minDateRelative) {
						bothRelativeOrAbsolute = true;
					} else if (!((DatePeriod)value).isRelativeDate() && !minDateRelative) {
						bothRelativeOrAbsolute = true;
					}
					if (bothRelativeOrAbsolute && ((DatePeriod)value).getStartOfPeriod().getTime() < getMinDateValue().getTime()) {
						icon = valueWarningIcon;
						Message message = new Message(RB.getStringResource("valueBelowMin.fmt.txt"), getTransform().transform(getMinDateValue()), null);
						toolTipText = message.toString();				
					} else {
						bothRelativeOrAbsolute = false;
						if (((DatePeriod)value).isRelativeDate() && maxDateRelative) {
							bothRelativeOrAbsolute = true;
						} else if (!((DatePeriod)value).isRelativeDate() && !maxDateRelative) {
							bothRelativeOrAbsolute = true;
						}
						if (bothRelativeOrAbsolute && ((DatePeriod)value).getStartOfPeriod().getTime() > getMaxDateValue().getTime()) {
							icon = valueWarningIcon;
							Message message = new Message(RB.getStringResource("valueAboveMax.fmt.txt"), getTransform().transform(getMaxDateValue()), null);
							toolTipText = message.toString();				
						}
					}	
				} else {
					// A plain Date is never compared against a relative limit.
					if (!minDateRelative && ((Date)value).getTime() < getMinDateValue().getTime()) {
						icon = valueWarningIcon;
						Message message = new Message(RB.getStringResource("valueBelowMin.fmt.txt"), getTransform().transform(getMinDateValue()), null);
						toolTipText = message.toString();				
					} else if (!maxDateRelative && ((Date)value).getTime() > getMaxDateValue().getTime()) {
						icon = valueWarningIcon;
						Message message = new Message(RB.getStringResource("valueAboveMax.fmt.txt"), getTransform().transform(getMaxDateValue()), null);
						toolTipText = message.toString();				
					}						
				}
			} catch (TransformException te) {
				// the limit could not be formatted; no tool tip is shown
			}
		}
		// The base renderer sets the text first; every setText below replaces it.
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);		
		// Only _BLANK_, Dot, ALL and OTHER are given display strings; other values keep the base
		// text.
		if (coerceSpecialAndMissingValues) {
			if (value instanceof MissingValues) {
				if (value == MissingValues._BLANK_) {
					setText(MissingValues.toDisplayString(MissingValues._BLANK_, getLocale()));				
				} else if (value == MissingValues.Dot) {
					setText(MissingValues.toDisplayString(MissingValues.Dot, getLocale()));				
				}
			}
			if (value instanceof SpecialValues) {
				if (value == SpecialValues.ALL) {
					setText(SpecialValues.toDisplayString(SpecialValues.ALL, getLocale()));				
				} else if (value == SpecialValues.OTHER) {
					setText(SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale()));				
				}
			}
		}
		if (padDecimals && value instanceof Double) {
			System.out.println("doing padding");
			// Padding uses the default locale, not the renderer's own locale used above.
			String displayString = DoubleType.DEFAULT_INSTANCE.getDisplayString(value, Locale.getDefault(), getMinDecimalPlaces());
			if (displayString != null) {
				setText(displayString);
			}
		}
		((DefaultTableCellRenderer)comp).setIcon(icon);
		((DefaultTableCellRenderer)comp).setToolTipText(toolTipText);
		return comp;
	}

	public void setMinLength(int length) {
		minLength = length;
	}
	public void setMaxLength(int length) {
		maxLength = length;
	}
	public int getMinLength() {
		return minLength;
	}
	/**
	 * Zero means no maximum, matching the bean description.
	 */
	public int getMaxLength() {
		if (maxLength == 0) {
			return Integer.MAX_VALUE;
		}
		return maxLength;
	}
	
	public void setMinValue(int value) {
		minValue = value;		
	}
	public void setMaxValue(int value) {
		maxValue = value;
	}
	
	public int getMinValue() {
		return minValue;
	}
	public int getMaxValue() {
		if (maxValue == 0) {
			return Integer.MAX_VALUE;
		}
		return maxValue;
	}	

	/**
	 * Capped at 100; larger values are clamped, not rejected.
	 */
	public void setMinDecimalPlaces(int value) {
		minDecimalPlaces = Math.min(value, 100);		
	}
	/**
	 * Capped at 15, and a stored 0 also reads back as 15, so the maximum decimal places can never
	 * be below 1 in effect.
	 */
	public void setMaxDecimalPlaces(int value) {
		maxDecimalPlaces = Math.min(value, 15);
	}
	public int getMinDecimalPlaces() {
		return minDecimalPlaces;
	}
	public int getMaxDecimalPlaces() {
		if (maxDecimalPlaces == 0) {
			return 15;
		}
		return maxDecimalPlaces;
	}	
	
	public void setMinDoubleValue(double value) {
		minDoubleValue = value;		
	}
	public void setMaxDoubleValue(double value) {
		maxDoubleValue = value;
	}
	public double getMinDoubleValue() {
		return minDoubleValue;
	}
	/**
	 * A maximum of exactly 0.0 cannot be enforced; it reads as Double.MAX_VALUE.
	 */
	public double getMaxDoubleValue() {
		if (maxDoubleValue == 0) {
			return Double.MAX_VALUE;
		}
		return maxDoubleValue;
	}	
	
	/**
	 * A relative DatePeriod is stored by its current start instant and flagged relative. Null
	 * clears the relative flag but keeps the previous limit.
	 */
	public void setMinDateValue(Date value) {
		minDateRelative = false;
		if (value instanceof DatePeriod) {
			if (((DatePeriod)value).isRelativeDate()) {
				minDateRelative = true;
			}
			minDateValue = ((DatePeriod)value).getStartOfPeriod().getTime();
		} else if (value != null) {
			minDateValue = value.getTime();
		}
	}
	public void setMaxDateValue(Date value) {
		maxDateRelative = false;
		if (value instanceof DatePeriod) {
			if (((DatePeriod)value).isRelativeDate()) {
				maxDateRelative = true;
			}
			maxDateValue = ((DatePeriod)value).getStartOfPeriod().getTime();
		} else if (value != null) {
			maxDateValue = value.getTime();
		}
	}
	/**
	 * A new Date each call, so callers cannot change the stored limit.
	 */
	public Date getMinDateValue() {
		return new Date(minDateValue);
	}
	public Date getMaxDateValue() {
		return new Date(maxDateValue);		
	}		
}
