package com.ralnoro.scheduler.api.oma;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.metadata.remote.MdRepositoryUtilImpl;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MetaUtilities {

    public static List getBatchServers(int type, MdStore store, String repos)
    throws MdException, RemoteException {
        List returnList = new ArrayList();
        MdFactory factory	= store.getFactory();

        String strSelect;
        switch(type) {
        case -1://get all batch servers
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8' " +
                "OR @ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b' " +
                "OR @ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 0://Batch SAS Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 1://Batch Application Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8']\" />";
            break;
        case 2://Batch Platform Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b']\" />";
            break;
         default:
         	// Any type outside -1..2 returns null, not an empty list, so callers must check for
         	// null.
         	return null;
         }

        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, 
            "ServerComponent",
            8588,
            strSelect);

        Iterator i = list.iterator();
        while(i.hasNext()) {
            ServerComponent batchserver = (ServerComponent)i.next();
            //Check to make sure the server is registered with the object spawner
            boolean addit = true;
            try {
                // A server is kept only if it is used by a logical server that is itself used by
                // some component; an empty association list at either level throws
                // ArrayIndexOutOfBoundsException, which drops the server instead of failing the
                // call.
                LogicalServer lc = (LogicalServer)batchserver.getUsedByComponents().get(0);
                lc.getUsedByComponents().get(0);
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                addit = false;
            }
            if (addit) returnList.add(batchserver);
        }
        return returnList;
    }

    public static List getBatchServers(int type, int subtype, MdStore store, String repos)
        throws MdException, RemoteException {
        List returnList = new ArrayList(0);
        MdFactory factory	= store.getFactory();

        String strSelect;
        switch(type) {
        case 0://Batch SAS Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 1://Batch Application Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8']\" />";
            break;
        case 2://Batch Platform Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b']\" />";
            break;
        default:
            // Types other than 0..2 return null; -1 is not accepted by this overload.
            return null;
        }

        // The template asks for each server's properties in the same request, so the SubType loop
        // below reads already-fetched data.
        strSelect = strSelect + "<Templates><ServerComponent><Properties/></ServerComponent></Templates>";

        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
            "ServerComponent",
            8588,
            strSelect);

        Iterator i = list.iterator();
        while(i.hasNext()) {
            ServerComponent sc = (ServerComponent)i.next();

            AssociationList properties = sc.getProperties();
            int propsize = properties.size();

            for (int j = 0; j < propsize; j++) {
                Property property = (Property) properties.get(j);
                if (property.getPropertyName().equalsIgnoreCase("SubType")) {
                    // The subtype switch runs only for a server that has a SubType property, so an
                    // out-of-range subtype raises InvalidParameterException only when such a
                    // server is found; with none, the result is just empty.
                    switch(subtype) {
                    case 10:
                        if (property.getDefaultValue().equalsIgnoreCase("MarketingAutomation"))
                            returnList.add(sc);
                        break;
                    case 11:
                        if (property.getDefaultValue().equalsIgnoreCase("BusinessReportManager"))
                            returnList.add(sc);
                        break;
                    case 12:
                        if (property.getDefaultValue().equalsIgnoreCase("MarketingOptimization"))
                            returnList.add(sc);
                        break;
                    case 13:
                        if (property.getDefaultValue().equalsIgnoreCase("OpRisk"))
                            returnList.add(sc);
                        break;
                    case 14:
                        if (property.getDefaultValue().equalsIgnoreCase("BusinessPlanning"))
                            returnList.add(sc);
                        break;
                    case 15:
                        if (property.getDefaultValue().equalsIgnoreCase("StoredProcess"))
                            returnList.add(sc);
                        break;
                    default:
                        throw new InvalidParameterException(
                            m_bundle.getString("MetaUtilities.PropertyName.SubType.Invalid.txt"));
                    }
                }
            }
        }

        return returnList;
    }

    /**
     * Maps the SubType property to the codes used by getBatchServers(int, int, ...): 10
     * MarketingAutomation through 15 StoredProcess. Null input, no SubType property or an unknown
     * value all give 0.
     */
    public static int getBatchServerSubType(ServerComponent sc) throws RemoteException, MdException {
    	
    	if (sc != null)
    	{
	        AssociationList properties = sc.getProperties();
	        int propsize = properties.size();
	
	        for (int j = 0; j < propsize; j++) {
	            Property property = (Property) properties.get(j);
	            if (property.getPropertyName().equalsIgnoreCase("SubType")) {
	            	String value = property.getDefaultValue();
	            	if (value.equalsIgnoreCase("MarketingAutomation"))
	            	{
	            		return 10;
	            	}
	                else if(value.equalsIgnoreCase("BusinessReportManager"))
	                {
	                	return 11;
	                }
	                else if (value.equalsIgnoreCase("MarketingOptimization"))
	                {
	                	return 12;
	                }
	                else if (value.equalsIgnoreCase("OpRisk"))
	                {
	                	return 13;
	                }
	                else if (value.equalsIgnoreCase("BusinessPlanning"))
	                {
	                	return 14;
	                }
	                else if (value.equalsIgnoreCase("StoredProcess"))
	                {
	                	return 15;
	                }
	            }
	        }
    	}
        return 0;
    }
    
	public static List getSchedulerServers(int type, MdStore store, String repos)
			throws MdException, RemoteException {

		MdFactory factory = store.getFactory();
		String strSelect = null;

        switch(type) {
        case 100://all schedulers
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891' " +
                "OR @ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116' " +
                "OR @ClassIdentifier='b379c9c1-89e0-4e72-ba43-6a416899b5dd' " +
                "OR @ClassIdentifier='c8b4baf0-5f9f-471e-ba76-1201e1e81aef']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 101:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891' " +
                "OR @ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 102:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116']\" />";
                return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 103:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 104:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='b379c9c1-89e0-4e72-ba43-6a416899b5dd" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 105:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='c8b4baf0-5f9f-471e-ba76-1201e1e81aef" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        }
       // Reached only for a type outside 100..105, in which case null is returned.
       return null;   
	}

	public static List getSchedulerServers(String classid, MdStore store,
			String repos) throws MdException, RemoteException {

		// The class id is placed into the search expression as is, so a value containing a quote
		// changes the query.
		String strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='" + classid + "']\" />";

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);

        return list;
	}

	public static ServerComponent getSchedulerServer(SchedulerServerInfo info,
			MdStore store, String repos) throws MdException, RemoteException {

		String strSelect = null;
		String id = info.getId();
		// An id takes precedence over the name; the name is used only when the id is null.
		if (id != null) {
            strSelect = "<XMLSELECT search=" +
                "\"*[@Id='" +
				id + "']\" />";
		} else {
            strSelect = "<XMLSELECT search=" +
                "\"*[@Name='" + info.getName() + "']\" />";
		}

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);
        // Zero or several matches both return null, so a name shared by more than one server finds
        // nothing.
        if (list.size() == 1)
        	return (ServerComponent)list.get(0);
        else
        	return null;
	}

	public static ServerComponent getSchedulerServer(String id,
			MdStore store, String repos) throws MdException, RemoteException {

		String strSelect = null;

		strSelect = "<XMLSELECT search=" +
                "\"*[@Id='" + id + "']\" />";

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);
        // Returns null unless exactly one server has this id.
        if (list.size() == 1)
        	return (ServerComponent)list.get(0);
        else
        	return null;
	}

    public static Scheduler getSchedulingServer(ServerComponent SchedulerServer)
    throws RemoteException {

        boolean update = false;
        Scheduler scheduler = null;
        if (SchedulerServer != null) {
            String classid = SchedulerServer.getClassIdentifier();
            if (classid.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0 ||
                    classid.compareTo("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0) {
                scheduler = new LSFScheduler();
                if (SchedulerServer.getProductIdentifier().length() == 0) {
                    SchedulerServer.setProductIdentifier("Scheduler");
                    update = true;
                }
                scheduler.setServerComponent(SchedulerServer);
            } else {
                if (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0) {
                    scheduler = new OSScheduler();
                    if (SchedulerServer.getProductIdentifier().length() == 0) {
                        SchedulerServer.setProductIdentifier("Scheduler");
                        update = true;
                    }
                    scheduler.setServerComponent(SchedulerServer);
                } else {
                    if (classid.compareTo("c8b4baf0-5f9f-471e-ba76-1201e1e81aef") == 0) {
                        scheduler = new IPScheduler();
                        if (SchedulerServer.getProductIdentifier().length() == 0) {
                            SchedulerServer.setProductIdentifier("Scheduler");
                            update = true;
                        }
                        scheduler.setServerComponent(SchedulerServer);
                    }
                }
            }
        } else {
            // A null server component yields an LSFScheduler with no component attached, not null.
            // An unknown class identifier yields null.
            scheduler = new LSFScheduler();
        }
        // The product identifier is written back only when it was empty and set to "Scheduler"
        // above; a failed update is ignored and the scheduler is still returned, so the in-memory
        // object may differ from the stored one.
        if (update) try {
            SchedulerServer.updateMetadataAll();
        } catch (MdException ex) {
        }
        return scheduler;
    }

    public static Scheduler getSchedulingServer(SchedulerServerInfo SchedulerServer) {
        Scheduler scheduler = null;
        if (SchedulerServer != null) {
            String classid = SchedulerServer.getClassId();
            if (classid.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0 ||
                    classid.compareTo("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0) {
                scheduler = new LSFScheduler();
            } else {
                if (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0) {
                    scheduler = new OSScheduler();
                } else {
                    if (classid.compareTo("c8b4baf0-5f9f-471e-ba76-1201e1e81aef") == 0) {
                        scheduler = new IPScheduler();
                    }
                }
            }
        } else {
            // As with the ServerComponent overload, a null info yields an LSFScheduler and an
            // unrecognised class id yields null.
            scheduler = new LSFScheduler();
        }
        return scheduler;
    }
    
	public static CMetadata getRepository(MdFactory factory, String id)
			throws RemoteException, MdException {

		Iterator inter = factory.getOMIUtil().getRepositories().iterator();
		while (inter.hasNext()) {
			CMetadata repository = (Root) inter.next();
			// an 8-character id is compared against the part after the repository prefix
			String reposId = id.length() == 8 ? repository.getId().substring(9) : repository.getId();
			if (reposId.compareTo(id) == 0)
				return repository;
		}
		return null;
	}
	
	public static String getRepositoryID(String name) throws RemoteException,
			MdException {
		IOMI connection = getMdFactory(false).getConnection().getCMRHandle();
		if (connection == null)
			return null;
		else
			return getRepositoryID(connection, name);
	}
	 
	public static String getRepositoryID(String name, MdStore store)
	throws RemoteException {

	MdFactory factory = store.getFactory();
	String id = getRepositoryID(factory.getConnection().getCMRHandle(), name);
	return id;
	}

	public static String getRepositoryID(IOMI connectionHandle, String name) {
		try {
			MdRepositoryUtil reposUtil = new MdRepositoryUtilImpl(getMdFactory(false));
			return reposUtil.getRepositoryIDFromName(name);
		} catch (MdException e) {
		} catch (RemoteException e) {
		} catch (RuntimeException e) {
		}
		return null;
	}

	public static String getRepositoryName(String repositoryID)
	throws MdException, RemoteException {
		try {
			return getRepositoryName(
				getMdFactory(false).getConnection().getCMRHandle(), 
				repositoryID);
		} catch (Exception e) {
		}
		return null;
	}
	
	public static String getRepositoryName(
		IOMI connectionHandle, String repositoryID) 
		throws MdException, RemoteException {

		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");
		StringBuffer getXML = new StringBuffer();
		getXML.append("<RepositoryBase Id=\"");
		getXML.append(repositoryID);
		getXML.append("\" Name=\"\"/>");
		inXML.append(getXML);
		inXML.append("</Metadata><Ns>REPOS</Ns><Flags>");
		inXML.append(1);
		inXML.append("</Flags><Options/></GetMetadata>");
		StringHolder outXML = new StringHolder();
		try {
			// Only the RepositoryBase element is sent, in the REPOS namespace with flag 0; the
			// full GetMetadata request assembled in inXML is not what goes to the server.
			connectionHandle.GetMetadata(getXML.toString(), 
				outXML, "REPOS", 0, "");
		}
		catch (GenericError e) {
			throw new MdException(e);
		}
		catch (RuntimeException e) {
			throw new MdException(e);
		}
		String outXMLString = outXML.value;
		String repositoryName = null;
		Document doc;
		try {
			doc = parseXML(outXMLString);
		}
		catch (SchedulerException e) {
			throw new MdException(e);
		}

		// The name is read from the first child of the response document; a null document leaves
		// the result null.
		if (doc != null) {
			Node firstNode		= doc.getFirstChild();
			NamedNodeMap nodeMap = firstNode.getAttributes();
			repositoryName = getMdFactory(false).getOMIUtil().getAttribute("Name", nodeMap);
		}  
        doc = null;
		return repositoryName;
	}
	
	public static List getSASAppServersWithDeployedDirectories(
		MdStore store, String repos) throws MdException, RemoteException {
		
		String getTemplate =
			"<Template><ServerContext>" + 
			"<DataPackages/>" + 
			"</ServerContext></Template>"; 
		
		// The flag value and template choose which associations of each ServerContext are
		// returned; here the template requests its data packages.
		int flags = 8460;
			
		MdFactory factory	= store.getFactory();
		
		return factory.getOMIUtil().getMetadataObjectsSubset(store, repos, 
			"ServerContext", flags, getTemplate);  
	}

	public static List getJFJobList(MdStore store, String repos)
    	throws MdException, RemoteException {

		List list = new ArrayList();
        String selectXML = "<XMLSELECT search=\"*\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/>" +
            "<Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "<SyncStep><SuccessorDependencies/><PredecessorDependencies/>" +
            "<TriggeredEvents/><TriggeringEvents/></SyncStep>" +
            "<Event><Properties/></Event>" +
            "<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>" +
            "<Transformations/></TransformationStep>" +
            "</Templates>";

		// The flags and templates return each job with its activities, steps, dependencies and
		// events in one call, so the loop below does not fetch them one at a time.
		int flags = 532876;
		MdFactory factory	= store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, 
        	repos, "JFJob", flags, selectXML); 

		String role;
		int listsize = jfjobList.size();
		for (int i = 0; i < listsize; i++) {
			JFJob jfjob = (JFJob)jfjobList.get(i);
			role = jfjob.getTransformRole();

			// An empty transform role is filled in from the structure: a job with activities is a
			// flow, otherwise a plain job. The derived role is set on the object but not written
			// to the repository here.
			if (role.compareTo("") == 0) {
				if (jfjob.getJobActivities().size() > 0)
					role = "SCHEDULER_FLOW";				
				else role = "SCHEDULER_JOB";
				jfjob.setTransformRole(role);
			}

			String folder = null;
			List trees = jfjob.getTrees();
			if (trees.size() > 0) {
				// Only the first tree is used as the folder; a job with no tree gets a null
				// location.
				folder = ((Tree)trees.get(0)).getName();
			}

			if ("SCHEDULER_FLOW".equals(role)) {
				try {
					JobInfo info = new JobInfo(jfjob.getName(), null, 
						null);
                    info.setDescription(jfjob.getDesc());
                    info.setId(jfjob.getFQID());

					List jobids = new ArrayList();
                    // get(0) is evaluated before the null check below, so a flow with no job
                    // activities throws here; the outer catch then skips this flow silently.
                    TransformationActivity ta = (TransformationActivity)jfjob.getJobActivities().get(0);

					if (ta != null) {
						Iterator it = ta.getSteps().iterator();
						while (it.hasNext()) {
							TransformationStep step = (TransformationStep)it.next();
                            // Sync steps carry dependencies and events, not a job, so only the
                            // other steps contribute subflow job ids.
                            if (step instanceof SyncStep) {
                                continue;
                            }
							try {
								// A step with no transformations throws
								// ArrayIndexOutOfBoundsException, which is caught so the step is
								// skipped and the remaining steps are still read.
								JFJob jfjob2 = (JFJob)step.getTransformations().get(0);
								if (jfjob2 != null)
									jobids.add(jfjob2.getId());
							} catch (ArrayIndexOutOfBoundsException ex) {
							}
						}
					}
                    info.setAsSubflow();
                    info.setSubflowJobIDs(jobids);
                    info.setLocation(folder);
                    list.add(info);
				} catch (Exception ex) {
				}
			} else if ("SCHEDULER_JOB".equalsIgnoreCase(role)) {
				try {
                    ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
					BatchServerInfo bsinfo = null;
                    if (batchserver != null)
                        bsinfo = getBatchServer(batchserver);
                    else
						bsinfo = new BatchServerInfo(null, -2, 0);
					JobInfo info = new JobInfo(jfjob.getName(),
						jfjob.getId(), bsinfo);
					info.setLocation(folder);
					list.add(info);
				} catch (Exception ex) {
				}
			}
		}
		return list;
	}
    
    public static List getFlowsFromRepository(MdObjectStore store, String repos, boolean displayOnly)
        throws MdException, RemoteException
    {
        String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/>" +
            "<Properties/><Trees/><Steps/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "</Templates>";
        return getFlowsFromRepository(selectXML, store, repos, displayOnly);
    }
    
    public static List getSubflowsFromRepository(MdStore store, String repos)
        throws MdException, RemoteException
    {
        String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/>" +
            "<Properties/><Trees/><Steps/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "</Templates>";
        return getSubflowsFromRepository(selectXML, store, repos);
    }
    
}
