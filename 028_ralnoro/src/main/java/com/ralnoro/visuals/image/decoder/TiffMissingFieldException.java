package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.ImageFormatException;

/**
 * Tiff Image Exception Class
 * ---------------------------------------------------------------------------
 * An exception while trying to decode a Tiff image.
 *
 */
class TiffMissingFieldException extends ImageFormatException
   {

    public TiffMissingFieldException()
    {
        super();
    }
    
    public TiffMissingFieldException(int field)
    {
        // The message is the tag number in decimal, for example "320" for a missing color map.
        super(field+"");
    }
    
    public TiffMissingFieldException(String msg)
    {
        super(msg);
    }
}
