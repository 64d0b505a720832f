package de.elrelia.aaw.auftragsmodell.ask;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry when a context is built for the package and uses these methods to
 * create instances while unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.elrelia.aaw.auftragsmodell.ask
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PrivatKontakt }
     * 
     */
    public PrivatKontakt createPrivatKontakt() {
        // The returned objects are unconfigured; the Ask-backed accessors in this package read
        // getAsk(), which this factory does not set up.
        return new PrivatKontakt();
    }

    /**
     * Create an instance of {@link Auftrag }
     * 
     */
    public Auftrag createAuftrag() {
        // The setters in this package rewrite "Praeprognose" to "Auftrag" in paths to mirror
        // values; creating either object here links nothing.
        return new Auftrag();
    }

    /**
     * Create an instance of {@link Rufnummernblock }
     * 
     */
    public Rufnummernblock createRufnummernblock() {
        return new Rufnummernblock();
    }

    /**
     * Create an instance of {@link TPEBandbreite }
     * 
     */
    public TPEBandbreite createTPEBandbreite() {
        return new TPEBandbreite();
    }

    /**
     * Create an instance of {@link Pfad }
     * 
     */
    public Pfad createPfad() {
        // This is the Pfad element type with its "pfad" attribute, not the typed path strings the
        // setters build.
        return new Pfad();
    }

    /**
     * Create an instance of {@link TBERufnummer }
     * 
     */
    public TBERufnummer createTBERufnummer() {
        return new TBERufnummer();
    }

    /**
     * Create an instance of {@link ISDN }
     * 
     */
    public ISDN createISDN() {
        return new ISDN();
    }

    /**
     * Create an instance of {@link Online }
     * 
     */
    public Online createOnline() {
        return new Online();
    }

    /**
     * Create an instance of {@link KwKKontakt }
     * 
     */
    public KwKKontakt createKwKKontakt() {
        return new KwKKontakt();
    }

    /**
     * Create an instance of {@link Praeprognose }
     * 
     */
    public Praeprognose createPraeprognose() {
        return new Praeprognose();
    }

    /**
     * Create an instance of {@link NichtFunktionaleLB }
     * 
     */
    public NichtFunktionaleLB createNichtFunktionaleLB() {
        return new NichtFunktionaleLB();
    }

    /**
     * Create an instance of {@link Fax }
     * 
     */
    public Fax createFax() {
        return new Fax();
    }

    /**
     * Create an instance of {@link Stornierung }
     * 
     */
    public Stornierung createStornierung() {
        return new Stornierung();
    }

    /**
     * Create an instance of {@link ZweiterAnschlussinhaber }
     * 
     */
    public ZweiterAnschlussinhaber createZweiterAnschlussinhaber() {
        return new ZweiterAnschlussinhaber();
    }

    /**
     * Create an instance of {@link AlterAnschlussinhaber }
     * 
     */
    public AlterAnschlussinhaber createAlterAnschlussinhaber() {
        return new AlterAnschlussinhaber();
    }

    /**
     * Create an instance of {@link KwKAdresse }
     * 
     */
    public KwKAdresse createKwKAdresse() {
        return new KwKAdresse();
    }

    /**
     * Create an instance of {@link Kundenadresse }
     * 
     */
    public Kundenadresse createKundenadresse() {
        return new Kundenadresse();
    }

    /**
     * Create an instance of {@link Adresse }
     * 
     */
    public Adresse createAdresse() {
        return new Adresse();
    }

    /**
     * Create an instance of {@link Bestand }
     * 
     */
    public Bestand createBestand() {
        return new Bestand();
    }

    /**
     * Create an instance of {@link VertriebsOrganisation }
     * 
     */
    public VertriebsOrganisation createVertriebsOrganisation() {
        return new VertriebsOrganisation();
    }

    /**
     * Create an instance of {@link AnsprechpartnerAdresse }
     * 
     */
    public AnsprechpartnerAdresse createAnsprechpartnerAdresse() {
        return new AnsprechpartnerAdresse();
    }

    /**
     * Create an instance of {@link TPEInternet }
     * 
     */
    public TPEInternet createTPEInternet() {
        return new TPEInternet();
    }

    /**
     * Create an instance of {@link Kunde }
     * 
     */
    public Kunde createKunde() {
        // Kunde is also the base class of NatuerlichePerson, whose own factory method is listed
        // separately.
        return new Kunde();
    }

    /**
     * Create an instance of {@link VoipSecondLine }
     * 
     */
    public VoipSecondLine createVoipSecondLine() {
        return new VoipSecondLine();
    }

    /**
     * Create an instance of {@link Auftragsposition }
     * 
     */
    public Auftragsposition createAuftragsposition() {
        return new Auftragsposition();
    }

    /**
     * Create an instance of {@link StandardKontakt }
     * 
     */
    public StandardKontakt createStandardKontakt() {
        return new StandardKontakt();
    }

    /**
     * Create an instance of {@link KundenWerbenKunden }
     * 
     */
    public KundenWerbenKunden createKundenWerbenKunden() {
        return new KundenWerbenKunden();
    }

    /**
     * Create an instance of {@link Preselect }
     * 
     */
    public Preselect createPreselect() {
        return new Preselect();
    }

    /**
     * Create an instance of {@link NGN }
     * 
     */
    public NGN createNGN() {
        return new NGN();
    }

    /**
     * Create an instance of {@link Kontaktdaten }
     * 
     */
    public Kontaktdaten createKontaktdaten() {
        return new Kontaktdaten();
    }

    /**
     * Create an instance of {@link GeschaeftlicherKontakt }
     * 
     */
    public GeschaeftlicherKontakt createGeschaeftlicherKontakt() {
        return new GeschaeftlicherKontakt();
    }

    /**
     * Create an instance of {@link Aktionspraemie }
     * 
     */
    public Aktionspraemie createAktionspraemie() {
        return new Aktionspraemie();
    }

    /**
     * Create an instance of {@link NatuerlichePerson }
     * 
     */
    public NatuerlichePerson createNatuerlichePerson() {
        // A NatuerlichePerson from here has no person set; setPerson needs a non-null Person.
        return new NatuerlichePerson();
    }

    /**
     * Create an instance of {@link TPESprache }
     * 
     */
    public TPESprache createTPESprache() {
        return new TPESprache();
    }

    /**
     * Create an instance of {@link DSLR }
     * 
     */
    public DSLR createDSLR() {
        return new DSLR();
    }

    /**
     * Create an instance of {@link Mobilnummer }
     * 
     */
    public Mobilnummer createMobilnummer() {
        return new Mobilnummer();
    }

    /**
     * Create an instance of {@link PreiselementDetails }
     * 
     */
    public PreiselementDetails createPreiselementDetails() {
        return new PreiselementDetails();
    }

    /**
     * Create an instance of {@link Funktion }
     * 
     */
    public Funktion createFunktion() {
        return new Funktion();
    }

    /**
     * Create an instance of {@link Leistungsmerkmal }
     * 
     */
    public Leistungsmerkmal createLeistungsmerkmal() {
        return new Leistungsmerkmal();
    }

    /**
     * Create an instance of {@link JuristischePerson }
     * 
     */
    public JuristischePerson createJuristischePerson() {
        return new JuristischePerson();
    }

    /**
     * Create an instance of {@link Zugang }
     * 
     */
    public Zugang createZugang() {
        return new Zugang();
    }

    /**
     * Create an instance of {@link Ansprechpartner }
     * 
     */
    public Ansprechpartner createAnsprechpartner() {
        return new Ansprechpartner();
    }

    /**
     * Create an instance of {@link Rechnungsadresse }
     * 
     */
    public Rechnungsadresse createRechnungsadresse() {
        return new Rechnungsadresse();
    }

    /**
     * Create an instance of {@link Bankverbindung }
     * 
     */
    public Bankverbindung createBankverbindung() {
        return new Bankverbindung();
    }

    /**
     * Create an instance of {@link Vertriebspaket }
     * 
     */
    public Vertriebspaket createVertriebspaket() {
        return new Vertriebspaket();
    }

    /**
     * Create an instance of {@link TAELage }
     * 
     */
    public TAELage createTAELage() {
        return new TAELage();
    }

    /**
     * Create an instance of {@link Mobil }
     * 
     */
    public Mobil createMobil() {
        return new Mobil();
    }

    /**
     * Create an instance of {@link Person }
     * 
     */
    public Person createPerson() {
        // Person is the type accepted by NatuerlichePerson.setPerson.
        return new Person();
    }

    /**
     * Create an instance of {@link Aktionsangebot }
     * 
     */
    public Aktionsangebot createAktionsangebot() {
        return new Aktionsangebot();
    }

    /**
     * Create an instance of {@link DSL }
     * 
     */
    public DSL createDSL() {
        return new DSL();
    }

    /**
     * Create an instance of {@link MSISDNKontakt }
     * 
     */
    public MSISDNKontakt createMSISDNKontakt() {
        return new MSISDNKontakt();
    }

    /**
     * Create an instance of {@link Kontaktrufnummer }
     * 
     */
    public Kontaktrufnummer createKontaktrufnummer() {
        return new Kontaktrufnummer();
    }

    /**
     * Create an instance of {@link PreisElement }
     * 
     */
    public PreisElement createPreisElement() {
        return new PreisElement();
    }

    /**
     * Create an instance of {@link Summen }
     * 
     */
    public Summen createSummen() {
        return new Summen();
    }

    /**
     * Create an instance of {@link Rechnungskonto }
     * 
     */
    public Rechnungskonto createRechnungskonto() {
        return new Rechnungskonto();
    }

    /**
     * Create an instance of {@link Rufnummerliste }
     * 
     */
    public Rufnummerliste createRufnummerliste() {
        return new Rufnummerliste();
    }

}
