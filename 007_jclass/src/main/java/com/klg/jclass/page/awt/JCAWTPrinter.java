/*
 * Prints a JCDocument through a java.awt.print PrinterJob that runs on its own thread. Each
 * constructor calls getGraphics, which creates the job and a PrinterThread acting as its
 * Printable, optionally shows the print dialog, and starts the thread. getGraphics then polls
 * until the job's first callback stores a Graphics or the job aborts. The job thread waits inside
 * that callback until print or openDocument sets actuallyPrinting and calls wakeUp, which fixes
 * the page range, copies and order. Each later callback maps the job's page index to a document
 * page and draws it. Cancelling, or a PrinterException in the job, sets abort and cancels the
 * PrinterJob.
 */
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.util.JCEnvironment;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Stack;

/**
 *	Overrides the standard JClass PageLayout printer stuff in favor of
 *	JDK 1.2 implentation
 */
public class JCAWTPrinter extends  JCPrinter {

protected PrinterThread printerThread;
protected Thread thread;
protected PrinterJob printerJob;
protected  boolean actuallyPrinting;
protected JCDocument document;
protected boolean showDialog = true;
protected Stack clipStack = new Stack();
    
/**
 *	Page format handed to the printer job; a default one is
 *	created up front.
 */
protected PageFormat pageFormat;
{
    // This runs before every constructor body, so constructors that take no PageFormat still hand
    // one to the job. The constructors that take a PageFormat replace it.
    pageFormat = new PageFormat();
}

protected boolean abort = false;
/**
 * A value of -1 for either bound means no limit, because wakeUp clamps both bounds to the
 * document's pages.
 */
protected int firstToPrint = -1;
protected int lastToPrint = -1;


/**
 * The job thread sets this when pj.print fails, so a constructor returning from getGraphics can
 * rethrow it.
 */
protected PrinterException threadException = null;

public JCAWTPrinter() throws PrinterJobCancelledException,PrinterException {
    this(true);
}

public JCAWTPrinter(boolean showDialog) throws PrinterJobCancelledException,PrinterException {
    super();

    this.showDialog = showDialog;

    Paper p = new Paper();

    // The imageable area is set to 612 by 792 from the origin before getGraphics passes pageFormat
    // to the job.
    p.setImageableArea(0, 0, 612, 792);
    pageFormat.setPaper(p);

    // A null graphics means the dialog was cancelled or the job failed. A PrinterException stored
    // by the job thread is rethrown; otherwise the cancel is reported.
    if (((Graphics2D)getGraphics()) == null)
    {
        if (threadException != null)
        {
            throw threadException;
        }
        else
        {
            throw new PrinterJobCancelledException();
        }
    }
}

public JCAWTPrinter(PageFormat p) throws PrinterJobCancelledException,PrinterException 
{
    this(p,true);
}

public JCAWTPrinter(PageFormat p, boolean showDialog) throws PrinterJobCancelledException,PrinterException
{
    super();
    this.showDialog = showDialog;
    pageFormat = p;

    if (((Graphics2D)getGraphics()) == null)
    {
        if (threadException != null)
        {
            throw threadException;
        }
        else
        {
            throw new PrinterJobCancelledException();
        }
    }

}

public JCAWTPrinter(PrinterJob pj, PageFormat p) throws PrinterJobCancelledException,PrinterException 
{
    this(pj,p,true);
}

public JCAWTPrinter(PrinterJob pj, PageFormat p, boolean showDialog) throws PrinterJobCancelledException,PrinterException 
{
    super();

    this.showDialog = showDialog;
    printerJob = pj;
    pageFormat = p;


    if (((Graphics2D)getGraphics()) == null)
    {
        if (threadException != null)
        {
            throw threadException;
        }
        else
        {
            throw new PrinterJobCancelledException();
        }
    }
}	// JCAWTPrinter

public void setup()
	{
	}

/**
 *  Return true if OUTPUT images are scalable.  If this value
 *  is false, all output image sizes will be converted to that
 *  of their ScalableImage data sources.  If this value is true,
 *  output image sizes will be should match the ScalableImage
 *  requested dimension values.
 */
public boolean isImageScalable()
	{
    return false;
	}


public void registerDocument(JCDocument doc) {
    document = doc;
}


public void registerFirstLast(int first, int last)
	{
    firstToPrint = first;
    lastToPrint = last;
	}   


/**
 * Without a printer thread, getGraphics starts a job, and a null result means it was cancelled, so
 * nothing opens. Otherwise the first call sets actuallyPrinting, releases the job thread through
 * wakeUp, and waits on this printer until run finishes the job and calls wakeUpMainThread.
 */
public synchronized void openDocument(Rectangle2D boundBox) {
    if (printerThread == null)
	{
	if (getGraphics() == null)
	    {
	    return;
	    }
	}
    
    if (actuallyPrinting == false) {
        actuallyPrinting = true;
	printerThread.wakeUp();
	try {
            wait();
	}
	catch (InterruptedException e) {
	}
    }
}


/**
 * The job thread calls this unsynchronized variant once it resumes, so the base class opens the
 * document without the waiting logic above.
 */
public void openDocument(Rectangle2D boundBox, boolean absorbDialog) {
    super.openDocument(boundBox);
}

protected synchronized void wakeUpMainThread() {
    notifyAll();
}

protected synchronized void clearThread() {
    printerThread = null;
    graphics = null;
}

 /**
  *  Print the document.
  */
public  void print(JCDocument doc) {
    // This does not wait: it hands the document and settings to the job thread and returns at
    // once.
    document = doc;		 
    actuallyPrinting = true;
    printerThread.wakeUp();
}	


/**
 *  Does nothing; the document is closed from the printer thread.
 */
public synchronized void closeDocument(Rectangle2D boundBox) {
}

/**
 * The job thread calls this after its last page, instead of the empty synchronized closeDocument.
 */
public void closeDocument(Rectangle2D boundBox, boolean absorbDialog) {
    super.closeDocument(boundBox);
}


/**
 * Left empty because printPage calls the base class beginPage and endPage itself for each page the
 * job requests.
 */
public void beginPage(Rectangle2D boundBox, int pageNo) {
}

/**
 *	Does nothing.
 */
public void endPage(Rectangle2D boundBox) {
}

/**
 * A PrinterJob passed to a constructor is reused; otherwise the default job is taken. Because the
 * new PrinterThread is registered with the current pageFormat, pageFormat must be set before
 * getGraphics runs.
 */
protected void initPrinterJob()
	{
    if (printerJob == null)
	{
	printerJob = PrinterJob.getPrinterJob();
	}
    printerThread = new PrinterThread(printerJob);
    printerJob.setPrintable(printerThread, pageFormat);
	}	


/**
 * A job starts only when no graphics is held. The job thread's first callback supplies the
 * graphics through setGraphics, so this polls every 100 ms until the graphics appears or abort is
 * set. When a job ends, clearThread nulls the graphics, so the next call starts a new job.
 */
public Graphics getGraphics() {
    if (graphics == null)
	{
	initPrinterJob();

	if (showDialog)
	    {
	    // printDialog returns false when the user cancels, and in that case no thread is started.
	    if (!printerJob.printDialog())
		{	
		return null;
		}
	    }
	

	thread = new Thread(printerThread, "PageLayout print thread");
	thread.start();
	// wait until the printer thread hands over a graphics context
	while (graphics == null && abort == false)
	    {
	    try {
		Thread.currentThread().sleep(100);
	    }
	    catch (InterruptedException e) {
		e.printStackTrace();
	    }
	}
	
    }
    return graphics;
}

/**
 *  Draws one page of the document onto the printer graphics.
 */
protected void printPage(JCDocument doc, int p)
	{
    // The base class bracket is called with a null bound box around drawing page p, which the
    // caller has already mapped from the job's page index.
    super.beginPage(null, p);
    JCPage pp = (JCPage)doc.getPages().get(p);
    pp.draw((Graphics2D)getGraphics());
    super.endPage(null);
	}   

protected void setGraphics(Graphics2D g) {
    graphics = g;
    // When JCEnvironment reports a Java version below 130, the origin is moved by -13 in both x
    // and y.
    if (JCEnvironment.getJavaVersion() < 130) {
        graphics.translate(-13, -13);
    }
}

public void setShowDialog(boolean s) {
    // Doesn't do anything.
}

public boolean getShowDialog() {
    return showDialog;
}

/**
 *  Cancel the print job.
 */
public void cancel()
	{
    // Setting abort ends the polling loop in getGraphics. The wakeUp call lets a waiting callback
    // return NO_SUCH_PAGE.
    abort = true;
    if (printerJob != null)
	{
	printerJob.cancel();
	if (printerThread != null)
	    {
	    /*
	     * if printerThread is null, we probably aren't running
	     * anyway.
	     */
	    printerThread.wakeUp();
	    }
	}	
	}	


/**
 * The exception is stored for the constructors to rethrow, and abort is set so that getGraphics
 * stops polling.
 */
public void cancelFromPrinterThread(PrinterException e)
{
    threadException = e;

    abort = true;
    if (printerJob != null)
	{
	printerJob.cancel();
	}	
}
	
/**
 *	Thrown when the user cancels the print dialog.
 */
public static class PrinterJobCancelledException extends Exception {
    public PrinterJobCancelledException() {
        super("User elected not to print");
    }
}	


/**
 * This class is both the Runnable that runs the PrinterJob and the Printable the job calls back.
 * wakeUp fills its range and copy fields, and the callback waits on its monitor until wakeUp or
 * cancel runs.
 */
protected class PrinterThread implements Runnable, Printable
{
	protected PrinterJob pj;
	protected int copies;
	protected int first;
	protected int last;
	protected int pageCount;
	protected boolean collate;
	protected boolean reverse;
        protected int currentPage;
        protected int numPages;
        protected boolean  firstPass = true;
 

        public PrinterThread(PrinterJob p)
		{
		pj = p;
		}

	
	public void run()
		{
		try
		    {
            // Resetting firstPass for each job makes the skip in print apply once per run.
            firstPass = true;
		    pj.print();
		    // On success and on failure alike, the graphics and thread are cleared and a main
		    // thread waiting in openDocument is woken.
		    clearThread();
		    wakeUpMainThread();
		    }
		catch (PrinterException e)
		    {
		    clearThread();
		    cancelFromPrinterThread(e);
		    wakeUpMainThread();
		    }
		}	

    public synchronized int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	    {
	    int result = Printable.PAGE_EXISTS;
        // When JCEnvironment.isWorking("PrintingUse2ndCall") returns 1, the first callback answers
        // PAGE_EXISTS without drawing, so drawing begins on the second call.
        if ((JCEnvironment.isWorking("PrintingUse2ndCall") == 1 ) &&
	         firstPass)
        {
            firstPass = false;
            return result;
        }


                // Every callback stores the job's Graphics; on the first call this is what ends
                // the polling in getGraphics.
                setGraphics((Graphics2D)g);
		try
		    {
		    if (actuallyPrinting == false)
			{
			// Blocks until wakeUp or cancel notifies this object. An abort ends the job with no
			// pages; otherwise the document is opened on this thread before drawing.
			wait();
			if (abort == true)
			    {
			    result = Printable.NO_SUCH_PAGE;
			    return result;
			    }
			openDocument(null, true);
			}
		    }
		catch (InterruptedException e)
		    {
		    }

		
		/*
		 *	Map the print index to a document page, honouring
		 *  copies, collation and reverse order.
		 */
		if (reverse == false)
		    {
		    // For example, take first 2, pageCount 3 and copies 2, so numPages is 6. Collated,
		    // indexes 0 to 5 print pages 2,3,4,2,3,4 through the remainder. Uncollated, they print
		    // 2,2,3,3,4,4 through division by copies.
		    if (copies == 1)
			{
			currentPage = first + pageIndex;
			}	
		    else
			{
			if (collate)
			    {
			    currentPage = first + pageIndex % pageCount;
			    }
			else
			    {
			    currentPage = first + pageIndex / copies;
			    }
			}	
		    }
		else
		    // reverse == true
		    {
		    // Reverse order counts down from first, which wakeUp has made the upper bound. For
		    // example, first 4 and pageCount 3 with one copy print 4,3,2.
		    if (copies == 1)
			{
			currentPage = first - pageIndex;
			}	
		    else
			{
			if (collate)
			    {
			    currentPage = first - pageIndex % pageCount;
			    }
			else
			    {
			    currentPage = first - pageIndex / copies;
			    }
			}	
		    }
		// An index at or past pageCount times copies ends the job: actuallyPrinting is cleared and
		// the document is closed before NO_SUCH_PAGE is returned.
		if (pageIndex < numPages)
		    {
		    printPage(document, currentPage);
		    result = Printable.PAGE_EXISTS;
		    }
		else
		    {
		    actuallyPrinting = false;
		    closeDocument(null, true);
		    result = Printable.NO_SUCH_PAGE;
		    }
		return result;
	    }
	
	public synchronized void wakeUp()
		{
    	// A copy count of zero or less is treated as one.
    	copies = getNumCopies();
		if (copies <= 0)
			copies = 1;

	    collate = getCollate();
	    reverse = getReverseOrder();
	    
	    first = firstToPrint;
	    last = lastToPrint;
	    
		pageCount = document.getPages().size();	
		
		if (!reverse)
		    {
		    // Forward order raises first to at least 0 and lowers last to the final page. If first
		    // exceeds last, first is pulled down to last, so 10 pages with first 7 and last 3
		    // print only index 3.
		    if (first < 0)
			{
			first = 0;
			}
		    if ((last == -1) ||
			(last >= pageCount))
			{
			last = pageCount - 1;
			}
		    
		    if (first > last)
			{
			first = last;
			}

		    // pageCount becomes the size of the range and numPages multiplies it by copies. For
		    // example, indexes 2 to 4 with 2 copies give 3 and 6.
		    pageCount = last - first + 1;
		    numPages = pageCount * copies;
		    }
		else
		    // reverse == true
		    {
		    // In reverse order first is the upper bound and last the lower, and both are clamped
		    // the same way in mirror image.
		    if (last < 0)
			{
			last = 0;
			}
		    if ((first == -1) ||
			(first >= pageCount))
			{
			first = pageCount - 1;
			}
		    
		    if (last > first)
			{
			last = first;
			}

		    pageCount = first - last + 1;
		    numPages = pageCount * copies;
		    }
		currentPage = -1;
		// Releases a callback that is waiting in wait() for the settings above.
		notifyAll();
		}	
	
	}		// class PrinterThread
}	// JCAWTPrinter
