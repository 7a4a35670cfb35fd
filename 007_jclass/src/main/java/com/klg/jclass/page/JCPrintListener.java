package com.klg.jclass.page;

/**
 * A listener registers with the printer object to listen to print events.
 */
public interface JCPrintListener {
    
    /**
     * JCPrinter calls these once per registered listener, in list order, for each matching event.
     */
    public void openDocument		(JCPrintEvent evt);
    public void closeDocument		(JCPrintEvent evt);
    public void beginPage			(JCPrintEvent evt);
    public void endPage				(JCPrintEvent evt);

};
