/*
 * Decides, without touching the tree, whether an operator or an assignment accepts its operand
 * types, which type it yields, and which integer operands must be converted to real. Each method
 * returns a Resultat object instead of throwing, so the caller reports the error and inserts the
 * conversions. Any interval counts as integer, and results use the Integer singleton rather than
 * the operand's own interval, so bounds are not carried into results.
 */
package QuavaTro.Verif.Src;

import QuavaTro.Global.Src.NatureType;
import QuavaTro.Global.Src.Noeud;
import QuavaTro.Global.Src.Type;

/**
 * Les règles de typage des opérations et de l'affectation. Un type numérique est un intervalle
 * ou real.
 */
public class ReglesTypage {

	/**
	 * String, boolean and array are not numeric.
	 */
	private static boolean estNumerique(Type type) {
		return (type.getNature() == NatureType.Interval) || (type.getNature() == NatureType.Real);
	}

	// +, - : intervalle donne integer, real donne real ; non : boolean donne boolean
	public static ResultatUnaireCompatible unaireCompatible(Noeud noeud, Type type) {
		switch (noeud) {
		case PlusUnaire:
		case MoinsUnaire:
			// Any interval, even 0..9, yields the full Integer type.
			if (type.getNature() == NatureType.Interval) {
				return new ResultatUnaireCompatible(true, Type.Integer);
			}
			if (type.getNature() == NatureType.Real) {
				return new ResultatUnaireCompatible(true, Type.Real);
			}
			break;
		case Non:
			if (type.getNature() == NatureType.Boolean) {
				return new ResultatUnaireCompatible(true, Type.Boolean);
			}
			break;
		default:
			break;
		}
		// Any other operator, or an operand of the wrong nature, is refused with a null result
		// type.
		return new ResultatUnaireCompatible(false, null);
	}

	public static ResultatBinaireCompatible binaireCompatible(Noeud noeud, Type type1, Type type2) {
		// These two flags are computed once, before the switch, and used by its cases and by the
		// conversion rule after it.
		boolean entiers = (type1.getNature() == NatureType.Interval) && (type2.getNature() == NatureType.Interval);
		boolean numeriques = estNumerique(type1) && estNumerique(type2);
		Type typeRes = null;
		switch (noeud) {
		case Et:
		case Ou:
			if ((type1.getNature() == NatureType.Boolean) && (type2.getNature() == NatureType.Boolean)) {
				typeRes = Type.Boolean;
			}
			break;
		case Egal:
		case NonEgal:
		case Inf:
		case Sup:
		case InfEgal:
		case SupEgal:
			// Comparisons accept only numeric operands, so boolean = boolean is refused.
			if (numeriques) {
				typeRes = Type.Boolean;
			}
			break;
		case Plus:
		case Moins:
		case Mult:
			if (numeriques) {
				// For example, 0..9 * real gives real, while 0..9 * 0..9 gives integer.
				typeRes = entiers ? Type.Integer : Type.Real;
			}
			break;
		case DivReel:
			if (numeriques) {
				typeRes = Type.Real;
			}
			break;
		case Quotient:
		case Reste:
			// div and mod refuse any real operand; no conversion is offered.
			if (entiers) {
				typeRes = Type.Integer;
			}
			break;
		case Index:
			// tableau [ intervalle ] donne le type des éléments, sans conversion
			if ((type1.getNature() == NatureType.Array) && (type2.getNature() == NatureType.Interval)) {
				return new ResultatBinaireCompatible(true, type1.getElement(), false, false);
			}
			break;
		default:
			break;
		}
		// une opération sur des réels (comparaison mixte comprise) convertit ses opérandes entiers
		boolean reels = numeriques && (!entiers || (noeud == Noeud.DivReel));
		return new ResultatBinaireCompatible(typeRes != null, typeRes,
				reels && (type1.getNature() == NatureType.Interval), reels && (type2.getNature() == NatureType.Interval));
	}

	// place := exp
	public static ResultatAffectCompatible affectCompatible(Type place, Type exp) {
		switch (place.getNature()) {
		case Interval:
			// Any interval expression is accepted, whatever the bounds, so integer := into 0..9
			// passes with no range check.
			return new ResultatAffectCompatible(exp.getNature() == NatureType.Interval, false);
		case Real:
			// A real place takes any numeric expression and asks for the expression to be
			// converted when it is an interval.
			return new ResultatAffectCompatible(estNumerique(exp), exp.getNature() == NatureType.Interval);
		case Boolean:
			return new ResultatAffectCompatible(exp.getNature() == NatureType.Boolean, false);
		case Array:
			if (exp.getNature() == NatureType.Array) {
				// mêmes bornes d'indice, et des éléments affectables sans conversion
				ResultatAffectCompatible element = affectCompatible(place.getElement(), exp.getElement());
				// Index types are compared by their bounds, not by identity.
				return new ResultatAffectCompatible((place.getIndice().getBorneInf() == exp.getIndice().getBorneInf())
						&& (place.getIndice().getBorneSup() == exp.getIndice().getBorneSup())
						&& element.getOk() && !element.getConv2(), false);
			}
			break;
		default:
			// String places, and any place whose expression has the wrong nature, end here and are
			// refused.
			break;
		}
		return new ResultatAffectCompatible(false, false);
	}
}
