package com.ralnoro.services.test;

import java.util.Date;
import java.util.List;

/**
 * Thread Manager is simply a way of comparing active Thread sets between different points in a process
 * 
 * HOW TO USE
 *  1) capture the current active thread list:  "before" Threads
 *  2) <then run a some process>
 *  3) capture the active thread list:  "after" Threads
 */
public class ThreadWatch {

	/**
	 * Snapshots of the threads at creation time and at the latest poll. Additional threads are
	 * measured only against startNonDaemons.
	 */
	List startAllThreads 		= null,  //all threads running when tw was created
		   startNonDaemons	= null,  //all non-daemon threads running when tw was created
		   currentAllThreads 	= null,  //all threads currently running (after tw created)
		   currentNonDaemons  = null,  //all non-daemon threads currently running (after tw created)
		   addlNonDaemons     = null;  //additional non-daemon threads currently running (after tw created)
	
	int    secondsElapsed		 = 0;
	
	String  report;
	String  summaryReport;
	
	/**
	 * The report lines have the form "***STATUS*** (N seconds): ...", where N is supplied between
	 * OPEN_PAREN and the message text.
	 */
	static final String OUTPUT_HEADER = Utility.NEWLINE + "***STATUS*** ";
	static final String THREADS_GONE_MSG = " seconds):  Newly created  NonDaemon threads are gone.";
	static final String THREADS_REMAIN_MSG = " seconds):  Newly created  NonDaemon threads remaining: ";
	static final char   OPEN_PAREN = '(';
		
	
	/**
	 * Private CTOR
	 */
	private ThreadWatch(){
	}

	/**
	 * Get an instance of this class 
	 */
	public static synchronized ThreadWatch getInstance(){
		// Takes the baseline snapshot of threads at this moment. Threads started afterwards are
		// treated as additional.
		return getInstance(false);
	}

	
	/**
	 * Get an instance of this class 
	 */
	public static synchronized ThreadWatch getInstance( boolean verbose ){

		ThreadWatch tw = new ThreadWatch();
		
		tw.setStartAllThreads( Utility.captureAllThreads(verbose) );
		// Non-daemon threads are taken from the all-threads snapshot just captured, so both
		// baselines describe the same moment.
		tw.setStartNonDaemons( Utility.captureNonDaemonThreads( tw.getStartAllThreads(), verbose ) );

		return tw;

	}
	
	
	/**
	 * @return Returns the currentNonDaemons.
	 */
	public List getCurrentNonDaemons() {
		return currentNonDaemons;
	}
	/**
	 * @return Returns the report.
	 */
	public String getReport() {
		return report;
	}
	/**
	 * @return Returns the summaryReport.
	 */
	public String getSummaryReport() {
		return summaryReport;
	}
	/**
	 * @return Returns the secondsElapsed.
	 */
	public int getSecondsElapsed() {
		return secondsElapsed;
	}
	/**
	 * @return Returns the startAllThreads.
	 */
	public List getStartAllThreads() {
		return startAllThreads;
	}
	/**
	 * @return Returns the startNonDaemons.
	 */
	public List getStartNonDaemons() {
		return startNonDaemons;
	}
	/**
	 * @param threads The currentNonDaemons to set.
	 */
	public void setCurrentNonDaemons( List threads ) {
		currentNonDaemons = threads;
	}
	/**
	 * @return Returns the currentAllThreads.
	 */
	public List getCurrentAllThreads() {
		return currentAllThreads;
	}
	/**
	 * @param threads The currentAllThreads to set.
	 */
	public void setCurrentAllThreads( List threads ) {
		currentAllThreads = threads;
	}
	
	/**
	 * @return Returns the addlNonDaemons.
	 */
	public List getAddlNonDaemons() {
		return addlNonDaemons;
	}
	
	/**
	 * @param threads The addlNonDaemons to set.
	 */
	public void setAddlNonDaemons( List threads ) {
		addlNonDaemons = threads;
	}

	/**
	 * Calculates any additional non-daemon threads by removing all threads
	 * that existed when the thread watcher 'catalog' was created
	 * 
	 */
	public List calculateAddlNonDaemons( List list ){
		// Compares list against the non-daemon threads at creation. It depends on startNonDaemons
		// having been set by getInstance or ensureThreadsTerminate.
		return Utility.compareBeforeAfterLists( getStartNonDaemons(), list ); 
	}
	
	/**
	 * @param text The report to set.
	 */
	public void setReport( String text ) {
		this.report = text;
	}
	/**
	 * @param text The summaryReport to set.
	 */
	public void setSummaryReport( String text ) {
		this.summaryReport = text;
	}
	/**
	 * @param seconds The secondsElapsed to set.
	 */
	public void setSecondsElapsed( int seconds ) {
		this.secondsElapsed = seconds;
	}

	/**
	 * @param threads The startAllThreads to set.
	 */
	public void setStartAllThreads( List threads ) {
		startAllThreads = threads;
	}
	
	/**
	 * @param threads The startNonDaemons to set.
	 */
	public void setStartNonDaemons( List threads ) {
		this.startNonDaemons = threads;
	}
	
	/**
	 * @return true if no additional non-daemon threads remain, otherwise false
	 */
	public boolean isTerminated(){
		// Throws a NullPointerException if loadData has never run, because addlNonDaemons starts
		// as null.
		return addlNonDaemons.size() == 0;
	}
	

	/**
	 * Ensures that all non-daemon threads terminate (or drop off) within
	 * thresholdSeconds.  This method will wait that long, unless the threads
	 * terminate earlier, for the threads launched to go away.
	 * 
	 * Polls the supplied threads once every 5 seconds to determine if all
	 * the threads have terminated.
	 *
	 * @param	listAllThreadsStart			list of all threads (daemon + non-daemons) present at 'start' of event
	 * @param listNonDaemonsStart			list of non-daemon threads present at 'start' of event
	 * @param thresholdSeconds  maximum wait time in seconds
	 * 
	 * @return the thread watcher holding the thread lists and the reports
	 */
	public static synchronized ThreadWatch ensureThreadsTerminate(  List listAllThreadsStart, List listNonDaemonsStart, int thresholdSeconds ){
		
		// Polling interval in seconds. The loop checks the deadline only after each pause, so the
		// total wait can run up to one interval past thresholdSeconds. With a threshold of 20, the
		// last check is at about 20 s and one more pause gives about 25 s.
		int			pauseTime				= 5;	
		long 		startTime  			= System.currentTimeMillis();
		String  reportData      = null;
		StringBuffer sb					= new StringBuffer();

		Utility.printResults( "ensureThreadsTerminate beginning...");

		//initialize the event watcher with baselined thread lists
		ThreadWatch tw = new ThreadWatch();
		tw.setStartAllThreads( listAllThreadsStart );
	  tw.setStartNonDaemons( listNonDaemonsStart  );
		sb.append(OUTPUT_HEADER + "(start):  Baseline Threads at start (" + new Date( startTime )     + "): " + Utility.stringifyListItems( tw.getStartAllThreads()));
		sb.append(OUTPUT_HEADER + "(start):  Baseline NonDaemon Threads at start (" + new Date( startTime )     + "): " + Utility.stringifyListItems( tw.getStartNonDaemons()));
	
		//get catalog of all threads running and non-daemon threads running at this time
		tw.loadData();

	
		// Loops while extra non-daemon threads remain and the elapsed whole seconds are at most
		// the threshold. A threshold of 0 still allows polling through the first second.
		while( tw.getAddlNonDaemons().size() > 0 && getElapsedSeconds( startTime ) <= thresholdSeconds  ){

			Utility.pause( pauseTime );
			tw.loadData();
			sb.append( Utility.NEWLINE );
			if( tw.getAddlNonDaemons().size() > 0)
				sb.append(OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_REMAIN_MSG+ Utility.NEWLINE +Utility.stringifyListItems(tw.getAddlNonDaemons()));
			else 
				sb.append(OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_GONE_MSG );
		}

		//final status
		sb.append( Utility.NEWLINE );
		// The final line is written again on its own, so the summary report holds only the last
		// status and not the per-poll history.
		if( tw.getAddlNonDaemons().size() > 0)
				reportData = OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_REMAIN_MSG+ Utility.NEWLINE +Utility.stringifyListItems(tw.getAddlNonDaemons());
			else 
				reportData = OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_GONE_MSG;

			sb.append( reportData );
		 tw.setSummaryReport( reportData );
		 tw.setReport( sb.toString() );
		 
		 return tw;	
	}
	
	/**
	 * Ensures that all non-daemon threads terminate (or drop off) within
	 * thresholdSeconds.  This method will wait that long, unless the threads
	 * terminate earlier, for the threads launched to go away.
	 * 
	 * Polls the threads once every 5 seconds and compares the current non-daemon
	 * threads with those present when this thread watcher was created.
	 *
	 * @param thresholdSeconds  maximum wait time in seconds
	 * 
	 * @return true if the threads terminate (are no longer running) within thresholdSeconds, otherwise false
	 */
	public synchronized boolean ensureThreadsTerminate( int thresholdSeconds ){
			
		int			pauseTime					= 5;	
		long 		startTime  				= System.currentTimeMillis();
		String	reportData				= null;
		StringBuffer sb						= new StringBuffer();

		Utility.printResults( "ensureThreadsTerminate beginning...");

 		//get catalog of all threads running and non-daemon threads running at this time
 		loadData();
 		
 		// The clock starts when this method is called, not when the watcher was created. Extra
 		// threads are still measured against the creation baseline.
 		while( getAddlNonDaemons().size() > 0 && getElapsedSeconds( startTime ) <= thresholdSeconds  ){

			Utility.pause( pauseTime );
			loadData();
			sb.append( Utility.NEWLINE );
			if( getAddlNonDaemons().size() > 0)
				sb.append(OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_REMAIN_MSG+ Utility.NEWLINE +Utility.stringifyListItems(getAddlNonDaemons()));
			else 
				sb.append(OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_GONE_MSG );
		}

 		//final status
 		sb.append( Utility.NEWLINE );
		if( getAddlNonDaemons().size() > 0)
				reportData = OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_REMAIN_MSG+ Utility.NEWLINE +Utility.stringifyListItems(getAddlNonDaemons());
			else 
				reportData = OUTPUT_HEADER+OPEN_PAREN + getElapsedSeconds( startTime ) + THREADS_GONE_MSG;
	
		sb.append( reportData );
		setSummaryReport( reportData );
		setReport( sb.toString() );

		// Reflects the last loadData: true only if no extra non-daemon threads remained at the
		// final poll.
		return isTerminated();
	}
	
	/**
	 * Loads the following current lists of threads: 
	 *   all current threads, all current non-daemons and new current non-daemons
	 *   
	 */
	private synchronized void loadData(){
		
		setCurrentAllThreads( Utility.captureAllThreads(false) );
 		// This is a new capture, separate from the one just above, so a thread that starts or ends
 		// between the two calls can show up in only one list.
 		setCurrentNonDaemons( Utility.captureNonDaemonThreads(false) );
 		setAddlNonDaemons( calculateAddlNonDaemons( getCurrentNonDaemons() ) );
		
	}
	/**
	 * Calculates the elapse life of a request 
	 * 
	 * @param 	startTime  requests's start time (as retrieved from System.currentTimeMillis())
	 * @return 	elapsed life of request in seconds
	 */
	private static long getElapsedSeconds( long startTime ){

		return getSecondsDiff( startTime, System.currentTimeMillis() );
		
	}

	/**
	 * Note: requires both entries to have same base time!
	 * 
	 * @param earlyTime 				starting timestamp
	 * @param lateTime					ending timestamp
	 * 
	 * @return 											elapsed seconds between two events
	 */
	private static long getSecondsDiff( long earlyTime, long lateTime ){

		// Integer division drops any fraction: 2999 ms gives 2 seconds.
		final long ONE_SECOND = 1000; 
		
		return (lateTime - earlyTime) / ONE_SECOND;
		
	}

	
	public static void main(String[] args){
		
		// Baseline and watch happen at once, so with no threads started in between the report
		// should say that the newly created threads are gone after the first load.
		ThreadWatch tw = 	ThreadWatch.ensureThreadsTerminate( Utility.captureAllThreads(false), Utility.captureNonDaemonThreads(false), 20 );
		System.out.println(tw.getReport());

	}

	
}
