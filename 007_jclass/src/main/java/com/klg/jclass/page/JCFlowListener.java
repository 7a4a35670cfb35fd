package com.klg.jclass.page;

/**
* An interface for any class that wants to listen to events raised
* by the JCFlow hierarchy.<br><br>
*
* All events are objects of type JCFlowEvent.  Clients can access the
* current area via JCFlowEvent.getCurrentPageArea and the next area via
* JCFlowEvent.getNextPageArea.  When handling the PageBegin and FrameBegin
* events, clients may set the next area via JCFlowEvent.setNextPageArea.
*/
public abstract interface JCFlowListener {

    /**
    * A new frame is being laid out.
    */
    public abstract void frameBegin(JCFlowEvent event);
    /**
    * A frame has finished laying out.
    */
    public abstract void frameEnd(JCFlowEvent event);
    /**
    * A frame has finished being added, and another frame is waiting for
    * layout.
    */
    public abstract void frameComplete(JCFlowEvent event);
    /**
    * A new page is being laid out.
    */
    public abstract void pageBegin(JCFlowEvent event);
    /**
    * A page has finished laying out.
    */
    public abstract void pageEnd(JCFlowEvent event);
    /**
    * A page has finished being added, and another page is waiting for
    * layout.
    */
    public abstract void pageComplete(JCFlowEvent event);
}
