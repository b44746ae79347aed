package QuavaTro.Global.Src;

/**
 * Marque les définitions prédéfinies de l'environnement.
 */
public enum Genre {
	/**
	 * Set on a Defn through setGenre and printed at the end of it.
	 */
	PredefInteger, PredefBoolean, PredefReal, PredefTrue, PredefFalse, PredefMaxInt
}
