/*
 * Maps a Character input to a Boolean: 'Y' gives TRUE and 'N' gives FALSE, compared
 * case-sensitively, so 'y' fails. Any other character, a non-Character input, or null raises a
 * TransformException with no message.
 */
package com.ralnoro.util.transforms;

/**
 * Converts a SAS boolean character ('Y' or 'N') to a <CODE>Boolean</CODE>.
 */
public class SASBooleanToBooleanTransform implements TransformInterface{
    static final long serialVersionUID = 6297876087937561998L;

    public static final SASBooleanToBooleanTransform defaultInstance = new SASBooleanToBooleanTransform();

    public Object transform(Object object) throws TransformException{

        if( object instanceof Character ){

            if( ((Character)object).charValue() == 'Y' )
                return Boolean.TRUE;

            else if( ((Character)object).charValue() == 'N' )
                return Boolean.FALSE;

            else
                throw new TransformException();
        }
        else
            throw new TransformException();
    }
}
