/*
 * Builds a plain-text and an HTML report of installed software read from the deployment registry
 * API. It walks hosts, then the product codes on each host, then the versions of each product. For
 * each version it records host, product, version and display name, followed by maintenance
 * entries. The registry must be opened before any query and is closed after the walk. Both reports
 * are then written to the working directory.
 */
package com.ralnoro.tools.viewregistry;

import com.ralnoro.deploymntreg.DeployAPI;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * 
 * Local installation environment it is assumed that we are running on the machine where deployment registry
 * has been installed to.
 * 
 * 
 */
public class Report {
	/**
	 * Command-line arguments are ignored.
	 */
	public static void main(String[] args) {

		String txtReportName = "DeploymentRegistry.txt";
		String htmlReportName = "DeploymentRegistry.html";

		String htmlStart = "<!DOCTYPE HTML PUBLIC "
				+ "\"-//W3C//DTD HTML 4.0 Transitional//EN\""
				+ "><html><head><title>SAS Deployment Registry Report</title>"
				+ "<style>body { font-family: Arial, Helvetica, sans-serif; font-size: 10pt;}"
				+ "</style></head><body>";
		String htmlEnd = "</body></html>";
		String docHeading = "SAS Installed Software And Components";
		String temp = "";
		String div = "<div style=" + "\"width:100%; background-color:#003399\"" + "></div>";
		
		// Ends each text line and is also placed inside the HTML cells.
		String separator = System.getProperty("line.separator");
		String psep = System.getProperty("path.separator");
		String os = System.getProperty("os.name");
		Calendar cal = Calendar.getInstance();
		String currTime = "";
		String currDate = "";

		// Must run before any DeployAPI query; the matching close follows the host loop.
		DeployAPI.open();

		String reportText = docHeading + separator + separator;
		// The table opened here gets rows for each version and is closed only after all hosts are
		// processed.
		String reportHTML = htmlStart + div + "<h1>" + docHeading + "</h1>" + div + "<br/><table>";

		String host;
		String product;
		String version;
		String maintenance;
		String maintLevel;
		String[] hosts = DeployAPI.getInstallHosts();

		for (int i = 0; i < hosts.length; i++) {
			host = hosts[i];
			String products [] = DeployAPI.getInstallCodes(host);
			for (int j = 0; j < products.length; j++) {
				product = products[j];
				String versions[] = DeployAPI.getInstallVersions(product, host);
				for (int k = 0; k < versions.length; k++) {
					version = versions[k];
					String maintVerNums[] = null;
					// host product
					temp = host + separator;
					reportText += "           Host: " + temp; 
					reportHTML += "<tr><td align=" + "\"right\"" + "><b>Host:</b></td><td>" + temp + "</td></tr>";
					temp = product + separator;
					reportText += "        Product: " + temp; 
					reportHTML += "<tr><td align=" + "\"right\"" + "><b>Product Code:</b></td><td>" + temp + "</td></tr>";
					temp = version + separator; 
					reportText += "        Version: " + temp;
					reportHTML += "<tr><td align=" + "\"right\"" + "><b>Version:</b></td><td>" + temp + "</td></tr>";
					// display name
					temp = DeployAPI.getInstallDisplayName(product, version, host) + separator;
					reportText += "   Display Name: " + temp;
					reportHTML += "<tr><td align=" + "\"right\"" + "><b>Display Name:<b/></td><td>" + temp + "</td></tr>";
					// maintenance version
					maintVerNums = DeployAPI.getMaintVersions(product, version, host);
					maintLevel = DeployAPI.getMaintLevel(product, version, host);
					// Maintenance versions are taken in the order returned. Those before the one
					// equal to the current level are skipped, that one becomes the display
					// version, and every later one is a hot fix entry. For example, with [A, B, C]
					// and level B, A is skipped, B gives "Display Version" and C gives "Hot Fix
					// Entry". If the level is not in the list, no maintenance line is written.
					boolean maintLevelFound = false;
					for (int l = 0; l < maintVerNums.length; l++) {
						maintenance = maintVerNums[l];
						if (maintLevelFound) {
							temp = DeployAPI.getMaintDisplayName(product, version, host, maintenance) + separator;
							reportText += "   Hot Fix Entry: " + temp;
							reportHTML += "<tr><td align=" + "\"right\"" + "><b>Hot Fix Entry:</b></td><td>"
									+ temp + "</td></tr>";
						} else if (maintenance.equals(maintLevel)) {// check if it matches maint level
							maintLevelFound = true;
							temp = DeployAPI.getMaintDisplayName(product, version, host, maintenance) + separator;
							reportText += "Display Version: " + temp;
							reportHTML += "<tr><td align=" + "\"right\""	+ "><b>Display Version:</b></td><td>" + temp + "</td></tr>";
						}// else-if - maint level
					}// for - maintenance versions

					// A dashed line and a blank line separate one version's entry from the next.
					reportText += "-------------------------------------------------------------------------------" + separator + separator;
					reportHTML += "<tr ><td style=" + "\"border-bottom: 1px solid #000;\"" + " width=" + "\"129\"" + " colspan=" + "\"2\""	+ ">&nbsp;</td></tr><td>&nbsp;</td><tr></tr>";
				} // for - versions
			}// for products
		}// for hosts
		DeployAPI.close();

		// Calendar.MONTH is zero-based, hence the +1.
		currDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + cal.get(Calendar.YEAR);
		currTime = cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
	
		reportHTML += "</table>";

		// Each run overwrites both report files.
		writeFile(reportText, txtReportName);
		writeFile(reportHTML, htmlReportName);

	}

	/**
	 * Writes the buffer to fileName in the current directory using the platform default charset.
	 * An IOException only prints a message, so the caller continues.
	 */
	public static void writeFile(String buffer, String fileName){
		String fileSeparator = System.getProperty("file.separator");
		FileWriter file;
		try {
			file = new FileWriter("." + fileSeparator + fileName);
			file.write(buffer);
			file.close();
		} catch (IOException e) {
			System.out.println("Error writing file: " + fileName);
		}
	}

	
}
