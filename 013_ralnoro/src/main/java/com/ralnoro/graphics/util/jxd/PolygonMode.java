/*
 * Primitive whose screen pass hands the stored mode to ch.glPolygonMode.
 */
package com.ralnoro.graphics.util.jxd;

class PolygonMode extends Primitive {
   int mode;

   PolygonMode(int mode) {
      this.mode = mode;
   }

   void computeScreen(Channel ch) {
      ch.glPolygonMode(mode);
   }
}
