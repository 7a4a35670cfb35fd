package com.ralnoro.apps.citation.model.report;

/**
 * One request of a page for the content of one of its view elements, as tracked by the
 * {@link MultiRequestPageTracker}: registered when the page is drawn, running while its data is
 * fetched, done when the element needs no more data. A request that is registered but not running
 * (the browser never asked for it, or stopped) counts as abandoned once the page has been quiet
 * long enough; the tracker decides when.
 */
class ViewElementRequest
{
    /**
     * A request starts REGISTERED. Only setRunning and setDone change its state.
     */
    private static final int REGISTERED = 0;
    private static final int RUNNING = 1;
    private static final int DONE = 2;

    private final String _adapterID;
    private final String _viewElementID;
    private final String _type;
    private int _state = REGISTERED;

    /**
     * @param adapterID the id of the element's adapter, which is the request's key
     * @param viewElementID the id of the view element to draw
     * @param type the kind of operation
     */
    ViewElementRequest(String adapterID, String viewElementID, String type)
    {
        _adapterID = adapterID;
        _viewElementID = viewElementID;
        _type = type;
    }

    /** The key under which the tracker keeps the request: the adapter id. */
    String getKey()
    {
        // The key is only the adapter id, so two requests for the same adapter share a key.
        return _adapterID;
    }

    /**
     * The accessors are synchronized so that a state set by one thread is seen by another thread
     * reading it.
     */
    synchronized void setRunning()
    {
        _state = RUNNING;
    }

    synchronized void setDone()
    {
        _state = DONE;
    }

    synchronized boolean isRunning()
    {
        return _state == RUNNING;
    }

    /** Whether the request is neither running nor done. */
    synchronized boolean isAbandoned()
    {
        // A done request is not abandoned; only a request never set running or done is.
        return _state == REGISTERED;
    }

    public synchronized String toString()
    {
        // A registered request is printed as "not running".
        return "ViewElementRequest[" + _adapterID + ", " + _viewElementID + ", " + _type + ", "
            + (_state == RUNNING ? "running" : _state == DONE ? "done" : "not running") + "]";
    }
}
