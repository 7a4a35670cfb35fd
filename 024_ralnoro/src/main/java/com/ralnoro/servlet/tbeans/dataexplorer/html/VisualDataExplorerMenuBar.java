/*
 * Renders a data explorer's menu bar, toolbar and right-hand tool area as a two-cell HTML table.
 * writeMenuBar builds an ActionSupportFilter for each area and fills it through
 * setFilterAttributes with values taken from the viewer: data model, session, open and save paths,
 * file types and restricted folders. It then asks the action provider for that area's ActionList
 * and turns the actions into MenuBarItem and PopupMenuItem models, which SimpleMenuBar writes out.
 * Menu-area and toolbar-area actions are merged into one bar, and the right area is written as a
 * second bar. The open and save paths, the prompt flag and the folder lists are cached in fields
 * during one write and cleared at its end. setViewer must supply an action provider before write
 * is called.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderActionListPool;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.repository.Entry;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.HttpInformationServicesSelectorFactory;
import com.ralnoro.servlet.tbeans.menus.menubar.html.SimpleMenuBar;
import com.ralnoro.servlet.tbeans.menus.model.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menus.model.MenuBarItem;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *  This class represents the Menu Bar ToolBar Button Bar and Right Area containing tools.
 */
public class VisualDataExplorerMenuBar extends BaseActionTransformation
                   implements VisualDataExplorerStyleKeysInterface {
   /**
    * Sets up the logger and a generated component id, and sets the support type that writeMenuBar
    * passes to every filter it builds.
    */
   public VisualDataExplorerMenuBar() {
      log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
      this.setId(Util.getName("_tb"));
      this.setActionSupportType("VDE_MENUBAR_SUPPORT");
   }

   /**
    * Also takes the viewer's action provider, so the viewer chosen here drives which actions
    * appear. A null viewer leaves the previously set provider in place.
    */
   public void setViewer(HttpActionProviderViewInterface newViewer) {
      viewer=newViewer;
      if (newViewer!=null) {
         this.setActionProvider(newViewer.getActionProvider());
      }
   }
   
   public HttpActionProviderViewInterface getViewer() {
      return viewer;
   }
   
   /**
    * Does something only when the viewer is a VisualDataExplorer whose
    * "VISUALDATAEXPLORER_DATAVIEWER" component is a DataViewer. Otherwise the filter is left
    * without attributes. An AttributeSetException stops the remaining attributes from being set
    * and is only logged.
    */
   public void setFilterAttributes(ActionSupportFilter menubarFilter, Locale locale) {
      try {
         if (getViewer() instanceof VisualDataExplorer) {
            VisualDataExplorer vde = (VisualDataExplorer) getViewer();
            Object dv= vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            if (dv instanceof DataViewer) {
               DataViewer dataViewer = (DataViewer) dv;
               Object dataModel = null;
               VisualDataExplorerConfig vdeConfig=vde.getVisualDataExplorerViewerConfig();
               // A failure to get the OLAP or relational adapter is recorded on the viewer, and
               // the filter still gets every other attribute with a null "model".
               try {
                  if (vde.isOLAP()) {
                     dataModel = dataViewer.getOLAPBusinessQueryAdapter();
                  } else {
                     dataModel = dataViewer.getRelationalBusinessQueryAdapter();
                  }
               } catch (Exception ex) {
                  vde.setError(ex);
               }
               // Builds the viewer id from the component id plus the area suffix, e.g. id "tb1"
               // with area MENU_AREA gives "tb1_MA".
               menubarFilter.setViewerId(getId() + shortAreaTypes.get(menubarFilter.getAreaType()));
               menubarFilter.setAttribute("model", dataModel);
               menubarFilter.setAttribute("visualDataExplorer", vde);
               menubarFilter.setAttribute("visualDataExplorerBookmarkingInterface", vde);
               SessionContextInterface sessionContext=vde.getSessionContext();
               menubarFilter.setAttribute("sessionContext", sessionContext);
               
               // The built-in folder name is used unless the configuration gives a non-empty root
               // folder.
               String rootGeneratedMapLocation = "Generated Information Maps";
               if (vdeConfig != null) {
                  String configRootLocation = vdeConfig.getGeneratedMapsRootFolder();
                  if (configRootLocation!=null && configRootLocation.length()>0) {
                     rootGeneratedMapLocation=configRootLocation;
                  }
               }
               menubarFilter.setAttribute("rootMapLocation", rootGeneratedMapLocation);
               
               // Paths are worked out only once per write. writeMenuBar calls this method three
               // times (menu, toolbar, right area), and all three filters get the same cached
               // paths until writeMenuBar clears them.
               if (openPath == null || savePath==null) {
               	openPath = vde.getLastOpenPath();
               	savePath = vde.getLastSavePath();
               	
               	// With no remembered open path, the active exploration's location is used first.
               	// Failing that, the folder holding the data model's persistent location is used.
               	if (openPath == null || openPath.trim().length() == 0) {
               		if (vde.getActiveDataExploration() != null && vde.getActiveDataExploration().getLocation() != null) {
               			openPath = vde.getActiveDataExploration().getLocation();
               		} else if (vde.getDataModel() != null) {
               			final BusinessQuery bq = (BusinessQuery)vde.getDataModel(); 
               			final BusinessModelReferenceInfo refInfo = ((VisualDataExplorer)this.getViewer()).getReferenceInfo();
               			if (refInfo != null) {
               				openPath = refInfo.getPersistentLocation();
               			}
               			// When the path has a name, the name and the one character before it are
               			// cut off and "(Folder)" is appended. So a string ".../Sales/Map" with
               			// name "Map" would become ".../Sales(Folder)".
               			if (openPath != null) {
               				final PathUrl pathUrl = new PathUrl(openPath);
               				openPath = pathUrl.toString();
               				if (pathUrl.getName() != null) { // Assume info map 
               					openPath = openPath.substring(0, openPath.lastIndexOf(pathUrl.getName())-1);
               					openPath += "(Folder)";
               				}
               			}
               		}
               	}
               	// A remembered save path is reduced to its folder the same way. Without one, the
               	// personal folder is used, then openPath, which may itself still be null here.
               	if (savePath != null) {
               		final PathUrl pathUrl = new PathUrl(savePath);
	               	savePath = pathUrl.toString();
	               	if (pathUrl.getName() != null) { // Assume info map 
	               		savePath = savePath.substring(0, savePath.lastIndexOf(pathUrl.getName())-1);
	               		savePath += "(Folder)";
	               	}
               	} else {
	               	String personalFolder = vde.getPersonalFolder();
	               	if (personalFolder != null) {
	               		savePath = personalFolder;
	               	} else {
	               		savePath = openPath;
	               	}
               	}
               	
               	// fall back to the configured initial path when no path is known yet
	            if (openPath == null && vdeConfig!=null) {
	               // Only a null openPath takes the configured initial path, and an empty
	               // configured value is ignored. Because savePath was already set above, this
	               // fallback affects openPath alone.
	               String configPath=vdeConfig.getFileOpenInitialPath();
	               if (configPath!=null && configPath.length()>0) {
	                  openPath=configPath;
	               }
	            }
	            
	            // Last resort for a blank path: each OMI repository with a name is tried in turn.
	            // The candidate is the personal folder, or a default maps folder under the
	            // repository name when there is none. The first candidate that browseObjectByPath
	            // finds wins. The listed exceptions are logged and leave openPath blank.
	            if (openPath == null || openPath.trim().length() == 0) {              	            	
	            	try {
		            	List repositories = sessionContext.getUserContext().getRepositories();
		            	if (repositories != null) {
		            		Iterator iter = repositories.iterator();
		            		
		            		while(iter.hasNext()) {
		            			RepositoryInterface repository = (RepositoryInterface)iter.next();
		            			if (repository instanceof OMIRepositoryInterface) {
		            				String reposName = repository.getISName();
		            				if (reposName != null) {
		            					String open = vde.getPersonalFolder();
		            					
		            					PathUrl openPathUrl = null;
		            					
		            					if (null == open ) {
		            						// this is the default path
		            						openPathUrl = new PathUrl( "SBIP://" + reposName + "/BIP Tree/ReportStudio/Maps"
		            								+ "(Folder)");
		            					} else {
		            						openPathUrl = new PathUrl(open);
		            					}
				            				
		    			            	// A non-null browse result means the folder exists for
		    			            	// this user, and the break keeps the first repository that
		    			            	// matches.
		    			            	if (repository.browseObjectByPath(openPathUrl, null) != null) {
		    			            		openPath = openPathUrl.toString();
		    			            		break;
		    			            	}
		    			            }
		            			}		            		
		            		}
		            	}
	            	} catch(RemoteException re) {
	            		if (log.isErrorEnabled()) {
	            			log.error("Exception", re);
	            		}
	            	} catch (IllegalStateException ise) {
	            		if (log.isErrorEnabled()) {
	            			log.error("Exception", ise);
	            		}
	            	} catch(ServiceException se) {
	            		if (log.isErrorEnabled()) {
	            			log.error("Exception", se);
	            		}
	            	}
	            }
			   }
               
               // Whether opening a file should prompt depends on the active exploration having
               // unsaved changes. The value is computed once per write, like the paths.
               if (prompt == null) {
               	prompt = vde.isActiveDataExplorationModified() ? Boolean.TRUE : Boolean.FALSE;
               }
               
               menubarFilter.setAttribute("VDEID", vde.getId());
               menubarFilter.setAttribute("promptOnFileOpen", prompt);
               menubarFilter.setAttribute("promptOnFileOpenMessageId", vde.getId());
               menubarFilter.setAttribute("openPath", openPath);
               menubarFilter.setAttribute("savePath", savePath);
               
               if (restrictedSavePaths == null || hiddenSavePaths == null) {
		            restrictedSavePaths = new ArrayList();
		            hiddenSavePaths = new ArrayList();
		            
		            restrictedSavePaths.add(""); // add the root as an always restricted path
		            try {
		            	// A null repository list makes iterator() throw, and the general Exception
		            	// catch takes that. The users folder is still added after any caught
		            	// failure.
		            	List repositories = sessionContext.getUserContext().getRepositories();      	
		            	Iterator iter = repositories.iterator();
		            	while(iter.hasNext()) {
		            		RepositoryInterface repos = (RepositoryInterface)iter.next();
		            		String reposName = repos.getISName();
		            		if (reposName != null && reposName.length() > 0) {
		            			String reposRoot = "SBIP://" + reposName+"/";
		            			
		            			// add repository as root always restricted
		            			restrictedSavePaths.add(reposRoot);
		            			
		            			List roots = repos.getRootFolders();
		            			
		            			if (roots != null) {
		            				Iterator iterator = roots.iterator();
		            				
		            				while(iterator.hasNext()) {
		            					FolderInterface rootFolder = (FolderInterface)iterator.next();
		            					PathUrl rootPathUrl = rootFolder.getPathUrl();
		            					String pathToRoot = rootPathUrl.toString();
		            					
		            					if ("BIP Tree".equals(rootPathUrl.getRootTree())) {
		            						// add client folder tree roots
		            						restrictedSavePaths.add(pathToRoot);
		            					} else {
		            						// add the non client folder tree roots to the hidden list
		            						hiddenSavePaths.add(pathToRoot);
		            					}
		            				}
		            			}
		            		}
		            	}
		            } catch(ServiceException e) {
		            	if (log.isErrorEnabled()) {
		            		log.error("Exception", e);
		            	}
		            } catch (RemoteException e) {
		            	if (log.isErrorEnabled()) {
		            		log.error("Exception", e);
		            	}
		            } catch(Exception e) {
		            	if (log.isErrorEnabled()) {
		            		log.error("Exception", e);
		            	}
		            }
		            // add the users root as an always restricted folder
		            restrictedSavePaths.add(vde.getUsersFolder());
               }
               // Opening has no restrictions or hidden items, so fresh empty lists are passed on
               // each call.
               menubarFilter.setAttribute("foldersToRestrictSave", restrictedSavePaths);
               menubarFilter.setAttribute("foldersToRestrictOpen", new ArrayList());           
               menubarFilter.setAttribute("itemsToHideForSave", hiddenSavePaths);
               menubarFilter.setAttribute("itemsToHideForOpen", new ArrayList());           
               
               // The order sets the default type further down. With a configuration, information
               // maps appear only if relational or OLAP maps are displayed; without one, they
               // always come first. Explorations need bookmarking, and cubes need the viewer's
               // cube flag.
               List fileOpenTypes = new ArrayList();
               if (vdeConfig!=null) {
                  if (vdeConfig.isFileOpenRelationalMapsDisplayed() || vdeConfig.isFileOpenOLAPMapsDisplayed()) {
                     fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "informationMap.txt", locale), VisualDataExplorerMenuBar.INFORMATION_MAP_TYPE));
                  }
                  if (vde.isBookmarkingEnabled()){
                     fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "dataExploration.txt", locale), VisualDataExplorerMenuBar.DATA_EXPLORATION_TYPE));
                  }
                  if (vde.isFileOpenCubesDisplayed()) {
                     fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "cube.txt", locale), VisualDataExplorerMenuBar.CUBE_TYPE));
                  }
               } else {
                  fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "informationMap.txt", locale), VisualDataExplorerMenuBar.INFORMATION_MAP_TYPE));
                  if (vde.isBookmarkingEnabled()) {
                     fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "dataExploration.txt", locale), VisualDataExplorerMenuBar.DATA_EXPLORATION_TYPE));
                  }
                  if (vde.isFileOpenCubesDisplayed()) {
                     fileOpenTypes.add(new Item(RB.getStringResource(RB_KEY, "cube.txt", locale), VisualDataExplorerMenuBar.CUBE_TYPE));
                  }
               }
               menubarFilter.setAttribute("fileOpenTypes", fileOpenTypes);  // list of Items
               // The last type the user opened wins. Otherwise the first list entry is used, e.g.
               // INFORMATION_MAP_TYPE when it is present. An empty list leaves the attribute null.
               String fileOpenType=vde.getLastOpenType();
               if (fileOpenType==null) {
                  if (fileOpenTypes!=null&&fileOpenTypes.size()>0) {
                     fileOpenType=((Item)fileOpenTypes.get(0)).getValue();
                  }
               }
               menubarFilter.setAttribute("fileOpenType", fileOpenType);
               // An exploration without a location, such as one never saved, gets an empty file
               // name.
               if (vde.getActiveDataExploration() != null && vde.getActiveDataExploration().getLocation() != null) {
               	menubarFilter.setAttribute("fileName", vde.getActiveDataExploration().getName());
               } else {
               	menubarFilter.setAttribute("fileName", "");
               }
               // Report is always offered. Data exploration is offered, and listed first, only
               // with bookmarking enabled.
               List saveAsTypes = new ArrayList(); // list of Items
               if (vde.isBookmarkingEnabled()) {
                  saveAsTypes.add(new Item(RB.getStringResource(RB_KEY, "dataExploration.txt", locale), VisualDataExplorerMenuBar.DATA_EXPLORATION_TYPE));
               }
               saveAsTypes.add(new Item(RB.getStringResource(RB_KEY, "report.txt", locale), VisualDataExplorerMenuBar.REPORT_TYPE));
               menubarFilter.setAttribute("fileSaveAsTypes", saveAsTypes);
               // With no remembered save type, the default is data exploration when bookmarking is
               // on, otherwise report.
               String fileSaveType = vde.getLastSaveType();
               if (fileSaveType == null) {
                  if(vde.isBookmarkingEnabled()){
                     fileSaveType = VisualDataExplorerMenuBar.DATA_EXPLORATION_TYPE;
                  }
                  else {
                     fileSaveType = VisualDataExplorerMenuBar.REPORT_TYPE;
                  }
               }
               menubarFilter.setAttribute("fileSaveAsType", fileSaveType);
               // Keys are the REPORT_TYPE and DATA_EXPLORATION_TYPE values. Only reports get a
               // file extension, while both types share the repository entry's invalid-character
               // set.
               Map saveAsExtensions = new HashMap(); // map of action name to file extension
               saveAsExtensions.put("Report", ".srx");
               menubarFilter.setAttribute("fileSaveExtensions", saveAsExtensions);
					Map saveAsIllegalChars = new HashMap();
					saveAsIllegalChars.put("Report", Entry.getInvalidCharacters());
					saveAsIllegalChars.put("DataExploration", Entry.getInvalidCharacters());
               menubarFilter.setAttribute("fileSaveIllegalChars", saveAsIllegalChars);
               
               // The selector factory is created on first use and kept across writes, because it
               // is not cleared with the other cached fields. Its OLAP and relational flags are
               // read from the configuration only at that time. It takes this component's locale,
               // not the locale argument.
               if (factory == null) {
                  boolean showOLAPMaps = true;
                  boolean showRelationalMaps = true;
                  if (vdeConfig!=null) {
                     showOLAPMaps = vdeConfig.isFileOpenOLAPMapsDisplayed();
                     showRelationalMaps = vdeConfig.isFileOpenRelationalMapsDisplayed();
                  }
                  factory = new HttpInformationServicesSelectorFactory(showOLAPMaps, showRelationalMaps, getLocale());
               }
               menubarFilter.setAttribute("remoteFileSelectorFactory", factory);
               menubarFilter.setAttribute("visuals", vde.getVisuals());
               menubarFilter.setAttribute("queryConnector", vde.getQueryConnector());
            }
         }
      } catch (AttributeSetException ase) {
   		if (log.isErrorEnabled()) {
   			log.error("Exception", ase);
   		}
      }
   }
   
   /**
    * A null filter gives null. Otherwise the action provider decides which actions apply, using
    * the filter's support type, area and attributes.
    */
   public ActionList getActions(ActionSupportFilter menuBarFilter) {
      if (menuBarFilter!=null) {
         return this.getActionProvider().getActions(menuBarFilter);
      }
      return null;
   }
   
   /**
    * Pooling is switched on, so lists obtained with this filter are handed back to the pool after
    * rendering, as writeMenuBar does.
    */
   protected ActionSupportFilter getDefaultFilter(String supportType, String filterArea) {
      //defaultFilter is an object providing some area and representational information about this menubar
      //to the action provider.
      ActionSupportFilter defaultFilter=new ActionSupportFilter(supportType, filterArea, this, false);
      defaultFilter.setLocale(this.getLocale());
      defaultFilter.setPoolingOn(true);
      return defaultFilter;
   }
   
   /**
    * @param out
    * @throws IOException - If unable to write to printwriter, or if unable to get the action provider
    */
   public void write(PrintWriter out) throws IOException {
      // isVisible()
      if (!this.isVisible()) {
         // A hidden component writes nothing but still cleans up, like the other exit paths.
         cleanUpResources();
         return;
      }
      //if no actionProvider
      if (getActionProvider()==null) {
         cleanUpResources();
         // Without a provider there are no actions to render, so the call fails after cleanup with
         // a localized message.
         throw new IOException(com.ralnoro.servlet.tbeans.dataselectors.html.RB.getStringResource(RB_KEY,"noActionProvider.txt", getLocale()));
      }
      //write
      this.writeMenuBar(out);
      //cleanup resources
      cleanUpResources();
  }
  
  /**
   * Maps each area name to the short suffix that setFilterAttributes appends to the filter's
   * viewer id.
   */
  static private Map shortAreaTypes = new HashMap();
  static {
     shortAreaTypes.put("RIGHT_AREA", "_RA");
     shortAreaTypes.put("MENU_AREA", "_MA");
     shortAreaTypes.put("TOOLBAR_AREA", "_TBA");
  }
  
  // Multiple writes rely on objects being recycled, so it is essential to clean-up all remembered objects
  public void writeMenuBar(PrintWriter out) throws IOException {    
     // Merges the menu and toolbar actions into one list, writes them as one SimpleMenuBar, then
     // fetches and writes the right-area actions as a second bar. It returns both lists to the
     // provider and clears the per-write cache fields.
     ActionList allActions = null; 
     
     String areas[] ={   "MENU_AREA", "TOOLBAR_AREA" };
     
     HttpActionProvider actionProvider = getActionProvider();
     
     try {
     // The first area's list becomes the merged list. Each later list has its actions appended and
     // is then returned to the pool, since its entries now live in the merged list.
     for(int i = 0; i < areas.length; i++) {
        ActionSupportFilter menuBarFilter = this.getDefaultFilter(this.getActionSupportType(), areas[i]);
         this.setFilterAttributes(menuBarFilter, getRequest().getLocale());
         if(allActions == null) {
             allActions = this.getActions(menuBarFilter);
         }
         else {
             ActionList list = this.getActions(menuBarFilter);
             if(list != null) {
                allActions.getActions().addAll(list.getActions());
                ActionProviderActionListPool.returnActionList(list);
             }
         }

     }
     } catch(Exception ex) {
        if (log.isErrorEnabled()) {
           log.error("Exception", ex);
        }
        // An exception after at least one list was obtained is only logged, and rendering goes on
        // with what was collected. With nothing collected, it is rethrown as an IOException that
        // keeps the cause.
        if (allActions == null) {
           IOException ioe = new IOException(ex.getMessage());
           ioe.initCause(ex);
           throw ioe;
        }
     }
     
     
    // The left cell holds the merged menu bar and toolbar, and the right cell, opened later, holds
    // the right-area bar.
    out.println(
    		"<table class=\"visualDataExplorerMenuBarContainer\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td nowrap=\"nowrap\">");
     // first we include the file selector panel's JavaScript
    try {
    	// An IOException while writing the file selector includes is swallowed, so the menu bar is
    	// still written.
    	JavaScriptIncludeHandler.writeIncludes(out, 
    			com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelectorPanel.class
    			, getRequest());
     } catch(IOException nocde) {
     	
     }
    // A pooled argument map holding the request and the popup launch event. The request is read
    // back from it further down.
    Map argumentMap=ActionProviderMapPool.getMap();
    argumentMap.put(
          "REQUEST",
          getRequest());
    argumentMap.put(
          "POPUPMENU_LAUNCH_EVENT",
          "onclick");
    ComponentPropertyManager.getInstance(getRequest());
        
    SimpleMenuBar menubar = new SimpleMenuBar(getId() + "_MENUBAR");
    java.util.List actions = allActions.getActions();
    
    // build the menubar model
    ArrayList mbModel = new ArrayList();    
    MenuBarItem prevItem = null;
    Action action = null; 
    ActionList actionList = null;       
    // The merged list's id prefixes every top-level item id. A missing id becomes an empty prefix.
    String allId = allActions.getId();
    if(null == allId) allId="";
    
    /*
     * Convert ActionList into MenuBar Model
     * Action List should contain Actions in Tool Bar and Menu Bar
     * ActionList should try to provide an ID. If not, one will be generated.
     * Action should provide an ID. If not, one will be generated.
     */
    for (int i=0; i<actions.size();i++) {
       Object item = actions.get(i);
       
       MenuBarItem mbItem = new MenuBarItem();
       
       // Plain separator markers are dropped at top level. A top-level separator appears only when
       // an action's style marks it as one in checkForSeparator.
       if (item == ActionList.SEPARATOR) {
          continue;
       } else if (item instanceof ActionList) {
          actionList = (ActionList)item;
          
          // try to get an id from the list, create a adequate one if null
          String id = actionList.getId();
          // An id-less list gets a generated name based on "<allId>_al". Otherwise the id is
          // prefixed, e.g. allId "vde" with id "file" gives "vde_file".
          if(null == id) {
              id = Util.getName(allId + "_" + "al");
              mbItem.setId(id);
          }
          else {
              mbItem.setId(allId + "_" + id);
          }                    
          this.setMenuAttributesFromAction(mbItem, actionList);          
          mbItem.setSubMenu(getPopuptModel(actionList));
       } else if (item instanceof Action) {
          action = (Action)item;
          
          // try to get an id from the list, create a adequate one if null
          String id = ((BaseAction)action).getId();
          // Same id rule for single actions, with "a" as the generated base.
          if(null == id) {
              id = Util.getName(allId + "_" + "a");
              mbItem.setId(id);
          }
          else {
              mbItem.setId(allId + "_" + id);
          }          
          // Click behaviour comes from the URL first. The style map is then checked to flag the
          // item as a separator or selected.
          this.setMenuItemFromAction(mbItem, action);
          this.checkForSeparator(mbItem, action);
       }
      
       // don't add two separators in a row       
       if(!mbItem.isSeparator() || null == prevItem || !prevItem.isSeparator()) {
          // A separator is skipped only when the last item added was also a separator. prevItem
          // holds that separator and is reset by any other item, so separator, separator, action
          // becomes separator, action.
          mbModel.add(mbItem);
          // set previous separator
          if(mbItem.isSeparator())
             prevItem = mbItem;
          else
             prevItem = null;
       }

    }
    
    // The request is taken back from the argument map to write the menu bar and modal selector
    // includes.
    HttpServletRequest req = (HttpServletRequest)argumentMap.get("REQUEST"); 
    // write the menubar and modal selector includes
    JavaScriptIncludeHandler.writeIncludes(out, "MENUBAR", req);
    JavaScriptIncludeHandler.writeIncludes(out, "MODALSELECTOR", req);
    VisualDataExplorer vde = (VisualDataExplorer)getViewer();
    menubar.setModel(mbModel);        
       
    menubar.setRequest(getRequest());
    menubar.setResponse(getResponse());
        
    // Writes the menu bar
    menubar.write(out);
    
    // The merged list goes back to the provider only after the bar is written. By then its
    // contents have been copied into the menu model.
    actionProvider.returnActionList(allActions);
    
    // Write end of table data, begin new table data
    out.println(
  		  "</td><td nowrap=\"nowrap\" style=\"text-align:right\">");
    
    // write the right area
    
    String rightArea = "RIGHT_AREA";
    // The right area is fetched with its own filter. setFilterAttributes reuses the paths and
    // lists cached earlier in this write.
    ActionSupportFilter menuBarFilter = this.getDefaultFilter(this.getActionSupportType(), rightArea);
    this.setFilterAttributes(menuBarFilter, getRequest().getLocale());
    
    ActionList rightAreaActions = this.getActions(menuBarFilter);        
    SimpleMenuBar rightAreaMenubar = new SimpleMenuBar(getId() + "_RIGHTAREA");
    
    ArrayList raModel = new ArrayList(); 
    
    allId = rightAreaActions.getId();
    if(null == allId) allId="";
    
    /*
     * Convert ActionList into MenuBar Model
     * ActionList should try to provide an ID. If not, one will be generated.
     * Action should provide an ID. If not, one will be generated.
     */
    actions = rightAreaActions.getActions();
    // Same conversion as the left cell. prevItem is not reset in between, so if the left model
    // ended with a separator, a leading right-area separator is skipped.
    for (int i=0; i<actions.size();i++) {
       Object item = actions.get(i);       
       MenuBarItem mbItem = new MenuBarItem();
       
       if (item == ActionList.SEPARATOR) {
          continue;
       } else if (item instanceof ActionList) {
          actionList = (ActionList)item;
          
          String id = actionList.getId();          
          if(null == id) {
              id = Util.getName(allId + "_" + "al");
              mbItem.setId(id);
          }
          else {
              mbItem.setId(allId + "_" + id);
          }                    
          this.setMenuAttributesFromAction(mbItem, actionList);          
          mbItem.setSubMenu(getPopuptModel(actionList));
       } else if (item instanceof Action) {
          action = (Action)item;
          
          // try to get an id from the list, create a adequate one if null
          String id = ((BaseAction)action).getId();
          if(null == id) {
              id = Util.getName(allId + "_" + "a");
              mbItem.setId(id);
          }
          else {
              mbItem.setId(allId + "_" + id);
          }          
          this.setMenuItemFromAction(mbItem, action);
          this.checkForSeparator(mbItem, action);
       }
      
       // don't add two separators in a row       
       if(!mbItem.isSeparator() || null == prevItem || !prevItem.isSeparator()) {
          raModel.add(mbItem);
          
          // set previous separator
          if(mbItem.isSeparator())
             prevItem = mbItem;
          else
             prevItem = null;
       }

    }
     
    rightAreaMenubar.setModel(raModel);
       
    rightAreaMenubar.setRequest(getRequest());
    rightAreaMenubar.setResponse(getResponse());
    
    rightAreaMenubar.write(out);

    // The right-area list is returned to the provider once its bar has been written.
    actionProvider.returnActionList(rightAreaActions);

        
    // Closing table data, Closing table
    out.println(
          "</td></tr></table>");
    // Clearing these cached values makes the next write work out prompt, paths and folder lists
    // afresh. The selector factory is kept.
    prompt = null;
    restrictedSavePaths = null;
    hiddenSavePaths = null;
    openPath = null;
    savePath = null;
 }
  
  /**
   * Only HttpActions with a "StyleMap" value are inspected. A MENU style class ending in
   * "SeparatorMenuItemContainer" marks a separator. A MENU_LINK style, or MENU_ITEM_LINK when that
   * is absent, ending in "SelectedMenu" marks the item selected. Returns the separator flag.
   */
  private boolean checkForSeparator(BaseMenuItem item, Action action) {
      
      Map styleMap = (Map) action.getValue("StyleMap");
      if(null != styleMap && action instanceof com.ralnoro.actionprovider.HttpAction) {
         StyleInfo menuStyle = (StyleInfo)styleMap.get("MENU");
         if(null != menuStyle) {
            if(menuStyle.getClassid().endsWith("SeparatorMenuItemContainer")) {
               item.setSeparator(true);
            }
         }
         menuStyle = (StyleInfo)styleMap.get("MENU_LINK");
         if(null == menuStyle) {
            menuStyle = (StyleInfo)styleMap.get("MENU_ITEM_LINK");
         }
         if(null != menuStyle) {
            if(menuStyle.getClassid().endsWith("SelectedMenu")) {
               item.setSelected(true);
            }
         }
      }
      
      return item.isSeparator();
  }
  
  //
  //    PRIVATE
  //    /images/none.gif => none.gif
  // 
  private  String urlFileName(String url) {
    // Null stays null, a string with no slash is returned unchanged, and a trailing slash gives an
    // empty name.
    if(null == url) return url;
    int idx = url.lastIndexOf("/");    
    if(idx < 0) return url;    
    return url.substring(idx+1);    
  }
  
  /**
   * Copies the common attributes, then sorts the action's URL into inline JavaScript, a modal
   * selector call or a plain link. Without a URL, only the attributes are set.
   */
  private void setMenuItemFromAction(BaseMenuItem item, Action action) {
      
      this.setMenuAttributesFromAction(item, action);
           
      String url = (String)action.getValue("URL");
           
      if(null == url) {
    	  return;
    	  }    
      // Strips the 16-character "javascript:void(" prefix and one closing parenthesis, e.g.
      // "javascript:void(doIt())" gives "doIt()".
      if(url.startsWith("javascript:void(")) {
         url = url.substring(16);
         if(url.endsWith(")"))
            url = url.substring(0, url.length()-1);
         item.setJavascript(url);
      }          
      else if(url.startsWith("javascript:")) {
         // Strips the 11-character "javascript:" prefix, e.g. "javascript:go()" gives "go()".
         url = url.substring(11);
         item.setJavascript(url);
      }         
      else if(url.startsWith("SelectorServlet")) {                      
          // Selector URLs open in a modal window sized 450 by 450 unless a SelectorAction gives
          // its own width and height.
          int width = 450;
          int height = 450;
          if(action instanceof com.ralnoro.actionprovider.SelectorAction)  {
             com.ralnoro.actionprovider.SelectorAction selAction = (com.ralnoro.actionprovider.SelectorAction)action;
             width = selAction.getSelectorWidth();
             height = selAction.getSelectorHeight();
          }
          
        item.setJavascript("sas_modalSelector_openModal('" + url+ "', \"subwin_blank\", \"width="+width+",height="+height+",toolbar=0,menubar=0,scrollbars=0,resizable=1,status=0,location=0,directories=0,copyhistory="+450+"\", true)");
      }       
      else {
         // Any other URL is used as a plain link.
         item.setUrl(url);
      }               
  }
  
  /**
   * The title falls back from the provider's title to the action's "title" value, then to the alt
   * text, so an item shows some tooltip whenever alt text exists.
   */
  private void setMenuAttributesFromAction(BaseMenuItem item, Action action) {         
     item.setText(com.ralnoro.actionprovider.Util.getLabel(action));       
     item.setDisabled(!action.isEnabled());                   
     item.setImage(urlFileName((String)action.getValue("SmallIconName")));           
     item.setDisabledImage(urlFileName((String)action.getValue("SmallDisabledIconName")));            
     item.setAlternateText(com.ralnoro.actionprovider.Util.getAltText(action));
     String title = com.ralnoro.actionprovider.Util.getTitle(action);
     if(null == title || title.length() == 0)
          title = (String) action.getValue("title");
     if(null == title || title.length() == 0) {
        title = com.ralnoro.actionprovider.Util.getAltText(action);
     }
     item.setTitle(title);
                
  }        
  
  /**
   * Builds popup items, recursing into nested lists for cascading menus. Here plain separator
   * markers do become separators. A separator at the first or last input index is dropped, as is
   * one that follows an added separator, so A, SEP, SEP, B gives A, SEP, B.
   */
  private ArrayList getPopuptModel(ActionList popupList) {
     ArrayList popupModel = new ArrayList();
     java.util.List actions = popupList.getActions();
     Action action = null; 
     ActionList actionList = null;
     PopupMenuItem prevItem = null;
     for (int i=0; i<actions.size();i++) {                 
        Object item = actions.get(i);
        PopupMenuItem pbItem = new PopupMenuItem();
        
        if (item == ActionList.SEPARATOR) {
           pbItem.setSeparator(true);
        } else if (item instanceof ActionList) {
           actionList = (ActionList)item;           
           this.setMenuAttributesFromAction(pbItem, actionList);
           pbItem.setCascadingMenu(getPopuptModel(actionList));
        } else if (item instanceof Action) {
           action = (Action)item;           
           this.setMenuItemFromAction(pbItem, action);
           this.checkForSeparator(pbItem, action);
        }
        // don't add two separators in a row or starting or ending w/a separator
        if((!pbItem.isSeparator() || (i != 0 && i != actions.size()-1)) && (!pbItem.isSeparator() || null == prevItem || !prevItem.isSeparator())) {
            popupModel.add(pbItem);
            // set previous separator
            if(pbItem.isSeparator())
               prevItem = pbItem;
            else
               prevItem = null;
        }         
     }              
     
     return popupModel;
  }
  
  /**
   * Set by setViewer, and its type decides whether setFilterAttributes does anything.
   */
  private HttpActionProviderViewInterface viewer;
  /**
   * Created on first use in setFilterAttributes and reused for the life of this component.
   */
  private HttpInformationServicesSelectorFactory factory;
  private CommonLoggerInterface log = null;
  /**
   * Per-write caches: filled on the first setFilterAttributes call of a write and cleared at the
   * end of writeMenuBar.
   */
  private Boolean prompt;
  private List restrictedSavePaths;
  private List hiddenSavePaths;
  private String openPath;
  private String savePath;
  /**
   * Passed with each resource name, such as "report.txt", to RB.getStringResource.
   */
  public static final String RB_KEY = "VisualDataExplorerMenuBar.";
  /**
   * These type values are also the keys of the save extension and illegal-character maps, where
   * they are written as literals.
   */
  public static final String DATA_EXPLORATION_TYPE = "DataExploration";
  public static final String REPORT_TYPE = "Report";
  public static final String INFORMATION_MAP_TYPE = "InformationMap";
  public static final String CUBE_TYPE = "Cube";
}
