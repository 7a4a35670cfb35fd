package com.ralnoro.svcs.job.impl.dao;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.job.client.JobSubmission;

import java.util.Date;
import java.util.List;

/**
 * JobSubmissionDao is a DAO (Data Access Object) Interface for managing the
 * JobSubmission domain object.
 */
public interface JobSubmissionDao
    extends
      MutableDao<JobSubmission>
{

  /**
   * Finds the JobSubmission associated with a given unique identifier.
   * 
   * @param identifier
   *          The identifier of the target job submission.
   * 
   * @return The target JobSubmission instance; otherwise null if not found.
   */
  JobSubmission findByIdentifier(String identifier);

  /**
   * @return All job submissions held in jobServer. Note that terminated jobs
   *         are also included in the collection.
   */
  List<JobSubmission> findAll();

  /**
   * Finds the list of JobSubmission instances associated with a given unique
   * Job identifier. If no submissions are found, the collection will be empty
   * (i.e., zero elements).
   * 
   * @param identifier
   *          The identifier of the job to query.
   * 
   * @return The collection of JobSubmission instances associated with the
   *         referenced job, or empty.
   */
  List<JobSubmission> findByJobIdentifier(final String identifier);

  /**
   * Finds the list of JobSubmission instances in a given execution state.
   * 
   * @param jobExecutionState
   *          The job execution state to filter on.
   * 
   * @return The collection of JobSubmission instances in the referenced state.
   */
  List<JobSubmission> findByJobExecutionState(
      JobSubmission.JobExecutionState jobExecutionState);

  /**
   * 
   * Finds the list of JobSubmission instances in a given execution range
   * 
   * @param jobExecutionState
   *          The job execution state to filter on.
   * 
   * @return The collection of JobSubmission instances in the referenced state.
   */
  List<JobSubmission> findByJobExecutionStateAndDateRange(
      JobSubmission.JobExecutionState jobExecutionState, Date after, Date before);

  /**
   * Finds the list of JobSubmission instances in any of the given execution
   * states.
   * 
   * @param jobExecutionStates
   *          The states to filter on.
   * 
   * @return The collection of JobSubmission instances in any of the referenced
   *         states.
   */
  List<JobSubmission> findByJobExecutionStates(
      List<JobSubmission.JobExecutionState> jobExecutionStates);

  /**
   * Finds the list of JobSubmission instances in any of the given execution
   * states.
   * 
   * @param jobExecutionStates
   *          The states to filter on.
   * 
   * @return The collection of JobSubmission instances in any of the referenced
   *         states.
   */
  List<JobSubmission> findByJobExecutionStatesAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, Date after,
      Date before);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given user.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param userId
   *          The user to filter on.
   * @return The collection of JobSubmission instances in the referenced state.
   */
  List<JobSubmission> findByJobExecutionStateAndUser(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String userId);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given user.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param userId
   *          The user to filter on.
   * @return The collection of JobSubmission instances in the referenced state.
   */
  List<JobSubmission> findByJobExecutionStateAndUserAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String userId,
      Date after, Date before);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given job.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param jobPath
   *          The job path to filter on.
   * @return The collection of JobSubmission instances in the referenced state.
   */
  List<JobSubmission> findByJobExecutionStateAndJob(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given job during a date range.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param jobPath
   *          The job path to filter on.
   * @return The collection of JobSubmission instances within a date range in
   *         the referenced state and path.
   */
  List<JobSubmission> findByJobExecutionStateAndJobAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      Date after, Date before);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given job.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param jobPath
   *          The job path to filter on.
   * @param userId
   *          The user to filter on.
   * @return The collection of JobSubmission instances in the referenced state
   *         and path and user.
   */
  List<JobSubmission> findByJobExecutionStateAndJobAndUser(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      String userId);

  /**
   * Finds the list of JobSubmission instances in a given execution state and for
   * a given job.
   * 
   * @param jobExecutionStates
   *          The list of job execution state to filter on.
   * @param jobPath
   *          The job path to filter on.
   * @param userId
   *          The user to filter on.
   * @return The collection of JobSubmission instances within a date range in
   *         the referenced state and path and user.
   */
  List<JobSubmission> findByJobExecutionStateAndJobAndUserAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      String userId, Date after, Date before);

  /**
   * Finds the JobSubmission associated with a given unique session identifier.
   * 
   * @param sessionIdentifier
   *          The session identifier of the target job submission.
   * 
   * @return The target JobSubmission instance; otherwise null if not found.
   */
  JobSubmission findBySessionIdentifier(String sessionIdentifier);

  /**
   * Finds the collection of JobSubmission instances associated with the
   * referenced job submission manifest URI.
   * 
   * @param manifestUri
   *          The job submission manifest URI referenced by the given
   *          submissions.
   * 
   * @return The collection of JobSubmission instances for a given manifest URI;
   *         otherwise empty if not found.
   */
  List<JobSubmission> findByManifest(String manifestUri);

  /**
   * Finds the list of JobSubmission instances associated with a given unique Job
   * path. If no submissions are found, the collection will be empty (i.e., zero
   * elements).
   * 
   * @param jobPath
   *          The path of the job to query.
   * 
   * @return The collection of JobSubmission instances associated with the
   *         referenced job, or empty.
   */
  List<JobSubmission> findByJobPath(final String jobPath);

  /**
   * Creates the JobSubmission in the data store.
   * 
   * @param jobSubmission
   *          The JobSubmission to be stored.
   */
  JobSubmission create(JobSubmission jobSubmission) throws ObjectExistsException;

  /**
   * Deletes the JobSubmission to be removed from the data store.
   * 
   * @param jobSubmission
   *          The JobSubmission to delete.
   */
  void delete(JobSubmission jobSubmission) throws ObjectNotFoundException;

  /**
   * Updates the JobSubmission information in the data store.
   * 
   * @param jobSubmission
   *          The JobSubmission that has been updated.
   */
  JobSubmission update(JobSubmission jobSubmission)
      throws ObjectNotFoundException;
}
