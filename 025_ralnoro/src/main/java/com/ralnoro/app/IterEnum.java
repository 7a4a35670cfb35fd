/*
 * Chains any number of Iterators and Enumerations into one sequence that can be read through
 * either interface. One source is current at a time, m_it or m_enum as selected by m_isIt, and
 * further sources wait in m_pending in the order added. hasNext drops an exhausted current source
 * and calls advance to promote the next pending source that has elements, while next reads only
 * the current source; hasNext or hasMoreElements must therefore be called before next to cross
 * from one source to the next. setReadOnly blocks later add and remove calls.
 */
package com.ralnoro.app;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

final class IterEnum implements Enumeration, Iterator
{
    private Iterator m_it;
    private Enumeration m_enum;
    /**
     * True when m_it is the current source and false for m_enum; after any switch the other field
     * of the pair is null.
     */
    private boolean m_isIt;
    /**
     * Queue of sources waiting behind the current one, in the order added; set back to null once
     * it empties.
     */
    private List m_pending;
    /**
     * One-way flag; nothing clears it.
     */
    private boolean m_readOnly;
    
    public IterEnum()
    {
        super();
    }
    
    public IterEnum(Iterator it)
    {
        super();
        this.m_it = it;
        this.m_isIt = true;
    }
    
    public IterEnum(Enumeration e)
    {
        super();
        this.m_enum = e;
        this.m_isIt = false;
    }
    
    public synchronized boolean isReadOnly()
    {
        return this.m_readOnly;
    }
    
    public synchronized void setReadOnly()
    {
        this.m_readOnly = true;
    }
    
    /**
     * Null or already exhausted iterators are ignored, even on a read-only instance. With no queue
     * and no current source the iterator becomes current; otherwise it is queued after earlier
     * ones. Example: add(a) then add(b) makes a current and queues b.
     */
    public void add(Iterator it)
    {
        if (it == null || !it.hasNext()) {
            return;
        }
        if (this.isReadOnly()) {
            throw new IllegalStateException();
        }
        synchronized (this) {
            List list = this.m_pending;
            if (list == null || list.isEmpty()) {
                // The flag picks which field counts as the current source; a new instance has
                // neither.
                final Object o = this.m_isIt ? this.m_it : this.m_enum;
                if (o == null) {
                    this.m_isIt = true;
                    this.m_it = it;
                    this.m_enum = null;
                    return;
                }
                if (list == null) {
                    this.m_pending = (list = new LinkedList());
                }
            }
            list.add(it);
        }
    }
    
    /**
     * Follows the same rules as add(Iterator), for an enumeration.
     */
    public void add(Enumeration e)
    {
        if (e == null || !e.hasMoreElements()) {
            return;
        }
        if (this.isReadOnly()) {
            throw new IllegalStateException();
        }
        synchronized (this) {
            List list = this.m_pending;
            if (list == null || list.isEmpty()) {
                final Object o = this.m_isIt ? this.m_it : this.m_enum;
                if (o == null) {
                    this.m_isIt = false;
                    this.m_enum = e;
                    this.m_it = null;
                    return;
                }
                if (list == null) {
                    this.m_pending = (list = new LinkedList());
                }
            }
            list.add(e);
        }
    }
    
    public synchronized boolean hasNext()
    {
        if (this.m_isIt) {
            Iterator it = this.m_it;
            if (it == null) {
                return false;
            }
            if (it.hasNext()) {
                return true;
            }
            this.m_it = null;
        }
        else {
            Enumeration e = this.m_enum;
            if (e == null) {
                return false;
            }
            if (e.hasMoreElements()) {
                return true;
            }
            this.m_enum = null;
        }
        // The current source is exhausted and has been cleared, so advance looks for a successor.
        return this.advance();
    }
    
    /**
     * Takes queued sources from the head, skips empty ones and makes the first one with elements
     * current; returns false when the queue runs out. It runs with the lock held by hasNext.
     */
    private boolean advance()
    {
        List list = this.m_pending;
        while (list != null) {
            Object pending = list.remove(0);
            if (list.isEmpty()) {
                list = null;
                this.m_pending = null;
            }
            if (pending instanceof Iterator) {
                Iterator it = (Iterator)pending;
                if (!it.hasNext()) {
                    continue;
                }
                this.m_isIt = true;
                this.m_it = it;
                this.m_enum = null;
                return true;
            }
            else {
                Enumeration e = (Enumeration)pending;
                if (!e.hasMoreElements()) {
                    continue;
                }
                this.m_isIt = false;
                this.m_enum = e;
                this.m_it = null;
                return true;
            }
        }
        return false;
    }
    
    public synchronized Object next()
    throws NoSuchElementException
    {
        if (this.m_isIt) {
            Iterator it = this.m_it;
            if (it != null) {
                return it.next();
            }
        }
        else {
            Enumeration e = this.m_enum;
            if (e != null) {
                return e.nextElement();
            }
        }
        // Reached when there is no current source of either kind.
        throw new NoSuchElementException();
    }
    
    /**
     * Delegates to the current iterator. It throws IllegalStateException when the instance is
     * read-only or no iterator is current, and UnsupportedOperationException when the current
     * source is an enumeration.
     */
    public synchronized void remove()
    throws UnsupportedOperationException, IllegalStateException
    {
        if (this.m_isIt) {
            Iterator it = this.m_it;
            if (it != null && !this.isReadOnly()) {
                it.remove();
                return;
            }
            throw new IllegalStateException();
        }
        else {
            throw new UnsupportedOperationException();
        }
    }
    
    public boolean hasMoreElements()
    {
        return this.hasNext();
    }
    
    public Object nextElement()
    {
        return this.next();
    }
}
