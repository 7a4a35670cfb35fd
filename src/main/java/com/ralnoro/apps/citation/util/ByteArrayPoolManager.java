package com.ralnoro.apps.citation.util;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps byte arrays of a few fixed sizes for reuse as copy and caching buffers, so busy servers
 * do not allocate a new buffer for every stream they copy. Take a buffer with getBytes and give
 * it back with returnBytes (in a finally block). Each size keeps at most a bounded number of
 * idle buffers; arrays of other sizes are not kept.
 */
public final class ByteArrayPoolManager {

    /** Size of a small buffer (stream copies). */
    public static final int SMALL = 4 * 1024;

    /** Size of a medium buffer (cached rendered output). */
    public static final int MEDIUM = 64 * 1024;

    /** Idle buffers kept per size. */
    private static final int _MAX_IDLE = 32;

    private static final ByteArrayPoolManager _instance = new ByteArrayPoolManager();

    private final Pool _small = new Pool(SMALL);
    private final Pool _medium = new Pool(MEDIUM);

    private ByteArrayPoolManager() {
    }

    public static ByteArrayPoolManager instance() {
        return _instance;
    }

    /**
     * A buffer of exactly the given size when it is one of the pooled sizes (SMALL, MEDIUM);
     * otherwise a new array of that size, which returnBytes will not keep.
     */
    public byte[] getBytes(int size) {
        Pool pool = poolFor(size);
        // Other sizes bypass the pools and their counters.
        return (pool == null) ? new byte[size] : pool.take();
    }

    /** Gives a buffer back for reuse; null and arrays of other sizes are ignored. */
    public void returnBytes(byte[] bytes) {
        if (bytes != null) {
            // The pool is picked by length alone, so any array of a pooled size is kept, whether
            // or not getBytes gave it out.
            Pool pool = poolFor(bytes.length);
            if (pool != null) {
                pool.give(bytes);
            }
        }
    }

    private Pool poolFor(int size) {
        if (size == SMALL) {
            return _small;
        }
        if (size == MEDIUM) {
            return _medium;
        }
        return null;
    }

    /** The pool's state, for status reports: per size, buffers handed out, made and idle. */
    @Override
    public String toString() {
        return "ByteArrayPoolManager[" + _small + ", " + _medium + "]";
    }

    private static final class Pool {
        private final int _size;
        private final Deque<byte[]> _idle = new ArrayDeque<byte[]>();
        private long _handedOut;
        private long _created;

        Pool(int size) {
            _size = size;
        }

        synchronized byte[] take() {
            // Handed out counts every take and created counts only new arrays; the difference is
            // the number of reuses.
            _handedOut++;
            // The buffer given back last is handed out first. Its old contents are not cleared.
            byte[] rval = _idle.pollFirst();
            if (rval == null) {
                _created++;
                rval = new byte[_size];
            }
            return rval;
        }

        synchronized void give(byte[] bytes) {
            // Beyond _MAX_IDLE the buffer is dropped; at most 32 idle medium buffers, 2 MB, stay
            // per pool.
            if (_idle.size() < _MAX_IDLE) {
                _idle.addFirst(bytes);
            }
        }

        @Override
        public synchronized String toString() {
            return _size + " bytes: handed out " + _handedOut + ", created " + _created + ", idle " + _idle.size();
        }
    }
}
