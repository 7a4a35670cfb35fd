package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import jakarta.activation.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * DataSource responsible for providing data from an InputStream. The stream
 * is copied once into a temporary file so that it can be read repeatedly.
 */
@SASScope
public class StreamMailDataSource implements DataSource {

    private InputStream _stream = null;
    private String _contentType;
    private String _name;
    // used for persistent storage of data
    private File _tempFile = null;
    /**
     * True while the copy into _tempFile is running, and left true if that copy did not finish.
     */
    private boolean _copyIncomplete = false;

    /**
     * The stream is only stored here. Nothing is read until getInputStream is first called.
     */
    public StreamMailDataSource(final InputStream inputStream,
            final String contentType, final String name) {
        super();
        _contentType = contentType;
        _name = name;
        _stream = inputStream;
    }

    /**
     * @return an InputStream for the data associated with this data source
     * @throws IOException
     *             if an error occurs
     */
    @Override
    public InputStream getInputStream() throws IOException {

        // Copy the stream into a temp file on first use.

        FileOutputStream fos = null;
        InputStream stream = null;
        try {
            // The source stream is copied only on the first call. Later calls reread the temp
            // file, so the data can be read many times although the source is read once. Each call
            // returns a new FileInputStream, which the caller must close.
            if (_copyIncomplete) {
                throw new IOException();
            }
            if (_tempFile == null) {
                _copyIncomplete = true;
                _tempFile = File.createTempFile("Pubdsrc", ".bin"); //$NON-NLS-1$ //$NON-NLS-2$
                // clean up...delete it when the vm exits
                _tempFile.deleteOnExit();
                fos = new FileOutputStream(_tempFile);

                int len;
                byte bb[] = new byte[2048];
                while ((len = this._stream.read(bb)) != -1) {
                    fos.write(bb, 0, len);
                }
                // Closed before the file is reopened for reading, so all bytes are on disk. The
                // finally block may close it again, which is harmless.
                fos.close();
                _stream.close();
                _copyIncomplete = false;
            }
            stream = new FileInputStream(_tempFile);
        } catch (IOException ioe) {
            // Any I/O failure is rethrown with a localized message that carries only the original
            // message text.
            throw new IOException(Message.format(
                    RB.getResources(),
                    "StreamMailDataSource.ioErr.ex.fmt.txt", ioe.getMessage())); //$NON-NLS-1$
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex) {
                    // ignore
                }
                fos = null;
            }
        }

        return stream;
    }

    /**
     * Unsupported operation
     * 
     * @return an OutputStream for the data associated with this data source
     * @throws IOException
     *             always
     */
    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt")); //$NON-NLS-1$
    }

    /**
     * Returns the MIME type of the data in the data source
     * 
     * @return the MIME TYPE or "application/octet-stream" if not supplied
     */
    @Override
    public String getContentType() {
        if (_contentType == null) {
            return "application/octet-stream"; //$NON-NLS-1$
        }
        return _contentType;
    }

    /**
     * Returns the name of the data in the data source
     * 
     * @return String containing the name of the data
     */
    @Override
    public String getName() {
        return _name;
    }

    /**
     * Remove any temp file if it exists.
     */
    @Override
    protected void finalize() throws Throwable {
        // Deletes the temp file when this object is collected. A failed delete is reported on
        // standard output, and deleteOnExit remains as a fallback.
        if (_tempFile != null) {
            String tname = _tempFile.getPath();
            boolean b = _tempFile.delete();
            if (!b) {
                System.out.println(Message.format(RB.getResources(),
                        "StreamMailDataSource.delErr.fmt.txt", //$NON-NLS-1$
                        tname, _name));
            }
            _tempFile = null;
        }
        super.finalize();
    }

}
