/*
 * Accepts file names containing "rdsdb", then the version, then a dot; for example, version "3"
 * accepts "rdsdb3.log" but not "rdsdb31.log".
 */
package de.elrelia.aaw.rds.client.util;

import java.io.File;
import java.io.FilenameFilter;

public class DbFileFilter implements FilenameFilter{
  private String version;

  
  public DbFileFilter(String version) {
    this.version = version;
  }

  @Override
  public boolean accept(File dir, String name) {
    String dbprefix = "rdsdb";
    return name.matches(".*" + dbprefix + version + "\\..*");
  }

}
