/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the streams a fileref opens over its file, binary (IBinaryStream) and text (ITextStream,
 * UTF-8).
 */
package computestandin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.omg.CORBA.ServerRequest;

import com.ralnoro.iom.SAS.IBinaryStreamPOA;
import com.ralnoro.iom.SAS.ITextStreamPOA;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull;
import com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * A stream opened for reading needs its file; one for writing makes it anew, one for appending
 * writes after its end; one for updating reads and writes it from its start.
 */
final class StreamServant
{
    private StreamServant()
    {
    }

    private static GenericError error(File file, IOException e)
    {
        GenericError error = new GenericError("The file " + file.getPath() + " can't be used: " + e.getMessage());
        error.initCause(e);
        return error;
    }

    static class Binary extends IBinaryStreamPOA
    {
        private final File file;
        private RandomAccessFile data;

        Binary(File file, StreamOpenMode mode) throws GenericError
        {
            this.file = file;
            try
            {
                if (mode.value() == StreamOpenMode._StreamOpenModeForReading)
                {
                    data = new RandomAccessFile(file, "r");
                }
                else
                {
                    data = new RandomAccessFile(file, "rw");
                    if (mode.value() == StreamOpenMode._StreamOpenModeForWriting)
                    {
                        data.setLength(0);
                    }
                    else if (mode.value() == StreamOpenMode._StreamOpenModeForAppending)
                    {
                        data.seek(data.length());
                    }
                }
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        @Override
        public void invoke(ServerRequest request)
        {
            ComputeServer.LOG.fine("binary stream " + file.getName() + " " + request.operation());
            super.invoke(request);
        }

        /** Up to numBytes bytes; none at the end of the file. */
        public synchronized void Read(int numBytes, OctetSeqHolder bytes) throws GenericError
        {
            try
            {
                byte[] b = new byte[Math.max(0, numBytes)];
                int n = open().read(b);
                bytes.value = n <= 0 ? new byte[0] : Arrays.copyOf(b, n);
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        public synchronized void Write(byte[] bytes) throws GenericError
        {
            try
            {
                open().write(bytes);
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        public synchronized void Close() throws GenericError
        {
            try
            {
                open().close();
                data = null;
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        private RandomAccessFile open() throws IOException
        {
            if (data == null)
            {
                throw new IOException("the stream is closed");
            }
            return data;
        }

        public org.omg.CORBA.Object Container()
        {
            throw new org.omg.CORBA.NO_IMPLEMENT("Container is not served by this compute server.");
        }
    }

    /**
     * Lines end with the separator ("\n" unless set); lines read end at "\r\n", "\r" or "\n". With
     * a maximum line length, longer lines written are cut to it.
     */
    static class Text extends ITextStreamPOA
    {
        private final File file;
        private final int maxLineLength;
        private final org.omg.CORBA.Object container;
        private BufferedReader in;
        private Writer out;
        private String separator = "\n";

        /** The container is the fileref that opened the stream. */
        Text(File file, StreamOpenMode mode, int maxLineLength, org.omg.CORBA.Object container) throws GenericError
        {
            this.file = file;
            this.maxLineLength = maxLineLength;
            this.container = container;
            try
            {
                int m = mode.value();
                if (m == StreamOpenMode._StreamOpenModeForReading || m == StreamOpenMode._StreamOpenModeForUpdating)
                {
                    in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
                }
                if (m != StreamOpenMode._StreamOpenModeForReading)
                {
                    out = new OutputStreamWriter(new FileOutputStream(file, m != StreamOpenMode._StreamOpenModeForWriting),
                        StandardCharsets.UTF_8);
                }
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        @Override
        public void invoke(ServerRequest request)
        {
            ComputeServer.LOG.fine("text stream " + file.getName() + " " + request.operation());
            super.invoke(request);
        }

        public synchronized String Separator()
        {
            return separator;
        }

        public synchronized void Separator(String Separator)
        {
            separator = Separator;
        }

        /** Up to numChars characters, line breaks as the file has them; "" at the end of the file. */
        public synchronized String Read(int numChars) throws GenericError, LineTruncated, ContainsNull
        {
            try
            {
                char[] c = new char[Math.max(0, numChars)];
                int n = reader().read(c);
                return n <= 0 ? "" : new String(c, 0, n);
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        /** Up to numLines lines and their lengths; none at the end of the file. */
        public synchronized void ReadLines(int numLines, LongSeqHolder lineLengths, StringSeqHolder lines) throws GenericError
        {
            try
            {
                List<String> read = new ArrayList<String>();
                for (String line = null; read.size() < numLines && (line = reader().readLine()) != null;)
                {
                    read.add(line);
                }
                lines.value = read.toArray(new String[read.size()]);
                lineLengths.value = new int[read.size()];
                for (int i = 0; i < read.size(); i++)
                {
                    lineLengths.value[i] = read.get(i).length();
                }
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        public synchronized void Write(String text) throws GenericError
        {
            try
            {
                writer().write(text);
                out.flush();
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        /** Writes each line and the separator; truncatedLines are the indexes of the lines cut. */
        public synchronized void WriteLines(String[] lines, LongSeqHolder truncatedLines) throws GenericError
        {
            try
            {
                List<Integer> cut = new ArrayList<Integer>();
                for (int i = 0; i < lines.length; i++)
                {
                    String line = lines[i];
                    if (maxLineLength > 0 && line.length() > maxLineLength)
                    {
                        line = line.substring(0, maxLineLength);
                        cut.add(i);
                    }
                    writer().write(line + separator);
                }
                out.flush();
                truncatedLines.value = new int[cut.size()];
                for (int i = 0; i < cut.size(); i++)
                {
                    truncatedLines.value[i] = cut.get(i);
                }
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        public synchronized void Close() throws GenericError
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
                if (out != null)
                {
                    out.close();
                }
                in = null;
                out = null;
            }
            catch (IOException e)
            {
                throw error(file, e);
            }
        }

        private BufferedReader reader() throws IOException
        {
            if (in == null)
            {
                throw new IOException("the stream is not open for reading");
            }
            return in;
        }

        private Writer writer() throws IOException
        {
            if (out == null)
            {
                throw new IOException("the stream is not open for writing");
            }
            return out;
        }

        public org.omg.CORBA.Object Container()
        {
            return container;
        }

        /**
         * Throws NO_IMPLEMENT instead of answering the int the interface declares, although the
         * maximum line length given at open is kept and used by WriteLines.
         */
        public int TruncationLength()
        {
            throw new org.omg.CORBA.NO_IMPLEMENT("TruncationLength is not served by this compute server.");
        }
    }
}
