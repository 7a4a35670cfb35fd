package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.util.DynamicIntArray;

/**
* Class for adding and removing integers, simple FIFO queue
*
*/
public class IntegerQueue
{
  private DynamicIntArray dia = null;
  
  public IntegerQueue() { this(10, 10); }
  public IntegerQueue(int size, int growSize)
  {
    dia = new DynamicIntArray(size, growSize);
  }
  
  public void enqueue(int entry)
  {
    dia.add(entry);
  }
  
  /** Removes and returns the first entry, or -1 if the queue is empty */
  public int dequeue()
  {
    int rv = -1;
    if (dia.getNumberElements() > 0)
    {
      rv = dia.get(0);
      // Removing from the front may shift every remaining entry, so each dequeue can cost time in
      // proportion to the queue length.
      dia.removeAt(0);
    }
    return rv;
  }
  
  public int size() { return dia.getNumberElements(); }
  
  public void freeQueue()
  {
    dia.removeAll();  
  }
}
