package de.elrelia.aaw.rds.dao;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PropsUtils extends Properties { 

	/**
	 * Loaded once and then shared; the first successful load wins for every later call of either
	 * getInstance.
	 */
	private static Properties props = null;	
	private static InputStream inputStream = null;
	
    private PropsUtils(){
    	super();
    }
    
    /**
     * 
     * Lädt die Properties einmalig aus der Datei test.properties über den
     * Classloader.
     * 
     * @return Properties Properties
     */
    public static synchronized Properties getInstance(){
		
    	// Synchronized, so concurrent first calls see only a fully loaded Properties.
    	if(props == null){
    	
    		Properties loaded = new Properties();
    		
    		try (InputStream in = PropsUtils.class.getClassLoader().getResourceAsStream("test.properties")) {
			
    			if (in == null) {
    				throw new FileNotFoundException("test.properties");
    			}
    			loaded.load(in);
    			props = loaded;
    					    		
    		} catch (FileNotFoundException e) {
			
    			e.printStackTrace();
			
    			System.out.println("no file");
			
    			// On a read failure the partly or wholly empty Properties is returned but not
    			// cached, so a later call loads again.
    			return loaded;
			
    		} catch (IOException e) {
			
    			System.out.println("no file");
			
    			e.printStackTrace();
    			
    			return loaded;			
    		}
    	}//@end if
    	
		return props;
    }
    
    public static synchronized Properties getInstance(InputStream is){
		
    	inputStream = is;
    	
		// Once props is set, a later stream is ignored and not read.
		if(props == null && inputStream != null){
    	
    		props = new Properties();
    		
    		try {
				
				props.load(inputStream);
				
			} catch (FileNotFoundException e) {
				
				e.printStackTrace();
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
    	}
	
		return props;
    }
}
