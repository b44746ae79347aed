package QuavaTro.Verif.Src;

/**
 * Les erreurs de contexte, chacune avec son message.
 */
public enum ErreurContext {
	ErreurVariableNonDeclaree("identificateur non déclaré"),
	ErreurTypeNonDeclare("type non déclaré"),
	ErreurRedefinitionVariable("identificateur déjà déclaré"),
	ErreurBorneNonEntier("une borne doit être une constante entière"),
	ErreurBorneDefinitionIntervalleInverse("bornes d'intervalle inversées"),
	ErreurBorneDefinitionIntervalleVide("intervalle vide"),
	ErreurIdentificateurVarAttendu("variable attendue"),
	ErreurIdentificateurVarOuConstanteAttendu("variable ou constante attendue"),
	ErreurOperationIncompatible("opération sur des types incompatibles"),
	ErreurAffectionIncompatible("affectation de types incompatibles"),
	ErreurCondition("la condition doit être booléenne"),
	ErreurPasFor("la variable et les bornes d'une boucle for doivent être entières"),
	ErreurLecture("lecture d'une place qui n'est ni entière ni réelle"),
	ErreurWrite("écriture d'une valeur qui n'est ni entière, ni réelle, ni une chaîne");

	private final String message;

	private ErreurContext(String message) {
		this.message = message;
	}

	/**
	 * Lève toujours une ErreurVerif qui dit l'erreur, son détail et sa ligne.
	 */
	public void leverErreurContext(String detail, int ligne) throws ErreurVerif {
		// The detail must not be null; an empty detail drops the parentheses, which gives "bornes
		// d'intervalle inversées" with nothing after it.
		throw new ErreurVerif("Erreur contextuelle ligne " + ligne + " : " + message
				+ (detail.isEmpty() ? "" : " (" + detail + ")"));
	}
}
