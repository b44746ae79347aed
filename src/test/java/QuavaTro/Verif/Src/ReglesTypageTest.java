/*
 * Calls the typing rules directly on hand-built types and turns each result into a short string:
 * the result type plus any conv flags, or "refusé". This lets each case read as one line. The
 * cases cover unary and binary operators, array indexing, and assignment, including whole-array
 * assignment.
 */
package QuavaTro.Verif.Src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import QuavaTro.Global.Src.Noeud;
import QuavaTro.Global.Src.Type;

public class ReglesTypageTest {
	/**
	 * A narrow interval, used to show that the rules treat any interval as integer.
	 */
	private static final Type chiffre = Type.creationInterval(0, 9);
	private static final Type tableau = Type.creationArray(chiffre, Type.Real);

	// ok, type du résultat et conversion des opérandes, en une chaîne
	private static String binaire(Noeud noeud, Type type1, Type type2) {
		ResultatBinaireCompatible res = ReglesTypage.binaireCompatible(noeud, type1, type2);
		// A refused result prints "refusé", whatever its type or flags.
		return res.getOk() ? res.getTypeRes() + (res.getConv1() ? " conv1" : "") + (res.getConv2() ? " conv2" : "") : "refusé";
	}

	private static String affect(Type place, Type exp) {
		ResultatAffectCompatible res = ReglesTypage.affectCompatible(place, exp);
		return res.getOk() ? (res.getConv2() ? "conv2" : "ok") : "refusé";
	}

	@Test
	public void typeLesOperationsUnaires() {
		// assertSame checks that the result is the shared Integer singleton, not chiffre.
		assertSame(Type.Integer, ReglesTypage.unaireCompatible(Noeud.MoinsUnaire, chiffre).getTypeRes());
		assertSame(Type.Real, ReglesTypage.unaireCompatible(Noeud.PlusUnaire, Type.Real).getTypeRes());
		assertSame(Type.Boolean, ReglesTypage.unaireCompatible(Noeud.Non, Type.Boolean).getTypeRes());
		assertFalse(ReglesTypage.unaireCompatible(Noeud.MoinsUnaire, Type.Boolean).getOk());
		assertFalse(ReglesTypage.unaireCompatible(Noeud.Non, chiffre).getOk());
	}

	@Test
	public void typeLesOperationsBinaires() {
		assertEquals("boolean", binaire(Noeud.Ou, Type.Boolean, Type.Boolean));
		assertEquals("refusé", binaire(Noeud.Et, Type.Boolean, chiffre));
		// A mixed comparison of real and interval yields boolean and converts the second operand.
		assertEquals("boolean conv2", binaire(Noeud.InfEgal, Type.Real, chiffre));
		assertEquals("boolean", binaire(Noeud.Sup, chiffre, chiffre));
		// Equality is numeric only, so two booleans are refused.
		assertEquals("refusé", binaire(Noeud.Egal, Type.Boolean, Type.Boolean));
		assertEquals("integer", binaire(Noeud.Plus, chiffre, chiffre));
		assertEquals("real conv2", binaire(Noeud.Mult, Type.Real, chiffre));
		assertEquals("real conv1", binaire(Noeud.Moins, chiffre, Type.Real));
		// Real division converts both operands even though both are intervals.
		assertEquals("real conv1 conv2", binaire(Noeud.DivReel, chiffre, chiffre));
		assertEquals("integer", binaire(Noeud.Reste, chiffre, chiffre));
		assertEquals("refusé", binaire(Noeud.Quotient, Type.Real, chiffre));
		assertEquals("refusé", binaire(Noeud.Plus, Type.String, chiffre));
		// Indexing accepts any interval, here the full Integer, even though the array's index is
		// 0..9.
		assertEquals("real", binaire(Noeud.Index, tableau, Type.Integer));
		assertEquals("refusé", binaire(Noeud.Index, tableau, Type.Real));
		assertEquals("refusé", binaire(Noeud.Index, chiffre, chiffre));
	}

	@Test
	public void typeLAffectation() {
		// The full integer range is accepted into 0..9, because the rules do not check ranges.
		assertEquals("ok", affect(chiffre, Type.Integer));
		assertEquals("refusé", affect(chiffre, Type.Real));
		assertEquals("conv2", affect(Type.Real, chiffre));
		assertEquals("ok", affect(Type.Real, Type.Real));
		assertEquals("ok", affect(Type.Boolean, Type.Boolean));
		assertEquals("refusé", affect(Type.Boolean, chiffre));
		// Strings cannot be assigned.
		assertEquals("refusé", affect(Type.String, Type.String));
		// A fresh interval with equal bounds is enough, since index types are compared by bounds.
		assertEquals("ok", affect(tableau, Type.creationArray(Type.creationInterval(0, 9), Type.Real)));
		assertEquals("refusé", affect(tableau, Type.creationArray(Type.creationInterval(1, 9), Type.Real)));
		// Integer elements would need conversion into real elements, so the whole array is
		// refused.
		assertEquals("refusé", affect(tableau, Type.creationArray(chiffre, chiffre)));
		assertEquals("refusé", affect(tableau, Type.Real));
	}
}
