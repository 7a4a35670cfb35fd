package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.CompareDisplayInfoObjects;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.security.acl.NotOwnerException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Helpers that match jobs and flows against filter rules, build selection
 * strings, and collect job and flow display objects from the repository.
 */
public class MetaUtilities {

    private static boolean matchJobCountCriteria(JFJob flow, FilterRule rule) throws MdException,
    RemoteException {
        TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
        if (activity == null)
            return false;
        Iterator i = activity.getSteps().iterator();
        int count = 0;
        while (i.hasNext()) {
            TransformationStep step = (TransformationStep) i.next();
            if (step instanceof SyncStep)
                continue;
            JFJob jfjob = null;

            // Count the step unless its first JFJob is missing or marked for deletion.
            try {
                jfjob = (JFJob) step.getTransformations().get(0);
                if (jfjob != null) {
                    String role = jfjob.getTransformRole();
                    if ((role.compareTo("SCHEDULER_FLOW_DELETE") == 0)
                            || (role.compareTo("SCHEDULER_JOB_DELETE") == 0))
                        continue;
                } else
                    continue;
            }catch (ArrayIndexOutOfBoundsException e) {
                MdFactory factory = jfjob.getObjectStore().getFactory();
                int c = factory.getSecurityUtil().getAssociationCountForObject(jfjob,
                        "AssociatedJob");
                if (c == 0) {
                    continue;
                }
            }
            count++;
        }

        try {
            int value = Integer.parseInt(rule.getValue());
            switch (rule.getCondition()) {
                case 4:
                    if (count <= value)
                        return false;
                    break;
                case 5:
                    if (count >= value)
                        return false;
                    break;
                case 6:
                    if (value != count)
                        return false;
                    break;
                case 7:
                    if (value == count)
                        return false;
                    break;
                default:
                    return false;
            }
        }catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    private static boolean matchLastExecutionCriteria(JFJob flow, MdObjectStore store, FilterRule rule)
    throws MdException, RemoteException {
        DeployedFlow dflow = new DeployedFlow(flow, store);
        SubmitFlow submitter = new SubmitFlow(dflow);
        boolean scheduled = dflow.isFlowSubmitted();
        if (!scheduled)
            return false;

        String user = null;
        String pass = null;
        PasswordAuthentication l = getLoginInformation(dflow.getSchedulerComponent());
        if (l == null)
            return false;

        user = l.getUserName();
        pass = new String(l.getPassword());
        try {
            Date timestamp = submitter.getFinishTime(user, pass);
            if (!matchTimeCriteria(timestamp, rule))
                return false;
        }catch (SchedulerException ex) {
            return false;
        }catch (NotOwnerException ex) {
            return false;
        }
        return true;
    }

    private static boolean matchTimeCriteria(Date sdate, FilterRule rule) {
        DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",
                Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date udate = dateFormat.parse(rule.getValue());
            switch (rule.getCondition()) {
                case 4:
                    if (udate.after(sdate))
                        return false;
                    break;
                case 5:
                    if (udate.before(sdate))
                        return false;
                    break;
            }
        }catch (ParseException ex) {
            return false;
        }
        return true;
    }

    private static String getSelectXMLSub(String name, int condition, String value) {
        String str = "";
        switch (condition) {
            case 3:
                str = name + "?'" + value + "'";
                break;
            case 0:
                str = name + "='" + value + "'";
                break;
            case 1:
                if (value.compareTo("") == 0) {
                    // An empty prefix is expressed as a NE test against a value
                    // that matches nothing.
                    str = name + " NE '_RSW123_SOME_STRING_THAT_DOES_NOT_MATCH_ANYTHING'";
                } else
                    str = name + "=:'" + value + "'";
                break;
            case 2:
                str = name + "='*" + value + "'";
                break;
            case 4:
                str = name + " GT '" + value + "'";
                break;
            case 5:
                str = name + " LT '" + value + "'";
                break;
            case 6:
                str = name + " EQ '" + value + "'";
                break;
            case 7:
                str = name + " NE '" + value + "'";
                break;
        }
        return str;
    }

    public static SortedSet getFlowsFromRepository(int category, MdObjectStore store, String repos,
            boolean displayOnly) throws MdException, RemoteException {
        TreeSet flowlist = new TreeSet(new CompareDisplayInfoObjects());
        switch (category) {
            case 0:
                flowlist.addAll(getFlowsFromRepository(store, repos, displayOnly));
                break;
        }
        return flowlist;
    }

    public static SortedSet getJobsFromRepository(FilterSelector filter, String flowId,
            MdStore store, String repos, boolean displayOnly) throws MdException,
    RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());
        ArrayList jobs = new ArrayList();
        try {
            JFJob flow = null;

            // Get the jobs that belong to this flow from the repository.

            String strSelect = "<XMLSELECT search=\"*[@Id='" + flowId + "']\" />"
            + "<Templates><JFJob><JobActivities/><ComputeLocations/>"
            + "<TargetSpecifications/><Properties/><Trees/><AssociatedJob/>"
            + "<SourceCode/><SourceSpecifications/></JFJob></Templates>";
            MdFactory factory = store.getFactory();
            List list = factory.getOMIUtil().getMetadataObjectsSubset(store, // mdRep
                    repos, // location
                    "JFJob", // objectType
                    8588, // findFlags
                    strSelect); // searchCriteria

            if (list.size() > 0) {
                flow = (JFJob) list.get(0);

                TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
                Iterator i = activity.getSteps().iterator();
                while (i.hasNext()) {
                    TransformationStep step = (TransformationStep) i.next();
                    if (step instanceof SyncStep)
                        continue;
                    try {
                        JFJob jfjob = (JFJob) step.getTransformations().get(0);
                        String role = jfjob.getTransformRole();
                        if ((role.compareTo("SCHEDULER_FLOW_DELETE") != 0)
                                && (role.compareTo("SCHEDULER_JOB_DELETE") != 0)) {
                            step.setName(JobEvent.getName(jfjob));
                            jobs.add(jfjob);
                        }
                    }catch (ArrayIndexOutOfBoundsException ex) {}
                }

                int numRules = filter.getRuleCount();
                for (int n = 0;
                n < numRules;
                n++) {
                    FilterRule rule = filter.getRule(n);
                    String column = rule.getColumnName();
                    int columnID = JobColumnSelectorModel.getColumnKeyFromName(column);
                    switch (columnID) {
                        case 0: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getName().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getName().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getName().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getName().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 1: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getId().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getId().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getId().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getId().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 2: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                Date server = DeployedJob.getDateCreated(job);
                                if (matchTimeCriteria(server, rule) == false)
                                    jobs.remove(x);
                            }
                            break;
                        }
                        case 3: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                Date server = DeployedJob.getDateModified(job);
                                if (matchTimeCriteria(server, rule) == false)
                                    jobs.remove(x);
                            }
                            break;
                        }
                        case 4: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    String bserverName = DeployedJob.getBatchServer(job).getName();
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (bserverName.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (bserverName.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (bserverName.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (bserverName.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // no batch server, so remove
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                        case 6: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    String username = DeployedJob.getRunAs(job);
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (username.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (username.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (username.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (username.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // no run-as user could be read, so remove and continue
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                        case 7: {
                            // parameter criteria are not evaluated
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                            }
                            break;
                        }
                        case 8: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getId().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getId().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getId().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getId().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 9: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    String username = DeployedJob.getResponsiblePartyForDeployment(job);
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (username.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (username.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (username.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (username.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // might have generated exception if no deployer, so simply remove
                                    // and continue on
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        catch (MdException mde) {
            jobs = new ArrayList();
        }

        for (int x = 0;
        x < jobs.size();
        x++) {
            JFJob job = (JFJob) jobs.get(x);
            if (job.getTransformRole().equalsIgnoreCase("SCHEDULER_FLOW")) {
                //
                // This is a flow, so create the info object as a flow
                // and add it to the list without recursing into it.
                //
                FlowInfo sflow = new FlowInfo(job.getName(), null, null);
                sflow.setDescription(job.getDesc());
                sflow.setId(job.getFQID());
                Tree folder = DeployedJob.getFolder(job);
                if (folder != null)
                    sflow.setLocation(folder.getName());
                joblist.add(sflow);
            }else if (job.getTransformRole().equalsIgnoreCase("SCHEDULER_JOB")) {
                //
                // This is a regular job, add it to the list
                //
                JobInfo info = null;
                if (displayOnly)
                    info = new JobInfo(job.getName(), job.getId(),
                            -1);
                else {
                    ServerComponent batchserver = CommandUtilities.getServerComponentForJob(job);
                    BatchServerInfo bsinfo = getBatchServer(batchserver);
                    info = new JobInfo(job.getName(), job.getId(),
                            bsinfo);
                }
                info.setDescription(job.getDesc());
                info.setId(job.getFQID());
                Tree folder = DeployedJob.getFolder(job);
                if (folder != null)
                    info.setLocation(folder.getName());
                joblist.add(info);
            }
        }

        return joblist;
    }

    public static SortedSet getNonAssociatedJobsFromRepository(MdStore store, String repos)
    throws MdException, RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());

        // Collect the jobs that are not associated with any JFJob

            int flags = 532876;
            MdFactory factory = store.getFactory();
            String selectXML = "<XMLSELECT search=\"" + "*" + "\"/>"
            + "<Templates><Job><JFJobs/><Trees/></Job></Templates>";
            List jobList = factory.getOMIUtil().getMetadataObjectsSubset(store,
                    repos, "Job",
                    flags, selectXML);
            Iterator i = jobList.iterator();
            while (i.hasNext()) {
                Job job = (Job) i.next();
                if (job.getJFJobs().size() == 0) {
                    DisplayInfo info = new DisplayInfo(job.getName(), job.getDesc(), null);
                    info.setId(job.getId());
                    joblist.add(info);
                }
            }

            return joblist;
        }

    public static SortedSet getJobsFromRepository(int category, String flowId,
            MdStore store, String repos, boolean displayOnly) throws MdException,
    RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());
        switch (category) {
            case 0:
                joblist.addAll(getJobsFromRepository(flowId, store, repos, displayOnly));
                break;
        }
        return joblist;
    }

    public static List getJobsFromRepository(String flowId, MdStore store, String repos,
            boolean displayOnly) throws MdException, RemoteException {
        ArrayList jobs = new ArrayList();
        ArrayList deletelist = new ArrayList();
        JFJob flow = null;

        // Get the jobs that belong to this flow from the repository. If the flow
        // is not found, return null.

        String strSelect = "<XMLSELECT search=\"*[@Id='" + flowId + "']\" />"
        + "<Templates><JFJob><JobActivities/><ComputeLocations/>"
        + "<TargetSpecifications/><Properties/><Trees/><AssociatedJob/>"
        + "<SourceCode/><SourceSpecifications/></JFJob></Templates>";
        MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, // mdRep
                repos, // location
                "JFJob", // objectType
                8588, // findFlags
                strSelect); // searchCriteria

        if (list.size() > 0)
            flow = (JFJob) list.get(0);

        if (flow == null)
            return null;

        TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
        Iterator i = null;
        if (activity != null)
            i = activity.getSteps().iterator();
        while ((i != null) && i.hasNext()) {
            TransformationStep step = (TransformationStep) i.next();
            if (step instanceof SyncStep) {
                //
                // A synchronization step with no successors, no predecessors,
                // and no event (or an event without properties) is invalid
                // and gets deleted.
                //
                if ((step.getSuccessorDependencies().size() == 0)
                        && (step.getPredecessorDependencies().size() == 0)) {
                    try {
                        Event event = (Event) step.getTriggeringEvents().get(0);
                        int numProperties = event.getProperties().size();
                        if (numProperties == 0)
                            deletelist.add(step);
                    }catch (RuntimeException e) {
                        // no usable event is associated with the synchronization
                        // step, so treat it as invalid
                        deletelist.add(step);
                    }
                }
                continue;
            }
            JFJob jfjob = null;
            try {
                jfjob = (JFJob) step.getTransformations().get(0);

                String role = jfjob.getTransformRole();
                if ((role.compareTo("SCHEDULER_FLOW_DELETE") != 0)
                        && (role.compareTo("SCHEDULER_JOB_DELETE") != 0)) {
                    // this is an appropriate associated job for the flow, so add it,
                    // otherwise delete the entire transformation step
                    step.setName(JobEvent.getName(jfjob));
                    if (step.getTransformRole().equalsIgnoreCase("JOB")) {
                        //
                        // This is a regular job, add to the list
                        //
                        JobInfo job = null;
                        if (displayOnly) {
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    -1);
                            // for display only, just set the name and id of the batch server
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            if (batchserver != null) {
                                BatchServerInfo binfo = job.getBatchServer();
                                binfo.setName(batchserver.getName());
                                binfo.setId(batchserver.getId());
                            }
                        }else {
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            BatchServerInfo bsinfo = getBatchServer(batchserver);
                            bsinfo.setId(batchserver.getId());
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    bsinfo);
                        }
                        job.setDescription(jfjob.getDesc());
                        job.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            job.setLocation(folder.getName());
                        jobs.add(job);
                    } else if (step.getTransformRole().equalsIgnoreCase("FLOW")) {
                        //
                        // This is a flow, so create the info object as a flow
                        // and add it to the list without recursing into it.
                        //
                        FlowInfo sflow = new FlowInfo(jfjob.getName(), null, null);
                        sflow.setDescription(jfjob.getDesc());
                        sflow.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            sflow.setLocation(folder.getName());
                        jobs.add(sflow);
                    } else {
                        // any other role type is treated as a plain regular job
                        JobInfo job = null;
                        if (displayOnly)
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    -1);
                        else {
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            BatchServerInfo bsinfo = getBatchServer(batchserver);
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    bsinfo);
                        }
                        job.setDescription(jfjob.getDesc());
                        job.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            job.setLocation(folder.getName());
                        jobs.add(job);
                    }
                }
                else
                    deletelist.add(step);
            }catch (InvalidParameterException ex) {
                // ignored: the step has no usable JFJob
            }catch (ArrayIndexOutOfBoundsException ex) {}
        } // end while loop in step collection

        if (deletelist.size() > 0)
            store.getFactory().deleteMetadataObjects(deletelist);

        return jobs;
    }

}
