/*
 * Interprets turtle commands from a parser and builds a Java 3D scene graph from them. Each
 * command is an anonymous Method, gathered into the methods array that getMethods hands to the
 * parser, and the material ids become parser variables in initProvider. The current State holds a
 * pending transform relative to state.group, the group new shapes attach to, the appearance, the
 * line width and a default length. Rotations and moves post-multiply the pending transform.
 * Drawing bakes it into a new TransformGroup that becomes the next attach point, and push/pop save
 * and restore State for branches. Call init before any command, and draw everything before compile
 * and show, since no capability bits are set to allow changes once the scene is compiled or live.
 */
package evbetec.turtle3d;

import com.sun.j3d.utils.behaviors.vp.OrbitBehavior;
import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.util.Stack;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JFrame;
import javax.swing.WindowConstants;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import evbetec.parser.Method;
import evbetec.parser.Provider;
import evbetec.parser.Variable;

public class Turtle3D implements Provider
{
    JFrame          frame;
    Canvas3D        canvas3d;

    /**
     * Root of everything drawn: it holds the two lights, and the turtle's first attach point is
     * this group.
     */
    BranchGroup     scene;
    TransformGroup  rootTransformGroup;
    BranchGroup     rootGroup;
    SimpleUniverse  simpleUniverse;

    Appearance      appearance;
    /**
     * Holds saved State objects; push stores the live one and pop brings it back.
     */
    Stack           stack;
    /**
     * Its transform is local to state.group, not to the world, because each drawing resets it
     * relative to the new group.
     */
    State           state;
    //**************************************************************
    public void init()
    {
        // Runs first so getVariables has an array once init returns.
        initProvider();

        scene = new BranchGroup();

        AmbientLight am = new AmbientLight();
        // Lights only affect shapes inside their influencing bounds, so geometry farther than 1000
        // units from the origin stays unlit.
        am.setInfluencingBounds(new BoundingSphere(new Point3d(0,0,0), 1000));

        scene.addChild(am);

        DirectionalLight dl = new DirectionalLight();
        dl.setInfluencingBounds(new BoundingSphere(new Point3d(0,0,0), 1000));
        scene.addChild(dl);

        stack  = new Stack();
        state = new State();
        state.group = scene;
        state.transform = new Transform3D();
        state.appearance = Appearances.BROWN_DULL;
        // length is not set here and stays 0.0, so move, draw or drawSphere without an argument
        // before setLength uses a length of 0.
        state.lineWidth = 0.002;

    } /* init */

    public void compile()
    {
        // After compiling, the scene takes no new children, so this belongs after all drawing
        // commands.
        scene.compile();

    } /* compile */

    //**************************************************************
    public void show()
    {
        GraphicsConfiguration g = SimpleUniverse.getPreferredConfiguration();

        canvas3d = new Canvas3D(g);

        frame = new JFrame();
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(canvas3d, BorderLayout.CENTER);
        frame.setSize(400, 400);
        frame.setVisible(true);
        // Closing the window disposes it without ending the JVM.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        simpleUniverse = new SimpleUniverse(canvas3d);
        // Moves the viewer back along +Z so a region about one unit around the origin fits in
        // view.
        simpleUniverse.getViewingPlatform().setNominalViewingTransform();

        // REVERSE_ALL flips the mouse direction for rotating, panning and zooming.
        OrbitBehavior behavior= new OrbitBehavior(canvas3d, OrbitBehavior.REVERSE_ALL);

        behavior.setSchedulingBounds(new BoundingSphere(new Point3d(0,0,0), 1000));

        simpleUniverse.getViewingPlatform().setViewPlatformBehavior(behavior);

        // Makes the scene live; from here on, drawing commands would need to add children to a
        // live graph.
        simpleUniverse.addBranchGraph(scene);

    } /* show */
    //**************************************************************
    public void rotateX(double r)
    {
        // Post-multiplying applies the turn in the turtle's own frame, so it compounds with
        // earlier turns; the angle is in radians here, and the script commands convert from
        // degrees.
        Transform3D rot = new Transform3D();

        rot.rotX(r);

        state.transform.mul(rot);
    }
    //**************************************************************
    public void rotateY(double r)
    {
        Transform3D rot = new Transform3D();

        rot.rotY(r);

        state.transform.mul(rot);
    }
    //**************************************************************
    public void rotateZ(double r)
    {
        Transform3D rot = new Transform3D();

        rot.rotZ(r);

        state.transform.mul(rot);
    }
    //**************************************************************
    public void move(double length)
    {
        // The turtle's heading is its local +Y. Example: after rotateZ(PI/2), local +Y maps to
        // parent -X, so move(2) shifts the turtle to (-2,0,0).
        Transform3D t = new Transform3D();
        t.setTranslation(new Vector3d(0,length, 0));
        state.transform.mul(t);
    }
    //**************************************************************
    public void cylinder(double length)
    {
        // The pending rotations and moves become a group of their own, and the shape then sits
        // inside it.
        TransformGroup transformGroup0 = new TransformGroup(state.transform);

        Transform3D objectTransform = new Transform3D();

        // A Java 3D Cylinder is centered on its origin along Y, so shifting it up by length/2
        // makes it run from y=0 to y=length.
        objectTransform.setTranslation(new Vector3d(0,length / 2, 0));

        TransformGroup objectTransformGroup = new TransformGroup(objectTransform);

        // lineWidth is used as the cylinder's radius, not its diameter.
        Cylinder cylinder = new Cylinder((float) state.lineWidth, (float) length, 3, state.appearance);

        objectTransformGroup.addChild(cylinder);

        transformGroup0.addChild(objectTransformGroup);

        state.group.addChild(transformGroup0);

        // Later shapes nest under this group and inherit its transform, so the turtle keeps going
        // from where this segment began.
        state.group = transformGroup0;

        state.transform = new Transform3D();

        // Starts the next pending transform at the segment's tip. Example: draw 1 twice puts the
        // second segment's base at local y=1, so together they span 0 to 2.
        state.transform.setTranslation(new Vector3d(0,length, 0));
    }
    //**************************************************************
    public void sphere(double length)
    {
        // setTranslation replaces only the translation part and keeps any rotation, so a
        // translation left by an earlier move is overwritten by (0,length,0).
        state.transform.setTranslation(new Vector3d(0, length, 0));

        TransformGroup transformGroup0 = new TransformGroup(state.transform);

        Transform3D objectTransform = new Transform3D();

        objectTransform.setTranslation(new Vector3d(0,length / 2, 0));

        TransformGroup objectTransformGroup = new TransformGroup(objectTransform);

        // Radius length/2 plus the length/2 offset below puts the center at 1.5*length. Example:
        // length 2 gives center y=3, and the sphere spans y=2 to 4.
        Sphere sphere = new Sphere((float) length / 2, 3, state.appearance);

        objectTransformGroup.addChild(sphere);

        transformGroup0.addChild(objectTransformGroup);

        state.group.addChild(transformGroup0);

        state.group = transformGroup0;

        // Identity, not a translation to the top, so the next shape starts at this group's origin,
        // which is the sphere's lower end at y=length.
        state.transform = new Transform3D();
    }
    //**************************************************************
    public void push()
    {
        // The live object goes onto the stack and work continues on a copy. Only the transform is
        // duplicated, while group and appearance stay shared references.
        stack.push(state);
        state = (State) state.clone();
    }
    //**************************************************************
    public void pop()
    {
        // Restores the saved object, including its group, so shapes drawn afterwards attach at the
        // branch point; an empty stack makes java.util.Stack throw EmptyStackException.
        state = (State) stack.pop();
    }
    //*****************************************************************
    //                      PROVIDER
    //*****************************************************************
    void initProvider()
    {
        variables = new Variable[Appearances.APPEARANCES_ID.length];
        for (int i = 0; i < Appearances.APPEARANCES_ID.length; i++)
        {
            // Each id becomes a variable valued at its index, so a script passing green to
            // setMaterial gets index 1, which is GREEN_DULL.
            variables[i] = new Variable(Appearances.APPEARANCES_ID[i]);
            variables[i].setValue(i);

        } /* init materials */

    } /* initProvider */

    //**********************************************************
    Method move =  new Method()
        {
            public String getId(){return "move";}
            // -1 instead of a fixed count; execute copes with a null or empty array and with one
            // argument, and ignores any extras.
            public int getParameterCount(){return -1;}

            public double execute(double[] parameters)
            {
                // If no parameter is specified, then
                //  use the default length value.

                if (parameters == null || parameters.length == 0)
                    move(state.length);
                else
                    move(parameters[0]);

                // Commands that only change state or the scene return 0, because every Method must
                // return a double.
                return 0;
            }
        }; /* move */

    //**********************************************************
    Method draw =  new Method()
        {
            public String getId(){return "draw";}
            public int getParameterCount(){return -1;}

            public double execute(double[] parameters)
            {
                // If no parameter is specified, then
                //  use the default length value.

                if (parameters == null || parameters.length == 0)
                    cylinder(state.length);
                else
                    cylinder(parameters[0]);

                return 0;
            }
        }; /* draw*/

    //**********************************************************
    Method drawSphere =  new Method()
        {
            public String getId(){return "drawSphere";}
            public int getParameterCount(){return -1;}

            public double execute(double[] parameters)
            {
                // If no parameter is specified, then
                //  use the default length value.

                if (parameters == null || parameters.length == 0)
                    sphere(state.length);
                else
                    sphere(parameters[0]);

                return 0;
            }
        }; /* drawSphere() */

    //**********************************************************
    Method setLineWidth =  new Method()
        {
            public String getId(){return "setLineWidth";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Affects only cylinders drawn after this; shapes already built keep their radius.
                state.lineWidth = parameters[0];
                return 0;
            }
        }; /* setLineWidth() */

    Method incLineWidth =  new Method()
        {
            public String getId(){return "incLineWidth";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Example: the initial 0.002 plus 0.001 gives 0.003.
                state.lineWidth += parameters[0];
                return 0;
            }
        }; /* incLineWidth() */

    Method mulLineWidth =  new Method()
        {
            public String getId(){return "mulLineWidth";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Example: 0.002 times 0.5 gives 0.001; because push works on a copy, a later pop
                // undoes such a change.
                state.lineWidth *= parameters[0];
                return 0;
            }
        }; /* mulLineWidth() */

    Method getLineWidth =  new Method()
        {
            public String getId(){return "getLineWidth";}
            public int getParameterCount(){return 0;}

            public double execute(double[] parameters)
            {
                // One of two commands whose result is a real value rather than 0.
                return state.lineWidth;
            }
        }; /* getLineWidth() */

    //**********************************************************
    Method setLength =  new Method()
        {
            public String getId(){return "setLength";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Sets the default used by move, draw and drawSphere when they get no argument.
                state.length = parameters[0];
                return 0;
            }
        }; /* setLength() */

    Method incLength =  new Method()
        {
            public String getId(){return "incLength";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                state.length += parameters[0];
                return 0;
            }
        }; /* incLength() */

    Method mulLength =  new Method()
        {
            public String getId(){return "mulLength";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                state.length *= parameters[0];
                return 0;
            }
        }; /* mulLength() */

    Method getLength =  new Method()
        {
            public String getId(){return "getLength";}
            public int getParameterCount(){return 0;}

            public double execute(double[] parameters)
            {
                return state.length;
            }
        }; /* getLength() */

    //**********************************************************
    Method setMaterial =  new Method()
        {
            public String getId(){return "setMaterial";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // The cast truncates toward zero. Example: 1.9 becomes 1 (green), and -0.5 becomes
                // 0 (brown), which then passes the range check.
                int index = (int) parameters[0];

                if (index < 0 || index >=  Appearances.APPEARANCES.length)
                {
                    throw new IllegalArgumentException("Illegal material index: " + index);
                }

                state.appearance = Appearances.APPEARANCES[index];

                return 0;
            }
        }; /* setMaterial() */

    //**********************************************************
    int rotateCount = 0;

    Method rotateX =  new Method()
        {
            public String getId(){return "rotateX";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Scripts give degrees. Example: 90 becomes PI/2 radians.
                rotateX(parameters[0] * Math.PI / 180);
                return 0;
            }
        }; /* rotateX() */

    Method rotateY =  new Method()
        {
            public String getId(){return "rotateY";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                rotateY(parameters[0] * Math.PI / 180);
                return 0;
            }
        }; /* rotateY() */

    Method rotateZ =  new Method()
        {
            public String getId(){return "rotateZ";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                rotateZ(parameters[0] * Math.PI / 180);
                return 0;
            }
        }; /* rotateZ() */

    Method rotate =  new Method()
        {
            public String getId(){return "rotate";}
            public int getParameterCount(){return 1;}

            public double execute(double[] parameters)
            {
                // Same turn as rotateZ, for scripts that work only in the XY plane.
                rotateZ(parameters[0] * Math.PI / 180);
                return 0;
            }
        }; /* rotate() */

    //**********************************************************
    int pushCount = 0;
    int popCount = 0;
    int stackDepth = 0;

    Method push =  new Method()
        {
            public String getId(){return "push";}
            public int getParameterCount(){return 0;}

            public double execute(double[] parameters)
            {
                push();
                return 0;
            }
        }; /* push() */

    Method pop =  new Method()
        {
            public String getId(){return "pop";}
            public int getParameterCount(){return 0;}

            public double execute(double[] parameters)
            {
                // Popping more often than pushing fails with the stack's exception, which leaves
                // this method uncaught.
                pop();
                return 0;
            }
        }; /* pop() */

    //**********************************************************
    Method[]    methods =
                        {
                        move,
                        draw,
                        drawSphere,
                        setLineWidth, getLineWidth, incLineWidth, mulLineWidth,
                        setLength, getLength, incLength, mulLength,
                        setMaterial, rotateX, rotateY, rotateZ, rotate, push, pop
                        };

    /**
     * Returns the array itself, built at construction from the Method fields above, so it exists
     * even before init.
     */
    public Method[] getMethods() { return methods; }
    //**********************************************************

    Variable[]  variables;

    /**
     * Stays null until init has run, because only initProvider assigns the array.
     */
    public Variable[] getVariables()
    {
        return variables;
    }

} /* Turtle3D */
