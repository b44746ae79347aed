package QuavaTro.Verif.Src;

import QuavaTro.Global.Src.Type;

/**
 * conv1 et conv2 disent que le premier ou le second opérande doit être converti en réel.
 */
public class ResultatBinaireCompatible extends ResultatUnaireCompatible {
	private final boolean conv1;
	private final boolean conv2;

	/**
	 * This extends the unary result so ok and typeRes are read the same way. The conv flags may be
	 * set even when ok is false.
	 */
	public ResultatBinaireCompatible(boolean ok, Type typeRes, boolean conv1, boolean conv2) {
		super(ok, typeRes);
		this.conv1 = conv1;
		this.conv2 = conv2;
	}

	public boolean getConv1() {
		return conv1;
	}

	public boolean getConv2() {
		return conv2;
	}
}
