package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;

/**
 * Reads and writes non-SAS content and files in a transport package. The FILETYPE constants are
 * the values accepted by addFileToPackage.
 */
@Deprecated
@SASScope
public interface ContentHandlerInterface {
    
    /** Constant to denote a text file */
    public static final int FILETYPE_TEXT = 0;
    
    /** Constant to denote a binary file */
    public static final int FILETYPE_BINARY = 1;
    
    /**
     * Specifies the UTF-8 character set.
     */
    public static final String UTF8_CHARSET = "UTF-8";
    
    /**
     * A content handler is used to inject non-SAS content into a Promotion Package
	 * document.  Use of a content handler accomplished in conjunction with with implementation of {@link com.ralnoro.services.transport.TransportContentInterface}. 
     * </br></br>
     * <strong>addBinaryContent</strong> specifies that transport package content should be added.
     *  
     * @param contentName The name of the content being added.
     * @param contentExtension The extension of the content file being added.
     * @param contentInputStream An {@see java.io.InputStream} containing the data to be added as content in the Promotion Package document.
     */
    public void addBinaryContent( String contentName, String contentExtension, InputStream contentInputStream )
    throws com.ralnoro.services.transport.TransportContentException;    

    /**
     * A content handler is used to inject non-SAS content into a Promotion Package
	 * document.  Use of a content handler accomplished in conjunction with with implementation of {@link com.ralnoro.services.transport.TransportContentInterface}. 
     * </br></br> 
     * <strong>addTextContent</strong> specifies that transport package content should be added.
     * 
     * @param contentName The name of the content being added.
     * @param contentExtension The extension of the content file being added.
     * @param contentReader An {@see java.io.Reader} containing the data to be added as content in the Promotion Package document.
     */
    public void addTextContent( String contentName, String contentExtension, Reader contentReader )
    throws com.ralnoro.services.transport.TransportContentException;        

    /**
     * A content handler is used to extract non-SAS content from a Promotion Package
	 * document.  Use of a content handler accomplished in conjunction with with implementation of {@link com.ralnoro.services.transport.TransportContentInterface}. 
     * </br></br>
     * <strong>getTextContent</strong> returns an associative array of content from a promotion package document.
     * </br></br>
     * The returned map will contain a key-value pair for each piece of content which was inserted into the document.
     * 
     * @param contentName The name of the content to be obtained.
     * @return A map which maps content name to content String.
     */
    public Map getTextContent( String contentName )
    throws com.ralnoro.services.transport.TransportContentException;

    /**
     * A content handler is used to extract non-SAS content from a Promotion Package
	 * document.  Use of a content handler accomplished in conjunction with with implementation of {@link com.ralnoro.services.transport.TransportContentInterface}. 
     * </br></br>
     * <strong>getBinaryContent</strong> returns an associative array of content from a promotion package document.
     * </br></br>
     * The returned map will contain a key-value pair for each piece of content which was inserted into the document.
     * 
     * @param contentName The name of the content to be obtained.
     * @return A map which maps content name to content.
     */
    public Map getBinaryContent( String contentName )
    throws com.ralnoro.services.transport.TransportContentException;
    
    /**
     * Retrieve the package version. 
     * <strong>getPackageVersion</strong> return the package version
     * 
     * @return The number of the package version.
     */
    public int getPackageVersion()
    throws com.ralnoro.services.transport.TransportContentException;

    /**
     * Add a file to the transport package being created.
     * <strong>addFileToPackage</strong> adds a {@link java.io.File} to the transport package.
     * 
     * @param fileToAdd The {@link java.io.File} to be added to the package.
     * @param fileType The file type, i.e. if file is text/binary.
     */
    public void addFileToPackage( File fileToAdd, int fileType )
		throws com.ralnoro.services.transport.TransportContentException;
    
    /**
     * Retrieve a file from the transport package.
     * <strong>getFileFromPackage</strong> retrieves a {@link java.io.File} from the transport package.
     * 
     * @param fileName The name of the file to retrieve from the package.
     */
    public java.io.File getFileFromPackage (String fileName)
    throws com.ralnoro.services.transport.TransportContentException;
    
    /**
     * Read the contents of a structure in the remote SAS session into an Input Stream.
     * <strong>getInputStream</strong> Read the contents of a structure in the remote SAS session into an Input Stream.
     * 
     * @param binaryStream The IBinaryStream in the remote SAS session to read the contents from.
     */
    public InputStream getInputStream(com.ralnoro.iom.SAS.IBinaryStream binaryStream );
    
    
    /**
     * Reads the whole stream and decodes it with the given encoding, for example UTF8_CHARSET.
     */
    public String readStream (InputStream is, String encoding) throws java.io.IOException;
    
    /**
     * Reads the whole stream into memory as raw bytes.
     */
    public byte[] readStream (InputStream is) throws java.io.IOException;
    
    /**
     * Copies the local stream into the remote IBinaryStream. Failures on the remote side surface
     * as GenericError.
     */
    public void writeToBinaryStream (InputStream is, com.ralnoro.iom.SAS.IBinaryStream binaryStream) throws java.io.IOException, com.ralnoro.iom.SASIOMDefs.GenericError;
        
    /**
     * Writes the stream's data to a file with the given name and returns that file.
     */
    public File createFile(InputStream scriptInputStream, String fileName) throws java.io.IOException;
    
    /**
     * Writes the given source text to a file with the given name and returns that file.
     */
    public File createFile(String scriptSource, String fileName) throws java.io.IOException;
}
