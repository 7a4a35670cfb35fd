package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The <code>ServiceDeploymentImportFile</code> represents the XML document to be imported
 * into the SoftwareComponent repository.
 * 
 */
public class ServiceDeploymentImportFile {

    private final static String XSL_GET_SERVICE_DEPLOYMENT_NAMES_METADATA
    = "XSL_importServiceDeploymentGetNamesMetadata.xsl";
    private final static String XSL_TOKEN_SOFTWARECOMPONENT_NAME
    = "%SoftwareComponent.Name%";

    private File _importFile;
    private boolean _isTemporaryFile;
    private String _origName;
    private String _newName;
    private Set _serviceDeployments;
    private boolean _hasBeenProcessed;
    private String _metadata;

    /**
     * Constructs an instance with the specified XML document <code>importFile</code>.
     * 
     * @param importFile
     *        The <code>java.io.File</code> containing the XML representation of
     *        the service deployment to be imported.
     * @exception IllegalArgumentException
     *            Thrown when an error occurs during the import XML-processing.
     */
    public ServiceDeploymentImportFile (File importFile)
    throws IllegalArgumentException {
        setFile(importFile, false);
    }

    /**
     * Constructs an instance with the specified XML document <code>InputStream</code>.
     * Internally, the specified <code>InputStream</code> is first converted into
     * a temporary file, which is deleted by {@link #destroy()} or when the
     * virtual machine exits.
     * 
     * @param inputStream
     *            The <code>java.io.InputStream</code> that will be converted to a file.
     *            Must not be null.
     * @exception IllegalArgumentException
     *            Thrown when the XML document is null or there was an error processing
     *            the contents of the <code>InputStream</code> or some other I/O exception.
     */
    public ServiceDeploymentImportFile (final InputStream inputStream)
    throws IllegalArgumentException {
        setInputStream(inputStream);
    }

    /**
     * Returns a reference to the <code>File</code> representation of this instance.
     * 
     * @return A File object representing the XML document.
     */
    public final File getFile () {
        return _importFile;
    }

    /**
     * Deletes the temporary file if one had been created when this
     * <code>ServiceDeploymentImportFile</code> had been constructed. To clean up properly,
     * the client must call this method.
     */
    public void destroy () {
        // Files passed in by the caller are never deleted; only files created from an InputStream
        // are.
        if (_isTemporaryFile && _importFile!=null) {
                try {
                    _importFile.delete();
                }
                finally {
                    // The reference is cleared even if delete fails or throws, so destroy runs at
                    // most once per file and getFile returns null afterwards.
                    _importFile = null;
                }
        }
    }

	/**
	 * Sets the <code>Service Deployment</code> file for importing.
	 * 
	 * @param inputStream
	 *            The <code>InputStream</code> containing the XML document to be
	 *            imported.
	 * @exception IllegalArgumentException
	 *            Thrown when the parameter <code>inputStream</code> is null; its
	 *            contents cannot be written to a temporary file; or the file
	 *            contains no valid service deployment name.
	 */
	private final void setInputStream(final InputStream inputStream)
			throws IllegalArgumentException {
		if (inputStream == null)
			throw new IllegalArgumentException(
					RB.getStringResource("ServiceDeploymentImportFile.mustSpecifyInputStream.ex.txt"));
		// Create temporary file via InputStream
		OutputStreamWriter osw = null;
		BufferedWriter bw = null;
		try {

			// The temporary file is registered for deletion at exit as well, so it is removed even
			// when destroy is never called.
			File tmpFile = File.createTempFile("svc_import_file", ".xml");
			tmpFile.deleteOnExit();

			// The whole stream is decoded as UTF-8 into memory and written back as UTF-8, so the
			// temporary file always has the encoding that later reads assume.
			String sMetadata = com.ralnoro.services.util.IOUtil.getStringUsingEncoding(inputStream,
					"utf-8");
			osw = new OutputStreamWriter(new FileOutputStream(tmpFile), "utf-8");
			bw = new BufferedWriter(osw);
			bw.write(sMetadata);
			// The flush makes the content reach the file before setFile reads it, because the
			// writer is only closed in finally, after setFile has run.
			bw.flush(); // flush so that all information is written

			setFile(tmpFile, true);

		} catch (IOException ex) {
			// wrap I/O exception with IAE
			throw new IllegalArgumentException(ex.getLocalizedMessage());
		} catch (ServiceException ex) {
			throw new IllegalArgumentException(ex.getLocalizedMessage());
		} finally {

			// Closing the BufferedWriter also closes the wrapped OutputStreamWriter, so the writer
			// is closed directly only when the buffer was never created.
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e1) {
					bw = null;
					logIOCloseException(Level.ERROR, e1);
				}
			} else if (osw != null) {
				try {
					osw.close();
				} catch (IOException e1) {
					osw = null;
					logIOCloseException(Level.ERROR, e1);
				}
			}

		}

	}

    /**
     * Sets the <code>Service Deployment</code> file for importing.
     * 
     * @param importFile
     *            The <code>File</code> containing the XML document to be imported.
     * @param isTemporaryFile
     *            true if the specified file is a temporary file that may be deleted by
     *            {@link #destroy()}; false otherwise.
     * @exception IllegalArgumentException
     *            Thrown when the parameter <code>importFile</code> is null; does not exist;
     *            cannot be read; or contains no service deployment names.
     */
    private final void setFile (
            File importFile,
            final boolean isTemporaryFile)
    throws IllegalArgumentException
    {
        if (importFile==null) {
            throw(new IllegalArgumentException(
                    RB.getStringResource("ServiceDeploymentImportFile.nullFile.ex.txt")));
        }
        else if (!importFile.canRead()) {
            throw(new IllegalArgumentException(
                    Message.format(
                            RB.getResources(),
                            "ServiceDeploymentImportFile.canNotRead.ex.fmt.txt",
                            importFile.getAbsolutePath())));
        }

        // Validation reads and transforms the whole file once here, and
        // getServiceDeploymentNameFromFile reads it again through getServiceDeploymentSet; both
        // require exactly one name.
        ServiceException ex = ServiceDeploymentImportFile.validateFile(importFile);
        if (ex!=null) {
        	throw(new IllegalArgumentException(ex.getLocalizedMessage()));
        }
        // Fields are assigned only after validation succeeds, so a rejected file leaves an earlier
        // temporary flag and file unchanged.
        _isTemporaryFile = isTemporaryFile;

        /*
         * Finally set the file
         */
        _importFile = importFile;

        // getServiceDeploymentNameFromFile also records _origName and caches the name set, so it
        // must run after _importFile is assigned.
        String name = getServiceDeploymentNameFromFile();
        if (name == null) {
            _importFile = null;
            throw new IllegalArgumentException(
                    Message.format(
                            RB.getResources(),
                            "ServiceDeploymentImportFile.noNameInFile.ex.fmt.txt",
                            _importFile.getAbsolutePath()));
        }
    }

    /**
     * Returns the <code>Service Deployment</code> that can be added to the repository.
     * 
     * @return The <code>Service Deployment</code> that can be added.
     * @exception ServiceDeploymentImportException
     *            Thrown when an I/O exception occurs when obtaining the <code>Service Deployment</code>
     *            from the input file.
     */
    public final String getMetadata ()
    throws ServiceDeploymentImportException
    {
        String metadata = null;

        // All lazy state (_metadata) is read and written under this lock, so concurrent callers
        // read the file and apply any rename only once; the result is cached, so a name set
        // afterwards through setServiceDeploymentName is not reflected in later calls.
        synchronized(this) {

            metadata = _metadata;
            if (_metadata==null) {
                InputStream input = null;
                Exception exception = null;
                try {

                    input = new FileInputStream(_importFile);
                    _metadata = IOUtil.getStringUsingEncoding(input,"utf-8");

                    /*
                     * Check if the Service Deployment name needs to be modified
                     */
					if ((_newName != null)
							&& !Strings.equal(_origName, _newName, false, false)) {
						_metadata = renameServiceDeployment(_metadata, _newName);
					}
                    metadata = _metadata;

                }
                catch (ServiceDeploymentImportException ex) {
                    // Rename failures are rethrown as they are, while the other checked failures
                    // below are logged and wrapped by the finally block.
                    throw(ex);
                }
                catch (FileNotFoundException ex) {
                    exception = ex;
                }
                catch (ServiceException ex) {
                    exception = ex;
                }
                finally {
                    if (input!=null) {
                        try { input.close(); }
                        catch (IOException ex_1) { logIOCloseException(Level.WARN, ex_1); }
                    }
                    // This rethrow happens in finally, after the stream is closed, so a failed
                    // read never leaves the file handle open.
                    if (exception!=null) {
                        /*
                         * Something bad happened, wrap and re-throw as an ServiceDeploymentImportException
                         */
                        String msg = (_importFile==null
                                            ? RB.getStringResource("ServiceDeploymentImportFile.unableToObtainAddMetadataFromFile.ex.txt")
                                            : Message.format(
                                                    RB.getResources(),
                                                    "ServiceDeploymentImportFile.unableToObtainAddMetadataFromFile.ex.fmt.txt",
                                                    _importFile.getName()
                                            ));
                        Logger.getLogger(ServiceDeploymentImportFile.class)
                        .error(msg, exception);
                        throw(new ServiceDeploymentImportException(exception, msg));
                    }
                }
            }
        }

        return(metadata);

    }

	/**
	 * Changes the name of the <code>Service Deployment</code> within the
	 * specified XML document to be the specified new name.
	 * 
	 * @param inputXML
	 *            The XML representation of the <code>Service Deployment</code>
	 *            to be renamed.
	 * @param newServiceDeploymentName
	 *            The new name of the <code>Service Deployment</code> in the
	 *            input XML. This value must not be null.
	 * @return The XML document with the <code>Service Deployment</code> name
	 *         changed.
	 * @exception IllegalArgumentException
	 *            Thrown when the input XML document is null or empty, or the new
	 *            <code>Service Deployment</code> name is not legal.
	 * @exception ServiceException
	 *            Thrown when an error occurs during the transformation.
	 */
	public static final String renameServiceDeployment(
			String inputXML, final String newServiceDeploymentName)
			throws IllegalArgumentException, ServiceException {
		// Whitespace-only input counts as empty and is rejected.
		if ((inputXML == null) || (inputXML.trim().length() == 0)) {
			throw new IllegalArgumentException(
					RB.getStringResource("ServiceDeploymentImportFile.invalidXML.ex.txt"));
		}
		// The new name is validated before any XML work, so an illegal name fails with
		// IllegalArgumentException rather than producing altered XML.
		String newName = ServiceDeployments.validateServiceDeploymentName(newServiceDeploymentName);
		String outputXML = null;
        try {
        	// The name is passed through XMLUtil.normalize before it is inserted into the
        	// stylesheet text, so that characters with XML meaning do not change the stylesheet's
        	// structure.
        	String escapedName = XMLUtil.normalize(newName);
        	String xsl = IOUtil.getStringFromResourceUsingEncoding(ServiceDeploymentImportFile.class,
                    "XSL_replaceSoftwareComponentName.xsl", "utf-8");
            // replaceFirst treats its arguments as regular expressions and the replacement as a
            // pattern where '$' and '\' are special. Only the first occurrence of the token in the
            // stylesheet is replaced.
            xsl = xsl.replaceFirst(ServiceDeploymentImportFile.XSL_TOKEN_SOFTWARECOMPONENT_NAME, escapedName);

            outputXML = XMLUtil.applyXSL(inputXML, xsl);
            return outputXML;
        } catch (TransformerException ex) {
            throw new ServiceException(ex, RB.getStringResource("ServiceDeploymentImportFile.renameServiceDeployment.ex.txt"));
        }
	}

    public final String getServiceDeploymentName () {
        // A name set through setServiceDeploymentName takes precedence over the one read from the
        // file.
        return( _newName==null ? _origName : _newName );
    }

    /*
     * Returns the name of the new Service Deployment to be added to the repository
     */
    private final String getServiceDeploymentNameFromFile () {

        String name = null;

        Set set = getServiceDeploymentSet();
        Object[] names = set.toArray();
        // Zero names, which is also what a failed extraction yields, is rejected the same way as
        // several names.
        if (names.length!=1) {
            throw(new IllegalArgumentException(
                    Message.format(
                            RB.getResources(),
                            "ServiceDeploymentImportFile.moreThanOneServiceDeploymentInFile.ex.fmt.txt",
                            _importFile.getAbsolutePath())));
        }

        _origName = ServiceDeployments.validateServiceDeploymentName((String)names[0]);
        name = _origName;

        return name;
    }

    public final void setServiceDeploymentName (final String name) {
        // The name is validated when it is set, so getMetadata never renames with an illegal name.
        _newName = ServiceDeployments.validateServiceDeploymentName(name);
    }

    /**
     * Verifies that the <code>ServiceDeploymentImportFile</code> has one <code>Service Deployment</code> to be imported.
     * 
     * @param importFile
     *            The <code>File</code> to be validated.
     * @return <code>null</code> if the <code>File</code> was successfully validated.
     *         Otherwise the <code>ServiceException</code> describing the importFile format
     *         error is returned.
     */
    public static final ServiceException validateFile (final File importFile) {
        ServiceException serviceEx = null;

        try {
            // getServiceDeployments returns an empty set when extraction fails, which falls into
            // the invalid-file branch below.
            Set set = getServiceDeployments(importFile);
            if (set.size() == 1) {
                // Each name was already validated during extraction; this call rethrows as
                // IllegalArgumentException, which is turned into the returned ServiceException.
                ServiceDeployments.validateServiceDeploymentName((String)set.iterator().next());
            }
            else {
                serviceEx = new ServiceException (Message.format(
                                        RB.getResources(),
                                        "ServiceDeploymentImportFile.invalidFile.ex.fmt.txt",
                                        importFile));
            }
            set.clear(); set = null;

        }
        catch (IllegalArgumentException iae_ex) {
            serviceEx = new ServiceException (iae_ex, iae_ex.getLocalizedMessage());
        }
        catch (FileNotFoundException fnf_ex) {
            serviceEx = new ServiceException (fnf_ex, fnf_ex.getLocalizedMessage());
        }
        // Problems are returned rather than thrown, so callers can test a file without handling
        // exceptions.
        return(serviceEx);
    }

    /*
     * Returns the names of the service deployments contained in the specified file.
     */
    private final static Set getServiceDeployments (final File importFile)
    throws IllegalArgumentException, FileNotFoundException
    {
        Set serviceDeployments = null;

        if (importFile==null) {
            throw(new IllegalArgumentException());
        }

        InputStream input = null;
        try {
            input = new FileInputStream(importFile);
            serviceDeployments = getServiceDeployments(input);
        }
        finally {
            if (input!=null) {
                try { input.close(); }
                catch (IOException ex) { logIOCloseException(Level.WARN, ex); }
            }

        }
        return(serviceDeployments);
    }

    /*
     * Returns the names of the service deployments contained in the specified XML stream;
     * the set is empty when the names could not be extracted.
     */
    private final static Set getServiceDeployments (final InputStream input)
    throws IllegalArgumentException
    {
        if (input==null) {
            throw(new IllegalArgumentException());
        }
        Set serviceDepl = new HashSet(1);
        InputStream xslInput = null;

        Exception exception = null;
        try {

            String xml = IOUtil.getStringUsingEncoding(input, "utf-8");
            xslInput = ServiceDeploymentImportFile.class.getResourceAsStream(XSL_GET_SERVICE_DEPLOYMENT_NAMES_METADATA);
            // When the stylesheet resource is not found, no names are extracted and the empty set
            // leads callers to reject the file.
            if (xslInput!=null) {
                String xsl  = IOUtil.getStringUsingEncoding(xslInput, "utf-8");
                // The stylesheet stream is closed and cleared as soon as it is read, so the
                // finally block closes it only if reading failed.
                xslInput.close(); xslInput = null;

                // the stylesheet emits the names separated by '%'
                String names = XMLUtil.applyXSL(xml, xsl);
                // For example, an output of "A%B%" yields the names A and B; empty tokens are
                // skipped and duplicates collapse in the set.
                StringTokenizer st = new StringTokenizer(names, "%");
                while (st.hasMoreTokens()) {
                    // An invalid name throws IllegalArgumentException, which is not caught here
                    // and reaches the caller of this method.
                    serviceDepl.add(ServiceDeployments.validateServiceDeploymentName(st.nextToken()));
                }
            }

        }
        catch (ServiceException ex) { exception = ex; }
        catch (TransformerException ex) { exception = ex; }
        catch (IOException ex) { exception = ex; }
        finally {
            // On a read or transform failure, any names already added are discarded, so callers
            // see either the complete set or an empty one.
            if (exception!=null) {
                serviceDepl.removeAll(serviceDepl);
            }

            if (xslInput!=null) {
                try { xslInput.close(); }
                catch (IOException ex) { logIOCloseException(Level.WARN, ex); }
            }
        }
        return(serviceDepl);
    }

    /**
     * Returns the Set of Service Deployment names found in the import file; the Set is
     * empty when the file could not be processed.
     */
    public final Set getServiceDeploymentSet () {
        Exception exception = null;
        try {
            // The set is computed at most once per instance and then reused; a failed attempt
            // leaves the flag false so a later call tries again.
            if (!_hasBeenProcessed && _importFile!=null) {
                _serviceDeployments = getServiceDeployments(_importFile);
                _hasBeenProcessed = true;
            }
        }
        catch (FileNotFoundException fnf_ex) { exception = fnf_ex; }
        catch (IllegalArgumentException iae_ex) { exception = iae_ex; }
        finally {
            // After a failure the cached set is emptied in place rather than replaced, so a
            // reference handed out earlier also becomes empty.
            if (exception!=null) {
                if (_serviceDeployments!=null) {
                    _serviceDeployments.removeAll(_serviceDeployments);
                }
                else {
                    _serviceDeployments = new HashSet(0);
                }
            }
        }
        return(_serviceDeployments);
    }

    /**
     * Close failures are only logged at the given level and never propagated, so they cannot hide
     * the primary result or exception.
     */
    private final static void logIOCloseException (final Level logLevel, final IOException exception) {
        Logger logger = Logger.getLogger(ServiceDeploymentImportFile.class);
        logger.log(logLevel, RB.getStringResource("IOStream.close.ex.log"), exception);
    }

}
