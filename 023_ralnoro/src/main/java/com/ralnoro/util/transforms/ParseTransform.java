package com.ralnoro.util.transforms;

import com.ralnoro.lang.DoubleData;

import java.text.Format;
import java.text.ParsePosition;

/**
 * The <CODE>ParseTransform</CODE> parses a String or an Object (calls toString()).
 * If a <CODE>Format</CODE> is set, the result of the format's parsing is returned;
 * otherwise the string is converted to a Double.
 * <P>
 * The <CODE>ParseTransform</CODE> is a <CODE>TransformInterface</CODE> 
 * implementation. 
 * <P>
 * @see com.ralnoro.util.transforms.TransformInterface
 * @see com.ralnoro.util.transforms.TransformException 
 */

public class ParseTransform
    extends BaseFormatTransform
{

    /**
     * Create a <CODE>ParseTransform</CODE> without a <CODE>Format</CODE>.
     */

    public ParseTransform()
	{
        this(null);
    }

    /**
     * Create a <CODE>ParseTransform</CODE> transform with a specified <CODE>Format</CODE> instance.
     * This format is used to parse the <CODE>String</CODE>s given to the <CODE>transform()</CODE>
     * function.
     *
     * @param format   a Format object used to create the output of this transform.
     */

    public ParseTransform(Format format) { super(format); }

    /**
     * Default instance of <CODE>ParseTransform</CODE>.
     */

    public static final ParseTransform defaultInstance = new ParseTransform();

    /**
     * Reused across calls and reset to index 0 each time, so one instance must not be shared by
     * concurrent transforms.
     */
    protected ParsePosition pp;

    /**
     * Applies the transform. With a format, the parsed object is returned
     * (null if the format can't parse the string); without one, a Double
     * is returned.
     *
     * @param  object a String, or an object whose string form is parsed.
     * @throws TransformException if cannot perform the transformation.
     */

    public Object transform(Object object) throws TransformException
	{
        try
		{
            // A null input throws here, and the exception is rewrapped as a TransformException
            // below.
            String number = (object instanceof String)
				? (String)object
				: object.toString();

            if (format != null)
			{
		        if (pp == null)
				{
               		pp = new ParsePosition(0);
				}
		        else
				{
            		pp.setIndex(0);
                }

                // parseObject returns null instead of throwing when it cannot parse, and trailing
                // text after a parsed prefix is ignored.
                return format.parseObject(number, pp);
			}
            
		    return new Double(DoubleData.valueOf(number));
        }
		catch (Exception e)
		{
            // Any failure, including a null input, is reported only by its message; the original
            // exception is not attached.
            throw new TransformException(e.getMessage());
        }
    }

    public void setSASFormat(String format)
	{
        throw new IllegalStateException("Parsing using the com.ralnoro.text SAS format classes is not yet implemented.");
    }
}
