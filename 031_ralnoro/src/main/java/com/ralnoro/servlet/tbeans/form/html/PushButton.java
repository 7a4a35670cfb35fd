package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BasePushButton;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Renders an HTML <code>&lt;input type="{type}"&gt;</code> element.
 * <p>
 * When this element is rendered, the following HTML is produced.
 * <p>
 * <blockquote><code>
 *    &lt;<i>prolog</i>&gt;<br>
 *    &lt;input type="<i>{type}</i>" name="<i>{name}</i>" id="<i>{id}</i>" value="<i>{label}</i>" onSubmit="<i>{onSubmit}</i>" [<i>styles</i>] disabled="DISABLED" /&gt;<br>
 *    &lt;<i>epilog</i>&gt;<br>
 * </code></blockquote>
 * @see <a href="BasePushButton.html">com.ralnoro.servlet.tbeans.form.BasePushButton</a>
 */
public class PushButton extends BasePushButton implements StyleInterface
{
   /**
    * The generated name from Util.getName("PushButton") also becomes the id.
    */
   public PushButton() {
      this( com.ralnoro.util.Util.getName( "PushButton" ) );
   }
   
   /**
    * @param aName name to use 
    */
   public PushButton( String aName ) {
      super();
      setName( aName );
      setId( aName );
   }
   
   /**
    * @param aName create the pushbutton with this specified name
    * @param aLabel use this label instead of default
    */
   public PushButton( String aName, String aLabel ) {
      // Unlike the other constructors, this one does not set the id, so the id attribute is
      // written from whatever getId returns.
      super();
      setName( aName );
      setLabel( aLabel );
   }

   /**
    * @param aName create the pushbutton with this specified name
    * @param aLabel use this label instead of default
    * @param aType use this type
    */
   public PushButton( String aName, String aLabel, String aType ) {
      super();
      setName( aName );
      setId( aName );
      setLabel( aLabel );
      setType( aType );
   }

   public void write( PrintWriter out ) throws IOException {
      if ( isVisible() ) {
         String strProlog = getTagProlog();
         if ( strProlog != null )
            out.write( strProlog );
         out.print( "<input type=\"" );
         out.print( getType() );
         out.print( "\" name=\"" );
         out.print( getName() );
         out.print( "\" id=\"" );
         out.print( getId() );
         out.print( "\"" );

         // Only double quotes in the label are escaped, giving value="Say &quot;hi&quot;" for Say
         // "hi"; a null or empty label omits value.
         String strLabel = getLabel();	  // avoid multiple lookups
         if ( strLabel != null && strLabel.length() > 0 ) {
            char[] mfrom = { '\"' };
            String[] mto = { "&quot;" };
            String strLabel1 = Strings.replace( strLabel, mfrom, mto );
            out.print( " value=\"" + strLabel1 + "\"" );
         }
         
         // The onSubmit text is written as given, with no escaping, unlike the label.
         String strAction = getOnSubmit();
         if ( strAction != null && strAction.length() > 0 ) {
            out.print( " onSubmit=\"" + strAction + "\"" );
         }
   
         // The superclass writes its attributes into the still-open tag before the disabled flag
         // and the closing " />".
         super.write( out );

         if ( !isEnabled() ) 
            out.print( " disabled=\"DISABLED\"" );                        
   
         out.println( " />" );
      
         String strEpilog = getTagEpilog();
         if ( strEpilog != null )
            out.write( strEpilog );
      }
      // Called whether or not the button is visible.
      cleanUpResources();
   }
}
