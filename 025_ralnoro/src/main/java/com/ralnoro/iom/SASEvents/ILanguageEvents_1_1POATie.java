package com.ralnoro.iom.SASEvents;

/**
 * Tie servant that forwards language service events, including the
 * <b>GlobalstmtComplete()</b> and <b>GlobalstmtError()</b> events,
 * to a delegate.
 */

public class ILanguageEvents_1_1POATie
  extends ILanguageEvents_1_1POA
{
  // Constructor
  public ILanguageEvents_1_1POATie(ILanguageEvents_1_1Operations _delegate)
  {
    this._delegate = _delegate;
  }

  // Constructor
  public ILanguageEvents_1_1POATie(ILanguageEvents_1_1Operations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  // Return _delegate
  public ILanguageEvents_1_1Operations _delegate()
  {
    return _delegate;
  }

  // Set _delegate
  public void _delegate(ILanguageEvents_1_1Operations _delegate)
  {
    this._delegate = _delegate;
  }

  // Return _default_POA
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given to the constructor overrides the inherited default.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  // Method "GlobalstmtComplete"
  public void GlobalstmtComplete(String stmt)
  {
    // Forwards to the delegate, which must be set, as the older interface's events below do; a
    // null delegate throws NullPointerException.
    _delegate.GlobalstmtComplete(stmt);
  }

  // Method "GlobalstmtError"
  public void GlobalstmtError(String stmt)
  {
    _delegate.GlobalstmtError(stmt);
  }

  // Method "ProcStart"
  public void ProcStart(String procname)
  {
    _delegate.ProcStart(procname);
  }

  // Method "SubmitComplete"
  public void SubmitComplete(int sasrc)
  {
    _delegate.SubmitComplete(sasrc);
  }

  // Method "ProcComplete"
  public void ProcComplete(String procname)
  {
    _delegate.ProcComplete(procname);
  }

  // Method "DatastepStart"
  public void DatastepStart()
  {
    _delegate.DatastepStart();
  }

  // Method "DatastepComplete"
  public void DatastepComplete()
  {
    _delegate.DatastepComplete();
  }

  // Method "StepError"
  public void StepError()
  {
    _delegate.StepError();
  }

  //
  // Private.
  //
  private ILanguageEvents_1_1Operations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
