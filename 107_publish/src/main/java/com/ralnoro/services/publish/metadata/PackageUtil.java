package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.util.URIUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Utility methods for locating where a package is stored.
*/
public class PackageUtil
{
	public PackageUtil()
	{
	}

	public static final String URLKEY = "URL";
	public static final String DOMAINKEY = "DOMAIN";
	public static final String PROTKEY = "PROTOCOL";

	/** Determines the directory of a package
	* 
	* @param iface is the package from OMR or LDAP
	* @return Map that contains keys to directory.
	* 
	*  URL is key to required URL or file name String.
	*  DOMAIN is key to optional domain
	*  PROTOCOL is key to protocol String such as HTTP or FTP or FILE
	* 
	* @exception ServiceException
	*/
	static public Map getDirectoryURL(PackageInterface iface)
	 throws ServiceException
	{

		ServerInterface server = null;
        ContentDestination cd = null;
		boolean doFile = false;

		URL url = null;
		String urlstring = null;

		String path = null;

		String domain = null;
		

		// Get ContentDestination
		try
		{
			cd = iface.getContentDestination();

			// This exception is caught below and rethrown wrapped in the generic metadata error.
			if(cd == null)
			{
				throw new ServiceException(RB.getStringResource("PackageUtil.noApath.ex.txt"));
			}

			path = cd.getPath();
			server = cd.getServer();
		}
		catch(Throwable t)
		{
			throw new ServiceException(t,RB.getStringResource("PackageUtil.metadata.ex.txt"));
		}

		
		// PATH set means ContentDestination has the URL
		// PATH not set means ServerInterface has the URL and possibly a DOMAIN
		if(path != null && !path.equals("") && server == null)
		{
			try
			{
				url = new URL(path);
			
				// Return path 
				if(url.getProtocol().equalsIgnoreCase("file"))
				{
					doFile = true;						
					urlstring = getFilename(iface,url);
				}
				else if(url.getProtocol().equalsIgnoreCase("http") ||
						url.getProtocol().equalsIgnoreCase("ftp"))
				{
					// NOP
				}
				else
				{
					throw new ServiceException(RB.getStringResource("PackageUtil.badUrl.ex.txt"));
				}
			
			}
			catch(MalformedURLException ex)
			{
				// If not a URL then assume it is FILE
				doFile = true;						
				urlstring = getFilename(iface);
			}
				
		}
		else
		{
			if(server == null)
			{
				throw new ServiceException(RB.getStringResource("PackageUtil.noApath.ex.txt"));
			}

			// Get directory url
			try
			{
				url = PackageUtil.getServerURL(cd);
				
				// Get domain from server
				Iterator dmnitr = server.getDomains().iterator();
				// Only the first of the server's domains is kept.
				if(dmnitr.hasNext())
				{
					domain = (String)dmnitr.next();
				}
			}
			catch (RemoteException ex)
			{
				throw new ServiceException(ex,RB.getStringResource("PackageUtil.apathErr.ex.txt"));
			}
		}	

		Map results = null;
		// Save results and return
		if(doFile)
		{
			results = new HashMap();
			results.put(PROTKEY,"FILE");
			results.put(URLKEY,urlstring);
		}
		else
		{
			results = new HashMap();
			// Any protocol other than http or https is reported as FTP.
			if(url.getProtocol().equalsIgnoreCase("http") ||
					url.getProtocol().equalsIgnoreCase("https"))
			{
				results.put(PROTKEY,"HTTP");
			}
			else
			{
				results.put(PROTKEY,"FTP");
			}

			// Place URL into map
			results.put(URLKEY,url);
        
			// Place Domain into map
			if(domain != null)
			{	
				results.put(DOMAINKEY,domain);
			}
		}

		return results;
	}

	private static String getFilename(PackageInterface iface, URL dirurl)
	 throws ServiceException
	{
		URL url = null;
		
		try
		{
			// The package name is resolved against the directory URL, so a trailing slash is
			// added to the directory URL when missing; e.g. file:/pub/ and p1 give
			// /pub/p1.spk.
			if(!dirurl.getPath().endsWith("/"))
			{
				dirurl = new URL(dirurl,dirurl.getPath() + "/");
			}
			url = new URL(dirurl,iface.getName());
			
			StringBuffer buff = new StringBuffer();

			buff.append(url.getFile());
			
			// Add extension
			buff.append(".spk");

			return buff.toString();
		}
		catch(Throwable ex)
		{
			throw new ServiceException(ex,RB.getStringResource("PackageUtil.metadata.ex.txt"));
		}
	}


	private static String getFilename(PackageInterface iface)
	 throws ServiceException
	{
		try
		{
			String path = iface.getContentDestination().getDirectory().getFilePath();
			String name = iface.getName();
			String filename = name + ".spk";

			// With no directory path the bare name plus ".spk" is returned.
			if(path != null)
			{
				filename = URIUtil.addSegment(path,filename);
			}
			return filename;
		}
		catch(Throwable t)
		{
			throw new ServiceException(t,RB.getStringResource("PackageUtil.metadata.ex.txt"));
		}
	}

	
	public static URL getServerURL(ContentDestination cd)
	 throws ServiceException
	{
		String path = null;
		String basepath = null;

		String directory = null;
		String host = null;
		String protocol = null;
		int port = -1;

		ServerInterface server = null;
		
		URL url = null;
		
		try
		{
			path = cd.getPath();
			basepath = cd.getBasePath();

			server = cd.getServer();

			// A missing path or base path uses the other one, and if both are missing the
			// directory is empty.
			if(server == null)
			{
				throw new ServiceException(RB.getStringResource("PackageUtil.noServer.ex.txt"));
			}
			
			// Combine base path and path
			if(path == null)
			{
				directory = basepath;
			}
			else if(basepath == null)
			{
				directory = path;
			}
			else
			{
				directory = URIUtil.addSegment(basepath,path);
			}
			
			if(directory == null)
			{
				directory = "";
			}
			
			
			protocol= server.getApplicationProtocol();
			if(protocol == null)
			{
				protocol = "";
			}
            
			host = server.getHost();
			if(host == null)
			{
				host = "";
			}

			port = server.getTcpPort();
			
			// Only the two supported host server classes are accepted
			if(!(server.getClassIdentifier().equals("DAC0D7F0-10DA-11D6-8816-AA0004006D06")) &&
				!(server.getClassIdentifier().equals("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E")))
			{
				throw new ServiceException(RB.getStringResource("PackageUtil.invalidServer.ex.txt"));
			}			

			// A null protocol becomes empty, which makes this constructor throw, and that is
			// reported as the URL error.
			url = new URL(protocol,host,port,directory);
			
		}
		catch (Throwable t)
		{
			throw new ServiceException(t,RB.getStringResource("PackageUtil.urlErr.ex.txt"));
		}

		return url;
	}


	/** Finds the channels that deliver to WebDAV in a folder and in every subfolder under it.
	* 
	* @param folder is the folder to search
	* @return List of the ChannelInterface objects whose delivery transport is WebDAV
	* 
	* @exception ServiceException
	* @exception RemoteException
	*/
	public static List getDAVChannels(FolderInterface folder)
	 throws ServiceException, RemoteException
	{
		List channels = new ArrayList();
		Iterator items = folder.getItemsByType("Channel").iterator();
		while(items.hasNext())
		{
			Object item = items.next();
			if(item instanceof ChannelInterface &&
				((ChannelInterface)item).getDeliveryTransport() == ChannelInterface.WEBDAV_TRANSPORT)
			{
				channels.add(item);
			}
		}

		Iterator subfolders = folder.getSubfolders().iterator();
		while(subfolders.hasNext())
		{
			channels.addAll(getDAVChannels((FolderInterface)subfolders.next()));
		}
		return channels;
	}

	/** Counts the packages held by the WebDAV channels in a folder and in every subfolder under it.
	* 
	* @param folder is the folder to search
	* @return the number of packages
	* 
	* @exception ServiceException
	* @exception RemoteException
	*/
	public static int getDAVPackageCount(FolderInterface folder)
	 throws ServiceException, RemoteException
	{
		int count = 0;
		Iterator channels = getDAVChannels(folder).iterator();
		while(channels.hasNext())
		{
			count += ((ChannelInterface)channels.next()).packageList().size();
		}
		return count;
	}

}
