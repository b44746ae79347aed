/*
 * Runs Principal in a separate JVM on a temporary source file. It checks the exit status followed
 * by the combined output, for a correct program and for one with a contextual error.
 */
package QuavaTro.Principal.Src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PrincipalTest {
	@TempDir
	Path dossier;

	// lance le programme sur un fichier source, comme le README ; rend le statut puis la sortie
	private String lancer(String source) throws Exception {
		Path fichier = dossier.resolve("source.txt");
		Files.writeString(fichier, source);
		// Uses the running JVM's java binary and class path, so no packaged jar is needed; stderr
		// is merged so that error messages appear in the output.
		Process processus = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), Principal.class.getName(), fichier.toString()).redirectErrorStream(true)
				.start();
		// All output is read before waitFor, so the child's output is drained before the test
		// waits on it.
		String sortie = new String(processus.getInputStream().readAllBytes());
		return processus.waitFor() + "\n" + sortie;
	}

	@Test
	public void afficheLArbreDecoreOuLErreur() throws Exception {
		String sortie = lancer("program\n  x : real;\nbegin\n  x := 1;\nend.\n");
		// Exit status 0 comes first, then the tree from its root.
		assertTrue(sortie.startsWith("0\nProgramme ligne 1\n"), sortie);
		// Six spaces put the node at depth 3: Programme, then its instruction list, then Affect,
		// then Conversion.
		assertTrue(sortie.contains("\n      Conversion ligne 4 [type real]\n"), sortie);
		assertEquals("1\nErreur contextuelle ligne 4 : affectation de types incompatibles (Boolean et Real)\n",
				lancer("program\n  b : boolean;\nbegin\n  b := 1.5;\nend.\n"));
	}
}
