/*
 * String map whose get ignores key case by scanning every key, so each lookup takes time linear in
 * the map size.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import java.util.HashMap;

public class MicosHashMap extends HashMap<String, String> {

	private static final long serialVersionUID = 4860388289880129369L;

	// case-insensitive lookup of the key
	public String get(String key) {
			for (String k: this.keySet()) {
					if (k.equalsIgnoreCase(key)) {
							return super.get(k);
					}
			}

			return super.get(key);
	}

}
