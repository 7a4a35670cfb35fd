/*
 * Exposes the repository's deleted content as trashcan items: it searches deleted nodes and
 * converts each into a TrashcanItem, and it permanently deletes or restores items by path. A paged
 * search is a two-step protocol. getTrashcanItemsInfoByQuery runs the search, caches the full
 * result list in resultsById under a fresh random token and reports the row count.
 * getTrashcanItemsByQuery then slices that cached list by token, until clearTrashcanItemsInfo or
 * clearTrashcanItemsInfoByApplicationSession drops it. Delete and restore check privileges against
 * the stored node first, then raise authority through a run-as context that is reset in a finally
 * block.
 */
package com.ralnoro.svcs.content.trashcan.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositorySearchResults;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemRestoreException;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.content.trashcan.client.TrashcanItem;
import com.ralnoro.svcs.content.trashcan.client.TrashcanItemQuery;
import com.ralnoro.svcs.content.trashcan.client.TrashcanItemsInfo;
import com.ralnoro.svcs.content.trashcan.client.TrashcanPrivileges;
import com.ralnoro.svcs.content.trashcan.client.TrashcanService;
import com.ralnoro.svcs.content.trashcan.client.TrashcanToken;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemDeleteException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemIdentifierNotFoundException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemNotFoundException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemPathNotFoundException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreIllegalStateException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreParentMissingException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestorePathExistsException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemSearchException;
import com.ralnoro.svcs.content.trashcan.server.TrashcanAdministrationService;
import com.ralnoro.svcs.search.client.query.Comparisons;
import com.ralnoro.svcs.search.client.query.Constraint;
import com.ralnoro.svcs.search.client.query.Order;
import com.ralnoro.svcs.search.client.query.Predicate;
import com.ralnoro.svcs.search.client.query.Predicates;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.client.query.Scope;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.role.client.RoleDefinable;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContext;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Default implementation of the <code>TrashcanService</code> that relies on
 * and delegates to the <code>RepositoryService</code> for access to the
 * content repository and <code>AccessDecisionManager</code> for assessing
 * access to requested content item operations.
 * <p>
 * The service is defined as transactional by default and a sensible set of
 * default transactional behavior has been applied.  Access assessment errors
 * will not trigger a transaction rollback.
 * 
 */
public class TrashcanServiceImpl implements TrashcanService, TrashcanAdministrationService {
  
  private static final Log log = LogFactory.getLog(TrashcanServiceImpl.class.getName());
  
  private AccessDecisionManager accessDecisionManager;
  
  private RepositoryService repositoryService;
  
  /**
   * Cached search results keyed by token identifier. Entries are added only by
   * getTrashcanItemsInfoByQuery and only for non-empty results, and are removed only by the two
   * clear methods. A concurrent map is used because every caller of this instance shares it.
   */
  private final Map<String,List<TrashcanItem>> resultsById = new ConcurrentHashMap<String,List<TrashcanItem>>();
  
  /**
   * Maps token identifier to application session identifier so that all tokens of a session can be
   * dropped together. An entry exists only if a session context was present when the search ran.
   */
  private final Map<String,String> sessionTokenMap = new ConcurrentHashMap<String,String>();
  
  /**
   * Supplies the temporary super-user authority used around the repository delete and restore
   * calls.
   */
  private RunAsManager runAsManager;
  
  /**
   * Searches the deleted content with the given query and converts the results to trashcan items.
   */
  private List<TrashcanItem> doQuery(Query q) throws TrashcanItemSearchException {
    
    RepositorySearchResults rsr;
    try {
      // Any search failure is rewrapped below with the query scope's path as context.
      rsr = repositoryService.searchDeleted(q, false);
    } catch (RepositorySearchException e) {
      throw new TrashcanItemSearchException(q.getScope().getPath(), "Error retrieving trashcan contents", e);
    }
    
    // Results are converted in repository order, so the name ordering chosen by
    // getTrashcanItemsInfoByQuery is kept for paging.
    List<TrashcanItem> tis = new ArrayList<TrashcanItem>(rsr.getResults().size());
    for(RepositoryNode rn : rsr.getResults()) {
      tis.add(toTrashcanItem(rn));
    }
    
    return tis;
  }
  
  /**
   * Converts a repository node into a trashcan item.
   */
  private TrashcanItem toTrashcanItem(RepositoryNode rn) {
    
    TrashcanItem ti = new TrashcanItem();
    
    ti.setCreated(rn.getAttributeAsDate("created"));
    ti.setCreatedBy(rn.getAttributeAsString("createdBy"));
    // Enum.valueOf throws IllegalArgumentException if the stored attribute is not a DeletedState
    // constant name, and NullPointerException if it is absent.
    ti.setDeleted(TrashcanItem.DeletedState.valueOf(rn.getAttributeAsString("deleted")));
    ti.setDeletedBy(rn.getAttributeAsString("deletedBy"));
    ti.setDeletedDate(rn.getAttributeAsDate("deletedDate"));
    ti.setDeletedName(rn.getAttributeAsString("deletedName"));
    ti.setDeletedPath(rn.getAttributeAsString("deletedPath"));
    ti.setIdentifier(rn.getIdentifier());
    ti.setLastModified(rn.getAttributeAsDate("lastModified"));
    ti.setLastModifiedBy(rn.getAttributeAsString("lastModifiedBy"));
    ti.setName(rn.getName());
    ti.setObjectType(rn.getObjectType());
    ti.setPath(rn.getPath());
    // A node without a size attribute is reported with size 0 instead of failing.
    ti.setSize(rn.getAttributeAsLong("size", 0L));
    
    return ti;
    
  }
  
  /**
   * Builds a trashcan item from the stored repository node carrying the values
   * used for delete and restore privilege checks.
   */
  private TrashcanItem toStoredTrashcanItem(RepositoryNode rn) {
    
    // Only the fields read by InternalTrashcanItemSecurableProxy are copied. These are the name,
    // path, identifier and type. Privilege checks therefore depend on stored values, not on
    // whatever the caller put in its TrashcanItem.
    TrashcanItem ti = new TrashcanItem();
    ti.setDeletedName(rn.getAttributeAsString("deletedName"));
    ti.setDeletedPath(rn.getAttributeAsString("deletedPath"));
    ti.setIdentifier(rn.getIdentifier());
    ti.setObjectType(rn.getObjectType());
    ti.setPath(rn.getPath());
    return ti;
    
  }
  
  /**
   * Sets the access decision manager that will be used to assert all privileges
   * required by trashcan operations.
   */
  @Required
  public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
    this.accessDecisionManager = accessDecisionManager;
  }
  
  /**
   * Sets the repository service that will be used to interact with the content
   * repository.
   */
  @Required
  public void setRepositoryService(RepositoryService repositoryService) {
    this.repositoryService = repositoryService;
  }
  
  /**
   * Sets the run as manager which will be used to temporarily raise authorities
   * for the underlying repository service operations to allow deletion and
   * restoration of nodes that the user does not directly have permission to.
   */
  @Required
  public void setRunAsManager(RunAsManager runAsManager) {
    this.runAsManager = runAsManager;
  }
  
  /**
   * See {@link TrashcanService#exists(String)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public boolean exists(String id) {
    
    // Assert.hasText throws IllegalArgumentException for null, empty or whitespace-only
    // identifiers.
    Assert.hasText(id,"Trashcan item identifier is required");
    
    try {
      // Existence is decided only by whether the lookup throws the not-found exception. The node
      // is discarded, and any other exception propagates.
      repositoryService.getByIdentifier(id, true);
      return true;
    } catch (RepositoryItemNotFoundException e) {
      return false;
    }
    
  }
  
  /**
   * See {@link TrashcanService#getTrashcanItemByIdentifier(String)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public TrashcanItem getTrashcanItemByIdentifier(String id) throws TrashcanItemNotFoundException {
    
    Assert.hasText(id,"Trashcan item identifier is required");
    
    try {
      RepositoryNode rn = repositoryService.getByIdentifier(id, true);
      return toTrashcanItem(rn);
    } catch (RepositoryItemNotFoundException e) {
      // Converts the repository's not-found into the identifier-specific trashcan exception, with
      // the cause kept.
      throw new TrashcanItemIdentifierNotFoundException(id, "Trashcan item does not exist", e);
    }
    
  }
  
  /**
   * See {@link TrashcanService#getTrashcanItemsByIdentifier(List)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public List<TrashcanItem> getTrashcanItemsByIdentifier(List<String> ids) throws TrashcanItemNotFoundException {
    
    // Items come back in input order, and duplicate identifiers yield duplicate items. The first
    // missing identifier aborts the whole call.
    Assert.notEmpty(ids,"Trashcan item identifiers are required");
    
    List<TrashcanItem> tis = new ArrayList<TrashcanItem>(ids.size());
    for(String id : ids) {
      tis.add(getTrashcanItemByIdentifier(id));
    }
    
    return tis;
    
  }
  
  /** 
   * See {@link TrashcanService#getTrashcanItemsByUserId(String)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public List<TrashcanItem> getTrashcanItemsByUserId(String userId) throws TrashcanItemSearchException {
    
    Assert.hasText(userId,"User ID is required");
    
    // Create query matching all items deleted by the user.
    Query query = new Query();
    // No scope is set, so only the deletedBy filter limits the search.
    query.setConstraint(Comparisons.equal("deletedBy", userId, true));
    
    return this.doQuery(query);
    
  }
  
  /**
   * See {@link TrashcanService#getTrashcanItems()}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public List<TrashcanItem> getTrashcanItems() throws TrashcanItemSearchException {

    // Create query matching all explicitly deleted items.
    Query query = new Query();
    // Matches explicitly deleted items of every user; there is no deletedBy filter here.
    query.setConstraint(Comparisons.equal("deleted",TrashcanItem.DeletedState.EXPLICIT, true));
    
    return this.doQuery(query);
    
  }

  /**
   * See {@link TrashcanService#getTrashcanItemsByQuery(TrashcanToken, int, int)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public List<TrashcanItem> getTrashcanItemsByQuery(TrashcanToken token, int fromRow, int toRow) throws TrashcanItemSearchException {
    
    // Rows are 1-based and inclusive, and the token must come from an earlier
    // getTrashcanItemsInfoByQuery call.
    Assert.notNull(token,"Trachcan token is required");
    Assert.hasText(token.getIdentifier(),"Trashcan token identifier is required");
    Assert.isTrue(fromRow>0,"Starting row requested must be greater than 0");
    Assert.isTrue(toRow>=fromRow,"Ending row requested must be greater than or equal to the starting row requested");
    
    // A null result means the token was never cached or has been cleared. The cache is also
    // skipped when a search returns nothing, so even a token just returned with row count 0 ends
    // up here.
    List<TrashcanItem> tcis = this.resultsById.get(token.getIdentifier());
    if(tcis==null) {
      throw new TrashcanItemSearchException("", "Trashcan items results no longer exist with id "+token.getIdentifier());
    }
    
    // For a cached list of 10 items, toRow 10 is accepted and toRow 11 fails, because 11 < 11 is
    // false.
    Assert.isTrue(toRow<tcis.size()+1,"Ending row requested is greater than search results, requested "+toRow+" but results size is "+tcis.size());

    // Example: rows 3 to 5 become subList(2, 5), giving items 3, 4 and 5. Rows 4 to 4 become
    // subList(3, 4), a single item.
    if(fromRow==toRow) {
      // subList returns a view backed by the cached list, not a copy.
      return tcis.subList(fromRow-1, toRow);
    } else {
      return tcis.subList(fromRow-1, toRow);
    }
    
  }
  
  /**
   * See {@link TrashcanService#getTrashcanItemsInfoByQuery(TrashcanItemQuery)}
   */
  @Transactional(readOnly=true, noRollbackFor={AccessDeniedException.class})
  public TrashcanItemsInfo getTrashcanItemsInfoByQuery(TrashcanItemQuery tq) throws TrashcanItemSearchException {
    
    // The result starts as zero rows with a new random token. The token is returned even when no
    // search is run or nothing is cached.
    TrashcanItemsInfo tcInfo = new TrashcanItemsInfo();
    tcInfo.setLimitReached(false);
    tcInfo.setRowCount(0);
    tcInfo.setTrashcanToken(new TrashcanToken(UUID.randomUUID().toString()));
    
    boolean isPrivileged = false;

    // A null scope falls back to the root path, but only for the privilege check. The query's own
    // scope is set separately further down.
    String path = tq.getScope()==null?"/":tq.getScope();
    try {
      log.info("Determining administrative delete privileges based on path "+path);
      // A missing scope node ends the call with a search exception before any query runs.
      RepositoryNode rn = repositoryService.getByPath(path);
      InternalRepositoryNodeSecurableProxy s = new InternalRepositoryNodeSecurableProxy(rn);
      // Holding either the permanent-delete or the restore privilege on the scope node allows the
      // caller to view other users' deleted items.
      if(this.accessDecisionManager.hasPrivilege(s, TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE)
          || this.accessDecisionManager.hasPrivilege(s, TrashcanPrivileges.PRIVILEGE_RESTORE)) {
        isPrivileged = true;
      }
      log.info("Administrative delete privileges results "+isPrivileged);
    } catch (RepositoryItemNotFoundException ex) {
      throw new TrashcanItemSearchException(path, "Scope was not found '"+path+"'");
    }
    
    String deletedBy = tq.getDeletedBy();
    String currentUserId = ClientSecurityContext.getCurrentUserId();
    
    List<Constraint> constraints = new ArrayList<Constraint>();
    
    // Cases: a null or empty deletedBy means the current user's items. Another user's ID, or "*",
    // from an unprivileged caller becomes null, and the call returns 0 rows with no search run. A
    // privileged caller keeps the value as given.
    if(deletedBy==null || deletedBy.isEmpty()) {
      // If deleted by is null or empty, use the current user ID
      deletedBy = currentUserId;
    } else if(!deletedBy.equals(currentUserId) && !isPrivileged) {
      // If not privileged and trying to view items deleted by another user, (re)set deletedBy to null.
      // This leaves the returned info with no results.
      deletedBy = null;
    }
    
    // A null deletedBy here skips the search entirely, so no results are cached for the token.
    if(deletedBy!=null) {
      
      Query query = new Query();
      
      // constraint deleted = 'EXPLICIT'
      constraints.add(Comparisons.equal("deleted",TrashcanItem.DeletedState.EXPLICIT, true));
      
      String deletedName = tq.getName();
      if(deletedName !=null && !deletedName.isEmpty()) {
        // Name filtering uses a like comparison against the name the item had when deleted.
        constraints.add(Comparisons.like("deletedName", tq.getName(), false));
      }
      
      Date toDeletedDate = tq.getToDeletedDate();
      if(toDeletedDate!=null) {
        // The two date bounds are inclusive and independent, so either one alone gives an
        // open-ended range.
        constraints.add(Comparisons.lessThanOrEqual("deletedDate", toDeletedDate, true));
      }
      
      Date fromDeletedDate = tq.getFromDeletedDate();
      if(fromDeletedDate!=null) {
        constraints.add(Comparisons.greaterThanOrEqual("deletedDate", tq.getFromDeletedDate(), true));
      }
      
      // "*" reaches this point for a privileged caller, or when it equals the current user ID.
      // Either way no deletedBy constraint is added.
      if(!deletedBy.equals("*")) { // * is all user IDs.  If * is specified, then no filter on deletedBy is performed
        constraints.add(Comparisons.equal("deletedBy",deletedBy));
      }
      
      String scope = tq.getScope();
      if(scope != null && !scope.isEmpty()) {
        // An empty scope string adds no scope, unlike the privilege check, which only replaces
        // null with "/".
        query.setScope(new Scope(scope));
      }
      
      // All collected constraints are combined with AND. There is always at least the deleted =
      // EXPLICIT constraint.
      Predicate andPredicate = Predicates.and(constraints);
      query.setConstraint(andPredicate);
      
      // Ordering by name keeps row positions stable within one cached result list, which the
      // row-based paging relies on.
      query.order(new Order("name",true));
      
      List<TrashcanItem> results = this.doQuery(query);
      // Empty results are not cached, so paging with this token afterwards throws a search
      // exception.
      if(results.size()>0) {
        String tokenId = tcInfo.getTrashcanToken().getIdentifier();
        resultsById.put(tokenId, results);
        ApplicationSessionContext context = ApplicationSessionContextHolder.getContext();
        // Without a session context the token is not linked to any session. Its results can then
        // be removed only by clearTrashcanItemsInfo.
        if(context!=null) {
          ApplicationSession applicationSession = context.getSession();
          sessionTokenMap.put(tokenId, applicationSession.getIdentifier());
        }
        tcInfo.setRowCount(results.size());
      }
      
    }
    
    return tcInfo;
    
  }
  
  /**
   * See {@link TrashcanService#deleteItems(List)}
   */
  @Transactional
  public List<String> deleteItems(List<TrashcanItem> tis) throws TrashcanItemNotFoundException,TrashcanItemDeleteException {
    // Items are deleted one at a time in list order, and the first failure stops the loop. The
    // returned paths are the concatenation of each deleteItem result.
    Assert.notEmpty(tis,"Trashcan items are required");
    List<String>  paths = new ArrayList<String>();
    for (TrashcanItem ti : tis) {
      paths.addAll(this.deleteItem(ti));
    }
    return paths;
    
  }

  /**
   * See {@link TrashcanService#deleteItem(TrashcanItem)}
   */
  @Override
  @Transactional
  public List<String> deleteItem(TrashcanItem ti) throws TrashcanItemNotFoundException, TrashcanItemDeleteException {
    
    Assert.notNull(ti,"Trashcan item is required");
    
    RunAsContext rac = null;
       
    try {
      
      // The node is re-read by the caller's path, and the privilege check uses the stored values
      // rather than the caller-supplied item.
      TrashcanItem stored = toStoredTrashcanItem(repositoryService.getByPath(ti.getPath(), true));
      // The check runs under the caller's own authority. If it fails, no run-as context has been
      // built yet, so nothing needs resetting.
      this.accessDecisionManager.checkPrivilege(new InternalTrashcanItemSecurableProxy(stored), TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
      
      // Run as an authority which can perform the delete.  The run as context below
      // will be reset before returning to the client to ensure no further security 
      // context exists than what was started with.
      rac = runAsManager.buildRunWithAuthorityContext(new String[]{AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()}); 
      rac.run();
      
      // Runs with super-user authority, so the permanent delete can succeed on content the caller
      // lacks repository permission for, once the trashcan privilege check has passed.
      return repositoryService.deletePermanentlyByPath(ti.getPath());

    } catch (RepositoryItemNotFoundException e) {
      // A missing path can come from either the initial lookup or the delete itself. Both are
      // reported as a path-not-found trashcan error.
      throw new TrashcanItemPathNotFoundException(ti.getPath(), "Trashcan item could not be deleted because it does not exist", e);
    } catch (RepositoryItemDeleteException e) {
      throw new TrashcanItemDeleteException(ti.getPath(), "Trashcan item could not be deleted", e);
    } finally {
      // Reset run as context.
      if(rac!=null) {
        // rac stays null when the lookup or privilege check failed. A reset happens only if
        // elevation was actually built.
        rac.reset();
      }
    }
    
  }
  
  /**
   * See {@link TrashcanService#restoreItems(List)}
   */
  @Transactional
  public List<String> restoreItems(List<TrashcanItem> tis) throws TrashcanItemNotFoundException, TrashcanItemRestoreException {
    // Restores run in list order and stop at the first failure. Each item's restored paths are
    // appended in turn.
    Assert.notEmpty(tis,"Trashcan items are required");
    List<String>  paths = new ArrayList<String>();
    for (TrashcanItem ti : tis) {
      paths.addAll(this.restoreItem(ti));
    }
    return paths;
  }

  /**
   * See {@link TrashcanService#restoreItem(TrashcanItem)}
   */
  @Override
  @Transactional(rollbackFor=TrashcanItemRestoreIllegalStateException.class)
  public List<String> restoreItem(TrashcanItem ti) throws TrashcanItemNotFoundException,TrashcanItemRestoreException {
    
    Assert.notNull(ti,"Trashcan item is required");
    
    try {
      
      // If node has been deleted by the current user, then allow regardless,
      // otherwise, require PRIVILEGE_RESTORE
      RepositoryNode toRestore = repositoryService.getByPath(ti.getPath(), true);
      TrashcanItem stored = toStoredTrashcanItem(toRestore);
      // The user who deleted the node may restore it without any further privilege. Anyone else
      // needs the restore privilege, checked against the stored deleted path.
      String deletedBy = toRestore.getAttributeAsString("deletedBy");
      String currentUser = ServerSecurityContext.getCurrentUserId();
      if(!currentUser.equals(deletedBy)) {
        this.accessDecisionManager.checkPrivilege(new InternalTrashcanItemSecurableProxy(stored), TrashcanPrivileges.PRIVILEGE_RESTORE);
      }
      
      // Verify parent still exists and current user has permissions to create the node
      String targetParentPath = PathUtils.getParentPath(stored.getDeletedPath());
      
      RunAsContext rac = null;
      
      try {
        // This lookup and the write check run with the caller's own authority, before elevation.
        // The caller must therefore be able to write to the destination parent.
        RepositoryNode targetParent = repositoryService.getByPath(targetParentPath);
        InternalRepositoryNodeSecurableProxy s = new InternalRepositoryNodeSecurableProxy(targetParent);
        this.accessDecisionManager.checkWriteContentPermission(s); // Write is required to create nodes
      } catch (RepositoryItemNotFoundException e) {
        // This exception is not a repository exception, so it passes through the outer catch
        // blocks unchanged. It is not turned into path-not-found.
        throw new TrashcanItemRestoreParentMissingException(targetParentPath, "Trashcan item could not be restored because the destination parent container no longer exists "+ti.getPath(), e);
      } 
      
      try {
        
        // Elevation covers only the restoreByPath call. The finally block resets it whether the
        // restore returns or throws.
        rac = runAsManager.buildRunWithAuthorityContext(new String[]{AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()}); 
        rac.run();
        
        return repositoryService.restoreByPath(ti.getPath());
        
      } finally {
        // Reset run as context.
        if(rac!=null) {
          rac.reset();
        }
      }
      
      
    } catch (RepositoryItemNotFoundException e) {
      // A not-found from the first lookup or from restoreByPath ends here. A not-found for the
      // parent was already converted above.
      throw new TrashcanItemPathNotFoundException(ti.getPath(), "Trashcan item could not be restored because it no longer exists "+ti.getPath(), e);
    } catch (RepositoryItemExistsException e) {
      // A node already existing at the original location is reported as a path-exists error for
      // the item being restored.
      throw new TrashcanItemRestorePathExistsException(ti.getPath(), "Trashcan item could not be restored because the path already exists "+ti.getPath(), e);
    } catch (RepositoryItemRestoreException e) {
      throw new TrashcanItemRestoreException(ti.getPath(), "Trashcan item could not be restored "+ti.getPath(), e);
    } catch (RepositoryItemIllegalStateException e) {
      // This is the exception type named in this method's rollbackFor, so a parent-state failure
      // rolls back the transaction.
      throw new TrashcanItemRestoreIllegalStateException(ti.getPath(), "Trashcan item could not be restored because the destination parent container state prevents this action "+ti.getPath(), e);
    }
    
  }
  
  /**
   * See {@link TrashcanService#clearTrashcanItemsInfo(TrashcanToken)}
   */
  public void clearTrashcanItemsInfo(TrashcanToken token) {
    Assert.notNull(token,"Trashcan token is required");
    Assert.hasText(token.getIdentifier(),"Trashcan token identifier is required");
    
    // Removing an unknown or already cleared token is a no-op in both maps.
    resultsById.remove(token.getIdentifier());
    sessionTokenMap.remove(token.getIdentifier());
    
  }
  
  /**
   * See {@link TrashcanAdministrationService#clearTrashcanItemsInfoByApplicationSession(String)}
   */
  @Override
  public void clearTrashcanItemsInfoByApplicationSession(String sessionId) {
    // The keySet of a ConcurrentHashMap is a live view. Removing entries while iterating does not
    // throw ConcurrentModificationException.
    Collection<String> tokenIds = sessionTokenMap.keySet();
    for(String t : tokenIds) {
      String sid = sessionTokenMap.get(t);
      // A null sessionId matches nothing, and tokens created without a session are never matched
      // here.
      if(sid!=null && sid.equals(sessionId)) {
        sessionTokenMap.remove(t);
        resultsById.remove(t);
      }
    }
  }
  
  /**
   * Proxy used to lookup permissions.
   */
  private static class InternalTrashcanItemSecurableProxy implements AclSecurable {
        
    private static final long serialVersionUID = 1L;

    /**
     * Wraps a stored trashcan item for ACL checks. The setters ignore their input, so the access
     * decision manager cannot alter the wrapped item.
     */
    private final TrashcanItem trashcanItem;
    
  
    public InternalTrashcanItemSecurableProxy(TrashcanItem trashcanItem) {
      this.trashcanItem = trashcanItem;
    }
    
    /** {@inheritDoc} */
    public String getName() {
      // The name before deletion is reported, in line with the deleted path used by getPath.
      return this.trashcanItem.getDeletedName();
    }
    
    /** {@inheritDoc} */
    public String getPath() {
      // Get the deleted path since this physical location is used for delete and restore privilege checks
      return this.trashcanItem.getDeletedPath();
    }

    /** {@inheritDoc} */
    public void setName(String name) {
    }

    /** {@inheritDoc} */
    public void setPath(String path) {
    }

    /** {@inheritDoc} */
    public String getIdentifier() {
      // Identifier and object type pass through unchanged from the stored repository node.
      return this.trashcanItem.getIdentifier();
    }

    /** {@inheritDoc} */
    public String getObjectType() {
      return this.trashcanItem.getObjectType();
    }

    /** {@inheritDoc} */
    public void setIdentifier(String identifier) {
    }

  }
  
  /**
   * Proxy to lookup permissions.
   */
  private static class InternalRepositoryNodeSecurableProxy implements AclSecurable, RoleDefinable, GroupContext {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Wraps a live repository node. It serves the scope check in getTrashcanItemsInfoByQuery and
     * the destination-parent write check in restoreItem. The setters ignore their input, so the
     * node is seen read-only.
     */
    private final RepositoryNode repositoryNode;

    public InternalRepositoryNodeSecurableProxy(RepositoryNode repositoryNode) {
      this.repositoryNode = repositoryNode;
    }
    
    /** {@inheritDoc} */
    public String getName() {
      return this.repositoryNode.getName();
    }

    /** {@inheritDoc} */
    public String getPath() {
      // Unlike the trashcan item proxy, this reports the node's current path, because these checks
      // concern existing containers.
      return this.repositoryNode.getPath();
    }

    /** {@inheritDoc} */
    public void setName(String name) {
    }

    /** {@inheritDoc} */
    public void setPath(String path) {
    }

    /** {@inheritDoc} */
    public String getIdentifier() {
      return this.repositoryNode.getIdentifier();
    }

    /** {@inheritDoc} */
    public String getObjectType() {
      return this.repositoryNode.getObjectType();
    }

    /** {@inheritDoc} */
    public void setIdentifier(String identifier) {
    }

  }

}
