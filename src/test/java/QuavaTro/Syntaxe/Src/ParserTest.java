/*
 * Parses small programs and compares a compact one-line rendering of each tree. The tests check
 * its shape, line numbers, operator precedence and associativity, and the text of syntax and
 * lexical errors. analyser is public because VerifTest reuses it.
 */
package QuavaTro.Syntaxe.Src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

import QuavaTro.Global.Src.Arbre;

public class ParserTest {

	public static Arbre analyser(String source) throws Exception {
		return (Arbre) new parser(new Lexer(new StringReader(source))).parse().value;
	}

	// l'arbre non décoré en une ligne : une feuille par sa valeur, ou par son genre si elle n'en a pas
	private static String forme(Arbre arbre) {
		// This relies on toString giving "genre ligne n value ...", where index 3 is a leaf's
		// value. For example, "Entier ligne 4 1" gives "1", while "Vide ligne 3" has no value and
		// gives "Vide".
		String[] mots = arbre.toString().split(" ");
		if (arbre.getArite() == 0) {
			return mots.length > 3 ? mots[3] : mots[0];
		}
		String texte = mots[0] + "(";
		for (int i = 1; i <= arbre.getArite(); i++) {
			texte += (i > 1 ? " " : "") + forme(arbre.getFils(i));
		}
		return texte + ")";
	}

	private static String expression(String exp) throws Exception {
		// Goes from Programme to its instruction list, then to that list's last instruction (the
		// Affect), then to the Affect's second child, which is the expression.
		return forme(analyser("program begin x := " + exp + "; end.").getFils2().getFils2().getFils2());
	}

	@Test
	public void construitLArbreDuProgramme() throws Exception {
		Arbre programme = analyser("program\n" + "  t : array [1 .. 3] of real;\n" + "  i, j : integer;\n" + "begin\n"
				+ "  for i := 1 to 3 do t[i] := 2.5e1; end;\n" + "  if i = 3 then write(\"fin\", i); else new_line; end;\n" + "end.\n");
		// Lists are left-recursive and start from Vide, so the first declaration is nested
		// deepest.
		assertEquals("ListeDecl(ListeDecl(Vide Decl(ListeIdent(Vide t) Tableau(Intervalle(1 3) real))) "
				+ "Decl(ListeIdent(ListeIdent(Vide i) j) integer))", forme(programme.getFils1()));
		Arbre pour = programme.getFils2().getFils1().getFils2();
		assertEquals(5, pour.getNumLigne());
		// The literal 2.5e1 appears as its float value 25.0.
		assertEquals("Pour(Increment(i 1 3) ListeInst(Vide Affect(Index(t i) 25.0)))", forme(pour));
		Arbre si = programme.getFils2().getFils2();
		assertEquals(6, si.getNumLigne());
		assertEquals("Si(Egal(i 3) ListeInst(Vide Ecriture(ListeExp(ListeExp(Vide fin) i))) ListeInst(Vide Ligne))", forme(si));
	}

	@Test
	public void respecteLesPrioritesDesOperateurs() throws Exception {
		// Left-associative, with * above + and -: ((1 + (2 * 3)) - 4) - 5.
		assertEquals("Moins(Moins(Plus(1 Mult(2 3)) 4) 5)", expression("1 + 2 * 3 - 4 - 5"));
		// or binds loosest, then and, then comparison.
		assertEquals("Ou(a Et(b Egal(c d)))", expression("a or b and c = d"));
		// Unary minus applies to the parenthesised sum before *, and div and mod share *'s level,
		// grouping from the left.
		assertEquals("Reste(Quotient(Mult(MoinsUnaire(Plus(1 2)) 3) 4) 5)", expression("- (1 + 2) * 3 div 4 mod 5"));
		// Indexing chains from the left and binds tighter than /.
		assertEquals("DivReel(Index(Index(m i) j) 2)", expression("m[i][j] / 2"));
	}

	@Test
	public void signaleLesErreursAvecLeurLigne() {
		assertEquals("Erreur de syntaxe ligne 4", assertThrows(Exception.class,
				() -> analyser("program\nbegin\n  x := 1\n  x := 2;\nend.")).getMessage());
		// les comparaisons ne s'enchaînent pas
		assertEquals("Erreur de syntaxe ligne 1", assertThrows(Exception.class,
				() -> analyser("program begin b := 1 < 2 < 3; end.")).getMessage());
		assertEquals("Erreur lexicale ligne 2 : caractère illégal '#'", assertThrows(Exception.class,
				() -> analyser("program\nbegin x := 1 # 2; end.")).getMessage());
		// 2147483648 is one past Integer.MAX_VALUE, so the lexer rejects it.
		assertEquals("Erreur lexicale ligne 1 : entier trop grand 2147483648", assertThrows(Exception.class,
				() -> analyser("program begin x := 2147483648; end.")).getMessage());
	}
}
