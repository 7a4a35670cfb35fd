/*
 * Loads the deployed jobs of one repository on whatever thread runs it and gathers their info
 * objects, skipping jobs whose names appear in an optional filter list. Callers read getList,
 * isError and getErrorMessage after run has finished. Because the error flag starts true, a caller
 * that checks before run succeeds sees an error.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ListOfJobs implements Runnable {

    private final static PluginResourceBundle m_bundle = new PluginResourceBundle(ListOfJobs.class);

    private MdObjectStore m_store = null;

    private String m_repos = null;

    /**
     * Starts true and is cleared only when run completes without a metadata or remote failure.
     */
    private boolean m_error = true;

    private String m_errorMessage = null;

    /**
     * Never cleared, so running the same instance again appends to the results of earlier runs.
     */
    private ArrayList m_joblist = new ArrayList();

    private List m_jobFilterList = null;

    public ListOfJobs(MdObjectStore store, String repos, List filter) {
        m_store = store;
        m_repos = repos;
        m_jobFilterList = filter;
    }

    public List getList() {
        return m_joblist;
    }

    public boolean isError() {
        return m_error;
    }

    /**
     * Returns null whenever the last run succeeded, even if a message had been set earlier.
     */
    public String getErrorMessage() {
        if (m_error)
            return m_errorMessage;
        return null;
    }

    public void run() {
        try {
            List list = MetaUtilities.getDeployedJobs(m_store, m_repos);

            try {
                // A failure here is only printed, and the jobs already fetched are still
                // processed.
                m_store.updatedMetadataAll();
            } catch (MdException ex) {
                ex.printStackTrace();
            }

            //Skip jobs whose names are in the filter list
            DeployedJob job;
            int listsize = list.size();
            for (int i = 0; i < listsize; i++) {
                job = (DeployedJob) list.get(i);
                // A null filter keeps every job; with the filter ["A"], jobs named "A" and "B"
                // yield only B's info.
                if (m_jobFilterList != null) {
                    if (!m_jobFilterList.contains(job.getName())) {
                        m_joblist.add(job.getInfo(null));
                    }
                }
                else {
                    m_joblist.add(job.getInfo(null));
                }
            }
            m_error = false;
            m_errorMessage = null;
        } catch (MdException ex) {
            m_error = true;
            // Both failure paths store the same formatted message, built from the exception text.
            m_errorMessage = m_bundle.messageString("ListOfJobs.PopulateJobException.fmt", ex.getMessage());
        } catch (RemoteException ex) {
            m_error = true;
            m_errorMessage = m_bundle.messageString("ListOfJobs.PopulateJobException.fmt", ex.getMessage());
        }
    }
}
