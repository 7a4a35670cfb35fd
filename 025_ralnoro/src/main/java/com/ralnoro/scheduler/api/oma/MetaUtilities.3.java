package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.model.CompareDisplayInfoObjects;
import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class MetaUtilities {
	/**
	 * Gets the flows from repository. Returns a list of FlowInfo
	 * objects
	 * 
	 * @param displayOnly passed on to DeployedFlow.getInfo
	 * @return java.util.List
	 */
	public static List getFlowsFromRepository(String selectXML, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
	
		List flowlist = new ArrayList();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		MdFactory factory = (MdFactory)store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for ( int i = 0; i < listsize; i++ ) {
			JFJob flow = (JFJob)jfjobList.get(i);
			String role = flow.getTransformRole();
			// an empty role is derived from the job activities
			if ( role.compareTo("") == 0 ) {
				if ( flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			// Only flows are returned. Jobs, and any other role, are skipped without being
			// reported.
			if ( "SCHEDULER_FLOW".equals(role) ) {
				////////////////////////////////////
				// We do not want one failed flow to 
				// prevent the loading of all the flows. 
				// So surround this whole thing with a try/catch.
				////////////////////////////////////
				try {
					// A RuntimeException while building one flow's info skips that flow only.
					// Checked MdException and RemoteException still end the whole call.
					FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
					flowlist.add(info);
				} catch (RuntimeException re) {
					// skip this flow
				}
			}
		}
		
		return flowlist;
	}

	/**
	 * Gets the subflows from repository. Returns a list of JobInfo
	 * objects
	 * 
	 * @return java.util.List
	 */
	public static List getSubflowsFromRepository(String selectXML, MdStore store, String repos) throws MdException, RemoteException {
	
		List flowlist = new ArrayList();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		MdFactory factory = (MdFactory)store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for ( int i = 0; i < listsize; i++ ) {
			JFJob flow = (JFJob)jfjobList.get(i);
			String role = flow.getTransformRole();
			// an empty role is derived from the job activities
			if ( role.compareTo("") == 0 ) {
				if ( flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			if ( "SCHEDULER_FLOW".equals(role) ) {
				////////////////////////////////////
				// We do not want one failed flow to 
				// prevent the loading of all the flows. 
				// So surround this whole thing with a try/catch.
				////////////////////////////////////
				try {
					// The subflow entry carries only name, description, FQID and folder name. No
					// deployed-flow details are loaded here.
					JobInfo info = new JobInfo(flow.getName(), null, null);
					info.setDescription(flow.getDesc());
					info.setId(flow.getFQID());
					info.setAsSubflow();
	
					Tree folder = DeployedFlow.getFolder(flow);
					// A flow outside any folder keeps no location, and is still listed.
					if ( folder != null ) {
						info.setLocation(folder.getName());
					}
					flowlist.add(info);
				} catch (RuntimeException re) {
					// skip this flow
				}
			}
		}
		
		return flowlist;
	}	
		
	/**
	 * Gets the deployed flows for the specified scheduler component.
	 * Loads all parts of the flow as opposed to getFlowsFromRepository
	 * which stops at the components that are displayed in the table.
	 */
	public static List getDeployedFlowsForServerComponent(ServerComponent sc, MdObjectStore store) 
					throws RemoteException, MdException {
	
		List results = new ArrayList();

		StringBuffer strBuff = new StringBuffer();
		strBuff.append("<XMLSELECT search=\"");

		// This selects the jobs whose compute location is the given scheduler component, matched
		// on its Id.
		strBuff.append("JFJob[ComputeLocations/ServerComponent[@");
		strBuff.append(getSelectXMLSub("Id", 0, sc.getId()));
		strBuff.append("]]\" />");
		
		// The templates state which associated objects are loaded
		// together with each matching JFJob.
		strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/>");
		strBuff.append("<Properties/><Trees/><Steps/>");
		strBuff.append("</JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep>");
		strBuff.append("<SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/>");
		strBuff.append("<TriggeringEvents/></SyncStep><Event><Properties/></Event>");
		strBuff.append("<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>");
		strBuff.append("<Transformations/></TransformationStep></Templates>");
		String strSelect = strBuff.toString();

		List allSchedules = null;
		MdFactory factory = (MdFactory)store.getFactory();
		// The repository is named by joining the A0000001 prefix with the component's own
		// repository id, so the search runs in the repository that holds the component.
		allSchedules = factory.getOMIUtil().getMetadataObjectsSubset(store, 
				"A0000001." + sc.getRepositoryID(), 
				"JFJob", 
				8588, strSelect);

		Iterator iter = allSchedules.iterator();
		while ( iter.hasNext() ) {
			Object loc = iter.next();
			// Entries that are not JFJob are skipped, so the result holds only DeployedFlow
			// objects.
			if ( loc instanceof JFJob ) {
				JFJob flow = (JFJob)loc;
				String role = flow.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( flow.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					flow.setTransformRole(role);
				}
				if ( "SCHEDULER_FLOW".equals(role) ) {
					// Each flow becomes a full DeployedFlow, unlike getFlowsFromRepository, which
					// builds only display info.
					DeployedFlow dFlow = new DeployedFlow(flow, store);
					results.add(dFlow);
				}
			}
		}

		return results;
	}
	
	/**
	 * Get a single Flow
	 */
	public static FlowInfo getFlowFromRepository(String id, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
		JFJob flow = null;
		try {
			// In display-only mode no template is sent, so the JFJob comes back without its
			// associations preloaded. Otherwise the template loads activities, steps, dependencies
			// and events in the same request.
			if ( displayOnly ) {
				flow = MetaUtilities.getJFJob(id, store, repos);
			} else {
				// use template to bring down the JFJob
				String strSelect = "<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob>" +
									"<TransformationActivity><Steps/></TransformationActivity>" +
									"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/>" +
									"<TriggeringEvents/></SyncStep><Event><Properties/></Event>" +
									"<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>" +
									"<Transformations/></TransformationStep></Templates>";
	
				flow = MetaUtilities.getJFJob(id, store, repos, strSelect);
			}
		} catch (SchedulerException e) {
			// A SchedulerException while fetching is reported as null, the same result as a
			// non-flow.
			return null;
		}
		// in some cases, getJFJob could return an object that we don't want to include in output
		String role = flow.getTransformRole();
		// Null is returned for deleted flows, master flows and jobs. An empty role is not
		// rewritten here, so it passes this check and is treated as a flow.
		if ( role.equals("SCHEDULER_FLOW_DELETE") ||
				role.equals("MasterFlow") ||
				role.equals("SCHEDULER_JOB") ||
				role.equals("SCHEDULER_JOB_DELETE" )) {
			return null;
		}
	
		FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
		return info;
	}

	/**
	 * Gets the flows from repository. Returns a sorted set of FlowInfo
	 * objects
	 * 
	 * @param filter FilterSelector specifies which fields and conditions to use for the search
	 * @param displayOnly passed on to DeployedFlow.getInfo
	 * @return java.util.SortedSet
	 */
	public static SortedSet getFlowsFromRepository(FilterSelector filter, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
		// The result is kept sorted by the comparator, not in query order.
		TreeSet flowlist = new TreeSet(new CompareDisplayInfoObjects());

		MdFactory factory = (MdFactory)store.getFactory();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		String selectXML = null;
		List flows = null;
		// Only rule 0 picks the server query. The later rules are applied in memory to whatever
		// rule 0 returned, so the rule count must be at least one or getRule(0) is asked for a
		// rule that does not exist.
		FilterRule rule = filter.getRule(0);
		String column = rule.getColumnName();
		// get the index value where this column is stored
		int columnID = FlowColumnSelectorModel.getColumnKeyFromName(column);
		// A column key with no case here, including 7, leaves flows null. The later-rules loop and
		// the FlowInfo loop are then both skipped, and an empty set is returned.
		switch(columnID) {
			case 0: // name
//				<XMLSELECT search="JFJob[@Name ??? 'XYZ']" />
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[");
				strBuff.append(getSelectXMLSub("@Name", rule.getCondition(), rule.getValue()));
				strBuff.append("]\" />");
				
				// The templates state which associated objects are loaded
				// together with each matching JFJob.
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				// get rid of any objects that are not flows
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
				
			break;
			// The server query only limits to jobs that have a TransformationActivity. The job
			// count test runs in memory on each flow that survives the role check.
			case 1: // number of jobs
//				<XMLSELECT search="JFJob[JobActivities/*TransformationActivity]" />
			
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob flow = (JFJob)flows.get(x);
					String role = flow.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( flow.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						flow.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						if ( !matchJobCountCriteria(flow, rule) ) {
							// now look for instances that should be removed
							flows.remove(x);
						}
					}
				}
			break;
				
			case 2: // date created
//			  <XMLSELECT search="JFJob[@MetadataCreated ??? 'XYZ']" />
					
				strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[");
				strBuff.append(getSelectXMLSub("@MetadataCreated", rule.getCondition(), rule.getValue()));
				strBuff.append("]\" />");
				
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();
				
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
				
			break;

			// Date modified is not part of the server query. The flows come back unfiltered by
			// date, and each one's date is compared in memory.
			case 3: // date modified
//			  <XMLSELECT search="JFJob[JobActivities/*TransformationActivity]" />
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob flow = (JFJob)flows.get(x);
					String role = flow.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( flow.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						flow.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						// now look for instances that should be removed
						TransformationActivity activity = (TransformationActivity)flow.getJobActivities().get(0);
						Date server = DeployedFlow.getDateModified(flow, activity);
						if ( !matchTimeCriteria(server, rule) ) {
							flows.remove(x);
						}
					}
				}
			break;

			// Last run time is checked in memory for each flow, and the check is given the store
			// as well.
			case 4: // last run time
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						// This re-reads the same element as obj, because nothing has been removed
						// at index x yet.
						JFJob flow = (JFJob)flows.get(x);
						if ( !matchLastExecutionCriteria(flow, store, rule) ) {
							flows.remove(x);
						}
					}
				}
			break;

			case 5: // id
//			  <XMLSELECT search="JFJob[@Id = 'XYZ']" />
			String propName = "@Id";
			strBuff = new StringBuffer();
			strBuff.append("<XMLSELECT search=\"");
			strBuff.append("JFJob[");
			strBuff.append(getSelectXMLSub(propName, rule.getCondition(), rule.getValue()));
			strBuff.append("]\" />");
			
			// The templates state which associated objects are loaded
			// together with each matching JFJob.
			strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
			selectXML = strBuff.toString();
					
			flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
			// get rid of any objects that are not flows
			for ( int x = flows.size()-1; x >= 0; x-- ) {
				JFJob obj = (JFJob)flows.get(x);
				String role = obj.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				
				if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
					flows.remove(x);
				}
			}
			break;

			case 6: // scheduler name
//			  <XMLSELECT search="JFJob[ComputeLocations/ServerComponent[@Name ??? 'XYZ']]" />
			strBuff = new StringBuffer();
			strBuff.append("<XMLSELECT search=\"");
			strBuff.append("JFJob[ComputeLocations/ServerComponent[");
			strBuff.append(getSelectXMLSub("@Name", rule.getCondition(), rule.getValue()));
			strBuff.append("]]\" />");
			
			// The templates state which associated objects are loaded
			// together with each matching JFJob.
			strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
			selectXML = strBuff.toString();

			flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
			// get rid of any objects that are not flows
			for ( int x = flows.size()-1; x >= 0; x-- ) {
				JFJob obj = (JFJob)flows.get(x);
				String role = obj.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
					flows.remove(x);
				}
			}
			break;

			// The match is on the DefaultValue of the property named SCHEDULEID. Both tests sit
			// inside one predicate, so they must hold on the same Property.
			case 8: // scheduled user
				propName = "@DefaultValue";
				strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[Properties/Property[@PropertyName='");
				strBuff.append("SCHEDULEID");
				strBuff.append("' and ");
				strBuff.append(getSelectXMLSub(propName, rule.getCondition(), rule.getValue()));
				strBuff.append("]]\" />");
				
				// The templates state which associated objects are loaded
				// together with each matching JFJob.
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();

				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
			break;

			default : break;
		}

		// Rules after the first can only narrow the list. Each one removes flows that fail its
		// test and never adds any back.
		if ( flows != null ) {
			// Start a loop at the next rule
			int numRules = filter.getRuleCount();
			for ( int i = 1; i < numRules; i++ ) {
				rule = filter.getRule(i);
				column = rule.getColumnName();
				// get the index value where this column is stored
				columnID = FlowColumnSelectorModel.getColumnKeyFromName(column);
					
					switch(columnID) {

					case 0: // name
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							// A condition code other than 0 to 3 removes nothing, so an unknown
							// condition lets every flow through.
							switch (rule.getCondition()) {
								case 0: // is value
									if ( obj.getName().compareTo(rule.getValue()) != 0 ) {
										flows.remove(x);
									}
								break;
								case 1: // starts with
									if ( !obj.getName().startsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 2: // ends with
									if ( !obj.getName().endsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 3: // contains
									if ( obj.getName().indexOf(rule.getValue()) < 0) {
										flows.remove(x);
									}
								break;
								default : break;
							} 
						}
					break;
					case 1: // number of jobs
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							if ( !matchJobCountCriteria(flow, rule) ) {
								// now look for instances that should be removed
								flows.remove(x);
							}
						}
					break;
					case 2: // date created
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							// now look for instances that should be removed
							Date server = DeployedFlow.getDateCreated(flow);
							if ( !matchTimeCriteria(server, rule) ) {
								flows.remove(x);
							}
						}
					break;
					case 3: // date modified
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							// now look for instances that should be removed
							TransformationActivity activity = (TransformationActivity)flow.getJobActivities().get(0);
							Date server = DeployedFlow.getDateModified(flow, activity);
							if ( !matchTimeCriteria(server, rule) ) {
								flows.remove(x);
							}
						}
					
					break;
					case 4: // last run time
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							if ( !matchLastExecutionCriteria(flow, store, rule) ) {
								flows.remove(x);
							}
						}
					
					break;
					case 5: // id
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							switch (rule.getCondition()) {
								case 0: // is value
									if ( obj.getId().compareTo(rule.getValue()) != 0 ) {
										flows.remove(x);
									}
								break;
								case 1: // starts with
									if ( !obj.getId().startsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 2: // ends with
									if ( !obj.getId().endsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 3: // contains
									if ( obj.getId().indexOf(rule.getValue()) < 0) {
										flows.remove(x);
									}
								break;
								default : break;
							} 
						}
					break;
					case 6: // scheduler name
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							// Get the scheduler name
							try {
								ServerComponent sc = DeployedFlow.getSchedulerComponent(obj);
								String schName = sc.getName();
								switch (rule.getCondition()) {
									case 0: // is value
										if ( schName.compareTo(rule.getValue()) != 0 ) {
											flows.remove(x);
										}
									break;
									case 1: // starts with
										if ( !schName.startsWith(rule.getValue()) ) {
											flows.remove(x);
										}
									break;
									case 2: // ends with
										if ( !schName.endsWith(rule.getValue()) ) {
											flows.remove(x);
										}
									break;
									case 3: // contains
										if ( schName.indexOf(rule.getValue()) < 0) {
											flows.remove(x);
										}
									break;
									default : break;
								} 
							} catch (RuntimeException re) {
								// remove the object if its scheduler name cannot be read
								flows.remove(x);
							}
						}
					
					break;
					case 8: // scheduled user
					    String username = null;
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							// A missing scheduled user ends as a RuntimeException, for example a
							// null name at the first comparison. The catch below turns that into
							// dropping this flow only.
							try {
								// Get the user name
								username = DeployedFlow.getScheduledUser(obj);
									switch (rule.getCondition()) {
										case 0: // is value
											if ( username.compareTo(rule.getValue()) != 0 ) {
												flows.remove(x);
											}
										break;
										case 1: // starts with
											if ( !username.startsWith(rule.getValue()) ) {
												flows.remove(x);
											}
										break;
										case 2: // ends with
											if ( !username.endsWith(rule.getValue()) ) {
												flows.remove(x);
											}
										break;
										case 3: // contains
											if ( username.indexOf(rule.getValue()) < 0) {
												flows.remove(x);
											}
										break;
										default : break;
									} 
							} catch (RuntimeException re) {
								// remove the object if its scheduled user cannot be read
								flows.remove(x);
							}
						}
					break;
					default : break;
				} 
			}
		}
			
		////////////////////////////////////
		// build the FlowInfo for each remaining flow
		////////////////////////////////////
		if ( flows != null ) {
			// The flows are added to a TreeSet ordered by CompareDisplayInfoObjects. Two FlowInfo
			// objects that compare as equal keep only the first one added.
			for ( int x = 0; x < flows.size(); x++ ) {
						JFJob flow = (JFJob)flows.get(x);
						// add them to the flow list
						FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
						flowlist.add(info);			
			}
		}
		
		return flowlist;
	}
}
