package de.elrelia.aaw.rds.client.util;

import de.elrelia.aaw.rds.client.ReferenzdatenRefreshManager;

import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Fuehrt zum Zeitpunkt updateAt einmalig den Abgleich 
 * mit der neuen Referenzdaten DB durch und beendet sich danach.
 */
public class RefreshTask extends TimerTask {

  private static final Logger LOGGER = Logger.getLogger(RefreshTask.class);

  ReferenzdatenRefreshManager referenzdatenRefreshManager;
  String version;


  public RefreshTask(ReferenzdatenRefreshManager referenzdatenRefreshManager, String version) {
    this.referenzdatenRefreshManager = referenzdatenRefreshManager;
    this.version = version;
  }

  /**
   * Runs the refresh once for the version given at construction.
   */
  @Override
  public void run() {
    
    LOGGER.debug("Neue Referenzdaten DB ist jetzt zum Zeitpunkt (updateAt) verf\u00fcgbar.");
    referenzdatenRefreshManager.refresh(version);
    // Cancelling after the run keeps the Timer from running this task again even if it was
    // scheduled with a period.
    this.cancel();
  
  }

}
