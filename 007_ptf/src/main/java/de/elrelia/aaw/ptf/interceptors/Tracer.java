package de.elrelia.aaw.ptf.interceptors;

/**
 * Tracing-Interface
 * 
 *
 */
public interface Tracer {

	/**
	 * Performance-Ausgabe
	 * 
	 * @param requestId 
	 * 		Unique ID
	 * @param measuringPointId
	 *            Bezeichnung des Messpunktes
	 * @param time
	 *            Dauer in Millisekunden
	 */
	public void log(String requestId, String measuringPointId, double time);

	/**
	 * Performance-Ausgabe mit Fehler
	 * 
	 * @param requestId 
	 * 		Unique ID
	 * @param measuringPointId
	 *            Bezeichnung des Messpunktes
	 * @param time
	 *            Dauer in Millisekunden
	 * @param throwable
	 *            Fehler
	 */
	public void log(String requestId, String measuringPointId, double time,
			Throwable throwable);

	/**
	 * Ausgabe bei Entry-Point
	 * 
	 * @param requestId
	 *            Unique ID
	 * @param measuringPointId
	 *            measuringPointId Bezeichnung des Messpunktes
	 */
	public void log(String requestId, String measuringPointId);
}
