/*
 * Tests nameEngine as plain JUnit, with no Android runner, by swapping its word arrays for tiny
 * fixed ones and sampling its random output many times. JUnit builds a new instance for each test,
 * so each test gets a fresh engine and array changes never carry over.
 */
package com.raldalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class nameEngineTest {

	private final nameEngine engine = new nameEngine();

	//Construcción a la que responde un nombre: 2 "¿...?", 1 "(...)", 0 ": ...", 3 ", ... y ..."
	private static int construccion(String nombre) {
		if (nombre.endsWith("?")) return 2;
		if (nombre.endsWith(")")) return 1;
		return nombre.contains(": ") ? 0 : 3;
	}

	@Test
	public void dosNombresSeguidosNoRepitenConstruccion() {
		int anterior = construccion(engine.generaNombre());
		for (int i = 0; i < 100; i++) {
			int actual = construccion(engine.generaNombre());
			assertNotEquals(anterior, actual);
			anterior = actual;
		}
	}

	@Test
	public void contraeAElYEmpiezaEnMayuscula() {
		// One nexo and one noun that already carries its article, so any name joining them
		// exercises the change from "a el" to "al".
		engine.nexos = new String[] {"frente a"};
		engine.sustantivos_fisicos = new String[] {"el Hipnosapo", ""};
		boolean contraido = false;
		for (int i = 0; i < 20; i++) {
			String nombre = engine.generaNombre();
			assertFalse(nombre, nombre.contains(" a el "));
			contraido |= nombre.contains(" frente al Hipnosapo");
			assertTrue(nombre, nombre.startsWith("El ") || nombre.startsWith("La "));
		}
		// At least one of the 20 names must have used that noun, or the contraction went untested.
		assertTrue(contraido);
	}

	@Test
	public void sustantivoConArticuloYAdjetivoSegunGenero() {
		String[] fem = {"crisis", "f"}, masc = {"destino", "m"};
		String[][] adjetivo = {{"distópica", "distópico"}, {}};
		// Row 0 of the adjective table holds the feminine form, then the masculine; the empty row
		// 1 means no prefix.
		assertEquals("la crisis distópica", engine.dameSustantivo(fem, 0, adjetivo, "det"));
		assertEquals("una crisis distópica", engine.dameSustantivo(fem, 0, adjetivo, "indet"));
		assertEquals("el destino distópico", engine.dameSustantivo(masc, 0, adjetivo, "det"));
		assertEquals("un destino distópico", engine.dameSustantivo(masc, 0, adjetivo, "indet"));
		// With index 1, no adjective table and an empty article kind, the stored text comes back
		// unchanged.
		assertEquals("el Hipnosapo", engine.dameSustantivo(new String[] {"el Hipnosapo", ""}, 1, null, ""));
	}

	@Test
	public void elPrefijoDelAdjetivoEsOpcional() {
		String[][] adjetivo = {{"distópica", "distópico"}, {"neo"}};
		HashSet<String> vistos = new HashSet<String>();
		for (int i = 0; i < 100; i++) {
			vistos.add(engine.dameSustantivo(new String[] {"crisis", "f"}, 0, adjetivo, "det"));
		}
		// Across 100 draws both the bare and the prefixed form must appear, and the prefix is
		// joined with no space.
		assertEquals(new HashSet<String>(Arrays.asList("la crisis distópica", "la crisis neodistópica")), vistos);
	}

	@Test
	public void elAutorSaleDeLaMarcaDeGenero() {
		engine.apellidos = new String[] {"Popov"};
		engine.nombres = new String[] {"FOfelia"};
		// The first letter is a gender mark, F for "la profesora" and M for "el profesor", and it
		// is dropped from the printed name.
		assertEquals("Por la profesora Ofelia Popov", engine.generaAutor());
		engine.nombres = new String[] {"MJonás"};
		assertEquals("Por el profesor Jonás Popov", engine.generaAutor());
	}

	@Test
	public void lasDoceImagenesSalenUnaVezAntesDeRepetir() {
		for (int vuelta = 0; vuelta < 2; vuelta++) {
			HashSet<String> vistas = new HashSet<String>();
			for (int i = 0; i < 12; i++) {
				vistas.add(engine.dameImgNum());
			}
			// Twelve draws giving twelve distinct values means each number came out once; the
			// second round checks that the cycle starts again.
			assertEquals(new HashSet<String>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")), vistas);
		}
	}

	@Test
	public void desordenarMantieneLasParejas() {
		String[] parejas = {"a", "a1", "b", "b1", "c", "c1", "d", "d1", "e", "e1"};
		HashSet<String> antes = new HashSet<String>(Arrays.asList(parejas));
		engine.desordenaArray(parejas, 2);
		for (int i = 0; i < parejas.length; i += 2) {
			assertEquals(parejas[i] + "1", parejas[i + 1]);
		}
		assertEquals(antes, new HashSet<String>(Arrays.asList(parejas)));
		// El constructor desordena por parejas: género tras cada sustantivo, prefijos tras cada adjetivo
		nameEngine nuevo = new nameEngine();
		for (int i = 1; i < nuevo.sustantivos_metafisicos.length; i += 2) {
			assertTrue(Arrays.asList("m", "f").contains(nuevo.sustantivos_metafisicos[i]));
		}
		List<String> prefijos = Arrays.asList("neo", "post", "pre", "re", "trans");
		for (int i = 1; i < nuevo.adjetivos_metafisicos.length; i += 2) {
			// An empty prefix list also passes, since containsAll of an empty list is true.
			assertTrue(prefijos.containsAll(Arrays.asList(nuevo.adjetivos_metafisicos[i])));
		}
	}
}
