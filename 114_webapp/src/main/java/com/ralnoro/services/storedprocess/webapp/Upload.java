package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.GenericStream;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.text.Message;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

//----------------------------------------------------------------------
//
//  DESCRIPTION:  Handles the file upload processing for the STP Web Application
//-----------------------------------------------------------------------
class Upload {

    //  Variable to hold the file item container
    ServletFileUpload fileUpload = null;
    //  Variable to hold the cache file items (avoids duplicate parsing)
    List fileItems = null;

    //  PURPOSE:  Initialize the upload servlet processor
    Upload(long maxSize, String tempDir) {
        //  Create the factory to use
        DiskFileItemFactory dif = new DiskFileItemFactory();
        //  Set the maximum size that will be stored in memory (32k)
        dif.setSizeThreshold(32 * 1024);
        //  Set the temporary directory
        if (tempDir != null) {
            //  Set and create the string
            File repos = new File(tempDir);
            // Items over the 32k threshold are spooled to files in this directory.
            dif.setRepository(repos);
        } else {
            //  Check using Java property
            File repos = new File(System.getProperty("java.io.tmpdir"));
            // A null tempDir falls back to the JVM temporary directory.
            dif.setRepository(repos);
        }
        //  Create the upload object
        fileUpload = new ServletFileUpload(dif);

        //  set overall request size constraint
        fileUpload.setSizeMax(maxSize);
    }

    //  PURPOSE:  Process the fields in the form
    void getFields(Output output, ParamMap urlParams) throws FileUploadException {

        //  Check for parsed file items
        if (fileItems == null) {
            // The request body can be read only once. The parsed items are cached so getFields,
            // addStreams and sendData all see the same list.
            fileItems = fileUpload.parseRequest(output.request);
        }
        // Counts only non-empty file fields, matching the fSize test in addStreams and sendData.
        int count = 0;
        Iterator it = fileItems.iterator();
        while (it.hasNext()) {
            FileItem fi = (FileItem) it.next();
            //  See if handling File Field
            if (fi.isFormField()) {
                //  Add the regular field
                urlParams.addParam(fi.getFieldName().toLowerCase(), fi.getString(), false);
            } else {
                //  See if there is anything to read
                long fSize = fi.getSize();
                // Empty file fields add no _webin_ values and no stream.
                if (fSize > 0) {
                    //  Add the field information to the input parameters of the program
                    //  Add the field name
                    urlParams.addParam("_webin_name", fi.getFieldName(), false);
                    urlParams.addParam("_webin_content_type", fi.getContentType(), false);
                    urlParams.addParam("_webin_content_length", Long.toString(fi.getSize()), false);
                    urlParams.addParam("_webin_filename", fi.getName(), false);
                    //  Increment the file field count
                    count++;
                }
            }
        }
        //  Add a count of the number of file fields
    	urlParams.addParam("_webin_file_count", Integer.toString(count), false);
    }

    //  PURPOSE:  Add the output streams to the program call to receive
    //            the uploaded form fields
    String[] addStreams(Output output, StoredProcess2Interface storedProcess) {

        //  Check for tracing
        boolean trace = (output.debug & 0x800) != 0;

        // The name list, not this count, is what ties streams to files.
        int count = 0;

        ArrayList streams = new ArrayList();
        ArrayList existing = new ArrayList();
        //  Get the list of existing streams (to make sure no conflict)
        try {
            // Names of existing data targets and sources are collected so a new _in name never
            // clashes with them. A failure reading either list leaves it empty.
            int k = 0;
            List in = storedProcess.getDataTargets();
            while (in != null && k < in.size()) {
                GenericStream inStream = ((GenericStream) in.get(k++));
                existing.add(inStream.toString());
            }
        } catch (Exception e) {
            //  No data targets, this is ok
        }

        try {
            int k = 0;
            List out = storedProcess.getDataSources();
            while (out != null && k < out.size()) {
                GenericStream outStream = ((GenericStream) out.get(k++));
                existing.add(outStream.toString());
            }
        } catch (Exception e) {
            //  No data sources, this is ok
        }


        //  Try to do the file processing
        try {

            //  Parse the request to get file items
            if (fileItems == null) {
                // Parsing can throw here when the request exceeds the size set by setSizeMax.
                fileItems = fileUpload.parseRequest(output.request);
            }
            Iterator it = fileItems.iterator();
            while (it.hasNext()) {
                FileItem fi = (FileItem) it.next();
                //  Don't add streams for the form fields
                if (!fi.isFormField()) {

                    //  See if there is anything to read
                    long fSize = fi.getSize();
                    if (fSize > 0) {

                        //  Need a name that is unique in the set of data being sent to program
                        String addname = "_in1";
                        // Takes the lowest free suffix. For example, with _in1 and _in2 already
                        // defined, the first file gets _in3 and the next gets _in4.
                        int suffix = 1;
                        while (true) {
                            if (streams.contains(addname) || existing.contains(addname)) {
                                //  Increment name
                                suffix++;
                                addname = ("_in" + String.valueOf(suffix));
                            } else {
                                //  Name has not yet been seen so continue
                                break;
                            }
                        }

                        //  Add the stream to the list of streams for the program
                        storedProcess.addOutputStream(addname, false);

                        //  Increment the file count
                        count++;

                        //  Add the stream to the list of streams added
                        streams.add(addname);
                    }
                }
            }
            // With no files, the one-element array is returned as is, holding a single null.
            String[] names = (String[]) streams.toArray(new String[1]);
            return names;
        } catch (Exception e) {
            output.httpError(null,
                Misc.getMessage("SPError.txt", output.locale),
                Message.format(Misc.getMessage("SendError.txt", output.locale), output.getError(e)),
                -201,
                null);
            if (trace) output.printTrace(e);
        }
        // Null is returned only after error -201 has been reported.
        return null;

    }

    //  PURPOSE:  Takes as input the files (array of names) and sends
    //            that data to the appropriate streams
    int sendData(Output output, String[] outstreams, Execution2Interface spExecution) {

        //  Check for tracing
        boolean trace = (output.debug & 0x800) != 0;

        // Used as the index into outstreams. Files are walked in the same order and with the same
        // size test as addStreams, so the nth file gets the nth name.
        int count = 0;

        //  Try the rest of the file processing
        try {

            //  Parse the request if not already done
            if (fileItems == null) {
                fileItems = fileUpload.parseRequest(output.request);
            }
            Iterator it = fileItems.iterator();
            while (it.hasNext()) {
                FileItem fi = (FileItem) it.next();
                //  Don't send non-file fields
                if (!fi.isFormField()) {

                    //  See if there is anything to send
                    long fSize = fi.getSize();
                    if (fSize > 0) {

                        //  Get the name of this field
                        String fieldname = fi.getFieldName();

                        //  Get the stream for this file
                        String stream = outstreams[count];

                        //  Trace
                        if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.OutStream.txt", output.locale), (stream + " [" + fieldname + "]")));

                        //  Create the buffer for copying the data
                        byte b[] = new byte[4096];

                        //  Create the headers to return for the stored process, if needed
                        Map header = new HashMap();

                        //  Get the stream to send the information
                        OutputStream outFile = spExecution.getOutputStream(stream);
                        if (outFile == null) {
                            output.httpError(null,
                                Misc.getMessage("SPError.txt", output.locale),
                                Message.format(
                                Misc.getMessage("UndefinedStream.txt", output.locale), (stream + " [" + fieldname + "]")),
                                -202,
                                null);
                            // Returns -1 after reporting error -202 when the program has no stream
                            // by that name.
                            return -1;
                        }
                        //  Setup the header information for the file
                        OutputStreamHeaderInterface outHeader = spExecution.getOutputStreamHeader(stream);
                        // Headers give the content type, and the file name keyed by the form field
                        // name.
                        if (outHeader != null) {
                            //  Content type header
                            header.put("HTTP:Content-type", fi.getContentType());
                            //  File name header, keyed by the field name
                            header.put(fi.getFieldName(), fi.getName());
                            //  Set the actual header information
                            outHeader.setHeaders(header);
                        }
                        //  Define the streams to hold the input and output data
                        BufferedInputStream inFile = new BufferedInputStream(fi.getInputStream());
                        //  Read and write the data
                        int n = 0;
                        int tot = 0;
                        // read returns -1 only at end of data. tot sums the bytes copied, for
                        // tracing.
                        while ((n = inFile.read(b, 0, b.length)) >= 0) {
                            outFile.write(b, 0, n);
                            tot += n;
                        }
                        //  Close the current streams (so data is flushed to program)
                        inFile.close();
                        // Closing the output stream is what delivers the data to the program.
                        outFile.close();

                        //  Trace
                        if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Sent.txt", output.locale), new Integer(tot)));
                        //  Bump up the count of items to send
                        count++;
                    }
                }
            }
            // Returns the number of files sent, or -1 on any failure.
            return count;
        } catch (Exception e) {
            output.httpError(null,
            Misc.getMessage("SPError.txt", output.locale),
            Message.format(Misc.getMessage("SendError.txt", output.locale), output.getError(e)),
            -203,
            null);
            if (trace) output.printTrace(e);
        }
        return -1;
    }
}
