/*
 * Renders a browser page for choosing measures and statistics for a multidimensional table, then
 * sends the choices back as query-string parameters. write() first calls processRequestParameters,
 * which copies the model's current selections into the collection fields. It then emits a layout
 * table, a nearly empty form NAME_FORM that serves only as the submit target, a second form
 * NAME_FORM2 holding the list boxes, and a script block whose functions share page-level arrays:
 * measuresList, measuresSelected, statisticsList, statisticsSelected, _allStat and one
 * <measure>Stat array per measure. When isStatisticsPerMeasureSupported() is true, statistics are
 * kept separately for each measure and a measure drop-down appears; otherwise one statistics list
 * applies to every selected measure.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.SelectorModel;
import com.ralnoro.servlet.beans.mddbtable.commands.MDQueryCommand;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *   This class renders an HTML page for the selection of measures and statistics
 *   to be used when displaying a multidimensional dataset.  
 */

public class MDMeasureStatSelector extends BaseMDSelector {

    MultidimensionalTableV3Interface tempmultidim = null;
    boolean                          initialized  = false;

    /**
     * Names of the measures the model reports as selected, rebuilt by processRequestParameters;
     * write() tests names against it to decide whether a measure starts in the available list or
     * the selected list.
     */
    OrderedCollection                sel_measures = null;
    /**
     * Holds entries of the form measure:stat,stat,... for the parsing loop in write();
     * processRequestParameters replaces it with a new empty collection on each call.
     */
    OrderedCollection                sel_stats    = null;
    /**
     * Ready-made JavaScript assignment lines such as salesStat[0] = "Sum##SUM"; built from the
     * model, which write() prints once at page load and again inside the generated
     * _updateStatListboxes function.
     */
    OrderedCollection                measureStat  = null;

    // Resource bundle key prefixes
    static final String              RB_KEY       = "MDQuerySelector.";
    /**
     * RB_KEY prefixes the selector-specific texts (measure.txt, statistic.txt, measurerequired.txt
     * and so on), while this prefix is used for the shared notInitialized.txt message.
     */
    static final String              RB_KEY2      = "Common.";

    /**
     * Default constructor used to initialize properties of an HTML
     * MDMeasureStatSelector object.
     */
    public MDMeasureStatSelector( ) {
        // The name prefixes every form name and generated JavaScript function, so two selectors
        // written into one page need different names or their functions would overwrite each
        // other.
        setName( "MDMeasureStatSelector" );
    }

    /**
     * Constructor to initialize an HTML MDMeasureStatSelector object.
     */
    public MDMeasureStatSelector( MultidimensionalTableV3Interface multidim, HttpServletRequest request ) {
        // Delegating to the default constructor first puts the default name in place before the
        // model and request are attached.
        this( );
        setModel( multidim );
        setRequest( request );
    }

    /**
     * Constructor to initialize an HTML MDMeasureStatSelector object passing a
     * multidimensional table.
     */
    public MDMeasureStatSelector( MultidimensionalTableV3Interface multidim ) {
        this( );
        setModel( multidim );
    }

    /**
     * Constructor expecting request parameters to be available and initializes
     * the MDMeasureStatSelector object.
     */
    public MDMeasureStatSelector( HttpServletRequest request ) {
        this( );
        setRequest( request );
    }

    /**
     * Reads the selected measures and their statistics from the model
     * into the internal lists.
     *@param request  Request parameters.
     */
    private void processRequestParameters( HttpServletRequest request ) throws IOException {
        // Without a request the method returns before touching the collections, so they keep
        // whatever they held before (null if never filled).
        if ( request == null ) {
            return;
        }

        // Verify that the row and columns exist.  If not, the table is not 
        // initialized.
        MultidimensionalTableV3Interface mi = this.getModel( );
        // A model with fewer than two axes (rows and columns) counts as not initialized; that case
        // and any TableException are both turned into IOException, so callers deal with a single
        // exception type.
        if ( mi != null ) {
            try {
                if ( mi.getAxisCount( ) < 2 ) {
                    throw new IOException( RB.getStringResource( RB_KEY2, "notInitialized.txt", getLocale( ) ) );
                }
            } catch ( TableException te ) {
                throw new IOException( te.getMessage( ) );
            }
        }
        this.initialized = false;

        // If anything is selected, added them to our lists.
        this.sel_measures = new OrderedCollection( );
        this.sel_stats = new OrderedCollection( );
        this.measureStat = new OrderedCollection( );

        try {
            String[] selMsrs = null;
            //read the selected measures and their statistics from the model
            if ( mi != null ) {
                // Each selected measure name is recorded, then each of its selected statistics
                // becomes one JavaScript line with the label first and the name second, joined by
                // ##. Example: measure Sales with statistics Sum/SUM and Mean/MEAN gives
                // salesStat[0] = "Sum##SUM"; and salesStat[1] = "Mean##MEAN";.
                selMsrs = mi.getSelectedMeasures( );
                if ( selMsrs != null ) {
                    for ( int j = 0; j < selMsrs.length; j++ ) {
                        sel_measures.add( selMsrs[j] );
                        // This local array is distinct from the sel_stats field, which this loop
                        // leaves as set above; its result is iterated directly, so the model is
                        // expected to return an array here.
                        MemberInterface[] sel_stats = mi.getSelectedStatistics( selMsrs[j] );
                        for ( int k = 0; k < sel_stats.length; k++ ) {
                            String statName = sel_stats[k].getName( );
                            String statLabel = sel_stats[k].getLabel( );
                            // The measure name is lowercased to match the per-measure array that
                            // write() declares with the same lowercased name, and the index k
                            // restarts at 0 for each measure.
                            String line = selMsrs[j].toLowerCase( ) + "Stat[" + k + "] = \""
                                    + escapeJavaScript( String.valueOf( statLabel ) ) + "##"
                                    + escapeJavaScript( String.valueOf( statName ) ) + "\";";
                            measureStat.add( line );
                        }
                    }
                }
            }
        } catch ( TableException te ) {
            throw new IOException( te.getMessage( ) );
        }

    }

    /**
     * Escapes a value so that it can be placed inside a double-quoted JavaScript string.
     */
    private static String escapeJavaScript( String value ) {
        // Works character by character, so the order of the cases does not matter. Both quote
        // kinds and backslashes are escaped so the value cannot end the string early, and < and >
        // become \x3C and \x3E so a value containing </script> cannot close the surrounding script
        // block. Example: a"b<c becomes a\"b\x3Cc. A null argument fails on length(), which is why
        // most callers wrap values in String.valueOf.
        StringBuffer sb = new StringBuffer( );
        for ( int i = 0; i < value.length( ); i++ ) {
            char c = value.charAt( i );
            switch ( c ) {
                case '\\': sb.append( "\\\\" ); break;
                case '"': sb.append( "\\\"" ); break;
                case '\'': sb.append( "\\'" ); break;
                case '<': sb.append( "\\x3C" ); break;
                case '>': sb.append( "\\x3E" ); break;
                case '\n': sb.append( "\\n" ); break;
                case '\r': sb.append( "\\r" ); break;
                default: sb.append( c );
            }
        }
        return sb.toString( );
    }

    /**
     * Escapes a value so that it can be placed inside a double-quoted HTML attribute.
     */
    private static String escapeHtml( String value ) {
        // String.valueOf turns a null argument into the text null instead of failing. Example: Tom
        // & "Jerry" becomes Tom &amp; &quot;Jerry&quot;.
        String text = String.valueOf( value );
        StringBuffer sb = new StringBuffer( );
        for ( int i = 0; i < text.length( ); i++ ) {
            char c = text.charAt( i );
            switch ( c ) {
                case '&': sb.append( "&amp;" ); break;
                case '<': sb.append( "&lt;" ); break;
                case '>': sb.append( "&gt;" ); break;
                case '"': sb.append( "&quot;" ); break;
                case '\'': sb.append( "&#39;" ); break;
                default: sb.append( c );
            }
        }
        return sb.toString( );
    }

    /**
     * Methods which renders the HTML page.
     *@param out  Print writer for writing.
     */
    public void write( PrintWriter out ) throws IOException {

        // A model that is not initialized or a table failure is only printed to standard output;
        // rendering goes on with whatever the collections hold.
        try {
            processRequestParameters( this.getRequest( ) );
        } catch ( IOException io ) {
            System.out.println( io.getMessage( ) );
        }
        HttpServletResponse res = this.getResponse( );

        // The form action is passed through the response's encodeURL only when both the action and
        // the response exist; otherwise the raw action is used later when formpath is written.
        String action = getFormAction( );
        String sessionAction = null;

        if ( action != null ) {
            if ( res != null ) {
                sessionAction = res.encodeURL( action );
            }
        }

        // NAME_FORM carries no data of its own: _submitSelections sets its action URL, with every
        // parameter in the query string, and its method at run time before submitting it.
        FormV2Interface form = new Form( );

        form.setName( getName( ) + "_FORM" );

        // selector type 4: the selector is shown in a separate window
        if ( this.getSelectorType( ) == 4 ) {
            String targetValue = "opener";
            if ( !this.getTarget( ).equals( "" ) ) {
                targetValue = this.getTarget( );
            }
            form.setCustomAttributes( "TARGET=\"" + targetValue + "\"" );
        } else {
            // For other selector types the method is set to POST only when there is an action.
            if ( action != null ) {
                form.setMethod( "POST" );
            }
        }

        // Get the measures and statistics vectors from the selector model
        SelectorModel selmodel = null;
        MultidimensionalTableV3Interface currentModel = this.getModel( );
        // The SelectorModel lists are used only when the model names a database or an application;
        // with no model, or neither of these, empty HLists make the loops below emit empty arrays.
        selmodel = new SelectorModel( currentModel );
        HList measures = null;
        HList statistics = null;
        if ( currentModel == null ) {
            measures = new HList( );
            statistics = new HList( );
        } else {
            try {
                if ( currentModel.getDatabase( ) == null && currentModel.getApplication( ) == null ) {
                    measures = new HList( );
                    statistics = new HList( );
                } else {
                    measures = selmodel.getMeasures( );
                    statistics = selmodel.getStatistics( );
                }
            } catch ( TableException te ) {
                throw new IOException( te.getMessage( ) );
            }
        }

        // The outer table opened here stays open until the end of write(), and NAME_FORM2 opened
        // below is closed just before it, so every row written in between sits inside both.
        out
                .println( "<table width=\"400\" border =\"0\" cellspacing=0 class=\"" + getStyleClassPrefix( )
                        + "mdselector\">\n" + "<tr>\n" + "<td class=\"" + getStyleClassPrefix( ) + "mdselectorText\">" );

        // NAME_FORM gets a single unnamed hidden input; the selections travel in its action URL
        // instead.
        form.writeHeader( out );
        out.println( "<input type=hidden value=\"\">" );
        form.writeFooter( out );

        out.println( "<form name=\"" + getName( ) + "_FORM2" + "\">\n" );

        int cnt = 0;
        // Additional parameters are written twice: here as hidden inputs of NAME_FORM2, and later
        // as name=value entries in the script's additionalParms array. cnt stays 0 when there is
        // no list, which switches off the later additional-parameter code.
        AssociationList aList = this.getAdditionalFormParameters( );
        if ( aList != null ) {
            cnt = aList.count( );
            for ( int i = 0; i < cnt; i++ ) {
                String name = (String)aList.getKey( i );
                String value = (String)aList.get( i );

                out.println( "<input type=\"HIDDEN\" name=\"" + escapeHtml( name ) + "\" value=\"" + escapeHtml( value ) + "\" >\n" );
            }
        }

        // Both radio buttons named R1 call _updateListbox to switch the left list between measures
        // and statistics; the measure button starts checked, matching the first call emitted in
        // the script.
        out.println( "<input type=\"radio\" value=\"measure\" name=\"R1\" onClick=\"" + getName( )
                + "_updateListbox('measure')\" checked>"
                + RB.getStringResource( RB_KEY, "measure.txt", this.getLocale( ) ) + "<br>" );

        // In per-measure mode a selectedmeasure drop-down is added that starts with only the ALL
        // entry (value [ALL]); _updateSelectedStat later refills it from measuresSelected.
        if ( isStatisticsPerMeasureSupported( ) ) {
            out.println( "<input type=\"radio\" value=\"statistic\" name=\"R1\"  onClick=\"" + getName( )
                    + "_updateListbox('statistic')\">"
                    + RB.getStringResource( RB_KEY, "statisticfor.txt", this.getLocale( ) ) + " <select name=\"selectedmeasure\" width=\"250\" class=\"" + getStyleClassPrefix( )
                    + "mdselectorList\"\n" + "size=\"1\" onChange=\"" + getName( ) + "_updateStatListboxes()\">\n"
                    + "<option value=\"[ALL]\">ALL</option>\n" + "</select></td>" );
        }

        else {
            out.println( "<input type=\"radio\" value=\"statistic\" name=\"R1\"  onClick=\"" + getName( )
                    + "_updateListbox('statistic')\">"
                    + RB.getStringResource( RB_KEY, "statistic.txt", this.getLocale( ) ) + "</td>" );
        }

        // The main and selectedlist boxes each start with one empty placeholder option, which
        // _clearMain and _clearSelectedList remove before filling. The > button moves the
        // highlighted main entries to the selected list and the < button moves them back.
        out
                .println( "</tr>\n"
                        + "<tr>\n"
                        + "<td><table width=\"400\" border=\"0\" cellspacing=0 >\n"
                        + "<tr>\n"
                        + "<td><select name=\"main\" size=\"5\" multiple width=\"250\"  class=\""
                        + getStyleClassPrefix( )
                        + "mdselectorList\">\n"
                        + "<option value=\"\"></option>\n"
                        + "</select></td>\n"
                        + "<td><input type=\"button\" class=\""
                        + getStyleClassPrefix( )
                        + "mdselectorArrowButton\" value=\"&nbsp;&gt;&nbsp;\" name=\"B1\" onClick=\""
                        + getName( )
                        + "_updateSelectedList()\"><br>\n"
                        + "<input type=\""
                        + "button\" class=\""
                        + getStyleClassPrefix( )
                        + "mdselectorArrowButton\" value=\"&nbsp;&lt;&nbsp;\" name=\"b2\" onClick=\""
                        + getName( )
                        + "_updateMainList()\"></td>\n"
                        + "<td><select name=\"selectedlist\" size=\"5\" multiple width=\"250\" class=\""
                        + getStyleClassPrefix( ) + "mdselectorList\">\n" + "<option value=\"\"></option>\n"
                        + "</select></td>\n" + "</tr>\n" + "</table>\n" );

        out.println( "</td>\n</tr>" );

        out.println( "<script LANGUAGE=\"JavaScript\">\n" );

        // On Netscape browsers that support document.layers, resizing the window reruns
        // _updateListbox.
        if ( getBrowserType( ).equalsIgnoreCase( "Netscape" ) ) {
            out.println( "if (document.layers)\nwindow.onresize = function (evt) { \n" + getName( )
                    + "_updateListbox(\"row\");} \n" );
        }

        //write the lists as JavaScript arrays
        out
                .println( "var measuresList = new Array();\nvar measuresSelected = new Array();" );

        // Each measure becomes a "label##name" string; selected ones go to measuresSelected and
        // the rest to measuresList, with separate counters so both arrays have no gaps. Example:
        // measures A, B, C with only B selected give measuresList[0]=A, measuresList[1]=C and
        // measuresSelected[0]=B.
        int index = 0;
        int sindex = 0;
        if ( measures != null ) {
            for ( int j = 0; j < measures.count( ); j++ ) {
                String val = measures.getString( j );
                String name = measures.getName( j );

                if ( !sel_measures.contains( name ) ) {
                    out.println( "    measuresList[" + index + "] = \"" + escapeJavaScript( String.valueOf( val ) ) + "##"
                            + escapeJavaScript( String.valueOf( name ) ) + "\";" );
                    index++;
                } else {
                    out.println( "    measuresSelected[" + sindex + "] = \"" + escapeJavaScript( String.valueOf( val ) ) + "##"
                            + escapeJavaScript( String.valueOf( name ) ) + "\";" );
                    sindex++;
                }
            }
        }

        out.println( "var statisticsList = new Array();" );
        // Every statistic goes into statisticsList at its own index, while statisticsSelected is
        // declared empty below, so in the shared-statistics mode the right-hand list starts empty.
        if ( statistics != null ) {
            for ( int j = 0; j < statistics.count( ); j++ ) {
                String val = statistics.getString( j );
                String name = statistics.getName( j );
                out.println( "    statisticsList[" + j + "] = \"" + escapeJavaScript( String.valueOf( val ) ) + "##"
                        + escapeJavaScript( String.valueOf( name ) ) + "\";" );
            }
        }

        out.println( "var statisticsSelected = new Array();" );

        //JavaScript arrays for each measure, so we can verify if
        //the same stat is already selected.

        out.println( "var _allStat = new Array()" );

        if ( measures != null ) {
            for ( int j = 0; j < measures.count( ); j++ ) {

                // One array per measure, named after the lowercased measure name; the measureStat
                // lines, _processStatFor, _updateStatListboxes and _getStatsString all refer to
                // these names.
                out.println( "var " + measures.getName( j ).toLowerCase( ) + "Stat = new Array();" );
            }
        }

        //parse the selected statistics, each of the form measure:stat,stat,...
        if ( sel_stats != null ) {
            for ( int j = 0; j < sel_stats.count( ); j++ ) {
                String val = (String)sel_stats.get( j );
                int i = val.indexOf( ':' );
                String measure = val.substring( 0, i );
                String stats = val.substring( i + 1, val.length( ) );
                boolean end = true;
                int in = 0;
                while ( end ) {
                    int loc = stats.indexOf( ',' );
                    String stat = "";
                    if ( loc != -1 ) {
                        stat = stats.substring( 0, loc );
                    } else {
                        stat = stats;
                        end = false;
                    }
                    if ( loc > 0 ) {
                        stats = stats.substring( loc + 1, stats.length( ) );
                    }
                }
            }
        }

        // Printing the model's lines at load time fills the per-measure arrays with the current
        // choices before the first list update runs.
        if ( measureStat != null ) {
            for ( int i = 0; i < measureStat.count( ); i++ ) {
                String item = (String)measureStat.get( i );
                out.println( item );
            }
        }

        // These calls come before the function declarations in the script text but still work,
        // because JavaScript hoists function declarations within a script block. The first fills
        // the lists with measures and the second, in per-measure mode, fills the measure
        // drop-down.
        out.println( this.getName( ) + "_updateListbox(\"measure\");" );
        if ( isStatisticsPerMeasureSupported( ) ) {
            out.println( this.getName( ) + "_updateSelectedStat();" );
        }

        // _updateListbox sets the page-level selectedIndex to 3 when measures are shown and to 4
        // when statistics are shown; the other generated functions read that value to know which
        // arrays the two list boxes stand for.
        out.println( "function " + getName( ) + "_updateListbox(type) {\n" );

        // The drop-down is disabled at the start of every switch and enabled again only in the
        // statistic branch, so it can be used only while statistics are shown; this is skipped for
        // Netscape.
        if ( !getBrowserType( ).toUpperCase( ).equals( "NETSCAPE" )
                && isStatisticsPerMeasureSupported( ) ) {
            out.println( "    document." + getName( ) + "_FORM2.selectedmeasure.disabled = true;\n" );
        }

        out.println( getName( ) + "_clearMain();\n" + "    var currentList = new Array();\n"
                + "    var selectedList = new Array();\n" + "if (type == \"measure\") {\n" + "selectedIndex = 3;\n"
                + "currentList = measuresList;\n" + "selectedList = measuresSelected;\n" + "}\n"
                + "else if (type == \"statistic\") {\n" + "selectedIndex = 4;\n"
                + "currentList = statisticsList;\n" + "selectedList = statisticsSelected;\n" );

        if ( !getBrowserType( ).toUpperCase( ).equals( "NETSCAPE" )
                && isStatisticsPerMeasureSupported( ) ) {
            out.println( "document." + getName( ) + "_FORM2.selectedmeasure.disabled = false;\n" );
        }

        out.println( "  }" );

        // Entries are split on ##. With three parts the option value joins parts 1 and 2 again,
        // otherwise the value is part 1. Example: Sum##SUM gives an option showing Sum with value
        // SUM.
        out.println( "for (var i=0; i<currentList.length;i++) {\n"
                + "   val = currentList[i].split(\"##\");\n"
                + "   if (val[2] != null) \n"
                + "       document."
                + getName( )
                + "_FORM2.main.options[i] = new Option(val[0],val[1]+\"##\"+val[2]);\n"
                + "   else\n"
                + "       document."
                + getName( )
                + "_FORM2.main.options[i] = new Option(val[0],val[1]);\n"
                + "}\n"
                + getName( )
                + "_fillSelectedItems(selectedList);\n" );

        // In per-measure mode, switching to statistics at once reloads both boxes for the measure
        // chosen in the drop-down.
        if ( isStatisticsPerMeasureSupported( ) ) {
            out.println( "if (type == \"statistic\")\n    " + getName( ) + "_updateStatListboxes();\n" );
        }

        out.println( " }" );

        // Uses only the first two ## parts of each entry, for the option text and value.
        out.println( "function " + getName( ) + "_fillSelectedItems(selectedItems) {\n" + getName( )
                + "_clearSelectedList();\n" + "    for (var i=0; i<selectedItems.length;i++){\n"
                + "        val = selectedItems[i].split(\"##\");\n" + "        document." + getName( )
                + "_FORM2.selectedlist.options[i] = new Option(val[0],val[1]);\n" + "    }\n" + "}" );

        out.println( "function " + getName( ) + "_clearMain() {\n" + "    document." + getName( )
                + "_FORM2.main.options.length = 0;\n" + "}" );

        out.println( "function " + getName( ) + "_clearSelectedList() {\n" + "    document." + getName( )
                + "_FORM2.selectedlist.options.length = 0;\n" + "}" );

        if ( isStatisticsPerMeasureSupported( ) ) {
            out.println( "function " + getName( ) + "_clearSelectedMeasure() {\n" + "    document."
                    + getName( ) + "_FORM2.selectedmeasure.options.length = 0;\n" + "}" );
        }

        // _updateMainList moves each highlighted selected entry back to the main list. Removing an
        // option shifts the later ones down, so j is set to -1 to restart the scan, and the j <
        // length test covers the list shrinking. Both lists are then saved back to their arrays,
        // and when measures are shown the measure drop-down is rebuilt.
        out.println( "function " + getName( ) + "_updateMainList() {\n" + "     mainoptions = \t"
                + "document." + getName( ) + "_FORM2.main.options;\n" + "     selectedoptions =  document."
                + getName( ) + "_FORM2.selectedlist.options;\n" + "     var len = selectedoptions.length;\n"
                + "     for (var j=0; j<len;j++) { \n"
                + "         if (j < selectedoptions.length && selectedoptions[j].selected) {\n"
                + "             mainoptions[mainoptions.length] = new Option(selectedoptions[j].text,selectedoptions[j].value)\n"
                + "             selectedoptions[j] = null;\n" + "             j=-1;\n" + "          } \n"
                + "     }\n" + "     " + getName( ) + "_storeSelectedItems();\n" + "     " + getName( )
                + "_storeMainItems();\n" + "     if (selectedIndex == 3)\n" + "         " + getName( )
                + "_updateSelectedStat();\n" + "}\n" );

        // The _validateAxis branch runs only for selectedIndex 1 or 2, values that none of the
        // generated functions here set. Moving entries to the right uses the same
        // restart-on-removal scan as _updateMainList.
        out.println( "function " + getName( ) + "_updateSelectedList() {\n"
                + "    var errorOccured = false; \n"
                + "    if ((selectedIndex == 1) || (selectedIndex == 2)) {\n" + "        index = document."
                + getName( ) + "_FORM2.main.selectedIndex; \n" + "        if (index > -1)\t\n"
                + "           errorOccured = " + getName( ) + "_validateAxis(selectedIndex,document."
                + getName( ) + "_FORM2.main.options[index].value);\n" + "    }\n"
                + "    if (!errorOccured) {\n" + "        mainoptions = \t" + "document." + getName( )
                + "_FORM2.main.options;\n" + "    \tselectedoptions =  document." + getName( )
                + "_FORM2.selectedlist.options;\n" + "        var len = mainoptions.length;\n"
                + "    \tfor (var j=0; j<len;j++) {\n"
                + "            if (j < mainoptions.length && mainoptions[j].selected) {\n"
                + "    \t         selectedoptions[selectedoptions.length] = new Option(mainoptions[j].text,mainoptions[j].value);\n"
                + "                 mainoptions[j] = null;\n" + "                 j=-1;\n" + "            } \n"
                + "        } \n" + "        " + getName( ) + "_storeMainItems();\n" + "        " + getName( )
                + "_storeSelectedItems();\n" + "        if (selectedIndex == 3)\n" + "            " + getName( )
                + "_updateSelectedStat();\n" + "    }\n" + " } \n" );

        // _storeSelectedItems copies the right-hand box back into measuresSelected while measures
        // are shown; templen rises once per option, so it always equals j.
        out.println( "function " + getName( ) + "_storeSelectedItems(){\n" + "var len = document." + getName( )
                + "_FORM2.selectedlist.options.length;\n" + "var templen = 0;\n" + "if (selectedIndex == 1)\n"
                + "rowsSelected = new Array();\n" + "else if (selectedIndex == 2) \n"
                + "columnsSelected = new Array();\n" + "else if (selectedIndex == 3)\n"
                + "measuresSelected = new Array();\n" + "for (var j=0; j<len;j++) {\n"
                + "var text = document." + getName( ) + "_FORM2.selectedlist.options[j].text;\n"
                + "var value = document." + getName( ) + "_FORM2.selectedlist.options[j].value;\n"
                + "if (selectedIndex == 3) {\n" + "measuresSelected[templen] = text+\"##\"+value;\n" + "}\n"
                + "else if (selectedIndex == 4)\n" );

        // Only the single statement emitted here belongs to the selectedIndex == 4 branch. In
        // per-measure mode it calls _processStatFor, which rereads the whole right-hand list for
        // each option; otherwise the option is stored directly in statisticsSelected.
        if ( isStatisticsPerMeasureSupported( ) ) {
            out.println( this.getName( ) + "_processStatFor();\n" );
        } else {
            out.println( "statisticsSelected[templen] = text+\"##\"+value;\n" );
        }

        out.println( "templen++;\n}\n}" );

        // Only measuresList is rebuilt from the left box; statisticsList is left unchanged because
        // the statistics view always refills the left box from it.
        out.println( "function " + getName( ) + "_storeMainItems(){\n" + "var len = document." + getName( )
                + "_FORM2.main.options.length;\n" + "var templen = 0;\n" + "if (selectedIndex == 3)\n"
                + "measuresList = new Array();\n" + "for (var j=0; j<len;j++) {\n" + "var text = document."
                + getName( ) + "_FORM2.main.options[j].text;\n" + "var value = document." + getName( )
                + "_FORM2.main.options[j].value;\n" + "if (selectedIndex == 3)\n"
                + "measuresList[templen] = text+\"##\"+value;\n" + "templen++;\n" + "}\n" + "}" );

        if ( isStatisticsPerMeasureSupported( ) ) {
            // _processStatFor reads the measure chosen in the drop-down, empties that measure's
            // array (or _allStat for [ALL]) and copies every right-hand option into it as
            // text##value.
            out.println( "function " + getName( ) + "_processStatFor() {\n" + "var selectedindex = document."
                    + getName( ) + "_FORM2.selectedmeasure.selectedIndex;\n" + "var measure = document."
                    + getName( ) + "_FORM2.selectedmeasure.options[selectedindex].value;\n"
                    + "len = document." + getName( ) + "_FORM2.selectedlist.options.length;" );

            // The [ALL] test stands alone, while the measure tests form one if/else-if chain. They
            // compare against the escaped measure name but assign to the lowercased array name;
            // for SALES and COST this gives if (measure == "SALES") salesStat= new Array(); else
            // if (measure == "COST") costStat= new Array();. With no measures only the reading
            // part is written.
            if ( measures != null && measures.count( ) > 0 ) {
                out.println( "if (measure == \"[ALL]\") \n_allStat = new Array();" );

                out.println( "if (measure == \"" + escapeJavaScript( measures.getName( 0 ) ) + "\")" );
                out.println( measures.getName( 0 ).toLowerCase( ) + "Stat= new Array();" );
                for ( int j = 1; j < measures.count( ); j++ ) {
                    out.println( "else if (measure == \"" + escapeJavaScript( measures.getName( j ) ) + "\")" );
                    out.println( measures.getName( j ).toLowerCase( ) + "Stat= new Array();" );

                }
                out.println( "for (var j=0; j<len;j++) {\nvar text = document." + getName( )
                        + "_FORM2.selectedlist.options[j].text;\n" + "var value = document." + getName( )
                        + "_FORM2.selectedlist.options[j].value;" );

                out.println( "if (measure == \"[ALL]\") \n   _allStat[j] = text+\"##\"+value;" );
                out.println( "if (measure == \"" + escapeJavaScript( measures.getName( 0 ) ) + "\")" );
                out.println( measures.getName( 0 ).toLowerCase( ) + "Stat[j] = text+\"##\"+value;" );
                for ( int j = 1; j < measures.count( ); j++ ) {
                    out.println( "else if (measure == \"" + escapeJavaScript( measures.getName( j ) ) + "\")" );
                    out.println( measures.getName( j ).toLowerCase( ) + "Stat[j] = text+\"##\"+value;" );

                }
                out.println( "}" );
            }
            out.println( "}" );

            // _updateStatListboxes does nothing unless statistics are shown. Each time it runs it
            // clears both boxes and assigns the model's selected entries into the per-measure
            // arrays again.
            out.println( "function " + getName( ) + "_updateStatListboxes() {\n" + "if (selectedIndex != 4) \n"
                    + "   return;\n" + getName( ) + "_clearMain();\n" + getName( ) + "_clearSelectedList();" );
            if ( measureStat != null ) {
                for ( int i = 0; i < measureStat.count( ); i++ ) {
                    String item = (String)measureStat.get( i );
                    out.println( item );
                }
            }
            // Picks the array for the chosen measure, fills the left box with all statistics and
            // the right box with that array, then removes from the left each statistic whose value
            // appears on the right, lowering len as options disappear.
            out.println( "var measureindex = document." + getName( ) + "_FORM2.selectedmeasure.selectedIndex;\n"
                    + "var measure = document." + getName( ) + "_FORM2.selectedmeasure.options[measureindex].value; \n"
                    + "var items = new Array();" );

            if ( measures != null && measures.count( ) > 0 ) {
                out.println( "if (measure ==\"[ALL]\")\n  items = _allStat;" );
                out.println( "if (measure == \"" + escapeJavaScript( measures.getName( 0 ) ) + "\")" );
                out.println( "items = " + measures.getName( 0 ).toLowerCase( ) + "Stat;" );

                for ( int j = 1; j < measures.count( ); j++ ) {
                    out.println( "else if (measure == \"" + escapeJavaScript( measures.getName( j ) ) + "\")" );
                    out.println( "items = " + measures.getName( j ).toLowerCase( ) + "Stat;" );
                }
            }

            out.println( "for (var i=0;i<statisticsList.length;i++) {\n"
                    + "    val = statisticsList[i].split(\"##\");\n"
                    + "    document."
                    + getName( )
                    + "_FORM2.main.options[i] = new Option(val[0],val[1]);\n"
                    + "}\n"
                    + "for (var x=0;x<items.length;x++){\n"
                    + "    val = items[x].split(\"##\");\n"
                    + "    document."
                    + getName( )
                    + "_FORM2.selectedlist.options[x] =  new Option(val[0],val[1]);\n"
                    + "}\n"
                    + "len = document." + getName( ) + "_FORM2.main.options.length;\n"
                    + "for (var g=0;g<len;g++){\n"
                    + "main_value = document." + getName( ) + "_FORM2.main.options[g].value;\n"
                    + "for (var k=0;k<document." + getName( ) + "_FORM2.selectedlist.options.length;k++){\n"
                    + "sel_value = document." + getName( ) + "_FORM2.selectedlist.options[k].value; \n"
                    + "if (main_value == sel_value) {\n" + "document." + getName( ) + "_FORM2.main.options[g] = null;\n"
                    + "len--;\n" + "}\n" + "}\n" + "}\n" + "document." + getName( )
                    + "_FORM2.main.options.selectedIndex = -1;\n" + "}" );

            // _updateSelectedStat rebuilds the drop-down with ALL first and each selected measure
            // at position i+1, then selects ALL again. Example: measuresSelected ["Sales##SALES"]
            // gives the options ALL and Sales.
            out
                    .println( "function "
                            + getName( )
                            + "_updateSelectedStat() {\n"
                            + "    "
                            + getName( )
                            + "_clearSelectedMeasure();\n"
                            + "    len = measuresSelected.length;\n"
                            + "    document."
                            + getName( )
                            + "_FORM2.selectedmeasure.options[0] = new Option(\"ALL\",\"[ALL]\");\n"
                            + "    for (var i=0; i<len;i++) {\n"
                            + "        val = measuresSelected[i].split(\"##\");\n"
                            + "        document."
                            + getName( )
                            + "_FORM2.selectedmeasure.options[i+1] = new Option(val[0],val[1]);\n"
                            + "    }\n" + "    document." + getName( )
                            + "_FORM2.selectedmeasure.selectedIndex = 0;\n" + "}" );
        }

        // _submitSelections builds one query string and submits NAME_FORM with it. Each
        // additionalParms entry is name=value, escaped for the JavaScript string only.
        out.println( "function " + getName( ) + "_submitSelections(){\n" );
        out.println( "     var additionalParms = new Array(); \n" );

        // Send the other parameters that are needed across forms.
        if ( cnt > 0 ) {
            for ( int i = 0; i < cnt; i++ ) {
                String name = (String)aList.getKey( i );
                String value = (String)aList.get( i );

                out.println( "    additionalParms[" + i + "] = \"" + escapeJavaScript( String.valueOf( name ) ) + "="
                        + escapeJavaScript( String.valueOf( value ) ) + "\";" );

            }

        }

        // In the shared-statistics mode, measureString and statisticString join the selected names
        // as repeated STATISTICSPERMEASURE= and Statistic= parameters; only the measure names pass
        // through escape().
        if ( !isStatisticsPerMeasureSupported( ) ) {
            out
                    .println( "var measureString;\nfor (var i=0; i<measuresSelected.length;i++){\nif (measureString != null)\nmeasureString = measureString+\"&STATISTICSPERMEASURE=\"+escape(measuresSelected[i].split(\"##\")[1])\nelse\nmeasureString = \"STATISTICSPERMEASURE=\"+escape(measuresSelected[i].split(\"##\")[1])\n}" );
            out
                    .println( "var statisticString;\nfor (var i=0; i<statisticsSelected.length;i++){\nif (statisticString != null)\nstatisticString = statisticString+\"&Statistic=\"+statisticsSelected[i].split(\"##\")[1]\nelse\nstatisticString = \"Statistic=\"+statisticsSelected[i].split(\"##\")[1]\n}" );
        }

        out.println( "var searchString=\"\";" );

        //write the row and column axes as JavaScript arrays
        MultidimensionalTableV3Interface mi = this.getModel( );
        if ( mi != null ) {
            try {
                String[] _rows = mi.getRowAxis( );
                out.println( "var rowList = new Array();\n" );

                for ( int i = 0; i < _rows.length; i++ ) {
                    out.println( "rowList[" + i + "]=\"" + escapeJavaScript( String.valueOf( _rows[i] ) ) + "\";" );
                }

                String[] _columns = mi.getColumnAxis( );
                out.println( "var columnList = new Array();\n" );

                for ( int i = 0; i < _columns.length; i++ ) {
                    out.println( "columnList[" + i + "]=\"" + escapeJavaScript( String.valueOf( _columns[i] ) ) + "\";" );
                }

                out
                        .println( "var rowString;\n    for (var i=0; i<rowList.length;i++){\n        if (rowString != null)\n            rowString = rowString+\"&ROWDIMENSIONS=\"+escape(rowList[i])\n        else\n            rowString = \"ROWDIMENSIONS=\"+escape(rowList[i])\n     }" );
                out
                        .println( "var columnString;\n    for (var i=0; i<columnList.length;i++){\n        if (columnString != null)\n            columnString = columnString+\"&COLUMNDIMENSIONS=\"+escape(columnList[i])\n        else\n            columnString = \"COLUMNDIMENSIONS=\"+escape(columnList[i])\n     }" );

                // Joins the additional name=value entries with & into one string, which is
                // appended after the measure check below.
                if ( cnt > 0 ) {
                    out.println( "   var additionalParmString;\n"
                            + "   for (var i=0; i<additionalParms.length;i++) {\n"
                            + "      if (additionalParmString != null)\n"
                            + "         additionalParmString = additionalParmString + '&' + additionalParms[i];\n"
                            + "      else \n" + "         additionalParmString = additionalParms[i];\n" + "   }" );
                }

            } catch ( TableException te ) {
            }
        }

        // Both branches build searchString in the order rows, columns, statistics and differ only
        // in the failure value they test: false in the shared-statistics mode, the text ERROR in
        // per-measure mode.
        if ( !isStatisticsPerMeasureSupported( ) ) {
            out.println( "var stat = \"\";\nstat = " + getName( ) + "_getStatsString();\n"
                    + "if (stat == false) \n" + "   return false;\n"
                    + "if ((rowString != null) && (searchString != \"\"))\n"
                    + "   searchString = searchString+\"&\"+rowString;\n" + "else if (rowString != null)\n"
                    + "   searchString = rowString;\n"
                    + "if ((columnString != null) && (searchString != \"\"))\n"
                    + "   searchString= searchString+\"&\"+columnString;\n"
                    + "else if (columnString != null)\n" + "   searchString = columnString;\n"
                    + "if (stat != \"\")\n" + "   searchString = searchString+\"&\"+stat;\n" );
        } else {
            out.println( "var stat = \"\";\nstat = " + getName( ) + "_getStatsString();\n"
                    + "if (stat == \"ERROR\") \n" + "    return false;\n"
                    + "if ((rowString != null) && (searchString != \"\"))\n"
                    + "   searchString = searchString+\"&\"+rowString;\n" + "else if (rowString != null)\n"
                    + "   searchString = rowString;\n"
                    + "if ((columnString != null) && (searchString != \"\"))\n"
                    + "   searchString= searchString+\"&\"+columnString;\n"
                    + "else if (columnString != null)\n" + "   searchString = columnString;\n"
                    + "if (stat != \"\")\n" + "   searchString = searchString+\"&\"+stat;\n" );
        }

        // The measure check runs after the strings are built; with no selected measure the
        // localized text is shown in an alert and the form is not submitted.
        out.println( "if (measuresSelected.length < 1) {\n    alert(\""
                + RB.getStringResource( RB_KEY, "measurerequired.txt", this.getLocale( ) ) + "\");\n"
                + "    return false;\n" + "}\n" );

        if ( cnt > 0 ) {
            out
                    .println( "   if (additionalParmString != null) \n       searchString = searchString+\"&\"+additionalParmString;\n" );
        }

        //command name to be next in command chain 
        String nextCmd = MDQueryCommand.getNextCommandName( );

        // The session-encoded action is preferred when it was produced; otherwise the plain action
        // is used.
        if ( sessionAction != null ) {
            out.println( "formpath = \"" + sessionAction + "\"" );
        } else {
            out.println( "formpath = \"" + action + "\"" );
        }

        // If formpath already holds a ? past its first character the parameters are joined with &,
        // otherwise with ?. Example: /app?x=1 with searchString ROWDIMENSIONS=A gives
        // /app?x=1&ROWDIMENSIONS=A&CMDNAME= followed by the next command name.
        out.println( "    var formAction;\n"
                + "    if (searchString != \"\") { \n"
                + "        if (formpath.indexOf(\"?\") > 1) \n"
                + "            formAction = \"&\"+ searchString + \"&CMDNAME=" + nextCmd + "\";\n"
                + "        else \n" + "            formAction = \"?\"+ searchString + \"&CMDNAME=" + nextCmd + "\";\n"
                + "     } \n" );

        // NAME_FORM is sent as POST, but all selection data travels in the query string set here.
        out.println( "document." + getName( ) + "_FORM.action = formpath + formAction;" );
        out.println( "document." + getName( ) + "_FORM.method = \"POST\";" );
        out.println( "document." + getName( ) + "_FORM.submit();" );

        out.println( "return true;" );
        out.println( "}" );

        // _getStatsString returns the STATISTICSPERMEASURE part of the query, joining one entry
        // per measure with &.
        out.println( "function " + getName( ) + "_getStatsString() {\n" + "   var str=\"\";" );

        if ( isStatisticsPerMeasureSupported( ) ) {
            // In per-measure mode the ALL statistics are first joined with commas into
            // allSelectedStats; for example _allStat holding Sum##SUM and Mean##MEAN gives
            // SUM,MEAN. Then every drop-down entry is visited and its array is chosen the same way
            // as in _processStatFor.
            out.println( "   selmeasure = document." + getName( ) + "_FORM2.selectedmeasure.options;\n"
                    + "   var allSelectedStats = \"\";\n" + "   if (_allStat.length > 0)  {\n"
                    + "      for (var k=0; k<_allStat.length;k++) {\n"
                    + "         if (allSelectedStats != \"\")\n"
                    + "            allSelectedStats = escape(allSelectedStats+_allStat[k].split(\"##\")[1])\n"
                    + "         else\n" + "            allSelectedStats = escape(_allStat[k].split(\"##\")[1])\n"
                    + "         if (k < _allStat.length-1)\n"
                    + "            allSelectedStats = allSelectedStats + \",\";\n" + "      } // for k\n"
                    + "   }\n" + "   for (var i=0;i<selmeasure.length;i++) {\n"
                    + "      currentStat = new Array();\n" + "      measure = selmeasure[i].value;" );
            if ( measures != null && measures.count( ) > 0 ) {
                out.println( "      if (measure ==\"[ALL]\")\n         currentStat = _allStat;" );
                out.println( "      if (measure == \"" + escapeJavaScript( measures.getName( 0 ) ) + "\")" );
                out.println( "         currentStat = " + measures.getName( 0 ).toLowerCase( ) + "Stat;" );

                for ( int j = 1; j < measures.count( ); j++ ) {
                    out.println( "      else if (measure == \"" + escapeJavaScript( measures.getName( j ) ) + "\")" );
                    out.println( "         currentStat = " + measures.getName( j ).toLowerCase( ) + "Stat;" );
                }
            }
            // A specific measure with no statistics of its own while ALL is also empty triggers an
            // alert and the result ERROR. Otherwise the ALL statistics come first and the
            // measure's own follow, skipping any already in ALL. Example: ALL holding SUM and
            // SALES holding SUM and MEAN: j=0 SUM is a duplicate and skipped, j=1 MEAN is added,
            // giving STATISTICSPERMEASURE=SALES:SUM,MEAN. The [ALL] entry itself adds nothing.
            out
                    .println( "     var len=currentStat.length;\n"
                            + "if (measure != \"[ALL]\") {\n"
                            + "   if ((len == 0) && (_allStat.length == 0)) {\n"
                            + "      alert(\""
                            + RB.getStringResource( RB_KEY, "statrequired.txt", this.getLocale( ) )
                            + "\");\n"
                            + "      return \"ERROR\";\n"
                            + "   }\n"
                            + "}\n"
                            + "       if ((len == 0) && (measure != \"[ALL]\")) {\n"
                            + "           if (str != \"\")\n"
                            + "             str = str+\"&\";\n"
                            + "           if (allSelectedStats == \"\")\n"
                            + "               str = str+\"STATISTICSPERMEASURE=\"+measure;\n"
                            + "           else \n"
                            + "               str = str+\"STATISTICSPERMEASURE=\"+measure+\":\"+allSelectedStats;\n"
                            + "       }\n"
                            + "     else if ((len > 0) && (measure != \"[ALL]\")) {\n"
                            + "     if (str != \"\")\n"
                            + "     str = str+\"&\";\n"
                            + "     if (allSelectedStats == \"\")\n"
                            + "         str = str+\"STATISTICSPERMEASURE=\"+measure+\":\";\n"
                            + "     else {\n"
                            + "         str = str+\"STATISTICSPERMEASURE=\"+measure+\":\"+allSelectedStats;\n"
                            + "         if (currentStat.length > 0)\n"
                            + "             str = str + \",\";\n"
                            + "     }\n"
                            + "      \n"
                            + "     for (var j = 0; j<currentStat.length;j++){\n"
                            + "          var duplicate = false;\n"
                            + "          allLength = _allStat.length;\t\n"
                            + "          if (allLength > 0) {\n"
                            + "          for (var k = 0; k<allLength;k++) {\n"
                            + "               if (_allStat[k].split(\"##\")[1] == currentStat[j].split(\"##\")[1]) {\n"
                            + "                    duplicate = true;\n" + "                    k = allLength+1; \n"
                            + "               } // _allStat\n" + "          } // for k\n" + "     } // for j\n"
                            + "     \n" + "     if (!duplicate) {\n" + "         if (str != \"\") \n"
                            + "              str = str+currentStat[j].split(\"##\")[1]\n" + "         else\n"
                            + "              str = currentStat[j].split(\"##\")[1]\n"
                            + "         if (j < currentStat.length-1)\n"
                            + "             str = str + \",\";\n" + "     }\n" + "     } // len\n"
                            + "     } \n" + "     }\n" );
        } else {
            // In the shared-statistics mode every selected measure gets the same list. Example:
            // measures SALES and COST with statistics SUM and MEAN give
            // STATISTICSPERMEASURE=SALES:SUM,MEAN&STATISTICSPERMEASURE=COST:SUM,MEAN; with no
            // statistics only STATISTICSPERMEASURE=SALES and so on.
            out
                    .println( " for (var i=0;i<measuresSelected.length;i++) {\n    currentStat = new Array();\n    measure = measuresSelected[i].split(\"##\")[1];\n    if (str != \"\")\n        str = str+\"&\";\n    if (statisticsSelected.length > 0) \n       str = str+\"STATISTICSPERMEASURE=\"+measure+\":\";\n    else \n       str = str+\"STATISTICSPERMEASURE=\"+measure;\n    for (var j = 0; j<statisticsSelected.length;j++){\n        var duplicate = false;\n        if (str != \"\")\n           str = str+statisticsSelected[j].split(\"##\")[1]\n        else\n           str = statisticsSelected[j].split(\"##\")[1]\n        if (j < statisticsSelected.length-1)\n            str = str + \",\";\n    }\t// for j\n } // for i " );
        }

        out.println( "return str;\n}\n" );

        // _submitForm submits NAME_FORM2 itself, after setting its ACTIVESELECTOR and RESETMODEL
        // fields and, for selector type 4, an externalCommand value taken from the request; that
        // lookup needs a request to be set.
        out.println( "function " + getName( ) + "_submitForm() {" );
        if ( this.getSelectorType( ) == 4 ) {
            String externalObj = this.getRequest( ).getParameter( "externalCommand" );
            if ( externalObj != null ) {
                out.println( "document." + getName( ) + "_FORM2.externalCommand.value=\""
                        + escapeJavaScript( externalObj ) + "\";" );
            }
        }
        //write out the selector Id
        out.println( "document." + getName( ) + "_FORM2.ACTIVESELECTOR.value=\"SELECTOROBJECT"
                + this.getSelectorId( ) + "\";" );
        //write out that the model needs to be reset
        out.println( "document." + getName( ) + "_FORM2.RESETMODEL.value=\"1\";\n" );
        out.println( "document." + getName( ) + "_FORM2.submit();\n" + "}" );


        // Runs at page load after the first _updateListbox call has set selectedIndex to 3, so
        // outside Netscape the measure drop-down starts disabled.
        if ( !getBrowserType( ).toUpperCase( ).equals( "NETSCAPE" )
                && isStatisticsPerMeasureSupported( ) ) {
            out.println( "if (selectedIndex != 4) \n" );
            out.println( "document." + getName( ) + "_FORM2.selectedmeasure.disabled = true;" );
        }

        out.println( "</script>" );
        //Write out the buttons, if have been requested
        if ( isButtonsVisible( ) ) {
            out.println( "<tr><td><center>" );
            setDefaultButtonAction( getName( ) + "_submitSelections()" );
            writeButtons( out, this.getSelectorId( ) );
            out.println( "</center></td></tr>" );
        }

        // These close NAME_FORM2 and the outer table opened at the start, which is why the
        // optional button row sits inside the form.
        out.println( "</form>" );
        out.println( "</table>" );

    }
    //end of write( );
}
