package com.ralnoro.workflow.framework.client;

import java.util.Set;

/**
 * Service interface for worklist queries
 */

public interface WorkflowTaskQueryService {

	/**
	 * Results follow the options' paging and sort hints; a set may not keep that order.
	 */
	Set<WorkListItem> getWorkList(WorkListQueryOptions options) throws WorkflowServiceException;

}
