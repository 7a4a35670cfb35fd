/*
 * Wraps an IOM binary stream as a BinaryStreamServiceInterface. Reads, writes and resets go to the
 * remote stream, and GenericError failures become GeneralServiceExceptionHolder. init must be
 * called first so the stream, open mode and session are set. destroy closes and releases the
 * stream, then fires the destroy lifecycle event from StreamBase.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFilerefHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

import java.math.BigInteger;

public class BinaryStreamServiceImpl extends StreamBase implements BinaryStreamServiceInterface {

    /**
     * Remote stream handle. It is null after destroy, and resetPosition replaces it with a newly
     * opened stream.
     */
    private IBinaryStream _binaryStream;

    /**
     * Mode the stream was opened with. resetPosition reuses it to reopen the stream and checks it
     * for append mode.
     */
    private StreamOpenMode _openMode;

    /**
     * Convenience overload that gives the stream a fresh StreamingSession of its own.
     */
    public void init(IBinaryStream binaryStream, StreamOpenMode openMode) {
        init(new StreamingSession(), binaryStream, openMode);
    }

    public void init(StreamingSession session, IBinaryStream binaryStream, StreamOpenMode openMode) {
        setSession(session);
        _binaryStream = binaryStream;
        _openMode = openMode;
    }

    /**
     * Only the first call does any work. It sets the field to null, so a later call finds nothing
     * to close and fires no second destroy event.
     */
    public synchronized void destroy() throws GeneralServiceExceptionHolder {
        if (_binaryStream != null) {
            try {
                _binaryStream.Close();
            } catch (GenericError e) {
                throw Utilities.exceptionToGSEH(e, null);
            }
            // The stream is closed first and its reference released afterwards. If Close throws,
            // the release, the nulling and the event are all skipped.
            _binaryStream._release();
            _binaryStream = null;
            doDestroy();
        }
    }

    /**
     * The requested length must fit in an int. For example, 3,000,000,000 is rejected, and so is
     * any negative value.
     */
    public ReadBytesResponse readBytes(ReadBytes readBytes) throws GeneralServiceExceptionHolder {
        long requestedLength = readBytes.getRequestedLength();
        if (requestedLength < 0) {
            throw Utilities.exceptionToGSEH(
                    new IllegalArgumentException("Requested byte length should not be negative"),
                    null);
        } else if (requestedLength > Integer.MAX_VALUE) {
            throw Utilities.exceptionToGSEH(
                    new IllegalArgumentException("Requested byte length was too long. "
                            + "Request a byte length less than " + Integer.MAX_VALUE),
                    null);
        }
        try {
            OctetSeqHolder binaryData = new OctetSeqHolder();
            _binaryStream.Read(readBytes.getRequestedLength(), binaryData);
            ReadBytesResponse response = new ReadBytesResponse();
            // Returns whatever bytes the holder received, so the result can be shorter than
            // requested.
            response.setBinaryData(binaryData.value);
            return response;
        } catch (GenericError e) {
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    public void writeBytes(byte[] writeBytes) throws GeneralServiceExceptionHolder {
        try {
            _binaryStream.Write(writeBytes);
        } catch (GenericError e) {
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /**
     * Always fails, for every caller.
     */
    public BigInteger getLength() throws UnsupportedOperationExceptionHolder {
        // Length is not available for this stream type
        throw new UnsupportedOperationExceptionHolder();
    }

    public void resetPosition() throws GeneralServiceExceptionHolder,
            UnsupportedOperationExceptionHolder {

        // If this is a pure append stream, resetting position is a no-op
        if (_openMode == StreamOpenMode.StreamOpenModeForAppending) {
            return;
        }

        // Reset by closing the stream and reopening it from its fileref container
        org.omg.CORBA.Object container = _binaryStream.Container();
        if (container == null) {
            throw Utilities.exceptionToUOE(
                    new Exception("Could not obtain stream container object"), null);
        }
        if (container._is_a(IFilerefHelper.id())) {
            IFileref fileref = IFilerefHelper.narrow(container);
            if (fileref == null) {
                throw Utilities.exceptionToGSEH(
                        new IllegalStateException("Could not find fileref for binary stream"),
                        null);
            }
            try {
                _binaryStream.Close();
            } catch (GenericError e) {
                throw Utilities.exceptionToGSEH(e, null);
            }
            _binaryStream._release();
            try {
                // The new stream is opened in the original mode and replaces the released one for
                // all later calls.
                _binaryStream = fileref.OpenBinaryStream(_openMode);
            } catch (GenericError e) {
                throw Utilities.exceptionToGSEH(e, null);
            }
        } else {
            throw Utilities.exceptionToUOE(new Exception("Unsupported container type"), null);
        }
    }
}
