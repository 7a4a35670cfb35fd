package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;

/**
 * Manages WRS In Process Batch Scheduling Actions for Enterprise Guide
 * scheduling of folders.
 */
class WRSBatchFolderExecutionHelper extends WRSBatchExecutionHelper {

  // -- member variables
  CitationFileInterface _currentReport;

  /**
   * Sole constructor.
   * 
   * @param session
   *          session scope for the given session
   * @param options
   *          services commands options
   */
  WRSBatchFolderExecutionHelper(SessionScopeManager session,
      WRSCommandOptions options) {
    super(session, options);
  }

  /**
   * Process the given folder and the reports it contains.
   * 
   * @param folder
   *          folder to process
   * @param iqService
   *          IQ service for this session
   * @throws CitationRepositoryException
   *           for a failure reading the folder contents
   * @throws WRSSchedulerPartialException
   *           if one or more reports of the folder failed
   * @throws WRSSchedulerException
   *           for a failure that constitutes a failed processing request of the
   *           given folder
   */
  void processFolder(CitationDirectoryInterface folder,
      IntelligentQueryMetadataServiceInterface iqService)
      throws WRSSchedulerException, CitationRepositoryException {
    // Counts reports that failed; any nonzero count ends in a partial-failure exception after all
    // reports have been attempted.
    int failures = 0;
    Log log = getLog();
    // An empty folder gives no results and no failures, so it is logged as a success.
    CitationFileInterface[] reports = folder.getFiles();
    Result[] results = new Result[reports.length];
    log
        .log(20000,
            "Batch execution for folder begins, preparing to generate for reports:\n",
            reports);
    for (int i = 0; i < reports.length; i++) {
      // Must be set before any other call in this iteration, because getCitationUrl and
      // getReportMetadataEntity read it to pick the current report.
      _currentReport = reports[i];
      results[i] = new Result(_currentReport);

      try {
        // Goes through the inherited single-report path, which returns its query connector client
        // after each report.
        startBatchGenerationForReport(getReportMetadataEntity(), iqService);
        results[i].noteCompletion();
      } catch (Exception e) {
        failures++;
        results[i].noteFailure(e);
        // continue with additional reports
        log.log(30000, "failure batch processing folder, report (",
            _currentReport, "), continuing.", e);
      }
    }

    // Results are logged only on full success; on partial failure they travel inside the exception
    // with the folder URL.
    if (0 == failures) {
      log.log(20000, "Success\n", results);
    } else {
      // received one or more problems, even though the request must
      // otherwise have gone through...partial success
      throw new WRSSchedulerPartialException(folder.getUrl(), results);
    }
  }

  /**
   * Return report Url for the model instance to process.
   * 
   * @return report url for the model instance to process
   */
  protected CitationUrl getCitationUrl() {
    // Overridden so the inherited URL-based steps act on the report being processed rather than on
    // the scheduled folder; this call fails if no report has been set yet.
    return _currentReport.getCitationUrl();
  }

  /**
   * Retrieve the model object (report) for this scheduling request.
   * 
   * @return report metadata entity object for further processing.
   * @throws IllegalStateException
   *           for a problem instantiating correct object instance
   */
  protected MetadataEntityInterface getReportMetadataEntity()
      throws IllegalStateException {
    // The entity is built from the report's path URL, since folder contents have no scheduled
    // entity key of their own.
    OmrMetadataEntity rval = new OmrMetadataEntity(getSessionContext(),
        getCitationUrl().toPathUrl());
    return rval;
  }

  // -- inner classes --
  /** inner class for tracking result of one of execution */
  static class Result {
    private CitationUrl _url;
    private long _startMsec;
    private long _elapsed;
    private Exception _failure; // null unless in failed state

    Result(CitationFileInterface report) {
      _url = report.getCitationUrl();
      _startMsec = System.currentTimeMillis();
    }

    void noteCompletion() {
      // Elapsed time is measured from construction, so it includes metadata lookup as well as
      // generation.
      _elapsed = System.currentTimeMillis() - _startMsec;
    }

    void noteFailure(Exception failure) {
      _failure = failure;
      _elapsed = System.currentTimeMillis() - _startMsec;
    }

    Exception getFailure() {
      return _failure;
    }

    /** @see java.lang.Object#toString() */
    public String toString() {
      StringBuilder buf = new StringBuilder();
      buf.append(getStatus()).append(": ").append(_url);
      // Whole seconds only: for example 2999 ms shows as 2 seconds.
      buf.append(" (").append(_elapsed / 1000).append(" seconds)");
      if (_failure != null) {
        buf.append(_failure);
      }
      return buf.toString();
    }

    private String getStatus() {
      if (_failure != null) {
        return "FAILED";
      } else if (_elapsed != 0) {
        return "Complete";
      }
      return "Running";
    }

    public boolean isFailure() {
      return (_failure != null);
    }

  }
}
