package com.ralnoro.webapp.util;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>FullSearchFilter</code> used to search the metadata repository using
 * it's full text index capabilities.
 */
public class FullSearchFilter extends Filter {

	/*
	 * This filter class is used to standardize the metadata template used for
	 * the XMLSearch.
	 * 
	 * Search strings are enclosed within square brackets; the search helpers
	 * below add the brackets when the string does not start with one.
	 */
	// List of protocols to restrict the search to.
	private static List OMI_SEARCH_PROTOCOLS = new ArrayList();
	static {
		// Default protocol list for the UserContext overload of doSearchWithTemplate when no
		// repository group is given. It is a shared static list, so adding to it changes every
		// later search that uses it.
		OMI_SEARCH_PROTOCOLS.add("omi");
	}

	
	private String _searchString = null;

	private String _type = null;
	
	
	
		
	
	/**
	 * Leaves the search string and type null, so getXMLSelectString would emit Search="null" until
	 * setSearchString is called.
	 */
	public FullSearchFilter() {
		super();
	}
	/**
	 * 
	 * Constructor for a full text search of the given metadata type.
	 * 
	 * searchString should be a list of characters that are enclosed within square brackets.
	 * 
	 * @param searchString
	 * @param type
	 */
	public FullSearchFilter(String searchString, String type) {
		super();
		// The stored value passes through XMLUtil.normalize, so getSearchString returns the
		// normalized form, not the caller's raw string.
		setSearchString(searchString);
		setType(type);
	}

	/**
	 * 
	 * Constructor for a full text search along with a template filter.
	 * 
	 * searchString should be a list of characters that are enclosed within square brackets.
	 * 	 
	 * @param searchString
	 * @param type
	 * @param templateString
	 */
	public FullSearchFilter(String searchString, String type, String templateString) {
		super();
		setSearchString(searchString);
		setType(type);
		// The template is stored through the inherited Filter setter. The doSearch helpers always
		// pass a string already wrapped in Templates.
		setOMRTemplate(templateString);
	}
	
	

	public String getType() {
		return this._type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.services.information.Filter#getXMLSelectString()
	 */
	public String getXMLSelectString() {
		// Example: a search string of "Cube[abc]" yields <XMLSelect Search="Cube[abc]" /> followed
		// by a newline. The value is inserted as stored, so quoting depends on the normalization
		// done in setSearchString.
		return "<XMLSelect Search="
				+ "\""
				+ this._searchString
				+ "\" />" + "\n";
	}

	/**
	 * get the search string.
	 * 
	 * @return
	 */
	public String getSearchString() {
		return this._searchString;
	}

	/**
	 * Set the type of metadata we are searching for.
	 * 
	 * @param type
	 */
	public void setType(String type) {
		_type = type;
	}

	/**
	 * Set the string to search for.
	 * 
	 * @param searchString
	 */
	public void setSearchString(String searchString) {
		// Normalizing here means every constructor and setter path stores the same form.
		_searchString = XMLUtil.normalize(searchString);
	}

	//	===============================================================================
	//
	//	Utility methods.
	//
	//
	// ===============================================================================



	/**
	 * 
	 * Convenience method which wraps a server side FullSearch (see
	 * FullSearchFilter for more info).
	 * 
	 * See Filter.java for more info on searching.
	 * 
	 * @param searchString -
	 *            A filter as how to search.
	 * @param foundationOnly -
	 *            If true will search the Foundation repository, else searches
	 *            all repositories.
	 * @return List The list of objects that matches the search.
	 * @throws RemoteException
	 */
	public static List doSearch(UserContextInterface user, String searchString, String type,
			boolean foundationOnly, boolean caseSensitive)
			throws RemoteException {
		// The timer label holds the raw, unbracketed search string, which makes the start and end
		// log lines identifiable.
		StringBuffer buff = new StringBuffer();
		buff.append("FullSearchFilter.doSearch[").append(type).append("]: ");
		buff.append(searchString);
		MethodTimer aTimer = new MethodTimer(buff.toString());
		List retVal = null;
		try {
			// A null searchString fails on startsWith before any search is made.
			String searchStringWithEnds = searchString;

			// Only the leading bracket is checked. "abc" becomes "[abc]", "abc]" becomes "[abc]]",
			// and "[abc" is left unbracketed.
			if (!searchStringWithEnds.startsWith("[")) {
				searchStringWithEnds = "[" + searchStringWithEnds + "]";
			}

			//use a FullSearchFilter to query the full text
			Filter filter = new FullSearchFilter(type + searchStringWithEnds, type);
			// Case sensitivity adds 512 to the current flags. This is the same value as the 0x200
			// that findThemeMetadata ORs in.
			if (caseSensitive) {
				int existingFlags = filter.getOMRFlags();
				existingFlags = existingFlags + 512;
				filter.setOMRFlags(existingFlags);
			}
			// Foundation-only searches go through the shared "FoundationOnly" repository group.
			// Otherwise every repository with the "omi" protocol is searched.
			if (foundationOnly) {
				retVal = MetadataUtil.searchFoundation(user, filter);
			} else {
				retVal = MetadataUtil.searchAllOMRRepositories(
						user, filter);
			}
		} finally {
			// The timer is stopped in finally, so the END line is logged even when the search
			// throws.
			aTimer.stopTimer();
		}
		return retVal;
	}

    public static List doSearch(UserContextInterface user, String searchString, String type,
                                boolean foundationOnly)
                                throws RemoteException {
        // Case-insensitive by default.
        return FullSearchFilter.doSearch(user, searchString, type, foundationOnly, false);
    }

	// --------------------------------------------------------------------------------
	/**
	 * 
	 * Wraps a server side FullSearch (see FullSearchFilter for more
	 * info) search, and then the search results are filtered using a template
	 * filter.
	 * 
	 * @param repository
	 * @param searchString
	 * @param templateString
	 * @param type
	 * @param foundationOnly
	 * @return List of metadata objects
	 * @throws RemoteException
	 */
	public static List doSearchWithTemplate(
			RepositoryInterface repository,
			String searchString,
			String templateString,
			String type,
			String returnType,
			boolean foundationOnly, boolean caseSensitive) throws RemoteException {

		// Example: type "Transformation", template "<Columns/>" and returnType "Cube" give
		// <Templates>\t\t<Transformation Id=''><Columns/></Transformation>   <Cube Id='' Name=''
		// /> </Templates>.
		String fullTemplateString = "<Templates>" + "\t\t<"
				+ type
				+ " Id=''>"
				+ templateString
				+ "</"
				+ type
				+ ">" 
				+  "   <" + returnType + " Id='' Name='' /> "
				+ "</Templates>";

		
		StringBuffer buff = new StringBuffer();
		buff.append("FullSearchFilter.doSearchWithTemplate[").append(type)
				.append("]: ");
		buff.append(searchString).append(",").append(fullTemplateString);
		MethodTimer aTimer = new MethodTimer(buff.toString());

		List retVal = null;
		try {
			String searchStringWithEnds = searchString;

			if (!searchStringWithEnds.startsWith("[")) {
				searchStringWithEnds = "[" + searchStringWithEnds + "]";
			}

			//use a FullSearchFilter to query the full text
			Filter filter = new FullSearchFilter(type + searchStringWithEnds, type, fullTemplateString);
			if (caseSensitive) {
				int existingFlags = filter.getOMRFlags();
				existingFlags = existingFlags + 512;
				filter.setOMRFlags(existingFlags);
			}			

			if (foundationOnly) {
				// The user context comes from the repository, so the repository must be non-null.
				retVal = MetadataUtil.searchFoundation(repository.getUserContext(), filter);
			} else {
				retVal = MetadataUtil.searchAllOMRRepositories(
						repository.getUserContext(), filter);
			}
		} finally {
			aTimer.stopTimer();
		}
		return retVal;
	}

    public static List doSearchWithTemplate(RepositoryInterface repository,
                                            String searchString,
                                            String templateString,
                                            String type,
                                            String returnType,
                                            boolean foundationOnly)
                                            throws RemoteException {
        return FullSearchFilter.doSearchWithTemplate(repository,
                                                     searchString,
                                                     templateString,
                                                     type,
                                                     returnType,
                                                     foundationOnly,
                                                     false);
    }
	// --------------------------------------------------------------------------------	
	/**
	 * Wraps a server side FullSearch for metadata (see
	 * FullSearchFilter for more info) search, and then the search results are
	 * filtered using the supplied template filter.
	 * 
	 * @param user
	 * @param searchString
	 * @param templateString
	 * @param type
	 * @param foundationOnly
	 * @param caseSensitive
	 * @return List of metadata objects
	 * @throws RemoteException
	 */
	public static List doSearchWithFullTemplate(
			UserContextInterface user, String searchString,
			String templateString, String type, boolean foundationOnly,
			boolean caseSensitive) throws RemoteException {

		// Here the caller supplies all inner template elements. Only the outer Templates element
		// is added.
		String fullTemplateString = "<Templates>" + templateString + "</Templates>";

		StringBuffer buff = new StringBuffer();
		buff.append("FullSearchFilter.doSearchWithFullTemplate[").append(type)
				.append("]: ");
		buff.append(searchString).append(",").append(fullTemplateString);
		MethodTimer aTimer = new MethodTimer(buff.toString());

		List retVal = null;
		try {
			String searchStringWithEnds = searchString;

			if (!searchStringWithEnds.startsWith("[")) {
				searchStringWithEnds = "[" + searchStringWithEnds + "]";
			}

			Filter filter = new FullSearchFilter(type + searchStringWithEnds,
					type, fullTemplateString);
			if (caseSensitive) {
				int existingFlags = filter.getOMRFlags();
				existingFlags = existingFlags + 512;
				filter.setOMRFlags(existingFlags);
			}

			if (foundationOnly) {
				retVal = MetadataUtil.searchFoundation(user, filter);
			} else {
				retVal = MetadataUtil.searchAllOMRRepositories(user, filter);
			}
		} finally {
			aTimer.stopTimer();
		}
		return retVal;
	}

    public static List doSearchWithFullTemplate(UserContextInterface user, String searchString,
                                                String templateString, String type,
                                                boolean foundationOnly)
                                                throws RemoteException {
        return FullSearchFilter.doSearchWithFullTemplate(user, searchString, templateString, type,
                                                         foundationOnly, false);
    }    
    
	// --------------------------------------------------------------------------------	
	/**
	 * 
	 * Wraps a server side FullSearch (see FullSearchFilter for more
	 * info) search, and then the search results are filtered using a template
	 * filter. This version of the method uses a UserContext for it's first
	 * parameter instead of a RepositoryInterface.
	 * 
	 * @param userContext
	 * @param searchString  - free text search string
	 * @param templateString - template applied to the searched type
	 * @param type - metadata type, like "XML"
	 * @param returnType - the type to return, like "Cube"
	 * @param reposGroup - the repository group to search
	 * @return List of metadata objects
	 * @throws RemoteException
	 */
	public static List doSearchWithTemplate(
			UserContextInterface userContext,
			String searchString,
			String templateString,
			String type,
			String returnType,
			RepositoryGroup reposGroup,
			boolean caseSensitive) throws RemoteException {

		String fullTemplateString = "<Templates>" + "\t\t<"
				+ type
				+ " Id=''>"
				+ templateString
				+ "</"
				+ type
				+ ">"
				+ "   <" + returnType + " Id='' Name='' /> "
				+ "</Templates>";

		StringBuffer buff = new StringBuffer();
		buff.append("FullSearchFilter.doSearchWithTemplate[").append(type)
				.append("]: ");
		buff.append(searchString).append(",").append(fullTemplateString);
		MethodTimer aTimer = new MethodTimer(buff.toString());

		// Starts as an empty list rather than null, so callers always get a list on success.
		List searchResultList = new ArrayList();


		try {
			String searchStringWithEnds = searchString;

			if (!searchStringWithEnds.startsWith("[")) {
				searchStringWithEnds = "[" + searchStringWithEnds + "]";
			}

			//use a FullSearchFilter to query the full text
			Filter filter = new FullSearchFilter(type + searchStringWithEnds, type, fullTemplateString);
			if (caseSensitive) {
				int existingFlags = filter.getOMRFlags();
				existingFlags = existingFlags + 512;
				filter.setOMRFlags(existingFlags);
			}

			InformationServiceInterface infoService = Metadata
					.getInformationService();

			// A null group falls back to searching every repository with the "omi" protocol.
			if (reposGroup != null) {
				Filter[] filtersOMR = new Filter[1];
				filtersOMR[0] = filter;
				searchResultList.addAll(infoService
						.searchGroupWithFilterArray(userContext, reposGroup,
								filtersOMR));
			} else {
				searchResultList.addAll(infoService.searchProtocols(userContext,
						OMI_SEARCH_PROTOCOLS, filter));
			}

		} catch (InitializationException e) {
			// Service failures are rethrown as RemoteException with the cause kept, to match the
			// other helpers' throws clause.
			throw new RemoteException(e.getMessage(), e);
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}

		finally {
			aTimer.stopTimer();
		}
		return searchResultList;
	}

    public static List doSearchWithTemplate(UserContextInterface userContext,
                                            String searchString,
                                            String templateString,
                                            String type,
                                            String returnType,
                                            RepositoryGroup reposGroup)
                                            throws RemoteException {
        return FullSearchFilter.doSearchWithTemplate(userContext,
                                                     searchString,
                                                     templateString,
                                                     type,
                                                     returnType,
                                                     reposGroup,
                                                     false);
    }     
}
