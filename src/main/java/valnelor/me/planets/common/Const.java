/*
 * Holds constants shared across the app: numeric planet and language ids, keys for Intent extras,
 * and drawable tables indexed by a zero-based icon index.
 */
package valnelor.me.planets.common;

import valnelor.me.planets.R;

public class Const {
    // planets Id
    public static final int SUN = 1;
    public static final int MERCURY = 2;
    public static final int VENUS = 3;
    public static final int EARTH = 4;
    public static final int MARS = 5;
    public static final int JUPITER = 6;
    public static final int SATURN = 7;
    public static final int URANUS = 8;
    public static final int NEPTUNE = 9;
    
    //languages Id
    public static final int LANGUAGE_ID_EN = 1;
    /**
     * Language ids are compared against planets_details.language_id when DbAdapter loads planets.
     */
    public static final int LANGUAGE_ID_VN = 2;
    
    public static final String EMAILS[] = new String[] {
        "contact1@mail.example", "contact2@mail.example"
    };

    /**
     * Intent extra keys; the sender in PlanetListAdapter and the receiving activity must use the
     * same strings.
     */
    public static final String URL = "url";
    public static final String PLANET = "planet";
    public static final String SKY = "sky";
    public static final String PLANET_ID = "planet_id";

    /**
     * The first nine entries follow SUN through NEPTUNE, so index = planet id minus 1 (EARTH 4
     * gives index 3, ic_earth); the 35 entries give valid indices 0..34.
     */
    public static final int[] PLANET_ICONS = {
            R.drawable.ic_sun, R.drawable.ic_mercury, R.drawable.ic_venus,
            R.drawable.ic_earth, R.drawable.ic_mars, R.drawable.ic_jupiter,
            R.drawable.ic_saturn, R.drawable.ic_uranus, R.drawable.ic_neptune,
            R.drawable.ic_ganymede, R.drawable.ic_titan,
            R.drawable.ic_callisto, R.drawable.ic_io, R.drawable.ic_moon,
            R.drawable.ic_europa, R.drawable.ic_triton, R.drawable.ic_titania,
            R.drawable.ic_rhea, R.drawable.ic_oberan, R.drawable.ic_lapetus,
            R.drawable.ic_umbriel, R.drawable.ic_ariel, R.drawable.ic_dione,
            R.drawable.ic_tethys, R.drawable.ic_ceres, R.drawable.ic_vesta,
            R.drawable.ic_enceladus, R.drawable.ic_miranda,
            R.drawable.ic_proteus, R.drawable.ic_mimas, R.drawable.ic_hyperion,
            R.drawable.ic_phoebe, R.drawable.ic_janus,
            R.drawable.ic_epimetheus, R.drawable.ic_prometheus
    };

    /**
     * Only nine textures, in the same order as the first nine icons, so only indices 0..8 are
     * valid here.
     */
    public static final int[] PLANET_TEXTURES = {
            R.drawable.sun, R.drawable.mercury, R.drawable.venus,
            R.drawable.earth, R.drawable.mars, R.drawable.jupiter,
            R.drawable.saturn, R.drawable.uranus, R.drawable.neptune,

    };
}
