/*
 * Copies directories by building an Apache Ant project in memory and running it through
 * BackupServerUtil.runANTProject. Callers register source-to-target pairs, optionally with an
 * exclude pattern, then call synchronize. Each pair becomes one copy task with a fileset under a
 * single target named sync. With nothing registered nothing runs, and any failure from the run is
 * wrapped in BackupServerException.
 */
package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

		/**
		 * Synchronize is special fast copy which wraps ANT extenson
		 * Synchronizes using copy task 
		 * 
		 * 		
		 */
		public class Synchronizer {


			/**
			 * Both maps are keyed by source directory, so registering a source again replaces its
			 * target. The two-argument form leaves any earlier exclude pattern for that source in
			 * place. Copies run in HashMap order, not registration order.
			 */
			private Map<String, String>  copy =new HashMap<String, String> (3);
			private Map<String, String>  excludes = new HashMap<String, String>(3);
			private Logger logger = Logger.getLogger(Synchronizer.class);

			public void addToCopy(String sourceDir, String targetDir, String excludePattern ){
				copy.put(sourceDir, targetDir);
				if(excludePattern != null ){
					excludes.put(sourceDir, excludePattern);
				}
				return;
			}

			public void addToCopy(String sourceDir, String targetDir){
				copy.put(sourceDir, targetDir);
				return;
			}

			public void synchronize() throws BackupServerException{
				String antFile = createANTFile();
				if(antFile!=null){
					try {
						logger.debug(antFile);
						BackupServerUtil.runANTProject(antFile);
					} catch (Exception exception) {
						throw new BackupServerException(exception);
					}
				}
			}


			private String createANTFile(){
				if(!copy.isEmpty()){
					StringBuilder projectFile = new StringBuilder();
					String startEncode = "<?xml version=\"1.0\"?>";
					String projectFilePrePart="<project name=\"synchronize\" default=\"sync\"><target name=\"sync\">";
					String projectFilePostPart="</target></project>";
					String copyCommandPrePart = "<copy todir=" + "\"";
					String excludesPart = " excludes=\"";
					String quote = "\"";
					String excludeDirs = null;
					String copyCommandPostPart="\" verbose=\"true\" preservelastmodified=\"true\">";
					String filesetCommandPrePart="<fileset dir=\"";
					String filesetCommandPostPart="\"/></copy>";
					String target = null;
					projectFile.append(startEncode);
					projectFile.append(projectFilePrePart);
					for ( String source : copy.keySet()){
						 target = copy.get(source);
						 projectFile.append(copyCommandPrePart);
						 projectFile.append(escapeXml(target));
						 projectFile.append(copyCommandPostPart);
						 projectFile.append(filesetCommandPrePart);
						 projectFile.append(escapeXml(source));
						 if(excludes.containsKey(source)){
						 //excludes needs to be added
						 excludeDirs = excludes.get(source);
						  projectFile.append(quote);
						  projectFile.append(excludesPart);
						  projectFile.append(escapeXml(excludeDirs));
						 }
						 projectFile.append(filesetCommandPostPart);
					}
					projectFile.append(projectFilePostPart);
					return projectFile.toString();
				}
				return null;
			}

			//Escapes a value so it can be placed inside an XML attribute
			private static String escapeXml(String value){
				if(value == null){
					return null;
				}
				// & is replaced first so the entities added by the later replacements are not
				// escaped again.
				return value.replace("&", "&amp;").replace("<", "&lt;")
						.replace(">", "&gt;").replace("\"", "&quot;");
			}

		}
