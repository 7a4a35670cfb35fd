package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BasePassword;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Renders an HTML <code>&lt;input type="password"&gt;</code> element.
 * <p>
 * When this element is rendered, the following HTML is produced.
 * <p>
 * <blockquote><code>
 *    &lt;<i>prolog</i>&gt;<br>
 *    &lt;input type="password" id="<i>{id}</i>" name="<i>{name}</i>" value="<i>{text}</i>" maxlength="<i>{maximumLength}</i>" size="<i>{size}</i>" [<i>styles</i>] readOnly="READONLY" disabled="DISABLED" /&gt;<br>
 *    &lt;<i>epilog</i>&gt;<br>
 * </code></blockquote>
 * @see <a href="BasePassword.html">com.ralnoro.servlet.tbeans.form.BasePassword</a>
 */
public class Password extends BasePassword implements StyleInterface
{
   /**
    * Uses a name from Util.getName("Password") and makes it both the name and the id.
    */
   public Password() {
      this( com.ralnoro.util.Util.getName( "Password" ) );
   }
   
   public Password( String aName ) {
      super();
      setName( aName );
      setId( aName );
   }

   public Password( String aName, String aText ) {
      super();
      setName( aName );
      setId( aName );
      setText( aText );
   }

   public Password( String aName, String aText, int aSize ) {
      super();
      setName( aName );
      setId( aName );
      setText( aText );
      setSize( aSize );
   }

   public Password( String aName, String aText, int aSize, int aMaximumLength ) {
      super();
      setName( aName );
      setId( aName );
      setText( aText );
      setSize( aSize );
      setMaximumLength( aMaximumLength );
   }

   public void write( PrintWriter out ) throws IOException {
      if ( isVisible() ) {
         String strProlog = getTagProlog();
         if ( strProlog != null )
            out.write( strProlog );
         out.print( "<input type=\"password\" id=\"" );
         out.print( getId() );
         out.print( "\" name=\"" );
         out.print( getName() );
         out.print( "\"" );
   
         // Only double quotes are escaped, so the value cannot end the attribute early; a text of
         // a"b is written as value="a&quot;b". Null or empty text writes no value attribute at
         // all.
         String strText = getText();	    // avoid multiple lookups
         if ( strText != null && strText.length() > 0 ) {
            char[] mfrom = { '\"' };
            String[] mto = { "&quot;" };
            String strText1 = Strings.replace( strText, mfrom, mto );
            out.print( " value=\"" + strText1 + "\"" );
         }

         // Zero or a negative value means no limit, so the attribute is left out rather than
         // written as maxlength="0".
         if ( getMaximumLength() > 0 )
            out.print( " maxlength=\"" + getMaximumLength() + "\"" );

         if ( getSize() > 0 )
            out.print( " size=\"" + getSize() + "\"" );
         
         // The superclass appends its own attributes (the styles in the class comment) here,
         // between the size attribute and the readOnly and disabled flags, while the tag is still
         // open.
         super.write( out );

         if ( isReadOnly() ) 
            out.print( " readOnly=\"READONLY\"" );
         if ( !isEnabled() ) 
            out.print( " disabled=\"DISABLED\"" );                        
   
         out.println( " />" );
      
         String strEpilog = getTagEpilog();
         if ( strEpilog != null )
            out.write( strEpilog );
      }
      // Runs even when the element is hidden, so resources are released whether or not anything
      // was written.
      cleanUpResources();
   }
}
