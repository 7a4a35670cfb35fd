/*
 * Creates, saves and loads job definitions that are stored as XML files through the file resource
 * service, and validates each job before anything is written. createJob and saveJob both run
 * validateJob first. They then turn the job into an XML stream with jobFileUtils, write that
 * stream, and read the job back from the stored resource, so the caller gets what was persisted.
 * validateJob adds task-input and parameter-default checks to the generic validation service
 * result, then throws one ValidationException that carries every error found. All collaborators
 * are set by setter injection and must be in place before any service method runs.
 */
package com.ralnoro.svcs.job.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.execution.results.impl.ResultsManagementServiceImpl;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobFormatException;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.JobService;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.validation.client.ValidationError;
import com.ralnoro.svcs.validation.client.ValidationErrors;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.client.ValidationService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Implementation of the JobService.
 *
 */
public class JobServiceImpl implements JobService {

    private static final String CLASS_NAME = ResultsManagementServiceImpl.class.getName();

    /**
     * Logger.
     */
    private static final Log  log = LogFactory.getLog(CLASS_NAME);
    
    /**
     * Converts jobs to XML streams and rebuilds jobs from stored resources; the write and the
     * read-back in create, save and load all go through this one helper.
     */
    private JobFileUtils jobFileUtils;

    /**
     * Validation service.
     */
    private ValidationService validationService;

  
    /**
     * Wraps the injected MessageSource so validation messages can be looked up by key alone; set
     * by setMessageSource.
     */
    private MessageSourceAccessor messageSource;

    /**
     * Injected by Spring.
     */
    private FileResourceService fileResourceService;

    /**
     * Validation service injected by Spring.
     */
    @Required
    public void setValidationService(final ValidationService theService) {
        this.validationService = theService;
    }

    /**
     * Resource service injected by Spring.
     */
    public void setFileResourceService(final FileResourceService theService) {
        this.fileResourceService = theService;
    }
    
    
    public void setJobFileUtils(final JobFileUtils jobFileUtils){
    	this.jobFileUtils = jobFileUtils;
    }

    /**
     *  {@inheritDoc}
     */

    @Transactional
    public Job createJob(Resource resource, Job job, boolean createParents)
            throws ObjectExistsException, ObjectNotFoundException {

        // Both arguments are checked up front because the resource URI supplies the default paths
        // and the file name passed to the XML conversion.
        Assert.notNull(resource, "Job parent required");
        Assert.notNull(job, "Job required");

        // Validate before we try anything else.
        validateJob(job, resource);

        // Builds a new Job from the argument; the path defaults below are set on this new object,
        // and it is the one that gets written.
        Job ret = new Job(job);

        // Default the log, lst and manifest destinations to the parent dir when they are not set.
        ret.setLogPath(job.getLogPath() != null ? job.getLogPath()
                : URIUtility.getParentPath(resource.getUri(), true));
        ret.setLstPath(job.getLstPath() != null ? job.getLstPath()
                : URIUtility.getParentPath(resource.getUri(), true));
        ret.setManifestPath(job.getManifestPath() != null ? job.getManifestPath()
                : URIUtility.getParentPath(resource.getUri(), true));

        // The XML is generated from the defaulted job and the file name taken from the resource
        // URI, before the file exists.
        InputStream xmlDoc = jobFileUtils.convertJobToXml(ret, URIUtility.getName(
                resource.getUri()));
        try {
            // createParents is passed through unchanged; reloading from the created resource
            // replaces ret, so the returned job reflects what was stored rather than the in-memory
            // object.
            Resource createdResource = fileResourceService.createFile(resource.getUri(), null, xmlDoc, createParents);
            ret = jobFileUtils.getJobFromResource(createdResource);
        }

        catch (IOException e) {
            // IO errors are logged and rethrown; format errors are only logged and the job built
            // before the write is then returned as if created.
            log.error("IO error attempting to create job: " + resource, e);
            throw new IllegalStateException("IO error attempting to create job: " + resource, e);
        }
        catch (ResourceNotFoundException e) {
            // Resource exceptions are mapped to the client exceptions this method declares, using
            // the message of the wrapped cause when there is one.
            throw new ObjectNotFoundException(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        } catch (ResourceExistsException e) {
            throw new ObjectExistsException(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        } catch (JobFormatException e) {
			e.printStackTrace();
		}
        finally{
        	// Closing in finally releases the stream on every path, including the exception
        	// mappings above.
        	IOUtils.closeQuietly(xmlDoc);
        }

        return ret;
    }

    @Transactional
    public Job saveJob(Job job) throws ObjectNotFoundException {

        // job.getResource() must also be set, because its URI supplies the file name and the write
        // target and it is passed to validation.
        Assert.notNull(job, "Job required");
        
        //Validate before attempting to save anything.
        validateJob(job, job.getResource());

        Job ret = null;
        InputStream xmlStream = jobFileUtils.convertJobToXml(job, URIUtility.getName(
                job.getResource().getUri()));
        try {
            // Replaces the content of the existing file, then reads the job back through loadJob,
            // which also enforces the .job extension.
            fileResourceService.setContents(job.getResource().getUri(), xmlStream);
            ret = this.loadJob(job.getResource());
        }catch (IOException e) {
        	//TODO localize
            log.error("Exception caught saving job", e);

        }catch(JobFormatException e){
        	//TODO localize
        	log.error("Job could not be loaded from file: "+job.getResource().getUri() ,e);
        }
        catch (ResourceNotFoundException e) {
            // A missing file is the only failure here that reaches the caller as an exception.
            throw new ObjectNotFoundException(e.getMessage(), e);
        }
        finally{
        	IOUtils.closeQuietly(xmlStream);
        }

        // Returns null when writing or reloading failed with IOException or JobFormatException,
        // since those are logged and not rethrown.
        return ret;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true ,  propagation = Propagation.REQUIRES_NEW)
    public Job loadJob(Resource resource) throws ObjectNotFoundException, JobFormatException{

        Assert.notNull(resource, "Resource required");

        // Only names ending in .job are accepted; for example report.job passes, while report.xml
        // fails the assertion with IllegalArgumentException.
        Assert.isTrue(URIUtility.getName(resource.getUri()).endsWith(
        ".job"), "DepotFile must have extension .job");

        // Parsing is delegated to jobFileUtils, and the JobFormatException declared here comes
        // from that call.
        return jobFileUtils.getJobFromResource(resource);
    }
    
    @Required
    public void setMessageSource(final MessageSource messageSource) {
        // MessageSourceAccessor lets getMessage take just a code, resolved with the accessor's
        // default locale.
        this.messageSource = new MessageSourceAccessor(messageSource);
    }
    
	/**
	 * note that resource will only be used if the job object has no
	 * resource of its own.
	 * @param job
	 * @param resource
	 */
	private void validateJob(Job job, Resource resource) {
		
		Assert.notNull(job);		
		
		// Starts from the generic validation errors so that the job-specific errors below go into
		// the same collection and are reported together.
		ValidationErrors errors = validationService.validate(job);

		
		//task inputs need to match the set tasks 1:1
		List<String> tasks = job.getTasks();
		List<TypedVersionSpecification> taskSpecs = job.getTaskInputSpecs();
		// Task inputs must match tasks one to one by path; inputs without any tasks are an error,
		// while tasks without any inputs are not checked.
		if(tasks == null || tasks.size() < 1){
			//if we have inputs without tasks thats bad
			if(taskSpecs!=null&&taskSpecs.size()>0){
				errors.addValidationError(new ValidationError("Task Inputs", job.getTaskInputSpecs(),messageSource.getMessage("JobService.validate.taskInputs.msg")));
			}
		}else{
			//now make sure the tasks line up with their task inputs
			if(taskSpecs!=null && taskSpecs.size() > 0){
			
				// Collects the input paths so that each task name can be looked up among them.
				List<String> taskSpecNames = new ArrayList<String>();
				for(TypedVersionSpecification tvs : taskSpecs){
					taskSpecNames.add(tvs.getPath());
				}
				
				//for each task we must have a task input
				for(String t : tasks){
					// Adds one error per unmatched task; for tasks [a, b] and inputs [a], task b
					// adds one error.
					if(!taskSpecNames.contains(t)){
						errors.addValidationError(new ValidationError("Task Inputs", job.getTaskInputSpecs(),messageSource.getMessage("JobService.validate.taskInputs.msg")));
					}
				}
				
				//for each task input we must have a matching task
				for(TypedVersionSpecification tvs : taskSpecs){
					// The reverse check catches inputs that name no task; for tasks [a] and inputs
					// [a, c], input c adds one error.
					if(!tasks.contains(tvs.getPath()))
						errors.addValidationError(new ValidationError("Task Inputs", job.getTaskInputSpecs(),messageSource.getMessage("JobService.validate.taskInputs.msg")));

				}
				
			}
		}
		
		//Validate parms----------------------------------------
		ValidationError ve = null;
		String duplicateParameter = null;
		
		// Parameter checks run only when there are parameters; if a duplicate is found, the
		// per-value checks are skipped and only the duplicate error is reported.
		if(job.getParameters()!=null && !job.getParameters().isEmpty()){
			duplicateParameter = getDuplicateParameter(job.getParameters());
			if(duplicateParameter==null){
				Iterator<JobParameter> it = job.getParameters().iterator();
				while(it.hasNext()){
					JobParameter jp = it.next();
					
					String defaultValue = null;
					if(jp.getType().equals(JobParameter.ParameterType.CHARACTER) || 
							jp.getType().equals((JobParameter.ParameterType.NUMERIC))){
						// Character and numeric defaults are read as strings.
						defaultValue = (String)jp.getDefaultValue();
						if(defaultValue!=null && jp.getType().equals(JobParameter.ParameterType.NUMERIC)){
							// A numeric default may have a leading minus and a decimal part; for
							// example -12.5 and .5 match, while 12a and 1e3 do not.
							String regex = "^-?(?:[0-9]+(?:\\.[0-9]+)?|[0-9]*(?:\\.[0-9]+))*$";
							Pattern p = Pattern.compile(regex);
							if(!p.matcher(defaultValue).matches()){
								ve = new ValidationError(jp.getName(), defaultValue,
										messageSource.getMessage("JobService.validate.invalidNumericMacroValue.msg"));
								errors.addValidationError(ve);
							}
						}
					}else if(jp.getType().equals(JobParameter.ParameterType.FILE)||
							jp.getType().equals(JobParameter.ParameterType.FOLDER)){
						// File and folder defaults are version specifications; only their path is
						// compared and length-checked.
						defaultValue = (jp.getDefaultValue()==null)?null:((TypedVersionSpecification)jp.getDefaultValue()).getPath();
						if(jp.getType().equals(JobParameter.ParameterType.FILE)){
							// The job's own resource is preferred over the argument, so a saved
							// job is checked against its stored location.
							boolean isValid = isValidFileParameter(defaultValue, job, (job.getResource()==null)?resource:job.getResource());
							if(!isValid){
									ve = new ValidationError(jp.getName(), defaultValue,
											messageSource.getMessage("JobService.validate.invalidFileParmValueAlreadyInJob.msg"));
									errors.addValidationError(ve);
							}
						}
					}
				
					// Applies to whatever default string was extracted above; other parameter
					// types leave it null and skip this check. A value of 32727 characters or more
					// adds an error.
					if(defaultValue!=null && defaultValue.length()>= 32727){
						ve = new ValidationError(jp.getName(), defaultValue,
								messageSource.getMessage("JobService.validate.defaultParmValueMaxLength.msg"));
							errors.addValidationError(ve);
					}
			    }
			}else{
				// Only the single name returned by getDuplicateParameter is reported, even if
				// several parameters repeat.
				ve = new ValidationError(duplicateParameter, duplicateParameter,
						messageSource.getMessage("JobService.validate.duplicateParms.msg"));
				errors.addValidationError(ve);
			}
		}
		
		// Any collected error, generic or job-specific, stops the caller before anything is
		// written.
		if(errors.getValidationErrors().size()>0){
			//throw ValidationException
			String message = messageSource.getMessage("JobService.validate.genericInvalidJob.msg");
			throw new ValidationException(message, errors);
		}
		
		
	}

	/**
	 * Duplicates are judged by JobParameter's equals and hashCode through the HashSet; if several
	 * repeats exist, the name of the last one seen is returned, and null means there are none.
	 */
	private String getDuplicateParameter(final List<JobParameter> jobParameters) {

		String dupParm = null;
		final Set<JobParameter> paramSet = new HashSet<JobParameter>();
		for(JobParameter jobParm : jobParameters) {
			// If the parameter already exists in the set, then we have
			// a duplicate.
			if(!paramSet.add(jobParm)) {
				dupParm = jobParm.getName();
			}
		}
		return dupParm;
	}
	
	/**
	 * valid file parms do not point to any files specified in tasks or inputs
	 * for the job, or the job definition file.
	 * @param fileParmPath
	 * @param job
	 * @param resource
	 * @return true if the path is allowed as a file parameter value
	 */
	private boolean isValidFileParameter(final String fileParmPath,final Job job,final Resource resource){
		List<String> invalidPaths = new ArrayList<String>(0);
		// The job definition file's own path is always in the forbidden list, so a file parameter
		// cannot point back at the job file.
		invalidPaths.add(URIUtility.getPath(resource.getUri(),false));
		if(job.getTasks()!=null){
			invalidPaths.addAll(job.getTasks());
		}
		List<TypedVersionSpecification> inputs = job.getOtherInputSpecs();
		for(TypedVersionSpecification input : inputs){
			invalidPaths.add(input.getPath());
		}
		// Membership uses String equality on paths, so a path is only caught if it is written
		// exactly the same way.
		return !invalidPaths.contains(fileParmPath);
	}
}
