package com.ralnoro.svcs.scheduler.impl.dao;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.scheduler.client.HistoricScheduledOccurrence;

import java.util.Date;
import java.util.List;

/**
 * Dao interface for retrieving HistoricScheduledOccurrence objects.
 *
 */
public interface HistoricScheduledOccurrenceDao extends MutableDao<HistoricScheduledOccurrence>
{
  /**
   * Retrieve a HistoricScheduledOccurrence given it's unique identifier.
   *
   * @param id
   *          HistoricScheduledOccurrence ID
   * @return HistoricScheduledOccurrence
   */
  public HistoricScheduledOccurrence findByIdentifier(String id);

  /*
   * Retrieve all the Historic Schedule Occurrences.
   */
  public List<HistoricScheduledOccurrence> findAll();

  /*
   * Retrieve the Historic Schedule Occurrences matching the given criteria.
   */
  public List<HistoricScheduledOccurrence> findByScheduledOccurrenceQuery(String scheduleName, String jobName,
      Date fromDate, Date toDate, String user);

  /**
   * Create a HistoricScheduledOccurrence.
   *
   * @param historicScheduledOccurrence
   *          HistoricScheduledOccurrence to create in the repository
   * @return the HistoricScheduledOccurrence that was created
   *
   * @throws ObjectExistsException
   *           If the HistoricScheduledOccurrence specified already exists
   */
  public HistoricScheduledOccurrence create(final HistoricScheduledOccurrence historicScheduledOccurrence)
      throws ObjectExistsException;

  /**
   * Delete a HistoricScheduledOccurrence.
   * @param historicScheduledOccurrenceToDelete
   * @throws ObjectNotFoundException
   */
  public void delete(final HistoricScheduledOccurrence historicScheduledOccurrenceToDelete)
      throws ObjectNotFoundException;

  
}
