/*
 * Builds and parses resource URIs in two schemes, the workspace prefix and the depot prefix, each
 * a path followed by optional query parameters. The builders append the path (optionally encoded
 * through UriUtils) and the workspace, id or version parameters. The getters read those values
 * back by plain index searches in the text after the last slash. The path helpers strip the scheme
 * and query. The class holds no mutable state, only the constant prefixes and parameter key.
 */
package com.ralnoro.svcs.resource.server;

import com.ralnoro.svcs.utils.UriUtils;

public class URIUtility {
	
	/**
	 * The prefixes are prepended by the builders and matched against the leading characters by
	 * isWorkspaceFile and isDepotFile.
	 */
	public static final String workspacePrefix = "work://";
	public static final String depotPrefix = "sdd://";
	public static final String workspaceParameter = "workspace";
	
	public static String getName(String uri){
		String ret = uri;
		
		ret = UriUtils.decode(uri);
		
		if( ret.lastIndexOf("/") == ret.length()-1 )
		{
			return "/";
		}
		
		if( ret.indexOf("?",ret.lastIndexOf("/")) != -1)
		{
			ret = ret.substring(ret.lastIndexOf("/")+1,ret.indexOf("?",ret.lastIndexOf("/")));
		}
		else
		{
			ret = ret.substring(ret.lastIndexOf("/")+1);
		}
		
		return ret;
	}
	
	public static String getVersion(String uri){
		String ret = null;
		
		if( uri.lastIndexOf("/") == uri.length()-1 )
		{
			return null;
		}
		
		if( uri.indexOf("?version",uri.lastIndexOf("/")) != -1)
		{
			ret = uri.substring(uri.indexOf("?version",uri.lastIndexOf("/"))+ "version".length() + 2);
		}
		else if( uri.indexOf("&version",uri.lastIndexOf("/")) != -1 )
		{
			ret = uri.substring(uri.indexOf("&version",uri.lastIndexOf("/")) + "version".length() + 2);
		}
		
		return ret;
	}
	
	public static String getResourceId(String uri){
		String ret = null;
		
		if( uri.lastIndexOf("/") == uri.length()-1 )
		{
			return null;
		}
		
		if( uri.indexOf("?id",uri.lastIndexOf("/")) != -1){
			
			if( uri.lastIndexOf("&") > uri.indexOf("?id") )
			{
				ret = uri.substring(uri.indexOf("?id",uri.lastIndexOf("/")) + "id".length() + 2, uri.lastIndexOf("&") > -1 ? uri.lastIndexOf("&") : uri.length() );
			}
			else
			{
				ret = uri.substring(uri.indexOf("?id",uri.lastIndexOf("/")) + "id".length() + 2, uri.length() );
			}
		}
		else if( uri.indexOf("&id",uri.lastIndexOf("/")) != -1 )
		{
			ret = uri.substring(uri.indexOf("&id",uri.lastIndexOf("/")) + "id".length() + 2);
		}
		
		return ret;
	}
	
	/**
	 * Only a workspace key that directly follows '?' is found, and its value runs to the end of
	 * the string.
	 */
	public static String getWorkspace(String uri){
		String ret = null;
		
		if( uri.lastIndexOf("/") == uri.length()-1 )
		{
			return null;
		}
		
		if( uri.indexOf("?" + workspaceParameter,uri.lastIndexOf("/")) != -1){
			ret = uri.substring(uri.indexOf("?" + workspaceParameter,uri.lastIndexOf("/")) + workspaceParameter.length() + 2);
		}
		
		return ret;
	}
	
	/**
	 * Returns the matching prefix constant, so callers can compare the result with workspacePrefix
	 * or depotPrefix.
	 */
	public static String getScheme(String uri)
	{
		if ( uri == null )
		{
			return null;
		}
		
		if (isWorkspaceFile(uri))
		{
			return workspacePrefix;
		}
		else if (isDepotFile(uri))
		{
			return depotPrefix;
		}
		
		return null;
	}
	
	public static String getSchemeAndParentPath(String uri, Boolean decode)
	{
		String ret = uri;
		
		if (ret == null)
		{
			return ret;
		}
		
		String pattern = "/(^.*:\\/\\/[^?]*)\\??.*$/";
		ret = ret.replace(pattern, "$1");
		
		// remove the entity name from the end
		ret = ret.substring(0, ret.lastIndexOf("/"));
		
		// ensure the uri path ends with a / 
		if (ret.lastIndexOf("/") != ret.length()-1) 
		{
			ret += "/";
		}
		
		if(decode)
		{
			ret = UriUtils.decode(ret);
		}
		
		return ret;
	}
	
	public static String getParentPath(String uri, Boolean decode)
	{
		String ret = getPath(uri, decode);
		
		if (ret == null)
		{
			return ret;
		}
		
		// remove the entity name from the end
		ret = ret.substring(0, ret.lastIndexOf("/"));
		
		if(decode)
		{
			ret = UriUtils.decode(ret);
		}
		
		return ret;
	}
	
	public static String getSchemeAndPath(String uri, Boolean decode)
	{
		String ret = uri;
		
		if (ret == null)
		{
			return ret;
		}
		
		String pattern = "^(.*:\\/\\/[^?]*)\\??.*$";
		ret = ret.replaceAll(pattern, "$1");
		
		// ensure the uri path ends with a / 
		if (ret.lastIndexOf("/") != ret.length()-1) 
		{
			ret += "/";
		}
		
		if(decode)
		{
			ret = UriUtils.decode(ret);
		}
		
		return ret;
	}
	
	public static String getPath(String uri, Boolean decode)
	{
		String ret = uri;
		
		if (ret == null)
		{
			return ret;
		}
		
		String pattern = "/^.*:\\/\\/([^?]*)\\??.*$/";
		ret = ret.replace(pattern, "$1");
		
		if(decode)
		{
			ret = UriUtils.decode(ret);
		}
		
		if( ret.substring(0, workspacePrefix.length()).equals(workspacePrefix)){
			
			// strip off the scheme
			ret = ret.substring(workspacePrefix.length());
			
			int endPathIndex = ret.lastIndexOf("?");
			
			if (endPathIndex == -1) endPathIndex = ret.length();
			
			// remove the query parameters
			ret = ret.substring(0,endPathIndex);
		}
		else if( ret.substring(0, depotPrefix.length()).equals(depotPrefix) ){
			
			int endPathIndex = ret.lastIndexOf("?");
			
			// calculate the end index of where the path ends at the query parameters
			if (endPathIndex == -1) endPathIndex = ret.length();
			
			// strip off the scheme and remove the query parameters
			ret = ret.substring(depotPrefix.length(),endPathIndex);
		}
		
		return ret;
	}
	
	/**
	 * Works the same way as the overload above, but never decodes.
	 */
	public static String getPath(String uri)
	{
		String ret = uri;
		
		if (ret == null)
		{
			return ret;
		}
		
		String pattern = "/^.*:\\/\\/([^?]*)\\??.*$/";
		ret = ret.replace(pattern, "$1");
		
		if( ret.substring(0, workspacePrefix.length()).equals(workspacePrefix)){
			
			// strip off the scheme
			ret = ret.substring(workspacePrefix.length());
			
			int endPathIndex = ret.lastIndexOf("?");
			
			if (endPathIndex == -1) endPathIndex = ret.length();
			
			// remove the query parameters
			ret = ret.substring(0,endPathIndex);
		}
		else if( ret.substring(0, depotPrefix.length()).equals(depotPrefix) ){
			
			int endPathIndex = ret.lastIndexOf("?");
			
			// calculate the end index of where the path ends at the query parameters
			if (endPathIndex == -1) endPathIndex = ret.length();
			
			// strip off the scheme and remove the query parameters
			ret = ret.substring(depotPrefix.length(),endPathIndex);
		}
		
		return ret;
	}
	
	public static String workspaceURI(String path, String workspace, Boolean encode){
		return workspacePrefix + (encode ? UriUtils.encodeUri(path) : path) + 
				((workspace != null && workspace.length() > 0) ? "?workspace=" + workspace : "");
	}
	
	public static String depotURI(String path, String resourceId, String version, Boolean encode){
		String ret = depotPrefix + (encode ? UriUtils.encodeUri(path) : path) + 
				((resourceId != null && resourceId.length() > 0) ? "?id=" + resourceId : "");
		
		if( version != null && version.length() > 0 )
		{
			if( resourceId != null && resourceId.length() > 0 )
				ret += ("&" + "version" + "=" + version);
			else
				ret += ("?" + "version" + "=" + version);
		}
		
		return ret;
	}
	
	/**
	 * Compares only the leading characters with the prefix.
	 */
	public static Boolean isWorkspaceFile(String uri){
		return uri.substring(0, workspacePrefix.length()).equals(workspacePrefix);
	}
	
	public static Boolean isDepotFile(String uri){
		return uri.substring(0, depotPrefix.length()).equals(depotPrefix);
	}

}
