/*
 * Immutable value for one photo size: width, height, a unit type code, a drawable id and two label
 * strings. toString turns it into a JSON object with those six keys, which lets a size be carried
 * as plain text, for example in an intent extra.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSizeInfo {
    /**
     * Codes stored in type: 0 for none, 1 for pixels, 2 for physical units.
     */
    public static int UNIT_NONE = 0;
    public static int UNIT_PHYSICAL = 2;
    public static int UNIT_PIXEL = 1;
    private String descText = "";
    private int drawableId = 0;
    private String headText = "";
    private int height = 0;
    private int type = 0;
    private int width = 0;

    public PhotoSizeInfo(int width, int height, int type, int drawableId, String headText, String descText) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.drawableId = drawableId;
        this.headText = headText;
        this.descText = descText;
    }

    @Override
    public String toString() {
        // Example: a 35 by 45 UNIT_PHYSICAL size labelled "MM" yields an object with width 35,
        // height 45, type 2, drawableId 0 and both labels "MM". If a put failed, the catch still
        // returns the keys added before it.
        JSONObject root = new JSONObject();
        try {
            root.put("width", this.width);
            root.put("height", this.height);
            root.put("type", this.type);
            root.put("drawableId", this.drawableId);
            root.put("headText", this.headText);
            root.put("descText", this.descText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    public int getDrawableId() {
        return this.drawableId;
    }

    public String getHeadText() {
        return this.headText;
    }

    public String getDescText() {
        return this.descText;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getType() {
        return this.type;
    }
}
