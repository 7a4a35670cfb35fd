package com.ralnoro.solutions.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.services.information.metadata.ExternalIdentityInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that build metadata Filters and run them through the information service, either
 * as full object searches (find) or attribute-only searches (browse), optionally restricted to a
 * group.
 */
public class MetadataUtil {

    /**
     * Shared, mutable static list of protocols passed to every find and browse call; anything
     * added here widens every search in the process.
     */
    private static List protocols = new ArrayList();
    static {
        // Only the "omi" protocol is searched, so find and browse look in no other repository
        // kind.
        protocols.add("omi");
    
    }

    /**
     * Perform metadata search with the given condition
     * 
     * @param userContext
     * @param searchCondition
     * @param groupSearch
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List findWithGroup(UserContextInterface userContext, FilterInterface searchCondition, String groupSearch)
            throws RemoteException, SASServicesException, ServiceException {

        // Note the argument order: the service takes the group name before the condition, the
        // reverse of this method's parameters.
        return SASServicesFactory.getInformationService().searchGroupName(userContext, 
                groupSearch, searchCondition);

    }
    /**
     *  Perform metadata search with the given condition
     * 
     * @param userContext
     * @param objectType
     * @param filterComponents
     * @param groupSearch
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List findWithGroup(UserContextInterface userContext,
            String objectType, List filterComponents, String groupSearch )
            throws RemoteException, SASServicesException, ServiceException {

        // An aggregate of 0 is the default combination used by every overload that does not take
        // one.
        return findWithGroup(userContext, objectType, filterComponents, 
                0, groupSearch);
    }

    /**
     *  Perform metadata find on the given objectType with the given filter components.
     * 
     * @param userContext
     * @param objectType
     * @param filterComponents
     * @param aggregate
     * @param groupSearch
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List findWithGroup(UserContextInterface userContext,
            String objectType, List filterComponents, int aggregate, String groupSearch)
            throws RemoteException, SASServicesException, ServiceException {

        // The condition is built from the object type and components before the group search, so a
        // null or empty component list searches every object of that type.
        FilterInterface searchCondition = aggregateComponents(objectType, filterComponents, aggregate);
        return findWithGroup(userContext, searchCondition, groupSearch);

    }
    /**
     * Searches all the metadata repositories for metadata matching the specified 
     * condition.  The search results are returned in a List 
     * of metadata objects representing each object found.
     * 
     * @param userContext
     * @param condition
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List find(UserContextInterface userContext, FilterInterface condition)
            throws RemoteException, SASServicesException, ServiceException {
        // getProtocols hands the shared list itself to the service, not a copy.
        return SASServicesFactory.getInformationService().searchProtocols(
                userContext, getProtocols(), condition);

    }

    /**
     * Searches all the metadata repositories for metadata matching the specified 
     * condition.  The search results are returned in a List 
     * of metadata objects representing each object found.
     * 
     * @param sessionCtx
     * @param userCondition
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List find(SessionContextInterface sessionCtx, FilterInterface userCondition)
            throws RemoteException, SASServicesException, ServiceException {
        // Throws NullPointerException if sessionCtx is null, before any search runs.
        return find(sessionCtx.getUserContext(), userCondition);
    }
    /**
     *  Perform metadata find on the given objectType with the given filter components.
     * 
     * @param sessionCtx
     * @param objectType
     * @param filterComponents
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List find(SessionContextInterface sessionCtx,
            String objectType, List filterComponents)
            throws RemoteException, SASServicesException, ServiceException {

        // Delegates with aggregate 0, the same default the group variants use.
        return find(sessionCtx, objectType, filterComponents, 0 );
    }
    /**
     *  Perform metadata find on the given objectType with the given filter components.
     * 
     * @param sessionCtx
     * @param objectType
     * @param filterComponents
     * @param aggregate
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List find(SessionContextInterface sessionCtx,
            String objectType, List filterComponents, int aggregate )
            throws RemoteException, SASServicesException, ServiceException {

        // All components are merged into the first one, so the caller's first FilterComponent is
        // modified.
        FilterInterface searchCondition = aggregateComponents(objectType, filterComponents, aggregate);
        return find(sessionCtx,  searchCondition );

    }
    /**
     * Passing a null type leaves the filter untyped, so an Id match of any type is returned.
     */
    public static final MetadataInterface findByMetadataID(SessionContextInterface sessionCtx, String metadata_id)
            throws RemoteException, SASServicesException, ServiceException {
        return findByMetadataID(sessionCtx, metadata_id, null);
    }
    /**
     * Returns the first match only, or null when nothing matches; Id is expected to be unique so
     * at most one result is normal.
     */
    public static final MetadataInterface findByMetadataID(SessionContextInterface sessionCtx, String metadata_id,
            String objectType) throws RemoteException, SASServicesException, ServiceException {
        // find by metadata ID
        MetadataInterface sourceControlResults = null;
        // Matches the Id attribute against metadata_id with comparison mode 0.
        Filter filter = new Filter("Id", 0, metadata_id );
        // The type is set only when given; otherwise the search is not narrowed by type.
        if( objectType != null ){
            filter.setType(objectType);
        }
        // Flag 512 is set on every by-Id and by-GUID lookup in this class, together with the
        // template where one is given.
        filter.setOMRFlags(512);
        List searchresults = find(sessionCtx, filter);
        // Unlike the GUID lookups, this guards against a null result list as well as an empty one.
        if (searchresults != null && !searchresults.isEmpty()) {
            sourceControlResults = (MetadataInterface) searchresults.get(0);
        }
        return sourceControlResults;
    }

    /**
     * Looks up the ExternalIdentity whose Identifier equals guid within the group and returns its
     * owning object, or null when none matches.
     */
    public static final MetadataInterface findByGUIDWithGroup(UserContextInterface userContext, String guid, String groupSearch )
    throws RemoteException, SASServicesException, ServiceException {
        MetadataInterface sourceControlResults = null;
        Filter filter = new Filter( "Identifier", 0, guid );
        // The template asks for each ExternalIdentity's OwningObject, which getOwningObject reads
        // below.
        filter.setOMRTemplate("<Templates><ExternalIdentity><OwningObject/></ExternalIdentity></Templates>");
        filter.setOMRFlags(512);
        filter.setType("ExternalIdentity");
        List searchresults = findWithGroup(userContext, filter, groupSearch);
        // No null check on the result list here, so a null list from the service throws
        // NullPointerException.
        if (!searchresults.isEmpty()) {
            // just return the first one
            ExternalIdentityInterface exId = (ExternalIdentityInterface)searchresults.get(0);
            // If several identities share the guid, only the first one's owner is returned.
            sourceControlResults = exId.getOwningObject();
        }
        return sourceControlResults;
    }
    /**
     * The objectType argument is accepted by the three-argument form but never applied to the
     * filter, so these GUID lookups always search by ExternalIdentity type.
     */
    public static final MetadataInterface findByGUID(SessionContextInterface sessionCtx, String guid)
    throws RemoteException, SASServicesException, ServiceException {
    	return findByGUID( sessionCtx,  guid,null);
    }
    /**
     * Same lookup as findByGUIDWithGroup but across all repositories of the configured protocols
     * instead of one group.
     */
    public static final MetadataInterface findByGUID(SessionContextInterface sessionCtx, String guid,
            String objectType) throws RemoteException, SASServicesException, ServiceException {
        MetadataInterface sourceControlResults = null;
        Filter filter = new Filter( "Identifier", 0, guid );
        filter.setOMRTemplate("<Templates><ExternalIdentity><OwningObject/></ExternalIdentity></Templates>");
        filter.setType("ExternalIdentity");
        filter.setOMRFlags(512);
        List searchresults = find(sessionCtx, filter);
        if (!searchresults.isEmpty()) {
            // just return the first one
            ExternalIdentityInterface exId = (ExternalIdentityInterface)searchresults.get(0);
            sourceControlResults = exId.getOwningObject();
        }
        return sourceControlResults;
    }
    /**
     * Same as the session variant, for callers that already hold a user context.
     */
    public static final MetadataInterface findByGUID(UserContextInterface userContext, String guid)
    throws RemoteException, SASServicesException, ServiceException {
 return findByGUID(userContext,guid,null);
}
/**
 * The filter is always typed ExternalIdentity; objectType does not narrow the owning object.
 */
public static final MetadataInterface findByGUID(UserContextInterface userContext, String guid,
            String objectType) throws RemoteException, SASServicesException, ServiceException {
        MetadataInterface sourceControlResults = null;
        Filter filter = new Filter( "Identifier", 0, guid );
        filter.setOMRTemplate("<Templates><ExternalIdentity><OwningObject/></ExternalIdentity></Templates>");
        filter.setOMRFlags(512);
        filter.setType("ExternalIdentity");
        List searchresults = find(userContext, filter);
        if (!searchresults.isEmpty()) {
            // just return the first one
            ExternalIdentityInterface exId = (ExternalIdentityInterface)searchresults.get(0);
            sourceControlResults = exId.getOwningObject();
        }
        return sourceControlResults;
    }
    /**
     * Browse results hold only the attributes named in the filter or its template, not full
     * metadata objects.
     */
    public static final List browseWithGroup(UserContextInterface userContext,
            Filter searchCondition, String groupSearch) throws SASServicesException, ServiceException,RemoteException{


        return SASServicesFactory.getInformationService()
                .browseSearchGroupName(userContext, groupSearch, searchCondition );

    }
    /**
     *  Perform metadata search with the given condition.  The results will only contain any attributes specified
     *  in the filter.  Using Filter.setOMRTemplate(String) allows additional attributes to be retrieved.
     * 
     * @param userContext
     * @param objectType
     * @param filterComponents
     * @param groupSearch
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browseWithGroup(UserContextInterface userContext,
            String objectType, List filterComponents, String groupSearch)
            throws RemoteException, SASServicesException, ServiceException {
        // Delegates with aggregate 0.
        return browseWithGroup(userContext, objectType, filterComponents, 0, groupSearch);
    }

    /**
     *  Perform metadata search on the given objectType with the given filter components
     * 
     * @param userContext
     * @param objectType
     * @param filterComponents
     * @param aggregate
     * @param groupSearch
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browseWithGroup(UserContextInterface userContext,
            String objectType, List filterComponents, int aggregate, String groupSearch)
            throws RemoteException, SASServicesException, ServiceException {
        // A null template keeps whatever attributes the filter returns by default.
        return browseWithGroup(userContext, objectType, null, filterComponents, aggregate, groupSearch );
    }

    /**
     *  Perform metadata search on the given objectType with the given filter components.
     *  If the template is non-null, set the objectType template to the given string
     *  The results will only contain any attributes specified
     *  in the filter.  Using Filter.setOMRTemplate(String) allows additional attributes to be retrieved.
     * 
     * @param userContext
     * @param objectType
     * @param template
     * @param filterComponents
     * @param aggregate
     * @param groupSearch
     * @return  List of browse records (list of name-value pairs )
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browseWithGroup(UserContextInterface userContext,
            String objectType, String template, List filterComponents, int aggregate, String groupSearch)
            throws RemoteException, SASServicesException, ServiceException {
        // aggregateComponents always returns a non-null Filter, so setting the template on it is
        // safe even with no components.
        Filter searchCondition = aggregateComponents( objectType, filterComponents, aggregate);
        if( template != null ){
            // The template replaces any template on the filter; it is not merged.
            searchCondition.setOMRTemplate(template);
        }
        return browseWithGroup(userContext, searchCondition, groupSearch);
    }
    /**
     *  Perform metadata search with the given condition.  The results will only contain any attributes specified
     *  in the filter.  Using Filter.setOMRTemplate(String) allows additional attributes to be retrieved.
     * 
     * @param userContext
     * @param searchCondition
     * @return List of browse records (list of name-value pairs )
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browse(UserContextInterface userContext,
            Filter searchCondition)
            throws SASServicesException, ServiceException,RemoteException{


        // Searches the shared protocol list, like find.
        return SASServicesFactory.getInformationService()
          .browseSearchProtocols(userContext, getProtocols(), searchCondition );

    }

    /**
     *  Perform metadata search with the given condition.  The results will only contain any attributes specified
     *  in the filter.  Using Filter.setOMRTemplate(String) allows additional attributes to be retrieved.
     * 
     * @param sessionCtx
     * @param searchCondition
     * @return List of browse records (list of name-value pairs )
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browse(SessionContextInterface sessionCtx,
            Filter searchCondition) throws SASServicesException, ServiceException, RemoteException {
        // Throws NullPointerException if sessionCtx is null.
        return browse(sessionCtx.getUserContext(), searchCondition);
    }
    
    /**
     *  Perform metadata search on the given objectType with the given filter components
     * 
     * @param sessionCtx
     * @param objectType
     * @param filterComponents
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browse(SessionContextInterface sessionCtx,
            String objectType, List filterComponents)
            throws RemoteException, SASServicesException, ServiceException {
        // Delegates with aggregate 0.
        return browse(sessionCtx, objectType, filterComponents, 0);
    }

    /**
     *  Perform metadata search on the given objectType with the given filter components
     * 
     * @param sessionCtx
     * @param objectType
     * @param filterComponents
     * @param aggregate
     * @return
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browse(SessionContextInterface sessionCtx,
            String objectType, List filterComponents, int aggregate)
            throws RemoteException, SASServicesException, ServiceException {
        // Delegates with no template.
        return browse(sessionCtx, objectType, null, filterComponents, aggregate );
    }

    /**
     *  Perform metadata search on the given objectType with the given filter components.
     *  If the template is non-null, set the objectType template to the given string
     *  The results will only contain any attributes specified
     *  in the filter.  Using Filter.setOMRTemplate(String) allows additional attributes to be retrieved.
     * 
     * @param sessionCtx
     * @param objectType
     * @param template
     * @param filterComponents
     * @param aggregate
     * @return  List of browse records (list of name-value pairs )
     * @throws RemoteException
     * @throws SASServicesException
     */
    public static final List browse(SessionContextInterface sessionCtx,
            String objectType, String template, List filterComponents, int aggregate)
            throws RemoteException, SASServicesException, ServiceException {
        // The first component in filterComponents is modified to hold the others.
        Filter searchCondition = aggregateComponents( objectType, filterComponents, aggregate);
        if( template != null ){
            searchCondition.setOMRTemplate(template);
        }
        return browse( sessionCtx, searchCondition);
    }
    /**
     * Untyped, untemplated lookup by Id.
     */
    public static final BrowseMetadataInterface browseByMetadataID(SessionContextInterface sessionCtx, 
            String metadata_id ) throws RemoteException, SASServicesException, ServiceException {
        return browseByMetadataID( sessionCtx,  metadata_id, null, null);
    }
    /**
     * Narrows by type without an extra template.
     */
    public static final BrowseMetadataInterface browseByMetadataID(SessionContextInterface sessionCtx, 
            String metadata_id, String objectType ) throws RemoteException, SASServicesException, ServiceException {
        return browseByMetadataID( sessionCtx,  metadata_id, objectType, null);
    }
    /**
     * Returns the first browse record matching the Id, or null when nothing matches; template,
     * when given, replaces the default attribute set.
     */
    public static final BrowseMetadataInterface browseByMetadataID(SessionContextInterface sessionCtx, 
            String metadata_id, String objectType, String template)
        throws RemoteException, SASServicesException, ServiceException {
        // find by metadata ID
        BrowseMetadataInterface sourceControlResults = null;
        Filter filter = new Filter("Id", 0, metadata_id );
        if( objectType != null ){
            filter.setType(objectType);
        }
        if( template != null ){
            filter.setOMRTemplate( template );
        }
        filter.setOMRFlags(512);
        List searchresults = browse(sessionCtx, filter);
        // Guards against both a null and an empty result list.
        if (searchresults != null && !searchresults.isEmpty()) {
            sourceControlResults = (BrowseMetadataInterface) searchresults.get(0);
        }
        return sourceControlResults;
    }
    /**
     * The session overloads pass through to the user-context overloads of the same arity.
     */
    public static final BrowseMetadataInterface browseByGUID(SessionContextInterface sessionCtx, 
            String guid) throws RemoteException, SASServicesException, ServiceException {
        return browseByGUID( sessionCtx.getUserContext(),  guid, null);
    }
    public static final BrowseMetadataInterface browseByGUID(SessionContextInterface sessionCtx, 
            String guid, String objectType )throws RemoteException, SASServicesException, ServiceException {
        return browseByGUID(  sessionCtx.getUserContext(), guid, objectType, null);
    }
    public static final BrowseMetadataInterface browseByGUID(SessionContextInterface sessionCtx, 
            String guid, String objectType, String extraTemplate)
        throws RemoteException, SASServicesException, ServiceException {
        return browseByGUID( sessionCtx.getUserContext(), guid, objectType, extraTemplate);
    }
    /**
     * Group-restricted GUID browse without a type or extra template.
     */
    public static final BrowseMetadataInterface browseByGUIDWithGroup(UserContextInterface userContext, String guid, String groupSearch)
    throws RemoteException, SASServicesException, ServiceException {
        return browseByGUIDWithGroup( userContext, guid, null, groupSearch);
    }
    public static final BrowseMetadataInterface browseByGUIDWithGroup(UserContextInterface userContext, String guid, String objectType, String groupSearch )
    throws RemoteException, SASServicesException, ServiceException {
        return browseByGUIDWithGroup( userContext, guid, objectType, null, groupSearch);
    }
    /**
     * Returns the first OwningObject of the first ExternalIdentity whose Identifier equals guid,
     * or null when no identity matches.
     */
    public static final BrowseMetadataInterface browseByGUIDWithGroup (
            UserContextInterface userContext, String guid, String objectType, String extraTemplate, String groupSearch )
    throws RemoteException, SASServicesException, ServiceException {
        BrowseMetadataInterface sourceControlResults = null;
        
        Filter filter = new Filter( "Identifier", 0, guid );
        // The OwningObject entry is always requested, since the result is read from it below.
        String template = "<ExternalIdentity><OwningObject/></ExternalIdentity>";
        if( extraTemplate != null ){
            // extraTemplate is appended inside the Templates element, so it must be one or more
            // complete type elements, for example "<Person><Email/></Person>".
            template += extraTemplate;
        }
        
        filter.setOMRTemplate("<Templates>"+template+"</Templates>");
        filter.setOMRFlags(512);
        // objectType is not applied; the search is always on ExternalIdentity.
        filter.setType("ExternalIdentity");
        List searchresults = browseWithGroup(userContext, filter, groupSearch);
        // A null result list would throw NullPointerException, and an identity with no owning
        // objects makes get(0) throw IndexOutOfBoundsException instead of returning null.
        if (!searchresults.isEmpty()) {
            BrowseMetadataInterface mi = (BrowseMetadataInterface) searchresults.get(0);
            // Browse records return associations as lists of records, so OwningObject is read as a
            // List.
            List owningObjects = (List)mi.get("OwningObject");
            // just return the first one
            sourceControlResults = (BrowseMetadataInterface)owningObjects.get(0);
        }
        return sourceControlResults;
    }
    /**
     * Delegates with no type.
     */
    public static final BrowseMetadataInterface browseByGUID(UserContextInterface userContext, String guid)
    throws RemoteException, SASServicesException, ServiceException {
 return browseByGUID(userContext,guid,null);
    }
    /**
     * Delegates with no extra template.
     */
    public static final BrowseMetadataInterface browseByGUID(UserContextInterface userContext, String guid,
            String objectType) throws RemoteException, SASServicesException, ServiceException {
        return browseByGUID(userContext,guid,objectType,null);
    }
    /**
     * Same as browseByGUIDWithGroup but across all repositories of the configured protocols.
     */
    public static final BrowseMetadataInterface browseByGUID(UserContextInterface userContext, String guid,
            String objectType, String extraTemplate) throws RemoteException, SASServicesException, ServiceException {
        BrowseMetadataInterface sourceControlResults = null;
        Filter filter = new Filter( "Identifier", 0, guid );
        String template = "<ExternalIdentity><OwningObject/></ExternalIdentity>";
        if( extraTemplate != null ){
            template += extraTemplate;
        }
        filter.setOMRTemplate("<Templates>" + template + "</Templates>");
        filter.setOMRFlags(512);
        filter.setType("ExternalIdentity");
        List searchresults = browse(userContext, filter);
        // An identity with an empty OwningObject list throws IndexOutOfBoundsException at get(0).
        if (!searchresults.isEmpty()) {
            BrowseMetadataInterface mi = (BrowseMetadataInterface) searchresults.get(0);
            List owningObjects = (List)mi.get("OwningObject");
            // just return the first one
            sourceControlResults = (BrowseMetadataInterface)owningObjects.get(0);
        }
        return sourceControlResults;
    }
    /**
     * Creates a new metadata object of the given type, named "New" followed by the type,
     * in the repository of the given object.
     */
    public static final MetadataInterface create(String objectType, MetadataInterface foldingContextObj )
    throws RemoteException, SASServicesException, ServiceException {
        // The new object takes the repository of foldingContextObj and the name "New " plus the
        // type, for example "New Person"; foldingContextObj must not be null.
        return SASServicesFactory.getInformationService().newMetadata(
                         foldingContextObj.getReposId(),
                        "New "+objectType,
                        foldingContextObj.getRepository(),
                        objectType
        );

    }
    /**
     * Returns the shared static list itself, so a caller that modifies it changes every later
     * search.
     */
    private static List getProtocols() {
        return protocols;
    }


    /**
     * Builds a typed Filter; with a null or empty component list the filter has no component and
     * matches every object of the type.
     */
    private static Filter aggregateComponents(String objectType, List filterComponents, int aggregate ){
        Filter filter = new Filter();
        filter.setType(objectType);
        if( filterComponents != null ){
            if (!filterComponents.isEmpty()) {
                // add the remaining components to the first one and combine
                // them with the given aggregation
                Iterator iter = filterComponents.iterator();
                // The first component becomes the root that holds all the others, so the caller's
                // object is modified.
                FilterComponent filterResult = (FilterComponent) iter.next();
                while (iter.hasNext()) {
                    FilterComponent nextComp = (FilterComponent) iter.next();
                    filterResult.addComponent(nextComp);
                }
                // The aggregation is set only on the root component; with a single component it is
                // still set but has nothing to combine.
                filterResult.setAggregation(aggregate);
                filter.setFilterComponent(filterResult);
            }
        }
        return filter;
    }


}
