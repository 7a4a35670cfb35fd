package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.servlet.beans.BaseNavigationBar;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
** This HTML visual component displays navigation scrolling arrows, a message, and
** an input field for specifying go-to row/column values.<br />
*/

public class NavigationBar extends BaseNavigationBar
{
   /** Unique name prefix.
   */
   private static String namePrefix="NAVIGATIONBAR";
   private static long nameCnt=0;

   /** Number of rows in the dataset.
   */
   private long rowCnt;

   /** HTML script tag for column only scrolling.
   */
   private String scriptTag;

   /** HTML form tag for column only scrolling.
   */
   private String formTag;

   /** Name associated with the column scrolling form.
   */
   private String formName;

   /** Column form's method.
   */
   private String formMethod="POST";

   /** HTML form tag to execute the GOTOROW command.
   */
   private String gotoRowFormTag;

   /** Name associated with the form to execute the GOTOROW commmand.
   */
   private String gotoRowFormName;

   /** Form's method.
   */
   private String gotoRowFormMethod="POST";

   /** Form's onSubmit function.
   */
   private String gotoRowFormOnSubmit;

   /** HTML script tag to execute the GOTOROW command.
   */
   private String gotoRowScriptTag;

   /** HTML form tag to execute the GOTOCOLUMN command.
   */
   private String gotoColumnFormTag;

   /** Name associated with the form to execute the GOTOCOLUMN commmand.
   */
   private String gotoColumnFormName;

   /** Form's method.
   */
   private String gotoColumnFormMethod="POST";

   /** Form's onSubmit function.
   */
   private String gotoColumnFormOnSubmit;

   /** HTML script tag that executes the GOTOCOLUMN command.
   */
   private String gotoColumnScriptTag;

   private static final String START_TD="<td";
   private static final String END_TD="</td>";

   private static final String END_TAG=">";

   private static final String START_TR="<tr>";
   private static final String END_TR="</tr>";

   private static final String START_TH="<th";
   private static final String END_TH="</th>";

   private static final String CLASS=" class=\"";

   private static final String NAVBARCLASSNAME="navbar\"";
   private static final String NAVBARDATACLASSNAME="navbarDataBg\"";
   private static final String TEXTCLASSNAME="navbarData\"";
   private static final String INPUTCLASSNAME="navbarInput\"";
   private static final String DIVIDERCLASSNAME="navbarDivider\"";
   private static final String ANCHORCLASSNAME="navbarLink\"";

   private static final String START_ANCHOR="<a href=\"javascript:";
   private static final String END_ANCHOR="</a>";
   private static final String BEGIN_JS="_executeCmd('";
   private static final String END_JS="');\"";

   private static final String COLSPAN=" colspan=\"";
   private static final String QUOTE="\"";
   private static final String SPACE=" ";
   private static final String OF=" of ";
   private static final String DASH="-";

   private static final String IMAGE_TAG="<image src=\"";
   private static final String BORDER=" border=\"0\"";
   private static final String SLASH="/";

   private static final String NBSP="&nbsp;";
   private static final String DOUBLE_LEFT="&lt;&lt;";
   private static final String SINGLE_LEFT="&lt;";
   private static final String DOUBLE_RIGHT="&gt;&gt;";
   private static final String SINGLE_RIGHT="&gt;";

   private static final String ALIGN_CENTER=" align=\"center\"";
   private static final String ALIGN_RIGHT=" align=\"right\"";
   private static final String ALIGN_LEFT=" align=\"left\"";

   private static final String BEGIN_FORM="<form name=\"";
   private static final String FORM_STYLE=" style=\"padding:0;margin:0\"";
   private static final String END_FORM="</form>";
   private static final String METHOD=" method=\"";
   private static final String ONSUBMIT=" onsubmit=\"";

   private static final String START_TABLE="<table";
   private static final String END_TABLE="</table>";
   private static final String DIVIDERHEIGHT=" height=\"100%\">";

   private static final String START_SPAN="<span";
   private static final String END_SPAN="</span>";
   private static final String TAB="   ";

   /**
    * The named placeholders and their positional forms pair up by index, so the two arrays must
    * stay the same length and in the same order. The oArr arrays in the message formatters follow
    * this same order, ending with the label at {6}.
    */
   final static String[] rplStrs = {"{startRow}","{endRow}","{rowCount}","{startColumn}","{endColumn}",
                               "{columnCount}","{label}"};
   final static String[] replacements = {"{0}","{1}","{2}","{3}","{4}","{5}","{6}"};

   static final long serialVersionUID=8658174391710910200L;

   /** Resource bundle key */
   static final String RB_KEY="NavigationBar.";

   /** Constructor.
   */
   public NavigationBar()
   {
      // A default unique name is assigned first, so every bar has a name even when the caller
      // supplies none. The generated script and form names are built from this name.
      this.setName(getNextName());
      // The ten slots hold the command names used below. Indexes 0-3 are the row arrows, 4-7 the
      // column arrows, 8 is the GOTOROW form and 9 is the GOTOCOLUMN form.
      actions = new String[10];
      setSinglePageScrolling(false);
   }

   /** Constructor.
   ** @param name The name of the <code>NavigationBar</code> object.
   */
   public NavigationBar(String name)
   {
      // Delegating to the no-argument constructor keeps the actions array and the scrolling
      // setting. The generated name is then replaced by the one given.
      this();
      setName(name);
   }

   /** Constructor.
   ** @param doubleLeftArrowImage The href url to the double left arrow image.
   ** @param leftArrowImage The href url to the left arrow image.
   ** @param rightArrowImage The href url to the right arrow image.
   ** @param doubleRightArrowImage The href url to the double right arrow image.
   */
   public NavigationBar(String doubleLeftArrowImage, String leftArrowImage,
                        String rightArrowImage, String doubleRightArrowImage)
   {
      this();
      setDoubleRightArrowImage(doubleRightArrowImage);
      setRightArrowImage(rightArrowImage);
      setDoubleLeftArrowImage(doubleLeftArrowImage);
      setLeftArrowImage(leftArrowImage);
   }

   /** Constructor.
   ** @param doubleLeftArrowImage The href url to the double left arrow image.
   ** @param leftArrowImage The href url to the left arrow image.
   ** @param rightArrowImage The href url to the right arrow image.
   ** @param doubleRightArrowImage The href url to the double right arrow image.
   ** @param disabledDoubleLeftArrowImage The href url to disabled double left arrow image.
   ** @param disabledLeftArrowImage The href url to disabled left arrow image.
   ** @param disabledRightArrowImage The href url to disabled right arrow image.
   ** @param disabledDoubleRightArrowImage The href url to disabled double right arrow image.
   */
   public NavigationBar(String doubleLeftArrowImage, String leftArrowImage,
                        String rightArrowImage, String doubleRightArrowImage,
                        String disabledDoubleLeftArrowImage, String disabledLeftArrowImage,
                        String disabledRightArrowImage, String disabledDoubleRightArrowImage)
   {
      this(doubleLeftArrowImage,leftArrowImage,rightArrowImage,doubleRightArrowImage);
      setDisabledDoubleRightArrowImage(disabledDoubleRightArrowImage);
      setDisabledRightArrowImage(disabledRightArrowImage);
      setDisabledDoubleLeftArrowImage(disabledDoubleLeftArrowImage);
      setDisabledLeftArrowImage(disabledLeftArrowImage);
   }

   /** Used to create the default name.
   */
   private static synchronized String getNextName()
   {
      nameCnt++;
      // When the counter reaches Long.MAX_VALUE it restarts at 0 and the prefix gets an extra
      // underscore, so names from the new cycle cannot collide with names already handed out.
      if (nameCnt==Long.MAX_VALUE)
      {
         nameCnt=0;
         namePrefix=namePrefix+"_";
      }
      return (namePrefix+nameCnt);
   }

   /** Writes the row table header code (&lt;table&gt;).
   ** @param out The output stream to write the data to.
   */
   public void writeHeader(PrintWriter out)
      throws IOException
   {
      ModelInterface model = getModelInterface();
      if (model==null)
         throw new IOException(RB.getStringResource("NavigationBar.","noModel.txt",getLocale()));
      if (modelInformationReturned==false)
         parseModelInformation();

      // If neither rows nor columns are limited, nothing is written and rowCnt is not computed. In
      // that case the later row checks see a stale or zero rowCnt.
      if ((maxRows<=0) && (maxColumns<=0))
         return;

      // A value of -1 for both limits is already covered by the test above. Keep it because
      // writeNavigationBarRows and writeFooter use only this form of the test.
      if ((maxRows==-1) && (maxColumns==-1))
         return;

      if (rowCount==-1)
         rowCnt=endRow+2;
      else
         rowCnt=rowCount;

      if (getTagProlog()!=null)
         out.println(getTagProlog());

      // The table is opened only when there is something to scroll. That means more rows or
      // columns than fit on a page, or a start past the first item. writeFooter tests the same
      // condition to decide whether to write the closing tag, so the two tests must stay
      // identical.
      if (((maxRows>0) && (rowCnt>maxRows)) || ((startRow>0) && (rowCnt<maxRows)) ||
          ((maxColumns>0) && (columnCount>maxColumns)) || ((startColumn>0) && (columnCount<maxColumns)))
      {
         StringBuffer sb=new StringBuffer();
         sb.append(START_TABLE);
         switch(getHorizontalAlignment())
         {
            case 1:sb.append(ALIGN_LEFT);break;
            case 2:sb.append(ALIGN_RIGHT); break;
            case 256:sb.append(ALIGN_CENTER);break;
         }

         /*** Write the standard table attributes **/
         sb.append(" name=\""+getName()+"\" border=0 cellspacing=0 ");
         sb.append(CLASS);
         if (getStyleClassPrefix()!=null)
            sb.append(getStyleClassPrefix());
         sb.append(NAVBARCLASSNAME);
         sb.append(SPACE);

         if (getCustomAttributes()!=null)
            sb.append(getCustomAttributes()+" >");
         else
            sb.append(">");
         out.println(sb.toString());
      }

   }

   /** Performs the work for each scroller in order to construct the anchor tag
   ** or obtain the appropriate string to be output to javascript.
   ** @param cmdName The command to be issued.
   ** @return The HTML to insert for the link to perform the command.
   */
   protected String buildAnchorTag(String cmdName)
   {
      if (cmdName!=null)
      {
         StringBuffer sb=new StringBuffer();
         sb.append(START_ANCHOR);
         sb.append(getName());
         sb.append(BEGIN_JS);
         sb.append(cmdName);
         sb.append(END_JS);
         sb.append(CLASS);
         if (getStyleClassPrefix()!=null)
            sb.append(getStyleClassPrefix());
         sb.append(ANCHORCLASSNAME);
         sb.append(END_TAG);
         return sb.toString();
      }
      return null;
   }

   /** Returns the HTML form tag used for GOTOROW command.
   ** @param cmdName The javascript command name to execute.
   ** @return The HTML form tag.
   */
   protected String buildGotoRowFormTag(String cmdName)
   {
      if (cmdName!=null)
      {
         // The form submits to the same action as the main form and uses the same URL encoding.
         String action=getFormAction();

         HttpServletResponse rep=getResponse();
         if ((action!=null) && (rep!=null))
            action=rep.encodeURL(action);
         else
            if (action==null)
               action="";

         StringBuffer sb=new StringBuffer();
         sb.append("      "+BEGIN_FORM);
         sb.append(getGotoRowFormName());
         sb.append(QUOTE);
         sb.append(METHOD);
         sb.append(getGotoRowFormMethod());
         sb.append("\"\n");
         sb.append("       action=\""+action+"\"\n");
         sb.append("      "+ONSUBMIT);
         // onsubmit calls the goto-row form's own function, whose name is built from the form name
         // in getDefaultGotoRowScriptTag.
         sb.append(getGotoRowFormName()+"_executeCmd('"+cmdName+"');\"");
         sb.append("\n");
         sb.append("      "+FORM_STYLE);
         sb.append(END_TAG+"\n");
         return sb.toString();
      }
      return null;
   }

   /** Returns the HTML form tag used for GOTOCOLUMN command.
   ** @param cmdName The javascript command name to execute.
   ** @return The HTML form tag.
   */
   protected String buildGotoColumnFormTag(String cmdName)
   {
      if (cmdName!=null)
      {
         String action=getFormAction();

         HttpServletResponse rep=getResponse();
         if ((action!=null) && (rep!=null))
            action=rep.encodeURL(action);
         else
            if (action==null)
               action="";

         StringBuffer sb=new StringBuffer();
         sb.append("      "+BEGIN_FORM);
         sb.append(getGotoColumnFormName());
         sb.append(QUOTE);
         sb.append(METHOD);
         sb.append(getGotoColumnFormMethod());
         sb.append("\"\n");
         sb.append("       action=\""+action+"\"\n");
         sb.append("      "+ONSUBMIT);
         sb.append(getGotoColumnFormName()+"_executeCmd('"+cmdName+"');\"");
         sb.append("\n");
         sb.append("      "+FORM_STYLE);
         sb.append(END_TAG+"\n");
         return sb.toString();
      }
      return null;
   }

   /** Writes the each row of the navigation bar if certain properties are set.
   ** @param out The <code>PrintWriter</code> object to stream the result to.
   */
   public void writeNavigationBarRows(PrintWriter out)
      throws IOException
   {
      ModelInterface model = getModelInterface();
      if (model==null)
         throw new IOException(RB.getStringResource("NavigationBar.","noModel.txt",getLocale()));

      if (modelInformationReturned==false)
         parseModelInformation();

      if ((maxRows==-1) && (maxColumns==-1))
      {
         return;
      }

      boolean writeRows=false;
      // rowCnt is only assigned in writeHeader, so writeHeader must run before this method on the
      // same instance, otherwise rowCnt is still 0 or holds the previous render's value.
      if ((maxRows>0 && rowCnt>maxRows) || (startRow>0 && rowCnt<maxRows))
         writeRows=true;
      boolean writeColumns=false;
      if ((maxColumns>0 && columnCount>maxColumns) || (startColumn>0 && columnCount<maxColumns))
         writeColumns=true;


      int mOrientation = getMessageOrientation();

      if (writeRows || writeColumns)
      {
         out.println(START_TR);
         // An orientation of 1 puts each message in the same row as its scrollers. Any other value
         // puts the messages in one row and the scrollers in the next.
         if (mOrientation==1)
         {
            if (writeRows)
            {
               writeRowMessage(out);
               writeRowScrollers(out);
               if (writeColumns)
               {
                  out.println(END_TR);
                  out.println(START_TR);
                  writeColumnMessage(out);
                  writeColumnScrollers(out);
               }
            }
            else
            {
               if (writeColumns)
               {
                  writeColumnMessage(out);
                  writeColumnScrollers(out);
               }
            }
         }
         else
         {
            if (writeRows)
            {
               writeRowMessage(out);
               if (writeColumns)
               {
                  // The divider spans two rows, so it covers the message row and the scroller row
                  // of this layout.
                  writeDividerBar(out);
                  writeColumnMessage(out);
               }
               out.println(END_TR);
               out.println(START_TR);
               writeRowScrollers(out);
               if (writeColumns)
               {
                  writeColumnScrollers(out);
               }
            }
            else
            {
               if (writeColumns)
               {
                  writeColumnMessage(out);
                  out.println(END_TR);
                  out.println(START_TR);
                  writeColumnScrollers(out);
               }
            }
         }

         out.println(END_TR);
      }
   }

   /** Writes the row message.
   ** @param out A {@link java.io.PrintWriter} object to write the result to.
   */
   private void writeRowMessage(PrintWriter out)
      throws IOException
   {
      String message = getFormattedRowMessage();

      StringBuffer sb = new StringBuffer();
      sb.append(TAB+START_TD);
      sb.append(CLASS);
      if (getStyleClassPrefix()!=null)
         sb.append(getStyleClassPrefix());
      sb.append(NAVBARDATACLASSNAME);
      sb.append(ALIGN_CENTER);
      sb.append(">");
      // An empty message leaves the cell empty instead of writing an empty span. A null message
      // throws here.
      if (message.length()>0)
      {
         sb.append(START_SPAN);
         sb.append(CLASS);
         if (getStyleClassPrefix()!=null)
            sb.append(getStyleClassPrefix());
         sb.append(TEXTCLASSNAME);
         sb.append(">");
         sb.append(message);
         sb.append(END_SPAN);
      }
      sb.append(END_TD);
      out.println(sb.toString());
   }

   /** Writes the row scrollers.
   ** @param out A {@link java.io.PrintWriter} object to write the result to.
   */
   private void writeRowScrollers(PrintWriter out)
      throws IOException
   {
      boolean writeGotoRow = isGotoRowVisible();
      boolean singlePageScroll = getSinglePageScrolling();

      StringBuffer sb = new StringBuffer();
      sb.append(TAB+START_TD);
      sb.append(CLASS);
      if (getStyleClassPrefix()!=null)
         sb.append(getStyleClassPrefix());
      sb.append(NAVBARDATACLASSNAME);
      sb.append(ALIGN_CENTER);
      sb.append(">\n");

      // When goto-row is visible, the arrows and the input all sit inside this form, which is
      // closed at the end of the cell.
      if (writeGotoRow)
         sb.append(buildGotoRowFormTag(actions[8]));

      if (singlePageScroll==false)
      {
         if (doubleLeftArrowSource!=null)
         {
            if (startRow>0)
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(buildAnchorTag(actions[0])+"\n");
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               sb.append(doubleLeftArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG);
               sb.append(END_ANCHOR+"\n");
            }
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               if (disabledDoubleLeftArrowSource!=null)
                  sb.append(disabledDoubleLeftArrowSource);
               else
                  sb.append(doubleLeftArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG+"\n");
            }
         }
         else
         {
            // Without an image, a link is opened only when scrolling back is possible; otherwise a
            // plain span is opened. The text written next is closed with the matching tag chosen
            // by the same test.
            if (startRow>0)
               sb.append(TAB+TAB+TAB+buildAnchorTag(actions[0]));
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(START_SPAN);
               sb.append(CLASS);
               if (getStyleClassPrefix()!=null)
                  sb.append(getStyleClassPrefix());
               sb.append(TEXTCLASSNAME);
               sb.append(END_TAG);
            }
            sb.append(DOUBLE_LEFT);
            if (startRow>0)
               sb.append(END_ANCHOR+"\n");
            else
               sb.append(END_SPAN+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(NBSP);
            sb.append(NBSP+"\n");
         }
      }

      if (leftArrowSource!=null)
      {
         if (startRow>0)
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(buildAnchorTag(actions[1])+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            sb.append(leftArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG);
            sb.append(END_ANCHOR+"\n");
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            if (disabledLeftArrowSource!=null)
               sb.append(disabledLeftArrowSource);
            else
               sb.append(leftArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG+"\n");
         }
      }
      else
      {  
         if (startRow>0)
         {
            sb.append(TAB+TAB+TAB+buildAnchorTag(actions[1]));
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(START_SPAN);
            sb.append(CLASS);
            if (getStyleClassPrefix()!=null)
               sb.append(getStyleClassPrefix());
            sb.append(TEXTCLASSNAME);
            sb.append(END_TAG);
         }
         sb.append(SINGLE_LEFT);
         if (startRow>0)
            sb.append(END_ANCHOR+"\n");
         else
            sb.append(END_SPAN+"\n");
         sb.append(TAB);
         sb.append(TAB);
         sb.append(TAB);
         sb.append(NBSP);
         sb.append(NBSP+"\n");
      }

      if (writeGotoRow)
      {
         if (getStyleClassPrefix()!=null)
            sb.append(TAB+TAB+TAB+"<input type=\"TEXT\" class=\""+getStyleClassPrefix()+INPUTCLASSNAME+" size=\"5\" name=\"GOTOROW\" value=\""+Integer.toString(startRow+1)+"\" >\n");
         else
            sb.append(TAB+TAB+TAB+"<input type=\"TEXT\" class=\"navbarInput\" size=\"5\" name=\"GOTOROW\" value=\""+Integer.toString(startRow+1)+"\" >\n");
         // This hidden CMDNAME field is filled in by the form's submit script with the command to
         // run.
         sb.append(TAB+TAB+TAB+"<input type=\"HIDDEN\" name=\"CMDNAME\" value=\"\" >\n");
         AssociationList aList=getAdditionalParameters();
         if (aList!=null)
         {
            int cnt=aList.count();
            for(int i=0;i<cnt;i++)
            {
               String name=(String)aList.getKey(i);
               String value=(String)aList.get(i);
               // Additional parameters are escaped so that a quote or angle bracket in a key or
               // value cannot break the hidden input tag.
               sb.append(TAB+TAB+TAB+"<input type=\"HIDDEN\" name=\""+encodeAttribute(name)+"\" value=\""+encodeAttribute(value)+"\" >\n");
            }
         }
      }

      if (rightArrowSource!=null)
      {
         if ((endRow+1)<rowCnt)
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(buildAnchorTag(actions[2])+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            sb.append(rightArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG);
            sb.append(END_ANCHOR+"\n");
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            if (disabledRightArrowSource!=null)
               sb.append(disabledRightArrowSource);
            else
               sb.append(rightArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG+"\n");
         }
      }
      else
      {
         sb.append(TAB);
         sb.append(TAB);
         sb.append(TAB);
         sb.append(NBSP);
         sb.append(NBSP+"\n");

         // The open tag and the close tag below both test the same condition, so anchor and span
         // tags always pair up.
         if ((endRow+1)<rowCnt)
            sb.append(TAB+TAB+TAB+buildAnchorTag(actions[2]));
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(START_SPAN);
            sb.append(CLASS);
            if (getStyleClassPrefix()!=null)
               sb.append(getStyleClassPrefix());
            sb.append(TEXTCLASSNAME);
            sb.append(END_TAG);
         }
         sb.append(SINGLE_RIGHT);
         if ((endRow+1)<rowCnt)
            sb.append(END_ANCHOR+"\n");
         else
            sb.append(END_SPAN+"\n");
      }

      if (singlePageScroll==false)
      {
         if (doubleRightArrowSource!=null)
         {
            // Jumping to the last row needs a known total, so the link is enabled only when
            // rowCount is not -1, even if more rows follow.
            if ( ((endRow+1)<rowCnt) && (rowCount!=-1))
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(buildAnchorTag(actions[3])+"\n");
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               sb.append(doubleRightArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG);
               sb.append(END_ANCHOR+"\n");
            }
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               if (disabledDoubleRightArrowSource!=null)
                  sb.append(disabledDoubleRightArrowSource);
               else
                  sb.append(doubleRightArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG+"\n");
            }
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(NBSP);
            sb.append(NBSP+"\n");

            if ( ((endRow+1)<rowCnt) && (rowCount!=-1))
               sb.append(TAB+TAB+TAB+buildAnchorTag(actions[3]));
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(START_SPAN);
               sb.append(CLASS);
               if (getStyleClassPrefix()!=null)
                  sb.append(getStyleClassPrefix());
               sb.append(TEXTCLASSNAME);
               sb.append(END_TAG);
            }
            sb.append(DOUBLE_RIGHT);
            if ( ((endRow+1)<rowCnt) && (rowCount!=-1))
               sb.append(END_ANCHOR+"\n");
            else
               sb.append(END_SPAN+"\n");
         }
      }

      if (writeGotoRow)
         sb.append(TAB+TAB+END_FORM);

      out.println(sb.toString());

      out.println(TAB+END_TD);
   }

   /** Writes the divider cell between the row and column messages.
   ** @param out A {@link java.io.PrintWriter} object to write the result to.
   */
   private void writeDividerBar(PrintWriter out)
      throws IOException
   {
      StringBuffer sb = new StringBuffer();
      sb.append(TAB+START_TD);
      sb.append(CLASS);
      if (getStyleClassPrefix()!=null)
         sb.append(getStyleClassPrefix());
      sb.append(DIVIDERCLASSNAME);
      // The divider is one pixel wide and spans the message row and the scroller row.
      sb.append(" rowspan=\"2\" width=\"1\"");
      sb.append(END_TAG);
      sb.append(NBSP);
      sb.append(END_TD);
      out.println(sb.toString());
   }

   /** Writes the column message.
   ** @param out A {@link java.io.PrintWriter} object to write the result to.
   */
   private void writeColumnMessage(PrintWriter out)
      throws IOException
   {
      String message = getFormattedColumnMessage();

      StringBuffer sb = new StringBuffer();
      sb.append(TAB+START_TD);
      sb.append(CLASS);
      if (getStyleClassPrefix()!=null)
         sb.append(getStyleClassPrefix());
      sb.append(NAVBARDATACLASSNAME);
      sb.append(ALIGN_CENTER);
      sb.append(END_TAG);
      if (message.length()>0)
      {
         sb.append(START_SPAN);
         sb.append(CLASS);
         if (getStyleClassPrefix()!=null)
            sb.append(getStyleClassPrefix());
         sb.append(TEXTCLASSNAME);
         sb.append(END_TAG);
         sb.append(message);
         sb.append(END_SPAN);
      }

      sb.append(END_TD);
      out.println(sb.toString());
   }

   /** Writes the column scrollers.
   ** @param out A {@link java.io.PrintWriter} object to write the result to.
   */
   private void writeColumnScrollers(PrintWriter out)
      throws IOException
   {
      boolean writeGotoColumn=isGotoColumnVisible();
      boolean singlePageScroll=getSinglePageScrolling();

      StringBuffer sb = new StringBuffer();
      sb.append(TAB+START_TD);
      sb.append(CLASS);
      if (getStyleClassPrefix()!=null)
         sb.append(getStyleClassPrefix());
      sb.append(NAVBARDATACLASSNAME);
      sb.append(ALIGN_CENTER);
      sb.append(">\n");

      if (writeGotoColumn)
         sb.append(buildGotoColumnFormTag(actions[9]));

      if (singlePageScroll==false)
      {
         if (doubleLeftArrowSource!=null)
         {
            if (startColumn>0)
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(buildAnchorTag(actions[4])+"\n");
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               sb.append(doubleLeftArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG);
               sb.append(END_ANCHOR+"\n");
            }
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               if (disabledDoubleLeftArrowSource!=null)
                  sb.append(disabledDoubleLeftArrowSource);
               else
                  sb.append(doubleLeftArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG+"\n");
            }
         }
         else
         {
            if (startColumn>0)
               sb.append(TAB+TAB+TAB+buildAnchorTag(actions[4]));
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(START_SPAN);
               sb.append(CLASS);
               if (getStyleClassPrefix()!=null)
                  sb.append(getStyleClassPrefix());
               sb.append(TEXTCLASSNAME);
               sb.append(END_TAG);
            }
            sb.append(DOUBLE_LEFT);
            if (startColumn>0)
               sb.append(END_ANCHOR+"\n");
            else
               sb.append(END_SPAN+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(NBSP);
            sb.append(NBSP+"\n");
         }
      }

      if (leftArrowSource!=null)
      {
         if (startColumn>0)
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(buildAnchorTag(actions[5])+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            sb.append(leftArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG);
            sb.append(END_ANCHOR+"\n");
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            if (disabledLeftArrowSource!=null)
               sb.append(disabledLeftArrowSource);
            else
               sb.append(leftArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG+"\n");
         }
      }
      else
      {
         if (startColumn>0)
            sb.append(TAB+TAB+TAB+buildAnchorTag(actions[5]));
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);

            sb.append(START_SPAN);
            sb.append(CLASS);
            if (getStyleClassPrefix()!=null)
               sb.append(getStyleClassPrefix());
            sb.append(TEXTCLASSNAME);
            sb.append(END_TAG);
         }
         sb.append(SINGLE_LEFT);
         if (startColumn>0)
            sb.append(END_ANCHOR+"\n");
         else
            sb.append(END_SPAN+"\n");
         sb.append(TAB);
         sb.append(TAB);
         sb.append(TAB);
         sb.append(NBSP);
         sb.append(NBSP+"\n");
      }

      if (writeGotoColumn)
      {
         if (getStyleClassPrefix()!=null)
            sb.append(TAB+TAB+TAB+"<input type=\"TEXT\" class=\""+getStyleClassPrefix()+INPUTCLASSNAME+" size=\"5\" name=\"GOTOCOL\" value=\""+Integer.toString(startColumn+1)+"\" >\n");
         else
            sb.append(TAB+TAB+TAB+"<input type=\"TEXT\" class=\"navbarInput\" size=\"5\" name=\"GOTOCOL\" value=\""+Integer.toString(startColumn+1)+"\" >\n");
         sb.append(TAB+TAB+TAB+"<input type=\"HIDDEN\" name=\"CMDNAME\" value=\"\" >\n");
         AssociationList aList=getAdditionalParameters();
         if (aList!=null)
         {
            int cnt=aList.count();
            for(int i=0;i<cnt;i++)
            {
               String name=(String)aList.getKey(i);
               String value=(String)aList.get(i);
               sb.append(TAB+TAB+TAB+"<input type=\"HIDDEN\" name=\""+encodeAttribute(name)+"\" value=\""+encodeAttribute(value)+"\" >\n");
            }
         }
      }

      if (rightArrowSource!=null)
      {
         if ((endColumn+1)<columnCount)
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(buildAnchorTag(actions[6])+"\n");
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            sb.append(rightArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG);
            sb.append(END_ANCHOR+"\n");
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(IMAGE_TAG);
            if (disabledRightArrowSource!=null)
               sb.append(disabledRightArrowSource);
            else
               sb.append(rightArrowSource);
            sb.append(QUOTE);
            sb.append(BORDER);
            sb.append(" ");
            sb.append(SLASH);
            sb.append(END_TAG+"\n");
         }
      }
      else
      {
         sb.append(TAB);
         sb.append(TAB);
         sb.append(TAB);
         sb.append(NBSP);
         sb.append(NBSP+"\n");

         if ((endColumn+1)<columnCount)
            sb.append(TAB+TAB+TAB+buildAnchorTag(actions[6]));
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(START_SPAN);
            sb.append(CLASS);
            if (getStyleClassPrefix()!=null)
               sb.append(getStyleClassPrefix());
            sb.append(TEXTCLASSNAME);
            sb.append(END_TAG);
         }
         sb.append(SINGLE_RIGHT);
         if ((endColumn+1)<columnCount)
            sb.append(END_ANCHOR+"\n");
         else
            sb.append(END_SPAN+"\n");
      }

      if (singlePageScroll==false)
      {
         if (doubleRightArrowSource!=null)
         {
            // Unlike the row case, column counts are always known, so the double right link
            // depends only on whether more columns remain.
            if ((endColumn+1)<columnCount)
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(buildAnchorTag(actions[7])+"\n");
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               sb.append(doubleRightArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG);
               sb.append(END_ANCHOR+"\n");
            }
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(IMAGE_TAG);
               if (disabledDoubleRightArrowSource!=null)
                  sb.append(disabledDoubleRightArrowSource);
               else
                  sb.append(doubleRightArrowSource);
               sb.append(QUOTE);
               sb.append(BORDER);
               sb.append(" ");
               sb.append(SLASH);
               sb.append(END_TAG+"\n");
            }
         }
         else
         {
            sb.append(TAB);
            sb.append(TAB);
            sb.append(TAB);
            sb.append(NBSP);
            sb.append(NBSP+"\n");

            if ((endColumn+1)<columnCount)
               sb.append(TAB+TAB+TAB+buildAnchorTag(actions[7]));
            else
            {
               sb.append(TAB);
               sb.append(TAB);
               sb.append(TAB);
               sb.append(START_SPAN);
               sb.append(CLASS);
               if (getStyleClassPrefix()!=null)
                  sb.append(getStyleClassPrefix());
               sb.append(TEXTCLASSNAME);
               sb.append(END_TAG);
            }
            sb.append(DOUBLE_RIGHT);
            if ((endColumn+1)<columnCount)
               sb.append(END_ANCHOR+"\n");
            else
               sb.append(END_SPAN+"\n");
         }
      }

      if (writeGotoColumn)
         sb.append(TAB+TAB+END_FORM);

      out.println(sb.toString());

      out.println(TAB+END_TD);
   }

   /** Writes the footer of the row table.
   ** @param out The output stream to write the data to.
   */
   public void writeFooter(PrintWriter out)
      throws IOException
   {
      ModelInterface model = getModelInterface();
      if (model==null)
         throw new IOException(RB.getStringResource("NavigationBar.","noModel.txt",getLocale()));
      if (modelInformationReturned==false)
         parseModelInformation();

      if ((maxRows==-1) && (maxColumns==-1))
      {
         return;
      }

      // This must match the condition in writeHeader exactly. Otherwise END_TABLE is written
      // without an opening table, or an opened table is left unclosed.
      if (((maxRows>0) && (rowCnt>maxRows)) || ((startRow>0) && (rowCnt<maxRows)) ||
         ((maxColumns>0) && (columnCount>maxColumns)) || ((startColumn>0) && (columnCount<maxColumns)))
      {
         out.println(END_TABLE);

         if (getTagEpilog()!=null)
            out.println(getTagEpilog());

         // The scripts are written only when the table was written, because the anchors and forms
         // that call them exist only then.
         out.println("<script language=\"JavaScript\">\n");
         out.println(getScriptTag());
         if (isGotoRowVisible())
            out.println(getGotoRowScriptTag());
         if (isGotoColumnVisible())
            out.println(getGotoColumnScriptTag());
         out.println("</script>");
         // The shared form holds the CMDNAME field that the arrow links submit through the
         // _executeCmd script.
         if (getFormTag()!=null)
            out.println(getFormTag());
      }
   }

   /** Returns the default script that executes commands that scroll the table.
   ** @return The javascript string.
   */
   public String getDefaultScriptTag()
   {
      // The function name is built from getName() and matches what buildAnchorTag calls, so
      // renaming one side breaks the links. The theForm parameter is not used.
      return new StringBuffer()
         .append("   function "+getName()+"_executeCmd(command,theForm)\n")
         .append("   {\n")
         .append("      document."+getFormName()+".CMDNAME.value=command;\n")
         .append("      document."+getFormName()+".submit();\n")
         .append("   }\n").toString();
   }

   /** Returns the script that executes commands that scroll the table.
   ** @return The javascript string.
   */
   public String getScriptTag()
   {
      if (scriptTag==null)
         return getDefaultScriptTag();
      else
         return scriptTag;
   }

   /** Sets the script string that executes commands that scroll the table.
   ** @param tag The javascript string.
   */
   public void setScriptTag(String tag)
   {
      scriptTag=tag;
   }

   /** Returns the default column form name constructed from the name of this
   ** object.
   ** @return The default form name.
   */
   public String getDefaultFormName()
   {
      return new StringBuffer()
         .append(getName()+"_FORM")
         .toString();
   }

   /** Returns the name of the column form.
   ** If no name has been generated, calls {@link #getDefaultFormName}.
   ** @return The form's name.
   */
   public String getFormName()
   {
      if (formName==null)
         return getDefaultFormName();
      else
         return formName;
   }

   /** Sets the name of the column form.
   ** @param name The form's name.
   */
   public void setFormName(String name)
   {
      formName=name;
   }

   /** Returns the default form's HTML tag.
   ** @return The form tag.
   */
   public String getDefaultFormTag()
   {
      StringBuffer sb=new StringBuffer();

      // Set up the form tag:
      String action=getFormAction();
      HttpServletResponse rep=getResponse();
      // The action is URL-encoded through the response when one is available, which keeps session
      // tracking working. A missing action becomes an empty attribute.
      if ((action!=null) && (rep!=null))
         action=rep.encodeURL(action);
      else
         if (action==null)
            action="";

      sb.append(BEGIN_FORM);
      sb.append(getFormName());
      sb.append(QUOTE);
      sb.append(METHOD+getFormMethod()+"\"");
      sb.append(" action=\""+action+"\"");
      sb.append(FORM_STYLE);
      sb.append(END_TAG);

      sb.append("<input type=\"HIDDEN\" name=\"CMDNAME\" value=\"\" >\n");
      AssociationList aList=getAdditionalParameters();
      if (aList!=null)
      {
         int cnt=aList.count();
         for(int i=0;i<cnt;i++)
         {
            String name=(String)aList.getKey(i);
            String value=(String)aList.get(i);
            sb.append("<input type=\"HIDDEN\" name=\""+encodeAttribute(name)+"\" value=\""+encodeAttribute(value)+"\" >\n");
         }
      }

      sb.append(END_FORM);

      return sb.toString();
   }

   /** Returns the default contents of the form tag.
   ** @return The form tag.
   */
   public String getFormTag()
   {
      if (formTag==null)
         return getDefaultFormTag();
      else
         return formTag;
   }

   /** Sets the form tag.
   ** @param form A string representing the HTML form.
   */
   public void setFormTag(String form)
   {
      formTag=form;
   }

   /** Returns the form method.
   ** @return The form's method.
   */
   public String getFormMethod()
   {
      return formMethod;
   }

   /** Sets the form's method.
   ** Must be either GET or POST.
   ** @param method The form's method.
   */
   public void setFormMethod(String method)
   {
      // Any method other than GET or POST, in any letter case, prints a warning and falls back to
      // POST. A null method throws NullPointerException.
      if (!method.toUpperCase().equals("GET") && !method.toUpperCase().equals("POST"))
      {
         System.out.println(method+RB.getStringResource("NavigationBar.","methodWarn.txt",getLocale()));
         formMethod="POST";
      }
      else
         formMethod=method.toUpperCase();
   }

   /** Returns the formatted message, replacing the arguments with the appropriate values.
   ** @return The formatted message.
   */
   public String getFormattedRowMessage()
   {
      String msg=null;
      if (getRowMessage()!=null)
         msg=getRowMessage();
      else
         msg=getDefaultRowMessage();
      if (msg!=null)
      {
         msg=replaceStrings(msg);
         if (msg!=null)
         {
            String rl;
            if (getRowLabel()==null)
            {
               // The singular label is used only when start and end are equal, meaning exactly one
               // row is shown.
               if (getStartRow()==getEndRow())
                  rl = RB.getStringResource("NavigationBar.","row.txt",getLocale());
               else
                  rl = RB.getStringResource("NavigationBar.","rows.txt",getLocale());
            }
            else
               rl = getRowLabel();

            // Row and column indexes are zero-based, so one is added to each for display. For
            // example, startRow 0 and endRow 9 appear as "1" and "10". Counts are shown as they
            // are.
            Object oArr[] = { new Integer(getStartRow() + 1), new Integer(getEndRow() + 1),
                              new Integer(getRowCount()),     new Integer(getStartColumn() + 1),
                              new Integer(getEndColumn() + 1),new Integer(getColumnCount()),rl };
            msg = Message.format(msg, oArr);
         }
      }

      return msg;
   }

   /** Returns the formatted message, replacing the arguments with the appropriate values.
   ** @return The formatted message.
   */
   public String getFormattedColumnMessage()
   {
      String msg=null;
      if (getColumnMessage()!=null)
         msg=getColumnMessage();
      else
         msg=getDefaultColumnMessage();
      if (msg!=null)
      {
         msg=replaceStrings(msg);
         if (msg!=null)
         {
            String cl;
            if (getColumnLabel()==null)
            {
               if (getStartColumn()==getEndColumn())
                  cl = RB.getStringResource("NavigationBar.","column.txt",getLocale());
               else
                  cl = RB.getStringResource("NavigationBar.","columns.txt",getLocale());
            }
            else
               cl = getColumnLabel();

            Object oArr[] = { new Integer(getStartRow() + 1), new Integer(getEndRow() + 1),
                              new Integer(getRowCount()),     new Integer(getStartColumn() + 1),
                              new Integer(getEndColumn() + 1),new Integer(getColumnCount()),cl };
            msg = Message.format(msg, oArr);
         }
      }

      return msg;
   }

   /** Helper method that replaces the named placeholders in a message (such as
   ** {startRow}) with their positional forms ({0}, {1}, ...).
   ** @param msgString The string that we need to parse through and replace any strings
   **                  of interest.
   **/
   private static String encodeAttribute(String s)
   {
      if (s==null)
         return null;
      StringBuffer sb=new StringBuffer(s.length());
      for (int i=0;i<s.length();i++)
      {
         char c=s.charAt(i);
         switch(c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

   /**
    * Each named placeholder is rewritten into the positional form that Message.format expects.
    * Strings without placeholders come back unchanged.
    */
   private String replaceStrings(String msgString)
   {
      String newString = msgString;
      if (newString != null)
      {
         for (int i=0;i<rplStrs.length;i++)
         {
            newString = Strings.replace(newString,0,-1,rplStrs[i],replacements[i]);
         }
      }
      return newString;
   }

   /** Returns the row message string.
   ** @return The row message string.
   */
   private String getDefaultRowMessage()
   {
      // rowCount of -1 means the total is unknown, and a message without a total is chosen for
      // that case.
      if (rowCount>-1)
      {
         if (getStartRow()!=getEndRow())
            return RB.getStringResource("NavigationBar.","rowMessage.txt",getLocale());
         else
            return RB.getStringResource("NavigationBar.","rowMessage2.txt",getLocale());
      }
      else
         return RB.getStringResource("NavigationBar.","rowMessage3.txt",getLocale());
   }

   /** Returns the column message.
   ** @return The column message string.
   */
   private String getDefaultColumnMessage()
   {
      if (getStartColumn()!=getEndColumn())
         return RB.getStringResource("NavigationBar.","columnMessage.txt",getLocale());
      else
         return RB.getStringResource("NavigationBar.","columnMessage2.txt",getLocale());
   }



   /** Returns the default form name used for the GOTOROW input field.
   ** @return The form name.
   */
   public String getDefaultGotoRowFormName()
   {
      return new StringBuffer()
         .append(getName()+"_GOTOROW_FORM")
         .toString();
   }

   /** Returns the name of the form for the GOTOROW input field.
   ** If no name has been generated, calls {@link #getDefaultGotoRowFormName}.
   ** @return The form name.
   */
   public String getGotoRowFormName()
   {
      if (gotoRowFormName==null)
         return getDefaultGotoRowFormName();
      else
         return gotoRowFormName;
   }

   /** Sets the name of the form for the GOTOROW input field.
   ** @param name The name of the form to set.
   */
   public void setGotoRowFormName(String name)
   {
      gotoRowFormName=name;
   }

   /** Returns the gotoRow form method.
   ** @return The form method.
   */
   public String getGotoRowFormMethod()
   {
      return gotoRowFormMethod;
   }

   /** Sets the gotoRow form method.
   ** Must be either GET or POST.
   ** @param method The form method.
   */
   public void setGotoRowFormMethod(String method)
   {
      if (!method.toUpperCase().equals("GET") && !method.toUpperCase().equals("POST"))
      {
         System.out.println(method+RB.getStringResource("NavigationBar.","methodWarn.txt",getLocale()));
         gotoRowFormMethod="POST";
      }
      else
         gotoRowFormMethod=method.toUpperCase();
   }

   /** Returns the form's default onSubmit function.
   ** @return The default javascript string.
   */
   public String getDefaultGotoRowScriptTag()
   {
      return new StringBuffer()
         .append("   function "+getGotoRowFormName()+"_executeCmd(command)\n")
         .append("   {\n")
         .append("      document."+getGotoRowFormName()+".CMDNAME.value=command;\n")
         .append("      document."+getGotoRowFormName()+".submit();\n")
         .append("   }\n").toString();
   }

   /** Returns the field's onSubmit function.
   ** @return The javascript string.
   */
   public String getGotoRowScriptTag()
   {
      if (gotoRowScriptTag==null)
         return getDefaultGotoRowScriptTag();
      else
         return gotoRowScriptTag;
   }

   /** Sets the field's onSubmit function.
   ** @param tag The javascript string.
   */
   public void setGotoRowScriptTag(String tag)
   {
      gotoRowScriptTag=tag;
   }



   /** Returns the default form name used for the GOTOCOLUMN input field.
   ** @return The form name.
   */
   public String getDefaultGotoColumnFormName()
   {
      return new StringBuffer()
         .append(getName()+"_GOTOCOLUMN_FORM")
         .toString();
   }

   /** Returns the gotoColumn form name.
   ** @return The form name.
   */
   public String getGotoColumnFormName()
   {
      if (gotoColumnFormName==null)
         return getDefaultGotoColumnFormName();
      else
         return gotoColumnFormName;
   }

   /** Sets the gotoColumn form name.
   ** @param name The form name to set.
   */
   public void setGotoColumnFormName(String name)
   {
      gotoColumnFormName=name;
   }

   /** Returns the gotoColumn form method.
   ** @return The form method.
   */
   public String getGotoColumnFormMethod()
   {
      return gotoColumnFormMethod;
   }

   /** Sets the gotoColumn form method.
   ** Must be either GET or POST.
   ** @param method The form method.
   */
   public void setGotoColumnFormMethod(String method)
   {
      if (!method.toUpperCase().equals("GET") && !method.toUpperCase().equals("POST"))
      {
         System.out.println(method+RB.getStringResource("NavigationBar.","methodWarn.txt",getLocale()));
         gotoColumnFormMethod="POST";
      }
      else
         gotoColumnFormMethod=method.toUpperCase();
   }

   /** Returns the form's default onSubmit function.
   ** @return The default javascript string.
   */
   public String getDefaultGotoColumnScriptTag()
   {
      return new StringBuffer()
         .append("   function "+getGotoColumnFormName()+"_executeCmd(command)\n")
         .append("   {\n")
         .append("      document."+getGotoColumnFormName()+".CMDNAME.value=command;\n")
         .append("      document."+getGotoColumnFormName()+".submit();\n")
         .append("   }\n").toString();
   }

   /** Returns the onSubmit function.
   ** @return The javascript string.
   */
   public String getGotoColumnScriptTag()
   {
      if (gotoColumnScriptTag==null)
         return getDefaultGotoColumnScriptTag();
      else
         return gotoColumnScriptTag;
   }

   /** Sets the onSubmit function.
   ** @param tag The javascript string.
   */
   public void setGotoColumnScriptTag(String tag)
   {
      gotoColumnScriptTag=tag;
   }

   /** Returns the servlet request object.
   ** If no request object is set and the model is a {@link BaseTable},
   ** the request object of that table is used.
   ** @return The servlet request object.
   */
   public HttpServletRequest getRequest()
   {
      // If no request is set on this bar, the request falls back to a BaseTable model's request.
      HttpServletRequest req=super.getRequest();
      if (req==null)
      {
         ModelInterface model=getModelInterface();
         if ((model!=null) && (model instanceof BaseTable))
            req=((BaseTable)model).getRequest();
      }
      return req;
   }

   /** Returns the servlet response object.
   ** If no response object is set and the model is a {@link BaseTable},
   ** the response object of that table is used.
   ** @return The servlet response object.
   */
   public HttpServletResponse getResponse()
   {
      // The response is resolved the same way; it is needed for encodeURL in the form tags.
      HttpServletResponse resp=super.getResponse();
      if (resp==null)
      {
         ModelInterface model=getModelInterface();
         if ((model!=null) && (model instanceof BaseTable))
            resp=((BaseTable)model).getResponse();
      }
      return resp;
   }
}
