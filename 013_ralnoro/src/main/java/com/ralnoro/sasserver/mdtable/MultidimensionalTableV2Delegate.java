package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.RangeSegment;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.table.FontStyle;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.util.Enumeration;

/**
 * Delegate that adds member and axis label searching, sorting, bookmarks
 * and per-measure statistics on top of MultidimensionalTableDelegate.
 */
public class MultidimensionalTableV2Delegate extends MultidimensionalTableDelegate {

	/**
	 *  Set once a sort has been issued from column labels; while set, sort(int, HListInterface, String, int)
	 *  does not record the sort direction on the affected level or member.
	 */

	protected transient boolean _orderSet;

	/**
    * Finds a member at a specific level in a dimension by name.
    * The system uses the current query to find all the members that match the name.  
    * The first found member is returned.
    * @param level Name of the level in which to find the member.
    * @param pattern Name of the member to find.
    * @param ignoreCase true if the system is to use a case insensitive match
    * @return the index of the found member, or -1 if level or pattern is null
    */
    public int findMember(String level, String pattern, boolean ignoreCase) {
    	if (level != null &&
    		pattern != null) {
    	    return( ((MultidimensionalTableV2Interface)Imddb)._findMember(level, 
       	                                           pattern, 
       	                                           ignoreCase,
       	                                           false,
          	                                       "Y",
          	                                       0, 
          	                                       1));
    	}
    	else {
    		return(-1);
    	}
    }
    
    /**
     * Finds a member at a specific level in a dimension by name.  
     * The system uses the current cube to find all the members that match the name.
     * The first found member is returned.
     * @param level Name of the level in which to find the member.
     * @param pattern Name of the member to find.
     * @param ignoreCase true - Use case insensitive matching
     * @param matchEntire true - The entire member name must be matched with the pattern
     * @return the index of the found member, or -1 if level or pattern is null
     */
    public int findCubeMember(String level, String pattern, boolean ignoreCase, boolean matchEntire) {
     	if (level != null &&
    		pattern != null) {
     	    return( ((MultidimensionalTableV2Interface)Imddb)._findMember(level, 
     	    	                                   pattern, 
     	    	                                   ignoreCase,
   	                                               matchEntire,
       	                                           "N",
       	                                           0, 
       	                                           1));
    	}
    	else {
    		return(-1);
    	}
    }
    

    /**
	* Finds the next member in the dimension tree ( walking the tree forward ) with
	*	the specified name.  
	* The system uses the current query to find all the members that match the name.
	* Generally you'd use this method after using the findMember API to find the first occurrence
	* of the member. 
	* @param level         The name of the level in which to begin the find.
	* @param pattern       The name of the member for which to search.
	* @param ignoreCase    true if the system is to use a case-insensitive match
	* @param startPosition The position at which to start searching.
	* @return the index of the found member, or -1 if level or pattern is null
	*/
    public int findNextMember(String level, String pattern, boolean ignoreCase, int startPosition) {
    	if (level != null &&
    		pattern != null) {
    		int ordinal = ((MultidimensionalTableV2Interface)Imddb)._findMember(level, 
    				                                        pattern, 
    				                                        ignoreCase,
    				                                        false,
    				                                        "Y",
    				                                        startPosition,
    				                                        1);
    		return ordinal;	
    	}   else {
    	    return(-1);
    	}
    }
    
    /**
     * Finds the previous member in the dimension tree ( walking the tree backward ) with
     *	the specified name.  
     * The system uses the current query to find all the members that match the name.
     * Generally you'd use this method after using the findMember API to find the first occurrence
     * of the member. 
     * @param level         The name of the level in which to begin the find.
     * @param pattern       The name of the member for which to search.
     * @param ignoreCase    true if the system is to use a case-insensitive match
     * @param startPosition The position at which to start searching.
     * @return the index of the found member, or -1 if level or pattern is null
     */
    public int findPrevMember(String level, String pattern, boolean ignoreCase, int startPosition) {
    	if (level != null &&
    		pattern != null) {
    		int ordinal =  ((MultidimensionalTableV2Interface)Imddb)._findMember(level, pattern, ignoreCase, false, "Y", startPosition, -1);
    		return ordinal;
    	}   else {
    	    return(-1);
    	   }
	}

    /**
     * Finds the next occurrence of an axis label in an axis row or column relative to an
     * axis label tuple passed by the caller.
     * @param axisOrdinal The ordinal value of the axis to search.  Columns or rows
     *                    have an ordinal of 0 or 1.  Pages have an ordinal >= 2.
     * @param tupleList The tuple used as a filter.
     * @param pattern A string compared with the axis label strings.
     * @param ignoreCase true if you want the find to be case-insensitive.
     * @param startPosition The position in the axis to begin searching.
     * @return the found position, or -1 if pattern is null
     */
    public int findNextAxisLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition) {
    	if (pattern == null) return(-1);
    	return ((MultidimensionalTableV2Interface)Imddb)._findAxisLabel(axisOrdinal, tupleList, pattern, ignoreCase, startPosition, 1);   	  
    }
    
    /**
     * Finds the previous occurrence of an axis label in an axis row or column relative to an
     * axis label tuple passed by the caller.
     * @param axisOrdinal The ordinal value of the axis to search.  Columns or rows
     *                    have an ordinal of 0 or 1.  Pages have an ordinal >= 2.
     * @param tupleList The tuple used as a filter.
     * @param pattern A string compared with the axis label strings.
     * @param ignoreCase true if you want the find to be case-insensitive.
     * @param startPosition The position in the axis to begin searching.
     * @return the found position, or -1 if pattern is null
     */
    public int findPrevAxisLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition) {
    	if (pattern == null) return(-1);
    	return ((MultidimensionalTableV2Interface)Imddb)._findAxisLabel(axisOrdinal, tupleList, pattern, ignoreCase, startPosition, -1);   	  
    }
    
    /**
     * Sorts the axis holding the given level, using the level's tuple as the position to sort by.
     * Analysis and statistic levels are ignored.
     * @param l <code>LevelInterface</code> to sort
     * @param sortDirection 1 for descending, 2 for ascending, anything else resets
     */
    public void sort(LevelInterface l, int sortDirection) {
    	if (l instanceof Level) {
    		Level level = (Level) l;
    		if (level.isAnalysisLevel() || level.isStatisticLevel()) return;
    	
    		HListInterface tuple;
    	
    		tuple = Level.tupleToHList( (Level)level);
    	
    		ExtendedNodeInterface a = level.getRootParent();
    		int ordinal = -1;
    		Axis oa = null;
    		if (a != null && (a instanceof AxisInterface ) ) {
    			oa = (Axis) a;
    			ordinal = oa.getOrdinal();
    		}
    		else if (_version == 3) {
    			try {
    				level = ((MultidimensionalTableV3Interface)Imddb).findLevel(l.getName());
    				if (level != null) {
    					DimensionInterface d = level.getDimension();
    					if (d != null) {
    						oa = (Axis)d.getAxis();
    						if (oa != null) {
    							ordinal = oa.getOrdinal();
    						}
    					}
    				}
    			}
    			catch (TableException te) {}
    		}
    		String s = getSortString(sortDirection);
    		sort(ordinal,tuple, s, 0);
    	
    		// The sort order is stored on the level only after the server sort has been issued.
    		level.setSortOrder(sortDirection);
    		Imddb.refreshTable(oa, null);
    	}
    }

    /**
     * Sorts by the members labelling the given column of axis 0.
     * Does nothing if the column number is out of range.
     * @param columnNumber the column whose labels are used for sorting
     * @param sortDirection 1 for descending, 2 for ascending, anything else resets
     */
    public void sort(int columnNumber, int sortDirection) {
    	try {
    		AxisInterface a = Imddb.getAxis(0);
    		// columnNumber equal to the magnitude passes this check, so callers must keep it below
    		// the magnitude themselves.
    		if (columnNumber > a.getMagnitude() || columnNumber < 0) return;
    		AxisLabelInterface[] al = a.getLabels(columnNumber);
    		MemberInterface[] ma = new MemberInterface[al.length];
    		for (int i = 0;i < al.length; i++) {
    			ma[i] = (MemberInterface )al[i].getMember();
    		}
    		sort(ma, sortDirection);
    	}
    	catch (TableException te) {}
    }

    /**
     * This method lets you sort OLAP data based on specific column header members.
     * The level of the first member is used to determine which axis is the
     * target of the sort; nothing happens if that axis has ordinal 1.
     * If the last member is not a statistic member, a hidden statistic member
     * is appended to the tuple.
     * 
     * @param columnLabels -the label path of columns to sort by
     * @param sortDirection - 1 for descending, 2 for ascending, anything else resets
     */
    public void sort(MemberInterface[] columnLabels, int sortDirection) {
    	try {
    		AssociationList asl = new AssociationList();
    	
    		if( columnLabels.length <= 0 || columnLabels[0] == null )
    			return;
    	
    		LevelInterface l = columnLabels[0].getLevel();
    		Axis a = (Axis)l.getDimension().getAxis();

    		// Sorting is only driven from labels on an axis other than the row axis; labels with
    		// no axis or on axis 1 are ignored.
    		if( a == null || a.getOrdinal() == 1 )
    			return;
    	
    		// i starts at the last label and the loop below walks down to 1; label 0 is added
    		// after the loop under the first level's name.
    		int i = columnLabels.length - 1;
    		String s = getSortString(sortDirection);
        	Member sortLabel =  null;
        	Level lev = (Level)columnLabels[i].getLevel();
    		// A statistic member at the end of the path can be sorted on directly. Otherwise a
    		// hidden statistic member is created under the last label so the tuple always ends in
    		// a statistic.
    		if (lev.isStatisticLevel()) {
    			sortLabel = (Member)columnLabels[i];
        	}
    		else {
    			sortLabel =  new Member( Imddb );
    			sortLabel.setDelegate(MDCommand.getHiddenStatMember(Imddb));
    			sortLabel.setParent(((ParentNode)columnLabels[columnLabels.length - 1]));
    			((Member)columnLabels[columnLabels.length - 1]).setSortOrder( sortDirection );

    			sortLabel.setTopBottomN( ((Member)columnLabels[columnLabels.length - 1]).getTopBottomN() );
    			// The hidden member's ordinal is one past the last label index, i.e. the path
    			// length.
    			sortLabel.setOrdinal( columnLabels.length );
    			
    			// The hidden statistic pair is set first, and its order in the association list is
    			// the order of the tuple sent to the server.
    			asl.set(sortLabel.getLevel().getName(), sortLabel.getLabel());
    		}
    		
    		sortLabel.setSortOrder( sortDirection );
       		// N stays 0, which sorts all entries, unless the sort label carries a top or bottom
       		// count.
       		int N=0;
        	if( sortLabel instanceof Member) {
        		N = sortLabel.getTopBottomN();
       		}

    		// Set before the tuple sort so that sort(int, HListInterface, String, int) skips
    		// writing the direction back; the direction was already set on the labels above.
    		_orderSet = true;
    	
    		for(; i > 0; i-- ) {
    			LevelInterface level = columnLabels[i].getLevel();
    			asl.set(level.getName(), columnLabels[i].getLabel());
    		}
       		asl.set(l.getName(), columnLabels[i].getLabel());

       		HListInterface hlist = AssociationListToHList( (AssociationList)asl );
    	
    		sort(a.getOrdinal(),hlist,s,N);
       		// The refresh always targets axis 1, whatever axis was sorted.
       		Imddb.refreshTable( (Axis) Imddb.getAxis( 1 ), null);
 
    	}
    	catch( TableException te ) {
    		System.out.println(RB.getStringResource("sort.ex.text"));
    	}
    }

    /**
     * Convert an assocation list to an HList
     * @param asl the AssociationList to convert
     * @returns the HList converted from the AssociationList.
     */
    protected HListInterface AssociationListToHList(AssociationList asl) {
    	// Keys are added in association list order and each label is stored as the item with its
    	// level name as the item name, giving the name/label tuple form that sort expects.
    	HListInterface hList = new HList();
   		int cnt = asl.count();

    	for(int i = 0;i < cnt; i++) {
    		String key = (String)asl.getKey(i);
    		hList.addItem((String)asl.get(key), 0, key);
    	}
    	return hList;
    }
    
    /**
     * Get the sort string based on the sort type
     * @param sortType : descending(1) or ascending(2)
     * @returns the sort string
     */
    protected String getSortString(int sortType) {
   		String s;
   		
   		// 1 and 2 map to Descending and Ascending; any other value, including 0 or a negative
   		// number, becomes Reset.
   		if (sortType == 1) s = "Descending";
   		else if (sortType == 2) s = "Ascending";
   		else s = "Reset";

   		return s;
    }

	/**
	 * Sorts the table on the server by the position given as a tuple of level name / label pairs.
	 * Unless a column label sort has been issued, the sort direction is then recorded on the
	 * matching statistic member or level.
	 *
	 * @param axisOrdinal The ordinal of the axis to sort.
	 * @param tupleList the level name / label pairs locating the position to sort by.
	 * @param direction "Ascending", "Descending" or "Reset" sort order.
	 * @param N the number of top or bottom entries to keep; 0 sorts all.
	 */
	public void sort(int axisOrdinal, HListInterface tupleList, String direction, int N) {
    	try { 
    		if(tupleList == null || tupleList.count() == 0)
    			return;

    		int cnt = tupleList.count();
    		String[] labels = new String[cnt];
    		String[] names = new String[cnt];

    		// Only labels and names are needed from the tuple; the last name decides below whether
    		// the sort direction goes on a statistic member or on a level.
    		for(int i = cnt - 1; i >= 0; i-- ) {
    			labels[i] = tupleList.getString(i);
				names[i] = tupleList.getName(i);
    		}
    		
    		((MultidimensionalTableV2Interface)Imddb)._sort(axisOrdinal, tupleList, direction, N);
    		if (!_orderSet) {
    			Axis oa = null;
    			if (axisOrdinal >= 0) {
    				oa = ((Axis)Imddb.getAxis(axisOrdinal));
    			}
    			
    	            Dictionary levels = Imddb.getAllLevels();
    	            // Only a last name that is a known level gets its direction recorded; others
    	            // are sorted on the server only.
    	            if (levels.containsKey(names[names.length - 1])) {
    	                Level l = (Level)levels.get(names[names.length - 1]);
    	                // For a column statistic, the direction and count are stored on the last
    	                // label of the matching column, then the row axis is refreshed.
    	                if (axisOrdinal == 0 && l.isStatisticLevel()) {
    	                    int axisCoordinate = oa.getAxisCoordinate(labels);
    	    				if (axisCoordinate >= 0) {
    	    					AxisLabelInterface[] axisLabels = oa.getLabels(axisCoordinate);
    	    					Member sortLabel = (Member)axisLabels[axisLabels.length - 1];
    	    					sortLabel.setSortDirection( direction );
    	    					sortLabel.setTopBottomN( N );
    	    				}
    	    			
    	    				oa = (Axis)Imddb.getAxis(1);
    	    				Imddb.refreshTable(oa, null);
    	                }
    	                else {
    	                    l.setSortDirection(direction);
    	                }
    	            }
    		}
    	}
    	catch( TableException te ) { }
    }

    /**
     * Retrieves the information in the table's task pane as an opaque object.  
     * The contents of the task pane include the query expression, styles, ranks, and calculations.
     * The getApplicationInfo method with the setApplicationInfo method lets you recreate this
     * information in a different table at a future time. The table bookmarking interface shares
     * the same data structure
     * @return an object that stores information about the table's task pane.
     */
    public Object getApplicationInfo() {
    	return ((MultidimensionalTableV2Interface)Imddb)._getApplicationInfo();
    }

    /**
     * Restores the information in the table's task pane from an opaque 
     * object previously retrieved with the getApplicationInfo method. The 
     * object contains information such as the query expression, styles, 
     * ranks, and calculations. This method lets you reapply the query to a 
     * different table. The table bookmarking interface shares the same data structure.
     * @param info the information about the application that was returned from getApplicationInfo method.
     */
    public void setApplicationInfo(Object info) throws TableException	{
    	// Objects that are not HLists are ignored and the table stays as it is.
    	if (info instanceof HListInterface) {
    		long inError = ((MultidimensionalTableV2Interface)Imddb)._setApplicationInfo( (HList) info );
            // A nonzero result means the server rejected the info; the message is read from the
            // delegate.
            if (inError != 0L) {
    			throw new TableException(getMessage());
    		}
            else {
            	try {
            		// Cached statistics, axis count and levels are reset so they are rebuilt from
            		// the restored info before the table refreshes.
            		_stats = null;
            		setApplicationInfo();
            	}
            	catch (TableException te) {
            		throw new TableException(te.getMessage());
            	}
            	setRangeCollection();
            	_axisCount = -1;
            	_firstTimeThru = true;
            	_levels = null;
            	refreshTable();
            }
    	}
    }
    
    /**
     * Retrieve the bookmark
     * @return an object containing the bookmark that can be used in gotoBookmark.
     */
    public Object getBookmark() {
		// The base application info is always returned; version 3 tables also get total styles,
		// command and action masks, the coordinator flag and ranges under CLIENT_ADDON_LIST.
		HList hlist = (HList) getApplicationInfo();
		
		if (Imddb instanceof MultidimensionalTableV3Interface) {
			HList addonList = new HList();
			MultidimensionalTableV3Interface v3Imddb = 
				(MultidimensionalTableV3Interface)Imddb;
			try {
				Dictionary levelsDict = v3Imddb.getAllLevels();
				Enumeration levels = levelsDict.getItems();
				if (levels != null) {
					HList totalStylesList = new HList();
					while (levels.hasMoreElements()) {
						Level level = (Level) levels.nextElement();
						HList levelList = new HList();
						boolean addLevel = false;
						StaticPropertyBagInterface labelStyle = level.getTotalLabelStyle();
						if (labelStyle != null) {
							Color labelForegroundColor = (Color)labelStyle.get("foregroundColor", null);
							Color labelBackgroundColor = (Color)labelStyle.get("backgroundColor", null);
							FontStyle labelFont = (FontStyle)labelStyle.get("fontStyle", null);
							if (labelForegroundColor != null) {
								// Colors are stored as packed RGB ints, so gotoBookmark rebuilds
								// them with new Color(int).
								levelList.addItem(labelForegroundColor.getRGB(), -1, "LABEL_FOREGROUND_COLOR");
							}
							if (labelBackgroundColor != null) {
								levelList.addItem(labelBackgroundColor.getRGB(), -1, "LABEL_BACKGROUND_COLOR");
							}
							if (labelFont != null) {
								
								HList fontList = new HList();
										
								fontList.addItem(labelFont.getName(), -1, "NAME");
								fontList.addItem(labelFont.getSize(), -1, "SIZE");
								fontList.addItem(labelFont.getStyle(), -1, "STYLE");
								fontList.addItem(labelFont.getWeight(), -1, "WEIGHT");
								fontList.addItem(labelFont.getWidth(), -1, "WIDTH");
										
								levelList.addItem(fontList, -1, "LABEL_FONT");
										
							}
							addLevel = true;
						}
						StaticPropertyBagInterface cellStyle = level.getTotalCellStyle();
						if (cellStyle != null) {
							Color cellForegroundColor = (Color)cellStyle.get("foregroundColor", null);
							Color cellBackgroundColor = (Color)cellStyle.get("backgroundColor", null);
							FontStyle cellFont = (FontStyle)cellStyle.get("fontStyle", null);
							if (cellForegroundColor != null) {
								levelList.addItem(cellForegroundColor.getRGB(), -1, "CELL_FOREGROUND_COLOR");
							}
							if (cellBackgroundColor != null) {
								levelList.addItem(cellBackgroundColor.getRGB(), -1, "CELL_BACKGROUND_COLOR");
							}
							if (cellFont != null) {
								
								HList fontList = new HList();
										
								fontList.addItem(cellFont.getName(), -1, "NAME");
								fontList.addItem(cellFont.getSize(), -1, "SIZE");
								fontList.addItem(cellFont.getStyle(), -1, "STYLE");
								fontList.addItem(cellFont.getWeight(), -1, "WEIGHT");
								fontList.addItem(cellFont.getWidth(), -1, "WIDTH");
										
								levelList.addItem(fontList, -1, "CELL_FONT");
										
							}
							addLevel = true;
						}
						// Only levels that have a total label or cell style are written, keyed by
						// level name.
						if (addLevel) {
							totalStylesList.addItem(levelList, -1, level.getName());
						}
					}
					addonList.setItem("TOTAL_STYLES", totalStylesList);
				}
					}
					catch (TableException te) {
						
					}
	
				long CommandsMask = v3Imddb.getCommandsMask();
				addonList.setItem("COMMANDS_MASK", CommandsMask);
				addonList.setItem("DEFAULT_ACTION_MASK", v3Imddb.getDefaultActionMask());
				try {
					boolean coordinatorEnabled = v3Imddb.isCoordinatorEnabled();
					if (coordinatorEnabled) {
						addonList.setItem("COORDINATOR_ENABLED", "Y");
					}
					else {
						addonList.setItem("COORDINATOR_ENABLED", "N");
					}
				}
				catch (TableException te) {}
				try {
					RangeInterface[] ranges = v3Imddb.getRanges();
					if (ranges != null) {
						HList rangeList = new HList();
						for (int i=0; i<ranges.length; i++) {
							HList pairList = new HList();
							RangeInterface range = ranges[i];
							if (range != null) {
								String measure = range.getMeasure().getName();
								String statistic = range.getStatistic().getName();
								
								RangeCollection segments = range.getRangeSegments();
								if (segments != null) {
									HList typeSegmentList = new HList();
									Enumeration typeSegments = segments.getSegments();
								
									if (typeSegments != null) {
										while (typeSegments.hasMoreElements()) {
											RangeSegment typeSegment = (RangeSegment)typeSegments.nextElement();
								
											HList segmentList = new HList();
											String styleId = (String)typeSegment.get("styleId", null);
											Color segmentForegroundColor = (Color)typeSegment.get("foregroundColor", null);
											Color segmentBackgroundColor = (Color)typeSegment.get("backgroundColor",null);
											// Bounds are stored as strings so infinities and NaN
											// survive; gotoBookmark parses "infinity", "-infinity"
											// and "nan" back, ignoring case.
											segmentList.addItem(typeSegment.getMaximumNumber().toString(), -1, "MAXIMUM_NUMBER");
											segmentList.addItem(typeSegment.getMinimumNumber().toString(), -1, "MINIMUM_NUMBER");
											segmentList.addItem(typeSegment.getColor().getRGB(), -1, "SEGMENT_COLOR");
											FontStyle font = (FontStyle)typeSegment.get("fontStyle", null );
											
											if (segmentForegroundColor != null) {
												segmentList.addItem(segmentForegroundColor.getRGB(), -1, "SEGMENT_FOREGROUND_COLOR");
											}
											if (segmentBackgroundColor != null) {
												segmentList.addItem(segmentBackgroundColor.getRGB(), -1, "SEGMENT_BACKGROUND_COLOR");
											}
											if (font != null) {
												
												HList fontList = new HList();
												
												fontList.addItem(font.getName(), -1, "NAME");
												fontList.addItem(font.getSize(), -1, "SIZE");
												fontList.addItem(font.getStyle(), -1, "STYLE");
												fontList.addItem(font.getWeight(), -1, "WEIGHT");
												fontList.addItem(font.getWidth(), -1, "WIDTH");
												
												segmentList.addItem(fontList, -1, "SEGMENT_FONT");
												
											}
											typeSegmentList.addItem(segmentList, -1, styleId);
								
										}
								
										pairList.addItem(typeSegmentList, -1, "SEGMENTS");
										
										pairList.addItem(measure, 0, "MEASURE");
										pairList.addItem(statistic, 0,"STATISTIC");
									
									
										rangeList.addItem(pairList, -1, "PAIR");
								
				
									} 
								}
							}
						}
						addonList.setItem("RANGES", rangeList);
					}
				} catch (TableException te) {}
				hlist.setItem("CLIENT_ADDON_LIST", addonList);
		    
		}
		
		return hlist;
    }
    
    /**
     * Resets the table from a bookmark previously returned by getBookmark.
     * @param bookmark the bookmark to retrieve
     */
    public void gotoBookmark(Object bookmark) {
    	// Events stay off during the whole restore and are turned back on at the end; a
    	// TableException from setApplicationInfo becomes an IllegalStateException thrown after
    	// enableEvents runs.
    	disableEvents();

    	if (bookmark instanceof HListInterface) {
    		HList hlist = (HList) bookmark;    	
    		if (hlist != null) {
    			try {
    				setApplicationInfo(hlist);
    			}
    			catch (TableException te) {
    				enableEvents();
    				throw new IllegalStateException(te.getMessage());
    			}
    			if (Imddb instanceof MultidimensionalTableV3Interface) {
    				MultidimensionalTableV3Interface v3Imddb = (MultidimensionalTableV3Interface) Imddb;
    				HList addonList = null;
					if (hlist.itemExists("CLIENT_ADDON_LIST", 1, 0)) {
						addonList = (HList) hlist.getList("CLIENT_ADDON_LIST");
					}
					if (addonList != null) {
						try {
							Dictionary levelsDict = v3Imddb.getAllLevels();
						
							if (addonList.itemExists("TOTAL_STYLES", 1, 0)) {
						
								HList totalStylesList = (HList)addonList.getList("TOTAL_STYLES");
								HList levelList = new HList();
								String levelName = null;
								Level level = null;
						
								for (int i=0; i<totalStylesList.count(); i++) {
									levelList = (HList) totalStylesList.getList(i);
									levelName = totalStylesList.getName(i);
									PropertyBag labelFontStyles = new PropertyBag();
									PropertyBag cellFontStyles = new PropertyBag();
									
									if (levelName != null) {
										// level keeps the previous iteration's value when a name
										// is null, so styles may apply to the earlier level.
										level = v3Imddb.findLevel(levelName);
									}
									if (level != null && levelList != null) {
										Color cellBackgroundColor = null;
										Color cellForegroundColor = null;
										Color labelBackgroundColor = null;
										Color labelForegroundColor = null;
									
										if (levelList.itemExists("CELL_BACKGROUND_COLOR", 1 , 0)) {
											// Stored values come back as doubles and are cast to
											// int to rebuild the packed RGB color.
											cellBackgroundColor = new Color((int)levelList.getDouble("CELL_BACKGROUND_COLOR"));
											cellFontStyles.set("backgroundColor", cellBackgroundColor);
										}
										if (levelList.itemExists("CELL_FOREGROUND_COLOR", 1 , 0)) {
											cellForegroundColor = new Color((int)levelList.getDouble("CELL_FOREGROUND_COLOR"));
											cellFontStyles.set("foregroundColor", cellForegroundColor);
										}
										if (levelList.itemExists("LABEL_BACKGROUND_COLOR", 1 , 0)) {
											labelBackgroundColor = new Color((int)levelList.getDouble("LABEL_BACKGROUND_COLOR"));
											labelFontStyles.set("backgroundColor", labelBackgroundColor);
										}
										if (levelList.itemExists("LABEL_FOREGROUND_COLOR", 1 , 0)) {
											labelForegroundColor = new Color((int)levelList.getDouble("LABEL_FOREGROUND_COLOR"));
											labelFontStyles.set("foregroundColor", labelForegroundColor);
										}
										if (levelList.itemExists("LABEL_FONT", 1, 0 )) {
											HList labelFontList = (HList)levelList.getList("LABEL_FONT");
											if (labelFontList != null) {
												FontStyle labelFont = new FontStyle();
											
												if (labelFontList.itemExists("SIZE", 1 ,0)) {
													labelFont.setSize(labelFontList.getDouble("SIZE"));
												}	
												if (labelFontList.itemExists("STYLE", 1 ,0)) {
													labelFont.setStyle((int)labelFontList.getDouble("STYLE"));
												}	
												if (labelFontList.itemExists("WEIGHT", 1 ,0)) {
													labelFont.setWeight((int)labelFontList.getDouble("WEIGHT"));
												}
												if (labelFontList.itemExists("WIDTH", 1 ,0)) {
													labelFont.setWidth((int)labelFontList.getDouble("WIDTH"));
												}
												if (labelFontList.itemExists("NAME", 1 ,0)) {
													labelFont.setName(labelFontList.getString("NAME"));
												}
											
												labelFontStyles.set("fontStyle", labelFont);
											}
										}
										if (levelList.itemExists("CELL_FONT", 1, 0 )) {
											HList cellFontList = (HList)levelList.getList("CELL_FONT");
											if (cellFontList != null) {
												FontStyle cellFont = new FontStyle();
											
												if (cellFontList.itemExists("SIZE", 1 ,0)) {
													cellFont.setSize(cellFontList.getDouble("SIZE"));
												}	
												if (cellFontList.itemExists("STYLE", 1 ,0)) {
													cellFont.setStyle((int)cellFontList.getDouble("STYLE"));
												}	
												if (cellFontList.itemExists("WEIGHT", 1 ,0)) {
													cellFont.setWeight((int)cellFontList.getDouble("WEIGHT"));
												}
												if (cellFontList.itemExists("WIDTH", 1 ,0)) {
													cellFont.setWidth((int)cellFontList.getDouble("WIDTH"));
												}
												if (cellFontList.itemExists("NAME", 1 ,0)) {
													cellFont.setName(cellFontList.getString("NAME"));
												}
											
												cellFontStyles.set("fontStyle", cellFont);
											}
										}
										if (labelFontStyles != null) {
											level.setTotalLabelStyle(labelFontStyles);
										}
										if (cellFontStyles != null) {
											level.setTotalCellStyle(cellFontStyles);
										}
									}
								}
							}
							if (addonList.itemExists("RANGES", 1 , 0)) {
								HList rangesList = (HList)addonList.getList("RANGES");
								
								HList pairlist = new HList();
								HList segments = new HList();
								HList segment = new HList();
								String measure = null;
								String stat = null;
								String styleId = null;
							
								if (rangesList != null) {
								
									Range[] rangesArray = new Range[rangesList.count()];
								
									for (int i=0; i<rangesList.count(); i++) {
										pairlist = (HList)rangesList.getList(i);
										new PropertyBag();
										if (pairlist != null) {
											Range range = new Range();
								
								
											if (pairlist.itemExists("MEASURE", 1 , 0)) {
												measure = pairlist.getString("MEASURE");
												boolean foundMeasure = false;
												Level measureLevel = null;
												// Measures are looked up in the _ANLSYS_ level,
												// first among its delegate's members, then among its
												// own members from the last one back.
												if (levelsDict.containsKey("_ANLSYS_")) {
													measureLevel = (Level)levelsDict.get("_ANLSYS_");
												}
												if (measureLevel != null) {
												
													MemberInterface[] cubeMems = ((LevelInterface)measureLevel.getDelegate()).getMembers(0,-1);
												
													for (int l=0;l<cubeMems.length;l++) {
														System.out.println("cubeMems[l]: " + cubeMems[l]);
														if (measure.equals(cubeMems[l].getName())) {
															range.setMeasure(cubeMems[l]);
															foundMeasure = true;
															break;
														}
													} 
													if (!foundMeasure) {
													
														MemberInterface[] measureMems = measureLevel.getMembers(0,-1);
														for (int k=measureMems.length-1; k>=0; k--) {
															System.out.println("measureMems[k]: " + measureMems[k]);
															if (measure.equals(measureMems[k].getName())) {
																range.setMeasure(measureMems[k]);
																foundMeasure = true;
																break;
															}
														}
													}
												}
											}
											if (pairlist.itemExists("STATISTIC", 1 , 0)) {
												stat = pairlist.getString("STATISTIC");
												
												MemberInterface[] statMembers = v3Imddb.getStatisticMembers();
												
												for (int j=0;j<statMembers.length;j++) {
													
													if (stat.equals(statMembers[j].getName())) {
														
														range.setStatistic(statMembers[j]);
														break;
													}
												}
											}
										 	// segments keeps the previous pair's list when a pair
										 	// has no SEGMENTS entry.
										 	if (pairlist.itemExists("SEGMENTS", 1 , 0 )) {
												segments = (HList)pairlist.getList("SEGMENTS");
											}
										
											if (segments != null) {
											
												RangeSegment[] segmentArray = new RangeSegment[segments.count()];
											
												for (int j=0; j<segments.count(); j++) {
													RangeSegment rs = null;
													styleId = segments.getName(j);
													segment = (HList)segments.getList(j);
												
													Color segmentColor = null;
													Double max = null;
													Double min = null;
													try {
												
														if (segment.itemExists("SEGMENT_COLOR", 1 ,0)) {
															segmentColor = new Color((int)segment.getDouble("SEGMENT_COLOR"));
														}
											 		 	if (segment.itemExists("MAXIMUM_NUMBER",1  ,0)) {
														
															String s = segment.getString("MAXIMUM_NUMBER");
															if (s != null) {
																if (s.toLowerCase().equals("infinity")) max = new Double(Double.POSITIVE_INFINITY);
																else if (s.toLowerCase().equals("-infinity")) max = new Double(Double.NEGATIVE_INFINITY);
																else if (s.toLowerCase().equals("nan")) max = new Double(Double.NaN);
																else max = new Double(s);
															}
														}
						
														if (segment.itemExists("MINIMUM_NUMBER",1  ,0)) {
														
															String s = segment.getString("MINIMUM_NUMBER");
															if (s != null) {
																if (s.toLowerCase().equals("infinity")) min = new Double(Double.POSITIVE_INFINITY);
																else if (s.toLowerCase().equals("-infinity")) min = new Double(Double.NEGATIVE_INFINITY);
																else if (s.toLowerCase().equals("nan")) min = new Double(Double.NaN);
																else min = new Double(s);
					
															}
														}
						
												
													}
													catch (NumberFormatException nfe) {
														nfe.printStackTrace();	
													}
													// A segment is built only when both bounds parsed;
													// otherwise its array slot stays null.
													if (min != null && max != null) {
													
														if (segmentColor != null) {
														rs = new RangeSegment(min, max, segmentColor);
													}
													else {
														rs = new RangeSegment(min, max);
													}
												}
											
													if (rs != null) {
														rs.set("styleId", styleId);
														Color segmentBackgroundColor = null;
														Color segmentForegroundColor = null; 
												
													  	if (segment.itemExists("SEGMENT_BACKGROUND_COLOR", 1, 0)) {
														
														  	segmentBackgroundColor =  new Color((int)segment.getDouble("SEGMENT_BACKGROUND_COLOR"));
														  	rs.set("backgroundColor", segmentBackgroundColor);
													 	}
													  	if (segment.itemExists("SEGMENT_FOREGROUND_COLOR", 1, 0)) {
													
														  	segmentForegroundColor =  new Color((int)segment.getDouble("SEGMENT_FOREGROUND_COLOR"));
														  	rs.set("foregroundColor", segmentForegroundColor);
													  	}
													  	if (segment.itemExists("SEGMENT_FONT", 1, 0 )) {
														  	HList segmentFontList = (HList)segment.getList("SEGMENT_FONT");
														  	if (segmentFontList != null) {
																FontStyle segmentFont = new FontStyle();
											
															  	if (segmentFontList.itemExists("SIZE", 1 ,0)) {
																  	segmentFont.setSize(segmentFontList.getDouble("SIZE"));
															  	}	
															  	if (segmentFontList.itemExists("STYLE", 1 ,0)) {
																  	segmentFont.setStyle((int)segmentFontList.getDouble("STYLE"));
															  	}	
															  	if (segmentFontList.itemExists("WEIGHT", 1 ,0)) {
																  	segmentFont.setWeight((int)segmentFontList.getDouble("WEIGHT"));
															  	}
															  	if (segmentFontList.itemExists("WIDTH", 1 ,0)) {
																  	segmentFont.setWidth((int)segmentFontList.getDouble("WIDTH"));
															  	}
															  	if (segmentFontList.itemExists("NAME", 1 ,0)) {
																  	segmentFont.setName(segmentFontList.getString("NAME"));
															  	}
											
															  	rs.set("fontStyle", segmentFont);
														  	}
														}		
														segmentArray[j] = rs;
													}
												}
				
												RangeCollection rc = new RangeCollection(segmentArray);
				
												range.setRangeSegments(rc);
										}
						
											rangesArray[i] = range;
										}
									}
								
									if (rangesArray != null) {
										v3Imddb.setRanges(rangesArray);
									}
								}
							}
							if (addonList.itemExists("COMMANDS_MASK", 1, 0)) {
								// Masks are stored as numbers and read back as doubles, then cast
								// to long.
								long CommandsMask = (long)addonList.getDouble("COMMANDS_MASK");
								v3Imddb.setCommandsMask(CommandsMask);
							
							}
							if (addonList.itemExists("DEFAULT_ACTION_MASK", 1, 0)) {
								_defaultActionMask = (long)addonList.getDouble("DEFAULT_ACTION_MASK");
							}
							if (addonList.itemExists("COORDINATOR_ENABLED", 1, 0)) {
								String coordinatorEnabled = (String)addonList.getString("COORDINATOR_ENABLED");
								// Any value other than "Y" turns coordination off.
								if (coordinatorEnabled.equals("Y")) {
									_useCoord = true;
								}
								else {
									_useCoord = false;
								}
							}
						}
						catch (TableException te) {}
					}	
				}	
    		}
    	}
    	enableEvents();
    }

	/**
	 * Returns the default action to use, falling back to the resource default
	 * if the application info cannot be read.
	 */
	public String getDefaultAction() {
		try {
			// A null default action is loaded by reading the application info; if that fails the
			// resource default is used.
			if (_defaultAction == null) setApplicationInfo();
		}
		catch (TableException te) {
			_defaultAction = RB.getStringResource("MultidimensionalTableDelegate.","defaultAction.txt");
		}
		return _defaultAction;
	}

    /**
     * Sets the computed value columns, throwing if the server reports an error.
     * @param computedValues the computed values to set
     * @throws TableException
     */
    public final void setComputedValuesProperty(ComputedValueInterface[] computedValues) throws TableException {
        // A nonzero result from the server is turned into an exception with no message.
        long inError = setComputedValues(computedValues);
        if (inError != 0L) {
            throw new TableException();
        }
    }

    /**
     * Sets the subsets, throwing if the server reports an error.
     */
    public final void setSubsetsProperty(SubsetInterface[] subsets)	throws TableException {
        long inError = setSubsets(subsets);
        if (inError != 0L) {
            throw new TableException();
        }
    }
	
    /**
     * Sets the totals, throwing if the server reports an error.
     */
    public final void setTotalsProperty(TotalInterface[] totals)
	throws TableException {
        long inError = setTotals(totals);
        if (inError != 0L) {
            throw new TableException();
        }
    }  
    

    /**
     * Returns the current set of commands which are allowed on the server side
     * @return the commands mask
     */
    public long getCommandsMask() {
        return _commandsMask;
    }

    /**
     * Sets the commands which should be allowed on the server side
     * @param mask the mask of commands to allow
     */
    public void setCommandsMask(long mask) {
        long oldMask = _commandsMask;
        // Setting the same mask does nothing and fires no event.
        if (_commandsMask == mask) {
            return;
        }
        _commandsMask = mask;
        if (anyPropertyChangeListeners()) {
            firePropertyChange("commandsMask", new Long(oldMask), new Long(mask));
        }
    }
    
//  ***  BEGIN PUBLIC STATISTICS METHODS  ***

 
    
    /**
     * Returns a list of statistic member names currently on the server for the specified 
     * measure.  Used in conjunction with <code>setSelectedStatistics</code> this method
     * allows developers to display and modifiy the statistics selected for use in the query. 
     * @param measure name of the measure for which to return all members.
     * @returns An array of statistic members for the specified measure.
     * @see #getSelectedStatistics(String) 
     */
	public MemberInterface[] getStatistics(String measure) 	throws TableException {
		// The server is synchronized first when no source has been set yet, so the statistics read
		// below belong to the current source.
		if (!_sourceSet) {
			this.synchronizeServer();
		}
		OrderedCollection sc = new OrderedCollection();
		// The per-measure statistic cache is filled lazily and is filled again whenever it is
		// empty.
		if (_stats == null || _stats.count() == 0) {
			this.populateStats();
		}
		// An unknown measure gives an empty array rather than an exception.
		if (_stats.containsKey (measure)) {
			OrderedCollection oc = (OrderedCollection)_stats.get (measure);
			for (int i=0; i<oc.count(); i++) {
					Statistic s = (Statistic)oc.get(i);
					sc.add (s.getMember());
			}
		}
		
		int cnt = sc.count();
		MemberInterface[] stats = new MemberInterface[cnt];
		for (int i=0; i<cnt; i++) {
			stats[i] = (MemberInterface)sc.get (i);
		}

		return stats;
	}
	
    /**
	 * Returns the statistic members selected for use in the query for the specified measure,
	 * or for all selected measures if measure is null.
	 * @param measure the measure to return selected statistics
     * @throws TableException if the property cannot be retrieved
	 * @see #getStatistics(String)
	 */
	public MemberInterface[] getSelectedStatistics(String measure) 	throws TableException {
		if (_needsRefresh) {
			this.synchronizeServer();
		}
		OrderedCollection oc = new OrderedCollection();
		OrderedCollection sc = new OrderedCollection();
		if (_stats == null || _stats.count() == 0) {
			this.populateStats();
		}
		String[] m = new String[]{measure};
		if (measure == null) {
			m = getSelectedMeasures();
		}
		for (int j=0; j<m.length; j++) {
			if (_stats.containsKey (m[j])) {
				oc = (OrderedCollection)_stats.get (m[j]);
			} else {
				// A measure not keyed directly in _stats is looked up by matching its display
				// string, ignoring case, and then using that entry's name as the key.
				HListInterface hlist = (HListInterface)_getMeasures();
				int cnt = hlist.count();
				for (int i=0; i<cnt; i++) {
					if (((String)hlist.getString(i)).equalsIgnoreCase (m[j]) && _stats.containsKey (hlist.getName(i))) {
						oc = (OrderedCollection)_stats.get (hlist.getName(i));
					}
				}
			}
			// oc keeps whatever the previous measure left in it when the current measure is found
			// neither directly nor by case-insensitive display name match, so its statistics are
			// read a second time; sc.contains stops them being added twice.
			for (int i=0; i<oc.count(); i++) {
					Statistic s = (Statistic)oc.get(i);
					if (s.isSelected()) {
						if (!sc.contains (s)) sc.add (s);
					}
			}
		
		}
		int cnt = sc.count();
		MemberInterface[] stats = new MemberInterface[cnt];
		for (int i=0; i<cnt; i++) {
				Statistic s = (Statistic)sc.get (i);
				// A single measure places each statistic at its own ordinal, so ordinals must run
				// from 0 without gaps or this store goes out of bounds. With several measures the
				// ordinals would collide, so the collection order is used instead.
				int index = s.getOrdinal();
				if (measure == null) {
					index = i;
				}
				stats[index] = s.getMember();
		}
		
		return stats;
	}
	
    /**
     * Selects the given statistic members for the specified measure in the current query.
	 * If measure is null, the selection is applied through setSelectedStatistics(String[]).
	 * The statistic names should be among those returned by getStatistics or getSelectedStatistics.
	 * @param measure the measure whose statistics are selected
	 * @param stats the list of statistic member names to select
     * @throws TableException if the property cannot be set
	 * @see #getStatistics(String)
	 */	public void setSelectedStatistics(String measure, String[] stats)
		throws TableException {

		if (!_sourceSet) {
			this.synchronizeServer();
		}

		// A null measure applies the names to the selection through the single-argument overload.
		if (measure == null) {
			setSelectedStatistics(stats);
		} else {
			OrderedCollection oc = null;
	
			if (_stats == null || _stats.count() == 0) {
				this.populateStats();
			}

			// getSelectedStatistics synchronizes with the server whenever _needsRefresh is set, so
			// the flag is cleared around the call to read the current selection without a round
			// trip, then put back.
			boolean oldNeedsRefresh = _needsRefresh;
			_needsRefresh = false;
			MemberInterface[] oldStatMems = getSelectedStatistics(measure);
			String[] oldStats = new String[oldStatMems.length];;
			for (int i=0; i<oldStatMems.length; i++) {
				oldStats[i] = oldStatMems[i].getName();
			}
			_needsRefresh = oldNeedsRefresh;

			// When the requested names equal the current selection, no state changes and no
			// property change event is fired.
			if (!Util.arrayEqual (oldStats, stats)) {
				boolean b = _stats.containsKey (measure);
				if (b) {
					oc = (OrderedCollection)_stats.get (measure);
				} else {
					if (b) {
						throw new TableException(Message.format(RB.getStringResource("MultidimensionalTableDelegate.","invalidmeasure.ex.txt"), measure));
					} else {
						HListInterface hlist = (HListInterface)_getMeasures();
						int cnt = hlist.count();
						for (int i=0; i<cnt; i++) {
							if (((String)hlist.getString(i)).equalsIgnoreCase (measure) && _stats.containsKey (hlist.getName(i))) {
								oc = (OrderedCollection)_stats.get (hlist.getName(i));
							}
						}
					}
				}
			
				if (oc == null) {
					throw new TableException(Message.format(RB.getStringResource("MultidimensionalTableDelegate.","invalidmeasure.ex.txt"), measure));
				}
				boolean state = false;
				if (stats == null || stats.length == 0 ) {
					state = false;
				}
				// All statistics for the measure are first deselected with ordinal -1, so only the
				// names listed in stats end up selected.
				for (int i=0; i<oc.count(); i++) {
					Statistic s = (Statistic)oc.get(i);
					s.setSelected (state);
					s.setOrdinal (state ? i : -1);
				}

				if (stats != null && stats.length > 0 ) {
					int ord = 0;
					// ord counts only the names that match, so the selected statistics get
					// ordinals 0, 1, 2... in the order of stats. For example, stats {"Sum","Max"}
					// on a measure offering N, Max, Sum gives Sum 0 and Max 1; a name that matches
					// nothing is skipped and takes no ordinal.
					for (int i=0; i<stats.length; i++) {
						for (int j=0; j<oc.count(); j++) {
							Statistic s = (Statistic)oc.get(j);
							if (stats[i].equals(s.getName())) {
								s.setSelected (true);
								s.setOrdinal (ord++);
								break;
							}
						}
					}
				}
				// Marking the table as needing a refresh makes the next getSelectedStatistics
				// synchronize with the server; cached statistics and formats are dropped so they
				// are rebuilt from the new selection.
				_needsRefresh = true;
				// Only for versions other than 3 is the table itself marked as not set.
				if (_version != 3) {
					_tableSet = false;
				}
				_statistics = null;
				_formatList = null;
				this.firePropertyChange("selectedStatistics", oldStats, stats);
			}
		}
	}
 
    /**
	 * Checks for statistics per measure support, as reported by the server's
	 * STATSPERMEASURE customization.
	 * @return true if statistics per measure support is enabled; false otherwise
	 */
    public boolean isStatisticsPerMeasureSupported () {

		// -1 means the customization has not been read yet. It is fetched from the server once and
		// cached; if the server does not report it the value stays -1 and the lookup is repeated
		// on the next call.
		if (_statsPerMeasure == -1 ) {
			HList hl = (HList)Imddb._getCustomizations("STATSPERMEASURE");
			if (hl.itemExists("STATSPERMEASURE", 1,0))  {
				_statsPerMeasure = (int)hl.getDouble("STATSPERMEASURE");
			}
		}
		// Any positive value from the server counts as enabled; zero or a missing entry counts as
		// disabled.
		if (_statsPerMeasure > 0) {
			return true;
		} else {
			return false;
		}
	}

    
//  ***  END PUBLIC STATISTICS METHODS  ***    
	
}
