package com.ralnoro.security.omipermissions;

import com.ralnoro.services.security.login.OMIServerPrincipal;

import java.io.FilePermission;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * A class representing the authorization permissions on a file. 
 * <br><br>
 * Allowed resource String format is below. The resource string may be a URI or an absolute path 
 *    and the appropriate authorization check request is issued to the metadata server. 
 * <BR><UL>
 *   <TT>URI</TT> = "http:" | "file:" // Only HTTP URIs and File URIs are supported
 * </UL><PRE>
 * 
 * For example:
 * 
 *    OMIFilePermission perm = new OMIFilePermission("file:/afolder/afile.filetype", "OMI Get Metadata");
 *
 * or the absolute path
 * 	  OMIFilePermission perm = new OMIFilePermission("/afolder/afile.filetype", "OMI Get Metadata");
 * </PRE>
 * It can also be instantiated with a java.io.FilePermission object. See OMIFilePermission(FilePermission p) constructor.
 * <p>
 * Allowed Actions:
 * <br><UL>
 * <TT>OMI Get Metadata</TT>
 * <BR><TT>OMI Get Definition</TT>
 * <BR><TT>OMI Add Definition</TT>
 * <BR><TT>OMI Update Definition</TT>
 * <BR><TT>OMI Update Metadata</TT>
 * <BR><TT>OMI Delete Definition</TT>
 * </UL>
 * <p>
 * @see com.ralnoro.security.omipermissions.OMIPermission
 */
public class OMIFilePermission extends OMIPermission
{
	static final long serialVersionUID = 1239421432826157574L;
	
	/**
	 * The OMIFilePermission to create authorizations for a file
	 * @param p the java.io.FilePermission to use to specify the name of the file
	 * and the actions to be applied to it
	 */
	public OMIFilePermission(FilePermission p)
	{
		this(p.getName(),p.getActions());
	}//end constructor
	
	/**
	 * The OMIPermission used to check a user's authorizations for a file.
	 * @param resourceName The resource URI or absolute path of the file
	 * @param actions A comma delimmited string that describes the list of actions, e.g. "OMI Get Metadata". 
	 * @see com.ralnoro.security.omipermissions.OMIPermission
	 */
	public OMIFilePermission(String resourceName, String actions)
	{
		super(resourceName, actions);
	}//end constructor
	
	/**
	 * Returns the authorization URN for the file represented by this class.
	 * This is based on the file Metadata.
	 * @param omiServerPrincipal The current server principal
	 * @return The authorization URN.
	 */
	protected String getAuthorizationURN(OMIServerPrincipal omiServerPrincipal)
	{
		String[][] searchMetadataTypes = getSearchMetadataTypes();
		StringHolder outXMLHolder = null;
		
		int cnt = 0;
		String metadataType = "";
		String metadataId = "";
		String options = null;
		String metadataName = "";
		
		//read the http:// or file:// prefix of the URI
		String resourceStrPrefix = "";
		if (getName().length() > 7)
			resourceStrPrefix = getName().substring(0,7);
		
		//if we are an http then keep it all.  
		//If its a file strip file:// then keep the rest should be /somepath on unix and c:\somepath on windows i.e. ths absolute path
		if (resourceStrPrefix.equalsIgnoreCase("http://"))
			metadataName = getName();
		else if (resourceStrPrefix.equalsIgnoreCase("file://"))
			metadataName = getName().substring(7);
		else if (getName().regionMatches(true, 0, "file:", 0, 5))
			metadataName = getName().substring(5);
		else
			metadataName = getName();
		
		//the name is placed inside an XML attribute value, quoted with the quote kind it does not contain
		String searchValue = metadataName.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
		String quote = (metadataName.indexOf('\'') >= 0) ? "&quot;" : "'";
		//a name with both quote kinds cannot be placed in the quoted search value, so nothing is searched
		if (metadataName.indexOf('\'') >= 0 && metadataName.indexOf('"') >= 0)
			searchMetadataTypes = new String[0][0];
		
		// One holder serves every search type; each call overwrites its value.
		outXMLHolder = new StringHolder();
		
		//metadataType and metadataId should exist so we initialise them to empty
		//incase they don't so we return OMSOBJ:/
		metadataType = "";
		metadataId = "";	
		//Loop through and keep trying to get the Type and ID. As soon as the correct type is found we stop
		for (cnt = 0 ; cnt< searchMetadataTypes.length; cnt++)
		{
			//Build up the option string
			options = "<XMLSelect search=\"@" + searchMetadataTypes[cnt][1] + "=" + quote + searchValue + quote + "\"/>";
					
			try
			{			
				//Get the IOMI interface from the OMIServerPrincipal
				getIOMI(omiServerPrincipal).GetMetadataObjects(
					getRepositoryID(), searchMetadataTypes[cnt][0],
					outXMLHolder, bundle.getString("NameSpace.SAS"),
					128, options
				);
				
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder dBuild = dbFactory.newDocumentBuilder();
				//external entities resolve to nothing
				dBuild.setEntityResolver(new EntityResolver()
				{
					public InputSource resolveEntity(String publicId, String systemId)
					{
						// Every DTD or external entity reference in the server reply is replaced
						// with empty input rather than fetched.
						return new InputSource(new StringReader(""));
					}
				});
				StringReader strReader = new StringReader(outXMLHolder.value);
				Document document = dBuild.parse(new InputSource(strReader));
				if (document != null)
				{
					// The reply's root is expected to hold a child element named after the
					// searched type.
					Node node = document.getFirstChild();
					node = getNode(node,
									searchMetadataTypes[cnt][0]);
	
					if (node != null)
					{
						Element element = (Element) node;
						//get the metadataId			
						metadataId = element.getAttribute(bundle.getString("OMIPermission.ID"));
		
						// A match without an Id does not end the search; the next type row is
						// tried.
						if (metadataId.length() > 0)
						{
							metadataType = searchMetadataTypes[cnt][0];
							break;
						}
					}
				}//end if
			}
			catch (Exception e)
			{
				// A failure for one type is only printed, and the search moves on to the next row.
				e.printStackTrace();
			}
		}

		// The result has the form "OMSOBJ:SOMETYPE/1234", or "OMSOBJ:/" when nothing matched.
		StringBuffer buf = new StringBuffer();
		
		buf.append("OMSOBJ")
			.append(":").append(metadataType).append("/").append(metadataId);
		
		return buf.toString();
	}//end getAuthorizationURN
	
	/**
	 * Returns an array of search metadata types and corresponding metadata attribute,
	 * which is used to search for metadata of the type of resources like HTTP or File
	 * 
	 * @return - searchMetadataTypes - An array of metadata types and corresponding
	 * metadata attributes, which is used to search for metadata of the type of 
	 * resources like HTTP or File
	 */
	private String[][] getSearchMetadataTypes()
	{    	
		int rows = 0;
		int columns = 0;
		int key = 0;
		int cnt = 0;
		int idx = 0;
		
		//read the http:// or file:// prefix if present
		String resourceStrPrefix = "";
		if (getName().length() > 7)
		{
			resourceStrPrefix = getName().substring(0,7);
		}
		
		// This uses the same seven-character prefix rule as getAuthorizationURN, so any name that
		// is not HTTP uses the file table.
		if (resourceStrPrefix.equalsIgnoreCase("http://"))
		{
			// A missing key or a non-numeric count throws out of this method and is not caught
			// here.
			rows = Integer.parseInt(bundle.getString("OMIFilePermission.HTTPURL.Rows"));
		    columns = Integer.parseInt(bundle.getString("OMIFilePermission.HTTPURL.Columns"));
		}
		else
		{
			rows = Integer.parseInt(bundle.getString("OMIFilePermission.FileURL.Rows"));
		    columns = Integer.parseInt(bundle.getString("OMIFilePermission.FileURL.Columns"));
		}
		
		String[][] searchMetadataTypes = new String[rows][columns];

		//bundle keys metadata0, metadata1, ... are numbered across all rows
		for (cnt = 0 ; cnt< searchMetadataTypes.length; cnt++)
		{
			for (idx = 0; idx < columns; idx++)
			{
				searchMetadataTypes[cnt][idx] = bundle.getString("metadata" + Integer.toString(key));
				key++;
			}
		}
		
		return searchMetadataTypes;
	}//end getSearchMetadataTypes
	
	
  /**
   * Gets a node.
   *
   * @param   n                    Node.
   * @param   propertyName         Slash separated path of child node names.
   * @returns Node if succesful, null if node does not exists.
   */
  protected static Node getNode(final Node n, String propertyName)
  {
    // Only one leading slash is dropped, so "/a/b" is treated like "a/b".
    int idx = propertyName.indexOf("/");
		String firstLevel =  null;
		String restOfLevel = null;
		
		if (idx == 0)
	{
	  propertyName = propertyName.substring(1);
	  idx = propertyName.indexOf("/");
	}	

    if (idx < 0)
    {
        firstLevel = propertyName;
    }
    else
    {
			firstLevel = propertyName.substring(0, idx);
			restOfLevel = propertyName.substring(idx + 1);
    }
		
   NodeList kids = n.getChildNodes();
   int max = kids.getLength();
   // Only direct children are scanned, and the first child whose name matches is followed; its
   // later siblings are never tried.
   for (int i = 0; i < max; i++)
   {

     Node kid = kids.item(i);
	   if (kid.getNodeName().equals(firstLevel))
     {
       if (restOfLevel == null)
          return kid;

	  return getNode(kid, restOfLevel);
    }
  }

   return null;
  }
}//end OMIFilePermission
