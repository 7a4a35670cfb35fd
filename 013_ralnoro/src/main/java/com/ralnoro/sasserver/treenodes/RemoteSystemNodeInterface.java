package com.ralnoro.sasserver.treenodes;

import com.ralnoro.sasserver.tree.RemoteServerNodeInterface;

/**
 * Remote-side access to the system node's type filter.
 */
public interface RemoteSystemNodeInterface extends RemoteServerNodeInterface
{
  /**
   * The underscore-prefixed pair is the remote side of the type filter, separate from the
   * bean-style getter and setter.
   */
  String _getTypeFilter();
  void _setTypeFilter(String typeFilter);
}
