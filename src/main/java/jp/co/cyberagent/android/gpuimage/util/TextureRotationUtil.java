/*
 * Supplies texture coordinates for a quad as four corner (x, y) pairs, one static table per
 * quarter turn. getRotation picks a table by Rotation, then mirrors x, then y, through flip. flip
 * turns 0 into 1 and anything else into 0. When neither flip is asked for, the caller receives the
 * shared table itself rather than a new array.
 */
package jp.co.cyberagent.android.gpuimage.util;

/**
 * Picks one of four 8-float coordinate tables by rotation, then mirrors it if asked.
 */
public class TextureRotationUtil {
    /**
     * Indexes 0–7 hold x at even positions and y at odd ones, with every value exactly 0.0f or
     * 1.0f.
     */
    public static final float TEXTURE_NO_ROTATION[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
    public static final float TEXTURE_ROTATED_90[] = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };
    /**
     * Each pair is the TEXTURE_NO_ROTATION pair with both coordinates inverted, for example (0,1)
     * becoming (1,0).
     */
    public static final float TEXTURE_ROTATED_180[] = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };
    /**
     * Each pair is the TEXTURE_ROTATED_90 pair with both coordinates inverted, for example (1,1)
     * becoming (0,0).
     */
    public static final float TEXTURE_ROTATED_270[] = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    /**
     * Both flips run after the rotation, and each builds a new array, so the static tables are not
     * written here. A horizontal flip of TEXTURE_NO_ROTATION gives {1,1, 0,1, 1,0, 0,0}.
     */
    public static float[] getRotation(final Rotation rotation,
                                      final boolean flipHorizontal,
                                      final boolean flipVertical) {
        // With no flip this is the static table itself, so any write to the returned array would
        // change every later result for that rotation.
        float[] rotatedTex;
        switch (rotation) {
            // default shares the NORMAL branch, so any other constant yields TEXTURE_NO_ROTATION.
            // A null rotation throws NullPointerException at the switch.
            default:
            case NORMAL:
                rotatedTex = TEXTURE_NO_ROTATION;
                break;
            case ROTATION_90:
                rotatedTex = TEXTURE_ROTATED_90;
                break;
            case ROTATION_180:
                rotatedTex = TEXTURE_ROTATED_180;
                break;
            case ROTATION_270:
                rotatedTex = TEXTURE_ROTATED_270;
                break;
        }
        // Only even indexes (x) are inverted here, which mirrors left to right.
        if (flipHorizontal) {
            rotatedTex = new float[]{
                    flip(rotatedTex[0]), rotatedTex[1],
                    flip(rotatedTex[2]), rotatedTex[3],
                    flip(rotatedTex[4]), rotatedTex[5],
                    flip(rotatedTex[6]), rotatedTex[7],
            };
        }
        // The vertical flip reads the output of the horizontal one, so both compose: NORMAL with
        // both flips gives {1,0, 0,0, 1,1, 0,1}, the same values as TEXTURE_ROTATED_180.
        if (flipVertical) {
            rotatedTex = new float[]{

                    rotatedTex[0], flip(rotatedTex[1]),
                    rotatedTex[2], flip(rotatedTex[3]),
                    rotatedTex[4], flip(rotatedTex[5]),
                    rotatedTex[6], flip(rotatedTex[7]),
            };
        }
        return rotatedTex;
    }

    /**
     * Maps exactly 0 to 1 and any other value to 0, so it only inverts 0/1 coordinates.
     */
    private static float flip(final float i) {
        // Exact float equality works here because the tables hold only exact 0.0f and 1.0f values.
        if (i == 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }
}
