/*
 * Runs two one-off data upgrades, each inside a run-as context built by the run-as manager,
 * started with run() and always undone with reset() in a finally block. The first revokes, for the
 * current tenant, every assignment of a retired work-item privilege. The second makes sure the
 * sas:job type declares a boolean runAsOwner attribute, then searches the tenant tree for sas:job
 * objects and walks the results ten rows at a time, setting runAsOwner to true on each file. The
 * type step must finish before the files are touched, because files without the attribute are
 * skipped.
 */
package com.ralnoro.hls.drugdev.svcs.upgrade.impl;

import com.ralnoro.hls.drugdev.svcs.upgrade.client.Upgrade4_1_1To4_2Service;
import com.ralnoro.hls.drugdev.svcs.upgrade.client.exception.UpgradeException;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.search.client.SearchException;
import com.ralnoro.svcs.search.client.SearchRequest;
import com.ralnoro.svcs.search.client.SearchResultObject;
import com.ralnoro.svcs.search.client.SearchResultsInfo;
import com.ralnoro.svcs.search.client.SearchService;
import com.ralnoro.svcs.search.client.SearchToken;
import com.ralnoro.svcs.search.client.query.Comparisons;
import com.ralnoro.svcs.search.client.query.Constraint;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.client.query.Scope;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegeService;
import com.ralnoro.svcs.security.privilege.server.ServerPrivilegeAssignmentService;
import com.ralnoro.svcs.tenant.client.Tenant;
import com.ralnoro.svcs.tenant.client.TenantService;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class Upgrade4_1_1To4_2ServiceImpl
    implements Upgrade4_1_1To4_2Service {

  private TenantService tenantService = null;
  private DepotService depotService = null;
  private SearchService searchService = null;
  private ServerPrivilegeAssignmentService privilegeAssignmentService;
  private RunAsManager runAsManager;
  private PrivilegeService privilegeService;
  private TypeService typeService;

  private static final Log log = LogFactory.getLog(Upgrade4_1_1To4_2ServiceImpl.class);
  
  @Required
  public void setRunAsManager(RunAsManager runAsManager) {
    this.runAsManager = runAsManager;
  }

  @Required
  public void setPrivilegeAssignmentService(ServerPrivilegeAssignmentService privilegeAssignmentService) {
    this.privilegeAssignmentService = privilegeAssignmentService;
  }

  @Required
  public void setSearchService(SearchService searchService) {
    this.searchService = searchService;
  }

  @Required
  public void setDepotService(DepotService depotService) {
    this.depotService = depotService;
  }

  @Required
  public void setTenantService(TenantService tenantService) {
    this.tenantService = tenantService;
  }
  
  @Required
  public void setTypeService(TypeService typeService){
    this.typeService = typeService;
  }

  public void removeGlobalWorkItemPrivilegeAssignments() throws UpgradeException {
    log.info("Completed upgrading privilege assignments");
    // The context is built before the try so the finally block can reset it even when run() or a
    // later call fails.
    RunAsContext rac = runAsManager.buildRunAsSystemContext();
    try {
      rac.run();
      // The privilege is built from its name and display name rather than looked up, and the
      // service removes all assignments of the listed retired privileges in the current tenant
      // only.
      Privilege workItemGlobalPrivilege = new Privilege("PRIVILEGE_MANAGE_ALL_WORKITEMS", "Manage All Work Items");
      List<Privilege> privsToRevoke = new ArrayList<Privilege>();
      privsToRevoke.add(workItemGlobalPrivilege);
      Tenant currentTenant = tenantService.getCurrentTenant();
      privilegeAssignmentService.removeAllPrivilegeAssignmentsOfRetiredPrivileges(currentTenant, privsToRevoke);      
    } finally {
      if (rac != null) {
        rac.reset();
      }
    }    
    log.info("Completed upgrading privilege assignments");
  }

  public void initializeJobRunasOwner() throws UpgradeException {
    log.info("Starting upgrade of job files");
    SearchToken searchToken =null;
    RunAsContext rac = runAsManager.buildRunAsSystemContext();
    try {
      rac.run();
      /* Add runAsOwner attribute definition to sas:job type */
      addRunAsOwnerAttributeToJobType();
      
      Tenant currentTenant = tenantService.getCurrentTenant();

      Scope.Depth depth = Scope.Depth.INFINITY;
      // INFINITY depth from the tenant path takes in every descendant node, not just direct
      // children.
      Query query = new Query().scope(new Scope(currentTenant.getPath(), depth));
      @SuppressWarnings("rawtypes")
      Constraint c = Comparisons.equal("type", "sas:job");
      query.setConstraint(c);
      
      SearchRequest searchRequest = new SearchRequest(null, query);
      SearchResultsInfo results = searchService.search(searchRequest);

      // With zero rows, no search token is kept, the paging loop is skipped and the finally block
      // has no results to clear.
      int totalCount = results.getRowCount();

      if (totalCount > 0) {
        // Rows are 1-based inclusive ranges. For 25 rows the pages are 1-10, 11-20 and 21-25, and
        // the loop ends when toRow reaches 25. For 7 rows toRow is clipped to 7, giving one page
        // of 1-7.
        int fromRow = 1;
        int pageSize = 10;
        int toRow = pageSize;
        searchToken = results.getSearchToken();
        if (toRow > totalCount)
          toRow = totalCount;

        // page through the results until the last row has been processed
        while (toRow <= totalCount) {
          List<SearchResultObject> resultObjs = searchService
              .getResults(searchToken, fromRow, toRow);
          for (SearchResultObject sro : resultObjs) {
            // Only the identifier is used for the lookup; the path appears only in log messages.
            // Per-file failures are caught inside the call, so one bad file does not stop the
            // loop.
            setRunAsOwnerAttribute(sro.getIdentifier(), sro.getPath());
          }
          if (toRow < totalCount) {
            // When the next full page would reach or pass totalCount, the last page is cut to end
            // at totalCount. For example, from toRow 20 with 25 rows it becomes 21-25.
            int nextPage = toRow + pageSize;
            if (nextPage < totalCount) {
              fromRow = toRow + 1;
              toRow = nextPage;
            } else if (nextPage >= totalCount) {
              fromRow = toRow + 1;
              toRow = totalCount;
              if (fromRow > toRow)
                fromRow = toRow;
            }
          } else{
            break;
          }
        }

      }

    } catch (SearchException e) {
      // SearchException can come from the first search or from any page fetch, so a failure part
      // way through leaves earlier files already updated.
      log.error(
          "Failed to upgrade the run as owner attribute of existing job files due to a search error:"
              + e.getMessage());
      throw new UpgradeException(
          "Failed to upgrade the run as owner attribute of existing job files due to a search error",
          e);
    } catch (ObjectNotFoundException e) {
      /* Type does not exist */
      log.error("Failed to upgrade the run as owner attribute of existing job files because job type does not exist in the system: " + e.getMessage());
      throw new UpgradeException(
          "Failed to upgrade the run as owner attribute of existing job files because job type does not exist in the system",
          e);
    } catch (ObjectExistsException e) {
      /* Type update did not work */
      log.error("Failed to upgrade the run as owner attribute of existing job files because update to job type definition failed: " + e.getMessage());
      throw new UpgradeException(
          "Failed to upgrade the run as owner attribute of existing job files because update to job type definition failed",
          e);
    } finally {
      // The token is cleared even on failure so server-side results are released; it is set only
      // when the search returned rows.
      if (searchToken != null) {
        searchService.clearResults(searchToken);
      }
      if (rac != null) {
        rac.reset();
      }
    }
    log.info("Completed upgrade of job files");
  }

  /** Sets the runAsOwner attribute on the jobfile . The update is done only if the runAsOwner attribute is defined on the file. 
   * 
   * @param depotJobFileIdentifier
   * @param depotJobFilePath
   */ 
  private void setRunAsOwnerAttribute(String depotJobFileIdentifier, String depotJobFilePath){
    DepotNode dn = null;
    try{ 
      dn  = depotService.getByIdentifier(depotJobFileIdentifier);
      
      Attribute runAsAttribute = dn.getAttribute("runAsOwner");
      // A file whose node has no runAsOwner attribute is left untouched.
      if(runAsAttribute != null){
        log.info("runAsAttribute = " + runAsAttribute);
        /* set attribute only if value is not true */
        if(runAsAttribute.getValue() == null || !runAsAttribute.getValue().toString().equals(Boolean.TRUE.toString())){
          dn.setAttribute("runAsOwner", Boolean.TRUE);
          // The returned node replaces dn but is not used afterwards.
          dn = depotService.update(dn);
        }
      }
      
    }catch(ObjectNotFoundException e){
      log.error("Error while looking up job file " + depotJobFilePath + " for resetting run as owner attribute. ", e);
    }catch(ObjectExistsException e){
      log.error("Error performing update to job file "+ depotJobFilePath + " to set run as owner attribute. ", e);
    }
      
  }
  
  /**Adds the runAsOwner attribute to the sas:job type
   * @throws ObjectExistsException 
   * @throws ObjectNotFoundException 
   * 
   */
  private void addRunAsOwnerAttributeToJobType() throws ObjectNotFoundException, ObjectExistsException{
    log.info("Upgrading job type definition");
    Type jobType = typeService.getTypeByName("sas:job");
    List<AttributeDefinition> ads = jobType.getDeclaredAttributeDefinitions();
    boolean runAsOwnerAttributeDefinitionExists = false;
    // Only definitions declared on sas:job itself are checked, by exact name, so running the
    // upgrade twice adds the definition once.
    for(AttributeDefinition ad : ads){
     if(ad.getName().equals("runAsOwner")){
       runAsOwnerAttributeDefinitionExists = true; 
       break;
     }
    }
    
    if(runAsOwnerAttributeDefinitionExists){
      log.info("Run as owner attribute definition was found, skipping this step");
    }else{
      log.info("Run as owner attribute definition was not found, adding this to Job type");
      // The new definition is a required, searchable, server-created boolean at order 410, updated
      // by its owner, set unversioned and auditable. It is appended to the declared list and
      // written back through updateType.
      AttributeDefinition runAsOwner = new AttributeDefinition();
      runAsOwner.setAttributeType(AttributeDefinition.AttributeType.BOOLEAN);
      runAsOwner.setAuditable(true);
      runAsOwner.setCreateType(AttributeDefinition.CreateType.SERVER);
      runAsOwner.setDeclaringType(jobType);
      runAsOwner.setDisplayName("Run as owner");
      runAsOwner.setEditable(true);
      runAsOwner.setExtended(false);
      runAsOwner.setViewType(AttributeDefinition.ViewType.UPDATE);
      runAsOwner.setUpdateType(AttributeDefinition.UpdateType.OWNER);
      runAsOwner.setUnversioned(true);
      runAsOwner.setName("runAsOwner");
      runAsOwner.setOrder(410);
      runAsOwner.setRequired(true);
      runAsOwner.setSearchable(true);
      runAsOwner.setLogicalType("RUNASOWNER");
      ads.add(runAsOwner);
      jobType.setDeclaredAttributeDefinitions(ads);
      // An ObjectExistsException from the type update reaches initializeJobRunasOwner, which
      // aborts before any file is changed.
      typeService.updateType(jobType);
      
    }
      
    log.info("Completed job type definition upgrade");
  }
  
}
