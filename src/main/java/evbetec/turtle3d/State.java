package evbetec.turtle3d;

import javax.media.j3d.Appearance;
import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;

/**
 * Turtle drawing state that push() saves and pop() restores.
 */
public class State implements Cloneable
{
    public Transform3D  transform;
    public Group        group;
    public Appearance   appearance;
    public double       lineWidth;
    public double       length;

    public Object clone()
    {
        State result = new State();

        // The transform  has to be cloned
        //  if we don't do it, there will be one
        //  instance shared by everyone, and that's
        //  not what we want! :)
        result.transform = new Transform3D(transform);

        // Group and appearance are shared by reference. A copy still attaches new shapes to the
        // same parent group until a draw replaces the group.
        result.group = group;
        result.appearance = appearance;
        result.lineWidth = lineWidth;
        result.length = length;

        return result;

    } /* clone */

} /* State */
