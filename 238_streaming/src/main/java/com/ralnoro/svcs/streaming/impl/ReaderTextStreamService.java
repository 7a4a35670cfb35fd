/*
 * Reads text from a Reader, either as a block of characters in one read call or line by line
 * through a BufferedReader created on first use. Both write methods always throw
 * UnsupportedOperationExceptionHolder. init must set the reader before any read. The separator is
 * only stored and returned; the reads do not use it.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.streaming.client.types.WriteLinesResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.apache.log4j.Logger;

/*
 * Read-only text stream backed by a Reader.
 */
public class ReaderTextStreamService extends StreamBase implements TextStreamServiceInterface {

    private Reader _reader;
    private BufferedReader _buff;
    /**
     * Static constants are initialised before any instance exists, so LF already holds "\n" here
     * even though it is declared below.
     */
    private String _separator = LF;

    private static final String LF = "\n";
    private static final Logger logger = Logger.getLogger(ReaderTextStreamService.class);

    public synchronized void init(Reader reader) {
        _reader = reader;
    }

    /**
     * A negative count is rejected. Otherwise one read call fills at most the requested number of
     * characters. For example, asking for 5 with only "ab" left returns "ab", and at end of
     * stream, where read returns -1, it returns "".
     */
    public ReadCharactersResponse readCharacters(ReadCharacters readCharacters)
            throws GeneralServiceExceptionHolder {
        if (readCharacters.getNumCharsRequested() < 0) {
            throw Utilities.exceptionToGSEH(new IllegalArgumentException(
                    "Requested character count should not be negative"), null);
        }
        char[] cbuf = new char[readCharacters.getNumCharsRequested()];
        try {
            // Reads from the raw reader. Characters already pulled ahead into the BufferedReader
            // by readLines are not seen by this call.
            int numRead = _reader.read(cbuf);
            ReadCharactersResponse response = new ReadCharactersResponse();
            response.setText(numRead > 0 ? new String(cbuf, 0, numRead) : "");
            return response;
        } catch (IOException e) {
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /**
     * Created lazily and then reused, so buffered characters carry over between readLines calls.
     */
    protected BufferedReader getBufferedReader() {
        if (_buff == null) {
            _buff = new BufferedReader(_reader);
        }
        return _buff;
    }

    /**
     * Stops early at end of stream. A requested count of zero or less returns an empty list.
     */
    public ReadLinesResponse readLines(ReadLines readLines) throws GeneralServiceExceptionHolder {
        ReadLinesResponse response = new ReadLinesResponse();
        ArrayOfStringsType textLines = new ArrayOfStringsType();
        response.setTextLines(textLines);
        try {
            String line = null;
            for (int index = 0; index < readLines.getNumLinesRequested(); index++) {
                line = getBufferedReader().readLine();
                if (line == null) {
                    break;
                }
                response.getTextLines().getItem().add(line);
            }
            return response;
        } catch (IOException e) {
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    public void writeCharacters(String writeCharacters)
            throws GeneralServiceExceptionHolder,
                   UnsupportedOperationExceptionHolder {
        throw Utilities.exceptionToUOE(new IllegalStateException(
                "This stream does not support writing"), null);
    }

    public WriteLinesResponse writeLines(WriteLines writeLines)
            throws GeneralServiceExceptionHolder,
                   UnsupportedOperationExceptionHolder {
        throw Utilities.exceptionToUOE(new IllegalStateException(
                "This stream does not support writing"), null);
    }

    /**
     * Does nothing, so the reader stays open.
     */
    public void destroy() throws GeneralServiceExceptionHolder {
    }

    public String getSeparator() {
        return _separator;
    }

    /**
     * The new value only changes what getSeparator returns, which is why the warning is logged.
     */
    public void setSeparator(String separator) {
        logger.warn("This text stream (ReaderTextStream) does not support line separators");
        _separator = separator;
    }
}
