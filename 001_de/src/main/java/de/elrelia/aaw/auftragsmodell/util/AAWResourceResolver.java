package de.elrelia.aaw.auftragsmodell.util;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * AAWResourceResolver für die X-Validation.<br>
 * <br>
 * 
 */
public class AAWResourceResolver implements LSResourceResolver {

    private String schemaFolder;

    /**
     * Gibt das Schemafolder zurück.<br>
     * <br>
     * 
     * @return durch AAWResourceResolver genutztes Schemafolder
     */
    public String getSchemaFolder() {
        // Bei "jar:"-URLs nur den Teil nach dem ersten Doppelpunkt verwenden
        if (this.schemaFolder.startsWith("jar:") && !this.schemaFolder.contains("!/")) {
            // Keeps all text after the first colon, e.g. "jar:/schema/" gives "/schema/". A whole
            // jar URL such as "jar:file:/x.jar!/schema/" is kept as it is: only so does it load.
            return this.schemaFolder.substring("jar:".length());
        }
        return this.schemaFolder;
    }

    /**
     * Das Schemafolder setzen.<br>
     * <br>
     * 
     * @param schemaFolder
     *            Das Schemafolder.
     */
    public void setSchemaFolder(String schemaFolder) {
        this.schemaFolder = schemaFolder;
    }

    /**
     * Löst die Ressource relativ zum Schemafolder auf.<br>
     * <br>
     * 
     * @see LSResourceResolver#resolveResource(String, String, String, String, String)
     * @param type
     *            the type.
     * @param namespaceURI
     *            the namespace.
     * @param publicId
     *            the publicId.
     * @param systemId
     *            the systemId.
     * @param baseURI
     *            the baseUri.
     * @return LSInput die LSInput
     */
    public LSInput resolveResource(String type, String namespaceURI, String publicId,
            String systemId, String baseURI) {
        AAWInputImpl lsInput = new AAWInputImpl();
        // The systemId is appended directly, so the folder must end with a separator; type,
        // namespace, publicId and baseURI are ignored.
        lsInput.setSystemId(this.getSchemaFolder() + systemId);
        return lsInput;
    }

}
