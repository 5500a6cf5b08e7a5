/*
 * Draws turtle graphics in its own window. Each Method object exposed through getMethods changes
 * the shared current State. move, draw and pop also append a Section snapshot to the sections
 * list. paint scales all recorded sections to fit the component and draws a line to each section
 * flagged draw from the section before it. push and pop save and restore State objects on a stack
 * for branching. The constructor calls reset after showing the frame, which sets state before any
 * method can use it.
 */
package evbetec.turtle2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Stack;

import javax.swing.JComponent;
import javax.swing.JFrame;

import evbetec.parser.Method;
import evbetec.parser.Provider;
import evbetec.parser.Variable;

public class Turtle2D extends JComponent implements Provider {
    /**
     * Current pen position, heading r in radians as Math.sin and Math.cos use it, stroke width and
     * colour.
     */
    class State implements Cloneable {
        double r;
        double x;
        double y;
        double stroke;
        Color color;

        public State() {
            r = 0;
            x = 0;
            y = 0;
            stroke = 1;
            color = Color.green;
        }

        /**
         * Unlike the no-argument constructor, this leaves stroke at 0 and color null.
         */
        public State(double x, double y, double r) {
            this.r = r;
            this.x = x;
            this.y = y;
        }

        /**
         * Records position, stroke and colour but not the heading, which painting does not use.
         */
        public Section createSection(boolean draw) {
            Section s = new Section();
            s.draw = draw;
            s.x = this.x;
            s.y = this.y;
            s.stroke = this.stroke;
            s.color = this.color;
            return s;
        }

        public Object clone() {
            State clone = new State();
            clone.r = this.r;
            clone.x = this.x;
            clone.y = this.y;
            clone.stroke = this.stroke;
            clone.color = this.color;
            return clone;
        }
    }

    /**
     * A point along the path; draw says whether the segment ending here is drawn.
     */
    class Section {
        boolean draw;
        double x;
        double y;
        double stroke;
        Color color;
    }

    Method move = new Method() {
        public String getId() {
            return "move";
        }

        public int getParameterCount() {
            return 1;
        }

        // Heading 0 points up the screen: with r = 0 and distance 10, x stays the same and y drops
        // by 10, while r = PI/2 moves 10 to the right. The section is a gap, so nothing is drawn
        // to it.
        public double execute(double[] parameters) {
            state.x += Math.sin(state.r) * parameters[0];
            state.y -= Math.cos(state.r) * parameters[0];
            sections.add(state.createSection(false));
            repaint();
            return 0;
        }
    };
    Method draw = new Method() {
        public String getId() {
            return "draw";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            state.x += Math.sin(state.r) * parameters[0];
            state.y -= Math.cos(state.r) * parameters[0];
            // Takes the same step as move, but marks the section to be drawn from the previous
            // one.
            sections.add(state.createSection(true));
            repaint();
            return 0;
        }
    };
    Method rotate = new Method() {
        public String getId() {
            return "rotate";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            // Adds to the heading and returns the new value; no section is recorded, so a rotation
            // alone changes nothing on screen.
            state.r += parameters[0];
            return state.r;
        }
    };
    Method setRotation = new Method() {
        public String getId() {
            return "setRotation";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            state.r = parameters[0];
            return state.r;
        }
    };
    Method getRotation = new Method() {
        public String getId() {
            return "getRotation";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            return state.r;
        }
    };
    Method stroke = new Method() {
        public String getId() {
            return "stroke";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            // Applies the change only if the width stays at or above 0, so stroke 1 with -1 gives
            // 0, while -2 throws.
            if (state.stroke + parameters[0] >= 0) {
                state.stroke += parameters[0];
                return state.stroke;
            } else
                throw new IllegalArgumentException("Stroke must be greater than 0.");
        }
    };
    Method setStroke = new Method() {
        public String getId() {
            return "setStroke";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            if (parameters[0] >= 0) {
                state.stroke = parameters[0];
                return state.stroke;
            } else
                throw new IllegalArgumentException("Stroke must be greater than 0.");
        }
    };
    Method getStroke = new Method() {
        public String getId() {
            return "getStroke";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            return state.stroke;
        }
    };
    Method setColorRed = new Method() {
        public String getId() {
            return "setColorRed";
        }

        public int getParameterCount() {
            return 1;
        }

        public double execute(double[] parameters) {
            // Components come as floats from 0 to 1 in red, green, blue, alpha order. Only red is
            // replaced, and a value outside 0 to 1 makes the Color constructor throw
            // IllegalArgumentException.
            float c[] = state.color.getRGBComponents(null);
            c[0] = (float) parameters[0];
            state.color = new Color(c[0], c[1], c[2], c[3]);
            return c[0];
        }
    };
    Method getColorRed = new Method() {
        public String getId() {
            return "getColorRed";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            float c[] = state.color.getRGBComponents(null);
            return c[0];
        }
    };
    Method red = new Method() {
        public String getId() {
            return "red";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            state.color = Color.red;
            return 0;
        }
    };
    Method green = new Method() {
        public String getId() {
            return "green";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            state.color = Color.green;
            return 0;
        }
    };
    Method blue = new Method() {
        public String getId() {
            return "blue";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            state.color = Color.blue;
            return 0;
        }
    };
    Method push = new Method() {
        public String getId() {
            return "push";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            // The pushed object is the saved one; work continues on a clone, so later moves leave
            // the saved state untouched.
            stack.push(state);
            state = (State) state.clone();
            return 0;
        }
    };
    Method pop = new Method() {
        public String getId() {
            return "pop";
        }

        public int getParameterCount() {
            return 0;
        }

        public double execute(double[] parameters) {
            // An empty stack throws EmptyStackException. The gap section at the restored position
            // makes the next draw start there instead of joining the end of the branch.
            state = (State) stack.pop();
            sections.add(state.createSection(false));
            return 0;
        }
    };

    /**
     * getMethods hands out this array in this order, and it returns the array itself, not a copy.
     */
    Method methods[] = { move, draw, push, pop, rotate, stroke, setRotation, getRotation, setStroke, getStroke,
            setColorRed, getColorRed, red, green, blue };
    Variable variables[] = new Variable[] {};

    /**
     * Holds the State objects saved by push, in the order pop restores them.
     */
    Stack stack = new Stack();
    /**
     * Section snapshots in drawing order; reset puts the origin first.
     */
    java.util.ArrayList sections = new java.util.ArrayList();

    State state;

    public Method[] getMethods() {
        return methods;
    }

    public Variable[] getVariables() {
        return variables;
    }

    /**
     * Clears to black, then passes over sections twice: once for the bounds, once for the lines.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setBackground(Color.black);
        g2.clearRect(0, 0, getWidth(), getHeight());

        java.util.Iterator i = sections.iterator();

        // bounding box of all recorded positions
        double l = 0, t = 0, r = 0, b = 0;

        // The bounds stay at 0 only when there are no sections; otherwise they start from the
        // first section.
        if (i.hasNext()) {
            Section p = (Section) i.next();
            l = p.x;
            r = p.x;
            t = p.y;
            b = p.y;
            while (i.hasNext()) {
                p = (Section) i.next();
                if (p.x < l)
                    l = p.x;
                if (p.x > r)
                    r = p.x;
                if (p.y < t)
                    t = p.y;
                if (p.y > b)
                    b = p.y;
            }
        }
        // Width and height less a 10 pixel margin on each side.
        int w = getWidth() - 20;
        int h = getHeight() - 20;

        // scale the drawing to fit the component, leaving a 10 pixel margin
        double f = 1;
        double fx = 1;
        double fy = 1;
        // If either span is zero, as for a straight vertical line, f stays 1. For example, width
        // 400, x from 0 to 100 and y from 0 to 50 give fx = 3.8 and fy = 7.6.
        if (r - l != 0 && b - t != 0) {
            fx = w / (r - l);
            fy = h / (b - t);

            // The smaller scale is used on both axes, so the figure keeps its angles.
            f = (fx < fy ? fx : fy);
        }

        // Moves the minimum x and y to 10 pixels, for example l = -5 with f = 2 gives offX = 20.
        int offX = (int) (-1 * l * f) + 10;
        int offY = (int) (-1 * t * f) + 10;

        i = sections.iterator();

        if (i.hasNext()) {
            Section p1 = (Section) i.next();
            while (i.hasNext()) {
                Section p2 = (Section) i.next();
                // Each line runs from the previous section to this one, using this section's
                // stroke and colour; gap sections only move the start point.
                if (p2.draw) {
                    BasicStroke stroke = new BasicStroke((float) p2.stroke);
                    g2.setColor(p2.color);
                    g2.setStroke(stroke);
                    g2.drawLine((int) (p1.x * f) + offX, (int) (p1.y * f) + offY, (int) (p2.x * f) + offX,
                            (int) (p2.y * f) + offY);
                }
                p1 = p2;
            }
        }
    }

    /**
     * Opens a 400 by 400 frame holding this component, and closing it disposes only that window;
     * reset then sets the starting state.
     */
    public Turtle2D() {
        JFrame frame = new JFrame();
        frame.getContentPane().add(this);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        frame.setSize(400, 400);
        frame.setVisible(true);

        reset();
    }

    public void reset() {
        // A fresh state at the origin, facing up, with width 1 and green colour.
        state = new State();
        sections.clear();
        stack.clear();

        // The origin section gives the first draw its start point.
        sections.add(state.createSection(false));

        repaint();
    }

    public void init() {
    }

    public void compile() {
    }
}
