package QuavaTro.Verif.Src;

import QuavaTro.Global.Src.Type;

/**
 * conv2 dit que le second opérande doit être converti en réel.
 */
public class ResultatBinaireCompatible extends ResultatUnaireCompatible {
	private final boolean conv2;

	public ResultatBinaireCompatible(boolean ok, Type typeRes, boolean conv2) {
		super(ok, typeRes);
		this.conv2 = conv2;
	}

	public boolean getConv2() {
		return conv2;
	}
}
