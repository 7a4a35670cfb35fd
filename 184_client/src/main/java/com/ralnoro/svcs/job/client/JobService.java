package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.resource.client.Resource;

/**
 * Job objects are the component in Batch Server that define a job to be submitted to JES.
 * 
 *
 */
public interface JobService {

	/**
     * Loads a Job component that specifies a job to be executed by JES.  
     * 
	 * @param resource Resource
	 * @return Job object
	 * @throws ObjectNotFoundException 
	 * @throws JobFormatException 
	 */
    public Job loadJob(Resource resource) throws ObjectNotFoundException, JobFormatException;
    
    
    /**
     * Saves a Job object to persistent storage.
     * @param job Job to be saved.
     * @return Job object that was saved.
     * @throws ObjectNotFoundException
     */
    public Job saveJob(Job job) throws ObjectNotFoundException;
  
    /**
     * Creates a new Job object.
     * 
     * @param resource directory/folder to create the new Job under.
     * @param newJob Job object
     * @param addAces Add Access Control Entries for the logged in user.
     * @return Return Job object that was created.
     * @throws ObjectExistsException Exception thrown if object already exists
     * @throws ObjectNotFoundException Exception thrown when Resource is not found
     */
	public Job createJob(Resource resource, Job newJob, boolean addAces) throws ObjectExistsException, ObjectNotFoundException;    

}
