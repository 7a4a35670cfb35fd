package com.ralnoro.iom.SASEvents;

/**
 * Tie servant that forwards language service events to a delegate.
 */

public class ILanguageEventsPOATie
  extends ILanguageEventsPOA
{
  // Constructor
  public ILanguageEventsPOATie(ILanguageEventsOperations _delegate)
  {
    this._delegate = _delegate;
  }

  // Constructor
  public ILanguageEventsPOATie(ILanguageEventsOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  // Return _delegate
  public ILanguageEventsOperations _delegate()
  {
    return _delegate;
  }

  // Set _delegate
  public void _delegate(ILanguageEventsOperations _delegate)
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

  // Method "ProcStart"
  public void ProcStart(String procname)
  {
    // Every method forwards straight to the delegate; a null delegate makes the call throw
    // NullPointerException.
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
  private ILanguageEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
