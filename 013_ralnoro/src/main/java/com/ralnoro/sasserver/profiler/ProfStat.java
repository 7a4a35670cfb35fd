/*
 * Running timing statistics for one class and method, plus the slot index the profilers assign.
 * The full name is split at its last dot: "com.x.Foo" gives package "com.x" and class "Foo", and a
 * name with no dot leaves the package empty.
 */
package com.ralnoro.sasserver.profiler;

public class ProfStat
{

    public ProfStat (String fullName, String methodName)
    {
	m_fullName=fullName;
        int li=m_fullName.lastIndexOf(".");
        if (li==-1)
        {
            m_package="";
            m_className=m_fullName;
        }
        else
        {
            m_package=m_fullName.substring(0,li);
            m_className=m_fullName.substring(li+1);
        }
        m_methodName=methodName;
    }

    public ProfStat ()
    {

    }

    String      m_fullName="";

    String      m_package="";

    String	m_className="";

    String      m_methodName="";

    boolean     m_active;

    int         m_index;

    long        m_n,  m_mean,  m_sum,  m_min,  m_max;

    void traceEnter()
    {
        m_active=true;
    }


    void traceExit(long elapsedTime)
    {

        m_n++;


        m_sum+=elapsedTime;
        // Integer mean, so a sum of 7 over 2 calls gives 3.
        m_mean=m_sum/m_n;

        // The first sample seeds min and max, since both start at zero.
        if (m_n==1) m_min=m_max=elapsedTime;
        if (elapsedTime<m_min) m_min=elapsedTime;
        if (elapsedTime>m_max) m_max=elapsedTime;
        m_active=false;
    }

    void dump()
    {
        System.out.println ("PACKAGE="+m_package);
        System.out.println ("CLASS="+m_className);
        System.out.println ("METHOD="+m_methodName);
        System.out.println ("N="+m_n);
        System.out.println ("MEAN="+m_mean);
        System.out.println ("MIN="+m_min);
        System.out.println ("MAX="+m_max);
        System.out.println ("SUM="+m_sum);
    }

}
