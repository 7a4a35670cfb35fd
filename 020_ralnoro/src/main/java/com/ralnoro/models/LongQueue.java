package com.ralnoro.models;

import com.ralnoro.PublicClonable;

import java.io.Serializable;

/**
 * Implements a Queue or a FIFO using an array for the underlying
 * representation.  Allows peeking at the top of the queue without removing
 * the object as well as checking the full/empty state of the queue, so that
 * the queue doesn't have to be accessed as a catch block.  Also optionally
 * allows to grow the size of the queue when it is full.
 * <p/>
 * The queue can also be used as a LIFO or a stack, via the {@link #push(long) push()}
 * and {@link #pop() pop()} methods
 */
public class LongQueue implements PublicClonable, Serializable {
  /**
   * static RB family key
   */
  public static final String RB_KEY = "LongQueue."; //$NON-NLS-1$

  /**
   * This is a circular buffer. The next slot to write is in, the oldest element is at (in - size)
   * mod length, and size never exceeds queue.length.
   */
  static final long serialVersionUID = -8085230761683380277L;
  /**
   * Array that holds the values in the queue.
   */
  private long[] queue;

  /**
   * Number of elements in the queue
   */
  private int size;

  /**
   * Index of the next spot in the queue where an object is to be added.
   */
  private int in;

  /**
   * Boolean flag field that indicates whether the queue is allowed to grow
   * when it is full.
   */
  private boolean growable;

  /**
   * Construct an instance of LongQueue with maxElements as the maximum number
   * of elements that can be queued at any time.  Growability is set to
   * false by default
   *
   * @param maxElements The maximum number of elements to be held in the queue
   */
  public LongQueue(int maxElements) {
    this(maxElements, false);
  }

  /**
   * Construct an instance of LongQueue with maxElements as the maximum number
   * of elements that can be queued at any time, and with the specified growable
   * setting.
   *
   * @param maxElements The maximum number of elements to be held in the queue.
   * @param growable The growable setting of the queue (whether it allows to be
   *    grown or not.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  public LongQueue(int maxElements, boolean growable) {
    // A length of zero would make the modulo in queue and peek divide by zero.
    if (maxElements <= 0) {
      throw new IllegalArgumentException("maxElements <= 0"); //$NON-NLS-1$
    }
    this.queue = new long[maxElements];
    this.size = 0;
    this.in = 0;
    this.growable = growable;
  }

  /**
   * Add the object obj to the queue.  If the queue is full and is not
   * growable, then an IllegalStateException is thrown.
   *
   * @param obj The object to be added to the queue.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  public void queue(long obj) {
    if (this.isArrayFull()) {
      if (this.isGrowable()) {
        grow();
      } else {
        throw new IllegalStateException(RB.getStringResource(RB_KEY,"queueFull.ex.txt"));  //$NON-NLS-1$
      }
    }

    this.queue[this.in] = obj;
    // The index wraps to 0 after the last slot. With length 4 and in 3, the next in is 0.
    this.in = (this.in + 1) % this.queue.length;
    this.size++;
  }

  /**
   * Define a synonym for {@link #queue(long) queue(long)} so that the queue
   * can be used as a LIFO or a stack as well as a FIFO.
   */
  public final void push(long obj) {
    queue(obj);
  }

  /**
   * Create a bigger array, and copy all elements from the old array to the
   * new array.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  private void grow() {
    // Grow by 50%
    long[] newQueue = new long[1 + (this.queue.length * 3) / 2];

    int i = 0;
    // Dequeuing in FIFO order unrolls the wrapped contents to start at index 0, so in and size
    // both equal the count afterwards.
    while (!isEmpty()) {
      newQueue[i++] = dequeue();
    }

    this.queue = newQueue;
    this.in = i;
    this.size = i;
  }

  /**
   * Retrieve the object that is at the top of the queue and remove that
   * object from the queue.
   *
   * @return The object at the top of the queue
   */
  public long dequeue() {
    long obj = peek();
    // Only size changes. The oldest index is computed from in and size, so decrementing size moves
    // past the element just read.
    this.size--;

    return obj;
  }

  /**
   * Retrieve and remove the most recently added object, so this queue can
   * be used as a stack or a LIFO as well.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  public long pop() {
    if (isEmpty()) {
      throw new IllegalStateException(RB.getStringResource(RB_KEY,"queueEmpty.ex.txt"));  //$NON-NLS-1$
    }
    // Step in back one slot, wrapping from 0 to length-1, and return the newest element stored
    // there.
    this.in = (this.in + this.queue.length - 1) % this.queue.length;
    this.size--;
    return this.queue[this.in];
  }

  /**
   * Retrieve the object at the top of the queue, but do not remove that
   * object from the queue.
   *
   * @return The object at the top of the queue.
   */
  public long peek() {
    if (isEmpty()) {
      throw new IllegalStateException(RB.getStringResource(RB_KEY,"queueEmpty.ex.txt"));  //$NON-NLS-1$
    }
    // Example: length 5, in 1, size 3 gives (1+5-3)%5 = 3, the oldest element.
    int out = (this.in + this.queue.length - this.size) % this.queue.length;
    return this.queue[out];
  }

  /**
   * Remove all the elements from the queue.
   */
  public void removeAll() {
    // The stored values are not cleared. They are overwritten as new elements are added.
    this.size = 0;
    this.in = 0;
  }

  /**
   * Return true if the queue is full.  This can only happen if isGrowable()
   * is false and the number of elements in the queue is equal to the
   * maximum number of elements that can be held in the queue.
   *
   * @return <code>true</code> if the queue is full, <code>false</code> otherwise..
   * @see #isGrowable()
   */
  public boolean isFull() {
    // A growable queue never reports full, even when its array is at capacity.
    return !isGrowable() && isArrayFull();
  }

  /**
   * Determine if the storage array is full.
   *
   * @return <code>true</code> if the array is full; <code>false</code>
   *        otherwise.
   */
  private boolean isArrayFull() {
    return this.size == this.queue.length;
  }

  /**
   * Return true if the queue is empty.  This happens when the number of
   * elements in the queue is zero.
   *
   * @return <code>true</code> if the queue is empty, <code>false</code>
   *      otherwise.
   */
  public boolean isEmpty() {
    return this.size == 0;
  }

  /**
   * Set the growable setting on this queue.  A growable queue automatically
   * grows when it is full and an attempt to add more elements is made.
   *
   * @param setting <code>true</code> if this queue should be growable;
   *    <code>false</code> otherwise.
   */
  public void setGrowable(boolean setting) {
    this.growable = setting;
  }

  /**
   * Return whether this queue is growable or not.  A growable queue
   * automatically grows when it is full and an attempt to add more elements
   * is made.
   *
   * @return <code>true</code> if this queue is growable; <code>false</code>
   *    otherwise.
   */
  public boolean isGrowable() {
    return this.growable;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // super.clone copies size, in and growable. Only the array needs a separate copy so the two
    // queues do not share storage.
    LongQueue result = (LongQueue)super.clone();

    result.queue = new long[this.queue.length];
    System.arraycopy(this.queue, 0, result.queue, 0, this.queue.length);

    return result;
  }
}
