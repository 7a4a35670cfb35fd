/*
 * Keeps a bounded stack of reusable objects that subclasses create, clean and vet through three
 * abstract hooks. getObj pops from the stack, first refilling it with a batch of new objects when
 * it is empty, while returnObj sanitizes an object and pushes it back only if the stack is below
 * its limit and the class check passes. Both methods lock on the stack itself, and counters record
 * each outcome for toString. When the debug flag is set, returned objects are tracked by identity
 * so that a second return without an intervening get throws.
 */
package com.ralnoro.metadata;

import java.util.IdentityHashMap;
import java.util.Stack;

public abstract class AbstractPool
{
    private static final int DEFAULT_MAX_SIZE = 20;
    public static boolean DEBUG_DETECT_DUPLICATES = false;
    
    private Stack _pool = new Stack();
    private IdentityHashMap _duplicateCheckMap;
    private int _maxInPool;
    private int _allocSize;
    
    private String _name;
    
    private int _getFromPool = 0;
    private int _getEmptyPool = 0;
    private int _returnAccepted = 0;
    private int _returnRejectFull = 0;
    private int _returnRejectClass = 0;
    private int _returnRejectNull = 0;
    
    protected AbstractPool( String name )
    {
        _name = name;
        setMaxSize( DEFAULT_MAX_SIZE );
    }
    protected final void setMaxSize( int max )
    {
        if ( max < 1 ) throw new IllegalArgumentException( "max size must be >= 1" );
        _maxInPool = max;
        // The refill batch is a quarter of the maximum, clamped to 2..10: the default of 20 gives
        // 5, 100 gives 10 instead of 25, and 4 gives 2 instead of 1.
        _allocSize = Math.min( 10, Math.max( 2, _maxInPool/4 ) );
    }
    
    protected abstract void sanitize( Object obj );
    protected abstract Object createNewObj();
    protected abstract boolean isClassAcceptable( Object obj );

    
    /* *********************************************************
    ** get will always return an object.  The CALLER is
    ** responsible for throwing the object on to the pool by
    ** calling returnObj when it is no longer needed.  This is
    ** the only way to ensure that the object has been sanitized.
    ************************************************************/
    protected Object getObj()
    {
        Object rval;
        synchronized( _pool )
        {
            // Refilling under the same lock leaves at least two elements on the stack, so the pop
            // cannot hit an empty stack.
            ensurePoolIsCharged();
            rval = _pool.pop();
        }
        
        // If createNewObj returned null during the refill, that null is popped here, so one more
        // object is created outside the lock.
        if ( rval == null )
        {
            rval = createNewObj();
        }
        
        if ( DEBUG_DETECT_DUPLICATES )
        {
            // Removing the object from the identity map lets it be returned once more without
            // tripping the duplicate check.
            getDuplicateMap().remove( rval );
        }
        
        return rval;
    }
    
    protected void returnObj( Object obj )
        throws IllegalStateException
    {
        if ( obj == null )
        {
            ++_returnRejectNull;
            return;
        }
        // The duplicate check runs before sanitize, so a second return throws before the object is
        // touched.
        doDuplicateCheckIfNecessary( obj );
        
        try
        {
            this.sanitize( obj );
            synchronized( _pool )
            {
                // Capacity is checked before class, so at the limit even an acceptable object is
                // counted as rejected-full.
                if ( _pool.size() < _maxInPool )
                {
                    if ( isClassAcceptable( obj ) )
                    {
                        ++_returnAccepted;
                        _pool.push( obj );
                    }
                    else
                    {
                        ++_returnRejectClass;
                    }
                }
                else
                {
                    ++_returnRejectFull;
                }
            }
        }
        catch( RuntimeException err )
        {
            ++_returnRejectClass;
        }
        
    }
    
    private IdentityHashMap getDuplicateMap()
    {
        if ( _duplicateCheckMap == null )
        {
            System.out.println( "**\n** SPECIAL DEBUG MODE FOR AbstractPool(" + _name + ")\n**" );
            _duplicateCheckMap = new IdentityHashMap( 101 );
        }
        return _duplicateCheckMap;
        
    }
    private void doDuplicateCheckIfNecessary( Object obj )
        throws IllegalStateException
    {
        if ( DEBUG_DETECT_DUPLICATES )
        {
            Object oldValue = getDuplicateMap().put( obj, obj );
            // put returns the earlier mapping, which is non-null only when the object was returned
            // before and not taken by getObj since.
            if ( oldValue != null )
            {
                IllegalStateException e = new IllegalStateException( "**\n** CODE ERROR USING AbstractPool\n**\n**Duplicate returned detected(" + obj + ")\nPOOL toString -> (" + this + ")" );
                e.printStackTrace( System.out );
                throw e;
            }
        }
    }
    
    private void ensurePoolIsCharged()
    {
        // Every get increments exactly one of these two counters: the empty-pool counter on a
        // refill, and the from-pool counter otherwise.
        if ( _pool.isEmpty() )
        {
            ++_getEmptyPool;
            for ( int i = 0; i < _allocSize; i++ )
            {
                _pool.push( createNewObj() );
            }
        }
        else
        {
            ++_getFromPool;
        }
        
    }
    @Override
    public String toString()
    {
        return _name + " Stats: max size(" + _maxInPool + "), current size (" + _pool.size() + ")" +
               "\n\t get from pool(" + _getFromPool + "), get empty pool(" + _getEmptyPool + "),"+
               "\n\t return accepted(" + _returnAccepted + "), return reject full(" + _returnRejectFull + ")," +
               "\n\t return reject class(" + _returnRejectClass + "), return reject null(" + _returnRejectNull + ").";
        
    }
    
}
