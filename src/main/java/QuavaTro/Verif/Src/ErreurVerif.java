package QuavaTro.Verif.Src;

/**
 * Une erreur de contexte trouvée dans le programme.
 */
public class ErreurVerif extends Exception {
	/**
	 * It is checked. Principal prints its message alone and exits with status 1.
	 */
	public ErreurVerif(String message) {
		super(message);
	}
}
