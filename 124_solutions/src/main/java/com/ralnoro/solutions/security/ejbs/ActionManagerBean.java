/*
 * Provides a session-facade bean that creates, updates, removes and queries action records of four
 * kinds: user, group, dimension-member and role. Each call takes an ActionDTO whose getDTOType()
 * value picks the kind: 1 is user, 2 group, 3 dimension-member and 4 role, as the casts in every
 * branch show. ejbCreate looks up four local entity homes and stores them in instance fields, and
 * every business method then goes through those homes. Finder results come back as entity locals
 * and are turned into DTOs by SecurityDataTransformer before they are returned. Batch create,
 * update and remove handle each array element on its own and log bad elements rather than
 * stopping. Single-element variants wrap their argument in a one-element array and unwrap the
 * result.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.security.InvalidDTOException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.InvalidArgumentException;
import com.ralnoro.solutions.security.client.PermissionDistiller;
import com.ralnoro.solutions.security.dto.ActionDTO;
import com.ralnoro.solutions.security.dto.DimMbrActionDTO;
import com.ralnoro.solutions.security.dto.GroupActionDTO;
import com.ralnoro.solutions.security.dto.RoleActionDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.dto.UserActionDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.DimMbrActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.DimMbrActionLocalHome;
import com.ralnoro.solutions.security.ejbs.interfaces.GroupActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.GroupActionLocalHome;
import com.ralnoro.solutions.security.ejbs.interfaces.RoleActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.RoleActionLocalHome;
import com.ralnoro.solutions.security.ejbs.interfaces.UserActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.UserActionLocalHome;
import com.ralnoro.solutions.security.util.SecurityDataTransformer;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * The SecurityDTO parameter that every public method takes is only ever used in a debug message in
 * createAction, so nothing here filters results by caller.
 */
public class ActionManagerBean
    extends BaseSessionFacadeBean
{

    /**
     * Local home for user action entities, set by ejbCreate. It stays null until then, so business
     * methods rely on the container having called ejbCreate first.
     */
    private UserActionLocalHome userActionHome = null;

    /**
     * Local home for group action entities, filled in by ejbCreate alongside the other three
     * homes.
     */
    private GroupActionLocalHome groupActionHome = null;

    /**
     * Local home for dimension-member action entities. Its finders take dimension and member ids
     * as Integer objects, so callers convert the DTO's int values.
     */
    private DimMbrActionLocalHome dimMbrActionHome = null;

    /**
     * Local home for role action entities, and the only home used by getActionsByIdAndAppId.
     */
    private RoleActionLocalHome roleActionHome = null;

    /**
     * Fully qualified class name of this bean, passed as the context to every isDebugEnabled,
     * isInfoEnabled and debug call. The Class object is resolved once and cached in the static
     * actionManagerBeanClass field.
     */
    private String LOGGINGCONTEXT = ( actionManagerBeanClass == null ?
        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
        : actionManagerBeanClass ).getName();

    /**
     * Public no-argument constructor, which EJB containers need in order to instantiate a session
     * bean. All setup happens in ejbCreate instead.
     */
    public ActionManagerBean()
    {
    }

    /**
     * Looks up the four local entity homes once per bean instance so that later calls can use the
     * cached references.
     */
    public void ejbCreate()
        throws CreateException
    {
        // The debug flag is tested first so that no log message is built when debug logging is
        // off.
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "ejbCreate()", LOGGINGCONTEXT );
        try
        {
            // Each home is obtained by passing the home interface's Class to getLocalEntityHome.
            // The Class objects are resolved lazily and kept in static fields, so later instances
            // skip Class.forName.
            userActionHome = (UserActionLocalHome)getLocalEntityHome( userActionLocalHomeClass == null ? ( userActionLocalHomeClass = loadClass( "com.ralnoro.solutions.security.ejbs.interfaces.UserActionLocalHome" ) )
                : userActionLocalHomeClass );
            groupActionHome = (GroupActionLocalHome)getLocalEntityHome( groupActionLocalHomeClass == null ? ( groupActionLocalHomeClass = loadClass( "com.ralnoro.solutions.security.ejbs.interfaces.GroupActionLocalHome" ) )
                : groupActionLocalHomeClass );
            dimMbrActionHome = (DimMbrActionLocalHome)getLocalEntityHome( dimMbrActionLocalHomeClass == null ? ( dimMbrActionLocalHomeClass = loadClass( "com.ralnoro.solutions.security.ejbs.interfaces.DimMbrActionLocalHome" ) )
                : dimMbrActionLocalHomeClass );
            roleActionHome = (RoleActionLocalHome)getLocalEntityHome( roleActionLocalHomeClass == null ? ( roleActionLocalHomeClass = loadClass( "com.ralnoro.solutions.security.ejbs.interfaces.RoleActionLocalHome" ) )
                : roleActionLocalHomeClass );
        }
        catch( Exception ex )
        {
            // Any lookup failure is logged and rethrown as a CreateException that keeps only the
            // message text. Homes assigned before the failure keep their values. A missing class
            // raises NoClassDefFoundError from loadClass, which is an Error, so this Exception
            // handler does not catch it.
            SASServicesFactory.error( ex.getMessage() );
            throw new CreateException( ex.getMessage() );
        }
    }

    /**
     * Single-action form: wraps the DTO in a one-element array, runs the batch create, and returns
     * the same DTO with its newly assigned id.
     */
    public ActionDTO createAction( ActionDTO action, SecurityDTO security )
        throws CreateException, IOException
    {
        return createAction( new ActionDTO[] {
            action
        }, security )[0];
    }

    /**
     * Creates one entity per DTO and writes each generated primary key back into its DTO. It works
     * in two passes: the first counts DTOs of each kind and the second assigns ids from per-kind
     * key blocks and calls the matching home's create.
     */
    public ActionDTO[] createAction( ActionDTO actions[], SecurityDTO security )
        throws CreateException, IOException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        boolean info = SASServicesFactory.isInfoEnabled( LOGGINGCONTEXT );
        int len = actions.length;
        int startUserId = 0;
        int startGroupId = 0;
        int startDimMbrId = 0;
        int startRoleId = 0;
        int userCount = 0;
        int groupCount = 0;
        int dimMbrCount = 0;
        int roleCount = 0;
        // Counting pass. DTO types outside 1 to 4 are not counted, so they use up no keys.
        for( int i = 0; i < len; i++ )
        {
            ActionDTO ActionDTO = actions[i];
            if( ActionDTO.getDTOType() == 1 )
                userCount++;
            else
            if( ActionDTO.getDTOType() == 2 )
                groupCount++;
            else
            if( ActionDTO.getDTOType() == 3 )
                dimMbrCount++;
            else
            if( ActionDTO.getDTOType() == 4 )
                roleCount++;
        }

        // Reserves one contiguous key block per kind in a single request, with an amount equal to
        // the count. For example, types [1, 2, 1, 4] give userCount 2, groupCount 1 and roleCount
        // 1. If the user block starts at 100, the two user DTOs receive ids 100 and 101 in array
        // order. Kinds with a count of zero make no request, and their start id stays 0.
        if( userCount > 0 )
            startUserId = DataServicesFactory.getKeyGenBlock( "SES/UserActionBean", userCount );
        if( groupCount > 0 )
            startGroupId = DataServicesFactory.getKeyGenBlock( "SES/GroupActionBean", groupCount );
        if( dimMbrCount > 0 )
            startDimMbrId = DataServicesFactory.getKeyGenBlock( "SES/DimMbrActionBean", dimMbrCount );
        if( roleCount > 0 )
            startRoleId = DataServicesFactory.getKeyGenBlock( "SES/RoleActionBean", roleCount );
        // Creation pass. Elements are handled in array order, so ids inside each kind rise with
        // their position in the array.
        for( int i = 0; i < len; i++ )
        {
            ActionDTO action = actions[i];
            try
            {
                // Builds a debug line from the DTO's current id (before the new one is assigned)
                // followed by the caller's user name.
                if( debug )
                    SASServicesFactory.debug( "createAction(" + ( action == null ? "null" : action.getId().toString() ) + ( security == null ? "null" : security.getUserName() ) + ")", LOGGINGCONTEXT );
                if( action == null )
                    throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
                // The post-increment gives this DTO the current start value and moves the counter
                // on for the next DTO of the same kind. The id is written into the DTO before
                // create, so the entity and the returned DTO share the same key.
                if( action.getDTOType() == 1 )
                {
                    UserActionDTO uaDTO = (UserActionDTO)action;
                    uaDTO.setId( new Integer( startUserId++ ) );
                    userActionHome.create( uaDTO.getId(), uaDTO.getUser(), uaDTO.getActions(), uaDTO.getObjId(), uaDTO.getObjType(), uaDTO.getObjHier(), uaDTO.getStartDate(), uaDTO.getEndDate(), uaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 2 )
                {
                    GroupActionDTO gaDTO = (GroupActionDTO)action;
                    gaDTO.setId( new Integer( startGroupId++ ) );
                    groupActionHome.create( gaDTO.getId(), gaDTO.getGroup(), gaDTO.getActions(), gaDTO.getObjId(), gaDTO.getObjType(), gaDTO.getObjHier(), gaDTO.getStartDate(), gaDTO.getEndDate(), gaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 3 )
                {
                    DimMbrActionDTO dmaDTO = (DimMbrActionDTO)action;
                    dmaDTO.setId( new Integer( startDimMbrId++ ) );
                    // The dimension-member DTO holds dimId and mbrId as ints, and they are boxed
                    // to Integer for the home's create signature.
                    dimMbrActionHome.create( dmaDTO.getId(), new Integer( dmaDTO.getDimId() ), new Integer( dmaDTO.getMbrId() ), dmaDTO.getActions(), dmaDTO.getObjId(), dmaDTO.getObjType(), dmaDTO.getObjHier(), dmaDTO.getStartDate(), dmaDTO.getEndDate(), dmaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 4 )
                {
                    RoleActionDTO raDTO = (RoleActionDTO)action;
                    raDTO.setId( new Integer( startRoleId++ ) );
                    // Role actions are created with an application id in place of the object id
                    // and object hierarchy that the other three kinds store.
                    roleActionHome.create( raDTO.getId(), raDTO.getRoleId(), raDTO.getActions(), raDTO.getAppId(), raDTO.getObjType(), raDTO.getStartDate(), raDTO.getEndDate(), raDTO.getPermissions() );
                }
                else
                    throw new InvalidDTOException( "An Invalid DTO of type '" + action.getDTOType() + "' was passed in." );
            }
            catch( InvalidDTOException ide )
            {
                // An invalid or unknown element is logged only when debug or info logging is on,
                // and then skipped, so the rest of the batch still runs. A CreateException from a
                // home is not caught here. It ends the loop and reaches the caller, leaving later
                // DTOs without new ids.
                if( debug || info )
                    SASServicesFactory.logException( ( actionManagerBeanClass == null ?
                        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
                        : actionManagerBeanClass ).getName(), 20000, 10000, ide );
            }
        }

        // Returns the caller's own array, whose DTOs now carry their assigned ids.
        return actions;
    }

    /**
     * Single-action form of the batch update. It returns the same DTO that was passed in.
     */
    public ActionDTO updateAction( ActionDTO action, SecurityDTO security )
        throws FinderException
    {
        return updateAction( new ActionDTO[] {
            action
        }, security )[0];
    }

    /**
     * Loads each entity by the DTO's id and copies every stored field from the DTO onto it, one
     * setter at a time. The entity's primary key itself is never changed.
     */
    public ActionDTO[] updateAction( ActionDTO actions[], SecurityDTO security )
        throws FinderException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        boolean info = SASServicesFactory.isInfoEnabled( LOGGINGCONTEXT );
        if( debug )
            SASServicesFactory.debug( "updateAction()", LOGGINGCONTEXT );
        // The loop runs over the caller's array through a local alias, so the array itself is left
        // untouched and returned at the end.
        ActionDTO arr$[] = actions;
        for( int i$ = 0; i$ < arr$.length; i$++ )
        {
            ActionDTO action = arr$[i$];
            try
            {
                // A null element or an unknown type raises InvalidDTOException, which the catch
                // below logs and skips, so the loop goes on to the next element.
                if( action == null )
                    throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
                if( action.getDTOType() == 1 )
                {
                    UserActionLocal userAction = null;
                    UserActionDTO uaDTO = (UserActionDTO)action;
                    // findByPrimaryKey throws ObjectNotFoundException when no row has this id. The
                    // catch below treats that case differently from invalid DTOs.
                    userAction = userActionHome.findByPrimaryKey( uaDTO.getId() );
                    userAction.setUserId( uaDTO.getUser() );
                    userAction.setActions( uaDTO.getActions() );
                    userAction.setObjId( uaDTO.getObjId() );
                    userAction.setObjType( uaDTO.getObjType() );
                    userAction.setObjHier( uaDTO.getObjHier() );
                    userAction.setStartDate( uaDTO.getStartDate() );
                    userAction.setEndDate( uaDTO.getEndDate() );
                    userAction.setPermissions( uaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 2 )
                {
                    GroupActionLocal groupAction = null;
                    GroupActionDTO gaDTO = (GroupActionDTO)action;
                    groupAction = groupActionHome.findByPrimaryKey( gaDTO.getId() );
                    groupAction.setGroupId( gaDTO.getGroup() );
                    groupAction.setActions( gaDTO.getActions() );
                    groupAction.setObjId( gaDTO.getObjId() );
                    groupAction.setObjType( gaDTO.getObjType() );
                    groupAction.setObjHier( gaDTO.getObjHier() );
                    groupAction.setStartDate( gaDTO.getStartDate() );
                    groupAction.setEndDate( gaDTO.getEndDate() );
                    groupAction.setPermissions( gaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 3 )
                {
                    DimMbrActionLocal dimMbrAction = null;
                    DimMbrActionDTO dmaDTO = (DimMbrActionDTO)action;
                    dimMbrAction = dimMbrActionHome.findByPrimaryKey( dmaDTO.getId() );
                    // The dimension and member ids are boxed from the DTO's ints, the same way as
                    // at creation.
                    dimMbrAction.setDimId( new Integer( dmaDTO.getDimId() ) );
                    dimMbrAction.setMbrId( new Integer( dmaDTO.getMbrId() ) );
                    dimMbrAction.setActions( dmaDTO.getActions() );
                    dimMbrAction.setObjId( dmaDTO.getObjId() );
                    dimMbrAction.setObjType( dmaDTO.getObjType() );
                    dimMbrAction.setObjHier( dmaDTO.getObjHier() );
                    dimMbrAction.setStartDate( dmaDTO.getStartDate() );
                    dimMbrAction.setEndDate( dmaDTO.getEndDate() );
                    dimMbrAction.setPermissions( dmaDTO.getPermissions() );
                }
                else
                if( action.getDTOType() == 4 )
                {
                    RoleActionLocal roleAction = null;
                    RoleActionDTO raDTO = (RoleActionDTO)action;
                    roleAction = roleActionHome.findByPrimaryKey( raDTO.getId() );
                    // For role actions only the role id, application id, actions, object type,
                    // dates and permissions are copied, matching the fields that role create
                    // stores.
                    roleAction.setRoleId( raDTO.getRoleId() );
                    roleAction.setAppId( raDTO.getAppId() );
                    roleAction.setActions( raDTO.getActions() );
                    roleAction.setObjType( raDTO.getObjType() );
                    roleAction.setStartDate( raDTO.getStartDate() );
                    roleAction.setEndDate( raDTO.getEndDate() );
                    roleAction.setPermissions( raDTO.getPermissions() );
                }
                else
                    throw new InvalidDTOException( "An Invalid DTO of type '" + action.getDTOType() + "' was passed in." );
            }
            catch( InvalidDTOException ide )
            {
                // Invalid DTOs are logged at debug or info level and then skipped without failing
                // the batch.
                if( debug || info )
                    SASServicesFactory.logException( ( actionManagerBeanClass == null ?
                        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
                        : actionManagerBeanClass ).getName(), 20000, 10000, ide );
            }
            catch( ObjectNotFoundException fe )
            {
                // A missing entity is logged and then rethrown, which stops the batch at that
                // element. Updates already made to earlier elements are not undone by this code.
                // Other FinderException cases are not caught and reach the caller unlogged.
                if( debug || info )
                    SASServicesFactory.logException( ( actionManagerBeanClass == null ?
                        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
                        : actionManagerBeanClass ).getName(), 20000, 10000, fe );
                throw fe;
            }
        }

        // Returns the input array unchanged. The DTOs are only read here, never modified.
        return actions;
    }

    /**
     * Single-action form of the batch remove.
     */
    public void removeAction( ActionDTO action, SecurityDTO security )
        throws ServerException, FinderException, RemoveException
    {
        removeAction( new ActionDTO[] {
            action
        }, security );
    }

    /**
     * Finds each entity by primary key and removes it. Unlike updateAction, a missing entity is
     * only logged and skipped, so removing an id that is already gone does not fail the batch.
     */
    public void removeAction( ActionDTO actions[], SecurityDTO security )
        throws FinderException, RemoveException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        boolean info = SASServicesFactory.isInfoEnabled( LOGGINGCONTEXT );
        if( debug )
            SASServicesFactory.debug( "removeAction()", LOGGINGCONTEXT );
        ActionDTO arr$[] = actions;
        for( int i$ = 0; i$ < arr$.length; i$++ )
        {
            ActionDTO action = arr$[i$];
            try
            {
                if( action == null )
                    throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
                // The id comes straight from the base ActionDTO, so no cast to the specific
                // subtype is needed. Each handled kind ends with continue, which skips the later
                // type checks and the final else.
                if( action.getDTOType() == 1 )
                {
                    UserActionLocal userAction = null;
                    userAction = userActionHome.findByPrimaryKey( action.getId() );
                    userAction.remove();
                    continue;
                }
                if( action.getDTOType() == 2 )
                {
                    GroupActionLocal groupAction = null;
                    groupAction = groupActionHome.findByPrimaryKey( action.getId() );
                    groupAction.remove();
                    continue;
                }
                if( action.getDTOType() == 3 )
                {
                    DimMbrActionLocal dimMbrAction = null;
                    dimMbrAction = dimMbrActionHome.findByPrimaryKey( action.getId() );
                    dimMbrAction.remove();
                    continue;
                }
                // The role branch is the last check, so it needs no continue. Any type other than
                // 1 to 4 falls through to the InvalidDTOException.
                if( action.getDTOType() == 4 )
                {
                    RoleActionLocal roleAction = null;
                    roleAction = roleActionHome.findByPrimaryKey( action.getId() );
                    roleAction.remove();
                }
                else
                    throw new InvalidDTOException( "An Invalid DTO of type '" + action.getDTOType() + "' was passed in." );
            }
            catch( InvalidDTOException ide )
            {
                // Invalid elements are logged when debug or info logging is on and then skipped.
                if( debug || info )
                    SASServicesFactory.logException( ( actionManagerBeanClass == null ?
                        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
                        : actionManagerBeanClass ).getName(), 20000, 10000, ide );
            }
            catch( ObjectNotFoundException fe )
            {
                // A missing entity is logged at debug or info level and then swallowed. A
                // RemoveException from remove() is not caught, so it ends the loop and reaches the
                // caller.
                if( debug || info )
                    SASServicesFactory.logException( ( actionManagerBeanClass == null ?
                        ( actionManagerBeanClass = loadClass( "com.ralnoro.solutions.security.ejbs.ActionManagerBean" ) )
                        : actionManagerBeanClass ).getName(), 20000, 10000, fe );
            }
        }

    }

    /**
     * Fetches one action by primary key, using the table that the DTO's type selects, and returns
     * a new DTO built from the entity. Only the id and type of queryDTO are read.
     */
    public ActionDTO getAction( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        if( debug )
            SASServicesFactory.debug( "getAction()", LOGGINGCONTEXT );
        // Unlike the batch methods, these query methods throw the InvalidDTOException to the
        // caller instead of logging it.
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        // A missing id surfaces as the FinderException thrown by findByPrimaryKey. This method
        // does not catch it.
        if( queryDTO.getDTOType() == 1 )
            return SecurityDataTransformer.userActionToDTO( userActionHome.findByPrimaryKey( queryDTO.getId() ) );
        if( queryDTO.getDTOType() == 2 )
            return SecurityDataTransformer.groupActionToDTO( groupActionHome.findByPrimaryKey( queryDTO.getId() ) );
        if( queryDTO.getDTOType() == 3 )
            return SecurityDataTransformer.dimMbrActionToDTO( dimMbrActionHome.findByPrimaryKey( queryDTO.getId() ) );
        if( queryDTO.getDTOType() == 4 )
            return SecurityDataTransformer.roleActionToDTO( roleActionHome.findByPrimaryKey( queryDTO.getId() ) );
        else
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
    }

    /**
     * Returns every action owned by one principal: the user id, group id, dimension-and-member
     * pair or role id taken from the typed DTO. The result is a fresh ArrayList of DTOs, which is
     * empty when the finder matches nothing.
     */
    public Collection getActionsById( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionByGroupId()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        // ejbReturn is declared but never assigned a value in this method.
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            // The loop body is empty. Each element is converted and added in the for statement's
            // update clause, which runs after every successful hasNext check, so results keep the
            // finder's iteration order.
            for( Iterator i = userActionHome.findByUserId( ( (UserActionDTO)queryDTO ).getUser() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            for( Iterator i = groupActionHome.findByGroupId( ( (GroupActionDTO)queryDTO ).getGroup() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrId( new Integer( ( (DimMbrActionDTO)queryDTO ).getDimId() ), new Integer( ( (DimMbrActionDTO)queryDTO ).getMbrId() ) ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 4 )
        {
            for( Iterator i = roleActionHome.findByRoleId( ( (RoleActionDTO)queryDTO ).getRoleId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.roleActionToDTO( (RoleActionLocal)i.next() ) ) );
            return returnColl;
        }
        else
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
    }

    /**
     * Returns the owner's actions limited to one object type, for all four kinds. The type 4 check
     * comes before type 3, which has no effect because the types exclude each other.
     */
    public Collection getActionsByIdAndObjType( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        if( debug )
            SASServicesFactory.debug( "getActionByIdAndObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection result = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO uaDTO = (UserActionDTO)queryDTO;
            // For user actions the finder's result is kept so that its size can be logged before
            // the conversion loop runs.
            Iterator i = ( result = userActionHome.findByUserIdAndObjType( uaDTO.getUser(), uaDTO.getObjType() ) ).iterator();
            if( debug )
                SASServicesFactory.debug( "found " + result.size() + " matches from findByUserIdAndObjType call.", LOGGINGCONTEXT );
            for( ; i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO gaDTO = (GroupActionDTO)queryDTO;
            for( Iterator i = groupActionHome.findByGroupIdAndObjType( gaDTO.getGroup(), gaDTO.getObjType() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        // Role actions are filtered by role id and object type. Role DTOs have no object id or
        // hierarchy to match on.
        if( queryDTO.getDTOType() == 4 )
        {
            RoleActionDTO raDTO = (RoleActionDTO)queryDTO;
            for( Iterator i = roleActionHome.findByRoleIdAndObjType( raDTO.getRoleId(), raDTO.getObjType() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.roleActionToDTO( (RoleActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            DimMbrActionDTO dmaDTO = (DimMbrActionDTO)queryDTO;
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrIdAndObjType( new Integer( dmaDTO.getDimId() ), new Integer( dmaDTO.getMbrId() ), dmaDTO.getObjType() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        }
        else
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
    }

    /**
     * Scans the owner's actions of one object type in the finder's order and returns the first one
     * whose permissions pass PermissionDistiller.isPermissionEnabled. It returns null when none
     * qualify and throws only when the DTO type is not 1 to 4.
     */
    public ActionDTO getFirstAdminActionByIdAndObjType( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        if( debug )
            SASServicesFactory.debug( "getFirstAdminActionByIdAndObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection result = null;
        // 32 is the admin permission bit; entries whose permissions cannot be read are skipped
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO uaDTO = (UserActionDTO)queryDTO;
            // Keeps the finder result so that its size can be logged, as in
            // getActionsByIdAndObjType.
            Iterator iter = ( result = userActionHome.findByUserIdAndObjType( uaDTO.getUser(), uaDTO.getObjType() ) ).iterator();
            if( debug )
                SASServicesFactory.debug( "found " + result.size() + " matches from findByUserIdAndObjType call.", LOGGINGCONTEXT );
            // The loop returns as soon as a match is found, so later matches are never converted
            // or inspected.
            while( iter.hasNext() )
            {
                UserActionLocal userAction = (UserActionLocal)iter.next();
                try
                {
                    if( PermissionDistiller.isPermissionEnabled( userAction.getPermissions(), 32 ) )
                        return SecurityDataTransformer.userActionToDTO( userAction );
                }
                catch( InvalidArgumentException iae )
                {
                }
            }
            // Reaching here means no entry of this owner and object type passed the permission
            // check, including the case where the finder returned nothing.
            return null;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO gaDTO = (GroupActionDTO)queryDTO;
            Iterator i = groupActionHome.findByGroupIdAndObjType( gaDTO.getGroup(), gaDTO.getObjType() ).iterator();
            while( i.hasNext() )
            {
                GroupActionLocal groupAction = (GroupActionLocal)i.next();
                try
                {
                    if( PermissionDistiller.isPermissionEnabled( groupAction.getPermissions(), 32 ) )
                        return SecurityDataTransformer.groupActionToDTO( groupAction );
                }
                catch( InvalidArgumentException iae )
                {
                }
            }
            return null;
        }
        if( queryDTO.getDTOType() == 4 )
        {
            RoleActionDTO raDTO = (RoleActionDTO)queryDTO;
            Iterator j = roleActionHome.findByRoleIdAndObjType( raDTO.getRoleId(), raDTO.getObjType() ).iterator();
            while( j.hasNext() )
            {
                RoleActionLocal roleAction = (RoleActionLocal)j.next();
                try
                {
                    if( PermissionDistiller.isPermissionEnabled( roleAction.getPermissions(), 32 ) )
                        return SecurityDataTransformer.roleActionToDTO( roleAction );
                }
                catch( InvalidArgumentException iae )
                {
                }
            }
            return null;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            DimMbrActionDTO dmaDTO = (DimMbrActionDTO)queryDTO;
            Iterator k = dimMbrActionHome.findByDimIdAndMbrIdAndObjType( new Integer( dmaDTO.getDimId() ), new Integer( dmaDTO.getMbrId() ), dmaDTO.getObjType() ).iterator();
            while( k.hasNext() )
            {
                DimMbrActionLocal dimMbrAction = (DimMbrActionLocal)k.next();
                try
                {
                    if( PermissionDistiller.isPermissionEnabled( dimMbrAction.getPermissions(), 32 ) )
                        return SecurityDataTransformer.dimMbrActionToDTO( dimMbrAction );
                }
                catch( InvalidArgumentException iae )
                {
                }
            }
            return null;
        }
        // This is reached only for a DTO type other than 1 to 4, because every handled branch
        // returns a DTO or null first.
        throw new InvalidDTOException( "Found no admin permission for DTO: " + queryDTO );
    }

    /**
     * Role-only query: returns the role's actions for one application id. Any other DTO type
     * throws InvalidDTOException.
     */
    public Collection getActionsByIdAndAppId( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionByIdAndObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        // The check on type 4 matters because the cast below would otherwise throw
        // ClassCastException for other DTO subtypes.
        if( queryDTO.getDTOType() == 4 )
        {
            RoleActionDTO raDTO = (RoleActionDTO)queryDTO;
            for( Iterator i = roleActionHome.findByRoleIdAndAppId( raDTO.getRoleId(), raDTO.getAppId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.roleActionToDTO( (RoleActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Returns the owner's actions matching one object type and object id, for user, group and
     * dimension-member kinds. Role DTOs (type 4) throw InvalidDTOException.
     */
    public Collection getActionsByIdAndObjTypeAndObjId( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByIdAndObjTypeAndObjId()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        // Each branch passes the owner id first, then object type, then object id, in the order
        // these finders declare.
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO uaDTO = (UserActionDTO)queryDTO;
            for( Iterator i = userActionHome.findByUserIdAndObjTypeAndObjId( uaDTO.getUser(), uaDTO.getObjType(), uaDTO.getObjId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO gaDTO = (GroupActionDTO)queryDTO;
            for( Iterator i = groupActionHome.findByGroupIdAndObjTypeAndObjId( gaDTO.getGroup(), gaDTO.getObjType(), gaDTO.getObjId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            DimMbrActionDTO dmaDTO = (DimMbrActionDTO)queryDTO;
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrIdAndObjTypeAndObjId( new Integer( dmaDTO.getDimId() ), new Integer( dmaDTO.getMbrId() ), dmaDTO.getObjType(), dmaDTO.getObjId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Returns the owner's actions for one object type whose permissions match the DTO's
     * permissions value. The matching itself is done by the home finders, and role DTOs are
     * rejected.
     */
    public Collection getActionsByIdAndObjTypeAndPermissions( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getGroupActionByGroupIdAndObjTypeAndObjId()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null actionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO uaDTO = (UserActionDTO)queryDTO;
            // The query DTO's getPermissions() is passed unchanged as the filter value.
            for( Iterator i = userActionHome.findByUserIdAndObjTypeAndPermissions( uaDTO.getUser(), uaDTO.getObjType(), uaDTO.getPermissions() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO gaDTO = (GroupActionDTO)queryDTO;
            for( Iterator i = groupActionHome.findByGroupIdAndObjTypeAndPermissions( gaDTO.getGroup(), gaDTO.getObjType(), gaDTO.getPermissions() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            DimMbrActionDTO dmaDTO = (DimMbrActionDTO)queryDTO;
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrIdAndObjTypeAndPermissions( new Integer( dmaDTO.getDimId() ), new Integer( dmaDTO.getMbrId() ), dmaDTO.getObjType(), dmaDTO.getPermissions() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Dimension-member query typed to DimMbrActionDTO, so no cast is needed. It still checks
     * getDTOType() == 3 and rejects other values.
     */
    public Collection getActionsByDimIdAndMbrIdAndObjTypeAndObjId( DimMbrActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByDimIdAndMbrIdAndObjTypeAndObjId()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        // Boxes dimId and mbrId and matches on them together with object type and object id.
        if( queryDTO.getDTOType() == 3 )
        {
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrIdAndObjTypeAndObjId( new Integer( queryDTO.getDimId() ), new Integer( queryDTO.getMbrId() ), queryDTO.getObjType(), queryDTO.getObjId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Same as the method above but without the object id filter, matching on dimension, member and
     * object type only.
     */
    public Collection getActionsByDimIdAndMbrIdAndObjType( DimMbrActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByDimIdAndMbrIdAndObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 3 )
        {
            for( Iterator i = dimMbrActionHome.findByDimIdAndMbrIdAndObjType( new Integer( queryDTO.getDimId() ), new Integer( queryDTO.getMbrId() ), queryDTO.getObjType() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Single-query form of the batch lookup, returning the one collection produced for the only
     * element.
     */
    public Collection getActionsByObjIdAndObjType( ActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        // The cast to Collection is a no-op because the array's element type is already
        // Collection.
        return (Collection)getActionsByObjIdAndObjType( new ActionDTO[] {
            queryDTO
        }, security )[0];
    }

    /**
     * Runs one object-id and object-type lookup per query DTO and returns an array of the same
     * length, where index i holds the results for queryDTO[i]. User, group and dimension-member
     * kinds are supported.
     */
    public Collection[] getActionsByObjIdAndObjType( ActionDTO queryDTO[], SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        boolean debug = SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        int len = queryDTO.length;
        // A fresh ArrayList is stored at every index, so no slot is left null and queries with no
        // matches give empty collections.
        Collection returnColl[] = new Collection[len];
        for( int i = 0; i < len; i++ )
        {
            if( debug )
                SASServicesFactory.debug( "getActionsByObjIdAndObjType(), objId: " + queryDTO[i].getObjId() + "  objType: " + queryDTO[i].getObjType(), LOGGINGCONTEXT );
            if( queryDTO == null )
                throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
            Collection ejbReturn = null;
            Collection colResult = new ArrayList();
            // The DTO's own owner fields are ignored here. Only objId, objType and the DTO type,
            // which selects the table, take part in the query.
            if( queryDTO[i].getDTOType() == 1 )
            {
                if( debug )
                    SASServicesFactory.debug( "  looking up in user table", LOGGINGCONTEXT );
                for( Iterator it = userActionHome.findByObjIdAndObjType( queryDTO[i].getObjId(), queryDTO[i].getObjType() ).iterator(); it.hasNext(); )
                {
                    if( debug )
                        SASServicesFactory.debug( "    found something.", LOGGINGCONTEXT );
                    colResult.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)it.next() ) );
                }

            }
            else
            if( queryDTO[i].getDTOType() == 2 )
            {
                if( debug )
                    SASServicesFactory.debug( "  looking up in group table", LOGGINGCONTEXT );
                for( Iterator it = groupActionHome.findByObjIdAndObjType( queryDTO[i].getObjId(), queryDTO[i].getObjType() ).iterator(); it.hasNext(); )
                {
                    if( debug )
                        SASServicesFactory.debug( "    found something.", LOGGINGCONTEXT );
                    colResult.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)it.next() ) );
                }

            }
            else
            if( queryDTO[i].getDTOType() == 3 )
            {
                if( debug )
                    SASServicesFactory.debug( "  looking up in dim_mbr table", LOGGINGCONTEXT );
                for( Iterator it = dimMbrActionHome.findByObjIdAndObjType( queryDTO[i].getObjId(), queryDTO[i].getObjType() ).iterator(); it.hasNext(); )
                {
                    if( debug )
                        SASServicesFactory.debug( "    found something.", LOGGINGCONTEXT );
                    colResult.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)it.next() ) );
                }

            }
            else
                colResult.add( new InvalidDTOException( "An Invalid DTO of type '" + queryDTO[i].getDTOType() + "' was passed in." ) );
            // For an unsupported DTO type, including role (type 4), the slot holds a single
            // InvalidDTOException object instead of DTOs, because nothing is thrown in that case.
            // Callers must check element types before casting.
            returnColl[i] = colResult;
        }

        return returnColl;
    }

    /**
     * Returns every action of one object type across all owners in the table that the DTO type
     * selects. Types 1 to 3 are supported.
     */
    public Collection getActionsByObjType( ActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            for( Iterator i = userActionHome.findByObjType( ( queryDTO.getObjType() ) ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            for( Iterator i = groupActionHome.findByObjType(queryDTO.getObjType()).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            for( Iterator i = dimMbrActionHome.findByObjType(queryDTO.getObjType()).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Matches user or group actions on owner, object id, object type and object hierarchy all at
     * once. Dimension-member and role DTOs are rejected.
     */
    public Collection getActionsByIdAndObjIdAndObjTypeAndObjHier( ActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByIdAndObjIdAndObjTypeAndObjHier()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO query = (UserActionDTO)queryDTO;
            for( Iterator i = userActionHome.findByIdAndObjIdAndObjTypeAndObjHier( query.getUser(), query.getObjId(), query.getObjType(), query.getObjHier() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO query = (GroupActionDTO)queryDTO;
            for( Iterator i = groupActionHome.findByIdAndObjIdAndObjTypeAndObjHier( query.getGroup(), query.getObjId(), query.getObjType(), query.getObjHier() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Like the method above but without the object id, matching on owner, object type and object
     * hierarchy.
     */
    public Collection getActionsByIdAndObjTypeAndObjHier( ActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByIdAndObjTypeAndObjHier()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO query = (UserActionDTO)queryDTO;
            for( Iterator i = userActionHome.findByIdAndObjTypeAndObjHier( query.getUser(), query.getObjType(), query.getObjHier() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO query = (GroupActionDTO)queryDTO;
            for( Iterator i = groupActionHome.findByIdAndObjTypeAndObjHier( query.getGroup(), query.getObjType(), query.getObjHier() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Returns user or group actions for one owner, object id and object type. Other kinds are
     * rejected.
     */
    public Collection getActionsByIdAndObjIdAndObjType( ActionDTO queryDTO, SecurityDTO security )
        throws InvalidDTOException, FinderException, ServerException
    {
        if( SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT ) )
            SASServicesFactory.debug( "getActionsByIdAndObjIdAndObjType()", LOGGINGCONTEXT );
        if( queryDTO == null )
            throw new InvalidDTOException( "A null ActionDTO was passed into this method. The DTO must be created first and passed in." );
        Collection ejbReturn = null;
        Collection returnColl = new ArrayList();
        if( queryDTO.getDTOType() == 1 )
        {
            UserActionDTO query = (UserActionDTO)queryDTO;
            for( Iterator i = userActionHome.findByUserIdAndObjIdAndObjType( query.getUser(), query.getObjId(), query.getObjType() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            GroupActionDTO query = (GroupActionDTO)queryDTO;
            // The group branch uses the finder that takes the object type before the object id,
            // while the user branch passes the object id first. Both supply the same three
            // filters.
            for( Iterator i = groupActionHome.findByGroupIdAndObjTypeAndObjId( query.getGroup(), query.getObjType(), query.getObjId() ).iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Returns every row of one action table. The DTO serves only to pick the table through its
     * type, and none of its other fields are read.
     */
    public Collection getAllActions( ActionDTO queryDTO, SecurityDTO security )
        throws ServerException, FinderException
    {
        SASServicesFactory.isDebugEnabled( LOGGINGCONTEXT );
        Collection returnColl = new ArrayList();
        // Each branch turns the full findAll result into DTOs, so the returned list grows with the
        // size of the table.
        if( queryDTO.getDTOType() == 1 )
        {
            for( Iterator i = userActionHome.findAll().iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.userActionToDTO( (UserActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 2 )
        {
            for( Iterator i = groupActionHome.findAll().iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.groupActionToDTO( (GroupActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 3 )
        {
            for( Iterator i = dimMbrActionHome.findAll().iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.dimMbrActionToDTO( (DimMbrActionLocal)i.next() ) ) );
            return returnColl;
        }
        if( queryDTO.getDTOType() == 4 )
        {
            for( Iterator i = roleActionHome.findAll().iterator(); i.hasNext(); returnColl.add( SecurityDataTransformer.roleActionToDTO( (RoleActionLocal)i.next() ) ) );
            return returnColl;
        } else
        {
            throw new InvalidDTOException( "An Invalid DTO of type '" + queryDTO.getDTOType() + "' was passed in." );
        }
    }

    /**
     * Resolves a class by name through Class.forName. It fills the static Class caches and the
     * logging context on first use.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, keeping the original message. Being an
            // Error, it gets past catch(Exception) handlers such as the one in ejbCreate.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled Class caches shared by all instances. They start null, and each is set on
     * first use by the ternary expressions that call loadClass. A concurrent first use at most
     * repeats the lookup, because Class.forName returns the same Class.
     */
    static Class actionManagerBeanClass;
    static Class userActionLocalHomeClass;
    static Class groupActionLocalHomeClass;
    static Class dimMbrActionLocalHomeClass;
    static Class roleActionLocalHomeClass;

}
