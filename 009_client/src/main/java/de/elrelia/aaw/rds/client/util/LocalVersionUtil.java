package de.elrelia.aaw.rds.client.util;

import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;
import de.elrelia.aaw.rds.server.xmlutil.UrlManager;
import de.elrelia.aaw.rds.server.xmlutil.XmlUtil;

import java.io.File;

import org.springframework.beans.factory.InitializingBean;

/*
 * Klasse zum Verwalten der lokalen Version des Caches.
 */
public class LocalVersionUtil implements InitializingBean {

  private String versionDir;
  private FileHandler fileHandler;

  /**
   * Liest die im Cache nutzbare Version zurück.
   * Ist im Cache keine nutzbare Version vorhanden ist der Rueckgabewert null.
   * 
   * @return version oder null
   */
  public String getLocalVersion() {
    String localVersion = null;
    // The version file always lives at the default path of versionDir, shared with
    // setLocalVersion.
    String path = fileHandler.getPath(versionDir, "version.xml"); //$NON-NLS-1$
    File versionFile = new File(path);
    if (versionFile.exists()){
      // A file that exists but cannot be read as a UrlManager is an error, unlike a missing file,
      // which means no usable version.
      UrlManager urlManager = (UrlManager) XmlUtil.readXmlFile(path);
      if (urlManager == null){
        throw new ReferenzdatenServiceException("version.xml hat das falsche Format");
      } else {
        localVersion = urlManager.getVersionNr();
      }
    }
    return localVersion;
  }

  /**
   * Setzt die im Cache nutzbare Version
   * 
   * @param version
   */
  public void setLocalVersion(String version) {
    // Writes a fresh version.xml holding only the version number, replacing any earlier content.
    UrlManager urlManager = new UrlManager();
    urlManager.setVersionNr(version);
    
    String path = fileHandler.getPath(versionDir, "version.xml"); //$NON-NLS-1$
    XmlUtil.createXmlFile(urlManager, path);
  }

  /*
   * Prueft, ob versionDir auf ein vorhandenes Verzeichnis zeigt.
   */
  public void afterPropertiesSet() throws Exception {
    File dir = new File(versionDir);
    // new File never returns null; the check that counts is exists plus isDirectory.
    if (dir == null || !dir.exists() || !dir.isDirectory()) {
      throw new ReferenzdatenServiceException("Die Property versionDir '"
          + versionDir + "' zeigt auf ein ung\u00fcltiges Verzeichnis.");
    }
  }
 
  /**
   * @return the versionDir
   */
  public String getVersionDir() {
    return versionDir;
  }

  /**
   * @param versionDir
   *          the versionDir to set
   */
  public void setVersionDir(String versionDir) {
    this.versionDir = versionDir;
  }

 
  /**
   * @return the fileHandler
   */
  public FileHandler getFileHandler() {
    return fileHandler;
  }

  /**
   * @param fileHandler the fileHandler to set
   */
  public void setFileHandler(FileHandler fileHandler) {
    this.fileHandler = fileHandler;
  }

 

}
