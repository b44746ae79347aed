package QuavaTro.Global.Src;

import java.util.HashMap;

/**
 * Associe à chaque nom sa définition, dans une seule portée.
 */
public class Environ {
	private final HashMap<String, Defn> table = new HashMap<String, Defn>();

	/**
	 * There is one flat table, so enrichir on a known name replaces its definition.
	 */
	public void enrichir(String nom, Defn defn) {
		table.put(nom, defn);
	}

	/**
	 * La définition du nom, ou null s'il est inconnu.
	 */
	public Defn chercher(String nom) {
		return table.get(nom);
	}
}
