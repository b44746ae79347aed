/*
 * Holds whether an operation is accepted and its result type, which is null when it is refused;
 * the binary result extends it with conversion flags.
 */
package QuavaTro.Verif.Src;

import QuavaTro.Global.Src.Type;

public class ResultatUnaireCompatible {
	private final boolean ok;
	private final Type typeRes;

	public ResultatUnaireCompatible(boolean ok, Type typeRes) {
		this.ok = ok;
		this.typeRes = typeRes;
	}

	public boolean getOk() {
		return ok;
	}

	public Type getTypeRes() {
		return typeRes;
	}
}
