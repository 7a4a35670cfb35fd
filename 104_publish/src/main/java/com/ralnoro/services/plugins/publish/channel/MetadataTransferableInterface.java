package com.ralnoro.services.plugins.publish.channel;

import java.awt.datatransfer.Transferable;

/**
 * A metadata <code>Transferable</code> is an object that is both a
 * <code>Transferable</code> and has a name.
 */
public interface MetadataTransferableInterface
{
  /**
   * Gets the <code>Transferable</code>.
   * @return a <code>Transferable</code>.
   */
  public Transferable getTransferable();

  /**
   * Returns the name of this <code>MetadataTransferable</code>.
   * @return the name of this <code>MetadataTransferable</code>.
   */
  public String getName();

}
