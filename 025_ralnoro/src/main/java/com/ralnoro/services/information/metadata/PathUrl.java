package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.util.TypeMapper;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

//**********************************************************************************
/**
 *
 *  Wrapper class around the SBIP URL string.  Contains methods for assembling and 
 *  disassembling URLs, and for returning them in various forms. <p>
 *
 *
 **********************************************************************************/
@SASScope(value="ALL")
/** @sas.bc **/
@BinaryCompatibilityOnly
public class PathUrl
	implements Serializable, Cloneable
{
	/**
	 * This fixed value must stay unchanged for serialized forms to remain readable.
	 */
	static private final long serialVersionUID = -4040274695161710994L;
	
	//**********************************************************************************
	//	class variables
	//**********************************************************************************
	/**
	 *  The delimiter used to separate the extended path from the metadata path
	 */
	public  static final char   EXTENDED_PATH_DELIMITER = '#';
	/**
	 *  The reserved name used to indicate that the name field is not used.
	 */
	public  static final String PATHURL_DONT_USE_NAME   = "@*#%$&*#";

	/**
	 *  Indicates that the URL string should be parsed without treating a trailing
	 *  parenthesized part as the object's type. <p>
	 */
	public static final int     PARSE_FLAG_NO_TYPE      = 1;

	//**********************************************************************************
	//	instance variables
	//**********************************************************************************
	private boolean _isWritable  = true;
	private String  _repository  = null;
	private String  _rootTree    = null;
	private String  _path        = null;
	private String  _name        = null;
	private String  _type        = null;
	private String  _primaryName = null;
	private String  _fullType    = null;
	private String  _extendedPath = null;


	//**********************************************************************************
	/**
	 *  Returns true if the given path String is an absolute SBIP path 
	 *  (it does not start with the reserved text 'SBIP').  
	 */
	static public boolean isAbsolutePath(String pathString)
	{
		if(pathString.trim().toUpperCase().startsWith("SBIP")) return false;
		return true;
	} // isAbsolutePath()


	//**********************************************************************************
	/**
	 *  Returns a new PathUrl by assuming that the given String "absolutePath" is a
	 *  relative path from the ROOT folder of "server".
	 */
	static public PathUrl newPathUrlFromAbsolutePath(com.ralnoro.services.information.ServerInterface server, String absolutePath) throws ServiceException, RemoteException
	{
		FolderInterface rootFolder = server.getRootFolder();
		PathUrl         rootPath   = rootFolder.getPathUrl();

		PathUrl result = new PathUrl(rootPath, absolutePath);
		return result;
	} // newPathUrlFromAbsolutePath()


	//**********************************************************************************
	/**
	 *  Returns a new PathUrl assuming that the repository referenced in the oldPath
	 *  is part of or connected to the given server.  "oldPath" is assumed to be a proper
	 *  SBIP URL (i.e. "SBIP://OMIRepositoryName/RootTree/Path").
	 *  
	 *  <p>If the repository referenced in "oldPath" is part of the current server
	 *     then "oldPath" is returned. <p>
	 *  
	 */
	static public PathUrl newPathUrlFromExistingUrl(com.ralnoro.services.information.ServerInterface server, PathUrl oldPath) throws ServiceException, RemoteException
	{
		// For a PathUrl the server and the repository are the same stored field, so this compares
		// repository names.
		String pathServer = oldPath.getServer();
		OMIRepositoryInterface owningRepos = null;
		List        reposList;
		Iterator    it;

		String serverName = server.getName();
		// A URL that already names this server is returned as the same object, not a copy.
		if(serverName.equals(pathServer)) return oldPath;

		// Resolution order matters: a repository whose IS name or default name matches comes
		// first. Without one, the server's own root subfolders are tried. A Foundation repository
		// comes next, then a unique root folder in the owning repository, and last the server's
		// root folder.
		reposList = server.getRepositories(true);
		it = reposList.iterator();
		while(it.hasNext())
		{
			OMIRepositoryInterface nextRepos = (OMIRepositoryInterface) it.next();
			if(pathServer.equals(nextRepos.getISName()) || pathServer.equals(nextRepos.getDefaultRepositoryName()))
			{
				owningRepos = nextRepos;
				break;
			}
		}
		String rootFolderName = oldPath.getRootTree();

		// Check the server's root folders to see if they match the path.  If so,
		// redirect path to the current server.
		//
		if(owningRepos == null)
		{
			FolderInterface rootFolder = server.getRootFolder();
			FolderInterface headFolder = rootFolder.getSubfolder(rootFolderName);
			if(headFolder != null)
			{
				// Clone, because the old PathUrl may be sealed and setRepository would then throw.
				// The clone is always writable.
				PathUrl newPath = (PathUrl) oldPath.clone();
				newPath.setRepository(serverName);
				return newPath;
			}
		}

		// paths into a Foundation repository are redirected to the current server
		// without looking up a root folder.
		//
		if(owningRepos != null && "FOUNDATION".equals(owningRepos.getRepositoryType()))
		{
			PathUrl newPath = (PathUrl) oldPath.clone();
			newPath.setRepository(serverName);
			return newPath;
		}

		// if owningRepos is non-null then the root folder name is "valid" and so we must try
		// to find a unique path to "rootFolderName"
		//
		if(owningRepos != null)
		{
			List rootList = owningRepos.getRootFolders();
			FolderInterface goodRoot = null;
			it = rootList.iterator();
			while(it.hasNext())
			{
				FolderInterface nextFolder = (FolderInterface) it.next();
				FolderInterface myRoot = nextFolder.getSubfolder(rootFolderName);
				if(myRoot != null)
				{
					// The first root folder holding a subfolder with this name is kept. A second
					// match makes the path ambiguous, so a ServiceException is thrown rather than
					// a guess made.
					if(goodRoot == null)
					{
						goodRoot = nextFolder;
					} else
					{
						throw new ServiceException(Message.format(RB.getResources(), "PathUrl.ambiguouspath.msg.fmt.txt", rootFolderName, serverName));
					}
				}
			}

			// use goodRoot as the base of the new PathUrl
			//
			if(goodRoot != null)
			{
				PathUrl rootPath = goodRoot.getPathUrl();
				String absolutePath = oldPath.getAbsolutePath();
				// Rebuilt relative to the chosen root folder. The repository part of oldPath is
				// dropped and only its absolute path is kept.
				PathUrl result = new PathUrl(rootPath, absolutePath);
				return result;
			}
		}

		// otherwise resolve the absolute path from the server's root folder
		//
		String absolutePath = oldPath.getAbsolutePath();
		FolderInterface rootFolder = server.getRootFolder();
		PathUrl rootPath = rootFolder.getPathUrl();
		PathUrl result = new PathUrl(rootPath, absolutePath);
		return result;
	} // newPathUrlFromExistingUrl()


	//**********************************************************************************
	/**
	 *  Encode the given String so that it is safe to be used as part of a PathUrl.
	 *  This method will replace reserved characters such as '(' and ')' with
	 *  URL-safe alternatives. <p>
	 *
	 *  In short, the reserved characters will be replaced with their hex value
	 *  and preceded with the '%' character. <p>
	 *
	 *  Note: this method does not manage text encoding. All encoding is done with
	 *        UNICODE.
	 *                            
	 *  @param origString   original, unencoded string
	 *                            
	 *  @return             an encoded copy of the given String <p>
	 */
	static public String encodeString(String origString)
	{
		if(origString == null) return null;

		StringBuffer buffer     = new StringBuffer(origString.length());
		char[]       charArray  = origString.toCharArray();

		for (int i = 0; i < charArray.length; i++)
		{
			char nextChar = charArray[i];

			// only the reserved characters are encoded; all others are copied as is
			//
			switch(nextChar)
			{
				// Every reserved character, '%' included, becomes '%' plus two hex digits, so
				// decodeString can undo it. For example "a/b(c)" becomes "a%2Fb%28c%29".
				case '(':  { buffer.append("%28"); break; }
				case ')':  { buffer.append("%29"); break; }
				case '\\': { buffer.append("%5C"); break; }
				case '/':  { buffer.append("%2F"); break; }
				case EXTENDED_PATH_DELIMITER:
				{
					buffer.append("%23");
					break;
				}

				case '%':
				{
					buffer.append("%25");
					break;
				}

				default:
				{
					buffer.append(nextChar);
				}
			}
		}

		return buffer.toString();
	} // encodeString()


	//**********************************************************************************
	/**
	 *  Decode the given String that was encoded for use as part of a PathUrl.
	 *  This method will replace the URL-safe alternatives of reserved characters
	 *  with the original characters. <p>
	 *
	 *  In short, a '%' followed by a two-digit hex value will be replaced with
	 *  the character of that value. <p>
	 *
	 *  Note: this method does not manage text encoding. All encoding is done with
	 *        UNICODE.
	 *                            
	 *  @param origString   original, encoded string
	 *                            
	 *  @return             a decoded version of the given String <p>
	 */
	static public String decodeString(String origString)
	{
		if(origString == null) return null;

		StringBuffer buffer = new StringBuffer(origString.length());
		char[] charArray = origString.toCharArray();

		for (int i = 0; i < charArray.length; i++)
		{
			char nextChar = charArray[i];
			// A '%' needs two characters after it to be decoded. A '%' in either of the last two
			// positions is copied as is.
			if (i < charArray.length - 2 && nextChar == '%')
			{
				// characters with a hex value below 0x1F are treated as reserved
				// control codes and are not decoded.
				//
				StringBuffer buf = new StringBuffer(3);
				buf.append(charArray[i + 1]);
				buf.append(charArray[i + 2]);
				try
				{
					// Two hex digits give a value from 0x00 to 0xFF, so the cast to char cannot
					// overflow. For example "%28" gives '(' and "%2F" gives '/'.
					char blah = (char) Integer.parseInt(buf.toString(), 16);
					// Values below 0x1F and from 0x7F up are left encoded. Only the '%' is
					// appended here, and because i is not advanced the two digits are copied on
					// the next passes. So "%0A" stays "%0A".
					if(blah < 0x1F || blah >= 0x7F)
					{
						buffer.append(nextChar);
						continue;
					}
					buffer.append(blah);
					// Skips the two hex digits just consumed.
					i += 2;
				} catch(NumberFormatException ex)
				{
					// Digits that are not hex, as in "%zz", leave the text unchanged.
					buffer.append(nextChar);
				}
			} else
			{
				buffer.append(nextChar);
			}
		}

		return buffer.toString();
	} // decodeString()


	//**********************************************************************************
	/**
	 *  Constructor using the given SBIP-format URL.  Throws an IllegalArgumentException
	 *  if the URL is not of the proper form (i.e. is not a valid SBIP URL).
	 *  
	 *  <p>Note that "url" should not contain extended path delimiters ('#') other than
	 *     to indicate an extended path.</p>
	 *  
	 */
	public PathUrl(String url)
	{
		// A null url throws NullPointerException. Surrounding blanks are removed before parsing.
		parseUrl(url.trim(), 0);
	} // PathUrl constructor


	//**********************************************************************************
	/**
	 *  Constructor using the given SBIP-format Url.  If "flags" contains the
	 *  "PARSE_FLAG_NO_TYPE" bit, then the url is parsed without assumptions about
	 *  type. Throws IllegalArgumentException if the URL is not of the proper form
	 *  (i.e. is not a valid SBIP URL).
	 *  
	 *  <p>Note that "url" should not contain extended path delimiters ('#') other than
	 *     to indicate an extended path.</p>
	 *  
	 */
	public PathUrl(String url, int flags)
	{
		parseUrl(url.trim(), flags);
	} // PathUrl constructor


	//**********************************************************************************
	/**
	 *  Constructor given a context object of type PathUrl (a pathing context) and
	 *  a String representing a relative path (i.e. "WebProject/SomeResource"),
	 *  such as would be passed to an "SBIP://" URL.  In the example given the "context"
	 *  object would point to a directory and "url" is the context-relative pathname.
	 *
	 */
	public PathUrl(PathUrl context, String url)
	{
		// A leading '/' is dropped so the joined string does not get "//" between the context and
		// the relative part.
		url	= url.trim();
		if(url.startsWith("/")) url = url.substring(1);

		String rootTree = context.getRootTree();
		// Blank context fields count as absent, so no empty "/" segments are added.
		if(rootTree  != null && rootTree.trim().length()  == 0) rootTree  = null;
		String path	= context.getPath();
		if(path      != null && path.trim().length()      == 0) path      = null;
		String name	= context.getName();
		if(name      != null && name.trim().length()      == 0) name      = null;

		String pathString = "SBIP://" +
			context.getRepository()								 +
			((rootTree == null)? "" : ("/" + rootTree))			 +
			((path     == null)? "" : ("/" + path))				 +
			((name     == null)? "" : (name.equals("/")? "" : ("/" + name))) +
			"/" + url;

		parseUrl(pathString, 0);
	} // PathUrl constructor


	//**********************************************************************************
	/**
	 *  Parse "theUrl" and set the internal variables to its various fields. <p>
	 *
	 *  Throws an IllegalArgumentException if the URL is not of the proper form
	 *  (i.e. is not a valid SBIP URL).
	 *
	 */
	private void parseUrl(String theUrl, int flags)
	{
		String     url = theUrl;
		String     upUrl;
		String     temp;
		String     type;
		int        index;
		int        closeIndex;
		boolean    endsWithType;
		boolean    isExtended = false;

		// check for a trailing optional type
		endsWithType = url.endsWith(")") && ((flags & PARSE_FLAG_NO_TYPE) <= 0);
		if(endsWithType)
		{
			index  = url.lastIndexOf("(");   
			type   = url.substring(index + 1, url.length() - 1);
			isExtended = TypeMapper.isExtendedType(type);
		}

		upUrl = url.toUpperCase();
		if (!upUrl.startsWith("SBIP://"))
		{
			throw new IllegalArgumentException(RB.getStringResource("PathUrl.badprotocol.ex.txt"));
		}

		temp = url.substring(7);
		index = temp.indexOf("/");
		if (index < 0)
		{
			throw new IllegalArgumentException(RB.getStringResource("PathUrl.reposandroot.msg.txt"));
		}
		_repository = temp.substring(0, index);

		temp = temp.substring(index + 1);
		index = temp.indexOf("/");
		
		if (index < 0)
		{
			// Only a root tree is left, possibly with a type.
			// If the PathUrl does not appear to carry a type, just
			// treat the entire String that is left as the rootTree.
			index = temp.lastIndexOf("(");
			closeIndex = temp.indexOf(')', index);
			// A root tree with no '(' is kept whole, and so is one where '(' is not at the start
			// and no ')' follows it. Otherwise the text inside the parentheses becomes the type.
			if ((index < 0) || ((index > 0) && (closeIndex < 0)))
			{
				_rootTree = temp;
			} else
			{
				_rootTree = temp.substring(0, index);
				_type = temp.substring(index + 1);
				_type = _type.substring(0, _type.length() - 1);
				_fullType = _type;
			}
		} else
		{
			_rootTree = temp.substring(0, index);

			// now work out the path part...
			//
			int lastSlashIndex = temp.lastIndexOf("/");
			// Text between the first and last '/' is the path. With only one '/', _path stays
			// null.
			if(lastSlashIndex > index)
			{
				_path = temp.substring(index + 1, lastSlashIndex);
			}

			// now work out the name and type parts...
			//
			temp = temp.substring(lastSlashIndex + 1);
			index = temp.indexOf(EXTENDED_PATH_DELIMITER);
			if(isExtended && index >= 0)	// is extended name
			{
				boolean got_name = false;
				StringBuffer leftovers = new StringBuffer();
				// The name part is split on '#'. The first token ending in ')' closes the primary
				// name, and any earlier tokens are joined back to it with '#'. The tokens after
				// it, rejoined with '#', become the extended path. For example
				// "Rep(Report)#Sec(Section)" gives primary name "Rep", type "Report" and extended
				// path "Sec(Section)".
				StringTokenizer st = new StringTokenizer(temp, String.valueOf(EXTENDED_PATH_DELIMITER));
				while(st.hasMoreTokens())
				{
					String nextToken = st.nextToken();
					if(!got_name)
					{
						// check if this ends with a ')'.  If so, it's probably the primary name
						//
						if(nextToken.endsWith(")"))
						{
							// yes, it looks like the end of a primary name...
							//
							if(leftovers.length() > 0)
							{
								_primaryName = leftovers.toString() + nextToken;
								leftovers = new StringBuffer();
							} else
							{
								_primaryName = nextToken;
							}
							got_name = true;
							continue;
						} else
						{
							// this isn't the end of a primary name...
							//
							leftovers.append(nextToken);
							if(st.hasMoreTokens()) leftovers.append(EXTENDED_PATH_DELIMITER);
							continue;
						}
					}
					leftovers.append(nextToken);
					if(st.hasMoreTokens()) leftovers.append(EXTENDED_PATH_DELIMITER);
				}

				// found no proper primary name so construct as best we can from the leftovers
				//
				if(!got_name)
				{
					_primaryName = leftovers.toString();
				} else
				{
					index = _primaryName.lastIndexOf("(");
					// An index of 0 means the text starts with '('. That is not split, so the
					// whole token stays the primary name.
					if(index > 0)   
					{
						temp = _primaryName;
						_primaryName = temp.substring(0, index);
						_type = temp.substring(index + 1);
						_type = _type.substring(0, _type.length() - 1);

						if(_type != null)
						{
							_fullType = _type;
							// Only the part before the first '.' is kept as the base type. For
							// example "Folder.1.0" gives _type "Folder", while _fullType keeps
							// "Folder.1.0".
							int dotIndex = _type.indexOf('.');
							if(dotIndex > -1)
							{
								_type = _type.substring(0, dotIndex);
							}
						}
					} else
					{
						_primaryName = temp;
					}

					// the tokens after the primary name form the extended path
					_extendedPath = leftovers.toString();
				}

				// The sentinel marks _name as unused, since the name comes from the extended path.
				_name = PATHURL_DONT_USE_NAME;
			} else	// no extended path...
			{
				// if this path does not have a trailing type then we should ignore
				// strings that contain '(' and ')' but aren't in correct order or don't
				// have an ending ')'
				//
				index = temp.lastIndexOf("(");   
				// Without a trailing type, any '(' in the name is treated as plain text. The
				// negative index forces the branch that keeps the whole text as the name.
				if(index > 0 && !endsWithType) index = -(temp.length() + 1);
				if (index > 0)   
				{
					_name = temp.substring(0, index);
					_type = temp.substring(index + 1);
					_type = _type.substring(0, _type.length() - 1);

					if(_type != null)
					{
						_fullType = _type;
						int dotIndex = _type.indexOf('.');
						if(dotIndex > -1)
						{
							_type = _type.substring(0, dotIndex);
						}
					}
				} else
				{
					_name = temp;
				}
			}
		}

		// A blank name means the URL ended in '/', or the last segment was empty.
		if (_name != null && _name.trim().length() == 0)      _name = null;
		if (_rootTree.trim().length()	== 0)				  _rootTree = null;

		if (_path == null && _rootTree == null && _name == null && _repository != null)
		{
			_name = "/";
			_type = "Folder";
			_fullType = _type;
		} else if (_path == null && _rootTree != null && _name == null && _type == null)
		{
			_type = "Folder";
			_fullType = _type;
		} else if (_path != null && _name == null)
		{
			// the path points to a folder object and so should be split into
			// path and name
			//
			index = _path.lastIndexOf('/');
			if (index < 0)
			{
				_name = _path;
				_path = null;
			} else
			{
				_name   = _path.substring(index + 1);
				_path   = _path.substring(0, index);
			}
			_type = "Folder";
			_fullType = _type;
		}

	} // parseUrl()


	//**********************************************************************************
	/**
	 *  Constructor using components of a URL. The object can be treated as writable.<p>
	 */
	public PathUrl(String repository, String rootTree, String path, String name, String type)
	{
		_repository  = repository;
		_rootTree    = rootTree;
		_path        = path;
		_name        = name;
		_type        = type;

		// The same base/full type split as parseUrl. A type like "Report.2" stores "Report" and
		// keeps "Report.2" as the full type.
		if(_type != null)
		{
			_fullType = _type;
			int index = _type.indexOf('.');
			if(index > -1)
			{
				_type = _type.substring(0, index);
			}
		}
		_isWritable  = true;
	} // PathUrl constructor

	/** 
	 * Returns a writable copy of this object.
	 */
	public Object clone()
	{
		try
		{
			// super.clone already copies every field, _fullType, _primaryName and _extendedPath
			// included. setWritable must run before the setters, because they throw on a sealed
			// object. This way a sealed original still gives a writable copy.
			PathUrl result = (PathUrl) super.clone();
			result.setWritable();
			result.setRepository(_repository);
			result.setRootTree(_rootTree);
			result.setPath(_path);
			result.setName(_name);
			result.setType(_type);
			return result;
		} catch (CloneNotSupportedException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 *  Returns true if this PathUrl is currently modifiable. <p>
	 */
	public boolean isWritable()
	{
		return _isWritable;
	} // isWritable()


	/**
	 *  Seals this PathUrl so that it can not be modified. <p>
	 *
	 *  Note that this is a one-way operation; once a PathUrl is unwritable, it can
	 *  not be made writable again. <p>
	 *
	 */
	public void setUnwritable()
	{
		_isWritable = false;
	} // setUnwritable()


	/**
	 * Private, so the sealed state set by setUnwritable can be undone only through clone.
	 */
	private void setWritable() {_isWritable = true;}

	/**
	 *  Returns the name of the repository that sourced this PathUrl. <p>
	 *
	 *  Note: Do not confuse this with "getServer()"; This name refers to an
	 *           OMIRepositoryInterface by name, not by its parent ServerInterface. <p>
	 *
	 *  @return   the name of the repository that sourced this PathUrl <p>
	 */
	public String getRepository()
	{
		return _repository;
	} // getRepository()


	/**
	 *  Returns the server that is parent to the repository that sourced this PathUrl.
	 *  This is set to the OMIRepository.getISName() name.
	 */
	public String getServer() {return _repository;}

	/**
	 *  Sets the name of the repository referenced by this PathUrl. <p>
	 *
	 *  Only valid if "this" is in a writable state. <p>
	 *
	 *  @param repository   the name of the repository that sourced this PathUrl <p>
	 */
	public void setRepository(String repository)
	{
		if (!_isWritable)
		{
			throw new IllegalStateException(RB.getStringResource("PathUrl.notwritable.msg.txt"));
		}
		_repository = repository;
	} // setRepository()


	/**
	 *  Returns the name of the Root Tree Folder within the repository that is the base
	 *  for this PathUrl. <p>
	 *
	 *  This is just the raw string and may have extended Path components. <p>
	 *
	 */
	public String getRootTree() {return _rootTree;}


	/**
	 *  Sets the name of the Root Tree Folder within the repository that is the base
	 *  for this PathUrl. <p>
	 *
	 *  Only valid if "this" is in a writable state. <p>
	 */
	public void setRootTree(String tree)
	{
		if(!_isWritable) throw new IllegalStateException(RB.getStringResource("PathUrl.notwritable.msg.txt"));
		_rootTree = tree;
	} // setRootTree()


	/**
	 *  Returns the path under the Root Tree Folder.  Returns null if there
	 *  is no path defined or it's relative path points to the Root Tree Folder. <p>
	 *
	 */
	public String getPath()
	{
		return _path;
	} // getPath()


	/**
	 *  Returns a string representing the full absolute path of the
	 *  resource this PathUrl points to, excluding the SBIP protocol and repository.<p>
	 *
	 *  For example if the PathUrl is "SBIP://host.example/biroot/something/other/thing(factory)",
	 *  getAbsolutePath() would return "/biroot/something/other/thing(factory)".
	 *
	 */
	public String getAbsolutePath()
	{
		// Blank fields are treated as absent here and in getDisplayPath and toString, so none of
		// them emits an empty "/" segment or "()".
		String extendedPath = _extendedPath;
		if(extendedPath != null && extendedPath.trim().length() == 0) extendedPath = null;

		String rootTree = _rootTree;
		if(rootTree != null && rootTree.trim().length() == 0) rootTree = null;

		String path = _path;
		if(path != null && path.trim().length() == 0) path = null;

		// An extended URL shows its primary name, because _name then holds only the sentinel.
		String name = (extendedPath == null)? _name : _primaryName;
		if(name != null && name.trim().length() == 0) name = null;

		String type = _type;
		if(type != null && type.trim().length() == 0) type = null;

		return 
			((rootTree == null)? "" : ('/' + _rootTree))  +
			((path     == null)? "" : ('/' + _path))      + 
			((name     == null)? "" : (("/".equals(name))? name : ('/' + name))) + 
			((type     == null)? "" : ('(' + _type     + ')'))    +
			((extendedPath == null)? "" : (EXTENDED_PATH_DELIMITER + _extendedPath));
	} // getAbsolutePath()


	/**
	 *  Returns a string representing the fully displayable path of the
	 *  resource this PathUrl points to, excluding the SBIP protocol and repository.<p>
	 *
	 *  This differs from the absolute path in that it does not provide any type
	 *  information for the resource. <p>
	 *
	 *  For example if the PathUrl is "SBIP://host.example/biroot/something/other/thing(factory)",
	 *  getDisplayPath() would return "/biroot/something/other/thing". <p>
	 *
	 */
	public String getDisplayPath()
	{
		String extendedPath = _extendedPath;
		if(extendedPath != null && extendedPath.trim().length() == 0) extendedPath = null;

		String rootTree = _rootTree;
		// The repository root folder displays as "/".
		if(_rootTree == null && _path == null && "/".equals(_name)) return "/";
		if(rootTree  != null && rootTree.trim().length()  == 0) rootTree  = null;

		String path = _path;
		if(path != null && path.trim().length() == 0) path = null;

		String name = (extendedPath == null)? _name : _primaryName;
		if(name != null && name.trim().length() == 0) name = null;

		return 
			((rootTree == null)? "" : ('/' + _rootTree))  +
			((path     == null)? "" : ('/' + _path))      + 
			((name     == null)? "" : (("/".equals(name))? name : ('/' + name))) + 
			((extendedPath == null)? "" : (EXTENDED_PATH_DELIMITER + _extendedPath));
	} // getDisplayPath()


	/**
	 *  Sets the path, relative to the Root Tree Folder referenced by this PathUrl.<p>
	 *
	 *  @param path   the path relative to the Root Tree folder <p>
	 */
	public void setPath(String path)
	{
		if(!_isWritable) throw new IllegalStateException(RB.getStringResource("PathUrl.notwritable.msg.txt"));
		_path = path;
	} // setPath()


	/**
	 *  Returns the primary simple name of this PathUrl. <p>
	 *
	 */
	public String getPrimaryName()
	{
		// With an extended path, the primary name is stored encoded, so it is decoded here.
		// Otherwise _name is returned as stored.
		if(_extendedPath != null && _extendedPath.trim().length() > 0) return decodeString(_primaryName);
		return _name;
	} // getPrimaryName()


	/**
	 *  Returns the simple name of this PathUrl. <p>
	 *
	 */
	public String getName()
	{
		if(_extendedPath != null && _extendedPath.trim().length() > 0)
		{
			String lastNameType = null;
			// With an extended path, the name is taken from the last '#' segment, up to its last
			// '('. For example "A(X)#B(Y)" gives "B". A segment with no '(' makes substring throw.
			int index = _extendedPath.lastIndexOf(EXTENDED_PATH_DELIMITER);
			if(index > -1)
			{
				lastNameType = _extendedPath.substring(index + 1);
			} else
			{
				lastNameType = _extendedPath;
			}
			index = lastNameType.lastIndexOf('(');
			String lastName = lastNameType.substring(0, index);
			return decodeString(lastName);
		}
		return _name;
	} // getName()


	/**
	 *  Sets the simple name of this PathUrl. <p>
	 *
	 *  Only valid if "this" is in a writable state. <p>
	 *
	 */
	public void setName(String name)
	{
		if(!_isWritable) throw new IllegalStateException(RB.getStringResource("PathUrl.notwritable.msg.txt"));
		_name = name;
	} // setName()


	/**
	 *  Returns the base type of the PathUrl. <p>
	 *
	 *  getType() returns the base type of the object pointed to by this PathUrl; it strips
	 *  off anything from the first '.' on.  For example, if the type specified is
	 *  "Folder.1.0", getType() will return "Folder". <p>
	 *
	 *  If you want the full, possibly more specific type string, use getFullTypeString(). <p>
	 *
	 */
	public String getType() {return _type;}


	/**
	 *  Sets the base type of this PathUrl. <p>
	 *
	 *  Only valid if "this" is in a writable state. <p>
	 *
	 */
	public void setType(String type)
	{
		if(!_isWritable) throw new IllegalStateException(RB.getStringResource("PathUrl.notwritable.msg.txt"));
		_type = type;
	} // setType()


	/**
	 *  This method returns the full type string as found in the SBIP URL. <p>
	 * 
	 *  This is different from getType() in that it returns the full type string, 
	 *  as contained in the URL, including version numbers and extended type identification. <p>
	 *
	 *  If you don't want version or detailed type information, use getType(). <p>
	 *
	 */
	public String getFullTypeString()
	{
		return _fullType;
	} // getFullTypeString()


	/**
	 *   Returns the path string of the secondary object defined by this extended PathUrl,
	 *   or null if this PathUrl is not extended.
	 */
	public String getExtendedPath()
	{
		return _extendedPath;
	} // getExtendedPath()


	/**
	 *   Sets the path string that represents a secondary object referenced from the one 
	 *   referenced by this PathUrl. <p>
	 *
	 */
	public void setExtendedPath(String extension)
	{
		// Setting an extension moves a real name into _primaryName and marks _name as unused. This
		// keeps toString and getAbsolutePath printing the primary name. Repeated calls do not
		// overwrite _primaryName with the sentinel. Unlike the other setters, this one does not
		// check the writable state.
		if (_name != null && !PATHURL_DONT_USE_NAME.equals(_name))
		{
			_primaryName = _name;
			_name = PATHURL_DONT_USE_NAME;
		}
		_extendedPath = extension;
	} // setExtendedPath()


	/**
	 *  Returns the String representation of this PathUrl. <p>
	 */
	public String toString()
	{
		String extendedPath = _extendedPath;
		if(extendedPath != null && extendedPath.trim().length() == 0) extendedPath = null;

		String rootTree = _rootTree;
		if(rootTree  != null && rootTree.trim().length()  == 0) rootTree  = null;

		String path = _path;
		if(path != null && path.trim().length() == 0) path = null;

		String name = (extendedPath == null)? _name : _primaryName;
		if(name != null && name.trim().length() == 0) name = null;

		String type = _type;
		if(type != null && type.trim().length() == 0) type = null;

		return "SBIP://" + _repository                               + 
			   ((rootTree == null)? "" : ('/' + _rootTree))          +
			   ((path     == null)? "" : ('/' + _path    ))         + 
			   ((name     == null)? "" : (("/".equals(name))? name : ('/' + name))) + 
			   ((type     == null)? "" : ('('     + _type     + ')'))    +
			   ((extendedPath == null)? "" : (EXTENDED_PATH_DELIMITER + _extendedPath));
	} // toString()


	/**
	 *  Object compare method. Returns true if this PathUrl represents the same resource
	 *  as the object referenced by the PathUrl passed in. <p>
	 */
	public boolean equals(Object obj)
	{
		// Fields are compared in this order: name, path, repository, root tree and base type. The
		// full type and extended path are not compared. Each of this object's fields is matched
		// against the other object's getter. The name is compared through getName on both sides,
		// so an extended URL compares its decoded last extended name.
		if (! (obj instanceof PathUrl))
		{
			return false;
		}

		PathUrl other = (PathUrl) obj;

		String name = getName();
		String otherName = other.getName();
		if ((name == null) && (otherName != null)) {return false;}
		if ((otherName == null) && (name != null)) {return false;}
		if (name != null)
		{
			if (!name.equals(otherName)) {return false;}
		}

		String otherPath = other.getPath();
		if ((_path == null) && (otherPath != null)) {return false;}
		if ((otherPath == null) && (_path != null)) {return false;}
		if (_path != null)
		{
			if (!_path.equals(otherPath)) {return false;}
		}

		String otherRepos = other.getRepository();
		if ((_repository == null) && (otherRepos != null)) {return false;}
		if ((otherRepos == null) && (_repository != null)) {return false;}
		if (_repository != null)
		{
			if (!_repository.equals(otherRepos)) {return false;}
		}

		String otherRoot = other.getRootTree();
		if ((_rootTree == null) && (otherRoot != null))	{return false;}
		if ((otherRoot == null) && (_rootTree != null))	{return false;}
		if (_rootTree != null)
		{
			if (!_rootTree.equals(otherRoot)) {return false;}
		}

		String otherType = other.getType();
		// Types are compared by base type, so "Folder" and "Folder.1.0" are equal here.
		if ((_type == null) && (otherType != null)) {return false;}
		if ((otherType == null) && (_type != null)) {return false;}
		if (_type != null)
		{
			if (!_type.equals(otherType)) {return false;}
		}

		return true;
	} // equals()


	/**
	 *  Returns a hash code built from the same fields that equals compares. <p>
	 */
	public int hashCode()
	{
		int result = 17;
		result = 31 * result + ((getName()   == null)? 0 : getName().hashCode());
		result = 31 * result + ((_path       == null)? 0 : _path.hashCode());
		result = 31 * result + ((_repository == null)? 0 : _repository.hashCode());
		result = 31 * result + ((_rootTree   == null)? 0 : _rootTree.hashCode());
		result = 31 * result + ((_type       == null)? 0 : _type.hashCode());
		return result;
	} // hashCode()


} // class PathUrl
