/*
 * Turns a value into text. It uses the configured Format when one is set; otherwise it picks a
 * toString based on which primitive-data interface the value implements.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.lang.ByteDataInterface;
import com.ralnoro.lang.CharacterDataInterface;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.FloatData;
import com.ralnoro.lang.FloatDataInterface;
import com.ralnoro.lang.IntegerDataInterface;
import com.ralnoro.lang.LongDataInterface;
import com.ralnoro.lang.ShortDataInterface;

import java.text.Format;

/**
 *
 * @see TransformInterface
 */

public class FormatTransform extends BaseFormatTransform {
  public FormatTransform() {
    this(null);
  }

  public FormatTransform(Format format) {
    super();
    setFormat(format);
  }

  public Object transform(Object object) throws TransformException {
    try {
      Format fmt = getFormat();
      if (fmt != null) {
        // A configured format always takes precedence over the type checks below.
        return fmt.format(object);
      } else if (object instanceof DoubleDataInterface) {
        // The checks run from double down to character, and the first interface the object
        // implements wins. For example, an object that implements both DoubleDataInterface and
        // IntegerDataInterface is formatted as a double.
        return DoubleData.toString(((DoubleDataInterface) object).getDoubleData());
      } else if (object instanceof FloatDataInterface) {
        return FloatData.toString(((FloatDataInterface) object).getFloatData());
      } else if (object instanceof LongDataInterface) {
        return Long.toString(((LongDataInterface) object).getLongData());
      } else if (object instanceof IntegerDataInterface) {
        return Integer.toString(((IntegerDataInterface) object).getIntegerData());
      } else if (object instanceof ShortDataInterface) {
        return Short.toString(((ShortDataInterface) object).getShortData());
      } else if (object instanceof ByteDataInterface) {
        return Byte.toString(((ByteDataInterface) object).getByteData());
      } else if (object instanceof CharacterDataInterface) {
        return ((CharacterDataInterface) object).getCharacterData() + "";
      } else {
        // Plain Numbers with no format, such as an Integer, are widened to double. A non-Number
        // reaches this cast and throws ClassCastException, which becomes a TransformException
        // below.
        return DoubleData.toString(((Number) object).doubleValue());
      }
    } catch (Exception e) {
      // Only the message is kept; the original exception and its stack are not attached.
      throw new TransformException(e.getMessage());
    }
  }

  public static final FormatTransform defaultInstance = new FormatTransform();

}
