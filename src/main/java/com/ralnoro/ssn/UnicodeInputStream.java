package com.ralnoro.ssn;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file's bytes without the UTF-8 byte order mark some editors put at the start of a file (EF BB
 * BF), which XML parsers may refuse before the XML declaration. Other files are read unchanged.
 */
public class UnicodeInputStream extends FilterInputStream
{
    public UnicodeInputStream(File file) throws IOException
    {
        // The buffer is needed for skipMark, because FileInputStream itself does not support mark
        // and reset.
        super(skipMark(new BufferedInputStream(new FileInputStream(file))));
    }

    private static InputStream skipMark(InputStream in) throws IOException
    {
        // The mark covers three bytes, so reset can put back whatever part of the first three
        // bytes was read when they are not the full mark. The && stops reading at the first byte
        // that differs.
        in.mark(3);
        if (!(in.read() == 0xEF && in.read() == 0xBB && in.read() == 0xBF))
        {
            in.reset();
        }
        return in;
    }
}
