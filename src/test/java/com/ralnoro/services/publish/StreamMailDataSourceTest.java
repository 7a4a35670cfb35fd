/*
 * Checks that StreamMailDataSource, when copying its source fails partway, throws on every later
 * getInputStream call instead of handing out the partial copy.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class StreamMailDataSourceTest
{
    /**
     * The source fails after its first 100 bytes and then reports its end. The copy made so far is
     * not handed out as the whole attachment when the data is asked for again. (The failure
     * message comes from the package's resource bundle, so any exception counts.)
     */
    @Test
    public void failedCopyIsNotServedAsComplete() throws Exception
    {
        InputStream source = new InputStream() {
            int reads;
            public int read()
            {
                // The single-byte read always reports the end, so only the array read feeds the
                // copy.
                return -1;
            }
            public int read(byte[] b, int off, int len) throws IOException
            {
                reads++;
                // The first array read claims 100 bytes without writing any, the second throws,
                // and later reads report the end.
                if (reads == 1)
                    return 100;
                if (reads == 2)
                    throw new IOException("connection reset");
                return -1;
            }
        };
        StreamMailDataSource ds = new StreamMailDataSource(source, "text/plain", "a.txt");
        int failures = 0;
        // On the second try the source is already at its end, so only a data source that kept the
        // 100-byte copy would return a stream.
        for (int i = 0; i < 2; i++)
        {
            try
            {
                // The stream is closed at once; only whether getInputStream throws matters.
                ds.getInputStream().close();
                fail("a partial copy was returned");
            }
            catch (Exception expected)
            {
                failures++;
            }
        }
        assertEquals(2, failures);
    }
}
