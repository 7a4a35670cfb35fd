package com.klg.jclass.page.adobe.pdf;

import com.klg.jclass.page.FontParser;
import com.klg.jclass.page.Graphics2DBase;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.page.adobe.postscript.CharMetricPS;
import com.klg.jclass.page.adobe.postscript.FontPS;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

public class JCPDFPrinter extends JCPrinter
{

  public JCPDFPrinter( OutputStream out )
  {
    os = out;
    // force the font list to populate, so that it is ready for use
    FontPS.getAllFonts();
  }
  
  public JCPDFPrinter( OutputStream out, FontParser parser, String pathMetric, String pathAFM,
                       String pathPFA )
  {
    os = out;
    // force the font list to populate, so that it is ready for use
    FontPS.getAllFonts( parser, pathMetric, pathAFM, pathPFA );
  }

  public void setup()
  {
  }

  public boolean isImageScalable()
  {
    return true;
  }

  /**
   * openDocument is used to tell the printer that it is about to begin a new document.  
   * The printer should perform whatever initialization is appropriate.
   */
  public void openDocument( Rectangle2D size )
  {
    super.openDocument( size );
    // initialize fileOffset
    fileOffset = 0;
    // initialize the page and object counters
    totalPageCount = 0;
    // clear the object lists
    referenceList.clear();
    pageList.clear();
    pagesList.clear();
    xObjectList.clear();
    colorSpaceList.clear();
    contentsList.clear();

    fontList.clear();
    pageFontList.clear();

    // write the pdf header
    output( "%PDF-1.1\n%\u00E2\u00E3\u00CF\u00D3" );
    // initialize the object number with the index of the last 
    // item written to the pdf file so far ( pdf header )
    objectNumber = 0;

    // object 1 is the pages tree root
    rootPagesReference = ++objectNumber;
    // object 2 is the current page tree node
    pagesReference = ++objectNumber;
    // write all encodings that may be needed
    writeFontEncoding();
    // remember the encoding object so fonts can refer to it
    encodingObj = objectNumber;

  }


  /**
   * closeDocument is used to tell the printer that it is done
   * printing a document.  The printer should perform whatever document
   * clean up as is necessary.
   */
  public void closeDocument( Rectangle2D size )
  {
    // write the final page
    writePagesTree( size );
    // write the page catalog
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    int rootObjectReference = objectNumber;

    output( objectNumber + " 0 obj\n<<" );
    output( "/Type /Catalog" );
    output( "/Pages " + rootPagesReference + " 0 R" );
    output( ">> \nendobj" );

    // write the document information dictionary
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    int documentInfoReference = objectNumber;

    output( objectNumber + " 0 obj\n<<" );
    output( "/Creator (Example Corp's PageLayout 6.x)" );

    GregorianCalendar calendar = new GregorianCalendar();
    StringBuffer buffer = new StringBuffer("/CreationDate (D:");
    buffer.append( calendar.get( Calendar.YEAR ));
    buffer.append(calendar.get( Calendar.MONTH ) + 1);
    buffer.append(calendar.get( Calendar.DAY_OF_MONTH ));
    buffer.append(calendar.get( Calendar.HOUR_OF_DAY ));
    buffer.append(calendar.get( Calendar.MINUTE ));
    buffer.append(calendar.get( Calendar.SECOND ));
    buffer.append(") ");
    output( buffer.toString() );
    output( ">> \nendobj" );

    // Captured before "xref" is written, so startxref points at the start of the cross-reference
    // section.
    long startxref = fileOffset;
    // generate cross-reference table
    // +1 to account for the unused object 0 
    // offset entry that must begin every xref table.
    output( "xref" );
    // The xref subsection covers objects 0..objectNumber, so it has objectNumber + 1 entries;
    // entry 0 is the fixed free-list head, hence the loop below writes only objectNumber entries.
    output( "0 " + ( objectNumber + 1 ) + "\n0000000000 65535 f " );
    // sort the AcroReference list
    Collections.sort( referenceList );
    // Assumes exactly one stored reference per object number from 1 to objectNumber; a number
    // reserved but never written, or written twice, shifts every later entry.
    for( int i = 0; i < objectNumber; ++i )
    {
      AcroReference ref = (AcroReference) referenceList.elementAt( i );
      // Each xref entry is a 10-digit zero-padded offset plus a 5-digit generation; for example
      // offset 1234 gives "0000001234 00000 n ".
      output( pad10( ref.offset ) + " " + "00000" + " n " );
    }
    // generate trailer dictionary
    output( "trailer\n<<\n/Size " + ( objectNumber + 1 ) );
    output( "/Root " + rootObjectReference + " 0 R" );
    output( "/Info " + documentInfoReference + " 0 R" );
    output( ">>" );

    // finish off the last entry
    output( "startxref\n" + startxref + "\n%%EOF" );

    super.closeDocument(size);
    graphics.dispose();
  }

  /**
   * beginPage is used to tell the printer that it is about
   * to begin printing a page.  The printer should perform whatever
   * initialization is necessary.
   */
  public void beginPage( Rectangle2D size, int pageNumber )
  {
    super.beginPage( size, pageNumber );
    // check to see if we need to write a new intermediate node.
    // we do this everytime the page size changes.
    if( pageChanged( size ) == true )
    {
      // finish off the last page tree
      writePagesObject( pagesReference,
                        pageList, 
                        rootPagesReference,
                        oldPageSize );
      pageList.clear();
      // add it to the global pages tree
      pagesList.add( new Integer( pagesReference ) );
      // A new intermediate Pages node is started for each run of same-size pages; its number is
      // reserved now and its object is written when the size changes again or in closeDocument.
      pagesReference = ++objectNumber;
      // Cloned so that later changes to the caller's rectangle cannot alter the stored size.
      oldPageSize = (Rectangle2D)size.clone(); 
    }
    // clear xObject list
    xObjectList.clear();
    colorSpaceList.clear();
    contentsList.clear();
    // initialize our font list
    pageFontList.clear();
    // initial image id counter to begin at zero
    imageNumber = 0;
    imagePresent = false;
    indexImage = false;
    maskPresent = false;
    textPresent = false;
    // write the contents object
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    contentsList.add( new Integer( objectNumber ) );
    StringBuffer buff2 = new StringBuffer();
    buff2.append( objectNumber );
    buff2.append( " 0 obj\n<< /Length " );
    // The length is not known until the page ends, so it is written as an indirect object whose
    // number is reserved as the next one; endPage must allocate that number before any other
    // object.
    buff2.append( objectNumber + 1 );
    buff2.append( " 0 R >>\nstream" );
    output( buff2.toString() );
    // remember where the page contents start
    // so we can write the page contents length
    // to the next object
    contentsStart = fileOffset;
    // save the graphics state
    output( "q" );
    // output the translate string
    StringBuffer buff = new StringBuffer("1 0 0 1 ");
    buff.append( size.getX() );
    buff.append( " " );
    // add the height of the rectangle, so that we move up by the
    // size.height since PDF starts at the lower left
    buff.append( size.getHeight()+size.getY() );
    buff.append( " cm" );
    output( buff.toString() );
    // output the clip
    buff.delete( 0, buff.length() );
    buff.append( "0 0 " );
    buff.append( size.getWidth() );
    buff.append( " " );
    // add negative height of the rectangle, since y is reversed
    buff.append( -size.getHeight() );
    buff.append( " re W n" );
    output( buff.toString() );
    // store the page bounds
    bounds.setRect( size.getX(),size.getY(),size.getWidth()+size.getX(),size.getHeight()+size.getY() );
  }

  /**
   * endPage is used to tell the printer that it is done printing
   * the current page.
   */
  public void endPage( Rectangle2D size )
  {
      // output the final Q
    output( "Q" );
    // calculate the stream length
    int length = (int)( fileOffset - contentsStart -1 );
    // write out the end of the stream and object
    output( "endstream\nendobj" );
    // write out the stream length object
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    output( objectNumber + " 0 obj\n" + length + "\nendobj" );
    // since we've hit the end of the page, we must have all the
    // characters used on the page.
    Enumeration enum1 = pageFontList.elements();
    while( enum1.hasMoreElements() )
    {
      // get the unique font name
      String name = (String)enum1.nextElement();
      AcroFontEntry entry = (AcroFontEntry)fontList.get( name );
      // A number of -1 marks a font whose objects are not yet written; each font is written once
      // per document and then reused by later pages.
      if(entry.number == -1)
        writeFontDescription( entry);
    }
    // write the page object
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    // The page object is written after its contents and fonts, so every reference it holds points
    // to an object number already allocated.
    pageList.add( new Integer( objectNumber ) );
    output( objectNumber + " 0 obj\n<<\n/Type /Page");
    output( "/CropBox [ " + bounds.getX() + " " + bounds.getY() + " " + 
            bounds.getWidth() + " " + bounds.getHeight() + " ] " );
    output( "/Parent " + pagesReference + " 0 R" );
    output( "/Resources <<" );
    // write out XObject list
    int cnt = xObjectList.size();
    if( cnt > 0 )
    {
      output( "/XObject <<" );
      for( int i = 0; i < cnt; ++i )
      {
        int ref = ( (Integer) xObjectList.elementAt( i )).intValue();
        output( "/Im" + i + " " + ref + " " + "0 R" );
      }
      output( ">>" );
    }
    // write out the colorSpace list
    cnt = colorSpaceList.size();
    if( cnt > 0 )
    {
      output( "/ColorSpace <<" );
      for( int i = 0; i < cnt; ++i )
      {
        int ref = ((Integer) colorSpaceList.elementAt( i )).intValue();
        output( "/CS" + i + " " + ref + " " + " 0 R");
      }
      output( ">>" );
    }
    // write out the font list
    if( pageFontList.size() > 0 )
    {
      output( "/Font <<" );
      Enumeration enum2 = pageFontList.elements();
      while( enum2.hasMoreElements() )
      {
        // get the unique font name
        String name = (String) enum2.nextElement();
        
        AcroFontEntry entry = (AcroFontEntry) fontList.get( name );
        output("/" + entry.abbrev + " " +
            entry.number + " " + "0 R" );
      }
      output( ">>" );
    }
    // write out the type of objects on the page
    StringBuffer procset = new StringBuffer("/ProcSet [ /PDF ");
    if( textPresent == true )
      procset.append(" /Text ");
    if( imagePresent == true )
      procset.append(" /ImageC ");
    if( maskPresent == true )
      procset.append(" /ImageB ");
    if( indexImage == true )
      procset.append(" /ImageI ");
    procset.append( "]" );
    output( procset.toString());
    output( ">>" );
    // Write the contents array, including a reference to the
    // main contents item
    int clength = contentsList.size();
    if( clength > 0 )
    {
      output( "/Contents [" );
      for( int ct = 0; ct < clength; ++ct )
      {
        int ref = ((Integer)contentsList.elementAt( ct )).intValue();
        output( ref + " 0 R" );
      }
      output( "]" );
    }
    output( ">>\nendobj" );
    // perform the work in the super
    super.endPage(size);
  }

  public Graphics getGraphics()
  {
    if(graphics == null)
    {
      graphics = new Graphics2DPDF(this.os, this);
      // root must be set so that our subclass will know that
      // we've had the ability to set up some values
      ((Graphics2DBase)graphics).setFrameRoot();
    }
    return graphics;
  }

  protected void writeFontDescription( AcroFontEntry font)
  {
    int romanWidth;
    int maxCharCode = -1;
    int minCharCode = 256;
    int[] widths = new int[256];
    int flags = 0;

    storeObjectReference( ++objectNumber, getCurrentOffset() );
    font.number = objectNumber;
    
    output( objectNumber + " 0 obj\n<<" );
    output( "/Type /Font\n/Subtype /Type1" );
    output( "/Name /" + font.abbrev + "\n/BaseFont /" + font.name);
    // set the encoding
    output( "/Encoding " + encodingObj + " 0 R" );
    // check to see if we are a base font
    if( isBaseFont( font.name ) == true )
    {
      output( ">>\nendobj" );
      return;
    }
    // now we calculate the widths and write out the path for the description
    output( "/FontDescriptor " + ( objectNumber + 1 ) + " 0 R" );

    FontPS fontDescription = font.font;
    // now we must calculate the widths and flags
    romanWidth = fontDescription.getCharMetric( ' ' ).getWx();
    // initialize the width array
    for( int i = 0; i < 256; ++i )
      widths[i] = romanWidth;
    // get the font width array
    int length = fontDescription.charMetricList.length;
    for( int i = 0; i < length; ++i )
    {
      CharMetricPS charMetric = fontDescription.charMetricList[i];
      // Code -1 marks a glyph not in the font's encoding; it has no slot in the 0..255 width
      // array.
      if( charMetric.getCode() == -1 )
        continue;
      if( charMetric.getCode() < minCharCode )
        minCharCode = charMetric.getCode();
      if( charMetric.getCode() > maxCharCode )
        maxCharCode = charMetric.getCode();
      widths[ charMetric.getCode() ] = charMetric.getWx();
    }
    // If every metric has code -1, FirstChar stays 256 and LastChar -1, and the widths array
    // written below is empty.
    output( "/FirstChar " + minCharCode );
    output( "/LastChar " + maxCharCode );
    output( "/Widths " + ( objectNumber + 2 ) + " 0 R");
    output( ">>\nendobj" );

    // output the font descriptor
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    output( objectNumber + " 0 obj\n<<" );
    output( "/Type /FontDescriptor" );
    output( "/Ascent " + fontDescription.getAscender() );
    output( "/CapHeight " + fontDescription.getCapHeight() );
    output( "/Descent " + fontDescription.getDescender() );
    if( fontDescription.isFixedPitch() )
      flags |= (1<<0);
    if( fontDescription.getName().equals( "Symbol" ) ||
        fontDescription.getName().equals( "ZapfDingbats" ) )
    {
      // Symbolic fonts get bit 3 (value 4); all others get bit 6 (value 32), which standard
      // encoding sets as well.
      flags |= (1<<2);
    }
    // if not symbolic, we must be non-symbolic
    else
    {
      flags |= (1<<5);
    }
    if( fontDescription.getEncodingScheme().equals( "AdobeStandardEncoding" ) == true )
      flags |= (1<<5);
    if( Math.abs( fontDescription.getItalicAngle() ) > 4.0 )
      flags |= 1<<6;
    flags |= 1<<18;
    output( "/Flags " + flags );
    output( "/FontBBox [ " + fontDescription.getFontBBox().llx + " " +
             fontDescription.getFontBBox().lly + " " + fontDescription.getFontBBox().urx +
             " " + fontDescription.getFontBBox().ury + " ]" );
    output( "/FontName /" + fontDescription.getName() );
    output( "/ItalicAngle " + (int)fontDescription.getItalicAngle() );
    double stemV = fontDescription.getStdVW();
    // With no StdVW in the metrics, the stem width is estimated from the width of the glyph's
    // bounding box, less a slant correction and four units.
    if( stemV <= 0 )
    {
      CharMetricPS capI = fontDescription.getCharMetric( '!' );
      // compute the width
      stemV = ( capI.getCharBBox().urx - capI.getCharBBox().llx );
      // compensate for italic
      if(fontDescription.getItalicAngle() != 0)
      {
         stemV-= ((capI.getCharBBox().ury - capI.getCharBBox().lly)*
                   Math.tan( fontDescription.getItalicAngle() ));
      }
      // reduce the estimate by four units
      stemV-=4;
    }
    output( "/StemV " + (int)stemV );
    output( ">>" + "\nendobj" );

    // write out the widths inline
    storeObjectReference( ++objectNumber, getCurrentOffset() );
    output( objectNumber + " 0 obj" );
    output("[");

    int j = 0;
    StringBuffer buf = new StringBuffer();
    for( int i = minCharCode; i <= maxCharCode; ++i )
    {
      buf.append(widths[ i ]);
      // Sixteen widths go on each output line, so lines stay short.
      if( (++j % 16) == 0 )
      {
        output( buf.toString() );
        buf.delete( 0, buf.length() );
      }
      else
        buf.append(" ");
    }
    output(buf.toString());
    output( "]" );
    output( "endobj" );
  }
  /**
   * method to write out any font encodings needed for the document
   */
  protected void writeFontEncoding()
  {
    // write the font encoding
    storeObjectReference( ++objectNumber, getCurrentOffset() );

    output( objectNumber + " 0 obj\n<<" );
    // set differences from the base encoding
    output( "/Type /Encoding \n/BaseEncoding /WinAnsiEncoding" );
    output( "/Differences [" );
    output( "39 /quoteright 45 /minus 96 /quoteleft" );
    output( "127 /.notdef" );
    output( "129 /.notdef /.notdef /.notdef /.notdef" );
    output( "   /.notdef /.notdef /.notdef /.notdef /.notdef /.notdef" );
    output( "   /.notdef /.notdef /.notdef /.notdef /.notdef" );
    output( "144 /dotlessi /grave /acute /circumflex /tilde /macron /breve" );
    output( "   /dotaccent /dieresis" );
    output( "153 /.notdef" );
    output( "154 /ring /cedilla" );
    output( "156 /.notdef" );
    output( "157 /hungarumlaut /ogonek /caron ]");

    output(">>\nendobj");
  }

  /**
   * method to write out the root page nodes
   */
  protected void writePagesTree(Rectangle2D size)
  {
    // finish off the last page tree
    writePagesObject(pagesReference, pageList, rootPagesReference,
                     oldPageSize != null ? oldPageSize : size);
    // add it to the global pages tree
    pagesList.add( new Integer( pagesReference ) );
    // write the root
    writePagesObject(rootPagesReference, pagesList, 0, null);
  }

  /**
   * method to write out the /Pages object
   */
  protected void
  writePagesObject(int objectRef, Vector objectList, int parentRef, Rectangle2D mediaBox)
  {
    // write the object
    storeObjectReference( objectRef, getCurrentOffset() );
    output( objectRef + " 0 obj");
    output( "<<\n/Type /Pages\n/Kids [" );
    int cnt = objectList.size();
    for( int i = 0; i < cnt; ++i )
    {
      int ref = ((Integer)objectList.elementAt( i )).intValue();
      output( ref + " 0 R" );
    }
    // output count
    if( parentRef != 0 )
    {
      output( "]\n/Count " + cnt );
      totalPageCount += cnt;
    }
    else
      output( "]\n/Count " + totalPageCount );

    // store pointer to parent, if needed
    if( parentRef != 0 )
      output( "/Parent " + parentRef + " 0 R" );
    // write out the mediaBox if needed
    if(mediaBox != null)
    {
      output( "/MediaBox [ " + mediaBox.getX() + " " + mediaBox.getY() + " " + 
                   (mediaBox.getWidth()+mediaBox.getX()) + " " + (mediaBox.getHeight()+mediaBox.getY()) 
                   + " ]" );
    }
    output( ">>\nendobj" );
  }

  /**
   * function to determine if the page changed sizes.
   */
  protected boolean pageChanged( Rectangle2D size )
  {
    // The first page only records its size; it never counts as a change, so the first node is not
    // closed empty.
    if( oldPageSize == null )
    {
      oldPageSize = (Rectangle2D)size.clone();
      return false;
    }
    else
      return ( oldPageSize.equals( size ) == false );
  }

  /**
   * method to test if family and style combination represent Adobe
   * core fonts
   */
  public boolean isBaseFont( String fontName )
  {
    String style = null;
    String family = null;

    if( fontName.indexOf( '-' ) != -1 )
    {
      style = fontName.substring( fontName.indexOf( '-' ) + 1,
                                  fontName.length() );
      family = fontName.substring( 0, fontName.indexOf( '-' ));
    }
    else
      family = fontName;
    // first check for presence in the courier and helvetica families
    if( ( family.equals( "Courier" ) == true ) ||
        ( family.equals( "Helvetica" ) == true ))
    {
        // we found a match, up to the dash
        // If there are no chars after the dash, we have a base font
        // or it's one of the following 'known' styles
        if( ( style == null ) || ( style.equals( "Bold" ) == true )
           || ( style.equals( "Oblique" ) == true ) ||
           ( style.equals( "BoldOblique" ) == true ) )
         {
            return true;
         }
    }
    // check for presence in the TimesRoman family
    else if( family.equals( "Times" ) == true )
    {
      // A Times name with no dash leaves style null, so it is not a base font.
      if( style != null && ( ( style.equals( "Roman" ) == true ) ||
          ( style.equals( "Bold" ) == true ) ||
          ( style.equals( "Italic" ) == true ) ||
          ( style.equals( "BoldItalic" ) == true ) ) )
      {
        return true;
      }
    }
    else if( ( family.equals( "Symbol" ) == true ) ||
             ( family.equals( "ZapfDingbats" ) == true ) )
    {
      return true;
    }
    return false;
  }
  
  protected void storeObjectReference(int objectNum, long offset)
  {
    AcroReference ref = new AcroReference();
    ref.number = objectNum;
    ref.offset = offset;
    referenceList.add( ref );
  }

  protected long getCurrentOffset()
  {
     return fileOffset;
  }
  
  protected long getStreamStart()
  {
     return contentsStart;
  }
  protected void setStreamStart()
  {
     contentsStart = fileOffset;
  }
  
  protected String pad10(long numToPad)
  {
    StringBuffer result = new StringBuffer(Long.toString(numToPad));
    int padLength = 10 - result.length();
    for(int i=0; i<padLength; i++)
    {
      // Inserts the digit 0 at the front until the string is ten characters long; numbers already
      // ten digits or longer are left as they are.
      result.insert(0,0);
    }
    return result.toString();
  }

  protected void output( String str )
  {
    // Output made while no document is open is dropped and does not move fileOffset.
    if( !isDocumentOpen() )
      return;
    // The +1 counts the newline that super.output is taken to append; offsets are only right while
    // every character is one byte, so non-ASCII text in str would skew the xref.
    fileOffset += str.length()+1;
    super.output(str);
  }

  protected String getFontAbbreviation( String name )
  {
    return ((AcroFontEntry)fontList.get( name ) ).abbrev;
  }
  
  protected void addFontToList( FontPS font )
  {
    // Abbreviations are F1, F2, ... in the order fonts are added; a name added twice replaces its
    // entry and takes a new abbreviation.
    String abbrev = "F" + ( fontList.size() + 1 );
    AcroFontEntry entry = new AcroFontEntry();
    entry.font = font;
    entry.name = font.getName();
    entry.abbrev = abbrev;
    entry.number = -1;
    fontList.put( entry.name, entry );
  }


  protected int objectNumber;
  protected int rootPagesReference;
  protected int totalPageCount = 0;
  protected int pagesReference;
  protected int encodingObj;
  protected long fileOffset;
  protected long contentsStart;
  protected Vector referenceList = new Vector();
  protected Vector pageList = new Vector();
  protected Vector pagesList = new Vector();
  protected Vector xObjectList = new Vector();
  protected int imageNumber;
  protected Vector colorSpaceList = new Vector();
  protected Vector contentsList = new Vector();
  protected Hashtable fontList = new Hashtable();
  protected Hashtable pageFontList = new Hashtable();
  protected Rectangle2D bounds = new Rectangle2D.Double();
  protected boolean textPresent = false;
  protected boolean imagePresent = false;
  protected boolean maskPresent = false;
  protected boolean indexImage = false;
  protected Rectangle2D oldPageSize = null;

  protected class AcroReference implements Comparable
  {
    protected int number;
    protected long offset;

    public AcroReference()
    {
    }

    public AcroReference(int num, long offset)
    {
      this.number = num;
      this.offset = offset;
    }

    public int compareTo(Object obj)
    {
      AcroReference ref2 = (AcroReference)obj;
      // Ordering by subtraction is sound here because object numbers are small and positive.
      return this.number-ref2.number;
    }
  }

  protected class AcroFontEntry
  {
    protected FontPS font;
    protected String name;
    protected String abbrev;
    protected int number;
  }

}
