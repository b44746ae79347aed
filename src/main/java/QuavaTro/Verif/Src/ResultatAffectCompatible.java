package QuavaTro.Verif.Src;

/**
 * conv2 dit que l'expression affectée doit être convertie en réel.
 */
public class ResultatAffectCompatible {
	private final boolean ok;
	private final boolean conv2;

	public ResultatAffectCompatible(boolean ok, boolean conv2) {
		this.ok = ok;
		this.conv2 = conv2;
	}

	/**
	 * Read conv2 only when ok. It is true only for a real place given an interval.
	 */
	public boolean getOk() {
		return ok;
	}

	public boolean getConv2() {
		return conv2;
	}
}
