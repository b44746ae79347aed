package QuavaTro.Principal.Src;

import java.io.FileReader;
import java.io.IOException;

import QuavaTro.Global.Src.Arbre;
import QuavaTro.Syntaxe.Src.Lexer;
import QuavaTro.Syntaxe.Src.parser;
import QuavaTro.Verif.Src.Verif;

/**
 * Lance l'analyse syntaxique puis la vérification contextuelle du fichier source nommé en
 * argument, et affiche l'arbre décoré, ou la première erreur avec sa ligne.
 */
public class Principal {

	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("usage : java -jar target/quavatro.jar FICHIER");
			System.exit(2);
		}
		Arbre arbre;
		// IOException must be caught before Exception. A read failure exits with 2; syntax and
		// context errors exit with 1.
		try (FileReader source = new FileReader(args[0])) {
			arbre = (Arbre) new parser(new Lexer(source)).parse().value;
			new Verif().verifierDecorer(arbre);
		} catch (IOException e) {
			System.err.println("Lecture impossible : " + e.getMessage());
			System.exit(2);
			// The return lets the compiler see arbre as assigned before afficher.
			return;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
			return;
		}
		afficher(arbre, 0);
	}

	// un noeud par ligne, décalé selon sa profondeur
	private static void afficher(Arbre arbre, int profondeur) {
		System.out.println("  ".repeat(profondeur) + arbre);
		for (int i = 1; i <= arbre.getArite(); i++) {
			afficher(arbre.getFils(i), profondeur + 1);
		}
	}
}
