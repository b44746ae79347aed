/*
 * Checks a parsed program tree and decorates it with types and definitions. It walks the tree from
 * the root, first through the declarations and then through the instructions. The `env` field is
 * shared by every check: it is seeded with predefined names, filled by the declarations, and then
 * read whenever an identifier is used. Types of expressions are computed bottom-up and passed to
 * `ReglesTypage`, which decides whether operands are compatible. When an operand needs converting,
 * a `Conversion` node is spliced into the tree. Context errors go through `ErreurContext`, while a
 * node kind that cannot occur in a well-formed tree raises `ErreurInterneVerif`.
 */
package QuavaTro.Verif.Src;

import QuavaTro.Global.Src.Arbre;
import QuavaTro.Global.Src.Decor;
import QuavaTro.Global.Src.Defn;
import QuavaTro.Global.Src.Environ;
import QuavaTro.Global.Src.Genre;
import QuavaTro.Global.Src.NatureDefn;
import QuavaTro.Global.Src.NatureType;
import QuavaTro.Global.Src.Noeud;
import QuavaTro.Global.Src.Type;

/**
 * Holds a single flat environment, so every declared name lives in one scope for the whole
 * program.
 */
public class Verif {
	/**
	 * Starts empty; `initialiserEnv` and the variable declarations are the only places that add to
	 * it.
	 */
	private Environ env = new Environ();

	/**
	 * Vérifie et décore un arbre
	 * 
	 * @param arbre
	 *            l'arbre à analyser
	 * @throws ErreurInterneVerif
	 *             si un type de noeud non supporté est rencontré
	 * @throws ErreurVerif
	 *             si une erreur de vérification est levée
	 */
	public void verifierDecorer(Arbre arbre) throws ErreurVerif {

		// The tree root is expected to be a program node whose first child holds the declarations
		// and whose second child holds the instructions.
		verifier_PROGRAMME(arbre);

	}

	/**
	 * Registers the predefined types `integer`, `boolean` and `real`, and the constants `false`,
	 * `true` and `max_int`, each tagged with its own `Genre`.
	 */
	private void initialiserEnv() {
		Defn defn;
		// définition du type integer
		defn = Defn.creationType(Type.Integer);
		defn.setGenre(Genre.PredefInteger);
		env.enrichir("integer", defn);
		// définition du type boolean
		defn = Defn.creationType(Type.Boolean);
		defn.setGenre(Genre.PredefBoolean);
		env.enrichir("boolean", defn);
		// constante false
		defn = Defn.creationConstBoolean(false);
		defn.setGenre(Genre.PredefFalse);
		env.enrichir("false", defn);
		// constante true
		defn = Defn.creationConstBoolean(true);
		defn.setGenre(Genre.PredefTrue);
		env.enrichir("true", defn);
		// constante max_int
		defn = Defn.creationConstInteger(Integer.MAX_VALUE);
		defn.setGenre(Genre.PredefMaxInt);
		env.enrichir("max_int", defn);
		// définition du type real
		defn = Defn.creationType(Type.Real);
		defn.setGenre(Genre.PredefReal);
		env.enrichir("real", defn);
	}

	/**
	 * return true si le noeud est une feuille
	 * 
	 * @param arbre
	 *            le noeud à tester
	 */
	private boolean estFeuille(Arbre arbre) {
		// A leaf is a node with no children; identifiers and literals are checked against this
		// before their strings or values are read.
		return (arbre.getArite() == 0);
	}

	/*** CONSTANTES **************************************************************************************************/

	// <PROGRAMME> ::= <LISTE_DECL> <LISTE_INST> 1 Vide
	private void verifier_PROGRAMME(Arbre arbre) throws ErreurVerif {
		// The predefined names must be in `env` before the declarations are checked, because type
		// identifiers such as `integer` are looked up there.
		initialiserEnv();
		// Declarations go first so that every variable is in `env` before any instruction refers
		// to it.
		verifier_LISTE_DECL(arbre.getFils1());
		verifier_LISTE_INST(arbre.getFils2());
	}

	// <CONST_ENT> ::= entier
	private int verifier_CONST_ENT(Arbre arbre) throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif("Abre incorrect dans verifier_ENTIER");
		}
		// The literal is decorated as `Integer`, and its value is returned so that interval bounds
		// can be computed during checking.
		arbre.setDecor(new Decor(Type.Integer));
		return arbre.getEntier();
	}

	// <IDENT_CONST> ::= ident 45 Ident
	private int verifier_IDENT_CONST(Arbre arbre) throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_IDENT_CONST");
		}
		Defn defn = env.chercher(arbre.getChaine());
		if (defn == null) {
			ErreurContext.ErreurVariableNonDeclaree.leverErreurContext(
					arbre.getChaine(), arbre.getNumLigne());
		} else {
			// Both conditions are required, so an integer variable cannot serve as a bound; only
			// an integer constant such as `max_int` is accepted.
			if ((defn.getType() != Type.Integer)
					|| (defn.getNature() != NatureDefn.ConstInteger)) {
				ErreurContext.ErreurBorneNonEntier.leverErreurContext(
						arbre.getChaine(), arbre.getNumLigne());
			}
		}
		arbre.setDecor(new Decor(defn));
		// Returns the constant's value, so a bound written as `max_int` becomes 2147483647.
		return defn.getValeurInteger();
	}

	// <CONST> ::= <CONST_ENT> 46 Entier
	// ::= <IDENT_CONST> 47 Ident
	private int verifier_CONST(Arbre arbre) throws ErreurVerif {
		switch (arbre.getNoeud()) {
		case Ident:
			return verifier_IDENT_CONST(arbre);
		case Entier:
			return verifier_CONST_ENT(arbre);
		default:
			throw new ErreurInterneVerif("Abre incorrect dans verifier_CONST");
		}
	}

	// <CONSTANTE> ::= <CONST> 48 Vide
	// ::= + <CONST> 49 PlusUnaire
	// ::= - <CONST> 50 MoinsUnaire
	private int verifier_CONSTANTE(Arbre arbre) throws ErreurVerif {
		// Any node other than `PlusUnaire` or `MoinsUnaire` is the constant itself and is passed
		// on unchanged.
		switch (arbre.getNoeud()) {
		case PlusUnaire:
			return verifier_CONST(arbre.getFils1());
		case MoinsUnaire:
			// The sign is applied to the computed value; for example, `-max_int` yields
			// -2147483647.
			return -verifier_CONST(arbre.getFils1());
		default:
			return verifier_CONST(arbre);
		}
	}

	/*** TYPE ********************************************************************************************************/

	// <TYPE_INTERVALLE> ::= <CONSTANTE> .. <CONSTANTE> 51 Intervalle
	private Type verifier_TYPE_INTERVALLE(Arbre arbre) throws ErreurVerif {
		// Both bounds are evaluated to plain integers at this point, so the interval is fixed
		// during checking.
		int borneInf = verifier_CONSTANTE(arbre.getFils1());
		int borneSup = verifier_CONSTANTE(arbre.getFils2());
		// For example, `5..3` is reported as an inverted interval and `4..4` as an empty one; the
		// interval type is built from the two bounds in every case.
		if (borneInf > borneSup) {
			ErreurContext.ErreurBorneDefinitionIntervalleInverse
					.leverErreurContext("", arbre.getNumLigne());
		} else {
			if (borneSup == borneInf) {
				ErreurContext.ErreurBorneDefinitionIntervalleVide
						.leverErreurContext("", arbre.getNumLigne());
			}
		}
		return Type.creationInterval(borneInf, borneSup);
	}

	// <IDENT_TYPE> ::= ident 52 Ident
	private Type verifier_IDENT_TYPE(Arbre arbre) throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_IDENT_TYPE");
		}
		Defn defn = env.chercher(arbre.getChaine());
		// The name must exist and must be a type definition; a variable or constant name used as a
		// type is reported as an undeclared type.
		if ((defn == null) || (defn.getNature() != NatureDefn.Type)) {
			ErreurContext.ErreurTypeNonDeclare.leverErreurContext(
					arbre.getChaine(), arbre.getNumLigne());
		}
		arbre.setDecor(new Decor(defn));
		return defn.getType();

	}

	// <TYPE> ::= <IDENT_TYPE> 52 Ident
	// ::= <TYPE_INTERVALLE> 51 Intervalle
	// ::= array [<TYPE_INTERVALLE>] of <TYPE> 53 Tableau
	private Type verifier_TYPE(Arbre arbre) throws ErreurVerif {
		Type type1, type2;
		switch (arbre.getNoeud()) {
		case Ident:
			return verifier_IDENT_TYPE(arbre);
		case Intervalle:
			return verifier_TYPE_INTERVALLE(arbre);
		case Tableau:
			// est-on sûr que l'index est bien de type entier ? Je pense que
			// oui à cause de la grammaire ...
			type1 = verifier_TYPE_INTERVALLE(arbre.getFils1());
			// The element type goes back through `verifier_TYPE`, which allows nested arrays, for
			// example `array [1..3] of array [1..2] of integer`.
			type2 = verifier_TYPE(arbre.getFils2());
			return Type.creationArray(type1, type2);
		default:
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_TYPE, type inconnu");
		}
	}

	// on compte ici sur le fait que le type est bien décoré avant d'appeler
	// cette fonction ...
	// <IDENT_DEF_VAR> ::= ident 54 Ident
	private void verifier_IDENT_DEF_VAR(Arbre arbre, Type type)
			throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_IDENT_DEF_VAR");
		}

		// Any name already in `env` counts as a redefinition, including predefined names such as
		// `integer` or `true` and variables declared earlier.
		if (env.chercher(arbre.getChaine()) != null) {
			ErreurContext.ErreurRedefinitionVariable.leverErreurContext(
					arbre.getChaine(), arbre.getNumLigne());
		}

		// Each identifier gets its own variable definition that carries the shared declared type.
		Defn defn = Defn.creationVar(type);

		// The same definition object is stored in the decoration and in `env`, so later uses of
		// the name resolve to it.
		arbre.setDecor(new Decor(defn));
		env.enrichir(arbre.getChaine(), defn);

	}

	// <LIST_IDENT> ::= <LIST_IDENT> , <IDENT_DEF_VAR> 55 ListeIdent
	// ::= <IDENT_DEF_VAR> 54 Vide
	private void verifier_LIST_IDENT(Arbre arbre, Type type) throws ErreurVerif {
		// The list is left-recursive, so recursing into the left child before declaring the right
		// child enters the names in source order.
		if (arbre.getFils1().getNoeud() == Noeud.ListeIdent) {
			verifier_LIST_IDENT(arbre.getFils1(), type);
		}
		verifier_IDENT_DEF_VAR(arbre.getFils2(), type);
	}

	// <DECL> ::= <LIST_IDENT> : <TYPE> ; 56 Decl
	private void verifier_DECL(Arbre arbre) throws ErreurVerif {
		// The type is checked before the names are declared, so a name in this list cannot be used
		// within its own type.
		Type type = verifier_TYPE(arbre.getFils2());
		verifier_LIST_IDENT(arbre.getFils1(), type);
	}

	// <LISTE_DECL> ::= <LISTE_DECL> <DECL> 57 ListeDecl
	// ::= rien 58 Vide
	private void verifier_LISTE_DECL(Arbre arbre) throws ErreurVerif {
		// An empty declaration list is a `Vide` node and needs no checking.
		if (arbre.getNoeud() == Noeud.Vide) {
			// liste vide : rien à faire
		} else {
			// As with identifier lists, the left-recursive shape is unwound first so that
			// declarations are entered in source order.
			if (arbre.getFils1().getNoeud() == Noeud.ListeDecl) {
				verifier_LISTE_DECL(arbre.getFils1());
			}
			verifier_DECL(arbre.getFils2());
		}
	}

	// <LISTE_INST> ::= <LISTE_INST> <INST> 25 ListeInst
	// ::= rien 26 Vide
	void verifier_LISTE_INST(Arbre arbre) throws ErreurVerif {
		switch (arbre.getNoeud()) {
		case Vide:
			break;
		case ListeInst:
			// The left child holds the earlier instructions, so instructions are checked in
			// program order.
			verifier_LISTE_INST(arbre.getFils1());
			verifier_INST(arbre.getFils2());
			break;
		default:
			throw new ErreurInterneVerif(
					"Arbre incorrect dans verifier_LISTE_INST");
		}
	}

	/***** FACTEUR ********************************************************************************************************/

	// <IDENT_FACTEUR> ::= ident 14 Ident
	private Type verifier_IDENT_FACTEUR(Arbre arbre) throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_IDENT_PLACE");
		}
		Defn defn = env.chercher(arbre.getChaine());
		if (defn == null) { // L'identificateur n'est pas connu
			ErreurContext.ErreurTypeNonDeclare.leverErreurContext(arbre
					.getChaine(), arbre.getNumLigne());
		} else {
			// Variables and both kinds of constant are accepted in expressions, but type names are
			// not.
			if ((defn.getNature() != NatureDefn.Var)
					&& (defn.getNature() != NatureDefn.ConstBoolean)
					&& (defn.getNature() != NatureDefn.ConstInteger)) { // L'identificateur
																		// n'est
																		// pas
																		// une
																		// variable
																		// ou
																		// une
																		// constante
				ErreurContext.ErreurIdentificateurVarOuConstanteAttendu
						.leverErreurContext(arbre.getChaine(), arbre
								.getNumLigne());
			}
		}
		// The identifier is decorated with both its definition and its type, so later passes can
		// reach either.
		arbre.setDecor(new Decor(defn, defn.getType()));
		return defn.getType();
	}

	// <EXP> ::= <FACTEUR> 14 Ident
	// ::= <EXP> ou <EXP> 7 Ou
	// ::= <EXP> et <EXP> 8 Et
	// ::= non <EXP> 9 Non
	// ::= <EXP> egal <EXP> 10 Egal
	// ::= <EXP> inferieur_egal <EXP> 11 InfEgal
	// ::= <EXP> superieur_egal <EXP> 12 SupEgal
	// ::= <EXP> different <EXP> 13 NonEgal
	// ::= <EXP> inferieur <EXP> 14 Inf
	// ::= <EXP> superieur <EXP> 15 Sup
	// ::= <EXP> + <EXP> 16 Plus
	// ::= <EXP> - <EXP> 17 Moins
	// ::= <EXP> * <EXP> 18 Mult
	// ::= <EXP> / <EXP> 19 DivReel
	// ::= <EXP> mod <EXP> 20 Reste
	// ::= <EXP> div <EXP> 21 Quotient
	// ::= + <EXP> 22 PlusUnaire
	// ::= - <EXP> 23 MoinsUnaire
	// ::= ( <EXP> ) 24 Vide (Je ne fais rien)
	// ::= <PLACE> [ <EXP> ] 31 Index
	// ::= <CONST_ENT> 29 Entier
	// ::= <CONST_REEL> 30 Reel
	// ::= <CHAINE> 47 Chaine
	private Type verifier_EXP(Arbre arbre) throws ErreurVerif {
		Type type = null;
		Type type1;
		Type type2;
		// Each case decorates its node with the computed type before returning it, so every
		// checked expression node carries a `Decor`.
		switch (arbre.getNoeud()) {
		case Ident:
			type = verifier_IDENT_FACTEUR(arbre);
			break;
		case Entier:
			if (!estFeuille(arbre)) {
				throw new ErreurInterneVerif("Abre incorrect dans verifier_FACTEUR");
			}
			arbre.setDecor(new Decor(Type.Integer));
			type = Type.Integer;
			break;
		case PlusUnaire:
		case MoinsUnaire:
		case Non:
			type1 = verifier_EXP(arbre.getFils1());
			// `ReglesTypage` decides whether the unary operator applies to the operand type and
			// gives the result type, for example a boolean for `non`.
			ResultatUnaireCompatible res1 = ReglesTypage.unaireCompatible(arbre.getNoeud(), type1);
			if (!res1.getOk()) {
				ErreurContext.ErreurOperationIncompatible.leverErreurContext(arbre.getNoeud().toString(), arbre.getNumLigne());
			}
			arbre.setDecor(new Decor(res1.getTypeRes()));
			type = res1.getTypeRes();
			break;
		case Reel:
			if (!estFeuille(arbre)) {
				throw new ErreurInterneVerif("Abre incorrect dans verifier_FACTEUR");
			}
			arbre.setDecor(new Decor(Type.Real));
			type = Type.Real;
			break;
		case Chaine:
			if (!estFeuille(arbre)) {
				throw new ErreurInterneVerif("Abre incorrect dans verifier_FACTEUR");
			}
			arbre.setDecor(new Decor(Type.String));
			type = Type.String;
			break;
		case Index: // PLACE EXPR
			// An indexed expression is checked in the same way as an indexed place, and
			// `binaireCompatible` gives the element type as the result.
			type1 = verifier_PLACE(arbre.getFils1());
			type2 = verifier_EXP(arbre.getFils2());

			ResultatBinaireCompatible res = ReglesTypage.binaireCompatible(arbre.getNoeud(), type1, type2);

			if (!res.getOk()) {
				ErreurContext.ErreurOperationIncompatible.leverErreurContext(arbre.getNoeud().toString(), arbre.getNumLigne());
			}

			arbre.setDecor(new Decor(res.getTypeRes()));
			type = res.getTypeRes();
			break;

		case Et:
		case Ou:
		case Egal:
		case InfEgal:
		case SupEgal:
		case NonEgal:
		case Inf:
		case Sup:
		case Plus:
		case Moins:
		case Mult:
		case DivReel:
		case Reste:
		case Quotient:
			// Both operands are checked first, so their nodes are already decorated before any
			// conversion is inserted above them.
			type1 = verifier_EXP(arbre.getFils1());
			type2 = verifier_EXP(arbre.getFils2());

			ResultatBinaireCompatible res2 = ReglesTypage.binaireCompatible(arbre.getNoeud(), type1, type2);

			if (!res2.getOk()) {
				// The message includes the operator and the natures of both operand types.
				ErreurContext.ErreurOperationIncompatible.leverErreurContext(arbre.getNoeud().toString() + "(" + type1.getNature().toString() + " " + type2.getNature().toString()
						+ ")", arbre.getNumLigne());
			}
			// An integer operand of a real operation is wrapped in a Conversion node to real.
			if (res2.getConv1()) {
				// For `a + 1.5` with `a` of integer type, `getConv1` is set, so the left child is
				// replaced by `Conversion(a)`, which is decorated as `Real`.
				Arbre cast1 = Arbre.creation1(Noeud.Conversion, arbre.getFils1(), arbre.getNumLigne());
				arbre.setFils(1, cast1);
				cast1.setDecor(new Decor(Type.Real));
			}
			if (res2.getConv2()) {
				Arbre cast2 = Arbre.creation1(Noeud.Conversion, arbre.getFils2(), arbre.getNumLigne());
				arbre.setFils(2, cast2);
				cast2.setDecor(new Decor(Type.Real));
			}

			// The node takes its result type from `ReglesTypage`; for a comparison this is the
			// comparison's result type, not the operand type.
			arbre.setDecor(new Decor(res2.getTypeRes()));
			type = res2.getTypeRes();
			break;

		default:
			throw new ErreurInterneVerif("Arbre incorrect dans verifier_EXP" + arbre.getNoeud().toString());

		}
		return type;
	}

	/**
	 * **** PLACE ****************************************************************************************************
	 */

	// <IDENT_PLACE> ::= ident 14 Ident
	private Type verifier_IDENT_PLACE(Arbre arbre) throws ErreurVerif {
		if (!estFeuille(arbre)) {
			throw new ErreurInterneVerif(
					"Abre incorrect dans verifier_IDENT_PLACE");
		}
		Defn defn = env.chercher(arbre.getChaine());
		if (defn == null) { // L'identificateur n'est pas connu
			ErreurContext.ErreurTypeNonDeclare.leverErreurContext(arbre
					.getChaine(), arbre.getNumLigne());
		} else {
			// Only variables may be assigned or read into, so a constant such as `max_int` is
			// reported here even though it is accepted in expressions.
			if (defn.getNature() != NatureDefn.Var) { // L'identificateur n'est
														// pas une variable
				ErreurContext.ErreurIdentificateurVarAttendu
						.leverErreurContext(arbre.getChaine(), arbre
								.getNumLigne());
			}
		}
		arbre.setDecor(new Decor(defn, defn.getType()));
		return defn.getType();
	}

	// <PLACE> ::= <IDENT_PLACE> 14 Ident
	// ::= <PLACE> [ <EXP> ] 31 Index
	private Type verifier_PLACE(Arbre arbre) throws ErreurVerif {
		Type type1;
		Type type2;
		Type type = null;
		switch (arbre.getNoeud()) {
		case Ident:
			type = verifier_IDENT_PLACE(arbre);
			break;
		case Index: // PLACE[EXPR]
			// The left side may itself be indexed, so `t[i][j]` is checked as the place `t[i]`
			// indexed by `j`.
			type1 = verifier_PLACE(arbre.getFils1());
			type2 = verifier_EXP(arbre.getFils2());
			ResultatBinaireCompatible res_index_decompo = ReglesTypage.binaireCompatible(arbre.getNoeud(), type1, type2);

			System.out.println("++Condition : " + res_index_decompo.getOk());

			if (!res_index_decompo.getOk()) {

				ErreurContext.ErreurAffectionIncompatible
						.leverErreurContext(type1.getNature().toString()
								+ "("
								+ arbre.getFils1().getNoeud().toString()
								+ ")"
								+ " & "
								+ type2.getNature().toString()
								+ "("
								+ arbre.getFils2().getNoeud().toString()
								+ ")", arbre.getNumLigne());
			}
			// When the rules ask for the index to be converted, the index child is wrapped in a
			// `Conversion` node decorated with the type of the indexed place.
			if (res_index_decompo.getConv2()) {
				System.out.println("** DECOR **");
				Arbre cast = Arbre.creation1(Noeud.Conversion, arbre.getFils(2), arbre.getNumLigne());
				arbre.setFils(2, cast);
				cast.setDecor(new Decor(type1));
			}
			// The result type from the rules gives the element type, so each level of indexing
			// removes one array layer.
			type = res_index_decompo.getTypeRes();
			break;
		default:
			throw new ErreurInterneVerif("Arbre incorrect dans verifier_PLACE");
		}
		return type;
	}

	/**
	 * Checks the header of a `for` loop: the loop variable, then the start expression, then the
	 * end expression.
	 */
	private Type verifier_PAS(Arbre arbre) throws ErreurVerif {
		Type typePLACE;
		Type typeEXP_Ini, typeEXP_Fin;
		switch (arbre.getNoeud()) {
		case Increment:
		case Decrement:
			typePLACE = verifier_IDENT_PLACE(arbre.getFils1());
			typeEXP_Ini = verifier_EXP(arbre.getFils2());
			typeEXP_Fin = verifier_EXP(arbre.getFils3());
			// All three types must be of interval nature; any one that is not causes a single
			// loop-step error.
			if ((typePLACE.getNature() != NatureType.Interval)
					|| (typeEXP_Ini.getNature() != NatureType.Interval)
					|| (typeEXP_Fin.getNature() != NatureType.Interval)) {
				ErreurContext.ErreurPasFor.leverErreurContext("", arbre
						.getNumLigne());
			}
			// Returns the type of the loop variable.
			return typePLACE;
		default:
			throw new ErreurInterneVerif("Erreur de l'analyseur syntaxique");
		}
	}

	// <LISTE_EXP> ::= <LISTE_EXP> <EXP> ; 35 ListeExp
	// ::= <EXP> 34 Vide
	private void verifier_LISTE_EXP(Arbre arbre) throws ErreurVerif {
		Type type;
		switch (arbre.getNoeud()) {
		case ListeExp:
			// A `Vide` left child marks the start of the list, so recursion stops there and the
			// expressions are checked in order.
			if (arbre.getFils1().getNoeud() != Noeud.Vide) {
				verifier_LISTE_EXP(arbre.getFils1());
			}
			type = verifier_EXP(arbre.getFils2());
			// Only interval, real and string values can be written; any other nature, such as
			// boolean, is reported as a write error.
			if ((type.getNature() != NatureType.Interval)
					&& (type.getNature() != NatureType.Real)
					&& (type.getNature() != NatureType.String)) {
				ErreurContext.ErreurWrite.leverErreurContext(type.getNature()
						.toString(), arbre.getNumLigne());
			}
			return;
		default:
			throw new ErreurInterneVerif(
					"Arbre incorrect dans verifier_LISTE_EXP");
		}
	}

	/*** INSTRUCTIONS ************************************************************************************************/

	// <INST> ::= <PLACE> := <EXP> ; 33 Affect
	// ::= pour <PLACE> := <EXP> to <EXP> <INCREMENT> faire <LISTE_INST> finpour
	// 39 Pour
	// ::= tantque <EXP> faire <LISTE_INST> fintantque 41 TantQue
	// ::= si <EXP> alors <LISTE_INST> sinon <LISTE_INST> finsi 43 Si
	// ::= lire ( <PLACE> ) ; 36 Lecture
	// ::= ecrire ( <LISTE_EXP> ) ; 37 Ecriture
	// ::= ; <LISTE_INST> 26 Vide
	private void verifier_INST(Arbre arbre) throws ErreurVerif {
		Type typePLACE;
		Type typeEXP;
		Type typeEXP_Cond;

		switch (arbre.getNoeud()) {
		// `Nop` and `Ligne` nodes carry nothing to check.
		case Nop:
		case Ligne:
			break;
		case Affect:
			typePLACE = verifier_PLACE(arbre.getFils1());
			typeEXP = verifier_EXP(arbre.getFils2());

			// Assignment compatibility depends only on the place type and the expression type, in
			// that order.
			ResultatAffectCompatible res_affect = ReglesTypage.affectCompatible(typePLACE, typeEXP);

			if (!res_affect.getOk()) {
				ErreurContext.ErreurAffectionIncompatible.leverErreurContext(typePLACE.getNature().toString() + " et " + typeEXP.getNature().toString(), arbre.getNumLigne());
			}

			// If the rules ask for a conversion, the right-hand side is wrapped in a `Conversion`
			// node decorated with the target place's type, so the stored value already has that
			// type.
			if (res_affect.getConv2()) {
				Arbre aff_cast = Arbre.creation1(Noeud.Conversion, arbre.getFils(2), arbre.getNumLigne());
				arbre.setFils(2, aff_cast);
				aff_cast.setDecor(new Decor(typePLACE));
			}
			// The assignment node is decorated with the type of the place being assigned.
			arbre.setDecor(new Decor(typePLACE));

			break;
		case Pour:
			// The first child is the `Increment` or `Decrement` node that holds the loop variable
			// and its bounds; the returned type is not used further.
			typePLACE = verifier_PAS(arbre.getFils1());
			verifier_LISTE_INST(arbre.getFils2());
			break;
		case TantQue:
			typeEXP_Cond = verifier_EXP(arbre.getFils1());
			// Loop and branch conditions must have boolean nature; the error message names the
			// kind of instruction.
			if (typeEXP_Cond.getNature() != NatureType.Boolean) {
				ErreurContext.ErreurCondition.leverErreurContext(arbre
						.getNoeud().toString(), arbre.getNumLigne());
			}
			verifier_LISTE_INST(arbre.getFils2());
			break;
		case Si:
			typeEXP_Cond = verifier_EXP(arbre.getFils1());
			if (typeEXP_Cond.getNature() != NatureType.Boolean) {
				ErreurContext.ErreurCondition.leverErreurContext(arbre
						.getNoeud().toString(), arbre.getNumLigne());
			}
			verifier_LISTE_INST(arbre.getFils2());
			// Both branches are checked, the `alors` branch first and then the `sinon` branch.
			verifier_LISTE_INST(arbre.getFils3());
			break;
		case Ecriture:
			verifier_LISTE_EXP(arbre.getFils1());
			break;
		case Lecture:
			typePLACE = verifier_PLACE(arbre.getFils1());
			// Reading is allowed only into places of interval or real nature.
			if ((typePLACE.getNature() != NatureType.Interval) && (typePLACE.getNature() != NatureType.Real)) {
				ErreurContext.ErreurLecture.leverErreurContext(typePLACE.getNature().toString(), arbre.getNumLigne());
			}
			break;
		default:
			throw new ErreurInterneVerif("Arbre incorrect dans verifier_INST");
		}
	}
}
