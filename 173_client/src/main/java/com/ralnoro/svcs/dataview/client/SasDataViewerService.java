package com.ralnoro.svcs.dataview.client;

import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.List;

/**
 * interface that defines all remote interface methods
 *
 */
public interface SasDataViewerService {

  /**
   * Creates a new SAS session.
   *
   * @return the newly created session
   * @throws ConnectionException
   */
  public Session startSession() throws ConnectionException;

  /**
   * End a SAS session.
   *
   * @param session SAS session
   * @return the ended session
   */
  public Session endSession(Session session);

  /**
   * Initialize the session for data application use if required
   *
   * @param session SAS session
   * @throws InvalidSasSessionException
   */
  public void initializeSession(Session session) throws InvalidSasSessionException;

  /**
   * Clear data application artifacts from SAS session if required
   *
   * @param session SAS session
   * @throws InvalidSasSessionException
   * @throws DataViewException
   */
  public void cleanupSession(Session session) throws InvalidSasSessionException, DataViewException;

  /**
   * Fetch details of the data file
   *
   * @param session SAS session
   * @throws InvalidSasSessionException
   * @throws DataViewException
   */
  public DataFileInformation getDataFileInformation(Session session, String dataFile)
    throws InvalidSasSessionException, DataViewException;

  /**
   * Fetch row values that meet the specified criteria
   *
   * @param session SAS session
   * @throws InvalidSasSessionException
   * @throws DataViewException
   */
  public DataSelectionResults getRowData(Session session, String dataFile, DataSelectionSpecification selectionSpec)
    throws InvalidSasSessionException, DataViewException;

  /**
   * Fetch the metadata for columns specified.  Option to analyze columns as well.
   *
   * @param session SAS session
   * @throws InvalidSasSessionException
   * @throws DataViewException
   */
  public List<ColumnStatistics> getColumnStatistics(Session session, String dataFile, DataAnalysisSpecification analysisSpec)
    throws InvalidSasSessionException, DataViewException;
}
