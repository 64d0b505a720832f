/*
 * Copies or deletes the files in a directory that a FilenameFilter accepts, and builds file paths
 * under a default directory resolved by RefServiceUtil. Copying fails when the source has no
 * matching files, while deletion then does nothing. A failed deletion is only logged, and only
 * when debug logging is on.
 */
package de.elrelia.aaw.rds.client.util;

import de.elrelia.aaw.rds.dao.util.RefServiceUtil;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/*
 * Diese Klasse stellt Dateioperationen zur Verfügung 
 */
public class FileHandler {
  
  private static final Logger LOGGER = Logger.getLogger(FileHandler.class);
  
  /**
   * The file name is appended directly, with no separator added here.
   */
  public String getPath(String targetDir, String fileName) {
    return RefServiceUtil.getDefaultPath(targetDir) + fileName;
  }

  /**
   * Kopiert alle Dateien die dem FilenameFilter entsprechen,  
   * aus dem sourceDir Verzeichnis in das targetDir Verzeichnis.
   * 
   * @param fileNameFilter
   * @param sourceDir
   * @param targetDir
   */
  public void copyFiles(FilenameFilter fileNameFilter,
                        String sourceDir,
                        String targetDir) {
    File sourceDirFile = new File(sourceDir);
    File  targetDirFile = new File(targetDir);
    File[] files = sourceDirFile.listFiles(fileNameFilter);
    // listFiles returns null when sourceDir is not a directory or cannot be read; that case and an
    // empty match both end in ReferenzdatenServiceException.
    if (files == null || files.length == 0) {
      throw new ReferenzdatenServiceException("Es konnten keine Dateien in " + sourceDir + " gefunden werden.");
    }
    for (File sourceFile : files) {
      // The target keeps the source file name, and copyFile overwrites an existing target.
      File targetFile = new File(targetDirFile, sourceFile.getName());
      try {
        if (LOGGER.isDebugEnabled()){
          LOGGER.debug("Kopiere "+sourceFile.getCanonicalPath()+" nach "+targetDirFile.getCanonicalPath());
        }
        FileUtils.copyFile(sourceFile, targetFile);
      } catch (IOException e) {
        // An I/O failure stops the loop, and files already copied stay in place.
        throw new RuntimeException(e);
      }
    }
  }
  
  /**
   * Loescht alle Dateien die diesem FilenameFilter entsprechen.
   * 
   * @param fileNameFilter
   * @param targetDir
   */
  public void deleteFiles(FilenameFilter fileNameFilter, String targetDir) {
    File  targetDirFile = new File(targetDir);
    File[] files = targetDirFile.listFiles(fileNameFilter);
    // A missing or unreadable targetDir yields null and is ignored.
    if (files != null) {
      for (File targetFile : files) {
        boolean deleted = targetFile.delete();
        if (LOGGER.isDebugEnabled()){
          try {
            String targetFilePath = targetFile.getCanonicalPath();
            if (deleted){
              LOGGER.debug("Datei gel\u00f6scht: " + targetFilePath);
            } else {
              LOGGER.warn("Datei konnte nicht gel\u00f6scht werden: " + targetFilePath);
            }
          } catch (IOException e) {
            LOGGER.debug("Datei konnte nicht gel\u00f6scht werden: " + targetFile.getPath());
          } 
        }     
      }
    }
  }
  
}
