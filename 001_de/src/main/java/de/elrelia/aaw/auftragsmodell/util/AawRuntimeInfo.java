package de.elrelia.aaw.auftragsmodell.util;

/**
 * Diese Klasse enthält alle Info zur Runtime dieser Tool-Instanz.<br>
 * <br>
 * 
 */
public final class AawRuntimeInfo {

    /**
     * Per-thread flag, so a transformation in one thread does not affect counter or setter checks
     * in others; starts false.
     */
    private static ThreadLocal<Boolean> statusXmlTransformations = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return new Boolean(false);
        }
    };
    /**
     * Per-thread flag, starts true, so path maps are built unless a thread turns this off.
     */
    private static ThreadLocal<Boolean> generateAskTree = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return new Boolean(true);
        }
    };

    // Das darf niemand herstellen.
    // Es werden nur statische Zugriffe auf Methoden dieser Klasse angeboten.
    private AawRuntimeInfo() {

    }

    /**
     * Gibt zurück, ob die Serialisierung derzeit ablaufen soll.<br>
     * <br>
     * 
     * @return True/False ob die Serialisierung derzeit ablaufen soll
     */
    public static Boolean getStatusXmlTransformations() {
        return statusXmlTransformations.get();
    }

    /**
     * Kennt die Runtime die derzeitige XML-Transformation?.<br>
     * <br>
     * 
     * @param newStatusXmlTransformations
     *            die Runtime kennt die derzeitige XML-Transformation.
     */
    public static void setStatusXmlTransformations(Boolean newStatusXmlTransformations) {
        statusXmlTransformations.set(newStatusXmlTransformations);
    }

    /**
     * Ob ein AskTree beim Bearbeiten erzeugt werden soll, oder nicht.<br>
     * <br>
     * 
     * @return True/False ob ein AskTree beim Bearbeiten erzeugt werden soll, oder nicht
     */
    public static Boolean getGenerateAskTree() {
        return generateAskTree.get();
    }

    /**
     * Ob ein AskTree beim Bearbeiten erzeugt werden soll, oder nicht.<br>
     * <br>
     * 
     * @param newGenerateAskTree
     *            ob ein AskTree beim Bearbeiten erzeugt werden soll, oder nicht
     */
    public static void setGenerateAskTree(Boolean newGenerateAskTree) {
        generateAskTree.set(newGenerateAskTree);
    }

    /**
     * Setzt alle dynamisch steuerbaren Optionen wieder auf ihre Standardwerte.<br>
     */
    public static void setToInitialValues() {
        // Affects only the calling thread; other threads keep their values.
        statusXmlTransformations.set(new Boolean(false));
        generateAskTree.set(new Boolean(true));
    }

}
