/*
 * Builds three fixed Java 3D surface looks once, in a static initializer, each an Appearance
 * holding a Material made from ambient, emissive, diffuse and specular colors plus a shininess.
 * They are published twice: as named constants, and as an index-ordered array with a parallel
 * array of string ids. Index i of APPEARANCES always matches id i of APPEARANCES_ID (0 brown, 1
 * green, 2 blue). Turtle3D depends on that match: it turns each id into a script variable whose
 * value is i, and its setMaterial command looks the index up in APPEARANCES.
 */
package evbetec.turtle3d;

import javax.media.j3d.Appearance;
import javax.media.j3d.Material;
import javax.vecmath.Color3f;

public class Appearances
{
    /**
     * Each constant is a single shared instance, so every shape drawn with it refers to the same
     * Appearance object.
     */
    public static Appearance BLUE_SHINY;
    public static Appearance GREEN_DULL;
    public static Appearance BROWN_DULL;

    /**
     * Order here is what script indices mean; reordering this array without reordering
     * APPEARANCES_ID changes which color an id selects.
     */
    public static Appearance APPEARANCES[];
    public static String APPEARANCES_ID[];

    static
    {
        Color3f     ambientColor1, emissiveColor1, diffuseColor1, specularColor1,
                    ambientColor2, emissiveColor2, diffuseColor2, specularColor2,
                    ambientColor3, emissiveColor3, diffuseColor3, specularColor3;
        Material    material1, material2, material3;
        Appearance  appearance1, appearance2, appearance3;
        float       shinyness1,
                    shinyness2,
                    shinyness3;
        //--------------------------------------------
        ambientColor1 = new Color3f     (0.1f,0.1f,0.3f);
        // A zero emissive color means the surface gives off no light of its own, so its color
        // comes only from the scene's lights.
        emissiveColor1 = new Color3f    (0f,0f,0f);
        diffuseColor1 = new Color3f     (0.2f,0.2f,0.9f);
        specularColor1 = new Color3f    (0.7f,0.5f,0.8f);
        // With Java 3D shininess running from 1 to 128, 64 gives a tighter highlight than
        // GREEN_DULL's 16.
        shinyness1 = 64f;
        material1 = new Material(ambientColor1, emissiveColor1,
                                diffuseColor1, specularColor1, shinyness1);

        appearance1 = new Appearance();
        appearance1.setMaterial(material1);

        BLUE_SHINY = appearance1;

        //--------------------------------------------
        ambientColor2 = new Color3f     (0.0f,0.2f,0.0f);
        emissiveColor2 = new Color3f    (0f,0f,0f);
        diffuseColor2 = new Color3f     (0.f,0.4f,0.f);
        specularColor2 = new Color3f    (0.f,0.8f,0f);
        // Shininess 16 spreads the specular highlight wider than the value 64 used by the other
        // two.
        shinyness2 = 16f;
        material2 = new Material(ambientColor2, emissiveColor2,
                                diffuseColor2, specularColor2, shinyness2);


        appearance2 = new Appearance();
        appearance2.setMaterial(material2);

        GREEN_DULL = appearance2;

        //--------------------------------------------
        ambientColor3 = new Color3f     (0.2f,0.0f,0.0f);
        emissiveColor3 = new Color3f    (0f,0f,0f);
        diffuseColor3 = new Color3f     (0.3f,0.1f,0.1f);
        specularColor3 = new Color3f    (0.4f,0.1f,0.1f);
        shinyness3 = 64f;
        material3 = new Material(ambientColor3, emissiveColor3,
                                diffuseColor3, specularColor3, shinyness3);

        appearance3 = new Appearance();
        appearance3.setMaterial(material3);

        BROWN_DULL = appearance3;

        //--------------------------------------------
        APPEARANCES = new Appearance[]{BROWN_DULL, GREEN_DULL, BLUE_SHINY};

        //--------------------------------------------
        APPEARANCES_ID= new String[]{"brown", "green", "blue"};
    }

} /* Appearances */
