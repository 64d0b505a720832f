package de.elrelia.aaw.auftragsmodell;

import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.ask.Auftragsposition;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheHandleAuftragspositionException;
import de.elrelia.aaw.auftragsmodell.exception.InvalidParameterException;
import de.elrelia.aaw.auftragsmodell.exception.InvalidPathException;
import de.elrelia.aaw.auftragsmodell.metainformationen.Metainformation;
import de.elrelia.aaw.auftragsmodell.metainformationen.MetainformationsGruppe;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse enthaelt statische Hilfsmethoden fuer das Auftragsmodell.
 */
public final class AuftragsmodellUtil
{

    // *** Konstruktoren

    /**
     * Privater Konstruktor, damit die Klasse nicht instanziiert werden kann.
     */
    private AuftragsmodellUtil()
    {
        // ---
    }

    // *** Oeffentliche Methoden

    /**
     * Eine Liste von Auftragsmodellen zum Mergen validieren. D.h., dass <br>
     * Auftragsposition, apeNummer im Auftrag <br>
     * gesetzt sein muss, und eine Praeprognose optional vorhanden sein kann. Fuer den Fall, dass dies nicht zutrifft
     * wird eine AawSpracheHandleAuftragspositionException erzeugt.
     * 
     * @param auftragsmodellList
     *            die zu validierende Liste von Auftragsmodellen.
     * @throws AawSpracheHandleAuftragspositionException
     *             wenn die Liste ungueltige Auftragsmodelle enthaelt.
     */
    static void validateAmList(List<Auftragsmodell> auftragsmodellList)
        throws AawSpracheHandleAuftragspositionException
    {
        // Pruefe, ob die Liste null oder leer ist.
        if (auftragsmodellList == null || auftragsmodellList.size() == 0)
        {
            // A null list and an empty list are rejected the same way, before any element is
            // looked at.
            throw new AawSpracheHandleAuftragspositionException("Die Liste zum Mergen der Auftragsmodelle ist lerr.");
        }
        // Pruefe, ob die Liste nur ein Objekte enthaelt.
        else if (auftragsmodellList.size() == 1)
        {
            // Merging needs at least two models; a single model is rejected rather than passed
            // through unchanged.
            throw new AawSpracheHandleAuftragspositionException(
                "Die Liste zum Mergen der Auftragsmodelle enthält nur ein Auftragsmodell.");
        }
        else
        {
            // Validiere die einzelnen Auftragsmodell-Objekte.
            BigInteger apeNummerAp = BigInteger.ZERO;
            // Only read when a Praeprognose carries exactly one Auftragsposition; the initial 0 is
            // overwritten before any comparison.
            BigInteger apeNummerApPraep = BigInteger.ZERO;
            // Liste fuer alle gesehenen Auftragspositionsnummern.
            List<BigInteger> mergedAps = new ArrayList<BigInteger>();
            // Holds the Metainformationsgruppe type of the first model that has one; every later
            // group must carry the same type.
            String miTyp = null;
            // Type of the group in the current model, compared against miTyp.
            String miTypTemp = null;
            // The group of the current model; its Metainformation entries are checked against this
            // model's apeNummer.
            MetainformationsGruppe miGruppeToVal = null;
            // Checks stop at the first failing model, so only one error is reported per call.
            for (Auftragsmodell amToValidate : auftragsmodellList)
            {
                // Pruefe, ob es einen Auftrag gibt
                if (amToValidate.getAuftrag() == null)
                {
                    // Each model must have an Auftrag with exactly one Auftragsposition; zero and
                    // more than one are separate errors.
                    throw new AawSpracheHandleAuftragspositionException(
                        "Ein Auftragsmodell in der Liste enthält keinen Auftrag.");
                }
                // Pruefe, ob ine Auftragsposition gesetzt ist.
                else if (amToValidate.getAuftrag().getAuftragsposition() == null
                    || amToValidate.getAuftrag().getAuftragsposition().size() == 0)
                {
                    // A null list and an empty list of Auftragspositionen are treated alike.
                    throw new AawSpracheHandleAuftragspositionException(
                        "Ein Auftragsmodell in der Liste enthält keine Auftragsposition im Auftrag.");
                }
                // Pruefe, ob nur eine Auftragsposition im Auftrag gesetzt ist.
                else if (amToValidate.getAuftrag().getAuftragsposition().size() > 1)
                {
                    // Only the first Auftragsposition is read below, so a second one would be
                    // silently ignored without this check.
                    throw new AawSpracheHandleAuftragspositionException(
                        "Ein Auftragsmodell in der Liste enthält mehrere Auftragspositionen im Auftrag. "
                            + "Beim Mergen von Auftragsmodellen ist für den Auftrag nur eine zulässig");
                }
                else
                {
                    // Pruefe, ob die apeNummer gesetzt ist. Wenn nicht, Exception.
                    apeNummerAp =
                        amToValidate.getAuftrag().getAuftragsposition().iterator().next()
                            .getApeNummer();
                    // Both null and 0 count as unset apeNummer, so 0 can never be a valid number
                    // for merging.
                    if (apeNummerAp == null || apeNummerAp.equals(BigInteger.ZERO))
                    {
                        // Thrown before the duplicate check, so mergedAps never contains null or
                        // 0.
                        throw new AawSpracheHandleAuftragspositionException(
                            "Eine Auftragspositionsnummer in der Liste des Auftragsmodell ist "
                                + "ungültig");
                    }
                    // Wenn die apeNummer schon mal gesehen wurde, Exception.
                    if (mergedAps.contains(apeNummerAp))
                    {
                        // Two models with the same apeNummer, e.g. 3 and 3, cannot be merged; 3
                        // and 4 pass.
                        throw new AawSpracheHandleAuftragspositionException(
                            "In der Liste der Auftragsmodelle sind zwei Auftragsmodelle mit der "
                                + "gleichen Auftragspositionsnummer '" + apeNummerAp + "' im Auftrag enthalten.");
                    }
                    // Recorded only after all checks for this apeNummer pass.
                    mergedAps.add(apeNummerAp);
                    // Pruefe, ob im Auftragsmodell eine Praeprognose gesetzt ist?
                    if (amToValidate.getPraeprognose() != null
                        && amToValidate.getPraeprognose().getAuftragsposition() != null
                        && amToValidate.getPraeprognose().getAuftragsposition().size() != 0)
                    {

                        // Pruefe, ob mehr als eine Auftragsposition in der praeprognose ist.
                        if (amToValidate.getPraeprognose().getAuftragsposition().size() > 1)
                        {
                            // A Praeprognose is optional, but when it has Auftragspositionen it
                            // may have only one.
                            throw new AawSpracheHandleAuftragspositionException(
                                "In der Liste der Auftragsmodelle enthält eine Praeprognose mehr, als eine "
                                    + "Auftragsposition.");
                        }
                        else
                        {
                            // A null apeNummer in the Praeprognose is accepted; only a different
                            // non-null number is rejected.
                            apeNummerApPraep =
                                amToValidate.getPraeprognose().getAuftragsposition().iterator()
                                    .next().getApeNummer();
                            // Wenn sich die Auftragsposition in der praeprognose von der der des Auftrages unterscheidet.
                            if (apeNummerApPraep != null && !apeNummerApPraep.equals(apeNummerAp))
                            {
                                // E.g. Auftrag 5 with Praeprognose 5 passes, Auftrag 5 with
                                // Praeprognose 6 fails.
                                throw new AawSpracheHandleAuftragspositionException(
                                    "Die apeNummer der Auftragsposition der Praeprognose stimmt nicht mit der, "
                                        + "des Auftrages überein.");
                            }
                        }
                    }
                    // Pruefe, ob mehrere Metainformationengruppen vorhanden sind.
                    if (amToValidate.getMetainformationen() != null
                        && amToValidate.getMetainformationen().size() > 1)
                    {
                        // At most one Metainformationsgruppe per model is allowed.
                        throw new AawSpracheHandleAuftragspositionException(
                            "Ein Auftragsmodell enthält mehr eine eine MetainformationGruppe");
                    }
                    else if (amToValidate.getMetainformationen().size() != 0)
                    {
                        // holt sich die Metainformationgruppe, welche im Testobjekt vorhanden ist.
                        miGruppeToVal = amToValidate.getMetainformationen().iterator().next();
                        // Wenn es sich um die erste Metainformation handelt, wird ein typ zum Vergleich der darauf
                        // folgenden Metainformation gesetzt.
                        if (miTyp == null)
                        {
                            // The first group seen sets the reference type; models without a group
                            // are skipped and do not set it.
                            miTyp = miGruppeToVal.getTyp();
                            // Wenn es für den Typ keine Bezeichnung gibt oder ein leerer String uebergeben wurde.
                            if (miTyp == null || miTyp.equals(""))
                            {
                                // A null or empty type is rejected even for the first group, so
                                // miTyp is never null or empty after this point.
                                throw new AawSpracheHandleAuftragspositionException(
                                    "Ein Auftragsmodell enthält eine MetainformationGruppe, "
                                        + "die eine unzulässige Typbezeichnung: '" + miTyp + "' besetizt.");
                            }
                        }
                        // Sofenr mehr als eine metainformation
                        else
                        {
                            // Same null/empty rule as for the first group, checked before
                            // comparing types.
                            miTypTemp = miGruppeToVal.getTyp();
                            // Wenn es für den Typ keine Bezeichnung gibt, oder ein leerer String uebergeben wurde.
                            if (miTypTemp == null || miTypTemp.equals(""))
                            {
                                // Checked before the comparison so the message names the missing
                                // type rather than a mismatch.
                                throw new AawSpracheHandleAuftragspositionException(
                                    "Ein Auftragsmodell enthält eine MetainformationGruppe, "
                                        + "die eine unzulässige Typbezeichnung: '" + miTypTemp + "' besetizt.");
                            }
                            // Vergleich der zwei Typen.
                            if (!miTyp.equals(miTypTemp))
                            {
                                // Type comparison is exact and case-sensitive.
                                throw new AawSpracheHandleAuftragspositionException(
                                    "Mind. zwei Auftragsmodelle enthalten eine MetainformationGruppe, "
                                        + "deren Typbezeichnungen: '" + miTyp + " und " + miTypTemp
                                        + "' sich unterscheiden.");
                            }
                        }
                        // Pruefe ob Metainformationen gesetzt wurden.
                        if (miGruppeToVal.getMetainformation() != null
                            && miGruppeToVal.getMetainformation().size() != 0)
                        {
                            // Validiere diese auf ihre apeNummern
                            for (Metainformation miToVal : miGruppeToVal.getMetainformation())
                            {
                                // Wenn es keine apeNummer gibt
                                if (miToVal.getApeNummerAuftragsposition() == null)
                                {
                                    // Each Metainformation must name the Auftragsposition it
                                    // belongs to.
                                    throw new AawSpracheHandleAuftragspositionException("Die Metainformation '"
                                        + miGruppeToVal.getTyp() + ":" + miToVal.getName() + "' im Auftragsmodell der"
                                        + " mit der Auftragsposition" + " '" + apeNummerAp
                                        + "' enthält keine " + "apeNummerAuftragsposition.");
                                }
                                // Wenn eine andere apeNummerAusftragsposition besetzt wurde
                                else if (miToVal.getApeNummerAuftragsposition().intValue() != apeNummerAp.intValue())
                                {
                                    // The Metainformation's apeNummer must equal the model's own
                                    // Auftragsposition number.
                                    throw new AawSpracheHandleAuftragspositionException(
                                        "Die in der Metainformation '" + miGruppeToVal.getTyp() + ":"
                                            + miToVal.getName() + "' beschreibt eine andere "
                                            + "ApeNummer (= " + miToVal.getApeNummerAuftragsposition() + ") für die "
                                            + "Auftragsposition als " + "die im Auftragsmodell enthaltene "
                                            + "Auftragsposition (= " + apeNummerAp + ").");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prueft, ob der uebergebene Pfad syntaktisch korrekt ist.
     * 
     * @param pfad
     *            der zu pruefende Pfad.
     * @param testType
     *            der Inhalt des Parameters.
     * @throws InvalidParameterException
     *             eine Exception falls der Pfad fehlerhaft ist.
     */
    static void checkPathParamter(String pfad, String testType)
        throws InvalidParameterException
    {
        // A null path is valid and means all elements; only non-null paths are checked.
        if (pfad != null)
        {
            // Wenn leer, wird darauf hingewiesen, dass statt eines leeren Pfades null zu uebergeben ist.
            if (pfad.equals(""))
            {
                // An empty string is rejected so that "all elements" is expressed only by null.
                throw new InvalidParameterException("Der übergebene Pfad ist ungültig. Um alle Elemente "
                    + "in die " + testType + " einzuschließen " + "muss der Pfad 'null' sein, nicht leer.");
            }
            // Gefordert wird, das der Pfad mit ".Auftrag" beginnt.
            else if (!pfad.startsWith(".Auftrag"))
            {
                // Only absolute paths are accepted, i.e. those starting with ".Auftrag".
                throw new InvalidParameterException("Der übergebene Pfad beschreibt keinen absoluten "
                    + "Auftragspfad.");
            }
            else
            {
                // Prüfen, ob der Pfad syntaktisch korrekt ist.
                try
                {
                    // Called for its exception only; the return value is not used.
                    AuftragsPositionsElement.isPathCorrect(pfad);
                }
                catch (InvalidPathException ipe)
                {
                    // Converted so callers only have to handle InvalidParameterException; the
                    // message is kept.
                    throw new InvalidParameterException(ipe.getMessage());
                }
            }
        }
    }

    /**
     * Prueft, ob die Liste von AskDefinition im Aggregat besetzt wurde.
     * 
     * @param aggregat
     *            das zu pruefende Aggregat.
     */
    static void checkAggregatParameter(Metainformation aggregat)
    {
        // Pruefen, ob eine Metainformation uebergeben wurde.
        if (aggregat == null)
        {
            // A null aggregat is an error here, unlike a null path in checkPathParamter.
            throw new AawSpracheException("Die übergebene aggregierte Metainformation ist null");
        }
        else
        {
            // Pruefen, ob die Liste der AskDefinitionen besetzt ist.
            if (aggregat.getAskDefinition() != null && aggregat.getAskDefinition().size() != 0)
            {
                // Valid only when at least one AskDefinition exists.
                return;
            }
            else
            {
                // A null list and an empty list are rejected the same way.
                throw new AawSpracheException(
                    "Die Liste von AskDefinitionen der übergebenen aggregierten Metainformation "
                        + "ist null oder leer.");
            }
        }
    }
}
