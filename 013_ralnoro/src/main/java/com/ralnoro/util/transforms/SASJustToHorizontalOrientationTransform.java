/*
 * Maps a SAS justification character to a horizontal orientation code: 'C' yields 256, 'L' yields
 * 1 and 'R' yields 2.
 */
package com.ralnoro.util.transforms;

public class SASJustToHorizontalOrientationTransform
    implements TransformInterface
{
    static final long serialVersionUID = 3829007207843591758L;

    public static final SASJustToHorizontalOrientationTransform defaultInstance =
        new SASJustToHorizontalOrientationTransform();

    public Object transform(Object input)
        throws TransformException
    {
        if(input instanceof Character)
        {
            if(((Character)input).charValue() == 'C')
            {
                return new Integer(256);
            }
            else if(((Character)input).charValue() == 'L')
            {
                return new Integer(1);
            }
            else if(((Character)input).charValue() == 'R')
            {
                return new Integer(2);
            }
            else
            {
                // Any other character, lower-case letters included, throws TransformException
                // instead of falling back to a default. Non-Character input throws as well.
                throw new TransformException();
            }
        }

        throw new TransformException();
    }
}
