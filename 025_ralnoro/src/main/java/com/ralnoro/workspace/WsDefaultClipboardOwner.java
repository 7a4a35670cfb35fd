package com.ralnoro.workspace;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Implements a no-op lostOwnership method, which can be an easy implemntation
 * in some cases when you don't care where the data goes.
 *
 */
public class WsDefaultClipboardOwner
  implements ClipboardOwner
{
  /**
   * Do nothing
   * @param clipboard The clipboard that's lost ownership (ignored)
   * @param contents The contents being copied to the clipboard (ignored)
   */
  public void lostOwnership(Clipboard clipboard, Transferable contents) {}
}
