package com.ralnoro.rmi;

/**
 *
 * Execute remote work in a new thread.
 *
 */
class RemoteThread extends Thread
{  protected Object _ready;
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
        // An interrupt that arrives before the thread starts skips the work completely.
        _user.doSeparatelyThreadedWork();
     }
     catch(Exception e)
     { _detailedMessage = e.getMessage();
     }
     synchronized(_ready)
     {  _ready.notifyAll();
     }
   }

   public void interrupt()
   {  _aborted = true;
      // Overrides Thread.interrupt: it sets the aborted flag and wakes the waiters, but does not
      // interrupt a blocking call in the work.
      synchronized(_ready)
      {  _ready.notifyAll();
      }
   }


	public boolean waitTilReady()
	{  boolean interrupted = false;
		synchronized(_ready)
		{  try
			{
				// There is no flag check before waiting, so if run has already sent its notify
				// this call blocks until another notify comes.
				_ready.wait();
			}
			catch(InterruptedException e)
			{  interrupted = true;
			}
		}
		return interrupted;
	}

}
