package QuavaTro.Global.Src;

/**
 * Un noeud de l'arbre abstrait : son genre, sa ligne, jusqu'à trois fils et une décoration. Une
 * feuille Entier, Reel, Chaine ou Ident porte sa valeur.
 */
public class Arbre {
	private final Noeud noeud;
	private final int numLigne;
	private final Arbre[] fils;
	private Object valeur;
	private Decor decor;

	private Arbre(Noeud noeud, int numLigne, Arbre... fils) {
		this.noeud = noeud;
		this.numLigne = numLigne;
		// The varargs array is kept as is, so setFils changes this node's own children. Its length
		// is the arity, 0 for a leaf.
		this.fils = fils;
	}

	/**
	 * A leaf has no children. Only the leaves built here carry a valeur.
	 */
	private static Arbre creationFeuille(Noeud noeud, Object valeur, int numLigne) {
		Arbre arbre = new Arbre(noeud, numLigne);
		arbre.valeur = valeur;
		return arbre;
	}

	public static Arbre creation0(Noeud noeud, int numLigne) {
		return new Arbre(noeud, numLigne);
	}

	public static Arbre creation1(Noeud noeud, Arbre fils1, int numLigne) {
		return new Arbre(noeud, numLigne, fils1);
	}

	public static Arbre creation2(Noeud noeud, Arbre fils1, Arbre fils2, int numLigne) {
		return new Arbre(noeud, numLigne, fils1, fils2);
	}

	public static Arbre creation3(Noeud noeud, Arbre fils1, Arbre fils2, Arbre fils3, int numLigne) {
		return new Arbre(noeud, numLigne, fils1, fils2, fils3);
	}

	public static Arbre creationEntier(int entier, int numLigne) {
		return creationFeuille(Noeud.Entier, entier, numLigne);
	}

	public static Arbre creationReel(float reel, int numLigne) {
		return creationFeuille(Noeud.Reel, reel, numLigne);
	}

	public static Arbre creationChaine(String chaine, int numLigne) {
		return creationFeuille(Noeud.Chaine, chaine, numLigne);
	}

	public static Arbre creationIdent(String nom, int numLigne) {
		return creationFeuille(Noeud.Ident, nom, numLigne);
	}

	public Noeud getNoeud() {
		return noeud;
	}

	public int getNumLigne() {
		return numLigne;
	}

	/**
	 * Le nombre de fils, 0 pour une feuille.
	 */
	public int getArite() {
		return fils.length;
	}

	/**
	 * Le fils numéro i, compté à partir de 1.
	 */
	public Arbre getFils(int i) {
		// i runs from 1 to getArite(). An i of 0, or one above the arity, throws
		// ArrayIndexOutOfBoundsException.
		return fils[i - 1];
	}

	public void setFils(int i, Arbre arbre) {
		fils[i - 1] = arbre;
	}

	public Arbre getFils1() {
		return getFils(1);
	}

	public Arbre getFils2() {
		return getFils(2);
	}

	public Arbre getFils3() {
		return getFils(3);
	}

	public int getEntier() {
		// Only for an Entier leaf: any other valeur fails the cast.
		return (Integer) valeur;
	}

	public String getChaine() {
		return (String) valeur;
	}

	public void setDecor(Decor decor) {
		this.decor = decor;
	}

	/**
	 * Le noeud sur une ligne : son genre, sa ligne, la valeur d'une feuille et sa décoration.
	 */
	public String toString() {
		// ParserTest splits this on spaces and reads a leaf's value as the fourth word, as in
		// "Entier ligne 5 25". Keep the first words in this order.
		return noeud + " ligne " + numLigne + (valeur == null ? "" : " " + valeur)
				+ (decor == null ? "" : " " + decor);
	}
}
