/*
 * Describes what a name is bound to: a type, an integer or boolean constant with its value, or a
 * variable, each with a Type. Only the four factories build instances, so nature and type are
 * fixed at creation. The constant value and the genre are extra state: toString prints a value
 * only for the two constant natures, and a genre only once setGenre has given one.
 */
package QuavaTro.Global.Src;

/**
 * La définition d'un identificateur : un type, une constante entière ou booléenne, ou une
 * variable, avec son type.
 */
public class Defn {
	private final NatureDefn nature;
	private final Type type;
	/**
	 * Meaningful only when nature is ConstInteger; otherwise it stays at 0.
	 */
	private int valeurInteger;
	private boolean valeurBoolean;
	private Genre genre;

	private Defn(NatureDefn nature, Type type) {
		this.nature = nature;
		this.type = type;
	}

	public static Defn creationType(Type type) {
		return new Defn(NatureDefn.Type, type);
	}

	public static Defn creationConstInteger(int valeur) {
		// An integer constant is always typed as the full Integer singleton, never as a narrower
		// interval.
		Defn defn = new Defn(NatureDefn.ConstInteger, Type.Integer);
		defn.valeurInteger = valeur;
		return defn;
	}

	public static Defn creationConstBoolean(boolean valeur) {
		Defn defn = new Defn(NatureDefn.ConstBoolean, Type.Boolean);
		defn.valeurBoolean = valeur;
		return defn;
	}

	public static Defn creationVar(Type type) {
		return new Defn(NatureDefn.Var, type);
	}

	public NatureDefn getNature() {
		return nature;
	}

	public Type getType() {
		return type;
	}

	public int getValeurInteger() {
		return valeurInteger;
	}

	public void setGenre(Genre genre) {
		this.genre = genre;
	}

	public String toString() {
		String valeur = "";
		if (nature == NatureDefn.ConstInteger) {
			valeur = " = " + valeurInteger;
		} else if (nature == NatureDefn.ConstBoolean) {
			valeur = " = " + valeurBoolean;
		}
		// For example, a real variable with no genre prints "Var real", which is what VerifTest
		// expects inside the decoration.
		return nature + " " + type + valeur + (genre == null ? "" : " " + genre);
	}
}
