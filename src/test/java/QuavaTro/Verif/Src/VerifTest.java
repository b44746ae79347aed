package QuavaTro.Verif.Src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import QuavaTro.Global.Src.Arbre;
import QuavaTro.Syntaxe.Src.ParserTest;

public class VerifTest {
	private static final String DECLS = "i : integer; r : real; b : boolean; t : array [1 .. 3] of integer;";

	// les déclarations sont à la ligne 2, les instructions à la ligne 4
	private static Arbre verifier(String decls, String insts) throws Exception {
		// Each part gets its own line, so decls and insts must each fit on one line for the
		// expected line numbers to hold.
		Arbre arbre = ParserTest.analyser("program\n" + decls + "\nbegin\n" + insts + "\nend.\n");
		new Verif().verifierDecorer(arbre);
		return arbre;
	}

	private static String erreur(String decls, String insts) {
		// Only an ErreurVerif satisfies this; any other exception fails the assertion.
		return assertThrows(ErreurVerif.class, () -> verifier(decls, insts)).getMessage();
	}

	// l'identificateur de la première déclaration, décoré
	private static String declaration(String decls) throws Exception {
		// Goes from the declaration list to its last Decl, then to that Decl's identifier list,
		// then to its last identifier; with a single declaration of one name, that is the only
		// identifier.
		return verifier(decls, "null;").getFils1().getFils2().getFils1().getFils2().toString();
	}

	@Test
	public void decoreUnProgrammeCorrect() throws Exception {
		Arbre affect = verifier("x : real;", "x := 1;").getFils2().getFils2();
		assertEquals("Affect ligne 4 [type real]", affect.toString());
		assertEquals("Ident ligne 4 x [defn Var real, type real]", affect.getFils1().toString());
		// The integer literal is wrapped in a Conversion node typed real, matching the conv2 flag
		// of affectCompatible.
		assertEquals("Conversion ligne 4 [type real]", affect.getFils2().toString());
		assertEquals("Entier ligne 4 1 [type integer]", affect.getFils2().getFils1().toString());
		Arbre plus = verifier(DECLS, "r := i + r;").getFils2().getFils2().getFils2();
		// Only the integer operand i is wrapped; r is left as it is.
		assertEquals("Conversion ligne 4 [type real]", plus.getFils1().toString());
		assertEquals("Ident ligne 4 r [defn Var real, type real]", plus.getFils2().toString());
	}

	@Test
	public void leveLErreurDeChaqueRegle() {
		String ligne2 = "Erreur contextuelle ligne 2 : ", ligne4 = "Erreur contextuelle ligne 4 : ";
		assertEquals(ligne2 + "type non déclaré (entier)", erreur("x : entier;", "null;"));
		// true is defined, but not as a type, so it is reported as an undeclared type.
		assertEquals(ligne2 + "type non déclaré (true)", erreur("x : true;", "null;"));
		assertEquals(ligne2 + "identificateur déjà déclaré (r)", erreur(DECLS + " r : integer;", "null;"));
		// Predefined names such as real are already in the scope and cannot be declared again.
		assertEquals(ligne2 + "identificateur déjà déclaré (real)", erreur("real : integer;", "null;"));
		// max_int is a constant, not a variable, so read refuses it.
		assertEquals(ligne4 + "variable attendue (max_int)", erreur(DECLS, "read(max_int);"));
		assertEquals(ligne4 + "variable ou constante attendue (integer)", erreur(DECLS, "i := integer;"));
		// An unknown name used in an expression is reported with the "type non déclaré" message.
		assertEquals(ligne4 + "type non déclaré (k)", erreur(DECLS, "i := k;"));
		// The detail names the operator and the natures of both operands.
		assertEquals(ligne4 + "opération sur des types incompatibles (Plus(Interval Boolean))", erreur(DECLS, "i := i + b;"));
		assertEquals(ligne4 + "opération sur des types incompatibles (Non)", erreur(DECLS, "b := not i;"));
		assertEquals(ligne4 + "opération sur des types incompatibles (Index)", erreur(DECLS, "i := t[r];"));
		// Indexing with a real on the left of := is reported as an assignment error, with detail
		// naming each side's nature and node kind.
		assertEquals(ligne4 + "affectation de types incompatibles (Array(Ident) & Real(Ident))", erreur(DECLS, "t[r] := 1;"));
		assertEquals(ligne4 + "affectation de types incompatibles (Interval et Real)", erreur(DECLS, "i := r;"));
		assertEquals(ligne4 + "la condition doit être booléenne (TantQue)", erreur(DECLS, "while i do null; end;"));
		assertEquals(ligne4 + "la condition doit être booléenne (Si)", erreur(DECLS, "if r then null; else null; end;"));
		// This message has no detail.
		assertEquals(ligne4 + "la variable et les bornes d'une boucle for doivent être entières",
				erreur(DECLS, "for i := 1 downto r do null; end;"));
		assertEquals(ligne4 + "lecture d'une place qui n'est ni entière ni réelle (Boolean)", erreur(DECLS, "read(b);"));
		assertEquals(ligne4 + "écriture d'une valeur qui n'est ni entière, ni réelle, ni une chaîne (Boolean)",
				erreur(DECLS, "write(\"b\", r, b);"));
	}

	@Test
	public void verifieLesBornesDesIntervalles() throws Exception {
		// Signed bounds are accepted.
		assertEquals("Ident ligne 2 a [defn Var -5..3]", declaration("a : -5 .. +3;"));
		// max_int and its negation are accepted as bounds; the interval prints as numbers because
		// it is not the Integer singleton.
		assertEquals("Ident ligne 2 a [defn Var -2147483647..2147483647]", declaration("a : - max_int .. max_int;"));
		assertEquals("Ident ligne 2 a [defn Var array [0..1] of array [1..2] of real]",
				declaration("a : array [0 .. 1] of array [1 .. 2] of real;"));
		assertEquals("Erreur contextuelle ligne 2 : bornes d'intervalle inversées", erreur("a : 5 .. 2;", "null;"));
		// Equal bounds are reported as an empty interval, so bounds must differ.
		assertEquals("Erreur contextuelle ligne 2 : intervalle vide", erreur("a : 3 .. 3;", "null;"));
		// A bound must be an integer constant, and true is a boolean one.
		assertEquals("Erreur contextuelle ligne 2 : une borne doit être une constante entière (true)", erreur("a : 1 .. true;", "null;"));
		assertEquals("Erreur contextuelle ligne 2 : identificateur non déclaré (n)", erreur("a : 1 .. n;", "null;"));
	}
}
