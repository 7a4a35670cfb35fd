package com.ralnoro.apps.citation.model.iq.data2.graph;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This is the object that holds data item references for the roles.  For example,
 * which DataItemBean(s) reside in x axis
 */
public class GraphDataSettings extends GraphElementDataSettings {
    private List _measures = new ArrayList();
    private List _rightMeasures  = new ArrayList();
    private List _hiddenItems   = new ArrayList();
    private DataItemBean _category;
    private DataItemBean _subgroup;
    private DataItemBean _markerSize;
    private List _horizontalMatrix;
    private List _verticalMatrix;

    /**
     * list of alternative items available for replacement
     */
    public final List getHiddenItems() {
        return _hiddenItems;
    }

    /**
     * list of DataItemBean's in the measures role; if list is null a new list will be created
     */
    public void setMeasures(List measures) {
    	// Keeps _measures non-null so the size and contains calls in this class never fail.
    	if (measures==null) {
    		measures=new ArrayList();
    	}
        _measures = measures;
    }

    /**
     * list of DataItemBean's in the measures role
     */
    public List getMeasures() {
        return _measures;
    }

    /**
     * adds a DataItemBean to the measures role
     */
    public void addMeasure(DataItemBean dib) {
        if (dib==null) return;
        // Duplicates are ignored, so each item appears at most once per role list.
        if (!_measures.contains(dib)) {
	        _measures.add(dib);
        }
     }

    /**
     * adds a DataItemBean to the first position of the measures role
     */
    public void addMeasureAtFront(DataItemBean dib) {
        if (dib==null) return;
        
    	if (!_measures.contains(dib)){
		        _measures.add(0, dib);
		}
    }
    
    /**
     * retrieves the first DataItemBean in the measures role, 
     * or null if the list is empty
     */
    public DataItemBean getFirstMeasure() {
        if (_measures.size()<1) return null;
        return (DataItemBean)_measures.get(0);
    }
    
    /**
     * retrieves the second DataItemBean in the measures role, 
     * or null if the list contains fewer than two entries
     */
    public DataItemBean getSecondMeasure() {
        if (_measures.size()<2) return null;
        return (DataItemBean)_measures.get(1);
    }
    
    /**
     * Determine if there is at least one measure in the collection of measures.
     */
    public boolean hasMeasure() {
    	return _measures.size()>=1;
    }
    
    /**
     * Counts both axes, so one measure plus one right measure counts as more than one.
     */
    public boolean hasMoreThanOneMeasure() {
    	final int num = _measures.size() + _rightMeasures.size();
    	return num > 1;
    }

    /**
     * sets the DataItemBean in the category role
     */
    public void setCategory(DataItemBean category) {
        this._category = category;
    }

    /**
     * retrieves the DataItemBean in the category role
     */
    public DataItemBean getCategory() {
        return _category;
    }
    
    /**
     * sets the DataItemBean in the subgroup role
     */
    public void setSubgroup(DataItemBean subgroup) {
        this._subgroup = subgroup;
        
    }
    
    /**
     * retrieves the DataItemBean in the subgroup role
     */
    public DataItemBean getSubgroup() {
        return _subgroup;
    }

    /**
     * list of DataItemBean's in the right measures role; if list=null, the list will be created
     */
    public void setRightMeasures(List rightMeasures) {
        // Same rule as setMeasures: _rightMeasures is never null after a set.
        if (rightMeasures == null) {
			rightMeasures = new ArrayList();
		}
		
		this._rightMeasures = rightMeasures;
        
    }

    /**
     * list of DataItemBean's in the right measures role
     */
    public List getRightMeasures() {
        return _rightMeasures;
    }
    
    /**
     * adds a DataItemBean into the right measures role
     */
    public void addRightMeasure(DataItemBean dib) {
        if (dib==null) return;
        if (!_rightMeasures.contains(dib)) {
	        _rightMeasures.add(dib);
        }
    }
    
    /**
     * retrieves a list of all items in all measure roles
     * (that is, a combination of all items in the measures and the rightMeasures roles)
     */
    public List getAllMeasures() {
    	List measures = new ArrayList();
    	
    	for(int n=0; n < _measures.size(); n++) {
        	measures.add(_measures.get(n));
    	}
    
    	for(int n=0; n < _rightMeasures.size(); n++) {
        	measures.add(_rightMeasures.get(n));
    	}
    	
    	return measures;
    }

    /**
     * sets the DataItemBean in the marker size role
     */
    public void setMarkerSize(DataItemBean markerSize) {
        this._markerSize = markerSize;
        
    }

    /**
     * retrieves the DataItemBean in the marker size role
     */
    public DataItemBean getMarkerSize() {
        return _markerSize;
    }

    /**
     * Set category or measure data items used in display as matrix
     */
    public void setHorizontalMatrix(List categories) {
        _horizontalMatrix = categories;   
    }

    /**
     * Category or measure data items used in display as matrix
     */
    public List getHorizontalMatrix() {
        return _horizontalMatrix;    
    }

    /**
     * Category or measure data items used in display as matrix
     */
    public void addHorizontalMatrix(DataItemBean dib) {
        if (dib==null) return;
        if (_horizontalMatrix==null) _horizontalMatrix = new ArrayList();
        if (!_horizontalMatrix.contains(dib)) {
            _horizontalMatrix.add(dib);
        }
    }
    
    /**
     * Set category or measure data items used in display as matrix
     */
    public void setVerticalMatrix(List categories) {
        _verticalMatrix = categories;
        
    }
    
    /**
     * Category or measure data items used in display as matrix
     */
    public List getVerticalMatrix() {
        return _verticalMatrix;    
    }

    /**
     * adds a DataItemBean into the vertical matrix
     */
    public void addVerticalMatrix(DataItemBean dib) {
        if (dib==null) return;
        if (_verticalMatrix==null) _verticalMatrix = new ArrayList();
        if (!_verticalMatrix.contains(dib)) {
        	_verticalMatrix.add(dib);
        }
    }
    
    /**
     * For each role, remove the specified data items
     * @param dibs the DataItemBean objects to remove from all roles and the hidden items
     */
    public void clearItems(DataItemBean[] dibs) {
        // Arrays.asList fails on a null array; removeAll removes every equal occurrence from each
        // role list.
        List dibsAsList = Arrays.asList(dibs);
        List settingsList = getRightMeasures();
        if (settingsList!=null) {
            settingsList.removeAll(dibsAsList);        
    	}
        settingsList = getMeasures();
        if (settingsList!=null) {
           settingsList.removeAll(dibsAsList);        
        }
        DataItemBean settingsItem = getCategory();
        if (settingsItem!=null) {
        	if (dibsAsList.contains(settingsItem)) {
        		setCategory(null);
            }
        }
        settingsItem = getSubgroup();
        if (settingsItem!=null) {
        	if (dibsAsList.contains(settingsItem)) {
        		setSubgroup(null);
        	}
        }
        settingsItem = getMarkerSize();
        if (settingsItem!=null) {
        	if (dibsAsList.contains(settingsItem)) {
            	setMarkerSize(null);
            }
        }
        settingsList = getHorizontalMatrix();
        if (settingsList!=null) {
            settingsList.removeAll(dibsAsList);        
    	}
        settingsList = getVerticalMatrix();
        if (settingsList!=null) {
            settingsList.removeAll(dibsAsList);        
    	}
        settingsList=_hiddenItems;
        if (settingsList!=null) {
            settingsList.removeAll(dibsAsList);        
        }
    }

    /**
     * Retrieve a collection of the result data items, without duplicates
     */	
    @Override
    protected Collection getResultItems(boolean includeHiddenItems) {
    //return all items connected to all role sets
        List outList = ListFactory.newList();
        CommonUtils.addNonDuplicates(getRightMeasures(), outList);
        CommonUtils.addNonDuplicates(getMeasures(), outList);
        DataItemBean settingsItem = getCategory();
        // Single roles are added after the measures so the order is right measures, measures,
        // category, subgroup, marker size, matrices, then hidden items.
        if (settingsItem!=null && !outList.contains(settingsItem)) outList.add(settingsItem);
        settingsItem = getSubgroup();
        if (settingsItem!=null && !outList.contains(settingsItem)) outList.add(settingsItem);
        settingsItem = getMarkerSize();
        if (settingsItem!=null && !outList.contains(settingsItem)) outList.add(settingsItem);
        // The matrix lists may be null, since they are only created on first add or set directly.
        CommonUtils.addNonDuplicates(getHorizontalMatrix(), outList);
        CommonUtils.addNonDuplicates(getVerticalMatrix(), outList);
        if (includeHiddenItems) {
            CommonUtils.addNonDuplicates(getHiddenItems(), outList);
        }
        return outList;
    }
    
    /**
     * Need to fill in measures when conversion is made between chart types and
     * some measures may be initially null within the object. Make a check and 
     * fill them in when appropriate.  
     */    
    public void checkMeasures( final int  newChartType ) {
        /*
         * There is a list of initally applied dataItems. If some are
         * catagories and they need to be replaced with measures those items will
         * not be found by the rest of this function. Save the original
         * set of items. 
	     */
		Collection initialItems = getResultItems();
		// The result items are captured before any role changes, so anything the conversion drops
		// from the visible roles can be moved into the hidden items at the end.
		DataItemBean cat = getCategory();

		/* 
		 * Swap out the category for a measure if necessary for the new graph type. 
		 */
		switch (newChartType) {
			case 4:
			case 99:
				// no change
			break;
			default:
				// A measure sitting in the category role moves to the front of the measures, and
				// the subgroup is promoted to category; cat is re-read so later steps see the
				// promoted item, not the measure.
				if (cat != null && cat.isMeasure()) {
					addMeasureAtFront(cat);
					setCategory(getSubgroup());
					cat = getCategory();
					setSubgroup(null);
				}
				// addMeasure ignores null, so an empty marker size adds nothing; the marker size
				// is then cleared for every type except 4 and 99.
				addMeasure(getMarkerSize());
				setMarkerSize(null);
			break;			
		}

		// start out by moving any rightMeasures to measures
		// unless the new chart type needs them.
		switch (newChartType) {
			case 5:
			case 1:
			case 3:
				// no change
			break;
			default:
				// Right measures are merged into measures without duplicates before the list is
				// replaced, so no item is lost for types 1, 3 and 5 and the rest.
				copyRightMeasuresToMeasures();
				setRightMeasures(null);
			break;
		}
		// Both values are taken after the category and right-measure moves, so they reflect the
		// merged measures list; later steps rebuild _measures and still need these originals.
		final DataItemBean firstMeasure = getFirstMeasure();
		final DataItemBean secondMeasure = getSecondMeasure();
 
		// set right measures (this should be after the category change!)		 
		if (newChartType == 5) {
			// if there is no rightMeasures then the last measure is moved over
			int	numMeasures = _measures.size();
			// With at least two measures and no right measures, the last measure moves to the
			// right axis; for example, measures [A,B,C] become [A,B] with right [C].
			if (numMeasures > 1 && _rightMeasures.size() == 0) {
				DataItemBean measure = (DataItemBean) _measures.remove(numMeasures-1);
				addRightMeasure(measure);
			}
			final int numRightMeasures = _rightMeasures.size();
			// With two or more right measures and no left measures, the first right measure moves
			// left, so each axis holds at least one.
			if (numRightMeasures > 1 && _measures.size() == 0) {
				DataItemBean measure = (DataItemBean) _rightMeasures.remove(0);
				addMeasure(measure);
			}
		}

		/* 
		 * Setup the measures object appropriately for the specified chart type.
		 */
		switch (newChartType) {
			case 4:
			case 99:	
				//check should category be moved to measure
				if (cat != null && cat.isCategory()) {
					// swap cat data item for the measure data item
					DataItemBean subgroup = getSubgroup();
					if (subgroup == null) {
						setSubgroup(cat);
					}
					// The second measure becomes the category; it is null when fewer than two
					// measures exist, which leaves the category empty.
					setCategory(secondMeasure);
				}
				// A third measure, if present, fills an empty marker size before the measures list
				// is cut down to one below.
				if ( _measures.size() >= 3 && getMarkerSize() == null ) {
					setMarkerSize((DataItemBean)_measures.get(2));
				}
			break;
		}
	   /*
		* for chart types other than 4 and 99, a category set to a measure is cleared.
		*/
		if (newChartType != 4 &&
		    newChartType != 99 &&
			cat != null &&			
			cat.isMeasure() ) {
			// cat was re-read after the earlier swap, so this only clears a measure still left in
			// the category when no subgroup replaced it.
			setCategory(null);
		}

		/* For chart types 11, 4 and 99 only the first measure is kept.
 	 	 */
		if (newChartType == 11 ||
		    newChartType == 4 ||
		    newChartType == 99 ) {
		  // A new list is assigned instead of clearing, so a list passed to setMeasures or
		  // returned earlier by getMeasures is not changed here.
		  _measures = new ArrayList();  
		  this.addMeasure(firstMeasure);
		}	
		/* If a category data item does not exist (cat is null)
		 * then the subgroup will be swapped into the category role.
		 ***/
		if (newChartType == 1 ||
		    newChartType == 3 ||
		    newChartType == 5 ||
		    newChartType == 11 ||
		    newChartType == 2) {

			// This tests the local cat, not the current category, so for types 4 and 99 it is
			// never reached, and for others it reflects the state after the first swap.
			if (cat == null) {	
				final DataItemBean subgroup = getSubgroup();
				setCategory(subgroup);
				setSubgroup(null);
			}
		}

		/* 
		 * In the case of multimeasure charts, the subgroup is cleared.
		 */
		if ((hasMoreThanOneMeasure() || newChartType == 11 ||
		     newChartType == 5) &&
		    newChartType != 4 &&
		    newChartType != 99 ) {
			// hasMoreThanOneMeasure counts measures and right measures together, so two items
			// across both axes also clear the subgroup.
			setSubgroup(null);
		}

		// Must run before the hidden items are computed so that items removed here end up hidden
		// rather than lost.
		removeUnusedItems(newChartType);
		
        //calculate hidden items
        Collection finalVisibleItems = getVisibleResultItems();
        List hiddenItems = getHiddenItems();
        for (Iterator resultItor = initialItems.iterator(); resultItor.hasNext();) {
            DataItemBean dib = (DataItemBean)resultItor.next();
            // An item becomes hidden only if it was used before, is not visible now and is not
            // already hidden, so repeated conversions add no duplicates.
            if (!finalVisibleItems.contains(dib) && !hiddenItems.contains(dib)) {
                hiddenItems.add(dib);
            }
        }
    }

    /**
     * copies items from rightMeasures to measures
     */
    public void copyRightMeasuresToMeasures () {
    	Iterator measItor = _rightMeasures.iterator();
        while (measItor.hasNext()) {
            addMeasure((DataItemBean)measItor.next());
        }
    }

    /**
     * remove elements that are not used by the chart that is being converted to
     */
    private void removeUnusedItems( int toChartType ) {
		switch (toChartType) {
			case 1:
			case 3:
			case 5:
				setMarkerSize(null);
				break;
			case 2:
				setRightMeasures(null);
				setMarkerSize(null);
				break;
			case 4:
			case 99:
				setRightMeasures(null);
				limitToOneMeasure();
				break;
			case 11:
				setRightMeasures(null);
				setMarkerSize(null);
				limitToOneMeasure();
				break;
			default:
				break;
		}
    }

    /**
     * Set _measures to a new list that contains the first measure in the new list
     */
	private void limitToOneMeasure () {
		// With no measures the list is left unchanged, already empty.
		final DataItemBean firstMeasure = getFirstMeasure();
		if (firstMeasure != null) {
			_measures = new ArrayList();
			addMeasure( firstMeasure );
		}
	}

    /**
     * find the best role to contain a category data item 
     * @param chartType Constant representing the type of chart
     * @return the name of the role that can contain the category dataItem
     */
	public String findBestCategoryRole(int chartType) {

		final DataItemBean subgroup = getSubgroup();

		switch (chartType) {
			case 4:
			case 99:
				// default for these charts is to put in marker groups
				if (subgroup == null) {
					return "markerGroups";
				}
				// With a subgroup already present, a category item goes to whichever matrix has
				// fewer items.
				return bestMatrixRole();
		}

		/**
		 * The chart roles are ordered in groups of preference.
		 */
		final DataItemBean category = getCategory();
		if (category == null) {
			switch (chartType) {
				case 1:
					return "bars";
				case 2:
					return "segments";
				case 3:
				   	return "lines";
				case 5:
				case 11:
					return "bars";
				default:
					return null;
			}
		}

		/*
		* if there is no subgroup and there is only one measure
		*/
		if (subgroup == null && !hasMoreThanOneMeasure()) {
			switch (chartType) {
				case 1:
					return "barSubgroup";
				case 2:
					return "pieStacks";
				case 3:
					return "multipleLines";
			}
		}
	
		return bestMatrixRole();
	}

	private String bestMatrixRole() {
		// Find out what has the most room. It will be used for the recommended place
		// based on constraints about how the matrix role is displayed.
		final List horiz = getHorizontalMatrix();
		final List vert = getVerticalMatrix();
		final int hsize = (horiz == null ? 0 : horiz.size());
		final int vsize = (vert == null ? 0 : vert.size());
		// Ties go to the vertical matrix; with 0 horizontal and 0 vertical items the answer is
		// "verticalMatrix".
		return (vsize <= hsize ? "verticalMatrix" : "horizontalMatrix");
	}


    /**
     * find the best role to contain a measure data item 
     * @param graphtype Constant representing the type of chart
     * @param area name of the area containing the measure
     * @param zone name of the zone containing the measure
     * @return the name of the role that can contain the measure dataItem
     */
	public String findBestMeasureRole( final int graphtype,
									   final String area,
									   final String zone
									 ) {

		final List measures = getMeasures();
		final int numMeasures = measures.size();

		switch (graphtype) {
			case 1:
				// Returns null when a subgroup exists and measures are present, meaning no
				// preferred role for types 1, 2 and 3.
				if (getSubgroup() == null || numMeasures == 0) {
					return "barHeight";
				}
			break;
			case 2:
				if (getSubgroup() == null || numMeasures == 0) {
					return "segmentSize";
				}
			break;
			case 3:
				if (getSubgroup() == null || numMeasures == 0) {
					return "measureAxis";
				}
			break;
			case 4:
			case 99:
				// The area name is compared ignoring case, so "category" and "CATEGORY" match as
				// well.
				if ("Category".equalsIgnoreCase(area) && getCategory()==null) {
					return "horizontalAxis";
				} else if (numMeasures==0) {
					return "verticalAxis";
				} else if (getCategory()==null) {
					return "horizontalAxis";
				} else if (getMarkerSize()==null) {
					return "markerSize";
				}
			break;
			case 5:
				if ("response".equalsIgnoreCase(area) &&
				    "1".equalsIgnoreCase(zone) &&
				    getRightMeasures() == null) {
					return "lineHeight";
				}
				if (measures.size() == 0)  {
					return "barHeight";
				}
				return "lineHeight";
			case 11:
				if (numMeasures == 0) {
					return "barHeight";
				}
			break;
		}
		return null;
	}

    /**
     * Helper method: see if it is possible to replace on DataItemBean with another one, in general.
     */
    public boolean maybeReplaceItem(DataItemBean olddib, DataItemBean newdib, boolean replace) {
        //exit if one is categorical and the other is measure
        if (newdib!=null && (newdib.isCategory() ^ olddib.isCategory())) return false;

        //the old item must not be in the hidden list, the new item must be in it
        List hidden = getHiddenItems();
        if (hidden.contains(olddib))    return false;
        if (newdib!=null)   {
            if (!hidden.contains(newdib))    return false;
        }
        
        //performing full replacement check
        if (replace) {
            // Single roles are matched by identity, while the lists in replace use equals through
            // indexOf.
            if (_category==olddib) {
                _category = newdib;
            } else if (_markerSize==olddib) {
                _markerSize = newdib;
            } else if (_subgroup==olddib) {
                _subgroup = newdib;
            } else if (!replace(_rightMeasures, olddib, newdib) &&
                    !replace(_measures, olddib, newdib) &&
                    !replace(_horizontalMatrix, olddib, newdib) &&
                    !replace(_verticalMatrix, olddib, newdib))   {
                // No role held olddib, so nothing changes and the hidden list is left as is.
                return false;
            }
            // The two items trade places: the new one leaves the hidden list and the old one joins
            // it.
            if (newdib!=null) {
                getHiddenItems().remove(newdib);
            }
            getHiddenItems().add(olddib);
        }
        return true;
    }
    
    private boolean replace(List list, Object oldobj, Object newobj) {
        if (list==null) return false;
        int pos = list.indexOf(oldobj);
        if (pos<0)  return false;
        // Removes the first equal element, the one at pos, so the new object takes the same
        // position.
        list.remove(oldobj);
        if (newobj!=null) {
            list.add(pos, newobj);
        }
        return true;
    }

	/**
	 * @param dataItems list of DataItemBeans
	 */
	@Override
	public boolean deleteItems(Collection dataItems) {
		// Returns true only when at least one role or the hidden list actually changed.
		if (dataItems == null)
			return false;

		boolean modified = false;

		// measures
		if (_measures.removeAll(dataItems))
			modified = true;

		// rightMeasures
		if (_rightMeasures.removeAll(dataItems))
			modified = true;

		// category
		if (this._category != null && dataItems.contains(this._category)) {
			this._category = null;
			modified = true;
		}

		// hiddenItems
		if (_hiddenItems != null && _hiddenItems.removeAll(dataItems))
			modified = true;

		// horizontalMatrix
		if (_horizontalMatrix != null && _horizontalMatrix.removeAll(dataItems))
			modified = true;

		// markerSize
		if (_markerSize != null && dataItems.contains(_markerSize)) {
			this._markerSize = null;
			modified = true;
		}

		// subgroup
		if (_subgroup != null && dataItems.contains(_subgroup)) {
			this._subgroup = null;
			modified = true;
		}

		// verticalMatrix
		if (_verticalMatrix != null && _verticalMatrix.removeAll(dataItems))
			modified = true;

		return modified;
	}

    /**
     * Object overrides
     */
    @Override
    public boolean equals(Object obj) {
        if (obj==this) return true;
        // instanceof lets a subclass compare equal to this class when all roles and hidden items
        // match.
        if (!(obj instanceof GraphDataSettings)) return false;
        GraphDataSettings gds = (GraphDataSettings)obj;

        if (!CommonUtils.equalsConsiderNull(getMeasures(), gds.getMeasures())) return false;
        if (!CommonUtils.equalsConsiderNull(getRightMeasures(), gds.getRightMeasures())) return false;
        if (!CommonUtils.equalsConsiderNull(getCategory(), gds.getCategory())) return false;
        if (!CommonUtils.equalsConsiderNull(getHorizontalMatrix(), gds.getHorizontalMatrix())) return false;
        if (!CommonUtils.equalsConsiderNull(getMarkerSize(), gds.getMarkerSize())) return false;
        if (!CommonUtils.equalsConsiderNull(getSubgroup(), gds.getSubgroup())) return false;
        if (!CommonUtils.equalsConsiderNull(getVerticalMatrix(), gds.getVerticalMatrix())) return false;
        // Lists compare in order, so the same items in a different order are not equal.
        if (!CommonUtils.equalsConsiderNull(_hiddenItems, gds._hiddenItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The vertical matrix is left out of the hash; equal objects still get equal hashes, only
        // collisions grow.
        int hash=1;
        if (getMeasures()!=null) {
            hash^=getMeasures().hashCode();
        }
        if (getRightMeasures()!=null) {
            hash^=getRightMeasures().hashCode();
        }
        if (getCategory()!=null) {
            hash^=getCategory().hashCode();
        }
        if (getHorizontalMatrix()!=null) {
            hash^=getHorizontalMatrix().hashCode();
        }
        if (getMarkerSize()!=null) {
            hash^=getMarkerSize().hashCode();
        }
        if (getSubgroup()!=null) {
            hash^=getSubgroup().hashCode();
        }
        if (_hiddenItems!=null) {
            hash^=_hiddenItems.hashCode();
        }
        return hash;
    }

	/**
	 * Override base class: find the first category data item in the horizontal matrix.
	 * If no category data items are found there, return the category item (or null).
	 * @return DataItemBean
	 */
	@Override
	public DataItemBean getOutermostHorizontalCategoryItem() {
		List hmItems = getHorizontalMatrix();
		if (CommonUtils.isNotEmpty(hmItems)) {
			for (Iterator hmItor = hmItems.iterator(); hmItor.hasNext();) {
				DataItemBean dib = (DataItemBean)hmItor.next();
				// Returns the first category item in matrix order, skipping measures placed there.
				if (dib.isCategory()) {
					return dib;
				}
			}
		}
		if (this.getCategory()!=null) {
			return this.getCategory();
		}
		return null;
	}
}
