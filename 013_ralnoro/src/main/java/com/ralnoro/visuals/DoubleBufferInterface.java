/*
 * Contract for turning double buffering on or off and reading that setting back.
 */
package com.ralnoro.visuals;

public interface DoubleBufferInterface
   {
   public void setDoubleBuffered(boolean buffered);
   public boolean isDoubleBuffered();
   }
