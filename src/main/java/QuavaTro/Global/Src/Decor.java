package QuavaTro.Global.Src;

/**
 * La décoration d'un noeud : sa définition, son type, ou les deux.
 */
public class Decor {
	private final Defn defn;
	private final Type type;

	public Decor(Type type) {
		this(null, type);
	}

	public Decor(Defn defn) {
		this(defn, null);
	}

	public Decor(Defn defn, Type type) {
		this.defn = defn;
		this.type = type;
	}

	/**
	 * A null defn is left out first, then a null type, as in "[defn Var real, type real]".
	 */
	public String toString() {
		if (defn == null) {
			return "[type " + type + "]";
		}
		if (type == null) {
			return "[defn " + defn + "]";
		}
		return "[defn " + defn + ", type " + type + "]";
	}
}
