/*
 * Parses a fixed turtle3d interpretation around a given axiom, runs it on a Turtle3D and inspects
 * the Java 3D scene graph it builds: how segments, spheres and brackets nest groups and shapes
 * with their appearances, where a move after a rotation ends, and the error for an unknown
 * material.
 */
package evbetec.turtle3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

import org.junit.Test;

import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;

import evbetec.parser.EvbetecLexer;
import evbetec.parser.EvbetecParser;

public class Turtle3DTest {

	static Turtle3D interpret(String axiom) throws Exception {
		evbetec.parser.System system = new EvbetecParser(new EvbetecLexer(new StringReader(
			"constants = ( ); symbols = (F, L, M, X, [, ]); axiom = " + axiom + ";"
			+ "substitution = ( table = ( ) ); limitation : none;"
			+ "interpretation : turtle3d = ( F = ( setLength(0.5); draw(); ); L = ( setMaterial(green); drawSphere(0.1); );"
			+ " M = ( rotateZ(90); move(0.5); ); X = ( setMaterial(7); ); [ = ( push(); ); ] = ( pop(); ); )"))).definition_system();
		Turtle3D turtle = new Turtle3D();
		turtle.init();
		system.interpret(system.getAxiom(), turtle);
		return turtle;
	}

	/**
	 * Each shape sits two groups down: the first child of the group's first child.
	 */
	static Object shape(Group group) {
		return ((Group) group.getChild(0)).getChild(0);
	}

	@Test
	public void interpretationBuildsTheSceneFromTheWord() throws Exception {
		Turtle3D turtle = interpret("F [ L ] F");
		// The third scene child holds the first F: its cylinder, then the bracketed leaf, then the
		// next F, so later segments nest inside earlier ones.
		assertEquals(3, turtle.scene.numChildren());
		TransformGroup trunk = (TransformGroup) turtle.scene.getChild(2);
		assertEquals(3, trunk.numChildren());
		Cylinder cylinder = (Cylinder) shape(trunk);
		assertEquals(0.5, cylinder.getHeight(), 1e-6);
		assertSame(Appearances.BROWN_DULL, cylinder.getAppearance());
		Sphere leaf = (Sphere) shape((Group) trunk.getChild(1));
		assertSame(Appearances.GREEN_DULL, leaf.getAppearance());
		// drawSphere(0.1) gives radius 0.05, half its argument.
		assertEquals(0.05, leaf.getRadius(), 1e-6);
		assertSame(Appearances.BROWN_DULL, ((Cylinder) shape((Group) trunk.getChild(2))).getAppearance());
		// push and pop balance, so the stack ends empty.
		assertTrue(turtle.stack.isEmpty());
		turtle.compile();
		assertTrue(turtle.scene.isCompiled());
	}

	@Test
	public void moveGoesAlongTheTurnedHeading() throws Exception {
		Transform3D transform = new Transform3D();
		((TransformGroup) interpret("M F").scene.getChild(2)).getTransform(transform);
		Vector3d position = new Vector3d();
		transform.get(position);
		// After rotateZ(90), move(0.5) ends at x = -0.5 and y = 0.
		assertEquals(-0.5, position.x, 1e-9);
		assertEquals(0, position.y, 1e-9);
	}

	@Test
	public void setMaterialRejectsAnUnknownIndex() throws Exception {
		try {
			// X asks for material 7, which is rejected with the index in the message.
			interpret("X");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Illegal material index: 7", e.getMessage());
		}
	}
}
