/*
 * Hands out byte buffers in the byte order given at construction, and recycles large direct
 * buffers through a per-thread cache. Checkout reuses the smallest cached buffer that fits or
 * allocates a new one, and checkin files the buffer back by capacity. The cache is static, so
 * every instance on a thread shares it, and it is held through a soft reference that the collector
 * may clear.
 */
package com.ralnoro.iom.orb.brg;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class BufferManager
{

    protected BufferManager(ByteOrder byteOrder) {
        _byteOrder = byteOrder;
    }

    // Per-thread soft reference to a list of cached direct buffers, largest capacity first
    private static final ThreadLocal _stackRef = new ThreadLocal();

    private static final int _cacheLstMax = 8;

    /**
     * One slot above the cap, because checkin inserts first and trims afterwards, so the list
     * never has to grow.
     */
    private static final int _cacheLstSiz = _cacheLstMax + 1;

    /**
     * This is the smallest direct buffer ever allocated, and also the smallest one that checkin
     * accepts.
     */
    private static final int _cacheBufMin = 1024;

    private ByteOrder _byteOrder;

    protected ByteOrder getByteOrder() {
        return _byteOrder;
    }

    protected ByteBuffer checkout(int minCapacity) {

        List cacheLst = getCache();

        int cacheLstL = cacheLst.size();
        int cacheNdx;

        // The list runs largest first, so scanning from the end stops at the smallest buffer that
        // fits. For example, with a cache of 4096, 2048 and 1024 and a request for 1500, the scan
        // skips 1024 and picks 2048.
        for (cacheNdx = cacheLstL - 1; cacheNdx >= 0; cacheNdx--) {

            ByteBuffer cacheBuf = (ByteBuffer) cacheLst.get(cacheNdx);

            if (cacheBuf.capacity() >= minCapacity) {
                break;
            }

        }

        ByteBuffer buf = null;

        if (cacheNdx >= 0) {
            buf = (ByteBuffer) cacheLst.remove(cacheNdx);
        } else {
            // Nothing cached fits. A request for 100 still gets a 1024-byte direct buffer, so that
            // buffer can be checked in later.
            int capacity = Math.max(minCapacity, _cacheBufMin);
            buf = ByteBuffer.allocateDirect(capacity);
        }

        // Position is already 0, either because the buffer is new or because checkin cleared it,
        // so this exposes exactly minCapacity bytes.
        buf.limit(minCapacity);
        // The order is set on every checkout because the cache is shared by instances that may use
        // different byte orders.
        buf.order(_byteOrder);

        return buf;

    }

    protected void checkin(ByteBuffer buf) {

        if (!(buf.isDirect() && buf.capacity() >= _cacheBufMin)) {
            throw new IllegalArgumentException();
        }

        List cacheLst = getCache();

        int cacheLstL = cacheLst.size();
        int bufCapacity = buf.capacity();
        int cacheNdx;

        // Stop at the first smaller buffer, so a buffer of equal capacity goes after the existing
        // ones and the descending order holds.
        for (cacheNdx = 0; cacheNdx < cacheLstL; cacheNdx++) {
            ByteBuffer cacheBuf = (ByteBuffer) cacheLst.get(cacheNdx);
            if (cacheBuf.capacity() < bufCapacity) {
                break;
            }
        }

        // An index of 8 means the cache is full and holds nothing smaller, so the buffer is simply
        // dropped. Otherwise, inserting into a full list pushes the smallest buffer out at index
        // 8.
        if (cacheNdx < _cacheLstMax) {
            buf.clear();
            cacheLst.add(cacheNdx, buf);
            if (++cacheLstL > _cacheLstMax) {
                cacheLst.remove(_cacheLstMax);
            }
        }

    }

    protected ByteBuffer allocate(int capacity) {
        ByteBuffer buf = ByteBuffer.allocate(capacity);
        buf.order(_byteOrder);
        return buf;
    }

    protected ByteBuffer wrap(byte[] array) {
        ByteBuffer buf = wrap(array, 0, array.length);
        return buf;
    }

    protected ByteBuffer wrap(byte[] array, int offset, int length) {
        ByteBuffer buf = ByteBuffer.wrap(array, offset, length);
        buf.order(_byteOrder);
        return buf;
    }

    /**
     * ByteBuffer.duplicate gives the copy big-endian order, so the source order is copied over. A
     * null argument returns null.
     */
    protected static ByteBuffer duplicate(ByteBuffer buf) {
        if (buf == null) {
            return null;
        }
        ByteBuffer dup = buf.duplicate();
        ByteOrder ord = buf.order();
        dup.order(ord);
        return dup;
    }

    protected static ByteBuffer asReadOnlyBuffer(ByteBuffer buf) {
        if (buf == null) {
            return null;
        }
        ByteBuffer dup = buf.asReadOnlyBuffer();
        ByteOrder ord = buf.order();
        dup.order(ord);
        return dup;
    }

    private static List getCache() {

        SoftReference softRef = (SoftReference) _stackRef.get();

        List cacheLst = null;

        if (softRef != null) {
            cacheLst = (List) softRef.get();
        }

        // Either this thread has no list yet or the collector cleared it, so start again with an
        // empty cache.
        if (cacheLst == null) {
            cacheLst = new java.util.ArrayList(_cacheLstSiz);
            softRef = new SoftReference(cacheLst);
            _stackRef.set(softRef);
        }

        return cacheLst;

    }

}
