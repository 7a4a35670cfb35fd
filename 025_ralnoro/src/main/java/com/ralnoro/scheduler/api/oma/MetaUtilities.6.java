package com.ralnoro.scheduler.api.oma;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class MetaUtilities
{

	/**
	 * Gets the job that corresponds to the argument job id
	 *
	 *@param  jobId   job id
	 *
	 * @return Job metadata object with the corresponding job id
	 * @exception RemoteException 	Thrown if error occurs communicating with the OMA server
	 * @exception MdException 	metadata error
	 */
	public static Job getAssociatedJob(String jobId, MdStore store, String repos) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();
		// The job id is placed directly inside the XMLSELECT search, so the query matches that id
		// exactly. Only the first match is returned, and null when there is none.
		String strSelect = "<XMLSELECT search=\"*[@Id='" + jobId + "']\" />";
		int flags = 0x10000000 | 0x2000 | 0x100 | 0x80;

        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Job", flags, strSelect);
		if(objs.size() > 0)
			return (Job)objs.get(0);
		return null;
	}

	 // Returns submitted flows in a metadata repository.
	public static List getSubmittedFlows(MdObjectStore store, String repos) throws MdException, RemoteException
	{
		List flows = new ArrayList();
		List jfjobs = getFlowsInRepository(store, repos);
		for(Iterator i = jfjobs.iterator(); i.hasNext();)
		{
			DeployedFlow flow = (DeployedFlow)i.next();
			if(flow.isFlowSubmitted())
				flows.add(flow);
		}//end for
		return flows;
	}

	//Returns submitted flows in a metadata repository and adds
	 //unsubmitted flows to the `notscheduled` list, if it is not null.
	public static List getSubmittedFlows(List notscheduled, MdObjectStore store,
		String repos) throws MdException, RemoteException
	{
		List flows = new ArrayList();
		List jfjobs = getFlowsInRepository(store, repos);
		for(Iterator i = jfjobs.iterator(); i.hasNext();)
		{
			DeployedFlow flow = (DeployedFlow)i.next();
			// Unsubmitted flows are gathered only when a list is supplied. A null list simply
			// discards them.
			if(flow.isFlowSubmitted())
				flows.add(flow);
			else if(notscheduled != null)
				notscheduled.add(flow);
		}//end for
		return flows;
	}

	//Returns all deployed jobs in the metadata repository.
	//Jobs are in the form of `JFJob` objects.
   public static List getDeployedJobObjects(MdObjectStore store, String repos)
		throws MdException, RemoteException
   {
   		return __getDeployedJobs(0, store, repos, false);
   }//end getDeployedJobObjects

	//returns deployed jobs in a metadata repository in the form of JobInfo objects.
	public static List getDeployedJobs(MdObjectStore store, String repos,
		boolean displayOnly) throws MdException, RemoteException
	{
   		return __getDeployedJobs(2, store, repos, displayOnly);
	}//end getDeployedJobs

	//Returns all deployed jobs in the metadata repository.
	//Jobs are in the form of `DeployedJob` objects.
	public static List getDeployedJobs(MdObjectStore store, String repos)
		throws MdException, RemoteException
	{
   		return __getDeployedJobs(1, store, repos, false);
	}//end getDeployedJobs

	// Returns all deployed jobs in a metadata repository in a specific format,
	//based on the `flag` variable value.
	 // Jobs returned are represented by
	 // `JFJob` objects, `DeployedJob` objects or `JobInfo` objects.
	 //The `flag` variable can have the following values:
	 //<ul>
	 //<li>0: JFJob objects</li>
	 //<li>1: DeployedJob objects</li>
	 //<li>2: JobInfo objects</li>
	 //</ul>
	private static List __getDeployedJobs(int flag, MdObjectStore store,
		String repos, boolean displayOnly) throws MdException, RemoteException
	{
		List objlist = new ArrayList();
		MdFactory factory = store.getFactory();

		List jobs = null;
		String strSelect = "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>";
        try	{
        	// The template loads the job's associations in a single request. If that response runs
        	// out of memory, the same query is repeated once below.
        	jobs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        }catch(OutOfMemoryError error){
			//retry without the template
			strSelect = "";
            // The retry drops both the template and the 0x4 flag, so only the basic objects come
            // back. Associations used later, such as JobActivities, are then fetched on demand. A
            // second OutOfMemoryError is not caught.
            jobs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", 0x2000|0x100|0x80|0x8, strSelect);
		}

		int listsize = jobs.size();
		for(int i = 0; i < listsize; i++)
		{
			JFJob jfjob = (JFJob)jobs.get(i);
			String role = jfjob.getTransformRole();
			// A job with no TransformRole is classified by its activities: any child steps make it
			// a flow, otherwise it is a job. The derived role is written back to the object in
			// memory only.
			if(role.compareTo("") == 0)
			{
				//see if the job has any child steps, if it does, then
				//it is a flow, if not, it is just a job
				if(jfjob.getJobActivities().size() > 0)
					role = "SCHEDULER_FLOW";
				else
					role = "SCHEDULER_JOB";
				jfjob.setTransformRole(role);
			}
			// Only SCHEDULER_JOB entries are returned; flows and every other role are skipped.
			if("SCHEDULER_JOB".equalsIgnoreCase(role))
			{
				// Any flag other than 0, 1 or 2 yields an empty list.
				switch(flag)
				{
					case 0:
						objlist.add(jfjob);
						break;
					case 1:
						// A job that DeployedJob rejects with InvalidParameterException is
						// silently left out of the result.
						try{
							objlist.add(new DeployedJob(jfjob));
						}catch(InvalidParameterException ex){
						}//end catch
						break;
					case 2:
						// When no server component is found for the job, the JobInfo still gets a
						// BatchServerInfo with id null and -2 in its second field.
						ServerComponent batchserver;
						try{
							batchserver = CommandUtilities.getServerComponentForJob(jfjob);
							BatchServerInfo bsinfo = null;
							if(batchserver != null)
								bsinfo = getBatchServer(batchserver);
							else
								bsinfo = new BatchServerInfo(null, -2, 0);
							JobInfo info = new JobInfo(jfjob.getName(), jfjob.getId(), bsinfo);
							// A job with no folder keeps the default location of its JobInfo.
							Tree folder = DeployedJob.getFolder(jfjob);
							if(folder != null)
								info.setLocation(folder.getName());
							objlist.add(info);
						}catch(InvalidParameterException ex){
						}//end catch
						break;
				}//end switch
			}//end if
		}//end for
		return objlist;
	}//end __getDeployedJobs

	//fix-up code applied to old job objects
	public static void fixJFJobMetadata(JFJob jfjob, TransformationStep step,
		MdStore store, String repos) throws RemoteException, MdException
	{
		boolean update = false;
		String name = JobEvent.getName(jfjob);
		// The step takes its name from JobEvent.getName. Updating the store only after a change
		// avoids a server round trip when the names already agree.
		if(step.getName().compareTo(name) != 0)
		{
			step.setName(name);
			update = true;
		}
		if(update)
			store.updatedMetadataAll();
	}//end fixJFJobMetadata

	//Marks old job objects as user-defined scheduler jobs and raises their
	//usage version; returns true if the job was changed.
	public static boolean fixOldJobObject(Job job) throws RemoteException, MdException
	{
		// Only jobs whose role is SCHEDULER_JOB, or that have no role and no activities, are
		// touched. A null job returns false.
		boolean update = false;
		if(job != null &&
			(job.getTransformRole().compareTo("SCHEDULER_JOB") == 0 ||
				((job.getTransformRole().compareTo("") == 0) && (job.getJobActivities().size() == 0))))
		{
			if(job.getTransformRole().compareTo("") == 0)
			{
				job.setTransformRole("SCHEDULER_JOB");
				update = true;
			}//end if
			// The user-defined mark is set only on jobs without activities.
			if((job.getIsUserDefined() != 1) && (job.getJobActivities().size() == 0))
			{
				job.setIsUserDefined(1);
				update = true;
			}//end if
			// Any usage version below 1.0 is raised to 1000000.0.
			if(job.getUsageVersion() < 1.0)
			{
				job.setUsageVersion("1000000.0");
				update = true;
			}//end if
		}//end if
		return update;
	}//end fixOldJobObject

	//Returns the master flow transformation activity in the given repository.
	public static TransformationActivity getMasterTA(MdStore store, String repos)
		throws MdException, RemoteException
	{
		TransformationActivity objTA = null;
		MdFactory factory = store.getFactory();
		// This selects activities that contain a job whose TransformRole is MasterFlow. If there
		// are several, the first is returned, and null when there are none.
		String strSelect = "<XMLSELECT search=\"*[Jobs/*[@TransformRole='MasterFlow']]\" />";
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "TransformationActivity", 0x2000|0x100|0x80|0x8, strSelect);
        if(null != objs && 0 != objs.size())
			objTA = (TransformationActivity)objs.get(0);
		return objTA;
	}//end getMasterTA

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoriesFromBatchServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		/* only the first logical server and server context are used */
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		// Only the first logical server and the first server context in the chain are used. A null
		// at either step gives an empty list.
		if(ls == null)
			return new ArrayList();
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return new ArrayList();
		return getDirectories(sc);
	}//end getDirectoriesFromBatchServer

	public static List getDirectories(ServerContext appserver)
		throws MdException, RemoteException
	{
		List list = new ArrayList();
		AssociationList temp = appserver.getDataPackages();
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			// Only Directory entries are kept; data packages of other types are skipped.
			if(temp.get(i) instanceof Directory)
				list.add(temp.get(i));
		}//end for
		return list;
	}//end getDirectories

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoriesFromServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		/* only the first logical server and server context are used */
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return new ArrayList();
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return new ArrayList();
		return getDirectoriesFromServer(sc);
	}//end getDirectoriesFromServer

	public static List getDirectoriesFromServer(ServerContext appserver)
		throws MdException, RemoteException
	{
		List list = new ArrayList();
		// Unlike getDirectories, this passes true to getDataPackages.
		AssociationList temp = appserver.getDataPackages(true);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			if(temp.get(i) instanceof Directory)
				list.add(temp.get(i));
		}//end for
		return list;
	}//end getDirectoriesFromServer

	//get list of directories with the given name
	public static List getDirectoryList(String name, MdStore store, String repos) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();

		// The name is placed directly into the search expression, and every directory with that
		// exact name is returned.
		String strSelect = "<XMLSELECT search=\"*[@Name='" + name + "']\" />";
		List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Directory", 0x2000|0x100|0x80|0x8, strSelect);
		return objs;
	}//end getDirectoryList

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoryPaths(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		List list = new ArrayList();
		List temp = getDirectoriesFromBatchServer(batchserver);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			Directory dir = (Directory)temp.get(i);
			DirectoryInfo info = new DirectoryInfo(dir.getName(), dir.getDirectoryName());
			list.add(info);
		}//end for
		return list;
	}//end getDirectoryPaths

	//get all directories that are associated with a given batch server component
	public static List getDirectoryPathsFromServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		List list = new ArrayList();
		List temp = getDirectoriesFromServer(batchserver);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			Directory dir = (Directory)temp.get(i);
			DirectoryInfo info = new DirectoryInfo(dir.getName(), dir.getDirectoryName());
			list.add(info);
		}//end for
		return list;
	}//end getDirectoryPathsFromServer

	//get directory by its path
	public static Directory getDirectory(String dirname, MdStore store, String repos) throws MdException, RemoteException
	{
		String normDirpath = CommandUtilities.normalizePath(dirname, -1);
		// The path is normalized with -1 as the operating system argument before the search. Only
		// the first match is returned.
		String strSelect = "<XMLSELECT search=\"*[@DirectoryName='" + normDirpath + "']\" />";
		MdFactory factory = store.getFactory();
		List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Directory", 0x2000|0x100|0x80|0x8, strSelect);
		if(objs.size() > 0)
			return (Directory)objs.get(0);
		return null;
	}//end getDirectory

	//Get the directory with the given path from the server context of the
	//batch server described by bsinfo; returns null if it cannot be found.
	public static Directory getDirectory(BatchServerInfo bsinfo, String dirpath, MdStore store, String repos)
		throws MdException, RemoteException
	{
		//get directory from associated server component object
		ServerComponent batchserver = null;

		// One query loads the server component together with its logical server, server context
		// and data packages, so the chain walked below comes from a single request.
		String strSelect = "<XMLSELECT search=\"*[@Id='" + bsinfo.getId() + "']\" />" +
			"<Templates><ServerComponent><UsedByComponents/></ServerComponent>" +
			"<LogicalServer><UsedByComponents/></LogicalServer>" +
			"<ServerContext><DataPackages/></ServerContext></Templates>";

		MdFactory factory = store.getFactory();
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        if(objs.size() > 0)
		{
			batchserver = (ServerComponent)objs.get(0);
			if(batchserver == null)
				return null;
			// Only the first logical server and the first server context in each chain are
			// considered.
			LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
			if(ls == null)
				return null;
			ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
			if(sc == null)
				return null;
			AssociationList temp = sc.getDataPackages();

			// Both the requested path and each candidate are normalized for the batch server's
			// operating system. This lets paths that differ only in form still match.
			String normDirpath = CommandUtilities.normalizePath(dirpath, bsinfo.getOperatingSystem());
			int listsize = temp.size();
			for(int i = 0; i < listsize; i++)
			{
				if(temp.get(i) instanceof Directory)
				{
					Directory dir = (Directory)temp.get(i);
					String dirname = CommandUtilities.normalizePath(dir.getDirectoryName(), bsinfo.getOperatingSystem());
					if(dirname.compareTo(normDirpath) == 0)
						return dir;
				}//end if
			}//end for
		}//end if
		return null;
	}//end getDirectory

	//Get the directory matching the name and path in dinfo from the server
	//context of the batch server described by bsinfo.
	public static Directory getDirectory(BatchServerInfo bsinfo, DirectoryInfo dinfo, MdStore store, String repos)
		throws MdException, RemoteException
	{
		//get directory from associated server component object
		ServerComponent batchserver = null;

		String strSelect = "<XMLSELECT search=\"*[@Id='" + bsinfo.getId() + "']\" />" +
			"<Templates><ServerComponent><UsedByComponents/></ServerComponent>" +
			"<LogicalServer><UsedByComponents/></LogicalServer>" +
			"<ServerContext><DataPackages/></ServerContext></Templates>";

		MdFactory factory = store.getFactory();
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        if(objs.size() > 0)
		{
			batchserver = (ServerComponent)objs.get(0);
			if(batchserver == null)
				return null;
			LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
			if(ls == null)
				return null;
			ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
			if(sc == null)
				return null;
			AssociationList temp = sc.getDataPackages();

			String normDirpath = CommandUtilities.normalizePath(dinfo.getPath(), bsinfo.getOperatingSystem());
			int listsize = temp.size();
			for(int i = 0; i < listsize; i++)
			{
				if(temp.get(i) instanceof Directory)
				{
					Directory dir = (Directory)temp.get(i);
					// A directory must match by exact, case-sensitive name first. Only then are
					// both paths normalized for the server's operating system and compared.
					if(dir.getName().compareTo(dinfo.getName()) == 0)
					{
						String dirpath = CommandUtilities.normalizePath(dir.getDirectoryName(), bsinfo.getOperatingSystem());
						if( (dirpath != null) && (dirpath.compareTo(normDirpath) == 0) )
							return dir;
					}//end if
				}//end if
			}//end for
		}//end if
		//if no matching directory was found in the server context,
		//then retrieve the directory by its id
		Directory dir = (Directory)store.getObject(dinfo.getId());
		return dir;
	}//end getDirectory
	
	/*Add data-package object to the server context that is served by the server.*/	
	public static boolean addDirectory(Directory directory, ServerComponent batchserver)
		throws MdException, RemoteException
	{
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return false;
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return false;
		// The directory is linked to the server context and updated on the server right away. The
		// return value is the result of add on the association list.
		boolean rc = directory.getDeployedComponents().add(sc);
		directory.updateMetadataAll();
		return rc;
	}//end addDirectory

	public static boolean okayToDelete(Directory directory)
	{
		//restrict the returned information to only those objects
		//that may prevent the deletion of the metadata object
		String strTemplate = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
		// The template limits the fetch to the associations that can block deletion: packages that
		// use the directory and the files in it.
		int flags = 0x2000 | 0x100 | 0x80 | 0x8 | 0x4 | 0x1;
		try{
			// The cached default factory is preferred, and the directory's own store factory is
			// used when there is none.
			MdFactory factory = getMdFactory(false);
			if(factory == null)
				factory = directory.getObjectStore().getFactory();
			directory = (Directory)factory.getOMIUtil().getMetadataAllDepths(directory,
				new Vector(), new Vector(), strTemplate, flags);
			// Deletion is allowed only when the directory has neither using packages nor files.
			// Any metadata or remote error answers false.
			if(directory.getUsedByPackages(true).size() > 0 ||
				directory.getFiles(true).size() > 0)
				return false;
			return true;
		}catch(MdException ex){
		}catch(RemoteException ex){}
		return false;
	}//end okayToDelete

	//Get the ServerContext id of the associated server component object.
	public static String getServerContextID(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		// A null logical server or server context gives a null id.
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return null;
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return null;
		return sc.getId();
	}//end getServerContextID

	/**
	 * This replaces the cached default factory without checking it. Passing null makes the next
	 * getMdFactory(boolean) call rebuild it.
	 */
	public static boolean setMdFactory(MdFactory factory)
	{
		m_defaultMdFactory = factory;
		return true;
	}//end setMdFactory

	public static MdFactory getMdFactory()
	{
		return m_defaultMdFactory;
	}

	/**
	 * The default factory is cached in a static field. A cached factory whose getInstance() is
	 * null counts as disposed and is cleared, and null is returned for this call; the next call
	 * builds a new one.
	 */
	public static MdFactory getMdFactory(boolean debug)
		throws RemoteException, MdException
	{
		//if a default factory already exists, then
		//check that it has not been disposed
		if(m_defaultMdFactory == null)
		{
			// With a session context, the factory comes from the user's authentication server. Any
			// failure along that path leaves the cache empty and returns null.
			if(m_sessionContextInterface != null)
			{
				try{
	                UserContextInterface user = m_sessionContextInterface.getUserContext();
    	            if(user != null)
					{
						OMIServer server = (OMIServer)(Object)user.getAuthServer();
						m_defaultMdFactory = server.getMdFactory();
						//verify that the factory has not been disposed
    	                if(m_defaultMdFactory.getInstance() == null)
						{
							if(debug)
							{
							RuntimeException ex = new RuntimeException(m_bundle.getString("MetaUtilities.MdFactory.Disposed.txt"));
								ex.printStackTrace();
							}//end if
							m_defaultMdFactory = null;
						}//end if
					}//end if
				}catch(Exception e){
					if(debug)
						e.printStackTrace();
					m_defaultMdFactory = null;
				}
			}else{
				// Without a session context, a new MdFactoryImpl is bound to the workspace's CMR
				// handle. If there is no handle, null is returned.
				IOMI iomi = MetadataWorkspace.getWorkspace().getCMRHandle();
				if(iomi != null)
				{
					m_defaultMdFactory = new MdFactoryImpl();
					m_defaultMdFactory.getConnection().setCMRHandle(iomi);
					if(debug)
					{
						// In debug mode, both the output and log streams of the factory's utility
						// go to standard output.
						m_defaultMdFactory.setDebug(true);
						m_defaultMdFactory.setLoggingEnabled(true);
						m_defaultMdFactory.getUtil().setOutputStream(System.out);
						m_defaultMdFactory.getUtil().setLogStream(System.out);
					}else{
						m_defaultMdFactory.setDebug(false);
						m_defaultMdFactory.setLoggingEnabled(false);
					}
				}//end if
			}//end else
		}else{
			if(m_defaultMdFactory.getInstance() == null)
			{
				if(debug)
				{
					RuntimeException ex = new RuntimeException(m_bundle.getString("MetaUtilities.MdFactory.Disposed.txt"));
					ex.printStackTrace();
				}//end if
				m_defaultMdFactory = null;
			}//end if
		}//end else
		return m_defaultMdFactory;
	}//end getMdFactory

	/**
	 * createNewFactory
	 *
	 * returns the default MdFactory, checking that it has not been disposed
     *
	 *@param  debug	    whether debugging output is enabled
	 *@return        	MdFactory	MdFactory instance
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static MdFactory createNewFactory(boolean debug) throws RemoteException, MdException
	{
		//currently we just get the default factory with the debug parameter
		return getMdFactory(debug);
	}//end createNewFactory

    /**
	 * Creates a writable copy of the argument object and
	 * returns this copy.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createNewEditableObject(Root root) throws MdException, RemoteException
	{
		// The cached default factory is preferred; the factory of root's own store is the
		// fallback.
		MdFactory factory = getMdFactory(false);
		if(factory == null)
			factory = root.getObjectStore().getFactory();
		// Each call creates a separate object store, so edits to the copy stay apart from the
		// store that holds root.
		MdObjectStore store = factory.createObjectStore(null, "createNewEditableObject");
		return createNewEditableObject(root, store);
	}//end createNewEditableObject

    /**
	 * Creates a writable copy of the argument object in the given object store
	 * and returns this copy.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@param  store   MdObjectStore in which to put the object
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createNewEditableObject(Root root, MdObjectStore store) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();
		Root editableObject = (Root)factory.createComplexMetadataObject(store, null,
			root.getName(), root.getCMetadataType(), root.getId(), null);
		Vector attribs = new Vector();

		Map metaAttrs = editableObject.getAttrs();
		Set attrSet = metaAttrs.keySet();
		for(Iterator iter = attrSet.iterator(); iter.hasNext();)
		{
			String strNext = (String)iter.next();
			// The ID attribute is left out of the requested attribute list, so only the other
			// attributes are read into the copy.
			if(strNext.equalsIgnoreCase("ID") == false)
				attribs.add(strNext);
		}//end for (Iterator)

		// The copy's attributes are filled from the server into the new object, which lives in the
		// given store and not the store of root.
		editableObject = (Root)factory.getOMIUtil().getMetadataAllDepths(editableObject, attribs, null, "", 0x0008);
		return editableObject;
	}//end createNewEditableObject

    /**
	 * Creates a copy of the argument object using the given factory
	 * and object store.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@param  factory	    MdFactory used to create the duplicate
	 *@param  store   MdObjectStore in which to put the duplicate
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createDupRemoteObject(Root root, MdFactory factory, MdObjectStore store) throws MdException, RemoteException
	{
		Root dupObject = (Root)factory.createComplexMetadataObject(store, null,
			root.getName(), root.getCMetadataType(), root.getId(), null);
		Vector attribs = new Vector();

		Map metaAttrs = dupObject.getAttrs();
		Set attrSet = metaAttrs.keySet();
		for(Iterator iter = attrSet.iterator(); iter.hasNext();)
		{
			String strNext = (String)iter.next();
			if(strNext.equalsIgnoreCase("ID") == false)
				attribs.add(strNext);
		}//end for (Iterator)

		dupObject = (Root)factory.getOMIUtil().getMetadataAllDepths(dupObject, attribs, null, "", 0x0008);
		return dupObject;
	}//end createDupRemoteObject

	//creates a regular job object with the specified name, options and
	//arguments in the specified object store and repository
	public static Job createJobObject(String name,
		String commonoptions, String jobargs, MdObjectStore store,
		String reposID) throws MdException, RemoteException
	{
		// Names rejected by DeployedFlow.isValidName give null, so callers must check the result
		// before using it.
		if(DeployedFlow.isValidName(name) == false)
			return null;
		MdFactory factory = store.getFactory();
		String repos = reposID;
		// A repository id longer than eight characters keeps only what follows its first nine
		// characters, so "A0000001.A1234567" becomes "A1234567". An id of exactly nine characters
		// becomes an empty string.
		if(repos.length() > 8)
			repos = repos.substring(9);
		// The new job is created in the store with the shortened repository id. It is not written
		// to the server here; the caller decides when to update.
		Job job = (Job)factory.createComplexMetadataObject(store, null,
			name, "Job", repos, null);
		job.setTransformRole("SCHEDULER_MISC_JOB");
		boolean commonArgsNotFound = true;
		boolean jobArgsNotFound = true;
		//set existing CommonArgs and CmdArgs properties; add them below if they don't exist
		AssociationList properties = job.getProperties();
		int numprops = properties.size();
		for(int i = 0; i < numprops; i++)
		{
			Property property = (Property)properties.get(i);
			if(property.getPropertyName().equalsIgnoreCase("CommonArgs"))
			{
				property.setDefaultValue(commonoptions);
				commonArgsNotFound = false;
			}else if(property.getPropertyName().equalsIgnoreCase("CmdArgs")){
				property.setDefaultValue(jobargs);
				jobArgsNotFound = false;
			}//end else if
		}//end for
		// A missing property is created as a VARCHAR Property in the same store and repository and
		// attached to the job.
		if(commonArgsNotFound)
		{
			Property property = (Property)factory.createComplexMetadataObject(store, null,
				"CommonArgs", "Property", repos, null);
			property.setPropertyName("CommonArgs");
			property.setDefaultValue(commonoptions);
			property.setSQLType(Types.VARCHAR);
			properties.add(property);
		}//end if
		if(jobArgsNotFound)
		{
			Property property = (Property)factory.createComplexMetadataObject(store, null,
				"CmdArgs", "Property", repos, null);
			property.setPropertyName("CmdArgs");
			property.setDefaultValue(jobargs);
			property.setSQLType(Types.VARCHAR);
			properties.add(property);
		}//end if
		return job;
	}//end createJobObject
	
    private static MdFactory m_defaultMdFactory;

	private static SessionContextInterface m_sessionContextInterface;
	
}//end MetaUtilities
