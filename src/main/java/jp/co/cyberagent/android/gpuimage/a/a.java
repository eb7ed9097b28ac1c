package jp.co.cyberagent.android.gpuimage.a;

import jp.co.cyberagent.android.gpuimage.Rotation;

/**
 * Picks one of four 8-float coordinate tables by rotation, then mirrors it if asked.
 */
public class a {
    public static final float a[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
    public static final float b[] = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };
    public static final float c[] = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };
    public static final float d[] = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    /**
     * Both flips run after the rotation, and each builds a new array, so the static tables are not
     * written here. A horizontal flip of a gives {1,1, 0,1, 1,0, 0,0}.
     */
    public static float[] a(final Rotation rotation,
                            final boolean flipHorizontal,
                            final boolean flipVertical) {
        float[] rotatedTex;
        switch (rotation) {
            // default shares the NORMAL branch, so any other constant yields a. A null rotation
            // throws NullPointerException at the switch.
            default:
            case NORMAL:
                rotatedTex = a;
                break;
            case ROTATION_90:
                rotatedTex = b;
                break;
            case ROTATION_180:
                rotatedTex = c;
                break;
            case ROTATION_270:
                rotatedTex = d;
                break;
        }
        if (flipHorizontal) {
            rotatedTex = new float[]{
                    a(rotatedTex[0]), rotatedTex[1],
                    a(rotatedTex[2]), rotatedTex[3],
                    a(rotatedTex[4]), rotatedTex[5],
                    a(rotatedTex[6]), rotatedTex[7],
            };
        }
        if (flipVertical) {
            rotatedTex = new float[]{

                    rotatedTex[0], a(rotatedTex[1]),
                    rotatedTex[2], a(rotatedTex[3]),
                    rotatedTex[4], a(rotatedTex[5]),
                    rotatedTex[6], a(rotatedTex[7]),
            };
        }
        return rotatedTex;
    }

    /**
     * Maps exactly 0 to 1 and any other value to 0, so it only inverts 0/1 coordinates.
     */
    private static float a(final float i) {
        if (i == 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }
}
