/*
 * Gives callers a facade for storing, updating, deleting, reading, checking and copying content
 * items in a WebDAV-style repository of the information service, each addressed by a path and file
 * name. Every public operation first calls getFoundationServices to fill the shared infoService
 * field. It then calls getDAVService, which turns the caller's entity key into a session, picks
 * the first repository definition whose protocol is "dav", and connects with the session's user
 * context. Paths are stripped of outer separators, and each item lives at path/fileName/item.
 * Content is written and read in one of three encodings: stream, plain text, or Java-serialized
 * object.
 */
package com.ralnoro.solutions.services.dav.ejbs;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.BaseServiceBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
* Serves as a facade to the DAV repository of the information service.
*/
public class RepositoryAccessBean extends BaseServiceBean
{
	/**
	 * Compared with each RepositoryDef's protocol in getDAVService to pick the repository to
	 * connect to.
	 */
	public static final String DAV_PROTOCOL = "dav";
	public static final String DAV_FOLDER = "folder";
	/**
	 * Used both as the last segment of every item path and as the type argument passed to
	 * newMetadata.
	 */
	public static final String DAV_ITEM = "item";
	public static final String DAV_ROOT = "/";
	public static final String DAV_SEP = "/";
	
    /**
     * Null until getFoundationServices first runs; getDAVService reads it, so every public method
     * must call getFoundationServices before getDAVService.
     */
    private InformationServiceInterface infoService;

	/**
	 * Looks the service up only while the field is null, so later calls on the same bean instance
	 * reuse the first result.
	 */
	private void getFoundationServices() throws SASServicesException
	{
		if( infoService == null )
			infoService = SASServicesFactory.getInformationService();
	}
	  
	  
	/**
	 * Resolves the caller's session from the entity key, then connects to the first "dav"
	 * repository definition with that session's user context. ServiceException and RemoteException
	 * are wrapped in SASServicesException, so callers see one checked exception type.
	 */
	private DAVRepositoryInterface getDAVService( SecurityDTO securityDto ) 
		throws SASServicesException
	{
		try
		{
			SessionContextInterface sessionContext = 
				SASServicesFactory.getSessionContext(securityDto.getEntityKey());
				
			// A null session means the entity key did not resolve, so this stops before any
			// repository call.
			if( sessionContext == null )
				throw new SASServicesException( "Failed to get a session context, possibly user handle is invalid" );
				
			UserContextInterface userContext    = sessionContext.getUserContext();

			// Get a reference to the repository from the service
			RepositoryDef    reposDef = null;
			List             rs       =  infoService.getReposDefs();

			// The first definition with protocol "dav" wins; the break skips any later ones.
			for (Iterator it= rs.iterator();it.hasNext() ;)
			{
				
				RepositoryDef def = (RepositoryDef)it.next();
				
				// The debug check keeps the long message string from being built when debug output
				// is off.
				if( SASServicesFactory.isDebugEnabled() )
					SASServicesFactory.debug( "reposDef name:" + def.getName() + " host:" + def.getHost() + " port:" + def.getPort()+ " domain:" + def.getDomain() + " protocol:" + def.getProtocol() );
					
				if( DAV_PROTOCOL.equals( def.getProtocol() ) )
				{
                    reposDef = def;
					break;     
				}
			}

			if( reposDef != null )
			{
				RepositoryInterface ri = infoService.connect( userContext, reposDef );
			    
				if (ri == null)
	                throw new SASServicesException("Failed to connect to DAV server"+reposDef);
	                
	            // connect returns the general repository type, but the root-folder, newMetadata,
	            // fetch, addEntity and deleteEntity calls used here need the DAV subtype.
	            if( ri instanceof DAVRepositoryInterface )
	            {
	            	return ((DAVRepositoryInterface)ri);
	            }
				else
					throw new SASServicesException( "Failed to get a proper DAV service handle" );
			}
			else
				throw new SASServicesException( "DAV service not found" );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to get DAV service due to ServiceException", se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to get DAV service due to RemoteException", re );
		}
	}


	/**
	 * Walks the trimmed path one segment at a time from the root folder, reusing each existing
	 * subfolder and creating missing ones. Calling it again for the same path creates nothing new.
	 * For example, "/a/b/" trims to "a/b": indexOf gives 1, so "a" is handled and fromIndex
	 * becomes 2; the next indexOf gives -1, so "b" is handled and the loop ends.
	 */
	private void makeDAVFolders( DAVRepositoryInterface davService, ContentDTO contentDto ) 
		throws SASServicesException
	{
		try
		{
			// Walk the path one folder at a time, creating missing folders
			String path      = trimPath( contentDto.getPath() );
            FolderInterface rootFolder = davService.getRootFolder( DAV_ROOT );
            
            if( rootFolder == null )
                throw new SASServicesException( "Failed to get DAV root folder, check DAV setup." );
                
            FolderInterface currentFolder = rootFolder;

            int  fromIndex = 0;
            int  nextIndex;
            
            do
            {            
                nextIndex = path.indexOf( DAV_SEP, fromIndex );
                String         folderName = nextIndex < 0 ? path.substring(fromIndex) : path.substring(fromIndex,nextIndex);
                FolderInterface subFolder = null ;

                // Update the from index
                fromIndex = nextIndex + DAV_SEP.length();

                try
                {
                    // Lookup comes before creation so folders that already exist are descended
                    // into rather than made again.
                    subFolder = currentFolder.getSubfolder( folderName );   
                
                    if( subFolder == null )
                    {
                        subFolder = currentFolder.makeSubfolder( folderName );
                        
                        if( subFolder == null )
                            throw new SASServicesException( "Failed to create folder in DAV.  Check DAV or common services." );    
                    }
                    
                    // Move on to the sub folder
                    currentFolder = subFolder;
                }
                catch( ServiceException se )
                {
                    // Service errors from looking up or creating a single folder are wrapped here
                    // with no added message. The outer handler covers the root-folder lookup.
                    throw new SASServicesException( se );
                }
            }
            while( nextIndex >= 0 );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to create folders in DAV: " + se.getMessage(), se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to create folders in DAV: " + re.getMessage(), re );
		}
	}
	
	
	/**
	 * Encodes the object with standard Java serialization into an in-memory buffer. getContent
	 * reverses this with ObjectInputStream when a read has no plain-text type and no doc type.
	 */
	private byte[] getContentAsBytes( Serializable s ) throws SASServicesException
	{
		try
		{
	        ByteArrayOutputStream buf = new ByteArrayOutputStream();
	        ObjectOutputStream oos = new ObjectOutputStream( buf );
	        oos.writeObject( s );
	        return buf.toByteArray();
		}
		catch( IOException ioe )
		{
			throw new SASServicesException( "Failed to get content stream", ioe );
		}
	}

    /**
     * Removes every leading and every trailing separator and keeps inner ones, e.g. "//a/b/"
     * becomes "a/b" and "/" becomes an empty string. This keeps the item path and the folder walk
     * free of empty segments at the ends.
     */
    private String trimPath( String path )
    {
        while( path.startsWith( DAV_SEP ) )
        {
            path = path.substring( DAV_SEP.length() );    
        }
        
        while( path.endsWith( DAV_SEP ) )
        {
            path = path.substring( 0, (path.length() - DAV_SEP.length() ));    
        }
        
        return (path);
    }
    

	/**
     * Create content in DAV for the given entity key
     * @param contentDto
     * @param entityKey
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void createContent( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		// Wraps the bare entity key in a SecurityDTO. The overloads take their arguments in the
		// opposite order.
		createContent( new SecurityDTO( entityKey ), contentDto );
	}
	

    /**
     * Create content in DAV
     * @param securityDto
     * @param contentDto
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void createContent( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		// Must run before getDAVService, which reads infoService.
		getFoundationServices();
	
		try
		{
			DAVRepositoryInterface davService = getDAVService( securityDto );
	
			// The folder chain is ensured before the item metadata is built under it.
			makeDAVFolders( davService, contentDto );

            String     path = trimPath( contentDto.getPath() );
			// The item path is trimmed path, separator, file name, separator, "item". For example,
			// path "/docs/" with file "r.txt" gives "docs/r.txt/item". Every other operation
			// builds the same string so they all address the same entity.
			MetadataInterface  mi   = davService.newMetadata
                (  path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM,
                   contentDto.getFileName(),
                   DAV_ITEM );

			if( mi instanceof ContentInterface )
			{
				ContentInterface ci = (ContentInterface)mi;
				
				// Checks run in order: contents that are an InputStream are streamed even if the
				// type is PLAIN_TEXT; otherwise PLAIN_TEXT is stored as a string; anything else is
				// serialized to bytes.
				if( contentDto.getContents() instanceof InputStream )
				{
					InputStream is = contentDto.getInputStream();
					ci.setContentFromStream( new InputStreamAdapter( is ) );
				}
				else if( "PLAIN_TEXT".equals( contentDto.getType() ) )
					ci.setContent( contentDto.getContentAsString() );
				else
					ci.setContentFromBytes( getContentAsBytes( contentDto.getSerializable() ) );

				// A new item is added to the repository here; updateContent instead calls update
				// on the item.
				davService.addEntity( ci );
			}
			else
				throw new SASServicesException( "New metadata is not ContentInterface, failed to add entity to DAV." );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to create entity in DAV" + se.getMessage(), se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to create entity in DAV", re );
		}
	}
	
	
	/**
     * @param contentDto
     * @param entityKey
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void updateContent( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		updateContent( new SecurityDTO( entityKey ), contentDto );
	}
	

	/**
     * Update content in DAV
     * @param securityDto
     * @param contentDto
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void updateContent( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		// Must run before getDAVService, which reads infoService.
		getFoundationServices();

		try
		{
			DAVRepositoryInterface davService = getDAVService( securityDto );

            // Unlike createContent, this does not call makeDAVFolders; it builds fresh metadata
            // for the same item path.
            String         path = trimPath( contentDto.getPath() );
			MetadataInterface  mi   = davService.newMetadata
                (  path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM, 
                   contentDto.getFileName(), 
                   DAV_ITEM );

			if( mi instanceof ContentInterface )
			{
				ContentInterface ci = (ContentInterface)mi;
				
				// Uses the same three-way encoding as createContent, so a later getContent decodes
				// it the same way.
				if( contentDto.getContents() instanceof InputStream )
				{
					InputStream is = contentDto.getInputStream();
					ci.setContentFromStream( new InputStreamAdapter( is ) );
				}
				else if( "PLAIN_TEXT".equals( contentDto.getType() ) )
					ci.setContent( contentDto.getContentAsString() );
				else
					ci.setContentFromBytes( getContentAsBytes( contentDto.getSerializable() ) );
				
				// Writes the new content through update rather than adding a new entity.
				ci.update();
			}
			else
				throw new SASServicesException( "New metadata is not ContentInterface, failed to add entity to DAV." );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to update entity in DAV", se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to update entity in DAV", re );
		}
	}
	
	
	/**
     * @param contentDto
     * @param entityKey
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void removeContent( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		removeContent( new SecurityDTO( entityKey ), contentDto );
	}
	

	/**
     * Delete content from DAV
     * @param securityDto
     * @param contentDto
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void removeContent( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		getFoundationServices();

		try
		{
			DAVRepositoryInterface davService = getDAVService( securityDto );
		
            String             path = trimPath( contentDto.getPath() );
			// Fresh metadata is built only to name the item by its path for deletion; nothing is
			// fetched first.
			MetadataInterface  mi   = davService.newMetadata
                (  path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM, 
                   contentDto.getFileName(), 
                   DAV_ITEM );

            if( mi instanceof ContentInterface )
			{
				ContentInterface ci = (ContentInterface)mi;
				// Deletes through the metadata object; the cast result above is not needed for the
				// call.
				davService.deleteEntity(mi);
			}
			else
				throw new SASServicesException( "New metadata is not ContentInterface, failed to remove entity from DAV." );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to get DAV service", se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to get DAV service", re );
		}
	}
	
	
	/**
     * @param contentDto
     * @param entityKey
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public ContentDTO getContent( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		return getContent( new SecurityDTO( entityKey ), contentDto );
	}
	
	
	/**
     * Get content from DAV
     * @param securityDto
     * @param contentDto
     * @return com.ralnoro.solutions.services.client.ContentDTO
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public ContentDTO getContent( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		// Defaults the pull flag to false.
		return( getContent( securityDto, contentDto, false ) );
	}
	
	
	/**
     * Get content from DAV; the flag is passed on to the repository fetch
     * @param securityDto
     * @param contentDto
     * @param pullContent
     * @return com.ralnoro.solutions.services.client.ContentDTO
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public ContentDTO getContent( 
		SecurityDTO securityDto, 
		ContentDTO contentDto,
		boolean    pullContent) throws SASServicesException
	{
		getFoundationServices();

		try
		{
			DAVRepositoryInterface davService = getDAVService( securityDto );

            String  path     = trimPath( contentDto.getPath() );
            String  itemPath = path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM;
			// pullContent is passed straight to fetch; a null result is reported as a missing
			// item.
			MetadataInterface  mi = davService.fetch( itemPath,pullContent) ; 
			                                   

			if (mi == null)
			    throw new SASServicesException (
			        "Null metadata for item "+itemPath+
			        ", possibly item does not exist" );
			        
			if( mi instanceof ContentInterface )
			{
				ContentInterface ci = (ContentInterface)mi;
				
				// Decoding mirrors the write side, so the caller must supply the same type and doc
				// type that were used when storing. PLAIN_TEXT is read as a string; otherwise the
				// raw stream is read.
				if( "PLAIN_TEXT".equals( contentDto.getType() ) )
				{
					String text = (String)ci.getContentAsString();
					
					contentDto.setContents( text );
				}
				else
				{
					// Might be an InputStream or a serialized object
					InputStream is = ci.getContentAsStream();

			        if (is == null)
			            throw new SASServicesException (
			                "Null content stream" +
			                ", possibly item does not exist" );

			        // Doctype content is handed back as a stream
			        if( contentDto.getDocType() != null && contentDto.getDocType().length() > 0 )
			            contentDto.setContents( new InputStreamAdapter( is ) );
			        else
			        {
			            try
    					{
					        // Content is a serialized object
					        Object o = (new ObjectInputStream(is)).readObject();
					        contentDto.setContents( (Serializable)o );
			            }
					    catch(ClassNotFoundException nf )
					    {
					        throw new SASServicesException(nf);
					    }
					    catch(IOException ie)
					    {
							throw new SASServicesException(ie);
					    }
			        }
				}
				
				// Returns the same DTO the caller passed in, with its contents replaced.
				return contentDto;
			}
			else
				throw new SASServicesException( "Can't cast to ContentInterface" );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to get entity from DAV", se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to get entity from DAV", re );
		}
	}
	
		
	/**
     * @param contentDto
     * @param entityKey
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void createFolderPath( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		createFolderPath( new SecurityDTO( entityKey ), contentDto );
	}
	

    /**
     * Create folder path in DAV
     * @param securityDto
     * @param contentDto
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public void createFolderPath( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		getFoundationServices();

		// No try block is needed: getDAVService and makeDAVFolders already wrap their service and
		// remote errors.
		DAVRepositoryInterface davService = getDAVService( securityDto );

        makeDAVFolders( davService, contentDto );
	}
	
	
	/**
     * @param contentDto
     * @param entityKey
     * @return
     * @throws SASServicesException
     * @ejb.interface-method
     */
    public boolean contentExists( ContentDTO contentDto, String entityKey ) throws SASServicesException
	{
		return contentExists( new SecurityDTO( entityKey ), contentDto );
	}
	

    /**
     * Check to see if content exists in DAV
     * @param securityDto
     * @param contentDto
     * @return boolean, true if exists, false if not
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public boolean contentExists( SecurityDTO securityDto, ContentDTO contentDto ) throws SASServicesException
	{
		getFoundationServices();

		try
		{
			DAVRepositoryInterface davService = getDAVService( securityDto );

            String  path     = trimPath( contentDto.getPath() );
			// The one-argument fetch is used. Existence means only that the metadata is non-null;
			// no content is decoded.
			MetadataInterface  mi   = davService.fetch
                ( path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM );

			return( mi != null );
		}
		catch( ServiceException se )
		{
			throw new SASServicesException( "Failed to check entity from DAV", se );
		}
		catch( RemoteException re )
		{
			throw new SASServicesException( "Failed to check entity from DAV", re );
		}
	}
	
	
       /**
        * Copy content in DAV to a new path
        * @param securityDto
        * @param contentDto
        * @param newPath
        * @throws SASServicesException
        * @ejb.interface-method
        */
       public void duplicateContent( SecurityDTO securityDto, ContentDTO contentDto, String newPath )  throws SASServicesException
       {
               getFoundationServices();

               try
               {
                       DAVRepositoryInterface davService = getDAVService( securityDto );

                       // The root folder is fetched only to confirm the DAV setup; it is not used
                       // afterwards.
                       FolderInterface rootFolder = davService.getRootFolder( DAV_ROOT );

                       if( rootFolder == null )
                               throw new SASServicesException( "Failed to get DAV root folder, check DAV setup." );

                   String  path     = trimPath( contentDto.getPath() );
                   String  itemPath = path + DAV_SEP + contentDto.getFileName() + DAV_SEP + DAV_ITEM;
                       // The source item is located with the same path/fileName/item layout as the
                       // other operations.
                       MetadataInterface  mi = davService.fetch( itemPath );


                       if (mi == null)
                           throw new SASServicesException (
                               "Null metadata for item "+itemPath+
                               ", possibly item does not exist" );

                       // The target is newPath exactly as given: it is not trimmed and no file
                       // name or "item" segment is added, unlike the source path.
                       mi.copyTo(null,newPath);


               }
               catch( ServiceException se )
               {
                       throw new SASServicesException( "Failed to create entity in DAV" + se.getMessage(), se );
               }
               catch( RemoteException re )
               {
                       throw new SASServicesException( "Failed to create entity in DAV", re );
               }
       }


	/**
     * @throws SASServicesException
     * @ejb.interface-method
     */
	public List getContents() throws SASServicesException
	{
		return null;
	}
    /**
     * @return URL to the servlet, or a forward servlet that 
     *         forwards to the Dav File servlet
     * @throws SASServicesException
     * @ejb.interface-method
     */
    public String getDavFileServletURL() throws SASServicesException {
        
        // Appended to the host-qualified URI of the component info cached under "Solutions
        // Common".
        String forwardServletPath = "/servlet/davfileservlet";
        SoftwareComponentInfo info = null;
        URL url = null;
        try {
            info = ObjectCacheFactory.getSoftwareComponentInfo(
                        "Solutions Common");
        
            url = new URL(info.getUriWithHostName() + forwardServletPath );
        } 
        catch (MalformedURLException e) {
            throw new SASServicesException("getDavFileServletURL() - Error retrieving url", e);
        } catch (IOException e) {
            throw new SASServicesException("getDavFileServletURL() - Error retrieving url", e);
        }
        
        // Returns the URL in string form, as built from the base URI and the servlet path.
        return url.toExternalForm();
    }
}
