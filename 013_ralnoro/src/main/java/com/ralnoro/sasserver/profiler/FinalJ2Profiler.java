/*
 * Collects call counts and elapsed times per class and method from ProfilerListener callbacks,
 * displays them in a StatFrame as calls finish, and prints a fixed-width table when stopped.
 * initialize sets up the headers, registers the totals record before anything else, and then
 * subscribes to the connection. Each exit feeds the totals and the method's ProfStat, redraws both
 * rows, and may promote the method by call count. Slot, m_index and display row (index plus one)
 * are kept consistent.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.ProfilerListener;
import com.ralnoro.rmi.Rocf;

import java.util.Hashtable;

/*This is an example of how the remote object profiler
 * can be used
 *
 */


public class FinalJ2Profiler extends _rprxJ2Profiler implements ProfilerListener
{
    Connection ctxt;
    Hashtable m_ht=new Hashtable();
    StatFrame sf;
    int m_count=0;
    /**
     * Row count including the header row, so records with index 0 to 13 are visible.
     */
    int maxrows=15;
    int maxmthd=2048;
    ProfStat[] psvec=new ProfStat[maxmthd];

    public void nop () {}
    public void _RemoteObject_setupClient(Connection ctxt) throws Exception
    {
	super._RemoteObject_setupClient(ctxt);
    }


    public void initialize()
    {
	super.initialize();
	sf=new StatFrame("Remote Object Class Factory Profiler");
	sf.setSize(600,450);
	sf.setup(maxrows,5);
	sf.setVal(0,0,"Class");
	sf.setVal(0,1,"Method");
	sf.setVal(0,2,"N");
	sf.setVal(0,3,"MEAN");
	sf.setVal(0,4,"SUM");
	sf.show();
	// Registered before subscribing so it gets index 0, the slot traceExit treats as the totals.
	fps(this," - Totals - ");
	ctxt=_RemoteObject_getContext();
	ctxt.addProfilerListener(this);
    }

    private void setup()
    {

    }


    protected void finalize() throws Throwable
    {
	if (ctxt!=null)
	{
	    ctxt.removeProfilerListener(this);
	    ctxt=null;
	}
    }


    ProfStat fps(Object target, String method)
    {
	// Records are keyed as class name, "::", then method. A new one gets index m_count and a psvec
	// slot only while m_count is below 2048.
	String className=target.getClass().getName();

	// fullname index into hashtable
	String hashname=className+"::"+method;

	// Statistics record for the major key
	ProfStat ps=(ProfStat) m_ht.get(hashname);

	if (ps==null)
	{
	    ps=new ProfStat(className,method);	
	    m_ht.put(hashname,ps);
	    ps.m_index=m_count;
	    if (m_count<maxmthd)
		psvec[m_count]=ps;
	    m_count++;
	}

	return ps;
    }


    /*
    ##
    ## Some methods for a ProfilerListener container
    ##

    */

    public void traceEnter(Object target, String method)
    {
	ProfStat ps=fps(target,method);
	ps.traceEnter();
	// Display row is index plus one because of the header row. The appended star stays until the
	// next full redraw of that row.
	int row=ps.m_index+1;
	if (row<maxrows)
	{
	    sf.setVal(row,0,ps.m_className+" *");
	    sf.setVal(row,1,ps.m_methodName);
	}
    }

    public void traceExit (Object target, String method, long elapsedTime)
    {
	ProfStat ps=fps(target,method);
	/*
	  First rows are the container stats
	  */
	psvec[0].traceExit(elapsedTime);
	ps.traceExit (elapsedTime);
	setSingleRow(psvec[0]);
	setSingleRow(ps);
	// Since totals absorb every exit first, no method can outnumber slot 0, so the sort never
	// moves it.
	sortEm(ps);
    }

    private void setSingleRow(ProfStat ps)
    {
	int row=ps.m_index+1;
	if (row<maxrows)
	{
	    sf.setVal(row,0,ps.m_className);
	    sf.setVal(row,1,ps.m_methodName);
	    sf.setVal(row,2,""+ps.m_n);
	    sf.setVal(row,3,""+ps.m_mean);
	    sf.setVal(row,4,""+ps.m_sum);
	}
    }

    private void sortEm(ProfStat ps)
    {
	// A single pass that swaps the record with the first earlier one whose count is smaller. For
	// example, counts 9,3,4 after the third record's exit become 9,4,3.
	int n=ps.m_index,pos=n;
	if (n>=maxmthd)
	    return;

	for (int i=0;i<n;i++)
	{
	    if (psvec[i].m_n>=ps.m_n)
		continue;

	    swap(i,n);
	    pos=i;
	    setSingleRow(psvec[i]);
	    setSingleRow(psvec[n]);
	    break;
	}
    }

    private void swap(int i, int j)
    {
	ProfStat psTemp=psvec[i];
	psvec[i]=psvec[j];
	// m_index is rewritten on both records to match their new slots.
	psvec[i].m_index=i;

	psvec[j]=psTemp;
	psvec[j].m_index=j;
    }



    /*
    ## Handy main to make an example with 
    ##
    */
    public static void main (String[] args)
    {
        Rocf rocf=new Rocf();

	Connection ctxt=new Connection();

	ctxt.setTraceProxyClient(true);

	try
	{
	    ProfilerInterface p=
		(ProfilerInterface) rocf.newInstance
		    (ProfilerInterface.class,
		     ctxt);

	    p.nop();
	    rocf.stop();
	    
	    Thread.sleep(15000);
	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}


	System.exit(0);
    }



    public void stop()
    {
	System.out.println(" - Profiler Summary - ");
	pstr("Class",29);
	pstr("Method",29);
	pstr("N",6);
	pstr("MEAN",6);
	pstr("SUM",6);
	pstr("MIN",6);
	pstr("MAX",6);
	System.out.println ();

	// Past 2048 methods m_count runs beyond the array, so only the filled slots are printed.
	for (int i=0;i<m_count && i<maxmthd;i++)
	{
	    ProfStat ps=psvec[i];
	    pstr(ps.m_className,29);
	    pstr(ps.m_methodName,29);
	    pstr(""+ps.m_n,6);
	    pstr(""+ps.m_mean,6);
	    pstr(""+ps.m_sum,6);
	    pstr(""+ps.m_min,6);
	    pstr(""+ps.m_max,6);
	    System.out.println ();
	}

	super.stop();
    }

    private void pstr (String s, int n)
    {
	char c;
	int l=s.length();
	// Output is exactly n characters: space-padded or truncated, with no gap, so a full-width
	// value touches the next column.
	for (int i=0;i<n;i++)
	{
	    if (i>=l) c=' '; else c=s.charAt(i);
	    System.out.print (""+c);
	}
    }
}
