package com.ralnoro.util.transforms;

import com.ralnoro.models.ColorNameList;

import java.awt.Color;
import java.util.NoSuchElementException;

/**
A <CODE>StringToColorTransform</CODE> is a product class for the Transform JavaBean
that implements <CODE>TransformInterface</CODE> interface. <P>
The <CODE>transform()</CODE> function converts a String to a <CODE>Color</CODE> object.
First the <CODE>ColorNameList</CODE> class is tried to search for the color. If this
does not succeed the <CODE>Color.newColor</CODE> functionality is
called to parse the string.
<P> If the string is null or empty then
<CODE>transform()</CODE> returns null.

@see com.ralnoro.util.transforms.TransformInterface
@see com.ralnoro.util.transforms.TransformException
@see com.ralnoro.models.ColorNameList
*/

public class StringToColorTransform implements TransformInputOutputInterface{

    static final long serialVersionUID = -6338082646826508490L;

    public static final StringToColorTransform defaultInstance = new StringToColorTransform();

    /**
     * The static field is replaced on every call, so concurrent transforms share and overwrite it.
     */
    protected static ColorNameList cnl = null;

    public Object transform(Object object){
        return transform((String)object,true);
    }

    public Color transform( final String colorString, final boolean searchSystemColors) {
        // Null and empty strings return null instead of throwing.
        if ( colorString == null ) return null;
        if ( colorString.length() == 0 ) return null;

        cnl = new ColorNameList( searchSystemColors );
		Color c;
		try {
			// Try the lookup by color name

            c = cnl.getColor( colorString );
            final int rgb = c.getRGB();
            // Rebuilding from the RGB value always returns a plain java.awt.Color, whatever Color
            // subclass the lookup or parser produced.
            c = new Color(rgb);
            return c;
		}
		catch( NoSuchElementException e ) {
			// Otherwise try to parse the string into a color.

            c = com.ralnoro.awt.Color.newColor(colorString);
            final int rgb = c.getRGB();
            c = new Color(rgb);
			return c;
		}
    }

	public Class getInputClass(){return (StringToColorTransform.stringClass==null?StringToColorTransform.stringClass=
		loadClass("java.lang.String"):StringToColorTransform.stringClass);}

	public Class getOutputClass(){return (StringToColorTransform.colorClass==null?StringToColorTransform.colorClass =
		loadClass("java.awt.Color"):StringToColorTransform.colorClass
		);}

	static Class loadClass(String s) { try { return Class.forName(s); } catch (ClassNotFoundException classnotfoundexception) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception); } }
	static Class  stringClass,colorClass;

}
