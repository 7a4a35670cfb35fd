package com.ralnoro.services.deployment;

import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;

/**
 * Encapsulate the logic required to export a service deployment to a file so that it can be imported
 * into other SAS Metadata Server environments.
 *
 */
abstract class AbstractExporter {

    /** Used to retrieve the template for getting service deployments. */
    private static final String XMLTEMPLATE_WITHUSINGCOMPONENTS = "XMLTemplate_SoftwareComponent_WithUsingComponents.xml";

    /** Used to retrieve the XSL file <code>XSL_stripMetadataUpdated.xsl</code>. */
    private static final String XSLT_STRIP_METADATA_UPDATED = "XSL_stripMetadataUpdated.xsl";
    
    /** The name of the XSL file <code>XSL_createExportXML.xsl</code>. */
    private static final String XSLT_CREATE_EXPORT_XML = "XSL_createExportXML.xsl";
    
    /** Metadata query parameters. */
    private static final int METADATA_QUERY_FLAGS = 2948;

    /** The repository ID prefix. */
    protected static final String REPOSITORY_ID_PREFIX = "A0000001.";

    /** The alias prefix. */
    private static final char ALIAS_PREFIX = '$';
    
    /** The file to which the XML will be sent. */
    private File _exportDestinationFile;

    /** Determines whether it is OK to overwite the export destination file or not. */
    private boolean _isOKToOverwriteFile;

    /** Determines whether the XML should be beautified or not. */
    private boolean _isBeautifyingXML = true;
    
    /**
     * Create an exporter.
     * @param exportDestinationFile the file to which the service deployment should be written.
     * @param isOKToOverwriteFile the callee should set this to true if it is okay to overwrite
     * an existing file, false otherwise.
     */
    AbstractExporter(final File exportDestinationFile, final boolean isOKToOverwriteFile) {
     
        // The overwrite flag must be set first, because setExportDestinationFile reads it to
        // decide whether an existing file is acceptable.
        setIsOKToOverwriteFile(isOKToOverwriteFile);
        setExportDestinationFile(exportDestinationFile);
    }

    /**
     * Sets whether the XML should be beautified before it is returned.
     * @param beautifyXML true if the XML should be beautified, false otherwise.
     */
    final void setIsBeautifyingXML(boolean beautifyXML) {

        _isBeautifyingXML = beautifyXML;
    }

    /**
     * Sets whether it is OK to overwrite the destination file when exporting.
     * @param isOKToOverwriteFile true if it is okay to overwrite the destination file, false otherwise.
     */
    final void setIsOKToOverwriteFile(boolean isOKToOverwriteFile) {

        _isOKToOverwriteFile = isOKToOverwriteFile;
    }

    abstract String getServiceDeploymentXML() throws ServiceException;
    
    /**
     * Gets the software component's FQID.
     * @return the fQID.
     * @throws ServiceException
     */
    abstract String getSoftwareComponentFQID() throws ServiceException;
    
    /**
     * Sets the output file.
     * @param outputFile the file to be written to for the export operation.
     * @throws IllegalArgumentException if the file is null, or it exists and either
     * may not be overwritten or is not writable.
     */
    final void setExportDestinationFile(final File outputFile) throws IllegalArgumentException{
        
        // Validation happens at assignment time only. A file created between this check and
        // export() is still deleted and overwritten by export.
        if(outputFile == null) {
            
            throw new IllegalArgumentException(RB.getStringResource("ServiceDeploymentExporter.nonNullExportFileRequired.ex.txt"));
        }

        // If the export destination file exists,
        if(outputFile.exists()) {
            
            // if it is not okay to overwrite it,
            if(!_isOKToOverwriteFile) {
                
                // throw an IllegalArgumentException, with a message saying it is not okay to
                // overwrite the output file.
                throw new IllegalArgumentException(Message.format(RB.getResources(),
                    "ServiceDeploymentExporter.exportFileExists.ex.fmt.txt", outputFile.getAbsolutePath()));
                
            } else if(!outputFile.canWrite()) {
                
                // throw an IllegalArgumentException, with a message saying the file is not writable.
                throw new IllegalArgumentException(Message.format(RB.getResources(),
                "ServiceDeploymentExporter.exportFileIsNotWritable.ex.fmt.txt", outputFile.getAbsolutePath()));
            }
        }
        
        // Set the output file, given it is non-null and checked.
        _exportDestinationFile = outputFile;

    }

    /**
     * Exports the service deployment.
     * @throws ServiceException if the deployment cannot be exported.
     */
    final void export() throws ServiceException {
        
        // Same deferred-exception pattern as writeFile: the writer is always closed before the
        // wrapped ServiceException is raised.
        Exception exception = null;
        BufferedWriter bufferedWriter = null;
        
        try {
            // If the output deployment file exists,
            if(_exportDestinationFile.exists()) {

                // delete the output deployment file.
                _exportDestinationFile.delete();
            }

        	// Return an XML string for the deployment.
        	final String exportXML = getServiceDeploymentXML();
        	
            // Create a buffered writer.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_exportDestinationFile), "utf-8"));
            
            // Write the content to the file.
            bufferedWriter.write(exportXML);

            // Flush the output file.
            bufferedWriter.flush();
            
        } catch(SecurityException se) {
            
            exception = se;
            
        } catch(IOException ioe) {
            
            exception = ioe;
            
        } finally {
            
            // If a buffered output stream was instantiated,
            if(bufferedWriter != null) {
                
                try {
                    // close the buffered output stream.
                    bufferedWriter.close();
                    
                } catch (IOException e) {
                    
                    final Logger logger = Logger.getLogger(getClass());
                    logger.error(e);
                }
            }
            
            // If an exception occurred,
            if(exception != null) {
                
                // throw an exception of type ServiceException, with an error
                // message and the original exception.
                throw new ServiceException(exception,
                    Message.format(RB.getResources(), "AbstractExporter.export.ex.fmt.txt", _exportDestinationFile.getAbsolutePath()));
            }
        }
    }

    /**
     * Retrieve an alias for the given id.
     * @param id the id for which an alias should be retrieved.
     * @return the alias for the given id.
     */
    static final String getAliasForID(final String id) {

    	// The alias is formed by placing a dollar sign after the first dot of the id.

        final int dotIndex = id.indexOf('.') + 1;
        // Inserts the prefix right after the first dot, for example "A5.B7" becomes "A5.$B7". With
        // no dot, indexOf gives -1 and dotIndex is 0, so the prefix goes at the front: "AB"
        // becomes "$AB". A null id throws NullPointerException.
        return new StringBuffer().append(id.substring(0, dotIndex)).append(ALIAS_PREFIX).append(id.substring(dotIndex)).toString();
    }

    /**
     * Gets the flags integer value which contains query instructions for building a service
     * deployment.
     * @return the flags integer value.
     */
    static final int getMetadataQueryFlags() {
        
        return METADATA_QUERY_FLAGS;
    }
    
    static final String getXMLQuery(final String softwareComponentIdentifier) throws ServiceException {
    	

        final StringBuffer xmlQueryBuffer = new StringBuffer();
        // Produces <XMLSelect Search="*[@ClassIdentifier='...' and @Id='id']"/> followed by the
        // template. The identifier is inserted unescaped, so a quote inside it changes the search
        // expression.
        xmlQueryBuffer.append("<XMLSelect Search=\"*").append(getXMLSelect(softwareComponentIdentifier)).append("\"/>");
        xmlQueryBuffer.append(getQueryTemplate());
        return xmlQueryBuffer.toString();
    }

    /**
     * Retrieve the query template for querying the OMR for data.
     * @return The XML template.
     * @throws ServiceException Thrown if the template could not be retrieved.
     */
    private static final String getQueryTemplate() throws ServiceException {


        // The template is read as UTF-8, then passed through the strip stylesheet with omit set to
        // true, which fills the stylesheet's argument with "yes".
        String xmlTemplate = "";

        try {            
            xmlTemplate =  IOUtil.getStringFromResourceUsingEncoding(AbstractExporter.class,
                            XMLTEMPLATE_WITHUSINGCOMPONENTS, "utf-8");
            xmlTemplate = XMLUtil.applyXSL(xmlTemplate,
                                getXSLToStripMetadataUpdated(true));
        } catch (TransformerException e) {
            // Throw an exception.
            throw new ServiceException(e, RB.getStringResource(
                    "ServiceDeploymentExporter.unableToProcessServiceDeployment.ex.txt"));
    	}

        return xmlTemplate;
    }

    /**
     * Gets a repository ID from a repository ID suffix.
     * @param repositoryIDSuffix The repository ID suffix.
     * @return the repository ID with the prefix pre-pended.
     */
    static final String getRepositoryID(final String repositoryIDSuffix) {

        // For example, the suffix "B2" gives "A0000001.B2".
        return new StringBuffer().append(REPOSITORY_ID_PREFIX).append(repositoryIDSuffix).toString();
    }

    /**
     * Get the XML select clause used by retrieve metadata.
     * @return The XML select clause.
     * @throws ServiceException 
     */
    static final String getXMLSelect(final String identifier) throws ServiceException {

        // Construct and return the XML select clause.
        return new StringBuffer().append("[@ClassIdentifier='ABC1234567890' and @Id='").
                append(identifier).append("']").toString();
    }

    /**
     * Get the XSL used to strip metadata updated.
     * @param omit true if the XML declaration is to be omitted, false if it should
     * be included.
     * @return The XSL used to strip metadata updated.
     * @throws ServiceException If the XSL cannot be read.
     */
    private static final String getXSLToStripMetadataUpdated(boolean omit) throws ServiceException {

        String xsl = IOUtil.getStringFromResourceUsingEncoding(ServiceDeploymentExporter.class,
        	XSLT_STRIP_METADATA_UPDATED, "utf-8");
        // The stylesheet text is a Message format pattern whose argument receives "yes" or "no".
        xsl =  Message.format(xsl, omit ? "yes" : "no");

        return xsl;
    }

    /**
     * Retrieves a complete export XML document for the service deployment.
     * @param docXML the service deployment XML.
     * @return the complete XML document.
     * @throws ServiceException
     */
    final String createExportXMLDocument(final String docXML) throws ServiceException {

        // Create an XML Metadata object.
    	String xml = new StringBuffer().append("<Metadata>").append(docXML).append("</Metadata>").toString();
    	
        try {
            String xsl = IOUtil.getStringFromResourceUsingEncoding(ServiceDeploymentExporter.class,
               XSLT_CREATE_EXPORT_XML, "utf-8");
            xml = XMLUtil.applyXSL(xml, xsl);
    
            // Formatting happens after the transform, and only when beautifying is enabled, which
            // is the default.
            if(_isBeautifyingXML) {
                
                xml = MetadataUtil.formatXML(xml);
            }
            
         } catch (TransformerException e) {
             
             // throw an exception.
             throw new ServiceException(e, RB.getStringResource("AbstractExporter.createXMLDocument.ex.txt"));
         }
        
        return xml;
    }
}
