package de.elrelia.aaw.auftragsmodell.metainformation.util;

import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskDefinition;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A list whose entries must all have absolute paths and all refer to the same Auftragsposition ape
 * number; 0 stands for an Auftragsposition without an instance number.
 */
public class MetainformationList<T extends AskDefinition> extends ArrayList<T> {

	private static final long serialVersionUID = -7464287248341259193L;

	/**
	 * The instance number of the Auftragsposition, with all its digits.
	 */
	private static Pattern apePattern = Pattern.compile("\\.Auftragsposition#([0-9]{1,})");

	private Integer apeNummerAuftragsposition = null;

	public MetainformationList(){
		super();
	}

	@Override
	public boolean add(T askDefinition){
		checkPathAndApeNummer(askDefinition.getAskPfad());
		return super.add(askDefinition);
	}

	@Override
	public void add(int index, T askDefinition){
		checkPathAndApeNummer(askDefinition.getAskPfad());
		super.add(index, askDefinition);
	}

	@Override
	public boolean addAll(Collection<? extends T> askDefinitionList){

		checkPathsAndApeNummer(askDefinitionList);
		return super.addAll(askDefinitionList);
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> askDefinitionList){

		checkPathsAndApeNummer(askDefinitionList);
		return super.addAll(index, askDefinitionList);
	}

	private void checkPathsAndApeNummer(Collection<? extends T> askDefinitionList){
		// All entries are checked before any is added, so an invalid element in the collection
		// rejects the whole batch. If a later element fails, the ape number the list had before
		// is restored.
		Integer previousApeNummer = apeNummerAuftragsposition;
		try{
			for(T askDefinition : askDefinitionList){
				checkPathAndApeNummer(askDefinition.getAskPfad());
			}
		}
		catch(RuntimeException e){
			apeNummerAuftragsposition = previousApeNummer;
			throw e;
		}
	}


	private void checkPathAndApeNummer(String path){
		if(path == null){
			throw new AawSpracheException("Jede AskDefinition muss einen absoluten Pfad besitzen.");
		}
		if(AawSpracheUtil.pfadStartsWithInhaltType(path, true) == false){
			throw new AawSpracheException("Der Pfad der AskDefinition muss absolut sein.");
		}
		Integer newApeNummer = getApeNummerAuftragsposition(path);
		// Paths without an Auftragsposition are accepted in any list. The first path that has one
		// fixes the list's ape number.
		if(newApeNummer != null){
			if(getApeNummerAuftragsposition() != null){
				if(!getApeNummerAuftragsposition().equals(newApeNummer)){
					throw new AawSpracheException("Die ApeNummer der Auftragsposition im Pfad der AskDefinition " +
							"entspricht nicht der für diese Liste erforderlichen ApeNummer.");
				}
			}
			else{
				setApeNummerAuftragsposition(newApeNummer);
			}
		}

	}

	/**
	 * Liefert aus dem uebergebenen Pfad die ApeNummer der uebergeordneten Auftragsposition. Enthaelt der Pfad die
	 * Auftragsposition ohne Instanznummer, so wird 0 geliefert, enthaelt er keine Auftragsposition, so wird null
	 * geliefert.
	 * @param path Pfad, fuer den eine ApePosition ermittelt werden soll
	 * @return Liefert die apeNummer als Integer
	 */
	private Integer getApeNummerAuftragsposition(String path) {

		Integer result = null;
		Matcher matcher = apePattern.matcher(path);
		matcher.reset();
		if (matcher.find()) {
			result = new Integer(matcher.group(1));
		}

		if(result == null){
			// The path has an Auftragsposition but no instance number, and this is recorded as 0.
			// A path that merely ends with text ending in "Auftragsposition" is also counted here.
			if(path.contains(".Auftragsposition.") || path.endsWith("Auftragsposition")){
				result = new Integer(0);
			}
		}

		return result;

	}

	public Integer getApeNummerAuftragsposition() {
		return apeNummerAuftragsposition;
	}

	public void setApeNummerAuftragsposition(Integer apeNummerAuftragsposition) {
		if(apeNummerAuftragsposition == null){
			throw new AawSpracheException("Die ApeNummerAuftragsposition darf nicht auf Null gesetzt werden.");
		}
		Integer newApeNummerAp = null;
		// Setting the number is refused if any entry already in the list refers to a different
		// Auftragsposition.
		for(AskDefinition ad : this){
			newApeNummerAp = getApeNummerAuftragsposition(ad.getAskPfad());
			if(newApeNummerAp != null){
				if (!apeNummerAuftragsposition.equals(newApeNummerAp)) {
					throw new AawSpracheException("Die gesetzte ApeNummer der Auftragsposition entspricht nicht " +
							"den ApeNummern der Auftragspositionen innerhalb der Pfade der bereits in der Liste " +
							"gesetzten AskDefinitionen.");
				}
			}
		}
		this.apeNummerAuftragsposition = apeNummerAuftragsposition;
	}

	// Reflection stops at this class: the fields of ArrayList are closed to it (Java 9 and later).
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE, false, MetainformationList.class)
				+ super.toString();
	}

	@Override
	public boolean equals(Object that) {
		// The list elements and the ape number are compared.
		return super.equals(that) && EqualsBuilder.reflectionEquals(this, that, false, MetainformationList.class);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
