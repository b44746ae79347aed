package QuavaTro.Verif.Src;

/**
 * Un arbre que la passe de vérification ne sait pas lire : une faute du compilateur, pas du
 * programme.
 */
public class ErreurInterneVerif extends RuntimeException {
	/**
	 * It is unchecked, so it need not be declared. Principal still prints it and exits with 1.
	 */
	public ErreurInterneVerif(String message) {
		super(message);
	}
}
