package com.ralnoro.actionprovider;

import java.util.IdentityHashMap;
import java.util.Stack;

/** L13N Class
 * 
 * <p> A pool of objects which are reused to minimize the construction of new objects.  
 * After use, the object may be recycled using the <code>returnObj(Object obj)</code>
 * method to be used again.  </p>
 * 
 * <p>Objects are allocated in batches whenever <code>getObj()</code> finds the pool empty.</p> 
 */
public abstract class AbstractPool {
    static final String            RB_KEY                    = "AbstractPool.";
    private static final int       DEFAULT_MAX_SIZE          = 20;
    /** DEBUG attribute, if true, then returnObj(Object obj) will check to be certain the 
     * object is not already in the pool.
     */
    public static boolean          DEBUG_DETECT_DUPLICATES   = false;
    /**
     * LIFO store for idle objects; every push and pop is guarded by synchronizing on this Stack
     * instance.
     */
    private Stack                  _pool                     = new Stack();
    private IdentityHashMap        _duplicateCheckMap;
    private int                    _maxInPool;
    private int                    _allocSize;
    private String                 _name;
    // STATS for the getObj()
    private int                    _getFromPool              = 0;
    private int                    _getEmptyPool             = 0;

    // Stats for the returnObj()
    private int                    _returnAccepted           = 0;
    private int                    _returnRejectFull         = 0;
    private int                    _returnRejectClass        = 0;
    private int                    _returnRejectNull         = 0;

    /** abstract method which sanitizes the object before being pooled.
     */
    abstract protected void sanitize(Object obj);

    /** abstract method called to create a new instance to the class being pooled
     */
    abstract protected Object createNewObj();

    /** abstract method called to determine whether or not to accept an object for the pool.
     * Implementations of this method ultimately determine the class(es) which get added 
     * to the pool by checking if the class is an acceptable class to add.
     * @param obj Object to determine if the class is acceptable
     * @return boolean true if the object is an acceptable to be pooled, false otherwise.
     */
    abstract protected boolean isClassAcceptable(Object obj);

    /** Constructor which creates a Stack container for the pool of objects
     * and sets the default maximum size of this pool.
     * @param name String name of the pool, used in debug output and toString()
     */
    protected AbstractPool(String name) {
        super();
        _name = name;
        setMaxSize(DEFAULT_MAX_SIZE);
    }

    /** Method which sets the maximum size of this pool, must be greater than zero.  If not it will throw IllegalArgumentException.
     * Additionally, if the pool is already initialized, will not change the size of the pool, but will cause the reject counters to increase if returnObj() is called.
     * @param max int max pool size
     * @throws IllegalArgumentException
     */
    protected final void setMaxSize(int max) {
        if (max < 1)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "maxMinSize.txt"));
        _maxInPool = max;
        // Batch size is a quarter of the maximum, clamped to 2..10; the default 20 gives 5, a
        // maximum of 100 gives 10.
        _allocSize = Math.min(10, Math.max(2, _maxInPool / 4));
    }

    /** Primary method to retrieve an object from the pool.  This method is synchronized
     * against the pool to provide a thread safe means of retrieving the object.
     * <p>getObj() will call <code>ensurePoolIsCharged()</code> which will allocate a 
     * batch of new objects if the pool is empty.
     * @return Object, the object on top of the pool, if a null object is returned, it will create a new object.
     */
    protected Object getObj() {
        // This method is synchronized on the pool itself to make sure
        // only one object touches the pool at one time
        Object obj = null;
        synchronized (_pool) {
            // Must run inside the same lock as pop() so that no other thread can empty the stack
            // between the check and the pop.
            ensurePoolIsCharged();
            obj = _pool.pop();
        }
        // Reached only if the pool holds a null element, since the stack is recharged whenever it
        // is empty.
        if (obj == null) {
            // Create a new object
            obj = createNewObj();
        }
        if (DEBUG_DETECT_DUPLICATES) {
            // Removing the object here lets the same instance be returned once more without being
            // counted as a duplicate.
            getDuplicateMap().remove(obj);
        }
        return obj;
    }

    /** Primary method to return an object to the pool.  This method is synchronized
     * against the pool to provide a thread safe means of pushing the object back for re-use.
     * <p>returnObj(Object) will call <code>sanitize(Object)</code> to sanitize the object before re-pooling.
     * It will also call <code>isClassAcceptable(Object)</code> to determine if the object
     * is one for which pooling is wanted.
     * @param obj, the Object to return to the pool
     */
    protected void returnObj(Object obj) throws IllegalStateException {
        if (obj == null) {
            // The counters are updated outside the pool lock, so under concurrent use they are
            // approximate.
            _returnRejectNull++;
            return;
        } else {
            // Runs before sanitize and outside the pool lock, so a duplicate return throws before
            // the object is cleared.
            doDuplicateCheckIfNecessary(obj);
            try {
                // Sanitize runs outside the lock, so a full or unacceptable object is still
                // cleared even though it is then dropped.
                sanitize(obj);
                synchronized (_pool) {
                    // Do the class aware check before putting it in the pool
                    if (_pool.size() < _maxInPool) {
                        if (isClassAcceptable(obj)) {
                            _returnAccepted++;
                            _pool.push(obj);
                        } else {
                            _returnRejectClass++;
                        }
                    } else {
                        _returnRejectFull++;
                    }
                }
            } catch (RuntimeException t) {
                // A RuntimeException from sanitize or isClassAcceptable is swallowed and counted
                // as a class rejection.
                _returnRejectClass++;
            }
        }
    }

    private IdentityHashMap getDuplicateMap() {
        if (_duplicateCheckMap == null) {
            System.out.println("**\n** SPECIAL DEBUG MODE FOR AbstractPool(" + _name + ")\n**");
            // Created lazily, on the first call made while DEBUG_DETECT_DUPLICATES is on, and
            // keyed by identity rather than equals().
            _duplicateCheckMap = new IdentityHashMap(101);
        }
        return _duplicateCheckMap;
    }

    private void doDuplicateCheckIfNecessary(Object obj) throws IllegalStateException {
        if (DEBUG_DETECT_DUPLICATES) {
            // put returns the earlier value, so a non-null result means this instance is already
            // in the pool.
            if (getDuplicateMap().put(obj, obj) != null) {
                IllegalStateException illegalEx = new IllegalStateException("**\n** CODE ERROR USING AbstractPool\n**\n**Duplicate returned detected(" + obj + ")\n" + "POOL toString -> (" + this + ")");
                illegalEx.printStackTrace(System.out);
                throw illegalEx;
            }
        }
    }

    /** Method which checks the pool to see if it is empty, if so, it charges the pool with a batch of new objects.
     * <p>NOTE: This is called exclusively from getObj().
     */
    private void ensurePoolIsCharged() {
        if (_pool.isEmpty()) {
            // The pool is empty, allocate a new batch of objects
            _getEmptyPool++;
            for (int i = 0; i < _allocSize; i++) {
                // The caller gets one of these objects, so an empty pool yields _allocSize - 1
                // spare objects.
                _pool.push(createNewObj());
            }
        } else {
            _getFromPool++;
        }
    }

    /** Utility method which reports the status of the pool.
     */
    public String toString() {
        return _name + " Stats: max size(" + _maxInPool + "), current size (" + _pool.size()
                + ")\n\t get from pool(" + _getFromPool + "), get empty pool(" + _getEmptyPool
                + "),\n\t return accepted(" + _returnAccepted + "), return reject full("
                + _returnRejectFull + "),\n\t return reject class(" + _returnRejectClass
                + "), return reject null(" + _returnRejectNull + ").";
    }
}
