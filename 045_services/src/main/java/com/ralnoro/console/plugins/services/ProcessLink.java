package com.ralnoro.console.plugins.services;

/**
 * ProcessLink connects two process nodes.
 */
public final class ProcessLink
{
  private String _id = ""; //$NON-NLS-1$
  protected ProcessNode _from = null;
  protected ProcessNode _to = null;
  protected ProcessVisualLink _visualLink = null;

  /**
   * A shared counter that is not synchronized, so ids are unique only while links are created from
   * one thread.
   */
  private static int _count = 0;

  ProcessLink(ProcessNode from, ProcessNode to)
  {
    _count++;
    // Ids run Link1, Link2 and so on across all links made in this run.
    _id = "Link" + _count; //$NON-NLS-1$

    _from = from;
    _to = to;
  }

  /**
   * @return Returns the id.
   */
  String getId()
  {
    return _id;
  }

  /**
   * @return Returns the from.
   */
  ProcessNode getFromNode()
  {
    return _from;
  }

  /**
   * @return Returns the to.
   */
  ProcessNode getToNode()
  {
    return _to;
  }

  /**
   * @param visualLink The visualLink to set.
   */
  void setVisualLink(ProcessVisualLink visualLink)
  {
    _visualLink = visualLink;
  }

  /**
   * @return Returns the visualLink.
   */
  ProcessVisualLink getVisualLink()
  {
    return _visualLink;
  }
}
