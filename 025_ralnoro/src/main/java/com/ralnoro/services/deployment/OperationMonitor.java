package com.ralnoro.services.deployment;

import java.util.ArrayList;
import java.util.List;

/**
 Tracks whether an operation has completed and collects the throwables
 raised while performing it.
*/
public class OperationMonitor extends Thread implements OperationMonitorInterface
{

    /**
    <th>Summary</th>
    Creates a monitor whose thread uses the default thread name.
    */
    public OperationMonitor()
    {
        super(DEFAULT_THREAD_NAME);
    }

    /**
     * The name passed here becomes the thread's name; the no-argument constructor uses a name from
     * the resource bundle.
     */
    public OperationMonitor(String threadName)
    {
        super(threadName);
    }





    /**
        <p>
        <a name='hasOperationCompleted'></a>
        <th>Summary</th>
        This method retrieves true if the operation has signaled
        that it is complete.  This method does not know or care about
        failures.

        @return boolean 
    */
    public final boolean hasOperationCompleted()
    {
        return _hasCompleted;
    } //  hasOperationCompleted()








    /**
        <p>
        <a name='setOperationCompleted'></a>
        <th>Summary</th>
        This method should be called when the operation is finished.
        <br>
    */
    public final void setOperationCompleted()
    {
        // The flag is never reset, so once an operation is marked complete the monitor reports it
        // as complete for good.
        _hasCompleted = true;
    } //  setOperationCompleted()








    /**
        <p>
        <a name='isOK'></a>
        <th>Summary</th>
        This method retrieves true if no throwables have been added
        to this monitor.
        <br>
    */
    public final boolean isOK()
    {
        return (_throwables.size() == 0);
    } // isOK()








    /**
        <p>
        <a name='addThrowable'></a>
        <th>Summary</th>
        This method will add the <code>throwableObject</code> to the list of throwables.
        A <code>null</code> value is ignored.
        <br>
        @param throwableObject the throwable to add
    */
    public final void addThrowable(Throwable throwableObject)
    {
        if (throwableObject != null)
        {
            _throwables.add(throwableObject);
        }
    } // addThrowable(Throwable)








    /**
        <p>
        <a name='getThrowables'></a>
        <th>Summary</th>
        This method retrieves the list of throwables as an array of throwables.
        If there are no throwables, an empty array is returned.
        <br>
        @return Throwable[]  the list of throwables that occured while completing the
                             operation managed by the OperationMonitor
    */
    public final Throwable[] getThrowables()
    {
        int numItems = _throwables.size();
        Throwable[] throwables = new Throwable[numItems]; 

        // Only copy when there is something to copy
        if (numItems > 0)
        {
            // toArray fills the presized array in place, so the result length always equals
            // numItems; with nothing stored the freshly allocated empty array is returned.
            throwables = (Throwable[])_throwables.toArray(throwables);
        }

        return throwables;

    } // getThrowables()








    /**
        <p>
        <a name='run'></a>
        <th>Summary</th>
        Does nothing; subclasses provide the monitoring work.
        <br>
    */
    public void run()
    {
    } // run()






    // The name of this thread/operation
    private final static String  DEFAULT_THREAD_NAME     =
                                 RB.getStringResource("OperationMonitor.threadName.txt");

    /**
     * Holds only non-null throwables, since addThrowable drops null; isOK relies on this list
     * being empty.
     */
    private final List    _throwables = new ArrayList(5);
    /**
     * The list is neither synchronized nor volatile, so a value set in one thread carries no
     * visibility guarantee in another; this field is volatile, so its value is visible to all.
     */
    private volatile boolean _hasCompleted;

} // class
