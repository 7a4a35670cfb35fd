/*
 * Runs a UIWorkerUserInterface's doSeparatelyThreadedWork on its own thread. Other threads can
 * block in waitTilReady until the work ends or the thread is aborted, and any exception's message
 * is kept in _detailedMessage instead of being thrown.
 */
package com.ralnoro.rmi;

/**
 *
 * Execute remote work in a new thread.
 *
 */
class RemoteThread extends Thread
{  protected Object _ready;
   private boolean _done;
   protected boolean _aborted;
   protected UIWorkerUserInterface _user;

   protected String _detailedMessage;

   public RemoteThread(UIWorkerUserInterface user)
   { _user = user;
     _ready = new Object();
   }

   public boolean wasAborted()
   { return _aborted;
   }

   public void run()
   { try
     {  if(_aborted)
        {  return;
        }
        _user.doSeparatelyThreadedWork();
     }
     catch(Exception e)
     { _detailedMessage = e.getMessage();
     }
     // Setting _done and notifying under the _ready lock keeps a waiter from missing the wake-up
     // between its check and its wait.
     synchronized(_ready)
     {  _done = true;
        _ready.notifyAll();
     }
   }

   public void interrupt()
   {  _aborted = true;
      synchronized(_ready)
      {  _ready.notifyAll();
      }
   }


	public boolean waitTilReady()
	{  boolean interrupted = false;
		synchronized(_ready)
		{  try
			{
				// Wait until run has finished or the thread was aborted.
				while(!_done && !_aborted)
				{  _ready.wait();
				}
			}
			catch(InterruptedException e)
			{  interrupted = true;
			}
		}
		return interrupted;
	}

}
