package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/** <p> Records times of a request as it passes through the filter
 * chain.  Each request is logged at level 30000 as it starts and
 * completes, and a summary is logged each time a batch of requests
 * (10 by default) has completed. </p>
 **/
public class TimeAnalysisFilter implements Filter {

	private static final String DESCRIPTION = "desc";
	private static final String IS_FIRST = "isFirst";
	private static final String IS_LAST = "isLast";
	private static final String DEBUG = "debug";
	private static final String REQUEST_ANALYSIS_SIZE = "requestAnalysisSize";

	private String _name;
	private String _desc;
	private boolean _isFirst;
	private boolean _isLast;
	private boolean _isDebug;

	private static final String RECORDER_KEY = "TimeAnalysisRecorder";

	public void init(FilterConfig filterConfig) throws ServletException {
		_name = filterConfig.getFilterName();
		_desc = filterConfig.getInitParameter(DESCRIPTION);
		_isFirst = CommonUtils.asBool(filterConfig.getInitParameter(IS_FIRST), false);
		_isLast = CommonUtils.asBool(filterConfig.getInitParameter(IS_LAST), false);
		_isDebug = CommonUtils.asBool(filterConfig.getInitParameter(DEBUG), false);
		// Values of zero or less (including a missing or unparsable parameter, which yields -1)
		// leave the batch size unchanged, so it stays at 10 unless set elsewhere.
		int analysisSize = CommonUtils.asInt(filterConfig.getInitParameter(REQUEST_ANALYSIS_SIZE), -1);
		if (analysisSize > 0) {
			// The batch size is static and shared by every instance of this filter; the last
			// filter to initialise with a positive value wins.
			TimeAnalyzer.setMaxSize(analysisSize);
		}

		if (_isDebug) {
			System.out.println("DEBUG: Initializing servlet filter: " + this);
		}
	}

	public void destroy() {
		// nothing to do
	}
	
	/** <p> Record start of filtering. </p>
	 * 
	 * <p> If request is not an HttpServletRequest, then no
	 * timing occurs.
	 * 
	 **/
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		TimeAnalysisRecorder recorder = null;
		TimeAnalysisRecorder.Record record = null;
		if (request instanceof HttpServletRequest) {
			HttpServletRequest httpRequest = (HttpServletRequest)request;
			String currentUrl = httpRequest.getRequestURL().toString();
			int idx = currentUrl.lastIndexOf('/');
			if (idx >= 0  &&  idx + 1 < currentUrl.length()) {
				currentUrl = currentUrl.substring(idx + 1); // just trailing filename in URL
			}
			// The recorder lives in a request attribute, so every TimeAnalysisFilter in the chain
			// for one request adds its record to the same recorder.
			recorder = TimeAnalysisRecorder.getRecorder(httpRequest);
			record = recorder.doFilterStarts(_desc, currentUrl, _isFirst, _isLast);
		}
		chain.doFilter(request, response);
		// Only the filter configured as first notes completion, so each request reaches the
		// analyzer once; if chain.doFilter throws, no completion is recorded.
		if (record != null  &&  _isFirst  /* response returned to the user */) {
			if (_isDebug) {
				getLog().log(30000, "DEBUG: -completion- ", recorder);
			}
			recorder.noteCompletion(record);
		}
	}

	@Override
	public String toString() {
		return "TimeAnalysisFilter: name(" + _name + "), desc(" + _desc + ")"
		+ ", isFirst (" + _isFirst + ")"
		+ ", isLast (" + _isLast + ")"
		+ ", analysis size (" + TimeAnalyzer._maxSize + ").";
	}

	static long now() { return System.currentTimeMillis(); }
	
	static Log getLog() { return SessionScopeManager.getLogWOSession(TimeAnalysisFilter.class); }

	
	
	//
	// Recorder - typically info re: first and last filters
	//

	/** <p> Each HttpServletRequest has a new instance on hand, so no
	 * synchronization is needed.
	 * 
	 **/
	static class TimeAnalysisRecorder {

		/**
		 * Static counter shared across requests; read and incremented only through the
		 * synchronized nextRecorderInstanceNum.
		 */
		static int _nextRecorderInstanceNum = 0;

		int _instanceNum;
		String _desc; // desc of the filter that most recently started on this request

		private static class Record {
			/**
			 * Shared by all records, so numbering is global across requests; nextNum is
			 * synchronized for that reason.
			 */
			static int _nextRecord = 0;
			String _desc;
			String _url;
			boolean _isFirst;
			boolean _isLast;
			long _invokedAt;
			long _completionAt;
			int _instanceNum = nextNum();

			Record(String desc, String url, boolean isFirst, boolean isLast) {
				_desc = desc;
				_url = url;
				_isFirst = isFirst;
				_isLast = isLast;
				_invokedAt = now();
			}

			private static synchronized int nextNum() { return _nextRecord++; }

			public void noteCompletion() { _completionAt = now(); }

			@Override
			public String toString() {
				StringBuilder rval = new StringBuilder(100);
				rval.append(_desc);
				rval.append(" record( ").append(_instanceNum).append("), ");
				rval.append("url(").append(_url).append("), ");
				// Zero means completion was never noted, so the duration is omitted instead of
				// printing a negative value.
				if (_completionAt != 0) {
					long startToEndMsec = _completionAt - _invokedAt;
					rval.append("start-to-end msec (").append(startToEndMsec).append("), ");
				}
				if (_isFirst)
					rval.append(" -first-,");
				if (_isLast)
					rval.append(" -last-,");
				rval.append(")");
				return rval.toString();
			}
		}

		/**
		 * Records are appended in the order filters start, so index 0 is the outermost filter and
		 * the final entry is the innermost one reached.
		 */
		List<Record> _records = new ArrayList<Record>(3);

		/**
		 * Get recorder for this request, creating and storing one if needed.
		 */
		static TimeAnalysisRecorder getRecorder(ServletRequest request) {
			TimeAnalysisRecorder rval = (TimeAnalysisRecorder)request.getAttribute(RECORDER_KEY);
			if (rval == null) {
				rval = new TimeAnalysisRecorder();
				request.setAttribute(RECORDER_KEY, rval);
			}
			return rval;
		}

		TimeAnalysisRecorder() {
			_instanceNum = nextRecorderInstanceNum();
		}

		private static synchronized int nextRecorderInstanceNum() { return _nextRecorderInstanceNum++; }

		/** <p> Called by filter when it starts processing a request.
		 * 
		 * @return Record for this particular invocation
		 **/
		public Record doFilterStarts(String desc, String url, boolean isFirst, boolean isLast) {
			_desc = desc;
			Record record = new Record(desc, url, isFirst, isLast);
			TimeAnalysisFilter.getLog().log(30000, "DEBUG: --> ", record);
			this._records.add(record);
			return record;
		}

		/** <p> Called by doFilter after chain.doFilter returns,
		 * i.e. the filter is now handing response back to the
		 * user.
		 **/
		public void noteCompletion(Record record) {
			record.noteCompletion();
			TimeAnalysisFilter.getLog().log(30000, "DEBUG: <-- ", record);
			// The recorder is handed to the shared analyzer after the request finishes, so it
			// leaves the single-request scope here.
			TimeAnalyzer.instance().addCompletion(this);
		}

		/**
		 * Relies on the first-configured filter starting first; if another filter starts earlier,
		 * "first" is that one.
		 */
		Record getFirst() { return _records.isEmpty()  ?  null  :  _records.get(0); }
		Record getLast() { return _records.isEmpty()  ?  null  :  _records.get(_records.size() - 1); }

		/** <p> Report if last filter in chain got invoked.  If not,
		 * then assume either this is the first filter and then it
		 * threw an exception OR it is not the last filter, and a
		 * previous filter responded to the user. </p>
		 **/
		boolean lastInvoked() {
			boolean rval = false;
			Record last = getLast();
			if (last != null)
				rval = last._isLast;
			return rval;
		}

		/** <p> Report if the request has completed, i.e. if the first
		 * record has a completion time.  This usually means
		 * the response has been sent back to the user. </p>
		 **/
		boolean chainReturnedToUser() {
			Record first = getFirst();
			boolean rval = first != null  &&  first._completionAt != 0;
			return rval;
		}

		/**
		 * Returns the request number, its timings and the URL of the first record.
		 */
		@Override
		public String toString() {
			StringBuilder rval = new StringBuilder(50);
			rval.append("Request #").append(_instanceNum).append(", ");
			Record first = getFirst();
			if (first == null) {
				rval.append("--no records--");
			}
			else {
				if (lastInvoked()) {
					rval.append(" Filter processing msec(").append(calcFilterMsec()).append(")");
				}
				if (chainReturnedToUser()) {
					rval.append(" totalMsec(").append(calcTotalMsec()).append(")");
				}
				rval.append(", url(").append(first._url).append(")");
			}
			return rval.toString();
		}

		public long calcFilterMsec() {
			long rval;
			if (lastInvoked()) {
				// Time from the outermost filter starting to the last filter starting; for
				// example, 1000 and 1040 give 40 msec.
				rval = getLast()._invokedAt - getFirst()._invokedAt;
			}
			else {
				rval = 0;
			}
			return rval;
		}

		public long calcTotalMsec() {
			Record first = getFirst();
			if (first == null) {
				return 0;
			}
			// Returns a negative value if completion has not yet been noted, because _completionAt
			// is still 0.
			return first._completionAt - first._invokedAt;
		}
	}



	/** <p> Singleton that accumulates range of requests and then
	 * reports on them when a certain count has been hit. </p>
	 * 
	 * <p> Thread-safe. </p>
	 **/
	static class TimeAnalyzer {

		private static TimeAnalyzer _instance = new TimeAnalyzer();
		/**
		 * Static and not synchronized; it is only written from filter init.
		 */
		private static int _maxSize = 10;

		/**
		 * One slot beyond the batch size, because the list is swapped out as soon as it reaches
		 * the limit.
		 */
		private List<TimeAnalysisRecorder> _recorders = new ArrayList<TimeAnalysisRecorder>(_maxSize + 1); // sized to avoid growing

		public static TimeAnalyzer instance() { return _instance; }

		/** <p> Default of 10, but can adjust if want more or less. </p>
		 * 
		 * @param max minimum value is 2.
		 **/
		public static void setMaxSize(int max) {
			// Values below 2 are raised to 2.
			_maxSize = Math.max(2, max);
		}


		public void addCompletion(TimeAnalysisRecorder recorder) {
			List<TimeAnalysisRecorder> toAnalyze = null;
			synchronized (this) {
				this._recorders.add(recorder);
				// Swapping the list while holding the lock lets the full batch be analysed outside
				// the lock, so other requests are not blocked while the summary is logged.
				if (this._recorders.size() >= _maxSize) {
					toAnalyze = this._recorders;
					this._recorders = new ArrayList<TimeAnalysisRecorder>(_maxSize + 1);
				}
			}
			if (toAnalyze != null) {
				analyze(toAnalyze);
			}
		}

		private void analyze(List<TimeAnalysisRecorder> toAnalyze) {
			int size = toAnalyze.size();
			long filterMsec = 0;
			long totalMsec = 0;
			for (TimeAnalysisRecorder recorder : toAnalyze) {
				filterMsec += recorder.calcFilterMsec();
				totalMsec += recorder.calcTotalMsec();
			}
			StringBuilder buf = new StringBuilder(500);
			buf.append("Summary of ").append(size).append(" requests.");
			// The size is always at least 1 here, since a batch is analysed only once it is full.
			// Averages use integer division, so 10 requests totalling 95 msec show 9.
			buf.append(" avg filter msec(").append(filterMsec / size).append(")");
			buf.append(", avg total msec(").append(totalMsec / size).append(")");
			buf.append("\nDetails:\n");
			String allTogether = CommonUtils.toString(toAnalyze);
			buf.append(allTogether);
			TimeAnalysisFilter.getLog().log(30000, "DEBUG:\n", buf);
		}

	}

}
