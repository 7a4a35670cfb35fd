/*
 * Turns a text record into one listing line. It decodes the first final_len bytes of buf with the
 * client's text transport format. The leading character is split off as the line type and mapped
 * to a line-type code. The remaining text and the code are then appended as a pair to the client's
 * log vectors when rec_code is 2, or to its list vectors otherwise. Error lines in a log record
 * are also gathered into exceptionLogLines when client.logException is set.
 */
package com.ralnoro.net.connect;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.UnsupportedEncodingException;

public class LoglnRecord extends ConnectRecord
{
    public LoglnRecord(ConnectClient client) throws ConnectException
    {
        super(client);
        maxlen = 257;
    }

    public synchronized void action() throws ConnectException
    {
        super.action();

        // Create the String
        EncoderInterface encoder = null;
        String printLine = null;
        String tempLine = null;
        char lineType = '\0';
        try
        {
	    encoder = Encoder.getInstance(client.getTextTransportFormat());
            // The encoder comes from a shared pool, so it has to be handed back in the finally
            // block below.
            tempLine = encoder.toString(buf, 0, final_len);
            int len = tempLine.length();
            // For example, "Whello" gives type 'W' and text "hello". A lone "W" gives type 'W' and
            // empty text. An empty string gives type 'D', which is a normal line.
            if (len > 1)
            {
                lineType = tempLine.charAt(0);
                printLine = tempLine.substring(1);
            }
            else
            {
                printLine = "";
                if (len > 0)
                    lineType = tempLine.charAt(0);
                else
                    lineType = 'D';
            }
        }
        catch (UnsupportedEncodingException e)
        {
            String index = "Connect.C117.ex.txt";
            Object[] messageArg = { index, client.getTextTransportFormat() };
            throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}",
                                       messageArg));
        }
        finally
        {
            // The encoder is still null if getInstance threw, so there is nothing to return in
            // that case.
            if (encoder != null)
		Encoder.returnInstance(encoder);
        }

        // Below mver 45, a lowercase letter such as 'w' is folded to 'W' and becomes a warning.
        // From 45 up, lowercase letters fall through to the default normal type.
        if (client.getMver() < 45)
            lineType = Character.toUpperCase(lineType);

        Integer typeCode = null;
        switch (lineType)
        {
            case ' ':
            case 'N':
                typeCode = ConnectClient.LINE_TYPE_NOTE;
                break;
            case 'B':
                typeCode = ConnectClient.LINE_TYPE_BYLINE;
                break;
            case 'E':
                typeCode = ConnectClient.LINE_TYPE_ERROR;
                // Add to log lines if we're logging server-side exceptions.
                if (rec_code == 2 && client.logException)
                {
                    // The first error line starts the buffer. Later lines are joined with a single
                    // space, so "a" then "b" gives "a b".
                    if (client.exceptionLogLines == null)
                        client.exceptionLogLines = new StringBuffer(printLine);
                    else
                    {
                        if (client.exceptionLogLines.length() != 0)
                            client.exceptionLogLines.append(" ");
                        client.exceptionLogLines.append(printLine);
                    }
                }
                break;
            case 'F':
                typeCode = ConnectClient.LINE_TYPE_FOOTNOTE;
                break;
            case 'H':
                typeCode = ConnectClient.LINE_TYPE_HILIGHTED;
                break;
            case 'M':
                typeCode = ConnectClient.LINE_TYPE_MESSAGE;
                break;
            case 'S':
                typeCode = ConnectClient.LINE_TYPE_SOURCE;
                break;
            case 'T':
                typeCode = ConnectClient.LINE_TYPE_TITLE;
                break;
            case 'W':
                typeCode = ConnectClient.LINE_TYPE_WARNING;
                break;
            case 'D':
            default:
                typeCode = ConnectClient.LINE_TYPE_NORMAL;
                break;
        }
        // Each call adds exactly one text and one code, which keeps each text vector in step with
        // its type vector.
        if (rec_code == 2)
        {
            client.logLines.addElement(printLine);
            client.logLineTypes.addElement(typeCode);
        }
        else
        {
            client.listLines.addElement(printLine);
            client.listLineTypes.addElement(typeCode);
        }
    }
}
