/*
 * Renders a PrintableInterface into an in-memory PDF and returns it as a DataSource. The printable
 * is attached to a PrintJob that draws through PDFGraphics onto a ByteArrayOutputStream. Once
 * print() finishes, the buffered bytes become a ByteArrayDataSource typed application/pdf and
 * named by getFullName().
 */
package com.ralnoro.util.transforms;

import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.awt.print.PrintJob;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.mail.ByteArrayDataSource;

import java.io.ByteArrayOutputStream;

import javax.activation.DataSource;

public class PrintableInterfaceToPDFDataSourceTransform
    extends ToDataSourceTransform
{
    static final long serialVersionUID = 8414026630763227483L;

    public static final PrintableInterfaceToPDFDataSourceTransform defaultInstance =
        new PrintableInterfaceToPDFDataSourceTransform();

    public PrintableInterfaceToPDFDataSourceTransform ()
    {
        // These set the inherited naming fields for this transform's output. The label set by
        // setText identifies the transform.
        extension = ".pdf";
        defaultName = "print";
        setText("( to PDF DataSource )");
    }

    public Object transform(Object object) throws TransformException
    {
    	DataSource dataSource = null;
    	
        if (object instanceof PrintableInterface)
        {
            PrintableInterface printable = (PrintableInterface)object;
            
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            PDFGraphics pdfGraphics = new PDFGraphics(outputStream);
            PrintJob printJob = PrintJob.getPrintJob(pdfGraphics);
            printJob.setPrintable(printable);
            
            try
            {
            	printJob.print();
            }
            catch(PrintException pe)
            {
            	pe.printStackTrace();
            	// A print failure is logged and rethrown as TransformException. Input that is not
            	// a PrintableInterface does not throw; it returns null.
            	throw new TransformException("Error creating PDF DataSource.");
            }

            dataSource =
                new ByteArrayDataSource(outputStream, "application/pdf", getFullName());
        }

        return dataSource;
    }
}
