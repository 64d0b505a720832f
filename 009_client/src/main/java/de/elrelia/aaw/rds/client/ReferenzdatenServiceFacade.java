package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * Referenzdatenservice Facade - Impl.
 * Aufgabe der Facade in der Referenzdaten-Komponente ist es, eine stabile Schnittstelle für den Aufruf der Referenzdaten-Komponente bereitzustellen.
 * Diese Schnittstelle enthaelt keine Methoden fuer die Administration des Diensts, sondern nur fuer den eigentlichen Dienstbetrieb mit Artefakten aus der Problemdomaene.
 * Auf der Facade koennen weitere Dienst-uebergreifende Funktionen, wie Logging, Transaktionssteuerung und -Demarkation, implementiert werden.
 */
public class ReferenzdatenServiceFacade implements IReferenzdatenServiceFacade, InitializingBean
{
	// Beziehungen	
	FehlerTexteHandler fehlerTexteHandler;	
	/**
	 * Handlers are injected by setter; a call before injection fails with a NullPointerException.
	 */
	ProfileHandler profileHandler;
	ReferenzdatenHandler referenzdatenHandler;

	/**
	 * Checks nothing; missing handlers are not found at startup.
	 */
	public void afterPropertiesSet() throws Exception
	{
	}

	/**
	 * Es wird der Tip eines Fehlertextes anhand des übergebenen Errorcodes,
	 * des Kanals und der Parameterliste geliefert.
	 *
	 * @param kanal (): Kanal fuer den der Tip eingesetzt werden soll
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @param parameter (): Parameter, die in den Tip eingesetzt werden sollen
	 * @return Den Tip zum spezifizierten Error Code.
	 * */
	public String getAdviceText( final String errorCode, final String kanal, final String[] parameter )
	{
		// Delegates; the order of errorCode and kanal here differs from the Javadoc parameter
		// order, the signature is what counts.
		return fehlerTexteHandler.getAdviceText( errorCode, kanal, parameter );
	}
	
	/**
	 * Es wird der Tip eines Fehlertextes anhand des übergebenen Errorcodes
	 * und des Kanals ohne Parameter geliefert.
	 *
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @param kanal (): Kanal fuer den der Tip eingesetzt werden soll
	 * @return Den Tip zum spezifizierten Error Code.
	 * */
	public String getAdviceText( final String errorCode, final String kanal )
	{
		return fehlerTexteHandler.getAdviceText( errorCode, kanal );
	}
	
	/**
	 * Es wird der Tip eines Fehlertextes anhand des übergebenen Errorcodes geliefert.
	 *
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @return Den Tip zum spezifizierten Error Code.
	 * */
	public String getAdviceText( final String errorCode )
	{
		return fehlerTexteHandler.getAdviceText( errorCode );
	}
	
	/**
	 * Es wird der Anzeigetext eines Fehlertextes anhand des übergebenen Errorcodes,
	 * des Kanals und der Parameterliste geliefert.
	 *
	 * @param kanal (): Kanal fuer den der Tip eingesetzt werden soll
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @param parameter (): Parameter, die in den Tip eingesetzt werden sollen
	 * @return Den Anzeigetext zum spezifizierten Error Code.
	 * */
	public String getDisplayText( final String errorCode, final String kanal, final String[] parameter )
	{
		return fehlerTexteHandler.getDisplayText( errorCode, kanal, parameter );
	}

	/**
	 * Es wird der Anzeigetext eines Fehlertextes anhand des übergebenen Errorcodes und des Kanals ohne Parameter geliefert.
	 *
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @param kanal (): Kanal fuer den der Tip eingesetzt werden soll
	 * @return Den Anzeigetext zum spezifizierten Error Code.
	 * */
	public String getDisplayText( final String errorCode, final String kanal )
	{
		return fehlerTexteHandler.getDisplayText( errorCode, kanal );
	}

	/**
	 * Es wird der Anzeigetext eines Fehlertextes anhand des übergebenen Errorcodes geliefert.
	 *
	 * @param errorCode (): Code anhand dessen der Tip geliefert werden soll
	 * @return Den Anzeigetext zum spezifizierten Error Code.
	 * */
	public String getDisplayText( final String errorCode )
	{
		return fehlerTexteHandler.getDisplayText( errorCode );
	}

	/**
	 * Zum Übergebenen Namen der Funktion und dem Gueltigkeitsdatum wird das entsprechende Funktionsobjekt geliefert.
	 *
	 * @param funktionsName - String, der den Namen der Funktion angibt.
	 * @param datum - Gueltigkeitsdatum fuer die Funktion.
	 *
	 * @return Das Funktionsobjekt mit dem uebergebenen Namen und dem angegebenen
	 *         Gueltigkeitsdatum.
	 */
	public Function getFunction( final String funktionsName, final Calendar datum )
	{
		// The datum decides which version of the function is returned; the overload without a date
		// leaves the choice to the ProfileHandler.
		return profileHandler.getFunction( funktionsName, datum );
	}

	/**
	 * Zum Übergebenen Namen der Funktion wird das entsprechende Funktionsobjekt geliefert.
	 *
	 * @param funktionsName - String, der den Namen der Funktion angibt.
	 *
	 * @return Das Funktionsobjekt mit dem uebergebenen Namen.
	 */
	public Function getFunction( final String funktionsName )
	{
		return profileHandler.getFunction( funktionsName );
	}

	/**
	 * Es wird eine Liste mit allen Funktionen zum uebergebenen Gueltigkeitsdatum geliefert.
	 *
	 * @param datum - Gueltigkeitsdatum fuer die Funktion.
	 * @return Liste mit Funktionsobjekten zum uebergebenen Gueltigkeitsdatum.
	 */
	public List<Function> getFunctions( final Calendar datum )
	{
		return profileHandler.getFunctions( datum );
	}

	/**
	 * Es wird das Referenzdaten-Objekt zum uebergebenen Namen der Referenzdatenliste,
	 * der uebergebenen Spalte und dem uebergebenen Gueltigkeitsdatum, mit dem vom
	 * Filter selektierten Wert geliefert.
	 *
	 * @param identifier - String, der den Namen der Liste angibt.
	 * @param attribut - String, der den Namen des Attributs defniert, welches ausgelesen
	 *        werden soll.
	 * @param filter - String, der den Wert der Spalte angibt, nach dem gefiltert werden
	 *        aus dem das entsprechende Objekt zum uebergebenen Filterwert herausgesucht
	 *        werden soll.
	 * @param datum - Gueltigkeitsdatum fuer die Liste.
	 *
	 * @return Referenzdatenobjekt, das zum uebergebenen Filterwert passt.
	 */
	public ReferenzdatenContainer getReferenzdaten( final String identifier, final String attribut, final String filter, final Calendar datum )
	{
		// filter is the value matched in the attribut column; matching and date validity are done
		// by ReferenzdatenHandler.
		return referenzdatenHandler.getReferenzdaten( identifier, attribut, filter, datum );
	}

	/**
	 * Es wird eine Liste von Referenzdaten-Objekten zum uebergebenen Namen der
	 * Referenzdatenliste, den uebergebenen Filter und dem uebergebenen Gueltigkeitsdatum,
	 * mit den vom Filter selektierten Werten geliefert.
	 * Zum Filtern koennen mehrere Spaltennamen mit den jeweiligen Filterwerten verwendet
	 * werden.
	 *
	 * @param identifier - String, der den Namen der Liste angibt.
	 * @param filter - Map (Spaltenname als Key, Filterwert als Value), in der die
	 *        Spaltennamen und deren Filterwerte stehen.
	 * @param datum - Gueltigkeitsdatum fuer die Liste.
	 *
	 * @return Liste von Referenzdatenobjekten, deren SpaltenWerte den Filterwerten
	 *         entsprechen und die gueltig zum angegebenen Datum sind.
	 */

	public ReferenzdatenContainer getReferenzdaten( final String identifier, final Map<String, String> filter, final Calendar datum )
	{
		// Several column filters are passed as a map from column name to filter value; combining
		// them is up to the handler.
		return referenzdatenHandler.getReferenzdaten( identifier, filter, datum );
	}

	/**
	 * Die Liste aller Referenzdaten Objekte wird ermittelt, die gueltig zu dem
	 * angegebenen Datum sind.
	 *
	 * @param identifier (): String, der den Namen der Liste angibt.
	 * @param datum (): Gueltigkeitsdatum fuer die Liste.
	 *
	 * @return Alle Referenzdatenobjekte, die zum Gueltigkeitsdatum gueltig sind.
	 * */
	public ReferenzdatenContainer getReferenzdaten( final String identifier, final Calendar datum )
	{
		return referenzdatenHandler.getReferenzdaten( identifier, datum );
	}

	/**
	 * Die Liste aller Referenzdaten Objekte wird ermittelt, die gueltig zu dem
	 * angegebenen Datum sind.
	 * Es wird dann eine Liste aus den Werten der angegebenen Spalte zurueckgegeben.
	 *
	 * @param identifier (): String, der den Namen der Liste angibt.
	 * @param spaltenName (): Name der Spalte, deren Werte zurueckgegeben werden sollen.
	 * @param datum (): Gueltigkeitsdatum fuer die Liste.
	 *
	 * @return Eine Liste mit allen Werten der Spalte, die zu dem angegebenen Datum in
	 *         der angegebenen Referenzdatenliste gueltig sind.
	 */
	public List<String> getValueList( final String identifier, final String spaltenName, final Calendar datum )
	{
		// Returns only the values of spaltenName from entries valid at datum.
		return referenzdatenHandler.getValueList( identifier, spaltenName, datum );
	}

	public FehlerTexteHandler getFehlerTexteHandler()
	{
		return fehlerTexteHandler;
	}

	public void setFehlerTexteHandler( final FehlerTexteHandler fehlerTexteHandler )
	{
		this.fehlerTexteHandler = fehlerTexteHandler;
	}

	public ProfileHandler getProfileHandler()
	{
		return profileHandler;
	}

	public void setProfileHandler( final ProfileHandler profileHandler )
	{
		this.profileHandler = profileHandler;
	}

	public ReferenzdatenHandler getReferenzdatenHandler()
	{
		return referenzdatenHandler;
	}

	public void setReferenzdatenHandler( final ReferenzdatenHandler referenzdatenHandler )
	{
		this.referenzdatenHandler = referenzdatenHandler;
	}

}
