/*
 * Turns values into display strings through an optional GTKFormat. The constructor inspects the
 * first underlying format and tells SAS user-defined formats apart by whether the name starts with
 * "$". Numeric user-defined formats receive every argument directly, including missing values.
 * Otherwise, missing values get default labels, except _BLANK_, which goes through the format, and
 * with no format the argument's toString is used. getMaxWidthFormatter can derive a widest-width
 * variant of a SAS format.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.FormatDescription;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASUserDefinedFormat;

import java.text.Format;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Formatter {

    /**
     * find a Formatter for this SASFormat
     */
    public Formatter(GTKFormat format) {
        this.format = format;
        isNumericSASUserDefinedFormat = false;
        if(format!=null) {
            // Only the first of the format's formats is examined.
            java.text.Format f = format.getFormats()[0];
            // This assignment is true for any user-defined format, and the next lines set it back
            // to false when the name starts with "$".
            if ((isNumericSASUserDefinedFormat
                 = (f instanceof SASUserDefinedFormat))) {
              isStringSASUserDefinedFormat
                = ((SASFormat)f).getName().startsWith("$");
              isNumericSASUserDefinedFormat
                = ! isStringSASUserDefinedFormat;
            }

        }
    }

    public Formatter() { format = null; }

    /**
     * Needs a non-null format. It returns this unless the first format is a SAS format whose
     * description supports decimal width.
     */
    public Formatter getMaxWidthFormatter() {
      java.text.Format[] fmtArr = format.getFormats();

      Format fmt = fmtArr[0];

      if (!(fmt instanceof SASFormat))
        return this;

      SASFormat originalSF = (SASFormat)fmt;
      FormatDescription fd = originalSF.getFormatDescription();
      if (fd.isDecimalWidthSupported()) {
        String baseFormat = originalSF.getBaseFormatName();
        int maxWidth = fd.getMaxWidth();
        Locale loc = originalSF.getLocale();
        int sfDecWidth = originalSF.getDecimalWidth();
        // The new format keeps the base name, decimal width and locale; only the width changes, to
        // the maximum.
        SASFormat newSF = SASFormat.getInstance(baseFormat, maxWidth,
                                                sfDecWidth,
                                                loc);
        newSF.setInsertBlanks(false);
        GTKFormat newGTKFmt = new GTKFormat(newSF);
        Formatter maxWidthFmtr = new Formatter(newGTKFmt);
        return maxWidthFmtr;
      }

      return this;
    }

    public String format(Object argument) {
        return doFormat(argument);
    }

    /**
     * Formats an object.
     */
    private String doFormat(Object argument) {
        String result = null;
        // Numeric user-defined formats are checked first, so they handle missing values
        // themselves.
        if (isNumericSASUserDefinedFormat) {
          result = format.format(argument);
        } else if (this.format == null) {
            if (argument instanceof MissingValues) {
                result = ValueMap.getDefaultMissingValueLabel((MissingValues)argument);
            } else {
                result = argument.toString();
            }
        } else {
            if (argument instanceof MissingValues) {
                // Here, we only use SASFormat to display ' '
                if (MissingValues._BLANK_.equals(argument)) {
                    // A blank missing value is shown as the format's rendering of a single space,
                    // trimmed.
                    result = format.format(" ").trim();
                } else {
                    result = ValueMap.getDefaultMissingValueLabel((MissingValues)argument);
                }
            } else {
                result = format.format(argument);
            }
        }
        return result;
    }

    public String format(Object [] arguments) {
        String result;
        if (this.format != null) {
            result = this.format.format(arguments);
        }
        else {
            StringBuffer str = new StringBuffer();
            // Without a format, each argument is followed by a space, including the last; for
            // example, {1, "a"} gives "1 a ".
            for (int i = 0; i < arguments.length; i++) {
                str.append(arguments[i].toString());
                str.append(' ');
            }
            result = str.toString();
        }
        return result;
    }

    private GTKFormat format;
    private boolean isNumericSASUserDefinedFormat;
    private boolean isStringSASUserDefinedFormat;
    private Map valueToFormattedValue = new HashMap();
    /**
     * A shared instance with no format.
     */
    public static Formatter defaultFormatter = new Formatter();
}
