/*
 * Builds the language's types: shared singletons for integer, boolean, real and string, and
 * factories for intervals and for arrays, whose element may itself be any Type. toString prints
 * "integer" only for the Integer singleton itself, so another interval with the same bounds prints
 * as "-2147483647..2147483647". Bounds matter only for intervals, and index and element only for
 * arrays.
 */
package QuavaTro.Global.Src;

/**
 * Un type du langage : un intervalle avec ses bornes, real, boolean, string, ou un tableau avec
 * son type d'indice et son type d'élément.
 */
public class Type {
	private final NatureType nature;
	/**
	 * These stay at 0 for every nature other than Interval.
	 */
	private int borneInf, borneSup;
	private Type indice, element;

	/**
	 * integer est l'intervalle -max_int .. max_int.
	 */
	public static final Type Integer = creationInterval(-java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
	public static final Type Boolean = new Type(NatureType.Boolean);
	public static final Type Real = new Type(NatureType.Real);
	public static final Type String = new Type(NatureType.String);

	private Type(NatureType nature) {
		this.nature = nature;
	}

	public static Type creationInterval(int borneInf, int borneSup) {
		Type type = new Type(NatureType.Interval);
		type.borneInf = borneInf;
		type.borneSup = borneSup;
		return type;
	}

	public static Type creationArray(Type indice, Type element) {
		Type type = new Type(NatureType.Array);
		type.indice = indice;
		type.element = element;
		return type;
	}

	public NatureType getNature() {
		return nature;
	}

	public int getBorneInf() {
		return borneInf;
	}

	public int getBorneSup() {
		return borneSup;
	}

	public Type getIndice() {
		return indice;
	}

	public Type getElement() {
		return element;
	}

	public String toString() {
		switch (nature) {
		case Interval:
			// This is a reference test, so only the Integer singleton prints as "integer".
			return this == Integer ? "integer" : borneInf + ".." + borneSup;
		case Array:
			// Nested arrays print recursively, for example "array [0..1] of array [1..2] of real".
			return "array [" + indice + "] of " + element;
		default:
			// Real, Boolean and String print as their nature in lower case, for example "real".
			return nature.toString().toLowerCase();
		}
	}
}
